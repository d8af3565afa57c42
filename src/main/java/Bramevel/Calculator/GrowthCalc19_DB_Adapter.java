package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class GrowthCalc19_DB_Adapter extends AssetDBAdapter {

	public GrowthCalc19_DB_Adapter(Context ctx) {
		super(ctx, "growth_calc_2019.db");
	}

	public Cursor fetchCDCHeightMinMaxDatas() {
		return minMax("cdc_height");
	}

	public Cursor fetchIAPHeightMinMaxDatas() {
		return minMax("iap_height");
	}

	/**
	 * One row: the table's smallest Age as column 0 and its largest as column 1.
	 */
	private Cursor minMax(String table) {
		Cursor c = mDb.rawQuery("select min(Age), max(Age) from " + table, null);
		c.moveToFirst();
		return c;
	}
}
