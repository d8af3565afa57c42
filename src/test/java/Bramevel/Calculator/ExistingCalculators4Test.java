package Bramevel.Calculator;

import static Bramevel.Calculator.ExistingCalculators3Test.ref;
import static Bramevel.Calculator.ExistingCalculators3Test.tick;
import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators4Test {

	@Test
	public void giantCellArteritisNeedsThreeOfFive() {
		giant_cell a = open(giant_cell.class);
		tick(a, "cb1", "cb2");
		assertEquals("Giant Cell Arteritis criteria not met.", text(a, "result3"));
		tick(a, "cb4");
		assertEquals("Giant Cell Arteritis.\nSensitivity 93.5%, specificity 91.2%.", text(a, "result3"));
		ref(a);
	}

	@Test
	public void granulomatosisNeedsTwoOfFour() {
		Granulomatosis a = open(Granulomatosis.class);
		tick(a, "cb1", "cb3");
		assertEquals("GRANULOATOSIS WITH POLYANGIITIS (WEGENER'S):\nsensitivity 88.2%, specificity 92.0%.", text(a, "result3"));
		ref(a);
	}

	@Test
	public void intravenousFluidByHollidaySegar() {
		Intravenous_calc a = open(Intravenous_calc.class);
		click(a, "btncalctemp");
		assertEquals("Please enter weight", toast());
		type(a, "txt_weight", "25");
		click(a, "btncalctemp");
		assertEquals("Fluid required per day : 1600.0 ml\n\nFluid rate: 66.67 ml/hr", text(a, "tempresult"));
		ref(a);
	}

	@Test
	public void ironDeficitByGanzoni() {
		Irondeficit a = open(Irondeficit.class);
		type(a, "irndfit_bdywigt_edttxt", "20");
		type(a, "irndfit_trgthb_edttxt", "12");
		type(a, "irndfit_prsnthb_edttxt", "8");
		type(a, "irndfit_dptirn_edttxt", "300");
		click(a, "irndfit_calculate_btn");
		assertEquals("Cumulative Iron deficit = 492 mg", text(a, "irndfitrslt_txtvw"));
		ref(a);
	}

	@Test
	public void henochSchonleinPurpuraNeedsTwoOfFour() {
		Henoch_Schnolein_Purpura a = open(Henoch_Schnolein_Purpura.class);
		tick(a, "chk2");
		assertEquals("Insufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)", text(a, "txt_result"));
		tick(a, "chk1");
		assertEquals("Sufficient Diagnostic Criteria for Henoch Schnolein Purpura (HSP)", text(a, "txt_result"));
		ref(a);
	}

	@Test
	public void irritableBowelNeedsOnePainFeatureAndBothOthers() {
		Irritable_Bowel_Syndrome a = open(Irritable_Bowel_Syndrome.class);
		tick(a, "chk2", "chk4", "chk5");
		assertEquals("Result: \n\nSufficient Diagnostic Criteria for Irritable Bowel Syndrome", text(a, "txt_result"));
		ref(a);
	}
}
