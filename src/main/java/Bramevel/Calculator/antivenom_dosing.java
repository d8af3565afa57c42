/*
 * Shows a two-question snakebite antivenom decision flow and displays fixed guidance text for
 * whichever branch the user picks. onCreate first passes the key "C212" to the notifications
 * adapter. It then fades the action bar from gray to teal, inflates the layout, wires the
 * reference panel, and collects the views into fields. After that, radios() attaches the answer
 * listeners and the layout is placed in the content frame. The listeners share the result
 * TextViews and CaptionPanel: answering yes to the first question reveals CaptionPanel for a
 * second answer, and answering no hides it and ends the flow.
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class antivenom_dosing extends MainActivity 
{
	RadioGroup radiosign1,radiosign2;
	RadioButton radioyes1,radiono1,radioyes2,radiono2;
	TextView result2,result3,result4,sign2;
	RelativeLayout CaptionPanel;
	FrameLayout content;
	public static final String TAG = "antivenom_dosing";
	View rootView;
	RelativeLayout layout_reference;

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque gray for the initial layer; onCreate reassigns it to teal, so after
	 * onCreate it holds the teal value.
	 */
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
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The adapter is opened, given the key "C212" with flag "1", and closed again before any
		// UI setup.
		NotificationsInAppDBAdapter myNotif = new NotificationsInAppDBAdapter(this);
		myNotif.Open();
		myNotif.updateNotificationMenuRead("C212", "1");
		myNotif.close();
		// Both backgrounds stack a solid color under the actionbar_bottom drawable: gray
		// 0xFF666666 for the start, teal #FF097679 for the end.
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
		// The crossfade from the gray stack to the teal stack runs over 20 milliseconds.
		transition.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal stack as the starting point for any later transition.
		oldBackground = newBackground;
		setBanner("C212I");
		getSupportActionBar().setTitle("Antivenom Dosing Algorithm");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater= (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so every lookup below goes through rootView until it is added
		// to the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.activity_antivenom_dosing, null,false);
		layout_reference=(RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Tapping the reference panel builds an HTML page with a viewport meta tag and a two-item
		// reference list, then opens CalcRefrence with it under "reftext" and the calculator title
		// under "calcname".
		layout_reference.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View arg0) {
				String ref="";
				String ReferenceText = "<html><head>"
						+ "<meta name=\"viewport\" content=\"width=device-width; "
						+ "initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
						+ "</head><body>"
						+"<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
										
						+"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
						+ "<li>Lavonas EJ, Ruha AM, Banner W, et al. Unified treatment algorithm for "
						+ "the management of crotaline snakebite in the United States: results of an "
						+ "evidence-informed consensus workshop. BMC Emerg Med. 2011;11:2.</li>"
						
						+ "<li>Hoffman R, Howland MA, Lewin N et al. Goldfrank's Toxicologic Emergencies, "
						+ "Tenth Edition. McGraw-Hill Education / Medical; 2014.</li>"
						+"</ul>";
				ref+= ReferenceText +"</body></html>";

				Intent i=new Intent(antivenom_dosing.this,CalcRefrence.class);
				i.putExtra("calcname", "Antivenom Dosing Algorithm");
				i.putExtra("reftext", ref);
				startActivity(i);
			}
		});
		
		result2=(TextView) rootView.findViewById(R.id.result2);
		result3=(TextView) rootView.findViewById(R.id.result3);
		result4=(TextView) rootView.findViewById(R.id.result4);
		sign2=(TextView) rootView.findViewById(R.id.sign2);
		radiosign1=(RadioGroup) rootView.findViewById(R.id.radiosign);
		radiosign2=(RadioGroup) rootView.findViewById(R.id.radiosign2);
		radioyes1=(RadioButton) rootView.findViewById(R.id.radioyes1);
		radiono1=(RadioButton) rootView.findViewById(R.id.radiono1);
		radioyes2=(RadioButton) rootView.findViewById(R.id.radioyes2);
		radiono2=(RadioButton) rootView.findViewById(R.id.radiono2);
		CaptionPanel=(RelativeLayout) rootView.findViewById(R.id.CaptionPanel);
		// Hidden at start so only the first question is visible until it is answered yes.
		CaptionPanel.setVisibility(View.GONE);
		// Must follow the field assignments above, because radios() calls methods on the radio
		// buttons and its listeners use the result views and CaptionPanel.
		radios();
		content=(FrameLayout) findViewById(R.id.content);
		content.addView(rootView,0);
	}

	/**
	 * Attaches one listener per answer button; each acts only when its button becomes checked,
	 * rewriting result2 to result4 and adjusting visibility so the panel always reflects the
	 * latest answer.
	 */
	public void radios()
	{

		radiono1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				// Switching to the other answer fires this with false, which is ignored; the newly
				// checked button's listener updates the views.
				if(arg1)
				{
					result2.setText("No antivenom");
					result3.setText("Apparent dry bite/no bite");
					result4.setText("Recommendation: observe patient ≥8 hours, repeat labs prior to discharge, and do not administer antivenom.");
					CaptionPanel.setVisibility(View.GONE);
					result2.setVisibility(View.VISIBLE);
					result3.setVisibility(View.VISIBLE);
					result4.setVisibility(View.VISIBLE);
					// Clears any earlier second answer, so a stale antivenom or minor-envenomation
					// result cannot resurface when the first answer changes.
					radiosign2.clearCheck();
				}	
			} 
		});
		radioyes1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(arg1)
				{
					CaptionPanel.setVisibility(View.VISIBLE);
					result3.setVisibility(View.GONE);
					result4.setVisibility(View.GONE);
					// result3 and result4 stay hidden and result2 holds a prompt until the second
					// question is answered.
					result2.setText("Please fill out the required fields!");
					radiosign2.clearCheck();
				}
			}
		});
		radiono2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(arg1)
				{
					result2.setText("No antivenom");
					result3.setText("Apparent minor envenomation");
					// Minor envenomation gets a longer 12-24 hour observation window than the
					// dry-bite branch's ≥8 hours, with an extra lab draw at 4-6 hours.
					result4.setText("Observe patient 12-24 hours, repeat labs at 4-6 hours and prior to discharge, and do not administer antivenom.");
					result2.setVisibility(View.VISIBLE);
					result3.setVisibility(View.VISIBLE);
					result4.setVisibility(View.VISIBLE);
				}	
			}
		});
		radioyes2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) 
			{
				if(arg1)
				{
					result2.setText("Give antivenom\nEnvenomation with indication for antivenom");
					result3.setText("Mix 4-6 vials (6-8 vials if shock or serious active bleeding) of crotaline Fab antivenom in 250 mL NS; infuse over 1 hour.");
					result4.setText("Re-examine after 1 hour. If envenomation controlled, monitor patient, perform serial examinations, and give maintenance therapy (2 vials of antivenom every 6 hours x 3 doses). See Evidence for details.");
					result2.setVisibility(View.VISIBLE);
					result3.setVisibility(View.VISIBLE);
					result4.setVisibility(View.VISIBLE);
					// CompoundButton ignores setChecked with its current value, so this line does
					// not call the listener again.
					radioyes2.setChecked(true);
				}	
				else
				{
					// Runs when clearCheck or the other answer unchecks this button; the result
					// texts are left as they are.
					radioyes2.setChecked(false);
				}
			}
		});


	}

	/**
	 * Runs the inherited menu setup first, then hides menuSearch only when the launching intent
	 * carries frmsrch equal to "y"; missing extras or any other value leave it shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);		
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

	/**
	 * Reports true whenever the system returns any active network info, without checking whether
	 * that network is connected.
	 */
	private boolean isNetworkAvailable() 
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	 @Override
	 public void onBackPressed() 
	 {
		 super.onBackPressed();		
	 }
}
