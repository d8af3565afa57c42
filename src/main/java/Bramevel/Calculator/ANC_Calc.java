package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ANC_Calc extends MainActivity
{
	View rootView;
	FrameLayout content;

	// ANC = WBC x (segmented + band neutrophils %) / 100
	final int[] fields = {R.id.anc_wbc, R.id.anc_segs, R.id.anc_bands};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.ANC_Calc_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.anc_calc, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.anc_result);
		Button btncal = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnrest = (Button) rootView.findViewById(R.id.btnreset);

		btnrest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (int id : fields) ((EditText) rootView.findViewById(id)).setText("");
				txt_result.setText("");
			}
		});
		btncal.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				double[] n = values(fields);
				if (n == null) return;
				long anc = Math.round(n[0] * 1000 * (n[1] + n[2]) / 100);
				String grade = anc < 500 ? "Severe neutropenia" : anc < 1000 ? "Moderate neutropenia" : anc < 1500 ? "Mild neutropenia" : "Normal";
				txt_result.setText("ANC: " + anc + " cells/µL\n" + grade);
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	// the numbers in the fields, or null after a message when one is empty or not a number
	double[] values(int[] ids)
	{
		double[] v = new double[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			EditText field = (EditText) rootView.findViewById(ids[i]);
			String message = field.getText().toString().matches("") ? "Please enter all the values." : null;
			try
			{
				if (message == null) v[i] = Double.parseDouble(fullstop(field));
			}
			catch (NumberFormatException e)
			{
				message = getResources().getString(R.string.Only_Numbers_are_allowed);
			}
			if (message != null)
			{
				Toast toast = Toast.makeText(ANC_Calc.this, message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
				return null;
			}
		}
		return v;
	}
}
