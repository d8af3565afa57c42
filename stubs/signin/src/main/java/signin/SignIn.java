// Stand-in for the sign-in service (sign-up, log-in, verification codes, password reset), an
// outside service that is not rebuilt: it keeps the accounts on this device (SharedPreferences
// "signin", one JSON profile per email, password included) and "sends" a verification code by
// showing it in a toast and the log, where the user reads it back.
package signin;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Random;

public class SignIn {

	private static SharedPreferences store(Context c) {
		return c.getSharedPreferences("signin", Context.MODE_PRIVATE);
	}

	/** The account's profile, or null for an unknown email. */
	public static ContentValues profile(Context c, String email) {
		try {
			JSONObject json = new JSONObject(store(c).getString(email, ""));
			ContentValues p = new ContentValues();
			for (Iterator<String> k = json.keys(); k.hasNext();) {
				String key = k.next();
				p.put(key, json.getString(key));
			}
			return p;
		} catch (JSONException e) {
			return null;
		}
	}

	/** Keeps the profile under its "email", new or changed. */
	public static void save(Context c, ContentValues p) {
		JSONObject json = new JSONObject();
		try {
			for (String key : p.keySet())
				json.put(key, p.getAsString(key));
		} catch (JSONException e) {
		}
		store(c).edit().putString(p.getAsString("email"), json.toString()).commit();
	}

	/** A new account; false when the email already has one. */
	public static boolean signUp(Context c, ContentValues p) {
		if (profile(c, p.getAsString("email")) != null)
			return false;
		save(c, p);
		return true;
	}

	/** True for the account's password. */
	public static boolean logIn(Context c, String email, String password) {
		ContentValues p = profile(c, email);
		if (p == null)
			return false;
		return password.equals(p.getAsString("password"));
	}

	public static void sendCode(Context c, String to) {
		String code = String.format("%04d", new Random().nextInt(10000));
		store(c).edit().putString("code " + to, code).commit();
		Log.i("SignIn", "verification code for " + to + ": " + code);
		Toast.makeText(c, "Verification code for " + to + ": " + code, Toast.LENGTH_LONG).show();
	}

	/** True for the last code sent; the account's email then counts as verified. */
	public static boolean verify(Context c, String to, String code) {
		if (!code.equals(store(c).getString("code " + to, null)))
			return false;
		store(c).edit().remove("code " + to).commit();
		ContentValues p = profile(c, to);
		if (p != null) {
			p.put("email_verify", "true");
			save(c, p);
		}
		return true;
	}

	/** A reset the app's server confirmed: the new password replaces the old. */
	public static void reset(Context c, String email, String password) {
		ContentValues p = profile(c, email);
		p.put("password", password);
		save(c, p);
	}
}
