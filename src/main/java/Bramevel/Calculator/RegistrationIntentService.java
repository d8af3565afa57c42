package Bramevel.Calculator;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Push registration: asks Firebase for this install's token and keeps it in the preference
 * "push_token". Without a configured Firebase project there is no token and nothing is kept.
 */
public class RegistrationIntentService extends IntentService {

	public RegistrationIntentService() {
		super("RegistrationIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			saveToken(this, FirebaseInstanceId.getInstance().getToken());
		} catch (Exception e) {
			Log.d("push", "no registration: " + e);
		}
	}

	static void saveToken(Context context, String token) {
		if (token != null) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("push_token", token).commit();
		}
	}
}
