/*
 * Converts a glucocorticoid dose between the drugs in STEROIDS using their equivalent doses. Both
 * spinners share that list, so a spinner position indexes STEROIDS and EQUIVALENT_MG alike.
 * Calculate validates the dose, scales it by the target's equivalent over the source's, and shows
 * the result to two decimals. Reset returns both spinners to the first drug.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Equivalent dose of another glucocorticoid: dose x equivalent(to) / equivalent(from), with the
 * equivalent anti-inflammatory doses of Meikle AW, Tyler FH, Am J Med 1977;63:200-7.
 */
public class Steroid_Conversion_Calculator extends MainActivity {

	/**
	 * Display names, whose order must match EQUIVALENT_MG because both are indexed by spinner
	 * position.
	 */
	static final String[] STEROIDS = { "Cortisone", "Hydrocortisone", "Prednisone", "Prednisolone",
			"Methylprednisolone", "Triamcinolone", "Dexamethasone", "Betamethasone" };
	// mg equivalent to 20 mg of hydrocortisone, in the order of STEROIDS
	static final double[] EQUIVALENT_MG = { 25, 20, 5, 5, 4, 4, 0.75, 0.6 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Steroid_Conversion_Calculator);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.steroid_conversion, null, false);
		final Spinner from = (Spinner) rootView.findViewById(R.id.spinner_from);
		final Spinner to = (Spinner) rootView.findViewById(R.id.spinner_to);
		final EditText dose = (EditText) rootView.findViewById(R.id.txt_dose);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		// Each spinner gets its own adapter over the same names.
		for (Spinner s : new Spinner[] { from, to }) {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, STEROIDS);
			adapter.setDropDownViewResource(R.layout.spinner_item);
			s.setAdapter(adapter);
		}

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String mg = fullstop(dose);
				// Accepts digits with an optional point and decimals. An empty dose gets its own
				// prompt; other text gets the numbers-only message.
				if (!mg.matches("[0-9]+\\.?[0-9]*")) {
					Toast toast = Toast.makeText(Steroid_Conversion_Calculator.this, getResources().getString(
							mg.equals("") ? R.string.Enter_the_dose : R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// Example: 20 mg prednisone to dexamethasone gives 20 × 0.75 / 5 = 3 mg. The same
				// drug on both sides returns the dose unchanged.
				double equivalent = Double.parseDouble(mg) * EQUIVALENT_MG[to.getSelectedItemPosition()]
						/ EQUIVALENT_MG[from.getSelectedItemPosition()];
				// Rounds to two decimals, so 3 prints as "3.0".
				result.setText("Equivalent dose: " + Math.round(equivalent * 100) / 100.0 + " mg of "
						+ STEROIDS[to.getSelectedItemPosition()]);
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				from.setSelection(0);
				to.setSelection(0);
				dose.setText("");
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
