/*
 * Shows a five-checkbox diagnostic screen for irritable bowel syndrome and keeps a text result in
 * step with the boxes. onCreate first fades the action bar from grey to teal and sets the title
 * and banner. It then inflates the calculator layout, wires a reference link and the checkbox
 * listeners, and attaches the layout to the content frame last. Every checkbox change goes to
 * calculateResult, which reads all five boxes again, so the result never depends on the order in
 * which boxes were ticked.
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

public class Irritable_Bowel_Syndrome extends MainActivity {
    public static final String TAG = Irritable_Bowel_Syndrome.class.getSimpleName();

    CheckBox chk1, chk2, chk3, chk4, chk5;
    TextView txt_result;
    FrameLayout content;
    View rootView;

    public Irritable_Bowel_Syndrome() {
    }

    public static Irritable_Bowel_Syndrome newInstance() {
        Irritable_Bowel_Syndrome fragment = new Irritable_Bowel_Syndrome();
        return fragment;
    }

    /**
     * Runs and cancels drawable animation steps for drawableCallback, the only code here that uses
     * it.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starts as the grey fade colour and is overwritten with the teal value once the target
     * background is built, so it ends up holding the colour now shown.
     */
    private int currentColor = 0xFF666666;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fade the action bar background from the default color to the calculator color
        ColorDrawable newBackground = new ColorDrawable(currentColor);
        // The old and new backgrounds each put a colour layer under the same actionbar_bottom
        // drawable, so only the colour changes during the fade.
        Drawable back = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{newBackground, back});
        currentColor = Color.parseColor("#FF097679");
        newBackground = new ColorDrawable(currentColor);
        back = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(
                new Drawable[]{newBackground, back});

        // set the background to current actionbar background
        getSupportActionBar().setBackgroundDrawable(ld);
        // ld is set directly and then replaced at once by the transition. The transition's first
        // layer is the grey background and its second the teal one, and startTransition(20)
        // cross-fades them over 20 milliseconds.
        Drawable[] arrayDrawables = new Drawable[2];
        arrayDrawables[0] = oldBackground;
        arrayDrawables[1] = ld;
        TransitionDrawable td = new TransitionDrawable(arrayDrawables);
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);



        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Keeps the teal background as the starting point for any later fade.
        oldBackground = ld;
        setBanner("C158I");
        getSupportActionBar().setTitle("Rome 4 Criteria for Irritable Bowel Syndrome");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is read back from the action bar after setTitle, so doTask receives exactly
        // the title string set above.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so it can be wired up while detached; it is added to the content
        // frame only at the end of onCreate.
        rootView = inflater.inflate(R.layout.irritable_bowel_syndrome, null, false);


        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Opens CalcRefrence without putting any extras on the intent.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Irritable_Bowel_Syndrome.this, CalcRefrence.class);
                startActivity(intent);
            }
        });


        chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
        chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
        chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
        chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
        chk5 = (CheckBox) rootView.findViewById(R.id.chk5);

        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        // Runs once before any listener is attached, so the result text shows the verdict for the
        // boxes' initial states. Each of the five listeners that follow ignores the new checked
        // value and simply recomputes from all boxes.
        calculateResult();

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


        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 places the calculator layout first among the frame's children, after all lookups
        // and listeners have been set on it.
        content.addView(rootView, 0);
    }

    /**
     * Criteria are sufficient only when both chk4 and chk5 are checked and at least one of chk1 to
     * chk3 is too. For example, chk2, chk4 and chk5 checked gives Sufficient. chk1 to chk4 checked
     * without chk5 fails the outer test and gives Insufficient.
     */
    public void calculateResult() {


        if (chk4.isChecked() && chk5.isChecked()) {
            if (chk1.isChecked() || chk2.isChecked() || chk3.isChecked()) {
                txt_result.setText("Result: \n\nSufficient Diagnostic Criteria for Irritable Bowel Syndrome");

            } else {
                // Reached when both required boxes are checked but none of chk1 to chk3 is.
                txt_result.setText("Result: \n\nInsufficient Diagnostic Criteria for Irritable Bowel Syndrome");

            }
        } else {
            txt_result.setText("Result: \n\nInsufficient Diagnostic Criteria for Irritable Bowel Syndrome");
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
     * Forwards a drawable's redraw and animation requests. An invalidation re-sets the drawable as
     * the action bar background, and scheduled steps run at their given uptime through handler.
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
}
