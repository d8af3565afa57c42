package Bramevel.Calculator;

import android.os.Bundle;

public class HCC_Risk_Calc extends AnswersCalc
{
	// PAGE-B score for chronic hepatitis B, Papatheodoridis G et al. J Hepatol 2016;64:800-6
	final int[] fields = {R.id.hcc_age, R.id.hcc_plt};
	final int[] groups = {R.id.hcc_q1};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.HCC_Risk_Calc_title, R.layout.hcc_risk, R.id.hcc_result, fields, groups);
	}

	String result(double[] n, String[] a)
	{
		// age: 2 points a decade from 30 years, at most 10; platelets: 0 from 200, 6 from 100, 9 below
		int score = Math.min(10, Math.max(0, ((int) n[0] / 10 - 2) * 2)) + Integer.parseInt(a[0]) + (n[1] >= 200 ? 0 : n[1] >= 100 ? 6 : 9);
		String risk = score <= 9 ? "Low risk (5-year HCC incidence about 0%)" : score <= 17 ? "Intermediate risk (5-year HCC incidence about 3%)" : "High risk (5-year HCC incidence about 17%)";
		return "PAGE-B score: " + score + "\n" + risk;
	}
}
