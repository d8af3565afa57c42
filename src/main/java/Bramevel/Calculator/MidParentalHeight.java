package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Mid-parental target height (Tanner JM et al, Arch Dis Child 1970;45:755): the mean of the parents'
 * heights plus 6.5 cm for a boy or minus 6.5 cm for a girl; the target range is ± 8.5 cm.
 */
public class MidParentalHeight extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Mid_parental_Target_Height));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.mid_parental_height, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_father),
				(EditText) rootView.findViewById(R.id.ed_mother)};
		final int[] missing = {R.string.Enter_the_father_height, R.string.Enter_the_mother_height};
		final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		final RadioButton rb_male = (RadioButton) rootView.findViewById(R.id.rb_male);

		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (EditText input : inputs) input.setText("");
				txt_result.setText("");
			}
		});
		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The first empty field is named in a toast; the values are read in the order shown.
				double[] x = new double[inputs.length];
				for (int i = 0; i < inputs.length; i++)
				{
					if (fullstop(inputs[i]).length() == 0)
					{
						show(missing[i]);
						return;
					}
					try
					{
						x[i] = Double.parseDouble(fullstop(inputs[i]));
					}
					catch (NumberFormatException e)
					{
						show(R.string.Only_Numbers_are_allowed);
						return;
					}
				}
				double target = (x[0] + x[1]) / 2 + (rb_male.isChecked() ? 6.5 : -6.5);
				txt_result.setText(getResources().getString(R.string.Target_height_result, roundnum(target, 1),
						roundnum(target - 8.5, 1), roundnum(target + 8.5, 1)));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	void show(int message)
	{
		Toast toast = Toast.makeText(this, getResources().getString(message), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	String roundnum(double num, int rou)
	{
		double a = Math.pow(10, rou);
		return String.valueOf(Math.round(num * a) / a);
	}
}
