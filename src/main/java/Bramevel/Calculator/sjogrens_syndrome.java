package Bramevel.Calculator;

import android.os.Bundle;

public class sjogrens_syndrome extends AnswersCalc
{
	// ACR/EULAR 2016 criteria, Shiboski CH et al. Arthritis Rheumatol 2017;69:35-45; the points of each answer are its tag
	final int[] groups = {R.id.sjs_q1, R.id.sjs_q2, R.id.sjs_q3, R.id.sjs_q4, R.id.sjs_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.sjogrens_syndrome_title, R.layout.sjogren, R.id.sjs_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Score: " + score + "\n" + (score >= 4 ? "Classified as primary Sjogren syndrome (4 or more)" : "Not classified as primary Sjogren syndrome (less than 4)");
	}
}
