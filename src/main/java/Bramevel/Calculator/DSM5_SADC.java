/*
 * Runs a checklist screen for the separation anxiety disorder criteria. onCreate styles the action
 * bar, inflates the dsm5_sadc layout into the inherited content frame and attaches a listener to
 * every checkbox. Each listener leads into calculateResult, which re-derives the master box chk1
 * from its eight sub-boxes, sums their 0/1 mirror fields and writes a met or not-met verdict to
 * txt_result. Each sub-box listener updates its mirror field before calling calculateResult, so
 * the sum already sees the new state. Checking chk1 ticks all eight sub-boxes, and their own
 * listeners then recompute the result.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.Callback;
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
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DSM5_SADC extends MainActivity{

	public static final String TAG = "DSM5_SADC";

	View rootView;
	RelativeLayout layout_reference;
	FrameLayout content;

	// Initialize Custom ActionBar
	private final Handler handler = new Handler();

	/**
	 * Grey layered background built in onCreate as the start of the action bar fade; once the fade
	 * is set up it is reassigned to the teal layer, so it holds whichever background is current.
	 */
	private Drawable oldBackground = null;

	/**
	 * Starts as opaque grey for the first layer, then onCreate overwrites it with the teal colour
	 * parsed from "#FF097679".
	 */
	private int currentColor = 0xFF666666;
	int i = 0;
	// Check Boxes
	CheckBox chk1, chk11, chk12, chk13, chk14, chk15, chk16, chk17, chk18, chk2, chk3, chk4;
	/**
	 * One 0/1 mirror for each sub-box chk11 to chk18, kept in step by that box's listener;
	 * calculateResult adds them, so eight ticked boxes give 8.
	 */
	int chk11_int = 0, chk12_int = 0, chk13_int = 0, chk14_int = 0, chk15_int = 0,chk16_int = 0, chk17_int = 0, 
		chk18_int = 0;

	TextView txt_result;

	/**
	 * Builds an instance with the default constructor only; no views or listeners exist until
	 * onCreate runs.
	 */
	public static DSM5_SADC newInstance() {
		DSM5_SADC f = new DSM5_SADC();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Passes key "C173" and flag "1" to updateNotificationMenuRead, opening the adapter first
		// and closing it right after the one call.
		NotificationsInAppDBAdapter mDbHelperRead = new NotificationsInAppDBAdapter(
				DSM5_SADC.this);
		mDbHelperRead.Open();
		mDbHelperRead.updateNotificationMenuRead("C173", "1");
		mDbHelperRead.close();

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });

		// The second layer pairs the teal colour with the same actionbar_bottom drawable, so only
		// the colour changes across the fade.
		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDrawable2 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable2,
				bottomDrawable2 });

		Drawable[] drawables = new Drawable[] { oldBackground, ld };
		getSupportActionBar().setBackgroundDrawable(ld);

		// Fades from the grey layer to the teal one over 20 milliseconds, replacing the plain teal
		// background set just above.
		TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = ld;
		setBanner("C173I");

		getSupportActionBar().setTitle("Separation Anxiety Disorder - DSM-5 Criteria");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Reads the title back from the action bar, so doTask receives the exact string set on the
		// previous line.
		doTask(getSupportActionBar().getTitle().toString());
		// End Custom ActionBar

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and attached by hand at the end of onCreate; every findViewById
		// below searches this detached tree, not the activity's own views.
		rootView = inflater.inflate(R.layout.dsm5_sadc, null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Tapping the reference row opens the CalcRefrence activity on top of this screen.
		layout_reference.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(DSM5_SADC.this, CalcRefrence.class);
				startActivity(in);
			}
		});

		//Intialize checkboxes
		chk1 = (CheckBox) rootView.findViewById(R.id.dsm5sadc_opt1); 
		chk11 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt1); 
		chk12 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt2); 
		chk13 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt3);
		chk14 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt4); 
		chk15 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt5); 
		chk16 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt6);
		chk17 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt7); 
		chk18 = (CheckBox) rootView.findViewById(R.id.dsm5sadcopt1_opt8); 

		chk2 = (CheckBox) rootView.findViewById(R.id.dsm5sadc_opt2); 
		chk3 = (CheckBox) rootView.findViewById(R.id.dsm5sadc_opt3);
		chk4 = (CheckBox) rootView.findViewById(R.id.dsm5sadc_opt4);
		
		//Intialize textbox
		txt_result = (TextView) rootView.findViewById(R.id.dsm5sadc_result);

		//Setup check change listeners
		chk1.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			// Checking the master box ticks all eight sub-boxes. Unchecking it clears them only
			// when all eight are still ticked, so when calculateResult unticks chk1 after one
			// sub-box was cleared, the other seven stay ticked. Because setChecked fires the
			// listener of each box whose state changes, every cascaded change also updates that
			// box's mirror field and recomputes the result.
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk1.isChecked()){
					chk11.setChecked(true);
					chk12.setChecked(true);
					chk13.setChecked(true);
					chk14.setChecked(true);
					chk15.setChecked(true);
					chk16.setChecked(true);
					chk17.setChecked(true);
					chk18.setChecked(true);
				}
				else if(chk11.isChecked() && chk12.isChecked() && chk13.isChecked()
						&& chk14.isChecked() && chk15.isChecked() && chk16.isChecked() &&
						chk17.isChecked() && chk18.isChecked()){
					chk11.setChecked(false);
					chk12.setChecked(false);
					chk13.setChecked(false);
					chk14.setChecked(false);
					chk15.setChecked(false);
					chk16.setChecked(false);
					chk17.setChecked(false);
					chk18.setChecked(false);
				}
				calculateResult();
			}
		});

		chk11.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			// Records chk11 as 1 or 0 before recomputing, so the sum in calculateResult already
			// counts this change; chk12 to chk18 repeat the same pattern.
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk11.isChecked())
					chk11_int = 1;
				else
					chk11_int = 0;
				calculateResult();
			}});

		chk12.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk12.isChecked())
					chk12_int = 1;
				else
					chk12_int = 0;
				calculateResult();
			}});

		chk13.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk13.isChecked())
					chk13_int = 1;
				else
					chk13_int = 0;
				calculateResult();
			}});

		chk14.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk14.isChecked())
					chk14_int = 1;
				else
					chk14_int = 0;
				calculateResult();
			}});

		chk15.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk15.isChecked())
					chk15_int = 1;
				else
					chk15_int = 0;
				calculateResult();
			}});

		chk16.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk16.isChecked())
					chk16_int = 1;
				else
					chk16_int = 0;
				calculateResult();
			}});

		chk17.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk17.isChecked())
					chk17_int = 1;
				else
					chk17_int = 0;
				calculateResult();
			}});

		chk18.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(chk18.isChecked())
					chk18_int = 1;
				else
					chk18_int = 0;
				calculateResult();
			}});

		chk2.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			// The three single criteria have no mirror field; calculateResult reads their checked
			// state directly.
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				calculateResult();
			}});

		chk3.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				calculateResult();
			}});

		chk4.setOnCheckedChangeListener(new OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				calculateResult();
			}});
		// Computes once before the view is shown, so txt_result starts with a verdict that matches
		// the inflated checkbox states.
		calculateResult();
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the inflated tree first in the FrameLayout's drawing order, beneath any
		// children the frame already holds.
		content.addView(rootView, 0);
	}

	/**
	 * Ticks chk1 exactly when all eight sub-boxes are ticked, then builds the verdict from chk1,
	 * the mirror sum and chk2 to chk4. Setting chk1 here fires its listener when its state flips,
	 * so this method can be entered again before it returns.
	 */
	public void calculateResult(){

		if(chk11.isChecked() && chk12.isChecked() && chk13.isChecked()
				&& chk14.isChecked() && chk15.isChecked() && chk16.isChecked() &&
				chk17.isChecked() && chk18.isChecked()){
			chk1.setChecked(true);
		}
		else
			chk1.setChecked(false);

		int sum = chk11_int + chk12_int + chk13_int + chk14_int + chk15_int + 
				chk16_int + chk17_int + chk18_int;

		// The verdict is met only when chk1 is ticked or the sum reaches 3, and chk2, chk3 and
		// chk4 are all ticked. Example: three sub-boxes plus chk2 to chk4 give sum 3, which is
		// met; with two sub-boxes the sum is 2 and chk1 is off, which is not met.
		if((!chk1.isChecked() && sum <3) || !chk2.isChecked() || !chk3.isChecked()
				|| !chk4.isChecked())
			txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
		else
			txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Separation Anxiety Disorder.</b>"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		// Hides the inherited search item when the launching intent carries extra "frmsrch" equal
		// to "y"; a missing bundle or key leaves it visible.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String st = extras.getString("frmsrch");
			if (st != null)
				if (st.equals("y"))
					menuSearch.setVisible(false);
		}
		// Returning true lets the menu be shown.
		return true;
	}

	// Internet connection Method
	private boolean isNetworkAvailable() {
		// Counts any non-null active network info as available; it does not check whether that
		// network is connected.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/**
	 * Passes a drawable's redraw requests to the action bar by setting it again as the background,
	 * and runs its scheduled animation frames through the handler field.
	 */
	private Callback drawableCallback = new Callback() {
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
	public void onBackPressed() {
		super.onBackPressed();


	}

}
