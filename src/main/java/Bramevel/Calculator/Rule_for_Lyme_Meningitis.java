/*
 * Runs the Rule of 7s screen for Lyme meningitis: three radio groups each give 0 or 1 point, and
 * their sum picks a Low or Not low risk message. onCreate styles the action bar, inflates the
 * layout, shows the all-zero result and wires the listeners. It adds the view to the content frame
 * last. Each radio listener maps its checked button's text to rad1, rad2 or rad3 and calls
 * calculateFunction, which reads all three shared fields. The reference row opens CalcRefrence
 * with the calculator name and an HTML reference page as extras.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Rule_for_Lyme_Meningitis extends MainActivity {

	public static final String TAG = "Rule_for_Lyme_Meningitis";

	View rootView;
	RadioGroup rdgrup_headache, rdgrup_mononuclear, rdgrup_cranial;
	FrameLayout content;
	TextView txt_score, txt_risk, txt_result;

	/**
	 * Built with no arguments, so it posts to the thread that creates the activity;
	 * drawableCallback schedules and removes drawable runnables through it.
	 */
	private final Handler handler = new Handler();

	private Drawable oldBackground = null;
	/**
	 * Opaque gray (alpha FF), used as the starting layer of the action bar fade; onCreate then
	 * reassigns it to the target color.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Points for the headache, mononuclear and cranial answers, each 0 or 1, so the score runs 0
	 * to 3. All start at 0, so the first result shown is Low.
	 */
	int rad1 = 0, rad2 = 0, rad3 = 0;

	/**
	 * Routes drawable redraws to the action bar and frame scheduling to the handler, so an
	 * animated drawable using this callback can update the bar.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the adapter, passes code C121 and "1" to updateNotificationMenuRead, and closes it
		// again inside onCreate.
		NotificationsInAppDBAdapter notificationadap = new NotificationsInAppDBAdapter(Rule_for_Lyme_Meningitis.this);
		notificationadap.Open();
		notificationadap.updateNotificationMenuRead("C121", "1");
		notificationadap.close();
		final ColorDrawable newBackground = new ColorDrawable(currentColor);

		Drawable drawable = getResources().getDrawable(R.drawable.actionbar_bottom);

		oldBackground = new LayerDrawable(new Drawable[] { newBackground, drawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable cd = new ColorDrawable(currentColor);
		Drawable d = getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable backgroundDrawable = new LayerDrawable(new Drawable[] {
				cd, d });
		getSupportActionBar().setBackgroundDrawable(backgroundDrawable);

		// Cross-fades the action bar from the gray layer to the target-color layer over 20 ms;
		// this replaces the plain background set just above.
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, backgroundDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the final layer, so a later fade would start from the current color.
		oldBackground = backgroundDrawable;

		setBanner("C121I");
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerToggle.setDrawerIndicatorEnabled(true);
		mDrawerToggle.syncState();

		getSupportActionBar().setTitle("Rule of 7s for Lyme Meningitis");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		doTask(getSupportActionBar().getTitle().toString());
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it joins the content frame only at the end of onCreate.
		rootView = inflater.inflate(R.layout.rule_lyme_meningitis, null, false);
		rdgrup_headache = (RadioGroup) rootView.findViewById(R.id.rdgrup_headache);
		rdgrup_mononuclear = (RadioGroup) rootView.findViewById(R.id.rdgrup_mononuclear);
		rdgrup_cranial = (RadioGroup) rootView.findViewById(R.id.rdgrup_cranial);
		txt_score = (TextView) rootView.findViewById(R.id.txt_score);
		txt_risk = (TextView) rootView.findViewById(R.id.txt_risk);
		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		
		
		// Runs only after the three text views are found, since it writes to them.
		calculateFunction();
		RelativeLayout layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);

		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds an HTML page with a bold heading and one list item holding the citation;
				// CalcRefrence gets it as reftext, next to calcname.
				String text = "<html><head>"
						+ "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head>"
						+ "<body><span style='font-size:15px;font-weight:bold;'>"
						+ "Reference"
						+ "</span>"
						+ 
						"<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'"
						+ ">"
						+ "<li>"
						+ "Garro AC, Rutman M, Simonsen K, Jaeger JL, Chapin K, Lockhart G. Prospective validation of a clinical prediction model for Lyme meningitis in children. Pediatrics. 2009;123(5):e829-34."
						+ "</li>" + "</ul>";
				text = text + "<br />";
				

				text = text + "</body></html>";
				Intent calculator = new Intent(Rule_for_Lyme_Meningitis.this,
						CalcRefrence.class);
				calculator.putExtra("calcname", "Rule of 7s for Lyme Meningitis");
				calculator.putExtra("reftext", text);

				startActivity(calculator);
			}
		});

		rdgrup_headache
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup items, int id) {
						// Looks the button up through the activity, which finds it because
						// rootView is already in the content frame by the time a user can tap.
						// Text matching neither option leaves rad1 unchanged.
						RadioButton txt = (RadioButton) findViewById(items
								.getCheckedRadioButtonId());
						String getTxtRadText = txt.getText().toString();

						if (getTxtRadText.toLowerCase().equals("<7")) {
							rad1 = 0;
						}
						if (getTxtRadText.toLowerCase().equals(">=7")) {
							rad1 = 1;
						}
						
						calculateFunction();
					}
				});

		rdgrup_mononuclear
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup items, int id) {
						RadioButton txt = (RadioButton) findViewById(items
								.getCheckedRadioButtonId());
						String getTxtRadText = txt.getText().toString();

						// Same mapping for the mononuclear share: ">=70%" gives 1 and "<70%" gives
						// 0.
						if (getTxtRadText.toLowerCase().equals("<70%")) {
							rad2 = 0;
						}
						if (getTxtRadText.toLowerCase().equals(">=70%")) {
							rad2 = 1;
						}
						calculateFunction();
					}
				});

		rdgrup_cranial
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup items, int id) {
						RadioButton txt = (RadioButton) findViewById(items
								.getCheckedRadioButtonId());
						String getTxtRadText = txt.getText().toString();

						// Lower-casing lets "Yes" or "YES" match as well as "yes".
						if (getTxtRadText.toLowerCase().equals("no")) {
							rad3 = 0;
						}
						if (getTxtRadText.toLowerCase().equals("yes")) {
							rad3 = 1;
						}
						calculateFunction();
					}
				});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}

	/**
	 * Sums the three points and shows the score; any single positive finding is enough for Not
	 * low. Example: only headache ">=7" gives 1+0+0 = 1, which is Not low; all negative answers
	 * give 0, which is Low.
	 */
	public void calculateFunction() {
		int val = 0;
		val = rad1 + rad2 + rad3;
		txt_score.setText(String.valueOf(val));
		
		
		if(val > 0) {
			txt_risk.setText("Not low");
			txt_result.setText("for Lyme meningitis. Consider antibiotics to cover Borrelia burgdorferi.");
		} else {
			txt_risk.setText("Low");  
			txt_result.setText("for Lyme meningitis. Antibiotics not recommended, ensure close patient follow up, use clinical judgement re: disposition.");
		}
		
		
		
	}

	public static Rule_for_Lyme_Meningitis newInstance() {
		final Rule_for_Lyme_Meningitis privacyFragment = new Rule_for_Lyme_Meningitis();
		return privacyFragment;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

}
