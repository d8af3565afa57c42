/*
 * Continues the calculator screen tests in the same style. Most tests open a screen through the
 * Screens helpers, enter values by view id name, and assert exact result text or the latest toast;
 * the method comments trace the formula. None of these tests calls ref, and the sickle cell test
 * checks the started class name through started. The PEWS test keeps its ActivityController so it
 * can destroy the screen and then check receiver cleanup. The PEWS follow-on test passes each
 * screen's outgoing intent into the next, so scores chosen on earlier screens reach the result.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators5Test {

	@Test
	public void meldNa() { // 10*(0.957 ln2 + 0.378 ln2 + 1.12 ln1.5 + 0.643) = 20.22; Na 125: +15.84 - 8.01; Na 130: +9.24 - 4.67
		// The traced sum uses 125 for the sodium of 120 typed below: unclamped, 1.32 × 17 − 0.033
		// × 20.22 × 17 would give about 31. So this case shows the screen raises low sodium to
		// 125.
		MELD_Score a = open(MELD_Score.class);
		type(a, "ed_creatinine", "2");
		type(a, "ed_bilirubin", "2");
		type(a, "ed_inr", "1.5");
		type(a, "ed_sodium", "120");
		click(a, "btn_calculate");
		// The toast shows the dialysis choice is required before any score is shown.
		assertEquals("Please select dialysis.", toast());
		click(a, "rdbtn_no");
		click(a, "btn_calculate");
		// 20.22 + 15.84 − 8.01 = 28.05, shown rounded as 28.
		assertEquals("28", text(a, "txt_points"));
		assertEquals("19.6%", text(a, "txt_mortality"));
		type(a, "ed_sodium", "130");
		click(a, "btn_calculate");
		// 20.22 + 9.24 − 4.67 = 24.79, shown as 25; the dialysis radio keeps its earlier choice.
		assertEquals("25", text(a, "txt_points"));
	}

	@Test
	public void mentzer() { // MCV / RBC = 70 / 5.5
		mentzer a = open(mentzer.class);
		type(a, "txt_mcv", "70");
		// Typing MCV alone raises the prompt, so the index is computed on text entry and not on a
		// button press.
		assertEquals("Enter RBC value!", toast());
		type(a, "txt_rbc", "5.5");
		// 70 / 5.5 = 12.727, shown as 12.73.
		assertEquals("Mentzer Index: 12.73", text(a, "result2"));
	}

	@Test
	public void mvbp() { // DBP + (SBP - DBP) / 3 = 80 + 40 / 3
		mvbp_calc a = open(mvbp_calc.class);
		type(a, "txt_Systolic", "120");
		click(a, "btncalctemp");
		assertEquals("Please enter the diastolic BP value", toast());
		type(a, "txt_Diastolic", "80");
		click(a, "btncalctemp");
		// 80 + 40 / 3 = 80 + 13.33 = 93.33 mmHg.
		assertEquals("Mean Vascular Blood Pressure (MVBP) : 93.33 mmHg", text(a, "tempresult"));
		type(a, "txt_Systolic", "9999.9999"); // the stated maximum
		click(a, "btncalctemp");
		// 80 + (9999.9999 − 80) / 3 = 80 + 3306.67 = 3386.67; no physiological range limits the
		// result.
		assertEquals("Mean Vascular Blood Pressure (MVBP) : 3386.67 mmHg", text(a, "tempresult"));
	}

	@Test
	public void partialExchange() { // 2 kg x 100 mL/kg x (0.70 - 0.55) / 0.70 = 42.9
		Neonatal_Partial_Exchange_Polycythemia a = open(Neonatal_Partial_Exchange_Polycythemia.class);
		type(a, "ed_weight", "2");
		type(a, "ed_hematocrit_initial", "70");
		type(a, "ed_hematocrit_goal", "55");
		// Until a gestation radio is chosen, the prompt shows in place of a result.
		assertEquals("Please fill out required fields.", text(a, "txt_temp"));
		click(a, "rb_preterm");
		assertEquals("43.0", text(a, "txt_result"));
		// 42.86 mL is shown as 43.0, so the volume is rounded to a whole mL before display; 200.0
		// mL is 2 kg × 100 mL/kg for preterm.
		assertEquals("Remove 43.0 mL whole blood, replace 43.0 mL crystalloid (blood volume = 200.0mL)", text(a, "txt_result2"));
	}

	@Test
	public void normalRespiRate() {
		NormalRespiRate a = open(NormalRespiRate.class);
		click(a, "btncalctemp");
		assertEquals("Please select age", toast());
		// Spinner position 3 maps to the 22 to 30 per minute band.
		select(a, "spinner1", 3);
		click(a, "btncalctemp");
		assertEquals("Normal respiratory rate for the selected age range lies between 22/min and 30/min", text(a, "respiresult"));
	}

	@Test
	public void ovarianCancer() {
		Ovarian_cancer a = open(Ovarian_cancer.class);
		click(a, "cb2");
		click(a, "cb5");
		// One tick per tier, shown in tier order.
		assertEquals("TIER 1: Regional, TIER 2: Stage II", text(a, "result2"));
	}

	@Test
	public void ovulationDate() { // LMP + (cycle - 14) days
		OvulationDate a = open(OvulationDate.class);
		// The date is read month first, so 01/10/2020 is 10 January; adding 28 − 14 = 14 days
		// gives 24 January, which is printed day first.
		type(a, "editText1", "01/10/2020");
		click(a, "btcalculate");
		assertEquals("Please enter average length of cycle in days", toast());
		type(a, "txt_avglenthcycle", "28");
		click(a, "btcalculate");
		assertEquals("Ovulation Date : 24/01/2020 in dd/mm/yyyy.", text(a, "ovaldateres"));
	}

	@Test
	public void pass() { // moderate wheeze 1 + severe work of breathing 2 + normal expiration 0
		Pediatric_Asthma_Severity_Score a = open(Pediatric_Asthma_Severity_Score.class);
		click(a, "rdbtn11");
		click(a, "rdbtn22");
		click(a, "rdbtn3");
		// Three points already reach the severe band with its PICU advice.
		assertEquals("Pediatric Asthma Severity Score: 3 points\nPASS suggests severe asthma - consider admission to PICU.", text(a, "txt_result"));
	}

	@Test
	public void pnhs() { // x = -8.4 + 2.5*1 + 3.5*1 + 3.4*1 + 0.87*0 = 1.0; e^x/(1+e^x) = 73.1 %
		Pediatric_NAFLD_histology_score a = open(Pediatric_NAFLD_histology_score.class);
		click(a, "rad11");
		click(a, "rad22");
		click(a, "rad32");
		click(a, "rad41");
		assertEquals("PNHS Score: 73.0 %", text(a, "result2"));
	}

	@Test
	public void nexusII() {
		Pediatric_NEXUS_II_Head a = open(Pediatric_NEXUS_II_Head.class);
		// Low is shown before any box is ticked.
		assertEquals("Low", text(a, "txt_result"));
		click(a, "chk6");
		assertEquals("High", text(a, "txt_result"));
		assertEquals("Consider CT", text(a, "txt_ct"));
	}

	@Test
	public void sirs() { // 2 SIRS criteria + infection + cardiovascular dysfunction
		Pediatric_SIRS a = open(Pediatric_SIRS.class);
		click(a, "temp_yes");
		// One criterion alone is not enough.
		assertEquals("This patient does not meet SIRS criteria.", text(a, "txt_result"));
		click(a, "leuk_yes");
		assertEquals("This patient meet SIRS criteria.", text(a, "txt_result"));
		click(a, "shock_yes");
		// Shock without suspected infection leaves the verdict at SIRS; the next click adds
		// infection.
		assertEquals("This patient meet SIRS criteria.", text(a, "txt_result"));
		click(a, "susp_yes");
		assertTrue(text(a, "txt_result").startsWith("This patient meet septic shock criteria.\nScreen for Severe Sepsis"));
		tick(a, "temp_no", "leuk_no", "tachy_yes", "mech_yes"); // neither temperature nor leukocytes
		// With both temperature and leukocytes off, the other ticks cannot give SIRS.
		assertEquals("This patient does not meet SIRS criteria.", text(a, "txt_result"));
	}

	@Test
	public void pews() { // irritable 2 + pale 1 + respiratory 3 + nebulizers 1 = 7
		org.robolectric.android.controller.ActivityController<pews_calculator> screen = org.robolectric.Robolectric.buildActivity(pews_calculator.class).setup();
		pews_calculator a = screen.get();
		click(a, "bvr_opt3");
		click(a, "cdv_opt2");
		click(a, "res_opt4");
		click(a, "qhn_opt2");
		click(a, "pewsresult_btn");
		// The four option clicks score 7 before the result button is pressed.
		assertTrue(text(a, "result2").startsWith("Total Score : 7 points\n\nHigh risk"));
		assertTrue(text(a, "result2").endsWith("For any single parameter with assigned score of 3, consider escalation of care."));
		screen.destroy();
		// After destroy, no receiver is left for "finish_activity", so the screen unregisters the
		// receiver it set up.
		assertTrue(org.robolectric.Shadows.shadowOf(a.getApplication()).getReceiversForIntent(new android.content.Intent("finish_activity")).isEmpty());
	}

	@Test
	public void pewsCdvThenRes() { // bvr 1 + cdv 2 + respiratory 1 = 4
		// The behaviour score arrives as extras bvr_n and bvr_s, and clicking cdv_opt3 starts the
		// next screen.
		pews_calculator_cdv a = open(pews_calculator_cdv.class, new android.content.Intent().putExtra("bvr_n", 1).putExtra("bvr_s", "Sleeping"));
		click(a, "cdv_opt3");
		// Reusing the started intent carries the behaviour and cardiovascular values into the
		// respiratory screen.
		pews_calculator_res r = open(pews_calculator_res.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
		click(r, "pewsresult_btn");
		assertEquals("Please select respiratory.", toast());
		click(r, "res_opt2");
		click(r, "pewsresult_btn");
		assertEquals("Total Score : 4 points\n\nIntermediate risk for deterioration.", text(r, "result2"));
	}

	@Test
	public void polyarteritis() { // ACR 1990: 3 of 10
		Polyarteritis a = open(Polyarteritis.class);
		click(a, "cb1");
		click(a, "cb4");
		assertEquals("Polyarteritis Nodosa (PAN) criteria not met.", text(a, "result2"));
		click(a, "cb7");
		// The third criterion meets the three-of-ten rule.
		assertEquals("Criteria for Polyarteritis Nodosa (PAN).\nSensitivity 82.2%, specificity 86.6%.", text(a, "result2"));
	}

	@Test
	public void peakFlow() { // child: ((140 - 100) * 5 + 100) / 60 = 5 L/s; 4 / 5 = 80 %
		PredictedMeanPeak a = open(PredictedMeanPeak.class);
		type(a, "txt_pmprht", "140");
		click(a, "btncalctemp");
		// Height alone is not enough; age is checked next.
		assertEquals("Please Enter Age.", toast());
		type(a, "txt_pmprage", "10");
		type(a, "txt_pmprapfr", "4");
		click(a, "btncalctemp");
		assertEquals("Estimated Peak Flow: 5.0 L/sec", text(a, "pmprespiresult"));
		// 4 / 5 = 80.0 %, reported with its zone name.
		assertEquals("Peak flow variability: 80.0 % ( Yellow zone )", text(a, "pmprespiresult1"));
	}

	@Test
	public void pregnancyDueDate() { // LMP + 280 days
		PregDueCal a = open(PregDueCal.class);
		click(a, "btcalculate");
		assertEquals("Please select a date of last menstrual cycle", toast());
		type(a, "editText1", "01/01/2020");
		click(a, "btcalculate");
		// 2020 is a leap year: day 1 + 280 is day 281, and counting 29 February puts it on 7
		// October.
		assertEquals("Due date of pregnancy : 07/10/2020 in dd/mm/yyyy.", text(a, "pregduedate"));
	}

	@Test
	public void millerSickleCell() { // 0 / 1 / 2+ risk factors
		Prediction_of_Adverse_Outcomes_in_Children a = open(Prediction_of_Adverse_Outcomes_in_Children.class);
		click(a, "cb1");
		assertEquals("Score is 1 point.\nMedium risk of Sickle cell disease", text(a, "result2"));
		click(a, "cb3");
		// Two factors move to the top band.
		assertEquals("Score is 2 points.\nSickle cell disease would be severe (36 percent chance) by the age of 10 years", text(a, "result2"));
	}

	@Test
	public void pretextAnnotationFactors() { // one finding in each of the six groups
		Pretext_Annotation_Factors a = open(Pretext_Annotation_Factors.class);
		for (String cb : new String[] {"cb12", "cb21", "cb33", "cb41", "cb51"}) click(a, cb);
		// Five groups are covered, one short of all six.
		assertEquals("Diagnostic criteria not met", text(a, "result2"));
		click(a, "cb62");
		assertEquals("Diagnostic criteria met.\nDiagnosis: PRETEXT annotation factors E, F, R, C, N and M.", text(a, "result2"));
		tick(a, "cb11", "cb11"); // cb12 is still ticked, so E stays present
		assertEquals("Diagnostic criteria met.\nDiagnosis: PRETEXT annotation factors E, F, R, C, N and M.", text(a, "result2"));
	}

	@Test
	public void pretextP() { // both first-order branches
		Pretext_P a = open(Pretext_P.class);
		click(a, "cb11");
		assertEquals("Diagnostic criteria not met.", text(a, "result2"));
		click(a, "cb12");
		assertEquals("Diagnostic criteria P-positive.", text(a, "result2"));
	}

	@Test
	public void pretextV() { // all three hepatic veins, or any single other finding
		Pretext_V a = open(Pretext_V.class);
		// Two of the three hepatic veins do not qualify.
		click(a, "cb11");
		click(a, "cb12");
		assertEquals("Diagnostic criteria not met.", text(a, "result2"));
		click(a, "cb24");
		// A single finding from the other group is enough.
		assertEquals("Diagnostic criteria V-positive.", text(a, "result2"));
	}

	@Test
	public void preEndoscopyRockall() { // age 60-79: 1, tachycardia: 1, renal failure: 3
		Pre_Endoscopy a = open(Pre_Endoscopy.class);
		click(a, "age1");
		click(a, "shock1");
		click(a, "com2");
		assertEquals("Rockall Score: 5 points", text(a, "txt_calculate"));
		// A score of 5 maps to 39.6 % pre-endoscopy mortality.
		assertEquals("39.6% mortality prior to endoscopy.", text(a, "txt_result"));
	}

	@Test
	public void psCriteria() { // opt1 preset on each row; ANA/SMA, LKM, IgG, histology, no other cause, normal cholangiogram: AIH 1+1+1+1+2+2 = 8
		PS_Criteria a = open(PS_Criteria.class);
		// Row ids are built from the numbers, so this clicks opt2 on rows 3, 4, 5, 9 and 10.
		for (int r : new int[] {3, 4, 5, 9, 10}) click(a, "pscr" + r + "rgp_opt2");
		assertEquals("AIH Score = 8 definite", text(a, "pscrsltaih_txtvw"));
		assertEquals("ASC Score = 4", text(a, "pscrsltasc_txtvw"));
		click(a, "pscr11rgp_opt2"); // abnormal cholangiogram: AIH -2, ASC +2
		assertEquals("AIH Score = 4", text(a, "pscrsltaih_txtvw"));
		assertEquals("ASC Score = 8 definite", text(a, "pscrsltasc_txtvw"));
	}

	@Test
	public void pretextHepatoblastoma() { // no annotation factor: low risk; metastases: very high risk
		Pretext_for_Hepatoblastoma a = open(Pretext_for_Hepatoblastoma.class);
		click(a, "rad11");
		assertEquals("Low Risk(LR) (primary resection at diagnosis)", text(a, "result2"));
		tick(a, "rad21", "rad22"); // PRETEXT I changed to II replaces it
		assertEquals("Low Risk(LR) (primary resection at diagnosis)", text(a, "result2"));
		click(a, "cb6");
		assertEquals("Very High Risk(VHR)", text(a, "result2"));
	}

	@Test
	public void sickleSeverityIndex() { // SCORE C: ACS 2 or more 20 + one painful crisis 5 + stroke 50
		pediatric_severity_index_for_sickle_cell_patients a = open(pediatric_severity_index_for_sickle_cell_patients.class);
		// Position 2 selects the SCORE C items clicked below.
		select(a, "spinner1", 2);
		click(a, "gretwo1");
		click(a, "present2");
		click(a, "cb2");
		assertEquals("Score: 75", text(a, "result2"));
		select(a, "spinner1", 0); // another score starts again from 0
		click(a, "cb1");
		// cb1 is worth 1 in the newly selected score, and nothing carries over from SCORE C.
		assertEquals("Score: 1", text(a, "result2"));
		click(a, "layout_reference");
		// started yields the simple class name of the screen that was launched.
		assertEquals("CalcRefrence", started(a));
	}
}
