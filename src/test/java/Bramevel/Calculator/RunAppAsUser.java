/*
 * Runs the app the way a user would and records what is on the screen. runAndCapture resolves
 * which activity to start and opens it through follow, which keeps moving to whatever screen a
 * splash or finishing activity starts. It then applies the selects, the inputs and the clicks in
 * that fixed order, so a click sees the values already typed, and it follows again after each
 * click. Finally it advances the clock, walks the visible view tree with dump and idName, adds the
 * latest toast, and writes the text and a PNG of the decor view.
 */
package Bramevel.Calculator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start command (see README): starts the manifest's launcher, or -Dapp.activity=NAME,
 * selects, types and clicks by view id (-Dapp.select=id=pos,... -Dapp.input=id=text,...
 * -Dapp.click=id,...; -Dapp.openDrawer=true; -Dapp.page=C19 as a push tap gives; a screen that
 * hands over to another, like splash, is followed), prints the visible screen and saves
 * target/screens/NAME.txt and NAME.png. Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAppAsUser {

	@Test
	public void runAndCapture() throws Exception {
		// The qualifiers fix the screen size, and the screen size sets the decor view's width and
		// height and so the bitmap size below.
		RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi"));
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		String name = System.getProperty("app.activity", "");
		if (name.isEmpty()) {
			// Only the first matching launcher activity is used if the manifest declares several.
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
			List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
			assertTrue("no launcher activity in the manifest", !found.isEmpty());
			name = found.get(0).activityInfo.name;
		} else if (!name.contains(".")) {
			name = pkg + "." + name;
		}
		@SuppressWarnings("unchecked")
		Activity activity = follow(Screens.open((Class<? extends Activity>) Class.forName(name),
				new Intent().putExtra("page", System.getProperty("app.page"))));

		for (String pair : split(System.getProperty("app.select"))) {
			// The limit of 2 splits at the first '='; a pair with no '=' has no kv[1] and the run
			// fails there.
			String[] kv = pair.split("=", 2);
			Screens.select(activity, kv[0], Integer.parseInt(kv[1]));
		}
		for (String pair : split(System.getProperty("app.input"))) {
			// Everything after the first '=' is typed as it stands, including any further '='
			// signs.
			String[] kv = pair.split("=", 2);
			Screens.type(activity, kv[0], kv[1]);
		}
		for (String id : split(System.getProperty("app.click"))) {
			Screens.click(activity, id);
			// Following after each click means the next id is looked up on the screen that the
			// click handed over to.
			activity = follow(activity);
		}
		// Boolean.getBoolean is true only when the system property is the text true, in any case.
		if (Boolean.getBoolean("app.openDrawer")) {
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
			Screens.idle();
		}

		// Advancing the main looper by one second runs delayed posts, so the capture shows the
		// settled screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		StringBuilder screen = new StringBuilder("# " + activity.getClass().getSimpleName() + "\n");
		dump(root, screen);
		// Only the most recent toast is recorded.
		if (ShadowToast.getTextOfLatestToast() != null) {
			screen.append("[Toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		String shot = System.getProperty("app.shot", activity.getClass().getSimpleName());
		File dir = new File("target/screens");
		// mkdirs also succeeds quietly when the folder already exists, and the writes below
		// replace earlier files of the same name.
		dir.mkdirs();
		Files.write(new File(dir, shot + ".txt").toPath(), screen.toString().getBytes(StandardCharsets.UTF_8));
		System.out.print(screen);

		// The bitmap takes the decor view's laid-out size; if that size were zero, createBitmap
		// would throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(new File(dir, shot + ".png"))) {
			assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
	}

	/** The screen an activity hands over to (splash from its worker thread, waited for up to 30 s). */
	@SuppressWarnings("unchecked")
	private static Activity follow(Activity a) throws Exception {
		// The loop polls for up to 300 × 100 ms = 30 s, but it sleeps only for splash. Any other
		// activity is returned after a single pass unless it started a screen while finishing.
		for (int i = 0; i < 300; i++) {
			Screens.idle();
			Intent next = shadowOf(a).getNextStartedActivity();
			// A screen started by an activity that stays open, such as a page opened by a click,
			// is not followed, and the current activity is kept.
			if (next != null && (a instanceof splash || a.isFinishing()))
				return follow(Screens.open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next));
			if (!(a instanceof splash)) return a;
			Thread.sleep(100);
		}
		return a;
	}

	private static String[] split(String s) {
		// A null or empty property gives no items, so each loop in runAndCapture is skipped.
		return s == null || s.isEmpty() ? new String[0] : s.split(",");
	}

	/** Visible text in drawing order, with each view's kind and id. */
	private static void dump(View v, StringBuilder out) {
		// Views that are hidden, or that lie wholly off screen, are skipped together with their
		// whole subtree.
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
		// Drop-down adapter views are printed as their selected item only, and their children are
		// not visited. ListView is walked like any group so that its rows appear.
		if (v instanceof AdapterView && !(v instanceof ListView) && ((AdapterView<?>) v).getSelectedItem() != null) {
			out.append("[Select ").append(idName(v)).append("] ").append(((AdapterView<?>) v).getSelectedItem()).append('\n');
			return;
		}
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			String kind = v instanceof EditText ? "Input" : v instanceof android.widget.Button ? "Button" : "Text";
			// An empty field shows its hint, marked as such; a view with neither text nor hint
			// prints nothing.
			CharSequence text = t.getText().length() == 0 && t.getHint() != null ? "(hint) " + t.getHint() : t.getText();
			if (text.length() > 0) out.append('[').append(kind).append(' ').append(idName(v)).append("] ").append(text).append('\n');
		}
		if (v instanceof ViewGroup) {
			// Children are visited in index order.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out);
		}
	}

	private static String idName(View v) {
		try {
			// Views without an id show "-". An id that has no resource entry throws, and then it
			// is printed in hex.
			return v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return "#" + Integer.toHexString(v.getId());
		}
	}
}
