/*
 * Gives AssetDBManager the file name growth_calc_2019.db, the one GrowthCalc19_DB_Adapter also
 * uses.
 */
package Bramevel.Calculator;

import android.content.Context;

public class GrowthCalc_DB_Manager extends AssetDBManager {

	public GrowthCalc_DB_Manager(Context ctx) {
		super(ctx, "growth_calc_2019.db");
	}
}
