package Bramevel.Calculator;

import android.os.Bundle;

/**
 * APRI = (AST / AST upper limit of normal) × 100 / platelets (10⁹/L)
 * (Wai CT et al, Hepatology 2003;38:518).
 */
public class apri_calc extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.APRI_title, R.layout.apri, new int[] {R.id.ed_ast, R.id.ed_ast_uln, R.id.ed_platelets},
				new int[] {R.string.Enter_the_AST, R.string.Enter_the_AST_upper_limit, R.string.Enter_the_platelet_count});
	}

	String result(double[] x)
	{
		return getResources().getString(R.string.APRI_result, roundnum(x[0] / x[1] * 100 / x[2], 2));
	}
}
