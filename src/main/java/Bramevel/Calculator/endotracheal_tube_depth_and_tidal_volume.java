package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Endotracheal tube for a child over 1 year: internal diameter (mm) = age (years) / 4 + 4 uncuffed
 * (Cole F, JAMA 1957;164:1220) or age / 4 + 3.5 cuffed (Khine HH et al, Anesthesiology 1997;86:627);
 * depth of insertion at the lip = 3 × the uncuffed diameter (cm); tidal volume 6 to 8 mL/kg.
 */
public class endotracheal_tube_depth_and_tidal_volume extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Endotracheal_tube_depth, R.layout.endotracheal_tube, new int[] {R.id.ed_age, R.id.ed_weight},
				new int[] {R.string.Enter_the_age, R.string.Enter_the_weight});
	}

	String result(double[] x)
	{
		double tube = x[0] / 4 + 4;
		return getResources().getString(R.string.ETT_result, roundnum(tube, 1), roundnum(tube - 0.5, 1),
				roundnum(3 * tube, 1), roundnum(6 * x[1], 0), roundnum(8 * x[1], 0));
	}
}
