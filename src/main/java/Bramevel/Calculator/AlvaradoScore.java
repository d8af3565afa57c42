/*
 * Sums the point tags of eight radio answers through AnswersCalc and maps the total to an
 * appendicitis likelihood. There are no number fields.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class AlvaradoScore extends AnswersCalc
{
	// Alvarado A. Ann Emerg Med 1986;15:557-64 (MANTRELS); the points of each answer are its tag
	final int[] groups = {R.id.alv_q1, R.id.alv_q2, R.id.alv_q3, R.id.alv_q4, R.id.alv_q5, R.id.alv_q6, R.id.alv_q7, R.id.alv_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.AlvaradoScore_title, R.layout.alvarado_score, R.id.alv_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// A score of 5 or 6 reads as compatible, 7 or 8 as probable, and 9 or more as very
		// probable.
		String risk = score <= 4 ? "Appendicitis unlikely" : score <= 6 ? "Compatible with appendicitis" : score <= 8 ? "Appendicitis probable" : "Appendicitis very probable";
		return "Alvarado score: " + score + "\n" + risk;
	}
}
