/*
 * Second step of a chained score entry. It receives the first part's score and label through the
 * launching intent and lets the user pick the next part. Each pick of the first four options opens
 * pews_calculator_res with both parts' index and label. The screen shares the teal action bar fade
 * and the "finish_activity" close receiver with the single-page calculator.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class pews_calculator_cdv extends MainActivity {
	
	public static final String TAG = pews_calculator_cdv.class.getSimpleName();
	/**
	 * Set to the latest instance at the end of receiver setup in onCreate.
	 */
	public static Activity finish;
	BroadcastReceiver receiver;
	FrameLayout content;
	View rootView;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * Label text for the chosen option, loaded from string resources when that option is picked
	 * and sent on as "cdv_s".
	 */
	String cdv_sa_1, cdv_sa_2, cdv_sa_3, cdv_sa_4, cdv_sa_5, cdv_sa_6;

	/**
	 * Redraws set the drawable as the action bar background, and animation frames are posted to or
	 * removed from the handler.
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
     * Create a new instance of PewsCalculatorCdv
     */
    public static pews_calculator_cdv newInstance() {
        pews_calculator_cdv f = new pews_calculator_cdv();
        return f;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    
	getSupportActionBar().setTitle((String.valueOf(getResources().getString(R.string.header))));
	getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
	
	LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	    // Added at index 0 of the inherited content frame, beneath any existing children.
	    rootView = inflater.inflate(R.layout.pews_calc_cdv, null, false);
	    content    = (FrameLayout)findViewById(R.id.content);
	    content.addView(rootView, 0);
	    
	 // actionbar start
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottom = getResources().getDrawable(
				R.drawable.actionbar_bottom);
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
		getSupportActionBar().setBackgroundDrawable(td);
		// Fades the action bar from the grey layer to the teal layer over 20 ms.
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = newDrawable;
		
	// actionbar end
		
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Any "finish_activity" broadcast closes this step, so one broadcast can close the
				// whole chain of open steps.
				if (intent.getAction().equals("finish_activity")) {
					finish();
				}
			}
		};
		registerReceiver(receiver, new IntentFilter("finish_activity"));
		finish = this;
		 // Receive data from bvr 
	    final Intent senderIntent = getIntent();
	    // get the data passed by bvr through intent
	    final Integer bvr_n = senderIntent.getIntExtra("bvr_n", 0);   
	    // bvr_n falls back to 0 when the extra is absent; bvr_s is null in that case and is sent
	    // on as is.
	    final String bvr_s = senderIntent.getStringExtra("bvr_s");
	    
	    // just test to recheck transferred data
		    Log.d("test", "message" + bvr_n);
		    // Writes both received values to the log under the tag "test".
		    Log.d("test", "message" + bvr_s);
	    
		RadioGroup rg_cdv = (RadioGroup) rootView.findViewById(R.id.radiogroup_cdv);
	    final RadioButton c_opt_1 = (RadioButton) rootView.findViewById(R.id.cdv_opt1);
	    final RadioButton c_opt_2 = (RadioButton) rootView.findViewById(R.id.cdv_opt2);
	    final RadioButton c_opt_3 = (RadioButton) rootView.findViewById(R.id.cdv_opt3);
	    final RadioButton c_opt_4 = (RadioButton) rootView.findViewById(R.id.cdv_opt4);
	    final RadioButton cdv_opt5 = (RadioButton) rootView.findViewById(R.id.cdv_opt5);
	    final RadioButton cdv_opt6 = (RadioButton) rootView.findViewById(R.id.cdv_opt6);
	    
	    // CDV
		rg_cdv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked option picks its label and a cdv_n index from 0 to 3, repacks the
				// received bvr values, and starts the next step. Every change of pick launches
				// another next-step screen.
				if (c_opt_1.isChecked()) {
					
						 cdv_sa_1 = getResources().getString(R.string.temp5);
						 
						 // The next step gets four extras: cdv_n, cdv_s, bvr_n and bvr_s.
						 Intent cdv_next = new Intent(pews_calculator_cdv.this, pews_calculator_res.class);
						 cdv_next.putExtra("cdv_n", 0);
						 cdv_next.putExtra("bvr_n", bvr_n);
						 cdv_next.putExtra("bvr_s", bvr_s);
						 cdv_next.putExtra("cdv_s", cdv_sa_1);
						 startActivity(cdv_next);
						
				} else if (c_opt_2.isChecked()) {
					
						 cdv_sa_2 = getResources().getString(R.string.temp6);
						 
						 Intent cdv_next = new Intent(pews_calculator_cdv.this, pews_calculator_res.class);
						 cdv_next.putExtra("cdv_n", 1);
						 cdv_next.putExtra("bvr_n", bvr_n);
						 cdv_next.putExtra("bvr_s", bvr_s);
						 cdv_next.putExtra("cdv_s", cdv_sa_2);
						 startActivity(cdv_next);
						
				} else if (c_opt_3.isChecked()) {
					  
						cdv_sa_3 = getResources().getString(R.string.temp7);
						
						Intent cdv_next = new Intent(pews_calculator_cdv.this, pews_calculator_res.class);
						cdv_next.putExtra("cdv_n", 2);
						cdv_next.putExtra("bvr_n", bvr_n);
						cdv_next.putExtra("bvr_s", bvr_s);
						cdv_next.putExtra("cdv_s", cdv_sa_3);
						startActivity(cdv_next);
					
				} else if (c_opt_4.isChecked()) {
					  
						cdv_sa_4 = getResources().getString(R.string.temp8);
						
						Intent cdv_next = new Intent(pews_calculator_cdv.this, pews_calculator_res.class);
						cdv_next.putExtra("cdv_n", 3);
						cdv_next.putExtra("bvr_n", bvr_n);
						cdv_next.putExtra("bvr_s", bvr_s);
						cdv_next.putExtra("cdv_s", cdv_sa_4);
						startActivity(cdv_next);
					
				}
				
			}
		});

}
	/**
	 * Asks about the star state for the current title, then hides search when the launching
	 * intent's "frmsrch" extra equals "y".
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
		// Removes the receiver registered in onCreate before the superclass finishes teardown.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
