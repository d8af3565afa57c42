/*
 * Shows a checklist screen titled as a Kawasaki disease criteria calculator and rewrites one
 * result line whenever any of its eight checkboxes changes. onCreate marks a notification entry,
 * cross-fades the action bar from grey to teal, syncs the inherited drawer toggle, inflates the
 * checklist, wires every checkbox to KDD_Criteria_Calcuulation, and attaches the view to the
 * inherited content frame. The calculation gives six boxes weights of 2 or 4 and compares their
 * sum with 14. FFD and CADDCA, when both are ticked, give a positive result by themselves.
 * onCreate must bind every checkbox field before the first calculation, which reads all of them.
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class KDD_Criteria extends MainActivity {
	public static final String TAG = "KDD_Criteria";
	View rootView;
	/**
	 * Bound to the looper of the constructing thread, since no Looper is passed; drawableCallback
	 * posts animation frames here.
	 */
	private final Handler handler = new Handler();
	FrameLayout content;
	private Drawable oldBackground = null;
	/**
	 * Opaque grey until onCreate builds the grey layer and then replaces it with teal.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Sends redraw requests to the action bar by setting the drawable as its background again, and
	 * schedules or removes frame Runnables on handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			handler.postAtTime(what, when);

		}

		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	
	/**
	 * FFD and CADDCA are tested only as a pair; the other six are weighted and summed.
	 */
	CheckBox FFD, ACE, SCE, PE, BBCIWE, CLOC, CL, CADDCA;
	TextView Result;

	public static KDD_Criteria newInstance() {
		KDD_Criteria fragment = new KDD_Criteria();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		NotificationsInAppDBAdapter notification_db = new NotificationsInAppDBAdapter(KDD_Criteria.this);
		notification_db.Open();
		// The adapter is opened, updated with key C105 and value "1", and closed at once, so no
		// handle outlives onCreate.
		notification_db.updateNotificationMenuRead("C105", "1");
		notification_db.close();


			ColorDrawable newColor = new ColorDrawable(currentColor); // Color
			Drawable array[] = new Drawable[2];
			Drawable image = getResources().getDrawable(R.drawable.actionbar_bottom); // Image
			array[0] = newColor;
			array[1] = image;

			oldBackground = new LayerDrawable(array);
			currentColor = Color.parseColor("#FF097679"); // Your new color
			newColor = new ColorDrawable(currentColor);
			array = new Drawable[2];
			Drawable result = getResources().getDrawable(R.drawable.actionbar_bottom);
			array[0] = newColor;
			array[1] = result;

			LayerDrawable transitionDrawable = new LayerDrawable(array);
			getSupportActionBar().setBackgroundDrawable(transitionDrawable);

			// Fades from the grey-plus-image layer to the teal-plus-image layer over 20
			// milliseconds. td replaces the teal layer set just before it as the shown background.
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {
					oldBackground, transitionDrawable });
			getSupportActionBar().setBackgroundDrawable(td);
			td.startTransition(20);

			getSupportActionBar().setDisplayShowTitleEnabled(true);

			getSupportActionBar().setDisplayShowTitleEnabled(true);
			// Teal becomes the stored background, the starting point for any further transition
			// built from it.
			oldBackground = transitionDrawable;
		
		
		setBanner("C105I");
		// Registers the inherited toggle as the drawer listener and turns its indicator on.
		// syncState then matches the indicator to the drawer's current open or closed state.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerToggle.setDrawerIndicatorEnabled(true);
		mDrawerToggle.syncState();
		getSupportActionBar().setTitle("Kawasaki Disease Diagnostic Criteria");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The title is set first because doTask receives it through getTitle().toString().
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater original = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and kept detached until onCreate adds it to content at the end.
		rootView = original.inflate(R.layout.kdd_criteria, null, false);
		Result  = (TextView)rootView.findViewById(R.id.kddcrslt_txtvw);
		FFD  = (CheckBox)rootView.findViewById(R.id.kddc_ffd_chkbx);
		ACE  = (CheckBox)rootView.findViewById(R.id.kddc_ace_chkbx);
		SCE  = (CheckBox)rootView.findViewById(R.id.kddc_sce_chkbx);
		
		PE  = (CheckBox)rootView.findViewById(R.id.kddc_pe_chkbx);
		BBCIWE  = (CheckBox)rootView.findViewById(R.id.kddc_bbciwe_chkbx);
		CLOC  = (CheckBox)rootView.findViewById(R.id.kddc_cloc_chkbx);
		CL  = (CheckBox)rootView.findViewById(R.id.kddc_cl_chkbx);
		CADDCA  = (CheckBox)rootView.findViewById(R.id.kddc_caddca_chkbx);

		// Reference_Layout
		RelativeLayout reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		// Builds an HTML page with one reference entry and opens CalcRefrence with it as reftext
		// and the screen name as calcname.
		reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String refe = "";
				refe += "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
				refe += "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />";
				
				refe += "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
				refe += "<li>Newburger JW, et al. Diagnosis, Treatment, and Long-Term Management of Kawasaki Disease: A Statement for Health Professionals From the Committee on Rheumatic Fever, Endocarditis and Kawasaki Disease, Council on Cardiovascular Disease in the Young, American Heart Association. Circulation.2004; 110(17), 2747-2771. doi:10.1161/01.cir.0000145143.19711.78</li>";
				refe += "</ul>";
				
				
				refe += "<br />";
				refe += "</body></html>";
				
				Intent i = new Intent(KDD_Criteria.this,
						CalcRefrence.class);
				i.putExtra("calcname", "Kawasaki Disease Diagnostic Criteria");
				i.putExtra("reftext", refe);
				startActivity(i);
			}
		});

		
		// Initial run, so Result reflects the layout's starting checkbox states before the user
		// changes anything.
		KDD_Criteria_Calcuulation();
		// All eight listeners ignore isChecked and recompute from every box, so the order of
		// changes never matters.
		FFD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		ACE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		SCE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		PE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		BBCIWE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		CLOC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		CL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});
		CADDCA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				KDD_Criteria_Calcuulation();				
			}
		});

		
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the checklist below any children that content already holds.
		content.addView(rootView, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The search item is hidden only for a frmsrch extra equal to "y". Missing extras, a
		// missing key or any other value leave it unchanged.
		Bundle frmSrc = getIntent().getExtras();
		if (frmSrc != null) {
			String result = frmSrc.getString("frmsrch");
			if (result != null) {
				if (result.equals("y")) {

					menuSearch.setVisible(false);
				} 
			} 
		}
		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Non-null only means some network is active; reachability is not tested.
		return activeNetworkInfo != null; // Here if condition is true, it means
											// Internet is there, else not.
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Weights: ACE and SCE add 2 each, and PE, BBCIWE, CLOC and CL add 4 each, for a maximum of
	 * 20. FFD and CADDCA add nothing to the sum.
	 */
	private void KDD_Criteria_Calcuulation() {
		int ACE_Cnt=0, SCE_Cnt = 0, PE_Cnt = 0, BBCIWE_Cnt = 0, CLOC_Cnt = 0, CL_Cnt = 0;
		if (ACE.isChecked()){
			ACE_Cnt = 2;
		}
		if (SCE.isChecked()){
			SCE_Cnt = 2;
		}
		if (PE.isChecked()){
			PE_Cnt = 4;
		}
		if (BBCIWE.isChecked()){
			BBCIWE_Cnt = 4;
		}
		if (CLOC.isChecked()){
			CLOC_Cnt = 4;
		}
		if (CL.isChecked()){
			CL_Cnt = 4;
		}
		
		// The FFD-and-CADDCA pair is checked first and decides on its own. Otherwise the sum must
		// reach 14, which takes at least three weight-4 boxes. PE, BBCIWE and CLOC make 12 and
		// stay Negative, and adding ACE makes 14 and Positive. Two weight-4 boxes plus both
		// weight-2 boxes reach only 12.
		if ((FFD.isChecked()) && (CADDCA.isChecked())){
			Result.setText("Kawasaki Disease Diagnostic Result : Positive");
		} else if ((ACE_Cnt + SCE_Cnt + PE_Cnt + BBCIWE_Cnt + CLOC_Cnt + CL_Cnt) >= 14){
			
			Result.setText("Kawasaki Disease Diagnostic Result : Positive");
		} else {
			Result.setText("Kawasaki Disease Diagnostic Result : Negative");
		}
		
	}

}
