package Bramevel.Calculator;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/** A DSM-5 checklist: boxes numbered from 1 as in the layout, Calculate showing what result makes of them once one is ticked. */
abstract class DSM5Criteria extends MainActivity {

	CheckBox[] chk;
	TextView txt_result;

	abstract String result();

	void setUp(int title, int layout, int[] ids) {
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(layout, null, false);
		chk = new CheckBox[ids.length];
		for (int i = 0; i < ids.length; i++)
			chk[i] = (CheckBox) rootView.findViewById(ids[i]);
		txt_result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (n(1, chk.length) == 0) {
					Toast toast = Toast.makeText(DSM5Criteria.this, getResources().getString(R.string.Tick_the_criteria_that_apply), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				txt_result.setText(result());
			}
		});
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (CheckBox c : chk)
					c.setChecked(false);
				txt_result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}

	/** Criterion box i (numbered from 1 as in the layout) is ticked. */
	boolean c(int i) {
		return chk[i - 1].isChecked();
	}

	/** How many of the boxes from to to (inclusive) are ticked. */
	int n(int from, int to) {
		int sum = 0;
		for (int i = from; i <= to; i++)
			if (c(i))
				sum++;
		return sum;
	}

	String met(String diagnosis) {
		return "Result : DSM-5 diagnostic criteria met. Diagnosis: " + diagnosis + ".";
	}

	static final String NOT_MET = "Result : DSM-5 diagnostic criteria not met.";
}
