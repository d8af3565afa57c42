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

public class BloodGroupDetection extends MainActivity
{
	View rootView;
	FrameLayout content;

	// ABO and Rh groups a child of these parents can have; the tag of each group is the alleles it can carry
	final int[] groups = {R.id.bg_q1, R.id.bg_q2, R.id.bg_q3, R.id.bg_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.BloodGroupDetection_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.blood_group, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.bg_result);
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
				java.util.TreeSet<String> abo = new java.util.TreeSet<String>(), rh = new java.util.TreeSet<String>();
				for (char f : a[0].toCharArray())
					for (char m : a[2].toCharArray())
						abo.add(f == m || m == 'O' ? "" + f : f == 'O' ? "" + m : "AB");
				for (char f : a[1].toCharArray())
					for (char m : a[3].toCharArray())
						rh.add(f == '+' || m == '+' ? "+" : "-");
				String groupsOfChild = "";
				for (String g : abo)
					for (String r : rh)
						groupsOfChild += (groupsOfChild.length() > 0 ? ", " : "") + g + r;
				txt_result.setText("Possible blood groups of the child: " + groupsOfChild);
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
				Toast toast = Toast.makeText(BloodGroupDetection.this, "Please select all the fields.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
			tags[i] = answer.getTag().toString();
		}
		return tags;
	}
}
