/*
 * Shows a drug food interaction lookup: onCreate styles the action bar, passes a notification key
 * to the database adapter and inflates a layout holding a spinner and a result text into the
 * inherited content frame. loadSpinnerData fills the spinner from DBHelper3.getAllCategories, then
 * LoadResult adds a selection listener that queries DBHelper3.getResult for the chosen item and
 * shows the rows as a numbered list. The spinner and result fields are set in onCreate before both
 * calls, which depend on them.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

public class food_interaction extends MainActivity {

    /**
     * Created with the activity, so it posts to that thread; drawableCallback uses it for a
     * drawable's scheduled frames.
     */
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    public static final String TAG = food_interaction.class.getSimpleName();

    View rootView;
    FrameLayout content;
    RelativeLayout layout_reference;
    Spinner spinner;
    TextView result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationsInAppDBAdapter NotificationsDbAdptr = new NotificationsInAppDBAdapter(this);
        NotificationsDbAdptr.Open();
        // Passes key "C229" with "1" to updateNotificationMenuRead, opening the adapter before and
        // closing it right after.
        NotificationsDbAdptr.updateNotificationMenuRead("C229", "1");
        NotificationsDbAdptr.close();

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
        getSupportActionBar().setBackgroundDrawable(ld);

        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
        getSupportActionBar().setBackgroundDrawable(td);
        // Fades the action bar from the starting-colour pair to the pair with the parsed colour
        // over 20 milliseconds, as in the other calculator screens.
        td.startTransition(20);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        oldBackground = ld;

        setBanner("C229I");


        getSupportActionBar().setTitle("Drug Food Interaction");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        doTask(getSupportActionBar().getTitle().toString());


        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_food_interaction, null, false);

        layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        // Opens CalcRefrence with no extras.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(food_interaction.this, CalcRefrence.class);
                startActivity(i);

            }
        });


        spinner=(Spinner)rootView.findViewById(R.id.spinner);
        // The result text is the view with id result2 in this layout.
        result =(TextView)rootView.findViewById(R.id.result2);
        // The adapter is filled before the listener is added; Android reports the initial
        // selection once the adapter has items, so a result can appear without a tap.
        loadSpinnerData();
        LoadResult();

        // Index 0 places the form first among content's children, so it is drawn beneath any later
        // ones.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * Wraps the category list from DBHelper3 in a plain ArrayAdapter; the spinner shows the items
     * in the order the list returns them.
     */
    private void loadSpinnerData()
    {
        DBHelper3  dbHelper=new DBHelper3(getApplicationContext());
        List<String> labels=dbHelper.getAllCategories();
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, labels);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    public void LoadResult()
    {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {

                // Reads the label from the spinner itself rather than the position argument.
                String selected=spinner.getSelectedItem().toString();

                DBHelper3  dbHelper=new DBHelper3(getApplicationContext());
                List<String> labels=dbHelper.getResult(selected);

                // Clears old text first because rows are added with append.
                result.setText("");

                for(int i=0;i<labels.size();i++)
                {
                    // Each row starts with a newline and a 1-based number, e.g. rows "A" and "B"
                    // give "\n1. A\n2. B".
                    result.append("\n"+(i+1)+". "+labels.get(i));
                }

                // An empty result list leaves the text blank, which is replaced by a prompt to
                // pick a drug.
                if(result.getText().toString().equals(""))
                {
                    result.setText("Please select drug name");
                }
                result.setVisibility(View.VISIBLE);

            }

            public void onNothingSelected(AdapterView<?> arg0){
            }
        });
        
    }

    /**
     * After the super call, an intent extra frmsrch equal to "y" hides the inherited menuSearch
     * item; returning true keeps the menu shown.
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
     * Treats any non-null active network entry as available, without checking its connected state.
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
     * Applies an invalidated drawable as the action bar background and runs or cancels its frames
     * through handler.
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
