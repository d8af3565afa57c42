/*
 * Scores the Wilson index. AnswersCalc's setUp wires the five answer groups and the result view,
 * and result sums the checked answers and flags high risk of death at 11 or more.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Wilson_Index_for_Predicting_Mortality extends AnswersCalc
{
	// Dhawan A et al. Liver Transpl 2005;11:441-8; the points of each answer are its tag
	final int[] groups = {R.id.wil_q1, R.id.wil_q2, R.id.wil_q3, R.id.wil_q4, R.id.wil_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Wilson_Index_for_Predicting_Mortality_title, R.layout.wilson_index, R.id.wil_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Wilson Index: " + score + "\n" + (score >= 11 ? "11 or more: high risk of death without liver transplantation" : "Less than 11: survival without transplantation likely");
	}
}
