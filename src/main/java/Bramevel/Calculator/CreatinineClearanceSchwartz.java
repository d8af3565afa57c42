package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Creatinine clearance by the bedside Schwartz formula: 0.413 × height (cm) / serum creatinine (mg/dL)
 * in mL/min/1.73 m² (Schwartz GJ et al, J Am Soc Nephrol 2009;20:629).
 */
public class CreatinineClearanceSchwartz extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Creatinine_Clearance_Schwartz, R.layout.creatinine_schwartz, new int[] {R.id.ed_height, R.id.ed_serum_creat},
				new int[] {R.string.Enter_the_height, R.string.Enter_the_serum_creatinine});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.Schwartz_result, roundnum(0.413 * x[0] / x[1], 1));
	}
}
