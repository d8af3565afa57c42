/*
 * Reads the hyperbili table of hyperbili.db through the base class's fetchAll.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class Hyperbili_Adapter extends AssetDBAdapter {

	public Hyperbili_Adapter(Context ctx) {
		super(ctx, "hyperbili.db");
	}

	public Cursor fetchallhyperbilidetails() {
		return fetchAll("hyperbili");
	}
}
