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
}
