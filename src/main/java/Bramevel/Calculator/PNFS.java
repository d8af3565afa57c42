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

public class PNFS extends MainActivity
{
	View rootView;
	FrameLayout content;

	// Alkhouri N et al. PLoS One 2014;9:e104558: ALT, alkaline phosphatase, GGT (U/L), platelets (x10^9/L)
	final int[] fields = {R.id.pnfs_alt, R.id.pnfs_alp, R.id.pnfs_ggt, R.id.pnfs_plt};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.PNFS_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		rootView = inflater.inflate(R.layout.pnfs, null, false);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.pnfs_result);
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
				double[] n = new double[fields.length];
				for (int i = 0; i < fields.length; i++)
				{
					EditText field = (EditText) rootView.findViewById(fields[i]);
					String message = field.getText().toString().matches("") ? "Please enter all the values." : null;
					try
					{
						if (message == null) n[i] = Double.parseDouble(fullstop(field));
					}
					catch (NumberFormatException e)
					{
						message = getResources().getString(R.string.Only_Numbers_are_allowed);
					}
					if (message != null)
					{
						Toast toast = Toast.makeText(PNFS.this, message, Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0); toast.show();
						return;
					}
				}
				// lp = 1.1 + 0.34 sqrt(ALT) + 1.1 ln(ALP) + 0.88 ln(GGT) - 0.054 platelets; PNFS = 10 / (1 + e^-lp)
				double lp = 1.1 + 0.34 * Math.sqrt(n[0]) + 1.1 * Math.log(n[1]) + 0.88 * Math.log(n[2]) - 0.054 * n[3];
				double pnfs = 10 / (1 + Math.exp(-lp));
				txt_result.setText("PNFS: " + String.format("%.1f", pnfs) + "\n" + (pnfs >= 9 ? "Advanced fibrosis likely" : "Advanced fibrosis not predicted"));
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}
}
