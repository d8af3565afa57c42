/*
 * Computes a predicted peak respiratory flow in litres per second from age, height and, for
 * adults, sex. It then rates an entered actual peak flow as a percentage of that prediction, in a
 * red, yellow or green zone. onCreate builds everything: it inflates the form, styles the action
 * bar and wires listeners that share the htunit field, which records the unit the height box holds
 * so the cm and inch buttons can convert its text in place. The calculate handler checks height
 * and then age, returning on the first failure with a centred toast, then picks a formula by age
 * band and writes both result lines. roundnum supplies the two-decimal rounding used for display
 * and conversion.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

public class PredictedMeanPeak extends MainActivity {
	
	/**
	 * Set by the calculate handler: Meanpeak holds the last predicted flow in L/sec and flow the
	 * last actual-to-predicted percentage, already rounded to a whole number.
	 */
	double flow,Meanpeak;
	private final Handler handler = new Handler();
	public static final String TAG = "PredictedMeanPeak";
	private Spinner spinner1;

	FrameLayout content;
	protected String strText;

	private Drawable oldBackground = null;
	/**
	 * Starting colour of the action bar fade; onCreate later replaces it with the target colour.
	 */
	private int currentColor = 0xFF666666;
	View rootView;

	/**
	 * Unit of the number currently in the height box, "cm" or "inch"; the two unit radio buttons
	 * read it to decide whether to convert and then overwrite it, while reset and restore set it
	 * directly.
	 */
	String htunit = "cm";


	public static PredictedMeanPeak newInstance() {
		PredictedMeanPeak fragment = new PredictedMeanPeak();

		return fragment;
	}
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		// The adapter is opened only around this single update of the "C28" entry and closed
		// straight after.
		NotificationsInAppDBAdapter obj = new NotificationsInAppDBAdapter(this);
		obj.Open();
		obj.updateNotificationMenuRead("C28","1");
		obj.close();

		getSupportActionBar().setTitle(""+getResources().getString(R.string.Predicted_Mean_Peak_Respiratory_Flow_Rates));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; it is attached to the content frame at the end of onCreate,
		// and every view lookup below goes through rootView.
		rootView = inflater.inflate(R.layout.predictedmeanpeak, null, false);
		
		RelativeLayout reference_layout = (RelativeLayout)rootView.findViewById( R.id.layout_reference );
		reference_layout.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick( View v ) {
				Intent addIntent = new Intent(PredictedMeanPeak.this, CalcRefrence.class);
                startActivity(addIntent);
				
			}
		});
		ColorDrawable colorDrawable;
		Drawable bottomDrawable;

		// Initialize old drawable (currentColor is the color of the action bar)
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		// From here currentColor is the target colour; both layer pairs put the same bottom
		// drawable over a solid colour.
		currentColor = Color.parseColor("#FF097679");

		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		// Set new background
		getSupportActionBar().setBackgroundDrawable(newBackground);

		// Transit from old background to new one 
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });

		// The transition drawable replaces the plain new background just set, and
		// startTransition(20) fades from the old layer pair to the new one over 20 milliseconds.
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);


		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Reset old background with new one
		oldBackground = newBackground;

		setBanner("C28I");

		// Declared final so the anonymous listeners below can capture them.
		final RadioButton Rbcmprage = (RadioButton) rootView.findViewById(R.id.radioCM);
		final RadioButton Rbinprage = (RadioButton) rootView.findViewById(R.id.radioIN);
		final RadioButton Rbmale = (RadioButton) rootView.findViewById(R.id.radioMale);
		final RadioButton Rbfemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
		final EditText txt_pmprage = (EditText)rootView.findViewById(R.id.txt_pmprage);
		final EditText txt_pmprht = (EditText)rootView.findViewById(R.id.txt_pmprht);
		final EditText txt_pmprapfr = (EditText)rootView.findViewById(R.id.txt_pmprapfr);
		final TextView pmprespiresult = (TextView)rootView.findViewById(R.id.pmprespiresult);
		final TextView pmprespiresult1 = (TextView)rootView.findViewById(R.id.pmprespiresult1);
		Button calcbtn = (Button)rootView.findViewById(R.id.btncalctemp);
		Button resetbtn = (Button)rootView.findViewById(R.id.btnreset);

		final RelativeLayout sexlyt = (RelativeLayout)rootView.findViewById(R.id.pmprsexlyt);

		spinner1 = (Spinner)rootView.findViewById(R.id.spinner1);
		
	    // Unit choices for the spinner; reset moves it back to position 0, "cm".
	    List<String> list = new ArrayList<String>();
        list.add("cm");
        list.add("inch");
        
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this,
              R.layout.spinner_item,
                list);
       adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       
       
        spinner1.setAdapter(adp1);
		
		

		// The sex selector is shown only for ages 18 to 80, the band whose formulas depend on sex.
		// Empty text, or text that is not yet a number such as a lone dot, leaves the visibility
		// as it was.
		txt_pmprage.addTextChangedListener(new TextWatcher() {               
					public void afterTextChanged(Editable s) {
						String val = txt_pmprage.getText().toString();
						if (val.matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
							double prage = Double.parseDouble(val);
							if (prage >= 18 && prage <= 80) {
								sexlyt.setVisibility(View.VISIBLE);

							} else {
								sexlyt.setVisibility(View.GONE);
							}
						}
					}

					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				}
				);

		Rbcmprage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Text that is empty or not a plain number, such as a lone dot, is left as it is.
				if ( txt_pmprht.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+") ) {
					double data = Float.parseFloat(txt_pmprht.getText().toString());
					double result;
					if ( htunit.equals( "cm" ) ) {
						result = data;
					} else if ( htunit.equals( "inch" ) ) {
						data = data / 0.393701;
						result = data;
					} else {
						result = data;
					}

					txt_pmprht.setText(""+String.valueOf( roundnum( result, 2 )));
				}
				// Updated only after the conversion, so the check above sees the previous
				// unit; an empty box still takes the new unit.
				htunit = "cm";
			}
		});

		Rbinprage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if ( txt_pmprht.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+") ) {
					double data = Float.parseFloat(txt_pmprht.getText().toString());
					double result;
					if ( htunit.equals( "cm" ) ) {
						// Example: 170 cm times 0.393701 is 66.92917, which roundnum shows as
						// 66.93; going back, dividing 66.93 by 0.393701 gives about 170.002, shown
						// as 170.0.
						data = data * 0.393701;
						result = data;
					} else if ( htunit.equals( "inch" ) ) {
						result = data;
					} else {
						result = data;
					}

					txt_pmprht.setText(""+String.valueOf(roundnum(result,2)));
				}
				htunit = "inch";
			}
		});


		// Returns the form to its first state: empty inputs and results, cm with htunit set to
		// match, and male selected.
		resetbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			spinner1.setSelection(0);
				pmprespiresult.setText("");
				pmprespiresult1.setText("");
				txt_pmprage.setText("");
				txt_pmprht.setText("");
				txt_pmprapfr.setText("");	
				Rbcmprage.setChecked(true);
				Rbinprage.setChecked(false);
				htunit = "cm";
				Rbmale.setChecked(true);
				Rbfemale.setChecked(false);
			}

		});

		calcbtn.setOnClickListener(new View.OnClickListener() {
			
			

			public void onClick(View v) {
				
					int prgrmaxval = 229;
				// This local shadows the field and only labels the range message; the radio
				// buttons decide the limit of 229 cm or 90 inches.
				String htunit = "cm";
          			if (Rbcmprage.isChecked()) {
					// cm
					prgrmaxval = 229;
					htunit = "cm";
				} else if (Rbinprage.isChecked()) {
					// inch
					prgrmaxval = 90;
					htunit = "inch";
				}
				// Checks run in this order: height present, numeric, in range, then the same for
				// age up to 80; each failure shows a centred toast and returns before any result
				// text changes.
				if (!txt_pmprht.getText().toString().matches("")) {
					// Only digits with at most one decimal point pass this check, so a minus sign
					// or a lone dot is rejected here, before the range check.
					if (txt_pmprht.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
						if (Double.parseDouble(txt_pmprht.getText().toString()) < 0 || Double.parseDouble(txt_pmprht.getText().toString()) > prgrmaxval) {
							Toast toast = Toast.makeText(
									PredictedMeanPeak.this,
									"Enter Height between 0 to " + prgrmaxval
											+ " " + htunit + ".",
									Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							return;
						}

					} else {
						Toast toast = Toast.makeText(PredictedMeanPeak.this,
								"Only Numbers are allowed.",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						return;
					}
				} else {
					Toast toast = Toast.makeText(PredictedMeanPeak.this,
							"Please Enter Height.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}

				if (!txt_pmprage.getText().toString().matches("")) {
					if (txt_pmprage.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
						if (Double.parseDouble(txt_pmprage.getText().toString()) < 0 || Double.parseDouble(txt_pmprage.getText().toString()) > 80) {
							Toast toast = Toast.makeText(
									PredictedMeanPeak.this,
									"Enter Age between 0 to 80 years.",
									Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							return;
						}
					} else {
						Toast toast = Toast.makeText(PredictedMeanPeak.this,
								"Only Numbers are allowed.",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						return;
					}
				} else {
					Toast toast = Toast.makeText(PredictedMeanPeak.this,
							"Please Enter Age.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}

				// Both strings already passed the numeric pattern, which allows no spaces, so
				// these parses succeed and trim has nothing to remove.
				double prage = Double.parseDouble(txt_pmprage.getText()
						.toString().trim());
				double prht = Double.parseDouble(txt_pmprht.getText()
						.toString().trim());

				// Ages under 5, or between the bands such as 17.5, match neither branch, so both
				// result lines keep their earlier text.
				if (prage >= 5 && prage <= 17) {
					// for 5yrs to 17yrs value contains only height and age. but
					// for > 18yrs value contains both sex and age
					if ( Rbinprage.isChecked() ) {
						prht = prht / 0.393701; // convert inch into cm
					}

					// Height here is in cm: 140 cm gives ((140 - 100) * 5 + 100) / 60 = 300 / 60 =
					// 5.0 L/sec.
					Meanpeak = ((prht - 100) * 5 + 100) / 60;
					
					pmprespiresult.setText("Estimated Peak Flow: "+String.valueOf(roundnum(Meanpeak,2)) +" L/sec");
						// An empty or lone-dot actual rate is rewritten to 0 in the box, so an
						// empty box still yields a line: 0 % in the red zone.
						if ( txt_pmprapfr.getText().toString().equals("")
								|| txt_pmprapfr.getText().toString().equals(".") ) {
							txt_pmprapfr.setText("0");
						}
						double f = Double.parseDouble(txt_pmprapfr.getText()
								.toString());
						// The actual rate must lie in 0 to 13 L/sec; outside that the variability
						// line is cleared and a toast shown, while the predicted line stays.
						// Example: 3 against a predicted 5.0 gives 60, printed as 60.0 % because
						// the rounded value is still a double.
						if (f >= 0 && f <= 13) {
							flow = (f / Meanpeak) * 100;
							flow = Math.round(flow);

							// Zones: under 50 red, 50 to 80 inclusive yellow, above 80 green.
							if (flow < 50) {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Red zone )");
							} else if (flow >= 50 && flow <= 80) {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Yellow zone )");
							} else {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Green zone )");
							}
						} else {
						pmprespiresult1.setText("");	
						Toast toast = Toast.makeText(
										PredictedMeanPeak.this,
										"Enter Actual peak flow rate between 0 to 13.",
										Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
					
					
				} else if (prage >= 18 && prage <= 80) {
					// Adult formulas take height in metres, so inches scale by 0.0254 and
					// centimetres by 0.01.
					if (Rbinprage.isChecked()) {
						// inch
						prht = prht * 0.0254;
					} else if (Rbcmprage.isChecked()) {
						prht = prht * 0.01;
					}
					if ( Rbmale.isChecked() ) {
						// Example: male, 175 cm, age 40: 1.75 * 5.48 + 1.58 - 40 * 0.041 = 9.59 +
						// 1.58 - 1.64 = 9.53 L/sec; the * 60 / 60 leaves the value unchanged.
						Meanpeak = (prht * 5.48 + 1.58 - prage * 0.041) * 60 / 60;
						pmprespiresult.setText("Estimated Peak Flow: "+String.valueOf(roundnum(Meanpeak,2)) +" L/sec");
					} else if ( Rbfemale.isChecked() ) {
						// Example: female, 160 cm, age 30: 1.6 * 3.72 + 2.24 - 30 * 0.030 = 5.952
						// + 2.24 - 0.9 = 7.292, shown as 7.29.
						Meanpeak = (prht * 3.72 + 2.24 - prage * 0.030) * 60 / 60;
						pmprespiresult.setText("Estimated Peak Flow: "+String.valueOf(roundnum(Meanpeak,2)) +" L/sec");
					}

					// Unlike the child band, an empty actual rate here skips the variability line
					// and leaves its previous text in place.
					if (!txt_pmprapfr.getText().toString().equals("")) {

						double f = Double.parseDouble(txt_pmprapfr.getText()
								.toString());
						if (f >= 0 && f <= 13) {
							flow = (f / Meanpeak) * 100;
							flow = Math.round(flow);

							if (flow < 50) {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Red zone )");
							} else if (flow >= 50 && flow <= 80) {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Yellow zone )");
							} else {
								pmprespiresult1
										.setText("Peak flow variability: "
												+ flow + " % ( Green zone )");
							}
						} else {
						pmprespiresult1.setText("");	
						Toast toast = Toast.makeText(
										PredictedMeanPeak.this,
										"Enter Actual peak flow rate between 0 to 13.",
										Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
					}
					
				}

				

			}
		});

		// content is looked up in the activity's own layout, not in rootView; adding at index 0
		// puts the form first among the frame's children.
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The height comes back already in the restored unit, which a click would convert again,
		// so htunit just takes that unit.
		if (((RadioButton) rootView.findViewById(R.id.radioIN)).isChecked())
			htunit = "inch";
	}

	/**
	 * Runs the star lookup for this page's title, then checks the launch extras; it returns true
	 * whether or not the search item was hidden.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		// Hide the search item when opened from search results
		Bundle b = getIntent().getExtras();
		if (b != null) {
			String frmsearch = b.getString("frmsrch");
			if (frmsearch != null && frmsearch.equals("y")) {
				menuSearch.setVisible(false);
			}
		}
		return true;

	}

	/**
	 * Routes a drawable's redraws to the action bar background and its frame scheduling to the
	 * shared handler, posting at the given time and removing by runnable.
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
	 * Rounds by scaling with 10 to the power decimalndx: roundnum(3.14159, 2) scales to 314.159,
	 * Math.round gives 314, and dividing back yields 3.14.
	 */
	public double roundnum(double number, int decimalndx) {
        double tempnumber;
       

        tempnumber = number * (Math.pow(10, decimalndx));
        tempnumber = Math.round(tempnumber);

        tempnumber = tempnumber / (Math.pow(10, decimalndx));
        return tempnumber;
}

}
