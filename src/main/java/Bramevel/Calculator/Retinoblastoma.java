/*
 * Shows eight staging checkboxes in two tiers for retinoblastoma and displays the labels of every
 * checked box as one comma-separated line. onCreate marks the "C250" notification as read, fades
 * the action bar from grey to teal, sets the banner and title, and calls doTask. It then inflates
 * the layout, binds cb1 to cb8 and the result view, attaches the listeners through checkboxes(),
 * and adds the view to the content frame. Each tap stores a 0/1 flag and calls calculate().
 * calculate() rebuilds the text from the boxes' checked states.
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
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Retinoblastoma extends MainActivity  {
	public static final String TAG = "Retinoblastoma";
	CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20
	  ,cb21,cb22,cb23,cb24,cb25,cb26,cb27,cb28,cb29,cb30,cb31,cb32,cb33,cb34,cb35,cb36,cb37,cb38,cb39,cb40;
	 int  field1,field2,field3,field4,field5,field6,field7,field8;
	 String msg;
	 TextView result2;
	 RelativeLayout layout_reference,radiopanel1,radiopanel2,radiopanel3;
	 /**
	  * 0/1 flags written by the click listeners in checkboxes(), 1 when the tapped box ends up
	  * checked.
	  */
	 int chb1=0,chb2=0,chb3=0,chb4=0,chb5=0,chb6=0;
	FrameLayout content;
	View rootView;
	private final Handler handler = new Handler();
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		NotificationsInAppDBAdapter  mDbHelper = new NotificationsInAppDBAdapter (this);
		mDbHelper.Open();
		// The adapter is opened around a single update that sets "C250" to "1" and is closed at
		// once.
		mDbHelper.updateNotificationMenuRead("C250", "1");
		mDbHelper.close();
		ColorDrawable color = new ColorDrawable(currentColor);
		Drawable image = getResources().getDrawable(R.drawable.actionbar_bottom);
		// currentColor is still grey here, so the transition below starts from a grey layer and
		// ends on the teal one.
		oldBackground = new LayerDrawable(new Drawable[] { color, image });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorD = new ColorDrawable(currentColor);
		Drawable imageD = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] {colorD,imageD});
		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal layer as the starting point for any later background change.
		oldBackground = ld;
		//get the banner
		setBanner("C250I");
		getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Retinoblastoma");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		//do some task after everything is initialized
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.activity_retinoblastoma,null,false);
		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent testIntent = new Intent(Retinoblastoma.this,CalcRefrence.class);
                // The reference screen receives the same title text as the action bar under the
                // "calcname" key.
                testIntent.putExtra("calcname", "Toronto Childhood Cancer Staging criteria for Retinoblastoma");
				startActivity(testIntent);
			}
		});
		
		cb1 = (CheckBox)rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox)rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox)rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox)rootView.findViewById(R.id.cb4);
		cb5 = (CheckBox)rootView.findViewById(R.id.cb5);
		cb6 = (CheckBox)rootView.findViewById(R.id.cb6);
		cb7 = (CheckBox)rootView.findViewById(R.id.cb7);
		cb8 = (CheckBox)rootView.findViewById(R.id.cb8);
		result2 = (TextView)rootView.findViewById(R.id.result2);
		// Must follow the eight findViewById calls above, because checkboxes() dereferences cb1 to
		// cb8 and would throw NullPointerException on unassigned fields.
		checkboxes();
		content =(FrameLayout) findViewById(R.id.content);
	    content.addView(rootView, 0);
	
	}

	
    //check box interaction methods
	
	
	//this method manages the checkboxes
	public void checkboxes() 
   {
    	// A click listener runs after the box has toggled, so isChecked already shows the new
    	// state. Each listener records that state and calls calculate(), so the text updates on
    	// every tap.
    	cb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				if (cb1.isChecked()) 
				{
					chb1=1;					
					
				} else {
					
					chb1=0;
				}
				calculate();
			}
		});
	    	cb2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb2.isChecked()) 
					{
						chb1=1;					
						
					} else {
						
						chb1=0;
					}
					calculate();
				}
			});
	    	cb3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb3.isChecked()) 
					{
						chb1=1;					
						
					} else {
						
						chb1=0;
					}
					calculate();
				}
			});
	    	cb4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb4.isChecked()) 
					{
						chb2=1;					
						
					} else {
						
						chb2=0;
					}
					calculate();
				}
			});
	    	cb5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb5.isChecked()) 
					{
						chb3=1;					
						
					} else {
						
						chb3=0;
					}
					calculate();
				}
			});
	    	cb6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb6.isChecked()) 
					{
						chb3=1;					
						
					} else {
						
						chb3=0;
					}
					calculate();
				}
			});
	    	cb7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb7.isChecked()) 
					{
						chb3=1;					
						
					} else {
						
						chb3=0;
					}
					calculate();
				}
			});
	    	cb8.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					if (cb8.isChecked()) 
					{
						chb3=1;					
						
					} else {
						
						chb3=0;
					}
					calculate();
				}
			});
    }
    
	
	
	
	
	
	
	
	/**
	 * Builds the text from scratch on each call, so unchecking a box removes its label. The boxes
	 * are walked in fixed order cb1 to cb8, and ", " is added before a label only when text
	 * already exists. For example, cb1 and cb5 checked give "TIER 1: Localized, TIER 2: Stage I".
	 */
	public void calculate() {
		
          
        String interpretation="";
        if (cb1.isChecked()) 
        {
        	// cb1 is checked first, so its label never needs a separator.
        	interpretation=interpretation+"TIER 1: Localized";
        }
        if (cb2.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 1: Regional";
        	else
        		interpretation=interpretation+", TIER 1: Regional";
        }
        if (cb3.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 1: Metastatic";
        	else
        		interpretation=interpretation+", TIER 1: Metastatic";
        }
        if (cb4.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 2: Stage 0";
        	else
        		interpretation=interpretation+", TIER 2: Stage 0";
        }
        if (cb5.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 2: Stage I";
        	else
        		interpretation=interpretation+", TIER 2: Stage I";
        }
        if (cb6.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 2: Stage II";
        	else
        		interpretation=interpretation+", TIER 2: Stage II";
        }
        if (cb7.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 2: Stage III";
        	else
        		interpretation=interpretation+", TIER 2: Stage III";
        }
        if (cb8.isChecked()) 
        {
        	if(interpretation.equals(""))
        		interpretation=interpretation+"TIER 2: Stage IV";
        	else
        		interpretation=interpretation+", TIER 2: Stage IV";
        }
        
        // No box checked leaves the text empty, which is replaced by this message.
        if(interpretation.equals(""))
            interpretation="No Interpretation's Detected";
        
        
        result2.setText(interpretation);
        
      
 		
	}



	/**
	 * Negative places throw IllegalArgumentException. For example, round(2.3456, 2) uses a factor
	 * of 100, turns 234.56 into 235, and returns 2.35.
	 */
	public static double round(double value, int places) {
	    if (places < 0) throw new IllegalArgumentException();
	   
	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 // After the superclass call, this hides menuSearch when the starting intent carries
		 // "frmsrch" equal to "y"; returning true keeps the menu displayed.
		 Bundle extras = getIntent().getExtras();
		 if ( extras != null) {
			 String bval = extras.getString("frmsrch");
			 if (bval!= null && bval.equals("y")){
				 menuSearch.setVisible(false);
			 }
		 }
		 return true;
		}
	
	 private boolean isNetworkAvailable() {
	        ConnectivityManager connectivityManager 
	              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	        // Returns true whenever the system reports any active network object; it does not
	        // check whether that network is connected.
	        return activeNetworkInfo != null;
	    }
	private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * Sets the action bar background again when a drawable invalidates, and posts or removes the
     * drawable's scheduled runnables on handler at the given uptime.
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
     public void onBackPressed() {
         super.onBackPressed();	       
     }

	
	
}
