/*
 * Wraps a SQLite database file, NewUpdateDBTracker.db, whose one table Update_Info stores a
 * last-sync date and eight trigger-ID text columns per row. A caller builds the adapter with a
 * Context, calls Open or ReadOpen to obtain mDb, runs the insert, fetch, update or delete methods,
 * then calls close. Every data method uses mDb, which stays null until one of the open methods
 * runs. The nested helper creates the table on first use and recreates it empty whenever the
 * schema version rises.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UpdateDBAdapter {
	public static final String KEY_ROWID = "_id";
	public static final String Last_sync_Date = "Last_sync_Date";
	public static final String DrugTriggerID = "DrugTriggerID";
	public static final String DrugAssignTriggerID = "DrugAssignTriggerID";
	public static final String InterTriggerID = "InterTriggerID";
	public static final String DiseaseTriggerID = "DiseaseTriggerID";
	public static final String ConfAbstractTriggerID = "ConfAbstractTriggerID";
	public static final String DrugSynTriggerID = "DrugSynTriggerID";
	public static final String JournalTriggerID = "JournalTriggerID";
	public static final String ExtraID = "ExtraID";

	private static final String TAG = "UpdateDBAdapter";

	/**
	 * Each Open or ReadOpen replaces this helper, and close acts only on the one set most
	 * recently.
	 */
	private DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;

	/**
	 * Every column except _id is NOT NULL, so an insert with any null argument violates the
	 * schema.
	 */
	private static final String DATABASE_CREATE = "create table Update_Info" + "(_id integer primary key autoincrement, "

	+ "DrugTriggerID text not null, " + "DrugAssignTriggerID text not null, " + "InterTriggerID text not null, " + "DiseaseTriggerID text not null, "
			+ "ConfAbstractTriggerID text not null, " + "DrugSynTriggerID text not null, " + "JournalTriggerID text not null, " + "ExtraID text not null, "
			+ "Last_sync_Date text not null)";
	private static final String DATABASE_NAME = "NewUpdateDBTracker.db";
	private static final String DATABASE_TABLE = "Update_Info";
	/**
	 * Raising this number runs onUpgrade, which discards every stored row.
	 */
	private static final int DATABESE_VERSION = 1;

	private final Context mCtx;

	private static class DataBaseHelper extends SQLiteOpenHelper {

		DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABESE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS Update_Info");
			onCreate(db);
		}
	}

	public UpdateDBAdapter(Context context) {
		this.mCtx = context;
	}

	public UpdateDBAdapter Open() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getWritableDatabase();
		return this;
	}

	/**
	 * getReadableDatabase normally gives a writable handle and falls back to read-only only when
	 * writing cannot be opened, so writes after ReadOpen may fail.
	 */
	public UpdateDBAdapter ReadOpen() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getReadableDatabase();
		return this;
	}

	public void close() {
		mDbhelper.close();
	}

	/**
	 * Returns the new row id, or -1 if SQLiteDatabase.insert fails, for example when a null
	 * argument breaks a NOT NULL column.
	 */
	public long insertdata(String last_sync_date, String drugTriggerID, String drugAssignTriggerID, String interTriggerID, String diseaseTriggerID,
			String confeAbstractTriggerID, String drugSynTriggerID, String journalTriggerID, String extraID) {
		ContentValues Val = new ContentValues();
		Val.put(Last_sync_Date, last_sync_date);
		Val.put(DrugTriggerID, drugTriggerID);
		Val.put(DrugAssignTriggerID, drugAssignTriggerID);
		Val.put(InterTriggerID, interTriggerID);
		Val.put(DiseaseTriggerID, diseaseTriggerID);
		Val.put(ConfAbstractTriggerID, confeAbstractTriggerID);
		Val.put(DrugSynTriggerID, drugSynTriggerID);
		Val.put(JournalTriggerID, journalTriggerID);
		Val.put(ExtraID, extraID);

		return mDb.insert(DATABASE_TABLE, null, Val);
	}

	/**
	 * The id is a long joined into the WHERE clause, so no injection can come from it. The method
	 * returns false when no row has that id.
	 */
	public boolean deleteNote(long row) {
		return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + row, null) > 0;
	}

	/**
	 * Removes every row. It returns false on an already empty table because no rows were deleted.
	 */
	public boolean deleteAllNote() {

		return mDb.delete(DATABASE_TABLE, null, null) > 0;
	}

	/**
	 * The column list leaves out ExtraID, so its values cannot be read through this cursor. The
	 * caller owns the cursor and must close it.
	 */
	public Cursor fetchAllNotes() {
		return mDb.query(DATABASE_TABLE, new String[] { KEY_ROWID, Last_sync_Date, DrugTriggerID, DrugAssignTriggerID, InterTriggerID, DiseaseTriggerID,
				ConfAbstractTriggerID, DrugSynTriggerID, JournalTriggerID }, null, null, null, null, null);
	}

	/**
	 * distinct is true and the filter is on _id, so at most one row comes back. With no match,
	 * moveToFirst returns false and the cursor is empty.
	 */
	public Cursor fetchNote(long row) throws SQLException {

		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, Last_sync_Date, DrugTriggerID, DrugAssignTriggerID, InterTriggerID,
				DiseaseTriggerID, ConfAbstractTriggerID, DrugSynTriggerID, JournalTriggerID }, KEY_ROWID + "=" + row, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	/**
	 * Rewrites the sync date and the seven listed trigger columns and leaves ExtraID unchanged.
	 * The row id is bound as a "?" argument. Example: with a single row of _id 1, row "1" returns
	 * true and row "2" returns false.
	 */
	public boolean updateNote(String row, String last_sync_date, String drugTriggerID, String drugAssignTriggerID, String interTriggerID, String diseaseTriggerID,
			String confeAbstractTriggerID, String drugSynTriggerID, String journalTriggerID) {

		ContentValues values = new ContentValues();
		values.put(Last_sync_Date, last_sync_date);
		values.put(DrugTriggerID, drugTriggerID);
		values.put(DrugAssignTriggerID, drugAssignTriggerID);
		values.put(InterTriggerID, interTriggerID);
		values.put(DiseaseTriggerID, diseaseTriggerID);
		values.put(ConfAbstractTriggerID, confeAbstractTriggerID);
		values.put(DrugSynTriggerID, drugSynTriggerID);
		values.put(JournalTriggerID, journalTriggerID);

		return mDb.update(DATABASE_TABLE, values, KEY_ROWID + "=?", new String[] { row }) > 0;
	}

	/**
	 * Like updateNote, but Last_sync_Date and ExtraID are left unchanged, so only the seven
	 * trigger IDs change. It returns true when a row with that _id exists.
	 */
	public boolean updateTriggerID(String row, String drugTriggerID, String drugAssignTriggerID, String interTriggerID, String diseaseTriggerID,
			String confeAbstractTriggerID, String drugSynTriggerID, String journalTriggerID) {

		ContentValues values = new ContentValues();
		values.put(DrugTriggerID, drugTriggerID);
		values.put(DrugAssignTriggerID, drugAssignTriggerID);
		values.put(InterTriggerID, interTriggerID);
		values.put(DiseaseTriggerID, diseaseTriggerID);
		values.put(ConfAbstractTriggerID, confeAbstractTriggerID);
		values.put(DrugSynTriggerID, drugSynTriggerID);
		values.put(JournalTriggerID, journalTriggerID);

		return mDb.update(DATABASE_TABLE, values, KEY_ROWID + "=?", new String[] { row }) > 0;
	}

}
