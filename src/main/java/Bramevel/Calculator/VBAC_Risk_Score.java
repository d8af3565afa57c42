/*
 * Runs a five-question score screen inside the inherited drawer layout. onCreate styles the action
 * bar, inflates the form into the content frame and gives each of five radio groups a listener.
 * Each listener maps the checked button's lowercased label to points in one of rad1 to rad5, marks
 * its group answered in the matching rdgrup string, then calls calculateFunction.
 * calculateFunction sums the five values and, once every group is answered, shows the total with a
 * percentage chosen by band; until then it shows a prompt. A reference row opens CalcRefrence with
 * an HTML citation page.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Relies on members inherited from MainActivity (mDrawerLayout, mDrawerToggle, setBanner, doTask)
 * and on its window holding a FrameLayout with id content.
 */
public class VBAC_Risk_Score  extends MainActivity    {
    public static final String TAG = VBAC_Risk_Score.class.getSimpleName();

    RadioGroup rdgrup_wheezing,rdgrup_airentry,rdgrup_contraction,rdgrup_retraction,rdgrup_saturation;
    TextView txt_result,txt_asthma_severity,txt_points;
    View rootView;
    FrameLayout content;
    String temp;
    /**
     * Handler tied to the thread that creates the activity; drawableCallback posts and removes
     * drawable runnables on it.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting ARGB value for the first action bar layer; onCreate replaces it with the target
     * colour only after the starting background is built.
     */
    private int currentColor = 0xFF666666;

    /**
     * Returns an instance made with the default constructor; no arguments or extras are set on it.
     */
    public static  VBAC_Risk_Score newInstance() {
        VBAC_Risk_Score  fragment = new VBAC_Risk_Score ();
        return fragment;
    }
    /**
     * Points per group; all start at 0 so the sum is defined before any answer, and a group keeps
     * its previous value if its label matches none of its cases.
     */
    int rad1=0 ,rad2=0 ,rad3=0 ,rad4=0 ,rad5=0 ;
    /**
     * Answer markers: empty means not yet answered; each listener stores a non-empty word and
     * nothing clears it, so calculateFunction only tests for emptiness.
     */
    String rdgrup1="",rdgrup2="",rdgrup3="",rdgrup4="",rdgrup5="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the adapter, sets the notification menu entry keyed "C124" to "1" and closes it
        // straight away, so the adapter is held only for this update.
        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
        db.Open();
        db.updateNotificationMenuRead("C124", "1");
        db.close();
        // Builds the starting layer stack from the original currentColor before that field
        // changes, so the transition below has a start layer distinct from its end.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable1, bottomDrawable1 });
        getSupportActionBar().setBackgroundDrawable(newBackground);
        // A TransitionDrawable fades from layer 0 to layer 1; setting it replaces newBackground
        // set just above, and startTransition(20) runs the fade over 20 ms.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
        getSupportActionBar().setBackgroundDrawable(td);

        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the finished background as the start for any later transition.
        oldBackground = newBackground;
        setBanner("C124I");


        // syncState after attaching the listener aligns the drawer indicator with the drawer's
        // current open or closed state.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();
        getSupportActionBar().setTitle("VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Reads back the title set just above and passes it to doTask, so the title must be set
        // first.
        doTask(getSupportActionBar().getTitle().toString());
        // Inflated with no parent; the view joins the window only when added to content at the end
        // of onCreate.
        rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.vbac_risk_score, null, false);

        rdgrup_wheezing=(RadioGroup)rootView.findViewById(R.id.rdgrup_wheezing);
        rdgrup_airentry=(RadioGroup)rootView.findViewById(R.id.rdgrup_airentry);
        rdgrup_contraction=(RadioGroup)rootView.findViewById(R.id.rdgrup_contraction);
        rdgrup_retraction=(RadioGroup)rootView.findViewById(R.id.rdgrup_retraction);
        rdgrup_saturation=(RadioGroup)rootView.findViewById(R.id.rdgrup_saturation);
        txt_result=(TextView)rootView.findViewById(R.id.txt_result);
        txt_asthma_severity=(TextView)rootView.findViewById(R.id.txt_asthma_severity);
        txt_points=(TextView)rootView.findViewById(R.id.txt_points);

        RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String references = "";
                // Builds a small HTML page: a bold heading, a one-item list holding the citation,
                // then closing tags.
                String refstr = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
                refstr += "<li>Flamm BL, Geiger AM. Vaginal birth after cesarean delivery: an admission scoring system. Obstet Gynecol. 1997;90(6):907-10.</li>";
                String styleTxt = "</ul>";
                refstr += styleTxt;
                references += refstr+"<br />";
                references += "</body></html>";
                // The calculator name and HTML travel to CalcRefrence as the "calcname" and
                // "reftext" extras.
                Intent i1 = new Intent(VBAC_Risk_Score.this,CalcRefrence.class);
                i1.putExtra("calcname", "VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)");
                i1.putExtra("reftext", references);
                startActivity(i1);
            }
        });

        // Runs once with no group answered, so the screen opens showing the prompt text.
        calculateFunction();       //before any record entering..when screen created
        rdgrup_saturation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rdgroup, int id)
            {
                //determine which radio button is checked by its id
                int checkedId = rdgroup.getCheckedRadioButtonId();

                // This will get the radiobutton in the radiogroup that is
                // checked
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                // findViewById searches the activity window, which finds the button because
                // rootView is attached to content before any user selection. Matching uses the
                // lowercased label, so the layout texts must equal these literals ignoring case.
                String rql_string = checkedRadioButton.getText().toString();

                // Set before matching, so the group counts as answered even if the label matches
                // neither case.
                rdgrup1="first";

                if (rql_string.toLowerCase().equals("no"))
                {
                    rad1=0;
                }
                if (rql_string.toLowerCase().equals("yes"))
                {
                    // "yes" in this group adds 2 points, the most of any yes/no group.
                    rad1=2;
                }
                calculateFunction();
            }
        });
        rdgrup_retraction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rdgroup, int id)
            {
                //determine which radio button is checked by its id
                int checkedId = rdgroup.getCheckedRadioButtonId();

                // This will get the radiobutton in the radiogroup that is
                // checked
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                String rql_string = checkedRadioButton.getText().toString();

                rdgrup2="second";
                // Four exclusive labels give 4, 2, 1 or 0 points; only this group can contribute
                // 4.
                if (rql_string.toLowerCase().equals("vaginal birth before and after first cesarean delivery"))
                {
                    rad2=4;
                }
                if (rql_string.toLowerCase().equals("vaginal birth after first cesarean delivery"))
                {
                    rad2=2;
                }
                if (rql_string.toLowerCase().equals("vaginal birth before cesarean delivery"))
                {
                    rad2=1;
                }
                if (rql_string.toLowerCase().equals("no previous vaginal birth"))
                {
                    rad2=0;
                }
                calculateFunction();
            }
        });
        rdgrup_contraction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rdgroup, int id)
            {
                //determine which radio button is checked by its id
                int checkedId = rdgroup.getCheckedRadioButtonId();

                // This will get the radiobutton in the radiogroup that is
                // checked
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                String rql_string = checkedRadioButton.getText().toString();

                // A yes/no group worth 0 or 1 point.
                rdgrup3="third";
                if (rql_string.toLowerCase().equals("no"))
                {
                    rad3=0;
                }

                if (rql_string.toLowerCase().equals("yes"))
                {
                    rad3=1;
                }
                calculateFunction();
            }
        });
        rdgrup_airentry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rdgroup, int id)
            {
                //determine which radio button is checked by its id
                int checkedId = rdgroup.getCheckedRadioButtonId();

                // This will get the radiobutton in the radiogroup that is
                // checked
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                String rql_string = checkedRadioButton.getText().toString();

                rdgrup4="four";
                // ">75%" gives 2, "25-75%" gives 1 and "<25%" gives 0; these labels have no
                // letters, so lowercasing leaves them unchanged.
                if (rql_string.toLowerCase().equals(">75%"))
                {
                    rad4=2;
                }
                if (rql_string.toLowerCase().equals("25-75%"))
                {
                    rad4=1;
                }
                if (rql_string.toLowerCase().equals("<25%"))
                {
                    rad4=0;
                }
                calculateFunction();
            }
        });
        rdgrup_wheezing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rdgroup, int id)
            {
                //determine which radio button is checked by its id
                int checkedId = rdgroup.getCheckedRadioButtonId();

                // This will get the radiobutton in the radiogroup that is
                // checked
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                String rql_string = checkedRadioButton.getText().toString();

                rdgrup5="fifth";
                // Logs the raw label text under the tag rql_string.
                Log.d("rql_string",rql_string);
                if (rql_string.toLowerCase().equals("no"))
                {
                    rad5=0;
                }
                if (rql_string.toLowerCase().equals("yes"))
                {
                    rad5=1;
                }
                calculateFunction();
            }
        });
        // Adds the form at index 0, below any views already in the content frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView,0);
    }

    /**
     * Recomputes the displayed result from the shared rad and rdgrup fields; safe to call at any
     * time after the text views are found, since it reads only fields.
     */
    public void calculateFunction()
    {
        // Unanswered groups still contribute 0, so the sum is well defined even while the prompt
        // is shown.
        int total_value= rad1+rad2+rad3+rad4+rad5;
        Log.d("value",String.valueOf(rad1)+":"+String.valueOf(rad2)+":"+String.valueOf(rad3)+":"+
                String.valueOf(rad4)+":"+String.valueOf(rad5)+":"+String.valueOf(total_value));
        // This plain total is overwritten in both branches below.
        txt_result.setText(String.valueOf(total_value));
        // The result is shown only when all five groups have been answered at least once.
        if(rdgrup1.equals("") || rdgrup2.equals("") || rdgrup3.equals("") || rdgrup4.equals("") || rdgrup5.equals("")

                )
        {
            txt_points.setText("");
            txt_result.setText("Result:");
            txt_asthma_severity.setText("Please fill out required fields.");
        }
        else {
            // The total ranges from 0 to 2+4+1+2+1 = 10, so these bands cover every reachable
            // value. Example: yes (2), before and after first cesarean (4), no (0), 25-75% (1),
            // yes (1) gives 8, which lands in the last band and shows 95%.
            if (total_value >= 0 && total_value <= 2) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 49%");
                txt_points.setText("points");
            } else if (total_value == 3) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 60%");
                txt_points.setText("points");
            } else if (total_value == 4) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 67%");
                txt_points.setText("points");
            } else if (total_value == 5) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 77%");
                txt_points.setText("points");
            } else if (total_value == 6) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 89%");
                txt_points.setText("points");
            } else if (total_value == 7) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 93%");
                txt_points.setText("points");
            } else if (total_value >= 8 && total_value <= 10) {
                txt_result.setText("VBAC Risk Score for Successful Vaginal Delivery : " + String.valueOf(total_value) + " points");
                txt_asthma_severity.setText("Women with successful VBAC : 95%");
                txt_points.setText("points");
            }
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Lets an animated drawable redraw by reinstalling it as the action bar background, and runs
     * its scheduled frames on handler at the uptime it requests.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // postAtTime takes an uptime in milliseconds, matching the time a drawable passes when
            // scheduling.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes every pending post of this runnable from handler.
            handler.removeCallbacks(what);
        }
    };


}
