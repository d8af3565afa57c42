package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferenceDBScreensTest {

	@Test
	public void warfarinMeetsVitaminK() throws Exception {
		new foodinteractiondbmanager(RuntimeEnvironment.getApplication()).createDataBase();
		food_interaction a = open(food_interaction.class);
		assertEquals("Please select drug name", text(a, "result2"));
		select(a, "spinner", 1);
		assertTrue(text(a, "result2").startsWith("\n1. Foods rich in vitamin K"));
	}

	@Test
	public void pseudomonasResistsErtapenem() throws Exception {
		new intrinsicdbmanager(RuntimeEnvironment.getApplication()).createDataBase();
		intrinsic a = open(intrinsic.class);
		assertEquals("Please select category", text(a, "result2"));
		select(a, "spinner1", 2);
		select(a, "spinner2", 2); // Pseudomonas aeruginosa
		assertTrue(text(a, "result2").contains("\n7. Ertapenem\n"));
		assertFalse(text(a, "result2").contains("Meropenem"));
	}

	@Test
	public void ampicillinForAWeekOldSmallNeonate() throws Exception {
		new Antibitic_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		AntiMicro_Activity a = open(AntiMicro_Activity.class);
		click(a, "btn_result");
		assertEquals("Please select antibiotic.", toast());
		select(a, "antibioticspinner", 1); // Ampicillin
		assertEquals("IV, IM", text(a, "txt_route"));
		select(a, "agespinner", 1);
		select(a, "weightspinner", 1);
		click(a, "btn_result");
		assertEquals("Dosage : 50 mg/kg every 12 hours", text(a, "txt_result"));
	}

	@Test
	public void amiodaroneFiveMgPerKg() throws Exception {
		new PIC_Manager(RuntimeEnvironment.getApplication()).createDataBase();
		pic_calc a = open(pic_calc.class);
		click(a, "btncalctemp");
		assertEquals("Please Select Drug.", toast());
		select(a, "drug_spinner", 2);
		type(a, "txt_weight", "20");
		click(a, "btncalctemp");
		assertEquals("100.0 mg", text(a, "txtresult"));
		type(a, "txt_weight", "70");
		click(a, "btncalctemp");
		assertEquals("300.0 mg", text(a, "txtresult"));
	}
}
