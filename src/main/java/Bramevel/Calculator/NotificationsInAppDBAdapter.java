/*
 * Wraps the SQLite file notify.db and its table noti of notification rows, passing every column
 * value as a string. Open or ReadOpen must be called before any query or update, since those
 * methods assign mDb; close releases it afterwards. Each Open builds a fresh helper. Depending on
 * the method, rows are matched by noti_id, by _id or by noti_code, and the read and notify flags
 * are compared as text such as '0'. The helper's onCreate creates no table, so every query depends
 * on the table already existing in the file.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class NotificationsInAppDBAdapter {

	/**
	 * Column names shared by the ContentValues keys and the query column lists below.
	 */
	public static final String READ = "read";
	public static final String NOTICODE = "noti_code";

	private static final String DATABASE_TABLE = "noti";
	/**
	 * Passed to the helper; raising it makes the helper run onUpgrade the next time the file is
	 * opened.
	 */
	private static final int DATABESE_VERSION = 1;
	public static final String ARTID = "artid";
	public static final String NOTIURL = "noti_url";
	public static final String NOTIURLINSIDE = "noti_url_inside";
	public static final String NOTIBADGE = "noti_badge";

	private static final String TAG = "NotificationsInAppDBAdapter";

	public static final String _id = "_id";

	// Columns of the notifications table
	public static final String NOTIID = "noti_id";
	public static final String NOTIHEADER = "noti_header";

	public static final String NOTITEXT = "noti_text";
	public static final String NOTIIMAGE = "noti_image";
	public static final String SECBADGE = "sec_badge";

	public static final String NOTIBUTTON1 = "noti_button1";
	public static final String NOTIBUTTON2 = "noti_button2";
	public static final String NOTITHUMBIMAGE = "noti_thumb_image";

	public static final String NOTIFY = "notify";

	private static final String DATABASE_NAME = "notify.db";
	/**
	 * Null until Open or ReadOpen runs.
	 */
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbhelper;

	private final Context mCtx;

	/**
	 * Only stores the context; no database is opened here.
	 */
	public NotificationsInAppDBAdapter(Context ctx) {
		this.mCtx = ctx;
	}

	public NotificationsInAppDBAdapter Open() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getWritableDatabase();
		return this;
	}

	/**
	 * getReadableDatabase normally returns the same writable handle and falls back to read-only
	 * only when the file can't be opened for writing.
	 */
	public NotificationsInAppDBAdapter ReadOpen() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getReadableDatabase();
		return this;
	}

	/**
	 * Closing the helper also closes mDb, so Open is needed again before further use.
	 */
	public void close() {
		mDbhelper.close();
	}

	/**
	 * Inserts a notification row. Returns the new row id, or -1 on failure.
	 */
	public long insertdata(String notiid, String noti_header, String noti_text,
			String noti_code, String noti_image, String sec_badge,
			String noti_badge, String artid, String notify, String read,
			String noti_url, String noti_url_inside, String noti_button1,
			String noti_button2, String noti_thumb_image) {

		// _id is not put, so inserts leave that column to the database.
		ContentValues values = new ContentValues();
		values.put(NOTIID, notiid);
		values.put(NOTIHEADER, noti_header);
		values.put(NOTITEXT, noti_text);
		values.put(NOTICODE, noti_code);
		values.put(NOTIIMAGE, noti_image);
		values.put(SECBADGE, sec_badge);
		values.put(NOTIBADGE, noti_badge);
		values.put(ARTID, artid);

		values.put(NOTIFY, notify);
		values.put(READ, read);

		values.put(NOTIURL, noti_url);
		values.put(NOTIURLINSIDE, noti_url_inside);
		values.put(NOTIBUTTON1, noti_button1);
		values.put(NOTIBUTTON2, noti_button2);
		values.put(NOTITHUMBIMAGE, noti_thumb_image);

		return mDb.insert(DATABASE_TABLE, null, values);
	}

	/**
	 * Return a Cursor over the list of all notifications in the database
	 * 
	 * @return Cursor over all notifications
	 */
	public Cursor fetchAllNotifications() {
		String[] columns = { _id, NOTIID, NOTIHEADER, NOTITEXT, NOTICODE,
				NOTIIMAGE, SECBADGE, NOTIBADGE, ARTID,
				NOTIFY, READ, NOTIURL, NOTIURLINSIDE, NOTIBUTTON1, NOTIBUTTON2,
				NOTITHUMBIMAGE };

		// No selection returns every row, newest _id first; the caller owns the cursor and must
		// close it.
		return mDb.query(DATABASE_TABLE, columns, null, null, null, null, _id
				+ " DESC", null);

	}

	public Cursor CHKDBfetchAllNotifications() {
		String[] columns = { _id, NOTIID, NOTIHEADER, NOTITEXT, NOTICODE,
				NOTIIMAGE, SECBADGE, NOTIBADGE, ARTID,
				NOTIFY, READ, NOTIURL, NOTIURLINSIDE, NOTIBUTTON1, NOTIBUTTON2,
				NOTITHUMBIMAGE };

		// The limit "1" keeps only the row with the largest _id, and an empty table gives an empty
		// cursor.
		return mDb.query(DATABASE_TABLE, columns, null, null, null, null, _id
				+ " DESC", "1");

	}

	public Cursor fetchActiveNotifications() {
		Cursor mCursor = mDb
				.rawQuery(
						"SELECT _id, noti_id, noti_header, noti_text, noti_code, noti_image, sec_badge, noti_badge, artid, notify, read, noti_url, noti_url_inside, noti_button1, noti_button2, noti_thumb_image from "
								+ DATABASE_TABLE
								+ " where notify='0' order by _id DESC",
						new String[] {});
		if (mCursor != null) {
			// On an empty result moveToFirst returns false and the cursor stays before the first
			// row, so callers must check before reading.
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/* Active Notifications with Read Status. To Display in the Main Menu */
	public Cursor fetchActiveDisplays() {
		Cursor mCursor = mDb
				.rawQuery(
						"SELECT _id, noti_id, noti_header, noti_text, noti_code, noti_image, sec_badge, noti_badge, artid, notify, read, noti_url, noti_url_inside, noti_button1, noti_button2, noti_thumb_image from "
								+ DATABASE_TABLE
								+ " where read='0' order by _id DESC",
								new String[] {});
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * Return a Cursor positioned at the defined notification
	 */
	public Cursor fetchNotifications(String notiid) throws SQLException {

		Cursor mCursor = mDb
				.rawQuery(
						"SELECT _id, noti_id, noti_header, noti_text, noti_code, noti_image, sec_badge, noti_badge, artid, notify, read, noti_url, noti_url_inside, noti_button1, noti_button2, noti_thumb_image from "
								+ DATABASE_TABLE + " where " + NOTIID + "=?",
						new String[] { String.valueOf(notiid) });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	public Cursor fetchMaxNotifications() throws SQLException {
		// ifnull makes an empty table yield one row with noti_id '0', so the cursor always has
		// exactly one row.
		Cursor mCursor = mDb.rawQuery("select ifnull(max(noti_id),'0') as "
				+ NOTIID + " from " + DATABASE_TABLE, new String[] {});
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public boolean deleteAllNotification() {

		int doneDelete = 0;
		doneDelete = mDb.delete(DATABASE_TABLE, null, null);
		// Returns true only if at least one row was removed; an empty table gives false.
		return doneDelete > 0;
	}

	public boolean updateNotification(String noti_id, String noti_header,
			String noti_text, String noti_code, String noti_image,
			String sec_badge, String noti_badge, String artid, String notify,
			String read, String noti_url, String noti_url_inside,
			String noti_button1, String noti_button2, String noti_thumb_image) {
		// noti_id is used only in the where clause and is never written, so the row keeps its key.
		ContentValues args = new ContentValues();
		args.put(NOTIHEADER, noti_header);
		args.put(NOTITEXT, noti_text);
		args.put(NOTICODE, noti_code);
		args.put(NOTIIMAGE, noti_image);
		args.put(SECBADGE, sec_badge);
		args.put(NOTIBADGE, noti_badge);
		args.put(ARTID, artid);

		args.put(NOTIFY, notify);
		args.put(READ, read);

		args.put(NOTIURL, noti_url);
		args.put(NOTIURLINSIDE, noti_url_inside);
		args.put(NOTIBUTTON1, noti_button1);
		args.put(NOTIBUTTON2, noti_button2);
		args.put(NOTITHUMBIMAGE, noti_thumb_image);

		return mDb.update(DATABASE_TABLE, args, NOTIID + "=?",
				new String[] { String.valueOf(noti_id) }) > 0;
	}

	public boolean updateNotificationNotify(String noti_id, String notify) {
		ContentValues args = new ContentValues();

		args.put(NOTIFY, notify);

		// Matches on _id, so the first argument must be the row's _id value and not its noti_id.
		return mDb.update(DATABASE_TABLE, args, _id + "=?",
				new String[] { String.valueOf(noti_id) }) > 0;

	}

	public boolean updateNotificationRead(String noti_id, String read) {
		ContentValues args = new ContentValues();

		args.put(READ, read);

		// Matches on noti_id and returns true if any row changed.
		return mDb.update(DATABASE_TABLE, args, NOTIID + "=?",
				new String[] { String.valueOf(noti_id) }) > 0;

	}

	public boolean updateNotificationReadID(String noti_id, String read) {
		ContentValues args = new ContentValues();

		args.put(READ, read);

		// Same update as updateNotificationRead, but matched by _id.
		return mDb.update(DATABASE_TABLE, args, _id + "=?",
				new String[] { String.valueOf(noti_id) }) > 0;

	}

	// Update Read On Main Menu Tapping
	public boolean updateNotificationMenuRead(String noti_code, String read) {
		ContentValues args = new ContentValues();

		args.put(READ, read);

		// Updates every row that shares the code. For example, NormalRespiRate passes "C27" and
		// "1" to mark all C27 rows as read.
		return mDb.update(DATABASE_TABLE, args, NOTICODE + "=?",
				new String[] { String.valueOf(noti_code) }) > 0;

	}

	private static class DataBaseHelper extends SQLiteOpenHelper {

		DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABESE_VERSION);

		}

		/**
		 * Creates no schema.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Logs both versions, then runs onCreate.
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			onCreate(db);
		}
	}
}
