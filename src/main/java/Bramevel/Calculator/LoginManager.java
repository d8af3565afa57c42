/*
 * Gives AssetDBManager the file name login.db, the one LoginDBAdapter also uses.
 */
package Bramevel.Calculator;

import android.content.Context;

public class LoginManager extends AssetDBManager {

	public LoginManager(Context ctx) {
		super(ctx, "login.db");
	}
}
