/*
 * Inflates a checklist screen into the activity's content frame, fades the action bar to a new
 * colour, and shows whether urgent liver transplant is indicated. Each checkbox listener updates a
 * shared boolean flag or counter field and then calls calculateFunction, which rebuilds the result
 * text from those fields alone. The counters start at zero and change only inside the listeners,
 * so they track the ticked boxes only when every box starts unchecked. onCreate must finish wiring
 * the views before any toggle can reach calculateFunction.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Kings_College_Criteria extends MainActivity{
	/**
	 * Simple class name, usable as a log tag.
	 */
	public static final String TAG = Kings_College_Criteria.class.getSimpleName();
	View rootView;
	/**
	 * Main-thread handler on which drawableCallback posts and removes a drawable's scheduled
	 * runnables.
	 */
	private final Handler handler = new Handler();
	/**
	 * Background being faded out: onCreate sets it to the starting layer, then to the new layer
	 * once the transition has started.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starting ARGB colour; onCreate overwrites it with the parsed target colour before building
	 * the new layer.
	 */
	private int currentColor = 0xFF666666;
	TextView txt_result1,txt_result2;
	CheckBox chk1,chk2,chk3,chk4,chk5,chk6,chk7,chk8,chk9,chk10,chk11,chk12;
	FrameLayout content;
	/**
	 * Creates an instance with the no-argument constructor and sets nothing on it.
	 */
	public static Kings_College_Criteria newInstance() {
		Kings_College_Criteria fragment = new Kings_College_Criteria();


		return fragment;
	}
	/**
	 * Mirrors chk1's checked state; set in its listener.
	 */
	boolean rbtn_first_checked=false;
	/**
	 * Mirrors chk6's checked state; when true, calculateFunction reports Yes whatever the counts
	 * are.
	 */
	boolean rbtn_second_checked=false;
	/**
	 * Number of ticked boxes among chk7 to chk12, kept by adding or subtracting one in their
	 * listeners.
	 */
	int checkedCount7to12=0;
	/**
	 * Number of ticked boxes among chk2 to chk4, kept the same way.
	 */
	int checkedCount2to4=0;
	/**
	 * Builds the screen in a fixed order: parent setup, notification update, action bar,
	 * inflation, view lookup, first result, listeners, and finally insertion into the content
	 * frame.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the notification adapter, passes this calculator's key with "1" to
		// updateNotificationMenuRead, and closes it straight after.
		NotificationsInAppDBAdapter mPlannerDB=new NotificationsInAppDBAdapter(Kings_College_Criteria.this);
		mPlannerDB.Open();
		mPlannerDB.updateNotificationMenuRead("C145", "1");
		mPlannerDB.close();
		getSupportActionBar().setTitle("Kings College Criteria for Non-Acetaminophen related acute liver failure and Indication for Liver Transplant");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Passes the title set just above to doTask, so the title must be set before this call.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent and attachToRoot false, so the tree stays detached until
		// content.addView at the end; every lookup below therefore goes through rootView.
		rootView = inflater.inflate(
				R.layout.kings_college_criteria, null, false);
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable drawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Starting layer: a fill in currentColor under the actionbar_bottom drawable.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				drawable });



		// From here on currentColor holds the target colour used for the new layer.
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		final Drawable drawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				colorDrawable1, drawable1 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// Cross-fades from the starting layer to the new one over 20 ms; this replaces the plain
		// layerDrawable set just above as the bar background.
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);


		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// The new layer becomes the starting point for any later transition.
		oldBackground = layerDrawable;

		setBanner("C145I");
		RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// Opens CalcRefrence with a plain intent that carries no extras.
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent referenceint=new Intent(Kings_College_Criteria.this,CalcRefrence.class);

				startActivity(referenceint);

			}
		});
		chk1=(CheckBox)rootView.findViewById(R.id.chk1);
		chk2=(CheckBox)rootView.findViewById(R.id.chk2);
		chk3=(CheckBox)rootView.findViewById(R.id.chk3);
		chk4=(CheckBox)rootView.findViewById(R.id.chk4);
		chk5=(CheckBox)rootView.findViewById(R.id.chk5);
		chk6=(CheckBox)rootView.findViewById(R.id.chk6);
		chk7=(CheckBox)rootView.findViewById(R.id.chk7);
		chk8=(CheckBox)rootView.findViewById(R.id.chk8);
		chk9=(CheckBox)rootView.findViewById(R.id.chk9);
		chk10=(CheckBox)rootView.findViewById(R.id.chk10);
		chk11=(CheckBox)rootView.findViewById(R.id.chk11);
		chk12=(CheckBox)rootView.findViewById(R.id.chk12);
		txt_result1=(TextView)rootView.findViewById(R.id.txt_result1);
		txt_result2=(TextView)rootView.findViewById(R.id.txt_result2);

		// Runs once before any listener is attached, so the result shows "-" for the all-zero
		// starting state.
		calculateFunction();

		// chk1 copies its checked state into rbtn_first_checked, then recomputes.
		chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{

					rbtn_first_checked=true;
				}
				else
				{
					rbtn_first_checked=false;
				}
				calculateFunction();

			}
		});
		// chk2, chk3 and chk4 each move checkedCount2to4 by one per toggle, keeping it between 0
		// and 3 when they start unchecked.
		chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount2to4++;
				}
				else
				{
					checkedCount2to4--;
				}
				calculateFunction();

			}
		});
		chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount2to4++;
				}
				else
				{
					checkedCount2to4--;
				}
				calculateFunction();

			}
		});
		chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount2to4++;
				}
				else
				{
					checkedCount2to4--;
				}
				calculateFunction();

			}
		});
		// chk6 drives rbtn_second_checked, which alone is enough for a Yes.
		chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{

					rbtn_second_checked=true;
				}
				else
				{
					rbtn_second_checked=false;
				}
				calculateFunction();

			}
		});
		// chk7 to chk12 share one counter: each check adds one and each uncheck subtracts one, so
		// any three ticked boxes among the six give a Yes.
		chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		chk9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		chk10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		chk11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		chk12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					checkedCount7to12=checkedCount7to12+1;
				}
				else
				{
					checkedCount7to12=checkedCount7to12-1;
				}
				calculateFunction();

			}
		});
		// Looked up in the activity's own hierarchy, not in rootView; adding at index 0 places the
		// checklist beneath any children the frame already holds.
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);

	}

	/**
	 * Routes drawable invalidation to the action bar background, and posts or cancels animation
	 * runnables on handler, with when as an uptimeMillis time.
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
	 * Picks the text by priority: a ticked chk6 gives Yes; otherwise three or more of chk7 to
	 * chk12 give Yes, one or two give No, and none gives "-". For example, chk8 and chk11 ticked
	 * with chk6 clear give a count of 2 and No, and ticking chk12 raises it to 3 and Yes. Only
	 * txt_result2 is written.
	 */
	public void calculateFunction()
	{
		if(rbtn_second_checked){
			txt_result2.setText("Result:\nUrgent Liver Transplant Indicated : "+"          Yes");
		}else if(checkedCount7to12>=3){
			txt_result2.setText("Result:\nUrgent Liver Transplant Indicated : "+"          Yes");
		}else if(checkedCount7to12==1 || checkedCount7to12==2){

			txt_result2.setText("Result:\nUrgent Liver Transplant Indicated : "+"          No");
		}else{
			txt_result2.setText("Result:\nUrgent Liver Transplant Indicated : "+"- ");
		}


	}
	/**
	 * Defers to the default back behaviour.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}





}
