package Bramevel.Calculator;

import android.os.Bundle;

public class Palchak_Rule extends AnswersCalc
{
	// Palchak MJ et al. Ann Emerg Med 2003;42:492-506; the points of each answer are its tag
	final int[] groups = {R.id.pal_q1, R.id.pal_q2, R.id.pal_q3, R.id.pal_q4, R.id.pal_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Palchak_Rule_title, R.layout.palchak_rule, R.id.pal_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return score > 0 ? "At least one predictor present: CT of the head is indicated (risk of traumatic brain injury)" : "No predictor present: low risk of traumatic brain injury on CT";
	}
}
