/*
 * Reads the WBC and the two neutrophil percentages through AnswersCalc and returns the absolute
 * neutrophil count with its neutropenia grade. No radio questions are used.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class ANC_Calc extends AnswersCalc
{
	// ANC = WBC x (segmented + band neutrophils %) / 100
	final int[] fields = {R.id.anc_wbc, R.id.anc_segs, R.id.anc_bands};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.ANC_Calc_title, R.layout.anc_calc, R.id.anc_result, fields, new int[0]);
	}

	String result(double[] n, String[] a)
	{
		// The WBC field counts thousands. WBC 5, segs 40 and bands 5 give 5 × 1000 × 45 / 100 =
		// 2250, graded Normal.
		long anc = Math.round(n[0] * 1000 * (n[1] + n[2]) / 100);
		String grade = anc < 500 ? "Severe neutropenia" : anc < 1000 ? "Moderate neutropenia" : anc < 1500 ? "Mild neutropenia" : "Normal";
		return "ANC: " + anc + " cells/µL\n" + grade;
	}
}
