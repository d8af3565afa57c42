/*
 * Runs a checklist screen that decides whether the DSM-5 criteria for
 * attention-deficit/hyperactivity disorder are met and, if so, which presentation applies.
 * onCreate styles the action bar, inflates the layout, binds every checkbox, wires a listener to
 * each and then attaches the view to the content frame. Two groups of nine symptom boxes each feed
 * a 0/1 int flag. A group box shows whether all nine of its children are ticked, and a top box
 * shows whether both groups are. Every listener ends in calculateResult, which re-syncs those
 * summary boxes, counts ticks per group and writes the verdict to txt_result.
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
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds on MainActivity, from which it uses the action bar, setBanner, doTask and menuSearch.
 */
public class DSM5_ADHDC extends MainActivity {
    public static final String TAG = "DSM5_ADHDC";
    /**
     * chk1 summarises both symptom groups; chk2 to chk5 are the remaining criteria, and all four
     * must be ticked for any "met" verdict.
     */
    CheckBox chk1;
    CheckBox chk2;
    CheckBox chk3;
    CheckBox chk4;
    CheckBox chk5;
    /**
     * Group boxes: chk11 is ticked exactly when all nine chk11_ boxes are, and chk12 likewise for
     * the chk12_ boxes.
     */
    CheckBox chk11;
    CheckBox chk12;
    /**
     * First symptom group, options a to i; its tick count becomes level1 in calculateResult.
     */
    CheckBox chk11_1;
    CheckBox chk11_2;
    CheckBox chk11_3;
    CheckBox chk11_4;
    CheckBox chk11_5;
    CheckBox chk11_6;
    CheckBox chk11_7;
    CheckBox chk11_8;
    CheckBox chk11_9;
    /**
     * Second symptom group, options a to i; its tick count becomes level2.
     */
    CheckBox chk12_1;
    CheckBox chk12_2;
    CheckBox chk12_3;
    CheckBox chk12_4;
    CheckBox chk12_5;
    CheckBox chk12_6;
    CheckBox chk12_7;
    CheckBox chk12_8;
    CheckBox chk12_9;
    /**
     * Shows the verdict as HTML-formatted text, rewritten on every calculateResult call.
     */
    TextView txt_result;
    RelativeLayout layout_reference;
    FrameLayout content;
    /**
     * The inflated layout. It is not in the window until the end of onCreate, so every view lookup
     * goes through it rather than through the activity.
     */
    View rootView;



    /**
     * Creates a bare instance with the default constructor; none of its views exist until onCreate
     * runs.
     */
    public static DSM5_ADHDC newInstance() {

        return new DSM5_ADHDC();
    }


    /**
     * Order matters here: the view work comes after the action bar setup, and the first
     * calculateResult call comes only after all 25 checkboxes and txt_result are bound, because it
     * reads every one of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);
        //------------set Read 1---------------
        NotificationsInAppDBAdapter notDBAdapt = new NotificationsInAppDBAdapter(this);
        // The adapter is opened just for this single update and closed straight after, before any
        // view work.
        notDBAdapt.Open();
        notDBAdapt.updateNotificationMenuRead("C165","1");
        notDBAdapt.close();

        // currentColor still holds its grey field default at this point, so this layer pair is the
        // starting colour of the fade.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        // From here on currentColor is the teal, which is the end colour of the fade.
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 });

        // This background is replaced at once by the transition below, which uses the same teal
        // layers as its second state.
        getSupportActionBar().setBackgroundDrawable(ld);

        // Crossfades from the grey layers (first) to the teal layers (second).
        TransitionDrawable td = new TransitionDrawable( new Drawable[] { oldBackground, ld });
        getSupportActionBar().setBackgroundDrawable(td);

        // A 20 ms fade, so the colour change is almost immediate.
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);


        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Storing the teal layers makes them the start point of any later fade that reads
        // oldBackground.
        oldBackground = ld;
        setBanner("C165I");
        getSupportActionBar().setTitle("Attention-Deficit/Hyperactivity Disorder - DSM-5 Criteria");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Passes the title just set, read back from the action bar, to the inherited doTask.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and not attached to one; it joins the content frame only after
        // all listeners and the first result are in place.
        rootView = inflater.inflate(R.layout.dsm5_adhdc, null,false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        // Tapping the reference row opens CalcRefrence as a new activity on top of this one.
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DSM5_ADHDC.this, CalcRefrence.class);
                startActivity(intent);
            }




        });

        // Layout IDs are mapped by hand: opt1 to opt5 go to chk1 to chk5, the two group headers to
        // chk11 and chk12, and options a to i of each group to the _1 to _9 boxes.
        chk1 = (CheckBox) rootView.findViewById(R.id.dsm5adhdc_opt1);
        chk2 = (CheckBox) rootView.findViewById(R.id.dsm5adhdc_opt2);
        chk3 = (CheckBox) rootView.findViewById(R.id.dsm5adhdc_opt3);
        chk4 = (CheckBox) rootView.findViewById(R.id.dsm5adhdc_opt4);
        chk5 = (CheckBox) rootView.findViewById(R.id.dsm5adhdc_opt5);

        chk11 = (CheckBox) rootView.findViewById(R.id.dsm5adhdcaopt1_opt1);
        chk12 = (CheckBox) rootView.findViewById(R.id.dsm5adhdcaopt1_opt2);

        chk11_1 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_opta);
        chk11_2 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_optb);
        chk11_3 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_optc);
        chk11_4 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_optd);
        chk11_5 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_opte);
        chk11_6 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_optf);
        chk11_7 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_optg);
        chk11_8 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_opth);
        chk11_9 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca1_opti);

        chk12_1 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_opta);
        chk12_2 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_optb);
        chk12_3 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_optc);
        chk12_4 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_optd);
        chk12_5 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_opte);
        chk12_6 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_optf);
        chk12_7 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_optg);
        chk12_8 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_opth);
        chk12_9 = (CheckBox) rootView.findViewById(R.id.dsm5adhdca2_opti);



        txt_result = (TextView) rootView.findViewById(R.id.dsm5adhdc_result);

        // The listener ignores its arguments and reads chk1 directly. Ticking chk1 ticks both
        // group boxes, and their own listeners then tick all eighteen children.
        chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if(chk1.isChecked()){
                    chk11.setChecked(true);
                    chk12.setChecked(true);
                }
                else if(chk11.isChecked() && chk12.isChecked()){

                    // Both groups are cleared only when both were full. When calculateResult
                    // unticks chk1 because a child was cleared, that group is no longer full, so
                    // this guard fails and the user's other ticks remain.
                    chk11.setChecked(false);
                    chk12.setChecked(false);
                }
                // Re-syncs chk1 with the groups after any cascade. CompoundButton calls a listener
                // only when the state really changes, so the setChecked calls between these
                // listeners and calculateResult stop once the state settles.
                calculateResult();
            }
        });

        // chk2 to chk5 have no children, so a change only needs a fresh verdict.
        chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {

                calculateResult();
            }
        });
        chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {

                calculateResult();
            }
        });
        chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {

                calculateResult();
            }
        });
        chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {

                calculateResult();
            }
        });

        // Ticking chk11 ticks all nine first-group boxes. Each child's listener runs
        // calculateResult part-way through, which briefly unticks chk11 while fewer than nine are
        // ticked. Once the ninth box is set, calculateResult ticks chk11 again, so the final state
        // is consistent.
        chk11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11.isChecked()) {
                    chk11_1.setChecked(true);
                    chk11_2.setChecked(true);
                    chk11_3.setChecked(true);
                    chk11_4.setChecked(true);
                    chk11_5.setChecked(true);
                    chk11_6.setChecked(true);
                    chk11_7.setChecked(true);
                    chk11_8.setChecked(true);
                    chk11_9.setChecked(true);
                } else if(chk11_1.isChecked() && chk11_2.isChecked() && chk11_3.isChecked() && chk11_4.isChecked() && chk11_5.isChecked() && chk11_6.isChecked() && chk11_7.isChecked() && chk11_8.isChecked() && chk11_9.isChecked()){
                    // The nine are cleared only if all were ticked. If chk11 was unticked by
                    // calculateResult because one child was cleared, the guard fails and the other
                    // eight keep their ticks.
                    chk11_1.setChecked(false);
                    chk11_2.setChecked(false);
                    chk11_3.setChecked(false);
                    chk11_4.setChecked(false);
                    chk11_5.setChecked(false);
                    chk11_6.setChecked(false);
                    chk11_7.setChecked(false);
                    chk11_8.setChecked(false);
                    chk11_9.setChecked(false);
                }
                calculateResult();
            }
        });
        // Same cascade and same guard as chk11, applied to the second group.
        chk12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12.isChecked() ) {
                    chk12_1.setChecked(true);
                    chk12_2.setChecked(true);
                    chk12_3.setChecked(true);
                    chk12_4.setChecked(true);
                    chk12_5.setChecked(true);
                    chk12_6.setChecked(true);
                    chk12_7.setChecked(true);
                    chk12_8.setChecked(true);
                    chk12_9.setChecked(true);
                }  else if(chk12_1.isChecked() && chk12_2.isChecked() && chk12_3.isChecked() && chk12_4.isChecked() && chk12_5.isChecked() && chk12_6.isChecked() && chk12_7.isChecked() && chk12_8.isChecked() && chk12_9.isChecked()){
                    chk12_1.setChecked(false);
                    chk12_2.setChecked(false);
                    chk12_3.setChecked(false);
                    chk12_4.setChecked(false);
                    chk12_5.setChecked(false);
                    chk12_6.setChecked(false);
                    chk12_7.setChecked(false);
                    chk12_8.setChecked(false);
                    chk12_9.setChecked(false);
                }
                calculateResult();
            }
        });

        // Each child copies its state into a 0/1 flag. calculateResult adds up the flags, not the
        // boxes, to get the group counts.
        chk11_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_1.isChecked()) {
                    chk11_1_int=1;
                } else {
                    chk11_1_int=0;
                }
                calculateResult();
            }
        });
        chk11_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_2.isChecked()) {
                    chk11_2_int=1;
                } else {
                    chk11_2_int=0;
                }
                calculateResult();
            }
        });
        chk11_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_3.isChecked()) {
                    chk11_3_int=1;
                } else {
                    chk11_3_int=0;
                }
                calculateResult();
            }
        });
        chk11_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_4.isChecked()) {
                    chk11_4_int=1;
                } else {
                    chk11_4_int=0;
                }
                calculateResult();
            }
        });
        chk11_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_5.isChecked()) {
                    chk11_5_int=1;
                } else {
                    chk11_5_int=0;
                }
                calculateResult();
            }
        });
        chk11_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_6.isChecked()) {
                    chk11_6_int=1;
                } else {
                    chk11_6_int=0;
                }
                calculateResult();
            }
        });
        chk11_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_7.isChecked()) {
                    chk11_7_int=1;
                } else {
                    chk11_7_int=0;
                }
                calculateResult();
            }
        });
        chk11_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_8.isChecked()) {
                    chk11_8_int=1;
                } else {
                    chk11_8_int=0;
                }
                calculateResult();
            }
        });
        chk11_9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk11_9.isChecked()) {
                    chk11_9_int=1;
                } else {
                    chk11_9_int=0;
                }
                calculateResult();
            }
        });
        // Second-group children feed the level2 count in the same way.
        chk12_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_1.isChecked()) {
                    chk12_1_int=1;
                } else {
                    chk12_1_int=0;
                }
                calculateResult();
            }
        });
        chk12_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_2.isChecked()) {
                    chk12_2_int=1;
                } else {
                    chk12_2_int=0;
                }
                calculateResult();
            }
        });
        chk12_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_3.isChecked()) {
                    chk12_3_int=1;
                } else {
                    chk12_3_int=0;
                }
                calculateResult();
            }
        });
        chk12_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_4.isChecked()) {
                    chk12_4_int=1;
                } else {
                    chk12_4_int=0;
                }
                calculateResult();
            }
        });
        chk12_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_5.isChecked()) {
                    chk12_5_int=1;
                } else {
                    chk12_5_int=0;
                }
                calculateResult();
            }
        });
        chk12_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_6.isChecked()) {
                    chk12_6_int=1;
                } else {
                    chk12_6_int=0;
                }
                calculateResult();
            }
        });
        chk12_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_7.isChecked()) {
                    chk12_7_int=1;
                } else {
                    chk12_7_int=0;
                }
                calculateResult();
            }
        });
        chk12_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_8.isChecked()) {
                    chk12_8_int=1;
                } else {
                    chk12_8_int=0;
                }
                calculateResult();
            }
        });
        chk12_9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0,boolean arg1) {
                if (chk12_9.isChecked()) {
                    chk12_9_int=1;
                } else {
                    chk12_9_int=0;
                }
                calculateResult();
            }
        });

        // This first pass runs with everything unticked. The summary boxes stay clear, both counts
        // are 0, and the text starts as "not met".
        calculateResult();
        // attach the inflated calculator view to the content frame
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 places the view first in the frame, so it is drawn beneath any children the
        // frame already has.
        content.addView(rootView, 0);
    }


    /**
     * 0/1 copies of the eighteen symptom boxes, kept in step by their listeners. They start at 0
     * to match the unticked boxes.
     */
    int chk11_1_int=0;
    int chk11_2_int=0;
    int chk11_3_int=0;
    int chk11_4_int=0;
    int chk11_5_int=0;
    int chk11_6_int=0;
    int chk11_7_int=0;
    int chk11_8_int=0;
    int chk11_9_int=0;
    int chk12_1_int=0;
    int chk12_2_int=0;
    int chk12_3_int=0;
    int chk12_4_int=0;
    int chk12_5_int=0;
    int chk12_6_int=0;
    int chk12_7_int=0;
    int chk12_8_int=0;
    int chk12_9_int=0;

    int i =0;

    /**
     * First re-derives the summary boxes from the children, then decides the verdict. Its
     * setChecked calls on chk11, chk12 and chk1 can fire their listeners, which call back into
     * this method before it continues.
     */
    public void calculateResult(){
        // chk11 ends up ticked exactly when all nine first-group boxes are; otherwise it is
        // cleared.
        if(chk11_1.isChecked() && chk11_2.isChecked() && chk11_3.isChecked() && chk11_4.isChecked() && chk11_5.isChecked() && chk11_6.isChecked() && chk11_7.isChecked() && chk11_8.isChecked() && chk11_9.isChecked()){
            chk11.setChecked(true);

        } else{
            chk11.setChecked(false);
        }


        //---------------------
        if(chk12_1.isChecked() && chk12_2.isChecked() && chk12_3.isChecked() && chk12_4.isChecked() && chk12_5.isChecked() && chk12_6.isChecked() && chk12_7.isChecked() && chk12_8.isChecked() && chk12_9.isChecked()){
            chk12.setChecked(true);

        } else{
            chk12.setChecked(false);
        }

        // chk1 follows the two groups and is ticked only when both are full.
        if((chk11.isChecked()) && (chk12.isChecked())){
            chk1.setChecked(true);
        } else{
            chk1.setChecked(false);
        }
        int level1 = 0;
        int level2 = 0;
        // level1 counts the ticked first-group boxes and ranges from 0 to 9; level2 does the same
        // for the second group.
        level1 =  chk11_1_int + chk11_2_int + chk11_3_int + chk11_4_int + chk11_5_int + chk11_6_int + chk11_7_int + chk11_8_int + chk11_9_int ;



        level2 = chk12_1_int + chk12_2_int + chk12_3_int + chk12_4_int + chk12_5_int + chk12_6_int + chk12_7_int + chk12_8_int + chk12_9_int ;


        // The gate passes when either count is at least six or when a summary box is ticked. A
        // ticked summary box means its group is full (count 9), so this works out as level1 >= 6
        // or level2 >= 6. For example, counts of 5 and 5 fail here and show "not met".
        if(((chk1.isChecked()) || (chk11.isChecked()) || level1>=6) || ((chk12.isChecked()) || level2>= 6)){



            // All four remaining criteria must be ticked; missing any one gives "not met", even
            // with enough symptoms.
            if((chk2.isChecked()) && (chk3.isChecked()) && (chk4.isChecked()) && (chk5.isChecked())){


                // If both counts are six or more, for example 6 and 7, the verdict is the combined
                // presentation.
                if(level1>= 6 && level2>=6){

                    txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>" +
                            "Diagnosis: <b>Attention-Deficit/Hyperactivity Disorder.</b><br></br>" +
                            "<b>Combined presentation.</b>"));

                }else{

                    // Otherwise the group that reached six picks the presentation. Counts of 7 and
                    // 4 give predominantly inattentive, and 2 and 6 give predominantly
                    // hyperactive-impulsive.
                    if(level1>=6){


                        txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>" +
                                "Diagnosis: <b>Attention-Deficit/Hyperactivity Disorder.</b><br></br>" +
                                "<b>Predominantly inattentive presentation.</b>"));

                    }
                    else if(level2>=6){

                        txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>met.</b> <br></br>" +
                                "Diagnosis: <b>Attention-Deficit/Hyperactivity Disorder.</b><br></br>" +
                                "<b>Predominantly hyperactive-impulsive presentation.</b>"));

                    }
                }

            } else{
                // Enough symptoms, but at least one of chk2 to chk5 is unticked.
                txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
            }
        } else{
            // Neither group reached six ticks and no summary box is ticked.
            txt_result.setText(Html.fromHtml("Result : DSM-5 diagnostic criteria <b>not met</b> "));
        }

    }



    /**
     * The parent's menu setup runs first. The inherited search item is then hidden when the
     * launching intent carries the extra frmsrch equal to "y". With no extras, or no such key, the
     * null checks leave the menu as the parent built it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        Bundle bundle = this.getIntent().getExtras();

        if(bundle!=null){
            String frmsrch = bundle.getString("frmsrch");

            if(frmsrch != null){
                if(frmsrch.equals("y")){
                    menuSearch.setVisible(false);
                }
            }
        }


        return true;
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private final Handler handler = new Handler();
    /**
     * The drawable the next action-bar fade starts from. It is null until onCreate builds the grey
     * layers, then holds the teal ones.
     */
    private Drawable oldBackground = null;
    /**
     * Instance fields are set at construction, so this grey is already in place when onCreate
     * first reads it; onCreate then switches it to teal.
     */
    private int currentColor = 0xFF666666;

    @SuppressWarnings("deprecation")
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
