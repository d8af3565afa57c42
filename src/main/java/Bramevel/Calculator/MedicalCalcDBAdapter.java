package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class MedicalCalcDBAdapter extends AssetDBAdapter {

	public MedicalCalcDBAdapter(Context ctx) {
		super(ctx, "medical_calc.db");
	}

	public Cursor fetchAllAntibodies() {
		return fetchAll("antibodies");
	}
}
