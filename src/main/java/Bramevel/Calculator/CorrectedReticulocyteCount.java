/*
 * Computes a hematocrit-adjusted reticulocyte percentage from three inputs: a reticulocyte
 * percentage, the patient's hematocrit, and a sex choice that sets which normal hematocrit is used
 * as the divisor. onCreate marks the "C42" notification entry read and fades the action bar to its
 * color. It also fills the spinner with a placeholder and two choices, and wires the reference,
 * reset and calculate buttons before adding the layout to the inherited content frame. The
 * calculate handler checks the three inputs in a fixed order and parses them inside a try block.
 * It stores the value in the result field and shows it rounded to one decimal.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CorrectedReticulocyteCount  extends MainActivity {

    public static final String TAG = "CorrectedReticulocyteCount";
    FrameLayout content;
    View rootView;
    /**
     * Written by each successful calculation and read right after. It keeps the last value between
     * clicks, and a parse failure returns before the label is touched.
     */
    double result;
    private Spinner spinner1;
	private final Handler handler = new Handler();

	private Drawable oldBackground = null;

	private int currentColor = -10066330;

	/**
	 * Sends redraw requests to the action bar background and runs timed drawable steps on handler,
	 * which is bound to the thread that built this object.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {

	       public void invalidateDrawable(Drawable who) {
	         CorrectedReticulocyteCount.this.getSupportActionBar().setBackgroundDrawable(who);
	       }


	       public void scheduleDrawable(Drawable who, Runnable what, long when) {
	         handler.postAtTime(what, when);
	       }


	       public void unscheduleDrawable(Drawable who, Runnable what) {
	         handler.removeCallbacks(what);
	       }
		  };

	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    //*******************Notification**************************//
	    NotificationsInAppDBAdapter entry = new NotificationsInAppDBAdapter(
				CorrectedReticulocyteCount.this);
		// The adapter is opened for a single update and closed right away, so no database handle
		// stays open while the screen runs.
		entry.Open();
		entry.updateNotificationMenuRead("C42", "1");
		entry.close();
		//*******************Notification End**********************//
	    getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(R.string.Corrected_Reticulocyte_Count)));
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    LayoutInflater inflater = (LayoutInflater) this
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    rootView = inflater.inflate(R.layout.correctreticulocytecount, null, false);
	    
	 	    
				  //color code   
             ColorDrawable colorDrawable1 = new ColorDrawable(  
                                    currentColor);  
             Drawable bottomDrawable1 = getResources().getDrawable(  
                                    R.drawable.actionbar_bottom);  
             // currentColor still holds its field initializer value here, because field
             // initializers run before onCreate. The fade starts from this layer stack.
             oldBackground = new LayerDrawable(new Drawable[] { colorDrawable1,  
                                    bottomDrawable1 });  
   
             currentColor = Color.parseColor("#FF3F9FE0");  
   
             ColorDrawable colorDrawable = new ColorDrawable(currentColor);  
   
             Drawable bottomDrawable = getResources().getDrawable(  
                                    R.drawable.actionbar_bottom);  
   
             LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,  
                                    bottomDrawable });  
   
             getSupportActionBar().setBackgroundDrawable(ld);  
   
             // The transition fades from the old layers to ld over 20 milliseconds and replaces
             // the plain ld set just above. ld is then kept as the start of any later fade.
             Drawable crossFadeDrawable = new TransitionDrawable(new Drawable[] {  
                                    oldBackground, ld });  
   
             getSupportActionBar().setBackgroundDrawable(crossFadeDrawable);  
   
             ((TransitionDrawable) crossFadeDrawable).startTransition(20);  
   
             getSupportActionBar().setDisplayShowTitleEnabled(true);  
   
             oldBackground = ld; 
	    
	    RelativeLayout reflayout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
	    reflayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens CalcRefrence with no extras, so that screen gets no calculator name or
				// reference text from here.
				Intent  i = new Intent(CorrectedReticulocyteCount.this,CalcRefrence.class);
				startActivity(i);
				
			}
		});
	    
	        
	        final EditText txt_reticulocytepercent = (EditText) rootView.findViewById(R.id.txt_reticulocytepercent);                                 
	        final EditText txt_patienthematocrit=(EditText) rootView.findViewById(R.id.txt_patienthematocrit);
	        final TextView absreticount = (TextView) rootView.findViewById(R.id.absreticount);
	        
	        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
			// add items
			List<String> list = new ArrayList<String>();
			// The placeholder must stay at index 0. Reset selects index 0, and the calculate
			// handler compares the trimmed text against "--Select--", "Males" and "Females", so
			// these strings must stay in step with those checks.
			list.add("--Select--");
			list.add("Males");
			list.add("Females");
			

			ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(
					this, R.layout.spinner_item1, list);
			// The closed spinner uses spinner_item1, and the open drop-down list uses
			// spinner_item.
			dataAdapter2.setDropDownViewResource(R.layout.spinner_item);

			// attach
			spinner1.setAdapter(dataAdapter2);
	        
	        Button sol=(Button) rootView.findViewById(R.id.btncalctemp);
	        
	        Button reset = (Button) rootView.findViewById(R.id.btnreset); 
			reset.setOnClickListener(new OnClickListener()
			{
			 
			public void onClick(View v) 
			{    
				txt_reticulocytepercent.setText("");
				txt_patienthematocrit.setText("");
				absreticount.setText("Absolute Reticulocyte Count : 0 %");
				// Selecting index 0 puts the placeholder back, so the next calculation asks for a
				// sex choice again.
				spinner1.setSelection(0);
					  
			}
			});  
	        
	        sol.setOnClickListener(new OnClickListener() {
				
				
				public void onClick(View v) {
					// Checks run in this order: reticulocyte, then hematocrit, then sex. Only the
					// first missing input is reported.
					if(!fullstop(txt_reticulocytepercent).matches("")){
						if(!fullstop(txt_patienthematocrit).matches("")){
							if(!spinner1.getSelectedItem().toString().trim().equals("--Select--")){
								
								InputMethodManager inputManager =
								        (InputMethodManager)getSystemService(
								                                  Context.INPUT_METHOD_SERVICE); 
						        // The keyboard is hidden before parsing, so it is already down
						        // even when the parse below fails.
						        inputManager.hideSoftInputFromWindow(
						        		txt_patienthematocrit.getWindowToken(), 0); 
								
									   try {
									   // normal hematocrit: 45 for males, 36 for females
									   if ( spinner1.getSelectedItem().toString().trim().equals("Males")) {	
									   // A hematocrit of 30 with reticulocytes at 3 gives 30 / 45
									   // * 3 = 2.0 for males.
									   result=(Double.parseDouble(fullstop(txt_patienthematocrit))/45)*Double.parseDouble(fullstop(txt_reticulocytepercent));
									   }
								       
									   // These are separate ifs rather than if/else, but exactly
									   // one matches, because the placeholder was excluded above.
									   // The same inputs give 30 / 36 * 3 = 2.5 for females.
									   if ( spinner1.getSelectedItem().toString().trim().equals("Females")) {	
									       result=(Double.parseDouble(fullstop(txt_patienthematocrit))/36)*Double.parseDouble(fullstop(txt_reticulocytepercent));
									   }   
									   } catch (NumberFormatException e) {
										   // Text that Double.parseDouble rejects lands here. The
										   // return leaves the label showing whatever it showed
										   // before.
										   Toast toast5= Toast.makeText(CorrectedReticulocyteCount.this, 
												   "Please Enter Valid Values.", Toast.LENGTH_SHORT);
										   toast5.setGravity(Gravity.CENTER, 0, 0);
										   toast5.show();
										   return;
									   }
								   
							  // Rounding keeps one decimal. A hematocrit of 37 for a male with
							  // reticulocytes at 3 gives 2.4666..., which scales to 24.666, rounds
							  // to 25 and shows as 2.5%.
							  absreticount.setText("Absolute Reticulocyte Count : " + String.valueOf(roundnum(result,1)) + "%");
        	    		
								 	}else{
								// Reached when both numbers are present but the spinner still
								// shows the placeholder.
								Toast toast3= Toast.makeText(CorrectedReticulocyteCount.this, 
										"Please Select Normal Hematocrit Value.", Toast.LENGTH_SHORT);
								toast3.setGravity(Gravity.CENTER, 0, 0);
								toast3.show();
							} 			  
						
				      }else{
				    	// The hematocrit field is empty while the reticulocyte field is filled.
				    	Toast toast4= Toast.makeText(CorrectedReticulocyteCount.this, 
				    			"Please Enter Patients Hematocrit Value.", Toast.LENGTH_SHORT);
				    
						toast4.setGravity(Gravity.CENTER, 0, 0);
						toast4.show();
					} 
						}else{
							// The reticulocyte field is empty. This is reported before any other
							// check.
							Toast toast4= Toast.makeText(CorrectedReticulocyteCount.this, 
					    			"Please Enter Reticulocyte Value.", Toast.LENGTH_SHORT);
					    
							toast4.setGravity(Gravity.CENTER, 0, 0);
							toast4.show();
						} 
				
			}
		});
	        
	        
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        // Runs with the same title string that onCreateOptionsMenu passes to
        // findOutIfStarIsMarkedOrNot.
        doTask(getSupportActionBar().getTitle().toString());
	         
	    
	  }
	
	 
	 	/**
	 	 * Builds the object with the constructor alone, so onCreate is not called on the returned
	 	 * instance.
	 	 */
	 	public static CorrectedReticulocyteCount newInstance() {
	 		CorrectedReticulocyteCount fragment = new CorrectedReticulocyteCount();
		    return fragment;
		  }

	    /**
	     * Scales by 10 to the power dec, rounds half up and scales back. With dec 1, 2.46 becomes
	     * 24.6, then 25, then 2.5.
	     */
	    public double roundnum(double num, int dec){
		    return(Math.round(num*Math.pow(10,dec))/Math.pow(10,dec));
		}

	 //favorite
		public boolean onCreateOptionsMenu(MenuItem item) {

			// Refreshes the favorite star for this screen's title, then hides menuSearch only when
			// the Intent's frmsrch extra equals "y".
			findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				String str = extras.getString("frmsrch");
				if (str != null) {
					if (str.equals("y")) {
						menuSearch.setVisible(false);
					}
				}
			}
			return true;
		}

}
