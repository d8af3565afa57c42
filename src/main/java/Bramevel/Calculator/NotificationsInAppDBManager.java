package Bramevel.Calculator;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Provides notify.db by copying the bundled asset of the same name. */
public class NotificationsInAppDBManager {
	private final Context mCtx;

	public NotificationsInAppDBManager(Context ctx) { mCtx = ctx; }

	public void createDataBase() throws IOException {
		File db = mCtx.getDatabasePath("notify.db");
		if (db.exists()) return;
		db.getParentFile().mkdirs();
		InputStream in = mCtx.getAssets().open("notify.db");
		OutputStream out = new FileOutputStream(db);
		byte[] buf = new byte[1024];
		int n;
		while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
		out.close();
		in.close();
	}

	public void close() {}
}
