/*
 * Each public fetch names one fixed table and hands off to one of three private SQL builders: row
 * for the age nearest the asked one within a gender, all for a gender's full set of rows, and
 * minMax for the table's age span. Callers pass ages as strings in the unit of the table they
 * pick. Each query goes to first, the base class's helper, with the ? values after it.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

import java.io.IOException;

/**
 * Centile tables of growth_calc_2019.db: CDC (Age in months), WHO (Age in days) and IAP (Age in
 * years) by Gender "Boy"/"Girl". The tables hold coarse age steps, so a lookup returns the row
 * nearest the age. Every cursor is returned on its first row. Open copies the asset first where
 * no screen before has (Weightcalc and HeadCalc do not create it themselves).
 */
public class GrowthCalc19_DB_Adapter extends AssetDBAdapter {

	public GrowthCalc19_DB_Adapter(Context context) {
		super(context, "growth_calc_2019.db");
	}

	@Override
	public void Open() {
		// createDataBase runs before super.Open so the file exists when the base opens it. The
		// call happens on every Open, not just the first.
		try {
			mDbhelper.createDataBase();
		} catch (IOException e) {
			// The IOException becomes an unchecked Error, so a failed copy stops the app at once
			// instead of reaching a query.
			throw new Error("Unable to create database");
		}
		super.Open();
	}

	/**
	 * The table goes into the SQL text, not a bound value, so only the fixed names below belong
	 * here. abs(Age-?) ranks rows by distance from the asked age: with Age rows 24, 30 and 36 and
	 * age "28", the distances are 4, 2 and 8, so the 30 row comes back.
	 */
	private Cursor row(String table, String age, String gender) {
		return first("SELECT * FROM " + table + " WHERE Gender=? ORDER BY abs(Age-?) LIMIT 1", gender, age);
	}

	/**
	 * Every row of one gender, lowest Age first.
	 */
	private Cursor all(String table, String gender) {
		return first("SELECT * FROM " + table + " WHERE Gender=? ORDER BY Age", gender);
	}

	/**
	 * One row of two columns, the lowest and highest Age in the table, taken over both genders
	 * because nothing filters by Gender.
	 */
	private Cursor minMax(String table) {
		return first("SELECT min(Age), max(Age) FROM " + table);
	}

	public Cursor fetchCDCHeightDatas(String age, String age1, String gender) { return row("cdc_height", age, gender); }

	public Cursor fetchCDCHeightDatas1(String age, String gender) { return row("cdc_height", age, gender); }

	public Cursor fetchCDCHeightMinMaxDatas() { return minMax("cdc_height"); }

	public Cursor fetchallCDCHeightDatasComplete(String gender) { return all("cdc_height", gender); }

	public Cursor fetchCDCWeightDatas(String age, String age1, String gender) { return row("cdc_weight", age, gender); }

	public Cursor fetchCDCWeightDatas1(String age, String gender) { return row("cdc_weight", age, gender); }

	public Cursor fetchCDCWeightMinMaxDatas() { return minMax("cdc_weight"); }

	public Cursor fetchallCDCWeightDatasComplete(String gender) { return all("cdc_weight", gender); }

	public Cursor fetchCDCHDCDatas(String age, String age1, String gender) { return row("cdc_hdc", age, gender); }

	public Cursor fetchCDCHDCDatas1(String age, String gender) { return row("cdc_hdc", age, gender); }

	public Cursor fetchCDCHDCMinMaxDatas() { return minMax("cdc_hdc"); }

	public Cursor fetchallCDCHDCDatasComplete(String gender) { return all("cdc_hdc", gender); }

	public Cursor fetchWHOHeightDatas(String days, String gender) { return row("who_height", days, gender); }

	public Cursor fetchWHOHeightMinMaxDatas() { return minMax("who_height"); }

	public Cursor fetchWHOHeightDatasComplete(String gender) { return all("who_height", gender); }

	public Cursor fetchWHOWeightDatas(String days, String gender) { return row("who_weight", days, gender); }

	public Cursor fetchWHOWeightMinMaxDatas() { return minMax("who_weight"); }

	public Cursor fetchallWHOWeightDatasComplete(String gender) { return all("who_weight", gender); }

	public Cursor fetchWHOHDCDatas(String days, String gender) { return row("who_hdc", days, gender); }

	public Cursor fetchWHOHDCMinMaxDatas() { return minMax("who_hdc"); }

	public Cursor fetchWHOHDCDatasComplete(String gender) { return all("who_hdc", gender); }

	public Cursor fetchIAPHeightDatas1(String years, String gender) { return row("iap_height", years, gender); }

	public Cursor fetchIAPHeightMinMaxDatas() { return minMax("iap_height"); }

	public Cursor fetchallIAPHeightDatasComplete(String gender) { return all("iap_height", gender); }

	public Cursor fetchIAPWeightDatas1(String years, String gender) { return row("iap_weight", years, gender); }

	public Cursor fetchIAPWeightMinMaxDatas() { return minMax("iap_weight"); }

	public Cursor fetchallIAPWeightDatasComplete(String gender) { return all("iap_weight", gender); }
}
