package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * The signed-in user's profile (pedi.db) with the professions and educations lists.
 */
public class ProfileDBAdapter extends AssetDBAdapter {

	private static final String DATABASE_TABLE = "profile";
	/**
	 * The profile columns in table order: the 21 of the previous profile file, then the two name
	 * parts that AddFirstLastName adds to older files.
	 */
	static final String[] COLUMNS = { "email", "password", "username", "title", "dob", "gender",
			"mobno", "country", "country_code", "state", "city", "address", "pincode", "profession",
			"speciality", "profile_image", "parent", "email_verify", "mobile_verify", "user_id",
			"social_id", "first_name", "last_name" };

	public ProfileDBAdapter(Context ctx) {
		super(ctx, "pedi.db");
	}

	public Cursor fetchallProfileDetails() {
		return fetchAll(DATABASE_TABLE);
	}

	public void deleteAllProfile() {
		mDb.delete(DATABASE_TABLE, null, null);
	}

	public void deleteAllProfessions() {
		mDb.delete("professions", null, null);
	}

	public void deleteAllEducations() {
		mDb.delete("educations", null, null);
	}

	/**
	 * One value for each of COLUMNS, in that order.
	 */
	public void insertDetailData(String... values) {
		ContentValues cv = new ContentValues();
		for (int i = 0; i < COLUMNS.length; i++)
			cv.put(COLUMNS[i], values[i]);
		mDb.insert(DATABASE_TABLE, null, cv);
	}

	/**
	 * Splits a full name at its first space: "Anna van Dijk" gives "Anna" and "van Dijk". A name
	 * without a space gives the name and "".
	 */
	public static ArrayList<String> getNameSplit(String name) {
		ArrayList<String> parts = new ArrayList<String>();
		String[] split = name.trim().split(" ", 2);
		parts.add(split[0]);
		parts.add(split.length > 1 ? split[1].trim() : "");
		return parts;
	}

	/**
	 * Adds first_name and last_name to a profile table from before the name split. A file without
	 * the table (not copied yet) is left for RepairDB's check to rebuild.
	 */
	public void AddFirstLastName() {
		Cursor c = mDb.rawQuery("PRAGMA table_info(" + DATABASE_TABLE + ")", null);
		boolean add = c.getCount() > 0;
		while (c.moveToNext())
			if (c.getString(1).equals("first_name"))
				add = false;
		c.close();
		if (add) {
			mDb.execSQL("ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN first_name TEXT");
			mDb.execSQL("ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN last_name TEXT");
		}
	}
}
