/*
 * Runs a three-item asthma severity calculator screen. It styles the action bar, inflates the form
 * into the shared content frame, labels the three radio groups and rescores on every selection.
 * Each group's listener maps the checked button's text to 0, 1 or 2 in rad1, rad2 or rad3 and sets
 * that group's radiogrp flag. calculateFunction shows the total only once all three flags are
 * non-empty. Tapping the reference row opens CalcRefrence with the calculator name and an HTML
 * reference page. txt_result must be bound before the first calculateFunction call, because that
 * call writes the prompt into it.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Pediatric_Asthma_Severity_Score extends MainActivity {

    public static final String TAG = "Pediatric_Asthma";
    private final Handler handler = new Handler();
    FrameLayout content;
    View rootView;
    EditText ed_age, ed_resiratory;
    RadioGroup rdgrup_oxygen, rdgrup_auscultation, rdgrup_retractions;
    RadioButton rdbtn1, rdbtn11, rdbtn12, rdbtn2, rdbtn21, rdbtn22, rdbtn3, rdbtn31, rdbtn32;
    String temp;
    TextView txt_result, txt_wheezing, txt_work_of_breathing, txt_prolongation_of_expiration;

    public static Pediatric_Asthma_Severity_Score newInstance() {
        return new Pediatric_Asthma_Severity_Score();
    }

    private Drawable oldBackground = null;
    /**
     * Starts as the gray that the action bar fades from, and is replaced by the teal target colour
     * in onCreate.
     */
    private int currentColor = 0xFF666666;
    /**
     * Sends redraw requests from a drawable to the action bar background and hands its timed
     * runnables to the activity's handler.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened before the update and closed right after, so no database handle
        // outlives onCreate.
        NotificationsInAppDBAdapter notifobj = new NotificationsInAppDBAdapter(this);
        notifobj.Open();
        notifobj.updateNotificationMenuRead("C114", "1");
        notifobj.close();

        // The gray layer plus the bottom strip forms the starting frame of the background fade.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});

        getSupportActionBar().setBackgroundDrawable(ld);

        // Fades from the gray layer to the teal layer over 20 ms; it replaces the plain teal
        // background set just above.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The teal layer becomes the new starting point for any later fade.
        oldBackground = ld;
        setBanner("C114I");
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();
        getSupportActionBar().setTitle("Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is attached only when it is added to the content
        // frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.pediatric_asthma_severity_score, null, false);
        ed_age = (EditText) rootView.findViewById(R.id.ed_age);
        ed_resiratory = (EditText) rootView.findViewById(R.id.ed_resiratory);

        rdgrup_oxygen = (RadioGroup) rootView.findViewById(R.id.rdgrup_oxygen);
        rdgrup_auscultation = (RadioGroup) rootView.findViewById(R.id.rdgrup_auscultation);
        rdgrup_retractions = (RadioGroup) rootView.findViewById(R.id.rdgrup_retractions);

        rdbtn1 = (RadioButton) rootView.findViewById(R.id.rdbtn1);
        rdbtn11 = (RadioButton) rootView.findViewById(R.id.rdbtn11);
        rdbtn12 = (RadioButton) rootView.findViewById(R.id.rdbtn12);
        rdbtn2 = (RadioButton) rootView.findViewById(R.id.rdbtn2);
        rdbtn21 = (RadioButton) rootView.findViewById(R.id.rdbtn21);
        rdbtn22 = (RadioButton) rootView.findViewById(R.id.rdbtn22);
        rdbtn3 = (RadioButton) rootView.findViewById(R.id.rdbtn3);
        rdbtn31 = (RadioButton) rootView.findViewById(R.id.rdbtn31);
        rdbtn32 = (RadioButton) rootView.findViewById(R.id.rdbtn32);

        // The layout ids keep the oxygen, auscultation and retractions names, while the labels set
        // below show wheezing, work of breathing and expiration.
        txt_wheezing = (TextView) rootView.findViewById(R.id.txt_oxygen_req);
        txt_work_of_breathing = (TextView) rootView.findViewById(R.id.txt_auscultation);
        txt_prolongation_of_expiration = (TextView) rootView.findViewById(R.id.txt_retractions);

        txt_wheezing.setText(Html.fromHtml("<b> Wheezing</b>"));
        txt_work_of_breathing.setText(Html.fromHtml("<b>Work of breathing</b><br></br>Use of accessory <br></br>muscles,retractions"));
        txt_prolongation_of_expiration.setText(Html.fromHtml("<b>Prolongation of<br></br>expiration</b><br></br>Ratio of expiration<br></br>to inspiration"));
        // The listeners score by comparing these exact labels in lower case, so changing a label's
        // wording without changing its listener leaves that choice unscored.
        rdbtn1.setText("None or mild");
        rdbtn11.setText("Moderate");
        rdbtn12.setText("Severe wheezing or absent due to poor air movement");

        rdbtn2.setText("Normal or mildly diminished");
        rdbtn21.setText("Moderate");
        rdbtn22.setText("Severe");

        rdbtn3.setText("Normal or mindly prolonged");
        rdbtn31.setText("Moderately prolonged");
        rdbtn32.setText("Severely prolonged");

        txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the whole reference page as inline HTML; the body and html tags are
                // closed when strResult is formed below.
                String strReferenceInfo = "<html><head><meta name=\"viewport\" " +
                        "content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head>" +
                        "<body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                        "<li>Gorelick MH, et al. Performance of a novel clinical score, the Pediatric Asthma Severity Score (PASS), in the" +
                        " evaluation of acute asthma.Acad Emerg Med. 2004 Jan;11(1):10-8.</li></ul>" + "<br />";
                String strResult = strReferenceInfo + "</body></html>";

                Intent referenceIntent = new Intent(Pediatric_Asthma_Severity_Score.this, CalcRefrence.class);
                referenceIntent.putExtra("calcname", "Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity");
                referenceIntent.putExtra("reftext", strResult);
                startActivity(referenceIntent);
            }
        });
        // All radiogrp flags are still empty here, so this first call shows the fill-out prompt.
        calculateFunction();

        rdgrup_oxygen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state

                int selectedId = group.getCheckedRadioButtonId();

                // Looked up through the activity rather than rootView; this works because rootView
                // is in the content frame by the time a user can check a button.
                RadioButton rdb = (RadioButton) findViewById(selectedId);

                String rql_string = rdb.getText().toString();
                // The flag is set before the text match, so it counts as answered even if no label
                // below matches.
                radiogrp1 = "one";
                if (rql_string.toLowerCase().equals("none or mild")) {
                    rad1 = 0;
                }
                if (rql_string.toLowerCase().equals("moderate")) {
                    rad1 = 1;
                }
                if (rql_string.toLowerCase().equals("severe wheezing or absent due to poor air movement")) {
                    rad1 = 2;
                }

                calculateFunction();

            }
        });

        rdgrup_auscultation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state

                int selectedId = group.getCheckedRadioButtonId();

                RadioButton rdb = (RadioButton) findViewById(selectedId);
                String rql_string = rdb.getText().toString();
                Log.d("rql_string", rql_string);
                radiogrp2 = "two";
                if (rql_string.toLowerCase().equals("normal or mildly diminished")) {
                    rad2 = 0;
                }
                // Trimming before the match also accepts labels with stray edge spaces.
                if (rql_string.toLowerCase().trim().equals("moderate")) {
                    rad2 = 1;

                }

                if (rql_string.toLowerCase().trim().equals("severe")) {
                    rad2 = 2;

                }
                calculateFunction();

            }
        });
        rdgrup_retractions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                int selectedId = group.getCheckedRadioButtonId();

                RadioButton rdb = (RadioButton) findViewById(selectedId);

                String rql_string = rdb.getText().toString();
                radiogrp3 = "three";
                // Every label in this group contains a space, so for the shown labels the score is
                // always recalculated.
                if (rql_string.contains(" ")) {
                    if (rql_string.toLowerCase().trim().equals("normal or mindly prolonged")) {
                        rad3 = 0;

                    }
                    if (rql_string.toLowerCase().trim().equals("moderately prolonged")) {
                        rad3 = 1;

                    }

                    if (rql_string.toLowerCase().trim().equals("severely prolonged")) {
                        rad3 = 2;

                    }
                    calculateFunction();
                }
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        int child = 0;
        // Index 0 places the form as the first child of the frame, drawn beneath any children
        // already there.
        content.addView(rootView, child);
    }

    /**
     * Each rad value is 0 to 2 and is added to the total only after all three groups have set
     * their flags.
     */
    int rad1 = 0, rad2 = 0, rad3 = 0;
    String radiogrp1 = "", radiogrp2 = "", radiogrp3 = "";

    public void calculateFunction() {
        // If any group is still unanswered, the prompt replaces whatever total was shown before.
        if (radiogrp1.equals("") || radiogrp2.equals("") || radiogrp3.equals("")) {
            Log.d("value_j", "All groups are not selected.");
            txt_result.setText(Html.fromHtml("<b> Result :</b> Please fill out required fields."));
        } else {
            // For example, Moderate wheezing (1) plus Normal breathing effort (0) plus Moderately
            // prolonged expiration (1) gives 2.
            int value_j = rad1 + rad2 + rad3;
            Log.d("value_j", String.valueOf(value_j));
            // A total of 0 or 1 gets the outpatient message, for example 1 + 0 + 0 = 1.
            if (value_j >= 0 && value_j <= 1) {
                String resulteStr = "<b>Pediatric Asthma Severity Score: " + value_j + "</b> points<br>PASS suggests" + " asthma may be treatable as outpatient.";
                txt_result.setText(Html.fromHtml(resulteStr));
            } else if (value_j >= 2 && value_j <= 6) {
                String resulteStr = "<b>Pediatric Asthma Severity Score: " + value_j + "</b> points<br>PASS suggests" + " severe asthma - consider admission to PICU.";
                txt_result.setText(Html.fromHtml(resulteStr));
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
