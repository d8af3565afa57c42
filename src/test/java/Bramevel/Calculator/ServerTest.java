/*
 * Tests the app's network features against AppServer, which is started once per class on a free
 * port over a temporary copy of stubs/server/data. The app is pointed at the server through the
 * bramevel.server system property. Before each test the login and repair databases are installed.
 * Tests then rewrite the server's XML files to choose what it returns, drive screens or one pass
 * of the notification service, and check dialogs, toasts, posted notifications or what the server
 * recorded. await polls for results that worker threads deliver to the main looper.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AppServer;

/** The app against the stand-in for its server, started here on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
	/**
	 * Shared by every test in the class. Files rewritten in data stay rewritten for later tests,
	 * because the copy is made only once.
	 */
	static AppServer server;
	static File data;

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("appserver").toFile();
		// Copying leaves stubs/server/data unchanged when tests edit files. Only plain files are
		// copied, and subfolders are ignored.
		for (File f : new File("stubs/server/data").listFiles()) {
			if (f.isFile()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
		}
		// Port 0 lets the system pick a free port, which port() reports back.
		server = new AppServer(0, data).start();
		// Set before any test runs, so each screen and service the tests open can read the
		// address.
		System.setProperty("bramevel.server", "http://localhost:" + server.port());
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	/** The databases splash installs on a fresh start. */
	@Before
	public void install() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		new RepairDB(app).CreateDB();
		new LoginManager(app).createDataBase();
		new NewLoginManager(app).createDataBase();
	}

	/** Waits up to 10 s for what a worker thread does, running the main looper meanwhile. */
	static void await(Callable<Boolean> done) throws Exception {
		// done is checked before each 100 ms sleep, for at most 100 rounds, which is 10 s. The
		// final assertion fails the test if the condition still does not hold.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(100);
			idle();
		}
		assertTrue(done.call());
	}

	static String dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Without any dialog this returns an empty string, so callers can compare with equals and
		// never get null.
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** A signed-in user, a notification (and any `more` rows) added to the server's data, one pass of the service. */
	static NotificationManager notificationPass(String... more) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LoginDBAdapter login = new LoginDBAdapter(app);
		login.Open();
		// The inserted login row is what makes the user count as signed in for the service pass.
		login.mDb.execSQL("INSERT INTO login(Email_Id) VALUES ('a@b.org')");
		login.close();
		// The whole file is replaced on each call. The row with id 2 is always present, and the
		// more rows are added inside the same root.
		Files.write(new File(data, "notifications.xml").toPath(), ("<notifications><noti_element><noti_id>2</noti_id><noti_header>Score a newborn</noti_header><noti_text>Try the APGAR score.</noti_text>"
						+ "<noti_code>C19</noti_code><noti_button1>Open</noti_button1><noti_button2>Dismiss</noti_button2></noti_element>" + String.join("", more) + "</notifications>").getBytes());
		NotificationServiceManager service = Robolectric.buildService(NotificationServiceManager.class).get();
		// doInBackground runs here on the test thread, so the pass has finished before the stored
		// rows are read.
		service.new NotificationTask().doInBackground();
		NotificationsInAppDBAdapter stored = new NotificationsInAppDBAdapter(app);
		stored.Open();
		Cursor c = stored.fetchNotifications("2");
		// Exactly one stored row for id 2 shows that the notification was saved once.
		assertEquals(1, c.getCount());
		c.close();
		stored.close();
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void aNewNotificationIsStoredPostedAndItsTapOpensItsScreen() throws Exception {
		// A NotificationServiceManager start must already be on record with the application before
		// the pass below.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(NotificationServiceManager.class.getName(), started.getComponent().getClassName());
		Notification n = null, pugh = null;
		// The extra row with id 3 has no button tags, and its code is C51.
		for (Notification p : shadowOf(notificationPass("<noti_element><noti_id>3</noti_id><noti_header>Grade cirrhosis</noti_header><noti_text>Try Child-Pugh.</noti_text><noti_code>C51</noti_code></noti_element>")).getAllNotifications()) {
			if ("Score a newborn".equals(String.valueOf(shadowOf(p).getContentTitle()))) n = p;
			if ("Grade cirrhosis".equals(String.valueOf(shadowOf(p).getContentTitle()))) pugh = p;
		}
		// Its tap intent targets Child_Pugh, while the C19 row below opens Apgar.
		assertEquals(Child_Pugh.class.getName(), shadowOf(pugh.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals("Try the APGAR score.", String.valueOf(shadowOf(n).getContentText()));
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals("APGAR Score", open(Apgar.class, tap).getSupportActionBar().getTitle());
		// actions[1] is the second button, and it goes to NotificationActivity.
		assertEquals(NotificationActivity.class.getName(), shadowOf(n.actions[1].actionIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	@Config(instrumentedPackages = "Bramevel.Calculator") // the app then reads the test's still clock: both rows are posted in one millisecond
	public void twoNotificationsPostedTogetherOpenAndDismissTheirOwnRows() throws Exception {
		NotificationManager m = notificationPass("<noti_element><noti_id>3</noti_id><noti_header>Glucose infusion</noti_header><noti_text>Try the GIR calculator.</noti_text>"
				+ "<noti_code>C70</noti_code><noti_button1>Open</noti_button1><noti_button2>Dismiss</noti_button2></noti_element>");
		Map<String, StatusBarNotification> posted = new HashMap<>();
		// The map is keyed by title, so each notification can be found whatever order the manager
		// lists them in.
		for (StatusBarNotification p : m.getActiveNotifications()) posted.put(String.valueOf(shadowOf(p.getNotification()).getContentTitle()), p);
		StatusBarNotification apgar = posted.get("Score a newborn"), gir = posted.get("Glucose infusion");
		Intent tap = shadowOf(gir.getNotification().contentIntent).getSavedIntent();
		assertEquals(GIR_Calc.class.getName(), tap.getComponent().getClassName());
		// Each tap intent carries its own notification id in NotifID, so the two rows stay apart
		// even though they were posted in the same millisecond.
		assertEquals(gir.getId(), tap.getIntExtra("NotifID", 0));
		assertEquals(apgar.getId(), shadowOf(apgar.getNotification().contentIntent).getSavedIntent().getIntExtra("NotifID", 0));
		// Opening NotificationActivity with the second action's intent must cancel only the
		// notification whose id that intent holds.
		open(NotificationActivity.class, shadowOf(gir.getNotification().actions[1].actionIntent).getSavedIntent());
		assertNull(shadowOf(m).getNotification(gir.getId()));
		assertNotNull(shadowOf(m).getNotification(apgar.getId()));
	}

	@Test
	public void notificationsTurnedOffInSettingsAreNotPosted() throws Exception {
		Settings s = open(Settings.class);
		click(s, "notibutton");
		// With no extra rows the pass still stores id 2, as notificationPass asserts, but posts
		// nothing.
		assertTrue(shadowOf(notificationPass()).getAllNotifications().isEmpty());
	}

	@Test
	public void theVersionCheckReportsTheServersNewerVersion() throws Exception {
		Settings s = open(Settings.class);
		click(s, "LayoutAppUpdate");
		// The server reports a newer version, and the app answers with a dialog whose message is
		// this string resource.
		await(() -> dialog().equals(s.getString(R.string.New_versiion_of_app_available_on_play_store)));
	}

	@Test
	public void syncBringsTheServersNewInteractionRowToDrugInteraction() throws Exception {
		String rows = new String(Files.readAllBytes(new File(data, "interactions.xml").toPath()));
		// The new row is inserted just before the closing tag, so the file stays well-formed XML.
		Files.write(new File(data, "interactions.xml").toPath(), rows.replace("</Interactions>",
				"<Interaction><TriigerID>4136</TriigerID><ResultID>9002</ResultID><DrugA>Erythromycin</DrugA><DrugB>Theophylline</DrugB>"
						+ "<Result>Raises theophylline levels.</Result><TableAction>Insert</TableAction></Interaction></Interactions>").getBytes());
		SyncActivity s = open(SyncActivity.class);
		click(s, "btnsync");
		await(() -> dialog().equals(s.getString(R.string.Update_proc_succesfully_completed)));
		DrugInteraction a = open(DrugInteraction.class);
		// Reuses the drug-picking helper, which waits for the results screen to start.
		ReferenceDBScreensTest.check(a, "Erythromycin", "Theophylline");
		DrugIntResults r = open(DrugIntResults.class, shadowOf(a).getNextStartedActivity());
		assertTrue(shadowOf((WebView) view(r, "webview")).getLastLoadDataWithBaseURL().data.contains("Raises theophylline levels."));
	}

	@Test
	public void aNewNotificationIsARowInByNotificationsAndItsTapOpensItsScreen() throws Exception {
		notificationPass();
		ByNotifications b = open(ByNotifications.class);
		ListView lv = (ListView) view(b, "not_list");
		// The first row is built through the adapter directly, so nothing depends on layout.
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("Score a newborn", ((TextView) row.findViewById(R.id.txt_noti_header)).getText().toString());
		lv.performItemClick(row, 0, 0);
		// The row comes from the id 2 notification, whose code C19 leads to Apgar.
		assertEquals("Apgar", started(b));
	}

	@Test
	public void anActivationCodeIsRefusedAndThePromoStateStaysUnpaid() throws Exception {
		Promo p = open(Promo.class);
		type(p, "formtext", "ABCD-EFGH-1234");
		click(p, "formsend");
		// The refusal arrives as a toast from a worker thread, hence the await.
		await(() -> "This activation code is not valid.".equals(toast()));
		assertEquals("Not activated", text(p, "formstatus"));
		PromoDBAdapter promo = new PromoDBAdapter(p);
		promo.Open();
		// The promo database must also stay not valid, in addition to the status label.
		assertFalse(promo.ValidPromoAccount());
		promo.close();
	}

	@Test
	public void feedbackAndSubscribeSendWhatTheUserTyped() throws Exception {
		PostFeedback f = open(PostFeedback.class, new Intent().putExtra("title", "Send Feedback"));
		type(f, "formemail", "a@b.org");
		type(f, "formtext", "More neonatal scores, please");
		click(f, "formsend");
		await(() -> !server.feedback.isEmpty());
		// The server records each feedback post as a map of its form fields.
		Map<String, String> sent = server.feedback.get(0);
		assertEquals("a@b.org", sent.get("email"));
		assertEquals("More neonatal scores, please", sent.get("feedback"));
		NewsSubscribe n = open(NewsSubscribe.class);
		type(n, "formemail", "c@d.org");
		click(n, "formsend");
		await(() -> !server.subscribers.isEmpty());
		assertEquals("c@d.org", server.subscribers.get(0).get("email"));
	}
}
