package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.CheckBox;

/**
 * Pediatric End-stage Liver Disease score (McDiarmid SV et al, Transplantation 2002;74:173):
 * 10 × (0.480 ln bilirubin (mg/dL) − 0.687 ln albumin (g/dL) + 1.857 ln INR + 0.436 under 1 year
 * + 0.667 with growth failure); values below 1 count as 1.
 */
public class Liver extends FormulaCalc
{
	CheckBox cb_infant;
	CheckBox cb_growth;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.PELD, R.layout.peld, new int[] {R.id.ed_bilirubin, R.id.ed_albumin, R.id.ed_inr},
				new int[] {R.string.Enter_the_bilirubin, R.string.Enter_the_serum_albumin, R.string.Enter_the_INR});
		cb_infant = (CheckBox) rootView.findViewById(R.id.cb_infant);
		cb_growth = (CheckBox) rootView.findViewById(R.id.cb_growth);
	}

	String result(double[] x)
	{
		double peld = 0.480 * Math.log(Math.max(x[0], 1)) - 0.687 * Math.log(Math.max(x[1], 1)) + 1.857 * Math.log(Math.max(x[2], 1))
				+ (cb_infant.isChecked() ? 0.436 : 0) + (cb_growth.isChecked() ? 0.667 : 0);
		return getResources().getString(R.string.PELD_result, roundnum(10 * peld, 1));
	}
}
