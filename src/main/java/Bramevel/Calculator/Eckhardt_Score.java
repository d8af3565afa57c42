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

public class Eckhardt_Score extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Eckardt VF et al. Gastroenterology 1992;103:1732-8; the points of each answer are its tag
	final int[] groups = {R.id.eck_q1, R.id.eck_q2, R.id.eck_q3, R.id.eck_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Eckhardt_Score_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.eckardt_score, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.eck_result);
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
						Toast toast = Toast.makeText(Eckhardt_Score.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				String stage = score <= 1 ? "Stage 0 (remission)" : score <= 3 ? "Stage I (remission)" : score <= 6 ? "Stage II (treatment failure)" : "Stage III (treatment failure)";
				txt_result.setText("Eckardt score: " + score + "\n" + stage);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
