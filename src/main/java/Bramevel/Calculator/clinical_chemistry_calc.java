/*
 * Shows reference values for clinical chemistry analytes, read from a local database. onCreate
 * puts the layout into the inherited content frame, fades the action bar from grey to teal and
 * fills a molecule spinner. Picking a molecule hides every result panel and refills an age spinner
 * for it. Picking an age reads the matching row into the text views of the panel that suits that
 * molecule. Calculate only makes that panel visible, and Reset returns both spinners to their
 * first entry and hides all panels. The handlers share molecule_s, age_s and the panel fields, so
 * Calculate and Reset need a molecule selection to have run first.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class clinical_chemistry_calc extends MainActivity {

    public static final String TAG = "clinical_chemistry_calc";
    /**
     * Created with the activity, so drawableCallback posts any scheduled drawable frames to this
     * Handler's thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the layered drawable now on the action bar, so a later fade can start from what is
     * showing.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey, the colour the fade starts from; onCreate then changes it to teal for
     * the new background.
     */
    private int currentColor = 0xFF666666;
    /**
     * Puts an invalidated drawable back on the action bar and runs scheduled frames through
     * handler, so an animating background is redrawn there.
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
    /**
     * One result panel for each kind of molecule; Calculate makes exactly one of them visible, and
     * the selection handlers and Reset hide them all.
     */
    RelativeLayout c_si, pao, abg, malefe, des_high, no_mol;
    /**
     * molecule_s and age_s hold the current spinner texts and are the query keys for
     * fetchallvalues. For_mol_id is overwritten for every molecule row, so it ends up holding the
     * last row's mid.
     */
    String molecule_s, age_s, For_mol_id;
    Spinner molecule, age;
    View rootView;
    FrameLayout content;
    Button reset, calculate;
    TextView n_mol;

    public static clinical_chemistry_calc newInstance() {
        return new clinical_chemistry_calc();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the content frame looked up below belongs to the layout that the
        // inherited onCreate sets.
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getResources().getString(R.string.Clinical_Chemistry) + "");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater;
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.clinical_chemistry_calc, null, false);
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 puts the inflated screen behind any children the content frame already has.
        content.addView(rootView, 0);
        // Fade the action bar from the default grey to this calculator's colour
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        // The starting background is the grey colour with the actionbar_bottom drawable layered
        // over it.
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        // currentColor is set to teal here, so the second layer set is built in the new colour.
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);

        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});
        getSupportActionBar().setBackgroundDrawable(ld);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
        // The transition replaces ld as the background at once, so the bar crossfades from the
        // grey layers to the teal ones.
        getSupportActionBar().setBackgroundDrawable(td);
        // 20 ms crossfade. The old layers fade out while the new ones fade in.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Once the fade ends, the teal layers are the current background, so any later transition
        // starts from them.
        oldBackground = ld;

        setBanner("C74I");
        RelativeLayout rlyt_ref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        // Tapping the reference row opens the CalcRefrence screen, with this activity as the
        // context.
        rlyt_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(clinical_chemistry_calc.this, CalcRefrence.class);
                startActivity(intent);
            }
        });
        doTask(getSupportActionBar().getTitle().toString());
        molecule = (Spinner) rootView.findViewById(R.id.cc_sp_mol);
        calculate = (Button) rootView.findViewById(R.id.calculate);
        reset = (Button) rootView.findViewById(R.id.reset);
        CDL_Medical_Manager ciManager = new CDL_Medical_Manager(this);
        // The database must exist before the adapter opens it. A failure is turned into an Error,
        // so the screen stops instead of running with no molecule list.
        try {
            ciManager.createDataBase();
        } catch (Exception ioe) {
            ioe.printStackTrace();
            throw new Error("Unable to create the database");
        }
        // The manager is closed after creation, and the adapter below opens its own connection for
        // the queries.
        ciManager.close();
        CDL_Medical_Adapter ciMDA = new CDL_Medical_Adapter(clinical_chemistry_calc.this);
        ciMDA.Open();
        List<String> molecules = new ArrayList<String>();
        Cursor mec = ciMDA.newfetchallmolecules();
        // Moves to the first row before the loop. With zero rows getCount is 0, the loop does not
        // run, and the spinner stays empty.
        mec.moveToFirst();

        // The loop is bounded by getCount and moves one row per pass, so each row adds one mname
        // in cursor order.
        for (int i = 0; i < mec.getCount(); i++) {
            For_mol_id = mec.getString(mec.getColumnIndex("mid"));
            Log.d("for_mol_id", For_mol_id + "");
            molecules.add(mec.getString(mec.getColumnIndex("mname")));
            mec.moveToNext();
        }
        mec.close();
        ciMDA.close();
        ArrayAdapter<String> molecule_dataAdapter = new ArrayAdapter<String>(clinical_chemistry_calc.this, android.R.layout.simple_spinner_item, molecules);
        molecule_dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
        molecule.setAdapter(molecule_dataAdapter);
        molecule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The displayed name is used both as the database key for the ages and values and
                // as the text compared against string resources below.
                molecule_s = String.valueOf(parentView.getItemAtPosition(position));
                c_si = (RelativeLayout) rootView.findViewById(R.id.rlyt_candsi);
                pao = (RelativeLayout) rootView.findViewById(R.id.rlyt_phtohco);
                des_high = (RelativeLayout) rootView.findViewById(R.id.rlyt_de_hig);
                abg = (RelativeLayout) rootView.findViewById(R.id.rlyt_al_b_g);
                malefe = (RelativeLayout) rootView.findViewById(R.id.rlyt_male_female);
                no_mol = (RelativeLayout) rootView.findViewById(R.id.rlyt_no_mol);
                // Hides every panel, so results from the previous molecule stay hidden until
                // Calculate is pressed again.
                c_si.setVisibility(View.GONE);
                pao.setVisibility(View.GONE);
                des_high.setVisibility(View.GONE);
                abg.setVisibility(View.GONE);
                malefe.setVisibility(View.GONE);
                no_mol.setVisibility(View.GONE);
                age = (Spinner) rootView.findViewById(R.id.cc_sp_age);
                CDL_Medical_Adapter ciMDA = new CDL_Medical_Adapter(clinical_chemistry_calc.this);
                ciMDA.Open();
                // Gets the age categories stored for this molecule, one spinner entry per row,
                // trimmed of surrounding spaces.
                Cursor mec = ciMDA.fetchallages(molecule_s);
                mec.moveToFirst();
                List<String> ages = new ArrayList<String>();

                for (int i = 0; i < mec.getCount(); i++) {
                    String age = mec.getString(mec.getColumnIndex("age")).trim();
                    ages.add(mec.getString(mec.getColumnIndex("age")).trim());
                    mec.moveToNext();
                }
                // The cursor and adapter are closed on each selection, so every molecule change
                // opens and releases its own connection.
                mec.close();
                ciMDA.close();
                ArrayAdapter<String> age_dataAdapter = new ArrayAdapter<String>(clinical_chemistry_calc.this, android.R.layout.simple_spinner_item, ages);
                age_dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
                age.setAdapter(age_dataAdapter);

                n_mol = (TextView) rootView.findViewById(R.id.cc_no_mol);

                // A new age listener is set each time a molecule is picked, replacing the last
                // one, so it always reads the molecule_s that is current.
                age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        String dCategory = String.valueOf(parentView.getItemAtPosition(position));
                        // A new age also hides all panels, so the user must press Calculate to see
                        // the values that were just loaded.
                        c_si.setVisibility(View.GONE);
                        malefe.setVisibility(View.GONE);
                        abg.setVisibility(View.GONE);
                        des_high.setVisibility(View.GONE);
                        pao.setVisibility(View.GONE);
                        no_mol.setVisibility(View.GONE);
                        age_s = String.valueOf(parentView.getItemAtPosition(position));

                        // These views are grouped by panel: conventional and SI units, arterial
                        // blood gas, lipid bands, protein electrophoresis, and male and female
                        // triglycerides.
                        final TextView cunit = (TextView)rootView.findViewById(R.id.cc_cunit);
                        final TextView sunit = (TextView)rootView.findViewById(R.id.cc_siunit);

                        final TextView val_ph = (TextView)rootView.findViewById(R.id.cc_ph);
                        final TextView val_pa = (TextView)rootView.findViewById(R.id.cc_pao2);
                        final TextView val_pac= (TextView)rootView.findViewById(R.id.cc_paco2);
                        final TextView val_hco= (TextView)rootView.findViewById(R.id.cc_hco3);

                        final TextView val_des= (TextView)rootView.findViewById(R.id.cc_des);
                        final TextView val_bor= (TextView)rootView.findViewById(R.id.cc_bordline);
                        final TextView val_hig= (TextView)rootView.findViewById(R.id.cc_high);

                        final TextView val_tp= (TextView)rootView.findViewById(R.id.cc_tp);
                        final TextView val_alb= (TextView)rootView.findViewById(R.id.cc_alb);
                        final TextView val_a1= (TextView)rootView.findViewById(R.id.cc_a1);
                        final TextView val_a2= (TextView)rootView.findViewById(R.id.cc_a2);
                        final TextView val_bet= (TextView)rootView.findViewById(R.id.cc_b);
                        final TextView val_gam= (TextView)rootView.findViewById(R.id.cc_g);

                        final TextView val_male= (TextView)rootView.findViewById(R.id.cc_male);
                        final TextView val_fmal= (TextView)rootView.findViewById(R.id.cc_female);



                        CDL_Medical_Adapter ciMDA = new CDL_Medical_Adapter(clinical_chemistry_calc.this);
                        ciMDA.Open();
                        // Gets the reference row for the selected molecule and age pair, and only
                        // its first row is read.
                        Cursor values_cur = ciMDA.fetchallvalues(molecule_s, age_s);
                        Log.d("values_cursor",String.valueOf(values_cur.getCount())+"::"+molecule_s + "::" + age_s);
                        values_cur.moveToFirst();
                        Log.d("values_cursor_next",String.valueOf(values_cur.getCount())+"::" + molecule_s + "::" + age_s);

                        // moveToFirst returns false on an empty result, so no text is written and
                        // the views keep whatever they showed before.
                        if (values_cur != null && values_cur.moveToFirst()) {
                            {
                               // 1.Arterial blood gas(pH , PaO2, PaCO2, HCO3)
                               // 2.Proteins(Total protein, albumin, a1, a2, b & gamma globulin values)
                               if (molecule_s.equals(getResources().getString(R.string.Blood_gas_arterial))) {
                                    val_ph.setText(":  "+values_cur.getString(values_cur.getColumnIndex("ph")).trim());
                                    val_pa.setText(":  "+values_cur.getString(values_cur.getColumnIndex("pa02")).trim());
                                    val_pac.setText(":  "+values_cur.getString(values_cur.getColumnIndex("paco2")).trim());
                                    val_hco.setText(":  "+values_cur.getString(values_cur.getColumnIndex("hco3")).trim());
                                }
                               else if (molecule_s.equals(getResources().getString(R.string.Cholesterol_mg_dL))) {
                                    // For cholesterol, the desirable, borderline and high columns
                                    // fill the three lipid views. The LDL and HDL branches below
                                    // fill the same views from the same columns.
                                    val_des.setText(":  "+values_cur.getString(values_cur.getColumnIndex("desirable")).trim());
                                    val_bor.setText(":  "+values_cur.getString(values_cur.getColumnIndex("borderline")).trim());
                                    val_hig.setText(":  "+values_cur.getString(values_cur.getColumnIndex("high")).trim());
                                }
                                else if (molecule_s.equals(getResources().getString(R.string.Low_density_lipoprotein_mg_dL))) {
                                    val_des.setText(":  "+values_cur.getString(values_cur.getColumnIndex("desirable")).trim());
                                    val_bor.setText(":  "+values_cur.getString(values_cur.getColumnIndex("borderline")).trim());
                                    val_hig.setText(":  "+values_cur.getString(values_cur.getColumnIndex("high")).trim());
                                }
                                else if (molecule_s.equals(getResources().getString(R.string.High_density_lipoprotein_mg_dL))) {
                                    val_des.setText(":  "+values_cur.getString(values_cur.getColumnIndex("desirable")).trim());
                                    val_bor.setText(":  "+values_cur.getString(values_cur.getColumnIndex("borderline")).trim());
                                    val_hig.setText(":  "+values_cur.getString(values_cur.getColumnIndex("high")).trim());
                                }
                                else if (molecule_s.equals(getResources().getString(R.string.Proteins_protein_electrophoresis_g_dL))) {
                                    // Protein values are prefixed with one space after the colon,
                                    // while the other branches use two.
                                    val_tp.setText(": "+values_cur.getString(values_cur.getColumnIndex("tp")).trim());
                                    val_alb.setText(": "+values_cur.getString(values_cur.getColumnIndex("albumin")).trim());
                                    val_a1.setText(": "+values_cur.getString(values_cur.getColumnIndex("a_1")).trim());
                                    val_a2.setText(": "+values_cur.getString(values_cur.getColumnIndex("a_2")).trim());
                                    val_bet.setText(": "+values_cur.getString(values_cur.getColumnIndex("beta")).trim());
                                    val_gam.setText(": "+values_cur.getString(values_cur.getColumnIndex("gamma")).trim());
                                }
                                else if (molecule_s.equals(getResources().getString(R.string.Total_triglycerides))) {
                                    // Triglyceride rows give separate male and female columns.
                                    val_male.setText(":  "+values_cur.getString(values_cur.getColumnIndex("male")).trim());
                                    val_fmal.setText(":  "+values_cur.getString(values_cur.getColumnIndex("female")).trim());
                                }
                                else
                                {
                                    // The default layout for most molecules shows the value in
                                    // conventional units (cunit) and SI units (sunit).
                                    cunit.setText(":  "+values_cur.getString(values_cur.getColumnIndex("cunit")).trim());
                                    sunit.setText(":  "+values_cur.getString(values_cur.getColumnIndex("sunit")).trim());
                                }
                            }
                        }
                        values_cur.close();
                        ciMDA.close();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Calculate shows the panel that the age listener already filled. Its comparisons must
        // stay in step with that branch chain, or the visible panel shows blank or old values.
        calculate.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             // The panels are looked up again here, so this
                                             // handler does not depend on the fields set by the
                                             // molecule listener.
                                             c_si = (RelativeLayout) rootView.findViewById(R.id.rlyt_candsi);
                                             pao = (RelativeLayout) rootView.findViewById(R.id.rlyt_phtohco);
                                             des_high = (RelativeLayout) rootView.findViewById(R.id.rlyt_de_hig);
                                             abg = (RelativeLayout) rootView.findViewById(R.id.rlyt_al_b_g);
                                             malefe = (RelativeLayout) rootView.findViewById(R.id.rlyt_male_female);
                                             no_mol = (RelativeLayout) rootView.findViewById(R.id.rlyt_no_mol);

                                             // molecule_s is set only by the molecule listener, so
                                             // this comparison needs a molecule to have been
                                             // selected first.
                                             if (molecule_s.equals(getResources().getString(R.string.Blood_gas_arterial))) {
                                                 pao.setVisibility(View.VISIBLE);
                                             } else if (molecule_s.equals(getResources().getString(R.string.Cholesterol_mg_dL))) {
                                                 des_high.setVisibility(View.VISIBLE);
                                             } else if (molecule_s.equals(getResources().getString(R.string.Low_density_lipoprotein_mg_dL))) {
                                                 des_high.setVisibility(View.VISIBLE);
                                             } else if (molecule_s.equals(getResources().getString(R.string.High_density_lipoprotein_mg_dL))) {
                                                 des_high.setVisibility(View.VISIBLE);
                                             } else if (molecule_s.equals(getResources().getString(R.string.Proteins_protein_electrophoresis_g_dL))) {
                                                 abg.setVisibility(View.VISIBLE);
                                             } else if (molecule_s.equals(getResources().getString(R.string.Total_triglycerides))) {
                                                 malefe.setVisibility(View.VISIBLE);;
                                             } else {
                                                 // Any molecule that has no panel of its own gets the
                                                 // conventional and SI unit panel, which matches the
                                                 // default branch in the age listener.
                                                 c_si.setVisibility(View.VISIBLE);
                                             }
                                         }
                                     }
        );


        // Reset uses age and the panel fields that the molecule listener assigns, so it needs that
        // listener to have run at least once.
        reset.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         // Both spinners go back to their first entry, and then
                                         // every result panel is hidden.
                                         molecule.setSelection(0);
                                         age.setSelection(0);
                                         c_si.setVisibility(View.GONE);
                                         malefe.setVisibility(View.GONE);
                                         abg.setVisibility(View.GONE);
                                         des_high.setVisibility(View.GONE);
                                         pao.setVisibility(View.GONE);
                                         no_mol.setVisibility(View.GONE);
                                     }
                                 }
        );
    }

    /**
     * Takes a MenuItem, not a Menu. It updates the star state for this screen's title and always
     * returns true.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // An intent extra frmsrch equal to "y" hides the search menu item. A missing extras
            // bundle, a missing key or any other value leaves it unchanged.
            String string = extras.getString("frmsrch");
            if (string != null) {
                if (string.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;
    }
}
