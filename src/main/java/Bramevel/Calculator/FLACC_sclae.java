/*
 * Runs the FLACC pain scale screen: onCreate inflates the scale layout into the content frame
 * inherited from MainActivity, crossfades the action bar from one color layer to another, and
 * wires a reference link, five three-option radio groups and a reset button. Each group's listener
 * turns its checked option into a score of 0, 1 or 2 in a shared field. The total is worked out
 * only in the consolidation group's listener. The other four groups reach it through
 * refreshResult, which re-checks the chosen consolidation option so that listener runs again. The
 * total picks a caption and one of six images, and reset clears the groups, zeroes the scores and
 * hides the result.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Relies on MainActivity for the content frame, setBanner, doTask and menuSearch; onCreate expects
 * the layout set up by super.onCreate to contain R.id.content, or the addView call below fails on
 * a null frame.
 */
public class FLACC_sclae extends MainActivity {
	
	public static FLACC_sclae newInstance() {
		
		FLACC_sclae instance = new FLACC_sclae();
		
		return instance;
	}

	public static final String TAG = "PNFS";
	/**
	 * content is the host frame from the inherited layout; rootView is the inflated scale screen,
	 * and every listener looks up its result views through rootView each time it runs instead of
	 * keeping references.
	 */
	FrameLayout content;
	View rootView;
	/**
	 * Created when the activity object is constructed, so it is bound to the main thread;
	 * drawableCallback posts and removes drawable animation steps on it.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the layered drawable currently treated as the action bar's starting background; it is
	 * rebuilt in onCreate and then moved to the new layers once the transition starts.
	 */
	private Drawable oldBackground = null;

	/**
	 * Color of the first layer built in onCreate; it is overwritten with the new color as soon as
	 * the old layer exists, so it then describes the current background.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Per-item scores shared by the five listeners and reset; Java starts them at 0, and each
	 * holds 0, 1 or 2 once its group has had an option checked.
	 */
	int face,leg,act,cry,con;

	/**
	 * If set as a drawable's callback, each invalidation re-sets that drawable as the action bar
	 * background, and scheduled animation frames run on handler at the given uptime or are removed
	 * from it.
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

@Override
protected void onCreate(Bundle savedInstanceState) {
	// super.onCreate must run first so the inherited layout and the support action bar exist
	// before the title, content frame and background are touched below.
	super.onCreate(savedInstanceState);
    getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.FLACC_Sclae)));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	// Inflated with no parent and attachToRoot false, so it is attached by hand to the content
	// frame next; index 0 makes it the frame's first child, drawn beneath any others.
	rootView = inflater.inflate(R.layout.flacc_scale, null, false);
	
	content = (FrameLayout)findViewById(R.id.content);
	content.addView(rootView, 0);

	//previous actionbar
	ColorDrawable oldColor = new ColorDrawable(currentColor);
	Drawable oldImage = getResources().getDrawable(R.drawable.actionbar_bottom);
	// LayerDrawable draws index 0 first, so the plain color fills the bar and the actionbar_bottom
	// drawable is drawn over it; the new layers below use the same order.
	oldBackground = new LayerDrawable(new Drawable[] { oldColor, oldImage });
	
	currentColor = Color.parseColor("#FF097679");
	ColorDrawable newColor = new ColorDrawable(currentColor);
	Drawable newImage = getResources().getDrawable(R.drawable.actionbar_bottom);
	LayerDrawable newLayers = new LayerDrawable(new Drawable[] { newColor, newImage });
	getSupportActionBar().setBackgroundDrawable(newLayers);
	
	// Create the TransitionDrawable
    TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newLayers });
    // Replaces the plain new layers set just above; the TransitionDrawable first shows its first
    // layer, the old background, and the startTransition call that follows crossfades to the new
    // layers over 20 milliseconds.
    getSupportActionBar().setBackgroundDrawable(td);
    
    // Start the transition
    td.startTransition(20);
    
    // Show the title
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    
    // From here on the new layers count as the current background, matching currentColor.
    oldBackground = newLayers;
    this.setBanner("C73I");
    
// The title was set from a string resource at the top of onCreate, so getTitle is not null when it
// is turned into a String here.
doTask(getSupportActionBar().getTitle().toString());
final RelativeLayout lay_ref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
// Tapping the reference row builds an HTML page and opens it in CalcRefrence; nothing is computed
// from the scores.
lay_ref.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
	// The string opens html and body but closes neither; the lines below append a line break and
	// the closing tags before the page is sent.
	String reference = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>From Merkel, S. I., Voepel-Lewis, T., Shayevitz, J. R., & Malviya, S. (1997). The FLACC: A behavioral scale for scoring postoperative pain in young children. Pediatric Nursing,23(3), 293\u2013297.</li></ul>";
	String htmlText1 = reference;
	String htmlText2 = "<br />"; 
	// The finished page is the reference block, then "<br />", then "</body></html>".
	String fullContent = htmlText1 + htmlText2;
	fullContent += "</body></html>";
	
	// The page and a display name travel as String extras under the keys "calcname" and "reftext".
	Intent ref = new Intent(FLACC_sclae.this,CalcRefrence.class);
	ref.putExtra("calcname", "FLACC Pain Scale");
	ref.putExtra("reftext", fullContent);
	startActivity(ref);
}});

final RadioGroup grp_face = (RadioGroup) rootView.findViewById(R.id.r_face_grp);
final RadioButton face_opt1 = (RadioButton) rootView.findViewById(R.id.flacc_face_opt_r1);
final RadioButton face_opt2 = (RadioButton) rootView.findViewById(R.id.flacc_face_opt_r2);
final RadioButton face_opt3 = (RadioButton) rootView.findViewById(R.id.flacc_face_opt_r3);
final RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.flacc_face);
final RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(R.id.flacc_leg);

// The checkedId argument is ignored and the three buttons are polled instead; when a clearCheck
// leaves none checked, no branch runs and face keeps its previous value. refreshResult then only
// updates the total if a consolidation option is already checked.
grp_face.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(face_opt1.isChecked()){
			face = 0;
		}else if(face_opt2.isChecked()){
			face = 1;
		}else if(face_opt3.isChecked()){
			face = 2;
		}
		refreshResult();
		
	}
});

//leg

final RadioGroup grp_leg = (RadioGroup) rootView.findViewById(R.id.r_legs_grp);
final RadioButton face_leg1 = (RadioButton) rootView.findViewById(R.id.flacc_legs_opt_r1);
final RadioButton face_leg2 = (RadioButton) rootView.findViewById(R.id.flacc_legs_opt_r2);
final RadioButton face_leg3 = (RadioButton) rootView.findViewById(R.id.flacc_legs_opt_r3);
final RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(R.id.flacc_act);

// Same pattern as the face group: polls its three buttons, stores 0 to 2 in leg, then asks
// refreshResult to recompute.
grp_leg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(face_leg1.isChecked()){
			leg = 0;
		}else if(face_leg2.isChecked()){
			leg = 1;
		}else if(face_leg3.isChecked()){
			leg = 2;
		}
		refreshResult();
		
	}
});

//Activity
final RadioGroup grp_act = (RadioGroup) rootView.findViewById(R.id.r_act_grp);
final RadioButton face_act1 = (RadioButton) rootView.findViewById(R.id.flacc_act_opt_r1);
final RadioButton face_act2 = (RadioButton) rootView.findViewById(R.id.flacc_act_opt_r2);
final RadioButton face_act3 = (RadioButton) rootView.findViewById(R.id.flacc_act_opt_r3);
final RelativeLayout layout3 = (RelativeLayout) rootView.findViewById(R.id.flacc_cry);

// Same pattern again, storing the activity item's score in act.
grp_act.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(face_act1.isChecked()){
		act = 0;
		}else if(face_act2.isChecked()){
		act = 1;
		}else if(face_act3.isChecked()){
		act = 2;
		}
		refreshResult();
		
	}
});

//cry

final RadioGroup grp_cry = (RadioGroup) rootView.findViewById(R.id.r_cry_grp);
final RadioButton face_cry1 = (RadioButton) rootView.findViewById(R.id.flacc_cry_opt_r1);
final RadioButton face_cry2 = (RadioButton) rootView.findViewById(R.id.flacc_cry_opt_r2);
final RadioButton face_cry3 = (RadioButton) rootView.findViewById(R.id.flacc_cry_opt_r3);
final RelativeLayout layout4 = (RelativeLayout) rootView.findViewById(R.id.flacc_con);

// Same pattern again, storing the cry item's score in cry.
grp_cry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(face_cry1.isChecked()){
			cry = 0;
		}else if(face_cry2.isChecked()){
			cry = 1;
		}else if(face_cry3.isChecked()){
			cry = 2;
		}
		refreshResult();
		
	}
});
//con

final RadioGroup grp_con = (RadioGroup) rootView.findViewById(R.id.r_con_grp);
final RadioButton face_con1 = (RadioButton) rootView.findViewById(R.id.flacc_con_opt_r1);
final RadioButton face_con2 = (RadioButton) rootView.findViewById(R.id.flacc_con_opt_r2);
final RadioButton face_con3 = (RadioButton) rootView.findViewById(R.id.flacc_con_opt_r3);
final RelativeLayout layout_result = (RelativeLayout) rootView.findViewById(R.id.flacc_result_layout);

// The only place the total is calculated and the result layout made visible; each of its three
// branches sets con to 0, 1 or 2, sums the five scores and then picks the caption and image. It
// runs directly when a consolidation option is tapped, and indirectly whenever refreshResult
// re-checks the chosen option after another group changes.
grp_con.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(face_con1.isChecked()){
			layout_result.setVisibility(View.VISIBLE);
			con = 0;
			TextView result = (TextView) rootView.findViewById(R.id.flacc_result);
			// The total is worked out only here, each time a consolidation option is checked. Each of the
			// five scores is 0 to 2, so res runs from 0 to 10; for example face 2, leg 1, act 0,
			// cry 1, con 2 gives 6. A score whose group was never touched still holds its last
			// value, or 0 when the screen is new.
			int res = face + leg + act + cry + con;
			result.setText(Integer.toString(res));
			
			//imageview & text
			TextView img_text = (TextView) rootView.findViewById(R.id.flacc_img_text);
			ImageView flacc_img1 = (ImageView) rootView.findViewById(R.id.flacc_img1);
			ImageView flacc_img2 = (ImageView) rootView.findViewById(R.id.flacc_img2);
			ImageView flacc_img3 = (ImageView) rootView.findViewById(R.id.flacc_img3);
			ImageView flacc_img4 = (ImageView) rootView.findViewById(R.id.flacc_img4);
			ImageView flacc_img5 = (ImageView) rootView.findViewById(R.id.flacc_img5);
			ImageView flacc_img6 = (ImageView) rootView.findViewById(R.id.flacc_img6);
			
			// Totals map in pairs to the six images: 0–1 image 1, 2–3 image 2, 4–5 image 3, 6–7
			// image 4, 8–9 image 5, and 10 alone image 6. For example face 1, leg 1, act 0, cry 1
			// with con 1 gives 4, so the Hurts_Little_More text and image 3 show while the other
			// five images are set to GONE.
			if(res == 0){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 1){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 2){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 3){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 4){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 5){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 6){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 7){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 8){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 9){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 10){
				img_text.setText(getResources().getString(R.string.Hurts_Worst));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.VISIBLE);
			}
			
		}else if(face_con2.isChecked()){
			layout_result.setVisibility(View.VISIBLE);
			con = 1;
			TextView result = (TextView) rootView.findViewById(R.id.flacc_result);
			int res = face + leg + act + cry + con;
			result.setText(Integer.toString(res));
			
			//imageview & text
			TextView img_text = (TextView) rootView.findViewById(R.id.flacc_img_text);
			ImageView flacc_img1 = (ImageView) rootView.findViewById(R.id.flacc_img1);
			ImageView flacc_img2 = (ImageView) rootView.findViewById(R.id.flacc_img2);
			ImageView flacc_img3 = (ImageView) rootView.findViewById(R.id.flacc_img3);
			ImageView flacc_img4 = (ImageView) rootView.findViewById(R.id.flacc_img4);
			ImageView flacc_img5 = (ImageView) rootView.findViewById(R.id.flacc_img5);
			ImageView flacc_img6 = (ImageView) rootView.findViewById(R.id.flacc_img6);
			
			if(res == 0){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 1){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 2){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 3){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 4){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 5){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 6){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 7){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 8){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 9){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 10){
				img_text.setText(getResources().getString(R.string.Hurts_Worst));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.VISIBLE);
			}
			
			
		}else if(face_con3.isChecked()){
			layout_result.setVisibility(View.VISIBLE);
			con = 2;
			TextView result = (TextView) rootView.findViewById(R.id.flacc_result);
			int res = face + leg + act + cry + con;
			result.setText(Integer.toString(res));
			
			//imageview & text
			TextView img_text = (TextView) rootView.findViewById(R.id.flacc_img_text);
			ImageView flacc_img1 = (ImageView) rootView.findViewById(R.id.flacc_img1);
			ImageView flacc_img2 = (ImageView) rootView.findViewById(R.id.flacc_img2);
			ImageView flacc_img3 = (ImageView) rootView.findViewById(R.id.flacc_img3);
			ImageView flacc_img4 = (ImageView) rootView.findViewById(R.id.flacc_img4);
			ImageView flacc_img5 = (ImageView) rootView.findViewById(R.id.flacc_img5);
			ImageView flacc_img6 = (ImageView) rootView.findViewById(R.id.flacc_img6);
			
			if(res == 0){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 1){
				img_text.setText(getResources().getString(R.string.No_Hurts));
				flacc_img1.setVisibility(View.VISIBLE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 2){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 3){
				img_text.setText(getResources().getString(R.string.Hurts_Little_Bit));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.VISIBLE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 4){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 5){
				img_text.setText(getResources().getString(R.string.Hurts_Little_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.VISIBLE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 6){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 7){
				img_text.setText(getResources().getString(R.string.Hurts_Even_More));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.VISIBLE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 8){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 9){
				img_text.setText(getResources().getString(R.string.Hurts_Whole_Lot));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.VISIBLE);
				flacc_img6.setVisibility(View.GONE);
			}else if(res == 10){
				img_text.setText(getResources().getString(R.string.Hurts_Worst));
				flacc_img1.setVisibility(View.GONE);
				flacc_img2.setVisibility(View.GONE);
				flacc_img3.setVisibility(View.GONE);
				flacc_img4.setVisibility(View.GONE);
				flacc_img5.setVisibility(View.GONE);
				flacc_img6.setVisibility(View.VISIBLE);
			}
		}
		
	}
});

//Reset

Button reset = (Button) rootView.findViewById(R.id.flacc_reset);

// Reset unchecks the five groups, zeroes the scores and hides the result.
reset.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// clearCheck fires each group's listener with no button checked, so no branch runs; the
		// stored scores are zeroed afterwards and the result layout is hidden.
		grp_act.clearCheck();
		grp_face.clearCheck();
		grp_leg.clearCheck();
		grp_con.clearCheck();
		grp_cry.clearCheck();
		face = leg = act = cry = con = 0;
		// Hiding comes last on purpose: clearing grp_act, grp_face and grp_leg first calls
		// refreshResult while the consolidation option is still checked, which recomputes the old
		// total and shows the result layout again, and only after grp_con is cleared and the
		// scores are zeroed does this line leave it hidden.
		layout_result.setVisibility(View.GONE);
	}
});
	
}


/**
 * Returns true so the menu is shown; menuSearch is the inherited search item and is only touched
 * after super.onCreateOptionsMenu has run.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	Bundle mapnxt = getIntent().getExtras();
	if(mapnxt!=null){
		String frmSrch = mapnxt.getString("frmsrch");
		// frmSrch is null-checked before equals is called; with no extras, no "frmsrch" entry or
		// any value other than "y", the search item is left as it is.
		if(frmSrch!=null && frmSrch.equals("y")){
			menuSearch.setVisible(false);
		}
	}
	
	return true;
}
private boolean isNetworkAvailable() {
	ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	return activeNetworkInfo != null;
}

/**
 * Forces the consolidation listener to run again so a change in any other group shows up in the
 * total and image. For example, with consolidation option 2 checked and face moved from 0 to 2,
 * the two calls below make that listener recompute with the new face score.
 */
private void refreshResult() {
	RadioGroup grp_con = (RadioGroup) rootView.findViewById(R.id.r_con_grp);
	int id = grp_con.getCheckedRadioButtonId();
	// -1 is RadioGroup's value for no checked option; until a consolidation option has been chosen
	// nothing is recomputed and the result stays hidden.
	if (id != -1) {
		// check with the id that is already checked does not call the listener, so the group is
		// cleared first; the clear itself calls the listener with nothing checked, where no branch
		// runs, and check(id) then triggers the real recompute.
		grp_con.clearCheck();
		grp_con.check(id);
	}
}

@Override
public void onBackPressed() {
	super.onBackPressed();
}

}
