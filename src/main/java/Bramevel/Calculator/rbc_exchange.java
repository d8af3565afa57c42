package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Isovolemic red cell exchange keeping the hematocrit: the patient's red cells fall exponentially, so the
 * replacement volume (mL) = blood volume (70 mL/kg) × hematocrit × ln(initial HbS / target HbS)
 * / replacement hematocrit.
 */
public class rbc_exchange extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Sickle_Cell_RBC_Exchange, R.layout.rbc_exchange, new int[] {R.id.ed_weight, R.id.ed_hct, R.id.ed_hbs, R.id.ed_hbs_target, R.id.ed_hct_donor},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_hematocrit, R.string.Enter_the_initial_HbS, R.string.Enter_the_target_HbS, R.string.Enter_the_replacement_hematocrit});
	}

	String result(double[] x)
	{
		double volume = 70 * x[0] * x[1] * Math.log(x[2] / x[3]) / x[4];
		return getResources().getString(R.string.RBC_exchange_result, roundnum(volume, 0));
	}
}
