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
 * Blood volume by Nadler (Nadler SB et al, Surgery 1962;51:224): men 0.3669 × height (m)³ + 0.03219 ×
 * weight (kg) + 0.6041 L; women 0.3561 × height (m)³ + 0.03308 × weight (kg) + 0.1833 L.
 */
public class blood_volume_calc extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Blood_Volume_Calculation));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.blood_volume, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_height),
				(EditText) rootView.findViewById(R.id.ed_weight)};
		final int[] missing = {R.string.Enter_the_height, R.string.Enter_the_weight};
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
				double h = x[0] / 100;
				double volume = rb_male.isChecked() ? 0.3669 * h * h * h + 0.03219 * x[1] + 0.6041 : 0.3561 * h * h * h + 0.03308 * x[1] + 0.1833;
				txt_result.setText(getResources().getString(R.string.Blood_volume_result, roundnum(volume, 2)));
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
