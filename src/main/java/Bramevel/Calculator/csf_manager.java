/*
 * Installs the csf.db asset database; createDateBase only forwards to createDataBase.
 */
package Bramevel.Calculator;

import android.content.Context;

import java.io.IOException;

public class csf_manager extends AssetDBManager {

	public csf_manager(Context ctx) {
		super(ctx, "csf.db");
	}

	public void createDateBase() throws IOException {
		createDataBase();
	}
}
