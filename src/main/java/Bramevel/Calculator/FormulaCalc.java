/*
 * Base for single-formula screens. A subclass calls setUp with its input ids and a matching array
 * of "missing" messages. Calculate reads the fields in that order, stops at the first blank or
 * unparsable one with a centred toast, and otherwise passes the values to result. The inflated
 * view is stored in rootView, so subclasses can look up extra widgets after setUp.
 */
package Bramevel.Calculator;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A formula screen: its title and layout, the inputs read in the order shown (the first empty field is
 * named in a toast), Calculate showing what result makes of the values, Reset clearing all.
 */
abstract class FormulaCalc extends MainActivity
{
	abstract String result(double[] x);

	/**
	 * missing must have an entry for each id at the same index, because missing[i] names input i
	 * when it is blank.
	 */
	void setUp(int title, int layout, int[] ids, final int[] missing)
	{
		getSupportActionBar().setTitle(getResources().getString(title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(layout, null, false);

		final EditText[] inputs = new EditText[ids.length];
		for (int i = 0; i < ids.length; i++) inputs[i] = (EditText) rootView.findViewById(ids[i]);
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
				double[] x = new double[inputs.length];
				for (int i = 0; i < inputs.length; i++)
				{
					// A blank field is reported with its own message before parsing is tried. No
					// result is shown, and the old result text stays.
					if (fullstop(inputs[i]).length() == 0)
					{
						show(missing[i]);
						return;
					}
					try
					{
						// x[i] follows the order of ids, so result indexes its values by that
						// order.
						x[i] = Double.parseDouble(fullstop(inputs[i]));
					}
					catch (NumberFormatException e)
					{
						show(R.string.Only_Numbers_are_allowed);
						return;
					}
				}
				txt_result.setText(result(x));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		// The form is inserted at index 0 of the content frame, below any views already there.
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
		// Half-up rounding to rou decimals. For example, 12.3456 with rou 1 becomes 123.456, which
		// rounds to 123 and then gives "12.3". Whole values print with ".0", because
		// String.valueOf formats a double.
		return String.valueOf(Math.round(num * a) / a);
	}
}
