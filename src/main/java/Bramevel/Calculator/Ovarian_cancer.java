/*
 * Shows a staging checklist in which each tick immediately rewrites a result line listing the
 * chosen labels. onCreate marks notification key "C253" as read, fades the action bar from gray to
 * teal, and sets the title and banner. It then inflates the layout, binds seven checkboxes and
 * puts the layout into the activity's content frame. Each box's click listener sets a 0/1 flag and
 * calls calculate. calculate reads the boxes' checked state and writes a comma-separated list of
 * their labels into result2. The boxes must be bound before checkboxes() attaches the listeners.
 */
package Bramevel.Calculator;

import android.app.Service;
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

public class Ovarian_cancer extends MainActivity {
    public final static String TAG = "Ovarian_cancer";
    private Drawable oldBackground = null;
    /**
     * Opaque gray ARGB used only for the starting layer of the fade; onCreate then overwrites it
     * with the teal.
     */
    private int currentColor = 0xFF666666;
    String msg;
    /**
     * Click listeners set these to 1 or 0 as a box is checked or cleared; cb1 to cb3 share chb1,
     * and cb5 to cb7 share chb3.
     */
    int chb1 = 0, chb2 = 0, chb3 = 0, chb4 = 0, chb5 = 0, chb6 = 0;
    FrameLayout content;
    RelativeLayout layout_reference;
    RelativeLayout radiopanel1, radiopanel2, radiopanel3;
    /**
     * Only cb1 to cb7 are assigned in onCreate, so the rest stay null and any call on them throws
     * NullPointerException.
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17,
            cb18, cb19, cb20, cb21, cb22, cb23, cb24, cb25, cb26, cb27, cb28, cb29, cb30, cb31, cb32, cb33,
            cb34, cb35, cb36, cb37, cb38, cb39, cb40;
    View rootView;
    TextView result2;
    int field1, field2, field3, field4, field5, field6, field7, field8;
    /**
     * Created with the activity, so it runs posted work on the thread that built the activity.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened, updated and closed in one step, so no connection stays open past
        // this point.
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(Ovarian_cancer.this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C253", "1");
        notificationsInAppDBAdapter.close();

        // The gray layer under actionbar_bottom serves only as the first frame of the transition
        // below.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);

        Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld1 = new LayerDrawable(new Drawable[]{colorDrawable1, bottomDrawable1});
        getSupportActionBar().setBackgroundDrawable(ld1);


        // Cross-fades layer 0 (gray) into layer 1 (teal); with startTransition(20) the fade lasts
        // 20 ms, replacing the ld1 background set just above.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld1});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal layer so that any later transition would start from the current color.
        oldBackground = ld1;
        setBanner("C253I");

        getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Ovarian cancer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is read back from the action bar, so it must be set before this call.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) Ovarian_cancer.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root's layout_ attributes are not applied; the view is attached
        // to the content frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.activity_ovarian_cancer, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row opens CalcRefrence with "calcname" equal to the screen title.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intento = new Intent(Ovarian_cancer.this, CalcRefrence.class);
                intento.putExtra("calcname", "Toronto Childhood Cancer Staging criteria for Ovarian cancer");
                startActivity(intento);

            }
        });

        cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
        cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
        cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
        cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
        cb5 = (CheckBox) rootView.findViewById(R.id.cb5);
        cb6 = (CheckBox) rootView.findViewById(R.id.cb6);
        cb7 = (CheckBox) rootView.findViewById(R.id.cb7);

        result2 = (TextView) rootView.findViewById(R.id.result2);

        // Must run after cb1 to cb7 are assigned; otherwise setOnClickListener is called on null.
        checkboxes();
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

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
     * Each listener syncs its flag and then calls calculate, so result2 is refreshed on every tick
     * or untick.
     */
    public void checkboxes() {

        cb1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb1.isChecked()) {
                    chb1 = 1;
                } else {
                    chb1 = 0;
                }
                calculate();
            }
        });

        cb2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb2.isChecked()) {
                    chb1 = 1;
                } else {
                    chb1 = 0;
                }
                calculate();
            }
        });

        cb3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb3.isChecked()) {
                    chb1 = 1;
                } else {
                    chb1 = 0;
                }
                calculate();
            }
        });
        cb4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb4.isChecked()) {
                    chb2 = 1;
                } else {
                    chb2 = 0;
                }
                calculate();
            }
        });
        cb5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb5.isChecked()) {
                    chb3 = 1;
                } else {
                    chb3 = 0;
                }
                calculate();
            }
        });
        cb6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb6.isChecked()) {
                    chb3 = 1;
                } else {
                    chb3 = 0;
                }
                calculate();
            }
        });
        cb7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cb7.isChecked()) {
                    chb3 = 1;
                } else {
                    chb3 = 0;
                }
                calculate();
            }
        });
    }

    /**
     * Tests cb1 to cb7 in order and adds ", " only when text is already present. For example, if
     * cb1 and cb5 are ticked, the result is "TIER 1: Localized, TIER 2: Stage II".
     */
    public void calculate() {
        String result = "";

        if (cb1.isChecked()) {
            result = result + "TIER 1: Localized";
        }
        if (cb2.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 1: Regional";

        }
        if (cb3.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 1: Metastatic";
        }
        if (cb4.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 2: Stage I";
        }
        if (cb5.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 2: Stage II";
        }
        if (cb6.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 2: Stage III";
        }
        if (cb7.isChecked()) {
            if (!result.equals("")) {
                result = result + ", ";
            }
            result = result + "TIER 2: Stage IV";
        }


        // When no box is ticked, a fixed message replaces the empty string.
        if (result.equals("")) {
            result = "No Interpretation's Detected";
        }

        result2.setText(result);


    }

    /**
     * Scales by 10^places, rounds to the nearest long and divides back. For example,
     * round(3.14159, 2) gives 314.159, then 314, then 3.14. Math.round clamps results beyond the
     * long range to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static double round(double value, int places) {
        // Negative places is rejected, since the factor cast to long would be 0.
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // getExtras returns null when the activity was started without extras, hence the guard.
        Bundle getBundle = this.getIntent().getExtras();
        if (getBundle != null) {
            String strfrmsrch = getBundle.getString("frmsrch");
            // Opened with "frmsrch" set to "y" hides the search item; returning true keeps the
            // menu shown.
            if (strfrmsrch != null && strfrmsrch.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    private boolean isNetworkAvailable() {

        ConnectivityManager manager = (ConnectivityManager) getSystemService(Service.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = manager.getActiveNetworkInfo();

        // Treats any non-null active network info as available and does not query isConnected.
        return netinfo != null;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
