/*
 * Each test opens one calculator screen, fills its fields, spinners or choices through the Screens
 * helpers, and checks the exact result text or toast. Spacing, rounding and units in those strings
 * are therefore part of what is tested. Several tests first check the validation toast for a
 * missing value and then supply it. The Ballard test follows the started Intent to the result
 * screen.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators1Test {

	@Test
	public void albuminAsksForAnAgeThenShowsItsRange() {
		Albumin a = open(Albumin.class);
		click(a, "btn_result");
		// With no age chosen, the button only raises a toast.
		assertEquals("Please Select Age.", toast());
		select(a, "age_spinner", 2);
		click(a, "btn_result");
		assertEquals("Normal values of Albumin :  3.5-5.0(g/dL)", text(a, "txt_result"));
	}

	@Test
	public void alpShowsTheFemaleRangeForTheAge() {
		ALP a = open(ALP.class);
		click(a, "radioFemale");
		select(a, "age_spinner", 10);
		click(a, "btn_result");
		assertEquals("Normal values of ALP :  75-270 U/L", text(a, "txt_result"));
		// Pressing again after choosing a new age replaces the earlier result rather than adding
		// to it.
		select(a, "age_spinner", 3);
		click(a, "btn_result");
		assertEquals("Normal values of ALP :  250-1000 U/L", text(a, "txt_result"));
	}

	@Test
	public void alphaFetoproteinShowsTheValueForTheAge() {
		Alpha_fetoprotein a = open(Alpha_fetoprotein.class);
		select(a, "age_spinner", 6);
		click(a, "btn_result");
		assertEquals("Normal values of Alpha Fetoprotein :  323(ng/mL)", text(a, "txt_result"));
	}

	@Test
	public void aecMultipliesWbcByEosinophilPercent() {
		AEC_Calc a = open(AEC_Calc.class);
		click(a, "aecc_calculate_btn");
		assertEquals("Please Enter White blood cells(WBC).", toast());
		type(a, "aecc_wbc_edttxt", "8");
		type(a, "aecc_esnpls_edttxt", "5");
		click(a, "aecc_calculate_btn");
		// 8 × 5 % = 0.4, in the same thousands-per-microlitre units as the WBC.
		assertEquals("Absolute eosinophil count = 0.4 ×10³/μL", text(a, "aeccrslt_txtvw"));
	}

	@Test
	public void altAstGgtShowsTheChosenTestForTheAge() {
		AltAstGgt a = open(AltAstGgt.class);
		select(a, "age_spinner", 2);
		select(a, "value_spinner", 1);
		click(a, "btn_result");
		// value_spinner picks which of the tests is shown; position 1 is AST here.
		assertEquals("Normal values of AST :  <80U/L", text(a, "txt_result"));
	}

	@Test
	public void bileAcidsShowsTheTotalForTheAge() {
		Bile_acids a = open(Bile_acids.class);
		select(a, "age_spinner", 1);
		select(a, "value_spinner", 1);
		click(a, "btn_result");
		assertEquals("Total Bile Acids :  17.6uM/L", text(a, "txt_result"));
	}

	@Test
	public void aaGradientSubtractsPaco2And08AndPao2FromInspiredO2() {
		AAGradient a = open(AAGradient.class);
		type(a, "txt_query", "0.21");
		type(a, "txt_gquery", "40");
		click(a, "btncalctemp");
		assertEquals("Please Enter PaO2 Value.", toast());
		type(a, "txt_bquery", "90");
		click(a, "btncalctemp");
		// 9.7 is 0.21 × (760 - 47) - 40 / 0.8 - 90 = 9.73, rounded to one place.
		assertEquals("9.7", text(a, "txt_oxygengradient"));
	}

	@Test
	public void abgReadsPartlyCompensatedMetabolicAcidosis() {
		ABG a = open(ABG.class);
		type(a, "txt_query", "7.30");
		type(a, "txt_gquery", "30");
		type(a, "txt_bquery", "15");
		click(a, "btncalctemp");
		assertEquals("Partly Compensated Metabolic Acidosis", text(a, "txt_pserum"));
	}

	@Test
	public void absoluteLymphocyteCountIsWbcTimesPercent() {
		Absolute_Lymphocyte_Count a = open(Absolute_Lymphocyte_Count.class);
		type(a, "ed_white_cell", "6");
		type(a, "ed_lymph", "25");
		// 6 × 25 % = 1.5 thousand, shown as 1500 with a leading space. No button is pressed, so
		// typing alone updates it.
		assertEquals(" 1500", text(a, "txt_count"));
		assertEquals("Cannot reliably predict if CD4 is > or < 200.", text(a, "txt_prediction"));
	}

	@Test
	public void reticulocyteIndexCorrectsForHematocritAndMaturation() {
		Absolute_Reticulocyte_Count a = open(Absolute_Reticulocyte_Count.class);
		type(a, "ed_reticulocytes", "3");
		type(a, "ed_hematocrit", "30");
		type(a, "ed_normal_hematocrit", "45");
		assertEquals("2", text(a, "txt_ar_count"));
		// 3 × 30 / 45 = 2 is the absolute count; dividing that by 1.5, the maturation factor at a
		// hematocrit of 30, gives 1.33.
		assertEquals("1.33", text(a, "txt_ri_count"));
		assertEquals("Reticulocyte index <2 indicates hypoproliferation", text(a, "txt_interpretation"));
	}

	@Test
	public void averageGlucoseIs28_7TimesA1cLess46_7() {
		Average_Glucose a = open(Average_Glucose.class);
		type(a, "avrglucose_ha1c_edttxt", "7");
		// 28.7 × 7 - 46.7 = 154.2.
		assertEquals("Estimated Average Glucose : 154.2 mg/dL.", text(a, "avrglucoserslt_txtvw"));
		type(a, "avrglucose_ha1c_edttxt", "1");
		// An A1c of 1 gives 28.7 - 46.7 = -18, and the screen shows this message instead of a
		// negative glucose.
		assertEquals("Please enter valid input", text(a, "avrglucoserslt_txtvw"));
	}

	@Test
	public void apneaHypopneaIndexIsEventsPerHour() {
		apnea_hypopnea_calc a = open(apnea_hypopnea_calc.class);
		assertEquals("Apnea\ufffdHypopnea Index", a.getSupportActionBar().getTitle());
		type(a, "txt_apnea_events", "40");
		type(a, "txt_hours_sleep", "8");
		click(a, "btncalctemp");
		// 40 events over 8 hours is 5.0 per hour, which the screen reads as mild.
		assertEquals("Apnea Hypopnea Index : 5.0\n\nInterpretation: Mild Sleep Apnea", text(a, "tempresult"));
	}

	@Test
	public void basGIsTheMeanOfTheTwoRatings() {
		BAS_G a = open(BAS_G.class);
		select(a, "spinner1", 3);
		select(a, "spinner2", 8);
		// The mean of the ratings at positions 3 and 8 is 5.5. It updates on selection, without a
		// button.
		assertEquals("BAS-G SCORE :5.5", text(a, "result2"));
	}

	@Test
	public void antivenomIsGivenForProgressiveEnvenomation() {
		antivenom_dosing a = open(antivenom_dosing.class);
		click(a, "radioyes1");
		click(a, "radioyes2");
		assertEquals("Give antivenom\nEnvenomation with indication for antivenom", text(a, "result2"));
	}

	@Test
	public void amikacinDoseIsRenalFactorTimesWeight() {
		Amikacin_Dosing_Renal_Failure a = open(Amikacin_Dosing_Renal_Failure.class);
		type(a, "ed_weight", "20");
		android.widget.RadioGroup g = (android.widget.RadioGroup) view(a, "rdgruprenal");
		g.getChildAt(2).performClick();
		// 150 / 20 = 7.5, so the third renal choice stands for 7.5 per kilogram. The dose updates
		// on the radio click alone.
		assertEquals("150.000", text(a, "ed_dose"));
	}

	@Test
	public void apiIsPositiveWithTwoMinorCriteria() {
		API_Calc a = open(API_Calc.class);
		click(a, "apicrg_wey_opt1");
		click(a, "apicmnrcrg_phar_yes");
		click(a, "apicmnrcrg_wafc_yes");
		assertEquals(" Asthma Predictive Index (API):  Positive\n\n " + a.getString(R.string.apicalc_strictcriteria_result2), text(a, "apicmnrcrslt_txtvw"));
	}

	@Test
	public void baseExcessFromPhAndPco2() {
		BaseExcess a = open(BaseExcess.class);
		type(a, "txt_query", "7.4");
		type(a, "txt_gquery", "40");
		click(a, "btncalctemp");
		// 0.03 × 40 × 10^(7.4 - 6.1) ≈ 23.9 bicarbonate.
		assertEquals("23.9", text(a, "txt_bicarbo"));
		assertEquals("-0.4", text(a, "txt_base"));
	}

	@Test
	public void bishopSevenPointsIsTheMiddleBand() {
		Bishop_Score a = open(Bishop_Score.class);
		for (String id : new String[] {"dltn_opt3", "efmt_opt2", "stn_opt3", "psn_opt2", "cnstcncy_opt2"})
			click(a, "bishopscrrg_" + id);
		// The five chosen items total 7 points, the band the result text names as 6-7.
		assertTrue(text(a, "bishopscrrslt_txtvw").startsWith("Result : 7 Points. \n\nScores 6-7 do not"));
	}

	@Test
	public void airScoreSixPointsIsIndeterminate() {
		AIR_Score a = open(AIR_Score.class);
		for (String id : new String[] {"vmtng_yes", "rif_yes", "rt_medium", "temp_yes", "pl_opt2"})
			click(a, "airscrrg_" + id);
		// The five answers add to 6 points, which is reported as indeterminate risk.
		assertTrue(text(a, "airscorerslt_txtvw").startsWith(" Result :\n AIR Score: 6 Points.\n\n Indeterminate risk."));
	}

	@Test
	public void bmrByHarrisBenedictForABoy() {
		BaselEnergyExpenditure a = open(BaselEnergyExpenditure.class);
		type(a, "txt_query", "150");
		type(a, "txt_wquery", "40");
		type(a, "txt_age", "12");
		click(a, "btcalculate");
		// 66.5 + 13.75 × 40 + 5.003 × 150 - 6.755 × 12 = 1285.89.
		assertEquals("Calculated BMR = 1285.89 kcal/day", text(a, "result2"));
	}

	@Test
	public void ballardAddsTwelveItemsAndGivesGestationalAge() {
		Ballard_Calculator a = open(Ballard_Calculator.class);
		for (String id : new String[] {"neu_pos_r3", "neu_squ_r4", "neu_arm_r3", "neu_pop_r4", "neu_scarf_r3", "neu_heel_r3",
				"phy_skin_r4", "phy_lan_r3", "phy_plan_r4", "phy_bre_r4", "phy_eye_r4", "phy_male", "phy_male_r4"})
			click(a, "ballard_" + id);
		android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
		Ballard_calc_result r = open(Ballard_calc_result.class, next);
		// 10 + 11 = 21, and (2 × 21 + 120) / 5 = 32.4 weeks.
		assertEquals("Neuromuscular maturity : 10\nPhysical maturity : 11\nTotal Ballard Score : 21\nEstimated gestational age : 32.4 weeks", text(r, "ballard_result"));
		a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		click(a, "ballard_phy_eye_r4"); // the same answer again
		click(a, "ballard_phy_male_r4");
		// Clicking answers that are already chosen must not add their points again: after going
		// back, the total sent in the ngen extra stays 21.
		assertEquals(21, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getIntExtra("ngen", 0));
	}

	@Test
	public void behcetNeedsOralUlcersAndTwoMinor() {
		Behcet_Syndrome_International_Study_Group_Criteria a = open(Behcet_Syndrome_International_Study_Group_Criteria.class);
		for (String id : new String[] {"chk_required_criteria", "chk_minor_criteria1", "chk_minor_criteria3"}) click(a, id);
		assertEquals("Diagnostic with :", text(a, "txt_calculate"));
		// The required oral ulcer criterion plus minor criteria 1 and 3 count as two minor
		// criteria.
		assertEquals("2 Minor criteria", text(a, "txt_result_minor_criteria"));
	}
}
