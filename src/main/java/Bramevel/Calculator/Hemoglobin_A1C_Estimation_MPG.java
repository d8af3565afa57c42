package Bramevel.Calculator;

import android.os.Bundle;

/**
 * HbA1c (%) estimated from mean plasma glucose (mg/dL) by the ADAG relation MPG = 28.7 × HbA1c − 46.7
 * (Nathan DM et al, Diabetes Care 2008;31:1473): HbA1c = (MPG + 46.7) / 28.7.
 */
public class Hemoglobin_A1C_Estimation_MPG extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Hemoglobin_A1C_Estimation_MPG_title, R.layout.hemoglobin_a1c_estimation, new int[] {R.id.ed_glucose},
				new int[] {R.string.Enter_the_mean_plasma_glucose});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.HbA1c_result, roundnum((x[0] + 46.7) / 28.7, 2));
	}
}
