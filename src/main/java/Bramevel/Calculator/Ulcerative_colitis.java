/*
 * Scores a colitis activity index as the sum of the chosen answers' points across six question
 * groups.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Ulcerative_colitis extends AnswersCalc
{
	// Turner D et al. Gastroenterology 2007;133:423-32; the points of each answer are its tag
	final int[] groups = {R.id.pucai_q1, R.id.pucai_q2, R.id.pucai_q3, R.id.pucai_q4, R.id.pucai_q5, R.id.pucai_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Ulcerative_colitis_title, R.layout.pucai, R.id.pucai_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// Bands are 0–9 remission, 10–34 mild, 35–64 moderate, and 65 and up severe; for example,
		// 35 reads as moderate.
		return "PUCAI: " + score + "\n" + (score < 10 ? "Remission" : score < 35 ? "Mild activity" : score < 65 ? "Moderate activity" : "Severe activity");
	}
}
