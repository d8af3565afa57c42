/*
 * Computes a five-part cervical score from radio-button choices and shows the total with an
 * interpretation band. onCreate styles the action bar, sets the title, inflates the layout, and
 * wires a reference link and one click listener per option. Each listener stores its option's
 * points in one of five int fields and calls Bishop_Scoreulation, which sums the fields and
 * rewrites the result text. The result is computed once before any click, so a fresh screen shows
 * 0 points, and after a restore onRestoreInstanceState replays clicks on the checked buttons so
 * the fields match the restored buttons again.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Bishop_Score extends MainActivity {

    public static final String TAG = "Bishop_Score";

    /**
     * Created with the activity; drawableCallback posts and cancels drawable animation frames
     * through it.
     */
    private final Handler handler = new Handler();
    /**
     * Background the next fade starts from; replaced by the new layered background once the fade
     * begins.
     */
    private Drawable oldBackground = null;
    /**
     * ARGB colour of the starting action bar background; onCreate overwrites it with the target
     * colour.
     */
    private int currentColor = 0xff666666;
    FrameLayout content;
    View rootView;
    /**
     * Rewritten by Bishop_Scoreulation; it must be assigned before that method first runs in
     * onCreate.
     */
    TextView Result;


    //Initialisations

    int  Dltn=0;
    /**
     * Points per criterion, each set only by its own buttons' listeners: Dltn, Efmt and Stn take 0
     * to 3, Psn and Cnstcncy 0 to 2, so the total ranges from 0 to 13. All start at 0, matching no
     * selection.
     */
    int  Efmt=0;
    int Stn=0;
    int Psn=0;
    int Cnstcncy=0;

    /**
     * When registered on a drawable, redraw requests put that drawable back as the action bar
     * background, and animation frames are posted to or removed from handler at the requested
     * times.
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

    public static Bishop_Score newInstance() {
        return new Bishop_Score();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the in-app notification adapter, calls updateNotificationMenuRead with key C96 and
        // value 1, and closes it before the screen is built.
        NotificationsInAppDBAdapter inappdb = new NotificationsInAppDBAdapter(this);
        inappdb.Open();
        inappdb.updateNotificationMenuRead("C96", "1");
        inappdb.close();
        // Action bar background
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable } );
        // On this first run the fade starts from the layered start colour; an oldBackground
        // already set would be kept as the starting layer.
        if (oldBackground == null) {
            oldBackground = ld;
        }

        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 } );
        getSupportActionBar().setBackgroundDrawable(ld2);
        // The action bar gets a two-layer TransitionDrawable from the old background to the new
        // one, faded over 20 milliseconds; oldBackground then becomes the new background.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 } );
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld2;
        setBanner("C96I");

        // The title is set before doTask, which receives it as a string; the same wording is also
        // passed to the reference screen.
        getSupportActionBar().setTitle("Bishop Score for Vaginal Delivery and Induction of Labor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String Title = getSupportActionBar().getTitle().toString();
        doTask(Title);


        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so it can be added to the content frame at the end of
        // onCreate; all widget lookups below go through rootView.
        rootView = mInflater.inflate(R.layout.bishop_score, null, false);

        Result = (TextView) rootView.findViewById(R.id.bishopscrrslt_txtvw);


        // Four buttons each for Dltn, Efmt and Stn and three each for Psn and Cnstcncy; in the
        // listeners below, option n always stores n minus 1 points.
        final RadioButton Dltn_Opt1_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_dltn_opt1);
        final RadioButton Dltn_Opt2_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_dltn_opt2);
        final RadioButton Dltn_Opt3_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_dltn_opt3);
        final RadioButton Dltn_Opt4_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_dltn_opt4);

        final RadioButton Efmt_Opt1_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_efmt_opt1);
        final RadioButton Efmt_Opt2_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_efmt_opt2);
        final RadioButton Efmt_Opt3_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_efmt_opt3);
        final RadioButton Efmt_Opt4_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_efmt_opt4);

        final RadioButton Stn_Opt1_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_stn_opt1);
        final RadioButton Stn_Opt2_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_stn_opt2);
        final RadioButton Stn_Opt3_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_stn_opt3);
        final RadioButton Stn_Opt4_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_stn_opt4);

        final RadioButton Psn_Opt1_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_psn_opt1);
        final RadioButton Psn_Opt2_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_psn_opt2);
        final RadioButton Psn_Opt3_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_psn_opt3);

        final RadioButton Cnstcncy_Opt1_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_cnstcncy_opt1);
        final RadioButton Cnstcncy_Opt2_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_cnstcncy_opt2);
        final RadioButton Cnstcncy_Opt3_Rdobtn=(RadioButton)rootView.findViewById(R.id.bishopscrrg_cnstcncy_opt3);



        /************* Layout Reference page *******/

        RelativeLayout layout = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Builds a small HTML page with a viewport fixed at scale 1 and a single citation,
                // then passes it as reftext, with the title as calcname, to CalcRefrence.
                String text = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
                        + "</head>"
                        + "<body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Bishop EH. Pelvic scoring for elective induction. Obstet Gynecol. 1964;24: 266\u20138. PMID 14199536.</li></ul>";
                text = text + "<br />";
                text = text + "</body></html>";

                Intent i = new Intent(Bishop_Score.this,CalcRefrence.class);
                i.putExtra("calcname", "Bishop Score for Vaginal Delivery and Induction of Labor");
                i.putExtra("reftext", text);
                startActivity(i);
            }
        });

        // Runs once with every field at 0, so the result shows 0 points and the lowest band before
        // any click.
        Bishop_Scoreulation();


        // Each listener stores its points, recalculates, then unchecks the group's other buttons
        // so only one option per criterion looks selected; the order of these steps does not
        // change the score because Bishop_Scoreulation reads only the fields.
        Dltn_Opt1_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dltn=0;
                Bishop_Scoreulation();
                Dltn_Opt2_Rdobtn.setChecked(false);
                Dltn_Opt3_Rdobtn.setChecked(false);
                Dltn_Opt4_Rdobtn.setChecked(false);
            }
        });

        Dltn_Opt2_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dltn=1;
                Bishop_Scoreulation();
                Dltn_Opt1_Rdobtn.setChecked(false);
                Dltn_Opt3_Rdobtn.setChecked(false);
                Dltn_Opt4_Rdobtn.setChecked(false);
            }
        });

        Dltn_Opt3_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dltn=2;
                Bishop_Scoreulation();
                Dltn_Opt1_Rdobtn.setChecked(false);
                Dltn_Opt2_Rdobtn.setChecked(false);
                Dltn_Opt4_Rdobtn.setChecked(false);
            }
        });

        // The fourth dilation option scores 3; with every other field at 0 the result reads 3
        // Points in the lowest band.
        Dltn_Opt4_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dltn=3;
                Bishop_Scoreulation();
                Dltn_Opt1_Rdobtn.setChecked(false);
                Dltn_Opt2_Rdobtn.setChecked(false);
                Dltn_Opt3_Rdobtn.setChecked(false);
            }
        });



        // Efmt follows the same pattern: options 1 to 4 store 0 to 3 and uncheck the other three.
        Efmt_Opt1_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Efmt=0;
                Bishop_Scoreulation();
                Efmt_Opt2_Rdobtn.setChecked(false);
                Efmt_Opt3_Rdobtn.setChecked(false);
                Efmt_Opt4_Rdobtn.setChecked(false);
            }
        });


        Efmt_Opt2_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Efmt=1;
                Bishop_Scoreulation();
                Efmt_Opt1_Rdobtn.setChecked(false);
                Efmt_Opt3_Rdobtn.setChecked(false);
                Efmt_Opt4_Rdobtn.setChecked(false);
            }
        });

        Efmt_Opt3_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Efmt=2;
                Bishop_Scoreulation();
                Efmt_Opt1_Rdobtn.setChecked(false);
                Efmt_Opt2_Rdobtn.setChecked(false);
                Efmt_Opt4_Rdobtn.setChecked(false);
            }
        });

        Efmt_Opt4_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Efmt=3;
                Bishop_Scoreulation();
                Efmt_Opt1_Rdobtn.setChecked(false);
                Efmt_Opt2_Rdobtn.setChecked(false);
                Efmt_Opt3_Rdobtn.setChecked(false);
            }
        });


        // Stn follows the same pattern: options 1 to 4 store 0 to 3 and uncheck the other three.
        Stn_Opt1_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Stn=0;
                Bishop_Scoreulation();
                Stn_Opt2_Rdobtn.setChecked(false);
                Stn_Opt3_Rdobtn.setChecked(false);
                Stn_Opt4_Rdobtn.setChecked(false);
            }
        });


        Stn_Opt2_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Stn=1;
                Bishop_Scoreulation();
                Stn_Opt1_Rdobtn.setChecked(false);
                Stn_Opt3_Rdobtn.setChecked(false);
                Stn_Opt4_Rdobtn.setChecked(false);
            }
        });

        Stn_Opt3_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Stn=2;
                Bishop_Scoreulation();
                Stn_Opt1_Rdobtn.setChecked(false);
                Stn_Opt2_Rdobtn.setChecked(false);
                Stn_Opt4_Rdobtn.setChecked(false);
            }
        });

        Stn_Opt4_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Stn=3;
                Bishop_Scoreulation();
                Stn_Opt1_Rdobtn.setChecked(false);
                Stn_Opt2_Rdobtn.setChecked(false);
                Stn_Opt3_Rdobtn.setChecked(false);
            }
        });

        // The Psn and Cnstcncy listeners only store points and recalculate; they do not uncheck
        // sibling buttons here.
        Psn_Opt1_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Psn=0;
                Bishop_Scoreulation();
            }
        });


        Psn_Opt2_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Psn=1;
                Bishop_Scoreulation();
            }
        });

        Psn_Opt3_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Psn=2;
                Bishop_Scoreulation();
            }
        });


        // Each field holds one value rather than a running sum, so picking the third option after
        // the first replaces 0 with 2.
        Cnstcncy_Opt1_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Cnstcncy=0;
                Bishop_Scoreulation();
            }
        });


        Cnstcncy_Opt2_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Cnstcncy=1;
                Bishop_Scoreulation();
            }
        });

        Cnstcncy_Opt3_Rdobtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Cnstcncy=2;
                Bishop_Scoreulation();
            }
        });


        content = (FrameLayout) findViewById(R.id.content);
        // content comes from the inherited layout; rootView goes in at index 0, beneath any
        // children already there.
        content.addView(rootView, 0);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs first so the checked states are back in place before the next call replays them;
        // the five score fields are not saved, so after recreation they start at 0 until that
        // replay sets them.
        super.onRestoreInstanceState(savedInstanceState);
        // Buttons restored as checked are clicked again so the scores and the result follow them.
        clickChecked(R.id.bishopscrrg_dltn_opt1, R.id.bishopscrrg_dltn_opt2, R.id.bishopscrrg_dltn_opt3, R.id.bishopscrrg_dltn_opt4, R.id.bishopscrrg_efmt_opt1, R.id.bishopscrrg_efmt_opt2, R.id.bishopscrrg_efmt_opt3, R.id.bishopscrrg_efmt_opt4, R.id.bishopscrrg_stn_opt1, R.id.bishopscrrg_stn_opt2, R.id.bishopscrrg_stn_opt3, R.id.bishopscrrg_stn_opt4, R.id.bishopscrrg_psn_opt1, R.id.bishopscrrg_psn_opt2, R.id.bishopscrrg_psn_opt3, R.id.bishopscrrg_cnstcncy_opt1, R.id.bishopscrrg_cnstcncy_opt2, R.id.bishopscrrg_cnstcncy_opt3);
    }

    /**
     * Calls the parent first, then hides menuSearch when the intent extra frmsrch equals "y";
     * missing extras or any other value leave the item unchanged. Returns true so the menu is
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu item){
        super.onCreateOptionsMenu(item);

        Bundle types = getIntent().getExtras();
        if (types != null) {
            String getfrmval = types.getString("frmsrch");
            if (getfrmval != null) {
                if (getfrmval.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }

        return true;
    }

    /**
     * Returns true whenever the system reports an active NetworkInfo and false when it reports
     * none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    /**
     * Sums the five fields and picks one of three messages: 5 or less, 6 to 7, or 8 and above. For
     * example Dltn 2, Efmt 1, Stn 1, Psn 1 and Cnstcncy 1 give 6, the middle band; Dltn 3 with
     * Cnstcncy 2 and the rest unchanged give 8, the top band.
     */
    private void Bishop_Scoreulation()
    {
        int TotalScore=Dltn+Efmt+Stn+Psn+Cnstcncy;

        // The three conditions together cover every integer total, so one message is always
        // written.
        if(TotalScore<=5)
        {
            Result.setText("Result : " +TotalScore+" Points. \n\nScores \u2264 5 suggest an unfavorable cervix, and that induction may be necessary for successful vaginal delivery.\n\n" +
                    "Note: Success rates tend to vary based on indication for induction and weeks gestation.");
        }

        else if(TotalScore > 5  && TotalScore < 8)
        {
            Result.setText("Result : " +TotalScore+" Points. \n\nScores 6-7 do not definitively predict whether or not induction will be successful. Consider induction or augmentation of labor based on clinical judgment.\n\n" +
                    "Note: Success rates tend to vary based on indication for induction and weeks gestation.");
        }
        else if(TotalScore >= 8)
        {
            Result.setText("Result : " +TotalScore+" Points. \n\nScores \u2265 8 suggest spontaneous vaginal delivery is more likely and augmentation or induction may be unnecessary.\n\n" +
                    "Note: Success rates tend to vary based on indication for induction and weeks gestation.");
        }


    }



}
