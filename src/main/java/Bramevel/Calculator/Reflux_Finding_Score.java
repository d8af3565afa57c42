/*
 * Scores a reflux-finding questionnaire by summing the points of the chosen answers across its
 * eight question groups.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Reflux_Finding_Score extends AnswersCalc
{
	// Belafsky PC et al. Laryngoscope 2001;111:1313-7; the points of each answer are its tag
	final int[] groups = {R.id.rfs_q1, R.id.rfs_q2, R.id.rfs_q3, R.id.rfs_q4, R.id.rfs_q5, R.id.rfs_q6, R.id.rfs_q7, R.id.rfs_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// An empty field array means the score uses only the answer groups.
		setUp(R.string.Reflux_Finding_Score_title, R.layout.reflux_finding, R.id.rfs_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// Example: a score of 7 reads as unlikely and 8 as likely.
		return "RFS: " + score + "\n" + (score > 7 ? "More than 7: laryngopharyngeal reflux likely" : "7 or less: laryngopharyngeal reflux unlikely");
	}
}
