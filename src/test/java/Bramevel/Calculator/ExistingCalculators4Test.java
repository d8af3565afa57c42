/*
 * Runs calculator screens under Robolectric, one test per screen. Each test opens the activity,
 * drives inputs by view id name through the statically imported Screens helpers, and asserts the
 * exact text of a result view or the latest toast. Every test except the spirometry one ends with
 * ref on the screen; that test reads the started reference intent itself. Expected strings are
 * compared character for character, so their spacing, line breaks and spelling must match what the
 * screens print. The local pick helper covers radio groups addressed by child position, and the
 * giant cell arteritis test keeps its controller so it can recreate the activity partway through.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators4Test {

	@Test
	public void giantCellArteritisNeedsThreeOfFive() {
		// Built directly rather than through open so the controller stays available for the
		// recreate call below.
		ActivityController<giant_cell> c = Robolectric.buildActivity(giant_cell.class).setup();
		giant_cell a = c.get();
		tick(a, "cb1", "cb2");
		assertEquals("Giant Cell Arteritis criteria not met.", text(a, "result3"));
		a = c.recreate().get(); // rotation: cb1 and cb2 come back ticked
		// The next assertion needs three of five criteria, and cb4 is only one of them, so it
		// passes only if cb1 and cb2 are still counted after recreation.
		tick(a, "cb4");
		assertEquals("Giant Cell Arteritis.\nSensitivity 93.5%, specificity 91.2%.", text(a, "result3"));
		ref(a);
	}

	@Test
	public void granulomatosisNeedsTwoOfFour() {
		Granulomatosis a = open(Granulomatosis.class);
		// Two ticks are exactly the two of four the verdict needs.
		tick(a, "cb1", "cb3");
		assertEquals("GRANULOATOSIS WITH POLYANGIITIS (WEGENER'S):\nsensitivity 88.2%, specificity 92.0%.", text(a, "result3"));
		ref(a);
	}

	@Test
	public void intravenousFluidByHollidaySegar() {
		Intravenous_calc a = open(Intravenous_calc.class);
		// Pressing with the weight empty yields only the toast and no result text.
		click(a, "btncalctemp");
		assertEquals("Please enter weight", toast());
		type(a, "txt_weight", "25");
		click(a, "btncalctemp");
		// Holliday-Segar for 25 kg: 100 × 10 + 50 × 10 + 20 × 5 = 1600 ml a day, and 1600 / 24 =
		// 66.67 ml/hr.
		assertEquals("Fluid required per day : 1600.0 ml\n\nFluid rate: 66.67 ml/hr", text(a, "tempresult"));
		type(a, "txt_weight", "10.5");
		click(a, "btncalctemp");
		// A fractional weight in the second band: 1000 + 50 × 0.5 = 1025 ml, and 1025 / 24 =
		// 42.708, shown as 42.71.
		assertEquals("Fluid required per day : 1025.0 ml\n\nFluid rate: 42.71 ml/hr", text(a, "tempresult"));
		ref(a);
	}

	@Test
	public void ironDeficitByGanzoni() {
		Irondeficit a = open(Irondeficit.class);
		type(a, "irndfit_bdywigt_edttxt", "20");
		type(a, "irndfit_trgthb_edttxt", "12");
		type(a, "irndfit_prsnthb_edttxt", "8");
		type(a, "irndfit_dptirn_edttxt", "300");
		click(a, "irndfit_calculate_btn");
		// Ganzoni: 20 × (12 − 8) × 2.4 + 300 = 192 + 300 = 492 mg.
		assertEquals("Cumulative Iron deficit = 492 mg", text(a, "irndfitrslt_txtvw"));
		ref(a);
	}

	@Test
	public void henochSchonleinPurpuraNeedsTwoOfFour() {
		Henoch_Schnolein_Purpura a = open(Henoch_Schnolein_Purpura.class);
		// One tick is below the two needed; the verdict refreshes on each tick with no button
		// press.
		tick(a, "chk2");
		assertEquals("Insufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)", text(a, "txt_result"));
		tick(a, "chk1");
		assertEquals("Sufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void irritableBowelNeedsOnePainFeatureAndBothOthers() {
		Irritable_Bowel_Syndrome a = open(Irritable_Bowel_Syndrome.class);
		tick(a, "chk2", "chk4", "chk5");
		assertEquals("Result: \n\nSufficient Diagnostic Criteria for Irritable Bowel Syndrome", text(a, "txt_result"));
		ref(a);
	}

	/** Clicks the child at each position of a radio group, group ids and positions in pairs. */
	static void pick(android.app.Activity a, Object... pairs) {
		// Arguments must alternate a String id and an Integer position; an odd count throws
		// ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. getChildAt
		// returns null for a position past the last child, so the click then throws
		// NullPointerException.
		for (int i = 0; i < pairs.length; i += 2)
			((android.view.ViewGroup) view(a, (String) pairs[i])).getChildAt((Integer) pairs[i + 1]).performClick();
	}

	@Test
	public void girIsConcentrationTimesRateOverSixWeight() {
		GIR_Calc a = open(GIR_Calc.class);
		type(a, "GIR_Weight", "3");
		type(a, "GIR_concentration", "10");
		type(a, "GIR_infusionrate", "5");
		click(a, "button_gir_calculate");
		// 10 × 5 / (6 × 3) = 50 / 18 = 2.78, shown to one decimal as 2.8.
		assertEquals("2.8", text(a, "GIR_result"));
		ref(a);
	}

	@Test
	public void glasgowBlatchfordAddsUreaHbPressureAndSyncope() {
		Glasgow_Blatchford_Bleeding_Score a = open(Glasgow_Blatchford_Bleeding_Score.class);
		// Positions are zero-based, so 2 picks the third button of the urea group; chk3 adds to
		// these picks for a total of 7.
		pick(a, "radgrup_gender", 0, "radgrup_urea", 2, "radgrup_hb", 1, "radgrup_systolic", 1);
		tick(a, "chk3");
		assertEquals("7", text(a, "txt_score"));
		ref(a);
	}

	@Test
	public void schwartzGfrOfAChild() {
		Glomerular_Filtration_Rate_Estimate_Schwartz_Formula a = open(Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
		type(a, "ed_serum_creat", "0.5");
		type(a, "ed_height", "110");
		// The result appears on picking, without a button. Working back from the result, position
		// 2 carries k = 0.55: 0.55 × 110 / 0.5 = 121.
		pick(a, "muscle_radiogrup", 2);
		assertEquals("Glomerular Filtration Rate 121.00 mL/min/1.73 m\u00B2", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void updatedSchwartzGfrFromMicromoles() {
		Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula a = open(Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
		// Position 1 makes creatinine read in µmol/L: 44.2 / 88.4 = 0.5 mg/dL, then 0.413 × 100 /
		// 0.5 = 82.6.
		select(a, "serum_spinner", 1);
		type(a, "ed_serum_creat", "44.2");
		type(a, "ed_height", "100");
		assertEquals("Glomerular Filtration Rate 82.60 mL/min/1.73 m\u00B2", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void glucoseInfusionRateMaximumForAnInfant() {
		Glucose_Infusion_Rate a = open(Glucose_Infusion_Rate.class);
		select(a, "age_spinner", 1);
		select(a, "value_spinner", 2);
		click(a, "btn_result");
		assertEquals("Glucose Infusion Rate :  10-12 mg/kg/min", text(a, "txt_result"));
		// The second press must reflect the new selections, not keep the first range.
		select(a, "age_spinner", 2);
		select(a, "value_spinner", 0);
		click(a, "btn_result");
		assertEquals("Glucose Infusion Rate :  4-6 mg/kg/min", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void hba1cSevenIsMeanGlucose172() {
		Hemoglobin_Mean_Plasma_Glucose_Estimation a = open(Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
		type(a, "ed_hb", "7");
		// 35.6 × 7 − 77.3 = 171.9, recomputed as the text changes.
		assertEquals("171.9", text(a, "txt_hb_result"));
		// A lone decimal point cannot be parsed, and the result is blanked rather than showing the
		// error message.
		type(a, "ed_hb", ".");
		assertEquals("", text(a, "txt_hb_result"));
		type(a, "ed_hb", "2"); // 2 × 35.6 − 77.3 is below 0
		assertEquals("Please enter valid input", text(a, "txt_hb_result"));
		ref(a);
	}

	@Test
	public void hendersonHasselbachGivesPh() {
		Henderson_calc a = open(Henderson_calc.class);
		click(a, "btncalctemp");
		assertEquals("Please enter the HCO3 value", toast());
		type(a, "txt_HCO3", "24");
		type(a, "txt_PaCO2", "40");
		click(a, "btncalctemp");
		// 6.1 + log10(24 / (0.03 × 40)) = 6.1 + log10(20) ≈ 7.401, printed as 7.4 followed by a
		// space.
		assertEquals("pH : 7.4 ", text(a, "tempresult"));
		ref(a);
	}

	@Test
	public void iaihgSixIsProbable() {
		IAIHG a = open(IAIHG.class);
		tick(a, "rad12", "rad42", "rad52", "absent");
		assertEquals("IAIHG Score: 6", text(a, "result2"));
		assertEquals("Probable AIH", text(a, "result3"));
		tick(a, "rad13", "positive"); // the autoantibodies together count at most 2
		// Adding rad13 and positive raises the score by only 1, which is the cap the trailing
		// comment states.
		assertEquals("IAIHG Score: 7", text(a, "result2"));
		ref(a);
	}

	@Test
	public void spirometryNormalRatioLowFvcIsRestriction() {
		Interpretation_algorithm_for_spirometry a = open(Interpretation_algorithm_for_spirometry.class);
		tick(a, "morelln1", "lesslln3");
		assertEquals("Suggestive Of Restriction", text(a, "result2"));
		// Clicking the reference row starts another activity, and its reftext extra must hold the
		// source title.
		click(a, "layout_reference");
		assertTrue(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("reftext").contains("Interpretative strategies for lung function tests"));
	}

	@Test
	public void jonesStrepOneMajorTwoMinor() {
		JonesCriteria_DRF a = open(JonesCriteria_DRF.class);
		tick(a, "jcdrf_ptcrs_chkbx", "jcdrf_cardts_chkbx", "jcdrf_fever_chkbx");
		assertEquals("Result : Diagnosis of ARF Negative", text(a, "jcdrfrslt_txtvw"));
		tick(a, "jcdrf_ppri_chkbx");
		// Three boxes give a negative result; the fourth turns it positive.
		assertEquals("Result : Diagnosis of ARF Positive", text(a, "jcdrfrslt_txtvw"));
		ref(a);
	}

	@Test
	public void jpnThreeFactorsIsSevere() {
		JPN_Score a = open(JPN_Score.class);
		tick(a, "criteria_2", "criteria_5", "criteria_9");
		assertEquals("Result :\nSeverity of acute pancreatitis.", text(a, "dsm5spsadc_result"));
		ref(a);
	}

	@Test
	public void kawasakiFeverAndFourFeatures() {
		KDD_Criteria a = open(KDD_Criteria.class);
		tick(a, "kddc_ffd_chkbx", "kddc_pe_chkbx", "kddc_bbciwe_chkbx", "kddc_cloc_chkbx");
		// Four features with fever stay negative; the fifth makes it positive.
		assertEquals("Kawasaki Disease Diagnostic Result : Negative", text(a, "kddcrslt_txtvw"));
		tick(a, "kddc_ace_chkbx");
		assertEquals("Kawasaki Disease Diagnostic Result : Positive", text(a, "kddcrslt_txtvw"));
		ref(a);
	}

	@Test
	public void kingsCollegeThreeOfSix() {
		Kings_College_Criteria a = open(Kings_College_Criteria.class);
		tick(a, "chk7", "chk10", "chk11");
		assertEquals("Result:\nUrgent Liver Transplant Indicated :           Yes", text(a, "txt_result2"));
		ref(a);
	}

	@Test
	public void kingsCollegeAcetaminophenInrCreatinineEncephalopathy() {
		Kings_College_Criteria_Acetaminophen_Toxicity a = open(Kings_College_Criteria_Acetaminophen_Toxicity.class);
		pick(a, "rdgrup_ph", 0, "rdgrup_inr", 1, "rdgrup_creatinine", 1, "rdgrup_hepatic_encephalopathy", 1);
		// Positions 0, 1, 1, 1 across the four groups score 3 and show the transplant advice line.
		assertEquals("Result : 3", text(a, "txt_score"));
		assertEquals("Transfer to transplant center and list for transplant if INR, Creatinine, and Encephalopathy indicators all present in a 24 hour period.", text(a, "txt_first"));
		ref(a);
	}

	@Test
	public void lactateDehydrogenaseOfAGirl() {
		Lactate_Dehydrogenase a = open(Lactate_Dehydrogenase.class);
		click(a, "radioFemale");
		select(a, "age_spinner", 6);
		click(a, "btn_result");
		assertEquals("Lactate Dehydrogenase  : 305-505 U/L", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void hundredCentimetresInInchesAndFeet() {
		LengthConversion a = open(LengthConversion.class);
		type(a, "txt_query", "100");
		click(a, "btncalctemp");
		// 100 / 2.54 = 39.3701 inches and 100 / 30.48 = 3.2808 feet.
		assertEquals("100 cm = 39.3701 inch.", text(a, "tempresult1"));
		assertEquals("100 cm = 3.2808 feet.", text(a, "tempresult2"));
		type(a, "txt_query", "5.5"); // echoed as entered
		click(a, "radiofeet");
		click(a, "btncalctemp");
		// After switching the unit to feet: 5.5 × 30.48 = 167.64 cm.
		assertEquals("5.5 feet = 167.64 cm.", text(a, "tempresult1"));
		ref(a);
	}

	@Test
	public void mapiFrequentWheezeAndTwoMinor() {
		mAPI_Calc a = open(mAPI_Calc.class);
		tick(a, "mapicrg_wey_yes", "mapicmnrcrg_wuc_yes", "mapicmnrcrg_ecbc_yes");
		// The expected text begins with a space.
		assertEquals(" Result : Positive\n >98% specific for asthma diagnosis by age 11.", text(a, "mapicmnrcrslt_txtvw"));
		ref(a);
	}

	@Test
	public void medulloblastomaListsTheTiersTicked() {
		Medulloblastoma a = open(Medulloblastoma.class);
		tick(a, "cb2", "cb6");
		// One tick per tier, and the tiers are joined by a comma and a space.
		assertEquals("TIER 1: Localized, TIER 2: M2", text(a, "result2"));
		ref(a);
	}
}
