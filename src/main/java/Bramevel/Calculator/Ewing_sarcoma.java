/*
 * Shows a staging result for Ewing sarcoma built from four checkboxes. onCreate marks notification
 * item C249 as read, fades the action bar colour, sets the title and passes it to doTask. It then
 * inflates the layout, wires the reference row and the checkboxes, and adds the view to the
 * content frame. Each checkbox click sets an integer flag and then calls calculate, which rebuilds
 * the result text from the checkboxes' own checked states, so the text matches what is ticked at
 * each click.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Ewing_sarcoma extends MainActivity
{
    public static final String TAG = "Ewing_sarcoma";
    String msg;
    FrameLayout content;
    View rootView;
    RelativeLayout layout_reference,radiopanel1, radiopanel2, radiopanel3;
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14;
    private final Handler handler = new Handler();
    int field1, field2, field3, field4, field5, field6, field7, field8;
    TextView result2;
    private Drawable oldBackground = null;
    /**
     * Starting colour for the action bar fade; onCreate reassigns it to the target colour once the
     * starting layer is built.
     */
    private int currentColor = 0xFF666666;

    /**
     * Flags set to 1 or 0 by the checkbox listeners; calculate reads the checkboxes directly
     * rather than these flags.
     */
    int chb1 = 0, chb2 = 0, chb3 = 0, chb4 = 0, chb5 = 0, chb6 = 0;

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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(Ewing_sarcoma.this);
        notificationsInAppDBAdapter.Open();

        notificationsInAppDBAdapter.updateNotificationMenuRead("C249", "1");
        notificationsInAppDBAdapter.close();
        // Builds a layer of the starting colour over the bottom drawable and the same layers in
        // the new colour. The TransitionDrawable then cross-fades between them over 20 ms.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = this.getResources().getDrawable(
                R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
                bottomDrawable });
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = this.getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable newDrawable = new LayerDrawable(new Drawable[] {
                colorDrawable1, bottomDrawable1 });


        getSupportActionBar().setBackgroundDrawable(newDrawable);

        TransitionDrawable td = new TransitionDrawable(new Drawable[] {
                oldBackground, newDrawable });

        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the finished background so that a later fade can start from it.
        oldBackground = newDrawable;
        setBanner("C249I");
        // The title is set here because the doTask call below reads it back from the action bar.
        getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Ewing sarcoma");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_ewing_sarcoma, null, false);
        layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i;
                i = new Intent(Ewing_sarcoma.this,
                        CalcRefrence.class);
                // Only the calculator name is sent as an extra.
                i.putExtra("calcname", "Toronto Childhood Cancer Staging criteria for Ewing sarcoma");
                startActivity(i);


            }
        });
        cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
        cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
        cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
        cb4 = (CheckBox) rootView.findViewById(R.id.cb4);

        result2 = (TextView) rootView.findViewById(R.id.result2);
        // Listeners are wired after all four checkboxes and result2 are looked up, because every
        // listener calls calculate, which reads all of them.
        checkboxes();
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }


    public void checkboxes() {

        // Each listener records the box's new checked state as 1 or 0 in a flag, then recomputes
        // the whole result text.
        cb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (cb1.isChecked()) {
                    chb1 = 1;

                } else {
                    chb1 = 0;

                }
                calculate();
            }
        });

        cb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (cb2.isChecked()) {
                    chb1 = 1;

                } else {
                    chb1 = 0;

                }
                calculate();
            }
        });

        cb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (cb3.isChecked()) {
                    chb1 = 1;

                } else {
                    chb1 = 0;

                }
                calculate();
            }
        });

        cb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (cb4.isChecked()) {
                    chb2 = 1;

                } else {
                    chb2 = 0;

                }
                calculate();
            }
        });

    }


    public void calculate()
    {
        // Appends a label for each checked box in order from cb1 to cb4, adding a comma separator
        // after the first label. For example, with cb1 and cb4 checked the result is TIER 1:
        // Localized, TIER 2: Metastatic; with none checked the result is left empty.
        String msg = "";

        if (cb1.isChecked()) {
            msg = msg + "TIER 1: Localized";
        }
        if (cb2.isChecked()) {
            if (!(msg.equals("")))
                msg = msg + ", ";
            msg = msg + "TIER 1: Metastatic";
        }
        if (cb3.isChecked()) {
            if (!(msg.equals("")))
                msg = msg + ", ";
            msg = msg + "TIER 2: Localized";
        }
        if (cb4.isChecked()) {
            if (!(msg.equals("")))
                msg = msg + ", ";
            msg = msg + "TIER 2: Metastatic";
        }

        result2.setText(msg);


    }


    /**
     * Rejects negative places. Otherwise it multiplies by 10^places held as a long, rounds, and
     * divides. For example, 3.14159 with 2 places gives 314.159, then 314, then 3.14.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Calls the parent first, then hides menuSearch only when the starting intent carries
        // frmsrch equal to y. With no extras, or any other value, the menu is left as the parent
        // built it.
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String from = extras.getString("frmsrch");
            if (from != null && from.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    private boolean isNetworkAvailable() {
        // Returns true only when getActiveNetworkInfo gives a non-null record; whether that
        // network is connected is not checked.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
    }

}
