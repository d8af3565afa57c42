/*
 * Looks up a coagulation test's reference value for a chosen age group. spinner1 holds a prompt
 * plus six fixed age labels. spinner2 lists test names read from MedicalCalcDBAdapter, with ids
 * and units kept in two parallel lists at the same positions. The Enter button rejects the prompt
 * entry, fetches the chosen test's row by id, picks the column that matches the age label, and
 * shows the value and unit. Reset clears the result and both selections. As in the other
 * calculators, onCreate marks the notification entry read, fades the action bar colour and adds
 * the view to the inherited content frame.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CoagulationProfile  extends MainActivity {
	View rootView;
	FrameLayout content;
	private Spinner spinner1;
	private Spinner spinner2;
	public static final String TAG = "CoagulationProfile";
	public static CoagulationProfile newInstance(){
		return new CoagulationProfile();
	}
	
	private final Handler handler = new Handler();
	   private Drawable oldBackground = null;
	   private int currentColor = 0xFF666666;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Marks the "C35" notification menu entry as read on every creation of this screen.
		NotificationsInAppDBAdapter dbAdapter = new NotificationsInAppDBAdapter(
				this);
		dbAdapter.Open();
		dbAdapter.updateNotificationMenuRead("C35", "1");
		dbAdapter.close();
	

		

		getSupportActionBar()
		.setTitle(String.valueOf(getResources().getString(R.string.Coagulation_Profile)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(getBaseContext().LAYOUT_INFLATER_SERVICE);

		rootView = inflater.inflate(R.layout.coagulationprofile,
				null, false);

		 RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		 layout_reference.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(CoagulationProfile.this,CalcRefrence.class);
					startActivity(intent);	
				}
			});
		
		
		////// Action bar color
	      ColorDrawable colorDrawable = new ColorDrawable(currentColor);
	      // The grey layer is built from currentColor before currentColor is reassigned below, so
	      // oldBackground keeps the previous colour.
	      Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
	      oldBackground = new LayerDrawable(new Drawable[]{ colorDrawable,bottomDrawable });
	      currentColor = Color.parseColor("#FF097679");
	      ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
	      Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
	      LayerDrawable ld = new LayerDrawable(new Drawable[]{ colorDrawable1,bottomDrawable1 });


	      getSupportActionBar().setBackgroundDrawable(ld);
	      // fade the action bar from the old background to the new one
	      TransitionDrawable td = new TransitionDrawable(new Drawable[]{ oldBackground, ld });
	      getSupportActionBar().setBackgroundDrawable(td);
	      // Fades from the grey layer to ld over 20 milliseconds.
	      td.startTransition(20);
	      getSupportActionBar().setDisplayShowTitleEnabled(true);
	      
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// The new layer becomes the starting point for any later fade.
		oldBackground = ld;
		
		setBanner("C35I");
		final TextView coagulationprofres = (TextView) rootView
		.findViewById(R.id.coagulationprofres);
		spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		// Index 0 is a prompt, not an age. The Enter handler matches these exact label strings,
		// including the "1-5", "6-10" and "11-16" prefixes, so the two places must be changed
		// together.
		List<String> list = new ArrayList<String>();
		list.add("--"+getResources().getString(R.string.Select_Age)+"--");
		list.add(getResources().getString(R.string.Preterm));
		list.add(getResources().getString(R.string.Term_Baby));
		list.add("1-5"+getResources().getString(R.string.yrsage));
		list.add("6-10"+getResources().getString(R.string.yrsage));
		list.add("11-16"+getResources().getString(R.string.yrsage));
		list.add(getResources().getString(R.string.Adult));
		
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, R.layout.spinner_item1, list);
		spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

		spinner1.setAdapter(spinnerArrayAdapter);
		
		spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
		// test names
		final List<String> list1 = new ArrayList<String>();
		// test ids
		final List<String> list2 = new ArrayList<String>();
		// test units
		final List<String> list3 = new ArrayList<String>();
		// One pass fills list1, list2 and list3 together, so position k in each refers to the same
		// test. spinner2 shows list1, so its selected position also indexes the id and unit lists.
		MedicalCalcDBAdapter dbHelper = new MedicalCalcDBAdapter(this);
		dbHelper.Open();
		Cursor c_acid_names = dbHelper.fetchAllcoagulationtest();
		c_acid_names.moveToFirst();
		// The loop runs getCount times and advances only when not on the last row. With three rows
		// it reads rows 0, 1 and 2, and with no rows the body never runs.
		for (int i = 0; i < c_acid_names.getCount(); i++) {
			list1.add(c_acid_names.getString(c_acid_names
					.getColumnIndex("test_name")).trim());
			list2.add(c_acid_names.getString(c_acid_names
					.getColumnIndex("test_id")).trim());
			// A NULL unit is stored as an empty string, so the result line shows a blank unit
			// rather than "null".
			if(!c_acid_names.isNull(c_acid_names.getColumnIndex("unit")))
				list3.add(c_acid_names.getString(c_acid_names
						.getColumnIndex("unit")).trim());
			else
				list3.add("");
			if(!c_acid_names.isLast())
				c_acid_names.moveToNext();
		}
		// Cursor and database are closed before the adapter is built; from here on the spinner
		// reads only from the lists.
		c_acid_names.close();
		dbHelper.close();
		ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(
				this, R.layout.spinner_item1, list1);
		spinnerArrayAdapter1.setDropDownViewResource(R.layout.spinner_item);
		spinner2.setAdapter(spinnerArrayAdapter1);
		
		
		/**
		 * Button for calculating the result
		 */
		
		Button btnenter = (Button) rootView.findViewById(R.id.btnenter);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		// Clears the result and returns both spinners to their first entry. For spinner1 that
		// first entry is the age prompt.
		btnreset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				coagulationprofres.setText("");
				spinner1.setSelection(0);
				spinner2.setSelection(0);
				
			}
		});
		btnenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Detects the prompt by comparing the label text, not by checking for position 0.
				if (spinner1.getSelectedItem().toString().trim().equals("--"+getResources().getString(R.string.Select_Age)+"--")) {
					Toast toast = Toast.makeText(CoagulationProfile.this, getResources().getString(R.string.Please_Select_Age), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				else {
					String value="";
					MedicalCalcDBAdapter dbHelper = new MedicalCalcDBAdapter(CoagulationProfile.this);
					dbHelper.Open();
					// Fetches the value row for the test id at the same position as the selected
					// test name.
					Cursor c = dbHelper.fetchcoagulationvalByTestID(list2.get(spinner2.getSelectedItemPosition()));
					c.moveToFirst();

					// If the test has no value row, nothing is written and the earlier result
					// stays on screen.
					if (c.getCount() != 0) {
						// The six if blocks compare the selected label against the six age labels,
						// and at most one can match. Each reads its own column, trims it and
						// appends the test's unit.
						if (spinner1.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Preterm))) {
							String p3 = c.getString(c.getColumnIndex("preterm")).trim();
							// A blank cell becomes "N.A.". For example, a "preterm" value of "  "
							// with unit "sec" gives the Result string, " : N.A. sec".
							if(p3.equals(""))
								p3="N.A.";
							value=getResources().getString(R.string.Result)+" : "+ p3+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
						if (spinner1.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Term_Baby))) {
							String t1 = c.getString(c.getColumnIndex("term")).trim();
							if(t1.equals(""))
								t1="N.A.";
							value=getResources().getString(R.string.Result)+" : "+t1+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
						if (spinner1.getSelectedItem().toString().trim().equals("1-5"+getResources().getString(R.string.yrsage))) {
							String v1_5 = c.getString(c.getColumnIndex("yr_1_5")).trim();
							if(v1_5.equals(""))
								v1_5="N.A.";
							value=getResources().getString(R.string.Result)+" : "+v1_5+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
						if (spinner1.getSelectedItem().toString().trim().equals("6-10"+	getResources().getString(R.string.yrsage))) {
							String v6_10 = c.getString(c.getColumnIndex("yr_6_10")).trim();
							if(v6_10.equals(""))
								v6_10="N.A.";
							value=getResources().getString(R.string.Result)+" : "+v6_10+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
						if (spinner1.getSelectedItem().toString().trim().equals("11-16"+getResources().getString(R.string.yrsage))) {
							String v11_16 = c.getString(c.getColumnIndex("yr_11_16")).trim();
							if(v11_16.equals(""))
								v11_16="N.A.";
							value=getResources().getString(R.string.Result)+" : "+v11_16+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
						if (spinner1.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Adult))) {
							String v_adult = c.getString(c.getColumnIndex("adult")).trim();
							if(v_adult.equals(""))
								v_adult="N.A.";
							value=getResources().getString(R.string.Result)+" : "+v_adult+" "+list3.get(spinner2.getSelectedItemPosition());
							coagulationprofres.setText(value);
						}
					}
					// The cursor and database are closed whether or not a row was found.
					c.close();
					dbHelper.close();
				}
			}
		});
		content = (FrameLayout) findViewById(R.id.content);

		content.addView(rootView, 0);
		// doTask receives the title text, so it runs after setTitle has been called.
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Refreshes the star state for this calculator's title. It hides menuSearch when the launching
	 * intent carries the extra "frmsrch" equal to "y", and returns true in every case.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			String fromsrch = extras.getString("frmsrch");
			if (fromsrch != null && fromsrch.equals("y"))
				menuSearch.setVisible(false);

		}
		return true;
	}
	
	
	/**
	 * Common function for rounding a floating point value
	 * @param d
	 * @param dec
	 * @return d rounded to dec decimal places
	 */
	public double roundnum(double d, int dec) {
		
		// Scales by 10^dec, rounds to the nearest whole number with Math.round, then scales back.
		// For example, roundnum(1.236, 2) gives 123.6, which rounds to 124, which becomes 1.24.
		return ( Math.round(d*(Math.pow(10, dec)))/(Math.pow(10, dec)));
	}

	
	/**
	 * Sends drawable redraws to the action bar background and drawable animation timing to the
	 * shared handler.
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
