/*
 * Runs a scoring screen titled "Eular Criteria for SLE" with 21 weighted checkboxes. Each box's
 * click listener stores that box's weight, adjusts one of two counters, and then calls
 * calculate(), which writes the verdict into result2. onCreate flags a notification entry, fades
 * the action bar colour, inflates the layout and links the reference row to CalcRefrence. It must
 * look up every box and result2 before checkboxes() attaches the listeners. The weights and
 * counters are shared by all listeners and calculate(), and onRestoreInstanceState brings them
 * back in line with the ticked boxes.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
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

public class eular_criteria_for_sle extends MainActivity {

	View rootView;
	RelativeLayout layout_reference;
	public static final String TAG = "eular_criteria_for_sle";
	private final Handler handler = new Handler();
	/**
	 * Holds the layer drawable the action bar fades from; once onCreate has finished it points at
	 * the teal layer instead.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque grey for the starting layer and is then overwritten with the teal colour
	 * used for the target layer.
	 */
	private int currentColor = 0xff666666;
	TextView result2;
	String msg;
	int field1,field2,field3,field4,field5,field6,field7,field8;
	CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20,cb21;
	RelativeLayout radiopanel1,radiopanel2,radiopanel3;
	FrameLayout content;
	/**
	 * Each chbN holds its box's weight while ticked and 0 otherwise, so calculate() can add all 21
	 * without checking the boxes; the weights range from 2 to 10.
	 */
	int chb1 = 0,chb2 = 0,chb3 = 0,chb4 = 0,chb5 = 0,chb6 = 0,chb7 = 0,chb8 = 0,chb9 = 0,chb10 = 0,chb11 = 0,chb12 = 0,chb13 = 0,chb14 = 0,chb15 = 0,chb16 = 0,chb17 = 0,chb18 = 0,chb19 = 0,chb20 = 0,chb21 = 0;
	/**
	 * cdc counts ticked boxes among cb1–cb17 and idc counts ticked boxes among cb18–cb21; each
	 * listener adds one on tick and subtracts one on untick.
	 */
	int cdc = 0, idc = 0;

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The notifications store is opened, updateNotificationMenuRead is called with "C263" and
		// "1", and the store is closed before any UI work.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C263","1");
		db.close();
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Starting layer: the grey colour underneath the actionbar_bottom drawable.
		LayerDrawable ld = new LayerDrawable(new Drawable[] {colorDrawable, bottomDrawable });
		oldBackground = ld;
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The target layer stacks the same bottom drawable over teal, so only the colour differs
		// between the two layers.
		ld = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable });
		getSupportActionBar().setBackgroundDrawable(ld);

		Drawable[] arrayDrawable = new Drawable[2];
		arrayDrawable[0] = oldBackground;
		arrayDrawable[1] = ld;

		TransitionDrawable transitionDrawable = new TransitionDrawable(
				arrayDrawable);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		// Cross-fades from the grey layer to the teal layer over 20 ms; this replaces the plain
		// teal background set a few lines earlier.
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = ld;

		setBanner("C263I");
		getSupportActionBar().setTitle("Eular Criteria for SLE");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so it only gets layout parameters once it is added to content
		// below.
		rootView = inflater.inflate(R.layout.activity_eular_criteria_for_sle, null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Tapping the reference row opens CalcRefrence, passing the screen title as the "calcname"
		// extra.
		layout_reference.setOnClickListener(new OnClickListener() 
		{    	    	
			public void onClick(View v) {			
				Intent calc = new Intent(eular_criteria_for_sle.this, CalcRefrence.class);
				calc.putExtra("calcname","Eular Criteria for SLE");
				startActivity(calc);
			}
		});

		
		cb1  = (CheckBox)rootView.findViewById(R.id.cb1); 
		cb2  = (CheckBox)rootView.findViewById(R.id.cb2); 
		cb3  = (CheckBox)rootView.findViewById(R.id.cb3); 
		cb4  = (CheckBox)rootView.findViewById(R.id.cb4); 
		cb5  = (CheckBox)rootView.findViewById(R.id.cb5); 
		cb6  = (CheckBox)rootView.findViewById(R.id.cb6); 
		cb7  = (CheckBox)rootView.findViewById(R.id.cb7); 
		cb8  = (CheckBox)rootView.findViewById(R.id.cb8); 
		cb9  = (CheckBox)rootView.findViewById(R.id.cb9); 
		cb10  = (CheckBox)rootView.findViewById(R.id.cb10); 
		cb11  = (CheckBox)rootView.findViewById(R.id.cb11); 

		cb12  = (CheckBox)rootView.findViewById(R.id.cb12); 
		cb13  = (CheckBox)rootView.findViewById(R.id.cb13); 
		cb14  = (CheckBox)rootView.findViewById(R.id.cb14); 
		cb15  = (CheckBox)rootView.findViewById(R.id.cb15); 
		cb16  = (CheckBox)rootView.findViewById(R.id.cb16); 
		cb17  = (CheckBox)rootView.findViewById(R.id.cb17); 
		cb18  = (CheckBox)rootView.findViewById(R.id.cb18); 
		cb19  = (CheckBox)rootView.findViewById(R.id.cb19); 
		cb20  = (CheckBox)rootView.findViewById(R.id.cb20); 
		cb21  = (CheckBox)rootView.findViewById(R.id.cb21); 


		result2  = (TextView)rootView.findViewById(R.id.result2);
		// checkboxes() uses all 21 boxes, so it must run after these lookups; result2 must also be
		// bound by now, since every click ends in calculate().
		checkboxes();


		content = (FrameLayout) findViewById(R.id.content);
		// Added at index 0, so it sits beneath any views content already holds.
		content.addView(rootView, 0);	

	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Boxes restored as ticked are clicked again so their weights and counters follow them.
		for (CheckBox cb : new CheckBox[] {cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20,cb21}) {
			if (cb.isChecked()) {
				cb.setChecked(false);
				cb.performClick();
			}
		}
	}

	/**
	 * For every box, a tick stores that box's weight and increments its group counter, while an
	 * untick zeroes the weight and decrements the counter; calculate() then reruns. For example,
	 * ticking cb16 stores 8 and raises cdc from 0 to 1.
	 */
	public void checkboxes(){

		cb1.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb1.isChecked()) {
					chb1 = 2;
					cdc++;
				}else {
					cdc--;
					chb1 = 0;
				}
				calculate();

			}
		});
		cb2.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb2.isChecked()) {
					chb2 = 3;
					cdc++;
				} else {
					cdc--;
					chb2 = 0;
				}
				calculate();
			}
		});
		cb3.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb3.isChecked()) {
					chb3 = 4;
					cdc++;
				}else {
					cdc--;
					chb3 = 0;
				}
				calculate();
			}
		});
		cb4.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb4.isChecked()) {
					chb4 = 4;
					cdc++;
				}else {
					cdc--;
					chb4 = 0;
				}
				calculate();
			}
		});
		cb5.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (cb5.isChecked()) {
					chb5 = 2;
					cdc++;
				}else {
					cdc--;
					chb5 = 0;
				}
				calculate();
			}
		});

		cb6.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb6.isChecked()) {
					chb6 = 3;
					cdc++;
				}else {
					cdc--;
					chb6 = 0;
				}
				calculate();
			}
		});
		cb7.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {            
				if (cb7.isChecked()) {
					chb7 = 5;
					cdc++;
				}else {
					cdc--;
					chb7 = 0;
				}
				calculate();
			}
		});
		cb8.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {       	


				if (cb8.isChecked()) {
					chb8 = 2;
					cdc++;
				}else {
					cdc--;
					chb8 = 0;
				}

				calculate();
			}
		});
		cb9.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {       	
				if (cb9.isChecked()) {
					chb9 = 2;
					cdc++;
				}else {
					cdc--;
					chb9 = 0;
				}

				calculate();
			}
		});
		cb10.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {      	

				if (cb10.isChecked()) {
					chb10 = 4;
					cdc++;
				}else {
					cdc--;
					chb10 = 0;
				}

				calculate();
			}
		});
		cb11.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {       	
				if (cb11.isChecked()) {
					chb11 = 6;
					cdc++;
				}else {
					cdc--;
					chb11 = 0;
				}
				calculate();
			}
		});
		cb12.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb12.isChecked()) {
					chb12 = 5;
					cdc++;
				}else {
					cdc--;
					chb12 = 0;
				}
				calculate();
			}
		});
		cb13.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb13.isChecked()) {
					chb13 = 6;
					cdc++;
				}else {
					cdc--;
					chb13 = 0;
				}
				calculate();
			}
		});
		cb14.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb14.isChecked()) {
					chb14 = 6;
					cdc++;
				}else {
					cdc--;
					chb14 = 0;
				}

				calculate();
			}
		});
		cb15.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb15.isChecked()) {
					chb15 = 4;
					cdc++;
				}else {
					cdc--;
					chb15 = 0;
				}

				calculate();
			}
		});
		cb16.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb16.isChecked()) {
					chb16 = 8;
					cdc++;
				}else {
					cdc--;
					chb16 = 0;
				}

				calculate();
			}
		});
		cb17.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (cb17.isChecked()) {
					chb17 = 10;
					cdc++;
				}else {
					cdc--;
					chb17 = 0;
				}

				calculate();
			}
		});
		// From cb18 onward the listeners count in idc rather than cdc, so these boxes add points
		// but cannot satisfy the cdc >= 1 test on their own.
		cb18.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb18.isChecked()) {
					chb18 = 2;
					idc++;
				}else {
					chb18 = 0;
					idc--;
				}
				calculate();
			}
		});
		cb19.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb19.isChecked()) {
					chb19 = 3;
					idc++;
				}else {
					idc--;
					chb19 = 0;
				}

				calculate();
			}
		});
		cb20.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {

				if (cb20.isChecked()) {
					chb20 = 4;
					idc++;
				}else {
					idc--;
					chb20 = 0;
				}
				calculate();
			}
		});
		cb21.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {       	

				if (cb21.isChecked()) {
					chb21 = 6;
					idc++;
				}else {
					idc--;
					chb21 = 0;
				}
				calculate();
			}
		});    
	}



	/**
	 * Recomputes the whole result from the stored weights on every click, so no running total
	 * needs to be kept in step.
	 */
	public void calculate() {

		int x = (chb1+chb2+chb3+chb4+chb5+chb6+chb7+chb8+chb9+chb10+chb11+chb12+chb13+chb14+chb15+chb16+chb17+chb18+chb19+chb20+chb21);

		// Both counters at zero means no box is ticked, so a prompt is shown instead of a verdict.
		if(cdc == 0 && idc ==0){
			result2.setText("Please fill out all required fields");
		}else{
			// Needs 10 points and at least one ticked box from cb1–cb17. For example, cb20 (4)
			// plus cb21 (6) gives x = 10 but cdc = 0, so the result is Not Met; cb1 (2) plus cb7
			// (5) plus cb10 (4) gives x = 11 with cdc = 3, so it is Met.
			if((x >= 10 )&& (cdc >= 1)){
				result2.setText("SLE Classification Criteria Met");
			} else {
				result2.setText("SLE Classification Criteria Not Met");
			}

		}
	}


	/**
	 * Scales by 10^places, rounds half up to a whole number with Math.round, then scales back; for
	 * example, round(3.14159, 2) gives 314.159, then 314, then 3.14. A negative places value
	 * throws IllegalArgumentException.
	 */
	public static double round(double value, int places) {
		if (places < 0) throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	// Drawable callback that re-applies the action bar background on invalidation
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			// Setting the invalidated drawable again makes the action bar redraw with its current
			// frame.
			eular_criteria_for_sle.this.getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The when value is an uptime-based time in milliseconds, which is the form
			// Handler.postAtTime expects, so animation frames run on this activity's handler.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// When the launching intent carries "frmsrch" equal to "y", the search item is hidden; a
		// missing bundle or missing extra leaves it visible.
		Bundle bndl = getIntent().getExtras();
		if (bndl != null){
			String frmsrch = bndl.getString("frmsrch");
			if (frmsrch != null){
				if ( frmsrch.equals("y") ){
					menuSearch.setVisible(false);		
				}
			}
		}  
		return true;
	}

	/**
	 * Returns true whenever getActiveNetworkInfo reports any active network, and false when it
	 * returns null.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = 
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
