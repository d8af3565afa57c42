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

public class EASL_HEPB_Guidlines extends MainActivity
{
	View rootView;
	FrameLayout content;

	// EASL 2017 Clinical Practice Guidelines on hepatitis B, J Hepatol 2017;67:370-98: who should be treated
	final int[] groups = {R.id.easl_q1, R.id.easl_q2, R.id.easl_q3, R.id.easl_q4, R.id.easl_q5, R.id.easl_q6};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.EASL_HEPB_Guidlines_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.easl_hepb, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.easl_result);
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
				String[] a = answers(groups);
				if (a == null) return;
				int cirrhosis = Integer.parseInt(a[0]), dna = Integer.parseInt(a[1]), alt = Integer.parseInt(a[2]);
				String advice;
				if (cirrhosis == 1 && dna >= 1) advice = "Treat: cirrhosis with detectable HBV DNA, whatever the ALT";
				else if (dna == 3 && alt == 2) advice = "Treat: HBV DNA above 20,000 IU/mL and ALT above 2 × ULN, whatever the fibrosis";
				else if (dna >= 2 && (alt >= 1 || a[3].equals("1"))) advice = "Treat: chronic hepatitis B (HBV DNA above 2,000 IU/mL with ALT above ULN and/or at least moderate necroinflammation or fibrosis)";
				else if (dna == 3 && a[4].equals("1")) advice = "May be treated: HBeAg-positive chronic HBV infection in a patient older than 30 years";
				else if (dna >= 1 && a[5].equals("1")) advice = "May be treated: family history of HCC or cirrhosis, or extrahepatic manifestations";
				else advice = "No indication for treatment: monitor";
				txt_result.setText(advice);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	// the tags of the chosen answers, or null after a message when a question is left open
	String[] answers(int[] ids)
	{
		String[] tags = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			RadioGroup group = (RadioGroup) rootView.findViewById(ids[i]);
			View answer = group.findViewById(group.getCheckedRadioButtonId());
			if (answer == null)
			{
				Toast toast = Toast.makeText(EASL_HEPB_Guidlines.this, "Please select all the fields.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
			tags[i] = answer.getTag().toString();
		}
		return tags;
	}
}
