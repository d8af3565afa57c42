package Bramevel.Calculator;

import android.os.Bundle;

public class Kocher_Criteria extends AnswersCalc
{
	// Kocher MS et al. J Bone Joint Surg Am 1999;81:1662-70; the points of each answer are its tag
	final int[] groups = {R.id.koc_q1, R.id.koc_q2, R.id.koc_q3, R.id.koc_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Kocher_Criteria_title, R.layout.kocher_criteria, R.id.koc_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		String[] probability = {"< 0.2%", "3.0%", "40.0%", "93.1%", "99.6%"};
		return "Predictors present: " + score + "\nProbability of septic arthritis: " + probability[score];
	}
}
