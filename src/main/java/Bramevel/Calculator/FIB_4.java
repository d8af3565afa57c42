package Bramevel.Calculator;

import android.os.Bundle;

/**
 * FIB-4 = age (years) × AST (U/L) / (platelets (10⁹/L) × √ALT (U/L)); below 1.45 advanced fibrosis is
 * unlikely, above 3.25 likely (Sterling RK et al, Hepatology 2006;43:1317).
 */
public class FIB_4 extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.FIB_4_title, R.layout.fib_4, new int[] {R.id.ed_age, R.id.ed_ast, R.id.ed_alt, R.id.ed_platelets},
				new int[] {R.string.Enter_the_age, R.string.Enter_the_AST, R.string.Enter_the_ALT, R.string.Enter_the_platelet_count});
	}

	String result(double[] x)
	{
		double fib4 = x[0] * x[1] / (x[3] * Math.sqrt(x[2]));
		int stage = fib4 < 1.45 ? R.string.FIB_4_low : fib4 > 3.25 ? R.string.FIB_4_high : R.string.FIB_4_mid;
		return getResources().getString(R.string.FIB_4_result, roundnum(fib4, 2), getResources().getString(stage));
	}
}
