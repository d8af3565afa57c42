/*
 * Reads antimicrobial data from intrinsic.db, which must already contain its tables since onCreate
 * and onUpgrade are empty. Calls chain in order. getAllCategories lists organism categories, and
 * getAllOrigins lists the organism names in one category. getORGId turns a chosen name into its
 * org_id, and getAllNames lists the antimicrobial names linked to that id through
 * assign_drug_resis_cal. Each method closes its cursor and the database before returning.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHelper2 extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "intrinsic.db";
	public static final String TABLE1_NAME = "anti_drug_resis_cal";
	public static final String TABLE2_NAME = "assign_drug_resis_cal";
	public static final String TABLE3_NAME = "org_drug_resis_cal";
	public static final String TABLE4_NAME = "sqlite_sequence";
	/**
	 * Column constants overlap across tables: COL_1 and COL_4 are both _id, and COL_7 and COL_8
	 * are both org_id.
	 */
	public static final String COL_1 = "_id";
	public static final String COL_2 = "id";
	public static final String COL_3 = "antimicrobial_name";

	public static final String COL_4 = "_id";
	public static final String COL_5 = "res_id";
	public static final String COL_6 = "ant_id";
	public static final String COL_7 = "org_id";
	
	public static final String COL_8 = "org_id";
	public static final String COL_9 = "org_name";
	public static final String COL_10 = "category";
	
	
	public DBHelper2(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	/**
	 * The query leaves out two named categories. Index 0 is a padded placeholder, so real
	 * categories start at position 1, each listed once because of DISTINCT.
	 */
	public List<String> getAllCategories() {
		List<String> labels = new ArrayList<String>();
		
		labels.add("                 --Select Category--");
		labels.get(0).toUpperCase();

		String selectQuery = "SELECT "
				+ "DISTINCT "
				+ "category FROM "+ TABLE3_NAME+" WHERE category not in('Anaerobic Gram-Positive Bacilli','Staphylococci')";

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
	 * org_id is selected too, but only org_name is kept. The category must match exactly, and an
	 * unknown category yields an empty list.
	 */
	public List<String> getAllOrigins(String cat) {
		List<String> labels = new ArrayList<String>();
		String selectQuery = "SELECT org_id,org_name FROM "+ TABLE3_NAME+" WHERE category = ?";
		
		SQLiteDatabase database = this.getReadableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(cat) });

		if (cursor.moveToFirst()) {
			do {
				
			labels.add(cursor.getString(cursor.getColumnIndex(COL_9)));

			} while (cursor.moveToNext());

		}
		

		cursor.close();
		database.close();

		return labels;
	}
	/**
	 * Returns the first matching org_id, or an empty string when the name is not found.
	 */
	public String getORGId(String ORGNmae) {
		List<String> labels = new ArrayList<String>();
		String selectQuery = "SELECT org_id FROM "+ TABLE3_NAME+" WHERE org_name = ?";
		
		SQLiteDatabase database = this.getReadableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(ORGNmae) });

		String shfId="";
		if (cursor.moveToFirst()) {
			
				
		shfId=(cursor.getString(cursor.getColumnIndex(COL_8)));

		}
		

		cursor.close();
		database.close();

		return shfId;
	}
	/**
	 * dName is compared with org_id, so callers pass the id from getORGId. DISTINCT keeps each
	 * antimicrobial once even when it is assigned more than once.
	 */
	public List<String> getAllNames(String dName) {
		List<String> labels = new ArrayList<String>();
		String selectQuery = "select DISTINCT antimicrobial_name "
				+ "from anti_drug_resis_cal where id in(select ant_id "
				+ "from assign_drug_resis_cal where org_id=?)";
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
