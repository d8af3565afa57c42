/*
 * Shows a screen where the user picks a food item from a spinner filled from the medical
 * calculator database and sees that item's stored biological value. onCreate does all the set-up
 * in order: it updates a notification entry, gives the action bar a fading background, inflates
 * the layout and loads every food row into two parallel lists of labels and ids. It then wires the
 * reference, reset and calculate buttons. The calculate handler looks up the id at the spinner's
 * selected position and writes the result text, and the inflated view is finally attached to the
 * inherited content frame.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Biological_Food_Values extends MainActivity {

    public static final String TAG = "Biological_Food_Values";

    public static Biological_Food_Values newInstance() {
        return new Biological_Food_Values();
    }

    /**
     * Created with the activity; drawableCallback posts and cancels drawable animation frames
     * through it.
     */
    private final Handler handler = new Handler();
    /**
     * Background the next fade starts from; onCreate replaces it with the new layered background
     * once the fade begins.
     */
    private Drawable oldBackground = null;
    /**
     * ARGB colour of the starting action bar background; onCreate overwrites it with the target
     * colour.
     */
    private int currentColor = 0xff666666;
    FrameLayout content;
    View rootView;
    private Spinner spinner1;
    /**
     * Last result text built by the calculate handler; a field so the anonymous listener can
     * assign it.
     */
    protected String strText;

    /**
     * When registered on a drawable, redraw requests put that drawable back as the action bar
     * background, and animation frames are posted to or removed from handler at the times the
     * drawable asks for.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the in-app notification adapter, calls updateNotificationMenuRead with key C65 and
        // value 1, and closes it before the screen is built.
        NotificationsInAppDBAdapter inappdb = new NotificationsInAppDBAdapter(this);
        inappdb.Open();
        inappdb.updateNotificationMenuRead("C65", "1");
        inappdb.close();

        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Biological_values_of_various_food_items)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so it can be added to the content frame at the end of
        // onCreate; every later findViewById for this screen's widgets goes through rootView.
        rootView = mInflater.inflate(R.layout.biological_food_value, null, false);

        // Action bar background
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable } );
        // On this first run the fade starts from the layered start colour; an oldBackground that
        // was already set would be kept as the starting layer.
        if (oldBackground == null) {
            oldBackground = ld;
        }

        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 } );
        getSupportActionBar().setBackgroundDrawable(ld2);
        // The action bar gets a two-layer TransitionDrawable from the old background to the new
        // one; startTransition(20) fades over 20 milliseconds, and oldBackground then becomes the
        // new background for any later fade.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 } );
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld2;
        setBanner("C65I");


        final TextView respiresult = (TextView) rootView.findViewById(R.id.respiresult);
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);


        RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent i = new Intent(Biological_Food_Values.this,
                        CalcRefrence.class);
                startActivity(i);

            }
        });



        // list holds spinner labels and Foodlist holds food ids at the same indexes; index 0 is a
        // placeholder label paired with id "0", so spinner position n maps straight to
        // Foodlist.get(n).
        final List list = new ArrayList();
        final List Foodlist =	new ArrayList();

        MedicalCalcDBAdapter Foodids = new MedicalCalcDBAdapter(Biological_Food_Values.this);
        Foodids.Open();
        Cursor cRootFood = Foodids.fetchAllFoodValues();

        // With no rows getCount is 0, the loop is skipped and only the placeholder remains.
        cRootFood.moveToFirst();

        list.add("---"+getResources().getString(R.string.Select_Food_Item)+"---");
        Foodlist.add("0");
        for (int i = 0; i < cRootFood.getCount(); i++) {

            // Reads food_item and food_id by column name and trims both, so neither column may be
            // null.
            final String Root = cRootFood.getString(cRootFood.getColumnIndex("food_item"));
            final String Rootid = cRootFood.getString(cRootFood.getColumnIndex("food_id"));
            list.add(Root.trim());
            Foodlist.add(Rootid.trim());
            // Advances only while not on the last row, so the getCount iterations read each row
            // once and the cursor never moves past the end.
            if(cRootFood.isLast());
            else cRootFood.moveToNext();
        }

        cRootFood.close();
        Foodids.close();

        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item1, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(dataAdapter);

        Button btncalculate = (Button) rootView.findViewById(R.id.btncalctemp);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);


        btnreset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Reset returns to the placeholder at position 0 and clears the result text.
                spinner1.setSelection(0);
                respiresult.setText("");
            }
        });



        btncalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            /************* On Click event to calculate result ***********************/
            public void onClick(View v) {

                // The placeholder is recognised by comparing the selected label with the same
                // string built when the list was filled; both must stay identical, or the
                // placeholder would be looked up as food id "0".
                if(spinner1.getSelectedItem().toString().trim().equals("---"+getResources().getString(R.string.Select_Food_Item)+"---")){

                    Toast toast= Toast.makeText(Biological_Food_Values.this, getResources().getString(R.string.Please_Select_Food_Item),
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                }else{

                    MedicalCalcDBAdapter FoodValue = new MedicalCalcDBAdapter(Biological_Food_Values.this);
                    FoodValue.Open();

                    // Spinner position n selects Foodlist entry n; for example the first real food
                    // at position 1 uses the id read from the first cursor row.
                    Cursor cResultValues = FoodValue.fetchFoodValueByID((String) Foodlist.get(spinner1.getSelectedItemPosition()));
                    // If no row matches the id the value shown is 0; otherwise only the first
                    // row's Biological_Value is used, trimmed.
                    if(cResultValues.getCount() != 0)
                    {

                        cResultValues.moveToFirst();
                        final String Mrp = cResultValues.getString(cResultValues.getColumnIndex("Biological_Value"));
                        strText = getResources().getString(R.string.Biological_Value_is)+" "+Mrp.trim();

                    }
                    else
                    {
                        strText =  getResources().getString(R.string.Biological_Value_is)+" 0" ;
                    }

                    cResultValues.close();
                    FoodValue.close();
                    respiresult.setText(strText);
                }
            }
        });


        content = (FrameLayout) findViewById(R.id.content);
        // content comes from the inherited layout; rootView goes in at index 0, so it is drawn
        // beneath any children already there.
        content.addView(rootView, 0);
        // doTask receives the title set earlier in onCreate, so the title must be set before this
        // point.
        String Title = getSupportActionBar().getTitle().toString();
        doTask(Title);


    }

    /**
     * Calls findOutIfStarIsMarkedOrNot with the current title and hides menuSearch when the
     * launching intent carries frmsrch equal to "y"; missing extras or any other value leave it
     * untouched. Always returns true.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        String Title = getSupportActionBar().getTitle().toString();
        findOutIfStarIsMarkedOrNot(Title);

        Bundle types = getIntent().getExtras();
        if (types != null) {
            String getfrmval = types.getString("frmsrch");
            if (getfrmval != null) {
                if (getfrmval.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }




    /**
     * Rounds to the given number of decimal places by scaling, rounding to a whole number and
     * scaling back: roundnum(3.14159, 2) uses scale 100, 314.159 rounds to 314, result 3.14.
     * Negative places round to tens, so roundnum(314.159, -1) gives 310.
     */
    public double roundnum(double value, int places) {
        double scale = Math.pow(10, (double) places);
        return Math.round(value * scale) / scale;
    }


}
