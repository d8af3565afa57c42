package Bramevel.Calculator;

import android.os.Bundle;

public class Pediatric_Asthma extends AnswersCalc
{
	// Pediatric Asthma Score of Cincinnati Children's Hospital, Kelly CS et al. Pediatrics 2000;105:1029-35; the points of each answer are its tag
	final int[] groups = {R.id.pasth_q1, R.id.pasth_q2, R.id.pasth_q3, R.id.pasth_q4, R.id.pasth_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Pediatric_Asthma_title, R.layout.ped_asthma, R.id.pasth_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		return "Pediatric Asthma Score: " + score + "\n" + (score <= 7 ? "Mild" : score <= 11 ? "Moderate" : "Severe");
	}
}
