/*
 * Reads the asset database gsd.db; fetchallsyndromes returns every row of its "syndromes" table as
 * a Cursor.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class GSD_DB_Adapter extends AssetDBAdapter {

	public GSD_DB_Adapter(Context ctx) {
		super(ctx, "gsd.db");
	}

	public Cursor fetchallsyndromes() {
		return fetchAll("syndromes");
	}
}
