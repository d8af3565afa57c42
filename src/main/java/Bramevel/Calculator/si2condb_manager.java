/*
 * Provides a database by copying a prepared SQLite file from the app assets into the app's
 * database folder on first use. Callers run createDataBase first, which copies only when
 * checkDataBase finds no file, then openDataBase to open that file read-write, and close when
 * done. onCreate is empty, and onUpgrade only logs and calls it, so the helper itself never
 * creates or alters a schema.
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

public class si2condb_manager extends SQLiteOpenHelper {

	public static final String TAG = "DataBase_Helper";
	private static final String DATABASE_NAME = "convention_to_si.db";
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_PATH = "/data/data/Bramevel.Calculator/databases/";
	private SQLiteDatabase myDB;
	private Context myCtx;

	public si2condb_manager(Context context ) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.myCtx= context;		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {	

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(TAG, "Upgrading DataBase Version from " + oldVersion + " to " + newVersion + " ,which will destroy all old datas");		
		onCreate(db);
	}

	public void createDataBase() throws IOException {
		boolean DBExist = checkDataBase();
		if (!DBExist) {
			copyDataBase();
		}
	}

	/**
	 * Returns true as soon as the file exists, without checking its contents. When the file is
	 * missing, it creates the parent folder so copyDataBase can write there.
	 */
	boolean checkDataBase() {
		File database= myCtx.getDatabasePath(DATABASE_NAME);
		if (database.exists()) {
			return true;
		} else {
			// database doesn't exist yet.
			database.getParentFile().mkdirs();		
			return false;
		}
	}

	public void copyDataBase() throws IOException {
		InputStream myInput = myCtx.getAssets().open(DATABASE_NAME);
		String outFileName = myCtx.getDatabasePath(DATABASE_NAME).getPath();
		OutputStream myOutput = new FileOutputStream(outFileName);
		// Transfer bytes from myInput to myOutput
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop. Each pass writes only the
		// bytes actually read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Opens by path rather than through getWritableDatabase, so onCreate and onUpgrade never run
	 * for this connection. The file must already exist.
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		myDB = SQLiteDatabase.openDatabase(myCtx.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		return myDB;	    
	}

	@Override
	public synchronized void close() {		
		// myDB stays null until openDataBase runs, so close also works before any open.
		if(myDB != null)				
			myDB.close();
		super.close();
	}

}
