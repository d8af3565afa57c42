package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Body surface area by the Mosteller formula, the one in common paediatric use:
 * BSA (m²) = √(height (cm) × weight (kg) / 3600) (Mosteller RD, N Engl J Med 1987;317:1098).
 */
public class BodySurfaceArea extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Body_Surface_Area_BSA, R.layout.weight_height, new int[] {R.id.ed_weight, R.id.ed_height},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_height});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.BSA_result, roundnum(Math.sqrt(x[0] * x[1] / 3600), 2));
	}
}
