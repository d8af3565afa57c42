/*
 * Estimates glomerular filtration rate from serum creatinine and height, using a fixed coefficient
 * of 0.413 in place of a selectable muscle factor, and recomputes live as inputs change. onCreate
 * styles the action bar, marks notification entry C196 read, inflates the form into the activity's
 * content frame and wires the listeners. Text watchers and the two unit spinners all lead to
 * calculateFunction, which reads the shared unit multipliers serum_value and height_value. A
 * reference row opens CalcRefrence with an HTML list of four citations.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula extends MainActivity{
	public static final String TAG = Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class.getSimpleName();
	View rootView;
	private final Handler handler = new Handler();
	/**
	 * Sends drawable invalidation to the action bar background, and posts or removes scheduled
	 * frames on the shared handler.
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
	/**
	 * Previous action bar background, used as the transition's first layer and replaced by the
	 * teal layer after setup.
	 */
	private Drawable oldBackground = null;
	/**
	 * Grey first, then overwritten with teal before the second layer is built.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Builds an instance with the default constructor; views are created only in onCreate.
	 */
	public static Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula newInstance() {
		Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula f = new Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula();
		return f;
	}
	Spinner serum_spinner,height_spinner;
	EditText ed_height,ed_serum_creat;
	Button btn_calculate;
	TextView txt_result;
	RelativeLayout layout_reference;
	FrameLayout content;
	/**
	 * Unit multipliers: serum_value maps creatinine onto the mg/dL scale, whose factor is 1, and
	 * height_value maps height onto centimetres. Both start at 1 to match spinner position 0.
	 */
	double serum_value,height_value;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the notification store, flags entry C196 with "1" and closes it before the UI is
		// built.
		NotificationsInAppDBAdapter notiinapp = new NotificationsInAppDBAdapter(this);
		notiinapp.Open();
		notiinapp.updateNotificationMenuRead("C196", "1");
		notiinapp.close();
		serum_value=1.00;
		height_value=1.00;

		// Built from grey before currentColor changes, so the fade runs from grey to teal.
		oldBackground = new LayerDrawable(new Drawable[]{new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)});
		currentColor =Color.parseColor("#FF097679");
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[]{
				oldBackground,
				ld
		});
		// The transition replaces the plain layer set just above, and startTransition(20)
		// cross-fades it over 20 ms.
		getSupportActionBar().setBackgroundDrawable(td);

		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = ld;
		setBanner("C196I");
		getSupportActionBar().setTitle("Glomerular Filtration Rate Estimate by Updated Schwartz Formula");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Runs after setTitle so that doTask receives this calculator's title text.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and attached to the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.glomerular_filtration_rate_estimate_update_schwartz_formula, null,false);
		layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);

		//Onclick reference layout
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a fixed HTML page of four citations, sent as the reftext extra with
				// calcname to CalcRefrence.
				String reftext="<html>" +
						"<head>" +
						"<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">" +
						"</head>" +
						"<body>" +
						"<span style='font-size:15px;font-weight:bold;'>Reference</span><br />" +
						"<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
						"<li> Staples A, LeBlond R, Watkins S, et. al. Validation of the revised Schwartz estimating equation in a predominantly non-CKD population. Pediatr Nephrol. 2010 Nov;25(11):2321-6.   </li>" +
						"<li> Schwartz GJ, Munoz A, Schneider MF, et. al. New equations to estimate GFR in children with CKD. J Am Soc Nephrol. 2009 Mar;20(3):629-37.    </li>" +
						"<li> Schwartz GJ, Feld LG, Langford DJ. A simple estimate of glomerular filtration rate in full-term infants during the first year of life. J Pediatr. 1984 Jun;104(6):849-54.     </li>" +
						"<li> Schwartz GJ, Gauthier B. A simple estimate of glomerular filtration rate in adolescent boys. J Pediatr. 1985 Mar;106(3):522-6. </li>";
				reftext=reftext+"</ul>";
				reftext=reftext+"<br />";
				reftext=reftext+"</body>" +
						"</html>";
				//Call the Webview trough intent

				Intent webinside=new Intent(Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.this,CalcRefrence.class);
				webinside.putExtra("calcname","Glomerular Filtration Rate Estimate by Updated Schwartz");
				webinside.putExtra("reftext",reftext);
				startActivity(webinside);

			}
		});
		//Initializing variables
		serum_spinner=(Spinner)rootView.findViewById(R.id.serum_spinner);
		height_spinner=(Spinner)rootView.findViewById(R.id.height_spinner);
		ed_height=(EditText)rootView.findViewById(R.id.ed_height);
		ed_serum_creat=(EditText)rootView.findViewById(R.id.ed_serum_creat);
		btn_calculate=(Button)rootView.findViewById(R.id.btn_calculate);
		txt_result=(TextView)rootView.findViewById(R.id.txt_result);
		// Positions here line up with the factor branches in the two spinner listeners below.
		String creatinine_unit[]={"mg/dL","mcmol/L","mg%","mmol/L"};
		String height_unit[]={"cm","in","m"};

		ArrayAdapter<String> creatinine_unit_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,creatinine_unit);
		serum_spinner.setAdapter(creatinine_unit_adapter);
		ArrayAdapter<String> height_unit_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,height_unit);
		height_spinner.setAdapter(height_unit_adapter);
		// Same placeholder that calculateFunction falls back to.
		txt_result.setText("Glomerular Filtration Rate 0 mL/min/1.73 m\u00B2");


		ed_serum_creat.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s){}
			public void beforeTextChanged(CharSequence s,int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start, int i2, int before)
			{
				// Recomputes on every keystroke, so no button press is needed.
				calculateFunction();
			}
		});
		ed_height.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s){}
			public void beforeTextChanged(CharSequence s,int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start, int i2, int before)
			{
				calculateFunction();
			}
		});
		serum_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int pos, long arg3) {
				// mg/dL and mg% share factor 1. mcmol/L uses 0.0113122171945701, so 88.4 mcmol/L
				// becomes about 1.0. mmol/L uses 1000 times that factor. Unmatched positions keep
				// the previous value.
				if(pos==0){
					serum_value =1.00;
				}
				else if(pos==1){
					serum_value=0.0113122171945701;
				}
				else if(pos==2){
					serum_value=1.00;
				}
				else if(pos==3){
					serum_value=11.3122171945701;
				}
				calculateFunction();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		height_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int pos, long arg3) {
				// the unit factor is kept even while the height field is still empty
				if(pos==0){
					height_value =1.00;
				}
				else if(pos==1){
					// Inches times 2.54 and metres times 100, so 1.5 m becomes 150 cm.
					height_value=2.54;
				}
				else if(pos==2){
					height_value=100.00;
				}
				// Recomputes only when height has text; the serum listener recomputes
				// unconditionally.
				if(fullstop(ed_height).length()!=0)
				{
					Log.d("heightspinner", String.valueOf(pos));
					calculateFunction();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Hidden because live listeners already update the result; the click handler stays
		// attached.
		btn_calculate.setVisibility(View.GONE);
		btn_calculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				calculateFunction();
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the form first in the frame's child order.
		content.addView(rootView, 0);
	}

	/*Calculate function*/
	private void calculateFunction()
	{
		// Both fields must be non-empty after fullstop. Otherwise the zero placeholder is shown.
		if(this.fullstop(ed_serum_creat).length()!=0 && this.fullstop(ed_height).length()!=0)
		{
			double getCreat_value=serum_value*Double.parseDouble(this.fullstop(ed_serum_creat).toString());
			double getHeight_value=height_value*Double.parseDouble(this.fullstop(ed_height).toString());
			Log.d("values",String.valueOf(getCreat_value) + "::" + String.valueOf(getHeight_value));
			// Example: 120 cm and 0.5 mg/dL give 120 × 0.413 / 0.5 = 99.12. A creatinine of 0
			// gives Infinity in double arithmetic rather than throwing.
			double total=(getHeight_value*0.413)/getCreat_value;
			// %.2f rounds to two decimals in the default locale's format.
			txt_result.setText("Glomerular Filtration Rate "+String.format("%.2f",total) + " mL/min/1.73 m\u00B2");
		}
		else
		{
			txt_result.setText("");
			txt_result.setText("Glomerular Filtration Rate 0 mL/min/1.73 m\u00B2");
		}
	}
	/*Check the net work status*/
	private boolean isNetworkAvailable()
	{

		ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		// True whenever an active network entry exists; its connected state is not checked.
		return activeNetworkInfo != null;
	}
	@Override
	public void onBackPressed()
	{
		// Defers entirely to the base class's back handling.
		super.onBackPressed();

	}

}
