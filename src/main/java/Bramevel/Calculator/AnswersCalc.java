package Bramevel.Calculator;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A screen of number fields and radio questions: Calculate reads the fields, then the tags of the chosen
 * answers, and shows what result makes of them; Reset clears all.
 */
abstract class AnswersCalc extends MainActivity
{
	abstract String result(double[] n, String[] a);

	void setUp(int title, int layout, int result, final int[] fields, final int[] groups)
	{
		getSupportActionBar().setTitle(getResources().getString(title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(layout, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(result);
		Button btncal = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnrest = (Button) rootView.findViewById(R.id.btnreset);

		btnrest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (int id : fields) ((EditText) rootView.findViewById(id)).setText("");
				for (int id : groups) ((RadioGroup) rootView.findViewById(id)).clearCheck();
				txt_result.setText("");
			}
		});
		btncal.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				double[] n = values(fields);
				if (n == null) return;
				String[] a = answers(groups);
				if (a == null) return;
				txt_result.setText(result(n, a));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	// the sum of the tags: the points of the chosen answers
	static int sum(String[] a)
	{
		int score = 0;
		for (String tag : a) score += Integer.parseInt(tag);
		return score;
	}

	// the numbers in the fields, or null after a message when one is empty or not a number
	double[] values(int[] ids)
	{
		double[] v = new double[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			EditText field = (EditText) rootView.findViewById(ids[i]);
			String message = field.getText().toString().matches("") ? "Please enter all the values." : null;
			try
			{
				if (message == null) v[i] = Double.parseDouble(fullstop(field));
			}
			catch (NumberFormatException e)
			{
				message = getResources().getString(R.string.Only_Numbers_are_allowed);
			}
			if (message != null)
			{
				Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
		}
		return v;
	}

	// the tags of the chosen answers, or null after a message when a question is left open
	String[] answers(int[] ids)
	{
		String[] tags = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			RadioGroup group = (RadioGroup) rootView.findViewById(ids[i]);
			View answer = group.findViewById(group.getCheckedRadioButtonId());
			if (answer == null)
			{
				Toast toast = Toast.makeText(this, "Please select all the fields.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
			tags[i] = answer.getTag().toString();
		}
		return tags;
	}
}
