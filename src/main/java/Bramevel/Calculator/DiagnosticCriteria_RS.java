/*
 * Shows a checklist for the Rome 4 rumination syndrome criteria and reports whether all four items
 * are ticked. onCreate fades the action bar to teal, inflates the layout and binds the result
 * label and four checkboxes. It then computes a first verdict and makes each checkbox recompute
 * it, before adding the layout to the activity's content frame. A tap on the reference row opens
 * CalcRefrence, and a frmsrch launch extra of "y" hides the search menu item.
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

public class DiagnosticCriteria_RS extends MainActivity {

	public static final String TAG = "DiagnosticCriteria_RS";

	TextView Result;
	/**
	 * Bound in onCreate and read by the calculation, which needs all four set before it first
	 * runs.
	 */
	CheckBox REFTA_ChckBox,REFTB_ChckBox,NPR_ChckBox,AESMC_ChckBox;
	
	   private final Handler handler = new Handler();

	   private Drawable oldBackground = null;
	   /**
	    * Starts as the grey color of the outgoing action bar layer and is replaced by teal once
	    * that layer has been built.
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
	
	public static DiagnosticCriteria_RS newInstance() {
		return new DiagnosticCriteria_RS();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDragable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// This grey layer is made before currentColor changes, because ColorDrawable takes the int
		// color when it is built.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDragable });

		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDragable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDragable2 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// The transition draws the grey layer first and fades to the teal one over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;

		setBanner("C155I");

		getSupportActionBar().setTitle("Rome 4 Criteria for Rumination Syndrome");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// doTask is given the title just set on the action bar, so it sees the rumination syndrome
		// title.
		doTask(getSupportActionBar().getTitle().toString());

        // get a reference to the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate the XML layout file, and subsequently associate a view with it. 
        rootView = inflater.inflate(R.layout.diagnosticcriteria_rs, null, false);
        
        // Taps on the reference row open CalcRefrence on top of this screen.
        RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		reference.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent reference = new Intent(DiagnosticCriteria_RS.this , CalcRefrence.class);
				startActivity(reference);
			}
		});
		
        Result = (TextView)rootView.findViewById(R.id.dcrsrslt_txtvw);
        
        REFTA_ChckBox = (CheckBox)rootView.findViewById(R.id.dcrs_refta_chkbx);
        REFTB_ChckBox = (CheckBox)rootView.findViewById(R.id.dcrs_reftb_chkbx);
        NPR_ChckBox = (CheckBox)rootView.findViewById(R.id.dcrs_npr_chkbx);
        AESMC_ChckBox = (CheckBox)rootView.findViewById(R.id.dcrs_aesmc_chkbx);
        
        // Sets the label for the boxes' state at creation, after every field it reads has been
        // bound and before any listener exists.
        DiagnosticCriteria_RS_Calcuulation();
        
        // All four listeners ignore isChecked and rerun the full check, so the verdict always
        // reflects every box at once.
        REFTA_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_RS_Calcuulation();
			}
		});
        
        REFTB_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_RS_Calcuulation();
			}
		});
        
        NPR_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_RS_Calcuulation();
			}
		});
        
        AESMC_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DiagnosticCriteria_RS_Calcuulation();
			}
		});
        
        // content comes from the activity's own layout, not from rootView; index 0 puts the
        // checklist beneath any other children.
        content = (FrameLayout) this.findViewById(R.id.content);

        // add the rootView to the content FrameLayout placeholder
        content.addView(rootView, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Hiding needs non-null extras and a frmsrch value equal to "y"; otherwise the search item
        // is left alone.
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
    
    //CALCULATION FOR DIAGNOSTIC CRITERIA OF RUMINATION SYNDROME
  	private void DiagnosticCriteria_RS_Calcuulation()
  	{
  		if(REFTA_ChckBox.isChecked()&& REFTB_ChckBox.isChecked() && NPR_ChckBox.isChecked() && AESMC_ChckBox.isChecked())
  		{
  			// Sufficient needs all four boxes; with REFTA, REFTB and NPR checked but AESMC
  			// unchecked, the && chain fails and the else branch runs.
  			Result.setText("Result :" +"\n" +"\n" +"Sufficient Diagnostic Criteria for Rumination Syndrome");
  		}
  		else
  		{
  			// Any single unchecked box leads here, as does the case where no box is checked.
  			Result.setText("Result :"+"\n"+"\n"+"Insufficient Diagnostic Criteria for Rumination Syndrome");
  		}
  	}

}
