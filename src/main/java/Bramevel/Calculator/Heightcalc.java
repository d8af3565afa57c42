/*
 * Lets a user enter a child's age, sex and height, checks the entries, converts the height to
 * centimetres and reports where it falls among stored height centiles for one of three reference
 * sets: CDC, IAP or WHO. onCreate styles the action bar, inflates the layout, creates the database
 * and wires the listeners. The enter button sends validated values first to DrawChart, which picks
 * DrawCDCChart, DrawIAPChart or DrawWHOChart, and then to the matching *_Height_Calculation
 * method, which writes the text verdict. CalculationType chooses the branch in both places, and
 * txt_mquery_unttxt tracks the unit of the height text; onSaveInstanceState keeps both across
 * recreation.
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
import android.widget.ScrollView;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Period;

/**
 * The screen state lives in the fields below. The views sit inside rootView, which onCreate
 * inflates and wires, and which it adds to the content frame only as its last layout step.
 * Listeners and the first chart are therefore set up before the layout is attached.
 */
public class Heightcalc extends MainActivity {
    public static final String TAG = "Heightcalc";

    /**
     * Layout inflated in onCreate. The three chart methods look up radioMale through it, so it
     * must be set before any DrawChart call. onCreate inflates it ahead of the first call.
     */
    View rootView;
    /**
     * Frame found in the activity's own layout. rootView is inserted at child index 0, so it draws
     * beneath any children the frame already holds.
     */
    FrameLayout content;
    /**
     * One chart shared by DrawCDCChart, DrawIAPChart and DrawWHOChart. Each call replaces the
     * whole data set and resets the x and y axis limits, so nothing from the previous reference
     * set stays on screen.
     */
    LineChart linechart;

    private Spinner spinner1, spinner2;
    /**
     * Created while the activity is constructed, so it posts to the looper of the thread that
     * builds the activity. drawableCallback schedules and removes drawable animation steps on it.
     */
    private final Handler handler = new Handler();
    /**
     * Background that the next action bar transition starts from. onCreate first sets it to a grey
     * layer stack, used as the first frame of the transition, and then to the target layer stack
     * once the transition has begun.
     */
    private Drawable oldBackground = null;

    /**
     * Colour of the starting background layer. onCreate reads it for that layer and then
     * overwrites it with the parsed target colour, so after onCreate it holds the target colour.
     */
    private int currentColor = 0xFF666666;
    /**
     * Selects the reference set. Only the exact strings "CDC", "IAP" and "WHO" are tested with
     * equals. Any other value makes DrawChart draw nothing. The enter button then computes no
     * month total, so its checks pass with the default bounds of 0 and 36 months and no verdict is
     * written.
     */
    String CalculationType = "CDC";
    /**
     * The unit the height field currently holds. The unit radios read it to convert the text and
     * then set it. It starts as "cm", or as saved before a recreation, and the first switch treats
     * the text as being in that unit.
     */
    String txt_mquery_unttxt = "cm";

    /**
     * Callback used by the drawable.
     * <p/>
     * Applies the drawable as the action bar background and schedules or
     * unschedules its animation steps on the handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // The same drawable is set again on every invalidation, so the action bar repaints
            // with the drawable's current state.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Drawables pass when as a SystemClock.uptimeMillis time, which is the time base
            // postAtTime expects, so the step runs at the requested moment.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // removeCallbacks drops every pending post of this runnable. Steps scheduled with
            // other runnables stay queued.
            handler.removeCallbacks(what);
        }
    };

    /**
     * Returns a plain instance built by the constructor. No Intent, arguments or saved state are
     * attached to it.
     */
    public static Heightcalc newInstance() {
        return new Heightcalc();
    }

    /* Section: Life-cycle
     * */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The notification adapter is opened for one update and closed right away, before the rest
        // of the screen is built. It is not held open for the life of the activity.
        NotificationsInAppDBAdapter dbHelperNAI = new NotificationsInAppDBAdapter(this);
        dbHelperNAI.Open();
        dbHelperNAI.updateNotificationMenuRead("C1", "1");
        dbHelperNAI.close();

        // Starting frame of the background transition: the grey currentColor layer with the
        // actionbar_bottom drawable above it. A LayerDrawable draws its layers in array order, so
        // the bottom drawable is painted over the colour.
        final ColorDrawable newBackground = new ColorDrawable(currentColor);
        Drawable bottomlayer = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{newBackground, bottomlayer});

        // Target frame: the same bottom drawable over the parsed colour, which also becomes
        // currentColor from this line on.
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable temp = new ColorDrawable(currentColor);
        Drawable temp1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerimage = new LayerDrawable(new Drawable[]{temp, temp1});

        // layerimage is set and then replaced at once by the transition. startTransition(20)
        // crossfades from oldBackground to layerimage over 20 milliseconds and ends showing
        // layerimage.
        getSupportActionBar().setBackgroundDrawable(layerimage);
        final TransitionDrawable newTransition = new TransitionDrawable(new Drawable[]{oldBackground, layerimage});
        getSupportActionBar().setBackgroundDrawable(newTransition);

        newTransition.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // From here oldBackground is the target layer stack, so a transition built from it later
        // would start where this one ends.
        oldBackground = layerimage;

        setBanner("C1I");
        // The title text is read back later by doTask and onCreateOptionsMenu, so the string set
        // here is what those calls receive.
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Height)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and not attached. The null parent means the root's layout params
        // are not resolved against a container here. The view is added to the content frame at the
        // end of onCreate.
        rootView = inflater.inflate(R.layout.heightcalc, null, false);

        GrowthCalc_DB_Manager dbHelper = new GrowthCalc_DB_Manager(this);

        // Database creation runs before the first DrawChart call below. An IOException is rethrown
        // as an Error, which nothing here catches, so onCreate stops at this point.
        try {
            dbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        // The manager is closed right after creation. The chart and calculation methods later open
        // their own GrowthCalc19_DB_Adapter instances.
        dbHelper.close();

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row starts CalcRefrence as a new activity on top of this one. This
        // screen keeps its state underneath.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent referenceintent = new Intent(Heightcalc.this, CalcRefrence.class);
                startActivity(referenceintent);
            }
        });

        // The locals are final so the anonymous listeners below can capture them. They can only be
        // looked up after rootView has been inflated.
        final EditText txt_ageinyrmon, txt_ageinyrmonths, txt_heightincm;
        final TextView heightresult, txt_ageinyrmonthstxt;

        txt_ageinyrmon = (EditText) rootView.findViewById(R.id.txt_ageinyrmon);
        txt_ageinyrmonths = (EditText) rootView.findViewById(R.id.txt_ageinyrmonths);
        txt_heightincm = (EditText) rootView.findViewById(R.id.txt_heightincm);
        heightresult = (TextView) rootView.findViewById(R.id.heightresult);
        txt_ageinyrmonthstxt = (TextView) rootView.findViewById(R.id.monthtext);
        linechart = (LineChart) rootView.findViewById(R.id.linechart);

        // Reading the two strings here, before the first DrawChart, makes the first chart and the
        // next unit conversion follow the values saved in onSaveInstanceState rather than the
        // defaults.
        if (savedInstanceState != null) {
            CalculationType = savedInstanceState.getString("CalculationType");
            txt_mquery_unttxt = savedInstanceState.getString("txt_mquery_unttxt");
        }
        // Draws the empty chart for CalculationType, CDC by default or as saved before a
        // recreation; a height of 0.0 means no marker.
        DrawChart(0.0, 0.0);

        ScrollView sv_bodyscroll = (ScrollView) rootView.findViewById(R.id.bodyscroll);
        // Tapping the scroll area hides the soft keyboard for the height field's window. Any
        // exception from the system service is caught and dropped, so a failed attempt leaves the
        // tap with no effect.
        sv_bodyscroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txt_heightincm.getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        });
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        List<String> list = new ArrayList<String>();
        list.add("Month");
        list.add("Years");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(dataAdapter);


        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        List<String> list1 = new ArrayList<String>();
        list1.add("Boy");
        list1.add("Girl");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list1);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter2);


        // These are found once and made final, so the unit, reset, sex and type listeners and the
        // enter button can read and set them.
        final RadioButton radioMonth = (RadioButton) rootView.findViewById(R.id.radioMonth);
        final RadioButton radioYear = (RadioButton) rootView.findViewById(R.id.radioYear);
        final RadioButton radioMale = (RadioButton) rootView.findViewById(R.id.radioMale);
        final RadioButton radioFemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
        final RadioButton radioCDC = (RadioButton) rootView.findViewById(R.id.radiocdch);
        final RadioButton radioIAP = (RadioButton) rootView.findViewById(R.id.radioiaph);
        final RadioButton radioWHO = (RadioButton) rootView.findViewById(R.id.radiowhoh);
        final RadioButton radiocmmh = (RadioButton) rootView.findViewById(R.id.radiocmmh);
        final RadioButton radioinchmh = (RadioButton) rootView.findViewById(R.id.radioinchmh);
        final RadioButton radiofeetmh = (RadioButton) rootView.findViewById(R.id.radiofeetmh);

        // Unit switches convert the entered height from the previously selected unit. Text that is
        // empty or not a plain number, such as a lone dot, is left as it is.
        radiocmmh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern accepts digits with an optional dot and decimals, or a dot followed
                // by digits. "12", "12.", "12.5" and ".5" pass; "", ".", "-3" and "1e2" do not.
                if (!txt_heightincm.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                } else {
                    // The text is parsed as a float before it is widened, so conversions start
                    // from float precision. When the previous unit is already cm, the value is
                    // only re-rounded: "12.345" becomes "12.35".
                    float e = Float.parseFloat(txt_heightincm.getText().toString());
                    double e1 = e;
                    if (txt_mquery_unttxt.equals("cm")) {
                    } else if (txt_mquery_unttxt.equals("in")) {
                        // Inches to centimetres by dividing by 0.393701. For example, 40 in gives
                        // 101.5999…, shown as 101.6 after roundnum.
                        e1 = e / 0.393701;
                    } else if (txt_mquery_unttxt.equals("ft")) {
                        // Feet to centimetres by dividing by 0.0328084. For example, 3 ft gives
                        // 91.4399…, shown as 91.44.
                        e1 = e / 0.0328084;
                    }
                    // roundnum keeps two decimals, and concatenating a double drops trailing
                    // zeros, so 101.60 appears as "101.6" and 36.00 as "36.0".
                    txt_heightincm.setText("" + roundnum(e1, 2));
                }
                // This is set even when the field is empty or not a number, so the next switch
                // treats any text typed later as being in this unit.
                txt_mquery_unttxt = "cm";
            }
        });
        // Round trip example: 100 cm switched to inches becomes 39.37, and switched back to cm
        // becomes 39.37 / 0.393701 = 99.9997…, shown as 100.0. Each switch rounds, so repeated
        // switching can drift by a few hundredths.
        radioinchmh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txt_heightincm.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                } else {
                    float e = Float.parseFloat(txt_heightincm.getText().toString());
                    double e1 = e;
                    if (txt_mquery_unttxt.equals("cm")) {
                        // Centimetres to inches by multiplying by 0.393701. For example, 100 cm
                        // gives 39.3701, shown as 39.37.
                        e1 = e * 0.393701;
                    } else if (txt_mquery_unttxt.equals("in")) {
                    } else if (txt_mquery_unttxt.equals("ft")) {
                        // Feet to inches by dividing by 0.0833333. For example, 3 ft gives
                        // 36.0000144, shown as 36.0.
                        e1 = e / 0.0833333;
                    }
                    txt_heightincm.setText("" + roundnum(e1, 2));
                }
                // Set whether or not a conversion ran, so text typed next is taken to be in inches
                // at the following switch.
                txt_mquery_unttxt = "in";
            }
        });
        radiofeetmh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txt_heightincm.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                } else {
                    float e = Float.parseFloat(txt_heightincm.getText().toString());
                    double e1 = e;
                    if (txt_mquery_unttxt.equals("cm")) {
                        // Centimetres to feet. For example, 100 cm times 0.0328084 is 3.28084,
                        // shown as 3.28.
                        e1 = e * 0.0328084;
                    } else if (txt_mquery_unttxt.equals("in")) {
                        // Inches to feet. For example, 36 in times 0.0833333 is 2.9999988, which
                        // roundnum turns into 3.0.
                        e1 = e * 0.0833333;
                    } else if (txt_mquery_unttxt.equals("ft")) {

                    }
                    txt_heightincm.setText("" + roundnum(e1, 2));
                }
                txt_mquery_unttxt = "ft";
            }
        });


        Button enterButton = (Button) rootView.findViewById(R.id.btnenter);
        Button resetButton = (Button) rootView.findViewById(R.id.btnreset);


        // Reset clears the age, height and result texts and checks the month, male and CDC radios
        // again. The months field keeps whatever visibility it had.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                txt_ageinyrmon.setText("");
                // The unit radios and txt_mquery_unttxt are not changed. With the height cleared,
                // the next height typed is read in the unit that is still selected.
                txt_heightincm.setText("");
                heightresult.setText("");
                txt_ageinyrmonths.setText("");

                radioMonth.setChecked(true);
                radioYear.setChecked(false);
                radioMale.setChecked(true);
                radioFemale.setChecked(false);
                radioCDC.setChecked(true);
                radioIAP.setChecked(false);
                radioWHO.setChecked(false);
                // setChecked does not run the radios' click listeners, so CalculationType has to
                // be set here by hand. Without this line, DrawChart would keep drawing whichever
                // reference set was chosen last.
                CalculationType = "CDC";

                // Runs after radioMale and CalculationType are set, so DrawCDCChart reads the male
                // curves. The 0.0 height draws the chart without a marker.
                DrawChart(0.0, 0.0);

            }
        });


        // Changing sex clears the old verdict and redraws the curves without a marker. The radio
        // is already checked when onClick runs, so the draw method reads the new sex through
        // radioMale.
        radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heightresult.setText("");
                DrawChart(0.0, 0.0);
            }
        });
        radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heightresult.setText("");
                DrawChart(0.0, 0.0);
            }
        });
        // CalculationType is set before DrawChart because DrawChart dispatches on it. The old
        // verdict is cleared since it was computed from the previous reference set's table.
        radioCDC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculationType = "CDC";
                heightresult.setText("");
                DrawChart(0.0, 0.0);
                // The CDC and WHO listeners make the months field and its label visible. The IAP
                // listener leaves their visibility as it is.
                txt_ageinyrmonths.setVisibility(View.VISIBLE);
                txt_ageinyrmonthstxt.setVisibility(View.VISIBLE);
            }
        });
        radioIAP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to IAP changes the chart's axes to half-year ages and a 90 to 190 cm
                // height range on the next draw.
                CalculationType = "IAP";
                heightresult.setText("");
                DrawChart(0.0, 0.0);

            }
        });
        radioWHO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WHO charts plot age in days, so the empty chart drawn here has the WHO table's
                // day range on its x axis.
                CalculationType = "WHO";
                heightresult.setText("");
                DrawChart(0.0, 0.0);
                txt_ageinyrmonths.setVisibility(View.VISIBLE);
                txt_ageinyrmonthstxt.setVisibility(View.VISIBLE);
            }
        });

        enterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Start of a calculation. Age is checked first, then height, then the chart is
                // drawn with a marker and the verdict is written. Processing stops at the first
                // failed check, which shows a centred toast.
                Log.d("height", "stp1");
                //Validate age
                if (txt_ageinyrmon.getText().toString().matches("") && !txt_ageinyrmonths.getText().toString().matches("")) {
                    // Only the months field was filled, so years becomes "0". Months "18" on its
                    // own is read as 0 years 18 months.
                    txt_ageinyrmon.setText("0");
                }
                // Only the years field was filled, so months becomes "0". Years "2" on its own is
                // read as 24 months in total.
                if (txt_ageinyrmonths.getText().toString().matches("") && !txt_ageinyrmon.getText().toString().matches("")) {
                    txt_ageinyrmonths.setText("0");
                }
                // Reached only when both fields were empty, because the two steps above fill any
                // single empty field.
                if (txt_ageinyrmon.getText().toString().matches("") && txt_ageinyrmonths.getText().toString().matches("")) {
                    Toast msg = Toast.makeText(Heightcalc.this, "Please Enter Age.", Toast.LENGTH_SHORT);
                    msg.setGravity(Gravity.CENTER, 0, 0);
                    msg.show();
                } else {
                    Log.d("height", "stp2");
                    // Age fields must be whole numbers. "2" passes, while "2.5", "-1" or "2 " fail
                    // and reach the toast at the end of this branch.
                    if (txt_ageinyrmon.getText().toString().matches("[0-9]+") && txt_ageinyrmonths.getText().toString().matches("[0-9]+")) {
                        Log.d("height", "stp3");
                        double valageyears = Double.parseDouble(txt_ageinyrmon.getText().toString());
                        double valagemonths = Double.parseDouble(txt_ageinyrmonths.getText().toString());
                        double valmonths = 0;
                        int agestart = 0;
                        // These defaults apply only when CalculationType matches none of the
                        // branches below. Each known type overwrites both bounds and sets the
                        // month total.
                        int ageend = 36;
                        // Allowed age range in months for each chart type
                        if (CalculationType.equals("CDC")) {
                            // The months are added without capping the months field. For example,
                            // 2 years 5 months gives 29, and 1 year 14 months gives 26.
                            valmonths = 12 * valageyears + valagemonths;
                            agestart = 0;
                            // CDC accepts 0 to 35 months. Both ends are inclusive, because the
                            // checks below use strict < and >.
                            ageend = 35;
                        } else if (CalculationType.equals("IAP")) {
                            valmonths = 12 * valageyears + valagemonths;
                            // IAP accepts 60 to 216 months, that is 5 to 18 years, both ends
                            // inclusive.
                            agestart = 5 * 12;
                            ageend = 18 * 12;
                        } else if (CalculationType.equals("WHO")) {
                            valmonths = 12 * valageyears + valagemonths;
                            agestart = 0;
                            // WHO accepts 0 to 60 months, both ends inclusive.
                            ageend = 5 * 12;
                        }


                        boolean valageblcw = true;
                        // Below the lower bound, agestart is turned into whole years by integer
                        // division for the message. For IAP, 60 / 12 = 5 gives "The age should be
                        // 5 years or above.".
                        if (valmonths < agestart) {
                            if (CalculationType.equals("CDC")) {
                                agestart = agestart / 12;
                            } else if (CalculationType.equals("IAP")) {
                                agestart = agestart / 12;
                            } else if (CalculationType.equals("WHO")) {
                                agestart = agestart / 12;
                            }
                            Toast msg = Toast.makeText(Heightcalc.this, "The age should be  " + agestart + " years or above.", Toast.LENGTH_SHORT);
                            msg.setGravity(Gravity.CENTER, 0, 0);
                            msg.show();
                            valageblcw = false;

                        }
                        // The two range checks are independent and each sets its own flag. Height
                        // is looked at only when neither check failed.
                        boolean valageabcw = true;
                        //Validate age range
                        if (valmonths > ageend) {
                            // Above the upper bound, ageend is turned into whole years in the same
                            // way. For example, WHO 5 years 1 month is 61 > 60, and 60 / 12 = 5
                            // gives "5 years or below". IAP gives 216 / 12 = 18.
                            if (CalculationType.equals("CDC")) {
                                ageend = ageend / 12;
                            } else if (CalculationType.equals("IAP")) {
                                ageend = ageend / 12;
                            } else if (CalculationType.equals("WHO")) {
                                ageend = ageend / 12;
                            }

                            // CDC shows a fixed text instead of the computed bound, which would be
                            // 35 / 12 = 2 by integer division.
                            if (CalculationType.equals("CDC")) {
                                Toast msg = Toast.makeText(Heightcalc.this, "The age should be 2 years, 11 mnonths or below.", Toast.LENGTH_SHORT);
                                msg.setGravity(Gravity.CENTER, 0, 0);
                                msg.show();
                            } else {
                                Toast msg = Toast.makeText(Heightcalc.this, "The age should be " + ageend + " years or below.", Toast.LENGTH_SHORT);
                                msg.setGravity(Gravity.CENTER, 0, 0);
                                msg.show();
                            }

                            valageabcw = false;

                        }
                        // Both flags start true and are cleared only by the toasts above, so
                        // reaching this block means the age is inside the range of the selected
                        // reference set.
                        if ((valageblcw == true) && (valageabcw == true)) {
                            Log.d("height", "stp4");
                            double e = 0;
                            // An empty height is reported here, before the pattern check, since ""
                            // does not match the number pattern.
                            if (txt_heightincm.getText().toString().matches("")) {
                                // Empty height stops here with its own message. Any other
                                // non-numeric text reaches the "Only Numbers are allowed." toast
                                // further down.
                                Toast msg = Toast.makeText(Heightcalc.this, "Please Enter Height.", Toast.LENGTH_SHORT);
                                msg.setGravity(Gravity.CENTER, 0, 0);
                                msg.show();
                            } else if (txt_heightincm.getText().toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                                // Parsed as double here, unlike the float parse in the unit
                                // listeners.
                                e = Double.parseDouble(txt_heightincm.getText().toString());
                                double mi;

                                // Height in cm
                                if (radiocmmh.isChecked()) {
                                    mi = e;
                                } else if (radioinchmh.isChecked()) {
                                    // The conversion follows the checked unit radio, not
                                    // txt_mquery_unttxt. For example, 40 in becomes 101.6 cm and 3
                                    // ft becomes 91.44 cm. If no unit radio is checked, the value
                                    // is taken as cm.
                                    mi = e * 2.54;
                                } else if (radiofeetmh.isChecked()) {
                                    mi = e * 30.48;
                                } else {
                                    mi = e;
                                }

                                // The keyboard is hidden only after the height passes its checks,
                                // so it stays open while the user corrects a rejected entry.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(txt_heightincm.getWindowToken(), 0);
                                // valgender ends up as exactly "Boy" or "Girl". These are the same
                                // strings the chart methods derive from radioMale, and they are
                                // passed to the table queries as they are.
                                String valgender = "Boy";
                                if (radioMale.isChecked() == true) {
                                    valgender = "Boy";
                                } else {
                                    valgender = "Girl";
                                }
                                // The marker's x value has to be in the unit of each chart's Age
                                // column. That is whole months for CDC, half-year steps for IAP
                                // and days for WHO.
                                if (CalculationType.equals("CDC")) {
                                    DrawChart(mi, valmonths);
                                } else if (CalculationType.equals("IAP")) {
                                    // IAP charts use age in half-year steps
                                    LocalDate start = new LocalDate(2000, 1, 1);
                                    // Adding the months to a fixed start date and taking the
                                    // Period splits them into years and months. For example, 89
                                    // months gives 7 years 5 months.
                                    LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) valmonths);
                                    Period p = new Period(start, end);
                                    int ty = p.getYears();
                                    int tm = p.getMonths();
                                    Double valage = Double.parseDouble(String.valueOf(ty));
                                    // Leftover months 4 to 9 add half a year, and 10 or 11 add a
                                    // full year. So 7 years 5 months plots at 7.5, 7 years 10
                                    // months at 8.0, and 7 years 3 months at 7.0.
                                    if (tm >= 4 && tm <= 9) {
                                        valage = valage + 0.5;
                                    } else if (tm > 9) {
                                        valage = valage + 1;
                                    }
                                    DrawChart(mi, valage);
                                } else if (CalculationType.equals("WHO")) {
                                    // WHO counts 30 days per month. For example, 24 months plots
                                    // at 720 and the upper bound of 60 months at 1800.
                                    double dd = valmonths * 30;
                                    DrawChart(mi, dd);
                                }
                                // The chart is drawn before the verdict is written. Each
                                // calculation method receives the height in cm and the total
                                // months, and works out its own age label and lookup key.
                                if (CalculationType.equals("CDC")) {
                                    CDC_Height_Calculation(valmonths, valgender, mi, heightresult, valageyears, valagemonths);
                                } else if (CalculationType.equals("IAP")) {
                                    IAP_Height_Calculation(valmonths, valgender, mi, heightresult, valageyears, valagemonths);
                                } else if (CalculationType.equals("WHO")) {
                                    WHO_Height_Calculation(valmonths, valgender, mi, heightresult, valageyears, valagemonths);
                                }
                            } else {
                                // Reached for text such as "." or "12a" that is not empty but does
                                // not match the number pattern.
                                Toast msg = Toast.makeText(Heightcalc.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);
                                msg.setGravity(Gravity.CENTER, 0, 0);
                                msg.show();
                            }
                        }
                    } else {
                        // Shown when either age field holds anything other than digits, after the
                        // empty-field filling above.
                        Toast msg = Toast.makeText(Heightcalc.this, "Only Numbers are allowed. Decimal values are not allowed.", Toast.LENGTH_SHORT);
                        msg.setGravity(Gravity.CENTER, 0, 0);
                        msg.show();
                    }
                }
            }
        });
        // The inflated layout is attached only now, after every listener and the first chart are
        // in place.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        // doTask receives the title text set earlier in onCreate.
        doTask(getSupportActionBar().getTitle().toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back. The typed texts and radio states are
        // not written here.
        super.onSaveInstanceState(outState);
        outState.putString("CalculationType", CalculationType);
        outState.putString("txt_mquery_unttxt", txt_mquery_unttxt);
    }

    /**
     * Passes the screen title to findOutIfStarIsMarkedOrNot. It hides menuSearch when the
     * launching Intent carries "frmsrch" equal to "y". The null checks cover an Intent without
     * extras or without that key. It returns true in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String value = b.getString("frmsrch");
            if (value != null && value.equals("y")) {
                menuSearch.setVisible(false);
            }

        }

        return true;
    }

    //end life-cycle
    public double roundnum(double e, int digits) {
        // Scales by 10^digits, rounds to the nearest long and scales back. For example, 101.5999
        // with 2 digits becomes 10159.99, rounds to 10160 and returns 101.6. Math.round rounds
        // halves upward, so 0.125 gives 12.5, then 13, and returns 0.13.
        return Math.round(e * Math.pow(10, digits)) / Math.pow(10, digits);
    }

    /**
     * Writes the CDC verdict for an age in whole months and a height in cm. It reads one centile
     * row and reports below P3 or above P97 first. Otherwise it runs each band test and then each
     * exact-match test in turn. Later setText calls overwrite earlier ones, so the last matching
     * test decides the text.
     */
    public void CDC_Height_Calculation(double Age, String gender, double txt_heightincm, TextView heightresult, double yearsdis, double monthdis) {
        Log.d("agemonthsgndr", "" + Age + "  ,,  " + gender);
        // The age label comes from splitting the months into years and months. For example, 29
        // months gives "2 Years, 5 Months". When monthdis is 0 only years are shown, so 2 years 0
        // months reads "2 Years". An entry of 1 year 12 months has monthdis 12 and reads "2 Years,
        // 0 Months".
        LocalDate start = new LocalDate(2000, 1, 1);
        LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) Age);
        Period p = new Period(start, end);
        String yyddis;
        if (monthdis == 0) {
            yyddis = p.getYears() + " Years";
        } else {
            yyddis = p.getYears() + " Years, " + p.getMonths() + " Months";
        }
        Cursor ValCursor;
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        // Columns 0 and 1 of this cursor are read as the smallest and largest age in the CDC
        // table.
        Cursor ageCursor = dbHelper18.fetchCDCHeightMinMaxDatas();
        Double minage = ageCursor.getDouble(0);
        Double maxage = ageCursor.getDouble(1);

        // Double.equals compares exact values, so only an age equal to the table's smallest or
        // largest age uses the single-age query. Any other age uses the range query from Age to
        // Age + 1. For 29 months that is "29.0" and "30.0", because String.valueOf writes a double
        // with its decimal part.
        if (minage.equals(Age) || maxage.equals(Age)) {
            // An age of exactly 36 months is looked up as 35.5 in both branches.
            if (CalculationType.equals("CDC") && Age == 36) {
                Age = 35.5;
            }
            ValCursor = dbHelper18.fetchCDCHeightDatas1(String.valueOf(Age), gender);
        } else {
            if (CalculationType.equals("CDC") && Age == 36) {
                Age = 35.5;
            }
            ValCursor = dbHelper18.fetchCDCHeightDatas(String.valueOf(Age), String.valueOf(Age + 1), gender);
        }
        Log.d("ValCursorCnt", "" + ValCursor.getCount());
        // Heights below P3 or above P97 are reported here and skip the band tests. A height
        // exactly at P3 or P97 is not outside the range and goes to the else branch.
        if ((Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm) || (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) < txt_heightincm)) {
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm)
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: Less than 3rd centile.");
            else
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: More than 97th centile.");
        } else {
            // Bands are half-open: the lower centile is included and the upper excluded. If P50
            // were 90 and P75 93, a height of 91 would land in "Between 50th and 75th centile".
            // Every verdict gives P3 to P97 as the normal range.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 3rd and 5th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 5th and 10th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + "cm.\nCurrent Height: Between 10th and 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + "cm.\nCurrent Height: Between 25th and 50th centile.");

            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 50th and 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 75th and 90th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 90th and 95th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 95th and 97th centile.");
            }
            // The exact-match tests run after the band tests and overwrite them. A height equal to
            // P50 first matches the 50th to 75th band, then this series sets "50th centile". A
            // height equal to P97 matches no band, since the last band excludes P97, and is named
            // only here.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 3rd centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 5th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 10th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 50th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 90th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 95th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 97th centile.");
            }
        }
        // Both cursors and the adapter are closed before returning. The verdict text has already
        // been built from their values.
        ValCursor.close();
        ageCursor.close();
        dbHelper18.close();
    }

    /**
     * Same flow as the CDC method, but for the IAP table. The bands are at 3, 10, 25, 50, 75, 90
     * and 97, and a single row is looked up by half-year age instead of by month.
     */
    public void IAP_Height_Calculation(double Age, final String gender, final double txt_heightincm, TextView heightresult, double yearsdis, double monthdis) {

        Log.d("agemonthsgndr", "" + Age + "  ,,  " + gender);

        LocalDate start = new LocalDate(2000, 1, 1);
        LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) Age);
        Period p = new Period(start, end);
        String yyddis;
        if (monthdis == 0) {
            yyddis = p.getYears() + " Years";
        } else {
            yyddis = p.getYears() + " Years, " + p.getMonths() + " Months";
        }

        // IAP tables are indexed by age in half-year steps
        LocalDate start1 = new LocalDate(2000, 1, 1);
        LocalDate end1 = new LocalDate(2000, 1, 1).plusMonths((int) Age);
        Period p1 = new Period(start1, end1);
        Log.d("year & mon val", "yearsBetween:" + p1.getYears() + " :: monthsBetween:" + p1.getMonths());
        int tys = p1.getYears();
        int tms = p1.getMonths();
        // Worked example: 61 months is 5 years 1 month, so valage is 5.0. 215 months is 17 years
        // 11 months, so valage rounds up to 18.0.
        Double valage = Double.parseDouble(String.valueOf(tys));
        if (tms >= 4 && tms <= 9)
            valage = valage + 0.5;
        else if (tms > 9)
            valage = valage + 1;
        Log.d("valyears::", "val years :" + valage);

        Cursor ValCursor;
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        Cursor ageCursor = dbHelper18.fetchIAPHeightMinMaxDatas();
        Double minage = ageCursor.getDouble(0);
        Double maxage = ageCursor.getDouble(1);
        // An age below the table's smallest age uses that age's row, and one above the largest
        // uses the largest. Otherwise the half-year value itself is queried, as text such as
        // "7.5".
        if (valage < minage) {
            ValCursor = dbHelper18.fetchIAPHeightDatas1(String.valueOf(minage), gender);
        } else if (valage > maxage) {
            ValCursor = dbHelper18.fetchIAPHeightDatas1(String.valueOf(maxage), gender);
        } else {
            ValCursor = dbHelper18.fetchIAPHeightDatas1(String.valueOf(valage), gender);
        }
        Log.d("ValCursorCnt", "" + ValCursor.getCount());
        // As in the CDC method, a height outside P3 to P97 is reported first. Inside, the band and
        // exact-match tests overwrite each other in order, so a height equal to a listed centile
        // ends with its exact-match text.
        if ((Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm) || (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) < txt_heightincm)) {
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm)
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: Less than 3rd centile.");
            else
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: More than 97th centile.");
        } else {
            // There is no P5 or P95 column in this table, so the lowest band runs straight from P3
            // to P10 and the highest from P90 to P97.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 3rd and 10th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 10th and 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 25th and 50th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 50th and 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 75th and 90th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 90th and 97th centile.");
            }
            // Only the seven IAP centiles are tested for an exact match, after all the bands.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 3rd centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 10th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 50th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 90th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 97th centile.");
            }
        }
        // Both cursors opened above and the adapter are closed before returning.
        ValCursor.close();
        ageCursor.close();
        dbHelper18.close();
    }

    /**
     * WHO verdict. One row is fetched by age and sex, without the min/max lookup used by the other
     * methods. The height is placed among bands at 3, 5, 10, 15, 25, 50, 75, 85, 90, 95 and 97,
     * with the same overwrite order as the CDC method.
     */
    public void WHO_Height_Calculation(double Age, final String gender, final double txt_heightincm, TextView heightresult, double yearsdis, double monthdis) {
        Log.d("agemonthsgndr", "" + Age + "  ,,  " + gender);
        LocalDate start = new LocalDate(2000, 1, 1);
        LocalDate end = new LocalDate(2000, 1, 1).plusMonths((int) Age);
        Period p = new Period(start, end);
        String yyddis;
        if (monthdis == 0) {
            yyddis = p.getYears() + " Years";
        } else {
            yyddis = p.getYears() + " Years, " + p.getMonths() + " Months";
        }
        // The query below sends 30 * Age as text, so 24 months becomes "720.0". Because the enter
        // button limits WHO ages to 0 to 60 months, the key ranges from "0.0" to "1800.0".
        Cursor ValCursor;
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        // WHO tables are indexed by age in days
        ValCursor = dbHelper18.fetchWHOHeightDatas(String.valueOf(30 * Age), gender);
        Log.d("ValCursorCnt", "" + ValCursor.getCount());
        // Below P3 or above P97 is decided before any band, with the same rule as the other two
        // methods.
        if ((Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm) || (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) < txt_heightincm)) {
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) > txt_heightincm)
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: Less than 3rd centile.");
            else
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) + " to " + Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) + " cm.\nCurrent Height: More than 97th centile.");
        } else {
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 3rd and 5th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 5rd and 10th centile.");
            }
            // The WHO table adds P15 and P85, so the bands around the 25th and 75th centiles are
            // split more finely than in the CDC table.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P15")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 10th and 15th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P15")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + "\nCurrent Height: Between 15th and 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 25th and 50th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 50th and 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P85")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 75th and 85th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P85")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 85th and 90th centile.");
            }

            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 90th and 95th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) <= txt_heightincm && Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) > txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: Between 95th and 97th centile.");
            }
            // Exact-match tests come last again and replace any band text set above, including for
            // heights equal to P15 or P85.
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 3rd centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P5")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 5th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P10")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 10th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P15")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 15th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P25")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 25th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P50")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 50th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P75")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 75th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P85")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 85th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P90")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 90th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P95")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 95th centile.");
            }
            if (Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim()) == txt_heightincm) {
                double o3 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P3")).trim());
                double o97 = Double.parseDouble(ValCursor.getString(ValCursor.getColumnIndex("P97")).trim());
                heightresult.setText("Result:\nFor age " + yyddis + "\nNormal Range: " + o3 + " to " + o97 + " cm.\nCurrent Height: 97th centile.");
            }
        }
        // Only one cursor is opened in this method, so only it and the adapter are closed.
        ValCursor.close();
        dbHelper18.close();
    }

    // cmhcal: height in cm (0 draws no marker), valmonths: x position of the marker
    public void DrawChart(final Double cmhcal, final Double valmonths) {
        // Dispatches on CalculationType. Any other value draws nothing and leaves the previous
        // chart in place.
        if (CalculationType.equals("CDC")) {
            DrawCDCChart(cmhcal, valmonths);
        } else if (CalculationType.equals("IAP")) {
            DrawIAPChart(cmhcal, valmonths);
        } else if (CalculationType.equals("WHO")) {
            DrawWHOChart(cmhcal, valmonths);
        }
    }

    /**
     * Builds the CDC chart for the sex checked in radioMale. It draws one line per centile column
     * across all table rows, plus an optional red marker. The x values are the stored Age column,
     * so the marker's x must be in months.
     */
    public void DrawCDCChart(final Double cmhcal, final Double valmonths) {
        List<Entry> p3 = new ArrayList<Entry>();
        List<Entry> p5 = new ArrayList<Entry>();
        List<Entry> p10 = new ArrayList<Entry>();
        List<Entry> p25 = new ArrayList<Entry>();
        List<Entry> p50 = new ArrayList<Entry>();
        List<Entry> p75 = new ArrayList<Entry>();
        List<Entry> p90 = new ArrayList<Entry>();
        List<Entry> p95 = new ArrayList<Entry>();
        List<Entry> p97 = new ArrayList<Entry>();

        String gender = "";
        // The sex is read from the radio rather than passed in, so callers must update the radio
        // before drawing.
        if (((RadioButton) rootView.findViewById(R.id.radioMale)).isChecked()) {
            gender = "Boy";
        } else {
            gender = "Girl";
        }
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        // All rows for the sex are read from the first row on. The min/max query sets the x axis
        // limits further down.
        Cursor ValCursor = dbHelper18.fetchallCDCHeightDatasComplete(gender);
        Cursor ageCursor = dbHelper18.fetchCDCHeightMinMaxDatas();
        ValCursor.moveToFirst();
        Double minage = ageCursor.getDouble(0);
        Double maxage = ageCursor.getDouble(1);
        if (ValCursor != null) {
            // Each pass reads one row: every column's text is parsed to float and added to its
            // centile list. moveToNext then advances for the next pass, so the lists keep the
            // cursor's row order.
            for (int r = 0; r < ValCursor.getCount(); r++) {


                String en = ValCursor.getString(ValCursor.getColumnIndex("Age"));
                String em = ValCursor.getString(ValCursor.getColumnIndex("P3"));
                String t5 = ValCursor.getString(ValCursor.getColumnIndex("P5"));
                String t10 = ValCursor.getString(ValCursor.getColumnIndex("P10"));
                String t25 = ValCursor.getString(ValCursor.getColumnIndex("P25"));
                String t50 = ValCursor.getString(ValCursor.getColumnIndex("P50"));
                String t75 = ValCursor.getString(ValCursor.getColumnIndex("P75"));
                String t90 = ValCursor.getString(ValCursor.getColumnIndex("P90"));
                String t95 = ValCursor.getString(ValCursor.getColumnIndex("P95"));
                String t97 = ValCursor.getString(ValCursor.getColumnIndex("P97"));

                p3.add(new Entry(Float.parseFloat(en), Float.parseFloat(em)));
                p5.add(new Entry(Float.parseFloat(en), Float.parseFloat(t5)));
                p10.add(new Entry(Float.parseFloat(en), Float.parseFloat(t10)));
                p25.add(new Entry(Float.parseFloat(en), Float.parseFloat(t25)));
                p50.add(new Entry(Float.parseFloat(en), Float.parseFloat(t50)));
                p75.add(new Entry(Float.parseFloat(en), Float.parseFloat(t75)));
                p90.add(new Entry(Float.parseFloat(en), Float.parseFloat(t90)));
                p95.add(new Entry(Float.parseFloat(en), Float.parseFloat(t95)));
                p97.add(new Entry(Float.parseFloat(en), Float.parseFloat(t97)));

                ValCursor.moveToNext();
            }
        }


        // The centile lines share colours in mirrored pairs: P3 and P97 black, P5 and P95 grey,
        // P10 and P90 magenta, P25 and P75 blue, and P50 green. Circles and value labels are
        // turned off so only the lines show.
        LineDataSet setd3 = new LineDataSet(p3, "P3");
        setd3.setColors(new int[]{Color.BLACK});

        setd3.setCircleColor(0);
        setd3.setDrawCircles(false);
        setd3.setDrawValues(false);

        LineDataSet setd5 = new LineDataSet(p5, "P5");
        setd5.setColors(new int[]{Color.GRAY});
        setd5.setCircleColor(0);
        setd5.setDrawCircles(false);
        setd5.setDrawValues(false);

        LineDataSet setd10 = new LineDataSet(p10, "P10");
        setd10.setColors(new int[]{Color.MAGENTA});
        setd10.setCircleColor(0);
        setd10.setDrawCircles(false);
        setd10.setDrawValues(false);

        LineDataSet setd25 = new LineDataSet(p25, "P25");
        setd25.setColors(new int[]{Color.BLUE});
        setd25.setCircleColor(0);
        setd25.setDrawCircles(false);
        setd25.setDrawValues(false);

        LineDataSet setd50 = new LineDataSet(p50, "P50");
        setd50.setColors(new int[]{Color.GREEN});
        setd50.setCircleColor(0);
        setd50.setDrawCircles(false);
        setd50.setDrawValues(false);

        LineDataSet setd75 = new LineDataSet(p75, "P75");
        setd75.setColors(new int[]{Color.BLUE});
        setd75.setCircleColor(0);
        setd75.setDrawCircles(false);
        setd75.setDrawValues(false);


        LineDataSet setd90 = new LineDataSet(p90, "P90");
        setd90.setColors(new int[]{Color.MAGENTA});
        setd90.setCircleColor(0);
        setd90.setDrawCircles(false);
        setd90.setDrawValues(false);

        LineDataSet setd95 = new LineDataSet(p95, "P95");
        setd95.setColors(new int[]{Color.GRAY});
        setd95.setCircleColor(0);
        setd95.setDrawCircles(false);
        setd95.setDrawValues(false);

        LineDataSet setd97 = new LineDataSet(p97, "P97");
        setd97.setColors(new int[]{Color.BLACK});
        setd97.setCircleColor(0);
        setd97.setDrawCircles(false);
        setd97.setDrawValues(false);


        // The data sets are added from the lowest to the highest centile. This is also the order
        // of the legend entries.
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(setd3);
        dataSets.add(setd5);
        dataSets.add(setd10);
        dataSets.add(setd25);
        dataSets.add(setd50);
        dataSets.add(setd75);
        dataSets.add(setd90);
        dataSets.add(setd95);
        dataSets.add(setd97);


        // A height of exactly 0.0 means no marker, which is how the reset, sex and type listeners
        // draw an empty chart. Otherwise one point at (valmonths, cmhcal) is added as its own red
        // set, with a circle and its value label. Both numbers are converted to float through
        // their text.
        if (!cmhcal.equals(0.0)) {
            List<Entry> valval = new ArrayList<Entry>();
            valval.add(new Entry(Float.parseFloat(String.valueOf(valmonths)), Float.parseFloat(String.valueOf(cmhcal))));
            LineDataSet setyou = new LineDataSet(valval, "Your Value");

            setyou.setAxisDependency(YAxis.AxisDependency.LEFT);
            setyou.setColors(new int[]{Color.RED});
            setyou.setCircleColor(Color.RED);
            setyou.setDrawCircles(true);
            setyou.setDrawValues(true);

            dataSets.add(setyou);
        }
        LineData data = new LineData(dataSets);


        // setData replaces whatever was shown before, including another reference set's curves.
        linechart.setData(data);


        // The y animation runs for 20 ms. Scaling is turned off, so the axis limits set below stay
        // as they are.
        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);
        // The x axis spans the table's smallest to largest age, not the extent of the data drawn.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(minage)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(maxage)));


        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With force set to true, exactly ten labels are drawn, evenly spaced between the axis
        // limits.
        xAxis.setLabelCount(10, true);

        YAxis leftAxis = linechart.getAxisLeft();
        // Both y axes share a fixed range of 40 to 110 cm, so their labels agree.
        leftAxis.setAxisMinimum(40f);
        leftAxis.setAxisMaximum(110f);
        leftAxis.setLabelCount(10, true);

        YAxis rightAxis = linechart.getAxisRight();
        rightAxis.setAxisMinimum(40f);
        rightAxis.setAxisMaximum(110f);
        rightAxis.setLabelCount(10, true);


        // The cursors are closed only after every entry is built. Entries hold plain floats, so
        // the chart does not depend on the cursors afterwards.
        ValCursor.close();
        ageCursor.close();
        dbHelper18.close();
        Description description = new Description();
        // The description reads, for example, "CDC - Girl Height Chart". invalidate then redraws
        // the chart with the new data.
        description.setText("CDC - " + gender + " Height Chart");
        linechart.setDescription(description);
        linechart.invalidate();
    }

    /**
     * Same steps as DrawCDCChart, but for the WHO table. It has eleven centile lines including P15
     * and P85, and a y range of 40 to 125 cm. The enter button passes months times 30 as the
     * marker's x.
     */
    public void DrawWHOChart(final Double cmhcal, final Double valmonths) {
        List<Entry> p3 = new ArrayList<Entry>();
        List<Entry> p5 = new ArrayList<Entry>();
        List<Entry> p10 = new ArrayList<Entry>();
        List<Entry> p15 = new ArrayList<Entry>();
        List<Entry> p25 = new ArrayList<Entry>();
        List<Entry> p50 = new ArrayList<Entry>();
        List<Entry> p75 = new ArrayList<Entry>();
        List<Entry> p85 = new ArrayList<Entry>();
        List<Entry> p90 = new ArrayList<Entry>();
        List<Entry> p95 = new ArrayList<Entry>();
        List<Entry> p97 = new ArrayList<Entry>();

        String gender = "";
        if (((RadioButton) rootView.findViewById(R.id.radioMale)).isChecked()) {
            gender = "Boy";
        } else {
            gender = "Girl";
        }
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        // The full WHO rows for the sex are read here, and the WHO min/max query sets the x
        // limits.
        Cursor ValCursor = dbHelper18.fetchWHOHeightDatasComplete(gender);
        Cursor ageCursor = dbHelper18.fetchWHOHeightMinMaxDatas();
        ValCursor.moveToFirst();
        Double minage = ageCursor.getDouble(0);
        Double maxage = ageCursor.getDouble(1);

        if (ValCursor != null) {
            for (int r = 0; r < ValCursor.getCount(); r++) {


                String en = ValCursor.getString(ValCursor.getColumnIndex("Age"));
                String em = ValCursor.getString(ValCursor.getColumnIndex("P3"));
                String t5 = ValCursor.getString(ValCursor.getColumnIndex("P5"));
                String t10 = ValCursor.getString(ValCursor.getColumnIndex("P10"));
                String t15 = ValCursor.getString(ValCursor.getColumnIndex("P15"));
                String t25 = ValCursor.getString(ValCursor.getColumnIndex("P25"));
                String t50 = ValCursor.getString(ValCursor.getColumnIndex("P50"));
                String t75 = ValCursor.getString(ValCursor.getColumnIndex("P75"));
                String t85 = ValCursor.getString(ValCursor.getColumnIndex("P85"));
                String t90 = ValCursor.getString(ValCursor.getColumnIndex("P90"));
                String t95 = ValCursor.getString(ValCursor.getColumnIndex("P95"));
                String t97 = ValCursor.getString(ValCursor.getColumnIndex("P97"));


                p3.add(new Entry(Float.parseFloat(en), Float.parseFloat(em)));
                p5.add(new Entry(Float.parseFloat(en), Float.parseFloat(t5)));
                p10.add(new Entry(Float.parseFloat(en), Float.parseFloat(t10)));
                p15.add(new Entry(Float.parseFloat(en), Float.parseFloat(t15)));
                p25.add(new Entry(Float.parseFloat(en), Float.parseFloat(t25)));
                p50.add(new Entry(Float.parseFloat(en), Float.parseFloat(t50)));
                p75.add(new Entry(Float.parseFloat(en), Float.parseFloat(t75)));
                p85.add(new Entry(Float.parseFloat(en), Float.parseFloat(t85)));
                p90.add(new Entry(Float.parseFloat(en), Float.parseFloat(t90)));
                p95.add(new Entry(Float.parseFloat(en), Float.parseFloat(t95)));
                p97.add(new Entry(Float.parseFloat(en), Float.parseFloat(t97)));

                ValCursor.moveToNext();
            }
        }


        // P15 and P85 share blue, and P25 and P75 share cyan. The other pairs keep the colours
        // used in the CDC chart.
        LineDataSet setd3 = new LineDataSet(p3, "P3");
        setd3.setColors(new int[]{Color.BLACK});

        setd3.setCircleColor(0);
        setd3.setDrawCircles(false);
        setd3.setDrawValues(false);

        LineDataSet setd5 = new LineDataSet(p5, "P5");
        setd5.setColors(new int[]{Color.GRAY});
        setd5.setCircleColor(0);
        setd5.setDrawCircles(false);
        setd5.setDrawValues(false);

        LineDataSet setd10 = new LineDataSet(p10, "P10");
        setd10.setColors(new int[]{Color.MAGENTA});
        setd10.setCircleColor(0);
        setd10.setDrawCircles(false);
        setd10.setDrawValues(false);

        LineDataSet setd15 = new LineDataSet(p15, "P15");
        setd15.setColors(new int[]{Color.BLUE});
        setd15.setCircleColor(0);
        setd15.setDrawCircles(false);
        setd15.setDrawValues(false);


        LineDataSet setd25 = new LineDataSet(p25, "P25");
        setd25.setColors(new int[]{Color.CYAN});
        setd25.setCircleColor(0);
        setd25.setDrawCircles(false);
        setd25.setDrawValues(false);

        LineDataSet setd50 = new LineDataSet(p50, "P50");
        setd50.setColors(new int[]{Color.GREEN});
        setd50.setCircleColor(0);
        setd50.setDrawCircles(false);
        setd50.setDrawValues(false);

        LineDataSet setd75 = new LineDataSet(p75, "P75");
        setd75.setColors(new int[]{Color.CYAN});
        setd75.setCircleColor(0);
        setd75.setDrawCircles(false);
        setd75.setDrawValues(false);

        LineDataSet setd85 = new LineDataSet(p85, "P85");
        setd85.setColors(new int[]{Color.BLUE});
        setd85.setCircleColor(0);
        setd85.setDrawCircles(false);
        setd85.setDrawValues(false);

        LineDataSet setd90 = new LineDataSet(p90, "P90");
        setd90.setColors(new int[]{Color.MAGENTA});
        setd90.setCircleColor(0);
        setd90.setDrawCircles(false);
        setd90.setDrawValues(false);

        LineDataSet setd95 = new LineDataSet(p95, "P95");
        setd95.setColors(new int[]{Color.GRAY});
        setd95.setCircleColor(0);
        setd95.setDrawCircles(false);
        setd95.setDrawValues(false);

        LineDataSet setd97 = new LineDataSet(p97, "P97");
        setd97.setColors(new int[]{Color.BLACK});
        setd97.setCircleColor(0);
        setd97.setDrawCircles(false);
        setd97.setDrawValues(false);


        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(setd3);
        dataSets.add(setd5);
        dataSets.add(setd10);
        dataSets.add(setd15);
        dataSets.add(setd25);
        dataSets.add(setd50);
        dataSets.add(setd75);
        dataSets.add(setd85);
        dataSets.add(setd90);
        dataSets.add(setd95);
        dataSets.add(setd97);

        // Marker handling matches the CDC chart: nothing is added for 0.0, otherwise a single red
        // point.
        if (!cmhcal.equals(0.0)) {
            List<Entry> valval = new ArrayList<Entry>();
            valval.add(new Entry(Float.parseFloat(String.valueOf(valmonths)), Float.parseFloat(String.valueOf(cmhcal))));
            LineDataSet setyou = new LineDataSet(valval, "Your Value");

            setyou.setAxisDependency(YAxis.AxisDependency.LEFT);
            setyou.setColors(new int[]{Color.RED});
            setyou.setCircleColor(Color.RED);
            setyou.setDrawCircles(true);
            setyou.setDrawValues(true);
            dataSets.add(setyou);
        }
        LineData data = new LineData(dataSets);


        linechart.setData(data);


        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);
        // The x limits come from the WHO min/max query, so the empty chart and the marker share
        // the table's day range.
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(minage)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(maxage)));

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(10, true);

        YAxis leftAxis = linechart.getAxisLeft();
        // Both y axes use a fixed range of 40 to 125 cm.
        leftAxis.setAxisMinimum(40f);
        leftAxis.setAxisMaximum(125f);
        leftAxis.setLabelCount(10, true);

        YAxis rightAxis = linechart.getAxisRight();
        rightAxis.setAxisMinimum(40f);
        rightAxis.setAxisMaximum(125f);
        rightAxis.setLabelCount(10, true);


        // The cursors and the adapter are closed after the entries are built, as in the CDC chart.
        ValCursor.close();
        ageCursor.close();
        dbHelper18.close();
        Description description = new Description();
        description.setText("WHO - " + gender + " Height Chart");
        linechart.setDescription(description);
        linechart.invalidate();
    }

    /**
     * Same steps for the IAP table, with seven lines: P3, P10, P25, P50, P75, P90 and P97. The y
     * range is 90 to 190 cm, and x is in the half-year steps the enter button computes.
     */
    public void DrawIAPChart(final Double cmhcal, final Double valmonths) {
        List<Entry> p3 = new ArrayList<Entry>();
        List<Entry> p10 = new ArrayList<Entry>();
        List<Entry> p25 = new ArrayList<Entry>();
        List<Entry> p50 = new ArrayList<Entry>();
        List<Entry> p75 = new ArrayList<Entry>();
        List<Entry> p90 = new ArrayList<Entry>();
        List<Entry> p97 = new ArrayList<Entry>();

        String gender = "";
        if (((RadioButton) rootView.findViewById(R.id.radioMale)).isChecked()) {
            gender = "Boy";
        } else {
            gender = "Girl";
        }
        GrowthCalc19_DB_Adapter dbHelper18 = new GrowthCalc19_DB_Adapter(this);
        dbHelper18.Open();
        // The IAP min/max query gives the x limits, in the same half-year units as the Age column.
        Cursor ValCursor = dbHelper18.fetchallIAPHeightDatasComplete(gender);
        Cursor ageCursor = dbHelper18.fetchIAPHeightMinMaxDatas();
        ValCursor.moveToFirst();
        Double minage = ageCursor.getDouble(0);
        Double maxage = ageCursor.getDouble(1);
        if (ValCursor != null) {
            for (int r = 0; r < ValCursor.getCount(); r++) {


                String en = ValCursor.getString(ValCursor.getColumnIndex("Age"));
                String em = ValCursor.getString(ValCursor.getColumnIndex("P3"));
                String t10 = ValCursor.getString(ValCursor.getColumnIndex("P10"));
                String t25 = ValCursor.getString(ValCursor.getColumnIndex("P25"));
                String t50 = ValCursor.getString(ValCursor.getColumnIndex("P50"));
                String t75 = ValCursor.getString(ValCursor.getColumnIndex("P75"));
                String t90 = ValCursor.getString(ValCursor.getColumnIndex("P90"));

                String t97 = ValCursor.getString(ValCursor.getColumnIndex("P97"));

                p3.add(new Entry(Float.parseFloat(en), Float.parseFloat(em)));
                p10.add(new Entry(Float.parseFloat(en), Float.parseFloat(t10)));
                p25.add(new Entry(Float.parseFloat(en), Float.parseFloat(t25)));
                p50.add(new Entry(Float.parseFloat(en), Float.parseFloat(t50)));
                p75.add(new Entry(Float.parseFloat(en), Float.parseFloat(t75)));
                p90.add(new Entry(Float.parseFloat(en), Float.parseFloat(t90)));
                p97.add(new Entry(Float.parseFloat(en), Float.parseFloat(t97)));


                ValCursor.moveToNext();
            }
        }


        // The mirrored pairs here are P3 and P97 black, P10 and P90 grey, and P25 and P75 magenta,
        // with P50 green.
        LineDataSet setd3 = new LineDataSet(p3, "P3");
        setd3.setColors(new int[]{Color.BLACK});

        setd3.setCircleColor(0);
        setd3.setDrawCircles(false);
        setd3.setDrawValues(false);

        LineDataSet setd10 = new LineDataSet(p10, "P10");
        setd10.setColors(new int[]{Color.GRAY});
        setd10.setCircleColor(0);
        setd10.setDrawCircles(false);
        setd10.setDrawValues(false);


        LineDataSet setd25 = new LineDataSet(p25, "P25");
        setd25.setColors(new int[]{Color.MAGENTA});
        setd25.setCircleColor(0);
        setd25.setDrawCircles(false);
        setd25.setDrawValues(false);

        LineDataSet setd50 = new LineDataSet(p50, "P50");
        setd50.setColors(new int[]{Color.GREEN});
        setd50.setCircleColor(0);
        setd50.setDrawCircles(false);
        setd50.setDrawValues(false);

        LineDataSet setd75 = new LineDataSet(p75, "P75");
        setd75.setColors(new int[]{Color.MAGENTA});
        setd75.setCircleColor(0);
        setd75.setDrawCircles(false);
        setd75.setDrawValues(false);


        LineDataSet setd90 = new LineDataSet(p90, "P90");
        setd90.setColors(new int[]{Color.GRAY});
        setd90.setCircleColor(0);
        setd90.setDrawCircles(false);
        setd90.setDrawValues(false);


        LineDataSet setd97 = new LineDataSet(p97, "P97");
        setd97.setColors(new int[]{Color.BLACK});
        setd97.setCircleColor(0);
        setd97.setDrawCircles(false);
        setd97.setDrawValues(false);


        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(setd3);
        dataSets.add(setd10);
        dataSets.add(setd25);
        dataSets.add(setd50);
        dataSets.add(setd75);
        dataSets.add(setd90);
        dataSets.add(setd97);


        // The marker is added as in the other charts. Its x is the half-year value, for example
        // 7.5 for 7 years 5 months.
        if (!cmhcal.equals(0.0)) {
            List<Entry> valval = new ArrayList<Entry>();
            valval.add(new Entry(Float.parseFloat(String.valueOf(valmonths)), Float.parseFloat(String.valueOf(cmhcal))));
            LineDataSet setyou = new LineDataSet(valval, "Your Value");

            setyou.setAxisDependency(YAxis.AxisDependency.LEFT);
            setyou.setColors(new int[]{Color.RED});
            setyou.setCircleColor(Color.RED);
            setyou.setDrawCircles(true);
            setyou.setDrawValues(true);

            dataSets.add(setyou);
        }
        LineData data = new LineData(dataSets);


        linechart.setData(data);


        linechart.animateY(20);
        linechart.setScaleEnabled(false);
        linechart.getLegend().setWordWrapEnabled(true);
        linechart.getXAxis().setAxisMinimum(Float.parseFloat(String.valueOf(minage)));
        linechart.getXAxis().setAxisMaximum(Float.parseFloat(String.valueOf(maxage)));

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(10, true);

        YAxis leftAxis = linechart.getAxisLeft();
        // Both y axes use a fixed range of 90 to 190 cm.
        leftAxis.setAxisMinimum(90f);
        leftAxis.setAxisMaximum(190f);
        leftAxis.setLabelCount(10, true);

        YAxis rightAxis = linechart.getAxisRight();
        rightAxis.setAxisMinimum(90f);
        rightAxis.setAxisMaximum(190f);
        rightAxis.setLabelCount(10, true);


        ValCursor.close();
        ageCursor.close();
        dbHelper18.close();
        Description description = new Description();
        description.setText("IAP - " + gender + " Height Chart");
        linechart.setDescription(description);
        // setHovered(false) clears the view's hovered state before the redraw. Only this chart
        // method calls it.
        linechart.setHovered(false);
        linechart.invalidate();
    }


}
