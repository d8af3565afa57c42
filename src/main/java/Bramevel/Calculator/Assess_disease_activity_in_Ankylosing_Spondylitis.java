package Bramevel.Calculator;

import android.os.Bundle;

public class Assess_disease_activity_in_Ankylosing_Spondylitis extends AnswersCalc
{
	// BASDAI, Garrett S et al. J Rheumatol 1994;21:2286-91: mean of questions 1-4 and of the mean of 5 and 6
	final int[] fields = {R.id.basdai_1, R.id.basdai_2, R.id.basdai_3, R.id.basdai_4, R.id.basdai_5, R.id.basdai_6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Assess_disease_activity_in_Ankylosing_Spondylitis_title, R.layout.basdai, R.id.basdai_result, fields, new int[0]);
	}

	String result(double[] n, String[] a)
	{
		double basdai = Math.round((n[0] + n[1] + n[2] + n[3] + (n[4] + n[5]) / 2) / 5 * 10) / 10.0;
		return "BASDAI: " + basdai + "\n" + (basdai >= 4 ? "Active disease (4 or more)" : "Disease not active (less than 4)");
	}
}
