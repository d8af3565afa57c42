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
 * Endotracheal tube for a child over 1 year: internal diameter (mm) = age (years) / 4 + 4 uncuffed
 * (Cole F, JAMA 1957;164:1220) or age / 4 + 3.5 cuffed (Khine HH et al, Anesthesiology 1997;86:627);
 * depth of insertion at the lip = 3 × the uncuffed diameter (cm); tidal volume 6 to 8 mL/kg.
 */
public class endotracheal_tube_depth_and_tidal_volume extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Endotracheal_tube_depth));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.endotracheal_tube, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_age),
				(EditText) rootView.findViewById(R.id.ed_weight)};
		final int[] missing = {R.string.Enter_the_age, R.string.Enter_the_weight};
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
				double tube = x[0] / 4 + 4;
				txt_result.setText(getResources().getString(R.string.ETT_result, roundnum(tube, 1), roundnum(tube - 0.5, 1),
						roundnum(3 * tube, 1), roundnum(6 * x[1], 0), roundnum(8 * x[1], 0)));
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
