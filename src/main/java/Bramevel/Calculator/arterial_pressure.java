/*
 * Computes mean arterial pressure. setUp binds the systolic and diastolic fields, and result gets
 * them as x[0] and x[1] in that order; for example, 120/80 gives 80 + 40/3 = 93.3.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Mean arterial pressure = diastolic pressure + (systolic − diastolic) / 3.
 */
public class arterial_pressure extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Mean_Arterial_Pressure_title, R.layout.arterial_pressure, new int[] {R.id.ed_systolic, R.id.ed_diastolic},
				new int[] {R.string.Enter_the_systolic_pressure, R.string.Enter_the_diastolic_pressure});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.MAP_result, roundnum(x[1] + (x[0] - x[1]) / 3, 1));
	}
}
