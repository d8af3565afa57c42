/*
 * Shows stored thyroid test values for a chosen age row and test name. onCreate recolours the
 * action bar and fills the first spinner from the thyroid table, keeping the age labels and a
 * parallel list of row ids. It fills the second spinner with five fixed test names. The enter
 * handler looks up the row by the id at the first spinner's position, picks the column that
 * matches the second spinner's label and appends a unit; reset clears the result and returns both
 * spinners to their first item. The inflated view is added to the activity's content frame, and
 * the title is passed to doTask.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ThyroidTest extends MainActivity {
	public static final String TAG = "ThyroidTest";
	FrameLayout content;
	View rootView;
	private Spinner spinner1;
	private Spinner spinner2;	
	public static ThyroidTest newInstance() {
		
		ThyroidTest fragment = new ThyroidTest();
		return fragment;
	}
	public ThyroidTest() {
		
	}	
	/**
	 * Handler on the activity's thread that drawableCallback uses to post and remove a drawable's
	 * scheduled frames.
	 */
	private final Handler handler = new Handler();
	/**
	 * Starts empty and ends onCreate holding the new layered background.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starting ARGB colour, replaced by the parsed target colour after the old layer exists.
	 */
	private int currentColor = 0xFF666666;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Passes the menu key "C43" with "1" to updateNotificationMenuRead, keeping the
		// notifications adapter open only around that call.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C43", "1");
		db.close();
		Resources res = getResources();
		getSupportActionBar().setTitle(String.valueOf(res.getString(R.string.Thyroid_Function_Test)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.thyroidtest, null, false);
		// The start layer is built from currentColor before it is reassigned. The transition then
		// fades from that layer to the new colour layer in 20 ms.
		ColorDrawable oldColor = new ColorDrawable(currentColor);
		Drawable oldBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { oldColor, oldBottom });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable newColor = new ColorDrawable(currentColor);
		Drawable newBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable( new Drawable[] { newColor, newBottom });
		getSupportActionBar().setBackgroundDrawable(newBackground);
		TransitionDrawable td = new TransitionDrawable( new Drawable[] {oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground;

        RelativeLayout layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        // Starts CalcRefrence with no extras, so it receives neither a name nor reference text.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent calcintent = new Intent(ThyroidTest.this, CalcRefrence.class);
                startActivity(calcintent);
            }
        });
		// Passes the key "C43I" to the inherited setBanner after the reference handler is
		// attached.
		setBanner("C43I");

		final TextView thyroidtestres = (TextView)rootView.findViewById(R.id.thyroidtestres);
		this.spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		// Labels and ids stay at matching indexes with no placeholder entry, so spinner position 0
		// is the first age row and maps to AgeVallist.get(0).
		List<String> list = new ArrayList<String>();	
		final List<String> AgeVallist= new ArrayList<String>();
		MedicalCalcDBAdapter db2 = new MedicalCalcDBAdapter(this);
		db2.Open();
		Cursor c2 = db2.fetchAllthyroidtest();
		c2.moveToFirst();
		// Reads each row once. moveToNext is skipped on the last row so the cursor never steps
		// past the end, and an empty cursor leaves both lists empty.
		for (int i=0; i<c2.getCount(); i++)
		{
			list.add(c2.getString(c2.getColumnIndex("age")).trim());
			AgeVallist.add(c2.getString(c2.getColumnIndex("id")).trim());
			if(!c2.isLast())
			{
				c2.moveToNext();
			}
		}
		c2.close();
		db2.close();		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, list);
		dataAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(dataAdapter);
		
		spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
		// These labels must match the strings compared in the enter handler exactly, since the
		// column is chosen by text, not by position.
		List<String> list1 = new ArrayList<String>();
		list1.add("T4");
		list1.add("Free T4");
		list1.add("T3");
		list1.add("TSH");
		list1.add("TBG");				
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item1, list1);
		dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
		spinner2.setAdapter(dataAdapter1);		
	
		final Button btncalctemp = (Button) rootView.findViewById(R.id.btnenter); 
		final Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		
		btnreset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the result first, then returns both spinners to their first entries.
				thyroidtestres.setText("");
				spinner1.setSelection(0);
				spinner2.setSelection(0);
			}
		});
		
		btncalctemp.setOnClickListener(new View.OnClickListener() {

						@Override
			public void onClick(View v) {
							
				MedicalCalcDBAdapter db = new MedicalCalcDBAdapter(ThyroidTest.this);
				db.Open();
				// Example: with the second age row selected, position 1 gives AgeVallist.get(1),
				// the id read from that row.
				final Cursor c = db.fetchthyroidtestByID(AgeVallist.get(spinner1.getSelectedItemPosition()));
				c.moveToFirst();
				// When no row matches, the result view keeps whatever it showed before.
				if (c.getCount()!=0){
									String strText = "";
								
					// The five checks are separate ifs. A label equals only one name, so exactly
					// one column is read. The unit is fixed per test: mcg_per_dL for T4 and TBG,
					// ng_per_dL for Free T4 and T3, and none for TSH.
					if(spinner2.getSelectedItem().toString().trim().equals("T4"))
					{
						strText = c.getString(c.getColumnIndex("t4")).trim();
						thyroidtestres.setText(getResources().getString(R.string.Result)+" = "+strText+" "+getResources().getString(R.string.mcg_per_dL));
					}
					if(spinner2.getSelectedItem().toString().trim().equals("Free T4")) {
						strText = c.getString(c.getColumnIndex("free_t4")).trim();
						thyroidtestres.setText(getResources().getString(R.string.Result)+" = "+strText+" "+getResources().getString(R.string.ng_per_dL));
					}
					if(spinner2.getSelectedItem().toString().trim().equals("T3")) {
						strText = c.getString(c.getColumnIndex("t3")).trim();
						thyroidtestres.setText(getResources().getString(R.string.Result)+" = "+strText+" "+getResources().getString(R.string.ng_per_dL));
					}
					if(spinner2.getSelectedItem().toString().trim().equals("TSH")) {
						strText = c.getString(c.getColumnIndex("tsh")).trim();
						thyroidtestres.setText(getResources().getString(R.string.Result)+" = "+strText+" ");
					}
					if(spinner2.getSelectedItem().toString().trim().equals("TBG")) {
						strText = c.getString(c.getColumnIndex("tbg")).trim();
						thyroidtestres.setText(getResources().getString(R.string.Result)+" = "+strText+" "+getResources().getString(R.string.mcg_per_dL));
					}
				}	
				// The cursor and adapter are closed whether or not a row was found.
				c.close();
				db.close();										
			}
		});	
		
		// content comes from the activity's own hierarchy rather than rootView; the thyroid screen
		// goes in at index 0 of that frame.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		
		String title = getSupportActionBar().getTitle().toString();
		doTask(title);
    }

		/**
		 * Reports the title to findOutIfStarIsMarkedOrNot, and hides menuSearch only when the
		 * intent extra "frmsrch" is exactly "y". Returns true in every case.
		 */
		public boolean onCreateOptionsMenu(MenuItem item) {

		String title = getSupportActionBar().getTitle().toString();
		findOutIfStarIsMarkedOrNot(title);

		Intent i = getIntent();
		Bundle extras = i.getExtras();
		if (extras != null) {
			String frmsrch = extras.getString("frmsrch");
			if (frmsrch != null) {
				if (frmsrch.equals("y")) {
					menuSearch.setVisible(false);
				}

			}

		}
		return true;
	}
	/**
	 * Scales by 10^decimalPlace, rounds and scales back, so halves round up. For example, 2.5 at 0
	 * places gives 3.0 and -2.5 gives -2.0.
	 */
	public double roundnum(double d,int decimalPlace){
		double factor = Math.pow(10.0, decimalPlace);
		return Math.round(d * factor) / factor;
	} 
}
