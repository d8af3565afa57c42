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
 * Rumack-Matthew nomogram (Rumack BH, Matthew H, Pediatrics 1975;55:871) with the treatment line of
 * 150 mcg/mL at 4 hours halving every 4 hours to 24 hours; 21-hour IV acetylcysteine: 150 mg/kg over 1 h,
 * 50 mg/kg over 4 h, 100 mg/kg over 16 h (Prescott LF et al, Br Med J 1979;2:1097), weight capped at 100 kg.
 */
public class NAC_Dosing extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.NAC_Dosing_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.nac_dosing, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_weight),
				(EditText) rootView.findViewById(R.id.ed_hours),
				(EditText) rootView.findViewById(R.id.ed_level)};
		final int[] missing = {R.string.Enter_the_weight, R.string.Enter_the_hours_since_ingestion, R.string.Enter_the_acetaminophen_level};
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
				double line = 150 * Math.pow(2, -(x[1] - 4) / 4), w = Math.min(x[0], 100);
				String level = x[1] < 4 || x[1] > 24 ? getResources().getString(R.string.NAC_outside) : getResources().getString(
						x[2] >= line ? R.string.NAC_indicated : R.string.NAC_not_indicated, roundnum(line, 1));
				txt_result.setText(level + "\n" + getResources().getString(R.string.NAC_doses, roundnum(150 * w, 0), roundnum(50 * w, 0),
						roundnum(100 * w, 0)));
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
