/*
 * Screen of a calculator that corrects a cerebrospinal fluid protein value for protein added by
 * contaminating blood. onCreate sets up the action bar colour transition and the reference link,
 * then inflates the form, wires a text watcher to each of the five inputs and a listener to the
 * decimals spinner, and adds the form to the content frame. Each watcher records in its own flag
 * whether its field has text and then calls calculateFunction. That method computes and formats a
 * result only when all five flags are set, and otherwise clears the result.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CSF_Protein_Concentration_Correction extends MainActivity {
	public static final String TAG = "CSF_Protein_Concentration_Correction";

	public CSF_Protein_Concentration_Correction() {

	}

	/**
	 * Builds the activity with the empty constructor; no fields are set here, because the views
	 * are looked up in onCreate.
	 */
	public static CSF_Protein_Concentration_Correction newInstance() {
		CSF_Protein_Concentration_Correction csf = new CSF_Protein_Concentration_Correction();
		return csf;
	}

	View rootView;
	FrameLayout content;

	EditText ed_protein_csf, ed_protein_serum, ed_hct, ed_rbc_csf, ed_rbc_blood;
	TextView txt_protein_result;
	Spinner decimal_spinner;
	/**
	 * Stays empty until the spinner reports a selection; calculateFunction treats any value other
	 * than "0" to "3" as two decimals.
	 */
	String decimal_value = "";
	/**
	 * The five flags record whether each input field has text, as judged by the length of
	 * fullstop() for that field.
	 */
	boolean protein_csf = false;
	boolean protein_serum = false;
	boolean hct = false;
	boolean rbc_csf = false;
	boolean rbc_blood = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Marks the "C136" in-app notification as read; the adapter is opened before the update
		// and closed right after it.
		NotificationsInAppDBAdapter inappDB = new NotificationsInAppDBAdapter(
				CSF_Protein_Concentration_Correction.this);
		inappDB.Open();
		inappDB.updateNotificationMenuRead("C136", "1");
		inappDB.close();
		// The old background uses currentColor before it is reassigned, so it starts from the
		// field's initial grey 0xFF666666, while the new layer uses the teal colour parsed next.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable });
		this.getSupportActionBar().setBackgroundDrawable(layerDrawable);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, layerDrawable });
		this.getSupportActionBar().setBackgroundDrawable(td);
		// Fades from the old layered background to the new one over 20 ms; oldBackground then
		// keeps the new layer as the start point for any later transition.
		td.startTransition(20);
		this.getSupportActionBar().setDisplayShowTitleEnabled(true);
		this.getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		setBanner("C136I");
		this.getSupportActionBar().setTitle(
				"CSF Protein Concentration Correction in Blood Contaminated CSF");
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(this.getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(
				R.layout.csf_protein_concentration_correction, null, false);
		RelativeLayout layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds the reference as a small HTML page that is handed to CalcRefrence through
				// the "reftext" extra, with the calculator title sent as "calcname".
				String refrence = "<html><head>"
						+ "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
						+ "</head><body>" + "<span style='font-size:15px;"
						+ "font-weight:bold;" + "'>Reference" + "</span><br />"
						+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;"
						+ "margin-top:5px;" + "'>"
						+ "<li>Jurado R, Walker HK. Cerebrospinal Fluid in Clinical Methods: The History, Physical, and Laboratory Examinations. 3rd edition. 1990; Chapter 74.</li><br />"
						+ "<br />";
				refrence += "</body></html>";

				Intent intent = new Intent(
						CSF_Protein_Concentration_Correction.this,
						CalcRefrence.class);
				intent.putExtra("calcname",
						"CSF Protein Concentration Correction in Blood Contaminated CSF");
				intent.putExtra("reftext", refrence);
				startActivity(intent);
			}
		});

		decimal_spinner = (Spinner) rootView.findViewById(R.id.decimal_spinner);
		ed_protein_csf = (EditText) rootView.findViewById(R.id.ed_protein_csf);
		ed_protein_serum = (EditText) rootView
				.findViewById(R.id.ed_protein_serum);
		ed_hct = (EditText) rootView.findViewById(R.id.ed_hct);
		ed_rbc_csf = (EditText) rootView.findViewById(R.id.ed_rbc_csf);
		ed_rbc_blood = (EditText) rootView.findViewById(R.id.ed_rbc_blood);
		txt_protein_result = (TextView) rootView
				.findViewById(R.id.txt_protein_result);

		String[] myDecimal = { "0", "1", "2", "3" };
		ArrayAdapter<String> decimalAdapter = new ArrayAdapter<String>(
				CSF_Protein_Concentration_Correction.this,
				android.R.layout.simple_list_item_1, myDecimal);
		decimal_spinner.setAdapter(decimalAdapter);
		// Index 2 selects "2", which matches the two-decimal default that calculateFunction uses
		// while decimal_value is still empty.
		decimal_spinner.setSelection(2);
		ed_protein_csf.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Both branches recalculate, so clearing a field also clears the shown result,
				// because its flag is now false.
				if (fullstop(ed_protein_csf).length() != 0) {
					protein_csf = true;
					calculateFunction();
				} else {
					protein_csf = false;
					calculateFunction();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ed_protein_serum.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (fullstop(ed_protein_serum).length() != 0) {
					protein_serum = true;
					calculateFunction();
				} else {
					protein_serum = false;
					calculateFunction();
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ed_hct.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (fullstop(ed_hct).length() != 0) {
					hct = true;
					calculateFunction();
				} else {
					hct = false;
					calculateFunction();
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ed_rbc_csf.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (fullstop(ed_rbc_csf).length() != 0) {
					rbc_csf = true;
					calculateFunction();
				} else {
					rbc_csf = false;
					calculateFunction();
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ed_rbc_blood.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (fullstop(ed_rbc_blood).length() != 0) {
					rbc_blood = true;
					calculateFunction();
				} else {
					rbc_blood = false;
					calculateFunction();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		decimal_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Stores the label text ("0" to "3") rather than the position; calculateFunction
				// compares against these strings.
				decimal_value = decimal_spinner.getItemAtPosition(position)
						.toString();
				calculateFunction();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		// R.id.content is looked up in the activity's own view, not in rootView; the form is
		// inserted at index 0, beneath any other children of that frame.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Recomputes on every edit and on every spinner change, so the result always reflects the
	 * current field contents.
	 */
	public void calculateFunction() {

		if ((protein_csf == true) && (protein_serum == true) && (hct == true)
				&& (rbc_csf == true) && (rbc_blood == true)) {

			double iTemp_Protein_Csf = Double
					.parseDouble(fullstop(ed_protein_csf).toString());
			// Serum protein is scaled by 1000, hematocrit is divided by 100 so a percentage
			// becomes a fraction, and blood RBC is scaled by 1,000,000. CSF protein and CSF RBC
			// are used as entered.
			double iTemp_Protein_Serum = Double
					.parseDouble(fullstop(ed_protein_serum).toString())
					* 1000.0;
			double iTemp_HCT = Double.parseDouble(fullstop(ed_hct).toString())
					/ 100.0;
			double iTemp_RBC_Csf = Double.parseDouble(fullstop(ed_rbc_csf)
					.toString());
			double iTemp_RBC_Blood = Double
					.parseDouble(fullstop(ed_rbc_blood).toString()) * 1000000.0;
			// A blood RBC of zero would divide by zero in the correction, so the result is cleared
			// instead.
			if (iTemp_RBC_Blood == 0) {
				txt_protein_result.setText("");
				return;
			}

			// Subtract the protein contributed by the contaminating blood
			double csfcorrectval = iTemp_Protein_Csf
					- (iTemp_Protein_Serum * (1.0 - iTemp_HCT) * iTemp_RBC_Csf / iTemp_RBC_Blood);

			// The rounded double is shown through String.valueOf, so a whole number prints with
			// ".0". For example, rounding 92.3 to zero decimals displays "92.0".
			if (decimal_value.equals("0")) {
				txt_protein_result
						.setText(String.valueOf(roundDecimals(csfcorrectval)));
			} else if (decimal_value.equals("1")) {
				txt_protein_result
						.setText(String.valueOf(roundOneDecimals(csfcorrectval)));
			} else if (decimal_value.equals("2")) {
				txt_protein_result
						.setText(String.valueOf(roundTwoDecimals(csfcorrectval)));
			} else if (decimal_value.equals("3")) {
				txt_protein_result
						.setText(String.valueOf(roundThreeDecimals(csfcorrectval)));
			} else {
				txt_protein_result
						.setText(String.valueOf(roundTwoDecimals(csfcorrectval)));
			}

		} else {
			txt_protein_result.setText("");
		}
	}

	/**
	 * Rounds by formatting with DecimalFormat, which uses HALF_EVEN rounding by default, and
	 * parsing the text back. US symbols keep the decimal separator a dot, so Double.valueOf can
	 * parse it in any device locale. Example: 1.23456 gives "1.23", then 1.23.
	 */
	double roundTwoDecimals(double d) {

		DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Same format-and-parse rounding as roundTwoDecimals, with one optional fraction digit; 92.34
	 * gives "92.3".
	 */
	double roundOneDecimals(double d) {

		DecimalFormat twoDForm = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * The "#" pattern has no fraction digits, so the value is rounded to a whole number before
	 * being parsed back as a double.
	 */
	double roundDecimals(double d) {

		DecimalFormat twoDForm = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Same approach with up to three fraction digits; "#" drops trailing zeros, so 1.5 stays
	 * "1.5".
	 */
	double roundThreeDecimals(double d) {

		DecimalFormat threeDForm = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
		return Double.valueOf(threeDForm.format(d));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * The handler is created on the thread that constructs the activity, and scheduleDrawable
	 * posts drawable animation steps to it.
	 */
	private final Handler handler = new Handler();
	/**
	 * These fields are initialised at construction, before onCreate runs, so onCreate can read
	 * currentColor's grey before replacing it.
	 */
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	/**
	 * Forwards drawable invalidation to the action bar by re-setting the drawable as its
	 * background, and forwards frame scheduling and unscheduling to the handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// postAtTime takes an uptime-based time, which is the timebase a Drawable passes as
			// "when".
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
}
