/*
 * Shows a reference table of normal GFR ranges by age and echoes the range for the chosen age as a
 * result. onCreate marks notification C17 as read, fades the action bar from grey to teal, and
 * fills a sectioned list from a fixed item table. Tapping the age field shows the list. Picking a
 * row puts its age into selage and its range into answer, then hides the list. The calculate
 * button copies answer into the result line, or shows a toast if no age has been picked.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class GFR extends MainActivity implements AdapterView.OnItemClickListener{


	public static final String TAG = "GFR";
	public static GFR newInstance() { return new GFR(); }

	View rootView;
	FrameLayout content;
	TextView selage,answer;
	protected String strHtml;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	ListView listview;
	ArrayList<Item> items = new ArrayList<Item>();
	/**
	 * Forwards drawable invalidation to the action bar background and runs drawable scheduling
	 * through the handler's queue.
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


	@Override
	public void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		// Marks the C17 in-app notification as read each time this screen is created, closing the
		// adapter straight afterwards.
		NotificationsInAppDBAdapter notificationDB = new NotificationsInAppDBAdapter(GFR.this);
		notificationDB.Open();
		notificationDB.updateNotificationMenuRead("C17","1");
		notificationDB.close();
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Normal_Values_of_GFR)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater Inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = Inflater.inflate(R.layout.gfr, null, false);
		RelativeLayout relref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		relref.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent myWebLink = new Intent(GFR.this, CalcRefrence.class);
				startActivity(myWebLink);
			}

		});
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);

		// Grey start layer for the fade; the teal LayerDrawable built next is the end layer, and
		// it becomes oldBackground once the transition has started.
		oldBackground = new LayerDrawable(new Drawable[] {colorDrawable, bottomDrawable });

		int barcolor = Color.parseColor("#FF097679");
		currentColor = barcolor;
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] layers1 = new Drawable[] { colorDrawable, bottomDrawable };
		LayerDrawable LayerDrawable = new LayerDrawable(layers1);

		getSupportActionBar().setBackgroundDrawable(LayerDrawable);

		Drawable[] arrayDrawable = new Drawable[2];
		arrayDrawable[0] = oldBackground;
		arrayDrawable[1] = LayerDrawable;
		TransitionDrawable transitionDrawable;
		transitionDrawable = new TransitionDrawable(arrayDrawable);
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = LayerDrawable;

		final String banner = "C17I";
        setBanner(banner);

		content = (FrameLayout) findViewById(R.id.content);
		selage = (TextView)rootView.findViewById(R.id.selage);
		answer = (TextView)rootView.findViewById(R.id.answer);
		final TextView etresult = (TextView)rootView.findViewById(R.id.etresult);
		listview = (ListView)rootView.findViewById(R.id.listView_main);



		// Rows go in display order; SectionItem rows are headers, and EntryItem rows carry the age
		// band as title and the GFR range as subtitle.
		items.add(new SectionItem("Neonates < 34 weeks"));
		items.add(new EntryItem("2-8 Days", "11-15", R.drawable.height_calculator));
		items.add(new EntryItem("4-28 Days", "15-28", R.drawable.weight_calculator));
		items.add(new EntryItem("30-90 Days", "40-65", R.drawable.head_circuference));
		items.add(new SectionItem("Neonates > 34 weeks"));
		items.add(new EntryItem("2-8 Days", "17-60", R.drawable.height_calculator));
		items.add(new EntryItem("4-28 Days", "26-68", R.drawable.weight_calculator));
		items.add(new EntryItem("30-90 Days", "30-86", R.drawable.head_circuference));
		items.add(new SectionItem("Children"));
		items.add(new EntryItem("1-6 mo", "39-114", R.drawable.height_calculator));
		items.add(new EntryItem("6-12 mo", "49-157", R.drawable.weight_calculator));
		items.add(new EntryItem("12-19 mo", "62-191", R.drawable.head_circuference));
		items.add(new EntryItem("2 yrs-adult", "89-165", R.drawable.head_circuference));

		GFREntryAdapter adapter = new GFREntryAdapter(this, items);			
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);


		final Button btncalc = (Button)rootView.findViewById(R.id.btncalctemp);
		// The list comes back on each tap here, because a pick hides it.
		selage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				listview.setVisibility(ListView.VISIBLE);
			}

		});
		btncalc.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				// answer stays empty until a row is picked; e.g. picking 6-12 mo gives the
				// localized Result label followed by ": 49-157 ml/min/1.73 m2".
				if(!answer.getText().equals(""))
				{
					etresult.setText(getResources().getString(R.string.Result)+": "+answer.getText()+ " ml/min/1.73 m2");          
				}
				else
				{
					Toast.makeText(GFR.this, getResources().getString(R.string.Please_Select_Age), Toast.LENGTH_SHORT).show();
					etresult.setText("");
				}					
			}			
		});
		content.addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());

	}

	/**
	 * Hides the search entry when the screen was opened with the frmsrch extra set to y; any other
	 * value, or no extras, leaves it as it is.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());            
	            Bundle extras = getIntent().getExtras();
	    if(extras !=null)
	    {
	    	String ss = extras.getString("frmsrch");
	    	if(ss != null)
	    	{
	    		if(ss.equals("y"))
	    			menuSearch.setVisible(false);
	    	}
	    }
		return true;
	}
	
	/**
	 * Scales, rounds with Math.round and scales back; e.g. 3.14159 at 2 places gives 314.159,
	 * rounds to 314 and returns 3.14.
	 */
	public double roundnum(double value, int places) {
		double p = Math.pow(10, places);
		value = value * p;
		double tmp = Math.round(value);
		return tmp / p;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		// position indexes items directly, so the adapter must list rows in the same order; the
		// tapped row is cast to EntryItem to copy its title and subtitle.
		EntryItem items_str = (EntryItem)items.get(position);
		selage.setText(items_str.title);
        answer.setText(items_str.subtitle);
		listview.setVisibility(ListView.GONE);
	}

}
