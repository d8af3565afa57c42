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
 * Corrected calcium (mg/dL) = measured calcium + 0.8 × (4 − albumin (g/dL))
 * (Payne RB et al, Br Med J 1973;4:643).
 */
public class CalciumCrtnHypoal extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Calcium_Correction_Hypoalbuminemia));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.calcium_correction, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_calcium),
				(EditText) rootView.findViewById(R.id.ed_albumin)};
		final int[] missing = {R.string.Enter_the_serum_calcium, R.string.Enter_the_serum_albumin};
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
				txt_result.setText(getResources().getString(R.string.Corrected_calcium_result, roundnum(x[0] + 0.8 * (4 - x[1]), 2)));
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
