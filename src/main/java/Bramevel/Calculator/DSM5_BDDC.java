/*
 * Shows a four-item DSM-5 checklist for body dysmorphic disorder and prints whether the criteria
 * are met. onCreate marks notification entry "C181" read in the in-app notification database,
 * fades the action bar from the field's starting color to the calculator color, sets banner and
 * title, then inflates the checklist into the content frame. Each of the four checkboxes calls
 * calculateResult on every change, and calculateResult reads all four boxes directly to choose
 * between the "met" and "not met" text, so the result never depends on the order in which boxes
 * are ticked.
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

public class DSM5_BDDC extends MainActivity
{
	public static final String TAG = "DSM5_BDDC";
	View rootView;
	FrameLayout content;
	private final Handler handler = new Handler();
	RelativeLayout layout_reference;
	public static DSM5_BDDC newInstance()
	{
		return new DSM5_BDDC();
		
	}

	CheckBox chk1;
	CheckBox chk2;
	CheckBox chk3;
	CheckBox chk4;
	
	TextView txt_result;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The adapter is opened, used once to record "1" for entry "C181" and closed before the
		// action bar work begins.
		NotificationsInAppDBAdapter notificationDB = new NotificationsInAppDBAdapter(DSM5_BDDC.this);		
		notificationDB.Open();
		notificationDB.updateNotificationMenuRead("C181", "1");
		notificationDB.close();
			
		//COLOR ACTION BAR: fade from the default color to the calculator color
		ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);	
        Drawable oldBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { oldColorDrawable, oldBottomDrawable });
        
        // After this assignment the old and new layered drawables differ only in their top color
        // layer.
        currentColor = Color.parseColor("#FF097679");
		
        ColorDrawable newColorDrawable 	= new ColorDrawable(currentColor);
		Drawable newBottomDrawable 		= getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground 	= new LayerDrawable(new Drawable[] { newColorDrawable, newBottomDrawable });
		getSupportActionBar().setBackgroundDrawable(newBackground);
        
        // Cross-fades from the old layered background to the new one over 20 milliseconds; this
        // replaces the background set just above.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] {oldBackground, newBackground });
        getSupportActionBar().setBackgroundDrawable(transition);
        transition.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
  		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		// Keeps the new background as the starting point for any later color change.
		oldBackground = newBackground;
		
		setBanner("C181I");
		
		getSupportActionBar().setTitle("Body Dysmorphic Disorder - DSM-5 Criteria");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Passes the title just set, read back from the action bar, to doTask.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so it has no container layout params until it is added to
		// content at the end of onCreate.
		rootView =inflater.inflate(R.layout.dsm5_bddc, null, false);
		
		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// Tapping the reference area opens CalcRefrence with no extras.
		layout_reference.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intnt = new Intent(DSM5_BDDC.this, CalcRefrence.class);
				startActivity(intnt);
			}
		});
		
		chk1 = (CheckBox)rootView.findViewById(R.id.dsm5bddc_opt1);
		chk2 = (CheckBox)rootView.findViewById(R.id.dsm5bddc_opt2);
		chk3 = (CheckBox)rootView.findViewById(R.id.dsm5bddc_opt3);
		chk4 = (CheckBox)rootView.findViewById(R.id.dsm5bddc_opt4);
		txt_result = (TextView)rootView.findViewById(R.id.dsm5bddc_result);
		
		// Fills the result text once before listeners exist; the boxes must already be bound, or
		// this call fails on a null checkbox.
		calculateResult();
		
		// Each of the four listeners ignores its arguments and recomputes from the current state
		// of all boxes.
		chk1.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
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
		// Index 0 places the checklist first among content's children, beneath any added later.
		content.addView(rootView, 0);
	}
	
	int i=0;
	public void calculateResult()
	{
		// Met only when all four boxes are checked; for example three of four checked gives the
		// "not met" text.
		if(chk1.isChecked() && chk2.isChecked() && chk3.isChecked() && chk4.isChecked())
		{
			String resultString = "Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Body Dysmorphic Disorder.</b>";
			// Html.fromHtml renders the bold tags and line break in the result string.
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
    	
    	// Hides the search item only when the launching intent carries extra "frmsrch" equal to
    	// "y"; no extras or any other value leaves menuSearch untouched.
    	Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			String value = extras.getString("frmsrch");
			if(value != null && value.equals("y"))
			menuSearch.setVisible(false);
		}
		
    	// Returning true lets the options menu be displayed.
    	return true;
	}
	
	private boolean isNetworkAvailable() 
	{
	    ConnectivityManager connectivityManager 
	           = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // True whenever an active network is reported, without checking that it is connected.
	    return activeNetworkInfo != null;
	}
	
	@Override
	public void onBackPressed() 
	{		
			super.onBackPressed();
	}
	
	/**
	 * Sends drawable redraws to the action bar background and posts or removes scheduled animation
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

	/**
	 * oldBackground is written twice in onCreate: first to the starting layered drawable, then to
	 * the new one once the fade is set up.
	 */
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
}
