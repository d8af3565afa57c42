/*
 * Shows a checklist screen inside the inherited MainActivity frame and reports whether the ticked
 * items meet the diagnosis named in the title. onCreate first marks an in-app notification as
 * read. It then fades the action bar from the starting colour to a parsed colour, inflates the
 * layout, wires every checkbox to calculateResult, and finally inserts the inflated view into the
 * content frame. calculateResult reads all ten checkboxes on each call and rewrites the result
 * text, so the shown verdict follows the current ticks. The views are looked up once in onCreate
 * and kept in fields, and calculateResult depends on that lookup having run first.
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
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DSM5_SPSADC extends MainActivity {
    public static final String TAG = "DSM5_SPSADC";

    // Handler used to execute code on the UI thread
    private final Handler handler = new Handler();
    /**
     * Layered background the action bar fades from; reassigned to the new layer once the
     * transition is set up.
     */
    private Drawable oldBackground = null;
    /**
     * Starting ARGB colour for the first layer; onCreate overwrites it with the parsed colour
     * after the old background has been built from it.
     */
    private int currentColor = 0xFF666666;
    int i = 0;

    FrameLayout content;
    View rootView;

    CheckBox chk1, chk2, chk3, chk4, chk5, chk6, chk7, chk8, chk9, chk10;
    TextView txt_result;
    RelativeLayout layout_reference;

    /**
     * Relays drawable callbacks to the action bar and the UI-thread handler: a redraw request
     * re-applies the drawable as the bar background, and scheduled frames are posted or removed on
     * handler at their uptime.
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

    public static DSM5_SPSADC newInstance() {
        final DSM5_SPSADC fragment = new DSM5_SPSADC();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mark this calculator's in-app notification as read
        NotificationsInAppDBAdapter noti = new NotificationsInAppDBAdapter(this);
        noti.Open();
        noti.updateNotificationMenuRead("C174", "1");
        noti.close();

        // Change Action Bar to color
        final ColorDrawable cd = new ColorDrawable(currentColor);
        final Drawable bd = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{cd, bd});

        currentColor = Color.parseColor("#FF097679");
        final ColorDrawable newBackground = new ColorDrawable(currentColor);
        final Drawable newBd = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable d = new LayerDrawable(new Drawable[]{newBackground, newBd});
        getSupportActionBar().setBackgroundDrawable(d);

        // The transition shows its first layer until startTransition, then fades to d over 20 ms;
        // setting td replaces d as the background set just above.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, d});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the current layer as the starting point for any later fade.
        oldBackground = d;


        setBanner("C174I");


        getSupportActionBar().setTitle("Social Phobia/Social Anxiety Disorder - DSM-5 Criteria");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passes the title just set, so setTitle has to run before this call.
        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and left unattached here; it is added to the content frame at
        // the end of onCreate.
        rootView = mInflater.inflate(R.layout.dsm5_spsadc, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DSM5_SPSADC.this, CalcRefrence.class);
                startActivity(i);
            }
        });

        chk1 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt1);
        chk2 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt2);
        chk3 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt3);
        chk4 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt4);
        chk5 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt5);
        chk6 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt6);
        chk7 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt7);
        chk8 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt8);
        chk9 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt9);
        chk10 = (CheckBox) rootView.findViewById(R.id.dsm5spsadc_opt10);
        txt_result = (TextView) rootView.findViewById(R.id.dsm5spsadc_result);

        // Runs once before the listeners exist, so the result text matches the layout's initial
        // checkbox states.
        calculateResult();

        // Every checkbox, chk10 included, triggers a full recalculation; isChecked is ignored
        // because calculateResult reads all boxes itself.
        chk10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });
        chk9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateResult();
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 makes the calculator view the first child of content, so it is drawn before any
        // children already there.
        content.addView(rootView, 0);

    }

    /**
     * chk1 to chk9 must all be ticked for the criteria to be met; chk10 only picks between two
     * wordings of the met result. For example, nine ticks with chk10 off give the plain diagnosis,
     * nine with chk10 on add the performance-only note, and eight ticks give not met whatever
     * chk10 is.
     */
    public void calculateResult() {
        if (chk1.isChecked() && chk2.isChecked() && chk3.isChecked() && chk4.isChecked() &&
                chk5.isChecked() && chk6.isChecked() && chk7.isChecked() && chk8.isChecked() && chk9.isChecked()) {
            if (chk10.isChecked()) {
                // Html.fromHtml renders the b tags as bold spans and br as a line break.
                txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Social Phobia/Social Anxiety Disorder. Performance only</b>"));

            } else {
                txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Social Phobia/Social Anxiety Disorder.</b>"));

            }
        } else {
            txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Only a launching intent whose frmsrch extra equals "y" hides the inherited search item;
        // missing extras, a missing key or any other value leave it untouched.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String frmSearch = extras.getString("frmsrch");
            if (frmSearch != null) {
                if (frmSearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }

        // Returning true keeps the menu displayed.
        return true;
    }

    /**
     * Counts any non-null active network record as available; its connection state is not read.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
