/*
 * Shows a calculator screen that turns a weight in kilograms into an umbilical vein catheter
 * length, using length = weight × 1.5 + 5.5, shown in centimetres to one decimal place. onCreate
 * first passes a key to the notification adapter, then fades the action bar from grey to teal. It
 * then wires the reset, calculate and reference-row listeners on the inflated umbilical_vein
 * layout and adds that layout to the inherited content frame. The handlers share the result field
 * and the roundnum helper, and onCreateOptionsMenu can hide the search item when the screen was
 * opened with "frmsrch" set to "y".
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Umbilical_Vein extends MainActivity {
	FrameLayout content;

	public static final String TAG = "Umbilical_Vein";
	View rootView;
	/**
	 * Holds the unrounded vein length from the latest accepted weight; rejected input leaves the
	 * earlier value in place.
	 */
	double result;
	/**
	 * Bound to the looper of the constructing thread; drawableCallback schedules and removes
	 * runnables on it.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * The grey starting colour for the fade, replaced by teal during onCreate.
	 */
	private int currentColor = 0xFF666666;

	public static Umbilical_Vein newInstance() {
		return new Umbilical_Vein();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NotificationsInAppDBAdapter dba = new NotificationsInAppDBAdapter(this);
		dba.Open();
		// Opens the adapter for one call with key "C268" and "1", then closes it.
		dba.updateNotificationMenuRead("C268", "1");
		dba.close();

		getSupportActionBar().setTitle(getResources().getString(R.string.Umbilical_Vein_Catheter));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and attached only when added to content near the end of
		// onCreate.
		rootView = inflate.inflate(R.layout.umbilical_vein, null, false);
		RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Tapping the reference row starts CalcRefrence.
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(Umbilical_Vein.this, CalcRefrence.class);

				startActivity(i);

			}
		});
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The grey colour with actionbar_bottom layered on top becomes the first image of the
		// transition.
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		oldBackground = ld;
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		getSupportActionBar().setBackgroundDrawable(ld2);
		// Cross-fades from grey to teal over 20 ms. It replaces the plain teal background set on
		// the line before.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Keeps the teal layer pair as the background now shown.
		oldBackground = ld2;
		setBanner("C268I");

		final EditText txt_wt = (EditText) rootView.findViewById(R.id.txt_wt);
		final TextView umbilicalres = (TextView) rootView.findViewById(R.id.umbilicalres);

		Button btncalc = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		// Reset clears the weight and restores the label's default text from
		// R.string.umbilical_veinres.
		btnreset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				txt_wt.setText("");
				umbilicalres.setText(getResources().getString(R.string.umbilical_veinres));

			}
		});

		btncalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an empty string matches "", and that leads to the "Please enter weight"
				// toast.
				if (!fullstop(txt_wt).matches("")) {

					double wt = parseOr(txt_wt, -1);
					// The accepted range is 0 to 10 kg inclusive, and anything outside it, such as
					// a -1 returned by parseOr, shows the upper-limit toast.
					if (wt >= 0 && wt <= 10) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(txt_wt.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
						// Example: a weight of 1.25 gives 1.25 × 1.5 + 5.5 = 7.375, shown as 7.4
						// cms after roundnum.
						result = Double.parseDouble(fullstop(txt_wt)) * 1.5 + 5.5;

						umbilicalres.setText(getResources().getString(R.string.Length_of_vein_to_be_placed) + " : " + roundnum(result, 1) + " "
								+ getResources().getString(R.string.cms));

						// The catheter-size guidance is fixed text added under the length for
						// every accepted weight.
						umbilicalres.append("\n\nMeution Size of Catheter\n" + "<1.5 kg - 3.5 fr\n" + ">1.5 kg - 3.5 kg - 5 Fr\n");
					} else {
						Toast t = Toast.makeText(Umbilical_Vein.this, getResources().getString(R.string.Enter_Weight_Upto_10_kg), Toast.LENGTH_SHORT);
						t.setGravity(Gravity.CENTER, 0, 0);
						t.show();
					}
				} else {
					Toast t = Toast.makeText(Umbilical_Vein.this, getResources().getString(R.string.Please_Enter_Weight), Toast.LENGTH_SHORT);
					t.setGravity(Gravity.CENTER, 0, 0);
					t.show();
				}
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 makes the calculator the first child of content, so later children draw over it.
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Multiplies by 10^i, rounds half up to a whole number and divides back. For example, 8.55
	 * with i = 1 becomes about 85.5 and then 86, but binary error can move such halves either way.
	 */
	public double roundnum(double n, int i) {
		double d = n;
		d = d * Math.pow(10, i);
		d = Math.round(d);
		d = d / Math.pow(10, i);
		return d;

	}

	/**
	 * Marks the star state from the title text and hides menuSearch only for the extra "frmsrch"
	 * equal to "y". It returns true either way.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String c = extras.getString("frmsrch");
			if (c != null) {
				if (c.equals("y")) {

					menuSearch.setVisible(false);

				}
			}
		}
		return true;
	}

	/**
	 * Redraws of the animated drawable reset it as the action bar background. Frame scheduling
	 * goes through handler using uptime-based postAtTime.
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
