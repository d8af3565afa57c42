/*
 * Shows the BAS-G calculator, in which two spinners each offer scores from 0 to 10 and the result
 * line shows their mean. onCreate marks a notification entry as read, fades the action bar into
 * the screen color, and sets the title and banner. It then inflates the layout, wires the
 * reference link and both selection listeners, fills the spinners and adds the view to the content
 * frame. Both listeners call calculate, which reads the two selected positions directly, so each
 * position doubles as its score.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BAS_G extends MainActivity {

    public static final String TAG = "Body_water";

    View rootView;

    FrameLayout content;
    RelativeLayout layout_reference;

    private Spinner spinner1, spinner2;
    private TextView result2;
    /**
     * Hold the two scores most recently read by calculate.
     */
    Float A1;
    Float A2;

    /**
     * Handler bound to the constructing thread; the drawable callback posts frames to it and
     * removes them from it.
     */
    private final Handler handler = new Handler();
      private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

    /**
     * Routes drawable animation: invalidation sets the drawable again as the action bar
     * background, and frames are scheduled on or removed from the handler by runnable.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(BAS_G.this);
        db.Open();
        // Opened, used for one update and closed at once, so no handle stays open.
        db.updateNotificationMenuRead("C231", "1");
        db.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        oldBackground = ld;

        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        getSupportActionBar().setBackgroundDrawable(ld2);
        // Crossfades from the starting layer to the target layer in 20 ms; td, set last, is the
        // background the bar ends up showing.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 });
        getSupportActionBar().setBackgroundDrawable(td);

        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Records the target layer as the current background for any later transition.
        oldBackground = ld2;

        setBanner("C231I");

        // For title bar
        getSupportActionBar().setTitle("Bath Ankylosing Spondylitis Global Score (BAS-G)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it joins the hierarchy only when it is added to the content
        // frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.activity_bas__g, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference2);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reference_header = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
                String reference_txt = "<li>Garrett S, Jenkinson T, Kennedy LG, Whitelock H, Gaisford P, Calin A A new approach to defining disease status in ankylosing spondylitis: the Bath Ankylosing Spondylitis Disease Activity Index. J Rheumatol. 1994 Dec;21(12):2286-91.</li></ul>";
                String reference_footer = "";
                // The assembled HTML is passed to CalcRefrence as reftext, together with the
                // calculator name as calcname.
                String reference = reference_header + reference_txt + reference_footer + "</body></html>";

                Intent i = new Intent(BAS_G.this,CalcRefrence.class);
                i.putExtra("calcname", "Bath Ankylosing Spondylitis Global Score (BAS-G)");
                i.putExtra("reftext", reference);
                startActivity(i);
            }
        });

        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        result2 = (TextView) rootView.findViewById(R.id.result2);

        // The listeners are attached before fillspinner sets the adapter, so the initial selection
        // reported once items exist already runs calculate and shows a score.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fillspinner();
        content = ((FrameLayout) findViewById(R.id.content));
        content.addView(rootView, 0);

    }

    public void calculate() {
        // The position equals the score because fillspinner lists 0 to 10 in order; a spinner with
        // no adapter would report -1.
        A1 = Float.parseFloat(String.valueOf(spinner1.getSelectedItemPosition()));
        A2 = Float.parseFloat(String.valueOf(spinner2.getSelectedItemPosition()));

        // Float division keeps halves: positions 3 and 8 give (3 + 8) / 2 = 5.5, shown as BAS-G
        // SCORE :5.5, and with both spinners at 0 the text reads 0.0.
        Float final_value=(A1+A2)/2;
        result2.setText("BAS-G SCORE :" + final_value);

    }

    public void fillspinner() {
        List<String> elements = new ArrayList<String>();

        // Eleven entries, 0 through 10, so each label's index equals its score.
        for (int i = 0; i < 11; i++) {
            elements.add(String.valueOf(i));

        }
        // Only the two end labels get descriptive text; their positions, and so their scores, stay
        // 0 and 10.
        elements.set(0, "None 0");
        elements.set(10, "Very Severe - 10");
        Spinner s = new Spinner(this);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, elements);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        // Both spinners share a single adapter, so they always offer the same list.
        spinner1.setAdapter(adapter);
        spinner2.setAdapter(adapter);

    }

}
