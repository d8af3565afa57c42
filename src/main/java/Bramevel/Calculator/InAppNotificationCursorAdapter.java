/*
 * bindView copies each column into its row view through set, which looks the column up by name on
 * the cursor's current row. newView only inflates the layout, so bindView refills every row,
 * recycled ones included.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * A notification row: header and text shown (bold while unread), and the hidden fields the
 * notifications screen reads on a tap (id, artid, url, in-app flag, code).
 */
public class InAppNotificationCursorAdapter extends CursorAdapter {

	public InAppNotificationCursorAdapter(Context context, Cursor c) {
		// false leaves autoRequery off, so the list changes only when the screen hands it a fresh
		// cursor.
		super(context, c, false);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// attachToRoot is false because the list adds the row itself.
		return LayoutInflater.from(context).inflate(R.layout.notification_row, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {
		set(view, R.id.txt_id, c, NotificationsInAppDBAdapter._id);
		set(view, R.id.txt_artid, c, NotificationsInAppDBAdapter.ARTID);
		set(view, R.id.txt_noti_url, c, NotificationsInAppDBAdapter.NOTIURL);
		set(view, R.id.txt_noti_url_inside, c, NotificationsInAppDBAdapter.NOTIURLINSIDE);
		set(view, R.id.txt_noti_code, c, NotificationsInAppDBAdapter.NOTICODE);
		// Only a READ value of exactly "1" counts as read; null or any other text makes the header
		// bold. NORMAL is set too, because a recycled row may still be bold.
		boolean unread = !"1".equals(c.getString(c.getColumnIndex(NotificationsInAppDBAdapter.READ)));
		set(view, R.id.txt_noti_header, c, NotificationsInAppDBAdapter.NOTIHEADER).setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
		set(view, R.id.txt_noti_text, c, NotificationsInAppDBAdapter.NOTITEXT);
	}

	/**
	 * Returns the TextView so a caller can style it in the same statement.
	 */
	private TextView set(View row, int id, Cursor c, String column) {
		TextView t = (TextView) row.findViewById(id);
		t.setText(c.getString(c.getColumnIndex(column)));
		return t;
	}
}
