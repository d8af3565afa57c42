/*
 * Computes a simplified autoimmune-hepatitis score from six radio-button groups and shows the
 * total and a verdict. onCreate styles the action bar, inflates activity_iaihg into the inherited
 * content frame, and wires the label toasts and a reference link. It then calls radios(), which
 * attaches one listener per group. Each listener turns its checked button into points in an int
 * field and calls calculate(), which recomputes the whole score from all six fields. Those fields
 * are the only state the listeners share.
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
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class IAIHG extends MainActivity{
    public static final String TAG = "IAIHG";
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starts grey so the first layer of the action-bar transition is grey; onCreate then
     * overwrites it with the teal target colour.
     */
    private int currentColor = 0xFF666666;

    RadioGroup radio1,radio2,radio3,radio4,radio5,radio6;
    RadioButton radio11,radio12,radio13,negative,radio21,radio22,positive,radio41,radio42,radio43,absent,present,radio51,radio52;
    
    RelativeLayout radiopanel1,radiopanel2,radiopanel3;

    TextView result2, result3;
    FrameLayout content;
    View rootView;
    RelativeLayout layout_reference;

    /**
     * Point values per group, written by the listeners in radios() and, for histologyScore, once
     * in onCreate; fields not yet set stay at Java's default 0.
     */
    int antibodyTiter, lkm1Antibody, slaAntibody, immunoglobulinLevel, histologyScore, viralMarkers;
    String msg;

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


        
        // Marks the in-app notification keyed "C235" with "1" through the adapter, opening it just
        // before and closing it right after.
        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(IAIHG.this);
        db.Open();
        db.updateNotificationMenuRead("C235", "1");
        db.close();


        // Builds the starting grey layer stack (colour plus actionbar_bottom) that serves as the
        // first frame of the transition.
        Drawable colorDrawable = new ColorDrawable(currentColor);
        final Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        Drawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2,bottomDrawable2});
        // This background is replaced two lines later by the transition drawable, whose second
        // layer is this same ld2.
        getSupportActionBar().setBackgroundDrawable(ld2);
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground,ld2 });
        getSupportActionBar().setBackgroundDrawable(td);
        // Fades from the grey stack to the teal stack over 20 ms.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal stack as the current background, so any later transition would start from
        // it.
        oldBackground = ld2;
             
        setBanner("C235I");
        getSupportActionBar().setTitle("International Autoimmune Hepatitis Group (IAIHG) simplified score");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is set just above, so doTask receives the calculator's full name rather than
        // an earlier title.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it becomes visible only once it is added to the content frame
        // further down.
        rootView = inflater.inflate(R.layout.activity_iaihg, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference page is passed to CalcRefrence as an HTML string in the "reftext"
                // extra, with the calculator name in "calcname".
                StringBuilder refbuilder = new StringBuilder()
                 .append("<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Hennes EM, Zeniya M, Czaja AJ, et al. Simplified criteria for the diagnosis of autoimmune hepatitis. Hepatology. 2008;48(1):169-76.</li></ul>")
                 .append("</body></html>");
                    Intent intent1 = new Intent(IAIHG.this,CalcRefrence.class);
                    intent1.putExtra("calcname", "International Autoimmune Hepatitis Group (IAIHG) simplified score");
                    intent1.putExtra("reftext",refbuilder.toString());
                    startActivity(intent1);
            }
        });
        
         radio1 = (RadioGroup)rootView.findViewById(R.id.radio1);
         radio2 = (RadioGroup)rootView.findViewById(R.id.radio2);
         radio3 = (RadioGroup)rootView.findViewById(R.id.radio3);
         radio4 = (RadioGroup)rootView.findViewById(R.id.radio4);
         radio5 = (RadioGroup)rootView.findViewById(R.id.radio5);
         radio6 = (RadioGroup)rootView.findViewById(R.id.radio6);


        radio11 = (RadioButton)rootView.findViewById(R.id.rad11);
        radio12 = (RadioButton)rootView.findViewById(R.id.rad12);
        radio13 = (RadioButton)rootView.findViewById(R.id.rad13);

        negative = (RadioButton)rootView.findViewById(R.id.negative);
        radio21 = (RadioButton)rootView.findViewById(R.id.rad21);
        radio22 = (RadioButton)rootView.findViewById(R.id.rad22);
        positive = (RadioButton)rootView.findViewById(R.id.positive);

        radio41 = (RadioButton)rootView.findViewById(R.id.rad41);
        radio42 = (RadioButton)rootView.findViewById(R.id.rad42);
        radio43 = (RadioButton)rootView.findViewById(R.id.rad43);

        absent = (RadioButton)rootView.findViewById(R.id.absent);
        present = (RadioButton)rootView.findViewById(R.id.present);

        radio51 = (RadioButton)rootView.findViewById(R.id.rad51);
        radio52 = (RadioButton)rootView.findViewById(R.id.rad52);

        result2 = (TextView) rootView.findViewById(R.id.result2);
        result3 = (TextView) rootView.findViewById(R.id.result3);

        TextView tv = (TextView) rootView.findViewById(R.id.type);
        TextView tv2 = (TextView) rootView.findViewById(R.id.type2);
        TextView tv3 = (TextView) rootView.findViewById(R.id.type3);
        TextView tv4 = (TextView) rootView.findViewById(R.id.type4);
        // This local named content shadows the FrameLayout field of the same name, which is why
        // the field is later reached as this.content.
        SpannableString content = new SpannableString("ANA or SMA");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tv.setText(content);

        SpannableString content2 = new SpannableString("LKM1 antibody");
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        tv2.setText(content2);

        SpannableString content3 = new SpannableString("SLA");
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        tv3.setText(content3);

        SpannableString content4 = new SpannableString("IgG");
        content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
        tv4.setText(content4);


        // Must run after every RadioGroup and RadioButton field above has been found, because the
        // listeners read those fields.
        radios();
       
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label toast stores its text in the shared msg field before showing it.
                msg = "Antinuclear Body or Smooth muscle antibody";
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg = "Liver Kidney microsomal type 1 antibody";
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg = "Soluble Liver Antigen";
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg = "Immunoglobulin G";
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });


        this.content=(FrameLayout)findViewById(R.id.content);
        // Index 0 places the calculator view before any children the frame already has.
        this.content.addView(rootView, 0);

        // Histology counts 1 point before any button is checked and every other field is 0, so the
        // first score shown is 1 with "Possible AIH. Investigate further.".
        histologyScore = 1;
        calculate();
    }
    
    /**
     * Each listener tests its buttons with isChecked in order rather than using checkedId. When
     * none of them is checked, for example after a clear, the field keeps its previous value but
     * the score is still recalculated.
     */
    public void radios(){
        
        radio1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             
             public void onCheckedChanged(RadioGroup group, int checkedId) {
                 if(radio11.isChecked())
                 {
                     // The three titre buttons map to 0, 1 and 2 points in that order.
                     antibodyTiter = 0;
                 }else if(radio12.isChecked())
                 {
                     antibodyTiter = 1;
                 }else if(radio13.isChecked())
                 {
                     antibodyTiter = 2;
                 }
                 
                 calculate();
               }
           });
        
        radio2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radio21.isChecked())
                {
                    // LKM1 gives 0 or 2 points; calculate() caps it together with the titre and
                    // SLA, so this 2 can be cut down.
                    lkm1Antibody = 0;
                }else if(radio22.isChecked())
                {
                    lkm1Antibody = 2;
                }

                calculate();
              }
          });
        
        radio3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(negative.isChecked())
                {
                    slaAntibody = 0;
                }else if(positive.isChecked())
                {
                    slaAntibody = 2;
                }

                calculate();
              }
          });
        
        radio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                 if(radio41.isChecked())
                 {
                     immunoglobulinLevel = 0;
                 }else if(radio42.isChecked())
                 {
                     immunoglobulinLevel = 1;
                 }else if(radio43.isChecked())
                 {
                     immunoglobulinLevel = 2;
                 }

                calculate();
              }
          });
        
        radio5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radio51.isChecked())
                {
                    histologyScore = 1;
                }
                else if(radio52.isChecked())
                {
                    histologyScore = 2;
                }

                calculate();
              }
          });
        
        
        radio6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
             
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(present.isChecked())
                {
                    // Here present scores 0 and absent scores 2. Until a choice is made in this
                    // group the field is 0, the same value as present.
                    viralMarkers= 0;
                }else if(absent.isChecked())
                {
                    viralMarkers = 2;
                }

                calculate();
                
              }
          });
    }

    /**
     * Adds the six item points. The ranges are ANA/SMA titre 0–2, LKM1 0 or 2, SLA 0 or 2, IgG
     * 0–2, histology 1–2 and viral markers 0 or 2. The three autoantibody items together count
     * at most 2, so the total runs from 1 to 8. For example,
     * titre 1 + IgG 1 + histology 2 + no viral markers 2 = 6 gives "Probable AIH".
     */
    public void calculate(){
        // score accumulates the points; time and dose only hold each item value before it is
        // added.
        int score, time, dose;

        score = 0;

        time = antibodyTiter;
        dose = lkm1Antibody;
        score = score + time + dose;

        dose = slaAntibody;
        // The cap applies to the running sum of titre, LKM1 and SLA, e.g. titre 2 + LKM1 2 + SLA 2
        // = 6 becomes 2, and titre 1 + SLA 0 stays 1.
        score = Math.min(score + dose, 2);

        dose = immunoglobulinLevel;
        score = score + dose;

        dose = histologyScore;
        score = score + dose;

        dose = viralMarkers;
        score = score + dose;

        result2.setText("IAIHG Score: " + score);
        // The three bands cover every integer, so result3 is always rewritten: 5 or less reads
        // Possible, 6 Probable, 7 or 8 Likely.
        if (score <=5){
            result3.setText("Possible AIH. Investigate further.");
        }
        else if (score == 6){
            result3.setText("Probable AIH");
        }
        else if(score >= 7){
            result3.setText("Likely AIH");
        }

    }
    
    /**
     * Writes any given text into the verdict view; the next calculate() call from a listener
     * overwrites it.
     */
    public void showreqresult(String result){
        
        result3.setText(result);
       
    }

    
    

    // call this function whenever you want to round a double to a certain decimal value
    public static double round(double value, int places) {
        // Negative places are rejected before any scaling happens.
        if (places < 0) throw new IllegalArgumentException();

        // Scales by 10^places, rounds half up with Math.round, then divides back, e.g. round(1.26,
        // 1): 12.6 rounds to 13, giving 1.3. Scaled values past the long range are clamped by
        // Math.round.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Hides the inherited search item only when the launching intent carries the extra frmsrch
        // equal to "y"; missing extras or a missing key leave it visible.
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
            {
                String from=extras.getString("frmsrch");
                if(from!=null)
                {
                    if(from.equals("y"))
                    {
                        menuSearch.setVisible(false);
                    }
                }
            }
        // Returning true lets the menu be shown.
        return true;
    }


    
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
}
