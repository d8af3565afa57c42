/*
 * Applies server-side changes to the local drug interaction table and records when that last
 * happened. On open, the activity reads the last sync date and trigger id from the update table.
 * The sync button fetches an XML feed of Interaction entries newer than that trigger id. A
 * background thread then applies one entry per loop pass through doSomeTasks1 and reports progress
 * to a ProgressDialog by posting to the UI thread. The UI thread and the worker share the fields
 * entry, progressBarStatus, CancelRun, stopcancel and LastInterTriggerID. After the last entry,
 * the worker stores the current date and the newest trigger id, reloads the drug list held by the
 * application object and shows a success dialog.
 */
package Bramevel.Calculator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* Class Description:		SyncActivity class is designed to check if there is any update in the backend database and updates the local database accordingly.
* */

public class SyncActivity extends AppCompatActivity {

	/**
	 * Tag names read from the feed: every occurrence of the parent tag becomes one entry, and the
	 * other tags are child values read with parser.getValue, so each must match the feed exactly.
	 */
	static final String KEY_InterList = "Interaction"; // parent node
	static final String KEY_InterDrugID = "ResultID";
	static final String KEY_DrugA = "DrugA";
	static final String KEY_DrugB = "DrugB";
	static final String KEY_Result = "Result";
	static final String KEY_InterTriigerID = "TriigerID";
	static final String KEY_TableAction = "TableAction";

	/**
	 * Opened at the start of each doSomeTasks1 call and closed before it returns.
	 */
	private DrugResultDBAdapter mDbHelperInter;
	/**
	 * Trigger id sent as the tid query value; it is "0" when the update table was empty and is
	 * replaced by LastInterTriggerID after a sync that updates an existing row.
	 */
	private String intertriggerid;	

	ProgressDialog progressBar;
	/**
	 * Percent returned by doSomeTasks1; the worker loop stops once it reaches 100.
	 */
	private int progressBarStatus = 0;
	/**
	 * Becomes true on the first install pass; after that, the cancel button only shows a toast.
	 */
	private boolean stopcancel = false;
	int totaldrugs = 0;
	/**
	 * The only counter filled from data: doSomeTasks1 sets it to the number of Interaction nodes
	 * on every call.
	 */
	int totalinters = 0;
	int totaldiseasecat= 0;
	int totaldrugcat = 0;
	int totaldrugcatassign = 0;
	int totaldrugSyn = 0;
	/**
	 * Set by the cancel button or by a failed download or parse; it ends the worker loop and skips
	 * finalization.
	 */
	private boolean CancelRun = false;
	/**
	 * Created with the activity on the main thread, so the runnables posted from the worker thread
	 * run on the UI thread.
	 */
	private Handler progressBarHandler = new Handler();

	private String InterURL = ServerHost.getHost() + "/android_apps/pediatric_Oncall/App_Update/Drug_Interaction_Sync.aspx";

	/**
	 * Every assignment shown sets it to 1, so the install branch runs on each loop pass.
	 */
	private int updateionprocess = 1; 
	/**
	 * Index of the next Interaction node; doSomeTasks1 advances it, except on the last node.
	 */
	private int entry = 0;

	/**
	 * Trigger id of the most recently applied entry; it is written to the update table once all
	 * entries are done.
	 */
	private String LastInterTriggerID = "0";
	ArrayList<SearchAppObject> arraylist = new ArrayList<SearchAppObject>();
	boolean promo = false;
	private final Handler handler = new Handler();

	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	/**
	 * Lets an animated drawable redraw the action bar and schedule its frames on handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// Drawable schedule times use the uptime clock, which is the clock postAtTime expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NotificationsInAppDBAdapter db4= new NotificationsInAppDBAdapter(this);
		db4.Open();
		db4.updateNotificationMenuRead("UD","1");
		db4.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.In_App_Contents_Updates)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.mc_logo);

		// Builds a grey layer and a new-color layer, then cross-fades between them over 20 ms.
		// Keeping ld in oldBackground means a later transition would start from the current color.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
		currentColor = Color.parseColor("#FF097679"); 
		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 });
		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = ld;

		//Setup for drug result database. 
		DrgusResultDBManager mDbHelper = new DrgusResultDBManager(this);
		try {
			mDbHelper.createDataBase();
		}
		catch(IOException ioe){ throw new Error("Unable to create database");}
		mDbHelper.close();

		setContentView(R.layout.sync_activity);

		//Setup drug interaction database for syncing. 
		mDbHelperInter = new DrugResultDBAdapter(this);

		getSupportActionBar().setIcon(R.drawable.mc_action);

		// Final so the worker thread's posted runnable can update it after a sync.
		final TextView lastsynctime = (TextView) findViewById(R.id.lastsynctime);

		UpdateDBAdapter mDbHelper1 = new UpdateDBAdapter(this);
		mDbHelper1.Open();

		Cursor mtempdrugscursor;
		mtempdrugscursor = mDbHelper1.fetchAllNotes();
		int rowsCount = mtempdrugscursor.getCount();				

		//Check if the database has contents
		if(rowsCount==0){ 
			mDbHelper1.insertdata("-","1938","290","4134","0","0","0","0","0");
			lastsynctime.setText(getResources().getString(R.string.Last_Updated)+" : "+  String.valueOf(getResources().getString(R.string.Not_Updated)));
			intertriggerid = "0";
		}else {
			mtempdrugscursor.moveToFirst();
			String  synctime=	mtempdrugscursor.getString(mtempdrugscursor.getColumnIndex("Last_sync_Date"));
			// Both ids start equal: intertriggerid is the one requested from the server, and
			// LastInterTriggerID moves forward as entries are applied.
			intertriggerid = mtempdrugscursor.getString(mtempdrugscursor.getColumnIndex("InterTriggerID"));
			LastInterTriggerID = mtempdrugscursor.getString(mtempdrugscursor.getColumnIndex("InterTriggerID"));

			if(synctime.trim().equals("-")){
				lastsynctime.setText(getResources().getString(R.string.Last_Updated)+" : "+  String.valueOf(getResources().getString(R.string.Not_Updated)));

			}else {
				lastsynctime.setText(getResources().getString(R.string.Last_Updated)+ " : "+ synctime);
			}
		}

		mtempdrugscursor.close();		
		mDbHelper1.close();


		Button btnsync = (Button) findViewById(R.id.btnsync);
		// Listening to sync button click event
		btnsync.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Only checks that an active network is reported, not that it is connected or that
				// the server answers.
				if(isNetworkAvailable()){

					// Clears all per-run state so a second press starts again from entry 0.
					progressBarStatus = 0;
					stopcancel = false;
					totaldrugs = 0;
					totalinters = 0;
					totaldiseasecat= 0;
					totaldrugcat = 0;
					totaldrugcatassign = 0;
					totaldrugSyn = 0;
					CancelRun = false;
					updateionprocess = 1; 
					entry = 0;
					totaldrugs = 0;
					totalinters = 0;

					//Check if there is triggerId; triggerID is important id to identify the server content has updated or not. 
					if (!intertriggerid.equals("")){
						progressBar = new ProgressDialog(v.getContext());
						// Not cancelable, so back and outside touches cannot dismiss it; only the
						// negative button can.
						progressBar.setCancelable(false);
						progressBar.setMessage(getResources().getString(R.string.Checking_for_Updates));
						progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						progressBar.setProgress(0);
						progressBar.setMax(100);
						// A null format hides the "n/100" counter text.
						progressBar.setProgressNumberFormat(null);
						progressBar.setButton(DialogInterface.BUTTON_NEGATIVE,getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {									
								// Aborting is allowed only before the first install pass sets
								// stopcancel; after that, the button is also disabled.
								if (!stopcancel){
									CancelRun = true; 
									progressBar.cancel();
									progressBar.dismiss();
									// Opens Settings and finishes this activity; the worker stops
									// at its next loop check.
									onBackPressed();
									Toast.makeText(SyncActivity.this,getResources().getString(R.string.Update_process_was_aborted_by_user), Toast.LENGTH_SHORT).show();		
								}else {
									Toast.makeText(SyncActivity.this,getResources().getString(R.string.Maintain_app_data_consistence_cannot_abort_installation_proc), Toast.LENGTH_SHORT).show();		
								}
							}});
						progressBar.show();
						CancelRun = false;
						progressBarStatus = 0;
						updateionprocess = 1; 
						entry = 0;



						// Start lengthy operation in a background thread;
						new Thread(new Runnable() {

							public void run() {

								// Every ProgressDialog change is posted because views may only be
								// touched on the UI thread.
								progressBarHandler.post(new Runnable() {
									public void run() { progressBar.setProgress(1); }
								});

								XMLParser parser = new XMLParser();

								progressBarHandler.post(new Runnable() {
									public void run() { 
										progressBar.setMessage(getResources().getString(R.string.Downloading_Update_1_of_1));
										progressBar.setProgress(50);
									}
								});

								//Get the XML string from the website;  
								String xml = parser.getXmlFromUrl(InterURL+"?tid="+ intertriggerid); // getting XML from URL

								progressBarHandler.post(new Runnable() { public void run() { 
									progressBar.setMessage(getResources().getString(R.string.Preparing));
									progressBar.setProgress(1); } });

								// getting DOM element;  This is used to extract all data. 
								Document doc = null; 
								NodeList nl = null;

								try{
									progressBarHandler.post(new Runnable() { public void run() { 
										progressBar.setMessage(getResources().getString(R.string.Extracting_Update_1_of_1));
										progressBar.setProgress(100); }
									});

									// A null document or a parse failure throws here and lands in
									// the catch, which cancels the run.
									doc = parser.getDomElement(xml); // getting DOM element 	
									nl = doc.getElementsByTagName(KEY_InterList);											
								}catch (Exception e1) { //If the server side is down, etc; it will abort the synchronization activities. 
									CancelRun = true; 

									progressBar.dismiss();
									progressBarHandler.post(new Runnable() { public void run() { Toast.makeText(SyncActivity.this,getResources().getString(R.string.Update_proc_failed_due_some_data_connectivity), Toast.LENGTH_LONG).show();	}	});
								} 

								// Each pass applies one node. If there are no nodes, the first
								// call returns 100 and the loop ends at once.
								while (progressBarStatus < 100 && CancelRun == false) {																			

									if (updateionprocess ==1){
										stopcancel = true;
										progressBarHandler.post(new Runnable() { public void run() { progressBar.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false); } });
										progressBarStatus = doSomeTasks1(doc,nl);
									}

									// Update the progress bar
									progressBarHandler.post(new Runnable() { public void run() {
										// Reads progressBarStatus when it runs on the UI thread,
										// which may already be a later value.
										if (updateionprocess ==1){
											progressBar.setMessage(getResources().getString(R.string.Installing_Update_1_of_1));
											progressBar.setProgress(progressBarStatus); }
									}});
								}

								// Reached only when every node was processed; a cancelled run
								// keeps the old date and trigger id.
								if(progressBarStatus>=100){
									progressBarHandler.post(new Runnable() {
										public void run() {
											progressBar.setMessage(getResources().getString(R.string.Finalizing_update_activities));}
									});

									UpdateDBAdapter mDbHelper = new UpdateDBAdapter(getApplication());

									mDbHelper.Open();
									Cursor mtempdrugscursor;
									mtempdrugscursor = mDbHelper.fetchAllNotes();

									final CharSequence strcrntdate = DateFormat.format("MMMM d, yyyy , hh:mm AA", new Date().getTime()); //Show Current date time
									int rowsCount = mtempdrugscursor.getCount();
									// If the row vanished, only the date is stored, and
									// intertriggerid is not advanced.
									if(rowsCount==0){ mDbHelper.insertdata(strcrntdate.toString(),"1938","290","4134","0","0","0","0","0"); }										
									else {
										mtempdrugscursor.moveToFirst();
										// LastInterTriggerID is stored so the next request asks
										// only for newer entries. Updating intertriggerid as well
										// makes that true for another press on this same screen.
										mDbHelper.updateNote(mtempdrugscursor.getString(mtempdrugscursor.getColumnIndex("_id")),strcrntdate.toString(),"0","0",LastInterTriggerID,"0","0","0","0");
										intertriggerid = LastInterTriggerID;
									}
									mtempdrugscursor.close();									 
									mDbHelper.close();

									progressBarHandler.post(new Runnable() {
										public void run() {
											lastsynctime.setText(getResources().getString(R.string.Last_Updated)+" : "+  String.valueOf(strcrntdate));
										}
									});

									// If reloading the list fails, the stack trace is printed and
									// the application's Analyticarraylist is cleared.
									try{  fillInteractions(); }catch(Exception e){ e.printStackTrace();	 ((AppAnaylitics)SyncActivity.this.getApplicationContext()).Analyticarraylist.clear(); }

									progressBarHandler.post(new Runnable() {
										public void run() {

											new AlertDialog.Builder(SyncActivity.this)
											.setTitle(getResources().getString(R.string.In_App_Contents_Updates))
											.setMessage(getResources().getString(R.string.Update_proc_succesfully_completed))
											.setPositiveButton(android.R.string.ok, 
													new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {

													// CLEAR_TOP brings an existing HomeFragment instance
													// forward and removes the activities above it.
													Intent myIntent = new Intent(SyncActivity.this, HomeFragment.class);
													myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													startActivity(myIntent);
												}
											})
											.show(); 
									}});

									progressBar.dismiss();
								}

							}
						}).start();

					}
				} else { Toast.makeText(SyncActivity.this,getResources().getString(R.string.Connectivity_unavailable), Toast.LENGTH_SHORT).show();  } }});
	}


	/**
	 * Applies the single node at index entry. It returns the rounded percent done, kept at 99 or
	 * less while nodes remain, and returns 100 after the last node or when there are none.
	 */
	public int doSomeTasks1(Document doc,NodeList nl) {			

		mDbHelperInter.Open();

		XMLParser parser = new XMLParser();
		// Falls back to reading the node list from doc when the caller passes none.
		if (nl==null){
			nl = doc.getElementsByTagName(KEY_InterList);
		}	

		totalinters = nl.getLength();

		// Zero nodes skips all database work and returns 100, so the sync is recorded with nothing
		// applied.
		if (totalinters !=0){

			Element e = (Element) nl.item(entry);
			// All nodes but the last return a partial percent; the last one takes the else branch
			// and ends with 100.
			if (entry !=nl.getLength()-1){
				//Add Interaction
				String TableAction = parser.getValue(e, KEY_TableAction );
				// The action is matched case-insensitively after trimming. An unknown action
				// changes nothing, but entry still advances, and LastInterTriggerID stays put.
				if (TableAction.toLowerCase().trim().equals("insert")){
					// An insert for an existing ResultID becomes an update, so replaying an entry
					// leaves a single row.
					Cursor mtempdrugscursor = mDbHelperInter.fetchdrugdetail(parser.getValue(e, KEY_InterDrugID));												 
					int rowsCount = mtempdrugscursor.getCount();

					if(rowsCount ==0 ){
						mDbHelperInter.insertdata(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA),parser.getValue(e, KEY_DrugB),parser.getValue(e, KEY_Result));
					}else{
						mDbHelperInter.updateSyncDrugs(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA),parser.getValue(e, KEY_DrugB),parser.getValue(e, KEY_Result));
					}		
					mtempdrugscursor.close();																								
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);											
				}
				else if (TableAction.toLowerCase().trim().equals("update")){
					mDbHelperInter.updateSyncDrugs(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA), parser.getValue(e, KEY_DrugB), parser.getValue(e, KEY_Result));
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);
				}
				else if (TableAction.toLowerCase().trim().equals("delete")){ 

					mDbHelperInter.deleteDrugByID(parser.getValue(e, KEY_InterDrugID));
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);
				}

				mDbHelperInter.close();

				// Keep below 100 until the last entry has been processed
				double progress = (++entry/(double)nl.getLength()) * 100;
				progress =  Math.round(progress);
				if (progress==100) progress = 99;
				return (int) progress;

			}else {

				String TableAction = parser.getValue(e, KEY_TableAction );
				if (TableAction.toLowerCase().trim().equals("insert")){
					// On the last node, the existence check uses Checkdrugdetail rather than
					// fetchdrugdetail.
					Cursor mtempdrugscursor = mDbHelperInter.Checkdrugdetail(parser.getValue(e, KEY_InterDrugID));												 
					int rowsCount = mtempdrugscursor.getCount();

					if(rowsCount ==0 ){
						mDbHelperInter.insertdata(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA),parser.getValue(e, KEY_DrugB),parser.getValue(e, KEY_Result));
					}else{
						mDbHelperInter.updateSyncDrugs(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA),parser.getValue(e, KEY_DrugB),parser.getValue(e, KEY_Result));
					}		
					mtempdrugscursor.close();																								
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);																						
				}
				else if (TableAction.toLowerCase().trim().equals("update")){
					mDbHelperInter.updateSyncDrugs(parser.getValue(e, KEY_InterDrugID),parser.getValue(e, KEY_DrugA), parser.getValue(e, KEY_DrugB), parser.getValue(e, KEY_Result));
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);
				}
				else if (TableAction.toLowerCase().trim().equals("delete")){ 

					mDbHelperInter.deleteDrugByID(parser.getValue(e, KEY_InterDrugID));
					LastInterTriggerID = parser.getValue(e, KEY_InterTriigerID);
				}

				mDbHelperInter.close();																							
			}

		}

		mDbHelperInter.close();
		return 100;
	}

	/**
	 * True whenever the system reports an active network info object.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Up opens Settings and then finishes this activity. The method returns false for every
		// item.
		switch (item.getItemId()) {		
		case android.R.id.home:
			startActivity(new Intent(this, Settings.class));    			
			super.onBackPressed();			
			break;				
		}

		return false;
	}	

	/**
	 * Every back press, including the one from the cancel button, opens Settings before finishing.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Settings.class));    	
		super.onBackPressed();
	}

	/**
	 * Reads column 0 of every row from fetchAllDrugs into a new list, which replaces the
	 * application-wide DrugInteractionList.
	 */
	private void fillInteractions(){

		ArrayList<String> drugs = new ArrayList<String>();
		DrugResultDBAdapter db = new DrugResultDBAdapter(this);
		db.Open();
		Cursor c1 = db.fetchAllDrugs();

		if (c1 !=null){
			c1.moveToFirst();

			// Walks exactly getCount rows from the first, moving the cursor once per row.
			for (int i=0;i<c1.getCount();i++){							
				drugs.add(c1.getString(0));
				c1.moveToNext();
			}
		}

		c1.close();
		db.close();

		((AppAnaylitics) getApplicationContext()).DrugInteractionList.clear();
		((AppAnaylitics) getApplicationContext()).DrugInteractionList = drugs;

	}

	/**
	 * Title-cases each space-separated word, for example "aSPIRIN tABLET" becomes "Aspirin
	 * Tablet". Empty input yields an empty string; a leading space is kept as an empty first word.
	 */
	public String MakeCaps(String strString){

		StringBuilder x = new StringBuilder();	

		try{

			String[] s = strString.split(" ");

			// An empty string splits to one empty piece; this guard returns it unchanged as "".
			if (strString.length()>0){
				if (s[0].length()== 1){
					x.append(Character.toUpperCase(s[0].charAt(0)));
				}else if (s[0].length() > 1){		
					x.append(Character.toUpperCase(s[0].charAt(0)) + s[0].subSequence(1, s[0].length()).toString().toLowerCase());
				}												

				for(int i=1; i<s.length;i++){									
					x.append(" ");

					// Consecutive spaces produce empty pieces; their space is kept but no letters
					// are added, so "a  b" becomes "A  B".
					if (s[i].length()== 0) continue;
					if (s[i].length()== 1){
						x.append(Character.toUpperCase(s[i].charAt(0)));
					}else{		
						x.append(Character.toUpperCase(s[i].charAt(0)) + s[i].subSequence(1, s[i].length()).toString().toLowerCase());
					}												
				}				
			}

		}catch(Exception e){		

			// Null input throws at split before anything is appended, so StringBuilder.append
			// makes the result the text "null".
			x.append(strString);
		}
		return x.toString();

	}

}
