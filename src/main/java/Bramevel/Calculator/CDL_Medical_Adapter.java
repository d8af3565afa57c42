package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class CDL_Medical_Adapter extends AssetDBAdapter {

	public CDL_Medical_Adapter(Context ctx) {
		super(ctx, "new_calc_values.db");
	}

	public Cursor fetchallcsfdetails() {
		return fetchAll("csf");
	}
}
