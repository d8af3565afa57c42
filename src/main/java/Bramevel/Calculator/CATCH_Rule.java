package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CATCH_Rule extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Osmond MH et al. CMAJ 2010;182:341-8; a high-risk factor counts 10, a medium-risk one 1; the points of each answer are its tag
	final int[] groups = {R.id.catch_q1, R.id.catch_q2, R.id.catch_q3, R.id.catch_q4, R.id.catch_q5, R.id.catch_q6, R.id.catch_q7};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.CATCH_Rule_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.catch_rule, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.catch_result);
		Button btncal = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnrest = (Button) rootView.findViewById(R.id.btnreset);

		btnrest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (int id : groups) ((RadioGroup) rootView.findViewById(id)).clearCheck();
				txt_result.setText("");
			}
		});
		btncal.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				int score = 0;
				for (int id : groups)
				{
					RadioGroup group = (RadioGroup) rootView.findViewById(id);
					View answer = group.findViewById(group.getCheckedRadioButtonId());
					if (answer == null)
					{
						Toast toast = Toast.makeText(CATCH_Rule.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				txt_result.setText(score >= 10 ? "High risk (need for neurological intervention): CT of the head is required" : score >= 1 ? "Medium risk (brain injury on CT): CT of the head is required" : "No CATCH risk factor: CT of the head is not required by the rule");
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
