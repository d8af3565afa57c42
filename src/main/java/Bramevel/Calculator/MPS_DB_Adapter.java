/*
 * Reads the mps table of mps_calc.db, the rows that MPS matches against the checked features.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class MPS_DB_Adapter extends AssetDBAdapter {

	public MPS_DB_Adapter(Context ctx) {
		super(ctx, "mps_calc.db");
	}

	public Cursor fetchallmpsdetails() {
		return fetchAll("mps");
	}
}
