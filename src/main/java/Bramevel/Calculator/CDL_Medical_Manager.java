package Bramevel.Calculator;

import android.content.Context;

public class CDL_Medical_Manager extends AssetDBManager {

	public CDL_Medical_Manager(Context ctx) {
		super(ctx, "new_calc_values.db");
	}
}
