/*
 * Shows serum complement reference values: the user picks an age row and a component, and the
 * matching C3 or C4 value from the database appears as text in mg/dl. onCreate inflates its own
 * layout and inserts it into the inherited "content" frame. It fills the age spinner from the
 * database, keeping each row's id in a parallel list, and the Enter handler uses that id to query
 * the selected row again. The action bar gets the same colour fade used elsewhere in the app, and
 * opening the screen updates the "C39" notification record through the notifications adapter.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SerumComplementRefVal extends MainActivity {

    public static final String TAG = "SerumComplementRefVal";

    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Initial colour for the action bar fade; it is replaced by the parsed hex colour during
     * onCreate.
     */
    private int currentColor = -10066330;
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
    View rootView;
    FrameLayout content;
    /**
     * spinner1 lists age labels from the database; spinner2 lists the fixed "C3"/"C4" options.
     */
    private Spinner spinner1, spinner2;

    public static SerumComplementRefVal newInstance() {
        SerumComplementRefVal fragment = new SerumComplementRefVal();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsInAppDBAdapter notAdapter = new NotificationsInAppDBAdapter(this);
        // The adapter is opened, updated and closed in one step, so no connection stays open past
        // onCreate.
        notAdapter.Open();
        String is_read = "1";
        notAdapter.updateNotificationMenuRead("C39", is_read);
        notAdapter.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Serum_Complement_Reference_Values)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is not shown until it is added to the content frame
        // at the end of onCreate.
        rootView = inflater.inflate(R.layout.serumcomplementrefval, null, false);
        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SerumComplementRefVal.this, CalcRefrence.class);
                startActivity(intent);
            }
        });
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable currentBackground = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});
        getSupportActionBar().setBackgroundDrawable(currentBackground);
        // Fade the action bar from the old background to the new one
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, currentBackground });
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = currentBackground;
        setBanner("C39I");
        final TextView serumrefvalres = (TextView) rootView.findViewById(R.id.serumrefvalres);
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        final List<String> agelist = new ArrayList<>();
        final List<String> AgeVallist = new ArrayList<>();
        MedicalCalcDBAdapter calcDBAdapter = new MedicalCalcDBAdapter(SerumComplementRefVal.this);
        calcDBAdapter.Open();
        Cursor cursor2;
        cursor2 = calcDBAdapter.fetchAllserumcompli();
        cursor2.moveToFirst();

        // Walks the cursor once per row, filling two index-aligned lists: agelist holds the labels
        // shown in spinner1 and AgeVallist holds the matching ids, so spinner position n maps to
        // AgeVallist.get(n). Calling moveToNext only when not on the last row keeps the cursor on
        // a valid row. An empty cursor leaves both lists empty.
        for (int i = 0; i < cursor2.getCount(); i++) {
            String Age = cursor2.getString(cursor2.getColumnIndex("age")).trim();
            agelist.add(Age);
            String ID = cursor2.getString(cursor2.getColumnIndex("id")).trim();
            AgeVallist.add(ID);
            if (!cursor2.isLast())
                cursor2.moveToNext();
        }
        cursor2.close();
        calcDBAdapter.close();
        ArrayAdapter<String> AgeAdapter = new ArrayAdapter<>(SerumComplementRefVal.this, R.layout.spinner_item1, agelist);
        AgeAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(AgeAdapter);

        final RadioButton radioC3 = (RadioButton) rootView.findViewById(R.id.radioC3);
        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        List<String> list2 = new ArrayList<>();
        list2.add("C3");
        list2.add("C4");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter2);

        Button btnenter = (Button) rootView.findViewById(R.id.btnenter);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);

        // Reset clears the result text and returns both spinners to their first entry; the radio
        // button is left as it is.
        btnreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                serumrefvalres.setText("");
                spinner1.setSelection(0);
                spinner2.setSelection(0);
            }
        });

        btnenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedicalCalcDBAdapter dbAdapter = new MedicalCalcDBAdapter(
                        SerumComplementRefVal.this);
                dbAdapter.Open();
                Cursor cursor;
                // Turns the chosen spinner position into a database id through the parallel list
                // built above, then fetches that single row.
                String idval = AgeVallist.get(spinner1.getSelectedItemPosition());
                cursor = dbAdapter.fetchserumcompliByID(idval);
                cursor.moveToFirst();

                // Nothing is written when the lookup returns no row, so any earlier result stays
                // on screen.
                if(cursor.getCount() != 0){
                    // The radio button, not spinner2, decides the column: C3 when checked, C4
                    // otherwise. The value is shown trimmed with a fixed "mg/dl" unit.
                    if (radioC3.isChecked()) {
                        String c3 = cursor.getString(cursor.getColumnIndex("c3")).trim();
                        serumrefvalres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) +": " + c3 +" mg/dl");
                    }
                    else {
                        String c4 = cursor.getString(cursor.getColumnIndex("c4")).trim();
                        serumrefvalres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) +": " + c4 +" mg/dl");
                    }
                }
                cursor.close();
                dbAdapter.close();
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 places the inflated layout first among the frame's children, so children the
        // base activity has already added are drawn over it.
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());
    }

    /**
     * Takes a MenuItem argument. It checks the star state for the current title, then hides
     * menuSearch when the launching extras carry "frmsrch" equal to "y".
     */
    public boolean onCreateOptionsMenu(MenuItem menu) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String fromsearch = bundle.getString("frmsrch");
            if (fromsearch != null)
                if (fromsearch.equals("y"))
                    menuSearch.setVisible(false);
        }
        return true;
    }

    /**
     * Rounds to the given number of decimal places by scaling, rounding to the nearest long and
     * scaling back. For example, roundnum(3.14159, 2) gives 314.159, which rounds to 314, and 314
     * / 100 = 3.14.
     */
    public double roundnum(double value, int places) {
        double factor = places;
        return Math.round(value * Math.pow(10.0, factor)) / Math.pow(10.0, factor);
    }

}
