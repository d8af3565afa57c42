/*
 * Runs whole screens under Robolectric to check behaviour the calculators share: a computed and
 * labelled result, the reference row, a toast for an empty field, the favourite star and the
 * search dialog. Views are found by their resource id names through the Screens helpers. Each
 * started Intent is read back from the shadow activity and then opened as the next screen.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

	@Test
	public void apgarAddsTheFiveScoresAndLabelsTheTotal() {
		Apgar a = open(Apgar.class);
		select(a, "spinner1", 1); // Blue 1
		select(a, "spinner2", 0); // > 100 2
		select(a, "spinner3", 2); // Absent 0
		select(a, "spinner4", 1); // Some tone 1
		select(a, "spinner5", 1); // Irregular 1
		click(a, "btncalctemp");
		// The five scores in the trailing comments add to 1 + 2 + 0 + 1 + 1 = 5, a total the
		// screen labels as low.
		assertEquals("Total Score: 5", text(a, "apgarres"));
		assertEquals("Low APGAR", text(a, "apgarres1"));
	}

	@Test
	public void apgarReferenceRowOpensTheReferencePage() {
		Apgar a = open(Apgar.class);
		click(a, "layout_reference");
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CalcRefrence.class.getName(), next.getComponent().getClassName());
		CalcRefrence ref = open(CalcRefrence.class, next);
		assertEquals("References & Disclaimer", ref.getSupportActionBar().getTitle());
		String page = shadowOf((android.webkit.WebView) ref.findViewById(R.id.webview)).getLastLoadData().data;
		assertTrue(page.contains("Apgar V. A proposal"));
	}

	@Test
	public void anionGapComputesAndAsksForAnEmptyField() {
		AnionGap a = open(AnionGap.class);
		type(a, "txt_anisodium", "140");
		type(a, "txt_potassium", "4");
		type(a, "txt_chlorine", "104");
		click(a, "btncalctemp");
		// With bicarbonate still empty, the button gives a toast instead of a result.
		assertEquals("Enter the bicarbonate value", toast());
		type(a, "txt_HCO3", "24");
		click(a, "btncalctemp");
		// 16.0 is (140 + 4) - (104 + 24): sodium plus potassium, less chloride plus bicarbonate.
		assertEquals("Your calculated anion gap is :  16.0 mmol/L", text(a, "anigap"));
	}

	@Test
	public void starMarksAndUnmarksTheCalculatorAsAFavourite() {
		Apgar a = open(Apgar.class);
		MenuItem star = a.menuStar;
		assertTrue(star.isVisible());
		a.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		CalcNamesDBAdapter names = new CalcNamesDBAdapter(a).Open();
		// One toggle stores exactly one favourite row with status 1 and flips the menu title to
		// the remove text.
		assertEquals(1, names.fetchAllFavCalculatorNamesByStatus("1").getCount());
		assertEquals(getString(a, R.string.Remove_Favorite), star.getTitle().toString());
		a.onOptionsItemSelected(new RoboMenuItem(R.id.action_star));
		// The second toggle deletes the row outright, so the count over all favourites, whatever
		// their status, falls to zero.
		assertEquals(0, names.fetchAllFavCalculatorNames().getCount());
		assertEquals(getString(a, R.string.Add_Favorite), star.getTitle().toString());
	}

	@Test
	public void searchOpensTheChosenCalculatorWithoutItsSearch() {
		Apgar a = open(Apgar.class);
		((AppAnaylitics) a.getApplication()).Analyticarraylist.add(new SearchAppObject("Ca", "Anion Gap", "18"));
		((AppAnaylitics) a.getApplication()).Analyticarraylist.add(new SearchAppObject("Ca", "APGAR Score", "19"));
		a.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		((android.widget.EditText) d.findViewById(R.id.editsearch)).setText("anion");
		android.widget.ListView list = d.findViewById(R.id.list);
		// Lower-case anion must match the Anion Gap entry and leave out APGAR Score, so the filter
		// ignores case.
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AnionGap.class.getName(), next.getComponent().getClassName());
		AnionGap g = open(AnionGap.class, next);
		// A calculator started from the search dialog hides its own search item.
		assertFalse(g.menuSearch.isVisible());
	}

	private static String getString(android.app.Activity a, int id) {
		return a.getString(id);
	}
}
