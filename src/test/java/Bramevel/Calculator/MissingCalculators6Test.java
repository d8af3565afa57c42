package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators6Test {

	@Test
	public void tenMgPrednisoloneIsOnePointFiveMgDexamethasone() {
		Steroid_Conversion_Calculator a = open(Steroid_Conversion_Calculator.class);
		click(a, "btncalctemp");
		assertEquals("Enter the dose", toast());
		select(a, "spinner_from", 3);
		type(a, "txt_dose", "10");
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
		assertEquals("Value (mg/dL)", text(a, "txt_unit"));
		type(a, "txt_value", "100");
		click(a, "btncalctemp");
		assertEquals("Result: 5.55 mmol/L", text(a, "result"));
	}
}
