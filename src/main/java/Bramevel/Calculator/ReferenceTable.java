/*
 * Shows one row of a string-array table picked from a spinner. Every row, the header included, is
 * split on "|", and its first field fills the spinner, so position 0 is the prompt and position n
 * stands for row n. Calculate pairs each value of the chosen row with the header label in the same
 * column.
 */
package Bramevel.Calculator;

import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/** A reference table: row 0 of the array holds the prompt and the column labels, each other row a name and its values, shown for the row chosen. */
abstract class ReferenceTable extends MainActivity {

	void setUp(int title, int array) {
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.reference_table, null, false);
		final Spinner item = (Spinner) rootView.findViewById(R.id.spinner_item);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		final String[] rows = getResources().getStringArray(array);
		// labels[0] is the toast prompt and labels[1..] name the value columns, so no row may have
		// more fields than row 0.
		final String[] labels = rows[0].split("\\|");
		String[] names = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			names[i] = rows[i].split("\\|")[0];
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, names);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		item.setAdapter(adapter);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Position 0 is the header row, not a real choice.
				if (item.getSelectedItemPosition() == 0) {
					Toast toast = Toast.makeText(ReferenceTable.this, labels[0], Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				String[] values = rows[item.getSelectedItemPosition()].split("\\|");
				String text = values[0];
				// Example: header "Pick|Dose|Route" and row "X|5 mg|oral" give "X", "Dose: 5 mg"
				// and "Route: oral" on three lines.
				for (int i = 1; i < values.length; i++)
					text += "\n" + labels[i] + ": " + values[i];
				result.setText(text);
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back to the prompt, so the next Calculate asks for a choice again.
				item.setSelection(0);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
