/*
 * Shows a references and disclaimer page in a WebView. Any text passed in the "reftext" extra is
 * placed ahead of a fixed HTML disclaimer. onCreate styles the action bar and status bar and
 * crossfades the bar background from grey to teal. It then installs a WebViewClient that sends web
 * links to an external viewer and toggles a progress bar, and it turns off long-press on the page.
 * Both the Up button and Back leave the activity.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

public class CalcRefrence extends AppCompatActivity {

	WebView mWebView;


	ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setTitle("References");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		getSupportActionBar().setIcon(R.drawable.mc_logo);

		setContentView(R.layout.web_page_details);

		Window window = getWindow();

		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		window.setStatusBarColor(getResources().getColor(R.color.status_bar));



		Bundle extras = getIntent().getExtras();
		String refText="";


		if (extras != null) {
			refText = extras.getString("reftext");
			String title = extras.getString("calcname");



		}

		 // currentColor still holds its field initializer 0xFF666666 here, because field
		 // initializers run before onCreate. So the starting layer is grey under actionbar_bottom.
		 ColorDrawable cd = new ColorDrawable(currentColor);
		 Drawable d = getResources().getDrawable(R.drawable.actionbar_bottom);
		 oldBackground = new LayerDrawable(new Drawable[]{cd,d});




		// Target teal colour for the foreground layer built below.
		currentColor = Color.parseColor("#FF097679");


		ColorDrawable destColors = new ColorDrawable(currentColor);
		Drawable d1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable foreground = new LayerDrawable(new Drawable[]{destColors,d1});

		getSupportActionBar().setBackgroundDrawable(foreground);

		// The crossfade replaces the plain foreground background set just above and fades from
		// oldBackground to foreground over 20 ms.
		TransitionDrawable crossfader = new TransitionDrawable( new Drawable[] { oldBackground, foreground });
		getSupportActionBar().setBackgroundDrawable(crossfader);
		crossfader.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// After this, oldBackground holds the teal layer now shown on the bar.
		oldBackground = foreground;


		getSupportActionBar().setIcon(R.drawable.mc_action);

		// Replaces the "References" title set at the start, and mc_action replaces the earlier
		// icon.
		getSupportActionBar().setTitle("References & Disclaimer");


		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		mWebView = (WebView) findViewById(R.id.webview);

		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// getString returns null when the key is absent. Defaulting to "" keeps the word null from
		// being prepended to the page.
		if (refText == null) {refText="";}

		// refText is placed before the <html> tag, so it renders ahead of the disclaimer text.
		mWebView.loadData(refText + "<html>\n" +
				"<head>\n" +
				"<title>Medical Calculator Disclaimer</title>\n" +
				"<body style=\"font-family:Arial\">\n" +
				"<h3>Legal Notices and Disclaimer</h3>\n" +
				"\n" +
				"<span style=\"font-size:16px\">\n" +
				"All Information contained in and produced by the Example Health system is provided for educational purposes only. This information should not be used for the diagnosis or treatment of any health problem or disease. This information is not intended to replace clinical judgement or guide individual patient care in any manner.</span>\n" +
				"<br /><br />\n" +
				"\n" +
				"Copyright &copy; 2001 - 2019 Example Health All Rights Reserved. \n" +
				"</body>\n" +
				"</html>", "text/html; charset=UTF-8", null);

		mWebView.setWebViewClient(new WebViewClient(){
		    public boolean shouldOverrideUrlLoading(WebView view,String url){
		        
		        // http and https links open through ACTION_VIEW, and returning true stops the
		        // WebView from loading them. Any other URL returns false and loads inside the
		        // WebView.
		        if(url!=null && (url.startsWith("http://") || url.startsWith("https://"))) {
		            view.getContext().startActivity(
		                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		            return true;
		        } else {
		            return false;
		        }
		    }

			// The bar is shown on each resource load and hidden once the page finishes.
			public void onLoadResource (WebView view, String url) {
				progressBar.setVisibility(View.VISIBLE);
			}

			public void onPageFinished(WebView view, String url) {
				 progressBar.setVisibility(View.GONE);

			}

		});  
		// Consuming long clicks and marking the view not long-clickable stops the WebView's own
		// long-press handling, such as text selection.
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				return true;
			}
		});

		mWebView.setLongClickable(false);	

	}
	/**
	 * Assigned in onCreate before the WebViewClient that touches it is installed.
	 */
	ProgressBar progressBar = null;


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()){

			// Up behaves like Back; the method returns false in both branches.
			case android.R.id.home:
				super.onBackPressed();
				return false;
			default: return false;

		}



	}

    @Override
	public void onBackPressed() {
        super.onBackPressed();

    }

    private final Handler handler = new Handler();

    /**
     * Routes a drawable's invalidations to the action bar background. Its scheduled frames are
     * posted to handler at the given uptime, and unscheduling removes them.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
	    public void invalidateDrawable(Drawable who) {
	    	getSupportActionBar().setBackgroundDrawable(who);
	    }
	    public void scheduleDrawable(Drawable who, Runnable what, long when) {
	        handler.postAtTime(what, when);
	    }
	    public void unscheduleDrawable(Drawable who, Runnable what) {
	        handler.removeCallbacks(what);
	    }
	};
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

}
