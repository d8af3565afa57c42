/*
 * Exercises the app's navigation under Robolectric: the home list, the A-Z grid, the by-specialty
 * list and grid, the favourites screens, notifications, search and the About pages. Most tests
 * find a row with tap, which builds each row from its adapter and clicks the one whose text
 * matches, then compare the name of the screen that was started. Before each test the profile and
 * notification databases are created, and the count extra made by count chooses between the list
 * and grid forms of a screen. Favourites are set by sending the star menu item to a calculator
 * screen before the favourite screens are opened.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Taps the row whose view `id` reads `text`, as the row's adapter draws it; returns the screen started. */
	static String tap(Activity a, AdapterView<?> list, int id, String text) {
		// Rows are built afresh with no view to reuse, so the text read is what the adapter binds
		// for that position, not what is on screen.
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (text.equals(((TextView) row.findViewById(id)).getText().toString())) {
				list.performItemClick(row, i, i);
				return started(a);
			}
		}
		// Returning a message rather than throwing lets the caller's assertEquals show which text
		// was not found.
		return "no row " + text;
	}

	/** The start screen copies these databases before home opens. */
	@Before
	public void startDatabases() throws Exception {
		new ProfileManager(RuntimeEnvironment.getApplication()).createDataBase();
		new NotificationsInAppDBManager(RuntimeEnvironment.getApplication()).createDataBase();
	}

	static Intent count(String c) {
		// The screens read this string extra; in these tests 0 gives the list form, 1 the grid
		// form, and HomeFragment is opened with 7.
		return new Intent().putExtra("count", c);
	}

	@Test
	public void homeListOpensCalculatorsAcrossTheIndex() {
		HomeFragment h = open(HomeFragment.class, count("7"));
		AdapterView<?> list = (AdapterView<?>) view(h, "listView_main");
		// 279 rows; the taps below pick rows by their summary text and expect the matching
		// calculator screen.
		assertEquals(279, list.getCount());
		assertEquals("AnionGap", tap(h, list, R.id.list_item_entry_summary, "18"));
		assertEquals("Apgar", tap(h, list, R.id.list_item_entry_summary, "19"));
		assertEquals("arterial_pressure", tap(h, list, R.id.list_item_entry_summary, "208"));
	}

	@Test
	public void homeOpensForAProfileWithoutAPicture() {
		ProfileDBAdapter p = new ProfileDBAdapter(RuntimeEnvironment.getApplication());
		p.Open();
		// A profile with empty fields and one null value is stored before home opens, so home
		// meets a profile with no picture.
		p.insertDetailData("anna@example.org", "secret1", "Anna Rossi", "", "", "", "", "", "", "", "", "", "", "", "", null, "true", "", "", "", "", "Anna", "Rossi");
		p.close();
		open(HomeFragment.class, count("7"));
		// The latest dialog is read for its progress text, which must give 40 % for this profile.
		assertEquals("40 % Complete", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.myTextProgress)).getText().toString());
	}

	@Test
	public void bySpecialtyFromTheDrawerShowsEveryCategoryAsListAndGrid() {
		HomeFragment h = open(HomeFragment.class, count("7"));
		// Drawer row 1 starts ByA_Z; its intent is then opened by hand to run that screen.
		shadowOf((ListView) view(h, "left_drawer")).performItemClick(1);
		Intent next = shadowOf(h).getNextStartedActivity();
		assertEquals("0", next.getStringExtra("count")); // the form the home list saved
		ByA_Z list = open(ByA_Z.class, next);
		int sections = 0;
		// Section rows are the category headers in the flat list, and 19 are expected.
		for (Item i : list.items) if (i.isSection()) sections++;
		assertEquals(19, sections);
		assertEquals("Apgar", tap(list, list.listview, android.R.id.text1, "APGAR Score"));

		ByA_Z grid = open(ByA_Z.class, count("1"));
		ExpandableListView groups = grid.explist;
		assertEquals(19, groups.getExpandableListAdapter().getGroupCount());
		int neonatology = 0;
		while (!"Neonatology".equals(groups.getExpandableListAdapter().getGroup(neonatology))) neonatology++;
		// Child 0 of a group holds the grid of that category's calculators, built here without a
		// view to reuse.
		View child = groups.getExpandableListAdapter().getChildView(neonatology, 0, true, null, groups);
		assertEquals("Apgar", tap(grid, (AdapterView<?>) child.findViewById(R.id.gridView), R.id.typename, "APGAR Score"));
	}

	@Test
	public void aRecycledBySpecialtyGridCellShowsTheStarOnlyForAFavourite() {
		open(Apgar.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		ByA_Z grid = open(ByA_Z.class, count("1"));
		int g = 0;
		while (!"Neonatology".equals(grid.explist.getExpandableListAdapter().getGroup(g))) g++;
		GridView cells = (GridView) grid.explist.getExpandableListAdapter().getChildView(g, 0, true, null, grid.explist).findViewById(R.id.gridView);
		int apgar = 0;
		while (!"APGAR Score".equals(((GridViewItem) cells.getAdapter().getItem(apgar)).title)) apgar++;
		View starred = cells.getAdapter().getView(apgar, null, cells);
		assertEquals(View.VISIBLE, starred.findViewById(R.id.startwo).getVisibility());
		// Reusing the starred view for another position must hide the star again; apgar == 0 ? 1 :
		// 0 picks a position that is not Apgar, and only Apgar is starred in this test.
		assertEquals(View.GONE, cells.getAdapter().getView(apgar == 0 ? 1 : 0, starred, cells).findViewById(R.id.startwo).getVisibility());
	}

	@Test
	public void azGridOpensACalculator() {
		ByA_ZGridActivity a = open(ByA_ZGridActivity.class);
		assertEquals("AnionGap", tap(a, (AdapterView<?>) view(a, "GridView_main"), R.id.list_item_entry_summary, "18"));
	}

	@Test
	public void gridCellsPast68OpenTheirCalculatorsInBothGrids() {
		ByA_ZGridActivity a = open(ByA_ZGridActivity.class);
		ByA_Z grid = open(ByA_Z.class, count("1"));
		// Each row holds the A-Z grid summary, the specialty group, the calculator title and the
		// screen expected from both grids.
		String[][] cells = {{"70", "Neonatology", "Glucose Infusion Rate (GIR) Calculator", "GIR_Calc"},
				{"150", "Gastroenterology & Hepatology", "NAFLD (Non-Alcoholic Fatty Liver Disease) Activity Score", "NAFLDA_Score"},
				{"279", "Gastroenterology & Hepatology", "Scoring for severity of acute pancreatitis", "JPN_Score"}};
		for (String[] c : cells) {
			assertEquals(c[3], tap(a, (AdapterView<?>) view(a, "GridView_main"), R.id.list_item_entry_summary, c[0]));
			int g = 0;
			while (!c[1].equals(grid.explist.getExpandableListAdapter().getGroup(g))) g++;
			View child = grid.explist.getExpandableListAdapter().getChildView(g, 0, true, null, grid.explist);
			assertEquals(c[3], tap(grid, (AdapterView<?>) child.findViewById(R.id.gridView), R.id.typename, c[2]));
		}
	}

	@Test
	public void starredCalculatorsShowInFavouritesAsListAndGrid() {
		Apgar apgar = open(Apgar.class);
		apgar.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		AnionGap gap = open(AnionGap.class);
		gap.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		ByFavorites list = open(ByFavorites.class, count("0"));
		assertEquals(2, ((AdapterView<?>) view(list, "fav_list")).getCount());
		ByFavoritesGrid grid = open(ByFavoritesGrid.class);
		assertEquals("Apgar", tap(grid, (AdapterView<?>) view(grid, "fav_list_grid"), R.id.typename, "APGAR Score"));
		// A second star press clears AnionGap, so the grid form then holds only Apgar.
		gap.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		ByFavorites grid1 = open(ByFavorites.class, count("1"));
		AdapterView<?> cells = (AdapterView<?>) view(grid1, "fav_list_grid");
		assertEquals(1, cells.getCount());
		assertEquals("Apgar", tap(grid1, cells, R.id.typename, "APGAR Score"));
	}

	@Test
	public void aFavouriteStarredWhileTheEmptyFavouritesGridIsAwayShowsOnReturn() {
		// Built through a controller so the same screen can be paused and resumed later.
		ActivityController<ByFavoritesGrid> grid = Robolectric.buildActivity(ByFavoritesGrid.class).setup();
		View cells = view(grid.get(), "fav_list_grid");
		assertEquals(View.GONE, cells.getVisibility());
		open(Apgar.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		// The star is set on another screen; resuming must show the grid again on the same view,
		// without recreating the screen.
		grid.pause().resume();
		assertEquals(View.VISIBLE, cells.getVisibility());
	}

	/** The action bar's list/grid item as the screen's menu shows it. */
	static MenuItem form(Activity a) {
		// The item is read from the toolbar that serves as the action bar, found through
		// appcompat's action_bar id.
		return ((Toolbar) a.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_form);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theFormItemShowsTheGridAndBackOnHomeBySpecialtyAndFavourites() {
		// Each row is a screen, the view name of its list form and the view name of its grid form.
		Object[][] screens = {{HomeFragment.class, "listView_main", "GridView_main"},
				{ByA_Z.class, "listyView_main", "expandlistView_main"}, {ByFavorites.class, "fav_list", "fav_list_grid"}};
		for (Object[] s : screens) {
			// HomeFragment is opened with 7 as in the other tests; the other two start in the list
			// form with 0.
			MainActivity list = open((Class<MainActivity>) s[0], count(s[0] == HomeFragment.class ? "7" : "0"));
			view(list, (String) s[1]);
			assertTrue(form(list).isVisible());
			assertEquals("Grid", form(list).getTitle());
			list.onOptionsItemSelected(form(list));
			// Choosing the item starts the same screen again; that intent opens it in grid form.
			MainActivity grid = open((Class<MainActivity>) s[0], shadowOf(list).getNextStartedActivity());
			view(grid, (String) s[2]);
			assertEquals("List", form(grid).getTitle());
			grid.onOptionsItemSelected(form(grid));
			// Choosing the item again must bring back the list form.
			view(open((Class<MainActivity>) s[0], shadowOf(grid).getNextStartedActivity()), (String) s[1]);
		}
		assertFalse(form(open(Apgar.class)).isVisible());
	}

	@Test
	public void theStarStoresAndClearsTheFavouriteOnReticulocyteAndAntimicrobial() throws Exception {
		// The antimicrobial database is created before AntiMicro_Activity opens.
		new Antibitic_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		for (MainActivity a : new MainActivity[] {open(CorrectedReticulocyteCount.class), open(AntiMicro_Activity.class)}) {
			CalcNamesDBAdapter names = new CalcNamesDBAdapter(a).Open();
			// The action bar title is the name the favourite is looked up by.
			String title = a.getSupportActionBar().getTitle().toString();
			assertTrue(a.menuStar.isVisible());
			a.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
			// The first press stores one favourite under that name, the second removes it, and the
			// star stays visible throughout.
			assertEquals(1, names.fetchAllFavCalculatorNamesByCalcName(title).getCount());
			assertTrue(a.menuStar.isVisible());
			a.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
			assertEquals(0, names.fetchAllFavCalculatorNamesByCalcName(title).getCount());
		}
	}

	@Test
	public void eachStarredCalculatorOpensItselfFromFavouritesListAndGrids() {
		Object[][] favs = {{JonesCriteria_DRF.class, "Jones Criteria for Diagnosis of Rheumatic Fever"},
				{Hemoglobin_A1C_Estimation_MPG.class, "Hemoglobin A1C Estimation from Mean Plasma Glucose"},
				{Creatinine_Clearance_Cockcroft_Gault_Equation.class, "Creatinine Clearance Estimate By Cockcroft-Gault Equation"},
				{Henoch_Schnolein_Purpura.class, "Henoch Schnolein Purpura"}, {PS_Criteria.class, "Proposed Scoring Criteria"},
				{Medulloblastoma.class, "Toronto Childhood Cancer Staging criteria for Medulloblastoma and other CNS embryonal tumours"},
				{DSM5_BIDC.class, "DSM-5 Bipolar I Disorder Comparison"}, {IVRates.class, "Flow Rate"}};
		// All eight are starred first; then the three favourite screens are opened once and each
		// title is tapped in every one.
		for (Object[] f : favs) ((MainActivity) open((Class<? extends Activity>) f[0])).onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		ByFavorites list = open(ByFavorites.class, count("0"));
		ByFavorites grid = open(ByFavorites.class, count("1"));
		ByFavoritesGrid grid2 = open(ByFavoritesGrid.class);
		for (Object[] f : favs) {
			String screen = ((Class<?>) f[0]).getSimpleName(), name = (String) f[1];
			assertEquals(screen, tap(list, (AdapterView<?>) view(list, "fav_list"), R.id.typename, name));
			assertEquals(screen, tap(grid, (AdapterView<?>) view(grid, "fav_list_grid"), R.id.typename, name));
			assertEquals(screen, tap(grid2, (AdapterView<?>) view(grid2, "fav_list_grid"), R.id.typename, name));
		}
	}

	@Test
	public void notificationRowOpensItsScreenAndIsMarkedRead() {
		NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(RuntimeEnvironment.getApplication());
		// One notification row is stored; its header is the text tapped below.
		db.Open().insertdata("5", "New: APGAR Score", "Score a newborn at 1 and 5 minutes", "C19", "", "", "", "", "", "0", "", "", "", "", "");
		ByNotifications n = open(ByNotifications.class);
		assertEquals("Apgar", tap(n, (AdapterView<?>) view(n, "not_list"), R.id.txt_noti_header, "New: APGAR Score"));
		android.database.Cursor c = db.fetchAllNotifications();
		c.moveToFirst();
		// After the tap the stored row is read again and its READ column must be 1.
		assertEquals("1", c.getString(c.getColumnIndex(NotificationsInAppDBAdapter.READ)));
	}

	@Test
	public void searchFromHomeOpensACalculatorWithoutItsSearch() {
		HomeFragment h = open(HomeFragment.class, count("7"));
		((AppAnaylitics) h.getApplication()).Analyticarraylist.add(new SearchAppObject("Ca", "Mean Arterial Pressure (MAP)", "208"));
		h.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		((TextView) d.findViewById(R.id.editsearch)).setText("arterial pres");
		// After the search text is typed, clicking row 0 of the dialog's list starts
		// arterial_pressure.
		shadowOf((ListView) d.findViewById(R.id.list)).performItemClick(0);
		arterial_pressure map = open(arterial_pressure.class, shadowOf(h).getNextStartedActivity());
		// A screen started from search hides its own search item.
		assertFalse(map.menuSearch.isVisible());
	}

	@Test
	public void aboutRowsOpenTheirPages() throws Exception {
		About a = open(About.class);
		// Each pair is a row's view name and the asset page it must load.
		String[][] rows = {{"LayoutAppAboutUs", "about_us"}, {"LayoutAppContactUs", "Contact_Us"},
				{"LayoutAppPrivacy", "privacy_policy"}, {"LayoutAppTerms", "Terms"}};
		for (String[] row : rows) {
			click(a, row[0]);
			Intent next = shadowOf(a).getNextStartedActivity();
			WebPage page = open(WebPage.class, next);
			// The page title must match the intent's title extra.
			assertEquals(next.getStringExtra("title"), page.getSupportActionBar().getTitle());
			assertEquals("file:///android_asset/" + row[1] + ".html", shadowOf((WebView) view(page, "webview")).getLastLoadedUrl());
			// The asset file must open and have bytes available.
			assertTrue(page.getAssets().open(row[1] + ".html").available() > 0);
		}
	}
}
