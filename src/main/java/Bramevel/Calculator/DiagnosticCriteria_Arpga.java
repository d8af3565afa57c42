/*
 * Shows a four-item checklist inside the inherited MainActivity frame and reports whether all the
 * items are ticked. onCreate fades the action bar to a parsed colour, sets the banner and title,
 * inflates the layout, binds the four checkboxes and the result text, and attaches a listener to
 * each box. Every listener and the initial call go through DiagnosticCriteria_Arpga_Calcuulation,
 * which rereads all four boxes, so the result text follows the current ticks. The inflated view is
 * added to the content frame only after everything is wired.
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DiagnosticCriteria_Arpga extends MainActivity {

    public static final String TAG = "DiagnosticCriteria_Arpga";
    private final Handler handler = new Handler();
    /**
     * Layered background the action bar fades from; after onCreate it holds the new layer.
     */
    private Drawable oldBackground = null;
    /**
     * Starting ARGB colour for the old layer, replaced by the parsed colour once the old
     * background exists.
     */
    private int currentColor = 0xFF666666;
    View rootView;

    FrameLayout content;
    CheckBox EAS_ChckBox, ADIW_ChckBox, RBIF_ChckBox, ASCMC_ChckBox;
    TextView Result;

    /**
     * Forwards redraw requests to the action bar background and posts or removes scheduled frames
     * on the UI-thread handler at their uptime.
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

    /**
     * Builds an instance with the no-argument constructor; nothing else is attached.
     */
    public static DiagnosticCriteria_Arpga newInstance() {
        final DiagnosticCriteria_Arpga fragment = new DiagnosticCriteria_Arpga();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Change Action Bar to color
        final ColorDrawable cd = new ColorDrawable(currentColor);
        final Drawable bd = getResources().getDrawable(R.drawable.actionbar_bottom);
        // The colour drawable is the bottom layer and the bottom drawable is painted over it.
        oldBackground = new LayerDrawable(new Drawable[]{cd, bd});

        currentColor = Color.parseColor("#FF097679");
        final ColorDrawable newBackground = new ColorDrawable(currentColor);
        final Drawable newBd = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable d = new LayerDrawable(new Drawable[]{newBackground, newBd});
        getSupportActionBar().setBackgroundDrawable(d);

        // Starts on the old layer and fades to d over 20 ms; td replaces d as the background set
        // just above.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, d});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the current layer as the start of any later fade.
        oldBackground = d;


        setBanner("C156I");


        getSupportActionBar().setTitle("Rome 4 Criteria for Aerophagia");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Uses the title set just above, so setTitle has to run first.
        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to the content frame at the end of onCreate.
        rootView = mInflater.inflate(R.layout.diagnosticcriteria_arpga, null, false);

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Opens the reference screen for this calculator.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DiagnosticCriteria_Arpga.this, CalcRefrence.class);
                startActivity(i);
            }
        });

        Result = (TextView) rootView.findViewById(R.id.dcarslt_txtvw);
        EAS_ChckBox = (CheckBox) rootView.findViewById(R.id.dca_eas_chkbx);
        ADIW_ChckBox = (CheckBox) rootView.findViewById(R.id.dca_adiw_chkbx);
        RBIF_ChckBox = (CheckBox) rootView.findViewById(R.id.dca_rbif_chkbx);
        ASCMC_ChckBox = (CheckBox) rootView.findViewById(R.id.dca_ascmc_chkbx);

        // Runs once before the listeners are set, so the text reflects the layout's initial
        // checkbox states.
        DiagnosticCriteria_Arpga_Calcuulation();

        // Each listener ignores isChecked and recomputes from all four boxes.
        EAS_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DiagnosticCriteria_Arpga_Calcuulation();
            }
        });
        ADIW_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DiagnosticCriteria_Arpga_Calcuulation();
            }
        });
        RBIF_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DiagnosticCriteria_Arpga_Calcuulation();
            }
        });
        ASCMC_ChckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DiagnosticCriteria_Arpga_Calcuulation();
            }
        });


        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 places this view first among content's children, drawn before any others.
        content.addView(rootView, 0);


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Hides the inherited search item only when the frmsrch extra equals "y"; absent extras, a
        // missing key or another value change nothing.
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
     * Any non-null active network record counts as available; its connection state is not read.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Only delegates, so back behaves as in the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /*
     * ###################################################################################################
     * ###################################################################################################
     * 					Functions
     * ###################################################################################################
     * ###################################################################################################
     * */
    private void DiagnosticCriteria_Arpga_Calcuulation() {
        // All four boxes must be ticked; any single unticked box, for example three of four, gives
        // the insufficient text. The \n\n leaves a blank line between the label and the verdict.
        if (EAS_ChckBox.isChecked() && ADIW_ChckBox.isChecked()
                && RBIF_ChckBox.isChecked() && ASCMC_ChckBox.isChecked()) {
            Result.setText("Result : \n\nSufficient Diagnostic Criteria for Aerophagia");
        } else
            Result.setText("Result : \n\nInsufficient Diagnostic Criteria for Aerophagia");
    }

}
