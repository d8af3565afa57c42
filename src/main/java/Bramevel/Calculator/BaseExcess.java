/*
 * Activity screen that computes bicarbonate and base excess from a pH and a pCO2 entry. onCreate
 * marks a notification menu entry as read and sets the action bar title, with a colour crossfade
 * behind it. It then inflates the calculator layout, wires the reference, reset and calculate
 * buttons, and inserts the view into the content frame provided by MainActivity. The calculate
 * handler checks both inputs in a fixed order and shows one toast for the first failure. Only when
 * every check passes does it apply the two formulas and round each result to one decimal with
 * roundnum.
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

public class BaseExcess extends MainActivity  {

    /**
     * Created when the activity object is constructed, so it posts to that thread's looper;
     * drawableCallback schedules drawable frames through it.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the layered background shown before the crossfade; at the end of onCreate it is
     * replaced by the new background, so any later transition would start from that colour.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as the grey used for the old background, then is overwritten with the parsed colour
     * used for the new one.
     */
    private int currentColor = 0xFF666666;
    public static final String TAG = "BaseExcess";
    FrameLayout content;
    View rootView;

    /**
     * Builds an instance with the no-argument constructor and sets nothing else on it.
     */
    public static BaseExcess newInstance() {
        BaseExcess bicarbonate = new BaseExcess();
        return bicarbonate;
    }

    /**
     * Drawable callback that routes invalidation and frame scheduling to the action bar and the
     * handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the invalidated drawable again makes the action bar repaint it in its
            // current state.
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
        // Opens the adapter, marks "C13" read with "1", and closes it before any UI is built, so
        // the adapter is not held open while the screen is in use.
        NotificationsInAppDBAdapter itemadapter = new NotificationsInAppDBAdapter(BaseExcess.this);
        itemadapter.Open();
        itemadapter.updateNotificationMenuRead("C13", "1");
        itemadapter.close();

        getSupportActionBar().setTitle(
                String.valueOf(getResources().getString(
                        R.string.Bicarbonate_Base_Excess)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToRoot false; the view is attached later, when it is
        // added to the content frame.
        rootView = inflater.inflate(R.layout.baseexcess, null, false);

        ColorDrawable backgroundColor = new ColorDrawable(currentColor);

        Drawable backgroundImage = getResources().getDrawable(R.drawable.actionbar_bottom);
        // Old background: a grey colour layer under the actionbar_bottom image, forming the start
        // state of the crossfade.
        oldBackground = new LayerDrawable(new Drawable[]{backgroundColor,backgroundImage});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable backgroundColor1 = new ColorDrawable(currentColor);

        Drawable backgroundImage1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable newBackground = new LayerDrawable(new Drawable[]{backgroundColor1,backgroundImage1});

        getSupportActionBar().setBackgroundDrawable(newBackground);

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground,newBackground});
        // This replaces the plain new background set just above; the transition starts from the
        // grey layers and ends on the new colour layers.
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);

        // Crossfades from the old layers to the new ones over 20 ms.
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = newBackground;
        setBanner("C13I");


        RelativeLayout reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // HTML passed to CalcRefrence as "reftext", together with the display name in
                // "calcname".
                String datareference="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Siggaard-Andersen O. \nAn acid-base chart for arterial blood with normal and pathophysiological reference areas. \nScan J Clin Lab Invest. 27:239-245, 1971.\t\n</li></ul>";
                datareference+="<br />";
                datareference+="</body></html>";
                Intent itloinapp=new Intent(BaseExcess.this,CalcRefrence.class);
                itloinapp.putExtra("calcname","Bicarbonate & Base Excess");
                itloinapp.putExtra("reftext",datareference);
                startActivity(itloinapp);
            }
        });


        final EditText txt_query = (EditText) rootView.findViewById(R.id.txt_query);
        final EditText txt_gquery = (EditText) rootView.findViewById(R.id.txt_gquery);
        final TextView txt_bicarbo = (TextView) rootView.findViewById(R.id.txt_bicarbo);
        final TextView txt_base = (TextView) rootView.findViewById(R.id.txt_base);
        final Button button = (Button) rootView.findViewById(R.id.btncalctemp);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Clears both inputs and puts both results back to "0", the same state the
                // calculate handler starts from.
                txt_query.setText("");
                txt_gquery.setText("");
                txt_bicarbo.setText("0");
                txt_base.setText("0");
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results are zeroed first, so a failed validation never leaves an earlier result
                // on screen.
                txt_bicarbo.setText("0");
                txt_base.setText("0");
                if (!fullstop(txt_query).matches("")) {
                    double s;
                    try {
                        // An unparsable pH becomes -1. That fails the range check, so the user
                        // sees the pH range toast, not the empty-value toast.
                        s = Float.parseFloat(fullstop(txt_query));
                    } catch (NumberFormatException e) {
                        s = -1;
                    }
                    // Checks run in this order: pH present, pH in 5.5 to 8.0, pCO2 present, pCO2
                    // numeric, and pCO2 in 10 to 200.
                    if (s >= 5.5 && s <= 8.0) {
                        if (!fullstop(txt_gquery).matches("")) {
                            // The pattern accepts digits with an optional fraction, or a leading
                            // dot. It rejects signs and exponents, so a negative pCO2 gets the
                            // "Only Numbers" toast.
                            if(fullstop(txt_gquery).matches("\\d+\\.?\\d*|\\.\\d+")) {
                                double r = Double.parseDouble(fullstop(txt_gquery));
                                if (r >= 10 && r <= 200) {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    // The keyboard is hidden only when both values pass.
                                    imm.hideSoftInputFromWindow(txt_gquery.getWindowToken(), 0);
                                    // The pH is parsed again as a double; the float parse above
                                    // served only for the range check.
                                    Double txtval1 = Double.parseDouble(fullstop(txt_query));
                                    Double txtval2 = Double.parseDouble(fullstop(txt_gquery));

                                    // HCO3 = 0.03 * pCO2 * 10^(pH - 6.1)
                                    Double a1 = 0.03;
                                    // Example with pH 7.4 and pCO2 40: 10^1.3 is about 19.953, and
                                    // 0.03 * 40 * 19.953 gives about 23.943, which is shown as
                                    // 23.9.
                                    Double a2 = Math.pow(10, txtval1 - 6.1);
                                    Double HCO3 = a1 * txtval2 * a2;
                                    // Multiplying by 10 and then dividing by 10 leaves the value
                                    // as it was; the one-decimal rounding comes from roundnum.
                                    Double Bicar = roundnum(HCO3 * 10 / 10, 1);
                                    txt_bicarbo.setText(String.valueOf(Bicar));
                                    // Base excess = 0.9287 * HCO3 + 13.77 * pH - 124.58
                                    Double b1 = 13.77;
                                    Double b2 = 0.9287;
                                    // Continuing the example: 0.9287 * 23.943 + 13.77 * 7.4 -
                                    // 124.58 is about -0.446, and roundnum turns that into -0.4.
                                    Double b = b2 * HCO3 + b1 * txtval1 - 124.58;
                                    Double Base = roundnum(b * 10 / 10, 1);
                                    txt_base.setText(String.valueOf(Base));
                                } else {
                                    Toast toast = Toast.makeText(BaseExcess.this, "Enter pCO2 between 10 to 200.", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }else {
                                Toast toast = Toast.makeText(BaseExcess.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseExcess.this, "Enter pCO2 Value.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(BaseExcess.this, "Enter pH between 5.5 to 8.0.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(BaseExcess.this, "Enter pH Value.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });


        // The content frame comes from the layout that MainActivity sets in super.onCreate; the
        // inflated calculator is inserted as its first child.
        content = (FrameLayout)findViewById(R.id.content);
        content.addView(rootView,0);
        doTask(getSupportActionBar().getTitle().toString());


    }
    /**
     * Updates the star state for the current title. When the launching intent carries "frmsrch"
     * equal to "y", it hides the inherited menuSearch item. It returns true in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String value = extra.getString("frmsrch");
            if(value!=null){
                if(value.equals("y")){

                    menuSearch.setVisible(false);

                }
            }
        }

        return true;
    }

    /**
     * Scales by 10^places, rounds to the nearest whole number and scales back. Math.round rounds
     * halves toward positive infinity, so 239.43 gives 23.9 and -4.5 becomes -4, giving -0.4.
     */
    public double roundnum(double value, int places) {
        double p = Math.pow(10, places);
        value = Math.round(value * p);
        double roundvalue = value / p;
        return roundvalue;
    }


}
