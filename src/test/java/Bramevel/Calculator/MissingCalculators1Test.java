/*
 * Checks single-formula calculator screens that all extend MainActivity, using two static helpers
 * that MissingCalculators2Test also imports. calc opens a screen, checks its action bar title,
 * types id and value pairs and presses Calculate, leaving one field empty. The test then expects a
 * toast that names that field. result fills the last field, presses Calculate again and returns
 * the txt_result text. The expected strings fix each screen's wording, units and rounding, such as
 * two decimals for 1.818 shown as 1.82.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10: each screen names its first empty field, then computes its result checked by hand. */
@RunWith(RobolectricTestRunner.class)
public class MissingCalculators1Test {

	/** Opens the screen, checks its title, types id/value pairs and presses Calculate. */
	static MainActivity calc(Class<? extends MainActivity> screen, String title, String... pairs) {
		// The Screens helpers work on any MainActivity subclass, so one helper covers every
		// calculator.
		MainActivity a = open(screen);
		// The title comes from the support action bar, so each screen must set it there.
		assertEquals(title, a.getSupportActionBar().getTitle().toString());
		// pairs is read two at a time, id then value, so an odd count would index past the end of
		// the array.
		for (int i = 0; i < pairs.length; i += 2) type(a, pairs[i], pairs[i + 1]);
		// Calculate is pressed with a field still missing, which produces the toast the caller
		// checks next.
		click(a, "btncalctemp");
		return a;
	}

	/**
	 * Reuses the same activity, so the fields typed by calc are still filled when the last one is
	 * added.
	 */
	static String result(MainActivity a, String id, String value) {
		type(a, id, value);
		click(a, "btncalctemp");
		return text(a, "txt_result");
	}

	@Test
	public void bodySurfaceAreaByMosteller() {
		// sqrt(170 * 70 / 3600) = sqrt(3.3056) = 1.818
		MainActivity a = calc(BodySurfaceArea.class, "Body Surface Area (BSA)", "ed_weight", "70");
		// Only the weight was typed, so the toast names the height.
		assertEquals("Enter the height", toast());
		assertEquals("Body surface area: 1.82 m²", result(a, "ed_height", "170"));
	}

	@Test
	public void bsaMostellerSquareRoot() {
		// sqrt(100 * 16 / 3600) = sqrt(0.4444) = 0.667
		MainActivity a = calc(BSA_Mosteller_Square_Root.class, "Body Surface Area (Mosteller, square root method)", "ed_height", "100");
		assertEquals("Enter the weight", toast());
		assertEquals("Body surface area: 0.67 m²", result(a, "ed_weight", "16"));
	}

	@Test
	public void bsaDuBois() {
		// 0.007184 * 70^0.425 * 170^0.725 = 0.007184 * 6.084 * 41.41 = 1.810
		MainActivity a = calc(BSA_Du_Bois_Method.class, "Body Surface Area (Du Bois Method)", "ed_weight", "70");
		assertEquals("Enter the height", toast());
		assertEquals("Body surface area: 1.81 m²", result(a, "ed_height", "170"));
	}

	@Test
	public void bsaGehanGeorge() {
		// 0.0235 * 170^0.42246 * 70^0.51456 = 0.0235 * 8.755 * 8.900 = 1.831
		MainActivity a = calc(BSA_Gehan_George_Method.class, "Body Surface Area (Gehan & George Method)", "ed_weight", "70");
		assertEquals("Enter the height", toast());
		assertEquals("Body surface area: 1.83 m²", result(a, "ed_height", "170"));
	}

	@Test
	public void bodyMassIndex() {
		// 70 / 1.7² = 70 / 2.89 = 24.22
		MainActivity a = calc(BodyMassIndex.class, "Body Mass Index (BMI)", "ed_weight", "70");
		assertEquals("Enter the height", toast());
		assertEquals("BMI: 24.22 kg/m²", result(a, "ed_height", "170"));
	}

	@Test
	public void midParentalHeightOfABoy() {
		// (180 + 165) / 2 + 6.5 = 179 ± 8.5
		MainActivity a = calc(MidParentalHeight.class, "Mid-parental Target Height", "ed_father", "180");
		assertEquals("Enter the mother's height", toast());
		// The target and both range ends are shown with one decimal, and the range is the target
		// minus and plus 8.5.
		assertEquals("Target height: 179.0 cm (range 170.5 to 187.5 cm)", result(a, "ed_mother", "165"));
	}

	@Test
	public void calciumCorrection() {
		// 7.6 + 0.8 * (4 - 2) = 9.2
		MainActivity a = calc(CalciumCrtnHypoal.class, "Calcium Correction for Hypoalbuminemia", "ed_calcium", "7.6");
		assertEquals("Enter the serum albumin", toast());
		assertEquals("Corrected calcium: 9.2 mg/dL", result(a, "ed_albumin", "2"));
	}

	@Test
	public void creatinineClearanceFromTimedUrine() {
		// 60 * 720 / (0.5 * 24 * 60) = 60 mL/min; * 1.73 / 1.0 = 103.8
		MainActivity a = calc(CreatinineClearance.class, "Creatinine Clearance",
				"ed_urine_creat", "60", "ed_urine_volume", "720", "ed_hours", "24", "ed_serum_creat", "0.5");
		assertEquals("Enter the body surface area", toast());
		// The raw clearance and its value scaled to 1.73 m² are shown together, each with one
		// decimal.
		assertEquals("Creatinine clearance: 60.0 mL/min (103.8 mL/min/1.73 m²)", result(a, "ed_bsa", "1"));
	}

	@Test
	public void creatinineClearanceSchwartz() {
		// 0.413 * 100 / 0.5 = 82.6
		MainActivity a = calc(CreatinineClearanceSchwartz.class, "Creatinine Clearance (Schwartz Formula)", "ed_height", "100");
		assertEquals("Enter the serum creatinine", toast());
		assertEquals("Creatinine clearance: 82.6 mL/min/1.73 m²", result(a, "ed_serum_creat", "0.5"));
	}

	@Test
	public void csfWbcCorrectedForRbc() {
		// 50 - 10000 * 10 / 5000 = 30
		MainActivity a = calc(CsfWbcRbc.class, "Corrected CSF WBC Count for RBC\ufffds",
				"ed_csf_wbc", "50", "ed_csf_rbc", "10000", "ed_blood_wbc", "10");
		assertEquals("Enter the blood RBC count", toast());
		assertEquals("Corrected CSF WBC: 30.0 cells/µL", result(a, "ed_blood_rbc", "5"));
	}

	@Test
	public void fib4() {
		// 50 * 40 / (200 * sqrt(36)) = 2000 / 1200 = 1.67, between 1.45 and 3.25
		MainActivity a = calc(FIB_4.class, "Fibrosis-4 (FIB-4) Index for Liver Fibrosis", "ed_age", "50", "ed_ast", "40", "ed_alt", "36");
		assertEquals("Enter the platelet count", toast());
		// The label is chosen by band: 1.67 lies between the cut-offs 1.45 and 3.25, hence
		// "indeterminate".
		assertEquals("FIB-4: 1.67, indeterminate", result(a, "ed_platelets", "200"));
	}

	@Test
	public void freeWaterDeficitOfAChild() {
		// 0.6 * 20 * (160 / 140 - 1) = 12 * 0.142857 = 1.71 L
		MainActivity a = calc(FWDH.class, "Free water deficit in Hypernatremia", "ed_weight", "20");
		assertEquals("Enter the serum sodium", toast());
		// 1.714 is rounded to two decimals.
		assertEquals("Free water deficit: 1.71 L", result(a, "ed_serum_sodium", "160"));
	}

	@Test
	public void fractionalExcretionOfSodium() {
		// 20 * 1 / (140 * 100) * 100 = 0.143 %
		MainActivity a = calc(FractionalExcretionSodium.class, "Fractional Excretion of Sodium",
				"ed_urine_sodium", "20", "ed_serum_sodium", "140", "ed_urine_creat", "100");
		assertEquals("Enter the serum creatinine", toast());
		// 0.143 is rounded to two decimals, 0.14.
		assertEquals("FENa: 0.14 %", result(a, "ed_serum_creat", "1"));
	}

	@Test
	public void fractionalExcretionOfMagnesium() {
		// 5 * 1 / (0.7 * 2 * 100) * 100 = 3.571 %
		MainActivity a = calc(Fractional_Excretion_Magnesium.class, "Fraction excretion of magnesium calculator",
				"ed_urine_mg", "5", "ed_serum_mg", "2", "ed_urine_creat", "100");
		assertEquals("Enter the serum creatinine", toast());
		assertEquals("FEMg: 3.57 %", result(a, "ed_serum_creat", "1"));
	}

	@Test
	public void hemoglobinA1cFromMeanPlasmaGlucose() {
		// (154 + 46.7) / 28.7 = 6.993
		MainActivity a = calc(Hemoglobin_A1C_Estimation_MPG.class, "Hemoglobin A1C Estimation from Mean Plasma Glucose");
		// No field is typed, so the first toast names the only input.
		assertEquals("Enter the mean plasma glucose", toast());
		assertEquals("Estimated HbA1c: 6.99 %", result(a, "ed_glucose", "154"));
	}

	@Test
	public void ivFlowRate() {
		// 1000 mL / 8 h = 125 mL/h; 1000 * 20 / 480 min = 41.67 drops/min
		MainActivity a = calc(IVRates.class, "Flow Rate", "ed_volume", "1000", "ed_hours", "8");
		assertEquals("Enter the drop factor", toast());
		assertEquals("Flow rate: 125.0 mL/h, 41.67 drops/min", result(a, "ed_drop_factor", "20"));
	}

	@Test
	public void idealBodyWeightOfATallGirl() {
		// 160 cm = 62.99 in; 42.2 + 2.27 * 2.99 = 48.99
		MainActivity a = calc(IdealBodyWeight.class, "Ideal Body Weight");
		assertEquals("Enter the height", toast());
		// The sex radio is set before the last calculation; the female constant gives 48.99, shown
		// as 49.0 with one decimal.
		click(a, "rb_female");
		assertEquals("Ideal body weight: 49.0 kg", result(a, "ed_height", "160"));
	}

	@Test
	public void maintenanceFluidsByHollidaySegar() {
		// 1000 + 500 + 20 * 5 = 1600 mL/day; 40 + 20 + 5 = 65 mL/h
		MainActivity a = calc(MF_Calc.class, "Maintenance Fluids Calculations");
		assertEquals("Enter the weight", toast());
		// 25 kg splits into 10 + 10 + 5 kg, charged at 100, 50 and 20 mL per kg per day, and 4, 2
		// and 1 mL per kg per hour.
		assertEquals("Maintenance fluids: 1600.0 mL/day, 65.0 mL/h", result(a, "ed_weight", "25"));
	}
}
