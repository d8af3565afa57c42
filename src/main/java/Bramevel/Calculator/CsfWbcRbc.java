package Bramevel.Calculator;

import android.os.Bundle;

/**
 * CSF WBC corrected for the blood brought in by a traumatic tap: CSF WBC − CSF RBC × blood WBC / blood RBC,
 * with blood WBC in 10³/µL and blood RBC in 10⁶/µL.
 */
public class CsfWbcRbc extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Corrected_CSF_WBC_Count, R.layout.csf_wbc_rbc, new int[] {R.id.ed_csf_wbc, R.id.ed_csf_rbc, R.id.ed_blood_wbc, R.id.ed_blood_rbc},
				new int[] {R.string.Enter_the_CSF_WBC, R.string.Enter_the_CSF_RBC, R.string.Enter_the_blood_WBC, R.string.Enter_the_blood_RBC});
	}

	String result(double[] x)
	{
		double corrected = x[0] - x[1] * x[2] / (x[3] * 1000);
		return getResources().getString(R.string.Corrected_CSF_WBC_result, roundnum(corrected, 1));
	}
}
