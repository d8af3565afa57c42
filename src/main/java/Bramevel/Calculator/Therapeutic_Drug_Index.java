/*
 * Computes an efficacy ratio from three chained spinners and a typed MIC. The organism spinner is
 * filled from the database. Choosing an organism refills the antimicrobial spinner, and choosing
 * an antimicrobial refills the bacteria spinner, each from a query keyed on the choices above it.
 * Calculate looks up the breakpoint for the three choices and divides it by the MIC. The adapter
 * stays open for the activity's life because the listeners query it, and onDestroy closes it.
 */
package Bramevel.Calculator;

import android.database.Cursor;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Efficacy ratio of an antimicrobial: its susceptible MIC breakpoint (calc_efficiacy_ratio.db, CLSI)
 * divided by the MIC of the isolate; the higher the ratio, the more effective the drug.
 */
public class Therapeutic_Drug_Index extends MainActivity {

	Therupatic_DI_Adapter db;
	Spinner organism, antimicrobial, bacteria;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Therapeutic_Drug_Index);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		try {
			// createDataBase runs before the adapter opens; an IOException from it is printed and
			// setup goes on.
			new Therupatic_DI_Manager(this).createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db = new Therupatic_DI_Adapter(this).ReadOpen();
		View rootView = getLayoutInflater().inflate(R.layout.efficacy_ratio, null, false);
		organism = (Spinner) rootView.findViewById(R.id.spinner_organism);
		antimicrobial = (Spinner) rootView.findViewById(R.id.spinner_antimicrobial);
		bacteria = (Spinner) rootView.findViewById(R.id.spinner_bacteria);
		final EditText mic = (EditText) rootView.findViewById(R.id.ed_mic);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		// Only organism starts with data; the two lower spinners hold just their prompt until a
		// choice above them is made.
		fill(organism, "Select the organism", db.getdistinctorganism());
		fill(antimicrobial, "Select the antimicrobial", null);
		fill(bacteria, "Select the bacteria", null);
		organism.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the prompt, so choosing it empties the antimicrobial list; a new
				// adapter also puts that spinner back on its prompt.
				fill(antimicrobial, "Select the antimicrobial", position == 0 ? null
						: db.getantimicrobialbyorganism(organism.getSelectedItem().toString()));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		antimicrobial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The bacteria query needs both the organism and the antimicrobial chosen above
				// it.
				fill(bacteria, "Select the bacteria", position == 0 ? null : db.getbactariabyorganism(
						organism.getSelectedItem().toString(), antimicrobial.getSelectedItem().toString()));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String number = fullstop(mic);
				// Checks run in order: a bacteria must be chosen, the MIC must be present, and it
				// must be numeric and above zero; 0 means all checks passed. Rejecting zero keeps
				// the division below finite, so "0" or "0.0" get the numbers-only message.
				int message = bacteria.getSelectedItemPosition() == 0 ? R.string.Select_the_antimicrobial
						: number.equals("") ? R.string.Enter_the_MIC
						: number.matches("[0-9]+\\.?[0-9]*") && Double.parseDouble(number) > 0 ? 0 : R.string.Only_Numbers_are_allowed;
				if (message != 0) {
					Toast toast = Toast.makeText(Therapeutic_Drug_Index.this, getResources().getString(message), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				Cursor c = db.getmicbyorganism_microbial(organism.getSelectedItem().toString(),
						antimicrobial.getSelectedItem().toString(), bacteria.getSelectedItem().toString());
				// Column 5 of the returned row holds the breakpoint, which is parsed as a number
				// below.
				String breakpoint = c.getString(5);
				c.close();
				// Example: breakpoint 2 and MIC 0.5 give 4.0, kept to two decimals.
				double ratio = Double.parseDouble(breakpoint) / Double.parseDouble(number);
				result.setText("Efficacy ratio: " + Math.round(ratio * 100) / 100.0 + "\n(breakpoint " + breakpoint
						+ " µg/mL / MIC " + number + " µg/mL; the higher the ratio, the more effective the drug)");
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only organism is reset here; the lower spinners are refilled through the
				// organism listener when its selection changes.
				organism.setSelection(0);
				mic.setText("");
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}

	/**
	 * Builds a spinner list with the prompt at position 0 and one entry per cursor row, taken from
	 * column 0. The do-while reads before moving, so a non-empty cursor must arrive on its first
	 * row. A null cursor gives a prompt-only list. The cursor is closed here.
	 */
	void fill(Spinner spinner, String prompt, Cursor c) {
		List<String> items = new ArrayList<String>();
		items.add(prompt);
		if (c != null) {
			if (c.getCount() > 0)
				do {
					items.add(c.getString(0));
				} while (c.moveToNext());
			c.close();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, items);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spinner.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		// Closes the adapter the listeners used, before the activity goes away.
		db.Close();
		super.onDestroy();
	}
}
