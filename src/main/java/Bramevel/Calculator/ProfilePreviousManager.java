/*
 * Binds AssetDBManager to my_profile.db, the file ProfilePreviousDBAdapter reads.
 */
package Bramevel.Calculator;

import android.content.Context;

public class ProfilePreviousManager extends AssetDBManager {

	public ProfilePreviousManager(Context ctx) {
		super(ctx, "my_profile.db");
	}
}
