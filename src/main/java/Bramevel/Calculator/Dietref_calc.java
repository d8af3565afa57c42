/*
 * Shows a lookup screen for reference values from a local database. onCreate inflates the form
 * into the activity's content frame, fills a spinner with nutrient names, and wires a month/year
 * radio group. The opt_1 choice installs a Calculate handler straight away. The opt_2 choice
 * reveals a second radio group, where opt_3 and opt_4 each install their own handler that reads a
 * different set of columns. Every handler shares the final view references and the single adapter
 * opened in onCreate, and reads the selected nutrient's row to pick one column by the entered age.
 * Until an option is chosen, the age field stays disabled and Calculate only shows a prompt.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * getSupportActionBar, setBanner, doTask, findOutIfStarIsMarkedOrNot and menuSearch are not
 * declared here, so they come from the MainActivity superclass chain.
 */
public class Dietref_calc extends MainActivity{

	public static final String TAG = Dietref_calc.class.getSimpleName();
	/**
	 * Holds the inflated dietref_calc layout; every widget lookup in onCreate and in the click
	 * handlers goes through it rather than through the activity.
	 */
	View rootView;
	FrameLayout content;

	
	/**
	 * Created when the activity object is constructed, so it posts to the thread that builds the
	 * activity. drawableCallback uses it to run drawable animation steps.
	 */
	private final Handler handler = new Handler();

    /**
     * Holds the action bar background to fade from. It starts as the grey layer built in onCreate
     * and is then replaced by the teal one.
     */
    private Drawable oldBackground = null;
    /**
     * Starts as opaque grey for the initial background and is overwritten with the teal value once
     * the fade is set up.
     */
    private int currentColor = 0xFF666666;

    /**
     * Links a drawable to the action bar. Invalidations re-apply the drawable as the bar's
     * background, and animation frames are queued on handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the same drawable again makes the action bar pick up its changed state and
            // redraw.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Drawable scheduling passes an uptime-based time, which matches what
            // Handler.postAtTime expects.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };


    /**
     * Builds a plain instance with no arguments or extras attached.
     */
    public static Dietref_calc newInstance(){

    	Dietref_calc newDietRefDetailsFragment = new Dietref_calc();
		return newDietRefDetailsFragment;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first because everything below uses its action bar and looks up
        // R.id.content in the activity's views.
        super.onCreate(savedInstanceState);   
        
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.DRI)));

	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so nothing is attached here; the view joins the hierarchy only
        // when it is added to content below.
        rootView = inflater.inflate(R.layout.dietref_calc, null, false);
        
        /*****************Click on reference layout opens the references screen*********************/
        RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
        layout_reference.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens CalcRefrence on top of this screen, which stays on the back stack.
				Intent intent = new Intent(Dietref_calc.this, CalcRefrence.class);
                startActivity(intent);
			}
		});
        // Looked up in the activity's own hierarchy, not in rootView. Index 0 places the form
        // beneath any other children of the FrameLayout.
        content = (FrameLayout) findViewById(R.id.content);
    	content.addView(rootView, 0);
    	// The starting background is the grey colour with the actionbar_bottom drawable layered
    	// over it.
    	final ColorDrawable oldColor = new ColorDrawable(currentColor);
        final Drawable oldBottom = getResources().getDrawable(R.drawable.actionbar_bottom);

        oldBackground = new LayerDrawable(new Drawable[]{ oldColor, oldBottom });          
   
            // currentColor now records the teal that the bar fades to.
            currentColor = Color.parseColor("#FF097679");
            final ColorDrawable newColor = new ColorDrawable(Color.parseColor("#FF097679"));
            
            final Drawable oldBottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
            final LayerDrawable newBackground = new LayerDrawable(new Drawable[]{newColor, oldBottom1});
            getSupportActionBar().setBackgroundDrawable(newBackground);
            
            final TransitionDrawable userDrawable = new TransitionDrawable(new Drawable[]{ oldBackground, newBackground });
            getSupportActionBar().setBackgroundDrawable(userDrawable);
            userDrawable.startTransition(20);
            
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            
            // The teal background becomes the starting point for any later transition.
            oldBackground = newBackground;
        // Runs after setTitle, so doTask receives the DRI title string.
        setBanner("C76I");
        doTask(getSupportActionBar().getTitle().toString());
        // Keeps the soft keyboard closed on entry; the age field is disabled at this point anyway.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        final Spinner nutriant=(Spinner)rootView.findViewById(R.id.dietref_sp);

		// The database must exist before the adapter queries it. Any exception from createDataBase
		// becomes an Error, so the screen never continues without data. The helper is closed right
		// after.
		CDL_Medical_Manager db=new CDL_Medical_Manager(this);
		try {
			db.createDataBase();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Error("Unable to create the database"); 
		}
		db.close();
		
		
		// Opened once and captured by every Calculate handler, each of which runs its own query on
		// it per click.
		final CDL_Medical_Adapter CDL_Adapter = new CDL_Medical_Adapter(this);
		CDL_Adapter.Open();
		Cursor c=CDL_Adapter.fetchalldietrefdetails();
		ArrayList<String> disease_Array=new ArrayList<String>();
		// Iterates exactly getCount rows from the first. An empty result adds nothing and leaves
		// the spinner with no items.
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++){
				
			
			disease_Array.add(c.getString(c.getColumnIndex("nutriant")));
			c.moveToNext();
			
					
			}		
				c.close();
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,disease_Array);
		        // The closed spinner shows one line per item, while the open list uses the
		        // multiline layout so long nutrient names wrap.
		        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		        nutriant.setAdapter(adapter);
				
				// Declared final so the anonymous listeners below can capture them. The listeners
				// all share these same widget instances.
				final RadioGroup group = (RadioGroup) rootView.findViewById(R.id.r_grp_dietref_mo_ye);
				final RadioGroup rd_grp_gender = (RadioGroup) rootView.findViewById(R.id.r_grp_dietref_gender);
				final RadioButton opt_1 = (RadioButton) rootView.findViewById(R.id.dietref_opt_1);
				final RadioButton opt_2 = (RadioButton) rootView.findViewById(R.id.dietref_opt_2);
				final RadioButton opt_3 = (RadioButton) rootView.findViewById(R.id.dietref_opt_3);
				final RadioButton opt_4 = (RadioButton) rootView.findViewById(R.id.dietref_opt_4);
				final TextView m_y = (TextView)rootView.findViewById(R.id.dietref_m_y);
				final TextView m_f = (TextView)rootView.findViewById(R.id.dietref_ma_fe);
				final TextView value = (TextView)rootView.findViewById(R.id.dietref_value);
				final TextView pr = (TextView)rootView.findViewById(R.id.dietref_pr);
				final TextView lac = (TextView)rootView.findViewById(R.id.dietref_lac);
				final TextView gender = (TextView)rootView.findViewById(R.id.dietref_gender);
				final TextView age_text = (TextView)rootView.findViewById(R.id.dietref_age_text);
				
				final EditText age = (EditText) rootView.findViewById(R.id.dietref_age);
				final RelativeLayout rlyt_result = (RelativeLayout) rootView.findViewById(R.id.rlyt_dietref);
				// The age input stays disabled until an option that needs it is chosen.
				age_text.setEnabled(false);
				age.setEnabled(false);
				// Decides which Calculate behaviour applies. Each branch resets the age text and
				// hides old results, so a value typed under one unit is never reused under the
				// other.
				group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {				
						// checkedId is the RadioButton selected
						
						if (opt_1.isChecked()) {
							// opt_1 asks for an age in months. It enables input, shows the month
							// label, and hides the second radio group.
							age_text.setEnabled(true);
							age.setEnabled(true);
							m_y.setText(getResources().getString(R.string.month_bet));
							m_f.setText("");
							age.setText("");
							gender.setText(getResources().getString(R.string.Gender_Male_or_Female));
							gender.setVisibility(View.VISIBLE);
							rd_grp_gender.setVisibility(View.GONE);
							rlyt_result.setVisibility(View.GONE);
							// clearCheck fires the gender listener with neither opt_3 nor opt_4
							// checked, so neither branch there installs a handler. The month
							// handler set just below is what Calculate keeps.
							rd_grp_gender.clearCheck();
							
								
							    Button calculate = (Button) rootView.findViewById(R.id.dietref_calculate);
							    calculate.setOnClickListener(new View.OnClickListener() {
							            
							            public void onClick(View v) {
							            	// The result panel is shown first and hidden again in
							            	// each rejecting branch, so a bad entry never leaves
							            	// stale values on screen.
							            	rlyt_result.setVisibility(View.VISIBLE);
							        		String name = nutriant.getSelectedItem().toString();   //My spinner
							        		
							        		// Fetches the row for the chosen nutrient name and
							        		// moves to its first row. All column reads below come
							        		// from that row.
							        		Cursor c=CDL_Adapter.fetchalldietrefnutriant(name);
							        		c.moveToFirst();
							        		   
							        		// The empty check comes first so parseInt below never
							        		// receives an empty string.
							        		if (fullstop(age).equals("")){
												rlyt_result.setVisibility(View.GONE);
												Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();				
											}
											  
											else if (!fullstop(age).matches("0*[0-9]{1,9}") || Integer.parseInt(fullstop(age))<0 ||
													Integer.parseInt(fullstop(age))>12){
												rlyt_result.setVisibility(View.GONE);
												Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_Month_only_0_12), Toast.LENGTH_SHORT).show();				
											}
										
											else if (Integer.parseInt(fullstop(age))>=0 &&
										     Integer.parseInt(fullstop(age))<=12){
												
												if (Integer.parseInt(fullstop(age))==0){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
					
												}
												if (Integer.parseInt(fullstop(age))==1){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==2){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==3){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
													
												}
												if (Integer.parseInt(fullstop(age))==4){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
					
												}
												if (Integer.parseInt(fullstop(age))==5){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==6){
													value.setText(c.getString(c.getColumnIndex("in_0_6_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==7){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==8){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==9){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==10){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());															
											}
												if (Integer.parseInt(fullstop(age))==11){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==12){
													value.setText(c.getString(c.getColumnIndex("in_7_12_mo")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												
										}
										// Reached on every path, including both toast branches, so
										// each click's cursor is closed before the handler
										// returns.
										c.close();
											
							           
							            }
							    });
							    
						}
						
						else if (opt_2.isChecked()){
							// opt_2 disables age until opt_3 or opt_4 is picked, clears the month
							// label and any typed age, and reveals the second radio group.
							age_text.setEnabled(false);
							age.setEnabled(false);
							m_y.setText("");
							age.setText("");
							gender.setText(getResources().getString(R.string.Select_Gender));
							gender.setVisibility(View.VISIBLE);
							rd_grp_gender.setVisibility(View.VISIBLE);
							rlyt_result.setVisibility(View.GONE);
						}
						
					}

					
					
					
				});
				// Installs a year-based Calculate handler whenever opt_3 or opt_4 becomes checked.
				// When the group is cleared, no branch runs.
				rd_grp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// opt_3 enables the age input, shows the year label, and replaces the
						// Calculate handler with one that reads the ma_ columns from age 9 up.
						if (opt_3.isChecked()) {
							age_text.setEnabled(true);
							age.setEnabled(true);
							m_f.setText(getResources().getString(R.string.years_bet));
							
							Button calculate = (Button) rootView.findViewById(R.id.dietref_calculate);
						    calculate.setOnClickListener(new View.OnClickListener() {
						            
						            public void onClick(View v) {
						            	rlyt_result.setVisibility(View.VISIBLE);
						            	String name = nutriant.getSelectedItem().toString();   //My spinner
						        		
						        		Cursor c=CDL_Adapter.fetchalldietrefnutriant(name);
						        		c.moveToFirst();
						        		 
									
										
											  // Same guard as the month handler: an empty age
											  // hides the results and asks for an age without
											  // parsing.
											  if (fullstop(age).equals("")){
													rlyt_result.setVisibility(View.GONE);
													Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();				
												}
												
											else if (!fullstop(age).matches("0*[0-9]{1,9}") || Integer.parseInt(fullstop(age))<1 ||
													Integer.parseInt(fullstop(age))>18 ){
												rlyt_result.setVisibility(View.GONE);
												Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_Years_only_0_18), Toast.LENGTH_SHORT).show();				
											}
												else if (Integer.parseInt(fullstop(age))>=1 &&
										     Integer.parseInt(fullstop(age))<=18){	
												
												if (Integer.parseInt(fullstop(age))==1){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
					
												}
												if (Integer.parseInt(fullstop(age))==2){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==3){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==4){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
					
												}
												if (Integer.parseInt(fullstop(age))==5){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==6){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==7){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==8){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==9){
													value.setText(c.getString(c.getColumnIndex("ma_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==10){
													value.setText(c.getString(c.getColumnIndex("ma_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());															
											}
												if (Integer.parseInt(fullstop(age))==11){
													value.setText(c.getString(c.getColumnIndex("ma_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==12){
													value.setText(c.getString(c.getColumnIndex("ma_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												
												if (Integer.parseInt(fullstop(age))==13){
													value.setText(c.getString(c.getColumnIndex("ma_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==14){
													value.setText(c.getString(c.getColumnIndex("ma_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==15){
													value.setText(c.getString(c.getColumnIndex("ma_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==16){
													value.setText(c.getString(c.getColumnIndex("ma_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==17){
													value.setText(c.getString(c.getColumnIndex("ma_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==18){
													value.setText(c.getString(c.getColumnIndex("ma_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
										}
										// Closes this click's cursor on every path, matching the
										// month handler.
										c.close();
						           
						            }
						    });
						    
						
						}
						else if (opt_4.isChecked()) {
							// opt_4 enables age input the same way as opt_3, but its handler reads
							// fe_ columns for ages 9 to 18.
							age_text.setEnabled(true);
							age.setEnabled(true);
							m_f.setText(getResources().getString(R.string.years_bet));
							
							Button calculate = (Button) rootView.findViewById(R.id.dietref_calculate);
						    calculate.setOnClickListener(new View.OnClickListener() {
						            
						            public void onClick(View v) {
						            	rlyt_result.setVisibility(View.VISIBLE);
						            	String name = nutriant.getSelectedItem().toString();   //My spinner
						        		
						        		Cursor c=CDL_Adapter.fetchalldietrefnutriant(name);
						        		c.moveToFirst();
									
										
											  // An empty age is rejected before any parsing, as in
											  // the other two handlers.
											  if (fullstop(age).equals("")){
													rlyt_result.setVisibility(View.GONE);
													Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_the_Age), Toast.LENGTH_SHORT).show();				
												}
												
											  else if (!fullstop(age).matches("0*[0-9]{1,9}") || Integer.parseInt(fullstop(age))<1 ||
														Integer.parseInt(fullstop(age))>18){
													rlyt_result.setVisibility(View.GONE);
													Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Enter_Years_only_0_18), Toast.LENGTH_SHORT).show();				
												}
												else if (Integer.parseInt(fullstop(age))>=1 &&
										     Integer.parseInt(fullstop(age))<=18){	
												
												if (Integer.parseInt(fullstop(age))==1){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
													
												}
												if (Integer.parseInt(fullstop(age))==2){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==3){
													value.setText(c.getString(c.getColumnIndex("chi_1_3_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==4){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
					
												}
												if (Integer.parseInt(fullstop(age))==5){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==6){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());							
												}
												if (Integer.parseInt(fullstop(age))==7){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==8){
													value.setText(c.getString(c.getColumnIndex("chi_4_8_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());
											}
												if (Integer.parseInt(fullstop(age))==9){
													value.setText(c.getString(c.getColumnIndex("fe_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==10){
													value.setText(c.getString(c.getColumnIndex("fe_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());															
											}
												if (Integer.parseInt(fullstop(age))==11){
													value.setText(c.getString(c.getColumnIndex("fe_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==12){
													value.setText(c.getString(c.getColumnIndex("fe_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												
												if (Integer.parseInt(fullstop(age))==13){
													value.setText(c.getString(c.getColumnIndex("fe_9_13_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==14){
													value.setText(c.getString(c.getColumnIndex("fe_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==15){
													value.setText(c.getString(c.getColumnIndex("fe_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==16){
													value.setText(c.getString(c.getColumnIndex("fe_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==17){
													value.setText(c.getString(c.getColumnIndex("fe_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
												if (Integer.parseInt(fullstop(age))==18){
													value.setText(c.getString(c.getColumnIndex("fe_14_18_y")).trim());
													pr.setText(c.getString(c.getColumnIndex("pr18")).trim());
													lac.setText(c.getString(c.getColumnIndex("la18")).trim());		
											}
										}
										// Closes the cursor fetched for this click, whichever
										// branch ran.
										c.close();
						           
						            }
						    });
						    
						}
						
					}
				});
				
				
				// Default handler until a month/year option replaces it
				Button dietref_calculate = (Button) rootView.findViewById(R.id.dietref_calculate);
				// A View keeps only one click listener, so any later setOnClickListener call from
				// the radio handlers discards this prompt.
				dietref_calculate.setOnClickListener(new View.OnClickListener() {
				        
				        public void onClick(View v) {
								Toast.makeText(Dietref_calc.this, getResources().getString(R.string.Select_Month_or_Years), Toast.LENGTH_SHORT).show();
				        }});
				
				Button dietref_reset = (Button) rootView.findViewById(R.id.dietref_reset);
				// Clears only the outputs and the typed age. The radio selections and the
				// installed Calculate handler stay, so a new age can be calculated under the same
				// option.
				dietref_reset.setOnClickListener(new View.OnClickListener() {
				        
				        public void onClick(View v) {
				        	lac.setText("");
		    				pr.setText("");
		    				value.setText("");
		    				age.setText("");
		    				rlyt_result.setVisibility(View.GONE);
				        }});
	
}

	/**
	 * Runs the superclass star check against the current title. It hides the inherited search item
	 * only when the starting intent has a frmsrch extra equal to "y".
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle bundle = getIntent().getExtras();
		// getExtras is null when the intent carried no extras, and getString is null when the key
		// is absent. Both are checked before equals is called.
		if(bundle != null)
		{
			String frmsrc = bundle.getString("frmsrch");
			if(frmsrc != null){
				if(frmsrc.equals("y")){
					
					menuSearch.setVisible(false);
					
				}
			}
			
		}
		// Returns true on every path, whether or not the search item was hidden.
		return true;

	}
}
