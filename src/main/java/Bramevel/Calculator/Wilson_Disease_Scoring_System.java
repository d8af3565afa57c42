/*
 * Builds a calculator screen that scores seven clinical findings picked from dropdowns and shows
 * the total with a diagnostic verdict. onCreate marks a notification entry read, fades the action
 * bar colour, and inflates the form. It then fills each spinner with its labels and attaches one
 * listener per spinner. Each listener turns the chosen position into points in its own int field
 * and calls calculateFuntion, which sums all seven fields and writes the score and verdict text.
 * calculateFuntion reads txt_result and txt_score, so those views must be looked up before it is
 * first called.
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

/**
 * Activity that reuses MainActivity's frame and places the scoring form into its content
 * container.
 */
public class Wilson_Disease_Scoring_System extends MainActivity {

    public static final String TAG = "Wilson_Disease_Scoring_System";
    Spinner ring_spinner, symptoms_spinner, serum_spinner, anemia_spinner, liver_spinner, urinary_spinner, mutation_spinner;
    TextView txt_result, txt_score;

    View rootView;
    /**
     * Points for each finding, each overwritten by its spinner listener; they start at zero, so
     * the first calculation treats every item as contributing nothing.
     */
    int ring = 0, symptoms = 0, serum = 0, anemia = 0, liver = 0, urinary = 0, mutation = 0;
    FrameLayout content;
    public static Wilson_Disease_Scoring_System newInstance() {
        return new Wilson_Disease_Scoring_System();
    }

    /**
     * Background the action bar fades from; replaced with the new background once the transition
     * starts.
     */
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * Runs the Runnables that drawableCallback is asked to schedule or cancel.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened before the read flag is updated and closed right after, so no
        // database handle outlives this step.
        NotificationsInAppDBAdapter inAppHelper = new NotificationsInAppDBAdapter(this);
        inAppHelper.Open();
        inAppHelper.updateNotificationMenuRead("C143","1");
        inAppHelper.close();
        getSupportActionBar().setTitle("Wilsons Disease Scoring System (Leipzig Score)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; it only becomes visible once it is added to the content frame
        // at the end of onCreate.
        rootView = inflater.inflate(R.layout.wilson_disease_scoring_system, null, false);

        // The starting layer pairs the default grey with the bottom drawable, giving the
        // transition a first frame that matches the old look.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;

        // Switches to the teal colour; currentColor now holds the end colour of the fade.
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        getSupportActionBar().setBackgroundDrawable(ld);

        // Transition to the new action bar background
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        getSupportActionBar().setBackgroundDrawable(td);
        // Cross-fades from the grey layer to the teal layer over 20 milliseconds.
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld;

        setBanner("C143I");

        ((RelativeLayout)rootView.findViewById(R.id.layout_reference)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference page is built as an HTML string and passed through extras so
                // CalcRefrence can show it under this calculator's name.
                String refrenceText="<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>References</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>European Association for Study of Liver. EASL Clinical Practice Guidelines: Wilson’s disease. J Hepatol. 2012 Mar;56(3):671-85. PMID: 22340672.</li></ul>";
                refrenceText+="<br />";
                refrenceText+="</body></html>";
                Intent refrenceIntent = new Intent(Wilson_Disease_Scoring_System.this,CalcRefrence.class);
                refrenceIntent.putExtra("calcname","Wilsons Disease Scoring System (Leipzig Score)");
                refrenceIntent.putExtra("reftext",refrenceText);
                startActivity(refrenceIntent);
            }
        });

        ring_spinner = (Spinner) rootView.findViewById(R.id.ring_spinner);
        symptoms_spinner = (Spinner) rootView.findViewById(R.id.symptoms_spinner);
        serum_spinner = (Spinner) rootView.findViewById(R.id.serum_spinner);
        anemia_spinner = (Spinner) rootView.findViewById(R.id.anemia_spinner);
        liver_spinner = (Spinner) rootView.findViewById(R.id.liver_spinner);
        urinary_spinner = (Spinner) rootView.findViewById(R.id.urinary_spinner);
        mutation_spinner = (Spinner) rootView.findViewById(R.id.mutation_spinner);
        // Hides the modified_rows block of the layout, so only the seven findings below are shown.
        rootView.findViewById(R.id.modified_rows).setVisibility(View.GONE);
        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        txt_score = (TextView) rootView.findViewById(R.id.txt_score);

        String ring_spinner_array[] = {"Absent", "Present"};
        String symptoms_spinner_array[] = {"Absent", "Mild", "Severe"};
        String serum_spinner_array[] = {"Normal(>0.2g/L)", "0.1-0.2g/L", "<0.1g/L"};
        String mutation_spinner_array[] = {"No Mutations","On 1 chromosome\nDetected","On Both chromosome\nDetected"};
        String liver_spinner_array[] = {"Normal(<0.8umol/g)","0.8-4umol/g",">5x ULN(>4umol/g)","Rhodanine-positive\ngranules"};
        String urinary_spinner_array[] = {"Normal","1-2x ULN",">2x ULN","Normal,but >5x ULN\nafter d-penicillamine"};

        ArrayAdapter ring_spinner_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, ring_spinner_array);
        ring_spinner.setAdapter(ring_spinner_adapter);

        ArrayAdapter symptoms_spinner_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, symptoms_spinner_array);
        symptoms_spinner.setAdapter(symptoms_spinner_adapter);

        ArrayAdapter serum_spinner_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, serum_spinner_array);
        serum_spinner.setAdapter(serum_spinner_adapter);

        // Anemia has the same two choices as the ring item, so it reuses the Absent/Present
        // labels.
        ArrayAdapter anemia_spinner_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, ring_spinner_array);
        anemia_spinner.setAdapter(anemia_spinner_adapter);

        ArrayAdapter liver_array_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, liver_spinner_array);
        liver_spinner.setAdapter(liver_array_adapter);

        ArrayAdapter urinary_array_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, urinary_spinner_array);
        urinary_spinner.setAdapter(urinary_array_adapter);

        ArrayAdapter mutation_array_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mutation_spinner_array);
        mutation_spinner.setAdapter(mutation_array_adapter);
        // Runs once before any listener is attached, so the first text shown uses the all-zero
        // defaults: a score of 0, "Diagnosis very unlikely".
        calculateFuntion();

        ring_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ring_spinner.getItemAtPosition(position).toString();
                // Present is worth 2 points and absent 0; the other list positions do not exist
                // for a two-item adapter.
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
        symptoms_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                symptoms_spinner.getItemAtPosition(position).toString();
                // Points equal the list position: absent 0, mild 1, severe 2.
                if (position == 0) {
                    symptoms = 0;
                } else if (position == 1) {
                    symptoms = 1;
                } else if (position == 2) {
                    symptoms = 2;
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
                serum_spinner.getItemAtPosition(position).toString();
                // Lower serum levels earn more points, from normal at 0 up to below 0.1 g/L at 2.
                if (position == 0) {
                    serum = 0;
                } else if (position == 1) {
                    serum = 1;
                } else if (position == 2) {
                    serum = 2;
                }
                calculateFuntion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        anemia_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                anemia_spinner.getItemAtPosition(position).toString();
                // Present adds 1 point, absent adds none.
                if (position == 0) {
                    anemia = 0;
                } else if (position == 1) {
                    anemia = 1;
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
                liver_spinner.getItemAtPosition(position).toString();
                // The only finding that can lower the score: normal liver copper gives -1. The
                // rhodanine-positive choice at position 3 scores 1, the same as the 0.8–4 range,
                // not more.
                if (position == 0) {
                    liver = -1;
                } else if (position == 1) {
                    liver = 1;
                } else if (position == 2) {
                    liver = 2;
                } else if (position == 3) {
                    liver = 1;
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
                urinary_spinner.getItemAtPosition(position).toString();
                // Positions 2 and 3 both give 2 points, so a normal baseline that rises above five
                // times the upper limit after d-penicillamine counts the same as over twice the
                // upper limit.
                if (position == 0) {
                    urinary = 0;
                } else if (position == 1) {
                    urinary = 1;
                } else if (position == 2) {
                    urinary = 2;
                } else if (position == 3) {
                    urinary = 2;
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
                mutation_spinner.getItemAtPosition(position).toString();
                // Points jump from 1 for one chromosome to 4 for both. Because 4 reaches the top
                // threshold, a mutation on both chromosomes alone gives "Diagnosis established"
                // unless the liver item subtracts 1.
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


        // The form goes in at index 0 of the content frame, so it is drawn beneath any children
        // the frame already holds.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    /**
     * Adds the seven point fields, giving a total from -1 (normal liver, all else zero) up to 15
     * (2+2+2+1+2+2+4). The total is then mapped to a verdict: 2 or less is very unlikely, exactly
     * 3 is possible, and 4 or more is established. Example: ring present (2) plus serum below 0.1
     * g/L (2) makes 4, shown as "Diagnosis established".
     */
    public void calculateFuntion() {
        int score = ring + symptoms + serum + anemia + liver + urinary + mutation;
        // Logs each total under the "score" tag, so every spinner change can be traced in logcat.
        Log.d("score", String.valueOf(score));

        if (score <= 2) {
            // A total of -1 gets the same verdict as the other low scores; only the score line
            // differs, ending with a period.
            if (score == -1) {
                txt_result.setText("Diagnosis very unlikely");
                txt_score.setText("Wilson’s Disease Score: " + String.valueOf(score) + " points.");
            } else {
                txt_score.setText("Wilson’s Disease Score: " + String.valueOf(score) + " points");
                txt_result.setText("Diagnosis very unlikely");
            }
        } else if (score == 3) {
            // Only a total of exactly 3 reaches this branch, for example severe symptoms (2) plus
            // anemia (1).
            txt_score.setText("Wilson’s Disease Score: " + String.valueOf(score) + " points");
            txt_result.setText("Diagnosis possible, more tests needed");
        } else if (score >= 4) {
            txt_score.setText("Wilson’s Disease Score: " + String.valueOf(score) + " points");
            txt_result.setText("Diagnosis established");
        }else{
            txt_score.setText("Wilson’s Disease Score: " + String.valueOf(score) + " points");
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Lets a drawable redraw itself by setting it again as the action bar background, and routes
     * its animation steps through the handler. postAtTime receives the drawable's time unchanged,
     * since both use the uptime clock.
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
            // Drops any step of this Runnable still waiting on the handler, so a cancelled
            // animation frame does not run.
            handler.removeCallbacks(what);
        }
    };

}
