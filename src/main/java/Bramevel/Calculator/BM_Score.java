/*
 * Activity screen that turns five radio-button pairs into the Bacterial Meningitis Score and shows
 * the matching risk text. onCreate fades the action bar from grey to teal, updates a notification
 * record through NotificationsInAppDBAdapter, inflates the calculator layout, loads usage
 * instructions into a WebView and wires the reference row to CalcRefrence. Each button click
 * writes one of the five int fields and then calls BM_ScoreCalculation, which adds the fields and
 * writes the text into Result, so Result must be looked up before any calculation runs. After a
 * restore, the checked buttons are replayed so the fields catch up with what the screen shows.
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Screen for the Bacterial Meningitis Score. Five yes/no inputs each add 1 point (Gram stain 2), and
 * the total is recomputed and shown after every tap.
 */
public class BM_Score extends MainActivity 
{
	//Instance Variable declaration
	public static final String TAG = "BM_Score";	
	/**
	 * Text view inside the inflated layout that shows the score; it is assigned in onCreate before
	 * the first BM_ScoreCalculation call, which writes to it.
	 */
	TextView Result;
	FrameLayout content;
	View rootView;
	private final Handler handler = new Handler();
	/**
	 * Grey layer stack first, then the teal one once the fade in onCreate has been set up.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque grey for the first layer of the fade; onCreate then replaces it with teal.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Points per input, all 0 until a button is tapped; the listeners keep each at 0 or 1, except
	 * BMS_CSFGSP, which is 0 or 2, so the sum runs from 0 to 6.
	 */
	int BMS_CSFGSP=0,BMS_CSFANC=0,BMS_CSFP=0,BMS_PBANC=0,BMS_SIP=0;

	/**
	 * Routes a drawable's redraw requests to the action bar background and runs its scheduled
	 * frames through handler, removing them again on unschedule.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() 
	{	    @Override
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
	public static BM_Score newInstance() 
	{
		BM_Score fragment = new BM_Score();
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Reads from the activity's own view tree, not rootView, and marks row 2 of the drawer
		// list as checked.
		ListView lv = (ListView)findViewById(R.id.left_drawer);
		lv.setItemChecked(2, true);
		NotificationsInAppDBAdapter NotificationsInAppDBAdapter=new NotificationsInAppDBAdapter(BM_Score.this);
		// Open comes before the update and close follows right after, so the adapter is held only
		// for this single write.
		NotificationsInAppDBAdapter.Open();
		NotificationsInAppDBAdapter.updateNotificationMenuRead("C94","1");
		NotificationsInAppDBAdapter.close();
		// Builds two stacks, each a solid color under the actionbar_bottom drawable: grey for the
		// start of the fade and teal for its end.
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
		// From here oldBackground holds the teal stack, so any later fade would start from the
		// current color.
		oldBackground = layerDrawable;
		setBanner("C94I");
		getSupportActionBar().setTitle("Bacterial Meningitis Score for Children");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Runs after setTitle, so the string it gets is this screen's title.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so no layout params are applied from a root; the view is
		// attached to content only at the end of onCreate, after every listener is set.
		rootView = inflater.inflate(R.layout.bm_score, null, false);
		Result=(TextView) rootView.findViewById(R.id.bmsrslt_txtvw);
		RadioButton bmsrg_csfgsp_opt1=(RadioButton) rootView.findViewById(R.id.bmsrg_csfgsp_no);
		RadioButton bmsrg_csfgsp_opt2=(RadioButton) rootView.findViewById(R.id.bmsrg_csfgsp_yes);
		RadioButton bmsrg_csfanc_opt1=(RadioButton) rootView.findViewById(R.id.bmsrg_csfanc_no);
		RadioButton bmsrg_csfanc_opt2=(RadioButton) rootView.findViewById(R.id.bmsrg_csfanc_yes);
		RadioButton bmsrg_csfp_opt1=(RadioButton) rootView.findViewById(R.id.bmsrg_csfp_no);
		RadioButton bmsrg_csfp_opt2=(RadioButton) rootView.findViewById(R.id.bmsrg_csfp_yes);
		RadioButton bmsrg_pbanc_opt1=(RadioButton) rootView.findViewById(R.id.bmsrg_pbanc_no);
		RadioButton bmsrg_pbanc_opt2=(RadioButton) rootView.findViewById(R.id.bmsrg_pbanc_yes);
		RadioButton bmsrg_sip_opt1=(RadioButton) rootView.findViewById(R.id.bmsrg_sip_no);
		RadioButton bmsrg_sip_opt2=(RadioButton) rootView.findViewById(R.id.bmsrg_sip_yes);
		WebView mWebView = (WebView) rootView.findViewById(R.id.bms_insrtn_webvw );
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		String summary = "<!DOCTYPE html>\n"+
				"<html>\n"+
				"<head>\n"+
				"<style>\n"+
				"table, th, td {\n"+
				"  border: 1px solid black;\n"+
				"  border-collapse: collapse;\n"+
				"}\n"+
				"th, td {\n"+
				"  padding: 15px;\n"+
				"  text-align: left;\n"+
				"}\n"+
				"</style>\n"+
				"</head>\n"+
				"<body>\n"+
				"\n"+
				"<b>INSTRUCTIONS</b>\n"+
				"\n"+
				"<p>\n"+
				"Use in patients aged 29 days to 19 years with CSF WBC <u>></u> 10 cells/µL. Do not use if patient is critically ill, recently received antibiotics, has a VP shunt or recent neurosurgery, is immunosuppressed, or has other bacterial infection requiring antibiotics (including Lyme disease)."+
				"</p>\n"+
				"\n\n";
		// A null encoding means the data is not read as base64; the MIME type carries the UTF-8
		// charset for characters such as the µ sign.
		mWebView.loadData(summary, "text/html; charset=UTF-8", null);
		mWebView.setWebViewClient(new WebViewClient() 
		{
			@Override
			public void onPageFinished(WebView view, String url) {
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https links open in an outside app through ACTION_VIEW and return true
				// so the WebView does not load them; a null URL or any other scheme returns false
				// and stays in the WebView.
				if ((url != null) && ((url.startsWith("http://")) || (url.startsWith("https://")))) {
					view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;}
				else {
					return false;}
			}
			@Override
			public void onLoadResource (WebView view, String url) {}                      
		});
		// Returning true consumes the long press, so the WebView shows no selection on long press.
		mWebView.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v) {return true;}
		});
		mWebView.setLongClickable(false);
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
						+"<li>Nigrovic LE, Kuppermann N, Macias CG, et al. Clinical prediction rule for identifying children with cerebrospinal fluid pleocytosis at very low risk of bacterial meningitis. JAMA. 2007;297(1):52-60.</li>"
						+"<br />" +
						"<li>Nigrovic LE, Kuppermann N, Malley R. Development and validation of a multivariate predictive model to distinguish bacterial from aseptic meningitis in children in the post-haemophilus influenza era. Pediatrics. 2002; 110: 712-9.</li>"
						+"</ul>"
						+"<br />"
						+"</body></html>";
				Intent in=new Intent(BM_Score.this,CalcRefrence.class);
				in.putExtra("calcname", "Bacterial Meningitis Score for Children");
				in.putExtra("reftext", text);
				startActivity(in);
			}
		});
		// The first calculation runs with every input at 0, so the screen opens showing 0 points
		// and the very low risk text.
		BM_ScoreCalculation();
		// Each pair of buttons sets its input to 0 for the _no option and 1 (Gram stain 2) for _yes,
		// then recalculates at once, so the shown result always matches the latest choices.
		bmsrg_csfgsp_opt1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFGSP=0;
				BM_ScoreCalculation();
			}
		});
		bmsrg_csfgsp_opt2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFGSP=2;
				BM_ScoreCalculation();
			}
		});	
		bmsrg_csfanc_opt1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFANC=0;
				BM_ScoreCalculation();
			}
		});
		bmsrg_csfanc_opt2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFANC=1;
				BM_ScoreCalculation();
			}
		});	
		bmsrg_csfp_opt1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFP=0;
				BM_ScoreCalculation();
			}
		});
		bmsrg_csfp_opt2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_CSFP=1;
				BM_ScoreCalculation();
			}
		});	
		bmsrg_pbanc_opt1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_PBANC=0;
				BM_ScoreCalculation();
			}
		});
		bmsrg_pbanc_opt2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_PBANC=1;
				BM_ScoreCalculation();
			}
		});	
		bmsrg_sip_opt1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_SIP=0;
				BM_ScoreCalculation();
			}
		});
		bmsrg_sip_opt2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				BMS_SIP=1;
				BM_ScoreCalculation();
			}
		});		
		content = (FrameLayout)findViewById(R.id.content);
		// Index 0 makes the calculator the first child of content, drawn beneath any children
		// after it.
		content.addView(rootView, 0);
		//end of oncreate
	}	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// A recreated activity starts with every input back at 0 from the field initializers, and
		// onCreate has already shown that result, so without this step the text would not match
		// the restored buttons.
		super.onRestoreInstanceState(savedInstanceState);
		// Buttons restored as checked are clicked again so the inputs and the result follow them.
		clickChecked(R.id.bmsrg_csfgsp_no, R.id.bmsrg_csfgsp_yes, R.id.bmsrg_csfanc_no, R.id.bmsrg_csfanc_yes, R.id.bmsrg_csfp_no, R.id.bmsrg_csfp_yes, R.id.bmsrg_pbanc_no, R.id.bmsrg_pbanc_yes, R.id.bmsrg_sip_no, R.id.bmsrg_sip_yes);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// menuSearch is touched only after super.onCreateOptionsMenu(menu) returns; it is hidden
		// only when the launch intent carries frmsrch equal to "y", while missing extras or a
		// missing key leave it as it is.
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
	//Function for Bacterial Meningitis Score
	private void BM_ScoreCalculation()
	{
		// Example: a yes on BMS_CSFGSP and on BMS_SIP with the rest no gives 2 + 1 = 3 points.
		int SUM = BMS_CSFGSP +	BMS_CSFANC + BMS_CSFP +	BMS_PBANC +	BMS_SIP;
		// A single point is enough to leave very low risk; only a total of 0 gives the very low
		// risk text. For example, BMS_PBANC alone gives 1 point and the first message.
		if(SUM>0)
		{
		Result.setText("Result :"
				+ "\n"	+ "Bacterial Meningitis Score: " + SUM + " points."
				+ "\n" + "\nNOT very low risk for bacterial meningitis.");		
		}
		else
		{
			Result.setText("Result :"
					+ "\n"	+ "Bacterial Meningitis Score: " + SUM + " points."
					+ "\n" + "\nVery low risk for bacterial meningitis.");		
		}
	}	
      @Override
      public void onBackPressed() 
      { 
                // Back handling is left entirely to the inherited behavior.
                super.onBackPressed();
      } 
}
