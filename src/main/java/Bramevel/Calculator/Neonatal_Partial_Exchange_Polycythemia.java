/*
 * Computes the partial exchange volume for neonatal polycythemia from weight, initial and goal
 * hematocrit, and a term or pre-term choice, and updates the result live as the user types.
 * onCreate builds the screen: it fades the action bar from gray to teal, inflates the form, and
 * attaches listeners to the three fields and the radio group. Each field listener only records
 * whether its input is in range, in a boolean flag, and then calls calculateFunction.
 * calculateFunction reads the field texts again, checks the flags and the age string, and writes
 * either the volume or a prompt into four text views. The reference row opens a separate screen
 * that shows an HTML citation.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Neonatal_Partial_Exchange_Polycythemia extends MainActivity {

	public static final String TAG = "Neonatal_Partial_Exchange_Polycythemia";
	EditText ed_weight, ed_hematocrit_initial, ed_hematocrit_goal;
	RadioGroup age_rdgrup;
	TextView txt_result, txt_ml, txt_temp, txt_result2;
	private final Handler handler = new Handler();
	View rootView;

	/**
	 * Holds the last layered action-bar background, which is the starting frame of the next fade.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque gray so the first transition fades from gray; onCreate then replaces it
	 * with the teal used after that.
	 */
	private int currentColor = 0xFF666666;

	public static Neonatal_Partial_Exchange_Polycythemia newInstance() {
		Neonatal_Partial_Exchange_Polycythemia f = new Neonatal_Partial_Exchange_Polycythemia();
		return f;
	}

	FrameLayout content;
	/**
	 * Stays empty until the user picks a radio button, and calculateFunction computes nothing
	 * while it is empty.
	 */
	String age = "";
	/**
	 * Range flags set by the text watchers. Each is true only when its field is non-empty and
	 * parses to a value inside its bounds, and calculateFunction needs all three to be true.
	 */
	boolean weight = false;
	boolean hematocrit_initial = false;
	boolean hematocrit_goal = false;

	@Override
	public void onCreate(Bundle bundle) { // init
		super.onCreate(bundle);

		// to set as read
		NotificationsInAppDBAdapter nDBadpt = new NotificationsInAppDBAdapter(
				this);
		nDBadpt.Open();
		nDBadpt.updateNotificationMenuRead("C151", "1");
		nDBadpt.close();

		getSupportActionBar().setTitle("Partial Exchange for Polycythemia in Neonates");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.neonatal_partial_exchange_polycythemia, null, false);

		// Rebuilds the current gray bar as a colour layer under the bottom drawable, so the fade
		// starts from the bar's present look.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		oldBackground = ld;

		// Set new color here
		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDrawable2 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2,
				bottomDrawable2 });

		getSupportActionBar().setBackgroundDrawable(ld2);
		// Crossfades the gray layered background into the teal one over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld2 });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Set this color for next transition
		oldBackground = ld2;

		setBanner("C151I");

		RelativeLayout layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a small HTML page holding one citation; CalcRefrence receives it under
				// the reftext extra, together with the calculator name.
				String reftxt = "<html><head>"
						+ "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
						+ "</head>" + "<body>";
				String disc_str = "<span style='font-size:15px;font-weight:bold;'>"
						+ "Reference" + "</span><br />";
				disc_str = disc_str
						+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";

				disc_str = disc_str
						+ "<li>Black VD, Rumack CM, Lubchenco LO, Koops BL. Gastrointestinal injury in polycythemic term infants. Pediatrics. 1985;76(2):225-31.</li>";

				disc_str = disc_str + "</ul>";

				disc_str = disc_str + "<br />";
				reftxt = reftxt + disc_str;
				reftxt = reftxt + "</body></html>";

				Intent intent = new Intent(
						Neonatal_Partial_Exchange_Polycythemia.this,
						CalcRefrence.class);
				intent.putExtra("calcname",
						"Partial Exchange for Polycythemia in Neonates");
				intent.putExtra("reftext", reftxt);
				startActivity(intent);

			}
		});

		ed_weight = (EditText) rootView.findViewById(R.id.ed_weight);
		ed_hematocrit_initial = (EditText) rootView
				.findViewById(R.id.ed_hematocrit_initial);
		ed_hematocrit_goal = (EditText) rootView
				.findViewById(R.id.ed_hematocrit_goal);
		age_rdgrup = (RadioGroup) rootView.findViewById(R.id.age_rdgrup);
		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		txt_ml = (TextView) rootView.findViewById(R.id.txt_ml);
		txt_temp = (TextView) rootView.findViewById(R.id.txt_temp);
		txt_result2 = (TextView) rootView.findViewById(R.id.txt_result2);

		// init
		calculateFunction();

		ed_weight.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Accepts 0 to 10 kg inclusive. An empty field or an out-of-range value clears the
				// flag, and the recalculation below then shows the weight prompt.
				if (fullstop(ed_weight).length() != 0) {
					if (Double.parseDouble(fullstop(ed_weight).toString()) >= 0
							&& Double
							.parseDouble(fullstop(ed_weight).toString()) <= 10) {
						weight = true;
					} else {
						weight = false;
					}
				} else {
					weight = false;
				}

				calculateFunction();
			}
		});

		ed_hematocrit_initial.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Initial hematocrit passes from 0 to 100, but calculateFunction also requires it
				// to exceed the goal, so any value that yields a result is above 40.
				if (fullstop(ed_hematocrit_initial).length() != 0) {
					if (Double.parseDouble(fullstop(ed_hematocrit_initial).toString()) >= 0
							&& Double
							.parseDouble(fullstop(ed_hematocrit_initial).toString()) <= 100) {
						hematocrit_initial = true;
					} else {
						hematocrit_initial = false;
					}
				} else {
					hematocrit_initial = false;
				}

				calculateFunction();
			}
		});

		ed_hematocrit_goal.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (fullstop(ed_hematocrit_goal).length() != 0) {
					// The goal has a floor of 40. Together with the initial-greater-than-goal
					// check, this keeps the divisor in calculateFunction nonzero.
					if (Double.parseDouble(fullstop(ed_hematocrit_goal).toString()) >= 40
							&& Double
							.parseDouble(fullstop(ed_hematocrit_goal).toString()) <= 100) {
						hematocrit_goal = true;
					} else {
						hematocrit_goal = false;
					}
				} else {
					hematocrit_goal = false;
				}

				calculateFunction();
			}
		});

		age_rdgrup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// find which button is checked based on radio button id
						int selectedId = group.getCheckedRadioButtonId();
						// Looked up on the activity rather than on rootView. This works because
						// rootView is added to the content frame at the end of onCreate, before
						// any user click can fire this listener. Any label other than pre-term, in
						// any letter case, counts as Term.
						RadioButton rb = (RadioButton) findViewById(selectedId);
						if (rb.getText().toString().toLowerCase().trim()
								.equals("pre-term")) {
							age = "Pre-term";
						} else {
							age = "Term";
						}

						calculateFunction();

					}
				});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}

	/**
	 * Reads all three fields again instead of caching numbers, so the output always reflects the
	 * current text; the flags only decide whether those reads happen.
	 */
	public void calculateFunction() {

		if (weight && hematocrit_initial && hematocrit_goal && !age.equals("")) {

			if (age.toLowerCase().trim().equals("pre-term")) {

				// Equal values are rejected as well, so a goal equal to the initial hematocrit
				// shows the re-check message instead of a zero volume.
				if (Double.parseDouble(fullstop(ed_hematocrit_initial).toString()) > Double
						.parseDouble(fullstop(ed_hematocrit_goal).toString())) {
					
					// Pre-term blood volume uses 100 mL per kg; for example, 2 kg gives 200 mL.
					double blood_volume = Double.parseDouble(
							fullstop(ed_weight).toString()) * 100;

					// Volume equals (initial minus goal) times blood volume, divided by initial,
					// with both hematocrits as fractions. For 2 kg, 65 and 55, this is 0.10 × 200
					// / 0.65 ≈ 30.77, shown as 31.0.
					double replace_volume = ((Double
							.parseDouble(fullstop(ed_hematocrit_initial)
									.toString()) / 100.0) - (Double
							.parseDouble(fullstop(ed_hematocrit_goal)
									.toString()) / 100.0))
							* blood_volume / ((Double
							.parseDouble(fullstop(ed_hematocrit_initial)
									.toString()) / 100.0));

					txt_temp.setText("Replacement fluid volume");
					txt_ml.setText("ml");
					// The same rounded figure serves as both the whole-blood volume removed and
					// the crystalloid volume given, because the exchange is volume for volume.
					txt_result.setText(String.valueOf(roundDecimals(replace_volume)));
					txt_result2.setText("Remove "+String.valueOf(roundDecimals(replace_volume))+" mL whole blood, replace "+String.valueOf(roundDecimals(replace_volume))+
							" mL crystalloid (blood volume = "+String.valueOf(roundDecimals(blood_volume))+"mL)");

				} else {
					txt_temp.setText("");
					txt_ml.setText("");
					txt_result.setText("Goal hematocrit should be less than initial. Please re-check values.");
					txt_result2.setText("");
				}

			} else if (age.toLowerCase().trim().equals("term")) {

				if (Double.parseDouble(fullstop(ed_hematocrit_initial).toString()) > Double
						.parseDouble(fullstop(ed_hematocrit_goal).toString())) {
					

					// Term infants use 85 mL per kg; for example, 3 kg gives 255 mL. With
					// hematocrits of 70 and 55, the volume is 0.15 × 255 / 0.70 ≈ 54.64, shown as
					// 55.0.
					double blood_volume = Double.parseDouble(
							fullstop(ed_weight).toString()) * 85;

					double replace_volume = ((Double
							.parseDouble(fullstop(ed_hematocrit_initial)
									.toString()) / 100.0) - (Double
							.parseDouble(fullstop(ed_hematocrit_goal)
									.toString()) / 100.0))
							* blood_volume / ((Double
							.parseDouble(fullstop(ed_hematocrit_initial)
									.toString()) / 100.0));

					txt_temp.setText("Replacement fluid volume");
					txt_ml.setText("ml");
					txt_result.setText(String
							.valueOf(roundDecimals(replace_volume)));
					txt_result2.setText("Remove "+String.valueOf(roundDecimals(replace_volume))+" mL whole blood, replace "+String.valueOf(roundDecimals(replace_volume))+
							" mL crystalloid (blood volume = "+String.valueOf(roundDecimals(blood_volume))+"mL)");

					

				} else {
					txt_temp.setText("");
					txt_ml.setText("");
					txt_result.setText("Goal hematocrit should be less than initial. Please re-check values.");
					txt_result2.setText("");
				}


			}

		} else {

			// Prompts follow a fixed priority: weight first, then initial hematocrit, then goal
			// hematocrit, so only the first failing input is reported. The last branch is reached
			// only when all three pass and no age has been chosen.
			if (weight == false) {
				txt_temp.setText("Please enter weight between 0 to 10kg.");
				txt_ml.setText("");
				txt_result.setText("Result : ");
				txt_result2.setText("");
			} else if (hematocrit_initial == false) {
				txt_temp.setText("Please enter hematocrit initial between 0 to 100.");
				txt_ml.setText("");
				txt_result.setText("Result : ");
				txt_result2.setText("");
			} else if (hematocrit_goal == false) {
				txt_temp.setText("Please enter hematocrit goal between 40 to 100.");
				txt_ml.setText("");
				txt_result.setText("Result : ");
				txt_result2.setText("");
			} else {
				txt_temp.setText("Please fill out required fields.");
				txt_ml.setText("");
				txt_result.setText("Result : ");
				txt_result2.setText("");
			}
		}

	}

	private Drawable.Callback drawableCallback = new Drawable.Callback() {

		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			handler.postAtTime(what, when);
		}

		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	
	/**
	 * DecimalFormat with the pattern # keeps no fraction digits and rounds half-even by default,
	 * so 54.64 becomes 55 and 2.5 becomes 2. The result is a double, so callers print it with a
	 * trailing .0.
	 */
	double roundDecimals(double d) {
		DecimalFormat decim = new DecimalFormat("#");
		return Double.valueOf(decim.format(d));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
