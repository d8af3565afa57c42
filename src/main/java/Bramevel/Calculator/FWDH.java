package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.Spinner;

/**
 * Free water deficit (L) = total body water × (serum sodium / 140 − 1), total body water being
 * weight (kg) × 0.6 in children and men, 0.5 in women and elderly men, 0.45 in elderly women
 * (Adrogué HJ, Madias NE, N Engl J Med 2000;342:1493).
 */
public class FWDH extends FormulaCalc
{
	Spinner sp_water;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Free_water_deficit_title, R.layout.free_water_deficit, new int[] {R.id.ed_weight, R.id.ed_serum_sodium},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_serum_sodium});
		sp_water = (Spinner) rootView.findViewById(R.id.sp_water);
	}

	String result(double[] x)
	{
		double[] water = {0.6, 0.6, 0.5, 0.5, 0.45};
		double deficit = water[sp_water.getSelectedItemPosition()] * x[0] * (x[1] / 140 - 1);
		return getResources().getString(R.string.Free_water_deficit_result, roundnum(deficit, 2));
	}
}
