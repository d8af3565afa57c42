/*
 * Computes the fractional excretion of sodium from four lab values, using the shared FormulaCalc
 * form.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * FENa (%) = (urine sodium × serum creatinine) / (serum sodium × urine creatinine) × 100
 * (Espinel CH, JAMA 1976;236:579).
 */
public class FractionalExcretionSodium extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Fractional_Excretion_of_Sodium, R.layout.fractional_excretion_sodium, new int[] {R.id.ed_urine_sodium, R.id.ed_serum_sodium, R.id.ed_urine_creat, R.id.ed_serum_creat},
				new int[] {R.string.Enter_the_urine_sodium, R.string.Enter_the_serum_sodium, R.string.Enter_the_urine_creatinine, R.string.Enter_the_serum_creatinine});
	}

	String result(double[] x)
	{
		// x follows the id order: urine Na, serum Na, urine creatinine, serum creatinine. For
		// example, 20, 140, 100 and 1.4 give 20 × 1.4 / (140 × 100) × 100 = 0.2.
		return getResources().getString(R.string.FENa_result, roundnum(x[0] * x[3] / (x[1] * x[2]) * 100, 2));
	}
}
