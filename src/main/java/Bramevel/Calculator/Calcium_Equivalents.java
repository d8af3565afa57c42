/*
 * Shows a calcium equivalents converter inside the content frame inherited from MainActivity.
 * Eleven input fields each pair with a button: pressing calcN reads etN, rejects blank input with
 * a toast, and hands the number with that field's factor to DoConvert. DoConvert turns the value
 * into milligrams of elemental calcium (field 1 has factor 1), divides by each field's factor and
 * writes rounded results back into all eleven fields, the source field included. onCreate also
 * marks the calculator's notification read, animates the action bar colour, wires the reference
 * row and reset button, and attaches the inflated form to the content frame.
 */
package Bramevel.Calculator;

import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class Calcium_Equivalents extends MainActivity {

    public static final String TAG = "Stool_Osmal";

    private final Handler handler = new Handler();

    //action bar color animation
    private Drawable oldBackground = null;
    /**
     * Opaque grey in ARGB; it colours the starting background of the action bar transition and is
     * then replaced by the teal end colour in onCreate.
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


    //Error Message
    String error;

    //Layout
    RelativeLayout layout_reference;
    /**
     * Buttons and fields pair by number: calcN converts from the value typed into etN.
     */
    Button calculate,reset,calc1,calc2,calc3,calc4,calc5,calc6,calc7,calc8,calc9,calc10,calc11;
    EditText et1,et2,et3,et4,et5,et6,et7,et8,et9,et10,et11;

    View rootView;
    FrameLayout content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Mark this calculator's in-app notification as read
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C226", "1");
        notificationsInAppDBAdapter.close();

        //ActionBar
        ColorDrawable colorDrawable
                = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);

        // Starting background: the grey colour layered under the shared bottom drawable.
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});

        // Set to the final look first, then replaced at once by a transition from the grey layer
        // to it.
        getSupportActionBar().setBackgroundDrawable(ld2);
        final TransitionDrawable td =
                new TransitionDrawable(new Drawable[]{oldBackground, ld2});

        getSupportActionBar().setBackgroundDrawable(td);

        // Cross-fades from the grey layer to the teal layer over 20 ms.
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the teal layer as the current background, so any later transition would start from
        // it.
        oldBackground = ld2;

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        setBanner("C226I");
        getSupportActionBar().setTitle("Calcium Equivalents");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after setTitle, so doTask receives "Calcium Equivalents" rather than an earlier
        // title.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and attached only at the end of onCreate, into the content
        // frame at index 0.
        rootView = layoutInflater.inflate(R.layout.activity_calcium__equivalents, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference area opens CalcRefrence.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Calcium_Equivalents.this, CalcRefrence.class);
                startActivity(intent);
            }
        });

        calculate = (Button) rootView.findViewById(R.id.calculate);
        et1 = (EditText) rootView.findViewById(R.id.et1);
        et2 = (EditText) rootView.findViewById(R.id.et2);
        et3 = (EditText) rootView.findViewById(R.id.et3);
        et4 = (EditText) rootView.findViewById(R.id.et4);
        et5 = (EditText) rootView.findViewById(R.id.et5);
        et6 = (EditText) rootView.findViewById(R.id.et6);
        et7 = (EditText) rootView.findViewById(R.id.et7);
        et8 = (EditText) rootView.findViewById(R.id.et8);
        et9 = (EditText) rootView.findViewById(R.id.et9);
        et10 = (EditText) rootView.findViewById(R.id.et10);
        et11 = (EditText) rootView.findViewById(R.id.et11);

        reset = (Button) rootView.findViewById(R.id.reset);

        calc1 = (Button) rootView.findViewById(R.id.calc1);
        calc2 = (Button) rootView.findViewById(R.id.calc2);
        calc3 = (Button) rootView.findViewById(R.id.calc3);
        calc4 = (Button) rootView.findViewById(R.id.calc4);
        calc5 = (Button) rootView.findViewById(R.id.calc5);
        calc6 = (Button) rootView.findViewById(R.id.calc6);
        calc7 = (Button) rootView.findViewById(R.id.calc7);
        calc8 = (Button) rootView.findViewById(R.id.calc8);
        calc9 = (Button) rootView.findViewById(R.id.calc9);
        calc10 = (Button) rootView.findViewById(R.id.calc10);
        calc11 = (Button) rootView.findViewById(R.id.calc11);

        //Calculation for Ca (mg)
        calc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string from fullstop is reported by toast and nothing is converted; any
                // other text goes to Float.valueOf, which throws NumberFormatException for
                // non-numeric text, and nothing here catches it.
                String Ca_mg = fullstop(et1);
                if (Ca_mg.equals("")) {
                    error = "Elemental Ca (mg) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    // Parsing as float and widening to double carries float error, e.g. 0.1
                    // becomes about 0.10000000149; the two-place rounding in DoConvert hides it.
                    Float ca_mg_value = Float.valueOf(Ca_mg);
                    double d_ca_mg_value = (double) ca_mg_value;
                    // Factor 1 makes this field the base: its value is already milligrams of
                    // elemental calcium.
                    DoConvert(d_ca_mg_value, (double) 1);
                }
            }
        });

        //Calculation for Ca(mEq)
        calc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Ca_mEq = fullstop(et2);
                if (Ca_mEq.equals("")) {
                    error = "Elemental Ca(mEq) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float ca_meq_value = Float.valueOf(Ca_mEq);
                    double d_ca_meq_value = (double) ca_meq_value;
                    // One unit in this field counts as 20.039 mg, e.g. 2 entered here gives 40.078
                    // mg, so field 1 shows 40.08 and field 3 shows 1.0.
                    DoConvert(d_ca_meq_value, 20.039);
                }
            }
        });

        //Calculation for Ca(mmol)
        calc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Ca_mmol = fullstop(et3);
                if (Ca_mmol.equals("")) {
                    error = "Elemental Ca(mmol) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float ca_mmol_value = Float.valueOf(Ca_mmol);
                    double d_ca_mmol_value = (double) ca_mmol_value;
                    // One unit here counts as 40.078 mg, so this field and field 2 differ by a
                    // factor of 40.078 / 20.039 = 2.
                    DoConvert(d_ca_mmol_value, 40.078);
                }
            }
        });

        //Calculation for CaChloride(g)
        calc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaChloride_g = fullstop(et4);
                if (CaChloride_g.equals("")) {
                    error = "CaChloride(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cachloride_g_value = Float.valueOf(CaChloride_g);
                    double d_cachloride_g_value = (double) cachloride_g_value;
                    // One gram here counts as 272.53 mg of elemental calcium.
                    DoConvert(d_cachloride_g_value, 272.53);
                }
            }
        });

        //Calculation for CaChloride 10%(ml)
        calc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaChloride_10_ml = fullstop(et5);
                if (CaChloride_10_ml.equals("")) {
                    error = "CaChloride 10%(ml) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cachloride_10_ml_value = Float.valueOf(CaChloride_10_ml);
                    double d_cachloride_10_ml_value = (double) cachloride_10_ml_value;
                    // The factor is one tenth of the gram factor above, 272.53 / 10, so 10 ml here
                    // converts the same as 1 g in field 4.
                    DoConvert(d_cachloride_10_ml_value, 27.253);
                }
            }
        });

        //Calculation for CaGluconate(g)
        calc6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaGluconate_g = fullstop(et6);
                if (CaGluconate_g.equals("")) {
                    error = "CaGluconate(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cagluconate_g_value = Float.valueOf(CaGluconate_g);
                    double d_cagluconate_g_value = (double) cagluconate_g_value;
                    DoConvert(d_cagluconate_g_value, 92.981);
                }
            }
        });

        //Calculation for CaGluconate(ml)
        calc7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaGluconate_ml = fullstop(et7);
                if (CaGluconate_ml.equals("")) {
                    error = "CaGluconate(ml) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cagluconate_ml_value = Float.valueOf(CaGluconate_ml);
                    double d_cagluconate_ml_value = (double) cagluconate_ml_value;
                    // Likewise one tenth of the gram factor 92.981, so 10 ml here converts the
                    // same as 1 g in field 6.
                    DoConvert(d_cagluconate_ml_value, 9.2981);
                }
            }
        });

        //Calculation for CaAcetate(g)
        calc8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaAcetate_g = fullstop(et8);
                if (CaAcetate_g.equals("")) {
                    error = "CaAcetate(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float caacetate_g_value = Float.valueOf(CaAcetate_g);
                    double d_caacetate_g_value = (double) caacetate_g_value;
                    DoConvert(d_caacetate_g_value, 253.37);
                }
            }
        });

        //Calculation for CaCarbonate(g)
        calc9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaCarbonate_g = fullstop(et9);
                if (CaCarbonate_g.equals("")) {
                    error = "CaCarbonate(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cacarbonate_g_value = Float.valueOf(CaCarbonate_g);
                    double d_cacarbonate_g_value = (double) cacarbonate_g_value;
                    // Each gram counts as 399.18 mg; the other buttons follow the same pattern and
                    // differ only in field and factor.
                    DoConvert(d_cacarbonate_g_value, 399.18);
                }
            }
        });

        //Calculation for CaCitrate(g)
        calc10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaCitrate_g = fullstop(et10);
                if (CaCitrate_g.equals("")) {
                    error = "CaCitrate(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float cacitrate_g_value = Float.valueOf(CaCitrate_g);
                    double d_cacitrate_g_value = (double) cacitrate_g_value;
                    DoConvert(d_cacitrate_g_value, 210.53);
                }
            }
        });

        //Calculation for CaGlubionate(g)
        calc11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CaGlubionate_g = fullstop(et11);
                if (CaGlubionate_g.equals("")) {
                    error = "CaGlubionate(g) should not be blank.";
                    Toast.makeText(getApplicationContext(), error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Float caglubionate_g_value = Float.valueOf(CaGlubionate_g);
                    double d_caglubionate_g_value = (double) caglubionate_g_value;
                    DoConvert(d_caglubionate_g_value, 65.728);
                }
            }
        });

        // Clears all eleven fields without recomputing; the next button press converts from its
        // own field alone.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et1.setText("");
                et2.setText("");
                et3.setText("");
                et4.setText("");
                et5.setText("");
                et6.setText("");
                et7.setText("");
                et8.setText("");
                et9.setText("");
                et10.setText("");
                et11.setText("");
            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        // add the inflated view to the layout 
        content.addView(rootView, 0);
    }

    /**
     * Converts v, given in the unit whose factor is e, into every unit: v * e is the amount in
     * milligrams of elemental calcium, and each result divides by the target factor. Tracing 1 g
     * in field 9 (v = 1, e = 399.18): field 1 gets 399.18, field 3 gets 399.18 / 40.078 ≈ 9.96,
     * and field 9 gets 1.0.
     */
    public void DoConvert(double v, double e) {

        // Dividing by 1 leaves v * e, so this row is the elemental milligram result.
        double res1 = (v / 1) * e;
        double result1 = round(res1, 2);

        double res2 = (v / 20.039) * e;
        double result2 = round(res2, 2);

        double res3 = (v / 40.078) * e;
        double result3 = round(res3, 2);

        double res4 = (v / 272.53) * e;
        double result4 = round(res4, 2);

        double res5 = (v / 27.253) * e;
        double result5 = round(res5, 2);

        double res6 = (v / 92.981) * e;
        double result6 = round(res6, 2);

        double res7 = (v / 9.2981) * e;
        double result7 = round(res7, 2);

        double res8 = (v / 253.37) * e;
        double result8 = round(res8, 2);

        double res9 = (v / 399.18) * e;
        double result9 = round(res9, 2);

        double res10 = (v / 210.53) * e;
        double result10 = round(res10, 2);

        double res11 = (v / 65.728) * e;
        double result11 = round(res11, 2);

        // Every field, the one typed into included, is overwritten; String.valueOf of a double
        // shows no padding zeros, so 1.5 shows as "1.5" and 1 as "1.0".
        et1.setText(String.valueOf(result1));
        et2.setText(String.valueOf(result2));
        et3.setText(String.valueOf(result3));
        et4.setText(String.valueOf(result4));
        et5.setText(String.valueOf(result5));
        et6.setText(String.valueOf(result6));
        et7.setText(String.valueOf(result7));
        et8.setText(String.valueOf(result8));
        et9.setText(String.valueOf(result9));
        et10.setText(String.valueOf(result10));
        et11.setText(String.valueOf(result11));

    }

    /**
     * Rounds to the given decimal places by scaling with 10^places, rounding with Math.round and
     * scaling back; negative places throws IllegalArgumentException. Math.round sends halves
     * toward positive infinity, so -2.5 at 0 places gives -2.0. The scaled value is a binary
     * double, so 1.005 at 2 places scales to 100.49999999999999 and returns 1.0; scaled values
     * beyond the long range saturate at Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        // For 2 places the factor is 100; the cast from Math.pow is exact for small place counts.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    //AlertBox for Errors
    public void ShowAlert(String response) {

        String Value_1_qs = fullstop(et1);
        String Value_2_qs = fullstop(et2);
        String Value_3_qs = fullstop(et3);
        String Value_4_qs = fullstop(et4);
        String Value_5_qs = fullstop(et5);
        String Value_6_qs = fullstop(et6);
        String Value_7_qs = fullstop(et7);
        String Value_8_qs = fullstop(et8);
        String Value_9_qs = fullstop(et9);
        String Value_10_qs = fullstop(et10);
        String Value_11_qs = fullstop(et11);

        // With setCancelable(false), back and outside taps do not close the dialog; only the BACK
        // button does, and it does nothing beyond cancelling.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(response);
        builder.setTitle("Error");
        builder.setCancelable(false);
        builder.setPositiveButton("BACK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });

        AlertDialog al = builder.create();
        al.show();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inherited menu is built first, then the search item is hidden when the activity was
        // started with extra "frmsrch" equal to "y"; any other value, or no extras, leaves it
        // visible.
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extStr = extras.getString("frmsrch");
            if (extStr != null && extStr.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }


    /**
     * Adds nothing to the inherited back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
