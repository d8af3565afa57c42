/*
 * Reuses ServerForm: hides its text field and relabels the send button, and url() puts the email,
 * passed through enc, into the subscribe request.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.View;

/**
 * Newsletter subscription: the email typed goes to the app's server.
 */
public class NewsSubscribe extends ServerForm {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Subscribe_Newsletter));
		text.setVisibility(View.GONE);
		send.setText(getResources().getString(R.string.Subscribe));
	}

	String url() {
		return ServerHost.getHost() + "/android_apps/bramevel_account/Subscribe/?appname=medcall&email=" + enc(email);
	}
}
