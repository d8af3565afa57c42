/*
 * Shows a reticulocyte calculator screen: onCreate marks a notification entry read, fades the
 * action bar to teal, wires a reference page and adds the inflated form to the activity's content
 * frame. Each edit in any of the three fields reruns calculateFunction. It range-checks
 * reticulocyte percentage, hematocrit and normal hematocrit, computes a scaled count and a
 * reticulocyte index, and interprets the index against 2. Four LinearLayouts switch visibility
 * together. The placeholder linear_result shows until all input is valid, and then the count,
 * index and interpretation rows replace it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Absolute_Reticulocyte_Count extends MainActivity {

    public static final String TAG = "BAS_G";

    FrameLayout content;
    EditText ed_normal_hematocrit,ed_hematocrit,ed_reticulocytes;
    TextView txt_interpretation,txt_ri_count,txt_ar_count;
    /**
     * linear_result is the placeholder row; the other three hold the outputs and are shown only
     * together, while it is hidden.
     */
    LinearLayout linear_result,linear_absolute_count,linear_ri,linear_interpretation;
    RelativeLayout layout_reference;
    View rootView;

    private final Handler handler = new Handler();
    /**
     * Holds the background the last transition ended on; onCreate leaves it set to the teal
     * layered drawable.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey so the first layered background is grey; onCreate then overwrites it
     * with the teal value.
     */
    private int currentColor = 0xFF666666;

    // Forwards drawable animation callbacks to the action bar background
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

    /**
     * Builds an instance through the no-argument constructor and does nothing else with it.
     */
    public static Absolute_Reticulocyte_Count newInstance() {
        Absolute_Reticulocyte_Count fragment = new Absolute_Reticulocyte_Count();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the notification adapter only long enough to mark entry C199 with flag "1", then
        // closes it.
        NotificationsInAppDBAdapter inAppDB = new NotificationsInAppDBAdapter(Absolute_Reticulocyte_Count.this);
        inAppDB.Open();
        inAppDB.updateNotificationMenuRead("C199","1");
        inAppDB.close();

        ColorDrawable newColor = new ColorDrawable(
                currentColor);
        Drawable[] layers = new Drawable[2];
        Drawable arrd = getResources().getDrawable(R.drawable.actionbar_bottom);

        layers[0] = newColor;
        layers[1] = arrd;

        oldBackground = new LayerDrawable(layers);

        String hbname = "#FF097679";

        currentColor = Color.parseColor(hbname);

        ColorDrawable newColor1 = new ColorDrawable(
                currentColor);
        Drawable arrd1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable[] layers1 = new Drawable[2];

        layers1[0] = newColor1;
        layers1[1] = arrd1;

        LayerDrawable layerDrawable1 = new LayerDrawable(layers1);
        // Replaced two statements later by the transition, which ends on this same layered
        // drawable.
        getSupportActionBar().setBackgroundDrawable(layerDrawable1);

        // make transition animation
        TransitionDrawable trans = new TransitionDrawable(new Drawable[]{
                oldBackground, layerDrawable1});
        getSupportActionBar().setBackgroundDrawable(trans);
        // Fades from the grey pair to the teal pair over 20 milliseconds.
        trans.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        oldBackground = layerDrawable1;
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        setBanner("C199I");

        getSupportActionBar().setTitle("Absolute Reticulocyte count calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the title back after setTitle, so doTask receives the string set just above.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the form is attached only at the end of onCreate, after its
        // children are found and wired.
        rootView = inflater.inflate(R.layout.absolute_reticulocyte_count_reticulocyte_index, null,
                false);

        ed_normal_hematocrit=(EditText)rootView.findViewById(R.id.ed_normal_hematocrit);
        ed_hematocrit=(EditText)rootView.findViewById(R.id.ed_hematocrit);
        ed_reticulocytes=(EditText)rootView.findViewById(R.id.ed_reticulocytes);
        linear_result=(LinearLayout)rootView.findViewById(R.id.linear_result);
        linear_absolute_count=(LinearLayout)rootView.findViewById(R.id.linear_absolute_count);
        linear_ri=(LinearLayout)rootView.findViewById(R.id.linear_ri);
        linear_interpretation=(LinearLayout)rootView.findViewById(R.id.linear_interpretation);
        txt_interpretation=(TextView)rootView.findViewById(R.id.txt_interpretation);
        txt_ri_count=(TextView)rootView.findViewById(R.id.txt_ri_count);
        txt_ar_count=(TextView)rootView.findViewById(R.id.txt_ar_count);

        layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);

        // Builds an HTML page holding the citation and passes it, with the calculator name, to
        // CalcRefrence through the calcname and reftext extras.
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String Reference = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                        "<li> Priya P P, A.R. S. Role of Absolute Reticulocyte Count in Evaluation of Pancytopenia-A Hospital Based Study. Journal of Clinical and Diagnostic Research\u202F: JCDR 2014;8(8):FC01-FC03. doi:10.7860/JCDR/2014/8949.4704. </li></ul><br />";

                Reference = Reference + "</body></html>";
                Intent intent = new Intent(Absolute_Reticulocyte_Count.this, CalcRefrence.class);
                intent.putExtra("calcname", "Absolute Reticulocyte count");
                intent.putExtra("reftext", Reference);
                startActivity(intent);
            }
        });

        // Runs once before the watchers are added, so the empty form starts with only the
        // placeholder visible.
        calculateFunction();
        // All three watchers recalculate from onTextChanged, so the result follows each keystroke
        // in any field.
        ed_reticulocytes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFunction();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_hematocrit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                calculateFunction();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_normal_hematocrit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFunction();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 inserts the form as the first child of the frame, drawn before any other
        // children.
        content.addView(rootView, 0);

    }

    /**
     * If any field is empty, only the placeholder shows. Otherwise the three values are parsed
     * through fullstop, and Double.parseDouble throws NumberFormatException on text that is not a
     * number.
     */
    private void calculateFunction()
    {
        if (ed_reticulocytes.getText().length() == 0 || ed_hematocrit.getText().length() == 0
                || ed_normal_hematocrit.getText().length() == 0 ) {
            linear_result.setVisibility(View.VISIBLE);
            linear_interpretation.setVisibility(View.GONE);
            linear_absolute_count.setVisibility(View.GONE);
            linear_ri.setVisibility(View.GONE);
        }

        else {
            double ret = Double.parseDouble(fullstop(ed_reticulocytes));
            double hem = Double.parseDouble(fullstop(ed_hematocrit));
            double normalhem = Double.parseDouble(fullstop(ed_normal_hematocrit));

            // The nesting checks reticulocytes (1 to 100), then hematocrit (1 to 70), then normal
            // hematocrit (1 to 70), both ends included. The first failing check shows its Toast
            // and restores the placeholder. The else blocks below belong, in order, to the normal
            // hematocrit, hematocrit and reticulocyte checks, whatever their indentation suggests.
            if (ret>=1&&ret<=100) {

                if (hem>= 1 && hem <= 70) {

                    if (normalhem>= 1 && normalhem <= 70) {

                    double ret1 = Double.parseDouble(fullstop(ed_reticulocytes));
                    double hem1 = Double.parseDouble(fullstop(ed_hematocrit));
                    double nhem1 = 0;
                    if (ed_normal_hematocrit.getText().length() != 0) {
                        nhem1 = Double.parseDouble(ed_normal_hematocrit.getText().toString());
                    }
                    // Scales the percentage by the ratio of hematocrit to normal hematocrit: 3, 30
                    // and 45 give 3 × 30 / 45 = 2. Normal hematocrit is at least 1 here, so the
                    // division never divides by zero.
                    double value_ar = (ret1) * (hem1 / nhem1);
                    double value_ri = 0;
                    // The divisor grows as hematocrit drops: 1.0 from 35, 1.5 from 25, 2.0 from 20
                    // and 2.5 below 20. Hematocrit 30 gives 2 / 1.5 ≈ 1.33. The branches cover
                    // every hematocrit, so value_ri is always derived from value_ar.
                    if (hem1 >= 35) {
                        value_ri = value_ar / 1.0;
                    } else if (hem1 >= 25 && hem1 < 35) {
                        value_ri = value_ar / 1.5;
                    } else if (hem1 >= 20 && hem1 < 25) {
                        value_ri = value_ar / 2.0;
                    } else if (hem1 < 20) {
                        value_ri = value_ar / 2.5;
                    }

                    // Shows at most two decimals with no trailing zeros, so the example reads "2"
                    // and "1.33".
                    DecimalFormat decim2 = new DecimalFormat("##.##");
                    txt_ar_count.setText(String.valueOf(decim2.format(value_ar)));
                    txt_ri_count.setText(String.valueOf(decim2.format(value_ri)));
                    // An index of exactly 2 counts as adequate; the example's 1.33 gets the
                    // hypoproliferation text.
                    if (value_ri >= 2) {
                        txt_interpretation.setText("Reticulocyte index ≥2 indicates adequate response");
                    } else if (value_ri < 2) {
                        txt_interpretation.setText("Reticulocyte index <2 indicates hypoproliferation");
                    }
                    // Swaps the placeholder for the three output rows together; every other path
                    // does the reverse.
                    linear_result.setVisibility(View.GONE);
                    linear_interpretation.setVisibility(View.VISIBLE);
                    linear_absolute_count.setVisibility(View.VISIBLE);
                    linear_ri.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Please enter normal hematocrit value between 1 to 70.", Toast.LENGTH_SHORT).show();
                    linear_result.setVisibility(View.VISIBLE);
                    linear_interpretation.setVisibility(View.GONE);
                    linear_absolute_count.setVisibility(View.GONE);
                    linear_ri.setVisibility(View.GONE);
                }

            }
            else
            {
                Toast.makeText(this, "Please enter hematocrit value between 1 to 70.", Toast.LENGTH_SHORT).show();
                linear_result.setVisibility(View.VISIBLE);
                linear_interpretation.setVisibility(View.GONE);
                linear_absolute_count.setVisibility(View.GONE);
                linear_ri.setVisibility(View.GONE);
            }

            } else {
                Toast.makeText(this, "Please enter normal reticulocytes value between 1 to 100.", Toast.LENGTH_SHORT).show();

                linear_result.setVisibility(View.VISIBLE);
                linear_interpretation.setVisibility(View.GONE);
                linear_absolute_count.setVisibility(View.GONE);
                linear_ri.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns true whenever ConnectivityManager reports an active network entry; it does not test
     * NetworkInfo.isConnected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public String fullstop(EditText txt)
    {
        String ed=txt.getText().toString();
        if(ed.startsWith("."))
        {
            ed="0"+ed;
            return ed;
        }
        else
        {
            return ed;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
