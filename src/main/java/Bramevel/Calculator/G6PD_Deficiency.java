/*
 * Lets the user build a list of up to maxinters drugs, picked through an autocomplete fed from the
 * G6PD drug table, and then shows which of them carry a risk of haemolysis. itemArrey is the
 * shared state: the autocomplete adds to it, myClickHandler removes from it and itemAdapter
 * displays it, so each change is followed by notifyDataSetChanged. The result button reads the
 * list on a worker thread while a progress dialog shows, and looks up each drug. It then groups
 * the names into definite-risk and possible-risk sections of an HTML page and opens
 * G6PD_DeficiencyResults with that page.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;

public class G6PD_Deficiency extends MainActivity {

	/**
	 * Drugs chosen so far, in the order added and without duplicates; itemAdapter shows them in
	 * lvItem, so an index here matches the row's list position.
	 */
	private ArrayList<String> itemArrey;
	private ArrayAdapter<String> itemAdapter;
	View rootView;
	private ListView lvItem;
	/**
	 * Progress dialog for the result lookup; the worker thread dismisses it and clears this field
	 * when it finishes.
	 */
	ProgressDialog dialog1 = null;
	FrameLayout content;
	Button del;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xff666666;
	/**
	 * Cap on the list size: an add is refused once the size reaches this value, so the list never
	 * holds more than 15 drugs.
	 */
	int maxinters = 15;

	/**
	 * When set as a drawable's callback, each redraw puts the drawable back onto the action bar,
	 * and animation frames are posted to or removed from handler at the requested uptime.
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

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Calls updateNotificationMenuRead with this screen's code and "1".
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationMenuRead("C62", "1");

		getSupportActionBar()
				.setTitle(
						String.valueOf(getResources().getString(
								R.string.Drugs_to_Avoid_In_G6PD_Deficiency)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.g6pd_def, null, false);
		
		RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Opens CalcRefrence with no extras.
		layout.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				Intent in = new Intent(G6PD_Deficiency.this,CalcRefrence.class);
				startActivity(in);
			}
		});

		// Fades the action bar from a grey-over-bottom layer to a teal-over-bottom layer over 20
		// ms, then keeps the teal layer as oldBackground.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable1,
				bottomDrawable1 });
		getSupportActionBar().setBackgroundDrawable(ld);
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld });
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = ld;
		
		setBanner("C62I");
		
		lvItem = (ListView) rootView.findViewById(R.id.listView_items);

		// data asign in list view
		itemArrey = new ArrayList<String>();
		itemArrey.clear();
		// Each row uses the inter_item layout with the name in nameText; the adapter wraps
		// itemArrey itself, so later edits to the list appear after notifyDataSetChanged.
		itemAdapter = new ArrayAdapter<String>(this, R.layout.inter_item,
				R.id.nameText, itemArrey);
		lvItem.setAdapter(itemAdapter);

		// Open Database
		ArrayList<String> drugsArrey = new ArrayList<String>();
		MedicalCalcDBAdapter db1 = new MedicalCalcDBAdapter(this);
		db1.Open();
		drugsArrey.clear();
		// Takes column 0 of every row from fetchAllG6PDDrugs as the autocomplete's source; the
		// list is built once here and not reloaded.
		Cursor cur = db1.fetchAllG6PDDrugs();
		if (cur != null) {
			cur.moveToFirst();
			for (int i = 0; i < cur.getCount(); i++) {
				drugsArrey.add(cur.getString(0));
				cur.moveToNext();
			}
		}
		cur.close();
		db1.close();

		// Result
		Button btnresult = (Button) rootView.findViewById(R.id.btnResult);
		// With an empty list, a centred toast asks for at least one drug; otherwise the lookup
		// runs on a new thread.
		btnresult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemArrey.size() > 0) {
					dialog1 = ProgressDialog
							.show(G6PD_Deficiency.this,
									getResources().getString(
											R.string.PLEASE_WAIT),
									getResources().getString(
											R.string.Loading_Results), true);

					if (dialog1 == null) {
						dialog1 = ProgressDialog
								.show(G6PD_Deficiency.this,
										getResources().getString(
												R.string.PLEASE_WAIT),
										getResources()
												.getString(
														R.string.Loading_Results),
										true);
					}
					final ProgressDialog progress = dialog1;

					Thread t = new Thread() {
						public void run() {
							try {
								super.run();

								MedicalCalcDBAdapter db = new MedicalCalcDBAdapter(
										G6PD_Deficiency.this);
								db.Open();

								Cursor mCur;
								String resultstr = "", strdef = "", strpos = "";
								// For each selected drug, reads definite_risk and possible_risk
								// from the first matching row and skips any drug with no row. A
								// value of "1" appends the name to that section, joined by <br>.
								// Example: with A (definite) and B (both), strdef becomes A<br>B
								// and strpos becomes B.
								for (int i = 0; i < itemArrey.size(); i++) {
									mCur = db.fetchG6PDByDrugName(itemArrey.get(i).toString());
									if (mCur.getCount() != 0) {
										mCur.moveToFirst();
										String qfc_def = mCur
												.getString(mCur
														.getColumnIndex("definite_risk"));
										String qfc_pos = mCur
												.getString(mCur
														.getColumnIndex("possible_risk"));
										
										if (qfc_def.equals("1")) {
											if (strdef.equals("")) {
												strdef = itemArrey.get(i).toString();
											} else {
												strdef = strdef + "<br>"
														+ itemArrey.get(i).toString();
											}
										}

										if (qfc_pos.equals("1")) {
											if (strpos.equals("")) {
												strpos = itemArrey.get(i).toString();
											} else {
												strpos = strpos + "<br>"
														+ itemArrey.get(i).toString();
											}
										}
									}
								}
								db.close();
								
								// Reads the stored font-size letter, which defaults to L; every
								// branch sets 15, so the page always uses 15 px.
								String textsize = loadSavedPreferences("fntsize");
								float px = 15;
								if(textsize.equals("S"))
								{
									px = 15;
								}
								else if(textsize.equals("M"))
								{
									px = 15;
								}
								else if(textsize.equals("L"))
								{
									px = 15;
								}
								else if(textsize.equals("X"))
								{
									px = 15;
								}
								
								// Each section heading is written only when its list is non-empty,
								// so a selection with no flagged drug gives an empty body.
								resultstr = "<html><body style='font-size:" + (int) px+ "px;'>";
								if (!strdef.equals("")) {
									resultstr = resultstr
											+ "<h4>DEFINITE RISK OF HAEMOLYSIS :</h4>"
											+ strdef + "<br><br>";
								}

								if (!strpos.equals("")) {
									resultstr = resultstr
											+ "<h4>POSSIBLE RISK OF HAEMOLYSIS :</h4>"
											+ strpos;
								}
								resultstr = resultstr + "</body></html>";

								Intent i = new Intent(G6PD_Deficiency.this,
										G6PD_DeficiencyResults.class);
								i.putExtra("DrugResult", resultstr);
								startActivity(i);
							} catch (Exception ex) {
								System.out.println("EXc=" + ex);
							} finally {
								progress.dismiss();
								dialog1 = null;
							}
						}
					};
					t.start();
				}else {
					Toast toast = Toast.makeText(G6PD_Deficiency.this,
							getResources().getString(R.string.Select_at_least_1_drug_for_get_results),
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});

		ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_dropdown_item_1line, drugsArrey);
		// AutoCompleteTextView
		final AutoCompleteTextView acTextView = (AutoCompleteTextView) rootView
				.findViewById(R.id.txtDrugs);
		// Suggestions appear after the first typed character.
		acTextView.setThreshold(1);
		acTextView.setAdapter(autoCompleteAdapter);
		acTextView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@SuppressLint("ShowToast")
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Rejects the pick when the list is full or already holds the same text
						// (an exact, case-sensitive match); the input box is cleared in all three
						// branches.
						if (itemArrey.size() < maxinters) {
							if (!itemArrey.contains(parent.getItemAtPosition(position)
									.toString())) {
								itemArrey.add(itemArrey.size(), parent
										.getItemAtPosition(position).toString());
								acTextView.setText("");
								((ArrayAdapter<?>) lvItem.getAdapter())
										.notifyDataSetChanged();
							} else {
								Toast toast = Toast
										.makeText(
												G6PD_Deficiency.this,
												getResources()
														.getString(
																R.string.Selected_drug_is_already_added_into_list),
												Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
								acTextView.setText("");
							}
						} else {
							// The message is the Maximum string, a space and 15, followed by the
							// trailing string.
							Toast toast = Toast.makeText(G6PD_Deficiency.this,
									getResources().getString(R.string.Maximum)
											+ " " + maxinters
											+ getResources().getString(
													R.string.drugs_will_be_added_into_list),
									Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							acTextView.setText("");
						}
					}
				});

		// Returns true for the Enter key code, so that key's events are consumed here and never
		// reach the text view; every other key passes through.
		acTextView.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(android.view.View v, int keyCode,
					android.view.KeyEvent event) {

				if (keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
					return true;
				}
				return false;
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Returns the string stored under key in the default shared preferences, or "L" when nothing
	 * is stored.
	 */
	private String loadSavedPreferences(String key){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String strtext = sharedPreferences.getString(key, "L");
		return strtext;
	}

	/**
	 * Calls findOutIfStarIsMarkedOrNot with the title, and hides menuSearch when the launching
	 * intent carries frmsrch equal to "y"; it always returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String value = extras.getString("frmsrch");
			if (value != null) {
				if (value.equals("y")) {
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

	// cross(x) button Click Listener
	public void myClickHandler(View v) {
		// getPositionForView finds the row that holds the tapped view, and because the adapter
		// mirrors itemArrey, that index removes the matching drug.
		int position = lvItem.getPositionForView(v);
		itemArrey.remove(position);
		((ArrayAdapter<?>) lvItem.getAdapter()).notifyDataSetChanged();
	}

	public void onBackPressed() {
		// Defers entirely to the inherited back handling.
		super.onBackPressed();
	}

}
