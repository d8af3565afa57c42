/*
 * Reads and writes background_update rows through the database that AssetDBAdapter opens, so Open
 * must run first.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * The time the background service last asked the server, as yyyy/MM/dd HH:mm:ss under tag "ALL".
 */
public class BackgroundUpdateDBAdapter extends AssetDBAdapter {

	private static final String DATABASE_TABLE = "background_update";

	public BackgroundUpdateDBAdapter(Context ctx) {
		super(ctx, "background_update.db");
	}

	public Cursor fetchAllUpdates() {
		return fetchAll(DATABASE_TABLE);
	}

	/**
	 * Inserts with no check for an existing id.
	 */
	public void insertTag(String id, String tag, String last_exec) {
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("tag", tag);
		cv.put("last_exec", last_exec);
		mDb.insert(DATABASE_TABLE, null, cv);
	}

	/**
	 * Changes only last_exec, and only on rows whose id matches; an unknown id updates nothing.
	 */
	public void updateTagTime(String id, String last_exec) {
		ContentValues cv = new ContentValues();
		cv.put("last_exec", last_exec);
		mDb.update(DATABASE_TABLE, cv, "id=?", new String[] { id });
	}
}
