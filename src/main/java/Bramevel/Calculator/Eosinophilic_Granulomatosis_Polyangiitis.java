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

public class Eosinophilic_Granulomatosis_Polyangiitis extends MainActivity
{
	View rootView;
	FrameLayout content;

	// ACR 1990 criteria, Masi AT et al. Arthritis Rheum 1990;33:1094-100; the points of each answer are its tag
	final int[] groups = {R.id.egpa_q1, R.id.egpa_q2, R.id.egpa_q3, R.id.egpa_q4, R.id.egpa_q5, R.id.egpa_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Eosinophilic_Granulomatosis_Polyangiitis_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.egpa_criteria, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.egpa_result);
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
						Toast toast = Toast.makeText(Eosinophilic_Granulomatosis_Polyangiitis.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				txt_result.setText("Criteria present: " + score + " of 6\n" + (score >= 4 ? "Classified as EGPA (Churg-Strauss syndrome): 4 or more criteria give 85% sensitivity, 99.7% specificity" : "Not classified as EGPA (fewer than 4 criteria)"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
