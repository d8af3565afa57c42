package Bramevel.Calculator;

import android.content.Context;

/** Copies the bundled gsd.db asset. */
public class GSD_DB_Manager extends GrowthCalc_DB_Manager {
	public GSD_DB_Manager(Context ctx) {
		super(ctx, "gsd.db");
	}
}
