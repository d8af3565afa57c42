package Bramevel.Calculator;

import android.os.Bundle;

public class US_Diagnostic_Criteria extends AnswersCalc
{
	// Williams RR et al. Am J Cardiol 1993;72:171-6: total cholesterol cut-offs by relative and age
	final int[] fields = {R.id.med_age, R.id.med_tc};
	final int[] groups = {R.id.med_q1};
	// under 20, 20-29, 30-39, 40 years or older
	final int[][] cutoffs = {{220, 240, 260, 280}, {230, 250, 270, 290}, {240, 260, 280, 300}, {270, 290, 340, 360}};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.US_Diagnostic_Criteria_title, R.layout.us_medped, R.id.med_result, fields, groups);
	}

	String result(double[] n, String[] a)
	{
		int cutoff = cutoffs[Integer.parseInt(a[0])][Math.min(3, Math.max(0, (int) n[0] / 10 - 1))];
		return n[1] >= cutoff ? "FH diagnosed (total cholesterol " + cutoff + " mg/dL or more)" : "FH not diagnosed (total cholesterol below " + cutoff + " mg/dL)";
	}
}
