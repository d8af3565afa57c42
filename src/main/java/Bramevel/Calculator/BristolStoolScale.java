/*
 * Shows the Bristol Stool Form Scale screen. onCreate records screen id C147 in the in-app
 * notifications database, titles the action bar and crossfades its background between two colour
 * layers. It then inflates the layout and adds it to the content frame. Seven radio buttons each
 * write a fixed type and its association into one result view, which starts with a fill-in prompt.
 * The reference row opens CalcRefrence with an HTML citation list, onRestoreInstanceState hands
 * the seven radio ids to clickChecked, and the options menu hides search when the screen was
 * opened with frmsrch set to "y".
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BristolStoolScale extends MainActivity{
	
	public static final String TAG="BristolStoolScale";

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; in this class only drawableCallback uses it.
     */
    private final Handler handler = new Handler();
    View rootView;
    FrameLayout content;
    private Drawable oldBackground = null;
    /**
     * Opaque starting colour in ARGB form. onCreate builds the first background layer from it
     * before reassigning it, so that order must be kept.
     */
    private int currentColor = 0xFF666666;

    /**
     * Routes drawable redraws to the action bar: each invalidation sets the drawable again as the
     * bar background, and animation frames are posted and removed through handler, with when read
     * as an uptime in milliseconds as postAtTime expects.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            BristolStoolScale.this.getSupportActionBar().setBackgroundDrawable(who);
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
    
	public static BristolStoolScale newInstance() {
		BristolStoolScale fragment = new BristolStoolScale();
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The adapter is opened, given id C147 with the value "1", and closed again before any UI
		// set-up, so it is not kept open while the screen runs.
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(BristolStoolScale.this);
		db.Open();
		String id = "C147";
		String isread = "1";
		db.updateNotificationMenuRead(id, isread);
		db.close();
		
	getSupportActionBar().setTitle("Bristol Stool Form Scale");
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	// The title is read back after setTitle, so doTask receives the text set just above.
	doTask(getSupportActionBar().getTitle().toString()); 
	LayoutInflater act=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflated without a parent and not attached, so the views below must be looked up through
	// rootView; the activity's own findViewById cannot reach them until rootView is added to
	// content at the end of onCreate.
	rootView=act.inflate(R.layout.bristolstoolscale,null,false);		

    ColorDrawable colorDrawable = new ColorDrawable(currentColor);
    Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
    // Each background is two layers, a flat colour under actionbar_bottom; this first one uses the
    // starting colour, before currentColor is changed.
    LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
    
    oldBackground = ld;
    currentColor = Color.parseColor("#FF097679");
    ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
    Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
    LayerDrawable ld2 = new LayerDrawable(new Drawable[] { colorDrawable2, bottomDrawable2 });
    getSupportActionBar().setBackgroundDrawable(ld2);

    // Crossfades from the first layered background to the second over 20 milliseconds;
    // oldBackground then keeps the second, so a later transition would start from the colour now
    // shown.
    TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld2 });
    getSupportActionBar().setBackgroundDrawable(td);
    td.startTransition(20);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);

    oldBackground = ld2;
    
    setBanner("C147I");
	RelativeLayout layout_reference;
	layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

	layout_reference.setOnClickListener(new OnClickListener()
	{
		public void onClick(View vw)
		{
	        // The citation HTML is rebuilt on each tap and passed whole under the key reftext,
	        // with the calculator name under calcname.
	        String reftext = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; " +
			"maximum-scale=1.0;user-scalable=0;\">" +
			"</head><body>" +
			"<span style='font-size:15px;font-weight:bold;'>Reference</span>" +
			"<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>" + 
			"<li>Lewis SJ, Heaton KW. Stool form scale as a useful guide to intestinal transit time. Scand J Gastroenterol. 1997;32(9):920-4.</li><br />" +
			"<li>National Collaborating Centre for Women's and Children's Health (UK). Constipation in Children and Young People: Diagnosis and Management of Idiopathic Childhood Constipation in Primary and Secondary Care. London: RCOG Press; 2010. (NICE Clinical Guidelines, No. 99.) Appendix G, Bristol Stool Form Scale. Available from: https://www.ncbi.nlm.nih.gov/books/NBK65370/</li>";
			reftext = reftext +"</ul>";
			reftext = reftext +"<br />";
			reftext = reftext +"</body></html>";

			Intent ref = new Intent(BristolStoolScale.this, CalcRefrence.class);
			ref.putExtra("calcname", "Bristol Stool Form Scale");
			ref.putExtra("reftext", reftext);
			startActivity(ref);
		}
	});

	final TextView Result = (TextView) rootView.findViewById(R.id.brstlstlsrslt_txtvw);
	final RadioButton typehard = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_shln);
	final RadioButton typesausage = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_ssl);
	final RadioButton typelumpand = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_lscs);
	final RadioButton typecrack = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_lssss);
	final RadioButton typesmooth = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_sbce);
	final RadioButton typefluffy = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_fpres);
	final RadioButton typewatery = (RadioButton) rootView.findViewById(R.id.brstlstls_stltyprb_wspel);
	// The prompt stays until a type is tapped. Each listener below overwrites it with a fixed
	// label: types 1 and 2 constipation, 3 and 4 normal, 5 to 7 diarrhea.
	Result.setText("Diagnostic Result\nPlease fill out required fields.");
	typehard.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 1 (Associated with constipation)");
		}
	});
	typesausage.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 2 (Associated with constipation)");
		}
	});
	typelumpand.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 3 (Normal)");
		}
	});
	typecrack.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 4 (Normal)");
		}
	});
	typesmooth.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 5 (Associated with diarrhea to some degree)");
		}
	});
	typefluffy.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 6 (Associated with diarrhea)");
		}
	});
	typewatery.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Result.setText("Diagnostic Result\nType 7 (Associated with diarrhea)");
		}
	});
		
	
	 content=(FrameLayout) findViewById(R.id.content);
	 // Index 0 puts the screen first among the frame's children, so any child added later draws
	 // over it.
	 content.addView(rootView,0);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // The type restored as checked is clicked again so the result shows it instead of the prompt.
        clickChecked(R.id.brstlstls_stltyprb_shln, R.id.brstlstls_stltyprb_ssl, R.id.brstlstls_stltyprb_lscs, R.id.brstlstls_stltyprb_lssss, R.id.brstlstls_stltyprb_sbce, R.id.brstlstls_stltyprb_fpres, R.id.brstlstls_stltyprb_wspel);
    }

    public boolean onCreateOptionsMenu(Menu menu)
	{
        super.onCreateOptionsMenu(menu);
        
		// Only the exact value "y" hides search; missing extras, a missing key or any other value
		// leave the item as it is. Returning true keeps the menu displayed.
		Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			String frmsrch = extras.getString("frmsrch");
			if(frmsrch != null)
			{
				if(frmsrch.equals("y"))
				{
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}
    
    private boolean isNetworkAvailable() {
         // Returns true as soon as the system reports an active network, and false when
         // getActiveNetworkInfo gives null.
         ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
         NetworkInfo info = cm.getActiveNetworkInfo();
         return (info != null);
     }
    	@Override
    	public void onBackPressed() 
    	{
    	super.onBackPressed();
    	}  
}
