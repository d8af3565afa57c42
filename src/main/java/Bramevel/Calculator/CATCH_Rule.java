package Bramevel.Calculator;

import android.os.Bundle;

public class CATCH_Rule extends AnswersCalc
{
	// Osmond MH et al. CMAJ 2010;182:341-8; a high-risk factor counts 10, a medium-risk one 1; the points of each answer are its tag
	final int[] groups = {R.id.catch_q1, R.id.catch_q2, R.id.catch_q3, R.id.catch_q4, R.id.catch_q5, R.id.catch_q6, R.id.catch_q7};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.CATCH_Rule_title, R.layout.catch_rule, R.id.catch_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return score >= 10 ? "High risk (need for neurological intervention): CT of the head is required" : score >= 1 ? "Medium risk (brain injury on CT): CT of the head is required" : "No CATCH risk factor: CT of the head is not required by the rule";
	}
}
