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

public class Gout_Classification_Calculator extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Neogi T et al. Arthritis Rheumatol 2015;67:2557-68; the entry criterion answered No counts -1000, the sufficient one 100; the points of each answer are its tag
	final int[] groups = {R.id.gout_q1, R.id.gout_q2, R.id.gout_q3, R.id.gout_q4, R.id.gout_q5, R.id.gout_q6, R.id.gout_q7, R.id.gout_q8, R.id.gout_q9, R.id.gout_q10};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Gout_Classification_Calculator_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.gout_classification, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.gout_result);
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
						Toast toast = Toast.makeText(Gout_Classification_Calculator.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				txt_result.setText(score < -500 ? "Entry criterion not met: the criteria do not apply" : score >= 50 ? "Gout (sufficient criterion: monosodium urate crystals)" : "Score: " + score + "\n" + (score >= 8 ? "Classified as gout (8 or more)" : "Not classified as gout (less than 8)"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
