package Bramevel.Calculator;

import android.os.Bundle;

public class RejectionIndex extends AnswersCalc
{
	// Banff schema, Hepatology 1997;25:658-63; the points of each answer are its tag
	final int[] groups = {R.id.rai_q1, R.id.rai_q2, R.id.rai_q3};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.RejectionIndex_title, R.layout.rejection_index, R.id.rai_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Rejection Activity Index: " + score + " of 9";
	}
}
