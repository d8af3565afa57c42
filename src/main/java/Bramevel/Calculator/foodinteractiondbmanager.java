/*
 * Manages a prepackaged SQLite file: createDataBase copies FoodInteraction.db from assets into the
 * app's database directory when it is not there yet, and openDataBase then opens that file
 * read-write and keeps it in myDB so close can release it. The open-helper callbacks do no schema
 * work, so the data comes only from the asset file.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class foodinteractiondbmanager extends SQLiteOpenHelper {

    public static final String TAG = "DataBase_Helper";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "FoodInteraction.db";
    private SQLiteDatabase myDB;
    private static final String DATABASE_PATH = "/data/data/Bramevel.Calculator/databases/";
    private Context myCtx;

    public foodinteractiondbmanager(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myCtx = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.w(TAG, "Upgrading DataBase Version from " + oldVersion + " to " + newVersion + " ,which will destroy all old datas");

        // onCreate is empty, so a version change only logs; the copied file is left as it is.
        onCreate(db);


    }


    public void createDataBase() throws IOException {

        // checkDataBase also creates the databases directory when the file is missing, so the copy
        // can open its output file.
        boolean dbExist = checkDataBase();

        if (dbExist) {

            //nothing to do. database already exist

        } else {

            this.copyDataBase();

        }


    }


    boolean checkDataBase() {

        File dbFile = myCtx.getDatabasePath(DATABASE_NAME);
        if (dbFile.exists()) {
            return true;
        }
        dbFile.getParentFile().mkdirs();

        return false;

    }


    public void copyDataBase() throws IOException {

        // Streams the asset in 1024-byte chunks until read returns -1, overwriting any file at the
        // target path.
        InputStream myInput = myCtx.getAssets().open(DATABASE_NAME);

        String outFileName = myCtx.getDatabasePath(DATABASE_NAME).getPath();

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }


    public SQLiteDatabase openDataBase() throws SQLException {

        String myPath = myCtx.getDatabasePath(DATABASE_NAME).getPath();
        // Opens without a create flag, so createDataBase must have run first; a missing file makes
        // this call throw.
        myDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return myDB;

    }


    @Override
    public synchronized void close() {

        // Closes the directly opened database before the helper's own.
        if (myDB != null)
            myDB.close();

        super.close();

    }

}
