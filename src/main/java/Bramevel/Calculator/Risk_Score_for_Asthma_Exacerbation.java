/*
 * Activity screen that scores asthma exacerbation risk from five radio groups and shows the total
 * with a likelihood band. onCreate marks a notification entry as read, fades the action bar from
 * grey to teal, inflates the calculator layout into the content frame, and attaches a listener to
 * each radio group. Each listener turns the chosen button's label into points in one of rad1 to
 * rad5 and then calls calculateFunction. calculateFunction adds the five values and shows a band
 * only after the three groups that set a flag have been answered. The point fields and flags are
 * shared state that only the listeners change.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Relies on mDrawerLayout, mDrawerToggle, setBanner and doTask inherited from MainActivity, so the
 * superclass onCreate must run before they are used.
 */
public class Risk_Score_for_Asthma_Exacerbation extends MainActivity {


    public static final String TAG = "Risk_Score_for_Asthma_Exacerbation";
    View rootView;
    FrameLayout content;
    TextView txt_result, txt_asthma_exacerbation, txt_points, txt_tag;
    String temp;
    RadioGroup rdgrup_bmi, rdgrup_asthama_control, rdgrup_postbrnch,
            rdgrup_risku_inhaler, rdgrup_global_initiative;
    RelativeLayout rel1, rel2;
    /**
     * Points for each question, in the order of the five radio groups. They start at 0, so an
     * unanswered BMI or global question adds nothing. The largest possible sum is 14 + 13 + 20 +
     * 26 + 27 = 100, which matches the top band in calculateFunction.
     */
    int rad1 = 0, rad2 = 0, rad3 = 0, rad4 = 0, rad5 = 0;
    /**
     * Set to true by the asthma control, post-bronchodilator and rescue inhaler listeners and
     * never reset. calculateFunction shows a result only once all three are true.
     */
    boolean asthama_control = false, postbro = false, rescue_inhaler = false;

    /**
     * Returns a plain instance built with the no-argument constructor. No arguments or extras are
     * attached.
     */
    public static Risk_Score_for_Asthma_Exacerbation newInstance() {
        Risk_Score_for_Asthma_Exacerbation fragment = new Risk_Score_for_Asthma_Exacerbation();
        return fragment;
    }

    private final Handler handler = new Handler();

    /**
     * Sends drawable invalidations to the action bar background and runs the drawable's scheduled
     * frames on the main-thread handler declared above.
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


    private Drawable oldBackground = null;
    /**
     * Grey start colour for the action bar fade. onCreate replaces it with the teal target colour.
     */
    private int currentColor = 0xFF666666;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the adapter only long enough to set the "C119" menu entry to "1", then closes it
        // straight away.
        NotificationsInAppDBAdapter notiDBAdapter = new NotificationsInAppDBAdapter(
                Risk_Score_for_Asthma_Exacerbation.this);
        notiDBAdapter.Open();
        notiDBAdapter
                .updateNotificationMenuRead("C119", "1");
        notiDBAdapter.close();
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottom = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        // Starting background: a grey colour layer with the shared actionbar_bottom drawable
        // stacked on top.
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable,
                bottom});

        // Target colour. A new actionbar_bottom drawable is loaded below so the two LayerDrawables
        // do not share one instance.
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        final Drawable newBackground = new LayerDrawable(new Drawable[]{
                colorDrawable, bottom});

        getSupportActionBar().setBackgroundDrawable(newBackground);


        // Setting the TransitionDrawable replaces the background set just above.
        // startTransition(20) then fades from grey to teal over 20 ms.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                oldBackground, newBackground});

        getSupportActionBar().setBackgroundDrawable(td);

        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Keeps the teal background as the starting point for any later transition.
        oldBackground = newBackground;

        setBanner("C119I");


        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();
        getSupportActionBar().setTitle(
                "Risk Score for Asthma Exacerbation (RSE)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Passes the title just set, so doTask receives "Risk Score for Asthma Exacerbation
        // (RSE)".
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so that it can be added to the content frame further down. Until
        // then, lookups must go through rootView, not the activity.
        rootView = inflater.inflate(
                R.layout.risk_score_for_asthma_exacerbation, null, false);

        rdgrup_bmi = (RadioGroup) rootView.findViewById(R.id.rdgrup_bmi);
        rdgrup_asthama_control = (RadioGroup) rootView
                .findViewById(R.id.rdgrup_asthma_control);
        rdgrup_postbrnch = (RadioGroup) rootView.findViewById(R.id.rdgrup_post);
        rdgrup_risku_inhaler = (RadioGroup) rootView
                .findViewById(R.id.rdgrup_rescue_inhaler);
        rdgrup_global_initiative = (RadioGroup) rootView
                .findViewById(R.id.rdgrup_global);
        txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        txt_asthma_exacerbation = (TextView) rootView
                .findViewById(R.id.txt_asthma_exacerbation);
        txt_points = (TextView) rootView.findViewById(R.id.txt_points);
        txt_tag = (TextView) rootView.findViewById(R.id.txt_tag);
        // First call, made while every flag is false. It takes the else branch, hiding the points
        // and tag views and showing the fill-out prompt.
        calculateFunction();

        RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference entry is built as an HTML list. It is wrapped in a full page with
                // a viewport meta tag and passed to CalcRefrence as the "reftext" extra, with the
                // calculator name as "calcname".
                String text = "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
                        + "<li>"
                        + "Bateman ED. et al. Development and validation of a novel risk score for asthma exacerbations: The risk score for exacerbations. Journal of Allergy and Clinical Immunology, Volume 135, Issue 6, 1457-1464.e4"
                        + "</li>"
                        + "</ul>"
                        + "<br />";

                String ref = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
                        + "</head><body>" + text + "</body></html>";

                Intent pharmacyAP = new Intent(Risk_Score_for_Asthma_Exacerbation.this,
                        CalcRefrence.class);
                pharmacyAP.putExtra("calcname", "Risk Score for Asthma Exacerbation (RSE)");
                pharmacyAP.putExtra("reftext", ref);
                startActivity(pharmacyAP);
            }
        });

        rdgrup_bmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Get the radio button that is currently checked in the group
                RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                String selected = checkedRadioButton.getText().toString();
                // Matching uses the lowercased button label. A label other than "no" or "yes"
                // leaves rad1 at its previous value. BMI does not set a flag, so it changes the
                // total but is not required.
                if (selected.toLowerCase().equals("no")) {
                    rad1 = 0;

                }
                if (selected.toLowerCase().equals("yes")) {
                    rad1 = 14;

                }
                calculateFunction();
            }
        });
        rdgrup_asthama_control
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        // Get the radio button that is currently checked in
                        // the group
                        RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                        String selected = checkedRadioButton.getText().toString();
                        // The flag is set before the label is matched. Any choice counts as
                        // answered, even one whose label matches none of the three cases below,
                        // which keeps the old rad2 value.
                        asthama_control = true;

                        if (selected.toLowerCase().equals("<1.5")) {
                            rad2 = 0;
                        }
                        if (selected.toLowerCase().equals("1.5-2.5")) {
                            rad2 = 7;
                        }
                        // The labels are tested one after another, not with else-if. The three
                        // strings differ, so at most one assignment runs.
                        if (selected.toLowerCase().equals(">=2.5")) {
                            rad2 = 13;
                        }

                        calculateFunction();
                    }
                });

        rdgrup_postbrnch
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        // Get the radio button that is currently checked in
                        // the group
                        RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                        String selected = checkedRadioButton.getText().toString();
                        // Post-bronchodilator answers give 0, 13 or 20 points. The flag is set for
                        // any selection.
                        postbro = true;
                        if (selected.toLowerCase().equals(">=90%")) {
                            rad3 = 0;
                        }
                        if (selected.toLowerCase().equals("80% to 90%")) {
                            rad3 = 13;
                        }
                        if (selected.toLowerCase().equals("<80%")) {
                            rad3 = 20;
                        }
                        calculateFunction();
                    }
                });

        rdgrup_risku_inhaler
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        // Get the radio button that is currently checked in
                        // the group
                        RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                        String selected = checkedRadioButton.getText().toString();
                        // Rescue inhaler answers give 0, 11 or 26 points, the widest spread of the
                        // five questions.
                        rescue_inhaler = true;
                        if (selected.toLowerCase().equals("<2")) {
                            rad4 = 0;
                        }
                        if (selected.toLowerCase().equals("2-4")) {
                            rad4 = 11;
                        }
                        if (selected.toLowerCase().equals(">=4")) {
                            rad4 = 26;
                        }
                        calculateFunction();
                    }
                });

        rdgrup_global_initiative
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        // Get the radio button that is currently checked in
                        // the group
                        RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                        String selected = checkedRadioButton.getText().toString();

                        // Like BMI, this group sets no flag. "yes" adds 27, the largest single
                        // weight, but leaving it unanswered still lets a result show.
                        if (selected.toLowerCase().equals("no")) {
                            rad5 = 0;

                        }
                        if (selected.toLowerCase().equals("yes")) {
                            rad5 = 27;

                        }
                        calculateFunction();
                    }
                });



        // The content frame belongs to the activity layout. Index 0 places the calculator view
        // before any existing children of the frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    /**
     * Called after every radio change, and once during setup. It recomputes the whole result from
     * the stored points instead of updating it step by step.
     */
    public void calculateFunction() {
        // Only the three flagged questions gate the result. BMI and global initiative count as 0
        // until they are answered.
        if (asthama_control && postbro && rescue_inhaler) {
            txt_points.setVisibility(View.VISIBLE);
            txt_tag.setVisibility(View.VISIBLE);
            // Example: BMI yes 14 + control 1.5-2.5 gives 7 + post 80% to 90% gives 13 + inhaler
            // <2 gives 0 + global no gives 0, for a total of 34. That falls in the 31-40 band and
            // shows "10-12%".
            int total = rad1 + rad2 + rad3 + rad4 + rad5;
            // The bands are ten points wide and cover 0 to 100. Every weight is non-negative and
            // the maximum is 100, so each reachable total matches exactly one branch.
            if (total >= 0 && total <= 10) {

                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("5% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 11 && total <= 20) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("5-7% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 21 && total <= 30) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("7-10% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 31 && total <= 40) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("10-12% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 41 && total <= 50) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("12-15% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 51 && total <= 60) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("15-18% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 61 && total <= 70) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("18-24% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 71 && total <= 80) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("24-30% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 81 && total <= 90) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("30-37% Likelihood of asthma exacerbation within 6 months.");
            } else if (total >= 91 && total <= 100) {
                txt_result.setText(String.valueOf(total));
                txt_asthma_exacerbation
                        .setText("37-45% Likelihood of asthma exacerbation within 6 months.");
            }
        } else {
            // Once all three flags are true they stay true, so this reset branch is reached only
            // before every required question has been answered.
            txt_points.setVisibility(View.GONE);
            txt_tag.setVisibility(View.GONE);
            txt_result.setText("Result: ");
            txt_asthma_exacerbation.setText("Please fill out required fields.");
        }

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the inherited back handling. Nothing is cleared, so closing the screen
        // discards the answers.
        super.onBackPressed();
    }

}
