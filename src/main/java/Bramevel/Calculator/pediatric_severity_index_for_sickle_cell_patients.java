/*
 * Scores a checklist of two radio groups and ten checkboxes, where each input's weight depends on
 * which of three scoring schemes is picked in a spinner. Each input's listener reads the spinner
 * position, stores its weight in its own int field and calls calculate. calculate adds all twelve
 * fields and writes "Score: N". Picking a scheme clears every input, zeroes the fields and shows a
 * third option in each radio group only for the third scheme. onCreate also animates the action
 * bar background, sets the banner and title, and opens a reference screen when the reference row
 * is tapped.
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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class pediatric_severity_index_for_sickle_cell_patients extends MainActivity {

	View rootView;
	public static final String TAG = "pediatric_severity_index_for_sickle_cell_patients";
	RelativeLayout layout_reference;
	FrameLayout content;
	RadioGroup radio1, radio2;
	CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10;
	
	/**
	 * Weights from radio1 and radio2: 0 when absent is chosen, otherwise the value of the chosen
	 * button under the current scheme.
	 */
	int rad1 = 0,rad2 = 0;
	/**
	 * Weights for cb1 through cb10 in order, so cb110 belongs to cb10; each is 0 while its box is
	 * unchecked.
	 */
	int cb11 = 0,cb12 = 0,cb13 = 0,cb14 = 0,cb15 = 0,cb16 = 0,cb17 = 0,cb18 = 0,cb19 = 0,cb110 = 0;
	String	rdgrup1="", rdgrup2="",	rdgrup3="", rdgrup4="", rdgrup5="",
			rdgrup6="", rdgrup7="", rdgrup8="";

	Spinner spinner1;
	TextView result, result3, result4,result5,result6;
	RadioButton absent1, present1, gretwo1, absent2, present2, gretwo2;

	private final Handler handler = new Handler();

	/**
	 * Last layered background applied to the action bar; it becomes the first layer of the color
	 * transition.
	 */
	private Drawable oldBackground = null;

	/**
	 * Starting color of the action bar background; onCreate replaces it with the parsed target
	 * color.
	 */
	private int currentColor = 0xFF666666;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Opens the notification adapter, applies one update with the two string arguments, and
		// closes it before any view work begins.
		NotificationsInAppDBAdapter ndbNotificationHandler = new NotificationsInAppDBAdapter(this);
		ndbNotificationHandler.Open();
		ndbNotificationHandler.updateNotificationMenuRead("C234", "1");
		ndbNotificationHandler.close();

		//============================Change toolbar bg color===================================

		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Stacks the plain color under the actionbar_bottom drawable, so the bottom graphic stays
		// over whichever color is shown.
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		oldBackground = ld;

		// set the new background color
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		// set the background to the new color
		getSupportActionBar().setBackgroundDrawable(ld);

		// start the transition
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		// Layers the old background under the new one and fades to the new one over 20
		// milliseconds, replacing the plain layered drawable set just before.
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the new layered drawable, so a later transition would start from the current
		// color.
		oldBackground = ld;

		//============================Change toolbar bg color===================================

		//============================Change Banner Image=====================================

		setBanner("C234I");

		//============================Change Banner Image======================================

		// Get Actionbar
		getSupportActionBar().setTitle("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		// Get View By Resource
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so it is attached to the content frame explicitly further down.
		rootView = inflater.inflate(R.layout.activity_pediatric_severity_index_for_sickle_cell_patients, null, false);
		layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Builds a small HTML page holding the citation; it goes to CalcRefrence under
				// "reftext", with the calculator title under "calcname".
				String hello = "<html>" + "<head>" + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" 
						+ "</head>" + "<body>" + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Miller ST, et al. Prediction of adverse outcomes in children with sickle cell disease. N Engl J Med. 2000 Jan 13;342(2):83-9.</li></ul>" 
						+ "</body></html>";            


				Intent obj = new Intent(pediatric_severity_index_for_sickle_cell_patients.this, CalcRefrence.class);
				obj.putExtra("calcname", "Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)");
				obj.putExtra("reftext", hello);
				startActivity(obj);
			}
		});
		// Get View Resource
		radio1 = (RadioGroup)rootView.findViewById(R.id.radio1);
		radio2 = (RadioGroup)rootView.findViewById(R.id.radio2);

		spinner1 = (Spinner)rootView.findViewById(R.id.spinner1);

		absent1 = (RadioButton)rootView.findViewById(R.id.absent1);
		present1 = (RadioButton)rootView.findViewById(R.id.present1);

		absent2 = (RadioButton)rootView.findViewById(R.id.absent2);
		present2 = (RadioButton)rootView.findViewById(R.id.present2);

		gretwo1 = (RadioButton)rootView.findViewById(R.id.gretwo1);
		gretwo2 = (RadioButton)rootView.findViewById(R.id.gretwo2);

		cb1 = (CheckBox)rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox)rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox)rootView.findViewById(R.id.cb3);
		cb4 = (CheckBox)rootView.findViewById(R.id.cb4);
		cb5 = (CheckBox)rootView.findViewById(R.id.cb5);
		cb6 = (CheckBox)rootView.findViewById(R.id.cb6);
		cb7 = (CheckBox)rootView.findViewById(R.id.cb7);
		cb8 = (CheckBox)rootView.findViewById(R.id.cb8);
		cb9 = (CheckBox)rootView.findViewById(R.id.cb9);
		cb10 = (CheckBox)rootView.findViewById(R.id.cb10);

		result = (TextView)rootView.findViewById(R.id.result2);

		result3 = (TextView)rootView.findViewById(R.id.result3);
		result4 = (TextView)rootView.findViewById(R.id.result4);
		result5 = (TextView)rootView.findViewById(R.id.result5);
		result6 = (TextView)rootView.findViewById(R.id.result6);

		// add parent View(rootView) in parent FrameLayout(content)
		content = (FrameLayout)this.findViewById(R.id.content); 
		// Index 0 makes the inflated layout the frame's first child, so it is drawn beneath any
		// views already in the frame.
		content.addView(rootView, 0);

		List<String> list = new ArrayList<String>();
		list.add("SCORE A");
		list.add("SCORE B");
		list.add("SCORE C");

		// Spinner positions 0, 1 and 2 follow this list's order, and every listener below switches
		// on those positions.
		ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adp1);

		radio1.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				int pos = spinner1.getSelectedItemPosition();

				switch(pos)
				{
				// Schemes 0 and 1 score present as 1; gretwo1 is hidden for them, so only absent
				// or present can be checked.
				case 0:
					// When the group is cleared no button is checked, so rad1 keeps its previous
					// value and calculate still runs.
					if(absent1.isChecked())
					{
						rad1 = 0;
					}
					else if(present1.isChecked()) 
					{
						rad1 = 1;
					}
					calculate();
					break;

				case 1:
					if(absent1.isChecked())
					{
						rad1 = 0;
					}
					else if(present1.isChecked()) 
					{
						rad1 = 1;
					}
					calculate();
					break;

				// Scheme 2 gives 0, 10 or 20 for absent1, present1 or gretwo1.
				case 2:
					if(absent1.isChecked())
					{
						rad1 = 0;
					}
					else if(present1.isChecked()) 
					{
						rad1 = 10;
					}
					else if(gretwo1.isChecked()) 
					{
						rad1 = 20;
					}
					calculate();
					break;
				}
			}
		});

		radio2.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				int pos = spinner1.getSelectedItemPosition();

				switch(pos)
				{
				case 0:
					if(absent2.isChecked())
					{
						rad2 = 0;
					}
					else if(present2.isChecked()) 
					{
						rad2 = 1;
					}
					calculate();
					break;

				case 1:
					if(absent2.isChecked())
					{
						rad2 = 0;
					}
					else if(present2.isChecked()) 
					{
						rad2 = 1;
					}
					calculate();
					break;

				// Scheme 2 gives 0, 5 or 10 for absent2, present2 or gretwo2; schemes 0 and 1 give
				// 0 or 1.
				case 2:
					if(absent2.isChecked())
					{
						rad2 = 0;
					}
					else if(present2.isChecked()) 
					{
						rad2 = 5;
					}
					else if(gretwo2.isChecked()) 
					{
						rad2 = 10;
					}
					calculate();
					break;
				}
			}
		});

		cb1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Read on every click, so the stored weight matches the scheme shown at that
				// moment.
				int pos = spinner1.getSelectedItemPosition();

				if(cb1.isChecked())
				{
					// cb1 weighs 1, 1 and 10 for positions 0, 1 and 2; a position outside 0 to 2
					// would leave cb11 unchanged.
					switch(pos)
					{
					case 0:					
						cb11 = 1;
						break;

					case 1:					
						cb11 = 1;
						break;

					case 2:					
						cb11 = 10;
						break;
					}
					calculate();
				}
				else
				{
					// Unchecking zeroes the weight whatever the scheme, then refreshes the score.
					cb11 = 0;
					calculate();
				}
			}
		});

		cb2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb2.isChecked())
				{
					// cb2 weighs 1, 10 or 50; cb3, cb4 and cb6 use the same values, while cb5
					// matches cb1 with 1, 1 and 10.
					switch(pos)
					{
					case 0:					
						cb12 = 1;
						break;

					case 1:					
						cb12 = 10;
						break;

					case 2:					
						cb12 = 50;
						break;
					}
					calculate();
				}
				else
				{
					cb12 = 0;
					calculate();
				}
			}
		});

		cb3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb3.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb13 = 1;
						break;

					case 1:					
						cb13 = 10;
						break;

					case 2:					
						cb13 = 50;
						break;
					}
					calculate();
				}
				else
				{
					cb13 = 0;
					calculate();
				}
			}
		});

		cb4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb4.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb14 = 1;
						break;

					case 1:					
						cb14 = 10;
						break;

					case 2:					
						cb14 = 50;
						break;
					}
					calculate();
				}
				else
				{
					cb14 = 0;
					calculate();
				}
			}
		});
		
		cb5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb5.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb15 = 1;
						break;

					case 1:					
						cb15 = 1;
						break;

					case 2:					
						cb15 = 10;
						break;
					}
					calculate();
				}
				else
				{
					cb15 = 0;
					calculate();
				}
			}
		});
		
		cb6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb6.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb16 = 1;
						break;

					case 1:					
						cb16 = 10;
						break;

					case 2:					
						cb16 = 50;
						break;
					}
					calculate();
				}
				else
				{
					cb16 = 0;
					calculate();
				}
			}
		});
		
		cb7.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb7.isChecked())
				{
					// cb7 through cb10 all weigh 1, 1 or 5 per scheme.
					switch(pos)
					{
					case 0:					
						cb17 = 1;
						break;

					case 1:					
						cb17 = 1;
						break;

					case 2:					
						cb17 = 5;
						break;
					}
					calculate();
				}
				else
				{
					cb17 = 0;
					calculate();
				}
			}
		});
		
		cb8.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb8.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb18 = 1;
						break;

					case 1:					
						cb18 = 1;
						break;

					case 2:					
						cb18 = 5;
						break;
					}
					calculate();
				}
				else
				{
					cb18 = 0;
					calculate();
				}
			}
		});
		
		cb9.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb9.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb19 = 1;
						break;

					case 1:					
						cb19 = 1;
						break;

					case 2:					
						cb19 = 5;
						break;
					}
					calculate();
				}
				else
				{
					cb19 = 0;
					calculate();
				}
			}
		});
		
		cb10.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				int pos = spinner1.getSelectedItemPosition();

				if(cb10.isChecked())
				{
					switch(pos)
					{
					case 0:					
						cb110 = 1;
						break;

					case 1:					
						cb110 = 1;
						break;

					case 2:					
						cb110 = 5;
						break;
					}
					calculate();
				}
				else
				{
					cb110 = 0;
					calculate();
				}
			}
		});

		spinner1.setOnItemSelectedListener(new OnItemSelectedListener() 
		{ 
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long id)
			{
				// clearCheck fires the radio listeners, which run calculate with the old field
				// values; the zeroing below comes afterwards so the shown score ends at 0.
				radio1.clearCheck();
				radio2.clearCheck();

				// setChecked does not fire the click listeners, so the weight fields are reset by
				// hand after these calls.
				cb1.setChecked(false);
				cb2.setChecked(false);
				cb3.setChecked(false);
				cb4.setChecked(false);
				cb5.setChecked(false);
				cb6.setChecked(false);
				cb7.setChecked(false);
				cb8.setChecked(false);
				cb9.setChecked(false);
				cb10.setChecked(false);

				switch(pos)
				{
				case 0:
					gretwo1.setVisibility(View.GONE);
					gretwo2.setVisibility(View.GONE);
					break;

				case 1:
					gretwo1.setVisibility(View.GONE);
					gretwo2.setVisibility(View.GONE);
					break;

				// Only scheme 2 offers the third radio option, matching the listeners, which score
				// gretwo1 and gretwo2 only under position 2.
				case 2:
					gretwo1.setVisibility(View.VISIBLE);
					gretwo2.setVisibility(View.VISIBLE);
					break;
				}
				rad1 = rad2 = cb11 = cb12 = cb13 = cb14 = cb15 = cb16 = cb17 = cb18 = cb19 = cb110 = 0;
				// Written directly rather than through calculate, since every field is 0 at this
				// point.
				result.setText("Score: "+ 0);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
		});
	}

	/**
	 * Shows the four extra result lines together; dontshowresult hides the same four with GONE so
	 * they take no space.
	 */
	public void showresult()
	{
		result3.setVisibility(View.VISIBLE);
		result4.setVisibility(View.VISIBLE);
		result5.setVisibility(View.VISIBLE);
		result6.setVisibility(View.VISIBLE);
	}

	public void dontshowresult()
	{
		result3.setVisibility(View.GONE);
		result4.setVisibility(View.GONE);
		result5.setVisibility(View.GONE);
		result6.setVisibility(View.GONE);
	}

	public void calculate()
	{
		spinner1.getSelectedItemPosition();

		// Example under scheme 2: present1 (10) plus gretwo2 (10) plus cb2 (50) gives 70. The
		// largest totals are 12 for scheme 0, 48 for scheme 1 and 270 for scheme 2, well within
		// int range.
		int TotalResult = rad1 + rad2 + cb11 + cb12 + cb13 + cb14 + cb15 + cb16 + cb17 + cb18 + cb19 + cb110;

		result.setText("Score: "+TotalResult);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		// Extras may be absent, so the bundle and the "frmsrch" value are both null-checked before
		// the comparison with "y".
		Bundle objBundle = getIntent().getExtras();
		if(objBundle != null)
		{
			String frmsrch = objBundle.getString("frmsrch");
			if(frmsrch != null && frmsrch.equals("y"))
			{
				// menuSearch is an inherited field; it is hidden only when the screen was opened
				// with frmsrch set to "y".
				menuSearch.setVisible(false);
			}
		}
		// Returning true lets the menu be displayed.
		return true;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True whenever the system reports an active network, without checking whether it is
		// connected.
		return activeNetworkInfo != null;
	}

	/**
	 * Defers entirely to the inherited back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Routes drawable callbacks to the action bar and this activity's handler. An invalidation
	 * re-applies the drawable as the background, and scheduled frames are posted to or removed
	 * from the handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// when is an uptime timestamp, which is what Handler.postAtTime expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	
}
