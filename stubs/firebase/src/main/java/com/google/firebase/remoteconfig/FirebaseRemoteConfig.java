// Stand-in for Firebase Remote Config (not served here): only what splash calls. Defaults come
// from an XML resource (<defaultsMap><entry><key/><value/></entry>); there is no Remote Config
// server, so every fetch fails and getString keeps answering with the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

	private static FirebaseRemoteConfig instance;
	private final Map<String, String> defaults = new HashMap<>();

	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) instance = new FirebaseRemoteConfig();
		return instance;
	}

	public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
		return Tasks.forResult(null);
	}

	public Task<Void> setDefaultsAsync(int xmlResId) {
		try {
			// the application, as Firebase's own start-up provider would hold it
			Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			XmlResourceParser xml = context.getResources().getXml(xmlResId);
			String tag = "", key = null;
			for (int e = xml.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
				if (e == XmlResourceParser.START_TAG || e == XmlResourceParser.END_TAG) tag = e == XmlResourceParser.START_TAG ? xml.getName() : "";
				else if (e == XmlResourceParser.TEXT && tag.equals("key")) key = xml.getText();
				else if (e == XmlResourceParser.TEXT && tag.equals("value")) defaults.put(key, xml.getText());
			}
			return Tasks.forResult(null);
		} catch (Exception e) {
			return Tasks.forException(e);
		}
	}

	public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
		return Tasks.forException(new Exception("no Remote Config server"));
	}

	public Task<Boolean> activate() {
		return Tasks.forResult(false);
	}

	public String getString(String key) {
		String value = defaults.get(key);
		return value == null ? "" : value;
	}
}
