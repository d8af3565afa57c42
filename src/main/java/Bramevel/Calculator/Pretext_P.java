/*
 * Shows six checkboxes and reports whether the annotation factor P is positive. onCreate marks the
 * related notification read, fades the action bar to its new color, sets the banner and title,
 * inflates the layout, and binds the boxes and the result view before attaching listeners through
 * checkboxes(). Every box click calls calculate(), which reads the boxes directly. The result is
 * P-positive when cb11 and cb12 are both ticked or when any of cb13, cb21, cb22 or cb23 is ticked,
 * and not met otherwise.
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

/* Purpose of the Pretext_P class: 
 * This activity displays the UI and logic for
 * calculating the PRETEXT P.
 */
public class Pretext_P extends MainActivity {
    public static final String TAG = "Pretext_P";
    View rootView;
    String msg;
    TextView result2;
    CheckBox cb11;
    CheckBox cb12;
    CheckBox cb13;
    CheckBox cb21;
    CheckBox cb22;
    CheckBox cb23;
    FrameLayout content;
    RelativeLayout radiopanel1;
    RelativeLayout radiopanel2;
    RelativeLayout radiopanel3;
    int field1, field2, field3, field4, field5, field6, field7, field8;
    RelativeLayout layout_reference;

    // For action bar 
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

    /**
     * Flags written by the click listeners; calculate() reads the boxes instead of these.
     */
    int chb1 = 0;
    int chb2 = 0;
    int chb3 = 0;
    int chb4 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mark this calculator's notification as read
        NotificationsInAppDBAdapter notDB = new NotificationsInAppDBAdapter(Pretext_P.this);
        notDB.Open();
        notDB.updateNotificationMenuRead("C259", "1");
        notDB.close();

        // region ActionBar Design
        final ColorDrawable newColor = new ColorDrawable(currentColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{newColor, bottom});

        // Set after the starting layer is built, so only the second layer uses this color.
        currentColor = Color.parseColor("#FF097679");

        final ColorDrawable newColorBar = new ColorDrawable(currentColor);
        Drawable bottom2 = getResources().getDrawable(R.drawable.actionbar_bottom);

        // Layer the new color over the bottom drawable
        final LayerDrawable ld = new LayerDrawable(new Drawable[]{newColorBar, bottom2});

        getSupportActionBar().setBackgroundDrawable(ld);

        // Fade from the old background to the new one
        TransitionDrawable tranD = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(tranD);
        // Fades over 20 milliseconds from the starting layer to ld; oldBackground then keeps ld.
        tranD.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld;
        // endregion

        setBanner("C259I");
        getSupportActionBar().setTitle("PRETEXT annotation factor P");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        // Get a layout inflater to inflate the layout
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the calculator layout
        rootView = inflater.inflate(
                R.layout.activity_pretext__p, null, false);
        // Found in rootView because the inflated layout is not yet attached to the activity.
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewReference = new Intent(Pretext_P.this, CalcRefrence.class);
                // The calcname extra repeats the action bar title text.
                viewReference.putExtra("calcname", "PRETEXT annotation factor P");
                startActivity(viewReference);
            }
        });

        // Bound before checkboxes(), which calls setOnClickListener on each of these fields and
        // would throw NullPointerException on an unbound one.
        cb11 = (CheckBox) rootView.findViewById(R.id.cb11);
        cb12 = (CheckBox) rootView.findViewById(R.id.cb12);
        cb13 = (CheckBox) rootView.findViewById(R.id.cb13);
        cb21 = (CheckBox) rootView.findViewById(R.id.cb21);
        cb22 = (CheckBox) rootView.findViewById(R.id.cb22);
        cb23 = (CheckBox) rootView.findViewById(R.id.cb23);

        result2 = (TextView) rootView.findViewById(R.id.result2);

        checkboxes();

        // content comes from the activity's own hierarchy; rootView goes in as its first child.
        content = (FrameLayout) findViewById(R.id.content);
        // Add the inflated layout to the view
        content.addView(rootView, 0);
    }

    // For Checkbox
    public void checkboxes() {
        cb11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each listener copies only its own box's state into the shared flag, so chb1 ends
                // up matching whichever of cb11 to cb13 was clicked last.
                if (cb11.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                calculate();
            }
        });
        cb12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb12.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                calculate();
            }
        });
        cb13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb13.isChecked())
                    chb1 = 1;
                else
                    chb1 = 0;
                calculate();
            }
        });
        cb21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same holds for chb2, which follows whichever of cb21 to cb23 was clicked
                // last.
                if (cb21.isChecked())
                    chb2 = 1;
                else
                    chb2 = 0;
                calculate();
            }
        });
        cb22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb22.isChecked())
                    chb2 = 1;
                else
                    chb2 = 0;
                calculate();
            }
        });
        cb23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb23.isChecked())
                    chb2 = 1;
                else
                    chb2 = 0;
                calculate();
            }
        });


    }

    /**
     * Two paths give P-positive: the first needs both cb11 and cb12, the second needs any one of
     * four boxes. Example: cb11 alone matches neither branch and shows not met; adding cb12
     * satisfies the first branch; cb21 alone satisfies the second.
     */
    public void calculate() { //Use this method to do your calculation
        if (cb11.isChecked() && cb12.isChecked()) {
            result2.setText("Diagnostic criteria P-positive.");
        } else if (cb13.isChecked() || cb21.isChecked() || cb22.isChecked() || cb23.isChecked()) {
            result2.setText("Diagnostic criteria P-positive.");
        } else {
            result2.setText("Diagnostic criteria not met.");
        }
    }

    /**
     * Scales by 10^places, rounds to the nearest long and divides back: round(2.71828, 3) gives
     * 2718.28, then 2718, then 2.718. A negative places throws IllegalArgumentException.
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

        // Hides the search item only when the launching intent's frmsrch extra equals "y"; absent
        // extras, an absent key or another value leave it unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String frmsrch;
            frmsrch = extras.getString("frmsrch");
            if (frmsrch != null) {
                if (frmsrch.equals("y"))
                    menuSearch.setVisible(false);
            }
        }
        return true;
    }

    // Start - Checks for Internet connection
    private boolean isNetworkAvailable() {
        // True when a non-null active network is reported, without checking its connection state.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    // End - Checks for Internet connection

    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Redraw requests re-set the action bar background; the two methods below post
            // animation steps to the handler on the uptime clock and remove them from it.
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
    // End - For action bar

    // For back button
    @Override
    public void onBackPressed() {
        // Keeps the superclass's default back behavior.
        super.onBackPressed();
    }
}
