/*
 * Computes a daily maintenance fluid volume and an hourly rate from one weight field. onCreate
 * marks the screen's notification entry, sets the title, inflates the layout and restyles the
 * action bar. It then wires a reset button that clears the field and the result. The calculate
 * button validates the weight, applies the tiered formula and writes both figures to tempresult.
 * The view is added to the content frame before the title is passed to doTask. round gives the
 * hourly rate two decimals.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Intravenous_calc extends MainActivity {
    public static final String TAG = Intravenous_calc.class.getSimpleName();
    View rootView;

    FrameLayout content;

    /**
     * Returns a new instance from the plain constructor with nothing set on it.
     */
    public static Intravenous_calc newInstance() {
        Intravenous_calc fragment = new Intravenous_calc();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks this calculator's entry in the notification store with "1", closing the store
        // before any view work.
        NotificationsInAppDBAdapter notificationadapter=new NotificationsInAppDBAdapter(this);
        notificationadapter.Open();
        notificationadapter.updateNotificationMenuRead("C58", "1");
        notificationadapter.close();

        // The title comes from a string resource; doTask later reads it back from the action bar.
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Intravenous_Fluid)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.intravenous_calc, null, false);	// INFLATE LAYOUT

        RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                // Starts CalcRefrence without any extras.
                Intent i1 = new Intent(Intravenous_calc.this, CalcRefrence.class);
                startActivity(i1);

            }
        });

        //***********************CHANGE COLOR*****
        Drawable[] color = {new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)};
        // currentColor is still the grey field value here: field initializers run before onCreate,
        // even though those fields are declared further down the class.
        oldBackground = new LayerDrawable(color);
        currentColor = Color.parseColor("#FF097679");
        Drawable[] color2 = {new ColorDrawable(currentColor),getResources().getDrawable(R.drawable.actionbar_bottom)};
        LayerDrawable cd = new LayerDrawable(color2);
        getSupportActionBar().setBackgroundDrawable(cd);

        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, cd });
        getSupportActionBar().setBackgroundDrawable(td);
        // 20 ms fade from the grey layers to the new colour layers.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the new background as the current one for any later transition.
        oldBackground = cd;
        setBanner("C58I");


        // Final so the two anonymous listeners below can read it.
        final EditText txt_weight = (EditText) rootView.findViewById(R.id.txt_weight);

        final TextView tempresult = (TextView) rootView.findViewById(R.id.tempresult);

        Button btncalctemp = (Button) rootView.findViewById(R.id.btncalctemp);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);

        btnreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                txt_weight.setText("");
                tempresult.setText("");
            }
        });

        btncalctemp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // matches("") is true only for the empty string, so any non-empty text from
                // fullstop goes on to the range check.
                if (!fullstop(txt_weight).matches(""))
                {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Accepts 3.5 to 99.99 inclusive. The check parses the text as float, and the
                    // calculation below parses it again as double.
                    if(Float.parseFloat(fullstop(txt_weight))>= 3.5 && Float.parseFloat(fullstop(txt_weight))<=99.99)
                    {
                        // The keyboard is hidden only for an accepted weight, so it stays open
                        // while an out-of-range entry is corrected.
                        inputManager.hideSoftInputFromWindow(txt_weight.getWindowToken(), 0);

                        double weight=Double.parseDouble(fullstop(txt_weight));
                        double totalfluid,flrate;
                        // Tiered daily volume: 100 ml/kg up to 10 kg, then 1000 ml plus 50 ml
                        // per kg above 10 up to 20 kg, then 1500 ml plus 20 ml per kg above 20.
                        // For example, 15 kg gives 1000 + 5 × 50 = 1250 ml/day.
                        if(weight <= 10)
                        {
                            totalfluid=weight*100;
                        }
                        else if(weight > 10 && weight<= 20)
                        {
                            totalfluid=(1000+((weight-10)*50));
                        }
                        else
                        {
                            // Above 20 kg the volume grows 20 ml per kg until it reaches 2400 ml
                            // at 65 kg (1500 + 45 × 20). Entries from 65 up to 99.99 kg are all
                            // held at 2400, which is 100 ml/h.
                            totalfluid=(1500+((weight-20)*20));
                            if(totalfluid>2400)
                            {
                                totalfluid=2400;
                            }
                        }
                        // The hourly rate is the daily volume over 24 h: for 30 kg, 1700 / 24 =
                        // 70.8333, shown as 70.83 by round. The daily total is concatenated as a
                        // raw double, for example 1700.0.
                        flrate=totalfluid/24;
                        tempresult.setText(getResources().getString(R.string.Fluid_required_per_day)+" : "+totalfluid+" ml"+"\n\n"+getResources().getString(R.string.Fluid_Rate)+": "+round(flrate,2)+" "+getResources().getString(R.string.ml_per_hour));
                    }
                    else
                    {
                        // The message ends with the upper bound 99.99, appended as a number.
                        Toast toast = Toast.makeText(Intravenous_calc.this, getResources().getString(R.string.Enter_Valid_weight_value_min_and_max_upto)+99.99, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                else
                {
                    Toast toast = Toast.makeText(Intravenous_calc.this, getResources().getString(R.string.Please_Enter_Weight), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });

        // The view is attached before doTask reads the title.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());

    }

    /**
     * Scales by 10^places, rounds to the nearest long and divides back, so round(70.8333, 2) goes
     * 7083.33 → 7083 → 70.83. A negative places value throws IllegalArgumentException. Because
     * both the factor and the intermediate are longs, value × 10^places must fit in a long.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
    /**
     * Posts and removes the Runnables that drawableCallback schedules.
     */
    private final Handler handler = new Handler();

    /**
     * Background a later action-bar fade would start from; onCreate sets it to the new layered
     * background.
     */
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

    /**
     * Passes the current title to findOutIfStarIsMarkedOrNot. It then hides menuSearch when the
     * intent carries "frmsrch" equal to "y", and returns true; the MenuItem argument is not read.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {

        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String frmsrc = extras.getString("frmsrch");
            if (frmsrc != null)
                if (frmsrc.equals("y"))
                    menuSearch.setVisible(false);
        }
        return true;
    }
    /**
     * Lets an animated drawable redraw the action bar by setting itself as the background, and
     * routes its timed frames through handler.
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

    /**
     * Rounds like round but divides by the double power directly and accepts any count without a
     * check. For example, roundnum(2.345, 1) gives Math.round(23.45) = 23, then 2.3.
     */
    public double roundnum(double value, int afterdecpoint) {
        return Math.round(value * Math.pow(10, afterdecpoint)) / Math.pow(10, afterdecpoint);
    }

}
