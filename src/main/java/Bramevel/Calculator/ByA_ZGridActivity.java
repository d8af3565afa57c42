/*
 * Shows an A-to-Z grid of calculators on a screen built on MainActivity, and starts the matching
 * calculator activity when a cell is tapped. onCreate sets the action-bar title and fades the
 * bar's background from a grey layered drawable to a fixed colour. It then inflates the grid
 * layout, attaches a Calc_A_Z_tGridAdapter and a QuickScrollGrid to the grid, adds the layout to
 * the inherited content frame and passes the title to doTask. Tap handling reads the number text
 * in a cell's summary view and maps it to an activity class. onCreateOptionsMenu hides the search
 * item when the screen was opened with the "frmsrch" extra set to "y".
 */
package Bramevel.Calculator;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Members used here but not declared here, such as menuSearch, calcIntent, doTask and
 * findOutIfStarIsMarkedOrNot, come from MainActivity, so super.onCreate must run before any of
 * them are used.
 */
public class ByA_ZGridActivity extends MainActivity {
    public static final String TAG = "ByA_ZGridActivity";
    /**
     * Used only as the parent argument when rootView is inflated the second time; nothing in this
     * class assigns it.
     */
    ViewGroup container;
    FrameLayout content;
    /**
     * Holds the inflated grid layout; the click listener reads its context each time it builds an
     * Intent, so it must stay set after onCreate.
     */
    View rootView;
    private Spinner spinner1, spinner2;

    /**
     * Returns a plain new instance and does no other setup.
     */
    public static ByA_ZGridActivity newInstance() {
       
        return new ByA_ZGridActivity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title set here is read back at the end of onCreate and again in onCreateOptionsMenu,
        // so both depend on this line; String.valueOf on a String keeps the same text.
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.By_A_to_Z_Grid)));        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The inflater comes from this activity, so views it creates carry this activity as their
        // context.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_by_a__zgrid, null, false);

            // When onCreate starts, the field initializers have already run, so currentColor is
            // still 0xFF666666 and this layer is grey with the actionbar_bottom drawable on top.
            ColorDrawable imageViewColor = new ColorDrawable(currentColor);
                Drawable dr=getResources().getDrawable(R.drawable.actionbar_bottom);
                // The grey layer becomes the starting image of the fade built below.
                oldBackground = new LayerDrawable(new Drawable[] { imageViewColor, dr });
                // The colour is switched before the second layer is built, so the second layer
                // uses the new colour and the first keeps the grey one.
                currentColor = Color.parseColor("#FF097679");
                  ColorDrawable imageViewColor1 = new ColorDrawable(currentColor);
                Drawable dr1=getResources().getDrawable(R.drawable.actionbar_bottom);
                  final LayerDrawable newImageViewDrawable = new LayerDrawable(new Drawable[] { imageViewColor1, dr1 });
                  // This background is replaced three lines below by the transition, so what the
                  // bar shows is the transition that ends on this same drawable.
                  getSupportActionBar().setBackgroundDrawable(newImageViewDrawable);
                  // Index 0 is the old grey layer and index 1 the new coloured one;
                  // startTransition fades from the first to the second.
                  final TransitionDrawable transitionDrawable =
                          new TransitionDrawable(new Drawable[] { oldBackground, newImageViewDrawable });
                  getSupportActionBar().setBackgroundDrawable(transitionDrawable);
                  // The argument is a duration in milliseconds, so the fade to the new colour
                  // takes 20 ms.
                  transitionDrawable.startTransition(20);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                 getSupportActionBar().setDisplayShowTitleEnabled(true);
                 // The new layer is stored as the starting point, so any later fade begins from
                 // the colour now shown and not from grey.
                 oldBackground = newImageViewDrawable;

        // rootView is replaced here by a fresh inflation; with attachToRoot false the container
        // only supplies layout parameters, and the view is not added to it. All the wiring below
        // uses this second view.
        rootView = inflater.inflate(R.layout.activity_by_a__zgrid, container, false);

        // The field is declared with "= null" at the bottom of the class, but field initializers
        // run at construction, before onCreate, so this assignment is not undone.
        gridview = (GridView) rootView.findViewById( R.id.GridView_main);
        Calc_A_Z_tGridAdapter adapter = new  Calc_A_Z_tGridAdapter(this);
        // The same adapter instance is handed to the quick scroller below, so the grid and the
        // scroller see the same items.
        gridview.setAdapter(adapter);

        // Each tapped cell is matched by the exact text of its summary field ("1" to "68"), not by
        // its position, so reordering the adapter's items needs no change here. Any other number
        // opens its calculator through calc_screens, as search does.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // the entry summary holds the number of the calculator to open
                TextView tv = (TextView) v.findViewById(R.id.list_item_entry_summary);
                // Each branch calls getText().toString() again, and equals is an exact match, so
                // text such as " 1" or "01" matches no branch and falls through to the final else.
                if (tv.getText().toString().equals("1")) {
                    // The Intent targets a fixed class in this package; startActivity is this
                    // activity's own method, called from the listener.
                    Intent in = new Intent(rootView.getContext(), Heightcalc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("2")) {
                    Intent in = new Intent(rootView.getContext(), Weightcalc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("3")) {
                    Intent in = new Intent(rootView.getContext(), HeadCalc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("4")) {
                    Intent in = new Intent(rootView.getContext(), PredictHeight.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("5")) {
                    Intent in = new Intent(rootView.getContext(), MidParentalHeight.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("6")) {
                    Intent in = new Intent(rootView.getContext(), BodySurfaceArea.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("7")) {
                    Intent in = new Intent(rootView.getContext(), BodyMassIndex.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("8")) {
                    Intent in = new Intent(rootView.getContext(), BaselEnergyExpenditure.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("9")) {
                    Intent in = new Intent(rootView.getContext(), Temperature.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("10")) {
                    Intent in = new Intent(rootView.getContext(), WeightConversion.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("11")) {
                    Intent in = new Intent(rootView.getContext(), LengthConversion.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("12")) {
                    Intent in = new Intent(rootView.getContext(), SerumOsmality.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("13")) {
                    Intent in = new Intent(rootView.getContext(), BaseExcess.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("14")) {
                    Intent in = new Intent(rootView.getContext(), FractionalExcretionSodium.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("15")) {
                    Intent in = new Intent(rootView.getContext(), CreatinineClearance.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("16")) {
                    Intent in = new Intent(rootView.getContext(), CreatinineClearanceSchwartz.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("17")) {
                    Intent in = new Intent(rootView.getContext(), GFR.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("18")) {
                    Intent in = new Intent(rootView.getContext(), AnionGap.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("19")) {
                    Intent in = new Intent(rootView.getContext(), Apgar.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("20")) {
                    Intent in = new Intent(rootView.getContext(), OvulationDate.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("21")) {
                    Intent in = new Intent(rootView.getContext(), PregDueCal.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("22")) {
                    Intent in = new Intent(rootView.getContext(), ConceptionDate.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("23")) {
                    Intent in = new Intent(rootView.getContext(), BP.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("24")) {
                    Intent in = new Intent(rootView.getContext(), BloodGroupDetection.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("25")) {
                    Intent in = new Intent(rootView.getContext(), AAGradient.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("26")) {
                    Intent in = new Intent(rootView.getContext(), EtSize.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("27")) {
                    Intent in = new Intent(rootView.getContext(), NormalRespiRate.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("28")) {
                    Intent in = new Intent(rootView.getContext(), PredictedMeanPeak.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("29")) {
                    Intent in = new Intent(rootView.getContext(), CorrectedQT.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("30")) {
                    Intent in = new Intent(rootView.getContext(), SodiumDeficit.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("31")) {
                    Intent in = new Intent(rootView.getContext(), BurnsFluid.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("32")) {
                    Intent in = new Intent(rootView.getContext(), EmergencyDrugs.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("33")) {
                    Intent in = new Intent(rootView.getContext(), IVRates.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("34")) {
                    Intent in = new Intent(rootView.getContext(), WbcCount.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("35")) {
                    Intent in = new Intent(rootView.getContext(), CoagulationProfile.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("36")) {
                    Intent in = new Intent(rootView.getContext(), BloodIndices.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("37")) {
                    Intent in = new Intent(rootView.getContext(), ImmunologicRefValues.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("38")) {
                    Intent in = new Intent(rootView.getContext(), ImmunoglobulinRefValues.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("39")) {
                    Intent in = new Intent(rootView.getContext(), SerumComplementRefVal.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("40")) {
                    Intent in = new Intent(rootView.getContext(), CymphocyteRefValues.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("41")) {
                    Intent in = new Intent(rootView.getContext(), CsfWbcRbc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("42")) {
                    Intent in = new Intent(rootView.getContext(), Reticulocyte.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("43")) {
                    Intent in = new Intent(rootView.getContext(), ThyroidTest.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("44")) {
                    // Built and started the same way as every other branch, with the class from
                    // the summary number "44".
                    Intent in = new Intent(rootView.getContext(), AntibodiesTabStripFragment.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("45")) {
                    Intent in = new Intent(rootView.getContext(), Umbilical.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("46")) {
                    Intent in = new Intent(rootView.getContext(), CorrectedReticulocyteCount.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("47")) {
                    Intent in = new Intent(rootView.getContext(), Liver.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("48")) {
                    Intent in = new Intent(rootView.getContext(), Urine_Anion.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("49")) {
                    Intent in = new Intent(rootView.getContext(), DrugInteraction.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("50")) {
                    Intent in = new Intent(rootView.getContext(), saag_calc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("51")) {
                    Intent in = new Intent(rootView.getContext(), Child_Pugh.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("52")) {
                    Intent in = new Intent(rootView.getContext(), apri_calc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("53")) {
                    Intent in = new Intent(rootView.getContext(), mvbp_calc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("54")) {
                    Intent in = new Intent(rootView.getContext(), apnea_hypopnea_calc.class);
                    startActivity(in);
                }
                else if (tv.getText().toString().equals("55")) {
                    Intent in = new Intent(rootView.getContext(), rdi_calc.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("56")) {
                    Intent in = new Intent(rootView.getContext(), oxygen_saturation.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("57")) {
                    Intent in = new Intent(rootView.getContext(), Henderson_calc.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("58")) {
                    Intent in = new Intent(rootView.getContext(), Intravenous_calc.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("59")) {
                    Intent in = new Intent(rootView.getContext(), Neurological_Calculator.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("60")) {
                    Intent in = new Intent(rootView.getContext(), Crohn_Disease_Calculator.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("61")) {
                    Intent in = new Intent(rootView.getContext(), Therapeutic_Drug_Levels.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("62")) {
                    Intent in = new Intent(rootView.getContext(), G6PD_Deficiency.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("63")) {
                    Intent in = new Intent(rootView.getContext(), Human_Milk_Composition.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("64")) {
                    Intent in = new Intent(rootView.getContext(), Nutritional_Fruit_Values.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("65")) {
                    Intent in = new Intent(rootView.getContext(), Biological_Food_Values.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("66")) {
                    Intent in = new Intent(rootView.getContext(), Protein_Requirements_Age.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("67")) {
                    Intent in = new Intent(rootView.getContext(), Nutrition_Daily_Allowance.class);
                    startActivity(in);
                } else if (tv.getText().toString().equals("68")) {
                    Intent in = new Intent(rootView.getContext(), Surfactant_Calculation.class);
                    startActivity(in);
                } else {
                    // The summary text must parse as a whole number: empty or non-numeric text
                    // makes Integer.parseInt throw NumberFormatException, which nothing here
                    // catches.
                    startActivity(calcIntent(rootView.getContext(), Integer.parseInt(tv.getText().toString())));
                }
            }
        });
        // The scroller is looked up in the same rootView as the grid and is given that grid and
        // adapter, so it must be set up after setAdapter above.
        QuickScrollGrid customScroller = (QuickScrollGrid) rootView.findViewById(R.id.quickscroll);
        customScroller.initGrid(3, gridview, adapter, 1);
        customScroller.setFixedSize(1);
        customScroller.setTextSize(1, 48);

        // The frame is looked up in the activity's own layout, not in rootView, so it relies on
        // the layout that super.onCreate set up.
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 puts the grid layout below any children the frame already holds.
        content.addView(rootView, 0);
        // Reads back the title set at the start of onCreate; getTitle would return null if no
        // title had been set, and toString would then throw.
        final String title = getSupportActionBar().getTitle().toString();
        doTask(title);
    }
    //function to Round Off to n digits
    public double roundnum (double input, int digit) {
        // Example with input 3.14159 and digit 2: 3.14159 times 100 is 314.159.
        double temp = input * Math.pow(10, digit);
        // Math.round gives 314, and 314 divided by 100.0 is 3.14. Math.round rounds halves up, so
        // -2.5 becomes -2. A negative digit rounds to tens: 1234 with digit -1 gives 123.4, then
        // 123, and 123 divided by 0.1 gives 1230. Values too large for a long are clamped by
        // Math.round to Long.MAX_VALUE first.
        temp = Math.round(temp) / Math.pow(10, digit);
        return temp;
    }

    /**
     * Created when the activity object is constructed, so it posts to the looper of the thread
     * that constructs the activity.
     */
    private final Handler handler = new Handler();
    /**
     * Connects a drawable's redraw and scheduling requests to the action bar and the handler
     * above.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // On each redraw request the drawable is set again as the action-bar background, so
            // the bar shows its current frame.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // when is an uptime in milliseconds, as Handler.postAtTime expects, so the runnable
            // runs at that point on the handler's looper.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes every pending post of that runnable from the handler, whichever drawable
            // scheduled it.
            handler.removeCallbacks(what);
        }



    };





    /**
     * Starts null and is set during onCreate to the layer the fade starts from, then to the layer
     * it ends on.
     */
    private Drawable oldBackground = null;
    /**
     * This grey value is the starting colour that onCreate reads before it switches currentColor
     * to the new colour.
     */
    private int currentColor = 0xFF666666;

    /**
     * Takes a MenuItem, not a Menu, and never reads its parameter; it always returns true.
     */
    public boolean onCreateOptionsMenu(MenuItem menu) {
        final String title = getSupportActionBar().getTitle().toString();
        // Runs before the extras are checked, so it is called for every launch, with the title set
        // in onCreate.
        findOutIfStarIsMarkedOrNot(title);
        Bundle bundle = getIntent().getExtras();
        // With no extras, or with no "frmsrch" key, the search item keeps its current visibility;
        // menuSearch must already be set when the value is "y".
        if(bundle!=null)  {
            String fromsearch = bundle.getString("frmsrch");
            if (fromsearch != null)  {
                // Only the exact string "y" hides the item; "Y", "yes" or any other value leaves
                // it visible.
                if (fromsearch.equals("y"))  {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }
    /**
     * Set once in onCreate and read only there; the "= null" initializer runs before onCreate.
     */
    GridView gridview =null;
}
