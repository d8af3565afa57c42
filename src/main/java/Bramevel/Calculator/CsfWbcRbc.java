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
 * CSF WBC corrected for the blood brought in by a traumatic tap: CSF WBC − CSF RBC × blood WBC / blood RBC,
 * with blood WBC in 10³/µL and blood RBC in 10⁶/µL.
 */
public class CsfWbcRbc extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Corrected_CSF_WBC_Count));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.csf_wbc_rbc, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_csf_wbc),
				(EditText) rootView.findViewById(R.id.ed_csf_rbc),
				(EditText) rootView.findViewById(R.id.ed_blood_wbc),
				(EditText) rootView.findViewById(R.id.ed_blood_rbc)};
		final int[] missing = {R.string.Enter_the_CSF_WBC, R.string.Enter_the_CSF_RBC, R.string.Enter_the_blood_WBC, R.string.Enter_the_blood_RBC};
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
				double corrected = x[0] - x[1] * x[2] / (x[3] * 1000);
				txt_result.setText(getResources().getString(R.string.Corrected_CSF_WBC_result, roundnum(corrected, 1)));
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
