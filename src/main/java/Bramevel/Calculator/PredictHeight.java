/*
 * Predicts adult height by doubling one measured height. It reuses the height_sex layout with its
 * label reworded, and the sex choice changes only the wording of the result.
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

/** Predicted adult height by the doubling rule: twice the height at 2 years in boys, at 18 months in girls. */
public class PredictHeight extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_PredictHeight);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.height_sex, null, false);
		((TextView) rootView.findViewById(R.id.txt_label)).setText("Height at 2 years (boys) or 18 months (girls) in cm");
		final EditText height = (EditText) rootView.findViewById(R.id.ed_height);
		final RadioButton male = (RadioButton) rootView.findViewById(R.id.rb_male);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String h = fullstop(height);
				// Rejects empty text and anything other than digits with at most one dot, such as
				// -5. Empty text gets the height prompt; anything else gets the numbers-only
				// toast.
				if (!h.matches("[0-9]+\\.?[0-9]*")) {
					Toast toast = Toast.makeText(PredictHeight.this, getResources().getString(
							h.equals("") ? R.string.Enter_the_height : R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// Doubling and rounding to one decimal happen in one step: 87.36 cm gives
				// round(1747.2) = 1747, shown as 174.7 cm.
				result.setText("Predicted adult height: " + Math.round(Double.parseDouble(h) * 20) / 10.0 + " cm (2 x height at "
						+ (male.isChecked() ? "2 years)" : "18 months)"));
			}
		});
		// Reset clears the field and result and selects male again.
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
