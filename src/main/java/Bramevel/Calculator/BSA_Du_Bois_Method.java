package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Body surface area by Du Bois: BSA (m²) = 0.007184 × weight (kg)^0.425 × height (cm)^0.725
 * (Du Bois D, Du Bois EF, Arch Intern Med 1916;17:863).
 */
public class BSA_Du_Bois_Method extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.BSA_Du_Bois_title, R.layout.weight_height, new int[] {R.id.ed_weight, R.id.ed_height},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_height});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.BSA_result,
				roundnum(0.007184 * Math.pow(x[0], 0.425) * Math.pow(x[1], 0.725), 2));
	}
}
