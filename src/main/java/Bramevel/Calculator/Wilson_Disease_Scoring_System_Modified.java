/*
 * Runs a Wilson disease calculator screen that scores nine clinical findings picked from spinners
 * and shows the total with a verdict. onCreate does the notification update and action bar setup,
 * then inflates the layout, fades the action bar colour, wires the reference link, fills each
 * spinner with its option labels and attaches a listener to each. Each listener turns the chosen
 * position into points, stores them in that criterion's own field and calls calculateFuntion,
 * which sums all nine fields and rewrites the two result views. The nine point fields are the only
 * state the listeners and the calculation share.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class Wilson_Disease_Scoring_System_Modified extends MainActivity {

    /**
     * Creates a plain instance with no arguments; onCreate runs only when the platform starts the
     * activity, so the views and fields set there are not ready on an instance made here.
     */
    public static Wilson_Disease_Scoring_System_Modified newInstance() {
        return new Wilson_Disease_Scoring_System_Modified();
    }

    public static final String TAG = "Wilson_Disease_Scoring_System_Modified";
    /**
     * Points for each criterion, one field per spinner, all starting at zero so a total can be
     * computed before any selection arrives. The listeners set the values: ring 0/2, serum 0-3,
     * urinary 0-2, coomb 0/1, mutation 0/1/4, liver 0/1, neuro 0/2, mri 0/1, family 0/1, giving a
     * possible total of 0 to 17.
     */
    int ring = 0;
    int neuro = 0;
    int serum = 0;
    int coomb = 0;
    int liver = 0;
    int urinary = 0;
    int mutation = 0;
    int mri = 0;
    int family = 0;

    TextView txt_result, txt_score;
    Spinner ring_spinner, serum_spinner, urinary_spinner, coomb_spinner, mutation_spinner, liver_spinner, neuro_spinner, mri_spinner, family_spinner;
    View rootView;
    FrameLayout content;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * scheduled drawable callbacks run on that thread.
     */
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;

    /**
     * Holds the grey starting colour only until onCreate builds the old layer from it, after which
     * it is overwritten with the teal target colour.
     */
    private int currentColor = 0xFF666666;

    /**
     * Forwards drawable redraws by re-setting the drawable as the action bar background, and
     * routes timed drawable work through the handler's queue so it can be removed again by the
     * same Runnable.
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

        /* Adapters- object creation*/
        NotificationsInAppDBAdapter objAdapter = new NotificationsInAppDBAdapter(this);
        // The adapter is opened, used for the single update call with fixed arguments, and closed
        // before any layout work starts.
        objAdapter.Open();
        objAdapter.updateNotificationMenuRead("C278", "1");
        objAdapter.close();
        getSupportActionBar().setTitle("Modified Leipzig Score");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passes the title just set on the action bar, so this call must stay after setTitle to
        // see "Modified Leipzig Score".
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToRoot false, so the view is not shown until it is
        // added to the content frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.wilson_disease_scoring_system, null,
                false);

        // Initialize the current background and color
        final ColorDrawable oldColor = new ColorDrawable(currentColor);
        // The old background is the grey colour layered under the same bottom drawable that the
        // new background uses, so only the colour layer visibly changes during the fade.
        final Drawable oldBottom = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{oldColor,
                oldBottom});

        // Get the color of the drawable being switched to
        currentColor = Color.parseColor("#FF097679");

        // Create the new drawable and switch to it

        final ColorDrawable newColor = new ColorDrawable(currentColor);
        final Drawable newBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        final LayerDrawable newBackground = new LayerDrawable(new Drawable[]{
                newColor, newBottom});

        getSupportActionBar().setBackgroundDrawable(newBackground);

        final TransitionDrawable trans = new TransitionDrawable(
                new Drawable[]{oldBackground, newBackground});

        // The transition drawable replaces the plain new background and crossfades from the grey
        // layer to the teal layer over 20 milliseconds.
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps oldBackground pointing at the layer now on screen.
        oldBackground = newBackground;
        setBanner("C278I");

        // The reference row opens a separate activity with an HTML page built on each click.
        RelativeLayout layout_reference = rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = "";
                text += "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" + "</head><body>";

                // This string ends with the closing list tag, which closes the list opened in the
                // heading string below; adding another reference means placing its list item
                // before that closing tag.
                String reference1 = "<li>Nagral A, Sarma MS, Matthai J, Kukkle PL, Devarbhavi H, Sinha S, Alam S, Bavdekar A, Dhiman RK, Eapen CE, Goyal V, Mohan N, Kandadai RM, Sathiyasekaran M, Poddar U, Sibal A, Sankaranarayanan S, Srivastava A, Thapa BR, Wadia PM, Yachha SK, Dhawan A. Wilson's Disease: Clinical Practice Guidelines of the Indian National Association for Study of the Liver, the Indian Society of Pediatric Gastroenterology, Hepatology and Nutrition, and the Movement Disorders Society of India. J Clin Exp Hepatol. 2019 Jan-Feb;9(1):74-98. doi: 10.1016/j.jceh.2018.08.009. Epub 2018 Sep 3. Erratum in: J Clin Exp Hepatol. 2020 Jan-Feb;10(1):99. PMID: 30765941; PMCID: PMC6363961.</li></ul>";

                String reference = reference1;
                // The heading and the opening list tag are appended before the reference item, so
                // the item lands inside the list.
                text = text + "<span style='font-size:15px;font-weight:bold;'>References</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";

                String reference_sub = reference;
                text = text + reference_sub + "" + "<br />";

                text = text + "</body></html>";

                Intent intent = new Intent(Wilson_Disease_Scoring_System_Modified.this,
                        CalcRefrence.class);
                // The receiving activity gets two extras: the calculator name under "calcname" and
                // the full HTML page under "reftext".
                intent.putExtra("calcname", "Modified Leipzig Score");
                String reftxt = text;
                intent.putExtra("reftext", reftxt);
                startActivity(intent);
            }
        });

        ring_spinner = (Spinner) rootView.findViewById(R.id.ring_spinner);
        serum_spinner = (Spinner) rootView.findViewById(R.id.serum_spinner);
        urinary_spinner = (Spinner) rootView.findViewById(R.id.urinary_spinner);
        coomb_spinner = (Spinner) rootView.findViewById(R.id.coomb_spinner);
        mutation_spinner = (Spinner) rootView.findViewById(R.id.mutation_spinner);
        liver_spinner = (Spinner) rootView.findViewById(R.id.liver_spinner);
        neuro_spinner = (Spinner) rootView.findViewById(R.id.neuro_spinner);
        mri_spinner = (Spinner) rootView.findViewById(R.id.mri_spinner);
        family_spinner = (Spinner) rootView.findViewById(R.id.family_spinner);
        // Hides the row group with this id in the inflated layout, so it never appears on this
        // screen.
        rootView.findViewById(R.id.leipzig_rows).setVisibility(View.GONE);

        // Shared two-entry list for the yes/no criteria: position 0 is absent and position 1 is
        // present.
        String str_list[] = {"Absent", "Present"};
        // Serum positions run from normal at 0 to the lowest band at 1, so the listener gives 0,
        // 3, 2 and 1 points in position order rather than rising with the position.
        String serum_arr[] = {"Normal (>20 mg/dl)", "0-5 mg/dl", "6-11 mg/dl", "11-20 mg/dl"};
        String urinary_arr[] = {"<40 mcg", "40-100", ">100 mcg"};


        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        // Both result views must be found before calculateFuntion is first called, because it
        // writes to them directly.
        txt_score = (TextView) rootView.findViewById(R.id.txt_score);


        // Each spinner gets its own adapter even where the labels are the same shared array, so
        // the spinners do not share one adapter object.
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);

        ring_spinner.setAdapter(itemAdapter);

        ArrayAdapter<String> serumAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, serum_arr);
        serum_spinner.setAdapter(serumAdapter);

        ArrayAdapter<String> urinaryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, urinary_arr);
        urinary_spinner.setAdapter(urinaryAdapter);

        ArrayAdapter<String> coombAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);
        coomb_spinner.setAdapter(coombAdapter);

        // The mutation options map to 0, 1 and 4 points; finding both chromosomes alone reaches
        // the established threshold of 4.
        String mutation_arr[] = {"No mutation detected/test not done", "On one chromosome detected", "On both chromosomes detected"};

        ArrayAdapter<String> mutationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mutation_arr);
        mutation_spinner.setAdapter(mutationAdapter);

        ArrayAdapter<String> liverAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);
        liver_spinner.setAdapter(liverAdapter);

        ArrayAdapter<String> neuroAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);
        neuro_spinner.setAdapter(neuroAdapter);

        ArrayAdapter<String> mriAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);
        mri_spinner.setAdapter(mriAdapter);

        ArrayAdapter<String> familyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, str_list);
        family_spinner.setAdapter(familyAdapter);

        // Called before any listener is attached, so with every field at zero the screen first
        // shows 0 points and "Diagnosis very unlikely.".
        calculateFuntion();


        ring_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = ring_spinner.getItemAtPosition(position).toString();

                // Present scores 2 points; any position other than 0 or 1 leaves the previous
                // value in place.
                if (position == 0) {
                    ring = 0;
                } else if (position == 1) {
                    ring = 2;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        serum_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = serum_spinner.getItemAtPosition(position).toString();
                // Worked example: choosing "6-11 mg/dl" (position 2) gives 2 points, and with a
                // present ring (2 points) the total is 4, which calculateFuntion reports as
                // established.
                if (position == 0) {
                    serum = 0;
                } else if (position == 1) {
                    serum = 3;
                } else if (position == 2) {
                    serum = 2;
                } else if (position == 3) {
                    serum = 1;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        urinary_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = urinary_spinner.getItemAtPosition(position).toString();
                // The urinary points equal the position index, 0 to 2.
                if (position == 0) {
                    urinary = 0;
                } else if (position == 1) {
                    urinary = 1;
                } else if (position == 2) {
                    urinary = 2;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        coomb_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = coomb_spinner.getItemAtPosition(position).toString();
                if (position == 0) {
                    coomb = 0;
                } else if (position == 1) {
                    coomb = 1;
                }

                calculateFuntion();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        mutation_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = mutation_spinner.getItemAtPosition(position).toString();
                // Position 2 jumps to 4 points, not 2, so the mutation points are not the position
                // index.
                if (position == 0) {
                    mutation = 0;
                } else if (position == 1) {
                    mutation = 1;
                } else if (position == 2) {
                    mutation = 4;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        liver_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = liver_spinner.getItemAtPosition(position).toString();
                if (position == 0) {
                    liver = 0;
                } else if (position == 1) {
                    liver = 1;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        neuro_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = neuro_spinner.getItemAtPosition(position).toString();
                if (position == 0) {
                    neuro = 0;
                } else if (position == 1) {
                    // Present neurological findings count 2 points, the same as the ring
                    // criterion, while the other yes/no criteria count 1.
                    neuro = 2;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        mri_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = mri_spinner.getItemAtPosition(position).toString();
                if (position == 0) {
                    mri = 0;
                } else if (position == 1) {
                    mri = 1;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        family_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = family_spinner.getItemAtPosition(position).toString();
                if (position == 0) {
                    family = 0;
                } else if (position == 1) {
                    family = 1;
                }
                // As in every listener, the field is updated before the recalculation so the new
                // total includes this selection.
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        content = (FrameLayout) findViewById(R.id.content);
        // Added at index 0, so the inflated screen goes beneath any children already in the
        // content frame, which a FrameLayout draws later and therefore on top.
        content.addView(rootView, 0);
    }

    /**
     * Adds up all nine point fields and picks the verdict by threshold: 0 to 2 is very unlikely,
     * exactly 3 is possible, and 4 or more is established; for example ring 2 plus urinary 1 gives
     * 3 and the "more tests needed" text.
     */
    public void calculateFuntion() {
        int final_result = ring + serum + urinary + coomb + mutation + liver + neuro + mri + family;
        // Logged under the tag "score", not under the class TAG constant.
        Log.d("score", String.valueOf(final_result));
        if (final_result <= 2) {
            txt_result.setText("Diagnosis very unlikely.");
            txt_score.setText("Modified Leipzig Score: " + String.valueOf(final_result) + " points.");
        } else if (final_result == 3) {
            txt_result.setText("Diagnosis possible, more tests needed.");
            txt_score.setText("Modified Leipzig Score: " + String.valueOf(final_result) + " points.");
        } else if (final_result >= 4) {
            // The score text is written in every branch with the same format, so only the verdict
            // text differs between the bands.
            txt_score.setText("Modified Leipzig Score: " + String.valueOf(final_result) + " points.");
            txt_result.setText("Diagnosis established.");
        } else {

            txt_score.setText("Modified Leipzig Score: " + String.valueOf(final_result) + " points.");
            txt_result.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
