/*
 * Runs a five-item checklist screen: each checked box counts one point, and a total of three or
 * more shows the criteria-met text in result3, otherwise the not-met text. onCreate works in a
 * fixed order: it updates a notification record, fades the action bar background, sets the title,
 * inflates the layout, wires the reference panel and the checkboxes, attaches the layout to the
 * content frame and runs a first calculation. Every checkbox click ends in calculateFunction,
 * which re-reads all five boxes, so the result never depends on which box changed last.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Relies on members it reaches without qualification, such as setBanner, doTask and menuSearch,
 * from MainActivity or its ancestors, and on a view with id content being present after
 * super.onCreate.
 */
public class giant_cell extends MainActivity {
    public static final String TAG = giant_cell.class.getSimpleName();
    FrameLayout content;
    View rootView;
    RelativeLayout layout_reference;
    TextView result1, result2, result3;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity; drawableCallback schedules and cancels drawable frames through it.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Start color of the action bar fade; onCreate overwrites it with the end color once the start
     * layer is built.
     */
    private int currentColor = 0xFF666666;
    CheckBox cb1, cb2, cb3, cb4, cb5;
    /**
     * Each flag mirrors one checkbox as 0 or 1, so the score is their plain sum. They start at 0
     * to match boxes that begin unchecked; calculateFunction refreshes them from the boxes.
     */
    int chb1 = 0, chb2 = 0, chb3 = 0, chb4 = 0, chb5 = 0;
    /**
     * When attached to a drawable, redraws by setting that drawable as the action bar background
     * again and routes frame timing through handler; the Drawable API supplies uptime-based times,
     * which is what postAtTime expects.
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
        // Calls updateNotificationMenuRead with this screen's code and "1" between Open and close,
        // once each time the activity is created.
        NotificationsInAppDBAdapter dbNotification = new NotificationsInAppDBAdapter(this);
        dbNotification.Open();
        dbNotification.updateNotificationMenuRead("C215", "1");
        dbNotification.close();
        // Start background: the initial currentColor layered under actionbar_bottom. It has to be
        // built before currentColor is changed below.
        final ColorDrawable cd = new ColorDrawable(currentColor);
        final Drawable ld = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{cd, ld});
        currentColor = Color.parseColor("#FF097679");
        final ColorDrawable cd2 = new ColorDrawable(currentColor);
        final Drawable ld2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable ld3 = new LayerDrawable(new Drawable[]{cd2, ld2});
        // ld3 is set and then replaced by td, whose first layer is the start background and second
        // the target, so startTransition(20) fades from one to the other over 20 ms.
        getSupportActionBar().setBackgroundDrawable(ld3);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld3});
        //noinspection deprecation
        getSupportActionBar().setBackgroundDrawable(td);
        // Begin the transition
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld3;
        setBanner("C215I");
        String maintulbarTitle = "Giant Cell Arteritis";
        getSupportActionBar().setTitle(maintulbarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Receives the title set just above, so it must follow setTitle; that is also why
        // getTitle() is non-null here.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attached to the content frame only at the end of onCreate,
        // so the lookups and listeners below work on a detached tree.
        rootView = layoutInflater.inflate(R.layout.activity_giant_cell, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The HTML is rebuilt on each tap and passed to CalcRefrence as the reftext extra,
                // alongside calcname.
                String refTxt = "<html>" +
                        "<head>" +
                        "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" +
                        "</head>" +
                        "<body>" +
                        "<span style='font-size:15px;font-weight:bold;'>Reference</span>" +
                        "<br />" +
                        "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                        "<li>Hunder et al. The American College of Rheumatology 1990 criteria for the classification of giant cell arteritis. Arthritis Rheum 1990;33(8):1122-8. </li>" +
                        "</ul>" +
                        "</body>" +
                        "</html>";
                Intent calcrefrence = new Intent(giant_cell.this, CalcRefrence.class);
                calcrefrence.putExtra("calcname", "Giant Cell Arteritis Calculator");
                calcrefrence.putExtra("reftext", refTxt);
                startActivity(calcrefrence);
            }
        });
        result1 = (TextView) rootView.findViewById(R.id.result1);
        result2 = (TextView) rootView.findViewById(R.id.result2);
        result3 = (TextView) rootView.findViewById(R.id.result3);
        cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
        cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
        cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
        cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
        cb5 = (CheckBox) rootView.findViewById(R.id.cb5);
        // result3 becomes visible in the first calculateFunction call at the end of onCreate;
        // result2 stays hidden.
        result2.setVisibility(View.GONE);
        result3.setVisibility(View.GONE);
        // Each of the five listeners stores its box's state as 0 or 1 and then recalculates;
        // calculateFunction re-reads every box anyway, so these assignments only repeat what it
        // sets.
        cb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb1.isChecked()) {
                    chb1 = 1;
                } else {
                    chb1 = 0;
                }
                calculateFunction();
            }
        });
        cb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb2.isChecked()) {
                    chb2 = 1;
                } else {
                    chb2 = 0;
                }

                calculateFunction();
            }
        });
        cb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb3.isChecked()) {
                    chb3 = 1;
                } else {
                    chb3 = 0;
                }

                calculateFunction();
            }
        });
        cb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb4.isChecked()) {
                    chb4 = 1;
                } else {
                    chb4 = 0;
                }

                calculateFunction();
            }
        });
        cb5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb5.isChecked()) {
                    chb5 = 1;
                } else {
                    chb5 = 0;
                }

                calculateFunction();
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        // Runs once before any click so result3 shows a message from the start; with no box
        // checked the total is 0 and the not-met text appears.
        calculateFunction();
    }

    /**
     * Takes the score from the boxes themselves, so the answer is the same whether it is called
     * from onCreate or from any click. The total ranges from 0 to 5: boxes 1, 2 and 4 checked give
     * 1+1+0+1+0 = 3, which meets the threshold, while any two boxes give 2 and show the not-met
     * text.
     */
    public void calculateFunction() {
        chb1 = cb1.isChecked() ? 1 : 0;
        chb2 = cb2.isChecked() ? 1 : 0;
        chb3 = cb3.isChecked() ? 1 : 0;
        chb4 = cb4.isChecked() ? 1 : 0;
        chb5 = cb5.isChecked() ? 1 : 0;
        int totalpoints;
        totalpoints = chb1 + chb2 + chb3 + chb4 + chb5;
        // Both branches set the text and make result3 visible, so the result area is never left
        // hidden after a calculation.
        if (totalpoints >= 3) {
            result3.setText("Giant Cell Arteritis.\nSensitivity 93.5%, specificity 91.2%.");
            result3.setVisibility(View.VISIBLE);
        } else {
            result3.setText("Giant Cell Arteritis criteria not met.");
            result3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the menu through the superclass first, then hides menuSearch only when the intent
     * carries frmsrch equal to "y"; no extras, a missing key or any other value leave it as it
     * was. Returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle bFromSearch = getIntent().getExtras();
        if (bFromSearch != null) {
            String FromSearch = bFromSearch.getString("frmsrch");
            if (FromSearch != null && FromSearch.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    /**
     * Returns true exactly when getActiveNetworkInfo gives a non-null entry; the connection state
     * inside that entry is not consulted.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
