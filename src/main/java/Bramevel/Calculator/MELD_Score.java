/*
 * Runs a MELD score calculator screen inside the content frame supplied by MainActivity. onCreate
 * styles the action bar, inflates the meld_score layout, wires its listeners and adds it to the
 * frame. Each input's unit is held only in the text of its unit label: the toggle listeners flip
 * that text while converting the entered value, and the validators and calculateFunction read it
 * back to pick ranges and conversions. calculateFunction refreshes the shown points and mortality
 * whenever all four fields are filled and selected_string holds a dialysis answer. The calculate
 * button adds range checks and swaps the input section for the result section.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MELD_Score extends MainActivity {
	public static final String TAG = "MELD_Score";
	RelativeLayout layout_reference;

	/* CUSTOM ACTIONBAR */
	private final Handler handler = new Handler();
	/**
	 * Starting action bar background; onCreate later replaces it with the background it installs.
	 */
	private Drawable oldBackground = null;
	/**
	 * Opaque grey for the starting background; onCreate reassigns it to the teal colour of the new
	 * background.
	 */
	private int currentColor = 0xFF666666;
	RadioGroup radiogrup1;
	RadioButton rdbtn_yes, rdbtn_no;
	TextView txt_creatinine, txt_bilirubin;
	EditText ed_creatinine, ed_bilirubin, ed_inr, ed_sodium;
	Button btn_calculate, btn_reset;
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
	TextView txt_sodium_unit;
	/**
	 * Text of the checked dialysis radio button. It stays empty until one is chosen, and while it
	 * is empty calculateFunction shows nothing and the calculate button asks for a selection.
	 */
	String selected_string = "";
	LinearLayout linear_result;
	TextView txt_points, txt_mortality;
	View rootView;
	RelativeLayout rel5;
	FrameLayout content;
	/**
	 * Creatinine and bilirubin in mg/dL after unit conversion and clamping; recomputed on every
	 * calculateFunction call, so they hold only the latest result.
	 */
	double pass_creatinine_value=0.0;
	double pass_bilirubin_value=0.0;

	public static MELD_Score newInstance() {
		return new MELD_Score();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The notifications adapter is opened just for this single update and closed straight
		// after.
		NotificationsInAppDBAdapter ndb = new NotificationsInAppDBAdapter(this);
		ndb.Open();
		ndb.updateNotificationMenuRead("C197", "1");
		ndb.close();

		/* CUSTOM ACTIONBAR */
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);

		Drawable img = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] layers = { colorDrawable, img };
		oldBackground = new LayerDrawable(layers);
		// Both backgrounds stack the same actionbar_bottom drawable over a colour layer; only the
		// colour differs, grey before and teal after.
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);

		Drawable img1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] layers1 = { colorDrawable1, img1 };
		LayerDrawable newBackground_actionbar = new LayerDrawable(layers1);
		getSupportActionBar().setBackgroundDrawable(newBackground_actionbar);

		// Cross-fades from the grey layered background to the teal one over 20 ms, replacing the
		// background set just above; oldBackground then keeps the teal one.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, newBackground_actionbar });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground_actionbar;

		setBanner("C197I");

		/* CUSTOM ACTIONBAR */

		getSupportActionBar().setTitle("MELD SCORE");

		// Show the Up button in the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so it joins the window only when added to the content frame
		// at the end of onCreate; that is why the views below are looked up on rootView.
		rootView = inf.inflate(R.layout.meld_score, null, false);

		layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);

		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Builds an HTML page holding the reference citation, with a viewport tag that
				// fixes the scale on narrow screens. The page and a title go to CalcRefrence as
				// the reftext and calcname extras.
				String no_value = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
						+ "<span style='font-size:15px;font-weight:bold;'>Reference</span>"
						+ "<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>  Kamath PS, Wiesner RH, Malinchoc M, Kremers W, Therneau TM, Kosberg CL, D'Amico G, Dickson ER, Kim WR. A model to predict survival in patients with end-stage liver disease. Hepatology. 2001 Feb;33(2):464-70.   </li></ul><br />"
						+ "</body></html>";

				Intent mIntent = new Intent(MELD_Score.this,
						CalcRefrence.class);
				mIntent.putExtra("calcname", "Model For End-Stage Liver Disease");
				mIntent.putExtra("reftext", no_value);
				startActivity(mIntent);

			}
		});
		
		ed_creatinine = (EditText) rootView.findViewById(R.id.ed_creatinine);
		ed_bilirubin = (EditText) rootView.findViewById(R.id.ed_bilirubin);
		ed_inr = (EditText) rootView.findViewById(R.id.ed_inr);
		ed_sodium = (EditText) rootView.findViewById(R.id.ed_sodium);
		radiogrup1 = (RadioGroup) rootView.findViewById(R.id.radiogrup1);
		rel5 = (RelativeLayout) rootView.findViewById(R.id.rel5);
		linear_result = (LinearLayout) rootView
				.findViewById(R.id.linear_result);
		txt_creatinine = (TextView) rootView.findViewById(R.id.txt_creatinine);
		txt_bilirubin = (TextView) rootView.findViewById(R.id.txt_bilirubin);
		txt_points = (TextView) rootView.findViewById(R.id.txt_points);
		txt_mortality = (TextView) rootView.findViewById(R.id.txt_mortality);
		txt_sodium_unit = (TextView) rootView.findViewById(R.id.txt_sodium_unit);
		btn_calculate = (Button) rootView.findViewById(R.id.btn_calculate);
		btn_reset = (Button) rootView.findViewById(R.id.btn_reset);
		rdbtn_yes = (RadioButton) rootView.findViewById(R.id.rdbtn_yes);
		rdbtn_no = (RadioButton) rootView.findViewById(R.id.rdbtn_no);

		/* RESET BUTTON CLICK EVENT */
		btn_reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Unit labels are not reset here, so values entered afterwards are read in
				// whatever units were last chosen.
				ed_sodium.setText("");
				ed_bilirubin.setText("");
				ed_inr.setText("");
				ed_creatinine.setText("");
				selected_string = rdbtn_no.getText().toString();
				// Checking "No" fires the group listener only if "No" was not already checked.
				// When it fires, selected_string is set to that button's text again.
				rdbtn_no.setChecked(true);
				// Shows the input section and hides the result, as before any calculation.
				rel5.setVisibility(rootView.VISIBLE);
				linear_result.setVisibility(rootView.GONE);

			}
		});

		/* CALCULATE BUTTON CLICK EVENT */
		btn_calculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in the order creatinine, bilirubin, INR, sodium. The first failure
				// shows its own toast and the later checks are skipped, so one press gives one
				// message. Any failure, including a missing dialysis answer, hides the result and
				// shows the inputs.
				if (creatninevalidation() == true) {
					if (bilirubinvalidation() == true) {
						if (inrvalidation() == true) {
							if (sodiumvalidation() == true) {
								if (!selected_string.equals("")) {
									// Every guard that calculateFunction applies is met here, so
									// the points are refreshed before the result section appears.
									calculateFunction();

									linear_result.setVisibility(rootView.VISIBLE);
									rel5.setVisibility(rootView.GONE);
								} else {
									Toast.makeText(MELD_Score.this,
											"Please select dialysis.",
											Toast.LENGTH_SHORT).show();
									linear_result.setVisibility(rootView.GONE);
									rel5.setVisibility(rootView.VISIBLE);

								}

							} else {
								linear_result.setVisibility(rootView.GONE);
								rel5.setVisibility(rootView.VISIBLE);
							}

						} else {
							linear_result.setVisibility(rootView.GONE);
							rel5.setVisibility(rootView.VISIBLE);

						}

					} else {
						linear_result.setVisibility(rootView.GONE);
						rel5.setVisibility(rootView.VISIBLE);

					}
				} else {

					linear_result.setVisibility(rootView.GONE);
					rel5.setVisibility(rootView.VISIBLE);
				}

			}
		});
		// convert mg/dL to uMol/L and uMol/L to mg/dL-CREATINE
		txt_creatinine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The range is checked in the unit currently shown before converting; a value out
				// of range leaves both label and text unchanged. Example: 176.8 µmol/L divided by
				// 88.4 becomes 2.000 mg/dL, and 2 mg/dL times 88.4 becomes 176.800 µmol/L. The new
				// label µmol/L lowercases to the µmol/l being tested, so each click flips the
				// unit.
				if (fullstop(ed_creatinine).length() != 0) {
					double value = Double.parseDouble(fullstop(ed_creatinine)
							.toString());
					if (txt_creatinine.getText().toString().toLowerCase()
							.trim().equals("µmol/l")) {
						if (value >= 0.1 && value <= 3536) {
							txt_creatinine.setText("mg/dL");
							double convert_mgdl = Double
									.parseDouble(fullstop(ed_creatinine)
											.toString()) / 88.4;

							ed_creatinine.setText(String.format("%.3f",
									convert_mgdl));
							// Recomputing after the swap gives the same score, because
							// calculateFunction divides by 88.4 whenever the label reads µmol/L.
							calculateFunction();
						} else {
							Toast.makeText(
									MELD_Score.this,
									"Please enter creatinine value between 0.1 to 3536 µmol/l.",
									Toast.LENGTH_SHORT).show();
						}

					} else {
						if (value >= 0.1 && value <= 40) {
							txt_creatinine.setText("µmol/L");
							double covert_umol = Double
									.parseDouble(fullstop(ed_creatinine)
											.toString()) * 88.4;

							ed_creatinine.setText(String.format("%.3f",
									covert_umol));
							calculateFunction();
						} else {
							Toast.makeText(
									MELD_Score.this,
									"Please enter creatinine value between 0.1 to 40 mg/dL.",
									Toast.LENGTH_SHORT).show();
						}

					}
				} else {
					Toast.makeText(MELD_Score.this,
							"Please enter creatinine value.",
							Toast.LENGTH_SHORT).show();

				}

			}
		});

		// convert mg/dL to uMol/L and uMol/L to mg/dL-BILIRUBIN
		txt_bilirubin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Same flow as the creatinine toggle, with factor 17.1 and limits of 0.1–855
				// µmol/L or 0.1–50 mg/dL; for example, 34.2 µmol/L becomes 2.000 mg/dL.
				if (fullstop(ed_bilirubin).length() != 0) {
					double value = Double.parseDouble(fullstop(ed_bilirubin)
							.toString());
					if (txt_bilirubin.getText().toString().toLowerCase().trim()
							.equals("µmol/l")) {
						if (value >= 0.1 && value <= 855) {
							txt_bilirubin.setText("mg/dL");
							double convert_mgdl = Double
									.parseDouble(fullstop(ed_bilirubin)
											.toString()) / 17.1;

							ed_bilirubin.setText(String.format("%.3f",
									convert_mgdl));
							calculateFunction();
						} else {
							Toast.makeText(
									MELD_Score.this,
									"Please enter bilirubin value between 0.1 to 855 µmol/l.",
									Toast.LENGTH_SHORT).show();
						}

					} else {
						if (value >= 0.1 && value <= 50) {
							txt_bilirubin.setText("µmol/L");
							double covert_umol = Double
									.parseDouble(fullstop(ed_bilirubin)
											.toString()) * 17.1;

							ed_bilirubin.setText(String.format("%.3f",
									covert_umol));
							calculateFunction();
						} else {
							Toast.makeText(
									MELD_Score.this,
									"Please enter bilirubin value between 0.1 to 50 mg/dL.",
									Toast.LENGTH_SHORT).show();
						}

					}
				} else {
					Toast.makeText(MELD_Score.this,
							"Please enter bilirubin value.",
							Toast.LENGTH_SHORT).show();

				}

			}
		});

		// convert mEq/L to mmol/L and back - sodium
		txt_sodium_unit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// For sodium the factor is 1, so only the label changes and the value is rewritten
				// with three decimals; for example, 135 becomes 135.000. Both units share the
				// 90–200 range.
				if (fullstop(ed_sodium).length() != 0) {
					double value = Double.parseDouble(fullstop(ed_sodium)
							.toString());
					if (txt_sodium_unit.getText().toString().toLowerCase()
							.trim().equals("mmol/l")) {
						if (value >= 90 && value <= 200) {
							txt_sodium_unit.setText("mEq/L");
							double convert_mEq = Double
									.parseDouble(fullstop(ed_sodium).toString()) * 1;

							ed_sodium.setText(String.format("%.3f", convert_mEq));
							calculateFunction();
						} else {

							Toast.makeText(
									MELD_Score.this,
									"Please enter sodium value between 90 to 200 mmol/L.",
									Toast.LENGTH_SHORT).show();

						}

					} else {
						if (value >= 90 && value <= 200) {
							txt_sodium_unit.setText("mmol/L");
							double convert_mmol_l = Double
									.parseDouble(fullstop(ed_sodium).toString()) / 1;

							ed_sodium.setText(String.format("%.3f",
									convert_mmol_l));
							calculateFunction();
						} else {
							Toast.makeText(
									MELD_Score.this,
									"Please enter sodium value between 90 to 200 mEq/L.",
									Toast.LENGTH_SHORT).show();

						}

					}
				} else {

					Toast.makeText(MELD_Score.this,
							"Please enter sodium value.", Toast.LENGTH_SHORT)
							.show();

				}

			}
		});
		radiogrup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked id is read back from the group rather than taken from checkedId. The
				// button is found through the activity, which works because rootView is in the
				// content frame by the time the user can tap. calculateFunction later compares
				// this text with "No".
				int selectedId = radiogrup1.getCheckedRadioButtonId();
				RadioButton rdbtn = (RadioButton) findViewById(selectedId);
				selected_string = rdbtn.getText().toString();

				Log.d("select_string", selected_string + "::" + "none");
				calculateFunction();

			}
		});
		// Index 0 puts rootView first in the frame, so it is drawn beneath any children the frame
		// already holds.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}

	/* SODIUM VALIDATION */
	private boolean sodiumvalidation() {
		// Returns true only for a filled value within 90–200. The unit label changes only the
		// wording of the toast, since both branches use the same range.
		if (fullstop(ed_sodium).length() != 0) {
			double value = Double.parseDouble(fullstop(ed_sodium).toString());
			if (txt_sodium_unit.getText().toString().toLowerCase().trim()
					.equals("mmol/l")) {
				if (value >= 90 && value <= 200) {
					return true;
				} else {
					Toast.makeText(this,
							"Please enter sodium value between 90 to 200 mmol/L.",
							Toast.LENGTH_SHORT).show();
				}
				return false;
			} else {
				if (value >= 90 && value <= 200) {
					return true;
				} else {
					Toast.makeText(this,
							"Please enter sodium value between 90 to 200 mEq/L.",
							Toast.LENGTH_SHORT).show();
				}
				return false;
			}

		} else {
			Toast.makeText(this, "Please enter sodium value.",
					Toast.LENGTH_SHORT).show();
			return false;
		}

	}

	/* INR VALIDATION */
	private boolean inrvalidation() {
		// INR has no unit and passes from 0 to 10000 inclusive; values below 1 pass here and are
		// raised to 1 in calculateFunction.
		if (fullstop(ed_inr).length() != 0) {

			double value = Double.parseDouble(fullstop(ed_inr).toString());
			if (value >= 0 && value <= 10000) {
				return true;
			} else {
				Toast.makeText(this, "Please enter inr value between 0 to 10000.",
						Toast.LENGTH_SHORT).show();
			}
			return false;
		} else {
			Toast.makeText(this, "Please enter inr value.", Toast.LENGTH_SHORT)
					.show();
			return false;
		}
	}

	/* BILIRUBIN VALIDATION */
	private boolean bilirubinvalidation() {
		// The limits follow the label: 0.1–855 when it reads µmol/L, otherwise 0.1–50, with both
		// ends inclusive. On failure a toast names the range and false is returned.
		if (fullstop(ed_bilirubin).length() != 0) {
			double value = Double.parseDouble(fullstop(ed_bilirubin).toString());
			if (txt_bilirubin.getText().toString().toLowerCase().trim()
					.equals("µmol/l")) {
				if (value >= 0.1 && value <= 855) {
					return true;
				} else {
					Toast.makeText(
							this,
							"Please enter bilirubin value between 0.1 to 855 µmol/l.",
							Toast.LENGTH_SHORT).show();
				}
				return false;
			} else {
				if (value >= 0.1 && value <= 50) {
					return true;
				} else {
					Toast.makeText(
							this,
							"Please enter bilirubin value between 0.1 to 50 mg/dL.",
							Toast.LENGTH_SHORT).show();
				}
				return false;
			}
		} else {
			Toast.makeText(this, "Please enter bilirubin value.",
					Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/* CREATNINE VALIDATION */
	private boolean creatninevalidation() {
		// The limits are 0.1–3536 when the label reads µmol/L, otherwise 0.1–40 mg/dL, with both
		// ends inclusive. Each validator returns false after its single toast, which stops the
		// caller's chain.
		if (fullstop(ed_creatinine).length() != 0) {

			double value = Double.parseDouble(fullstop(ed_creatinine)
					.toString());
			if (txt_creatinine.getText().toString().toLowerCase().trim()
					.equals("µmol/l")) {
				if (value >= 0.1 && value <= 3536) {
					return true;
				} else {
					Toast.makeText(
							this,
							"Please enter creatinine value between 0.1 to 3536 µmol/l.",
							Toast.LENGTH_SHORT).show();
				}
				return false;
			} else {
				if (value >= 0.1 && value <= 40) {
					return true;
				} else {
					Toast.makeText(
							this,
							"Please enter creatinine value between 0.1 to 40 mg/dL.",
							Toast.LENGTH_SHORT).show();

				}
				return false;

			}
		} else {
			Toast.makeText(this, "Please enter creatinine value.",
					Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	// CALCULATING MELD SCORE FUNCTION

	private void calculateFunction() {

		// When any field is empty or no dialysis answer is chosen, nothing runs and the last shown
		// result stays in place, so the toggles and the radio listener can call this at any time.
		// No ranges are checked here; only the calculate button checks them.
		if (!selected_string.equals("")
				&& fullstop(ed_creatinine).length() != 0
				&& fullstop(ed_bilirubin).length() != 0
				&& fullstop(ed_inr).length() != 0
				&& fullstop(ed_sodium).length() != 0) {
			 
			double inr = Double.parseDouble(fullstop(ed_inr).toString());
			double sodium = Double.parseDouble(fullstop(ed_sodium).toString());

			// CREATINE µmol/L to mg/dL
			if (txt_creatinine.getText().toString().toLowerCase().trim()
					.equals("µmol/l")) {
				pass_creatinine_value = Double.parseDouble(fullstop(ed_creatinine)
						.toString()) / 88.4;
			} else {

				pass_creatinine_value = Double.parseDouble(fullstop(ed_creatinine)
						.toString());
			}
			// BILIRUBIN µmol/L to mg/dL
			if (txt_bilirubin.getText().toString().toLowerCase().trim()
					.equals("µmol/l")) {
				pass_bilirubin_value = Double.parseDouble(fullstop(ed_bilirubin)
						.toString()) / 17.1;
			} else {

				pass_bilirubin_value = Double.parseDouble(fullstop(ed_bilirubin)
						.toString());
			}

			// CREATNINE MGDL ABOVE 4 OR ON DIALYSIS MAKE IT 4
			if (pass_creatinine_value <= 4 && selected_string.equals("No")) {
				pass_creatinine_value = pass_creatinine_value;

			} else {

				// This branch is reached by creatinine above 4 and by any dialysis text other than
				// exactly "No"; for example, 2.5 mg/dL with "Yes" becomes 4.
				pass_creatinine_value = 4;
			}

			// IF CREATNINE MGDL LESS THAN 1 MAKE IT 1
			if (pass_creatinine_value < 1) {
				// Flooring at 1 keeps each logarithm at zero or above; for example, creatinine 0.6
				// becomes 1 and adds ln 1 = 0. Bilirubin and INR get the same floor below.
				pass_creatinine_value = 1;

			}

			if (pass_bilirubin_value < 1) {
				pass_bilirubin_value = 1;

			}

			if (inr < 1) {
				inr = 1;

			}

			// With every input at its floor of 1, all logs are 0 and meld is 0.643 × 10 = 6.43,
			// its lowest possible value. Example: creatinine 2, bilirubin 3 and INR 1.5 give
			// (0.663 + 0.415 + 0.454 + 0.643) × 10 ≈ 21.76.
			double meld = ((0.957 * Math.log(pass_creatinine_value))
					+ (0.378 * Math.log(pass_bilirubin_value))
					+ (1.120 * Math.log(inr)) + 0.643) * 10;

			// Sodium is bounded to 125-137, so 137 - sodium_value runs from 0 to 12. For example,
			// meld 20.22 with sodium 120 gives 20.22 + 15.84 - 8.01 = 28.05, which rounds to 28;
			// with sodium 130 it gives 20.22 + 9.24 - 4.67 = 24.79, which rounds to 25.
			double sodium_value = sodium;
			if (sodium < 125) {
				sodium_value = 125;
			} else if (sodium > 137) {
				sodium_value = 137;
			}

			double meld_score;
			// The sodium term applies only when meld exceeds 11; at 11 or below, sodium has no
			// effect on the score.
			if (meld > 11) {
				meld_score = Math.round(meld + (1.32 * (137 - sodium_value))
						- (0.033 * meld * (137 - sodium_value)));
			} else {

				// For example, the floor value 6.43 rounds to 6. Math.round returns a long, which
				// is stored here in a double.
				meld_score = Math.round(meld);
			}
			Log.d("meld_value", String.valueOf(meld) + "::"
					+ String.valueOf(meld_score));

			// The mortality band is picked from the score before the cap of 40 below, so a score
			// of 45 shows 71.3% and 40 points.
			String mortality = "";
			if (meld_score <= 9)
				mortality = "1.9%";
			else if (meld_score >= 10 && meld_score <= 19)
				mortality = "6.0%";
			else if (meld_score >= 20 && meld_score <= 29)
				mortality = "19.6%";
			else if (meld_score >= 30 && meld_score <= 39)
				mortality = "52.6%";
			else
				mortality = "71.3%";

			if (meld_score > 40)
				meld_score = 40;
			// The cast to long drops the .0 that a double would print, so 28.0 shows as 28.
			txt_points.setText(String.valueOf((long) meld_score));
			txt_mortality.setText(mortality);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}


}
