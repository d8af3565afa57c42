package Bramevel.Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

	/** The reference row opens the reference page. */
	static void ref(Activity a) {
		click(a, "layout_reference");
		assertEquals("CalcRefrence", started(a));
	}

	static void tick(Activity a, String... ids) {
		for (String id : ids) click(a, id);
	}

	/** Picks answer picks[i] (0 = first) in the groups prefix1, prefix2, ... */
	static void answer(Activity a, String prefix, int... picks) {
		for (int i = 0; i < picks.length; i++)
			((RadioButton) ((RadioGroup) view(a, prefix + (i + 1))).getChildAt(picks[i])).setChecked(true);
	}

	/** Calculate with a question left open gives the message; then answers and calculates. */
	static void score(Activity a, String prefix, int... picks) {
		click(a, "btncalctemp");
		assertEquals("Please select all the fields.", toast());
		answer(a, prefix, picks);
		click(a, "btncalctemp");
	}

	/** Types texts[i] into the field ids[i]. */
	static void fill(Activity a, String[] ids, String... texts) {
		for (int i = 0; i < ids.length; i++) type(a, ids[i], texts[i]);
	}
}
