/*
 * Shows a staging checklist for ependymoma. Each click on one of seven checkboxes sets a flag and
 * rebuilds, into result2, a comma-separated list of the labels of every checked box. onCreate
 * marks a notification entry read, fades the action bar from grey to teal, and sets the title and
 * banner. It then inflates the layout, wires the reference link and looks up the views before
 * checkboxes() attaches the listeners that use them. The inflated layout is attached to the
 * inherited content frame last.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Ependymoma extends MainActivity{
	
	CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20,cb21,cb22,cb23,cb24,cb25,cb26,cb27,cb28,cb29,cb30,cb31,cb32,cb33,cb34,cb35,cb36,cb37,cb38,cb39,cb40;
	 int field1,field2,field3,field4,field5,field6,field7,field8; TextView result2;
	
	public static final String TAG = "Ependymoma";
	FrameLayout content;
	
	private final Handler handler = new Handler();	
	private Drawable oldBackground = null;
	/**
	 * Grey ARGB colour used as the starting colour of the action-bar fade; onCreate overwrites it
	 * with the teal target once the grey background has been built.
	 */
	private int currentColor = 0xFF666666;
	View rootView;
	/**
	 * Flags set to 1 or 0 by the click listeners; cb2 and cb3 both write chb1, and cb5 through cb8
	 * all write chb3.
	 */
	int chb1=0, chb2=0,chb3=0,chb4=0,chb5=0,chb6=0;
	RelativeLayout layout_reference,radiopanel1,radiopanel2,radiopanel3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Marks the notification menu entry keyed "C255" as read each time this screen is created,
		// opening and closing the adapter around the single update.
		NotificationsInAppDBAdapter dba = new NotificationsInAppDBAdapter(this);
		dba.Open();
		dba.updateNotificationMenuRead("C255","1");
		dba.close();
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The grey background pairs a solid colour with the actionbar_bottom drawable, so the old
		// and new backgrounds have the same two-layer structure for the cross-fade.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable1, bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(newBackground);
		// The TransitionDrawable replaces the plain teal background set just before and fades from
		// grey to teal over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);		
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal background as the starting point for any later transition.
		oldBackground = newBackground;		
		
		setBanner("C255I");
		
		getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Ependymoma");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);	
		
		// The title is read back from the action bar and passed to doTask, so setTitle must run
		// before this line.
		String str1 = getSupportActionBar().getTitle().toString();
		doTask(str1);
		
		LayoutInflater inflater = (LayoutInflater)
		        this.getSystemService(android.app.Activity.LAYOUT_INFLATER_SERVICE);
		    // Inflated without a parent; the view is added to the content frame at the end of
		    // onCreate.
		    rootView = inflater.inflate(R.layout.activity_ependymoma, null, false);
		    
		    
		    layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		    layout_reference.setOnClickListener(new View.OnClickListener()
			 {
				 @Override
				 public void onClick(View v) 
				 {
					 // Opens the reference screen and passes only the calculator name, as the
					 // calcname extra.
					 Intent reference = new Intent(Ependymoma.this,CalcRefrence.class);
					 reference.putExtra("calcname","Toronto Childhood Cancer Staging criteria for Ependymoma");
					 startActivity(reference);	
												
				 }
			 });
		    
		    cb2  = (CheckBox) rootView.findViewById(R.id.cb2);
			cb3  = (CheckBox) rootView.findViewById(R.id.cb3);
			cb4  = (CheckBox) rootView.findViewById(R.id.cb4);
			cb5  = (CheckBox) rootView.findViewById(R.id.cb5);
			cb6  = (CheckBox) rootView.findViewById(R.id.cb6);
			cb7  = (CheckBox) rootView.findViewById(R.id.cb7);
			cb8  = (CheckBox) rootView.findViewById(R.id.cb8);
			
												
	        result2   = (TextView)rootView.findViewById(R.id.result2);
	        // Must follow the findViewById calls above, because the listeners and calculate
	        // dereference cb2 to cb8 and result2.
	        checkboxes();
	        
		    content = (FrameLayout)findViewById(R.id.content);
	        // Index 0 places the inflated view first among the frame's children.
	        content.addView(rootView, 0);
		
	}
	
	
	
public void checkboxes()
{
   
	// Each listener updates its flag and then calls calculate, so result2 reflects the current set
	// of checked boxes after every click.
	cb2.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb2.isChecked())
				chb1 = 1;
			else
				chb1 = 0;
			
			calculate();
			
		}
	});
	
	cb3.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb3.isChecked())
				chb1 = 1;
			else
				chb1 = 0;
			
			calculate();
			
		}
	});
	
	cb4.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb4.isChecked())
				chb2 = 1;
			else
				chb2 = 0;
			
			calculate();
			
		}
	});
	
	cb5.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb5.isChecked())
				chb3 = 1;
			else
				chb3 = 0;
			
			calculate();
			
		}
	});
	
	cb6.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb6.isChecked())
				chb3 = 1;
			else
				chb3 = 0;
			
			calculate();
			
		}
	});
	
	
	cb7.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb7.isChecked())
				chb3 = 1;
			else
				chb3 = 0;
			
			calculate();
			
		}
	});
	
	cb8.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			
			if(cb8.isChecked())
				chb3 = 1;
			else
				chb3 = 0;
			
			calculate();
			
		}
	});
	
}
	
/**
 * Checks the boxes in a fixed order, cb2 to cb8, and appends each checked box's label. For
 * example, with cb3 and cb6 checked the text is "TIER 1: Metastatic, TIER 2: M2".
 */
public void calculate()
{
    	    
	    	    
	    String result = "";
	    
	    
		    
		    if(cb2.isChecked())
				result  += "TIER 1: Localized";
		    
			
			if(cb3.isChecked())
			{
			
			// The separator is added only when earlier text exists, so the list never starts with
			// a comma.
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 1: Metastatic";
			
			}
			
			
			if(cb4.isChecked())
			{
			
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 2: M0";
			
			}
			
			if(cb5.isChecked())
			{
			
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 2: M1";
			
			}
			
			if(cb6.isChecked())
			{
			
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 2: M2";
			
			}
			
			if(cb7.isChecked())
			{
			
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 2: M3";
			
			}
			
			if(cb8.isChecked())
			{
			
			if(!(result.equals("")))
				result  += ", ";
		    		    	
			result  += "TIER 2: M4";
			
			}
			
			
			// With no box checked, the fallback message is shown instead of empty text.
			if(result.equals("")) 
						  result = "No Interpretation's Detected";
						  
			                
			  
						  result2.setText(result);
	
  
}

/**
 * Scales by 10^places, rounds to the nearest long and scales back. For example, round(2.345, 1)
 * gives 23.45, which rounds to 23 and then becomes 2.3. Negative places throw
 * IllegalArgumentException.
 */
public static double round(double value, int places) {

	
    if (places < 0) throw new IllegalArgumentException();

    long factor = (long) Math.pow(10, places);
	value = (double)Math.round(value * factor)/factor;
	return value;
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {

super.onCreateOptionsMenu(menu);

// Hides the search item inherited from MainActivity when the screen was opened with the extra
// frmsrch equal to "y". This runs after super.onCreateOptionsMenu has built the menu.
Bundle mBundleAppend1 = getIntent().getExtras();        
if(mBundleAppend1 != null) {
	if(mBundleAppend1.getString("frmsrch")!=null)
    {
    if ((mBundleAppend1.getString("frmsrch")).equals("y")){
    	menuSearch.setVisible(false);
	    }                                   
    }
}  	
return true; 

}
	
private boolean isNetworkAvailable() 
{
    ConnectivityManager connectivityManager 
          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no default network, so a non-null result
    // counts as available whatever its connection state.
    return activeNetworkInfo != null;
}

@Override
public void onBackPressed() {
	super.onBackPressed();
}
	
	

String msg;
	
	// for ActionBar Background
	    private Drawable.Callback drawableCallback = new Drawable.Callback() {
			@Override
			public void invalidateDrawable(Drawable who) {
				// Setting the drawable again as the action-bar background makes the bar redraw
				// with its current frame.
				getSupportActionBar().setBackgroundDrawable(who);
			}
	
			@Override
			public void scheduleDrawable(Drawable who, Runnable what, long when) {
				// Drawables pass an uptime-based time, which matches the clock Handler.postAtTime
				// uses.
				handler.postAtTime(what, when);
			}
	
			@Override
			public void unscheduleDrawable(Drawable who, Runnable what) {
				handler.removeCallbacks(what);
			}
		};

}
