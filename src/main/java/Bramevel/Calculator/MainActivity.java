package Bramevel.Calculator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: the drawer with the app's screens, the content frame each screen adds its
 * layout to, the banner below it, and the action bar's search and favourite star.
 */
public class MainActivity extends AppCompatActivity {

	DrawerLayout mDrawerLayout;
	ActionBarDrawerToggle mDrawerToggle;
	MenuItem menuSearch;
	MenuItem menuStar;
	int count;
	View rootView;
	FrameLayout content;

	// The views and lists the home, by-specialty and favourites screens build their index with.
	LayoutInflater inflater;
	ViewGroup container;
	ListView listview, listview1;
	GridView gridview, gridview1;
	RelativeLayout root;
	Calc_A_Z_tGridAdapter tdadapter;
	ArrayList<Item> items = new ArrayList<Item>();
	ArrayList<Item> griditems;
	ArrayList<AddCatRelatedItem> catrelateditems;
	List<String> listdataheader, new_list;
	ExpandableListView explist;
	BaseExpandableListAdapter cagadapter;
	String catid, catname, calcname, calcindex;
	ArrayList<FavCalcNameGridItem> favgriditems;
	AddFavItemsGridAdapter favagriddapter;

	static final String HOME = "HomeFragment";

	/** The title doTask was given: the calculator's Calc_Name, which keys its favourite row. */
	String screenTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The calculators write to these databases from onCreate, before any splash may have run.
		try {
			new NotificationsInAppDBManager(this).createDataBase();
			new CalcNamesDBManager(this).createDataBase();
			new PromoDBManager(this).createDataBase();
			new AdvtImageManager(this).createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
		// Up goes home; the screens that want the drawer behind it turn the indicator on.
		mDrawerToggle.setDrawerIndicatorEnabled(false);
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		final String[] screens = getResources().getStringArray(R.array.drawer_screens);
		ListView drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1,
				getResources().getStringArray(R.array.drawer_titles)));
		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mDrawerLayout.closeDrawer(Gravity.START);
				// The home list is opened with count "7"; the list or grid screens get the saved form.
				Intent intent = screenIntent(screens[position]);
				intent.putExtra("count", HOME.equals(screens[position]) ? "7" : loadCount());
				startActivity(intent);
			}
		});
	}

	Intent screenIntent(String screen) {
		return screenIntent(this, screen);
	}

	static Intent screenIntent(Context c, String screen) {
		return new Intent().setClassName(c, c.getPackageName() + "." + screen);
	}

	/**
	 * For a screen whose answers live in fields that only click listeners set: after a recreation the
	 * buttons come back checked while the fields start over, so each of these that is checked is
	 * clicked again. A checked RadioButton stays checked when clicked.
	 */
	void clickChecked(int... ids) {
		for (int id : ids) {
			RadioButton button = (RadioButton) findViewById(id);
			if (button.isChecked()) {
				button.performClick();
			}
		}
	}

	/** The calculator with this calc_index ("1".."279"), named by the calc_screens array. */
	static Intent calcIntent(Context c, int index) {
		return screenIntent(c, c.getResources().getStringArray(R.array.calc_screens)[index - 1]);
	}

	/** Reads the "count" preference that savePreferences writes: "0" list, "1" grid. */
	String loadCount() {
		return PreferenceManager.getDefaultSharedPreferences(this).getString("count", "0");
	}

	void savePreferences(String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putString(key, value);
		editor.commit();
	}

	void doTask(String title) {
		screenTitle = title;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menuSearch = menu.findItem(R.id.action_search);
		menuStar = menu.findItem(R.id.action_star);
		// The home, by-specialty and favourites screens switch between their list and grid forms.
		menu.findItem(R.id.action_form).setVisible(this instanceof HomeFragment || this instanceof ByA_Z
				|| this instanceof ByFavorites).setTitle(count == 1 ? R.string.List : R.string.Grid);
		return onCreateOptionsMenu(menuStar);
	}

	/**
	 * The screen's part of the menu, which many calculators override with the same body: the star
	 * for its title, and no search on a screen that search opened.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(screenTitle);
		Bundle extras = getIntent().getExtras();
		if (extras != null && "y".equals(extras.getString("frmsrch"))) {
			menuSearch.setVisible(false);
		}
		return true;
	}

	/** Shows the star only on a calculator, filled when its title is among the favourites. */
	void findOutIfStarIsMarkedOrNot(String title) {
		if (menuStar == null) return;
		CalcNamesDBAdapter adapter = new CalcNamesDBAdapter(this);
		adapter.Open();
		Cursor calc = adapter.fetchAllCalculatorNamesByName(String.valueOf(title));
		Cursor fav = adapter.fetchAllFavCalculatorNamesByCalcName(String.valueOf(title));
		boolean marked = fav.moveToFirst() && "1".equals(fav.getString(fav.getColumnIndex(CalcNamesDBAdapter.Col_status)));
		menuStar.setVisible(calc.getCount() > 0);
		menuStar.setIcon(marked ? R.drawable.star_on : R.drawable.star_off);
		menuStar.setTitle(marked ? R.string.Remove_Favorite : R.string.Add_Favorite);
		calc.close();
		fav.close();
		adapter.close();
	}

	void toggleFavorite() {
		CalcNamesDBAdapter adapter = new CalcNamesDBAdapter(this);
		adapter.Open();
		Cursor fav = adapter.fetchAllFavCalculatorNamesByCalcName(screenTitle);
		if (fav.getCount() > 0) {
			adapter.deleteFavCalculatorNameByName(screenTitle);
		} else {
			Cursor calc = adapter.fetchAllCalculatorNamesByName(screenTitle);
			if (calc.moveToFirst()) {
				adapter.insertFavCalculatorNames(screenTitle,
						calc.getString(calc.getColumnIndex(CalcNamesDBAdapter.Col_calc_index)), true,
						calc.getString(calc.getColumnIndex(CalcNamesDBAdapter.Col_image_name)),
						calc.getString(calc.getColumnIndex(CalcNamesDBAdapter.Col_grid_image_name)));
			}
			calc.close();
		}
		fav.close();
		adapter.close();
		findOutIfStarIsMarkedOrNot(screenTitle);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = screenIntent(HOME);
				intent.putExtra("count", "7");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				return true;
			case R.id.action_form:
				startActivity(new Intent(this, getClass()).putExtra("count", count == 1 ? "0" : "1"));
				finish();
				return true;
			case R.id.action_star:
				toggleFavorite();
				return true;
			case R.id.action_search:
				showSearch();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Lists the calculators whose names match what is typed; the chosen one opens from search. */
	void showSearch() {
		View panel = getLayoutInflater().inflate(R.layout.search_panel, null, false);
		final EditText editsearch = (EditText) panel.findViewById(R.id.editsearch);
		ListView list = (ListView) panel.findViewById(R.id.list);
		final ListViewAdapter adapter = new ListViewAdapter(this,
				((AppAnaylitics) getApplicationContext()).Analyticarraylist);
		list.setAdapter(adapter);
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(panel).show();
		editsearch.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
				adapter.filter(s.toString());
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int index = Integer.parseInt(adapter.getItem(position).getSrchID());
				Intent intent = calcIntent(MainActivity.this, index);
				intent.putExtra("frmsrch", "y");
				dialog.dismiss();
				startActivity(intent);
			}
		});
	}

	/** Shows the banner of a valid promo account whose sections hold this code, else hides it. */
	void setBanner(String code) {
		ImageView banner = (ImageView) findViewById(R.id.banner);
		banner.setVisibility(View.GONE);
		PromoDBAdapter promo = new PromoDBAdapter(this);
		promo.Open();
		if (promo.ValidatePromoAccountSection(code)) {
			Cursor section = promo.GetPromoAccountSectionDetails(code);
			if (section.getCount() > 0) {
				AdvtImageDBAdapter images = new AdvtImageDBAdapter(this);
				images.Open();
				boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
				Cursor image = images.fetchImageByTypeCode(portrait ? "P" : "L",
						section.getString(section.getColumnIndex(PromoDBAdapter.Col_promo_key)));
				if (image.moveToFirst()) {
					byte[] b = image.getBlob(image.getColumnIndex(AdvtImageDBAdapter.IMAGE));
					final String url = image.getString(image.getColumnIndex(AdvtImageDBAdapter.IMAGEURL));
					banner.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
					banner.setVisibility(View.VISIBLE);
					banner.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						}
					});
				}
				image.close();
				images.close();
			}
			section.close();
		}
		promo.close();
	}

	public String fullstop(EditText et) {
		String s = et.getText().toString();
		if (s.startsWith(".")) {
			s = "0" + s;
		}
		return s;
	}

	/** The field's number as fullstop reads it, or orElse when that isn't a number (such as "..") */
	public double parseOr(EditText et, double orElse) {
		try {
			return Double.parseDouble(fullstop(et));
		} catch (NumberFormatException e) {
			return orElse;
		}
	}

	/** True when a login row exists and the profile table is empty. */
	boolean checkDetails() {
		LoginDBAdapter login = new LoginDBAdapter(this);
		login.Open();
		Cursor logins = login.fetchalllogin();
		boolean profileMissing = false;
		if (logins.getCount() != 0) {
			ProfileDBAdapter profile = new ProfileDBAdapter(this);
			profile.Open();
			Cursor cursor = profile.fetchallProfileDetails();
			profileMissing = cursor.getCount() == 0;
			cursor.close();
			profile.close();
		}
		logins.close();
		login.close();
		return profileMissing;
	}

	int GetDipsFromPixel(int pixels) {
		return (int) (pixels * getResources().getDisplayMetrics().density + 0.5f);
	}

	public String MakeCaps(String str) {
		return ((AppAnaylitics) getApplicationContext()).MakeCaps(str);
	}

	@Override
	public void onBackPressed() {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		} else {
			super.onBackPressed();
		}
	}
}
