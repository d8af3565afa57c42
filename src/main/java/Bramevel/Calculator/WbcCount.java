/*
 * Shows normal white-cell reference ranges for an age group the user picks. During onCreate it
 * fills the age spinner from rows returned by MedicalCalcDBAdapter.fetchAllwbcage, keeping a
 * parallel list of age ids, and builds a fixed list of cell types for the second spinner. When
 * Enter is pressed, the chosen age id selects one row from fetchwbccountByPageID, and the chosen
 * cell type selects which column is formatted into the result text. It also fades the action bar
 * to a teal colour, marks notification entry "C34" as read and puts the inflated layout into the
 * inherited content frame.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses members inherited from MainActivity (menuSearch, setBanner, doTask,
 * findOutIfStarIsMarkedOrNot and the content frame); onCreate must run before any handler here,
 * because the handlers use the views it looks up.
 */
public class WbcCount extends MainActivity {

    public WbcCount() {

    }

    public static final String TAG = "WbcCount";
    View rootView;
    private Spinner spinner1, spinner2;
    FrameLayout content;

    /**
     * Only calls the empty constructor; all view and data setup happens in onCreate.
     */
    public static WbcCount newInstance() {
        WbcCount f = new WbcCount();
        return f;
    }

    /**
     * The layout is inflated with a null parent because it is attached later by content.addView,
     * which is what the lint suppression covers.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is opened and closed around a single update that sets entry "C34" to "1".
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C34", "1");
        notificationsInAppDBAdapter.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.WBC_Count)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(R.layout.wbccount, null, false);
        RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row opens CalcRefrence on top of this screen.
        layout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WbcCount.this, Bramevel.Calculator.CalcRefrence.class);
                startActivity(intent);
            }
        });


        // Start of custom action bar background
        ColorDrawable newColor = new ColorDrawable(currentColor);
        // currentColor still holds its field value 0xFF666666 here, since it is only changed
        // below, so the old background is a grey layer over the actionbar_bottom drawable.
        Drawable[] drawable = new Drawable[2];
        drawable[0] = newColor;
        drawable[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(drawable);

        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable[] colorDrawables = new Drawable[2];
        colorDrawables[0] = colorDrawable;
        colorDrawables[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(colorDrawables);
        getSupportActionBar().setBackgroundDrawable(layerDrawable);

        // The teal layer is set at once, then replaced by a cross-fade from the grey layer to the
        // teal one that runs for 20 ms.
        Drawable[] layers = new Drawable[2];
        layers[0] = oldBackground;
        layers[1] = layerDrawable;
        final TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal layer so that a later fade would start from the current colour.
        oldBackground = layerDrawable;
        // End of custom action bar background
        //Show banner
        setBanner("C34I");

        final TextView wbcrescount = (TextView) rootView.findViewById(R.id.wbcrescount);
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        // Spinner Drop down elements
        List<String> lables = new ArrayList<>();
        // Kept in step with lables: spinner position i shows row i's age and maps to row i's
        // age_id, which the Enter handler looks up by position.
        final List<String> AgeVallist = new ArrayList<>();

        MedicalCalcDBAdapter topicDBAdapter = new MedicalCalcDBAdapter(this);
        topicDBAdapter.Open();
        Cursor c = topicDBAdapter.fetchAllwbcage();
        c.moveToFirst();
        // Reads exactly getCount rows and moves on only while not on the last row, so the cursor
        // never leaves the result set; an empty cursor leaves both lists empty.
        for (int i = 0; i < c.getCount(); i++) {

            lables.add(c.getString(c.getColumnIndex("age")).trim());
            AgeVallist.add(c.getString(c.getColumnIndex("age_id")).trim());
            if (!c.isLast()) {
                c.moveToNext();
            }
        }
        c.close();
        topicDBAdapter.close();

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item1, lables);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);


        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        // Spinner Drop down elements
        List<String> lables2 = new ArrayList<>();
        // Item 0 is a placeholder; the Enter handler rebuilds the same string to detect that no
        // cell type was chosen.
        lables2.add("--" + getResources().getString(R.string.Select) + "--");
        lables2.add(getResources().getString(R.string.WBC_Count));
        lables2.add(getResources().getString(R.string.Neutrophils));
        lables2.add(getResources().getString(R.string.Lymphocytes));
        // The " (%)" suffix is part of the item text, so the comparisons in the Enter handler must
        // add the same suffix to match.
        lables2.add(getResources().getString(R.string.Monocytes) + " (%)");
        lables2.add(getResources().getString(R.string.Eosinophils) + " (%)");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item1, lables2);
        // Drop down layout style
        dataAdapter2.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        spinner2.setAdapter(dataAdapter2);

        Button btnenter = (Button) rootView.findViewById(R.id.btnenter);
        Button btnreset = (Button) rootView.findViewById(R.id.btnreset);

        btnreset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the result and puts both spinners back on their first item, which for
                // spinner2 is the placeholder.
                wbcrescount.setText("");
                spinner1.setSelection(0);
                spinner2.setSelection(0);
            }
        });

        btnenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is matched by its displayed text, not by position, so every branch
                // below depends on the labels built for spinner2.
                String selmode1 = "--" + getResources().getString(R.string.Select) + "--";
                String selsql2 = spinner2.getSelectedItem().toString().trim();
                if (!selsql2.equals(selmode1)) {
                    MedicalCalcDBAdapter topicDBAdapter = new MedicalCalcDBAdapter(WbcCount.this);
                    topicDBAdapter.Open();
                    // The age spinner's position indexes the parallel id list to get the key for
                    // the lookup.
                    String agerange = AgeVallist.get(spinner1.getSelectedItemPosition());
                    Cursor c1 = topicDBAdapter.fetchwbccountByPageID(agerange);
                    // Only the first returned row is read; with no rows the result text is left
                    // unchanged.
                    c1.moveToFirst();
                    if (c1.getCount() != 0) {
                        if (spinner2.getSelectedItem().toString().trim().equals(getResources().getString(R.string.WBC_Count))) {
                            String selmode = c1.getString(c1.getColumnIndex("wbc_count")).trim();
                            // The column must hold "low-high". Both ends are multiplied by 1000
                            // and cut to int, so "4.5-11" shows as 4500-11000 cells per cu mm.
                            String[] seperated = selmode.split("-");
                            double selmode1_1 = Double.parseDouble(seperated[0]) * 1000;
                            double selmode1_2 = Double.parseDouble(seperated[1]) * 1000;
                            wbcrescount.setText(getResources().getString(R.string.WBC_Count) + " = " + (int) selmode1_1 + "-" + (int) selmode1_2 + " " + getResources().getString(R.string.cells_per_cu_mm));
                        }
                        if (spinner2.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Neutrophils))) {
                            String selmode = c1.getString(c1.getColumnIndex("neutro")).trim();
                            String[] seperated = selmode.split("-");
                            double selmode1_1 = Double.parseDouble(seperated[0]) * 1000;
                            double selmode1_2 = Double.parseDouble(seperated[1]) * 1000;
                            // The neutrophil result also adds the neutro_per column in parentheses
                            // after the count range.
                            wbcrescount.setText(getResources().getString(R.string.Neutrophils) + " " + getResources().getString(R.string.Count) + "= " + (int) selmode1_1 + "-" + (int) selmode1_2 + " " + getResources().getString(R.string.cells_per_cu_mm) + "(" + c1.getString(c1.getColumnIndex("neutro_per")).trim() + ")");
                        }
                        if (spinner2.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Lymphocytes))) {
                            String selmode = c1.getString(c1.getColumnIndex("lympho")).trim();
                            String[] seperated = selmode.split("-");
                            double selmode1_1 = Double.parseDouble(seperated[0]) * 1000;
                            double selmode1_2 = Double.parseDouble(seperated[1]) * 1000;

                            wbcrescount.setText(getResources().getString(R.string.Lymphocytes) + " " + getResources().getString(R.string.Count) + " = " + (int) selmode1_1 + "-" + (int) selmode1_2 + " " + getResources().getString(R.string.cells_per_cu_mm) + "(" + c1.getString(c1.getColumnIndex("lympho_per")).trim() + ")");
                        }
                        // Monocyte and eosinophil values are shown as stored, followed by " %",
                        // with no split or scaling.
                        if (spinner2.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Monocytes) + " (%)")) {
                            String selmode = c1.getString(c1.getColumnIndex("monocyte_per")).trim();
                            wbcrescount.setText(getResources().getString(R.string.Monocytes) + " " + getResources().getString(R.string.Count) + " = " + selmode + " %");
                        }
                        if (spinner2.getSelectedItem().toString().trim().equals(getResources().getString(R.string.Eosinophils) + " (%)")) {
                            String selmode = c1.getString(c1.getColumnIndex("eosinophil")).trim();
                            wbcrescount.setText(getResources().getString(R.string.Eosinophils) + " " + getResources().getString(R.string.Count) + " = " + selmode + " %");
                        }
                    }
                    // The cursor and adapter are closed whether or not a row was found, but only
                    // on the branch that opened them.
                    c1.close();
                    topicDBAdapter.close();
                } else {
                    // Shown, centred, when the placeholder is still selected; no query is made.
                    Toast toast = Toast.makeText(WbcCount.this, getResources().getString(R.string.Please_Select_Count_for), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }

        });
        // content belongs to the activity's own layout. Inserting rootView at index 0 draws it
        // beneath any views already in the frame.
        content = (FrameLayout) findViewById(R.id.content);

        content.addView(rootView, 0);
        // Passes the action bar title set above, the same key onCreateOptionsMenu uses.
        doTask(getSupportActionBar().getTitle().toString());


    }

    /**
     * Checks the star state for this screen's title, then hides menuSearch when the launching
     * intent has the extra "frmsrch" set to "y". It returns true in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem menu) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String strFrmsearch = bundle.getString("frmsrch");
            if (strFrmsearch != null) {
                if (strFrmsearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }

        return true;
    }

    /**
     * Scales by 10^pos, rounds to the nearest whole number and scales back; roundnum(2.20462, 2)
     * gives 220.462, then 220, then 2.2.
     */
    public double roundnum(double num, int pos) {

        double p = Math.pow(10.0, (double) pos);
        double res = Math.round(num * p);
        res = res / p;

        return res;
    }

    /**
     * Created when the activity is constructed and used only by drawableCallback for timed
     * runnables.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * Hands redraw requests to the action bar background, and schedule or cancel requests to
     * handler.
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
