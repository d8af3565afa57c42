/*
 * Lets the user build a list of drugs and look up the interactions among them. onCreate marks a
 * notification entry read, styles the action bar, prepares the interaction and promo databases,
 * and sets the list cap to 10, or 25 with a valid promo account. An autocomplete box takes its
 * names from the application's cached DrugInteractionList or, when that is empty, from the
 * interaction table. Picking a suggestion appends it to itemArrey, which lvItem shows, and
 * myClickHandler removes a row. The result button needs two or more drugs; it then queries on a
 * background thread and either opens DrugIntResults with an HTML report or shows a toast when
 * nothing matches.
 */
package Bramevel.Calculator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class DrugInteraction extends MainActivity {
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	FrameLayout content;
	/**
	 * Selected drug names in pick order; backs itemAdapter and is read by the lookup thread.
	 */
	private ArrayList<String> itemArrey;
	private ArrayAdapter<String> itemAdapter;
	private ListView lvItem;
	Button del;
	View rootView;
	/**
	 * Progress dialog for the running lookup; the worker's finally block dismisses it and clears
	 * this field.
	 */
	ProgressDialog dialog1 = null;
	/**
	 * Cap on list size; onCreate raises it to 10, or 25 with a valid promo account, before any
	 * suggestion can be picked.
	 */
	int maxinters = 5;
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Passes C49 and 1 to updateNotificationMenuRead, opening and closing the adapter around
		// that single call.
		NotificationsInAppDBAdapter dbNotificationsAdapter = new NotificationsInAppDBAdapter(
				DrugInteraction.this);
		dbNotificationsAdapter.Open();
		dbNotificationsAdapter.updateNotificationMenuRead("C49", "1");
		dbNotificationsAdapter.close();
		
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Drug_Interaction)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = mInflater.inflate(R.layout.drug_interaction, null, false);
		
		RelativeLayout linReference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
    	// Tapping the reference row opens CalcRefrence.
    	linReference.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   Intent intent = new Intent(DrugInteraction.this,CalcRefrence.class);
				   startActivity(intent);
			}
		});
    	
    	// Same cross-fade as DrugIntResults: the old layer uses the starting color and the new
    	// layer the parsed one, each under actionbar_bottom, over 20 ms.
    	ColorDrawable d1 = new ColorDrawable(currentColor);
        Drawable new2 = this.getResources().getDrawable(R.drawable.actionbar_bottom);

        oldBackground = new LayerDrawable(new Drawable[]
                { d1, new2 });

        String str_color = "#FF097679";
        int newColor = Color.parseColor(str_color);

        currentColor = newColor;
        ColorDrawable d2 = new ColorDrawable(newColor);

        Drawable new21 = this.getResources().getDrawable(R.drawable.actionbar_bottom);

        Drawable[] arrayDrawable =
        { d2, new21 };
        LayerDrawable newBackground = new LayerDrawable(arrayDrawable);

        getSupportActionBar().setBackgroundDrawable(newBackground);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]
                { this.oldBackground, (Drawable) newBackground });
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        this.oldBackground = newBackground;

	     String sTid = "C49I";
		 setBanner(sTid);
		 
		 DrgusResultDBManager myDbHelper = new DrgusResultDBManager(this);
		    // Any IOException in this block is rethrown as an Error, which ends onCreate.
		    try {
		    		myDbHelper.openDataBase();
		    		myDbHelper.createDataBase();
		    	} catch (IOException ioe) {
		    		throw new Error("Unable to create database");
		    	}

		     myDbHelper.close();
		     // Base cap of 10 replaces the field's initial 5 whatever the promo state.
		     maxinters = 10;
		     PromoDBManager promoDbHelper = new PromoDBManager(this);
		     try {
		     promoDbHelper.createDataBase();
		     } catch (IOException ioe) {
		     throw new Error("Unable to create database");
		     }
		     promoDbHelper.close();
		     PromoDBAdapter db = new PromoDBAdapter(this);
		     db.Open();
		     boolean valid = db.ValidPromoAccount();
		     // A valid promo account lifts the cap to 25.
		     if(valid)
		     { maxinters = 25; }
		     
		      lvItem = (ListView) rootView.findViewById(R.id.listView_items);
		      itemArrey = new ArrayList<String>();
		       itemArrey.clear();
		       // Each row uses inter_item with the name in nameText; the adapter works over
		       // itemArrey itself, so changing that list and calling notifyDataSetChanged updates
		       // lvItem.
		       itemAdapter = new ArrayAdapter<String>(this, R.layout.inter_item, R.id.nameText, itemArrey);
		  
		       lvItem.setAdapter(itemAdapter);
		       
		       ArrayList<String>  myList;
		       myList = new  ArrayList<String>();
		       
		       DrugResultDBAdapter DrobjectOrderLatterData = new DrugResultDBAdapter(DrugInteraction.this);
		       DrobjectOrderLatterData.Open();
		       // A non-empty application-level list is used as is; the database is read only when
		       // it is empty.
		       if(((AppAnaylitics)this.getApplicationContext()).DrugInteractionList.size()==0){
		    		myList.clear();
		    		Cursor crsr = DrobjectOrderLatterData.fetchAllDrugs();
		    		
		    		if(crsr!=null)
		    		{
		    			crsr.moveToFirst();
		    			// Column 0 is drugname from fetchAllDrugs: each name once, compared
		    			// without case, in name order.
		    			for(int i=0;i<crsr.getCount();i++)
		    			{
		    				myList.add(crsr.getString(0));
		    				crsr.moveToNext();
		    			}
		    		}
		    		crsr.close();
		      }
		    	else
		    	{
		    		myList.clear();
		    		myList.addAll(((AppAnaylitics)this.getApplicationContext()).DrugInteractionList);
		    	}
		       
		      Button btngetRes = (Button) rootView.findViewById(R.id.btnResult);
		      btngetRes.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// At least two drugs are needed, since one drug has no pair to check.
						if(itemArrey.size() > 1)
						{
							dialog1 = ProgressDialog.show(DrugInteraction.this,getResources().getString(R.string.PLEASE_WAIT),getResources().getString(R.string.Loading_Interactions), true);
						       if(dialog1==null)
						       {
						    	   dialog1 = ProgressDialog.show(DrugInteraction.this,getResources().getString(R.string.PLEASE_WAIT),getResources().getString(R.string.Loading_Interactions), true);
						       }
						       // Captured in a final local so the worker dismisses this dialog
						       // even if dialog1 is later replaced.
						       final ProgressDialog progress = dialog1;
						       // The query and the string building run off the UI thread; the
						       // toast for an empty result is posted back through runOnUiThread.
						       new Thread(){
					                public void run() {  
					                	try{  
					                	super.run();
					                	String val=""; 
					                	String drugnames=""; 
					                	int totalinter=0;
					                	
					                	// Build a quoted, comma separated list of the selected drugs for the IN clause
					                	for(int i=0;i<itemArrey.size();i++)
					                	{
					                		// Example: Aspirin and St. John's Wort give val
					                		// 'Aspirin','St. John''s Wort' and drugnames "Aspirin
					                		// + St. John's Wort"; doubling the quote keeps each
					                		// name inside its SQL literal.
					                		if(val.equals("")){
					                			val = "'"+itemArrey.get(i).replace("'", "''")+"'"; 
					                			drugnames = itemArrey.get(i).toString(); 
					                		} 
					                		else{
					                			val = val+",'"+itemArrey.get(i).replace("'", "''")+"'";
					                			drugnames = drugnames+" + "+itemArrey.get(i); 
					                		}
					                	}
					                	DrugResultDBAdapter dobjdrugdb = new DrugResultDBAdapter(DrugInteraction.this);
					                	dobjdrugdb.Open();
					                	// fetchDrugInter upper-cases val and returns rows whose
					                	// drugA and drugB both appear in it, so only pairs within
					                	// the selection come back.
					                	Cursor cr = dobjdrugdb.fetchDrugInter(val);
					                	String result="";
					                	if(cr!=null)
					                	{
					                		// The row count becomes the total shown in the
					                		// report's banner.
					                		totalinter=cr.getCount();
					                		cr.moveToFirst();
					                		for(int i=0;i<cr.getCount();i++)
					                		{
					                			// Each row becomes a bold "drugA + drugB" heading,
					                			// then its result text with newlines turned into br
					                			// tags, then a blank line.
					                			result = result + "<b>"+cr.getString(0)+" + "+ cr.getString(1)+"</b><br>";
					                			result = result + cr.getString(2).replace("\n", "<br>")+"<br><br>";
					                			cr.moveToNext();
					                		}
					                		cr.close();
					                	}
					                	
					                	dobjdrugdb.close();
					                		
					                	// An empty string means no rows matched; the toast has to
					                	// be posted to the UI thread from this worker.
					                	if(result.equals(""))
					                	{
					                		runOnUiThread(new Runnable() {
				                        		@Override
				                        		public void run() {
							                		Toast toast = Toast.makeText(DrugInteraction.this, getResources().getString(R.string.No_interactions_found_with_selected_drugs),
							                				Toast.LENGTH_SHORT);
							                		toast.setGravity(Gravity.CENTER, 0, 0);
							                		toast.show();
					                	    	}
					                	    });
					                	}
					                	else
					                	{
					                		 String fontsel = loadSavedPreferences("fntsize");
					                		 if(fontsel.equals("S") || fontsel.equals("M") || fontsel.equals("L") || fontsel.equals("X"))
					                		 {
					                			 
					                		 }
					                		
					                		 // The report uses a fixed 15px font.
					                		 String header = "<html><body style='font-size:15px;'>";
										      String footer = "</body></html>";
										    // The banner with the count goes above the per-pair
										    // entries; for example, 3 rows give "Total 3
										    // interaction found."
										    result = "<br><center><span style='padding:5px;background-color:#304878;color:white;border-radius:4px;'>Total " 
										    		+ String.valueOf(totalinter)+" interaction found."
										      				+"</span></center><br>"+result;
					                		
					                		result = header + result + footer;
					                				
					                		// The whole HTML page travels as the DrugResult extra
					                		// that DrugIntResults reads.
					                		Intent intent = new Intent(DrugInteraction.this,DrugIntResults.class);
					                		intent.putExtra("DrugResult", result);
					                		startActivity(intent);
					                		
					                	}
					                	
					                	}catch(Exception exc){
					                		// Any exception in the lookup is printed and goes no
					                		// further; the finally block still runs.
					                		System.out.println("EXc="+exc);
					                	}
					                	finally
					                	{
					                	    // Runs on every path through the worker, so the dialog
					                	    // is taken down whether the lookup succeeds, finds
					                	    // nothing or throws.
					                	    progress.dismiss();
					                	    dialog1 = null;
					                	}
					                }  
					                }.start();
						}
						else
		        		{
							Toast toast = Toast.makeText(DrugInteraction.this, getResources().getString(R.string.Enter_at_least_2_drugs_for_get_drug_interaction_results), 
			        		          Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
		        		}
					}
				});
		      
		       
		       ArrayAdapter<String> myadapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,myList);
		       final AutoCompleteTextView actextview = (AutoCompleteTextView) rootView.findViewById(R.id.txtDrugs);
		       // Suggestions appear after one typed character.
		       actextview.setThreshold(1);
		       actextview.setAdapter(myadapter);
		       
		       actextview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	   	    	
	   	    	@Override
	   	    	public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
	   	    		
	   	    		// Picks are refused once the list holds maxinters names; with a cap of 10, the
	   	    		// 11th pick only shows the limit toast and clears the box.
	   	    		if(itemArrey.size() < maxinters)
	   	    		{
	   	    			// The duplicate check is List.contains on the suggestion text, so it is
	   	    			// exact and case-sensitive.
	   	    			boolean mExists = itemArrey.contains(parent.getItemAtPosition(position).toString());
	   	    			
	   	    			if(!mExists)
	   	    			{
	   	    				// Appends at the end, then clears the box and refreshes the list view.
	   	    				itemArrey.add(itemArrey.size(), parent.getItemAtPosition(position).toString());
		   	    			actextview.setText("");
		   	    			((ArrayAdapter)lvItem.getAdapter()).notifyDataSetChanged();
	   	    			}
	   	    			else
	   	    			{
	   	    				Toast toast = Toast.makeText(DrugInteraction.this, getResources().getString(R.string.Selected_drug_is_already_added_into_list), 
			   	    		          Toast.LENGTH_SHORT);
		   	    			toast.setGravity(Gravity.CENTER, 0, 0);
		   	    			toast.show();
		   	    			
		   	    			actextview.setText("");
	   	    			}
	   	    		}
	   	    		else
	   	    		{
	   	    			Toast toast = Toast.makeText(DrugInteraction.this, getResources().getString(R.string.Maximum)+" "+maxinters+getResources().getString(R.string.drugs_will_be_added_into_list), 
		   	    		          Toast.LENGTH_SHORT);
	   	    			toast.setGravity(Gravity.CENTER, 0, 0);
	   	    			toast.show();
	   	    			
		   	    		actextview.setText("");
	   	    		}
	   			}
	   	    	});
		       
		       // Enter key events are consumed so they never reach the text box; all other keys
		       // pass through.
		       actextview.setOnKeyListener(new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
					    // Swallow the "enter" key
					    if ((keyCode == KeyEvent.KEYCODE_ENTER) ) {
					    	 return true;
					    }
					    return false;
					}
				});
		       
		       // The drug-name cursor has been read by now, so the adapter that served it is
		       // closed.
		       DrobjectOrderLatterData.close();
		 	      
		 content = (FrameLayout)this.findViewById(R.id.content);
		 // Index 0 puts the layout first among the content frame's children.
		 content.addView(rootView, 0);
		 doTask(getSupportActionBar().getTitle().toString());
	}
	/**
	 * Returns the saved string for the given key, or L when none is stored.
	 */
	private String loadSavedPreferences(String fontsize) {
	     SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	     String fntsize = sharedPreferences.getString(fontsize, "L");
	     return fntsize;
	   }
	
	/**
	 * Hides menuSearch when the launching intent carries frmsrch equal to y; returns true in every
	 * case.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
	    Bundle extras = getIntent().getExtras();
	    if(extras!=null)
	    {
	    	String frmSrch = extras.getString("frmsrch");
	    	if ((frmSrch != null) && (frmSrch.equals("y")))
	    		menuSearch.setVisible(false);
	    }
	    return true;
	}
	
	/**
	 * Row click handler: looks up the clicked view's position in lvItem, removes the drug at that
	 * index and refreshes the list.
	 */
	public void myClickHandler(View view) {
		
		int position = lvItem.getPositionForView(view);
		
		itemArrey.remove(position);
		((ArrayAdapter)lvItem.getAdapter()).notifyDataSetChanged();
	}
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
}
