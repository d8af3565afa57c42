/*
 * Computes a pre-endoscopy Rockall score from three radio groups and maps the total to a mortality
 * line. onCreate fades the action bar to the calculator colour, sets the banner and title,
 * inflates the form and wires the reference link. It then shows an initial score and attaches one
 * listener per group. Each listener turns the checked button's position into points in rad1, rad2
 * or rad3 and calls calculateResult, which sums the three and writes both the score and its
 * mortality text. The form is added to the shared content frame last.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Pre_Endoscopy extends MainActivity {

	public static final String TAG = "Pre_Endoscopy";
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Grey used for the old action bar layer; onCreate replaces it with the calculator colour.
	 */
	private int currentColor = 0xFF666666;

	RadioGroup age_rdgrup,shock_rdgrup,comorbidities_rdgrup;
	TextView txt_calculate,txt_result;
	
	View rootView;
	FrameLayout content;

	/**
	 * Points from the age, shock and comorbidity groups; all start at 0, which is the score shown
	 * before any selection.
	 */
	int rad1=0,rad2=0,rad3=0;

	/**
	 * Forwards a drawable's redraws to the action bar background and its scheduled frames to the
	 * handler.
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

	public Pre_Endoscopy() {
	}

	/**
	 * Builds an instance with the empty constructor; nothing else is set on it.
	 */
	public static Pre_Endoscopy newInstance() {
		
		Pre_Endoscopy fragment = new Pre_Endoscopy();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable oldLayerDrawable = new LayerDrawable(new Drawable[] {
				oldColorDrawable, bottomDrawable });
		oldBackground = oldLayerDrawable;

		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// Fades from the grey stack to the calculator-colour stack over 20 milliseconds, replacing
		// the plain background set just before.
		TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;

		setBanner("C162I");
		getSupportActionBar().setTitle("Rockall score for upper gastrointestinal bleeding");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Uses the title set just above, so the order of these calls matters.
		doTask(getSupportActionBar().getTitle().toString());
		
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.pre_endoscopy, null, false);

		age_rdgrup = (RadioGroup) rootView.findViewById(R.id.age_rdgrup) ;
		shock_rdgrup = (RadioGroup) rootView.findViewById(R.id.shock_rdgrup) ;
		comorbidities_rdgrup = (RadioGroup) rootView.findViewById(R.id.comorbidities_rdgrup) ;
		
		txt_calculate = (TextView) rootView.findViewById(R.id.txt_calculate);
		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		
		RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				String reftext= "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
				+ "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
				+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"

				+ "<li>Rockall TA, Logan RF, Devlin HB, Northfield TC. Risk assessment after acute upper gastrointestinal haemorrhage. Gut. 1996 Mar;38(3):316-21. "
				+ "PMID: 8675081.</li>"

				+ "</ul>" + "<br />"
				+ "</body></html>";	
				
				
				Intent refint = new Intent(Pre_Endoscopy.this,CalcRefrence.class);
				refint.putExtra("calcname", "Rockall score for upper gastrointestinal bleeding");
				refint.putExtra("reftext", reftext);
				startActivity(refint);	
				
			}
		});
		
		// Runs before the listeners are attached, while every point field is still 0, so the
		// screen opens showing 0 points and the 0.2% line.
		calculateResult();
		
		
		age_rdgrup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// Position of the checked button among the group's children. Age positions 0, 1
				// and 2 give 0, 1 and 2 points; any other position matches no branch and keeps the
				// previous points.
				int c = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
						if(c==0){
							rad1=0;
						}else if(c==1){
							rad1=1;
						}else if(c==2){
							rad1=2;
						}
						calculateResult();
			}
		});
		
		shock_rdgrup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// Shock positions map directly to 0, 1 and 2 points; other positions keep the
				// previous value.
				int c = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
				if(c==0){
					rad2=0;
				}else if(c==1){
					rad2=1;
				}else if(c==2){
					rad2=2;
				}
				calculateResult();
			}
		});
		
		comorbidities_rdgrup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// Comorbidity positions give 0, 2 and 3 points and skip 1, so this group alone can
				// reach 3.
				int c = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
				if(c==0){
					rad3=0;
				}else if(c==1){
					rad3=2;
				}else if(c==2){
					rad3=3;
				}
						calculateResult();
			}
		});
		
		// The form goes into the activity's content frame at index 0, after all its views have
		// been wired.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}
	
	/**
	 * Totals range from 0 to 7 (2 + 2 + 3 at most), and every value in that range has its own
	 * text. For example, age position 2 (2 points), shock position 1 (1 point) and comorbidity
	 * position 2 (3 points) sum to 6, which shows 48.9%.
	 */
	public void calculateResult(){
		
		int totalScore = rad1+rad2+rad3;
		
		txt_calculate.setText("Rockall Score: "+String.valueOf(totalScore)+" points");
		
		if(totalScore==0){
			txt_result.setText("0.2% mortality prior to endoscopy.");
		}else if(totalScore==1){
			txt_result.setText("2.4% mortality prior to endoscopy.");
		}else if(totalScore==2){
			txt_result.setText("5.6% mortality prior to endoscopy.");
		}else if(totalScore==3){
			txt_result.setText("11% mortality prior to endoscopy.");
		}else if(totalScore==4){
			txt_result.setText("24.6% mortality prior to endoscopy.");
		}else if(totalScore==5){
			txt_result.setText("39.6% mortality prior to endoscopy.");
		}else if(totalScore==6){
			txt_result.setText("48.9% mortality prior to endoscopy.");
		}else if(totalScore==7){
			txt_result.setText("50% mortality prior to endoscopy.");
		}
		
	}
	
	/**
	 * Delegates to the default back handling.
	 */
	@Override
    public void onBackPressed() {		        
        super.onBackPressed();    
    }

}
