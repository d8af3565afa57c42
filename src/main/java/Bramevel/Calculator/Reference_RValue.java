/*
 * Computes a five-item score from two check boxes and three numeric fields and shows it with a
 * risk line. The check boxes add their points first. Then each field is validated and compared
 * with its cutoff in turn, and the first empty or non-numeric field stops the calculation with a
 * toast. inputs, missing and cutoffs are parallel arrays, so entry i of each belongs to the same
 * field.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Bacterial Meningitis Score for children with CSF pleocytosis (Nigrovic LE et al., JAMA 2007;297:52):
 * positive CSF Gram stain 2, CSF neutrophils >= 1000/µL 1, CSF protein >= 80 mg/dL 1, blood neutrophils
 * >= 10,000/µL 1, seizure at or before presentation 1; 0 is very low risk of bacterial meningitis.
 */
public class Reference_RValue extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Reference_RValue);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.csf_score, null, false);
		final EditText[] inputs = { (EditText) rootView.findViewById(R.id.ed_csf_anc),
				(EditText) rootView.findViewById(R.id.ed_protein), (EditText) rootView.findViewById(R.id.ed_blood_anc) };
		final int[] missing = { R.string.Enter_the_CSF_ANC, R.string.Enter_the_CSF_protein, R.string.Enter_the_blood_ANC };
		// Each field scores one point when its value is at or above the cutoff at the same index.
		final double[] cutoffs = { 1000, 80, 10000 };
		final CheckBox gram = (CheckBox) rootView.findViewById(R.id.chk_gram);
		final CheckBox seizure = (CheckBox) rootView.findViewById(R.id.chk_seizure);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int score = (gram.isChecked() ? 2 : 0) + (seizure.isChecked() ? 1 : 0);
				for (int i = 0; i < inputs.length; i++) {
					String x = fullstop(inputs[i]);
					// The pattern accepts digits with an optional point and decimals, such as
					// "12", "12." or "12.5", and rejects "", ".5" and "-1". An empty string gets
					// that field's own prompt; anything else gets the numbers-only message.
					if (!x.matches("[0-9]+\\.?[0-9]*")) {
						Toast toast = Toast.makeText(Reference_RValue.this, getResources().getString(
								x.equals("") ? missing[i] : R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						return;
					}
					// Example: Gram stain checked, CSF 1200, protein 50 and blood 12000 give 2 + 1
					// + 0 + 1 = 4.
					if (Double.parseDouble(x) >= cutoffs[i])
						score++;
				}
				// Only a score of 0 is reported as very low risk.
				result.setText("Bacterial Meningitis Score: " + score + "\n" + (score == 0
						? "Very low risk of bacterial meningitis" : "Not at very low risk of bacterial meningitis"));
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (EditText input : inputs)
					input.setText("");
				gram.setChecked(false);
				seizure.setChecked(false);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
