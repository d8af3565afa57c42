/*
 * Wires an edit button and a log-out button in onCreate, and rebuilds the profile text in onResume
 * rather than onCreate, so changes saved in New_Personal_Details appear on return.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The signed-in user's profile, a way to complete it, and log-out, which clears the login, profile
 * and profile image tables and opens the log-in screen.
 */
public class MyAccount extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account);
		getSupportActionBar().setTitle(getResources().getString(R.string.My_Account));

		findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MyAccount.this, New_Personal_Details.class));
			}
		});

		findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GetInfo.replace(new LoginDBAdapter(MyAccount.this), "login", null);
				GetInfo.replace(new NewLoginDBAdapter(MyAccount.this), "login_details", null);
				GetInfo.replace(new ProfileDBAdapter(MyAccount.this), "profile", null);
				GetInfo.replace(new ProfileImageDBAdapter(MyAccount.this), "profile_image", null);
				Intent intent = new Intent(MyAccount.this, login.class);
				// Clearing the task drops the back stack, so Back from the log-in screen cannot
				// reopen this account screen.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
		});
	}

	/** Shown again on return from New_Personal_Details. */
	@Override
	protected void onResume() {
		super.onResume();
		ContentValues p = GetInfo.stored(this);
		StringBuilder text = new StringBuilder();
		// Columns print in this fixed order, one per line, with null or empty values skipped; the
		// final trim removes the trailing newline.
		for (String col : new String[] { "title", "username", "email", "mobno", "profession", "speciality", "city", "state", "country" })
			if (p.getAsString(col) != null && !p.getAsString(col).equals(""))
				text.append(p.getAsString(col)).append("\n");
		((TextView) findViewById(R.id.txt_profile)).setText(text.toString().trim());
	}
}
