/*
 * Points the asset database manager at the file NewUpdateDBTracker.db.
 */
package Bramevel.Calculator;

import android.content.Context;

public class UpdateDBManager extends AssetDBManager {

	public UpdateDBManager(Context ctx) {
		super(ctx, "NewUpdateDBTracker.db");
	}
}
