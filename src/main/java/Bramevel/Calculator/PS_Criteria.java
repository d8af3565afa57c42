/*
 * Runs a two-column scoring form: eleven rows of paired radio options each add points to an AIH
 * total and an ASC total, and both totals are shown with a label. onCreate marks a notification
 * read, fades the action bar colour, inflates the form and gives every option a click handler.
 * Each handler writes that row's two point fields and then calls Calculate, which re-sums all 22
 * fields, so the displayed totals depend only on the latest choice in each row. The views must be
 * looked up before the listeners are attached, and the form goes into the content frame last.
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
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class PS_Criteria extends MainActivity {
	
	/**
	 * Activity-level frame that receives the inflated form as its first child.
	 */
	FrameLayout content;
	/**
	 * Root of the inflated form; every radio button and result view is found under it, not through
	 * the activity.
	 */
	View rootView;
	RelativeLayout layout_reference;
	public static final String TAG = "PS_Criteria";
	
	/**
	 * Two options per row, Opt1 and Opt2; each row's handlers write only that row's two point
	 * fields.
	 */
	RadioButton RLyt1_Opt1_RgBtn, RLyt1_Opt2_RgBtn, RLyt2_Opt1_RgBtn, RLyt2_Opt2_RgBtn, RLyt3_Opt1_RgBtn, RLyt3_Opt2_RgBtn, RLyt4_Opt1_RgBtn, RLyt4_Opt2_RgBtn, RLyt5_Opt1_RgBtn, RLyt5_Opt2_RgBtn, RLyt6_Opt1_RgBtn, RLyt6_Opt2_RgBtn, RLyt7_Opt1_RgBtn, RLyt7_Opt2_RgBtn, RLyt8_Opt1_RgBtn, RLyt8_Opt2_RgBtn, RLyt9_Opt1_RgBtn, RLyt9_Opt2_RgBtn, RLyt10_Opt1_RgBtn, RLyt10_Opt2_RgBtn, RLyt11_Opt1_RgBtn, RLyt11_Opt2_RgBtn;
	/**
	 * Output views that Calculate rewrites after every click.
	 */
	TextView Result_AIH, Result_ASC;
	
	private Spinner spinner1;
	/**
	 * Created with the activity and used by drawableCallback to post and cancel drawable animation
	 * steps.
	 */
	private final Handler handler = new Handler();
	/**
	 * Starting layer for the action-bar fade; after onCreate it holds the end layer, so a later
	 * fade would start from the current colour.
	 */
	private Drawable oldBackground = null;
	/**
	 * Start colour of the fade; onCreate replaces it with the end colour before building the new
	 * layer.
	 */
	private int currentColor = 0xFF666666;
	
	// Current per-criterion points; the defaults match the initial selection
	int RLyt1_AIH = 1, RLyt2_AIH = 1, RLyt3_AIH = 2, RLyt4_AIH = 2, RLyt5_AIH = 1, RLyt6_AIH = 1, RLyt7_AIH = 1, RLyt8_AIH = 2, RLyt9_AIH = 1, RLyt10_AIH = 1, RLyt11_AIH = 2;
	/**
	 * Row 11 is the only row that can go negative, and its two options give the two totals
	 * opposite signs.
	 */
	int RLyt1_ASC = 1, RLyt2_ASC = 1, RLyt3_ASC = 1, RLyt4_ASC = 2, RLyt5_ASC = 2, RLyt6_ASC = 1, RLyt7_ASC = 1, RLyt8_ASC = 2, RLyt9_ASC = 1, RLyt10_ASC = 1, RLyt11_ASC = -2;
	
	/**
	 * Lets an animating background redraw the action bar: invalidation re-sets the drawable as the
	 * bar background, and scheduling maps onto the handler's timed posts and removals.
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
	
	public static PS_Criteria newInstance(){
        return new PS_Criteria();
    } 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // The notification row is opened, updated and closed before any UI work, so the adapter is
        // not held open while the activity runs.
        NotificationsInAppDBAdapter nmAdapter = new NotificationsInAppDBAdapter(PS_Criteria.this);

		nmAdapter.Open();
		nmAdapter.updateNotificationMenuRead("C201", "1");
		nmAdapter.close();
    	
    	// Both layers pair a solid colour with the same bottom drawable, so the fade changes only
    	// the colour and not the bottom edge.
    	final ColorDrawable background = new ColorDrawable(currentColor);
        Drawable bott_back = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] {background, bott_back});
        currentColor =  Color.parseColor("#FF097679");
        
        final ColorDrawable backgroundNew = new ColorDrawable(currentColor);
        Drawable bott_new = getResources().getDrawable(R.drawable.actionbar_bottom);
        final Drawable[] layersNew = new Drawable[] {backgroundNew, bott_new};
        final LayerDrawable layerNew = new LayerDrawable(layersNew);
        getSupportActionBar().setBackgroundDrawable(layerNew);
        
        // The background that stays on the bar is the transition, which cross-fades from the old
        // layer to the new one over 20 ms.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[] { oldBackground, layerNew });
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);
        
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        
        oldBackground = layerNew;
    	
    	setBanner("C201I");
    	getSupportActionBar().setTitle("Proposed Scoring Criteria");
    
    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	// The title is read back after setTitle, so doTask gets the text set just above.
    	String GA_Txt = getSupportActionBar().getTitle().toString();
    	doTask(GA_Txt);
    	
    	// Inflating with a null parent and attachToRoot false gives a detached tree that is only
    	// added to the content frame at the end of onCreate.
    	LayoutInflater mInflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = mInflater.inflate(R.layout.ps_criteria, null, false);
        
		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// The reference row opens CalcRefrence as a separate activity and leaves this form's
		// choices in place.
		layout_reference.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) 
			{		
				Intent i = new Intent(PS_Criteria.this, CalcRefrence.class);
				startActivity(i);
			}
			
		});
		
		RLyt1_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr1rgp_opt1);
		RLyt1_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr1rgp_opt2);
		RLyt2_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr2rgp_opt1);
		RLyt2_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr2rgp_opt2);
		RLyt3_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr3rgp_opt1);
		RLyt3_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr3rgp_opt2);
		RLyt4_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr4rgp_opt1);
		RLyt4_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr4rgp_opt2);
		RLyt5_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr5rgp_opt1);
		RLyt5_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr5rgp_opt2);
		RLyt6_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr6rgp_opt1);
		RLyt6_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr6rgp_opt2);
		RLyt7_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr7rgp_opt1);
		RLyt7_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr7rgp_opt2);	
		RLyt8_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr8rgp_opt1);
		RLyt8_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr8rgp_opt2);	
		RLyt9_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr9rgp_opt1);
		RLyt9_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr9rgp_opt2);	
		RLyt10_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr10rgp_opt1);
		RLyt10_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr10rgp_opt2);	
		RLyt11_Opt1_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr11rgp_opt1);
		RLyt11_Opt2_RgBtn = (RadioButton) rootView.findViewById(R.id.pscr11rgp_opt2);	
		Result_AIH = (TextView) rootView.findViewById(R.id.pscrsltaih_txtvw);
		Result_ASC = (TextView) rootView.findViewById(R.id.pscrsltasc_txtvw);
		
		// Every handler sets both of its row's fields before calling Calculate, because Calculate
		// sums every field and would otherwise show a stale value for this row.
		RLyt1_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt1_AIH = 1; RLyt1_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt1_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt1_AIH = 2; RLyt1_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt2_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt2_AIH = 1; RLyt2_ASC = 1;
		        Calculate();
		    }
		});
		
		// This option differs between the columns: it gives 2 to AIH but keeps ASC at 1.
		RLyt2_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt2_AIH = 2; RLyt2_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt3_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt3_AIH = 2; RLyt3_ASC = 1;
		        Calculate();
		    }
		});
		
		// A zero option removes the row from both totals; from the opt1 defaults this drops AIH by
		// 2 and ASC by 1.
		RLyt3_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt3_AIH = 0; RLyt3_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt4_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt4_AIH = 2; RLyt4_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt4_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt4_AIH = 0; RLyt4_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt5_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt5_AIH = 1; RLyt5_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt5_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt5_AIH = 0; RLyt5_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt6_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt6_AIH = 1; RLyt6_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt6_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt6_AIH = 2; RLyt6_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt7_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt7_AIH = 1; RLyt7_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt7_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt7_AIH = 2; RLyt7_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt8_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt8_AIH = 2; RLyt8_ASC = 2;
		        Calculate();
		    }
		});
		
		RLyt8_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt8_AIH = 0; RLyt8_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt9_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt9_AIH = 1; RLyt9_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt9_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt9_AIH = 0; RLyt9_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt10_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt10_AIH = 1; RLyt10_ASC = 1;
		        Calculate();
		    }
		});
		
		RLyt10_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt10_AIH = 0; RLyt10_ASC = 0;
		        Calculate();
		    }
		});
		
		RLyt11_Opt1_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt11_AIH = 2; RLyt11_ASC = -2;
		        Calculate();
		    }
		});
		
		// From the opt1 defaults (AIH 15, ASC 11) this option moves 4 points in each column: AIH
		// becomes 15 - 2 - 2 = 11 and ASC becomes 11 + 2 + 2 = 15.
		RLyt11_Opt2_RgBtn.setOnClickListener(new OnClickListener(){

		    @Override
		    public void onClick(View v) {
		        RLyt11_AIH = -2; RLyt11_ASC = 2;
		        Calculate();
		    }
		});
		
		// The content frame is looked up in the activity's own layout, not in rootView; adding at
		// index 0 puts the form beneath any other children, since earlier children are drawn
		// first.
		content = (FrameLayout) findViewById(R.id.content);
        
        content.addView(rootView,0);
    }
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Options restored as checked are clicked again so their row points and both results follow them.
		clickChecked(R.id.pscr1rgp_opt1, R.id.pscr1rgp_opt2, R.id.pscr2rgp_opt1, R.id.pscr2rgp_opt2, R.id.pscr3rgp_opt1, R.id.pscr3rgp_opt2, R.id.pscr4rgp_opt1, R.id.pscr4rgp_opt2, R.id.pscr5rgp_opt1, R.id.pscr5rgp_opt2, R.id.pscr6rgp_opt1, R.id.pscr6rgp_opt2, R.id.pscr7rgp_opt1, R.id.pscr7rgp_opt2, R.id.pscr8rgp_opt1, R.id.pscr8rgp_opt2, R.id.pscr9rgp_opt1, R.id.pscr9rgp_opt2, R.id.pscr10rgp_opt1, R.id.pscr10rgp_opt2, R.id.pscr11rgp_opt1, R.id.pscr11rgp_opt2);
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// menuSearch must already be assigned when the super call returns, since the hide step
    	// below uses it directly.
    	super.onCreateOptionsMenu(menu);
    	// The search item is hidden only when the launching intent carries "frmsrch" equal to "y";
    	// a missing bundle, a missing key or any other value leaves it visible.
    	Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String from_src = bundle.getString("frmsrch");
			if(from_src != null){
				if(from_src.equals("y")){
					menuSearch.setVisible(false);
				}
			}
		}
    	return true;
    }
    
    /**
     * Returns true whenever getActiveNetworkInfo reports any network, and false only when it
     * returns null.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
    
    /**
     * Sums the current field values instead of keeping a running total, so each row counts once
     * however often its options are clicked; it runs only from clicks and restore, so the result
     * views keep their layout text until then.
     */
    private void Calculate(){
    	
    	// Totals range from 2 (every row at its lowest) to 19 for AIH and 18 for ASC, so the plain
    	// branch covers 2 to 6 and totals never go negative.
    	int allItems_AIH = RLyt1_AIH+RLyt2_AIH+RLyt3_AIH+RLyt4_AIH+RLyt5_AIH+RLyt6_AIH+RLyt7_AIH+RLyt8_AIH+RLyt9_AIH+RLyt10_AIH+RLyt11_AIH;
    	int allItems_ASC = RLyt1_ASC+RLyt2_ASC+RLyt3_ASC+RLyt4_ASC+RLyt5_ASC+RLyt6_ASC+RLyt7_ASC+RLyt8_ASC+RLyt9_ASC+RLyt10_ASC+RLyt11_ASC;
    	
    	// A total of 7 is probable, 8 or more is definite
    	if(allItems_AIH ==7){
    		Result_AIH.setText("AIH Score = "+allItems_AIH+ " probable");
    	}
    	else if (allItems_AIH >=8){
    		Result_AIH.setText("AIH Score = "+allItems_AIH+" definite");
    	}
    	else{
    		Result_AIH.setText("AIH Score = "+allItems_AIH);
    	}
    	
    	// ASC uses the same cut-offs as AIH; for example, ASC 7 gives "ASC Score = 7 probable".
    	if(allItems_ASC ==7){
    		Result_ASC.setText("ASC Score = "+allItems_ASC+ " probable");
    	}
    	else if (allItems_ASC >=8){
    		Result_ASC.setText("ASC Score = "+allItems_ASC+" definite");
    	}
    	else{
    		Result_ASC.setText("ASC Score = "+allItems_ASC);
    	}
    }
    
}
