/*
 * Reads the csf.db asset database; fetchallcsfdetails returns a cursor over its csf table.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class csf_adapter extends AssetDBAdapter {

	public csf_adapter(Context ctx) {
		super(ctx, "csf.db");
	}

	public Cursor fetchallcsfdetails() {
		return fetchAll("csf");
	}
}
