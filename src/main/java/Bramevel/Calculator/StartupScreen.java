package Bramevel.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The first screen of a fresh install: sign up, log in, or skip. Skip keeps login bypassed for
 * SKIP_DAYS (the skip row's Till_Date, read by splash and the notification service) and opens
 * the home list.
 */
public class StartupScreen extends AppCompatActivity {

	static final int SKIP_DAYS = 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startup_screen);
		getSupportActionBar().hide();

		findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartupScreen.this, CreatePassword.class));
			}
		});
		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartupScreen.this, login.class));
			}
		});
		findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar till = Calendar.getInstance();
				till.add(Calendar.DATE, SKIP_DAYS);
				NewLoginDBAdapter skip = new NewLoginDBAdapter(StartupScreen.this);
				skip.Open();
				skip.insertSkipDetails(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(till.getTime()));
				skip.close();

				Intent intent = new Intent(StartupScreen.this, HomeFragment.class);
				intent.putExtra("count", "7");
				startActivity(intent);
				finish();
			}
		});
	}
}
