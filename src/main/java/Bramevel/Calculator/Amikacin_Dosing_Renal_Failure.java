/*
 * Computes an amikacin dose as a renal factor times body weight, shown in a chosen unit. A radio
 * group sets the factor, a weight spinner sets the factor that converts the entered weight to kg,
 * and a dose spinner picks the output unit. Typing a weight, checking a radio button or changing
 * either spinner stores the new choice in a field and calls calculateFunction. That method reads
 * all the stored choices and writes the formatted dose into the dose field. Before building the
 * screen, onCreate marks a stored notification entry as read and sets up a teal action bar with a
 * short cross-fade.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public class Amikacin_Dosing_Renal_Failure extends MainActivity {
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    public static final String TAG = "Amikacin_Dosing_Renal_Failure";
    View rootView;
    /**
     * Shared state written by the listeners and read by calculateFunction; renal_value stays 0
     * until a radio button is checked, which leaves the dose field untouched until then.
     */
    double renal_value = 0.0,weight_vaule = 0.0,spinner_dose_pose = 0.0,spinner_decimal_pos = 0.0;
    RadioGroup rdgruprenal;
    EditText ed_weight,ed_dose;
    Spinner spinner_weight,spinner_decimal,spinner_dose;
    FrameLayout content;
    RelativeLayout layout_reference;
    public static Amikacin_Dosing_Renal_Failure newInstance() {

        Amikacin_Dosing_Renal_Failure fragment = new Amikacin_Dosing_Renal_Failure();

        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks notification entry C188 as read; the adapter is opened just for this one update
        // and closed right after.
        NotificationsInAppDBAdapter adapter = new NotificationsInAppDBAdapter(this);
        adapter.Open();
        adapter.updateNotificationMenuRead("C188", "1");
        adapter.close();

        ColorDrawable drawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        // Grey layer built from the initial colour, used as the start of the cross-fade below.
        oldBackground = new LayerDrawable(new Drawable[] { drawable, bottomDrawable });



        currentColor = Color.parseColor("#FF097679");

        ColorDrawable drawable_old = new ColorDrawable(currentColor);
        Drawable bottomDrawable_old = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable_old, bottomDrawable_old });

        // Set the new layer-drawable by calling setBackgroundDrawable(LayerDrawable)
        getSupportActionBar().setBackgroundDrawable(layerDrawable);

        // Cross-fades from the grey layer to the teal one over 20 ms, replacing the plain teal
        // background set just above.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
                oldBackground, layerDrawable });
        // Begin the transition...
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = layerDrawable;



        setBanner("C188I");
        getSupportActionBar().setTitle("Renal Factor");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the title back from the action bar, so it has to stay after setTitle.
        doTask(getSupportActionBar().getTitle().toString());


        // Instantiate rootView
        LayoutInflater inflater  = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it becomes visible only once added to the content frame at
        // the end of onCreate.
        rootView = inflater.inflate(R.layout.amikacin_dosing_renal_failure, null, false);
        layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference2 );
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Amikacin_Dosing_Renal_Failure.this, CalcRefrence.class);
                startActivity(i);
            }
        });
        rdgruprenal=(RadioGroup)rootView.findViewById(R.id.rdgruprenal);

        ed_weight=(EditText)rootView.findViewById(R.id.ed_weight);
        ed_dose=(EditText)rootView.findViewById(R.id.ed_dose);

        spinner_weight=(Spinner)rootView.findViewById(R.id.spinner_weight);
        spinner_dose=(Spinner)rootView.findViewById(R.id.spinner_dose);


        // Creating adapter for spinner
        String weight_unit[]=new String[]{"kg","lb"};

        String decimal_count[]=new String[]{"0","1","2","3"};

        // The order here fixes the unit codes used in calculateFunction: 0 mg, 1 mcg, 2 gm.
        String Dose_units[]=new String[]{"mg","mcg","gm"};


        ArrayAdapter<String> dataAdapter_weight_unit = new ArrayAdapter<String>(Amikacin_Dosing_Renal_Failure.this, android.R.layout.simple_list_item_1,weight_unit );
        spinner_weight.setAdapter(dataAdapter_weight_unit);

        ArrayAdapter<String> dataAdapter_Dose_units = new ArrayAdapter<String>(Amikacin_Dosing_Renal_Failure.this,android.R.layout.simple_list_item_1, Dose_units);
        spinner_dose.setAdapter(dataAdapter_Dose_units);


        // Recomputes on every edit, so the dose follows the weight as it is typed; an empty field
        // leaves the previous dose showing.
        ed_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFunction();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        rdgruprenal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int radioButtonId = rdgruprenal.getCheckedRadioButtonId();
                View radioButton = rdgruprenal.findViewById(radioButtonId);

                // The factor comes from the checked button's position in the group, not its id, so
                // the button order in the layout decides it: 0 gives 15, 1 gives 12, 2 gives 7.5,
                // 3 gives 4; any other index keeps the previous factor.
                int indexButton = rdgruprenal.indexOfChild(radioButton);
                Log.d("rdgruprenal_vaule",String.valueOf(indexButton));
                if(indexButton == 0){
                    renal_value = 15;
                }else if(indexButton == 1){
                    renal_value = 12;
                }else if(indexButton == 2){
                    renal_value = 7.5;
                }else if(indexButton == 3){
                    renal_value = 4;
                }

                calculateFunction();
            }

        });

        spinner_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                // Factor converting the entered weight to kg
                if(position == 0){
                    weight_vaule = 1;
                }else if(position == 1){
                    // Kilograms per pound: 150 lb becomes 150 × 0.45359237 ≈ 68.04 kg.
                    weight_vaule = 0.45359237;
                }
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        spinner_dose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                // Stores the unit position for calculateFunction, which picks the divisor from it.
                spinner_dose_pose = position;
                calculateFunction();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);


    }

    /**
     * Multiplies the renal factor by the weight in kg, giving mg because the mg branch divides by
     * 1, then converts to the chosen unit and writes it into ed_dose with three decimals. Nothing
     * changes while the weight text is empty or no factor is set. Example: factor 15 and 70 kg
     * gives 1050.000 mg, 1050000.000 mcg or 1.050 gm.
     */
    private void calculateFunction() {

        if(fullstop(ed_weight).length() !=0){

            if(renal_value != 0){
                // Set to 3 on every call, so each unit branch below formats with %.3f.
                spinner_decimal_pos = 3;
                // The text returned by fullstop is parsed here; it is in the unit picked on the
                // weight spinner until multiplied by that spinner's factor on the next line.
                double getweight= Double.parseDouble(fullstop(ed_weight).toString());
                getweight = getweight * (weight_vaule);
                // The mg result is converted to the dose unit selected (gm, mcg or mg)
                if(spinner_dose_pose == 2){
                    // Grams: the mg value divided by 1000, so 476.272 mg becomes 0.476 gm.
                    double abc = (renal_value*getweight)/1000;
                    Log.d("inside","if2");
                    if(spinner_decimal_pos == 0){
                        Log.d("inside","if3");
                        ed_dose.setText(String.format("%.0f", abc));
                    }else if(spinner_decimal_pos == 1){
                        ed_dose.setText(String.format("%.1f", abc));
                    }else if(spinner_decimal_pos == 2){
                        ed_dose.setText(String.format("%.2f", abc));
                    }else if(spinner_decimal_pos == 3){
                        ed_dose.setText(String.format("%.3f", abc));
                    }
                }else if(spinner_dose_pose ==1){
                    Log.d("inside","elseif1");
                    // Dividing by 0.001 multiplies by 1000, turning mg into mcg.
                    double abc = (renal_value*getweight)/(0.001);
                    if(spinner_decimal_pos == 0){
                        Log.d("inside","if3");
                        ed_dose.setText(String.format("%.0f", abc));
                    }else if(spinner_decimal_pos == 1){
                        ed_dose.setText(String.format("%.1f", abc));
                    }else if(spinner_decimal_pos == 2){
                        ed_dose.setText(String.format("%.2f", abc));
                    }else if(spinner_decimal_pos == 3){
                        ed_dose.setText(String.format("%.3f", abc));
                    }
                }else if(spinner_dose_pose ==0){
                    Log.d("inside","elseif2");
                    // Milligrams: the product of factor and kg is used unchanged.
                    double abc = (renal_value*getweight)/(1);

                    if(spinner_decimal_pos == 0){
                        Log.d("inside","if3");
                        ed_dose.setText(String.format("%.0f", abc));
                    }else if(spinner_decimal_pos == 1){
                        ed_dose.setText(String.format("%.1f", abc));
                    }else if(spinner_decimal_pos == 2){
                        ed_dose.setText(String.format("%.2f", abc));
                    }else if(spinner_decimal_pos == 3){
                        ed_dose.setText(String.format("%.3f", abc));
                    }
                }

            }

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);


        // Hides the inherited search item when the screen was opened with the extra frmsrch set to
        // y.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String frmSearch = extras.getString("frmsrch");

            if (frmSearch != null && frmSearch.equals("y")) {

                menuSearch.setVisible(false);
            }
        }

        return true;
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
    private boolean isNetworkAvailable()
    {
        // Only checks that an active network is reported; it does not look at whether that network
        // is connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    /**
     * Forwards drawable redraws to the action bar background and runs a drawable's scheduled
     * frames through this activity's handler.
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
}
