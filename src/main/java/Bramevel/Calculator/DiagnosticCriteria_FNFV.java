/*
 * Shows a checklist for the Rome 4 functional nausea and functional vomiting criteria and reports
 * which of the two the ticked items satisfy, if either. onCreate fades the action bar to teal,
 * inflates the layout and binds the result label and six checkboxes. It then computes a first
 * verdict and makes every checkbox recompute it. The boxes form two groups of three,
 * BNPSOG/NCAV/ABM and OAEVW/ASVCED/AEVCE, and a group counts only when all three of its boxes are
 * checked.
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

public class DiagnosticCriteria_FNFV extends MainActivity {

	public static final String TAG = "DiagnosticCriteria_FNFV";

	TextView Result;
	/**
	 * The first three feed exclude_fnausea_fvomiting and the last three feed include_fvomiting in
	 * the calculation; all six are null until onCreate binds them.
	 */
	CheckBox BNPSOG_ChckBox,NCAV_ChckBox,ABM_ChckBox,OAEVW_ChckBox,ASVCED_ChckBox,AEVCE_ChckBox;
	
	   private final Handler handler = new Handler();

	   private Drawable oldBackground = null;
	   private int currentColor = 0xff666666; //initial color

	   View rootView;

	   private Drawable.Callback drawableCallback = new Drawable.Callback() 
	   {
		   @Override
		   public void invalidateDrawable(Drawable who) 
		   {
			    getSupportActionBar().setBackgroundDrawable(who);
		   }
		   @Override
		   public void scheduleDrawable(Drawable who, Runnable what,
		                                long when) 
		   {
			    handler.postAtTime(what, when);
		   }
		   @Override
		   public void unscheduleDrawable(Drawable who, Runnable what) 
		   {
			    handler.removeCallbacks(what);
		   }

	   };
	   FrameLayout content;
	
	public static DiagnosticCriteria_FNFV newInstance() {
		return new DiagnosticCriteria_FNFV();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDragable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDragable });

		// currentColor changes only after the grey layer exists, so the transition runs from grey
		// to teal rather than from teal to teal.
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDragable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDragable2 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// The 20 passed to startTransition is in milliseconds, so the grey-to-teal cross-fade is
		// almost instant.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;

		setBanner("C154I");

		getSupportActionBar().setTitle("Rome 4 Criteria for Functional Nausea and Functional Vomiting");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// doTask receives the title set just above; calling it earlier would pass the action bar's
		// previous title.
		doTask(getSupportActionBar().getTitle().toString());

        // get a reference to the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate the XML layout file, and subsequently associate a view with it. 
        rootView = inflater.inflate(R.layout.diagnosticcriteria_fnfv, null, false);
        
        RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		reference.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent reference = new Intent(DiagnosticCriteria_FNFV.this , CalcRefrence.class);
				startActivity(reference);
			}
		});
		
        Result = (TextView)rootView.findViewById(R.id.dcfnfvrslt_txtvw);
        
        BNPSOG_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_bnpsog_chkbx);
        NCAV_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_ncav_chkbx);
        ABM_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_abm_chkbx);
        OAEVW_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_oaevw_chkbx);
        ASVCED_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_asvced_chkbx);
        AEVCE_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfnfv_aevce_chkbx);
        
        // Called once after all fields are bound, so the label reflects the boxes' first state
        // before any change event; the listeners below then keep it current.
        DiagnosticCriteria_FNFV_Calcuulation();
        
        // Each listener ignores the state it is given and rereads all six boxes through the
        // calculation.
        BNPSOG_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        NCAV_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        ABM_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        OAEVW_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        ASVCED_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        AEVCE_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FNFV_Calcuulation();
			}
		});
        
        // The checklist goes into the activity's content frame at index 0, below any views already
        // there.
        content = (FrameLayout) this.findViewById(R.id.content);

        // add the rootView to the content FrameLayout placeholder
        content.addView(rootView, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Search is hidden only when extras exist and frmsrch equals "y".
        Bundle b = getIntent().getExtras();
    	if(b!= null){
    		String frmsrch = b.getString("frmsrch");
    		if( frmsrch !=null)
				if(frmsrch.equals("y"))
				{
					menuSearch.setVisible(false);
				}
			}
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
    	super.onBackPressed();		
	}
    
    //CALCULATION FOR DIAGNOSTIC CRITERIA OF FUNCTIONAL NAUSEA AND FUNCTIONAL VOMITING
  	private void DiagnosticCriteria_FNFV_Calcuulation()
  	{
  		// Both flags start at 0 on each call, so a box cleared since the last run also clears its
  		// group's result.
  		int exclude_fnausea_fvomiting = 0;
  		int include_fvomiting = 0;
  		
  		// All three boxes of the first group are needed; with two of three checked the flag stays
  		// 0.
  		if(BNPSOG_ChckBox.isChecked()&& NCAV_ChckBox.isChecked() && ABM_ChckBox.isChecked())
  		{
  			exclude_fnausea_fvomiting = 1;
  		}
  		// The second group is tested apart from the first, so both flags can be 1 at once.
  		if(OAEVW_ChckBox.isChecked()&& ASVCED_ChckBox.isChecked() && AEVCE_ChckBox.isChecked())
  		{
  			include_fvomiting = 1;
  		}
  		
  		// Neither group is complete; for example four boxes checked, two from each group, ends
  		// here.
  		if((exclude_fnausea_fvomiting == 0)&&( include_fvomiting ==0))
  		{
  			Result.setText("Result :"+"\n"+"\n"+"Insufficient Diagnostic Criteria for Functional Nausea and Functional Vomiting");
  		}
  		else if((exclude_fnausea_fvomiting != 0)&&(include_fvomiting !=0))
  		{
  			// The combined case is tested before the single-group cases; placed after them, all
  			// six boxes checked would show only the nausea message.
  			Result.setText("Result :"+"\n"+"\n"+"Sufficient Diagnostic Criteria for Functional Nausea and Functional Vomiting");
  		}
  		else if(exclude_fnausea_fvomiting != 0)
  		{
  			// Only the first group is complete, e.g. BNPSOG, NCAV and ABM checked while OAEVW is
  			// unchecked.
  			Result.setText("Result :"+"\n"+"\n"+"Sufficient Diagnostic Criteria for Functional Nausea");
  		}
  		else if(include_fvomiting != 0)
  		{
  			// Only the second group is complete; this test always holds when reached, because the
  			// earlier branches cover every other pair of flag values.
  			Result.setText("Result :"+"\n"+"\n"+"Sufficient Diagnostic Criteria for Functional Vomiting");
  		}
  	}
}
