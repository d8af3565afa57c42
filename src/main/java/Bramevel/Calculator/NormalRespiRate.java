/*
 * Shows a screen where the user picks an age band from a spinner and, on pressing the calculate
 * button, reads the normal breathing-rate range for that band. onCreate does all setup in order:
 * it marks the matching notification rows as read, sets the action bar title and a faded-in
 * background, inflates the layout and wires the reference, reset and calculate buttons. Last, it
 * inserts the inflated view into the content frame that the parent layout provides. The result
 * sentence is built from string resources plus fixed numbers for each band. The spinner's first
 * entry is a hint and not a band.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class NormalRespiRate extends MainActivity {

	/**
	 * Frame from the inherited layout that rootView is added into at the end of onCreate.
	 */
	FrameLayout content;
	public static final String TAG = "NormalRespiRate";

	View rootView;
	private Spinner spinner1;
	/**
	 * Only assigned inside the calculate handler, and it keeps its last value between clicks.
	 */
	protected String strText;

	/**
	 * Builds the activity with its no-argument constructor; it has no layout or action bar until
	 * onCreate runs.
	 */
	public static NormalRespiRate newInstance() {
		NormalRespiRate normalRespiRate = new NormalRespiRate();

		return normalRespiRate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Open must come before the update, because the adapter's update methods use the database
		// handle that Open assigns; close follows right after.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(
				NormalRespiRate.this);
		
		
		db.Open();
		// Sets read to "1" on every notification row whose noti_code is "C27".
		db.updateNotificationMenuRead("C27", "1");		
		db.close();
		
		// The title set here is read back later and passed to doTask and
		// findOutIfStarIsMarkedOrNot, so changing the resource changes what those receive.
		getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(
						R.string.Normal_Respiratory_Rate)));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; the layout is attached to content only at the end of onCreate.
		rootView = inflater.inflate(R.layout.normalrespirate, null, false);
		
		RelativeLayout reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// Tapping the reference row opens CalcRefrence on top of this screen.
		reference.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NormalRespiRate.this, CalcRefrence.class);
				startActivity(intent);
			}
		});
		
		
		
		
		/** ActionBar background transition **/
		{
			// The old layer uses the currentColor field, which still holds its starting value at
			// this point; it is then overwritten with the fixed target color for the new layer.
			Drawable oldColor = new ColorDrawable(currentColor);
			Drawable bottomDrawable = getResources().getDrawable(
					R.drawable.actionbar_bottom);

			oldBackground = new LayerDrawable(new Drawable[] {
					oldColor, bottomDrawable });

			currentColor = Color.parseColor("#FF097679");
			Drawable newBackground = new ColorDrawable(currentColor);

			// Loaded again so the new LayerDrawable gets its own Drawable object rather than
			// sharing the one in oldBackground.
			bottomDrawable = getResources().getDrawable(
					R.drawable.actionbar_bottom);
			LayerDrawable ld = new LayerDrawable(new Drawable[] {
					newBackground, bottomDrawable });
			
			
			getSupportActionBar().setBackgroundDrawable(ld);
			
			// The second layer is ld, so once the cross-fade ends the bar shows the new color over
			// the bottom drawable.
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {
					oldBackground, (Drawable) ld });

			getSupportActionBar().setBackgroundDrawable(td);
			// The fade between the two layers runs over 20 milliseconds.
			td.startTransition(20);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(true);

			// Kept so that a later transition starts from the background now on screen.
			oldBackground = ld;
		}
		/** ActionBar background transition **/

		setBanner("C27I");

		// Declared final so the anonymous click listeners below can use it.
		final TextView respiresult = (TextView) rootView
				.findViewById(R.id.respiresult);

		spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);

		List<String> list = new ArrayList<String>();
		// Entry 0 is the hint; the reset button returns to it with setSelection(0).
		list.add("---"+getResources().getString(R.string.Select_Age)+"---");
		list.add(getResources().getString(R.string.New_Born)
);
		list.add("0-1 yr");
		list.add("1-3 yr");
		list.add("4-6 yr");
		list.add("7-9 yr");
		list.add("10-14 yr");
		list.add("14-18 yr");

		// spinner_item1 styles the closed spinner and spinner_item styles the dropdown rows.
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, list);
		dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(dataAdapter1);

		

		Button btncalc = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		btnreset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				spinner1.setSelection(0);
				respiresult.setText("");

			}
		});
		btncalc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// check for selected item not equal to the Hint Selected Item
				if (!spinner1.getSelectedItem().toString().trim()
						.equals("---"+getResources().getString(R.string.Select_Age)+"---")) {
					String spinnerage = spinner1.getSelectedItem().toString();
					
					// Each branch compares the selected text with one band label. For example,
					// "4-6 yr" gives the range prefix, then " 20/", the min string, " ", the and
					// string, " 24/" and the min string again.
					if (spinner1
							.getSelectedItem()
							.toString()
							.trim()
							.equals(getResources().getString(
									R.string.New_Born))) 
					{
						// Newborns get a different sentence that names the selected label and
						// gives only an upper bound.
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for)+"  " + spinnerage
								+" "+getResources().getString(R.string.is_upto_40_permin);
					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("0-1 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 24/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 38/"+getResources().getString(R.string.min);
					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("1-3 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 22/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 30/"+getResources().getString(R.string.min);

					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("4-6 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 20/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 24/"+getResources().getString(R.string.min);

					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("7-9 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 18/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 24/"+getResources().getString(R.string.min);

					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("10-14 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 16/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 22/"+getResources().getString(R.string.min);

					}
					if (spinner1.getSelectedItem().toString().trim()
							.equals("14-18 yr")) {
						strText = getResources().
								getString(R.string.Normal_respiratory_rate_for_selected_age_range_lies_between)+" 14/"+getResources().getString(R.string.min)+" "+getResources().getString(R.string.and)+" 20/"+getResources().getString(R.string.min);

					}
					respiresult.setText(strText);
				} else {
					Toast toast = Toast.makeText(NormalRespiRate.this,
							getResources().getString(R.string.Please_Select_Age)
							,
							Toast.LENGTH_SHORT);
					// Centers the toast on screen instead of using the default bottom position.
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 places the calculator view beneath any children the frame already holds.
		content.addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Hides the inherited search menu item when the launching intent carries the extra "frmsrch"
	 * equal to "y". A missing extras bundle or key leaves the item visible.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();
		String frmsrch;
		if (extras != null) {
			frmsrch = extras.getString("frmsrch");

			if (frmsrch != null) {
				if (frmsrch.equals("y")) {

					menuSearch.setVisible(false);
				}

			}

		}

		return true;
	   }
	
	/**
	 * Scales, rounds to a whole number, then scales back. For example, roundnum(3.14159, 2)
	 * computes 314.159, rounds it to 314 and returns 3.14.
	 */
	public double roundnum(double value, int places) {
		double factor = Math.pow(10, places);
		return Math.round(value * factor) / factor;
	}

	/**
	 * Created on the thread that constructs the activity and posts work to that thread's looper.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting color that the first background fade begins from.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Each redraw request puts the drawable back as the action bar background, and scheduled
	 * animation frames run through handler at the uptime-based time given.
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
