/*
 * Hosts a calculator screen that checks an hour and a plasma concentration typed by the user,
 * plots the pair against reference curves read from a local database, and labels the point by
 * comparing it with the low and high bounds stored for that hour. onCreate inflates the layout
 * into the inherited content frame, fades the action bar colour, makes sure the database exists
 * and wires the calculate and reset buttons. The calculate button validates both fields before
 * handing over to addData, which builds four chart series from the query methods and then looks up
 * the row for the entered hour to pick the result text. Each query method opens its own adapter,
 * reads one column from every row of the same cursor and closes it, so the curve series line up by
 * row index. The input panel and the result panel live in the shared rootView, and a valid
 * calculation hides the first and shows the second.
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

public class Acetonogrph extends MainActivity
{
    /**
     * Inflated layout holding both the input panel and the result panel; every view lookup after
     * onCreate goes through it rather than the activity.
     */
    View rootView;
    EditText hour, plasma;
    FrameLayout content;

    public static final String TAG = "Acetonogrph";

    public static Acetonogrph newInstance() {
        return new Acetonogrph();
    }

    /**
     * Created with the activity on the main thread, so drawable frames scheduled through the
     * callback run there; postAtTime takes the uptime-millis time the drawable supplies.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starts as the grey used for the first layer of the fade, then holds the teal colour once
     * onCreate has built the target background.
     */
    private int currentColor = 0xFF666666;

    // Forwards drawable updates to the action bar background
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Re-setting the same drawable makes the action bar redraw each animation frame.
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Acetonogrph)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it gets its layout params only when added to the content
        // frame below.
        rootView = layoutInflater.inflate(R.layout.acetonogrph, null, false);
        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {
                Intent localIntent = new Intent(Acetonogrph.this, CalcRefrence.class);
                Acetonogrph.this.startActivity(localIntent);
            }
        });
        // The content frame comes from the inherited layout; index 0 puts this screen beneath any
        // later children of that frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

       // Builds the start background: a grey layer under the bottom-edge drawable, kept in
       // oldBackground as the first frame of the fade.
       ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable td1 = new LayerDrawable( new Drawable[] {colorDrawable, bottomDrawable} );
        // This direct set is replaced two lines later by the transition that ends on the same td1
        // layers.
        getSupportActionBar().setBackgroundDrawable(td1);
        TransitionDrawable td = new TransitionDrawable( new Drawable[] { oldBackground, td1 } );
        getSupportActionBar().setBackgroundDrawable(td);
        // Crossfades from grey to teal over 20 ms.
        td.startTransition( 20 );

        getSupportActionBar().setDisplayShowTitleEnabled(true);
       getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal background as the starting point for any later transition.
        oldBackground = td1;

        setBanner("C79I");
        // The database must exist before any adapter below queries it; a failure here is turned
        // into an Error, which ends the activity rather than letting it run without reference
        // data.
        NomogramDB_Manager dbWayPointManager = new NomogramDB_Manager(this);
        try {
            dbWayPointManager.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Error("Unable to create the database");
        }

        // The manager is needed only to create the database; the adapters open their own
        // connections afterwards.
        dbWayPointManager.close();


        hour = (EditText) rootView.findViewById(R.id.aceto_pt1);
        plasma = (EditText) rootView.findViewById(R.id.aceto_pt2);

        //For Database
        NomogramDB_Adapter nmadapter = new NomogramDB_Adapter(Acetonogrph.this);
        nmadapter.Open();

         Button calc = (Button) rootView.findViewById(R.id.aceto_bt_calc);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are reported first, with one message for both missing and one each
                // for a single missing field, so parsing only ever sees non-empty text.
                if ( hour.getText().toString().equals("") && plasma.getText().toString().equals("")){
                    Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Hour_and_Plasma_Concentration), 0).show();
                }else if( hour.getText().toString().equals("")){
                    Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Hour), 0).show();
                }else if( plasma.getText().toString().equals("")){
                    Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Plasma_Concentration), 0).show();
                }
                else{
                    // Checks are negated, so NaN also fails: every comparison with NaN is false.
                    // Valid ranges are 0 to 24 for the hour and 0 to 210 for the plasma value,
                    // both ends included; for example hour 25 fails the second check and shows the
                    // hour message.
                    if(!(Float.parseFloat(fullstop(hour))>=0.0f))
                    {
                        Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Hour_Bet), Toast.LENGTH_SHORT).show();
                        return;
                    }else if(!(Float.parseFloat(fullstop(hour))<=24.0f))
                    {
                        Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Hour_Bet), Toast.LENGTH_SHORT).show();
                        return;
                    }else if(!(Float.parseFloat(fullstop(plasma))>=0.0f))
                    {
                        Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Plasma_Concentration_Bet),Toast.LENGTH_SHORT).show();
                        return;
                    }else if(!(Float.parseFloat(fullstop(plasma))<=210.0f))
                    {
                        Toast.makeText( Acetonogrph.this, getResources().getString(R.string.Enter_the_Plasma_Concentration_Bet),Toast.LENGTH_SHORT).show();
                        return;
                    }else
                    {
                        ((RelativeLayout) rootView.findViewById(R.id.resulu_rlyt_aceto)).setVisibility(View.VISIBLE);
                        ((RelativeLayout) rootView.findViewById(R.id.lyt_aceto)).setVisibility(View.GONE);
                        // Runs only after both values passed all four range checks.
                        addData();
                    }
                }
            }
        });
        Button reset = (Button) rootView.findViewById(R.id.aceto_bt_reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then starting the same intent rebuilds the screen, clearing both
                // fields and hiding the result panel again.
                Intent calc = getIntent();
                finish();
                startActivity(calc);
            }
        });

    }
    // Prefixes a leading decimal point with "0"
    @Override
    public String fullstop(EditText edtText) {
        // For example ".5" becomes "0.5"; an empty string or "-.5" is returned unchanged.
        String sample= edtText.getText().toString();
        if( sample.startsWith(".")){
            sample = "0" + sample;
        }
        return sample;
    }
    /**
     * Returns the age column in cursor order; on an empty cursor moveToFirst leaves it after the
     * last row, so the loop is skipped and the list is empty.
     */
    public ArrayList<Float> queryXData_Age() {
        ArrayList<Float> arrayList = new ArrayList<Float>();
        NomogramDB_Adapter nomadapter = new NomogramDB_Adapter(this);
        nomadapter.Open();
        Cursor cursor= nomadapter.fetchallacetonogrphdetails();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnindex= cursor.getColumnIndex("age");
            float age = cursor.getFloat(columnindex);
            arrayList.add(age);
            cursor.moveToNext();
        }
        cursor.close();
        nomadapter.close();
        return arrayList;
    }
    /**
     * Same pattern as the age query but for the low column, which becomes the second curve's y
     * values.
     */
    public ArrayList<Float> queryYData_Low() {
        ArrayList<Float> arrayListlow = new ArrayList<Float>();
        NomogramDB_Adapter nmadapter = new NomogramDB_Adapter(this);
        nmadapter.Open();
        Cursor cursor= nmadapter.fetchallacetonogrphdetails();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnindex= cursor.getColumnIndex("low");
            float Y_low = cursor.getFloat(columnindex);
            arrayListlow.add(Y_low);
            cursor.moveToNext();
        }
        cursor.close();
        nmadapter.close();
        return arrayListlow;
    }
    /**
     * Reads the high column in cursor order for the third curve's y values.
     */
    public ArrayList<Float> queryY2Data_High() {
        ArrayList<Float> arrayListhigh = new ArrayList<Float>();
        NomogramDB_Adapter nmadapter = new NomogramDB_Adapter(this);
        nmadapter.Open();
        Cursor cursor= nmadapter.fetchallacetonogrphdetails();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnindex= cursor.getColumnIndex("high");
            float y2_high = cursor.getFloat(columnindex);
            arrayListhigh.add(y2_high);

            cursor.moveToNext();
        }
        cursor.close();
        nmadapter.close();
        return arrayListhigh;
    }

    /**
     * Reads the Ageforsecond column, which supplies the x values of the first curve.
     */
    public ArrayList<Float> queryXData_agefor() {
        ArrayList<Float> arrayList_agefor = new ArrayList<Float>();
        NomogramDB_Adapter nmdadapter = new NomogramDB_Adapter(this);
        nmdadapter.Open();
        Cursor cursor= nmdadapter.fetchallacetonogrphdetails();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnindex= cursor.getColumnIndex("Ageforsecond");
            float age_forsecond = cursor.getFloat(columnindex);
            arrayList_agefor.add(age_forsecond);
            cursor.moveToNext();

        }cursor.close();
        nmdadapter.close();
        return arrayList_agefor;

    }
    /**
     * Reads the ycordinate column, paired with the Ageforsecond values by row index for the first
     * curve.
     */
    public ArrayList<Float> queryYData_YCordinate() {
        ArrayList<Float> arrayListcordinate = new ArrayList<Float>();
        NomogramDB_Adapter nmadapter = new NomogramDB_Adapter(this);
        nmadapter.Open();
        Cursor cursor= nmadapter.fetchallacetonogrphdetails();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnindex= cursor.getColumnIndex("ycordinate");
            float y_Cordinate = cursor.getFloat(columnindex);
            arrayListcordinate.add(y_Cordinate);
            cursor.moveToNext();
        }
        cursor.close();
        nmadapter.close();
        return arrayListcordinate;
    }
    private void addData() {
        LineChart lineChart = (LineChart) rootView.findViewById(R.id.aceto_graph);
        // Reads the raw field text, not the fullstop form used during validation.
        float xdata = Float.parseFloat(hour.getText().toString());
        float zdata = Float.parseFloat(plasma.getText().toString());
        // create a dataset and give it a type
        ArrayList<Entry> line1 = new ArrayList<Entry>();

        // The loop bound is the shorter of the two lists, so a pair is formed only where both
        // columns have a value at that index; the query methods are called again on each pass,
        // reopening the database every time.
        for (int i = 0; i < (queryYData_YCordinate().size()) && i<(queryXData_agefor().size()); i++) {
            line1.add(new Entry(queryXData_agefor().get(i),queryYData_YCordinate().get(i))); //for second graph
        }
        Log.d("Array Test","line 1"+ line1);

        // create a dataset and give it a type for line2
        ArrayList<Entry> line2 = new ArrayList<Entry>();
        // The low and high curves share the age column as x, so both line up on the same x
        // positions.
        for (int i = 0; i < (queryYData_Low().size()) && i<(queryXData_Age().size()); i++) {
            line2.add(new Entry(queryXData_Age().get(i),queryYData_Low().get(i)));
        }
        Log.d("Array Test","line 2"+ line2);

        // create a dataset and give it a type line3
        ArrayList<Entry> line3 = new ArrayList<Entry>();
        for (int i = 0; i < (queryY2Data_High().size()) && i<(queryXData_Age().size()); i++) {
            line3.add(new Entry(queryXData_Age().get(i),queryY2Data_High().get(i)));
        }
        Log.d("Array Test","line 3"+ line3);
        // create a dataset and give it a type
        ArrayList<Entry> entryArrayList = new ArrayList<Entry>();
        // The user's point is a one-entry series, drawn on its own as a circle in red.
        entryArrayList.add(new Entry(xdata , zdata));

        LineDataSet lineDataSet1 = new LineDataSet(line1, getResources().getString(R.string.AGEFORSECOND)); // add entries to dataset
        lineDataSet1.setColors(new int[]{Color.BLUE});
        // Circles and value labels are turned off for the reference curves so they draw as plain
        // lines.
        lineDataSet1.setCircleColor(0);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawValues(false);

        LineDataSet lineDataSet2 = new LineDataSet(line2, getResources().getString(R.string.LOW));
        lineDataSet2.setColors(new int[]{Color.MAGENTA});

        lineDataSet2.setCircleColor(0);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawValues(false);

        LineDataSet lineDataSet3 = new LineDataSet(line3, getResources().getString(R.string.HIGH));
        lineDataSet3.setColors(new int[]{Color.GREEN});
        lineDataSet3.setCircleColor(0);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawValues(false);

        LineDataSet lineDataSet = new LineDataSet(entryArrayList,  getResources().getString(R.string.POINT)); // add entries to dataset
        lineDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        lineDataSet.setCircleColor(Color.RED);
        lineDataSet.setDrawValues(false);

        // Series order decides draw order, so the user's point is drawn last, on top of the
        // curves.
        LineData data = new LineData(lineDataSet1,lineDataSet2,lineDataSet3,lineDataSet);
        lineChart.setData(data);
        // The x axis is fixed to the 0–24 hour range that the validation allows; seven forced
        // labels at both ends give a step of 4 hours.
        lineChart.getXAxis().setAxisMinimum(0f);
        lineChart.getXAxis().setAxisMaximum(24f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(7, true);

        YAxis left = lineChart.getAxisLeft();
        // Both y axes are fixed to 0–200 with five forced labels, a step of 50, and scaling is
        // turned off below, so the view cannot be zoomed.
        left.setAxisMinimum(0);
        left.setAxisMaximum(200);
        left.setLabelCount(5, true);

        YAxis right = lineChart.getAxisRight();
        right.setAxisMinimum(0);
        right.setAxisMaximum(200);
        right.setLabelCount(5, true);

        // An empty Description removes the chart's default description text.
        lineChart.animateY(20);
        lineChart.setScaleEnabled(false);
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        NomogramDB_Adapter nmadapter = new NomogramDB_Adapter(this);
        nmadapter.Open();
        // The lookup reads the line at the hour text as typed, between the tabulated hours around it,
        // not the fullstop-prefixed form used in validation.
        Cursor cursor= nmadapter.acetonogrphvaluedetails(hour.getText().toString());
        TextView tv12=(TextView)rootView.findViewById(R.id.txtv_aceto_result);
        // The bounds are read only when the lookup returns at least one row.
        if(cursor.getCount() > 0) {
            int plasmaconc = cursor.getColumnIndex("low");
            int valuefordiffrent=cursor.getColumnIndex("high");
            Float ako = cursor.getFloat(plasmaconc);
            Float ato=cursor.getFloat(valuefordiffrent);
            // For example, with low 50 and high 75, a plasma value of 50 gives no toxicity, 60
            // gives possible and 80 gives probable.
            if (zdata <= ako) {
                tv12.setText(getResources().getString(R.string.No_Hepatic_Toxicity));
            } else if (zdata > ako && zdata <= ato) {
                tv12.setText(getResources().getString(R.string.Possible_Hepatic_Toxicity));
            } else if (zdata > ato) {
                tv12.setText(getResources().getString(R.string.Probable_Hepatic_Toxicity));
            }else {
                // Reached only when none of the three comparisons holds, as with a NaN bound or
                // value.
                tv12.setText(getResources().getString(R.string.No_result));
            }

        }
        else
        {
            // An hour outside the line's 4-24 h gives the no-result message.
            tv12.setText(getResources().getString(R.string.No_result));
        }
        cursor.close();
        nmadapter.close();

    }

    /**
     * Back always finishes the screen when either panel is visible and returns true, so the
     * inherited back handling never runs for this key; other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                RelativeLayout r = (RelativeLayout) rootView.findViewById(R.id.resulu_rlyt_aceto );
                RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.lyt_aceto );
                if(r.getVisibility() == View.VISIBLE){
                    finish();
                }else if(r1.getVisibility() == View.VISIBLE){
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }
    /**
     * The title passed on is the one set in onCreate; menuSearch is hidden only when the starting
     * intent carries the extra frmsrch equal to "y".
     */
    public boolean onCreateOptionsMenu(MenuItem item){
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Intent receivedIntent = getIntent();
        Bundle b = receivedIntent.getExtras();
        if(b!= null){
            String generateBarcode = b.getString("frmsrch");
            if(generateBarcode!= null){
                if(generateBarcode.equals("y")){
                    menuSearch.setVisible(false);
                }
            }
        }
        // Always returns true, whether or not the extras were present.
        return true;
    }

}
