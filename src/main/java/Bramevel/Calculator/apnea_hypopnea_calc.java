/*
 * Computes the apnea-hypopnea index as apnea events divided by hours of sleep, then labels it by
 * severity band. onCreate passes the key "C54" to the notifications adapter, sets the title, and
 * inflates the layout. It then wires the reference panel, fades the action bar from gray to teal,
 * and attaches the calculate and reset buttons. The calculate handler validates both fields in
 * order before dividing, and shows a centered toast for the first failed check. fullstop
 * normalizes each input string before parsing, and roundnum trims the displayed index to two
 * decimals.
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

public class apnea_hypopnea_calc extends MainActivity 
{

	public static apnea_hypopnea_calc newInstance() {
		return new apnea_hypopnea_calc();
	}
	public static final String TAG = "apnea_hypopnea_calc";
	View rootView;
	FrameLayout content;

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	/**
	 * Routes a drawable's redraw requests to the action bar background and runs or cancels its
	 * scheduled frames on the activity's handler.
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
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		NotificationsInAppDBAdapter myNotif = new NotificationsInAppDBAdapter(this);
		myNotif.Open();
		myNotif.updateNotificationMenuRead("C54", "1");		
		myNotif.close();
		
		// The title is read back later and passed to doTask, so it must be set before that call at
		// the end of onCreate.
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Apnea_Hypopnea_Index)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater= (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.apnea_hypopnea_calc,null,false);

		RelativeLayout layoutReference=(RelativeLayout) rootView.findViewById(R.id.layout_reference);

		// Opens CalcRefrence with no extras attached.
		layoutReference.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent i=new Intent(apnea_hypopnea_calc.this,CalcRefrence.class);
						startActivity(i);
					}
				});

		// Builds a gray stack and a teal stack of the color over actionbar_bottom, then crossfades
		// between them over 20 milliseconds.
		final ColorDrawable cd = new ColorDrawable(currentColor);
		final Drawable bd = 
				getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = 
				new LayerDrawable(new Drawable[] { cd, bd });

		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable ncd = new ColorDrawable(currentColor);
		final Drawable nbd = 
				getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable newBackground = 
				new LayerDrawable(new Drawable[] { ncd, nbd });

		getSupportActionBar().setBackgroundDrawable(newBackground);
		TransitionDrawable transition =
				new TransitionDrawable(new Drawable[] { oldBackground, newBackground });

		getSupportActionBar().setBackgroundDrawable(transition);
		transition.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground;

		setBanner("C54I");

		final EditText txt_apnea_events=(EditText) rootView.findViewById(R.id.txt_apnea_events);
		final EditText txt_hours_sleep=(EditText) rootView.findViewById(R.id.txt_hours_sleep);
		final TextView tempresult = (TextView) rootView.findViewById(R.id.tempresult);
		Button btncalctemp =(Button) rootView.findViewById(R.id.btncalctemp);
		Button btnreset =(Button) rootView.findViewById(R.id.btnreset);

		// Clears both inputs and the result without showing any toast.
		btnreset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txt_apnea_events.setText("");
				txt_hours_sleep.setText("");
				tempresult.setText("");
			}
		});

		btncalctemp.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				String x = txt_apnea_events.getText().toString();
				// Checks run in a fixed order: events present, events in range, hours present,
				// hours in range; only the first failure is reported.
				if (!x.matches(""))
				{
					// Both values must lie in 0.1 to 9999; for example, an input of "." becomes
					// "0." through fullstop, parses to 0.0 and gets the range toast.
					if(Float.parseFloat(fullstop(txt_apnea_events))>=0.1 && Float.parseFloat(fullstop(txt_apnea_events))<=9999f)
					{
						if (!txt_hours_sleep.getText().toString().matches(""))
						{
							if(Float.parseFloat(fullstop(txt_hours_sleep))>=0.1 && Float.parseFloat(fullstop(txt_hours_sleep))<=9999f)
							{
								// The keyboard is hidden only once both inputs pass, so on a
								// validation toast it stays open for correction.
								InputMethodManager inputManager = (InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE);
								inputManager.hideSoftInputFromWindow(txt_apnea_events.getWindowToken(), 0);

								String a=fullstop(txt_apnea_events);
								String b=fullstop(txt_hours_sleep);
								// Hours are at least 0.1 here, so the divisor is never zero; for
								// example, 120 events over 8 hours gives 15.0.
								double c=Double.parseDouble(a)/Double.parseDouble(b);
								String d="";

								// Bands are <5, 5 to <15, 15 to <30 and ≥30, so 15.0 falls in the
								// moderate band and 4.99 counts as normal.
								if(c<5)
									d=getResources().getString(R.string.Normal);
								else if(c>=5 && c<15)
									d=getResources().getString(R.string.Mild_Sleep_Apnea);
								else if(c>=15 && c<30)
									d=getResources().getString(R.string.Moderate_Sleep_Apnea);
								else if(c>=30)
									d=getResources().getString(R.string.Severe_Sleep_Apnea);

								// The index is shown rounded to two places ahead of the
								// interpretation line.
								tempresult.setText(getResources().getString(R.string.Apne_Hypopnea_Index) +roundnum(c,2)+
										"\n\n"+getResources().getString(R.string.Interpretation)+": "+d);
							}
							else
							{
								Toast toast = Toast.makeText(apnea_hypopnea_calc.this, 
										getResources().getString(R.string.Enter_Valid_hours_Upto) + " 9999",
										Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
						}
						else
						{
							Toast toast = Toast.makeText(apnea_hypopnea_calc.this, 
									getResources().getString(R.string.Please_Enter_Hours), 
									Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					}
					else
					{
						Toast toast = Toast.makeText(apnea_hypopnea_calc.this, 
								getResources().getString(R.string.Enter_Valid_Apnea_Events_Upto) +" 9999", 
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				}
				else
				{
					Toast toast = Toast.makeText(apnea_hypopnea_calc.this,
							getResources().getString(R.string.Please_Enter_Apnea_Events), 
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});
		content=(FrameLayout) findViewById(R.id.content);
		content.addView(rootView,0);
		doTask(getSupportActionBar().getTitle().toString());
	}
	
	@Override
	public String fullstop(EditText xid )
	{
		String a=xid.getText().toString();
		String s=a.startsWith(".") ? "0"+a : a;
		return s; 
	}
	
	/**
	 * Passes the current title to findOutIfStarIsMarkedOrNot, then hides menuSearch only when the
	 * intent's frmsrch extra equals "y".
	 */
	public boolean onCreateOptionsMenu(MenuItem menu)
	{
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			String value = extras.getString("frmsrch");
			if(value!=null && value.equals("y")){
				menuSearch.setVisible(false);
			}
		}
		return true;
	}
	
	public double roundnum(double value, int places)
	{
	    // Scales by 10^places, rounds to the nearest whole number, and scales back; for example,
	    // 15.456 with 2 places becomes round(1545.6) = 1546, giving 15.46.
	    double factor = places;
	    return Math.round(value * Math.pow(10.0, factor)) / Math.pow(10.0, factor);
	}
}
