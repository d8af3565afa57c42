/*
 * Binds AssetDBManager to profile_image.db, the file ProfileImageDBAdapter reads.
 */
package Bramevel.Calculator;

import android.content.Context;

public class ProfileImageManager extends AssetDBManager {

	public ProfileImageManager(Context ctx) {
		super(ctx, "profile_image.db");
	}
}
