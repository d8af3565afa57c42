/*
 * Copies and opens the bundled calc_names_jul23.db through AssetDBManager.
 */
package Bramevel.Calculator;

import android.content.Context;

public class CalcNamesDBManager extends AssetDBManager {

	public CalcNamesDBManager(Context ctx) {
		super(ctx, "calc_names_jul23.db");
	}
}
