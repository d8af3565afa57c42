/*
 * Builds a feature-matching screen from a database table. Subclasses supply the query through
 * fetch, and setUp copies every row into memory, closes the database, then adds one check box for
 * each column after the first three. Calculate scans the copied rows and lists the type and detail
 * of each row whose checked features are all something other than "-". Reset unchecks the boxes
 * and clears the result.
 */
package Bramevel.Calculator;

import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A recognition pattern: one check box for each feature column of the table the screen reads (after
 * _id, type and detail); Calculate lists the types showing every checked feature (+ or ±).
 */
abstract class RecognitionPattern extends MainActivity {

	/**
	 * Returns the rows to show. The loop in setUp reads from the cursor's current row without
	 * moving first, so the cursor must already sit on its first row or have no rows.
	 */
	abstract Cursor fetch(AssetDBAdapter db);

	void setUp(int title, AssetDBAdapter db) {
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		// createDataBase runs before Open; an IOException from it is only printed, and setup goes
		// on to Open.
		try {
			db.mDbhelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db.Open();
		Cursor c = fetch(db);
		final List<String[]> rows = new ArrayList<String[]>();
		// Each row is copied into a String array so the cursor and database can be closed at once;
		// the listeners work only on this list.
		for (; !c.isAfterLast(); c.moveToNext()) {
			String[] row = new String[c.getColumnCount()];
			for (int i = 0; i < row.length; i++)
				row[i] = c.getString(i);
			rows.add(row);
		}
		// Column names are read before close; they label the check boxes.
		String[] features = c.getColumnNames();
		c.close();
		db.Close();

		View rootView = getLayoutInflater().inflate(R.layout.recognition_pattern, null, false);
		final LinearLayout boxes = (LinearLayout) rootView.findViewById(R.id.layout_features);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		// columns 0-2 are _id, type and detail; one check box for each feature column after them
		for (int i = 3; i < features.length; i++) {
			// Boxes are added in column order, so column i maps to child i - 3 of the layout;
			// nothing else may be added to it.
			CheckBox box = new CheckBox(this);
			box.setText(features[i]);
			boxes.addView(box);
		}

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String text = "";
				// any is set only inside the row loop, so with no rows it stays false and the
				// prompt toast shows.
				boolean any = false;
				for (String[] row : rows) {
					boolean match = true;
					for (int i = 3; i < row.length; i++) {
						boolean checked = ((CheckBox) boxes.getChildAt(i - 3)).isChecked();
						any |= checked;
						// A row fails only when a checked feature's value is "-", so "+" and "±"
						// both pass. Example: for row values "+" and "-", checking the first
						// feature alone keeps the row, and checking the second drops it.
						match &= !checked || !row[i].equals("-");
					}
					if (match)
						text += row[1] + ": " + row[2] + "\n";
				}
				// With no box checked, the user is prompted and the previous result stays.
				if (!any) {
					Toast toast = Toast.makeText(RecognitionPattern.this, getResources().getString(R.string.Select_the_features), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// trim drops the trailing newline of the last line; empty text means no row
				// passed.
				result.setText(text.equals("") ? "No type shows all the selected features" : text.trim());
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (int i = 0; i < boxes.getChildCount(); i++)
					((CheckBox) boxes.getChildAt(i)).setChecked(false);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
