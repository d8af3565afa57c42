/*
 * Binds AssetDBManager to pedi.db, the file ProfileDBAdapter opens.
 */
package Bramevel.Calculator;

import android.content.Context;

public class ProfileManager extends AssetDBManager {

	public ProfileManager(Context ctx) {
		super(ctx, "pedi.db");
	}
}
