/*
 * Runs a five-part risk score screen. Picks in two radio groups are stored in fields as they
 * change, and the result button reads three more groups, adds all five parts and shows a banded
 * verdict. The layout is put into the inherited content frame. The action bar fades from grey to
 * teal. A broadcast receiver closes the screen on "finish_activity" and is removed again in
 * onDestroy.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class pews_calculator extends MainActivity{
	
	public static final String TAG = pews_calculator.class.getSimpleName();
	/**
	 * Points at the most recently created instance, set at the end of setup in onCreate, so other
	 * code can reach this screen statically.
	 */
	public static Activity finish;
	BroadcastReceiver receiver;
	FrameLayout content;
	View rootView;
	/**
	 * Created with no looper argument, so it posts to the looper of the thread that builds the
	 * activity, which the drawable callback below relies on.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting grey for the faded-out layer; onCreate overwrites it with the teal target before
	 * building the new layer.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Part scores: bvr_n, cdv_n and res_n range 0 to 3, qhn_n and pvfs_n range 0 to 1. All start
	 * at 0 and keep their last value, so an unanswered group counts as 0 or as an earlier pick.
	 */
	int bvr_n = 0;
	int cdv_n = 0;
	int res_n = 0;
	int qhn_n = 0;
	int pvfs_n = 0;

	/**
	 * Redraws push the drawable back onto the action bar, and animation frames are scheduled on,
	 * or removed from, the handler above.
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
     * Create a new instance of PewsCalculator
     */
    public static pews_calculator newInstance() {
        // Returns a bare instance built by the constructor; onCreate does not run for it.
        pews_calculator f = new pews_calculator();
        return f;
    }
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getSupportActionBar().setTitle((String.valueOf(getResources().getString(R.string.header))));
	getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
	
	LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	    // Inflated with no parent and then added at index 0 of the content frame, so it sits
	    // beneath any views already in that frame.
	    rootView = inflater.inflate(R.layout.pews_calc_bvr, null, false);
	    
	    RelativeLayout layout = (RelativeLayout)rootView.findViewById(
				R.id.layout_reference2);
		// Tapping the reference row opens the CalcRefrence screen on top of this one.
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(pews_calculator.this, CalcRefrence.class);
				startActivity(intent);
			}
		});
	    
	    content    = (FrameLayout)findViewById(R.id.content);
	    content.addView(rootView, 0);
	    
	 // actionbar start
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottom = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		// The old layer is the grey colour with the bottom drawable stacked over it.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottom });

		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottom2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newDrawable = new LayerDrawable(new Drawable[] {
				colorDrawable2, bottom2 });

		getSupportActionBar().setBackgroundDrawable(newDrawable);

		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, newDrawable });
		// The plain teal layer set just before is replaced at once by a transition that begins on
		// the grey layer.
		getSupportActionBar().setBackgroundDrawable(td);
		// Fades from grey to teal over 20 ms.
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Keeps the teal layer as the old background for any later fade.
		oldBackground = newDrawable;
		
	// actionbar end
		setBanner("C71I");
		// Passes the title just set from R.string.header.
		doTask(getSupportActionBar().getTitle().toString());
		
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Every broadcast with this action closes the screen, so one send can close every
				// open instance that registered.
				if (intent.getAction().equals("finish_activity")) {
					finish();
				}
			}
		};
		registerReceiver(receiver, new IntentFilter("finish_activity"));
		finish = this;
	    
	    RadioGroup rg_bvr = (RadioGroup) rootView.findViewById(R.id.radiogroup_bvr);
	    final RadioButton b_opt_1 = (RadioButton) rootView.findViewById(R.id.bvr_opt1);
	    final RadioButton b_opt_2 = (RadioButton) rootView.findViewById(R.id.bvr_opt2);
	    final RadioButton b_opt_3 = (RadioButton) rootView.findViewById(R.id.bvr_opt3);
	    final RadioButton b_opt_4 = (RadioButton) rootView.findViewById(R.id.bvr_opt4);
	    final RelativeLayout inlay2 = (RelativeLayout) rootView.findViewById(R.id.inlay2);
	    final RelativeLayout inlay3 = (RelativeLayout) rootView.findViewById(R.id.inlay3);
	    
	    RadioGroup rg_cdv = (RadioGroup) rootView.findViewById(R.id.radiogroup_cdv);
	    final RadioButton c_opt_1 = (RadioButton) rootView.findViewById(R.id.cdv_opt1);
	    final RadioButton c_opt_2 = (RadioButton) rootView.findViewById(R.id.cdv_opt2);
	    final RadioButton c_opt_3 = (RadioButton) rootView.findViewById(R.id.cdv_opt3);
	    final RadioButton c_opt_4 = (RadioButton) rootView.findViewById(R.id.cdv_opt4);
	    final RadioButton cdv_opt5 = (RadioButton) rootView.findViewById(R.id.cdv_opt5);
	    final RadioButton cdv_opt6 = (RadioButton) rootView.findViewById(R.id.cdv_opt6);
	    
	    Button pewsresult = (Button) rootView.findViewById(R.id.pewsresult_btn);
		
		final RadioButton r_opt_1 = (RadioButton) rootView.findViewById(R.id.res_opt1);
		final RadioButton r_opt_2 = (RadioButton) rootView.findViewById(R.id.res_opt2);
		final RadioButton r_opt_3 = (RadioButton) rootView.findViewById(R.id.res_opt3);
		final RadioButton r_opt_4 = (RadioButton) rootView.findViewById(R.id.res_opt4);
		final RadioButton res_opt5 = (RadioButton) rootView.findViewById(R.id.res_opt5);
		
		final RadioButton qhn_opt_1 = (RadioButton) rootView.findViewById(R.id.qhn_opt1);
		final RadioButton qhn_opt_2 = (RadioButton) rootView.findViewById(R.id.qhn_opt2);
		
		final RadioButton pvfs_opt_1 = (RadioButton) rootView.findViewById(R.id.pvfs_opt1);
		final RadioButton pvfs_opt_2 = (RadioButton) rootView.findViewById(R.id.pvfs_opt2);
		
		// Results
		
		final TextView result = (TextView) rootView.findViewById(R.id.result2);
		final TextView res1 = (TextView) rootView.findViewById(R.id.pews_result_1);
		final TextView res2 = (TextView) rootView.findViewById(R.id.pews_result_2);
		final TextView res3 = (TextView) rootView.findViewById(R.id.pews_result_3);
		
			
		// Inlay 2
		inlay2.setVisibility(View.GONE);
		// Inlay 3
		inlay3.setVisibility(View.GONE);
		
		// group - 1
		rg_bvr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// Each option shows the inlay2 section and scores its position, 0 to 3. If no
				// option is checked, the score is left unchanged.
				if (b_opt_1.isChecked()) {
					inlay2.setVisibility(View.VISIBLE);
						bvr_n = 0;
				} else if (b_opt_2.isChecked()) {
					inlay2.setVisibility(View.VISIBLE);
						bvr_n = 1;
				} else if (b_opt_3.isChecked()) {
					  
					    inlay2.setVisibility(View.VISIBLE);
						bvr_n = 2;
				} else if (b_opt_4.isChecked()) {
					   
					    inlay2.setVisibility(View.VISIBLE);
						bvr_n = 3;
				}
			}
		});

		// group - 2
		rg_cdv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Same rule for the second group: any of its first four options shows inlay3 and
				// scores 0 to 3.
				if (c_opt_1.isChecked()) {
					inlay3.setVisibility(View.VISIBLE);
						cdv_n = 0;
				} else if (c_opt_2.isChecked()) {
					inlay3.setVisibility(View.VISIBLE);
						cdv_n = 1;
				} else if (c_opt_3.isChecked()) {
					  
					    inlay3.setVisibility(View.VISIBLE);
						cdv_n = 2;
				} else if (c_opt_4.isChecked()) {
					   
					    inlay3.setVisibility(View.VISIBLE);
						cdv_n = 3;
				}
				
			}
		});
		
		pewsresult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Radios in radio group - 3
				if (r_opt_1.isChecked()) {
				
					// The last three groups are read only when the button is pressed, unlike the
					// first two, which are scored while they change.
					res_n = 0;
					
				} else if (r_opt_2.isChecked()) {
									
					res_n = 1;
				} else if (r_opt_3.isChecked()) {
					   
					res_n = 2;
				
				} else if (r_opt_4.isChecked()) {
					   
					
					res_n = 3;
				}
				// Two-option groups add 0 or 1.
				if (qhn_opt_1.isChecked()) {
							
							qhn_n = 0;
				} else if (qhn_opt_2.isChecked()) {
												
							qhn_n = 1;
				} 
				if (pvfs_opt_1.isChecked()) {
					
					pvfs_n = 0;
				} else if (pvfs_opt_2.isChecked()) {
												
					pvfs_n = 1;
				} 
				int m_score = 0;
				// Largest total is 3+3+3+1+1 = 11. For example, 2+1+0+1+0 gives 4.
				m_score = bvr_n + cdv_n + res_n + qhn_n + pvfs_n;
				
				// Bands are 0 to 2 low, 3 to 4 intermediate and 5 or more high; a total below 0
				// cannot occur.
				if ((m_score >= 0) && (m_score <= 2)) {
					result.setText("Total Score : " +(m_score)+ " points\n\nLow risk for deterioration. Reassess as needed.\n"); 
				}else if ((m_score >= 3) && (m_score <= 4)) {
					
					// The extra escalation sentence appears when any of the three 0-to-3 parts
					// equals 3. For example, bvr_n 3 with all else 0 gives 3, intermediate plus
					// the sentence.
					if (bvr_n < 3 && cdv_n < 3 && res_n < 3) {
						result.setText("Total Score : " +(m_score)+ " points\n\nIntermediate risk for deterioration. Consider escalation of care and increased frequency of monitoring.\n");
					}else{
						result.setText("Total Score : " +(m_score)+ " points\n\n" 
						+"Intermediate risk for deterioration. Consider escalation of care and increased frequency of monitoring.\n\n"
						+"For any single parameter with assigned score of 3, consider escalation of care.");
						
					}
					
				}else if ((m_score >= 5)) {
					
					// Same single-part test as the intermediate band. For example, 2+2+1+0+0 = 5
					// is high with no extra sentence.
					if (bvr_n < 3 && cdv_n < 3 && res_n < 3) {
						result.setText("Total Score : " +(m_score)+ " points\n\nHigh risk for deterioration. Consider transfer to a monitored " +
								"setting and other necessary interventions as needed.\n");
					}else{
						result.setText("Total Score : " +(m_score)+ " points\n\n" 
						+"High risk for deterioration. Consider transfer to a monitored setting and other necessary " +
								"interventions as needed.\n\nFor any single parameter with assigned score of 3, consider escalation of care.");
						}
					
				}
				
			}
		});

}
	/**
	 * Checks the star state for this title, then hides the search item when the launch extra
	 * "frmsrch" is "y". A missing bundle or key leaves it shown.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String from_search = extras.getString("frmsrch");
			if (from_search != null) {

				if (from_search.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}
    
	@Override
	protected void onDestroy() {
		// Unregistered before the superclass teardown so the receiver made in onCreate does not
		// outlive the activity.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
