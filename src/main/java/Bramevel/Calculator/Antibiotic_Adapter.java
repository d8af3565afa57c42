/*
 * Wraps a SQLite database of antimicrobial dosages and offers three read queries. Open or ReadOpen
 * must run first, because every query uses the myDB they set. Each row holds an antibiotic name, a
 * route and five dosage text columns, one per age and weight band. DataBaseHelper creates no
 * tables, so the table must already exist in the database file for the queries to succeed.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Antibiotic_Adapter {
    public static final String TAG = "DataBase_Adapter";
    public static final String ID = "id";
    /**
     * These strings are passed to queries exactly as written, so they must match the table's
     * column names character for character.
     */
    public static final String ANTIBIOTIC = "anitibiotic";
    public static final String ROUTE = "Route";
    public static final String ZERO_SEVEN_LESS = "ZSdayslesswt";
    public static final String EIGHT_TWEIGHT_LESS = "ETwentyEdayslesswt";
    public static final String ZERO_SEVEN_MORE = "ZSdaysmorewt";
    public static final String EIGHT_TWEIGHT_MORE = "ETwentyEdaysmorewt";
    public static final String TNINE_SIXTY_DAYS = "TnSixtydays";
    private final Context myCtx;
    private DataBaseHelper myDBhelper;
    private SQLiteDatabase myDB;
    /**
     * Raising this triggers onUpgrade, which only logs and calls the empty onCreate, so existing
     * data is left untouched.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "antimicrobial_dosages.db";
    private static final String DATABASE_TABLE = "antimicrobial_dosages";

    public Antibiotic_Adapter(Context context) {
        this.myCtx = context;
    }

    /**
     * Returns this so a call can be chained onto the constructor.
     */
    public Antibiotic_Adapter Open() throws SQLException {

        myDBhelper = new DataBaseHelper(myCtx);
        myDB = myDBhelper.getWritableDatabase();
        return this;
    }

    public Antibiotic_Adapter ReadOpen() throws SQLException {

        myDBhelper = new DataBaseHelper(myCtx);
        myDB = myDBhelper.getReadableDatabase();
        return this;
    }

    public void Close() {
        myDBhelper.close();
    }

    public static class DataBaseHelper extends SQLiteOpenHelper {
        public DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        public void onCreate(SQLiteDatabase db) {

        }

        public void onUpgrade(SQLiteDatabase db, int oldversion,
                              int newversion) {
            Log.w(TAG, "Upgrading DataBase Version from " + oldversion + " to "
                    + newversion + " ,which will destroy all old datas");
            onCreate(db);

        }

    }

    public Cursor fetchallAntibiotic(){

        // Passing true makes the query distinct, and grouping by ANTIBIOTIC collapses each drug to
        // one row. No order is given, and which route's values fill a grouped row is left to
        // SQLite.
        return myDB.query(true,
                DATABASE_TABLE,
                new String[] { ID, ANTIBIOTIC, ROUTE, ZERO_SEVEN_LESS,
                          EIGHT_TWEIGHT_LESS, ZERO_SEVEN_MORE, EIGHT_TWEIGHT_MORE,TNINE_SIXTY_DAYS},
                null, null, ANTIBIOTIC, null, null,null);
    }

    public Cursor fetchallRoutebyantibiotic(String Antibiotic){

        // Returns every row for the given name, one per route; the caller counts them to decide
        // between showing text and filling a spinner.
        return myDB.query(DATABASE_TABLE,
                new String[] { ID, ANTIBIOTIC, ROUTE, ZERO_SEVEN_LESS,
                        EIGHT_TWEIGHT_LESS, ZERO_SEVEN_MORE, EIGHT_TWEIGHT_MORE,TNINE_SIXTY_DAYS},
                ANTIBIOTIC + "=?", new String[] { Antibiotic }, null, null, null,null);
    }

    public Cursor fetchresult(String Antibiotic, String route){

        // The two placeholders are bound in order, antibiotic then route, and both must match
        // exactly.
        return myDB.query(DATABASE_TABLE,
                new String[] { ID, ANTIBIOTIC, ROUTE, ZERO_SEVEN_LESS,
                        EIGHT_TWEIGHT_LESS, ZERO_SEVEN_MORE, EIGHT_TWEIGHT_MORE,TNINE_SIXTY_DAYS},
                ANTIBIOTIC + "=? and " + ROUTE + "=?", new String[] { Antibiotic, route }, null, null, null,null);
    }
}
