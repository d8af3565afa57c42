/*
 * Builds an absolute eosinophil count screen. onCreate fades the action bar to a new color, marks
 * an in-app notification entry, inflates the calculator layout, wires its buttons and then adds
 * the layout to the inherited content frame. The calculate handler multiplies the white cell count
 * by the eosinophil percentage, divides by 100 and shows the product. The reset handler clears
 * both fields and the result, and the reference row opens CalcRefrence. onCreateOptionsMenu hides
 * the inherited search item when the launching intent marks the screen as opened from search.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AEC_Calc extends MainActivity {

	FrameLayout content;
	View rootView;
	TextView Result;
	public static final String TAG = "AEC_Calc";
	/**
	 * Handler bound to the thread that creates the activity; drawableCallback posts and cancels
	 * drawable animation steps through it.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Start color of the action bar fade; onCreate overwrites it with the target color once the
	 * start layer is built.
	 */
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

	public static AEC_Calc newInstance() {
		return new AEC_Calc();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// The adapter is opened before the update and closed right after, so the database is held
		// only for this single write.
		NotificationsInAppDBAdapter notInApp_ObjDbAdapt = new NotificationsInAppDBAdapter(this);
		notInApp_ObjDbAdapt.Open();
		notInApp_ObjDbAdapt.updateNotificationMenuRead("C138", "1");
		notInApp_ObjDbAdapt.close();
		ColorDrawable colorDrawable;
	    Drawable bottomDrawable;
	    LayerDrawable layerDrawable;
		// Start layer: a solid color under the actionbar_bottom drawable, kept in oldBackground as
		// the first frame of the fade.
		colorDrawable = new ColorDrawable(currentColor);
	    bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
	    layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
	    oldBackground = layerDrawable;
					
		currentColor = Color.parseColor("#FF097679");
		
	    colorDrawable = new ColorDrawable(currentColor);
	    bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
	    layerDrawable = new LayerDrawable(
	            new Drawable[] { colorDrawable, bottomDrawable });
	    
	    getSupportActionBar().setBackgroundDrawable(layerDrawable);
	    
	    // Crossfades from the start layer to the new one over 20 milliseconds, replacing the plain
	    // layer set just above.
	    TransitionDrawable td = new TransitionDrawable(new Drawable[] {
		        oldBackground, layerDrawable });
		
		    getSupportActionBar().setBackgroundDrawable(td);
		    td.startTransition(20);
		    
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// The new layer becomes the starting frame for any later fade.
		oldBackground = layerDrawable;
		
			
		setBanner("C138I");
		getSupportActionBar().setTitle("Absolute eosinophil count calculator");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		doTask(getSupportActionBar().getTitle().toString());
		
		 LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Inflated with no parent, so views are looked up on rootView rather than the activity
			// until it is attached to the content frame at the end of onCreate.
			rootView = inflater1.inflate(R.layout.aec_calc, null, false);
		

		doTask(getSupportActionBar().getTitle().toString());
		
		RelativeLayout reference = (RelativeLayout) rootView. findViewById(R.id.layout_reference); 
		reference.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent goToNextActivity = new Intent(AEC_Calc.this, CalcRefrence.class);
				startActivity(goToNextActivity);
				
			}
		});

		Result = (TextView)rootView.findViewById(R.id.aeccrslt_txtvw);
		final EditText WBC_EdtTxt = (EditText)rootView. findViewById(R.id.aecc_wbc_edttxt);
		final EditText Esnpls_EdtTxt = (EditText)rootView. findViewById(R.id.aecc_esnpls_edttxt);
		
		Button btn_Calc = (Button)rootView. findViewById(R.id.aecc_calculate_btn);
		Button btn_Reset = (Button)rootView. findViewById(R.id.aecc_reset_btn);
		
		String WBC_String = WBC_EdtTxt.getText().toString();
		String Esnpls_String = Esnpls_EdtTxt.getText().toString();
		
		
		btn_Calc.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Both fields must be non-empty, WBC checked first, so a click shows at most one
				// toast; the fields are re-read on every click.
				if(!(WBC_EdtTxt.getText().toString().matches(""))){
					if(!(Esnpls_EdtTxt.getText().toString().matches(""))){
						// fullstop puts a 0 before a leading dot; text that is still not a number
						// makes Double.parseDouble throw NumberFormatException.
						double WBC_Doub = Double.parseDouble(fullstop(WBC_EdtTxt));
						double Esnpl_Doub = Double.parseDouble(fullstop(Esnpls_EdtTxt));
						
						// Example: WBC 8 and eosinophils 5 give 8 × 5 / 100 = 0.4, shown as
						// "Absolute eosinophil count = 0.4 ×10³/μL".
						double Result_Double = (WBC_Doub * Esnpl_Doub ) / 100;
						
						Result.setText("Absolute eosinophil count = " +Result_Double+" ×10³/μL");
					}
					else
					{
							Toast aeccubmsg = Toast.makeText(AEC_Calc.this, 
				            		"Please Enter Eosinophils.", Toast.LENGTH_SHORT);
							aeccubmsg.setGravity(Gravity.CENTER, 0, 0);
							aeccubmsg.show();
					}
				}
				else
				{
					Toast Aecubmsg1 = Toast.makeText(AEC_Calc.this,
											"Please Enter White blood cells(WBC).", Toast.LENGTH_SHORT);
					Aecubmsg1.setGravity(Gravity.CENTER, 0, 0);
					Aecubmsg1.show();
				}
			}
		});


		btn_Reset.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				
				WBC_EdtTxt.setText("");
				Esnpls_EdtTxt.setText("");
				Result.setText("");
						
		    }		
		});	
		      
		    	content = (FrameLayout) findViewById(R.id.content);
		    	// Index 0 makes the calculator the first child of the frame, so it is drawn
		    	// beneath any other children.
		    	content.addView(rootView,0);
	}	

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// menuSearch is hidden only when the extras contain "frmsrch" equal to "y"; missing extras
		// or a missing key leave it unchanged.
		Bundle bundle_schBundle = this.getIntent().getExtras();
		if (bundle_schBundle != null) {
			String bundle_strRecvtitle = bundle_schBundle.getString("frmsrch");
			if (bundle_strRecvtitle != null) {
				if (bundle_strRecvtitle.equals("y")) {

					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

 
	
	
	@Override
	public String fullstop(EditText et) {
		String btn1 = et.getText().toString();
		/* prepend 0 when the input starts with '.' */
		if (btn1.startsWith(".")) {
			btn1 = "0" + btn1;
		}		
	return btn1;
	}

	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // True whenever an active network is reported, without checking whether it is connected.
	    return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
}
