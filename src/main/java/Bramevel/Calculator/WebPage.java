/*
 * Shows a web page inside the app. onCreate reads the title, header colour and URL from the
 * launching intent's extras, styles the action bar with the title and colour, and loads the URL
 * into a WebView. The bar's up arrow acts as the back button.
 */
package Bramevel.Calculator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the "weburl" extra under the "title" extra, on a bar of the "hdcolor" extra.
 */
public class WebPage extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_page_details);
		Bundle extras = getIntent().getExtras();
		getSupportActionBar().setTitle(extras.getString("title"));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Color.parseColor throws IllegalArgumentException when the hdcolor extra is not a colour
		// string such as #RRGGBB.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(extras.getString("hdcolor"))));
		WebView web = (WebView) findViewById(R.id.webview);
		// Without a WebViewClient, tapped links would be handed to an external browser instead of
		// loading in this view.
		web.setWebViewClient(new WebViewClient());
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl(extras.getString("weburl"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
