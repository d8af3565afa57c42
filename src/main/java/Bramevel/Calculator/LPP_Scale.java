package Bramevel.Calculator;

import android.os.Bundle;

public class LPP_Scale extends AnswersCalc
{
	// Lansky SB et al. Cancer 1987;60:1651-6; the points of each answer are its tag
	final int[] groups = {R.id.lps_q1};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.LPP_Scale_title, R.layout.lansky, R.id.lps_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Lansky score: " + score + " of 100";
	}
}
