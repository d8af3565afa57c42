package Bramevel.Calculator;

import android.os.Bundle;

public class Gout_Classification_Calculator extends AnswersCalc
{
	// Neogi T et al. Arthritis Rheumatol 2015;67:2557-68; the entry criterion answered No counts -1000, the sufficient one 100; the points of each answer are its tag
	final int[] groups = {R.id.gout_q1, R.id.gout_q2, R.id.gout_q3, R.id.gout_q4, R.id.gout_q5, R.id.gout_q6, R.id.gout_q7, R.id.gout_q8, R.id.gout_q9, R.id.gout_q10};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Gout_Classification_Calculator_title, R.layout.gout_classification, R.id.gout_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return score < -500 ? "Entry criterion not met: the criteria do not apply" : score >= 50 ? "Gout (sufficient criterion: monosodium urate crystals)" : "Score: " + score + "\n" + (score >= 8 ? "Classified as gout (8 or more)" : "Not classified as gout (less than 8)");
	}
}
