package Bramevel.Calculator;

import android.os.Bundle;

public class Reflux_Symptom extends AnswersCalc
{
	// Belafsky PC et al. J Voice 2002;16:274-7; the points of each answer are its tag
	final int[] groups = {R.id.rsi_q1, R.id.rsi_q2, R.id.rsi_q3, R.id.rsi_q4, R.id.rsi_q5, R.id.rsi_q6, R.id.rsi_q7, R.id.rsi_q8, R.id.rsi_q9};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Reflux_Symptom_title, R.layout.reflux_symptom, R.id.rsi_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "RSI: " + score + "\n" + (score > 13 ? "Abnormal (more than 13): laryngopharyngeal reflux likely" : "Normal (13 or less)");
	}
}
