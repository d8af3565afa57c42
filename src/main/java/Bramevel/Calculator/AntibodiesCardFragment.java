/*
 * A two-page tab fragment that lets the user look up antibodies and the diseases linked to them in
 * the local medical database. The page index passed to newInstance picks the layout. Index 0 fills
 * a spinner with antibody names and, on button press, lists the diseases for the chosen antibody.
 * Index 1 fills a spinner with disease names and lists the antibodies for the chosen disease. Each
 * lookup opens a MedicalCalcDBAdapter, reads a cursor into strings or text, and closes both the
 * cursor and the adapter before returning.
 */
package Bramevel.Calculator;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

//***********************
//* Antibodies Fragment *
//***********************
public class AntibodiesCardFragment extends Fragment {

	/**
	 * Bundle key under which newInstance stores the page index and onCreate reads it back.
	 */
	private static final String ARG_POSITION = "position";
	/**
	 * Page index taken from the arguments: 0 gives disease search, 1 gives antibody search, and
	 * any other value gives a blank page.
	 */
	private int position;
	private Spinner spinner1;
	private Spinner spinner2;

	/**
	 * Puts the index in the fragment arguments rather than a field, so the framework can restore
	 * it when it recreates the fragment.
	 */
	public static AntibodiesCardFragment newInstance(int position) {
		AntibodiesCardFragment f = new AntibodiesCardFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// getArguments() is non-null only when the fragment was built through newInstance.
		position = getArguments().getInt(ARG_POSITION);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView;

		setHasOptionsMenu(true);
		if ((position) == 0) {

			rootView = inflater.inflate(R.layout.search_diseases, container, false);

			final TextView txtresult = (TextView) rootView
					.findViewById(R.id.txtresult);
			spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);

			// FOR ANTIBODIES
			List<String> list = new ArrayList<String>();
			// Holds the antibody ids in the same order as the names in list, so a spinner position
			// maps straight to an id; for example, selection 2 queries by AgeVallist.get(2).
			final List<String> AgeVallist = new ArrayList<String>();
			MedicalCalcDBAdapter adapter = new MedicalCalcDBAdapter(
					rootView.getContext());
			adapter.Open();
			Cursor cursor = adapter.fetchAllAntibodies();
			// Each row is read once: the cursor moves forward only while it is not on the last
			// row, so after count iterations it has stayed in range.
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {

				list.add(cursor.getString(
						cursor.getColumnIndex("anti_name"))
						.trim());
				AgeVallist
						.add(cursor
								.getString(
										cursor.getColumnIndex("id"))
								.trim());
				if (!cursor.isLast())
					cursor.moveToNext();

			}
			cursor.close();
			// The cursor and adapter are closed before the spinner is built, because list already
			// holds its own strings.
			adapter.close();

			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
					rootView.getContext(), R.layout.spinner_item1, list);

			dataAdapter.setDropDownViewResource(R.layout.spinner_item);
			spinner1.setAdapter(dataAdapter);

			Button btncalctemp = (Button) rootView.findViewById(R.id.btnenter);

			btncalctemp.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					MedicalCalcDBAdapter adapter = new MedicalCalcDBAdapter(
							rootView.getContext());
					adapter.Open();
					Cursor cursor = adapter
							.fetchantibodydiseasesByDisease(AgeVallist
									.get(spinner1.getSelectedItemPosition()));
					cursor.moveToFirst();
					// Clears the earlier result so that repeated presses do not add onto it.
					txtresult.setText("");

					// A non-empty cursor gives a heading plus one disease name per line; an empty
					// one gives the heading followed by the not-found string.
					if (cursor.getCount() != 0) {
						txtresult.setText(txtresult.getText()
								+ getResources().getString(
								R.string.Antibody_Chosen)
								+ ": "
								+ spinner1.getSelectedItem().toString().trim());
						txtresult.setText(txtresult.getText()
								+ "\n"
								+ getResources().getString(
								R.string.List_Of_Diseases) + ":\n");
						// Rewinds before the loop, using the same step-only-if-not-last pattern as
						// the spinner fill.
						cursor.moveToFirst();
						for (int i = 0; i < cursor.getCount(); i++) {
							txtresult.setText(txtresult.getText()
									+ cursor.getString(cursor
									.getColumnIndex("disease_name")).trim()
									+ "\n");

							if (!cursor.isLast())
								cursor.moveToNext();
						}

					} else {

						txtresult.setText(txtresult.getText()
								+ getResources().getString(
								R.string.Antibody_Chosen)
								+ ": "
								+ spinner1.getSelectedItem().toString().trim());

						txtresult.setText(txtresult.getText()
								+ "\n "
								+ getResources().getString(
								R.string.List_Of_Diseases)
								+ ":"
								+ getResources().getString(R.string.Not_Found)
								+ "\n");
					}

					cursor.close();
					adapter.close();

				}
			});

		} else if ((position) == 1) {

			// Disease names are loaded with no parallel id list, so this page's lookup goes by the
			// trimmed name text.
			rootView = inflater.inflate(R.layout.search_antibodies, container, false);

			final TextView txtresult = (TextView) rootView
					.findViewById(R.id.txtresult);
			spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);

			// FOR DISEASES
			List<String> list = new ArrayList<String>();
			MedicalCalcDBAdapter adapter = new MedicalCalcDBAdapter(
					rootView.getContext());
			adapter.Open();
			Cursor cursor = adapter.fetchAllAntibodydiseases();
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {

				list.add(cursor
						.getString(
								cursor.getColumnIndex("disease_name"))
						.trim());

				if (!cursor.isLast())
					cursor.moveToNext();

			}
			cursor.close();
			adapter.close();
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
					rootView.getContext(), R.layout.spinner_item1, list);

			dataAdapter.setDropDownViewResource(R.layout.spinner_item);
			spinner2.setAdapter(dataAdapter);

			Button btncalctemp = (Button) rootView.findViewById(R.id.btnenter);

			btncalctemp.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					MedicalCalcDBAdapter adapter = new MedicalCalcDBAdapter(
							rootView.getContext());
					adapter.Open();
					Cursor cursor = adapter
							.fetchantibodiesByDisease(spinner2.getSelectedItem()
									.toString().trim());
					cursor.moveToFirst();
					txtresult.setText("");
					if (cursor.getCount() != 0) {
						txtresult.setText(txtresult.getText()
								+ getResources().getString(
								R.string.Selected_Disease)
								+ " : "
								+ spinner2.getSelectedItem().toString().trim());
						txtresult.setText(txtresult.getText()
								+ "\n"
								+ getResources().getString(
								R.string.List_Of_Antibodies) + ":\n");

						cursor.moveToFirst();
						for (int i = 0; i < cursor.getCount(); i++) {
							txtresult.setText(txtresult.getText()
									+ cursor.getString(cursor
									.getColumnIndex("anti_name")).trim()
									+ "\n");

							if (!cursor.isLast())
								cursor.moveToNext();
						}

					} else {

						txtresult.setText(txtresult.getText()
								+ getResources().getString(
								R.string.Selected_Disease)
								+ " : "
								+ spinner2.getSelectedItem().toString().trim());

						txtresult.setText(txtresult.getText()
								+ "\n"
								+ getResources().getString(
								R.string.List_Of_Antibodies)
								+ ":"
								+ getResources().getString(R.string.Not_Found)
								+ "\n");
					}

					cursor.close();
					adapter.close();

				}
			});

		} else {

			// Positions other than 0 and 1 get an empty layout.
			rootView = inflater.inflate(R.layout.blank, container, false);

		}

		return rootView;
	}

	public void addListenerOnSpinnerItemSelection() {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Reports every menu item as handled without acting on it.
		return true;

	}

}
