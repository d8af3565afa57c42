/*
 * Counts how many of four checkboxes are ticked and shows in result3 whether the threshold of two
 * is reached, with a fixed sensitivity and specificity line when it is. onCreate calls
 * updateNotificationMenuRead through a database adapter, then runs the same action bar fade and
 * titling as the other calculator screens. It inflates the layout, wires the reference row and all
 * four checkboxes, calls calculateFunction once, and then adds the view to the content frame. Each
 * checkbox tap calls calculateFunction again. onCreateOptionsMenu hides the inherited search item
 * when the launching intent carries "frmsrch" set to "y".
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

public class Granulomatosis extends MainActivity {

    public static final String TAG = "Granulomatosis";
    RelativeLayout layout_reference;
    /**
     * Only result3 ever receives text; result2 is hidden in onCreate and result1 is only looked
     * up.
     */
    TextView result1, result2, result3;
    CheckBox cb1, cb2, cb3, cb4;

    View rootView;
    FrameLayout content;
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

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
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is opened before the update and closed right after; it is called with key
        // "C210" and value "1" each time this screen is created.
        NotificationsInAppDBAdapter NotificationsInAppDBAdapter = new NotificationsInAppDBAdapter(Granulomatosis.this);
        NotificationsInAppDBAdapter.Open();
        NotificationsInAppDBAdapter.updateNotificationMenuRead("C210", "1");
        NotificationsInAppDBAdapter.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        // Same two-step background as before: the first layer pair uses the starting shade, and
        // the second uses the parsed color that td fades to over 20 ms.
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable newbd = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        getSupportActionBar().setBackgroundDrawable(newbd);
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, newbd});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = newbd;

        setBanner("C210I");

        getSupportActionBar().setTitle("Granulomatosis with Polyangiitis (Wegener)");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must follow setTitle so that doTask gets the full calculator title.
        String frmClacName = getSupportActionBar().getTitle().toString();
        doTask(frmClacName);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_granulomatosis, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The HTML is rebuilt on each tap and sent as "reftext", along with
                        // "calcname", for CalcRefrence to display; the viewport meta fixes the
                        // scale at 1.0 with zoom disabled.
                        String str_ref = "<html>" +
                                "<head>" +
                                "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" +
                                "</head>" +
                                "<body>" +
                                "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />" +
                                "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                                "<li>Leavitt et al. The American College of Rheumatology 1990 criteria. </li>" +
                                "</ul>" +
                                "</body>" +
                                "</html>";
                        Intent in = new Intent(Granulomatosis.this, CalcRefrence.class);
                        in.putExtra("calcname", "Granulomatosis with Polyangiitis (Wegener)");
                        in.putExtra("reftext", str_ref);
                        startActivity(in);
                    }
                }
        );

        result1 = (TextView) rootView.findViewById(R.id.result1);
        result2 = (TextView) rootView.findViewById(R.id.result2);
        result3 = (TextView) rootView.findViewById(R.id.result3);

        cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
        cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
        cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
        cb4 = (CheckBox) rootView.findViewById(R.id.cb4);

        // Sets the initial visibility; calculateFunction sets result3 visible again on every run.
        result2.setVisibility(View.GONE);
        result3.setVisibility(View.VISIBLE);

        // Each listener records its own flag, but calculateFunction re-reads all four boxes
        // anyway, so the result follows the current box states whatever order the taps come in.
        cb1.setOnClickListener(new View.OnClickListener() {
            @Override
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
            @Override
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
            @Override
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
            @Override
            public void onClick(View v) {

                if (cb4.isChecked()) {
                    chb4 = 1;
                } else {
                    chb4 = 0;
                }
                calculateFunction();
            }
        });

        // Runs before any tap so result3 already has text when the screen appears; it must follow
        // the four findViewById calls, or calculateFunction would dereference null checkboxes.
        calculateFunction();

        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * These flags are field initialisers, so they are set at construction, before onCreate runs,
     * even though they are declared below it; they always hold 0 or 1.
     */
    int chb1 = 0;
    int chb2 = 0;
    int chb3 = 0;
    int chb4 = 0;

    /**
     * Overwrites every flag from the live checkbox states and sums them, so the sum ranges from 0
     * to 4; it requires cb1 to cb4 and result3 to be assigned first.
     */
    public void calculateFunction() {
        chb1 = cb1.isChecked() ? 1 : 0;
        chb2 = cb2.isChecked() ? 1 : 0;
        chb3 = cb3.isChecked() ? 1 : 0;
        chb4 = cb4.isChecked() ? 1 : 0;

        int sum = chb1 + chb2 + chb3 + chb4;

        // The threshold is inclusive: ticking cb1 and cb3 gives a sum of 2 and shows the met
        // message, while ticking only cb4 gives 1 and shows "criteria not met".
        if (sum >= 2) {
            result3.setText("GRANULOATOSIS WITH POLYANGIITIS (WEGENER'S):\n" + "sensitivity 88.2%, specificity 92.0%.");
            result3.setVisibility(View.VISIBLE);
        } else {
            result3.setText("GRANULOATOSIS WITH POLYANGIITIS (WEGENER'S) criteria not met.");
            result3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super runs first, and menuSearch is used only after it; a missing bundle or key, or any
        // value other than "y", leaves the menu unchanged, and returning true displays it.
        super.onCreateOptionsMenu(menu);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String var = bundle.getString("frmsrch");
            if (var != null) {
                if (var.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever any active network info exists, without checking whether it is
        // connected; getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {

        // Only delegates to the default back handling.
        super.onBackPressed();
    }


}
