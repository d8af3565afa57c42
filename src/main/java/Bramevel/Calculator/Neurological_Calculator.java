package Bramevel.Calculator;

import android.os.Bundle;

public class Neurological_Calculator extends AnswersCalc
{
	// Teasdale G, Jennett B. Lancet 1974;2:81-4; the points of each answer are its tag
	final int[] groups = {R.id.gcs_q1, R.id.gcs_q2, R.id.gcs_q3};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Neurological_Calculator_title, R.layout.gcs, R.id.gcs_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "GCS: " + score + "\n" + (score >= 13 ? "Mild brain injury" : score >= 9 ? "Moderate brain injury" : "Severe brain injury");
	}
}
