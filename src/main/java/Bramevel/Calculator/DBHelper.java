/*
 * Reads a unit-conversion table from convention_to_si.db at schema version 1. onCreate and
 * onUpgrade are empty, so the convention_to_si table must already exist in that file; this helper
 * never creates or changes it. getAllAnalytes supplies the analyte list. Each of the other five
 * methods looks up one column for a given analyte, returning the first matching row's value, or an
 * empty string when no row matches.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "convention_to_si.db";
	public static final String TABLE_NAME = "convention_to_si";
	public static final String COL_1 = "analyte";
	public static final String COL_2 = "speciman";
	public static final String COL_3 = "ref_range";
	public static final String COL_4 = "conv_unit";
	public static final String COL_5 = "conv_factor";
	public static final String COL_6 = "range_si_unit";
	public static final String COL_7 = "si_unit";

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Index 0 is a placeholder label, so list position i maps to the (i-1)th returned row. Rows
	 * come in whatever order SQLite returns them, with no ORDER BY, and duplicate analytes are
	 * kept.
	 */
	public List<String> getAllAnalytes() {
		List<String> labels = new ArrayList<String>();

		labels.add("--Select Analyte--");

		String selectQuery = "SELECT analyte FROM " + TABLE_NAME;

		SQLiteDatabase database = this.getReadableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				labels.add(cursor.getString(0));
			} while (cursor.moveToNext());

		}

		cursor.close();
		// Unlike the lookup methods below, this one closes the database after reading.
		database.close();

		return labels;
	}
	
	/**
	 * Returns si_unit. String.valueOf turns a null analyte into the text "null", which is then
	 * matched literally. When several rows share the analyte, only the first row's value is
	 * returned.
	 */
	public String GetUnit2ByAnalyte(String analyte){
		SQLiteDatabase db = this.getReadableDatabase();

	   String selectQuery = new String();
		 Cursor cursor = db.query("convention_to_si", new String[] { "analyte",
				   "si_unit" },"analyte=?", new String[] {
				   String.valueOf(analyte)}, null, null, null, null);
		if(cursor.moveToNext()) //checks whether a matching row exists
		   {
		    selectQuery=cursor.getString(cursor.getColumnIndex("si_unit"));

		   }
		cursor.close();
		
		return selectQuery;
	}
	/**
	 * Same lookup pattern, returning ref_range.
	 */
	public String GetHintByAnalyte(String analyte){
		SQLiteDatabase db2 = this.getReadableDatabase();

	   String selectQuery = new String();
		 Cursor cursor = db2.query("convention_to_si", new String[] { "analyte",
				   "ref_range" },"analyte=?", new String[] {
				   String.valueOf(analyte)}, null, null, null, null);
		if(cursor.moveToNext()) //checks whether a matching row exists
		   {
		    selectQuery=cursor.getString(cursor.getColumnIndex("ref_range"));

		   }
		cursor.close();
		
		return selectQuery;
	}
	/**
	 * Same lookup pattern, returning range_si_unit.
	 */
	public String GetHint2ByAnalyte(String analyte){
		SQLiteDatabase db3 = this.getReadableDatabase();

	   String selectQuery = new String();
		 Cursor cursor = db3.query("convention_to_si", new String[] { "analyte",
				   "range_si_unit" },"analyte=?", new String[] {
				   String.valueOf(analyte)}, null, null, null, null);
		if(cursor.moveToNext()) //checks whether a matching row exists
		   {
		    selectQuery=cursor.getString(cursor.getColumnIndex("range_si_unit"));

		   }
		cursor.close();
		
		return selectQuery;
	}
	/**
	 * Same lookup pattern, returning conv_unit.
	 */
	public String GetUnitByAnalyte(String analyte) {
		SQLiteDatabase db1 = this.getReadableDatabase();

	   String selectQuery = new String();
		 Cursor cursor = db1.query("convention_to_si", new String[] { "analyte",
				   "conv_unit" },"analyte=?", new String[] {
				   String.valueOf(analyte)}, null, null, null, null);
		if(cursor.moveToNext()) //checks whether a matching row exists
		   {
		    selectQuery=cursor.getString(cursor.getColumnIndex("conv_unit"));

		   }
		cursor.close();
		
		return selectQuery;
	}
	

	/**
	 * Returns conv_factor as text, so callers must parse it themselves; an unknown analyte yields
	 * an empty string rather than null.
	 */
	public String GetConFact(String analyte) {
		SQLiteDatabase db = this.getReadableDatabase();

	   String selectQuery = new String();
		 Cursor cursor = db.query("convention_to_si", new String[] { "analyte",
				   "conv_factor" },"analyte=?", new String[] {
				   String.valueOf(analyte)}, null, null, null, null);
		if(cursor.moveToNext()) //checks whether a matching row exists
		   {
		    selectQuery=cursor.getString(cursor.getColumnIndex("conv_factor"));

		   }
		cursor.close();
		
		return selectQuery;
		
	}
}
