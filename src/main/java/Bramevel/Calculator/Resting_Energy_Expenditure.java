/*
 * Runs a screen that estimates daily energy need from age band, gender, height and weight.
 * onCreate fades the action bar to a new colour, marks an in-app notification as read, inflates
 * the form, wires its listeners and adds the form to the content frame. Tapping a unit label
 * converts the entered value in place. The gender and age listeners store their choices in
 * select_gender and select_item. The calculate button checks those fields and both inputs before
 * calculateFunction converts to cm and kg and writes two results.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

public class Resting_Energy_Expenditure extends MainActivity{
	public static final String TAG = Resting_Energy_Expenditure.class
			.getSimpleName();
	RelativeLayout layout_reference;
	FrameLayout content;
	View rootView;
	Spinner spinner_age;
	EditText ed_height,ed_weight;
	RadioGroup rdgrup_gender;
	RadioButton rdbtnmale,rdbtnfmale;
	Button btn_calculate, btn_reset;
	TextView txt_height, txt_weight, txt_bmr_result, txt_ree_result;
	/************* for action bar background color change ********************/

	private final Handler handler = new Handler();
	/**
	 * The background the colour fade starts from. It begins as a grey layer and is replaced by the
	 * new layer once the fade is set up.
	 */
	private Drawable oldBackground = null;
	  private int currentColor = 0xFF666666;

	/**
	 * Passes each repaint request from the drawable back to the action bar by setting the drawable
	 * again. Scheduling and unscheduling go through handler, so frames run on this activity's
	 * thread.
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

	/************* for action bar background color change ends ***************/
	
	public static Resting_Energy_Expenditure newInstance() {
		Resting_Energy_Expenditure fragment = new Resting_Energy_Expenditure();
		return fragment;
	}
	/**
	 * Stay empty until the spinner or radio-group listener fires. The calculate button treats an
	 * empty value as nothing selected.
	 */
	String select_item="",select_gender="";
/**
 * Last converted inputs in cm and kg. They keep their old values between calculations.
 */
double height_value=0.0,weight_value=0.0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/************* for notification count zero by id ********************/
				NotificationsInAppDBAdapter objNotificationDBAdapter = new NotificationsInAppDBAdapter(
						Resting_Energy_Expenditure.this);
				objNotificationDBAdapter.Open();
				// Marks the notification entry "C200" as read, using the same open, update, close
				// order on the adapter.
				objNotificationDBAdapter.updateNotificationMenuRead("C200", "1");
				objNotificationDBAdapter.close();

				/************* for action bar background color change ********************/

				 ColorDrawable colorDrawable = new ColorDrawable(this.currentColor);
				 Drawable drawable=getResources().getDrawable(R.drawable.actionbar_bottom);
			        // Grey colour layer with the bottom drawable on top. It is the first frame of
			        // the transition below.
			        this.oldBackground =new LayerDrawable(new Drawable[]{colorDrawable,drawable});

			        this.currentColor = Color.parseColor("#FF097679");

			        colorDrawable = new ColorDrawable(this.currentColor);
			        drawable=getResources().getDrawable(R.drawable.actionbar_bottom);
			        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorDrawable,drawable});
			        // Set at once and then replaced by the transition on the next lines, so the
			        // fade always ends on this layer.
			        getSupportActionBar().setBackgroundDrawable(layerDrawable);

			        final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, layerDrawable});
			        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
			        // Crossfades from the old layer to the new one over 20 ms.
			        transitionDrawable.startTransition(20);

				getSupportActionBar().setDisplayShowTitleEnabled(true);
				getSupportActionBar().setDisplayShowTitleEnabled(true);
				// Stored so any later transition starts from the colour now showing.
				oldBackground = layerDrawable;

				/************* for action bar background color change ends ***************/

		setBanner("C200I");
		getSupportActionBar().setTitle("Resting energy expenditure (REE)");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and attached to the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.resting_energy_expenditure, null,
				false);

		layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference2);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent calcrefrence = new Intent(
						Resting_Energy_Expenditure.this, CalcRefrence.class);
				startActivity(calcrefrence);

			}
		});

		spinner_age = (Spinner) rootView.findViewById(R.id.spinner_age);
		ed_height = (EditText) rootView.findViewById(R.id.ed_height);
		ed_weight = (EditText) rootView.findViewById(R.id.ed_weight);
		txt_weight = (TextView) rootView.findViewById(R.id.txt_weight);
		txt_height = (TextView) rootView.findViewById(R.id.txt_height);
		rdgrup_gender = (RadioGroup) rootView.findViewById(R.id.rdgrup_gender);
		btn_calculate = (Button) rootView.findViewById(R.id.btn_calculate);
		
		btn_reset = (Button) rootView.findViewById(R.id.btn_reset);
		txt_bmr_result = (TextView) rootView.findViewById(R.id.txt_bmr_result);
		txt_ree_result = (TextView) rootView.findViewById(R.id.txt_ree_result);
		// Entry 0 is a prompt, not an age. The calculate button rejects it by its exact text, so
		// the two strings must stay identical.
		String spinner_items[] = { "--Select Age--", "0 to 3 years",
				"3 to 10 years", "10 to 18 years", "18 to 30 years" };
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, spinner_items);
		spinner_age.setAdapter(adapter);
rdbtnmale=(RadioButton) rootView.findViewById(R.id.rdbtnmale);
rdbtnfmale=(RadioButton) rootView.findViewById(R.id.rdbtnfmale);
		btn_reset.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Clears inputs, selections and results but leaves the unit labels alone, so the
				// next entry uses whatever units were last shown.
				ed_height.setText("");
				ed_weight.setText("");
				spinner_age.setSelection(0);
				rdbtnfmale.setChecked(false);
				rdbtnmale.setChecked(false);
				// Cleared directly as well, so calculate refuses to run until a gender is picked
				// again.
				select_gender = "";
				
				txt_bmr_result
				.setText("Schofield Equation (BMR) : 0 Kcal/day");
		txt_ree_result
				.setText("WHO Equation (REE) : 0 Kcal/day");
				
			}
		});
		spinner_age
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						select_item = spinner_age
								.getItemAtPosition(position).toString();

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				});
		txt_height.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label acts as a toggle, and the number in the field is converted to the new
				// unit. For example, 170 cm becomes 66.93 inch, and 66.93 inch becomes 170.00 cm.
				if(fullstop(ed_height).length()!=0){
				if (txt_height.getText().toString().toLowerCase().trim()
						.equals("cm")) {
					txt_height.setText("inch");
					double value_in_inch = (Double.parseDouble(fullstop(ed_height).toString()))*0.3937;
					ed_height.setText(String.format("%.2f", value_in_inch));

				} else if (txt_height.getText().toString().toLowerCase().trim()
						.equals("inch")) {
					txt_height.setText("cm");	
					double value_in_cm = (Double.parseDouble(fullstop(ed_height).toString()))*2.54;
					ed_height.setText(String.format("%.2f", value_in_cm));
				}
				}else{
					Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please enter height.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});

		txt_weight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same toggle for weight. For example, 70 kg becomes 154.32 lbs, and 154.32 lbs
				// becomes 70.00 kg.
				if(fullstop(ed_weight).length()!=0){
				if (txt_weight.getText().toString().toLowerCase().trim().equals(
						"kg")) {
					txt_weight.setText("lbs");
					double value_in_lbs = (Double.parseDouble(fullstop(ed_weight).toString()))*2.2046;
					ed_weight.setText(String.format("%.2f", value_in_lbs));
				} else if (txt_weight.getText().toString().toLowerCase().trim()
						.equals("lbs")) {
					txt_weight.setText("kg");
					double value_in_kg = (Double.parseDouble(fullstop(ed_weight).toString()))*0.45359237;
					ed_weight.setText(String.format("%.2f", value_in_kg));
				}
			}else{
				Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please enter weight.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}
		});

		rdgrup_gender
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						int selectedRadioID = rdgrup_gender.getCheckedRadioButtonId();
						// Looked up on the activity, not rootView. This works because rootView is
						// in the content frame by the time a user can tap.
						RadioButton radioButton = (RadioButton) findViewById(selectedRadioID);
						select_gender = radioButton
								.getText().toString();
						// Keeps only the exact lower-case values "male" and "female". Any other
						// label text leaves the gender empty.
						String value = select_gender.toLowerCase().trim();
						if (value.equals("male")) {
							select_gender = "male";
						} else if (value.equals("female")) {
							select_gender = "female";
						}else{
							select_gender = "";
						}

					}
				});

		btn_calculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks gender, age, height and weight in that order. Only the first missing item
				// is reported in a toast.
				if (!select_gender.equals("")) {
							if (!select_item
									.equals("")
									&& !select_item
											.equals("--Select Age--")) {
								if(fullstop(ed_height).length()!=0){
									if(fullstop(ed_weight).length()!=0){
							calculateFunction();
									}else{
										Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please enter weight.", Toast.LENGTH_SHORT);
										toast.setGravity(Gravity.CENTER, 0, 0);
										toast.show();
									}
							}else{
								Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please enter height.", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
							} else {
								Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please select age.", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
				} else {
					Toast toast = Toast.makeText(Resting_Energy_Expenditure.this,"Please select gender.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 places the form below any views already in the content frame.
		content.addView(rootView, 0);

	}

	/**
	 * Reads the current unit labels and converts the inputs to cm and kg. It then picks a pair of
	 * linear formulas by gender and age band. If a label is neither unit, the height or weight
	 * from the previous call is reused. Callers must have checked that both fields are non-empty,
	 * because parsing an empty string throws.
	 */
	private void calculateFunction() {
		// height is used in cm, weight in kg
if (txt_height.getText().toString().toLowerCase().trim().equals("cm")) {
			
			height_value=Double.parseDouble(fullstop(ed_height).toString());
		} else if (txt_height.getText().toString().toLowerCase().trim().equals("inch")) {
			height_value=(Double.parseDouble(fullstop(ed_height).toString()))*2.54;
		} 
		if (txt_weight.getText().toString().toLowerCase().trim().equals("kg")) {
			weight_value=Double.parseDouble(fullstop(ed_weight).toString());
		} else if (txt_weight.getText().toString().toLowerCase().trim().equals("lbs")) {
			weight_value=(Double.parseDouble(fullstop(ed_weight).toString()))*0.45359237;
		} 
			double height_val=height_value;
		double weight_val=weight_value;
		// Any gender other than "male" uses the second set of formulas. Since calculate only runs
		// for "male" or "female", that set is used for female.
		if (select_gender.toLowerCase().trim().equals("male")) {
				// The age bands are compared by exact spinner text. An age text that matches no
				// band leaves both results unchanged.
				if (select_item.equals("0 to 3 years")) {
					
		double ree=((60.9 * weight_val) - 54);
				txt_ree_result
						.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
				double bmr = (0.167 * weight_val) + (15.174 * height_val) - 617.6;
		
				txt_bmr_result
				.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
				} else if (select_item.equals("3 to 10 years")) {
					double ree=((22.7 * weight_val) + 495);
					txt_ree_result
							.setText("WHO Equation (REE) : "+String.format("%.2f", (ree))+" Kcal/day");
					double bmr= (19.59 * weight_val) + (1.303 * height_val) + 414.9;
			
					txt_bmr_result
					.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
					} else if (select_item.equals("10 to 18 years")) {
						double ree=((17.5 * weight_val) + 651);
						txt_ree_result
								.setText("WHO Equation (REE) : "+String.format("%.2f", (ree))+" Kcal/day");
						double bmr= (16.25 * weight_val) + (1.372 * height_val) + 515.5;
				
						txt_bmr_result
						.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
						} else if (select_item.equals("18 to 30 years")) {
							// Example for a male aged 18 to 30, 70 kg and 175 cm: REE =
							// 15.3×70+679 = 1750.00, and BMR = 15.057×70 + 1.004×175 + 705.8 =
							// 1935.49.
							double ree=((15.3 * weight_val) + 679);
							txt_ree_result
									.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
							double bmr= (15.057 * weight_val) + (1.004 * height_val) + 705.8;
					
							txt_bmr_result
							.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
							}
		} else {
				if (select_item.equals("0 to 3 years")) {
			
					// Example for a female aged 0 to 3, 10 kg: REE = 61×10−51 = 559.00.
					double ree=((61 * weight_val) - 51);
					txt_ree_result
							.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
					double bmr= (16.252 * weight_val) + (10.232 * height_val) - 413.5;
			
					txt_bmr_result
					.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
				} else if (select_item.equals("3 to 10 years")) {
					double ree=((22.5 * weight_val) + 499);
					txt_ree_result
							.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
					double bmr= (16.969 * weight_val) + (1.618 * height_val) + 371.2;
			
					txt_bmr_result
					.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
					} else if (select_item.equals("10 to 18 years")) {
						double ree=((12.2 * weight_val) + 746);
						txt_ree_result
								.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
						// Example for a female aged 10 to 18, 50 kg and 160 cm: BMR = 8.365×50 +
						// 4.65×160 + 200 = 1362.25.
						double bmr= (8.365 * weight_val) + (4.65 * height_val) + 200;
				
						txt_bmr_result
						.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
						} else if (select_item.equals("18 to 30 years")) {
							double ree=((14.7 * weight_val) + 496);
							txt_ree_result
									.setText("WHO Equation (REE) : "+String.format("%.2f", ree)+" Kcal/day");
							double bmr= (13.623 * weight_val) + (2.83 * height_val) + 98.2;
					
							txt_bmr_result
							.setText("Schofield Equation (BMR) : "+String.format("%.2f", bmr)+" Kcal/day");
							}
				}
		
	}

	private boolean isNetworkAvailable() {
		// Returns true whenever the system reports any active network info, without checking the
		// network's connection state.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {
		// Passes straight to the parent's back handling with nothing extra.
		super.onBackPressed();
	}
}
