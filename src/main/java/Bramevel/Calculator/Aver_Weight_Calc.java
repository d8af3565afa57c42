/*
 * Checks an entered weight against weight-for-age centile rows from a local database and plots it
 * on a centile chart, for ages from 0 to 240 months. onCreate prepares the database and wires the
 * unit radio group and the enter and reset buttons. Enter validates the age against a range that
 * depends on the chosen unit, then calls main(). main() converts the age to months, queries the
 * centiles for that age and gender, writes a verdict, swaps the input panel for the result panel
 * and calls height_graph. The fields age and gender carry values between these methods.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * One layout holds both the input panel (weight_content) and the result panel (weight_result);
 * which one is visible decides what the back key and reset see.
 */
public class Aver_Weight_Calc extends AppCompatActivity {
    /**
     * Age in months, written by main() from the entered value (years times 12). It is null until
     * main() first runs and keeps its last value afterwards.
     */
    Double age;
    /**
     * Holds "m" or "f" from the gender radio buttons and is set in both main() and height_graph.
     * If neither button is checked it keeps its previous value, which is null before the first
     * set, and that value goes straight into the queries.
     */
    String gender;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aver_weight_calc);

        //Calling DB intiate//
        MED_CALC_Manager dbhandler = new MED_CALC_Manager(this);

        // createDataBase runs on each onCreate before any query can happen. Any exception is
        // turned into an Error, so the screen never runs without the database step having
        // succeeded.
        try {
            dbhandler.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Error("Unable to create database");
        }

        // The manager is closed right away; main() and height_graph each open their own
        // MED_CALC_Adapter for their queries.
        dbhandler.close();

        // access the ActionBar
        ActionBar actionBar = getSupportActionBar();
        // This assumes the theme supplies an action bar, since getSupportActionBar returns null
        // otherwise. The up arrow it shows is handled by onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        //calling radiogroup widgets//
        final RadioGroup duration=(RadioGroup)findViewById(R.id.radioDuration);
        final RadioButton month=(RadioButton)findViewById(R.id.radioMonth);
        final RadioButton year=(RadioButton)findViewById(R.id.radioYear);

        // Calling Edittext widgets//
        final EditText t_age=(EditText)findViewById(R.id.txt_age);
        final EditText t_weight=(EditText)findViewById(R.id.txt_weight);
        final TextView t_weightresult=(TextView)findViewById(R.id.weightresult);

        //getting textview//
        final TextView ym_text=(TextView)findViewById(R.id.wt_calc_my);
        final TextView wtcalc_kgperm=(TextView)findViewById(R.id.wt_calc_kg);

        //Bottom Buttons//
        Button enter = (Button) findViewById(R.id.btnenter);
        Button reset = (Button) findViewById(R.id.btnreset);

        // The weight unit label is fixed; only the age unit label follows the radio group.
        wtcalc_kgperm.setText("kg");



        // This only relabels the age unit. The unit itself is read again from the buttons on each
        // enter click, so the listener holds no state.
        duration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(month.isChecked()){
                    ym_text.setText("months");
                }
                else if(year.isChecked()){
                    ym_text.setText("years");

                }
            }
        });

        //Calling enter button//
        enter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The empty-field checks run first and in this order, so both fields are named
                // when both are blank, and no empty string reaches the parsing below.
                if (t_age.getText().toString().equals("") && t_weight.getText().toString().equals("")) {

                    Toast.makeText(Aver_Weight_Calc.this, "Enter the Age and Weight ", Toast.LENGTH_SHORT).show();
                }

                else if (t_age.getText().toString().equals("")) {

                    Toast.makeText(Aver_Weight_Calc.this, "Enter the Age ", Toast.LENGTH_SHORT).show();
                }

                else if (t_weight.getText().toString().equals("")) {

                    Toast.makeText(Aver_Weight_Calc.this, "Enter the  Weight ", Toast.LENGTH_SHORT).show();
                }

                else if (month.isChecked())
                {

                    // The regex admits only digits, at most nine after any leading zeros, so
                    // parseInt cannot fail on format or overflow an int. The range then allows 0
                    // to 240 months. Example: "007" passes as 7, while "7.5" and "-1" fail the
                    // regex and get the centred toast.
                    if (t_age.getText().toString().matches("0*[0-9]{1,9}") && Integer.parseInt(t_age.getText().toString())>=0 && Integer.parseInt(t_age.getText().toString())<=240){

                        main();
                    }

                    else
                    {
                        Toast toast= Toast. makeText(Aver_Weight_Calc.this,
                                "Enter Age Between 0 to 240 Months." ,Toast. LENGTH_SHORT);

                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                }



                else if (year.isChecked())
                {

                    // Same rule in years with a cap of 20, which main() turns into at most 240
                    // months, matching the month limit. If neither unit button is checked, no
                    // branch runs and the click does nothing.
                    if (t_age.getText().toString().matches("0*[0-9]{1,9}") && Integer.parseInt(t_age.getText().toString())>=0 && Integer.parseInt(t_age.getText().toString())<=20){

                        main();
                    }

                    else
                    {
                        Toast toast= Toast. makeText(Aver_Weight_Calc.this,
                                "Enter Age Between 0 to 20 Years." ,Toast. LENGTH_SHORT);

                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                }

            }}



        );
        // Clear the value of the EditText and Result TextView//

        reset.setOnClickListener(new View.OnClickListener() {

            // Reverses the panel swap done in main() and clears both inputs and the verdict. The
            // chart keeps its last data until the next accepted calculation replaces it.
            public void onClick(View v) {

                RelativeLayout weightcont = (RelativeLayout) findViewById(R.id.weight_content);
                RelativeLayout weightresult = (RelativeLayout) findViewById(R.id.weight_result);
                weightcont.setVisibility(View.VISIBLE);
                weightresult.setVisibility(View.GONE);
                t_age.setText("");
                t_weight.setText("");
                t_weightresult.setText("");


            }
        });

    }

    // Looks up the centiles for the entered age and weight and shows the result//
    private void main()
    {
        // Views are looked up again by id here instead of being taken from onCreate's locals, so
        // this method depends only on the layout.
        final RadioButton months = (RadioButton) findViewById(R.id.radioMonth);
        final RadioButton years = (RadioButton) findViewById(R.id.radioYear);

        final RadioButton male = (RadioButton) findViewById(R.id.radioMale);
        final RadioButton female = (RadioButton) findViewById(R.id.radioFemale);
        final EditText t_age = (EditText) findViewById(R.id.txt_age);
        final EditText t_weight = (EditText) findViewById(R.id.txt_weight);
        final TextView t_weightresult = (TextView) findViewById(R.id.weightresult);
        Double min, max;
        Cursor c1;
        Cursor c2;
        // The adapter opened here is closed on both branches below, together with c1.
        MED_CALC_Adapter grow = new MED_CALC_Adapter(this);
        grow.Open();
        // Columns 0 and 1 of this cursor are read as min and max. They are used only for the
        // comparison with the age in months that picks the query below.
        c1 = grow.fetchgrowthminmax("WT");
        min = c1.getDouble(0);
        max = c1.getDouble(1);

        // Anything outside 0 to 200 goes to the toast branch, and nothing is shown or plotted.
        if (Float.parseFloat((t_weight.getText().toString()))>=0 && Float.parseFloat((t_weight.getText().toString()))<=200) {
            Double weight;

            Double enteredAge = Double.parseDouble(t_age.getText().toString());

            // age is kept in months
            if (months.isChecked()) {
                // Example: 18 months stays 18.0, and 2 years becomes 24.0 months on the next
                // branch.
                this.age = enteredAge;
            } else if (years.isChecked()) {
                this.age = enteredAge * 12;
            }
            if (male.isChecked()) {

                gender = "m";

            } else if (female.isChecked()) {
                gender = "f";
            }

            weight = Double.parseDouble(t_weight.getText().toString());

            Double age = this.age;
            // Double.equals compares the boxed values exactly, so only an age equal to min or max
            // uses fetchgrowth with that single age. Every other age goes through fetchgrowth_1
            // with age and age + 1.
            if (age.equals(min) || age.equals(max)) {

                c2 = grow.fetchgrowth("WT", gender, String.valueOf(age));

            } else {

                // Only the field is lowered; the local age stays 240. The query below is built
                // from the field, so it asks for 239.5 and 240.5.
                if (age == 240) this.age = 239.5;

                // Ages are passed as Double strings, so 30 months is sent as "30.0" and "31.0".
                c2 = grow.fetchgrowth_1("WT", String.valueOf(this.age), String.valueOf(this.age + 1), gender);

            }


            // Each centile column is read as a string and trimmed before parsing, so spaces around
            // stored values do not break Double.parseDouble.
            String c3 = c2.getString(c2.getColumnIndex("p3"));
            Double wts3 = Double.parseDouble(c3.trim());

            Log.d("test", "p3" + wts3);

            String c4 = c2.getString(c2.getColumnIndex("p5"));
            Double wtp5 = Double.parseDouble(c4.trim());

            Log.d("test", "p5" + wtp5);

            String c5 = c2.getString(c2.getColumnIndex("p10"));

            String c6 = c2.getString(c2.getColumnIndex("p25"));

            String c7 = c2.getString(c2.getColumnIndex("p50"));

            String c8 = c2.getString(c2.getColumnIndex("p75"));

            String c9 = c2.getString(c2.getColumnIndex("p90"));

            String c10 = c2.getString(c2.getColumnIndex("p95"));

            String c11 = c2.getString(c2.getColumnIndex("p97"));
            // wts3 and wtp97 hold the same numbers that the other messages parse again from c3 and
            // c11, so every message states the same normal range.
            Double wtp97 = Double.parseDouble(c11.trim());


            // Only weights strictly below p3 or strictly above p97 are reported as outside normal.
            // A weight exactly at p3 or p97 falls to the else and is placed in a band. Example:
            // with p3 10.0 and p97 16.0, a weight of 9.5 reads "less than normal".
            if (Double.parseDouble(c3.trim()) > weight) {
                t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                        + Double.parseDouble(c11.trim()) + ". The given Weight is less than normal." );
            } else if (Double.parseDouble(c11.trim()) < weight) {
                t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                        + Double.parseDouble(c11.trim()) + ". The given Weight is higher than normal.");
            } else {

                // These are separate ifs, not else-ifs. Each band includes its lower bound and
                // excludes its upper one, so at most one of them sets the text, and the bands run upward from p3.
                if (Double.parseDouble(c3.trim()) <= weight && Double.parseDouble(c4.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "3rd" + " centile.");
                }
                if (Double.parseDouble(c4.trim()) <= weight && Double.parseDouble(c5.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + wts3 + " and "
                            + wtp97 + ". The given Weight is in " + "5th" + " centile.");
                }
                if (Double.parseDouble(c5.trim()) <= weight && Double.parseDouble(c6.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "10th" + " centile.");
                }
                // Example: with p25 12.0, p50 13.5 and weight 12.8, only this test holds, so the
                // 25th centile is reported.
                if (Double.parseDouble(c6.trim()) <= weight && Double.parseDouble(c7.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "25th" + " centile.");
                }
                if (Double.parseDouble(c7.trim()) <= weight && Double.parseDouble(c8.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "50th" + " centile.");
                }
                if (Double.parseDouble(c8.trim()) <= weight && Double.parseDouble(c9.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "75th" + " centile.");
                }

                if (Double.parseDouble(c9.trim()) <= weight && Double.parseDouble(c10.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "90th" + " centile.");
                }
                if (Double.parseDouble(c10.trim()) <= weight && Double.parseDouble(c11.trim()) > weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "95th" + " centile.");
                }

                // This catches a weight exactly equal to p97, because the earlier check only takes
                // weights above it. Example: with p97 16.0 and weight 16.0 the 97th centile is
                // reported.
                if (Double.parseDouble(c11.trim()) <= weight) {
                    t_weightresult.setText("The normal Weight is between " + Double.parseDouble(c3.trim()) + " and "
                            + Double.parseDouble(c11.trim()) + ". The given Weight is in " + "97th" + " centile.");
                }


            }
            // Both cursors and the adapter are closed before the panels swap, and height_graph
            // opens a new adapter for its own query.
            c2.close();
            c1.close();


            grow.close();
            RelativeLayout weightcont = (RelativeLayout) findViewById(R.id.weight_content);
            RelativeLayout weightresult = (RelativeLayout) findViewById(R.id.weight_result);
            weightcont.setVisibility(View.GONE);
            weightresult.setVisibility(View.VISIBLE);
            // The chart is drawn only on this path, after a verdict has been written for an
            // accepted weight.
            height_graph();
        }

        else {
            // The input panel stays visible. c2 was never opened on this path, so only c1 and the
            // adapter need closing.
            Toast.makeText(this, "Enter the  Weight Between (0 kg - 200 kg) ", Toast.LENGTH_SHORT).show();
            c1.close();
            grow.close();
        }
    }


    /**
     * Plots every centile curve for the selected gender and marks the entered age and weight. It
     * re-reads the inputs instead of using the age field, so it relies on main() having already
     * accepted them.
     */
    private void height_graph(){


        LineChart chart = (LineChart) findViewById(R.id.weight_graph);


        final EditText txt_age = (EditText) findViewById(R.id.txt_age);
        final EditText txt_weight = (EditText) findViewById(R.id.txt_weight);
        final RadioButton month = (RadioButton) findViewById(R.id.radioMonth);
        final RadioButton year = (RadioButton) findViewById(R.id.radioYear);

        // These parses cannot hit a new format problem, because main() has already parsed both
        // strings before calling here.
        float weight = Float.parseFloat(txt_weight.getText().toString());

        float age = Float.parseFloat(txt_age.getText().toString());

        // age in months for the x axis
        if (!month.isChecked())
        {
            // Age becomes months to match age_in_months on the x axis. The 0 fallback applies only
            // with no unit checked, which the enter handler never passes on.
            if (year.isChecked())
            {
                age = age * 12;
            } else {
                age = 0;
            }
        }

        final RadioButton male = (RadioButton) findViewById(R.id.radioMale);
        final RadioButton female = (RadioButton) findViewById(R.id.radioFemale);

        // Gender is read again so the curve query uses the same buttons as main().
        if (male.isChecked()) {

            gender = "m";

        } else if (female.isChecked()) {
            gender = "f";
        }
        MED_CALC_Adapter height = new MED_CALC_Adapter(this);
        height.Open();


        // One row per tabulated age for this gender. Entries below are added in the cursor's row
        // order.
        Cursor c1 = height.fetchgrowthforgraph("WT", gender);

        ArrayList<Float> agearray = new ArrayList<Float>();
        ArrayList<Float> p3array = new ArrayList<Float>();
        ArrayList<Float> p5array = new ArrayList<Float>();
        ArrayList<Float> p10array = new ArrayList<Float>();
        ArrayList<Float> p25array = new ArrayList<Float>();
        ArrayList<Float> p50array = new ArrayList<Float>();
        ArrayList<Float> p75array = new ArrayList<Float>();
        ArrayList<Float> p90array = new ArrayList<Float>();
        ArrayList<Float> p95array = new ArrayList<Float>();
        ArrayList<Float> p97array = new ArrayList<Float>();

        // moveToFirst followed by getCount calls to moveToNext visits each row once. On an empty
        // cursor the loop body never runs and every curve is empty.
        c1.moveToFirst();
        for (int i = 0; i < c1.getCount(); i++) {
            // storing cursor value in arraylist
            agearray.add(c1.getFloat(c1.getColumnIndex("age_in_months")));
            p3array.add(c1.getFloat(c1.getColumnIndex("p3")));
            p5array.add(c1.getFloat(c1.getColumnIndex("p5")));
            p10array.add(c1.getFloat(c1.getColumnIndex("p10")));
            p25array.add(c1.getFloat(c1.getColumnIndex("p25")));
            p50array.add(c1.getFloat(c1.getColumnIndex("p50")));
            p75array.add(c1.getFloat(c1.getColumnIndex("p75")));
            p90array.add(c1.getFloat(c1.getColumnIndex("p90")));
            p95array.add(c1.getFloat(c1.getColumnIndex("p95")));
            p97array.add(c1.getFloat(c1.getColumnIndex("p97")));
            c1.moveToNext();
        }
        c1.close();
        height.close();


        ArrayList<Entry> p3Values = new ArrayList<>();
        // All ten lists grow together in the loop above, so both bounds are equal. Each Entry
        // pairs an age in months with that centile's weight.
        for (int j = 0; j < p3array.size() && j < agearray.size(); j++) {

            p3Values.add(new Entry(agearray.get(j), p3array.get(j)));
        }
        ArrayList<Entry> p5Values = new ArrayList<>();
        for (int j = 0; j < p5array.size() && j < agearray.size(); j++) {

            p5Values.add(new Entry(agearray.get(j), p5array.get(j)));
        }
        ArrayList<Entry> p10Values = new ArrayList<>();
        for (int j = 0; j < p10array.size() && j < agearray.size(); j++) {

            p10Values.add(new Entry(agearray.get(j), p10array.get(j)));
        }
        ArrayList<Entry> p25Values = new ArrayList<>();
        for (int j = 0; j < p25array.size() && j < agearray.size(); j++) {

            p25Values.add(new Entry(agearray.get(j), p25array.get(j)));
        }
        ArrayList<Entry> p50Values = new ArrayList<>();
        for (int j = 0; j < p50array.size() && j < agearray.size(); j++) {

            p50Values.add(new Entry(agearray.get(j), p50array.get(j)));
        }
        ArrayList<Entry> p75Values = new ArrayList<>();
        for (int j = 0; j < p75array.size() && j < agearray.size(); j++) {

            p75Values.add(new Entry(agearray.get(j), p75array.get(j)));
        }
        ArrayList<Entry> p90Values = new ArrayList<>();
        for (int j = 0; j < p90array.size() && j < agearray.size(); j++) {

            p90Values.add(new Entry(agearray.get(j), p90array.get(j)));
        }
        ArrayList<Entry> p95Values = new ArrayList<>();
        for (int j = 0; j < p95array.size() && j < agearray.size(); j++) {

            p95Values.add(new Entry(agearray.get(j), p95array.get(j)));
        }
        ArrayList<Entry> p97Values = new ArrayList<>();
        for (int j = 0; j < p97array.size() && j < agearray.size(); j++) {

            p97Values.add(new Entry(agearray.get(j), p97array.get(j)));
        }

        ArrayList<Entry> pnval = new ArrayList<>();
        // The single entry is the entered point, placed at the same months and kilograms as the
        // curves.
        pnval.add(new Entry(age, weight));


        // The curves share one style, with no circles or value labels, and differ only in colour.
        // set1 alone sets an explicit line width.
        LineDataSet set1 = new LineDataSet(p3Values, "P3");
        set1.setColors(new int[]{Color.BLUE});
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setLineWidth((float) 1.0);


        LineDataSet set2 = new LineDataSet(p5Values, "P5");
        set2.setColors(new int[]{Color.argb(200, 250, 100, 100)});
        set2.setCircleColor(Color.TRANSPARENT);
        set2.setDrawCircles(false);
        set2.setDrawValues(false);

        LineDataSet set3 = new LineDataSet(p10Values, "P10");
        set3.setColors(new int[]{Color.argb(200, 250, 50, 250)});
        set3.setCircleColor(Color.TRANSPARENT);
        set3.setDrawCircles(false);
        set3.setDrawValues(false);

        LineDataSet set4 = new LineDataSet(p25Values, "P25");
        set4.setColors(new int[]{Color.argb(200, 50, 250, 50)});
        set4.setCircleColor(Color.TRANSPARENT);
        set4.setDrawCircles(false);
        set4.setDrawValues(false);



        LineDataSet set5 = new LineDataSet(p50Values, "P50");
        set5.setColors(new int[]{Color.argb(200, 50, 100, 250)});
        set5.setCircleColor(Color.TRANSPARENT);
        set5.setDrawCircles(false);
        set5.setDrawValues(false);

        LineDataSet set6 = new LineDataSet(p75Values, "P75");
        set6.setColors(new int[]{Color.rgb(20,150,20)});
        set6.setCircleColor(Color.TRANSPARENT);
        set6.setDrawCircles(false);
        set6.setDrawValues(false);

        LineDataSet set7 = new LineDataSet(p90Values, "P90");
        set7.setColors(new int[]{Color.BLACK});
        set7.setCircleColor(Color.TRANSPARENT);
        set7.setDrawCircles(false);
        set7.setDrawValues(false);

        LineDataSet set8 = new LineDataSet(p95Values, "P95");
        set8.setColors(new int[]{Color.rgb(0,200,200)});
        set8.setCircleColor(Color.TRANSPARENT);
        set8.setDrawCircles(false);
        set8.setDrawValues(false);

        LineDataSet set9 = new LineDataSet(p97Values, "P97");
        set9.setColors(new int[]{Color.MAGENTA});
        set9.setCircleColor(Color.TRANSPARENT);
        set9.setDrawCircles(false);
        set9.setDrawValues(false);

        LineDataSet set10 = new LineDataSet(pnval, "Point");
        set10.setColors(ColorTemplate.COLORFUL_COLORS);
        // Circles stay on for this set, since a single entry draws no line and the red circle is
        // its only mark.
        set10.setCircleColor(Color.RED);
        set10.setDrawValues(false);


        // create a data object with the datasets
        LineData data = new LineData(set1, set2, set3, set4, set5, set6, set7, set8, set9, set10);
        // set data
        chart.setData(data);

        //Area axis Set property
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x range of 0 to 240 months matches the largest accepted age. Thirteen forced labels
        // across 240 give a step of 20.
        xAxis.setAxisMinimum(0.0f);
        xAxis.setAxisMaximum(240.0f);
        xAxis.setGranularity(20.0f);
        xAxis.setLabelCount(13, true);
        YAxis leftAxis = chart.getAxisLeft();
        // Thirteen forced labels over 0 to 120 give a step of 10 on the weight axis.
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setAxisMaximum(120f);
        leftAxis.setGranularity(10.0f);
        leftAxis.setLabelCount(13, true);

        // animate calls invalidate()...
        chart.animateY(20);

    }

    // Back key closes the screen//

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. The screen finishes when either panel is visible; if neither
        // is, the key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK)  {

            RelativeLayout weightcontent = (RelativeLayout) findViewById(R.id.weight_content);

            RelativeLayout weightresult = (RelativeLayout) findViewById(R.id.weight_result);
            if (weightresult.getVisibility() == View.VISIBLE) {
                finish();
            } else if (weightcontent.getVisibility() == View.VISIBLE) {
                finish();
            }

            return true;
        } else {

            // Every other key keeps the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Every menu item, including the up arrow enabled in onCreate, finishes the screen and is
        // reported as handled.
        finish();

        return true;
    }


}
