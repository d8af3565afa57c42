package Bramevel.Calculator;

import android.os.Bundle;

public class LRTI_Score extends AnswersCalc
{
	// Clinical Pulmonary Infection Score, Pugin J et al. Am Rev Respir Dis 1991;143:1121-9; the points of each answer are its tag
	final int[] groups = {R.id.cpis_q1, R.id.cpis_q2, R.id.cpis_q3, R.id.cpis_q4, R.id.cpis_q5, R.id.cpis_q6, R.id.cpis_q7};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.LRTI_Score_title, R.layout.lrti, R.id.cpis_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "CPIS: " + score + "\n" + (score > 6 ? "Pneumonia likely" : "Pneumonia unlikely");
	}
}
