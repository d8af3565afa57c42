package Bramevel.Calculator;

import android.content.Context;

import java.io.IOException;

public class CDL_Medical_Manager extends AssetDBManager {

	public CDL_Medical_Manager(Context ctx) {
		super(ctx, "new_calc_values.db");
	}

	/**
	 * Also copies clinical_chemistry.db, whose tables CDL_Medical_Adapter's chemistry members read.
	 */
	@Override
	public void createDataBase() throws IOException {
		super.createDataBase();
		new Clinical_Chemistry_Manager(mCtx).createDataBase();
	}
}
