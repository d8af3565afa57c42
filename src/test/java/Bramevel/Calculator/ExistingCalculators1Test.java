package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators1Test {

	@Test
	public void albuminAsksForAnAgeThenShowsItsRange() {
		Albumin a = open(Albumin.class);
		click(a, "btn_result");
		assertEquals("Please Select Age.", toast());
		select(a, "age_spinner", 2);
		click(a, "btn_result");
		assertEquals("Normal values of Albumin :  3.5-5.0(g/dL)", text(a, "txt_result"));
	}

	@Test
	public void alpShowsTheFemaleRangeForTheAge() {
		ALP a = open(ALP.class);
		click(a, "radioFemale");
		select(a, "age_spinner", 10);
		click(a, "btn_result");
		assertEquals("Normal values of ALP :  75-270 U/L", text(a, "txt_result"));
	}

	@Test
	public void alphaFetoproteinShowsTheValueForTheAge() {
		Alpha_fetoprotein a = open(Alpha_fetoprotein.class);
		select(a, "age_spinner", 6);
		click(a, "btn_result");
		assertEquals("Normal values of Alpha Fetoprotein :  323(ng/mL)", text(a, "txt_result"));
	}

	@Test
	public void aecMultipliesWbcByEosinophilPercent() {
		AEC_Calc a = open(AEC_Calc.class);
		click(a, "aecc_calculate_btn");
		assertEquals("Please Enter White blood cells(WBC).", toast());
		type(a, "aecc_wbc_edttxt", "8");
		type(a, "aecc_esnpls_edttxt", "5");
		click(a, "aecc_calculate_btn");
		assertEquals("Absolute eosinophil count = 0.4 ×10³/μL", text(a, "aeccrslt_txtvw"));
	}

	@Test
	public void altAstGgtShowsTheChosenTestForTheAge() {
		AltAstGgt a = open(AltAstGgt.class);
		select(a, "age_spinner", 2);
		select(a, "value_spinner", 1);
		click(a, "btn_result");
		assertEquals("Normal values of AST :  <80U/L", text(a, "txt_result"));
	}

	@Test
	public void bileAcidsShowsTheTotalForTheAge() {
		Bile_acids a = open(Bile_acids.class);
		select(a, "age_spinner", 1);
		select(a, "value_spinner", 1);
		click(a, "btn_result");
		assertEquals("Total Bile Acids :  17.6uM/L", text(a, "txt_result"));
	}
}
