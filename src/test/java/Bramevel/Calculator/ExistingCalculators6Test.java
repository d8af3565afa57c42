/*
 * Final batch of calculator screen tests in the same style. Each test opens a screen, types,
 * clicks or selects by view id name through the Screens helpers, and compares result text or the
 * latest toast. startsWith is used where a screen appends long interpretation text after the
 * value, so only the leading part is checked. Several tests step across a band edge, such as the
 * SAAG 1.1 cut-off or the reticulocyte hematocrit bands, to fix which side a boundary value falls
 * on. The Wilson disease tests also check that inputs belonging to the other scoring variant stay
 * hidden.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators6Test {

	@Test
	public void saag() { // serum - ascitic albumin; 1.1 g/dL or more: portal hypertension
		saag_calc a = open(saag_calc.class);
		type(a, "txt_serum", "3.5");
		click(a, "btncalctemp");
		// Serum alone is not enough; the toast names the ascitic value.
		assertEquals("Please enter the ascitic albumin value", toast());
		type(a, "txt_ascitic", "1.2");
		click(a, "btncalctemp");
		// 3.5 − 1.2 = 2.3, at or above 1.1.
		assertTrue(text(a, "tempresult").startsWith("SAAG: 2.3 gm/dl. \n\nInterpretation:\nA gradient of 1.1 g/dL or more is seen in portal hypertension"));
		type(a, "txt_ascitic", "3");
		click(a, "btncalctemp");
		// 3.5 − 3 = 0.5, below the cut-off.
		assertTrue(text(a, "tempresult").startsWith("SAAG: 0.5 gm/dl. \n\nInterpretation:\nA gradient below 1.1"));
		type(a, "txt_serum", "3.3");
		type(a, "txt_ascitic", "2.2");
		click(a, "btncalctemp");
		// In double arithmetic 3.3 − 2.2 is 1.0999999999999996, so this case requires the screen
		// to read the gap as 1.1 or more.
		assertTrue(text(a, "tempresult").startsWith("SAAG: 1.1 gm/dl. \n\nInterpretation:\nA gradient of 1.1 g/dL or more"));
	}

	@Test
	public void urineAnionGap() { // Na + K - Cl = 40 + 30 - 80
		Urine_Anion a = open(Urine_Anion.class);
		type(a, "txt_urinenaplus", "40");
		type(a, "txt_urinekplus", "30");
		click(a, "btncalctemp");
		assertEquals("Please Enter Urine Cl-.", toast());
		type(a, "txt_urineclminus", "80");
		click(a, "btncalctemp");
		// 40 + 30 − 80 = −10.0, shown with its sign.
		assertEquals("Urine Anion Gap : -10.0 mEq/L.", text(a, "urineanigap"));
	}

	@Test
	public void rdi() { // (10 + 20 + 30) events * 60 / 360 min = 10 per hour
		rdi_calc a = open(rdi_calc.class);
		click(a, "btncalctemp");
		// With every field empty, RERAs is the first one reported.
		assertEquals("Please enter the number of RERAs", toast());
		type(a, "txt_RERAs", "10");
		type(a, "txt_apnea_events", "20");
		type(a, "txt_hypopnea_events", "30");
		type(a, "txt_TST", "360");
		click(a, "btncalctemp");
		assertTrue(text(a, "tempresult").startsWith("Respiratory Disturbance Index (RDI) : 10.0."));
	}

	@Test
	public void ree() { // female 18-30 y, 60 kg, 160 cm: WHO 14.7*60+496; Schofield 13.623*60+283*1.6+98.2
		Resting_Energy_Expenditure a = open(Resting_Energy_Expenditure.class);
		click(a, "rdbtnfmale");
		// Position 4 is the 18 to 30 year band the method comment uses.
		select(a, "spinner_age", 4);
		type(a, "ed_height", "160");
		type(a, "ed_weight", "60");
		click(a, "btn_calculate");
		// 14.7 × 60 + 496 = 882 + 496 = 1378.00.
		assertEquals("WHO Equation (REE) : 1378.00 Kcal/day", text(a, "txt_ree_result"));
		// 817.38 + 452.8 + 98.2 = 1368.38, with height in metres.
		assertEquals("Schofield Equation (BMR) : 1368.38 Kcal/day", text(a, "txt_bmr_result"));
		click(a, "btn_reset"); // reset clears the gender too
		select(a, "spinner_age", 4);
		type(a, "ed_height", "160");
		type(a, "ed_weight", "60");
		click(a, "btn_calculate");
		// Age, height and weight were entered again, so the toast can come only from the gender
		// the reset cleared.
		assertEquals("Please select gender.", toast());
	}

	@Test
	public void reticulocyteIndex() { // 3% / 1.5 (Hct 26-35) * 30/45 = 1.33
		Reticulocyte a = open(Reticulocyte.class);
		type(a, "txt_reticulocyte", "3");
		type(a, "txt_pathematocrit", "30");
		click(a, "btncalctemp");
		// 3 / 1.5 × 30 / 45 = 2 × 0.667 = 1.33.
		assertEquals("1.33 %", text(a, "txt_reticulorate"));
		type(a, "txt_pathematocrit", "35.5"); // between the bands: 3 / 1.5 * 35.5/45
		click(a, "btncalctemp");
		// 2 × 0.789 = 1.578, shown as 1.58.
		assertEquals("1.58 %", text(a, "txt_reticulorate"));
		type(a, "txt_pathematocrit", "46"); // 36 and above: 3 / 1 * 46/45
		click(a, "btncalctemp");
		// 3 × 1.022 = 3.067, shown as 3.07.
		assertEquals("3.07 %", text(a, "txt_reticulorate"));
	}

	@Test
	public void retinoblastoma() {
		Retinoblastoma a = open(Retinoblastoma.class);
		click(a, "cb1");
		click(a, "cb5");
		assertEquals("TIER 1: Localized, TIER 2: Stage I", text(a, "result2"));
	}

	@Test
	public void rhabdomyosarcoma() { // unfavourable site, T1/T2, size a, N0/Nx M0: stage II
		Rhabdomyosarcoma a = open(Rhabdomyosarcoma.class);
		// Clicks cb16 through cb19 in order.
		for (int i = 16; i <= 19; i++) click(a, "cb" + i);
		assertEquals("TIER 2: Stage II", text(a, "result2"));
	}

	@Test
	public void asthmaExacerbation() { // 14 + 7 + 20 + 11 + 0 = 52
		Risk_Score_for_Asthma_Exacerbation a = open(Risk_Score_for_Asthma_Exacerbation.class);
		for (String id : new String[] {"rse_bmi_yes", "rse_acq2", "rse_post3", "rse_res2", "rse_gina_no"}) click(a, id);
		assertEquals("52", text(a, "txt_result"));
		// A total of 52 falls in the 15-18 % band.
		assertEquals("15-18% Likelihood of asthma exacerbation within 6 months.", text(a, "txt_asthma_exacerbation"));
	}

	@Test
	public void rochester() { // low risk only when every criterion is met
		Rochester_Criteria_for_Febrile_Infants a = open(Rochester_Criteria_for_Febrile_Infants.class);
		for (int i = 1; i <= 11; i++) click(a, "chk" + i);
		// Eleven of the twelve criteria are not enough.
		assertEquals("Not low risk", text(a, "txt_result"));
		click(a, "chk12");
		assertEquals("Low risk", text(a, "txt_result"));
	}

	@Test
	public void rockall() { // age 60-79 (1) + hypotension (2) + other diagnosis (1) = 4
		Rockall_Score_Complete a = open(Rockall_Score_Complete.class);
		for (String id : new String[] {"rdbtn12", "rdbtn23", "rdbtn31", "rdbtn43", "rdbtn51"}) click(a, id);
		assertEquals("Rockall score: 4", text(a, "txt_score"));
		// A score of 4 maps to the intermediate rebleeding and mortality figures.
		assertEquals("Intermediate Risk\n14.1% rebleeding risk.\n5.3% mortality.\n", text(a, "txt_risk"));
	}

	@Test
	public void romeConstipation() { // two symptoms and both durations
		Rome_Diagnostic_Criteria_Constipation a = open(Rome_Diagnostic_Criteria_Constipation.class);
		// The action bar title names the Rome 4 version.
		assertEquals("Rome 4 criteria for constipation", a.getSupportActionBar().getTitle().toString());
		click(a, "chk1");
		click(a, "chk4");
		click(a, "chk7");
		// Three ticks stay negative; chk8 completes both symptom and duration needs.
		assertEquals("Negative", text(a, "txt_dia_result"));
		click(a, "chk8");
		assertEquals("Positive", text(a, "txt_dia_result"));
	}

	@Test
	public void lymeMeningitis() { // headache 7 days or more: 1 point, not low risk
		Rule_for_Lyme_Meningitis a = open(Rule_for_Lyme_Meningitis.class);
		// The risk reads Low before any answer is given.
		assertEquals("Low", text(a, "txt_risk"));
		click(a, "lyme_head2");
		assertEquals("1", text(a, "txt_score"));
		assertEquals("Not low", text(a, "txt_risk"));
	}

	@Test
	public void scleroderma() { // two minor criteria suffice
		Scleroderma a = open(Scleroderma.class);
		click(a, "cb2");
		click(a, "cb3");
		// Only the leading verdict word is checked.
		assertTrue(text(a, "result2").startsWith("Sufficient"));
	}

	@Test
	public void silc() { // outdoor activity 1 + tick bite 3 = 4, intermediate
		SILC_Score a = open(SILC_Score.class);
		click(a, "chk1");
		click(a, "chk5");
		assertEquals("The Suspicious Index in Lyme Carditis (SILC) score = 4\nThe total summed score indicates intermediate suspicion of Lyme carditis.", text(a, "txt_result"));
	}

	@Test
	public void sledai() { // seizure 8 + arthritis 4 + fever 1
		Systemic_Lupus_Erythematosus_Disease a = open(Systemic_Lupus_Erythematosus_Disease.class);
		click(a, "sle1y");
		click(a, "sle9y");
		click(a, "sle22y");
		// 8 + 4 + 1 = 13.
		assertEquals("SLEDAI-2K Score: 13", text(a, "txt_count"));
	}

	@Test
	public void testicular() {
		Testicular_cancer a = open(Testicular_cancer.class);
		for (String id : new String[] {"cb10", "cb11", "cb4"}) click(a, id);
		assertEquals("TIER 2: Stage I", text(a, "result2"));
	}

	@Test
	public void umbilicalArtery() { // 3 * 2.5 kg + 9 = 16.5 cm
		Umbilical a = open(Umbilical.class);
		type(a, "txt_wt", "2.5");
		click(a, "btncalctemp");
		// 3 × 2.5 + 9 = 16.5 cm; the guidance text after it is not checked.
		assertTrue(text(a, "umbilicalres").startsWith("Length of line to be placed : 16.5 cm"));
	}

	@Test
	public void umbilicalVein() { // 1.5 * 2 kg + 5.5 = 8.5 cm
		Umbilical_Vein a = open(Umbilical_Vein.class);
		type(a, "txt_wt", "2");
		click(a, "btncalctemp");
		assertTrue(text(a, "umbilicalres").startsWith("Length of venous line to be placed : 8.5 cm"));
	}

	@Test
	public void spleenLength() { // upper limit at 6 years: 9.5 cm
		USG a = open(USG.class);
		// Position 3 is the 6-year row.
		select(a, "age_spinner", 3);
		click(a, "btn_result");
		assertEquals("USG measurement of the normal spleen length:  9.5 cm", text(a, "txt_result"));
	}

	@Test
	public void vbac() { // age under 40 (2) + VBAC after first cesarean (2) + effacement over 75% (2) + dilation (1) = 7
		VBAC_Risk_Score a = open(VBAC_Risk_Score.class);
		for (String id : new String[] {"vbac_age_yes", "vbac_hist2", "vbac_reason_no", "vbac_eff1", "vbac_dil_yes"}) click(a, id);
		assertEquals("VBAC Risk Score for Successful Vaginal Delivery : 7 points", text(a, "txt_result"));
		// The success percentage is shown in the view with id txt_asthma_severity.
		assertEquals("Women with successful VBAC : 93%", text(a, "txt_asthma_severity"));
	}

	@Test
	public void poundToKg() { // 10 lb * 453.592 g; 10 / 2.20462 kg
		WeightConversion a = open(WeightConversion.class);
		type(a, "txt_query", "10");
		click(a, "radioPound");
		// Clicking the unit radio recomputes without the button: 10 × 453.592 = 4535.92.
		assertEquals("10 pound = 4535.92 gram.", text(a, "tempresult1"));
		// 10 / 2.20462 = 4.53592, shown to four decimals as 4.5359.
		assertEquals("10 pound = 4.5359 kg.", text(a, "tempresult2"));
		type(a, "txt_query", "2.5"); // echoed as entered
		click(a, "radioKg");
		// 2.5 × 1000 = 2500.0 gram.
		assertEquals("2.5 kg = 2500.0 gram.", text(a, "tempresult1"));
	}

	@Test
	public void westleyCroup() { // moderate retractions 2 + stridor at rest 2 + decreased air entry 1 = 5
		Westley_Croup_Score a = open(Westley_Croup_Score.class);
		for (String id : new String[] {"wcs_ret2", "wcs_str2", "wcs_air1"}) click(a, id);
		assertEquals("5", text(a, "txt_result"));
		// A total of 5 falls in the moderate band.
		assertEquals("Moderate croup severity.", text(a, "txt_asthma_severity"));
	}

	@Test
	public void leipzig() { // KF rings 2 + ceruloplasmin under 0.1 g/L 2 + normal liver copper -1 = 3
		Wilson_Disease_Scoring_System a = open(Wilson_Disease_Scoring_System.class);
		// Each spinner selection recomputes the score with no button press.
		select(a, "ring_spinner", 1);
		select(a, "serum_spinner", 2);
		assertEquals("Wilson\u2019s Disease Score: 3 points", text(a, "txt_score"));
		assertEquals("Diagnosis possible, more tests needed", text(a, "txt_result"));
		// The four inputs used by the modified variant are hidden in this one.
		for (String id : new String[] {"coomb_spinner", "neuro_spinner", "mri_spinner", "family_spinner"}) assertFalse(id, view(a, id).isShown());
	}

	@Test
	public void modifiedLeipzig() { // ceruloplasmin 0-5 mg/dl 3 + Coombs-negative haemolysis 1 = 4
		Wilson_Disease_Scoring_System_Modified a = open(Wilson_Disease_Scoring_System_Modified.class);
		select(a, "serum_spinner", 1);
		select(a, "coomb_spinner", 1);
		assertEquals("Modified Leipzig Score: 4 points.", text(a, "txt_score"));
		// A total of 4 reaches the established band.
		assertEquals("Diagnosis established.", text(a, "txt_result"));
		// The two inputs not used by the modified score stay hidden.
		for (String id : new String[] {"symptoms_spinner", "anemia_spinner"}) assertFalse(id, view(a, id).isShown());
	}
}
