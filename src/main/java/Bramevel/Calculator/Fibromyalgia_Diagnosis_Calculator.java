/*
 * Applies fibromyalgia criteria to two numbers typed in (n[0], n[1]) and two yes/no answer tags.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Fibromyalgia_Diagnosis_Calculator extends AnswersCalc
{
	// ACR 2010 criteria, Wolfe F et al. Arthritis Care Res 2010;62:600-10
	final int[] fields = {R.id.fm_wpi, R.id.fm_ss};
	final int[] groups = {R.id.fm_q1, R.id.fm_q2};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Fibromyalgia_Diagnosis_Calculator_title, R.layout.fibromyalgia, R.id.fm_result, fields, groups);
	}

	String result(double[] n, String[] a)
	{
		// Either clause on the numbers is enough, but both answers must have the tag "1". For
		// example, n[0] 5 and n[1] 9 satisfy the second clause.
		boolean met = (n[0] >= 7 && n[1] >= 5 || n[0] >= 3 && n[0] <= 6 && n[1] >= 9) && a[0].equals("1") && a[1].equals("1");
		return met ? "Criteria for fibromyalgia met" : "Criteria for fibromyalgia not met";
	}
}
