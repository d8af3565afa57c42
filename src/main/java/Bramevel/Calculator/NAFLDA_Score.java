package Bramevel.Calculator;

import android.os.Bundle;

public class NAFLDA_Score extends AnswersCalc
{
	// Kleiner DE et al. Hepatology 2005;41:1313-21; the points of each answer are its tag
	final int[] groups = {R.id.nas_q1, R.id.nas_q2, R.id.nas_q3};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.NAFLDA_Score_title, R.layout.nafld_activity, R.id.nas_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "NAS: " + score + "\n" + (score >= 5 ? "5 or more: correlates with NASH" : score >= 3 ? "3-4: borderline" : "Less than 3: not NASH");
	}
}
