/*
 * Read-only lookups in the bundled medical_calc.db, each returned as a Cursor to the screen that
 * asks. Most single-item lookups go through fetchBy, which uses the inherited first helper, while
 * the full-table lists use the inherited fetchAll. A few lists that need only one column, DISTINCT
 * or a subquery call mDb.rawQuery directly. Every method is a thin wrapper with a fixed table and
 * column, so a caller picks a row by passing only the key value.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class MedicalCalcDBAdapter extends AssetDBAdapter {

	public MedicalCalcDBAdapter(Context ctx) {
		super(ctx, "medical_calc.db");
	}

	/**
	 * Rows of the table whose column equals the value, moved to the first row.
	 */
	private Cursor fetchBy(String table, String column, String value) {
		// Table and column are joined into the SQL text and only value is bound to the
		// placeholder, so callers supply just the key; e.g. fetchBy("wbc", "age_id", "3") runs
		// SELECT * FROM wbc WHERE age_id=? with "3".
		return first("SELECT * FROM " + table + " WHERE " + column + "=?", value);
	}

	public Cursor fetchAllAntibodies() {
		return fetchAll("antibodies");
	}

	public Cursor fetchantibodydiseasesByDisease(String id) {
		return fetchBy("antibody_diseases", "id", id);
	}

	public Cursor fetchAllAntibodydiseases() {
		// DISTINCT gives each disease name once, sorted, even when many antibody rows share it.
		return mDb.rawQuery("SELECT DISTINCT disease_name FROM antibody_diseases ORDER BY disease_name", null);
	}

	public Cursor fetchantibodiesByDisease(String disease) {
		// The subquery turns a disease name into the ids linked to it, then returns each matching
		// anti_name; this cursor is not moved to a first row as fetchBy's are.
		return mDb.rawQuery("SELECT anti_name FROM antibodies WHERE id IN (SELECT id FROM antibody_diseases WHERE disease_name=?)", new String[] { disease });
	}

	public Cursor fetchAllFoodValues() {
		return fetchAll("food_values");
	}

	public Cursor fetchFoodValueByID(String id) {
		return fetchBy("food_values", "food_id", id);
	}

	public Cursor fetchAllG6PDDrugs() {
		// Only the sorted names come back, not the full rows that fetchG6PDByDrugName returns.
		return mDb.rawQuery("SELECT drug_name FROM g6pd_drugs ORDER BY drug_name", null);
	}

	public Cursor fetchG6PDByDrugName(String name) {
		return fetchBy("g6pd_drugs", "drug_name", name);
	}

	public Cursor fetchAllProteinReuirementsValues() {
		return fetchAll("protein_requirements");
	}

	public Cursor fetchProteinReuirementsValueByID(String id) {
		return fetchBy("protein_requirements", "id", id);
	}

	public Cursor fetchAllTherapeutic_DrugValues() {
		return fetchAll("therapeutic_drugs");
	}

	public Cursor fetchTherapeutic_DrugValueByID(String id) {
		return fetchBy("therapeutic_drugs", "drug_id", id);
	}

	public Cursor fetchAllbloodindicesage() {
		return fetchAll("blood_indices");
	}

	public Cursor fetchbloodindicesByAgeID(String id) {
		return fetchBy("blood_indices", "age_id", id);
	}

	public Cursor fetchAllcoagulationtest() {
		return fetchAll("coagulation");
	}

	public Cursor fetchcoagulationvalByTestID(String id) {
		return fetchBy("coagulation", "test_id", id);
	}

	public Cursor fetchAllcymphocyte() {
		return fetchAll("lymphocyte_ref");
	}

	public Cursor fetchcymphocyteByID(String id) {
		return fetchBy("lymphocyte_ref", "id", id);
	}

	public Cursor fetchAllserumcompli() {
		return fetchAll("serum_complement");
	}

	public Cursor fetchserumcompliByID(String id) {
		return fetchBy("serum_complement", "id", id);
	}

	public Cursor fetchAllthyroidtest() {
		return fetchAll("thyroid");
	}

	public Cursor fetchthyroidtestByID(String id) {
		return fetchBy("thyroid", "id", id);
	}

	public Cursor fetchAllwbcage() {
		return fetchAll("wbc");
	}

	public Cursor fetchwbccountByPageID(String id) {
		return fetchBy("wbc", "age_id", id);
	}

	public Cursor fetchSurfantntCalculationByWeight(int weight) {
		// The int becomes text for the bound parameter, and the equality test matches only a
		// weight that is tabulated exactly.
		return fetchBy("surfactant", "weight", String.valueOf(weight));
	}
}
