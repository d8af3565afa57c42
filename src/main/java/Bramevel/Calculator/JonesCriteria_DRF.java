/*
 * Shows a checklist screen titled as a Jones criteria calculator and rewrites one result line
 * whenever any checkbox changes. onCreate marks a notification entry, cross-fades the action bar
 * from grey to teal, inflates the checklist layout, wires every checkbox to
 * JonesCriteria_DRF_Calcuulation, and finally attaches the inflated view to the inherited content
 * frame. The calculation turns the thirteen checkboxes into three counts for the RC_, MjrC_ and
 * MnrC_ groups and writes Positive or Negative to Result. The checkbox fields are shared state:
 * onCreate must bind all of them before the first calculation runs, because that calculation reads
 * every one.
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

public class JonesCriteria_DRF extends MainActivity {
	public static final String TAG = "JonesCriteria_DRF";
	View rootView;
	/**
	 * Created with no Looper argument, so it posts to the looper of the thread that constructs the
	 * activity; drawableCallback schedules its frames here.
	 */
	private final Handler handler = new Handler();
	FrameLayout content;
	/**
	 * Holds the action bar's current layered background. onCreate first sets it to the grey layer
	 * and then to the teal layer once the transition has started.
	 */
	private Drawable oldBackground = null;
	/**
	 * Opaque grey starting colour in ARGB form. onCreate overwrites it with teal right after
	 * building the grey layer, so its value depends on how far onCreate has run.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Sends a drawable's redraw requests to the action bar by setting that drawable as the
	 * background again, and sends its frame scheduling to handler, keyed by the Runnable so that
	 * unscheduleDrawable removes the same one.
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
	 * Three groups that the calculation counts separately: the RC_ boxes feed rc_total, the MjrC_
	 * boxes feed mjrc_total and the MnrC_ boxes feed mnrc_total.
	 */
	CheckBox RC_PTCRS, RC_ERSAT,
	MjrC_Cardts, MjrC_Polyrts, MjrC_Chorea, MjrC_ErytMargtm, MjrC_SubtnsNodls,
	MnrC_Fever, MnrC_Arthrlia, MnrC_EAPR, MnrC_ESR, MnrC_CRP, MnrC_PPRI;
	
	TextView Result;

	/**
	 * Returns a new instance through the default constructor, with no arguments or extra state set
	 * on it.
	 */
	public static JonesCriteria_DRF newInstance() {
		JonesCriteria_DRF fragment = new JonesCriteria_DRF();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The adapter is opened just before the update and closed right after it, so no database
		// handle outlives onCreate. Key C133 and value "1" are passed as they stand.
		NotificationsInAppDBAdapter notification_db = new NotificationsInAppDBAdapter(JonesCriteria_DRF.this);
		notification_db.Open();
		notification_db.updateNotificationMenuRead("C133", "1");
		notification_db.close();


			ColorDrawable newColor = new ColorDrawable(currentColor); // Color
			Drawable array[] = new Drawable[2];
			// A LayerDrawable draws index 0 first, so in both layers built here the solid colour
			// lies under the actionbar_bottom image.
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

			// Fades from the grey layer to the teal layer over 20 milliseconds. Setting td as the
			// background replaces the plain teal layer set just above, so the action bar shows td.
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {
					oldBackground, transitionDrawable });
			getSupportActionBar().setBackgroundDrawable(td);
			td.startTransition(20);

			getSupportActionBar().setDisplayShowTitleEnabled(true);

			getSupportActionBar().setDisplayShowTitleEnabled(true);
			// The teal layer becomes the stored background, so any further transition built from
			// oldBackground would start from teal, not grey.
			oldBackground = transitionDrawable;
		
		
		setBanner("C133I");
		// The title has to be set here, before doTask and onCreateOptionsMenu, because both read
		// it back through getTitle().toString().
		getSupportActionBar().setTitle("Jones Criteria for Diagnosis of Rheumatic Fever");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater original = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and not attached, so the view stays detached until onCreate adds
		// it to content at the end.
		rootView = original.inflate(R.layout.jonescriteria_drf, null, false);
		Result  = (TextView)rootView.findViewById(R.id.jcdrfrslt_txtvw);
		RC_PTCRS  = (CheckBox)rootView.findViewById(R.id.jcdrf_ptcrs_chkbx);
		RC_ERSAT  = (CheckBox)rootView.findViewById(R.id.jcdrf_ersat_chkbx);
		
		MjrC_Cardts  = (CheckBox)rootView.findViewById(R.id.jcdrf_cardts_chkbx);
		MjrC_Polyrts  = (CheckBox)rootView.findViewById(R.id.jcdrf_polyrts_chkbx);
		MjrC_Chorea  = (CheckBox)rootView.findViewById(R.id.jcdrf_chorea_chkbx);
		MjrC_ErytMargtm  = (CheckBox)rootView.findViewById(R.id.jcdrf_erytmargtm_chkbx);
		MjrC_SubtnsNodls  = (CheckBox)rootView.findViewById(R.id.jcdrf_subtnsnodls_chkbx);
		
		MnrC_Arthrlia  = (CheckBox)rootView.findViewById(R.id.jcdrf_arthrlia_chkbx);
		MnrC_Fever  = (CheckBox)rootView.findViewById(R.id.jcdrf_fever_chkbx);
		MnrC_EAPR  = (CheckBox)rootView.findViewById(R.id.jcdrf_eapr_chkbx);
		MnrC_ESR  = (CheckBox)rootView.findViewById(R.id.jcdrf_esr_chkbx);
		MnrC_CRP  = (CheckBox)rootView.findViewById(R.id.jcdrf_crp_chkbx);
		MnrC_PPRI  = (CheckBox)rootView.findViewById(R.id.jcdrf_ppri_chkbx);

		// Reference_Layout
		RelativeLayout reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		// Builds a short HTML page with one reference entry and passes it to CalcRefrence as the
		// reftext extra, with the screen name as calcname. The viewport meta fixes the scale at
		// 1.0 and turns off user zoom.
		reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String refe = "";
				refe += "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
				refe += "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />";
				
				refe += "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
				refe += "<li>Special Writing Group of the Committee on Rheumatic Fever, Endocarditis, and Kawasaki Disease of the Council on Cardiovascular Disease in the Young of the American Heart Association. Guidelines for the diagnosis of rheumatic fever. Jones Criteria, 1992 update. JAMA. 1992 Oct 21;268(15):2069-73. Erratum in: JAMA 1993 Jan 27;269(4):476.</li>";
				refe += "</ul>";
				
				
				refe += "<br />";
				refe += "</body></html>";
				
				Intent i = new Intent(JonesCriteria_DRF.this,
						CalcRefrence.class);
				i.putExtra("calcname", "Jones Criteria for Diagnosis of Rheumatic Fever");
				i.putExtra("reftext", refe);
				startActivity(i);
			}
		});

		
		// Runs once before any listener is attached, so Result shows the outcome for the
		// checkboxes' initial layout state instead of staying blank.
		JonesCriteria_DRF_Calcuulation();
		// Each of the thirteen listeners ignores isChecked and recomputes from every checkbox, so
		// the result never depends on which box changed or in what order the boxes were ticked.
		RC_PTCRS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		RC_ERSAT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MjrC_Cardts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MjrC_Polyrts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MjrC_Chorea.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MjrC_ErytMargtm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MjrC_SubtnsNodls.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_Fever.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_Arthrlia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_EAPR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_ESR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_CRP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		MnrC_PPRI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				JonesCriteria_DRF_Calcuulation();				
			}
		});
		
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 makes the checklist the first child of content, so any children already in the
		// frame are drawn above it.
		content.addView(rootView, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The parent's menu setup runs first. Only after it does this method touch menuSearch, an
		// inherited field.
		super.onCreateOptionsMenu(menu);
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

		// The search item is hidden only when the launching intent carries frmsrch equal to "y".
		// With no extras, no such key, or any other value, the item keeps whatever visibility the
		// parent gave it.
		Bundle frmSrc = getIntent().getExtras();
		if (frmSrc != null) {
			String result = frmSrc.getString("frmsrch");
			if (result != null) {
				if (result.equals("y")) {

					menuSearch.setVisible(false);
				} 
			} 
		}
		// Returning true keeps the options menu displayed.
		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// A non-null NetworkInfo only shows that some network is active. No request is made to
		// confirm that it reaches anything.
		return activeNetworkInfo != null; // Here if condition is true, it means
											// Internet is there, else not.
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Each checkbox becomes 0 or 1, and each group is summed on its own. RC_ gives a total of 0 to
	 * 2, MjrC_ 0 to 5 and MnrC_ 0 to 6.
	 */
	private void JonesCriteria_DRF_Calcuulation() {
		int rc_ptcrs = (RC_PTCRS.isChecked())?1:0; 
		int rc_ersat = (RC_ERSAT.isChecked())?1:0;
		int rc_total=rc_ptcrs + rc_ersat;
		
		int mjrc_cardts = (MjrC_Cardts.isChecked())?1:0; 
		int mjrc_polyrts = (MjrC_Polyrts.isChecked())?1:0; 
		int mjrc_chorea = (MjrC_Chorea.isChecked())?1:0; 
		int mjrc_erytmargtm = (MjrC_ErytMargtm.isChecked())?1:0; 
		int mjrc_subtnsnodls = (MjrC_SubtnsNodls.isChecked())?1:0;
		int mjrc_total = mjrc_cardts + mjrc_polyrts + mjrc_chorea + mjrc_erytmargtm + mjrc_subtnsnodls;
		
		int mnrc_fever = (MnrC_Fever.isChecked())?1:0; 
		int mnrc_arthrlia = (MnrC_Arthrlia.isChecked())?1:0; 
		int mnrc_eapr = (MnrC_EAPR.isChecked())?1:0; 
		int mnrc_esr = (MnrC_ESR.isChecked())?1:0; 
		int mnrc_crp = (MnrC_CRP.isChecked())?1:0;
		int mnrc_ppri = (MnrC_PPRI.isChecked())?1:0;
		int mnrc_total = mnrc_fever + mnrc_arthrlia + mnrc_eapr + mnrc_esr + mnrc_crp + mnrc_ppri;
		
		// && binds tighter than ||, so the test reads (rc>=1 and mjrc>=2) or (rc>=1 and mjrc>=1
		// and mnrc>=2), and at least one RC_ box is always required. Example: RC_PTCRS,
		// MjrC_Chorea, MnrC_Fever and MnrC_ESR checked gives 1, 1 and 2, which passes the second
		// branch. Any set with no RC_ box ticked is Negative.
		if((rc_total>=1) && (mjrc_total>=2) ||
		   (rc_total>=1) && (mjrc_total>=1) && (mnrc_total>=2)) {
			Result.setText("Result : Diagnosis of ARF Positive");
		} else {
			Result.setText("Result : Diagnosis of ARF Negative");
		}
		
	}

}
