/*
 * Draws three reference curves read from a nomogram database, marks the user's age and value on
 * them, and names the zone the value falls in. onCreate sets the title and action bar fade,
 * inflates the layout into the content frame, makes sure the database exists through
 * NomogramDB_Manager, and wires a calculate and a reset button. Calculate checks that both fields
 * are filled and in range, swaps the input panel for the result panel and calls addData. Each
 * query method opens its own adapter and returns one column of the same row set; addData pairs
 * these lists by index into curves, styles the chart and classifies the value against the row
 * looked up for the entered age.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * Relies on members it reaches without qualification, such as fullstop, setBanner, doTask,
 * menuSearch and findOutIfStarIsMarkedOrNot, from MainActivity or its ancestors.
 */
public class hyperbili_graph_calc extends MainActivity {
    public static final String TAG = hyperbili_graph_calc.class.getSimpleName();
    FrameLayout content;
    View rootView;
    /**
     * Age field; its text, passed through fullstop, gives the x value of the plotted point and the
     * key for the zone lookup.
     */
    EditText tv_age;
    /**
     * Value field; its text, passed through fullstop, gives the y value of the point and is
     * compared with the zone limits.
     */
    EditText tv_scrum;

    /**
     * Returns a new instance made with the no-argument constructor; nothing else is set on it.
     */
    public static hyperbili_graph_calc newInstance() {
        hyperbili_graph_calc fragment = new hyperbili_graph_calc();
        return fragment;
    }

    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * When attached to a drawable, redraws it as the action bar background and routes frame
     * scheduling and cancelling through handler.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doTask later receives this title through getTitle, so setTitle has to come first.
        String maintulbarTitle = getResources().getString(R.string.Hyperbili);
        getSupportActionBar().setTitle(maintulbarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.hyperbili_graph_calc, null, false);
        content = (FrameLayout) findViewById(R.id.content);
        // Attached before the lookups below; index 0 puts it beneath any other child of content.
        content.addView(rootView, 0);
        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens CalcRefrence with no extras.
                Intent ref = new Intent(hyperbili_graph_calc.this, CalcRefrence.class);
                startActivity(ref);
            }
        });

        // Action bar fade: start layer from the initial currentColor, end layer ld3 from the new
        // color, joined by a 20 ms TransitionDrawable; afterwards oldBackground holds ld3.
        final ColorDrawable cd = new ColorDrawable(currentColor);
        final Drawable ld = getResources().getDrawable(R.drawable.actionbar_bottom);

        oldBackground = new LayerDrawable(new Drawable[]{cd, ld});
        currentColor = Color.parseColor("#FF097679");
        final ColorDrawable cd2 = new ColorDrawable(currentColor);
        final Drawable ld2 = getResources().getDrawable(R.drawable.actionbar_bottom);

        final LayerDrawable ld3 = new LayerDrawable(new Drawable[]{cd2, ld2});

        getSupportActionBar().setBackgroundDrawable(ld3);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld3});
        //noinspection deprecation
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld3;
        setBanner("C77I");
        doTask(getSupportActionBar().getTitle().toString());

        // The database has to be in place before any NomogramDB_Adapter opens it. Any exception is
        // printed and rethrown as an Error, which is unchecked and not caught here, so onCreate
        // stops.
        NomogramDB_Manager dbmanager = new NomogramDB_Manager(this);
        try {
            dbmanager.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Error("Unable to create the database");
        }
        dbmanager.close();

        tv_age = (EditText) rootView.findViewById(R.id.hyperbili_pt1);
        tv_scrum = (EditText) rootView.findViewById(R.id.hyperbili_pt2);

        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        Button bt_calc = (Button) rootView.findViewById(R.id.hyperbili_bt_calc);
        bt_calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Checks in a fixed order, each failure with its own toast: both fields empty,
                // then age empty, then value empty. The ranges are tested only when both fields
                // are filled.
                if (fullstop(tv_age).equals("") && fullstop(tv_scrum).equals("")) {
                    Toast.makeText(hyperbili_graph_calc.this, getResources().getString(R.string.Enter_the_Age_and_Values), Toast.LENGTH_SHORT).show();
                } else if (fullstop(tv_age).equals("")) {
                    Toast.makeText(hyperbili_graph_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();
                } else if (fullstop(tv_scrum).equals("")) {
                    Toast.makeText(hyperbili_graph_calc.this, getResources().getString(R.string.Enter_the_Values), Toast.LENGTH_SHORT).show();
                } else if ((Float.parseFloat(fullstop(tv_age)) >= 0) && (Float.parseFloat(fullstop(tv_age)) <= 144)) {
                    if ((Float.parseFloat(fullstop(tv_scrum)) >= 0) && (Float.parseFloat(fullstop(tv_scrum)) <= 25)) {
                        // Shows the result panel and hides the input panel; onKeyDown reads these
                        // two visibilities.
                        RelativeLayout resulu_rlyt = (RelativeLayout) rootView.findViewById(R.id.resulu_rlyt_hyper);
                        resulu_rlyt.setVisibility(View.VISIBLE);
                        RelativeLayout lyt_ = (RelativeLayout) rootView.findViewById(R.id.lyt_hyper);
                        lyt_.setVisibility(View.GONE);
                        queryXData();
                        queryYData();
                        addData();
                    } else {
                        Toast.makeText(hyperbili_graph_calc.this, getResources().getString(R.string.Enter_the_Values_bet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(hyperbili_graph_calc.this, getResources().getString(R.string.Enter_the_age_bet), Toast.LENGTH_SHORT).show();
                }
            }
        });


        //RESET
        Button bt_reset = (Button) rootView.findViewById(R.id.hyperbili_bt_reset);
        bt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Finishes this instance and relaunches the same intent, extras included, so both
                // fields and the chart start over.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

    }


    /**
     * Walks every row fetchallhyperbilidetails returns and collects the age column in cursor
     * order, closing the cursor and adapter before returning. An empty result gives an empty list,
     * because isAfterLast is true on an empty cursor.
     */
    public ArrayList<Float> queryXData() {

        ArrayList<Float> X_xAxes_data = new ArrayList<>();
        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        Cursor cursor = nomogram_db.fetchallhyperbilidetails();  //loading data from Database
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Float x_x_float = cursor.getFloat(cursor.getColumnIndex("age"));

            X_xAxes_data.add(x_x_float);
            cursor.moveToNext();
        }
        cursor.close();
        nomogram_db.close();

        return X_xAxes_data;
    }

    /**
     * Same walk for low_serum. Index i matches index i of the age list only while the query
     * returns its rows in the same order each time.
     */
    public ArrayList<Float> queryYData() {

        ArrayList<Float> Y_yAxes_data = new ArrayList<>();
        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        Cursor cursor = nomogram_db.fetchallhyperbilidetails();  //loading data from Database
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Float y_y_float = cursor.getFloat(cursor.getColumnIndex("low_serum"));

            Y_yAxes_data.add(y_y_float);
            cursor.moveToNext();
        }
        cursor.close();
        nomogram_db.close();

        return Y_yAxes_data;
    }

    /**
     * Same walk for the med_serum column.
     */
    public ArrayList<Float> queryY2Data() {

        ArrayList<Float> Y2_yAxes_data = new ArrayList<>();
        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        Cursor cursor = nomogram_db.fetchallhyperbilidetails();  //loading data from Database
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Float y2_y_float = cursor.getFloat(cursor.getColumnIndex("med_serum"));

            Y2_yAxes_data.add(y2_y_float);
            cursor.moveToNext();
        }
        cursor.close();
        nomogram_db.close();

        return Y2_yAxes_data;
    }

    /**
     * Same walk for the high_serum column.
     */
    public ArrayList<Float> queryY3Data() {

        ArrayList<Float> Y3_yAxes_data = new ArrayList<>();
        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        Cursor cursor = nomogram_db.fetchallhyperbilidetails();  //loading data from Database
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Float y3_y_float = cursor.getFloat(cursor.getColumnIndex("high_serum"));

            Y3_yAxes_data.add(y3_y_float);
            cursor.moveToNext();
        }
        cursor.close();
        nomogram_db.close();

        return Y3_yAxes_data;
    }

    /**
     * Builds the chart for the entered values and then writes the zone text. Each curve pairs age
     * i with value i of one serum column, the point set holds only the user's entry, the axes are
     * fixed to the input ranges, and one row looked up for the age supplies the zone limits.
     */
    private void addData() {

        LineChart mchart = (LineChart) rootView.findViewById(R.id.hyperbili_graph);

        // Both values are parsed again here; the click handler has already range-checked them
        // before calling.
        Float age_value = Float.parseFloat(fullstop(tv_age));

        Float scrum_value = Float.parseFloat(fullstop(tv_scrum));

        ArrayList<Entry> arrayValue1 = new ArrayList<>();
        // Whichever branch runs, entries stop at the shorter of the two lists: with 5 ages and 4
        // values, 4 entries are made, and the same holds the other way round. Every size or get
        // call here runs the full query again.
        if (queryYData().size() >= queryXData().size()) {
            for (int i = 0; i < queryYData().size(); i++) {
                if (i < queryXData().size()) {
                    arrayValue1.add(new Entry(queryXData().get(i), queryYData().get(i)));
                } else {
                    break;
                }
            }
        } else {
            for (int i = 0; i < queryXData().size(); i++) {
                if (i < queryYData().size()) {
                    arrayValue1.add(new Entry(queryXData().get(i), queryYData().get(i)));
                } else {
                    break;
                }
            }
        }
        Log.d("Array Test", "line 1" + arrayValue1);

        // Same pairing for the med_serum curve.
        ArrayList<Entry> arrayValue2 = new ArrayList<>();
        if (queryY2Data().size() >= queryXData().size()) {
            for (int i = 0; i < queryY2Data().size(); i++) {
                if (i < queryXData().size()) {
                    arrayValue2.add(new Entry(queryXData().get(i), queryY2Data().get(i)));
                } else {
                    break;
                }
            }
        } else {
            for (int i = 0; i < queryXData().size(); i++) {
                if (i < queryY2Data().size()) {
                    arrayValue2.add(new Entry(queryXData().get(i), queryY2Data().get(i)));
                } else {
                    break;
                }
            }
        }
        Log.d("Array Test", "line 2" + arrayValue2);

        // Same pairing for the high_serum curve.
        ArrayList<Entry> arrayValue3 = new ArrayList<>();
        if (queryY3Data().size() >= queryXData().size()) {
            for (int i = 0; i < queryY3Data().size(); i++) {
                if (i < queryXData().size()) {
                    arrayValue3.add(new Entry(queryXData().get(i), queryY3Data().get(i)));
                } else {
                    break;
                }
            }
        } else {
            for (int i = 0; i < queryXData().size(); i++) {
                if (i < queryY3Data().size()) {
                    arrayValue3.add(new Entry(queryXData().get(i), queryY3Data().get(i)));
                } else {
                    break;
                }
            }
        }
        Log.d("Array Test", "line 3" + arrayValue3);


        // A one-entry set, so it shows as a single red circle at (age, value) with no line.
        ArrayList<Entry> point = new ArrayList<>();
        point.add(new Entry(age_value, scrum_value));

        // The three curves are plain colored lines, with circles and value labels turned off.
        LineDataSet lineDataSet1 = new LineDataSet(arrayValue1,"LOW SERUM");
        lineDataSet1.setColors(new int[]{Color.BLUE});
        lineDataSet1.setCircleColor(Color.TRANSPARENT);
        lineDataSet1.setDrawCircles(false);

        lineDataSet1.setDrawValues(false);
        LineDataSet lineDataSet2 = new LineDataSet(arrayValue2,"MEDIUM SERUM");
        lineDataSet2.setColors(new int[]{Color.MAGENTA});
        lineDataSet2.setCircleColor(Color.TRANSPARENT);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawValues(false);

        LineDataSet lineDataSet3 = new LineDataSet(arrayValue3,"HIGH SERUM");
        lineDataSet3.setColors(new int[]{Color.GREEN});
        lineDataSet3.setCircleColor(Color.TRANSPARENT);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawValues(false);

        LineDataSet lineDataSet4 = new LineDataSet(point,"POINT");
        lineDataSet4.setColors(ColorTemplate.COLORFUL_COLORS);
        lineDataSet4.setCircleColor(Color.RED);

        lineDataSet4.setDrawValues(false);


        // The point set is listed last, so it is drawn after the curves and sits on top of them.
        LineData data = new LineData(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4);
        mchart.setData(data);

        // X runs from 0 to 144 with 13 forced labels, one every 12 (0, 12, ... 144); the left axis
        // runs from 0 to 25 with 6 labels, one every 5.
        mchart.getXAxis().setAxisMinimum(0);
        mchart.getXAxis().setAxisMaximum(144);
        XAxis xAxis = mchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(13, true);
         YAxis ylaAxis = mchart.getAxisLeft();
        ylaAxis.setAxisMinimum(0);
        ylaAxis.setAxisMaximum(25);
        ylaAxis.setLabelCount(6, true);
        // The right axis gets its own 0 to 428 scale with 6 labels, about 85.6 apart. The data
        // sets keep the library's default left-axis dependency, so the curves and point are placed
        // by the 0 to 25 range.
        YAxis rightAxis = mchart.getAxisRight();
        rightAxis.setAxisMinimum(0);
        rightAxis.setAxisMaximum(428);
        rightAxis.setLabelCount(6, true);


        // Animates the drawing along Y over 20 ms.
        mchart.animateY(20);

        // Scaling is turned off, and an empty description replaces the library's default
        // description label.
        mchart.setScaleEnabled(false);
        Description description = new Description();
        description.setText("");
        mchart.setDescription(description);

        NomogramDB_Adapter nomogram_db = new NomogramDB_Adapter(this);
        nomogram_db.Open();

        // The centiles at the age, read between the 12 h rows around it.
        Cursor cursor = nomogram_db.serumdetails(fullstop(tv_age));  //loading data from Database


        TextView result = (TextView) rootView.findViewById(R.id.txtv_hyperbali_result);
        // Bounds are inclusive at the top of each zone. With limits of 5, 8 and 12: 4 gives low,
        // exactly 8 gives low-intermediate, 10 gives high-intermediate and 13 gives high. An age
        // outside the rows' 24-144 h gives "No result".
        if (cursor.getCount() > 0) {
            // Whatever their names, the three columns of the looked-up row are used as upper
            // limits in order: the value is tested against low_serum, then med_serum, then
            // high_serum. Each test is the complement of the one before, so the final else is
            // reached only when a comparison involves NaN.
            Float low_risk = cursor.getFloat(cursor.getColumnIndex("low_serum"));
            Float high_risk = cursor.getFloat(cursor.getColumnIndex("med_serum"));
            Float Exchangetrans = cursor.getFloat(cursor.getColumnIndex("high_serum"));
            if (scrum_value <= low_risk) {
                result.setText(getResources().getString(R.string.Low_Risk_Zone));
            } else if (scrum_value > low_risk && scrum_value <= high_risk) {
                result.setText(getResources().getString(R.string.Low_Intermediate_Risk_Zone));
            } else if (scrum_value > high_risk && scrum_value <= Exchangetrans) {
                result.setText(getResources().getString(R.string.High_Intermediate_Risk_Zone));
            } else if (scrum_value > Exchangetrans) {
                result.setText(getResources().getString(R.string.High_Risk_Zone));
            } else {
                result.setText(getResources().getString(R.string.No_result));
            }
        } else {
            // With no row for the age there are no limits to compare against, so the no-result
            // text is shown.
            result.setText(getResources().getString(R.string.No_result));
        }
        // The cursor and adapter are closed on both paths, after the text is set.
        cursor.close();
        nomogram_db.close();
    }

    /**
     * Consumes the back key in every case: it finishes the activity when either the result or the
     * input panel is visible and otherwise does nothing, so the default back handling never runs.
     * Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RelativeLayout resulu_rlyt = (RelativeLayout) rootView.findViewById(R.id.resulu_rlyt_hyper);
            RelativeLayout lyt_ = (RelativeLayout) rootView.findViewById(R.id.lyt_hyper);
            if (resulu_rlyt.getVisibility() == View.VISIBLE) {
                finish();
            } else if (lyt_.getVisibility() == View.VISIBLE) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Takes a MenuItem, so it overloads rather than overrides the framework's
     * onCreateOptionsMenu(Menu) and runs only when called by name. It passes the current title to
     * findOutIfStarIsMarkedOrNot and hides menuSearch when the frmsrch extra is "y".
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        String ActivityName = getSupportActionBar().getTitle().toString();
        findOutIfStarIsMarkedOrNot(ActivityName);
        Bundle bFromSearch = getIntent().getExtras();
        if (bFromSearch != null) {
            String FromSearch = bFromSearch.getString("frmsrch");
            if (FromSearch != null && FromSearch.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }
}
