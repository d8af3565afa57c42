package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

/**
 * The profile as earlier versions stored it (my_profile.db). RepairDB moves its row into pedi.db.
 */
public class ProfilePreviousDBAdapter extends AssetDBAdapter {

	public ProfilePreviousDBAdapter(Context ctx) {
		super(ctx, "my_profile.db");
	}

	public Cursor fetchallProfileDetails() {
		return fetchAll("profile");
	}

	public void deleteAllProfile() {
		mDb.delete("profile", null, null);
	}
}
