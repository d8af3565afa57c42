package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/** Toronto paediatric cancer stage for ALL: CNS status, CNS1-CNS3 at Tier 2, CNS negative or positive at Tier 1. */
public class Acute_lymphoblastic_leukaemia extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Acute_lymphoblastic_leukaemia);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		final View rootView = getLayoutInflater().inflate(R.layout.acute_lymphoblastic_leukaemia, null, false);
		final int[] ids = { R.id.rb1, R.id.rb2, R.id.rb3 };
		// the Tier 1 and Tier 2 stage of each choice, in the order of the layout
		final String[] tier1 = { "CNS negative", "CNS negative", "CNS positive" };
		final String[] tier2 = { "CNS1", "CNS2", "CNS3" };
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (int i = 0; i < ids.length; i++)
					if (((RadioButton) rootView.findViewById(ids[i])).isChecked()) {
						result.setText("TIER 1: " + tier1[i] + ", TIER 2: " + tier2[i]);
						return;
					}
				Toast toast = Toast.makeText(Acute_lymphoblastic_leukaemia.this, getResources().getString(R.string.Select_the_stage), Toast.LENGTH_SHORT);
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
