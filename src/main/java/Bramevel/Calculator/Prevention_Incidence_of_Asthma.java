package Bramevel.Calculator;

import android.os.Bundle;

public class Prevention_Incidence_of_Asthma extends AnswersCalc
{
	// Caudri D et al. J Allergy Clin Immunol 2009;124:903-10, asthma at 7-8 years in a wheezing or coughing preschool child; the points of each answer are its tag
	final int[] groups = {R.id.piama_q1, R.id.piama_q2, R.id.piama_q3, R.id.piama_q4, R.id.piama_q5, R.id.piama_q6, R.id.piama_q7, R.id.piama_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Prevention_Incidence_of_Asthma_title, R.layout.piama, R.id.piama_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "PIAMA risk score: " + score + "\nRisk of asthma at 7-8 years: " + (score < 10 ? "low" : score < 20 ? "intermediate" : score < 30 ? "high" : "very high");
	}
}
