package Bramevel.Calculator;

import android.os.Bundle;

public class ISHAK extends AnswersCalc
{
	// Modified histological activity index and fibrosis stage, Ishak K et al. J Hepatol 1995;22:696-9
	final int[] groups = {R.id.ish_q1, R.id.ish_q2, R.id.ish_q3, R.id.ish_q4, R.id.ish_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.ISHAK_title, R.layout.ishak, R.id.ish_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int grade = 0;
		for (int i = 0; i < 4; i++) grade += Integer.parseInt(a[i]);
		return "Necroinflammatory grade (HAI): " + grade + " of 18\nFibrosis stage: " + a[4] + " of 6";
	}
}
