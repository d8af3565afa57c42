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

public class Prevention_Incidence_of_Asthma extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Caudri D et al. J Allergy Clin Immunol 2009;124:903-10, asthma at 7-8 years in a wheezing or coughing preschool child; the points of each answer are its tag
	final int[] groups = {R.id.piama_q1, R.id.piama_q2, R.id.piama_q3, R.id.piama_q4, R.id.piama_q5, R.id.piama_q6, R.id.piama_q7, R.id.piama_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Prevention_Incidence_of_Asthma_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.piama, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.piama_result);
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
						Toast toast = Toast.makeText(Prevention_Incidence_of_Asthma.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				txt_result.setText("PIAMA risk score: " + score + "\nRisk of asthma at 7-8 years: " + (score < 10 ? "low" : score < 20 ? "intermediate" : score < 30 ? "high" : "very high"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
