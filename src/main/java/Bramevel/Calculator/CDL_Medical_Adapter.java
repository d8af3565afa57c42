/*
 * Reads csf, dietref and lymsub from new_calc_values.db. Molecule queries go to a second adapter,
 * opened on first use over clinical_chemistry.db, and close shuts both.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

/**
 * The chemistry members are those of Clinical_Chemistry_Adapter (clinical_chemistry.db, which
 * CDL_Medical_Manager copies too); diet reference and lymphocyte subsets are read here.
 */
public class CDL_Medical_Adapter extends AssetDBAdapter {

	private final Context ctx;
	/**
	 * Stays null until the first chemistry call, so screens that never ask for molecules never
	 * open the second file.
	 */
	private Clinical_Chemistry_Adapter chem;

	public CDL_Medical_Adapter(Context ctx) {
		super(ctx, "new_calc_values.db");
		this.ctx = ctx;
	}

	public Cursor fetchallcsfdetails() {
		return fetchAll("csf");
	}

	private Clinical_Chemistry_Adapter chem() {
		if (chem == null)
			chem = new Clinical_Chemistry_Adapter(ctx).Open();
		return chem;
	}

	@Override
	public void close() {
		super.close();
		// The null check lets close run when no chemistry call was ever made.
		if (chem != null)
			chem.Close();
	}

	public Cursor newfetchallmolecules() {
		return chem().fetchallmolecules();
	}

	public Cursor fetchallages(String molecule) {
		return chem().fetchallages(molecule);
	}

	public Cursor fetchallvalues(String molecule, String age) {
		return chem().fetchallvalues(molecule, age);
	}

	public Cursor fetchalldietrefdetails() {
		return fetchAll("dietref");
	}

	public Cursor fetchalldietrefnutriant(String nutriant) {
		// The name is a bound argument, so it needs no quoting, and the cursor comes back at its
		// first row.
		return first("SELECT * FROM dietref WHERE nutriant = ?", nutriant);
	}

	public Cursor fetchalllymsubdetails() {
		return fetchAll("lymsub");
	}

	public Cursor fetchalllymsubvalues(String subset) {
		return first("SELECT * FROM lymsub WHERE subset = ?", subset);
	}
}
