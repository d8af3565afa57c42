/*
 * Shows a liver-disease class screen inside MainActivity's content frame, built from the inflated
 * child_pugh layout with five spinners and fifteen radio buttons. The calculate button turns each
 * radio triple into 1, 2 or 3 points and sums them. It then writes the total and the class text
 * for that range into two result views. The reset button returns every spinner and triple to its
 * first option and puts the zero text back in the result views. The action bar gets the same
 * grey-to-teal fade as Centor_Score, and a reference row opens CalcRefrence with an HTML citation.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Child_Pugh extends MainActivity {
public static final String TAG="Child_Pugh";
	View rootView;
	FrameLayout content;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * Lets an animated drawable repaint the action bar by setting itself as the background again.
	 * Its scheduled frames run on this activity's handler, whose postAtTime uses the same uptime
	 * clock that drawables supply.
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
	 * Returns a new instance built with the no-argument constructor and no extras.
	 */
	public static Child_Pugh newInstance() {
		Child_Pugh fragment = new Child_Pugh();
		return fragment;
	}
/**
 * Kept as fields so the reset handler can reach them; each spinner gets three options, built in
 * onCreate.
 */
private Spinner spinner1, spinner2, spinner3 , spinner4, spinner5;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Marks the notification entry keyed "C51" with the value "1", opening the adapter before
		// the single update and closing it right after.
		NotificationsInAppDBAdapter notificationsInAppDBAdapter=new NotificationsInAppDBAdapter(this);
		notificationsInAppDBAdapter.Open();
		notificationsInAppDBAdapter.updateNotificationMenuRead("C51", "1");
		notificationsInAppDBAdapter.close();
		// The title comes from a string resource. doTask at the end of onCreate reads it back, so
		// it must be set here first.
		getSupportActionBar().setTitle(  String.valueOf( getResources().getString(R.string.Child_Pugh_Score)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.child_pugh,null,false);
		//actionbar
		Drawable[] color1 = {new ColorDrawable(currentColor), this.getResources().getDrawable(R.drawable.actionbar_bottom)};
		oldBackground = new LayerDrawable(color1);
		currentColor = Color.parseColor("#FF097679");
		Drawable[] color = {new ColorDrawable(currentColor), this.getResources().getDrawable(R.drawable.actionbar_bottom)};
		LayerDrawable layerDrawable = new LayerDrawable(color);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{ oldBackground, layerDrawable});
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		setBanner("C51I");
		//actionbar
		RelativeLayout rel_refrenc=(RelativeLayout)rootView.findViewById(R.id.layout_reference2);
		rel_refrenc.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Builds the reference page as one HTML string holding a viewport meta tag and a
				// single-item citation list. It is passed as the "reftext" extra alongside "Child
				// Pugh Score" as "calcname".
				String content="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
				content += "<span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
				content += "<li>Child CG, Turcotte JG. Surgery and portal hypertension. In: The liver and portal hypertension. Edited by CG Child. Philadelphia: Saunders 1964:50-64.</li>";
				content += "</ul>";
				content+="<br />";
				content+="</body></html>";
				Intent refrence = new Intent(Child_Pugh.this, CalcRefrence.class);
				refrence.putExtra("calcname", "Child Pugh Score");
				refrence.putExtra("reftext", content);
				startActivity(refrence);
			}
		});
		// Declared final so the anonymous click handlers below can read them.
		final TextView resultView1 = (TextView)rootView.findViewById(R.id.result1);
		final TextView resultView2 = (TextView)rootView.findViewById(R.id.result2);
		// The buttons work in threes: 1–3, 4–6, 7–9, 10–12 and 13–15. Within each triple the
		// first, second and third button are worth 1, 2 and 3 points.
		final RadioButton radio1 = (RadioButton)rootView.findViewById(R.id.radio1);
		final RadioButton radio2 = (RadioButton)rootView.findViewById(R.id.radio2);
		final RadioButton radio3 = (RadioButton)rootView.findViewById(R.id.radio3);
		final RadioButton radio4 = (RadioButton)rootView.findViewById(R.id.radio4);
		final RadioButton radio5 = (RadioButton)rootView.findViewById(R.id.radio5);
		final RadioButton radio6 = (RadioButton)rootView.findViewById(R.id.radio6);
		final RadioButton radio7 = (RadioButton)rootView.findViewById(R.id.radio7);
		final RadioButton radio8 = (RadioButton)rootView.findViewById(R.id.radio8);
		final RadioButton radio9 = (RadioButton)rootView.findViewById(R.id.radio9);
		final RadioButton radio10 = (RadioButton)rootView.findViewById(R.id.radio10);
		final RadioButton radio11 = (RadioButton)rootView.findViewById(R.id.radio11);
		final RadioButton radio12 = (RadioButton)rootView.findViewById(R.id.radio12);
		final RadioButton radio13 = (RadioButton)rootView.findViewById(R.id.radio13);
		final RadioButton radio14 = (RadioButton)rootView.findViewById(R.id.radio14);
		final RadioButton radio15 = (RadioButton)rootView.findViewById(R.id.radio15);
		 spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		List<String> classes = new ArrayList<String>();
		classes.add("<34 (<2)");
		classes.add("34-50 (2-3)");
		classes.add(">50 (>3)");
		// spinner_item1 styles the closed spinner and spinner_item styles the drop-down rows.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Child_Pugh.this,R.layout.spinner_item1, classes);
		dataAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(dataAdapter);

		 spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
		List<String> classes1 = new ArrayList<String>();
		classes1.add(">3.5");
		classes1.add("2.8-3.5");
		classes1.add("<2.8");
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(Child_Pugh.this,R.layout.spinner_item1, classes1);
		dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
		spinner2.setAdapter(dataAdapter1);

		 spinner3 = (Spinner) rootView.findViewById(R.id.spinner3);
		List<String> classes2 = new ArrayList<String>();
		classes2.add("<1.7");
		classes2.add("1.71-2.30");
		classes2.add("> 2.30");
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(Child_Pugh.this,R.layout.spinner_item1, classes2);
		dataAdapter2.setDropDownViewResource(R.layout.spinner_item);
		spinner3.setAdapter(dataAdapter2);

		 spinner4 = (Spinner) rootView.findViewById(R.id.spinner4);
		List<String> classes3 = new ArrayList<String>();
		// These labels come from string resources, unlike the fixed text of the first three
		// spinners.
		classes3.add(getResources().getString(R.string.None));
		classes3.add(getResources().getString(R.string.Mild));
		classes3.add(getResources().getString(R.string.Moderate_to_Severe));
		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(Child_Pugh.this,R.layout.spinner_item1, classes3);
		dataAdapter3.setDropDownViewResource(R.layout.spinner_item);
		spinner4.setAdapter(dataAdapter3);

		 spinner5 = (Spinner) rootView.findViewById(R.id.spinner5);
		List<String> classes4 = new ArrayList<String>();
		classes4.add(getResources().getString(R.string.None));
		classes4.add(getResources().getString(R.string.Grade_I_II_or_suppressed_with_medication));
		classes4.add(getResources().getString(R.string.Grade_III_IV_or_refractory));
		ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(Child_Pugh.this,R.layout.spinner_item1, classes4);
		dataAdapter4.setDropDownViewResource(R.layout.spinner_item);
		spinner5.setAdapter(dataAdapter4);

		final Button calcButton = (Button)rootView.findViewById(R.id.btncalctemp);
		final Button resetButton = (Button)rootView.findViewById(R.id.btnreset);
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override	public void onClick(View v) {
				// Selection 0 is the first option added to each spinner's list.
				spinner1.setSelection(0);
				spinner2.setSelection(0);
				spinner3.setSelection(0);
				spinner4.setSelection(0);
				spinner5.setSelection(0);
				// Checks the first button of each triple and clears the other two, matching the
				// 1-point starting state.
				radio1.setChecked(true);
				radio2.setChecked(false);
				radio3.setChecked(false);
				radio4.setChecked(true);
				radio5.setChecked(false);
				radio6.setChecked(false);
				radio7.setChecked(true);
				radio8.setChecked(false);
				radio9.setChecked(false);
				radio10.setChecked(true);
				radio11.setChecked(false);
				radio12.setChecked(false);
				radio13.setChecked(true);
				radio14.setChecked(false);
				radio15.setChecked(false);
				resultView1.setText("Points : 0");
				resultView2.setText("No Interpretation's Detected");
			}
		});
		calcButton.setOnClickListener(new View.OnClickListener() {
			@Override	public void onClick(View v) {
				// Starts at 3, so a triple with nothing checked counts as its highest value. The
				// third branch assigns the same 3 again; each group below follows this pattern.
				int ascites=3;
				if (radio1.isChecked()) {
					ascites = 1;
				}else if(radio2.isChecked()) {
					ascites=2;
				}else if(radio3.isChecked()) {
					ascites=3;
				}

				int encepalopathy=3;
				if (radio4.isChecked()) {
					encepalopathy = 1;
				}else if(radio5.isChecked()) {
					encepalopathy=2;
				}else if(radio6.isChecked()) {
					encepalopathy=3;
				}

				int bilirubin=3;
				if (radio7.isChecked()) {
					bilirubin = 1;
				}else if(radio8.isChecked()) {
					bilirubin=2;
				}else if(radio9.isChecked()) {
					bilirubin=3;
				}

				int inr=3;
				if (radio10.isChecked()) {
					inr = 1;
				}else if(radio11.isChecked()) {
					inr=2;
				}else if(radio12.isChecked()) {
					inr=3;
				}

				int albumin=3;
				if (radio13.isChecked()) {
					albumin = 1;
				}else if(radio14.isChecked()) {
					albumin=2;
				}else if(radio15.isChecked()) {
					albumin= 3;
				}
				// Totals run from 5, when every first button is checked, to 15, when every third
				// one is. Example: 2+1+1+2+2 gives 7, which is Class B.
				int soret=ascites+encepalopathy+bilirubin+inr+albumin;
				resultView1.setText(getResources().getString(R.string.Total_Points)+" : "+soret);
				// The lowest reachable total is 5, so in practice totals 5 and 6 give Class A.
				if(soret>=0  && soret<=6) {
					resultView2.setText("Chronic Liver Disease Class : Class A\n \nEstimated 1-year Mortality Rate : 0\n " +
							"\nEstimated 2-year Mortality Rate : 15\n " +
							"\nEstimated 3-month Mortality Rate after TIPSS : 12\n " +
							"\nEstimated 12-month Mortality Rate after TIPSS : 20" +
							"\n \nEstimated 36-month Mortality Rate after TIPSS : 27" +
							"\n \n");
				}
				else if(soret>=7 && soret<=9){
					// Totals from 7 to 9 give Class B; anything above 9, up to 15, falls to the
					// Class C branch.
					resultView2.setText("Chronic Liver Disease Class : Class B\n \nEstimated 1-year Mortality Rate : 19\n " +
							"\nEstimated 2-year Mortality Rate : 43\n " +
							"\nEstimated 3-month Mortality Rate after TIPSS : 11\n " +
							"\nEstimated 12-month Mortality Rate after TIPSS : 27" +
							"\n \nEstimated 36-month Mortality Rate after TIPSS : 41" +
							"\n \n");
				}
				else if(soret>9) {
					resultView2.setText("Chronic Liver Disease Class : Class C\n \nEstimated 1-year Mortality Rate : 55\n " +
							"\nEstimated 2-year Mortality Rate : 65\n " +
							"\nEstimated 3-month Mortality Rate after TIPSS : 38\n " +
							"\nEstimated 12-month Mortality Rate after TIPSS : 40" +
							"\n \nEstimated 36-month Mortality Rate after TIPSS : 54" +
							"\n \n");
				}

			}
		});
		// R.id.content is looked up in the activity's own layout; index 0 puts the form before any
		// children the frame already holds.
		content=(FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// Runs after the form is attached, using the title set near the start of onCreate.
		doTask(getSupportActionBar().getTitle().toString());
	}
	/**
	 * Passes the current title to findOutIfStarIsMarkedOrNot. It then hides the search item when
	 * the launching intent carries "frmsrch" equal to "y", and returns true.
	 */
	public  boolean onCreateOptionsMenu(MenuItem item){
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null){
			String value=bundle.getString("frmsrch");
			if(value!=null){
				if(value.equals("y")){
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}
	/**
	 * Scales by 10 to the power dec, rounds to the nearest whole number and scales back. Example:
	 * 3.14159 with dec 2 becomes 314.159, rounds to 314 and returns 3.14.
	 */
	public double roundnum(double num, int dec) {
		num = Math.round(num * Math.pow(10, dec) )/(Math.pow(10, dec));
		return num;
	}
}
