package Bramevel.Calculator;

import android.os.Bundle;

public class FH_Calc extends AnswersCalc
{
	// Dutch Lipid Clinic Network criteria, WHO 1999 (Familial hypercholesterolaemia, WHO/HGN/FH/CONS/99.2); the points of each answer are its tag
	final int[] groups = {R.id.fh_q1, R.id.fh_q2, R.id.fh_q3, R.id.fh_q4, R.id.fh_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.FH_Calc_title, R.layout.fh_calc, R.id.fh_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		String dx = score > 8 ? "Definite FH" : score >= 6 ? "Probable FH" : score >= 3 ? "Possible FH" : "Unlikely FH";
		return "Dutch score: " + score + "\n" + dx;
	}
}
