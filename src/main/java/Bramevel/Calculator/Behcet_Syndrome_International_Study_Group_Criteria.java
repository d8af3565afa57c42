/*
 * Shows a Behcet's syndrome criteria checklist with one required checkbox and four minor
 * checkboxes. Each checkbox adjusts a running count, and every toggle passes both counts to
 * calculateFunction, which rewrites three text views with a verdict and the two counts. onCreate
 * marks the notification read, cross-fades the action bar to the screen colour and sets the banner
 * and title. It then inflates the layout, binds the views, renders the zero-count state, wires the
 * listeners and finally attaches the inflated view to the activity's content frame. The counts are
 * fields shared by all five listeners, so they stay correct only while every checkbox change
 * passes through its listener.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Behcet_Syndrome_International_Study_Group_Criteria extends MainActivity {
    /** Android logging variable */
    public static final String TAG;
    /**
     * Frame in the activity's own layout that receives rootView at index 0 at the end of onCreate.
     */
    FrameLayout content;
    View rootView;
    CheckBox chk_required_criteria, chk_minor_criteria1, chk_minor_criteria2,chk_minor_criteria3,chk_minor_criteria4;
    LinearLayout result_linear;
    TextView txt_result, txt_calculate, txt_result_req_criteria, txt_result_minor_criteria;
    private final Handler handler = new Handler();
    /**
     * Holds the background the next action bar transition fades from; after onCreate it is the new
     * coloured layer.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey for the starting layer and is replaced by the parsed screen colour
     * before the second layer is built.
     */
    private int currentColor = 0xFF666666;

    /**
     * Number of checked minor boxes (0 to 4) and checked required boxes (0 or 1); both start at 0
     * to match the unchecked boxes and are changed only by the checkbox listeners.
     */
    int minorCount = 0, requiredCount = 0;

    /**
     * Routes drawable invalidation to the action bar background and passes scheduling requests to
     * handler.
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

    static {
        TAG = "Steroid_Conversion_Calculator";
    }

    public static Hemoglobin_Mean_Plasma_Glucose_Estimation newInstance() {
        return new Hemoglobin_Mean_Plasma_Glucose_Estimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mark this calculator's in-app notification as read
        NotificationsInAppDBAdapter notificationsAdapter = new NotificationsInAppDBAdapter(this);
        // The adapter is opened before the update and closed right after, so the entry keyed
        // "C137" is flagged with "1" without leaving the database open.
        notificationsAdapter.Open();
        notificationsAdapter.updateNotificationMenuRead("C137", "1");
        notificationsAdapter.close();

        // Builds the starting background: the grey currentColor layer under the actionbar_bottom
        // drawable.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ei = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        getSupportActionBar().setBackgroundDrawable(ei);

        // The transition starts on the grey layer and fades to ei over 20 milliseconds; it
        // replaces the background set just above.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ei});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Records the new layer so a later transition would fade from the current colour rather
        // than from grey.
        oldBackground = ei;

        setBanner("C137I");
        getSupportActionBar().setTitle("Behcets Syndrome International Study Group Criteria");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passes the title set just above, so doTask receives the same text the action bar shows.
        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the view joins the screen only when added to the content frame
        // at the end of onCreate.
        rootView = inflater.inflate(R.layout.behcet_syndrome_international_study_group_criteria, null, false);

        TextView txtRefrence = (TextView) rootView.findViewById(R.id.txtRefrence);

        txtRefrence.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The reference page is built as a full HTML document and handed to CalcRefrence
                // under "reftext", with the screen name under "calcname".
                String html_string = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
                        + "</head><body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span>"
                        + "<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
                        + "<li>International Study Group for Behcet's Disease. Criteria for diagnosis of Behcet's disease. Lancet. 1990 May 5;335(8697):1078-80.</li>"
                        + "</ul>";

                html_string += "<br />";

                html_string += "</body></html>";
                Intent intent = new Intent(Behcet_Syndrome_International_Study_Group_Criteria.this, CalcRefrence.class);
                intent.putExtra("calcname", "Behcets Syndrome International Study Group Criteria");
                intent.putExtra("reftext", html_string);
                startActivity(intent);
            }
        });


        chk_required_criteria = (CheckBox) rootView.findViewById(R.id.chk_required_criteria);
        chk_minor_criteria1 = (CheckBox) rootView.findViewById(R.id.chk_minor_criteria1);
        chk_minor_criteria2 = (CheckBox) rootView.findViewById(R.id.chk_minor_criteria2);
        chk_minor_criteria3 = (CheckBox) rootView.findViewById(R.id.chk_minor_criteria3);
        chk_minor_criteria4 = (CheckBox) rootView.findViewById(R.id.chk_minor_criteria4);

        result_linear = (LinearLayout) rootView.findViewById(R.id.result_linear);

        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        txt_calculate = (TextView) rootView.findViewById(R.id.txt_calculate);

        txt_result_req_criteria = (TextView) rootView.findViewById(R.id.txt_result_req_criteria);
        txt_result_minor_criteria = (TextView) rootView.findViewById(R.id.txt_result_minor_criteria);

        // Must run after the three text views are bound because calculateFunction writes to them;
        // with both counts at 0 it shows the insufficient verdict with 0 required and 0 minor.
        calculateFunction(requiredCount, minorCount);

        // Each listener moves its count by one per toggle and then re-renders, so the count tracks
        // how many boxes are checked; listeners are attached after the initial render, so that
        // render fires none of them.
        chk_required_criteria.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
         @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    requiredCount++;
                } else {
                    requiredCount--;
                }
             calculateFunction(requiredCount, minorCount);

            }
        });

       // All four minor listeners share minorCount, so checking boxes 1 and 3 gives 2, the same as
       // checking boxes 2 and 4.
       chk_minor_criteria1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    minorCount++;
                } else {
                    minorCount--;
                }

                calculateFunction(requiredCount, minorCount);
            }
        });

        chk_minor_criteria2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    minorCount++;
                } else {
                    minorCount--;
                }

                calculateFunction(requiredCount, minorCount);
            }
        });

        chk_minor_criteria3.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    minorCount++;
                } else {
                    minorCount--;
                }

                calculateFunction(requiredCount, minorCount);
            }
        });

        chk_minor_criteria4.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    minorCount++;
                } else {
                    minorCount--;
                }

                calculateFunction(requiredCount, minorCount);
            }
        });



        // Looked up on the activity, not on rootView; adding at index 0 draws the calculator view
        // beneath any children the frame already holds.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * Only the verdict depends on the counts; both count lines always show the raw numbers.
     * Diagnostic needs requiredCount exactly 1 and miniorCount other than 0 or 1: required plus
     * minor boxes 2 and 4 gives 1 and 2, so "Diagnostic with :", while all four minor boxes
     * without the required one gives 0 and 4, so insufficient.
     */
    public void calculateFunction(int requiredCount, int miniorCount) {


        if (requiredCount == 1) {
            if ((miniorCount == 1) || (miniorCount == 0)) {
                txt_calculate.setText("Insufficient with :");
                txt_result_req_criteria.setText(String.valueOf(requiredCount) + " Required criteria");
                txt_result_minor_criteria.setText(String.valueOf(miniorCount) + " Minor criteria");
            } else {
                txt_calculate.setText("Diagnostic with :");
                txt_result_req_criteria.setText(String.valueOf(requiredCount) + " Required criteria");
                txt_result_minor_criteria.setText(String.valueOf(miniorCount) + " Minor criteria");
            }
        } else {
            txt_calculate.setText("Insufficient with :");
            txt_result_req_criteria.setText(String.valueOf(requiredCount) + " Required criteria");
            txt_result_minor_criteria.setText(String.valueOf(miniorCount) + " Minor criteria");
        }

    }

    /**
     * Only delegates to the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
