/*
 * Scores the Modified Asthma Predictive Index from seven yes/no radio pairs: the flag WEY, three
 * major criteria and three minor criteria. Each button click writes 0 or 1 into its field and
 * reruns mAPI_Calculation, which rebuilds the result text from all seven fields. onCreate also
 * marks a notification entry read, fades the action bar colour, and sets up the drawer toggle and
 * title. It hooks a reference row that opens CalcRefrence with an HTML reference list. The
 * inflated layout is added to the content frame as the last step.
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

public class mAPI_Calc extends MainActivity{

    public static final String TAG = "mAPI_Calc";
    View rootView;
    FrameLayout content;
    /**
     * Result text view, written only by mAPI_Calculation.
     */
    TextView Result;
    /******************************ACTION BAR******************************/
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Grey the action bar fades from; onCreate replaces it with the new colour.
     */
    private int currentColor = 0xFF666666;                                        // dark gray

    /**
     * Routes a drawable's redraws to the action bar background and its scheduled frames through
     * handler.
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
    /*******************END******************/

    public static mAPI_Calc newInstance() {
        // Builds the activity with its no-argument constructor; nothing is set on it before it is
        // returned.
        mAPI_Calc fragment = new mAPI_Calc();
        return fragment;
    }

    /**
     * Seven 0/1 flags, all starting at 0 so the first calculation reports Negative; only the radio
     * listeners change them.
     */
    int WEY = 0;
    int MjrC_PWA = 0;
    int MjrC_PAD = 0;
    int MjrC_PAS = 0;
    int MnrC_WUC = 0;
    int MnrC_ECBC = 0;
    int MnrC_PAMEP = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened, updated and closed at once, so the adapter is held only for this one update.
        NotificationsInAppDBAdapter notificationAdapter=new NotificationsInAppDBAdapter(mAPI_Calc.this);
        notificationAdapter.Open();
        notificationAdapter.updateNotificationMenuRead("C109","1");
        notificationAdapter.close();

        ColorDrawable oldColor = new ColorDrawable(currentColor);
        Drawable oldActionBarBackgroundDrawable = oldColor;
        Drawable Linebottom=getResources().getDrawable(R.drawable.actionbar_bottom);
        // Before-state of the fade: a grey layer under the bottom-line drawable.
        oldBackground = new LayerDrawable(new Drawable[] {oldActionBarBackgroundDrawable,Linebottom });

        // New
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);

        Drawable Linebottom1=getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable newActionBarBackgroundDrawable = colorDrawable;

        LayerDrawable newBackground = new LayerDrawable(new Drawable[] { newActionBarBackgroundDrawable,Linebottom1 });
        getSupportActionBar().setBackgroundDrawable(newBackground);

        // Replaces the plain new background just set and fades from old to new over 20 ms.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[] {oldBackground, newBackground });
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Any later fade would start from the current background.
        oldBackground = newBackground;


        setBanner("C109I");

	/*******************End*********************/

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true) ;
        mDrawerToggle.syncState();

        // Title is set after the drawer setup and before doTask reads it back.
        getSupportActionBar().setTitle("Modified Asthma Predictive Index (mAPI)") ;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Receives the title string set just above.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.mapi_calc,null, false);
        // Looked up before any calculation runs, since mAPI_Calculation writes to it.
        Result = (TextView)rootView.findViewById(R.id.mapicmnrcrslt_txtvw);

        // Each criterion has a No and a Yes button; the listeners below turn them into 0 and 1 in
        // the matching field.
        RadioButton wey_no = (RadioButton)rootView.findViewById(R.id.mapicrg_wey_no);
        RadioButton wey_yes = (RadioButton)rootView.findViewById(R.id.mapicrg_wey_yes);

        RadioButton MjrC_PWA_No = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pwa_no);
        RadioButton MjrC_PWA_Yes = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pwa_yes);

        RadioButton MjrC_PAD_No = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pad_no);
        RadioButton MjrC_PAD_Yes = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pad_yes);

        RadioButton MjrC_PAS_No = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pas_no);
        RadioButton MjrC_PAS_Yes = (RadioButton)rootView.findViewById(R.id.mapicmjrcrg_pas_yes);

        RadioButton MnrC_WUC_No = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_wuc_no);
        RadioButton MnrC_WUC_Yes = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_wuc_yes);

        RadioButton MnrC_ECBC_No = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_ecbc_no);
        RadioButton MnrC_ECBC_Yes = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_ecbc_yes);

        RadioButton MnrC_PAMEP_No = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_pamep_no);
        RadioButton MnrC_PAMEP_Yes = (RadioButton)rootView.findViewById(R.id.mapicmnrcrg_pamep_yes);

        RelativeLayout reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        // The reference page is rebuilt on every tap rather than kept in a field.
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a small HTML page: viewport meta, bold heading, then the references as
                // items inside a styled list.
                StringBuilder h_Tag = new StringBuilder();
                String ul_gl_tag="",references="";

                ul_gl_tag="<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";

                references="<li>Guilbert TW, et al. " +
                        "Long-term inhaled corticosteroids in preschool children at high risk for asthma. " +
                        "N Engl J Med. 2006 May 11;354(19):1985-97</li>" +
                        "<li>Chang TS, Lemanske RF, Guilbert TW, et al. Evaluation of the Modified Asthma Predictive Index in High-Risk Preschool Children. The journal of allergy and clinical immunology in practice. 2013; 1(2):10.1016/j.jaip.2012.10.008. doi:10.1016/j.jaip.2012.10.008.</li>";

                h_Tag.append("<html><head>"+
                        "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"+
                        "</head><body>");
                h_Tag.append("<span style='font-size:15px;font-weight:bold;'>References</span><br />");

                h_Tag.append(ul_gl_tag);
                h_Tag.append(references);
                h_Tag.append("</ul>");

                // Concatenation takes the builder's text, then the body and html tags are closed.
                String ORI_S= h_Tag + "<br />";
                ORI_S+="</body></html>";

                // CalcRefrence receives the calculator name under calcname and the HTML under
                // reftext.
                Intent it = new Intent(mAPI_Calc.this,CalcRefrence.class);
                it.putExtra("calcname","Modified Asthma Predictive Index (mAPI)");
                it.putExtra("reftext",ORI_S);
                startActivity(it);

            }
        });



        // Runs once before any click so the result view is never blank; with all flags at 0 it
        // shows Negative.
        mAPI_Calculation();

        // Every listener follows one pattern: set its flag, then recompute from all flags. No and
        // Yes of a pair write the same field, so the last one tapped wins.
        wey_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WEY = 0 ;
                mAPI_Calculation();
            }
        });

        wey_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WEY = 1 ;
                mAPI_Calculation();
            }
        });

        MjrC_PWA_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PWA=0;
                mAPI_Calculation();
            }
        });

        MjrC_PWA_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PWA=1;
                mAPI_Calculation();
            }
        });

        MjrC_PAD_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PAD=0;
                mAPI_Calculation();
            }
        });

        MjrC_PAD_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PAD=1;
                mAPI_Calculation();
            }
        });

        MjrC_PAS_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PAS=0;
                mAPI_Calculation();
            }
        });

        MjrC_PAS_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MjrC_PAS=1;
                mAPI_Calculation();
            }
        });


        MnrC_WUC_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_WUC=0;
                mAPI_Calculation();
            }
        });

        MnrC_WUC_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_WUC=1;
                mAPI_Calculation();
            }
        });

        MnrC_ECBC_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_ECBC=0;
                mAPI_Calculation();
            }
        });

        MnrC_ECBC_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_ECBC=1;
                mAPI_Calculation();
            }
        });

        MnrC_PAMEP_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_PAMEP=0;
                mAPI_Calculation();
            }
        });

        MnrC_PAMEP_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MnrC_PAMEP=1;
                mAPI_Calculation();
            }
        });

        content = (FrameLayout) findViewById(R.id.content);

        // Index 0 puts the calculator beneath any views content already holds.
        content.addView(rootView, 0);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Yes buttons restored as checked are clicked again so their flags and the result follow
        // them. A restored No needs nothing, its flag being the starting 0.
        clickChecked(R.id.mapicrg_wey_yes, R.id.mapicmjrcrg_pwa_yes, R.id.mapicmjrcrg_pad_yes, R.id.mapicmjrcrg_pas_yes, R.id.mapicmnrcrg_wuc_yes, R.id.mapicmnrcrg_ecbc_yes, R.id.mapicmnrcrg_pamep_yes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // A frmsrch extra equal to "y" hides menuSearch; no extras or another value keeps it.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String frmsrch = bundle.getString("frmsrch");
            if(frmsrch!=null && frmsrch.equals("y")){
                menuSearch.setVisible(false);
            }
        }

        return true;
    }

        /**
         * True for any non-null active network info, connected or not.
         */
        private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        if (activeNetworkInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * WEY 0 gives Negative at once. WEY 1 gives Positive when at least one major or at least two
     * minor criteria are 1, and Negative otherwise. Both texts are set and then appended, so each
     * call fully replaces the old output.
     */
    private void mAPI_Calculation() {

        // Each sum runs from 0 to 3 because every flag is 0 or 1.
        int MjrC = MjrC_PWA+MjrC_PAD+MjrC_PAS;
        int MnrC = MnrC_WUC+MnrC_ECBC+MnrC_PAMEP;

        // With WEY 0 the criteria are ignored: all six at 1 still show Negative.
        if(WEY==0){
            Result.setText(" Result : Negative");
            Result.append("\n Patient less likely to develop asthma by age 11.");
        }

        else if(WEY==1){
            // One major is enough: PWA=1 alone gives MjrC=1 and Positive.
            if(MjrC>=1){
                Result.setText(" Result : Positive");
                Result.append("\n >98% specific for asthma diagnosis by age 11.");
            }
            else if(MnrC>=2){
                Result.setText(" Result : Positive");
                Result.append("\n >98% specific for asthma diagnosis by age 11.");
            }
            else {
                // Reached when WEY is 1 but MjrC is 0 and MnrC is 0 or 1.
                Result.setText(" Result : Negative");
                Result.append("\n Patient less likely to develop asthma by age 11.");
            }
        }
    }
}
