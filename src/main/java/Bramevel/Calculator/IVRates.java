package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Intravenous flow rate: mL/h = volume (mL) / time (h); drops/min = volume (mL) × drop factor (drops/mL)
 * / time (min).
 */
public class IVRates extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Flow_Rate, R.layout.iv_rates, new int[] {R.id.ed_volume, R.id.ed_hours, R.id.ed_drop_factor},
				new int[] {R.string.Enter_the_volume, R.string.Enter_the_time, R.string.Enter_the_drop_factor});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.Flow_rate_result, roundnum(x[0] / x[1], 1),
				roundnum(x[0] * x[2] / (x[1] * 60), 2));
	}
}
