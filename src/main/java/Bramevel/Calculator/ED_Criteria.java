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

public class ED_Criteria extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Modified Duke criteria, Li JS et al. Clin Infect Dis 2000;30:633-8; a pathological criterion counts 100, a major 10, a minor 1; the points of each answer are its tag
	final int[] groups = {R.id.duke_q1, R.id.duke_q2, R.id.duke_q3, R.id.duke_q4, R.id.duke_q5, R.id.duke_q6, R.id.duke_q7, R.id.duke_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.ED_Criteria_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.ed_criteria, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.duke_result);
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
						Toast toast = Toast.makeText(ED_Criteria.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				int major = score / 10 % 10, minor = score % 10;
				String dx = score >= 100 || major == 2 || major == 1 && minor >= 3 || minor == 5 ? "Definite endocarditis" : major == 1 && minor >= 1 || minor >= 3 ? "Possible endocarditis" : "Rejected: criteria for possible endocarditis not met";
				txt_result.setText("Major criteria: " + major + ", minor criteria: " + minor + "\n" + dx);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
