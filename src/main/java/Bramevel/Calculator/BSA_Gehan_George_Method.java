package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Body surface area by Gehan and George: BSA (m²) = 0.0235 × height (cm)^0.42246 × weight (kg)^0.51456
 * (Gehan EA, George SL, Cancer Chemother Rep 1970;54:225).
 */
public class BSA_Gehan_George_Method extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.BSA_Gehan_George_title, R.layout.weight_height, new int[] {R.id.ed_weight, R.id.ed_height},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_height});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.BSA_result,
				roundnum(0.0235 * Math.pow(x[1], 0.42246) * Math.pow(x[0], 0.51456), 2));
	}
}
