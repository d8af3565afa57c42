/*
 * Shows a creatinine clearance calculator based on the Cockcroft-Gault equation. onCreate styles
 * the action bar, inflates the form into the inherited content frame and wires every input to
 * calculateFunction. Radio and spinner listeners store sex and unit multipliers in shared double
 * fields, and text watchers react to typing; each event recomputes the whole result from those
 * fields. The result is first computed in mL/sec from age in years, serum creatinine in micromol/L
 * and weight in kg. It is then scaled to the chosen output unit and rounded to the chosen number
 * of decimals, and a reference row opens a separate screen with HTML citation text.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public class Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit extends MainActivity {
	public static final String TAG = "Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit";
	FrameLayout content;
	View rootView;
	RadioGroup gender_grup;
	EditText ed_age, ed_serum_creat, ed_weight, ed_creat_clear;
	Spinner spinner_age, spinner_serum_creat, spinner_weight,spinner_creat_clear, spinner_decimal;
	RelativeLayout layout_reference;
	/**
	 * Returns a new object built by the plain constructor, with no arguments or state set on it.
	 */
	public static Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit newInstance() {
		Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit fragment = new Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit();
		return fragment;
	}

	/**
	 * Bound to the looper of the thread that constructs the activity; the drawable callback uses
	 * it to run and cancel scheduled animation frames.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the previous action bar background so a colour change can fade from it; onCreate
	 * leaves it set to the teal layer.
	 */
	private Drawable oldBackground = null;
	/**
	 * ARGB grey starting colour; onCreate replaces it with teal once the first layer is built.
	 */
	private int currentColor = 0xFF666666;

	// Keeps the action bar background in sync with an animating drawable
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The when value is an uptimeMillis timestamp, which is what Handler.postAtTime
			// expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Marks notification entry C194 as read with flag "1" each time the screen is created; the
		// adapter is opened just before the update and closed right after.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C194", "1");
		db.close();

		// Grey over the actionbar_bottom layer forms the starting background, so the transition
		// has a from-state.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		// A fresh bottom drawable is loaded for the teal layer rather than reusing the one inside
		// the grey layer.
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });

		// Replaces the plain teal background set just above with a fade from grey to teal lasting
		// 20 ms.
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

			// Keeps the teal layer so any later transition starts from it.
			oldBackground = ld;

			setBanner("C194I");
			getSupportActionBar().setTitle("Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Order matters: doTask receives the current title, so moving this call above setTitle
		// would pass the earlier title.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it is attached to the content frame only at the end of
		// onCreate, after all listeners are in place.
		rootView = inflater.inflate(R.layout.creatinine_cockcroft_gault_equ_si_unit, null, false);
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Builds the citation as a small HTML page and sends it, together with the calculator
		// name, to CalcRefrence in the calcname and reftext extras.
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			String html_page_content = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>   Cockcroft DW, Gault MH. Prediction of creatinine clearance from serum creatinine. Nephron. 1976;16(1):31-41   </li></ul>";
			html_page_content += "<br />";
			html_page_content += "</body></html>";
			Intent i = new Intent(Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.this, CalcRefrence.class);
			i.putExtra("calcname", "Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)");
			i.putExtra("reftext", html_page_content);

			startActivity(i);}});
		gender_grup = (RadioGroup) rootView.findViewById(R.id.gender_grup);
		ed_age = (EditText) rootView.findViewById(R.id.ed_age);
		ed_serum_creat = (EditText) rootView.findViewById(R.id.ed_serum_creat);
		ed_weight = (EditText) rootView.findViewById(R.id.ed_weight);
		ed_creat_clear = (EditText) rootView.findViewById(R.id.ed_creat_clear);
		spinner_age = (Spinner) rootView.findViewById(R.id.spinner_age);
		spinner_serum_creat = (Spinner) rootView.findViewById(R.id.spinner_serum_creat);
		spinner_weight = (Spinner) rootView.findViewById(R.id.spinner_weight);
		spinner_creat_clear = (Spinner) rootView.findViewById(R.id.spinner_creat_clear);
		spinner_decimal = (Spinner) rootView.findViewById(R.id.spinner_decimal);

		// The order of the entries fixes the spinner positions that the listeners below map to
		// conversion factors, so reordering an array changes the maths.
		String[] array_age = { "yr", "mo" };
		String[] array_serum_creat = { "mg%", "mcmol/L", "mg/dL", "mmol/L" };
		String[] array_weight = { "lb", "kg" };
		String[] array_creat_clear = { "mL/sec", "L/min", "L/sec", "mL/hr", "mL/min" };
		// Each position equals its number of decimals, because calculateFunction puts the position
		// straight into the format pattern.
		String[] array_decimal = { "0", "1", "2", "3" };

		ArrayAdapter<String> adapter_age = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array_age);
		spinner_age.setAdapter(adapter_age);
		ArrayAdapter<String> adapter_serum_creat = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array_serum_creat);
		spinner_serum_creat.setAdapter(adapter_serum_creat);
		ArrayAdapter<String> adapter_weight = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array_weight);
		spinner_weight.setAdapter(adapter_weight);
		ArrayAdapter<String> adapter_creat_clear = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array_creat_clear);
		spinner_creat_clear.setAdapter(adapter_creat_clear);
    	ArrayAdapter<String> adapter_decimal = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array_decimal);
		spinner_decimal.setAdapter(adapter_decimal);



		// The checked button's label, trimmed and lowercased, decides the sex factor, not the
		// button id: male gives 1, female 0.85, and any other label 0, which keeps the result
		// blank.
		gender_grup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int selected_Id = gender_grup.getCheckedRadioButtonId();
				RadioButton selected_RadioButton = (RadioButton) findViewById(selected_Id);
				String gender_name = selected_RadioButton.getText().toString();
				Log.d("gender_vaule", gender_name);
				if (gender_name.toLowerCase().trim().equals("male")) {
					gender_vaule = 1;
				} else if (gender_name.toLowerCase().trim().equals("female")) {
					gender_vaule = 0.85;
				} else {
					gender_vaule = 0;
				}
				calculateFunction();
			}
		});

		// Every edit in age, creatinine or weight triggers a full recalculation; only
		// onTextChanged does work.
		ed_age.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				calculateFunction();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		ed_serum_creat.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				calculateFunction();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ed_weight.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				calculateFunction();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The age factor turns the entry into years; months multiply by 1/12, so 18 mo becomes 1.5
		// yr.
		spinner_age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 1) {
					age_vaule = 0.0833333333333333;
				} else if (position == 0) {
					age_vaule = 1;
				}
				calculateFunction();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The serum factor converts to micromol/L: mcmol/L is 1, mg% and mg/dL are both 88.4, and
		// mmol/L is 1000. For example, 1.2 mg/dL becomes 106.08.
		spinner_serum_creat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 1) {
					serum_vaule = 1;
				} else if (position == 0) {
				serum_vaule = 88.4;
				} else if (position == 2) {
					serum_vaule = 88.4;
				} else if (position == 3) {
					serum_vaule = 1000;
				}
				calculateFunction();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The weight factor converts to kg at 0.45359237 per lb, so 150 lb becomes about 68.04 kg.
		spinner_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 1) {
					weight_vaule = 1;
				} else if (position == 0) {
					weight_vaule = 0.45359237;
				}
				calculateFunction();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spinner_creat_clear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only the position is stored; calculateFunction picks the divisor for that unit.
				spinner_create_clear_pos=position;
				calculateFunction();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spinner_decimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Stored as a double and cast to int when the format pattern is built.
				spinner_decimal_pos=position;
				calculateFunction();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		// Attaches the inflated form to the inherited content frame as its first child.
		content.addView(rootView, 0);
	}

	/**
	 * Shared state written by the listeners and read by calculateFunction. Every field starts at
	 * 0; a 0 sex factor blocks calculation until a sex is chosen, and each unit factor stays 0
	 * until its spinner reports a selection.
	 */
	double gender_vaule = 0, age_vaule = 0, serum_vaule = 0, weight_vaule = 0, spinner_create_clear_pos = 0, spinner_decimal_pos = 0;

	// Cockcroft-Gault estimate in mL/sec, converted to the selected output unit
	private void calculateFunction() {
		// Needs all three fields non-empty after fullstop and a non-zero sex factor; otherwise the
		// output is cleared. 00 is simply an int literal for zero.
		if (fullstop(ed_serum_creat).length() != 0 && fullstop(ed_age).length() != 0
				&& fullstop(ed_weight).length() != 0
				&& gender_vaule != 00) {

			// Each entry is multiplied by its unit factor, giving years, micromol/L and kg. A
			// serum value of 0 makes the double division yield Infinity or NaN rather than throw.
			double age_vaule_1 = age_vaule*Double.parseDouble(fullstop(ed_age).toString());
			double serum_vaule_1 = serum_vaule*Double.parseDouble(fullstop(ed_serum_creat).toString());
			double weight_vaule_1 = weight_vaule*Double.parseDouble(fullstop(ed_weight).toString());
			Double cretClear;


			Log.d("inside", "if1");
			if (spinner_create_clear_pos == 1) {
				// The base term factor*0.0205*(140-age)*kg/creatinine is in mL/sec; each branch
				// divides it by one output-unit factor, here 16.667, which is the same as
				// multiplying by 0.06 to get L/min.
				cretClear = gender_vaule*0.0205*(140-(age_vaule_1))*weight_vaule_1/serum_vaule_1/(16.6666666666667);

				// Builds a pattern such as %.2f from the decimal position, so the value is rounded
				// rather than cut off.
				ed_creat_clear.setText(String.format("%." + (int) spinner_decimal_pos + "f",cretClear));
				Log.d("inside", "if2");
			}
			else if (spinner_create_clear_pos == 2) {
				Log.d("inside", "elseif1");
				// Dividing by 1000 turns mL/sec into L/sec.
				cretClear = gender_vaule*0.0205*(140-(age_vaule_1))*weight_vaule_1/serum_vaule_1/(1000.0);

				ed_creat_clear.setText(String.format("%." + (int) spinner_decimal_pos + "f", cretClear));

			} else if (spinner_create_clear_pos == 3) {
				Log.d("inside", "elseif2");
				// Dividing by about 1/3600 multiplies by 3600 to give mL/hr.
				cretClear = gender_vaule*0.0205*(140-(age_vaule_1))*weight_vaule_1/serum_vaule_1/(0.000277777777833333);

				ed_creat_clear.setText(String.format("%." + (int) spinner_decimal_pos + "f",cretClear));

			} else if (spinner_create_clear_pos == 4) {
				Log.d("inside", "elseif1");
				// Dividing by 1/60 multiplies by 60. Example: male, 40 yr, 70 kg, 88.4 micromol/L
				// gives 0.0205*100*70/88.4 = 1.6233 mL/sec, which is 97.40 mL/min at 2 decimals.
				cretClear = gender_vaule*0.0205*(140-(age_vaule_1))*weight_vaule_1/serum_vaule_1/(0.0166666666666667);

				ed_creat_clear.setText(String.format("%." + (int) spinner_decimal_pos + "f",cretClear));


			} else if (spinner_create_clear_pos == 0) {
				Log.d("inside", "elseif1");
				// mL/sec is the base unit, so the divisor is 1.
				cretClear = gender_vaule*0.0205*(140-(age_vaule_1))*weight_vaule_1/serum_vaule_1/(1.0);

				ed_creat_clear.setText(String.format("%." + (int) spinner_decimal_pos + "f",cretClear));
			}


		}
		else{
			Log.d("inside", "else");
			// Clearing stops a stale result from staying on screen once an input is emptied or the
			// sex factor is 0.
			ed_creat_clear.setText("");
		}
	}
	@Override
	public void onBackPressed() {
		// Only delegates, so back behaves as in MainActivity.
		super.onBackPressed();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// True whenever getActiveNetworkInfo returns a non-null NetworkInfo; the connection state
		// itself is not checked.
		return activeNetworkInfo != null;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		// Hides menuSearch only when the launching intent carries frmsrch equal to "y"; with no
		// extras or another value the menu stays as the superclass built it. Returning true lets
		// the menu be displayed.
		Bundle bundelsearch = getIntent().getExtras();

		if (bundelsearch != null) {
			String strisfrm = bundelsearch.getString("frmsrch");
			if (strisfrm != null && strisfrm.equals("y")) {
				menuSearch.setVisible(false);
			}
		}
		return true;

	}


}
