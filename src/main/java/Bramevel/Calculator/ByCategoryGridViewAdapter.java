/*
 * Builds an expandable list whose groups are category titles, each with a single child row holding
 * a grid of calculators for that category. When a child row is bound, getChildView looks up the
 * category's catid by title through CalcNamesDBAdapter. It then loads either every calculator for
 * that id (type "a") or the promo entries for PromoSectionIndex and that id, and wraps the rows as
 * GridViewItem objects in an AddToGridAdapter. setGridHeight sizes the grid from its item count. A
 * tap on a cell opens an activity chosen by the cell's visible title, or else
 * MainActivity.calcIntent with the cell's index. The fields id, cursor, griditems, gdapter, holder
 * and catitem are shared by all calls and overwritten on each getChildView.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ByCategoryGridViewAdapter extends BaseExpandableListAdapter
{
	/**
	 * Used for inflating rows, reading dimensions and drawable ids, opening the database adapter
	 * and starting every calculator activity from the grid listener.
	 */
	Context context;
	/**
	 * Reused by each getChildView for the category lookup and closed as soon as catid is read, so
	 * it never stays open between calls.
	 */
	Cursor cursor;
	
	/**
	 * Chooses the data source in getChildView: exactly "a" loads all calculators of the category,
	 * and any other value loads promo entries. It must not be null, because getChildView calls
	 * type.equals on it.
	 */
	String type;
	
	private LayoutInflater vi;
	GridViewItem item;
	/**
	 * Replaced on every getChildView call, so after a call it refers to the holder of the child
	 * row bound last.
	 */
	ViewHolder holder;
	/**
	 * Rebuilt from a fresh cursor each time a child row with results is bound; the list handed to
	 * one grid is never refilled later.
	 */
	private ArrayList<GridViewItem> griditems;
	GridView gridview;
	AddToGridAdapter gdapter;
	boolean[] hidden;
	public int counting = 0;
	public boolean click = true;
	
	/**
	 * id holds the catid of the last category found. If a title has no matching row, the lookup
	 * leaves id unchanged, so the previous call's value, or "" on the first call, is used for the
	 * next query.
	 */
	String id = "", calcname = "";
	String cat_id = "", calc_name = "";
	String promoindex = "";
	Cursor CalcNameCursor;
	/**
	 * Group titles in display order; a group's position indexes this list and its title is the key
	 * into listDataChild and the database lookup.
	 */
	private List<String> listdataheader;
	/**
	 * Keyed by group title; only getChild reads it.
	 */
	private HashMap<String, List<String>> listDataChild;
	
	/**
	 * Created once in the constructor and used only for group header rows.
	 */
	private LayoutInflater mInflater;
	
	static final String[] MOBILE_OS = new String[] { "Android", "iOS", "Windows", "Blackberry" };
	
	/**
	 * Passed to every AddToGridAdapter this class creates; getChildView sets it to 1 before each
	 * use.
	 */
	int resource;
	
	/**
	 * Read only in the non-"a" branch, at the child position. Because each group has one child,
	 * only index 0 is ever read, and an empty list makes that read throw.
	 */
	private ArrayList<AddCatRelatedItem> catrelateditems;
	private ArrayList<AddCatRelatedItem> items;
	
	AddCatRelatedItem catitem;
	
	/**
	 * Sent to fetchAllCatPromo together with the category id to choose which promo entries a grid
	 * shows.
	 */
	private String PromoSectionIndex;
	
	/**
	 * Keeps the caller's list and map references as given; later changes to them show up on the
	 * next getGroupCount or view binding.
	 */
	public ByCategoryGridViewAdapter(Context context, List<String> listdataheader, HashMap<String, List<String>> listDataChild, String type,
			ArrayList<AddCatRelatedItem> catrelateditems, String promoindex2)
	{
		this.context = context;
		this.listdataheader = listdataheader;
		this.listDataChild = listDataChild;
		this.type = type;
		mInflater = LayoutInflater.from(context);
		
		this.catrelateditems = catrelateditems;
		this.PromoSectionIndex = promoindex2;
	}
	
	@Override
	public int getGroupCount()
	{
		// One group per header title; getChildrenCount fixes each group at one child.
		return this.listdataheader.size();
	}
	
	@Override
	public Object getGroup(int groupPosition)
	{
		// Returns the header String itself; getGroupView casts it back to String.
		return this.listdataheader.get(groupPosition);
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosititon)
	{
		// Returns, boxed, the size of the child list stored under the group's title;
		// childPosititon is not used. A title missing from the map makes get return null, and size
		// then throws.
		return this.listDataChild.get(this.listdataheader.get(groupPosition)).size();
	}
	
	@Override
	public long getGroupId(int groupPosition)
	{
		// Positions serve as ids, which is why hasStableIds below reports false.
		return groupPosition;
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Because every group has one child, this returns 0 for every real call.
		return childPosition;
	}
	
	@Override
	public boolean hasStableIds()
	{
		return false;
	}
	
	/**
	 * Sizes the grid in pixels from its item count. A count of 0 gives 0, and 1 or 2 give
	 * R.dimen.test. Larger counts multiply R.dimen.testone by the count rounded up to even. For
	 * example, 3 items become 4 × testone and 6 items become 6 × testone. The existing
	 * LayoutParams object is edited and set again so the new height is applied.
	 */
	public void setGridHeight(int count, GridView item)
	{
		Log.d("Count", String.valueOf(count));
		if (count == 0)
		{
			ViewGroup.LayoutParams params = item.getLayoutParams();
			Log.d("height", String.valueOf(item.getHeight()));
			// A height of 0 hides the grid's area while the child row itself stays in the list.
			params.height = 0;
			item.setLayoutParams(params);
		}
		else if (count > 0 && count <= 2)
		{
			ViewGroup.LayoutParams params = item.getLayoutParams();
			Log.d("height", String.valueOf(item.getHeight()));
			// getDimension returns pixels as a float, and the cast truncates it, so a value of
			// 120.7 becomes 120.
			params.height = (int) context.getResources().getDimension(R.dimen.test);
			item.setLayoutParams(params);
		}
		else
		{
			// An odd count is bumped by one so both odd and even counts give an even multiplier.
			// The dimension is truncated before multiplying: with testone at 50.6 and 5 items, the
			// result is 6 × 50 = 300, not 303.
			if (count % 2 == 0)
			{
				ViewGroup.LayoutParams params = item.getLayoutParams();
				params.height = (count * (int) context.getResources().getDimension(R.dimen.testone));
				item.setLayoutParams(params);
			}
			else
			{
				ViewGroup.LayoutParams params = item.getLayoutParams();
				params.height = ((count + 1) * (int) context.getResources().getDimension(R.dimen.testone));
				item.setLayoutParams(params);
			}
		}
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null)
		{
			// A recycled header is reused as is; only a new one is inflated, and it has no parent
			// attached.
			convertView = mInflater.inflate(R.layout.expandablelist_group, null);
		}
		
		TextView lblListHeader = (TextView) convertView.findViewById(R.id.catname);
		// Bold and text are set on every call because a recycled header may come from any other
		// group.
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);
		
		return convertView;
	}
	
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		// A fresh holder is made each call, but for a recycled row it is replaced by the one
		// stored in the view's tag.
		holder = new ViewHolder();
		resource = 1;
		final String catname = this.listdataheader.get(groupPosition);
		Log.d("title", String.valueOf(catname));
		// Fetched from the system service on each call, separately from mInflater, and used only
		// for child rows.
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.expandablelist_child, null);
			holder.gridview = (GridView) convertView.findViewById(R.id.gridView);
			// The row itself takes neither clicks nor focus; taps are handled by the grid's item
			// listener set below.
			convertView.setClickable(false);
			convertView.setFocusable(false);
			// The tag lets a recycled row skip findViewById and reach its GridView directly.
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A database adapter is opened on every child binding and closed after both branches, once
		// the cursors it produced have been read and closed.
		CalcNamesDBAdapter handler = new CalcNamesDBAdapter(context);
		handler.Open();
		catitem = new AddCatRelatedItem();
		if (type.equals("a"))
		{
			
			// The catid comes from the first row returned for the category title; extra rows are
			// ignored.
			cursor = handler.fetchAllCategories(catname);
			if (cursor.getCount() != 0)
			{
				cursor.moveToFirst();
				id = cursor.getString(cursor.getColumnIndex("catid"));
			}
			cursor.close();
			
			// The category id is passed together with the literal "0" as the second query
			// argument.
			Cursor CalcNameCursor = handler.fetchAllCalculatorNamesByCatID(id, "0");
			if (CalcNameCursor.getCount() != 0)
			{
				Log.d("get Count", String.valueOf(CalcNameCursor.getCount()));
				griditems = new ArrayList<GridViewItem>();
				CalcNameCursor.moveToFirst();
				// Steps through exactly getCount rows, starting at the first, moving one row per
				// pass, and reading the name, calc_index and image name from each.
				for (int i = 0; i < CalcNameCursor.getCount(); i++)
				{
					calcname = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("Calc_Name"));
					String calcindex = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("calc_index"));
					String name = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("grid_image_name"));
					
					// Resolves the image name to a drawable id in this package; getIdentifier
					// returns 0 when no drawable has that name. This local id shadows the id field
					// only inside the loop.
					int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
					
					// calc_index is kept as text; the fallback tap handler later parses it as an
					// int.
					griditems.add(new GridViewItem(calcname, calcindex, id));
					
					CalcNameCursor.moveToNext();
				}
				Log.d("Size", String.valueOf(griditems.size()));
				
				gdapter = new AddToGridAdapter(context, resource, griditems);
				holder.gridview.setAdapter(gdapter);
				// Height depends on the item count, so it is set only after the adapter is
				// attached. If the query returns no rows, the grid gets an empty adapter and a
				// height of 0 instead.
				setGridHeight(gdapter.getCount(), holder.gridview);
				CalcNameCursor.close();
			}
			else
			{
				CalcNameCursor.close();
				// A recycled row may still carry a previous category's grid adapter, so it is
				// replaced with an empty one rather than left as is.
				holder.gridview.setAdapter(new AddToGridAdapter(context, resource, new ArrayList<GridViewItem>()));
				setGridHeight(0, holder.gridview);
			}
		}
		else
		{
			Log.d("B Adapter", "Inside B Adapter");
			
			catitem = new AddCatRelatedItem();
			// The first assignment is overwritten at once by the list entry at childPosition,
			// which is always 0 here.
			catitem = catrelateditems.get(childPosition);
			Log.d("promoindex", promoindex);
			
			// Same title-to-catid lookup as the "a" branch; when no row is found, id keeps its
			// earlier value.
			cursor = handler.fetchAllCategories(catname);
			if (cursor.getCount() != 0)
			{
				cursor.moveToFirst();
				id = cursor.getString(cursor.getColumnIndex("catid"));
			}
			cursor.close();
			
			// Promo entries are chosen by the section index given to the constructor together with
			// the category id just found.
			Cursor CalcNameCursor = handler.fetchAllCatPromo(PromoSectionIndex, id);
			if (CalcNameCursor.getCount() != 0)
			{
				
				griditems = new ArrayList<GridViewItem>();
				CalcNameCursor.moveToFirst();
				for (int i = 0; i < CalcNameCursor.getCount(); i++)
				{
					// Builds the same kind of item as the "a" branch, so both branches feed the
					// same tap handler.
					String calcindex = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("calc_index"));
					
					calcname = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("Calc_Name"));
					
					String name = CalcNameCursor.getString(CalcNameCursor.getColumnIndex("grid_image_name"));
					
					int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
					
					griditems.add(new GridViewItem(calcname, calcindex, id));
					
					CalcNameCursor.moveToNext();
				}
				Log.d("Size", String.valueOf(griditems.size()));
				gdapter = new AddToGridAdapter(context, resource, griditems);
				holder.gridview.setAdapter(gdapter);
				setGridHeight(gdapter.getCount(), holder.gridview);
				CalcNameCursor.close();
			}
			else
			{
				// Unlike the "a" branch, no adapter or height is set here, so the grid keeps
				// whatever the recycled or freshly inflated row already had.
				CalcNameCursor.close();
			}
			
		}
		// Closed only after both cursors are closed, on either branch.
		handler.close();
		
		// Opens the calculator screen matching the tapped grid item's title, or else its calc_index
		holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				
				// The title is read from the tapped cell's own view rather than from the adapter.
				// Matching is exact and case-sensitive, and the first equal branch in the chain
				// wins.
				TextView calcname2 = (TextView) v.findViewById(R.id.typename);
				Log.d("CAL NAME", calcname2.getText().toString());
				if (calcname2.getText().toString().equals("Height"))
				{
					Intent i = new Intent(context, Heightcalc.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Weight"))
				{
					Intent i = new Intent(context, Weightcalc.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Head Circumference"))
				{
					Intent i = new Intent(context, HeadCalc.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Predict Height"))
				{
					Intent i = new Intent(context, PredictHeight.class);
					context.startActivity(i);
					
				}
				else if (calcname2.getText().toString().equals("Mid-parental Target Height"))
				{
					Intent i = new Intent(context, MidParentalHeight.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Body Surface Area (BSA)"))
				{
					Intent i = new Intent(context, BodySurfaceArea.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Body Mass Index (BMI)"))
				{
					Intent i = new Intent(context, BodyMassIndex.class);
					context.startActivity(i);
					
				}
				else if (calcname2.getText().toString().equals("Basal Metabolic Rate (BMR)"))
				{
					Intent i = new Intent(context, BaselEnergyExpenditure.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Temperature \ufffdC to \ufffdF"))
				{
					Intent i = new Intent(context, Temperature.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().trim().equals("Pound to Kg"))
				{
					Intent i = new Intent(context, WeightConversion.class);
					context.startActivity(i);
					
				}
				else if (calcname2.getText().toString().equals("Cm to Inches"))
				{
					Intent i = new Intent(context, LengthConversion.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Serum Osmolality"))
				{
					Intent i = new Intent(context, SerumOsmality.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Bicarbonate & Base Excess"))
				{
					Intent i = new Intent(context, BaseExcess.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Fractional Excretion of Sodium"))
				{
					Intent i = new Intent(context, FractionalExcretionSodium.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Creatinine Clearance"))
				{
					Intent i = new Intent(context, CreatinineClearance.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Creatinine Clearance (Schwartz Formula)"))
				{
					Intent i = new Intent(context, CreatinineClearanceSchwartz.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Normal Values of GFR"))
				{
					Intent i = new Intent(context, GFR.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Anion Gap"))
				{
					Intent i = new Intent(context, AnionGap.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("APGAR Score"))
				{
					Intent i = new Intent(context, Apgar.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Ovulation Date"))
				{
					Intent i = new Intent(context, OvulationDate.class);
					context.startActivity(i);
					
				}
				else if (calcname2.getText().toString().equals("Pregnancy Due Date"))
				{
					Intent i = new Intent(context, PregDueCal.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Conception Date"))
				{
					Intent i = new Intent(context, ConceptionDate.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Blood Pressure"))
				{
					Intent i = new Intent(context, BP.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Find Your Blood Group"))
				{
					Intent i = new Intent(context, BloodGroupDetection.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Alveolar arterial Gradient (A-a gradient)"))
				{
					Intent i = new Intent(context, AAGradient.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Endotracheal Tube Size"))
				{
					Intent i = new Intent(context, EtSize.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Normal Respiratory Rate"))
				{
					Intent i = new Intent(context, NormalRespiRate.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Predicted Mean Peak Respiratory Flow Rates"))
				{
					Intent i = new Intent(context, PredictedMeanPeak.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Corrected QTc"))
				{
					Intent i = new Intent(context, CorrectedQT.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Sodium Deficit in Hyponatremia"))
				{
					Intent i = new Intent(context, SodiumDeficit.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Burns Fluid Requirement"))
				{
					Intent i = new Intent(context, BurnsFluid.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Emergency Drug Formula"))
				{
					Intent i = new Intent(context, EmergencyDrugs.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Flow Rate"))
				{
					Intent i = new Intent(context, IVRates.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("WBC Count"))
				{
					Intent i = new Intent(context, WbcCount.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Coagulation Profile"))
				{
					
					Intent i = new Intent(context, CoagulationProfile.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Blood Indices"))
				{
					Intent i = new Intent(context, BloodIndices.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Immunoglobulin IgG Subclass Levels"))
				{
					Intent i = new Intent(context, ImmunologicRefValues.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Immunoglobulin Reference Values"))
				{
					Intent i = new Intent(context, ImmunoglobulinRefValues.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Serum Complement Reference Values"))
				{
					Intent i = new Intent(context, SerumComplementRefVal.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Lymphocyte Reference Values"))
				{
					Intent i = new Intent(context, CymphocyteRefValues.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Corrected CSF WBC Count for RBC\ufffds"))
				{
					Intent i = new Intent(context, CsfWbcRbc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Corrected Reticulocyte Count"))
				{
					Intent i = new Intent(context, Reticulocyte.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Thyroid Function Tests"))
				{
					Intent i = new Intent(context, ThyroidTest.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Antibodies & associated Diseases"))
				{
					Intent i = new Intent(context, AntibodiesTabStripFragment.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Umbilical Arterial Line Catheter Placement"))
				{
					Intent i = new Intent(context, Umbilical.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Corrected Reticulocyte Count"))
				{
					Intent i = new Intent(context, CorrectedReticulocyteCount.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("PELD"))
				{
					Intent i = new Intent(context, Liver.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Urine Anion Gap"))
				{
					Intent i = new Intent(context, Urine_Anion.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Drug Interaction"))
				{
					Intent i = new Intent(context, DrugInteraction.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Serum Ascites Album in Gradient(SAAG)"))
				{
					Intent i = new Intent(context, saag_calc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Child Pugh Score"))
				{
					Intent i = new Intent(context, Child_Pugh.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("AST to Platelet Ratio Index (APRI)"))
				{
					Intent i = new Intent(context, apri_calc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Mean Vascular Blood Pressure (MVBP)"))
				{
					Intent i = new Intent(context, mvbp_calc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Apnea\ufffdHypopnea Index"))
				{
					Intent i = new Intent(context, apnea_hypopnea_calc.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Respiratory Disturbance Index (RDI)"))
				{
					Intent i = new Intent(context, rdi_calc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Oxygen Saturation Index"))
				{
					Intent i = new Intent(context, oxygen_saturation.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Henderson-Hasselbach Equation"))
				{
					Intent i = new Intent(context, Henderson_calc.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Intravenous Fluid"))
				{
					Intent i = new Intent(context, Intravenous_calc.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Glasgow Coma Scale"))
				{
					Intent i = new Intent(context, Neurological_Calculator.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Paediatric Crohn\ufffds Disease Activity Index"))
				{
					Intent i = new Intent(context, Crohn_Disease_Calculator.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Therapeutic Drug Levels"))
				{
					Intent i = new Intent(context, Therapeutic_Drug_Levels.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Drugs to avoid in G6PD deficiency"))
				{
					Intent i = new Intent(context, G6PD_Deficiency.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Human milk composition in various post partum period"))
				{
					Intent i = new Intent(context, Human_Milk_Composition.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Nutritional Values of Various Fruits"))
				{
					Intent i = new Intent(context, Nutritional_Fruit_Values.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Biological values of various food items"))
				{
					Intent i = new Intent(context, Biological_Food_Values.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Protein requirements in various age groups"))
				{
					Intent i = new Intent(context, Protein_Requirements_Age.class);
					context.startActivity(i);
				}
				else if (calcname2.getText().toString().equals("Recommended Daily Allowance of Various Vitamins and Minerals"))
				{
					Intent i = new Intent(context, Nutrition_Daily_Allowance.class);
					context.startActivity(i);
				}
				
				else if (calcname2.getText().toString().equals("Natural Porcine Surfactant"))
				{
					Intent i = new Intent(context, Surfactant_Calculation.class);
					context.startActivity(i);
				}
				else
				{
					// A title that matches no branch uses the adapter's item at the tapped
					// position. Its subtitle must be a decimal integer, or Integer.parseInt throws
					// NumberFormatException.
					GridViewItem cell = (GridViewItem) parent.getItemAtPosition(position);
					context.startActivity(MainActivity.calcIntent(context, Integer.parseInt(cell.subtitle)));
				}
			}
		});
		// The same row view is returned whether it was inflated or recycled; its grid now holds
		// this category's adapter and listener.
		return convertView;
		
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Every child row reports itself as selectable.
		return true;

	}
	
	// Each group has a single child that holds the whole grid
	@Override
	public int getChildrenCount(int groupPosition)
	{
		return 1;
	}
	
	/**
	 * Multiplies by the system display density and truncates; at density 1.5, 10 dp gives 15 px
	 * and 7 dp gives 10 px, since 10.5 is cut down to 10.
	 */
	public static int dpToPx(int dp)
	{
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}
	
	/**
	 * Divides by the same density and truncates; at density 2.0, 25 px gives 12 dp, since 12.5 is
	 * cut down to 12.
	 */
	public static int pxToDp(int px)
	{
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}
	
	/**
	 * Holds the child row's views for reuse through the row's tag; getChildView assigns only
	 * gridview.
	 */
	public class ViewHolder
	{
		GridView gridview;
		TextView title, jinx;
		ImageView minimize, maximize;
		RelativeLayout ll, rl;
		RelativeLayout relativetowrap;
		
	}
	
}
