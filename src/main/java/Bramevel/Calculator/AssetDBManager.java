package Bramevel.Calculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides a database by copying the bundled asset of the same name to getDatabasePath(name).
 * Each manager only names its file. An existing file is never replaced; RepairDB deletes a broken
 * one first.
 */
public class AssetDBManager extends SQLiteOpenHelper {

	final Context mCtx;

	public AssetDBManager(Context ctx, String name) {
		super(ctx, name, null, 1);
		mCtx = ctx;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() throws IOException {
		File dbFile = mCtx.getDatabasePath(getDatabaseName());
		if (dbFile.exists())
			return;
		dbFile.getParentFile().mkdirs();
		InputStream mInput = mCtx.getAssets().open(getDatabaseName());
		OutputStream mOutput = new FileOutputStream(dbFile);
		byte[] mBuffer = new byte[1024];
		int mLength;
		while ((mLength = mInput.read(mBuffer)) > 0)
			mOutput.write(mBuffer, 0, mLength);
		mOutput.close();
		mInput.close();
	}
}
