/*
 * Shows a normal alpha fetoprotein value for an age picked from a spinner. onCreate fades the
 * action bar to teal, sets the title, inflates the same layout Albumin uses and hides its gender
 * controls. The result button maps the spinner position to one fixed value in ng/mL. The view is
 * then placed at index 0 of the base activity's content frame.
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

public class Alpha_fetoprotein extends MainActivity {

	public static final String TAG = "Alpha_fetoprotein";
	FrameLayout content;
	View rootView;
	private Spinner spinner1, spinner2;

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Grey shown before onCreate turns the action bar teal.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Returns a new instance; no extras are set.
	 */
	public static Alpha_fetoprotein newInstance() {
		Alpha_fetoprotein fragment = new Alpha_fetoprotein();
		return fragment;
	}

	/**
	 * Routes redraws of a drawable to the action bar and its scheduled steps to handler.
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
		// Only the first onCreate sets this, so the fade always starts from the grey layer built
		// above it.
		if (oldBackground == null) {
			oldBackground = ld;
		}

		// From here on currentColor holds the teal used for the final layer.
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		getSupportActionBar().setBackgroundDrawable(ld);

		// Fades from grey to teal over 20 ms, which looks nearly instant.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld });

		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// The teal layer becomes the start point for any later fade.
		oldBackground = ld;
	
		setBanner("C1I");
		getSupportActionBar().setTitle("Normal values of Alpha Fetoprotein");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Title equals the string just set, "Normal values of Alpha Fetoprotein", and is what
		// doTask receives.
		final String Title = getSupportActionBar().getTitle().toString();
		doTask(Title);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; its layout params apply once it is added to content at the
		// end.
		rootView = inflater
				.inflate(R.layout.lactate_dehydrogenase, null, false);

		RelativeLayout ref = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		// Opens CalcRefrence when the reference row is tapped.
		ref.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Alpha_fetoprotein.this, CalcRefrence.class);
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
		// The value here varies only by age, so every gender control and its container are hidden.
		rel.setVisibility(View.GONE);
		radiogender.setVisibility(View.GONE);
		radiomale.setVisibility(View.GONE);
		radiofemale.setVisibility(View.GONE);

		final TextView txt_result = (TextView) rootView
				.findViewById(R.id.txt_result);
		// Thirteen entries, index 0 being the prompt; each of indexes 1 to 12 needs a matching
		// branch in the handler below, so adding an age means adding both an entry and a branch
		// with the same position.
		String item[] = { "---Select Age---", "Premature", "Newborn",
				"Newborn to 2 weeks", "2 weeks to 1 month", "1 month",
				"2 months", "3 months", "4 months", "5 months", "6 months",
				"7 months", "8 months" };

		ArrayAdapter spinneradapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, item);
		spinneradapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		age_spinner.setAdapter(spinneradapter);
		resultbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clearing first means a prompt selection leaves the field empty rather than
				// showing the last value.
				txt_result.setText("");
				// Position 0 is the prompt, so only a toast appears.
				if (age_spinner.getSelectedItemPosition() == 0) {
					Toast.makeText(getApplicationContext(),
							"Please Select Age.", Toast.LENGTH_SHORT).show();
					txt_result.setText("");
				} else if (age_spinner.getSelectedItemPosition() == 1) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "134,734" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 2) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "48,408" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 3) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "33,113" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 4) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "9,452" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 5) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "2,654" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 6) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "323" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 7) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "88" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 8) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "74" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 9) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "46.5" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 10) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "12.5" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 11) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "9.7" + "(ng/mL)");
				} else if (age_spinner.getSelectedItemPosition() == 12) {
					txt_result.setText("Normal values of Alpha Fetoprotein :  "
							+ "8.5" + "(ng/mL)");
				}

			}
		});
		content = (FrameLayout) findViewById(R.id.content);

		// Index 0 places the view first in the frame, beneath children drawn after it.
		content.addView(rootView, 0);
	}

}
