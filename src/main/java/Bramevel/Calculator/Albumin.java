/*
 * Shows the normal albumin range for an age picked from a spinner. onCreate colours the action
 * bar, sets the title, inflates a layout also used by Alpha_fetoprotein and hides its gender
 * controls. It then wires the result button to turn the spinner position into a fixed range
 * string. The inflated view goes into the base activity's content frame at index 0.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Albumin extends MainActivity {

	public static final String TAG = "Albumin";
	FrameLayout content;
	View rootView;
	private Spinner spinner1, spinner2;

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting grey of the action bar; onCreate switches it to teal.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Returns a new instance with no extras or arguments set.
	 */
	public static Albumin newInstance() {
		Albumin fragment = new Albumin();
		return fragment;
	}

	/**
	 * Sends each redraw of a drawable to the action bar background and each timed step to handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	public void onCreate(Bundle arg0) {

		super.onCreate(arg0);
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		// oldBackground is null on the first onCreate, so the grey layer becomes the start of the
		// fade.
		if (oldBackground == null) {
			oldBackground = ld;
		}
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		getSupportActionBar().setBackgroundDrawable(ld);
		// Cross-fades from the grey layer to the teal one; 20 ms makes the fade close to instant.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld });

		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeping the teal layer lets a later fade start from teal.
		oldBackground = ld;
	
		setBanner("C1I");
		getSupportActionBar().setTitle("Normal values of Albumin");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Reads back the title just set, so Title is "Normal values of Albumin".
		final String Title = getSupportActionBar().getTitle().toString();
		doTask(Title);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// With a null root, the inflated view gets its layout params only when it is added to
		// content below.
		rootView = inflater
				.inflate(R.layout.lactate_dehydrogenase, null, false);

		RelativeLayout ref = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		// Tapping the reference row opens CalcRefrence on top of this screen.
		ref.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Albumin.this, CalcRefrence.class);
				startActivity(i);
			}
		});
		final Spinner age_spinner = (Spinner) rootView
				.findViewById(R.id.age_spinner);

		Button resultbutton = (Button) rootView.findViewById(R.id.btn_result);
		final RadioButton radiomale = (RadioButton) rootView
				.findViewById(R.id.radioMale);
		final RadioButton radiofemale = (RadioButton) rootView
				.findViewById(R.id.radioFemale);

		final RadioGroup radiogender = (RadioGroup) rootView
				.findViewById(R.id.radioGender);
		final RelativeLayout rel = (RelativeLayout) rootView
				.findViewById(R.id.rel);
		// The range depends on age alone, so the gender group, its buttons and their container are
		// hidden.
		rel.setVisibility(View.GONE);
		radiogender.setVisibility(View.GONE);
		radiomale.setVisibility(View.GONE);
		radiofemale.setVisibility(View.GONE);

		final TextView txt_result = (TextView) rootView
				.findViewById(R.id.txt_result);
		// Spinner positions match these indexes, and the click handler below depends on that
		// order.
		String item[] = { "---Select Age---", "Newborn", "1 years",
				"4 years and older" };

		ArrayAdapter spinneradapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, item);
		spinneradapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		age_spinner.setAdapter(spinneradapter);
		resultbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txt_result.setText("");
				// Position 0 is the prompt, so a toast asks for an age and no value is shown.
				if (age_spinner.getSelectedItemPosition() == 0) {
					Toast.makeText(getApplicationContext(),
							"Please Select Age.", Toast.LENGTH_SHORT).show();
					txt_result.setText("");
				} else if (age_spinner.getSelectedItemPosition() == 1) {
					txt_result.setText("Normal values of Albumin :  "
							+ "2.5-5.0" + "(g/dL)");
				} else if (age_spinner.getSelectedItemPosition() == 2) {
					txt_result.setText("Normal values of Albumin :  "
							+ "3.5-5.0" + "(g/dL)");
				} else if (age_spinner.getSelectedItemPosition() == 3) {
					txt_result.setText("Normal values of Albumin :  "
							+ "3.7-5.0" + "(g/dL)");
				}

			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		// At index 0 the view is drawn first in the frame, so later children draw over it.
		content.addView(rootView, 0);
	}

}
