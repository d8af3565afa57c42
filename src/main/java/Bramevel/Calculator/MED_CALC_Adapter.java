/*
 * Wraps the medical_calc.db SQLite database to query the growth percentile table for the type, sex
 * and age-in-months given. Open or ReadOpen must run before any fetch method, because these set
 * the database handle the fetches use. Each fetch returns a cursor already moved to its first row.
 * The caller must close the adapter when it is done.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MED_CALC_Adapter {

	private final Context ctnx;
	private static final String TAG = "DBadapterMC";

	private DataBaseHelper DBhelper;
	private SQLiteDatabase SQLdb;
	private static final String DATABASE_NAME = "medical_calc.db";
	private static final String DATABASE_TABLE = "tbl_GrowthCalculator";
	private static final int DATABASE_VERSION = 1;

	public static final String ID = "id";
	public static final String AGE = "age_in_months";
	public static final String SEX = "sex";
	public static final String P3= "p3";
	public static final String P5= "p5";
	public static final String P10= "p10";
	public static final String P25= "p25";
	public static final String P50= "p50";
	public static final String P75= "p75";
	public static final String P90 = "p90";
	public static final String P95= "p95";
	public static final String P97 = "p97";
	public static final String CALC_TYPE ="calc_type";



	/**
	 * onCreate builds no tables, so the tables must already be in the database file. onUpgrade
	 * only logs and calls this empty method, which leaves the existing data as it was.
	 */
	private static class DataBaseHelper extends SQLiteOpenHelper {

		DataBaseHelper(Context ctnx) {
			super(ctnx, DATABASE_NAME, null, DATABASE_VERSION);

		}

		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
							  int newVersion) {

			Log.w(TAG, "Upgrade DataBase Version from" + oldVersion + "to"
					+ newVersion + ", Which will destroy All Old Datas");
			onCreate(db);

		}

	}

	public MED_CALC_Adapter(Context ctnx) {

		this.ctnx = ctnx;

	}

	public MED_CALC_Adapter Open() throws SQLException {
		// Each call builds a new helper and replaces the old reference, so close only releases the
		// helper from the latest Open or ReadOpen.
		DBhelper = new DataBaseHelper(ctnx);
		SQLdb = DBhelper.getWritableDatabase();
		return this;
	}

	public MED_CALC_Adapter ReadOpen() throws SQLException {
		DBhelper = new DataBaseHelper(ctnx);
		SQLdb = DBhelper.getReadableDatabase();

		return this;
	}
	public void close() {
		DBhelper.close();
	}

	public Cursor fetchallgrouthdetails(){

		return SQLdb.query(DATABASE_TABLE, new String[]{ID,AGE,SEX,P3,P5,P10,P25,P50,P75,P90,P95,P97,CALC_TYPE},null,null,null, null,null);
	}

	/**
	 * Returns one row whose columns 0 and 1 hold the smallest and largest age for the given type.
	 * If no row matches, SQLite still returns that one row, with both values null.
	 */
	public Cursor fetchgrowthminmax(String type) throws  SQLException{
		Cursor c=null;

		c=SQLdb.rawQuery("select min("+AGE+")," +
				"max("+AGE+")" +
				" from "+DATABASE_TABLE+" where "+CALC_TYPE+" =?",new String[]{type});

		if(c!=null){
			c.moveToFirst();
		}
		return c;


	}

	/**
	 * Type, sex and age are bound as strings in that order and must match exactly; an unmatched
	 * combination gives an empty cursor whose first-row move fails.
	 */
	public Cursor fetchgrowth(String type,String sex,String age) {

		Cursor c=null;
		c=SQLdb.rawQuery("SELECT "+P3+", "+
				P5+", "+
				P10+", "+
				P25+", "+
				P50+", "+
				P75+", "+
				P90+", "+
				P95+", "+
				P97+ " FROM "+DATABASE_TABLE +
				" WHERE "+CALC_TYPE+" =?"+
				" AND "+SEX +" =?"+
				" AND "+AGE +" =?",new String[]{type, sex, age});
		if(c != null){
			c.moveToFirst();
		}
		return c;

	}

	/**
	 * The CAST makes both age bounds compare as numbers, and both bounds are exclusive; for
	 * example, "0" and "12" return ages 1 to 11 for whole-month rows. Duplicate rows are dropped,
	 * and results are ordered by calc_type.
	 */
	public Cursor fetchgrowth_1(String type,String age_min,String age_max,String sex) throws SQLException {
		Cursor mCursor=null;
		mCursor = SQLdb.query(true, DATABASE_TABLE,new String[] { ID,AGE,SEX,P3,P5,P10,P25,P50,P75,P90,P95,P97,CALC_TYPE },
				CALC_TYPE + "=?"+
						" and "+AGE+" >"+" CAST(? AS NUMERIC) "+"and "+AGE+"<CAST(? AS NUMERIC) "+"and "+SEX+"=?",

				new String[]{type, age_min, age_max, sex}, null, null, CALC_TYPE, null);

		if(mCursor != null){

			mCursor.moveToFirst();

		}
		return mCursor;

	}


	/**
	 * Rows come back ordered by age, so a caller can read them in order as points along the age
	 * axis.
	 */
	public Cursor fetchgrowthforgraph(String type,String sex) {

		Cursor c=null;
		c=SQLdb.rawQuery("SELECT "+AGE+", "+P3+", "+
				P5+", "+
				P10+", "+
				P25+", "+
				P50+", "+
				P75+", "+
				P90+", "+
				P95+", "+
				P97+ " FROM "+DATABASE_TABLE +
				" WHERE "+CALC_TYPE+" =?"+
				" AND "+SEX +" =?"+
				" order by "+AGE,new String[]{type, sex});
		if(c != null){
			c.moveToFirst();
		}
		return c;

	}
}
