package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Cardiac output by the Fick principle: CO (L/min) = VO2 (mL/min) / (arterial − venous O2 content),
 * the content difference being 1.34 mL/g × hemoglobin (g/L) × (SaO2 − SvO2) / 100 per litre.
 */
public class cardiac_output extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Cardiac_Output_Ficks));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.cardiac_output, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_vo2),
				(EditText) rootView.findViewById(R.id.ed_hb),
				(EditText) rootView.findViewById(R.id.ed_sao2),
				(EditText) rootView.findViewById(R.id.ed_svo2)};
		final int[] missing = {R.string.Enter_the_oxygen_consumption, R.string.Enter_the_hemoglobin, R.string.Enter_the_arterial_saturation, R.string.Enter_the_venous_saturation};
		final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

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
				txt_result.setText(getResources().getString(R.string.Cardiac_output_result,
						roundnum(x[0] / (1.34 * x[1] * 10 * (x[2] - x[3]) / 100), 2)));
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
