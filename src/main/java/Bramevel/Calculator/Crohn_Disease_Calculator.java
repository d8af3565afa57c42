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

public class Crohn_Disease_Calculator extends MainActivity
{
	View rootView;
	FrameLayout content;

	// PCDAI, Hyams JS et al. J Pediatr Gastroenterol Nutr 1991;12:439-47; the points of each answer are its tag
	final int[] groups = {R.id.pcdai_q1, R.id.pcdai_q2, R.id.pcdai_q3, R.id.pcdai_q4, R.id.pcdai_q5, R.id.pcdai_q6, R.id.pcdai_q7, R.id.pcdai_q8, R.id.pcdai_q9, R.id.pcdai_q10, R.id.pcdai_q11};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Crohn_Disease_Calculator_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.pcdai, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.pcdai_result);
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
				double score = 0;
				for (int id : groups)
				{
					RadioGroup group = (RadioGroup) rootView.findViewById(id);
					View answer = group.findViewById(group.getCheckedRadioButtonId());
					if (answer == null)
					{
						Toast toast = Toast.makeText(Crohn_Disease_Calculator.this, "Please select all the fields.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
					score += Double.parseDouble(answer.getTag().toString());
				}
				txt_result.setText("PCDAI: " + score + "\n" + (score <= 10 ? "Inactive disease" : score <= 30 ? "Mild disease" : "Moderate to severe disease"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
