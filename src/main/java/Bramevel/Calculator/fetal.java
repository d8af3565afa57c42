package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Fetal bleed (mL whole blood) = Kleihauer-Betke fetal cells (%) × maternal blood volume / 100; one
 * 300 µg vial covers 30 mL, so vials = bleed / 30 rounded to the nearest whole vial, plus one.
 */
public class fetal extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Maternal_Fetal_Hemorrhage_RhIG, R.layout.fetal_hemorrhage, new int[] {R.id.ed_fetal_cells, R.id.ed_maternal_volume},
				new int[] {R.string.Enter_the_fetal_cells, R.string.Enter_the_maternal_blood_volume});
	}

	String result(double[] x)
	{
		double bleed = x[0] * x[1] / 100;
		long vials = Math.round(bleed / 30) + 1;
		return getResources().getString(R.string.RhIG_result, roundnum(bleed, 1), String.valueOf(vials),
				String.valueOf(vials * 300));
	}
}
