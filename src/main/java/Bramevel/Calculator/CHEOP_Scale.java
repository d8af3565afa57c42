package Bramevel.Calculator;

import android.os.Bundle;

public class CHEOP_Scale extends AnswersCalc
{
	// McGrath PJ et al. Adv Pain Res Ther 1985;9:395-402; the points of each answer are its tag
	final int[] groups = {R.id.cheops_q1, R.id.cheops_q2, R.id.cheops_q3, R.id.cheops_q4, R.id.cheops_q5, R.id.cheops_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.CHEOP_Scale_title, R.layout.cheops_scale, R.id.cheops_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "CHEOPS score: " + score + "\n" + (score <= 4 ? "No pain" : "Pain (4 = no pain, 13 = worst pain)");
	}
}
