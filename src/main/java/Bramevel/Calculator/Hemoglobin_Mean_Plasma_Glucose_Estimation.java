/*
 * Hosts a calculator screen that estimates mean plasma glucose from a hemoglobin A1C value and
 * shows it in the chosen unit and number of decimals. onCreate fades the action bar color, loads
 * the form into the activity's content frame, fills the three spinners and attaches listeners.
 * Every keystroke and spinner change calls calculateFunction, which reads the text field and the
 * three selection strings that the listeners keep up to date. The result goes through one of four
 * rounding helpers, each of which formats with DecimalFormat and parses the text back to a double.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Hemoglobin_Mean_Plasma_Glucose_Estimation extends MainActivity
{
    public static final String TAG = "Steroid_Conversion_Calculator";
    /**
     * The inflated form; every widget below is looked up inside it, not in the activity's own
     * layout.
     */
    View rootView;
    FrameLayout content;
    Spinner decimal_spinner, hb_result_spinner, hb_spinner;
    TextView txt_hb_result;
    EditText ed_hb;
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    /**
     * True while the input field holds at least one character; calculateFunction clears the result
     * when it is false.
     */
    boolean hb = false;
    /**
     * These three hold the label last reported by each spinner's listener and stay empty until
     * that listener fires, so calculateFunction can match no unit branch before then.
     */
    String hd_result_spinner_selectitem = "";
    String hd_spinner_selectitem = "";
    String decimal_spinner_selectitem = "";
    private Drawable.Callback drawableCallback = new Drawable.Callback()
    {
        @Override
        public void invalidateDrawable(Drawable who)
        {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when)
        {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what)
        {
            handler.removeCallbacks(what);
        }
    };

    public static Hemoglobin_Mean_Plasma_Glucose_Estimation newInstance()
    {
        return new Hemoglobin_Mean_Plasma_Glucose_Estimation();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Marks the notification entry for this calculator's code as read, opening the adapter
        // before the single update and closing it right after.
        NotificationsInAppDBAdapter obj_db =  new NotificationsInAppDBAdapter(this);
        obj_db.Open();
        obj_db.updateNotificationMenuRead("C135", "1");
        obj_db.close();

       // Starting background: the grey held in currentColor, layered under the shared bottom
       // drawable so the bottom edge stays visible during the fade.
       ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable , bottomDrawable });
        this.oldBackground = ld;

        // currentColor is reassigned here, so after onCreate the field holds the target color
        // rather than the grey used for the starting layer.
        currentColor = (Color.parseColor("#FF097679"));
        ColorDrawable n_colorDrawable = new ColorDrawable(currentColor);
        Drawable n_bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld2 = new LayerDrawable(new Drawable[] { n_colorDrawable , n_bottomDrawable });
        getSupportActionBar().setBackgroundDrawable(ld2);
        // TransitionDrawable cross-fades from the first layer to the second, and
        // startTransition(20) runs that fade over 20 ms.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground , ld2 });
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
       	// Keeps the new background so a later transition could start from the color now shown.
       	oldBackground = ld2;

        setBanner("C135I");
	    getSupportActionBar().setTitle("Hemoglobin A1C to Mean Plasma Glucose Estimation");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the title back from the action bar, so the setTitle call above must come first or
        // doTask would get the old title.
        doTask(getSupportActionBar().getTitle().toString());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, any layout_ attributes on the layout's root element are not applied;
        // the view only gets real layout params when it is added to content below.
        rootView = inflater.inflate(R.layout.hemoglobin_mean_plasma_glucose, null, false);
        decimal_spinner = (Spinner) rootView.findViewById(R.id.decimal_spinner);
        hb_result_spinner = (Spinner) rootView.findViewById(R.id.hb_result_spinner);
        hb_spinner = (Spinner) rootView.findViewById(R.id.hb_spinner);
        txt_hb_result = (TextView) rootView.findViewById(R.id.txt_hb_result);
        ed_hb = (EditText) rootView.findViewById(R.id.ed_hb);

        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Builds a small HTML page holding the literature citation, with a viewport meta
                // tag and a styled list, for the reference screen to display.
                String reference = "" +
                        "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head>" +
                        "<body><span style='font-size:15px;font-weight:bold;'>Reference</span><br />" +
                        "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
                        "<li>Rohlfing CL, Wiedmeyer HM, Little RR, et. al. Defining the relationship between plasma glucose and HbA(1c): analysis of glucose profiles and HbA(1c) in the Diabetes Control and Complications Trial. Diabetes Care. 2002 Feb;25(2):275-8." +
                        "</li>"+
                        "</ul>"+
                        "";
                reference=reference+"<br />";
                reference = reference + "</body></html>";
                // The reference screen gets the calculator name under "calcname" and the HTML
                // under "reftext"; those keys must match what that activity reads.
                Intent mIntent = new Intent(Hemoglobin_Mean_Plasma_Glucose_Estimation.this, CalcRefrence.class);
                mIntent.putExtra("calcname", "Hemoglobin A1C to Mean Plasma Glucose Estimation");
                mIntent.putExtra("reftext", reference);
                startActivity(mIntent);
            }
        });

        // calculateFunction compares the selected labels after lowercasing and trimming, so "%",
        // "fraction", "mg/dL", "mmol/L" and "0" to "3" must stay in step with the string checks
        // there.
        String[] hb_array = {"%","fraction"};
        String[] hb_result_spinner_array = {"mg/dL","mmol/L"};
        String[] decimal_spinner_array = {"0","1","2","3"};
       ArrayAdapter<String> hb_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,hb_array);
        hb_spinner.setAdapter(hb_adapter);
       ArrayAdapter<String> hb_result_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,hb_result_spinner_array);
        hb_result_spinner.setAdapter(hb_result_adapter);
       ArrayAdapter<String> decimal_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,decimal_spinner_array);
        decimal_spinner.setAdapter(decimal_adapter);
        // Defaults: index 2 of the decimal list is "2", index 0 of the result list is "mg/dL" and
        // index 0 of the input list is "%".
        decimal_spinner.setSelection(2);
        hb_result_spinner.setSelection(0);
        hb_spinner.setSelection(0);

        hb_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id)
            {
                // Stores the label rather than the position, then recomputes so the result follows
                // the new input unit straight away.
                hd_spinner_selectitem = hb_spinner.getItemAtPosition(position).toString();
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

       hb_result_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id)
            {
                // Same pattern for the output unit; the label is lowercased only at compare time,
                // so "mg/dL" is stored as shown.
                hd_result_spinner_selectitem = hb_result_spinner.getItemAtPosition(position).toString();
              	calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });


        decimal_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id)
            {
                // The decimal label is compared exactly, with no trimming, against "0" to "3".
                decimal_spinner_selectitem = decimal_spinner.getItemAtPosition(position).toString();
                calculateFunction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        ed_hb.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count)
            {
                // Only length is checked here; text such as "." or "-" still sets hb to true and
                // is rejected by the parse check in calculateFunction.
                if(ed_hb.getText().length()!= 0)
                {
                    hb = true;
                }
                else
                {
                    hb = false;
                }
                calculateFunction();
            }
        });


        // content is looked up in the activity's own view hierarchy; index 0 puts the form first
        // in the FrameLayout, so any later children are drawn on top of it.
        content = (FrameLayout) findViewById(R.id.content);
        content.addView(rootView, 0);
    }

    /**
     * Runs on every keystroke and every spinner change. Text that does not parse as a double
     * clears the result. The unit strings start empty, so until the spinners
     * report a selection no branch matches and the result text is left as it was.
     */
    public void calculateFunction()
    {
        if(hb)
        {
            try
            {
                // Trial parse only; the value is thrown away and parsed again in each branch
                // below, so any text Double.parseDouble rejects returns early with a blank result.
                Double.parseDouble(ed_hb.getText().toString());
            }
            catch (NumberFormatException e)
            {
                txt_hb_result.setText("");
                return;
            }
            // Percent input: mg/dL = value × 35.6 − 77.3. For 7, 7 × 35.6 = 249.2 and 249.2 − 77.3
            // = 171.9 mg/dL.
            if(hd_spinner_selectitem.toLowerCase().trim().equals("%"))
            {
                Log.d("calculate",String.valueOf(((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3)));
                // A negative estimate appears when value × 35.6 < 77.3, that is, for inputs below
                // about 2.17; the message then replaces any result for every unit and decimal
                // choice.
                if((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3 < 0)
                {
                    txt_hb_result.setText("Please enter valid input");
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("2"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundTwoDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("1"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundOneDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("0"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("3"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundThreeDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("2"))
                {
                    // mmol/L divides the mg/dL figure by 18.02: for 7%, 171.9 / 18.02 ≈ 9.5394,
                    // which roundTwoDecimals shows as 9.54.
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundTwoDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("1"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundOneDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("0"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("3"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString()) * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundThreeDecimals(calculate)));
                }
            }
            else if(hd_spinner_selectitem.toLowerCase().trim().equals("fraction"))
            {
                // Fraction input is first multiplied by 100, so 0.07 follows the same path as 7%
                // and also gives 171.9 mg/dL.
                Log.d("calculate_fraction",String.valueOf(((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3)));
                // The same negative check on the scaled value, so fractions below about 0.0217
                // show the message.
                if((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3 < 0)
                {
                    txt_hb_result.setText("Please enter valid input");
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("2"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundTwoDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("1"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundOneDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("0"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mg/dl") && decimal_spinner_selectitem.equals("3"))
                {
                    double calculate=((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3);
                    txt_hb_result.setText(String.valueOf(roundThreeDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("2"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundTwoDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("1"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundOneDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("0"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundDecimals(calculate)));
                }
                else if(hd_result_spinner_selectitem.toLowerCase().trim().equals("mmol/l") && decimal_spinner_selectitem.equals("3"))
                {
                    double calculate=(((Double.parseDouble(ed_hb.getText().toString())*100 * 35.6) - 77.3)/18.02);
                    txt_hb_result.setText(String.valueOf(roundThreeDecimals(calculate)));
                }
            }
        }
        else
        {
            // An empty field clears the result whatever the spinners hold.
            txt_hb_result.setText("");
        }
    }


    /**
     * Rounds by formatting and parsing back. DecimalFormat rounds half-even by default, and
     * Locale.US symbols keep a period as the separator so Double.valueOf can read the text.
     */
    double roundTwoDecimals(double d)
    {
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        // Because the result is a double and the caller passes it to String.valueOf, trailing
        // zeros are dropped: 9.5 formats as "9.5", not "9.50".
        return Double.valueOf(twoDForm.format(d));
    }

    double roundOneDecimals(double d)
    {
        DecimalFormat twoDForm = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        // One decimal: 171.9 stays 171.9 and 9.5394 becomes 9.5.
        return Double.valueOf(twoDForm.format(d));
    }

    double roundDecimals(double d)
    {
        // Zero decimals: 171.9 formats as "172", but the caller prints the double 172.0, so the
        // screen shows "172.0".
        DecimalFormat twoDForm = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    double roundThreeDecimals(double d)
    {
        // Three decimals: 9.5394 becomes 9.539; with no grouping in the pattern, large values
        // never get commas that Double.valueOf would reject.
        DecimalFormat twoDForm = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Passes straight to the parent's back handling, adding nothing of its own.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

}
