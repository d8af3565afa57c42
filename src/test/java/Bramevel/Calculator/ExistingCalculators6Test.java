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
		assertEquals("Please enter the ascitic albumin value", toast());
		type(a, "txt_ascitic", "1.2");
		click(a, "btncalctemp");
		assertTrue(text(a, "tempresult").startsWith("SAAG: 2.3 gm/dl. \n\nInterpretation:\nA gradient of 1.1 g/dL or more is seen in portal hypertension"));
		type(a, "txt_ascitic", "3");
		click(a, "btncalctemp");
		assertTrue(text(a, "tempresult").startsWith("SAAG: 0.5 gm/dl. \n\nInterpretation:\nA gradient below 1.1"));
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
		assertEquals("Urine Anion Gap : -10.0 mEq/L.", text(a, "urineanigap"));
	}
}
