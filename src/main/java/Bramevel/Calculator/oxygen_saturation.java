package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Oxygen saturation index = FiO2 (%) × mean airway pressure (cmH2O) / SpO2 (%)
 * (Thomas NJ et al, Pediatr Crit Care Med 2010;11:12).
 */
public class oxygen_saturation extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Oxygen_Saturation_Index, R.layout.oxygen_saturation, new int[] {R.id.ed_fio2, R.id.ed_mean_airway, R.id.ed_spo2},
				new int[] {R.string.Enter_the_FiO2, R.string.Enter_the_mean_airway_pressure, R.string.Enter_the_SpO2});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.OSI_result, roundnum(x[0] * x[1] / x[2], 2));
	}
}
