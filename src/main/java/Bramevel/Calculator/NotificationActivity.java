/*
 * Does its work in onCreate and finishes at once; with no NOTIFICATION_ID extra, getIntExtra
 * returns 0, so notification id 0 is cancelled.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

/**
 * A notification's second button: dismisses the notification NOTIFICATION_ID and closes.
 */
public class NotificationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(getIntent().getIntExtra("NOTIFICATION_ID", 0));
		finish();
	}
}
