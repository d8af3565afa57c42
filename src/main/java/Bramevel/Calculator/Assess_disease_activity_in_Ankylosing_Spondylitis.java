package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Assess_disease_activity_in_Ankylosing_Spondylitis extends MainActivity
{
	View rootView;
	FrameLayout content;

	// BASDAI, Garrett S et al. J Rheumatol 1994;21:2286-91: mean of questions 1-4 and of the mean of 5 and 6
	final int[] fields = {R.id.basdai_1, R.id.basdai_2, R.id.basdai_3, R.id.basdai_4, R.id.basdai_5, R.id.basdai_6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Assess_disease_activity_in_Ankylosing_Spondylitis_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.basdai, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.basdai_result);
		Button btncal = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnrest = (Button) rootView.findViewById(R.id.btnreset);

		btnrest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (int id : fields) ((EditText) rootView.findViewById(id)).setText("");
				txt_result.setText("");
			}
		});
		btncal.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				double[] n = values(fields);
				if (n == null) return;
				double basdai = Math.round((n[0] + n[1] + n[2] + n[3] + (n[4] + n[5]) / 2) / 5 * 10) / 10.0;
				txt_result.setText("BASDAI: " + basdai + "\n" + (basdai >= 4 ? "Active disease (4 or more)" : "Disease not active (less than 4)"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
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
				Toast toast = Toast.makeText(Assess_disease_activity_in_Ankylosing_Spondylitis.this, message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
		}
		return v;
	}
}
