/*
 * Converts a body weight into an estimated blood volume in mL. Weight is typed into a field, and a
 * radio group selects kg or lb. Changing the unit rewrites the entered value in the new unit after
 * a range check. The Calculate button turns a pound value back into kg before applying the factor
 * for the selected group. onCreate also marks a notification read, fades the action-bar colour,
 * sets the title and banner, and builds the HTML reference text sent to the reference screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Estimate_Blood_Volume extends MainActivity {

	 public static final String TAG = "Retinoblastoma";
	 RelativeLayout layout_reference;

	
	 EditText w;
	 RadioGroup radioweight,radioblood,radiovol;
	 private RadioButton kgButton,lbButton,menButton,womenButton,infantButton,neonateButton,pretermNeonateButton;
	 TextView  result,result2;
	    Button calculate;
	
	
	FrameLayout content;
	private final Handler handler = new Handler();
	
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	View rootView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    
        super.onCreate(savedInstanceState);
        NotificationsInAppDBAdapter dba = new NotificationsInAppDBAdapter(this);
		dba.Open();
		// Marks the notification menu entry keyed "C222" as read each time this screen is created.
		dba.updateNotificationMenuRead("C222","1");
		dba.close();
        
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		  Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		  oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		  
		  currentColor = Color.parseColor("#FF097679");		  
		  ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		  Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		  LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable1, bottomDrawable1 });
		  getSupportActionBar().setBackgroundDrawable(newBackground);
		  TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, newBackground });
		  getSupportActionBar().setBackgroundDrawable(td);
		  // Fades the action bar from the grey background to the teal one over 20 ms; the teal
		  // drawable then becomes the stored old background.
		  td.startTransition(20);
		 
		  
		  getSupportActionBar().setDisplayShowTitleEnabled(true);

			getSupportActionBar().setDisplayShowTitleEnabled(true);
	        
			oldBackground = newBackground;
		
		
		setBanner("C222I");
	  
        
        
        getSupportActionBar().setTitle("Estimated Blood Volume");		
	      getSupportActionBar().setDisplayHomeAsUpEnabled(true);	
	      
	      String str1 = getSupportActionBar().getTitle().toString();
			  doTask(str1);
		  
	      		  
		  LayoutInflater inflater = (LayoutInflater)
				    this.getSystemService(android.app.Activity.LAYOUT_INFLATER_SERVICE);
				    rootView = inflater.inflate(R.layout.activity_blood__volume, null, false);
		
				 layout_reference = (RelativeLayout)rootView.findViewById(R.id.layout_reference);
			     layout_reference.setOnClickListener(new View.OnClickListener()
				 {
					 @Override
					 public void onClick(View v) 
					 {
						 // Builds a small HTML page with a viewport meta tag and one reference
						 // list item, which is sent with the calculator name as the reftext extra.
						 String reference_text = "<html><head>"
						   		+ "<meta name=\"viewport\" " + "content=\"width=device-width; initial-scale=1.0; "
								+ "maximum-scale=1.0;" + "user-scalable=0;\">"
								+ "</head>"
								+ "<body>";
						 reference_text +="<span style='font-size:15px;font-weight:bold;'>Reference</span>" + "<br />";
				      
						   
						 reference_text +="<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
						   		+"<li>" +"Morgan, Mikhail, and Murray. Clinical Anesthesiology. 3rd Edition. "+"</li>"
						   		+ "</ul>" ;
						 
						 reference_text +="</body></html>";
						 
						 Intent reference = new Intent(Estimate_Blood_Volume.this,CalcRefrence.class);
						 reference.putExtra("calcname","Estimated Blood Volume");
						 reference.putExtra("reftext",reference_text);
						
						 startActivity(reference);	
													
					 }
				 });
	      
				    	    	
    w = (EditText)rootView.findViewById(R.id.et1);
    radioweight = (RadioGroup)rootView.findViewById(R.id.radioweigth);
    kgButton = (RadioButton)rootView.findViewById(R.id.kg);
    lbButton = (RadioButton)rootView.findViewById(R.id.lb);
    menButton = (RadioButton)rootView.findViewById(R.id.Men);
    womenButton = (RadioButton)rootView.findViewById(R.id.Women);
    infantButton = (RadioButton)rootView.findViewById(R.id.infant);
    neonateButton = (RadioButton)rootView.findViewById(R.id.neon);
    pretermNeonateButton = (RadioButton)rootView.findViewById(R.id.pneon);
    radioblood = (RadioGroup)rootView.findViewById(R.id.radioblood);
    result   = (TextView)rootView.findViewById(R.id.result1);
    result2   = (TextView)rootView.findViewById(R.id.result2);
    calculate =   (Button)rootView.findViewById(R.id.calculate);
    
    // When the unit changes, the field still holds a value in the previous unit. Switching to lb
    // rejects values over 250 and multiplies by 2.2046; switching to kg rejects values over 552
    // and divides. For example, 70 kg becomes 154.322, rounded to 154.32 lb.
    radioweight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			
			// An empty field shows a prompt, clears the text and converts nothing.
			String s = fullstop(w);
			if(s.equals(""))
			{
				Toast.makeText(getApplicationContext(),"Enter some value",Toast.LENGTH_SHORT).show();
				w.setText("");
			}
			else
			{
			    // A leading dot gets a zero prefix, so ".5" is written back as "0.5" before the
			    // value is parsed.
			    if(s.startsWith(".")) s="0"+s;
			     w.setText(s);
			
				// Parses the rewritten field again; Double.valueOf throws NumberFormatException on
				// text it cannot parse.
				Double dw = Double.valueOf(fullstop(w));
				
				if(lbButton.isChecked() && dw > 250)
		        {
		   		  Toast.makeText(getApplicationContext(),"Invalid Weight!",Toast.LENGTH_SHORT).show();
		          w.setText("");
		         
		        }
		        else if(lbButton.isChecked() && dw <=250)
		        {
		        // Multiplying by 100, rounding and dividing by 100 keeps two decimal places.
		        double i2 = Math.round(dw*2.2046*100.0)/100.0;
		          w.setText(Double.valueOf(i2).toString());
		         }
		         else if(kgButton.isChecked() && dw > 552)
		         {
		   		  Toast.makeText(getApplicationContext(),"Invalid Weight!",Toast.LENGTH_SHORT).show();
		          w.setText("");
		         
		        }
		        else if(kgButton.isChecked() && dw <=552)
		        {
		          // For example, 154.32 lb divided by 2.2046 is about 69.9991, which rounds to
		          // 70.0 kg.
		          double i1 = Math.round((dw/2.2046)*100.0)/100.0;
		          w.setText(Double.valueOf(i1).toString());
		        }
			}
		}
	});
    
    
    
    calculate.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View view) {
			
			// An empty field shows a prompt and clears the previous result.
			String s = fullstop(w);
			if(s.equals(""))
			{
				Toast.makeText(getApplicationContext(),"Please Enter Weight Value!",Toast.LENGTH_SHORT).show();
				result2.setText("");
			}
			else
			{
				Double dw = Double.valueOf(fullstop(w));
				
				// The limits, 250 kg or 552 lb, describe about the same weight, since 250 × 2.2046
				// is about 551.15.
				if((kgButton.isChecked() && dw > 250)||(lbButton.isChecked() && dw > 552))
				{
					Toast.makeText(getApplicationContext(),"Please Enter Weight Value below 250(kg) and 552(lbs)",Toast.LENGTH_SHORT).show();
					result2.setText("");
				}
				else
				{
			
				// Factors in mL per kg: men 75, women 65, infant 80, neonate 85, preterm neonate
				// 96. For example, 3.5 kg as a neonate gives " 297.5 mL". If no group is selected,
				// the result text is left unchanged.
				if(lbButton.isChecked())
					dw = dw / 2.2046;
				// Weight is in kg from this point, and the product is shown unrounded. For
				// example, 154.32 lb with men selected gives about 5249.93 mL.
				if(menButton.isChecked())
					result2.setText(" "+dw*75+" mL");
				else if(womenButton.isChecked())
					result2.setText(" "+dw*65+" mL");
				else if(infantButton.isChecked())
					result2.setText(" "+dw*80+" mL");
				else if(neonateButton.isChecked())
					result2.setText(" "+dw*85+" mL");
				else if(pretermNeonateButton.isChecked())
					result2.setText(" "+dw*96+" mL");
				}
			}
		}
		
	}
    	);

        // Adds the inflated layout as the first child of the inherited content frame, once all of
        // its listeners are attached.
        content = (FrameLayout)findViewById(R.id.content);
        content.addView(rootView, 0);
        

        
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    
    super.onCreateOptionsMenu(menu);
    
    // Hides the inherited search item when the screen was opened with the extra frmsrch equal to
    // "y".
    Bundle mBundleAppend1 = getIntent().getExtras();        
    if(mBundleAppend1 != null) {
    	if(mBundleAppend1.getString("frmsrch")!=null)
        {
        if ((mBundleAppend1.getString("frmsrch")).equals("y")){
        	menuSearch.setVisible(false);
	    }                                   
        }
    }  	
    return true; 
    
    }
    
    private boolean isNetworkAvailable() 
    {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so a non-null result
        // counts as available.
        return activeNetworkInfo != null;
    }
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	
	// for ActionBar Background
	    private Drawable.Callback drawableCallback = new Drawable.Callback() {
			@Override
			public void invalidateDrawable(Drawable who) {
				// Setting the drawable again as the action-bar background makes the bar redraw
				// with its current frame.
				getSupportActionBar().setBackgroundDrawable(who);
			}

			@Override
			public void scheduleDrawable(Drawable who, Runnable what, long when) {
				// Drawables pass an uptime-based time, which matches the clock Handler.postAtTime
				// uses.
				handler.postAtTime(what, when);
			}

			@Override
			public void unscheduleDrawable(Drawable who, Runnable what) {
				// Removes the pending frame update that scheduleDrawable posted to the handler.
				handler.removeCallbacks(what);
			}
		};

	
}
