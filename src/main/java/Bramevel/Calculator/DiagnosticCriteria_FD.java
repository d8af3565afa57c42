/*
 * Shows a checklist for the Rome 4 functional dyspepsia criteria and prints whether the ticked
 * items are sufficient. onCreate fades the action bar from grey to teal and inflates the checklist
 * layout. It then binds the result label and six checkboxes, computes a first verdict and makes
 * every checkbox recompute it, before it places the layout in the activity's content frame. The
 * verdict is rebuilt from the current boxes each time, so no flag is kept between changes.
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

public class DiagnosticCriteria_FD extends MainActivity {

	public static final String TAG = "DiagnosticCriteria_FD";

	TextView Result;
	/**
	 * These are assigned in onCreate from the inflated layout and read by the calculation, so they
	 * are null until then and the calculation must not run earlier.
	 */
	CheckBox PF_ChckBox,ES_ChckBox,EPBAD_ChckBox,AESMC_ChckBox,PDIFES_ChckBox,ESIFB_ChckBox;
	
	   private final Handler handler = new Handler();

	   private Drawable oldBackground = null;
	   /**
	    * Holds the grey start color for the first action bar layer, then the teal end color once
	    * onCreate has built that layer.
	    */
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
	
	public static DiagnosticCriteria_FD newInstance() {
		return new DiagnosticCriteria_FD();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDragable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDragable });

		// currentColor changes only after the grey layer exists; swapping these steps would give
		// both transition layers the same teal color.
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDragable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDragable2 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// Cross-fades from the grey layer to the teal one, each with the same bottom drawable on
		// top; startTransition takes milliseconds, so the fade lasts 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;

		setBanner("C157I");

		getSupportActionBar().setTitle("Rome 4 Criteria for Functional Dyspepsia");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// doTask receives the title set just above as a string, so the title must be set before
		// this call.
		doTask(getSupportActionBar().getTitle().toString());

        // get a reference to the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate the XML layout file, and subsequently associate a view with it. 
        rootView = inflater.inflate(R.layout.diagnosticcriteria_fd, null, false);
        
        RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		reference.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent reference = new Intent(DiagnosticCriteria_FD.this , CalcRefrence.class);
				startActivity(reference);
			}
		});
		
        Result = (TextView)rootView.findViewById(R.id.dcfdrslt_txtvw);
        
        PF_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_pf_chkbx);
        ES_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_es_chkbx);
        EPBAD_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_epbad_chkbx);
        AESMC_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_aesmc_chkbx);
        PDIFES_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_pdifes_chkbx);
        ESIFB_ChckBox = (CheckBox)rootView.findViewById(R.id.dcfd_esifb_chkbx);
        
        // Runs once, after the label and all six boxes are bound, so the text matches the boxes'
        // first state before any listener fires; running it earlier would dereference null fields.
        DiagnosticCriteria_FD_Calcuulation();
        
        // Each listener ignores isChecked and reruns the full calculation, which reads the boxes
        // again.
        PF_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        ES_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        EPBAD_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        AESMC_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        // PDIFES and ESIFB changes also rerun the calculation, but the verdict reads neither box,
        // so toggling only these leaves the text unchanged.
        PDIFES_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        ESIFB_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_FD_Calcuulation();
			}
		});
        
        // content is looked up in the activity's own view tree, not in rootView, and the checklist
        // goes in at index 0, so it sits below any other children of that frame.
        content = (FrameLayout) this.findViewById(R.id.content);

        // add the rootView to the content FrameLayout placeholder
        content.addView(rootView, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Search is hidden only when the launching intent has extras and its frmsrch string equals
        // "y"; no extras, or a missing or different value, leave the item as it is.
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
    
    //CALCULATION FOR DIAGNOSTIC CRITERIA OF FUNCTIONAL DYSPEPSIA
  	private void DiagnosticCriteria_FD_Calcuulation()
  	{
  		// One of the three symptoms and the evaluation box. Example: ES and AESMC checked gives
  		// Sufficient; ES alone, or AESMC alone, gives Insufficient.
  		if((PF_ChckBox.isChecked()|| ES_ChckBox.isChecked() || EPBAD_ChckBox.isChecked()) && AESMC_ChckBox.isChecked())
  		{
  			// The text is "Result :" followed by a blank line and then the verdict, so the label
  			// shows three lines.
  			Result.setText("Result :" +"\n" +"\n" +"Sufficient Diagnostic Criteria for Functional Dyspepsia");
  		}
  		else
  		{
  			// Reached when AESMC is unchecked or none of PF, ES and EPBAD is checked; for example
  			// PF, ES and EPBAD all checked without AESMC still gives Insufficient.
  			Result.setText("Result :"+"\n"+"\n"+"Insufficient Diagnostic Criteria for Functional Dyspepsia");
  		}
  	}

}
