/*
 * Shows an Asthma Predictive Index screen and recomputes its result each time the user picks an
 * answer. onCreate fades the action bar to teal, marks an in-app notification as read, inflates
 * the form and adds it to the inherited content frame. Each radio button's click handler writes 0
 * or 1 into one shared int field and then calls API_Calculation. API_Calculation adds up those
 * fields and writes the verdict into Result. onCreate must run first, because the handlers and the
 * calculation use rootView and Result.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Uses members it does not declare (setBanner, doTask, menuSearch, clickChecked and the content
 * frame id), which come from MainActivity.
 */
public class API_Calc extends MainActivity {
	public static final String TAG = "API_Calc";
	FrameLayout content;
	/**
	 * Holds the inflated api_calc layout; API_Calculation looks its buttons up here, so it must be
	 * set before any click arrives.
	 */
	View rootView;
	
	TextView Result;
	
	public static API_Calc newInstance() {
		API_Calc fragment = new API_Calc();
		return fragment;
	}
	
	/**
	 * Main-thread handler on which the drawable callback below posts and removes animation frames.
	 */
	private final Handler handler = new Handler();
private Drawable oldBackground = null;
/**
 * Starts as the grey of the old background; onCreate replaces it with teal before building the new
 * layer.
 */
private int currentColor = 0xFF666666;

	
	/**
	 * The drawable callback to animate actionbar color using drawable
	 */
	private final Drawable.Callback drawableCallback = new Drawable.Callback() {

		@Override
		public void invalidateDrawable(final Drawable who) {
			// A drawable that asks to be redrawn is set again as the action bar background, so the
			// bar repaints it.
			getSupportActionBar().setBackgroundDrawable(
					who);
		}

		@Override
		public void scheduleDrawable(final Drawable who, final Runnable what,
									 final long when) {
			// The drawable passes an uptime timestamp, which matches the clock postAtTime expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(final Drawable who, final Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	
	/**
	 * Answer flags, each 0 or 1. WEY picks strict (0) or loose (1) criteria, the MjrC pair are
	 * major criteria and the MnrC trio are minor ones; an unanswered question stays 0 and counts
	 * as "no".
	 */
	int 
	WEY = 0,
	MjrC_PWA = 0, MjrC_PWE=0,
	MnrC_PHAR = 0, MnrC_WAFC = 0, MnrC_ECBC = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  // The adapter is opened before the update and closed right after; each time the screen
		  // is created, it sets the "C95" entry to "1".
		  NotificationsInAppDBAdapter NInAppDBAdapter = new NotificationsInAppDBAdapter(API_Calc.this);
		  NInAppDBAdapter.Open();
		  NInAppDBAdapter.updateNotificationMenuRead("C95", "1");
		  NInAppDBAdapter.close();
		 
		  
		// First layer - Color background
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);

		// Second layer - Bottom border
		Drawable bottomBorder = getResources().getDrawable(
				R.drawable.actionbar_bottom);

		// Old background built from the two layers
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomBorder });

	currentColor = Color.parseColor("#FF097679");

	// New background - color layer and bottom border
	ColorDrawable colorDrawableNew = new ColorDrawable(currentColor);
	Drawable bottomBorderNew = getResources().getDrawable(
			R.drawable.actionbar_bottom);
    LayerDrawable 
    newlaysrcDrawable = new LayerDrawable(new Drawable[] { colorDrawableNew,
            bottomBorderNew });

	getSupportActionBar().setBackgroundDrawable(newlaysrcDrawable);

	// Layer 0 is the grey background and layer 1 the teal one, so the transition fades grey to
	// teal.
	TransitionDrawable transitionDrawable =
			new TransitionDrawable(new Drawable[] { oldBackground, newlaysrcDrawable });
	// Fade from the old background to the new one over 20ms
	getSupportActionBar().setBackgroundDrawable(transitionDrawable);
	transitionDrawable.startTransition(20);

	  getSupportActionBar().setDisplayShowTitleEnabled(true);
	  getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		  
	  // Keeps the teal layer as the starting point for any later fade.
	  oldBackground = newlaysrcDrawable;
		
setBanner("C95I");

getSupportActionBar().setTitle( "Asthma Predictive Index (API)");
getSupportActionBar().setDisplayHomeAsUpEnabled(true);
doTask(getSupportActionBar().getTitle().toString());

	LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflated with no parent, so it only gets its place on screen when it is added to content at
	// the end of onCreate.
	rootView = inflater.inflate(R.layout.api_calc, null, false);

	Result = (TextView) rootView.findViewById(R.id.apicmnrcrslt_txtvw);
	Result = (TextView) rootView.findViewById(R.id.apicmnrcrslt_txtvw);

	RadioButton weyopt1 = (RadioButton) rootView
			.findViewById(R.id.apicrg_wey_opt1);
	RadioButton weyopt2 = (RadioButton) rootView
			.findViewById(R.id.apicrg_wey_opt2);
	
	RadioButton MjrC_pwa_no = (RadioButton) rootView
			.findViewById(R.id.apicmjrcrg_pwa_no);
	RadioButton MjrC_pwa_yes = (RadioButton) rootView
			.findViewById(R.id.apicmjrcrg_pwa_yes);
	RadioButton MjrC_pwe_no = (RadioButton) rootView
			.findViewById(R.id.apicmjrcrg_pwe_no);
	RadioButton MjrC_pwe_yes = (RadioButton) rootView
			.findViewById(R.id.apicmjrcrg_pwe_yes);
	
	RadioButton MnrC_phar_no = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_phar_no);
	RadioButton MnrC_phar_yes = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_phar_yes);
	RadioButton MnrC_wafc_no = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_wafc_no);
	RadioButton MnrC_wafc_yes = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_wafc_yes);
	RadioButton MnrC_ecbc_no = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_ecbc_no);
	RadioButton MnrC_ecbc_yes = (RadioButton) rootView
			.findViewById(R.id.apicmnrcrg_ecbc_yes);
	
	RelativeLayout layout_reference = (RelativeLayout) rootView
			.findViewById(R.id.layout_reference);
	
	
	layout_reference.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
// The reference text is built as an HTML page whose viewport meta tag turns off zooming; it is
// handed to CalcRefrence in the "reftext" extra together with the calculator name.
String text = "<html><head>"
		+ "<meta name=\"viewport\"" + " "
				+  "content=\"width=device-width;" + " " + "initial-scale=1.0;" + " "+"maximum-scale=1.0;"
						+"user-scalable=0;\">" +
		"</head><body>"+
		"<span style='font-size:15px;font-weight:bold;'>"+"Reference"+"</span>"+"<br />"
+"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
+"<li>" + "Castro-Rodríguez JA, et al. A clinical index to define risk of asthma in young children" + " "
		+"with recurrent wheezing. Am J Respir Crit Care Med. 2000; 162: 1403–1406." + "</li>"
+"</ul>"+"<br />"
+ "</body></html>";	
	
			Intent showrefintent = new Intent(API_Calc.this,CalcRefrence.class);
			showrefintent.putExtra("calcname", "Asthma Predictive Index (API)");
			showrefintent.putExtra("reftext", text);
			startActivity(showrefintent);
		}
	
	});
	
	
	// This prompt stays until a WEY option is checked, because API_Calculation shows the same text
	// until then.
	Result.setText("Result : " + "\n\n"+ "Please fill out required fields.");
 
	weyopt1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			WEY = 0;
			API_Calculation();
		}
	});
 	
	weyopt2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			WEY = 1;
			API_Calculation();
		}
	});

//	pwa
	
	MjrC_pwa_no.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		MjrC_PWA = 0;
		API_Calculation();
	}
});
	
	MjrC_pwa_yes.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MjrC_PWA  = 1;
			API_Calculation();
		}
	});
//	pwe
	
	MjrC_pwe_no.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MjrC_PWE = 0;
			API_Calculation();
		}
	});
	
	MjrC_pwe_yes.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MjrC_PWE  = 1;
			API_Calculation();
		}
	});

//	PHAR
	
	MnrC_phar_no.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_PHAR = 0;
			
			API_Calculation();
		}
	});
	
	MnrC_phar_yes.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_PHAR  = 1;
			API_Calculation();
		}
	});

//	wafc
	
	MnrC_wafc_no.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_WAFC = 0;
			API_Calculation();
		}
	});
	
	MnrC_wafc_yes.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_WAFC  = 1;
			API_Calculation();
		}
	});

//	ECBC
	
	MnrC_ecbc_no.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_ECBC = 0;
			API_Calculation();
		}
	});
	
	MnrC_ecbc_yes.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MnrC_ECBC  = 1;
			API_Calculation();
		}
	});

	
	
	// Index 0 puts the form beneath any children the frame already holds.
	content = (FrameLayout) findViewById(R.id.content);
	content.addView(rootView, 0);
}

@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	super.onRestoreInstanceState(savedInstanceState);
	// Buttons restored as checked are clicked again so the answers and the result follow them.
	clickChecked(R.id.apicrg_wey_opt1, R.id.apicrg_wey_opt2, R.id.apicmjrcrg_pwa_no, R.id.apicmjrcrg_pwa_yes, R.id.apicmjrcrg_pwe_no, R.id.apicmjrcrg_pwe_yes, R.id.apicmnrcrg_phar_no, R.id.apicmnrcrg_phar_yes, R.id.apicmnrcrg_wafc_no, R.id.apicmnrcrg_wafc_yes, R.id.apicmnrcrg_ecbc_no, R.id.apicmnrcrg_ecbc_yes);
}

/**
 * When the launching intent carries frmsrch="y", the search item is hidden; menuSearch has to
 * exist once super has built the menu.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	Bundle extras = getIntent().getExtras();
	if(extras != null)
	{
	String result=extras.getString("frmsrch");
	if (result!= null){	if (result.equals("y")){menuSearch.setVisible(false);}}
		
	}
	return true;
	}


private boolean isNetworkAvailable() {
	ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	// Reports any active network, whether or not it is connected.
	return activeNetworkInfo != null;
}


@Override
public void onBackPressed() {
    super.onBackPressed();
}



/**
 * Major count is PWA+PWE (0–2) and minor count is PHAR+WAFC+ECBC (0–3). Any major criterion makes
 * the result positive; with none, two or more minor ones do. For example, strict, PWA=0, PWE=0,
 * PHAR=1, WAFC=1, ECBC=0 gives MajC=0 and MnrC=2, so "Positive" with the strict result2 text. With
 * only PHAR=1, MnrC=1 and the result is "Negative".
 */
private void API_Calculation() {
	int MajC = MjrC_PWA+ MjrC_PWE;
	int MnrC = MnrC_PHAR+ MnrC_WAFC+ MnrC_ECBC;
	
	
	RadioButton weyopt1 = (RadioButton) rootView.findViewById(R.id.apicrg_wey_opt1);
	RadioButton weyopt2 = (RadioButton) rootView.findViewById(R.id.apicrg_wey_opt2);
	
	  // WEY defaults to 0, so the checked state of its buttons decides whether a choice has been
	  // made at all.
	  if(weyopt1.isChecked()||weyopt2.isChecked()){
		  
		  String T="", r="";
		  
	// Strict and loose apply the same thresholds and differ only in which string resources are
	// shown.
	switch(WEY){
	  case 0:// Strict Criteria.
		  if(MajC>0){
			  r="Positive";
			  T = getResources().getString(R.string.apicalc_strictcriteria_result2);
		  }else{
			  if(MnrC<=1){
				  r="Negative";
				  T = getResources().getString(R.string.apicalc_strictcriteria_result1);				  
			  }else{
				  r="Positive";
				  T = getResources().getString(R.string.apicalc_strictcriteria_result2);
			  } 
		  }
          break;
	  case 1:// Loose Criteria.
		  if(MajC>0){
			  r="Positive";
			  T = getResources().getString(R.string.apicalc_loosecriteria_result2);
		  }else{
			  if(MnrC<=1){ 
				  r="Negative";
				  T = getResources().getString(R.string.apicalc_loosecriteria_result1);				  
			  }else{
				  r="Positive";
				  T = getResources().getString(R.string.apicalc_loosecriteria_result2);
			  } 
		  }
          break;
	  // Only reached if WEY holds something other than 0 or 1; an empty verdict and empty text are
	  // then shown.
	  default:
          r="";
          T="";
          break;
	}
	
	
Result.setText(" Asthma Predictive Index (API):  " + r+ "\n\n "+T);
	
	
	  }else{
Result.setText("Result : "+"\n\n"+"Please fill out required fields.");
       }
	}

}
