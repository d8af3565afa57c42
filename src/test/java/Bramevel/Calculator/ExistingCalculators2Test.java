/*
 * Each test opens one calculator, enters a known case and compares the full result string,
 * including its spacing, rounding and units. Several also check a validation toast, or change a
 * unit or decimal spinner and check the recomputed value. One BM_Score test uses an
 * ActivityController and recreate to check that an answer survives a configuration change. The
 * tick helper comes from Screens, like click, and takes several ids at once.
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
public class ExistingCalculators2Test {

	@Test
	public void bodyWaterByWatsonForAMan() {
		Body_water a = open(Body_water.class);
		type(a, "et1", "175");
		type(a, "et2", "70");
		type(a, "et3", "40");
		click(a, "body");
		assertEquals("Total body water: 41.11 L", text(a, "result"));
	}

	@Test
	public void bristolTypeFourIsNormal() {
		BristolStoolScale a = open(BristolStoolScale.class);
		click(a, "brstlstls_stltyprb_lssss");
		assertEquals("Diagnostic Result\nType 4 (Normal)", text(a, "brstlstlsrslt_txtvw"));
	}

	@Test
	public void bopsThreePointsIsSignificantPain() {
		BOPS a = open(BOPS.class);
		click(a, "bopsrg_fe_opt2");
		click(a, "bopsrg_vrbztn_opt3");
		// The two answers add to 3 points, the band that asks for analgesia.
		assertEquals(" Result : 3 points\n Significant pain present.\n\n Consider analgesia and reassess afterward.", text(a, "bopsrslt_txtvw"));
	}

	@Test
	public void correctedReticulocytesScaleByHematocritOverNormal() {
		CorrectedReticulocyteCount a = open(CorrectedReticulocyteCount.class);
		type(a, "txt_reticulocytepercent", "3");
		type(a, "txt_patienthematocrit", "30");
		click(a, "btncalctemp");
		assertEquals("Please Select Normal Hematocrit Value.", toast());
		select(a, "spinner1", 1);
		click(a, "btncalctemp");
		// With the second normal-hematocrit entry, 3 × 30 / 45 = 2.0 %, so that entry stands for
		// 45.
		assertEquals("Absolute Reticulocyte Count : 2.0%", text(a, "absreticount"));
	}

	@Test
	public void bacterialMeningitisScoreTwoIsNotVeryLowRisk() {
		ActivityController<BM_Score> c = Robolectric.buildActivity(BM_Score.class).setup();
		BM_Score a = c.get();
		click(a, "bmsrg_csfp_yes");
		// recreate builds a new activity from the saved state, so a must be taken again from the
		// controller.
		a = c.recreate().get(); // rotation: the CSF protein yes comes back checked
		click(a, "bmsrg_sip_yes");
		// Two points is not very low risk: one comes from the CSF protein answer carried over the
		// rotation, and one from the seizure answer.
		assertEquals("Result :\nBacterial Meningitis Score: 2 points.\n\nNOT very low risk for bacterial meningitis.", text(a, "bmsrslt_txtvw"));
	}

	@Test
	public void bacterialMeningitisGramStainScoresTwo() {
		BM_Score a = open(BM_Score.class);
		// The label shows the weight: a positive Gram stain alone scores 2.
		assertEquals("Yes (+2)", text(a, "bmsrg_csfgsp_yes"));
		click(a, "bmsrg_csfgsp_yes");
		assertEquals("Result :\nBacterial Meningitis Score: 2 points.\n\nNOT very low risk for bacterial meningitis.", text(a, "bmsrslt_txtvw"));
	}

	@Test
	public void brueWithAllLowerRiskCriteriaIsLowerRisk() {
		BRUE a = open(BRUE.class);
		for (String id : "iyo aop eechp hsbre cop am nhp edm npbrue nncmp".split(" ")) click(a, "brue_" + id + "_chkbx");
		assertTrue(text(a, "bruerslt_txtvw").startsWith("Diagnostic Result : 'BRUE' Lower risk."));
		click(a, "brue_iyo_chkbx");
		// Clearing this one box turns the result into Not BRUE, so it is an entry criterion and
		// not only a lower-risk one.
		assertEquals("Diagnostic Result : 'Not BRUE' Entry criteria not fulfilled", text(a, "bruerslt_txtvw"));
	}

	@Test
	public void parklandFourMlPerKgPerPercent() {
		BurnsFluid a = open(BurnsFluid.class);
		type(a, "txt_bsaburned", "20");
		type(a, "txt_bsawt", "10");
		click(a, "btncalctemp");
		// 4 mL × 10 kg × 20 % = 800 mL = 0.8 L; half of that, 0.4 L, goes in the first 8 hours.
		assertEquals("1st 24 hours from time of burn is 0.8 L", text(a, "bsatotal1"));
		assertEquals("1st 8 hours (1/2 of Total) from time of burn is 0.4 L ", text(a, "bsatotal2"));
	}

	@Test
	public void oneGramCarbonateIs399MgElementalCalcium() {
		Calcium_Equivalents a = open(Calcium_Equivalents.class);
		type(a, "et9", "1");
		click(a, "calc9");
		// One gram of carbonate fills the other fields with its equivalents, read back here from
		// three of them.
		assertEquals("399.18", text(a, "et1"));
		assertEquals("9.96", text(a, "et3"));
		assertEquals("4.29", text(a, "et6"));
	}

	@Test
	public void centorFourPointsInAChild() {
		Centor_Score a = open(Centor_Score.class);
		for (String id : "age_opt1 est_yes tsacln_yes temp_no cough_opt2".split(" ")) click(a, "cntrscrrg_" + id);
		// Age, exudate, nodes and no cough give a point each and fever gives none, so the total is
		// 4.
		assertEquals("Centor Score: 4 points\n\n51% - 53% likelihood of strep\n\nConsider rapid strep testing and/or culture.", text(a, "cheopsrslt_txtvw"));
	}

	@Test
	public void chipsTwoFactors() {
		Childhood_Hodgkin_International_Prognostic_Score a = open(Childhood_Hodgkin_International_Prognostic_Score.class);
		click(a, "chk1");
		click(a, "chk3");
		// Two ticked factors make CHIPS 2.
		assertEquals("Four-year EFS was 77.6% for patients with CHIPS = 2 ", text(a, "txt_result"));
	}

	@Test
	public void childPughEightIsClassB() {
		Child_Pugh a = open(Child_Pugh.class);
		click(a, "radio2");
		click(a, "radio8");
		click(a, "radio14");
		click(a, "btncalctemp");
		// The three chosen rows add to 8 points, which falls in class B.
		assertEquals("Total Points : 8", text(a, "result1"));
		assertTrue(text(a, "result2").startsWith("Chronic Liver Disease Class : Class B"));
	}

	@Test
	public void conceptionIs266DaysBeforeBirth() {
		ConceptionDate a = open(ConceptionDate.class);
		click(a, "btcalculate");
		assertEquals("Please select the date of birth", toast());
		type(a, "editText1", "03/15/2024");
		click(a, "btcalculate");
		// The date is typed month first but the answer is shown day first; it lies 266 days before
		// the typed date.
		assertEquals("Conception Date : 23/06/2023 in dd/mm/yyyy.", text(a, "conceptiondate"));
	}

	@Test
	public void correctedQtByThreeFormulas() {
		CorrectedQT a = open(CorrectedQT.class);
		type(a, "txt_rrinterval", "0.64");
		type(a, "txt_qt", "0.4");
		click(a, "btncalctemp");
		// Bazett: 0.4 / √0.64 = 0.5. Fridericia: 0.4 / ∛0.64 = 0.464. Framingham: 0.4 + 0.154 × (1
		// - 0.64) = 0.455.
		assertEquals("Your Corrected QT interval :\n\nBazett's formula : 0.5 sec\n\nFridericia's formula : 0.464 sec\n\nFramingham formula : 0.455 sec", text(a, "result2"));
		type(a, "txt_rrinterval", "0..64");
		click(a, "btncalctemp");
		// A malformed number gives a toast instead of a result.
		assertEquals("Only numbers are allowed", toast());
	}

	@Test
	public void cockcroftGaultForAWoman() {
		Creatinine_Clearance_Cockcroft_Gault_Equation a = open(Creatinine_Clearance_Cockcroft_Gault_Equation.class);
		select(a, "spinner_serum_creat", 3);
		type(a, "ed_age", "60");
		type(a, "ed_serum_creat", "1.2");
		type(a, "ed_weight", "70");
		click(a, "rd_female");
		// (140 - 60) × 70 / (72 × 1.2) × 0.85 = 55.093, shown with no decimals until the decimal
		// spinner changes.
		assertEquals("55", text(a, "ed_creat_clear"));
		select(a, "spinner_decimal", 3);
		// The decimal spinner at position 3 redraws the same value with three places.
		assertEquals("55.093", text(a, "ed_creat_clear"));
	}

	@Test
	public void cockcroftGaultInSiUnitsForAMan() {
		Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit a = open(Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
		select(a, "spinner_serum_creat", 1);
		select(a, "spinner_weight", 1);
		select(a, "spinner_creat_clear", 4);
		select(a, "spinner_decimal", 3);
		type(a, "ed_age", "40");
		type(a, "ed_serum_creat", "100");
		type(a, "ed_weight", "72");
		click(a, "rd_male");
		// (140 - 40) × 72 × 1.23 / 100 = 88.56, shown to three places.
		assertEquals("88.560", text(a, "ed_creat_clear"));
	}

	@Test
	public void measuredClearanceWithUrineInMmolAndSerumInMicromol() {
		Creatinine_Clearance_Measured a = open(Creatinine_Clearance_Measured.class);
		select(a, "spinner_urine_creat", 1);
		select(a, "spinner_creat_clear", 3);
		type(a, "ed_urine_creat", "10");
		type(a, "ed_serum_creat", "88.4");
		type(a, "ed_urine_volume", "1.44");
		// 10 mmol/L of urine creatinine is 10000 µmol/L. 10000 / 88.4 × 1440 mL, spread over a day
		// of 1440 minutes, gives 113.12 mL/min.
		assertEquals("113.12", text(a, "ed_creat_clear"));
		select(a, "spinner_creat_clear", 1); // L/sec
		select(a, "spinner_decimal", 3);
		// 113.12 mL/min is about 0.0019 L/s, which rounds to 0.002 at three places.
		assertEquals("0.002", text(a, "ed_creat_clear"));
	}

	@Test
	public void cropIndexAndRsbiBelow105() {
		CROP_INDEX a = open(CROP_INDEX.class);
		String[] v = "pmax 30 paco 40 pao2 80 flo 0.4 mvb 20 pip 25 peep 5 resprate 30 tidavol 300".split(" ");
		for (int i = 0; i < v.length; i += 2) type(a, "txt_" + v[i], v[i + 1]);
		// Compliance is 300 / (25 - 5) = 15 and PAO2 is 0.4 × 713 - 40 / 0.8 = 235.2, so the index
		// is 15 × 30 × 80 / 235.2 / 30 ≈ 0.34. RSBI is 30 / 0.3 L = 100.
		assertEquals("CROP INDEX:\n0.34 mL/kg\nSUCCESSFUL EXTUBATION\n\nRAPID SHALLOW BREATHING INDEX:\n100.0 breaths/min/L\nLikely successful wean to extubation (97% sensitive, original study), 'positive'", text(a, "result2"));
		type(a, "txt_peep", "25");
		// Equal PIP and PEEP would make the compliance denominator zero, so the screen shows this
		// message instead.
		assertEquals("PIP and PEEP must differ!!!", text(a, "result2"));
	}

	@Test
	public void csfProteinCorrectedForBlood() {
		CSF_Protein_Concentration_Correction a = open(CSF_Protein_Concentration_Correction.class);
		String[] v = "protein_csf 100 protein_serum 7 hct 40 rbc_csf 10000 rbc_blood 5".split(" ");
		for (int i = 0; i < v.length; i += 2) type(a, "ed_" + v[i], v[i + 1]);
		// 100 - 7000 mg/dL × (1 - 0.40) × 10000 / 5000000 = 100 - 8.4 = 91.6.
		assertEquals("91.6", text(a, "txt_protein_result"));
	}

	@Test
	public void aerophagiaNeedsAllFour() {
		DiagnosticCriteria_Arpga a = open(DiagnosticCriteria_Arpga.class);
		tick(a, "dca_eas_chkbx", "dca_adiw_chkbx", "dca_rbif_chkbx", "dca_ascmc_chkbx");
		assertEquals("Result : \n\nSufficient Diagnostic Criteria for Aerophagia", text(a, "dcarslt_txtvw"));
	}

	@Test
	public void cyclicVomitingNeedsAllFour() {
		DiagnosticCriteria_CVS a = open(DiagnosticCriteria_CVS.class);
		tick(a, "dccvs_omiupv_chkbx", "dccvs_esep_chkbx", "dccvs_esmbhe_chkbx");
		// Three of the four boxes are not enough; ticking the fourth makes the criteria
		// sufficient.
		assertEquals("Result :\n\nInsufficient Diagnostic Criteria for Cyclic Vomiting Syndrome", text(a, "dccvsrslt_txtvw"));
		tick(a, "dccvs_amesc_chkbx");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Cyclic Vomiting Syndrome", text(a, "dccvsrslt_txtvw"));
	}

	@Test
	public void dyspepsiaOnOneSymptom() {
		DiagnosticCriteria_FD a = open(DiagnosticCriteria_FD.class);
		tick(a, "dcfd_es_chkbx");
		// One box alone is insufficient; adding a second makes it sufficient.
		assertEquals("Result :\n\nInsufficient Diagnostic Criteria for Functional Dyspepsia", text(a, "dcfdrslt_txtvw"));
		tick(a, "dcfd_aesmc_chkbx");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Functional Dyspepsia", text(a, "dcfdrslt_txtvw"));
	}

	@Test
	public void functionalVomitingWithoutNausea() {
		DiagnosticCriteria_FNFV a = open(DiagnosticCriteria_FNFV.class);
		tick(a, "dcfnfv_oaevw_chkbx", "dcfnfv_asvced_chkbx", "dcfnfv_aevce_chkbx", "dcfnfv_ncav_chkbx");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Functional Vomiting", text(a, "dcfnfvrslt_txtvw"));
	}

	@Test
	public void ruminationNeedsAllFour() {
		DiagnosticCriteria_RS a = open(DiagnosticCriteria_RS.class);
		tick(a, "dcrs_refta_chkbx", "dcrs_reftb_chkbx", "dcrs_npr_chkbx", "dcrs_aesmc_chkbx");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Rumination Syndrome", text(a, "dcrsrslt_txtvw"));
	}

	@Test
	public void abdominalMigraineNeedsTwoAssociatedSymptoms() {
		Diagnostic_Criteria_Abdominal_Migraine a = open(Diagnostic_Criteria_Abdominal_Migraine.class);
		tick(a, "chk1", "chk2", "chk3", "chk4", "chk11", "chk6");
		// Six boxes still leave it insufficient; chk9 supplies the second associated symptom that
		// is needed.
		assertEquals("Result : \n\nInsufficient Diagnostic Criteria for Abdominal Migraine", text(a, "txt_result"));
		tick(a, "chk9");
		assertEquals("Result : \n\nSufficient Diagnostic Criteria for Abdominal Migraine", text(a, "txt_result"));
	}
}
