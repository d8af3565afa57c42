/*
 * Computes blood pH from bicarbonate (HCO3) and PaCO2 entries with 6.1 + log10(HCO3 / (0.03 ×
 * PaCO2)) and shows it rounded to two decimals. onCreate inflates the layout, tints the action bar
 * and wires the reference link, the PaCO2 unit spinner, the reset button and the calculate button,
 * then attaches the view to the inherited content frame. The button and calculate() both convert
 * the PaCO2 value into mmHg before the formula. The button shows a toast for each rejected input;
 * calculate() returns silently instead.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Extends MainActivity, so it relies on inherited helpers (fullstop, setBanner, doTask,
 * findOutIfStarIsMarkedOrNot, menuSearch) and on a FrameLayout with id content in the inherited
 * layout.
 */
public class Henderson_calc extends MainActivity  {
    /**
     * These fields are assigned in onCreate and read later by the listeners and by calculate(), so
     * they must be set before any listener can fire.
     */
    EditText txt_HCO3,txt_PaCO2;
    TextView tempresult;
    View rootView;
    FrameLayout content;
    public static final String TAG = "Henderson_calc";
    /**
     * Handler used by drawableCallback to run and cancel drawable animation frames.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starts as the grey used for the first layer of the action-bar transition; onCreate then
     * overwrites it with the parsed teal value.
     */
    private int currentColor = 0xFF666666;

    /**
     * Pushes redraws and scheduled frames of an animated drawable onto the action bar and the
     * handler. Nothing in onCreate registers it on a drawable.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Redraws by setting the changed drawable again as the action-bar background.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // `when` is an uptime time, which matches what Handler.postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes only the given runnable; other queued work on the handler stays.
            handler.removeCallbacks(what);
        }
    };


    /**
     * Returns a new instance through the public constructor; nothing else is set on it.
     */
    public static Henderson_calc newInstance() {
        Henderson_calc fragment = new Henderson_calc();

        return fragment;
    }
    /**
     * Empty constructor; all setup happens in onCreate.
     */
    public Henderson_calc() {

        // Required empty public constructor
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so the action bar and the inherited content frame exist
        // before they are used below.
        super.onCreate(savedInstanceState);
        // Opens the adapter, passes the key "C57" and "1" to updateNotificationMenuRead, and
        // closes it again before any UI setup.
        NotificationsInAppDBAdapter ntf = new NotificationsInAppDBAdapter(Henderson_calc.this);
        ntf.Open();
        ntf.updateNotificationMenuRead("C57","1");
        ntf.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Henderson_Hasselbach_Equation)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; it is added to the content frame at the end of onCreate.
        rootView  = inflater.inflate(R.layout.henderson_calc, null, false);

        RelativeLayout layref = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layref.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Builds one HTML page containing a viewport header, a bold "Reference" heading
                // and a one-item list with the cited paper.
                String reftxt="<html><head><meta name=\"viewport\" " +
                        "content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;" +
                        "user-scalable=0;\"></head><body>";

                reftxt+="<span style='font-size:15px;font-weight:bold;'>Reference</span>"+"<br />";
                reftxt+="<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
                reftxt+="<li>Bleich HL. Computer Evaluation of Acid-Base Disorders. J Clin " +
                        "Invest. 1969; 48:1689-1696. PubMed ID: 4898409</li>";

                reftxt+="</ul>";

                reftxt+="<br />";
                reftxt+="</body></html>";
                // The calculator name and the HTML travel as the extras "calcname" and "reftext"
                // for CalcRefrence to display.
                Intent showreferenceintent = new Intent(Henderson_calc.this, CalcRefrence.class);
                showreferenceintent.putExtra("calcname", "Henderson-hasselbalch Equation Calculator");
                showreferenceintent.putExtra("reftext", reftxt);
                startActivity(showreferenceintent);
            }
        });

        // The old background layers a solid grey under the actionbar_bottom drawable, and the new
        // one layers the teal colour under the same drawable, so only the colour changes in the
        // transition.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        @SuppressWarnings("deprecation")
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawableNew = new ColorDrawable(currentColor);
        Drawable bottomDrawableNew = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ldNew = new LayerDrawable(new Drawable[]{colorDrawableNew, bottomDrawableNew});
        // This background is replaced at once by the transition drawable below.
        getSupportActionBar().setBackgroundDrawable(ldNew);
        @SuppressWarnings("deprecation")
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ldNew});
        getSupportActionBar().setBackgroundDrawable(td);
        // Fades from the grey layer to the teal layer over 20 ms.
        td.startTransition(20);



        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal background as the starting point for any later transition.
        oldBackground = ldNew;
        setBanner("C57I");
        txt_HCO3 = (EditText) rootView.findViewById(R.id.txt_HCO3);
        txt_PaCO2 = (EditText) rootView.findViewById(R.id.txt_PaCO2);
        // tempresult is the single output line; both calculation paths write "pH : <value> " into
        // it.
        tempresult = (TextView) rootView.findViewById(R.id.tempresult);

        final Spinner PaCO2unt_spnr = (Spinner) rootView.findViewById(R.id.txt_PaCO2unt_spnr);
        // The order here fixes the spinner positions. The button maps the selected position back
        // to this array, so each label must also appear as a case in both switch statements,
        // otherwise PaCO2 stays unconverted.
        final String PaCO2unt_Data[] = { "mmHg", "atm", "bar", "cmH2O", "cmHg", "ftH2O", "gm/sqcm", "inH2O", "inHg", "kPa", "mbar", "psi", "torr", "Pascal" };
        ArrayAdapter<String> PaCO2untSpnr_adapter = new ArrayAdapter < String > (Henderson_calc.this, android.R.layout.simple_list_item_1, PaCO2unt_Data);
        PaCO2unt_spnr.setAdapter(PaCO2untSpnr_adapter);
        // Changing the unit recalculates at once. The initial selection Android reports at layout
        // also lands here, and calculate() then returns without output while the fields are empty.
        PaCO2unt_spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView <? > parent, View view,
                                       int position, long id) {
                String Selected = PaCO2unt_Data[position];
                calculate(Selected);
            }
            @Override
            public void onNothingSelected(AdapterView <? > parent) {

            }
        });
        final Button btncalctemp = (Button) rootView.findViewById(R.id.btncalctemp);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
        // Clears both inputs and the result. The spinner unit is left as it is.
        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_HCO3.setText("");
                txt_PaCO2.setText("");
                tempresult.setText("");
            }
        });

        btncalctemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: HCO3 present, HCO3 in range, PaCO2 present, PaCO2 in range.
                // The first failing check shows its own toast and nothing is computed.
                if (!fullstop(txt_HCO3).matches("")) {
                    // The 0.1 to 9999.9999 bounds are inclusive and apply to the number as typed,
                    // before any unit conversion. For example, 10000 atm and 0.05 mmHg are both
                    // rejected.
                    if (Double.parseDouble(fullstop(txt_HCO3)) >= 0.1 && Double.parseDouble(fullstop(txt_HCO3)) <= 9999.9999) {

                        if (!fullstop(txt_PaCO2).matches("")) {
                            if (Double.parseDouble(fullstop(txt_PaCO2)) >= 0.1 && Double.parseDouble(fullstop(txt_PaCO2)) <= 9999.9999) {
                                // Hides the keyboard only once both values have passed validation.
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(txt_HCO3.getWindowToken(), 0);
                                double HCO3Data = Double.parseDouble(fullstop(txt_HCO3));
                                double PaCO2Data = Double.parseDouble(fullstop(txt_PaCO2));

                                // Reads the unit from the spinner now, not from the last selection
                                // event, so the button always uses the unit currently shown.
                                int pos = PaCO2unt_spnr.getSelectedItemPosition();
                                String Selected = PaCO2unt_Data[pos];
                                // Convert PaCO2 to mmHg
                                switch (Selected) {
                                    case "mmHg":
                                        PaCO2Data = PaCO2Data * 1;
                                        break;
                                    case "atm":
                                        // The factor multiplies the typed value into mmHg. For
                                        // example, 5 kPa becomes 5 × 7.500617 ≈ 37.503 mmHg. mmHg
                                        // and torr both use a factor of 1.
                                        PaCO2Data = PaCO2Data * 759.9999519960775;
                                        break;
                                    case "bar":
                                        PaCO2Data = PaCO2Data * 750.0617;
                                        break;
                                    case "cmH2O":
                                        PaCO2Data = PaCO2Data * 0.73555912101486;
                                        break;
                                    case "cmHg":
                                        PaCO2Data = PaCO2Data * 10;
                                        break;
                                    case "ftH2O":
                                        PaCO2Data = PaCO2Data * 22.419842293221;
                                        break;
                                    case "gm/sqcm":
                                        PaCO2Data = PaCO2Data * 0.735559;
                                        break;
                                    case "inH2O":
                                        PaCO2Data = PaCO2Data * 1.8683201548766937;
                                        break;
                                    case "inHg":
                                        PaCO2Data = PaCO2Data * 25.399999704976;
                                        break;
                                    case "kPa":
                                        PaCO2Data = PaCO2Data * 7.500617;
                                        break;
                                    case "mbar":
                                        PaCO2Data = PaCO2Data * 0.750062;
                                        break;
                                    case "psi":
                                        PaCO2Data = PaCO2Data * 51.71484;
                                        break;
                                    case "torr":
                                        PaCO2Data = PaCO2Data * 1;
                                        break;
                                    case "Pascal":
                                        PaCO2Data = PaCO2Data * 0.007500617;
                                        break;
                                }

                                // Worked example: HCO3 24 with PaCO2 40 mmHg gives 0.03 × 40 =
                                // 1.2, 24 / 1.2 = 20 and log10(20) ≈ 1.301, so pH ≈ 7.401. With 5
                                // kPa, pH ≈ 6.1 + log10(24 / 1.12509) ≈ 7.429.
                                double pH = 6.1+ (Math.log10(HCO3Data / (0.03 * PaCO2Data)));
                                // The rounded double is concatenated as-is, so 7.401 displays as
                                // "7.4", not "7.40".
                                tempresult.setText("pH : " + roundnum(pH, 2) + " ");
                            } else {

                                // The toast text is a string resource with the upper bound
                                // appended. The lower bound of 0.1 is not mentioned in it.
                                Toast toast = Toast.makeText(Henderson_calc.this, getResources().getString(R.string.Enter_Valid_PaCO2_Value_max_Upto)+" 9999.9999", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {

                            Toast toast = Toast.makeText(Henderson_calc.this, getResources().getString(R.string.Please_Enter_PaCO2_Value), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    } else {


                        Toast toast = Toast.makeText(Henderson_calc.this, getResources().getString(R.string.Enter_Valid_HCO3_Value_max_Upto)+" 9999.9999", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }


                } else {
                    Toast toast = Toast.makeText(Henderson_calc.this, getResources().getString(R.string.Please_Enter_HCO3_Value), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            }
        });

        // The inherited content frame receives the inflated layout at index 0, so it sits beneath
        // any children already in the frame.
        content = (FrameLayout)findViewById(R.id.content);
        content.addView(rootView, 0);
        // Runs only after the title is set, because it receives the action-bar title text.
        doTask(getSupportActionBar().getTitle().toString());
    }

    /**
     * Takes a MenuItem rather than a Menu. It refreshes the star state for the current title and
     * hides menuSearch when the launching intent carries "frmsrch" equal to "y". A missing or
     * different extra leaves the search item visible.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle extras1 = getIntent().getExtras();
        String frmserch="";
        if (extras1 != null) {
            frmserch = extras1.getString("frmsrch");
            if (frmserch != null) {
                if(frmserch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }

        return true;
    }

    public double roundnum(double num, int roundnum)

    {
        // Scales by 10^roundnum, rounds to the nearest whole number, then scales back. For
        // example, 7.4286 with 2 gives Math.round(742.86) = 743, then 7.43. Math.round rounds
        // halves upward, so -0.005 gives -0.0.
        return (Math.round(num * Math.pow(10, roundnum))) / (Math.pow(10, roundnum));
    }
    /**
     * The same pipeline as the button, driven by the unit just chosen in the spinner. Any failed
     * check simply returns without a toast, keyboard change or output, leaving the previous result
     * visible.
     */
    private void calculate(String Selected) {
        if (!fullstop(txt_HCO3).matches("")) {
            if (Double.parseDouble(fullstop(txt_HCO3)) >= 0.1 && Double.parseDouble(fullstop(txt_HCO3)) <= 9999.9999) {

                if (!fullstop(txt_PaCO2).matches("")) {
                    if (Double.parseDouble(fullstop(txt_PaCO2)) >= 0.1 && Double.parseDouble(fullstop(txt_PaCO2)) <= 9999.9999) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(txt_HCO3.getWindowToken(), 0);

                        double HCO3Data = Double.parseDouble(fullstop(txt_HCO3));
                        double PaCO2Data = Double.parseDouble(fullstop(txt_PaCO2));
                        // Selected comes straight from the unit array, so one of these cases
                        // always matches.
                        switch (Selected) {
                            case "mmHg":
                                PaCO2Data = PaCO2Data * 1;
                                break;
                            case "atm":
                                PaCO2Data = PaCO2Data * 759.9999519960775;
                                break;
                            case "bar":
                                PaCO2Data = PaCO2Data * 750.0617;
                                break;
                            case "cmH2O":
                                PaCO2Data = PaCO2Data * 0.73555912101486;
                                break;
                            case "cmHg":
                                PaCO2Data = PaCO2Data * 10;
                                break;
                            case "ftH2O":
                                PaCO2Data = PaCO2Data * 22.419842293221;
                                break;
                            case "gm/sqcm":
                                PaCO2Data = PaCO2Data * 0.735559;
                                break;
                            case "inH2O":
                                PaCO2Data = PaCO2Data * 1.8683201548766937;
                                break;
                            case "inHg":
                                PaCO2Data = PaCO2Data * 25.399999704976;
                                break;
                            case "kPa":
                                PaCO2Data = PaCO2Data * 7.500617;
                                break;
                            case "mbar":
                                PaCO2Data = PaCO2Data * 0.750062;
                                break;
                            case "psi":
                                PaCO2Data = PaCO2Data * 51.71484;
                                break;
                            case "torr":
                                PaCO2Data = PaCO2Data * 1;
                                break;
                            case "Pascal":
                                PaCO2Data = PaCO2Data * 0.007500617;
                                break;
                        }

                        // Same formula and rounding as the button path, so both paths give
                        // identical results for identical inputs.
                        double pH = 6.1+ (Math.log10(HCO3Data / (0.03 * PaCO2Data)));
                        tempresult.setText("pH : " + roundnum(pH, 2) + " ");
                    }
                }
            }

        }
    }
}
