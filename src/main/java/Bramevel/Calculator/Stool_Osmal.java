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
 * Stool osmotic gap (mOsm/kg) = 290 − 2 × (stool sodium + stool potassium); above 125 points to an
 * osmotic, below 50 to a secretory diarrhea (Eherer AJ, Fordtran JS, Gastroenterology 1992;103:545).
 */
public class Stool_Osmal extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Stool_Osmotic_Gap));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.stool_osmotic_gap, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_stool_sodium),
				(EditText) rootView.findViewById(R.id.ed_stool_potassium)};
		final int[] missing = {R.string.Enter_the_stool_sodium, R.string.Enter_the_stool_potassium};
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
				double gap = 290 - 2 * (x[0] + x[1]);
				int kind = gap > 125 ? R.string.Stool_gap_osmotic : gap < 50 ? R.string.Stool_gap_secretory : R.string.Stool_gap_mixed;
				txt_result.setText(getResources().getString(R.string.Stool_gap_result, roundnum(gap, 1), getResources().getString(kind)));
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
