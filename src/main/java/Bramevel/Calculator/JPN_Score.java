/*
 * Scores acute pancreatitis severity by counting how many of nine checkboxes are ticked and
 * showing one of three result messages. onCreate passes this calculator's code to the
 * notifications adapter, sets the title and inflates the layout. It then fades the action bar from
 * grey to teal, wires a reference link that builds an HTML reference page, and hooks every
 * checkbox to calculateResult. The layout is wired while detached and attached to the content
 * frame at the end of onCreate. Each recompute reads all nine boxes again, so the total is always
 * the current count rather than a running tally.
 */
package Bramevel.Calculator;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class JPN_Score extends MainActivity {
    public static final String TAG = JPN_Score.class.getSimpleName();

    /* Declaration of All Widget */
    CheckBox chk1,chk2, chk3, chk4, chk5, chk6, chk7,chk8,chk9;

    /**
     * Shows the message chosen by calculateResult; it must be looked up before the first
     * calculateResult call.
     */
    TextView  txt_result;
    int i = 0;
    FrameLayout content;
    View rootView;


    public JPN_Score() {
    }

    public static JPN_Score newInstance() {
        JPN_Score fragment = new JPN_Score();
        return fragment;
    }

    /**
     * Runs and cancels drawable animation steps; drawableCallback is the only code here that uses
     * it.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the grey layered background as the transition's start, then the teal one afterwards.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as the grey fade colour and is replaced by the teal value during onCreate.
     */
    private int currentColor = 0xFF666666;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened, given the code C279 with the value "1", and closed again before
        // any UI setup, so it is not held open past this step.
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C279", "1");
        notificationsInAppDBAdapter.close();
        getSupportActionBar().setTitle("Scoring for severity of acute pancreatitis");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // doTask receives the title just set, read back from the action bar.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so lookups and listeners can be set before it is attached at
        // the end of onCreate.
        rootView = inflater.inflate(R.layout.jpn_score, null, false);


        // Both backgrounds layer a colour under the actionbar_bottom drawable, grey for the old
        // one and teal for the new one, so only the colour differs between them.
        ColorDrawable newBackground = new ColorDrawable(currentColor);
        Drawable back = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{newBackground, back});
        currentColor = Color.parseColor("#FF097679");
        newBackground = new ColorDrawable(currentColor);
        back = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(
                new Drawable[]{newBackground, back});

        // set the background to current actionbar background
        getSupportActionBar().setBackgroundDrawable(ld);
        // The transition's first layer is the grey background and its second the teal one. Setting
        // it overrides the setBackgroundDrawable(ld) call just above.
        Drawable[] arrayDrawables = new Drawable[2];
        arrayDrawables[0] = oldBackground;
        arrayDrawables[1] = ld;
        TransitionDrawable td = new TransitionDrawable(arrayDrawables);
        getSupportActionBar().setBackgroundDrawable(td);
        // Cross-fades from the first layer to the second over 20 milliseconds.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);



        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Keeps the teal layer as the base for any later fade.
        oldBackground = ld;
        setBanner("C279I");

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The HTML is rebuilt on each tap, starting from an empty string. It holds a
                // viewport meta tag, a bold References heading and a one-item list, followed by
                // the closing tags.
                String browsercontent = "";

                browsercontent += "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>" +
                "<span style='font-size:15px;font-weight:bold;'>" + "References</span>" +
                "<br />" + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                "<li>Valabrega, S., Bersigotti, L., Antolino, L., Aurello, P., Tomassini, F., Valabrega, P., Amato, S., Angelo, F.D., Izzo, L., & Caterino, S. (2019). Pediatric Pancreatitis: Not a Rare Entity. Pancreatitis.</li>" +
                "</ul><br />";
                browsercontent += "</body></html>";

                // CalcRefrence receives the calculator name under "calcname" and the HTML page
                // under "reftext".
                Intent intent = new Intent(JPN_Score.this, CalcRefrence.class);
                intent.putExtra("calcname", "Scoring for severity of acute pancreatitis");
                intent.putExtra("reftext", browsercontent);
                startActivity(intent);
            }
        });


        // chk1 to chk9 map to criteria_1 to criteria_9. All nine count equally, so the mapping
        // order does not affect the score.
        chk1 = rootView.findViewById(R.id.criteria_1);
        chk2 = rootView.findViewById(R.id.criteria_2);
        chk3 = rootView.findViewById(R.id.criteria_3);
        chk4 = rootView.findViewById(R.id.criteria_4);
        chk5 = rootView.findViewById(R.id.criteria_5);
        chk6 = rootView.findViewById(R.id.criteria_6);
        chk7 = rootView.findViewById(R.id.criteria_7);
        chk8 = rootView.findViewById(R.id.criteria_8);
        chk9 = rootView.findViewById(R.id.criteria_9);
        txt_result = (TextView) rootView.findViewById(R.id.dsm5spsadc_result);
        // This first call shows the message for the boxes' initial states before any listener
        // exists, so a box checked in the layout is counted at once.
        calculateResult();


        // Each of the nine listeners ignores the new checked value and recomputes from all boxes.
        chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });
        chk9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });

        // Attaching at index 0 happens last, after every lookup and listener has been set on the
        // detached layout.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * Adds one for each checked box, so total runs from 0 to 9.
     */
    public void calculateResult() {


        int total = 0;
        if (chk1.isChecked()) {
            total = total + 1;
        }
        if (chk2.isChecked()) {
            total = total + 1;
        }
        if (chk3.isChecked()) {
            total = total + 1;
        }
        if (chk4.isChecked()) {
            total = total + 1;
        }
        if (chk5.isChecked()) {
            total = total + 1;
        }
        if (chk6.isChecked()) {
            total = total + 1;
        }
        if (chk7.isChecked()) {
            total = total + 1;
        }
        if (chk8.isChecked()) {
            total = total + 1;
        }
        if (chk9.isChecked()) {
            total = total + 1;
        }


        // Three or more checked gives the severity message, none asks for a selection, and one or
        // two gives the inadequate message. For example, four boxes give total 4 and the severity
        // text. Two boxes give 2, which misses both earlier tests and falls through to the
        // inadequate text.
        if (total >= 3) {
            txt_result.setText("Result :\nSeverity of acute pancreatitis.");
        } else if (total == 0) {
            txt_result.setText("Result :\nPlease select atleast one parameter.");
        } else {
            txt_result.setText("Result :\nInadequate criteria to predict severe pancreatitis.");
        }
    }

    /**
     * Only delegates to the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Bridges drawable callbacks to the action bar and handler. An invalidation re-sets the
     * drawable as the action bar background, and unscheduling removes the runnable from handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // when is an uptime value, which is the time base Handler.postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };
}
