/*
 * Runs a bleeding-risk score calculator screen. onCreate fades the action bar from grey to teal,
 * inflates the form and attaches one listener to each radio group and checkbox. Each listener
 * stores its choice in a shared field: a point value, a marker string or, for haemoglobin, a raw
 * index. It then calls calculateFunction, which rebuilds the total from all fields at once. Until
 * the gender, urea, haemoglobin and systolic groups are all answered, a prompt replaces the total
 * and the second result line stays hidden. A separate tap target opens a reference page in
 * CalcRefrence, with the HTML built inline.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Inherits the action bar, the content frame, setBanner, doTask and menuSearch from MainActivity.
 */
public class Glasgow_Blatchford_Bleeding_Score extends MainActivity {
    public static final String TAG = "Glasgow_Blatchford_Bleeding_Score";


    private Spinner spinner1;
    TextView txt_score, txt_score2;
    CheckBox chk1, chk2, chk3, chk4, chk5;
    RadioGroup radgrup_gender, radgrup_urea, radgrup_hb, radgrup_systolic;

    private final Handler handler = new Handler();

    /**
     * Background the action bar transition starts from. After the transition it is set to the teal
     * layer, so any later transition would start from the current colour.
     */
    private Drawable oldBackground = null;
    /**
     * Grey is used only for the outgoing layer; onCreate overwrites it with teal before building
     * the target layer.
     */
    private int currentColor = 0xFF666666;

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
     * Point fields that calculateFunction adds together. radgrup_hb_pos holds only the chosen
     * haemoglobin index (0 to 3), because its points depend on gender and are turned into rad3
     * inside calculateFunction.
     */
    int rad1 = 0, rad2 = 0, rad3 = 0, rad4 = 0, rad5 = 0, chk1_value = 0, chk2_value = 0, chk3_value = 0, chk4_value = 0, chk5_value = 0, radgrup_hb_pos = 0;
    /**
     * An empty string means the group has not been answered, and any non-empty value marks it
     * answered. radgrup1_string also carries "male" or "female" for the haemoglobin lookup.
     */
    String radgrup1_string = "", radgrup2_string = "", radgrup3_string = "", radgrup4_string = "";



    public static Glasgow_Blatchford_Bleeding_Score newInstance() {
        Glasgow_Blatchford_Bleeding_Score fragment = new Glasgow_Blatchford_Bleeding_Score();
        return fragment;
    }

    RelativeLayout layout_reference;
    View rootView;
    FrameLayout content;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

       // Marks this calculator's notification entry as read each time the screen is created. The
       // adapter is opened and closed around this single update.
       NotificationsInAppDBAdapter manager = new NotificationsInAppDBAdapter(this);
        manager.Open();
        manager.updateNotificationMenuRead("C203","1");
        manager.close();

        // Starting background: a grey colour with the actionbar_bottom drawable layered on top of
        // it.
        Drawable layers[] = new Drawable[2];
        layers[0] = new ColorDrawable(currentColor);

        Resources resources = getResources();
        Drawable newDrawable = resources.getDrawable(R.drawable.actionbar_bottom);

        layers[1] = newDrawable;

        LayerDrawable ld = new LayerDrawable(layers);

        this.oldBackground = ld;

        currentColor=Color.parseColor("#FF097679");

        Drawable[] layers1 = new Drawable[2];
        layers1[0] = new ColorDrawable(currentColor);

        Resources resources1 = getResources();
        Drawable newDrawable1 = resources1.getDrawable(R.drawable.actionbar_bottom);

        layers1[1] = newDrawable1;
        LayerDrawable layerDrawable = new LayerDrawable(layers1);

        getSupportActionBar().setBackgroundDrawable(layerDrawable);
        // The transition's end state is the same teal layer set just above, so the bar settles on
        // that look once the fade finishes.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[]{oldBackground, layerDrawable});


        getSupportActionBar().setBackgroundDrawable(trans);


        // Cross-fades from the grey layer to the teal layer over 20 ms.
        trans.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);




        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = layerDrawable;

        setBanner("C203I");

        getSupportActionBar().setTitle("Glasgow-Blatchford Bleeding Score (GBS)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title is read back from the action bar, so doTask receives exactly the text set on
        // the line above.
        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater inflater = (LayoutInflater) Glasgow_Blatchford_Bleeding_Score.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. The form is attached to the content frame only at the end of
        // onCreate, after every listener is wired.
        rootView = inflater.inflate(R.layout.glasgow_blatchford_bleeding_score, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);



        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    // The viewport meta tag fixes the scale for narrow screens. The whole page
                    // goes to the next screen as a single string extra.
                    String faq = "<html>" +
                            "<head>" +
                            "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" +
                            "</head>" +
                            "<body>" +
                            "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />" +
                            "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                            "<li>Blatchford O, et. al. A risk score to predict need for treatment for upper" +
                            "gastrointestinal haemorrhage. Lancet 2000.</li>";

                    faq = faq + "</ul><br />";

                    faq = faq + "</body>" +
                            "</html>";

                    // CalcRefrence receives the calculator name and the HTML under the keys
                    // calcname and reftext.
                    Intent intent = new Intent(Glasgow_Blatchford_Bleeding_Score.this, CalcRefrence.class);
                    intent.putExtra("calcname", "Glasgow-Blatchford Bleeding Score (GBS)");
                    intent.putExtra("reftext", faq);
                    startActivity(intent);



            }
        });

        radgrup_gender = (RadioGroup) rootView.findViewById(R.id.radgrup_gender);
        radgrup_urea = (RadioGroup) rootView.findViewById(R.id.radgrup_urea);
        radgrup_hb = (RadioGroup) rootView.findViewById(R.id.radgrup_hb);
        radgrup_systolic = (RadioGroup) rootView.findViewById(R.id.radgrup_systolic);
        chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
        chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
        chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
        chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
        chk5 = (CheckBox) rootView.findViewById(R.id.chk5);
        txt_score = (TextView) rootView.findViewById(R.id.txt_score);
        txt_score2 = (TextView) rootView.findViewById(R.id.txt_score2);
        // Hidden until all four required groups are answered, and shown again only alongside a
        // numeric total.
        txt_score2.setVisibility(View.GONE);


        // Runs before any listener exists, so the screen opens with the prompt because every
        // marker string is still empty.
        calculateFunction();

        radgrup_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selgrupcrt = radgrup_gender.getCheckedRadioButtonId();
                // The checked id is turned into the button's position in the group. Positions
                // follow the child order in the layout, so reordering or inserting children
                // changes what each index means. With nothing checked, no branch matches and the
                // old value is kept.
                View radioButton = radgrup_gender.findViewById(selgrupcrt);
                int idx = radgrup_gender.indexOfChild(radioButton);
                // Gender adds no points of its own. It only selects which haemoglobin table
                // calculateFunction applies.
                if (idx == 0) {

                    radgrup1_string = "male";

                } else if (idx == 1) {
                    radgrup1_string = "female";

                }

                calculateFunction();

            }
        });


        radgrup_urea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selgrupcrt = radgrup_urea.getCheckedRadioButtonId();
                View radioButton = radgrup_urea.findViewById(selgrupcrt);
                int idx = radgrup_urea.indexOfChild(radioButton);
                // Urea choices map to 0, 2, 3, 4 or 6 points by position.
                if (idx == 0) {
                    rad2 = 0;

                } else if (idx == 1) {
                    rad2 = 2;

                } else if (idx == 2) {
                    rad2 = 3;

                } else if (idx == 3) {
                    rad2 = 4;

                } else if (idx == 4) {
                    rad2 = 6;

                }
                // Set after the mapping whatever index matched, so the group counts as answered
                // once any change event fires.
                radgrup2_string = "urea";

                calculateFunction();
            }
        });



        radgrup_hb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selgrupcrt = radgrup_hb.getCheckedRadioButtonId();
                View radioButton = radgrup_hb.findViewById(selgrupcrt);
                int idx = radgrup_hb.indexOfChild(radioButton);
                // Only the index is stored; the points are derived later from gender.
                if (idx == 0) {

                    radgrup_hb_pos = 0;

                } else if (idx == 1) {

                    radgrup_hb_pos = 1;

                } else if (idx == 2) {

                    radgrup_hb_pos = 2;

                } else if (idx == 3) {

                    radgrup_hb_pos = 3;

                }
                radgrup3_string = "hb";

                calculateFunction();

            }
        });

        radgrup_systolic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selgrupcrt = radgrup_systolic.getCheckedRadioButtonId();
                View radioButton = radgrup_systolic.findViewById(selgrupcrt);
                int idx = radgrup_systolic.indexOfChild(radioButton);
                // Systolic choices map to 0, 1, 2 or 3 points by position.
                if (idx == 0) {
                    rad4 = 0;

                } else if (idx == 1) {
                    rad4 = 1;

                } else if (idx == 2) {
                    rad4 = 2;

                } else if (idx == 3) {

                    rad4 = 3;
                }
                radgrup4_string = "systolic";

                calculateFunction();

            }
        });


        chk1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // chk1 and chk2 are worth 1 point each when ticked.
                if (isChecked) {

                    chk1_value = 1;
                } else {
                    chk1_value = 0;

                }
                // Recalculates even while required groups are empty. The prompt is then shown, but
                // the stored value still counts once the form is complete.
                calculateFunction();
            }
        });


        chk2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk2_value = 1;
                } else {
                    chk2_value = 0;

                }
                calculateFunction();
            }
        });


        chk3.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // chk3, chk4 and chk5 are worth 2 points each when ticked.
                    chk3_value = 2;
                } else {
                    chk3_value = 0;

                }
                calculateFunction();
            }
        });


        chk4.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk4_value = 2;
                } else {
                    chk4_value = 0;

                }
                calculateFunction();
            }
        });
        chk5.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk5_value = 2;
                } else {
                    chk5_value = 0;

                }
                calculateFunction();
            }
        });


        // The content frame comes from the inherited activity layout. Index 0 places the form
        // beneath any children already in the frame.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle bundle = getIntent().getExtras();
        // Nested checks keep the lookup from failing when the screen is opened without extras or
        // without the frmsrch key. The search item is hidden only when that value is exactly "y".
        if (bundle != null) {
            String fromsearch = bundle.getString("frmsrch");
            if(fromsearch!=null) {
                if (fromsearch.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    private void calculateFunction() {


        // All four required groups must be answered. Checkbox values default to 0, so leaving them
        // unticked never blocks the result.
        if (radgrup1_string.equals("") || radgrup2_string.equals("") || radgrup3_string.equals("") || radgrup4_string.equals("")) {
            txt_score.setText("Please fill out required field.");
            txt_score2.setVisibility(View.GONE);


        } else {

            // Haemoglobin points depend on gender: male indices 0 to 3 give 0, 1, 3, 6, and female
            // indices give 0, 0, 1, 6. Because this runs on every change, switching gender after
            // choosing haemoglobin updates rad3 too. If radgrup1_string matches neither branch,
            // rad3 keeps its previous value.
            if (radgrup1_string.equals("male")) {
                if (radgrup_hb_pos == 0) {
                    rad3 = 0;
                } else if (radgrup_hb_pos == 1) {

                    rad3 = 1;
                } else if (radgrup_hb_pos == 2) {
                    rad3 = 3;
                } else if (radgrup_hb_pos == 3) {
                    rad3 = 6;
                }

            } else if (radgrup1_string.equals("female")) {
                if (radgrup_hb_pos == 0) {
                    rad3 = 0;
                } else if (radgrup_hb_pos == 1) {
                    rad3 = 0;
                } else if (radgrup_hb_pos == 2) {
                    rad3 = 1;
                } else if (radgrup_hb_pos == 3) {
                    rad3 = 6;
                }
            }



            // Example: male, haemoglobin index 2 gives rad3 = 3; urea index 1 gives rad2 = 2;
            // systolic index 3 gives rad4 = 3; with only chk3 ticked (2), the total is 3 + 2 + 3 +
            // 2 = 10.
            int total = rad1 + rad2 + rad3 + rad4 + chk1_value + chk2_value + chk3_value + chk4_value + chk5_value;
            txt_score.setText(String.valueOf(total));
            txt_score2.setVisibility(View.VISIBLE);



        }

    }


}
