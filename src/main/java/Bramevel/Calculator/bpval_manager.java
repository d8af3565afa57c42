/*
 * Installs the bp_values_2018.db asset database; createDateBase only forwards to createDataBase.
 */
package Bramevel.Calculator;

import android.content.Context;

import java.io.IOException;

public class bpval_manager extends AssetDBManager {

	public bpval_manager(Context ctx) {
		super(ctx, "bp_values_2018.db");
	}

	public void createDateBase() throws IOException {
		createDataBase();
	}
}
