package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.RadioButton;

/**
 * Blood volume by Nadler (Nadler SB et al, Surgery 1962;51:224): men 0.3669 × height (m)³ + 0.03219 ×
 * weight (kg) + 0.6041 L; women 0.3561 × height (m)³ + 0.03308 × weight (kg) + 0.1833 L.
 */
public class blood_volume_calc extends FormulaCalc
{
	RadioButton rb_male;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Blood_Volume_Calculation, R.layout.blood_volume, new int[] {R.id.ed_height, R.id.ed_weight},
				new int[] {R.string.Enter_the_height, R.string.Enter_the_weight});
		rb_male = (RadioButton) rootView.findViewById(R.id.rb_male);
	}

	String result(double[] x)
	{
		double h = x[0] / 100;
		double volume = rb_male.isChecked() ? 0.3669 * h * h * h + 0.03219 * x[1] + 0.6041 : 0.3561 * h * h * h + 0.03308 * x[1] + 0.1833;
		return getResources().getString(R.string.Blood_volume_result, roundnum(volume, 2));
	}
}
