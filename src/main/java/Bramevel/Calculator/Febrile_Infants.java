/*
 * A screen that walks the user through five yes/no questions in a fixed order and shows an
 * infection-risk result. Each question after the first sits in a row that is hidden until the
 * question before it is answered "no". Answering "yes" anywhere before the last question hides and
 * clears every later row and reports High risk. The last question alone picks between Low and
 * Intermediate. onCreate also marks a notification entry as read, fades the action bar to its
 * screen color, and wires a reference row that opens another activity with HTML text.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Febrile_Infants extends MainActivity {

    TextView txt_result, txt_risk, txt_calculate;
    TextView txt_tbi_seen_ct, txt_tbi_req_invervention;

    RadioButton txt_no, txt_yes;

    RadioButton txt_cilincal_sign_no, txt_cilincal_sign_yes;
    RadioButton txt_history_vomiting_no, txt_history_vomiting_yes;
    RadioButton txt_scalp_hematoma_no, txt_scalp_hematoma_yes;
    RadioButton txt_headache_no, txt_headache_yes;

    /**
     * Question rows two to five, in order. Each becomes visible only when the question above it is
     * answered "no".
     */
    RelativeLayout clinical_sign_rel, scalp_hematoma_rel, headache_rel, history_vomiting_rel;

    /**
     * Last result pair, each set just before it is passed to calculateFunction, so they always
     * match the text on screen.
     */
    String risk, calculate_text;

    FrameLayout content;

    public static final String TAG = "Febrile_Infants";

    /**
     * Returns a bare instance with no extras. The views and listeners exist only after onCreate
     * has run on it.
     */
    public static Febrile_Infants newInstance() {
        Febrile_Infants fragment = new Febrile_Infants();
        return fragment;
    }

    View rootView;
    /**
     * Used only by drawableCallback, so scheduled drawable frames run on the thread that created
     * this activity.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting action bar color for the fade. onCreate replaces it with the screen color once the
     * starting layer is built.
     */
    private int currentColor = 0xFF666666;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The adapter is opened just before its one update and closed right after, all within
        // onCreate.
        NotificationsInAppDBAdapter localDbAdapter = new NotificationsInAppDBAdapter(this);
        localDbAdapter.Open();
        localDbAdapter.updateNotificationMenuRead("C128", "1");
        localDbAdapter.close();

        // Action bar color start
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        // Each color is layered under the same bottom drawable, so only the color changes during
        // the fade.
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        // The grey layer built from the initial currentColor is kept as the first frame of the
        // transition below.
        oldBackground = ld;

        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        // This background is replaced at once by the TransitionDrawable, whose second layer is
        // this same ld.
        getSupportActionBar().setBackgroundDrawable(ld);

        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});

        getSupportActionBar().setBackgroundDrawable(td);

        // Fades from the grey layer to the screen color over 20 ms.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the final layer so any later transition can start from the color now shown.
        oldBackground = ld;
        setBanner("C128I");
        // actionbar color end

        getSupportActionBar().setTitle("Step-by-Step Approach to Febrile Infants");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then added to the content frame at the end of onCreate. Every
        // findViewById below must search rootView, because the layout is not attached to the
        // window yet.
        rootView = inflater.inflate(R.layout.febrile_infabnts, null, false);


        txt_no = (RadioButton) rootView.findViewById(R.id.txt_no);
        txt_yes = (RadioButton) rootView.findViewById(R.id.txt_yes);

        txt_cilincal_sign_no = (RadioButton) rootView.findViewById(R.id.txt_cilincal_sign_no);
        txt_cilincal_sign_yes = (RadioButton) rootView.findViewById(R.id.txt_cilincal_sign_yes);

        txt_history_vomiting_no = (RadioButton) rootView.findViewById(R.id.txt_history_vomiting_no);
        txt_history_vomiting_yes = (RadioButton) rootView.findViewById(R.id.txt_history_vomiting_yes);

        txt_scalp_hematoma_no = (RadioButton) rootView.findViewById(R.id.txt_scalp_hematoma_no);
        txt_scalp_hematoma_yes = (RadioButton) rootView.findViewById(R.id.txt_scalp_hematoma_yes);

        txt_headache_no = (RadioButton) rootView.findViewById(R.id.txt_headache_no);
        txt_headache_yes = (RadioButton) rootView.findViewById(R.id.txt_headache_yes);

        clinical_sign_rel = (RelativeLayout) rootView.findViewById(R.id.clinical_sign_rel);
        history_vomiting_rel = (RelativeLayout) rootView.findViewById(R.id.history_vomiting_rel);
        scalp_hematoma_rel = (RelativeLayout) rootView.findViewById(R.id.scalp_hematoma_rel);
        headache_rel = (RelativeLayout) rootView.findViewById(R.id.headache_rel);


        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        txt_risk = (TextView) rootView.findViewById(R.id.txt_risk);
        txt_calculate = (TextView) rootView.findViewById(R.id.txt_calculate);

        // The risk label stays hidden until one of the answers produces a result.
        txt_risk.setVisibility(View.GONE);

        // reference layout
        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The page is assembled as a complete HTML document with a viewport that blocks
                // zooming. It is handed to CalcRefrence as the "reftext" extra, with the screen
                // title as "calcname".
                String text = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
                        + "</head>"
                        + "<body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";

                text = text + "<li>Mintegi S, Bressan S, Gomez B, et al. Accuracy of a sequential approach to identify young febrile infants at low risk for invasive bacterial infection. Emerg Med J. 2014;31(e1):e19-24.</li></ul>";


                String data = text + "<br />";

                String myData = data + "</body></html>";

                Intent nxt = new Intent(Febrile_Infants.this, CalcRefrence.class);
                nxt.putExtra("calcname", "Step-by-Step Approach to Febrile Infants");
                nxt.putExtra("reftext", myData);
                startActivity(nxt);

            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // First question "no": reveal only the next row and reset the result to the
                // prompt. Rows further down keep their visibility and answers, so the result stays
                // at the prompt until a later answer is tapped again.
                txt_no.setChecked(true);
                txt_yes.setChecked(false);

                clinical_sign_rel.setVisibility(View.VISIBLE);


                visibilityFunction();

            }
        });

        txt_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_no.setChecked(false);
                txt_yes.setChecked(true);

                // First question "yes" ends the walk. Every later row is hidden and both of its
                // buttons are unchecked, so no stale answer is left if the user later switches
                // back to "no".
                clinical_sign_rel.setVisibility(View.GONE);

                history_vomiting_rel.setVisibility(View.GONE);
                scalp_hematoma_rel.setVisibility(View.GONE);
                headache_rel.setVisibility(View.GONE);

                txt_cilincal_sign_yes.setChecked(false);
                txt_cilincal_sign_no.setChecked(false);

                txt_history_vomiting_yes.setChecked(false);
                txt_history_vomiting_no.setChecked(false);

                txt_scalp_hematoma_yes.setChecked(false);
                txt_scalp_hematoma_no.setChecked(false);

                txt_headache_yes.setChecked(false);
                txt_headache_no.setChecked(false);

                // Example: tapping "yes" here shows "High" with the 8.1% text, whatever was
                // answered below before.
                risk = "High";
                calculate_text = "Risk of invasive bacterial infection 8.1%. Full sepsis workup indicated (follow local practices, but generally includes pan-culture, empiric antibiotics, chest x-ray, and admission).";
                calculateFunction(risk, calculate_text);

            }
        });

        txt_cilincal_sign_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same pattern as the first question, one step down: reveal the vomiting row and
                // clear the result.
                txt_cilincal_sign_no.setChecked(true);
                txt_cilincal_sign_yes.setChecked(false);

                history_vomiting_rel.setVisibility(View.VISIBLE);

                visibilityFunction();

            }
        });

        txt_cilincal_sign_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_cilincal_sign_no.setChecked(false);
                txt_cilincal_sign_yes.setChecked(true);

                // Hides and unchecks only the rows below this question. The first question's
                // answer is left as it is.
                history_vomiting_rel.setVisibility(View.GONE);
                scalp_hematoma_rel.setVisibility(View.GONE);
                headache_rel.setVisibility(View.GONE);

                txt_history_vomiting_yes.setChecked(false);
                txt_history_vomiting_no.setChecked(false);

                txt_scalp_hematoma_yes.setChecked(false);
                txt_scalp_hematoma_no.setChecked(false);

                txt_headache_yes.setChecked(false);
                txt_headache_no.setChecked(false);

                risk = "High";
                calculate_text = "Risk of invasive bacterial infection 8.1%. Full sepsis workup indicated (follow local practices, but generally includes pan-culture, empiric antibiotics, chest x-ray, and admission).";
                calculateFunction(risk, calculate_text);

            }
        });

        txt_history_vomiting_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reveals the hematoma row and resets the result to the prompt.
                txt_history_vomiting_yes.setChecked(false);
                txt_history_vomiting_no.setChecked(true);

                scalp_hematoma_rel.setVisibility(View.VISIBLE);

                visibilityFunction();

            }
        });

        txt_history_vomiting_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_history_vomiting_yes.setChecked(true);
                txt_history_vomiting_no.setChecked(false);

                // Clears the two rows below, then reports High, as every earlier "yes" does.
                scalp_hematoma_rel.setVisibility(View.GONE);
                headache_rel.setVisibility(View.GONE);

                txt_scalp_hematoma_yes.setChecked(false);
                txt_scalp_hematoma_no.setChecked(false);

                txt_headache_yes.setChecked(false);
                txt_headache_no.setChecked(false);

                risk = "High";
                calculate_text = "Risk of invasive bacterial infection 8.1%. Full sepsis workup indicated (follow local practices, but generally includes pan-culture, empiric antibiotics, chest x-ray, and admission).";
                calculateFunction(risk, calculate_text);

            }
        });

        txt_scalp_hematoma_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_scalp_hematoma_yes.setChecked(false);
                // Reveals the last row. The result stays at the prompt until that last question is
                // answered.
                txt_scalp_hematoma_no.setChecked(true);

                headache_rel.setVisibility(View.VISIBLE);

                visibilityFunction();

            }
        });

        txt_scalp_hematoma_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_scalp_hematoma_yes.setChecked(true);
                txt_scalp_hematoma_no.setChecked(false);

                // The only row below this one is the headache row, so only it is hidden and
                // cleared.
                headache_rel.setVisibility(View.GONE);

                txt_headache_yes.setChecked(false);
                txt_headache_no.setChecked(false);

                risk = "High";
                calculate_text = "Risk of invasive bacterial infection 8.1%. Full sepsis workup indicated (follow local practices, but generally includes pan-culture, empiric antibiotics, chest x-ray, and admission).";
                calculateFunction(risk, calculate_text);

            }
        });

        txt_headache_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // End of the all-"no" path. Example: no, no, no, no, then "no" here gives "Low"
                // with the 0.7% text.
                txt_headache_no.setChecked(true);
                txt_headache_yes.setChecked(false);

                risk = "Low";
                calculate_text = "Risk of invasive bacterial infection 0.7%. Full sepsis workup likely not necessary.";
                calculateFunction(risk, calculate_text);

            }
        });

        txt_headache_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The same four earlier "no" answers followed by "yes" here give "Intermediate"
                // with the 3.4% text. It is the only path to that result.
                txt_headache_no.setChecked(false);
                txt_headache_yes.setChecked(true);

                risk = "Intermediate";
                calculate_text = "Risk of invasive bacterial infection 3.4%. Full sepsis workup, including blood, urine, and CSF cultures, broad spectrum IV antibiotics, and admission MAY be indicated, especially if patient is 21-28 days old.";
                calculateFunction(risk, calculate_text);

            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 puts the inflated layout first in the frame, so it is drawn beneath any views
        // the frame already holds.
        content.addView(rootView, 0);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Answers restored as checked are clicked again, in question order, so the rows they
        // reveal and the result follow them.
        clickChecked(R.id.txt_no, R.id.txt_yes, R.id.txt_cilincal_sign_no, R.id.txt_cilincal_sign_yes, R.id.txt_history_vomiting_no, R.id.txt_history_vomiting_yes, R.id.txt_scalp_hematoma_no, R.id.txt_scalp_hematoma_yes, R.id.txt_headache_no, R.id.txt_headache_yes);
    }

    // back press
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Shows a finished result: the risk level goes in the result view, the risk label is made
     * visible, and the explanation goes in the calculate view. The parameters shadow the fields of
     * the same name, so the fields are not changed here.
     */
    public void calculateFunction(String risk2, String calculate_text) {

        txt_result.setText(risk2);
        txt_risk.setVisibility(View.VISIBLE);
        txt_calculate.setText(calculate_text);

    }

    /**
     * Puts the result area back to its unanswered state. Each "no" that reveals another row calls
     * it, because the walk is not finished.
     */
    public void visibilityFunction() {

        txt_result.setText("Result:");
        txt_risk.setVisibility(View.GONE);
        txt_calculate.setText("Please fill out required fields.");

    }

    /**
     * Forwards a drawable's redraw and scheduling requests to the action bar and the handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {

        @Override
        public void invalidateDrawable(Drawable who) {

            // Setting the background again makes the action bar draw the drawable's current frame.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {

            // Passes the runnable to the handler to run at uptime when.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {

            // Drops any pending run of this runnable posted through the handler.
            handler.removeCallbacks(what);
        }
    };

}
