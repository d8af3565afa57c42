package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Table mps of mps_calc.db: type, detail, then one column per clinical feature. */
public class MPS_DB_Adapter {
	private final DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;

	private static class DataBaseHelper extends SQLiteOpenHelper {
		DataBaseHelper(Context context) {
			super(context, "mps_calc.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public MPS_DB_Adapter(Context context) {
		mDbhelper = new DataBaseHelper(context);
	}

	public MPS_DB_Adapter Open() {
		mDb = mDbhelper.getWritableDatabase();
		return this;
	}

	public void Close() {
		mDbhelper.close();
	}

	public Cursor fetchallmpsdetails() {
		return mDb.query("mps", null, null, null, null, null, "_id");
	}
}
