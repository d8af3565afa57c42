package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import signin.SignIn;

/**
 * The last sign-up step after SelectProfession (user_type "parent" here, "doctor" through
 * ProfessionDetails): where the user lives and works; then the account goes to the sign-in
 * service, the profile to the profile table and the email to verification.
 */
public class Geographic_Details extends New_Personal_Details {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Your_Details));
	}

	@Override
	ContentValues profile() {
		Bundle b = getIntent().getExtras();
		ContentValues p = new ContentValues();
		p.put("title", b.getString("title"));
		p.put("username", b.getString("fullname"));
		p.put("dob", b.getString("dob"));
		p.put("email", b.getString("email"));
		p.put("country_code", b.getString("mob_code"));
		p.put("mobno", b.getString("mob_number"));
		p.put("password", b.getString("confirm_password"));
		p.put("parent", String.valueOf("parent".equals(b.getString("user_type"))));
		p.put("email_verify", "false");
		p.put("mobile_verify", "false");
		return p;
	}

	@Override
	void save(ContentValues p) {
		if (!SignIn.signUp(this, p)) {
			Toast.makeText(this, getResources().getString(R.string.Email_registered), Toast.LENGTH_SHORT).show();
			return;
		}
		GetInfo.keep(this, p);
		Intent intent = new Intent(this, VerificationScreen.class);
		intent.putExtra("Email", p.getAsString("email"));
		intent.putExtra("Code", p.getAsString("country_code"));
		intent.putExtra("MobilNo", p.getAsString("mobno"));
		intent.putExtra("Verifyemail_flag", "false");
		intent.putExtra("Verifymobile_flag", "false");
		intent.putExtra("hidefield", "none");
		intent.putExtra("frmview", "signup");
		startActivity(intent);
		finish();
	}
}
