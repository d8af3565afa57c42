/*
 * Turns incoming push messages into system notifications and passes new registration tokens to
 * RegistrationIntentService.saveToken. onMessageReceived picks a title and text, then
 * sendNotification builds a PendingIntent to splash carrying the "page" value and posts it on the
 * "push" channel.
 */
package Bramevel.Calculator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The app's push messages: each message is posted as a notification whose tap opens splash with
 * the message's "page" code, which splash routes to its screen.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Map<String, String> data = remoteMessage.getData();
		String title = data.get("title");
		String message = data.get("message");
		// A notification payload takes precedence over the data keys, even if its title is null; a
		// null title then falls back to the app name.
		if (remoteMessage.getNotification() != null) {
			title = remoteMessage.getNotification().getTitle();
			message = remoteMessage.getNotification().getBody();
		}
		sendNotification(title, message, data.get("page"));
	}

	@Override
	public void onNewToken(String token) {
		RegistrationIntentService.saveToken(this, token);
	}

	private void sendNotification(String title, String message, String page) {
		Intent intent = new Intent(this, splash.class);
		// A message without a page routes to "HM".
		intent.putExtra("page", page == null ? "HM" : page);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// PendingIntent matching compares the action but not extras, so a unique action keeps
		// FLAG_UPDATE_CURRENT with request code 0 from rewriting the page of an earlier
		// notification still showing.
		intent.setAction(Long.toString(System.currentTimeMillis()));
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "push")
				.setSmallIcon(R.drawable.mc_logo)
				.setContentTitle(title == null ? getString(R.string.app_name) : title)
				.setContentText(message)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from API 26; creating one with an existing id does not make a second
		// channel.
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(new android.app.NotificationChannel("push",
					getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		}
		// The time-based id keeps each new notification from replacing the one before.
		notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
	}
}
