/*
 * Displays an HTML drug-interaction report that arrives in the launching intent. onCreate titles
 * the action bar, enables Up navigation and cross-fades the action bar background from one layered
 * color to another. It inflates a layout holding a WebView and loads the report's HTML into it
 * when the intent has extras. It then inserts that layout as the first child of the content frame
 * and calls doTask with the title.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Relies on MainActivity for the action bar, the content frame with id content, setBanner and
 * doTask.
 */
public class DrugIntResults extends MainActivity {
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting ARGB color of the action bar fade; onCreate replaces it with the parsed color.
	 */
	private int currentColor = 0xFF666666;
	FrameLayout content;
	View rootView;
	/**
	 * Routes a drawable's redraws to the action bar background and its scheduled frames to
	 * handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Drug_Interaction_Results)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent so it can be attached to the content frame at the end of
		// onCreate; findViewById on rootView works before then.
		rootView = mInflater.inflate(R.layout.drug_interaction_result, null, false);
		
		ColorDrawable d1 = new ColorDrawable(currentColor);
        Drawable new2 = this.getResources().getDrawable(R.drawable.actionbar_bottom);

        // Old layer: a solid color with actionbar_bottom drawn over it, since later array entries
        // sit on top.
        oldBackground = new LayerDrawable(new Drawable[]
                { d1, new2 });

        String str_color = "#FF097679";
        int newColor = Color.parseColor(str_color);

        currentColor = newColor;
        ColorDrawable d2 = new ColorDrawable(newColor);

        Drawable new21 = this.getResources().getDrawable(R.drawable.actionbar_bottom);

        Drawable[] arrayDrawable =
        { d2, new21 };
        LayerDrawable newBackground = new LayerDrawable(arrayDrawable);

        getSupportActionBar().setBackgroundDrawable(newBackground);
        // Fades from the old layer to the new one over 20 ms; this background replaces the one set
        // just above.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]
                { this.oldBackground, (Drawable) newBackground });
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the new layer so that any later fade would start from it.
        this.oldBackground = newBackground;

	     String sTid = "C49I";
		 setBanner(sTid);
		 String dr_intr_list="";
		 Bundle extras = getIntent().getExtras();
		 // With no extras the WebView stays empty, but the layout is still added below.
		 if(extras!=null)
			{
			 // The cast expects the DrugResult extra to be a String; DrugInteraction puts its
			 // finished HTML page there.
			 dr_intr_list = (String)extras.get("DrugResult");
			 
			 WebView wb = (WebView)rootView.findViewById(R.id.webview);
				// Null base URL and history URL; the string is loaded as UTF-8 HTML text.
				wb.loadDataWithBaseURL(null, dr_intr_list, "text/html", "utf-8", null);
				// Returning true consumes every long press, and long clicks are then turned off,
				// so the WebView's own long-press handling does not run.
				wb.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});
				wb.setLongClickable(false);
			}
			
			content = (FrameLayout)this.findViewById(R.id.content);
			// Index 0 puts the layout first among the frame's children, beneath any views already
			// there.
			content.addView(rootView, 0);
			doTask(getSupportActionBar().getTitle().toString());
	}
	
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
	
}
