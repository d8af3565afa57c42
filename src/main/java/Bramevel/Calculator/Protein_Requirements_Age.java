/*
 * Shows the protein requirement for a chosen age group and sex. onCreate marks the in-app
 * notification entry "C66" as read, fades the action bar to the calculator colour and fills the
 * spinner from the protein requirement table. It also wires the reset, reference and calculate
 * controls. Spinner labels and row ids sit in two parallel lists, so a spinner position indexes
 * straight into the id list, and the calculate handler reads that one row and prints the boy or
 * girl value.
 */
package Bramevel.Calculator;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Protein_Requirements_Age extends MainActivity {

	FrameLayout content;
	View rootView;
	public static final String TAG = "Protein_Requirements_Age";
	/**
	 * drawableCallback schedules and cancels animation frames on this handler, which runs on the
	 * thread that created the activity.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Grey start colour of the action-bar fade; onCreate overwrites it with the target colour once
	 * the grey background is built.
	 */
	private int currentColor = 0xFF666666;  
	
	
	/**
	 * Sets the drawable as the action-bar background again whenever it invalidates, so an
	 * animating background is redrawn, and times its frames through handler.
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
	 * Builds the object with no arguments or extras set.
	 */
	public static Protein_Requirements_Age newInstance() {
		
		final Protein_Requirements_Age fragment = new Protein_Requirements_Age();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		final NotificationsInAppDBAdapter mcdb = new NotificationsInAppDBAdapter(this);
		mcdb.Open();
		mcdb.updateNotificationMenuRead("C66", "1");
		mcdb.close();
		
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Protein_requirements_in_various_age_groups)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		rootView = inflater.inflate(R.layout.protein_requirements, null, false);
		{
			// Tapping the reference row opens the CalcRefrence screen.
			RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
			reference.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent( Protein_Requirements_Age.this, CalcRefrence.class);
					startActivity(intent);
				}
			});
		}
		
		// Fade the action bar from the default grey to the calculator colour
		ColorDrawable oldColor = new ColorDrawable(currentColor);
		final Drawable shadow = getResources().getDrawable(R.drawable.actionbar_bottom); 
		oldBackground = new LayerDrawable(new Drawable[] { oldColor, shadow });	
		currentColor =  Color.parseColor("#FF097679");
		 
		ColorDrawable newColor = new ColorDrawable(currentColor);
		final Drawable shadow1 = getResources().getDrawable(R.drawable.actionbar_bottom); 
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { newColor, shadow1 });
		getSupportActionBar().setBackgroundDrawable(newBackground);
		// Fades from the grey layer to the new colour over 20 ms; oldBackground then holds the new
		// background as the starting point for any later fade.
		final TransitionDrawable background1 = new TransitionDrawable(new Drawable[] { oldBackground,  newBackground});	
		getSupportActionBar().setBackgroundDrawable(background1);
		background1.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground;
		setBanner("C66I");
		
		
		final Spinner spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		final TextView tempresult = (TextView) rootView.findViewById(R.id.tempresult);
		final RadioButton radioBoy = (RadioButton)rootView.findViewById(R.id.radioBoy);
		final RadioButton radioGirl = (RadioButton)rootView.findViewById(R.id.radioGirl);
		
		Button btncalctemp = (Button) rootView.findViewById(R.id.btncalctemp);
		
		// Reset restores the start state: placeholder selected, result cleared, boy checked.
		Button btnReset = (Button) rootView.findViewById(R.id.btnreset);
		btnReset.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				spinner1.setSelection(0);
				tempresult.setText("");
				radioBoy.setChecked(true);
				radioGirl.setChecked(false);				
			}
		});
		
		final List<String> SpinnerArrayList =  new ArrayList<String>();
		final List<String> Agelist =  new ArrayList<String>();
		MedicalCalcDBAdapter mcMedicalCalc = new MedicalCalcDBAdapter(this);
		mcMedicalCalc.Open();
		Cursor protCursor = mcMedicalCalc.fetchAllProteinReuirementsValues();
		
		protCursor.moveToFirst();
		
		// Position 0 is the placeholder paired with id "0", which keeps both lists aligned so
		// spinner position i maps to Agelist.get(i).
		SpinnerArrayList.add("---"+getResources().getString(R.string.Select_Age)+"---");
		Agelist.add("0");
		
		// Copies age labels and ids row by row and stops after the last row; an empty cursor skips
		// the loop and leaves only the placeholder.
		for (int i = 0; i < protCursor.getCount(); i++)
		{
		SpinnerArrayList.add(protCursor.getString(protCursor.getColumnIndex("age")).trim());	
		Agelist.add(protCursor.getString(protCursor.getColumnIndex("id")).trim());	
		
		if(protCursor.isLast())
		{
			break;
		}
		else
		{
			protCursor.moveToNext();
		}
		}
		protCursor.close();
		mcMedicalCalc.close();
		
	
		{
			ArrayAdapter<String> SpinnerArrayListAdapter = new ArrayAdapter<String>(
					this, R.layout.spinner_item1,
					SpinnerArrayList);
			SpinnerArrayListAdapter.setDropDownViewResource(R.layout.spinner_item);
			spinner1.setAdapter(SpinnerArrayListAdapter);

		}		
		
		btncalctemp.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// Runs the lookup only when the selected label differs from the placeholder text;
				// otherwise a centred toast asks for an age.
				if(!spinner1.getSelectedItem().toString().trim().equals("---"+getResources().getString(R.string.Select_Age)+"---"))
				{
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(spinner1.getWindowToken(), 0);
					

								MedicalCalcDBAdapter mcMedicalCalc = new MedicalCalcDBAdapter(Protein_Requirements_Age.this);
								mcMedicalCalc.Open();
								// Looks up the row paired with the selected position; the radio
								// buttons choose boy_requirement or girl_requirement, shown as
								// "<label>: <value> gm/kg/day".
								Cursor protCursor = mcMedicalCalc.fetchProteinReuirementsValueByID(Agelist.get(spinner1.getSelectedItemPosition()));

								String result = "";
								if(protCursor.getCount()!=0)
								{
									String requirement = "";
									if(radioBoy.isChecked())
									{
										 requirement = protCursor.getString(protCursor.getColumnIndex("boy_requirement")).trim();
									}
									else
									{
										requirement = protCursor.getString(protCursor.getColumnIndex("girl_requirement")).trim();
									}
									
									result +=getResources().getString(R.string.Protein_Requirement)+": "+requirement+" gm/kg/day";
									result+="\n\n";
									tempresult.setText(result);					
								}
								else
								{
									// When no row has that id, the not-found message is shown
									// instead.
									result += getResources().getString(R.string.No_Protein_Requirements_Found);
									result+="\n\n";
									tempresult.setText(result);
								}
								protCursor.close();
								mcMedicalCalc.close();
				}
				else
				{
					Toast toast = Toast.makeText(Protein_Requirements_Age.this,getResources().getString(R.string.Please_Select_Age),Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});
		
		// rootView becomes the first child of the content frame from the MainActivity layout, and
		// doTask receives the title set above.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());
	}
	
	/**
	 * Checks the favourite star for the current title through findOutIfStarIsMarkedOrNot and
	 * returns true in both branches; only the search item's visibility differs.
	 */
	public boolean onCreateOptionsMenu(MenuItem menu) 
	{
		String Title =getSupportActionBar().getTitle().toString();
		findOutIfStarIsMarkedOrNot(Title);
		
		// Hide search when opened from the search screen
		Bundle extras = getIntent().getExtras();
		if(extras!=null)
		{
			String str_fromSearch = extras.getString("frmsrch");
			if(str_fromSearch!=null && str_fromSearch.equals("y"))
			{
				menuSearch.setVisible(false);	
				return true;				
			}
		}
		
		return true;	
	}
	
	/**
	 * Rounds to the given number of decimal places by scaling, calling Math.round and dividing
	 * back: roundnum(3.14159, 2) goes 314.159, then 314, then 3.14. Halves round toward positive
	 * infinity, and because the scaled product is a binary double, an input such as 2.345 may
	 * round down.
	 */
	public double roundnum(double value, int places)
	{
		double p = Math.pow(10, places);
		value = value * p;
		double tmp = Math.round(value);
		tmp = tmp/p;		

		return tmp;
	}
}
