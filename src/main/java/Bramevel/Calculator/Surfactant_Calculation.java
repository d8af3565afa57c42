/*
 * Shows a screen that takes a birth weight in grams, checks it is a whole number from 600 to 2000,
 * looks up the initial and repeat surfactant doses for that weight in a database, and shows them
 * as text. onCreate marks notification entry "C68" as read, styles the action bar, inflates the
 * layout and wires the reference, reset and calculate buttons. It then adds the layout to the
 * inherited content frame. The calculate handler re-reads the field through the inherited fullstop
 * on each check, so every step sees the same current text.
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
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Surfactant_Calculation extends MainActivity {
	public static final String TAG = "Pretext_V";
	FrameLayout content;
	protected String strHtml;
	View rootView;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starts as the grey used for the first layer of the action bar fade, and onCreate then
	 * replaces it with the parsed target colour.
	 */
	private int currentColor = 0xFF666666;
	// Forwards drawable invalidation and scheduling to the action bar and the handler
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

	public static Surfactant_Calculation newInstance() {
		return new Surfactant_Calculation();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter notificationDb = new NotificationsInAppDBAdapter(
				this);
		notificationDb.Open();
		// The adapter is opened before and closed after this single update.
		notificationDb.updateNotificationMenuRead("C68", "1");
		notificationDb.close();
		getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(
						R.string.Natural_Porcine_Surfactant)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.surfactant_calculation,
				null, false);
		// The starting background is the current colour layered under the actionbar_bottom
		// drawable, so only the colour layer changes during the fade.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,bottomDrawable});
		oldBackground = ld;

		currentColor = Color.parseColor("#FF097679");

		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		ld = new LayerDrawable(new Drawable[] { colorDrawable,bottomDrawable });
		
		getSupportActionBar().setBackgroundDrawable(ld);
		// The fade runs from the old layered background to the new one over 20 ms, so the
		// background set just above is shown only until the next line replaces it.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// oldBackground now holds the new layered background rather than the grey one.
		oldBackground = ld;
		setBanner("C68I");
		RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent is = new Intent(Surfactant_Calculation.this, CalcRefrence.class);
				startActivity(is);
			}
		});

		final EditText txt_query = (EditText) rootView.findViewById(R.id.txt_query);
		final TextView etresult = (TextView) rootView.findViewById(R.id.etresult);
		final Button button = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		btnreset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				txt_query.setText("");
				etresult.setText("");
			}

		});
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order: empty input, then digits only, then range, and each failure
				// shows its own toast and clears the result. matches("") is true only for an empty
				// string, and a sign or decimal point fails the digits-only check.
				if (!fullstop(txt_query).matches("")) {

					if (fullstop(txt_query).matches("[0-9]+")) {
						// Allowing at most nine digits after leading zeros keeps Integer.parseInt
						// within int range. For example "0750" passes and parses to 750, while
						// "2500" parses but fails the range test and shows the birth-weight toast.
						if (fullstop(txt_query).matches("0*[0-9]{1,9}")
								&& Integer.parseInt(fullstop(txt_query)) >= 600
								&& Integer.parseInt(fullstop(txt_query)) <= 2000) {

							// The keyboard is hidden only once the input is valid.
							InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							inputManager.hideSoftInputFromWindow(txt_query
									.getWindowToken(), 0);
							MedicalCalcDBAdapter db = new MedicalCalcDBAdapter(
									Surfactant_Calculation.this);
							db.Open();
							strHtml = "";
							// The lookup is keyed on the parsed integer weight. If the cursor has
							// no rows, strHtml stays empty and the result view is cleared.
							Cursor c = db
									.fetchSurfantntCalculationByWeight(Integer
											.parseInt(fullstop(txt_query)));
							if (c.getCount() != 0) {
								// The dose values come straight from the intial_dose and
								// repeat_dose columns. The ml/kg figures in the labels are fixed
								// text and are not used in any calculation here.
								strHtml = "Intial Dose (2.5 ml/kg) : "
										+ c.getString(c
												.getColumnIndex("intial_dose"))
										+ " ml";
								strHtml = strHtml
										+ "\n\nRepeat Dose (1.25 ml/kg) : "
										+ c.getString(c
												.getColumnIndex("repeat_dose"))
										+ " ml";
							}

							etresult.setText(strHtml);

						} else {
							// A duration of 0 is Toast.LENGTH_SHORT, and centring the toast keeps
							// it from being hidden at the bottom of the screen.
							Toast toast = Toast
									.makeText(
											Surfactant_Calculation.this,
											getResources()
													.getString(
															R.string.Enter_birth_weight_between_grams),
											0);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							etresult.setText("");
						}
					} else {
						Toast toast = Toast
								.makeText(
										Surfactant_Calculation.this,
										getResources()
												.getString(
														R.string.Only_numbers_allowed_decimal_not_allowed),
										0);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						etresult.setText("");
					}
				} else {
					Toast toast = Toast
							.makeText(
									Surfactant_Calculation.this,
									getResources()
											.getString(
													R.string.Please_enter_birth_weight),
									0);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					etresult.setText("");
				}
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 places the inflated screen first among the content frame's children.
		content.addView(rootView, 0);
		// The current action bar title string is passed to the inherited doTask.
		doTask(getSupportActionBar().getTitle().toString());
	}

	/*
	 * Checks whether the current title is marked as favorite and hides the search item when opened from search
	 */
	 public boolean onCreateOptionsMenu(MenuItem item) {
		 findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		 Bundle extras = getIntent().getExtras();
			if (extras != null) {
				String frmsrch = extras.getString("frmsrch");
				if (frmsrch != null && frmsrch.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		return true;
	}

	/**
	 * The number is scaled by 10 to the power num_digit, rounded to the nearest whole with
	 * Math.round, and scaled back. For example roundnum(3.14159, 2) gives 314.159, which rounds to
	 * 314 and returns 3.14. Because doubles are binary, a value that looks like an exact half may
	 * round down.
	 */
	public double roundnum(double num, int num_digit) {
		double a;
		double a_temp = (Math.pow(10, num_digit));
		a = num * a_temp;
		a = Math.round(a);
		a = a / a_temp;
		return a;
	}
}
