/*
 * Computes a cumulative iron deficit in milligrams from four fields: body weight, target and
 * present haemoglobin, and depot iron. onCreate marks the screen's notification entry, sets the
 * title, passes it to doTask, inflates the layout and restyles the action bar. It wires calculate
 * and reset buttons before adding the view to the content frame. Calculate checks the fields in
 * order and stops at the first empty one with a toast naming it. Reset empties all four fields and
 * the result text.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Irondeficit extends MainActivity {
    public static final String TAG = Irondeficit.class.getSimpleName();
    View rootView;

    FrameLayout content;
    /**
     * Kept as a field rather than a local, and shared by the calculate and reset listeners.
     */
    TextView Result;
    /**
     * Returns a new instance from the plain constructor with nothing set on it.
     */
    public static Irondeficit newInstance() {
        Irondeficit fragment = new Irondeficit();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks this calculator's entry in the notification store with "1", closing the store
        // right after.
        NotificationsInAppDBAdapter notificationadapter=new NotificationsInAppDBAdapter(this);
        notificationadapter.Open();
        notificationadapter.updateNotificationMenuRead("C146", "1");
        notificationadapter.close();
        getSupportActionBar().setTitle("Total iron deficit");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Here doTask runs right after setTitle, before the layout is inflated.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.irondeficit, null, false);	// INFLATE LAYOUT

        RelativeLayout layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                // Starts CalcRefrence without any extras.
                Intent i1 = new Intent(Irondeficit.this, CalcRefrence.class);
                startActivity(i1);

            }
        });

        //***********************CHANGE COLOR*****
        Drawable[] color = {new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)};
        // currentColor is still the grey field value, because field initializers run before
        // onCreate even though the field is declared below.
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
        setBanner("C146I");


        Result=(TextView) rootView.findViewById(R.id.irndfitrslt_txtvw);
        // The inputs are final locals so both anonymous listeners can read them.
        final EditText BodyWeight_EdtTxt=(EditText) rootView.findViewById(R.id.irndfit_bdywigt_edttxt);
        final EditText TargetHb_EdtTxt=(EditText) rootView.findViewById(R.id.irndfit_trgthb_edttxt);
        final EditText PresentHb_EdtTxt=(EditText) rootView.findViewById(R.id.irndfit_prsnthb_edttxt);
        final EditText DepotIron_EdtTxt=(EditText) rootView.findViewById(R.id.irndfit_dptirn_edttxt);

        Button calculate_Btn=(Button) rootView.findViewById(R.id.irndfit_calculate_btn);
        Button reset_Btn=(Button) rootView.findViewById(R.id.irndfit_reset_btn);

        calculate_Btn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // The checks nest in field order, so only the first empty field is reported. Each
                // matches("") only rejects the empty string, so whatever non-empty text was typed
                // reaches the parsing below.
                if(!fullstop(BodyWeight_EdtTxt).matches("")){
                    if(!fullstop(TargetHb_EdtTxt).matches("")){
                        if(!fullstop(PresentHb_EdtTxt).matches("")){
                            if(!fullstop(DepotIron_EdtTxt).matches("")){

                                // Deficit = weight × (target − present) × 2.4 + depot. For
                                // example, 60, 15, 9 and 500 give 60 × 6 × 2.4 + 500 = 1364 mg. A
                                // present value above target makes the first term negative, which
                                // brings the total below the depot figure.
                                double TotalIronDeficit = (Double.parseDouble(fullstop(BodyWeight_EdtTxt))*(Double.parseDouble(fullstop(TargetHb_EdtTxt))-Double.parseDouble(fullstop(PresentHb_EdtTxt)))*2.4)+Double.parseDouble((fullstop(DepotIron_EdtTxt)));
                                // The ##.## pattern shows at most two decimals and drops trailing
                                // zeros, so 1364.0 prints as 1364 and 1364.456 as 1364.46.
                                Result.setText("Cumulative Iron deficit = "+(new DecimalFormat("##.##")).format(TotalIronDeficit)+" mg");

                            }else{
                                // The prompt also tells the user what depot value to add for
                                // heavier patients.
                                Toast toast = Toast.makeText(Irondeficit.this, "Please Enter Depot Iron (Add 500 if weight>35kg).", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }

                        }else{
                            Toast toast = Toast.makeText(Irondeficit.this, "Please Present Hb.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }else{
                        Toast toast = Toast.makeText(Irondeficit.this, "Please Enter Target Hb.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }


                }else{
                    Toast toast = Toast.makeText(Irondeficit.this, "Please Enter BodyWeight.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        reset_Btn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // Clears every input and the result, so the next calculation starts from empty
                // fields.
                BodyWeight_EdtTxt.setText("");
                TargetHb_EdtTxt.setText("");
                PresentHb_EdtTxt.setText("");
                DepotIron_EdtTxt.setText("");
                Result.setText("");
            }
        });


        // Index 0 places the calculator view before any children the frame already holds.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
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
     * Lets the base activity build the menu first. It then hides menuSearch when the intent
     * carries "frmsrch" equal to "y"; a missing bundle or extra leaves it visible. Returning true
     * keeps the menu shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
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
     * Returns true whenever the system reports any active network entry; it does not look at
     * whether that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



}
