package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Cardiac output by the Fick principle: CO (L/min) = VO2 (mL/min) / (arterial − venous O2 content),
 * the content difference being 1.34 mL/g × hemoglobin (g/L) × (SaO2 − SvO2) / 100 per litre.
 */
public class cardiac_output extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Cardiac_Output_Ficks, R.layout.cardiac_output, new int[] {R.id.ed_vo2, R.id.ed_hb, R.id.ed_sao2, R.id.ed_svo2},
				new int[] {R.string.Enter_the_oxygen_consumption, R.string.Enter_the_hemoglobin, R.string.Enter_the_arterial_saturation, R.string.Enter_the_venous_saturation});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.Cardiac_output_result,
				roundnum(x[0] / (1.34 * x[1] * 10 * (x[2] - x[3]) / 100), 2));
	}
}
