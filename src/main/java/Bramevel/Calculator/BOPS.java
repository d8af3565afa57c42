/*
 * Activity screen that sums three three-way radio groups into a pediatric post-op pain score and
 * shows whether significant pain is present. onCreate fades the action bar from grey to teal,
 * updates a notification record through NotificationsInAppDBAdapter, sets up the drawer toggle,
 * inflates the layout and wires the reference row to CalcRefrence. Each button click stores 0, 1
 * or 2 in FE, VRBZTN or BP and then calls BOPS_Calculation, which writes the total and advice into
 * Result. After a restore, the checked buttons are replayed so the fields match the screen again.
 */
package Bramevel.Calculator;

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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BOPS extends MainActivity 
{
	//Instance Variable declaration
	public static final String TAG = "BOPS";	
	/**
	 * Text view for the score; it must be assigned before the first BOPS_Calculation call, which
	 * writes to it.
	 */
	TextView Result;
	FrameLayout content;
	View rootView;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque grey for the first layer of the fade; onCreate then replaces it with teal.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Each holds 0, 1 or 2 from its three-way button group and starts at 0, so the sum runs from 0
	 * to 6.
	 */
	int FE=0,VRBZTN=0,BP=0;

	/**
	 * Routes a drawable's redraw requests to the action bar background and runs its scheduled
	 * frames through handler, removing them again on unschedule.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() 
	{	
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
	/**
	 * Builds the object with its constructor only; none of the onCreate setup runs here.
	 */
	public static BOPS newInstance() 
	{
		BOPS fragment = new BOPS();
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter NotificationsInAppDBAdapter=new NotificationsInAppDBAdapter(BOPS.this);
		// Open comes before the update and close follows right after, so the adapter is held only
		// for this single write.
		NotificationsInAppDBAdapter.Open();
		NotificationsInAppDBAdapter.updateNotificationMenuRead("C129","1");
		NotificationsInAppDBAdapter.close();
		ColorDrawable newColor = new ColorDrawable(currentColor);
		Drawable bottomRight = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] layers = new Drawable[2];
		layers[0] = newColor;
		layers[1] = bottomRight;
		oldBackground = new LayerDrawable(layers);
		currentColor = Color.parseColor("#FF097679");
		newColor = new ColorDrawable(currentColor);
		bottomRight = getResources().getDrawable(R.drawable.actionbar_bottom);
		layers = new Drawable[2];
		layers[0] = newColor;
		layers[1] = bottomRight;
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		// Fades from the grey stack to the teal one over 20 ms, replacing the plain teal
		// background set just above.
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable }); 
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		setBanner("C129I");
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerToggle.setDrawerIndicatorEnabled(true);
		mDrawerToggle.syncState();
		getSupportActionBar().setTitle("Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.bops, null, false);
		// Runs after setTitle, so the string it gets is this screen's title.
		doTask(getSupportActionBar().getTitle().toString());
		Result=(TextView) rootView.findViewById(R.id.bopsrslt_txtvw);
		RadioButton bops_fe_opt1=(RadioButton) rootView.findViewById(R.id.bopsrg_fe_opt1);
		RadioButton bops_fe_opt2=(RadioButton) rootView.findViewById(R.id.bopsrg_fe_opt2);
		RadioButton bops_fe_opt3=(RadioButton) rootView.findViewById(R.id.bopsrg_fe_opt3);
		RadioButton bops_vrbztn_opt1=(RadioButton) rootView.findViewById(R.id.bopsrg_vrbztn_opt1);
		RadioButton bops_vrbztn_opt2=(RadioButton) rootView.findViewById(R.id.bopsrg_vrbztn_opt2);
		RadioButton bops_vrbztn_opt3=(RadioButton) rootView.findViewById(R.id.bopsrg_vrbztn_opt3);
		RadioButton bops_bp_opt1=(RadioButton) rootView.findViewById(R.id.bopsrg_bp_opt1);
		RadioButton bops_bp_opt2=(RadioButton) rootView.findViewById(R.id.bopsrg_bp_opt2);
		RadioButton bops_bp_opt3=(RadioButton) rootView.findViewById(R.id.bopsrg_bp_opt3);
		RelativeLayout referemce=(RelativeLayout) rootView.findViewById(R.id.layout_reference);
		referemce.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// The reference HTML is built on each tap and sent as reftext, with the screen
				// title as calcname, to CalcRefrence.
				String text= "<html><head>"
						+ "<meta name=\"viewport\"" + " content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
						+"<span style='font-size:15px;font-weight:bold;'>Reference</span>"+"<br />"+"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
						+"<li>Anand KJ, Craig KD. New perspectives on definition of pain. Pain 1996; 67:3-6.</li>"
						+"</ul>"
						+"<br />"
						+"</body></html>";
				Intent reference=new Intent(BOPS.this,CalcRefrence.class);
				reference.putExtra("calcname", "Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain");
				reference.putExtra("reftext", text);
				startActivity(reference);
			}
		});
		// The first calculation runs with every input at 0, so the screen opens showing 0 points
		// and the minimal pain text.
		BOPS_Calculation();
		// Within each group, opt1 sets 0, opt2 sets 1 and opt3 sets 2, and each click recalculates
		// at once, so the shown result always matches the latest choices.
		bops_fe_opt1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
			FE=0;
			BOPS_Calculation();
			}});
		bops_fe_opt2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FE=1;
				BOPS_Calculation();
			}});
		bops_fe_opt3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FE=2;
				BOPS_Calculation();
			}});
		
		bops_vrbztn_opt1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				VRBZTN=0;
				BOPS_Calculation();
			}});
		bops_vrbztn_opt2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				VRBZTN=1;
				BOPS_Calculation();
			}});
		bops_vrbztn_opt3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				VRBZTN=2;
				BOPS_Calculation();
			}});
		
		bops_bp_opt1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BP=0;
				BOPS_Calculation();
			}});
		bops_bp_opt2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BP=1;
				BOPS_Calculation();
			}});
		bops_bp_opt3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BP=2;
				BOPS_Calculation();
			}});
		
		content = (FrameLayout)findViewById(R.id.content);
		// Index 0 makes the calculator the first child of content, drawn beneath any children
		// after it.
		content.addView(rootView, 0);
		//end of oncreate
	}	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// A recreated activity starts with FE, VRBZTN and BP back at 0, and onCreate has already
		// shown that result, so without this step the text would not match the restored buttons.
		super.onRestoreInstanceState(savedInstanceState);
		// Buttons restored as checked are clicked again so the inputs and the result follow them.
		clickChecked(R.id.bopsrg_fe_opt1, R.id.bopsrg_fe_opt2, R.id.bopsrg_fe_opt3, R.id.bopsrg_vrbztn_opt1, R.id.bopsrg_vrbztn_opt2, R.id.bopsrg_vrbztn_opt3, R.id.bopsrg_bp_opt1, R.id.bopsrg_bp_opt2, R.id.bopsrg_bp_opt3);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// menuSearch is touched only after super.onCreateOptionsMenu(menu) returns; it is hidden
		// only when the launch intent carries frmsrch equal to "y".
		super.onCreateOptionsMenu(menu);		
		Bundle extras = getIntent().getExtras();
		if (extras != null) 
		{
			String frmsrch = extras.getString("frmsrch");
			if (frmsrch != null)
			{	
				if(frmsrch.equals("y"))
				{
					menuSearch.setVisible(false);
				}	
			}
		}
		return true;
	}
	private boolean isNetworkAvailable()
	{
		// Returns true whenever the system reports an active network, without checking whether
		// that network is connected.
		ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo= connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo !=null;
	}		
	//Function for BOPS score
	private void BOPS_Calculation()
	{
		int SUM;
		SUM=FE+VRBZTN+BP;
		
		// The cut-off is 3: FE 2, VRBZTN 1 and BP 0 give 3 and the significant pain text, while 1
		// + 1 + 0 = 2 gives minimal or no pain.
		if(SUM>=3)
		{
			Result.setText(" Result : " + SUM + " points"
					+ "\n"	+ " Significant pain present."
					+ "\n" + "\n Consider analgesia and reassess afterward.");
		}
		else
		{
			Result.setText(" Result : " + SUM + " points"
					+ "\n"	+ " Minimal or no pain."
					+ "\n" + "\n Consider reassessing after 30 minutes.");	
			
		}
		
	}	
      @Override
      public void onBackPressed() 
      { 
                // Back handling is left entirely to the inherited behavior.
                super.onBackPressed();
      } 
}
