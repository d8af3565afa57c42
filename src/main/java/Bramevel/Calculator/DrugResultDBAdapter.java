/*
 * Wraps the drug_result table in New_Drug_Result.db. Open or ReadOpen creates a DataBaseHelper and
 * keeps its database in mDb, every query and write then goes through mDb, and close releases the
 * helper. The query methods other than fetchAllNewsLetter return cursors already moved to their
 * first row; writes report whether any row changed, or the new row id. The helper's onCreate
 * builds no schema, so the table is expected to exist in the file already.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DrugResultDBAdapter {

	private static final String TAG = "DrugResultDBAdapter";
	private DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;
	private final Context mCtx; 
	
	private static final String DATABASE_NAME = "New_Drug_Result.db";
	private static final String DATABASE_TABLE = "drug_result";
	private static final int DATABESE_VERSION = 1;
	
	
	/**
	 * Id is the row key used by updateDrugs; Col_id is a separate id column used for lookup,
	 * deletion and sync updates.
	 */
	public static final String Id = "_id";
	public static final String Col_id = "id";
	public static final String Col_drugA = "drugA";
	public static final String Col_drugB = "drugB";
	public static final String Col_result = "result";
	
	// get distinct drugs from database
	public Cursor fetchAllDrugs() throws SQLException {

		// The union of both drug columns lists each name once, whichever side it appears on;
		// collate nocase merges names that differ only in case, and results are ordered by
		// drugname. Example: rows (Aspirin, Warfarin) and (Warfarin, Ibuprofen) yield Aspirin,
		// Ibuprofen, Warfarin.
		Cursor mCursor = mDb.rawQuery("select distinct "+Col_drugA+" collate nocase as "
				+ "drugname  from drug_result union select distinct "+Col_drugB+" collate nocase as drugname from drug_result order by drugname",new String[]{});

		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	//fetch drug result
	public Cursor fetchDrugResult(String drugA,String drugB) throws SQLException {

		// Matches the pair in either order by comparing upper-cased columns with upper-cased
		// arguments; the union drops a repeated result text.
		Cursor mCursor = mDb.rawQuery("select "+Col_result+" from drug_result where upper("+Col_drugA+")=? and upper("									      
                +Col_drugB+")=? union select "+Col_result+" from drug_result "
                +"where upper("+Col_drugB+")=? and upper("+Col_drugA
                +")=?",new String[]{drugA.toUpperCase(), drugB.toUpperCase(), drugA.toUpperCase(), drugB.toUpperCase()});

		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	//fetch drug interactions
	public Cursor fetchDrugInter(String alldrugs) throws SQLException {

		// alldrugs is spliced into both IN lists as SQL text, so callers must pass quoted,
		// quote-escaped literals as DrugInteraction builds them; a row is returned only when both
		// of its drugs are in the list.
		Cursor mCursor = mDb.rawQuery("select "+Col_drugA+", "+Col_drugB+", "+Col_result
				+" from drug_result where upper("+Col_drugA+") in("+alldrugs.toUpperCase()+") "
		          +"and upper("+Col_drugB+") in("+alldrugs.toUpperCase()+")",new String[]{});

		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor Checkdrugdetail(String id) throws SQLException {

		// A distinct query returning only _id for rows whose id column equals the argument; an
		// empty cursor means no such record.
		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] {Id }, Col_id + " = ?", new String[] {String.valueOf(id)}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}
	
	public Cursor fetchdrugdetail(String id) throws SQLException {

		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] {Id,Col_id, Col_drugA, Col_drugB,Col_result }, Col_id + " = ?", new String[] {String.valueOf(id)}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}
	
	
	public DrugResultDBAdapter(Context ctx) {
		this.mCtx = ctx;
	}
	
	/**
	 * Must be called before any query or write, since mDb is set only here or in ReadOpen; each
	 * call creates a new helper.
	 */
	public DrugResultDBAdapter Open() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getWritableDatabase();

		return this;
	}

	public DrugResultDBAdapter ReadOpen() throws SQLException {
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getReadableDatabase();
		return this;
	}
	
	/**
	 * Closing the helper also closes its open database, so the adapter needs Open again before
	 * reuse.
	 */
	public void close() {
		mDbhelper.close();
	}
	
	public boolean deleteDrugByID(String rowId) {

		// True only when at least one row with that id column was deleted.
		return mDb.delete(DATABASE_TABLE, Col_id + "=?", new String[] {String.valueOf(rowId)}) > 0;

	}
	
	public long insertdata(String id,String drugA, String drugB,String result)
	{
		ContentValues  cv = new ContentValues ();
		cv.put(Col_id, id);
		cv.put(Col_drugA, drugA);
		cv.put(Col_drugB, drugB);
		cv.put(Col_result, result);
		 
		// Returns the new row id, or -1 on failure as SQLiteDatabase.insert does.
		return  mDb.insert(DATABASE_TABLE,null,cv);
	}
	
	public Cursor fetchAllNewsLetter() {  
	     
	     // All rows and all five columns, in no set order; the cursor is not moved to its first
	     // row.
	     return mDb.query(DATABASE_TABLE, new String[] { Id,Col_id, Col_drugA, Col_drugB,Col_result}, 
	           null, null, null, null, null, null);
	}

	public boolean deleteAllNews() {

		// Deletes every row; true when any were removed.
		return mDb.delete(DATABASE_TABLE, null , null) > 0;

	}
	
	public boolean updateDrugs(String rowId, String id,String drugA, String drugB,String result){
		ContentValues args = new ContentValues();
        args.put(Col_id, id);
        args.put(Col_drugA, drugA);
        args.put(Col_drugB, drugB);
        args.put(Col_result, result);
        // Matches on _id and rewrites the id column along with the drug and result columns.
        return mDb.update(DATABASE_TABLE, args,Id+ "=?", new String[] {String.valueOf(rowId)}) > 0;
	}
	
	public boolean updateSyncDrugs(String id,String drugA, String drugB,String result){
		ContentValues args = new ContentValues();
        
        args.put(Col_drugA, drugA);
        args.put(Col_drugB, drugB);
        args.put(Col_result, result);
        // Matches on the id column and leaves that column unchanged.
        return mDb.update(DATABASE_TABLE, args,Col_id+ "=?", new String[] {String.valueOf(id)}) > 0;
	}
	
	private static class DataBaseHelper extends SQLiteOpenHelper
	{
		
		DataBaseHelper(Context context)
		{
			// Version 1 of New_Drug_Result.db; SQLiteOpenHelper calls onUpgrade only when the
			// file's stored version is lower.
			super(context, DATABASE_NAME, null, DATABESE_VERSION);
			
		}
		
		@Override
		public void onCreate(SQLiteDatabase db)
		{
		    
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion)
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion
					+ " to " + newVersion + ", which will destroy all old data");
					// Calls the empty onCreate after logging, so existing tables stay as they are.
					onCreate(db);
		}
	}
}
