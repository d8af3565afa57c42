/*
 * Returns every row of the profile_image table in profile_image.db as a Cursor.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class ProfileImageDBAdapter extends AssetDBAdapter {

	public ProfileImageDBAdapter(Context ctx) {
		super(ctx, "profile_image.db");
	}

	public Cursor fetchallProfileDetails() {
		return fetchAll("profile_image");
	}
}
