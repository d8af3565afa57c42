package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Rumack-Matthew nomogram (Rumack BH, Matthew H, Pediatrics 1975;55:871) with the treatment line of
 * 150 mcg/mL at 4 hours halving every 4 hours to 24 hours; 21-hour IV acetylcysteine: 150 mg/kg over 1 h,
 * 50 mg/kg over 4 h, 100 mg/kg over 16 h (Prescott LF et al, Br Med J 1979;2:1097), weight capped at 100 kg.
 */
public class NAC_Dosing extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.NAC_Dosing_title, R.layout.nac_dosing, new int[] {R.id.ed_weight, R.id.ed_hours, R.id.ed_level},
				new int[] {R.string.Enter_the_weight, R.string.Enter_the_hours_since_ingestion, R.string.Enter_the_acetaminophen_level});
	}

	String result(double[] x)
	{
		double line = 150 * Math.pow(2, -(x[1] - 4) / 4), w = Math.min(x[0], 100);
		String level = x[1] < 4 || x[1] > 24 ? getResources().getString(R.string.NAC_outside) : getResources().getString(
				x[2] >= line ? R.string.NAC_indicated : R.string.NAC_not_indicated, roundnum(line, 1));
		return level + "\n" + getResources().getString(R.string.NAC_doses, roundnum(150 * w, 0), roundnum(50 * w, 0),
				roundnum(100 * w, 0));
	}
}
