/*
 * Log-in screen. It checks the input locally, then asks SignIn to log in; on success the profile
 * found for the email goes to GetInfo.signIn before GetInfo.home is opened. The forgot-password
 * button starts VerificationScreen with the account's title and name. The sign-up button opens
 * CreatePassword.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import signin.SignIn;

/**
 * Log-in with email and password through the sign-in service, and the way to sign-up and to a
 * forgotten password. Update_password returns here (from "updatepassword") with the email.
 */
public class EnterEmailScreen extends AppCompatActivity {
	EditText email, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_email);
		getSupportActionBar().setTitle(getResources().getString(R.string.Log_In));
		email = (EditText) findViewById(R.id.txt_email);
		password = (EditText) findViewById(R.id.txt_password);
		Bundle bundle = getIntent().getExtras();
		// The email is filled in and the welcome text changed only when the extras say "from" is
		// "updatepassword". Other callers leave both fields empty.
		if (bundle != null && "updatepassword".equals(bundle.getString("from"))) {
			email.setText(bundle.getString("email"));
			((TextView) findViewById(R.id.txt_welcome)).setText(getResources().getString(R.string.Log_in_with_new_password));
		}

		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String mail = email.getText().toString().trim();
				// check shows its own toast and stops the log-in when the email is blank or the
				// password has fewer than 6 characters. Only then is the sign-in service asked.
				if (check(EnterEmailScreen.this, mail, password.getText().toString())) {
					if (SignIn.logIn(EnterEmailScreen.this, mail, password.getText().toString())) {
						// The profile is looked up again by the trimmed email, so GetInfo receives
						// the stored record rather than the typed values.
						GetInfo.signIn(EnterEmailScreen.this, SignIn.profile(EnterEmailScreen.this, mail));
						GetInfo.home(EnterEmailScreen.this);
					} else {
						Toast.makeText(EnterEmailScreen.this, getResources().getString(R.string.Wrong_email_or_password), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// A code goes to the email; VerificationScreen then opens Update_password.
		findViewById(R.id.btn_forgot).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String mail = email.getText().toString().trim();
				// The profile is fetched before the blank check. A null result then means no
				// account exists for this email.
				ContentValues p = SignIn.profile(EnterEmailScreen.this, mail);
				if (mail.equals("")) {
					Toast.makeText(EnterEmailScreen.this, getResources().getString(R.string.Enter_your_email), Toast.LENGTH_SHORT).show();
				} else if (p == null) {
					Toast.makeText(EnterEmailScreen.this, getResources().getString(R.string.No_account_for_email), Toast.LENGTH_SHORT).show();
				} else {
					// VerificationScreen is told "forgot" through "frmview", and it receives the
					// email, title and username it needs to address the user.
					Intent intent = new Intent(EnterEmailScreen.this, VerificationScreen.class);
					intent.putExtra("Email", mail);
					intent.putExtra("frmview", "forgot");
					intent.putExtra("UserTitle", p.getAsString("title"));
					intent.putExtra("UserName", p.getAsString("username"));
					startActivity(intent);
				}
			}
		});

		findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(EnterEmailScreen.this, CreatePassword.class));
			}
		});
	}

	/** An email and a password of at least 6 characters, else the message for the first missing. */
	static boolean check(Context c, String mail, String pwd) {
		// 0 stands for "no message" and means the input passes. The email is checked first, so a
		// blank email with the password "abc" shows only Enter_your_email.
		int message = mail.equals("") ? R.string.Enter_your_email : pwd.length() < 6 ? R.string.Password_too_short : 0;
		if (message != 0)
			Toast.makeText(c, c.getResources().getString(message), Toast.LENGTH_SHORT).show();
		return message == 0;
	}
}
