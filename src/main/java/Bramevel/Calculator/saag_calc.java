/*
 * Shows a calculator screen that subtracts an ascitic value from a serum value and reports the
 * difference with one of two interpretation texts. onCreate runs the setup in order: it marks a
 * notification key read, builds an HTML reference page for the reference row, cross-fades the
 * action bar to a new color, wires the reset and calculate buttons, and then adds the form to the
 * inherited content frame. The calculate listener rereads both fields on every click, checks serum
 * first, and uses roundnum both for the shown value and to choose the interpretation.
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

public class saag_calc extends MainActivity {
	public static final String TAG = "saag_calc";
	FrameLayout content;
	/**
	 * Created with the no-argument constructor, so it runs the drawable steps that
	 * drawableCallback schedules on the looper of the thread that builds the activity.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	View rootView;

	/**
	 * Sets the invalidated drawable as the action bar background, and maps scheduling onto
	 * handler. Drawable times use the uptime clock, which is the clock postAtTime takes.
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

	public static saag_calc newInstance() {
		saag_calc fragment = new saag_calc();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Passes key "C50" with value "1" to updateNotificationMenuRead between Open and close, so
		// the adapter is released before the layout work begins.
		NotificationsInAppDBAdapter nDb = new NotificationsInAppDBAdapter(this);
		nDb.Open();
		nDb.updateNotificationMenuRead("C50", "1");
		nDb.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Serum_Ascites_Album_in_Gradient_SAAG)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater =(LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// Inflated without a parent. It is attached only when content.addView runs near the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.saag_calc, null, false);

		RelativeLayout ref= (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		ref.setOnClickListener(new OnClickListener() 
        {    		public void onClick(View v) 
        		{            			
            			// Builds the reference page as one HTML document: the head and a single
            			// list item, a line break, then the closing tags, so reftext is always a
            			// complete page.
            			StringBuilder refval = new StringBuilder();
            			
            			String ref_text1 = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Hoefs JC. The mechanism of ascitic fluid protein concentration increase during diuresis in patients with chronic liver disease. Am J Gastroenterol. 1981 Nov;76(5):423-31. PMID:7337129.</li></ul>";						                                                        
                        refval = refval.append(ref_text1).append("<br />");		                                	                
		                String text = "</body></html>";
		                refval = refval.append(text);            			
            			
            			Intent in = new Intent(saag_calc.this, CalcRefrence.class);
						// CalcRefrence receives the screen title under calcname and the page under
						// reftext.
						in.putExtra("calcname", String.valueOf(getResources().getString(R.string.Serum_Ascites_Album_in_Gradient_SAAG)));
						in.putExtra("reftext", refval.toString());
						startActivity(in);	
            			
        		}        		
        });
		
		// The old and new backgrounds differ only in the color layer. Both put actionbar_bottom on
		// top.
		Drawable[] color = { new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom) };
		oldBackground = new LayerDrawable(color);

		currentColor = Color.parseColor("#FF097679");

		Drawable[] colorNew = { new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom) };
		LayerDrawable newBackground = new LayerDrawable(colorNew);

		getSupportActionBar().setBackgroundDrawable(newBackground);

		// Replaces the background just set with a 20 millisecond cross-fade from the grey layer to
		// the new color.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = newBackground;		
		
		setBanner("C50I");
		
		// Looked up in rootView because the form is not yet attached to the activity. They are
		// final so the click listeners can use them.
		final EditText txt_serum = (EditText)rootView.findViewById(R.id.txt_serum);
		final EditText txt_ascitic = (EditText)rootView.findViewById(R.id.txt_ascitic);
		final TextView tempresult = (TextView)rootView.findViewById(R.id.tempresult);
		Button btncalctemp = (Button)rootView.findViewById(R.id.btncalctemp);
		Button btnreset = (Button)rootView.findViewById(R.id.btnreset);

		// Clears both inputs and the result text, with no other state touched.
		btnreset.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				txt_serum.setText("");
				txt_ascitic.setText("");
				tempresult.setText("");
				
			}             
		});

		btncalctemp.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Serum is checked before ascitic. The first field that is empty or out of range
				// shows a centered toast, and no result is written.
				if ( !fullstop(txt_serum).matches("") )
				{
					// Both inputs must lie between 0.1 and 9999.9999; a value that is not a number fails the check.
					if(parseOr(txt_serum, Double.NaN)>=.1 && parseOr(txt_serum, Double.NaN)<=9999.9999)
					{
						if ( !fullstop(txt_ascitic).matches("") )
						{
							if(parseOr(txt_ascitic, Double.NaN)>=.1 && parseOr(txt_ascitic, Double.NaN)<=9999.9999)
							{
								InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
								// Hides the keyboard for the window before the result is written.
								// Any view's token would work.
								imm.hideSoftInputFromWindow(txt_ascitic.getWindowToken(), 0);

								// The difference can be negative when ascitic exceeds serum, and
								// then takes the second branch. For example, 3.0 and 2.5 give 0.5,
								// shown as "SAAG: 0.5 gm/dl.".
								double saag = Double.parseDouble(fullstop(txt_serum))-Double.parseDouble(fullstop(txt_ascitic));

								// The threshold is compared on the difference rounded as shown. For
								// example, 3.3 - 2.2 gives 1.0999999999999996, which rounds to 1.1
								// and takes the first branch.
								if (roundnum(saag,2)>=1.1)
								{
									tempresult.setText("SAAG: " + roundnum(saag,2) + " gm/dl. \n\nInterpretation:\n" + getResources().getString(R.string.This_Seen_in_portal_hypertension));
								}
								else 
								{
									tempresult.setText("SAAG: " + roundnum(saag,2) + " gm/dl. \n\nInterpretation:\n" + getResources().getString(R.string.This_Seen_in_tmpn));

								}
							}
							else
							{
								// Range messages end with the upper bound 9999.9999. Empty-field
								// messages show the string alone.
								Toast t1=Toast.makeText(saag_calc.this, getResources().getString(R.string.Enter_Valid_Ascitic_Albumin_Value_max_Upto)+" 9999.9999", Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
							}
						}
						else
						{
							Toast t1=Toast.makeText(saag_calc.this, getResources().getString(R.string.Please_Enter_Ascitic_Albumin_Value), Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
						}

					}
					else
					{
						Toast t1=Toast.makeText(saag_calc.this, getResources().getString(R.string.Enter_Valid_Serum_Albumin_Value_max_Upto)+" 9999.9999", Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();
					}
				}
				else
				{
					Toast t1=Toast.makeText(saag_calc.this, getResources().getString(R.string.Please_Enter_Serum_Albumin_Value), Toast.LENGTH_SHORT);t1.setGravity(Gravity.CENTER, 0, 0);t1.show();				
				}

			}
		}); 

		
		// Needs a FrameLayout with this id in the inherited layout. Index 0 places the form under
		// any existing children.
		content=(FrameLayout)findViewById(R.id.content);
		content.addView(rootView, 0);

		// Uses the title set at the start of onCreate.
		doTask(getSupportActionBar().getTitle().toString());
	}
	
	/**
	 * Calls findOutIfStarIsMarkedOrNot with the title, and hides menuSearch only when the extra
	 * frmsrch is exactly "y". A missing bundle or key leaves it shown. Returns true.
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
	 * Multiplies by 10^places, rounds to a long and divides back. For example, 1.456 with 2 places
	 * gives 145.6, rounds to 146, and returns 1.46.
	 */
	public double roundnum(double value, int places) {
		double tmp = Math.round(value * Math.pow(10,places)) / Math.pow(10,places);
		return tmp;
    }
}
