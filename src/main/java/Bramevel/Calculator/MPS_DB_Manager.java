package Bramevel.Calculator;

import android.content.Context;

/** Copies the bundled mps_calc.db asset. */
public class MPS_DB_Manager extends GrowthCalc_DB_Manager {
	public MPS_DB_Manager(Context ctx) {
		super(ctx, "mps_calc.db");
	}
}
