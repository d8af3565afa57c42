/*
 * Shows a checklist of eighteen boxes in six groups and reports whether the diagnostic criteria
 * are met. onCreate marks the related notification read, fades the action bar to its new color,
 * and sets the banner and title. It then inflates the layout, binds every box and the result view,
 * and only then calls checkboxes() to attach the listeners, because they read those fields. Every
 * box click ends in calculate(), which rebuilds all six group flags from the current box states
 * and writes one of two messages to result2. The criteria count as met only when each group has at
 * least one ticked box.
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

/* Purpose of the Pretext_Annotation_Factors class:
 * This activity displays the UI and logic for
 * calculating the PRETEXT Annotation Factors.
 */
public class Pretext_Annotation_Factors extends MainActivity {
    public static final String TAG = "Pretext_Annotation_Factors";
    View rootView;
    String msg;
    TextView result2;
    CheckBox cb11;
    CheckBox cb12;
    CheckBox cb13;
    CheckBox cb21;
    CheckBox cb31;
    CheckBox cb32;
    CheckBox cb33;
    CheckBox cb34;
    CheckBox cb35;
    CheckBox cb36;
    CheckBox cb37;
    CheckBox cb41;
    CheckBox cb51;
    CheckBox cb52;
    CheckBox cb53;
    CheckBox cb61;
    CheckBox cb62;
    CheckBox cb63;
    FrameLayout content;
    RelativeLayout radiopanel1;
    RelativeLayout radiopanel2;
    RelativeLayout radiopanel3;
    int field1, field2, field3, field4, field5, field6, field7, field8;
    RelativeLayout layout_reference;

    // For action bar 
    private final Handler handler = new Handler();
    /**
     * Holds the fade's starting layer while onCreate runs; after onCreate it holds ld, the
     * background the action bar ends on.
     */
    private Drawable oldBackground = null;
    /**
     * Color of the fade's first layer; onCreate overwrites it with the parsed target color before
     * building the second layer, so the order of those steps decides which color each layer gets.
     */
    private int currentColor = 0xFF666666;

    /**
     * Group flags, each 0 or 1, set to 1 when at least one box of its group is ticked; their sum
     * in calculate() runs from 0 to 6.
     */
    int chb1 = 0;
    int chb2 = 0;
    int chb3 = 0;
    int chb4 = 0;
    int chb5 = 0;
    int chb6 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the base activity is set up before the action bar and the content frame
        // are used below.
        super.onCreate(savedInstanceState);

        // Mark this calculator's notification as read
        NotificationsInAppDBAdapter notDB = new NotificationsInAppDBAdapter(Pretext_Annotation_Factors.this);
        // Open, update and close run in strict order inside onCreate, so no adapter outlives this
        // call.
        notDB.Open();
        notDB.updateNotificationMenuRead("C260", "1");
        notDB.close();

        // region ActionBar Design
        final ColorDrawable newColor = new ColorDrawable(currentColor);
        // First layer pair: the starting currentColor over the shared bottom drawable, used as the
        // fade's starting image.
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{newColor, bottom});

        // Replaced only after the starting layer was built, so that layer keeps the earlier color
        // and the layers built below use this one.
        currentColor = Color.parseColor("#FF097679");

        final ColorDrawable newColorBar = new ColorDrawable(currentColor);
        Drawable bottom2 = getResources().getDrawable(R.drawable.actionbar_bottom);

        // Layer the new color over the bottom drawable
        final LayerDrawable ld = new LayerDrawable(new Drawable[]{newColorBar, bottom2});

        // Set briefly, then replaced by the transition below, which ends on this same ld.
        getSupportActionBar().setBackgroundDrawable(ld);

        // Fade from the old background to the new one
        TransitionDrawable tranD = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(tranD);
        // Fades from the starting layer to ld over 20 milliseconds.
        tranD.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld;
        // endregion

        setBanner("C260I");
        // The same text is sent as calcname by the reference click handler, and the title is read
        // back and passed to doTask just below.
        getSupportActionBar().setTitle("PRETEXT annotation factors E, F, R, C, N and M");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        // Get a layout inflater to inflate the layout
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the calculator layout
        rootView = inflater.inflate(
                R.layout.activity_pretext__annotation__factors, null, false);
        // Looked up in rootView, not the activity, because the inflated layout is not attached to
        // the activity yet at this point.
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CalcRefrence with calcname set to the same text as the action bar title.
                Intent viewReference = new Intent(Pretext_Annotation_Factors.this, CalcRefrence.class);
                viewReference.putExtra("calcname", "PRETEXT annotation factors E, F, R, C, N and M");
                startActivity(viewReference);
            }
        });
        // All eighteen boxes must be bound before checkboxes() runs, since it calls
        // setOnClickListener on each field and would throw NullPointerException on an unbound one.
        cb11 = (CheckBox) rootView.findViewById(R.id.cb11);
        cb12 = (CheckBox) rootView.findViewById(R.id.cb12);
        cb13 = (CheckBox) rootView.findViewById(R.id.cb13);
        cb21 = (CheckBox) rootView.findViewById(R.id.cb21);
        cb31 = (CheckBox) rootView.findViewById(R.id.cb31);
        cb32 = (CheckBox) rootView.findViewById(R.id.cb32);
        cb33 = (CheckBox) rootView.findViewById(R.id.cb33);
        cb34 = (CheckBox) rootView.findViewById(R.id.cb34);
        cb35 = (CheckBox) rootView.findViewById(R.id.cb35);
        cb36 = (CheckBox) rootView.findViewById(R.id.cb36);
        cb37 = (CheckBox) rootView.findViewById(R.id.cb37);
        cb41 = (CheckBox) rootView.findViewById(R.id.cb41);
        cb51 = (CheckBox) rootView.findViewById(R.id.cb51);
        cb52 = (CheckBox) rootView.findViewById(R.id.cb52);
        cb53 = (CheckBox) rootView.findViewById(R.id.cb53);
        cb61 = (CheckBox) rootView.findViewById(R.id.cb61);
        cb62 = (CheckBox) rootView.findViewById(R.id.cb62);
        cb63 = (CheckBox) rootView.findViewById(R.id.cb63);
        result2 = (TextView) rootView.findViewById(R.id.result2);

        // calculate() is not called here, so result2 keeps its layout text until the first box
        // click.
        checkboxes();

        // Found in the activity's own hierarchy rather than rootView; index 0 makes rootView the
        // first child of this frame.
        content = (FrameLayout) findViewById(R.id.content);
        // Add the inflated layout to the view
        content.addView(rootView, 0);
    }

    // For Checkbox
    public void checkboxes() {
        // Groups share a flag: cb11-cb13 set chb1, cb21 sets chb2, cb31-cb37 set chb3, cb41 sets
        // chb4, cb51-cb53 set chb5, cb61-cb63 set chb6. Each click sets its group's flag while any
        // box of the group is ticked and recalculates at once.
        cb11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A group flag is cleared only when every box of the group is unticked: unticking
                // cb11 while cb13 stays ticked keeps chb1 at 1.
                if (cb11.isChecked() || cb12.isChecked() || cb13.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                // calculate() recomputes every flag itself, so the value set just above is
                // replaced by the same result.
                calculate();
            }
        });
        cb12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb11.isChecked() || cb12.isChecked() || cb13.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                calculate();
            }
        });
        cb13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb11.isChecked() || cb12.isChecked() || cb13.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                calculate();
            }
        });
        cb21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A single-box group: chb2 simply mirrors cb21.
                if (cb21.isChecked())
                    chb2 = 1;
                else
                    chb2 = 0;
                calculate();
            }
        });
        cb31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Seven boxes share chb3, so any one of cb31 to cb37 being ticked is enough to set
                // it.
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked())
                    chb3 = 1;
                else
                    chb3 = 0;
                calculate();
            }
        });
        cb41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb41.isChecked())
                    chb4 = 1;
                else
                    chb4 = 0;
                calculate();
            }
        });
        cb51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb51.isChecked() || cb52.isChecked() || cb53.isChecked())
                    chb5 = 1;
                else
                    chb5 = 0;
                calculate();
            }
        });
        cb52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb51.isChecked() || cb52.isChecked() || cb53.isChecked())
                    chb5 = 1;
                else
                    chb5 = 0;
                calculate();
            }
        });
        cb53.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb51.isChecked() || cb52.isChecked() || cb53.isChecked())
                    chb5 = 1;
                else
                    chb5 = 0;
                calculate();
            }
        });
        cb61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb61.isChecked() || cb62.isChecked() || cb63.isChecked())
                    chb6 = 1;
                else
                    chb6 = 0;
                calculate();
            }
        });
        cb62.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb61.isChecked() || cb62.isChecked() || cb63.isChecked())
                    chb6 = 1;
                else
                    chb6 = 0;
                calculate();
            }
        });
        cb63.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb61.isChecked() || cb62.isChecked() || cb63.isChecked())
                    chb6 = 1;
                else
                    chb6 = 0;
                calculate();
            }
        });
    }

    /**
     * Rebuilds the six group flags directly from the box states, so the result depends only on
     * what is ticked now, not on which listener ran. Example: groups 1, 2, 3, 5 and 6 ticked but
     * cb41 clear gives flags 1, 1, 1, 0, 1, 1, a sum of 5 and the not-met message; ticking cb41
     * raises the sum to 6 and shows the diagnosis.
     */
    public void calculate() { //Use this method to do your calculation
        chb1 = cb11.isChecked() || cb12.isChecked() || cb13.isChecked() ? 1 : 0;
        chb2 = cb21.isChecked() ? 1 : 0;
        chb3 = cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked() || cb36.isChecked() || cb37.isChecked() ? 1 : 0;
        chb4 = cb41.isChecked() ? 1 : 0;
        chb5 = cb51.isChecked() || cb52.isChecked() || cb53.isChecked() ? 1 : 0;
        chb6 = cb61.isChecked() || cb62.isChecked() || cb63.isChecked() ? 1 : 0;
        // Only a sum of 6, a ticked box in every group, counts as met; extra ticks within a group
        // add nothing because each flag is capped at 1.
        int sum = chb1 + chb2 + chb3 + chb4 + chb5 + chb6;
        if (sum == 6)
            result2.setText("Diagnostic criteria met.\nDiagnosis: PRETEXT annotation factors E, F, R, C, N and M.");
        else
            result2.setText("Diagnostic criteria not met");
    }

    /**
     * Rounds value to the given number of decimal places by scaling with 10^places, rounding to
     * the nearest long and scaling back: round(3.14159, 2) gives 314.159, then 314, then 3.14.
     * Math.round sends ties upward, so round(-2.5, 0) gives -2.0. A negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    // Start - For action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The search item is hidden only when the launching intent carries extra frmsrch equal to
        // "y"; missing extras, a missing key or any other value leave it unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String frmsrch;
            frmsrch = extras.getString("frmsrch");
            if (frmsrch != null) {
                if (frmsrch.equals("y"))
                    menuSearch.setVisible(false);
            }
        }
        // Returning true lets the menu be shown.
        return true;
    }

    // Start - Checks for Internet connection
    private boolean isNetworkAvailable() {
        // Returns true exactly when the connectivity service reports a non-null active network,
        // without checking that network's connection state.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    // End - Checks for Internet connection

    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Re-sets the action bar background to the drawable that asked to be redrawn.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Posts the drawable's animation step on the activity's handler at time when, which
            // postAtTime reads on the uptime clock.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Drops any pending post of that runnable from the handler.
            handler.removeCallbacks(what);
        }
    };
    // End - For action bar

    // For back button
    @Override
    public void onBackPressed() {
        // Keeps the superclass's default back behavior.
        super.onBackPressed();
    }
}
