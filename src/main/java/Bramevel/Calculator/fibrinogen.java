/*
 * Builds a cryoprecipitate dosing screen on top of MainActivity: onCreate styles the action bar,
 * passes a notification key to the database adapter, inflates the form into the inherited content
 * frame and wires it up. textboxes attaches range checks to the four numeric fields, clearing a
 * field and showing a toast as soon as its value falls outside its range. calculate attaches the
 * button handler, which re-reads all four fields, rejects a goal not above the initial level, and
 * shows the rounded unit count in result2. The form views are fields filled once in onCreate, so
 * textboxes and calculate must run only after those lookups.
 */
package Bramevel.Calculator;

import android.content.Context;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class fibrinogen extends MainActivity {

    /**
     * Created while the activity object is built, so it posts to the thread that constructs it;
     * drawableCallback uses it to run and cancel a drawable's scheduled frames.
     */
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;
    /**
     * Starting action bar colour as ARGB; onCreate uses it for the outgoing layer and then
     * replaces it with the parsed colour of the new background.
     */
    private int currentColor = 0xFF666666;
    public static final String TAG = "Rhabdomyosarcoma";

    View rootView;
    FrameLayout content;
    RelativeLayout layout_reference;
    EditText plsvol, initialfibro, goalfibro, fibcontent;
    Button calculate;
    TextView result2, result3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the notifications adapter, passes key "C206" with "1" to
        // updateNotificationMenuRead, and closes it again before any view work.
        NotificationsInAppDBAdapter NotificationsDbAdptr = new NotificationsInAppDBAdapter(this);
        NotificationsDbAdptr.Open();
        NotificationsDbAdptr.updateNotificationMenuRead("C206", "1");
        NotificationsDbAdptr.close();

        // The first layer pair, the starting colour over the actionbar_bottom drawable, becomes
        // the starting image of the cross-fade below.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        oldBackground = ld;
        // A second pair is built with the parsed colour; fetching the bottom resource again gives
        // this pair its own drawable instance.
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        getSupportActionBar().setBackgroundDrawable(ld);

        // The TransitionDrawable replaces the plain background set just above; startTransition(20)
        // fades from the old pair to the new one over 20 milliseconds.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // After the fade starts, oldBackground points at the current pair, ready to be the start
        // image of any later transition.
        oldBackground = ld;

        setBanner("C206I");

        getSupportActionBar().setTitle("Cryoprecipitate Dosing for Fibrinogen Replacement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passes the title just set, read back from the action bar, to the inherited doTask.
        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it is attached by hand at the end of onCreate; every
        // findViewById below searches this detached tree.
        rootView = inflater.inflate(R.layout.activity_dosing, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Tapping the reference row opens CalcRefrence with the calculator name in calcname and an
        // HTML page in reftext.
        layout_reference.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Fixed HTML with a viewport meta tag and a bulleted reference list, handed over
                // as one string.
                String myWebText = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
                        + "</head>"
                        + "<body>"
                        + "<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"
                        + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
                        + "<li>Roback JD. Technical Manual. American Association of Blood Banks (AABB); 2014.</li>"
                        + "<li>Circular of Information for the Use of Human Blood and Blood Components, version 10-2017.</li>"
                        + "</ul>" + "</body>" + "</html>";


                String cn = "Cryoprecipitate Dosing for Fibrinogen Replacement";
                Intent i = new Intent(fibrinogen.this, CalcRefrence.class);
                i.putExtra("calcname", cn);
                i.putExtra("reftext", myWebText);
                startActivity(i);

            }
        });


        // Each form view is looked up once and kept in a field; textboxes and calculate read these
        // fields, which is why they are called only after this block.
        plsvol = (EditText)rootView.findViewById(R.id.plsvol);
        initialfibro = (EditText)rootView.findViewById(R.id.initialfibro);
        goalfibro = (EditText)rootView.findViewById(R.id.goalfibro);
        fibcontent = (EditText)rootView.findViewById(R.id.fibcontent);
        calculate = (Button)rootView.findViewById(R.id.calculate);
        result2 = (TextView)rootView.findViewById(R.id.result2);
        result3 = (TextView)rootView.findViewById(R.id.result3);

        textboxes();
        calculate();

        // Index 0 places the form first among content's children, so in the FrameLayout it is
        // drawn beneath any later children.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }


    /**
     * Shows a modal error dialog: setCancelable(false) stops back presses or outside taps from
     * dismissing it, so the BACK button, which just cancels the dialog, is the only way out.
     */
    public void ShowAlert(String message)
    {
        //Alert box message display for error
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle("Error");
        builder.setCancelable(false);
        builder.setPositiveButton("BACK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();


                    }

                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Adds one TextWatcher per input, each with the same shape: read the text through fullstop,
     * give a leading dot a 0, parse, and clear the field with a toast when the value is out of
     * range. The upper limit is 5000 for plasma volume and 1000 for the other three, and zero or
     * negative is rejected for all four.
     */
    public void textboxes() {

        plsvol.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            { 

                // Only afterTextChanged does work; the text is re-read from the field through
                // fullstop instead of using s.
                String str=fullstop(plsvol);

                if(!str.equals(""))
                {

                    // Prefixes 0 so a partly typed value such as ".5" parses as 0.5 before the
                    // range check.
                    if(str.startsWith("."))
                    {
                        str="0"+str;
                    }

                    Double value=Double.valueOf(str);

                    // The limit is exclusive: 5000 is kept and 5000.1 is cleared. Clearing with
                    // setText fires this watcher again, but the blank text then skips all checks.
                    if(value>5000)
                    {

                        Toast.makeText(getApplicationContext(),"Too High! Plasma volume should be lesser than 5000." ,Toast.LENGTH_SHORT).show();
                        plsvol.setText("");

                    }
                    else if (value<=0)
                    {
                        // Zero and negatives are cleared too, so an entry of 0 or 0.0 never stays
                        // in the field.
                        Toast.makeText(getApplicationContext(),"Too Low! Plasma volume should be greater than 0." ,Toast.LENGTH_SHORT).show();
                        plsvol.setText("");
                    }
                }

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Initial fibrinogen gets the same checks with an upper limit of 1000, so 1000 is kept and
        // 1001 is cleared.
        initialfibro.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                String str=fullstop(initialfibro);

                if(!str.equals(""))
                {

                    if(str.startsWith("."))
                    {
                        str="0"+str;
                    }


                    Double value=Double.valueOf(str);

                    if(value>1000)
                    {

                        Toast.makeText(getApplicationContext(),"Too High! Intial Fibrogen should be lesser than 1000." ,Toast.LENGTH_SHORT).show();
                        initialfibro.setText("");

                    }
                    else if (value<=0)
                    {
                        Toast.makeText(getApplicationContext(),"Too Low! Intial Fibrogen should be greater than 0." ,Toast.LENGTH_SHORT).show();
                        initialfibro.setText("");
                    }
                }

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Goal fibrinogen gets the same 0 to 1000 check; whether it exceeds the initial level is
        // tested only when calculating, not here.
        goalfibro.addTextChangedListener(new TextWatcher() { 
            public void afterTextChanged(Editable s)
            {

                String str=fullstop(goalfibro);

                if(!str.equals(""))
                {
                    if(str.startsWith("."))
                    {
                        str="0"+str;
                    }


                    Double value=Double.valueOf(str);

                    if(value>1000)
                    {

                        Toast.makeText(getApplicationContext(),"Too High! Goal Fibrogen should be lesser than 1000." ,Toast.LENGTH_SHORT).show();
                        goalfibro.setText("");

                    }
                    else if (value<=0)
                    {
                        Toast.makeText(getApplicationContext(),"Too Low! Goal Fibrogen should be greater than 0." ,Toast.LENGTH_SHORT).show();
                        goalfibro.setText("");
                    }
                }

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Fibrinogen content per unit gets the same 0 to 1000 check; a strictly positive value
        // matters because the calculation divides by it.
        fibcontent.addTextChangedListener(new TextWatcher() { 
            public void afterTextChanged(Editable s) 
            {
                String str=fullstop(fibcontent);

                if(!str.equals(""))
                {
                    if(str.startsWith("."))
                    {
                        str="0"+str;
                    }


                    Double value=Double.valueOf(str);

                    if(value>1000)
                    {

                        Toast.makeText(getApplicationContext(),"Too High! Fibrogen content should be lesser than 1000." ,Toast.LENGTH_SHORT).show();
                        fibcontent.setText("");

                    }
                    else if (value<=0)
                    {
                        Toast.makeText(getApplicationContext(),"Too Low! Fibrogen content should be greater than 0." ,Toast.LENGTH_SHORT).show();
                        fibcontent.setText("");
                    }
                }

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });



    }

    /**
     * Only installs the button handler; nothing is computed until the button is tapped, and the
     * button field must already be found in onCreate.
     */
    public void calculate()
    {
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four fields are read first so the empty check covers them together; any
                // blank one routes to the message branch below.
                String pls=fullstop(plsvol);
                String init=fullstop(initialfibro);
                String goal=fullstop(goalfibro);
                String fibcntnt=fullstop(fibcontent);

                if(!pls.equals("") && !init.equals("") && !goal.equals("") && !fibcntnt.equals(""))
                {

                    // A leading dot is written back as a padded value, e.g. ".5" becomes "0.50" in
                    // the field; setText fires that field's TextWatcher, which re-runs its range
                    // check on the new text.
                    if(pls.startsWith("."))
                    {
                        pls="0"+pls+"0";
                        plsvol.setText(pls);
                    }
                    if(init.startsWith("."))
                    {
                        init="0"+init+"0";
                        initialfibro.setText(init);
                    }
                    if(goal.startsWith("."))
                    {
                        goal="0"+goal+"0";
                        goalfibro.setText(goal);
                    }
                    if(fibcntnt.startsWith("."))
                    {
                        fibcntnt="0"+fibcntnt+"0";
                        fibcontent.setText(fibcntnt);
                    }

                    // Values are parsed from the fields again, not from the local strings, so they
                    // reflect any text written back just above.
                    Double pls_vol=Double.valueOf(fullstop(plsvol));
                    Double init_fib=Double.valueOf(fullstop(initialfibro));
                    Double goal_fib=Double.valueOf(fullstop(goalfibro));
                    Double fib_content=Double.valueOf(fullstop(fibcontent));

                    // An equal or lower goal gives a red message in result2 and returns early,
                    // leaving result3 as it was and computing nothing.
                    if(goal_fib<=init_fib)
                    {
                        result2.setText("Goal fibrinogen should be higher than initial fibrinogen");
                        result2.setTextColor(Color.parseColor("#FF0000"));
                        result2.setVisibility(View.VISIBLE);
                        return;
                    }

                    // One percent of the plasma volume. Example: volume 3000, initial 100, goal
                    // 200, content 250 gives 30, then (200 - 100) x 30 / 250 = 12.
                    Double val=pls_vol*0.01;
                    Double fin_val=((goal_fib-init_fib)*val)/fib_content;

                    // Math.round gives the nearest whole unit with halves rounding up, e.g. 11.5
                    // shows as "12 units"; the colour is reset to black in case a red error was
                    // shown before.
                    result2.setText(Math.round(fin_val)+" units");
                    result2.setTextColor(Color.parseColor("#000000"));
                    result2.setVisibility(View.VISIBLE);

                    // result3 is made visible only here, after a successful calculation.
                    result3.setVisibility(View.VISIBLE);

                }
                else
                {
                    // The else-if chain picks the first empty field in form order, so with both
                    // plasma volume and goal blank only the plasma volume prompt appears.
                    String text="";
                    if(pls.equals(""))
                    {
                        text="Enter the plasma volume";
                    }
                    else if (init.equals(""))
                    {
                        text="Enter the intial fibrogen volume";
                    }
                    else if(goal.equals(""))
                    {
                        text="Enter the goal fibrogen volume";
                    }
                    else if(fibcntnt.equals(""))
                    {
                        text="Enter the fibrogen contet of unit";
                    }

                    Toast.makeText(getApplicationContext(),text ,Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * The super call runs first; then, when the launching intent carries frmsrch equal to "y", the
     * inherited menuSearch item is hidden. Returning true keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String scs = extras.getString("frmsrch");
            if (scs != null) {
                if (scs.equals("y")) {
                    menuSearch.setVisible(false);
                }
            }
        }
        return true;

    }

    /**
     * Counts the network as available whenever an active network entry exists, without checking
     * its connected state.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    /**
     * Drawable callback that applies an invalidated drawable as the action bar background and
     * routes scheduled animation frames through handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // when is an uptime in milliseconds, matching Handler.postAtTime, so the runnable is
            // posted for that moment.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes pending posts of that runnable from handler so a cancelled frame does not
            // run.
            handler.removeCallbacks(what);
        }
    };

}
