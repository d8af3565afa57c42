/*
 * Shows a DSM-5 checklist for avoidant/restrictive food intake disorder, where the first criterion
 * is a parent box over four sub-boxes, and prints whether the criteria are met. onCreate marks
 * notification entry "C180" read, fades the action bar to the calculator color, inflates the
 * checklist into the content frame and attaches listeners. The parent box and its sub-boxes update
 * each other through their listeners and calculateResult: the parent's state is forced to match
 * "all four sub-boxes checked", while ticking or clearing the parent cascades to the sub-boxes.
 * Four int counters mirror the sub-boxes and let any one of them satisfy the first criterion.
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

public class DSM5_ARFIDC extends MainActivity
{
	public static final String TAG = "DSM5_ARFIDC";
	View rootView;
	FrameLayout content;
	private final Handler handler = new Handler();
	RelativeLayout layout_reference;
	public static DSM5_ARFIDC newInstance()
	{
		return new DSM5_ARFIDC();
		
	}

	CheckBox chk1;
	CheckBox chk11;
	CheckBox chk12;
	CheckBox chk13;
	CheckBox chk14;
	CheckBox chk2;
	CheckBox chk3;
	CheckBox chk4;
	
	TextView txt_result;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Opens the adapter for one update of entry "C180" and closes it before the rest of setup.
		NotificationsInAppDBAdapter notificationDB = new NotificationsInAppDBAdapter(DSM5_ARFIDC.this);		
		notificationDB.Open();
		notificationDB.updateNotificationMenuRead("C180", "1");
		notificationDB.close();
		
		//COLOR ACTION BAR: fade from the default color to the calculator color
		ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);	
        Drawable oldBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { oldColorDrawable, oldBottomDrawable });
        
        currentColor = Color.parseColor("#FF097679");
		
        ColorDrawable newColorDrawable 	= new ColorDrawable(currentColor);
		Drawable newBottomDrawable 		= getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground 	= new LayerDrawable(new Drawable[] { newColorDrawable, newBottomDrawable });
		getSupportActionBar().setBackgroundDrawable(newBackground);
        
        // Fades from the old layered drawable to the new one over 20 milliseconds; this replaces
        // the background set on the line above.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] {oldBackground, newBackground });
        getSupportActionBar().setBackgroundDrawable(transition);
        transition.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
  		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		oldBackground = newBackground;
		
		setBanner("C180I");
		
		
		getSupportActionBar().setTitle("Avoidant/Restrictive Food Intake Disorder - DSM-5 Criteria");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; it is attached to content only at the end of onCreate.
		rootView =inflater.inflate(R.layout.dsm5_arfidc, null, false);
		
		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intnt = new Intent(DSM5_ARFIDC.this, CalcRefrence.class);
				startActivity(intnt);
			}
		});
		
		// chk1 is the parent box for chk11 to chk14; chk2 to chk4 are standalone criteria.
		chk1 = (CheckBox)rootView.findViewById(R.id.dsm5arfidc_opt1);
		chk11 = (CheckBox)rootView.findViewById(R.id.dsm5arfidcopt1_opt1);
		chk12 = (CheckBox)rootView.findViewById(R.id.dsm5arfidcopt1_opt2);
		chk13 = (CheckBox)rootView.findViewById(R.id.dsm5arfidcopt1_opt3);
		chk14 = (CheckBox)rootView.findViewById(R.id.dsm5arfidcopt1_opt4);
		chk2 = (CheckBox)rootView.findViewById(R.id.dsm5arfidc_opt2);
		chk3 = (CheckBox)rootView.findViewById(R.id.dsm5arfidc_opt3);
		chk4 = (CheckBox)rootView.findViewById(R.id.dsm5arfidc_opt4);
		txt_result = (TextView)rootView.findViewById(R.id.dsm5arfidc_result);
		
		// Called before any listener is attached, so the chk1.setChecked inside it cannot fire the
		// chk1 listener during setup.
		calculateResult();
		
		// chk1 checks all of its sub-options, and unchecks them only when all were checked
		chk1.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				boolean chkStatus = chk1.isChecked();
				
				if(chkStatus)
				{
					// Example: with no sub-box checked, ticking chk1 sets chk11 first; its
					// listener calls calculateResult, which unchecks chk1 because only one sub-box
					// is ticked, and that re-entry changes nothing since the guard below fails.
					// The loop goes on to tick chk12 and chk13, and ticking chk14 makes
					// calculateResult check chk1 again, so chk1 ends checked with all four
					// sub-boxes ticked.
					chk11.setChecked(true);
					chk12.setChecked(true);
					chk13.setChecked(true);
					chk14.setChecked(true);
				}
				else if(chk11.isChecked() && chk12.isChecked() && chk13.isChecked() && chk14.isChecked())
				{
					chk11.setChecked(false);
					chk12.setChecked(false);
					chk13.setChecked(false);
					chk14.setChecked(false);
				}
				
				calculateResult();
			}
		});
		
		chk11.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				// chk11_int mirrors the box as 0 or 1 and feeds the sub-box count in
				// calculateResult; the other three sub-box listeners do the same for their
				// counters.
				if(chk11.isChecked())
					chk11_int = 1;
				else
					chk11_int = 0;
				
				calculateResult();
			}
		});
		
		chk12.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(chk12.isChecked())
					chk12_int = 1;
				else
					chk12_int = 0;
				
				calculateResult();
			}
		});

		chk13.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(chk13.isChecked())
					chk13_int = 1;
				else
					chk13_int = 0;
				
				calculateResult();
			}
		});

		chk14.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(chk14.isChecked())
					chk14_int = 1;
				else
					chk14_int = 0;
				
				calculateResult();
			}
		});

		chk2.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				calculateResult();
			}
		});

		chk3.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				calculateResult();
			}
		});

		chk4.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				calculateResult();
			}
		});
		
		content = (FrameLayout)findViewById(R.id.content);
		content.addView(rootView, 0);
	}
	
	/**
	 * The sub-box counters start at 0 and change only in the sub-box listeners, so they track
	 * changes made after the listeners are attached.
	 */
	int i=0,chk11_int=0,chk12_int=0,chk13_int=0,chk14_int=0;
	public void calculateResult()
	{
		// Forces chk1 to match "all four sub-boxes checked". CompoundButton notifies its listener
		// only when the state actually changes, so this re-enters the chk1 listener only on a
		// flip, which ends the mutual recursion.
		if(chk11.isChecked() && chk12.isChecked() && chk13.isChecked() && chk14.isChecked())
		{
			chk1.setChecked(true);			
		}
		else
		{
			chk1.setChecked(false);
		}
		
		// Number of ticked sub-boxes, from 0 to 4.
		int chk1_inner_int = chk11_int + chk12_int + chk13_int + chk14_int;
		
		// Example: chk13 alone among the sub-boxes plus chk2, chk3 and chk4 gives a count of 1, so
		// the criteria are met; no sub-box ticked with chk2 to chk4 ticked gives "not met".
		if( (chk1.isChecked() || chk1_inner_int >= 1) && chk2.isChecked() && chk3.isChecked() && chk4.isChecked() )
		{
			String resultString = "Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Avoidant/Restrictive Food Intake Disorder.</b>";
			// Html.fromHtml renders the bold tags and line break.
			txt_result.setText(Html.fromHtml(resultString));
		}
		else
		{
			String resultString = "Result : DSM-5 diagnostic criteria <b>not met</b> ";
			txt_result.setText(Html.fromHtml(resultString));
		}
	
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
		super.onCreateOptionsMenu(menu);
    	
    	Bundle extras = getIntent().getExtras();
		// Hides the search item only when the launching intent carries extra "frmsrch" equal to
		// "y".
		if(extras != null)
		{
			String value = extras.getString("frmsrch");
			if(value != null && value.equals("y"))
			menuSearch.setVisible(false);
		}
		
    	return true;
	}
	
	private boolean isNetworkAvailable() 
	{
	    ConnectivityManager connectivityManager 
	           = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // True when any active network is reported, whether or not it is connected.
	    return activeNetworkInfo != null;
	}
	
	@Override
	public void onBackPressed() 
	{		
			super.onBackPressed();
	}
	
	/**
	 * Sends drawable redraws to the action bar background and schedules or cancels animation
	 * frames on the activity's handler.
	 */
	private Callback drawableCallback = new Callback()
	{
		@Override
		public void invalidateDrawable(Drawable who)
		{
			getSupportActionBar().setBackgroundDrawable(who);
		}
		
		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) 
		{
			handler.postAtTime(what, when);
		}

		@Override
  		public void unscheduleDrawable(Drawable who, Runnable what)
		{
			handler.removeCallbacks(what);
		}
	};	

	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
}
