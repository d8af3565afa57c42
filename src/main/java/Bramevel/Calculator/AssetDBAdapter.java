package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens one database file for an adapter that adds its own queries. No table is created here: the
 * tables come from the asset the manager of the same file copies, and a read that throws makes
 * RepairDB rebuild the file.
 */
public class AssetDBAdapter {

	final AssetDBManager mDbhelper;
	SQLiteDatabase mDb;

	AssetDBAdapter(Context ctx, String name) {
		mDbhelper = new AssetDBManager(ctx, name);
	}

	public void Open() throws SQLException {
		mDb = mDbhelper.getWritableDatabase();
	}

	public void close() {
		mDbhelper.close();
	}

	public void Close() {
		close();
	}

	/**
	 * Every row of the table, moved to the first row (callers read it without moving).
	 */
	Cursor fetchAll(String table) {
		Cursor c = mDb.query(table, null, null, null, null, null, null);
		c.moveToFirst();
		return c;
	}

	/**
	 * Rows of a query with bound values, moved to the first row.
	 */
	Cursor first(String sql, String... args) {
		Cursor c = mDb.rawQuery(sql, args);
		c.moveToFirst();
		return c;
	}

	/**
	 * Empties the table and adds the row, if any (the account screens keep one row per table).
	 */
	void replaceAll(String table, ContentValues row) {
		mDb.delete(table, null, null);
		if (row != null)
			mDb.insert(table, null, row);
	}
}
