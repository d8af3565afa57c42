/*
 * Shows a fixed glucose infusion rate range, in mg/kg/min, for an age bracket and a stage picked
 * from two spinners; nothing is computed, and each result is a literal string chosen by branching.
 * onCreate first cross-fades the action bar background between two layered drawables, then sets
 * the title and passes it to doTask. It then inflates the calculator layout, fills both spinners
 * and wires the result button. Last, it inserts the inflated view at index 0 of the content frame,
 * so the screen only appears once the whole setup has run.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

@SuppressLint("Registered") public class Glucose_Infusion_Rate extends MainActivity {

    public static final String TAG = "Glucose_Infusion_Rate";

    /**
     * Built when the activity is constructed, so it posts to that thread's looper; only
     * drawableCallback uses it, to run and cancel drawable animation steps.
     */
    private final Handler handler = new Handler();
    View rootView;
    FrameLayout content;
    private Drawable oldBackground = null;
    /**
     * Starts as the initial shade for the first background layer, and onCreate replaces it with
     * the parsed target color.
     */
    private int currentColor = 0xFF666666;
    private Spinner spinner1,spinner2;

    /**
     * Re-applies the redrawn drawable as the action bar background on invalidation, and routes
     * scheduling through handler so animation frames run on the handler's thread.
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

    public static Glucose_Infusion_Rate newInstance() {
        Glucose_Infusion_Rate fragment = new Glucose_Infusion_Rate();
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // LayerDrawable paints its array in order, so actionbar_bottom is drawn over the solid
        // color; this pair is the starting background.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        // The second layer pair is built from a freshly fetched actionbar_bottom drawable rather
        // than the first instance.
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable newbd = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        getSupportActionBar().setBackgroundDrawable(newbd);
        // Setting td replaces the newbd background set just above; the transition fades from the
        // first layer pair to the second over 20 ms.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, newbd});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // oldBackground now holds the final background, which is where any later transition would
        // start from.
        oldBackground = newbd;

        setBanner("C1I");

        getSupportActionBar().setTitle("Glucose Infusion Rate");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; it only becomes visible when it is added to the content frame
        // at the end of onCreate.
        rootView = inflater.inflate(R.layout.altastggt, null, false);

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        // Opens CalcRefrence with no extras.
        layout_reference.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(Glucose_Infusion_Rate.this, CalcRefrence.class);
                        startActivity(in);
                    }
                }
        );

        // Reads the title back from the action bar, so this must come after setTitle; doTask
        // receives "Glucose Infusion Rate".
        String frmClacName = getSupportActionBar().getTitle().toString();
        doTask(frmClacName);

        final Spinner age_spinner = (Spinner) rootView.findViewById(R.id.age_spinner);
        final Spinner value_spinner = (Spinner) rootView.findViewById(R.id.value_spinner);
        final Button btn_result = (Button) rootView.findViewById(R.id.btn_result);
        final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        // The click handler tests positions, not text: 0 is the placeholder, and 1 to 3 are the
        // brackets, so reordering this array changes which ranges each label shows.
        String[] age_arrayspinner = new String[]{ "---Select Age---","< 1 yr", "1-10 yr","> 10 yr"};
        ArrayAdapter<String> age_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, age_arrayspinner);
        age_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        age_spinner.setAdapter(age_adapter);

        // The handler matches these strings with equals, so their exact spelling must match the
        // comparisons below; with no placeholder, "Intiate" is selected by default.
        String[] value_arrayspinner = new String[]{"Intiate", "Advance", "Maximum"};
        ArrayAdapter<String> value_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, value_arrayspinner);
        value_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        value_spinner.setAdapter(value_adapter);

        btn_result.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Cleared first so that an earlier result never stays on screen after a new tap.
                txt_result.setText("");
                String spinner_val = value_spinner.getSelectedItem().toString();

                // Worked example: age position 2 ("1-10 yr") with "Maximum" sets "Glucose Infusion
                // Rate :  8-10 mg/kg/min", with two spaces because " : " is followed by " 8-10".
                if(age_spinner.getSelectedItemPosition()==0){
                    Toast.makeText(getApplicationContext(), "Please Select Age." , Toast.LENGTH_SHORT).show();
                    txt_result.setText("");
                } else if(age_spinner.getSelectedItemPosition()==1){
                    if(spinner_val.equals("Intiate")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 6-9" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Advance")){
                        // "Advance" gives 1-2 in all three age brackets; only "Intiate" and
                        // "Maximum" depend on age.
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 1-2" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Maximum")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 10-12" + " " + "mg/kg/min");
                    }
                }else if(age_spinner.getSelectedItemPosition()==2){
                    if(spinner_val.equals("Intiate")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 4-6" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Advance")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 1-2" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Maximum")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 8-10" + " " + "mg/kg/min");
                    }
                }else if(age_spinner.getSelectedItemPosition()==3){
                    if(spinner_val.equals("Intiate")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 2-3" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Advance")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 1-2" + " " + "mg/kg/min");
                    }else if(spinner_val.equals("Maximum")){
                        txt_result.setText("Glucose Infusion Rate" + " : " + " 5-6" + " " + "mg/kg/min");
                    }
                }
            }
        });

        // Looked up on the activity's own view tree, not rootView, after super.onCreate has run;
        // index 0 puts the calculator beneath any existing children of the frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }
}
