package Bramevel.Calculator;

import android.os.Bundle;

public class Eosinophilic_Granulomatosis_Polyangiitis extends AnswersCalc
{
	// ACR 1990 criteria, Masi AT et al. Arthritis Rheum 1990;33:1094-100; the points of each answer are its tag
	final int[] groups = {R.id.egpa_q1, R.id.egpa_q2, R.id.egpa_q3, R.id.egpa_q4, R.id.egpa_q5, R.id.egpa_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Eosinophilic_Granulomatosis_Polyangiitis_title, R.layout.egpa_criteria, R.id.egpa_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Criteria present: " + score + " of 6\n" + (score >= 4 ? "Classified as EGPA (Churg-Strauss syndrome): 4 or more criteria give 85% sensitivity, 99.7% specificity" : "Not classified as EGPA (fewer than 4 criteria)");
	}
}
