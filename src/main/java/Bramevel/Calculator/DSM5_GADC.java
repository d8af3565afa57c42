package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/** DSM-5 criteria for generalized anxiety disorder: A, B, three of the six symptoms of C (one in children), D, E and F. */
public class DSM5_GADC extends MainActivity {

	CheckBox[] chk;
	TextView txt_result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_DSM5_GADC);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		View rootView = getLayoutInflater().inflate(R.layout.dsm5_gadc, null, false);
		int[] ids = { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12 };
		chk = new CheckBox[ids.length];
		for (int i = 0; i < ids.length; i++)
			chk[i] = (CheckBox) rootView.findViewById(ids[i]);
		txt_result = (TextView) rootView.findViewById(R.id.result);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (n(1, chk.length) == 0) {
					Toast toast = Toast.makeText(DSM5_GADC.this, getResources().getString(R.string.Tick_the_criteria_that_apply), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				txt_result.setText(c(1) && c(2) && n(4, 9) >= (c(3) ? 1 : 3) && n(10, 12) == 3 ? met("Generalized Anxiety Disorder") : NOT_MET);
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
