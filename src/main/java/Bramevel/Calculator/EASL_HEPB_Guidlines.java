/*
 * Decides whether hepatitis B should be treated from the tags of six answered groups, per the
 * guideline named below. The first three tags are read as integers for cirrhosis, HBV DNA level
 * and ALT level; the last three are compared with "1".
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class EASL_HEPB_Guidlines extends AnswersCalc
{
	// EASL 2017 Clinical Practice Guidelines on hepatitis B, J Hepatol 2017;67:370-98: who should be treated
	final int[] groups = {R.id.easl_q1, R.id.easl_q2, R.id.easl_q3, R.id.easl_q4, R.id.easl_q5, R.id.easl_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.EASL_HEPB_Guidlines_title, R.layout.easl_hepb, R.id.easl_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int cirrhosis = Integer.parseInt(a[0]), dna = Integer.parseInt(a[1]), alt = Integer.parseInt(a[2]);
		String advice;
		// Branches are tried in order and the first match wins. For example, cirrhosis 0, dna 3
		// and alt 2 give the second advice, although the third branch would also match.
		if (cirrhosis == 1 && dna >= 1) advice = "Treat: cirrhosis with detectable HBV DNA, whatever the ALT";
		else if (dna == 3 && alt == 2) advice = "Treat: HBV DNA above 20,000 IU/mL and ALT above 2 × ULN, whatever the fibrosis";
		else if (dna >= 2 && (alt >= 1 || a[3].equals("1"))) advice = "Treat: chronic hepatitis B (HBV DNA above 2,000 IU/mL with ALT above ULN and/or at least moderate necroinflammation or fibrosis)";
		else if (dna == 3 && a[4].equals("1")) advice = "May be treated: HBeAg-positive chronic HBV infection in a patient older than 30 years";
		else if (dna >= 1 && a[5].equals("1")) advice = "May be treated: family history of HCC or cirrhosis, or extrahepatic manifestations";
		else advice = "No indication for treatment: monitor";
		return advice;
	}
}
