/*
 * The eight answer groups are scored by summing their tags, and result maps the total to a risk
 * band.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class PAS extends AnswersCalc
{
	// Samuel M. J Pediatr Surg 2002;37:877-81; the points of each answer are its tag
	final int[] groups = {R.id.pas_q1, R.id.pas_q2, R.id.pas_q3, R.id.pas_q4, R.id.pas_q5, R.id.pas_q6, R.id.pas_q7, R.id.pas_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.PAS_title, R.layout.pas, R.id.pas_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// Bands are 0-3 low, 4-6 equivocal and 7 or more high; e.g. a total of 5 reads as
		// equivocal.
		return "PAS: " + score + "\n" + (score <= 3 ? "Low risk of appendicitis" : score <= 6 ? "Equivocal: further evaluation or imaging" : "High risk of appendicitis: surgical consultation");
	}
}
