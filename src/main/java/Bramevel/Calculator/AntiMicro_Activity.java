/*
 * Builds a neonatal antimicrobial dosage lookup screen inside the inherited content frame, using
 * spinners for antibiotic, route, age and weight that are backed by Antibiotic_Adapter queries.
 * The antibiotic names are read once in onCreate. Picking an antibiotic queries its routes and
 * either shows a single route as text or fills the route spinner. The chosen route ends up in
 * txt_route, and the result button reads it there along with the fields antibiotic_select,
 * age_select and weight_select, which the listeners keep updated. Every selection listener clears
 * txt_result, and the button then reads one dosage column of the matching row based on age and
 * weight.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AntiMicro_Activity extends MainActivity {
    public static final String TAG = "AntiMicro_Activity";
    // Returns a new AntiMicro_Activity instance.
    public static AntiMicro_Activity newInstance() {
        AntiMicro_Activity frag = new AntiMicro_Activity();


        return frag;
    }
    TextView txt_route, txt_result, textview_route;
    Button btn_result;
    Spinner antibioticspinner, routespinner, weightspinner, agespinner;
    /**
     * Starts equal to the placeholder at index 0 of agelist, so the button's "Select Age" check
     * holds until a real age is picked.
     */
    String age_select = "Select Age";
    LinearLayout antibiotic_linear, route_linear, age_linear, weight_linear;
    List<String> antibiotic_list;
    List<String> route_list;
    List<String> agelist;
    List<String> weightlist;
    String antibiotic;
    /**
     * Opened once in onCreate and kept open, so the antibiotic listener and the result button can
     * query it later.
     */
    Antibiotic_Adapter antibiotic_adapter;
    FrameLayout content;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened only for this one update and closed right after it.
        NotificationsInAppDBAdapter obj_notifications = new NotificationsInAppDBAdapter(this);
        obj_notifications.Open();
        obj_notifications.updateNotificationMenuRead("C81", "1");
        obj_notifications.close();
        getSupportActionBar().setTitle("Antimicrobial Dosages For Neonates");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doTask(getSupportActionBar().getTitle().toString());
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to the content frame at the very end of
        // onCreate.
        rootView = vi.inflate(R.layout.antimicrobiotic, null, false);
        RelativeLayout reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AntiMicro_Activity.this, CalcRefrence.class);
                startActivity(intent);
            }
        });
        // Field initializers run before onCreate, so currentColor is still 0xFF666666 here; the
        // old background is grey and the transition fades from grey to the new color.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
                bottomDrawable });
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable1 = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
                colorDrawable2, bottomDrawable1 });
        getSupportActionBar().setBackgroundDrawable(layerDrawable);

        // Replaces the plain layer set just above with a crossfade from oldBackground to
        // layerDrawable, run over 20 ms.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] {
                oldBackground, layerDrawable });
        getSupportActionBar().setBackgroundDrawable(td);

        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Stores the new background as the starting layer for any later transition built the same
        // way.
        oldBackground = layerDrawable;
        setBanner("C81I");

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();

        antibioticspinner = (android.widget.Spinner) rootView.findViewById(R.id.antibioticspinner);
        routespinner = (android.widget.Spinner) rootView.findViewById(R.id.routespinner);
        agespinner = (android.widget.Spinner) rootView.findViewById(R.id.agespinner);
        weightspinner = (android.widget.Spinner) rootView.findViewById(R.id.weightspinner);
        txt_route = (TextView) rootView.findViewById(R.id.txt_route);
        txt_result = (TextView) rootView.findViewById(R.id.txt_result);
        textview_route = (TextView) rootView.findViewById(R.id.textview_route);
        btn_result = (Button) rootView.findViewById(R.id.btn_result);
        antibiotic_linear = (LinearLayout) rootView.findViewById(R.id.antibiotic_linear);
        route_linear = (LinearLayout) rootView.findViewById(R.id.route_linear);
        age_linear = (LinearLayout) rootView.findViewById(R.id.linear_age);
        weight_linear = (LinearLayout) rootView.findViewById(R.id.linear_weight);

        // The listeners and the result button compare these exact strings, so any text change here
        // must also be made there.
        agelist = new ArrayList<String>();
        agelist.add("Select Age");
        agelist.add("0-7 days");
        agelist.add("8-28 days");
        agelist.add("29-60 days");
        ArrayAdapter<String> age_adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item1, agelist);
        age_adapter.setDropDownViewResource(R.layout.spinner_item);

        agespinner.setAdapter(age_adapter);

        agespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {


                txt_result.setText("");
                age_select = (String) parent.getItemAtPosition(position);


                // Weight is only asked for the first 28 days
                if (age_select.equals("0-7 days") || age_select.equals("8-28 days")) {
                    weight_linear.setVisibility(View.VISIBLE);
                    weightspinner.setSelection(0);
                } else {
                    // This branch covers "29-60 days" and the "Select Age" placeholder.
                    // weight_select keeps its last value here, but the button never checks weight
                    // for the 29-60 day band.
                    weight_linear.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // As with the ages, the button matches "Select Weight", "<=2000 g" and ">2000 g"
        // literally.
        weightlist = new ArrayList<String>();
        weightlist.add("Select Weight");
        weightlist.add("<=2000 g");
        weightlist.add(">2000 g");
        ArrayAdapter<String> weight_adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item1, weightlist);
        weight_adapter.setDropDownViewResource(R.layout.spinner_item);

        weightspinner.setAdapter(weight_adapter);
        weightspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                txt_result.setText("");
                // weight_select is a field declared lower down and defaults to the "Select Weight"
                // placeholder.
                weight_select = (String) parent.getItemAtPosition(position);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        antibiotic_adapter = new Antibiotic_Adapter(AntiMicro_Activity.this);
        antibiotic_adapter.Open();
        // The query is distinct and grouped by antibiotic, so each name appears once even when a
        // drug has several route rows. Example: rows for one drug by two routes produce one
        // spinner entry.
        Cursor antibiotic_cursor = antibiotic_adapter.fetchallAntibiotic();
        Log.d("antibiotic_cursor", String.valueOf(antibiotic_cursor.getCount()));
        antibiotic_list = new ArrayList<String>();
        route_list = new ArrayList<String>();
        // Placeholder at index 0 so the default selection matches the button's "Select Antibiotic"
        // check.
        antibiotic_list.add("Select Antibiotic");
        if (antibiotic_cursor.getCount() != 0) {
            antibiotic_cursor.moveToFirst();
            // The loop is bounded by getCount and advances with moveToNext after reading, starting
            // from the row that moveToFirst selected.
            for (int i = 0; i < antibiotic_cursor.getCount(); i++) {
                antibiotic = antibiotic_cursor.getString(antibiotic_cursor.getColumnIndex(Antibiotic_Adapter.ANTIBIOTIC));
                antibiotic_list.add(antibiotic);
                antibiotic_cursor.moveToNext();
                Log.d("antibiotic", antibiotic);
            }
            Log.d("antibiotic_list", String.valueOf(antibiotic_list.size()));
        }
        // Closed once the names are copied into antibiotic_list, which the spinner adapter uses
        // from then on.
        antibiotic_cursor.close();

        Log.d("antibiotic_list1", String.valueOf(antibiotic_list.size()));
        ArrayAdapter<String> antibiotic_list_adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item1, antibiotic_list);
        antibiotic_list_adapter.setDropDownViewResource(R.layout.spinner_item);

        antibioticspinner.setAdapter(antibiotic_list_adapter);

        antibioticspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                txt_result.setText("");

                // Selecting the placeholder also runs the route query, using the placeholder text
                // as the name; a query that returns no rows takes the else branch below.
                antibiotic_select = (String) parent.getItemAtPosition(position);
                Log.d("antibiotic_select", antibiotic_select);
                // The same list object is cleared and refilled on every selection, and a fresh
                // adapter is wrapped around it after the cursor is closed.
                route_list.clear();
                // Clears the previous antibiotic's route so the button cannot pair it with the new
                // drug.
                txt_route.setText("");

                Cursor route_cursor = antibiotic_adapter.fetchallRoutebyantibiotic(antibiotic_select);
                Log.d("route_cursor", String.valueOf(route_cursor.getCount()));
                if (route_cursor.getCount() != 0) {

                    age_linear.setVisibility(View.VISIBLE);
                    route_cursor.moveToFirst();
                    // A single route is shown as text, several are offered in the route spinner
                    if (route_cursor.getCount() == 1) {
                        textview_route.setText("Route : ");
                        txt_route.setVisibility(View.VISIBLE);
                        // With one route, txt_route is set directly and the route spinner's
                        // listener is not needed to supply it.
                        txt_route.setText(route_cursor.getString(route_cursor.getColumnIndex(Antibiotic_Adapter.ROUTE)));

                    } else {
                        textview_route.setText("Select Route : ");
                        routespinner.setVisibility(View.VISIBLE);
                        // The cursor already sits on the first row, so each pass reads the current
                        // route and then advances.
                        for (int c = 0; c < route_cursor.getCount(); c++) {
                            route_list.add(route_cursor.getString(route_cursor.getColumnIndex(Antibiotic_Adapter.ROUTE)));
                            route_cursor.moveToNext();
                        }
                    }


                } else {
                    // No routes found: hides age and weight and resets both spinners to their
                    // placeholders.
                    age_linear.setVisibility(View.GONE);
                    agespinner.setSelection(0);
                    weight_linear.setVisibility(View.GONE);
                    weightspinner.setSelection(0);
                }

                route_cursor.close();

                // With a single route, route_list stays empty, so this adapter gives the spinner
                // no items.
                ArrayAdapter<String> route_list_adapter = new ArrayAdapter<String>(AntiMicro_Activity.this,
                        R.layout.spinner_item1, route_list);
                route_list_adapter.setDropDownViewResource(R.layout.spinner_item);

                routespinner.setAdapter(route_list_adapter);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        routespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                // The text view is hidden but still holds the chosen route, which the result
                // button reads from it.
                txt_route.setVisibility(View.GONE);
                txt_result.setText("");
                String route_txt = (String) parent.getItemAtPosition(position);
                txt_route.setText(route_txt);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_result.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("whole_string", antibiotic_select + ":" + txt_route.getText().toString() + ":" + age_select + ":" + weight_select);
                // Validation goes in order: antibiotic first, then age, and then weight only for
                // the first two age bands.
                if (antibiotic_select.equals("Select Antibiotic")) {
                    Toast.makeText(AntiMicro_Activity.this, "Please select antibiotic.", Toast.LENGTH_SHORT).show();
                } else if (age_select.equals("Select Age")) {
                    Toast.makeText(AntiMicro_Activity.this, "Please select age.", Toast.LENGTH_SHORT).show();
                } else {

                    // Matches the antibiotic and the route text exactly. Each branch below reads
                    // only the first row, and if there are no rows txt_result stays empty because
                    // the listeners cleared it.
                    Cursor result_cursor = antibiotic_adapter.fetchresult(antibiotic_select, txt_route.getText().toString());
                    String result_string;
                    // The 29-60 day band reads a single column, whatever weight is selected.
                    if (age_select.equals("29-60 days")) {
                        if (result_cursor.getCount() != 0) {
                            result_cursor.moveToFirst();
                            result_string = result_cursor.getString(result_cursor.getColumnIndex(Antibiotic_Adapter.TNINE_SIXTY_DAYS));
                            Log.d("result_string", result_string);

                            // A "-" cell is shown as "N.A."; trimming lets " - " match too.
                            if (result_string.trim().equals("-")) {
                                result_string = "N.A.";
                            }
                            txt_result.setText("Dosage : " + result_string);

                        }

                    } else {
                        // Weight is required only for the 0-7 and 8-28 day bands.
                        if (weight_select.equals("Select Weight")) {
                            Toast.makeText(AntiMicro_Activity.this, "Please select weight.", Toast.LENGTH_SHORT).show();
                        } else {

                            if (result_cursor.getCount() != 0) {
                                result_cursor.moveToFirst();
                                // Each of the four age/weight pairs maps to its own column.
                                // Example: "8-28 days" with ">2000 g" reaches the last branch and
                                // reads EIGHT_TWEIGHT_MORE.
                                if (age_select.equals("0-7 days") && weight_select.equals("<=2000 g")) {
                                    result_string = result_cursor.getString(result_cursor.getColumnIndex(Antibiotic_Adapter.ZERO_SEVEN_LESS));
                                    Log.d("result_string", result_string);

                                    if (result_string.trim().equals("-")) {
                                        result_string = "N.A.";
                                    }

                                    txt_result.setText("Dosage : " + result_string);
                                } else if (age_select.equals("0-7 days") && weight_select.equals(">2000 g")) {
                                    result_string = result_cursor.getString(result_cursor.getColumnIndex(Antibiotic_Adapter.ZERO_SEVEN_MORE));
                                    Log.d("result_string", result_string);

                                    if (result_string.trim().equals("-")) {
                                        result_string = "N.A.";
                                    }

                                    txt_result.setText("Dosage : " + result_string);
                                } else if (age_select.equals("8-28 days") && weight_select.equals("<=2000 g")) {


                                    result_string = result_cursor.getString(result_cursor.getColumnIndex(Antibiotic_Adapter.EIGHT_TWEIGHT_LESS));
                                    Log.d("result_string", result_string);

                                    if (result_string.trim().equals("-")) {
                                        result_string = "N.A.";
                                    }

                                    txt_result.setText("Dosage : " + result_string);
                                } else if (age_select.equals("8-28 days") && weight_select.equals(">2000 g")) {

                                    result_string = result_cursor.getString(result_cursor.getColumnIndex(Antibiotic_Adapter.EIGHT_TWEIGHT_MORE));
                                    Log.d("result_string", result_string);

                                    if (result_string.trim().equals("-")) {
                                        result_string = "N.A.";
                                    }

                                    txt_result.setText("Dosage : " + result_string);
                                }

                            }
                        }
                    }
                    // Reached on every path once the antibiotic and age checks pass, including the
                    // one that shows the missing-weight toast.
                    result_cursor.close();
                }
            }
        });

        // Looked up on the activity rather than rootView, because the frame belongs to the
        // activity's own layout; the inflated screen becomes its first child.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);

    }

    /**
     * Returns true when ConnectivityManager reports any active network, judged only by a non-null
     * NetworkInfo.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @SuppressLint("NewApi")
    public boolean onCreateOptionsMenu(MenuItem menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Created while the activity is constructed, so the callbacks it posts run on that same
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Both defaults equal their spinners' placeholder text, so the button treats "nothing chosen
     * yet" the same as choosing the placeholder.
     */
    String antibiotic_select = "Select Antibiotic";
    String weight_select = "Select Weight";

    private Drawable oldBackground = null;
    /**
     * Starting grey used for the first background layer; onCreate replaces it with the new action
     * bar color.
     */
    private int currentColor = 0xFF666666;

    /**
     * Pushes an invalidated drawable back onto the action bar and schedules its frames on handler.
     * postAtTime and Drawable scheduling both use the uptime clock, so when can be passed through
     * unchanged.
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
