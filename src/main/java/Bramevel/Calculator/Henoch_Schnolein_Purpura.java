/*
 * Shows whether a Henoch Schnolein Purpura diagnosis has enough criteria, based on how many of
 * four checkboxes are ticked. onCreate marks a notification as read, tints the action bar,
 * inflates the layout and wires the reference link. It then shows the initial verdict and attaches
 * one listener per checkbox. All four listeners update the shared checkedCount and pass it to
 * calculateFunction, which reports sufficient criteria once the count reaches two.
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Extends MainActivity for its action-bar helpers, banner, content frame and search menu item.
 */
public class Henoch_Schnolein_Purpura  extends MainActivity {

	View rootView;
	CheckBox chk1,chk2,chk3,chk4;
	/**
	 * Running total of ticked boxes, changed only by the four listeners. Starting from zero it
	 * stays between 0 and 4.
	 */
	int checkedCount=0;
	TextView txt_result;
	FrameLayout content;
    RelativeLayout layout_reference;

	public static final String TAG = "Henoch_Schnolein_Purpura";

	private final Handler handler = new Handler();
    
	/**
	 * These fields mirror those of the other calculator: a grey starting colour replaced by teal
	 * during onCreate, and a callback that forwards drawable redraws to the action bar and
	 * handler.
	 */
	private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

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
    
	public static Henoch_Schnolein_Purpura newInstance() {
		Henoch_Schnolein_Purpura fragment = new Henoch_Schnolein_Purpura();

		return fragment;
	}

	public Henoch_Schnolein_Purpura() {
		// Required empty public constructor
	}
	
	@SuppressWarnings("deprecation")
	@Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			// Marks the key "C186" with "1" through the adapter, opening it before the update and
			// closing it right after.
			NotificationsInAppDBAdapter ntf = new NotificationsInAppDBAdapter(Henoch_Schnolein_Purpura.this);
			ntf.Open();
			ntf.updateNotificationMenuRead("C186","1");
			ntf.close();
	        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
            Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
            @SuppressWarnings("deprecation")
			LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

            oldBackground = ld;
     
            // Set new color
            currentColor = Color.parseColor("#FF097679");
            ColorDrawable colorDrawableNew = new ColorDrawable(currentColor);
            Drawable bottomDrawableNew = getResources().getDrawable(R.drawable.actionbar_bottom);
            LayerDrawable ldNew = new LayerDrawable(new Drawable[] { colorDrawableNew, bottomDrawableNew });
            
            getSupportActionBar().setBackgroundDrawable(ldNew);


		// Cross-fades the action bar from the grey layer to the teal layer over 20 ms, then keeps
		// the teal one as oldBackground.
		@SuppressWarnings("deprecation")
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {
                        oldBackground, ldNew }
            );
            getSupportActionBar().setBackgroundDrawable(td);

            // Begin the transition
            td.startTransition(20);
		    
		   
		   
            getSupportActionBar().setDisplayShowTitleEnabled(true);
       
	        getSupportActionBar().setDisplayShowTitleEnabled(true);
          
            
            oldBackground = ldNew;
	        setBanner("C186I");
			getSupportActionBar().setTitle("Henoch Schnolein Purpura");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);


			// Runs before the layout is inflated. It receives the title set just above, so it
			// depends only on the title.
			doTask(getSupportActionBar().getTitle().toString());
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rootView  = inflater.inflate(R.layout.henoch_schnolein_purpura, null, false);
            layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
            layout_reference.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Opens CalcRefrence with no extras, unlike the pH calculator, which passes a
                    // name and HTML text.
                    Intent showreferenceintent = new Intent(Henoch_Schnolein_Purpura.this, CalcRefrence.class);
                    startActivity(showreferenceintent);
                }
            });


			chk1=(CheckBox)rootView.findViewById(R.id.chk1);
			chk2=(CheckBox)rootView.findViewById(R.id.chk2);
			chk3=(CheckBox)rootView.findViewById(R.id.chk3);
			chk4=(CheckBox)rootView.findViewById(R.id.chk4);

			txt_result=(TextView)rootView.findViewById(R.id.txt_result);

			// Sets the initial "Insufficient" text while the count is 0. This happens before any
			// listener is attached, so no box change has been counted yet.
			calculateFunction(checkedCount);


			// Each listener adds one on check and subtracts one on uncheck, then re-evaluates. For
			// example, ticking chk1 and chk3 gives 2 and the text "Sufficient", and unticking chk3
			// drops the count to 1 and back to "Insufficient".
			chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						checkedCount++;
					}
					else
					{
						checkedCount--;
					}
					calculateFunction(checkedCount);
				}
			});

			chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						checkedCount++;
					}
					else
					{
						checkedCount--;
					}
					calculateFunction(checkedCount);
				}
			});


			chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						checkedCount++;
					}
					else
					{
						checkedCount--;
					}
					calculateFunction(checkedCount);
				}
			});

			chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						checkedCount++;
					}
					else
					{
						checkedCount--;
					}
					calculateFunction(checkedCount);
				}
			});
			/*
			 * fl to set body content
			 * */
			content = (FrameLayout)findViewById(R.id.content);
			// Adds the layout at index 0 of the inherited frame, after all listeners are in place.
			content.addView(rootView, 0);
	        
	 }
	  

	
	
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		    // Runs the base menu setup first, then hides menuSearch only when the intent extra
		    // "frmsrch" equals "y". Always returns true.
		    super.onCreateOptionsMenu(menu);
		    Bundle extras1 = getIntent().getExtras();
			String frmserch="";
		    if (extras1 != null) {
		    	frmserch = extras1.getString("frmsrch");
		    	if (frmserch != null) {
		    		if(frmserch.equals("y")) {
		    		menuSearch.setVisible(false);
		    		}
				}
		    	
		 
		    }
			return true;
		}
	 private void calculateFunction(int _checkedCount)
	 {
		 // Two or more ticked boxes count as sufficient, so any two of the four criteria are
		 // enough.
		 if (_checkedCount >=2)
		 {
			 txt_result.setText("Sufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)");
		 }
		 else
		 {
			 txt_result.setText("Insufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)");
		 }
	 }
	 
	/**
	 * Returns true whenever the system reports any active network. It does not check whether that
	 * network is actually connected.
	 */
	private boolean isNetworkAvailable() {
		    ConnectivityManager connectivityManager 
		          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		    return activeNetworkInfo != null;
		}
	
	@Override
	public void onBackPressed() {
		// Defers entirely to the inherited back handling.
		super.onBackPressed();
		
	    
	}
}
