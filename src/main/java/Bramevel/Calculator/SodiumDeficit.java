package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Sodium deficit (mEq) = total body water × (desired sodium − serum sodium), total body water being
 * weight (kg) × 0.6 in children and men, 0.5 in women and elderly men, 0.45 in elderly women.
 */
public class SodiumDeficit extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Sodium_Deficit_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.sodium_deficit, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_weight),
				(EditText) rootView.findViewById(R.id.ed_serum_sodium),
				(EditText) rootView.findViewById(R.id.ed_desired_sodium)};
		final int[] missing = {R.string.Enter_the_weight, R.string.Enter_the_serum_sodium, R.string.Enter_the_desired_sodium};
		final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		final Spinner sp_water = (Spinner) rootView.findViewById(R.id.sp_water);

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
				double[] water = {0.6, 0.6, 0.5, 0.5, 0.45};
				double deficit = water[sp_water.getSelectedItemPosition()] * x[0] * (x[2] - x[1]);
				txt_result.setText(getResources().getString(R.string.Sodium_deficit_result, roundnum(deficit, 1)));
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
