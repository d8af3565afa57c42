package Bramevel.Calculator;

import android.os.Bundle;

public class spondylitis extends AnswersCalc
{
	// Modified New York criteria, van der Linden S et al. Arthritis Rheum 1984;27:361-8; a clinical criterion counts 1, the radiological 10; the points of each answer are its tag
	final int[] groups = {R.id.as_q1, R.id.as_q2, R.id.as_q3, R.id.as_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.spondylitis_title, R.layout.spondylitis, R.id.as_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		int clinical = score % 10;
		return score >= 10 && clinical >= 1 ? "Definite ankylosing spondylitis" : score >= 10 || clinical == 3 ? "Probable ankylosing spondylitis" : "Criteria for ankylosing spondylitis not met";
	}
}
