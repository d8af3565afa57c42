/*
 * Wraps one SQLite database holding three tables (calculator categories, calculator entries and
 * favorites) and exposes query, insert, update and delete calls on them. A caller first calls Open
 * or ReadOpen. Each of these builds a DataBaseHelper and stores the database handle in mDb, which
 * all the data methods use, so none of them can run before one of those calls. close then releases
 * the handle through the helper. The helper's onCreate adds no schema, so this class does not
 * create the tables. Filter values are spliced into the SQL text, some inside single quotes and
 * some bare. The read methods hand the Cursor back for the caller to walk and close.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CalcNamesDBAdapter {
	/**
	 * File name and schema version passed to the helper. Raising DATABESE_VERSION is what makes
	 * the helper call onUpgrade on an existing file.
	 */
	private static final String DATABASE_NAME = "calc_names_jul23.db";
	private static final String DATABASE_TABLE1 = "Calcultor_Names_Category";
	private static final String DATABASE_TABLE2 = "Calcultor_Names";
	private static final String DATABASE_TABLE3 = "Favorites";
	private static final int DATABESE_VERSION = 1;
	
	
	public static final String Col_catindex = "catindex";
	public static final String Col_catname = "catname";
	public static final String Col_catid = "catid";
	public static final String Col_id = "id";
	public static final String Col_Calc_Name = "Calc_Name";
	public static final String Col_calc_index = "calc_index";
	public static final String Col_image_name = "image_name";
	public static final String Col_promo = "promo";
	public static final String Col_grid_image_name = "grid_image_name";
	
	/**
	 * Favorites columns. The name and image columns use the same strings as the calculator table's
	 * columns, but the favorites index column is col_index, not calc_index.
	 */
	public static final String Col_Fav_Calc_Name = "Calc_Name";
	public static final String Col_Fav_calc_index = "col_index";
	public static final String Col_status = "col_status";
	public static final String Col_fav_image_name= "image_name";
	public static final String Col_fav_grid_image_name = "grid_image_name";
	
	/**
	 * All three tables use the key name _id, which Android's CursorAdapter requires when a cursor
	 * is bound to a list.
	 */
	public static final String PKId1 = "_id";
	public static final String PKId2 = "_id";
	public static final String PKId3 = "_id";
	
	private static final String TAG = "CalcNamesDBAdapter";
	/**
	 * Both are replaced on every Open or ReadOpen. close goes through mDbhelper, so it needs one
	 * of those calls first.
	 */
	private DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;
	private final Context mCtx;
	
	
	private static class DataBaseHelper extends SQLiteOpenHelper 
	{

		DataBaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABESE_VERSION);
		}
		
		/**
		 * Runs only when the database file has no schema version yet, and it creates nothing.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			
		}

		/**
		 * Logs the version change and then delegates to onCreate.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
				        + newVersion + ", which will destroy all old data");
				onCreate(db);
		}
		
	}
	
	public CalcNamesDBAdapter(Context ctx)
	{
		this.mCtx = ctx;
	}

	
	
	/**
	 * Opens the database for writing through a fresh helper. Returns this so calls can be chained,
	 * e.g. new CalcNamesDBAdapter(ctx).Open().fetchAllCalculatorNames().
	 */
	public CalcNamesDBAdapter Open() throws SQLException
    {
		mDbhelper = new DataBaseHelper(mCtx);
	  
	    mDb = mDbhelper.getWritableDatabase();
	     
	    
	     return this; 
	}
	
	
	/**
	 * Same as Open but asks for a readable handle. getReadableDatabase still returns a writable
	 * one unless the database can only be opened read-only.
	 */
	public CalcNamesDBAdapter ReadOpen() throws SQLException
	{
		mDbhelper = new DataBaseHelper(mCtx);
		
		   
		    mDb = mDbhelper.getReadableDatabase();		
		
		return this;
	}
	
	
	/**
	 * Closing the helper also closes the database it opened, so mDb must not be used afterwards.
	 */
	public void close()
	{
		mDbhelper.close();
	}
	
	
	public Cursor fetchAllCategories()
	{
		 // Every category sorted by name, ignoring case. The cursor is returned before its first
		 // row, so the caller must move it.
		 return mDb.query(DATABASE_TABLE1, new String[] {PKId1,Col_catid,Col_catname,Col_catindex}, null,null, null, null, Col_catname + " collate nocase", null);
	}
	
	public Cursor fetchAllCategories(String catName)
	{
		 // Only categories whose catname matches catName exactly, ordered by catindex.
		 return mDb.query(DATABASE_TABLE1, new String[] {PKId1,Col_catid,Col_catname,Col_catindex}, Col_catname + "=" + "'" + catName +"'", null,null, null, Col_catindex, null);
	}
	
	
	public Cursor fetchAllCategoriesNoPromo(String cat_id)
	{
				
		// SQLite table names ignore case, so Calcultor_Names_category and calcultor_names are
		// DATABASE_TABLE1 and DATABASE_TABLE2. A category is kept when at least one of its
		// calculators has promo equal to the given value, e.g. "0".
		Cursor mCursor = mDb.rawQuery("select " + PKId1 + ", " + Col_catid +", "+ Col_catname + ", " + Col_catindex + " from " + " Calcultor_Names_category where catid in(select catid from calcultor_names where promo='" + cat_id + "')", new String[]{});
		
		// Unlike the query-based fetches, this moves the cursor to its first row. On an empty
		// result moveToFirst returns false and getCount is 0.
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	
	public Cursor fetchAllCategoriesPromo(String cal_ids)
	{		
		// cal_ids is a comma-separated list placed inside IN(...). With "12,40", a category is
		// kept if it has a promo '0' calculator, or a promo '1' calculator whose calc_index is 12
		// or 40.
		Cursor mCursor = mDb.rawQuery("select " + PKId1 + ", " + Col_catid +", "+ Col_catname + ", " + Col_catindex + " from " + " Calcultor_Names_category where catid in(select catid from calcultor_names where promo='0' or (promo='1' and calc_index in(" + cal_ids + ")))", new String[]{});
		
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	
	public Cursor fetchAllCatPromo(String cal_ids,String cat_id)
	{		
		// Calculators of one category under the same promo rule. The parentheses around the OR
		// make the catid test apply to both branches.
		Cursor mCursor = mDb.rawQuery("select " + PKId2 + "," +  Col_id + "," +  Col_catid + "," + "Calc_name" + "," + Col_calc_index + "," + Col_promo + "," + Col_image_name + "," + Col_grid_image_name + " from " + " calcultor_names where  (promo='0' or (promo='1' and calc_index in(" + cal_ids +"))) and catid='" + cat_id + "'", new String[]{});
		Log.d("cat id","select " + PKId2 + "," +  Col_id + "," +  Col_catid + "," + "Calc_name" + "," + Col_calc_index + "," + Col_promo + "," + Col_image_name + "," + Col_grid_image_name + " from " + " calcultor_names where  promo='0' or (promo='1' and calc_index in(" + cal_ids +")) and catid='" + cat_id + "'");
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	
	
	
	public Cursor fetchCategoryByID(String catID) throws SQLException
	{
		// catID is not quoted, so "5" yields catid=5. The distinct flag drops duplicate rows.
		Cursor mCursor = mDb.query(true, DATABASE_TABLE1, new String[]{PKId1,Col_catid,Col_catname,Col_catindex}, Col_catid + "=" + catID, null, null, null, null, null);
		
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	
	public Cursor fetchAllCalculatorNames(String promo)
	{
		// Every fetchAllCalculatorNames variant returns the same eight columns in the same order,
		// sorted by name ignoring case. This one keeps rows whose promo equals the given string.
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_promo + "=" + "'" + promo +"'", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
		
	}
	
	public Cursor fetchAllCalculatorNames()
	{
		// No filter: every calculator row, which Calc_A_Z_tAdapter reads for promo accounts.
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, null, null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
		
	}
	
	public Cursor fetchAllCalculatorNamesByCatID(String catid,String promo)
	{
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_catid + "=" + "'" + catid + "'" + " and " + Col_promo +  "=" + "'" + promo + "'", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllCalculatorNamesByName(String calcname)
	{
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_Calc_Name + "=" + "'" + calcname + "'", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllCalculatorNamesByNameAndPromo(String calcname, String promo)
	{
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_Calc_Name + "=" + "'" + calcname + "'" + " and " + Col_promo +  "=" + "'" + promo + "'", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllCalculatorNamesByActiveCalcID(String catid,String calcIDs)
	{
				
		// A row passes if its promo is '0', or if its calc_index is in the list whatever its
		// promo. With catid "3" and calcIDs "7,9", you get every promo '0' calculator of category
		// 3 plus indexes 7 and 9.
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_catid + "=" + "'" + catid + "'" + " and (" + Col_promo +  "=" + "'0' or " + Col_calc_index + " in(" + calcIDs +")) ", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
		
	}
	
	
	public Cursor fetchAllCalculatorNamesByCatID(String catid)
	{
		return mDb.query(DATABASE_TABLE2,new String[]{PKId2,Col_id ,Col_catid ,Col_Calc_Name,Col_calc_index,Col_promo,Col_image_name,Col_grid_image_name}, Col_catid + "=" + "'" + catid + "'", null, null, null, Col_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllFavCalculatorNames()
	{
		return mDb.query(DATABASE_TABLE3,new String[]{PKId3,Col_Fav_Calc_Name ,Col_Fav_calc_index,Col_status,Col_fav_image_name,Col_fav_grid_image_name }, null, null, null, null, Col_Fav_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllFavCalculatorNamesByIndex(String calcIndex)
	{
		// calcIndex is compared unquoted against the favorites' col_index column.
		return mDb.query(DATABASE_TABLE3,new String[]{PKId3,Col_Fav_Calc_Name ,Col_Fav_calc_index,Col_status,Col_fav_image_name,Col_fav_grid_image_name }, Col_Fav_calc_index + "=" + calcIndex , null, null, null, Col_Fav_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllFavCalculatorNamesByCalcName(String calcName)
	{
		return mDb.query(DATABASE_TABLE3,new String[]{PKId3,Col_Fav_Calc_Name ,Col_Fav_calc_index,Col_status,Col_fav_image_name,Col_fav_grid_image_name }, Col_Fav_Calc_Name + "=" + "'" + calcName +"'" , null, null, null, Col_Fav_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	public Cursor fetchAllFavCalculatorNamesByStatus(String visibility)
	{
		// The status value is compared as a quoted string against col_status.
		return mDb.query(DATABASE_TABLE3,new String[]{PKId3,Col_Fav_Calc_Name ,Col_Fav_calc_index,Col_status,Col_fav_image_name,Col_fav_grid_image_name }, Col_status + "=" + "'" + visibility + "'" , null, null, null, Col_Fav_Calc_Name + " COLLATE NOCASE ASC", null);
		
	}
	
	/**
	 * Each delete method returns true when at least one row was removed.
	 */
	public boolean deleteCalculatorCategory(String catID)
	{
	return	mDb.delete(DATABASE_TABLE1,Col_catid + "=" + catID, null) > 0;
	}
	
	public boolean deleteAllCategories()
	{
	// A null where clause removes every row of the table.
	return	mDb.delete(DATABASE_TABLE1,null, null) > 0;
	}
	
	public boolean deleteCalculatorName(String id)
	{
	// Matches on the id column, not on the _id key.
	return	mDb.delete(DATABASE_TABLE2,Col_id + "=" + id, null) > 0;
	}
	
	public boolean deleteCalculatorNameByCatID(String catid)
	{
	return	mDb.delete(DATABASE_TABLE2,Col_catid + "=" + catid, null) > 0;
	}
	
	public boolean deleteAllCalculatorNames()
	{
	return	mDb.delete(DATABASE_TABLE2,null, null) > 0;
	}
	
	public boolean deleteAllFavCalculatorNames()
	{
	return	mDb.delete(DATABASE_TABLE3,null, null) > 0;
	}
	
	public boolean deleteFavCalculatorNameByName(String calcName)
	{
	return	mDb.delete(DATABASE_TABLE3,Col_Fav_Calc_Name + "= '" + calcName + "'", null) > 0;
	}
	
	public boolean deleteFavCalculatorNameByIndex(String calcIndex)
	{
	return	mDb.delete(DATABASE_TABLE3,Col_Fav_calc_index + "=" + calcIndex, null) > 0;
	}
	
	public boolean deleteBlankFavCalc()
	{
	// Removes favorites in which any of the five columns equals the empty string. In SQL a NULL
	// never equals '', so rows with NULL in those columns stay.
	return	mDb.delete(DATABASE_TABLE3,Col_Fav_Calc_Name + "='" + "' or " + Col_Fav_calc_index + "='" + "' or " + Col_status + "='" + "' or " + Col_fav_image_name + "='" + "' or " + Col_fav_grid_image_name + "='" + "'", null) > 0;
	}
	
	public long insertCalculatorCategory(String catid,String catname,String catIndex)
	{
		ContentValues values = new ContentValues();
		values.put(Col_catid, catid);
		values.put(Col_catname, catname);
		values.put(Col_catindex, catIndex);
		
		// insert returns the new row id, or -1 if the insert fails.
		return mDb.insert(DATABASE_TABLE1, null, values);
		
	}
	
	public boolean updateCalculatorCategory(String catid,String catname)
	{
		ContentValues values = new ContentValues();
		values.put(Col_catname, catname);
		// Only the name changes; catindex is left as it is.
		return mDb.update(DATABASE_TABLE1, values, Col_catid + "=" + catid, null) > 0;
	}
	
	public boolean updateCalculatorStatus()
	{
		ContentValues values = new ContentValues();
		values.put(Col_promo, "0");
		// Sets promo to "0" only for calculators whose calc_index is '59' or '50'.
		return mDb.update(DATABASE_TABLE2, values, Col_calc_index + "=" + "'59'" + " or " + Col_calc_index + "=" + "'50'", null) > 0;
		
	}
	
	public boolean openCalc(String calc_index)
	{
		ContentValues values = new ContentValues();
		values.put(Col_promo, "0");
		// Setting promo to "0" makes this calculator match the promo '0' branch of the listing
		// queries.
		return mDb.update(DATABASE_TABLE2, values, Col_calc_index + "='" + calc_index + "'", null) > 0;
	}
	
	
		
	public long insertCalculatorNames(String id,String catid,String calcName,String calcIndex,String promo,String image_name,String grid_image_name)
	{
		ContentValues values = new ContentValues();
		values.put(Col_id, id);
		values.put(Col_catid, catid);
		values.put(Col_Calc_Name, calcName);
		values.put(Col_calc_index, calcIndex);
		values.put(Col_promo, promo);
		values.put(Col_image_name, image_name);
		values.put(Col_grid_image_name, grid_image_name);
		
		return mDb.insert(DATABASE_TABLE2, null, values);
		
	}
	
	public long insertFavCalculatorNames(String calcName,String calcIndex,boolean visibility,String image_name,String grid_image_name)
	{
		ContentValues values = new ContentValues();
		values.put(Col_Fav_Calc_Name, calcName);
		values.put(Col_Fav_calc_index, calcIndex);
		// The boolean goes through ContentValues' Boolean put.
		values.put(Col_status, visibility);
		values.put(Col_fav_image_name, image_name);
		values.put(Col_fav_grid_image_name, grid_image_name);
		
		
		return mDb.insert(DATABASE_TABLE3, null, values);
		
	}
	
	
public boolean updateCalculatorNames(String id,String catid,String calcName,String calcIndex,String promo,String imageName,String grid_image_name)
{
	ContentValues values = new ContentValues();
	values.put(Col_catid, catid);
	values.put(Col_Calc_Name, calcName);
	values.put(Col_calc_index, calcIndex);
	values.put(Col_promo, promo);
	values.put(Col_image_name, imageName);
	values.put(Col_grid_image_name, grid_image_name);
	
	// Rows are matched on the id column, and id itself is not rewritten.
	return mDb.update(DATABASE_TABLE2, values, Col_id + "=" + id, null) > 0;
}

public boolean updateFavCalculatorNames(String id,String calcName,String calcIndex,boolean visibility,String image_name,String grid_image_name)
{
	ContentValues values = new ContentValues();
	values.put(Col_Fav_Calc_Name, calcName);
	values.put(Col_Fav_calc_index, calcIndex);
	values.put(Col_status, visibility);
	values.put(Col_fav_image_name, image_name);
	values.put(Col_fav_grid_image_name, grid_image_name);
	
	
	// Matches on _id, unlike updateCalculatorNames, which matches on id.
	return mDb.update(DATABASE_TABLE3, values, PKId3 + "=" + id, null) > 0;
}
	
}
