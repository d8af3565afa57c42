package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExistingCalculators2Test {

	@Test
	public void bodyWaterByWatsonForAMan() {
		Body_water a = open(Body_water.class);
		type(a, "et1", "175");
		type(a, "et2", "70");
		type(a, "et3", "40");
		click(a, "body");
		assertEquals("Total body water: 41.11 L", text(a, "result"));
	}

	@Test
	public void bristolTypeFourIsNormal() {
		BristolStoolScale a = open(BristolStoolScale.class);
		click(a, "brstlstls_stltyprb_lssss");
		assertEquals("Diagnostic Result\nType 4 (Normal)", text(a, "brstlstlsrslt_txtvw"));
	}

	@Test
	public void bopsThreePointsIsSignificantPain() {
		BOPS a = open(BOPS.class);
		click(a, "bopsrg_fe_opt2");
		click(a, "bopsrg_vrbztn_opt3");
		assertEquals(" Result : 3 points\n Significant pain present.\n\n Consider analgesia and reassess afterward.", text(a, "bopsrslt_txtvw"));
	}

	@Test
	public void correctedReticulocytesScaleByHematocritOverNormal() {
		CorrectedReticulocyteCount a = open(CorrectedReticulocyteCount.class);
		type(a, "txt_reticulocytepercent", "3");
		type(a, "txt_patienthematocrit", "30");
		click(a, "btncalctemp");
		assertEquals("Please Select Normal Hematocrit Value.", toast());
		select(a, "spinner1", 1);
		click(a, "btncalctemp");
		assertEquals("Absolute Reticulocyte Count : 2.0%", text(a, "absreticount"));
	}
}
