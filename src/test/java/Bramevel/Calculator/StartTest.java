/*
 * Tests the start path. splash is run and polled for the screen that its worker thread starts. The
 * tests cover the startup screen, its Skip button, and later starts that go home or follow a page
 * extra. A Firebase push message's notification is posted, and its tap is routed back through
 * splash. The app-rater prompt is tested for the point at which it appears.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Starts splash and waits (at most 30 s) for the screen its worker thread opens. */
	static String start(Intent launch) throws InterruptedException {
		// The loop polls for up to 300 × 100 ms = 30 s and returns null if splash starts nothing.
		splash s = Robolectric.buildActivity(splash.class, launch).setup().get();
		for (int i = 0; i < 300; i++) {
			idle();
			String next = started(s);
			if (next != null) return next;
			Thread.sleep(100);
		}
		return null;
	}

	/** A fresh start, then Skip on the StartupScreen it opens. */
	private static void skip() throws InterruptedException {
		assertEquals("StartupScreen", start(new Intent()));
		// StartupScreen is opened on its own, because started reports only the class name.
		StartupScreen a = open(StartupScreen.class);
		click(a, "btn_skip");
		assertEquals("HomeFragment", started(a));
	}

	@Test
	public void aFreshStartShowsTheStartupScreen() throws Exception {
		assertEquals("StartupScreen", start(new Intent()));
		// the Remote Config stand-in reached no server and keeps the XML default
		assertTrue(FirebaseRemoteConfig.getInstance().getString("country_codes").startsWith("[{\"country\":\"India\""));
	}

	@Test
	public void skipOpensTheHomeList() throws Exception {
		skip();
	}

	@Test
	public void aSecondStartInsideTheSkipPeriodGoesStraightHome() throws Exception {
		skip();
		// After Skip, a second start goes straight to HomeFragment.
		assertEquals("HomeFragment", start(new Intent()));
	}

	@Test
	public void aStartWithPageC19OpensApgar() throws Exception {
		skip();
		assertEquals("Apgar", start(new Intent().putExtra("page", "C19")));
		// Each start reads its own page code, here C46.
		assertEquals("CorrectedReticulocyteCount", start(new Intent().putExtra("page", "C46")));
	}

	@Test
	public void aPushMessageIsPostedAndItsTapRoutesThroughSplash() throws Exception {
		skip();
		MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
		s.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "New calculator")
				.addData("message", "Height calculator").addData("page", "C1").build());
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("New calculator", shadowOf(n).getContentTitle());
		// The notification's tap intent is started through splash, which opens the screen for page
		// C1.
		assertEquals("Heightcalc", start(shadowOf(n.contentIntent).getSavedIntent()));
	}

	@Test
	public void appRaterOffersToRateFromTheSeventhLaunchOnceThreeDaysHavePassed() {
		StartupScreen a = open(StartupScreen.class);
		// A first-launch time of 1 is long before the current clock, so the days condition already
		// holds and only the launch count decides.
		a.getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch", 1).commit();
		// Six launches show no dialog, and the seventh one opens it.
		for (int i = 0; i < 6; i++) AppRater.app_launched(a);
		assertNull(ShadowDialog.getLatestDialog());
		AppRater.app_launched(a);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
