package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Pediatric End-stage Liver Disease score (McDiarmid SV et al, Transplantation 2002;74:173):
 * 10 × (0.480 ln bilirubin (mg/dL) − 0.687 ln albumin (g/dL) + 1.857 ln INR + 0.436 under 1 year
 * + 0.667 with growth failure); values below 1 count as 1.
 */
public class Liver extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.PELD));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.peld, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_bilirubin),
				(EditText) rootView.findViewById(R.id.ed_albumin),
				(EditText) rootView.findViewById(R.id.ed_inr)};
		final int[] missing = {R.string.Enter_the_bilirubin, R.string.Enter_the_serum_albumin, R.string.Enter_the_INR};
		final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		final CheckBox cb_infant = (CheckBox) rootView.findViewById(R.id.cb_infant);
		final CheckBox cb_growth = (CheckBox) rootView.findViewById(R.id.cb_growth);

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
				double peld = 0.480 * Math.log(Math.max(x[0], 1)) - 0.687 * Math.log(Math.max(x[1], 1)) + 1.857 * Math.log(Math.max(x[2], 1))
						+ (cb_infant.isChecked() ? 0.436 : 0) + (cb_growth.isChecked() ? 0.667 : 0);
				txt_result.setText(getResources().getString(R.string.PELD_result, roundnum(10 * peld, 1)));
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
