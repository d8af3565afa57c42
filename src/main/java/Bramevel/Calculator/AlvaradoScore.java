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

public class AlvaradoScore extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Alvarado A. Ann Emerg Med 1986;15:557-64 (MANTRELS); the points of each answer are its tag
	final int[] groups = {R.id.alv_q1, R.id.alv_q2, R.id.alv_q3, R.id.alv_q4, R.id.alv_q5, R.id.alv_q6, R.id.alv_q7, R.id.alv_q8};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.AlvaradoScore_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.alvarado_score, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.alv_result);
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
						Toast toast = Toast.makeText(AlvaradoScore.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				String risk = score <= 4 ? "Appendicitis unlikely" : score <= 6 ? "Compatible with appendicitis" : score <= 8 ? "Appendicitis probable" : "Appendicitis very probable";
				txt_result.setText("Alvarado score: " + score + "\n" + risk);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
