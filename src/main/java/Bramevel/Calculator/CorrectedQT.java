/*
 * Computes a heart-rate-corrected QT interval from an RR interval and a measured QT, and shows the
 * results of three formulas side by side. onCreate marks the "C29" notification entry read, fades
 * the action bar to its color, and wires a reference link that sends an HTML reference list to
 * CalcRefrence, along with the reset and calculate buttons. The calculate handler checks the RR
 * field first and the QT field second. Each field is tested for emptiness and then against a plain
 * unsigned decimal pattern, and only the first failure produces a toast. Every check and parse
 * reads its field through the inherited fullstop helper.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CorrectedQT  extends MainActivity{

    public static final String TAG = "CorrectedQT";
    FrameLayout content;
    /**
     * Holds this screen's inflated layout. It is added to the inherited content frame at the end
     * of onCreate.
     */
    View rootView;

	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	  //*******************Notification**************************//
	    NotificationsInAppDBAdapter entry = new NotificationsInAppDBAdapter(
				CorrectedQT.this);
		// The adapter is opened for a single update and closed right away, so no database handle
		// stays open while the screen runs.
		entry.Open();
		entry.updateNotificationMenuRead("C29", "1");
		entry.close();
		//*******************Notification End**********************//
	    getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(R.string.Corrected_QTc)));
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    LayoutInflater inflater = (LayoutInflater) this
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    rootView = inflater.inflate(R.layout.correctedqt, null, false);
	    
	 	    
				  //color code   
             ColorDrawable colorDrawable1 = new ColorDrawable(  
                                    currentColor);  
             Drawable bottomDrawable1 = getResources().getDrawable(  
                                    R.drawable.actionbar_bottom);  
             // currentColor still holds its field initializer value here, because field
             // initializers run before onCreate. This layer stack is where the fade starts.
             oldBackground = new LayerDrawable(new Drawable[] { colorDrawable1,  
                                    bottomDrawable1 });  
   
             currentColor = Color.parseColor("#FF097679");  
   
             ColorDrawable colorDrawable = new ColorDrawable(currentColor);  
   
             Drawable bottomDrawable = getResources().getDrawable(  
                                    R.drawable.actionbar_bottom);  
   
             LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,  
                                    bottomDrawable });  
   
             getSupportActionBar().setBackgroundDrawable(ld);  
   
             // The transition fades from the old layers to ld over 20 milliseconds and replaces
             // the plain ld set just above.
             Drawable crossFadeDrawable = new TransitionDrawable(new Drawable[] {  
                                    oldBackground, ld });  
   
             getSupportActionBar().setBackgroundDrawable(crossFadeDrawable);  
   
             ((TransitionDrawable) crossFadeDrawable).startTransition(20);  
   
             getSupportActionBar().setDisplayShowTitleEnabled(true);  
   
             getSupportActionBar().setDisplayShowTitleEnabled(true);  
   
             // Keeping ld as oldBackground lets a later color change fade from the color shown
             // now.
             oldBackground = ld;  
	    
	    setBanner("C29I");   
	    
	    RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference2);
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reference list is built as a whole HTML page and sent as the reftext extra
				// together with calcname. Both arrive at CalcRefrence as plain strings.
				String strHtml = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
						+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Bazett HC (1920) An analysis of the time-relations of electrocardiograms. Heart 7:353-370.</li><br />";
				strHtml += "<li>Fridericia LS (1920) Die Systolendauer im Elektrokardiogramm bei normalen Menschen und bei Herzkranken. [The duration of systole in the electrocardiogram of normal subjects and of patients with heart disease.] Acta Medica Scandinavica 53:469–486.</li>";
				strHtml += "<br />";
				strHtml += "<li>Sagie A, Larson MG, Goldberg RJ, Bengtson JR, Levy D (1992) An improved method for adjusting the QT interval for heart rate (the Framingham Heart Study). Am J Cardiol 70:797–801.</li>";
				strHtml += "</ul>";
				strHtml += "<br />";

				strHtml += "</body></html>";
				Intent i = new Intent(CorrectedQT.this,CalcRefrence.class);
				i.putExtra("calcname","Corrected QTc");
	        	i.putExtra("reftext",strHtml);	           
	            startActivity(i);
				
			}
		});
	    
	        
	        final EditText txt_rrinterval = (EditText) rootView.findViewById(R.id.txt_rrinterval);                                 
	        final EditText txt_QT=(EditText) rootView.findViewById(R.id.txt_qt);
	        final TextView txtcorrectQT = (TextView) rootView.findViewById(R.id.result2);
	        Button btnCalculate = (Button) rootView.findViewById(R.id.btncalctemp);
	        
	        Button reset = (Button) rootView.findViewById(R.id.btnreset); 
			reset.setOnClickListener(new OnClickListener()
			{
			 
			public void onClick(View v) 
			{    
				txt_rrinterval.setText(""); 
				txt_QT.setText("");
				// Reset writes the zero placeholder rather than an empty label, matching what the
				// calculate handler shows before it validates.
				txtcorrectQT.setText("Corrected QT Interval : 0");
			}
			});  	    
	
	        btnCalculate.setOnClickListener(new OnClickListener() {
				
				
				public void onClick(View v) {
					
					// The label is reset first, so every rejected click leaves the zero
					// placeholder instead of an earlier result.
					txtcorrectQT.setText("Corrected QT Interval : 0");
				
				if(!fullstop(txt_rrinterval).matches("")){
					
		            // The pattern accepts digits with an optional point and fraction, or a point
		            // followed by digits. So 12, 12. and .5 pass, while -1, 1.2.3 and 1e3 fail.
		            if (fullstop(txt_rrinterval).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
					

		            if(!fullstop(txt_QT).matches("")){
							
				            if (fullstop(txt_QT).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
							
							// The keyboard is hidden only after both fields pass, so it stays up
							// while the user corrects a rejected entry.
							InputMethodManager inputManager =
							        (InputMethodManager)getSystemService(
							                                  Context.INPUT_METHOD_SERVICE); 
					        inputManager.hideSoftInputFromWindow(
					        		txt_QT.getWindowToken(), 0); 
									
								double val1 = Double.parseDouble(fullstop(txt_rrinterval));
								double val2 = Double.parseDouble(fullstop(txt_QT));
								// Bazett divides QT by the square root of RR, Fridericia by the
								// cube root, and Framingham adds 0.154 times (1 - RR). With RR
								// 0.64 and QT 0.4, these give 0.4 / 0.8 = 0.5, then 0.4 / 0.8618 =
								// 0.464, then 0.4 + 0.154 * 0.36 = 0.455 after rounding to three
								// places.
								double result1=val2/Math.sqrt(val1);
								// An RR of 0 passes the pattern. The two divisions then give
								// Infinity, which Math.round inside roundnum caps at
								// Long.MAX_VALUE before dividing by 1000. If QT is also 0, the
								// result is NaN, which Math.round turns into 0.
								double result2=val2/Math.pow(val1,1.0/3);
								
								double result3=val2+0.154*(1-val1);	
								
								
							// All three figures are rounded to three decimals and labelled in
							// seconds. The heading comes from a string resource, while the formula
							// names are fixed English text.
							txtcorrectQT.setText(getResources().getString(R.string.Your_Corrected_QT_interval)+"\n\n"+"Bazett's formula : " + String.valueOf(roundnum(result1,3)) + " sec" + "\n\nFridericia's formula : " + String.valueOf(roundnum(result2,3)) + " sec" + "\n\nFramingham formula : " + String.valueOf(roundnum(result3,3)) + " sec");
        	    
								
						}else{
						    	// QT is present but fails the pattern.
						    	Toast toast= Toast.makeText(CorrectedQT.this, 
						    			getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
						}	   
					}else{
						// QT is empty after RR has passed both of its checks.
						Toast toast1= Toast.makeText(CorrectedQT.this, 
								getResources().getString(R.string.Enter_QT_value), Toast.LENGTH_SHORT);
				    	toast1.setGravity(Gravity.CENTER, 0, 0);
				    	toast1.show();
					} 
						     
					 	}else{
						// RR is present but fails the pattern.
						Toast toast3= Toast.makeText(CorrectedQT.this, 
								getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
						toast3.setGravity(Gravity.CENTER, 0, 0);
						toast3.show();
					} 			  
				
		      }else{
		    	// This else belongs to the outermost check, so an empty RR field is reported with
		    	// the heart-rate message.
		    	Toast toast4= Toast.makeText(CorrectedQT.this, 
		    			getResources().getString(R.string.Enter_Heart_Rate_Value), Toast.LENGTH_SHORT);
		    
				toast4.setGravity(Gravity.CENTER, 0, 0);
				toast4.show();
			} 
		}
	});
	        
	        
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
	    
	    // Favorite
	  	doTask(getSupportActionBar().getTitle().toString());			    		        
		    
	  }
	
	 
	 	/**
	 	 * Builds the object with the constructor alone, so onCreate is not called on the returned
	 	 * instance.
	 	 */
	 	public static CorrectedQT newInstance() {
		    CorrectedQT fragment = new CorrectedQT();
		    return fragment;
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
	 
		//result roundoff 
	    public double roundnum(double num, int dec){
		    return(Math.round(num*Math.pow(10,dec))/Math.pow(10,dec));
        } 
		
		private final Handler handler = new Handler();

		private int currentColor = -10066330;  

		private Drawable oldBackground = null;
		/**
		 * Sends redraw requests to the action bar background and runs timed drawable steps on
		 * handler, which is bound to the thread that built this object.
		 */
		private Drawable.Callback drawableCallback = new Drawable.Callback() {

		       public void invalidateDrawable(Drawable who) {
		         CorrectedQT.this.getSupportActionBar().setBackgroundDrawable(who);
		       }


		       public void scheduleDrawable(Drawable who, Runnable what, long when) {
		         handler.postAtTime(what, when);
		       }


		       public void unscheduleDrawable(Drawable who, Runnable what) {
		         handler.removeCallbacks(what);
		       }
			  };  	    
}
