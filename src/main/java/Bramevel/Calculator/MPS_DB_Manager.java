/*
 * Gives AssetDBManager the file name mps_calc.db, the one MPS_DB_Adapter also uses.
 */
package Bramevel.Calculator;

import android.content.Context;

public class MPS_DB_Manager extends AssetDBManager {

	public MPS_DB_Manager(Context ctx) {
		super(ctx, "mps_calc.db");
	}
}
