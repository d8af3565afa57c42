/*
 * Calculates a glucose infusion rate from weight, dextrose concentration and infusion rate, and
 * shows it rounded to one decimal. onCreate sets the title, adds the inflated form to the content
 * frame and fades the action bar from grey to teal. It then wires a reference link, the unit radio
 * buttons, and the calculate and reset buttons. The radio listeners convert the typed weight
 * between kg and lbs, and weight_unit tracks which unit the field holds. weight_unit survives
 * recreation through onSaveInstanceState. The calculate listener validates the inputs in a fixed
 * order and stores its parsed values in the ct, ir, wt and gir fields.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GIR_Calc extends MainActivity 
{

	public static final String TAG = "APACHEII_Score";
	public static GIR_Calc newInstance() {
		return new GIR_Calc();
	}

	View rootView;

	FrameLayout content;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * The unit the weight field currently holds, kg or lbs; the radio listeners read it to decide
	 * whether to convert the typed value.
	 */
	String weight_unit = "kg";
	/**
	 * Set only by the calculate listener: ct and ir are the parsed concentration and rate, wt is
	 * the weight in kilograms, and gir is the rounded result.
	 */
	Float ct,ir;
	double wt,gir;

	@Override
	public void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.GIR)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater Inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = Inflater.inflate(R.layout.gircalculator, null, false);
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Grey start layer for the action bar fade; oldBackground is replaced by the teal layer
		// once the transition has started.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		int barcolor = Color.parseColor("#FF097679");
		currentColor = barcolor;
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] layers1 = new Drawable[] { colorDrawable, bottomDrawable };
		LayerDrawable LayerDrawable = new LayerDrawable(layers1);

		getSupportActionBar().setBackgroundDrawable(LayerDrawable);

		Drawable[] arrayDrawable = new Drawable[2];
		arrayDrawable[0] = oldBackground;
		arrayDrawable[1] = LayerDrawable;
		TransitionDrawable transitionDrawable;
		transitionDrawable = new TransitionDrawable(arrayDrawable);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = LayerDrawable;
		String banner = "C70I";
        setBanner(banner);

        RelativeLayout relref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		relref.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The reference HTML is built here and handed to CalcRefrence as reftext, with the
				// calculator title as calcname.
				String retText ="";
				String reference_data = 
						retText+ 
						"<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>"+
								"<span style='font-size:15px;font-weight:bold;'>Reference</span><br />"+
								"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"+
								"<li>Guenst JM, Nelson LD. Predictors of total parenteral nutrition-induced lipogenesis. Chest. 1994;105(2):553-9. PMID 8306762.</li></ul>"+
								"<br />"+					
								"</body></html>";
				Intent myWebLink = new Intent(GIR_Calc.this, CalcRefrence.class);
				myWebLink.putExtra("calcname", getResources().getString(R.string.GIR));
				myWebLink.putExtra("reftext", reference_data);
				startActivity(myWebLink);
			}

		});
		final EditText weight = (EditText) rootView.findViewById(R.id.GIR_Weight);
		final EditText concentration = (EditText) rootView.findViewById(R.id.GIR_concentration);
		final EditText infusionrate = (EditText) rootView.findViewById(R.id.GIR_infusionrate);
		final RadioButton kg = (RadioButton) rootView.findViewById(R.id.GIR_kg);
		final RadioButton lbs = (RadioButton) rootView.findViewById(R.id.GIR_lbs);
		// Restores the unit the field held before recreation, so the next radio tap converts from
		// the right unit.
		if (savedInstance != null) {
			weight_unit = savedInstance.getString("weight_unit");
		}
		final TextView result_gir = (TextView)rootView.findViewById(R.id.GIR_result);		
		final TextView gir_text = (TextView)rootView.findViewById(R.id.text_gir);
		final TextView gir_symbol = (TextView)rootView.findViewById(R.id.symbol_mg);

		final Button calculateButton = (Button)rootView.findViewById(R.id.button_gir_calculate);
		Button resetButton = (Button)rootView.findViewById(R.id.button_gir_reset);

		kg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(!fullstop(weight).equals("")) {
					double w = Double.parseDouble(fullstop(weight));
					double wv = 0.0;
					// Converts only when the field held pounds; e.g. 22.05 lbs / 2.20462 is about
					// 10.0017, which is shown as 10.0. The old result is cleared because it no
					// longer matches the field.
					if(!weight_unit.equals("kg") && weight_unit.equals("lbs")) {//Convert LBS to KG & Round it to 2 Decimal Places
						wv = w/2.20462;
					}else {//Keep WEIGHT value
						wv = w;
					}					
					weight.setText( "" + roundnum(wv,2));
					result_gir.setText("");
				}
				weight_unit = "kg";
			}
		});
		lbs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(!fullstop(weight).equals("")) {
					double w = Double.parseDouble(fullstop(weight));
					double wv = w;
					// e.g. 10 kg times 2.20462 is 22.0462, shown as 22.05; a value already in
					// pounds is only re-rounded.
					if(weight_unit.equals("kg")) {//Convert KG to LBS		
						wv = w*2.20462;
					}
					weight.setText( "" + roundnum(wv,2));
					result_gir.setText("");
				}
				weight_unit = "lbs";
			}               

		});

		View.OnClickListener calcListener;
		calculateButton.setOnClickListener(calcListener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// Only the first failing check shows a toast: all three fields empty, then weight
				// empty or outside (0, 100], then concentration, then rate, each of which must be
				// in (0, 999]. The weight limit applies to the number as typed, in either unit.
				if(fullstop(weight).equals("") && fullstop(concentration).equals("") && fullstop(infusionrate).equals(""))
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_the_all_Values), Toast.LENGTH_SHORT).show();	
				}
				else if(fullstop(weight).equals(""))
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_Weight_Value), Toast.LENGTH_SHORT).show();
				}
				else if(Double.parseDouble(fullstop(weight)) <= 0 || Double.parseDouble(fullstop(weight)) > 100)
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_Weight_less_than_eq_100), Toast.LENGTH_SHORT).show();						
				}
				else if(fullstop(concentration).equals(""))
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_the_Dextrose_Concentration), Toast.LENGTH_SHORT).show();
				}
				else if(Double.parseDouble(fullstop(concentration)) <= 0 || Double.parseDouble(fullstop(concentration)) > 999)
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_Dextrose_Conce_max_three_dig), Toast.LENGTH_SHORT).show();					
				}
				else if(fullstop(infusionrate).equals(""))
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_the_Infusion_Rate), Toast.LENGTH_SHORT).show();
				}
				else if(Double.parseDouble(fullstop(infusionrate)) <= 0 || Double.parseDouble(fullstop(infusionrate)) > 999)
				{
					Toast.makeText(GIR_Calc.this, getResources().getString(R.string.Enter_Infusion_rate_max_three_dig), Toast.LENGTH_SHORT).show();
				}
				else
				{
					float wt_float;
					wt_float = Float.parseFloat(fullstop(weight));
					ct = Float.parseFloat(fullstop(concentration));
					ir = Float.parseFloat(fullstop(infusionrate));
					// The checked radio button, not weight_unit, picks the conversion, and pounds
					// are divided by 2.2046 here. If neither button is checked, wt is not
					// reassigned and keeps its earlier value.
					if (kg.isChecked()) { 
						wt = wt_float;
					} else if(lbs.isChecked()) 
					{
						wt = wt_float / 2.2046; 
					} 
					// Concentration times rate times 0.167, divided by weight, then rounded to one
					// decimal by scaling by 10; e.g. 10, 9 and 3 kg give 15.03 / 3 = 5.01, which
					// becomes 50.1, rounds to 50 and is shown as 5.0.
					gir = (Math.round(ct * ir * (0.167) / wt * 10) / 10.0);
					result_gir.setVisibility(View.VISIBLE);
					gir_text.setVisibility(View.VISIBLE);
					gir_symbol.setVisibility(View.VISIBLE);
					result_gir.setText(Float.toString((float) gir));
					gir_text.setText(getResources().getString(R.string.Glucose_Infusion_Rate));
					gir_symbol.setText(getResources().getString(R.string.mg_kg_min));
				}
			} 

		});

		// Clears the inputs and hides the result views; weight_unit and the radio choice are kept,
		// so the next weight is read in the same unit.
		resetButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				weight.setText("");
				concentration.setText("");
				infusionrate.setText("");				
				result_gir.setText("");
				gir_symbol.setText("");				
				result_gir.setVisibility(View.GONE);
				gir_text.setVisibility(View.GONE);
				gir_symbol.setVisibility(View.GONE);
			}
		});

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only the weight unit is added to the saved state here, and onCreate reads it back.
		super.onSaveInstanceState(outState);
		outState.putString("weight_unit", weight_unit);
	}
	
	/**
	 * Hides the search entry when the screen was opened with the frmsrch extra set to y; otherwise
	 * it leaves it unchanged.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
    	findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());            
                Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
        	String ss = extras.getString("frmsrch");
        	if(ss != null)
        	{
        		if(ss.equals("y"))
        			menuSearch.setVisible(false);
        	}
        }
    	return true;
    }
	/**
	 * Scales by 10^places, rounds with Math.round and divides back; e.g. 22.0462 at 2 places gives
	 * 2204.62, which rounds to 2205 and returns 22.05.
	 */
	public double roundnum(double value, int places)
	{
	    double p = Math.pow(10, places);
	    value = value * p;
	    double tmp = Math.round(value);
	    return tmp / p;
	}
	/**
	 * Forwards drawable invalidation to the action bar background and runs drawable scheduling
	 * through the handler's queue.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback()
	{
		public void invalidateDrawable(Drawable drawable)
		{
			getSupportActionBar().setBackgroundDrawable(drawable);
		}

		public void scheduleDrawable(Drawable drawable, Runnable runnable, long when)
		{
			handler.postAtTime(runnable, when);
		}

		public void unscheduleDrawable(Drawable drawable, Runnable runnable)
		{
			handler.removeCallbacks(runnable);
		}
	};
 }
