package Bramevel.Calculator;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import signin.SignIn;

/**
 * Fetches the signed-in user's profile again from the sign-in service into the profile table, then
 * opens MyAccount (frmPage "MA") or home. Also keeps the tables the app reads for the account
 * screens.
 */
public class GetInfo extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginDBAdapter login = new LoginDBAdapter(this);
		login.Open();
		Cursor c = login.fetchalllogin();
		ContentValues p = c.getCount() == 0 ? null : SignIn.profile(this, c.getString(c.getColumnIndex("Email_Id")));
		c.close();
		login.close();
		if (p == null) {
			Toast.makeText(this, getResources().getString(R.string.No_account_for_email), Toast.LENGTH_SHORT).show();
		} else {
			signIn(this, p);
			if ("MA".equals(getIntent().getStringExtra("frmPage")))
				startActivity(new Intent(this, MyAccount.class));
			else
				home(this);
		}
		finish();
	}

	static void replace(AssetDBAdapter db, String table, ContentValues row) {
		db.Open();
		db.replaceAll(table, row);
		db.close();
	}

	/** The profile row, every column ("" for those not given). */
	static void keep(Context c, ContentValues p) {
		ContentValues row = new ContentValues();
		for (String col : ProfileDBAdapter.COLUMNS)
			row.put(col, p.containsKey(col) ? p.getAsString(col) : "");
		replace(new ProfileDBAdapter(c), "profile", row);
	}

	/** The profile row, then the login row and login details that mark the user signed in. */
	static void signIn(Context c, ContentValues p) {
		keep(c, p);
		ContentValues row = new ContentValues();
		row.put("Email_Id", p.getAsString("email"));
		replace(new LoginDBAdapter(c), "login", row);
		row = new ContentValues();
		row.put("uname", p.getAsString("username"));
		row.put("country", p.getAsString("country"));
		row.put("mobileno", p.getAsString("mobno"));
		replace(new NewLoginDBAdapter(c), "login_details", row);
	}

	/** The profile row as kept (empty when there is none). */
	static ContentValues stored(Context c) {
		ContentValues p = new ContentValues();
		ProfileDBAdapter db = new ProfileDBAdapter(c);
		db.Open();
		Cursor cur = db.fetchallProfileDetails();
		if (cur.getCount() != 0)
			for (String col : ProfileDBAdapter.COLUMNS)
				p.put(col, cur.getString(cur.getColumnIndex(col)));
		cur.close();
		db.close();
		return p;
	}

	static void home(Activity a) {
		Intent intent = new Intent(a, HomeFragment.class);
		intent.putExtra("count", "7");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		a.startActivity(intent);
		a.finish();
	}
}
