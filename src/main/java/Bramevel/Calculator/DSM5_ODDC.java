/*
 * Shows a checklist screen for the DSM-5 criteria for oppositional defiant disorder and reports
 * whether the criteria are met. onCreate styles the action bar and inflates the checklist layout
 * into the inherited content frame. It wires every checkbox and the severity radio group so that
 * each change ends in calculateResult. The eight symptom boxes feed 0/1 counters, and
 * calculateResult keeps the first box in step with them as a select-all. The result also needs the
 * second and third boxes; only then is the severity choice shown and added to the text.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Runs as an activity on top of MainActivity, reusing its action bar, banner, menu and content
 * frame.
 */
public class DSM5_ODDC extends MainActivity {

    public static final String TAG = "DSM5_ODDC";
    TextView txt_result;
    /**
     * chk1 is the select-all for the eight symptom boxes chk11 to chk18. chk2 and chk3 are
     * separate requirements that must both be checked for the criteria to be met.
     */
    CheckBox chk1, chk2, chk3, chk11, chk12, chk13, chk14, chk15, chk16, chk17, chk18;
    /**
     * relative_severity holds the severity radio group and is visible only while the criteria are
     * met. layout_reference opens the reference screen.
     */
    RelativeLayout layout_reference, relative_severity;
    RadioGroup rdgrupseverity;

    public static DSM5_ODDC newInstance() {
        final DSM5_ODDC fragment = new DSM5_ODDC();
        return fragment;
    }

    /**
     * Runs the drawable animation steps that drawableCallback posts.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting action bar color; onCreate replaces it with the parsed color once the starting
     * layer is built.
     */
    private int currentColor = 0xFF666666;
    /**
     * Severity label chosen in the radio group. It stays empty until the user picks one, and
     * calculateResult then leaves the severity line out.
     */
    String current_severity = "";
    int i = 0;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this calculator's in-app notification entry as read each time the screen is
        // created; the adapter is opened and closed around the single update.
        NotificationsInAppDBAdapter transdbAdapter = new NotificationsInAppDBAdapter(DSM5_ODDC.this);
        transdbAdapter.Open();
        transdbAdapter.updateNotificationMenuRead("C176", "1");
        transdbAdapter.close();
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);

        // The previous background layers the starting color over the bottom edge drawable, giving
        // the transition its first frame.
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        currentColor = (Color.parseColor("#FF097679"));
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        getSupportActionBar().setBackgroundDrawable(ld);
        // Setting ld first and then a TransitionDrawable from oldBackground to ld makes the bar
        // fade from the starting color to the new one over 20 milliseconds.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the new background as the base for any later transition.
        oldBackground = ld;
        setBanner("C176I");
        getSupportActionBar().setTitle("Oppositional Defiant Disorder - DSM-5 Criteria");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // doTask receives the title set just above, so the title must be set before this call.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to the content frame only at the end of
        // onCreate, after every listener is wired.
        rootView = inflater.inflate(R.layout.dsm5_oddc, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View changePasswordLayout) {
                Intent refrenceDialog = new Intent(DSM5_ODDC.this, CalcRefrence.class);
                startActivity(refrenceDialog);
            }
        });

        chk1 = (CheckBox) rootView.findViewById(R.id.dsm5oddc_opt1);
        chk2 = (CheckBox) rootView.findViewById(R.id.dsm5oddc_opt2);
        chk3 = (CheckBox) rootView.findViewById(R.id.dsm5oddc_opt3);

        chk11 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt1);
        chk12 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt2);
        chk13 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt3);
        chk14 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt4);
        chk15 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt5);
        chk16 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt6);
        chk17 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt7);
        chk18 = (CheckBox) rootView.findViewById(R.id.dsm5oddcopt1_opt8);

        txt_result = (TextView) rootView.findViewById(R.id.dsm5oddc_result);
        relative_severity = (RelativeLayout) rootView.findViewById(R.id.relative_severity);
        rdgrupseverity = (RadioGroup) rootView.findViewById(R.id.rdgrupseverity);

        // Runs once before any listener is attached, so the first text and severity visibility
        // follow the boxes' state from the layout. It must come after the findViewById calls
        // because calculateResult reads the boxes, the result text and the severity layout.
        calculateResult();

        chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the select-all ticks all eight symptoms, and each of their listeners
                // then sets its counter to 1 and recalculates.
                if (chk1.isChecked()) {

                    chk11.setChecked(true);
                    chk12.setChecked(true);
                    chk13.setChecked(true);
                    chk14.setChecked(true);
                    chk15.setChecked(true);
                    chk16.setChecked(true);
                    chk17.setChecked(true);
                    chk18.setChecked(true);

                } else {
                    // Clearing happens only when all eight are still ticked, which means the user
                    // unchecked the select-all directly. When calculateResult unchecks it because
                    // one symptom was cleared, that symptom is already off, so the other seven
                    // stay ticked. Example: with all eight on, unticking chk15 makes
                    // calculateResult uncheck chk1, this test fails, and seven remain.
                    if (chk11.isChecked() && chk12.isChecked() && chk13.isChecked() && chk14.isChecked()
                            && chk15.isChecked() && chk16.isChecked() && chk17.isChecked() && chk18.isChecked()) {
                        chk11.setChecked(false);
                        chk12.setChecked(false);
                        chk13.setChecked(false);
                        chk14.setChecked(false);
                        chk15.setChecked(false);
                        chk16.setChecked(false);
                        chk17.setChecked(false);
                        chk18.setChecked(false);
                    }

                }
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

        chk11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The counter mirrors the box as 1 or 0 for the sum in calculateResult. It changes
                // only here, so both user taps and select-all changes reach it through this
                // listener.
                if (chk11.isChecked()) {
                    chk11_int = 1;
                } else {
                    chk11_int = 0;
                }
                calculateResult();
            }
        });
        chk12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk12.isChecked()) {
                    chk12_int = 1;
                } else {
                    chk12_int = 0;
                }
                calculateResult();
            }
        });
        chk13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk13.isChecked()) {
                    chk13_int = 1;
                } else {
                    chk13_int = 0;
                }
                calculateResult();
            }
        });
        chk14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk14.isChecked()) {
                    chk14_int = 1;
                } else {
                    chk14_int = 0;
                }
                calculateResult();
            }
        });
        chk15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk15.isChecked()) {
                    chk15_int = 1;
                } else {
                    chk15_int = 0;
                }
                calculateResult();
            }
        });
        chk16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk16.isChecked()) {
                    chk16_int = 1;
                } else {
                    chk16_int = 0;
                }
                calculateResult();
            }
        });
        chk17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk17.isChecked()) {
                    chk17_int = 1;
                } else {
                    chk17_int = 0;
                }
                calculateResult();
            }
        });
        chk18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk18.isChecked()) {
                    chk18_int = 1;
                } else {
                    chk18_int = 0;
                }
                calculateResult();
            }
        });


        rdgrupseverity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Severity comes from the checked button's position among the group's children,
                // not its id. Index 0 gives Mild, 1 Moderate and 2 Severe; any other index keeps
                // the previous value.
                int id = rdgrupseverity.getCheckedRadioButtonId();
                View radioButton = rdgrupseverity.findViewById(id);
                int radioId = rdgrupseverity.indexOfChild(radioButton);

                if (radioId == 0) {
                    current_severity = "Mild.";
                } else if (radioId == 1) {
                    current_severity = "Moderate.";
                } else if (radioId == 2) {
                    current_severity = "Severe.";
                }
                calculateResult();
            }

        });

        // content is looked up in the activity layout, and the checklist is inserted as its first
        // child.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    /**
     * 0/1 mirrors of chk11 to chk18, summed to count symptoms. They start at 0 and change only in
     * each box's listener.
     */
    int chk11_int = 0, chk12_int = 0, chk13_int = 0, chk14_int = 0, chk15_int = 0, chk16_int = 0, chk17_int = 0, chk18_int = 0;

    /**
     * Syncs the select-all box to the eight symptoms, then tests the criteria and writes the HTML
     * result. Calls can nest: changing chk1 here fires its listener, which calls back in.
     * setChecked notifies only when the state actually changes, so the chain ends.
     */
    public void calculateResult() {
        if (chk11.isChecked() && chk12.isChecked() && chk13.isChecked() && chk14.isChecked()
                && chk15.isChecked() && chk16.isChecked() && chk17.isChecked() && chk18.isChecked()) {
            chk1.setChecked(true);
        } else {
            chk1.setChecked(false);
        }

        int sum = chk11_int + chk12_int + chk13_int + chk14_int + chk15_int + chk16_int + chk17_int + chk18_int;
        // The criteria are met when the select-all is checked or at least four symptoms are
        // counted, and both chk2 and chk3 are checked. Example: chk11, chk13, chk16 and chk18 give
        // a sum of 4, which passes with chk2 and chk3; three symptoms fail whatever else is
        // ticked.
        if ((chk1.isChecked() || sum >= 4) && chk2.isChecked() && chk3.isChecked()) {
            relative_severity.setVisibility(View.VISIBLE);
            // Without a chosen severity the diagnosis is shown alone; once one is picked, it is
            // appended. It stays stored even if the criteria later fail and then pass again.
            if (!current_severity.equals("")) {
                String strInfo = "Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Oppositional Defiant Disorder.</b><br></br>Current severity: <b>" + current_severity + "</b>";
                txt_result.setText(Html.fromHtml(strInfo));
            } else {
                txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>Diagnosis: <b>Oppositional Defiant Disorder.</b><br></br>"));
            }
        } else {
            // Hiding the severity group does not clear current_severity or the radio selection.
            relative_severity.setVisibility(View.GONE);
            txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));


        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // When the screen is started with the extra "frmsrch" equal to "y", the inherited search
        // item is hidden. A missing bundle or key leaves it visible.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String b = extras.getString("frmsrch");
            if (b != null) {
                if (b.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }

        }

        return true;

    }

    /**
     * Reports only whether any active network exists, not whether it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Lets an animated drawable redraw as the action bar background and runs its frame callbacks
     * on handler at the requested uptime.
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
     * Defers entirely to the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
