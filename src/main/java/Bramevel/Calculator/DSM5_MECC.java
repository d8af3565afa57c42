/*
 * Shows a checklist screen titled as DSM-5 manic episode criteria and prints a verdict as the
 * boxes change. onCreate marks notification entry "C169" as read and crossfades the action bar
 * from grey to teal. It then inflates the checklist layout, attaches a listener to every checkbox
 * and inserts the view into the content frame inherited from MainActivity. Every listener ends by
 * calling calculateResult, which reads the boxes and the chk2x_int counters, writes the verdict
 * into txt_result, and shows or hides the rel5 section. The master box chk2 and its seven
 * sub-boxes keep each other in step through their listeners and calculateResult.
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
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DSM5_MECC extends MainActivity {
	/**
	 * Builds an instance with the no-argument constructor and sets no arguments or extras on it.
	 */
	public static DSM5_MECC newInstance() {
		DSM5_MECC fragment = new DSM5_MECC();
		return fragment;
	}

	public static final String TAG = "DSM5_MECC";

	CheckBox chk1, chk2, chk21, chk22, chk23, chk24, chk25, chk26, chk27;
	CheckBox chk3, chk4, chk5, chk6;
	RelativeLayout rel5, layout_reference;
	TextView txt_result;

	FrameLayout content;
	/**
	 * The handler is bound to the thread that constructs the activity; drawableCallback posts and
	 * removes drawable animation frames through it.
	 */
	private final Handler handler = new Handler();
	View rootView;

	private Drawable oldBackground = null;

	/**
	 * Starts as the grey of the first action bar layer, then onCreate overwrites it with the teal
	 * target colour.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Lets an animated drawable reassign itself as the action bar background on each invalidate,
	 * and runs its scheduled frames through handler.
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
		// The adapter is opened, used to mark menu entry "C169" with "1", and closed again before
		// any UI work starts.
		NotificationsInAppDBAdapter dbHandler = new NotificationsInAppDBAdapter(DSM5_MECC.this);
		dbHandler.Open();
		dbHandler.updateNotificationMenuRead("C169", "1");
		dbHandler.close();
		ColorDrawable colorDrawable = new ColorDrawable(
				currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		// Layer order matters: the plain colour is drawn first and actionbar_bottom is drawn over
		// it.
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });

		oldBackground = ld;

		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable1 = new ColorDrawable(
				currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld1 = new LayerDrawable(new Drawable[] {
				colorDrawable1, bottomDrawable1 });

		getSupportActionBar().setBackgroundDrawable(ld1);

		// The transition fades from the grey layers to the teal ones over 20 ms, and it replaces
		// the ld1 background set just above.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld1 });

		getSupportActionBar().setBackgroundDrawable(td);

		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// No need for a color pattern;
		// simply replace the old drawable with the new one.
		oldBackground = ld1;

		setBanner("C169I");
		getSupportActionBar().setTitle("Manic Episode Criteria - DSM-5 Criteria");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The title is set a few lines earlier, so getTitle() returns a value here before it is
		// passed to doTask.
		String title = getSupportActionBar().getTitle().toString();

		doTask(title);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so layout parameters come from content when the view is added
		// at the end of onCreate.
		rootView = inflater.inflate(R.layout.dsm5_mecc, null, false);

		rel5 = (RelativeLayout) rootView.findViewById(R.id.rel5);
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(DSM5_MECC.this, CalcRefrence.class);
				startActivity(intent);
			}
		});

		chk1 = (CheckBox) rootView.findViewById(R.id.dsm5mecc_opt1);
		chk2 = (CheckBox) rootView.findViewById(R.id.dsm5mecc_opt2);

		chk21 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt1);
		chk22 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt2);
		chk23 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt3);
		chk24 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt4);
		chk25 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt5);
		chk26 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt6);
		chk27 = (CheckBox) rootView.findViewById(R.id.dsm5meccopt2_opt7);

		chk3 = (CheckBox) rootView.findViewById(R.id.dsm5mecc_opt3);
		chk4 = (CheckBox) rootView.findViewById(R.id.dsm5mecc_opt4);
		chk5 = (CheckBox) rootView.findViewById(R.id.chk5);
		chk6 = (CheckBox) rootView.findViewById(R.id.chk6);

		txt_result = (TextView) rootView.findViewById(R.id.dsm5mecc_result);

		// Runs before any listener is attached, so the first result text and rel5 visibility match
		// the initial box states without setChecked calls triggering other listeners.
		calculateResult();
		chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				calculateResult();
			}
		});
		// Checking chk2 checks all seven sub-boxes. Unchecking clears them only if all seven are
		// still checked. For example, unchecking chk23 makes calculateResult uncheck chk2; this
		// listener then sees chk23 unchecked and leaves the other six as they were.
		chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk2.isChecked()) {
					chk21.setChecked(true);
					chk22.setChecked(true);
					chk23.setChecked(true);
					chk24.setChecked(true);
					chk25.setChecked(true);
					chk26.setChecked(true);
					chk27.setChecked(true);
				} else {
					if (chk21.isChecked() && chk22.isChecked()
							&& chk23.isChecked() && chk24.isChecked()
							&& chk25.isChecked() && chk26.isChecked()
							&& chk27.isChecked()) {
						chk21.setChecked(false);
						chk22.setChecked(false);
						chk23.setChecked(false);
						chk24.setChecked(false);
						chk25.setChecked(false);
						chk26.setChecked(false);
						chk27.setChecked(false);
					}
				}
				calculateResult();
			}
		});
		chk21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				// Each sub-box keeps its counter at 1 when checked and 0 when not; calculateResult
				// adds the counters instead of reading the boxes again.
				if (chk21.isChecked())
					chk21_int = 1;
				else
					chk21_int = 0;
				calculateResult();
			}
		});
		chk22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk22.isChecked())
					chk22_int = 1;
				else
					chk22_int = 0;

				calculateResult();
			}
		});
		chk23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk23.isChecked())
					chk23_int = 1;
				else
					chk23_int = 0;

				calculateResult();
			}
		});
		chk24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk24.isChecked())
					chk24_int = 1;
				else
					chk24_int = 0;
				calculateResult();
			}
		});
		chk25.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk25.isChecked())
					chk25_int = 1;
				else
					chk25_int = 0;
				calculateResult();
			}
		});
		chk26.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk26.isChecked())
					chk26_int = 1;
				else
					chk26_int = 0;

				calculateResult();
			}
		});
		chk27.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (chk27.isChecked())
					chk27_int = 1;
				else
					chk27_int = 0;

				calculateResult();
			}
		});

		// chk3 to chk6 only trigger a recalculation; their states are read inside calculateResult.
		chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				calculateResult();
			}
		});
		chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				calculateResult();
			}
		});

		chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				calculateResult();
			}
		});

		chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				calculateResult();
			}
		});

		// content comes from the layout MainActivity sets; index 0 places rootView beneath any
		// children content already has.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	int i = 0;

	/**
	 * A "met" verdict needs chk1, then chk2 or at least three sub-boxes, then chk3, then chk4. For
	 * example, chk1, chk21, chk24, chk26, chk3 and chk4 give j = 3 and show rel5. With chk5 and
	 * chk6 unchecked the text names the manic episode diagnosis. Checking both chk5 and chk6
	 * switches it to the bipolar diagnosis.
	 */
	public void calculateResult() {
		// Changing chk2 here fires its listener, which calls calculateResult again before this
		// call finishes. On the nested pass chk2 already matches the sub-boxes, so the recursion
		// stops.
		if (chk21.isChecked() && chk22.isChecked() && chk23.isChecked()
				&& chk24.isChecked() && chk25.isChecked() && chk26.isChecked()
				&& chk27.isChecked()) {
			chk2.setChecked(true);

		} else {
			chk2.setChecked(false);
		}

		// j ranges from 0 to 7; at 7 chk2 is also checked, so the three-box threshold matters only
		// for partial selections.
		int j = chk21_int + chk22_int + chk23_int + chk24_int + chk25_int
				+ chk26_int + chk27_int;
		if (chk1.isChecked()) {
			if (chk2.isChecked() || j >= 3) {
				if (chk3.isChecked()) {
					if (chk4.isChecked()) {
						rel5.setVisibility(View.VISIBLE);
						if (chk5.isChecked()) {
							if (chk6.isChecked())

								txt_result
										.setText(
												Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>   Bipolar and Related Disorders.</b>"));
							else

								txt_result
										.setText(
												Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>  Manic episode criteria Disorder.</b>"));
						} else {

							txt_result
									.setText(
											Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>  Manic episode criteria Disorder.</b>"));
						}
					} else {
						// Each failing branch hides rel5 and clears chk5 and chk6. Clearing a box
						// that was checked fires its listener, which runs calculateResult again
						// and lands in the same branch.
						rel5.setVisibility(View.GONE);
						chk5.setChecked(false);
						chk6.setChecked(false);
						txt_result
								.setText(
										Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
					}

				} else {
					rel5.setVisibility(View.GONE);
					chk5.setChecked(false);
					chk6.setChecked(false);
					txt_result
							.setText(
									Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
				}

			} else {
				rel5.setVisibility(View.GONE);
				chk5.setChecked(false);
				chk6.setChecked(false);

				txt_result
						.setText(
								Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
			}

		} else {
			rel5.setVisibility(View.GONE);
			chk5.setChecked(false);
			chk6.setChecked(false);

			txt_result
					.setText(
							Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
		}
	}

	/**
	 * These counters start at 0 to match unchecked boxes. Their listeners update them only on
	 * later changes, so a box that starts checked is not counted until it is toggled.
	 */
	int chk21_int = 0, chk22_int = 0;
	int chk23_int = 0, chk24_int = 0;
	int chk25_int = 0, chk26_int = 0, chk27_int = 0;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menuSearch is inherited and is read after the super call; it is hidden only when the
		// launching intent carries extra "frmsrch" equal to "y".
		super.onCreateOptionsMenu(menu);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String frmsrch = extras.getString("frmsrch");
			if (frmsrch != null) {
				if (frmsrch.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

	private boolean isNetworkAvailable() {

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// Returns true whenever the system reports any active network, without checking whether it
		// is connected.
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;

	}

	@Override
	public void onBackPressed() {

		// Back navigation goes straight to the base behaviour with no extra handling.
		super.onBackPressed();

	}

}
