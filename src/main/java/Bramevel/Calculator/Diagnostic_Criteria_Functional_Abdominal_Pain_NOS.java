/*
 * Shows a three-item checklist by reusing the abdominal migraine layout: it hides rows rel4 to
 * rel6, relabels the three remaining checkboxes and rewrites the heading and note text. The action
 * bar fades from gray to teal the same way as on the other criteria screens. calculateResult
 * writes a sufficient verdict only when all three boxes are checked, and it runs once at setup and
 * again after every checkbox change. Views must be found and relabeled before the first
 * calculateResult call, and the inflated view is added to the content frame last.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Diagnostic_Criteria_Functional_Abdominal_Pain_NOS extends MainActivity {

    public static final String TAG = "Diagnostic_Criteria_Functional_Abdominal_Pain_NOS";
    FrameLayout content;   TextView txt_result;
    View rootView;
    /**
     * Only three checkboxes are wired here; rel4, rel5 and rel6 hold the rows of the shared layout
     * that this screen hides.
     */
    CheckBox chk1, chk2, chk3;  TextView main_text,txtnote; RelativeLayout rel4,rel5,rel6;

    /**
     * Builds an instance with the default constructor and sets no arguments or extras on it.
     */
    public static Diagnostic_Criteria_Functional_Abdominal_Pain_NOS newInstance() {
        Diagnostic_Criteria_Functional_Abdominal_Pain_NOS fragment = new Diagnostic_Criteria_Functional_Abdominal_Pain_NOS();
        return fragment;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity and
     * serves drawableCallback.
     */
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
  int i=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first layer of the fade is the gray currentColor under actionbar_bottom;
        // currentColor is then replaced by teal for the second layer.
        ColorDrawable color = new ColorDrawable(currentColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{color, bottom});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable color1 = new ColorDrawable(currentColor);
        Drawable bottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{color1, bottom1});

        getSupportActionBar().setBackgroundDrawable(ld);
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                oldBackground, ld
        });

        getSupportActionBar().setBackgroundDrawable(td);
        // The teal background set just above is replaced by this transition, which fades from gray
        // to teal over 20 milliseconds.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // From here on, oldBackground refers to the teal layer that the action bar ends up
        // showing.
        oldBackground = ld;
        setBanner("C160I");
        getSupportActionBar().setTitle("Rome 4 Criteria for Functional Abdominal Pain-NOS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // This uses the abdominal migraine layout, so every id looked up below must exist in that
        // layout; with a null root, the XML root's layout params are not applied until addView.
        rootView = inflater.inflate(R.layout.diagnostic_criteria_abdominal_migraine, null, false);


        RelativeLayout ref_layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row starts the CalcRefrence activity.
        ref_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Refrence = new Intent(Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.this, CalcRefrence.class);
                startActivity(Refrence);
            }
        });

        // These lookups must come before calculateResult, which reads chk1 to chk3 and txt_result
        // without null checks.
        chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
        chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
        chk3 = (CheckBox) rootView.findViewById(R.id.chk3);

        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        rel4 = (RelativeLayout)rootView.findViewById(R.id.rel4);
        rel5 = (RelativeLayout)rootView.findViewById(R.id.rel5);
        rel6 = (RelativeLayout)rootView.findViewById(R.id.rel6);

        main_text = (TextView)rootView.findViewById(R.id.main_text);
        txtnote = (TextView)rootView.findViewById(R.id.txtnote);

        // Removes the extra rows from layout entirely (GONE, not INVISIBLE), so only the three
        // relabeled boxes take up space.
        rel4.setVisibility(View.GONE);
        rel6.setVisibility(View.GONE);
        rel5.setVisibility(View.GONE);

        // The labels are set in code, which overrides the text the shared layout gives these
        // boxes.
        chk1.setText("Episodic or continuous abdominal pain that does not occur solely during physiologic events (eg,eating,menses)");
        chk2.setText("Insufficient criteria for irritable bowel syndrome, functional dyspepsia, or abdominal migraine");
        chk3.setText("After appropriate evaluation, the abdominal pain cannot be fully explained by another medical condition");

        main_text.setText("Must be fulfilled at least 4 times per month and include all of the following:");
        txtnote.setText("Note : Criteria fulfilled for at least 2 months before diagnosis.");

        // Sets the verdict for the starting check state before any listener is attached.
        calculateResult();

        // Each listener ignores the new state and just recomputes from all three boxes.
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

    


        // R.id.content comes from the activity's own view tree, which relies on super.onCreate
        // having set a content view that contains it; rootView goes in at index 0.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }


    /**
     * All three boxes are required, with no counting. For example, chk1 and chk3 checked with chk2
     * unchecked gives insufficient, and checking chk2 as well gives sufficient.
     */
    public void calculateResult() {

        if (chk1.isChecked() && chk2.isChecked() && chk3.isChecked()) {
            txt_result.setText("Result :\n\nSufficient Diagnostic Criteria for Functional Abdominal Pain-NOS");
        } else {
            txt_result.setText("Result :\n\nInsufficient Diagnostic Criteria for Functional Abdominal Pain-NOS.");
        }
    }

    /**
     * If set as a drawable's callback, it redraws by reinstalling the drawable as the action bar
     * background and schedules frames on handler using uptime-clock times.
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

    @Override
    public void onBackPressed() {
        // Let super handle things..
        super.onBackPressed();
    }
}
