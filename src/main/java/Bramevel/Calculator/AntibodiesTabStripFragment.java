/*
 * An activity screen that hosts the two antibody search pages in a swipeable pager with a tab
 * strip. On creation it marks this page's in-app notification as read, sets the action bar title,
 * and fades the action bar background from a starting layer to a new colour. It then inflates the
 * pager layout, connects the pager to the tabs, and adds the view to the inherited content frame.
 * A tap on the reference row opens CalcRefrence. The menu hook hides the search item when the
 * screen was opened from search.
 */
package Bramevel.Calculator;

import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

// ***************
// Antibodies MAIN PAGE*
// ***************
public class AntibodiesTabStripFragment extends MainActivity {
	/**
	 * Identifier string exposed for other code.
	 */
	public static final String TAG = "AntibodiesTabStripFragment";

	/**
	 * Returns a new instance without setting any arguments or state.
	 */
	public static AntibodiesTabStripFragment newInstance() {

		return new AntibodiesTabStripFragment();

	}

	private FrameLayout content;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Opaque ARGB colour for the first transition layer; after the first layer is built, onCreate
	 * overwrites it with the target colour.
	 */
	private int currentColor = 0xFF666666;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// mark this page's notification as read
		NotificationsInAppDBAdapter adapter0 = new NotificationsInAppDBAdapter(
				this);
		adapter0.Open();
		// Marks the notification entry with key "C44" as read, using the value "1".
		adapter0.updateNotificationMenuRead("C44", "1");
		adapter0.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Antibodies_and_associated_Diseases)));

		// IMP: THIS IS A MUST FOR BACK BUTTON TO WORK!
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Builds the old background from the current colour with the actionbar_bottom drawable
		// layered over it.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,bottomDrawable });
		currentColor = Color.parseColor("#FF097679");

		ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable2,bottomDrawable2 });

		getSupportActionBar().setBackgroundDrawable(ld);
		// The transition cross-fades from the old layer to ld over 20 ms. It is set after ld, so
		// it replaces ld as the visible background.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {oldBackground, ld });

		getSupportActionBar().setBackgroundDrawable(td);

		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps ld as the base for any later transition.
		oldBackground = ld;

		setBanner("C44I");
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and added to the content frame below.
		final View rootView = layoutInflater.inflate(R.layout.pager, null,
				false);

		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip)  rootView.findViewById(R.id.tabs);
		ViewPager pager = (ViewPager)  rootView.findViewById(R.id.pager);
		// Pages come from MyPagerAdapter, so the tab count and labels follow its TITLES array.
		pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		tabs.setViewPager(pager);
		tabs.setIndicatorColor(Color.parseColor("#FF097679")); //Changing the Indicator to the same color. 

		content = (FrameLayout) findViewById(R.id.content);
		// Inserted at index 0 so that it sits beneath any children already in the frame.
		content.addView(rootView, 0);


		 //for reference
		
		final RelativeLayout CaptionPane_ref = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
	
		// Opens the reference screen without adding any extras to the intent.
		CaptionPane_ref.setOnClickListener(new View.OnClickListener() {

			  @Override
			  public void onClick(View view) {
			
				  Intent i = new Intent(AntibodiesTabStripFragment.this,
							CalcRefrence.class);
					startActivity(i);
					
			
			}});
		
		 doTask(getSupportActionBar().getTitle().toString());

	}

	/**
	 * Passes the title to the inherited star check. Then, if the launching intent carries
	 * "frmsrch" equal to "y", it hides the inherited menuSearch item.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		// to change the Colour of the Star Icon

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		// If it comes from the search page then SEARCH ICON MENU is Hidden:
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			String frmsrch = extras.getString("frmsrch");

			if ((frmsrch != null) && frmsrch.equals("y")) {

				menuSearch.setVisible(false);

			}
		}

		return true;
	}

	/**
	 * An inner, non-static class, so it can call the activity's getResources() when it initialises
	 * TITLES.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Index 0 labels the disease search and index 1 the antibody search, which matches the
		 * positions AntibodiesCardFragment handles.
		 */
		private final String[] TITLES = {
				getResources().getString(R.string.Search_Diseases),
				getResources().getString(R.string.Search_Antibodies) };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {

			// Creates one fragment per tab index.
			return AntibodiesCardFragment.newInstance(position);
		}

	}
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

}
