/*
 * Shows the Tier 1 and Tier 2 stage for the radio button chosen in a subclass's layout. setUp
 * takes parallel arrays of button ids and stage names. Calculate finds the checked button and
 * prints its pair, or prompts when none is checked. Reset clears the radio group with id stage, so
 * the buttons must sit in it.
 */
package Bramevel.Calculator;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/** A Toronto paediatric cancer stage: the Tier 1 and Tier 2 stage of the chosen button. */
abstract class TorontoStage extends MainActivity {

	/** tier1[i] and tier2[i] are the stages of the button ids[i], in the order of the layout. */
	void setUp(int title, int layout, final int[] ids, final String[] tier1, final String[] tier2) {
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		// Declared final so the listeners can look the buttons up in it.
		final View rootView = getLayoutInflater().inflate(layout, null, false);
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The first checked id in array order wins; ids, tier1 and tier2 must be the same
				// length.
				for (int i = 0; i < ids.length; i++)
					if (((RadioButton) rootView.findViewById(ids[i])).isChecked()) {
						result.setText("TIER 1: " + tier1[i] + ", TIER 2: " + tier2[i]);
						return;
					}
				// Reached only when no button in ids is checked.
				Toast toast = Toast.makeText(TorontoStage.this, getResources().getString(R.string.Select_the_stage), Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((RadioGroup) rootView.findViewById(R.id.stage)).clearCheck();
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
