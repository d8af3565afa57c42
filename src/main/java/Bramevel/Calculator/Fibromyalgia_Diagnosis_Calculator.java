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

public class Fibromyalgia_Diagnosis_Calculator extends MainActivity
{
	View rootView;
	FrameLayout content;

	// ACR 2010 criteria, Wolfe F et al. Arthritis Care Res 2010;62:600-10
	final int[] fields = {R.id.fm_wpi, R.id.fm_ss};
	final int[] groups = {R.id.fm_q1, R.id.fm_q2};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Fibromyalgia_Diagnosis_Calculator_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.fibromyalgia, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.fm_result);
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
				boolean met = (n[0] >= 7 && n[1] >= 5 || n[0] >= 3 && n[0] <= 6 && n[1] >= 9) && a[0].equals("1") && a[1].equals("1");
				txt_result.setText(met ? "Criteria for fibromyalgia met" : "Criteria for fibromyalgia not met");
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
				Toast toast = Toast.makeText(Fibromyalgia_Diagnosis_Calculator.this, message, Toast.LENGTH_SHORT);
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
				Toast toast = Toast.makeText(Fibromyalgia_Diagnosis_Calculator.this, "Please select all the fields.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
			tags[i] = answer.getTag().toString();
		}
		return tags;
	}
}
