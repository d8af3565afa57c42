package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import signin.SignIn;

/**
 * Confirms the email with the code the sign-in service sends to it. After sign-up (or splash, for a
 * profile not yet confirmed) the user is then signed in and goes home; for a forgotten password
 * (frmview "forgot") Update_password opens.
 */
public class VerificationScreen extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verification);
		getSupportActionBar().setTitle(getResources().getString(R.string.Verification));
		final Bundle bundle = getIntent().getExtras();
		final String email = bundle.getString("Email");
		final EditText code = (EditText) findViewById(R.id.txt_code);
		((TextView) findViewById(R.id.txt_sent)).setText(getResources().getString(R.string.Code_sent_to) + " " + email);
		SignIn.sendCode(this, email);

		findViewById(R.id.btn_resend).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SignIn.sendCode(VerificationScreen.this, email);
			}
		});

		findViewById(R.id.btn_verify).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!SignIn.verify(VerificationScreen.this, email, code.getText().toString().trim())) {
					Toast.makeText(VerificationScreen.this, getResources().getString(R.string.Wrong_code), Toast.LENGTH_SHORT).show();
				} else if ("forgot".equals(bundle.getString("frmview"))) {
					Intent intent = new Intent(VerificationScreen.this, Update_password.class);
					intent.putExtra("email", email);
					intent.putExtra("UserTitle", bundle.getString("UserTitle"));
					intent.putExtra("UserName", bundle.getString("UserName"));
					startActivity(intent);
					finish();
				} else {
					// a profile kept from an older version is not with the sign-in service
					ContentValues p = SignIn.profile(VerificationScreen.this, email);
					GetInfo.signIn(VerificationScreen.this, p == null ? GetInfo.stored(VerificationScreen.this) : p);
					GetInfo.home(VerificationScreen.this);
				}
			}
		});
	}
}
