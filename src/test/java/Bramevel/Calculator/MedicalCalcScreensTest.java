/*
 * Exercises the lookup screens that read reference tables, after a @Before step has installed the
 * database through MED_CALC_Manager. Each test picks spinner positions or types input, presses the
 * screen's button and compares the shown text with an exact string. So each expected value depends
 * on both the spinner order and the database rows. The G6PD test waits on asynchronous suggestion
 * filtering and on a delayed activity start before it checks the result screen. The antibodies
 * test drives a tab strip and ViewPager, then finds the page fragment by searching for its view.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MedicalCalcScreensTest {

	@Before
	public void installTheDatabaseAsRepairDBDoesAtStart() throws Exception {
		// The database is created before every test because the screens below read their tables
		// from it.
		new MED_CALC_Manager(RuntimeEnvironment.getApplication()).createDataBase();
	}

	@Test
	public void biologicalFoodValueOfWholeEgg() {
		Biological_Food_Values a = open(Biological_Food_Values.class);
		select(a, "spinner1", 2);
		click(a, "btncalctemp");
		assertEquals("Biological Value is 100", text(a, "respiresult"));
	}

	@Test
	public void bloodIndicesHbAt2To6Years() {
		BloodIndices a = open(BloodIndices.class);
		// Spinner positions select rows by index, so reordering the spinner entries changes which
		// row these positions mean.
		select(a, "spinner1", 10);
		select(a, "spinner2", 1);
		click(a, "btnenter");
		assertEquals("Result: 12.5 (11.5) gm%", text(a, "bloodindicesres"));
	}

	@Test
	public void coagulationApttAt1To5Years() {
		CoagulationProfile a = open(CoagulationProfile.class);
		select(a, "spinner1", 3);
		select(a, "spinner2", 2);
		click(a, "btnenter");
		assertEquals("Result : 30 (24-36) s", text(a, "coagulationprofres"));
	}

	@Test
	public void lymphocyteCd3Under3Months() {
		CymphocyteRefValues a = open(CymphocyteRefValues.class);
		// No spinner is touched, so the result comes from the screen's default selections.
		click(a, "btnenter");
		assertEquals("Reference values for given age are:- 2500 - 5500 cells/cu mm 53-84%", text(a, "lymphocyteres"));
	}

	@Test
	public void g6pdSuggestsDrugsAndShowsTheirRisk() throws Exception {
		G6PD_Deficiency a = open(G6PD_Deficiency.class);
		AutoCompleteTextView drugs = (AutoCompleteTextView) view(a, "txtDrugs");
		drugs.setText("Dap");
		// Suggestion filtering finishes off the main thread, so the loop polls up to 50 times at
		// 20 ms each, running idle tasks until one match remains.
		for (int i = 0; i < 50 && drugs.getAdapter().getCount() > 1; i++) { Thread.sleep(20); idle(); }
		assertEquals(1, drugs.getAdapter().getCount());
		assertEquals("Dapsone", drugs.getAdapter().getItem(0));
		android.widget.ListView list = new android.widget.ListView(a); // the suggestion list, tapped
		list.setAdapter(drugs.getAdapter());
		// The listener gets a ListView that shares the suggestion adapter, so position 0 resolves
		// to "Dapsone" as a real tap would.
		drugs.getOnItemClickListener().onItemClick(list, null, 0, 0);
		// Picking a suggestion adds exactly one entry to the chosen-drug list.
		assertEquals(1, ((android.widget.ListView) view(a, "listView_items")).getCount());
		click(a, "btnResult");
		// The result activity starts some time after the click, so this polls up to 100 times at
		// 20 ms; peekNextStartedActivity leaves the intent in place for the next line.
		for (int i = 0; i < 100 && shadowOf(a).peekNextStartedActivity() == null; i++) Thread.sleep(20);
		Intent next = shadowOf(a).getNextStartedActivity();
		// The DrugResult extra carries HTML that groups drugs under risk headings.
		assertTrue(next.getStringExtra("DrugResult").contains("DEFINITE RISK OF HAEMOLYSIS :</h4>Dapsone<br>"));
		G6PD_DeficiencyResults r = open(G6PD_DeficiencyResults.class, next);
		// The result screen loads that HTML with a base URL, so the check reads
		// getLastLoadDataWithBaseURL rather than the plain load data.
		assertTrue(shadowOf((android.webkit.WebView) view(r, "webview")).getLastLoadDataWithBaseURL().data.contains("Dapsone"));
	}

	@Test
	public void proteinRequirementOfGirl1To3Years() {
		Protein_Requirements_Age a = open(Protein_Requirements_Age.class);
		select(a, "spinner1", 3);
		click(a, "radioGirl");
		click(a, "btncalctemp");
		assertEquals("Protein Requirement: 1.05 gm/kg/day\n\n", text(a, "tempresult"));
	}

	@Test
	public void serumC3InCordBlood() {
		SerumComplementRefVal a = open(SerumComplementRefVal.class);
		click(a, "btnenter");
		assertEquals("Reference values for given age are: 83 (57-116) mg/dl", text(a, "serumrefvalres"));
	}

	@Test
	public void surfactantDosesFor1000Grams() {
		Surfactant_Calculation a = open(Surfactant_Calculation.class);
		type(a, "txt_query", "1000");
		click(a, "btncalctemp");
		assertEquals("Intial Dose (2.5 ml/kg) : 2.5 ml\n\nRepeat Dose (1.25 ml/kg) : 1.25 ml", text(a, "etresult"));
	}

	@Test
	public void therapeuticLevelOfDigoxin() {
		Therapeutic_Drug_Levels a = open(Therapeutic_Drug_Levels.class);
		select(a, "spinner1", 3);
		click(a, "btncalctemp");
		assertEquals("Result : 0.8-2.0 ng/mL", text(a, "respiresult"));
	}

	@Test
	public void thyroidT4At1To5Years() {
		ThyroidTest a = open(ThyroidTest.class);
		select(a, "spinner1", 4);
		click(a, "btnenter");
		assertEquals("Result = 7.3-15.0 mcg/dL", text(a, "thyroidtestres"));
	}

	@Test
	public void wbcNeutrophilsAtBirth() {
		WbcCount a = open(WbcCount.class);
		select(a, "spinner2", 2);
		click(a, "btnenter");
		assertEquals("Neutrophils Count= 6000-26000  cells/cu mm (61%)", text(a, "wbcrescount"));
	}

	@Test
	public void antibodiesSwitchToSecondTabAndFindByDisease() {
		AntibodiesTabStripFragment a = open(AntibodiesTabStripFragment.class);
		((ViewGroup) ((ViewGroup) view(a, "tabs")).getChildAt(0)).getChildAt(1).performClick();
		// Running idle tasks lets the ViewPager apply the page change before it is read.
		idle();
		assertEquals(1, ((ViewPager) view(a, "pager")).getCurrentItem());
		View page = null;
		// The page fragment is not referenced directly, so the loop keeps the view of whichever
		// fragment contains spinner2.
		for (Fragment f : a.getSupportFragmentManager().getFragments())
			if (f.getView() != null && f.getView().findViewById(R.id.spinner2) != null) page = f.getView();
		((Spinner) page.findViewById(R.id.spinner2)).setSelection(4);
		page.findViewById(R.id.btnenter).performClick();
		// The result lists each antibody on its own line with a trailing newline, so the match
		// includes it.
		assertEquals("Selected disease : Celiac disease\nList of antibodies:\nAnti-endomysial\nAnti-tissue transglutaminase\n",
				((TextView) page.findViewById(R.id.txtresult)).getText().toString());
	}
}
