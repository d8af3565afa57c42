/*
 * An Android screen presents a staging checklist of forty check boxes and rebuilds a written
 * verdict every time one of them is tapped. onCreate first marks an in-app notification entry as
 * read. It then fades the action bar to a new color and sets the banner and title. Next it
 * inflates the checklist layout, binds every box and the result text, installs the listeners, and
 * places the layout in the inherited content frame. Each listener stores a 0/1 flag and calls
 * calculate(), which reads the check boxes themselves, so the shown verdict depends only on which
 * boxes are ticked at that moment.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Extends MainActivity and uses members it inherits from there: getSupportActionBar, setBanner,
 * doTask, menuSearch, and a FrameLayout with id content in the activity's layout.
 */
public class Rhabdomyosarcoma extends MainActivity {
    public static final String TAG = "Rhabdomyosarcoma";

    /**
     * The inflated checklist layout; every check box and the result view are looked up inside it
     * before it is added to the content frame.
     */
    View rootView;
    FrameLayout content;

    RelativeLayout layout_reference, radiopanel1, radiopanel2, radiopanel3;
    CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20,cb21,cb22,cb23,cb24,cb25,cb26,cb27,cb28,cb29,cb30,cb31,cb32,cb33,cb34,cb35,cb36,cb37,cb38,cb39,cb40;
    TextView result2;
    int field1, field2, field3, field4, field5, field6, field7, field8;
    String msg;
    private final Handler handler = new Handler();
    /**
     * Layered drawable that an action-bar transition starts from; onCreate builds it first as the
     * grey layer, then points it at the new-color layer.
     */
    private Drawable oldBackground = null;
    /**
     * Opaque color in ARGB form (alpha byte FF first); onCreate replaces it with the parsed new
     * color before building the second layer.
     */
    private int currentColor = 0xFF666666;
    /**
     * Group flags written by the listeners: boxes cb1–cb3, cb21–cb23 and cb31–cb33 write chb1;
     * cb4, cb24 and cb34 write chb2; every other box writes chb3. A flag therefore holds the state
     * of whichever box in its group was clicked last.
     */
    int chb1=0, chb2=0, chb3=0, chb4=0, chb5=0, chb6=0;
    /**
     * Drawable.Callback that routes a drawable's redraw and animation-frame requests to the action
     * bar and to this activity's handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the drawable again as the action-bar background makes the bar show the
            // drawable's changed state.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Drawables give frame times in uptime milliseconds, the same time base
            // Handler.postAtTime expects, so the frame runs at the requested moment.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Drops any frame runnable still queued for this drawable so it does not fire after
            // being cancelled.
            handler.removeCallbacks(what);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened before the update and closed right after it, so the database is
        // held only for this one write.
        NotificationsInAppDBAdapter dbAdapterNotificationInApp = new NotificationsInAppDBAdapter(this);
        dbAdapterNotificationInApp.Open();
        dbAdapterNotificationInApp.updateNotificationMenuRead("C246", "1");
        dbAdapterNotificationInApp.close();

        // The starting background stacks the grey color under the actionbar_bottom drawable; layer
        // order puts the color at the bottom and the drawable on top.
        ColorDrawable colorDraw = new ColorDrawable(currentColor);
        Drawable xx = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{colorDraw, xx});

        //Calculate and make the next colour change
        currentColor = Color.parseColor("#FF097679");
        // Builds the target background the same way as the old one, with the new color under a
        // fresh copy of actionbar_bottom, so the two layers line up during the fade.
        ColorDrawable colorDrawNew = new ColorDrawable(currentColor);
        Drawable newimg = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ttt = new LayerDrawable(new Drawable[]{colorDrawNew, newimg});

        // This background is replaced four lines later by the transition, which ends on this same
        // layered drawable.
        getSupportActionBar().setBackgroundDrawable(ttt);

        //lets do a transition
        TransitionDrawable trans = new TransitionDrawable(new Drawable[]{oldBackground, ttt});
        getSupportActionBar().setBackgroundDrawable(trans);
        // startTransition fades from layer 0 (old background) to layer 1 (new background) over 20
        // milliseconds, so the change is nearly immediate.
        trans.startTransition(20);

        // Keeps the title text visible in the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        //Set the currentimg to prepare for next transition
        oldBackground = ttt;

        setBanner("C246I");
        getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads back the title just set, so doTask receives the same string that the reference
        // screen is later given as calcname.
        String clcname = getSupportActionBar().getTitle().toString();
        doTask(clcname);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root and attachToRoot false drops the layout_ attributes of the
        // XML root element; the frame gives the view default layout params when it is added.
        rootView = inflater.inflate(R.layout.activity_rhabdomyosarcoma, null, false);
        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row opens CalcRefrence and passes the calculator's name in the
        // "calcname" extra.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent1 = new Intent(Rhabdomyosarcoma.this, CalcRefrence.class);
                myIntent1.putExtra("calcname", "Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma");
                startActivity(myIntent1);
            }
        });

        // Each box is looked up in rootView, not in the activity, because the checklist is not yet
        // attached to the window; all forty must be bound before checkboxes() runs, or it would
        // dereference null fields.
        cb1 = (CheckBox)rootView.findViewById(R.id.cb1);
        cb2 = (CheckBox)rootView.findViewById(R.id.cb2);
        cb3 =  (CheckBox)rootView.findViewById(R.id.cb3);
        cb4 = (CheckBox)rootView.findViewById(R.id.cb4);
        cb5 = (CheckBox)rootView.findViewById(R.id.cb5);
        cb6 = (CheckBox)rootView.findViewById(R.id.cb6);
        cb7 =  (CheckBox)rootView.findViewById(R.id.cb7);
        cb8 = (CheckBox)rootView.findViewById(R.id.cb8);
        cb9 = (CheckBox)rootView.findViewById(R.id.cb9);
        cb10 =  (CheckBox)rootView.findViewById(R.id.cb10);
        cb11 = (CheckBox)rootView.findViewById(R.id.cb11);
        cb12 = (CheckBox)rootView.findViewById(R.id.cb12);
        cb13 =  (CheckBox)rootView.findViewById(R.id.cb13);
        cb14 = (CheckBox)rootView.findViewById(R.id.cb14);
        cb15 = (CheckBox)rootView.findViewById(R.id.cb15);
        cb16 =  (CheckBox)rootView.findViewById(R.id.cb16);
        cb17 = (CheckBox)rootView.findViewById(R.id.cb17);
        cb18 = (CheckBox)rootView.findViewById(R.id.cb18);
        cb19 =  (CheckBox)rootView.findViewById(R.id.cb19);
        cb20 = (CheckBox)rootView.findViewById(R.id.cb20);
        cb21 = (CheckBox)rootView.findViewById(R.id.cb21);
        cb22 =  (CheckBox)rootView.findViewById(R.id.cb22);
        cb23 = (CheckBox)rootView.findViewById(R.id.cb23);
        cb24 = (CheckBox)rootView.findViewById(R.id.cb24);
        cb25 =  (CheckBox)rootView.findViewById(R.id.cb25);
        cb26 = (CheckBox)rootView.findViewById(R.id.cb26);
        cb27 = (CheckBox)rootView.findViewById(R.id.cb27);
        cb28 =  (CheckBox)rootView.findViewById(R.id.cb28);
        cb29 = (CheckBox)rootView.findViewById(R.id.cb29);
        cb30 = (CheckBox)rootView.findViewById(R.id.cb30);
        cb31 =  (CheckBox)rootView.findViewById(R.id.cb31);
        cb32 = (CheckBox)rootView.findViewById(R.id.cb32);
        cb33 = (CheckBox)rootView.findViewById(R.id.cb33);
        cb34 =  (CheckBox)rootView.findViewById(R.id.cb34);
        cb35 = (CheckBox)rootView.findViewById(R.id.cb35);
        cb36 = (CheckBox)rootView.findViewById(R.id.cb36);
        cb37 =  (CheckBox)rootView.findViewById(R.id.cb37);
        cb38 = (CheckBox)rootView.findViewById(R.id.cb38);
        cb39 = (CheckBox)rootView.findViewById(R.id.cb39);
        cb40 =  (CheckBox)rootView.findViewById(R.id.cb40);

        // Receives the verdict text that calculate() writes after every click.
        result2 = (TextView)rootView.findViewById(R.id.result2);

        // Installs the listeners only after every cb field has been assigned above.
        checkboxes();

        // The frame comes from the activity's own layout; the checklist is inserted at index 0, so
        // it sits beneath any children the frame already has.
        content = (FrameLayout) findViewById(R.id.content);
        // add view to FrameLayout
        content.addView(rootView, 0);
    }

    /**
     * Gives every box an OnClickListener that sets its group flag to 1 or 0 from isChecked and
     * then recomputes the verdict. Click listeners fire only on user taps, so calling setChecked
     * from code would change a box without updating the result.
     */
    public void checkboxes(){
        cb1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb1.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb2.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb3.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb4.isChecked()) {
                    chb2 = 1;
                }
                else
                    chb2= 0;
                calculate();
            }
        });

        cb5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb5.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb6.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb6.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb7.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb8.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb9.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb9.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb10.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb10.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb11.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb11.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb12.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb12.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb13.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb13.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb13.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb13.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb14.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb14.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb15.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb15.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb16.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb16.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb17.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb17.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb18.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb18.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb19.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb19.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb20.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb20.isChecked()) {
                    chb3= 1;
                }
                else
                    chb3= 0;
                calculate();
            }
        });

        cb21.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb21.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb22.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb22.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb23.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb23.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb24.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb24.isChecked()) {
                    chb2 = 1;
                }
                else
                    chb2 = 0;
                calculate();
            }
        });

        cb25.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb25.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb26.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb26.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb27.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb27.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb28.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb28.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb29.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb29.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb30.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb30.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb31.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb31.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb32.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb32.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb33.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb33.isChecked()) {
                    chb1 = 1;
                }
                else
                    chb1 = 0;
                calculate();
            }
        });

        cb34.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb34.isChecked()) {
                    chb2 = 1;
                }
                else
                    chb2 = 0;
                calculate();
            }
        });

        cb35.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb35.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb36.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb36.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb37.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb37.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb38.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb38.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb39.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb39.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

        cb40.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if (cb40.isChecked()) {
                    chb3 = 1;
                }
                else
                    chb3 = 0;
                calculate();
            }
        });

    }

    public void calculate(){
        // Starts empty on each call, so the text is rebuilt from scratch and never accumulates
        // across clicks.
        String msg="";

        if (cb1.isChecked())
            msg=msg+"TIER 1: Localized";

        if (cb2.isChecked()) {
            // A comma separator is added only when an earlier label is already present, so a
            // single match has no leading ", ".
            if (!msg.equals("")) {
                msg +=", ";
            }
            msg=msg+"TIER 1: Metastatic";
        }

        if ((cb3.isChecked()) && ((cb15.isChecked()) && (cb4.isChecked() || cb5.isChecked() || cb6.isChecked()
                || cb7.isChecked() || cb8.isChecked() || cb9.isChecked() || cb10.isChecked() || cb11.isChecked()) &&
                (cb12.isChecked() || cb13.isChecked() || cb14.isChecked()))) {
            if (!msg.equals("")) {
                msg +=", ";
            }
            msg=msg+"TIER 2: Stage I";
        }

        // Stage II holds only when all four of cb16, cb17, cb18 and cb19 are ticked.
        if ((cb16.isChecked()) && (cb17.isChecked()) && (cb18.isChecked()) && (cb19.isChecked())) {
            if (!msg.equals("")) {
                msg +=", ";
            }
            msg=msg+"TIER 2: Stage II";
        }

        // Stage III has two routes, and both need cb20. The first also needs cb21, cb22 and cb23.
        // The second needs cb24 and cb28 plus any one of cb25–cb27; for example, cb20 + cb24 +
        // cb28 + cb26 matches through the second route.
        if (((cb20.isChecked()) && (cb21.isChecked()) && (cb22.isChecked()) && (cb23.isChecked())) ||
                ((cb20.isChecked()) && (cb24.isChecked()) && (cb28.isChecked()) && (cb25.isChecked() || cb26.isChecked() || cb27.isChecked()))) {
            if (!msg.equals("")) {
                msg +=", ";
            }
            msg=msg+"TIER 2: Stage III";
        }

        // Stage IV needs at least one of cb29–cb36, at least one of cb37–cb39, and cb40 as well;
        // for example, cb30 + cb38 + cb40 matches, but the same two without cb40 does not.
        if ((cb29.isChecked() || cb30.isChecked() || cb31.isChecked() || cb32.isChecked() || cb33.isChecked() || cb34.isChecked() || cb35.isChecked()
                || cb36.isChecked()) && (cb37.isChecked() || cb38.isChecked() || cb39.isChecked())&&(cb40.isChecked())) {
            if (!msg.equals("")) {
                msg +=", ";
            }
            msg=msg+"TIER 2: Stage IV";
        }

        // Fallback text shown when no rule matched, including when every box is unticked.
        if (msg.equals("")) {
            msg ="No Interpretation's Detected";
        }
        // Overwrites whatever the previous click displayed.
        result2.setText(msg);
    }

    /**
     * Rounds to the given number of decimal places by scaling, rounding to a whole number and
     * scaling back. For example, round(3.14159, 2) scales to 314.159, rounds to 314 and returns
     * 3.14. Math.round breaks ties toward positive infinity, so a scaled -2.5 becomes -2.
     */
    public static double round(double value, int places) {
        // A negative number of places is rejected before any arithmetic is done.
        if (places < 0) throw new IllegalArgumentException();

        // For places above 18, 10^places exceeds the range of long, and the cast clamps the factor
        // to Long.MAX_VALUE.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round returns a long, so a scaled value beyond the long range is clamped to
        // Long.MIN_VALUE or Long.MAX_VALUE.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass call comes first; the inherited menuSearch item is hidden only after it
        // returns.
        super.onCreateOptionsMenu(menu);
        // hide the search menu item when opened from the search calculator by name tool
        final Bundle extras=getIntent().getExtras();
        // getExtras returns null when the launching intent carried no extras, so the lookup is
        // guarded.
        if(extras!=null) {
            final String frmsrch = extras.getString("frmsrch");
            // Only the exact string "y" hides the search item; a missing or different value leaves
            // it visible.
            if (frmsrch!=null && frmsrch.equals("y")) {
                MenuItem item = menuSearch;
                item.setVisible(false);
            }
        }
        // Returning true lets the options menu be displayed.
        return true;
    }
    /**
     * Reports true whenever the system returns any active network info; it does not check whether
     * that network is actually connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        // Defers completely to the superclass's back handling.
        super.onBackPressed();
    }

}
