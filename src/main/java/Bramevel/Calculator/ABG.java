/*
 * Interprets an arterial blood gas from three entered values inside the MainActivity frame; the
 * prompt strings name them pH, PaCO2 and HCO3. onCreate passes a code to the notification adapter,
 * attaches the drawer toggle, sets the title, fades the action bar from gray to teal, inflates the
 * abg_calc layout, and wires the reset, calculate and reference controls. The calculate handler
 * labels each value "0", Low, Normal or High against fixed ranges. It then picks an interpretation
 * string from the combination of the three labels. The inflated view is added to the inherited
 * content frame last.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

public class ABG extends MainActivity {

    public static final String TAG = "ABG";


    // we need a handler to update our stuff on the UI
    private final Handler handler = new Handler();

    // private vars for remembering the original background (before starting
    // animation) and the current color
    private Drawable oldBackground = null;
    /**
     * Starts as opaque gray for the first fade layer and is replaced in onCreate by the parsed
     * teal value used for the second layer.
     */
    private int currentColor = 0xff666666;

    // forwards drawable updates to the action bar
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

    public static ABG newInstance() {
        ABG mFragment = new ABG();
        return mFragment;
    }

    FrameLayout content;

    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks position 2 of the inherited left drawer list as checked.
        ListView mDrawerList = (ListView) findViewById(R.id.left_drawer);
        mDrawerList.setItemChecked(2, true);
        NotificationsInAppDBAdapter InAppDb = new NotificationsInAppDBAdapter(this);
        InAppDb.Open();
        String reformat1 = "1";
        String reformat2 = "C69";
        InAppDb.updateNotificationMenuRead(reformat2, reformat1);
        InAppDb.close();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Attaches the inherited mDrawerToggle to the drawer and turns its indicator on. syncState
        // then matches the indicator to the drawer's current open or closed state.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.ABG)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // doTask gets the ABG title set just above, and runs before the calculator layout is
        // inflated or added.
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it only appears once added to content at the end of
        // onCreate; the lookups below search this tree.
        rootView = inflater.inflate(R.layout.abg_calc, null,
                false);
        final RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        // Tapping the reference row starts CalcRefrence with no extras.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ABG.this, CalcRefrence.class);
                startActivity(i);
            }
        });

// setup drawable

        ColorDrawable actionBarColor = new ColorDrawable(currentColor);
        Resources res7 = getResources();
        Drawable topControl = res7.getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { actionBarColor, topControl });
        currentColor = Color.parseColor("#FF097679");

        ColorDrawable actionBarColor1 = new ColorDrawable(currentColor);
        Resources res8 = getResources();
        Drawable topControl1 = res8.getDrawable(R.drawable.actionbar_bottom);

        final LayerDrawable layers1 = new LayerDrawable(new Drawable[] { actionBarColor1, topControl1 });
        getSupportActionBar().setBackgroundDrawable(layers1);

        // Cross-fades from the gray stack to the teal stack over 20 milliseconds. Because td is
        // set after layers1, it is the background the action bar ends up with.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, layers1 });
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        oldBackground = layers1;

        setBanner("C69I");
        final EditText txt_query = (EditText) rootView.findViewById(R.id.txt_query);
        final EditText txt_gquery = (EditText) rootView.findViewById(R.id.txt_gquery);
        final TextView txt_pserum = (TextView) rootView.findViewById(R.id.txt_pserum);
        final EditText txt_bquery = (EditText) rootView.findViewById(R.id.txt_bquery);
        final TextView txt_constant_result= (TextView) rootView.findViewById(R.id.txt_constant_result);
        // The constant-result text starts visible, is hidden by reset, and is made visible again
        // by each calculate tap.
        txt_constant_result.setVisibility(View.VISIBLE);
        Button btnres = (Button) rootView.findViewById(R.id.btncalctemp);

        Button btnrst;
        btnrst = (Button) rootView.findViewById(R.id.btnreset);

        btnrst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                txt_query.setText("");
                txt_gquery.setText("");
                // Restores the No_Interpretation text so a cleared form shows no earlier result.
                txt_pserum.setText(getResources().getString(R.string.No_Interpretation));
                txt_bquery.setText("");
                txt_constant_result.setVisibility(View.GONE);

            }
        });

        btnres.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                txt_constant_result.setVisibility(View.VISIBLE);
                double ph, pco2, hco3;
                String phstat = "",
                        pco2stat = "",
                        hco3stat = "";
                // Falls back to No_Interpretation before validating, so a missing-field toast
                // never leaves an older interpretation on screen. When all three fields are empty
                // one combined message appears; otherwise only the first empty field, in the order
                // pH, PaCO2, HCO3, is reported.
                txt_pserum.setText(getResources().getString(R.string.No_Interpretation));
                if (txt_query.getText().toString().equals("") && txt_gquery.getText().toString().equals("") && txt_bquery.getText().toString().equals("")) {
                    Toast.makeText(ABG.this, getResources().getString(R.string.Enter_the_all_Values), Toast.LENGTH_SHORT).show();
                } else if (txt_query.getText().toString().equals("")) {
                    Toast.makeText(ABG.this, getResources().getString(R.string.Enter_ph_value_Values), Toast.LENGTH_SHORT).show();
                } else if (txt_gquery.getText().toString().equals("")) {
                    Toast.makeText(ABG.this, getResources().getString(R.string.Enter_pco2_value_Values), Toast.LENGTH_SHORT).show();
                } else if (txt_bquery.getText().toString().equals("")) {
                    Toast.makeText(ABG.this, getResources().getString(R.string.Enter_hco3_value_Values), Toast.LENGTH_SHORT).show();
                } else {
                    // Each status string starts as "" and is set by its own if-chain to one of
                    // "0", "L", "N" or "H" before any interpretation is chosen.
                    ph=Double.parseDouble(fullstop(txt_query));
                    pco2=Double.parseDouble(fullstop(txt_gquery));
                    hco3=Double.parseDouble(fullstop(txt_bquery));
                    // classify each value as Low, Normal or High
                    if (ph == 0) {
                        // Only a pH of exactly 0 is flagged "0". The Normal range is inclusive at
                        // both ends, so 7.36 and 7.44 are N, 7.35 is L and 7.45 is H.
                        phstat = "0";
                    } else if (ph < 7.36) {
                        phstat = "L";
                    } else if (ph >= 7.36 && ph <= 7.44) {
                        phstat = "N";
                    } else if (ph > 7.44) {
                        phstat = "H";
                    }
                    // PaCO2 is flagged "0" only when negative, so an entry of 0 counts as L; 36 to
                    // 44 inclusive is Normal.
                    if (pco2 < 0) {
                        pco2stat = "0";
                    } else if (pco2 < 36) {
                        pco2stat = "L";
                    } else if (pco2 >= 36 && pco2 <= 44) {
                        pco2stat = "N";
                    } else if (pco2 > 44) {
                        pco2stat = "H";
                    }
                    // HCO3 follows the same pattern: negative is "0", 0 up to just below 22 is L,
                    // and 22 to 26 inclusive is Normal.
                    if (hco3 < 0) {
                        hco3stat = "0";
                    } else if (hco3 < 22) {
                        hco3stat = "L";
                    } else if (hco3 >= 22 && hco3 <= 26) {
                        hco3stat = "N";
                    } else if (hco3 > 26) {
                        hco3stat = "H";
                    }
                    // Any "0" flag takes precedence over every combination. Examples: pH 7.30,
                    // PaCO2 50, HCO3 24 gives L, H, N and the Acute_Respiratory_Acidosis text; pH
                    // 7.40, PaCO2 40, HCO3 24 gives N, N, N and Normal.
                    if (phstat.equals("0") || pco2stat.equals("0") || hco3stat.equals("0")) {
                        txt_pserum.setText("Unable to determine interpretation.");
                    } else if (phstat.equals("L") && pco2stat.equals("H") && hco3stat.equals("N")) {
                        txt_pserum.setText(getResources().getString(R.string.Acute_Respiratory_Acidosis));
                    } else if (phstat.equals("L") && pco2stat.equals("H") && hco3stat.equals("H")) {
                        txt_pserum.setText(getResources().getString(R.string.Partly_Compensated_Respiratory_Acidosis));
                    } else if (phstat.equals("H") && pco2stat.equals("L") && hco3stat.equals("N")) {
                        txt_pserum.setText(getResources().getString(R.string.Acute_Respiratory_Alkalosis));
                    } else if (phstat.equals("H") && pco2stat.equals("L") && hco3stat.equals("L")) {
                        txt_pserum.setText(getResources().getString(R.string.Partly_Compensated_Respiratory_Alkalosis));
                    } else if (phstat.equals("N") && pco2stat.equals("L") && hco3stat.equals("L")) {
                        txt_pserum.setText(getResources().getString(R.string.Compensated_Respiratory_Alkalosis_and_Metabolic_Acidosis));
                    } else if (phstat.equals("L") && pco2stat.equals("N") && hco3stat.equals("L")) {
                        txt_pserum.setText(getResources().getString(R.string.Acute_Metabolic_Acidosis));
                    } else if (phstat.equals("L") && pco2stat.equals("L") && hco3stat.equals("L")) {
                        txt_pserum.setText(getResources().getString(R.string.Partly_Compensated_Metabolic_Acidosis));
                    } else if (phstat.equals("H") && pco2stat.equals("N") && hco3stat.equals("H")) {
                        txt_pserum.setText(getResources().getString(R.string.Acute_Metabolic_Alkalosis));
                    } else if (phstat.equals("H") && pco2stat.equals("H") && hco3stat.equals("H")) {
                        txt_pserum.setText(getResources().getString(R.string.Partly_Compensated_Metabolic_Alkalosis));
                    } else if (phstat.equals("N") && pco2stat.equals("H") && hco3stat.equals("H")) {
                        // This branch sets literal text rather than a string resource.
                        txt_pserum.setText("Compensated Respiratory Acidosis and Metabolic Alkalosis");
                    } else if (phstat.equals("N") && pco2stat.equals("N") && hco3stat.equals("N")) {
                        txt_pserum.setText(getResources().getString(R.string.Normal));
                    } else {
                        // Eleven triples are matched above. The other sixteen of the 27 possible
                        // L/N/H combinations, such as L, H, L, end here.
                        txt_pserum.setText(getResources().getString(R.string.No_Interpretation));
                    }

                }

            }
        });

        // content comes from the activity's own layout. Index 0 draws the calculator beneath any
        // children the frame already holds.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    public double roundnum(double a, int n) {
        return Math.round(Math.pow(10.0, n) * a) / (Math.pow(10.0, n));
    }


    /**
     * Runs MainActivity's menu setup first, then reads the launch extras. A missing bundle, a
     * missing frmsrch key, or any value other than "y" leaves the menu as set up, and returning
     * true keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        Bundle extras = getIntent().getExtras();

        // hide search when opened from the search screen
        if (extras != null) {
            String frmsrch = extras.getString("frmsrch");
            if (frmsrch != null) {
                if (frmsrch.equals("y")) {
                    menuSearch.setVisible(false);
                }

            }

        }
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
