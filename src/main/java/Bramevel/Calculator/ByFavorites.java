/*
 * Shows the saved favorite calculators as a list or a grid and opens the matching calculator
 * activity when an entry is tapped. onCreate reads the string extra "count": "0" builds a ListView
 * screen and "1" a GridView screen. Each branch records that choice with savePreferences, reads
 * the favorites table through CalcNamesDBAdapter into an adapter, and adds the inflated layout to
 * the activity's R.id.content frame. Before branching it calls deleteBlankFavCalc and cross-fades
 * the action bar to a new color. A tap is routed by the row's visible text through a fixed
 * label-to-class chain, with calcIntent on the stored index as the fall-back.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Builds its whole screen in onCreate and keeps the inflated views and lists in fields, so the
 * click listeners, which run later, can still read rootView. It also relies on members it inherits
 * rather than declares: count, gridview1, favgriditems, favagriddapter, savePreferences,
 * calcIntent, doTask, findOutIfStarIsMarkedOrNot and menuSearch. A change to any of those
 * inherited members changes how this screen builds, records the chosen layout or routes a tap.
 */
public class ByFavorites extends MainActivity {

	/**
	 * Starts null and is assigned in onCreate only when the count extra is "0". In the grid branch
	 * it stays null, so any new code that touches it must first know which layout was built.
	 */
	ListView listview1 = null;
	private	Spinner spinner1, spinner2;
	/**
	 * Placeholder TextView taken from whichever layout was inflated. It is hidden before loading
	 * and made visible only when the list or grid ends up with zero items.
	 */
	TextView empty;
	/**
	 * The activity-level frame with id R.id.content that receives rootView at child index 0. It is
	 * looked up with the activity's own findViewById, not rootView's.
	 */
	FrameLayout content;
	/**
	 * Made with the no-argument constructor while the activity object is constructed, so it posts
	 * to that thread's Looper. drawableCallback uses it to schedule and cancel drawable frames.
	 */
	private final Handler handler = new Handler();
	/**
	 * Layered drawable that the next action bar fade starts from. onCreate first sets it to the
	 * grey layer pair and, after starting the fade, moves it to the new pair, so any later fade
	 * would begin from the color now shown.
	 */
	private Drawable oldBackground = null;
	/**
	 * ARGB color value: alpha FF (opaque) and 0x66 for each of red, green and blue, which gives
	 * the grey of the first background. onCreate overwrites it with the parsed target color before
	 * it builds the second layer pair.
	 */
	private int currentColor = 0xFF666666;
	public static final String TAG = "ByFavorites";
	/**
	 * Comes from this activity's getSystemService, so rootView, the inflated layout, carries this
	 * activity as its context. The click listeners use rootView.getContext() as the source of
	 * every Intent they build.
	 */
	LayoutInflater inflater;
	View rootView;
	/**
	 * Rows for the list branch, one FavCalcNameItem per cursor row in cursor order. The list
	 * adapter is built on this same ArrayList.
	 */
	ArrayList<FavCalcNameItem> favitems;
	AddFavoriteItemsAdapter favadapter;
	/**
	 * A field, not a local, used as the loop index in both branches. After a loop it equals the
	 * cursor's row count; for example, it is 3 after reading three favorites.
	 */
	int counting;
	/**
	 * Never assigned in this class, so inflate receives null as the parent. With attachToRoot
	 * false, the layout comes back unattached and is added to the frame later by content.addView.
	 */
	ViewGroup container;
	/**
	 * Holds the launching intent's "count" extra. Only the exact strings "0" and "1" select a
	 * layout; any other value, such as "2" or " 0", builds neither a list nor a grid.
	 */
	String coun="";
	/**
	 * Passed unchanged to both the list adapter and the grid adapter; this class keeps it fixed at
	 * 1.
	 */
	int layoutStyle = 1; 
	/**
	 * Returns a new instance made with the no-argument constructor; nothing is set on it before it
	 * is returned.
	 */
	public static ByFavorites newInstance() {
		ByFavorites fragment = new ByFavorites();
		return fragment;
	}

	/**
	 * Runs the setup in a fixed order: superclass setup, the count extra, the action bar title,
	 * the deleteBlankFavCalc call, the background fade, then the list or grid build. The cleanup
	 * connection is closed before the favorites query opens its own, so the query reads the table
	 * after deleteBlankFavCalc has run.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState3) {
		// Runs first, so the content view already exists when findViewById(R.id.content) is called
		// near the end of each branch.
		super.onCreate(savedInstanceState3);
		// The launching Intent must carry extras with a string named "count". Neither the result
		// of getExtras nor coun is checked for null before it is used, so this is a precondition
		// of onCreate.
		Intent i=getIntent(); 
		Bundle extras = i.getExtras();
		coun = extras.getString("count");
		Log.d("count Activity By Favorites ",String.valueOf(coun) );
		// The title comes from the R.string.Favorites resource. Later getTitle().toString() calls
		// read this value back and pass it to doTask and findOutIfStarIsMarkedOrNot.
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Favorites)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// A separate adapter connection opened only for deleteBlankFavCalc and closed right away,
		// before the favorites query below opens its own connection.
		CalcNamesDBAdapter	calcnamesdbadapter 	= new CalcNamesDBAdapter(this) ; 
		calcnamesdbadapter.Open();
		calcnamesdbadapter.deleteBlankFavCalc();
		calcnamesdbadapter.close();

		// Start state for the fade: a solid grey layer under the actionbar_bottom drawable.
		// LayerDrawable draws index 0 at the bottom, so the color sits beneath the bottom image.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] {colorDrawable,bottomDrawable });

		// The target color. From here on currentColor holds this value instead of the grey.
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		final Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The same two-layer stack as the start state, with the new color at the bottom.
		final LayerDrawable newBackground = new LayerDrawable(new Drawable[] {colorDrawable2,bottomDrawable2});

		// Sets the new background directly. The next call replaces it with the transition, whose
		// end state shows these same two layers.
		getSupportActionBar().setBackgroundDrawable(newBackground);
		// When started, TransitionDrawable fades from layer 0 (oldBackground) to layer 1
		// (newBackground).
		final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, newBackground});

		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		// Runs the fade over 20 milliseconds, so the change from grey to the new color is almost
		// immediate.
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		oldBackground = newBackground;

		// List layout branch. It records the choice, inflates R.layout.fav, fills favitems from
		// the database, attaches the adapter, swaps in the empty text if nothing loaded, installs
		// the tap router and then adds the layout to the frame. The comparison is exact, so "00"
		// or "0 " does not enter this branch.
		if(coun.equals("0"))
		{
			// Records list mode as 0 in the inherited count field and, through savePreferences,
			// under the key "count" as the string "0".
			count=0;
			savePreferences("count", String.valueOf(0));
			Log.d("Inside Zero", "Zero");
			// Inflates R.layout.fav without a parent. rootView must contain fav_list and empty,
			// because both are looked up on it next and used without null checks.
			inflater=(LayoutInflater) ByFavorites.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rootView=inflater.inflate(R.layout.fav,container, false);
			favitems=new ArrayList<FavCalcNameItem>();
			listview1 = (ListView)rootView.findViewById(R.id.fav_list);
			empty = (TextView) rootView.findViewById (R.id.empty);
			// Hidden before loading; shown again only if the list ends with zero rows.
			empty.setVisibility(View.GONE);
			// Starts empty and stays empty unless ValidPromoAccount returns true; in that case
			// GetPromoAccountSections replaces it. Neither the favorites query nor the list built
			// below reads it.
			ArrayList<String>mSectionNames=new ArrayList<String>();
			// GET THE PROMO ACCOUNT SECTIONS
			PromoDBAdapter	promodb = new PromoDBAdapter(rootView.getContext());
			promodb.Open();
			if ( promodb.ValidPromoAccount()){
				mSectionNames = promodb.GetPromoAccountSections();
			}
	
			// A second CalcNamesDBAdapter, opened on rootView's context (this activity) for the
			// favorites query. It stays open until the cursor has been read and closed.
			CalcNamesDBAdapter calcnamesdbadapter2 = new CalcNamesDBAdapter(rootView.getContext()) ; 
			calcnamesdbadapter2.Open(); 
			// Cursor over the favorite rows. The loop reads the columns Calc_Name, col_index and
			// image_name by name.
			Cursor cursor2 = calcnamesdbadapter2.fetchAllFavCalculatorNames();
	
			// A Cursor count is never negative, so the block runs for any non-null cursor. With
			// zero rows the loop is skipped and the adapter is still set on an empty list. A null
			// cursor skips the block and leaves the ListView with no adapter, whose getCount()
			// then also reports 0.
			if( (cursor2 != null) && (cursor2.getCount()>= 0) )
			{
				// Declared once and reused on each pass. item is reused too and ends up holding
				// the last row's object.
				int drawablid;
				String fav_calcnamelabel,calcindex,calc_image_name;
				FavCalcNameItem item = null;
				// Visits rows 0 to getCount()-1 by absolute position, so the list keeps the
				// cursor's row order. With 3 rows it calls moveToPosition(0), then (1), then (2).
				for(counting = 0; counting<cursor2.getCount(); counting++) {
					// The boolean result is not checked. counting stays within 0 to getCount()-1,
					// so each position it asks for exists.
					cursor2.moveToPosition(counting);
					// getColumnIndex returns -1 for a column the query did not select, and
					// getString(-1) then fails. The query must therefore return columns named
					// exactly Calc_Name, col_index and image_name.
					fav_calcnamelabel= cursor2.getString(cursor2.getColumnIndex("Calc_Name"));
					// col_index is kept as a string here. It is parsed to an int only when a tap
					// falls through to calcIntent.
					calcindex= cursor2.getString(cursor2.getColumnIndex("col_index"));
					calc_image_name = cursor2.getString(cursor2.getColumnIndex("image_name"));
					Log.d("fav_imagename", calc_image_name);
					// getIdentifier looks up the image_name value as a drawable in package
					// Bramevel.Calculator. It returns 0 when no drawable has that name, and the
					// item is then built with id 0. For example, a value "abc" becomes the lookup
					// "Bramevel.Calculator:drawable/abc".
					drawablid = getResources().getIdentifier("Bramevel.Calculator:drawable/"+calc_image_name,null,null);
					Log.d("image id", String.valueOf(drawablid));
					// Each item holds the label shown in the row, the stored index string and the
					// drawable id, which is 0 when no drawable was found.
					item = new FavCalcNameItem(fav_calcnamelabel, calcindex,drawablid );
					favitems.add( item);
				}
					Log.d("fav_calc_index", String.valueOf((favitems.size())) );
					// Built after the loop, so the adapter receives the complete list, together
					// with this activity's context and layoutStyle 1.
					favadapter = new AddFavoriteItemsAdapter(rootView.getContext(), layoutStyle, favitems);
					listview1.setAdapter( favadapter );	
				}
		
			// Closed once favitems holds every value the loop read. The adapter works from the
			// list, not the cursor, so its rows remain after the cursor and database adapter are
			// closed.
			if (cursor2 != null) cursor2.close();
			calcnamesdbadapter2.close();
			Log.d("fav_calc_index", "list:"+listview1.getVisibility());
			Log.d("listview_count", ""+	listview1.getCount());
			// getCount comes from the adapter, or is 0 with no adapter. An empty favorites table
			// or a null cursor therefore hides the list and shows the empty text instead.
			if(listview1.getCount()==0){
				listview1.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
			}
			// Routes taps. It matches the clicked row's visible text, not the list item object,
			// against fixed labels. The label stored in the database must equal one of these
			// literals for its named class to open; any other text falls to the final else, which
			// uses the row's index.
			listview1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position,
						long id){
					Log.d("dsgdsgdsg", "dgdsgsdg");
					// The row view must contain a TextView with id typename. On a row without it,
					// findViewById returns null and the getText call that follows throws.
					TextView typename=(TextView)itemView.findViewById(R.id.typename);
		
		
					// Each branch compares the whole label with String.equals, so case,
					// punctuation and spacing must match the displayed text exactly. The chain is
					// tried top to bottom and the first match wins. A label that matches no branch
					// opens its calculator through the row's stored calc_index and calc_screens.
					if(typename.getText().toString().equals("Height"))
					{
						// Each matched branch builds an explicit Intent that names only a target
						// class and starts it. No extras from the favorite row are added, so the
						// opened screen receives nothing from the row, and each target class must
						// be a declared activity for startActivity to resolve it.
						Intent i=new Intent(rootView.getContext(),Heightcalc.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Weight"))
					{
						Intent i=new Intent(rootView.getContext(),Weightcalc.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Head Circumference"))
					{
						Intent i=new Intent(rootView.getContext(),HeadCalc.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Predict Height"))
					{
						// "Predict Height" and, in the next branch, "Mid-parental Target Height"
						// open different classes, PredictHeight and MidParentalHeight. Both are
						// separate from the plain "Height" branch above.
						Intent i=new Intent(rootView.getContext(),PredictHeight.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Mid-parental Target Height"))
					{
						Intent i=new Intent(rootView.getContext(),MidParentalHeight.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Body Surface Area (BSA)"))
					{
						Intent i = new Intent(rootView.getContext(),BodySurfaceArea.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Body Mass Index (BMI)"))
					{
						// "Body Mass Index (BMI)" must match including the parentheses and the
						// space before them. The text "Body Mass Index" alone fails every branch
						// and reaches the index fall-back.
						Intent i = new Intent(rootView.getContext(),BodyMassIndex.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Basal Metabolic Rate (BMR)"))
					{
						Intent i = new Intent(rootView.getContext(),BaselEnergyExpenditure.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Temperature \ufffdC to \ufffdF"))
					{
						Intent i=new Intent(rootView.getContext(),Temperature.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pound to Kg"))
					{
						Intent i=new Intent(rootView.getContext(),WeightConversion.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Cm to Inches"))
					{
						Intent i=new Intent(rootView.getContext(),LengthConversion.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Serum Osmolality"))
					{
						Intent i=new Intent(rootView.getContext(),SerumOsmality.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Bicarbonate & Base Excess"))
					{
						Intent i=new Intent(rootView.getContext(),BaseExcess.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Fractional Excretion of Sodium"))
					{
						Intent i=new Intent(rootView.getContext(),FractionalExcretionSodium.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Creatinine Clearance"))
					{
						// Whole-string match. The text "Creatinine Clearance (Schwartz Formula)"
						// fails this test because it is longer and reaches its own branch next.
						// "Creatinine Clearance (measured)" and the Cockcroft-Gault labels further
						// down also open separate classes.
						Intent i=new Intent(rootView.getContext(),CreatinineClearance.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Creatinine Clearance (Schwartz Formula)"))
					{
						Intent i=new Intent(rootView.getContext(),CreatinineClearanceSchwartz.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Normal Values of GFR"))
					{
						Intent i=new Intent(rootView.getContext(),GFR.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Anion Gap"))
					{
						Intent i=new Intent(rootView.getContext(),AnionGap.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("APGAR Score"))
					{
						Intent i=new Intent(rootView.getContext(),Apgar.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Ovulation Date"))
					{
						Intent i=new Intent(rootView.getContext(),OvulationDate.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Pregnancy Due Date"))
					{
						Intent i=new Intent(rootView.getContext(),PregDueCal.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Conception Date"))
					{
						Intent i=new Intent(rootView.getContext(),ConceptionDate.class);
						startActivity(i);//start new activity
					}
					else if(typename.getText().toString().equals("Blood Pressure"))
					{
						// "Blood Pressure" opens BP. The later labels "Mean Vascular Blood
						// Pressure (MVBP)" and "Mean Arterial Pressure (MAP)" each open their own
						// class, because each label is compared as a whole.
						Intent i=new Intent(rootView.getContext(),BP.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Find Your Blood Group"))
					{
						Intent i=new Intent(rootView.getContext(),BloodGroupDetection.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Alveolar arterial Gradient (A-a gradient)"))
					{
						Intent i=new Intent(rootView.getContext(),AAGradient.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Endotracheal Tube Size"))
					{
						Intent i=new Intent(rootView.getContext(),EtSize.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal Respiratory Rate"))
					{
						Intent i=new Intent(rootView.getContext(),NormalRespiRate.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Predicted Mean Peak Respiratory Flow Rates"))
					{
						Intent i=new Intent(rootView.getContext(),PredictedMeanPeak.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Corrected QTc"))
					{
						Intent i=new Intent(rootView.getContext(),CorrectedQT.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Sodium Deficit in Hyponatremia"))
					{
						Intent i=new Intent(rootView.getContext(),SodiumDeficit.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Burns Fluid Requirement"))
					{
						Intent i=new Intent(rootView.getContext(),BurnsFluid.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Emergency Drug Formula"))
					{
						Intent i=new Intent(rootView.getContext(),EmergencyDrugs.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Flow Rate"))
					{
						// The short label "Flow Rate" opens IVRates. The class name is unrelated
						// to the text, so searching the labels for IVRates finds nothing.
						Intent i=new Intent(rootView.getContext(),IVRates.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("WBC Count"))
					{
						Intent i=new Intent(rootView.getContext(),WbcCount.class);
						startActivity(i);
					}
					
			
					
					else if(typename.getText().toString().equals("Coagulation Profile"))
					{
						Intent i=new Intent(rootView.getContext(),CoagulationProfile.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("Blood Indices"))
					{
						Intent i=new Intent(rootView.getContext(),BloodIndices.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Immunoglobulin IgG Subclass Levels"))
					{
						// Label and class name differ here. "Immunoglobulin IgG Subclass Levels"
						// opens ImmunologicRefValues, while the next branch sends "Immunoglobulin
						// Reference Values" to ImmunoglobulinRefValues. Keep both pairings as
						// written when editing either label.
						Intent i=new Intent(rootView.getContext(),ImmunologicRefValues.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Immunoglobulin Reference Values"))
					{
						Intent i=new Intent(rootView.getContext(),ImmunoglobulinRefValues.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Serum Complement Reference Values"))
					{
						Intent i=new Intent(rootView.getContext(),SerumComplementRefVal.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Lymphocyte Reference Values"))
					{
						// The label reads "Lymphocyte" while the class is CymphocyteRefValues. The
						// matched text and the class name are independent, so a search for one
						// does not find the other.
						Intent i=new Intent(rootView.getContext(),CymphocyteRefValues.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Corrected CSF WBC Count for RBC\ufffds"))
					{
						Intent i=new Intent(rootView.getContext(),CsfWbcRbc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Corrected Reticulocyte Count"))
					{
						Intent i=new Intent(rootView.getContext(),Reticulocyte.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Thyroid Function Tests"))
					{
						Intent i=new Intent(rootView.getContext(),ThyroidTest.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Antibodies & associated Diseases"))
					{
						Intent i=new Intent(rootView.getContext(),AntibodiesTabStripFragment.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("Umbilical Arterial Line Catheter Placement"))
					{
						Intent i = new Intent(rootView.getContext(),Umbilical.class);
						startActivity(i);
					}
				
					
					else if(typename.getText().toString().equals("46"))
					{
						// Matches only when the row's text is exactly the two characters 46. It
						// then opens CorrectedReticulocyteCount, which is separate from the
						// "Corrected Reticulocyte Count" label above that opens Reticulocyte.
						Intent i = new Intent(rootView.getContext(),CorrectedReticulocyteCount.class);
						startActivity(i);
					}
					
			
					else if(typename.getText().toString().equals("PELD"))
					{
						// The short label PELD opens Liver. equals is case-sensitive, so "Peld"
						// would not match and would go to the index fall-back.
						Intent i = new Intent(rootView.getContext(),Liver.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("Urine Anion Gap"))
					{
						Intent i = new Intent(rootView.getContext(),Urine_Anion.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("Drug Interaction"))
					{
						Intent i = new Intent(rootView.getContext(),DrugInteraction.class);
						startActivity(i);
					}
					
					
					
					else if(typename.getText().toString().equals("Serum Ascites Album in Gradient(SAAG)"))
					{
						// The literal has no space before "(SAAG)" and reads "Album in". The
						// stored name must repeat that exact spelling, or the tap goes to the
						// fall-back.
						Intent i = new Intent(rootView.getContext(),saag_calc.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Child Pugh Score"))
					{
						Intent i = new Intent(rootView.getContext(),Child_Pugh.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("AST to Platelet Ratio Index (APRI)"))
					{
						Intent i = new Intent(rootView.getContext(),apri_calc.class);
						startActivity(i);
					}
					
					else if(typename.getText().toString().equals("Mean Vascular Blood Pressure (MVBP)"))
					{
						Intent i = new Intent(rootView.getContext(),mvbp_calc.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Apnea\ufffdHypopnea Index"))
					{
						Intent i = new Intent(rootView.getContext(),apnea_hypopnea_calc.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Respiratory Disturbance Index (RDI)"))
					{
						Intent i = new Intent(rootView.getContext(),rdi_calc.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Oxygen Saturation Index"))
					{
						Intent i = new Intent(rootView.getContext(),oxygen_saturation.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Henderson-Hasselbach Equation"))
					{
						Intent i = new Intent(rootView.getContext(),Henderson_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Intravenous Fluid"))
					{
						Intent i = new Intent(rootView.getContext(),Intravenous_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Glasgow Coma Scale"))
					{
						// "Glasgow Coma Scale" opens Neurological_Calculator. "Glasgow-Blatchford
						// Bleeding Score (GBS)" further down is a different literal and opens its
						// own class.
						Intent i = new Intent(rootView.getContext(),Neurological_Calculator.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Paediatric Crohn\ufffds Disease Activity Index"))
					{
						Intent i = new Intent(rootView.getContext(),Crohn_Disease_Calculator.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Therapeutic Drug Levels"))
					{
						Intent i = new Intent(rootView.getContext(),Therapeutic_Drug_Levels.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Drugs to avoid in G6PD deficiency"))
					{
						Intent i = new Intent(rootView.getContext(),G6PD_Deficiency.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Human milk composition in various post partum period"))
					{
						Intent i = new Intent(rootView.getContext(),Human_Milk_Composition.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Nutritional Values of Various Fruits"))
					{
						Intent i = new Intent(rootView.getContext(),Nutritional_Fruit_Values.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Biological values of various food items"))
					{
						Intent i = new Intent(rootView.getContext(),Biological_Food_Values.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Protein requirements in various age groups"))
					{
						Intent i = new Intent(rootView.getContext(),Protein_Requirements_Age.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Recommended Daily Allowance of Various Vitamins and Minerals"))
					{
						Intent i = new Intent(rootView.getContext(),Nutrition_Daily_Allowance.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Natural Porcine Surfactant"))
					{
						Intent i = new Intent(rootView.getContext(),Surfactant_Calculation.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Arterial Blood Gas (ABG) Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),ABG.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Glucose Infusion Rate (GIR) Calculator"))
					{
						// Two glucose infusion labels exist. "Glucose Infusion Rate (GIR)
						// Calculator" opens GIR_Calc here, and the bare "Glucose Infusion Rate"
						// further down opens Glucose_Infusion_Rate.
						Intent i = new Intent(rootView.getContext(),GIR_Calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Early Warning Score (PEWS)"))
					{
						Intent i = new Intent(rootView.getContext(),pews_calculator.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Ballard Score"))
					{
						Intent i = new Intent(rootView.getContext(),Ballard_Calculator.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("FLACC Pain Scale"))
					{
						Intent i = new Intent(rootView.getContext(),FLACC_sclae.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Clinical Chemistry"))
					{
						Intent i = new Intent(rootView.getContext(),clinical_chemistry_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Lymphocytes Subset Counts"))
					{
						Intent i = new Intent(rootView.getContext(),Lymsub_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Dietary Reference Intakes"))
					{
						Intent i = new Intent(rootView.getContext(),Dietref_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Hyperbilirubinemia Risk Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),hyperbili_graph_calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Cerebrospinal Fluid Score"))
					{
						Intent i = new Intent(rootView.getContext(),Reference_RValue.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Acetaminophen Toxicity Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),Acetonogrph.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Phototherapy Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),Phnogrph.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Antimicrobial Dosages For Neonates"))
					{
						Intent i = new Intent(rootView.getContext(),AntiMicro_Activity.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal Values of Lactate Dehydrogenase"))
					{
						Intent i = new Intent(rootView.getContext(),Lactate_Dehydrogenase.class);
						startActivity(i);
					}
			
					else if(typename.getText().toString().equals("Normal values of ALP"))
					{
						// Lower-case "values" here, while "Normal Values of GFR" and "Normal
						// Values of Lactate Dehydrogenase" use a capital V. Each stored name must
						// use the same case as its own literal.
						Intent i = new Intent(rootView.getContext(),ALP.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal values of Albumin"))
					{
						Intent i = new Intent(rootView.getContext(),Albumin.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal values of Alpha Fetoprotein"))
					{
						Intent i = new Intent(rootView.getContext(),Alpha_fetoprotein.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Ulcerative Colitis Activity Index (PUCAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Ulcerative_colitis.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Glucose Infusion Rate"))
					{
						// The bare label. The "(GIR) Calculator" variant is its own literal, so it
						// never matches here.
						Intent i = new Intent(rootView.getContext(),Glucose_Infusion_Rate.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("USG Measurements of the Normal Spleen Length"))
					{
						Intent i = new Intent(rootView.getContext(),USG.class);
						startActivity(i);
					}
						else if(typename.getText().toString().equals("Estimated Mean Liver Span"))
					{
						Intent i = new Intent(rootView.getContext(),Liver_span.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal Values of Primary and Total Bile Acids"))
					{
						Intent i = new Intent(rootView.getContext(),Bile_acids.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Normal values of ALT, AST, and GGT"))
					{
						Intent i = new Intent(rootView.getContext(),AltAstGgt.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Alvarado Score for Acute Appendicitis"))
					{
						Intent i = new Intent(rootView.getContext(),AlvaradoScore.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Appendicitis Inflammatory Response (AIR) Score"))
					{
						Intent i = new Intent(rootView.getContext(),AIR_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Bacterial Meningitis Score for Children"))
					{
						Intent i = new Intent(rootView.getContext(),BM_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Asthma Predictive Index (API)"))
					{
						Intent i = new Intent(rootView.getContext(),API_Calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Bishop Score for Vaginal Delivery and Induction of Labor"))
					{
						Intent i = new Intent(rootView.getContext(),Bishop_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Brief Resolved Unexplained Events (BRUE) Criteria for Infants"))
					{
						Intent i = new Intent(rootView.getContext(),BRUE.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("CATCH (Canadian Assessment of Tomography for Childhood Head injury) Rule"))
					{
						Intent i = new Intent(rootView.getContext(),CATCH_Rule.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Centor Score (Modified/McIsaac) for Strep Pharyngitis"))
					{
						Intent i = new Intent(rootView.getContext(),Centor_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Childrens Hospital of Eastern Ontario Pain Scale (CHEOPS) for Post-Op Pediatric Pain"))
					{
						Intent i = new Intent(rootView.getContext(),CHEOP_Scale.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Dutch Criteria for Familial Hypercholesterolemia (FH)"))
					{
						Intent i = new Intent(rootView.getContext(),FH_Calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Estimated Average Glucose (eAG) From HbA1C"))
					{
						Intent i = new Intent(rootView.getContext(),Average_Glucose.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Fever PAIN Score for Strep Pharyngitis"))
					{
						Intent i = new Intent(rootView.getContext(),FeverPAIN_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Ideal Body Weight"))
					{
						Intent i = new Intent(rootView.getContext(),IdealBodyWeight.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Kawasaki Disease Diagnostic Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),KDD_Criteria.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Kocher Criteria for Septic Arthritis"))
					{
						Intent i = new Intent(rootView.getContext(),Kocher_Criteria.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Lansky Play-Performance Scale for Pediatric Functional Status"))
					{
						Intent i = new Intent(rootView.getContext(),LPP_Scale.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Maintenance Fluids Calculations"))
					{
						Intent i = new Intent(rootView.getContext(),MF_Calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Modified Asthma Predictive Index (mAPI)"))
					{
						Intent i = new Intent(rootView.getContext(),mAPI_Calc.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Palchak (UC Davis) Rule for Pediatric Head Trauma"))
					{
						Intent i = new Intent(rootView.getContext(),Palchak_Rule.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("PECARN Pediatric Head Injury/Trauma Algorithm"))
					{
						Intent i = new Intent(rootView.getContext(),Pecarn.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Appendicitis Score (PAS)"))
					{
						// Two labels share the abbreviation PAS. "Pediatric Appendicitis Score
						// (PAS)" opens PAS, and "Pediatric Asthma Score (PAS)" in the next branch
						// opens Pediatric_Asthma. Because the whole string is compared, the
						// abbreviation alone matches neither.
						Intent i = new Intent(rootView.getContext(),PAS.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Asthma Score (PAS)"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Asthma.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Asthma_Severity_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_NEXUS_II_Head.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric Respiratory Assessment Measure (PRAM) for Asthma Exacerbation Severity"))
					{
						Intent i = new Intent(rootView.getContext(),PRAM.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Pediatric SIRS, Sepsis, and Septic Shock Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_SIRS.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Prevention and Incidence of Asthma and Mite Allergy (PIAMA) Risk Score"))
					{
						Intent i = new Intent(rootView.getContext(),Prevention_Incidence_of_Asthma.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Risk Score for Asthma Exacerbation (RSE)"))
					{
						Intent i = new Intent(rootView.getContext(),Risk_Score_for_Asthma_Exacerbation.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Rochester Criteria for Febrile Infants"))
					{
						Intent i = new Intent(rootView.getContext(),Rochester_Criteria_for_Febrile_Infants.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Rule of 7s for Lyme Meningitis"))
					{
						Intent i = new Intent(rootView.getContext(),Rule_for_Lyme_Meningitis.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Sodium Correction for Hyperglycemia"))
					{
						Intent i = new Intent(rootView.getContext(),Sodium_Correction_Hyperglycemia.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Urine Output and Fluid Balance"))
					{
						Intent i = new Intent(rootView.getContext(),Urine_Output_Fluid_Balance.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)"))
					{
						Intent i = new Intent(rootView.getContext(),VBAC_Risk_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("Westley Croup Score"))
					{
						Intent i = new Intent(rootView.getContext(),Westley_Croup_Score.class);
						startActivity(i);
					}
					else if(typename.getText().toString().equals("US (MEDPED) Diagnostic Criteria for Familial Hypercholesterolemia (FH)"))
					{
						Intent i = new Intent(rootView.getContext(),US_Diagnostic_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Steroid Conversion Calculator"))
					{
						// From here each else-if starts on the same line as the previous closing
						// brace. The chain logic is unchanged by that layout.
						Intent i = new Intent(rootView.getContext(),Steroid_Conversion_Calculator.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Step-by-Step Approach to Febrile Infants"))
					{
						Intent i = new Intent(rootView.getContext(),Febrile_Infants.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain"))
					{
						Intent i = new Intent(rootView.getContext(),BOPS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Calcium Correction for Hypoalbuminemia"))
					{
						Intent i = new Intent(rootView.getContext(),CalciumCrtnHypoal.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Acetaminophen Overdose and NAC Dosing"))
					{
						Intent i = new Intent(rootView.getContext(),NAC_Dosing.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Irritable Bowel Syndrome Diagnostic Criteria (Manning Criteria)"))
					{
						Intent i = new Intent(rootView.getContext(),IBSD_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Jones Criteria for Diagnosis of Rheumatic Fever"))
					{
						Intent i = new Intent(rootView.getContext(),JonesCriteria_DRF.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Hemoglobin A1C to Mean Plasma Glucose Estimation"))
					{
						Intent i = new Intent(rootView.getContext(),Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("CSF Protein Concentration Correction in Blood Contaminated CSF"))
					{
						Intent i = new Intent(rootView.getContext(),CSF_Protein_Concentration_Correction.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Behcets Syndrome International Study Group Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Behcet_Syndrome_International_Study_Group_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Absolute eosinophil count calculator"))
					{
						Intent i = new Intent(rootView.getContext(),AEC_Calc.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Absolute Neutrophil Count (ANC)"))
					{
						Intent i = new Intent(rootView.getContext(),ANC_Calc.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Clinical diagnosis of endocarditis - Duke Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),ED_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Fraction excretion of magnesium calculator (SI units)"))
					{
						// The SI label is tested before the shorter "Fraction excretion of
						// magnesium calculator". With equals the order does not decide between the
						// two, and each maps to its own class.
						Intent i = new Intent(rootView.getContext(),Fractional_Excretion_Magnesium_SI.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Fraction excretion of magnesium calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Fractional_Excretion_Magnesium.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Wilsons Disease Scoring System (Leipzig Score)"))
					{
						// This Leipzig label opens Wilson_Disease_Scoring_System. The separate
						// "Modified Leipzig Score" label near the end opens
						// Wilson_Disease_Scoring_System_Modified.
						Intent i = new Intent(rootView.getContext(),Wilson_Disease_Scoring_System.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant"))
					{
						Intent i = new Intent(rootView.getContext(),Kings_College_Criteria_Acetaminophen_Toxicity.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Kings College Criteria for Non-Acetaminophen related acute liver failure and Indication for Liver Transplant"))
					{
						Intent i = new Intent(rootView.getContext(),Kings_College_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Total iron deficit"))
					{
						Intent i = new Intent(rootView.getContext(),Irondeficit.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Bristol Stool Form Scale"))
					{
						Intent i = new Intent(rootView.getContext(),BristolStoolScale.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Fibrosis-4 (FIB-4) Index for Liver Fibrosis"))
					{
						Intent i = new Intent(rootView.getContext(),FIB_4.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Free water deficit in Hypernatremia"))
					{
						Intent i = new Intent(rootView.getContext(),FWDH.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("NAFLD (Non-Alcoholic Fatty Liver Disease) Activity Score"))
					{
						Intent i = new Intent(rootView.getContext(),NAFLDA_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Partial Exchange for Polycythemia in Neonates"))
					{
						Intent i = new Intent(rootView.getContext(),Neonatal_Partial_Exchange_Polycythemia.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 criteria for constipation"))
					{
						// Lower-case "criteria" here, while the neighbouring Rome 4 labels use
						// "Criteria". The stored name must match this exact case.
						Intent i = new Intent(rootView.getContext(),Rome_Diagnostic_Criteria_Constipation.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Cyclic Vomiting Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_CVS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Functional Nausea and Functional Vomiting"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_FNFV.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Rumination Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_RS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Aerophagia"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_Arpga.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Functional Dyspepsia"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_FD.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Irritable Bowel Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),Irritable_Bowel_Syndrome.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Abdominal Migraine"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Abdominal_Migraine.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Functional Abdominal Pain-NOS"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rome 4 Criteria for Nonretentive Fecal Incontinence"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rockall score for upper gastrointestinal bleeding"))
					{
						// There are two Rockall labels. This one opens Pre_Endoscopy, and "Rockall
						// Score for Upper GI Bleeding (Complete)" further down opens
						// Rockall_Score_Complete.
						Intent i = new Intent(rootView.getContext(),Pre_Endoscopy.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Social (Pragmatic) Communication Disorder (SCD) - DSM-5 Criteria"))
					{
						// The labels in this run end with " - DSM-5 Criteria", a hyphen with a
						// space on each side. A stored name with the spaces dropped or with a
						// different dash character matches none of them.
						Intent i = new Intent(rootView.getContext(),DSM5_SDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Disruptive Mood Dysregulation Disorder (or DMDD) - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_DMDD.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Attention-Deficit/Hyperactivity Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ADHDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Post-traumatic Stress Disorder Comparison Children 6 Years and Younger - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_PTSD.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Major Depressive Episode/Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_MDEDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Dysthymic Disorder/Persistent Depressive Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_DDPDDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Manic Episode Criteria - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_MECC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Generalized Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_GADC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Panic Disorder and Agoraphobia Criteria - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_PDACC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Separation Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_SADC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Social Phobia/Social Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_SPSADC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Conduct Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_CDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Oppositional Defiant Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ODDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Anorexia Nervosa Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ANC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Bulimia Nervosa Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BNC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Binge Eating Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BEDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Avoidant/Restrictive Food Intake Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ARFIDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Body Dysmorphic Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BDDC.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Systemic_Lupus_Erythematosus_Disease.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Eosinophilic Granulomatosis with Polyangiitis (Churg-Strauss syndrome) -  Diagnostic criteria"))
					{
						// The literal has two spaces before "Diagnostic criteria". A stored name
						// with a single space does not match and goes to the index fall-back.
						Intent i = new Intent(rootView.getContext(),Eosinophilic_Granulomatosis_Polyangiitis.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Fibromyalgia Diagnostic calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Fibromyalgia_Diagnosis_Calculator.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("ACR/EULAR Gout Classification Criteria calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Gout_Classification_Calculator.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Henoch Schnolein Purpura (HSP) - Diagnostic criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Henoch_Schnolein_Purpura.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Absolute Lymphocyte Count"))
					{
						Intent i = new Intent(rootView.getContext(),Absolute_Lymphocyte_Count.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Renal Factor"))
					{
						// The label "Renal Factor" opens Amikacin_Dosing_Renal_Failure. The text a
						// user sees need not resemble the class it opens.
						Intent i = new Intent(rootView.getContext(),Amikacin_Dosing_Renal_Failure.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Body Surface Area (Du Bois Method)"))
					{
						// Each of the three Body Surface Area method labels opens its own class.
						// All three are separate from the plain "Body Surface Area (BSA)" branch
						// near the top.
						Intent i = new Intent(rootView.getContext(),BSA_Du_Bois_Method.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Body Surface Area (Gehan & George Method)"))
					{
						Intent i = new Intent(rootView.getContext(),BSA_Gehan_George_Method.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Body Surface Area (Mosteller, square root method)"))
					{
						Intent i = new Intent(rootView.getContext(),BSA_Mosteller_Square_Root.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Creatinine Clearance (measured)"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Measured.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Glomerular Filtration Rate Estimate by Schwartz Formula"))
					{
						Intent i = new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Glomerular Filtration Rate Estimate by Updated Schwartz Formula"))
					{
						Intent i = new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("MELD SCORE"))
					{
						// Matches "MELD SCORE" only in capitals. "MELD Score" as stored text would
						// not match.
						Intent i = new Intent(rootView.getContext(),MELD_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Childhood Hodgkin International Prognostic Score [CHIPS]"))
					{
						Intent i = new Intent(rootView.getContext(),Childhood_Hodgkin_International_Prognostic_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Absolute Reticulocyte count calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Absolute_Reticulocyte_Count.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Resting energy expenditure (REE)"))
					{
						Intent i = new Intent(rootView.getContext(),Resting_Energy_Expenditure.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Proposed scoring criteria for the diagnosis of juvenile autoimmune liver disease"))
					{
						Intent i = new Intent(rootView.getContext(),PS_Criteria.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rockall Score for Upper GI Bleeding (Complete)"))
					{
						Intent i = new Intent(rootView.getContext(),Rockall_Score_Complete.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Glasgow-Blatchford Bleeding Score (GBS)"))
					{
						Intent i = new Intent(rootView.getContext(),Glasgow_Blatchford_Bleeding_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Intrinsic Drug Resistance Calculator"))
					{
						// Several target classes from here on have lower-case names, such as
						// intrinsic, mentzer, fibrinogen and fetal. They are referenced exactly as
						// declared.
						Intent i = new Intent(rootView.getContext(),intrinsic.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Mentzer Index for Thalassemia"))
					{
						Intent i = new Intent(rootView.getContext(),mentzer.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Cryoprecipitate Dosing for Fibrinogen Replacement"))
					{
						Intent i = new Intent(rootView.getContext(),fibrinogen.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Maternal-Fetal Hemorrhage Rh(D) Immune Globulin Dosage"))
					{
						Intent i = new Intent(rootView.getContext(),fetal.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Mean Arterial Pressure (MAP)"))
					{
						Intent i = new Intent(rootView.getContext(),arterial_pressure.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Cerebral Perfusion Pressure"))
					{
						Intent i = new Intent(rootView.getContext(),cerebral_perfusion.class);				
						startActivity(i);
					}	else if(typename.getText().toString().equals("Granulomatosis with Polyangiitis (Wegener)"))
					{
						Intent i = new Intent(rootView.getContext(),Granulomatosis.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Polyarteritis Nodosa"))
					{
						Intent i = new Intent(rootView.getContext(),Polyarteritis.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Antivenom Dosing Algorithm"))
					{
						Intent i = new Intent(rootView.getContext(),antivenom_dosing.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Sjogren Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),sjogrens_syndrome.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Scleroderma"))
					{
						Intent i = new Intent(rootView.getContext(),Scleroderma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Giant Cell Arteritis"))
					{
						Intent i = new Intent(rootView.getContext(),giant_cell.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Ankylosing Spondylitis"))
					{
						// "Ankylosing Spondylitis" opens spondylitis. The BASDAI and BAS-G labels
						// further down open Assess_disease_activity_in_Ankylosing_Spondylitis and
						// BAS_G.
						Intent i = new Intent(rootView.getContext(),spondylitis.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Cardiac Output (Ficks Formula)"))
					{
						Intent i = new Intent(rootView.getContext(),cardiac_output.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Donor Lymphocyte Infusion (DLI) Volume"))
					{
						Intent i = new Intent(rootView.getContext(),donor_lympho.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Blood Volume Calculation"))
					{
						// "Blood Volume Calculation" opens blood_volume_calc, while "Estimated
						// Blood Volume" a few branches later opens Estimate_Blood_Volume.
						Intent i = new Intent(rootView.getContext(),blood_volume_calc.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Sickle Cell RBC Exchange Volume"))
					{
						Intent i = new Intent(rootView.getContext(),rbc_exchange.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Total Body Water Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Body_water.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Estimated Blood Volume"))
					{
						Intent i = new Intent(rootView.getContext(),Estimate_Blood_Volume.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Reflux Symptom Index"))
					{
						Intent i = new Intent(rootView.getContext(),Reflux_Symptom.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Reflux Finding Score"))
					{
						Intent i = new Intent(rootView.getContext(),Reflux_Finding_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Stool Osmolar/Osmotic Gap"))
					{
						Intent i = new Intent(rootView.getContext(),Stool_Osmal.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Calcium Equivalents"))
					{
						Intent i = new Intent(rootView.getContext(),Calcium_Equivalents.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("SI Conversion Calculator"))
					{
						// "SI Conversion Calculator" opens con2si.
						Intent i = new Intent(rootView.getContext(),con2si.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("FEV1 Predicted values"))
					{
						Intent i = new Intent(rootView.getContext(),fev1_prediction.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Drug Food Interaction"))
					{
						Intent i = new Intent(rootView.getContext(),food_interaction.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Bath Ankylosing Spondylitis Disease Activity Index (BASDAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Assess_disease_activity_in_Ankylosing_Spondylitis.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Bath Ankylosing Spondylitis Global Score (BAS-G)"))
					{
						Intent i = new Intent(rootView.getContext(),BAS_G.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Predictive Indices for Weaning"))
					{
						// "Predictive Indices for Weaning" opens CROP_INDEX.
						Intent i = new Intent(rootView.getContext(),CROP_INDEX.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Wilson Index for Predicting Mortality"))
					{
						Intent i = new Intent(rootView.getContext(),Wilson_Index_for_Predicting_Mortality.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)"))
					{
						Intent i = new Intent(rootView.getContext(),Prediction_of_Adverse_Outcomes_in_Children.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("International Autoimmune Hepatitis Group (IAIHG) simplified score"))
					{
						Intent i = new Intent(rootView.getContext(),IAIHG.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("APACHE II score"))
					{
						Intent i = new Intent(rootView.getContext(),APACHEII_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("ISHAK scoring on liver histopathology"))
					{
						Intent i = new Intent(rootView.getContext(),ISHAK.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Pediatric NAFLD Fibrosis Score (PNFS)"))
					{
						Intent i = new Intent(rootView.getContext(),PNFS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Pediatric NAFLD Histological Score (PNHS)"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_NAFLD_histology_score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute lymphoblastic leukaemia"))
					{
						// The Toronto staging labels share a long prefix but are compared whole,
						// so only the cancer name at the end tells them apart.
						Intent i = new Intent(rootView.getContext(),Acute_lymphoblastic_leukaemia.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute myeloid leukaemia"))
					{
						Intent i = new Intent(rootView.getContext(),Acute_myeloid_leukaemia.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hodgkin lymphoma"))
					{
						Intent i = new Intent(rootView.getContext(),Hodgkin_lymphoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-Hodgkin lymphoma"))
					{
						Intent i = new Intent(rootView.getContext(),Non_Hodgkin_lymphoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Neuroblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Neuroblastoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Wilms tumour"))
					{
						// The Wilms tumour label opens the class
						// Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.
						Intent i = new Intent(rootView.getContext(),Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Rhabdomyosarcoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-rhabdomyosarcoma soft tissue sarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Osteosarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Osteosarcoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ewing sarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Ewing_sarcoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Retinoblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Retinoblastoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hepatoblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Hepatoblastoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Testicular cancer"))
					{
						Intent i = new Intent(rootView.getContext(),Testicular_cancer.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ovarian cancer"))
					{
						Intent i = new Intent(rootView.getContext(),Ovarian_cancer.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours "))
					{
						// This literal ends with a space after "tumours". A stored name without
						// that space does not match and falls through to the index branch.
						Intent i = new Intent(rootView.getContext(),Medulloblastoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ependymoma"))
					{
						Intent i = new Intent(rootView.getContext(),Ependymoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Interpretation algorithm for spirometry"))
					{
						Intent i = new Intent(rootView.getContext(),Interpretation_algorithm_for_spirometry.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Predicting PEFR/FVC/FEF50/FEF75"))
					{
						Intent i = new Intent(rootView.getContext(),Predicting_PEFR_FVC__FEF50_FEF75.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("PRETEXT annotation factor V"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_V.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("PRETEXT annotation factor P"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_P.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("PRETEXT annotation factors E, F, R, C, N and M"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_Annotation_Factors.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("EASL Hepatitis B Guidelines"))
					{
						Intent i = new Intent(rootView.getContext(),EASL_HEPB_Guidlines.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Pediatric Bone Disease Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Bone_Disease_Calculator.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Eular Criteria for SLE"))
					{
						Intent i = new Intent(rootView.getContext(),eular_criteria_for_sle.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Pretext for Hepatoblastoma"))
					{
						// "Pretext for Hepatoblastoma" opens Pretext_for_Hepatoblastoma, separate
						// from the Toronto Hepatoblastoma label and the three PRETEXT annotation
						// labels above.
						Intent i = new Intent(rootView.getContext(),Pretext_for_Hepatoblastoma.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Hepatocellular carcinoma(HCC) Risk Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),HCC_Risk_Calc.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("IGERQ score"))
					{
						Intent i = new Intent(rootView.getContext(),IGERQ_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Endotracheal tube depth of insertion"))
					{
						// "Endotracheal tube depth of insertion" and the earlier "Endotracheal
						// Tube Size" differ in case and wording, and open different classes.
						Intent i = new Intent(rootView.getContext(),endotracheal_tube_depth_and_tidal_volume.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Umbilical Vein Catheter Placement"))
					{
						// "Umbilical Vein Catheter Placement" opens Umbilical_Vein; "Umbilical
						// Arterial Line Catheter Placement" earlier opens Umbilical.
						Intent i = new Intent(rootView.getContext(),Umbilical_Vein.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Pediatric Intensive Care Unit"))
					{
						Intent i = new Intent(rootView.getContext(),pic_calc.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Suspicious Index in Lyme Carditis (SILC) score"))
					{
						Intent i = new Intent(rootView.getContext(),SILC_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Efficacy Ratio Calculator"))
					{
						// "Efficacy Ratio Calculator" opens Therapeutic_Drug_Index, while
						// "Therapeutic Drug Levels" earlier opens Therapeutic_Drug_Levels.
						Intent i = new Intent(rootView.getContext(),Therapeutic_Drug_Index.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Recognition Pattern of Mucopolysaccharidoses"))
					{
						Intent i = new Intent(rootView.getContext(),MPS.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Rejection Activity Index"))
					{
						Intent i = new Intent(rootView.getContext(),RejectionIndex.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Glycogen Storage Disease"))
					{
						Intent i = new Intent(rootView.getContext(),GSD.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Scoring System For LRTI"))
					{
						Intent i = new Intent(rootView.getContext(),LRTI_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("RIFLE criteria for acute kidney injury"))
					{
						Intent i = new Intent(rootView.getContext(),RIFLE_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Eckhardt score"))
					{
						Intent i = new Intent(rootView.getContext(),Eckhardt_Score.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Modified Leipzig Score"))
					{
						Intent i = new Intent(rootView.getContext(),Wilson_Disease_Scoring_System_Modified.class);
						startActivity(i);
					}	else if(typename.getText().toString().equals("Scoring for severity of acute pancreatitis"))
					{
						// Last entry of the list chain. A label not matched by this point opens
						// through its stored index below.
						Intent i = new Intent(rootView.getContext(),JPN_Score.class);
						startActivity(i);
					}	else
					{
						// Reached only when no label matched. getItemAtPosition returns the
						// adapter's item for the tapped position. Its fav_index, the col_index
						// string, must be a decimal integer: "12" gives calcIntent(context, 12),
						// while "12a" or null makes Integer.parseInt throw NumberFormatException.
						startActivity(calcIntent(rootView.getContext(), Integer.parseInt(((FavCalcNameItem) parent.getItemAtPosition(position)).fav_index)));
					}
					// Logs the tapped text after startActivity returns. startActivity only queues
					// the launch, so this line runs before the new screen appears.
					Log.d("listview", typename.getText().toString());
				}
			});
	
			// Looked up on the activity, so the frame must be part of the activity's content view.
			// rootView is inserted at index 0, so any children already in the frame draw above it.
			content=(FrameLayout)findViewById(R.id.content);
			content.addView(rootView,0);
			// Reads back the title set from R.string.Favorites earlier in onCreate and passes it
			// to the inherited doTask.
			String title = getSupportActionBar().getTitle().toString();
			doTask(title);
		}

		else if(coun.equals("1"))
		{
			// Grid layout branch. It follows the list branch's steps with a GridView, grid item
			// types and the grid_image_name column, and records grid mode as count 1 and the
			// preference string "1".
			count=1;
			savePreferences("count", String.valueOf(1));
			Log.d("Inside One ", "One");
			inflater=(LayoutInflater) ByFavorites.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflates activity_by_favorites_grid without a parent. That layout must contain
			// fav_list_grid and empty, because both are used without null checks.
			rootView=inflater.inflate(R.layout.activity_by_favorites_grid,container, false);
			// Writes to the inherited fields favgriditems, gridview1 and favagriddapter rather
			// than to fields declared in this class.
			favgriditems = new ArrayList<FavCalcNameGridItem>();
			gridview1 = (GridView)rootView.findViewById(R.id.fav_list_grid);
			empty = (TextView) rootView.findViewById (R.id.empty);
			empty.setVisibility(View.GONE);
			// As in the list branch, it is filled only for a valid promo account and is not read
			// further in this branch.
			ArrayList<String>mSectionNames=new ArrayList<String>();
			// GET THE PROMO ACCOUNT SECTIONS
			PromoDBAdapter	promodb = new PromoDBAdapter(rootView.getContext());
			promodb.Open();
			if ( promodb.ValidPromoAccount()){
				mSectionNames = promodb.GetPromoAccountSections();
			}
	
			CalcNamesDBAdapter calcnamesdbadapter2 = new CalcNamesDBAdapter(rootView.getContext()) ; 
			calcnamesdbadapter2.Open(); 
			Cursor cursor2 = calcnamesdbadapter2.fetchAllFavCalculatorNames();
			// Declared before the null check, unlike the list branch's item. It ends up holding
			// the last row's grid item.
			FavCalcNameGridItem gridItem = null;
			// Same rule as the list branch: any non-null cursor enters, and with zero rows the
			// grid still gets an adapter over an empty list.
			if( (cursor2 != null) && (cursor2.getCount()>= 0) )
			{
				String fav_calc_name_label,calcindex1,calc_image_name;
				int drawablid;
				for(counting = 0; counting<cursor2.getCount(); counting++) {
					cursor2.moveToPosition(counting);
					fav_calc_name_label= cursor2.getString(cursor2.getColumnIndex("Calc_Name"));
					calcindex1= cursor2.getString(cursor2.getColumnIndex("col_index"));
					// Reads grid_image_name rather than image_name, so a favorite can show a
					// different drawable in grid mode. A name with no matching drawable still
					// yields id 0 from getIdentifier.
					calc_image_name = cursor2.getString(cursor2.getColumnIndex("grid_image_name"));
					Log.d("fav_imagename", calc_image_name);
					drawablid = getResources().getIdentifier("Bramevel.Calculator:drawable/"+calc_image_name,null,null);
					Log.d("image id", String.valueOf(drawablid));
					gridItem = new FavCalcNameGridItem(fav_calc_name_label,calcindex1,drawablid);
					favgriditems.add(gridItem);
				}
				// Built after the loop on the complete favgriditems list, with the same
				// layoutStyle as the list adapter.
				favagriddapter = new AddFavItemsGridAdapter(rootView.getContext(), layoutStyle, favgriditems);
				gridview1.setAdapter( favagriddapter );	
	
			}
			// Closed after every row has been copied into a grid item. The grid adapter works from
			// favgriditems, so its cells remain after the cursor and database adapter are closed.
			if (cursor2 != null) cursor2.close();
			calcnamesdbadapter2.close();
			// An empty grid, including one with no adapter because the cursor was null, is swapped
			// for the empty text.
			if(gridview1.getCount()==0)
			{
				gridview1.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
			}
			Log.d("Grid View Count",String.valueOf(gridview1.getCount()));
			// Copy of the list listener: same labels, same target classes, same first-match order,
			// and the same fall-back to the row's stored calc_index.
			gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position,
						long id){
					// Grid cells must also contain a TextView with id typename. Its text is
					// matched exactly as the list's row text is.
					TextView label = (TextView)itemView.findViewById(R.id.typename);
					if(label.getText().toString().equals("Height"))
					{
						// Any label added to, removed from or renamed in one chain must be changed
						// in the other as well. The list and grid routers share no code, so a
						// mismatch makes the same favorite open different screens depending on the
						// layout.
						Intent i=new Intent(rootView.getContext(),Heightcalc.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Weight"))
					{
						Intent i=new Intent(rootView.getContext(),Weightcalc.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Head Circumference"))
					{
						Intent i=new Intent(rootView.getContext(),HeadCalc.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Predict Height"))
					{
						Intent i=new Intent(rootView.getContext(),PredictHeight.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Mid-parental Target Height"))
					{
						Intent i=new Intent(rootView.getContext(),MidParentalHeight.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Body Surface Area (BSA)"))
					{
						Intent i = new Intent(rootView.getContext(),BodySurfaceArea.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Body Mass Index (BMI)"))
					{
						Intent i = new Intent(rootView.getContext(),BodyMassIndex.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Basal Metabolic Rate (BMR)"))
					{
						Intent i = new Intent(rootView.getContext(),BaselEnergyExpenditure.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Temperature \ufffdC to \ufffdF"))
					{
						Intent i=new Intent(rootView.getContext(),Temperature.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pound to Kg"))
					{
						Intent i=new Intent(rootView.getContext(),WeightConversion.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Cm to Inches"))
					{
						Intent i=new Intent(rootView.getContext(),LengthConversion.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Serum Osmolality"))
					{
						Intent i=new Intent(rootView.getContext(),SerumOsmality.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Bicarbonate & Base Excess"))
					{
						Intent i=new Intent(rootView.getContext(),BaseExcess.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Fractional Excretion of Sodium"))
					{
						Intent i=new Intent(rootView.getContext(),FractionalExcretionSodium.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Creatinine Clearance"))
					{
						// Each branch re-reads label.getText().toString(). A label near the end is
						// compared against every earlier literal first, so a tap on a late entry
						// runs many string comparisons before it matches.
						Intent i=new Intent(rootView.getContext(),CreatinineClearance.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Creatinine Clearance (Schwartz Formula)"))
					{
						Intent i=new Intent(rootView.getContext(),CreatinineClearanceSchwartz.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Normal Values of GFR"))
					{
						Intent i=new Intent(rootView.getContext(),GFR.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Anion Gap"))
					{
						Intent i=new Intent(rootView.getContext(),AnionGap.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("APGAR Score"))
					{
						Intent i=new Intent(rootView.getContext(),Apgar.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Ovulation Date"))
					{
						Intent i=new Intent(rootView.getContext(),OvulationDate.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Pregnancy Due Date"))
					{
						Intent i=new Intent(rootView.getContext(),PregDueCal.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Conception Date"))
					{
						Intent i=new Intent(rootView.getContext(),ConceptionDate.class);
						startActivity(i);//start new activity
					}
					else if(label.getText().toString().equals("Blood Pressure"))
					{
						Intent i=new Intent(rootView.getContext(),BP.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Find Your Blood Group"))
					{
						Intent i=new Intent(rootView.getContext(),BloodGroupDetection.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Alveolar arterial Gradient (A-a gradient)"))
					{
						Intent i=new Intent(rootView.getContext(),AAGradient.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Endotracheal Tube Size"))
					{
						Intent i=new Intent(rootView.getContext(),EtSize.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal Respiratory Rate"))
					{
						Intent i=new Intent(rootView.getContext(),NormalRespiRate.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Predicted Mean Peak Respiratory Flow Rates"))
					{
						Intent i=new Intent(rootView.getContext(),PredictedMeanPeak.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Corrected QTc"))
					{
						Intent i=new Intent(rootView.getContext(),CorrectedQT.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Sodium Deficit in Hyponatremia"))
					{
						Intent i=new Intent(rootView.getContext(),SodiumDeficit.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Burns Fluid Requirement"))
					{
						Intent i=new Intent(rootView.getContext(),BurnsFluid.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Emergency Drug Formula"))
					{
						Intent i=new Intent(rootView.getContext(),EmergencyDrugs.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Flow Rate"))
					{
						Intent i=new Intent(rootView.getContext(),IVRates.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("WBC Count"))
					{
						Intent i=new Intent(rootView.getContext(),WbcCount.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Coagulation Profile"))
					{
						Intent i=new Intent(rootView.getContext(),CoagulationProfile.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Blood Indices"))
					{
						Intent i=new Intent(rootView.getContext(),BloodIndices.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Immunoglobulin IgG Subclass Levels"))
					{
						Intent i=new Intent(rootView.getContext(),ImmunologicRefValues.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Immunoglobulin Reference Values"))
					{
						Intent i=new Intent(rootView.getContext(),ImmunoglobulinRefValues.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Serum Complement Reference Values"))
					{
						Intent i=new Intent(rootView.getContext(),SerumComplementRefVal.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Lymphocyte Reference Values"))
					{
						Intent i=new Intent(rootView.getContext(),CymphocyteRefValues.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Corrected CSF WBC Count for RBC\ufffds"))
					{
						Intent i=new Intent(rootView.getContext(),CsfWbcRbc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Corrected Reticulocyte Count"))
					{
						Intent i=new Intent(rootView.getContext(),Reticulocyte.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Thyroid Function Tests"))
					{
						Intent i=new Intent(rootView.getContext(),ThyroidTest.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Antibodies & associated Diseases"))
					{
						Intent i=new Intent(rootView.getContext(),AntibodiesTabStripFragment.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Umbilical Arterial Line Catheter Placement"))
					{
						Intent i = new Intent(rootView.getContext(),Umbilical.class);
						startActivity(i);
					}
				
					
					else if(label.getText().toString().equals("46"))
					{
						Intent i = new Intent(rootView.getContext(),CorrectedReticulocyteCount.class);
						startActivity(i);
					}
				
					else if(label.getText().toString().equals("PELD"))
					{
						Intent i = new Intent(rootView.getContext(),Liver.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Urine Anion Gap"))
					{
						Intent i = new Intent(rootView.getContext(),Urine_Anion.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Drug Interaction"))
					{
						Intent i = new Intent(rootView.getContext(),DrugInteraction.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Serum Ascites Album in Gradient(SAAG)"))
					{
						Intent i = new Intent(rootView.getContext(),saag_calc.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Child Pugh Score"))
					{
						Intent i = new Intent(rootView.getContext(),Child_Pugh.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("AST to Platelet Ratio Index (APRI)"))
					{
						Intent i = new Intent(rootView.getContext(),apri_calc.class);
						startActivity(i);
					}
					
					else if(label.getText().toString().equals("Mean Vascular Blood Pressure (MVBP)"))
					{
						Intent i = new Intent(rootView.getContext(),mvbp_calc.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Apnea\ufffdHypopnea Index"))
					{
						Intent i = new Intent(rootView.getContext(),apnea_hypopnea_calc.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Respiratory Disturbance Index (RDI)"))
					{
						Intent i = new Intent(rootView.getContext(),rdi_calc.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Oxygen Saturation Index"))
					{
						Intent i = new Intent(rootView.getContext(),oxygen_saturation.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Henderson-Hasselbach Equation"))
					{
						Intent i = new Intent(rootView.getContext(),Henderson_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Intravenous Fluid"))
					{
						Intent i = new Intent(rootView.getContext(),Intravenous_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Glasgow Coma Scale"))
					{
						Intent i = new Intent(rootView.getContext(),Neurological_Calculator.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Paediatric Crohn\ufffds Disease Activity Index"))
					{
						Intent i = new Intent(rootView.getContext(),Crohn_Disease_Calculator.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Therapeutic Drug Levels"))
					{
						Intent i = new Intent(rootView.getContext(),Therapeutic_Drug_Levels.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Drugs to avoid in G6PD deficiency"))
					{
						Intent i = new Intent(rootView.getContext(),G6PD_Deficiency.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Human milk composition in various post partum period"))
					{
						Intent i = new Intent(rootView.getContext(),Human_Milk_Composition.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Nutritional Values of Various Fruits"))
					{
						Intent i = new Intent(rootView.getContext(),Nutritional_Fruit_Values.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Biological values of various food items"))
					{
						Intent i = new Intent(rootView.getContext(),Biological_Food_Values.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Protein requirements in various age groups"))
					{
						Intent i = new Intent(rootView.getContext(),Protein_Requirements_Age.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Recommended Daily Allowance of Various Vitamins and Minerals"))
					{
						Intent i = new Intent(rootView.getContext(),Nutrition_Daily_Allowance.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Natural Porcine Surfactant"))
					{
						Intent i = new Intent(rootView.getContext(),Surfactant_Calculation.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Arterial Blood Gas (ABG) Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),ABG.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Glucose Infusion Rate (GIR) Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),GIR_Calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Early Warning Score (PEWS)"))
					{
						Intent i = new Intent(rootView.getContext(),pews_calculator.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Ballard Score"))
					{
						Intent i = new Intent(rootView.getContext(),Ballard_Calculator.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("FLACC Pain Scale"))
					{
						Intent i = new Intent(rootView.getContext(),FLACC_sclae.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Clinical Chemistry"))
					{
						Intent i = new Intent(rootView.getContext(),clinical_chemistry_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Lymphocytes Subset Counts"))
					{
						Intent i = new Intent(rootView.getContext(),Lymsub_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Dietary Reference Intakes"))
					{
						Intent i = new Intent(rootView.getContext(),Dietref_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Hyperbilirubinemia Risk Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),hyperbili_graph_calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Cerebrospinal Fluid Score"))
					{
						Intent i = new Intent(rootView.getContext(),Reference_RValue.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Acetaminophen Toxicity Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),Acetonogrph.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Phototherapy Nomogram"))
					{
						Intent i = new Intent(rootView.getContext(),Phnogrph.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Antimicrobial Dosages For Neonates"))
					{
						Intent i = new Intent(rootView.getContext(),AntiMicro_Activity.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal Values of Lactate Dehydrogenase"))
					{
						Intent i = new Intent(rootView.getContext(),Lactate_Dehydrogenase.class);
						startActivity(i);
					}
			
					else if(label.getText().toString().equals("Normal values of ALP"))
					{
						Intent i = new Intent(rootView.getContext(),ALP.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal values of Albumin"))
					{
						Intent i = new Intent(rootView.getContext(),Albumin.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal values of Alpha Fetoprotein"))
					{
						Intent i = new Intent(rootView.getContext(),Alpha_fetoprotein.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Ulcerative Colitis Activity Index (PUCAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Ulcerative_colitis.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Glucose Infusion Rate"))
					{
						Intent i = new Intent(rootView.getContext(),Glucose_Infusion_Rate.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("USG Measurements of the Normal Spleen Length"))
					{
						Intent i = new Intent(rootView.getContext(),USG.class);
						startActivity(i);
					}
						else if(label.getText().toString().equals("Estimated Mean Liver Span"))
					{
						Intent i = new Intent(rootView.getContext(),Liver_span.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal Values of Primary and Total Bile Acids"))
					{
						Intent i = new Intent(rootView.getContext(),Bile_acids.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Normal values of ALT, AST, and GGT"))
					{
						Intent i = new Intent(rootView.getContext(),AltAstGgt.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Alvarado Score for Acute Appendicitis"))
					{
						Intent i = new Intent(rootView.getContext(),AlvaradoScore.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Appendicitis Inflammatory Response (AIR) Score"))
					{
						Intent i = new Intent(rootView.getContext(),AIR_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Bacterial Meningitis Score for Children"))
					{
						Intent i = new Intent(rootView.getContext(),BM_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Asthma Predictive Index (API)"))
					{
						Intent i = new Intent(rootView.getContext(),API_Calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Bishop Score for Vaginal Delivery and Induction of Labor"))
					{
						Intent i = new Intent(rootView.getContext(),Bishop_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Brief Resolved Unexplained Events (BRUE) Criteria for Infants"))
					{
						Intent i = new Intent(rootView.getContext(),BRUE.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("CATCH (Canadian Assessment of Tomography for Childhood Head injury) Rule"))
					{
						Intent i = new Intent(rootView.getContext(),CATCH_Rule.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Centor Score (Modified/McIsaac) for Strep Pharyngitis"))
					{
						Intent i = new Intent(rootView.getContext(),Centor_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Childrens Hospital of Eastern Ontario Pain Scale (CHEOPS) for Post-Op Pediatric Pain"))
					{
						Intent i = new Intent(rootView.getContext(),CHEOP_Scale.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Dutch Criteria for Familial Hypercholesterolemia (FH)"))
					{
						Intent i = new Intent(rootView.getContext(),FH_Calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Estimated Average Glucose (eAG) From HbA1C"))
					{
						Intent i = new Intent(rootView.getContext(),Average_Glucose.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Fever PAIN Score for Strep Pharyngitis"))
					{
						Intent i = new Intent(rootView.getContext(),FeverPAIN_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Ideal Body Weight"))
					{
						Intent i = new Intent(rootView.getContext(),IdealBodyWeight.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Kawasaki Disease Diagnostic Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),KDD_Criteria.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Kocher Criteria for Septic Arthritis"))
					{
						Intent i = new Intent(rootView.getContext(),Kocher_Criteria.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Lansky Play-Performance Scale for Pediatric Functional Status"))
					{
						Intent i = new Intent(rootView.getContext(),LPP_Scale.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Maintenance Fluids Calculations"))
					{
						Intent i = new Intent(rootView.getContext(),MF_Calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Modified Asthma Predictive Index (mAPI)"))
					{
						Intent i = new Intent(rootView.getContext(),mAPI_Calc.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Palchak (UC Davis) Rule for Pediatric Head Trauma"))
					{
						Intent i = new Intent(rootView.getContext(),Palchak_Rule.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("PECARN Pediatric Head Injury/Trauma Algorithm"))
					{
						Intent i = new Intent(rootView.getContext(),Pecarn.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Appendicitis Score (PAS)"))
					{
						Intent i = new Intent(rootView.getContext(),PAS.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Asthma Score (PAS)"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Asthma.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Asthma_Severity_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_NEXUS_II_Head.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric Respiratory Assessment Measure (PRAM) for Asthma Exacerbation Severity"))
					{
						Intent i = new Intent(rootView.getContext(),PRAM.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Pediatric SIRS, Sepsis, and Septic Shock Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_SIRS.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Prevention and Incidence of Asthma and Mite Allergy (PIAMA) Risk Score"))
					{
						Intent i = new Intent(rootView.getContext(),Prevention_Incidence_of_Asthma.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Risk Score for Asthma Exacerbation (RSE)"))
					{
						Intent i = new Intent(rootView.getContext(),Risk_Score_for_Asthma_Exacerbation.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Rochester Criteria for Febrile Infants"))
					{
						Intent i = new Intent(rootView.getContext(),Rochester_Criteria_for_Febrile_Infants.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Rule of 7s for Lyme Meningitis"))
					{
						Intent i = new Intent(rootView.getContext(),Rule_for_Lyme_Meningitis.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Sodium Correction for Hyperglycemia"))
					{
						Intent i = new Intent(rootView.getContext(),Sodium_Correction_Hyperglycemia.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Urine Output and Fluid Balance"))
					{
						Intent i = new Intent(rootView.getContext(),Urine_Output_Fluid_Balance.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)"))
					{
						Intent i = new Intent(rootView.getContext(),VBAC_Risk_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("Westley Croup Score"))
					{
						Intent i = new Intent(rootView.getContext(),Westley_Croup_Score.class);
						startActivity(i);
					}
					else if(label.getText().toString().equals("US (MEDPED) Diagnostic Criteria for Familial Hypercholesterolemia (FH)"))
					{
						Intent i = new Intent(rootView.getContext(),US_Diagnostic_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Steroid Conversion Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Steroid_Conversion_Calculator.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Step-by-Step Approach to Febrile Infants"))
					{
						Intent i = new Intent(rootView.getContext(),Febrile_Infants.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain"))
					{
						Intent i = new Intent(rootView.getContext(),BOPS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Calcium Correction for Hypoalbuminemia"))
					{
						Intent i = new Intent(rootView.getContext(),CalciumCrtnHypoal.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Acetaminophen Overdose and NAC Dosing"))
					{
						Intent i = new Intent(rootView.getContext(),NAC_Dosing.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Irritable Bowel Syndrome Diagnostic Criteria (Manning Criteria)"))
					{
						Intent i = new Intent(rootView.getContext(),IBSD_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Jones Criteria for Diagnosis of Rheumatic Fever"))
					{
						Intent i = new Intent(rootView.getContext(),JonesCriteria_DRF.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Hemoglobin A1C to Mean Plasma Glucose Estimation"))
					{
						Intent i = new Intent(rootView.getContext(),Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("CSF Protein Concentration Correction in Blood Contaminated CSF"))
					{
						Intent i = new Intent(rootView.getContext(),CSF_Protein_Concentration_Correction.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Behcets Syndrome International Study Group Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Behcet_Syndrome_International_Study_Group_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Absolute eosinophil count calculator"))
					{
						Intent i = new Intent(rootView.getContext(),AEC_Calc.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Absolute Neutrophil Count (ANC)"))
					{
						Intent i = new Intent(rootView.getContext(),ANC_Calc.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Clinical diagnosis of endocarditis - Duke Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),ED_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Fraction excretion of magnesium calculator (SI units)"))
					{
						Intent i = new Intent(rootView.getContext(),Fractional_Excretion_Magnesium_SI.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Fraction excretion of magnesium calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Fractional_Excretion_Magnesium.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Wilsons Disease Scoring System (Leipzig Score)"))
					{
						Intent i = new Intent(rootView.getContext(),Wilson_Disease_Scoring_System.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant"))
					{
						Intent i = new Intent(rootView.getContext(),Kings_College_Criteria_Acetaminophen_Toxicity.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Kings College Criteria for Non-Acetaminophen related acute liver failure and Indication for Liver Transplant"))
					{
						Intent i = new Intent(rootView.getContext(),Kings_College_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Total iron deficit"))
					{
						Intent i = new Intent(rootView.getContext(),Irondeficit.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Bristol Stool Form Scale"))
					{
						Intent i = new Intent(rootView.getContext(),BristolStoolScale.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Fibrosis-4 (FIB-4) Index for Liver Fibrosis"))
					{
						Intent i = new Intent(rootView.getContext(),FIB_4.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Free water deficit in Hypernatremia"))
					{
						Intent i = new Intent(rootView.getContext(),FWDH.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("NAFLD (Non-Alcoholic Fatty Liver Disease) Activity Score"))
					{
						Intent i = new Intent(rootView.getContext(),NAFLDA_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Partial Exchange for Polycythemia in Neonates"))
					{
						Intent i = new Intent(rootView.getContext(),Neonatal_Partial_Exchange_Polycythemia.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 criteria for constipation"))
					{
						Intent i = new Intent(rootView.getContext(),Rome_Diagnostic_Criteria_Constipation.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Cyclic Vomiting Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_CVS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Functional Nausea and Functional Vomiting"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_FNFV.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Rumination Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_RS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Aerophagia"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_Arpga.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Functional Dyspepsia"))
					{
						Intent i = new Intent(rootView.getContext(),DiagnosticCriteria_FD.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Irritable Bowel Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),Irritable_Bowel_Syndrome.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Abdominal Migraine"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Abdominal_Migraine.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Functional Abdominal Pain-NOS"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rome 4 Criteria for Nonretentive Fecal Incontinence"))
					{
						Intent i = new Intent(rootView.getContext(),Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rockall score for upper gastrointestinal bleeding"))
					{
						Intent i = new Intent(rootView.getContext(),Pre_Endoscopy.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Social (Pragmatic) Communication Disorder (SCD) - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_SDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Disruptive Mood Dysregulation Disorder (or DMDD) - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_DMDD.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Attention-Deficit/Hyperactivity Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ADHDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Post-traumatic Stress Disorder Comparison Children 6 Years and Younger - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_PTSD.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Major Depressive Episode/Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_MDEDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Dysthymic Disorder/Persistent Depressive Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_DDPDDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Manic Episode Criteria - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_MECC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Generalized Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_GADC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Panic Disorder and Agoraphobia Criteria - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_PDACC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Separation Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_SADC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Social Phobia/Social Anxiety Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_SPSADC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Conduct Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_CDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Oppositional Defiant Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ODDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Anorexia Nervosa Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ANC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Bulimia Nervosa Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BNC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Binge Eating Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BEDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Avoidant/Restrictive Food Intake Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_ARFIDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Body Dysmorphic Disorder - DSM-5 Criteria"))
					{
						Intent i = new Intent(rootView.getContext(),DSM5_BDDC.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Systemic_Lupus_Erythematosus_Disease.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Eosinophilic Granulomatosis with Polyangiitis (Churg-Strauss syndrome) -  Diagnostic criteria"))
					{
						// The two spaces before "Diagnostic criteria" are kept identical to the
						// list chain's literal. Changing the spacing in one chain only would make
						// this favorite open differently in list and grid mode.
						Intent i = new Intent(rootView.getContext(),Eosinophilic_Granulomatosis_Polyangiitis.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Fibromyalgia Diagnostic calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Fibromyalgia_Diagnosis_Calculator.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("ACR/EULAR Gout Classification Criteria calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Gout_Classification_Calculator.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Henoch Schnolein Purpura (HSP) - Diagnostic criteria"))
					{
						Intent i = new Intent(rootView.getContext(),Henoch_Schnolein_Purpura.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Absolute Lymphocyte Count"))
					{
						Intent i = new Intent(rootView.getContext(),Absolute_Lymphocyte_Count.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Renal Factor"))
					{
						Intent i = new Intent(rootView.getContext(),Amikacin_Dosing_Renal_Failure.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Body Surface Area (Du Bois Method)"))
					{
						Intent i = new Intent(rootView.getContext(),BSA_Du_Bois_Method.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Body Surface Area (Gehan & George Method)"))
					{
						Intent i = new Intent(rootView.getContext(),BSA_Gehan_George_Method.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Body Surface Area (Mosteller, square root method)"))
					{
						Intent i = new Intent(rootView.getContext(),BSA_Mosteller_Square_Root.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Creatinine Clearance (measured)"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Measured.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)"))
					{
						Intent i = new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Glomerular Filtration Rate Estimate by Schwartz Formula"))
					{
						Intent i = new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Glomerular Filtration Rate Estimate by Updated Schwartz Formula"))
					{
						Intent i = new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("MELD SCORE"))
					{
						Intent i = new Intent(rootView.getContext(),MELD_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Childhood Hodgkin International Prognostic Score [CHIPS]"))
					{
						Intent i = new Intent(rootView.getContext(),Childhood_Hodgkin_International_Prognostic_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Absolute Reticulocyte count calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Absolute_Reticulocyte_Count.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Resting energy expenditure (REE)"))
					{
						Intent i = new Intent(rootView.getContext(),Resting_Energy_Expenditure.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Proposed scoring criteria for the diagnosis of juvenile autoimmune liver disease"))
					{
						Intent i = new Intent(rootView.getContext(),PS_Criteria.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rockall Score for Upper GI Bleeding (Complete)"))
					{
						Intent i = new Intent(rootView.getContext(),Rockall_Score_Complete.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Glasgow-Blatchford Bleeding Score (GBS)"))
					{
						Intent i = new Intent(rootView.getContext(),Glasgow_Blatchford_Bleeding_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Intrinsic Drug Resistance Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),intrinsic.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Mentzer Index for Thalassemia"))
					{
						Intent i = new Intent(rootView.getContext(),mentzer.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Cryoprecipitate Dosing for Fibrinogen Replacement"))
					{
						Intent i = new Intent(rootView.getContext(),fibrinogen.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Maternal-Fetal Hemorrhage Rh(D) Immune Globulin Dosage"))
					{
						Intent i = new Intent(rootView.getContext(),fetal.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Mean Arterial Pressure (MAP)"))
					{
						Intent i = new Intent(rootView.getContext(),arterial_pressure.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Cerebral Perfusion Pressure"))
					{
						Intent i = new Intent(rootView.getContext(),cerebral_perfusion.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Granulomatosis with Polyangiitis (Wegener)"))
					{
						Intent i = new Intent(rootView.getContext(),Granulomatosis.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Polyarteritis Nodosa"))
					{
						Intent i = new Intent(rootView.getContext(),Polyarteritis.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Antivenom Dosing Algorithm"))
					{
						Intent i = new Intent(rootView.getContext(),antivenom_dosing.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Sjogren Syndrome"))
					{
						Intent i = new Intent(rootView.getContext(),sjogrens_syndrome.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Scleroderma"))
					{
						Intent i = new Intent(rootView.getContext(),Scleroderma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Giant Cell Arteritis"))
					{
						Intent i = new Intent(rootView.getContext(),giant_cell.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Ankylosing Spondylitis"))
					{
						Intent i = new Intent(rootView.getContext(),spondylitis.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Cardiac Output (Ficks Formula)"))
					{
						Intent i = new Intent(rootView.getContext(),cardiac_output.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Donor Lymphocyte Infusion (DLI) Volume"))
					{
						Intent i = new Intent(rootView.getContext(),donor_lympho.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Blood Volume Calculation"))
					{
						Intent i = new Intent(rootView.getContext(),blood_volume_calc.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Sickle Cell RBC Exchange Volume"))
					{
						Intent i = new Intent(rootView.getContext(),rbc_exchange.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Total Body Water Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Body_water.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Estimated Blood Volume"))
					{
						Intent i = new Intent(rootView.getContext(),Estimate_Blood_Volume.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Reflux Symptom Index"))
					{
						Intent i = new Intent(rootView.getContext(),Reflux_Symptom.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Reflux Finding Score"))
					{
						Intent i = new Intent(rootView.getContext(),Reflux_Finding_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Stool Osmolar/Osmotic Gap"))
					{
						Intent i = new Intent(rootView.getContext(),Stool_Osmal.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Calcium Equivalents"))
					{
						Intent i = new Intent(rootView.getContext(),Calcium_Equivalents.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("SI Conversion Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),con2si.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("FEV1 Predicted values"))
					{
						Intent i = new Intent(rootView.getContext(),fev1_prediction.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Drug Food Interaction"))
					{
						Intent i = new Intent(rootView.getContext(),food_interaction.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Bath Ankylosing Spondylitis Disease Activity Index (BASDAI)"))
					{
						Intent i = new Intent(rootView.getContext(),Assess_disease_activity_in_Ankylosing_Spondylitis.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Bath Ankylosing Spondylitis Global Score (BAS-G)"))
					{
						Intent i = new Intent(rootView.getContext(),BAS_G.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Predictive Indices for Weaning"))
					{
						Intent i = new Intent(rootView.getContext(),CROP_INDEX.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Wilson Index for Predicting Mortality"))
					{
						Intent i = new Intent(rootView.getContext(),Wilson_Index_for_Predicting_Mortality.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)"))
					{
						Intent i = new Intent(rootView.getContext(),Prediction_of_Adverse_Outcomes_in_Children.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("International Autoimmune Hepatitis Group (IAIHG) simplified score"))
					{
						Intent i = new Intent(rootView.getContext(),IAIHG.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("APACHE II score"))
					{
						Intent i = new Intent(rootView.getContext(),APACHEII_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("ISHAK scoring on liver histopathology"))
					{
						Intent i = new Intent(rootView.getContext(),ISHAK.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Pediatric NAFLD Fibrosis Score (PNFS)"))
					{
						Intent i = new Intent(rootView.getContext(),PNFS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Pediatric NAFLD Histological Score (PNHS)"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_NAFLD_histology_score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute lymphoblastic leukaemia"))
					{
						Intent i = new Intent(rootView.getContext(),Acute_lymphoblastic_leukaemia.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute myeloid leukaemia"))
					{
						Intent i = new Intent(rootView.getContext(),Acute_myeloid_leukaemia.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hodgkin lymphoma"))
					{
						Intent i = new Intent(rootView.getContext(),Hodgkin_lymphoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-Hodgkin lymphoma"))
					{
						Intent i = new Intent(rootView.getContext(),Non_Hodgkin_lymphoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Neuroblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Neuroblastoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Wilms tumour"))
					{
						Intent i = new Intent(rootView.getContext(),Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Rhabdomyosarcoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-rhabdomyosarcoma soft tissue sarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Osteosarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Osteosarcoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ewing sarcoma"))
					{
						Intent i = new Intent(rootView.getContext(),Ewing_sarcoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Retinoblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Retinoblastoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hepatoblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Hepatoblastoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Testicular cancer"))
					{
						Intent i = new Intent(rootView.getContext(),Testicular_cancer.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ovarian cancer"))
					{
						Intent i = new Intent(rootView.getContext(),Ovarian_cancer.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours "))
					{
						// The trailing space after "tumours" is kept identical to the list chain's
						// literal. Trimming it in one chain only would split the behavior between
						// the two layouts.
						Intent i = new Intent(rootView.getContext(),Medulloblastoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ependymoma"))
					{
						Intent i = new Intent(rootView.getContext(),Ependymoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Interpretation algorithm for spirometry"))
					{
						Intent i = new Intent(rootView.getContext(),Interpretation_algorithm_for_spirometry.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Predicting PEFR/FVC/FEF50/FEF75"))
					{
						Intent i = new Intent(rootView.getContext(),Predicting_PEFR_FVC__FEF50_FEF75.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("PRETEXT annotation factor V"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_V.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("PRETEXT annotation factor P"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_P.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("PRETEXT annotation factors E, F, R, C, N and M"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_Annotation_Factors.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("EASL Hepatitis B Guidelines"))
					{
						Intent i = new Intent(rootView.getContext(),EASL_HEPB_Guidlines.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Pediatric Bone Disease Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Pediatric_Bone_Disease_Calculator.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Eular Criteria for SLE"))
					{
						Intent i = new Intent(rootView.getContext(),eular_criteria_for_sle.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Pretext for Hepatoblastoma"))
					{
						Intent i = new Intent(rootView.getContext(),Pretext_for_Hepatoblastoma.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Hepatocellular carcinoma(HCC) Risk Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),HCC_Risk_Calc.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("IGERQ score"))
					{
						Intent i = new Intent(rootView.getContext(),IGERQ_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Endotracheal tube depth of insertion"))
					{
						Intent i = new Intent(rootView.getContext(),endotracheal_tube_depth_and_tidal_volume.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Umbilical Vein Catheter Placement"))
					{
						Intent i = new Intent(rootView.getContext(),Umbilical_Vein.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Pediatric Intensive Care Unit"))
					{
						Intent i = new Intent(rootView.getContext(),pic_calc.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Suspicious Index in Lyme Carditis (SILC) score"))
					{
						Intent i = new Intent(rootView.getContext(),SILC_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Efficacy Ratio Calculator"))
					{
						Intent i = new Intent(rootView.getContext(),Therapeutic_Drug_Index.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Recognition Pattern of Mucopolysaccharidoses"))
					{
						Intent i = new Intent(rootView.getContext(),MPS.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Rejection Activity Index"))
					{
						Intent i = new Intent(rootView.getContext(),RejectionIndex.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Glycogen Storage Disease"))
					{
						Intent i = new Intent(rootView.getContext(),GSD.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Scoring System For LRTI"))
					{
						Intent i = new Intent(rootView.getContext(),LRTI_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("RIFLE criteria for acute kidney injury"))
					{
						Intent i = new Intent(rootView.getContext(),RIFLE_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Eckhardt score"))
					{
						Intent i = new Intent(rootView.getContext(),Eckhardt_Score.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Modified Leipzig Score"))
					{
						Intent i = new Intent(rootView.getContext(),Wilson_Disease_Scoring_System_Modified.class);
						startActivity(i);
					}	else if(label.getText().toString().equals("Scoring for severity of acute pancreatitis"))
					{
						Intent i = new Intent(rootView.getContext(),JPN_Score.class);
						// Last literal in the grid chain, matching the list chain's final branch.
						startActivity(i);
					}	else
					{
						// Grid fall-back. getItemAtPosition returns the grid adapter's item for
						// the tapped cell, and its fav_index goes through Integer.parseInt under
						// the same decimal-integer rule as the list: "7" gives calcIntent(context,
						// 7).
						startActivity(calcIntent(rootView.getContext(), Integer.parseInt(((FavCalcNameItem) parent.getItemAtPosition(position)).fav_index)));
					}
					// Like the list's log line, this runs after startActivity has queued the
					// launch, whichever branch ran.
					Log.d("gridviewtag", String.valueOf(label.getText().toString()));
					}
			});
			// Same placement as the list branch: the activity's R.id.content frame receives the
			// grid layout at child index 0.
			content=(FrameLayout)findViewById(R.id.content);
			content.addView(rootView,0);
			// The title read back here is the R.string.Favorites text set earlier in onCreate;
			// doTask receives the same value in both branches.
			String title = getSupportActionBar().getTitle().toString();
			doTask(title);
		}

	}

	/**
	 * Drawable.Callback for an animated action bar background. The drawable calls it to redraw, to
	 * schedule a frame and to cancel a frame, and the shared handler carries out the timing.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable drawable) {
			// Each invalidation sets the drawable again as the action bar background, so the bar
			// redraws with the drawable's current frame.
			getSupportActionBar().setBackgroundDrawable(drawable);
		}

		@Override
		public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
			// Per the Drawable.Callback contract, when is on the SystemClock.uptimeMillis clock,
			// which is the time base postAtTime expects. The runnable therefore runs at that
			// uptime on the handler's thread.
			handler.postAtTime(runnable, when);
		}

		@Override
		public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
			// Removes pending posts of this runnable from the shared handler. The drawable
			// argument is not consulted, so any pending post of the same runnable is cancelled.
			handler.removeCallbacks(runnable);
		}
	};
	/**
	 * Only defers to the superclass. The list and grid are built once in onCreate and are not
	 * reloaded here.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Rounds Rval to Rpl decimal places by scaling, rounding to a whole number and scaling back.
	 * For example, roundnum(3.14159, 2) makes p 100, scales to 314.159, rounds to 314 and returns
	 * 3.14. Binary doubles can make a value that looks like an exact half round down after
	 * scaling.
	 */
	public double roundnum(double Rval, int Rpl) {
		double p = Math.pow(10,Rpl);
		Rval = Rval * p;
		// Math.round rounds halves toward positive infinity and returns a long. 2.5 becomes 3 but
		// -2.5 becomes -2, NaN becomes 0, and a scaled value beyond the long range, such as 1e17
		// with Rpl 2, clamps to Long.MAX_VALUE.
		double tmp = Math.round(Rval);
		return tmp/p;
	}

	


	/**
	 * Reads the current title, passes it to findOutIfStarIsMarkedOrNot, then hides menuSearch when
	 * the launching intent came with frmsrch set to "y". The item argument is not read.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		String title = getSupportActionBar().getTitle().toString();

		// Calls the inherited findOutIfStarIsMarkedOrNot with the current title before any menu
		// change.
		findOutIfStarIsMarkedOrNot(title);
		Bundle extras = getIntent().getExtras();
		// Both the extras and the frmsrch value are null-checked, so a missing extra leaves the
		// search item as it was.
		if(extras != null){
			String frmsrch = extras.getString("frmsrch");
			// Only the exact lowercase string "y" hides the search item, and menuSearch must be
			// non-null at that point. "Y" or "yes" leaves it visible.
			if(frmsrch !=null && frmsrch.equals("y")){
				menuSearch.setVisible(false);
			}
		}
		// Returns true on every path, whether or not the search item was hidden.
		return true;
	}
}
