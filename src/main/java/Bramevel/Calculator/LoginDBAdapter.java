/*
 * Reads login.db's login table, whose Email_Id row GetInfo and checkDetails look for.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class LoginDBAdapter extends AssetDBAdapter {

	public LoginDBAdapter(Context ctx) {
		super(ctx, "login.db");
	}

	public Cursor fetchalllogin() {
		return fetchAll("login");
	}
}
