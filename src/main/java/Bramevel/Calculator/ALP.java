/*
 * Shows alkaline phosphatase reference ranges by age group and gender. onCreate fades the action
 * bar to the target color, inflates the lactate_dehydrogenase layout, fills the age spinner from a
 * fixed list and attaches the layout to the content frame. The gender radio group writes the
 * checked button's label into the gender field, which starts as "male". The result button reads
 * that field together with the spinner position and writes the matching range into txt_result. The
 * reference row opens CalcRefrence.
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
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class ALP extends MainActivity {


	public static final String TAG = "ALP";
	FrameLayout content;
	View rootView;
	String gender;
	/**
	 * Runs the drawable animation steps that drawableCallback posts, on the thread that created
	 * the activity.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Start color of the fade; replaced by the target color once the start layer is built.
	 */
	private int currentColor = 0xFF666666;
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

	public static ALP newInstance() {
		return new ALP();
	}

	private Spinner spinner1;
	private Spinner spinner2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		ColorDrawable colorDrawable;
	    Drawable bottomDrawable;
	    LayerDrawable layerDrawable;
		colorDrawable = new ColorDrawable(currentColor);
	    bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
	    layerDrawable = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
	    // This layer is the first frame of the TransitionDrawable below; reassigning layerDrawable
	    // afterwards does not change it.
	    oldBackground = layerDrawable;
					
		currentColor = Color.parseColor("#FF097679");
		
	    colorDrawable = new ColorDrawable(currentColor);
	    bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
	    layerDrawable = new LayerDrawable(
	            new Drawable[] { colorDrawable, bottomDrawable });
	    
	    getSupportActionBar().setBackgroundDrawable(layerDrawable);
	    
	    // 20 millisecond crossfade from the start layer to the new layer, replacing the plain
	    // layer set just before.
	    TransitionDrawable td = new TransitionDrawable(new Drawable[] {
		        oldBackground, layerDrawable });
		
		    getSupportActionBar().setBackgroundDrawable(td);
		    td.startTransition(20);
		    
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		
			
		setBanner("C1I");
		getSupportActionBar().setTitle("Normal values of ALP");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		doTask(getSupportActionBar().getTitle().toString());
		
		 LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 // Inflated with no parent, so views are looked up on rootView until it is added to the
		 // content frame at the end of onCreate.
		 rootView = inflater1.inflate(R.layout.lactate_dehydrogenase, null, false);
			
		
		
		RelativeLayout reference = (RelativeLayout) rootView. findViewById(R.id.layout_reference); 
		reference.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent goToNextActivity = new Intent(ALP.this, CalcRefrence.class);
				startActivity(goToNextActivity);
				
			}
		});

    
		
		
		
		final Spinner age_spinner =(Spinner) rootView.findViewById(R.id.age_spinner);
		final Button resultButton = (Button) rootView.findViewById(R.id.btn_result);
		RadioButton female = (RadioButton)rootView.findViewById(R.id.radioFemale);
		final RadioGroup radioGender=(RadioGroup) rootView.findViewById(R.id.radioGender);
		final RadioButton male = (RadioButton)rootView.findViewById(R.id.radioMale);
		final TextView txt_result =(TextView) rootView.findViewById(R.id.txt_result);
		// Spinner positions 0 to 10 map to these entries; position 0 is the prompt, which the
		// result handler treats as no age chosen.
		String[] age={"---Select Age---","Preterm","Term neonate","Infant","2-5 years","6-7 years","8-9 years","10-11 years","12-13 years","14-15 years","16-18 years"};
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,age);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		age_spinner.setAdapter(adapter);
		// Default used until a radio button is checked, so a result requested first comes from the
		// first range table.
		gender="male";
		radioGender.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// find which radio button is selected
				RadioButton checkedRadioButton = (RadioButton)findViewById(checkedId);
				// Stored as displayed; the result handler lowercases it before comparing, so any
				// capitalisation of "male" selects the first table.
				gender = checkedRadioButton.getText().toString();

			}
		});
		resultButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Cleared first so an earlier range never lingers when position 0 only shows a
				// toast.
				txt_result.setText("");
					// Only a label whose lowercase form is exactly "male" uses this table, and
					// every other label uses the else table. The two tables agree for positions 1
					// to 6 and differ from 7 on. For example, position 10 ("16-18 years") gives
					// 125-720 U/L here and 75-270 U/L in the other table.
					if(gender.toLowerCase().equals("male")){
						// The list has no entry past 10, so every position other than 0 sets a
						// range.
						if(age_spinner.getSelectedItemPosition()== 0){
							Toast.makeText(ALP.this, "Please Selct Age.", Toast.LENGTH_SHORT).show();
							txt_result.setText("");
						}
						else if(age_spinner.getSelectedItemPosition() == 1){
							txt_result.setText("Normal values of ALP :  Up to 1500 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 2){
							txt_result.setText("Normal values of ALP :  Up to 700 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 3){
							txt_result.setText("Normal values of ALP :  250-1000 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 4){
							txt_result.setText("Normal values of ALP :  250-850 U/L");						
						}
						
						else if(age_spinner.getSelectedItemPosition() == 5){
							txt_result.setText("Normal values of ALP :  250-1000 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 6){
							txt_result.setText("Normal values of ALP :  250-750 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 7){
							txt_result.setText("Normal values of ALP :  250-730 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 8){
							txt_result.setText("Normal values of ALP :  275-875 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 9){
							txt_result.setText("Normal values of ALP :  170-970 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 10){
							txt_result.setText("Normal values of ALP :  125-720 U/L");						
						}
					}
					else {

						// Same prompt handling as the first table: position 0 shows a toast and
						// leaves the result blank.
						if(age_spinner.getSelectedItemPosition()== 0){
							Toast.makeText(ALP.this, "Please Selct Age.", Toast.LENGTH_SHORT).show();
							txt_result.setText("");
						}
						else if(age_spinner.getSelectedItemPosition() == 1){
							txt_result.setText("Normal values of ALP :  Up to 1500 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 2){
							txt_result.setText("Normal values of ALP :  Up to 700 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 3){
							txt_result.setText("Normal values of ALP :  250-1000 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 4){
							txt_result.setText("Normal values of ALP :  250-850 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 5){
							txt_result.setText("Normal values of ALP :  250-1000 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 6){
							txt_result.setText("Normal values of ALP :  250-750 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 7){
							txt_result.setText("Normal values of ALP :  250-950 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 8){
							txt_result.setText("Normal values of ALP :  200-730 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 9){
							txt_result.setText("Normal values of ALP :  170-460 U/L");						
						}
						else if(age_spinner.getSelectedItemPosition() == 10){
							txt_result.setText("Normal values of ALP :  75-270 U/L");						
						}
	
					}
				
				
			}

		});

		    	content = (FrameLayout) findViewById(R.id.content);
		    	// Index 0 makes the layout the first child of the content frame, beneath any other
		    	// children.
		    	content.addView(rootView,0);
	}
	
	
}
