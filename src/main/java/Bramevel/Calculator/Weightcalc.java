/*
 * Runs a child weight-for-age screen. The user enters age in years and months, picks a gender,
 * types a weight in kg or lbs, and chooses one of three reference tables, "CDC", "IAP" or "WHO",
 * which is held in CalculationType. The enter button checks the age against the chosen table's
 * limits and converts the weight to kg. It then redraws the centile curves with the child's point
 * through DrawChart, and calls the matching *_Weight_Calculation method. That method reads one
 * centile row through GrowthCalc19_DB_Adapter and writes the band the weight falls in to the
 * result text. Each table keys age its own way: months for "CDC", half-year steps for "IAP", and
 * months times 30 for "WHO", while weight_unttxt tracks the unit the weight field holds so the
 * unit radios convert only on a real change.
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
 * Extends MainActivity and uses members it inherits: the action bar, setBanner, doTask,
 * findOutIfStarIsMarkedOrNot, menuSearch, and a layout holding the R.id.content frame that this
 * screen's inflated view is added to.
 */
public class Weightcalc extends MainActivity
{

    /**
     * Root of the inflated weightcalc layout. Every widget lookup in this class goes through it,
     * including the gender check that each chart method makes when it draws.
     */
    View rootView;
    public static final String TAG = "Weightcalc";
    /**
     * Filled in onCreate with "Month" and "Years". The reset button moves it back to the first
     * item; the month/year radios, not this spinner, are what the enter handler reads.
     */
    private Spinner spinner1;
    /**
     * Filled in onCreate with "Boy" and "Girl". Reset selects the first item, while the gender
     * used for lookups and charts comes from radioMale.
     */
    private Spinner spinner2;
    /**
     * Single chart shared by the three Draw*Chart methods; each call replaces its data and axis
     * settings completely. It must be found in onCreate before the first DrawChart call.
     */
    LineChart linechart;
    /**
     * Frame from the parent's layout; rootView is added to it at index 0 at the end of onCreate.
     */
    FrameLayout content;

    /**
     * Returns an instance built by the no-argument constructor, with every field at its declared
     * default.
     */
    public static Weightcalc newInstance() {
        Weightcalc fragment = new Weightcalc();
        return fragment;
    }

    public Weightcalc() {
        // Required empty public constructor
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of the constructing
     * thread. drawableCallback uses it to run and cancel a drawable's scheduled frames.
     */
    private final Handler handler = new Handler();
    /**
     * Drawable the action-bar transition starts from. onCreate first sets it to the layer built
     * from the starting currentColor, then to the layer the transition ends on.
     */
    private Drawable oldBackground = null;
    /**
     * ARGB value for the action bar's color layer. The first layer pair is built from this
     * starting value; onCreate then replaces it with the parsed color used for the second pair.
     */
    private int currentColor = 0xFF666666;

    /**
     * Unit of the text now in the weight field, "kg" or "lbs". The unit radios compare against it
     * to decide whether to convert, so it has to agree with the field. Reset clears the field but
     * leaves this value and the unit radios unchanged, which leaves nothing to convert.
     */
    String weight_unttxt="kg";
    /**
     * Selected table: "CDC", "IAP" or "WHO". DrawChart, the age limits and the choice of result
     * method all branch on it, so every table radio sets it before redrawing.
     */
    String CalculationType="CDC";

    /**
     * Callback for an animated drawable shown as the action-bar background. An invalidate re-sets
     * the drawable on the bar, and frame runnables are posted to and removed from handler.
     * scheduleDrawable's time and Handler.postAtTime both use the uptime clock, so the time passes
     * through unchanged.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the same drawable again makes the action bar draw its current frame.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // The runnable runs at the absolute uptime it was given, on handler's thread.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes every pending post of that runnable, so a cancelled frame does not run
            // later.
            handler.removeCallbacks(what);
        }
    };

    /**
     * Builds the whole screen: it inflates the layout, styles the action bar, draws the empty
     * chart, wires every listener, and finally adds rootView to the parent's content frame. The
     * listeners capture the final widget references found here, so they act on the same views for
     * as long as rootView is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens its own notification adapter, marks the entry keyed "C2" with "1", and closes it
        // again. This runs each time the screen is created, before any view work.
        NotificationsInAppDBAdapter NotAdapter = new NotificationsInAppDBAdapter(Weightcalc.this);
        NotAdapter.Open();
        NotAdapter.updateNotificationMenuRead("C2","1");
        NotAdapter.close();

        // The title has to be set here, before doTask reads it back at the end of onCreate;
        // getTitle().toString() there needs a non-null title.
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Weight)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Inflated with no parent, so the views exist but are off screen until content.addView
        // runs. findViewById on rootView works before then, which is how every lookup below finds
        // its widget.
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView=mInflater.inflate(R.layout.weightcalc, null, false);
        // Tapping the reference block opens CalcRefrence on top of this screen. The calculator's
        // inputs stay as they were when the user comes back.
        RelativeLayout view=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refintent = new Intent(Weightcalc.this, CalcRefrence.class);
                startActivity(refintent);
            }
        });
        // First layer pair: the starting currentColor under the actionbar_bottom drawable. It is
        // kept only as oldBackground, the start of the transition.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        oldBackground = ld;


        // From here on currentColor holds the parsed value, so the second layer pair, and any
        // later read of the field, use it.
        currentColor = Color.parseColor("#FF097679");

        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        // Second layer pair, with the same bottom drawable over the new color, so only the color
        // changes during the fade.
        LayerDrawable ld1 = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        // Set on its own first; the TransitionDrawable set next replaces it and fades from
        // oldBackground to ld1 over the 20 ms passed to startTransition.
        getSupportActionBar().setBackgroundDrawable(ld1);

// Create Transition Drawable
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld1 });
// Set Background
        getSupportActionBar().setBackgroundDrawable(td);

// Start Transition
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // oldBackground now points at the drawable the transition ends on.
        oldBackground = ld1;

        setBanner("C2I");


        // Years field. On enter it must hold digits only; a blank is written back as "0" when the
        // months field is filled.
        final EditText txt_ageinyrmon = (EditText) rootView.findViewById(R.id.txt_ageinyrmon);
        // Months field. Any whole number passes, with no 0 to 11 range, so 1 year and 15 months
        // counts as 27 months.
        final EditText txt_ageinyrmonths = (EditText) rootView.findViewById(R.id.txt_ageinyrmonths);
        // Weight field, holding text in the unit named by weight_unttxt.
        final EditText txt_weightingk = (EditText) rootView.findViewById(R.id.txt_nawt);

        // Result text. The calculation methods write to it, and gender or table changes and reset
        // clear it.
        final TextView weightresult = (TextView) rootView.findViewById(R.id.weightresult);

        // Label next to the months field; the CDC and WHO radios make both of them visible.
        final TextView txt_ageinyrmonthstxt = (TextView) rootView.findViewById(R.id.monthtext);

        // Before this call CalculationType still holds its initial "CDC", so the CDC curves for
        // the checked gender are drawn. A first argument of 0.0 draws no child point.
        linechart = (LineChart) rootView.findViewById(R.id.linechart);
        DrawChart(0.0,0.0);

        // The gender and month/year choices used by the calculation come from the radio buttons.
        // The spinners are only filled here and reset to their first item.
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);

        // Order matters because reset selects index 0, which is "Month".
        List<String> list = new ArrayList<String>();
        list.add("Month");
        list.add("Years");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Weightcalc.this, android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);

        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);

        // Reset selects index 0, which is "Boy".
        List<String> list1 = new ArrayList<String>();
        list1.add("Boy");
        list1.add("Girl");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(Weightcalc.this, android.R.layout.simple_spinner_item, list1);

        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner2.setAdapter(dataAdapter1);

        // Each pair of radios is also set by hand in the reset handler, so these references are
        // captured here for it.
        final RadioButton radioMonth=(RadioButton)rootView.findViewById(R.id.radioMonth);
        final RadioButton radioYear=(RadioButton)rootView.findViewById(R.id.radioYear);

        // Gender radios. Every chart method looks up radioMale on its own, and the enter handler
        // reads it through this captured reference.
        final RadioButton radioMale=(RadioButton)rootView.findViewById(R.id.radioMale);
        final RadioButton radioFemale=(RadioButton)rootView.findViewById(R.id.radioFemale);

        // Table radios. Their click handlers, not a group listener, update CalculationType, so a
        // checked state restored by the system alone would leave the field unchanged;
        // onRestoreInstanceState handles that.
        final RadioButton radioCDC=(RadioButton)rootView.findViewById(R.id.radiocdcw);
        final RadioButton radioIAP=(RadioButton)rootView.findViewById(R.id.radioiapw);
        final RadioButton radioWHO=(RadioButton)rootView.findViewById(R.id.radiowhow);

        // Unit radios. Their click handlers convert the field and update weight_unttxt; the enter
        // handler reads radioKG and radioLB directly to decide whether to convert.
        final RadioButton radioKG=(RadioButton)rootView.findViewById(R.id.radioKG);
        final RadioButton radioLB=(RadioButton)rootView.findViewById(R.id.radioLB);

        Button btn_enter=(Button)rootView.findViewById(R.id.btnenter);
        Button btn_reset=(Button)rootView.findViewById(R.id.btnreset);

        // Returns inputs and result to the starting choices: month, boy and CDC. CalculationType
        // is set to "CDC" before DrawChart so the redraw uses the CDC curves that match the
        // re-checked radio. Unit radios and weight_unttxt are not touched, and since the weight
        // text is cleared there is nothing to convert.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing both age fields makes the next enter show the "Please Enter Age." toast
                // until one is filled.
                txt_ageinyrmon.setText("");
                txt_weightingk.setText("");

                weightresult.setText("");

                spinner1.setSelection(0);
                spinner2.setSelection(0);

                txt_ageinyrmonths.setText("");

                radioMonth.setChecked(true);
                radioYear.setChecked(false);

                radioMale.setChecked(true);
                radioFemale.setChecked(false);

                radioCDC.setChecked(true);
                radioIAP.setChecked(false);
                radioWHO.setChecked(false);
                CalculationType="CDC";

                // Redraw with no point. The gender radio was just set back to boy, and the chart
                // method reads that.
                DrawChart(0.0,0.0);

            }
        });

        // A gender change clears the old result and redraws. Each chart method reads radioMale
        // itself, so checking this button is enough to switch to the boy curves.
        radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightresult.setText("");
                DrawChart(0.0,0.0);
            }
        });
        // Same steps as the boy radio. With radioMale unchecked, the chart methods and the enter
        // handler use "Girl".
        radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightresult.setText("");
                DrawChart(0.0,0.0);
            }
        });

        // Sets CalculationType before DrawChart, which dispatches on it. The old result is cleared
        // because it was computed against another table, and the months field and its label are
        // shown.
        radioCDC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculationType="CDC";
                weightresult.setText("");
                DrawChart(0.0,0.0);
                txt_ageinyrmonths.setVisibility(View.VISIBLE);
                txt_ageinyrmonthstxt.setVisibility(View.VISIBLE);
            }
        });
        // Switches the field, result and curves to the IAP table. This handler does not change the
        // visibility of the months field or its label.
        radioIAP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculationType="IAP";
                weightresult.setText("");
                DrawChart(0.0,0.0);

            }
        });
        // Same steps as the CDC radio, ending on the WHO curves with ages in days on the x axis.
        radioWHO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculationType="WHO";
                weightresult.setText("");
                DrawChart(0.0,0.0);
                txt_ageinyrmonths.setVisibility(View.VISIBLE);
                txt_ageinyrmonthstxt.setVisibility(View.VISIBLE);
            }
        });



        radioKG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // weight_unttxt is the unit the field currently holds, so a conversion only
                // happens when the unit changes. Clicking kg while already in kg just rewrites the
                // value rounded to 2 places. An empty field, or text that is not a number, only
                // switches the unit.
                if (fullstop(txt_weightingk).toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {

                    // The regex has already passed, so parseDouble succeeds here: "12." gives 12.0
                    // and ".5" gives 0.5.
                    double dwtlb = Double.parseDouble(fullstop(txt_weightingk).toString());
                    // Worked example: 44.09 held in lbs becomes 44.09 × 0.453592 ≈ 19.9989, which
                    // is written back as 20.0.
                    if (weight_unttxt.equals("lbs")) {
                        // lbs to kg
                        dwtlb = dwtlb * 0.453592;
                    }

                    // roundnum keeps two decimals, and String.valueOf prints a whole value with
                    // one, so the field shows "20.0" rather than "20".
                    txt_weightingk.setText("" + String.valueOf(roundnum(dwtlb, 2)));
                }
                // Updated even when nothing was converted, so the next unit click knows which unit
                // the field holds.
                weight_unttxt="kg";
            }
        });
        // Mirror of the kg handler. It converts only when the field was in kg, rewrites a valid
        // number rounded to 2 places in every case, and then records "lbs".
        radioLB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fullstop(txt_weightingk).toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {

                    double dwtlb = Double.parseDouble(fullstop(txt_weightingk).toString());
                    // Worked example: 20 kg ÷ 0.453592 ≈ 44.0924, shown as 44.09. Switching back
                    // gives 20.0, so a single round trip does not drift at two decimals.
                    if (weight_unttxt.equals("kg")) {
                        // kg to lbs
                        dwtlb = dwtlb / 0.453592;
                    }

                    // Same two-decimal rewrite as the kg handler, so the field always holds the
                    // rounded value after a unit click.
                    txt_weightingk.setText("" + String.valueOf(roundnum(dwtlb, 2)));
                }
                // Set after the conversion because the test above needs the old unit.
                weight_unttxt="lbs";
            }
        });

        // Validates in a fixed order: age present, age digits only, age within the table's limits,
        // weight present, weight numeric. The chart and result change only when every step passes.
        // Each failure shows a centered toast and leaves the chart and result as they were.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // replace empty values with 0

                if(fullstop(txt_ageinyrmon).matches("") && !fullstop(txt_ageinyrmonths).toString().matches(""))
                {
                    // A blank age field is written back as "0" when the other one is filled. Years
                    // left blank with months 8 is therefore read as 0 years 8 months.
                    txt_ageinyrmon.setText("0");
                }
                // Mirror case: years 3 with the months field blank is read as 3 years 0 months.
                if(fullstop(txt_ageinyrmonths).toString().matches("") && !fullstop(txt_ageinyrmon).matches(""))
                {
                    txt_ageinyrmonths.setText("0");
                }

                // Both age fields blank: neither fill-in above applied, so the age is missing.
                if((fullstop(txt_ageinyrmon).matches("")) && (fullstop(txt_ageinyrmonths).toString().matches("")))
                {
                    // Centered short toasts are used for every validation failure in this handler.
                    Toast toast = Toast.makeText(Weightcalc.this,"Please Enter Age.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else if ((fullstop(txt_ageinyrmon).matches("[0-9]+") && (fullstop(txt_ageinyrmonths).toString().matches(("[0-9]+")))))
                {
                    // Both fields matched [0-9]+, so these parses succeed. Text such as "1.5" in
                    // either field ends at the decimal toast instead.
                    double year =Double.parseDouble(fullstop(txt_ageinyrmon));
                    double month =Double.parseDouble(fullstop(txt_ageinyrmonths).toString());
                    // Limits are held in months. Each of the three table strings sets both of them
                    // below.
                    int max_limit = 0;
                    int min_limit = 0;

                    // age limits in months
                    if(CalculationType.equals("CDC"))
                    {
                        // CDC covers 0 to 20 years.
                        max_limit=20;
                        min_limit=0;

                        // 20 × 12 gives an upper bound of 240 months; the lower bound stays 0.
                        max_limit=(max_limit*12)+0;
                        min_limit=(min_limit*12)+0;
                    }
                    else if(CalculationType.equals("IAP"))
                    {
                        // IAP covers 5 to 18 years, which the two lines below turn into 60 and 216
                        // months.
                        max_limit=18;
                        min_limit=5;

                        max_limit=(max_limit*12)+0;
                        min_limit=(min_limit*12)+0;
                    }
                    else if(CalculationType.equals("WHO"))
                    {
                        // WHO covers 0 to 5 years, so 0 to 60 months.
                        max_limit=5;
                        min_limit=0;

                        max_limit=(max_limit*12)+0;
                        min_limit=(min_limit*12)+0;
                    }





                    // d records a passed lower check and m a passed upper check. Both checks run,
                    // each with its own toast, and both flags must stay true before the weight is
                    // read.
                    boolean d = true;
                    boolean m = true;

                    year = Double.parseDouble(String.valueOf(year));
                    month = Double.parseDouble(String.valueOf(month));
                    // Total age in months, e.g. 2 years and 8 months gives 32.0. It is kept as a
                    // double because DrawChart and the result methods take it as one.
                    double agemonths = (year*12)+month;


                    // check min limit
                    Log.d("min_limit",min_limit+"  ,,  "+agemonths);

                    // Strictly below the bound: for IAP, 4 years 11 months is 59 < 60 and is
                    // refused, while exactly 5 years passes. For CDC and WHO the lower bound is 0
                    // and digit-only input cannot fall under it.
                    if(agemonths < min_limit)
                    {
                        Log.d("min_limit1",min_limit+"  ,,  "+agemonths);

                        // Whole years for the message: 60 / 12 gives "5 years or above".
                        int limit_diffmons=min_limit/12;
                        if(CalculationType.equals("CDC"))
                        {
                            limit_diffmons=min_limit/12;

                        }
                        else if(CalculationType.equals("IAP"))
                        {
                            limit_diffmons=min_limit/12;

                        }
                        else if(CalculationType.equals("WHO"))
                        {
                            limit_diffmons=min_limit/12;

                        }
                        Toast toast = Toast.makeText(Weightcalc.this,"The age should be  "+limit_diffmons+" years or above.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Only the flag is set; the upper check below still runs.
                        d = false;
                    }

                    // check max limit
                    if(agemonths > max_limit)
                    {

                        // Upper bound is inclusive. For CDC, 20 years 0 months is 240 and passes,
                        // while 20 years 1 month is 241 and fails with "20 years or below". For
                        // WHO, 5 years 0 months is 60 and passes.
                        int limit_diffmons=max_limit/12;
                        if(CalculationType.equals("CDC"))
                        {
                            limit_diffmons=max_limit/12;

                        }
                        else if(CalculationType.equals("IAP"))
                        {
                            limit_diffmons=max_limit/12;

                        }
                        else if(CalculationType.equals("WHO"))
                        {
                            limit_diffmons=max_limit/12;

                        }
                        Toast toast = Toast.makeText(Weightcalc.this,"The age should be "+limit_diffmons+" years or below.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // With m false, the weight checks and the calculation are skipped.
                        m = false;
                    }

                    // Reached only for ages inside both bounds.
                    if(d == true  && m == true)
                    {

                        // Weight checks come after the age checks, so an out-of-range age is
                        // reported even when the weight is missing.
                        if(!fullstop(txt_weightingk).toString().matches(""))
                        {
                            // Only digits with at most one dot pass. A second dot, minus sign,
                            // comma or space leads to the "Only Numbers" toast below.
                            if(fullstop(txt_weightingk).toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+"))
                            {
                                // The weight text is parsed straight to double, like the table
                                // values, so the exact-equality checks in the calculation methods
                                // compare values of the same form.
                                double dwtlb = Double.parseDouble(fullstop(txt_weightingk).toString());
                                // Conversion follows the checked radio, not weight_unttxt. With kg
                                // checked, the number is used as typed.
                                if (!radioKG.isChecked())
                                {
                                    if (radioLB.isChecked())
                                    {
                                        // Converts to kg with the same 0.453592 factor the unit
                                        // radios use, e.g. 44.09 lbs gives about 20.0, because the
                                        // result text labels the table values in kg.
                                        dwtlb = dwtlb * 0.453592;
                                    }
                                }
                                // Hides the soft keyboard once the inputs are accepted, before the
                                // chart and result change.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(txt_weightingk.getWindowToken(), 0);
                                // The gender string must be "Boy" or "Girl", the same keys the
                                // chart methods query with. Any state other than radioMale being
                                // checked gives "Girl".
                                String Gender="";
                                if (radioMale.isChecked()) {
                                    Gender="Boy";
                                }
                                else
                                {
                                    Gender="Girl";
                                }

                                // Chart first, then result. The first argument is the weight,
                                // plotted as y, and the second is the age, plotted as x. For CDC
                                // the x value is months: 14 kg at 32 months plots at (32.0, 14.0).
                                if(CalculationType.equals("CDC"))
                                {
                                    DrawChart(dwtlb,agemonths);
                                }
                                else if(CalculationType.equals("IAP"))
                                {
                                    // IAP charts use half-year steps
                                    LocalDate start = new LocalDate(2000,1,1);
                                    // Adding whole months to a fixed first-of-month date lets
                                    // Period split the age into years and months; 77 months gives
                                    // 6 years 5 months.
                                    LocalDate end   = new LocalDate(2000,1,1).plusMonths((int) agemonths);
                                    Period period = new Period(start, end);
                                    int yearsBetween = period.getYears();
                                    int monthsBetween = period.getMonths();
                                    Double summoths = Double.parseDouble(String.valueOf(yearsBetween));
                                    // Months 4 to 9 add half a year, 10 or 11 add a full year, and
                                    // 0 to 3 keep the whole years. So 6 years 5 months plots at
                                    // 6.5, 6 years 2 months at 6.0, and 6 years 10 months at 7.0,
                                    // matching the key IAP_Weight_Calculation looks up.
                                    if ((monthsBetween >= 4) && (monthsBetween <= 9)) {
                                        summoths = summoths + 0.5;
                                    } else if (monthsBetween > 9) {
                                        summoths = summoths + 1;
                                    }
                                    DrawChart(dwtlb,summoths);
                                }
                                else if(CalculationType.equals("WHO"))
                                {
                                    // WHO curves run on age in days, taken as months × 30, so 8
                                    // months plots at x = 240.
                                    DrawChart(dwtlb,(agemonths*30));
                                }

                                // The result methods get the unrounded month age plus the raw year
                                // and month values; each derives its own table key from them.
                                if(CalculationType.equals("CDC"))
                                {
                                    CDC_Weight_Calculation(agemonths,Gender,dwtlb,weightresult,year,month);
                                }
                                else if(CalculationType.equals("IAP"))
                                {
                                    IAP_Weight_Calculation(agemonths,Gender,dwtlb,weightresult,year,month);
                                }
                                else if(CalculationType.equals("WHO"))
                                {
                                    WHO_Weight_Calculation(agemonths,Gender,dwtlb,weightresult,year,month);
                                }

                            }
                            else
                            {
                                // Reached for weight text with anything other than digits and at
                                // most one dot.
                                Toast toast = Toast.makeText(Weightcalc.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                        else
                        {
                            // Reached for a blank weight field once the age has passed all checks.
                            Toast toast = Toast.makeText(Weightcalc.this, "Please Enter Weight.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                }
                else
                {
                    // Reached when either age field holds anything but digits, e.g. "2.5" years or
                    // "-1" months.
                    Toast toast = Toast.makeText(Weightcalc.this, "Only Numbers are allowed. Decimal values are not allowed.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // content must exist in the parent's layout. rootView goes in at index 0, so it is drawn
        // beneath any children the frame already has.
        content=(FrameLayout)findViewById(R.id.content);
        content.addView(rootView, 0);
        // Passes the title set at the start of onCreate to doTask; that earlier set is what keeps
        // getTitle() non-null here.
        doTask(getSupportActionBar().getTitle().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The superclass call restores the checked radios and field texts first, which
        // clickChecked and the kg/lbs test below then read.
        super.onRestoreInstanceState(savedInstanceState);
        // The chart radio restored as checked is clicked again, so CalculationType and the curves
        // (of the restored gender) follow it. The weight comes back already in the restored unit,
        // which a click would convert again, so weight_unttxt just takes that unit.
        clickChecked(R.id.radiocdcw, R.id.radioiapw, R.id.radiowhow);
        if (((RadioButton) rootView.findViewById(R.id.radioLB)).isChecked())
            weight_unttxt = "lbs";
    }

    /**
     * Marks the star state for the current title, then hides menuSearch when the launching intent
     * carries frmsrch equal to "y". menuSearch must already be set when this runs. Returns true in
     * every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item)
    {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        // Extras may be absent, hence the null check; a missing or different frmsrch value leaves
        // the search item as it is.
        Bundle params = getIntent().getExtras();
        if (params != null)
        {
            String frmsrch = params.getString("frmsrch");
            if((frmsrch != null) && (frmsrch.equals("y")) )
            {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    /**
     * Rounds to the given number of decimals by scaling. With 44.092448 and 2 places, the value
     * becomes 4409.2448, Math.round gives 4409, and dividing by 100.0 returns 44.09. Math.round
     * takes a .5 fraction upward, so 2.5 scaled from 0.025 becomes 3.
     */
    public double roundnum(double value, int places) {
        double factor = Math.pow(10.0, places);
        return Math.round(value * factor) / factor;
    }

    /**
     * Writes the CDC result for an age in months and a weight in kg. A weight outside the row's P3
     * to P97 gets a "Less than" or "More than" line. Otherwise the band checks run in sequence and
     * the exact-centile checks after them, each overwriting the text, so the last match is shown.
     * The printed normal range is the row's P3 to P97 in every branch.
     */
    public void CDC_Weight_Calculation(double age,String Gender,double weight,TextView weightresult,double year,double month)
    {
        String Display_Result="";
        Log.d("agemonthsgndr", age+"  ,,  "+Gender);
        // Same fixed-date Period split as the IAP plotting: 32 months gives "2 Years, 8 Months".
        // With month 0 the age is a whole number of years, so only years are printed.
        LocalDate start = new LocalDate(2000,1,1);
        LocalDate end   = new LocalDate(2000,1,1).plusMonths((int) age);
        Period period = new Period(start, end);
        String  agestring="";
        if(month==0) {
            agestring = period.getYears() + " Years";
        }
        else
        {
            agestring = period.getYears() + " Years, " + period.getMonths()+" Months";

        }
        // Opened per call and closed at the end, together with both cursors.
        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();
        // Columns 0 and 1 are read as the table's lowest and highest ages without moving the
        // cursor, so the adapter's result must already sit on a row.
        Cursor cursorMinMax = adapter.fetchCDCWeightMinMaxDatas();

        Double MinAge=cursorMinMax.getDouble(0);
        Double MaxAge=cursorMinMax.getDouble(1);
        Cursor cursor=null;

        // Boxed so equals can compare it with the boxed limits. Double.equals is exact, so 240.0
        // matches a MaxAge of 240.0 and nothing else.
        Double agetxt = Double.valueOf(age);

        // At either end age the single-age query is used. In between, the range query gets the age
        // and the next month as text, e.g. "32.0" and "33.0".
        if ((agetxt.equals(MinAge)) || (agetxt.equals(MaxAge)))
        {
            cursor = adapter.fetchCDCWeightDatas1(String.valueOf(agetxt),Gender);
        }
        else
        {
            cursor = adapter.fetchCDCWeightDatas (String.valueOf(agetxt), String.valueOf(agetxt + 1),Gender);
        }

        Log.d("ValCursorCnt", "" +cursor.getCount());

        // Weight outside the row's P3 to P97: below P3 or above P97. A weight equal to either end
        // counts as inside and is handled by the else branch.
        if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)||(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim())< weight))
        {
            // Below P3 takes this text; only a weight above P97 reaches the else.
            if(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"Less than 3rd centile.";
                weightresult.setText(Display_Result);
            }

            else
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"More than 97th centile.";
                weightresult.setText(Display_Result);
            }


        }

        else
        {
            // Bands include the lower centile and exclude the upper one. The ifs are not chained,
            // so a later match replaces the text. With a row holding P25 12.0 and P50 13.0, a
            // weight of 12.5 gives "Between 25th and 50th centile".
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 3rd and 5th centile.";
                weightresult.setText(Display_Result);
            }
            // Adjacent bands share an edge only at the lower centile. A weight equal to P5 fails
            // the check above, because P5 is not greater than it, and matches here.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 5th and 10th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 10th and 25th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 25th and 50th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 50th and 75th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 75th and 90th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 90th and 95th centile.";
                weightresult.setText(Display_Result);
            }
            // Last band stops just below P97. A weight equal to P97 matches no band and is left to
            // its exact check.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) >weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 95th and 97th centile.";
                weightresult.setText(Display_Result);
            }
            // Exact-centile checks come after every band check and overwrite its text. A weight
            // equal to P3 first matched the 3rd–5th band; this replaces it with "3rd centile".
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"3rd centile.";
                weightresult.setText(Display_Result);
            }
            // A weight equal to P5 was set to "Between 5th and 10th centile" above and becomes
            // "5th centile" here.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"5th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"10th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"25th centile.";
                weightresult.setText(Display_Result);
            }
            // Exact equality only: 13.0 typed against a P50 stored as "13.0" matches, while 13.01
            // stays in its band text.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"50th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"75th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"90th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"95th centile.";
                weightresult.setText(Display_Result);
            }
            // A weight equal to P97 matches no band, since the last band excludes P97, so this
            // check alone sets its text.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"97th centile.";
                weightresult.setText(Display_Result);
            }
        }

        // Both cursors are closed before the adapter that opened them.
        cursor.close();
        cursorMinMax.close();
        adapter.close();
    }

    /**
     * Same flow as the CDC method, keyed by half-year age. The age is rounded as in the plotting
     * code, clamped to the table's min and max, and looked up with the single-age query. The bands
     * are coarser, using the 3, 10, 25, 50, 75, 90 and 97 centiles. The age text shows the exact
     * age, while the row comes from the rounded one.
     */
    public void IAP_Weight_Calculation(double age,String Gender,double weight,TextView weightresult,double year,double month)
    {
        String Display_Result="";

        Log.d("agemonthsgndr", age+"  ,,  "+Gender);

        LocalDate start = new LocalDate(2000,1,1);
        LocalDate end   = new LocalDate(2000,1,1).plusMonths((int) age);
        Period period = new Period(start, end);
        String  agestring="";
        if(month==0) {
            agestring = period.getYears() + " Years";
        }
        else
        {
            agestring = period.getYears() + " Years, " + period.getMonths()+" Months";

        }

        LocalDate start1 = new LocalDate(2000,1,1);
        LocalDate end1   = new LocalDate(2000,1,1).plusMonths((int) age);
        // Repeats the split above to get the years and months for rounding; for 214 months Period
        // gives 17 years 10 months.
        Period period1 = new Period(start1, end1);

        Log.d("year & mon val","yearsBetween:"+period1.getYears()+" :: monthsBetween:"+period1.getMonths());
        int yearsBetween = period1.getYears() ;
        int monthsBetween = period1.getMonths();

        // round the age to the nearest half year
        Double ageyear = Double.parseDouble(String.valueOf(yearsBetween));
        // Worked example: 17 years 10 months has 10 months, so ageyear becomes 18.0 and the key is
        // "18.0".
        if ((monthsBetween >= 4) && (monthsBetween <= 9)) {
            ageyear = ageyear + 0.5;
        } else if (monthsBetween > 9) {
            ageyear = ageyear + 1;
        }

        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();
        Cursor cursorMinMax = adapter.fetchIAPWeightMinMaxDatas();

        // Read at columns 0 and 1 without a move, as in the CDC method.
        Double MinAge=cursorMinMax.getDouble(0);
        Double MaxAge=cursorMinMax.getDouble(1);
        Cursor cursor=null;

        // A rounded age outside the table is moved to its nearest end, so the query key is then
        // MinAge or MaxAge.
        if (ageyear < MinAge)
        {
            cursor = adapter.fetchIAPWeightDatas1 (String.valueOf(MinAge),Gender);
        }
        else if (ageyear > MaxAge)
        {
            cursor = adapter.fetchIAPWeightDatas1 (String.valueOf(MaxAge),Gender);
        }
        else
        {
            // The key goes as text with at least one decimal, e.g. "6.5" or "6.0".
            cursor = adapter.fetchIAPWeightDatas1 (String.valueOf(ageyear),Gender);
        }

        Log.d("ValCursorCnt", "" +cursor.getCount());

        // Same outside-range test as the CDC method; a weight equal to P3 or P97 goes to the else
        // branch.
        if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)||(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim())< weight))
        {
            if(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"Less than 3rd centile.";
                weightresult.setText(Display_Result);
            }

            else
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"More than 97th centile.";
                weightresult.setText(Display_Result);
            }


        }

        else
        {
            // IAP rows are read without P5 or P95, so the first and last bands span 3rd–10th and
            // 90th–97th.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 3rd and 10th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 10th and 25th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 25th and 50th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 50th and 75th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 75th and 90th centile.";
                weightresult.setText(Display_Result);
            }
            // Last band excludes P97; a weight equal to P97 is caught by the exact check at the
            // end.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 90th and 97th centile.";
                weightresult.setText(Display_Result);
            }
            // As in the CDC method, exact matches are checked last and replace the band text; a
            // weight equal to P50 shows "50th centile".
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"3rd centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"10th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"25th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"50th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"75th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"90th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"97th centile.";
                weightresult.setText(Display_Result);
            }
        }
        // Same closing order as the CDC method: row cursor, min/max cursor, adapter.
        cursor.close();
        cursorMinMax.close();
        adapter.close();
    }

    /**
     * Writes the WHO result. The age in months becomes days (× 30) for the lookup, with no min/max
     * clamp and no range query. The bands use eleven centiles, P15 and P85 added to the CDC set,
     * with the same half-open rule and exact checks last.
     */
    public void WHO_Weight_Calculation(double age,String Gender,double weight,TextView weightresult,double year,double month)
    {
        String Display_Result="";

        Log.d("agemonthsgndr", age+"  ,,  "+Gender);
        LocalDate start = new LocalDate(2000,1,1);
        LocalDate end   = new LocalDate(2000,1,1).plusMonths((int) age);
        Period period = new Period(start, end);
        String  agestring="";
        if(month==0) {
            agestring = period.getYears() + " Years";
        }
        else
        {
            agestring = period.getYears() + " Years, " + period.getMonths()+" Months";

        }
        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();
        // WHO tables are keyed by age in days
        Double ageindaysdbl = Double.valueOf(age*30.0);
        // Worked example: 8 months gives 240.0, sent as "240.0". The enter handler passes the same
        // × 30 value to the chart, so the point and the row refer to the same day.
        Cursor cursor = adapter.fetchWHOWeightDatas(String.valueOf(ageindaysdbl),Gender);

        Log.d("ValCursorCnt", "" +cursor.getCount());

        // Same outside-range test as the other methods; a weight equal to P3 or P97 is classified
        // in the else branch.
        if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)||(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim())< weight))
        {
            if(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) > weight)
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"Less than 3rd centile.";
                weightresult.setText(Display_Result);
            }

            else
            {
                double a = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b = Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current Weight: "+"More than 97th centile.";
                weightresult.setText(Display_Result);
            }


        }

        else
        {
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 3rd and 5th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 5th and 10th centile.";
                weightresult.setText(Display_Result);
            }
            // WHO splits the 10th–25th span at P15 into two bands.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 10th and 15th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 15th and 25th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 25th and 50th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 50th and 75th centile.";
                weightresult.setText(Display_Result);
            }
            // The 75th–90th span is likewise split at P85.
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 75th and 85th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 85th and 90th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) > weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 90th and 95th centile.";
                weightresult.setText(Display_Result);
            }
            if ((Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim())<= weight)&&(Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) >weight))
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"Between 95th and 97th centile.";
                weightresult.setText(Display_Result);
            }
            // Exact checks run last here too, so a weight equal to a centile ends with that
            // centile's own text.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"3rd centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P5")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"5th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P10")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"10th centile.";
                weightresult.setText(Display_Result);
            }
            // Exact P15 check; only the WHO table reads this column.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P15")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"15th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P25")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"25th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P50")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"50th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P75")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"75th centile.";
                weightresult.setText(Display_Result);
            }
            // Exact P85 check, also read only from the WHO row.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P85")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"85th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P90")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"90th centile.";
                weightresult.setText(Display_Result);
            }
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P95")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"95th centile.";
                weightresult.setText(Display_Result);
            }
            // Only an exact check can report P97, because the last band excludes it.
            if (Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim()) == weight)
            {
                double a=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P3")).trim());
                double b=Double.parseDouble(cursor.getString(cursor.getColumnIndex("P97")).trim());

                Display_Result="Result:"+"\n"+"For age "+agestring+"\n"+"Normal Range: "+a+" to "+b+" kg."+"\n"+"Current weight: "+"97th centile.";
                weightresult.setText(Display_Result);
            }
        }

        // No min/max cursor is opened in this method, so only the row cursor and the adapter are
        // closed.
        cursor.close();
        adapter.close();
    }

    /**
     * Routes to the chart of the current CalculationType. mn carries the weight and becomes the
     * point's y; the parameter named weight carries the age and becomes its x. An mn of 0.0 draws
     * the curves with no point.
     */
    public void DrawChart(Double mn,Double weight)
    {
        if(CalculationType.equals("CDC"))
        {
            DrawCDCChart(mn,weight);
        }
        else if(CalculationType.equals("IAP"))
        {
            DrawIAPChart(mn,weight);
        }
        else if(CalculationType.equals("WHO"))
        {
            DrawWHOChart(mn,weight);
        }
    }

    /**
     * Rebuilds the whole chart from the CDC table for the checked gender: one line per centile,
     * with x from each row's Age and y from the centile column, plus an optional red point. The x
     * axis runs from the table's min to max age, and the y axis is fixed at 0 to 105.
     */
    public void DrawCDCChart(Double mn,Double weight)
    {
        List<Entry> Val_eNtF3 = new ArrayList<Entry>();
        List<Entry> Val_eNtF5 = new ArrayList<Entry>();
        List<Entry> Val_eNtF10 = new ArrayList<Entry>();
        List<Entry> Val_eNtF25 = new ArrayList<Entry>();
        List<Entry> Val_eNtF50 = new ArrayList<Entry>();
        List<Entry> Val_eNtF75 = new ArrayList<Entry>();
        List<Entry> Val_eNtF90 = new ArrayList<Entry>();
        List<Entry> Val_eNtF95 = new ArrayList<Entry>();
        List<Entry> Val_eNtF97 = new ArrayList<Entry>();

        // Gender is read from the radio at draw time, so the gender handlers only need to call
        // DrawChart.
        RadioButton radmale=(RadioButton)rootView.findViewById(R.id.radioMale);
        String Gender="";
        if(radmale.isChecked())
        {
            Gender="Boy";
        }
        else
        {
            Gender="Girl";
        }

        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();

        // Every CDC row for the gender; each row becomes one x position on all nine curves.
        Cursor cursor = adapter.fetchallCDCWeightDatasComplete (Gender);

        Cursor cursorMinMax = adapter.fetchCDCWeightMinMaxDatas();
        // The row cursor is moved to its first row before the loop. The min/max cursor is read
        // without a move, as in the result methods.
        cursor.moveToFirst();

        Double MinAge=cursorMinMax.getDouble(0);
        Double MaxAge=cursorMinMax.getDouble(1);

        if (cursor != null)
        {
            // Visits each row once, advancing with moveToNext at the end of the body. Age and
            // every Pxx text are parsed to float, so a non-numeric cell throws
            // NumberFormatException.
            for (int ii=0; ii < cursor.getCount(); ii++)
            {
                String age = cursor.getString(cursor.getColumnIndex("Age"));
                String P3val = cursor.getString(cursor.getColumnIndex("P3"));
                String P5val = cursor.getString(cursor.getColumnIndex("P5"));
                String P10val = cursor.getString(cursor.getColumnIndex("P10"));
                String P25val = cursor.getString(cursor.getColumnIndex("P25"));
                String P50val = cursor.getString(cursor.getColumnIndex("P50"));
                String P75val = cursor.getString(cursor.getColumnIndex("P75"));
                String P90val = cursor.getString(cursor.getColumnIndex("P90"));
                String P95val = cursor.getString(cursor.getColumnIndex("P95"));
                String P97val = cursor.getString(cursor.getColumnIndex("P97"));


                // Each entry pairs the row's age (x) with one centile (y). The same age goes into
                // all nine lists, so the curves share x positions.
                Entry x=new Entry(Float.parseFloat(age),Float.parseFloat(P3val));
                Val_eNtF3.add(x);

                Entry x5=new Entry(Float.parseFloat(age),Float.parseFloat(P5val));
                Val_eNtF5.add(x5);

                Entry x10=new Entry(Float.parseFloat(age),Float.parseFloat(P10val));
                Val_eNtF10.add(x10);

                Entry x25=new Entry(Float.parseFloat(age),Float.parseFloat(P25val));
                Val_eNtF25.add(x25);

                Entry y=new Entry(Float.parseFloat(age),Float.parseFloat(P50val));
                Val_eNtF50.add(y);

                Entry y75=new Entry(Float.parseFloat(age),Float.parseFloat(P75val));
                Val_eNtF75.add(y75);

                Entry y90=new Entry(Float.parseFloat(age),Float.parseFloat(P90val));
                Val_eNtF90.add(y90);

                Entry y95=new Entry(Float.parseFloat(age),Float.parseFloat(P95val));
                Val_eNtF95.add(y95);

                Entry z=new Entry(Float.parseFloat(age),Float.parseFloat(P97val));
                Val_eNtF97.add(z);

                cursor.moveToNext();
            }
        }

        // Closed once the values are copied into entries; the chart keeps only the entry lists.
        cursor.close();
        cursorMinMax.close();
        adapter.close();

        // Colors mirror around P50: P3/P97 black, P5/P95 gray, P10/P90 magenta, P25/P75 blue, P50
        // green. Circles and value labels are off, so only the lines show.
        LineDataSet lineDataSet3 = new LineDataSet(Val_eNtF3, "P3");
        lineDataSet3.setColors(new int[] { Color.BLACK });
        lineDataSet3.setCircleColor(Color.TRANSPARENT);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawValues(false);

        LineDataSet lineDataSet5 = new LineDataSet(Val_eNtF5, "P5");
        lineDataSet5.setColors(new int[] { Color.GRAY });
        lineDataSet5.setCircleColor(Color.TRANSPARENT);
        lineDataSet5.setDrawCircles(false);
        lineDataSet5.setDrawValues(false);

        LineDataSet lineDataSet10 = new LineDataSet(Val_eNtF10, "P10");
        lineDataSet10.setColors(new int[] { Color.MAGENTA });
        lineDataSet10.setCircleColor(Color.TRANSPARENT);
        lineDataSet10.setDrawCircles(false);
        lineDataSet10.setDrawValues(false);

        LineDataSet lineDataSet25 = new LineDataSet(Val_eNtF25, "P25");
        lineDataSet25.setColors(new int[] { Color.BLUE });
        lineDataSet25.setCircleColor(Color.TRANSPARENT);
        lineDataSet25.setDrawCircles(false);
        lineDataSet25.setDrawValues(false);

        LineDataSet lineDataSet50 = new LineDataSet(Val_eNtF50, "P50");
        lineDataSet50.setColors(new int[] { Color.GREEN });
        lineDataSet50.setCircleColor(Color.TRANSPARENT);
        lineDataSet50.setDrawCircles(false);
        lineDataSet50.setDrawValues(false);

        LineDataSet lineDataSet75 = new LineDataSet(Val_eNtF75, "P75");
        lineDataSet75.setColors(new int[] { Color.BLUE });
        lineDataSet75.setCircleColor(Color.TRANSPARENT);
        lineDataSet75.setDrawCircles(false);
        lineDataSet75.setDrawValues(false);

        LineDataSet lineDataSet90 = new LineDataSet(Val_eNtF90, "P90");
        lineDataSet90.setColors(new int[] { Color.MAGENTA });
        lineDataSet90.setCircleColor(Color.TRANSPARENT);
        lineDataSet90.setDrawCircles(false);
        lineDataSet90.setDrawValues(false);

        LineDataSet lineDataSet95 = new LineDataSet(Val_eNtF95, "P95");
        lineDataSet95.setColors(new int[] { Color.GRAY });
        lineDataSet95.setCircleColor(Color.TRANSPARENT);
        lineDataSet95.setDrawCircles(false);
        lineDataSet95.setDrawValues(false);

        LineDataSet lineDataSet97 = new LineDataSet(Val_eNtF97, "P97");
        lineDataSet97.setColors(new int[] { Color.BLACK });
        lineDataSet97.setCircleColor(Color.TRANSPARENT);
        lineDataSet97.setDrawCircles(false);
        lineDataSet97.setDrawValues(false);

        // The order here is the legend order, lowest centile first, with the child's point added
        // last.
        List<ILineDataSet> Linedatasets = new ArrayList<ILineDataSet>();
        Linedatasets.add(lineDataSet3);
        Linedatasets.add(lineDataSet5);
        Linedatasets.add(lineDataSet10);
        Linedatasets.add(lineDataSet25);
        Linedatasets.add(lineDataSet50);
        Linedatasets.add(lineDataSet75);
        Linedatasets.add(lineDataSet90);
        Linedatasets.add(lineDataSet95);
        Linedatasets.add(lineDataSet97);


        // Double.equals is exact, so only a weight of exactly 0.0, including a typed "0", leaves
        // the point out.
        if (!mn.equals(0.0))
        {
            List<Entry> datapoint = new ArrayList<Entry>();
            // x comes from the age argument and y from the weight: (32.0, 14.0) for 32 months and
            // 14 kg. Passing through String.valueOf and parseFloat turns each Double into a float.
            Entry x1 = new Entry(Float.parseFloat(String.valueOf(weight)),Float.parseFloat(String.valueOf(mn)));
            datapoint.add(x1);
            LineDataSet lineDataSet1 = new LineDataSet(datapoint, "Your Value");

            // Bound to the left axis, with its circle and value drawn, so the child's weight
            // appears as a labelled red dot.
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet1.setColors(new int[]{Color.RED});
            lineDataSet1.setCircleColor(Color.RED);
            lineDataSet1.setDrawCircles(true);
            lineDataSet1.setDrawValues(true);


            Linedatasets.add(lineDataSet1);
        }


        // setData replaces whatever the previous call drew, including an earlier child point.
        LineData data = new LineData(Linedatasets);
        linechart.setData(data);
        // A short 20 ms vertical animation. Scaling is turned off, so the user cannot pinch the
        // view away from the set axis ranges.
        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);

        Double xaxisMinVal =Double.valueOf(MinAge);
        Double xaxisMaxVal =Double.valueOf(MaxAge);
        // The x range comes from the table's min and max age, not from the entries or the child's
        // point.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(xaxisMinVal)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(xaxisMaxVal)));

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forced label count: 10 labels spread evenly from min to max, which for y from 0 to 105
        // is a step of 105 / 9 ≈ 11.67.
        xAxis.setLabelCount(10, true);
        YAxis yAxisleft = linechart.getAxisLeft();
        // Both y axes get the same fixed range, so the right-hand labels line up with the left.
        yAxisleft.setAxisMinimum(0);
        yAxisleft.setAxisMaximum(105);
        yAxisleft.setLabelCount(10, true);
        YAxis yAxisRight = linechart.getAxisRight();
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setAxisMaximum(105);
        yAxisRight.setLabelCount(10, true);

        Description desc = new Description();
        // Title such as "CDC - Boy Weight Chart", built from the gender read at the top of this
        // method.
        desc.setText("CDC - "+Gender+" Weight Chart");
        linechart.setDescription(desc);
        linechart.invalidate();

    }

    /**
     * Same build as the CDC chart, but with the WHO table's eleven centiles and ages in days on x.
     * The y axis is fixed at 0 to 30.
     */
    public void DrawWHOChart(Double mn,Double weight)
    {
        List<Entry> Val_eNtF3 = new ArrayList<Entry>();
        List<Entry> Val_eNtF5 = new ArrayList<Entry>();
        List<Entry> Val_eNtF10 = new ArrayList<Entry>();
        List<Entry> Val_eNtF15 = new ArrayList<Entry>();
        List<Entry> Val_eNtF25 = new ArrayList<Entry>();
        List<Entry> Val_eNtF50 = new ArrayList<Entry>();
        List<Entry> Val_eNtF75 = new ArrayList<Entry>();
        List<Entry> Val_eNtF85 = new ArrayList<Entry>();
        List<Entry> Val_eNtF90 = new ArrayList<Entry>();
        List<Entry> Val_eNtF95 = new ArrayList<Entry>();
        List<Entry> Val_eNtF97 = new ArrayList<Entry>();

        RadioButton radmale=(RadioButton)rootView.findViewById(R.id.radioMale);
        String Gender="";
        if(radmale.isChecked())
        {
            Gender="Boy";
        }
        else
        {
            Gender="Girl";
        }

        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();

        // All WHO rows for the gender; their Age values are days, matching the × 30 x value of the
        // child's point.
        Cursor cursor = adapter.fetchallWHOWeightDatasComplete(Gender);
        Cursor cursorMinMax = adapter.fetchWHOWeightMinMaxDatas();
        cursor.moveToFirst();

        Double MinAge=cursorMinMax.getDouble(0);
        Double MaxAge=cursorMinMax.getDouble(1);

        if (cursor != null)
        {
            // Same row walk as the CDC chart, with two more columns, P15 and P85, read per row.
            for (int ii=0; ii < cursor.getCount(); ii++)
            {
                String age = cursor.getString(cursor.getColumnIndex("Age"));
                String P3val = cursor.getString(cursor.getColumnIndex("P3"));
                String P5val = cursor.getString(cursor.getColumnIndex("P5"));
                String P10val = cursor.getString(cursor.getColumnIndex("P10"));
                String P15val = cursor.getString(cursor.getColumnIndex("P15"));
                String P25val = cursor.getString(cursor.getColumnIndex("P25"));
                String P50val = cursor.getString(cursor.getColumnIndex("P50"));
                String P75val = cursor.getString(cursor.getColumnIndex("P75"));
                String P85val = cursor.getString(cursor.getColumnIndex("P85"));
                String P90val = cursor.getString(cursor.getColumnIndex("P90"));
                String P95val = cursor.getString(cursor.getColumnIndex("P95"));
                String P97val = cursor.getString(cursor.getColumnIndex("P97"));

                // Eleven lists receive one entry per row, all at that row's age.
                Entry x=new Entry(Float.parseFloat(age),Float.parseFloat(P3val));
                Val_eNtF3.add(x);

                Entry x5=new Entry(Float.parseFloat(age),Float.parseFloat(P5val));
                Val_eNtF5.add(x5);

                Entry x10=new Entry(Float.parseFloat(age),Float.parseFloat(P10val));
                Val_eNtF10.add(x10);

                Entry x15=new Entry(Float.parseFloat(age),Float.parseFloat(P15val));
                Val_eNtF15.add(x15);

                Entry x25=new Entry(Float.parseFloat(age),Float.parseFloat(P25val));
                Val_eNtF25.add(x25);

                Entry y=new Entry(Float.parseFloat(age),Float.parseFloat(P50val));
                Val_eNtF50.add(y);

                Entry y75=new Entry(Float.parseFloat(age),Float.parseFloat(P75val));
                Val_eNtF75.add(y75);

                Entry y85=new Entry(Float.parseFloat(age),Float.parseFloat(P85val));
                Val_eNtF85.add(y85);

                Entry y90=new Entry(Float.parseFloat(age),Float.parseFloat(P90val));
                Val_eNtF90.add(y90);

                Entry y95=new Entry(Float.parseFloat(age),Float.parseFloat(P95val));
                Val_eNtF95.add(y95);

                Entry z=new Entry(Float.parseFloat(age),Float.parseFloat(P97val));
                Val_eNtF97.add(z);

                cursor.moveToNext();
            }
        }

        // Closed before the datasets are built; only the entry lists are kept.
        cursor.close();
        cursorMinMax.close();
        adapter.close();

        // Pairs around P50 share a color: P3/P97 black, P5/P95 gray, P10/P90 magenta, P15/P85
        // blue, P25/P75 cyan, P50 green.
        LineDataSet lineDataSet3 = new LineDataSet(Val_eNtF3, "P3");
        lineDataSet3.setColors(new int[] { Color.BLACK });
        lineDataSet3.setCircleColor(Color.TRANSPARENT);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawValues(false);

        LineDataSet lineDataSet5 = new LineDataSet(Val_eNtF5, "P5");
        lineDataSet5.setColors(new int[] { Color.GRAY });
        lineDataSet5.setCircleColor(Color.TRANSPARENT);
        lineDataSet5.setDrawCircles(false);
        lineDataSet5.setDrawValues(false);

        LineDataSet lineDataSet10 = new LineDataSet(Val_eNtF10, "P10");
        lineDataSet10.setColors(new int[] { Color.MAGENTA });
        lineDataSet10.setCircleColor(Color.TRANSPARENT);
        lineDataSet10.setDrawCircles(false);
        lineDataSet10.setDrawValues(false);

        LineDataSet lineDataSet15 = new LineDataSet(Val_eNtF15, "P15");
        lineDataSet15.setColors(new int[] { Color.BLUE });
        lineDataSet15.setCircleColor(Color.TRANSPARENT);
        lineDataSet15.setDrawCircles(false);
        lineDataSet15.setDrawValues(false);

        LineDataSet lineDataSet25 = new LineDataSet(Val_eNtF25, "P25");
        lineDataSet25.setColors(new int[] { Color.CYAN });
        lineDataSet25.setCircleColor(Color.TRANSPARENT);
        lineDataSet25.setDrawCircles(false);
        lineDataSet25.setDrawValues(false);

        LineDataSet lineDataSet50 = new LineDataSet(Val_eNtF50, "P50");
        lineDataSet50.setColors(new int[] { Color.GREEN });
        lineDataSet50.setCircleColor(Color.TRANSPARENT);
        lineDataSet50.setDrawCircles(false);
        lineDataSet50.setDrawValues(false);

        LineDataSet lineDataSet75 = new LineDataSet(Val_eNtF75, "P75");
        lineDataSet75.setColors(new int[] {Color.CYAN });
        lineDataSet75.setCircleColor(Color.TRANSPARENT);
        lineDataSet75.setDrawCircles(false);
        lineDataSet75.setDrawValues(false);

        LineDataSet lineDataSet85 = new LineDataSet(Val_eNtF85, "P85");
        lineDataSet85.setColors(new int[] { Color.BLUE });
        lineDataSet85.setCircleColor(Color.TRANSPARENT);
        lineDataSet85.setDrawCircles(false);
        lineDataSet85.setDrawValues(false);

        LineDataSet lineDataSet90 = new LineDataSet(Val_eNtF90, "P90");
        lineDataSet90.setColors(new int[] { Color.MAGENTA });
        lineDataSet90.setCircleColor(Color.TRANSPARENT);
        lineDataSet90.setDrawCircles(false);
        lineDataSet90.setDrawValues(false);

        LineDataSet lineDataSet95 = new LineDataSet(Val_eNtF95, "P95");
        lineDataSet95.setColors(new int[] { Color.GRAY });
        lineDataSet95.setCircleColor(Color.TRANSPARENT);
        lineDataSet95.setDrawCircles(false);
        lineDataSet95.setDrawValues(false);

        LineDataSet lineDataSet97 = new LineDataSet(Val_eNtF97, "P97");
        lineDataSet97.setColors(new int[] { Color.BLACK });
        lineDataSet97.setCircleColor(Color.TRANSPARENT);
        lineDataSet97.setDrawCircles(false);
        lineDataSet97.setDrawValues(false);


        // Legend order runs from P3 to P97, with the child's point appended last.
        List<ILineDataSet> Linedatasets = new ArrayList<ILineDataSet>();
        Linedatasets.add(lineDataSet3);
        Linedatasets.add(lineDataSet5);
        Linedatasets.add(lineDataSet10);
        Linedatasets.add(lineDataSet15);
        Linedatasets.add(lineDataSet25);
        Linedatasets.add(lineDataSet50);
        Linedatasets.add(lineDataSet75);
        Linedatasets.add(lineDataSet85);
        Linedatasets.add(lineDataSet90);
        Linedatasets.add(lineDataSet95);
        Linedatasets.add(lineDataSet97);

        // The point appears only for a nonzero weight. Its x is months × 30 as passed from the
        // enter handler, e.g. 240 for 8 months.
        if (!mn.equals(0.0))
        {
            List<Entry> datapoint = new ArrayList<Entry>();
            Entry x1 = new Entry(Float.parseFloat(String.valueOf(weight)),Float.parseFloat(String.valueOf(mn)));
            datapoint.add(x1);
            LineDataSet lineDataSet1 = new LineDataSet(datapoint, "Your Value");
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet1.setColors(new int[]{Color.RED});
            lineDataSet1.setCircleColor(Color.RED);
            lineDataSet1.setDrawCircles(true);
            lineDataSet1.setDrawValues(true);


            Linedatasets.add(lineDataSet1);
        }


        LineData data = new LineData(Linedatasets);

        // Replaces the curves and point the previous chart call set.
        linechart.setData(data);
        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);

        Double xaxisMinVal =Double.valueOf(MinAge);
        Double xaxisMaxVal =Double.valueOf(MaxAge);
        // x limits come from the WHO min/max cursor, in the same day units as the rows.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(xaxisMinVal)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(xaxisMaxVal)));

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(10, true);
        YAxis yAxisleft = linechart.getAxisLeft();
        yAxisleft.setAxisMinimum(0);
        // Fixed 0 to 30 range; with ten forced labels the step is 30 / 9 ≈ 3.33.
        yAxisleft.setAxisMaximum(30);
        yAxisleft.setLabelCount(10, true);
        YAxis yAxisRight = linechart.getAxisRight();
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setAxisMaximum(30);
        yAxisRight.setLabelCount(10, true);

        Description desc = new Description();
        // Title such as "WHO - Girl Weight Chart".
        desc.setText("WHO - "+Gender+" Weight Chart");
        linechart.setDescription(desc);
        linechart.invalidate();

    }

    /**
     * Same build for the IAP table: seven centiles (P3, P10, P25, P50, P75, P90, P97), with age in
     * years on x in the half-year steps the enter handler rounds to. The y axis is fixed at 10 to
     * 90.
     */
    public void DrawIAPChart(Double mn,Double weight)
    {
        List<Entry> Val_eNtF3 = new ArrayList<Entry>();
        List<Entry> Val_eNtF10 = new ArrayList<Entry>();
        List<Entry> Val_eNtF25 = new ArrayList<Entry>();
        List<Entry> Val_eNtF50 = new ArrayList<Entry>();
        List<Entry> Val_eNtF75 = new ArrayList<Entry>();
        List<Entry> Val_eNtF90 = new ArrayList<Entry>();
        List<Entry> Val_eNtF97 = new ArrayList<Entry>();

        RadioButton radmale=(RadioButton)rootView.findViewById(R.id.radioMale);
        String Gender="";
        if(radmale.isChecked())
        {
            Gender="Boy";
        }
        else
        {
            Gender="Girl";
        }

        GrowthCalc19_DB_Adapter adapter = new GrowthCalc19_DB_Adapter(Weightcalc.this);
        adapter.Open();

        // All IAP rows for the gender; their Age values are in years.
        Cursor cursor = adapter.fetchallIAPWeightDatasComplete (Gender);

        Cursor cursorMinMax = adapter.fetchIAPWeightMinMaxDatas();
        cursor.moveToFirst();

        Double MinAge=cursorMinMax.getDouble(0);
        Double MaxAge=cursorMinMax.getDouble(1);

        if (cursor != null)
        {
            // Same row walk as the other charts, reading seven centile columns per row.
            for (int ii=0; ii < cursor.getCount(); ii++)
            {
                String age = cursor.getString(cursor.getColumnIndex("Age"));
                String P3val = cursor.getString(cursor.getColumnIndex("P3"));
                String P10val = cursor.getString(cursor.getColumnIndex("P10"));
                String P25val = cursor.getString(cursor.getColumnIndex("P25"));
                String P50val = cursor.getString(cursor.getColumnIndex("P50"));
                String P75val = cursor.getString(cursor.getColumnIndex("P75"));
                String P90val = cursor.getString(cursor.getColumnIndex("P90"));
                String P97val = cursor.getString(cursor.getColumnIndex("P97"));

                // Seven lists receive one entry per row, at that row's age in years.
                Entry x=new Entry(Float.parseFloat(age),Float.parseFloat(P3val));
                Val_eNtF3.add(x);

                Entry x10=new Entry(Float.parseFloat(age),Float.parseFloat(P10val));
                Val_eNtF10.add(x10);

                Entry x25=new Entry(Float.parseFloat(age),Float.parseFloat(P25val));
                Val_eNtF25.add(x25);

                Entry y=new Entry(Float.parseFloat(age),Float.parseFloat(P50val));
                Val_eNtF50.add(y);

                Entry y75=new Entry(Float.parseFloat(age),Float.parseFloat(P75val));
                Val_eNtF75.add(y75);

                Entry y90=new Entry(Float.parseFloat(age),Float.parseFloat(P90val));
                Val_eNtF90.add(y90);

                Entry z=new Entry(Float.parseFloat(age),Float.parseFloat(P97val));
                Val_eNtF97.add(z);

                cursor.moveToNext();
            }
        }

        // Closed before the datasets are built, as in the other two charts.
        cursor.close();
        cursorMinMax.close();
        adapter.close();

        // Colors mirror around P50: P3/P97 black, P10/P90 gray, P25/P75 magenta, P50 green.
        LineDataSet lineDataSet3 = new LineDataSet(Val_eNtF3, "P3");
        lineDataSet3.setColors(new int[] { Color.BLACK });
        lineDataSet3.setCircleColor(Color.TRANSPARENT);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawValues(false);

        LineDataSet lineDataSet10 = new LineDataSet(Val_eNtF10, "P10");
        lineDataSet10.setColors(new int[] { Color.GRAY });
        lineDataSet10.setCircleColor(Color.TRANSPARENT);
        lineDataSet10.setDrawCircles(false);
        lineDataSet10.setDrawValues(false);

        LineDataSet lineDataSet25 = new LineDataSet(Val_eNtF25, "P25");
        lineDataSet25.setColors(new int[] { Color.MAGENTA });
        lineDataSet25.setCircleColor(Color.TRANSPARENT);
        lineDataSet25.setDrawCircles(false);
        lineDataSet25.setDrawValues(false);

        LineDataSet lineDataSet50 = new LineDataSet(Val_eNtF50, "P50");
        lineDataSet50.setColors(new int[] { Color.GREEN });
        lineDataSet50.setCircleColor(Color.TRANSPARENT);
        lineDataSet50.setDrawCircles(false);
        lineDataSet50.setDrawValues(false);

        LineDataSet lineDataSet75 = new LineDataSet(Val_eNtF75, "P75");
        lineDataSet75.setColors(new int[] {Color.MAGENTA });
        lineDataSet75.setCircleColor(Color.TRANSPARENT);
        lineDataSet75.setDrawCircles(false);
        lineDataSet75.setDrawValues(false);

        LineDataSet lineDataSet90 = new LineDataSet(Val_eNtF90, "P90");
        lineDataSet90.setColors(new int[] { Color.GRAY });
        lineDataSet90.setCircleColor(Color.TRANSPARENT);
        lineDataSet90.setDrawCircles(false);
        lineDataSet90.setDrawValues(false);

        LineDataSet lineDataSet97 = new LineDataSet(Val_eNtF97, "P97");
        lineDataSet97.setColors(new int[] { Color.BLACK });
        lineDataSet97.setCircleColor(Color.TRANSPARENT);
        lineDataSet97.setDrawCircles(false);
        lineDataSet97.setDrawValues(false);


        List<ILineDataSet> Linedatasets = new ArrayList<ILineDataSet>();
        Linedatasets.add(lineDataSet3);
        Linedatasets.add(lineDataSet10);
        Linedatasets.add(lineDataSet25);
        Linedatasets.add(lineDataSet50);
        Linedatasets.add(lineDataSet75);
        Linedatasets.add(lineDataSet90);
        Linedatasets.add(lineDataSet97);

        // Worked example: 6 years 5 months and 21 kg plots at (6.5, 21.0).
        if (!mn.equals(0.0))
        {
            List<Entry> datapoint = new ArrayList<Entry>();
            Entry x1 = new Entry(Float.parseFloat(String.valueOf(weight)),Float.parseFloat(String.valueOf(mn)));
            datapoint.add(x1);
            LineDataSet lineDataSet1 = new LineDataSet(datapoint, "Your Value");
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet1.setColors(new int[]{Color.RED});
            lineDataSet1.setCircleColor(Color.RED);
            lineDataSet1.setDrawCircles(true);
            lineDataSet1.setDrawValues(true);


            Linedatasets.add(lineDataSet1);
        }

        LineData data = new LineData(Linedatasets);


        // Replaces the previous data, so switching tables leaves no curves from the old one.
        linechart.setData(data);
        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);

        Double xaxisMinVal =Double.valueOf(MinAge);
        Double xaxisMaxVal =Double.valueOf(MaxAge);
        // x limits come from the IAP min/max ages in years.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(xaxisMinVal)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(xaxisMaxVal)));

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(10, true);
        YAxis yAxisleft = linechart.getAxisLeft();
        // y runs from 10 to 90; ten forced labels give a step of 80 / 9 ≈ 8.89.
        yAxisleft.setAxisMinimum(10);
        yAxisleft.setAxisMaximum(90);
        yAxisleft.setLabelCount(10, true);
        YAxis yAxisRight = linechart.getAxisRight();
        yAxisRight.setAxisMinimum(10);
        yAxisRight.setAxisMaximum(90);
        yAxisRight.setLabelCount(10, true);

        Description desc = new Description();
        // Title such as "IAP - Boy Weight Chart".
        desc.setText("IAP - "+Gender+" Weight Chart");
        linechart.setDescription(desc);
        // Clears the view's hovered state before the redraw. Only this chart method makes the
        // call.
        linechart.setHovered(false);
        linechart.invalidate();

    }
}
