/*
 * Prepares calc_efficiacy_ratio.db by copying the bundled asset of that name into the app's
 * database directory when no file is there yet, then opens it read-write by path. createDataBase
 * must run before openDataBase, because opening without a create flag fails on a missing file.
 * close releases the handle opened here as well as any handle the base helper holds.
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

public class Therupatic_DI_Manager extends SQLiteOpenHelper{


	public static final String TAG = "DataBaseHelper"; 

	private static final String DATABASE_PATH = "/data/data/Bramevel.Calculator/databases/"; 

	private static final int DATABASE_VERSION = 1;
	

	private static final String DATABASE_NAME = "calc_efficiacy_ratio.db";
	
	private SQLiteDatabase mDB;


	private Context mCtx = null;

	public Therupatic_DI_Manager(Context ctx) { 

		super(ctx, DATABASE_NAME, null, DATABASE_VERSION); 
		this.mCtx = ctx;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(TAG, "Upgrading DataBase Version from " + oldVersion + " to " + newVersion + " ,which will destroy all old datas"); 
		onCreate(db);
	}

	/**
	 * Copies only when the file is absent, so an existing database is never overwritten.
	 */
	public void createDataBase() throws IOException { 

		boolean mDataBaseExist = checkDataBase();
		if(!mDataBaseExist) {
			this.copyDataBase();
		}
	}

	boolean checkDataBase() {

		// Creates the databases directory as a side effect, so the copy's FileOutputStream can
		// create the file inside it.
		File dbFile = mCtx.getDatabasePath(DATABASE_NAME);
		dbFile.getParentFile().mkdirs();
		return dbFile.exists();
	}

	
	public void copyDataBase() throws IOException{
	
		InputStream mInput = mCtx.getAssets().open(DATABASE_NAME); 
		String outFileName = mCtx.getDatabasePath(DATABASE_NAME).getPath();
		OutputStream mOutput = new FileOutputStream(outFileName);
		// Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends the
		// loop, and each write uses only the bytes just read. For example, a 2500-byte asset is
		// written as 1024, 1024 and 452 bytes.
		byte[] mBuffer = new byte[1024]; 
		int mLength; 
		while ((mLength = mInput.read(mBuffer)) > 0) { 
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush(); 
		mOutput.close();
		mInput.close();
	}

	
	public SQLiteDatabase openDataBase() throws SQLException{ 
		String mPath = mCtx.getDatabasePath(DATABASE_NAME).getPath();
		// Opens the file directly by path instead of through getWritableDatabase, so onCreate and
		// onUpgrade are never consulted.
		mDB = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
		return mDB;
	}

	@Override 
	public synchronized void close() { 
		// mDB stays null until openDataBase has run.
		if(mDB != null) 
			mDB.close();
		super.close();
	}
}
