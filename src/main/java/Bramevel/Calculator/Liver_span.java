/*
 * One click listener reads both fields, checks them, converts kilograms to pounds and centimetres
 * to inches for the formula and writes the span; the other clears the form. The fields, the radio
 * button and the result are captured as finals, so both listeners share them.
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
 * Estimated mean liver span by percussion (Younoszai MK, Mueller S, Clin Pediatr 1975;14:378):
 * boys 0.032 x weight (lb) + 0.18 x height (in) - 1.0 cm; girls 0.027 x weight + 0.22 x height - 1.9 cm.
 */
public class Liver_span extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Liver_span);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Records the title so the favourite star can find this screen.
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.liver_span, null, false);
		final EditText weight = (EditText) rootView.findViewById(R.id.ed_weight);
		final EditText height = (EditText) rootView.findViewById(R.id.ed_height);
		final RadioButton male = (RadioButton) rootView.findViewById(R.id.rb_male);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String w = fullstop(weight), h = fullstop(height);
				// Checks run weight blank, then height blank, then format, so one toast names the
				// first problem. The pattern accepts "12", "12." and "12.5". fullstop has already
				// turned ".5" into "0.5", and "-3" or "1,5" fail.
				int message = w.equals("") ? R.string.Enter_the_weight : h.equals("") ? R.string.Enter_the_height
						: w.matches("[0-9]+\\.?[0-9]*") && h.matches("[0-9]+\\.?[0-9]*") ? 0
						: R.string.Only_Numbers_are_allowed;
				if (message != 0) {
					Toast toast = Toast.makeText(Liver_span.this, getResources().getString(message), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// A boy of 20 kg and 110 cm gives 44.09 lb and 43.31 in, so 1.41 + 7.80 - 1.0 =
				// 8.21, which shows as 8.2 cm.
				double lb = Double.parseDouble(w) / 0.45359237, in = Double.parseDouble(h) / 2.54;
				double span = male.isChecked() ? 0.032 * lb + 0.18 * in - 1.0 : 0.027 * lb + 0.22 * in - 1.9;
				result.setText("Estimated mean liver span: " + Math.round(span * 10) / 10.0 + " cm");
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				weight.setText("");
				height.setText("");
				// The reset returns the sex to male.
				male.setChecked(true);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
