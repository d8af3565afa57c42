package Bramevel.Calculator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the home screen's launches and, every LAUNCHES_UNTIL_PROMPT of them, offers to rate the
 * app until the user rates it or declines for good.
 */
public class AppRater {
	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		long launches = prefs.getLong("launch_count", 0) + 1;
		prefs.edit().putLong("launch_count", launches).commit();
		if (launches % LAUNCHES_UNTIL_PROMPT == 0) {
			new AlertDialog.Builder(mContext).setTitle(R.string.Rate_App).setMessage(R.string.Rate_App_Text)
					.setPositiveButton(R.string.Rate_App, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							prefs.edit().putBoolean("dontshowagain", true).commit();
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id=Bramevel.Calculator")));
						}
					}).setNeutralButton(R.string.Later, null)
					.setNegativeButton(R.string.No_Thanks, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							prefs.edit().putBoolean("dontshowagain", true).commit();
						}
					}).show();
		}
	}
}
