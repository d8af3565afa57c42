/*
 * Computes the burns fluid requirement. onCreate records screen id C31 in the in-app notifications
 * database, titles the action bar and recolours it with a crossfade. It also wires a reference row
 * to CalcRefrence and hooks calculate and reset buttons to two input fields and two result labels.
 * Calculate checks burned area, then weight, stopping with a toast at the first failure. Otherwise
 * it writes the 24-hour total in litres and half of it for the first 8 hours. Reset clears both
 * inputs and restores the zero labels, and doTask receives the title only after the layout is
 * added to the content frame.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class BurnsFluid extends MainActivity {
	
	public static final String TAG="BurnsFluid";

	/**
	 * Bound to the looper of the creating thread; drawableCallback posts and removes animation
	 * frames through it.
	 */
	private final Handler handler = new Handler();
    View rootView;
    FrameLayout content;
	  private Drawable oldBackground = null;
	  private int currentColor = 0xFF666666;

	  /**
	   * Sets the invalidated drawable again as the action-bar background and times animation
	   * frames on handler, with when taken as an uptime in milliseconds.
	   */
	  private Drawable.Callback drawableCallback = new Drawable.Callback() {
	      @Override
	      public void invalidateDrawable(Drawable who) {
	          BurnsFluid.this.getSupportActionBar().setBackgroundDrawable(who);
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
	   * Takes a MenuItem, which it does not read. It passes the current title to
	   * findOutIfStarIsMarkedOrNot, then hides search only when the intent extra frmsrch is
	   * exactly "y", and returns true.
	   */
	  public boolean onCreateOptionsMenu(MenuItem item)
	   {
		 findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
			 
			Bundle extras = getIntent().getExtras();
			if(extras != null)
			{
				String frmsrch = extras.getString("frmsrch");
				if(frmsrch != null)
				{
					if(frmsrch.equals("y"))
					{
						menuSearch.setVisible(false);
					}
				}
			}
	                 
	                 
	             return true;
	     }
    
	public static BurnsFluid newInstance() {
		BurnsFluid fragment = new BurnsFluid();
		return fragment;
	}
 
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Opened, given id C31 with the value "1", and closed straight away, before any of the UI
		// is built.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(BurnsFluid.this);
		db.Open();
		String id = "C31";
		String isread = "1";
		db.updateNotificationMenuRead(id, isread);
		db.close();
	getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Burns_Fluid_Requirement)));
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	
	LayoutInflater act=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Not attached to a parent here; every view below is found through rootView, which is only
	// added to content near the end of onCreate.
	rootView=act.inflate(R.layout.burnsfluid,null,false);		
		
    ColorDrawable colorDrawable = new ColorDrawable(currentColor);
    Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
    LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
    
    oldBackground = ld;
    currentColor = Color.parseColor("#FF097679");
    ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
    Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
    LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 });
    getSupportActionBar().setBackgroundDrawable(ld2);

    // Fades the action bar from the starting-colour background to the new one over 20 ms, after
    // which oldBackground holds the new one.
    TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 });
    getSupportActionBar().setBackgroundDrawable(td);
    td.startTransition(20);

    getSupportActionBar().setDisplayShowTitleEnabled(true);
    
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    


    oldBackground = ld2;

    setBanner("C31I");
	RelativeLayout layout_reference;
	layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

	layout_reference.setOnClickListener(new OnClickListener()
	{
		public void onClick(View vw)
		{
	        // Rebuilt on every tap and sent whole as the reftext extra; calcname carries the
	        // calculator name.
	        String reftext = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; " +
			"maximum-scale=1.0;user-scalable=0;\">" +
			"</head><body>" +
			"<span style='font-size:15px;font-weight:bold;'>Reference</span>" +
			"<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" +
			"<li>Baxter CR. Fluid volume and electrolyte changes in the early post-burn period. Clin Plast Surg 1974;1:693\u2013703.</li>";
			reftext = reftext +"</ul>";
			reftext = reftext +"<br />";
			reftext = reftext +"</body></html>";

			Intent ref = new Intent(BurnsFluid.this, CalcRefrence.class);
			ref.putExtra("calcname", "Burns Fluid Requirement");
			ref.putExtra("reftext", reftext);
			startActivity(ref);
		}
	});

								                         
                                   
                                    final EditText txt_bsaburned =(EditText)rootView.findViewById(R.id.txt_bsaburned);
                                    final EditText txt_bsawt =(EditText)rootView.findViewById(R.id.txt_bsawt);
                                    final TextView txt_bsatotal1 =(TextView)rootView.findViewById(R.id.bsatotal1);
                                    final TextView txt_bsatotal2 =(TextView)rootView.findViewById(R.id.bsatotal2);
									final Button calcbtn=(Button)rootView.findViewById(R.id.btncalctemp);
									final Button resetbtn=(Button)rootView.findViewById(R.id.btnreset);


									// Returns the screen to its opening state, using the same zero
									// wording that the calculate handler writes before it
									// validates.
									resetbtn.setOnClickListener(new OnClickListener(){
										public void onClick(View v) {
											txt_bsaburned.setText("");
											txt_bsawt.setText("");
											txt_bsatotal1.setText("1st 24 hours from time of burn is: 0 L");
											txt_bsatotal2.setText("1st 8 hours (1/2 of Total) from time of burn: 0 L ");
										}
									});
									
								  	calcbtn.setOnClickListener(new OnClickListener()
									{
										public void onClick(View v)
											{
												double bsatotalLtr1=0.0;
												double bsatotalLtr2=0.0;
												// The labels are zeroed before any check, so when
												// validation stops with a toast, an earlier result
												// is no longer on screen.
												txt_bsatotal1.setText("1st 24 hours from time of burn is: 0 L");
												txt_bsatotal2.setText("1st 8 hours (1/2 of Total) from time of burn: 0 L ");
										{
								        // Burned area is checked first: empty, then anything other
								        // than digits with at most one dot. Signs, commas and spaces are
								        // rejected.
								        if(fullstop(txt_bsaburned).toString().matches(""))
								        {
								        	Toast toast=Toast.makeText(BurnsFluid.this, "Enter Body Surface Area Burned Value.",Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER|Gravity.CENTER, 0,0);toast.show();
								        	
								        	return;
								        }
										else
										{
											// "12." and ".5" pass, and later parse as 12.0 and
											// 0.5; a lone "." and "1.2.3" fail, because each
											// alternative needs at least one digit and allows only
											// one dot.
											if(!fullstop(txt_bsaburned).toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+"))
											{
								        	Toast toast=Toast.makeText(BurnsFluid.this,"Only Numbers are allowed.",Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER|Gravity.CENTER, 0,0);toast.show();
								        	return;
								        
											}
									    	
								        }
								        
										// Weight gets the same empty check and pattern, but here
										// the valid case is the inner branch that does the
										// calculation, and the toast is the else.
										if(fullstop(txt_bsawt).toString().matches(""))
							        {
							        	Toast toast=Toast.makeText(BurnsFluid.this, "Enter Weight Value.",Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER|Gravity.CENTER, 0,0);toast.show();
							        	return;
							        }
							        else
							        {
							        	if(fullstop(txt_bsawt).toString().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+"))
										{
							        	
							        	
                                    // The keyboard is hidden only after both fields pass; when a
                                    // toast is shown it stays as it was.
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    								imm.hideSoftInputFromWindow(txt_bsawt.getWindowToken(),0);
							        
							        // Parkland formula: 4 mL x %BSA burned x kg, shown in litres
							        bsatotalLtr1 = (Double.parseDouble(fullstop(txt_bsaburned).toString()) * Double.parseDouble(fullstop(txt_bsawt).toString())*4)/1000;
							        // Example: 20 (% burned) and 70 (kg) give 20 x 70 x 4 = 5600
							        // mL, / 1000 = 5.6 L for 24 hours; halving gives 2.8 L for the
							        // first 8 hours.
							        bsatotalLtr2 = bsatotalLtr1/2;
									// The raw double is concatenated, so results are not rounded.
									// A zero in either field passes validation and yields 0.0 L.
									txt_bsatotal1.setText("1st 24 hours from time of burn is " + bsatotalLtr1 + " L");
									txt_bsatotal2.setText("1st 8 hours (1/2 of Total) from time of burn is " + bsatotalLtr2 + " L ");
									}
										else
										{
								        Toast toast=Toast.makeText(BurnsFluid.this,"Only Numbers are allowed.",Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER|Gravity.CENTER, 0,0);toast.show();
										return;
								    	    
										}
									}
							    	
                         }
											}

					});
								  	
								  	
									                         
        content=(FrameLayout) findViewById(R.id.content);
		 content.addView(rootView,0);
		 // doTask gets the title taken from the string resource at the start of onCreate.
		 doTask(getSupportActionBar().getTitle().toString());
	}
	
    /**
     * Rounds val to k decimal places by scaling by 10^k, rounding half up to a long with
     * Math.round, and dividing back. For example, 5.678 with k = 1 gives 56.78, then 57, then 5.7.
     * A negative k rounds to tens, hundreds and so on.
     */
    public double roundnum(double val,int k)
     { 
    double value=val;
    int places=k; 
    double result=Math.round(value*Math.pow(10.0, places))/Math.pow(10.0, places);
    return result;
     }
}
