/*
 * Shows a three-step spirometry decision screen. The first radio group picks one of two branches,
 * shows the matching panel and clears the other branch's group. The second or third group then
 * writes the interpretation into result2. onCreate restyles the action bar, wires the reference
 * link, looks up the views, hides both panels and attaches the listeners through radios(). Only
 * then does it add the inflated layout to the content frame. All three listeners write to result2,
 * so whichever one ran last decides the text shown.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Interpretation_algorithm_for_spirometry extends MainActivity{

	public static final String TAG = Interpretation_algorithm_for_spirometry.class.getSimpleName();


	View rootView;
	RelativeLayout layout_reference;
	FrameLayout content;

	RadioGroup radio1,radio2,radio3;
	TextView result1,result2,result3;
	RadioButton morelln1,morelln2,morelln3,lesslln1,lesslln2,lesslln3;
	RelativeLayout airob,noob;

	/**
	 * Posts and removes the Runnables that drawableCallback is asked to schedule for an animated
	 * drawable.
	 */
	private final Handler handler = new Handler();

	/**
	 * Holds the action-bar background that a colour transition fades from; onCreate replaces it
	 * with the new layered background once the fade starts.
	 */
	private Drawable oldBackground = null;
	/**
	 * Grey starting colour for the first layer of the fade; onCreate overwrites it with the target
	 * colour after building that layer.
	 */
	private int currentColor = 0xFF666666;

	int rad1=0,rad2=0,rad3=0,rad4=0,rad5=0,rad6=0,rad7=0,rad8=0;
	String rdgrup1="",rdgrup2="",rdgrup3="",rdgrup4="",rdgrup5="",rdgrup6="",rdgrup7="",rdgrup8="";

	/**
	 * Lets an animated drawable redraw the action bar by setting itself as the background again,
	 * and routes its timed frames through handler.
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
		// Comes first so the base activity's setup is in place before the action bar and the
		// content frame are used below.
		super.onCreate(savedInstanceState);

		// Opens the in-app notification store just long enough to mark this calculator's entry
		// with "1", and closes it before the view work starts.
		NotificationsInAppDBAdapter notificationadapter=new NotificationsInAppDBAdapter(this);
		notificationadapter.Open();
		notificationadapter.updateNotificationMenuRead("C256", "1");
		notificationadapter.close();

		//***********************CHANGE COLOR*****
		Drawable[] color = {new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)};
		// Starting frame of the fade: the grey colour layered under the bottom drawable.
		oldBackground = new LayerDrawable(color);
		currentColor = Color.parseColor("#FF097679");
		Drawable[] color2 = {new ColorDrawable(currentColor),getResources().getDrawable(R.drawable.actionbar_bottom)};
		LayerDrawable cd = new LayerDrawable(color2);
		getSupportActionBar().setBackgroundDrawable(cd);

		// Fades from the grey layers to the new colour layers; 20 is the duration in milliseconds,
		// so the change is almost immediate.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, cd });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Keeps the new background as the current one, so any later transition would start from
		// it.
		oldBackground = cd;
		setBanner("C256I");
		getSupportActionBar().setTitle("Interpretation algorithm for spirometry");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Reads back the title set just above, so it must follow setTitle.
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent; the view is only attached to the content frame at the end
		// of onCreate.
		rootView = inflater.inflate(R.layout.activity_interpretation_algorithm_for_spirometry, null, false);

		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Builds a small HTML page with the reference list; CalcRefrence receives it as
				// the "reftext" extra, along with the calculator name as "calcname".
				String frm = "<html><head>"
						.concat("<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">")
						.concat("</head><body>")
						.concat("<span style='font-size:15px;font-weight:bold;'>Reference</span><br />")
						.concat("<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>")
						.concat("<li>Pellegrino R, Viegi G, Brusasco V, et al. Interpretative strategies for lung function tests. Eur Respir J. 2005 Nov;26(5):948-68. doi: 10.1183/09031936.05.00035205.")
						.concat("</li></ul>")
						.concat("</body></html>");

				Intent i1 = new Intent(Interpretation_algorithm_for_spirometry.this, CalcRefrence.class);
				i1.putExtra("calcname", "Interpretation algorithm for spirometry");
				i1.putExtra("reftext", frm);
				startActivity(i1);

			}
		});



		radio1 = (RadioGroup) rootView.findViewById(R.id.radio1);
		radio2 = (RadioGroup) rootView.findViewById(R.id.radio2);
		radio3 = (RadioGroup) rootView.findViewById(R.id.radio3);


		result2 = (TextView) rootView.findViewById(R.id.result2);

		morelln1 = (RadioButton) rootView.findViewById(R.id.morelln1);
		morelln2 = (RadioButton) rootView.findViewById(R.id.morelln2);
		morelln3 = (RadioButton) rootView.findViewById(R.id.morelln3);
		lesslln1 = (RadioButton) rootView.findViewById(R.id.lesslln1);
		lesslln2 = (RadioButton) rootView.findViewById(R.id.lesslln2);
		lesslln3 = (RadioButton) rootView.findViewById(R.id.lesslln3);

		// Both panels start hidden and appear only after a choice in radio1.
		airob = (RelativeLayout) rootView.findViewById(R.id.airob);
		noob = (RelativeLayout) rootView.findViewById(R.id.nooob);
		airob.setVisibility(View.GONE);
		noob.setVisibility(View.GONE);
		// Listeners are attached only after every button, panel and result view above is looked
		// up, because they read those fields.
		radios();


		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 places the calculator view before any children the frame already holds.
		content.addView(rootView, 0);
	}

	/**
	 * Wires the decision tree. radio1 picks the branch, radio2 answers after lesslln1 and radio3
	 * answers after morelln1, and all of them write to result2.
	 */
	public void radios(){
		radio1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radio, int id) {
				// Each branch clears the group it is about to ask, so an answer from an earlier
				// pass can't carry over. When neither lesslln1 nor morelln1 is checked, nothing
				// changes.
				if(lesslln1.isChecked()){
					radio2.clearCheck();
					airob.setVisibility(View.VISIBLE);
					noob.setVisibility(View.GONE);
					// Must follow clearCheck: clearing radio2 can fire radio2's own listener,
					// which writes "Pure Obstruction", and this line then overwrites it with the
					// neutral text.
					result2.setText("No Interpretations Detected");
				}else if(morelln1.isChecked()){
					radio3.clearCheck();
					noob.setVisibility(View.VISIBLE);
					airob.setVisibility(View.GONE);
					result2.setText("No Interpretations Detected");
				}
			}
		});

		radio2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radio, int id) {
				// The else branch covers both morelln2 and a cleared group, so a clear from radio1
				// briefly yields "Pure Obstruction" before radio1 replaces it.
				if(lesslln2.isChecked()){
					result2.setText("Air Trapping or Mixed Disorder");
				}else{
					result2.setText("Pure Obstruction");
				}
			}
		});

		radio3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radio, int id) {
				// Same pattern as radio2: morelln3 or a cleared group gives "Normal Spirometry".
				if(lesslln3.isChecked()){
					result2.setText("Suggestive Of Restriction");
				}else{
					result2.setText("Normal Spirometry");
				}
			}
		});
	}

	/**
	 * Lets the base activity build the menu first. It then hides menuSearch when the activity was
	 * opened with the extra "frmsrch" set to "y"; a missing bundle or extra leaves the item
	 * visible. Returning true keeps the menu shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String frmsrc = extras.getString("frmsrch");
			if (frmsrc != null)
				if (frmsrc.equals("y"))
					menuSearch.setVisible(false);
		}
		return true;
	}




	/**
	 * Returns true whenever the system reports any active network entry; it does not look at
	 * whether that network is connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
