/*
 * Shows an HTML drug list, passed in by the caller, inside a WebView that sits in the inherited
 * content frame. onCreate sets the action bar title, then fades the action bar background from
 * grey to teal with a TransitionDrawable. It loads the DrugResult extra into the WebView and turns
 * off long presses on it. It then adds the page to the content frame and passes the title to
 * doTask.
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

public class G6PD_DeficiencyResults extends MainActivity 
{

	
	View rootView;	
	FrameLayout content;
	 private final Handler handler = new Handler();
	/**
	 * The background the next fade starts from; it begins as grey layered over the bottom drawable
	 * and is swapped for the teal layer once the fade has started.
	 */
	private Drawable oldBackground = null;
	 private int currentColor = 0xFF666666;
	/**
	 * Forwards drawable invalidation to the action bar background, and runs or cancels scheduled
	 * drawable work through the handler's message queue.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback()
	{
		public void invalidateDrawable(Drawable drawable)
		{
			getSupportActionBar().setBackgroundDrawable(drawable);
		}

		public void scheduleDrawable(Drawable drawable, Runnable runnable, long when)
		{
			handler.postAtTime(runnable, when);
		}

		public void unscheduleDrawable(Drawable drawable, Runnable runnable)
		{
			handler.removeCallbacks(runnable);
		}
	};

	public void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Drugs_to_Avoid_In_G6PD_Deficiency)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater Inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = Inflater.inflate(R.layout.drug_interaction_result, null, false);		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		// The grey start layer takes currentColor's initial value, so the fade begins from grey
		// rather than from an empty bar.
		oldBackground = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable
		});

		  int barcolor = Color.parseColor("#FF097679");
		  currentColor = barcolor;
		  colorDrawable = new ColorDrawable(currentColor);
		  bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		  Drawable[] layers1 = new Drawable[]{colorDrawable,bottomDrawable};
		  LayerDrawable LayerDrawable = new LayerDrawable(layers1);

		  getSupportActionBar().setBackgroundDrawable(LayerDrawable);		          
		      
		  Drawable[] arrayDrawable = new Drawable[2];
		  arrayDrawable[0] = oldBackground;
		  arrayDrawable[1] = LayerDrawable;
		  TransitionDrawable transitionDrawable; 
		  // Cross-fades from the grey layer to the teal one over 20 ms once startTransition runs;
		  // it must already be the bar's background for the fade to show.
		  transitionDrawable = new TransitionDrawable(arrayDrawable);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable); 
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		 oldBackground = LayerDrawable;        
		 String banner = "C62I";
	        setBanner(banner);
		Bundle extras = getIntent().getExtras();
		if(extras != null){
		 // DrugResult holds the HTML to show; without extras the WebView is never filled and the
		 // page stays blank.
		 String DrugResult = (String)extras.get("DrugResult");
		 
		 WebView web = (WebView)rootView.findViewById(R.id.webview);

    web.loadDataWithBaseURL (null, DrugResult, "text/html", "utf-8", null);  //open the resource of HTML

      // Returning true consumes the long press, so the WebView shows no text-selection menu.
      web.setOnLongClickListener(new View.OnLongClickListener() {
        public boolean onLongClick(View v) 
        {
            return true; 
        }
    });
       web.setLongClickable(false);
		 
		}			
		// Index 0 places the page below any views the content frame already holds.
		content = (FrameLayout) findViewById(R.id.content);	        
        content.addView(rootView, 0);	
        doTask(getSupportActionBar().getTitle().toString());
	}
	

	 @Override
	 public void onBackPressed() {
	   super.onBackPressed();
	 }
		

}
