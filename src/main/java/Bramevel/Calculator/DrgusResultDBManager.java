package Bramevel.Calculator;

import android.content.Context;

public class DrgusResultDBManager extends AssetDBManager {

	public DrgusResultDBManager(Context ctx) {
		super(ctx, "New_Drug_Result.db");
	}

	/**
	 * Opens the file only when it is there already, so a first run, where createDataBase has not
	 * copied it yet, does not fail.
	 */
	public void openDataBase() {
		if (mCtx.getDatabasePath(getDatabaseName()).exists())
			getWritableDatabase();
	}
}
