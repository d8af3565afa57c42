package Bramevel.Calculator;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Copies the bundled growth_calc_2019.db asset to the app's database path when it is not there yet.
 */
public class GrowthCalc_DB_Manager {
	private final Context mCtx;
	private final String mName;

	public GrowthCalc_DB_Manager(Context ctx) {
		this(ctx, "growth_calc_2019.db");
	}

	GrowthCalc_DB_Manager(Context ctx, String name) {
		mCtx = ctx;
		mName = name;
	}

	public void createDataBase() throws IOException {
		File dbFile = mCtx.getDatabasePath(mName);
		if (!dbFile.exists()) {
			dbFile.getParentFile().mkdirs();
			try (InputStream in = mCtx.getAssets().open(mName)) {
				Files.copy(in, dbFile.toPath());
			}
		}
	}

	public void close() {
	}
}
