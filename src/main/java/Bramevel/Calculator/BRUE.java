/*
 * Runs a three-stage checklist screen that turns checkbox answers into a diagnostic result string
 * for infant events. onCreate fades the action bar to the screen's color and marks a notification
 * read in the database. It then inflates the layout, binds thirteen checkboxes in three groups
 * (four, four and five) and adds the view to the inherited content frame. Each group's listener
 * reruns that group's evaluation method. Stage one decides whether group two is shown, stage two
 * does the same for group three, and unchecking cascades down through the listeners so that hidden
 * groups are left cleared.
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

public class BRUE extends MainActivity {

    public static final String TAG = "BRUE";
    /**
     * Created with the looper of the thread that constructs the activity; the drawable callback
     * posts and removes animation steps through it.
     */
    private final Handler handler = new Handler();
    View rootView;


    /**
     * Only the second and third layouts have their visibility changed below, to show or hide the
     * later checkbox groups.
     */
    RelativeLayout BRUE_RLyt1, BRUE_RLyt2, BRUE_RLyt3;
    TextView Result;

    FrameLayout content;
    CheckBox EC_IYO, EC_AOP, EC_EECHP, EC_HSBRE;
    CheckBox BC_COP, BC_ADRB, BC_MCT, BC_ALR;
    CheckBox LRBC_EDM, LRBC_AM, LRBC_NHP, LRBC_NPBRUE, LRBC_NNCMP;

    public static BRUE newInstance() {
        BRUE fragment = new BRUE();

        return fragment;
    }

    /**
     * Holds the layered drawable the action bar currently shows, so a later transition can start
     * from it.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as the grey base for the first transition layer and is replaced in onCreate by the
     * screen's own color.
     */
    private int currentColor = 0xFF666666;

    // Forwards drawable updates to the action bar background
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Re-sets the changing drawable as the action bar background, so each frame of an
            // animated drawable is redrawn there.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Drawable scheduling passes an uptime-based timestamp, which matches what
            // Handler.postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Defining the InAppNotification .  //


        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        // The adapter has to be opened before the update and closed after it, which is why both
        // calls wrap the single update.
        notificationsInAppDBAdapter.Open();

        //updating the notification read status in db
        notificationsInAppDBAdapter.updateNotificationMenuRead("C97", "1");
        notificationsInAppDBAdapter.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        // Layers the grey color under the shared bottom drawable; the second layer is drawn on top
        // of the first.
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});


        getSupportActionBar().setBackgroundDrawable(ld);

        // Cross-fades from the grey layer stack to the new colored one and replaces the plain
        // background set just above.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);

        // The argument is the fade time in milliseconds, so the color change takes 20 ms.
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the newly shown layers as the starting point for any later transition.
        oldBackground = ld;

        setBanner("C97I");
        getSupportActionBar().setTitle("Brief Resolved Unexplained Events (BRUE) Criteria for Infants");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout params from a root are not applied until the view
        // is added to the content frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.brue, null, false);

        BRUE_RLyt1 = (RelativeLayout) rootView.findViewById(R.id.brue_rlyt1);
        BRUE_RLyt2 = (RelativeLayout) rootView.findViewById(R.id.brue_rlyt2);
        BRUE_RLyt3 = (RelativeLayout) rootView.findViewById(R.id.brue_rlyt3);

        Result = (TextView) rootView.findViewById(R.id.bruerslt_txtvw);

        EC_IYO = (CheckBox) rootView.findViewById(R.id.brue_iyo_chkbx);
        EC_AOP = (CheckBox) rootView.findViewById(R.id.brue_aop_chkbx);
        EC_EECHP = (CheckBox) rootView.findViewById(R.id.brue_eechp_chkbx);
        EC_HSBRE = (CheckBox) rootView.findViewById(R.id.brue_hsbre_chkbx);
        BC_COP = (CheckBox) rootView.findViewById(R.id.brue_cop_chkbx);
        BC_ADRB = (CheckBox) rootView.findViewById(R.id.brue_adrb_chkbx);
        BC_MCT = (CheckBox) rootView.findViewById(R.id.brue_mct_chkbx);
        BC_ALR = (CheckBox) rootView.findViewById(R.id.brue_alr_chkbx);
        LRBC_EDM = (CheckBox) rootView.findViewById(R.id.brue_edm_chkbx);
        LRBC_AM = (CheckBox) rootView.findViewById(R.id.brue_am_chkbx);
        LRBC_NHP = (CheckBox) rootView.findViewById(R.id.brue_nhp_chkbx);
        LRBC_NPBRUE = (CheckBox) rootView.findViewById(R.id.brue_npbrue_chkbx);
        LRBC_NNCMP = (CheckBox) rootView.findViewById(R.id.brue_nncmp_chkbx);

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a small HTML page. The viewport meta fixes the scale at 1.0 and turns off
                // user zoom. The list closes and the body ends in the appends below.
                String result = "<html><head><meta name=\"" + "viewport" + "\" content=\"" + "width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;" + "\">" + "</head>"
                        + "<body>"
                        + "<span style='font-size:15px;font-weight:bold;'>" + "Reference" + "</span>" + "<br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
                        + "<li>" + "Tieder JS, Bonkowsky JL, Etzel RA, et al. Brief Resolved Unexplained Events (Formerly Apparent Life-Threatening Events) and Evaluation of Lower-Risk Infants. Pediatrics. 2016;137(5)" + "</li>"
                        + "<br />" +
                        "<li>http://pediatrics.aappublications.org/content/137/5/e20160590.figures-only" + "</li>";
                result += "</ul>";
                result += "<br />";
                result += "</body></html>";

                // The screen name and the HTML are passed as extras under the keys calcname and
                // reftext.
                Intent i = new Intent(BRUE.this, CalcRefrence.class);
                i.putExtra("calcname", "Brief Resolved Unexplained Events (BRUE) Criteria for Infants");
                i.putExtra("reftext", result);
                startActivity(i);

            }
        });

        // Initial text shown before any box is touched; the wording differs slightly from the
        // entry-criteria text written by BRUE_Calcuulation1.
        Result.setText("Diagnostic Result : " + "Not BRUE, Entry criteria not fulfilled.");

        // Any change to one of the four entry boxes reruns stage one, whether the box was checked
        // or unchecked.
        EC_IYO.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation1();
            }
        });


        EC_AOP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation1();
            }
        });

        EC_EECHP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation1();
            }
        });

        EC_HSBRE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation1();
            }
        });

        // Any change to one of the four second-group boxes reruns stage two.
        BC_COP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation2();
            }
        });

        BC_ADRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation2();
            }
        });

        BC_MCT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation2();
            }
        });

        BC_ALR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation2();
            }
        });

        // Any change to one of the five lower-risk boxes reruns stage three only.
        LRBC_EDM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation3();
            }
        });

        LRBC_AM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation3();
            }
        });
        LRBC_NHP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation3();
            }
        });

        LRBC_NPBRUE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation3();
            }
        });

        LRBC_NNCMP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                BRUE_Calcuulation3();
            }
        });

        // Looked up in the activity's own view hierarchy rather than in rootView; index 0 puts the
        // inflated screen first among the frame's children.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();

        // Extras may be absent, for example when the screen is opened without them, so both the
        // bundle and the key are null-checked.
        if (extras != null) {
            String fsrch = extras.getString("frmsrch");

            if (fsrch != null) {
                // Only the exact value "y" hides the search item; any other value or a missing key
                // leaves it as it is.
                if (fsrch.equals("y")) {
                    //Do not show search.
                    menuSearch.setVisible(false);
                }
            }
        }


        // Returning true lets the menu be displayed.
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the system reports an active network at all; it does not check whether
        // that network is connected.
        return connectivityManager.getActiveNetworkInfo() != null;

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void BRUE_Calcuulation1() {
        // All four entry criteria must be checked. For example, with three checked and EC_HSBRE
        // unchecked, the else branch hides group two and clears its boxes.
        if (EC_IYO.isChecked() && EC_AOP.isChecked() && EC_EECHP.isChecked() && EC_HSBRE.isChecked()) {
            // Reveals the second group; its boxes start unchecked, so no stage-two result is
            // written yet.
            BRUE_RLyt2.setVisibility(View.VISIBLE);

            Result.setText("Diagnostic Result : " + "'Not BRUE' Proceed with usual workup");
        } else {
            BRUE_RLyt2.setVisibility(View.GONE);
            // Unchecking a checked box fires its listener and re-runs BRUE_Calcuulation2, which
            // clears and hides the third group as well. Boxes that are already unchecked fire
            // nothing. Those listeners rewrite Result, so the text is set after them.
            BC_COP.setChecked(false);

            BC_ADRB.setChecked(false);
            BC_MCT.setChecked(false);
            BC_ALR.setChecked(false);
            Result.setText("Diagnostic Result : " + "'Not BRUE' Entry criteria not fulfilled");
        }

    }

    private void BRUE_Calcuulation2() {
        // Any single box in this group is enough. For example, checking only BC_MCT shows group
        // three, and BRUE_Calcuulation3 then replaces the text written next.
        if (BC_COP.isChecked() || BC_ADRB.isChecked() || BC_MCT.isChecked() || BC_ALR.isChecked()) {
            BRUE_RLyt3.setVisibility(View.VISIBLE);
            Result.setText("Diagnostic Result : " + "'BRUE' Not lower risk");

            // Evaluates the lower-risk boxes right away, so the result reflects boxes that are
            // already checked, and it overwrites the text set just above.
            BRUE_Calcuulation3();


        } else {
            // Each box that is actually unchecked here fires its listener, which writes the "Not
            // lower risk" text. The final setText below must therefore come after these calls to
            // have the last word.
            LRBC_EDM.setChecked(false);
            LRBC_AM.setChecked(false);
            LRBC_NHP.setChecked(false);
            LRBC_NPBRUE.setChecked(false);
            LRBC_NNCMP.setChecked(false);
            // Hidden only after the boxes are cleared, so the group is never left hidden while
            // holding checked answers.
            BRUE_RLyt3.setVisibility(View.GONE);

            Result.setText("Diagnostic Result : " + "'Not BRUE' Proceed with usual workup");
        }

    }

    private void BRUE_Calcuulation3() {
        // Lower risk needs all five boxes. For example, four checked plus LRBC_NNCMP unchecked
        // gives "Not lower risk", and checking that box gives the lower-risk advice text.
        if (LRBC_EDM.isChecked() && LRBC_AM.isChecked() && LRBC_NHP.isChecked() && LRBC_NPBRUE.isChecked() && LRBC_NNCMP.isChecked()) {
            Result.setText("Diagnostic Result : " + "'BRUE' Lower risk." +
                    " Assess social risk factors to detect child abuse. Should not admit for monitoring or do laboratory workup. See Advice for details.");
        } else
            Result.setText("Diagnostic Result : " + "'BRUE' Not lower risk");


    }


}
