package Bramevel.Calculator;

import android.os.Bundle;

public class IGERQ_Score extends AnswersCalc
{
	// I-GERQ-R, Kleinman L et al. Clin Gastroenterol Hepatol 2006;4:588-96: 12 items, 0-42, GERD at 16 or more; the points of each answer are its tag
	final int[] groups = {R.id.igq_q1, R.id.igq_q2, R.id.igq_q3, R.id.igq_q4, R.id.igq_q5, R.id.igq_q6, R.id.igq_q7, R.id.igq_q8, R.id.igq_q9, R.id.igq_q10, R.id.igq_q11, R.id.igq_q12};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.IGERQ_Score_title, R.layout.igerq, R.id.igq_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "I-GERQ-R score: " + score + "\n" + (score >= 16 ? "Suggestive of GERD" : "GERD unlikely");
	}
}
