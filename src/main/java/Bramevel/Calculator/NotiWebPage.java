package Bramevel.Calculator;

import android.os.Bundle;

/**
 * The page of a "WP" notification: a WebPage (extras title, weburl, hdcolor) whose stored
 * notification, the "notiid" extra, is marked read.
 */
public class NotiWebPage extends WebPage {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);
		db.Open();
		db.updateNotificationReadID(getIntent().getStringExtra("notiid"), "1");
		db.close();
	}
}
