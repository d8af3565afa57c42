/*
 * Stores banner image rows in a local SQLite file, one table keyed in practice by promo key. A
 * caller opens the adapter with Open or ReadOpen, runs queries or writes through the shared mDb,
 * then calls close. Fetch methods bind their filters to placeholders and return a cursor already
 * moved to its first row. Updates select rows by promo key and come in three widths: every field,
 * every field but the image, and only the click, URL and click-in fields.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdvtImageDBAdapter {

	/**
	 * Column names shared by every query below; the queries list them in this order, so column 0
	 * is always _id.
	 */
	public static final String ID = "_id";
	public static final String PROMOKEY = "Promo_Key";
	public static final String IMAGE = "Image";
	public static final String IMAGETYPE = "ImageType";
	public static final String IMAGECODE = "ImageCode";
	public static final String IMAGECLICK = "ImageClick";
	public static final String IMAGEURL = "ImageURL";
	public static final String IMAGECLICKIN = "ImageClickIn";

	private static final String TAG = "AdvtImageDBAdapter";
	private static final String DATABASE_NAME = "advt_banner_image.db";
	private static final String DATABASE_TABLE = "advt_banners";
	/**
	 * onUpgrade runs only when this number is raised above the version stored in the file.
	 */
	private static final int DATABESE_VERSION = 1;

	private DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;
	private final Context mCtx;

	/**
	 * onCreate runs no SQL, and onUpgrade only logs and calls onCreate, so neither of them changes
	 * the table.
	 */
	private static class DataBaseHelper extends SQLiteOpenHelper {
		DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABESE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			onCreate(db);
		}
	}

	public AdvtImageDBAdapter(Context mCtx) {
		this.mCtx = mCtx;
	}

	/**
	 * Each call builds a new helper and replaces mDb. Every fetch, insert, update and delete needs
	 * Open or ReadOpen first, because mDb is null until then.
	 */
	public AdvtImageDBAdapter Open() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getWritableDatabase();
		return this;
	}

	public AdvtImageDBAdapter ReadOpen() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getReadableDatabase();
		return this;
	}

	/**
	 * Closes the helper, which closes the database it opened.
	 */
	public void close() {
		mDbhelper.close();
	}

	// fetch all banner images
	public Cursor fetchallImages() {
		return mDb.query(DATABASE_TABLE, new String[] { ID, PROMOKEY, IMAGE,
				IMAGETYPE, IMAGECODE, IMAGECLICK, IMAGEURL, IMAGECLICKIN },
				null, null, null, null, null);

	}

	/**
	 * Both arguments bind to ? placeholders, so their text is never parsed as SQL; a null argument
	 * becomes the text "null" through String.valueOf. On an empty result moveToFirst returns false
	 * and there is no row to read, so callers should check the count.
	 */
	public Cursor fetchImageByTypeCode(String imageType, String promoKey) {
		Cursor mCursor = mDb.rawQuery("select " + ID + ", " + PROMOKEY + ", "
				+ IMAGE + ", " + IMAGETYPE + ", " + IMAGECODE + ", "
				+ IMAGECLICK + ", " + IMAGEURL + ", " + IMAGECLICKIN
				+ " from " + DATABASE_TABLE + " where " + IMAGETYPE + "=?"
				+ " and " + PROMOKEY + " =?", new String[] {
				String.valueOf(imageType), String.valueOf(promoKey) });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * Filters on image type alone, so rows for several promo keys can come back.
	 */
	public Cursor fetchImageByTypes(String imageType) {
		Cursor mCursor = mDb.rawQuery("select " + ID + ", " + PROMOKEY + ", "
				+ IMAGE + ", " + IMAGETYPE + ", " + IMAGECODE + ", "
				+ IMAGECLICK + ", " + IMAGEURL + ", " + IMAGECLICKIN
				+ " from " + DATABASE_TABLE + " where " + IMAGETYPE + "=?",
				new String[] { String.valueOf(imageType) });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	// delete a banner image by its ID
	public boolean deleteimageByID(String id) {
		// True when at least one row was removed, false when none matched.
		return mDb.delete(DATABASE_TABLE, ID + "=?",
				new String[] { String.valueOf(id) }) > 0;
	}

	// delete a banner image by its promo key
	public boolean deleteimageByKey(String Title) {
		return mDb.delete(DATABASE_TABLE, PROMOKEY + "=?",
				new String[] { String.valueOf(Title) }) > 0;
	}

	// insert a complete banner image row
	public long insertdata(String promokey, byte[] image, String type,
			String code, String click, String url, String clickin) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(PROMOKEY, promokey);
		initialValues.put(IMAGE, image);
		initialValues.put(IMAGETYPE, type);
		initialValues.put(IMAGECODE, code);
		initialValues.put(IMAGECLICK, click);
		initialValues.put(IMAGEURL, url);
		initialValues.put(IMAGECLICKIN, clickin);

		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}

	/**
	 * promokey only selects the rows; it is not written. Every row with that key receives the
	 * image and the five text columns.
	 */
	public boolean updateData(String id, String promokey, byte[] image,
			String type, String code, String click, String url, String clickin) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(IMAGE, image);
		initialValues.put(IMAGETYPE, type);
		initialValues.put(IMAGECODE, code);
		initialValues.put(IMAGECLICK, click);
		initialValues.put(IMAGEURL, url);
		initialValues.put(IMAGECLICKIN, clickin);

		boolean val = mDb.update(DATABASE_TABLE, initialValues, PROMOKEY + "=?",
				new String[] { String.valueOf(promokey) }) > 0;
		return val;
	}

	/**
	 * Same update, leaving the stored image untouched.
	 */
	public boolean updateDataWithoutIMageByKey(String promokey, String type,
			String code, String click, String url, String clickin) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(IMAGETYPE, type);
		initialValues.put(IMAGECODE, code);
		initialValues.put(IMAGECLICK, click);
		initialValues.put(IMAGEURL, url);
		initialValues.put(IMAGECLICKIN, clickin);

		boolean val = mDb.update(DATABASE_TABLE, initialValues, PROMOKEY + "=?",
				new String[] { String.valueOf(promokey) }) > 0;
		return val;
	}

	/**
	 * Changes only click, URL and click-in, keeping image, type and code as stored.
	 */
	public boolean updateDataCommonValuesByKey(String promokey, String click,
			String url, String clickin) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(IMAGECLICK, click);
		initialValues.put(IMAGEURL, url);
		initialValues.put(IMAGECLICKIN, clickin);

		boolean val = mDb.update(DATABASE_TABLE, initialValues, PROMOKEY + "=?",
				new String[] { String.valueOf(promokey) }) > 0;
		return val;
	}

}
