package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Creatinine clearance from a timed urine collection: CrCl (mL/min) = urine creatinine × urine volume (mL)
 * / (serum creatinine × time (min)), and normalised to 1.73 m² body surface area: CrCl × 1.73 / BSA.
 */
public class CreatinineClearance extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Creatinine_Clearance, R.layout.creatinine_clearance, new int[] {R.id.ed_urine_creat, R.id.ed_urine_volume, R.id.ed_hours, R.id.ed_serum_creat, R.id.ed_bsa},
				new int[] {R.string.Enter_the_urine_creatinine, R.string.Enter_the_urine_volume, R.string.Enter_the_time, R.string.Enter_the_serum_creatinine, R.string.Enter_the_body_surface_area});
	}

	String result(double[] x)
	{
		double clearance = x[0] * x[1] / (x[3] * x[2] * 60);
		return getResources().getString(R.string.Creatinine_clearance_result, roundnum(clearance, 1),
				roundnum(clearance * 1.73 / x[4], 1));
	}
}
