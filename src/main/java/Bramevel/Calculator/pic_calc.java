/*
 * Drives a pediatric intensive care dose screen: onCreate inflates the layout, loads drug names
 * from PIC_Adapter into a spinner, and wires listeners that lead from a drug choice to a
 * concentration spinner and then to one dosing record. Each record is one of three kinds, decided
 * by the text of its "forumla", "drug_range_min" and "drug_range_max" columns: notes only, a fixed
 * dose, or a per-kilogram dose clamped to a range. The weight field is shown only for the last
 * kind, and the calculate button re-reads the record, checks the weight and writes the result and
 * notes. Selected_drug_name and weight_unttxt carry state between the listeners, and the two radio
 * buttons convert the typed weight when the unit changes.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class pic_calc extends MainActivity {

    public static final String TAG = "pic_calc";

    public static pic_calc newInstance() {
        pic_calc fragment = new pic_calc();
        return fragment;
    }

    View rootView;
    double CrCl;
    double age, wt, ht;
    double t4;
    double total, bsa;
    String strHtml, strHtml1;

    /**
     * Created when the activity object is constructed, so it posts to that thread's looper;
     * drawableCallback uses it for frame timing.
     */
    private final Handler handler = new Handler();

    FrameLayout content;

    /**
     * The drawable the action bar fade starts from; once the fade is set up in onCreate it is
     * reassigned to the drawable the fade ends on.
     */
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;

    String height_unttxt = "cm";
    /**
     * Unit of the number currently in txt_weight, either "kg" or "lbs"; the radio handlers compare
     * against it, so clicking the unit that is already active leaves the number unchanged.
     */
    String weight_unttxt = "kg";


    private Spinner drug_spinner, concen_spinner;

    /**
     * Name of the chosen drug, or empty while the placeholder is selected; the concentration
     * listener and the calculate button pass it with the concentration to fetchrangeformula.
     */
    String Selected_drug_name = "";

    /**
     * Lets an animated drawable redraw and time its frames: each invalidation sets it again as the
     * action bar background, frame runnables are posted on handler at the requested uptime, and
     * unscheduling removes them.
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
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Before the screen is built, the notifications adapter is opened, marks the entry keyed
        // "C269" as read with "1", and is closed again; the same key with "I" appended goes to
        // setBanner below.
        NotificationsInAppDBAdapter objinAppDBAdapter_upd = new NotificationsInAppDBAdapter(this);

        objinAppDBAdapter_upd.Open();

        objinAppDBAdapter_upd.updateNotificationMenuRead("C269", "1");
        objinAppDBAdapter_upd.close();

        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.ped_intense_care_unit)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LayoutInflater inflater;
        // The layout is inflated with no parent and attached to the content frame only at the end
        // of onCreate, so every lookup below goes through rootView rather than the activity.
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.pic_calc,
                null, false);

        RelativeLayout layout_refrence = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        // The reference row opens CalcRefrence, passing this screen's name in the "calcname"
        // extra.
        layout_refrence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refnts = new Intent(pic_calc.this, CalcRefrence.class);
                refnts.putExtra("calcname","Pediatric Intensive Care Unit)");
                startActivity(refnts);
            }
        });

        // Two backgrounds are built, each a colour layer under actionbar_bottom: the first uses
        // the starting currentColor, the second the parsed colour. The TransitionDrawable then
        // cross-fades from the first to the second over 20 ms.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] {colorDrawable, bottomDrawable});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] {colorDrawable1, bottomDrawable1});


        getSupportActionBar().setBackgroundDrawable(ld);
        TransitionDrawable td = new TransitionDrawable(new Drawable[] {oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeping ld makes oldBackground match the background the fade ends on.
        oldBackground = ld;

        setBanner("C269"+"I");

        final RadioButton radioKG = (RadioButton) rootView.findViewById(R.id.radioKG);
        final RadioButton radioLB = (RadioButton) rootView.findViewById(R.id.radioLB);

        final EditText txt_weight = (EditText) rootView.findViewById(R.id.txt_weight);

        final TextView txtresult = (TextView) rootView.findViewById(R.id.txtresult);
        final TextView txtnotes = (TextView) rootView.findViewById(R.id.txtnotes);
        final RelativeLayout layout_concentrate = (RelativeLayout) rootView.findViewById(R.id.layout_concentrate);
        final RelativeLayout layout_wight = (RelativeLayout) rootView.findViewById(R.id.layout_wight);

        drug_spinner = (Spinner) rootView.findViewById(R.id.drug_spinner);
        concen_spinner = (Spinner) rootView.findViewById(R.id.concen_spinner);

        List<String> list = new ArrayList<String>();



        final PIC_Adapter mCalcDBHelper = new PIC_Adapter(this);
        mCalcDBHelper.Open();

        Cursor drugnames = mCalcDBHelper.fetchalldrugnames();
        drugnames.moveToFirst();

        // Position 0 is the placeholder; the drug listener and the calculate button compare
        // against this exact text to detect that no drug is chosen, so the text must change in all
        // three places together.
        list.add("-- Select Drug --");

        // Reads getCount() rows, advancing only while not on the last row so the cursor never
        // moves past the end; with zero rows the body never runs and the spinner holds only the
        // placeholder. Names are trimmed before display.
        for (int j = 0; j < drugnames.getCount(); j++) {
            list.add(drugnames.getString(drugnames.getColumnIndex("drug_name")).trim());
            if (!drugnames.isLast())
                drugnames.moveToNext();
        }
        drugnames.close();
        ArrayAdapter<String> drugadapter = new ArrayAdapter<String>
                (this, R.layout.spinner_item1, list);

        drugadapter.setDropDownViewResource(R.layout.spinner_item);
        drug_spinner.setAdapter(drugadapter);

        drug_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String selectedItem = parent.getItemAtPosition(pos).toString();

                // A real drug clears weight, result and notes and loads its concentrations; when
                // fetchconcentrate returns null or no rows, only Selected_drug_name changes.
                if (!(selectedItem.equals("-- Select Drug --"))) {

                    Selected_drug_name = selectedItem;


                    Cursor cursor = mCalcDBHelper.fetchconcentrate(selectedItem);

                    if (cursor == null || cursor.getCount() == 0) {

                    } else {

                        layout_concentrate.setVisibility(View.VISIBLE);
                        txt_weight.setText("");
                        txtresult.setText("");
                        txtnotes.setText("");

                        // The concentration spinner is enabled only when there is more than one
                        // choice; with a single row it still shows that value but cannot be
                        // changed.
                        if (cursor.getCount() > 1) {
                            concen_spinner.setEnabled(true);
                        } else {
                            concen_spinner.setEnabled(false);
                        }

                        List<String> list = new ArrayList<String>();

                        for (int i = 0; i < cursor.getCount(); i++) {
                            list.add(cursor.getString(cursor.getColumnIndex("concentration")));
                            if (!cursor.isLast())
                                cursor.moveToNext();
                        }

                        ArrayAdapter<String> weightadapter = new ArrayAdapter<String>
                                (pic_calc.this, R.layout.spinner_item1, list);



                        weightadapter
                                .setDropDownViewResource(R.layout.spinner_item);
                        // Setting a new adapter makes the spinner select its first concentration,
                        // which lets the concentration listener decide whether the weight row is
                        // shown.
                        concen_spinner.setAdapter(weightadapter);


                    }
                    if (cursor != null) cursor.close();

                } else {
                    // The placeholder hides both the concentration and weight rows and clears all
                    // outputs.
                    Selected_drug_name = "";
                    layout_concentrate.setVisibility(View.GONE);
                    layout_wight.setVisibility(View.GONE);
                    txtresult.setText("");
                    txtnotes.setText("");
                    txt_weight.setText("");

                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        concen_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                String concen_item = parent.getItemAtPosition(position).toString();

                // Looks up the record for the drug and concentration and reads it at the cursor's
                // current position. The kinds are decided by exact text, so a stored "0" instead
                // of "0.0" would not count as zero.
                Cursor range_data = mCalcDBHelper.fetchrangeformula(Selected_drug_name,concen_item);

                if (!(range_data == null) && !(range_data.getCount() == 0)) {

                    String drug_unit = range_data.getString(range_data.getColumnIndex("drug_unit"));
                    String range_min = range_data.getString(range_data.getColumnIndex("drug_range_min"));
                    String range_max = range_data.getString(range_data.getColumnIndex("drug_range_max"));
                    String formula = range_data.getString(range_data.getColumnIndex("forumla"));
                    String notes = range_data.getString(range_data.getColumnIndex("notes"));

                    // Formula "0.0" means there is nothing to compute and only notes are shown;
                    // min and max both "0.0" means the formula text is itself the dose, shown with
                    // its unit; otherwise the dose depends on weight, so the weight row is shown
                    // and old values are cleared until calculate is pressed.
                    if(formula.equals("0.0")) {

                    /*Single Value free style data*/
                        txtresult.setText("");
                        txtnotes.setText(notes);
                        layout_wight.setVisibility(View.GONE);
                    } else if(range_min.equals("0.0") && range_max.equals("0.0")) {

                        txtresult.setText(formula + " " + drug_unit);
                        txtnotes.setText(notes);
                        layout_wight.setVisibility(View.GONE);
                    } else {
                        layout_wight.setVisibility(View.VISIBLE);
                        txtresult.setText("");
                        txt_weight.setText("");
                    }

                }
                if (range_data != null) range_data.close();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        final Button calcTempButton = (Button) rootView.findViewById(R.id.btncalctemp);

        final Button reset = (Button) rootView.findViewById(R.id.btnreset);
        // Returns the screen to its start state; when a drug was selected, setSelection(0) also
        // runs the drug listener's placeholder branch, which repeats the clearing. The unit goes
        // back to kg without any conversion because the weight text is emptied first.
        reset.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                layout_concentrate.setVisibility(View.GONE);
                layout_wight.setVisibility(View.GONE);
                txt_weight.setText("");
                txtresult.setText("");
                txtnotes.setText("");
                drug_spinner.setSelection(0);
                radioKG.setChecked(true);
                radioLB.setChecked(false);
                weight_unttxt = "kg";

            }
        });

        // Converts the typed weight only when the previous unit was lbs, multiplying by 0.453592
        // and rounding to two places: 10 lb becomes 4.53592, shown as 4.54. An empty field is left
        // alone, but the unit still switches.
        radioKG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!(fullstop(txt_weight).equals(""))) {
                    double val = Double.parseDouble(fullstop(txt_weight));
                    double result = 0;
                    if (weight_unttxt.equals("lbs")) {
                        result = val * 0.453592;
                    } else {
                        result = val;
                    }
                    txt_weight.setText("" + String.valueOf(roundnum(result, 2)));
                }

                weight_unttxt = "kg";
            }
        });
        // Dividing by 0.453592 turns 20 kg into 44.0925, shown as 44.09; a click when the unit is
        // already lbs keeps the number as it is.
        radioLB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(fullstop(txt_weight).equals(""))) {
                    double val = Double.parseDouble(fullstop(txt_weight));
                    double result = 0;
                    if (weight_unttxt.equals("kg")) {
                        result = val / 0.453592;
                    } else {
                        result = val;
                    }
                    txt_weight.setText("" + String.valueOf(roundnum(result, 2)));
                }

                weight_unttxt = "lbs";
            }
        });


        calcTempButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                // The checks run in order: a drug is chosen, the weight is not empty, the weight
                // is numeric, the weight is within range. Each failure shows a centred toast and
                // clears result and notes.
                if(!drug_spinner.getSelectedItem().toString().trim().equals("-- Select Drug --")) {

                    if (!fullstop(txt_weight).matches("")) {

                        // Accepts digits with an optional fraction, or a fraction with a leading
                        // dot, such as "12", "12.", "12.5" and ".5"; signs, exponents and commas
                        // fail, so parseDouble below only sees plain decimals.
                        if ((fullstop(txt_weight).matches("[0-9]+(\\.[0-9]*)?|\\.[0-9]+"))) {
                            boolean flag = true;

                            wt = Double.parseDouble(fullstop(txt_weight));


                            /*convert weight to kg if inputted in lbs*/

                            if (!radioKG.isChecked()) {

                                // The lb limit of 154 matches the kg limit of 70, since 70 ×
                                // 2.2046 is about 154.3; a typed 0 fails the > 0 test in either
                                // unit. Dividing by 2.2046 gives kilograms, so 22 lb becomes about
                                // 9.98 kg.
                                if (Double.parseDouble(fullstop(txt_weight)) > 0
                                        && Double.parseDouble(fullstop(txt_weight)) <= 154) {

                                    wt = wt / 2.2046;
                                    wt = (wt * 100) / 100;
                                } else {
                                    Toast alert = Toast.makeText(pic_calc.this, "Enter Weight Upto 154 lb.", Toast.LENGTH_SHORT);
                                    alert.setGravity(Gravity.CENTER, 0, 0);
                                    alert.show();
                                    flag = false;

                                    txtresult.setText("");
                                    txtnotes.setText("");
                                }
                            } else {

                                if (Double.parseDouble(fullstop(txt_weight)) > 0
                                        && Double.parseDouble(fullstop(txt_weight)) <= 70) {
                                    wt = (wt * 100) / 100;
                                } else {

                                    Toast alert = Toast.makeText(pic_calc.this, "Enter Weight Upto 70 kg.", Toast.LENGTH_SHORT);
                                    alert.setGravity(Gravity.CENTER, 0, 0);
                                    alert.show();
                                    flag = false;

                                    txtresult.setText("");
                                    txtnotes.setText("");
                                }
                            }

                            // flag is false only when the range check failed, and then the record
                            // is not read at all.
                            if (flag) {

                                // The record is fetched again with the concentration now selected
                                // instead of reusing the listener's read, so the result follows
                                // the spinners' current choice.
                                String sz = concen_spinner.getSelectedItem().toString().trim();

                                Cursor range_data = mCalcDBHelper.fetchrangeformula(Selected_drug_name, sz);


                                if (!(range_data == null) && !(range_data.getCount() == 0)) {

                                    String drug_unit = range_data.getString(range_data.getColumnIndex("drug_unit"));
                                    String range_min = range_data.getString(range_data.getColumnIndex("drug_range_min"));
                                    String range_max = range_data.getString(range_data.getColumnIndex("drug_range_max"));
                                    String formula = range_data.getString(range_data.getColumnIndex("forumla"));
                                    String notes = range_data.getString(range_data.getColumnIndex("notes"));

                                    if(formula.equals("0.0")) {

                                    /*Single Value free style data*/
                                        txtresult.setText("");
                                        txtnotes.setText(notes);
                                        layout_wight.setVisibility(View.GONE);
                                    } else if(range_min.equals("0.0") && range_max.equals("0.0")) {

                                        txtresult.setText("Result: " + formula + " " + drug_unit);
                                        txtnotes.setText(notes);
                                        layout_wight.setVisibility(View.GONE);
                                    } else {
                                        layout_wight.setVisibility(View.VISIBLE);
                                        txtresult.setText("");

                                        // Here the formula is a per-kilogram factor, and the
                                        // product is clamped to the range. With a factor of 0.1
                                        // and a range of 0.5 to 2, a 10 kg child gets 1.0, a 3 kg
                                        // child's 0.3 is raised to 0.5, and a 30 kg child's 3.0 is
                                        // lowered to 2. The value is printed unrounded.
                                        double v = Double.parseDouble(formula);
                                        double mn_range = Double.parseDouble(range_min);
                                        double mx_range = Double.parseDouble(range_max);

                                        double frm_result = wt * v;
                                        double final_result = frm_result;

                                        if (frm_result < mn_range) {
                                            final_result = mn_range;
                                        } else if (frm_result > mx_range) {
                                            final_result = mx_range;
                                        } else {
                                            final_result = frm_result;
                                        }

                                            txtresult.setText(final_result + " " + drug_unit);
                                            txtnotes.setText(notes);
                                    }
                                }
                                // Closed whether or not a row was found; the null check covers a
                                // lookup that returned nothing.
                                if (range_data != null) range_data.close();

                            }

                        } else {

                            Toast alert = Toast.makeText(pic_calc.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);
                            alert.setGravity(Gravity.CENTER, 0, 0);
                            alert.show();

                            txtresult.setText("");
                            txtnotes.setText("");
                        }

                    } else {

                        Toast alert = Toast.makeText(pic_calc.this, "Please Enter Weight.", Toast.LENGTH_SHORT);
                        alert.setGravity(Gravity.CENTER, 0, 0);
                        alert.show();

                        txtresult.setText("");
                        txtnotes.setText("");
                    }
                } else {
                    Toast alert = Toast.makeText(pic_calc.this, "Please Select Drug.", Toast.LENGTH_SHORT);
                    alert.setGravity(Gravity.CENTER, 0, 0);
                    alert.show();

                    txtresult.setText("");
                    txtnotes.setText("");
                }

            }
        });

        // Added at index 0 of the content frame from the activity's own layout, so it is drawn
        // beneath any views already there; doTask then receives the action bar title.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

        doTask(getSupportActionBar().getTitle().toString());

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores view state, including radio checks and typed text, after onCreate has
        // run, and by then weight_unttxt holds "kg" from its field initialiser.
        super.onRestoreInstanceState(savedInstanceState);
        // weight_unttxt takes the restored unit. Clicking the restored radio instead would convert
        // the restored weight again.
        if (((RadioButton) rootView.findViewById(R.id.radioLB)).isChecked())
            weight_unttxt = "lbs";
    }

    /**
     * Checks the starred state for this screen's title, then hides menuSearch when the launching
     * intent carries "frmsrch" equal to "y"; a missing bundle or extra leaves it visible. It
     * returns true in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {

        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String frmsrch = extra.getString("frmsrch");
            if (frmsrch != null) {
                if (frmsrch.equals("y")) {
                    menuSearch.setVisible(false);

                }
            }
        }
        return true;
    }

    /**
     * Scales by 10 to the power numround, rounds to the nearest long with Math.round (halves go
     * up), then scales back: 4.53592 with 2 places becomes 453.592, then 454, then 4.54. The
     * result is the nearest double, not an exact decimal.
     */
    public double roundnum(double values, int numround) {
        long temval;
        temval = Math.round(values * Math.pow(10, numround));
        values = (double) temval;
        values /= Math.pow(10, numround);
        return values;
    }


}
