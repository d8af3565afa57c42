/*
 * Shows a lymphocyte calculator screen inside the activity's content frame. onCreate marks a
 * notification entry read, fades the action bar to teal, inflates the form, wires its listeners
 * and then adds the form to the frame. Every edit of either field, and every tap on the unit
 * label, reruns calculateFunction. That method reads both fields, range-checks them and writes the
 * count, its unit suffix and a CD4 prediction into the result TextViews. The views looked up in
 * onCreate are the state all listeners share, so calculateFunction can only run after they are
 * assigned.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Absolute_Lymphocyte_Count extends MainActivity {

    public static final String TAG = "Absolute_Lymphocyte_Count";

    FrameLayout content;
    EditText ed_white_cell, ed_lymph;
    TextView txt_prediction, txt_count, txt_absoulte, txt_cells, txt_unit;
    RelativeLayout layout_reference;
    View rootView;

    /**
     * Posts the Runnables that drawableCallback schedules for drawable animation frames, and
     * removes them when unscheduled.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the background the last transition ended on; onCreate leaves it set to the teal
     * layered drawable.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey so the first layered background built in onCreate is grey; onCreate
     * then overwrites it with the teal value.
     */
    private int currentColor = 0xFF666666;

    // Forwards drawable animation callbacks to the action bar background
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
     * Builds an instance through the no-argument constructor and does nothing else with it.
     */
    public static Absolute_Lymphocyte_Count newInstance() {
        Absolute_Lymphocyte_Count fragment = new Absolute_Lymphocyte_Count();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the inherited setup first; the action bar and the R.id.content lookup below are
        // made on the activity itself, not on rootView.
        super.onCreate(savedInstanceState);
        // Opens the notification adapter only long enough to mark entry C187 with flag "1", then
        // closes it.
        NotificationsInAppDBAdapter inAppDB = new NotificationsInAppDBAdapter(Absolute_Lymphocyte_Count.this);
        inAppDB.Open();
        inAppDB.updateNotificationMenuRead("C187","1");
        inAppDB.close();

        ColorDrawable newColor = new ColorDrawable(
                currentColor);
        // Grey colour under the action bar bottom drawable; this pair is the start image of the
        // fade.
        Drawable[] layers = new Drawable[2];
        Drawable arrd = getResources().getDrawable(R.drawable.actionbar_bottom);

        layers[0] = newColor;
        layers[1] = arrd;

        oldBackground = new LayerDrawable(layers);

        String hbname = "#FF097679";

        currentColor = Color.parseColor(hbname);

        ColorDrawable newColor1 = new ColorDrawable(
                currentColor);
        Drawable arrd1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        Drawable[] layers1 = new Drawable[2];

        layers1[0] = newColor1;
        layers1[1] = arrd1;

        LayerDrawable layerDrawable1 = new LayerDrawable(layers1);
        // Replaced two statements later by the transition, which ends on this same layered
        // drawable.
        getSupportActionBar().setBackgroundDrawable(layerDrawable1);

        // make transition animation
        TransitionDrawable trans = new TransitionDrawable(new Drawable[]{
                oldBackground, layerDrawable1});
        getSupportActionBar().setBackgroundDrawable(trans);
        // Fades from the grey pair to the teal pair over 20 milliseconds.
        trans.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        oldBackground = layerDrawable1;
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        setBanner("C187I");

        getSupportActionBar().setTitle("Absolute Lymphocyte Count");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the title back after setTitle, so doTask receives the string set just above.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the form is attached only at the end of onCreate, after all its
        // children are found and wired.
        rootView = inflater.inflate(R.layout.absolute_lymphocyte_count, null,
                false);

        ed_white_cell=(EditText)rootView.findViewById(R.id.ed_white_cell);
        ed_lymph=(EditText)rootView.findViewById(R.id.ed_lymph);
        txt_prediction=(TextView)rootView.findViewById(R.id.txt_prediction);
        txt_count=(TextView)rootView.findViewById(R.id.txt_count);
        txt_absoulte=(TextView)rootView.findViewById(R.id.txt_absoulte);
        txt_cells=(TextView)rootView.findViewById(R.id.txt_cells);
        txt_unit=(TextView)rootView.findViewById(R.id.txt_unit);
        layout_reference = (RelativeLayout) rootView
                .findViewById(R.id.layout_reference);

        // Builds an HTML page holding the citation and hands it, with the calculator name, to
        // CalcRefrence through the calcname and reftext extras.
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String Reference = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li> Shapiro NI, Karras DJ, Leech SH, Heilpern KL. Absolute lymphocyte count as a predictor of CD4 count. Ann Emerg Med. 1998 Sep;32(3 Pt 1):323-8. </li></ul><br />";
                Reference = Reference + "</body></html>";
                Intent intent = new Intent(Absolute_Lymphocyte_Count.this, CalcRefrence.class);
                intent.putExtra("calcname", "Absolute Lymphocyte Count");
                intent.putExtra("reftext", Reference);
                startActivity(intent);
            }
        });

        // Runs once before any watcher is added, so the empty form starts with the prompt text.
        calculateFunction();

        // Toggles the label between the two unit strings; any text other than the ×10⁹cells/L
        // string switches to it. calculateFunction reads only the two fields, so the recomputed
        // number and its cells/mm³ suffix do not depend on this label.
        txt_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(txt_unit.getText().toString().trim().equals("×10⁹cells/L"))
                {
                    txt_unit.setText("×10³cells/\u00b5L");
                }
                else
                {
                    txt_unit.setText("×10⁹cells/L");
                }

                calculateFunction();
            }
        });
        // onTextChanged recalculates on every keystroke, so partial input such as "." or "1" is
        // evaluated as it is typed.
        ed_lymph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFunction();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_white_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateFunction();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 inserts the form as the first child of the frame, drawn before any other
        // children.
        content.addView(rootView, 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String strsrch = extras.getString("frmsrch");

            if (strsrch != null) {
                if (strsrch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }

    /**
     * If either field is empty, the result views reset to the prompt. Otherwise both values go
     * through fullstop and Double.parseDouble, which throws NumberFormatException on text that is
     * not a number. Lymphocytes must lie in 1 to 100 and white cells in 1 to 500, both ends
     * included. A value outside its range shows a Toast and the same reset.
     */
    private void calculateFunction()
    {
        if (ed_lymph.getText().length() == 0 || ed_white_cell.getText().length() == 0) {
            txt_count.setText("Result :");
            txt_cells.setText("");
            txt_absoulte.setText("");
            txt_prediction.setText("Please fill out required fields.");
        }

        else {
            double lymph = Double.parseDouble(fullstop(ed_lymph));
            double whitecell = Double.parseDouble(fullstop(ed_white_cell));

            if (lymph>=1&&lymph<=100) {

                if (whitecell>= 1 && whitecell <= 500) {

                    // Re-parses the raw text; fullstop only prepends a zero, so these equal the
                    // values just checked.
                    double lymphh = Double.parseDouble(ed_lymph.getText().toString());
                    double whitecel = Double.parseDouble(ed_white_cell.getText().toString());
                    // White cells times 1000 times the lymphocyte percentage: 5 and 30 give 5 ×
                    // 1000 × 30 / 100 = 1500. The accepted ranges bound the result to 10 through
                    // 500000.
                    double value = (whitecel * 1000.00 * lymphh) / 100;
                    // Prints at most two decimals with no grouping and no trailing zeros, so
                    // 1234.5 shows as "1234.5" and 1500 as "1500".
                    DecimalFormat decim2 = new DecimalFormat("##.##");
                    txt_count.setText(" " +decim2.format(value));
                    txt_cells.setText("cells/mm³");
                    txt_absoulte.setText("Absolute Lymphocyte Count: ");

                    // The three bands cover every value: below 1000, 1000 to 2000 inclusive, and
                    // above 2000. The 1500 example gets the cannot-predict text.
                    if (value < 1000.00) {

                        txt_prediction.setText("(CD4 < 200 with 96% specificity).");
                    }
                    else if(value>=1000&&value<=2000)
                    {

                        txt_prediction.setText("Cannot reliably predict if CD4 is > or < 200.");

                    }
                    else if(value>2000.00)
                    {

                        txt_prediction.setText("(CD4 > 200 with 90-97% sensitivity).");

                    }

                } else {
                    Toast.makeText(this, "Please enter white cell value between 1 to 500.", Toast.LENGTH_SHORT).show();

                    txt_count.setText("Result :");
                    txt_cells.setText("");
                    txt_absoulte.setText("");
                    txt_prediction.setText("Please fill out required fields.");
                }
            } else {
                Toast.makeText(this, "Please enter lymph value between 1 to 100.", Toast.LENGTH_SHORT).show();

                txt_count.setText("Result :");
                txt_cells.setText("");
                txt_absoulte.setText("");
                txt_prediction.setText("Please fill out required fields.");

            }

        }

    }

    /**
     * Returns true whenever ConnectivityManager reports an active network entry; it does not test
     * NetworkInfo.isConnected.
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

    @Override
    public String fullstop(EditText txt)
    {
        String ed=txt.getText().toString();
        if(ed.startsWith("."))
        {
            ed="0"+ed;
            return ed;
        }
        else
        {
            return ed;
        }
    }
}
