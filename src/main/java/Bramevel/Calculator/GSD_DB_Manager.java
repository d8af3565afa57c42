/*
 * Manages the bundled asset database gsd.db through AssetDBManager.
 */
package Bramevel.Calculator;

import android.content.Context;

public class GSD_DB_Manager extends AssetDBManager {

	public GSD_DB_Manager(Context ctx) {
		super(ctx, "gsd.db");
	}
}
