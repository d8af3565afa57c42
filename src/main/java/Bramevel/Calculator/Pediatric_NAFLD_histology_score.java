/*
 * Shows a pediatric NAFLD histology probability screen. onCreate styles the action bar, inflates
 * the layout and binds four radio groups and their buttons, and radios() attaches the listeners
 * before the view goes into the content frame. Each listener turns the checked button into one of
 * score1 to score4 and calls calculate. calculate feeds the four scores into a logistic formula
 * and writes the rounded percentage into result2. Scores not yet chosen keep the int default of 0,
 * so a result already appears after the first selection. The reference row opens CalcRefrence with
 * only the calculator name.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Pediatric_NAFLD_histology_score extends MainActivity {

    public static final String TAG = Pediatric_NAFLD_histology_score.class.getSimpleName();
    private final Handler handler = new Handler();
    FrameLayout content;
    View rootView;
    RelativeLayout layout_reference;
    String msg;
    TextView result2,result3;
    RelativeLayout radiopanel1,radiopanel2,radiopanel3;
    /**
     * Default to 0 until a group is answered; score1 takes 1 to 3, score3 takes 0 to 3, and the
     * others take 0 to 2.
     */
    int score1, score2, score3, score4;
    RadioGroup radio1,radio2,radio3,radio4;
    RadioButton radio11,radio12,radio13,radio21,radio22,radio23,radio31,radio32,radio33,radio34,radio41,radio42,radio43;
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * Sends a drawable's redraw requests to the action bar background and hands its timed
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened for this single update and closed at once.
        NotificationsInAppDBAdapter notifobj = new NotificationsInAppDBAdapter(this);
        notifobj.Open();
        notifobj.updateNotificationMenuRead("C239", "1");
        notifobj.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});

        getSupportActionBar().setBackgroundDrawable(ld);

        // Fades the action bar from the gray layer to the teal layer over 20 ms, replacing the
        // plain teal background set just above.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld;
        setBanner("C239I");
        getSupportActionBar().setTitle("Pediatric NAFLD Histological Score (PNHS)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_pediatric__nafld_histology_score, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the calculator name is passed; unlike the asthma screen, no reftext extra
                // is sent.
                Intent referenceIntent = new Intent(Pediatric_NAFLD_histology_score.this, CalcRefrence.class);
                referenceIntent.putExtra("calcname", "Pediatric NAFLD Histological Score (PNHS)");
                startActivity(referenceIntent);
            }
            });

        radio1 = (RadioGroup) rootView.findViewById(R.id.radio1);
        radio2 = (RadioGroup) rootView.findViewById(R.id.radio2);
        radio3 = (RadioGroup) rootView.findViewById(R.id.radio3);
        radio4 = (RadioGroup) rootView.findViewById(R.id.radio4);
        radio11 = (RadioButton) rootView.findViewById(R.id.rad11);
        radio12 = (RadioButton) rootView.findViewById(R.id.rad12);
        radio13 = (RadioButton) rootView.findViewById(R.id.rad13);
        radio21 = (RadioButton) rootView.findViewById(R.id.rad21);
        radio22 = (RadioButton) rootView.findViewById(R.id.rad22);
        radio23 = (RadioButton) rootView.findViewById(R.id.rad23);
        radio31 = (RadioButton) rootView.findViewById(R.id.rad31);
        radio32 = (RadioButton) rootView.findViewById(R.id.rad32);
        radio33 = (RadioButton) rootView.findViewById(R.id.rad33);
        radio34 = (RadioButton) rootView.findViewById(R.id.rad34);
        radio41 = (RadioButton) rootView.findViewById(R.id.rad41);
        radio42 = (RadioButton) rootView.findViewById(R.id.rad42);
        radio43 = (RadioButton) rootView.findViewById(R.id.rad43);
        result2 = (TextView) rootView.findViewById(R.id.result2);

        // These four labels are looked up but never changed here.
        TextView typeView = (TextView) rootView.findViewById(R.id.type);
        TextView typeView2 = (TextView) rootView.findViewById(R.id.type2);
        TextView typeView3 = (TextView) rootView.findViewById(R.id.type3);
        TextView typeView4 = (TextView) rootView.findViewById(R.id.type4);
        result3 = (TextView) rootView.findViewById(R.id.result3);

        // Listeners are attached while rootView is still detached; they fire only once a user can
        // touch the form after it is added below.
        radios();
        content = (FrameLayout) findViewById(R.id.content);
        int child = 0;
        content.addView(rootView, child);
    }

    /**
     * The four listeners share one pattern: they test their buttons in order, keep the old score
     * if none is checked, and then recalculate.
     */
    public void radios(){
        radio1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first group scores from 1, not 0, so any answer here adds at least 2.5 to z.
                if (radio11.isChecked()) {
                    score1 = 1;

                } else if (radio12.isChecked()) {
                    score1 = 2;

                } else if (radio13.isChecked()) {
                    score1 = 3;

                }
                calculate();

            }
        });
        radio2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio21.isChecked()) {
                    score2 = 0;

                } else if (radio22.isChecked()) {
                    score2 = 1;

                } else if (radio23.isChecked()) {
                    score2 = 2;

                }
                calculate();
            }
        });
        radio3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This group is the only one with four choices, mapping to 0 through 3.
                if (radio31.isChecked()) {
                    score3 = 0;

                } else if (radio32.isChecked()) {
                    score3 = 1;

                } else if (radio33.isChecked()) {
                    score3 = 2;

                } else if (radio34.isChecked()) {
                    score3 = 3;

                }
                calculate();
            }

        });

        radio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radio41.isChecked()) {

                    score4 = 0;
                } else if (radio42.isChecked()) {
                    score4 = 1;

                } else if (radio43.isChecked()) {
                    score4 = 2;


                }

                calculate();

            }
        });

    }
    /**
     * z is the intercept -8.4 plus weighted scores, and px = 100 * e^z / (1 + e^z). For all scores
     * at 1, z = 2.5 + 3.5 + 3.4 + 0.87 - 8.4 = 1.87, e^z ≈ 6.49 and px ≈ 86.65, which shows as
     * "PNHS Score: 87.0 %".
     */
    public void calculate(){


            double apriori = -8.4;
            double z = (score1 * 2.5) + apriori + (score2 * 3.5) + (score3 * 3.4) + (score4 * 0.87);
            double e = Math.exp(z);
            double exponential = Math.exp(z);
            // logistic probability as a percentage
            double px = ((1.0) * (e) * 100.0) / ((1.0) + (exponential));
            // Rounding to 0 places still yields a double, so the text always ends in ".0".
            double roundedScore = round(px, 0);
        result2.setText("PNHS Score: " + roundedScore + " %");


    }
    public void showreqresult(String msg)
    {
        // Writes into result3, which nothing else on this screen sets.
        result3.setText(msg);
    }


    /**
     * Scales by 10^places, rounds half up to a long and scales back. For example, round(86.654, 1)
     * goes 866.54 → 867 → 86.7, and a negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parent builds the menu first; the search item is then hidden only when the launching
        // intent carries frmsrch equal to "y".
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String frmsearch = extras.getString("frmsrch");
            if (frmsearch != null) {
                if (frmsearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }


    /**
     * Returns true whenever getActiveNetworkInfo reports any active network and false when it
     * returns null.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
