/*
 * Runs a Westley croup score screen inside the shared activity shell that it extends. onCreate
 * styles the action bar, inflates the form into the content frame and attaches a listener to each
 * of the five radio groups. Each listener maps the chosen button's label to a point value in its
 * own field and then calls calculateFunction. calculateFunction adds the five fields and shows the
 * total with a severity message. Because the fields start at zero, the total is shown from the
 * first frame and grows as groups are answered.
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

public class Westley_Croup_Score extends  MainActivity{

    public static final String TAG = Westley_Croup_Score.class.getSimpleName();
    View rootView;
    FrameLayout content;
    String temp;
    public static VBAC_Risk_Score newInstance() {
        VBAC_Risk_Score fragment = new VBAC_Risk_Score();
        return fragment;
    }
    RadioGroup rdgrup_wheezing,rdgrup_airentry,rdgrup_contraction,rdgrup_retraction,rdgrup_saturation;
    TextView txt_result,txt_asthma_severity,txt_points;

    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    private android.graphics.drawable.Drawable.Callback drawableCallback = new Drawable.Callback() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Invisible the notification **/
        NotificationsInAppDBAdapter mDbHelper = new NotificationsInAppDBAdapter(this);
        // The adapter is opened before the update and closed right after it, so no connection
        // stays open for the rest of the screen's life.
        mDbHelper.Open();
        mDbHelper.updateNotificationMenuRead("C125","1");
        mDbHelper.close();

        // Two colour layers are built so the old and new backgrounds have the same structure: a
        // solid colour under the actionbar_bottom image. Only the colour differs, starting from
        // the grey in currentColor.
        ColorDrawable[] color = {new ColorDrawable(currentColor), new ColorDrawable(currentColor)};
        Drawable image = this.getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{color[0], image});
        currentColor = Color.parseColor("#FF097679");
        color[1] = new ColorDrawable(currentColor);

        image = this.getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable mDrawable = new LayerDrawable(new Drawable[]{color[1], image});
        getSupportActionBar().setBackgroundDrawable(mDrawable);

        // The plain layered background set just above is replaced at once by this transition,
        // which cross-fades from the grey layer to the new colour over 20 milliseconds.
        TransitionDrawable mTransitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, mDrawable});
        getSupportActionBar().setBackgroundDrawable(mTransitionDrawable);
        mTransitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The new background becomes the starting point for any later change of colour.
        oldBackground = mDrawable;
        setBanner("C125I");
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();

        getSupportActionBar().setTitle("Westley Croup Score");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is read back from the action bar, so doTask receives exactly "Westley Croup
        // Score" as set above.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The form is inflated with no parent, so it stays detached until it is added to the
        // content frame at the end of this method.
        rootView = inflater.inflate(R.layout.westley_croup_score, null, false);


        rdgrup_wheezing = (RadioGroup)rootView.findViewById(R.id.rdgrup_wheezing);
        rdgrup_airentry = (RadioGroup)rootView.findViewById(R.id.rdgrup_airentry);
        rdgrup_contraction = (RadioGroup)rootView.findViewById(R.id.rdgrup_contraction);
        rdgrup_retraction = (RadioGroup)rootView.findViewById(R.id.rdgrup_retraction);
        rdgrup_saturation = (RadioGroup)rootView.findViewById(R.id.rdgrup_saturation);

        txt_result = (TextView)rootView.findViewById(R.id.txt_result);
        txt_asthma_severity = (TextView)rootView.findViewById(R.id.txt_asthma_severity);
        txt_points = (TextView)rootView.findViewById(R.id.txt_points);

        RelativeLayout layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row opens CalcRefrence and passes it the calculator name and a
        // small HTML page holding the citation, under the extras "calcname" and "reftext".
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String htmlString = "<html><head>"
                        +"<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
                        +"<span style='font-size:15px;font-weight:bold;'>Reference</span>"
                        +"<br />"
                        +"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
                        +"<li>Westley CR, Cotton EK, Brooks JG. Nebulized racemic epinephrine by IPPB for the treatment of croup: a double-blind study. Am J Dis Child. 1978 May;132(5):484-7.</li>"
                        +"</ul>"
                        +"<br />"
                        +"</body></html>";

                Intent orientation_int = new Intent(Westley_Croup_Score.this,CalcRefrence.class);
                orientation_int.putExtra("calcname","Westley Croup Score");
                orientation_int.putExtra("reftext",htmlString);
                startActivity(orientation_int);
            }
        });
        // Called before any listener is attached, so the result starts at 0 with the mild message.
        // Setting a listener does not fire it, so buttons checked by default in the layout are not
        // counted until the user changes them.
        calculateFunction();
        rdgrup_saturation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int radioButtonId = group.getCheckedRadioButtonId();
                // The button is looked up through the activity, not rootView. This works because
                // the form has been added to the content frame by the time a user can tap it.
                RadioButton rb = (RadioButton)findViewById(radioButtonId);
                String  selRadioButText = rb.getText().toString();
                rdgrup1="first";
                // Labels are compared in lower case, so "None" and "none" both match. A label not
                // listed here leaves rad1 at its previous value.
                if(selRadioButText.toLowerCase().equals("none"))
                    rad1=0;
                if(selRadioButText.toLowerCase().equals("mild"))
                    rad1=1;
                if(selRadioButText.toLowerCase().equals("moderate"))
                    rad1=2;
                if(selRadioButText.toLowerCase().equals("severe"))
                    rad1=3;
                calculateFunction();
            }
        });

        rdgrup_retraction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton)findViewById(radioButtonId);
                String  selRadioButText = rb.getText().toString();
                rdgrup2="second";
                // This group feeds rad2 and scores 0, 1 or 2 for none, with agitation and at rest.
                if(selRadioButText.toLowerCase().equals("none"))
                    rad2=0;
                if(selRadioButText.toLowerCase().equals("with agitation"))
                    rad2=1;
                if(selRadioButText.toLowerCase().equals("at rest"))
                    rad2=2;

                calculateFunction();
            }
        });
        rdgrup_contraction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton)findViewById(radioButtonId);
                String  selRadioButText = rb.getText().toString();
                // The same labels as the group above score 0, 4 or 5 here, so "at rest" adds 5
                // points to the total instead of 2.
                rdgrup3="third";
                if(selRadioButText.toLowerCase().equals("none"))
                    rad3=0;
                if(selRadioButText.toLowerCase().equals("with agitation"))
                    rad3=4;
                if(selRadioButText.toLowerCase().equals("at rest"))
                    rad3=5;
                calculateFunction();
            }
        });
        rdgrup_airentry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton)findViewById(radioButtonId);
                String  selRadioButText = rb.getText().toString();
                // Only two labels are scored in this group: normal gives 0 and disoriented gives
                // 5.
                rdgrup4="four";
                if(selRadioButText.toLowerCase().equals("normal"))
                    rad4=0;
                if(selRadioButText.toLowerCase().equals("disoriented"))
                    rad4=5;

                calculateFunction();
            }
        });
        rdgrup_wheezing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton)findViewById(radioButtonId);
                String  rql_string = rb.getText().toString();
                rdgrup5="fifth";
                // Logs the raw label so a button whose text matches none of the three cases below
                // can be spotted.
                Log.d ("rql_string", rql_string);
                if(rql_string.toLowerCase().equals("normal"))
                    rad5=0;
                if(rql_string.toLowerCase().equals("decreased"))
                    rad5=1;
                if(rql_string.toLowerCase().equals("markedly decreased"))
                    rad5=2;
                calculateFunction();
            }
        });

        content = (FrameLayout)findViewById(R.id.content);
        // Index 0 puts the form beneath any views the content frame already holds.
        content.addView(rootView, 0);
    }
    /**
     * Each field holds one group's current points. The field a group updates follows the order of
     * the listeners above, not the group's name; for example, rdgrup_saturation writes rad1.
     */
    int rad1=0,rad2=0,rad3=0,rad4=0,rad5=0;
    String rdgrup1="",rdgrup2="",rdgrup3="",rdgrup4="",rdgrup5="";



    /**
     * The largest possible total is 3+2+5+5+2 = 17, and no value is negative, so every total falls
     * in one of the four bands below. For example, severe (3) plus at rest in rad2 (2) plus with
     * agitation in rad3 (4) gives 9, which shows the admission message.
     */
    public void calculateFunction(){
        int result_total = rad1+rad2+rad3+rad4+rad5;
        // The number is written before the band check, so it stays current even though the message
        // only changes when the total crosses a band edge.
        txt_result.setText(String.valueOf(result_total));
        if (result_total >= 0  && result_total <=2)
        {
            txt_asthma_severity.setText("Mild croup severity.");
        }
        else if (result_total >=3  && result_total <=5)
        {
            txt_asthma_severity.setText("Moderate croup severity.");
        }
        else if (result_total >=6  && result_total <=11)
        {
            txt_asthma_severity.setText("Severe croup; admission is recommended.");
        }
        else if (result_total >=12  && result_total <=17)
        {
            txt_asthma_severity.setText("Scores of 12 or greater indicated impending respiratory failure! Get to the bedside, the child may require intubation!");
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
