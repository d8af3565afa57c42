package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Urine output (mL/kg/h) = urine volume (mL) / (weight (kg) × time (h)); fluid balance (mL) = fluid
 * intake − urine output over the same time.
 */
public class Urine_Output_Fluid_Balance extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Urine_Output_Fluid_Balance_title, R.layout.urine_output, new int[] {R.id.ed_weight, R.id.ed_urine_volume, R.id.ed_hours, R.id.ed_intake},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_urine_volume, R.string.Enter_the_time, R.string.Enter_the_fluid_intake});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.Urine_output_result, roundnum(x[1] / (x[0] * x[2]), 2),
				roundnum(x[3] - x[1], 1));
	}
}
