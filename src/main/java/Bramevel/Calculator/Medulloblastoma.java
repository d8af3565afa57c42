/*
 * Shows a staging checklist screen inside the parent activity's content frame and prints the
 * checked staging tiers as text. onCreate marks a notification row as read, fades the action bar
 * to teal, sets the banner and title, inflates the layout, wires the reference row and then binds
 * cb2 to cb8. Each checkbox click updates a chb flag and calls calculate. calculate reads the
 * checked state of cb2 to cb8 directly and rebuilds the result text from scratch each time.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Medulloblastoma extends MainActivity {
	public static final String TAG = "Medulloblastoma";
	CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12,
			cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb20, cb21, cb22, cb23,
			cb24, cb25, cb26, cb27, cb28, cb29, cb30, cb31, cb32, cb33, cb34,
			cb35, cb36, cb37, cb38, cb39, cb40;
	int field1, field2, field3, field4, field5, field6, field7, field8;
	String msg;	
	View rootView;
	TextView result2;
	FrameLayout content;
	private final Handler handler = new Handler();
	/**
	 * Holds the drawable the action bar fades from; after onCreate it points at the teal layer.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque grey for the first layer, then is reassigned to teal before the second
	 * layer is built.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Set to 1 or 0 by the click listeners: cb2 and cb3 both write chb1, cb4 writes chb2, and cb5
	 * to cb8 all write chb3; calculate does not read these flags.
	 */
	int chb1=0,chb2=0,chb3=0,chb4=0,chb5=0,chb6=0;
	RelativeLayout layout_reference, radiopanel1, radiopanel2, radiopanel3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Opens the adapter, marks menu item C254 as read and closes it again before any view work
		// starts.
		NotificationsInAppDBAdapter ndb = new NotificationsInAppDBAdapter(this);
		ndb.Open();
		ndb.updateNotificationMenuRead("C254", "1");	
		ndb.close();
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		// The colour is swapped only after the grey layer exists, so the transition runs from grey
		// to teal.
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);

		Drawable bottomDrawable1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable1,
				bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(ld);

		// Fade the action bar from the old background to the new colour
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, ld });
		// This replaces the plain teal background set just above with a two-layer transition that
		// crossfades over 20 milliseconds.
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Later fades would start from the teal layer rather than the grey one.
		oldBackground = ld;
		setBanner("C254I");
		this.getSupportActionBar()
				.setTitle(
						"Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours");
	
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Passes the title just set, so doTask receives the full staging-criteria name.
		this.doTask(getSupportActionBar().getTitle().toString());
		// Inflated with no parent and attachToRoot false, so nothing is shown until the view is
		// added to the content frame at index 0 at the end of onCreate.
		rootView = ((LayoutInflater) this.getSystemService(this.getApplicationContext().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_medulloblastoma, null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the reference screen and passes the calculator name under the extra key
				// calcname, including its trailing space.
				Intent iRef = new Intent(Medulloblastoma.this, CalcRefrence.class);
				iRef.putExtra("calcname", "Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours ");
				startActivity(iRef);
			}
		});

	
		cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
		cb5 = (CheckBox) rootView.findViewById(R.id.cb5);
		cb6 = (CheckBox) rootView.findViewById(R.id.cb6);
		cb7 = (CheckBox) rootView.findViewById(R.id.cb7);
		cb8 = (CheckBox) rootView.findViewById(R.id.cb8);		
		result2 = (TextView) rootView.findViewById(R.id.result2);		
		// Must run after the findViewById calls, because setting each listener dereferences the cb
		// fields right away.
		checkboxes();		
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Gives each of cb2 to cb8 its own listener that sets its chb flag from the box's new checked
	 * state and then refreshes the result.
	 */
	public void checkboxes() {		
		cb2.setOnClickListener(new View.OnClickListener() {
		               
		               @Override
		               public void onClick(View view) {
		            	 // isChecked already reflects the toggle caused by this click.
		            	 if (cb2.isChecked()) {
		            		chb1=1;
			        		 }
			        		 else 
			        			 {
			        			 chb1=0;
			        			  }		            	   
		            	   calculate();
		            	   
		               }
		          });	
	cb3.setOnClickListener(new View.OnClickListener() {		               
		                @Override
	                public void onClick(View view) {
		        		if (cb3.isChecked()) {
		        			chb1=1;
		        		 }
		        		 else 
		        		 {
		        			  chb1=0;
		        		 }		            	   
	            	   calculate();
	                }
	          });	
	
	
	cb4.setOnClickListener(new View.OnClickListener() {		               
	                @Override
                public void onClick(View view) {
	        		if (cb4.isChecked()) {
	        			chb2=1;
	        		 }
	        		 else 
	        		 {
	        		  chb2=0;
	        		 }		            	   
            	   calculate();
                }
          });	
	cb5.setOnClickListener(new View.OnClickListener() {		               
          @Override
      public void onClick(View view) {
    		if (cb5.isChecked()) {
    			chb3=1;
    		 }
    		 else 
    		 {
    		  chb3=0;
    		 }		            	   
     	   calculate();
      }
});	
	
	cb6.setOnClickListener(new View.OnClickListener() {		               
        @Override
    public void onClick(View view) {
		if (cb6.isChecked()) {
			chb3=1;
		 }
		 else 
		 {
		  chb3=0;
		 }		            	   
 	   calculate();
    }
});


	cb7.setOnClickListener(new View.OnClickListener() {		               
        @Override
    public void onClick(View view) {
   		if (cb7.isChecked()) {
		     chb3=1;
   		 }
   		 else 
   		 {
   		  chb3=0;
   		 }		            	   
    	   calculate();
    }
});
	cb8.setOnClickListener(new View.OnClickListener() {		               
        @Override
    public void onClick(View view) {
		if (cb8.isChecked()) {
			chb3=1;
		 }
		 else 
		 {
		  chb3=0;
		 }		            	   
	   calculate();
    }
});
	
	}


	/**
	 * Appends a label for each checked box in fixed order from cb2 to cb8, so with cb3 and cb5
	 * checked the text is "TIER 1: Metastatic, TIER 2: M1".
	 */
	public void calculate(){	
		String result ="";
		if (cb2.isChecked())
		result += "TIER 1: Localized";

		if (cb3.isChecked()) {
		// A comma is added only when something is already in the string, so the list never starts
		// with a separator.
		if (!result.equals("")) 
		result+= ", ";
		  result += "TIER 1: Metastatic";
		}
		if (cb4.isChecked()) {
		if (!result.equals("")) 
		    result+=", ";
			  result += "TIER 2: M0";
			}
		if (cb5.isChecked()) {
		if (!result.equals("")) 
		    result+= ", ";
				  result += "TIER 2: M1";
				}
		if (cb6.isChecked()) {
		if (!result.equals("")) 
		    result+= ", ";
					  result += "TIER 2: M2";
					}
		if (cb7.isChecked()) {
		if (!result.equals("")) 
		    result+= ", ";
			  result += "TIER 2: M3";
			}
		if (cb8.isChecked()) {
		if (!result.equals("")) 
		    result+= ", ";
		  result += "TIER 2: M4";
		}
			
		// With no box checked, the fallback message is shown instead of an empty view.
		if (result.equals("")) 
		result = "No Interpretation's Detected";
		result2.setText(result);

	} 

	/**
	 * Scales by a power of ten, rounds to the nearest long and scales back; for example
	 * round(3.14159, 2) gives 314.159, then 314, then 3.14. A negative places value throws
	 * IllegalArgumentException.
	 */
	public static double round(double value, int places) {
		if (places < 0)
			throw new IllegalArgumentException();
		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Hide the search item when opened from the search screen
		Bundle b = getIntent().getExtras();
		if (b != null) {
			String frmsrch = b.getString("frmsrch");
			// The search item stays visible unless frmsrch is exactly "y".
			if (frmsrch != null && frmsrch.equals("y")) {
				menuSearch.setVisible(false);
			}
		}

		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
		// Returns true whenever an active network is reported, without checking whether it is
		// connected.
		return cm.getActiveNetworkInfo() != null;
	}

	@Override
	public void onBackPressed() {
	  super.onBackPressed();
	}

	/**
	 * Routes drawable callbacks to the action bar: invalidation re-sets the drawable as the
	 * background, and scheduling posts or removes runnables on this activity's handler.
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

}
