package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators3Test {

	static void tick(android.app.Activity a, String... ids) {
		for (String id : ids) click(a, id);
	}

	/** The reference row opens the reference page. */
	static void ref(android.app.Activity a) {
		click(a, "layout_reference");
		assertEquals("CalcRefrence", started(a));
	}

	@Test
	public void functionalAbdominalPainNeedsAllThree() {
		Diagnostic_Criteria_Functional_Abdominal_Pain_NOS a = open(Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
		tick(a, "chk1", "chk2");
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
	}

	@Test
	public void anorexiaNervosaNeedsAllThree() {
		DSM5_ANC a = open(DSM5_ANC.class);
		tick(a, "dsm5anc_opt1", "dsm5anc_opt2");
		assertEquals("Result : DSM-5 diagnostic criteria not met ", text(a, "dsm5anc_result"));
		tick(a, "dsm5anc_opt3");
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Anorexia Nervosa Disorder.", text(a, "dsm5anc_result"));
	}

	@Test
	public void arfidTakesOneFeatureOfA() {
		DSM5_ARFIDC a = open(DSM5_ARFIDC.class);
		tick(a, "dsm5arfidcopt1_opt2", "dsm5arfidc_opt2", "dsm5arfidc_opt3", "dsm5arfidc_opt4");
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Avoidant/Restrictive Food Intake Disorder.", text(a, "dsm5arfidc_result"));
	}

	@Test
	public void bodyDysmorphicNeedsAllFour() {
		DSM5_BDDC a = open(DSM5_BDDC.class);
		tick(a, "dsm5bddc_opt1", "dsm5bddc_opt2", "dsm5bddc_opt3", "dsm5bddc_opt4");
		assertEquals("Result : DSM-5 diagnostic criteria met. \nDiagnosis: Body Dysmorphic Disorder.", text(a, "dsm5bddc_result"));
	}

	@Test
	public void bipolarINeedsBoth() {
		DSM5_BIDC a = open(DSM5_BIDC.class);
		tick(a, "dsm5bidc_opt1", "dsm5bidc_opt2");
		assertEquals("Result : True.", text(a, "dsm5bidc_result"));
		tick(a, "dsm5bidc_opt2");
		assertEquals("Result : False.", text(a, "dsm5bidc_result"));
	}
}
