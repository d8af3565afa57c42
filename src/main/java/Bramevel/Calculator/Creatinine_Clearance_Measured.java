/*
 * Shows a measured creatinine clearance calculator with inputs for urine creatinine, serum
 * creatinine and urine volume. Each input has its own unit spinner, and further spinners choose
 * the output unit and the number of decimal places. Every text edit and every spinner selection
 * calls calculateFunction. It scales each input by the factor its unit spinner last stored,
 * computes urine creatinine times volume over serum creatinine divided by 1440, converts to the
 * chosen unit and writes the rounded value into the output field. The listeners and
 * calculateFunction share these factor and position fields, so the result always follows the most
 * recent selections.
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
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/**
 * Runs as an activity built on MainActivity and inflates its own form into the inherited content
 * frame instead of setting its own content view.
 */
public class Creatinine_Clearance_Measured extends MainActivity {
    public static final String TAG = "Creatinine_Clearance_Measured";
    View rootView;
    FrameLayout content;
    EditText ed_urine_creat, ed_serum_creat, ed_urine_volume, ed_creat_clear;
    Spinner spinner_urine_creat, spinner_serum_creat, spinner_urine_volume, spinner_creat_clear, spinner_decimal;
    RelativeLayout layout_reference;
    private final Handler handler = new Handler();
    /**
     * Holds the previous action bar background so a TransitionDrawable can fade from it;
     * currentColor starts grey and is switched to teal in onCreate.
     */
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

    /**
     * Unit factors that bring both creatinine entries to a common scale in which mg/dL is 1; they
     * stay 0 until the matching spinner reports a selection, which a Spinner does once after
     * layout for its default position 0.
     */
    double urine_creat_value = 0, serum_creat_value = 0;
    /**
     * Factor that turns the entered volume into millilitres: 1000 for L, 1e-12 for fL, 1 for mL.
     */
    double urine_volume_value = 0;

    /**
     * Output unit index (0 L/min to 4 mL/sec) and decimal places index (0 to 3); stored as doubles
     * but only ever set from spinner positions and compared with == in calculateFunction.
     */
    double spinner_creat_clear_pos = 0;
    double spinner_decimal_pos = 0;

    /**
     * Creates an instance with new and no arguments; all setup happens in onCreate.
     */
    public static Creatinine_Clearance_Measured newInstance() {
        Creatinine_Clearance_Measured fragment = new Creatinine_Clearance_Measured();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //C192
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        // Marks the C192 entry as read in the in-app notifications database, opening the adapter
        // before the update and closing it right after.
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C192", "1");
        notificationsInAppDBAdapter.close();

        // Builds the grey starting background, then a teal one, each a colour layer placed under
        // the actionbar_bottom drawable.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        getSupportActionBar().setBackgroundDrawable(ld);
        // This transition replaces the plain teal background set just above and fades from grey to
        // teal over 20 ms; oldBackground then keeps the teal layer.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});

        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        oldBackground = ld;
        setBanner("C192I");
        getSupportActionBar().setTitle("Creatinine Clearance (measured)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // doTask receives the title set on the line above, so the title must be set before this
        // call.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to the content frame only at the end of
        // onCreate, after every listener is wired.
        rootView = inflater.inflate(R.layout.creatinine_clearance_measured, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference2);
        // Tapping the reference row opens the CalcRefrence screen.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Creatinine_Clearance_Measured.this,CalcRefrence.class);
                startActivity(intent);
            }
        });
        ed_urine_creat = (EditText) rootView.findViewById(R.id.ed_urine_creat);
        ed_serum_creat = (EditText) rootView.findViewById(R.id.ed_serum_creat);
        ed_urine_volume = (EditText) rootView.findViewById(R.id.ed_urine_volume);
        ed_creat_clear = (EditText) rootView.findViewById(R.id.ed_creat_clear);
        spinner_urine_creat = (Spinner) rootView.findViewById(R.id.spinner_urine_creat);
        spinner_serum_creat = (Spinner) rootView.findViewById(R.id.spinner_serum_creat);
        spinner_urine_volume = (Spinner) rootView.findViewById(R.id.spinner_urine_volume);
        spinner_creat_clear = (Spinner) rootView.findViewById(R.id.spinner_creat_clear);
        spinner_decimal = (Spinner) rootView.findViewById(R.id.spinner_decimal);

        // Spinner positions index these arrays, and the listeners and calculateFunction branch on
        // those positions, so reordering an entry means changing both.
        String[] uri = new String[]{"mcmol/L","mmol/L","mg/dL"};
        String[] volume = new String[]{"L","fL","mL"};
        String[] creat_clear = new String[]{"L/min","L/sec","mL/hr","mL/min","mL/sec"};
        String[] decimal = new String[]{"0","1","2","3"};

        ArrayAdapter<String> adapter_urine_creat = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,uri);
        spinner_urine_creat.setAdapter(adapter_urine_creat);

        ArrayAdapter<String> adapter_serum_creat = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,uri);
        spinner_serum_creat.setAdapter(adapter_serum_creat);

        ArrayAdapter<String> adapter_urine_volume = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,volume);
        spinner_urine_volume.setAdapter(adapter_urine_volume);

        ArrayAdapter<String> adapter_creat_clear = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,creat_clear);
        spinner_creat_clear.setAdapter(adapter_creat_clear);

        ArrayAdapter<String> adapter_decimal = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,decimal);
        spinner_decimal.setAdapter(adapter_decimal);
        // Defaults to two decimal places; the decimal listener receives this position and stores
        // it.
        spinner_decimal.setSelection(2);

        // Any keystroke in the three inputs recomputes the result at once; the output field has no
        // watcher, so writing to it does not loop back.
        ed_urine_creat.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                calculateFunction();
            }
        });
        ed_serum_creat.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                calculateFunction();
            }
        });
        ed_urine_volume.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                calculateFunction();
            }
        });


        spinner_urine_creat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("urine_creat_Pos", String.valueOf(pos));
                // Example: 100 entered as mmol/L becomes 100 × 11.3122… ≈ 1131.2 on the common
                // scale. The mmol/L factor is exactly 1000 times the mcmol/L one, and because
                // urine and serum share the same factors, they cancel when both spinners show the
                // same unit.
                if (pos == 0)//mcmol/L
                {
                    urine_creat_value = 0.0113122171945701;
                }
                else if (pos == 1)//mmol/L
                {
                    urine_creat_value = 11.3122171945701;
                }
                else if (pos == 2)//mg/dL
                {
                    urine_creat_value = 1;
                }
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_serum_creat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("serum_creat_Pos", String.valueOf(pos));
                if (pos == 0)//mcmol/L
                {
                    serum_creat_value = 0.0113122171945701;
                }
                else if (pos == 1)//mmol/L
                {
                    serum_creat_value = 11.3122171945701;
                }
                else if (pos == 2)//mg/dL
                {
                    serum_creat_value = 1;
                }
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_urine_volume.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("urine_volume_Pos", String.valueOf(pos));
                // fL uses 1e-12 because one femtolitre is 1e-12 mL; with L at 1000, volume always
                // reaches calculateFunction in mL.
                if (pos == 0)//L
                {
                    urine_volume_value = 1000;
                }
                else if (pos == 1)//fL
                {
                    urine_volume_value = (1) * Math.pow(10,-12);
                }
                else if (pos == 2)//mL
                {
                    urine_volume_value = 1;
                }
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_creat_clear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("creat_clear_Pos", String.valueOf(pos));
                // Only the position is kept here; the unit conversion itself is done in
                // calculateFunction.
                spinner_creat_clear_pos = pos;
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_decimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                spinner_decimal_pos = pos;
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // content belongs to the inherited layout, so it is looked up on the activity, not on
        // rootView; index 0 places the form before any other children of the frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    /**
     * Routes Drawable animation callbacks: an invalidation reapplies the drawable as the action
     * bar background, and scheduled frames are posted on the activity's handler at the given
     * uptime.
     */
    private final Drawable.Callback drawableCallback = new Drawable.Callback() {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Hides the inherited search item when the activity was started with the extra frmsrch
        // equal to "y"; menuSearch is expected to be set by the super call. Returning true lets
        // the menu show.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle!=null){
            String frmsrch = bundle.getString("frmsrch");
            if(frmsrch!=null && frmsrch.equals("y")){
                menuSearch.setVisible(false);
            }
        }
        return true;
    }
    private void calculateFunction() {
        // Computes only when all three inputs are non-empty after passing through fullstop;
        // otherwise the output is cleared. The text is parsed with Double.parseDouble, which
        // throws NumberFormatException on text it cannot read.
        if( (fullstop(ed_serum_creat).length() != 0) && (fullstop(ed_urine_creat).length() != 0) && (fullstop(ed_urine_volume).length()!= 0))
        {
            // A zero serum value makes the division give Infinity, or NaN when the numerator is
            // also zero, and String.format prints those words as the result.
            double serum_creat = serum_creat_value *Double.parseDouble(fullstop(ed_serum_creat).toString());
            double urine_creat = urine_creat_value *Double.parseDouble(fullstop(ed_urine_creat).toString());
            double urine_volume = urine_volume_value *Double.parseDouble(fullstop(ed_urine_volume).toString());
            // The base value U×V/S/1440 is in mL/min when volume is in mL, and each branch
            // converts it. Example: U 100 mg/dL, S 1 mg/dL and V 1440 mL give 144000/1440 = 100
            // mL/min, which becomes 0.1 L/min, about 0.00167 L/sec, 6000 mL/hr or about 1.667
            // mL/sec.
            if (spinner_creat_clear_pos == 0)//L/min
            {
                // Dividing by 1000 turns mL/min into L/min; the 100 mL/min example shows as "0.10"
                // at two decimals.
                double creat_clear =(urine_creat*urine_volume/serum_creat)/1440/1000;
                // The decimal position selects the format pattern; String.format rounds half-up
                // and uses the default locale, so the decimal separator may be a comma.
                if (spinner_decimal_pos == 0)
                {
                    ed_creat_clear.setText(String.format("%.0f", creat_clear));
                }
                else if (spinner_decimal_pos==1)
                {
                    ed_creat_clear.setText(String.format("%.1f", creat_clear));
                }
                else if (spinner_decimal_pos==2)
                {
                    ed_creat_clear.setText(String.format("%.2f", creat_clear));
                }
                else if  (spinner_decimal_pos==3)
                {
                    ed_creat_clear.setText(String.format("%.3f", creat_clear));
                }
            }
            else if (spinner_creat_clear_pos == 1)//L/sec
            {
                // 60000 is 1000 mL per litre times 60 seconds per minute; at two decimals the
                // example's 0.00167 shows as "0.00".
                double creat_clear_L_sec =((urine_creat*urine_volume/serum_creat)/1440)/60000;
                if (spinner_decimal_pos == 0)
                {
                    ed_creat_clear.setText(String.format("%.0f", creat_clear_L_sec));
                }
                else if (spinner_decimal_pos==1)
                {
                    ed_creat_clear.setText(String.format("%.1f", creat_clear_L_sec));
                }
                else if (spinner_decimal_pos==2)
                {
                    ed_creat_clear.setText(String.format("%.2f", creat_clear_L_sec));
                }
                else if  (spinner_decimal_pos==3)
                {
                    ed_creat_clear.setText(String.format("%.3f", creat_clear_L_sec));
                }
            }
            else if (spinner_creat_clear_pos == 2)//mL/hr
            {
                // Dividing by 0.01666666667, about one sixtieth, multiplies by about 60 to turn a
                // per-minute value into a per-hour one.
                double creat_clear_mL_hr =((urine_creat*urine_volume/serum_creat)/1440)/.01666666667;
                if (spinner_decimal_pos == 0)
                {
                    ed_creat_clear.setText(String.format("%.0f", creat_clear_mL_hr));
                }
                else if (spinner_decimal_pos==1)
                {
                    ed_creat_clear.setText(String.format("%.1f", creat_clear_mL_hr));
                }
                else if (spinner_decimal_pos==2)
                {
                    ed_creat_clear.setText(String.format("%.2f", creat_clear_mL_hr));
                }
                else if  (spinner_decimal_pos==3)
                {
                    ed_creat_clear.setText(String.format("%.3f", creat_clear_mL_hr));
                }
            }
            else if (spinner_creat_clear_pos == 3)//mL/min
            {
                // Division by 1 leaves the base mL/min value unchanged.
                double creat_clear_mL_min =((urine_creat*urine_volume/serum_creat)/1440)/1;
                if (spinner_decimal_pos == 0)
                {
                    ed_creat_clear.setText(String.format("%.0f", creat_clear_mL_min));
                }
                else if (spinner_decimal_pos==1)
                {
                    ed_creat_clear.setText(String.format("%.1f", creat_clear_mL_min));
                }
                else if (spinner_decimal_pos==2)
                {
                    ed_creat_clear.setText(String.format("%.2f", creat_clear_mL_min));
                }
                else if  (spinner_decimal_pos==3)
                {
                    ed_creat_clear.setText(String.format("%.3f", creat_clear_mL_min));
                }
            }
            else if (spinner_creat_clear_pos == 4)//mL/sec
            {
                // Dividing by 60 turns per minute into per second; at zero decimals the example's
                // 1.667 shows as "2".
                double creat_clear_mL_sec =((urine_creat*urine_volume/serum_creat)/1440)/60;
                if (spinner_decimal_pos == 0)
                {
                    ed_creat_clear.setText(String.format("%.0f", creat_clear_mL_sec));
                }
                else if (spinner_decimal_pos==1)
                {
                    ed_creat_clear.setText(String.format("%.1f", creat_clear_mL_sec));
                }
                else if (spinner_decimal_pos==2)
                {
                    ed_creat_clear.setText(String.format("%.2f", creat_clear_mL_sec));
                }
                else if  (spinner_decimal_pos==3)
                {
                    ed_creat_clear.setText(String.format("%.3f", creat_clear_mL_sec));
                }
            }
        }
        else
        {
            // Clearing the output whenever any input is empty stops an earlier result from staying
            // on screen.
            ed_creat_clear.setText("");
        }
    }

    /**
     * Returns true whenever getActiveNetworkInfo returns any object, which is null when there is
     * no default network; the connected state is not read.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    /**
     * Only passes back handling on to the inherited implementation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
