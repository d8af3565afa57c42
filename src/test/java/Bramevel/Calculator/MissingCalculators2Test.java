/*
 * Checks a second group of single-formula calculator screens with the calc and result helpers
 * imported from MissingCalculators1Test. Each test fills all but one field through calc and
 * expects a toast naming the empty one. It then supplies that field through result and compares
 * txt_result with an exact string. The expected text fixes each screen's units, labels and
 * rounding, which ranges from two decimals to whole numbers shown as a value such as 572.0. The
 * arithmetic behind each expected value is traced in the comment inside the test.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.MissingCalculators1Test.*;
import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 11: each screen names its first empty field, then computes its result checked by hand. */
@RunWith(RobolectricTestRunner.class)
public class MissingCalculators2Test {

	@Test
	public void serumOsmolality() {
		// 280 + 90 / 18 + 14 / 2.8 = 280 + 5 + 5
		MainActivity a = calc(SerumOsmality.class, "Serum Osmolality", "ed_serum_sodium", "140", "ed_glucose_level", "90");
		assertEquals("Enter the blood urea nitrogen", toast());
		// The three terms add to 290, shown with one decimal.
		assertEquals("Serum osmolality: 290.0 mOsm/kg", result(a, "ed_bun", "14"));
	}

	@Test
	public void sodiumDeficitOfAChild() {
		// 0.6 * 20 * (135 - 125) = 120
		MainActivity a = calc(SodiumDeficit.class, "Sodium Deficit in Hyponatremia", "ed_weight", "20", "ed_serum_sodium", "125");
		assertEquals("Enter the desired sodium", toast());
		assertEquals("Sodium deficit: 120.0 mEq", result(a, "ed_desired_sodium", "135"));
	}

	@Test
	public void sodiumCorrectionForHyperglycemia() {
		// 130 + 1.6 * 5 = 138; 130 + 2.4 * 5 = 142
		MainActivity a = calc(Sodium_Correction_Hyperglycemia.class, "Sodium Correction for Hyperglycemia", "ed_serum_sodium", "130");
		assertEquals("Enter the serum glucose", toast());
		// Glucose 600 is 500 above 100, that is 5 steps of 100, and both corrections are shown
		// side by side.
		assertEquals("Corrected sodium: 138.0 mEq/L (Katz), 142.0 mEq/L (Hillier)", result(a, "ed_glucose_level", "600"));
	}

	@Test
	public void stoolOsmoticGap() {
		// 290 - 2 * (30 + 40) = 150, above 125
		MainActivity a = calc(Stool_Osmal.class, "Stool Osmolar/Osmotic Gap", "ed_stool_sodium", "30");
		assertEquals("Enter the stool potassium", toast());
		// The gap of 150 is above 125, so the screen adds the osmotic diarrhea label.
		assertEquals("Stool osmotic gap: 150.0 mOsm/kg, osmotic diarrhea", result(a, "ed_stool_potassium", "40"));
	}

	@Test
	public void temperature() {
		// 37 * 9 / 5 + 32 = 98.6
		MainActivity a = calc(Temperature.class, "Temperature \ufffdC to \ufffdF");
		assertEquals("Enter the temperature", toast());
		assertEquals("Temperature: 98.6 °F", result(a, "ed_celsius", "37"));
	}

	@Test
	public void urineOutputAndFluidBalance() {
		// 480 / (10 * 24) = 2; 1000 - 480 = 520
		MainActivity a = calc(Urine_Output_Fluid_Balance.class, "Urine Output and Fluid Balance", "ed_weight", "10", "ed_urine_volume", "480", "ed_hours", "24");
		assertEquals("Enter the fluid intake", toast());
		// Output per kg per hour and the intake-minus-output balance are both shown with one
		// decimal.
		assertEquals("Urine output: 2.0 mL/kg/h, fluid balance: 520.0 mL", result(a, "ed_intake", "1000"));
	}

	@Test
	public void apri() {
		// 80 / 40 * 100 / 100 = 2
		MainActivity a = calc(apri_calc.class, "AST to Platelet Ratio Index (APRI)", "ed_ast", "80", "ed_ast_uln", "40");
		assertEquals("Enter the platelet count", toast());
		// Platelets are typed in the same units the formula divides by, so 100 gives exactly 2.0.
		assertEquals("APRI: 2.0", result(a, "ed_platelets", "100"));
	}

	@Test
	public void meanArterialPressure() {
		// 60 + (120 - 60) / 3 = 80
		MainActivity a = calc(arterial_pressure.class, "Mean Arterial Pressure (MAP)", "ed_systolic", "120");
		assertEquals("Enter the diastolic pressure", toast());
		// One third of the pulse pressure, 20, is added to the diastolic 60.
		assertEquals("Mean arterial pressure: 80.0 mmHg", result(a, "ed_diastolic", "60"));
	}

	@Test
	public void cerebralPerfusionPressure() {
		// 80 - 15 = 65
		MainActivity a = calc(cerebral_perfusion.class, "Cerebral Perfusion Pressure", "ed_map", "80");
		assertEquals("Enter the intracranial pressure", toast());
		assertEquals("Cerebral perfusion pressure: 65.0 mmHg", result(a, "ed_icp", "15"));
	}

	@Test
	public void cardiacOutputByFick() {
		// 250 / (1.34 * 150 * 0.25) = 250 / 50.25 = 4.975
		MainActivity a = calc(cardiac_output.class, "Cardiac Output (Ficks Formula)", "ed_vo2", "250", "ed_hb", "15", "ed_sao2", "98");
		assertEquals("Enter the mixed venous saturation", toast());
		// The saturation difference is (98 − 73) / 100 = 0.25, and 4.975 rounds to 4.98.
		assertEquals("Cardiac output: 4.98 L/min", result(a, "ed_svo2", "73"));
	}

	@Test
	public void donorLymphocyteInfusionVolume() {
		// 1 * 20 / (50 * 0.4) = 1
		MainActivity a = calc(donor_lympho.class, "Donor Lymphocyte Infusion (DLI) Volume", "ed_weight", "20", "ed_dose", "1", "ed_product_wbc", "50");
		assertEquals("Enter the CD3+ percentage", toast());
		// The CD3+ percentage is used as the fraction 0.4 in the divisor.
		assertEquals("Volume to infuse: 1.0 mL", result(a, "ed_cd3", "40"));
	}

	@Test
	public void endotrachealTube() {
		// 4 / 4 + 4 = 5 mm, cuffed 4.5, depth 3 * 5 = 15 cm, 6-8 * 16 = 96-128 mL
		MainActivity a = calc(endotracheal_tube_depth_and_tidal_volume.class, "Endotracheal tube depth of insertion", "ed_age", "4");
		assertEquals("Enter the weight", toast());
		// At age 4 the uncuffed tube is 5 mm and the cuffed one 0.5 mm smaller; the depth is 3 × 5
		// and the tidal volume is 6 and 8 mL/kg × 16 kg.
		assertEquals("Tube: 5.0 mm uncuffed or 4.5 mm cuffed; depth at the lip: 15.0 cm; tidal volume: 96.0 to 128.0 mL", result(a, "ed_weight", "16"));
	}

	@Test
	public void rhImmuneGlobulin() {
		// 1.2 % * 5000 = 60 mL; 60 / 30 = 2, + 1 = 3 vials
		MainActivity a = calc(fetal.class, "Maternal-Fetal Hemorrhage Rh(D) Immune Globulin Dosage", "ed_fetal_cells", "1.2");
		assertEquals("Enter the maternal blood volume", toast());
		// 60 mL gives 2 vials at 30 mL each, plus one more makes 3, and 3 × 300 µg is 900 µg.
		assertEquals("Fetal bleed: 60.0 mL of whole blood; Rh(D) immune globulin: 3 vials of 300 µg (900 µg)", result(a, "ed_maternal_volume", "5000"));
	}

	@Test
	public void oxygenSaturationIndex() {
		// 50 * 12 / 90 = 6.667
		MainActivity a = calc(oxygen_saturation.class, "Oxygen Saturation Index", "ed_fio2", "50", "ed_mean_airway", "12");
		assertEquals("Enter the SpO2", toast());
		// 6.667 is rounded to two decimals.
		assertEquals("Oxygen saturation index: 6.67", result(a, "ed_spo2", "90"));
	}

	@Test
	public void bloodVolumeOfAMan() {
		// 0.3669 * 1.75³ + 0.03219 * 70 + 0.6041 = 1.966 + 2.253 + 0.604 = 4.824
		MainActivity a = calc(blood_volume_calc.class, "Blood Volume Calculation", "ed_height", "175");
		assertEquals("Enter the weight", toast());
		// Height 175 cm enters the formula as 1.75 m, cubed.
		assertEquals("Blood volume: 4.82 L", result(a, "ed_weight", "70"));
	}

	@Test
	public void rbcExchangeVolume() {
		// 70 * 20 * 0.25 * ln(80 / 30) / 0.6 = 350 * 0.9808 / 0.6 = 572.2
		MainActivity a = calc(rbc_exchange.class, "Sickle Cell RBC Exchange Volume", "ed_weight", "20", "ed_hct", "25", "ed_hbs", "80", "ed_hbs_target", "30");
		assertEquals("Enter the replacement hematocrit", toast());
		// 572.2 is rounded to a whole number and shown as 572.0.
		assertEquals("Replacement red cells: 572.0 mL", result(a, "ed_hct_donor", "60"));
	}

	@Test
	public void peldOfAnInfant() {
		// 10 * (0.48 ln 4 - 0.687 ln 3 + 1.857 ln 1.5 + 0.436) = 10 * (0.6654 - 0.7547 + 0.7529 + 0.436) = 11.0
		MainActivity a = calc(Liver.class, "PELD", "ed_bilirubin", "4", "ed_albumin", "3");
		assertEquals("Enter the INR", toast());
		// The infant box is ticked before the last calculation, which adds the 0.436 term to the
		// score.
		click(a, "cb_infant");
		assertEquals("PELD score: 11.0", result(a, "ed_inr", "1.5"));
	}

	@Test
	public void nacDosing() {
		// line at 8 h = 150 / 2 = 75, level 100 above it; 150, 50, 100 mg/kg * 20 kg
		MainActivity a = calc(NAC_Dosing.class, "Acetaminophen Overdose and NAC Dosing", "ed_weight", "20", "ed_hours", "8");
		assertEquals("Enter the acetaminophen level", toast());
		// 100 is at or above the 75 line at 8 h, so treatment is advised; the doses are 150, 50
		// and 100 mg/kg times 20 kg.
		assertEquals("At or above the treatment line (75.0 mcg/mL): treat with NAC.\n"
				+ "IV NAC: 3000.0 mg over 1 h, then 1000.0 mg over 4 h, then 2000.0 mg over 16 h.", result(a, "ed_level", "100"));
	}
}
