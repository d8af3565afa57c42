package Bramevel.Calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Drives a screen by view id names, as a user would: select, type, click, read. */
final class Screens {
	private Screens() {}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent());
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View view(Activity a, String id) {
		View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
		if (v == null) throw new IllegalArgumentException("no view " + id);
		return v;
	}

	static void type(Activity a, String id, String text) {
		((TextView) view(a, id)).setText(text);
	}

	static void select(Activity a, String id, int position) {
		((AdapterView<?>) view(a, id)).setSelection(position);
		idle();
	}

	static void click(Activity a, String id) {
		view(a, id).performClick();
		idle();
	}

	static String text(Activity a, String id) {
		return ((TextView) view(a, id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The screen the activity started last, by simple class name. */
	static String started(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		return next == null ? null : next.getComponent().getShortClassName().replaceFirst("^\\.", "");
	}
}
