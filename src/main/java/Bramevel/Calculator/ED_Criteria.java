package Bramevel.Calculator;

import android.os.Bundle;

public class ED_Criteria extends AnswersCalc
{
	// Modified Duke criteria, Li JS et al. Clin Infect Dis 2000;30:633-8; a pathological criterion counts 100, a major 10, a minor 1; the points of each answer are its tag
	final int[] groups = {R.id.duke_q1, R.id.duke_q2, R.id.duke_q3, R.id.duke_q4, R.id.duke_q5, R.id.duke_q6, R.id.duke_q7, R.id.duke_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.ED_Criteria_title, R.layout.ed_criteria, R.id.duke_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		int major = score / 10 % 10, minor = score % 10;
		String dx = score >= 100 || major == 2 || major == 1 && minor >= 3 || minor == 5 ? "Definite endocarditis" : major == 1 && minor >= 1 || minor >= 3 ? "Possible endocarditis" : "Rejected: criteria for possible endocarditis not met";
		return "Major criteria: " + major + ", minor criteria: " + minor + "\n" + dx;
	}
}
