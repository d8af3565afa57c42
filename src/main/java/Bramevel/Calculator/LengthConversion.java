/*
 * Converts a length typed in centimetres, inches or feet into the other two units, rounded to four
 * decimal places, and writes the two results into two text views. onCreate marks a notification
 * entry as read, fades the action bar to teal, inflates the form and wires the controls, then
 * attaches the form to the content frame last. The calculate button and the three unit radio
 * buttons run the same steps: read the text through fullstop, require a value from 0.1 to
 * 9999.9999, hide the keyboard and format results. The button reports empty or out-of-range input
 * with a toast, while a radio click leaves the results unchanged. Reset clears the text and
 * results and reselects centimetres.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LengthConversion extends MainActivity {
    public static final String TAG = "LengthConversion";


    FrameLayout content;
    View rootView;
    /**
     * The checked unit decides which formulas run; cm is tested first, then inch, then feet, so
     * through the else-if chain an earlier checked button wins.
     */
    RadioButton radioCm, radioInch, radiofeet;
    EditText txt_query;
    /**
     * tempresult1 receives the first target unit and tempresult2 the second.
     */
    TextView tempresult1, tempresult2;
    /**
     * Offers "cm" and "Inch", but the conversions read only the radio buttons; reset puts this
     * spinner back to its first item.
     */
    private Spinner spinner1;

    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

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

    public LengthConversion() {
    }

    public static LengthConversion newInstance() {
        LengthConversion fragment = new LengthConversion();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The adapter is opened, used for a single update of entry "C11" and closed again within
        // onCreate.
        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(LengthConversion.this);
        db.Open();
        db.updateNotificationMenuRead("C11", "1");
        db.close();


        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Cm_to_Inches)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Inflate your layout
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so it can be added to the content frame at the end of
        // onCreate.
        rootView = inflater.inflate(R.layout.lengthconversion, null,
                false);

        int colorFrom = currentColor;
        ColorDrawable color1 = new ColorDrawable(colorFrom);
        int colorTo = currentColor;
        ColorDrawable color2 = new ColorDrawable(colorTo);
        Drawable bottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        // The grey and teal backgrounds share the actionbar_bottom layer and differ only in their
        // colour layer.
        oldBackground = new LayerDrawable(new Drawable[]{color1, bottom1});
        currentColor = Color.parseColor("#FF097679");
        color2 = new ColorDrawable(currentColor);
        Drawable bottom2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable d = new LayerDrawable(new Drawable[]{color2, bottom2});
        getSupportActionBar().setBackgroundDrawable(d);
        // Fades from grey to teal over 20 milliseconds; the transition replaces d as the bar
        // background.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[]{oldBackground, d});
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal layers as the starting point for any later transition.
        oldBackground = d;

        setBanner("C11I");

        RelativeLayout layReference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layReference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(LengthConversion.this, CalcRefrence.class);
                startActivity(i);
            }
        });

        radioCm = (RadioButton) rootView.findViewById(R.id.radioCm);
        radioInch = (RadioButton) rootView.findViewById(R.id.radioInch);
        radiofeet = (RadioButton) rootView.findViewById(R.id.radiofeet);

        txt_query = (EditText) rootView.findViewById(R.id.txt_query);

        tempresult1 = (TextView) rootView.findViewById(R.id.tempresult1);
        tempresult2 = (TextView) rootView.findViewById(R.id.tempresult2);


        // Each unit button reruns the conversion, so changing the unit updates the results without
        // pressing calculate.
        radioCm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Calculate_Length();
            }
        });
        radioInch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Calculate_Length();
            }
        });
        radiofeet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Calculate_Length();
            }
        });

        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        // Spinner Drop down elements
        List<String> categories = new ArrayList<>();

        categories.add("cm");
        categories.add("Inch");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item,
                categories);
        // Drop down layout style
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);

        // Reset and calculate live in the inflated form and are wired here before the form is
        // attached.
        final Button btnCalculate = (Button) rootView.findViewById(R.id.btncalctemp);
        final Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
        btnreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the input and both results; each of the three radio buttons is then set
                // explicitly so that only cm ends up checked.
                txt_query.setText("");
                spinner1.setSelection(0);

                tempresult1.setText("");
                tempresult2.setText("");

                radioCm.setChecked(true);
                radioInch.setChecked(false);
                radiofeet.setChecked(false);


            }
        });
        btnCalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // matches("") is true only for an empty string. The range check parses as double,
                // and the conversion below parses the same text again as double.
                if (!fullstop(txt_query).matches("")) {
                    // The bounds are inclusive: 0.1 and 9999.9999 pass, while 0.05 or 10000 show
                    // the toast and change no results.
                    if (!(Double.parseDouble(fullstop(txt_query)) >= 0.1 && Double.parseDouble(fullstop(txt_query)) <= 9999.9999)) {
                        Toast toast = Toast.makeText(LengthConversion.this,
                                "Enter Valid Value maximum Upto 9999.9999",
                                Toast.LENGTH_SHORT);
                        // Centres the toast on screen.
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    } else {

                        double temp = Double.parseDouble(fullstop(txt_query));
                        if (radioCm.isChecked()) {

                            // Hides the soft keyboard before showing results so the output is not
                            // covered.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                            imm.hideSoftInputFromWindow(
                                    txt_query.getWindowToken(), 0);


                            // The left side shows the input as entered and the right side
                            // converts it. For example, 5.6 cm shows as "5.6 cm = 2.2047
                            // inch." (5.6 / 2.54 = 2.20472) and "5.6 cm = 0.1837 feet." (5.6 / 30.48
                            // = 0.18373).
                            tempresult1.setText(fullstop(txt_query) + " cm = " + String.valueOf(roundnum(temp / 2.54, 4)) + " inch.");
                            tempresult2.setText(fullstop(txt_query) + " cm = " + String.valueOf(roundnum(temp / 30.48, 4)) + " feet.");

                        } else if (radioInch.isChecked()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                            imm.hideSoftInputFromWindow(
                                    txt_query.getWindowToken(), 0);

                            // Example: 10 inch gives 25.4 cm (10 * 2.54) and 0.8333 feet (10 / 12
                            // = 0.83333).
                            tempresult1.setText(fullstop(txt_query) + " inch = " + String.valueOf(roundnum((temp * 2.54), 4)) + " cm.");
                            tempresult2.setText(fullstop(txt_query) + " inch = " + String.valueOf(roundnum(temp / 12, 4)) + " feet.");


                        } else if (radiofeet.isChecked()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                            imm.hideSoftInputFromWindow(
                                    txt_query.getWindowToken(), 0);

                            // Example: 2 feet gives 60.96 cm (2 * 30.48) and 24.0 inch (2 * 12);
                            // String.valueOf prints a whole double with a trailing .0.
                            tempresult1.setText(fullstop(txt_query) + " feet = " + String.valueOf(roundnum(temp * 30.48, 4)) + " cm.");
                            tempresult2.setText(fullstop(txt_query) + " feet = " + String.valueOf(roundnum(temp * 12, 4)) + " inch.");

                        }
                    }
                } else {
                    // Shown when the text returned by fullstop is empty.
                    Toast toast = Toast.makeText(LengthConversion.this,
                            "Please Enter Length Value.",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());
    }

    /**
     * Updates the star state for the current title and hides menuSearch when the launching intent
     * has "frmsrch" equal to "y"; the null checks cover missing extras or key, and it returns true
     * in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle b1 = getIntent().getExtras();
        if (b1 != null) {
            String Frmsearch = b1.getString("frmsrch");
            if (Frmsearch != null) {
                if (Frmsearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }

        }
        return true;
    }

    // Rounds d to the given number of decimal places
    public double roundnum(double d, int decimalPlace) {
        // Scales by 10 to the power of decimalPlace, rounds half up to a long and scales back;
        // 2.204724 with 4 places becomes 22047.24, rounds to 22047 and returns 2.2047.
        double places = decimalPlace;
        return Math.round(d * Math.pow(10.0, places)) / Math.pow(10.0, places);
    }


    /**
     * Same validation and formulas as the calculate button, but empty or out-of-range input
     * returns silently, so picking a unit before typing shows nothing and the keyboard is hidden
     * only when results are written.
     */
    private void Calculate_Length() {
        if (!fullstop(txt_query).matches("")) {
            // The range test guards the conversion directly and has no else branch, so the earlier
            // results stay on screen when the value is outside 0.1 to 9999.9999.
            if (Double.parseDouble(fullstop(txt_query)) >= 0.1 && Double.parseDouble(fullstop(txt_query)) <= 9999.9999) {

                double temp = Double.parseDouble(fullstop(txt_query));
                if (radioCm.isChecked()) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(
                            txt_query.getWindowToken(), 0);


                    tempresult1.setText(fullstop(txt_query) + " cm = " + String.valueOf(roundnum(temp / 2.54, 4)) + " inch.");
                    tempresult2.setText(fullstop(txt_query) + " cm = " + String.valueOf(roundnum(temp / 30.48, 4)) + " feet.");

                } else if (radioInch.isChecked()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(
                            txt_query.getWindowToken(), 0);

                    tempresult1.setText(fullstop(txt_query) + " inch = " + String.valueOf(roundnum((temp * 2.54), 4)) + " cm.");
                    tempresult2.setText(fullstop(txt_query) + " inch = " + String.valueOf(roundnum(temp / 12, 4)) + " feet.");


                } else if (radiofeet.isChecked()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(
                            txt_query.getWindowToken(), 0);

                    // Feet results use 30.48 cm and 12 inch per foot, the inverse of the factors
                    // in the cm and inch branches.
                    tempresult1.setText(fullstop(txt_query) + " feet = " + String.valueOf(roundnum(temp * 30.48, 4)) + " cm.");
                    tempresult2.setText(fullstop(txt_query) + " feet = " + String.valueOf(roundnum(temp * 12, 4)) + " inch.");

                }
            }
        }

    }
}
