/*
 * Computes fractional excretion of magnesium from four lab values typed into a screen that is
 * inflated into the inherited content frame, and shows the result both as a percentage and as a
 * fraction. onCreate recolours the action bar and wires the views, then gives each input a text
 * watcher and each spinner a listener. Every one of these ends in calculateFunction, so the result
 * line is rebuilt after any edit or selection. The four boolean flags are the shared state: each
 * watcher sets its own flag while its field holds text, and calculateFunction parses only when all
 * four are true. The rounding helpers then cut the raw values to the precision picked in the
 * decimal spinner.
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

public class Fractional_Excretion_Magnesium_SI extends MainActivity
{
	public static final String TAG = "Fractional_Excretion_Magnesium_SI";
	View rootView;
	FrameLayout content;
	Spinner femg_decimal_spinner,femg_spinner;
	EditText ed_urinemg,ed_plasmamg,ed_urinecr,ed_plasmacr;
	
	/**
	 * Bound to the looper of the thread that constructs the activity; drawableCallback posts
	 * animation frames through it.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starts as opaque grey, which onCreate uses as the fade's starting layer before overwriting
	 * this value with the teal colour.
	 */
	private int currentColor = 0xff666666;
	
	/**
	 * One flag per input field, true while fullstop of that field yields non-empty text;
	 * calculateFunction checks them before any parsing.
	 */
	boolean urine_mg = false,plasma_mg = false,urine_cr = false,plasma_cr = false;
	TextView txt_femg_result;
	
	/**
	 * Text of the current spinner choices; femg_decimal stays empty until the decimal spinner
	 * reports a selection, and calculateFunction treats empty like "2".
	 */
	String femg_decimal = "", femg_in = "";
	
	public static Fractional_Excretion_Magnesium_SI newInstance() 
    {
    	Fractional_Excretion_Magnesium_SI fragment = new Fractional_Excretion_Magnesium_SI();
        return fragment;
    }
	
	/**
	 * When set as a drawable's callback, each redraw puts the drawable back onto the action bar,
	 * and animation frames are posted to or removed from handler at the requested uptime.
	 */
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
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
    	// Opens the notification database only long enough to call updateNotificationMenuRead with
    	// this screen's code and "1", then closes it.
    	NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C141","1");
		db.close();
		
		// Builds a grey-over-bottom layer and a teal-over-bottom layer, sets the teal one, then
		// replaces it with a TransitionDrawable that fades from grey to teal over 20 ms.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable1, bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		// Keeps the teal layer as the starting point for any later colour change.
		oldBackground = ld;
		
    	setBanner("C141I");
		getSupportActionBar().setTitle("Fraction excretion of magnesium calculator (SI units)");		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		doTask(getSupportActionBar().getTitle().toString());
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent so it can be added to the inherited content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.fractional_excretion_magnesium_si, null, false);
		
		femg_decimal_spinner = (Spinner)rootView.findViewById(R.id.femg_decimal_spinner);
		femg_spinner = (Spinner)rootView.findViewById(R.id.femg_spinner);
		ed_urinemg = (EditText)rootView.findViewById(R.id.ed_urinemg);
		ed_plasmamg = (EditText)rootView.findViewById(R.id.ed_plasmamg);
		ed_urinecr = (EditText)rootView.findViewById(R.id.ed_urinecr);
		ed_plasmacr = (EditText)rootView.findViewById(R.id.ed_plasmacr);
		txt_femg_result = (TextView)rootView.findViewById(R.id.txt_femg_result);
		txt_femg_result.setText("Fraction excretion of magnesium: 0 fraction or 0 %");
		
		String[] wtarray_in = {"%", "fraction"};
		
		// Decimal-place choices; calculateFunction maps "0", "1" and "3" to their own rounding
		// helper and anything else to two places.
		String[] decimalarray = { "0","1","2","3"};
		
		ArrayAdapter<String> adaptergtin = new ArrayAdapter<String>(
				this, android.R.layout.simple_list_item_1, wtarray_in);
		femg_spinner.setAdapter(adaptergtin);
			
		ArrayAdapter<String> adapterdecimal = new ArrayAdapter<String>(
				this, android.R.layout.simple_list_item_1, decimalarray);
		femg_decimal_spinner.setAdapter(adapterdecimal);
		femg_decimal_spinner.setSelection(0);
		
		femg_spinner.setSelection(0);
		
		RelativeLayout layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
		// Tapping the reference row builds a small HTML page and passes it, together with the
		// calculator name, to CalcRefrence through the extras calcname and reftext.
		layout_reference.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String text;
				text = "<html><head>"
						+ "<meta name=\"viewport\" " + "content=\"width=device-width; "
						+ "initial-scale=1.0; " + "maximum-scale=1.0;" + "user-scalable=0;" 
						+ "\">"
						+ "</head><body>"
						+ "<span style='font-size:15px;font-weight:bold;'>Reference</span>"
						+ "<br />"
						+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
						+ "<li>Elliott C, Newman N, Madan A. Gentamicin effects on urinary electrolyte excretion in healthy subjects. Clin Pharmacol Ther. 2000 Jan;67(1):16-21. PubMed ID: 10668849</li>"
						+ "</ul>";
				text = text + "<br />";
				text = text + "</body></html>";
				
				Intent in = new Intent(Fractional_Excretion_Magnesium_SI.this,CalcRefrence.class);
				in.putExtra("calcname","Fraction excretion of magnesium calculator (SI units)");
				in.putExtra("reftext", text);
				startActivity(in);
			}
		});
		// All four flags are still false here, so this call blanks the placeholder text set just
		// above.
		calculateFunction();
		
		// The four watchers share one pattern: on every change a watcher records whether its field
		// is non-empty and then recomputes, while its before and after hooks do nothing.
		ed_urinemg.addTextChangedListener(new TextWatcher() 
        {
        	 
		    public void onTextChanged(CharSequence s, int start, int before, int count) 
		    {
		    	if(fullstop(ed_urinemg).length()!=0)
				{
		    		urine_mg = true;
				}
				else
				{
					urine_mg = false;
				}
				calculateFunction();
		    }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		ed_plasmamg.addTextChangedListener(new TextWatcher() 
        {
        	 
		    public void onTextChanged(CharSequence s, int start, int before, int count) 
		    {
		    	if(fullstop(ed_plasmamg).length()!=0)
				{
		    		plasma_mg = true;
				}
				else
				{
					plasma_mg = false;
				}
				calculateFunction();
		    }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		ed_urinecr.addTextChangedListener(new TextWatcher() 
        {
        	 
		    public void onTextChanged(CharSequence s, int start, int before, int count) 
		    {
		    	if(fullstop(ed_urinecr).length()!=0)
				{
		    		urine_cr = true;
				}
				else
				{
					urine_cr = false;
				}
				calculateFunction();
		    }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		ed_plasmacr.addTextChangedListener(new TextWatcher() 
        {
        	 
		    public void onTextChanged(CharSequence s, int start, int before, int count) 
		    {
		    	if(fullstop(ed_plasmacr).length()!=0)
				{
		    		plasma_cr = true;
				}
				else
				{
					plasma_cr = false;
				}
				calculateFunction();
		    }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Stores the chosen unit label and recomputes.
		femg_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) 
			{
				femg_in = String.valueOf(femg_spinner.getItemAtPosition(position));
				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		
		// Stores the chosen number of decimals as text, which selects the rounding helper in
		// calculateFunction.
		femg_decimal_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) 
			{
				femg_decimal = String.valueOf(femg_decimal_spinner.getItemAtPosition(position));
				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		
		// Adds the inflated screen at index 0 of the content frame provided by the activity's own
		// layout.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView,0);
    }
	
	/**
	 * The percentage is urine Mg × 100 × plasma creatinine / (plasma Mg × 0.7 × urine creatinine),
	 * and the fraction is that value divided by 100. Example: urine Mg 2, plasma Cr 80, plasma Mg
	 * 1 and urine Cr 8000 give 16000 / 5600 ≈ 2.857 %, and the fraction is ≈ 0.02857. With two
	 * decimals the text reads 0.03 fraction or 2.86 %.
	 */
	public void calculateFunction()
	{
		if(urine_mg==true && plasma_mg==true && urine_cr==true && plasma_cr==true)
		{
			double femgper = (((Double.parseDouble(fullstop(ed_urinemg).toString())*100) * Double.parseDouble(fullstop(ed_plasmacr).toString())) /
					(Double.parseDouble(fullstop(ed_plasmamg).toString()) * 0.7 * Double.parseDouble(fullstop(ed_urinecr).toString())));
			
			// Repeats the same expression and divides it by 100, so both outputs come from the
			// same inputs.
			double femgfra = (((Double.parseDouble(fullstop(ed_urinemg).toString())*100) * Double.parseDouble(fullstop(ed_plasmacr).toString())) /
					(Double.parseDouble(fullstop(ed_plasmamg).toString()) * 0.7 * Double.parseDouble(fullstop(ed_urinecr).toString())))/100;
			
			// A zero plasma Mg or urine creatinine makes the denominator zero, which yields
			// Infinity, or NaN when the numerator is also zero; either case blanks the result.
			// Only the percentage is tested, which also covers the fraction because it is the same
			// value over 100.
			if(Double.isInfinite(femgper) || Double.isNaN(femgper))
				txt_femg_result.setText("");
			else if(femg_decimal.equals("0"))
				txt_femg_result.setText("Fraction excretion of magnesium(SI units): "+String.valueOf(roundDecimals(femgfra)) + " fraction or " + String.valueOf(roundDecimals(femgper)) + " %");
			else if(femg_decimal.equals("1"))
				txt_femg_result.setText("Fraction excretion of magnesium(SI units): "+String.valueOf(roundOneDecimals(femgfra)) + " fraction or " + String.valueOf(roundOneDecimals(femgper)) + " %");
			else if(femg_decimal.equals("3"))
				txt_femg_result.setText("Fraction excretion of magnesium(SI units): "+String.valueOf(roundThreeDecimals(femgfra)) + " fraction or " + String.valueOf(roundThreeDecimals(femgper)) + " %");
			else
				txt_femg_result.setText("Fraction excretion of magnesium(SI units): "+String.valueOf(roundTwoDecimals(femgfra)) + " fraction or " + String.valueOf(roundTwoDecimals(femgper)) + " %");
		}
		else
		{
			// Shown while any of the four fields is empty.
			txt_femg_result.setText("");
		}
	}
	
	//2 decimal round
		double roundTwoDecimals(double d) 
		{
			// Formats to at most two fraction digits and parses the text back; Locale.US symbols
			// keep the separator a dot so Double.valueOf can read it. DecimalFormat's default
			// half-even rounding applies, so 2.857 becomes 2.86 and 0.125 becomes 0.12.
			DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
			return Double.valueOf(twoDForm.format(d));
		}

		//1 decimal round
		double roundOneDecimals(double d) 
		{
			// Same round trip to one digit, so 2.857 becomes 2.9.
			DecimalFormat twoDForm = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
			return Double.valueOf(twoDForm.format(d));
		}
		
		double roundDecimals(double d) 
		{
			// The pattern "#" drops the fraction, so 2.857 becomes 3.0, and String.valueOf on the
			// returned double still prints a trailing ".0" in the result text.
			DecimalFormat twoDForm = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
			return Double.valueOf(twoDForm.format(d));
		}
		
		double roundThreeDecimals(double d) 
		{
			// Three digits, so 0.028571 becomes 0.029.
			DecimalFormat threeDForm = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
			return Double.valueOf(threeDForm.format(d));
		}
	
	public void onBackPressed()
    {
		// Defers entirely to the inherited back handling.
		super.onBackPressed();
    }
}
