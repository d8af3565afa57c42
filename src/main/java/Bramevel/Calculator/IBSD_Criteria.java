package Bramevel.Calculator;

import android.os.Bundle;

public class IBSD_Criteria extends AnswersCalc
{
	// Manning AP et al. BMJ 1978;2:653-4; the points of each answer are its tag
	final int[] groups = {R.id.ibs_q1, R.id.ibs_q2, R.id.ibs_q3, R.id.ibs_q4, R.id.ibs_q5, R.id.ibs_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.IBSD_Criteria_title, R.layout.ibsd_criteria, R.id.ibs_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Manning criteria present: " + score + " of 6\n" + (score >= 3 ? "Irritable bowel syndrome likely" : "Irritable bowel syndrome unlikely");
	}
}
