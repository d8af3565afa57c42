/*
 * An activity screen that scores five radio-button groups and shows a total score with a risk
 * band, a rebleeding figure and a mortality figure. onCreate styles the action bar, inflates the
 * layout, finds the views, shows the starting result and attaches one listener per group. Each
 * listener turns the checked button's position into points, stores them in its own field from rad1
 * to rad5 and calls calculateFunction. calculateFunction sums those five fields and rewrites both
 * result texts. txt_score and txt_risk must be found before the first calculateFunction call,
 * because it writes to them straight away.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * 
 * THIS IS TO CALCULATE THE Rockall Score  
 * Formula Used
 * rockall score= addition of values
 *
 */
public class Rockall_Score_Complete extends MainActivity {
	public static final String TAG = Rockall_Score_Complete.class
			.getSimpleName();

	

	public static Rockall_Score_Complete newInstance() {
		Rockall_Score_Complete fragment;
		fragment = new Rockall_Score_Complete();
		return fragment;
	}

	/*
	 * 
	 * Initialize variables
	 */
	View rootView;
	RelativeLayout layout_reference;
	FrameLayout content;
	TextView  txt_risk, txt_score;
	RadioGroup radgrup1,radgrup2,radgrup3,radgrup4,radgrup5;
	RadioButton rdbtn11,rdbtn12,rdbtn13;
	RadioButton rdbtn21,rdbtn22,rdbtn23;
	RadioButton rdbtn31,rdbtn32,rdbtn33;
	RadioButton rdbtn41,rdbtn42,rdbtn43,rdbtn44;
	RadioButton rdbtn51,rdbtn52,rdbtn53,rdbtn54,rdbtn55;
	@SuppressWarnings("deprecation")
	private Spinner spinner1;
	/**
	 * Posts and removes the animation steps that drawableCallback is asked to schedule for a
	 * drawable.
	 */
	private final Handler handler = new Handler();

// to change actionbar bg color
	private Drawable oldBackground = null;
	/**
	 * Starting grey used for the fade's first layer. onCreate then replaces it with the action
	 * bar's final colour.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Points from groups 1 to 5. They start at 0 so the first result, shown before any choice, is
	 * a score of 0.
	 */
	int rad1=0;
	int rad2=0;
	int rad3=0;
	int rad4=0;
	int rad5=0;
	
	
	//to change actionbar bg color
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			// Puts the invalidated drawable back as the action bar background so its new state is
			// drawn.
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The time given here is on the uptime clock, which is what Handler.postAtTime
			// expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	/**
	 * The order matters: the title must be set before doTask reads it back, and every result view
	 * must be found before calculateFunction first writes to them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
			// Marks the notification menu entry "C202" as read. The adapter is opened before the
			// update and closed right after it.
			NotificationsInAppDBAdapter db_inapp=new NotificationsInAppDBAdapter(this);
			db_inapp.Open();
			
			db_inapp.updateNotificationMenuRead("C202","1");
			db_inapp.close();
		// The old background stacks the grey colour under the shared bottom drawable and serves as
		// the start of the fade.
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		Drawable[] layers = new Drawable[2];
		layers[0] = colorDrawable;
		layers[1] = bottomDrawable;

		oldBackground = new LayerDrawable(layers);

		currentColor = Color.parseColor("#FF097679");

		 colorDrawable = new ColorDrawable(currentColor);
		 bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		 layers = new Drawable[2];
		layers[0] = colorDrawable;
		layers[1] = bottomDrawable;

		LayerDrawable layerDrawable = new LayerDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		// Fades from the grey layers to the new colour layers over 20 ms.
		TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
				oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(trans);
		trans.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the current layers as the starting point for any later fade.
		oldBackground = layerDrawable;

		setBanner("C202I");

			getSupportActionBar().setTitle("Rockall Score for Upper GI Bleeding (Complete)");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
			doTask(getSupportActionBar().getTitle().toString());
		

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent. The view is attached to the content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.rockall_complete_calculator, null, false);
		
		layout_reference=(RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens CalcRefrence with no extras.
				Intent intent=new Intent(Rockall_Score_Complete.this,CalcRefrence.class);
				startActivity(intent);
			}
		});
		
		radgrup1 = (RadioGroup) rootView.findViewById(R.id.radgrup1);
		radgrup2 = (RadioGroup) rootView.findViewById(R.id.radgrup2);
		radgrup3 = (RadioGroup) rootView.findViewById(R.id.radgrup3);
		radgrup4 = (RadioGroup) rootView.findViewById(R.id.radgrup4);
		radgrup5 = (RadioGroup) rootView.findViewById(R.id.radgrup5);
	
		rdbtn11 = (RadioButton) rootView.findViewById(R.id.rdbtn11);
		rdbtn12 = (RadioButton) rootView.findViewById(R.id.rdbtn12);
		rdbtn13 = (RadioButton) rootView.findViewById(R.id.rdbtn13);
		
		rdbtn21 = (RadioButton) rootView.findViewById(R.id.rdbtn21);
		rdbtn22 = (RadioButton) rootView.findViewById(R.id.rdbtn22);
		rdbtn23 = (RadioButton) rootView.findViewById(R.id.rdbtn23);
		
		rdbtn31 = (RadioButton) rootView.findViewById(R.id.rdbtn31);
		rdbtn32 = (RadioButton) rootView.findViewById(R.id.rdbtn32);
		rdbtn33 = (RadioButton) rootView.findViewById(R.id.rdbtn33);
		
		rdbtn41 = (RadioButton) rootView.findViewById(R.id.rdbtn41);
		rdbtn42 = (RadioButton) rootView.findViewById(R.id.rdbtn42);
		rdbtn43 = (RadioButton) rootView.findViewById(R.id.rdbtn43);
		rdbtn44 = (RadioButton) rootView.findViewById(R.id.rdbtn44);
		
		rdbtn51 = (RadioButton) rootView.findViewById(R.id.rdbtn51);
		rdbtn52 = (RadioButton) rootView.findViewById(R.id.rdbtn52);
		rdbtn53 = (RadioButton) rootView.findViewById(R.id.rdbtn53);
		rdbtn54 = (RadioButton) rootView.findViewById(R.id.rdbtn54);
		rdbtn55 = (RadioButton) rootView.findViewById(R.id.rdbtn55);
		txt_risk = (TextView) rootView.findViewById(R.id.txt_risk);
		txt_score = (TextView) rootView.findViewById(R.id.txt_score);
		// Shows the starting result before any listener exists: score 0, "Low Risk", 4.9%
		// rebleeding, 0% mortality.
		calculateFunction();
		
		radgrup1
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					int checkedId) {
				// The index is the button's position among the group's children, so the layout
				// must keep the buttons as direct children in option order.
				int selectedId = radgrup1
						.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				View radioButton = radgrup1
						.findViewById(selectedId);
				// With nothing checked, indexOfChild returns -1. No branch below matches, so rad1
				// keeps its last value.
				int idx = radgrup1.indexOfChild(radioButton);
				
				if (idx == 0) {
					rad1=0;
					
				}
				// Group 1 maps positions 0, 1 and 2 to 0, 1 and 2 points. Group 2 uses the same
				// mapping.
				if (idx == 1) {
					rad1=1;
					
				}
				if (idx == 2) {
					rad1=2;
					
				}

				calculateFunction();
			}
		});
		
		radgrup2
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					int checkedId) {
				int selectedId = radgrup2
						.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				View radioButton = radgrup2
						.findViewById(selectedId);
				int idx = radgrup2.indexOfChild(radioButton);
				
				if (idx == 0) {
					rad2=0;
					
				}
				if (idx == 1) {
					rad2=1;
					
				}
				if (idx == 2) {
					rad2=2;
					
				}

				calculateFunction();
			}
		});
		
		radgrup3
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					int checkedId) {
				int selectedId = radgrup3
						.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				View radioButton = radgrup3
						.findViewById(selectedId);
				int idx = radgrup3.indexOfChild(radioButton);
				
				// Group 3 skips a point: positions 0, 1 and 2 give 0, 2 and 3.
				if (idx == 0) {
					rad3=0;
					
				}
				if (idx == 1) {
					rad3=2;
					
				}
				if (idx == 2) {
					rad3=3;
					
				}

				calculateFunction();
			}
		});
		
		radgrup4
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					int checkedId) {
				int selectedId = radgrup4
						.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				View radioButton = radgrup4
						.findViewById(selectedId);
				int idx = radgrup4.indexOfChild(radioButton);
				
				// Group 4 maps positions 0, 1, 2 and 3 to 0, 0, 1 and 2 points.
				if (idx == 0) {
					rad4=0;
					
				}
				if (idx == 1) {
					rad4=0;
					
				}
				if (idx == 2) {
					rad4=1;
					
				}
				if (idx == 3) {
					rad4=2;
					
				}

				calculateFunction();
			}
		});
		
		radgrup5
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					int checkedId) {
				int selectedId = radgrup5
						.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				View radioButton = radgrup5
						.findViewById(selectedId);
				int idx = radgrup5.indexOfChild(radioButton);
				
				// Group 5 gives 0 for the first two positions and 2 for the last three.
				if (idx == 0) {
					rad5=0;
					
				}
				if (idx == 1) {
					rad5=0;
					
				}
				if (idx == 2) {
					rad5=2;
					
				}
				if (idx == 3) {
					rad5=2;
					
				}
				if (idx == 4) {
					rad5=2;
					
				}

				calculateFunction();
			}
		});
		
		/* Add Rootview to Main Ui */
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the calculator view first among the frame's children.
		content.addView(rootView, 0);
		
		
		
		
	}

	/* Method To Show Menu Item In Action Bar */
	public boolean onCreateOptionsMenu(Menu menu) {

		// When the activity was opened with the extra "frmsrch" set to "y", the search item is
		// hidden. Any other value, or no extras, leaves it as set up by the superclass.
		super.onCreateOptionsMenu(menu);
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String fromsearch = extras.getString("frmsrch");
			if (fromsearch != null) {
				if (fromsearch.equals("y")) {
					menuSearch.setVisible(false);
				}

			}
		}
		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Returns true whenever an active network exists, without checking that it is connected.
		return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	private void calculateFunction(){
		// The largest choices are 2+2+3+2+2, so the sum is between 0 and 11. For example, position
		// 2 in group 1, position 1 in group 3 and position 3 in group 5 give 2+2+2=6.
		int score =rad1+rad2+rad3+rad4+rad5;
	    String risk="";
	    
	    txt_score.setText("Rockall score: "+String.valueOf(score));
	    
	    // The three bands cover every score from 0 upward with no overlap: 0-1 Low, 2-4
	    // Intermediate, 5 or more High.
	    if(score == 0 || score == 1){
	    risk="Low Risk";
	    }
	    
	    if(score >=2 && score <=4){
	    	risk="Intermediate Risk";
	    }
	    if(score >= 5){
	    	risk="High Risk";
	    }
	    // One text per score up to 7. Scores 8 to 11 share the last branch. A score of 6, as in
	    // the example above, shows "High Risk" with 32.9% rebleeding and 17.3% mortality.
	    if (score == 0) {
			txt_risk.setText(risk.concat("\n4.9% rebleeding risk.\n0% mortality.\n"));

		} 
		else if(score==1){
			
			txt_risk.setText(risk.concat("\n3.4% rebleeding risk.\n0% mortality.\n"));
		}
		else if(score==2){
			
			txt_risk.setText(risk.concat("\n5.3% rebleeding risk.\n0.2% mortality.\n"));
		}
		else if(score==3){
			
			txt_risk.setText(risk.concat("\n11.2% rebleeding risk.\n2.9% mortality.\n"));
		}
		else if(score==4){
			
			txt_risk.setText(risk.concat("\n14.1% rebleeding risk.\n5.3% mortality.\n"));
		}
		else if(score==5){
			
			txt_risk.setText(risk.concat("\n24.1% rebleeding risk.\n10.8% mortality.\n"));
		}
		else if(score==6){
			
			txt_risk.setText(risk.concat("\n32.9% rebleeding risk.\n17.3% mortality.\n"));
		}
		else if(score==7){
			
			txt_risk.setText(risk.concat("\n43.8% rebleeding risk.\n27% mortality.\n"));
		}
		else if(score>=8){
			
			txt_risk.setText(risk.concat("\n41.8% rebleeding risk.\n41.1% mortality.\n"));
		}
	    
	}








}
