/*
 * Copies and opens the bundled background_update.db, the file BackgroundUpdateDBAdapter uses.
 */
package Bramevel.Calculator;

import android.content.Context;

public class BackgroundUpdateManager extends AssetDBManager {

	public BackgroundUpdateManager(Context ctx) {
		super(ctx, "background_update.db");
	}
}
