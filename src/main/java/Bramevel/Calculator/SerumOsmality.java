/*
 * Computes calculated serum osmolality from sodium, glucose and BUN, rounded to one decimal.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Calculated serum osmolality (mOsm/kg) = 2 × sodium (mEq/L) + glucose (mg/dL) / 18 + BUN (mg/dL) / 2.8.
 */
public class SerumOsmality extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Serum_Osmolality, R.layout.serum_osmolality, new int[] {R.id.ed_serum_sodium, R.id.ed_glucose_level, R.id.ed_bun},
				new int[] {R.string.Enter_the_serum_sodium, R.string.Enter_the_serum_glucose, R.string.Enter_the_BUN});
	}

	String result(double[] x)
	{
		// x follows the field order passed to setUp. Example: 140, 90 and 14 give 280 + 5 + 5 =
		// 290.
		return getResources().getString(R.string.Serum_osmolality_result, roundnum(2 * x[0] + x[1] / 18 + x[2] / 2.8, 1));
	}
}
