/*
 * Computes endotracheal tube sizes and an insertion depth from a child's age, which can be entered
 * in years, months or weeks. onCreate marks notification item C26 as read and fades the action bar
 * colour. It then inflates the layout, wires every listener and adds the view to the activity's
 * content frame. The age_unit field records which unit the text field currently holds: each radio
 * listener converts the typed value from that unit to the newly chosen one and then updates the
 * field, and the unit is saved across recreation. The calculate button instead reads the radio
 * states, converts the age to years and applies linear formulas, while the reference row opens a
 * separate screen showing an HTML page.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EtSize extends MainActivity {
    public static final String TAG = "EtSize";
    View rootView;
    FrameLayout content;
    protected String strHtml;
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting colour for the action bar fade; onCreate reassigns it to the target colour after
     * building the starting layer.
     */
    private int currentColor = 0xFF666666;
    /**
     * Unit the age field currently holds: year, month or week. Each radio listener converts from
     * this value and then overwrites it, so it has to match the checked radio.
     */
    String age_unit = "year";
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

    /**
     * Returns a fresh instance; nothing else is configured here.
     */
    public static EtSize newInstance() {
        EtSize fragment = new EtSize();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this calculator's notification menu entry as read before any UI is built; the
        // adapter is opened and closed within these few lines.
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(EtSize.this);
        notificationsInAppDBAdapter.Open();

        notificationsInAppDBAdapter.updateNotificationMenuRead("C26", "1");
        notificationsInAppDBAdapter.close();

        getSupportActionBar().setTitle(String.valueOf( getResources().getString(R.string.Endotracheal_Tube_Size)));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.etsize, null, false);
        RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a static HTML page with a viewport meta tag and one reference entry; the
                // closing tags are appended below before the page is sent as the reftext extra.
                String strHtml="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Singh NC et al, Physiological responses to endotracheal and oral suctioning in paediatric patients: the influence of endotracheal tube sizes and suction pressures. Clin Intensive Care. 1991; 2: 345-350.</li></ul>";
                strHtml =strHtml+"<br />";
                strHtml=strHtml+"</body></html>";

                Intent i;
                i = new Intent(EtSize.this,
                        CalcRefrence.class);
                i.putExtra("calcname", "Endotracheal Tube Size");
                i.putExtra("reftext", strHtml);
                startActivity(i);

            }
        });


        // The fade runs from a layer of the starting colour over the bottom drawable to the same
        // layers in the new colour. newDrawable is set first and then replaced by the
        // TransitionDrawable, which cross-fades over 20 ms.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = this.getResources().getDrawable(
                R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable,
                bottomDrawable});
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = this.getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable newDrawable = new LayerDrawable(new Drawable[]{
                colorDrawable1, bottomDrawable1});

        getSupportActionBar().setBackgroundDrawable(newDrawable);

        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                oldBackground, newDrawable});

        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the finished background so that a later fade can start from it.
        oldBackground = newDrawable;
        setBanner("C26I");
        final EditText txt_query = (EditText)rootView.findViewById(R.id.txt_query);
        final TextView etresult = (TextView)rootView.findViewById(R.id.etresult);

        final RadioButton rdyear =(RadioButton)rootView.findViewById(R.id.radioyears);
        final RadioButton rdmonth =(RadioButton)rootView.findViewById(R.id.radiomonth);
        final RadioButton rdweek =(RadioButton)rootView.findViewById(R.id.radioweek);
        // Restores the unit stored by onSaveInstanceState, so conversions after recreation start
        // from that unit rather than the default year.
        if (savedInstanceState != null) {
            age_unit = savedInstanceState.getString("age_unit");
        }


        rdyear.setOnClickListener(new View.OnClickListener() {//rdyear
            @Override
            public void onClick(View v) {
                // With an empty field nothing is converted, but age_unit still follows the radio.
                if (!(fullstop(txt_query).equals("")))
                {
                    // Converts the unit the field held into years. For example, 18 months becomes
                    // 1.5, and 26 weeks becomes about 0.4987, shown as 0.5 after rounding to 2
                    // places. The result text is cleared because it no longer matches the field.
                    double userage=Double.parseDouble(fullstop(txt_query));
                    if (age_unit.equals("month")) {
                        userage=userage/12;
                    }
                    else if (age_unit.equals("week")) {
                        userage=userage/52.14;
                    }
                    txt_query.setText(""+roundnum(userage,2));
                    etresult.setText("");
                }
                age_unit = "year";
            }
        });



        rdmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(fullstop(txt_query).equals("")))
                {
                    // From years the value is multiplied by 12 and from weeks divided by 4.35. For
                    // example, 1.5 years gives 18.0, and 10 weeks gives 2.2989, shown as 2.3.
                    double userage=Double.parseDouble(fullstop(txt_query));

                    if (age_unit.equals("year")) {
                        userage=userage * 12;
                    }
                    else if (age_unit.equals("week")) {
                        userage=userage/4.35;
                    }
                    txt_query.setText(""+roundnum(userage,2));
                    etresult.setText("");
                }
                age_unit = "month";
            }
        });

        rdweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(fullstop(txt_query).equals("")))
                {
                    // From years the value is multiplied by 52.14 and from months by 4.35. For
                    // example, 1 year gives 52.14 and 2 months gives 8.7.
                    double userage=Double.parseDouble(fullstop(txt_query));

                    if (age_unit.equals("year")) {
                        userage=userage * 52.14;
                    }
                    else if (age_unit.equals("month")) {
                        userage=userage * 4.35;
                    }
                    txt_query.setText(""+roundnum(userage,2));
                    etresult.setText("");
                }
                age_unit = "week";
            }
        });

        final Button btncalc =(Button)rootView.findViewById(R.id.btncalctemp);
        final Button btnreset =(Button)rootView.findViewById(R.id.btnreset);

        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both fields and returns the radios and age_unit to year together, so the
                // next radio click converts from the unit actually shown.
                txt_query.setText("");
                etresult.setText("");
                rdyear.setChecked(true);
                rdmonth.setChecked(false);
                rdweek.setChecked(false);
                age_unit = "year";
            }
        });

        btncalc.setOnClickListener(new View.OnClickListener() {//btncalc
            @Override
            public void onClick(View v) {
                // An empty value is rejected here. Any other text that is not a number is
                // rejected below when parseDouble fails.
                if ((fullstop(txt_query).matches("")))
                {
                    Toast toast = Toast.makeText(EtSize.this, "Please Enter Age.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    etresult.setText("");
                }
                else
                {
                    // Hides the soft keyboard tied to the age field's window before the result is
                    // shown.
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txt_query.getWindowToken(), 0);

                    double useryears;
                    try {
                        useryears = Double.parseDouble(fullstop(txt_query));
                    } catch (NumberFormatException e) {
                        Toast toast = Toast.makeText(EtSize.this, "Please Enter Age.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        etresult.setText("");
                        return;
                    }

                    // Here the radio states, not age_unit, choose the unit: months are divided by
                    // 12 and weeks by 52.14 to get years.
                    if (rdmonth.isChecked()) {
                        useryears = useryears / 12;

                    }
                    else if (rdweek.isChecked()) {
                        useryears = useryears / 52.14;

                    }

                    double size_cuffed =0.0 ;
                    double size_uncuffed =0.0;
                    double suction_depth=0.0;

                    // Linear formulas in years. For 8 years this gives a depth of 12+4=16.0 cm, an
                    // uncuffed size of 4+2=6.0 mm and a cuffed size of 3+2=5.0 mm. For 18 months
                    // (1.5 years) it gives 12.75, 4.375 shown as 4.38, and 3.375 shown as 3.38.
                    suction_depth=12+useryears/2;
                    size_uncuffed=4+(useryears/4);
                    size_cuffed=3.0+useryears/4;
                    //Suction depth (cm) = 12 + age (years)/2
                    if (useryears>0.5)
                    {

                        etresult.setText("Uncuffed ETT size : "+roundnum(size_uncuffed,2)+" mm(ID).\n "+"\nCuffed ETT size : "+roundnum(size_cuffed,2)+" mm(ID).\n "+
                                "\nInsertion depth : " + roundnum(suction_depth,2) + " cm  ");
                    }
                    else
                    {
                        etresult.setText("For neonates and children below 6 months, insertion depth should be corrected according to the child's weight");
                    }
                }
            }
        });






        // The inflated layout is added only after every listener is wired. It goes in at index 0,
        // so it is drawn beneath any other children of the frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

        // Passes the title set earlier, so the title has to be set before this call.
        doTask(getSupportActionBar().getTitle().toString());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore which unit the field holds.
        outState.putString("age_unit", age_unit);
    }

    /**
     * Takes a MenuItem rather than a Menu and calls no parent method. It checks the star state for
     * this title, then hides menuSearch only when the starting intent carries frmsrch equal to y.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String from = extras.getString("frmsrch");
            if (from != null && from.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }
    public double roundnum(double value, int places)
    {
        // Scales by 10^places, rounds to the nearest whole number with halves going up, then
        // scales back. For example, 1.23456 with 2 places becomes 123.456, then 123, then 1.23.
        return Math.round(value * Math.pow(10.0, places)) / Math.pow(10.0, places);
    }

}
