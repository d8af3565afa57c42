package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * new_login.db: the signed-in user (login_details), the notification setting (settings, row id 1,
 * noti "True" or "False") and a skipped login (skip, valid until Till_Date).
 */
public class NewLoginDBAdapter extends AssetDBAdapter {

	public NewLoginDBAdapter(Context ctx) {
		super(ctx, "new_login.db");
	}

	public Cursor fetchallLoginDetails() {
		return fetchAll("login_details");
	}

	public Cursor fetchallSettingsDetails() {
		return fetchAll("settings");
	}

	public Cursor fetchallSkipDetails() {
		return fetchAll("skip");
	}

	public void insertSettingsData(String noti, int id) {
		ContentValues cv = new ContentValues();
		cv.put("_id", id);
		cv.put("noti", noti);
		mDb.insert("settings", null, cv);
	}

	public void updateSettingsDetails(String noti, int id) {
		ContentValues cv = new ContentValues();
		cv.put("noti", noti);
		mDb.update("settings", cv, "_id=?", new String[] { String.valueOf(id) });
	}

	/** The one skip row (_id 1): login is bypassed until tillDate (yyyy/MM/dd HH:mm:ss). */
	public void insertSkipDetails(String tillDate) {
		ContentValues cv = new ContentValues();
		cv.put("_id", 1);
		cv.put("Till_Date", tillDate);
		mDb.replace("skip", null, cv);
	}
}
