/*
 * An activity screen for weaning indices: nine numeric fields feed one calculate method, which
 * writes a CROP index and a rapid shallow breathing index, each with an interpretation line, into
 * a single result view. onCreate marks a notification entry read, fades the action bar colour in,
 * inflates the form into the inherited content frame and attaches listeners. Every text change in
 * any field, and the button, calls the same calculate method, so the result follows the input as
 * it is typed. calculate only computes once all nine fields hold text.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CROP_INDEX extends MainActivity {

	public static final String TAG = "CROP_INDEX";
	/**
	 * Layout inflated in onCreate with no parent; it becomes visible only after being added to the
	 * content frame at the end of onCreate.
	 */
	View rootView;
	TextView result;
	/**
	 * The nine inputs read by calculate; each also has its own watcher that calls calculate after
	 * every edit.
	 */
	EditText txt_pmax, txt_paco, txt_pao2, txt_peep, txt_pip, txt_flo,
			txt_mvb, txt_resprate, txt_tidavol;
	Button calculate;
	FrameLayout content;
	String msg;
	RelativeLayout layout_reference;

	// The handler
	private final Handler handler = new Handler();

	// Old Background Drawable
	private Drawable oldBackground = null;

	// Current Color
	private int currentColor = 0xFF666666;

	// Forwards drawable redraws and scheduling to the action bar and handler
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// Drawable.Callback gives when in SystemClock.uptimeMillis time, the same clock
			// Handler.postAtTime expects, so the value is passed through unchanged.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the adapter, sets the notification menu entry keyed "C232" to "1", and closes it
		// again, all before any layout work.
		NotificationsInAppDBAdapter mNotificationsInFileAdapter = new NotificationsInAppDBAdapter(	this);						
		mNotificationsInFileAdapter.Open();
		mNotificationsInFileAdapter.updateNotificationMenuRead("C232", "1");
		mNotificationsInFileAdapter.close();
		
		// New actionbar colour CODE
		oldBackground = new ColorDrawable(currentColor);
		Drawable bg = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The starting background stacks the grey currentColor under the actionbar_bottom
		// drawable, so both ends of the transition share the same bottom layer.
		oldBackground = new LayerDrawable(new Drawable[] { oldBackground, bg });
		currentColor = Color.parseColor("#ff097679");
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bd = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable td = new LayerDrawable(new Drawable[] { colorDrawable, bd });
		getSupportActionBar().setBackgroundDrawable(td);

		// Create the details of the transition
		TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
				oldBackground, td });

		// Show the transition on the action bar
		getSupportActionBar().setBackgroundDrawable(trans);

		// Set the wanted transition duration
		trans.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// After the fade starts, oldBackground holds the teal layered drawable, so any later
		// transition would start from the colour now shown.
		oldBackground = td;

		// END CODE FOR ACTIONBAR COLOUR

		setBanner("C232I");
		getSupportActionBar().setTitle("Predictive Indices for Weaning");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// doTask receives the title text, so setTitle has to run before this line.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false, so the view stays detached until content.addView at the end of
		// onCreate; index 0 there makes it the first child of the frame.
		rootView = inflater.inflate(R.layout.activity_crop__index, null, false);

		layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(CROP_INDEX.this,
						CalcRefrence.class);
				// The reference screen gets the same title string under the calcname extra.
				intent.putExtra("calcname", "Predictive Indices for Weaning");

				startActivity(intent);

			}
		});

		txt_pmax = (EditText) rootView.findViewById(R.id.txt_pmax);

		txt_paco = (EditText) rootView.findViewById(R.id.txt_paco);

		txt_pao2 = (EditText) rootView.findViewById(R.id.txt_pao2);

		txt_peep = (EditText) rootView.findViewById(R.id.txt_peep);

		txt_pip = (EditText) rootView.findViewById(R.id.txt_pip);

		txt_flo = (EditText) rootView.findViewById(R.id.txt_flo);

		txt_mvb = (EditText) rootView.findViewById(R.id.txt_mvb);

		txt_resprate = (EditText) rootView.findViewById(R.id.txt_resprate);

		txt_tidavol = (EditText) rootView.findViewById(R.id.txt_tidavol);

		result = (TextView) rootView.findViewById(R.id.result2);
		calculate = (Button) rootView.findViewById(R.id.calculate);
		// Pattern shared by all nine watchers: an emptied field resets the result to zero values;
		// otherwise a leading dot is padded, the text is parsed and calculate runs, which still
		// reports missing values until every field is filled.
		txt_pmax.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_pmax.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						// Padding both ends makes a lone dot parseable: "." becomes "0.0" and ".5"
						// becomes "0.50".
						str = "0" + str + "0";
					}
					Double pmax = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern as the txt_pmax watcher, applied to txt_paco.
		txt_paco.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_paco.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double paco = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_pao2.
		txt_pao2.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_pao2.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double pao2 = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_peep.
		txt_peep.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_peep.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double peep = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_pip.
		txt_pip.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_pip.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double pip = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_flo, whose value calculate uses as fio2.
		txt_flo.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_flo.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double flo = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_mvb.
		txt_mvb.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_mvb.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double mvb = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_resprate.
		txt_resprate.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_resprate.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double resprate = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// Same pattern, applied to txt_tidavol.
		txt_tidavol.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = txt_tidavol.getText().toString();
				if (!str.equals("")) {
					if (str.startsWith(".")) {
						str = "0" + str + "0";
					}
					Double tidavol = Double.valueOf(str);
					calculate();
				} else {
					result.setText("CROP INDEX:\n0 mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n0 breaths/min/L");
				}
			}
		});
		// The button runs the same calculation the watchers already trigger, so tapping it redraws
		// the current result.
		calculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate();

			}
		});

		// content is looked up on the activity itself, not on rootView, since the inflated form is
		// placed into it.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Reads all nine fields, derives compliance, an oxygenation ratio, CROP and RSBI, and writes a
	 * labelled result; the result text is replaced on each call, not accumulated.
	 */
	public void calculate() {

		// Only emptiness is checked here; any empty field sends control to the "Enter Required
		// Values!!!" branch.
		if (!(txt_pmax.getText().toString().equals(""))
				&& !(txt_paco.getText().toString().equals(""))
				&& !(txt_pao2.getText().toString().equals(""))
				&& !(txt_flo.getText().toString().equals(""))
				&& !(txt_mvb.getText().toString().equals(""))
				&& !(txt_resprate.getText().toString().equals(""))
				&& !(txt_pip.getText().toString().equals(""))
				&& !(txt_peep.getText().toString().equals(""))
				&& !(txt_tidavol.getText().toString().equals(""))) {

			String str = txt_pmax.getText().toString();
			if (str.startsWith(".")) {
				str = "0" + str + "0";
				// Writing the padded text back fires that field's watcher, which calls calculate
				// again; the new text no longer starts with a dot, so this rewrite happens only
				// once per field.
				txt_pmax.setText(str);
			}
			Double pmax = Double.valueOf(str);

			String str2 = txt_paco.getText().toString();
			if (str2.startsWith(".")) {
				str2 = "0" + str2 + "0";
				txt_paco.setText(str2);
			}
			Double paco = Double.valueOf(str2);

			String str3 = txt_pao2.getText().toString();
			if (str3.startsWith(".")) {
				str3 = "0" + str3 + "0";
				txt_pao2.setText(str3);
			}
			Double pao2 = Double.valueOf(str3);

			String str4 = txt_flo.getText().toString();
			if (str4.startsWith(".")) {
				str4 = "0" + str4 + "0";
				txt_flo.setText(str4);
			}
			Double fio2 = Double.valueOf(str4);

			String str5 = txt_mvb.getText().toString();
			if (str5.startsWith(".")) {
				str5 = "0" + str5 + "0";
				txt_mvb.setText(str5);
			}
			Double mvb = Double.valueOf(str5);

			String str6 = txt_resprate.getText().toString();
			if (str6.startsWith(".")) {
				str6 = "0" + str6 + "0";
				txt_resprate.setText(str6);
			}
			Double resprate = Double.valueOf(str6);

			String str7 = txt_peep.getText().toString();
			if (str7.startsWith(".")) {
				str7 = "0" + str7 + "0";
				txt_peep.setText(str7);
			}
			Double peep = Double.valueOf(str7);

			String str8 = txt_pip.getText().toString();
			if (str8.startsWith(".")) {
				str8 = "0" + str8 + "0";
				txt_pip.setText(str8);
			}
			Double pip = Double.valueOf(str8);

			String str9 = txt_tidavol.getText().toString();
			if (str9.startsWith(".")) {
				str9 = "0" + str9 + "0";
				txt_tidavol.setText(str9);
			}
			Double tidavol = Double.valueOf(str9);

			Double rsbi, crop, compliance, rox;
			// Breaths per litre of tidal volume in millilitres: resprate 20 and tidavol 400 give
			// 20 / 400 * 1000 = 50.
			rsbi = (resprate / tidavol) * 1000.00;
			// Equal PIP and PEEP would make the compliance division yield infinity or NaN, so a
			// message replaces the result and nothing more is computed.
			if (pip - peep == 0) {
				result.setText("PIP and PEEP must differ!!!");
				return;
			}
			compliance = mvb / (pip - peep);
			// Example: fio2 0.4, paco 40, pao2 100 gives 100 / (285.2 - 50) ≈ 0.4252.
			rox = pao2 / ((fio2 * 713.00) - (paco / .8));
			// Continuing the example with mvb 400, pip 25, peep 5 (compliance 20), pmax 30,
			// resprate 20: 20 * 30 * 0.4252 / 20 ≈ 12.755.
			crop = (compliance * pmax * rox) / resprate;

			// Rounding happens before both the text and the threshold checks, so comparisons use
			// the displayed two-decimal values; 12.755 above shows as 12.76.
			rsbi = round(rsbi, 2);
			crop = round(crop, 2);

			result.setText("CROP INDEX:\n" + crop
					+ " mL/kg\n\nRAPID SHALLOW BREATHING INDEX:\n" + rsbi
					+ " breaths/min/L ");
			// A rounded CROP of 0.15 or more selects the successful label; the example's 12.76
			// does, while 0.14 would not.
			if (crop >= 0.15) {
				result.setText("CROP INDEX:\n" + crop
						+ " mL/kg\nSUCCESSFUL EXTUBATION\n\nRAPID SHALLOW BREATHING INDEX:\n" + rsbi
						+ " breaths/min/L");
			} else {

				result.setText("CROP INDEX:\n" + crop
						+ " mL/kg\nUNSUCCESSFUL EXTUBATION\n\nRAPID SHALLOW BREATHING INDEX:\n" + rsbi
						+ " breaths/min/L");
			}

			// RSBI below 105 appends the positive line, so the example's 50 gets it; 105 itself
			// falls into the negative branch.
			if (rsbi < 105) {
				result.append("\nLikely successful wean to extubation (97% sensitive, original study), 'positive'");
			} else {
				result.append("\nLikely to fail extubation, 'negative'");
			}
		} else {
			result.setText("Enter Required Values!!!");
		}

	}

	/**
	 * The empty-string concatenation turns a null argument into the text "null" rather than
	 * passing null to Toast.
	 */
	public void showtoast(String str) {
		Toast toast = Toast.makeText(getApplicationContext(), "" + str,
				Toast.LENGTH_SHORT);
		toast.show();

	}

	/**
	 * Scales by a power of ten, rounds to the nearest long, then scales back; negative places
	 * throw IllegalArgumentException.
	 */
	public static double round(double value, int places) {
		if (places < 0)
			throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		// Math.round rounds halves upward: 1275.51 becomes 1276, giving 12.76 after division by
		// 100.
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// When the launching intent carries frmsrch equal to "y", menuSearch, a field inherited
		// from MainActivity, is hidden; returning true keeps the menu shown.
		super.onCreateOptionsMenu(menu);
		Bundle extras = getIntent().getExtras();
		String frmSearch;
		if (extras != null) {
			frmSearch = extras.getString("frmsrch");
			if (frmSearch != null && frmSearch.equals("y")) {
				menuSearch.setVisible(false);
			}
		}
		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true whenever there is an active network entry, without checking whether it is
		// actually connected.
		NetworkInfo info = conMgr.getActiveNetworkInfo();
		return info != null;
	}

	/**
	 * Only delegates to the inherited back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
