/*
 * Loads the stored profile into one ContentValues and fills each EditText from it, pairing FIELDS
 * and IDS by index. Save writes the trimmed text of each field back into that same object, so
 * stored columns outside FIELDS keep their values. save stores it with GetInfo.keep, sends it
 * through SignIn.save, then closes.
 */
package Bramevel.Calculator;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import signin.SignIn;

/**
 * Completes the profile (HomeFragment's prompt opens it with the "percentage" done): the fields its
 * score counts, kept in the profile table and with the sign-in service.
 */
public class New_Personal_Details extends AppCompatActivity {
	/**
	 * FIELDS and IDS are parallel arrays: entry i of one must match entry i of the other, and both
	 * must have the same length.
	 */
	static final String[] FIELDS = { "username", "mobno", "profession", "speciality", "country", "state", "city" };
	static final int[] IDS = { R.id.txt_username, R.id.txt_mobno, R.id.txt_profession, R.id.txt_speciality, R.id.txt_country, R.id.txt_state, R.id.txt_city };
	ContentValues profile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_details);
		getSupportActionBar().setTitle(getResources().getString(R.string.Personal_Details));
		profile = profile();
		for (int i = 0; i < FIELDS.length; i++)
			((EditText) findViewById(IDS[i])).setText(profile.getAsString(FIELDS[i]));
		String percentage = getIntent().getStringExtra("percentage");
		// The header changes only when the activity is opened with a "percentage" extra.
		if (percentage != null)
			((TextView) findViewById(R.id.txt_header)).setText(percentage + " % Complete");

		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (int i = 0; i < FIELDS.length; i++)
					profile.put(FIELDS[i], ((EditText) findViewById(IDS[i])).getText().toString().trim());
				save(profile);
			}
		});
	}

	ContentValues profile() {
		return GetInfo.stored(this);
	}

	void save(ContentValues p) {
		GetInfo.keep(this, p);
		SignIn.save(this, p);
		finish();
	}
}
