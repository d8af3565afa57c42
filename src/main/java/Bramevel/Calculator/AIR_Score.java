/*
 * Shows an AIR score form for appendicitis risk. Seven radio-button groups each store a point
 * value in an int field, and every click sums the seven fields and rewrites a result TextView with
 * the total and one of three risk bands. onCreate does all setup in a fixed order: it marks an
 * in-app notification entry as read, fades the action bar background from gray to teal, inflates
 * the form, wires the reference row and the nineteen radio buttons, and only then inserts the form
 * into the content frame. The point fields are the only state the listeners share, and they are
 * not saved across recreation, so onRestoreInstanceState rebuilds them from the restored button
 * states. The reference row hands a small HTML page to another activity through intent extras.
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
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Inherits from MainActivity, which provides menuSearch, setBanner and doTask, since none of them
 * is declared in this class.
 */
public class AIR_Score extends MainActivity{

	public static final String TAG = "AIR_Score";
	/**
	 * Frame from the activity's own layout that receives the inflated form as the last step of
	 * onCreate.
	 */
	FrameLayout content;
	/**
	 * Inflated form. The radio buttons, the result text and the reference row are all looked up
	 * inside it rather than through the activity, because it is not attached to the window until
	 * the end of onCreate.
	 */
	View rootView;
	
	/**
	 * Returns a new instance whose point fields are all 0; no arguments are passed or stored.
	 */
	public static AIR_Score newInstance(){
		return new AIR_Score();
	}
	
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the activity; the drawable callback uses it to time frames.
	 */
	private final Handler handler = new Handler();
	/**
	 * Layer the action bar fade starts from; onCreate replaces it with the teal layer once the
	 * fade has begun.
	 */
	private Drawable oldBackground = null;
	/**
	 * Opaque ARGB color for the action bar's color layer; it starts as gray and onCreate switches
	 * it to teal.
	 */
	private int currentColor = 0xFF666666;
	
	/**
	 * Points per criterion, written only by the radio listeners and summed on every click. The
	 * listener values give Vomting, RIF and Temp 0 or 1, RT 0 to 3, and PL, WBCC and CRPL 0 to 2,
	 * so the total always lies between 0 and 12. All fields start at 0, which matches the first
	 * result text.
	 */
	int Vomting = 0;
	int RIF = 0;
	int RT = 0;
	int Temp = 0;
	int PL = 0;
	int WBCC = 0;
	int CRPL = 0;
	
	/**
	 * Callback for an animated drawable: an invalidation reapplies the drawable as the action bar
	 * background so the bar redraws, and frame scheduling is handed to the handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// A drawable's when value is an uptime-based time, which is the clock postAtTime
			// expects, so no conversion is needed.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			// Drops every pending post of that runnable, whatever time it was scheduled for.
			handler.removeCallbacks(what);
		}
	};
	
	/**
	 * Sets up the screen in sequence. It relies on super.onCreate for the action bar and for the
	 * layout that contains the content frame, and it adds the form to that frame only after every
	 * listener is attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//db code to in-app notifications
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		// The adapter is opened, given this calculator's key and flag, then closed before any view
		// work, so no database handle is held for the life of the screen.
		db.Open();
		db.updateNotificationMenuRead("C93", "1");
		db.close();
		
		// The starting layer pairs the gray currentColor with the action bar image, so the fade
		// begins from a gray bar.
		ColorDrawable newColor = new ColorDrawable(currentColor);
	        Drawable imageActionBarBackground = getResources().getDrawable(R.drawable.actionbar_bottom); 

	        // LayerDrawable draws index 0 first, so the image is painted over the solid color in
	        // both layers.
	        oldBackground = new LayerDrawable(new Drawable[] {newColor, imageActionBarBackground});
	        
	        currentColor = Color.parseColor("#FF097679");
	        newColor = new ColorDrawable(currentColor);
	        // getDrawable is called again so the new layer gets its own image drawable object
	        // instead of the one already placed inside oldBackground.
	        imageActionBarBackground = getResources().getDrawable(R.drawable.actionbar_bottom); 
	        
	        LayerDrawable newBackground = new LayerDrawable(new Drawable[] {newColor, imageActionBarBackground});
	        getSupportActionBar().setBackgroundDrawable(newBackground);

	        // TransitionDrawable first shows its first layer and cross-fades to the second;
	        // startTransition(20) runs the fade over 20 milliseconds and takes the place of the
	        // plain newBackground set just before.
	        TransitionDrawable mTransitionDrawable = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
	        getSupportActionBar().setBackgroundDrawable(mTransitionDrawable);
	        mTransitionDrawable.startTransition(20);
	        getSupportActionBar().setDisplayShowTitleEnabled(true);
	        getSupportActionBar().setDisplayShowTitleEnabled(true);
	        // Keeps the teal layer as the starting point for any later transition.
	        oldBackground = newBackground;
	        setBanner("C93I");        
			
		// The title set here is read back for doTask and is the same text the reference row sends
		// as calcname.
		getSupportActionBar().setTitle("Appendicitis Inflammatory Response (AIR) Score");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());
		
		// Inflating with a null parent and attachToRoot false returns the form detached; addView
		// at the end of onCreate then gives it the frame's default layout params.
		LayoutInflater inflater=(LayoutInflater)AIR_Score.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.air_score, null,false);
		doTask(getSupportActionBar().getTitle().toString());
		
		// Final because every listener below captures it to write the result.
		final TextView Result = (TextView) rootView.findViewById(R.id.airscorerslt_txtvw);
		
		// Each button is fetched from rootView; an id that is missing from the layout would return
		// null and throw when its listener is set below.
		RadioButton Vmting_no = (RadioButton) rootView.findViewById(R.id.airscrrg_vmtng_no);
		RadioButton Vmting_yes = (RadioButton) rootView.findViewById(R.id.airscrrg_vmtng_yes);
		
		RadioButton rif_no = (RadioButton) rootView.findViewById(R.id.airscrrg_rif_no);
		RadioButton rif_yes = (RadioButton) rootView.findViewById(R.id.airscrrg_rif_yes);
		
		RadioButton rt_none = (RadioButton) rootView.findViewById(R.id.airscrrg_rt_none);
		RadioButton rt_light = (RadioButton) rootView.findViewById(R.id.airscrrg_rt_light);
		RadioButton rt_medium = (RadioButton) rootView.findViewById(R.id.airscrrg_rt_medium);
		RadioButton rt_strong = (RadioButton) rootView.findViewById(R.id.airscrrg_rt_strong);
		
		RadioButton temp_no = (RadioButton) rootView.findViewById(R.id.airscrrg_temp_no);
		RadioButton temp_yes = (RadioButton) rootView.findViewById(R.id.airscrrg_temp_yes);
		
		RadioButton PL1 = (RadioButton) rootView.findViewById(R.id.airscrrg_pl_opt1);
		RadioButton PL2 = (RadioButton) rootView.findViewById(R.id.airscrrg_pl_opt2);
		RadioButton PL3 = (RadioButton) rootView.findViewById(R.id.airscrrg_pl_opt3);
		
		RadioButton wbcc1 = (RadioButton) rootView.findViewById(R.id.airscrrg_wbcc_opt1);
		RadioButton wbcc2 = (RadioButton) rootView.findViewById(R.id.airscrrg_wbcc_opt2);
		RadioButton wbcc3 = (RadioButton) rootView.findViewById(R.id.airscrrg_wbcc_opt3);
		
		RadioButton crpl1 = (RadioButton) rootView.findViewById(R.id.airscrrg_crpl_opt1);
		RadioButton crpl2 = (RadioButton) rootView.findViewById(R.id.airscrrg_crpl_opt2);
		RadioButton crpl3 = (RadioButton) rootView.findViewById(R.id.airscrrg_crpl_opt3);
		
		RelativeLayout reference_lnly = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		
		// On each tap, builds a static HTML page holding the citation and starts CalcRefrence with
		// the calculator name under calcname and the page under reftext.
		reference_lnly.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String formatedhtml="";
						/*************************** To Reference ***************************/
						
						formatedhtml="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head>";
						formatedhtml+="<body>";
						
						formatedhtml+="<span style='font-size:15px;font-weight:bold;'>Reference</span>";
						formatedhtml+="<br />";
						formatedhtml+="<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
						formatedhtml+="<li>Andersson M, Andersson RE. The appendicitis inflammatory response score: a tool for the diagnosis of acute appendicitis that outperforms the Alvarado score. World J Surg. 2008;32(8):1843-9.</li>";
						formatedhtml+="</ul>";
						formatedhtml+="<br />";
						/*********************************************************************/
						
						formatedhtml+="</body></html>";
						// Both extras are plain strings, so the receiving activity reads them by
						// these exact keys.
						Intent intent = new Intent(AIR_Score.this, CalcRefrence.class);
						intent.putExtra("calcname", "Appendicitis Inflammatory Response (AIR) Score");
						intent.putExtra("reftext", formatedhtml);
						startActivity(intent);
						
					}
				});
		// Runs before any click while every field is still 0, so the form opens showing 0 points.
		Result.setText(" Result :\n AIR Score: "+(Vomting+RIF+RT+Temp+PL+WBCC+CRPL)+" Points.\n");
		// The low-risk text is appended directly, because a total of 0 needs no band check.
		Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
		
		// Every radio listener follows the same steps: store the option's points in its field, sum
		// all seven fields, overwrite the result with the total, then append one band's text. The
		// first setText replaces the old text, so band lines never pile up across clicks. Example:
		// vomiting yes 1, RT medium 2, PL3 2 and wbcc2 1 give 1+2+2+1 = 6, which falls in 5 to 8
		// and shows the indeterminate band.
		Vmting_no.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.Vomting = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						// The bands cover 0 to 4, 5 to 8 and 9 to 12. Since the listener values
						// cannot sum past 12 or below 0, exactly one branch appends text on every
						// click.
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// Yes stores 1 point; clicking no afterwards sets the field back to 0, so vomiting is
		// never counted twice.
		Vmting_yes.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.Vomting = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// RIF works like vomiting, with 0 for no and 1 for yes. Because the field is assigned
		// rather than incremented, tapping the same button again leaves the total unchanged.
		rif_no.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RIF = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		rif_yes.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RIF = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// The four RT buttons map none, light, medium and strong to 0, 1, 2 and 3. This is the
		// only criterion that can reach 3 points.
		rt_none.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RT = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// Moving from strong to light replaces 3 with 1, so the total drops by 2 rather than
		// growing.
		rt_light.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RT = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		rt_medium.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RT = 2;

						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// Strong stores 3. With every other criterion at its maximum the total is 1+1+3+1+2+2+2 =
		// 12, the top of the high-risk band.
		rt_strong.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.RT = 3;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// Temp is a yes/no criterion worth 0 or 1, handled like vomiting and RIF.
		temp_no.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.Temp = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		temp_yes.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.Temp = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// The PL options score 0, 1 and 2 in button order.
		PL1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.PL = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		PL2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.PL = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// The third PL option stores 2. Together with RT strong 3, WBCC third 2 and CRPL third 2
		// it gives 9, the lowest high-risk total.
		PL3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.PL = 2;

						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// The WBCC options score 0, 1 and 2 in button order. For example, choosing only wbcc3 and
		// crpl3 gives 2+2 = 4, which is still low risk.
		wbcc1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.WBCC = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		wbcc2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.WBCC = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		wbcc3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.WBCC = 2;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// The CRPL options score 0, 1 and 2 in button order, like PL and WBCC.
		crpl1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.CRPL = 0;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		crpl2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.CRPL = 1;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});
		
		// Example: crpl3 with RT strong and Temp yes gives 2+3+1 = 6, indeterminate. Adding RIF
		// yes and vomiting yes brings it to 8, the top of that band, and one more point moves it
		// into high risk.
		crpl3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AIR_Score.this.CRPL = 2;
						
						int score = AIR_Score.this.Vomting+AIR_Score.this.RIF+AIR_Score.this.RT+AIR_Score.this.Temp+AIR_Score.this.PL+AIR_Score.this.WBCC+AIR_Score.this.CRPL;
						
						Result.setText(" Result :\n AIR Score: "+score+" Points.\n");
						if(score>=0 && score<=4)
						{
							Result.setText(Result.getText().toString()+"\n Low risk. Outpatient follow-up (if unaltered general condition.");
						}
						else if(score>=5 && score<=8)
						{
							Result.setText(Result.getText().toString()+"\n Indeterminate risk. In-hospital active observation with serial re-exams, imaging, or diagnostic laparoscopy, according to local practice.");
						}
						else if(score>=9 && score<=12)
						{
							Result.setText(Result.getText().toString()+"\n High risk. Surgical exploration recommended.");
						}
					}
				});		
				
				
	        // This findViewById searches the activity's own layout, not rootView. Index 0 puts the
	        // form ahead of any children the frame already holds, so those children draw above it.
	        content = (FrameLayout)findViewById(R.id.content);
	        content.addView(rootView,0);
	}

	/**
	 * On recreation this runs after onCreate. The new instance's fields are back at 0 while the
	 * buttons regain their checked state from the saved view hierarchy, so without this step the
	 * result would show 0 points next to visible selections.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Buttons restored as checked are clicked again so the points and the result follow them.
		clickChecked(R.id.airscrrg_vmtng_no, R.id.airscrrg_vmtng_yes, R.id.airscrrg_rif_no, R.id.airscrrg_rif_yes, R.id.airscrrg_rt_none, R.id.airscrrg_rt_light, R.id.airscrrg_rt_medium, R.id.airscrrg_rt_strong, R.id.airscrrg_temp_no, R.id.airscrrg_temp_yes, R.id.airscrrg_pl_opt1, R.id.airscrrg_pl_opt2, R.id.airscrrg_pl_opt3, R.id.airscrrg_wbcc_opt1, R.id.airscrrg_wbcc_opt2, R.id.airscrrg_wbcc_opt3, R.id.airscrrg_crpl_opt1, R.id.airscrrg_crpl_opt2, R.id.airscrrg_crpl_opt3);
	}

	/**
	 * Hides the search item when the screen was opened with frmsrch set to y. It returns true
	 * regardless of what the super call returned, so the menu is always shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean val=super.onCreateOptionsMenu(menu);
		
		// getExtras is null when the launching intent carried no extras, so the lookup is guarded.
		Bundle bndl=getIntent().getExtras();
		if(bndl!=null)
		{
			String frmsrch=bndl.getString("frmsrch");
			// Any value other than y, or no value at all, leaves the search item as the super call
			// left it.
			if(frmsrch!=null && frmsrch.equals("y"))
			{
				menuSearch.setVisible(false);
			}
		}
		
		return true;
	} 
		/**
		 * Returns true whenever the connectivity service reports an active network entry; a null
		 * from getActiveNetworkInfo means there is no default network.
		 */
		private boolean isNetworkAvailable() {
			ConnectivityManager connectivityManager 
			= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			return activeNetworkInfo != null;
		}
	
	/**
	 * Passes straight to the superclass, so back behaves exactly as it does in MainActivity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
