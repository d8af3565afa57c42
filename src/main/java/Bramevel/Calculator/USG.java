/*
 * Shows a screen that looks up a normal ultrasound spleen length from an age picked in a spinner.
 * onCreate first fades the action bar background from grey to teal. It then inflates a layout,
 * hides that layout's gender controls and fills the age spinner. The result button maps the
 * selected position to a fixed text. Tapping the reference row opens CalcRefrence. Everything is
 * wired before rootView is added to the content frame as the last step.
 */
package Bramevel.Calculator;

import android.content.Context;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class USG extends MainActivity {

    private Spinner spinner1, spinner2;
    public static final String TAG = "USG";
    View rootView;
    FrameLayout content;

    private final Handler handler = new Handler();
    /**
     * Holds the background that the next colour transition starts from; after onCreate it is the
     * teal layered drawable.
     */
    private Drawable oldBackground = null;
    /**
     * Opaque grey (alpha FF) used for the starting background, then replaced by the teal colour in
     * onCreate.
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


    public static Lactate_Dehydrogenase newInstance(){
        Lactate_Dehydrogenase fragment = new Lactate_Dehydrogenase();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the starting background: in a LayerDrawable the first element is drawn at the
        // bottom, so the actionbar_bottom drawable is painted over this solid grey.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);

        Drawable bottom = getResources().getDrawable(
                R.drawable.actionbar_bottom);

        oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottom });


        // The second layered drawable repeats the same stacking with the teal colour, so only the
        // base colour differs between the two states.
        currentColor = Color.parseColor("#FF097679");
        colorDrawable = new ColorDrawable(currentColor);
        Drawable newBackground = getResources().getDrawable(
                R.drawable.actionbar_bottom);

        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable,
                newBackground });

        getSupportActionBar().setBackgroundDrawable(ld);

        // TransitionDrawable first shows layer 0 (grey) and crossfades to layer 1 (teal); setting
        // it replaces ld, which was set on the line above.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });

        getSupportActionBar().setBackgroundDrawable(td);

        // Begin the transition:
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Keeps the finished teal background so any later transition begins from the colour now
        // shown rather than from grey.
        oldBackground = ld;

        setBanner("C1I");
        getSupportActionBar().setTitle("USG Measurements of the Normal Spleen Length");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to the content frame only at the end of
        // onCreate.
        rootView = inflater.inflate(R.layout.lactate_dehydrogenase, null, false);

        // Tapping the reference area opens CalcRefrence.
        RelativeLayout rel = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

        rel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(USG.this, CalcRefrence.class);
                startActivity(intent);
            }
        });

        final Spinner age_spinner = (Spinner) rootView.findViewById(R.id.age_spinner);
        Button btn_result = (Button) rootView.findViewById(R.id.btn_result);
        RadioButton rdMale = (RadioButton) rootView.findViewById(R.id.radioMale);
        RadioButton rdFemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
        RadioGroup rdGroup = (RadioGroup) rootView.findViewById(R.id.radioGender);
        RelativeLayout rLayout = (RelativeLayout) rootView.findViewById(R.id.rel);

        // The shared layout's gender selection is not used here
        rLayout.setVisibility(View.GONE);
        rdMale.setVisibility(View.GONE);
        rdFemale.setVisibility(View.GONE);
        rdGroup.setVisibility(View.GONE);

        final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

        // Index 0 is a prompt, and each later index lines up with a branch in the result handler,
        // so reordering this array changes which length each label shows.
        String age[] = {"---Select Age---","3 months","12 months","6 years","12 years",">= 15 years (girls)",">= 15 years (boys)"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(USG.this, android.R.layout.simple_spinner_item, age );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        age_spinner.setAdapter(adapter);

        btn_result.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Cleared first so a result from an earlier selection never stays visible after a
                // new tap.
                txt_result.setText("");
                // Position 0 means no age was chosen, so only a toast is shown. With seven items,
                // positions 1 to 6 each reach one branch; for example, "6 years" is position 3 and
                // gives 9.5 cm.
                if(age_spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Select Age.",
                            Toast.LENGTH_SHORT).show();
                    txt_result.setText("");

                } else if(age_spinner.getSelectedItemPosition() == 1){
                    txt_result.setText("USG measurement of the normal spleen length:  6 cm");

                } else if(age_spinner.getSelectedItemPosition() == 2){
                    txt_result.setText("USG measurement of the normal spleen length:  7 cm");

                } else if(age_spinner.getSelectedItemPosition() == 3){
                    txt_result.setText("USG measurement of the normal spleen length:  9.5 cm");

                } else if(age_spinner.getSelectedItemPosition() == 4){
                    txt_result.setText("USG measurement of the normal spleen length:  11.5 cm");

                } else if(age_spinner.getSelectedItemPosition() == 5){
                    txt_result.setText("USG measurement of the normal spleen length:  12 cm");

                } else if(age_spinner.getSelectedItemPosition() == 6){
                    txt_result.setText("USG measurement of the normal spleen length: 13 cm");
                }

            }
        });



        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 makes rootView the first child of the FrameLayout, so any other children are
        // drawn above it.
        content.addView(rootView, 0);
    }

}
