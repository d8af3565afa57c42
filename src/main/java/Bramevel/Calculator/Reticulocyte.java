/*
 * Computes a corrected reticulocyte percentage from a reticulocyte value and a patient hematocrit
 * that the user types in. onCreate marks the "C42" notification as read, sets the title and fades
 * the action bar from grey to teal, and inflates the layout detached. It then wires three click
 * handlers (reference link, reset, calculate) and finally adds the inflated view to the content
 * frame and calls doTask with the title. The calculate handler validates both fields and hides the
 * keyboard. It then picks a divisor from the hematocrit band and rounds the result with roundnum.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Reticulocyte extends MainActivity {
	public static final String TAG = "Reticulocyte";
	public static Reticulocyte newInstance() {return(new Reticulocyte());}
	/**
	 * Created with the thread that constructs the activity, so drawableCallback posts and removes
	 * drawable runnables on that thread's looper.
	 */
	private final Handler handler = new Handler();
	FrameLayout content;
	View rootView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Mark Notification as Read
		NotificationsInAppDBAdapter  mDbHelper = new NotificationsInAppDBAdapter (this);
		// The adapter is opened before the update and closed right after, so no database handle
		// outlives onCreate; the row is set to "1" each time this screen is created.
		mDbHelper.Open();
		mDbHelper.updateNotificationMenuRead("C42", "1");
		mDbHelper.close();
		//Set Header Title
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Corrected_Reticulocyte_Count)));
		//Set Navigation Back Arrow
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		//Get Layout
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent and attachToRoot false, so the view stays detached until
		// content.addView at the end of onCreate; the lookups below therefore search rootView, not
		// the activity.
		rootView = inflater.inflate(R.layout.reticulocyte,null,false);
		//Get Reference Layout
		RelativeLayout layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		//Set Click Listener Layout Reference
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent testIntent = new Intent(Reticulocyte.this,CalcRefrence.class);
				startActivity(testIntent);
			}
		});
		//set action bar background
		ColorDrawable color = new ColorDrawable(currentColor);
		Drawable image = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { color, image });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorD = new ColorDrawable(currentColor);
		Drawable imageD = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] {colorD,imageD});
		getSupportActionBar().setBackgroundDrawable(ld);
		// td replaces ld as the background set just above and cross-fades from the grey layer to
		// the teal layer over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal layer as the starting point for any later background transition.
		oldBackground = ld;
		//get the banner
		setBanner("C42I");
		//get controls
		final EditText txt_reticulocyte = (EditText) rootView.findViewById(R.id.txt_reticulocyte);
		final EditText txt_pathematocrit = (EditText) rootView.findViewById(R.id.txt_pathematocrit);
		final TextView txt_reticulorate = (TextView) rootView.findViewById(R.id.txt_reticulorate);
		final Button btn_calc = (Button) rootView.findViewById(R.id.btncalctemp);
		final Button btn_reset = (Button) rootView.findViewById(R.id.btnreset);				
			
			//reset values
			btn_reset.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reset clears both inputs and shows "0" again, the same placeholder the
					// calculate handler uses for "no result".
					txt_reticulocyte.setText("");
					txt_pathematocrit.setText("");
					txt_reticulorate.setText("0");
			}
			});
		
			
			btn_calc.setOnClickListener(new View.OnClickListener() {
	
				
				@Override
				public void onClick(View v) {
					// Cleared first so that a failed validation below never leaves an earlier
					// result on screen.
					txt_reticulorate.setText("0");
					// matches("") is true only for empty text. The pattern accepts digits with an
					// optional point and fraction ("12", "12.", "12.5") or a leading-point
					// fraction (".5"), and rejects signs, exponents, commas and spaces. So
					// parseDouble below cannot throw.
					if (!txt_reticulocyte.getText().toString().matches("")) {
						 if (!txt_reticulocyte.getText().toString().matches("([0-9]+\\.?[0-9]*|\\.[0-9]+)")) {
							 Toast nmsg = Toast.makeText(Reticulocyte.this,"Only Numbers are allowed.",Toast.LENGTH_SHORT);;
								nmsg.setGravity(Gravity.CENTER, 0, 0);
								nmsg.show();
								txt_reticulorate.setText("0");
						   return;
						 }
					} else {
						Toast nmsg = Toast.makeText(Reticulocyte.this,"Please Enter Reticulocyte Value.",Toast.LENGTH_SHORT);;
						nmsg.setGravity(Gravity.CENTER, 0, 0);
						nmsg.show();
						txt_reticulorate.setText("0");
				        return;
					}

				//Checking empty values of Pathematocrit
				if (!txt_pathematocrit.getText().toString().matches("")) {
					 if (!txt_pathematocrit.getText().toString().matches("([0-9]+\\.?[0-9]*|\\.[0-9]+)")) {
						 Toast nmsg = Toast.makeText(Reticulocyte.this,"Only Numbers are allowed.",Toast.LENGTH_SHORT);;
							nmsg.setGravity(Gravity.CENTER, 0, 0);
							nmsg.show();
							txt_reticulorate.setText("0");
					   return;
					 }
				} else {
					Toast nmsg = Toast.makeText(Reticulocyte.this,"Please Enter Patients Hematocryte Value.",Toast.LENGTH_SHORT);;
					nmsg.setGravity(Gravity.CENTER, 0, 0);
					nmsg.show();
					txt_reticulorate.setText("0");
			        return;
				}
				//Hide Keyboard
				InputMethodManager imm = (InputMethodManager)getSystemService(
					      INPUT_METHOD_SERVICE);
					// Uses the hematocrit field's window token and runs only once both inputs are
					// valid, so the keyboard stays up while the user corrects an error.
					imm.hideSoftInputFromWindow(txt_pathematocrit.getWindowToken(), 0);
				//calculation
				double reticulorate = 0;
				
				double v1 = Double.parseDouble(txt_reticulocyte.getText().toString());
				double v2 = Double.parseDouble(txt_pathematocrit.getText().toString());
							
						
						// The divisor depends on the hematocrit band (36 and above: 1, 26 to under 36:
						// 1.5, 16 to under 26: 2, under 16: 2.5), and the result is scaled by
						// hematocrit/45. For example, 6 and 30 give 6/1.5 × 30/45 = 2.67 %.
						if (v2 >= 36) { 
							// The bands are checked top down, so exactly 36 lands here and exactly
							// 26 lands in the next band. For example, 2 and 40 give 2/1 × 40/45 =
							// 1.777…, which is shown as "1.78 %". A hematocrit of 0 falls in the
							// last band and gives "0.0 %".
							reticulorate=roundnum(((v1 / 1) *(v2 / 45)), 2);
							txt_reticulorate.setText(String.valueOf(reticulorate )+" %");
						} 
						
						else if (v2 >= 26 && v2 < 36) { 
							reticulorate = roundnum(((v1 / 1.5) *(v2 / 45)), 2);
							txt_reticulorate.setText(String.valueOf(reticulorate )+" %");
						}
						
						
						else if (v2 >= 16 && v2 < 26) { 
							reticulorate = roundnum(((v1 / 2) *(v2 / 45)), 2);
							txt_reticulorate.setText(String.valueOf(reticulorate )+" %");
				        }
						
						else if (v2 < 16) {
							reticulorate = roundnum(((v1 / 2.5) *(v2 / 45)), 2);
							txt_reticulorate.setText(String.valueOf(reticulorate )+" %");
						}
						
						else {
				        	
				        	// The bands above join, so every hematocrit takes one of them
				        	// and this text is not reached.
				        	txt_reticulorate.setText("Infinity");
				        }
		            	
				
			
				
		
			}
		});
			//add the layout to the content view
	    content =(FrameLayout) findViewById(R.id.content);
	    content.addView(rootView, 0);
	    //do some task after everything is initialized
	    doTask(getSupportActionBar().getTitle().toString());
	}
	

	/**
	 * Shows or hides the favourite star for this title. When the starting intent carries extra
	 * "frmsrch" equal to "y", it hides menuSearch; it always returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		//Hide or show Favorite Star
	    findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
	    Bundle extras = getIntent().getExtras();
  		if ( extras != null) {
  			String bval = extras.getString("frmsrch");
  			if (bval!= null && bval.equals("y")){
  				menuSearch.setVisible(false);
  			}
		}
	    return true;
	}
	/**
	 * Holds the most recent action bar layer; onCreate sets it to the teal layer once the
	 * transition starts.
	 */
	private Drawable oldBackground = null;
    /**
     * Starts as opaque grey and is replaced with teal in onCreate, after the grey start layer is
     * built from it.
     */
    private int currentColor = 0xFF666666;
    /**
     * Sets the action bar background again whenever a drawable invalidates itself, and runs or
     * cancels a drawable's scheduled steps through handler at the given uptime.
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
    // rounds value to the given number of decimal places
    public double roundnum(double value, int places) {
	    // Math.round returns a long, which is divided by a double power of ten to give a double.
	    // For example, 1.7777 with 2 places becomes 177.77, rounds to 178, and divides to 1.78.
	    double factor = places;
	    return Math.round(value * Math.pow(10, factor)) / Math.pow(10, factor);
	}
	
}
