/*
 * Checks four criteria boxes against a classification rule and shows whether they are sufficient.
 * onCreate styles the action bar, inflates the layout and hides result2. Each box gets a click
 * listener that updates its mirror field, recomputes with calculateFunction and reveals result2.
 * calculateFunction reads the boxes directly, so the message always follows their current state.
 * The options menu hides search when the screen was opened with the frmsrch extra set to "y".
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Scleroderma extends MainActivity {

	public static final String TAG = "Scleroderma";

	View rootView;
	RelativeLayout layout_reference;
	CheckBox cb1, cb2, cb3, cb4;
	TextView result1, result2;

	FrameLayout content;

	/**
	 * Bound to the creating thread; drawableCallback posts and removes drawable runnables through
	 * it.
	 */
	private final Handler handler = new Handler();

	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	/**
	 * Mirrors of the four checkboxes, 1 when ticked. They are refreshed from the boxes in calculateFunction.
	 */
	int chb1 = 0, chb2 = 0, chb3 = 0, chb4 = 0;

	/**
	 * Sends drawable redraws to the action bar and frame scheduling to the handler.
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

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NotificationsInAppDBAdapter notificationadap = new NotificationsInAppDBAdapter(
				Scleroderma.this);
		notificationadap.Open();
		// Passes code C214 and "1" to the adapter between Open and close.
		notificationadap.updateNotificationMenuRead("C214", "1");
		notificationadap.close();

		final ColorDrawable newBackground = new ColorDrawable(currentColor);

		Drawable drawable = getResources()
				.getDrawable(R.drawable.actionbar_bottom);

		oldBackground = new LayerDrawable(new Drawable[] { newBackground,
				drawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable cd = new ColorDrawable(currentColor);
		Drawable d = getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable backgroundDrawable = new LayerDrawable(
				new Drawable[] { cd, d });
		getSupportActionBar().setBackgroundDrawable(backgroundDrawable);
		// Fades the bar from gray to the target color over 20 ms, replacing the background set
		// just before.
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, backgroundDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = backgroundDrawable;

		setBanner("C214I");
		
		getSupportActionBar().setTitle("Scleroderma");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());
		
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);



		// Inflated with no parent; it joins the content frame near the end of onCreate.
		rootView = inflater.inflate(R.layout.activity_scleroderm, null, false);
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Scleroderma.this,CalcRefrence.class);
				startActivity(i);
			}
		});
		cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
		result1 = (TextView) rootView.findViewById(R.id.result1);
		result2 = (TextView) rootView.findViewById(R.id.result2);

		// Stays hidden until the first tap, so the text set by the first calculateFunction call is
		// not seen before then.
		result2.setVisibility(View.GONE);

		// A click listener fires on user taps, not on setChecked calls. So these handlers run on taps only.
		cb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cb1.isChecked()) {
					chb1 = 1;
				} else {
					chb1 = 0;
				}
				calculateFunction();

				// The first tap on any box reveals the result, and later taps keep it visible.
				result2.setVisibility(View.VISIBLE);
			}
		});

		cb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cb2.isChecked()) {
					chb2 = 1;
				} else {
					chb2 = 0;
				}
				calculateFunction();

				result2.setVisibility(View.VISIBLE);
			}
		});

		cb3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cb3.isChecked()) {
					chb3 = 1;
				} else {
					chb3 = 0;
				}
				calculateFunction();

				result2.setVisibility(View.VISIBLE);
			}
		});

		cb4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cb4.isChecked()) {
					chb4 = 1;
				} else {
					chb4 = 0;
				}
				calculateFunction();

				result2.setVisibility(View.VISIBLE);
			}
		});
		// Attaches the view, then computes once, so result2 already holds text when it is first
		// shown.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		calculateFunction();
	}

	/**
	 * Sufficient when cb1 is ticked, or when at least two of cb2, cb3 and cb4 are ticked.
	 * Examples: cb1 alone is sufficient, cb2 with cb4 is sufficient, cb3 alone is insufficient,
	 * and nothing ticked fails the count test and is insufficient.
	 */
	public void calculateFunction() {
		chb1 = cb1.isChecked() ? 1 : 0;
		chb2 = cb2.isChecked() ? 1 : 0;
		chb3 = cb3.isChecked() ? 1 : 0;
		chb4 = cb4.isChecked() ? 1 : 0;
		if (chb1 + chb2 + chb3 + chb4 > 0
				&& (cb1.isChecked()
					|| cb2.isChecked() && cb3.isChecked()
					|| cb3.isChecked() && cb4.isChecked()
					|| cb2.isChecked() && cb4.isChecked())) {
			result2.setText("Sufficient Diagnostic Criteria for 1980 Systemic Sclerosis (SCLERODERMA) Classification Criteria");
		} else {
			result2
					.setText("Insufficient Diagnostic Criteria for 1980 Systemic Sclerosis (SCLERODERMA) Classification Criteria");
		}
	}

	/**
	 * Runs the superclass menu setup, then hides menuSearch only when extra frmsrch equals "y"; no
	 * extras, or any other value, leave it as is. Returning true shows the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		super.onCreateOptionsMenu(menu);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String frmsrchval = bundle.getString("frmsrch");
			if (frmsrchval != null && frmsrchval.equals("y")) {
				menuSearch.setVisible(false);

			}
		}
		return true;
	}

	/**
	 * Returns true exactly when getActiveNetworkInfo gives a non-null record.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// networkInfo is null when no network is available
		if (networkInfo != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
