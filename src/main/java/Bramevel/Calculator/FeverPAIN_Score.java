/*
 * Sums the tags of five answered groups into a FeverPAIN score and gives the advice for its band.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class FeverPAIN_Score extends AnswersCalc
{
	// Little P et al. BMJ 2013;347:f5806; the points of each answer are its tag
	final int[] groups = {R.id.fp_q1, R.id.fp_q2, R.id.fp_q3, R.id.fp_q4, R.id.fp_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.FeverPAIN_Score_title, R.layout.fever_pain, R.id.fp_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// Bands are 0–1, 2–3 and 4 or more. For example, a score of 3 falls in the middle band,
		// "no antibiotic or a back-up antibiotic".
		String advice = score <= 1 ? "Streptococci isolated in 13-18%: no antibiotic" : score <= 3 ? "Streptococci isolated in 34-40%: no antibiotic or a back-up antibiotic" : "Streptococci isolated in 62-65%: an immediate or a back-up antibiotic";
		return "FeverPAIN score: " + score + "\n" + advice;
	}
}
