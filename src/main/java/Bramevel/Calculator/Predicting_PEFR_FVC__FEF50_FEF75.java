/*
 * Computes PEFR, FVC, FEF50 and FEF75 from a single height in cm on the shared height_sex layout.
 * The sex choice selects only the FEF50 and FEF75 coefficients; PEFR and FVC use height alone.
 * Each value is rounded on its own for display.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Predicted values from height (cm): PEFR (L/min) = 5 x height - 400 and FVC (mL) = 4.4 x 10^-3 x
 * height^2.67 (Polgar G, Promadhat V 1971); FEF50 and FEF75 (L/s) by the linear equations of Knudson RJ
 * et al., Am Rev Respir Dis 1983;127:725, for boys 6-11 and girls 6-10 years.
 */
public class Predicting_PEFR_FVC__FEF50_FEF75 extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Predicting_PEFR_FVC__FEF50_FEF75);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.height_sex, null, false);
		final EditText height = (EditText) rootView.findViewById(R.id.ed_height);
		final RadioButton male = (RadioButton) rootView.findViewById(R.id.rb_male);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String h = fullstop(height);
				// Only digits with at most one dot pass; empty text gets the height prompt and
				// anything else the numbers-only toast.
				if (!h.matches("[0-9]+\\.?[0-9]*")) {
					Toast toast = Toast.makeText(Predicting_PEFR_FVC__FEF50_FEF75.this, getResources().getString(
							h.equals("") ? R.string.Enter_the_height : R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				double cm = Double.parseDouble(h);
				// The formula gives mL, and dividing by 1000 gives litres. For 130 cm, 4.4e-3 x
				// 130^2.67 is about 1939 mL, shown as 1.94 L.
				double fvc = 4.4e-3 * Math.pow(cm, 2.67) / 1000;
				// For a 130 cm boy, FEF50 is 0.0378 x 130 - 2.5454 = 2.37 L/s.
				double fef50 = male.isChecked() ? 0.0378 * cm - 2.5454 : 0.0351 * cm - 2.3040;
				double fef75 = male.isChecked() ? 0.0171 * cm - 1.0149 : 0.0197 * cm - 1.4010;
				// PEFR is rounded to whole L/min: 130 cm gives 5 x 130 - 400 = 250. The other
				// values are shown to two decimals.
				result.setText("PEFR: " + Math.round(5 * cm - 400) + " L/min\nFVC: " + Math.round(fvc * 100) / 100.0
						+ " L\nFEF50: " + Math.round(fef50 * 100) / 100.0 + " L/s\nFEF75: " + Math.round(fef75 * 100) / 100.0 + " L/s");
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				height.setText("");
				male.setChecked(true);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
