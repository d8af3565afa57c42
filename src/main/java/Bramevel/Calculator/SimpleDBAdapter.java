package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Wraps the Table_Countries table in Country.db. Open or ReadOpen must be called before any query,
 * and close afterwards.
 */
public class SimpleDBAdapter {
    // Database and its description
    private static final String DATABASE_NAME = "Country.db";

    // Database table names
    private static final String DATABASE_TABLE = "Table_Countries";

    // Database version
    private static final int DATABESE_VERSION = 1;

    // Log Variable
    private static final String TAG = "SimpleDBAdapter";

    // Country table columns
    public static final String ID = "_id";
    public static final String COUNNAME = "coun_name";
    public static final String COUNCODE="coun_code";
    public static final String FLAGNAME = "flag_Name";
    public static final String ACTIVEFLAG ="active_flag";

    private DataBaseHelper mDbhelper;
    private SQLiteDatabase mDb;
    private final Context mCtx;


    /**
     * App Activity will call this constructor to store the application context
     */
    public SimpleDBAdapter(Context ctx) {
        // Only the context is stored; no database is opened until Open or ReadOpen.
        mCtx = ctx;
    }

    /**
     * Database will make an entry with Read/Write access
     */
    public SimpleDBAdapter Open() throws SQLException {
        mDbhelper = new DataBaseHelper(mCtx);
        // May create Country.db on first use. onCreate adds no tables, so queries need
        // Table_Countries to be present already.
        mDb = mDbhelper.getWritableDatabase();
        return this;
    }

    /**
     * Database will make an entry with ReadOnly access
     */
    public SimpleDBAdapter ReadOpen() throws SQLException {
        mDbhelper = new DataBaseHelper(mCtx);
        // getReadableDatabase can still return a writable database when the disk allows it.
        mDb = mDbhelper.getReadableDatabase();
        return this;
    }

    /**
     * This method will close the connection
     */
    public void close() {
        // Closes the helper's database; mDb must not be used afterwards until Open is called
        // again.
        mDbhelper.close();
    }
    /**
     * This method will fetch all the country details
     */
    public Cursor fetchallCountries() {

        // Returns every row and column in table order, with no filter or sort. The trailing comma
        // in the array is legal Java.
        return mDb.query(DATABASE_TABLE, new String[] {
                ID,COUNNAME, COUNCODE,FLAGNAME,ACTIVEFLAG,}, null,null, null, null, null);
    }
    /******
     * search country
     * @param searchString
     * search string
     * @return country name which contains search string
     */
    public Cursor fetchCountryByName(String searchString) {

        // Names starting with the search string first, then the other names containing it
        Cursor cursor = mDb.rawQuery("select "+ID+", "+COUNNAME+", "+COUNCODE+", "+FLAGNAME+", "+ACTIVEFLAG+"  from "+ DATABASE_TABLE+" where "+COUNNAME+" like ?"+
                " union all select "+ID+", "+COUNNAME+", "+COUNCODE+", "+FLAGNAME+", "+ACTIVEFLAG+"  from "+ DATABASE_TABLE+" where "+COUNNAME+" like ? and "+ID+" not in"+"(select "+ID+" from "+ DATABASE_TABLE+" where "+COUNNAME+" like ?)",
                new String[] {searchString + "%", "%" + searchString + "%", searchString + "%"});
        // The third bound value repeats the prefix pattern so the second half skips ids already
        // returned. Searching "in" lists India before Argentina. LIKE is case-insensitive for
        // ASCII, and % or _ typed by the user act as wildcards. With no match the cursor is empty
        // and moveToFirst returns false.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    /**
     * Database upgrading will be done here
     */
    private static class DataBaseHelper extends SQLiteOpenHelper {

        DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABESE_VERSION);
        }

        /**
         * A callback called after the DB is first created
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        /**
         * A callback called after the Database is upgraded to new version
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // At version 1 this only runs once the version constant is raised. It calls onCreate,
            // which neither drops nor creates tables.
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            onCreate(db);
        }

    }
}
