/*
 * Checks a child's age, height, sex and two blood pressure readings typed into an inflated form.
 * It then looks up percentile rows through bpval_adapter and prints whether each reading falls
 * below, inside or above a normal band. onCreate does all the wiring once: it calls
 * updateNotificationMenuRead, fades the action bar to a new colour, fills the sex spinner, and
 * attaches the reference, reset and enter listeners before adding the form to the content frame.
 * The enter listener runs the whole flow on the UI thread: validation, then a height-and-age
 * lookup that picks a percentile key, then systolic and diastolic lookups that share that key and
 * the fields normalL and normalU.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on inherited members that are not declared here: getSupportActionBar, fullstop,
 * setBanner, doTask, findOutIfStarIsMarkedOrNot and menuSearch.
 */
public class BP extends MainActivity {
	public static final String TAG = "BP";
	/**
	 * Written from the first column of a percentile lookup, sometimes joined with the second; the
	 * diastolic pass writes it after the systolic pass.
	 */
	String sysBP;
	/**
	 * Systolic band bounds parsed from normalL and normalU; a reading equal to either end counts
	 * as normal.
	 */
	Double normalSysStart, normalSysEnd;
	Double normalDiaStart, normalDiaEnd;
	/**
	 * The systolic text joins its bounds with a literal " and ", while the diastolic text uses the
	 * localized R.string.and.
	 */
	String strNormalSys , strNormalDia;
	/**
	 * Scratch text shared by both passes: each pass fills normalL from its 50 lookup and normalU
	 * from its 95 lookup.
	 */
	String normalL, normalU;
	FrameLayout content;
	View rootView;
	private Spinner spinner1;
	/**
	 * Created on the thread that constructs the activity, so drawable frames scheduled through it
	 * run on that thread's looper.
	 */
	private final Handler handler = new Handler();
	/**
	 * Starts as the grey layer pair built in onCreate and, once the transition starts, holds the
	 * new background.
	 */
	private Drawable oldBackground = null;
	/**
	 * Grey start colour, used only for the first layer before onCreate overwrites it with the
	 * target colour.
	 */
	private int currentColor = 0xff666666;

	/**
	 * Lets an animated drawable redraw the action bar by setting itself as the background again,
	 * and routes its frame timing through handler using the uptime the drawable supplies.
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
	 * Builds a BP with its no-argument constructor; no extras or arguments are attached.
	 */
	public static BP newInstance() {

		BP f = new BP();
		return f;
	}

	/**
	 * Order matters here: rootView must be inflated before any findViewById on it, listeners are
	 * attached before the form is added to R.id.content, and doTask receives the title set earlier
	 * in this method.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter ntfydapt = new NotificationsInAppDBAdapter(
				this);
		// The adapter is opened, used for a single update with C23 and 1, and closed before any
		// layout work starts.
		ntfydapt.Open();
		ntfydapt.updateNotificationMenuRead("C23", "1");
		ntfydapt.close();

		getSupportActionBar().setTitle(
				String.valueOf(getResources()
						.getString(R.string.Blood_Pressure)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the form only enters the screen through the addView call at
		// the end of this method.
		rootView = inflater.inflate(R.layout.bp, null, false);

		// Starting frame of the fade: the grey colour stacked under the actionbar_bottom drawable.
		ColorDrawable frst = new ColorDrawable(currentColor);
		Drawable btm_1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] {
		frst, btm_1});
				
		
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable color = new ColorDrawable(currentColor);
		Drawable btm = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable drawable1 = new LayerDrawable(new Drawable[] {
			color, btm });
		
		getSupportActionBar().setBackgroundDrawable(drawable1);
		// Cross-fades from the grey pair to the new pair over 20 ms; this replaces the drawable1
		// background set just above.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, drawable1 });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// After this, oldBackground holds the current background, so a later fade from this field
		// would begin at the new colour.
		oldBackground = drawable1;
		setBanner("C23I");
		/* ########### ref click ############ */
		RelativeLayout layoutrefernce = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

		// Tapping the reference row opens CalcRefrence with an explicit intent and no extras.
		layoutrefernce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentExampleScreen = new Intent(BP.this,CalcRefrence.class);
				startActivity(intentExampleScreen);
			}
		});
		TextView bpres = (TextView) rootView.findViewById(R.id.bpres);
		final EditText txt_diastol = (EditText) rootView.findViewById(R.id.txt_diastol);
		final EditText txt_entrbp = (EditText) rootView.findViewById(R.id.txt_entrbp);
		final EditText txt_height = (EditText) rootView.findViewById(R.id.txt_height);
		final EditText txt_ageinyr = (EditText) rootView.findViewById(R.id.txt_ageinyr);
		final TextView bpres1 = (TextView) rootView.findViewById(R.id.bpres1);

		// Index 0 is the --Select-- placeholder, index 1 is boy and index 2 is girl.
		spinner1 = (Spinner)rootView.findViewById(R.id.spinner1);
		List<String> list = new ArrayList<String>();
		list.add("--"+getResources().getString(R.string.Select)+"--");
		list.add(getResources().getString(R.string.radio_boy));
		list.add(getResources().getString(R.string.radio_girl));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(dataAdapter);
		final RadioButton radioMale = (RadioButton) rootView.findViewById(R.id.radioMale);
		final RadioButton radioFemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
		Button btnenter = (Button) rootView.findViewById(R.id.btnenter);
		View.OnClickListener resetListener;
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		// Puts every input and result view back to its start: empty texts, the spinner on the
		// placeholder and male checked. resetListener only keeps a reference to this listener.
		btnreset.setOnClickListener(resetListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txt_diastol.setText("");
				txt_entrbp.setText("");
				txt_ageinyr.setText("");
				txt_height.setText("");
				bpres.setText("");
				bpres1.setText("");
				spinner1.setSelection(0);
				radioMale.setChecked(true);
				radioFemale.setChecked(false);
			}
		});

	
		btnenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fields are checked in order: age, then height, then systolic, then diastolic.
				// Each is checked for emptiness, then for digits with at most one dot, then for range.
				// The first failure shows one centred toast and stops. Ranges are inclusive: age
				// 0–17 years, height 0–200, each pressure 0–300.
				if (!(fullstop(txt_ageinyr).matches(""))) {
					// The pattern accepts "12", "12.", "12.5" and ".5" but rejects "-1", "1.2.3"
					// and "1e3", so signs and exponents never reach parseDouble.
					if (fullstop(txt_ageinyr).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
						// Both ends are inclusive: 17 passes and 17.5 fails.
						if (Double.parseDouble(fullstop(txt_ageinyr)) >= 0
								&& Double.parseDouble(fullstop(txt_ageinyr)) <= 17) {
							if (!(fullstop(txt_height).matches(""))) {
								if (fullstop(txt_height).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
									if (Double.parseDouble(fullstop(txt_height)) >= 0
											&& Double
													.parseDouble(fullstop(txt_height)) <= 200) {
										if (!(fullstop(txt_entrbp)
												.matches(""))) {
											if (fullstop(txt_entrbp)
													.matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
												if (Double
														.parseDouble(fullstop(txt_entrbp)) >= 0
														&& Double
																.parseDouble(fullstop(txt_entrbp)) <= 300) {
													if (!(fullstop(txt_diastol)
															.matches(""))) {
														if (fullstop(
																txt_diastol)
																.matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
															if (Double
																	.parseDouble(fullstop(txt_diastol)) >= 0
																	&& Double
																			.parseDouble(fullstop(txt_diastol)) <= 300) {
																// The keyboard is hidden only after all four fields
																// pass.
																InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
																imm.hideSoftInputFromWindow(txt_diastol
																				.getWindowToken(),
																		0);
																// Height goes to the lookup exactly as typed; only
																// the age is converted before the first query.
																String strheight = fullstop(txt_height);
																String gend;
																// The sex sent to the lookups comes from the radio
																// buttons as "m" or "f", not from spinner1.
																if (radioMale
																		.isChecked()) {
																	gend = "m";
																} else {
																	gend = "f";
																}
																// Age in months
																Double age = ((Double
																		.parseDouble(fullstop(txt_ageinyr)) * 12) + .5);
																bpval_adapter bpvaladpt = new bpval_adapter(
																		BP.this);
																// The adapter stays open until one of three exits:
																// the two early returns or the end of a full run,
																// and each of them closes both cur1 and the adapter.
																bpvaladpt.Open();
																// Queried with the height text, m or f, and the age
																// in months as text; for example, 5 years gives 5 *
																// 12 + 0.5 = 60.5, sent as "60.5".
																Cursor cur1 = bpvaladpt
																		.fetchgrowthBP(
																				strheight,
																				gend,
																				String.valueOf(age));
																// Percentile key for every later lookup. It is empty
																// when cur1 has no row or an empty first column. L
																// and P3 become P5, H and P97 become P95, and any
																// other value, such as P50, passes through
																// unchanged.
																String perone;
																if (cur1.getCount() != 0) {
																	if (!((cur1
																			.getString(0)).equals(""))) {
																		perone = cur1
																				.getString(0);
																		if (perone
																				.equals("L")
																				| perone.equals("P3")) {
																			perone = "P5";
																		} else if (perone
																				.equals("H")
																				| perone.equals("P97")) {
																			perone = "P95";
																		}
																	} else {
																		perone = "";
																	}
																} else {
																	perone = "";
																}
																String strbpval = fullstop(txt_entrbp);
																String strbpval_dia = fullstop(txt_diastol);
																// Unlike the cur1 query, the pressure lookups take
																// the age in years as typed, not in months.
																String strage = fullstop(txt_ageinyr);
																Cursor bponecur = bpvaladpt
																		.fetchbpval1(
																				strbpval,
																				perone,
																				strage,
																				gend,
																				"S");
																// A first column of p5 through p95 is joined to the
																// second column with a dash, so p50 with a second
																// column x gives p50-x; any other first column is
																// used alone, and no row leaves sysBP unchanged.
																if (bponecur
																		.getCount() != 0) {
																	if ((bponecur
																			.getString(0))
																			.equals("p5")
																			| (bponecur
																					.getString(0))
																					.equals("p10")
																			| (bponecur
																					.getString(0))
																					.equals("p25")
																			| (bponecur
																					.getString(0))
																					.equals("p50")
																			| (bponecur
																					.getString(0))
																					.equals("p75")
																			| (bponecur
																					.getString(0))
																					.equals("p90")
																			| (bponecur
																					.getString(0))
																					.equals("p95")) {
																		sysBP = bponecur
																				.getString(0)
																				+ "-"
																				+ bponecur
																						.getString(1);
																	} else {
																		sysBP = bponecur
																				.getString(0);
																	}
																}
																bponecur
																		.close();
																/********** Systolic StartBP ***************/
																normalL = null;
																normalU = null;
																// The 95 lookup runs only when the 50 lookup returns
																// a row, so a missing lower bound also leaves
																// normalU null.
																Cursor bponelow = bpvaladpt
																		.fetchbpval2(
																				perone,
																				"50",
																				"S",
																				strage,
																				gend);
																if (bponelow
																		.getCount() != 0) {
																	normalL = bponelow
																			.getString(0);
																	Cursor bponeupp = bpvaladpt
																			.fetchbpval2(
																					perone,
																					"95",
																					"S",
																					strage,
																					gend);
																	if (bponeupp
																			.getCount() != 0) {
																		normalU = bponeupp
																				.getString(0);
																	}
																	bponeupp
																			.close();
																}
																bponelow
																		.close();
																// If either bound is missing, both result views are
																// blanked and cur1 and the adapter are closed, so
																// neither pressure is reported.
																if (normalL == null || normalU == null) {
																	bpres.setText("");
																	bpres1.setText("");
																	cur1.close();
																	bpvaladpt.Close();
																	return;
																}
																strNormalSys = normalL
																		+ " and "
																		+ normalU;
																// These parses need the table values to be numeric
																// text.
																normalSysStart=Double.parseDouble(normalL);
																normalSysEnd=Double.parseDouble(normalU);
																/********** Diastolic BP ***************/
																Cursor bponetwo = bpvaladpt
																		.fetchbpval1(
																				strbpval_dia,
																				perone,
																				strage,
																				gend,
																				"D");
																// Same pattern as the systolic pass, using the
																// diastolic text and D; its result also lands in
																// sysBP.
																if (bponetwo
																		.getCount() != 0) {
																	if ((bponetwo
																			.getString(0))
																			.equals("p5")
																			| (bponetwo
																					.getString(0))
																					.equals("p10")
																			| (bponetwo
																					.getString(0))
																					.equals("p25")
																			| (bponetwo
																					.getString(0))
																					.equals("p50")
																			| (bponetwo
																					.getString(0))
																					.equals("p75")
																			| (bponetwo
																					.getString(0))
																					.equals("p90")
																			| (bponetwo
																					.getString(0))
																					.equals("p95")) {
																		sysBP = bponetwo
																				.getString(0)
																				+ "-"
																				+ bponetwo
																						.getString(1);
																	} else {
																		sysBP = bponetwo
																				.getString(0);
																	}
																}
																bponetwo
																		.close();
																// Cleared again so bounds left from the systolic
																// pass cannot get past the diastolic null check
																// below.
																normalL = null;
																normalU = null;
																Cursor bponelowdia = bpvaladpt
																		.fetchbpval2(
																				perone,
																				"50",
																				"D",
																				strage,
																				gend);
																if (bponelowdia
																		.getCount() != 0) {
																	normalL = bponelowdia
																			.getString(0);
																	Cursor bponeuppdia = bpvaladpt
																			.fetchbpval2(
																					perone,
																					"95",
																					"D",
																					strage,
																					gend);
																	if (bponeuppdia
																			.getCount() != 0) {
																		normalU = bponeuppdia
																				.getString(0);
																	}
																	bponeuppdia
																			.close();
																}
																bponelowdia
																		.close();
																// Same early exit as the systolic pass; the systolic
																// result computed above is not shown either.
																if (normalL == null || normalU == null) {
																	bpres.setText("");
																	bpres1.setText("");
																	cur1.close();
																	bpvaladpt.Close();
																	return;
																}
																strNormalDia = normalL + " "
																		+ getResources()
																		.getString(R.string.and)
																		+ " "
																		+ normalU;
																
																// Diastolic bounds parsed the same way as the
																// systolic ones.
																normalDiaStart=Double.parseDouble(normalL);
																normalDiaEnd=Double.parseDouble(normalU);
																

																Double valsbp = Double
																		.parseDouble(fullstop(txt_entrbp));
																Double valdpb = Double
																		.parseDouble(fullstop(txt_diastol));
																String sysResult = ""+getResources().getString(R.string.The_normal_Systolic_BP_is_between)+" "+strNormalSys+" (mmHg).";
																// Only strict comparisons leave the band. With
																// bounds 95 and 110, a reading of 94 is reported as
																// low and 111 as high, while 95, 100 and 110 are all
																// normal.
																sysResult = valsbp < normalSysStart ? sysResult + getResources().getString(R.string.The_given_Systolic_BP_less_than_normal):
																	valsbp> normalSysEnd? sysResult + getResources().getString(R.string.The_given_Systolic_BP_higher_than_normal): 
																		sysResult+getResources().getString(R.string.The_given_Systolic_BP_normal);
																String diaResult ="";
																diaResult = ""+getResources().getString(R.string.The_normal_Diastolic_BP_is_between)+" "+strNormalDia+"  (mmHg).";
																// The same three-way choice, made for the diastolic
																// reading against its own bounds.
																diaResult = valdpb < normalDiaStart ? diaResult + getResources().getString(R.string.The_given_Diastolic_BP_less_than_normal) :
																	valdpb > normalDiaEnd? diaResult +getResources().getString(R.string.The_given_Diastolic_BP_higher_than_normal):diaResult +getResources().getString(R.string.The_given_Diastolic_BP_normal);
																// On a full run, the first view gets the systolic
																// text and the second gets the diastolic text.
																bpres.setText(sysResult);
																bpres1.setText(diaResult);										
															
																// Closed only here on a full run; the three cursors
																// per pass were closed as each one was read.
																cur1.close();
																bpvaladpt.Close();
															} else {
																// Innermost failure: the diastolic value is outside
																// 0 to 300.
																Toast toast = Toast
																		.makeText(
																				BP.this,
																				getResources()
																						.getString(
																								R.string.Enter_Diastolic_Pressure_Upto_300_mmHg),
																				Toast.LENGTH_SHORT);
																toast.setGravity(
																		Gravity.CENTER,
																		0, 0);
																toast.show();
															}
														} else {
															// The diastolic text is not a plain unsigned number.
															Toast toast = Toast
																	.makeText(
																			BP.this,
																			getResources()
																					.getString(
																							R.string.Only_Numbers_are_allowed),
																			Toast.LENGTH_SHORT);
															toast.setGravity(
																	Gravity.CENTER,
																	0, 0);
															toast.show();
														}
													} else {
														// Diastolic is empty, checked only after age, height
														// and systolic all passed.
														Toast toast = Toast
																.makeText(
																		BP.this,
																		getResources()
																				.getString(
																						R.string.Please_Enter_Diastolic_Value),
																		Toast.LENGTH_SHORT);
														toast.setGravity(
																Gravity.CENTER,
																0, 0);
														toast.show();
													}
												} else {
													// The systolic value is outside 0 to 300.
													Toast toast = Toast
															.makeText(
																	BP.this,
																	getResources()
																			.getString(
																					R.string.Enter_Systolic_Pressure_Upto_300_mmHg),
																	Toast.LENGTH_SHORT);
													toast.setGravity(
															Gravity.CENTER, 0,
															0);
													toast.show();
												}
											} else {
												Toast toast = Toast
														.makeText(
																BP.this,
																getResources()
																		.getString(
																				R.string.Only_Numbers_are_allowed),
																Toast.LENGTH_SHORT);
												toast.setGravity(
														Gravity.CENTER, 0, 0);
												toast.show();
											}
										} else {
											Toast toast = Toast
													.makeText(
															BP.this,
															getResources()
																	.getString(
																			R.string.Please_Enter_Systolic_Value),
															Toast.LENGTH_SHORT);
											toast.setGravity(Gravity.CENTER,
													0, 0);
											toast.show();
										}
									} else {
										// The height value is outside 0 to 200.
										Toast toast = Toast
												.makeText(
														BP.this,
														getResources()
																.getString(
																		R.string.Enter_Height_Upto_200_cm),
														Toast.LENGTH_SHORT);
										toast.setGravity(Gravity.CENTER, 0, 0);
										toast.show();
									}
								} else {
									Toast toast = Toast
											.makeText(BP.this,
													getResources()
															.getString(
																	R.string.Only_Numbers_are_allowed),
													Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();
								}
							} else {
								Toast toast = Toast.makeText(
										BP.this,
										getResources()
												.getString(
														R.string.Please_Enter_Height),
										Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
						} else {
							// The age value is outside 0 to 17 years.
							Toast toast = Toast
									.makeText(
											BP.this,
											getResources()
													.getString(
															R.string.Enter_Age_Upto_17_Years),
											Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					} else {
						Toast toast = Toast.makeText(
								BP.this,
								getResources().getString(R.string.Only_Numbers_are_allowed),
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				} else {
					// Outermost failure: the age is empty, so no other field is checked.
					Toast toast = Toast.makeText(
							BP.this,
							getResources().getString(R.string.Please_Enter_Age_in_Years),
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}

		});

		// Adds rootView at index 0 of the content frame, so it is drawn beneath any children the
		// frame already has.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// doTask receives the title set at the start of onCreate from R.string.Blood_Pressure.
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Hides menuSearch only when the launching intent carries frmsrch equal to "y"; no extras or a
	 * missing key leave it visible, and the method always returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {

			String frm_search = extras.getString("frmsrch");
			if (frm_search != null) {
				if (frm_search.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

	/**
	 * Scales, rounds to the nearest long with halves going up, then scales back: roundnum(3.14159,
	 * 2) gives round(314.159) = 314, then 3.14.
	 */
	public double roundnum(double calval, int places) {

		double scale = Math.pow(10, places);
		return Math.round(calval * scale) / scale;
	}

}
