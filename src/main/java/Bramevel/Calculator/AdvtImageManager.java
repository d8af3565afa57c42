package Bramevel.Calculator;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Provides advt_banner_image.db by copying the bundled asset of the same name. */
public class AdvtImageManager {
	private final Context mCtx;

	public AdvtImageManager(Context ctx) { mCtx = ctx; }

	public void createDataBase() throws IOException {
		File db = mCtx.getDatabasePath("advt_banner_image.db");
		if (db.exists()) return;
		db.getParentFile().mkdirs();
		InputStream in = mCtx.getAssets().open("advt_banner_image.db");
		OutputStream out = new FileOutputStream(db);
		byte[] buf = new byte[1024];
		int n;
		while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
		out.close();
		in.close();
	}

	public void close() {}
}
