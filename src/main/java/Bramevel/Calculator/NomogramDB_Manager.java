package Bramevel.Calculator;

import android.content.Context;

/**
 * Copies the bundled nomogram.db asset (acetaminophen, bilirubin and phototherapy nomograms).
 */
public class NomogramDB_Manager extends GrowthCalc_DB_Manager {
	public NomogramDB_Manager(Context ctx) {
		super(ctx, "nomogram.db");
	}
}
