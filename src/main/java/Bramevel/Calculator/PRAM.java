package Bramevel.Calculator;

import android.os.Bundle;

public class PRAM extends AnswersCalc
{
	// Chalut DS et al. J Pediatr 2000;137:762-8; Ducharme FM et al. J Pediatr 2008;152:476-80; the points of each answer are its tag
	final int[] groups = {R.id.pram_q1, R.id.pram_q2, R.id.pram_q3, R.id.pram_q4, R.id.pram_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.PRAM_title, R.layout.pram, R.id.pram_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "PRAM score: " + score + "\n" + (score <= 3 ? "Mild exacerbation" : score <= 7 ? "Moderate exacerbation" : "Severe exacerbation");
	}
}
