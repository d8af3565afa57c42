/*
 * Shows a head-injury CT checklist screen, built on MainActivity's drawer and banner setup.
 * onCreate marks notification menu entry "C115" as read, fades the action bar to a new color and
 * inflates a layout of seven checkboxes into the content frame. Every checkbox listener moves the
 * shared counter i up or down by one and passes it to calculateFunction, which shows "Low" when
 * the count is zero and "High" when it is positive. A reference row opens CalcRefrence with a
 * built HTML page.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class Pediatric_NEXUS_II_Head extends MainActivity{

	/**
	 * Only constructs the object with the no-argument constructor; no arguments or extras are set
	 * on it.
	 */
	public static Pediatric_NEXUS_II_Head newInstance() {
		Pediatric_NEXUS_II_Head fragment = new Pediatric_NEXUS_II_Head();
		return fragment;
	}

	public static final String TAG = Pediatric_NEXUS_II_Head.class.getSimpleName();
	RelativeLayout rel_skull, rel_scalp, rel_neurologin, rel_abnormal_level,
			rel_abnormal_behaviour, rel_persistent_vomiting, rel_coagulopathy;
	TextView txt_result, txt_ct;
	String temp;
	
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * ARGB color for the starting action bar layer; onCreate overwrites it with the parsed target
	 * color after building the old background.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Counter of checked boxes, starting at zero; it matches the number of checked boxes only
	 * while every change goes through the listeners below.
	 */
	int i = 0;
	CheckBox chk1, chk2, chk3, chk4, chk5, chk6, chk7;
	View rootView;
	FrameLayout content;
	@Override
	 public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);			
			// The adapter is opened, used for one update and closed right away, so no database
			// handle outlives onCreate.
			NotificationsInAppDBAdapter mDb1 = new NotificationsInAppDBAdapter(this);
			mDb1.Open();
			mDb1.updateNotificationMenuRead("C115", "1");
			mDb1.close();
			
			int colorFrom = currentColor;
			Drawable colorDrawable = new ColorDrawable(colorFrom);
			Drawable bottomDrawable = getResources().getDrawable(
			R.drawable.actionbar_bottom);
			// The old background pairs the starting color with the shared bottom drawable, giving
			// the first frame of the transition.
			LayerDrawable ld = new LayerDrawable(new Drawable[] {colorDrawable, bottomDrawable });

			oldBackground = ld;
			// create new drawable
			String colorTo = "#FF097679";
			currentColor = Color.parseColor(colorTo);
			colorDrawable = new ColorDrawable(currentColor);
			bottomDrawable = getResources().getDrawable(
			R.drawable.actionbar_bottom);
			LayerDrawable newld = new LayerDrawable(new Drawable[] {colorDrawable, bottomDrawable });

			getSupportActionBar().setBackgroundDrawable(newld);
			// The transition starts from the old layered drawable and ends on the new one; setting
			// it right after newld replaces newld as the shown background.
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {oldBackground, newld });

			getSupportActionBar().setBackgroundDrawable(td);
			// The crossfade lasts 20 milliseconds, so the color change is close to instant.
			td.startTransition(20);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			// Keeping newld means any later transition would start from the current teal-colored
			// background instead of the starting color.
			oldBackground = newld;

			setBanner("C115I");
			
			mDrawerLayout.setDrawerListener(mDrawerToggle);
			mDrawerToggle.setDrawerIndicatorEnabled(true);
			mDrawerToggle.syncState();
			getSupportActionBar().setTitle("Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);           
			
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so layout parameters from the parent are not applied; the
			// view is attached to the content frame at the end of onCreate.
			rootView = inflater.inflate(R.layout.pediatric_nexsus_head, null, false);
			
			
			doTask(getSupportActionBar().getTitle().toString());
			rel_skull = (RelativeLayout) rootView.findViewById(R.id.rel_skull);
			rel_scalp = (RelativeLayout) rootView.findViewById(R.id.rel_scalp);
			rel_neurologin = (RelativeLayout) rootView.findViewById(R.id.rel_neurologin);
			rel_abnormal_level = (RelativeLayout) rootView.findViewById(R.id.rel_abnormal_level);
			rel_abnormal_behaviour = (RelativeLayout) rootView.findViewById(R.id.rel_abnormal_behaviour);
			rel_persistent_vomiting = (RelativeLayout) rootView.findViewById(R.id.rel_persistent_vomiting);
			rel_coagulopathy = (RelativeLayout) rootView.findViewById(R.id.rel_coagulopathy);

			txt_result = (TextView) rootView.findViewById(R.id.txt_result);
			txt_ct = (TextView) rootView.findViewById(R.id.txt_ct);

			chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
			chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
			chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
			chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
			chk5 = (CheckBox) rootView.findViewById(R.id.chk5);
			chk6 = (CheckBox) rootView.findViewById(R.id.chk6);
			chk7 = (CheckBox) rootView.findViewById(R.id.chk7);
				
			
			RelativeLayout layout_referance = (RelativeLayout) rootView
					.findViewById(R.id.layout_reference);

			layout_referance.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// The HTML fixes the viewport scale and disables zooming, then lists the two
					// references as bullet items; the closing tags are added separately below.
					String source = "<html><head>"
							+ "<meta name=\"viewport\" content=\""
							+ "width=device-width; " + "initial-scale=1.0; "
							+ "maximum-scale=1.0;"
							+ "user-scalable=0;"
							+ "\">"
							+ "</head><body>"
							+ "<span style='font-size:15px;font-weight:bold;'>"
							+ "Reference"
							+ "</span><br />"
							+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
							+ "<li>Mower WR, Hoffman JR, Herbert M, et al. Developing a decision instrument to guide computed tomographic imaging of blunt head injury patients. J Trauma. 2005;59(4):954-9.</li>" 
							+ "<li>Oman JA, Cooper RJ, Holmes JF, et al. Performance of a decision rule to predict need for computed tomography among children with blunt head trauma. Pediatrics. 2006;117(2):e238-46.</li>"
							+ "</ul>"
							+ "<br />";

					String tail = "</body></html>";
					source += tail;

					// The screen name and HTML travel as the "calcname" and "reftext" extras,
					// which CalcRefrence must read under the same keys.
					Intent ref = new Intent(Pediatric_NEXUS_II_Head.this,
							CalcRefrence.class);
					ref.putExtra("calcname",
							"Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma");
					ref.putExtra("reftext", source);
					startActivity(ref);				

				}
			});
			
			// Runs once with i at zero so the result fields show "Low" and the no-CT text before
			// any box is touched.
			calculateFunction(i);
			
			// Checking adds one and unchecking subtracts one. For example, checking chk1 and chk3
			// gives i = 2, so the result is "High". Unchecking both brings i back to 0, and the
			// result is "Low" again.
			chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;		
					}
					else {
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;					
					}
					else {
						
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;	
					}
					else {
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;		
					}
					else {
						i = i - 1;		
					}
					calculateFunction(i);
				}
			});
			
			chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;	
					}
					else {
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						i = i + 1;	
					}
					else {
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						i = i + 1;	
					}
					else {
						i = i - 1;			
					}
					calculateFunction(i);
				}
			});
			
			content = (FrameLayout) findViewById(R.id.content);
			// Index 0 puts the checklist before any children the content frame already holds.
			content.addView(rootView, 0);
	}
	/**
	 * The parameter hides the field i, so the method uses only the value passed in. A negative
	 * value matches neither branch and leaves both text views unchanged.
	 */
	public void calculateFunction(int i) {
		if (i == 0) {
			Log.d("value_j", String.valueOf(i));
			txt_ct.setText("CT not necessary (100% sensitive for findings requiring neurosurgical intervention)");
			txt_result.setText("Low");
		} else if (i > 0) {
			Log.d("value_j", String.valueOf(i));
			txt_ct.setText("Consider CT");
			txt_result.setText("High");
		}
		
	}	
	
	/**
	 * Connects a drawable's redraw and animation requests to the action bar and to this activity's
	 * handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			// Each invalidation sets the drawable again as the action bar background, so the bar
			// shows its current frame.
			getSupportActionBar().setBackgroundDrawable(who);
			
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The time given is in uptime milliseconds, which is the time base Handler.postAtTime
			// expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};	
	
	@Override
	public void onBackPressed() {
		// Delegates fully to the superclass, so back navigation behaves as it does in
		// MainActivity.
		super.onBackPressed();
	}
}
