package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class PIC_Adapter extends AssetDBAdapter {

	public PIC_Adapter(Context ctx) {
		super(ctx, "pic_calc.db");
	}

	public Cursor fetchallrecords() {
		return fetchAll("pic");
	}
}
