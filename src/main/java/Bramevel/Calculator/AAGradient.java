/*
 * Runs an alveolar–arterial oxygen gradient calculator screen inside the MainActivity frame.
 * onCreate inflates the aagradient layout, fades the action bar from gray to teal, and wires up
 * the reset, calculate and reference controls. The calculate handler checks three text fields in a
 * fixed order and stops at the first problem with a centered toast. Only when all three pass does
 * it compute the gradient and show it rounded to one decimal, using fullstop to normalise each
 * field's text and roundnum for the rounding. The inflated view is added to the inherited content
 * frame at the end of onCreate.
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
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AAGradient extends MainActivity {

    public static final String TAG = "AAGradient";


    // we need a handler to update our stuff on the UI
    private final Handler handler = new Handler();

    // private vars for remembering the original background (before starting
    // animation) and the current color
    private Drawable oldBackground = null;
    /**
     * Starts as opaque gray for the first layer of the action bar fade; onCreate then replaces it
     * with the parsed teal value used for the second layer.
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

    public static AAGradient newInstance() {
        AAGradient mFragment = new AAGradient();
        return mFragment;
    }

    /**
     * Both fields are set in onCreate: rootView holds the inflated calculator layout, and content
     * is the activity frame it is placed into.
     */
    FrameLayout content;

    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes "C25" and "1" to updateNotificationMenuRead, with the adapter opened just before
        // the update and closed straight after.
        NotificationsInAppDBAdapter InAppDb = new NotificationsInAppDBAdapter(this);
        InAppDb.Open();
        String reformat1 = "1";
        String reformat2 = "C25";
        InAppDb.updateNotificationMenuRead(reformat2, reformat1);
        InAppDb.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Alveolar_arterial_Gradient)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToRoot false, so it only appears once it is added to
        // content at the end of onCreate. The findViewById calls below search this tree, not the
        // activity's own layout.
        rootView = inflater.inflate(R.layout.aagradient, null,
                false);
final RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

// Tapping the reference row starts CalcRefrence as a new activity with no extras.
layout_reference.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent i = new Intent(AAGradient.this, CalcRefrence.class);
        startActivity(i);
    }
});

// setup drawable

        ColorDrawable actionBarColor = new ColorDrawable(currentColor);
        Resources res7 = getResources();
        Drawable topControl = res7.getDrawable(R.drawable.actionbar_bottom);
        // The starting background is a two-layer stack: the gray color with the actionbar_bottom
        // drawable drawn over it.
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

        setBanner("C25I");

        final EditText txt_query = (EditText) rootView.findViewById(R.id.txt_query);
        final EditText txt_gquery = (EditText) rootView.findViewById(R.id.txt_gquery);
        final TextView txt_oxygengradient = (TextView) rootView
                .findViewById(R.id.txt_oxygengradient);
        final EditText txt_bquery = (EditText) rootView.findViewById(R.id.txt_bquery);
        Button btnres = (Button) rootView.findViewById(R.id.btncalctemp);
        Button btnrst = (Button) rootView.findViewById(R.id.btnreset);

        btnrst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the three inputs and restores "0", the same text the calculate handler
                // shows before it validates.
                txt_query.setText("");
                txt_gquery.setText("");
                txt_oxygengradient.setText("0");
                txt_bquery.setText("");

            }
        });

        btnres.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Reset before any check, so a rejected input leaves "0" on screen instead of the
                // previous result. Checks run FiO2, then PaCO2, then PaO2, and within each field:
                // emptiness, then the number pattern, then the range.
                txt_oxygengradient.setText("0");
                // Emptiness is tested on the raw text, but the FiO2 pattern is tested after
                // fullstop. So ".5" becomes "0.5", matches, and reaches the range check as 0.5.
                if (!(txt_query.getText().toString()).matches("")) {
                    // FiO2 is a fraction from 0.1 to 0.9 inclusive; text that is not a number gets
                    // the range message.
                    if (fullstop(txt_query).matches("[0-9]+\\.?[0-9]*") && Float.parseFloat(fullstop(txt_query)) >= 0.1&&Float.parseFloat(fullstop(txt_query)) <= 0.9) {

                        if (!(txt_gquery.getText().toString()).matches("")) {
                            // Only digits with at most one dot pass, so a minus sign or a second dot
                            // is reported as "Only Numbers are allowed." and never reaches the range check.
                            if ((txt_gquery.getText().toString()).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                                // The PaCO2 pattern tests raw text and has a second branch for a
                                // leading-dot form such as ".8", which fullstop turns into "0.8"
                                // before parsing. Both bounds are inclusive, so 0 and 999 are
                                // accepted.
                                if (Double.parseDouble(fullstop(txt_gquery)) >= 0&&Double.parseDouble(fullstop(txt_gquery)) <= 999) {

                                    if (!(txt_bquery.getText().toString()).matches("")) {
                                        if ((txt_bquery.getText().toString()).matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                                            if (Double.parseDouble(fullstop(txt_bquery)) >= 0&&Double.parseDouble(fullstop(txt_bquery)) <= 999) {

                                                // The soft keyboard is hidden from the PaO2 field's
                                                // window only after all three values have passed.
                                                InputMethodManager imm = (InputMethodManager) getSystemService(AAGradient.this.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(txt_bquery.getWindowToken(), 0);

                                                // A-a gradient = FiO2 * 713 - PaCO2 / 0.8 - PaO2
                                                double a = 10 * (((Double.parseDouble(fullstop(txt_query)) * 713)
                                                        - Double.parseDouble(fullstop(txt_gquery)) / 0.8
                                                        - Double.parseDouble(fullstop(txt_bquery))));
                                                // Worked example: FiO2 0.21, PaCO2 40 and PaO2 90
                                                // give 149.73 − 50 − 90 = 9.73. The result can be
                                                // negative: FiO2 0.1 with the same gases gives 71.3
                                                // − 50 − 90 = −68.7.
                                                a = a / 10;

                                                // roundnum(9.73, 1) computes Math.round(97.3) / 10 =
                                                // 9.7, which String.valueOf prints as "9.7".
                                                txt_oxygengradient.setText(String.valueOf(roundnum(a, 1)));
                                            } else {
                                                // Each failed check ends in a branch like this one:
                                                // a short toast centered with setGravity, after
                                                // which no further fields are examined.
                                                Toast toast = Toast.makeText(AAGradient.this, "Enter PaO2 Upto 999.",
                                                        Toast.LENGTH_SHORT);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.show();
                                            }
                                        } else {
                                            // Reached when the PaO2 text contains a minus sign,
                                            // letters or a second dot.
                                            Toast toast = Toast.makeText(AAGradient.this, "Only Numbers are allowed.",
                                                    Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    } else {
                                        Toast toast = Toast.makeText(AAGradient.this, "Please Enter PaO2 Value.",
                                                Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(AAGradient.this, "Enter PaCO2 Upto 999.",
                                            Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast.makeText(AAGradient.this, "Only Numbers are allowed.",
                                        Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(AAGradient.this, "Please Enter PaCO2 Value.",
                                    Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(AAGradient.this, "Enter FiO2 between 0.1 to 0.9.",
                                Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(AAGradient.this, "Please Enter FiO2 Value.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // content is looked up in the activity's own layout, not in rootView. Index 0 draws the
        // calculator beneath any children the frame already holds.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());
    }

    /**
     * Passes the current action bar title to findOutIfStarIsMarkedOrNot, then hides the inherited
     * menuSearch item when the launch extra frmsrch equals "y". Missing extras or a missing key
     * leave the menu unchanged, and the method returns true either way.
     */
    public boolean onCreateOptionsMenu(final MenuItem item) {

        final String title_of_detail_view = getSupportActionBar().getTitle().toString();
        findOutIfStarIsMarkedOrNot(title_of_detail_view);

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

    /**
     * Only a leading dot is changed: ".75" becomes "0.75", while "1.", "" and "-.5" come back as
     * typed. This lets the FiO2 pattern, which needs a digit first, accept leading-dot input.
     */
    @Override
    public String fullstop(EditText query) {

        String strnumber = (query).getText().toString();
        if (strnumber.startsWith(".")) {
            strnumber = "0" + strnumber;

        }
        return strnumber;
    }

    /**
     * Scales by 10^point, rounds to the nearest whole number with halves going up, then scales
     * back. With point 1, 2.25 gives round(22.5) = 23, so 2.3, while −2.25 gives round(−22.5) =
     * −22, so −2.2.
     */
    public double roundnum(double num, int point) {

        return Math.round(Math.pow(10.0, point) * num) / (Math.pow(10.0, point));
    }
}
