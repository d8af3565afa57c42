/*
 * Reads drug–food interaction text from FoodInteraction.db, whose FoodInterCalc table must already
 * exist since onCreate and onUpgrade are empty. getAllCategories lists distinct drug names for
 * selection, with a padded placeholder at index 0. getResult returns the distinct interaction
 * details stored for one drug name.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHelper3 extends SQLiteOpenHelper {
	
	public static final String DATABASE_NAME = "FoodInteraction.db";
	public static final String TABLE1_NAME = "FoodInterCalc";
	public static final String COL_1 = "interid";
	public static final String COL_2 = "drug_name";
	public static final String COL_3 = "interdetail";
	public DBHelper3(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public List<String> getAllCategories() {
		List<String> labels = new ArrayList<String>();
		
		labels.add("                 --Select Drug Name--");
		labels.get(0).toUpperCase();

		String selectQuery = "SELECT DISTINCT drug_name FROM "+ TABLE1_NAME;

		SQLiteDatabase database = this.getReadableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				labels.add(cursor.getString(0));
			} while (cursor.moveToNext());

		}

		cursor.close();
		database.close();

		return labels;
	}
		/**
		 * The drug name must match exactly, and an unknown name gives an empty list. Several
		 * distinct detail rows for one drug each become a separate entry.
		 */
		public List<String> getResult(String dName) {
			List<String> labels = new ArrayList<String>();
			String selectQuery = "select DISTINCT interdetail "
					+ "from FoodInterCalc where drug_name =?";
			SQLiteDatabase database = this.getReadableDatabase();
			Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(dName) });

			if (cursor.moveToFirst()) {
				do {
					labels.add(cursor.getString(cursor.getColumnIndex(COL_3)));

				} while (cursor.moveToNext());

			}

			cursor.close();
			database.close();

			return labels;
		}

}
