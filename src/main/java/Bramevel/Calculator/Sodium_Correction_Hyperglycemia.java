package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Sodium corrected for glucose: sodium + 1.6 mEq/L (Katz MA, N Engl J Med 1973;289:843) or 2.4 mEq/L
 * (Hillier TA et al, Am J Med 1999;106:399) for each 100 mg/dL of glucose above 100 mg/dL.
 */
public class Sodium_Correction_Hyperglycemia extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Sodium_Correction_Hyperglycemia_title, R.layout.sodium_correction, new int[] {R.id.ed_serum_sodium, R.id.ed_glucose_level},
				new int[] {R.string.Enter_the_serum_sodium, R.string.Enter_the_serum_glucose});
	}

	String result(double[] x)
	{
		double excess = (x[1] - 100) / 100;
		return getResources().getString(R.string.Corrected_sodium_result, roundnum(x[0] + 1.6 * excess, 1),
				roundnum(x[0] + 2.4 * excess, 1));
	}
}
