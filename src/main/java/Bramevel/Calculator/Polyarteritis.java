/*
 * Shows a ten-item checklist for classifying Polyarteritis Nodosa inside the content frame
 * inherited from MainActivity, and reports whether three or more items are checked. onCreate first
 * marks an in-app notification record as read. It then fades the action bar from grey to the
 * calculator colour and sets the banner and title. Next it inflates the form, wires the reference
 * link and gives each checkbox a click listener. Every listener records its box as 1 or 0 and
 * calls calculateFunction, which re-reads all ten boxes and writes the verdict to result2. The
 * options menu hides search when the screen was opened from search.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Polyarteritis extends MainActivity {

	public static final String TAG = "Polyarteritis";
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting grey for the action bar; onCreate uses it for the old layer of the fade and then
	 * replaces it with the calculator colour.
	 */
	private int currentColor = 0xFF666666;	
	RelativeLayout layout_reference;
	View rootView;
	FrameLayout content;
	TextView result1,result2;
	CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10;
	/**
	 * Each flag holds 1 for checked and 0 for unchecked, so the ten can be summed directly;
	 * calculateFunction rewrites all of them from the boxes before summing.
	 */
	int chb1=0,chb2=0,chb3=0,chb4=0,chb5=0,chb6=0,chb7=0,chb8=0,chb9=0,chb10=0;
	
	/**
	 * Routes a drawable's invalidation to the action bar background, and posts or removes its
	 * scheduled frames on the handler created with this activity.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Opens the notification store, marks the entry keyed "C211" with "1", and closes the
		// store before any UI work, so every launch of this screen repeats the update.
		NotificationsInAppDBAdapter NotificationsInAppDBAdapter_obj = new NotificationsInAppDBAdapter(this);
		NotificationsInAppDBAdapter_obj.Open();
		NotificationsInAppDBAdapter_obj.updateNotificationMenuRead("C211","1");
		NotificationsInAppDBAdapter_obj.close();
		
		// The old background is the grey colour stacked on the shared bottom drawable, and the new
		// one is the same stack with the calculator colour, so only the top colour changes during
		// the fade.
		ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable oldLayerDrawable = new LayerDrawable(new Drawable[] { oldColorDrawable, bottomDrawable });
		oldBackground = oldLayerDrawable;
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		// The transition replaces the plain layered background set just before;
		// startTransition(20) fades from the old stack to the new one over 20 milliseconds.
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the final layered background as the starting point for any later transition.
		oldBackground = layerDrawable;
		
		setBanner("C211I");
		getSupportActionBar().setTitle("Polyarteritis Nodosa");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Reads the title back from the action bar, so setTitle must run before this call.
		doTask(getSupportActionBar().getTitle().toString());
		
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent so it can be inserted into the content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.activity_polyarteritis, null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Opens the shared reference screen, passing the calculator name and an HTML string with
		// the criteria citation.
		layout_reference.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				String reftext="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>" +
						"<span style='font-size:15px;font-weight:bold;'>Reference</span><br />" +
						"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
						"<li>Lightfoot et al. The American College of Rheumatology 1990 criteria for the classification of polyarteritis nodosa. Arthritis Rheum 1990;33:1088-93. "+
						"</li>"			
						+ "</ul>"					  
						+ "</body></html>";
				Intent in = new Intent(Polyarteritis.this, CalcRefrence.class);
				in.putExtra("calcname", "Polyarteritis Nodosa");
				in.putExtra("reftext",reftext);
				startActivity(in);			
			}
		});
		
		result1 = (TextView)rootView.findViewById(R.id.result1);
		result2 = (TextView)rootView.findViewById(R.id.result2);
		cb1 = (CheckBox)rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox)rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox)rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox)rootView.findViewById(R.id.cb4);
		cb5 = (CheckBox)rootView.findViewById(R.id.cb5);
		cb6 = (CheckBox)rootView.findViewById(R.id.cb6);
		cb7 = (CheckBox)rootView.findViewById(R.id.cb7);
		cb8 = (CheckBox)rootView.findViewById(R.id.cb8);
		cb9 = (CheckBox)rootView.findViewById(R.id.cb9);
		cb10 = (CheckBox)rootView.findViewById(R.id.cb10);
		
		// All ten listeners follow the same pattern: store 1 or 0 for their own box, then
		// recompute from every box.
		cb1.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb1.isChecked()==true){chb1=1;}
				else if(cb1.isChecked()==false){chb1=0;}
				calculateFunction();
			}
		});
		cb2.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb2.isChecked()==true){chb2=1;}
				else if(cb2.isChecked()==false){chb2=0;}
				calculateFunction();
			}
		});
		cb3.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb3.isChecked()==true){chb3=1;}
				else if(cb3.isChecked()==false){chb3=0;}
				calculateFunction();
			}
		});
		cb4.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb4.isChecked()==true){chb4=1;}
				else if(cb4.isChecked()==false){chb4=0;}
				calculateFunction();
			}
		});
		cb5.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb5.isChecked()==true){chb5=1;}
				else if(cb5.isChecked()==false){chb5=0;}
				calculateFunction();
			}
		});
		cb6.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb6.isChecked()==true){chb6=1;}
				else if(cb6.isChecked()==false){chb6=0;}
				calculateFunction();
			}
		});
		cb7.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb7.isChecked()==true){chb7=1;}
				else if(cb7.isChecked()==false){chb7=0;}
				calculateFunction();
			}
		});
		cb8.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb8.isChecked()==true){chb8=1;}
				else if(cb8.isChecked()==false){chb8=0;}
				calculateFunction();
			}
		});
		cb9.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb9.isChecked()==true){chb9=1;}
				else if(cb9.isChecked()==false){chb9=0;}
				calculateFunction();
			}
		});
		cb10.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(cb10.isChecked()==true){chb10=1;}
				else if(cb10.isChecked()==false){chb10=0;}
				calculateFunction();
			}
		});		
		
		// content is looked up in the activity's own view hierarchy rather than in rootView;
		// adding at index 0 puts the form before any children already in the frame.
		content = (FrameLayout) findViewById(R.id.content);				
		content.addView(rootView, 0);
	}
	
	/**
	 * Reads every checkbox afresh, so the total never depends on which listener fired. For
	 * example, with boxes 1, 4 and 7 checked the sum is 3 and the criteria text is shown, while
	 * any two boxes give 2 and the not-met text. This runs only from checkbox clicks, so result2
	 * is not written until the first click.
	 */
	public void calculateFunction()
	{
		chb1 = cb1.isChecked() ? 1 : 0;
		chb2 = cb2.isChecked() ? 1 : 0;
		chb3 = cb3.isChecked() ? 1 : 0;
		chb4 = cb4.isChecked() ? 1 : 0;
		chb5 = cb5.isChecked() ? 1 : 0;
		chb6 = cb6.isChecked() ? 1 : 0;
		chb7 = cb7.isChecked() ? 1 : 0;
		chb8 = cb8.isChecked() ? 1 : 0;
		chb9 = cb9.isChecked() ? 1 : 0;
		chb10 = cb10.isChecked() ? 1 : 0;
		int total = chb1+chb2+chb3+chb4+chb5+chb6+chb7+chb8+chb9+chb10;
		
		// Three or more criteria satisfy the classification
		if(total>=3){
			result2.setText("Criteria for Polyarteritis Nodosa (PAN).\nSensitivity 82.2%, specificity 86.6%.");			
		}
		else{
			result2.setText("Polyarteritis Nodosa (PAN) criteria not met.");			
		}	
		
	}
	
	
	
	/**
	 * Hides the inherited search item only when the launch extras carry "frmsrch" equal to "y";
	 * missing extras or a missing key leave it visible. Returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		Intent innt = getIntent();
		Bundle b = innt.getExtras();
		if(b!=null)
		{
			String frmSearch=b.getString("frmsrch");
			if(frmSearch != null)
			{
				if(frmSearch.equals("y"))
				{
					menuSearch.setVisible(false);
				}
			}
		}
        return true;
	}	
	

	/**
	 * Returns true exactly when the connectivity service reports an active network, without
	 * looking at its connection state.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		      = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
	
	
	
	/**
	 * Delegates to the default back handling.
	 */
	@Override
    public void onBackPressed() {		        
        super.onBackPressed();    
    }

}
