/*
 * AssetDBManager bound to notify.db, the in-app notifications database.
 */
package Bramevel.Calculator;

import android.content.Context;

public class NotificationsInAppDBManager extends AssetDBManager {

	public NotificationsInAppDBManager(Context ctx) {
		super(ctx, "notify.db");
	}
}
