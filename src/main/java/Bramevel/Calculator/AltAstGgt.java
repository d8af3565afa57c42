/*
 * Shows the normal ALT, AST or GGT range for a chosen age group. onCreate gives the action bar a
 * grey-to-teal cross-fade and titles it. It then inflates the screen layout and fills an age
 * spinner and a test spinner. On a button tap it looks up a fixed result string from the age
 * position and the test label, writing it to a text view. The inflated view is attached to the
 * inherited content frame as the last step of onCreate.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AltAstGgt extends MainActivity
{
    private final Handler handler = new Handler();

    private Drawable oldBackground = null;
    /**
     * Starting grey for the action bar; onCreate builds the old layer from it first and only then
     * overwrites it with teal.
     */
    private int currentColor = 0xFF666666;
    private Spinner spinner1, spinner2;
    public static final String TAG = "AltAstGgt";
    /**
     * Returns a new instance with nothing else set on it.
     */
    public static AltAstGgt newInstance() {

        AltAstGgt fragment = new AltAstGgt();

        return fragment;
    }
    View rootView;
    FrameLayout content;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        // Built while currentColor still holds the grey value, so this layer is the starting look
        // of the transition below.
        ColorDrawable drawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[] { drawable, bottomDrawable });



        currentColor = Color.parseColor("#FF097679");

        ColorDrawable drawable_old = new ColorDrawable(currentColor);
        Drawable bottomDrawable_old = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable_old, bottomDrawable_old });

        // Set the new layer-drawable by calling setBackgroundDrawable(LayerDrawable)
        getSupportActionBar().setBackgroundDrawable(layerDrawable);

        // Cross-fades from the grey layer to the teal one over 20 ms, replacing the plain teal
        // background set just above.
        final TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
                oldBackground, layerDrawable });
        // Begin the transition...
        getSupportActionBar().setBackgroundDrawable(trans);
        trans.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the teal layer as the starting point for any later transition.
        oldBackground = layerDrawable;



        setBanner("C1I");
        getSupportActionBar().setTitle("Normal values of ALT, AST, and GGT");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the title back from the action bar, so it has to stay after setTitle.
        doTask(getSupportActionBar().getTitle().toString());


        // Instantiate rootView
        LayoutInflater inflater  = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so nothing on it is visible until it is added to the content
        // frame at the end of onCreate.
        rootView = inflater.inflate(R.layout.altastggt, null, false);
        RelativeLayout layout=(RelativeLayout)rootView.findViewById(R.id.layout_reference );
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AltAstGgt.this, CalcRefrence.class);
                startActivity(i);
            }
        });




        final Spinner age_spinner = (Spinner) rootView.findViewById(R.id.age_spinner);
        final Spinner value_spinner = (Spinner) rootView.findViewById(R.id.value_spinner);
        Button btn_result = (Button) rootView.findViewById(R.id.btn_result);
        final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

// Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // Position 0 is a prompt, not an age group; the result button checks for it and shows a
        // toast instead of a value.
        categories.add("---Select Age---");
        categories.add("Neonate");
        categories.add("Infant");
        categories.add("Children");
// Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
// Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// attaching data adapter to spinner
        age_spinner.setAdapter(dataAdapter);


        // Spinner Drop down elements
        List<String> categories2 = new ArrayList<String>();
        // These labels are compared by exact text in the result handler, so any change here must
        // be made there too or the result stays blank.
        categories2.add("ALT(U/L)");
        categories2.add("AST(U/L)");
        categories2.add("GGT(U/L)");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories2);
        // Drop down layout style - list view with radio button
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        value_spinner.setAdapter(dataAdapter2);

        btn_result.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cleared first so an earlier result never stays on screen when no branch below
                // matches.
                txt_result.setText("");

                String selectedItemText = value_spinner.getSelectedItem().toString();


                // Age is chosen by spinner position (1 Neonate, 2 Infant, 3 Children) and the test
                // by label text; for example Infant with AST(U/L) shows <80U/L.
                if(age_spinner.getSelectedItemPosition() == 0){
                    txt_result.setText("");

                    Toast.makeText(getApplicationContext(), "Please Select Age.", Toast.LENGTH_SHORT).show();

                }else if(age_spinner.getSelectedItemPosition() == 1){
                    if (selectedItemText.equals("ALT(U/L)")) {

                        txt_result.setText("Normal values of ALT :  0-40U/L");

                    }else if (selectedItemText.equals("AST(U/L)")) {

                        txt_result.setText("Normal values of AST :  <120U/L");
                    }else if (selectedItemText.equals("GGT(U/L)")) {

                        txt_result.setText("Normal values of GGT :  <200U/L");
                    }
                }else if(age_spinner.getSelectedItemPosition() == 2){
                    if (selectedItemText.equals("ALT(U/L)")) {

                        txt_result.setText("Normal values of ALT :  10-80U/L");

                    }else if (selectedItemText.equals("AST(U/L)")) {

                        txt_result.setText("Normal values of AST :  <80U/L");
                    }else if (selectedItemText.equals("GGT(U/L)")) {

                        txt_result.setText("Normal values of GGT :  <120U/L");
                    }
                }else if(age_spinner.getSelectedItemPosition() == 3){
                    if (selectedItemText.equals("ALT(U/L)")) {

                        txt_result.setText("Normal values of ALT :  10-40U/L");

                    }else if (selectedItemText.equals("AST(U/L)")) {

                        txt_result.setText("Normal values of AST :  10-50U/L");
                    }else if (selectedItemText.equals("GGT(U/L)")) {

                        txt_result.setText("Normal values of GGT :  <35U/L");
                    }
                }





            }
        });

        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 makes the inflated screen the first child of the frame, so it is drawn beneath
        // any other children.
        content.addView(rootView, 0);

    }
    /**
     * Forwards drawable redraws to the action bar background and runs a drawable's scheduled
     * frames through this activity's handler.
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
