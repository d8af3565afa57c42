/*
 * Gives the PECARN head-injury advice from three answered questions. The first answer picks the
 * age group, and the second and third answers are the higher-risk and intermediate-risk
 * predictors, checked in that order.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Pecarn extends AnswersCalc
{
	// Kuppermann N et al. Lancet 2009;374:1160-70; risks of clinically important brain injury
	final int[] groups = {R.id.pec_q1, R.id.pec_q2, R.id.pec_q3};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Pecarn_title, R.layout.pecarn, R.id.pec_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		boolean young = a[0].equals("0");
		// A higher-risk answer of "1" wins even when the third answer is also "1".
		if (a[1].equals("1")) return "CT recommended: risk " + (young ? "4.4%" : "4.3%");
		else if (a[2].equals("1")) return "Observation versus CT, on clinical grounds: risk 0.9%";
		else return "CT not recommended: risk " + (young ? "< 0.02%" : "< 0.05%");
	}
}
