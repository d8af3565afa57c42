/*
 * Computes total body water in litres from height, weight, age and sex, with radio groups that
 * switch height between inches and centimetres and weight between kilograms and pounds. onCreate
 * tints the action bar, inflates the form into the inherited content frame and wires the
 * listeners. Every text watcher, unit switch and the button lead into calculate(), which reads all
 * three fields and rewrites the result line. Unit switches convert the value already typed and
 * write it back, and each setText on an input fires that input's watcher again, so validation and
 * calculate() often run more than once for one user change. The fields error and msg hold the last
 * validation message shown in a toast.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Body_water extends MainActivity {
    public static final String TAG = "Body_water";
    /**
     * Created with the activity on the main thread; it runs the drawable frames that
     * drawableCallback schedules.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting colour for the action bar transition; onCreate replaces it with the target colour
     * once the starting layer is built.
     */
    private int currentColor = 0xFF666666;
    private RadioButton inchesRadio;
    private RadioButton centimetersRadio;
    private RadioButton kilogramsRadio;
    private RadioButton poundsRadio;
    private RadioGroup heightUnitGroup;
    private RadioGroup weightUnitGroup;
    EditText heightInput;
    EditText weightInput;
    EditText ageInput;
    private RadioButton Male, Female;
    private Button calculateButton;
    TextView result;
    /**
     * Set by calculate() just before each range-check toast.
     */
    String msg;
    View rootView;
    RelativeLayout layout_reference;
    FrameLayout content;
    /**
     * Set by the age, height and weight watchers just before they show their toast.
     */
    String error = "";

    // Forwards drawable updates of the action bar background to the action bar
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        // Each frame of an animating background is handed back to the action bar so the new state
        // gets drawn.
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // The time given here is on the uptime clock that drawables use, which is the clock
            // Handler.postAtTime expects.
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

        // Opens the notifications store, marks the entry for this calculator's code as read with
        // the value "1", and closes the store before any UI work starts.
        NotificationsInAppDBAdapter obj_DBAdapter = new NotificationsInAppDBAdapter(Body_water.this);
        obj_DBAdapter.Open();
        obj_DBAdapter.updateNotificationMenuRead("C221", "1");
        obj_DBAdapter.close();

        // Starting layer for the fade: the base colour with the bottom drawable stacked on top.
        ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);
        Drawable oldBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        // Convert to a layerdrawable and add the bottom drawable
        oldBackground = new LayerDrawable(new Drawable[]{oldColorDrawable, oldBottomDrawable});

        // Target layer: the same bottom drawable over the new colour, built the same way as the
        // starting layer so only the colour changes.
        int newColor = Color.parseColor("#FF097679");
        this.currentColor = newColor;
        ColorDrawable newColorDrawable = new ColorDrawable(currentColor);
        Drawable newBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable newBackground = new LayerDrawable(new Drawable[]{newColorDrawable, newBottomDrawable});

        getSupportActionBar().setBackgroundDrawable(newBackground);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, newBackground});
        // Change action bar background color gradually
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        // Cross-fades from the starting layer to the target layer over 20 ms.
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the target layer as the starting point for any later colour change.
        oldBackground = newBackground;
        setBanner("C221I");

        // Finished changing action bar background color
        getSupportActionBar().setTitle("Total Body Water Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        // The form is inflated without a parent and is only attached to the content frame at the
        // end of onCreate, after every view is looked up and wired.
        LayoutInflater inflater = (LayoutInflater) Body_water.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_body_water, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference2);
        // Tapping the reference row opens CalcRefrence with the calculator name and a small HTML
        // page holding the citation, passed as the extras calcname and reftext.
        layout_reference.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                String html_data = "";

                html_data = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Brecher ME, Shaz BH, Schwartz J. Look This Up, Too! A Quick Reference in Apheresis. 3rd Ed. AABB Press, Bethesda MD 2013. "
                        + "</li></ul>";

                html_data += "</body></html>";
                Intent userintent = new Intent(Body_water.this, CalcRefrence.class);
                userintent.putExtra("calcname", "Total Body Water Calculator");
                userintent.putExtra("reftext", html_data);
                startActivity(userintent);

            }
        });
        inchesRadio = (RadioButton) rootView.findViewById(R.id.radioin);
        centimetersRadio = (RadioButton) rootView.findViewById(R.id.radiocm);
        kilogramsRadio = (RadioButton) rootView.findViewById(R.id.radiokg);
        poundsRadio = (RadioButton) rootView.findViewById(R.id.radiolb);
        heightUnitGroup = (RadioGroup) rootView.findViewById(R.id.radioheigth);
        weightUnitGroup = (RadioGroup) rootView.findViewById(R.id.radioweigth);
        heightInput = (EditText) rootView.findViewById(R.id.et1);
        weightInput = (EditText) rootView.findViewById(R.id.et2);
        ageInput = (EditText) rootView.findViewById(R.id.et3);
        Male = (RadioButton) rootView.findViewById(R.id.radioMale);
        Female = (RadioButton) rootView.findViewById(R.id.radioFemale);
        calculateButton = (Button) rootView.findViewById(R.id.body);
        result = (TextView) rootView.findViewById(R.id.result);

        // Runs before any listener exists; it has no effect unless all three fields already hold
        // text from the layout.
        calculate();

        // Fires after the new unit is checked, so the field still holds a value in the previous
        // unit, and that value is converted into the newly checked one.
        heightUnitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String units;
                String units1;

                units = heightInput.getText().toString();
                // With no height typed there is nothing to convert, so only a toast is shown.
                if (units.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter height value", Toast.LENGTH_LONG).show();
                    heightInput.setText("");

                } else {
                    // A bare leading dot gets a 0 in front, so .5 becomes 0.5; writing it back
                    // runs the height watcher again.
                    if (units.startsWith(".")) {
                        units1 = "0" + units;
                        heightInput.setText(units1);
                    }


                    Double k = Double.valueOf(heightInput.getText().toString());

                    // Centimetres now checked means the value was in inches. Above 84 it is
                    // cleared; otherwise it is divided by 0.3937 and rounded to two places, so 70
                    // in becomes 177.8 cm.
                    if (centimetersRadio.isChecked() && k > 84) {

                        Toast.makeText(getApplicationContext(), "Enter Height value between 0-84(in)", Toast.LENGTH_SHORT).show();
                        heightInput.setText("");

                    } else if (centimetersRadio.isChecked() && k <= 84) {
                        Double centimeter = (Math.round(k / 0.3937 * 100.0) / 100.0);
                        // setText fires the height watcher, which checks the converted value
                        // against the new unit and calls calculate() before the explicit call
                        // below runs.
                        heightInput.setText(Double.valueOf(centimeter).toString());
                        calculate();
                    } else if (inchesRadio.isChecked() && k > 214) {
                        Toast.makeText(getApplicationContext(), "Enter Height value between 0-214(cm)", Toast.LENGTH_SHORT).show();
                        heightInput.setText("");

                    } else if (inchesRadio.isChecked() && k <= 214) {
                        Double inch = (Math.round(k * 0.3937 * 100.0) / 100.0);
                        heightInput.setText(Double.valueOf(inch).toString());
                        inchesRadio.setChecked(true);
                        calculate();
                    }
                }


            }
        });

        // Same scheme for weight: the text still holds a value in the unit that was checked before
        // the switch.
        weightUnitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String units;
                String units1;

                units = weightInput.getText().toString();

                if (units.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter weight value", Toast.LENGTH_SHORT).show();
                    weightInput.setText("");

                } else {
                    if (units.startsWith(".")) {
                        units1 = "0" + units;
                        weightInput.setText(units1);
                    }
                    Double k = Double.valueOf(weightInput.getText().toString());

                    // Pounds now checked means the value was in kilograms. Above 250 it is
                    // cleared; otherwise it is multiplied by 2.2046, so 70 kg becomes 154.32 lb.
                    if (poundsRadio.isChecked() && k > 250) {
                        Toast.makeText(getApplicationContext(), "Enter Weight value between 0-250(kg)", Toast.LENGTH_SHORT).show();
                        weightInput.setText("");

                    } else if (poundsRadio.isChecked() && k <= 250) {
                        double pound = (Math.round(k * 2.2046 * 100.0) / 100.0);
                        weightInput.setText(Double.valueOf(pound).toString());
                        calculate();
                    } else if (kilogramsRadio.isChecked() && k > 552) {
                        Toast.makeText(getApplicationContext(), "Enter Weight value between 0-552(lbs)", Toast.LENGTH_SHORT).show();
                        weightInput.setText("");
                    } else if (kilogramsRadio.isChecked() && k <= 552) {
                        double kilogram = (Math.round(k / 2.2046 * 100.0) / 100.0);
                        weightInput.setText(Double.valueOf(kilogram).toString());
                        calculate();
                    }
                }
            }
        });


        // The button runs the same calculation the watchers trigger, using whatever the fields
        // hold now.
        calculateButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                calculate();

            }
        });

        ageInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ages of 0 or above 100 are rejected and the field is cleared. Clearing re-enters
                // this watcher with empty text, which skips the check and only calls calculate().
                String units;
                units = ageInput.getText().toString();
                if (!units.equals("")) {


                    Double k;

                    if (units.startsWith(".")) {
                        units = "0" + units;
                        k = Double.valueOf(units);
                    } else {
                        k = Double.valueOf(units);
                    }


                    if (k > 100 || k == 0) {
                        error = ("Enter age between 1-100 years");
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT)
                                .show();
                        ageInput.setText("");

                    }

                }

                // Runs even when the field is empty; calculate() then leaves the last result line
                // on screen because it needs all three fields filled.
                calculate();
            }
        });


        heightInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                String units;
                Double k;
                // The limit depends on the checked unit: above 90 with inches or above 228.6 with
                // centimetres the field is cleared, and 0 is cleared in either unit. Because &&
                // binds before ||, the second test reads as (centimetres and above 228.6) or zero.
                units = heightInput.getText().toString();
                if (!units.equals("")) {

                    if (units.startsWith(".")) {
                        units = "0" + units;
                        k = Double.valueOf(units);
                    } else {
                        k = Double.valueOf(units);
                    }

                    if ((inchesRadio.isChecked() && k > 90) || k == 0) {
                        error = ("Enter height between 1-79(in)");
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT)
                                .show();
                        heightInput.setText("");

                    } else if (centimetersRadio.isChecked() && k > 228.6 || k == 0) {
                        error = ("Enter height between 1-200(cm)");
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT)
                                .show();
                        heightInput.setText("");
                    }
                }

                // Runs after any clearing, and also while a unit switch rewrites the field, so the
                // value is checked against the newly checked unit.
                calculate();
            }

        });
        weightInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String units;
                Double k;
                // Above 272 with kilograms or above 599.66 with pounds the field is cleared, and 0
                // is cleared in either unit; the && and || grouping works as in the height
                // watcher.
                units = weightInput.getText().toString();
                if (!units.equals("")) {

                    if (units.startsWith(".")) {
                        units = "0" + units;
                        k = Double.valueOf(units);
                    } else {
                        k = Double.valueOf(units);
                    }

                    if ((kilogramsRadio.isChecked() && k > 272) || k == 0) {
                        error = ("Enter weight between 0-271(kg)");
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT)
                                .show();
                        weightInput.setText("");

                    } else if (poundsRadio.isChecked() && k > 599.66 || k == 0) {
                        error = ("Enter weight between 0-598(lbs)");
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT)
                                .show();
                        weightInput.setText("");

                    }

                }

                calculate();
            }
        });


        // content comes from the inherited activity layout. Index 0 places the form first among
        // its children, so any sibling added later is drawn over it.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * Goes on only when all three fields hold text; if any is empty, the result line stays
     * untouched. After the range checks it picks a formula by the checked sex and converts inches
     * to centimetres (×2.54) and pounds to kilograms (×0.453592), so each formula works in
     * centimetres and kilograms. Results are rounded to two places. If no sex, or no unit in
     * either group, is checked, nothing is written.
     */
    public void calculate() {
        String height, weight, age;

        weight = weightInput.getText().toString();
        height = heightInput.getText().toString();
        age = ageInput.getText().toString();

        if (!(height + "").equals("") && !(weight + "").equals("")
                && !(age + "").equals("")) {

            // A leading dot is padded on both sides, so .5 becomes 0.50. Writing it back fires
            // that field's watcher, which calls calculate() again before this call goes on.
            if (height.startsWith(".")) {
                height = "0" + height + "0";
                heightInput.setText(height);
            }
            if (weight.startsWith(".")) {
                weight = "0" + weight + "0";
                weightInput.setText(weight);
            }
            if (age.startsWith(".")) {
                age = "0" + age + "0";
                ageInput.setText(age);
            }

            double h, w, a;
            h = Double.valueOf(height);
            w = Double.valueOf(weight);
            a = Double.valueOf(age);

            // The checks run in order and stop at the first failure: height over 210 cm or 84 in,
            // then weight over 250 kg or 552 lb, then age over 150. The failing field is cleared
            // and the result reads 0 L without being made visible.
            if ((centimetersRadio.isChecked() && h > 210) || (inchesRadio.isChecked() && h > 84)) {
                heightInput.setText("");
                msg = "Enter Height value below 210(cm) or 84(in)";
                Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT)
                        .show();
                result.setText("Total body water: " + 0 + " L");
            } else if (kilogramsRadio.isChecked() && w > 250 || poundsRadio.isChecked() && w > 552) {
                weightInput.setText("");
                msg = "Enter Weight value below 250(kg) or 552(lbs)";
                Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT)
                        .show();
                result.setText("Total body water: " + 0 + " L");
            } else if (a > 150) {
                ageInput.setText("");
                msg = "Enter age value below 150";
                Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT)
                        .show();
                result.setText("Total body water: " + 0 + " L");
            } else if (Male.isChecked()) {
                if (centimetersRadio.isChecked() && kilogramsRadio.isChecked()) {

                    double tbw = Math.round((2.447 - (0.09156 * a) + (0.1074 * h) + (0.3362 * w)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);

                } else if (centimetersRadio.isChecked() && poundsRadio.isChecked()) {
                    double w_kg = (w * 0.453592);
                    double tbw = Math.round((2.447 - (0.09156 * a) + (0.1074 * h) + (w_kg * 0.3362)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");

                    result.setVisibility(View.VISIBLE);
                } else if (inchesRadio.isChecked() && kilogramsRadio.isChecked()) {
                    // Inches become centimetres first, so 69 in becomes 175.26 cm before the same
                    // male formula is applied.
                    double h_cm = h * 2.54;
                    double tbw = Math.round((2.447 - (0.09156 * a) + (0.1074 * h_cm) + (0.3362 * w)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);
                } else if (inchesRadio.isChecked() && poundsRadio.isChecked()) {
                    // With both imperial units, both conversions run before the formula, so 154 lb
                    // and 69 in give about 69.85 kg and 175.26 cm.
                    double w_kg = (w * 0.453592);
                    double h_cm = h * 2.54;
                    double tbw = Math.round((2.447 - (0.09156 * a) + (0.1074 * h_cm) + (w_kg * 0.3362)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);
                }
            } else if (Female.isChecked()) {


                if (centimetersRadio.isChecked() && kilogramsRadio.isChecked()) {

                    double tbw = Math.round((-2.097 + (0.1069 * h) + (0.2466 * w)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);

                } else if (centimetersRadio.isChecked() && poundsRadio.isChecked()) {
                    // Pounds become kilograms first: 132 lb times 0.453592 is about 59.87 kg.
                    double w_kg = (w * 0.453592);
                    double tbw = Math.round((-2.097 + (0.1069 * h) + (w_kg * 0.2466)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");

                    result.setVisibility(View.VISIBLE);
                } else if (inchesRadio.isChecked() && kilogramsRadio.isChecked()) {
                    double h_cm = h * 2.54;
                    double tbw = Math.round((-2.097 + (0.1069 * h_cm) + (0.2466 * w)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);
                } else if (inchesRadio.isChecked() && poundsRadio.isChecked()) {
                    double w_kg = (w * 0.453592);
                    double h_cm = h * 2.54;
                    double tbw = Math.round((-2.097 + (0.1069 * h_cm) + (w_kg * 0.2466)) * 100.0) / 100.0;
                    result.setText("Total body water: " + tbw + " L");
                    result.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("frmsrch");
            if (value != null) {
                if (value.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }

        return true;
    }

    /**
     * True when the connectivity service reports an active network, false when it reports none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null)
            return true;
        else
            return false;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
