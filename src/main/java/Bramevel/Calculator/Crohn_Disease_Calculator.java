package Bramevel.Calculator;

import android.os.Bundle;

public class Crohn_Disease_Calculator extends AnswersCalc
{
	// PCDAI, Hyams JS et al. J Pediatr Gastroenterol Nutr 1991;12:439-47; the points of each answer are its tag
	final int[] groups = {R.id.pcdai_q1, R.id.pcdai_q2, R.id.pcdai_q3, R.id.pcdai_q4, R.id.pcdai_q5, R.id.pcdai_q6, R.id.pcdai_q7, R.id.pcdai_q8, R.id.pcdai_q9, R.id.pcdai_q10, R.id.pcdai_q11};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Crohn_Disease_Calculator_title, R.layout.pcdai, R.id.pcdai_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		double score = 0;
		for (String tag : a) score += Double.parseDouble(tag);
		return "PCDAI: " + score + "\n" + (score <= 10 ? "Inactive disease" : score <= 30 ? "Mild disease" : "Moderate to severe disease");
	}
}
