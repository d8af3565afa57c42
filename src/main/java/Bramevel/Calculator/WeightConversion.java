/*
 * Converts one weight value between gram, pound and kilogram and shows the two other units. The
 * unit of the typed value comes from three radio buttons. The Calculate button and every radio
 * click run the same range check and conversions, but only the button reports empty or
 * out-of-range input with a toast. onCreate also marks notification entry "C10" as read, fades the
 * action bar from grey to teal and puts the inflated layout into the inherited content frame.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.view.View.OnClickListener;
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

public class WeightConversion extends MainActivity {

	public WeightConversion() {

	}

	public static final String TAG = "WeightConversion";

	/**
	 * The radio buttons choose the input unit; tempresult1 and tempresult2 hold the two converted
	 * lines.
	 */
	RadioButton radioPound,radioKg, radioGram;
	EditText txt_query;
	TextView tempresult1,tempresult2;
	View rootView;
	private Spinner spinner1;
	FrameLayout content;


	public static WeightConversion newInstance() {
		WeightConversion f = new WeightConversion();
		return f;
	}

	/**
	 * Inflated with a null parent because the view is attached to the content frame at the end of
	 * onCreate.
	 */
	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter is opened and closed around a single update that sets entry "C10" to "1".
		NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
		notificationsInAppDBAdapter.Open();
		notificationsInAppDBAdapter.updateNotificationMenuRead("C10", "1");
		notificationsInAppDBAdapter.close();
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Pound_to_Kg)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = mInflater.inflate(R.layout.weightconversion, null, false);
		RelativeLayout layout2 = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(WeightConversion.this, Bramevel.Calculator.CalcRefrence.class);
				startActivity(intent);
			}
		});


		// Start of custom action bar background
		ColorDrawable newColor= new ColorDrawable(currentColor);
		// currentColor still holds its grey field value here, because the teal colour is only
		// assigned below.
		Drawable[] drawable = new Drawable[2];
		drawable[0] = newColor;
		drawable[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(drawable);

		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable[] colorDrawables=new Drawable[2];
		colorDrawables[0] = colorDrawable;
		colorDrawables[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable=new LayerDrawable(colorDrawables);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// The teal layer is shown at once, then replaced by a 20 ms cross-fade from the grey layer
		// to the teal one.
		Drawable[] layers=new Drawable[2];
		layers[0] = oldBackground;
		layers[1] = layerDrawable;
		final TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// The teal layer is kept as the starting point for any later fade.
		oldBackground=layerDrawable;
		// End of custom action bar background
		//Show banner
		setBanner("C10I");

		txt_query = (EditText) rootView.findViewById(R.id.txt_query);
		tempresult1 = (TextView)  rootView.findViewById(R.id.tempresult1);
		tempresult2 = (TextView)  rootView.findViewById(R.id.tempresult2);
		radioPound = (RadioButton)  rootView.findViewById(R.id.radioPound);
		radioKg = (RadioButton)  rootView.findViewById(R.id.radioKg);
		radioGram = (RadioButton)  rootView.findViewById(R.id.radiogram);

		spinner1 = (Spinner)  rootView.findViewById(R.id.spinner1);

		// Two fixed unit labels; reset moves the spinner back to the first one, "kg".
		List<String> lables;
		lables = new ArrayList<String>();
		lables.add("kg");
		lables.add("Pound");

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, lables);
		// Drop down layout style
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner1.setAdapter(dataAdapter);

		Button btncalctemp = (Button)  rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button)  rootView.findViewById(R.id.btnreset);

		// Restores the blank state with kilogram as the input unit, setting all three radios
		// explicitly.
		btnreset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				txt_query.setText("");
				spinner1.setSelection(0);
				tempresult1.setText("");
				tempresult2.setText("");
				radioKg.setChecked(true);
				radioPound.setChecked(false);
				radioGram.setChecked(false);
			}
		});

		// Each radio click recalculates at once with the newly chosen unit, through the same
		// checks the button uses.
		radioKg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Calculate_Weight();
			}
		});

		radioPound.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Calculate_Weight();
			}
		});
		radioGram.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Calculate_Weight();
			}
		});

		btncalctemp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// An empty field shows the "Please Enter Weight Value." toast instead of
				// converting.
				if(!fullstop(txt_query).matches("")) {
					// Inclusive range 0.1 to 9999.9999, compared as double. Text that is not a
					// number counts as out of range.
					if((parseOr(txt_query, -1) >= 0.1) && (parseOr(txt_query, -1) <= 9999.9999)) {

						// Parsed again only after the range check, so it is known to be between
						// 0.1 and 9999.9999.
						double weightvar1 = Double.parseDouble(fullstop(txt_query));

						// Units are checked in the order gram, pound, kg and the first checked one
						// wins; if none is checked, nothing is written.
						if (radioGram.isChecked()) {

							// The keyboard is hidden so the two result lines are not covered.
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
							// The input is echoed as entered, not rounded. Uses 453.592 g per
							// pound and 1000 g per kg, e.g.
							// 1000 gram gives 2.2046 pound and 1.0 kg.
							tempresult1.setText(""+fullstop(txt_query)+" gram = "+String.valueOf(roundnum((weightvar1 / 453.592), 4))+" pound.");
							tempresult2.setText(""+fullstop(txt_query)+" gram = "+String.valueOf(roundnum((weightvar1 / 1000.0), 4))+" kg.");

						} else if (radioPound.isChecked()) {

							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
							// Example: 10 pound gives 4535.92 gram and 10 / 2.20462 = 4.53592…,
							// shown as 4.5359 kg.
							tempresult1.setText(""+fullstop(txt_query)+" pound = "+String.valueOf(roundnum((weightvar1 * 453.592),4))+" gram.");
							tempresult2.setText(""+fullstop(txt_query)+" pound = "+String.valueOf(roundnum((weightvar1 / 2.20462),4))+" kg.");

						} else if (radioKg.isChecked()) {

							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
							// Example: 1.5 kg is echoed as "1.5 kg" and gives 1500.0 gram and 3.3069
							// pound.
							tempresult1.setText(""+fullstop(txt_query)+" kg = "+String.valueOf(roundnum((weightvar1 * 1000.0),4))+" gram.");
							tempresult2.setText(""+fullstop(txt_query)+" kg = "+String.valueOf(roundnum((weightvar1 * 2.20462),4))+" pound.");

						}
					}
					else {
						// Shown for values outside 0.1 to 9999.9999 and for text that does not
						// parse.
						Toast toast = Toast.makeText(WeightConversion.this, "Enter Valid Value maximum Upto 9999.9999", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}
				}else{
					Toast toast = Toast.makeText(WeightConversion.this,  "Please Enter Weight Value.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}

			}
		});


		// content comes from the activity layout; index 0 places rootView beneath any views
		// already in the frame.
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);
		// Passes the title set above, the same key onCreateOptionsMenu uses.
		doTask(getSupportActionBar().getTitle().toString());

	}

	/**
	 * Refreshes the star state for this title and hides menuSearch when the intent extra "frmsrch"
	 * is "y"; it always returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem menu) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String strFrmsearch = bundle.getString("frmsrch");
			if (strFrmsearch != null) {
				if (strFrmsearch.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}

		return true;
	}

	/**
	 * Rounds to pos decimals by scaling: 3.306930 with pos 4 becomes 33069.3, then 33069, then
	 * 3.3069.
	 */
	public double roundnum(double num, int pos) {

		double p = Math.pow(10.0, (double) pos);
		double res = (double) Math.round(num * p);
		res = res / p;

		return res;
	}

	/**
	 * Does the same work as the Calculate button for radio clicks, but returns without a message
	 * when the field is empty or the value is outside 0.1 to 9999.9999.
	 */
	private void Calculate_Weight() {
		if(!fullstop(txt_query).matches("")) {
			if((parseOr(txt_query, -1) >= 0.1) && (parseOr(txt_query, -1) <= 9999.9999)){
				double weightvar1 = Double.parseDouble(fullstop(txt_query));
				if (radioGram.isChecked()) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
					tempresult1.setText(""+fullstop(txt_query)+" gram = "+String.valueOf(roundnum((weightvar1 / 453.592), 4))+" pound.");
					tempresult2.setText(""+fullstop(txt_query)+" gram = "+String.valueOf(roundnum((weightvar1 / 1000.0), 4))+" kg.");

				} else if (radioPound.isChecked()) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
					tempresult1.setText(""+fullstop(txt_query)+" pound = "+String.valueOf(roundnum((weightvar1 * 453.592),4))+" gram.");
					tempresult2.setText(""+fullstop(txt_query)+" pound = "+String.valueOf(roundnum((weightvar1 / 2.20462),4))+" kg.");

				} else if (radioKg.isChecked()) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);
					tempresult1.setText(""+fullstop(txt_query)+" kg = "+String.valueOf(roundnum((weightvar1 * 1000.0),4))+" gram.");
					tempresult2.setText(""+fullstop(txt_query)+" kg = "+String.valueOf(roundnum((weightvar1 * 2.20462),4))+" pound.");

				}
			}
		}
	}

	/**
	 * Created when the activity is constructed; used only by drawableCallback to run or cancel
	 * timed runnables.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * Sends redraw requests to the action bar background and passes schedule and cancel requests
	 * to handler.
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
}
