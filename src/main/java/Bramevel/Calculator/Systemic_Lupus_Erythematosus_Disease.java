/*
 * Shows a checklist screen of 24 yes/no questions and keeps a running weighted total for the
 * "SLEDAI-2K Score" label. onCreate styles the action bar, inflates the layout, looks up every
 * RadioGroup and gives each one a listener. Each listener writes that question's points into its
 * own rad field and then calls calculateFunction, which adds up all 24 fields and rewrites
 * txt_count. The rad fields are the only scoring state, so each total comes from the latest answer
 * to every question. A tap on the reference row opens CalcRefrence with the calculator name and an
 * HTML reference text.
 */
package Bramevel.Calculator;

import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Extends MainActivity, so getSupportActionBar, setBanner, doTask and menuSearch used below come
 * from that parent activity.
 */
public class Systemic_Lupus_Erythematosus_Disease extends MainActivity {

    /**
     * Simple class name, available as a tag for logging.
     */
    public static final String TAG = Systemic_Lupus_Erythematosus_Disease.class
            .getSimpleName();
    /**
     * Clickable reference row in the inflated layout; its click listener builds the reference
     * page.
     */
    RelativeLayout layout_reference;
    /**
     * txt_count shows the running total written by calculateFunction.
     */
    TextView txt_count, txt_result;
    /**
     * Host container from the activity's own layout; the inflated calculator view is added into it
     * at the end of onCreate.
     */
    FrameLayout content;
    /**
     * One RadioGroup per question, bound by findViewById in onCreate; groups 1 to 24 match rad1 to
     * rad24 one for one.
     */
    RadioGroup rdgrup1, rdgrup2, rdgrup3, rdgrup4, rdgrup5, rdgrup6, rdgrup7, rdgrup8, rdgrup9, rdgrup10, rdgrup11, rdgrup12, rdgrup13, rdgrup14, rdgrup15, rdgrup16,
            rdgrup17, rdgrup18, rdgrup19, rdgrup20, rdgrup21, rdgrup22, rdgrup23, rdgrup24;

    CheckBox chk1, chk2, chk3, chk4;
    /**
     * Calculator view inflated in onCreate and later added to content; all widget lookups for the
     * questions go through it.
     */
    View rootView;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity;
     * drawableCallback uses it to run scheduled drawable frames.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the action bar background that is currently shown, so a transition can start from it;
     * once onCreate finishes it refers to the teal layer.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey (ARGB 0xFF666666) and is replaced by the teal colour parsed in
     * onCreate.
     */
    private int currentColor = 0xFF666666;

    /**
     * Points each question adds to the total; each starts at 0, so the label reads 0 until an
     * answer is chosen.
     */
    int rad1 = 0, rad2 = 0, rad3 = 0, rad4 = 0, rad5 = 0, rad6 = 0, rad7 = 0, rad8 = 0, rad9 = 0, rad10 = 0, rad11 = 0, rad12 = 0, rad13 = 0, rad14 = 0, rad15 = 0, rad16 = 0, rad17 = 0,
            rad18 = 0, rad19 = 0, rad20 = 0, rad21 = 0, rad22 = 0, rad23 = 0, rad24 = 0, i = 0;

    /**
     * Returns a new instance built with the no-argument constructor; no arguments or extras are
     * set on it.
     */
    public static Systemic_Lupus_Erythematosus_Disease newInstance() {
        Systemic_Lupus_Erythematosus_Disease fragment = new Systemic_Lupus_Erythematosus_Disease();
        return fragment;
    }

    /**
     * Callback that lets an animated drawable redraw itself on the action bar and schedule its
     * frames on the handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {

        // On each invalidation the drawable is set again as the action bar background so the new
        // frame is drawn.
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        // Posts the frame runnable at the uptime in when, as the Drawable.Callback contract passes
        // it.
        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        // Drops a pending frame runnable so an unscheduled animation step does not run later.
        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    /**
     * Runs once when the screen is created; the order below matters because the listeners need the
     * views that are bound before them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Opens the notification store, marks the "C182" menu entry with "1", then closes it; Open
        // must come before the update and close after it.
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        notificationsInAppDBAdapter.updateNotificationMenuRead("C182", "1");
        notificationsInAppDBAdapter.close();

        // Builds the starting background: a grey colour layer with the actionbar_bottom drawable
        // stacked on top of it.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable,
                bottomDrawable});

        oldBackground = ld;

        // Switches currentColor to teal; the new layer below uses the same bottom drawable over
        // this colour.
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[]{colorDrawable2,
                bottomDrawable2});

        // The final layer is set first, and then replaced by the transition drawable on the
        // following lines.
        getSupportActionBar().setBackgroundDrawable(ld2);
        // Cross-fades from the grey layer (index 0) to the teal layer (index 1).
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                oldBackground, ld2});

        getSupportActionBar().setBackgroundDrawable(td);
        // Starts the fade with a 20 ms duration, so the switch to teal is almost instant.
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Saves the teal layer as the current background, so any later transition starts from teal
        // instead of grey.
        oldBackground = ld2;

        // Passes the code "C182I" and then the action bar title text to inherited MainActivity
        // methods; the title must be set before doTask reads it back.
        setBanner("C182I");
        getSupportActionBar().setTitle(
                "Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        // Inflater from the system service, used to build the calculator view apart from the
        // activity's own content view.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent and attachToRoot false, so rootView stands alone until
        // content.addView attaches it at the end of onCreate.
        rootView = inflater.inflate(
                R.layout.systemic_lupus_erythematosus_disease, null, false);
        // All 24 groups are looked up in rootView, not the activity, because rootView is not
        // attached yet at this point.
        rdgrup1=(RadioGroup)rootView.findViewById(R.id.rdgrup1);
        rdgrup2=(RadioGroup)rootView.findViewById(R.id.rdgrup2);
        rdgrup3=(RadioGroup)rootView.findViewById(R.id.rdgrup3);
        rdgrup4=(RadioGroup)rootView.findViewById(R.id.rdgrup4);
        rdgrup5=(RadioGroup)rootView.findViewById(R.id.rdgrup5);
        rdgrup6=(RadioGroup)rootView.findViewById(R.id.rdgrup6);
        rdgrup7=(RadioGroup)rootView.findViewById(R.id.rdgrup7);
        rdgrup8=(RadioGroup)rootView.findViewById(R.id.rdgrup8);
        rdgrup9=(RadioGroup)rootView.findViewById(R.id.rdgrup9);
        rdgrup10=(RadioGroup)rootView.findViewById(R.id.rdgrup10);
        rdgrup11=(RadioGroup)rootView.findViewById(R.id.rdgrup11);
        rdgrup12=(RadioGroup)rootView.findViewById(R.id.rdgrup12);
        rdgrup13=(RadioGroup)rootView.findViewById(R.id.rdgrup13);
        rdgrup14=(RadioGroup)rootView.findViewById(R.id.rdgrup14);
        rdgrup15=(RadioGroup)rootView.findViewById(R.id.rdgrup15);
        rdgrup16=(RadioGroup)rootView.findViewById(R.id.rdgrup16);

        rdgrup17=(RadioGroup)rootView.findViewById(R.id.rdgrup17);
        rdgrup18=(RadioGroup)rootView.findViewById(R.id.rdgrup18);
        rdgrup19=(RadioGroup)rootView.findViewById(R.id.rdgrup19);
        rdgrup20=(RadioGroup)rootView.findViewById(R.id.rdgrup20);
        rdgrup21=(RadioGroup)rootView.findViewById(R.id.rdgrup21);
        rdgrup22=(RadioGroup)rootView.findViewById(R.id.rdgrup22);
        rdgrup23=(RadioGroup)rootView.findViewById(R.id.rdgrup23);
        rdgrup24=(RadioGroup)rootView.findViewById(R.id.rdgrup24);

        // Label that calculateFunction writes the total to; it must be bound before the first
        // calculateFunction call below.
        txt_count = (TextView) rootView.findViewById(R.id.txt_count);
        layout_reference = (RelativeLayout) rootView
                .findViewById(R.id.layout_reference);
        // Clicking the reference row opens the reference screen; nothing in it touches the score
        // state.
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // HTML page with a viewport meta tag that fits device width and blocks zoom, a
                // bold heading and a one-item reference list.
                String ref_html = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>" +
                        "<span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                        "<li>Research Paper Gladman DD, Ibañez D, Urowitz MB. Systemic lupus erythematosus disease activity index 2000. J Rheumatol. 2002;29(2):288-91.\n" +
                        "</li></ul>" + "<br />" + "</body></html>";

                // Passes the calculator name as "calcname" and the HTML as "reftext" to
                // CalcRefrence.
                Intent ref = new Intent(Systemic_Lupus_Erythematosus_Disease.this,
                        CalcRefrence.class);
                ref.putExtra("calcname", "Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)");
                ref.putExtra("reftext", ref_html);
                startActivity(ref);
            }
        });

        // Called once before any listener is set, so the label shows "SLEDAI-2K Score: 0" from the
        // start.
        calculateFunction();

        // Question 1 adds 8 points for "yes" and 0 for "no"; groups 1 to 8 all use this 8-point
        // weight.
        rdgrup1
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        // Reads the checked button from the group instead of using arg1; both give
                        // the id of the newly checked button.
                        int myradiobtnid1 = rdgrup1.getCheckedRadioButtonId();
                        // Looked up through the activity; this works because listeners only fire
                        // on user taps, after rootView has been added to content.
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        // Text is lowercased and trimmed first, so "Yes", " YES" and "yes" all
                        // match; any other text leaves rad1 as it was.
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad1 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad1 = 8;
                        }

                        // Recomputes the whole total from all 24 fields, so changing an answer
                        // from yes to no at once takes those points back out.
                        calculateFunction();
                    }
                });
        // Question 2, 8 points for "yes"; it follows the same read, match and recompute steps as
        // question 1.
        rdgrup2
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup2.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad2 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad2 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 3, 8 points for "yes".
        rdgrup3
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup3.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad3 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad3 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 4, 8 points for "yes".
        rdgrup4
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup4.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad4 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad4 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 5, 8 points for "yes".
        rdgrup5
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup5.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad5 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad5 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 6, 8 points for "yes".
        rdgrup6
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup6.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad6 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad6 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 7, 8 points for "yes".
        rdgrup7
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup7.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad7 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad7 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 8, the last of the 8-point questions; yes on all of 1 to 8 gives 64.
        rdgrup8
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup8.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad8 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad8 = 8;
                        }

                        calculateFunction();
                    }
                });
        // Question 9 begins the 4-point tier, groups 9 to 14, which together add at most 24.
        rdgrup9
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup9.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad9 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            // A "yes" here adds 4; for example, yes on questions 1 and 9 only
                            // gives 8 + 4 = 12.
                            rad9 = 4;
                        }

                        calculateFunction();
                    }
                });
        // Question 10, 4 points for "yes".
        rdgrup10
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup10.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad10 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad10 = 4;
                        }

                        calculateFunction();
                    }
                });
        // Question 11, 4 points for "yes".
        rdgrup11
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup11.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad11 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad11 = 4;
                        }

                        calculateFunction();
                    }
                });
        // Question 12, 4 points for "yes".
        rdgrup12
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup12.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad12 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad12 = 4;
                        }

                        calculateFunction();
                    }
                });
        // Question 13, 4 points for "yes".
        rdgrup13
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup13.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad13 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad13 = 4;
                        }

                        calculateFunction();
                    }
                });
        // Question 14, the last 4-point question.
        rdgrup14
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup14.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad14 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad14 = 4;
                        }

                        calculateFunction();
                    }
                });

        // Question 15 begins the 2-point tier, groups 15 to 21, which together add at most 14.
        rdgrup15
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup15.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad15 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad15 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 16, 2 points for "yes".
        rdgrup16
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup16.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad16 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad16 = 2;
                        }

                        calculateFunction();
                    }
                });

        // Question 17, 2 points for "yes".
        rdgrup17
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup17.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad17 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad17 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 18, 2 points for "yes".
        rdgrup18
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup18.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad18 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad18 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 19, 2 points for "yes".
        rdgrup19
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup19.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad19 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad19 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 20, 2 points for "yes".
        rdgrup20
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup20.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad20 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad20 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 21, the last 2-point question.
        rdgrup21
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup21.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad21 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad21 = 2;
                        }

                        calculateFunction();
                    }
                });
        // Question 22 begins the 1-point tier, groups 22 to 24, which together add at most 3.
        rdgrup22
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup22.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad22 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            // A "yes" adds 1; for example, yes on questions 1, 9, 15 and 22 gives
                            // 8 + 4 + 2 + 1 = 15.
                            rad22 = 1;
                        }

                        calculateFunction();
                    }
                });
        // Question 23, 1 point for "yes".
        rdgrup23
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup23.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad23 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad23 = 1;
                        }

                        calculateFunction();
                    }
                });
        // Question 24, the last question, 1 point for "yes".
        rdgrup24
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        int myradiobtnid1 = rdgrup24.getCheckedRadioButtonId();
                        RadioButton radioBtm1 = (RadioButton) findViewById(myradiobtnid1);
                        String radiovalue1 = radioBtm1.getText().toString();
                        if (radiovalue1.toLowerCase().trim().equals("no")) {
                            rad24 = 0;
                        } else if (radiovalue1.toLowerCase().trim().equals("yes")) {
                            rad24 = 1;
                        }

                        calculateFunction();
                    }
                });

        // The content frame comes from the activity's own layout, which the parent onCreate sets
        // up before this line runs.
        content = (FrameLayout) findViewById(R.id.content);
        // Inserted at index 0, so rootView sits below any other children of content; from here on,
        // activity-level findViewById can reach its radio buttons.
        content.addView(rootView, 0);
    }

    /**
     * Recomputes the score from scratch each time it is called instead of adding a difference, so
     * it stays correct whatever order the answers change in.
     */
    private void calculateFunction() {
        // Sum of all weights: 8 questions at 8, 6 at 4, 7 at 2 and 3 at 1, giving a range from 0
        // to 64 + 24 + 14 + 3 = 105.
        int i = rad1 + rad2 + rad3 + rad4 + rad5 + rad6 + rad7
                + rad8 + rad9 + rad10 + rad11 + rad12
                + rad13 + rad14 + rad15 + rad16 + rad17 + rad18 + rad19 + rad20 +
                rad21 + rad22 + rad23 + rad24;
        // Writes the total after the fixed prefix, for example "SLEDAI-2K Score: 13" for yes on
        // questions 1, 9 and 22.
        txt_count.setText("SLEDAI-2K Score: " + String.valueOf(i));

    }

    /**
     * Builds the inherited menu first, then hides the search item when this screen was opened with
     * the extra "frmsrch" set to "y".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        // With no extras, or with "frmsrch" missing or set to any other value, the search item is
        // left visible.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("frmsrch");
            if (value != null) {
                if (value.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        // Returns true so the menu is shown.
        return true;
    }

    /**
     * Reports whether the system has an active network entry; a non-null NetworkInfo is all it
     * checks, not its connected state.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        if (activeNetworkInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only defers to the inherited back handling; the answers are held in fields and are not saved
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
