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

public class FeverPAIN_Score extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Little P et al. BMJ 2013;347:f5806; the points of each answer are its tag
	final int[] groups = {R.id.fp_q1, R.id.fp_q2, R.id.fp_q3, R.id.fp_q4, R.id.fp_q5};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.FeverPAIN_Score_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.fever_pain, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.fp_result);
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
						Toast toast = Toast.makeText(FeverPAIN_Score.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				String advice = score <= 1 ? "Streptococci isolated in 13-18%: no antibiotic" : score <= 3 ? "Streptococci isolated in 34-40%: no antibiotic or a back-up antibiotic" : "Streptococci isolated in 62-65%: an immediate or a back-up antibiotic";
				txt_result.setText("FeverPAIN score: " + score + "\n" + advice);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
