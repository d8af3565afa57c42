package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/** Toronto paediatric cancer stage for hepatoblastoma: PRETEXT group of localized tumours, or metastatic. */
public class Hepatoblastoma extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Hepatoblastoma);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		final View rootView = getLayoutInflater().inflate(R.layout.hepatoblastoma, null, false);
		final int[] ids = { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5 };
		// the Tier 1 and Tier 2 stage of each choice, in the order of the layout
		final String[] tier1 = { "Localized", "Localized", "Localized", "Localized", "Metastatic" };
		final String[] tier2 = { "PRETEXT I", "PRETEXT II", "PRETEXT III", "PRETEXT IV", "Metastatic" };
		final TextView result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (int i = 0; i < ids.length; i++)
					if (((RadioButton) rootView.findViewById(ids[i])).isChecked()) {
						result.setText("TIER 1: " + tier1[i] + ", TIER 2: " + tier2[i]);
						return;
					}
				Toast toast = Toast.makeText(Hepatoblastoma.this, getResources().getString(R.string.Select_the_stage), Toast.LENGTH_SHORT);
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
