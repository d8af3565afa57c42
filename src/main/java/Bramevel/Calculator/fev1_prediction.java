/*
 * Predicts a child's FEV1 from height. Calculate validates the height field, applies the power law
 * and shows litres rounded to two decimals; Reset clears both the field and the result.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/** Predicted FEV1 of a child from height (Polgar G, Promadhat V 1971): FEV1 (mL) = 2.1 x 10^-3 x height (cm)^2.80. */
public class fev1_prediction extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_fev1_prediction);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.fev1_prediction, null, false);
		final EditText height = (EditText) rootView.findViewById(R.id.ed_height);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String h = fullstop(height);
				// Accepts only digits with at most one dot and a leading digit. Empty input gets
				// the enter-height message, and anything else invalid gets the numbers-only
				// message.
				if (!h.matches("[0-9]+\\.?[0-9]*")) {
					Toast toast = Toast.makeText(fev1_prediction.this, getResources().getString(
							h.equals("") ? R.string.Enter_the_height : R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// The formula yields mL, so dividing by 1000 gives litres. For example, at 140 cm,
				// 140^2.80 ≈ 1,021,000, and × 0.0021 ≈ 2145 mL, shown as 2.14 L.
				double fev1 = 2.1e-3 * Math.pow(Double.parseDouble(h), 2.80) / 1000;
				result.setText("Predicted FEV1: " + Math.round(fev1 * 100) / 100.0 + " L");
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				height.setText("");
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
