/*
 * An activity screen that computes the APGAR score from five spinner choices and shows the total
 * with a Low or Normal label. On creation it marks this calculator's notification as read, sets
 * the title, and fades the action bar colour. It also inflates the apgar layout, fills each
 * spinner with three fixed options, and wires the calculate, reset and reference controls.
 * Calculate maps each selected label to 2, 1 or 0 by matching text and sums the five values. Reset
 * returns every spinner to its first option and hides the result pane.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// ********************
// APGAR
// ********************

public class Apgar extends MainActivity {

	public static final String TAG = "Apgar";

	public static Apgar newInstance() {

		return new Apgar();

	}

	/**
	 * The five scored criteria, in order: appearance, pulse, grimace, activity/tone and
	 * respiration.
	 */
	private Spinner spinner1;
	private Spinner spinner2;
	private Spinner spinner3;
	private Spinner spinner4;
	private Spinner spinner5;
	FrameLayout content;
	View rootView ;

	CalcNamesDBAdapter adapter;

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Opaque ARGB colour for the first layer of the action bar fade; onCreate replaces it with the
	 * target colour.
	 */
	private int currentColor = 0xFF666666;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// mark this calculator's notification as read
		NotificationsInAppDBAdapter adapter0 = new NotificationsInAppDBAdapter(
				this);
		adapter0.Open();
		// Marks the notification entry with key "C19" as read, using the value "1".
		adapter0.updateNotificationMenuRead("C19", "1");
		adapter0.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.APGAR_Score)));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and attached later to the content frame.
		rootView = inflater.inflate(R.layout.apgar, null,
				false);
		
		
		final TextView apgarres = (TextView) rootView
				.findViewById(R.id.apgarres);
		final TextView apgarres1 = (TextView) rootView
				.findViewById(R.id.apgarres1);

		// The result pane stays hidden until a score is calculated, and reset hides it again.
		final RelativeLayout CaptionPane2 = (RelativeLayout) rootView
				.findViewById(R.id.CaptionPane2);
		
		 //for reference
		
		final RelativeLayout CaptionPane_ref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
	
		CaptionPane_ref.setOnClickListener(new View.OnClickListener() {

			  @Override
			  public void onClick(View view) {
			// Builds an HTML page on each tap and passes it to CalcRefrence under "reftext", with
			// the display name under "calcname".
			String final_ref =	"<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
				final_ref=final_ref+"<span style='font-size:15px;font-weight:bold;'>Reference</span>";
				final_ref=final_ref+"<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
				final_ref=final_ref+ "<li>Apgar V. A proposal for a new method of evaluation of the newborn infant. Curr Res Anesth Analg 1953;32:260–267.</li>";
				final_ref=final_ref+"</ul><br />";

				final_ref=final_ref+"</body></html>";

				Intent i = new Intent(Apgar.this,
						CalcRefrence.class);
				i.putExtra("calcname", "APGAR Score");
				i.putExtra("reftext", final_ref);
			
				startActivity(i);
					
			
			}});

		// Same fade as the other screens: from the old layer to ld over 20 ms, with ld kept in
		// oldBackground afterwards.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,bottomDrawable });
		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable2,bottomDrawable2 });

		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {oldBackground, ld });

		getSupportActionBar().setBackgroundDrawable(td);

		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = ld;

		// set the contents of the banner
		setBanner("C19I");
		
		
		// FOR APGAR APPEARANCE COLOUR

		spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);

		// Order matters: the first item scores 2, the second scores 1, and the third falls to the
		// else branch for 0.
		List<String> list = new ArrayList<String>();
		list.add("Pink");
		list.add("Blue");
		list.add("Pale");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list);

		dataAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(dataAdapter);

		// FOR APGAR PULSE

		spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);

		List<String> list2 = new ArrayList<String>();
		// These labels must stay identical to the strings compared in the calculate listener, or
		// the selection scores 0.
		list2.add("> 100 per min");
		list2.add("< 100 per min");
		list2.add("Absent");

		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list2);

		dataAdapter2.setDropDownViewResource(R.layout.spinner_item);
		spinner2.setAdapter(dataAdapter2);

		// FOR GRIMANCE

		spinner3 = (Spinner) rootView.findViewById(R.id.spinner3);

		List<String> list3 = new ArrayList<String>();
		// "Grimance" is spelled the same way here and in the calculate comparison, so the two must
		// change together.
		list3.add("Cry Active");
		list3.add("Grimance");
		list3.add("Absent");

		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list3);

		dataAdapter3.setDropDownViewResource(R.layout.spinner_item);
		spinner3.setAdapter(dataAdapter3);

		// FOR ACTIVITY/TONE

		spinner4 = (Spinner) rootView.findViewById(R.id.spinner4);

		List<String> list4 = new ArrayList<String>();
		list4.add("Active");
		list4.add("Some Tone");
		list4.add("Limp");

		ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list4);

		dataAdapter4.setDropDownViewResource(R.layout.spinner_item);
		spinner4.setAdapter(dataAdapter4);

		// FOR RESPIRATION

		spinner5 = (Spinner) rootView.findViewById(R.id.spinner5);

		List<String> list5 = new ArrayList<String>();
		// The first item scores 2, "Irregular" scores 1, and "Absent" scores 0.
		list5.add("Regular & Crying");
		list5.add("Irregular");
		list5.add("Absent");

		ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list5);

		dataAdapter5.setDropDownViewResource(R.layout.spinner_item);
		spinner5.setAdapter(dataAdapter5);

		Button btncalctemp = (Button) rootView
				.findViewById(R.id.btncalctemp);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		
		btnreset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Index 0 is the 2-point option in every list, so reset leaves the spinners on the
				// highest choices.
				spinner1.setSelection(0);
				spinner2.setSelection(0);
				spinner3.setSelection(0);
				spinner4.setSelection(0);
				spinner5.setSelection(0);
				apgarres.setText("");
				apgarres1.setText("");
				// Hides the pane and clears both result texts, so no old score remains on screen.
				CaptionPane2.setVisibility(View.GONE);

			}
		});

		btncalctemp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Each part ends up as 0, 1 or 2, which keeps the total between 0 and 10.
				int apearscr = 0;
				int pulsescr = 0;
				int grimscr = 0;
				int activescr = 0;
				int respscr = 0;

				// FOR APEARANCE

				if (spinner1.getSelectedItem().toString().trim()
						.equals("Pink")) {
					// A match is made on the trimmed label text, not the spinner position.
					apearscr = 2;
				} else if (spinner1.getSelectedItem().toString().trim()
						.equals("Blue")) {
					apearscr = 1;

				} else {
					// Any label other than the first two, here "Pale", scores 0.
					apearscr = 0;

				}

				// FOR PULSE

				if (spinner2.getSelectedItem().toString().trim()
						.equals("> 100 per min")) {
					pulsescr = 2;
				} else if (spinner2.getSelectedItem().toString().trim()
						.equals("< 100 per min")) {
					pulsescr = 1;

				} else {
					pulsescr = 0;

				}
				// FOR GRIMANCE

				if (spinner3.getSelectedItem().toString().trim()
						.equals("Cry Active")) {
					grimscr = 2;
				} else if (spinner3.getSelectedItem().toString().trim()
						.equals("Grimance")) {
					grimscr = 1;

				} else {
					grimscr = 0;

				}

				// FOR ACTIVE/TONE

				if (spinner4.getSelectedItem().toString().trim()
						.equals("Active")) {
					activescr = 2;
				} else if (spinner4.getSelectedItem().toString().trim()
						.equals("Some Tone")) {
					activescr = 1;

				} else {
					activescr = 0;

				}

				// FOR RESPIRATION

				if (spinner5.getSelectedItem().toString().trim()
						.equals("Regular & Crying")) {
					respscr = 2;
				} else if (spinner5.getSelectedItem().toString().trim()
						.equals("Irregular")) {
					respscr = 1;

				} else {
					respscr = 0;

				}

				// For example, Pink 2 + "< 100 per min" 1 + Grimance 1 + Active 2 + Irregular 1 =
				// 7, which gives Normal.
				int actualscr = apearscr + pulsescr + grimscr + activescr
						+ respscr;

				// Since the total is always 0 to 10, the two branches cover every case: below 7 is
				// Low, and 7 to 10 is Normal.
				if (actualscr < 7) {

					apgarres.setText("Total Score: "
							+ String.valueOf(actualscr));
					CaptionPane2.setVisibility(View.VISIBLE);
					apgarres1.setText("Low APGAR");
				} else if ((actualscr >= 7) && (actualscr <= 10)) {

					apgarres.setText("Total Score: "
							+ String.valueOf(actualscr));
					CaptionPane2.setVisibility(View.VISIBLE);
					apgarres1.setText("Normal APGAR");

				}

			}
		});

		// The content frame comes from the inherited activity layout.
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Passes the title to the inherited star check. If the intent extra "frmsrch" equals "y", it
	 * hides menuSearch.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		// If it comes from the search page then SEARCH ICON MENU is Hidden:
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			String frmsrch = extras.getString("frmsrch");

			if ((frmsrch != null) && frmsrch.equals("y")) {

				menuSearch.setVisible(false);

			}
		}

		return true;
	}

	/**
	 * Rounds to the given number of decimal places; for example, roundnum(3.14159, 2) gives
	 * Math.round(314.159) = 314, and 314 / 100 = 3.14.
	 */
	public double roundnum(double thenumber, int position) {
		double temp_round = thenumber;
		double round_num = Math.round(temp_round * Math.pow(10, position))
				/ Math.pow(10, position);
		return round_num;
	}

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

}
