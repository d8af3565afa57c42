package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.Spinner;

/**
 * Sodium deficit (mEq) = total body water × (desired sodium − serum sodium), total body water being
 * weight (kg) × 0.6 in children and men, 0.5 in women and elderly men, 0.45 in elderly women.
 */
public class SodiumDeficit extends FormulaCalc
{
	Spinner sp_water;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Sodium_Deficit_title, R.layout.sodium_deficit, new int[] {R.id.ed_weight, R.id.ed_serum_sodium, R.id.ed_desired_sodium},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_serum_sodium, R.string.Enter_the_desired_sodium});
		sp_water = (Spinner) rootView.findViewById(R.id.sp_water);
	}

	String result(double[] x)
	{
		double[] water = {0.6, 0.6, 0.5, 0.5, 0.45};
		double deficit = water[sp_water.getSelectedItemPosition()] * x[0] * (x[2] - x[1]);
		return getResources().getString(R.string.Sodium_deficit_result, roundnum(deficit, 1));
	}
}
