/*
 * Shows an eleven-item checklist inside the content frame that MainActivity provides, gives the
 * action bar a short fade from gray to teal, and writes a sufficient or insufficient verdict into
 * txt_result. The verdict is recomputed after every checkbox change. The shared state is
 * checkedCount, which the listeners on chk5 through chk10 raise and lower, and which
 * calculateResult reads together with the five required boxes. The setup order in onCreate
 * matters: views must be looked up before the first calculateResult call, and that call comes
 * before any listener is attached.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Diagnostic_Criteria_Abdominal_Migraine extends MainActivity {

    public static final String TAG = "Diagnostic_Criteria_Abdominal_Migraine";
    FrameLayout content;
    View rootView;  TextView txt_result;
    /**
     * chk1 to chk4 and chk11 must all be checked, while chk5 to chk10 only add to checkedCount, of
     * which at least two must be checked.
     */
    CheckBox chk1, chk2, chk3, chk4, chk5, chk6, chk7, chk8, chk9, chk10, chk11;

    /**
     * Builds an instance with the default constructor and sets no arguments or extras on it.
     */
    public static Diagnostic_Criteria_Abdominal_Migraine newInstance() {
        Diagnostic_Criteria_Abdominal_Migraine fragment = new Diagnostic_Criteria_Abdominal_Migraine();
        return fragment;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity;
     * drawableCallback posts and removes runnables on it.
     */
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;
    /**
     * Holds the gray starting color until onCreate swaps it for teal, so the gray is only used for
     * the first layer of the fade.
     */
    private int currentColor = 0xFF666666;

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting background is the gray color with the actionbar_bottom drawable layered on
        // top, so both ends of the fade share the same bottom decoration.
        ColorDrawable color = new ColorDrawable(currentColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{color, bottom});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable color1 = new ColorDrawable(currentColor);
        Drawable bottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{color1, bottom1});

        // This background is replaced at once by the transition below, which keeps ld as its
        // second, final layer.
        getSupportActionBar().setBackgroundDrawable(ld);
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                oldBackground, ld
        });

        getSupportActionBar().setBackgroundDrawable(td);
        // Fades from layer 0 (gray) to layer 1 (teal) over 20 milliseconds.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // After the swap, oldBackground refers to the teal layer that the action bar ends up
        // showing.
        oldBackground = ld;
        setBanner("C159I");
        getSupportActionBar().setTitle("Rome 4 Criteria for Abdominal Migraine");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent and is attached at the end of onCreate; with a null
        // root, the XML root's layout params are not applied.
        rootView = inflater.inflate(R.layout.diagnostic_criteria_abdominal_migraine, null, false);


        RelativeLayout ref_layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row starts the CalcRefrence activity on top of this screen.
        ref_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Refrence = new Intent(Diagnostic_Criteria_Abdominal_Migraine.this, CalcRefrence.class);
                startActivity(Refrence);
            }
        });

        // Every box has to be found before calculateResult runs, because it dereferences chk1 to
        // chk4, chk11 and txt_result without null checks.
        chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
        chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
        chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
        chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
        chk5 = (CheckBox) rootView.findViewById(R.id.chk5);
        chk6 = (CheckBox) rootView.findViewById(R.id.chk6);
        chk7 = (CheckBox) rootView.findViewById(R.id.chk7);
        chk8 = (CheckBox) rootView.findViewById(R.id.chk8);
        chk9 = (CheckBox) rootView.findViewById(R.id.chk9);
        chk10 = (CheckBox) rootView.findViewById(R.id.chk10);
        chk11 = (CheckBox) rootView.findViewById(R.id.chk11);

        txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        // Sets the text for the starting check state; no listener exists yet, so checkedCount is
        // still 0 here.
        calculateResult();

        // The required boxes (chk1 to chk4 and chk11) only trigger a recompute and leave
        // checkedCount alone.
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
        // For chk5 to chk10, the listener runs after the state has changed, so isChecked() gives
        // the new state: a check adds 1 and an uncheck subtracts 1. The count stays equal to the
        // number of checked optional boxes (0 to 6) only if those boxes are unchecked when the
        // listeners are attached.
        chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk5.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk6.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk7.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk8.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk9.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (chk10.isChecked()) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                calculateResult();
            }
        });
        chk11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                calculateResult();
            }
        });

        // R.id.content is looked up on the activity's own view tree, which relies on
        // super.onCreate having set a content view that contains it; index 0 places rootView below
        // any existing children.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }
int checkedCount=0;
    /**
     * The verdict is sufficient only when all five required boxes are checked and checkedCount is
     * at least 2. For example, with chk1 to chk4 and chk11 checked plus chk5 and chk8, the count
     * is 2 and the verdict is sufficient; with only chk5 added, the count is 1 and the verdict is
     * insufficient. If any required box is unchecked, the verdict is insufficient whatever the
     * count.
     */
    public void calculateResult() {
        // Writes the current optional count to the debug log under the tag "value_i".
        Log.d("value_i", String.valueOf(checkedCount));

        if (chk1.isChecked() && chk2.isChecked() && chk3.isChecked() && chk4.isChecked() && chk11.isChecked()) {
            if(checkedCount>=2) {
                txt_result.setText("Result : \n\nSufficient Diagnostic Criteria for Abdominal Migraine");
            }
            else {
                txt_result.setText("Result : \n\nInsufficient Diagnostic Criteria for Abdominal Migraine");
            }
        } else {
            txt_result.setText("Result : \n\nInsufficient Diagnostic Criteria for Abdominal Migraine");
        }
    }

    /**
     * If set as a drawable's callback, it redraws by reinstalling the drawable as the action bar
     * background and runs animation frames through handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // In Drawable.Callback, the time given is on the uptime clock, which is the same base
            // that Handler.postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes every pending post of this runnable from handler.
            handler.removeCallbacks(what);
        }
    };

    @Override
    public void onBackPressed() {
        // Let super handle things..
        super.onBackPressed();
    }
}
