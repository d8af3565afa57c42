/*
 * Checks a child's head circumference against percentile tables for a chosen standard and plots it
 * on a growth chart. onCreate builds the screen and its listeners; the Enter listener validates
 * the age and circumference, turns inches into centimetres, then calls DrawChart and either
 * CDC_HDC_Calculation or WHO_HDC_Calculation. Those methods read rows through
 * GrowthCalc19_DB_Adapter and write the centile band into the result TextView. CalculationType
 * decides the table, the chart and the age limit, and height_unttxt records which unit the
 * circumference field now holds. Both fields are saved in onSaveInstanceState and restored in
 * onCreate before the first chart is drawn.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Period;

/**
 * Extends MainActivity and calls members that are not defined in this class, such as setBanner,
 * doTask, findOutIfStarIsMarkedOrNot, menuSearch and the frame with id content.
 */
public class HeadCalc extends MainActivity {
	/**
	 * Frame from the parent's layout; onCreate adds the inflated rootView to it at index 0.
	 */
	FrameLayout content;
	/**
	 * Made with no Looper argument, so it is bound to the thread that builds the activity. The
	 * drawable callback posts and removes animation steps through it.
	 */
	private final Handler handler = new Handler();
	public static final String TAG = "HeadCalc";

	/**
	 * Filled with two fixed entries each in onCreate and reset to their first entry by the Reset
	 * button.
	 */
	private Spinner spinner1,spinner2;

	/**
	 * Builds the object directly with its constructor. No intent or extras are attached.
	 */
	public static HeadCalc newInstance() {
		return new HeadCalc();
	}

	/**
	 * Starts as the grey layer that the action bar transition fades from. After the transition
	 * starts it is pointed at the new layer.
	 */
	private Drawable oldBackground = null;
	/**
	 * Grey until onCreate replaces it with the parsed colour used for the new action bar layer.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * CalculationType is "CDC" or "WHO". DrawChart, the age limit and the choice of calculation
	 * all branch on it. height_unttxt is "cm" or "in" and tells the unit radio handlers whether
	 * the text in the circumference field needs converting.
	 */
	String CalculationType = "CDC",height_unttxt="cm";
	/**
	 * Shared by both chart methods. Each redraw replaces its whole data set.
	 */
	LineChart linechart;
	/**
	 * Inflated layout that holds every widget. The chart methods look up the gender radio in it at
	 * draw time.
	 */
	View rootView;

	/**
	 * Lets an animated drawable redraw the action bar. Each invalidation sets that drawable as the
	 * bar background again, and scheduled frames go through handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// when is an uptime-millis time under the Drawable.Callback contract, so postAtTime is
			// the matching Handler call.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	/**
	 * Order matters in this method: the notification update, the action bar and the layout come
	 * first; saved state is restored before the first DrawChart; the root view is attached to
	 * content last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Marks menu entry "C3" as read with flag "1". The adapter is opened, used once and closed
		// right away.
		NotificationsInAppDBAdapter dba = new NotificationsInAppDBAdapter(this);
		dba.Open();
		dba.updateNotificationMenuRead("C3","1");
		dba.close();
		// Title comes from a string resource. It is read back later for doTask and for the star
		// check in onCreateOptionsMenu.
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(
				R.string.Head_Circumference))

		);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and not attached. It is added to the content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.headcalc, null, false);
		// A tap anywhere on the reference block opens CalcRefrence as a new activity.
		RelativeLayout l1 = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		l1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent ref = new Intent(HeadCalc.this,CalcRefrence.class);
				 startActivity(ref);
			}
		});

		// Old layer: the starting grey plus the shared bottom drawable. New layer: the parsed
		// colour plus a second copy of the bottom drawable. The two layered drawables become the
		// ends of the transition.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable newcolorDrawable = new ColorDrawable(currentColor);
		final Drawable newbottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		final LayerDrawable newbackground = new LayerDrawable(new Drawable[] {
				newcolorDrawable, newbottomDrawable });
		// The plain new layer is set first and then replaced by the transition below, which fades
		// from the old layer into it.
		getSupportActionBar().setBackgroundDrawable(newbackground);

		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, newbackground });
		// noinspection deprecation
		getSupportActionBar().setBackgroundDrawable(td);
		// The fade lasts 20 ms, so the bar changes colour almost at once.
		td.startTransition(20);		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps oldBackground pointing at the layer that is now shown, so any later fade would
		// start from the current colour.
		oldBackground = newbackground;

		setBanner("C3I");

	    linechart = (LineChart)rootView.findViewById(R.id.linechart);
	    

	    // txt_ageinyrmon is parsed as years and multiplied by 12 in the Enter handler.
	    // txt_ageinyrmonths is parsed as extra months.
	    final EditText txt_ageinyrmon = (EditText) rootView.findViewById(R.id.txt_ageinyrmon); 
		final EditText txt_ageinyrmonths = (EditText) rootView.findViewById(R.id.txt_ageinyrmonths); 
		final EditText txt_headcircum = (EditText) rootView.findViewById(R.id.txt_headcircum); 	

		// Output area for the text built by the calculation methods. It is cleared whenever
		// gender, standard or Reset changes the inputs.
		final TextView headcircumresult = (TextView) rootView.findViewById(R.id.headcircumresult); 
		// Restores both strings so that the first chart and the unit conversions match the state
		// before the activity was recreated.
		if (savedInstanceState != null) {
			CalculationType = savedInstanceState.getString("CalculationType");
			height_unttxt = savedInstanceState.getString("height_unttxt");
		}
		// The empty chart is drawn at start for CalculationType, "CDC" at first or as saved before
		// a recreation.
		DrawChart(0.0,0.0);

		//Spinner for Age
	    spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		//Spinner Drop down elements
		List<String> categories = new ArrayList<String>();
		// Index 0 is "Month", which Reset selects again.
		categories.add("Month");categories.add("Years");
		
		//Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);		
	    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
	    spinner1.setAdapter(dataAdapter);

	    
	  //Spinner for Gender
	    spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
		//Spinner Drop down elements
		List<String> categories1 = new ArrayList<String>();
		// Index 0 is "Boy", which Reset selects again.
		categories1.add("Boy");categories1.add("Girl");
		
		//Creating adapter for spinner
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories1);		
	    dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
	    spinner2.setAdapter(dataAdapter1);
	    
	    
	    
		// Gender for the chart and the table queries is read from radMale, and any other state
		// counts as girl. The unit used for the Enter conversion is read from radCM and radIN.
		final RadioButton radMonth = (RadioButton) rootView.findViewById(R.id.radioMonth); 
		final RadioButton radYears = (RadioButton) rootView.findViewById(R.id.radioYear); 
		final RadioButton radMale = (RadioButton) rootView.findViewById(R.id.radioMale); 
		final RadioButton radFemale = (RadioButton) rootView.findViewById(R.id.radioFemale); 
		final RadioButton cdc = (RadioButton) rootView.findViewById(R.id.radiocdchdc); 
		final RadioButton who = (RadioButton) rootView.findViewById(R.id.radiowhohdc);
		final RadioButton radCM = (RadioButton) rootView.findViewById(R.id.radioCM); 
		final RadioButton radIN = (RadioButton) rootView.findViewById(R.id.radioIN); 
		Button btnEnter = (Button)rootView.findViewById(R.id.btnenter);
//////////////////////////////////////////////////// Button Reset  /////////////////////////////////////
			Button btnreset = (Button)rootView.findViewById(R.id.btnreset);
			// Clears every input and the result, checks months, male and CDC again, and sets
			// CalculationType to "CDC" before redrawing so the empty CDC chart is shown. The unit
			// radios and height_unttxt keep their current values.
			btnreset.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					txt_ageinyrmon.setText("");
					txt_headcircum.setText("");
					headcircumresult.setText("");
					spinner1.setSelection(0);
					spinner2.setSelection(0);
					txt_ageinyrmonths.setText("");
					radMonth.setChecked(true);
					radYears.setChecked(false);
					radMale.setChecked(true);
					radFemale.setChecked(false);
					cdc.setChecked(true);
					who.setChecked(false);
					CalculationType ="CDC" ;
					DrawChart(0.0,0.0);
				}
			});	
			
			
			// The chart methods read the gender radio themselves, so a plain redraw with zeros
			// shows the curves for the newly checked gender without a marker.
			radMale.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  
	            	 headcircumresult.setText("");
	            	 DrawChart(0.0,0.0);
	            					}  
	             });
			
			radFemale.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  
	            	 headcircumresult.setText("");
	            	 DrawChart(0.0,0.0);
	            					}  
	             });
			
			// CalculationType must be set before DrawChart, because DrawChart picks the table and
			// the axes from it.
			cdc.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  
	 				CalculationType ="CDC" ;
	            	 headcircumresult.setText("");
	            	 DrawChart(0.0,0.0);
	            					}  
	             });
			// Same as the CDC handler. The WHO chart's x axis uses the WHO table's age bounds, and
			// the Enter handler plots WHO points in days.
			who.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  
	            	 CalculationType ="WHO" ;
	            	 headcircumresult.setText("");
	            	 DrawChart(0.0,0.0);
	            	 }  
	             });
						
			
		
			radCM.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  	            
	              // Text that is empty or not a plain number, such as a lone dot, is left as it is.
	              if (txt_headcircum.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")){
				     // Parsed as float and then widened to double, so text such as "25.4" becomes
				     // 25.399999618530273 before the conversion and is written back with those
				     // extra digits.
				     double headcircum = (Float.parseFloat(txt_headcircum.getText().toString()));

					 // Converts only when the field held inches. For example, 10 becomes 10 /
					 // 0.393701, about 25.39999 cm. When the field already held centimetres the
					 // value is written back unchanged, apart from its form, so "5." turns into
					 // "5.0".
					 if(height_unttxt.equals("in"))
					 {// IN to CM
						 headcircum = headcircum/0.393701;
					 }else
					 { //CM to CM
						 headcircum = headcircum;
					 }								
					   txt_headcircum.setText(""+headcircum);
				  }			            				            	
				         // Updated even when the text was empty or not a number, so the next unit
				         // switch treats whatever is typed as centimetres.
				         height_unttxt = "cm";
	          }  
	      });
			
		
			// Mirror of the cm handler. Centimetres are multiplied by 0.393701, so 25.4 cm gives
			// roughly 10.0 in, and height_unttxt becomes "in" afterwards.
			radIN.setOnClickListener(new View.OnClickListener() {  
	             @Override  
	             public void onClick(View v) {  	            
	            	 if (txt_headcircum.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")){
	 				     double headcircum = (Float.parseFloat(txt_headcircum.getText().toString()));
	 					 if(height_unttxt.equals("cm"))
	 					 {// CM to IN
	 						 headcircum = headcircum * .393701;
	 					 }else
	 					 { //IN to IN
	 						 headcircum = headcircum;
	 					 }								
	 					   txt_headcircum.setText(""+headcircum);
	 				  }
	            	   height_unttxt = "in";	            	   	            	 						 
	             }  
	         });

		
		// Checks run in a fixed order: age present, age digits only, age within 0 to the
		// standard's limit, circumference present, circumference numeric. Only when every check
		// passes are the chart and the result updated.
		btnEnter.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
				// A blank age field is filled with "0" when the other one is filled, so one side can be
				// left empty. For example, 8 in the months box alone gives 8 months.
				if(txt_ageinyrmon.getText().toString().matches("") && !txt_ageinyrmonths.getText().toString().matches("")){txt_ageinyrmon.setText("0");}
				if(txt_ageinyrmonths.getText().toString().matches("") && !txt_ageinyrmon.getText().toString().matches("")){txt_ageinyrmonths.setText("0");}
				// Still true only when both age fields were empty, since the two lines above fill
				// a lone blank with "0".
				if(txt_ageinyrmon.getText().toString().matches("")&&txt_ageinyrmonths.getText().toString().matches(""))
				{
					Toast toast = Toast.makeText(HeadCalc.this,  "Please Enter Age."  , Toast. LENGTH_SHORT);
					toast. setGravity( Gravity. CENTER , 0 , 0);
					toast.show();
				}else if (txt_ageinyrmon.getText().toString().matches("[0-9]+") && txt_ageinyrmonths.getText().toString().matches("[0-9]+")) 
				{ 
				// Reached only when both age fields hold digits alone. Any other text, including a
				// decimal point, falls through to the last toast in this handler.
				double ageinmon = 0.0;
				double ageinyr = Double.parseDouble(txt_ageinyrmon.getText().toString());
				double ageinmonthe = Double.parseDouble(txt_ageinyrmonths.getText().toString());
				// Upper age limit in months: 36 for CDC, 60 for WHO. The start value is replaced
				// in whichever branch matches CalculationType.
				int maxValue = 36;

				
				if(CalculationType.equals("CDC"))
				{
				// Total age in whole months. For example, 2 years and 5 months gives 2*12 + 5 =
				// 29.
				ageinmon = (ageinyr*12)+ageinmonthe;
				maxValue = 36;
				}else if(CalculationType.equals("WHO"))
				{
				ageinmon = (ageinyr*12)+ageinmonthe;
				maxValue = 60;
				}
				


				// Guard for a negative total. ageVal is 0 under both standards, so the message
				// reads "0 years or above".
				boolean minLimitCheck = true;
				Log.d("min_limit",0+"  ,,  "+ageinmon);
				if (ageinmon < 0) 
				{
					int ageVal = 0;
					if(CalculationType.equals("CDC"))
					{
						ageVal = 0;
					}else if(CalculationType.equals("WHO"))
					{
						ageVal = 0;
					}
					
					minLimitCheck = false;	
					Log.d("min_limit1",0+"  ,,  "+ageinmon);
					Toast toast = Toast.makeText(HeadCalc.this, "The age should be  "+ageVal+" years or above.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				
				boolean maxLimitCheck = true;

				// An age equal to the limit passes. Under CDC, 36 months is accepted, while 3
				// years 1 month (37 months) is rejected.
				if (ageinmon > maxValue)
				{
					// limit in months shown as years
					if(CalculationType.equals("CDC"))
					{
						// Integer division turns the limit into whole years for the message: 36/12
						// = 3 for CDC and 60/12 = 5 for WHO.
						maxValue = maxValue/12;
					}else if(CalculationType.equals("WHO"))
					{
						maxValue = maxValue/12;
					}					
					maxLimitCheck = false;
					Toast toast = Toast.makeText(HeadCalc.this, "The age should be "+maxValue+" years or below.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				
				// Both limit checks must pass before the circumference is read. A failed check has
				// already shown its own toast.
				if(minLimitCheck == true && maxLimitCheck == true)
				{
			if (!txt_headcircum.getText().toString().matches("")) 
			{
					
		// Only digits with at most one decimal point pass this check before the value is parsed.
		if (txt_headcircum.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) 
		{  
			// The value is parsed straight to double, like the table values, so the exact-equality
			// checks in the calculation methods compare values of the same form.
			double headcircum = (Double.parseDouble(txt_headcircum.getText().toString()));
			

			// The conversion here follows the checked radio, not height_unttxt. With inches
			// checked, 15 becomes 15*2.54 = 38.1 cm, so the chart and the tables always receive
			// centimetres.
			if(radCM.isChecked())
			{
	
			}else if(radIN.isChecked())
			{
				 headcircum = headcircum*2.54;
			}
			
			//////////////////////////  Key Board Close Code  ///////////////////
			InputMethodManager inputManager = 
					(InputMethodManager) HeadCalc.this.getSystemService(
							Context.INPUT_METHOD_SERVICE); 
					// Hides the soft keyboard through the circumference field's window token so
					// the result and the chart are not covered.
					inputManager.hideSoftInputFromWindow(
							txt_headcircum.getWindowToken(), 
									0);					
			//////////////////////////  Key Board Close Code  ///////////////////
            String gndr = ""; 
            // The "Boy" or "Girl" text is passed on as the gender argument of the table queries.
            if(radMale.isChecked()){gndr = "Boy";}else{gndr = "Girl";}
			
            // The chart x axis is in months for CDC and in days for WHO. For example, 18 months is
            // plotted at 18 under CDC and at 18*30 = 540 under WHO.
            if(CalculationType.equals("CDC"))
            {
				DrawChart(headcircum,ageinmon);
			}else if(CalculationType.equals("WHO"))
			{
				DrawChart(headcircum,ageinmon*30);
			}
            	
            // The result text is written after the chart is redrawn, and the same centimetre value
            // and month total are passed to both.
            if(CalculationType.equals("CDC"))
            {
            	CDC_HDC_Calculation(ageinmon,gndr,headcircum,headcircumresult, ageinyr, ageinmonthe);

			}else if(CalculationType.equals("WHO"))
			{
				WHO_HDC_Calculation(ageinmon,gndr,headcircum,headcircumresult,ageinyr, ageinmonthe);

			}

			} 
			else
			{
				// Shown when the circumference text has letters, signs or more than one point.
				Toast toast = Toast.makeText(HeadCalc.this,  "Only Numbers are allowed."  , Toast. LENGTH_SHORT);
 				toast. setGravity( Gravity. CENTER , 0 , 0);
 				toast.show();
			}
			} 
			else
			{
				// Shown when the age is valid but the circumference field is empty.
				Toast toast = Toast.makeText(HeadCalc.this,  "Please Enter Head Circumference."  , Toast. LENGTH_SHORT);
 				toast. setGravity( Gravity. CENTER , 0 , 0);
 				toast.show();
				}
				}  	
				} 
				else
				{
					// Shown when either age field has anything other than digits, such as "1.5" or
					// "-2".
					Toast toast = Toast.makeText(HeadCalc.this,  "Only Numbers are allowed. Decimal values are not allowed."  , Toast. LENGTH_SHORT);
	 				toast. setGravity( Gravity. CENTER , 0 , 0);
	 				toast.show();
				}
		    }
		    });
		// The inflated view goes into the parent's content frame at index 0, ahead of any children
		// already there.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// Receives the current action bar title, which was set from the string resource near the
		// start of onCreate.
		doTask(getSupportActionBar().getTitle().toString());
	}// END OF ONCREATE METHOD

	/**
	 * Saves the two strings that onCreate reads back when savedInstanceState is not null.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("CalculationType", CalculationType);
		outState.putString("height_unttxt", height_unttxt);
	}

	/**
	 * Checks the star state for this screen's title, then hides menuSearch when the launching
	 * intent carries the extra "frmsrch" with value "y". Returns true in every case.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String strtext = extras.getString("frmsrch");
			if(strtext!=null)
			{
				// strtext is checked for null first, so a missing or empty extra leaves the search
				// item as it is.
				if (strtext.equals("y")) 
				{
					menuSearch.setVisible(false);
				}
			}
		}

		return true;
	}
	
	/**
	 * Scales by 10^decimalPlace, rounds to the nearest long with Math.round and divides back. For
	 * example, roundnum(3.14159, 2) gives round(314.159) = 314, which becomes 3.14. Halves round
	 * toward positive infinity, so -2.5 at 0 places gives -2.
	 */
	public double roundnum(double d, int decimalPlace){
        return Math.round(d*Math.pow(10, decimalPlace))/Math.pow(10, decimalPlace);
    }
	
	/**
	 * Builds an age label, fetches the CDC row for the age and gender, and sets the result text to
	 * the band between two neighbouring centiles. Values outside P3 to P97 are reported as below
	 * or above. The normal range shown is P3 to P97 in cm. All cursors and the adapter are closed
	 * at the end.
	 */
	public void CDC_HDC_Calculation(double ageinmon,String gndr,double headcircum,TextView headcircumresult, double ageinyr,double ageinmonthe)
	{ 
		Log.d("agemonthsgndr",ageinmon+"  ,,  "+gndr);

		// A fixed start date is used only to turn a month count into years and months through
		// Joda's Period. For example, 29 months gives 2000-01-01 to 2002-06-01, which is 2 years
		// and 5 months.
		LocalDate start = new LocalDate(2000, 1, 1);
		LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) ageinmon);
		   
		Period period = new Period(start, end);
        String agetext = "";

        // The test is on the months the user typed, not the total. So 2 years 0 months reads "2
        // Years", while 0 years 14 months reads "1 Years, 2 Months".
        if(ageinmonthe==0.0)
        {
            agetext = period.getYears() + " Years";

        }else
        {
            agetext = period.getYears() + " Years, " + period.getMonths() + " Months";

        }

		GrowthCalc19_DB_Adapter db = new GrowthCalc19_DB_Adapter(this);
		db.Open();

		// Columns 0 and 1 of this cursor are read as the lowest and highest ages. DrawCDCChart
		// uses the same two values as its x-axis bounds.
		Cursor minmaxcursor = db.fetchCDCHDCMinMaxDatas();
		
		Double Age_Min = minmaxcursor.getDouble(0);
		Double Age_Max = minmaxcursor.getDouble(1);

        Cursor cursor = null;

        Double age_month = ageinmon;

		// Double.equals compares the exact double values. At either end age a single-age query is
		// used. Any other age uses a query with the age and the age plus one, passed as text such
		// as "14.0" and "15.0".
		if(age_month.equals(Age_Min) || age_month.equals(Age_Max))
		{
        	cursor = db.fetchCDCHDCDatas1(String.valueOf(age_month),gndr);
		}else
		{
			double age_month1 = age_month+1.0;
			cursor = db.fetchCDCHDCDatas(String.valueOf(age_month),String.valueOf(age_month1),gndr);
		}
		
		// Every centile is read as text from the current cursor row, trimmed and parsed as double,
		// so the column text must be a plain number or parseDouble throws.
		Log.d("ValCursorCnt", cursor.getCount()+"");
		
		// First split: below P3 or above P97. The inner test then picks between the two messages.
		// Values in between go to the band checks below.
		if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > headcircum) || (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) < headcircum))
		{
			if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > headcircum))
			{
	            headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Less than 3rd centile.");

			}else
			{
	            headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"More than 97th centile.");

			}
		}else
		{				
					
						// The band checks are separate ifs over half-open ranges, [P3, P5), [P5,
						// P10) and so on, so at most one of them matches for centiles in rising
						// order.
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) > headcircum) )
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 3rd and 5th centile.");																	}							
		
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) > headcircum))
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 5th and 10th centile.");									}
													
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) > headcircum))
						{
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 10th and 25th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 25th and 50th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) > headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 50th and 75th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 75th and 90th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 90th and 95th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) > headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 95th and 97th centile.");									}
	
						// The exact-match checks run after the band checks, and the last setText
						// wins. A value equal to P50 first gets "Between 50th and 75th", then
						// "50th centile". A value equal to P97 matches no band and gets only "97th
						// centile".
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) == headcircum))
						{								
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"3rd centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) == headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"5th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) == headcircum))
						{						
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"10th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) == headcircum))
						{										
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"25th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"50th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) == headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"75th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) == headcircum))
						{								
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"90th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"95th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"97th centile.");									}

												
					}				
				
		
		// Both cursors are closed before the adapter that produced them.
		cursor.close();
		minmaxcursor.close();
		db.close();
	}
	
	/**
	 * Same flow as the CDC method, with a WHO table, an extra P15 and P85 band, and no min/max
	 * handling. The single lookup uses the age converted to days.
	 */
	public void WHO_HDC_Calculation(double ageinmon,String gndr,double headcircum,TextView headcircumresult,double ageinyr,double ageinmonthe)
	{
		Log.d("agemonthsgndr",ageinmon+"  ,,  "+gndr);

		LocalDate start = new LocalDate(2000, 1, 1);
		LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) ageinmon);
		   
		Period period = new Period(start, end);
		String agetext = "";

        // Same rule as in the CDC method: whole years only when the typed months are 0.
        if(ageinmonthe==0.0)
        {
            agetext = period.getYears() + " Years";

        }else
        {
            agetext = period.getYears() + " Years, " + period.getMonths() + " Months";

        }
		
		GrowthCalc19_DB_Adapter db = new GrowthCalc19_DB_Adapter(this);
		db.Open();
		
		// Days are taken as months*30 and passed as text, so 18 months gives "540.0". This matches
		// the x value DrawWHOChart receives from the Enter handler.
		Double age_days= (ageinmon*30);
		Cursor cursor = db.fetchWHOHDCDatas(""+age_days,gndr);
		Log.d("ValCursorCnt", cursor.getCount()+"");
		
		
		// Same out-of-range split as the CDC method, with P3 and P97 as the bounds of the normal
		// range.
		if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > headcircum) || (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) < headcircum))
		{
			if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > headcircum))
			{
	            headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Less than 3rd centile.");

			}else
			{
	            headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"More than 97th centile.");

			}
		}else
		{				
					

						
						// Half-open bands as in the CDC method. Here the bands pass through P15
						// and P85 as well, so there are ten bands from P3 to P97.
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) > headcircum))
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 3rd and 5th centile.");																	}
						
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) > headcircum))
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 5rd and 10th centile.");																	}
						
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim()) > headcircum))
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 10th and 15th centile.");																	}						
						
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) > headcircum))
						{
																			
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 15th and 25th centile.");																	}						
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 25th and 50th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) > headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 50th and 75th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 75th and 85th centile.");									}						
						
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 85th and 90th centile.");									}
						
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) > headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 90th and 95th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) <= headcircum && Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) > headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"Between 95th and 97th centile.");									}
	
						// Exact matches are checked last and overwrite any band text, in the same
						// way as in the CDC method.
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) == headcircum))
						{								
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"3rd centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) == headcircum))
						{									
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"5th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) == headcircum))
						{						
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"10th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim()) == headcircum))
						{						
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"15th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) == headcircum))
						{										
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"25th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"50th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) == headcircum))
						{	
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"75th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim()) == headcircum))
						{																
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"85th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) == headcircum))
						{								
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"90th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"95th centile.");									}
	
						if((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) == headcircum))
						{							
							headcircumresult.setText("Result:\n"+ "For age " + agetext+ "\n"+"Normal Range: "+Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) + " cm." + "\n"+"Current Head Circumference: "+"97th centile.");									}
		
					}				
				
		
		// No min/max cursor is opened in this method, so only the row cursor and the adapter are
		// closed.
		cursor.close();
		db.close();
	}
	

	/**
	 * Picks the chart from CalculationType. Any value other than "CDC" or "WHO" leaves the chart
	 * as it was. A headcircum of 0.0 draws the curves without a marker.
	 */
	public void DrawChart(Double headcircum,Double ageinmon) {
		if (CalculationType.equals("CDC")) {
			DrawCDCChart(headcircum,ageinmon);
		} else if (CalculationType.equals("WHO")) {
			DrawWHOChart(headcircum,ageinmon);
		}
	}// / END OF DrawChart METHOD

	/**
	 * Loads every CDC row for the gender checked on screen, turns each centile column into a curve
	 * over the Age column, and sets the x axis to the min/max values. The y axis is fixed at 25 to
	 * 60. When headcircum is non-zero, one red marker is added at ageinmon months.
	 */
	public void DrawCDCChart(Double headcircum,Double ageinmon) {

		List<Entry> P3 = new ArrayList<Entry>();
		List<Entry> P5 = new ArrayList<Entry>();
		List<Entry> P10 = new ArrayList<Entry>();
		List<Entry> P25 = new ArrayList<Entry>();
		List<Entry> P50 = new ArrayList<Entry>();
		List<Entry> P75 = new ArrayList<Entry>();
		List<Entry> P90 = new ArrayList<Entry>();
		List<Entry> P95 = new ArrayList<Entry>();
		List<Entry> P97 = new ArrayList<Entry>();
		// Gender is read from the radio at draw time, not passed in, which is why the gender
		// handlers only need to call DrawChart.
		String gndr = "";
		RadioButton rdMale = (RadioButton) rootView.findViewById(R.id.radioMale);
		if (rdMale.isChecked()) 
		{
			gndr = "Boy";
		} else {
			gndr = "Girl";
		}
		
		GrowthCalc19_DB_Adapter db = new GrowthCalc19_DB_Adapter(this);
		db.Open();
		// The full-table cursor supplies the curves, and the min/max cursor supplies the x-axis
		// bounds.
		Cursor cursor = db.fetchallCDCHDCDatasComplete(gndr);
		Cursor minmaxcursor = db.fetchCDCHDCMinMaxDatas();
		
		// The row loop below starts at the first row and runs getCount times, stepping with
		// moveToNext.
		cursor.moveToFirst();
		Double Age_Min = minmaxcursor.getDouble(0);
		Double Age_Max = minmaxcursor.getDouble(1);

		if (cursor != null) 
		{
			for (int i = 0; i < cursor.getCount(); i++) 
			{
							    // Each row gives one point per curve. Age is the shared x value
							    // and each percentile column is the y value.
							    String d1 = cursor.getString(cursor.getColumnIndex("Age"));
				                String d2 = cursor.getString(cursor.getColumnIndex("P3"));
								String d3 = cursor.getString(cursor.getColumnIndex("P5"));
								String d4 = cursor.getString(cursor.getColumnIndex("P10"));
								String d5 = cursor.getString(cursor.getColumnIndex("P25"));
								String d6 = cursor.getString(cursor.getColumnIndex("P50"));
								String d7 = cursor.getString(cursor.getColumnIndex("P75"));
								String d8 = cursor.getString(cursor.getColumnIndex("P90"));
								String d9 = cursor.getString(cursor.getColumnIndex("P95"));
								String d10 = cursor.getString(cursor.getColumnIndex("P97"));

						    // Column text is parsed as float for chart entries. Text that is not a
						    // number throws NumberFormatException and stops the redraw.
						    float d1_a = Float.parseFloat(d1);
							float d2_b = Float.parseFloat(d2);
							float d3_c = Float.parseFloat(d3);
							float d4_d = Float.parseFloat(d4);
							float d5_e = Float.parseFloat(d5);
							float d6_f = Float.parseFloat(d6);
							float d7_g = Float.parseFloat(d7);
							float d8_h = Float.parseFloat(d8);
							float d9_i = Float.parseFloat(d9);
							float d10_j = Float.parseFloat(d10);

							P3.add(new Entry(d1_a,d2_b));
							P5.add(new Entry(d1_a,d3_c));
							P10.add(new Entry(d1_a,d4_d));
							P25.add(new Entry(d1_a,d5_e));
							P50.add(new Entry(d1_a,d6_f));
							P75.add(new Entry(d1_a,d7_g));
							P90.add(new Entry(d1_a,d8_h));
							P95.add(new Entry(d1_a,d9_i));
							P97.add(new Entry(d1_a,d10_j));

				cursor.moveToNext();
			}
		}
		// Both cursors and the adapter are closed once all entries are built, before the data sets
		// are styled.
		cursor.close();
		minmaxcursor.close();
		db.close();
		

		// Colours pair up around the median: P3/P97 black, P5/P95 gray, P10/P90 magenta, P25/P75
		// blue, P50 green. Circles and values are hidden so each percentile shows as a bare line.
		LineDataSet P3s = new LineDataSet(P3,"P3");
		P3s.setColors(new int[] { Color.BLACK });
		P3s.setCircleColor(Color.TRANSPARENT);
		P3s.setDrawCircles(false);
		P3s.setDrawValues(false);

		LineDataSet P5s = new LineDataSet(P5,"P5");
		P5s.setColors(new int[] { Color.GRAY });
		P5s.setCircleColor(Color.TRANSPARENT);
		P5s.setDrawCircles(false);
		P5s.setDrawValues(false);

		LineDataSet P10s = new LineDataSet(P10,"P10");
		P10s.setColors(new int[] { Color.MAGENTA });
		P10s.setCircleColor(Color.TRANSPARENT);
		P10s.setDrawCircles(false);
		P10s.setDrawValues(false);

		LineDataSet P25s = new LineDataSet(P25,"P25");
		P25s.setColors(new int[] { Color.BLUE });
		P25s.setCircleColor(Color.TRANSPARENT);
		P25s.setDrawCircles(false);
		P25s.setDrawValues(false);

		LineDataSet P50s = new LineDataSet(P50,"P50");
		P50s.setColors(new int[] { Color.GREEN });
		P50s.setCircleColor(Color.TRANSPARENT);
		P50s.setDrawCircles(false);
		P50s.setDrawValues(false);

		LineDataSet P75s = new LineDataSet(P75,"P75");
		P75s.setColors(new int[] { Color.BLUE });
		P75s.setCircleColor(Color.TRANSPARENT);
		P75s.setDrawCircles(false);
		P75s.setDrawValues(false);

		LineDataSet P90s = new LineDataSet(P90,"P90");
		P90s.setColors(new int[] { Color.MAGENTA });
		P90s.setCircleColor(Color.TRANSPARENT);
		P90s.setDrawCircles(false);
		P90s.setDrawValues(false);

		LineDataSet P95s = new LineDataSet(P95,"P95");
		P95s.setColors(new int[] { Color.GRAY });
		P95s.setCircleColor(Color.TRANSPARENT);
		P95s.setDrawCircles(false);
		P95s.setDrawValues(false);

		LineDataSet P97s = new LineDataSet(P97,"P97");
		P97s.setColors(new int[] { Color.BLACK });
		P97s.setCircleColor(Color.TRANSPARENT);
		P97s.setDrawCircles(false);
		P97s.setDrawValues(false);

		// Data sets are added from the lowest percentile to the highest. The legend follows this
		// order, and the marker set, when present, comes last.
		List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
		
		dataSets.add(P3s);
		dataSets.add(P5s);
		dataSets.add(P10s);
		dataSets.add(P25s);
		dataSets.add(P50s);
		dataSets.add(P75s);
		dataSets.add(P90s);
		dataSets.add(P95s);
		dataSets.add(P97s);
		
		// Double.equals is true only for exactly 0.0, so the start-up, Reset, gender and standard
		// redraws, which all pass 0.0, show curves only.
		if(headcircum.equals(0.0)==false)
		{
		List<Entry> yourvalue = new ArrayList<Entry>();
		// Both values pass through their decimal text to become floats. For example, 38.1 cm at 29
		// months gives the entry (29.0f, 38.1f).
		yourvalue.add(new Entry(Float.parseFloat(String.valueOf(ageinmon)), Float.parseFloat(String.valueOf(headcircum))));	    
		LineDataSet yourvalues = new LineDataSet(yourvalue, "Your Value");
		yourvalues.setAxisDependency(YAxis.AxisDependency.LEFT);
		yourvalues.setColors(new int[] { Color.RED });
		yourvalues.setCircleColor(Color.RED);
		yourvalues.setDrawCircles(true);
		yourvalues.setDrawValues(true);
		dataSets.add(yourvalues);
		}
        LineData data = new LineData(dataSets);
	  
		// Replaces all earlier data, including any previous marker, before the axes are set up
		// again.
		linechart.setData(data);
		// A 20 ms animation, so the curves appear almost at once.
		linechart.animateY(20);
		linechart.setScaleEnabled(false);
		linechart.getLegend().setWordWrapEnabled(true);
        // The x range comes from the min/max cursor, not from the points, so the axis stays the
        // same between redraws.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(Age_Min)));
		linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(Age_Max)));

		XAxis xAxis = linechart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// The forced flag places exactly 15 evenly spaced x labels between the bounds.
		xAxis.setLabelCount(15,true);

		YAxis yAxis = linechart.getAxisLeft();
		// Fixed left range of 25 to 60. A marker outside it is drawn past the visible area.
		yAxis.setAxisMinimum(25f);
		yAxis.setAxisMaximum(60f);
		yAxis.setLabelCount(10,true);

		// The right axis gets the same range and label count as the left, so both scales line up.
		YAxis rightAxis = linechart.getAxisRight();
		rightAxis.setAxisMaximum(60f);
		rightAxis.setAxisMinimum(25f);
		rightAxis.setLabelCount(10,true);
		// The title text includes the gender that was read for this draw.
		Description des = new Description();
		des.setText("CDC - "+gndr+" Head Cirum. Chart");
		linechart.setDescription(des);
		// Requests a redraw so the new data and axis settings appear.
		linechart.invalidate();

	}// / END OF DrawCDCChart METHOD

	/**
	 * WHO version of the chart: eleven curves, including P15 and P85, from the WHO table for the
	 * checked gender. The x bounds come from the WHO min/max cursor and the y axis is fixed at 30
	 * to 55. The Enter handler passes the age in days, so the marker's x value is months*30.
	 */
	public void DrawWHOChart(Double headcircum,Double ageinmon) {

		List<Entry> P3 = new ArrayList<Entry>();
		List<Entry> P5 = new ArrayList<Entry>();
		List<Entry> P10 = new ArrayList<Entry>();
		List<Entry> P15 = new ArrayList<Entry>();
		List<Entry> P25 = new ArrayList<Entry>();
		List<Entry> P50 = new ArrayList<Entry>();
		List<Entry> P75 = new ArrayList<Entry>();
		List<Entry> P85 = new ArrayList<Entry>();
		List<Entry> P90 = new ArrayList<Entry>();
		List<Entry> P95 = new ArrayList<Entry>();
		List<Entry> P97 = new ArrayList<Entry>();
		// The starting "Boy" is always overwritten by the radio check below.
		String gndr = "Boy";
		RadioButton rdMale = (RadioButton) rootView.findViewById(R.id.radioMale);
		if (rdMale.isChecked()) 
		{
			gndr = "Boy";
		} else {
			gndr = "Girl";
		}
		
		GrowthCalc19_DB_Adapter db = new GrowthCalc19_DB_Adapter(this);
		db.Open();
		// Rows for the curves and the min/max pair for the x axis come from the same adapter and
		// are closed together after the loop.
		Cursor cursor = db.fetchWHOHDCDatasComplete(gndr);
		Cursor minmaxcursor = db.fetchWHOHDCMinMaxDatas();
		
		cursor.moveToFirst();

		Double Age_Min = minmaxcursor.getDouble(0);
		Double Age_Max = minmaxcursor.getDouble(1);


		// The loop matches the CDC chart, with two more percentile columns read and parsed per
		// row.
		if (cursor != null) 
		{
			for (int i = 0; i < cursor.getCount(); i++) 
			{
							    String d1 = cursor.getString(cursor.getColumnIndex("Age"));
				                String d2 = cursor.getString(cursor.getColumnIndex("P3"));
								String d3 = cursor.getString(cursor.getColumnIndex("P5"));
								String d4 = cursor.getString(cursor.getColumnIndex("P10"));
								String d5 = cursor.getString(cursor.getColumnIndex("P15"));
								String d6 = cursor.getString(cursor.getColumnIndex("P25"));
								String d7 = cursor.getString(cursor.getColumnIndex("P50"));
								String d8 = cursor.getString(cursor.getColumnIndex("P75"));
								String d9 = cursor.getString(cursor.getColumnIndex("P85"));
								String d10 = cursor.getString(cursor.getColumnIndex("P90"));
								String d11 = cursor.getString(cursor.getColumnIndex("P95"));
								String d12 = cursor.getString(cursor.getColumnIndex("P97"));

						    // Float parsing of column text, as in the CDC chart. A non-numeric
						    // cell throws and the chart is not updated.
						    float d1_a = Float.parseFloat(d1);
							float d2_b = Float.parseFloat(d2);
							float d3_c = Float.parseFloat(d3);
							float d4_d = Float.parseFloat(d4);
							float d5_e = Float.parseFloat(d5);
							float d6_f = Float.parseFloat(d6);
							float d7_g = Float.parseFloat(d7);
							float d8_h = Float.parseFloat(d8);
							float d9_i = Float.parseFloat(d9);
							float d10_j = Float.parseFloat(d10);
							float d11_k = Float.parseFloat(d11);
							float d12_l = Float.parseFloat(d12);

							P3.add(new Entry(d1_a,d2_b));
							P5.add(new Entry(d1_a,d3_c));
							P10.add(new Entry(d1_a,d4_d));
							P15.add(new Entry(d1_a,d5_e));
							P25.add(new Entry(d1_a,d6_f));
							P50.add(new Entry(d1_a,d7_g));
							P75.add(new Entry(d1_a,d8_h));
							P85.add(new Entry(d1_a,d9_i));
							P90.add(new Entry(d1_a,d10_j));
							P95.add(new Entry(d1_a,d11_k));
							P97.add(new Entry(d1_a,d12_l));

				cursor.moveToNext();
			}
		}
		cursor.close();
		minmaxcursor.close();
		db.close();

		// Colours pair up around the median: P3/P97 black, P5/P95 gray, P10/P90 magenta, P15/P85
		// blue, P25/P75 cyan, P50 green.
		LineDataSet P3s = new LineDataSet(P3,"P3");
		P3s.setColors(new int[] { Color.BLACK });
		P3s.setCircleColor(Color.TRANSPARENT);
		P3s.setDrawCircles(false);
		P3s.setDrawValues(false);

		LineDataSet P5s = new LineDataSet(P5,"P5");
		P5s.setColors(new int[] { Color.GRAY });
		P5s.setCircleColor(Color.TRANSPARENT);
		P5s.setDrawCircles(false);
		P5s.setDrawValues(false);

		LineDataSet P10s = new LineDataSet(P10,"P10");
		P10s.setColors(new int[] { Color.MAGENTA });
		P10s.setCircleColor(Color.TRANSPARENT);
		P10s.setDrawCircles(false);
		P10s.setDrawValues(false);

		LineDataSet P15s = new LineDataSet(P15,"P15");
		P15s.setColors(new int[] { Color.BLUE });
		P15s.setCircleColor(Color.TRANSPARENT);
		P15s.setDrawCircles(false);
		P15s.setDrawValues(false);
		
		LineDataSet P25s = new LineDataSet(P25,"P25");
		P25s.setColors(new int[] { Color.CYAN });
		P25s.setCircleColor(Color.TRANSPARENT);
		P25s.setDrawCircles(false);
		P25s.setDrawValues(false);

		LineDataSet P50s = new LineDataSet(P50,"P50");
		P50s.setColors(new int[] { Color.GREEN });
		P50s.setCircleColor(Color.TRANSPARENT);
		P50s.setDrawCircles(false);
		P50s.setDrawValues(false);

		LineDataSet P75s = new LineDataSet(P75,"P75");
		P75s.setColors(new int[] { Color.CYAN });
		P75s.setCircleColor(Color.TRANSPARENT);
		P75s.setDrawCircles(false);
		P75s.setDrawValues(false);

		LineDataSet P85s = new LineDataSet(P85,"P85");
		P85s.setColors(new int[] { Color.BLUE });
		P85s.setCircleColor(Color.TRANSPARENT);
		P85s.setDrawCircles(false);
		P85s.setDrawValues(false);
		
		LineDataSet P90s = new LineDataSet(P90,"P90");
		P90s.setColors(new int[] { Color.MAGENTA });
		P90s.setCircleColor(Color.TRANSPARENT);
		P90s.setDrawCircles(false);
		P90s.setDrawValues(false);

		LineDataSet P95s = new LineDataSet(P95,"P95");
		P95s.setColors(new int[] { Color.GRAY });
		P95s.setCircleColor(Color.TRANSPARENT);
		P95s.setDrawCircles(false);
		P95s.setDrawValues(false);

		LineDataSet P97s = new LineDataSet(P97,"P97");
		P97s.setColors(new int[] { Color.BLACK });
		P97s.setCircleColor(Color.TRANSPARENT);
		P97s.setDrawCircles(false);
		P97s.setDrawValues(false);

		// Eleven percentile sets are added in rising order, and the marker set, if any, is
		// appended after them.
		List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
		
		dataSets.add(P3s);
		dataSets.add(P5s);
		dataSets.add(P10s);
		dataSets.add(P15s);
		dataSets.add(P25s);
		dataSets.add(P50s);
		dataSets.add(P75s);
		dataSets.add(P85s);
		dataSets.add(P90s);
		dataSets.add(P95s);
		dataSets.add(P97s);
		
		
		// Only a non-zero circumference adds the marker, as in the CDC chart.
		if(headcircum.equals(0.0)==false)
		{
		List<Entry> yourvalue = new ArrayList<Entry>();
		// The x value here is the day count from the caller. For example, 18 months arrives as
		// 540.0 and becomes 540.0f.
		yourvalue.add(new Entry(Float.parseFloat(String.valueOf(ageinmon)), Float.parseFloat(String.valueOf(headcircum))));
	    
		LineDataSet yourvalues = new LineDataSet(yourvalue, "Your Value");
		yourvalues.setAxisDependency(YAxis.AxisDependency.LEFT);
		yourvalues.setColors(new int[] { Color.RED });
		yourvalues.setCircleColor(Color.RED);
		yourvalues.setDrawCircles(true);
		yourvalues.setDrawValues(true);
				
		dataSets.add(yourvalues);
		}
        LineData data = new LineData(dataSets);
	  
		// Replaces the previous data set, including any previous marker, before the axes are set
		// up again.
		linechart.setData(data);
		linechart.animateY(20);
		linechart.setScaleEnabled(false);
		linechart.getLegend().setWordWrapEnabled(true);
		linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(Age_Min)));
		linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(Age_Max)));
        XAxis xAxis = linechart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Exactly 10 x labels, evenly spaced across the WHO age range.
		xAxis.setLabelCount(10,true);

		YAxis yAxis = linechart.getAxisLeft();
		// Fixed at 30 to 55, and the right axis below is given the same range and label count.
		yAxis.setAxisMinimum(30f);
		yAxis.setAxisMaximum(55f);
		yAxis.setLabelCount(10,true);

		YAxis rightAxis = linechart.getAxisRight();
		rightAxis.setAxisMaximum(55f);
		rightAxis.setAxisMinimum(30f);
		rightAxis.setLabelCount(10,true);	
		// The title names the standard and the gender read for this draw.
		Description des = new Description();
		des.setText("WHO - "+gndr+" Head Circum. Chart");
		linechart.setDescription(des);
		linechart.invalidate();

	}// / END OF DrawWHOChart METHOD
		

	
}// END OF CLASS
