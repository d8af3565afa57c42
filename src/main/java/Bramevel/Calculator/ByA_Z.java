/*
 * Builds a screen that lists calculators read from a database and opens the one the user taps.
 * onCreate picks a layout from the "count" Intent extra. "0" and "7" fill a flat ListView in which
 * every non-empty category becomes a SectionItem header followed by EntryItem rows, and a tap maps
 * the row's subtitle code to an Activity class. "1" fills an ExpandableListView grouped by
 * category through ByCategoryGridViewAdapter. In each building mode PromoDBAdapter decides whether
 * the whole catalogue is read or only the subset selected by promo codes ending in "H"; the built
 * view is added to the inherited content frame, the mode is saved under the "count" preference,
 * and doTask receives the bar title.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State such as count, items, listview, root, explist, cagadapter and the grid lists, and helpers
 * such as savePreferences, doTask and GetDipsFromPixel, are not declared here but inherited;
 * onCreate fills that state for the selected mode.
 */
public class ByA_Z extends MainActivity{
	
	  /**
	   * Creates an object through the no-argument constructor only; none of the views, adapters or
	   * database reads exist until onCreate runs with an Intent that carries the "count" extra.
	   */
	  public static ByA_Z newInstance() {
		  ByA_Z fragment = new ByA_Z();
		        return fragment;
		    }
	  /**
	   * Root of whichever layout onCreate inflated. The click listeners read this field each time
	   * they fire and take its context for their Intents, so reassigning it would change the
	   * context used by later clicks.
	   */
	  View rootView;
	    /**
	     * Obtained from this activity's LAYOUT_INFLATER_SERVICE, so every view it inflates carries
	     * this activity as its context.
	     */
	    LayoutInflater inflater;
	    /**
	     * No statement in this class assigns it, so each inflate call passes null as the parent;
	     * with attachToRoot false the layout comes back detached and is attached to content
	     * afterwards.
	     */
	    ViewGroup container;
	    /**
	     * Frame looked up from the activity's own window after the layout is built; the built view
	     * is added to it as its first child.
	     */
	    FrameLayout content;
	    /**
	     * Used only in grid mode, where it maps each category name to the list of calculator names
	     * shown under it; the "1" branch replaces it with a new map before filling it.
	     */
	    HashMap<String, List<String>> listDataChild;
	    public static final String TAG="ByA_Z"; 
	    /**
	     * Created with the no-argument constructor during object construction, so it posts to the
	     * Looper of the thread that constructs the activity; drawableCallback schedules and
	     * cancels drawable frames through it.
	     */
	    private final Handler handler = new Handler();
		 /**
		  * Background the next colour transition should start from; onCreate first uses it for the
		  * starting layers and then leaves it pointing at the end layers that stay on the bar.
		  */
		 private Drawable oldBackground = null;
		 /**
		  * ARGB value for the solid layer of the bar. It begins as 0xFF666666, whose leading FF
		  * byte makes it fully opaque, and onCreate overwrites it with the parsed end colour, so
		  * afterwards it matches the colour on screen.
		  */
		 private int currentColor = 0xFF666666;
		 private Spinner spinner1,spinner2;
		 ListView listview1=null;
		 /**
		  * Copy of the "count" extra. Only "0", "7" and "1" build a screen; any other value skips
		  * every branch, leaving content without the list or grid while the final logging still
		  * runs.
		  */
		 String coun="";
		 /**
		  * Callback that lets an animated drawable drive the action bar: each invalidation
		  * re-applies the drawable as the background, and frame runnables are posted to or removed
		  * from handler.
		  */
		 private Drawable.Callback drawableCallback = new Drawable.Callback() {
			 @Override
			 public void invalidateDrawable(Drawable who) {
				 // Setting the same drawable again makes the action bar redraw with the drawable's
				 // current frame.
				 getSupportActionBar().setBackgroundDrawable(who);
			 }

			 @Override
			 public void scheduleDrawable(Drawable who, Runnable what, long when) {
				 // The when argument is an uptime timestamp in milliseconds, the same time base
				 // that postAtTime expects, so the runnable fires at the requested frame time.
				 handler.postAtTime(what, when);
			 }

			 @Override
			 public void unscheduleDrawable(Drawable who, Runnable what) {
				 // removeCallbacks drops every pending post of this runnable from handler,
				 // whichever drawable scheduled it.
				 handler.removeCallbacks(what);
			 }
		 };
		 /**
		  * The suppression covers the single-argument Resources.getDrawable calls below, which are
		  * deprecated in the Android framework.
		  */
		 @SuppressWarnings("deprecation")
			@Override
			public void onCreate(Bundle savedInstanceState) {
				 
				// The framework requires the superclass call before the activity does any other
				// setup; the action bar and view lookups below all come after it.
				super.onCreate(savedInstanceState);
				// The launching Intent must carry extras with a "count" string. Without any extras
				// getExtras returns null and this chained call throws; with extras but no such
				// key, coun becomes null and the first equals check on it throws.
				coun = getIntent().getExtras().getString("count");
				// String.valueOf turns a null coun into the text "null", because Log.d refuses a
				// null message.
				Log.d("count Activity A to Z ",String.valueOf(coun));
				
				
				
			      // The title set here is the string later handed to doTask and to the final log,
			      // and onCreateOptionsMenu uses it for the star check. The String.valueOf wrapper
			      // returns the same text it is given.
			      getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.By_Specialty)));
			      // Shows the up affordance next to the title.
			      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			      
			      
			      // Starting background: the solid colour at index 0 and the actionbar_bottom
			      // drawable at index 1. LayerDrawable paints index 0 first, so the bottom
			      // drawable is drawn over the colour.
			      ColorDrawable startColor = new ColorDrawable(currentColor);
					Drawable layers1 = getResources().getDrawable(R.drawable.actionbar_bottom);
					oldBackground = new LayerDrawable(new Drawable[] { startColor, layers1 });
					
					// parseColor reads the "#AARRGGBB" form, so the FF prefix gives an opaque end
					// colour; from this point currentColor holds that end value.
					currentColor = Color.parseColor("#FF097679");
					ColorDrawable endColor = new ColorDrawable(currentColor);
					Drawable layers2 = getResources().getDrawable(R.drawable.actionbar_bottom);
					LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { endColor, layers2 });
					getSupportActionBar().setBackgroundDrawable(layerDrawable);
					// Create a new TransitionDrawable with the two Drawables and
					// assign it to the ActionBar's background.
					TransitionDrawable trans = new TransitionDrawable(new Drawable[] { oldBackground, layerDrawable });
					// TransitionDrawable shows layer 0 at first and cross-fades to layer 1 once
					// startTransition is called, so it has to be the bar background before the
					// fade starts.
					getSupportActionBar().setBackgroundDrawable(trans);
					// The fade lasts 20 milliseconds, short enough that the bar appears to switch
					// straight to the end colour.
					trans.startTransition(20);
					// Keeps the title drawn on top of the new background.
					getSupportActionBar().setDisplayShowTitleEnabled(true);
					getSupportActionBar().setDisplayShowTitleEnabled(true);
					// Records the end layers so any later colour change would fade from what the
					// bar now shows rather than from the start colour.
					oldBackground = layerDrawable;
				  
			      setBanner("C0H");
			    
			      // Mode "7" builds exactly the same flat list as mode "0" and also resets the
			      // stored mode to "0"; it differs only in logging each row's image and name and
			      // the built promo selector.
			      if(coun.equals("7")){
			    	
						// count is the inherited mode flag, 0 for the flat list; savePreferences
						// keeps the same value as the string "0" under the "count" key.
						count=0;
						savePreferences("count","0");
					    // getSystemService returns Object, hence the cast; the
					    // LAYOUT_INFLATER_SERVICE name maps to a LayoutInflater.
					    inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					    // medi_home must contain the RootView and listyView_main ids looked up
					    // below.
					    rootView = inflater.inflate(
					    R.layout.medi_home, container, false);
							
						boolean promoflag;
						
						 // Starts empty so that, outside a valid promo period, the promo branch
						 // never has codes to read.
						 ArrayList<String> PromoCodes=new ArrayList<String>();
							
							// rootView's context is this activity, because the inflater came from
							// it.
							PromoDBAdapter db=new PromoDBAdapter(rootView.getContext());
							
							promoflag=false;
							
							// The adapter is opened before its two queries run.
							db.Open();
							
							// A true result switches the screen to the promo subset; false lists
							// the full catalogue.
							if (db.ValidPromoAccount()) //We are in a valid promo period
							{
								promoflag=true;
								
								// Entries are kept as strings; only those ending in "H" affect
								// this screen, and the rest are skipped in the selector loop.
								PromoCodes=db.GetPromoAccountSections();
								
								
							}
							 // root and listview are inherited fields; the lookups run on rootView
							 // rather than the activity because the layout is not yet attached to
							 // the window.
							 root = (RelativeLayout) rootView.findViewById(R.id.RootView);
							
                             listview=(ListView) rootView.findViewById(R.id.listyView_main);
							
							// Full-catalogue path: every category is read, and a category is shown
							// only if it has at least one calculator.
							if (!promoflag)
							{
								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 // A fresh cursor sits before its first row, so moveToFirst is
								 // required before reading; on an empty cursor it returns false
								 // and the loop below runs zero times.
								 Cursor cur1=db1.fetchAllCategories();
								 
								 cur1.moveToFirst();
								
								// getCount fixes the number of passes and moveToNext at the end of
								// each pass advances the row; z only counts and never positions
								// the cursor.
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									
									// getColumnIndex returns -1 when the result has no such
									// column, and getString then fails, so these names must match
									// the columns the query returns.
									String catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									String catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									 // The second argument is the fixed string "0". The query runs
									 // once per category, so n categories mean n extra queries.
									 Cursor cur2=db1.fetchAllCalculatorNamesByCatID(catid,"0");
									
								// Categories whose query returns no rows add nothing, so a header
								// never appears without rows under it.
								if(cur2.getCount()!=0)
								{
									
									// The header is added before its rows, giving items the order
									// header, rows, next header. A category with three calculators
									// adds four entries: one SectionItem and three EntryItems.
									items.add(new SectionItem(catname));
					                	
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											
											// index_id comes from calc_index and becomes the
											// second EntryItem argument; the click handler later
											// chooses its target by comparing the item's subtitle
											// with numeric strings.
											String calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											String index_id=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											
											
											// image_name holds a drawable resource name rather
											// than a file path; getIdentifier turns it into an id
											// below.
											String calimage=cur2.getString(cur2.getColumnIndex("image_name"));
											// String.valueOf keeps a null image name from reaching
											// Log.d as a null message.
											Log.d("calcimage",String.valueOf(calimage));
											// Concatenation prints a null name or id as "null", so
											// this line cannot throw; the trim call further down
											// would throw on a null name.
											Log.d("calcname",calcname+"::" +catid);
											
											Context c = rootView.getContext();

											// getIdentifier searches this package's drawable
											// resources by name and returns 0 when none matches,
											// so a row with an unknown name is built with resource
											// id 0.
											int resId = c.getResources().getIdentifier(calimage, "drawable", c.getPackageName());
											
										
											// trim removes leading and trailing whitespace from
											// the stored name; the id and resource id are passed
											// on as read.
											items.add(new EntryItem(calcname.trim(),index_id,resId));
										   
											
											
											cur2.moveToNext();
										}
										
										
										
									}
									
									
								
									// Closed on every pass, with or without rows, so each
									// category's cursor is released before the next query opens
									// another.
									cur2.close();
									cur1.moveToNext();
								}
								// The category cursor is closed once all its rows have been
								// walked.
								cur1.close();
								
								
								
							}
							else
							{
								
							
								// Selector built from promo codes: single-quoted values joined by
								// commas. It stays the empty string when no code ends in "H".
								String promo_indexes="";
								for (int z = 0; z < PromoCodes.size(); z++)
								{
								
									
									// endsWith is case-sensitive, so only an uppercase final "H"
									// qualifies; a code ending in a space or a lowercase "h" is
									// skipped.
									if (PromoCodes.get(z).endsWith("H"))
									{
										if(promo_indexes.equals(""))
										{
											promo_indexes="'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										else
										{
											// Later codes are appended after a comma: "C12H",
											// "C5I", "C7H" give '12','7', because "C5I" does not
											// end in "H". Repeated codes are not merged, so the
											// same value can appear twice.
											promo_indexes=promo_indexes+","+"'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										
									
									}
								}
								
								// Logs the finished selector; it is empty when no code qualified.
								Log.d("PromoSectionIndex",promo_indexes);

								 // A separate adapter on the calculator database, independent of
								 // the promo adapter above.
								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 // All categories are fetched here too; the promo filter is
								 // applied per category by the calculator query below.
								 Cursor cur1=db1.fetchAllCategories();
								
								 
								 cur1.moveToFirst();
								
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									
									String catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									String catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									 // The selector is passed as built, including the empty string
									 // when no "H" code was found; a category appears only if this
									 // query returns rows for it.
									 Cursor cur2=db1.fetchAllCalculatorNamesByActiveCalcID(catid,promo_indexes);
									
								if(cur2.getCount()!=0)
								{
									
									items.add(new SectionItem(catname));
					                	
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											
											String calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											String index_id=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											String calimage=cur2.getString(cur2.getColumnIndex("image_name"));
											// These tags differ from the full-catalogue path,
											// which logs under "calcimage" and "calcname", so
											// logcat shows which path built the list.
											Log.d("calcnewimage",String.valueOf(calimage));
											Log.d("calcnewname",calcname+"::" +catid);
											
											Context c = rootView.getContext();

											int resId = c.getResources().getIdentifier(calimage, "drawable", c.getPackageName());
											
										
											// Promo rows have the same shape as full-catalogue
											// rows, so EntryAdapter and the click handler treat
											// both paths alike.
											items.add(new EntryItem(calcname.trim(),index_id,resId));
										   
											
											
											cur2.moveToNext();
										}
										
										
										
									}
									
									
								
									cur2.close();
									cur1.moveToNext();
								}
								// Both paths end with items holding headers and rows in display
								// order and every cursor they opened closed.
								cur1.close();
								
							}
							
							

							// EntryAdapter is built over items, the same list the click handler
							// indexes by position.
							EntryAdapter adapter = new EntryAdapter(rootView.getContext(), items);
							listview.setAdapter(adapter);
							// The anonymous listener reads the outer rootView and items fields
							// when it runs, not copies taken when it was registered. Setting it
							// replaces any listener listview already had.
							listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
									
									// Only position is read; parent, view and id are ignored. The
									// cast requires the tapped row to be an EntryItem, since a
									// SectionItem header cannot be cast to that type.
									EntryItem item = (EntryItem) items.get(position);
									  
									  // Dispatch compares the subtitle as text, trying codes in
									  // ascending numeric order from "1"; the first equal code
									  // wins. A subtitle with padding or a leading zero, such as "
									  // 7" or "07", matches no branch and the tap does nothing; a
									  // null subtitle throws here.
									  if(item.subtitle.equals("1")){
								    	
										  	// The Intent names its target class directly and
										  	// carries no extras, so the calculator screen receives
										  	// nothing from this list. The context argument only
										  	// supplies the package for the component name.
										  	Intent a =new Intent(rootView.getContext(), Heightcalc.class);
							
										  	// startActivity is this activity's own method; it
										  	// returns at once, and the new screen opens on top
										  	// while this list stays beneath it.
										  	startActivity(a);
										  
								       }
								       else if(item.subtitle.equals("2")){
								        	
								        	// Finding a code costs one equals call per earlier
								        	// branch: "2" is found on the second comparison, "279"
								        	// only after all of them.
								        	Intent a =new Intent(rootView.getContext(), Weightcalc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("3")){
								        	
								        	Intent a =new Intent(rootView.getContext(), HeadCalc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("4")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PredictHeight.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("5")){
								        	
								        	Intent a =new Intent(rootView.getContext(), MidParentalHeight.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("6")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BodySurfaceArea.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("7")){
								        	
								        	// This row code "7" is unrelated to the "7" value of
								        	// the count extra that selected this mode.
								        	Intent a =new Intent(rootView.getContext(), BodyMassIndex.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("8")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BaselEnergyExpenditure.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("9")){
								        	
								        	Intent a =new Intent(rootView.getContext(), Temperature.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("10")){
								        	
								        	Intent a =new Intent(rootView.getContext(), WeightConversion.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("11")){
								        	
								        	Intent a =new Intent(rootView.getContext(), LengthConversion.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("12")){
								        	
								        	Intent a =new Intent(rootView.getContext(), SerumOsmality.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("13")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BaseExcess.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("14")){
								        	
								        	Intent a =new Intent(rootView.getContext(), FractionalExcretionSodium.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("15")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CreatinineClearance.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("16")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CreatinineClearanceSchwartz.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("17")){
								        	
								        	Intent a =new Intent(rootView.getContext(), GFR.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("18")){
								        	
								        	Intent a =new Intent(rootView.getContext(), AnionGap.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("19")){
								        	
								        	Intent a =new Intent(rootView.getContext(), Apgar.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("20")){
								        	
								        	Intent a =new Intent(rootView.getContext(), OvulationDate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("21")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PregDueCal.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("22")){
								        	
								        	Intent a =new Intent(rootView.getContext(), ConceptionDate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("23")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BP.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("24")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BloodGroupDetection.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("25")){
								        	
								        	Intent a =new Intent(rootView.getContext(), AAGradient.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("26")){
								        	
								        	Intent a =new Intent(rootView.getContext(), EtSize.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("27")){
								        	
								        	Intent a =new Intent(rootView.getContext(), NormalRespiRate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("28")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PredictedMeanPeak.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("29")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CorrectedQT.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("30")){
								    	   
								    	   	// Codes are compared as text, so "30" and "3" are
								    	   	// different strings and neither branch catches the
								    	   	// other.
								    	   	Intent a =new Intent(rootView.getContext(), SodiumDeficit.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("31")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), BurnsFluid.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("32")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), EmergencyDrugs.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("33")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), IVRates.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("34")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), WbcCount.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("35")){
								    	   	Intent a =new Intent(rootView.getContext(), CoagulationProfile.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("36")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), BloodIndices.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("37")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ImmunologicRefValues.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("38")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ImmunoglobulinRefValues.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("39")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), SerumComplementRefVal.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("40")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CymphocyteRefValues.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("41")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CsfWbcRbc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("42")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Reticulocyte.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("43")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ThyroidTest.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("44")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), AntibodiesTabStripFragment.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("45")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Umbilical.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("46")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CorrectedReticulocyteCount.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("47")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Liver.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("48")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Urine_Anion.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("49")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), DrugInteraction.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("50")){
								    	   	// Each target is a compile-time class reference, so
								    	   	// renaming or removing a target class breaks
								    	   	// compilation of this chain rather than failing at run
								    	   	// time.
								    	   	Intent a =new Intent(rootView.getContext(), saag_calc.class);
								          	startActivity(a);
								      }

								       else if(item.subtitle.equals("51")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Child_Pugh.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("52")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), apri_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("53")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), mvbp_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("54")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), apnea_hypopnea_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("55")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), rdi_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("56")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), oxygen_saturation.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("57")){
								    	   	
								    	   	Intent a =new Intent(rootView.getContext(), Henderson_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("58")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Intravenous_calc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("59")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Neurological_Calculator.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("60")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Crohn_Disease_Calculator.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("61")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Therapeutic_Drug_Levels.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("62")){
								    	   	Intent a =new Intent(rootView.getContext(), G6PD_Deficiency.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("63")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Human_Milk_Composition.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("64")){
								    	   	Intent a =new Intent(rootView.getContext(), Nutritional_Fruit_Values.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("65")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Biological_Food_Values.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("66")){
								    	   	Intent a =new Intent(rootView.getContext(), Protein_Requirements_Age.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("67")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Nutrition_Daily_Allowance.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("68")){
								    	   	Intent a =new Intent(rootView.getContext(), Surfactant_Calculation.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("69")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ABG.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("70")){
								    	   	Intent a =new Intent(rootView.getContext(), GIR_Calc.class);
								          	startActivity(a);
								          	
								      }
								     	       else if(item.subtitle.equals("71")){
								     	    	   // The indentation shifts from here on, but every
								     	    	   // branch is still one else-if at the same level of
								     	    	   // the chain.
								     	    	   Intent a =new Intent(rootView.getContext(), pews_calculator.class);
								      			             startActivity(a);
								      			          }
								     	       else if(item.subtitle.equals("72")){
								     	    	   Intent a =new Intent(rootView.getContext(), Ballard_Calculator.class);
								      			             startActivity(a);
								      			          }
								     	       else if(item.subtitle.equals("73")){
								     	    	   Intent a =new Intent(rootView.getContext(), FLACC_sclae.class);
								      			             startActivity(a);
								      			          }
								     	       
								     	       else if(item.subtitle.equals("74")){
								     	    	   Intent a =new Intent(rootView.getContext(), clinical_chemistry_calc.class);
								    			             startActivity(a);
								    			          }
										      	   else if(item.subtitle.equals("75")){
										      	    	   Intent a =new Intent(rootView.getContext(), Lymsub_calc.class);
										      			             startActivity(a);
										      			          }
										      	   else if(item.subtitle.equals("76")){
										      		   		Intent a =new Intent(rootView.getContext(), Dietref_calc.class);
										      			            startActivity(a);
										      			          }	
									      	   else if(item.subtitle.equals("77")){
									      	    	   Intent a =new Intent(rootView.getContext(), hyperbili_graph_calc.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("78")){
									      	    	   Intent a =new Intent(rootView.getContext(), Reference_RValue.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("79")){
									      	    	   Intent a =new Intent(rootView.getContext(), Acetonogrph.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("80")){
									      	    	   Intent a =new Intent(rootView.getContext(), Phnogrph.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("81")){
									      	    	   Intent a =new Intent(rootView.getContext(), AntiMicro_Activity.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("82")){
									      	    	   Intent a =new Intent(rootView.getContext(), Lactate_Dehydrogenase.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("83")){
									      	    	   Intent a =new Intent(rootView.getContext(), ALP.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("84")){
									      	    	   Intent a =new Intent(rootView.getContext(), Albumin.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("85")){
									      	    	   Intent a =new Intent(rootView.getContext(), Alpha_fetoprotein.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("86")){
									      	    	   Intent a =new Intent(rootView.getContext(), Ulcerative_colitis.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("87")){
									      	    	   Intent a =new Intent(rootView.getContext(), Glucose_Infusion_Rate.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("88")){
									      	    	   Intent a =new Intent(rootView.getContext(), USG.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("89")){
									      	    	   Intent a =new Intent(rootView.getContext(), Liver_span.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("90")){
									      	    	   Intent a =new Intent(rootView.getContext(), Bile_acids.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("91")){
									      	    	   Intent a =new Intent(rootView.getContext(), AltAstGgt.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("92")){
									      	    	   Intent a =new Intent(rootView.getContext(), AlvaradoScore.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("93")){
									      	    	   Intent a =new Intent(rootView.getContext(), AIR_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("94")){
									      	    	   Intent a =new Intent(rootView.getContext(), BM_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("95")){
									      	    	   Intent a =new Intent(rootView.getContext(), API_Calc.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("96")){
									      	    	   Intent a =new Intent(rootView.getContext(), Bishop_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("97")){
									      	    	   Intent a =new Intent(rootView.getContext(), BRUE.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("98")){
									      	    	   Intent a =new Intent(rootView.getContext(), CATCH_Rule.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("99")){
									      	    	   Intent a =new Intent(rootView.getContext(), Centor_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("100")){
								      	    	   // Three-digit codes start here. Because the
								      	    	   // comparison is on strings, no number is parsed and
								      	    	   // no NumberFormatException can occur.
								      	    	   Intent a =new Intent(rootView.getContext(), CHEOP_Scale.class);
								      			             startActivity(a);
								      			          }
									      	else if(item.subtitle.equals("101")){
								      	    	   Intent a =new Intent(rootView.getContext(), FH_Calc.class);
								      			             startActivity(a);
								      			          }
									      	else if(item.subtitle.equals("102")){
								      	    	   Intent a =new Intent(rootView.getContext(), Average_Glucose.class);
								      			             startActivity(a);
								      			          }
									      	  else if(item.subtitle.toString().equals("103")){
									      	    	   // If subtitle is a String, toString returns the same
									      	    	   // text, so this branch compares the same value as
									      	    	   // its neighbours.
									      	    	   Intent a =new Intent(rootView.getContext(), FeverPAIN_Score.class);
									      			             startActivity(a);
									      			          }
									      	  else if(item.subtitle.equals("104")){
								      	    	   Intent a =new Intent(rootView.getContext(), IdealBodyWeight.class);
								      			             startActivity(a);
								      			          }
									      	 
									      	  else if(item.subtitle.equals("105")){
								      			 Intent a =new Intent(rootView.getContext(), KDD_Criteria.class);
								      			 startActivity(a);
								      			}
									      	else if(item.subtitle.equals("106")){
								      			 Intent a =new Intent(rootView.getContext(), Kocher_Criteria.class);
								      			 startActivity(a);
								      			}
									      	 
									      	else if(item.subtitle.equals("107")){
									      		 Intent a =new Intent(rootView.getContext(), LPP_Scale.class);
								      			             startActivity(a);
								      			          } 
									      	 else if(item.subtitle.equals("108")){
									      		 Intent a =new Intent(rootView.getContext(), MF_Calc.class);
								      			         startActivity(a);
								      			          } 
									      	else if(item.subtitle.equals("109")){
									      		Intent a =new Intent(rootView.getContext(), mAPI_Calc.class);
									      			             startActivity(a);
								      			         
								      			          } 
									      	else if(item.subtitle.equals("110")){
										      		Intent a =new Intent(rootView.getContext(), Palchak_Rule.class);
										      		startActivity(a);
									      			         
									      			          } 
									      	else if(item.subtitle.equals("111")){
									      			Intent a =new Intent(rootView.getContext(), Pecarn.class);
												      			             startActivity(a);
												      			          } 
									      	else if(item.subtitle.equals("112")){
										      	    Intent a =new Intent(rootView.getContext(), PAS.class);
										      			             startActivity(a);
										      			          }
									      	else if(item.subtitle.equals("113")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_Asthma.class);
										      		 startActivity(a);
										      			             
										      			          } 
									      	else if(item.subtitle.equals("114")){
										      	      Intent a =new Intent(rootView.getContext(), Pediatric_Asthma_Severity_Score.class);
										      	      startActivity(a);	      			             
									      			          } 
									      	else if(item.subtitle.equals("115")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_NEXUS_II_Head.class);
										      			             startActivity(a);
										      			          } 
									      	else if(item.subtitle.equals("116")){
										      	    Intent a =new Intent(rootView.getContext(), PRAM.class);
										      			             startActivity(a);
										      			          } 
									      	else if(item.subtitle.equals("117")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_SIRS.class);
										      			             startActivity(a);
										      			          }
									      	else if(item.subtitle.equals("118")){
									      	    Intent a =new Intent(rootView.getContext(), Prevention_Incidence_of_Asthma.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("119")){
									      	    Intent a =new Intent(rootView.getContext(), Risk_Score_for_Asthma_Exacerbation.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("120")){
									      	    Intent a =new Intent(rootView.getContext(), Rochester_Criteria_for_Febrile_Infants.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("121")){
									      	    Intent a =new Intent(rootView.getContext(), Rule_for_Lyme_Meningitis.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("122")){
									      	    Intent a =new Intent(rootView.getContext(), Sodium_Correction_Hyperglycemia.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("123")){
									      	    Intent a =new Intent(rootView.getContext(), Urine_Output_Fluid_Balance.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("124")){
									      	    Intent a =new Intent(rootView.getContext(), VBAC_Risk_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("125")){
									      	    Intent a =new Intent(rootView.getContext(), Westley_Croup_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("126")){
									      	    Intent a =new Intent(rootView.getContext(), US_Diagnostic_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("127")){
									      	    Intent a =new Intent(rootView.getContext(), Steroid_Conversion_Calculator.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("128")){
									      	    Intent a =new Intent(rootView.getContext(), Febrile_Infants.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("129")){
									      	    Intent a =new Intent(rootView.getContext(), BOPS.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("130")){
									      	    Intent a =new Intent(rootView.getContext(), CalciumCrtnHypoal.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("131")){
									      	    Intent a =new Intent(rootView.getContext(), NAC_Dosing.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("132")){
									      	    Intent a =new Intent(rootView.getContext(), IBSD_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("133")){
									      	    Intent a =new Intent(rootView.getContext(), JonesCriteria_DRF.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("134")){
									      	    Intent a =new Intent(rootView.getContext(), Hemoglobin_A1C_Estimation_MPG.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("135")){
									      	    Intent a =new Intent(rootView.getContext(), Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("136")){
									      	    Intent a =new Intent(rootView.getContext(), CSF_Protein_Concentration_Correction.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.toString().equals("137")){
									      	    Intent a =new Intent(rootView.getContext(), Behcet_Syndrome_International_Study_Group_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("138")){
									      	    Intent a =new Intent(rootView.getContext(), AEC_Calc.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("139")){
									      	    Intent a =new Intent(rootView.getContext(), ANC_Calc.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("140")){
									      	    Intent a =new Intent(rootView.getContext(), ED_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("141")){
									      	    Intent a =new Intent(rootView.getContext(), Fractional_Excretion_Magnesium_SI.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("142")){
									      	    Intent a =new Intent(rootView.getContext(), Fractional_Excretion_Magnesium.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("143")){
									      	    Intent a =new Intent(rootView.getContext(), Wilson_Disease_Scoring_System.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("144")){
									      	    Intent a =new Intent(rootView.getContext(), Kings_College_Criteria_Acetaminophen_Toxicity.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("145")){
									      	    Intent a =new Intent(rootView.getContext(), Kings_College_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("146")){
									      	    Intent a =new Intent(rootView.getContext(), Irondeficit.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("147")){
									      	    Intent a =new Intent(rootView.getContext(), BristolStoolScale.class);
									      			             startActivity(a);
									      			          }
									      		else if(item.subtitle.equals("148")){
									      	    Intent a =new Intent(rootView.getContext(), FIB_4.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.toString().equals("149")){
									      	    Intent a =new Intent(rootView.getContext(), FWDH.class);
									      			             startActivity(a);
									      			          }
									     else if(item.subtitle.equals("150")){
									   	    Intent a =new Intent(rootView.getContext(), NAFLDA_Score.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("151")){
									   	    Intent a =new Intent(rootView.getContext(), Neonatal_Partial_Exchange_Polycythemia.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("152")){
									   	    Intent a =new Intent(rootView.getContext(), Rome_Diagnostic_Criteria_Constipation.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("153")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_CVS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("154")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_FNFV.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("155")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_RS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("156")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_Arpga.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("157")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_FD.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("158")){
									   	    Intent a =new Intent(rootView.getContext(), Irritable_Bowel_Syndrome.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("159")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Abdominal_Migraine.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("160")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("161")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("162")){
									   	    Intent a =new Intent(rootView.getContext(), Pre_Endoscopy.class);
									   			             startActivity(a);
									   			          }
									         else if(item.subtitle.equals("163")){
									       	    // equals compares characters rather than identity,
									       	    // so strings read from a cursor match these
									       	    // literals; comparing with == would not.
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("164")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_DMDD.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("165")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ADHDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("166")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_PTSD.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("167")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_MDEDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("168")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_DDPDDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("169")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_MECC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("170")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BIDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("171")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_GADC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("172")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_PDACC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("173")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SADC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("174")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SPSADC.class);
									       			             startActivity(a);
									       			          }
									        else if(item.subtitle.equals("175")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_CDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("176")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ODDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("177")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ANC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("178")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BNC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("179")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BEDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("180")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ARFIDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("181")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BDDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("182")){
									       	    Intent a =new Intent(rootView.getContext(), Systemic_Lupus_Erythematosus_Disease.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("183")){
									       	    Intent a =new Intent(rootView.getContext(), Eosinophilic_Granulomatosis_Polyangiitis.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("184")){
									       	    Intent a =new Intent(rootView.getContext(), Fibromyalgia_Diagnosis_Calculator.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("185")){
									       	    Intent a =new Intent(rootView.getContext(), Gout_Classification_Calculator.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("186")){
									       	    Intent a =new Intent(rootView.getContext(), Henoch_Schnolein_Purpura.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("187")){
									       	    Intent a =new Intent(rootView.getContext(), Absolute_Lymphocyte_Count.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("188")){
									       	    Intent a =new Intent(rootView.getContext(), Amikacin_Dosing_Renal_Failure.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("189")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Du_Bois_Method.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("190")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Gehan_George_Method.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("191")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Mosteller_Square_Root.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("192")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Measured.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("193")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Cockcroft_Gault_Equation.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("194")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("195")){
									       	    Intent a =new Intent(rootView.getContext(), Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
									       			             startActivity(a);
									       			          }
									        else if(item.subtitle.equals("196")){
									       	    Intent a =new Intent(rootView.getContext(), Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("197")){
									       	    Intent a =new Intent(rootView.getContext(), MELD_Score.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("198")){
									       	    Intent a =new Intent(rootView.getContext(), Childhood_Hodgkin_International_Prognostic_Score.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("199")){
									       	    Intent a =new Intent(rootView.getContext(), Absolute_Reticulocyte_Count.class);
									       			             startActivity(a);
									       			          }
												 else if(item.subtitle.equals("200")){
												   	    // If a code appeared twice in this chain, only its
												   	    // first branch could ever run, so every new code
												   	    // needs a value not used elsewhere in the chain.
												   	    Intent a =new Intent(rootView.getContext(), Resting_Energy_Expenditure.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("201")){
												   	    Intent a =new Intent(rootView.getContext(), PS_Criteria.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("202")){
												   	    Intent a =new Intent(rootView.getContext(), Rockall_Score_Complete.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("203")){
												   	    Intent a =new Intent(rootView.getContext(), Glasgow_Blatchford_Bleeding_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("204")){
												   	    Intent a =new Intent(rootView.getContext(), intrinsic.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("205")){
												   	    Intent a =new Intent(rootView.getContext(), mentzer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("206")){
												   	    Intent a =new Intent(rootView.getContext(), fibrinogen.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("207")){
												   	    Intent a =new Intent(rootView.getContext(), fetal.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("208")){
												   	    Intent a =new Intent(rootView.getContext(), arterial_pressure.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("209")){
												   	    Intent a =new Intent(rootView.getContext(), cerebral_perfusion.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("210")){
												   	    Intent a =new Intent(rootView.getContext(), Granulomatosis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("211")){
												   	    Intent a =new Intent(rootView.getContext(), Polyarteritis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("212")){
												   	    Intent a =new Intent(rootView.getContext(), antivenom_dosing.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("213")){
												   	    Intent a =new Intent(rootView.getContext(), sjogrens_syndrome.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("214")){
												   	    Intent a =new Intent(rootView.getContext(), Scleroderma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("215")){
												   	    Intent a =new Intent(rootView.getContext(), giant_cell.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("216")){
												   	    Intent a =new Intent(rootView.getContext(), spondylitis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("217")){
												   	    Intent a =new Intent(rootView.getContext(), cardiac_output.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("218")){
												   	    Intent a =new Intent(rootView.getContext(), donor_lympho.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("219")){
												   	    Intent a =new Intent(rootView.getContext(), blood_volume_calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("220")){
												   	    Intent a =new Intent(rootView.getContext(), rbc_exchange.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("221")){
												   	    Intent a =new Intent(rootView.getContext(), Body_water.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("222")){
												   	    Intent a =new Intent(rootView.getContext(), Estimate_Blood_Volume.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("223")){
												   	    Intent a =new Intent(rootView.getContext(), Reflux_Symptom.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("224")){
												   	    Intent a =new Intent(rootView.getContext(), Reflux_Finding_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("225")){
												   	    Intent a =new Intent(rootView.getContext(), Stool_Osmal.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("226")){
												   	    Intent a =new Intent(rootView.getContext(), Calcium_Equivalents.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("227")){
												   	    Intent a =new Intent(rootView.getContext(), con2si.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("228")){
												   	    Intent a =new Intent(rootView.getContext(), fev1_prediction.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("229")){
												   	    Intent a =new Intent(rootView.getContext(), food_interaction.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("230")){
												   	    Intent a =new Intent(rootView.getContext(), Assess_disease_activity_in_Ankylosing_Spondylitis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("231")){
												   	    Intent a =new Intent(rootView.getContext(), BAS_G.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("232")){
												   	    Intent a =new Intent(rootView.getContext(), CROP_INDEX.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("233")){
												   	    Intent a =new Intent(rootView.getContext(), Wilson_Index_for_Predicting_Mortality.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("234")){
												   	    Intent a =new Intent(rootView.getContext(), Prediction_of_Adverse_Outcomes_in_Children.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("235")){
												   	    Intent a =new Intent(rootView.getContext(), IAIHG.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("236")){
												   	    Intent a =new Intent(rootView.getContext(), APACHEII_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("237")){
												   	    Intent a =new Intent(rootView.getContext(), ISHAK.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("238")){
												   	    Intent a =new Intent(rootView.getContext(), PNFS.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("239")){
												   	    Intent a =new Intent(rootView.getContext(), Pediatric_NAFLD_histology_score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("240")){
												   	    Intent a =new Intent(rootView.getContext(), Acute_lymphoblastic_leukaemia.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("241")){
												   	    Intent a =new Intent(rootView.getContext(), Acute_myeloid_leukaemia.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("242")){
												   	    Intent a =new Intent(rootView.getContext(), Hodgkin_lymphoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("243")){
												   	    Intent a =new Intent(rootView.getContext(), Non_Hodgkin_lymphoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("244")){
												   	    Intent a =new Intent(rootView.getContext(), Neuroblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("245")){
												   	    Intent a =new Intent(rootView.getContext(), Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("246")){
												   	    Intent a =new Intent(rootView.getContext(), Rhabdomyosarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("247")){
												   	    // startActivity throws ActivityNotFoundException
												   	    // when the target is not declared in the app
												   	    // manifest, so each class named in this chain has to
												   	    // be registered there.
												   	    Intent a =new Intent(rootView.getContext(), Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("248")){
												   	    Intent a =new Intent(rootView.getContext(), Osteosarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("249")){
												   	    Intent a =new Intent(rootView.getContext(), Ewing_sarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("250")){
												   	    Intent a =new Intent(rootView.getContext(), Retinoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("251")){
												   	    Intent a =new Intent(rootView.getContext(), Hepatoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("252")){
												   	    Intent a =new Intent(rootView.getContext(), Testicular_cancer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("253")){
												   	    Intent a =new Intent(rootView.getContext(), Ovarian_cancer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("254")){
												   	    Intent a =new Intent(rootView.getContext(), Medulloblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("255")){
												   	    Intent a =new Intent(rootView.getContext(), Ependymoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("256")){
												   	    Intent a =new Intent(rootView.getContext(), Interpretation_algorithm_for_spirometry.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("257")){
												   	    Intent a =new Intent(rootView.getContext(), Predicting_PEFR_FVC__FEF50_FEF75.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("258")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_V.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("259")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_P.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("260")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_Annotation_Factors.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("261")){
												   	    Intent a =new Intent(rootView.getContext(), EASL_HEPB_Guidlines.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("262")){
												   	    Intent a =new Intent(rootView.getContext(), Pediatric_Bone_Disease_Calculator.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("263")){
												   	    Intent a =new Intent(rootView.getContext(), eular_criteria_for_sle.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("264")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_for_Hepatoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("265")){
												   	    Intent a =new Intent(rootView.getContext(), HCC_Risk_Calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("266")){
												   	    Intent a =new Intent(rootView.getContext(), IGERQ_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("267")){
												   	    Intent a =new Intent(rootView.getContext(), endotracheal_tube_depth_and_tidal_volume.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("268")){
												   	    Intent a =new Intent(rootView.getContext(), Umbilical_Vein.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("269")){
												   	    Intent a =new Intent(rootView.getContext(), pic_calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("270")){
												   	    Intent a =new Intent(rootView.getContext(), SILC_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("271")){
												   	    Intent a =new Intent(rootView.getContext(), Therapeutic_Drug_Index.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("272")){
												   	    Intent a =new Intent(rootView.getContext(), MPS.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("273")){
												   	    Intent a =new Intent(rootView.getContext(), RejectionIndex.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("274")){
												   	    Intent a =new Intent(rootView.getContext(), GSD.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("275")){
												   	    Intent a =new Intent(rootView.getContext(), LRTI_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("276")){
												   	    Intent a =new Intent(rootView.getContext(), RIFLE_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("277")){
												   	    Intent a =new Intent(rootView.getContext(), Eckhardt_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("278")){
												   	    Intent a =new Intent(rootView.getContext(), Wilson_Disease_Scoring_System_Modified.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("279")){
												   	    Intent a =new Intent(rootView.getContext(), JPN_Score.class);
												   			             // This is the last code handled; a subtitle above
												   			             // "279", or any other text, falls out of the chain
												   			             // and the tap is ignored.
												   			             startActivity(a);
												   			          }
					}
				
			});
		  	
			// content is looked up on the activity's own window, not in rootView, so the id must
			// exist in the activity's current content view; otherwise findViewById returns null
			// and addView throws.
			content = (FrameLayout) findViewById(R.id.content);
		 	
			// Index 0 makes rootView the first child; a FrameLayout draws later children over
			// earlier ones, so any views already in content are drawn on top of it.
			content.addView(rootView, 0);
			
			// Runs after the view is attached and receives the title set at the start of onCreate.
			doTask(getSupportActionBar().getTitle().toString());
					
		   }
			    		 
			    	
			     else if (coun.equals("0")){
					
						// Mode "0" repeats the flat-list build of mode "7" without the per-row and
						// selector logging. A change to either branch needs the same change in the
						// other, because each has its own copy of the loops and of the click
						// chain.
						count=0;
						savePreferences("count","0");
					    // The inflater is fetched again here, since each mode branch sets it
					    // independently.
					    inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					    rootView = inflater.inflate(
					    R.layout.medi_home, container, false);
							
						 // promoflag here is a new local; nothing carries over from any other
						 // branch.
						 boolean promoflag;
					     ArrayList<String> PromoCodes=new ArrayList<String>();
							PromoDBAdapter db=new PromoDBAdapter(rootView.getContext());
							promoflag=false;
							
							db.Open();
							
							// A promo account that is valid but has no codes ending in "H" still
							// takes the promo path, with an empty selector.
							if (db.ValidPromoAccount()) //We are in a valid promo period
							{
								promoflag=true;
								PromoCodes=db.GetPromoAccountSections();
							}
							 root = (RelativeLayout) rootView.findViewById(R.id.RootView);
							
                             // If medi_home has no listyView_main, listview is null and setAdapter
                             // below throws.
                             listview=(ListView) rootView.findViewById(R.id.listyView_main);
							
							if (!promoflag)
							{
								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 // The order of rows from fetchAllCategories becomes the order of
								 // sections on screen.
								 Cursor cur1=db1.fetchAllCategories();
								 
								 cur1.moveToFirst();
								
								// Worked count: categories with 2, 0 and 3 calculators put 3 + 0 +
								// 4 = 7 entries into items, since the empty category adds no
								// header.
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									
									String catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									String catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									 Cursor cur2=db1.fetchAllCalculatorNamesByCatID(catid,"0");
									
								if(cur2.getCount()!=0)
								{
									
									items.add(new SectionItem(catname));
					                	
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											
											String calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											String index_id=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											
											
											// Unlike the "7" path, no row is logged here.
											String calimage=cur2.getString(cur2.getColumnIndex("image_name"));
											
											Context c = rootView.getContext();

											// A zero resource id from getIdentifier is handed to
											// EntryItem unchanged; how a row without an icon is
											// drawn is decided in EntryAdapter.
											int resId = c.getResources().getIdentifier(calimage, "drawable", c.getPackageName());
											
										
											items.add(new EntryItem(calcname.trim(),index_id,resId));
										   
											
											
											cur2.moveToNext();
										}
										
										
										
									}
									
									
								
									// Each per-category cursor is closed inside the loop, so at
									// most one of them is open at any time.
									cur2.close();
									cur1.moveToNext();
								}
								cur1.close();
								
								
								
							}
							else
							{
								
							
								// With codes "C3I" and "C9I" no entry ends in "H", so the selector
								// stays "" and the category loop below still runs over every
								// category.
								String promo_indexes="";
								for (int z = 0; z < PromoCodes.size(); z++)
								{
								
									
									if (PromoCodes.get(z).endsWith("H"))
									{
										if(promo_indexes.equals(""))
										{
											// The first qualifying code starts the string with no
											// comma in front; only later ones are prefixed by a
											// comma, so the result never starts or ends with a
											// comma.
											promo_indexes="'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										else
										{
											promo_indexes=promo_indexes+","+"'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										
									
									}
								}

								 // Opened after the selector is complete, because the selector is
								 // an argument of every per-category query.
								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 Cursor cur1=db1.fetchAllCategories();
								
								 
								 cur1.moveToFirst();
								
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									
									String catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									String catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									 Cursor cur2=db1.fetchAllCalculatorNamesByActiveCalcID(catid,promo_indexes);
									
								if(cur2.getCount()!=0)
								{
									
									items.add(new SectionItem(catname));
					                	
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											
											String calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											String index_id=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											String calimage=cur2.getString(cur2.getColumnIndex("image_name"));
											
											Context c = rootView.getContext();

											int resId = c.getResources().getIdentifier(calimage, "drawable", c.getPackageName());
											
										
											// Promo rows are trimmed the same way as
											// full-catalogue rows.
											items.add(new EntryItem(calcname.trim(),index_id,resId));
										   
											
											
											cur2.moveToNext();
										}
										
										
										
									}
									
									
								
									cur2.close();
									cur1.moveToNext();
								}
								cur1.close();
								
							}
							
							

							// EntryAdapter receives the context and items; the click handler below
							// relies on items keeping the order the adapter shows.
							EntryAdapter adapter = new EntryAdapter(rootView.getContext(), items);
							listview.setAdapter(adapter);
							// This listener is a separate anonymous class from the one in the "7"
							// branch, though its chain matches it code for code.
							listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
									
									// Row positions include header rows, so position counts
									// SectionItems as well as EntryItems.
									EntryItem item = (EntryItem) items.get(position);
									  
									  // Rows from the promo path use the same codes as the full
									  // catalogue; the promo subset only limits which rows can be
									  // tapped, never where a code leads.
									  if(item.subtitle.equals("1")){
								    	
										  	Intent a =new Intent(rootView.getContext(), Heightcalc.class);
							
										  	startActivity(a);
										  
								       }
								       else if(item.subtitle.equals("2")){
								        	
								        	// A row whose code has no branch here is still shown,
								        	// because the list comes from the database, but
								        	// tapping it does nothing.
								        	Intent a =new Intent(rootView.getContext(), Weightcalc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("3")){
								        	
								        	Intent a =new Intent(rootView.getContext(), HeadCalc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("4")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PredictHeight.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("5")){
								        	
								        	Intent a =new Intent(rootView.getContext(), MidParentalHeight.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("6")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BodySurfaceArea.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("7")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BodyMassIndex.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("8")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BaselEnergyExpenditure.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("9")){
								        	
								        	Intent a =new Intent(rootView.getContext(), Temperature.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("10")){
								        	
								        	Intent a =new Intent(rootView.getContext(), WeightConversion.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("11")){
								        	
								        	Intent a =new Intent(rootView.getContext(), LengthConversion.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("12")){
								        	
								        	Intent a =new Intent(rootView.getContext(), SerumOsmality.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("13")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BaseExcess.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("14")){
								        	
								        	Intent a =new Intent(rootView.getContext(), FractionalExcretionSodium.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("15")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CreatinineClearance.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("16")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CreatinineClearanceSchwartz.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("17")){
								        	
								        	// Each branch declares its own local a inside its
								        	// block, so the same variable name can repeat in every
								        	// branch.
								        	Intent a =new Intent(rootView.getContext(), GFR.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("18")){
								        	
								        	Intent a =new Intent(rootView.getContext(), AnionGap.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("19")){
								        	
								        	Intent a =new Intent(rootView.getContext(), Apgar.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("20")){
								        	
								        	Intent a =new Intent(rootView.getContext(), OvulationDate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("21")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PregDueCal.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("22")){
								        	
								        	Intent a =new Intent(rootView.getContext(), ConceptionDate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("23")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BP.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("24")){
								        	
								        	Intent a =new Intent(rootView.getContext(), BloodGroupDetection.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("25")){
								        	
								        	Intent a =new Intent(rootView.getContext(), AAGradient.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("26")){
								        	
								        	Intent a =new Intent(rootView.getContext(), EtSize.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("27")){
								        	
								        	Intent a =new Intent(rootView.getContext(), NormalRespiRate.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("28")){
								        	
								        	Intent a =new Intent(rootView.getContext(), PredictedMeanPeak.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("29")){
								        	
								        	Intent a =new Intent(rootView.getContext(), CorrectedQT.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("30")){
								    	   
								    	   	// No branch calls finish, so pressing back in a
								    	   	// calculator screen returns to this list.
								    	   	Intent a =new Intent(rootView.getContext(), SodiumDeficit.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("31")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), BurnsFluid.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("32")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), EmergencyDrugs.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("33")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), IVRates.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("34")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), WbcCount.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("35")){
								    	   	Intent a =new Intent(rootView.getContext(), CoagulationProfile.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("36")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), BloodIndices.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("37")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ImmunologicRefValues.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("38")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ImmunoglobulinRefValues.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("39")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), SerumComplementRefVal.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("40")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CymphocyteRefValues.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("41")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CsfWbcRbc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("42")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Reticulocyte.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("43")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ThyroidTest.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("44")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), AntibodiesTabStripFragment.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("45")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Umbilical.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("46")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), CorrectedReticulocyteCount.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("47")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Liver.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("48")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Urine_Anion.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("49")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), DrugInteraction.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("50")){
								    	   	// Each tap builds a new Intent with no launch flags,
								    	   	// so tapping the same row twice quickly can start the
								    	   	// target twice.
								    	   	Intent a =new Intent(rootView.getContext(), saag_calc.class);
								          	startActivity(a);
								      }

								       else if(item.subtitle.equals("51")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Child_Pugh.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("52")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), apri_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("53")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), mvbp_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("54")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), apnea_hypopnea_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("55")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), rdi_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("56")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), oxygen_saturation.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("57")){
								    	   	
								    	   	Intent a =new Intent(rootView.getContext(), Henderson_calc.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("58")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Intravenous_calc.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("59")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Neurological_Calculator.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("60")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Crohn_Disease_Calculator.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("61")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Therapeutic_Drug_Levels.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("62")){
								    	   	Intent a =new Intent(rootView.getContext(), G6PD_Deficiency.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("63")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Human_Milk_Composition.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("64")){
								    	   	Intent a =new Intent(rootView.getContext(), Nutritional_Fruit_Values.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("65")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Biological_Food_Values.class);
								          	startActivity(a);
								      }
								       else if(item.subtitle.equals("66")){
								    	   	Intent a =new Intent(rootView.getContext(), Protein_Requirements_Age.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("67")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), Nutrition_Daily_Allowance.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("68")){
								    	   	Intent a =new Intent(rootView.getContext(), Surfactant_Calculation.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("69")){
								    	   
								    	   	Intent a =new Intent(rootView.getContext(), ABG.class);
								          	startActivity(a);
								          	
								      }
								       else if(item.subtitle.equals("70")){
								    	   	Intent a =new Intent(rootView.getContext(), GIR_Calc.class);
								          	startActivity(a);
								          	
								      }
								     	       else if(item.subtitle.equals("71")){
								     	    	   // onItemClick runs on the main thread; the target's
								     	    	   // own onCreate runs later, after this handler has
								     	    	   // returned.
								     	    	   Intent a =new Intent(rootView.getContext(), pews_calculator.class);
								      			             startActivity(a);
								      			          }
								     	       else if(item.subtitle.equals("72")){
								     	    	   Intent a =new Intent(rootView.getContext(), Ballard_Calculator.class);
								      			             startActivity(a);
								      			          }
								     	       else if(item.subtitle.equals("73")){
								     	    	   Intent a =new Intent(rootView.getContext(), FLACC_sclae.class);
								      			             startActivity(a);
								      			          }
								     	       
								     	       else if(item.subtitle.equals("74")){
								     	    	   Intent a =new Intent(rootView.getContext(), clinical_chemistry_calc.class);
								    			             startActivity(a);
								    			          }
										      	   else if(item.subtitle.equals("75")){
										      	    	   Intent a =new Intent(rootView.getContext(), Lymsub_calc.class);
										      			             startActivity(a);
										      			          }
										      	   else if(item.subtitle.equals("76")){
										      		   		Intent a =new Intent(rootView.getContext(), Dietref_calc.class);
										      			            startActivity(a);
										      			          }	
									      	   else if(item.subtitle.equals("77")){
									      	    	   Intent a =new Intent(rootView.getContext(), hyperbili_graph_calc.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("78")){
									      	    	   Intent a =new Intent(rootView.getContext(), Reference_RValue.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("79")){
									      	    	   Intent a =new Intent(rootView.getContext(), Acetonogrph.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("80")){
									      	    	   Intent a =new Intent(rootView.getContext(), Phnogrph.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("81")){
									      	    	   Intent a =new Intent(rootView.getContext(), AntiMicro_Activity.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("82")){
									      	    	   Intent a =new Intent(rootView.getContext(), Lactate_Dehydrogenase.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("83")){
									      	    	   Intent a =new Intent(rootView.getContext(), ALP.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("84")){
									      	    	   Intent a =new Intent(rootView.getContext(), Albumin.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("85")){
									      	    	   Intent a =new Intent(rootView.getContext(), Alpha_fetoprotein.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("86")){
									      	    	   Intent a =new Intent(rootView.getContext(), Ulcerative_colitis.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("87")){
									      	    	   Intent a =new Intent(rootView.getContext(), Glucose_Infusion_Rate.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("88")){
									      	    	   Intent a =new Intent(rootView.getContext(), USG.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("89")){
									      	    	   Intent a =new Intent(rootView.getContext(), Liver_span.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("90")){
									      	    	   Intent a =new Intent(rootView.getContext(), Bile_acids.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("91")){
									      	    	   Intent a =new Intent(rootView.getContext(), AltAstGgt.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("92")){
									      	    	   Intent a =new Intent(rootView.getContext(), AlvaradoScore.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("93")){
									      	    	   Intent a =new Intent(rootView.getContext(), AIR_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("94")){
									      	    	   Intent a =new Intent(rootView.getContext(), BM_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("95")){
									      	    	   Intent a =new Intent(rootView.getContext(), API_Calc.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("96")){
									      	    	   Intent a =new Intent(rootView.getContext(), Bishop_Score.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("97")){
									      	    	   Intent a =new Intent(rootView.getContext(), BRUE.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("98")){
									      	    	   Intent a =new Intent(rootView.getContext(), CATCH_Rule.class);
									      			             startActivity(a);
									      			          }
									      	   else if(item.subtitle.equals("99")){
									      	    	   Intent a =new Intent(rootView.getContext(), Centor_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("100")){
								      	    	   Intent a =new Intent(rootView.getContext(), CHEOP_Scale.class);
								      			             startActivity(a);
								      			          }
									      	else if(item.subtitle.equals("101")){
								      	    	   Intent a =new Intent(rootView.getContext(), FH_Calc.class);
								      			             startActivity(a);
								      			          }
									      	else if(item.subtitle.equals("102")){
								      	    	   Intent a =new Intent(rootView.getContext(), Average_Glucose.class);
								      			             startActivity(a);
								      			          }
									      	  else if(item.subtitle.toString().equals("103")){
									      	    	   Intent a =new Intent(rootView.getContext(), FeverPAIN_Score.class);
									      			            startActivity(a);
									      			          }
									      	  else if(item.subtitle.equals("104")){
								      	    	   Intent a =new Intent(rootView.getContext(), IdealBodyWeight.class);
								      			             startActivity(a);
								      			          } 
									      	  else if(item.subtitle.equals("105")){
								      			 Intent a =new Intent(rootView.getContext(), KDD_Criteria.class);
								      			 startActivity(a);
								      			}
									      	else if(item.subtitle.equals("106")){
								      			 Intent a =new Intent(rootView.getContext(), Kocher_Criteria.class);
								      			 startActivity(a);
								      			}
									      	 
									      	else if(item.subtitle.equals("107")){
									      		 Intent a =new Intent(rootView.getContext(), LPP_Scale.class);
								      			             startActivity(a);
								      			          } 
									      	 else if(item.subtitle.equals("108")){
									      		 Intent a =new Intent(rootView.getContext(), MF_Calc.class);
								      			         startActivity(a);
								      			          } 
									      	else if(item.subtitle.equals("109")){
									      		Intent a =new Intent(rootView.getContext(), mAPI_Calc.class);
									      			             startActivity(a);
								      			         
								      			          } 
									      	else if(item.subtitle.equals("110")){
										      		Intent a =new Intent(rootView.getContext(), Palchak_Rule.class);
										      		startActivity(a);
									      			         
									      			          } 
									      	else if(item.subtitle.equals("111")){
									      			Intent a =new Intent(rootView.getContext(), Pecarn.class);
												      			             startActivity(a);
												      			          } 
									      	else if(item.subtitle.equals("112")){
										      	    Intent a =new Intent(rootView.getContext(), PAS.class);
										      			             startActivity(a);
										      			          }
									      	else if(item.subtitle.equals("113")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_Asthma.class);
										      		 startActivity(a);
										      			             
										      			          } 
									      	else if(item.subtitle.equals("114")){
										      	      Intent a =new Intent(rootView.getContext(), Pediatric_Asthma_Severity_Score.class);
										      	      startActivity(a);	      			             
									      			          } 
									      	else if(item.subtitle.equals("115")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_NEXUS_II_Head.class);
										      			             startActivity(a);
										      			          } 
									      	else if(item.subtitle.equals("116")){
										      	    Intent a =new Intent(rootView.getContext(), PRAM.class);
										      			             startActivity(a);
										      			          } 
									      	else if(item.subtitle.equals("117")){
										      	    Intent a =new Intent(rootView.getContext(), Pediatric_SIRS.class);
										      			             startActivity(a);
										      			          }
									      	else if(item.subtitle.equals("118")){
									      	    Intent a =new Intent(rootView.getContext(), Prevention_Incidence_of_Asthma.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("119")){
									      	    Intent a =new Intent(rootView.getContext(), Risk_Score_for_Asthma_Exacerbation.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("120")){
									      	    Intent a =new Intent(rootView.getContext(), Rochester_Criteria_for_Febrile_Infants.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("121")){
									      	    Intent a =new Intent(rootView.getContext(), Rule_for_Lyme_Meningitis.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("122")){
									      	    Intent a =new Intent(rootView.getContext(), Sodium_Correction_Hyperglycemia.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("123")){
									      	    Intent a =new Intent(rootView.getContext(), Urine_Output_Fluid_Balance.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("124")){
									      	    Intent a =new Intent(rootView.getContext(), VBAC_Risk_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("125")){
									      	    Intent a =new Intent(rootView.getContext(), Westley_Croup_Score.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("126")){
									      	    Intent a =new Intent(rootView.getContext(), US_Diagnostic_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("127")){
									      	    Intent a =new Intent(rootView.getContext(), Steroid_Conversion_Calculator.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("128")){
									      	    Intent a =new Intent(rootView.getContext(), Febrile_Infants.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("129")){
									      	    Intent a =new Intent(rootView.getContext(), BOPS.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("130")){
									      	    Intent a =new Intent(rootView.getContext(), CalciumCrtnHypoal.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("131")){
									      	    Intent a =new Intent(rootView.getContext(), NAC_Dosing.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("132")){
									      	    Intent a =new Intent(rootView.getContext(), IBSD_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("133")){
									      	    Intent a =new Intent(rootView.getContext(), JonesCriteria_DRF.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("134")){
									      	    Intent a =new Intent(rootView.getContext(), Hemoglobin_A1C_Estimation_MPG.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("135")){
									      	    Intent a =new Intent(rootView.getContext(), Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("136")){
									      	    Intent a =new Intent(rootView.getContext(), CSF_Protein_Concentration_Correction.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.toString().equals("137")){
									      	    Intent a =new Intent(rootView.getContext(), Behcet_Syndrome_International_Study_Group_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("138")){
									      	    Intent a =new Intent(rootView.getContext(), AEC_Calc.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("139")){
									      	    Intent a =new Intent(rootView.getContext(), ANC_Calc.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("140")){
									      	    Intent a =new Intent(rootView.getContext(), ED_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("141")){
									      	    Intent a =new Intent(rootView.getContext(), Fractional_Excretion_Magnesium_SI.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("142")){
									      	    Intent a =new Intent(rootView.getContext(), Fractional_Excretion_Magnesium.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("143")){
									      	    Intent a =new Intent(rootView.getContext(), Wilson_Disease_Scoring_System.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("144")){
									      	    Intent a =new Intent(rootView.getContext(), Kings_College_Criteria_Acetaminophen_Toxicity.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("145")){
									      	    Intent a =new Intent(rootView.getContext(), Kings_College_Criteria.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("146")){
									      	    Intent a =new Intent(rootView.getContext(), Irondeficit.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.equals("147")){
									      	    Intent a =new Intent(rootView.getContext(), BristolStoolScale.class);
									      			             startActivity(a);
									      			          }
									      		else if(item.subtitle.equals("148")){
									      	    Intent a =new Intent(rootView.getContext(), FIB_4.class);
									      			             startActivity(a);
									      			          }
									      	else if(item.subtitle.toString().equals("149")){
									      	    Intent a =new Intent(rootView.getContext(), FWDH.class);
									      			             startActivity(a);
									      			          }
									     else if(item.subtitle.equals("150")){
									   	    Intent a =new Intent(rootView.getContext(), NAFLDA_Score.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("151")){
									   	    Intent a =new Intent(rootView.getContext(), Neonatal_Partial_Exchange_Polycythemia.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("152")){
									   	    Intent a =new Intent(rootView.getContext(), Rome_Diagnostic_Criteria_Constipation.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("153")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_CVS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("154")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_FNFV.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("155")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_RS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("156")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_Arpga.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("157")){
									   	    Intent a =new Intent(rootView.getContext(), DiagnosticCriteria_FD.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("158")){
									   	    Intent a =new Intent(rootView.getContext(), Irritable_Bowel_Syndrome.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("159")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Abdominal_Migraine.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("160")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("161")){
									   	    Intent a =new Intent(rootView.getContext(), Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
									   			             startActivity(a);
									   			          }
									   else if(item.subtitle.equals("162")){
									   	    Intent a =new Intent(rootView.getContext(), Pre_Endoscopy.class);
									   			             startActivity(a);
									   			          }
									         else if(item.subtitle.equals("163")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("164")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_DMDD.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("165")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ADHDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("166")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_PTSD.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("167")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_MDEDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("168")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_DDPDDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("169")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_MECC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("170")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BIDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("171")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_GADC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("172")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_PDACC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("173")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SADC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("174")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_SPSADC.class);
									       			             startActivity(a);
									       			          }
									        else if(item.subtitle.equals("175")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_CDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("176")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ODDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("177")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ANC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("178")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BNC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("179")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BEDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("180")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_ARFIDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("181")){
									       	    Intent a =new Intent(rootView.getContext(), DSM5_BDDC.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("182")){
									       	    Intent a =new Intent(rootView.getContext(), Systemic_Lupus_Erythematosus_Disease.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("183")){
									       	    Intent a =new Intent(rootView.getContext(), Eosinophilic_Granulomatosis_Polyangiitis.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("184")){
									       	    Intent a =new Intent(rootView.getContext(), Fibromyalgia_Diagnosis_Calculator.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("185")){
									       	    Intent a =new Intent(rootView.getContext(), Gout_Classification_Calculator.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("186")){
									       	    Intent a =new Intent(rootView.getContext(), Henoch_Schnolein_Purpura.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("187")){
									       	    Intent a =new Intent(rootView.getContext(), Absolute_Lymphocyte_Count.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("188")){
									       	    Intent a =new Intent(rootView.getContext(), Amikacin_Dosing_Renal_Failure.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("189")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Du_Bois_Method.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("190")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Gehan_George_Method.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("191")){
									       	    Intent a =new Intent(rootView.getContext(), BSA_Mosteller_Square_Root.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("192")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Measured.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("193")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Cockcroft_Gault_Equation.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("194")){
									       	    Intent a =new Intent(rootView.getContext(), Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("195")){
									       	    Intent a =new Intent(rootView.getContext(), Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
									       			             startActivity(a);
									       			          }
									        else if(item.subtitle.equals("196")){
									       	    Intent a =new Intent(rootView.getContext(), Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("197")){
									       	    Intent a =new Intent(rootView.getContext(), MELD_Score.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("198")){
									       	    Intent a =new Intent(rootView.getContext(), Childhood_Hodgkin_International_Prognostic_Score.class);
									       			             startActivity(a);
									       			          }
									       else if(item.subtitle.equals("199")){
									       	    Intent a =new Intent(rootView.getContext(), Absolute_Reticulocyte_Count.class);
									       			             startActivity(a);
									       			          }
												 else if(item.subtitle.equals("200")){
												   	    Intent a =new Intent(rootView.getContext(), Resting_Energy_Expenditure.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("201")){
												   	    Intent a =new Intent(rootView.getContext(), PS_Criteria.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("202")){
												   	    Intent a =new Intent(rootView.getContext(), Rockall_Score_Complete.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("203")){
												   	    Intent a =new Intent(rootView.getContext(), Glasgow_Blatchford_Bleeding_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("204")){
												   	    Intent a =new Intent(rootView.getContext(), intrinsic.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("205")){
												   	    Intent a =new Intent(rootView.getContext(), mentzer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("206")){
												   	    Intent a =new Intent(rootView.getContext(), fibrinogen.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("207")){
												   	    Intent a =new Intent(rootView.getContext(), fetal.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("208")){
												   	    Intent a =new Intent(rootView.getContext(), arterial_pressure.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("209")){
												   	    Intent a =new Intent(rootView.getContext(), cerebral_perfusion.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("210")){
												   	    Intent a =new Intent(rootView.getContext(), Granulomatosis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("211")){
												   	    Intent a =new Intent(rootView.getContext(), Polyarteritis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("212")){
												   	    Intent a =new Intent(rootView.getContext(), antivenom_dosing.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("213")){
												   	    Intent a =new Intent(rootView.getContext(), sjogrens_syndrome.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("214")){
												   	    Intent a =new Intent(rootView.getContext(), Scleroderma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("215")){
												   	    Intent a =new Intent(rootView.getContext(), giant_cell.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("216")){
												   	    Intent a =new Intent(rootView.getContext(), spondylitis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("217")){
												   	    Intent a =new Intent(rootView.getContext(), cardiac_output.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("218")){
												   	    Intent a =new Intent(rootView.getContext(), donor_lympho.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("219")){
												   	    Intent a =new Intent(rootView.getContext(), blood_volume_calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("220")){
												   	    Intent a =new Intent(rootView.getContext(), rbc_exchange.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("221")){
												   	    Intent a =new Intent(rootView.getContext(), Body_water.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("222")){
												   	    Intent a =new Intent(rootView.getContext(), Estimate_Blood_Volume.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("223")){
												   	    Intent a =new Intent(rootView.getContext(), Reflux_Symptom.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("224")){
												   	    Intent a =new Intent(rootView.getContext(), Reflux_Finding_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("225")){
												   	    Intent a =new Intent(rootView.getContext(), Stool_Osmal.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("226")){
												   	    Intent a =new Intent(rootView.getContext(), Calcium_Equivalents.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("227")){
												   	    Intent a =new Intent(rootView.getContext(), con2si.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("228")){
												   	    Intent a =new Intent(rootView.getContext(), fev1_prediction.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("229")){
												   	    Intent a =new Intent(rootView.getContext(), food_interaction.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("230")){
												   	    Intent a =new Intent(rootView.getContext(), Assess_disease_activity_in_Ankylosing_Spondylitis.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("231")){
												   	    Intent a =new Intent(rootView.getContext(), BAS_G.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("232")){
												   	    Intent a =new Intent(rootView.getContext(), CROP_INDEX.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("233")){
												   	    Intent a =new Intent(rootView.getContext(), Wilson_Index_for_Predicting_Mortality.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("234")){
												   	    Intent a =new Intent(rootView.getContext(), Prediction_of_Adverse_Outcomes_in_Children.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("235")){
												   	    Intent a =new Intent(rootView.getContext(), IAIHG.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("236")){
												   	    Intent a =new Intent(rootView.getContext(), APACHEII_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("237")){
												   	    Intent a =new Intent(rootView.getContext(), ISHAK.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("238")){
												   	    Intent a =new Intent(rootView.getContext(), PNFS.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("239")){
												   	    Intent a =new Intent(rootView.getContext(), Pediatric_NAFLD_histology_score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("240")){
												   	    Intent a =new Intent(rootView.getContext(), Acute_lymphoblastic_leukaemia.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("241")){
												   	    Intent a =new Intent(rootView.getContext(), Acute_myeloid_leukaemia.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("242")){
												   	    Intent a =new Intent(rootView.getContext(), Hodgkin_lymphoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("243")){
												   	    Intent a =new Intent(rootView.getContext(), Non_Hodgkin_lymphoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("244")){
												   	    Intent a =new Intent(rootView.getContext(), Neuroblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("245")){
												   	    Intent a =new Intent(rootView.getContext(), Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("246")){
												   	    Intent a =new Intent(rootView.getContext(), Rhabdomyosarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("247")){
												   	    Intent a =new Intent(rootView.getContext(), Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("248")){
												   	    Intent a =new Intent(rootView.getContext(), Osteosarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("249")){
												   	    Intent a =new Intent(rootView.getContext(), Ewing_sarcoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("250")){
												   	    Intent a =new Intent(rootView.getContext(), Retinoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("251")){
												   	    Intent a =new Intent(rootView.getContext(), Hepatoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("252")){
												   	    Intent a =new Intent(rootView.getContext(), Testicular_cancer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("253")){
												   	    Intent a =new Intent(rootView.getContext(), Ovarian_cancer.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("254")){
												   	    Intent a =new Intent(rootView.getContext(), Medulloblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("255")){
												   	    Intent a =new Intent(rootView.getContext(), Ependymoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("256")){
												   	    Intent a =new Intent(rootView.getContext(), Interpretation_algorithm_for_spirometry.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("257")){
												   	    Intent a =new Intent(rootView.getContext(), Predicting_PEFR_FVC__FEF50_FEF75.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("258")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_V.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("259")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_P.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("260")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_Annotation_Factors.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("261")){
												   	    Intent a =new Intent(rootView.getContext(), EASL_HEPB_Guidlines.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("262")){
												   	    Intent a =new Intent(rootView.getContext(), Pediatric_Bone_Disease_Calculator.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("263")){
												   	    Intent a =new Intent(rootView.getContext(), eular_criteria_for_sle.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("264")){
												   	    Intent a =new Intent(rootView.getContext(), Pretext_for_Hepatoblastoma.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("265")){
												   	    Intent a =new Intent(rootView.getContext(), HCC_Risk_Calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("266")){
												   	    Intent a =new Intent(rootView.getContext(), IGERQ_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("267")){
												   	    Intent a =new Intent(rootView.getContext(), endotracheal_tube_depth_and_tidal_volume.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("268")){
												   	    Intent a =new Intent(rootView.getContext(), Umbilical_Vein.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("269")){
												   	    Intent a =new Intent(rootView.getContext(), pic_calc.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("270")){
												   	    Intent a =new Intent(rootView.getContext(), SILC_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("271")){
												   	    Intent a =new Intent(rootView.getContext(), Therapeutic_Drug_Index.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("272")){
												   	    Intent a =new Intent(rootView.getContext(), MPS.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("273")){
												   	    Intent a =new Intent(rootView.getContext(), RejectionIndex.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("274")){
												   	    Intent a =new Intent(rootView.getContext(), GSD.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("275")){
												   	    Intent a =new Intent(rootView.getContext(), LRTI_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("276")){
												   	    Intent a =new Intent(rootView.getContext(), RIFLE_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("277")){
												   	    Intent a =new Intent(rootView.getContext(), Eckhardt_Score.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("278")){
												   	    Intent a =new Intent(rootView.getContext(), Wilson_Disease_Scoring_System_Modified.class);
												   			             startActivity(a);
												   			          }
												 else if(item.subtitle.equals("279")){
												   	    Intent a =new Intent(rootView.getContext(), JPN_Score.class);
												   			             // This is the last branch of this chain as well;
												   			             // after it the listener returns without any default
												   			             // action.
												   			             startActivity(a);
												   			          }
					}
				
			});
		  	
			// Looked up again in this branch; content refers to the same frame whichever mode ran.
			content = (FrameLayout) findViewById(R.id.content);
		 	
			// addView requires rootView to have no parent; it was inflated detached, so it has
			// none.
			content.addView(rootView, 0);
			
			// doTask gets the same title in every mode because setTitle ran before the branch.
			doTask(getSupportActionBar().getTitle().toString());
					
		   } 
			     
			     
			     
			      else if(coun.equals("1")){
			    	  // The whole grid build is inside this try. Any exception, from the database,
			    	  // a missing view or a null value, is printed, the grid is not shown, and
			    	  // onCreate continues to the final logging.
			    	  try{
				    	 
							// count 1 marks grid mode, stored as the string "1".
							count=1;
							savePreferences("count","1");
							Log.d("abcdef", "abcdef");
							
						    inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						    // medi_grid_home must contain expandlistView_main and the mini and
						    // maxi images looked up below.
						    rootView = inflater.inflate(
						    R.layout.medi_grid_home, container, false);
						   
						boolean promoflag;
						 ArrayList<String> PromoCodes=new ArrayList<String>();
							
							PromoDBAdapter db=new PromoDBAdapter(rootView.getContext());
							
							promoflag=false;
							
							db.Open();
							
							
							
							// Same promo check as the list modes; its result chooses between the
							// two category queries below.
							if (db.ValidPromoAccount()) //We are in a valid promo period
							{
								promoflag=true;
								
								PromoCodes=db.GetPromoAccountSections();
								
								
							}  
                             
							 // All grid collections are recreated here, so a rebuild starts from
							 // empty lists. catrelateditems receives one entry per calculator
							 // across every category, in the order the cursors are walked.
							 catrelateditems=new ArrayList<AddCatRelatedItem>();
							 listdataheader = new ArrayList<String>();
							 new_list = new ArrayList<String>();
							 griditems=new ArrayList<Item>();
							 listDataChild=new HashMap<String, List<String>>();
							    
							    
							    
							    explist=(ExpandableListView) rootView.findViewById(R.id.expandlistView_main);
							    // getMetrics fills widthPixels for the default display; the
							    // indicator bounds are measured from that width.
							    DisplayMetrics metrics = new DisplayMetrics();
								getWindowManager().getDefaultDisplay().getMetrics(metrics);
								// Offsets from the end edge: 50 for the indicator's start bound
								// and 10 for its end bound, each passed through GetDipsFromPixel
								// before subtraction.
								int pixelsToPullLeft=50,pixelsToPullRight=10;
								int screenWidth=metrics.widthPixels;
								// Worked example: with widthPixels 1080 and conversions of 150 and
								// 30, the bounds are 930 and 1050, a slot 120 wide near the end
								// edge. The relative form treats them as start and end, so they
								// mirror under a right-to-left layout.
								explist.setIndicatorBoundsRelative(screenWidth-GetDipsFromPixel(pixelsToPullLeft), screenWidth-GetDipsFromPixel(pixelsToPullRight)); //50 from left, 10 from right
								
								ImageView miniButton = (ImageView) rootView.findViewById(R.id.mini);
								ImageView maxiButton = (ImageView) rootView.findViewById(R.id.maxi);
							
							if (!promoflag)
							{
								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 // The "0" argument is what restricts this query, unlike the flat
								 // list, which reads every category and filters per calculator.
								 Cursor cur1=db1.fetchAllCategoriesNoPromo("0"); //This is to only fetch those categories with no promo code associated.
								 
								 cur1.moveToFirst();
								
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									// A new list per category, because listDataChild stores the
									// list object itself; reusing one list would leave every
									// header pointing at the same growing list.
									new_list = new ArrayList<String>();
									// catid and catname here are inherited fields, not locals, so
									// after the loop they hold the last category read.
									catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									Log.d("catid ",catid);
									
									catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									Log.d("catname ",catname);
									
									// Every category gets a header even when it has no
									// calculators, unlike the flat list; such a group maps to an
									// empty list.
									listdataheader.add(catname);
									
									 // Same two-argument query with "0" as in the flat list's
									 // full-catalogue path.
									 Cursor cur2=db1.fetchAllCalculatorNamesByCatID(catid,"0");
									
									
									
								if(cur2.getCount()!=0)
								{
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											
											 calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											String index_id=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											
											
											String calimage=cur2.getString(cur2.getColumnIndex("grid_image_name"));
										
										    // Names are trimmed here, and new_list holds them in
										    // cursor order, which becomes the child order within
										    // the group.
										    new_list.add(calcname.trim());
										    
										    // One AddCatRelatedItem per calculator, flagged "0" in
										    // this path. The list is flat, so with groups of 4 and
										    // 2 calculators the first child of the second group
										    // sits at index 4.
										    AddCatRelatedItem catrelateditem = new AddCatRelatedItem();
										    
										    catrelateditem.setPromoIndex("0");
										    
										    catrelateditems.add(catrelateditem);
											
											cur2.moveToNext();
										}
										
										
										
									}
									cur2.close();
									// listdataheader.get(z) is the name just added, since exactly
									// one header is added per pass. If two categories share a
									// name, the later put replaces the earlier list and both
									// headers show the later names.
									listDataChild.put(listdataheader.get(z), new_list); // Header, Child data
									
									
								
									cur1.moveToNext();
								}
								cur1.close();
								// The arguments "a" and "0000" distinguish this call from the
								// promo build, which passes "b" and the selector string.
								cagadapter = new ByCategoryGridViewAdapter(rootView.getContext(), listdataheader, listDataChild,"a",catrelateditems,"0000");
								explist.setAdapter(cagadapter);
									
								// Expands every group so all categories open at once;
								// getGroupCount comes from the adapter just built over
								// listdataheader.
								for (int i = 0; i < cagadapter.getGroupCount(); i++) {
									explist.expandGroup(i);
								}
							}
							else
							{
							
								// The selector is built exactly as in the list modes.
								String promo_indexes="";
								for (int z = 0; z < PromoCodes.size(); z++)
								{
								
									
									if (PromoCodes.get(z).endsWith("H"))
									{
										if(promo_indexes.equals(""))
										{
											promo_indexes="'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										else
										{
											promo_indexes=promo_indexes+","+"'"+PromoCodes.get(z).replace("C", "").replace("H", "").replace("I", "").trim()+"'";
										}
										
									
									}
								}

								 CalcNamesDBAdapter db1 = new CalcNamesDBAdapter(rootView.getContext());
								
								 db1.Open();
								 
								 // Here the category query itself takes the selector, so
								 // categories are filtered before their calculators are read.
								 Cursor cur1=db1.fetchAllCategoriesPromo(promo_indexes); // This is to fetch those categories with promo codes associated.
								
								 
								 cur1.moveToFirst();
								
								for (int z = 0; z < cur1.getCount(); z++)
								{	
									new_list = new ArrayList<String>();
									// These locals shadow the inherited catid and catname, so in
									// this path those fields keep their earlier values.
									String catid=cur1.getString(cur1.getColumnIndex("catid"));
									
									String catname=cur1.getString(cur1.getColumnIndex("catname"));
									
									listdataheader.add(catname);
									
									 // Only the category id is passed; the selector does not reach
									 // this calculator query.
									 Cursor cur2=db1.fetchAllCalculatorNamesByCatID(catid);
									
								if(cur2.getCount()!=0)
								{
										
										cur2.moveToFirst();
										for (int i = 0; i < cur2.getCount(); i++)
										{
											
											
											calcname=cur2.getString(cur2.getColumnIndex("Calc_Name"));
											 // calcindex is an inherited field overwritten on each
											 // row; after the loop it holds the last row's value.
											 calcindex=cur2.getString(cur2.getColumnIndex("calc_index"));
											
											AddCatRelatedItem catrelateditem = new AddCatRelatedItem();
										    
										    // Flag "1" marks rows from this path, against "0" in
										    // the other grid path; the adapter receives them
										    // through catrelateditems.
										    catrelateditem.setPromoIndex("1");
										    
										    catrelateditems.add(catrelateditem);
										    
										    // Names are added untrimmed here, so stored whitespace
										    // reaches the adapter, unlike the other three paths,
										    // which trim.
										    new_list.add(calcname);
										    
											
											cur2.moveToNext();
										}
										
										
										
									}
									cur2.close();
									listDataChild.put(listdataheader.get(z), new_list); // Header, Child data
									
									
								
									cur1.moveToNext();
								}
								
								cur1.close();
								cagadapter = new ByCategoryGridViewAdapter(rootView.getContext(), listdataheader, listDataChild,"b",catrelateditems,promo_indexes);
								explist.setAdapter(cagadapter);
								
								
								for (int i = 0; i < cagadapter.getGroupCount(); i++) {
									
									explist.expandGroup(i);
								}
							}

					// Unlike the list branches, these steps sit inside the try, so a failure to
					// find content or to add the view is caught as well.
					content = (FrameLayout) findViewById(R.id.content);
				 	
					  	
					content.addView(rootView, 0);
				
					doTask(getSupportActionBar().getTitle().toString());
					
			      }
			      catch(Exception ex){
			    	  // Only the stack trace is printed; the user sees no message and content
			    	  // keeps whatever it already had.
			    	  ex.printStackTrace();
			      }

		    }
			      

				// These two logs run for every count value, including values that built nothing.
				// getTitle().toString() throws if the title is null.
				Log.d("app name",getString(R.string.app_name));
				Log.d("drawer name",getSupportActionBar().getTitle().toString());
			}
		 /**
		  * Rounds to a number of decimal places by scaling with 10^places, rounding, then scaling
		  * back. Example: roundnum(3.14159, 2) scales to 314.159, rounds to 314 and returns 3.14.
		  * Math.round rounds halves toward positive infinity, so roundnum(-1.25, 1) goes from
		  * -12.5 to -12 and returns -1.2.
		  */
		 public double roundnum(double value, int places) {
			   double p = Math.pow(10,places);
			   value = value * p;
			   // Math.round(double) returns a long, so a scaled value outside the long range is
			   // clamped to Long.MIN_VALUE or Long.MAX_VALUE before the division.
			   double tmp = Math.round(value);
			   // Dividing the whole number by p restores the scale; the result is a double, so a
			   // value such as 3.14 is the nearest representable double rather than an exact
			   // decimal.
			   return tmp / p;
		}
		 
		 /**
		  * The MenuItem parameter is not read. The method refreshes the star state for the current
		  * title and hides the search item when the launching Intent says it came from search.
		  */
		 public boolean onCreateOptionsMenu(MenuItem item) {
			    // The title set in onCreate is the key passed to the star check.
			    findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
			
			    Bundle extras = getIntent().getExtras();
				

				// Extras can be absent here; the null check guards the read of frmsrch.
				if(extras!=null)
				{
					String frmsrch=extras.getString("frmsrch");
					// A missing frmsrch key gives null and leaves the search item untouched.
					if(frmsrch!=null)
					{
					if(frmsrch.equals("y")){
				        // menuSearch is inherited and must already be set whenever frmsrch is "y".
				        menuSearch.setVisible(false);
				        
				      				        
					}
					}
				}	
				
				
				// Always returns true, whatever the extras held.
				return true;
		 }
		 
		

}
