package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Stool osmotic gap (mOsm/kg) = 290 − 2 × (stool sodium + stool potassium); above 125 points to an
 * osmotic, below 50 to a secretory diarrhea (Eherer AJ, Fordtran JS, Gastroenterology 1992;103:545).
 */
public class Stool_Osmal extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Stool_Osmotic_Gap, R.layout.stool_osmotic_gap, new int[] {R.id.ed_stool_sodium, R.id.ed_stool_potassium},
				new int[] {R.string.Enter_the_stool_sodium, R.string.Enter_the_stool_potassium});
	}

	String result(double[] x)
	{
		double gap = 290 - 2 * (x[0] + x[1]);
		int kind = gap > 125 ? R.string.Stool_gap_osmotic : gap < 50 ? R.string.Stool_gap_secretory : R.string.Stool_gap_mixed;
		return getResources().getString(R.string.Stool_gap_result, roundnum(gap, 1), getResources().getString(kind));
	}
}
