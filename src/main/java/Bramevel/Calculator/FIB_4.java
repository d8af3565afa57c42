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
 * FIB-4 = age (years) × AST (U/L) / (platelets (10⁹/L) × √ALT (U/L)); below 1.45 advanced fibrosis is
 * unlikely, above 3.25 likely (Sterling RK et al, Hepatology 2006;43:1317).
 */
public class FIB_4 extends MainActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.FIB_4_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.fib_4, null, false);

		final EditText[] inputs = {(EditText) rootView.findViewById(R.id.ed_age),
				(EditText) rootView.findViewById(R.id.ed_ast),
				(EditText) rootView.findViewById(R.id.ed_alt),
				(EditText) rootView.findViewById(R.id.ed_platelets)};
		final int[] missing = {R.string.Enter_the_age, R.string.Enter_the_AST, R.string.Enter_the_ALT, R.string.Enter_the_platelet_count};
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
				double fib4 = x[0] * x[1] / (x[3] * Math.sqrt(x[2]));
				int stage = fib4 < 1.45 ? R.string.FIB_4_low : fib4 > 3.25 ? R.string.FIB_4_high : R.string.FIB_4_mid;
				txt_result.setText(getResources().getString(R.string.FIB_4_result, roundnum(fib4, 2), getResources().getString(stage)));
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
