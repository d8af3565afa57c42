/*
 * Builds a drug-lookup screen on top of MainActivity. onCreate inflates the layout, cross-fades
 * the action bar background, fills a spinner from the drug table and attaches click handlers to
 * the inflated view. Drug names and drug ids are read into two lists whose indexes match, and the
 * compute handler turns the spinner position back into an id, queries the stored range and shows
 * it in the result text. The reset and compute handlers share only the spinner, the id list and
 * the result view captured during setup. The finished view is inserted into the activity's content
 * frame before the title is handed to the inherited doTask.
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

public class Therapeutic_Drug_Levels extends MainActivity {
	public static final String TAG = "Therapeutic_Drug_Levels";
	FrameLayout content;
	View rootView;
	private Spinner spinner1;	
	protected String strText;
	public static Therapeutic_Drug_Levels newInstance() {
		
		Therapeutic_Drug_Levels fragment = new Therapeutic_Drug_Levels();
		return fragment;
	}
	public Therapeutic_Drug_Levels() {
		
	}	
	/**
	 * Handler created on the activity's thread; drawableCallback uses it to run and cancel a
	 * drawable's scheduled frames.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the last action bar background so it can be the start layer of a transition; onCreate
	 * replaces it with the new background at the end of the colour setup.
	 */
	private Drawable oldBackground = null;
	/**
	 * ARGB colour of the starting layer; onCreate overwrites it with the parsed target colour once
	 * the old layer has been built.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Sends a drawable's redraw requests to the action bar background and its animation steps to
	 * handler.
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Opens the notifications adapter only long enough to pass the menu key "C61" and the
		// value "1" to updateNotificationMenuRead, then closes it.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C61", "1");
		db.close();
		Resources res = getResources();
		getSupportActionBar().setTitle(String.valueOf(res.getString(R.string.Therapeutic_Drug_Levels)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.therapeutic_drug, null, false);
		// The start layer must be built from the initial currentColor before the reassignment
		// below, or both layers would get the same colour.
		ColorDrawable oldColor = new ColorDrawable(currentColor);
		Drawable oldBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { oldColor, oldBottom });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable newColor = new ColorDrawable(currentColor);
		Drawable newBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable( new Drawable[] { newColor, newBottom });
		getSupportActionBar().setBackgroundDrawable(newBackground);
		// The transition draws oldBackground first and fades to newBackground over 20 ms once
		// startTransition runs, replacing the plain background set just above.
		TransitionDrawable td = new TransitionDrawable( new Drawable[] {oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground;
		setBanner("C61I");

        RelativeLayout layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a small HTML page (viewport tag, heading, one list item). CalcRefrence
                // receives it in the "reftext" extra, with the screen title in "calcname".
                String reftext = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>" + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />" + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" + "<li>Elin RJ (2004) Reference Intervals and Laboratory Values . In L Goldman, D Ausiello, eds., Cecil Textbook of Medicine, 22nd ed., vol. 1, pp. 2503. Philadelphia: Saunders.</li>" + "</ul>" + "<br />";
                reftext = reftext + "</body></html>";
                Intent calcintent = new Intent(Therapeutic_Drug_Levels.this, CalcRefrence.class);
                calcintent.putExtra("calcname", String.valueOf(getResources().getString(R.string.Therapeutic_Drug_Levels)));
                calcintent.putExtra("reftext", reftext);
                startActivity(calcintent);
            }
        });

		final TextView respiresult = (TextView)rootView.findViewById(R.id.respiresult);
		this.spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		// list holds the spinner labels and Druglist holds the matching ids at the same index.
		// Slot 0 is the placeholder label paired with id "0", so a spinner position indexes
		// Druglist directly.
		final List<String> list = new ArrayList<String>();
		final List<String> Druglist= new ArrayList<String>();
		MedicalCalcDBAdapter db2 = new MedicalCalcDBAdapter(this);
		db2.Open();
		Cursor c2 = db2.fetchAllTherapeutic_DrugValues();
		// The loop runs getCount times and steps forward only while not on the last row, so 3 rows
		// are read at positions 0, 1 and 2. With 0 rows nothing is read and only the placeholder
		// remains.
		c2.moveToFirst();
		list.add("---"+getResources().getString(R.string.Select_Drug)+"---");
		Druglist.add("0");		
		for (int i=0; i<c2.getCount(); i++)
		{
			list.add(c2.getString(c2.getColumnIndex("drug_name")).trim());
			Druglist.add(c2.getString(c2.getColumnIndex("drug_id")).trim());
		
			if(!c2.isLast())
			{
				c2.moveToNext();
			}
		}
		c2.close();
		db2.close();
		// spinner_item1 renders the closed spinner and spinner_item renders the dropdown rows.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, list);
		dataAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(dataAdapter);
		final Button btncalctemp = (Button) rootView.findViewById(R.id.btncalctemp); 
		final Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		
		btnreset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Goes back to the placeholder at position 0 and clears the shown result.
				spinner1.setSelection(0);
				respiresult.setText("");
			}
		});
		
		btncalctemp.setOnClickListener(new View.OnClickListener() {

						@Override
			public void onClick(View v) {
				
							
							
				// Detects the placeholder by comparing the selected label with the same
				// resource-built text added at slot 0. On a match the else branch shows a short
				// centred toast instead of querying.
				if(!spinner1.getSelectedItem().toString().trim().equals("---"+getResources().getString(R.string.Select_Drug)+"---"))
				{
					MedicalCalcDBAdapter db = new MedicalCalcDBAdapter(Therapeutic_Drug_Levels.this);
					db.Open();
					
					// Example: choosing the second drug gives position 2, so Druglist.get(2)
					// supplies the id read from the second row during setup.
					final Cursor c = db.fetchTherapeutic_DrugValueByID(Druglist.get(spinner1.getSelectedItemPosition()));
					// With no matching row strText becomes empty, which clears the result view.
					// Otherwise the first row's trimmed therapeutic_range follows the Result
					// label.
					if (c.getCount()!=0) {
					c.moveToFirst();
					strText = getResources().getString(R.string.Result)+" : "+c.getString(c.getColumnIndex("therapeutic_range")).trim();
					} else {
						strText = ""; 
					}
					c.close();
					db.close();					
					respiresult.setText(strText);
				}	else{
					final Toast toast = Toast.makeText(Therapeutic_Drug_Levels.this, getResources().getString(R.string.Please_Select_Drug), Toast.LENGTH_SHORT); toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});	
		
		// content is looked up in the activity's own view hierarchy, not in rootView. Index 0
		// places the inflated screen first among that frame's children.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		
		// The title read back here is the string resource set at the top of onCreate.
		String title = getSupportActionBar().getTitle().toString();
		doTask(title);
    }

		/**
		 * Passes the current title to findOutIfStarIsMarkedOrNot, and hides menuSearch when the
		 * launching intent carries the extra "frmsrch" equal to "y". Any other or absent value
		 * leaves it visible. Always returns true.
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
	 * Rounds to decimalPlace digits by scaling with 10^decimalPlace. For example,
	 * roundnum(3.14159, 2) scales to 314.159, Math.round gives 314 and dividing back gives 3.14.
	 */
	public double roundnum(double d,int decimalPlace){
		double factor = Math.pow(10.0, decimalPlace);
		return Math.round(d * factor) / factor;
	} 
		
}
