/*
 * Shows the user's favourite calculators as a grid of tiles and opens the matching calculator
 * screen when a tile is tapped. onCreate deletes blank favourites from the database, fades the
 * action bar from grey to teal, inflates the grid layout into the content frame and installs one
 * tap listener. That listener picks an activity class by the exact text of the tapped cell's
 * label, and for any other label falls back to calcIntent with the item's numeric fav_index.
 * onResume rereads the favourite rows through CalcNamesDBAdapter, builds a FavCalcNameGridItem for
 * each row with a drawable id found by name, and installs a fresh AddFavItemsGridAdapter. It shows
 * the empty text instead when the grid ends up with no items. onResume relies on gridview1 and
 * empty, which onCreate sets, and the activity lifecycle always runs onCreate before the first
 * onResume.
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
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity built on MainActivity; it uses inherited members (getSupportActionBar, menuSearch,
 * doTask, calcIntent, findOutIfStarIsMarkedOrNot) and adds the favourites grid inside the frame
 * with id content.
 */
public class ByFavoritesGrid extends MainActivity {

	/**
	 * Root of the inflated favourites layout. It holds gridview1 and empty, its context launches
	 * every calculator, and it becomes the first child of the content frame at the end of
	 * onCreate.
	 */
	View rootView;
	/**
	 * Grid of favourite tiles. onResume replaces its adapter, and its item count then decides
	 * whether the grid or the empty text is shown.
	 */
	GridView gridview1=null;	
	/**
	 * Text shown in place of the grid when a resume leaves the grid with zero items; it is hidden
	 * again at the start of every resume.
	 */
	TextView empty;
	/**
	 * Items behind the current adapter. onResume builds a new list each time, so tiles from an
	 * earlier resume never pile up.
	 */
	ArrayList<FavCalcNameGridItem>favitems;
	/**
	 * Adapter built from favitems on each resume; each new one replaces the one before it on the
	 * grid.
	 */
	AddFavItemsGridAdapter favadapter;
	/**
	 * Kept as a field but used as the loop index over the cursor rows in onResume; after a full
	 * loop it equals the row count.
	 */
	int counting;
	/**
	 * Handed unchanged as the second argument of the AddFavItemsGridAdapter constructor. This
	 * class sets it to 1 and never changes it.
	 */
	int z=1;

	/**
	 * Created while the activity object is built, which Android does on the main thread, so posts
	 * go to the main looper. The drawable callback uses it to run and cancel a drawable's
	 * scheduled work.
	 */
	private final Handler handler = new Handler();
	/**
	 * Action bar background that a fade starts from: the grey layer stack before onCreate's fade,
	 * and the teal stack once the fade is set up.
	 */
	private Drawable oldBackground = null;
	/**
	 * ARGB colour of the action bar's colour layer. It starts as opaque grey and onCreate replaces
	 * it with opaque teal.
	 */
	private int currentColor = 0xFF666666;
	
	LayoutInflater inflater;
	/**
	 * Given as the parent to the second inflate in onCreate with attachToRoot false, so the layout
	 * is never attached to it; at most it supplies layout parameters.
	 */
	ViewGroup container;
	
	private Spinner spinner1, spinner2;
	 /**
	  * Frame found by id content in the activity's layout; rootView is added to it as the first
	  * child.
	  */
	 FrameLayout content;
	
	public static final String TAG = "ByFavorites";
	
	/**
	 * Static factory that returns a new ByFavorites made with its no-argument constructor; nothing
	 * else is set on the object before it is returned.
	 */
	public static ByFavorites newInstance()
	{
		ByFavorites fragment = new ByFavorites();

		return fragment;
	}
	/**
	 * Sends a drawable's redraw and animation requests to the action bar. An invalidation
	 * re-applies the drawable as the background, and scheduling requests go through handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {

		@Override
		public void invalidateDrawable(Drawable who) {
			// Whichever drawable asks to be redrawn becomes the action bar background again, so
			// the bar paints that drawable's current state.
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// when is an uptime in milliseconds, the time base that Drawable.scheduleSelf uses and
			// Handler.postAtTime expects, so the Runnable runs at the time the drawable asked for.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			// Removes every pending post of that Runnable from handler, whichever drawable
			// scheduled it.
			handler.removeCallbacks(what);
		}
	};
	/**
	 * Order matters here. Blank favourites are removed before the favourites query so they never
	 * become tiles. The grid itself is filled in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if an activity's onCreate does not call through
		// to super, and the calls below rely on the setup it does.
		super.onCreate(savedInstanceState);
		// This title is read back with getTitle().toString() for doTask at the end of onCreate and
		// in onCreateOptionsMenu, so changing the string resource changes what both of them
		// receive.
		getSupportActionBar().setTitle(getResources().getString(R.string.Favorites) + "");
		// Shows the up affordance in the action bar next to the title.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);	
		// Kept in a field so that both inflate calls below use the same inflater.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// First inflation, with no parent. Nothing reads this rootView before the second inflation
		// below replaces it.
		rootView = inflater.inflate(R.layout.activity_by_favorites_grid, null, false);		
		
		
		// Helper used here only for the cleanup call; onResume creates its own helper to read the
		// favourites.
		CalcNamesDBAdapter CalNamesdbadapter1 = new CalcNamesDBAdapter(this);

		// Opened for the one delete call and closed straight after, so this helper is finished
		// before the view setup continues.
		CalNamesdbadapter1.Open();
		CalNamesdbadapter1.deleteBlankFavCalc();
		CalNamesdbadapter1.close();
		
		// fade the action bar from the grey background to the teal one
		Drawable newBackground = new ColorDrawable(currentColor);
		// Start state of the fade. A LayerDrawable paints its layers in array order, so
		// actionbar_bottom is drawn over the grey fill.
		oldBackground = new LayerDrawable(new Drawable[] { newBackground, getResources().getDrawable(R.drawable.actionbar_bottom) });
		// parseColor reads #AARRGGBB, so the leading FF makes the teal fully opaque.
		currentColor = Color.parseColor("#FF097679");
		Drawable drawable = new ColorDrawable(currentColor);
		// Same two-layer stack as the start state with only the colour layer changed. Because
		// actionbar_bottom is in both stacks, the cross-fade visibly changes the colour alone.
		drawable = new LayerDrawable(new Drawable[] { drawable, getResources().getDrawable(R.drawable.actionbar_bottom) });
		// The teal stack is set directly first; the transition set two lines down then replaces it
		// as the background.
		getSupportActionBar().setBackgroundDrawable(drawable);

		// TransitionDrawable cross-fades from its first layer to its second: here from the grey
		// stack to the teal stack.
		TransitionDrawable background = new TransitionDrawable(new Drawable[] { oldBackground, drawable });
		getSupportActionBar().setBackgroundDrawable(background);
		// The duration is in milliseconds, so the fade from grey to teal takes 20 ms.
		background.startTransition(20);

		// Keeps the title shown over the new background.
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// From here on the teal stack is the starting point for any later fade.
		oldBackground = drawable;

		// This second inflation is the rootView the rest of the class uses: gridview1, empty, the
		// tap listener's context and the view added to content all come from it.
		rootView = inflater.inflate(R.layout.activity_by_favorites_grid, container, false);
		// The layout must contain the ids fav_list_grid and empty. If either is missing,
		// findViewById returns null and the first call on that field throws NullPointerException.
		gridview1 = (GridView) rootView.findViewById(R.id.fav_list_grid);
		empty = (TextView) rootView.findViewById(R.id.empty);
		
		// open the calculator whose name was tapped
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	// Every cell view the adapter hands out must contain a TextView with id typename.
            	// The text it shows is the dispatch key, so renaming a favourite's label without
            	// changing its branch sends taps on it to the fallback.
            	TextView name=(TextView) v.findViewById(R.id.typename);
            	  
            	// equals is case-sensitive and compares every character, spaces included. A cell
            	// showing "height" or "Height " skips this branch and, unless another branch
            	// matches, reaches the fallback.
            	if(name.getText().toString().equals("Height"))
            	{
            		 // Each branch builds an explicit Intent for one class and starts it from this
            		 // activity with no extras, so the calculator opens without any input from the
            		 // grid.
            		 Intent i3=new Intent(rootView.getContext(),Heightcalc.class);
					 startActivity(i3);
            	}
           else if(name.getText().toString().equals("Weight"))
            	{
            		 // "Weight" opens Weightcalc, while the separate label "Pound to Kg" further
            		 // down opens WeightConversion; the two labels never share a branch.
            		 Intent i3=new Intent(rootView.getContext(),Weightcalc.class);
					 startActivity(i3);
            	}
           else if(name.getText().toString().equals("Head Circumference"))
           	{
           		 Intent i3=new Intent(rootView.getContext(),HeadCalc.class);
					 startActivity(i3);
           	}
           else if(name.getText().toString().equals("Predict Height"))
          	{
          		 Intent i3=new Intent(rootView.getContext(),PredictHeight.class);
					 startActivity(i3);
          	}
           else if(name.getText().toString().equals("Mid-parental Target Height"))
          	{
          		 Intent i3=new Intent(rootView.getContext(),MidParentalHeight.class);
					 startActivity(i3);
          	}
          else if(name.getText().toString().equals("Body Surface Area (BSA)"))
         	{
         		 // Several labels start with "Body Surface Area", such as this one and the Du
         		 // Bois, Gehan & George and Mosteller ones further down. Exact matching keeps each
         		 // of them on its own class.
         		 Intent i3=new Intent(rootView.getContext(),BodySurfaceArea.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Body Mass Index (BMI)"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),BodyMassIndex.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Basal Metabolic Rate (BMR)"))
         	{
         		 // The label mentions BMR, but this branch starts BaselEnergyExpenditure; the
         		 // branch's class, not its label, decides which screen opens.
         		 Intent i3=new Intent(rootView.getContext(),BaselEnergyExpenditure.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Temperature \ufffdC to \ufffdF"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),Temperature.class);
					 startActivity(i3);
         	}
          
          else if(name.getText().toString().equals("Pound to Kg"))
         	{
         		 // "Pound to Kg" opens WeightConversion and "Cm to Inches" opens LengthConversion.
         		 // Both labels are case-exact: "Pound to kg" would match neither branch.
         		 Intent i3=new Intent(rootView.getContext(),WeightConversion.class);
					 startActivity(i3);
         	}
          
          else if(name.getText().toString().equals("Cm to Inches"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),LengthConversion.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Serum Osmolality"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),SerumOsmality.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Bicarbonate & Base Excess"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),BaseExcess.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Fractional Excretion of Sodium"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),FractionalExcretionSodium.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Creatinine Clearance"))
         	{
         		 // Matching uses equals, not startsWith, so "Creatinine Clearance" and the longer
         		 // "Creatinine Clearance (Schwartz Formula)" never collide, and the order of their
         		 // branches does not matter.
         		 Intent i3=new Intent(rootView.getContext(),CreatinineClearance.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Creatinine Clearance (Schwartz Formula)"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),CreatinineClearanceSchwartz.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Normal Values of GFR"))
         	{
         		 // Capital V in "Values": further down, "Normal values of ALP" and the other
         		 // lowercase "values" labels match only with a lowercase v, so each label's casing
         		 // must be kept exactly.
         		 Intent i3=new Intent(rootView.getContext(),GFR.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Anion Gap"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),AnionGap.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("APGAR Score"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),Apgar.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Ovulation Date"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),OvulationDate.class);
					 startActivity(i3);
         	}
          
          else if(name.getText().toString().equals("Pregnancy Due Date"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),PregDueCal.class);
					 startActivity(i3);
         	}
          
          else if(name.getText().toString().equals("Conception Date"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),ConceptionDate.class);
					 startActivity(i3);
         	}
          else if(name.getText().toString().equals("Blood Pressure"))
         	{
         		 Intent i3=new Intent(rootView.getContext(),BP.class);
					 startActivity(i3);
         	} 
          else if(name.getText().toString().equals("Find Your Blood Group"))
          	{
          		 // Opens BloodGroupDetection; as in every branch, the intent's context is the one
          		 // rootView was inflated with, which is this activity.
          		 Intent i3=new Intent(rootView.getContext(),BloodGroupDetection.class);
 					 startActivity(i3);
          	}
          else if(name.getText().toString().equals("Alveolar arterial Gradient (A-a gradient)"))
      	{
      		 Intent i3=new Intent(rootView.getContext(),AAGradient.class);
				 startActivity(i3);
      	} 
          else if(name.getText().toString().equals("Endotracheal Tube Size"))
      	{
      		 // "Endotracheal Tube Size" opens EtSize, and the separate label "Endotracheal tube
      		 // depth of insertion" near the end opens endotracheal_tube_depth_and_tidal_volume.
      		 // They differ in words and casing, so they never match the same cell.
      		 Intent i3=new Intent(rootView.getContext(),EtSize.class);
				 startActivity(i3);
      	} 
          else if(name.getText().toString().equals("Normal Respiratory Rate"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),NormalRespiRate.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Predicted Mean Peak Respiratory Flow Rates"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),PredictedMeanPeak.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Corrected QTc"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),CorrectedQT.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Sodium Deficit in Hyponatremia"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),SodiumDeficit.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Burns Fluid Requirement"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),BurnsFluid.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Emergency Drug Formula"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),EmergencyDrugs.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Flow Rate Calculator"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),IVRates.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("WBC Count"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),WbcCount.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Coagulation Profile"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),CoagulationProfile.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Blood Indices"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),BloodIndices.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Immunoglobulin IgG Subclass Levels"))
  	{
  		 // The IgG subclass label opens ImmunologicRefValues, while "Immunoglobulin Reference
  		 // Values" on the next branch opens ImmunoglobulinRefValues; the pairing of label and
  		 // class is fixed only by these branches.
  		 Intent i3=new Intent(rootView.getContext(),ImmunologicRefValues.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Immunoglobulin Reference Values"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),ImmunoglobulinRefValues.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Serum Complement Reference Values"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),SerumComplementRefVal.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Lymphocyte Reference Values"))
  	{
  		 // "Lymphocyte Reference Values" starts CymphocyteRefValues; the class name is used
  		 // exactly as it is declared.
  		 Intent i3=new Intent(rootView.getContext(),CymphocyteRefValues.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Corrected CSF WBC Count for RBC\ufffds"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),CsfWbcRbc.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Corrected Reticulocyte Count"))
  	{
  		 // "Corrected Reticulocyte Count" opens Reticulocyte, while the label "46" a few branches
  		 // down opens CorrectedReticulocyteCount. Both branches can be reached because their
  		 // labels differ.
  		 Intent i3=new Intent(rootView.getContext(),Reticulocyte.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Thyroid Function Tests"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),ThyroidTest.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Antibodies & associated Diseases"))
  	{
  		 // AntibodiesTabStripFragment is started through an explicit Intent here like every other
  		 // branch, so that class has to be startable as an activity for this tap to work.
  		 Intent i3=new Intent(rootView.getContext(),AntibodiesTabStripFragment.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Umbilical Arterial Line Catheter Placement"))
  	{
  		 // "Umbilical Arterial Line Catheter Placement" opens Umbilical, and "Umbilical Vein
  		 // Catheter Placement" further down opens Umbilical_Vein.
  		 Intent i3=new Intent(rootView.getContext(),Umbilical.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("46"))
  	{
  		 // The label compared here is the literal text "46", and it opens
  		 // CorrectedReticulocyteCount.
  		 Intent i3=new Intent(rootView.getContext(),CorrectedReticulocyteCount.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("PELD"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),Liver.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Urine Anion Gap"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),Urine_Anion.class);
			 startActivity(i3);
  	} 

          else if(name.getText().toString().equals("Drug Interaction"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),DrugInteraction.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Serum Ascites Album in Gradient(SAAG)"))
  	{
  		 // No space between "Gradient" and the parenthesis; a cell label only matches if it is
  		 // written the same way.
  		 Intent i3=new Intent(rootView.getContext(),saag_calc.class);
			 startActivity(i3);
  	} 
          
          else if(name.getText().toString().equals("Child Pugh Score"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),Child_Pugh.class);
			 startActivity(i3);
  	} 
          
          else if(name.getText().toString().equals("AST to Platelet Ratio Index (APRI)"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),apri_calc.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Mean Vascular Blood Pressure (MVBP)"))
  	{
  		 // "Mean Vascular Blood Pressure (MVBP)" opens mvbp_calc, and the separate "Mean Arterial
  		 // Pressure (MAP)" further down opens arterial_pressure.
  		 Intent i3=new Intent(rootView.getContext(),mvbp_calc.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Apnea\ufffdHypopnea Index"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),apnea_hypopnea_calc.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Respiratory Disturbance Index (RDI)"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),rdi_calc.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Oxygen Saturation Index"))
  	{
  		 Intent i3=new Intent(rootView.getContext(),oxygen_saturation.class);
			 startActivity(i3);
  	} 
          else if(name.getText().toString().equals("Henderson-Hasselbach Equation"))
    	{
    		 Intent i3=new Intent(rootView.getContext(),Henderson_calc.class);
  			 startActivity(i3);
    	} 
          else if(name.getText().toString().equals("Intravenous Fluid"))
    	{
    		 Intent i3=new Intent(rootView.getContext(),Intravenous_calc.class);
  			 startActivity(i3);
    	} 
        else if(name.getText().toString().equals("Glasgow Coma Scale"))
    	{
    		 // "Glasgow Coma Scale" opens Neurological_Calculator; a label and its class need not
    		 // share any words.
    		 Intent i3=new Intent(rootView.getContext(),Neurological_Calculator.class);
  			 startActivity(i3);
    	} 
        else if(name.getText().toString().equals("Paediatric Crohn\ufffds Disease Activity Index"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Crohn_Disease_Calculator.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Therapeutic Drug Levels"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Therapeutic_Drug_Levels.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Drugs to avoid in G6PD deficiency"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),G6PD_Deficiency.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Human milk composition in various post partum period"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Human_Milk_Composition.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Nutritional Values of Various Fruits"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Nutritional_Fruit_Values.class);
   			 startActivity(i3);
     	} 
        
        else if(name.getText().toString().equals("Biological values of various food items"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Biological_Food_Values.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Protein requirements in various age groups"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Protein_Requirements_Age.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Recommended Daily Allowance of Various Vitamins and Minerals"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Nutrition_Daily_Allowance.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Natural Porcine Surfactant"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Surfactant_Calculation.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Arterial Blood Gas (ABG) Calculator"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),ABG.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Glucose Infusion Rate (GIR) Calculator"))
     	{
     		 // "Glucose Infusion Rate (GIR) Calculator" opens GIR_Calc, while the shorter "Glucose
     		 // Infusion Rate" further down opens Glucose_Infusion_Rate. With equals each label
     		 // reaches only its own branch.
     		 Intent i3=new Intent(rootView.getContext(),GIR_Calc.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Pediatric Early Warning Score (PEWS)"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),pews_calculator.class);
   			 startActivity(i3);
     	} 
        
        else if(name.getText().toString().equals("Ballard Score"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Ballard_Calculator.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("FLACC Pain Scale"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),FLACC_sclae.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Clinical Chemistry"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),clinical_chemistry_calc.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Lymphocytes Subset Counts"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Lymsub_calc.class);
   			 startActivity(i3);
     	} 
        
        else if(name.getText().toString().equals("Dietary Reference Intakes"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Dietref_calc.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Hyperbilirubinemia Risk Nomogram"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),hyperbili_graph_calc.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Cerebrospinal Fluid Score"))
     	{
     		 // "Cerebrospinal Fluid Score" opens Reference_RValue.
     		 Intent i3=new Intent(rootView.getContext(),Reference_RValue.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Acetaminophen Toxicity Nomogram"))
     	{
     		 // The acetaminophen labels go to three different classes: the toxicity nomogram to
     		 // Acetonogrph, "Acetaminophen Overdose and NAC Dosing" to NAC_Dosing, and the Kings
     		 // College acetaminophen criteria to Kings_College_Criteria_Acetaminophen_Toxicity.
     		 Intent i3=new Intent(rootView.getContext(),Acetonogrph.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Phototherapy Nomogram"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Phnogrph.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Antimicrobial Dosages For Neonates"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),AntiMicro_Activity.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Normal Values of Lactate Dehydrogenase"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Lactate_Dehydrogenase.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Normal values of ALP"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),ALP.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Normal values of Albumin"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Albumin.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Normal values of Alpha Fetoprotein"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Alpha_fetoprotein.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Pediatric Ulcerative Colitis Activity Index (PUCAI)"))
     	{
     		 Intent i3=new Intent(rootView.getContext(),Ulcerative_colitis.class);
   			 startActivity(i3);
     	} 
        else if(name.getText().toString().equals("Glucose Infusion Rate"))
    {
    	 // The shorter glucose label, with no "(GIR) Calculator" suffix, lands here and opens
    	 // Glucose_Infusion_Rate.
    	 Intent i3=new Intent(rootView.getContext(),Glucose_Infusion_Rate.class);
		 startActivity(i3);
    } 
        else if(name.getText().toString().equals("USG Measurements of the Normal Spleen Length"))
    {
    	 Intent i3=new Intent(rootView.getContext(),USG.class);
		 startActivity(i3);
    } 
        else if(name.getText().toString().equals("Estimated Mean Liver Span"))
    {
    	 Intent i3=new Intent(rootView.getContext(),Liver_span.class);
		 startActivity(i3);
    }
        else if(name.getText().toString().equals("Normal Values of Primary and Total Bile Acids"))
    {
    	 Intent i3=new Intent(rootView.getContext(),Bile_acids.class);
		 startActivity(i3);
    } 
        else if(name.getText().toString().equals("Normal values of ALT, AST, and GGT"))
    {
    	 Intent i3=new Intent(rootView.getContext(),AltAstGgt.class);
		 startActivity(i3);
    } 
        else if(name.getText().toString().equals("Alvarado Score for Acute Appendicitis"))
    {
    	 Intent i3=new Intent(rootView.getContext(),AlvaradoScore.class);
		 startActivity(i3);
    } 
        else if(name.getText().toString().equals("Appendicitis Inflammatory Response (AIR) Score"))
    {
    	 Intent i3=new Intent(rootView.getContext(),AIR_Score.class);
		 startActivity(i3);
    } 
        
        else if(name.getText().toString().equals("Bacterial Meningitis Score for Children"))
    {
    	 Intent i3=new Intent(rootView.getContext(),BM_Score.class);
		 startActivity(i3);
    } 
        
        else if(name.getText().toString().equals("Asthma Predictive Index (API)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),API_Calc.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Bishop Score for Vaginal Delivery and Induction of Labor"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Bishop_Score.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Brief Resolved Unexplained Events (BRUE) Criteria for Infants"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BRUE.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("CATCH (Canadian Assessment of Tomography for Childhood Head injury) Rule"))
        {
        	 Intent i3=new Intent(rootView.getContext(),CATCH_Rule.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Centor Score (Modified/McIsaac) for Strep Pharyngitis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Centor_Score.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Childrens Hospital of Eastern Ontario Pain Scale (CHEOPS) for Post-Op Pediatric Pain"))
        {
        	 // This label is written without an apostrophe, as are "Behcets", "Wilsons", "Kings"
        	 // and "Ficks" further down. A cell text containing an apostrophe would match none of
        	 // them.
        	 Intent i3=new Intent(rootView.getContext(),CHEOP_Scale.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Dutch Criteria for Familial Hypercholesterolemia (FH)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),FH_Calc.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Estimated Average Glucose (eAG) From HbA1C"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Average_Glucose.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Fever PAIN Score for Strep Pharyngitis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),FeverPAIN_Score.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Ideal Body Weight"))
        {
        	 Intent i3=new Intent(rootView.getContext(),IdealBodyWeight.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Kawasaki Disease Diagnostic Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),KDD_Criteria.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Kocher Criteria for Septic Arthritis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Kocher_Criteria.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Lansky Play-Performance Scale for Pediatric Functional Status"))
        {
        	 Intent i3=new Intent(rootView.getContext(),LPP_Scale.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Maintenance Fluids Calculations"))
        {
        	 Intent i3=new Intent(rootView.getContext(),MF_Calc.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Modified Asthma Predictive Index (mAPI)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),mAPI_Calc.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Palchak (UC Davis) Rule for Pediatric Head Trauma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Palchak_Rule.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("PECARN Pediatric Head Injury/Trauma Algorithm"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pecarn.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Pediatric Appendicitis Score (PAS)"))
        {
        	 // Two labels end in "(PAS)". The text before the suffix decides: Pediatric
        	 // Appendicitis Score opens PAS, and Pediatric Asthma Score on the next branch opens
        	 // Pediatric_Asthma.
        	 Intent i3=new Intent(rootView.getContext(),PAS.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Pediatric Asthma Score (PAS)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_Asthma.class);
    		 startActivity(i3);
        }
        
        else if(name.getText().toString().equals("Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_Asthma_Severity_Score.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_NEXUS_II_Head.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric Respiratory Assessment Measure (PRAM) for Asthma Exacerbation Severity"))
        {
        	 Intent i3=new Intent(rootView.getContext(),PRAM.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric SIRS, Sepsis, and Septic Shock Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_SIRS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Prevention and Incidence of Asthma and Mite Allergy (PIAMA) Risk Score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Prevention_Incidence_of_Asthma.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Risk Score for Asthma Exacerbation (RSE)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Risk_Score_for_Asthma_Exacerbation.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Rochester Criteria for Febrile Infants"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Rochester_Criteria_for_Febrile_Infants.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Rule of 7s for Lyme Meningitis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Rule_for_Lyme_Meningitis.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Sodium Correction for Hyperglycemia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Sodium_Correction_Hyperglycemia.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Urine Output and Fluid Balance"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Urine_Output_Fluid_Balance.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),VBAC_Risk_Score.class);
    		 startActivity(i3);
        } 

        else if(name.getText().toString().equals("Westley Croup Score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Westley_Croup_Score.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("US (MEDPED) Diagnostic Criteria for Familial Hypercholesterolemia (FH)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),US_Diagnostic_Criteria.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Steroid Conversion Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Steroid_Conversion_Calculator.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Step-by-Step Approach to Febrile Infants"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Febrile_Infants.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BOPS.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Calcium Correction for Hypoalbuminemia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),CalciumCrtnHypoal.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Acetaminophen Overdose and NAC Dosing"))
        {
        	 Intent i3=new Intent(rootView.getContext(),NAC_Dosing.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Irritable Bowel Syndrome Diagnostic Criteria (Manning Criteria)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),IBSD_Criteria.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Jones Criteria for Diagnosis of Rheumatic Fever"))
        {
        	 Intent i3=new Intent(rootView.getContext(),JonesCriteria_DRF.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Hemoglobin A1C to Mean Plasma Glucose Estimation"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("CSF Protein Concentration Correction in Blood Contaminated CSF"))
        {
        	 Intent i3=new Intent(rootView.getContext(),CSF_Protein_Concentration_Correction.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Behcets Syndrome International Study Group Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Behcet_Syndrome_International_Study_Group_Criteria.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Absolute eosinophil count calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),AEC_Calc.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Absolute Neutrophil Count (ANC)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),ANC_Calc.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Clinical diagnosis of endocarditis - Duke Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),ED_Criteria.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Fraction excretion of magnesium calculator (SI units)"))
        {
        	 // The "(SI units)" variant opens Fractional_Excretion_Magnesium_SI, and the label
        	 // without the suffix opens Fractional_Excretion_Magnesium. Exact matching makes the
        	 // order of the two branches irrelevant.
        	 Intent i3=new Intent(rootView.getContext(),Fractional_Excretion_Magnesium_SI.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Fraction excretion of magnesium calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Fractional_Excretion_Magnesium.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Wilsons Disease Scoring System (Leipzig Score)"))
        {
        	 // "Wilsons Disease Scoring System (Leipzig Score)" opens
        	 // Wilson_Disease_Scoring_System, while "Modified Leipzig Score" near the end of the
        	 // chain opens Wilson_Disease_Scoring_System_Modified.
        	 Intent i3=new Intent(rootView.getContext(),Wilson_Disease_Scoring_System.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Kings_College_Criteria_Acetaminophen_Toxicity.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Kings College Criteria for Non-Acetaminophen related acute liver failure and Indication for Liver Transplant"))
        {
        	 // The Kings College labels differ only after "Criteria for": the acetaminophen one
        	 // opens Kings_College_Criteria_Acetaminophen_Toxicity, and this non-acetaminophen one
        	 // opens Kings_College_Criteria.
        	 Intent i3=new Intent(rootView.getContext(),Kings_College_Criteria.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Total iron deficit"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Irondeficit.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Bristol Stool Form Scale"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BristolStoolScale.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Fibrosis-4 (FIB-4) Index for Liver Fibrosis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),FIB_4.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Free water deficit in Hypernatremia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),FWDH.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("NAFLD (Non-Alcoholic Fatty Liver Disease) Activity Score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),NAFLDA_Score.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Partial Exchange for Polycythemia in Neonates"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Neonatal_Partial_Exchange_Polycythemia.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Rome 4 criteria for constipation"))
        {
        	 // Every "Rome 4" label is checked against its full text, so each criterion opens its
        	 // own class even though all of them share the same opening words.
        	 Intent i3=new Intent(rootView.getContext(),Rome_Diagnostic_Criteria_Constipation.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Cyclic Vomiting Syndrome"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DiagnosticCriteria_CVS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Functional Nausea and Functional Vomiting"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DiagnosticCriteria_FNFV.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Rumination Syndrome"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DiagnosticCriteria_RS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Aerophagia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DiagnosticCriteria_Arpga.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Functional Dyspepsia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DiagnosticCriteria_FD.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Irritable Bowel Syndrome"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Irritable_Bowel_Syndrome.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Abdominal Migraine"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Diagnostic_Criteria_Abdominal_Migraine.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Functional Abdominal Pain-NOS"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rome 4 Criteria for Nonretentive Fecal Incontinence"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rockall score for upper gastrointestinal bleeding"))
        {
        	 // This lowercase Rockall label opens Pre_Endoscopy, while "Rockall Score for Upper GI
        	 // Bleeding (Complete)" opens Rockall_Score_Complete.
        	 Intent i3=new Intent(rootView.getContext(),Pre_Endoscopy.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Social (Pragmatic) Communication Disorder (SCD) - DSM-5 Criteria"))
        {
        	 // The DSM-5 labels all end in " - DSM-5 Criteria", with a space on each side of the
        	 // hyphen. Dropping either space breaks the match for that entry.
        	 Intent i3=new Intent(rootView.getContext(),DSM5_SDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Disruptive Mood Dysregulation Disorder (or DMDD) - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_DMDD.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Attention-Deficit/Hyperactivity Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_ADHDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Post-traumatic Stress Disorder Comparison Children 6 Years and Younger - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_PTSD.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Major Depressive Episode/Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_MDEDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Dysthymic Disorder/Persistent Depressive Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_DDPDDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Manic Episode Criteria - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_MECC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Generalized Anxiety Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_GADC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Panic Disorder and Agoraphobia Criteria - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_PDACC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Separation Anxiety Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_SADC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Social Phobia/Social Anxiety Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_SPSADC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Conduct Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_CDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Oppositional Defiant Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_ODDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Anorexia Nervosa Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_ANC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Bulimia Nervosa Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_BNC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Binge Eating Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_BEDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Avoidant/Restrictive Food Intake Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_ARFIDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Body Dysmorphic Disorder - DSM-5 Criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),DSM5_BDDC.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Systemic_Lupus_Erythematosus_Disease.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Eosinophilic Granulomatosis with Polyangiitis (Churg-Strauss syndrome) -  Diagnostic criteria"))
        {
        	 // This literal has two spaces after the hyphen, before "Diagnostic"; the stored label
        	 // needs both of them to match.
        	 Intent i3=new Intent(rootView.getContext(),Eosinophilic_Granulomatosis_Polyangiitis.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Fibromyalgia Diagnostic calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Fibromyalgia_Diagnosis_Calculator.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("ACR/EULAR Gout Classification Criteria calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Gout_Classification_Calculator.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Henoch Schnolein Purpura (HSP) - Diagnostic criteria"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Henoch_Schnolein_Purpura.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Absolute Lymphocyte Count"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Absolute_Lymphocyte_Count.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Renal Factor"))
        {
        	 // "Renal Factor" opens Amikacin_Dosing_Renal_Failure; only this branch ties that
        	 // label to that class.
        	 Intent i3=new Intent(rootView.getContext(),Amikacin_Dosing_Renal_Failure.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Body Surface Area (Du Bois Method)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BSA_Du_Bois_Method.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Body Surface Area (Gehan & George Method)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BSA_Gehan_George_Method.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Body Surface Area (Mosteller, square root method)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BSA_Mosteller_Square_Root.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Creatinine Clearance (measured)"))
        {
        	 // Four creatinine clearance labels appear from here on ("(measured)",
        	 // Cockcroft-Gault, and Cockcroft-Gault with "(SI units)"), besides the two near the
        	 // top. Each needs its full text to match.
        	 Intent i3=new Intent(rootView.getContext(),Creatinine_Clearance_Measured.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Glomerular Filtration Rate Estimate by Schwartz Formula"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Glomerular Filtration Rate Estimate by Updated Schwartz Formula"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("MELD SCORE"))
        {
        	 // "MELD SCORE" is matched in capitals only; "MELD Score" would fall through to the
        	 // fallback.
        	 Intent i3=new Intent(rootView.getContext(),MELD_Score.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Childhood Hodgkin International Prognostic Score [CHIPS]"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Childhood_Hodgkin_International_Prognostic_Score.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Absolute Reticulocyte count calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Absolute_Reticulocyte_Count.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Resting energy expenditure (REE)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Resting_Energy_Expenditure.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Proposed scoring criteria for the diagnosis of juvenile autoimmune liver disease"))
        {
        	 Intent i3=new Intent(rootView.getContext(),PS_Criteria.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rockall Score for Upper GI Bleeding (Complete)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Rockall_Score_Complete.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Glasgow-Blatchford Bleeding Score (GBS)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Glasgow_Blatchford_Bleeding_Score.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Intrinsic Drug Resistance Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),intrinsic.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Mentzer Index for Thalassemia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),mentzer.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Cryoprecipitate Dosing for Fibrinogen Replacement"))
        {
        	 Intent i3=new Intent(rootView.getContext(),fibrinogen.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Maternal-Fetal Hemorrhage Rh(D) Immune Globulin Dosage"))
        {
        	 Intent i3=new Intent(rootView.getContext(),fetal.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Mean Arterial Pressure (MAP)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),arterial_pressure.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Cerebral Perfusion Pressure"))
        {
        	 // Opens cerebral_perfusion. Like every branch, this one does nothing after
        	 // startActivity, so this screen stays in the back stack below the calculator.
        	 Intent i3=new Intent(rootView.getContext(),cerebral_perfusion.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Granulomatosis with Polyangiitis (Wegener)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Granulomatosis.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Polyarteritis Nodosa"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Polyarteritis.class);
    		 startActivity(i3);
        }
        else if(name.getText().toString().equals("Antivenom Dosing Algorithm"))
        {
        	 Intent i3=new Intent(rootView.getContext(),antivenom_dosing.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Sjogren Syndrome"))
        {
        	 Intent i3=new Intent(rootView.getContext(),sjogrens_syndrome.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Scleroderma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Scleroderma.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Giant Cell Arteritis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),giant_cell.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Ankylosing Spondylitis"))
        {
        	 Intent i3=new Intent(rootView.getContext(),spondylitis.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Cardiac Output (Ficks Formula)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),cardiac_output.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Donor Lymphocyte Infusion (DLI) Volume"))
        {
        	 Intent i3=new Intent(rootView.getContext(),donor_lympho.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Blood Volume Calculation"))
        {
        	 Intent i3=new Intent(rootView.getContext(),blood_volume_calc.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Sickle Cell RBC Exchange Volume"))
        {
        	 Intent i3=new Intent(rootView.getContext(),rbc_exchange.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Total Body Water Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Body_water.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Estimated Blood Volume"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Estimate_Blood_Volume.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Reflux Symptom Index"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Reflux_Symptom.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Reflux Finding Score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Reflux_Finding_Score.class);
    		 startActivity(i3);
        } 
        else if(name.getText().toString().equals("Stool Osmolar/Osmotic Gap"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Stool_Osmal.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Calcium Equivalents"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Calcium_Equivalents.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("SI Conversion Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),con2si.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("FEV1 Predicted values"))
        {
        	 Intent i3=new Intent(rootView.getContext(),fev1_prediction.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Drug Food Interaction"))
        {
        	 Intent i3=new Intent(rootView.getContext(),food_interaction.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Bath Ankylosing Spondylitis Disease Activity Index (BASDAI)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Assess_disease_activity_in_Ankylosing_Spondylitis.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Bath Ankylosing Spondylitis Global Score (BAS-G)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),BAS_G.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Predictive Indices for Weaning"))
        {
        	 // "Predictive Indices for Weaning" opens CROP_INDEX.
        	 Intent i3=new Intent(rootView.getContext(),CROP_INDEX.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Wilson Index for Predicting Mortality"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Wilson_Index_for_Predicting_Mortality.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Prediction_of_Adverse_Outcomes_in_Children.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("International Autoimmune Hepatitis Group (IAIHG) simplified score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),IAIHG.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("APACHE II score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),APACHEII_Score.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("ISHAK scoring on liver histopathology"))
        {
        	 Intent i3=new Intent(rootView.getContext(),ISHAK.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric NAFLD Fibrosis Score (PNFS)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),PNFS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric NAFLD Histological Score (PNHS)"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_NAFLD_histology_score.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute lymphoblastic leukaemia"))
        {
        	 // The Toronto staging labels share the prefix "Toronto Childhood Cancer Staging
        	 // criteria for" and differ only in the tumour name that follows, so that tail alone
        	 // picks the class.
        	 Intent i3=new Intent(rootView.getContext(),Acute_lymphoblastic_leukaemia.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Acute myeloid leukaemia"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Acute_myeloid_leukaemia.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hodgkin lymphoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Hodgkin_lymphoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-Hodgkin lymphoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Non_Hodgkin_lymphoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Neuroblastoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Neuroblastoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Wilms tumour"))
        {
        	 // The Wilms tumour label opens
        	 // Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery; this is the only
        	 // class any Wilms label reaches.
        	 Intent i3=new Intent(rootView.getContext(),Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Rhabdomyosarcoma.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Non-rhabdomyosarcoma soft tissue sarcoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
    		 startActivity(i3);
        } 
       
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Osteosarcoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Osteosarcoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ewing sarcoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Ewing_sarcoma.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Retinoblastoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Retinoblastoma.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Hepatoblastoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Hepatoblastoma.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Testicular cancer"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Testicular_cancer.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ovarian cancer"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Ovarian_cancer.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours "))
        {
        	 // This literal ends with a space after "tumours", so the cell label must carry the
        	 // same trailing space to open Medulloblastoma.
        	 Intent i3=new Intent(rootView.getContext(),Medulloblastoma.class);
    		 startActivity(i3);
        } 

        else if(name.getText().toString().equals("Toronto Childhood Cancer Staging criteria for Ependymoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Ependymoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Interpretation algorithm for spirometry"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Interpretation_algorithm_for_spirometry.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Predicting PEFR/FVC/FEF50/FEF75"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Predicting_PEFR_FVC__FEF50_FEF75.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("PRETEXT annotation factor V"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pretext_V.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("PRETEXT annotation factor P"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pretext_P.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("PRETEXT annotation factors E, F, R, C, N and M"))
        {
        	 // The three PRETEXT annotation labels map to Pretext_V, Pretext_P and
        	 // Pretext_Annotation_Factors, and "Pretext for Hepatoblastoma" further down opens
        	 // Pretext_for_Hepatoblastoma.
        	 Intent i3=new Intent(rootView.getContext(),Pretext_Annotation_Factors.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("EASL Hepatitis B Guidelines"))
        {
        	 Intent i3=new Intent(rootView.getContext(),EASL_HEPB_Guidlines.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Pediatric Bone Disease Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pediatric_Bone_Disease_Calculator.class);
    		 startActivity(i3);
        } 
        
       
        else if(name.getText().toString().equals("Eular Criteria for SLE"))
        {
        	 Intent i3=new Intent(rootView.getContext(),eular_criteria_for_sle.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pretext for Hepatoblastoma"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Pretext_for_Hepatoblastoma.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Hepatocellular carcinoma(HCC) Risk Calculator"))
        {
        	 Intent i3=new Intent(rootView.getContext(),HCC_Risk_Calc.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("IGERQ score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),IGERQ_Score.class);
    		 startActivity(i3);
        } 
        
        
  else if(name.getText().toString().equals("Endotracheal tube depth of insertion"))
        {
        	 Intent i3=new Intent(rootView.getContext(),endotracheal_tube_depth_and_tidal_volume.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Umbilical Vein Catheter Placement"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Umbilical_Vein.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Pediatric Intensive Care Unit"))
        {
        	 // "Pediatric Intensive Care Unit" opens pic_calc.
        	 Intent i3=new Intent(rootView.getContext(),pic_calc.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Suspicious Index in Lyme Carditis (SILC) score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),SILC_Score.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Efficacy Ratio Calculator"))
        {
        	 // "Efficacy Ratio Calculator" opens Therapeutic_Drug_Index, which is a different
        	 // class from the one behind "Therapeutic Drug Levels" further up.
        	 Intent i3=new Intent(rootView.getContext(),Therapeutic_Drug_Index.class);
    		 startActivity(i3);
        } 
        
        
        else if(name.getText().toString().equals("Recognition Pattern of Mucopolysaccharidoses"))
        {
        	 Intent i3=new Intent(rootView.getContext(),MPS.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Rejection Activity Index"))
        {
        	 Intent i3=new Intent(rootView.getContext(),RejectionIndex.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Glycogen Storage Disease"))
        {
        	 Intent i3=new Intent(rootView.getContext(),GSD.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("Scoring System For LRTI"))
        {
        	 Intent i3=new Intent(rootView.getContext(),LRTI_Score.class);
    		 startActivity(i3);
        } 
        
        else if(name.getText().toString().equals("RIFLE criteria for acute kidney injury"))
        {
        	 Intent i3=new Intent(rootView.getContext(),RIFLE_Score.class);
    		 startActivity(i3);
        } 

        else if(name.getText().toString().equals("Eckhardt score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Eckhardt_Score.class);
    		 startActivity(i3);
        }
        
        else if(name.getText().toString().equals("Modified Leipzig Score"))
        {
        	 Intent i3=new Intent(rootView.getContext(),Wilson_Disease_Scoring_System_Modified.class);
    		 startActivity(i3);
        }
       else if(name.getText().toString().equals("Scoring for severity of acute pancreatitis"))
        {
        	 // Last named branch: "Scoring for severity of acute pancreatitis" opens JPN_Score. A
        	 // label added below this point must go before the else, or the else would run first.
        	 Intent i3=new Intent(rootView.getContext(),JPN_Score.class);
    		 startActivity(i3);
        }
        else
        {
        	 // Labels with no branch above land here. The cast requires the adapter's item at that
        	 // position to be a FavCalcNameItem; its fav_index string is parsed as an int and
        	 // passed to calcIntent with the context. A fav_index of "12" gives 12, while a null
        	 // or non-numeric value makes Integer.parseInt throw NumberFormatException, which this
        	 // listener does not catch.
        	 startActivity(calcIntent(rootView.getContext(), Integer.parseInt(((FavCalcNameItem) parent.getItemAtPosition(position)).fav_index)));
        }

            }
        });
		
		// R.id.content must exist in the activity's current layout. rootView goes in at index 0,
		// so the FrameLayout draws it beneath any children the frame already holds.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// doTask receives the title set at the start of onCreate; the grid and its listener are
		// already in place when it runs.
		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * From ByFavoritesGrid.2.java: syncs the favourite star with the title, then hides menuSearch
	 * when the screen was opened with the extra "frmsrch" set to "y". Always returns true.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle()
				.toString());
		// getExtras returns null when the starting Intent carries no extras, and getString returns
		// null when "frmsrch" is absent. Either way menuSearch keeps its current visibility.
		Bundle extras = getIntent().getExtras();
        if (extras != null) {
		String s1=extras.getString("frmsrch");
		if (s1 != null && s1.equals("y")) {
			// Only the exact value "y" hides the search item; "Y" or "yes" leaves it as it was.
			menuSearch.setVisible(false);
		}
        }
		return true;
	}

	/**
	 * From ByFavoritesGrid.2.java: the grid is rebuilt from the database on every resume, the first
	 * one included, so favourites added or removed on other screens show up on return. The tap
	 * listener set in onCreate reads the cell label, so it serves the rebuilt grid too.
	 */
	@Override
	public void onResume() {
		// Android requires the call to super.onResume; the rebuild below then runs on this and
		// every later resume.
		super.onResume();
		// A fresh list, so the tiles from an earlier resume are not kept when the cursor is read
		// again.
		favitems = new ArrayList<FavCalcNameGridItem>();
		// Hidden first; the count check at the end of the method shows it again only when the grid
		// has no items.
		empty.setVisibility(View.GONE);
		
		// A separate helper from the one used in onCreate, opened and closed within this method.
		CalcNamesDBAdapter CalNamesdbadapter = new CalcNamesDBAdapter(rootView.getContext());
		Cursor c=null;
		String calcname=null;
		String col_index=null;
		CalNamesdbadapter.Open();
		// Each row the cursor returns becomes one tile, in cursor order; which rows come back, and
		// in what order, depends on fetchAllFavCalculatorNames.
		c=CalNamesdbadapter.fetchAllFavCalculatorNames();
		
		// A cursor's count is never negative, so any non-null cursor passes this check, including
		// an empty one. With zero rows the loop body never runs and the grid gets an adapter over
		// an empty list.
		if(c != null && c.getCount()>= 0)
		{
			// Walks positions 0 to getCount()-1; moveToPosition selects the row that the following
			// getString calls read.
			for (counting = 0; counting < c.getCount(); counting++) {
				c.moveToPosition(counting);		
				// The column names must match the table exactly, because getColumnIndex returns -1
				// for a name the cursor lacks.
				calcname = c.getString(c.getColumnIndex("Calc_Name"));	
				// col_index stays a string and is handed to the item unparsed.
				col_index = c.getString(c.getColumnIndex("col_index"));
				String img_name = c.getString(c.getColumnIndex("grid_image_name"));
				// Debug log of the image name for each row, under tag fav_imagename.
				Log.d("fav_imagename",img_name);
				// Looks up the drawable by name in the Bramevel.Calculator package. getIdentifier
				// returns 0 when no drawable has that name, and the item is then built with id 0.
				int id = getResources().getIdentifier("Bramevel.Calculator:drawable/" + img_name, null, null);
				// An id of 0 in this log marks an image name that has no matching drawable.
				Log.d("image id",String.valueOf(id));
				// One item per row, built from the label, col_index and drawable id, in that
				// argument order.
				FavCalcNameGridItem item=new FavCalcNameGridItem(calcname,col_index,id);
				favitems.add(item);
			}
			// A new adapter on each pass replaces the old one, so the grid holds exactly this
			// pass's rows. z is passed through as it stands.
			favadapter = new AddFavItemsGridAdapter(rootView.getContext(), z, favitems);
			gridview1.setAdapter(favadapter);
		}
		// The cursor is closed whether or not the loop ran, and before the helper that produced it
		// is closed.
		if (c != null) {
			c.close();
		}
		CalNamesdbadapter.close();

		// Decided by the grid's item count after this pass. Three favourites show the grid, and
		// zero rows hide it and show empty. If the cursor was null, no adapter was set on this
		// pass, so the count comes from the adapter the grid already had, or is 0 if it never had
		// one.
		if (gridview1.getCount() == 0) {
			gridview1.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
		} else {
			// Made visible again in case an earlier resume had hidden it.
			gridview1.setVisibility(View.VISIBLE);
		}
	}

}
