/*
 * Shows the lymphocyte-subset reference screen: it inflates its layout into the inherited content
 * frame, fades the action bar to its own colour, and fills a spinner with subset names read from
 * the database. The Month/Year radio choice rebinds the calculate button to a handler that maps
 * the entered age to one age-band column of the chosen subset's row. That handler then shows the
 * stored "n" and band value. The spinner, radio group and reset button all hide the result panel,
 * so an old result never stays on screen after its inputs change. The title string is handed on to
 * doTask and findOutIfStarIsMarkedOrNot.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Lymsub_calc extends MainActivity {
	public static final String TAG = "Lymsub_calc";

	FrameLayout content;
	View rootView;
	/**
	 * Runs the Runnables that drawableCallback schedules and removes, so drawable animation work
	 * is posted on the thread that created this activity.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the action bar background currently shown, so the next TransitionDrawable can fade
	 * from it; onCreate replaces it with the new teal layer once the fade starts.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as the grey used for the first transition layer and is overwritten with this screen's
	 * teal before the second layer is built, so the build order below matters.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Returns a plain instance with no arguments or extras set; nothing in onCreate depends on it.
	 */
	public static Lymsub_calc newInstance() {

		Lymsub_calc fragment = new Lymsub_calc();

		return fragment;
	}


	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title set here is read back as the key passed to doTask below and to
		// findOutIfStarIsMarkedOrNot in onCreateOptionsMenu, so changing the string resource
		// changes that key too.
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Lymphocytes_Subset_Counts)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent so it can be added into the inherited FrameLayout at index 0,
		// under any views MainActivity has already placed there.
		rootView = inflater.inflate(R.layout.lymsub_calc, null, false);
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		// The first layer pair uses the grey in currentColor and becomes the start state of the
		// fade; currentColor must still hold grey at this point.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
		currentColor = Color.parseColor("#FF097679");
		// Create new LayerDrawable
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
		getSupportActionBar().setBackgroundDrawable(ld);
		// The TransitionDrawable replaces the plain layer set just above and runs from the grey
		// layers to the teal ones over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal layer as the starting background for any later transition.
		oldBackground = ld;

		setBanner("C75I");
		doTask(getSupportActionBar().getTitle().toString());

		final RelativeLayout calclytn = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

		calclytn.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent ref_int = new Intent(Lymsub_calc.this,
								CalcRefrence.class);
						startActivity(ref_int);
					}
				});
		// Keeps the soft keyboard closed when the screen opens, even though an EditText is in the
		// layout.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		final Spinner subnet = (Spinner) rootView.findViewById(R.id.lumsub_sp);
		// The database is created and its manager closed before CDL_Adapter opens it, so the
		// subset query below finds the tables; any failure here becomes an Error and onCreate
		// stops.
		CDL_Medical_Manager manager = new CDL_Medical_Manager(this);

		try {
			manager.createDataBase();
		} catch (Exception ioe) {
			ioe.printStackTrace();
			throw new Error("Unable to create the database");
		}
		manager.close();
		final CDL_Medical_Adapter CDL_Adapter = new CDL_Medical_Adapter(
				this);
		CDL_Adapter.Open();

		// Moves to the first row and reads "subset" once per row counted. An empty result leaves
		// the spinner with no items, and later getSelectedItem would then return null.
		Cursor cursor = CDL_Adapter.fetchalllymsubdetails();
		ArrayList<String> categories = new ArrayList<String>();
		cursor.moveToFirst();
		for (int j = 0; j < cursor.getCount(); j++) {
			categories.add(cursor.getString(cursor.getColumnIndex("subset")));
			cursor.moveToNext();
		}
		cursor.close();

		// Apply the adapter to the spinner
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories
		);
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		subnet.setAdapter(dataAdapter2);
		// These views are captured as finals because the listeners below read and change them
		// after onCreate has returned.
		final RadioGroup r_grp_lysub_age = (RadioGroup) rootView.findViewById(R.id.r_grp_lysub_age);
		final RadioButton opt_1 = (RadioButton) rootView.findViewById(R.id.lymsub_opt_1);
		final RadioButton opt_2 = (RadioButton) rootView.findViewById(R.id.lymsub_opt_2);
		final TextView m_y = (TextView) rootView.findViewById(R.id.lymsub_m_y);
		final TextView n = (TextView) rootView.findViewById(R.id.lumsub_n);
		final TextView value = (TextView) rootView.findViewById(R.id.lumsub_value);
		final TextView age_text = (TextView) rootView.findViewById(R.id.lumsub_age_text);
		final EditText age = (EditText) rootView.findViewById(R.id.lysub_age);
		final RelativeLayout rlyt_result = (RelativeLayout) rootView.findViewById(R.id.rlyt_lymsub);

		// The age field stays disabled until Month or Year is checked, because the month and year
		// modes accept different ranges.
		age_text.setEnabled(false);
		age.setEnabled(false);

		subnet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Any new subset choice hides the result panel, so a value for the previous subset
				// is not left on screen.
				rlyt_result.setVisibility(View.GONE);
			}

			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		// Each change of option hides the result and sets a new click listener on the calculate
		// button, replacing the prompt listener set further down. The button therefore follows the
		// option checked last.
		r_grp_lysub_age.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){

			public void onCheckedChanged(RadioGroup group, int checkedId) {
				rlyt_result.setVisibility(View.GONE);
				if (opt_1.isChecked()) {

					age_text.setEnabled(true);
					age.setEnabled(true);

					m_y.setText(getResources()
							.getString(R.string.month_bet));

					Button calc = (Button) rootView.findViewById(R.id.lymsub_calculate);
					calc.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {

							rlyt_result.setVisibility(View.VISIBLE);
							// Reads only the first row for the chosen subset; its "n" column is
							// shown in every case, and the age only decides which band column
							// fills the value field.
							String subset = subnet.getSelectedItem().toString();
							Cursor cursor = CDL_Adapter
									.fetchalllymsubvalues(subset);
							cursor.moveToFirst();
							// An empty age hides the panel made visible above and shows a prompt,
							// so no lookup is made.
							if(fullstop(age).equals("")){

								rlyt_result.setVisibility(View.GONE);
								Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();
							}
							else if(Integer.parseInt(fullstop(age))>=0 && Integer.parseInt(fullstop(age))<=12) {
								if (Integer.parseInt(fullstop(age)) == 0) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_0_3")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 1) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_0_3")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 2) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_0_3")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 3) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_3_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 4) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_3_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 5) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_3_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 6) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 7) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 8) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 9) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 10) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 11) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 12) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("months_6_12")).trim());
								}

								if(fullstop(age).equals("")){
									Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();
								}
							}
							else{
								// Ages outside 0 to 12 hide the panel and show the month-range
								// prompt.
								rlyt_result.setVisibility(View.GONE);
								Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Enter_Month_only_0_12), Toast.LENGTH_SHORT).show();
							}
							// The cursor is opened afresh on every click and closed here on each
							// path.
							cursor.close();
						}

					});
				} else if (opt_2.isChecked()) {

					age_text.setEnabled(true);
					age.setEnabled(true);

					m_y.setText(getResources()
							.getString(R.string.years_bet));

					Button calc = (Button) rootView.findViewById(R.id.lymsub_calculate);
					calc.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {

							rlyt_result.setVisibility(View.VISIBLE);
							String subset = subnet.getSelectedItem().toString();
							Cursor cursor = CDL_Adapter
									.fetchalllymsubvalues(subset);
							cursor.moveToFirst();
							if(fullstop(age).equals("")){

								rlyt_result.setVisibility(View.GONE);
								Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();
							}
							else if(Integer.parseInt(fullstop(age))>=1 && Integer.parseInt(fullstop(age))<=18) {

								if (Integer.parseInt(fullstop(age)) == 1) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_1_2")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 2) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_2_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 3) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_2_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 4) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_2_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 5) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_2_6")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 6) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 7) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 8) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 9) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 10) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 11) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_6_12")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 12) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 13) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 14) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 15) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 16) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 17) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}
								if (Integer.parseInt(fullstop(age)) == 18) {
									n.setText(cursor.getString(
											cursor.getColumnIndex("n")).trim());
									value.setText(cursor.getString(
											cursor.getColumnIndex("years_12_18")).trim());
								}

							}
							else{
								// Ages outside 1 to 18, including 0, hide the panel and show the
								// year-range prompt.
								rlyt_result.setVisibility(View.GONE);
								Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Enter_Years_only_0_18), Toast.LENGTH_SHORT).show();
							}
							cursor.close();
						}

					});

				}

			}
		});

		// This first listener only asks the user to pick Month or Years; the radio group listener
		// replaces it once an option is checked.
		Button calc = (Button) rootView.findViewById(R.id.lymsub_calculate);
		calc.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				Toast.makeText(Lymsub_calc.this, getResources().getString(R.string.Select_Month_or_Years), Toast.LENGTH_SHORT).show();
			}

		});
		Button rset = (Button) rootView.findViewById(R.id.lymsub_reset);
		rset.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				age.setText("");
				rlyt_result.setVisibility(View.GONE);
				subnet.setSelection(0);
				// Checking opt_1 sends a check-change event only if it was not already checked;
				// when it does, month mode is rebound and the panel is hidden again.
				opt_1.setChecked(true);
			}

		});
	}

	/**
	 * Calls findOutIfStarIsMarkedOrNot with the action bar title. It hides menuSearch only when
	 * the launching intent carries a "frmsrch" extra equal to "y", then returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(
				getSupportActionBar().getTitle().toString()
		);

		Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			String frmsrch=extras.getString("frmsrch");
			if(frmsrch!=null) {
				if(frmsrch.equals("y")){
					menuSearch.setVisible(false);
				}
			}

		}

		return true;
	}


	// ------------------------------------------------------------------------

	/** Drawable Callback implementation */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			// Each invalidation sets the drawable back as the action bar background so its new
			// state is redrawn.
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The time given is an uptime timestamp, which is the form Handler.postAtTime expects,
			// so it is passed on unchanged.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};


}
