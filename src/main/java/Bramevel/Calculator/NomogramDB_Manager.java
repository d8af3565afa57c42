package Bramevel.Calculator;

import android.content.Context;

/**
 * The nomogram tables (hyperbili, acetonogram) live in hyperbili.db, which RepairDB checks.
 */
public class NomogramDB_Manager extends AssetDBManager {

	public NomogramDB_Manager(Context ctx) {
		super(ctx, "hyperbili.db");
	}
}
