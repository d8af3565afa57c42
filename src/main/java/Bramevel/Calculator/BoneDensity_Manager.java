/*
 * Copies and opens the bundled bone_density.db, which BoneDensity_Adapter queries.
 */
package Bramevel.Calculator;

import android.content.Context;

public class BoneDensity_Manager extends AssetDBManager {

	public BoneDensity_Manager(Context ctx) {
		super(ctx, "bone_density.db");
	}
}
