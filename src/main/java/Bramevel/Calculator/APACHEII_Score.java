package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class APACHEII_Score extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Knaus WA et al. APACHE II. Crit Care Med 1985;13:818-29
	final int[] fields = {R.id.apache_temp, R.id.apache_map, R.id.apache_hr, R.id.apache_rr, R.id.apache_fio2, R.id.apache_pao2, R.id.apache_paco2, R.id.apache_ph,
			R.id.apache_na, R.id.apache_k, R.id.apache_creat, R.id.apache_hct, R.id.apache_wbc, R.id.apache_gcs, R.id.apache_age};
	final int[] groups = {R.id.apache_q1, R.id.apache_q2};

	// the points of v: points[i] from bounds[i - 1] up to bounds[i]
	static int points(double v, double[] bounds, int[] points)
	{
		int i = 0;
		while (i < bounds.length && v >= bounds[i]) i++;
		return points[i];
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.APACHEII_Score_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.apache2, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.apache_result);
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
				// oxygenation: A-a gradient when FiO2 is 50% or more, else PaO2
				double aa = n[4] / 100 * 713 - n[6] / 0.8 - n[5];
				int score = points(n[0], new double[] {30, 32, 34, 36, 38.5, 39, 41}, new int[] {4, 3, 2, 1, 0, 1, 3, 4})
						+ points(n[1], new double[] {50, 70, 110, 130, 160}, new int[] {4, 2, 0, 2, 3, 4})
						+ points(n[2], new double[] {40, 55, 70, 110, 140, 180}, new int[] {4, 3, 2, 0, 2, 3, 4})
						+ points(n[3], new double[] {6, 10, 12, 25, 35, 50}, new int[] {4, 2, 1, 0, 1, 3, 4})
						+ (n[4] >= 50 ? points(aa, new double[] {200, 350, 500}, new int[] {0, 2, 3, 4}) : points(n[5], new double[] {55, 61, 71}, new int[] {4, 3, 1, 0}))
						+ points(n[7], new double[] {7.15, 7.25, 7.33, 7.5, 7.6, 7.7}, new int[] {4, 3, 2, 0, 1, 3, 4})
						+ points(n[8], new double[] {111, 120, 130, 150, 155, 160, 180}, new int[] {4, 3, 2, 0, 1, 2, 3, 4})
						+ points(n[9], new double[] {2.5, 3, 3.5, 5.5, 6, 7}, new int[] {4, 2, 1, 0, 1, 3, 4})
						// creatinine points count double in acute renal failure
						+ points(n[10], new double[] {0.6, 1.5, 2, 3.5}, new int[] {2, 0, 2, 3, 4}) * Integer.parseInt(a[0])
						+ points(n[11], new double[] {20, 30, 46, 50, 60}, new int[] {4, 2, 0, 1, 2, 4})
						+ points(n[12], new double[] {1, 3, 15, 20, 40}, new int[] {4, 2, 0, 1, 2, 4})
						+ 15 - (int) n[13]
						+ points(n[14], new double[] {45, 55, 65, 75}, new int[] {0, 2, 3, 5, 6})
						+ Integer.parseInt(a[1]);
				txt_result.setText("APACHE II score: " + score);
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
				Toast toast = Toast.makeText(APACHEII_Score.this, message, Toast.LENGTH_SHORT);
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
				Toast toast = Toast.makeText(APACHEII_Score.this, "Please select all the fields.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
			tags[i] = answer.getTag().toString();
		}
		return tags;
	}
}
