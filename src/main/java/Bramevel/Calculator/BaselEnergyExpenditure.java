/*
 * Shows a form that computes basal metabolic rate in kcal/day from height, weight, age and sex,
 * and links to a reference page for the equations. onCreate does all the setup in order: it
 * updates a notification record, fades the action bar to a teal background, inflates the layout,
 * wires the buttons and lists, and finally adds the form to the inherited content frame. The unit
 * radio buttons rewrite the typed height or weight into the newly chosen unit. height_unttxt and
 * weight_unttxt remember which unit the text is currently in, and reset and state restore keep
 * those fields matched to the buttons. The calculate button checks the fields one by one and stops
 * at the first problem with a centered toast. Otherwise it converts inches and pounds to
 * centimetres and kilograms and writes the rounded result into the result view.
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
import android.view.Menu;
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

/**
 * Builds on MainActivity for setBanner, fullstop, menuSearch, doTask and the content frame, all of
 * which this screen calls without defining them.
 */
public class BaselEnergyExpenditure extends MainActivity {
    public static final String TAG = "BaselEnergyExpenditure";
    private final Handler handler = new Handler();
    FrameLayout content;
    View rootView;
    /**
     * Units the typed height and weight are currently expressed in; the radio listeners read these
     * to decide whether to convert, and then overwrite them with the newly chosen unit.
     */
    String height_unttxt = "cm";
    String weight_unttxt = "kg";
    private Spinner spinner1, spinner2, spinner3, spinner4;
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

    public static BaselEnergyExpenditure newInstance() {
        BaselEnergyExpenditure f = new BaselEnergyExpenditure();
        return f;
    }

    /**
     * Scales by a whole power of ten, rounds half up to a long and scales back; for example
     * round(1061.8449, 2) gives 106184.49, then 106184, then 1061.84.
     */
    public static double round(double value, int places) {
        // A negative place count is rejected here, because the (long) cast of a fractional power
        // of ten would truncate to zero.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened, updateNotificationMenuRead is called with "C8" and "1", and the
        // adapter is closed again before any view setup starts.
        NotificationsInAppDBAdapter ndb = new NotificationsInAppDBAdapter(BaselEnergyExpenditure.this);
        ndb.Open();
        ndb.updateNotificationMenuRead("C8", "1");
        ndb.close();

        getSupportActionBar()
                .setTitle(
                        String.valueOf(getResources().getString(
                                R.string.Basal_Metabolic_Rate_BMR)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflater.inflate(R.layout.baselenergyexpenditure, null,
                false);

        // The gray layer built here only serves as the starting frame of the background transition
        // below.
        Drawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable,
                bottomDrawable});

        oldBackground = ld;

        // Every background built after this point uses the teal colour, and currentColor keeps it.
        currentColor = Color.parseColor("#FF097679");

        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        getSupportActionBar().setBackgroundDrawable(ld);
        // Cross-fades from the gray layers to the teal ones over 20 ms; the plain teal background
        // set just above is immediately replaced by this transition.
        TransitionDrawable tID = new TransitionDrawable(new Drawable[]{
                oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(tID);
        tID.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Storing the teal layers means any later transition starts from the colour now showing.
        oldBackground = ld;
        setBanner("C8I");

        RelativeLayout ref_rel = (RelativeLayout) rootView.findViewById(R.id.layout_reference2);
        ref_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Assembles a small HTML page (viewport header, bold "Reference" title and a
                // one-item list) and hands it to CalcRefrence under the "reftext" extra, with the
                // calculator name under "calcname".
                String headerreferance, strCurrentBuyPrice = null,
                        references = "<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Harris J, Benedict F. 1919. A biometric study of basal metabolism in man. Washington DC: Carnegie Institute of Washington.</li></ul>";
                headerreferance = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span>";
                strCurrentBuyPrice = headerreferance + references + "<br />"
                        + "</body></html>";
                Intent i = new Intent(BaselEnergyExpenditure.this,
                        CalcRefrence.class);
                i.putExtra("calcname", "Basal Metabolic Rate");
                i.putExtra("reftext", strCurrentBuyPrice);
                startActivity(i);
            }
        });

        // Each of the four spinners gets a two-entry list in the same item and drop-down layouts;
        // the first entry (cm, kg, Male, Years) is the one reset returns to.
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        List<String> list1 = new ArrayList<String>();
        list1.add("cm");
        list1.add("in");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list1);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // These radio buttons are final so the click listeners below can capture them; calculation
        // reads their checked state, not the spinners.
        final RadioButton rdocm = (RadioButton) rootView
                .findViewById(R.id.radioCM);
        final RadioButton rdoin = (RadioButton) rootView
                .findViewById(R.id.radioIN);
        final RadioButton wght_kg = (RadioButton) rootView
                .findViewById(R.id.radioKG);
        final RadioButton wght_lb = (RadioButton) rootView
                .findViewById(R.id.radioLB);
        final RadioButton age_month = (RadioButton) rootView
                .findViewById(R.id.radioMonth);
        final RadioButton age_year = (RadioButton) rootView
                .findViewById(R.id.radioYear);
        final RadioButton sex_male = (RadioButton) rootView
                .findViewById(R.id.radioMale);
        final RadioButton sex_female = (RadioButton) rootView
                .findViewById(R.id.radioFemale);

        spinner1.setAdapter(dataAdapter);

        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        List<String> list2 = new ArrayList<String>();
        list2.add("kg");
        list2.add("lb");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list2);
        dataAdapter2
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner2.setAdapter(dataAdapter2);

        spinner3 = (Spinner) rootView.findViewById(R.id.spinner3);
        List<String> list3 = new ArrayList<String>();
        list3.add("Male");
        list3.add("Female");

        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list3);
        dataAdapter3
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner3.setAdapter(dataAdapter3);

        spinner4 = (Spinner) rootView.findViewById(R.id.spinner4);
        List<String> list4 = new ArrayList<String>();
        list4.add("Years");
        list4.add("Months");

        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list4);
        dataAdapter4
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner4.setAdapter(dataAdapter4);

        final EditText txt_query = (EditText) rootView
                .findViewById(R.id.txt_query);
        final EditText txt_wquery = (EditText) rootView
                .findViewById(R.id.txt_wquery);
        final EditText txt_age = (EditText) rootView
                .findViewById(R.id.txt_age);
        final EditText txt_age_month = (EditText) rootView
                .findViewById(R.id.txt_age_month);

        final TextView txt_bmr = (TextView) rootView
                .findViewById(R.id.result2);

        Button rst_button = (Button) rootView.findViewById(R.id.btnreset);

        // Returns every field and button to its starting state (cm, kg, months, male, result "0")
        // and resets the tracked units to cm and kg as well, so the next unit click does not
        // convert text that was just cleared.
        rst_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_bmr.setText("0");
                txt_query.setText("");
                txt_wquery.setText("");
                txt_age.setText("");
                spinner1.setSelection(0);
                spinner2.setSelection(0);
                txt_age_month.setText("");
                rdocm.setChecked(true);
                rdoin.setChecked(false);
                height_unttxt = "cm";
                weight_unttxt = "kg";
                wght_kg.setChecked(true);
                wght_lb.setChecked(false);
                age_month.setChecked(true);
                age_year.setChecked(false);
                sex_male.setChecked(true);
                sex_female.setChecked(false);

            }

        });

        rdocm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty height field is left alone; only the tracked unit changes.
                if (!fullstop(txt_query).equals("")) {
                    try {
                        // A value already in cm is written back unchanged but in double form, so
                        // "170" becomes "170.0".
                        double mplace = Float.parseFloat(fullstop(txt_query));
                        // Converts only when the text is in inches: 10 in / 0.393701 gives about
                        // 25.4 cm.
                        if (height_unttxt.equals("in")) {
                            mplace = mplace / 0.393701; // convert inches to cm
                        }
                        txt_query.setText(mplace + "");
                    } catch (NumberFormatException e) {
                        // Malformed text is left as typed.
                    }
                }

                // The unit switches to cm even when the text could not be parsed, so the next
                // conversion treats whatever is typed as centimetres.
                height_unttxt = "cm";

            }
        });

        rdoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fullstop(txt_query).equals("")) {
                    try {
                        double mplace = Float.parseFloat(fullstop(txt_query));
                        // Converts only when the text is in centimetres: 100 cm * 0.393701 gives
                        // 39.3701 in.
                        if (height_unttxt.equals("cm")) {
                            mplace = mplace * 0.393701; // convert cm to inches
                        }
                        txt_query.setText(mplace + "");
                    } catch (NumberFormatException e) {
                        // Malformed text is left as typed.
                    }
                }

                height_unttxt = "in";

            }
        });

        wght_kg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern as height: empty text is skipped, and non-empty text is parsed as a
                // double and rewritten.
                if (!fullstop(txt_wquery).equals("")) {
                    double mplace = Double.parseDouble(fullstop(txt_wquery));
                    // The tracked pound unit is the string "lbs", which wght_lb and state restore
                    // both set; 100 lbs * 0.453592 gives 45.3592 kg.
                    if (weight_unttxt.equals("lbs")) {
                        mplace = mplace * 0.453592; // convert lbs to kg
                    }
                    txt_wquery.setText(mplace + "");
                }

                weight_unttxt = "kg";
            }

        });
        wght_lb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!fullstop(txt_wquery).equals("")) {
                    double mplace = Double.parseDouble(fullstop(txt_wquery));
                    // 45.3592 kg / 0.453592 gives back 100 lbs.
                    if (weight_unttxt.equals("kg")) {
                        mplace = mplace / 0.453592; // convert kg to lbs
                    }
                    txt_wquery.setText(mplace + "");
                }

                weight_unttxt = "lbs";
            }
        });


        Button btn_calculate = (Button) rootView.findViewById(R.id.btcalculate);
        btn_calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the result first means any attempt that fails validation leaves "0"
                // rather than an earlier result.
                txt_bmr.setText("0");

                // Empty age boxes become "0", so age may be given in years alone or in months
                // alone; both empty gives age 0, which passes.
                if (fullstop(txt_age).matches("")) {
                    txt_age.setText("0");
                }
                if (fullstop(txt_age_month).matches("")) {
                    txt_age_month.setText("0");
                }
                // Checks run in a fixed order (height present, weight present, years digits only,
                // months digits only, height and weight decimal form), and each failure shows its
                // own toast and stops the calculation.
                if (!fullstop(txt_query).matches("")) {
                    if (!fullstop(txt_wquery).matches("")) {
                        if (!fullstop(txt_age).matches("")
                                && fullstop(txt_age).matches("[0-9]+")) {
                            if (!fullstop(txt_age_month).matches("")
                                    && fullstop(txt_age_month).matches(
                                    "[0-9]+")) {
                                // Only digits and at most one decimal point are allowed, which
                                // rules out signs, exponents and spaces.
                                if (fullstop(txt_query).matches(
                                        "[0-9]+(\\.[0-9]*)?|\\.[0-9]+")
                                        && fullstop(txt_wquery).matches(
                                        "[0-9]+(\\.[0-9]*)?|\\.[0-9]+")) {

                                    // Age is parsed here but replaced later by the combined
                                    // years-and-months value.
                                    double Height, Weight, Age;
                                    Height = Double
                                            .parseDouble(fullstop(txt_query));
                                    Weight = Double
                                            .parseDouble(fullstop(txt_wquery));
                                    Age = Double.parseDouble(fullstop(txt_age));

                                    boolean Heightok = false;
                                    // The unit comes from the checked radio button, not from
                                    // height_unttxt; cm must lie in (0, 200].
                                    if (rdocm.isChecked()) {
                                        if (Double
                                                .parseDouble(fullstop(txt_query)) > 0
                                                && Double
                                                .parseDouble(fullstop(txt_query)) <= 200.0) {
                                            Heightok = true;
                                        } else {
                                            Toast idtoast = Toast
                                                    .makeText(
                                                            BaselEnergyExpenditure.this,
                                                            "Enter Valid Height Upto 200 cm.",
                                                            Toast.LENGTH_SHORT);
                                            idtoast.setGravity(
                                                    Gravity.CENTER_HORIZONTAL
                                                            | Gravity.CENTER_VERTICAL,
                                                    0, 0);
                                            idtoast.show();
                                        }
                                    } else {
                                        // An inch height must lie in (0, 79] and is converted to
                                        // centimetres, for example 60 in * 2.54 = 152.4 cm.
                                        if (Double
                                                .parseDouble(fullstop(txt_query)) > 0
                                                && Double
                                                .parseDouble(fullstop(txt_query)) <= 79) {
                                            Height = Height * 2.54;
                                            Heightok = true;
                                        } else {
                                            Toast idtoast = Toast
                                                    .makeText(
                                                            BaselEnergyExpenditure.this,
                                                            "Enter Valid Height Upto 79 inch.",
                                                            Toast.LENGTH_SHORT);
                                            idtoast.setGravity(
                                                    Gravity.CENTER_HORIZONTAL
                                                            | Gravity.CENTER_VERTICAL,
                                                    0, 0);
                                            idtoast.show();
                                        }
                                    }

                                    boolean Weightok = false;
                                    // Weight is only checked after height passes, so a single
                                    // press shows at most one range toast.
                                    if (Heightok == true) {
                                        if (wght_kg.isChecked()) {
                                            if (Double
                                                    .parseDouble(fullstop(txt_wquery)) > 0
                                                    && Double
                                                    .parseDouble(fullstop(txt_wquery)) <= 700) {
                                                Weightok = true;
                                            } else {
                                                Toast idtoast = Toast
                                                        .makeText(
                                                                BaselEnergyExpenditure.this,
                                                                "Enter Weight Upto 700kg.",
                                                                Toast.LENGTH_SHORT);
                                                idtoast.setGravity(
                                                        Gravity.CENTER_HORIZONTAL
                                                                | Gravity.CENTER_VERTICAL,
                                                        0, 0);
                                                idtoast.show();
                                            }
                                        } else {
                                            // A pound weight must lie in (0, 1543] and is divided
                                            // by 2.2, so 154 lb becomes 70 kg; a kilogram weight
                                            // must lie in (0, 700].
                                            if (Double
                                                    .parseDouble(fullstop(txt_wquery)) > 0
                                                    && Double
                                                    .parseDouble(fullstop(txt_wquery)) <= 1543) {
                                                Weight = Weight / 2.2;
                                                Weightok = true;
                                            } else {
                                                Toast idtoast = Toast
                                                        .makeText(
                                                                BaselEnergyExpenditure.this,
                                                                "Enter Weight Upto 1543lb.",
                                                                Toast.LENGTH_SHORT);
                                                idtoast.setGravity(
                                                        Gravity.CENTER_HORIZONTAL
                                                                | Gravity.CENTER_VERTICAL,
                                                        0, 0);
                                                idtoast.show();
                                            }
                                        }
                                    }

                                    boolean Ageok = false;
                                    if (Weightok == true) {
                                        Ageok = true;

                                        // Age becomes fractional years: 10 years and 6 months
                                        // gives (10 * 12 + 6) / 12 = 10.5.
                                        Age = (Double
                                                .parseDouble(fullstop(txt_age)) * 12)
                                                + Double.parseDouble(fullstop(txt_age_month));
                                        Age = Age / 12;

                                        // The limit is 240 total months, so 20 years 0 months
                                        // passes and 20 years 1 month fails; months above 11 are
                                        // simply added in, so 0 years 30 months counts as 2.5
                                        // years.
                                        if (Double.parseDouble(fullstop(txt_age)
                                        ) * 12 + Double.parseDouble(fullstop(txt_age_month)) > (12 * 20)) {
                                            Toast idtoast = Toast
                                                    .makeText(
                                                            BaselEnergyExpenditure.this,
                                                            "The maximum value for age is 20 years.",
                                                            Toast.LENGTH_SHORT);
                                            idtoast.setGravity(
                                                    Gravity.CENTER_HORIZONTAL
                                                            | Gravity.CENTER_VERTICAL,
                                                    0, 0);
                                            idtoast.show();
                                            Ageok = false;
                                        }

                                    }
                                    if (Ageok == true) {
                                        // The keyboard is hidden only on success, so a toast about
                                        // bad input leaves it open for correction.
                                        InputMethodManager imm = (InputMethodManager) getSystemService(BaselEnergyExpenditure.this.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(
                                                txt_age.getWindowToken(), 0);

                                        // Male: BMR (kcal/day) = 66.5 + 13.75 * W [kg]
                                        // + 5.003 * H [cm] - 6.755 * Age [years]
                                        // Female: BMR (kcal/day) = 655.1 + 9.563 * W [kg]
                                        // + 1.85 * H [cm] - 4.676 * Age [years]

                                        double BMR = 0;

                                        // Any state other than male checked uses the female
                                        // equation. For example, a male of 30 kg, 130 cm and 10
                                        // years gives 66.5 + 412.5 + 650.39 - 67.55 = 1061.84
                                        // kcal/day.
                                        if (sex_male.isChecked()) {
                                            // Height and Weight here are already in centimetres
                                            // and kilograms, whatever units were typed.
                                            BMR = (66.5)
                                                    + ((13.75 * Weight)
                                                    + ((5.003 * Height) - (6.755 * Age)));
                                        } else {
                                            BMR = 655.1
                                                    + ((9.563 * Weight)
                                                    + ((1.85 * Height) - (4.676 * Age)));
                                        }

                                        // The result is rounded to two places before display, for
                                        // example "Calculated BMR = 1061.84 kcal/day".
                                        txt_bmr.setText("Calculated BMR = "
                                                + round(BMR, 2) + " kcal/day");

                                    }

                                } else {
                                    Toast idtoast = Toast
                                            .makeText(
                                                    BaselEnergyExpenditure.this,
                                                    "Only Numbers are allowed in Height and Weight.",
                                                    Toast.LENGTH_SHORT);
                                    idtoast.setGravity(
                                            Gravity.CENTER_HORIZONTAL
                                                    | Gravity.CENTER_VERTICAL, 0, 0);
                                    idtoast.show();
                                }
                            } else {
                                Toast idtoast = Toast.makeText(
                                        BaselEnergyExpenditure.this,
                                        "Please Enter Age in Numerics.",
                                        Toast.LENGTH_SHORT);
                                idtoast.setGravity(
                                        Gravity.CENTER_HORIZONTAL
                                                | Gravity.CENTER_VERTICAL, 0, 0);
                                idtoast.show();
                            }
                        } else {
                            Toast idtoast = Toast.makeText(
                                    BaselEnergyExpenditure.this,
                                    "Please Enter Age in Numerics.",
                                    Toast.LENGTH_SHORT);
                            idtoast.setGravity(
                                    Gravity.CENTER_HORIZONTAL
                                            | Gravity.CENTER_VERTICAL, 0, 0);
                            idtoast.show();
                        }
                    } else {
                        Toast idtoast = Toast.makeText(
                                BaselEnergyExpenditure.this,
                                "Please Enter Weight.", Toast.LENGTH_SHORT);
                        idtoast.setGravity(Gravity.CENTER_HORIZONTAL
                                | Gravity.CENTER_VERTICAL, 0, 0);
                        idtoast.show();
                    }
                } else {
                    Toast idtoast = Toast.makeText(
                            BaselEnergyExpenditure.this,
                            "Please Enter Height.", Toast.LENGTH_SHORT);
                    idtoast.setGravity(Gravity.CENTER_HORIZONTAL
                            | Gravity.CENTER_VERTICAL, 0, 0);
                    idtoast.show();
                }

            }
        });
        // The form is attached only after all listeners are wired; index 0 places it first in the
        // frame, so any other children draw over it.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

        // The title passed here is the BMR string set on the action bar earlier in onCreate.
        doTask(getSupportActionBar().getTitle().toString());

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The superclass restores the checked states first, so the unit fields can only be derived
        // after this call.
        super.onRestoreInstanceState(savedInstanceState);
        // The typed height and weight come back in the units whose buttons come back checked, so
        // the tracked units follow those buttons (clicking them again would convert once more).
        height_unttxt = ((RadioButton) rootView.findViewById(R.id.radioIN)).isChecked() ? "in" : "cm";
        weight_unttxt = ((RadioButton) rootView.findViewById(R.id.radioLB)).isChecked() ? "lbs" : "kg";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The search item is hidden only when the launching intent carries "frmsrch" equal to "y";
        // missing extras or a missing key leave it visible.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("frmsrch");
            if (value != null && value.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    /**
     * Rounds value to the given number of decimal places.
     */
    public double roundnum(double value, int decimal_place) {
        // Unlike round, the power of ten stays a double and no cast is made; for example
        // roundnum(3.14159, 2) gives 314.159, then 314, then 3.14.
        double power_of_ten = Math.pow(10, decimal_place);
        double result = Math.round(value * power_of_ten) / power_of_ten;
        return result;
    }




}
