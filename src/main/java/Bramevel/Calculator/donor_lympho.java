package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Donor lymphocyte infusion volume (mL) = dose (10⁶ CD3+ cells/kg) × recipient weight (kg) /
 * (product WBC (10⁶/mL) × CD3+ % / 100).
 */
public class donor_lympho extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Donor_Lymphocyte_Infusion, R.layout.donor_lymphocyte, new int[] {R.id.ed_weight, R.id.ed_dose, R.id.ed_product_wbc, R.id.ed_cd3},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_dose, R.string.Enter_the_product_WBC, R.string.Enter_the_CD3_percentage});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.DLI_result, roundnum(x[1] * x[0] / (x[2] * x[3] / 100), 2));
	}
}
