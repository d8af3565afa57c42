/*
 * Lets a user enter an infant's age in hours and a total serum bilirubin value, then draws them as
 * a point over three threshold curves read from the nomogram database. Calculate checks the fields
 * in a fixed order: both empty, age empty, value empty, then the age and value ranges. Only valid
 * input swaps the input layout for the result layout and calls addData. addData builds the chart
 * from the whole table, then looks up the thresholds for the given age and picks the result text.
 * Reset clears both fields and swaps the layouts back, and the reference row opens CalcRefrence
 * with the citation as HTML.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * Phototherapy nomogram (AAP 2004, infants of 35 weeks or more): the age in hours and the total
 * serum bilirubin are plotted against the thresholds for lower, medium and higher risk infants,
 * and the result names the risk groups for which phototherapy is indicated.
 */
public class Phnogrph extends MainActivity {
    /**
     * rootView holds the inflated layout; the two EditTexts are shared by the click handlers and
     * addData.
     */
    View rootView;
    EditText tv_age;
    EditText tv_scrum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getResources().getString(R.string.Phnogrph));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootView = LayoutInflater.from(this).inflate(R.layout.phnogrph, null, false);
        ((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());
        // The database must exist before addData opens it. A failure is rethrown as an Error that
        // onCreate does not catch.
        NomogramDB_Manager dbmanager = new NomogramDB_Manager(this);
        try {
            dbmanager.createDataBase();
        } catch (Exception e) {
            throw new Error("Unable to create the database");
        }
        tv_age = (EditText) rootView.findViewById(R.id.photo_pt1);
        tv_scrum = (EditText) rootView.findViewById(R.id.photo_pt2);
        ((Button) rootView.findViewById(R.id.photo_bt_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the first failing check shows a toast. The empty checks run before any
                // parseFloat, so an empty field is never parsed.
                if (fullstop(tv_age).equals("") && fullstop(tv_scrum).equals("")) {
                    Toast.makeText(Phnogrph.this, getResources().getString(R.string.Enter_the_Age_and_Values), Toast.LENGTH_SHORT).show();
                } else if (fullstop(tv_age).equals("")) {
                    Toast.makeText(Phnogrph.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();
                } else if (fullstop(tv_scrum).equals("")) {
                    Toast.makeText(Phnogrph.this, getResources().getString(R.string.Enter_the_Values), Toast.LENGTH_SHORT).show();
                } else if (Float.parseFloat(fullstop(tv_age)) < 0 || Float.parseFloat(fullstop(tv_age)) > 168) {
                    Toast.makeText(Phnogrph.this, getResources().getString(R.string.Enter_the_Photo_age_bet), Toast.LENGTH_SHORT).show();
                } else if (Float.parseFloat(fullstop(tv_scrum)) < 0 || Float.parseFloat(fullstop(tv_scrum)) > 25) {
                    Toast.makeText(Phnogrph.this, getResources().getString(R.string.Enter_the_Values_bet), Toast.LENGTH_SHORT).show();
                } else {
                    // The result layout replaces the input layout before the chart is filled;
                    // Reset reverses both visibilities.
                    rootView.findViewById(R.id.resulu_rlyt_photo).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.lyt_photo).setVisibility(View.GONE);
                    addData();
                }
            }
        });
        ((Button) rootView.findViewById(R.id.photo_bt_reset)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                tv_age.setText("");
                tv_scrum.setText("");
                rootView.findViewById(R.id.resulu_rlyt_photo).setVisibility(View.GONE);
                rootView.findViewById(R.id.lyt_photo).setVisibility(View.VISIBLE);
            }
        });
        // The citation is passed as an HTML string, together with the screen title as calcname.
        rootView.findViewById(R.id.layout_reference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent ref = new Intent(Phnogrph.this, CalcRefrence.class);
                ref.putExtra("calcname", getSupportActionBar().getTitle().toString());
                ref.putExtra("reftext", "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>References</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>American Academy of Pediatrics Subcommittee on Hyperbilirubinemia. Management of hyperbilirubinemia in the newborn infant 35 or more weeks of gestation. Pediatrics. 2004 Jul;114(1):297-316. PMID: 15231951.</li></ul><br /></body></html>");
                startActivity(ref);
            }
        });
    }

    /**
     * Builds one curve from every row, with age on x and the named threshold column on y. The loop
     * starts with moveToFirst, so one cursor can feed all three curves in turn. Circles and value
     * labels are turned off so only the line is drawn.
     */
    private LineDataSet line(Cursor cursor, String column, String label, int color) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            entries.add(new Entry(cursor.getFloat(cursor.getColumnIndex("age")), cursor.getFloat(cursor.getColumnIndex(column))));
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setColors(color);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }

    /**
     * Both inputs were validated by the click handler, so they are parsed here without further
     * checks. One adapter serves the chart query and the threshold lookup, and it is closed at the
     * end.
     */
    private void addData() {
        float age_value = Float.parseFloat(fullstop(tv_age));
        float scrum_value = Float.parseFloat(fullstop(tv_scrum));
        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();
        Cursor all = nomogram_db.fetchallphotodetails();
        ArrayList<Entry> point = new ArrayList<>();
        // The patient's value is a one-entry data set, drawn as a red circle; its value label is
        // hidden like the curves' labels.
        point.add(new Entry(age_value, scrum_value));
        LineDataSet pointSet = new LineDataSet(point, getResources().getString(R.string.POINT));
        pointSet.setCircleColor(Color.RED);
        pointSet.setDrawValues(false);
        LineChart mchart = (LineChart) rootView.findViewById(R.id.photo_graph);
        mchart.setData(new LineData(line(all, "low_risk", getResources().getString(R.string.Lower_Risk), Color.BLUE),
                line(all, "med_risk", getResources().getString(R.string.Medium_Risk), Color.MAGENTA),
                line(all, "high_risk", getResources().getString(R.string.Higher_Risk), Color.GREEN), pointSet));
        // The full-table cursor can be closed once all three curves hold their entries.
        all.close();
        XAxis xAxis = mchart.getXAxis();
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(168);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Eight forced labels over 0 to 168 fall every 24 hours, and six forced labels over 0 to
        // 25 fall every 5.
        xAxis.setLabelCount(8, true);
        mchart.getAxisLeft().setAxisMinimum(0);
        mchart.getAxisLeft().setAxisMaximum(25);
        mchart.getAxisLeft().setLabelCount(6, true);
        // An empty Description keeps the chart from showing its default description text.
        Description description = new Description();
        description.setText("");
        mchart.setDescription(description);
        mchart.invalidate();

        // Thresholds of the last tabulated hour at or before the age; none before 24 hours.
        Cursor cursor = nomogram_db.photodetails(fullstop(tv_age));
        TextView result = (TextView) rootView.findViewById(R.id.txtv_photo_result);
        // If no row is found for the age, the No_result text is shown.
        if (cursor.getCount() > 0) {
            // The branches test low_risk first and high_risk last, so the chain assumes the
            // lower-risk threshold is the highest. With thresholds of 15, 13 and 11, a value of 14
            // fails low_risk, meets med_risk and gives Photo_Medium.
            if (scrum_value >= cursor.getFloat(cursor.getColumnIndex("low_risk"))) {
                result.setText(getResources().getString(R.string.Photo_All));
            } else if (scrum_value >= cursor.getFloat(cursor.getColumnIndex("med_risk"))) {
                result.setText(getResources().getString(R.string.Photo_Medium));
            } else if (scrum_value >= cursor.getFloat(cursor.getColumnIndex("high_risk"))) {
                result.setText(getResources().getString(R.string.Photo_Higher));
            } else {
                result.setText(getResources().getString(R.string.Photo_None));
            }
        } else {
            result.setText(getResources().getString(R.string.No_result));
        }
        cursor.close();
        // The adapter is closed only after both cursors are.
        nomogram_db.close();
    }
}
