/*
 * Tests the reference-database screens under Robolectric through the Screens helpers. Most tests
 * prepare a screen's database with its manager's create call and then open the activity. They
 * drive its spinners, fields and buttons by id name and read back the result text, toast or
 * started screen. Several tests click the action first with nothing filled in, to check the
 * validation toast before the real input. The drug-interaction lookup runs off the main thread, so
 * check polls until that work produces either a next screen or a toast.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReferenceDBScreensTest {

	@Test
	public void warfarinMeetsVitaminK() throws Exception {
		// The database is prepared before the activity is built, so the screen finds it in place
		// from setup onward.
		new foodinteractiondbmanager(RuntimeEnvironment.getApplication()).createDataBase();
		food_interaction a = open(food_interaction.class);
		assertEquals("Please select drug name", text(a, "result2"));
		// select runs the main looper after moving the spinner, so the selection listener has
		// already rewritten result2 when it is read.
		select(a, "spinner", 1);
		assertTrue(text(a, "result2").startsWith("\n1. Foods rich in vitamin K"));
	}

	@Test
	public void pseudomonasResistsErtapenem() throws Exception {
		new intrinsicdbmanager(RuntimeEnvironment.getApplication()).createDataBase();
		intrinsic a = open(intrinsic.class);
		assertEquals("Please select category", text(a, "result2"));
		select(a, "spinner1", 2);
		select(a, "spinner2", 2); // Pseudomonas aeruginosa
		// The newline on each side makes the match a whole numbered line, so a longer name that
		// contains Ertapenem cannot satisfy it.
		assertTrue(text(a, "result2").contains("\n7. Ertapenem\n"));
		assertFalse(text(a, "result2").contains("Meropenem"));
	}

	@Test
	public void ampicillinForAWeekOldSmallNeonate() throws Exception {
		new Antibitic_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		AntiMicro_Activity a = open(AntiMicro_Activity.class);
		// Clicking before any antibiotic is chosen must stop at the toast instead of computing a
		// dose.
		click(a, "btn_result");
		assertEquals("Please select antibiotic.", toast());
		select(a, "antibioticspinner", 1); // Ampicillin
		assertEquals("IV, IM", text(a, "txt_route"));
		select(a, "agespinner", 1);
		select(a, "weightspinner", 1);
		assertEquals("<=2000 g", ((android.widget.Spinner) view(a, "weightspinner")).getSelectedItem()); // grams, as the 2 kg column
		// The result needs the antibiotic, age and weight spinners all set first.
		click(a, "btn_result");
		assertEquals("Dosage : 50 mg/kg every 12 hours", text(a, "txt_result"));
	}

	@Test
	public void amiodaroneFiveMgPerKg() throws Exception {
		new PIC_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		pic_calc a = open(pic_calc.class);
		click(a, "btncalctemp");
		assertEquals("Please Select Drug.", toast());
		select(a, "drug_spinner", 2);
		// 20 kg at 5 mg/kg gives the 100.0 mg asserted below.
		type(a, "txt_weight", "20");
		click(a, "btncalctemp");
		assertEquals("100.0 mg", text(a, "txtresult"));
		// 70 × 5 would be 350, but 300.0 mg is expected, so the dose does not keep rising in step
		// with weight at this size.
		type(a, "txt_weight", "70");
		click(a, "btncalctemp");
		assertEquals("300.0 mg", text(a, "txtresult"));
		click(a, "radioLB");
		// Reset must also put the unit back to kg; otherwise the radioLB click below would change
		// nothing and 20 would stay unconverted (20 kg × 2.2046 ≈ 44.09 lb).
		click(a, "btnreset");
		select(a, "drug_spinner", 2);
		type(a, "txt_weight", "20");
		click(a, "radioLB"); // 20 kg typed after reset is converted to pounds
		assertEquals("44.09", text(a, "txt_weight"));
	}

	@Test
	public void amiodaronePoundsAfterRecreation() throws Exception {
		new PIC_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		// The controller is kept so that the same activity can be recreated after the unit is
		// changed.
		ActivityController<pic_calc> c = Robolectric.buildActivity(pic_calc.class).setup();
		click(c.get(), "radioLB");
		pic_calc a = c.recreate().get(); // rotation: lb comes back checked
		select(a, "drug_spinner", 2);
		type(a, "txt_weight", "44.09");
		click(a, "radioKG"); // 44.09 lb is 20 kg, not 44.09 kg
		click(a, "btncalctemp");
		// Back in kg the weight is 20, and 20 × 5 gives the same 100.0 mg as the first test.
		assertEquals("100.0 mg", text(a, "txtresult"));
	}

	@Test
	public void childCalciumRange() {
		clinical_chemistry_calc a = open(clinical_chemistry_calc.class);
		select(a, "cc_sp_mol", 1); // Calcium, total
		select(a, "cc_sp_age", 0); // Child
		click(a, "calculate");
		assertEquals(":  8.8-10.8 mg/dL", text(a, "cc_cunit"));
		assertEquals(":  2.20-2.70 mmol/L", text(a, "cc_siunit"));
	}

	@Test
	public void ironForABoyOfFifteen() {
		Dietref_calc a = open(Dietref_calc.class);
		select(a, "dietref_sp", 12); // Iron (mg/d)
		// The options are set before the first calculate, so only the missing age can trigger the
		// toast.
		click(a, "dietref_opt_2");
		click(a, "dietref_opt_3");
		click(a, "dietref_calculate");
		assertEquals("Enter the age", toast());
		type(a, "dietref_age", "15");
		click(a, "dietref_calculate");
		assertEquals("11", text(a, "dietref_value"));
		assertEquals("27", text(a, "dietref_pr"));
	}

	@Test
	public void cd4CountAtFourYears() {
		Lymsub_calc a = open(Lymsub_calc.class);
		select(a, "lumsub_sp", 2); // CD4+ T cells
		click(a, "lymsub_opt_2");
		click(a, "lymsub_calculate");
		assertEquals("Enter the age", toast());
		type(a, "lysub_age", "4");
		click(a, "lymsub_calculate");
		assertEquals("1380 (700-2200)", text(a, "lumsub_value"));
		// An age of 0 is outside 1–18; the toast appears and the result layout is hidden instead
		// of showing a value.
		type(a, "lysub_age", "0");
		click(a, "lymsub_calculate");
		assertEquals("Enter years only from 1 to 18", toast());
		assertEquals(View.GONE, view(a, "rlyt_lymsub").getVisibility());
	}

	/** Picks the drugs from the screen's drop-down list and waits for the lookup thread. */
	static void check(DrugInteraction a, String... drugs) throws Exception {
		AutoCompleteTextView t = (AutoCompleteTextView) view(a, "txtDrugs");
		// The item listener receives a ListView whose adapter holds the names, so item i of the
		// parent is drugs[i], as a tap on the drop-down would pass.
		ListView picked = new ListView(a);
		picked.setAdapter(new ArrayAdapter<String>(a, 0, drugs));
		for (int i = 0; i < drugs.length; i++)
			t.getOnItemClickListener().onItemClick(picked, null, i, i);
		// Clearing earlier toasts lets the loop below wait for a toast from this lookup rather
		// than an old one.
		ShadowToast.reset();
		click(a, "btnResult");
		// Waits at most 50 × 100 ms = 5 s. peek leaves the started intent in place, so the caller
		// can still take it with getNextStartedActivity.
		for (int i = 0; i < 50 && shadowOf(a).peekNextStartedActivity() == null && toast() == null; i++) {
			Thread.sleep(100);
			idle();
		}
	}

	@Test
	public void warfarinWithAspirinInteracts() throws Exception {
		DrugInteraction a = open(DrugInteraction.class);
		click(a, "btnResult");
		assertEquals("Enter at least 2 drugs to get drug interaction results", toast());
		// A fresh screen for each case keeps drugs picked earlier from being counted again.
		a = open(DrugInteraction.class);
		check(a, "Aspirin", "Ciprofloxacin");
		assertEquals("No interactions found with the selected drugs", toast());
		a = open(DrugInteraction.class);
		check(a, "Warfarin", "Aspirin");
		Intent next = shadowOf(a).getNextStartedActivity();
		DrugIntResults r = open(DrugIntResults.class, next);
		// The results page puts its HTML into the WebView with loadDataWithBaseURL, and the shadow
		// keeps the last data loaded that way.
		String html = shadowOf((WebView) view(r, "webview")).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("Total 1 interaction found.</span></center><br><b>Warfarin + Aspirin</b><br>Increased risk of bleeding"));
	}

	@Test
	public void tenYearOldBoyAtFiftiethHeightPercentile() throws Exception {
		new bpval_manager(RuntimeEnvironment.getApplication()).createDateBase();
		BP a = open(BP.class);
		// Without an age the button shows a toast and computes nothing.
		click(a, "btnenter");
		assertEquals("Please enter the age in years", toast());
		type(a, "txt_ageinyr", "10");
		type(a, "txt_height", "138.8"); // CDC P50 at 10 y
		type(a, "txt_entrbp", "110");
		type(a, "txt_diastol", "85");
		click(a, "btnenter");
		// Systolic 110 falls between 102 and 119 and counts as normal, while diastolic 85 is above
		// 80 and is reported as higher.
		assertEquals("The normal systolic BP (50th to 95th percentile) is between 102 and 119 (mmHg). The given systolic BP is normal.",
				text(a, "bpres"));
		assertEquals("The normal diastolic BP (50th to 95th percentile) is between 61 and 80  (mmHg). The given diastolic BP is higher than normal.",
				text(a, "bpres1"));
	}
}
