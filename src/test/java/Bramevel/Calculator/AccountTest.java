/*
 * Robolectric tests of the account screens, driven through the Screens helpers (open, type, click,
 * toast, started) and the intents each screen starts. They cover sign-up through verification,
 * Settings to logout and login again, password reset against a local stub server, and
 * input-validation messages. createAccountTables runs before each test to build the account
 * tables. Tests that need an existing user create it directly with SignIn and GetInfo rather than
 * through the screens.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import signin.SignIn;
import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void createAccountTables() throws Exception {
		new RepairDB(ctx).CreateDB();
		new LoginManager(ctx).createDataBase();
		new NewLoginManager(ctx).createDataBase();
		new ProfileManager(ctx).createDataBase();
		new ProfileImageManager(ctx).createDataBase();
	}

	/**
	 * Pops the next intent the activity started, which the tests pass to open to launch the
	 * following screen; it is null when none is pending.
	 */
	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private String loginEmail() {
		LoginDBAdapter db = new LoginDBAdapter(ctx);
		db.Open();
		// An empty login table gives null, which the logout test relies on; otherwise column 1 of
		// the row is returned.
		String email = db.fetchalllogin().getCount() == 0 ? null : db.fetchalllogin().getString(1);
		db.close();
		return email;
	}

	private void account() {
		ContentValues p = new ContentValues();
		p.put("email", "anna@example.org");
		p.put("password", "secret1");
		p.put("username", "Anna Rossi");
		// Registers and signs in the user without going through the screens, so the test starts
		// with a stored account.
		SignIn.signUp(ctx, p);
		GetInfo.signIn(ctx, p);
	}

	@Test
	public void signUpChooseProfessionVerifyGoHomeAndRestartHome() throws Exception {
		CreatePassword c = open(CreatePassword.class);
		type(c, "txt_fullname", "Anna Rossi");
		type(c, "txt_email", "anna@example.org");
		type(c, "txt_password", "secret1");
		type(c, "txt_confirm_password", "secret1");
		click(c, "btn_continue");
		SelectProfession s = open(SelectProfession.class, next(c));
		click(s, "ButtonTest1");
		ProfessionDetails d = open(ProfessionDetails.class, next(s));
		type(d, "txt_profession", "Paediatrician");
		click(d, "btn_save");
		VerificationScreen v = open(VerificationScreen.class, next(d));
		// The verification code is taken from the toast by dropping everything up to its last ":
		// ".
		type(v, "txt_code", toast().replaceAll(".*: ", ""));
		click(v, "btn_verify");
		assertEquals("HomeFragment", started(v));
		// the login and profile rows it wrote send a restart straight home
		assertEquals("HomeFragment", StartTest.start(new Intent()));
		ContentValues p = GetInfo.stored(ctx);
		assertEquals("Paediatrician false true", p.get("profession") + " " + p.get("parent") + " " + p.get("email_verify"));
	}

	@Test
	public void settingsOpensMyAccountToLogOutAndLogInAgain() {
		account();
		Settings s = open(Settings.class);
		click(s, "AppLoginLayout");
		assertEquals("MyAccount", started(s));
		MyAccount m = open(MyAccount.class);
		assertEquals("Anna Rossi\nanna@example.org", text(m, "txt_profile"));
		click(m, "btn_logout");
		assertEquals("login", started(m));
		assertNull(loginEmail());
		login l = open(login.class);
		type(l, "txt_email", "anna@example.org");
		type(l, "txt_password", "secret1");
		click(l, "btn_login");
		assertEquals("HomeFragment", started(l));
		assertEquals("Anna Rossi", GetInfo.stored(ctx).get("username"));
	}

	/** The stored account asks for a reset, types the mailed code and reaches the new-password screen. */
	private Update_password forgotAndVerified() {
		account();
		EnterEmailScreen e = open(EnterEmailScreen.class);
		type(e, "txt_email", "anna@example.org");
		click(e, "btn_forgot");
		VerificationScreen v = open(VerificationScreen.class, next(e));
		type(v, "txt_code", toast().replaceAll(".*: ", ""));
		click(v, "btn_verify");
		Update_password u = open(Update_password.class, next(v));
		return u;
	}

	@Test
	public void resetAPassword() throws Exception {
		// Port 0 lets the stub server pick a free port, and the bramevel.server property carries
		// its address.
		AppServer server = new AppServer(0, new File("stubs/server/data")).start();
		System.setProperty("bramevel.server", "http://localhost:" + server.port());
		Update_password u = forgotAndVerified();
		type(u, "new_password", "newpass1");
		type(u, "confirm_password", "newpass1");
		click(u, "Updatepassword");
		Intent back = null;
		// Polls up to 100 times, 50 ms apart (about 5 s), because the next intent appears only
		// after the update request completes.
		for (int i = 0; i < 100 && back == null; i++, Thread.sleep(50))
			back = next(u);
		// The server is stopped and the property cleared before the assertions, so a failing
		// assertion does not leave them set.
		server.stop();
		System.clearProperty("bramevel.server");
		// The server's recorded password shows the new one reached it. After that, the old
		// password must fail to log in and the new one must succeed.
		assertEquals("newpass1", server.passwords.get("anna@example.org"));
		EnterEmailScreen e = open(EnterEmailScreen.class, back);
		type(e, "txt_password", "secret1");
		click(e, "btn_login");
		assertEquals("Wrong email or password", toast());
		type(e, "txt_password", "newpass1");
		click(e, "btn_login");
		assertEquals("HomeFragment", started(e));
	}

	@Test
	public void resetWithTheServerStoppedSaysItFailed() throws Exception {
		AppServer server = new AppServer(0, new File("stubs/server/data")).start();
		// Stopping the server at once leaves its port with nothing listening, so the update
		// request cannot connect.
		server.stop();
		System.setProperty("bramevel.server", "http://localhost:" + server.port());
		Update_password u = forgotAndVerified();
		System.clearProperty("bramevel.server");
		type(u, "new_password", "newpass1");
		type(u, "confirm_password", "newpass1");
		click(u, "Updatepassword");
		// Waits for the failure dialog, then checks that dialog1 is no longer showing.
		ServerTest.await(() -> ServerTest.dialog().equals("The operation failed. Please try again."));
		assertFalse(u.dialog1.isShowing());
	}

	@Test
	public void emptyEmailAndShortPasswordGiveTheirMessages() {
		EnterEmailScreen e = open(EnterEmailScreen.class);
		// With both fields empty, the missing email is reported first; a 3-character password then
		// trips the 6-character minimum.
		click(e, "btn_login");
		assertEquals("Enter your email address", toast());
		type(e, "txt_email", "anna@example.org");
		type(e, "txt_password", "abc");
		click(e, "btn_login");
		assertEquals("The password must have at least 6 characters", toast());
	}
}
