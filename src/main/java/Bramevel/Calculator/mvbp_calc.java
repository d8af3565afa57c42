/*
 * Computes a mean pressure from a systolic and a diastolic reading as diastolic plus one third of
 * their difference, rounds it to two decimals and appends the unit string. onCreate marks the
 * screen's notification as read and inflates the form. It also fades the action bar from grey to
 * teal and wires a reset button and a calculate button. The calculate listener checks each field
 * for presence and range in a fixed order before it computes. The field and result views are local
 * finals captured by those listeners, so only onCreate's closures can reach them.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class mvbp_calc extends MainActivity  {

	public static final String TAG = "JORDAN";
	FrameLayout content;
	View rootView;

	/**
	 * Main-thread handler that runs the frames scheduled through drawableCallback.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Grey starting colour; onCreate uses it for the first layer of the action bar transition
	 * before switching it to teal.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Routes drawable invalidation to the action bar and posts or removes scheduled runnables on
	 * handler, with when read on the uptime clock.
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
	 * Returns a new instance from the plain constructor, with no arguments or state set on it.
	 */
	public static mvbp_calc newInstance() {

		mvbp_calc fragment = new mvbp_calc();

		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mark this calculator's notification as read
		NotificationsInAppDBAdapter helper = new NotificationsInAppDBAdapter(this);
		helper.Open();
		// Flags the entry keyed "C53" as read with "1" as soon as the screen is created.
		helper.updateNotificationMenuRead("C53", "1");
		helper.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Mean_Vascular_Blood_Pressure_MVBP)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.mvbp_calc, null, false);

		RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(mvbp_calc.this,
						CalcRefrence.class);
				startActivity(myIntent);
			}
		});

//------------------------------------------------------------------------------------------------------
		ColorDrawable oldColor = new ColorDrawable(currentColor);
		Drawable oldImage = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { oldColor,oldImage });

		// Only now does currentColor become teal, so the grey layer pair built just above becomes
		// the start of the transition.
		currentColor=Color.parseColor("#FF097679");
		ColorDrawable newColor = new ColorDrawable(currentColor);
		Drawable newImage = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { newColor, newImage });

		getSupportActionBar().setBackgroundDrawable(newBackground);
		TransitionDrawable td;
		td = new TransitionDrawable(new Drawable[] {
				oldBackground,
				newBackground
		});

		// Replaces the plain teal background that was just set with a 20 ms fade from grey to
		// teal.
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal pair as the base for any later transition.
		oldBackground = newBackground;


		setBanner("C53I");

		// Declared final so the anonymous listeners below can capture them.
		final EditText txt_Systolic = (EditText) rootView.findViewById(R.id.txt_Systolic);
		final EditText txt_Diastolic = (EditText) rootView.findViewById(R.id.txt_Diastolic);
		final TextView tempresult =(TextView) rootView.findViewById(R.id.tempresult);
		final Button btncalctemp = (Button) rootView.findViewById(R.id.btncalctemp);
		final Button btnreset =(Button) rootView.findViewById(R.id.btnreset);
		//-------------------------Reset Button Click-------------------------
		btnreset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears both inputs and the result; no toast is shown and the keyboard is left as
				// it is.
				txt_Systolic.setText("");
				txt_Diastolic.setText("");
				tempresult.setText("");
			}
		});

		//----------------------------------Calculate Button Click---------------------------------
		btncalctemp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//max value: 9999.9999
				if (!fullstop(txt_Systolic).matches("")) {
					// Each field must be non-empty and lie between 0.1 and 9999.9999 inclusive.
					// Systolic is checked first, then diastolic, and the first failure shows a
					// centred toast and stops. Example: a systolic of 0.05 fails the lower bound
					// even when the diastolic is valid.
					if (Double.parseDouble(fullstop(txt_Systolic)) >= 0.1 && Double.parseDouble(fullstop(txt_Systolic)) <= 9999.9999) {
						if (!fullstop(txt_Diastolic).matches("")) {
							if (Double.parseDouble(fullstop(txt_Diastolic)) >= 0.1 && Double.parseDouble(fullstop(txt_Diastolic)) <= 9999.9999) {
								//hide keyboard
								InputMethodManager imm = (InputMethodManager) mvbp_calc.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								// The keyboard is hidden only after both readings pass, so after a
								// failing toast it stays open for correction.
								imm.hideSoftInputFromWindow(txt_Systolic.getWindowToken(), 0);
								// Range checks and the result both use double parses of the same
								// text.
								double dblSystolic = Double.parseDouble(fullstop(txt_Systolic));
								double dblDiastolic = Double.parseDouble(fullstop(txt_Diastolic));
								// Example: systolic 120 and diastolic 80 give 80 + 40/3 =
								// 93.333..., which roundnum turns into 93.33 before the unit
								// string is appended.
								tempresult.setText(getResources().getString(R.string.Mean_Vascular_Blood_Pressure_MVBP) + " : " + roundnum(dblDiastolic + (dblSystolic - dblDiastolic) / 3, 2) + " " + getResources().getString(R.string.mmHg));

							} else {
								// The limit in these messages is a literal string, so it must be
								// changed together with the bounds in the checks above.
								Toast toast = Toast.makeText(mvbp_calc.this, getResources().getString(R.string.Enter_Valid_Diastolic_BP_Value_maximum_Upto) + " 9999.9999", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
						} else {
							Toast toast = Toast.makeText(mvbp_calc.this, getResources().getString(R.string.Please_Enter_Diastolic_BP_Value), Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					} else {
						Toast toast = Toast.makeText(mvbp_calc.this, getResources().getString(R.string.Enter_Valid_Systolic_BP_Value_maximum_Upto) + " 9999.9999", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(mvbp_calc.this, getResources().getString(R.string.Please_Enter_Systolic_BP_Value), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// Runs after the form is attached, with the title set earlier in onCreate.
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Takes a MenuItem, so it overloads the framework's onCreateOptionsMenu(Menu) instead of
	 * overriding it and runs only when called directly. It passes the current title to
	 * findOutIfStarIsMarkedOrNot and hides search when the intent's "frmsrch" extra is "y".
	 */
	public boolean onCreateOptionsMenu(MenuItem menu) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			String value = extras.getString("frmsrch");
			if(value!=null){
				if(value.equals("y")){
					menuSearch.setVisible(false);
				}
			}
		}

		return true;
	}
	/**
	 * Scales by 10^places, rounds to the nearest whole number with Math.round, where halves go up,
	 * and scales back. Example with places 2: 93.3333 becomes 9333.33, which rounds to 9333 and
	 * returns 93.33.
	 */
	public double roundnum(double value, int places) {
		double p = Math.pow(10, places);
		value = value * p;
		double tmp = Math.round(value);
		return tmp / p;
	}
}
