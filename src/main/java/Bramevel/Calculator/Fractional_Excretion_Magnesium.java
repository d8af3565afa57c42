package Bramevel.Calculator;

import android.os.Bundle;

/**
 * FEMg (%) = (urine Mg × serum creatinine) / (0.7 × serum Mg × urine creatinine) × 100, 0.7 being the
 * filtered (unbound) share of serum magnesium (Elisaf M et al, Magnes Res 1997;10:315).
 */
public class Fractional_Excretion_Magnesium extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Fraction_excretion_magnesium_title, R.layout.fractional_excretion_magnesium, new int[] {R.id.ed_urine_mg, R.id.ed_serum_mg, R.id.ed_urine_creat, R.id.ed_serum_creat},
				new int[] {R.string.Enter_the_urine_magnesium, R.string.Enter_the_serum_magnesium, R.string.Enter_the_urine_creatinine, R.string.Enter_the_serum_creatinine});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.FEMg_result, roundnum(x[0] * x[3] / (0.7 * x[1] * x[2]) * 100, 2));
	}
}
