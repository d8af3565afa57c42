/*
 * Estimates creatinine clearance with the Cockcroft-Gault equation from age, serum creatinine,
 * weight and sex, each entered with a selectable unit. onCreate styles the action bar, inflates
 * the form and wires every input to calculateFunction, so the result updates on every edit or
 * selection. Spinner and radio listeners store unit factors and positions in shared fields, and
 * calculateFunction reads those fields to scale the inputs and choose the output unit and decimal
 * places. The reference row opens CalcRefrence with an HTML citation.
 */
package Bramevel.Calculator;

import android.content.Context;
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

/**
 * Unit factors live in fields rather than being read from the spinners at calculation time. A
 * factor stays 0 until its listener runs, and gender_vaule 0 means no sex is chosen.
 */
public class Creatinine_Clearance_Cockcroft_Gault_Equation extends MainActivity {
	public static final String TAG = "Creatinine_Clearance_Cockcroft_Gault_Equation";
	View rootView;
	EditText ed_age, ed_serum_creat, ed_weight, ed_creat_clear;
	Spinner spinner_age, spinner_serum_creat, spinner_weight, spinner_creat_clear, spinner_decimal;
	RadioGroup gender_grup;
	double gender_vaule = 0, age_vaule = 0, serum_vaule = 0, weight_vaule = 0, spinner_create_clear_pos = 0, spinner_decimal_pos = 0;
	RelativeLayout layout_reference;
	FrameLayout content;
	
	/**
	 * Builds the activity with its no-argument constructor and sets no extras.
	 */
	public static Creatinine_Clearance_Cockcroft_Gault_Equation newInstance() {
		return new Creatinine_Clearance_Cockcroft_Gault_Equation();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Marks the in-app notification entry keyed "C193" as read. The adapter is opened before
		// the update and closed right after.
		NotificationsInAppDBAdapter notifmdb = new NotificationsInAppDBAdapter(this);
		notifmdb.Open();
		notifmdb.updateNotificationMenuRead("C193", "1");
		notifmdb.close();
		
		// currentColor still holds its field initializer here, so the old layer uses 0xFF666666
		// and the new layer uses the teal set below.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        // Setting up the new color
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable1, bottomDrawable1 });
        getSupportActionBar().setBackgroundDrawable(newBackground);

        // The transition fades from the previous background to the new one over 20 ms. It replaces
        // the plain background set just above.
        TransitionDrawable background = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
        getSupportActionBar().setBackgroundDrawable(background);
        background.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the new background as the starting point for any later transition.
        oldBackground = newBackground;
		
		setBanner("C193I");
		getSupportActionBar().setTitle("Creatinine Clearance Estimate By Cockcroft-Gault Equation");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.creatinine_cockcroft_gault_equ, null, false);
		
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Builds the citation page as HTML. CalcRefrence receives it under "reftext", with
				// the calculator name under "calcname".
				String data="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>  Cockcroft DW, Gault MH. Prediction of creatinine clearance from serum creatinine. Nephron. 1976;16(1):31-41.  </li></ul>";		
				data+="<br />";
				
				data+="</body></html>";

				Intent it=new Intent(Creatinine_Clearance_Cockcroft_Gault_Equation.this,CalcRefrence.class);
				it.putExtra("calcname","Creatinine Clearance Estimate By Cockcroft-Gault Equation");
				it.putExtra("reftext", data);
				startActivity(it);
			}
		});
		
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
		
		// The listeners below branch on these item positions, so reordering an array changes which
		// factor a label gets.
		String[] arr_spinner_age_array = { "yr", "mo" };
		String[] arr_spinner_serum_creat_array = { "gm/dL", "gm/L", "mg%", "mg/dL", "mg/mL" };
		String[] arr_spinner_weight_array = { "kg" , "lb" };
		String[] arr_spinner_creat_clear_array = { "mL/min" , "mL/hr", "L/hr" };
		String[] arr_spinner_decimal_array = { "0" , "1", "2", "3" };
		
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(Creatinine_Clearance_Cockcroft_Gault_Equation.this, android.R.layout.simple_list_item_1, arr_spinner_age_array);
		spinner_age.setAdapter(spinnerArrayAdapter);
		
		spinnerArrayAdapter = new ArrayAdapter<String>(Creatinine_Clearance_Cockcroft_Gault_Equation.this, android.R.layout.simple_list_item_1, arr_spinner_serum_creat_array);
		spinner_serum_creat.setAdapter(spinnerArrayAdapter);
		
		spinnerArrayAdapter = new ArrayAdapter<String>(Creatinine_Clearance_Cockcroft_Gault_Equation.this, android.R.layout.simple_list_item_1, arr_spinner_weight_array);
		spinner_weight.setAdapter(spinnerArrayAdapter);
		
		spinnerArrayAdapter = new ArrayAdapter<String>(Creatinine_Clearance_Cockcroft_Gault_Equation.this, android.R.layout.simple_list_item_1, arr_spinner_creat_clear_array);
		spinner_creat_clear.setAdapter(spinnerArrayAdapter);
		
		spinnerArrayAdapter = new ArrayAdapter<String>(Creatinine_Clearance_Cockcroft_Gault_Equation.this, android.R.layout.simple_list_item_1, arr_spinner_decimal_array);
		spinner_decimal.setAdapter(spinnerArrayAdapter);
		
		gender_grup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedRadioId) {
				int selectedId = gender_grup.getCheckedRadioButtonId();
				// Looks the button up through the activity. It is found because rootView sits
				// inside the content frame by the time a choice is made.
				RadioButton rd_btn = (RadioButton) findViewById(selectedId);
				String str = rd_btn.getText().toString();
				Log.d("gender_vaule", str);
				// Matches the label after lowercasing and trimming. Female applies the 0.85
				// factor. Any other label stores 0, and calculateFunction then blanks the result.
				if (str.toLowerCase().trim().equals("male")) {
					gender_vaule = 1;
				} else if (str.toLowerCase().trim().equals("female")) {
					gender_vaule = 0.85;
				} else {
					gender_vaule = 0;
				}

				calculateFunction();
			}
		});
		
		// Each keystroke recomputes, so partial input such as an empty field just clears the
		// output.
		ed_age.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) { calculateFunction(); }
			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		
		ed_serum_creat.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) { calculateFunction(); }
			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		
		ed_weight.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) { calculateFunction(); }
			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		
		spinner_age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// months are converted to years
				if (position == 0) {
					age_vaule = 1;
				} else if (position == 1) {
					// One twelfth, so 24 mo becomes 2 years.
					age_vaule = 0.0833333333333333;
				}
				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner_serum_creat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// factors converting the selected unit to mg/dL
						if (position == 0) {
							// Scales to mg/dL, so 0.001 gm/dL times 1000 gives 1 mg/dL.
							serum_vaule = 1000;
						} else if (position == 1) {
							serum_vaule = 100;
						} else if (position == 2) {
							serum_vaule = 1;
						} else if (position == 3) {
							serum_vaule = 1;
						} else if (position == 4) {
							serum_vaule = 100;
						}
						calculateFunction();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		});
		spinner_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// pounds are converted to kilograms
				if (position == 0) {
					weight_vaule = 1;
				} else if (position == 1) {
					// 154 lb times 0.45359237 gives about 69.85 kg.
					weight_vaule = 0.45359237;
				}
				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner_creat_clear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Stored as a double and matched against 0, 1 and 2 in calculateFunction.
						// These map to mL/min, mL/hr and L/hr.
						spinner_create_clear_pos = (double) position;

						calculateFunction();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		});
		spinner_decimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position equals the shown digit count, because the decimal array lists "0" to
				// "3" in order.
				spinner_decimal_pos = (double) position;

				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView,0);
	}
	
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	
	/**
	 * Sets the drawable back as the action bar background when it asks to redraw. Its animation
	 * steps are posted to and removed from the shared handler.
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
	
	/**
	 * Hides the search item when the launching intent carries "frmsrch" equal to "y". A missing
	 * bundle or key leaves it visible. Returning true lets the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		Bundle bun = getIntent().getExtras();
		if (bun!=null) {
			String type=bun.getString("frmsrch");
			if (type!=null) {
				if (type.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}

		return true;
	}
	
	private void calculateFunction() {
		// Computes only when age, creatinine and weight are all non-empty and a sex is chosen.
		// Otherwise the else branch clears the result field.
		if ((fullstop(ed_serum_creat).length() != 0) && (fullstop(ed_age).length() != 0) && (fullstop(ed_weight).length() != 0) && (gender_vaule != 0)) {
			// Each input is multiplied by its unit factor, giving years, mg/dL and kg for the
			// formula.
			double age_val = (age_vaule * (Double.parseDouble(fullstop(ed_age).toString())));
			double serum_val = (serum_vaule * (Double.parseDouble(ed_serum_creat.getText().toString())));
			double weight_val = (weight_vaule * (Double.parseDouble(fullstop(ed_weight).toString())));
			Log.d("inside", "if1");
			
			 // Truncates the stored position to an int, so "%." + 2 + "f" gives two decimals, for
			 // example 28.33.
			 int decimal_places = (int) spinner_decimal_pos;
		     
		     // result is in mL/min, then converted to the selected unit
		     if (spinner_create_clear_pos == 2) {
					// Cockcroft-Gault gives mL/min as ((140 - age) / creatinine mg/dL) * (weight
					// kg / 72), times 0.85 for female; dividing by 16.666666667 (1000/60) turns it
					// into L/hr. Example: male, 40 yr, 1 mg/dL, 72 kg gives 100 mL/min, shown as
					// 6 L/hr.
					double val_creat_clear = ((140 - age_val)/serum_val) * (weight_val/72) * gender_vaule / 16.666666667;
					ed_creat_clear.setText(String.format("%." + decimal_places + "f", val_creat_clear));
					
				} else if (spinner_create_clear_pos == 1) {
					Log.d("inside", "elseif1");
					// Dividing by 1/60 multiplies by 60, so 100 mL/min is shown as 6000 mL/hr.
					double val_creat_clear = ((140 - age_val)/serum_val) * (weight_val/72) * gender_vaule / 0.01666666667;
					ed_creat_clear.setText(String.format("%." + decimal_places + "f", val_creat_clear));
				} else if (spinner_create_clear_pos == 0) {
					Log.d("inside", "elseif2");
					// Result already in mL/min. Example: female, 60 yr, 2 mg/dL, 60 kg gives
					// (80/2) * (60/72) * 0.85, about 28.33.
					double val_creat_clear = ((140 - age_val)/serum_val) * (weight_val/72) * gender_vaule / 1;
					ed_creat_clear.setText(String.format("%." + decimal_places + "f", val_creat_clear));
				}
		} else {
			Log.d("inside", "else");
			ed_creat_clear.setText("");
		}
	}
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Reports true whenever an active network is returned. It does not check whether that
		// network is connected.
		return activeNetworkInfo != null;
	}
	
	/**
	 * Defers wholly to the superclass handling of back.
	 */
	@Override
	public void onBackPressed () {
		super.onBackPressed();
	}
}
