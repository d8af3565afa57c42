/*
 * Shows a five-question strep-throat score screen inside the content frame inherited from
 * MainActivity, with one radio group per question. Each radio click stores that answer's points in
 * an int field, marks its group answered in the matching select flag, and calls
 * Centor_Score_Calculation. That method writes into Result either the score with its likelihood
 * band or a prompt to answer everything. The ten answer fields go into the Bundle in
 * onSaveInstanceState and are read back in onCreate before the first calculation, so a recreated
 * screen shows the same result. A reference row opens CalcRefrence with an HTML citation list.
 */
package Bramevel.Calculator;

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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Centor_Score extends MainActivity {
    public static final String TAG = "Centor_Score";
    /**
     * Output view found in the inflated layout; every calculation replaces its whole text rather
     * than appending to it.
     */
    TextView Result;
    /**
     * One flag per question group. They start false, or as saved before recreation, and the code
     * here only ever sets them to true, so once every group has an answer the result stays shown.
     */
    boolean select1, select2, select3, select4, select5;
    View rootView;
    FrameLayout content;
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey for the first layer of the action bar fade; onCreate then overwrites
     * it with the teal value used for the second layer.
     */
    private int currentColor = 0xFF666666;
    /**
     * Points per question. Age can be 1, 0 or -1 and the other four 0 or 1, so their sum always
     * falls between -1 and 5. Each is saved and restored under a key equal to its own name.
     */
    int Age = 0, EST = 0, TSACLN = 0, Temp = 0, Cough = 0;

    /**
     * Returns a new instance built with the no-argument constructor and no extras.
     */
    public static Centor_Score newInstance( ) {
        Centor_Score f = new Centor_Score();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the notification entry keyed "C99" with the value "1", opening the adapter before
        // the single update and closing it right after.
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C99", "1");
        notificationsInAppDBAdapter.close();

        // Builds a grey layer and a teal layer, each drawn over actionbar_bottom. The action bar
        // background becomes a TransitionDrawable from the first layer to the second, and
        // startTransition(20) fades it over 20 milliseconds. The plain teal background set just
        // before is replaced at once by the transition.
        Drawable[] color1 = {new ColorDrawable(currentColor), this.getResources().getDrawable(R.drawable.actionbar_bottom)};
        oldBackground = new LayerDrawable(color1);
        currentColor = Color.parseColor("#FF097679");
        Drawable[] color = {new ColorDrawable(currentColor), this.getResources().getDrawable(R.drawable.actionbar_bottom)};
        LayerDrawable layerDrawable = new LayerDrawable(color);
        getSupportActionBar().setBackgroundDrawable(layerDrawable);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{ oldBackground, layerDrawable});
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the teal layer as the starting point for any later background change.
        oldBackground = layerDrawable;
        setBanner("C99I");
        getSupportActionBar().setTitle("Centor Score (Modified/McIsaac) for Strep Pharyngitis");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // doTask receives the current action bar title, so setTitle has to run before this call.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; the form is attached to the content frame only at the end
        // of onCreate, after every listener is in place.
        rootView = inflater.inflate(R.layout.centor_score,null,false);
        Result = (TextView) rootView.findViewById(R.id.cheopsrslt_txtvw);

        RadioButton a1=(RadioButton)rootView.findViewById(R.id.cntrscrrg_age_opt1);
        RadioButton a2=(RadioButton)rootView.findViewById(R.id.cntrscrrg_age_opt2);
        RadioButton a3=(RadioButton)rootView.findViewById(R.id.cntrscrrg_age_opt3);

        RadioButton b1=(RadioButton)rootView.findViewById(R.id.cntrscrrg_est_no);
        RadioButton b2=(RadioButton)rootView.findViewById(R.id.cntrscrrg_est_yes);

        RadioButton c1=(RadioButton)rootView.findViewById(R.id.cntrscrrg_tsacln_no);
        RadioButton c2=(RadioButton)rootView.findViewById(R.id.cntrscrrg_tsacln_yes);

        RadioButton d1=(RadioButton)rootView.findViewById(R.id.cntrscrrg_temp_no);
        RadioButton d2=(RadioButton)rootView.findViewById(R.id.cntrscrrg_temp_yes);

        RadioButton e1=(RadioButton)rootView.findViewById(R.id.cntrscrrg_cough_opt1);
        RadioButton e2=(RadioButton)rootView.findViewById(R.id.cntrscrrg_cough_opt2);

        RelativeLayout rel_refrenc=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        rel_refrenc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Builds the reference page as one HTML string, with a viewport meta tag and a
                // bulleted citation list. CalcRefrence receives it as the "reftext" extra,
                // together with the screen name as "calcname".
                String content="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
                content += "<span style='font-size:15px;font-weight:bold;'>References</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
                content += "<li>Centor, R. M. ., Witherspoon, J. M., Dalton, H. P., Brody, C. E., & Link, K. (1981). The Diagnosis of Strep Throat in Adults in the Emergency Room. Medical Decision Making, 1(3), 239–246. https://doi.org/10.1177/0272989X8100100304</li>";
                content+="<br />";
                content+="<li>McIsaac WJ, White D, Tannenbaum D, Low DE. A clinical score to reduce unnecessary antibiotic use in patients with sore throat. CMAJ. 1998 Jan 13;158(1):75-83. PubMed PMID: 9475915; PubMed Central PMCID: PMC1228750.</li>";
                content+="</ul>";
                content+="<br />";
                content+="</body></html>";
                Intent refrence = new Intent(Centor_Score.this, CalcRefrence.class);
                refrence.putExtra("calcname", "Centor Score (Modified/McIsaac) for Strep Pharyngitis");
                refrence.putExtra("reftext", content);
                startActivity(refrence);
            }
        });

        // Runs only on recreation. It restores the flags and points before the first calculation,
        // so the result reflects the saved answers; keys missing from the Bundle read as false or
        // 0.
        if (savedInstanceState != null) {
            select1 = savedInstanceState.getBoolean("select1");
            select2 = savedInstanceState.getBoolean("select2");
            select3 = savedInstanceState.getBoolean("select3");
            select4 = savedInstanceState.getBoolean("select4");
            select5 = savedInstanceState.getBoolean("select5");
            Age = savedInstanceState.getInt("Age");
            EST = savedInstanceState.getInt("EST");
            TSACLN = savedInstanceState.getInt("TSACLN");
            Temp = savedInstanceState.getInt("Temp");
            Cough = savedInstanceState.getInt("Cough");
        }

        // Runs before any new choice is made, so the result starts out as the prompt to select
        // all fields unless saved answers were restored.
        Centor_Score_Calculation();

        // Age buttons: a1 scores 1, a2 scores 0 and a3 scores -1. Each handler sets the points,
        // marks the group answered and recalculates at once, so the result follows every click.
        a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Age = 1;
                select1 = true;
                Centor_Score_Calculation();
            }
        });

        a2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Age = 0;
                select1 = true;
                Centor_Score_Calculation();
            }
        });

        a3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Age = -1;
                select1 = true;
                Centor_Score_Calculation();
            }
        });

        // The other four groups share one pattern: the first button of each pair scores 0 and the
        // second scores 1.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EST = 0;
                select2 = true;
                Centor_Score_Calculation();
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EST = 1;
                select2 = true;
                Centor_Score_Calculation();
            }
        });

        c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TSACLN = 0;
                select3 = true;
                Centor_Score_Calculation();
            }
        });

        c2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TSACLN = 1;
                select3 = true;
                Centor_Score_Calculation();
            }
        });

        d1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Temp = 0;
                select4 = true;
                Centor_Score_Calculation();
            }
        });

        d2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Temp = 1;
                select4 = true;
                Centor_Score_Calculation();
            }
        });

        e1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cough = 0;
                select5 = true;
                Centor_Score_Calculation();
            }
        });

        e2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cough = 1;
                select5 = true;
                Centor_Score_Calculation();
            }
        });

        // R.id.content is looked up in the activity's own layout, not in rootView. Index 0 puts
        // the form before any children the frame already holds.
        content=(FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass builds the menu first. The search item is then hidden only when the
        // launching intent carries "frmsrch" equal to "y"; returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            String value=bundle.getString("frmsrch");
            if(value!=null){
                if(value.equals("y")){
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }

    /**
     * Returns true whenever the system reports an active network, without checking whether that
     * network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves every flag and point under the exact keys onCreate reads back. Renaming a key on
        // only one side would silently restore false or 0 for that answer.
        super.onSaveInstanceState(outState);
        outState.putBoolean("select1", select1);
        outState.putBoolean("select2", select2);
        outState.putBoolean("select3", select3);
        outState.putBoolean("select4", select4);
        outState.putBoolean("select5", select5);
        outState.putInt("Age", Age);
        outState.putInt("EST", EST);
        outState.putInt("TSACLN", TSACLN);
        outState.putInt("Temp", Temp);
        outState.putInt("Cough", Cough);
    }

    /**
     * Lets an animated drawable repaint the action bar by setting itself as the background again,
     * and runs its scheduled frames on this activity's handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Drawables pass times on the uptime clock, which is the clock Handler.postAtTime
            // expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    /**
     * Picks the message from the summed points. An unanswered group leaves the prompt in place,
     * because any unset flag skips the scoring branch.
     */
    private void Centor_Score_Calculation()
    {
        String text="";
        if(select1==true && select2==true && select3==true && select4==true && select5==true)
        {
            // Example: Age 1, EST 1, TSACLN 0, Temp 1 and Cough 1 give 4, which lands in the top
            // band.
            int Res = Age + EST + TSACLN + Temp + Cough;

            // Covers both 0 and -1; -1 is the lowest possible sum, reached when Age is -1 and
            // every other answer is 0.
            if (Res <= 0) {
                text = "Centor Score: " + Res + " points" + "\n\n" + "1% - 2.5% likelihood of strep" + "\n\n" + "No further testing nor antibiotics.";
            } else if (Res == 1) {
                text = "Centor Score: " + Res + " points" + "\n\n" + "5% - 10% likelihood of strep" + "\n\n" + "No further testing nor antibiotics.";
            } else if (Res == 2) {
                text = "Centor Score: " + Res + " points" + "\n\n" + "11% - 17%" + "\n\n" + "Optional rapid strep testing and/or culture.";
            } else if (Res == 3) {
                text = "Centor Score: " + Res + " points" + "\n\n" + "28% - 35%" + "\n\n" + "Consider rapid strep testing and/or culture.";
            } else if (Res >= 4) {
                text = "Centor Score: " + Res + " points" + "\n\n" + "51% - 53% likelihood of strep" + "\n\n" + "Consider rapid strep testing and/or culture.";
            }
            Result.setText(text);
        }
        else
            Result.setText("Please select all the fields.");
    }
}
