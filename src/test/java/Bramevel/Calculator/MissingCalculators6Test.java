/*
 * Checks conversion, reference-table and rule-based screens under Robolectric by setting spinners,
 * boxes and checkboxes and then reading the result view. Most tests first press calculate with
 * input missing to check the toast, then fill in values and press again. The MPS and GSD tests
 * click feature boxes by their position among the children of layout_features. Each test opens its
 * own screen.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators6Test {

	@Test
	public void tenMgPrednisoloneIsOnePointFiveMgDexamethasone() {
		Steroid_Conversion_Calculator a = open(Steroid_Conversion_Calculator.class);
		// With no dose typed, the press must stop at the toast before the spinners are set.
		click(a, "btncalctemp");
		assertEquals("Enter the dose", toast());
		select(a, "spinner_from", 3);
		type(a, "txt_dose", "10");
		// The two spinner positions pick the steroids; 3 to 6 must give the Dexamethasone named in
		// the result.
		select(a, "spinner_to", 6);
		click(a, "btncalctemp");
		assertEquals("Equivalent dose: 1.5 mg of Dexamethasone", text(a, "result"));
	}

	@Test
	public void glucoseHundredMgPerDlIsFivePointFiveFiveMmolPerL() {
		con2si a = open(con2si.class);
		click(a, "btncalctemp");
		assertEquals("Select the analyte", toast());
		select(a, "spinner_analyte", 9); // Glucose, mg/dL x 0.05551
		// Choosing the analyte relabels the value box with its unit before any value is typed.
		assertEquals("Value (mg/dL)", text(a, "txt_unit"));
		type(a, "txt_value", "100");
		click(a, "btncalctemp");
		// 100 x 0.05551 = 5.551, shown to two decimals as 5.55.
		assertEquals("Result: 5.55 mmol/L", text(a, "result"));
	}

	@Test
	public void appleHasFiftyTwoKcalPerHundredGrams() {
		Nutritional_Fruit_Values a = open(Nutritional_Fruit_Values.class);
		click(a, "btncalctemp");
		assertEquals("Select the fruit", toast());
		select(a, "spinner_item", 1);
		click(a, "btncalctemp");
		// Only the start of the text is fixed; the lines after protein are not checked.
		assertTrue(text(a, "result").startsWith("Apple\nEnergy (kcal): 52\nProtein (g): 0.26\n"));
	}

	@Test
	public void colostrumComposition() {
		Human_Milk_Composition a = open(Human_Milk_Composition.class);
		select(a, "spinner_item", 1);
		click(a, "btncalctemp");
		assertEquals("Colostrum (1–5 days)\nEnergy (kcal): 57\nProtein (g): 2.7\nFat (g): 2.9\nLactose (g): 5.3\n"
				+ "Sodium (mg): 48\nPotassium (mg): 74\nCalcium (mg): 31\nPhosphorus (mg): 14", text(a, "result"));
	}

	@Test
	public void toddlerNeedsSevenMgIronAndSevenHundredMgCalcium() {
		Nutrition_Daily_Allowance a = open(Nutrition_Daily_Allowance.class);
		select(a, "spinner_item", 3);
		click(a, "btncalctemp");
		// contains, with the line breaks on both sides, pins these two whole lines wherever they
		// fall in the text.
		assertTrue(text(a, "result").contains("\nCalcium (mg): 700\nIron (mg): 7\n"));
	}

	@Test
	public void newbornImmunoglobulins() {
		ImmunoglobulinRefValues a = open(ImmunoglobulinRefValues.class);
		select(a, "spinner_item", 1);
		click(a, "btncalctemp");
		assertEquals("Newborn\nIgG (mg/dL): 1031 ± 200\nIgM (mg/dL): 11 ± 5\nIgA (mg/dL): 2 ± 3", text(a, "result"));
	}

	@Test
	public void adultIggSubclasses() {
		ImmunologicRefValues a = open(ImmunologicRefValues.class);
		select(a, "spinner_item", 10);
		click(a, "btncalctemp");
		assertEquals("Adults\nIgG1 (mg/dL): 422–1292\nIgG2 (mg/dL): 117–747\nIgG3 (mg/dL): 41–129\nIgG4 (mg/dL): 10–67",
				text(a, "result"));
	}

	@Test
	public void liverSpanOfBoyOfTwentyKgAndHundredTenCm() {
		Liver_span a = open(Liver_span.class);
		type(a, "ed_weight", "20");
		click(a, "btncalctemp");
		assertEquals("Enter the height", toast());
		type(a, "ed_height", "110");
		click(a, "btncalctemp"); // 0.032 x 44.09 lb + 0.18 x 43.31 in - 1.0
		// 20 kg is 44.09 lb and 110 cm is 43.31 in; 1.411 + 7.796 - 1.0 = 8.207, shown as 8.2.
		assertEquals("Estimated mean liver span: 8.2 cm", text(a, "result"));
	}

	@Test
	public void fev1AtHundredFiftyCm() {
		fev1_prediction a = open(fev1_prediction.class);
		click(a, "btncalctemp");
		assertEquals("Enter the height", toast());
		type(a, "ed_height", "150");
		click(a, "btncalctemp"); // 2.1e-3 x 150^2.8 = 2602 mL
		// 2602 mL is shown in litres with one decimal, as 2.6.
		assertEquals("Predicted FEV1: 2.6 L", text(a, "result"));
	}

	@Test
	public void flowsOfBoyOfHundredThirtyCm() {
		Predicting_PEFR_FVC__FEF50_FEF75 a = open(Predicting_PEFR_FVC__FEF50_FEF75.class);
		type(a, "ed_height", "130");
		click(a, "btncalctemp");
		assertEquals("PEFR: 250 L/min\nFVC: 1.94 L\nFEF50: 2.37 L/s\nFEF75: 1.21 L/s", text(a, "result"));
	}

	@Test
	public void girlOfEightyOnePointFiveCmAtEighteenMonths() {
		PredictHeight a = open(PredictHeight.class);
		click(a, "rb_female");
		type(a, "ed_height", "81.5");
		click(a, "btncalctemp");
		// 81.5 x 2 = 163.0, the rule quoted in the text.
		assertEquals("Predicted adult height: 163.0 cm (2 x height at 18 months)", text(a, "result"));
	}

	@Test
	public void gramStainAndHighCsfProteinScoreThree() {
		Reference_RValue a = open(Reference_RValue.class);
		click(a, "btncalctemp");
		// Calculate with nothing entered names the CSF neutrophil count as the missing value.
		assertEquals("Enter the CSF neutrophil count", toast());
		click(a, "chk_gram");
		type(a, "ed_csf_anc", "500");
		type(a, "ed_protein", "120");
		type(a, "ed_blood_anc", "8000");
		click(a, "btncalctemp");
		assertEquals("Bacterial Meningitis Score: 3\nNot at very low risk of bacterial meningitis", text(a, "result"));
	}

	@Test
	public void intellectualDisabilityWithCloudyCorneasIsHurlerHurlerScheieOrSly() {
		MPS a = open(MPS.class);
		click(a, "btncalctemp");
		assertEquals("Select at least one feature", toast());
		// view returns the layout holding the feature boxes, whose children are then clicked by
		// position.
		ViewGroup boxes = (ViewGroup) view(a, "layout_features");
		boxes.getChildAt(0).performClick(); // Intellectual disability
		boxes.getChildAt(2).performClick(); // Corneal clouding
		click(a, "btncalctemp");
		// Splitting on line breaks gives one line per matching type; exactly three are expected,
		// in this order.
		String[] types = text(a, "result").split("\n");
		assertEquals(3, types.length);
		assertTrue(types[0].startsWith("MPS I H (Hurler): ") && types[1].startsWith("MPS I H/S (Hurler-Scheie): ")
				&& types[2].startsWith("MPS VII (Sly): "));
	}

	@Test
	public void hypoglycemiaWithNeutropeniaIsGsdIb() {
		GSD a = open(GSD.class);
		ViewGroup boxes = (ViewGroup) view(a, "layout_features");
		boxes.getChildAt(0).performClick(); // Hypoglycemia
		boxes.getChildAt(4).performClick(); // Neutropenia
		click(a, "btncalctemp");
		assertEquals("GSD Ib: glucose-6-phosphate translocase (SLC37A4); recurrent infections", text(a, "result"));
	}

	@Test
	public void ceftriaxoneMicQuarterOfBreakpointGivesRatioFour() {
		Therapeutic_Drug_Index a = open(Therapeutic_Drug_Index.class);
		click(a, "btncalctemp");
		assertEquals("Select the organism, antimicrobial and bacteria", toast());
		select(a, "spinner_organism", 1); // Gram-negative
		select(a, "spinner_antimicrobial", 6); // Ceftriaxone
		select(a, "spinner_bacteria", 1); // Enterobacterales, breakpoint 1
		type(a, "ed_mic", "0.25");
		click(a, "btncalctemp");
		// 1 / 0.25 = 4.0, the breakpoint of the chosen bacteria divided by the typed MIC.
		assertEquals("Efficacy ratio: 4.0\n(breakpoint 1 µg/mL / MIC 0.25 µg/mL; the higher the ratio, the more effective the drug)",
				text(a, "result"));
	}

	@Test
	public void boneZScoresSayWhenNoReferenceRowExists() {
		Pediatric_Bone_Disease_Calculator a = open(Pediatric_Bone_Disease_Calculator.class);
		click(a, "btncalctemp");
		assertEquals("Enter the age", toast());
		type(a, "ed_age", "10");
		type(a, "ed_height", "138");
		type(a, "ed_bmd", "0.85");
		type(a, "ed_bmc", "1100");
		click(a, "btncalctemp");
		// These inputs match no reference row, and the screen must print this message as its
		// result.
		assertEquals("No reference values are available for this age, sex and site", text(a, "result"));
	}
}
