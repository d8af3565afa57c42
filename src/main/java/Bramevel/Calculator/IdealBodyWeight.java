package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.RadioButton;

/**
 * Ideal body weight of a child (Traub SL, Kichen L, Am J Hosp Pharm 1983;40:107): under 5 feet
 * (152.4 cm), IBW (kg) = height (cm)² × 1.65 / 1000; from 5 feet, 39 kg (boys) or 42.2 kg (girls)
 * + 2.27 kg for each inch over 5 feet.
 */
public class IdealBodyWeight extends FormulaCalc
{
	RadioButton rb_male;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Ideal_Body_Weight, R.layout.ideal_body_weight, new int[] {R.id.ed_height},
				new int[] {R.string.Enter_the_height});
		rb_male = (RadioButton) rootView.findViewById(R.id.rb_male);
	}

	String result(double[] x)
	{
		double ibw = x[0] < 152.4 ? x[0] * x[0] * 1.65 / 1000 : (rb_male.isChecked() ? 39 : 42.2) + 2.27 * (x[0] / 2.54 - 60);
		return getResources().getString(R.string.Ideal_body_weight_result, roundnum(ibw, 1));
	}
}
