/*
 * Sends a filled-in form to the request that each subclass builds in url, and shows the reply's
 * Message element as a toast. Send checks that each visible field is non-blank and builds the url
 * on the UI thread. It then fetches and parses the reply on a new thread and posts the toast back
 * to the UI thread. Subclasses may hide fields, and hidden fields are not checked.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;

import org.w3c.dom.Document;

/**
 * A form that sends what the user typed to the app's server and shows the server's Message:
 * the base of Promo, PostFeedback and NewsSubscribe (layout server_form).
 */
public abstract class ServerForm extends AppCompatActivity {
	/**
	 * These fields are set in onCreate, so subclass code that runs after super.onCreate can use
	 * them.
	 */
	EditText email, text;
	TextView status;
	Button send;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_form);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		email = (EditText) findViewById(R.id.formemail);
		text = (EditText) findViewById(R.id.formtext);
		status = (TextView) findViewById(R.id.formstatus);
		send = (Button) findViewById(R.id.formsend);
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if ((email.getVisibility() == View.VISIBLE && email.getText().toString().trim().equals(""))
						|| (text.getVisibility() == View.VISIBLE && text.getText().toString().trim().equals(""))) {
					Toast.makeText(ServerForm.this, getResources().getString(R.string.Fill_all_fields), Toast.LENGTH_SHORT).show();
				} else {
					// url() runs here on the UI thread, so subclasses may read the EditTexts in
					// it.
					final String url = url();
					new Thread(new Runnable() {
						public void run() {
							XMLParser parser = new XMLParser();
							Document doc = parser.getDomElement(parser.getXmlFromUrl(url));
							// A reply that doesn't parse into a document (null) shows the
							// connectivity message instead.
							final String message = doc == null ? getResources().getString(R.string.Connectivity_unavailable)
									: parser.getValue(doc.getDocumentElement(), "Message");
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(ServerForm.this, message, Toast.LENGTH_LONG).show();
								}
							});
						}
					}).start();
				}
			}
		});
	}

	/** The request that carries the fields. */
	abstract String url();

	static String enc(EditText field) {
		// Trims the field and form-encodes it for a query string, so "a b" becomes "a+b".
		return URLEncoder.encode(field.getText().toString().trim());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// The up arrow finishes the activity; false is returned in every case.
		return false;
	}
}
