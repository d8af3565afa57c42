/*
 * The RIFLE class is the higher of a creatinine class and the first answer, unless the second
 * answer's tag is nonzero, which sets the class directly.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class RIFLE_Score extends AnswersCalc
{
	// Bellomo R et al. Crit Care 2004;8:R204-12: the worst of the creatinine and urine output classes
	final int[] fields = {R.id.rifle_base, R.id.rifle_cr};
	final int[] groups = {R.id.rifle_q1, R.id.rifle_q2};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.RIFLE_Score_title, R.layout.rifle, R.id.rifle_result, fields, groups);
	}

	String result(double[] n, String[] a)
	{
		double ratio = n[1] / n[0];
		// A baseline of 1.0 and a current value of 2.2 give a ratio of 2.2, which is class 2,
		// Injury.
		int creat = ratio >= 3 || n[1] >= 4 && n[1] - n[0] >= 0.5 ? 3 : ratio >= 2 ? 2 : ratio >= 1.5 ? 1 : 0;
		int rifle = a[1].equals("0") ? Math.max(creat, Integer.parseInt(a[0])) : Integer.parseInt(a[1]);
		String[] classes = {"No acute kidney injury by RIFLE", "Risk", "Injury", "Failure", "Loss", "End-stage kidney disease"};
		return "RIFLE class: " + classes[rifle];
	}
}
