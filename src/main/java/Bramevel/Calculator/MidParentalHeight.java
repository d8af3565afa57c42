package Bramevel.Calculator;

import android.os.Bundle;
import android.widget.RadioButton;

/**
 * Mid-parental target height (Tanner JM et al, Arch Dis Child 1970;45:755): the mean of the parents'
 * heights plus 6.5 cm for a boy or minus 6.5 cm for a girl; the target range is ± 8.5 cm.
 */
public class MidParentalHeight extends FormulaCalc
{
	RadioButton rb_male;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Mid_parental_Target_Height, R.layout.mid_parental_height, new int[] {R.id.ed_father, R.id.ed_mother},
				new int[] {R.string.Enter_the_father_height, R.string.Enter_the_mother_height});
		rb_male = (RadioButton) rootView.findViewById(R.id.rb_male);
	}

	String result(double[] x)
	{
		double target = (x[0] + x[1]) / 2 + (rb_male.isChecked() ? 6.5 : -6.5);
		return getResources().getString(R.string.Target_height_result, roundnum(target, 1),
				roundnum(target - 8.5, 1), roundnum(target + 8.5, 1));
	}
}
