/*
 * Shows lymphocyte subset reference values for a chosen age range and analyte. onCreate does all
 * the work. It marks a notification entry read, sets the action bar title and fades its background
 * to a new color, and inflates the screen layout. It fills the age spinner from rows returned by
 * MedicalCalcDBAdapter and the analyte spinner from a fixed list, then wires the buttons. Enter
 * looks up the stored row for the selected age by id and formats the selected analyte's column
 * into the result TextView; reset clears it. The inflated view is finally inserted into the
 * activity's content FrameLayout.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CymphocyteRefValues extends MainActivity {
    public static final String TAG = CymphocyteRefValues.class.getSimpleName();
    /**
     * The FrameLayout, found in the activity's own view hierarchy, that receives the inflated
     * screen at the end of onCreate.
     */
    FrameLayout content;
    private Spinner spinner1;
    private Spinner spinner2;
    View rootView;
    /**
     * Returns a bare instance; as an activity it still has to be started through an Intent for
     * onCreate to run.
     */
    public static CymphocyteRefValues newInstance() {
        CymphocyteRefValues fragment = new CymphocyteRefValues();
        return fragment;

    }

    public CymphocyteRefValues() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened for this single update and closed again at once, so the read flag
        // for entry "C40" is written every time onCreate runs.
        NotificationsInAppDBAdapter notificationmenuAppDBAdapter = new NotificationsInAppDBAdapter(CymphocyteRefValues.this);
        notificationmenuAppDBAdapter.Open();
        notificationmenuAppDBAdapter.updateNotificationMenuRead("C40", "1");
        notificationmenuAppDBAdapter.close();
         getSupportActionBar().setTitle(String.valueOf(getResources()
                 .getString(R.string.Lymphocyte_Reference_Values)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the layout for this screen
        rootView = inflater.inflate(R.layout.cymphocyterefvalues, null,false);
        RelativeLayout layoutref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference area opens the CalcRefrence screen with an Intent that carries no
        // extras.
        layoutref.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent a= new Intent(CymphocyteRefValues.this, CalcRefrence.class);
                startActivity(a);        }
        });
        // Order matters: color1 is built from currentColor before it is overwritten below. The old
        // layer therefore gets the field's prior value (0xFF666666 on a fresh instance, since
        // field initializers run before onCreate), and the new layer gets the parsed color.
        ColorDrawable color1 = new ColorDrawable(currentColor);
        Drawable bottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{color1, bottom1});
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable color = new ColorDrawable(currentColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable LayerDrawable = new LayerDrawable(new Drawable[]{color, bottom});
        getSupportActionBar().setBackgroundDrawable(LayerDrawable);
        // This replaces the plain layer set just above and fades from the old background to the
        // new one over 20 ms once startTransition is called.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, LayerDrawable });
        getSupportActionBar().setBackgroundDrawable(td);
        // Begin the transition
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the new background as the starting point for any later transition built from
        // oldBackground.
        oldBackground = LayerDrawable;
        setBanner("C40I");
        final TextView lymphocyteres=(TextView)rootView.findViewById(R.id.lymphocyteres);
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        // AgeRangelist holds the labels shown in spinner1, and AgeVallist holds the matching row
        // ids at the same index. The enter handler relies on this alignment, using the spinner
        // position to pick the id.
        List<String> AgeRangelist = new ArrayList<String>();
        final List<String> AgeVallist = new ArrayList<String>();
        final MedicalCalcDBAdapter medicalCalcDBAdapter = new MedicalCalcDBAdapter(CymphocyteRefValues.this);
        medicalCalcDBAdapter.Open();

        final Cursor cur1 = medicalCalcDBAdapter.fetchAllcymphocyte();
        // Walks exactly getCount() rows, advancing after each read unless the cursor is already on
        // the last row. With zero rows the body never runs and both lists stay empty.
        cur1.moveToFirst();
        for(int p=0;p<cur1.getCount();p++){
            AgeRangelist.add(cur1.getString(cur1.getColumnIndex("age")).trim());
            AgeVallist.add(cur1.getString(cur1.getColumnIndex("id")).trim());
            if(cur1.isLast()){
            }
            else{
                cur1.moveToNext();
            }
        }
        // Closed before the spinner is built; the lists already hold the extracted strings, so the
        // adapter below does not read from the cursor.
        cur1.close();
        medicalCalcDBAdapter.close();
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item1, AgeRangelist);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(dataAdapter1);
        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        // These labels are also the keys the enter handler compares against, so renaming one here
        // requires changing the matching equals check.
        List<String> analyte = new ArrayList<String>();
        analyte.add("CD3");
        analyte.add("CD4");
        analyte.add("CD8");
        analyte.add("CD4/CD8");
        analyte.add("CD19");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item1, analyte);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_item);
        spinner2.setAdapter(dataAdapter2);

        Button btnenter=(Button)rootView.findViewById(R.id.btnenter);
        Button btnreset=(Button)rootView.findViewById(R.id.btnreset);
        // Reset only clears the result and moves both spinners back to their first entries; it
        // does not touch the database.
        btnreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                lymphocyteres.setText("");
                spinner1.setSelection(0);
                spinner2.setSelection(0);
            }
        });
        btnenter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh adapter is opened on each tap and closed at the end of the handler,
                // after the cursor.
                MedicalCalcDBAdapter medicalCalcDBAdapter1 = new MedicalCalcDBAdapter(CymphocyteRefValues.this);
                medicalCalcDBAdapter1.Open();
                // The selected age position indexes AgeVallist, giving the row id that was read
                // alongside that label in onCreate.
                Cursor cymp= medicalCalcDBAdapter1.fetchcymphocyteByID(AgeVallist.get(spinner1.getSelectedItemPosition()));
                cymp.moveToFirst();

                // With no matching row the result text is left as it was. The analyte checks are
                // separate ifs, but because the five labels differ, at most one branch runs per
                // tap.
                if(cymp.getCount()!=0){

                    if(spinner2.getSelectedItem().toString().trim().equals("CD3")){
                        // The column must hold a range and a percentage separated by a space, with
                        // the range split on a hyphen. For "0.8-2.5 60": the bounds become
                        // (int)(0.8*1000)=800 and (int)(2.5*1000)=2500. The text is "800 - 2500",
                        // then the cells-per-cu-mm string, then "60%". The int cast drops any
                        // fraction rather than rounding.
                        String today = cymp.getString(cymp.getColumnIndex("cd3")).trim();
                        String[] separated = today.split(" ");
                        String cd3ref = separated[0].trim();
                        String cd3ref1=separated[1].trim();
                        String[] separated1=cd3ref.split("-");
                        String valuedate = (int) (Double.parseDouble(separated1[0]) * 1000) + " "
                                + "-" + " " + (int) (Double.parseDouble(separated1[1]) * 1000)+getResources().getString(R.string.cells_per_cu_mm)
                                + cd3ref1.trim()+"%";
                        lymphocyteres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) + ":-" + " "+  valuedate);

                    }

                    // Same parsing as the CD3 branch, applied to the cd4 column.
                    if(spinner2.getSelectedItem().toString().trim().equals("CD4")){
                        String today = cymp.getString(cymp.getColumnIndex("cd4")).trim();
                        String[] separated = today.split(" ");
                        String cd4ref = separated[0].trim();
                        String cd4ref1=separated[1].trim();
                        String[] separated1=cd4ref.split("-");
                        String valuedate = (int) (Double.parseDouble(separated1[0]) * 1000) + " "
                                + "-" + " " + (int) (Double.parseDouble(separated1[1]) * 1000)+getResources().getString(R.string.cells_per_cu_mm)
                                + cd4ref1.trim()+"%";
                        lymphocyteres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) + ":-" + " "+  valuedate);

                    }
                    // Same parsing as the CD3 branch, applied to the cd8 column.
                    if(spinner2.getSelectedItem().toString().trim().equals("CD8")){
                        String today = cymp.getString(cymp.getColumnIndex("cd8")).trim();
                        String[] separated = today.split(" ");
                        String cd8ref = separated[0].trim();
                        String cd8ref1=separated[1].trim();
                        String[] separated1=cd8ref.split("-");
                        String valuedate = (int) (Double.parseDouble(separated1[0]) * 1000) + " "
                                + "-" + " " + (int) (Double.parseDouble(separated1[1]) * 1000)+getResources().getString(R.string.cells_per_cu_mm)
                                + cd8ref1.trim()+"%";
                        lymphocyteres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) + ":-" + " "+  valuedate);

                    }
                    if(spinner2.getSelectedItem().toString().trim().equals("CD4/CD8")){
                        // The ratio column is shown as stored, with no splitting or scaling.
                        String today = cymp.getString(cymp.getColumnIndex("cd4bi8")).trim();

                        lymphocyteres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) + ":-" + " "+  today);

                    }
                    if(spinner2.getSelectedItem().toString().trim().equals("CD19")){
                        // Same parsing as the CD3 branch on the cd19 column; scaling the lower
                        // bound by 1000.0 instead of 1000 gives the same int after the cast.
                        String today = cymp.getString(cymp.getColumnIndex("cd19")).trim();
                        String[] separated = today.split(" ");
                        String cd19ref = separated[0].trim();
                        String cd19ref1=separated[1].trim();
                        String[] separated1=cd19ref.split("-");
                        String valuedate = (int) (Double.parseDouble(separated1[0]) * 1000.0)
                                + " " + "-" + " "
                                + (int) (Double.parseDouble(separated1[1]) * 1000)+getResources().getString(R.string.cells_per_cu_mm)
                                + cd19ref1.trim()+"%";
                        lymphocyteres.setText(getResources().getString(R.string.Reference_values_for_given_age_are) + ":-" + " "+  valuedate);

                    }


                }
                cymp.close();
                medicalCalcDBAdapter1.close();


            }
        });


        // R.id.content must already be in the activity's view hierarchy here. The screen goes in
        // at index 0, so any children already in the FrameLayout are drawn above it.
        content= (FrameLayout)findViewById(R.id.content);
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());

    }

    /**
     * Rounds a1 to b decimal places by scaling with 10^b, rounding to the nearest long and scaling
     * back: roundnum(3.14159, 2) goes 314.159, then 314, then 3.14.
     */
    public double roundnum(double a1, int b) {
        double p = Math.pow(10, b);
        return (double) Math.round(a1 * p) / p;
    }

    /**
     * Hides menuSearch when the launching Intent has the extra frmsrch equal to "y"; with no
     * extras or any other value the item is left as it is. Always returns true.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {

        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String calc = extras.getString("frmsrch");
            if (calc != null && calc.equals("y")) {

                menuSearch.setVisible(false);
            }

        }
        return true;
    }


    /**
     * Created when the activity is constructed, so it posts to that thread's looper;
     * drawableCallback uses it to run scheduled drawable frames.
     */
    private final Handler handler = new Handler();
    /**
     * The background the action bar currently shows. onCreate builds the transition from it and
     * then replaces it with the new layer.
     */
    private android.graphics.drawable.Drawable oldBackground = null;
    /**
     * Supplies the old layer's color in onCreate before being reassigned to the new action bar
     * color.
     */
    private int currentColor = 0xFF666666;

    /**
     * Lets an animated drawable redraw the action bar. Invalidation reapplies the drawable as the
     * background, and frame scheduling maps to postAtTime and removeCallbacks on handler, with
     * when given in uptime milliseconds.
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



}
