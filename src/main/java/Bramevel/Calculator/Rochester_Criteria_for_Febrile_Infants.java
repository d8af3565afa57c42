/*
 * Shows a twelve-item febrile-infant checklist and reports "Low risk" or "Not low risk" with a
 * testing recommendation. onCreate marks a notification read, fades the action bar to a teal
 * colour, and sets up the drawer and title. It then inflates the checklist layout into the
 * inherited content frame. Each checkbox listener copies its state into a matching boolean field
 * and re-runs calculateFunction, which reads only those fields to set the result text and the
 * visibility of two checkbox groups.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Rochester_Criteria_for_Febrile_Infants extends MainActivity {

	public static final String TAG = Rochester_Criteria_for_Febrile_Infants.class
		    .getSimpleName();
	View rootView ;
	FrameLayout content;
	 TextView txt_recommendation;
	 TextView txt_result;
	 LinearLayout chk_grup1;
	 LinearLayout chk_grup2;
	 CheckBox chk1,chk2,chk3,chk4,chk5,chk6,chk7,chk8,chk9,chk10,chk11,chk12;
	 
	 
	/**
	 * Duration in milliseconds passed to TransitionDrawable.startTransition, so the action bar
	 * cross-fade finishes almost at once.
	 */
	private static final int transitionTime = 20;
	private final Handler handler = new Handler();
	/**
	 * Holds the layered drawable that the transition fades from; onCreate replaces it with the new
	 * background once the transition has started.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as an opaque grey ARGB value for the first layer; onCreate overwrites it with the
	 * teal target before building the second layer.
	 */
	private int currentColor = 0xFF666666;

	
	// Constructor
		public Rochester_Criteria_for_Febrile_Infants() {

		}

		/**
		 * Builds an instance through the no-argument constructor and returns it without setting
		 * any arguments.
		 */
		public static Rochester_Criteria_for_Febrile_Infants newInstance() {
			Rochester_Criteria_for_Febrile_Infants fragment = new Rochester_Criteria_for_Febrile_Infants();

			return fragment;
		}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// mark this calculator's notification as read
	NotificationsInAppDBAdapter _notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(
			this);
	// The adapter is opened before the update and closed straight after; the update writes "1" to
	// the entry keyed "C120".
	_notificationsInAppDBAdapter.Open();
	_notificationsInAppDBAdapter.updateNotificationMenuRead("C120", "1");
	_notificationsInAppDBAdapter.close();

	// action bar background
	ColorDrawable cd = new ColorDrawable(currentColor);
	// The old background stacks the grey colour under actionbar_bottom; in a LayerDrawable later
	// array entries draw on top, so the bottom image stays over the colour.
	Drawable iconDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);

	Drawable[] array = new Drawable[2];
	array[0] = cd;
	array[1] = iconDrawable2;
	oldBackground = new LayerDrawable(array);
	// The colour changes before the second layer pair is built, so only the new background gets
	// the teal.
	currentColor = Color.parseColor("#FF097679");

	
	cd = new ColorDrawable(currentColor);

	iconDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
	array = new Drawable[2];
	array[0] = cd;
	array[1] = iconDrawable2;

	LayerDrawable newBackground = new LayerDrawable(array);

	// newBackground is set and then replaced at once by the transition drawable, which fades from
	// old to new over transitionTime.
	getSupportActionBar().setBackgroundDrawable(newBackground);
	TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
	getSupportActionBar().setBackgroundDrawable(td);
	td.startTransition(transitionTime);
	getSupportActionBar().setDisplayShowTitleEnabled(true);

	getSupportActionBar().setDisplayShowTitleEnabled(true);

	// Keeps the new background as the starting point for any later transition.
	oldBackground = newBackground;
	setBanner("C120I");
	// drawer
	mDrawerLayout.setDrawerListener(mDrawerToggle);
	mDrawerToggle.setDrawerIndicatorEnabled(true);
	// syncState runs after the toggle is attached and its indicator is enabled, so the drawer icon
	// matches the drawer's current open or closed state.
	mDrawerToggle.syncState();
	getSupportActionBar().setTitle("Rochester Criteria for Febrile Infants");
	
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	
	
	
	// Reads the title back from the action bar, so it must come after setTitle or doTask would get
	// a different string.
	doTask(getSupportActionBar().getTitle().toString());

	LayoutInflater inflater = (LayoutInflater) this
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflated with a null parent; the view gets no parent until it is added to the content frame
	// at the end of onCreate.
	rootView = inflater.inflate(R.layout.rochester_criteria, null, false);

	// These two groups are shown or hidden as a pair by calculateFunction.
	chk_grup1=(LinearLayout)rootView.findViewById(R.id.chk_grup1);
	chk_grup2=(LinearLayout)rootView.findViewById(R.id.chk_grup2);
	
	chk1=(CheckBox)rootView.findViewById(R.id.chk1);
	chk2=(CheckBox)rootView.findViewById(R.id.chk2);
	chk3=(CheckBox)rootView.findViewById(R.id.chk3);
	chk4=(CheckBox)rootView.findViewById(R.id.chk4);
	chk5=(CheckBox)rootView.findViewById(R.id.chk5);
	chk6=(CheckBox)rootView.findViewById(R.id.chk6);
	chk7=(CheckBox)rootView.findViewById(R.id.chk7);
	chk8=(CheckBox)rootView.findViewById(R.id.chk8);
	chk9=(CheckBox)rootView.findViewById(R.id.chk9);
	chk10=(CheckBox)rootView.findViewById(R.id.chk10);
	chk11=(CheckBox)rootView.findViewById(R.id.chk11);
	chk12=(CheckBox)rootView.findViewById(R.id.chk12);

	txt_result=(TextView)rootView.findViewById(R.id.txt_result);
	txt_recommendation=(TextView)rootView.findViewById(R.id.txt_recommendation);

	//reference
	RelativeLayout layout_ref=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
	
	// Builds a small HTML page with one citation and sends it, with the calculator name, as string
	// extras to CalcRefrence.
	layout_ref.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String html = "<html><head>"
				     + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" +
				     "</head><body>" ;
			html +=  "<span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
			html += "<li>Dagan R, Powell KR, Hall CB, Menegus MA. Identification of infants unlikely to have serious bacterial infection although hospitalized for suspected sepsis. J Pediatr. 1985;107(6):855-60." +
					"</li>";
			html +="</ul>";
			html += "<br />";
			html +=    "</body></html>"; 
			Intent ref= new Intent(Rochester_Criteria_for_Febrile_Infants.this,CalcRefrence.class);
			ref.putExtra("calcname","Rochester Criteria for Febrile Infants");
			ref.putExtra("reftext",html);
			startActivity(ref);	
		}
	});
	

	// Run once before any listener is attached so that, with every flag false, the groups start
	// hidden and the result reads "Not low risk".
	calculateFunction();
	

	// Every listener below follows the same pattern: mirror isChecked into the numbered flag, then
	// recompute. calculateFunction never reads the checkboxes themselves, so a flag can fall out
	// of step only if a checkbox changes without its listener firing.
	chk1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup1 = true;
			} else {
				checkgrup1 = false;
			}
			calculateFunction();
		}
	});
	chk2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup2 = true;
			} else {
				checkgrup2 = false;
			}
			calculateFunction();
		}
	});
	chk3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup3 = true;
			} else {
				checkgrup3 = false;
			}
			calculateFunction();
		}
	});
	chk4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup4 = true;
			} else {
				checkgrup4 = false;
			}
			calculateFunction();
		}
	});
	chk5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup5 = true;
			} else {
				checkgrup5 = false;
			}
			calculateFunction();
		}
	});
	chk6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup6 = true;
			} else {
				checkgrup6 = false;
			}
			calculateFunction();
		}
	});
	chk7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup7 = true;
			} else {
				checkgrup7 = false;
			}
			calculateFunction();
		}
	});
	chk8.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup8 = true;
			} else {
				checkgrup8 = false;
			}
			calculateFunction();
		}
	});
	chk9.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup9 = true;
			} else {
				checkgrup9 = false;
			}
			calculateFunction();
		}
	});
	chk10.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup10 = true;
			} else {
				checkgrup10 = false;
			}
			calculateFunction();
		}
	});
	chk11.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup11 = true;
			} else {
				checkgrup11 = false;
			}
			calculateFunction();
		}
	});
	
	chk12.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {

			if (isChecked) {
				checkgrup12 = true;
			} else {
				checkgrup12 = false;
			}
			calculateFunction();
		}
	});
	
	
	// The content frame comes from the inherited activity layout; index 0 puts the checklist first
	// among the frame's children.
	content = (FrameLayout) findViewById(R.id.content);
	content.addView(rootView, 0);
}
	/**
	 * One flag per checkbox; the false defaults match the unchecked start, so the first
	 * calculateFunction call gives the not-low-risk result.
	 */
	boolean checkgrup1 = false;
	boolean checkgrup2 = false;
	boolean checkgrup3 = false;
	boolean checkgrup4 = false;
	boolean checkgrup5 = false;
	boolean checkgrup6 = false;
	boolean checkgrup7 = false;
	boolean checkgrup8 = false;
	boolean checkgrup9 = false;
	boolean checkgrup10= false;
	boolean checkgrup11 = false;
	boolean checkgrup12 = false;
/**
 * Recomputes both outputs from the twelve flags each time. For example, with only chk1 and chk2
 * checked, both groups become visible but the result stays "Not low risk", because ten flags are
 * still false.
 */
public void calculateFunction(){
	
	// The groups appear only while both of the first two items are checked; clearing either one
	// hides both groups again.
	if(checkgrup1 && checkgrup2)
	{
	chk_grup1.setVisibility(LinearLayout.VISIBLE);
	chk_grup2.setVisibility(LinearLayout.VISIBLE);}
	else {
		chk_grup1.setVisibility(LinearLayout.GONE);
		chk_grup2.setVisibility(LinearLayout.GONE);
	}
	
	// "Low risk" needs all twelve flags set; any single unchecked item leads to the else branch
	// and the fuller testing advice.
	if(checkgrup1 && checkgrup2 && checkgrup3 && checkgrup4 && checkgrup5 && 
			checkgrup6 && checkgrup7 && checkgrup8 && checkgrup9 && checkgrup10 && checkgrup11 && checkgrup12){
    txt_result.setText("Low risk");
    txt_recommendation.setText("Obtain limited testing (CBC, UA, and blood/urine cultures). Likely safe for discharge home.");
	}
	else
	{
		txt_result.setText("Not low risk");
		txt_recommendation.setText("Perform further testing: CBC, UA, blood/urine cultures, and likely CSF testing.");
	}

}
/**
 * Only defers to the inherited back behaviour.
 */
@Override
public void onBackPressed() {
   super.onBackPressed();	
}
}
