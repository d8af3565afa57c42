/*
 * Each test opens one screen, ticks boxes, picks spinner or list items or types values, and
 * compares the full result text. Where one more choice changes the verdict, the text is checked
 * both before and after it. Every test ends with ref on the same screen, a Screens helper that all
 * of them share. The EtSize test also recreates its activity through an ActivityController to
 * check that a unit choice and a typed value survive.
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
public class ExistingCalculators3Test {

	@Test
	public void functionalAbdominalPainNeedsAllThree() {
		Diagnostic_Criteria_Functional_Abdominal_Pain_NOS a = open(Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
		tick(a, "chk1", "chk2");
		// Two of the three boxes give the insufficient text; the third switches it to sufficient.
		assertEquals("Result :\n\nInsufficient Diagnostic Criteria for Functional Abdominal Pain-NOS.", text(a, "txt_result"));
		tick(a, "chk3");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Functional Abdominal Pain-NOS", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void nonretentiveFecalIncontinenceNeedsAllThree() {
		Diagnostic_Criteria_Nonretentive_Fecal_Incontinence a = open(Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
		tick(a, "chk1", "chk2", "chk3");
		assertEquals("Result :\n\nSufficient Diagnostic Criteria for Nonretentive Fecal Incontinence", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void anorexiaNervosaNeedsAllThree() {
		DSM5_ANC a = open(DSM5_ANC.class);
		tick(a, "dsm5anc_opt1", "dsm5anc_opt2");
		// Two of the three criteria are not enough.
		assertEquals("Result : DSM-5 diagnostic criteria not met ", text(a, "dsm5anc_result"));
		tick(a, "dsm5anc_opt3");
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Anorexia Nervosa Disorder.", text(a, "dsm5anc_result"));
		ref(a);
	}

	@Test
	public void arfidTakesOneFeatureOfA() {
		DSM5_ARFIDC a = open(DSM5_ARFIDC.class);
		tick(a, "dsm5arfidcopt1_opt2", "dsm5arfidc_opt2", "dsm5arfidc_opt3", "dsm5arfidc_opt4");
		// One feature of criterion A on its own satisfies A when the other three criteria are
		// ticked.
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Avoidant/Restrictive Food Intake Disorder.", text(a, "dsm5arfidc_result"));
		ref(a);
	}

	@Test
	public void bodyDysmorphicNeedsAllFour() {
		DSM5_BDDC a = open(DSM5_BDDC.class);
		tick(a, "dsm5bddc_opt1", "dsm5bddc_opt2", "dsm5bddc_opt3", "dsm5bddc_opt4");
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Body Dysmorphic Disorder.", text(a, "dsm5bddc_result"));
		ref(a);
	}

	@Test
	public void bipolarINeedsBoth() {
		DSM5_BIDC a = open(DSM5_BIDC.class);
		tick(a, "dsm5bidc_opt1", "dsm5bidc_opt2");
		assertEquals("Result : True.", text(a, "dsm5bidc_result"));
		tick(a, "dsm5bidc_opt2");
		// Ticking opt2 a second time clears it, and the result goes back to false.
		assertEquals("Result : False.", text(a, "dsm5bidc_result"));
		ref(a);
	}

	static final String MET = "Result : DSM-5 diagnostic criteria met. \nDiagnosis: ";

	@Test
	public void adhdSixInattentiveSymptomsGiveInattentivePresentation() {
		DSM5_ADHDC a = open(DSM5_ADHDC.class);
		tick(a, "dsm5adhdca1_opta", "dsm5adhdca1_optb", "dsm5adhdca1_optc", "dsm5adhdca1_optd", "dsm5adhdca1_opte", "dsm5adhdca1_optf",
				"dsm5adhdca2_opta", "dsm5adhdc_opt2", "dsm5adhdc_opt3", "dsm5adhdc_opt4", "dsm5adhdc_opt5");
		// Six inattentive symptoms and one hyperactive one, together with the other four criteria,
		// give the inattentive presentation.
		assertEquals(MET + "Attention-Deficit/Hyperactivity Disorder.\nPredominantly inattentive presentation.", text(a, "dsm5adhdc_result"));
		ref(a);
	}

	@Test
	public void bingeEatingFiveEpisodesAWeekIsModerate() {
		DSM5_BEDC a = open(DSM5_BEDC.class);
		tick(a, "dsm5bedc_opt1", "dsm5bedcopt2_opt1", "dsm5bedcopt2_opt2", "dsm5bedcopt2_opt5", "dsm5bedc_opt3", "dsm5bedc_opt4", "dsm5bedc_opt5");
		type(a, "ed_episodes", "5");
		// Five episodes a week falls in the moderate band of 4 to 7.
		assertEquals(MET + "Binge Eating Disorder.\nCurrent severity: Moderate", text(a, "dsm5bedc_result"));
		ref(a);
	}

	@Test
	public void manicEpisodeNeedsThreeSymptomsOfB() {
		DSM5_MECC a = open(DSM5_MECC.class);
		tick(a, "dsm5mecc_opt1", "dsm5meccopt2_opt1", "dsm5meccopt2_opt2", "dsm5meccopt2_opt3", "dsm5mecc_opt3", "dsm5mecc_opt4");
		// Three B symptoms together with the other criteria make a manic episode.
		assertEquals(MET + "Manic episode criteria Disorder.", text(a, "dsm5mecc_result"));
		tick(a, "chk5", "chk6");
		// chk5 and chk6 raise the diagnosis to bipolar and related disorders.
		assertEquals(MET + "Bipolar and Related Disorders.", text(a, "dsm5mecc_result"));
		ref(a);
	}

	@Test
	public void oppositionalDefiantFourSymptomsTwoSettingsIsModerate() {
		DSM5_ODDC a = open(DSM5_ODDC.class);
		tick(a, "dsm5oddcopt1_opt1", "dsm5oddcopt1_opt4", "dsm5oddcopt1_opt6", "dsm5oddcopt1_opt8", "dsm5oddc_opt2", "dsm5oddc_opt3", "rb_odd_moderate");
		// The severity printed follows the chosen rb_odd_moderate radio.
		assertEquals(MET + "Oppositional Defiant Disorder.\nCurrent severity: Moderate.", text(a, "dsm5oddc_result"));
		ref(a);
	}

	@Test
	public void separationAnxietyNeedsThreeOfA() {
		DSM5_SADC a = open(DSM5_SADC.class);
		tick(a, "dsm5sadcopt1_opt1", "dsm5sadcopt1_opt4", "dsm5sadc_opt2", "dsm5sadc_opt3", "dsm5sadc_opt4");
		// Two A symptoms do not meet the criteria; a third, opt7, meets them.
		assertEquals("Result : DSM-5 diagnostic criteria not met ", text(a, "dsm5sadc_result"));
		tick(a, "dsm5sadcopt1_opt7");
		assertEquals(MET + "Separation Anxiety Disorder.", text(a, "dsm5sadc_result"));
		ref(a);
	}

	@Test
	public void socialCommunicationNeedsAllFourOfA() {
		DSM5_SDC a = open(DSM5_SDC.class);
		tick(a, "dsm5sdc_opt1", "dsm5sdc_opt2", "dsm5sdc_opt3", "dsm5sdc_opt4");
		assertEquals(MET + "Social (Pragmatic) Communication Disorder (SCD)", text(a, "dsm5sdc_result"));
		ref(a);
	}

	@Test
	public void socialAnxietyPerformanceOnly() {
		DSM5_SPSADC a = open(DSM5_SPSADC.class);
		for (int i = 1; i <= 10; i++) click(a, "dsm5spsadc_opt" + i);
		// Clicking all ten options gives the performance-only specifier.
		assertEquals(MET + "Social Phobia/Social Anxiety Disorder. Performance only", text(a, "dsm5spsadc_result"));
		ref(a);
	}

	@Test
	public void emergencyDrugsDosesByWeight() {
		EmergencyDrugs a = open(EmergencyDrugs.class);
		click(a, "btncalctemp");
		assertEquals("Please Select Drug.", toast());
		select(a, "spinner1", 4); // Amiodarone 5 mg/kg, 50 mg/ml
		select(a, "spinner2", 2);
		type(a, "txt_entrweight", "20");
		click(a, "btncalctemp");
		// Amiodarone: 5 mg/kg × 20 kg = 100 mg, which at 50 mg/ml is 2.0 ml.
		assertEquals("Total dose to be given = 100.0 mg.\nTotal volume to be given at = 2.0 ml.", text(a, "emergencyres"));
		select(a, "spinner1", 3); // Atropine 0.02 mg/kg, 0.1 mg/ml
		click(a, "btncalctemp");
		// Atropine: 0.02 mg/kg × 20 kg = 0.4 mg, which at 0.1 mg/ml is 4.0 ml. The typed weight
		// stays in place across drug changes.
		assertEquals("Total dose to be given = 0.4 mg.\nTotal volume to be given at = 4.0 ml.", text(a, "emergencyres"));
		select(a, "spinner1", 9); // Dopamine, rule of 6
		type(a, "txt_entrdose", "5");
		click(a, "btncalctemp");
		// Rule of 6: 6 × 20 kg = 120 mg in 100 ml, so each ml/hr delivers 1 µg/kg/min, and a dose
		// of 5 runs at 5 ml/hr.
		assertEquals("Dilute 120.0 mg in 100 ml of 5% Dextrose\nIV Fusion Rate to be given at 5.0 ml/hr.", text(a, "emergencyres"));
		ref(a);
	}

	@Test
	public void ependymomaListsTheTiersTicked() {
		Ependymoma a = open(Ependymoma.class);
		tick(a, "cb3", "cb5");
		// The two ticked boxes are listed as one tier 1 entry and one tier 2 entry, joined by a
		// comma.
		assertEquals("TIER 1: Metastatic, TIER 2: M1", text(a, "result2"));
		ref(a);
	}

	@Test
	public void bloodVolumeOfAnInfantIs80MlPerKg() {
		Estimate_Blood_Volume a = open(Estimate_Blood_Volume.class);
		type(a, "et1", "10");
		click(a, "infant");
		click(a, "calculate");
		// 80 mL/kg × 10 kg = 800 mL for an infant.
		assertEquals(" 800.0 mL", text(a, "result2"));
		click(a, "lb"); // the field now shows 22.05 lb, which is still 10 kg
		click(a, "calculate");
		// Converted back, 22.05 lb is about 10.002 kg, so the result drifts to 800.1.
		assertTrue(text(a, "result2").startsWith(" 800.1"));
		ref(a);
	}

	@Test
	public void etTubeSizeForAnEightYearOld() {
		EtSize a = open(EtSize.class);
		type(a, "txt_query", "8");
		click(a, "btncalctemp");
		// At age 8: uncuffed 8 / 4 + 4 = 6.0, cuffed 8 / 4 + 3 = 5.0, depth 8 / 2 + 12 = 16.
		assertEquals("Uncuffed ETT size : 6.0 mm(ID).\n \nCuffed ETT size : 5.0 mm(ID).\n \nInsertion depth : 16.0 cm  ", text(a, "etresult"));
		// A fresh controller is built here so that recreate can be called on it.
		ActivityController<EtSize> c = Robolectric.buildActivity(EtSize.class).setup();
		a = c.get(); // months picked on the empty field, 24 typed, then weeks: 104.4 weeks, 2 years
		click(a, "radiomonth");
		type(a, "txt_query", "24");
		a = c.recreate().get(); // rotation: months stays checked and 24 stays typed
		click(a, "radioweek");
		click(a, "btncalctemp");
		// The same rules at age 2 give 4.5, 3.5 and 13.
		assertEquals("Uncuffed ETT size : 4.5 mm(ID).\n \nCuffed ETT size : 3.5 mm(ID).\n \nInsertion depth : 13.0 cm  ", text(a, "etresult"));
		ref(a);
	}

	@Test
	public void eularSleJointInvolvementWeighsSix() {
		eular_criteria_for_sle a = open(eular_criteria_for_sle.class);
		tick(a, "cb14", "cb2");
		assertEquals("SLE Classification Criteria Not Met", text(a, "result2"));
		tick(a, "cb1");
		// cb14 and cb2 fall short of the threshold; adding cb1 crosses it.
		assertEquals("SLE Classification Criteria Met", text(a, "result2"));
		ref(a);
	}

	@Test
	public void ewingSarcomaListsTheTiersTicked() {
		Ewing_sarcoma a = open(Ewing_sarcoma.class);
		tick(a, "cb2", "cb4");
		assertEquals("TIER 1: Metastatic, TIER 2: Metastatic", text(a, "result2"));
		ref(a);
	}

	@Test
	public void febrileInfantStepByStep() {
		Febrile_Infants a = open(Febrile_Infants.class);
		tick(a, "txt_no", "txt_cilincal_sign_no", "txt_history_vomiting_no", "txt_scalp_hematoma_no", "txt_headache_yes");
		assertEquals("Intermediate", text(a, "txt_result"));
		tick(a, "txt_history_vomiting_yes");
		// Changing the vomiting answer to yes moves the risk from intermediate to high.
		assertEquals("High", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void cryoprecipitateUnitsForFibrinogen() {
		fibrinogen a = open(fibrinogen.class);
		type(a, "plsvol", "2000");
		click(a, "calculate");
		// With only the plasma volume typed, the toast names the initial fibrinogen field.
		assertEquals("Enter the intial fibrogen volume", toast());
		type(a, "initialfibro", "100");
		type(a, "goalfibro", "200");
		type(a, "fibcontent", "250");
		click(a, "calculate");
		// (200 - 100) mg/dL × 20 dL = 2000 mg, and 2000 / 250 mg per unit = 8 units.
		assertEquals("8 units", text(a, "result2"));
		ref(a);
	}

	@Test
	public void flaccAddsTheFiveCategories() {
		FLACC_sclae a = open(FLACC_sclae.class);
		tick(a, "flacc_face_opt_r2", "flacc_legs_opt_r3", "flacc_act_opt_r1", "flacc_cry_opt_r2", "flacc_con_opt_r2");
		// Option rN scores N - 1, so 1 + 2 + 0 + 1 + 1 = 5.
		assertEquals("5", text(a, "flacc_result"));
		assertEquals("Hurts a little more", text(a, "flacc_img_text"));
		tick(a, "flacc_face_opt_r3");
		// Face r3 instead of r2 adds one point, since picking another radio in a group replaces
		// that group's score.
		assertEquals("6", text(a, "flacc_result"));
		ref(a);
	}

	@Test
	public void fractionalExcretionOfMagnesiumSi() {
		Fractional_Excretion_Magnesium_SI a = open(Fractional_Excretion_Magnesium_SI.class);
		type(a, "ed_urinemg", "2");
		type(a, "ed_plasmamg", "0.7");
		type(a, "ed_urinecr", "5000");
		type(a, "ed_plasmacr", "50");
		// (2 × 50) / (0.7 × 0.7 × 5000) = 0.0408, shown as 0.0 and 4.0 % at one decimal.
		assertEquals("Fraction excretion of magnesium(SI units): 0.0 fraction or 4.0 %", text(a, "txt_femg_result"));
		select(a, "femg_decimal_spinner", 2);
		// The decimal spinner at position 2 gives two places: 0.04 and 4.08 %.
		assertEquals("Fraction excretion of magnesium(SI units): 0.04 fraction or 4.08 %", text(a, "txt_femg_result"));
		ref(a);
	}

	@Test
	public void gfrShowsTheNormalRangeForTheAgeChosen() {
		GFR a = open(GFR.class);
		click(a, "btncalctemp");
		// With no age picked from the list, the button only raises a toast.
		assertEquals("Please select age", toast());
		click(a, "selage");
		// The age comes from item 10 of listView_main, clicked after selage.
		org.robolectric.Shadows.shadowOf((android.widget.ListView) view(a, "listView_main")).performItemClick(10);
		click(a, "btncalctemp");
		assertEquals("Result: 49-157 ml/min/1.73 m2", text(a, "etresult"));
		ref(a);
	}
}
