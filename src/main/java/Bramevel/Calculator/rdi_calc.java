/*
 * Shows a calculator screen that takes four numeric entries, checks each in turn and prints a
 * disturbance index rounded to two places. onCreate does all the setup in sequence: it marks a
 * notification key read, styles the action bar with a cross-fade between two layered colors,
 * inflates the form, wires the reference, reset and calculate buttons, and then places the form
 * into the inherited content frame. The calculate listener reads the inputs through fullstop on
 * every click, so no value is kept between clicks. roundnum formats the result, and
 * onCreateOptionsMenu adjusts the inherited search item from the launching intent's extras.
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

public class rdi_calc extends MainActivity {
	public static final String TAG = "rdi_calc";
	FrameLayout content;
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the activity. drawableCallback queues drawable animation steps on it.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting ARGB color for the bottom layer of the outgoing action bar background. onCreate
	 * overwrites it with the new color once the old layer is built.
	 */
	private int currentColor = 0xFF666666;
	View rootView;

	/**
	 * Redraws by handing the drawable back to the action bar as its background, and forwards
	 * scheduling to handler. The when value a drawable passes is on the uptime clock, which is the
	 * clock postAtTime expects.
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

	public static rdi_calc newInstance() {
		rdi_calc fragment = new rdi_calc();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Opens the adapter, passes key "C55" with value "1" to updateNotificationMenuRead, and
		// closes it at once, so no connection stays open past this step.
		NotificationsInAppDBAdapter nDb = new NotificationsInAppDBAdapter(this);
		nDb.Open();
		nDb.updateNotificationMenuRead("C55", "1");
		nDb.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Respiratory_Disturbance_Index_RDI)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater =(LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// Inflated with no parent and attach false. The view joins the window only when it is
		// added to the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.rdi_calc, null, false);

		RelativeLayout ref= (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// The reference row only launches CalcRefrence, with no extras.
		ref.setOnClickListener(new OnClickListener() 
        {    		public void onClick(View v) 
        		{            			
            			Intent in = new Intent(rdi_calc.this, CalcRefrence.class);
						startActivity(in);	
            			
        		}        		
        });
		
		// Both backgrounds stack a solid color under the same actionbar_bottom drawable, so the
		// transition only changes the color layer.
		Drawable[] color = { new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom) };
		oldBackground = new LayerDrawable(color);

		currentColor = Color.parseColor("#FF097679");

		Drawable[] colorNew = { new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom) };
		LayerDrawable newBackground = new LayerDrawable(colorNew);

		getSupportActionBar().setBackgroundDrawable(newBackground);

		// The transition replaces the plain background set just before and fades from the old
		// layer to the new one over 20 milliseconds.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Keeps the background now showing, so a later transition could start from it.
		oldBackground = newBackground;		
		
		setBanner("C55I");
		
		// Views are looked up in rootView rather than the activity because the form is not in the
		// activity's hierarchy yet. They are final so the listeners below can read them.
		final EditText txt_RERAs = (EditText)rootView.findViewById(R.id.txt_RERAs);
		final EditText txt_apnea_events = (EditText)rootView.findViewById(R.id.txt_apnea_events);
		final EditText txt_hypopnea_events = (EditText)rootView.findViewById(R.id.txt_hypopnea_events);
		final EditText txt_TST = (EditText)rootView.findViewById(R.id.txt_TST);
		final TextView tempresult = (TextView)rootView.findViewById(R.id.tempresult);
		Button btncalctemp = (Button)rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button)rootView.findViewById(R.id.btnreset);

		// Reset clears all four inputs and the result, and leaves the action bar and banner as
		// they are.
		btnreset.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				txt_RERAs.setText("");
				txt_apnea_events.setText("");
				txt_hypopnea_events.setText("");
				txt_TST.setText("");
				tempresult.setText("");


			}             
		});

		btncalctemp.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Fields are checked in a fixed order: RERAs, apnea, hypopnea, TST. The first one
				// that is empty or out of range shows a centered toast, and the click ends with no
				// result written.
				if ( !fullstop(txt_RERAs).matches("") )
				{
					// The accepted range is 0.1 to 9999.9999, compared on the double value that
					// the formula below also parses.
					if(Double.parseDouble(fullstop(txt_RERAs))>=.1 && Double.parseDouble(fullstop(txt_RERAs))<=9999.9999)
					{

						if ( !fullstop(txt_apnea_events).matches("") )
						{
							if(Double.parseDouble(fullstop(txt_apnea_events))>=.1 && Double.parseDouble(fullstop(txt_apnea_events))<=9999.9999)
							{

								if ( !fullstop(txt_hypopnea_events).matches("") )
								{
									if(Double.parseDouble(fullstop(txt_hypopnea_events))>=.1 && Double.parseDouble(fullstop(txt_hypopnea_events))<=9999.9999)
									{

										if ( !fullstop(txt_TST).matches("") )
										{
											// Because TST must be at least 0.1, the division below
											// never divides by zero.
											if(Double.parseDouble(fullstop(txt_TST))>=.1 && Double.parseDouble(fullstop(txt_TST))<=9999.9999)
											{
												InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
												// Any view's window token serves here. The soft
												// keyboard for the whole window is hidden before the
												// result is written.
												imm.hideSoftInputFromWindow(txt_RERAs.getWindowToken(), 0);

												// Sums the three event counts, multiplies by 60 and
												// divides by TST. For example, 10, 20 and 30 events
												// with a TST of 360 give 60 * 60 / 360 = 10.0.
												double RDI = (Double.parseDouble(fullstop(txt_RERAs))+Double.parseDouble(fullstop(txt_apnea_events))+Double.parseDouble(fullstop(txt_hypopnea_events)))*60/Double.parseDouble(fullstop(txt_TST));

												// roundnum returns a double, so a whole result
												// prints with one decimal, for example "10.0". The
												// threshold text follows after a blank line whatever
												// the value.
												tempresult.setText(getResources().getString(R.string.Respiratory_Disturbance_Index_RDI)+" : " + roundnum(RDI,2)+".\n\n"+getResources().getString(R.string.RDI_greater_than_or_equal_to_15_events_per_hour));

											}
											else
											{
												// Range failures append the upper bound 9999.9999 to
												// the message. Empty-field failures show the message
												// alone.
												Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Enter_Valid_TST_Value_max)+" 9999.9999",Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
											}
										}
										else
										{
											Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Please_Enter_TST_Value),Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
										}

									}
									else
									{
										Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Enter_Valid_Number_of_hypoapnea_Value_max)+" 9999.9999", Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
									}

								}
								else
								{
									Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Please_Enter_Number_of_hypoapnea_Value), Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
								}
							}
							else
							{
								Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Enter_Valid_Number_of_apnea_Value_max)+" 9999.9999", Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
							}

						}
						else
						{
							Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Please_Enter_Number_of_apnea_Value), Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
						}
					}
					else
					{
						Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Enter_Valid_RERAs_Value_max)+" 9999.9999", Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
					}

				}
				else
				{
					Toast t1=Toast.makeText(rdi_calc.this, getResources().getString(R.string.Please_Enter_RERAs_Value), Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
				}

			}
		}); 

		

		// content is looked up on the activity, so the inherited layout must hold a FrameLayout
		// with this id. Index 0 puts the form beneath any children the frame already has.
		content=(FrameLayout)findViewById(R.id.content);
		content.addView(rootView, 0);

		// Takes the title set earlier in onCreate, so the title has to be set before this call.
		doTask(getSupportActionBar().getTitle().toString());
	}
	
	/**
	 * Runs findOutIfStarIsMarkedOrNot with the current title. It then hides menuSearch only when
	 * the launching intent carries frmsrch equal to "y". Missing extras or a missing key leave the
	 * item visible. Returns true in every case.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) 
	{
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			String from = extras.getString("frmsrch");
			if(from!=null)
			{
				if(from.equals("y"))
				{    			
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

	/**
	 * Scales by 10^places, rounds to the nearest long with halves going toward positive infinity,
	 * and scales back. For example, 7.126 with 2 places gives 712.6, which rounds to 713 and
	 * becomes 7.13.
	 */
	public double roundnum(double value, int places) {
		double tmp = Math.round(value * Math.pow(10,places)) / Math.pow(10,places);
		return tmp;
    }
}
