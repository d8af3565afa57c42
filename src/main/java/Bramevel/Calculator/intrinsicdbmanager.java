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

/**
 * Works on intrinsic.db copied whole from assets, so no tables are created in code.
 */
public class intrinsicdbmanager extends SQLiteOpenHelper {

	public static final String TAG = "DataBase_Helper";			// Tag just for the LogCat
    private static final String DATABASE_NAME = "intrinsic.db"; 		// Database Name
    private static final int DATABASE_VERSION = 1;						// Database Version
    private static final String DATABASE_PATH = "/data/data/Bramevel.Calculator/databases/";

    private Context myCtx;		// Context of application who uses us.

    private SQLiteDatabase myDB;

    public intrinsicdbmanager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        myCtx = context;
    }

	@Override
    public void onCreate(SQLiteDatabase database) {
    	// NOTE: We do not need to use this because we copy the entire file contain
    	// 		 Tables, Columns etc.
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // NOTE: This is also NOT Required Now

        Log.w(TAG, "Upgrading DataBase Version from " + oldVersion + " to "
                + newVersion + " ,which will destroy all old datas");
        // onCreate is empty, so an upgrade only logs and leaves the schema as it is.
        onCreate(db);
    }

    // ===================================>>>>>>>>>>>>> Methods for dealing with Database <<<<<<<<<<<<<<<<<<<<<===================================

     public void createDataBase() throws IOException{
    	 
    	 // The copy happens only when no file exists. An existing database file is kept, even if
    	 // the asset has changed.
    	 boolean mDataBaseExist = checkDataBase();
    	    if(!mDataBaseExist)
    	    {
    	        this.copyDataBase();
    	    }
                 
     }

     boolean checkDataBase(){
    	 File dbFile = myCtx.getDatabasePath(DATABASE_NAME);
    	    if (dbFile.exists()) {
    	        return true;
    	    }
    	    // make sure the databases folder exists before copying into it
    	    dbFile.getParentFile().mkdirs();
    	    // Returning false here tells createDataBase to copy. The parent folder has already
    	    // been made, so the output stream can be opened.
    	    return false;
     }

    
   
    
    public void copyDataBase() throws IOException
    {
    	// Open your local db as the input stream
    	InputStream myInput = myCtx.getAssets().open(DATABASE_NAME);

    	// Path to the just created empty db
    	String outFileName = myCtx.getDatabasePath(DATABASE_NAME).getPath();

    	// Open the empty db as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);

    	// transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at end of stream. Copying runs in chunks of up to 1024 bytes, so a
    	// 2500-byte asset takes three writes: 1024, 1024 and 452.
    	while ((length = myInput.read(buffer)) > 0)
    	{
    		myOutput.write(buffer, 0, length);
    	}

    	// Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
    }
 /* Open Connections(connect) to database.*/
    public SQLiteDatabase openDataBase() throws SQLException
    {
        String myPath = myCtx.getDatabasePath(DATABASE_NAME).getPath();
        // Opens the file directly without CREATE_IF_NECESSARY, so createDataBase must have run
        // first or SQLite throws.
        myDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return myDB;      
    }
    
    /* Close Connections(Disconnect) to database.*/
    @Override
	public synchronized void close() 
	{
	    // myDB stays null until openDataBase is called. This closes that handle as well as any the
	    // helper itself holds.
	    if(myDB != null)
	    myDB.close();
	    super.close();
	}

}
