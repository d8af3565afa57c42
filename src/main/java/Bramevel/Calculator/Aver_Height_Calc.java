/*
 * Takes an age in months or years, a sex and a height, looks the height up in percentile rows of a
 * local database, writes which band it falls in and plots it over the percentile curves. onCreate
 * makes sure the database exists and wires the buttons. Enter validates the age range for the
 * chosen unit and calls main. main converts the age to months, fetches one percentile row, writes
 * the text, swaps the input layout for the result layout and calls height_graph. The age and
 * gender fields carry state between these steps, and height_graph re-reads the input fields to
 * place its point.
 */
package Bramevel.Calculator;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * Input and output are two RelativeLayouts on one screen, height_content and height_result, and
 * their visibility is swapped rather than opening another screen. The reset listener, main and
 * onKeyDown all depend on those two ids.
 */
public class Aver_Height_Calc extends AppCompatActivity {

	/**
	 * Age in months after unit conversion, written only by main. It becomes 239.5 for the
	 * 240-month case before the row lookup.
	 */
	Double age;
	/**
	 * Set to "m" or "f" from the sex buttons by both main and height_graph. If neither button is
	 * checked, the value from an earlier run is kept, or null before any run.
	 */
	String gender;

	/**
	 * Builds the database once per start, then binds the views and the unit, enter and reset
	 * listeners. No calculation happens until enter is pressed.
	 */
	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aver_height_calc);
        MED_CALC_Manager dbmanager = new MED_CALC_Manager(
                this);
        // createDataBase runs on every start. Any exception is rethrown as an Error, which stops
        // the app instead of letting it continue without the lookup tables.
        try {
            dbmanager.createDataBase();

        } catch (Exception ee) {
            ee.printStackTrace();
            throw new Error(
                    "Unable to create database"
            );
        }

        // The manager is only needed for creation; main and height_graph each open their own
        // MED_CALC_Adapter for queries.
        dbmanager.close();

        // The up arrow is handled by onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		final RadioGroup radiogrouponeoptional = (RadioGroup) this
				.findViewById(R.id.radioDuration);
		final RadioButton radioonebuttonoptional = (RadioButton) this
				.findViewById(R.id.radioMonth);
		final RadioButton radiotwobuttonoptional = (RadioButton) this
				.findViewById(R.id.radioYear);
		final RadioButton radiothreebutton = (RadioButton) this
				.findViewById(R.id.radioMale);
		final RadioButton radiofourbutton = (RadioButton) this
				.findViewById(R.id.radioFemale);

		final EditText ageedittext = (EditText) this.findViewById(R.id.txt_age);
		final EditText heightEdit = (EditText) this.findViewById(R.id.txt_heightincm);
		final TextView result = (TextView) this
				.findViewById(R.id.heightresult);
		
		final TextView age_month_year = (TextView) this
				.findViewById(R.id.ht_calc_my);
		final TextView kg = (TextView) this
				.findViewById(R.id.ht_calc_cm);	
		
		final Button enter = (Button) this.findViewById(R.id.btnenter);
		final Button reset = (Button) this.findViewById(R.id.btnreset);

		// The initial unit labels assume months and centimetres until the unit listener changes
		// them.
		age_month_year.setText("months");
		kg.setText("cm");

	    // Only relabels the unit text; any age already typed is not re-validated until enter is
	    // pressed.
	    radiogrouponeoptional.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioonebuttonoptional.isChecked()) {
                    age_month_year.setText("months");
                } else if (radiotwobuttonoptional.isChecked()) {
                    age_month_year.setText("years");
                }
            }
        });

		enter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText ageedittext = (EditText) Aver_Height_Calc.this
						.findViewById(R.id.txt_age);
				EditText heightEdit = (EditText) Aver_Height_Calc.this
						.findViewById(R.id.txt_heightincm);
				// Both fields are tested together first, so one toast names both missing values
				// instead of only the first.
				if (ageedittext.getText().toString().equals("")
						&& (heightEdit.getText().toString()).equals(""))
				{
					Toast.makeText(Aver_Height_Calc.this, "Enter the Age and Height ", Toast.LENGTH_SHORT).show();
				} else if (ageedittext.getText().toString().equals("")) {
					Toast.makeText(Aver_Height_Calc.this, "Enter the Age ", Toast.LENGTH_SHORT).show();
				} else if ((heightEdit.getText().toString()).equals("")) {
					Toast.makeText(Aver_Height_Calc.this, "Enter the  Height ", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// If neither unit button is checked, no branch runs and pressing enter does
					// nothing.
					if (radioonebuttonoptional.isChecked())
					{
						// The pattern allows digits only, so "2.5" or "-3" get the range toast and
						// never reach parseInt. It also allows at most nine digits after any
						// leading zeros, which keeps parseInt within int range. Example: "0036"
						// parses to 36 and is accepted as months.
						if ((ageedittext.getText().toString().matches("0*[0-9]{1,9}") && Integer.parseInt(ageedittext.getText().toString())  >= 0 && Integer.parseInt(ageedittext
								.getText().toString())  <= 240))
						{
							main();

						} else
						{
							Toast toast = Toast.makeText(Aver_Height_Calc.this, "Enter Age Between 0 to 240 Months.", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					}
					else if (radiotwobuttonoptional.isChecked())
					{
							// 20 years is 240 months, so both units share the same upper limit
							// after conversion in main.
							if ((ageedittext.getText().toString().matches("0*[0-9]{1,9}") && Integer.parseInt(ageedittext.getText().toString())  >= 0 && Integer.parseInt(ageedittext
									.getText().toString())  <= 20))
							{
								main();
							} else
								{
									Toast toast = Toast.makeText(Aver_Height_Calc.this, "Enter Age Between 0 to 20 Years.", Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();
								}
					}
				}

			}
		});
		
		reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Brings back the input form and hides the result area, the reverse of what main
				// does after a successful lookup.
				final RelativeLayout layout = (RelativeLayout) Aver_Height_Calc.this
						.findViewById(R.id.height_content);
				final RelativeLayout res = (RelativeLayout) Aver_Height_Calc.this
						.findViewById(R.id.height_result);
				layout.setVisibility(View.VISIBLE);
				res.setVisibility(View.GONE);

				// These are the final views captured from onCreate, the same widgets that main
				// reads.
				ageedittext.setText("");
				heightEdit.setText("");
				result.setText("");

			}
		});		
	}
	
	/**
	 * Checks the typed age against the table limits, converts it to months, fetches the percentile
	 * row for that age and sex, and writes the band text. On success it closes its cursors and
	 * adapter, shows the result layout and draws the graph. Otherwise it closes them and shows a
	 * toast.
	 */
	private void main()
	{
		final RadioButton radioonebuttonoptional = (RadioButton) this
				.findViewById(R.id.radioMonth);
		final RadioButton radiotwobuttonoptional = (RadioButton) this
				.findViewById(R.id.radioYear);
		final RadioButton radiothreebutton = (RadioButton) this
				.findViewById(R.id.radioMale);
		final RadioButton radiofourbutton = (RadioButton) this
				.findViewById(R.id.radioFemale);

		final EditText ageedittext = (EditText) this.findViewById(R.id.txt_age);
		final EditText heightEdit = (EditText) this.findViewById(R.id.txt_heightincm);
		final TextView result = (TextView) this
				.findViewById(R.id.heightresult);
		
		Double age_int;
		final MED_CALC_Adapter mTaskDbAdapter = new MED_CALC_Adapter(
				this);
		// The adapter opened here is closed on both branches below, along with the limits cursor.
		mTaskDbAdapter.Open();
		Cursor growth_hold = mTaskDbAdapter
				.fetchgrowthminmax("HT");
		
		// Column 0 is used as the smallest and column 1 as the largest age the "HT" table covers.
		Double min = growth_hold.getDouble(0);
		Double max = growth_hold.getDouble(1);
		
		
		// The number compared here is the value as typed, before the year-to-month conversion
		// below. Both limits are inclusive.
		if((Float.parseFloat(ageedittext.getText().toString())>=min)&&(Float.parseFloat(ageedittext.getText().toString())<=max))
		{
			age_int = Double.parseDouble(ageedittext.getText().toString());
			
			// Example: 5 with years checked gives age = 60.0. With months checked the parsed value
			// is used unchanged.
			if (radioonebuttonoptional.isChecked()) {

				age = age_int;

			} else if (radiotwobuttonoptional.isChecked()) {

				age = age_int * 12;

			}

			if (radiothreebutton.isChecked()) {

				gender = "m";

			} else if (radiofourbutton.isChecked()) {

				gender = "f";

			}
			Cursor growth;
			double hr = Double.parseDouble(heightEdit.getText().toString());
			
			// Double.equals compares exact values. An age that matches a table limit exactly is
			// fetched as a single row by that age alone.
			if((age.equals(min))||(age.equals(max)))
			{
				
				growth = mTaskDbAdapter.fetchgrowth("HT", gender,String.valueOf(age));
			
			}
			
			else
			{
				// For 240, the window passed below becomes 239.5 to 240.5 instead of 240 to 241.
				if(age==240)
				{
					age = 239.5;
				}
				
				// Other ages are fetched by a window from age to age + 1. Example: 36 months
				// passes "36.0" and "37.0", since String.valueOf of a Double keeps the ".0".
				growth = mTaskDbAdapter.fetchgrowth_1("HT", String.valueOf(age),String.valueOf(age + 1),gender);
			}
			
			// Debug output of the first two percentile values in the fetched row, under the tag
			// "test".
			Log.d("test","p3"+Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()));
			Log.d("test","p5"+Double.parseDouble(growth.getString(growth.getColumnIndex("p5")).trim()));
			
			// The outer test is p3 <= hr <= p97. Every value is read as a string, trimmed and
			// parsed, so surrounding whitespace in the table is tolerated. Example: with p3=90,
			// p5=91, p10=93, hr=91.5 passes and only the p5 band matches, giving "5th centile".
			if(!(Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim())>hr)
					&& !(Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim())<hr))
			{
				// every matching band is checked; the last one that matches sets the text
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p5")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 3rd centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p5")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p10")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 5th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p10")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p25")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 10th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p25")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p50")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 25th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p50")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p75")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 50th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p75")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p90")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 75th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p90")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p95")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 90th centile." );
				}
				
				if((Double.parseDouble(growth.getString(growth.getColumnIndex("p95")).trim())<=hr)&&(Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim())>hr))
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 95th centile." );
				}
				
				// Inside the outer test hr cannot exceed p97, so this band matches only when hr
				// equals p97 exactly.
				if(Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim())<=hr)
				{
					result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is in 97th centile." );
				}
			}
			else if(Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim())>hr)
			{
				// Reached when hr is below p3. The text still reports the p3 to p97 range for the
				// age.
				result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is less than normal." );
			}
			else
			{
				// Reached when hr is above p97.
				result.setText("The normal Height is between " + Double.parseDouble(growth.getString(growth.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(growth.getString(growth.getColumnIndex("p97")).trim()) + ". The given Height is higher than normal." );
			}
			
			// The cursors and adapter are closed before height_graph opens a new adapter of its
			// own.
			growth.close();
			growth_hold.close();
			mTaskDbAdapter.close();
			
			final RelativeLayout layout = (RelativeLayout) this
					.findViewById(R.id.height_content);
			final RelativeLayout res = (RelativeLayout) this
					.findViewById(R.id.height_result);

			// Hides the form and shows the result text and chart. The reset button and the back
			// key act on the same two layouts.
			layout.setVisibility(View.GONE);
			res.setVisibility(View.VISIBLE);
			height_graph();
			
		}
		else
		{
			growth_hold.close();
			mTaskDbAdapter.close();
			// Shown when the typed age lies outside the table's limits.
			Toast.makeText(Aver_Height_Calc.this, "Enter the  Height Between (0 cm - 200 cm) ", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Reads every row for the chosen sex and draws nine percentile curves plus a single point for
	 * the entered age and height. The x axis is age in months and the y axis is height.
	 */
	private void height_graph() {

		LineChart mChart = (LineChart) findViewById(R.id.height_graph);
		final EditText ht_result = (EditText) this.findViewById(R.id.txt_age);
		final EditText wt_result = (EditText) this.findViewById(R.id.txt_heightincm);
		final RadioButton month = (RadioButton) this
				.findViewById(R.id.radioMonth);
		final RadioButton year = (RadioButton) this
				.findViewById(R.id.radioYear);
		
		// input_wt holds the height from txt_heightincm and input_ht the age from txt_age,
		// matching the point's y and x values.
		float input_wt = Float.parseFloat(wt_result.getText().toString());
		float input_ht = Float.parseFloat(ht_result.getText().toString());
		
		// age in months is used as entered
		if(month.isChecked()){
		}
		else if(year.isChecked()){
			// Example: 10 years becomes 120 on the x axis. The else branch puts the point at x = 0
			// when no unit is checked.
			input_ht = input_ht * 12;
		}
		else{
			input_ht = 0;
		}

		final RadioButton male = (RadioButton) this
				.findViewById(R.id.radioMale);
		final RadioButton female = (RadioButton) this
				.findViewById(R.id.radioFemale);

		if (male.isChecked()) {
			gender = "m";
		} else if (female.isChecked()) {
			gender = "f";
		}
		
		final MED_CALC_Adapter helper = new MED_CALC_Adapter(Aver_Height_Calc.this);
		helper.Open();

        // Unlike main, this query returns the rows for every age, one per x position on the
        // curves.
        Cursor growth = helper.fetchgrowthforgraph("HT", gender);

        ArrayList<Float> age = new ArrayList<Float>();
        ArrayList<Float> p3 = new ArrayList<Float>();
        ArrayList<Float> p5 = new ArrayList<Float>();
        ArrayList<Float> p10 = new ArrayList<Float>();
        ArrayList<Float> p25 = new ArrayList<Float>();
        ArrayList<Float> p50 = new ArrayList<Float>();
        ArrayList<Float> p75 = new ArrayList<Float>();
        ArrayList<Float> p90 = new ArrayList<Float>();
        ArrayList<Float> p95 = new ArrayList<Float>();
        ArrayList<Float> p97 = new ArrayList<Float>();

        /**** to get from column ****/
        growth.moveToFirst();

        // The cursor is stepped exactly getCount() times after moveToFirst. All ten lists are
        // filled together, so index i in each refers to the same row.
        for (int i = 0; i < growth.getCount(); i++) {

            age.add(growth.getFloat(growth.getColumnIndex("age_in_months")));
            p3.add(growth.getFloat(growth.getColumnIndex("p3")));
            p5.add(growth.getFloat(growth.getColumnIndex("p5")));
            p10.add(growth.getFloat(growth.getColumnIndex("p10")));
            p25.add(growth.getFloat(growth.getColumnIndex("p25")));
            p50.add(growth.getFloat(growth.getColumnIndex("p50")));
            p75.add(growth.getFloat(growth.getColumnIndex("p75")));
            p90.add(growth.getFloat(growth.getColumnIndex("p90")));
            p95.add(growth.getFloat(growth.getColumnIndex("p95")));
            p97.add(growth.getFloat(growth.getColumnIndex("p97")));

            growth.moveToNext();

        }
        growth.close();
        helper.close();
        /**** to plot **/
        ArrayList<Entry> yVals_3 = new ArrayList<Entry>();

        // The lists are the same length, so each bound check stops at the same index. Each entry
        // pairs the row's age_in_months with one percentile value.
        for (int i = 0; i < p3.size() && i < age.size(); i++) {
            yVals_3.add(new Entry(age.get(i), p3.get(i)));
        }

        ArrayList<Entry> yVals_5 = new ArrayList<Entry>();

        for (int i = 0; i < p5.size() && i < age.size(); i++) {
            yVals_5.add(new Entry(age.get(i), p5.get(i)));
        }

        ArrayList<Entry> yVals_10 = new ArrayList<Entry>();

        for (int i = 0; i < p10.size() && i < age.size(); i++) {
            yVals_10.add(new Entry(age.get(i), p10.get(i)));
        }

        ArrayList<Entry> yVals_25 = new ArrayList<Entry>();

        for (int i = 0; i < p25.size() && i < age.size(); i++) {
            yVals_25.add(new Entry(age.get(i), p25.get(i)));
        }

        ArrayList<Entry> yVals_50 = new ArrayList<Entry>();

        for (int i = 0; i < p50.size() && i < age.size(); i++) {
            yVals_50.add(new Entry(age.get(i), p50.get(i)));
        }
        ArrayList<Entry> yVals_75 = new ArrayList<Entry>();

        for (int i = 0; i < p75.size() && i < age.size(); i++) {
            yVals_75.add(new Entry(age.get(i), p75.get(i)));
        }

        ArrayList<Entry> yVals_90 = new ArrayList<Entry>();

        for (int i = 0; i < p90.size() && i < age.size(); i++) {
            yVals_90.add(new Entry(age.get(i), p90.get(i)));
        }

        ArrayList<Entry> yVals_95 = new ArrayList<Entry>();

        for (int i = 0; i < p95.size() && i < age.size(); i++) {
            yVals_95.add(new Entry(age.get(i), p95.get(i)));
        }

        ArrayList<Entry> yVals_97 = new ArrayList<Entry>();

        for (int i = 0; i < p97.size() && i < age.size(); i++) {
            yVals_97.add(new Entry(age.get(i), p97.get(i)));
        }

        ArrayList<Entry> yVals_point = new ArrayList<Entry>();

        // A one-entry dataset: x is the age in months and y the height in cm.
        yVals_point.add(new Entry(input_ht, input_wt));

        // create a dataset and give it a type

        LineDataSet set_3 = new LineDataSet(yVals_3, "P3");
        // Only P3 gets an explicit line width; the other curves keep the dataset default.
        set_3.setColors(new int[]{Color.BLUE});
        set_3.setCircleColor(Color.TRANSPARENT);
        set_3.setDrawCircles(false);
        set_3.setDrawValues(false);
        set_3.setLineWidth(1f);

        LineDataSet set_5 = new LineDataSet(yVals_5, "P5");
        set_5.setColors(new int[]{Color.argb(200, 250, 100, 100)});
        set_5.setCircleColor(Color.TRANSPARENT);
        set_5.setDrawCircles(false);
        set_5.setDrawValues(false);

        LineDataSet set_10 = new LineDataSet(yVals_10, "P10");
        set_10.setColors(new int[]{Color.argb(200, 250, 50, 250)});
        set_10.setCircleColor(Color.TRANSPARENT);
        set_10.setDrawCircles(false);
        set_10.setDrawValues(false);

        LineDataSet set_25 = new LineDataSet(yVals_25, "P25");
        set_25.setColors(new int[]{Color.argb(200, 50, 250, 50)});
        set_25.setCircleColor(Color.TRANSPARENT);
        set_25.setDrawCircles(false);
        set_25.setDrawValues(false);

        LineDataSet set_50 = new LineDataSet(yVals_50, "P50");
        set_50.setColors(new int[]{Color.argb(200, 50, 100, 250)});
        set_50.setCircleColor(Color.TRANSPARENT);
        set_50.setDrawCircles(false);
        set_50.setDrawValues(false);

        LineDataSet set_75 = new LineDataSet(yVals_75, "P75");
        set_75.setColors(new int[]{Color.rgb(20,150,20)});
        set_75.setCircleColor(Color.TRANSPARENT);
        set_75.setDrawCircles(false);
        set_75.setDrawValues(false);

        LineDataSet set_90 = new LineDataSet(yVals_90, "P90");
        set_90.setColors(new int[]{Color.BLACK});
        set_90.setCircleColor(Color.TRANSPARENT);
        set_90.setDrawCircles(false);
        set_90.setDrawValues(false);

        LineDataSet set_95 = new LineDataSet(yVals_95, "P95");
        set_95.setColors(new int[]{Color.rgb(0,200,200)});
        set_95.setCircleColor(Color.TRANSPARENT);
        set_95.setDrawCircles(false);
        set_95.setDrawValues(false);

        LineDataSet set_97 = new LineDataSet(yVals_97, "P97");
        set_97.setColors(new int[]{Color.MAGENTA});
        set_97.setCircleColor(Color.TRANSPARENT);
        set_97.setDrawCircles(false);
        set_97.setDrawValues(false);

        // The point set keeps circle drawing on, in red, so its single entry is visible where the
        // curves have circles turned off.
        LineDataSet set_point = new LineDataSet(yVals_point, "Point");
        set_point.setColors(ColorTemplate.COLORFUL_COLORS);
        set_point.setCircleColor(Color.RED);
        set_point.setDrawValues(false);

        // The legend follows this list order, so the point set appears after the nine curves.
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set_3); // add the datasets
        dataSets.add(set_5);
        dataSets.add(set_10);
        dataSets.add(set_25);
        dataSets.add(set_50);
        dataSets.add(set_75);
        dataSets.add(set_90);
        dataSets.add(set_95);
        dataSets.add(set_97);
        dataSets.add(set_point);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        mChart.setData(data);
        // Lets the user see up to 250 x units at once, enough for the whole 0 to 240 axis.
        mChart.setVisibleXRangeMinimum(0);
        mChart.setVisibleXRangeMaximum(250);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Fixing 0 to 240 with 13 forced labels places ticks every 20 months: 0, 20, and so on up
        // to 240.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(240);
        xAxis.setGranularity(20);
        xAxis.setLabelCount(13, true);

        YAxis leftAxis = mChart.getAxisLeft();
        // With 40 to 190 and 11 forced labels, ticks fall every 15 cm: 40, 55, and so on up to
        // 190.
        leftAxis.setAxisMinimum(40);
        leftAxis.setAxisMaximum(190);
        leftAxis.setGranularity(15);
        leftAxis.setLabelCount(11,true);

        // Animates the y values in over 20 milliseconds.
        mChart.animateY(20);

	}

	/**
	 * Every menu item, including the up arrow, closes the screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		finish();
		return true;
	}

	/**
	 * The back key is consumed here. Whichever layout is visible, the activity finishes instead of
	 * returning from results to the form.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			final RelativeLayout relativeLayout = (RelativeLayout) this
					.findViewById(R.id.height_content);
			final RelativeLayout relativeLayout1 = (RelativeLayout) this
					.findViewById(R.id.height_result);

			// If neither layout is visible, the key is still consumed but nothing else happens.
			if (relativeLayout1.getVisibility() == View.VISIBLE) {
				Aver_Height_Calc.this.finish();

			} else if (relativeLayout.getVisibility() == View.VISIBLE) {
				Aver_Height_Calc.this.finish();

			}

			return true;
		}
		// All other keys get the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
