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

public class IGERQ_Score extends MainActivity
{
	View rootView;
	FrameLayout content;

	// I-GERQ-R, Kleinman L et al. Clin Gastroenterol Hepatol 2006;4:588-96: 12 items, 0-42, GERD at 16 or more; the points of each answer are its tag
	final int[] groups = {R.id.igq_q1, R.id.igq_q2, R.id.igq_q3, R.id.igq_q4, R.id.igq_q5, R.id.igq_q6, R.id.igq_q7, R.id.igq_q8, R.id.igq_q9, R.id.igq_q10, R.id.igq_q11, R.id.igq_q12};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.IGERQ_Score_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.igerq, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.igq_result);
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
						Toast toast = Toast.makeText(IGERQ_Score.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Integer.parseInt(answer.getTag().toString());
				}
				txt_result.setText("I-GERQ-R score: " + score + "\n" + (score >= 16 ? "Suggestive of GERD" : "GERD unlikely"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
