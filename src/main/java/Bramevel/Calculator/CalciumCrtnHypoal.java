package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Corrected calcium (mg/dL) = measured calcium + 0.8 × (4 − albumin (g/dL))
 * (Payne RB et al, Br Med J 1973;4:643).
 */
public class CalciumCrtnHypoal extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Calcium_Correction_Hypoalbuminemia, R.layout.calcium_correction, new int[] {R.id.ed_calcium, R.id.ed_albumin},
				new int[] {R.string.Enter_the_serum_calcium, R.string.Enter_the_serum_albumin});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.Corrected_calcium_result, roundnum(x[0] + 0.8 * (4 - x[1]), 2));
	}
}
