package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Maintenance fluids by Holliday and Segar (Pediatrics 1957;19:823): 100 mL/kg/day for the first 10 kg,
 * 50 mL/kg/day for the next 10 kg and 20 mL/kg/day for each kg over 20; hourly by the 4-2-1 rule.
 */
public class MF_Calc extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Maintenance_Fluids_Calculations, R.layout.maintenance_fluids, new int[] {R.id.ed_weight},
				new int[] {R.string.Enter_the_weight});
	}

	String result(double[] x)
	{
		double w = x[0];
		double day = w <= 10 ? 100 * w : w <= 20 ? 1000 + 50 * (w - 10) : 1500 + 20 * (w - 20);
		double hour = w <= 10 ? 4 * w : w <= 20 ? 40 + 2 * (w - 10) : 60 + (w - 20);
		return getResources().getString(R.string.Maintenance_fluids_result, roundnum(day, 0), roundnum(hour, 1));
	}
}
