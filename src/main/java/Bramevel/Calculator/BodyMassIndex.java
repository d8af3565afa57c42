/*
 * Reads weight and height through FormulaCalc and formats the BMI to two decimals.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Body mass index (Quetelet index) = weight (kg) / height (m)².
 */
public class BodyMassIndex extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Body_Mass_Index_BMI, R.layout.weight_height, new int[] {R.id.ed_weight, R.id.ed_height},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_height});
	}

	String result(double[] x)
	{
		// Height is entered in cm, so 170 cm becomes 1.7 m, and 70 kg gives 70 / 2.89 ≈ 24.22.
		double m = x[1] / 100;
		return getResources().getString(R.string.BMI_result, roundnum(x[0] / (m * m), 2));
	}
}
