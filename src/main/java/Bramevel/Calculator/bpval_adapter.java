package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class bpval_adapter extends AssetDBAdapter {

	public bpval_adapter(Context ctx) {
		super(ctx, "bp_values_2018.db");
	}

	public Cursor fetchAllbpval() {
		return fetchAll("bpval");
	}

	public Cursor fetchAllgrowthcalc() {
		return fetchAll("growthcalc");
	}
}
