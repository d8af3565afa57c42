/*
 * Shows a one-field calculator that turns an HbA1c percentage typed into an EditText into an
 * estimated average glucose in mg/dL, and recomputes it on every edit. onCreate marks a
 * notification entry as read through NotificationsInAppDBAdapter and fades the action bar into the
 * screen color. It then sets the title and banner, inflates the layout, wires the reference link
 * and the text watcher, and adds the view to the content frame. The watcher does the calculation:
 * it sorts the value into ranges, writes a hint into the warning TextView and writes the formatted
 * result into Result. The options menu hides search when the screen was opened from a search.
 */
package Bramevel.Calculator;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Average_Glucose extends MainActivity {
    public static final String TAG = Average_Glucose.class.getSimpleName();
    View rootView;
    FrameLayout content;
    TextView Result;
    /**
     * Builds an instance with the no-argument constructor and configures nothing on it, so every
     * piece of setup still comes from onCreate.
     */
    public static Average_Glucose newInstance() {
        Average_Glucose f = new Average_Glucose();

        return f;
    }

    /**
     * Handler bound to the thread that constructs the activity; the drawable callback below posts
     * animation frames to it and removes them from it.
     */
    private final Handler handler = new Handler();
  /**
   * Holds the action bar background that is currently shown, so it can serve as the starting layer
   * of a TransitionDrawable.
   */
  private Drawable oldBackground = null;
    /**
     * Starting action bar color, used for the first layer and then overwritten in onCreate with
     * the screen color.
     */
    private int currentColor = 0xFF666666;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(Average_Glucose.this);
        // The adapter is opened, used for a single update and closed right away, so no database
        // handle outlives this block.
        db.Open();
        db.updateNotificationMenuRead("C102", "1");
        db.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        oldBackground = ld;

        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        getSupportActionBar().setBackgroundDrawable(ld2);
        // Crossfades from the starting layer to the new one; because td is set after ld2, td is
        // the background the bar ends up showing, and the 20 ms duration makes the fade almost
        // instant.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 });
        getSupportActionBar().setBackgroundDrawable(td);

        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Records the target layer as the current background for any later transition.
        oldBackground = ld2;

        setBanner("C102I");
        getSupportActionBar().setTitle("Estimated Average Glucose (eAG) From HbA1C");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root tag's layout params are not applied; the view
        // only joins the hierarchy when it is added to the content frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.average_glucose, null, false);

        RelativeLayout reference_link_layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        reference_link_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reference_header = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>";
                String reference_txt = "<li>Nathan DM, Kuenen J, Borg R, Zheng H, Schoenfeld D, Heine RJ; A1c-Derived Average Glucose Study Group. Translating the A1C assay into estimated average glucose values. Diabetes Care. 2008 Aug;31(8):1473-8. Epub 2008 Jun 7. Erratum in: Diabetes Care. 2009 Jan;32(1):207. PubMed PMID: 18540046; PubMed Central PMCID: PMC2742903.</li></ul>";
                String reference_footer = "<br />";
                // The HTML page is assembled here and passed to CalcRefrence as the reftext extra,
                // with the calculator name as calcname.
                String reference = reference_header + reference_txt + reference_footer + "</body></html>";

                Intent i = new Intent(Average_Glucose.this,CalcRefrence.class);
                i.putExtra("calcname", "Estimated Average Glucose (eAG) From HbA1C");
                i.putExtra("reftext", reference);
                startActivity(i);
            }
        });

        Result = (TextView) rootView.findViewById(R.id.avrglucoserslt_txtvw);

        final EditText HA1C = (EditText) rootView.findViewById(R.id.avrglucose_ha1c_edttxt);
        final TextView HA1C_WrngTxt = (TextView) rootView.findViewById(R.id.avrglucose_ha1cetv_wrngtxt);

            HA1C.addTextChangedListener(new TextWatcher(){
            	// Runs after every edit, so the result always matches the current text; the other
            	// two TextWatcher callbacks are left empty.
            	public void afterTextChanged(Editable s) {
                // An empty field restores the norm hint and clears the result.
                if( HA1C.getText().toString().equals("")){
                    HA1C_WrngTxt.setTextColor(Color.parseColor("#A7A6A5"));
                    HA1C_WrngTxt.setText("Norm : 4 - 5.6 % gly Hgb");
                    Result.setText("");
                }
                else {
                    // Double.parseDouble cannot parse a lone decimal point, so it is rewritten to
                    // 0.; that setText re-enters this watcher, and both the nested pass and the
                    // outer pass then parse 0. as 0.0.
                    if (HA1C.getText().toString().equals(".")) {
                        HA1C.setText("0.");
                    }
                    double ha1c = Double.parseDouble(HA1C.getText().toString());
                    // Zero is rejected before any formula is applied.
                    if (ha1c == 0.0) {
                        HA1C_WrngTxt.setText("Too low; Min 3 and Max 30 mg/dL.");
                        HA1C_WrngTxt.setTextColor(Color.parseColor("#EC0000"));
                        Result.setText("Please enter valid input");
                    } else if(ha1c > 0 && ha1c <= 2) {
                        HA1C_WrngTxt.setText("Very low; double-check.");
                        HA1C_WrngTxt.setTextColor(Color.parseColor("#D6CB00"));
                        // The ##.# pattern keeps every integer digit and at most one fraction
                        // digit, so 116.89 is shown as 116.9.
                        DecimalFormat fmt = new DecimalFormat("##.#");

                        // eAG = 28.7 × HbA1c − 46.7; for HbA1c 2 this gives 57.4 − 46.7 = 10.7.
                        String e_AG = fmt.format((28.7 * ha1c) - 46.7);

                        // Below about 1.63 the formula turns negative, e.g. HbA1c 1 gives 28.7 −
                        // 46.7 = −18, so an error message replaces the result.
                        if ((28.7 * ha1c) - 46.7 < 0) {
                            Result.setText("Please enter valid input");
                        } else {
                            Result.setText("Estimated Average Glucose : "+ e_AG +" mg/dL");
                        }
                    }

                    else if( ha1c >= 14 && ha1c <= 30){

                        // Values from 14 to 30 still get a result and are only flagged for
                        // checking; HbA1c 30 gives 861 − 46.7 = 814.3 mg/dL.
                        HA1C_WrngTxt.setText("Very high; double-check.");
                        HA1C_WrngTxt.setTextColor(Color.parseColor("#D6CB00"));

                DecimalFormat fmt = new DecimalFormat("##.#");
                String e_AG = fmt.format((28.7 * ha1c) - 46.7);
                Result.setText("Estimated Average Glucose : "+ e_AG +" mg/dL");
            }
                    else if (ha1c > 30) {
                        // Anything above 30 gets no result, only the error text.
                        HA1C_WrngTxt.setText("Too high; Min 3 and Max 30 mg/dL.");
                        HA1C_WrngTxt.setTextColor(Color.parseColor("#EC0000"));
                        Result.setText("Please enter valid input");
                    }
                    else {
                        // Remaining values, such as those above 2 and below 14, clear the warning;
                        // HbA1c 7 gives 200.9 − 46.7 = 154.2 mg/dL.
                        HA1C_WrngTxt.setText("");
                        DecimalFormat fmt = new DecimalFormat("##.#");
                        String e_AG = fmt.format((28.7 * ha1c) - 46.7);
                        Result.setText("Estimated Average Glucose : "+ e_AG +" mg/dL.");

                    }

                }
                }
            	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            	}
            	public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        content = ((FrameLayout) findViewById(R.id.content));
        // Inserted at index 0, ahead of any children the content frame already holds.
        content.addView(rootView, 0);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // When opened from search, the search option must disappear
        Bundle extras = getIntent().getExtras();
        // Only an intent whose frmsrch extra equals y hides the search item; a missing extras
        // bundle or a missing key leaves it visible.
        if (extras != null) {
            String frmsrch = extras.getString("frmsrch");
            if (frmsrch != null) {
                if (frmsrch.equals("y")) {

                    menuSearch.setVisible(false);
                }
            }
        }

        // Returning true keeps the menu displayed.
        return true;
    }

    /**
     * Returns true whenever the system reports an active network entry, without checking whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Forwards drawable animation requests: an invalidation sets the drawable again as the action
     * bar background, and scheduled frames are posted to or removed from the handler by their
     * runnable; postAtTime takes the uptime clock that drawable scheduling uses.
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
}
