/*
 * Keeps its counters in private SharedPreferences, so they survive restarts. Each app_launched
 * call counts one launch, and the dialog buttons reuse the editor from that call to store the
 * user's choice.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Counts home-screen launches in the "apprater" preferences. From the LAUNCHES_UNTIL_PROMPT-th
 * launch, and once DAYS_UNTIL_PROMPT days have passed since the first one, it offers to rate the
 * app: Rate opens the store page, Later starts the count again, No thanks never asks again.
 */
public class AppRater {

	private final static String APP_PNAME = "Bramevel.Calculator";
	private final static int DAYS_UNTIL_PROMPT = 3;
	/**
	 * With these values the prompt first shows on the seventh call made at least 72 hours after
	 * the first call. It shows again on each later call until a button resets or stops it.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		// Once this flag is set, nothing is counted any more, so the stored counters stay as they
		// are.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Zero means no time was stored yet, so the first call records its own time and the day
		// check counts from there.
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		// The count is written before any dialog shows, so it is saved whatever button is chosen
		// later.
		editor.commit();

		// The L keeps the product a long: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(mContext, editor);
		}
	}

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.Rate_App_Title)
				.setMessage(R.string.Rate_App_Message)
				.setPositiveButton(R.string.Rate_Now, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("dontshowagain", true).commit();
						try {
							// This throws when no app handles the market link. The empty catch
							// drops the error, and dontshowagain is already set either way.
							mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
						} catch (Exception e) {
						}
					}
				})
				.setNeutralButton(R.string.Rate_Later, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Only the count goes back to zero. The first-launch time stays, so the
						// next prompt needs just seven more launches.
						editor.putLong("launch_count", 0).commit();
					}
				})
				.setNegativeButton(R.string.Rate_Never, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
