/*
 * Inflates a yes/no radio-group form into the activity's content frame, fades the action bar to a
 * new colour, and shows a score, a transplant recommendation and an optional prognosis note. Each
 * wired radio-group listener reads the label of the selected button and sets a boolean flag and
 * its matching 0/1 int. It then calls calculateFunction, which derives the score and both messages
 * from those fields alone. onCreate must finish attaching rootView to the content frame before any
 * listener runs, because each listener looks up the checked button through the activity.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Kings_College_Criteria_Acetaminophen_Toxicity extends MainActivity {
	/**
	 * Simple class name, usable as a log tag.
	 */
	public static final String TAG = Kings_College_Criteria_Acetaminophen_Toxicity.class.getSimpleName();
	View rootView;
	/**
	 * Main-thread handler that drawableCallback uses to post and cancel runnables.
	 */
	private final Handler handler = new Handler();
	/**
	 * Background being faded out; set to the starting layer, then to the new layer.
	 */
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	FrameLayout content;
	/**
	 * Creates an instance with the no-argument constructor and sets nothing on it.
	 */
	public static Kings_College_Criteria_Acetaminophen_Toxicity newInstance() {
		Kings_College_Criteria_Acetaminophen_Toxicity fragment = new Kings_College_Criteria_Acetaminophen_Toxicity();


		return fragment;
	}
	/**
	 * Yes/no groups; each selection is read back through the label of its checked button.
	 */
	RadioGroup rdgrup_ph,rdgrup_inr,rdgrup_creatinine,rdgrup_hepatic_encephalopathy,rdgrup_lactate,rdgrup_phosphate;
	/**
	 * txt_score shows the yes count for rad1 to rad4, txt_first the recommendation, and txt_second
	 * the optional lactate/phosphate note.
	 */
	TextView txt_score,txt_first,txt_second;
	/**
	 * Each flag is true when its group's selected label reads yes; calculateFunction tests them
	 * all for any yes, and pH on its own.
	 */
	boolean ph_value=false;
	boolean inr_value=false;
	boolean creatinine_value=false;
	boolean hepatic_value=false;
	boolean lactate_value=false;
	boolean phosphate_value=false;


	/**
	 * 0/1 twins of the flags: rad1 to rad4 pair with pH, INR, creatinine and encephalopathy in the
	 * listeners; rad5 and rad6 are read only as a pair.
	 */
	int rad1=0;
	int rad2=0;
	int rad3=0;
	int rad4=0;
	int rad5=0;
	int rad6=0;



	/**
	 * Same fixed order as the other calculator: action bar, inflation, lookups, first result,
	 * listeners, then insertion into the content frame.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the notification adapter, passes this calculator's key with "1" to
		// updateNotificationMenuRead, and closes it straight after.
		NotificationsInAppDBAdapter mPlannerDB=new NotificationsInAppDBAdapter(Kings_College_Criteria_Acetaminophen_Toxicity.this);
		mPlannerDB.Open();
		mPlannerDB.updateNotificationMenuRead("C144", "1");
		mPlannerDB.close();
		getSupportActionBar().setTitle("Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Passes the title set just above to doTask, so setTitle must come first.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated detached, so lookups go through rootView until addView at the end.
		rootView = inflater.inflate(
				R.layout.kings_college_criteria_acetaminophen_toxicity, null, false);
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable drawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				drawable });



		// From here on currentColor holds the target colour for the new layer.
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		final Drawable drawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				colorDrawable1, drawable1 });
		getSupportActionBar().setBackgroundDrawable(layerDrawable);

		// Cross-fades over 20 ms from the starting layer to the new one, replacing the layer set
		// just above.
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);


		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// The new layer becomes the starting point for any later transition.
		oldBackground = layerDrawable;

		setBanner("C144I");
		RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// Builds a small HTML page with a one-item reference list and sends it, with the
		// calculator name, as the "calcname" and "reftext" extras.
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StringBuilder sb=new StringBuilder();
				// The viewport meta fixes the page at device width with zooming disabled.
				sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>");

				sb.append("<span style='font-size:15px;font-weight:bold;'>Reference</span><br />");
				sb.append("<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>");
				sb.append("<li>O'Grady J, Alexander G, Hayllar K, Williams R (1989). Early indicators of prognosis in fulminant hepatic failure. Gastroenterology 97 (2): 439–45</li>");
				sb.append("</ul>");
				sb.append("<br />");
				String calcref=sb.toString();
				Intent referenceint=new Intent(Kings_College_Criteria_Acetaminophen_Toxicity.this,CalcRefrence.class);
				referenceint.putExtra("calcname", "Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant");
				referenceint.putExtra("reftext", calcref);
				startActivity(referenceint);

			}
		});
		rdgrup_ph=(RadioGroup)rootView.findViewById(R.id.rdgrup_ph);
		rdgrup_inr=(RadioGroup)rootView.findViewById(R.id.rdgrup_inr);
		rdgrup_creatinine=(RadioGroup)rootView.findViewById(R.id.rdgrup_creatinine);
		rdgrup_hepatic_encephalopathy=(RadioGroup)rootView.findViewById(R.id.rdgrup_hepatic_encephalopathy);
		txt_score=(TextView)rootView.findViewById(R.id.txt_score);
		txt_first=(TextView)rootView.findViewById(R.id.txt_first);
		txt_second=(TextView)rootView.findViewById(R.id.txt_second);
		// Runs before the listeners exist: with every flag false the score is 0, txt_first says
		// the criteria are not met, and txt_second is hidden.
		calculateFunction();
		// Listeners fire only on user changes after onCreate, when rootView is already in the
		// content frame, so the activity-level findViewById can reach the checked button.
		rdgrup_ph.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int selectedId = rdgrup_ph.getCheckedRadioButtonId();
				RadioButton autoCheckBox = (RadioButton)findViewById(selectedId);

				String text=autoCheckBox.getText().toString();

				// Labels are compared after lowercasing and trimming; any label other than yes or
				// no leaves both fields unchanged.
				if(text.toLowerCase().trim().equals("no")){
					ph_value=false;
					rad1=0;
				}else if(text.toLowerCase().trim().equals("yes")){
					ph_value=true;
					rad1=1;
				}

				calculateFunction();

			}
		} );

		// The INR, creatinine and encephalopathy listeners repeat the pH pattern, each for its own
		// flag and int.
		rdgrup_inr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int selectedId = rdgrup_inr.getCheckedRadioButtonId();
				RadioButton autoCheckBox = (RadioButton)findViewById(selectedId);
				String text=autoCheckBox.getText().toString();
				if(text.toLowerCase().trim().equals("no")){
					inr_value=false;
					rad2=0;
				}else if(text.toLowerCase().trim().equals("yes")){
					inr_value=true;
					rad2=1;
				}

				calculateFunction();

			}
		} );
		rdgrup_creatinine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int selectedId = rdgrup_creatinine.getCheckedRadioButtonId();
				RadioButton autoCheckBox = (RadioButton)findViewById(selectedId);
				String text=autoCheckBox.getText().toString();
				if(text.toLowerCase().trim().equals("no")){
					creatinine_value=false;
					rad3=0;
				}else if(text.toLowerCase().trim().equals("yes")){
					creatinine_value=true;
					rad3=1;
				}

				calculateFunction();

			}
		} );
		rdgrup_hepatic_encephalopathy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int selectedId = rdgrup_hepatic_encephalopathy.getCheckedRadioButtonId();
				RadioButton autoCheckBox = (RadioButton)findViewById(selectedId);
				String text=autoCheckBox.getText().toString();
				if(text.toLowerCase().trim().equals("no")){
					hepatic_value=false;
					rad4=0;
				}else if(text.toLowerCase().trim().equals("yes")){
					hepatic_value=true;
					rad4=1;
				}

				calculateFunction();

			}
		} );

		// Found in the activity's hierarchy; index 0 puts the form beneath existing children.
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);

	}

	/**
	 * Routes drawable invalidation to the action bar background, and posts or cancels animation
	 * runnables on handler.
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



	/**
	 * The score is rad1 to rad4 summed, from 0 to 4. With no flag true, the not-met text shows and
	 * the note is hidden. Otherwise a pH yes alone gives the transfer-and-list message; without
	 * it, inr_total picks the message. For example, pH no with INR, creatinine and encephalopathy
	 * all yes gives score 3, inr_total 3 and the 24-hour message.
	 */
	public void calculateFunction(){

		int total,inr_total,rad5_rad6_total;

		total=rad1+rad2+rad3+rad4;
		inr_total=rad2+rad3+rad4;
		// rad5_rad6_total picks the note in every branch: 0 hides it, 1 shows the single note
		// chosen by lactate_value, and 2 shows the combined note.
		rad5_rad6_total=rad5+rad6;
		txt_score.setText("Result : "+total);

		// lactate_value and phosphate_value are part of this test, so either one alone reaches the
		// inner branches, with inr_total at 0.
		if(ph_value||inr_value||creatinine_value||hepatic_value||lactate_value||phosphate_value){
			if(ph_value){
				txt_first.setText("Transfer to transplant center and list for transplant.");

				if(rad5_rad6_total==0){
					txt_second.setVisibility(View.GONE);
				}else if(rad5_rad6_total==1){
					txt_second.setVisibility(View.VISIBLE);
					if(lactate_value){
						txt_second.setText("While not part of the King's Criteria, hyperlactatemia is a strong predictor of poor prognosis for survival without transplantation.");
					}else{
						txt_second.setText("While not part of the King's Criteria, hyperphosphatemia is a strong predictor of poor prognosis for survival without transplantation.");
					}
				}else if(rad5_rad6_total==2){
					txt_second.setVisibility(View.VISIBLE);
					txt_second.setText("While not part of the King's Criteria, hyperlactatemia and hyperphosphatemia are strong predictors of poor prognosis for survival without transplantation.");
				}
			}else {

				// inr_total counts yes answers among INR, creatinine and encephalopathy, so the
				// else branch is reached only when all three are 1.
				if(inr_total==1||inr_total==2||inr_total==0){
					txt_first.setText("Does not meet transplant or referral criteria.");

					if(rad5_rad6_total==0){
						txt_second.setVisibility(View.GONE);
					}else if(rad5_rad6_total==1){
						txt_second.setVisibility(View.VISIBLE);
						if(lactate_value){
							txt_second.setText("While not part of the King's Criteria, hyperlactatemia is a strong predictor of poor prognosis for survival without transplantation.");
						}else{
							txt_second.setText("While not part of the King's Criteria, hyperphosphatemia is a strong predictor of poor prognosis for survival without transplantation.");
						}
					}else if(rad5_rad6_total==2){
						txt_second.setVisibility(View.VISIBLE);
						txt_second.setText("While not part of the King's Criteria, hyperlactatemia and hyperphosphatemia are strong predictors of poor prognosis for survival without transplantation.");
					}
				}else{
					txt_first.setText("Transfer to transplant center and list for transplant if INR, Creatinine, and Encephalopathy indicators all present in a 24 hour period.");

					if(rad5_rad6_total==0){
						txt_second.setVisibility(View.GONE);
					}else if(rad5_rad6_total==1){
						txt_second.setVisibility(View.VISIBLE);
						if(lactate_value){
							txt_second.setText("While not part of the King's Criteria, hyperlactatemia is a strong predictor of poor prognosis for survival without transplantation.");
						}else{
							txt_second.setText("While not part of the King's Criteria, hyperphosphatemia is a strong predictor of poor prognosis for survival without transplantation.");
						}
					}else if(rad5_rad6_total==2){
						txt_second.setVisibility(View.VISIBLE);
						txt_second.setText("While not part of the King's Criteria, hyperlactatemia and hyperphosphatemia are strong predictors of poor prognosis for survival without transplantation.");
					}
				}
			}
		}else{
			txt_first.setText("Does not meet transplant or referral criteria.");
			txt_second.setVisibility(View.GONE);
		}
	}
	/**
	 * Defers to the default back behaviour.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	
}
