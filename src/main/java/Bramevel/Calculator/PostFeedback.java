package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Feedback form: its title comes in the "title" extra; the email and text typed go to the app's
 * server.
 */
public class PostFeedback extends ServerForm {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
		text.setHint(getResources().getString(R.string.Your_Feedback));
		send.setText(getResources().getString(R.string.Send));
	}

	String url() {
		return ServerHost.getHost() + "/android_apps/bramevel_account/Feedback/?appname=medcall&email=" + enc(email) + "&feedback=" + enc(text);
	}
}
