/*
 * Wraps a SQLite database file of clinical chemistry reference values held in two tables:
 * molecules (id and name) and value rows linked to a molecule by its id. A caller must call Open
 * or ReadOpen first, which sets mDB. Next it runs fetchallmolecules, fetchallages or
 * fetchallvalues, and finally calls Close. The helper's onCreate builds no tables, so the queries
 * only return data if the database file already contains both tables. The two join queries select
 * the same 22 columns and differ only in the extra age filter.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Clinical_Chemistry_Adapter {

	public static final String TAG = "DataBase_Adapter";

	public static final String ALPHA_1 = "a_1";
	public static final String ALPHA_2 = "a_2";
	public static final String BEETA = "beta";
	public static final String GAMMA = "gamma";
	/**
	 * The value table's link column. It has the same name as MOLECULE_ID, so the joins select two
	 * columns named "mid".
	 */
	public static final String F_KEY_ID = "mid";
	public static final String C_UNIT = "cunit";
	public static final String SI_UNIT = "sunit";
	public static final String PAO_2 = "pa02";
	public static final String PACO_2 = "paco2";
	public static final String HCO_3 = "hco3";
	private static final String DATABASE_NAME = "clinical_chemistry.db";
	/**
	 * A database stored with a lower version number makes SQLiteOpenHelper call onUpgrade when it
	 * is opened.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_VALUE = "chemmoleval";
	private static final String TABLE_MOLECULE = "chemmole";

	public static final String MOLECULE_ID = "mid";
	public static final String MOLECULE_NAME = "mname";

	public static final String VALUE_ID = "vid";
	public static final String AGE = "age";
	public static final String MALE = "male";
	public static final String FEMALE = "female";
	public static final String PH = "ph";
	public static final String DESIRABLE = "desirable";
	public static final String BORDER_LINE = "borderline";
	public static final String HIGH = "high";
	public static final String TP = "tp";
	public static final String ALBUMIN = "albumin";

	private final Context mCtx;
	private DataBaseHelper mDBhelper;
	/**
	 * Stays null until Open or ReadOpen runs. Any fetch before that throws a NullPointerException.
	 */
	private SQLiteDatabase mDB;

	public static class DataBaseHelper extends SQLiteOpenHelper {
		public DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
			Log.w(TAG, "Upgrading DataBase Version from " + oldversion + " to "
					+ newversion + " ,which will destroy all old datas");
			// onCreate is empty, so this path only logs and leaves the schema and rows as they
			// are.
			onCreate(db);
		}
	}

	public Clinical_Chemistry_Adapter(Context mCtx) {
		this.mCtx = mCtx;
	}

	/**
	 * Each call creates a new helper and returns this, so calls can be chained, for example new
	 * Clinical_Chemistry_Adapter(ctx).Open().fetchallvalues(name, age).
	 */
	public Clinical_Chemistry_Adapter Open() throws SQLException {
		mDBhelper = new DataBaseHelper(mCtx);
		mDB = mDBhelper.getWritableDatabase();
		return this;
	}

	public Clinical_Chemistry_Adapter ReadOpen() throws SQLException {
		mDBhelper = new DataBaseHelper(mCtx);
		mDB = mDBhelper.getReadableDatabase();
		return this;
	}

	public void Close() {
		// Closing the helper closes the database it opened. Cursors from this adapter should be
		// read before this call.
		mDBhelper.close();
	}

	/**
	 * Returns every molecule row with only id and name, in no guaranteed order since there is no
	 * ORDER BY.
	 */
	public Cursor fetchallmolecules() {
		return mDB.query(TABLE_MOLECULE, new String[] { MOLECULE_ID,
				MOLECULE_NAME }, null, null, null, null, null);
	}

	/**
	 * Method for fetching ages based on molecule name
	 * 
	 * @param molecule
	 *            name
	 * 
	 * @return cursor
	 */
	public Cursor fetchallages(String molecule) {
		// An implicit inner join pairs each value row with its molecule. The molecule name is
		// bound to the ? placeholder instead of being spliced into the SQL. A molecule with three
		// age rows gives three result rows.
		Cursor mCursor = mDB.rawQuery(
				"SELECT a." + MOLECULE_ID + ", a." + MOLECULE_NAME + ", b."
						+ VALUE_ID + " , b." + F_KEY_ID + ", b." + AGE + ",b."
						+ C_UNIT + ",b." + SI_UNIT + ",b." + PH + ",b." + PAO_2
						+ ",b." + PACO_2 + ",b." + HCO_3 + ",b." + DESIRABLE
						+ ",b." + BORDER_LINE + ",b." + HIGH + ",b." + TP + ",b."
						+ ALBUMIN + ",b." + ALPHA_1 + ",b." + ALPHA_2 + ",b."
						+ BEETA + ",b." + GAMMA + ",b." + MALE + ",b." + FEMALE
						+ " FROM " + TABLE_MOLECULE + " a," + TABLE_VALUE
						+ " b WHERE a." + MOLECULE_ID + " = b." + F_KEY_ID
						+ " AND a." + MOLECULE_NAME + " = ?",
				new String[]{ String.valueOf(molecule) });
		if (mCursor != null) {
			// Positions the cursor on the first row so callers can read columns at once. On an
			// empty result this returns false and the cursor stays before the first row.
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * Method for fetching values based on molecule name and age
	 * 
	 * @param molecule
	 *            name
	 * @param current_age
	 * 
	 * @return cursor
	 */
	public Cursor fetchallvalues(String molecule, String current_age) {
		// Same join as fetchallages, narrowed by a second placeholder bound to the age text. It
		// matches only where the stored age equals that exact string.
		Cursor mCursor = mDB.rawQuery(
				"SELECT a." + MOLECULE_ID + ", a." + MOLECULE_NAME + ", b."
						+ VALUE_ID + " , b." + F_KEY_ID + ", b." + AGE + ",b."
						+ C_UNIT + ",b." + SI_UNIT + ",b." + PH + ",b." + PAO_2
						+ ",b." + PACO_2 + ",b." + HCO_3 + ",b." + DESIRABLE
						+ ",b." + BORDER_LINE + ",b." + HIGH + ",b." + TP + ",b."
						+ ALBUMIN + ",b." + ALPHA_1 + ",b." + ALPHA_2 + ",b."
						+ BEETA + ",b." + GAMMA + ",b." + MALE + ",b." + FEMALE
						+ " FROM " + TABLE_MOLECULE + " a," + TABLE_VALUE
						+ " b WHERE a." + MOLECULE_ID + " = b." + F_KEY_ID
						+ " AND a." + MOLECULE_NAME + " = ?"
						+ " AND b." + AGE + " = ?",
				new String[]{ String.valueOf(molecule), String.valueOf(current_age) });
		// The logged text has the values pasted in and is not the statement that runs; the query
		// above binds them as arguments.
		Log.d("test",
				"SELECT a." + MOLECULE_ID + ", a." + MOLECULE_NAME + ", b."
						+ VALUE_ID + " , b." + F_KEY_ID + ", b." + AGE + ",b."
						+ C_UNIT + ",b." + SI_UNIT + ",b." + PH + ",b." + PAO_2
						+ ",b." + PACO_2 + ",b." + HCO_3 + ",b." + DESIRABLE
						+ ",b." + BORDER_LINE + ",b." + HIGH + ",b." + TP + ",b."
						+ ALBUMIN + ",b." + ALPHA_1 + ",b." + ALPHA_2 + ",b."
						+ BEETA + ",b." + GAMMA + ",b." + MALE + ",b." + FEMALE
						+ " FROM " + TABLE_MOLECULE + " a," + TABLE_VALUE
						+ " b WHERE a." + MOLECULE_ID + " = b." + F_KEY_ID
						+ " AND a." + MOLECULE_NAME + " ='" + molecule
						+ "' AND b." + AGE + " = '" + current_age + "'");
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

}
