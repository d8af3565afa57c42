/*
 * AssetDBManager bound to new_login.db, the file NewLoginDBAdapter also opens.
 */
package Bramevel.Calculator;

import android.content.Context;

public class NewLoginManager extends AssetDBManager {

	public NewLoginManager(Context ctx) {
		super(ctx, "new_login.db");
	}
}
