/*
 * Provides the calculator's SQLite database by copying a prebuilt file named medical_calc.db from
 * the app assets into the app's database directory, then opening it there. Callers run
 * createDataBase before operDataBase so the file exists when it is opened. The opened handle sits
 * in a static field that close releases. onCreate creates no tables, so the schema comes only from
 * the copied file.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MED_CALC_Manager extends SQLiteOpenHelper {
	public static final int DB_Version = 1;
	public static final String TAG = " DataBasaHelper";
	private static String DB_NAME = "medical_calc.db";
	private static String DB_PATH = "/data/data/com.example.btntest/databases/";
	private static SQLiteDatabase mydb;
	private final Context mycontext;

	public MED_CALC_Manager(Context mycontext) {
		super(mycontext, DB_NAME, null, DB_Version);
		this.mycontext = mycontext;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

		Log.w(TAG, "Upgraging DataBase from the Version" + oldVersion + "to" + newVersion
				+ ",Which will Destroy all old Datas");

		onCreate(database);
	}

	/**
	 * Copies the asset only when no file exists at the database path, so an existing copy,
	 * including any changes written to it, is kept as it is.
	 */
	public void createDataBase() throws IOException {

		boolean mydatabase = checkDataBase();

		if (mydatabase) {
			// do nothing
		} else {
			this.copyDataBase();
		}
	}

	private boolean checkDataBase() {

		return mycontext.getDatabasePath(DB_NAME).exists();
	}

	/**
	 * Streams the asset in 1024-byte chunks, writing only as many bytes as each read returns;
	 * mkdirs makes the databases directory first, since FileOutputStream cannot create missing
	 * parent folders.
	 */
	private void copyDataBase() throws IOException {

		InputStream myInput = mycontext.getAssets().open(DB_NAME);

		File outFile = mycontext.getDatabasePath(DB_NAME);
		outFile.getParentFile().mkdirs();

		OutputStream myOutput = new FileOutputStream(outFile);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {

			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public SQLiteDatabase operDataBase() throws IOException {
		String mypath = mycontext.getDatabasePath(DB_NAME).getPath();
		// The database is opened where the copy was written, with flags 0, which is read-write.
		// The handle goes into a static field shared by every instance.
		mydb = SQLiteDatabase.openDatabase(mypath, null, 0);
		return mydb;

	}

	/**
	 * Both the static handle and the helper are closed only if operDataBase has opened a handle;
	 * otherwise the call does nothing.
	 */
	@Override
	public synchronized void close() {

		if (mydb != null) {
			mydb.close();
			super.close();
		}

	}

	public boolean databaseExist() {

		File dbFile = mycontext.getDatabasePath(DB_NAME);

		return dbFile.exists();
	}

}
