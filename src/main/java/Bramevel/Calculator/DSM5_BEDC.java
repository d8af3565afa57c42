/*
 * Checks binge eating disorder criteria from a checklist and grades severity from an entered
 * episode count. onCreate styles the action bar, inflates the layout into the content frame, and
 * wires every checkbox and the episode field to calculateResult. calculateResult recomputes the
 * whole verdict from widget state on each change. The parent boxes chk1 and chk2 mirror their
 * sub-boxes both ways: ticking a parent ticks all its sub-boxes, and calculateResult re-derives
 * each parent from its sub-boxes. The five chk2x_int counters are kept equal to their boxes'
 * states by their listeners and are summed to count partial matches.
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
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DSM5_BEDC extends MainActivity {

	/**
	 * chk1 groups chk11 and chk12, and chk2 groups chk21 to chk25. chk3, chk4 and chk5 stand
	 * alone, and each must be ticked for the criteria to be met.
	 */
	CheckBox chk1, chk11, chk12, chk2, chk21, chk22, chk23, chk24, chk25, chk3,
	chk4, chk5;
	TextView txt_result;
	FrameLayout content;
	View rootView;
	RelativeLayout layout_reference;
	private final Handler handler = new Handler();
	public static final String TAG = "DSM5_BEDC";
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	RelativeLayout relative;
	EditText ed_episodes;
	/**
	 * Last severity label chosen by calculateResult, or empty when the episode count is below 1.
	 */
	String severity = "";
	/**
	 * Each chk2x_int is 1 while its box is ticked and 0 otherwise, and is set only in that box's
	 * listener. calculateResult adds them to count how many of the five are ticked.
	 */
	int i = 0, chk21_int = 0, chk22_int = 0, chk23_int = 0, chk24_int = 0, chk25_int = 0;

	public static DSM5_BEDC newInstance() {
		DSM5_BEDC fragment = new DSM5_BEDC();
		return fragment;	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Opens the adapter, passes key "C179" with "1" to updateNotificationMenuRead, and closes
		// it again before any layout work.
		NotificationsInAppDBAdapter nia = new NotificationsInAppDBAdapter(this);
		nia.Open();
		nia.updateNotificationMenuRead("C179", "1");
		nia.close();
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);

		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);

		// Create the layer for the old background
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		// Define the new color
		currentColor = Color.parseColor("#FF097679");

		// Create the new drawable from the given color
		colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);

		// Create the layer for the new background
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable1 });

		// Now set the background drawable
		getSupportActionBar().setBackgroundDrawable(newBackground);

		// Now create a TransitionDrawable using the old and new drawable and
		// apply it to the action bar background
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { oldBackground,
				newBackground });
		// The plain new background set just above is replaced here by a transition from the
		// 0xFF666666 layer to the new one, run over 20 milliseconds. oldBackground then keeps the
		// new layer as the start of any later transition.
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Store the new background drawable for future transitions to different colors
		oldBackground = newBackground;
		setBanner("C179I");

		getSupportActionBar().setTitle(
				"Binge Eating Disorder - DSM-5 Criteria");
		

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		String title_lower= getSupportActionBar().getTitle().toString(); 
		// doTask receives the title text read back from the action bar just after it is set.
		doTask(title_lower);

		// Inflated with no parent, then added to the content frame at index 0 only after all views
		// are found and listeners attached.
		rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.dsm5_bedc, null, false);
		layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent dsm_reference = new Intent(DSM5_BEDC.this, CalcRefrence.class);
				startActivity(dsm_reference);
			}
		});
		chk1 = (CheckBox) rootView.findViewById(R.id.dsm5bedc_opt1);
		chk11 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt1_opt1);
		chk12 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt1_opt2);
		chk2 = (CheckBox) rootView.findViewById(R.id.dsm5bedc_opt2);
		chk21 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt2_opt1);
		chk22 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt2_opt2);
		chk23 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt2_opt3);
		chk24 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt2_opt4);
		chk25 = (CheckBox) rootView.findViewById(R.id.dsm5bedcopt2_opt5);
		chk3 = (CheckBox) rootView.findViewById(R.id.dsm5bedc_opt3);
		chk4 = (CheckBox) rootView.findViewById(R.id.dsm5bedc_opt4);
		chk5 = (CheckBox) rootView.findViewById(R.id.dsm5bedc_opt5);
		txt_result = (TextView) rootView.findViewById(R.id.dsm5bedc_result);
		relative = (RelativeLayout) rootView.findViewById(R.id.relative);
		ed_episodes = (EditText) rootView.findViewById(R.id.ed_episodes);

		// Runs before any listener is attached, so it sets the first result text and the
		// visibility of relative from whatever states the layout starts with, without firing any
		// listener.
		calculateResult();

		// Every edit to the episode count reruns the calculation, including the clearing that
		// calculateResult does itself.
		ed_episodes.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calculateResult();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		chk1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// Ticking the parent ticks both sub-boxes, and their own listeners then
				// recalculate.
				if (chk1.isChecked()) {
					chk11.setChecked(true);
					chk12.setChecked(true);
				} else {
					// Clears the sub-boxes only while both are still ticked, which is the case
					// when the user unticks the parent. When calculateResult unticks the parent
					// because one sub-box went off, the other stays ticked. Example: unticking
					// chk11 makes calculateResult untick chk1; this listener then sees chk11 off
					// and leaves chk12 ticked.
					if (chk11.isChecked() && chk12.isChecked()) {
						chk11.setChecked(false);
						chk12.setChecked(false);
					}
				}
				calculateResult();
			}
		});
		chk11.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});
		chk12.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});
		chk2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// Same parent logic as chk1, applied to five sub-boxes. Each setChecked fires that
				// sub-box's listener, so the chk2x_int counters follow.
				if (chk2.isChecked()) {
					chk21.setChecked(true);
					chk22.setChecked(true);
					chk23.setChecked(true);
					chk24.setChecked(true);
					chk25.setChecked(true);
				} else {
					// The all-ticked test separates a user untick of chk2 from the automatic
					// untick that calculateResult does when any single sub-box goes off.
					if (chk21.isChecked() && chk22.isChecked() && chk23.isChecked() && chk24.isChecked()
							&& chk25.isChecked()) {
						chk21.setChecked(false);
						chk22.setChecked(false);
						chk23.setChecked(false);
						chk24.setChecked(false);
						chk25.setChecked(false);
					}
				}
				calculateResult();

			}
		});
		chk21.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

				// Keeps chk21_int in step with the box so that total_chk2 in calculateResult
				// counts it.
				if (chk21.isChecked()) {

					chk21_int = 1;
				} else {
					chk21_int = 0;
				}
				calculateResult();
			}
		});
		chk22.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

				if (chk22.isChecked()) {

					chk22_int = 1;
				} else {
					chk22_int = 0;
				}
				calculateResult();
			}
		});

		chk23.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

				if (chk23.isChecked()) {

					chk23_int = 1;
				} else {
					chk23_int = 0;
				}
				calculateResult();
			}
		});
		chk24.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

				if (chk24.isChecked()) {

					chk24_int = 1;
				} else {
					chk24_int = 0;
				}
				calculateResult();
			}
		});
		chk25.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

				if (chk25.isChecked()) {

					chk25_int = 1;
				} else {
					chk25_int = 0;
				}
				calculateResult();
			}
		});
		chk3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});
		chk4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});
		chk5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Rebuilds the result from the current widget states. It can run nested inside itself, because
	 * setting chk1 or chk2 to a different state fires their listeners, which call back here.
	 * Setting a box to the state it already has fires nothing.
	 */
	public void calculateResult() {

		// Forces chk1 to equal chk11 AND chk12, so a parent ticked by hand is reset once one of
		// its sub-boxes is unticked.
		if (chk11.isChecked() && chk12.isChecked()) {
			chk1.setChecked(true);
		} else
			chk1.setChecked(false);
		if (chk21.isChecked() && chk22.isChecked() && chk23.isChecked() && chk24.isChecked() && chk25.isChecked()) {
			chk2.setChecked(true);
		} else
			chk2.setChecked(false);
		// Counts the ticked sub-boxes of chk2. Example: chk21, chk23 and chk25 ticked gives
		// 1+0+1+0+1 = 3, which satisfies the group even though chk2 itself stays unticked.
		int total_chk2 = chk21_int + chk22_int + chk23_int + chk24_int + chk25_int;
		// Met only when chk1, chk3, chk4 and chk5 are all ticked and at least three of the five
		// chk2 sub-boxes are ticked; all five ticked also sets chk2.
		if (chk1.isChecked() && (chk2.isChecked() || total_chk2 >= 3) && chk3.isChecked() && chk4.isChecked()
				&& chk5.isChecked()) {
			relative.setVisibility(View.VISIBLE);
			// With an empty field, the diagnosis is shown without a severity line.
			if (ed_episodes.getText().length() != 0) {
				int edit_text;
				try {
					// Text that does not parse as an int, such as a decimal or a value beyond int
					// range, falls back to 0 and so takes the below-1 branch with the toast.
					edit_text = Integer.parseInt(ed_episodes.getText().toString());
				} catch (NumberFormatException e) {
					edit_text = 0;
				}
				// Bands: 1 to 3 Mild, 4 to 7 Moderate, 8 to 13 Severe, 14 and up Extreme. Example:
				// "9" parses to 9 and yields Severe.
				if (edit_text >= 1 && edit_text <= 3) {
					severity = "Mild";
					String s = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>" + "<br></br>Current severity: <b>"
					+ severity + "</b>";
					txt_result.setText(Html.fromHtml(s));
				} else if (edit_text >= 4 && edit_text <= 7) {
					severity = "Moderate";
					String s = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>" + "<br></br>Current severity: <b>"
					+ severity + "</b>";
					txt_result.setText(Html.fromHtml(s));
				} else if (edit_text >= 8 && edit_text <= 13) {
					severity = "Severe";
					String s = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>" + "<br></br>Current severity: <b>"
					+ severity + "</b>";
					txt_result.setText(Html.fromHtml(s));
				} else if (edit_text >= 14)
				{
					severity = "Extreme";
					String s = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>" + "<br></br>Current severity: <b>"
					+ severity + "</b>";
					txt_result.setText(Html.fromHtml(s));
				} else {
					// Values below 1 clear the severity and show a toast. The result text drops
					// the severity line.
					severity = "";
					String s = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>";
					txt_result.setText(Html.fromHtml(s));
					Toast.makeText(this, "Enter numeric value greater than or equal to 1.", Toast.LENGTH_SHORT).show();
				}
			} else {
				String result = "Result : DSM-5 diagnostic criteria <b>met.</b>" + " <br></br>Diagnosis: <b>Binge Eating Disorder.</b>";
				txt_result.setText(Html.fromHtml(result));
			}
		} else {
			// Clearing the field fires the text watcher, which calls this method again. That
			// nested call finds the field empty and does not clear it a second time.
			relative.setVisibility(View.GONE);
			String s = "Result : DSM-5 diagnostic criteria <b>not met</b> ";
			txt_result.setText(Html.fromHtml(s));
			if (ed_episodes.getText().length() != 0) {
				ed_episodes.setText("");
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The search item is hidden only when the launching intent carries the extra frmsrch with
		// exactly "y". No extras, or any other value, leaves it unchanged.
		Bundle b = getIntent().getExtras();
		// checking frmsrch from search option whether to hide or show search
		// menu
		if (b != null) {
			String passvalue = b.getString("frmsrch");
			if (passvalue != null && passvalue.equals("y")) {
				menuSearch.setVisible(false);
			}
		}
		return true;
	}

	/**
	 * Returns true whenever getActiveNetworkInfo returns any object; the connection state of that
	 * network is not checked.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Invalidation re-sets the given drawable as the action bar background. Scheduled frames are
	 * posted on, or removed from, the shared handler at the uptime-based time the drawable
	 * supplies.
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
