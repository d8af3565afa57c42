/*
 * Computes cerebral perfusion pressure from the two fields that setUp binds in order: x[0] is mean
 * arterial pressure and x[1] is intracranial pressure. For example, 90 and 15 give 75.0.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Cerebral perfusion pressure = mean arterial pressure − intracranial pressure.
 */
public class cerebral_perfusion extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Cerebral_Perfusion_Pressure, R.layout.cerebral_perfusion, new int[] {R.id.ed_map, R.id.ed_icp},
				new int[] {R.string.Enter_the_mean_arterial_pressure, R.string.Enter_the_intracranial_pressure});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.CPP_result, roundnum(x[0] - x[1], 1));
	}
}
