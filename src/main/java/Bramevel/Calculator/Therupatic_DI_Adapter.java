/*
 * Gives query access to the calc_efficiacy_ratio table in calc_efficiacy_ratio.db, the same file
 * name Therupatic_DI_Manager copies from assets. Callers construct it with a Context, call Open or
 * ReadOpen, run queries and then Close. The filtered queries narrow one step at a time: organisms,
 * then antimicrobials for one organism, then bactaria for both, then full rows for all three. Each
 * filtered query skips rows whose mic_score is '-'.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Therupatic_DI_Adapter {

	public static final String TAG = "Therupatic_DI_Adapter";
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "calc_efficiacy_ratio.db";
	private static final String TABLE_calc_efficiacy_ratio = "calc_efficiacy_ratio";
	/**
	 * Column names shared by the query builders below.
	 */
	public static final String ID = "_id";
	public static final String mic_id = "mic_id";
	public static final String organism = "organism";
	public static final String antimicrobial = "antimicrobial";
	public static final String bactaria= "bactaria";
	public static final String disk_content = "disk_content";
	public static final String mic_score = "mic_score";
	public static final String mic_score_s = "mic_score_s";
	public static final String mic_score_r = "mic_score_r";
	
	private DataBaseHelper mDBhelper;

	private SQLiteDatabase mDB;
		  
	private final Context mCtx;
	
	/**
	 * Helper whose onCreate builds no schema, so queries only succeed when the database file
	 * already holds the table.
	 */
	public static class DataBaseHelper extends SQLiteOpenHelper {
		public DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading DataBase Version from " + oldVersion + " to " + newVersion + " ,which will destroy all old datas");
			onCreate(db);
		}
	}
	
	public Therupatic_DI_Adapter(Context ctx) {
		this.mCtx = ctx;
	}
	
	/**
	 * Creates a new helper and a writable handle. One of the two open methods must run before any
	 * query, because every query reads mDB.
	 */
	public Therupatic_DI_Adapter Open() throws SQLException 
	{
		mDBhelper = new DataBaseHelper(mCtx);
		mDB = mDBhelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Same as Open, but asks the helper for a readable handle.
	 */
	public Therupatic_DI_Adapter ReadOpen() throws SQLException
	{
		mDBhelper = new DataBaseHelper(mCtx);
		mDB = mDBhelper.getReadableDatabase();
		return this;
	}

	
	/**
	 * Closing the helper also closes the database handle it returned.
	 */
	public void Close()
	{
			mDBhelper.close();
	}
	
	/**
	 * Returns every row with six columns. Unlike the methods below, it leaves the cursor before
	 * the first row.
	 */
	public Cursor fetchallmicdetails() {
		return mDB.query(TABLE_calc_efficiacy_ratio, new String[] { ID, mic_id, organism,antimicrobial,
				bactaria,mic_score },null, null, null, null, null);
	}

	/**
	 * did is bound to the ? placeholder rather than spliced into the SQL. The returned cursor is
	 * already on its first row, or has no readable row when nothing matches.
	 */
	public Cursor micdetails(String did) {

		Cursor mCursor = mDB.rawQuery("SELECT " + ID + ", " + mic_id + ", " + organism + ", "
				+ antimicrobial + ", " + bactaria + ", "+ mic_score + " FROM " + TABLE_calc_efficiacy_ratio
						+ " WHERE " + mic_id + " =?", new String[] { did });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public Cursor getdistinctorganism() {

		// Distinct organisms in sorted order, taken from rows whose mic_score is not '-'. The
		// empty argument array binds nothing.
		Cursor mCursor = mDB.rawQuery("SELECT distinct " + organism + " FROM "	+ TABLE_calc_efficiacy_ratio + " where "+ mic_score + "<>'-' order by " + organism, new String[] {});
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor getantimicrobialbyorganism(String did1) {

		Cursor mCursor = mDB.rawQuery("SELECT distinct " + antimicrobial + " FROM "	+ TABLE_calc_efficiacy_ratio
						+ " where "+ mic_score + "<>'-' and " + organism + " = ? order by " + antimicrobial, new String[] { did1 });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor getbactariabyorganism(String did1,String did2) {

		// Also drops empty bactaria values, so the list holds only names that can be passed to the
		// final lookup.
		Cursor mCursor = mDB.rawQuery("SELECT distinct " + bactaria + " FROM "	+ TABLE_calc_efficiacy_ratio
						+ " where "+ mic_score + "<>'-' and " + organism + " = ? and " + antimicrobial + " = ? and " + bactaria + " <> '' order by " + bactaria, new String[] { did1, did2 });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor getmicbyorganism_microbial(String organism_id,String antimicrobial_id,String bactaria_id) {

		// Returns full rows matching all three chosen values. The arguments bind to the
		// placeholders in the order organism, antimicrobial, bactaria.
		Cursor mCursor = mDB.rawQuery("SELECT " + ID + ", " + mic_id + ", " + organism + ", " + antimicrobial + ", " + bactaria + ", "+ mic_score + " FROM " + TABLE_calc_efficiacy_ratio
						+ " where "+ mic_score + "<>'-' and " + organism + " = ? and " + antimicrobial + "=? and " + bactaria + " = ?", new String[] { organism_id, antimicrobial_id, bactaria_id });
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
