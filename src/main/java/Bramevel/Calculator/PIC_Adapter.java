/*
 * Queries the pic table in pic_calc.db four ways: all rows, the distinct drug names, one drug's
 * concentrations, and the rows for a drug and concentration pair. Each query returns a Cursor.
 */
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

	public Cursor fetchalldrugnames() {
		return first("SELECT DISTINCT drug_name FROM pic");
	}

	public Cursor fetchconcentrate(String drug) {
		// The drug name is bound to the ? placeholder, not pasted into the SQL text.
		return first("SELECT concentration FROM pic WHERE drug_name = ?", drug);
	}

	public Cursor fetchrangeformula(String drug, String concentration) {
		return first("SELECT * FROM pic WHERE drug_name = ? AND concentration = ?", drug, concentration);
	}
}
