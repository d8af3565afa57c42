/*
 * Converts a lab value from conventional to SI units. onCreate installs the conversion database
 * and fills the analyte spinner from DBHelper. Choosing an analyte relabels the input with its
 * conventional unit. Calculate validates the input, multiplies it by the analyte's factor and
 * shows the result with the SI unit, and Reset clears the spinner, the value and the result.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/** Converts a conventional-unit result to SI units: value x the analyte's conv_factor (convention_to_si.db). */
public class con2si extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_con2si);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		// Installing the database runs before the spinner is filled; an IOException is only
		// logged, so the screen still opens.
		try {
			new si2condb_manager(this).createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		final DBHelper db = new DBHelper(this);
		View rootView = getLayoutInflater().inflate(R.layout.con2si, null, false);
		final Spinner analyte = (Spinner) rootView.findViewById(R.id.spinner_analyte);
		final TextView label = (TextView) rootView.findViewById(R.id.txt_unit);
		final EditText value = (EditText) rootView.findViewById(R.id.txt_value);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, db.getAllAnalytes());
		adapter.setDropDownViewResource(R.layout.spinner_item);
		analyte.setAdapter(adapter);
		analyte.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is treated as the placeholder entry, so it gets no unit lookup and
				// keeps the plain label.
				label.setText(position == 0 ? "Value" : "Value (" + db.GetUnitByAnalyte(analyte.getSelectedItem().toString()) + ")");
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String number = fullstop(value);
				// The checks run in order: an analyte must be chosen, a value typed, and the value
				// made of digits with at most one dot; 0 means valid. The pattern needs a leading
				// digit, so ".5" and negative numbers are rejected, while "5." passes.
				int message = analyte.getSelectedItemPosition() == 0 ? R.string.Select_the_analyte
						: number.equals("") ? R.string.Enter_the_value
						: number.matches("[0-9]+\\.?[0-9]*") ? 0 : R.string.Only_Numbers_are_allowed;
				if (message != 0) {
					Toast toast = Toast.makeText(con2si.this, getResources().getString(message), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				String name = analyte.getSelectedItem().toString();
				double si = Double.parseDouble(number) * Double.parseDouble(db.GetConFact(name));
				// Rounds to two decimals through Math.round of the value times 100; for example,
				// 1.236 becomes 124 / 100.0 = 1.24.
				result.setText("Result: " + Math.round(si * 100) / 100.0 + " " + db.GetUnit2ByAnalyte(name));
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				analyte.setSelection(0);
				value.setText("");
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
