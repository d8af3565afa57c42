/*
 * Shows a screen that takes a date as month/day/year text, typed or chosen in a date picker, and
 * reports the date 266 days earlier as the conception date in day/month/year form. onCreate marks
 * the "C22" notification entry read, fades the action bar to its color, inflates the layout into
 * the inherited content frame and wires the reference, reset and calculate buttons. The picker
 * dialog hands the chosen date to the static populateSetDate, which writes into the static
 * rootView, so picking works only after an onCreate has inflated that view. Validation is done by
 * strict parsing, and empty or unparsable text shows the same toast.
 */
package Bramevel.Calculator;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConceptionDate  extends MainActivity {

    public static final String TAG = "ConceptionDate";
    /**
     * Static so that the static populateSetDate can reach the layout from the dialog fragment. It
     * holds the view inflated by the most recent onCreate, and it is null before any onCreate has
     * run.
     */
    static View rootView;
    /**
     * Set by populateSetDate on each pick. It is the same editText1 view that the calculate
     * handler reads, as long as rootView still belongs to the screen on display.
     */
    public static EditText mEdit;
    String ovulation1;
    String strHtml;  
    int abc;
    FrameLayout content;
    
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    //*******************Notification**************************//
	    NotificationsInAppDBAdapter entry = new NotificationsInAppDBAdapter(
				ConceptionDate.this);
		// The adapter is opened for a single update and closed right away, so no database handle
		// stays open while the screen runs.
		entry.Open();
		entry.updateNotificationMenuRead("C22", "1");
		entry.close();
		//*******************Notification End**********************//
	    getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(R.string.Conception_Date)));
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    LayoutInflater inflater = (LayoutInflater) this
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    rootView = inflater.inflate(R.layout.conceptiondate, null, false);
	    
	    RelativeLayout reflayout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		reflayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent  i = new Intent(ConceptionDate.this,CalcRefrence.class);
				startActivity(i);
				
			}
		});
	    
	    //color code
			ColorDrawable colorDrawable1 = new ColorDrawable(
					currentColor);
			Drawable bottomDrawable1 = getResources().getDrawable(
					R.drawable.actionbar_bottom);
			// currentColor still holds its field initializer value here, because field
			// initializers run at construction, before onCreate. This layer stack is the starting
			// frame of the cross-fade.
			oldBackground = new LayerDrawable(new Drawable[] { colorDrawable1,
					bottomDrawable1 });
	
			currentColor = Color.parseColor("#FF097679");
	
			ColorDrawable colorDrawable = new ColorDrawable(currentColor);
	
			Drawable bottomDrawable = getResources().getDrawable(
					R.drawable.actionbar_bottom);
	
			LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,
					bottomDrawable });
	
			getSupportActionBar().setBackgroundDrawable(ld);
	
			// The TransitionDrawable draws its first layer and fades to the second.
			// startTransition(20) runs the fade over 20 milliseconds, and this drawable replaces
			// the plain ld set just above.
			Drawable crossFadeDrawable = new TransitionDrawable(new Drawable[] {
					oldBackground, ld });
	
			getSupportActionBar().setBackgroundDrawable(crossFadeDrawable);
	
			((TransitionDrawable) crossFadeDrawable).startTransition(20);
	
			getSupportActionBar().setDisplayShowTitleEnabled(true);
	
			getSupportActionBar().setDisplayShowTitleEnabled(true);
	
			// Keeping ld as oldBackground lets a later color change fade from the color shown now.
			oldBackground = ld;
	        
	      setBanner("C22I");     
	        final EditText edittext1 =  (EditText)rootView.findViewById(R.id.editText1);                                 
	        final TextView TextView3 = (TextView)rootView.findViewById(R.id.conceptiondate);
	        
	        Button reset = (Button) rootView.findViewById(R.id.btnreset); 
			reset.setOnClickListener(new OnClickListener()
			{
			public void onClick(View v) 
			{
				edittext1.setText(""); 
				TextView3.setText("");
			
			}
			}); 
	    
	        Button sol=(Button) rootView.findViewById(R.id.btcalculate);
		 	sol.setOnClickListener(new OnClickListener()
		 	{
		 		public void onClick(View v)
		 		{
		 			
		 			// matches("") is true only for the empty string. Whitespace-only text passes
		 			// this check and is then rejected by the parse below.
		 			if(!edittext1.getText().toString().matches(""))
					 {
		 				 try{
		 							
		 					 
		 					 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		 					 SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

		 					 String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
		 					  
		 			    
                          String firstdate; 
                          
                          Date strDate; 
                          firstdate = edittext1.getText().toString();
                        
		 
		 					 // The text must be in month/day/year order, the same order
		 					 // populateSetDate writes. Leniency is turned off, so an out-of-range
		 					 // month or day fails instead of rolling into the next month or year.
		 					 sdf.setLenient(false);
		 					 strDate = sdf.parse(firstdate);    
		 					 sdf.parse(currentDateandTime);
		 					
		 				    // conception is taken as 266 days before the entered date
		 				    Calendar c = Calendar.getInstance();
		 				    c.setTime(strDate);
		 				    // Calendar.add carries across month and year borders, so an entered
		 				    // date in the first months of a year lands in the previous year.
		 				    c.add(Calendar.DATE, -266);

		 				    // The input is read month-first with sdf, but the output is written
		 				    // day-first with sdf1. The appended text tells the reader which order
		 				    // is used.
		 				    String conceptionDate = sdf1.format(c.getTime());

                            
		 				   strHtml = ""+getResources().getString(R.string.Conception_Date) + " : " + (conceptionDate) + " in dd/mm/yyyy.";
                           TextView3.setText(strHtml); 
                     	 						 				   
		 					 
						 }catch(ParseException ex){ 
					            // Text that does not match the pattern clears the previous result
					            // and shows a message.
					            ex.printStackTrace();
					            TextView3.setText("");
					            Toast errToast = Toast.makeText(ConceptionDate.this,
					            		getResources().getString(R.string.Please_select_dob), Toast.LENGTH_SHORT);
					            errToast.setGravity(Gravity.CENTER, 0, 0);
					            errToast.show();
					     }
					 }else{
					    	// Empty input gets the same message as unparsable input, but here the
					    	// earlier result stays in place.
					    	Toast toast= Toast.makeText(ConceptionDate.this, 
					    			getResources().getString(R.string.Please_select_dob), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show(); 
					 }
		 			
		 		}
		 	});
            
        
        content = (FrameLayout) findViewById(R.id.content);
	    // Index 0 puts the layout first in the frame's child order, so it is drawn beneath any
	    // children the inherited frame already holds.
	    content.addView(rootView, 0);
	   
	    
	    // Favorite
	  	doTask(getSupportActionBar().getTitle().toString());			    		        
		    
	  }
	
	 	/**
	 	 * Builds the object with the constructor alone, so onCreate is not called on the returned
	 	 * instance.
	 	 */
	 	public static ConceptionDate newInstance() {
		    ConceptionDate fragment = new ConceptionDate();
		    return fragment;
		  }

	 	//favorite
		public boolean onCreateOptionsMenu(MenuItem item) {

			// Refreshes the favorite star for this screen's title. It then hides the inherited
			// menuSearch item only when the launching Intent carries frmsrch equal to "y"; any
			// other value, or no extras at all, leaves the item as it is.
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
		  
	   
	   /**
	    * Shows the picker dialog under the tag "DatePicker". The chosen date reaches the text
	    * field through onDateSet and populateSetDate, not through a return value.
	    */
	   public void selectDate(View view) {
	        SelectDateFragment fragment = new SelectDateFragment();
	        fragment.show(getSupportFragmentManager(), "DatePicker");
	    }
		  
		
	    /**
	     * Static nested, so the fragment manager can recreate it without an outer instance. It
	     * reports back only through the static populateSetDate.
	     */
	    public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	        @Override
	        public Dialog onCreateDialog(Bundle savedInstanceState) {
	            // Use the current date as the default date in the date picker
	            final Calendar calendar = Calendar.getInstance();
	            int yy = calendar.get(Calendar.YEAR);
	            int mm = calendar.get(Calendar.MONTH);
	            int dd = calendar.get(Calendar.DAY_OF_MONTH);
	            DatePickerDialog _date = new DatePickerDialog(getActivity(), this, yy, mm, dd);
	            // Capping the picker at the current moment keeps future dates from being chosen.
	            // The picker opens on today.
	            _date.getDatePicker().setMaxDate(new Date().getTime());
	            return _date;
	        }

			@Override
			public void onDateSet(DatePicker view, int yy, int mm, int dd) {
	            // DatePicker months count from 0, so adding 1 gives the month number the
	            // MM/dd/yyyy pattern expects. For the third month the picker passes 2, and the
	            // text shows 3.
	            populateSetDate(yy, mm+1, dd);
	        }
	    }
	    public static void populateSetDate(int yy, int mm, int dd){
	        
		    mEdit=(EditText) rootView.findViewById(R.id.editText1);        
		    // No zero padding is added, so day 7 of month 3 appears as 3/7/yyyy. The non-lenient
		    // parser still accepts these single digits against MM and dd.
		    mEdit.setText(mm+"/"+ dd + "/" + yy);
	        
	    }
	    /**
	     * Scales by 10 to the power dec, rounds half up to a long and scales back. roundnum(2.456,
	     * 1) gives 24.56, which rounds to 25 and becomes 2.5.
	     */
	    public double roundnum(double num, int dec){
		    return(Math.round(num*Math.pow(10,dec))/Math.pow(10,dec));
		   
		}
		private final Handler handler = new Handler();

		private int currentColor = -10066330;

		private Drawable oldBackground = null;
		/**
		 * Sends redraw requests to the action bar background. It runs a drawable's timed steps on
		 * handler, which is bound to the thread that built this object.
		 */
		private Drawable.Callback drawableCallback = new Drawable.Callback() {

		       public void invalidateDrawable(Drawable who) {
		         ConceptionDate.this.getSupportActionBar().setBackgroundDrawable(who);
		       }


		       public void scheduleDrawable(Drawable who, Runnable what, long when) {
		         handler.postAtTime(what, when);
		       }


		       public void unscheduleDrawable(Drawable who, Runnable what) {
		         handler.removeCallbacks(what);
		       }
			  };
	    
}
