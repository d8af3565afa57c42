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
 * Ideal body weight of a child (Traub SL, Kichen L, Am J Hosp Pharm 1983;40:107): under 5 feet
 * (152.4 cm), IBW (kg) = height (cm)² × 1.65 / 1000; from 5 feet, 39 kg (boys) or 42.2 kg (girls)
 * + 2.27 kg for each inch over 5 feet.
 */
public class IdealBodyWeight extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Ideal_Body_Weight));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.ideal_body_weight, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_height)};
		final int[] missing = {R.string.Enter_the_height};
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
				double ibw = x[0] < 152.4 ? x[0] * x[0] * 1.65 / 1000 : (rb_male.isChecked() ? 39 : 42.2) + 2.27 * (x[0] / 2.54 - 60);
				txt_result.setText(getResources().getString(R.string.Ideal_body_weight_result, roundnum(ibw, 1)));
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
