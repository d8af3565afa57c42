/*
 * Fills six detail fields from the incoming extras. On Continue it writes them back, trimmed, into
 * the same bundle, then passes the email and password to EnterEmailScreen.check and compares the
 * confirmation. If both pass, it starts SelectProfession with every detail plus the password.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-up: the user's details and a password, handed to SelectProfession (from "createpassword").
 * SelectProfession's Back brings them here again (from "selectprofession"); splash's migrated login
 * brings its email as "freshemail".
 */
public class CreatePassword extends AppCompatActivity {
	/**
	 * KEYS and IDS pair up by index, so both arrays must keep the same length and order.
	 */
	static final String[] KEYS = { "title", "fullname", "dob", "email", "mob_code", "mob_number" };
	static final int[] IDS = { R.id.txt_title, R.id.txt_fullname, R.id.txt_dob, R.id.txt_email, R.id.txt_mob_code, R.id.txt_mob_number };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_password);
		getSupportActionBar().setTitle(getResources().getString(R.string.Sign_Up));
		// An empty bundle stands in when there are no extras, so the reads and writes below always
		// have a bundle to use.
		final Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
		// freshemail replaces any email key, so the email field shows the migrated address.
		if (bundle.containsKey("freshemail"))
			bundle.putString("email", bundle.getString("freshemail"));
		for (int i = 0; i < KEYS.length; i++)
			((EditText) findViewById(IDS[i])).setText(bundle.getString(KEYS[i]));
		final EditText password = (EditText) findViewById(R.id.txt_password);
		final EditText confirm = (EditText) findViewById(R.id.txt_confirm_password);

		findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The fields are read again on each click, so edits made after the screen opened
				// reach the bundle.
				for (int i = 0; i < KEYS.length; i++)
					bundle.putString(KEYS[i], ((EditText) findViewById(IDS[i])).getText().toString().trim());
				// Check sees the untrimmed password. When it returns false, nothing more happens
				// in this method.
				if (EnterEmailScreen.check(CreatePassword.this, bundle.getString("email"), password.getText().toString())) {
					if (password.getText().toString().equals(confirm.getText().toString())) {
						bundle.putString("from", "createpassword");
						// The password is stored only after both fields matched, and under
						// confirm_password alone.
						bundle.putString("confirm_password", password.getText().toString());
						Intent intent = new Intent(CreatePassword.this, SelectProfession.class);
						intent.putExtras(bundle);
						startActivity(intent);
					} else {
						Toast.makeText(CreatePassword.this, getResources().getString(R.string.New_confirmed_pwd_not_match), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
}
