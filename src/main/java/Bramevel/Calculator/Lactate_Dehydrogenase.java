/*
 * Shows a reference range for lactate dehydrogenase in U/L, picked by the chosen gender and age
 * bracket. onCreate fades the action bar from grey to teal, inflates the form and fills the age
 * spinner. It then wires a gender listener and a result button, and attaches the inflated view to
 * the activity's content frame last. The gender field is shared state: it starts as "male", the
 * radio group overwrites it with the checked button's text, and the result button reads it
 * together with the spinner position to pick one of two fixed range tables.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Lactate_Dehydrogenase extends MainActivity {
    public static final String TAG = "Lactate_Dehydrogenase";



    FrameLayout content;
    View rootView;
    private Spinner spinner1, spinner2;
    /**
     * Holds the label of the checked gender button; the result button only tests whether its
     * lowercase form equals "male", so any other text selects the second table.
     */
    String gender;

    /**
     * Runs work on the thread that created the activity; the drawable callback below schedules and
     * cancels drawable frames through it.
     */
    private final Handler handler = new Handler();
    /**
     * Background the action bar fades from; after onCreate it points at the teal layer stack, so a
     * later fade would start from teal.
     */
    private Drawable oldBackground = null;
    /**
     * ARGB colour, fully opaque grey at first and replaced by the teal value during onCreate.
     */
    private int currentColor = 0xFF666666;

    /**
     * Sends a drawable's redraws to the action bar and its timed steps to handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // The time passed in by the drawable is an uptime-millis value, which is what
            // postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    public Lactate_Dehydrogenase() {
    }

    public static Lactate_Dehydrogenase newInstance() {
        Lactate_Dehydrogenase fragment = new Lactate_Dehydrogenase();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Both colour drawables start from the grey in currentColor; only color2 is rebuilt after
        // currentColor turns teal.
        int colorFrom = currentColor;
        ColorDrawable color1 = new ColorDrawable(colorFrom);
        int colorTo = currentColor;
        ColorDrawable color2 = new ColorDrawable(colorTo);
        Drawable bottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        // The old background stacks the grey colour under the actionbar_bottom drawable.
        oldBackground = new LayerDrawable(new Drawable[]{color1, bottom1});
        currentColor = Color.parseColor("#FF097679");
        color2 = new ColorDrawable(currentColor);
        Drawable bottom2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        // The new background uses the same stack with the teal colour, so only the colour layer
        // differs between the two.
        Drawable d = new LayerDrawable(new Drawable[]{color2, bottom2});
        getSupportActionBar().setBackgroundDrawable(d);
        // The transition draws the old layers first and fades to the new ones; setting it as the
        // background replaces d, which was set just above.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[]{oldBackground, d});
        getSupportActionBar().setBackgroundDrawable(trans);
        // The fade lasts 20 milliseconds.
        trans.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal layers as the starting point for any later transition.
        oldBackground = d;


        setBanner("C1I");
        getSupportActionBar().setTitle("Normal Values of Lactate Dehydrogenase");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout is inflated without a parent so it can be attached to the content frame at
        // the end of onCreate.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.lactate_dehydrogenase, null, false);


        RelativeLayout layReference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference area opens the CalcRefrence screen.
        layReference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Lactate_Dehydrogenase.this, CalcRefrence.class);
                startActivity(i);
            }
        });
        final Spinner age_spinner = (Spinner) rootView.findViewById(R.id.age_spinner);
        Button btn_result = (Button) rootView.findViewById(R.id.btn_result);
        RadioButton radioMale = (RadioButton) rootView.findViewById(R.id.radioMale);
        RadioButton radioFemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
        RadioGroup radioGender = (RadioGroup) rootView.findViewById(R.id.radioGender);

// All Textviews
        final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        // age spinner
        String add[] = {"---Select Age---", "0-5 Days", "1-3 Years", "4-6 Years", "7-9 Years", "10-11 Years", "12-13 Years", "14-15 Years", "16-19 Years"};
        // Positions in add map directly to the branches of the result button: 0 is the prompt, 1
        // is "0-5 Days" and 8 is "16-19 Years".
        ArrayAdapter m_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, add);
        m_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        age_spinner.setAdapter(m_adapter);

        doTask(getSupportActionBar().getTitle().toString());
        // Default before any tap on the gender group, so results come from the first table until a
        // button is checked.
        gender = "male";

        radioGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks the button up through the activity; by the time a user can tap it,
                // rootView has been added to the content frame at the end of onCreate.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                gender = rb.getText().toString();
            }
        });


        btn_result.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the previous result first, so a position with no matching branch leaves
                // the text empty.
                txt_result.setText("");
                //LDH
                if (gender.toLowerCase().equals("male")) {

                    // Position 0 is the prompt item, so the user is asked to pick an age instead
                    // of seeing a range.
                    if (age_spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(Lactate_Dehydrogenase.this, "Please Select Age.", Toast.LENGTH_SHORT).show();
                        txt_result.setText("");
                    } else if (age_spinner.getSelectedItemPosition() == 1) {
                        txt_result.setText("Lactate Dehydrogenase " + " :  " + "730-1650" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 2) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "400-720" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 3) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "375-700" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 4) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "335-590" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 5) {
                        // Worked case: "10-11 Years" is position 5, which gives 345-550 U/L here
                        // and 305-605 U/L in the second table.
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "345-550" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 6) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "375-590" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 7) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "290-570" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 8) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "275-525" + " U/L");
                    }
                } else {
                    // The second table matches the first for positions 1 to 4 and 8 and differs
                    // only for positions 5 to 7.
                    if (age_spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(Lactate_Dehydrogenase.this, "Please Select Age.", Toast.LENGTH_SHORT).show();
                        txt_result.setText("");
                    } else if (age_spinner.getSelectedItemPosition() == 1) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "730-1650" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 2) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "400-720" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 3) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "375-700" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 4) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "335-590" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 5) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "305-605" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 6) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "305-505" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 7) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "315-460" + " U/L");
                    } else if (age_spinner.getSelectedItemPosition() == 8) {
                        txt_result.setText("Lactate Dehydrogenase " + " : " + "275-525" + " U/L");
                    }
                }

            }
        });


        // Attaches the form at index 0 of the activity's content frame, ahead of any children
        // already there.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());

    }

    /**
     * Updates the star state for the current title and hides menuSearch when the launching intent
     * carries "frmsrch" equal to "y"; it returns true in every case.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle b1 = getIntent().getExtras();
        // Both null checks cover an intent with no extras or without the "frmsrch" key.
        if (b1 != null) {
            String Frmsearch = b1.getString("frmsrch");
            if (Frmsearch != null) {
                if (Frmsearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }

        }
        return true;
    }

}
