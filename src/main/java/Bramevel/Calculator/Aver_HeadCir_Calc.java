/*
 * Activity that checks an infant's head circumference against percentile rows in a local database
 * and plots it on a growth chart for ages 0 to 36 months. onCreate makes sure the database exists,
 * wires the unit radio group to the label text, and validates the inputs on Enter before calling
 * main. main reads the widgets again, turns the age into months, picks either an exact-age row or
 * an age-range row, writes a verdict and swaps the input layout for the result layout. It then
 * calls height_graph, which reads all rows for the chosen gender and draws nine percentile curves
 * plus the entered point. The fields gender and age are written by main and height_graph rather
 * than passed between them.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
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

public class Aver_HeadCir_Calc extends AppCompatActivity {

    /**
     * Written as "m" or "f" by main and height_graph; if neither gender button is checked it keeps
     * its previous value, which is null on the first run.
     */
    String gender;
    /**
     * Age in months as computed by main; it is later reused as the lookup key and may be adjusted
     * to 35.5 for the range query.
     */
    Double age;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aver_headcir_calc);

        // The manager is used only for createDataBase and is closed straight away; any failure is
        // turned into an Error, so the activity stops instead of running without its tables.
        MED_CALC_Manager controller = new MED_CALC_Manager(this);
        try {
            controller.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Error("Unable to create database");
        }
        controller.close();
        ActionBar actionBar = getSupportActionBar();
        // Shows the Up arrow; onOptionsItemSelected finishes the activity for any menu item,
        // including that arrow.
        actionBar.setDisplayHomeAsUpEnabled(true);

        final RadioGroup rdgroup = (RadioGroup) findViewById(R.id.radioDuration);
        final RadioButton rb_month = (RadioButton) findViewById(R.id.radioMonth);
        final RadioButton rb_year = (RadioButton) findViewById(R.id.radioYear);
        final RadioButton rb_male = (RadioButton) findViewById(R.id.radioMale);
        final RadioButton rb_female = (RadioButton) findViewById(R.id.radioFemale);

        final EditText txt_age = (EditText) findViewById(R.id.txt_age);
        final EditText txt_headcir = (EditText) findViewById(R.id.txt_headcir);
        final TextView headcirresult = (TextView) findViewById(R.id.headcirresult);
        final TextView hd_calc_my = (TextView) findViewById(R.id.hd_calc_my);
        final TextView hd_calc_cm = (TextView) findViewById(R.id.hd_calc_cm);
        final Button btnenter = (Button) findViewById(R.id.btnenter);
        final Button btnreset = (Button) findViewById(R.id.btnreset);

        // Initial unit labels match month mode; the listener below only changes the text when the
        // selection changes.
        hd_calc_my.setText("months");
        hd_calc_cm.setText("cm");


        rdgroup
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Only the label changes here; the entered number is not converted when
                        // the unit is switched.
                        if (rb_month.isChecked()) {
                            hd_calc_my.setText("months");
                        } else if (rb_year.isChecked()) {
                            hd_calc_my.setText("years");
                        }
                    }
                });

        btnenter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order: both fields empty, then age empty, then circumference
                // empty, so only one message is shown per click.
                if (((txt_age.getText().toString().equals("")) && (txt_headcir
                        .getText().toString().equals("")))) {
                    Toast.makeText(Aver_HeadCir_Calc.this,
                            "Enter the Age and Head Circumference ",
                            Toast.LENGTH_SHORT)
                            .show();
                } else if ((txt_age.getText().toString().equals(""))) {
                    Toast.makeText(Aver_HeadCir_Calc.this,
                            "Enter the Age ", Toast.LENGTH_SHORT)
                            .show();
                } else if ((txt_headcir.getText().toString().equals(""))) {
                    Toast.makeText(Aver_HeadCir_Calc.this,
                            "Enter the  Head Circumference ",

                            Toast.LENGTH_SHORT).show();
                } else if (rb_month.isChecked()) {
                    // The pattern allows only digits (leading zeros included), so parseInt cannot
                    // fail on letters or a decimal point; "007" passes as 7, while "1.5" is
                    // rejected. Whole months 0 to 36 are accepted.
                    if (txt_age.getText().toString().matches("0*[0-9]{1,9}")
                            && (Integer.parseInt(txt_age.getText().toString())
                            >= 0)
                            && (Integer.parseInt(txt_age.getText().toString())
                            <= 36)) {
                        main();
                    } else {
                        Toast toast = Toast.makeText(Aver_HeadCir_Calc.this, "Enter Age Between 0 to 36 Months.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL
                                | Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else if (rb_year.isChecked()) {
                    // Same digit check as for months, but the limit is 3 years, which main later
                    // turns into 36 months.
                    if (txt_age.getText().toString().matches("0*[0-9]{1,9}")
                            && (Integer.parseInt(txt_age.getText().toString())
                            >= 0)
                            && (Integer.parseInt(txt_age.getText().toString())
                            <= 3)) {
                        main();
                    } else {
                        Toast toast = Toast.makeText(Aver_HeadCir_Calc.this, "Enter Age Between 0 to 3 Years.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL
                                | Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                }
            }
        });

        btnreset.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset shows the input layout, hides the result layout and clears both fields and
                // the verdict; radio selections and chart data are left as they are.
                RelativeLayout wt_content = (RelativeLayout) findViewById(R.id.headcir_content);
                RelativeLayout wt_result = (RelativeLayout) findViewById(R.id.headcir_result);
                wt_content.setVisibility(android.view.View.VISIBLE);
                wt_result.setVisibility(android.view.View.GONE);
                txt_age.setText("");
                txt_headcir.setText("");
                headcirresult.setText("");

            }
        });
    }

    /**
     * Reads all input from the widgets again instead of taking parameters, so it relies on the
     * Enter handler having already checked that the age is a whole number in range.
     */
    private void main() {

        final RadioButton rb_month = (RadioButton) findViewById(R.id.radioMonth);
        final RadioButton rb_year = (RadioButton) findViewById(R.id.radioYear);
        final RadioButton rb_male = (RadioButton) findViewById(R.id.radioMale);
        final RadioButton rb_female = (RadioButton) findViewById(R.id.radioFemale);

        final EditText txt_age = (EditText) findViewById(R.id.txt_age);
        final EditText txt_headcir = (EditText) findViewById(R.id.txt_headcir);
        final TextView headcirresult = (TextView) findViewById(R.id.headcirresult);

        MED_CALC_Adapter dbh = new MED_CALC_Adapter(this);

        // The adapter stays open for both cursors and is closed on each exit path below, together
        // with cmm.
        dbh.Open();
        // min and max values of the head circumference table
        Cursor cmm = dbh.fetchgrowthminmax("HD");

        Double mi, ma;

        // Columns 0 and 1 give the smallest and largest ages in the table; they only decide
        // whether the age needs an exact-row lookup or a range lookup.
        mi = cmm.getDouble(0);
        ma = cmm.getDouble(1);
        // The circumference is parsed as a float here, so decimals are accepted, unlike the age;
        // values from 0 to 75 cm go on, anything else ends in the toast below.
        if ((Float.parseFloat(txt_headcir.getText().toString()) >= 0)
                && (Float.parseFloat(txt_headcir.getText().toString()) <= 75)) {
            Double enteredAge = Double.parseDouble(txt_age.getText().toString());
            if (rb_month.isChecked()) {
                age = enteredAge;
            } else if (rb_year.isChecked()) {
                // Years become months, e.g. 3 years becomes 36.0, so every lookup below is in
                // months.
                age = enteredAge * 12;
            }
            if (rb_male.isChecked()) {
                gender = "m";
            } else if (rb_female.isChecked()) {
                gender = "f";
            }
            Cursor c = null;
            double headcir = Double.parseDouble(txt_headcir.getText().toString());
            // Double.equals compares the boxed values, so an age equal to the table's first or
            // last age fetches that single row directly.
            if ((age.equals(mi)) || (age.equals(ma))) {
                c = dbh.fetchgrowth("HD", gender, String.valueOf(age));
            } else {
                // For 36 months the range query would start at the top age, so it is moved back
                // half a month to give 35.5 to 36.5.
                if (age == 36) {
                    age = 35.5;
                }
                // Other ages query the range from age to age plus one; e.g. 12 months gives
                // fetchgrowth_1("HD", "12.0", "13.0", gender), since String.valueOf on a Double
                // keeps the ".0".
                c = dbh.fetchgrowth_1("HD", String.valueOf(age), String.valueOf(age + 1), gender);
            }
            // Writes the p3 and p5 values of the chosen row to the debug log under the tag "test";
            // it has no effect on the result.
            Log.d("test",
                    "p3" + Double.parseDouble(c.getString(
                            c.getColumnIndex("p3")).trim()));
            Log.d("test",
                    "p5" + Double.parseDouble(c.getString(
                            c.getColumnIndex("p5")).trim()));

            // head circumference outside the normal range for the given age
            if ((Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) > headcir)
                    || (Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) < headcir)) {
                // Below p3 reports "less than normal"; otherwise the value must be above p97 and
                // reports "higher than normal".
                if (Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) > headcir) {
                    headcirresult.setText("The normal Head Circumference is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is less than normal.");
                } else {
                    headcirresult.setText("The normal Head Circumference is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is higher than normal.");
                }
            } else {
                // Bands are tested in ascending order, each including its lower bound, and each match
                // overwrites the text. For example, with p25 = 46 and p50 = 47.5, an entry of 47
                // is reported as 25th centile.
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p5"))
                        .trim()) > headcir)) {
                    // Every verdict message quotes the p3 and p97 bounds, whichever band matched.
                    headcirresult.setText("The normal Head Circumference is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 3rd centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p5")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p10"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 5th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p10")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p25"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 10th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p25")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p50"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 25th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p50")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p75"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 50th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p75")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p90"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 75th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p90")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p95"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 90th centile.");
                }
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p95")).trim()) <= headcir)
                        && (Double.parseDouble(c.getString(c.getColumnIndex("p97"))
                        .trim()) > headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 95th centile.");
                }
                // The outer branch has already ruled out values above p97, so this band only
                // matches a value exactly equal to p97, e.g. an entry of 49 when p97 is 49.
                if ((Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) <= headcir)) {
                    headcirresult.setText("The Head Circumference Weight is between " + Double.parseDouble(c.getString(c.getColumnIndex("p3")).trim()) + " and " + Double.parseDouble(c.getString(c.getColumnIndex("p97")).trim()) + ". The given Head Circumference is in 97th centile.");
                }
            }
            // Both cursors and the adapter are closed before the layouts are switched;
            // height_graph opens its own adapter.
            c.close();
            cmm.close();
            dbh.close();
            RelativeLayout wt_content = (RelativeLayout) findViewById(R.id.headcir_content);
            RelativeLayout wt_result = (RelativeLayout) findViewById(R.id.headcir_result);
            wt_content.setVisibility(View.GONE);
            wt_result.setVisibility(View.VISIBLE);
            // The chart is drawn only after a valid result, and height_graph reads the same
            // widgets again for age, unit and gender.
            height_graph();
        } else {
            // On an out-of-range circumference only the min/max cursor has been opened, so it and
            // the adapter are closed before the toast.
            cmm.close();
            dbh.close();
            Toast.makeText(this,
                    "Enter the  Head Circumference Between (0 cm - 75 cm) ",
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds one line data set per percentile column from every row for the current gender, adds
     * the entered point as an eleventh-style single-entry set, and fixes both axis ranges.
     */
    private void height_graph() {
        LineChart lineChart = (LineChart) findViewById(R.id.headcir_graph);

        EditText txt_age = (EditText) findViewById(R.id.txt_age);
        EditText txt_headcir = (EditText) findViewById(R.id.txt_headcir);
        RadioButton rb_month = (RadioButton) findViewById(R.id.radioMonth);
        RadioButton rb_year = (RadioButton) findViewById(R.id.radioYear);
        RadioButton rb_male = (RadioButton) findViewById(R.id.radioMale);
        RadioButton rb_female = (RadioButton) findViewById(R.id.radioFemale);

        float headcir = Float.parseFloat(txt_headcir.getText().toString());
        float age = Float.parseFloat(txt_age.getText().toString());


        // Converts the age to months as main does; the fall-back to 0 is only reached if neither
        // unit button is checked, which the Enter handler never lets through to main.
        if (!rb_month.isChecked()) {
            if (rb_year.isChecked()) {
                age = age * 12;
            } else {
                age = 0;
            }
        }

        if (rb_male.isChecked()) {
            gender = "m";
        } else if (rb_female.isChecked()) {
            gender = "f";
        }
        MED_CALC_Adapter dbh = new MED_CALC_Adapter(this);
        dbh.Open();
        // Unlike main, this query takes no age, so the whole table for the gender is loaded for
        // the curves.
        Cursor c = dbh.fetchgrowthforgraph("HD", gender);

        ArrayList<Float> age_c = new ArrayList<>();
        ArrayList<Float> p3 = new ArrayList<>();
        ArrayList<Float> p5 = new ArrayList<>();
        ArrayList<Float> p10 = new ArrayList<>();
        ArrayList<Float> p25 = new ArrayList<>();
        ArrayList<Float> p50 = new ArrayList<>();
        ArrayList<Float> p75 = new ArrayList<>();
        ArrayList<Float> p90 = new ArrayList<>();
        ArrayList<Float> p95 = new ArrayList<>();
        ArrayList<Float> p97 = new ArrayList<>();

        // Walks the cursor row by row from the first row, filling ten parallel lists at the same
        // index; an empty cursor gives empty lists and curves with no points.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            age_c.add(c.getFloat(c.getColumnIndex("age_in_months")));
            p3.add(c.getFloat(c.getColumnIndex("p3")));
            p5.add(c.getFloat(c.getColumnIndex("p5")));
            p10.add(c.getFloat(c.getColumnIndex("p10")));
            p25.add(c.getFloat(c.getColumnIndex("p25")));
            p50.add(c.getFloat(c.getColumnIndex("p50")));
            p75.add(c.getFloat(c.getColumnIndex("p75")));
            p90.add(c.getFloat(c.getColumnIndex("p90")));
            p95.add(c.getFloat(c.getColumnIndex("p95")));
            p97.add(c.getFloat(c.getColumnIndex("p97")));
            c.moveToNext();
        }
        c.close();
        dbh.close();
        ArrayList<Entry> p3_val = new ArrayList<>();
        // Each curve pairs the age at index i as x with the percentile value at the same index as
        // y, in the row order returned by the query.
        for (int i = 0; i < p3.size(); i++) {
            if (i < age_c.size()) {
                p3_val.add(new Entry(age_c.get(i), p3.get(i)));
            }
        }

        ArrayList<Entry> p5_val = new ArrayList<>();
        for (int i = 0; i < p5.size(); i++) {
            if (i < age_c.size()) {
                p5_val.add(new Entry(age_c.get(i), p5.get(i)));
            }
        }

        ArrayList<Entry> p10_val = new ArrayList<>();
        for (int i = 0; i < p10.size(); i++) {
            if (i < age_c.size()) {
                p10_val.add(new Entry(age_c.get(i), p10.get(i)));
            }
        }

        ArrayList<Entry> p25_val = new ArrayList<>();
        for (int i = 0; i < p25.size(); i++) {
            if (i < age_c.size()) {
                p25_val.add(new Entry(age_c.get(i), p25.get(i)));
            }
        }

        ArrayList<Entry> p50_val = new ArrayList<>();
        for (int i = 0; i < p50.size(); i++) {
            if (i < age_c.size()) {
                p50_val.add(new Entry(age_c.get(i), p50.get(i)));
            }
        }

        ArrayList<Entry> p75_val = new ArrayList<>();
        for (int i = 0; i < p75.size(); i++) {
            if (i < age_c.size()) {
                p75_val.add(new Entry(age_c.get(i), p75.get(i)));
            }
        }

        ArrayList<Entry> p90_val = new ArrayList<>();
        for (int i = 0; i < p90.size(); i++) {
            if (i < age_c.size()) {
                p90_val.add(new Entry(age_c.get(i), p90.get(i)));
            }
        }

        ArrayList<Entry> p95_val = new ArrayList<>();
        for (int i = 0; i < p95.size(); i++) {
            if (i < age_c.size()) {
                p95_val.add(new Entry(age_c.get(i), p95.get(i)));
            }
        }

        ArrayList<Entry> p97_val = new ArrayList<>();
        for (int i = 0; i < p97.size(); i++) {
            if (i < age_c.size()) {
                p97_val.add(new Entry(age_c.get(i), p97.get(i)));
            }
        }

        // The entered measurement is a single entry at (age in months, circumference in cm), drawn
        // as its own set so it shows as a red circle over the curves.
        ArrayList<Entry> point = new ArrayList<>();
        point.add(new Entry(age, headcir));

        LineDataSet lds_p3 = new LineDataSet(p3_val, "P3");
        lds_p3.setColors(Color.BLUE);
        // Percentile curves hide their circles and value labels so only the lines are drawn; only
        // the P3 line sets an explicit width.
        lds_p3.setCircleColor(Color.TRANSPARENT);
        lds_p3.setDrawCircles(false);
        lds_p3.setDrawValues(false);
        lds_p3.setLineWidth(1f);

        LineDataSet lds_p5 = new LineDataSet(p5_val, "P5");
        lds_p5.setColors(Color.argb(200, 250, 100, 100));
        lds_p5.setCircleColor(Color.TRANSPARENT);
        lds_p5.setDrawCircles(false);
        lds_p5.setDrawValues(false);

        LineDataSet lds_p10 = new LineDataSet(p10_val, "P10");
        lds_p10.setColors(Color.argb(200, 250, 50, 250));
        lds_p10.setCircleColor(Color.TRANSPARENT);
        lds_p10.setDrawCircles(false);
        lds_p10.setDrawValues(false);

        LineDataSet lds_p25 = new LineDataSet(p25_val, "P25");
        lds_p25.setColors(Color.argb(200, 50, 250, 50));
        lds_p25.setCircleColor(Color.TRANSPARENT);
        lds_p25.setDrawCircles(false);
        lds_p25.setDrawValues(false);

        LineDataSet lds_p50 = new LineDataSet(p50_val, "P50");
        lds_p50.setColors(Color.argb(200, 50, 100, 250));
        lds_p50.setCircleColor(Color.TRANSPARENT);
        lds_p50.setDrawCircles(false);
        lds_p50.setDrawValues(false);

        LineDataSet lds_p75 = new LineDataSet(p75_val, "P75");
        lds_p75.setColors(Color.rgb(20, 150, 20));
        lds_p75.setCircleColor(Color.TRANSPARENT);
        lds_p75.setDrawCircles(false);
        lds_p75.setDrawValues(false);

        LineDataSet lds_p90 = new LineDataSet(p90_val, "P90");
        lds_p90.setColors(Color.BLACK);
        lds_p90.setCircleColor(Color.TRANSPARENT);
        lds_p90.setDrawCircles(false);
        lds_p90.setDrawValues(false);

        LineDataSet lds_p95 = new LineDataSet(p95_val, "P95");
        lds_p95.setColors(Color.rgb(0, 200, 200));
        lds_p95.setCircleColor(Color.TRANSPARENT);
        lds_p95.setDrawCircles(false);
        lds_p95.setDrawValues(false);

        LineDataSet lds_p97 = new LineDataSet(p97_val, "P97");
        lds_p97.setColors(Color.MAGENTA);
        lds_p97.setCircleColor(Color.TRANSPARENT);
        lds_p97.setDrawCircles(false);
        lds_p97.setDrawValues(false);

        LineDataSet lds_point = new LineDataSet(point, "Point");
        lds_point.setColors(ColorTemplate.COLORFUL_COLORS);
        lds_point.setCircleColors(Color.RED);
        lds_point.setDrawValues(false);

        // All ten sets go into one LineData, and the chart takes its legend entries from the set
        // labels given above.
        LineData lineData = new LineData(lds_p3,
                lds_p5,
                lds_p10,
                lds_p25,
                lds_p50,
                lds_p75,
                lds_p90,
                lds_p95,
                lds_p97,
                lds_point);

        lineChart.setData(lineData);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis is fixed to 0 to 36 months; 13 forced labels split it into 12 steps of 3,
        // giving 0, 3, 6 up to 36.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(36f);
        xAxis.setGranularity(3f);
        xAxis.setLabelCount(13, true);


        YAxis weightAxis = lineChart.getAxisLeft();
        // The y axis is fixed to 30 to 60 cm; 7 forced labels give steps of 5, i.e. 30, 35 up to
        // 60, no matter where the entered value lies.
        weightAxis.setAxisMinimum(30f);
        weightAxis.setAxisMaximum(60f);
        weightAxis.setGranularity(5f);
        weightAxis.setLabelCount(7, true);

        // Starts a 20 ms vertical animation, which also redraws the chart with the data just set.
        lineChart.animateY(20);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity from either layout and consumes the event; it does not step
        // back from the result to the input. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RelativeLayout wt_content = (RelativeLayout) findViewById(R.id.headcir_content);
            RelativeLayout wt_result = (RelativeLayout) findViewById(R.id.headcir_result);
            if (wt_result.getVisibility() == android.view.View.VISIBLE) {
                finish();
            } else if (wt_content.getVisibility() == android.view.View.VISIBLE) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including the Up arrow, closes the screen and reports the event as
        // handled.
        finish();
        return true;
    }

}
