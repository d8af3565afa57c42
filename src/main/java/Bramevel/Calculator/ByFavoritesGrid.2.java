/*
 * Shows the user's favourite calculators as a grid and opens the matching calculator screen when a
 * cell is tapped. On every onResume it reads the favourite rows from CalcNamesDBAdapter and turns
 * each row into a FavCalcNameGridItem with a drawable id looked up by name. It hands that list to
 * an AddFavItemsGridAdapter on the fav_list grid, and shows the empty text view instead when the
 * grid has nothing in it. The click listener installed in the same pass reads the tapped cell's
 * typename text and walks an if-else ladder of exact string comparisons, starting the activity of
 * the first label that matches. rootView must refer to the inflated layout before onResume runs,
 * since every view lookup and every Intent's Context comes from it.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Extends MainActivity, so getSupportActionBar, the menuSearch item and findOutIfStarIsMarkedOrNot
 * are used from that parent rather than declared here; this class adds the favourites grid, its
 * empty placeholder and the routing from a tapped label to a calculator activity.
 */
public class ByFavoritesGrid extends MainActivity {

	/**
	 * Assigned again from rootView at the start of every onResume, so the null initial value is
	 * only seen before the first resume; the click listener and the visibility switch both work on
	 * the instance found by that lookup.
	 */
	GridView gridview1 = null;
	/**
	 * Loop counter kept as a field instead of a local. After a full pass over the cursor it holds
	 * the number of favourite rows read, and the next resume resets it to 0 when the loop starts
	 * again.
	 */
	int counting;
	/**
	 * Replaced with a brand-new list at the top of every onResume, so items read on an earlier
	 * resume never pile up alongside the current ones; the adapter is built from this list.
	 */
	ArrayList<FavCalcNameGridItem> favitems;
	/**
	 * Root of the layout that must contain the fav_list grid and the empty text view. onResume
	 * dereferences it for both lookups and for the Context of the database adapter and of every
	 * Intent, so it has to be set before the first resume.
	 */
	View rootView;
	/**
	 * Placeholder shown in place of the grid when the grid ends up with zero items; it is hidden
	 * at the start of each resume and only made visible again by the count check.
	 */
	TextView empty;
	/**
	 * Rebuilt only when the cursor branch in onResume runs. If that branch is skipped, the grid
	 * keeps whatever adapter an earlier resume gave it, and this field keeps the older adapter
	 * too.
	 */
	AddFavItemsGridAdapter favadapter;
	// display mode handed to the grid adapter
	int z = 1;
	
	/**
	 * Passes the current action-bar title text to findOutIfStarIsMarkedOrNot, then hides
	 * menuSearch when the Intent that started this screen carries the extra frmsrch with the exact
	 * value "y". It returns true on every path, whether or not any extras were present.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		// The action bar and its title are both dereferenced here, so this needs a non-null action
		// bar with a title set before it is called; toString turns the CharSequence title into the
		// String the parent method takes.
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle()
				.toString());
		// getExtras returns null when the starting Intent carries no extras at all, which is why
		// the lookup below sits inside the null check.
		Bundle extras = getIntent().getExtras();
        if (extras != null) {
		// getString yields null when the frmsrch key is absent, so s1 can be null even when other
		// extras exist.
		String s1=extras.getString("frmsrch");
		// The null test comes first so equals is never called on null. The comparison is exact and
		// case-sensitive: "y" hides the search item, while "Y", "yes" or an empty value leave it
		// as it was.
		if (s1 != null && s1.equals("y")) {
			// menuSearch must already refer to a menu item when this runs. Only hiding happens
			// here; nothing in this method makes the item visible again.
			menuSearch.setVisible(false);
		}
        }
		return true;
	}
	
	/**
	 * Rebuilds the favourites grid from the database each time the screen comes back to the front,
	 * so favourites added or removed on another screen show up on return. Order: look up views,
	 * hide the placeholder, read rows into a new list, install a new adapter, switch between grid
	 * and placeholder by count, then install the click listener.
	 */
	@Override
	public void onResume() {
		// The parent's onResume has to be called; the platform throws at runtime if an Activity's
		// onResume skips the super call. It runs before any of this class's views are touched.
		super.onResume();
		// A fresh list for this pass; the earlier list, if any, is left to the old adapter that is
		// about to be replaced.
		favitems = new ArrayList<FavCalcNameGridItem>();
		// findViewById returns null when rootView holds no view with this id, and the grid is used
		// without a null check below, so the layout must contain fav_list.
		gridview1 = (GridView) rootView.findViewById(R.id.fav_list);
		// The same rule holds for the placeholder: the layout must contain the empty id, because
		// setVisibility is called on it right away.
		empty = (TextView) rootView.findViewById(R.id.empty);
		// Hidden first so a resume that finds favourites shows only the grid; the count check
		// below shows it again when the grid turns out empty. Without this line a placeholder
		// shown on an earlier empty resume would stay on top of a now non-empty list.
		empty.setVisibility(View.GONE);
		// The database adapter is built with rootView's Context, the same Context later used to
		// start each calculator activity.
		CalcNamesDBAdapter calcDBAdapter = new CalcNamesDBAdapter(
				rootView.getContext());
		// Open must run before the fetch; the cursor below is read from the connection it sets up.
		calcDBAdapter.Open();
		// The rows read here supply three columns by name, Calc_Name, col_index and
		// grid_image_name, and their order in the cursor becomes the order of the cells in the
		// grid.
		Cursor cursor1 = calcDBAdapter.fetchAllFavCalculatorNames();
		// A null cursor skips list building and adapter replacement entirely, so the grid keeps
		// its previous adapter, or none on a first resume. A cursor with zero rows takes the else
		// branch: the loop body never runs and an empty adapter is installed, so the count check
		// below sees 0.
		if (cursor1 == null || cursor1.getCount() < 0) {
		} else {
			// Rows are visited by absolute position from 0 to getCount minus 1, so the result does
			// not depend on where the cursor started. Example: three favourite rows give positions
			// 0, 1 and 2 and three grid items in that order.
			for (counting = 0; counting < cursor1.getCount(); counting++) {
				// moveToPosition sets the current row that the getString calls below read from;
				// without it every iteration would read the same row.
				cursor1.moveToPosition(counting);
				// getColumnIndex is looked up by name for every row, so the column names here must
				// match the table's column names exactly, including case and underscore.
				String calc_name = cursor1.getString(cursor1
						.getColumnIndex("Calc_Name"));
				// col_index is read as a String and handed to the item unchanged as its second
				// value; it is not parsed or checked here.
				String counting1 = cursor1
						.getString(cursor1
								.getColumnIndex("col_index"));
				// grid_image_name holds a bare drawable entry name. Example: a stored value abc
				// becomes the resource name Bramevel.Calculator:drawable/abc in the lookup below.
				String fav_imagename = cursor1
						.getString(cursor1
								.getColumnIndex("grid_image_name"));
				// Debug log of the stored image name, written once per favourite row before the
				// lookup.
				Log.d("fav_imagename", fav_imagename);
				// getIdentifier accepts a fully qualified package:type/entry name, which is why
				// the default type and default package arguments are both null. It returns 0 when
				// no drawable with that entry name exists in that package, and the item below is
				// still created and added with id 0 rather than skipped.
				int imageid = getResources()
						.getIdentifier("Bramevel.Calculator:drawable/" + fav_imagename, null, null);
				// Logs the resolved id, 0 on a failed lookup, so a missing drawable can be seen
				// per row in the debug log.
				Log.d("image id", String.valueOf(imageid));
				// Each item carries the calculator name, the col_index string and the resolved
				// drawable id, in that constructor order.
				FavCalcNameGridItem objGridItem = new FavCalcNameGridItem(
						calc_name, counting1, imageid);
				// Items are appended in cursor order, so the grid shows favourites in the order
				// the query returned them.
				favitems.add(objGridItem);
			}
			// Closed once the last row has been copied into favitems; nothing after this point
			// reads from the cursor.
			cursor1.close();
			// A new adapter is created on every pass through this branch from the newly built
			// list, with z as its display mode and rootView's Context.
			favadapter = new AddFavItemsGridAdapter(rootView.getContext(),
					z, favitems);
			// setAdapter replaces whatever adapter the grid held before, so the grid now shows
			// exactly the items read in this pass.
			gridview1.setAdapter(favadapter);

		}
		// The count comes from whatever adapter the grid now holds: the new one, the one kept from
		// an earlier resume, or none, which counts as 0. An empty grid is hidden and the
		// placeholder shown. Otherwise the grid is made visible again.
		if (gridview1.getCount() == 0) {
			gridview1.setVisibility(GridView.GONE);
			empty.setVisibility(View.VISIBLE);
		} else {
			// Needed because a resume that found no favourites left the grid GONE; without this a
			// grid hidden earlier would stay hidden after favourites were added.
			gridview1.setVisibility(GridView.VISIBLE);
		}
		// setOnItemClickListener replaces any listener from an earlier resume, so repeated resumes
		// still leave a single handler. The handler decides the target from the tapped cell's
		// displayed text, not from favitems, so the label text is what routes the tap.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Reads the tapped cell's typename text and tests it against one known label after
			// another with String.equals. The first exact match builds an explicit Intent for that
			// calculator class and starts it with no extras; because every test after the first is
			// an else branch, at most one activity starts per tap, and a label that matches none
			// starts nothing.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The cell view passed in must contain a TextView with id typename; its displayed
				// text is the routing key, so whatever text the grid adapter puts there decides
				// which screen opens.
				TextView grdtvname = (TextView) view
						.findViewById(R.id.typename);

				// Comparison is exact and case-sensitive: a leading or trailing space, a different
				// capital or different punctuation makes a test fail and moves on to the next one.
				// getText().toString() is evaluated again for every test until one succeeds.
				if (grdtvname.getText().toString().equals("Height")) {
					// Explicit Intent naming the target class, built with rootView's Context;
					// startActivity runs the new screen on top of this one, and this handler
					// returns right after.
					Intent tsintent = new Intent(rootView.getContext(),
							Heightcalc.class);
					startActivity(tsintent);
				}

				else if (grdtvname.getText().toString().equals("Weight")) {
					// Labels are matched whole, so "Weight" does not also catch longer labels that
					// contain it, such as "Ideal Body Weight", which has its own branch further
					// down.
					Intent tsintent = new Intent(rootView.getContext(),
							Weightcalc.class);
					startActivity(tsintent);
				}

				else if (grdtvname.getText().toString()
						.equals("Head Circumference")) {
					// Reached only when neither earlier label matched. Every new Intent is a local
					// of its own branch, so nothing from one tap carries over to the next.
					Intent tsintent = new Intent(rootView.getContext(),
							HeadCalc.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Predict Height")) {
					// Predict Height and Mid-parental Target Height are separate labels with
					// separate target classes; both only contain the word Height, and equals does
					// not treat them as the plain Height label above.
					Intent tsintent = new Intent(rootView.getContext(),
							PredictHeight.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Mid-parental Target Height")) {
					Intent tsintent = new Intent(rootView.getContext(),
							MidParentalHeight.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Body Surface Area (BSA)")) {
					// This label carries its abbreviation in parentheses; the three
					// method-specific body surface labels lower down differ only in the
					// parenthesised part and open different classes.
					Intent tsintent = new Intent(rootView.getContext(),
							BodySurfaceArea.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Body Mass Index (BMI)")) {
					Intent tsintent = new Intent(rootView.getContext(),
							BodyMassIndex.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Basal Metabolic Rate (BMR)")) {
					// The target class name does not repeat the label's wording; the pairing
					// between the text and the class lives only in this branch, so renaming either
					// side means changing this test as well.
					Intent tsintent = new Intent(rootView.getContext(),
							BaselEnergyExpenditure.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Temperature \ufffdC to \ufffdF")) {
					// The literal contains a non-ASCII character, so a match needs the cell text
					// to hold that same character; text stored with a different character there
					// falls through to the later tests and opens nothing here.
					Intent tsintent = new Intent(rootView.getContext(),
							Temperature.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Pound to Kg")) {
					// Unit conversion labels are tested the same way as the clinical ones; the
					// word order of the label matters, so the reversed wording of this label would
					// not match.
					Intent tsintent = new Intent(rootView.getContext(),
							WeightConversion.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Cm to Inches")) {
					Intent tsintent = new Intent(rootView.getContext(),
							LengthConversion.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Serum Osmolality")) {
					// A label whose text matches none of the literals in this chain still shows in
					// the grid, but tapping it starts no activity; a new calculator shown in
					// favourites needs its exact text added as a branch here.
					Intent tsintent = new Intent(rootView.getContext(),
							SerumOsmality.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Bicarbonate & Base Excess")) {
					// The ampersand is part of the literal, so a name spelled with the word and
					// instead would not reach this branch.
					Intent tsintent = new Intent(rootView.getContext(),
							BaseExcess.class);
					startActivity(tsintent);

				} else if (grdtvname
						.getText()
						.toString()
						.equals("Fractional Excretion of Sodium")) {
					// The condition is split over several lines, but it is the same
					// getText().toString().equals test as every other branch.
					Intent tsintent = new Intent(rootView.getContext(),
							FractionalExcretionSodium.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Creatinine Clearance")) {
					// Only the bare label reaches this class. The Schwartz, measured and
					// Cockcroft-Gault variants are longer distinct strings with their own branches
					// further down.
					Intent tsintent = new Intent(rootView.getContext(),
							CreatinineClearance.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Creatinine Clearance (Schwartz Formula)")) {
					Intent tsintent = new Intent(rootView.getContext(),
							CreatinineClearanceSchwartz.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Normal Values of GFR")) {
					Intent tsintent = new Intent(rootView.getContext(),
							GFR.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Anion Gap")) {
					// Exact matching keeps this branch from catching "Urine Anion Gap", which is
					// tested later and opens a different class.
					Intent tsintent = new Intent(rootView.getContext(),
							AnionGap.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("APGAR Score")) {
					Intent tsintent = new Intent(rootView.getContext(),
							Apgar.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Ovulation Date")) {
					Intent tsintent = new Intent(rootView.getContext(),
							OvulationDate.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Pregnancy Due Date")) {
					Intent tsintent = new Intent(rootView.getContext(),
							PregDueCal.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Conception Date")) {
					Intent tsintent = new Intent(rootView.getContext(),
							ConceptionDate.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Blood Pressure")) {
					// "Mean Vascular Blood Pressure (MVBP)" and "Mean Arterial Pressure (MAP)"
					// contain similar words but are separate literals further down, so only the
					// two-word label opens this class.
					Intent tsintent = new Intent(rootView.getContext(),
							BP.class);
					startActivity(tsintent);
				
				
					} else if (grdtvname.getText().toString()
							.equals("Find Your Blood Group")) {
						Intent tsintent = new Intent(rootView.getContext(),
								BloodGroupDetection.class);
						startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Alveolar arterial Gradient (A-a gradient)")) {
					Intent tsintent = new Intent(rootView.getContext(),
							AAGradient.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Endotracheal Tube Size")) {
					// Tube size and tube insertion depth are different labels; the depth label
					// further down is written with lowercase words and opens a separate class.
					Intent tsintent = new Intent(rootView.getContext(),
							EtSize.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Normal Respiratory Rate")) {
					Intent tsintent = new Intent(rootView.getContext(),
							NormalRespiRate.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Predicted Mean Peak Respiratory Flow Rates")) {
					Intent tsintent = new Intent(rootView.getContext(),
							PredictedMeanPeak.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Corrected QTc")) {
					Intent tsintent = new Intent(rootView.getContext(),
							CorrectedQT.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Sodium Deficit in Hyponatremia")) {
					// The hyponatremia sodium deficit label is distinct from "Sodium Correction
					// for Hyperglycemia" later in the chain, and each opens its own class.
					Intent tsintent = new Intent(rootView.getContext(),
							SodiumDeficit.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Burns Fluid Requirement")) {
					Intent tsintent = new Intent(rootView.getContext(),
							BurnsFluid.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Emergency Drug Formula")) {
					Intent tsintent = new Intent(rootView.getContext(),
							EmergencyDrugs.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Flow Rate")) {
					// A short label such as this one must match in full; a cell text with a
					// trailing unit or qualifier would not reach it.
					Intent tsintent = new Intent(rootView.getContext(),
							IVRates.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("WBC Count")) {
					Intent tsintent = new Intent(rootView.getContext(),
							WbcCount.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Coagulation Profile")) {
					Intent tsintent = new Intent(rootView.getContext(),
							CoagulationProfile.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Blood Indices")) {
					Intent tsintent = new Intent(rootView.getContext(),
							BloodIndices.class);
					startActivity(tsintent);

				} else if (grdtvname
						.getText()
						.toString()
						.equals("Immunoglobulin IgG Subclass Levels")) {
					// The IgG subclass label and the general immunoglobulin reference label below
					// share their first word but are separate literals with separate targets.
					Intent tsintent = new Intent(rootView.getContext(),
							ImmunologicRefValues.class);
					startActivity(tsintent);

				}

				else if (grdtvname
						.getText()
						.toString()
						.equals("Immunoglobulin Reference Values")) {
					Intent tsintent = new Intent(rootView.getContext(),
							ImmunoglobulinRefValues.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Serum Complement Reference Values")) {
					Intent tsintent = new Intent(rootView.getContext(),
							SerumComplementRefVal.class);
					startActivity(tsintent);

				} else if (grdtvname
						.getText()
						.toString()
						.equals("Lymphocyte Reference Values")) {
					Intent tsintent = new Intent(rootView.getContext(),
							CymphocyteRefValues.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Corrected CSF WBC Count for RBC\ufffds")) {
					// Another literal holding a non-ASCII character; the same-character rule
					// applies here, so the cell text has to contain exactly that character for
					// this branch to run.
					Intent tsintent = new Intent(rootView.getContext(),
							CsfWbcRbc.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Corrected Reticulocyte Count")) {
					// This label opens Reticulocyte. The label "46" a few branches below opens
					// CorrectedReticulocyteCount, a different class.
					Intent tsintent = new Intent(rootView.getContext(),
							Reticulocyte.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Thyroid Function Tests")) {
					Intent tsintent = new Intent(rootView.getContext(),
							ThyroidTest.class);
					startActivity(tsintent);

				}

				else if (grdtvname.getText().toString()
						.equals("Antibodies & associated Diseases")) {
					Intent tsintent = new Intent(rootView.getContext(),
							AntibodiesTabStripFragment.class);
					startActivity(tsintent);

				} else if (grdtvname.getText().toString()
						.equals("Umbilical Arterial Line Catheter Placement")) {
					Intent tsintent = new Intent(rootView.getContext(),
							Umbilical.class);
					startActivity(tsintent);
				}

				else if (grdtvname.getText().toString()
						.equals("46")) {
					// The label is compared as text, not as a number: only a cell whose text is
					// exactly the two characters 4 and 6, with nothing around them, opens this
					// class.
					Intent tsintent = new Intent(rootView.getContext(),
							CorrectedReticulocyteCount.class);
					startActivity(tsintent);
				}

				else if (grdtvname.getText().toString()
						.equals("PELD")) {
					// A short abbreviation label; case matters, so a lowercase form of it would
					// not match.
					Intent tsintent = new Intent(rootView.getContext(),
							Liver.class);
					startActivity(tsintent);
				}

				else if (grdtvname.getText().toString()
						.equals("Urine Anion Gap")) {
					Intent tsintent = new Intent(rootView.getContext(),
							Urine_Anion.class);
					startActivity(tsintent);
					} 
					
					 else if (grdtvname.getText().toString()
								.equals("Drug Interaction")) {
							// "Drug Interaction" and "Drug Food Interaction" further down are
							// different strings, so each tap opens only the class paired with its
							// own full label.
							Intent tsintent = new Intent(rootView.getContext(),
									DrugInteraction.class);
							startActivity(tsintent);
						} 
						 else if (grdtvname.getText().toString()
									.equals("Serum Ascites Album in Gradient(SAAG)")) {
								// The literal has no space between Gradient and the opening
								// parenthesis; the cell text has to keep that exact spacing to
								// match.
								Intent tsintent = new Intent(rootView.getContext(),
										saag_calc.class);
								startActivity(tsintent);
							}
							 else if (grdtvname.getText().toString()
										.equals("Child Pugh Score")) {
									Intent tsintent = new Intent(rootView.getContext(),
											Child_Pugh.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("AST to Platelet Ratio Index (APRI)")) {
									// Branch order does not affect which label matches, since
									// equals compares whole strings; it only decides how many
									// tests run before a match is found.
									Intent tsintent = new Intent(rootView.getContext(),
											apri_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Mean Vascular Blood Pressure (MVBP)")) {
									Intent tsintent = new Intent(rootView.getContext(),
											mvbp_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Apnea\ufffdHypopnea Index")) {
									// This literal also holds a non-ASCII character between two
									// words, and matching depends on the cell text holding that
									// exact character in that place.
									Intent tsintent = new Intent(rootView.getContext(),
											apnea_hypopnea_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Respiratory Disturbance Index (RDI)")) {
									Intent tsintent = new Intent(rootView.getContext(),
											rdi_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Oxygen Saturation Index")) {
									Intent tsintent = new Intent(rootView.getContext(),
											oxygen_saturation.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Henderson-Hasselbach Equation")) {
									Intent tsintent = new Intent(rootView.getContext(),
											Henderson_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Intravenous Fluid")) {
									Intent tsintent = new Intent(rootView.getContext(),
											Intravenous_calc.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Glasgow Coma Scale")) {
									// The coma scale label and the "Glasgow-Blatchford Bleeding
									// Score (GBS)" label later both begin with the same word, but
									// whole-string comparison keeps them apart.
									Intent tsintent = new Intent(rootView.getContext(),
											Neurological_Calculator.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Paediatric Crohn\ufffds Disease Activity Index")) {
									Intent tsintent = new Intent(rootView.getContext(),
											Crohn_Disease_Calculator.class);
									startActivity(tsintent);
								} 
								

							  else if (grdtvname.getText().toString()
										.equals("Therapeutic Drug Levels")) {
									Intent tsintent = new Intent(rootView.getContext(),
											Therapeutic_Drug_Levels.class);
									startActivity(tsintent);
								} 
							  else if (grdtvname.getText().toString()
										.equals("Drugs to avoid in G6PD deficiency")) {
									Intent tsintent = new Intent(rootView.getContext(),
											G6PD_Deficiency.class);
									startActivity(tsintent);
								} 
								

								else if (grdtvname.getText().toString()
										.equals("Human milk composition in various post partum period")) {
										// Long labels are compared character for character like
										// short ones; a single changed word anywhere in this
										// sentence makes the test fail.
										Intent tsintent = new Intent(rootView.getContext(),
												Human_Milk_Composition.class);
										startActivity(tsintent);
									}
								else if (grdtvname.getText().toString()
										.equals("Nutritional Values of Various Fruits")) {
										Intent tsintent = new Intent(rootView.getContext(),
												Nutritional_Fruit_Values.class);
										startActivity(tsintent);
									} 
									else if (grdtvname.getText().toString()
										.equals("Biological values of various food items")) {
										Intent tsintent = new Intent(rootView.getContext(),
												Biological_Food_Values.class);
										startActivity(tsintent);
									} 
									else if (grdtvname.getText().toString()
											.equals("Protein requirements in various age groups")) {
											Intent tsintent = new Intent(rootView.getContext(),
													Protein_Requirements_Age.class);
											startActivity(tsintent);
										} 
										else if (grdtvname.getText().toString()
												.equals("Recommended Daily Allowance of Various Vitamins and Minerals")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Nutrition_Daily_Allowance.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Natural Porcine Surfactant")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Surfactant_Calculation.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Arterial Blood Gas (ABG) Calculator")) {
												// The abbreviation in parentheses is part of the
												// required text, so the label without it would not
												// reach this branch.
												Intent tsintent = new Intent(rootView.getContext(),
														ABG.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Glucose Infusion Rate (GIR) Calculator")) {
												// Two glucose infusion labels exist. This one, with
												// the "(GIR) Calculator" suffix, opens GIR_Calc; the
												// bare "Glucose Infusion Rate" further down opens
												// Glucose_Infusion_Rate, and neither test can catch
												// the other's text.
												Intent tsintent = new Intent(rootView.getContext(),
														GIR_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric Early Warning Score (PEWS)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														pews_calculator.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Ballard Score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Ballard_Calculator.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("FLACC Pain Scale")) {
												// The cell text must match this label in full; the
												// target class name is spelled independently of the
												// label and is never compared with anything.
												Intent tsintent = new Intent(rootView.getContext(),
														FLACC_sclae.class);
												startActivity(tsintent);
									
										}
										else if (grdtvname.getText().toString()
												.equals("Clinical Chemistry")) {
												Intent tsintent = new Intent(rootView.getContext(),
														clinical_chemistry_calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Lymphocytes Subset Counts")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Lymsub_calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Dietary Reference Intakes")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Dietref_calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Hyperbilirubinemia Risk Nomogram")) {
												Intent tsintent = new Intent(rootView.getContext(),
														hyperbili_graph_calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Cerebrospinal Fluid Score")) {
												// The pairing here is fixed only by this test: the
												// shown label and the started class share no text,
												// so neither can be found from the other except
												// through this branch.
												Intent tsintent = new Intent(rootView.getContext(),
														Reference_RValue.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Acetaminophen Toxicity Nomogram")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Acetonogrph.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Phototherapy Nomogram")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Phnogrph.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Antimicrobial Dosages For Neonates")) {
												Intent tsintent = new Intent(rootView.getContext(),
														AntiMicro_Activity.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Normal Values of Lactate Dehydrogenase")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Lactate_Dehydrogenase.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Normal values of ALP")) {
												// Sibling labels differ in capitalisation, "Normal
												// values" here against "Normal Values" just above,
												// and each must be copied with its own case because
												// equals is case-sensitive.
												Intent tsintent = new Intent(rootView.getContext(),
														ALP.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Normal values of Albumin")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Albumin.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Normal values of Alpha Fetoprotein")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Alpha_fetoprotein.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric Ulcerative Colitis Activity Index (PUCAI)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Ulcerative_colitis.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Glucose Infusion Rate")) {
												// The bare glucose infusion label; it matches only
												// when nothing follows the word Rate, so the
												// calculator variant tested earlier does not land
												// here.
												Intent tsintent = new Intent(rootView.getContext(),
														Glucose_Infusion_Rate.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("USG Measurements of the Normal Spleen Length")) {
												// The abbreviation at the start is in capitals and
												// must stay that way in the stored name for this
												// test to succeed.
												Intent tsintent = new Intent(rootView.getContext(),
														USG.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Estimated Mean Liver Span")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Liver_span.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Normal Values of Primary and Total Bile Acids")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Bile_acids.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Normal values of ALT, AST, and GGT")) {
												Intent tsintent = new Intent(rootView.getContext(),
														AltAstGgt.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Alvarado Score for Acute Appendicitis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														AlvaradoScore.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Appendicitis Inflammatory Response (AIR) Score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														AIR_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Bacterial Meningitis Score for Children")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BM_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Asthma Predictive Index (API)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														API_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Bishop Score for Vaginal Delivery and Induction of Labor")) {
												// A label of many words with a lowercase "of" in the
												// middle; the exact casing of every word is part of
												// the match.
												Intent tsintent = new Intent(rootView.getContext(),
														Bishop_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Brief Resolved Unexplained Events (BRUE) Criteria for Infants")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BRUE.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("CATCH (Canadian Assessment of Tomography for Childhood Head injury) Rule")) {
												Intent tsintent = new Intent(rootView.getContext(),
														CATCH_Rule.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Centor Score (Modified/McIsaac) for Strep Pharyngitis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Centor_Score.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Childrens Hospital of Eastern Ontario Pain Scale (CHEOPS) for Post-Op Pediatric Pain")) {
												// The literal is written without an apostrophe in
												// the first word; a cell text that includes one
												// would not match this branch.
												Intent tsintent = new Intent(rootView.getContext(),
														CHEOP_Scale.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Dutch Criteria for Familial Hypercholesterolemia (FH)")) {
												// The Dutch and the US criteria for the same
												// condition are two separate labels later and here;
												// this one opens FH_Calc, the US one opens
												// US_Diagnostic_Criteria.
												Intent tsintent = new Intent(rootView.getContext(),
														FH_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Estimated Average Glucose (eAG) From HbA1C")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Average_Glucose.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Fever PAIN Score for Strep Pharyngitis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														FeverPAIN_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Ideal Body Weight")) {
												Intent tsintent = new Intent(rootView.getContext(),
														IdealBodyWeight.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Kawasaki Disease Diagnostic Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														KDD_Criteria.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Kocher Criteria for Septic Arthritis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Kocher_Criteria.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Lansky Play-Performance Scale for Pediatric Functional Status")) {
												Intent tsintent = new Intent(rootView.getContext(),
														LPP_Scale.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Maintenance Fluids Calculations")) {
												Intent tsintent = new Intent(rootView.getContext(),
														MF_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Modified Asthma Predictive Index (mAPI)")) {
												// The modified index label and the plain "Asthma
												// Predictive Index (API)" label earlier are both
												// full-string tests, so the extra word keeps this
												// one from matching the other.
												Intent tsintent = new Intent(rootView.getContext(),
														mAPI_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Palchak (UC Davis) Rule for Pediatric Head Trauma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Palchak_Rule.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("PECARN Pediatric Head Injury/Trauma Algorithm")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pecarn.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Pediatric Appendicitis Score (PAS)")) {
												// Two labels end in the same abbreviation "(PAS)";
												// they differ in the words before it, appendicitis
												// here and asthma in the next branch, and open
												// different classes.
												Intent tsintent = new Intent(rootView.getContext(),
														PAS.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric Asthma Score (PAS)")) {
												// The second of the two "(PAS)" labels; whole-string
												// comparison means the shared abbreviation alone
												// never causes a match.
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_Asthma.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric Asthma Severity Score (PASS) for Asthma Exacerbation Severity")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_Asthma_Severity_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric NEXUS II Head CT Decision Instrument for Blunt Trauma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_NEXUS_II_Head.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric Respiratory Assessment Measure (PRAM) for Asthma Exacerbation Severity")) {
												Intent tsintent = new Intent(rootView.getContext(),
														PRAM.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Pediatric SIRS, Sepsis, and Septic Shock Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_SIRS.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Prevention and Incidence of Asthma and Mite Allergy (PIAMA) Risk Score")) {
												// A long label whose abbreviation in parentheses
												// sits in the middle; all of the surrounding words
												// must match too.
												Intent tsintent = new Intent(rootView.getContext(),
														Prevention_Incidence_of_Asthma.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Risk Score for Asthma Exacerbation (RSE)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Risk_Score_for_Asthma_Exacerbation.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rochester Criteria for Febrile Infants")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Rochester_Criteria_for_Febrile_Infants.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Rule of 7s for Lyme Meningitis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Rule_for_Lyme_Meningitis.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Sodium Correction for Hyperglycemia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Sodium_Correction_Hyperglycemia.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Urine Output and Fluid Balance")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Urine_Output_Fluid_Balance.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("VBAC Risk Score for Successful Vaginal Delivery (Flamm Model)")) {
												// Parenthesised text inside a label is compared like
												// any other characters, so the model name in
												// brackets must be present and spelled the same.
												Intent tsintent = new Intent(rootView.getContext(),
														VBAC_Risk_Score.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Westley Croup Score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Westley_Croup_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("US (MEDPED) Diagnostic Criteria for Familial Hypercholesterolemia (FH)")) {
												// This criteria label opens US_Diagnostic_Criteria,
												// kept apart from the Dutch criteria branch by its
												// different opening words.
												Intent tsintent = new Intent(rootView.getContext(),
														US_Diagnostic_Criteria.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Steroid Conversion Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Steroid_Conversion_Calculator.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Step-by-Step Approach to Febrile Infants")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Febrile_Infants.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Behavioral Observational Pain Scale (BOPS) for Post-Op Pediatric Pain")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BOPS.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Calcium Correction for Hypoalbuminemia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														CalciumCrtnHypoal.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Acetaminophen Overdose and NAC Dosing")) {
												Intent tsintent = new Intent(rootView.getContext(),
														NAC_Dosing.class);
												// The label reads as a single long string including
												// the conjunction "and"; an abbreviated form of it
												// would fall through.
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Irritable Bowel Syndrome Diagnostic Criteria (Manning Criteria)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														IBSD_Criteria.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Jones Criteria for Diagnosis of Rheumatic Fever")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Hemoglobin_A1C_Estimation_MPG.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Hemoglobin A1C to Mean Plasma Glucose Estimation")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
												// This label's text differs from the estimated
												// average glucose label earlier, and the two open
												// different classes.
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("CSF Protein Concentration Correction in Blood Contaminated CSF")) {
												Intent tsintent = new Intent(rootView.getContext(),
														CSF_Protein_Concentration_Correction.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Behcets Syndrome International Study Group Criteria")) {
												// Written without an apostrophe, like the other
												// possessive labels in this chain; the stored name
												// must use the same form.
												Intent tsintent = new Intent(rootView.getContext(),
														Behcet_Syndrome_International_Study_Group_Criteria.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Absolute eosinophil count calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														AEC_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Absolute Neutrophil Count (ANC)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														ANC_Calc.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Clinical diagnosis of endocarditis - Duke Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														ED_Criteria.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Fraction excretion of magnesium calculator (SI units)")) {
												// The SI-units label and the plain magnesium label
												// in the next branch differ only by the trailing
												// parenthesis; because equals compares whole
												// strings, their order in the chain does not matter.
												Intent tsintent = new Intent(rootView.getContext(),
														Fractional_Excretion_Magnesium_SI.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Fraction excretion of magnesium calculator")) {
												// The plain magnesium label; it matches only when
												// the text ends right after "calculator", with no
												// unit suffix.
												Intent tsintent = new Intent(rootView.getContext(),
														Fractional_Excretion_Magnesium.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Wilsons Disease Scoring System (Leipzig Score)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Wilson_Disease_Scoring_System.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Kings College Criteria for Acetaminophen Toxicity and Indication for Liver Transplant")) {
												// Two long King's College labels follow, one for
												// acetaminophen toxicity and one for
												// non-acetaminophen liver failure; they share a long
												// prefix but are separate literals with separate
												// targets.
												Intent tsintent = new Intent(rootView.getContext(),
														Kings_College_Criteria_Acetaminophen_Toxicity.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Kings College Criteria for Non-Acetaminophen related acute liver failure and Indication for Liver Transplant")) {
												// Second of the two liver transplant labels; every
												// word up to the end of the sentence must match.
												Intent tsintent = new Intent(rootView.getContext(),
														Kings_College_Criteria.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Total iron deficit")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Irondeficit.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Bristol Stool Form Scale")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BristolStoolScale.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Fibrosis-4 (FIB-4) Index for Liver Fibrosis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														FIB_4.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Free water deficit in Hypernatremia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														FWDH.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("NAFLD (Non-Alcoholic Fatty Liver Disease) Activity Score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														NAFLDA_Score.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Partial Exchange for Polycythemia in Neonates")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Neonatal_Partial_Exchange_Polycythemia.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 criteria for constipation")) {
												// The "Rome 4" labels share a prefix but are
												// compared whole, so each one reaches only its own
												// target class.
												Intent tsintent = new Intent(rootView.getContext(),
														Rome_Diagnostic_Criteria_Constipation.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Cyclic Vomiting Syndrome")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DiagnosticCriteria_CVS.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Functional Nausea and Functional Vomiting")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DiagnosticCriteria_FNFV.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Rumination Syndrome")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DiagnosticCriteria_RS.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Aerophagia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DiagnosticCriteria_Arpga.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Functional Dyspepsia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DiagnosticCriteria_FD.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Irritable Bowel Syndrome")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Irritable_Bowel_Syndrome.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Abdominal Migraine")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Diagnostic_Criteria_Abdominal_Migraine.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Functional Abdominal Pain-NOS")) {
												// The suffix "-NOS" is part of the required text,
												// hyphen included.
												Intent tsintent = new Intent(rootView.getContext(),
														Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Rome 4 Criteria for Nonretentive Fecal Incontinence")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Rockall score for upper gastrointestinal bleeding")) {
												// This lowercase Rockall label opens Pre_Endoscopy;
												// the label "Rockall Score for Upper GI Bleeding
												// (Complete)" further down is a different string and
												// opens Rockall_Score_Complete.
												Intent tsintent = new Intent(rootView.getContext(),
														Pre_Endoscopy.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Social (Pragmatic) Communication Disorder (SCD) - DSM-5 Criteria")) {
												// The psychiatric criteria labels from here on each
												// end in the same suffix; that suffix is part of
												// every literal, so a cell text without it matches
												// none of them.
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_SDC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Disruptive Mood Dysregulation Disorder (or DMDD) - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_DMDD.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Attention-Deficit/Hyperactivity Disorder - DSM-5 Criteria")) {
												// The slash inside this label is compared as an
												// ordinary character and must be present in the cell
												// text.
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_ADHDC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Post-traumatic Stress Disorder Comparison Children 6 Years and Younger - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_PTSD.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Major Depressive Episode/Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_MDEDC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Dysthymic Disorder/Persistent Depressive Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_DDPDDC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Manic Episode Criteria - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_MECC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Generalized Anxiety Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_GADC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Panic Disorder and Agoraphobia Criteria - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_PDACC.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Separation Anxiety Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_SADC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Social Phobia/Social Anxiety Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_SPSADC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Conduct Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_CDC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Oppositional Defiant Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_ODDC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Anorexia Nervosa Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_ANC.class);
												startActivity(tsintent);
									
										} 
										
										
										else if (grdtvname.getText().toString()
												.equals("Bulimia Nervosa Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_BNC.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Binge Eating Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_BEDC.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Avoidant/Restrictive Food Intake Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_ARFIDC.class);
												startActivity(tsintent);
									
										} 
										
										else if (grdtvname.getText().toString()
												.equals("Body Dysmorphic Disorder - DSM-5 Criteria")) {
												Intent tsintent = new Intent(rootView.getContext(),
														DSM5_BDDC.class);
												startActivity(tsintent);
									
										} 
										else if (grdtvname.getText().toString()
												.equals("Systemic Lupus Erythematosus Disease Activity Index (SLEDAI)")) {
												// The abbreviation in parentheses at the end is part
												// of the literal; the label without it would not
												// match.
												Intent tsintent = new Intent(rootView.getContext(),
														Systemic_Lupus_Erythematosus_Disease.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Eosinophilic Granulomatosis with Polyangiitis (Churg-Strauss syndrome) -  Diagnostic criteria")) {
												// The literal contains two spaces before "Diagnostic
												// criteria"; a stored name with a single space there
												// would not match this branch.
												Intent tsintent = new Intent(rootView.getContext(),
														Eosinophilic_Granulomatosis_Polyangiitis.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Fibromyalgia Diagnostic calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Fibromyalgia_Diagnosis_Calculator.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("ACR/EULAR Gout Classification Criteria calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Gout_Classification_Calculator.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Henoch Schnolein Purpura (HSP) - Diagnostic criteria")) {
												// The cell text must use the same spelling as this
												// literal, letter for letter, since no normalising
												// is done before the comparison.
												Intent tsintent = new Intent(rootView.getContext(),
														Henoch_Schnolein_Purpura.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Absolute Lymphocyte Count")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Absolute_Lymphocyte_Count.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Renal Factor")) {
												// The shown label is short while the target class
												// name is long; the two are linked only by this
												// test.
												Intent tsintent = new Intent(rootView.getContext(),
														Amikacin_Dosing_Renal_Failure.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Body Surface Area (Du Bois Method)")) {
												// Three body surface area labels follow, told apart
												// only by the method named in parentheses; each
												// opens its own class.
												Intent tsintent = new Intent(rootView.getContext(),
														BSA_Du_Bois_Method.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Body Surface Area (Gehan & George Method)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BSA_Gehan_George_Method.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Body Surface Area (Mosteller, square root method)")) {
												// The parenthesised part of this label includes a
												// comma and a space, both of which must match.
												Intent tsintent = new Intent(rootView.getContext(),
														BSA_Mosteller_Square_Root.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Creatinine Clearance (measured)")) {
												// The measured, Cockcroft-Gault and Cockcroft-Gault
												// SI labels are three distinct strings; the SI one
												// differs from the plain one only by its trailing
												// parenthesis.
												Intent tsintent = new Intent(rootView.getContext(),
														Creatinine_Clearance_Measured.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Creatinine_Clearance_Cockcroft_Gault_Equation.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Creatinine Clearance Estimate by Cockcroft-Gault Equation (SI units)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Glomerular Filtration Rate Estimate by Schwartz Formula")) {
												// The Schwartz label and the "Updated Schwartz
												// Formula" label in the next branch differ by one
												// word and open different classes.
												Intent tsintent = new Intent(rootView.getContext(),
														Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Glomerular Filtration Rate Estimate by Updated Schwartz Formula")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("MELD SCORE")) {
												// This label is all capitals in its second word;
												// "MELD Score" written another way would fall
												// through.
												Intent tsintent = new Intent(rootView.getContext(),
														MELD_Score.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Childhood Hodgkin International Prognostic Score [CHIPS]")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Childhood_Hodgkin_International_Prognostic_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Absolute Reticulocyte count calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Absolute_Reticulocyte_Count.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Resting energy expenditure (REE)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Resting_Energy_Expenditure.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Proposed scoring criteria for the diagnosis of juvenile autoimmune liver disease")) {
												Intent tsintent = new Intent(rootView.getContext(),
														PS_Criteria.class);
												startActivity(tsintent);
									
										} 	
										
										
										
										else if (grdtvname.getText().toString()
												.equals("Rockall Score for Upper GI Bleeding (Complete)")) {
												// The complete Rockall label, distinct from the
												// lowercase Rockall label earlier; each has its own
												// target.
												Intent tsintent = new Intent(rootView.getContext(),
														Rockall_Score_Complete.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Glasgow-Blatchford Bleeding Score (GBS)")) {
												// Shares its first word with the coma scale label
												// earlier but continues with a hyphen, so the two
												// never match each other's text.
												Intent tsintent = new Intent(rootView.getContext(),
														Glasgow_Blatchford_Bleeding_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Intrinsic Drug Resistance Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														intrinsic.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Mentzer Index for Thalassemia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														mentzer.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Cryoprecipitate Dosing for Fibrinogen Replacement")) {
												Intent tsintent = new Intent(rootView.getContext(),
														fibrinogen.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Maternal-Fetal Hemorrhage Rh(D) Immune Globulin Dosage")) {
												Intent tsintent = new Intent(rootView.getContext(),
														fetal.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Mean Arterial Pressure (MAP)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														arterial_pressure.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Cerebral Perfusion Pressure")) {
												// Routing still depends on an exact match;
												// near-identical wording such as a plural form would
												// fall through.
												Intent tsintent = new Intent(rootView.getContext(),
														cerebral_perfusion.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Granulomatosis with Polyangiitis (Wegener)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Granulomatosis.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Polyarteritis Nodosa")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Polyarteritis.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Antivenom Dosing Algorithm")) {
												Intent tsintent = new Intent(rootView.getContext(),
														antivenom_dosing.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Sjogren Syndrome")) {
												Intent tsintent = new Intent(rootView.getContext(),
														sjogrens_syndrome.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Scleroderma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Scleroderma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Giant Cell Arteritis")) {
												Intent tsintent = new Intent(rootView.getContext(),
														giant_cell.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Ankylosing Spondylitis")) {
												// "Ankylosing Spondylitis" alone opens spondylitis;
												// the longer "Bath Ankylosing Spondylitis" labels
												// further down open their own classes.
												Intent tsintent = new Intent(rootView.getContext(),
														spondylitis.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Cardiac Output (Ficks Formula)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														cardiac_output.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Donor Lymphocyte Infusion (DLI) Volume")) {
												Intent tsintent = new Intent(rootView.getContext(),
														donor_lympho.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Blood Volume Calculation")) {
												// "Blood Volume Calculation" and "Estimated Blood
												// Volume" further down are separate labels with
												// separate target classes.
												Intent tsintent = new Intent(rootView.getContext(),
														blood_volume_calc.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Sickle Cell RBC Exchange Volume")) {
												Intent tsintent = new Intent(rootView.getContext(),
														rbc_exchange.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Total Body Water Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Body_water.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Estimated Blood Volume")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Estimate_Blood_Volume.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Reflux Symptom Index")) {
												// The reflux symptom index and the reflux finding
												// score in the next branch start with the same word
												// but are different strings.
												Intent tsintent = new Intent(rootView.getContext(),
														Reflux_Symptom.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Reflux Finding Score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Reflux_Finding_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Stool Osmolar/Osmotic Gap")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Stool_Osmal.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Calcium Equivalents")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Calcium_Equivalents.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("SI Conversion Calculator")) {
												// A conversion tool routed through the same ladder
												// as the scores; its label is matched exactly like
												// the rest.
												Intent tsintent = new Intent(rootView.getContext(),
														con2si.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("FEV1 Predicted values")) {
												Intent tsintent = new Intent(rootView.getContext(),
														fev1_prediction.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Drug Food Interaction")) {
												Intent tsintent = new Intent(rootView.getContext(),
														food_interaction.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Bath Ankylosing Spondylitis Disease Activity Index (BASDAI)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Assess_disease_activity_in_Ankylosing_Spondylitis.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Bath Ankylosing Spondylitis Global Score (BAS-G)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														BAS_G.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Predictive Indices for Weaning")) {
												Intent tsintent = new Intent(rootView.getContext(),
														CROP_INDEX.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Wilson Index for Predicting Mortality")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Wilson_Index_for_Predicting_Mortality.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Prediction_of_Adverse_Outcomes_in_Children.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("International Autoimmune Hepatitis Group (IAIHG) simplified score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														IAIHG.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("APACHE II score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														APACHEII_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("ISHAK scoring on liver histopathology")) {
												Intent tsintent = new Intent(rootView.getContext(),
														ISHAK.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Pediatric NAFLD Fibrosis Score (PNFS)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														PNFS.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Pediatric NAFLD Histological Score (PNHS)")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_NAFLD_histology_score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Acute lymphoblastic leukaemia")) {
												// The "Toronto Childhood Cancer Staging criteria"
												// series begins here; every label in it shares that
												// prefix and is distinguished only by the tumour
												// name at the end.
												Intent tsintent = new Intent(rootView.getContext(),
														Acute_lymphoblastic_leukaemia.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Acute myeloid leukaemia")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Acute_myeloid_leukaemia.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Hodgkin lymphoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Hodgkin_lymphoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Non-Hodgkin lymphoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Non_Hodgkin_lymphoma.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Neuroblastoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Neuroblastoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Wilms tumour")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Rhabdomyosarcoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Rhabdomyosarcoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Non-rhabdomyosarcoma soft tissue sarcoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Osteosarcoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Osteosarcoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Ewing sarcoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Ewing_sarcoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Retinoblastoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Retinoblastoma.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Hepatoblastoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Hepatoblastoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Testicular cancer")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Testicular_cancer.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Ovarian cancer")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Ovarian_cancer.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours ")) {
												// This literal ends with a space after its last
												// word, so the cell text must carry that trailing
												// space too for this branch to run.
												Intent tsintent = new Intent(rootView.getContext(),
														Medulloblastoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Toronto Childhood Cancer Staging criteria for Ependymoma")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Ependymoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Interpretation algorithm for spirometry")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Interpretation_algorithm_for_spirometry.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Predicting PEFR/FVC/FEF50/FEF75")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Predicting_PEFR_FVC__FEF50_FEF75.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("PRETEXT annotation factor V")) {
												// The three "PRETEXT annotation" labels differ in
												// their last letters, and equals keeps factor V,
												// factor P and the multi-letter label apart.
												Intent tsintent = new Intent(rootView.getContext(),
														Pretext_V.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("PRETEXT annotation factor P")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pretext_P.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("PRETEXT annotation factors E, F, R, C, N and M")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pretext_Annotation_Factors.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("EASL Hepatitis B Guidelines")) {
												Intent tsintent = new Intent(rootView.getContext(),
														EASL_HEPB_Guidlines.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Pediatric Bone Disease Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Pediatric_Bone_Disease_Calculator.class);
												startActivity(tsintent);
									
										} 	
										
										
										else if (grdtvname.getText().toString()
												.equals("Eular Criteria for SLE")) {
												Intent tsintent = new Intent(rootView.getContext(),
														eular_criteria_for_sle.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Pretext for Hepatoblastoma")) {
												// Written "Pretext" with lowercase letters, unlike
												// the "PRETEXT" labels above; because matching is
												// case-sensitive, this label opens a different class
												// from those.
												Intent tsintent = new Intent(rootView.getContext(),
														Pretext_for_Hepatoblastoma.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Hepatocellular carcinoma(HCC) Risk Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														HCC_Risk_Calc.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("IGERQ score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														IGERQ_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Endotracheal tube depth of insertion")) {
												// The lowercase tube depth label, distinct from the
												// "Endotracheal Tube Size" label near the top of the
												// chain.
												Intent tsintent = new Intent(rootView.getContext(),
														endotracheal_tube_depth_and_tidal_volume.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Umbilical Vein Catheter Placement")) {
												// The vein catheter label is separate from the
												// arterial line catheter label earlier and opens
												// Umbilical_Vein.
												Intent tsintent = new Intent(rootView.getContext(),
														Umbilical_Vein.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Pediatric Intensive Care Unit")) {
												Intent tsintent = new Intent(rootView.getContext(),
														pic_calc.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Suspicious Index in Lyme Carditis (SILC) score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														SILC_Score.class);
												startActivity(tsintent);
									
										} 	
										else if (grdtvname.getText().toString()
												.equals("Efficacy Ratio Calculator")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Therapeutic_Drug_Index.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Recognition Pattern of Mucopolysaccharidoses")) {
												Intent tsintent = new Intent(rootView.getContext(),
														MPS.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Rejection Activity Index")) {
												// Every branch starts its activity from this
												// screen's own context, so pressing back from the
												// calculator returns to the favourites grid.
												Intent tsintent = new Intent(rootView.getContext(),
														RejectionIndex.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Glycogen Storage Disease")) {
												Intent tsintent = new Intent(rootView.getContext(),
														GSD.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Scoring System For LRTI")) {
												Intent tsintent = new Intent(rootView.getContext(),
														LRTI_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("RIFLE criteria for acute kidney injury")) {
												Intent tsintent = new Intent(rootView.getContext(),
														RIFLE_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Eckhardt score")) {
												Intent tsintent = new Intent(rootView.getContext(),
														Eckhardt_Score.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Modified Leipzig Score")) {
												// This label and the "Wilsons Disease Scoring System
												// (Leipzig Score)" label earlier are different
												// strings and open different classes.
												Intent tsintent = new Intent(rootView.getContext(),
														Wilson_Disease_Scoring_System_Modified.class);
												startActivity(tsintent);
									
										} 	
										
										else if (grdtvname.getText().toString()
												.equals("Scoring for severity of acute pancreatitis")) {
												// Last test in the chain: a label that gets past it
												// matched nothing, and the tap starts no activity
												// and shows no message.
												Intent tsintent = new Intent(rootView.getContext(),
														JPN_Score.class);
												startActivity(tsintent);
									
										} 	

			}
		});
	}

	/**
	 * Rounds value to places decimal digits by scaling by ten to the power places, rounding to the
	 * nearest whole number with Math.round and scaling back. Example: value 3.14159 with places 2
	 * gives multiplier 100, 314.159 rounds to 314, result 3.14. Ties go toward positive infinity,
	 * so -2.5 with places 0 gives -2.0. A negative places rounds to tens and above: 1234 with
	 * places -1 gives 1230.0. The result is the nearest double, so it may not print with exactly
	 * that many digits.
	 */
	public double roundnum(double value, int places) {
		// Math.pow returns a double; places 0 gives a multiplier of 1, so value is simply rounded
		// to a whole number.
		double multiplier = Math.pow(10, (double) places);
		// Math.round returns a long, so once value times multiplier leaves the long range the
		// result saturates at Long.MAX_VALUE or Long.MIN_VALUE before the division, and NaN
		// becomes 0. Dividing that long by the double multiplier yields the double result.
		double rounded = Math.round(value * multiplier) / multiplier;
		return rounded;
	}

}
