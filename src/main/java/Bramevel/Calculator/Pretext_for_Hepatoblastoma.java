/*
 * Runs a risk-group calculator screen: onCreate fades the action bar background in, inflates the
 * layout, looks up two radio groups, six checkboxes and two result views, then radios() attaches
 * change listeners. Each listener stores its selection in int fields and calls calculate(), which
 * sums them into age, afp and vperf. calculate() then runs a chain of independent if tests on
 * result2, where the last matching test decides the text. The reference row opens CalcRefrence
 * with an HTML reference page passed as an extra.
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
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Pretext_for_Hepatoblastoma extends MainActivity {

	public static final String TAG = "Pretext_for_Hepatoblastoma";
	TextView result2,result3;
	RadioButton radio11,radio12,radio13,radio14,radio21,radio22,radio23,radio24;
	RadioGroup radio1,radio2;
	CheckBox cb1,cb2,cb3,cb4,cb5,cb6;
	RelativeLayout layout_reference;
	View rootView;
	RelativeLayout radiopanel1, radiopanel2, radiopanel3;
	String msg;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	FrameLayout content;
	int age;
	/**
	 * a1–a3 hold the first group's choice as 1, 2 or 3 in exactly one slot, and all three are
	 * reset on every change.
	 */
	int a1=0,a2=0,a3=0;
	/**
	 * af1–af4 are each 0 or 1, so their sum afp is 0 when nothing in the second group is selected
	 * and 1 otherwise.
	 */
	int afp=0,af1=0,af2=0,af3=0,af4=0;
	/**
	 * v1–v5 mirror cb1–cb5, so vperf counts the checked boxes among them, from 0 to 5.
	 */
	int vperf=0,v1=0,v2=0,v3=0,v4=0,v5=0;
	/**
	 * Mirrors cb6; when it is 1, calculate() always ends on the very-high-risk text.
	 */
	int dm=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
		notificationsInAppDBAdapter.Open();
		notificationsInAppDBAdapter.updateNotificationMenuRead("C264", "1");
		notificationsInAppDBAdapter.close();

		// Same start-to-final layered cross-fade as elsewhere: the starting layer under the image,
		// the reassigned colour under the image, a 20 ms transition, then oldBackground keeps the
		// final layer.
		final ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable imageDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, imageDrawable });
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable imageDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		final Drawable[] layers = { colorDrawable2, imageDrawable2 };
		final LayerDrawable layerDrawable = new LayerDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		final Drawable[] arrayDrawable = new Drawable[2];
		arrayDrawable[0] = oldBackground;
		arrayDrawable[1] = layerDrawable;
		final TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		
		String calcMappingNumber = "C264I";
		setBanner(calcMappingNumber);
		getSupportActionBar().setTitle("Pretext for Hepatoblastoma");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Uses the title set just above, so the order of these two calls matters.
		doTask(getSupportActionBar().getTitle().toString());
		
		LayoutInflater parentViewLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = parentViewLayoutInflater.inflate(R.layout.activity_pretext_for__hepatoblastoma, null, false);
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds an HTML page whose viewport meta disables user zoom; the list is closed
				// and the body appended before the page goes out as the reftext extra.
				String calcRef ="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; " +
						"maximum-scale=1.0;user-scalable=0;\"></head><body>"+"<span style='font-size:15px;font-weight:bold;'>Reference</span>"+
						"<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"+
						"<li>Towbin, A.J., Meyers, R.L., Woodley, H. et al. 2017 PRETEXT: radiologic staging system for primary hepatic malignancies of childhood</li>"+
						"<li>revised for the Paediatric Hepatic International Tumour Trial (PHITT). Pediatr Radiol 48, 536\u2013554 (2018). https://doi.org/10.1007/s00247018-4078-z</li>";
						
				calcRef += "</ul>";
				String text = calcRef
					    + "</body></html>";

				Intent intent = new Intent(Pretext_for_Hepatoblastoma.this, CalcRefrence.class);	
				intent.putExtra("calcname", "Pretext for Hepatoblastoma");	
				intent.putExtra("reftext", text);
				startActivity(intent);
				
			}
		});

		radio1 = (RadioGroup) rootView.findViewById(R.id.radio1);
		radio2 = (RadioGroup) rootView.findViewById(R.id.radio2);
		
		radio11 = (RadioButton) rootView.findViewById(R.id.rad11);
		radio12 = (RadioButton) rootView.findViewById(R.id.rad12);
		radio13 = (RadioButton) rootView.findViewById(R.id.rad13);
		
		radio21 = (RadioButton) rootView.findViewById(R.id.rad21);
		radio22 = (RadioButton) rootView.findViewById(R.id.rad22);
		radio23 = (RadioButton) rootView.findViewById(R.id.rad23);
		radio24 = (RadioButton) rootView.findViewById(R.id.rad24);
		
		cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
		cb5 = (CheckBox) rootView.findViewById(R.id.cb5);
		cb6 = (CheckBox) rootView.findViewById(R.id.cb6);
		
		result2 = (TextView) rootView.findViewById(R.id.result2);
		result3 = (TextView) rootView.findViewById(R.id.result3);

		// Needs every radio, checkbox and result field found first, since the listeners and
		// calculate() read them.
		radios();

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}


	public void radios(){

		radio1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Resetting all three first keeps age equal to just the current choice (1, 2 or 3)
				// instead of accumulating earlier picks.
				a1=0;a2=0;a3=0;
				if(radio11.isChecked()){
					a1=1;
				}else if(radio12.isChecked()){
					a2=2;
				}else if(radio13.isChecked()){
					a3=3;
				}
				calculate();
				
			}
		});
				
		radio2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						af1=0;af2=0;af3=0;af4=0;
						if(radio21.isChecked()){
							af1=1;
						}else if(radio22.isChecked()){
							af2=1;
						}else if(radio23.isChecked()){
							af3=1;
						}else if(radio24.isChecked()){
							af4=1;
						}
						calculate();
						
					}
		});
		
		// OnCheckedChangeListener also fires when code calls setChecked, unlike a click listener,
		// so a programmatic change recomputes too.
		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(cb1.isChecked()){
					v1=1;
				}
				else{
					v1=0;
				}
				calculate();
				
			}
		});
		cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb2.isChecked()){
					v2=1;
				}
				else{
					v2=0;
				}
				calculate();
				
			}
		});
		cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb3.isChecked()){
					v3=1;
				}
				else{
					v3=0;
				}
				calculate();
				
			}
		});
		cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb4.isChecked()){
					v4=1;
				}
				else{
					v4=0;
				}
				calculate();
				
			}
		});
		cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb5.isChecked()){
					v5=1;
				}
				else{
					v5=0;
				}
				calculate();
				
			}
		});
		cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb6.isChecked()){
					dm=1;
				}
				else{
					dm=0;
				}
				calculate();
				
			}
		});
		
	}
	
	/**
	 * The tests are not exclusive: each match overwrites result2, so later tests take precedence.
	 * With vperf 0, the first test always matches, because age and afp are never negative. For
	 * example, age 3, afp 1 and vperf 0 first give Low Risk, and then the afp==1&&age==3 test
	 * gives Very High Risk. With age 2, afp 0 and vperf 1, the vperf>=1&&age==2 test gives High
	 * Risk. With vperf 1, age 1 and afp 0, no test matches, so result2 keeps its previous text.
	 */
	public void calculate(){
		
		age=a1+a2+a3;
		afp=af1+af2+af3+af4;
		vperf=v1+v2+v3+v4+v5;
		if(vperf<=0 && age>=0 && afp>=0)
		{
			result2.setText("Low Risk(LR) (primary resection at diagnosis)");
		}
		if(vperf<=0&&age==1&&afp==4)
		{
			result2.setText("Low Risk(LR) (primary resection at diagnosis)");
		}
		if(vperf<=0&&age==1&&afp==3)
		{
			result2.setText("Intermediate Risk(IR)");
		}
		if(vperf<=0&&age==1&&afp==4)
		{
			result2.setText("Intermediate Risk(IR)");
		}
		if (vperf>=1&&age<3&&afp>=1)
		{
			result2.setText("High Risk(HR)");
		}
		if (vperf>=1&&age==2)
		{
			result2.setText("High Risk(HR)");
		}
		if (vperf>=1&&age==2&&afp==3)
		{
			result2.setText("High Risk(HR)");
		}
		if(afp>=2)
		{
			result2.setText("High Risk(HR)");
		}
		if(vperf>=1&&age==3)
		{
			result2.setText("Very High Risk(VHR)");
			
		}
		if(afp==1&&age==3)
		{
			result2.setText("Very High Risk(VHR)");
		}
		if(dm>=1){
			result2.setText("Very High Risk(VHR)");
		}
		
		
	}

	/**
	 * Writes the given text straight into result3; calculate() itself only writes result2.
	 */
	public void showreqresult(String value){

		result3.setText(value);
	}

	/**
	 * Multiplies by 10^places, rounds to the nearest long and divides back; for example,
	 * round(2.71828, 3) gives 2718.28, then 2718, then 2.718. A negative places throws.
	 */
	public static double round(double value, int places) {
		if (places < 0) throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	/**
	 * Hides the inherited search item only when the intent extra frmsrch equals "y" exactly.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		Bundle frmsrch = getIntent().getExtras();

		if(frmsrch!=null){			
			String  From= frmsrch.getString("frmsrch");

			if(From != null &&  From.equals("y"))
			{
				menuSearch.setVisible(false);	
			}}

		return true;		
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();	
	}
	/**
	 * Routes drawable invalidation to the action bar background and runs animation steps on this
	 * activity's handler at the requested uptime.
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
}
