/*
 * Finishes a PEWS score. onCreate shows the behaviour and cardiovascular points and texts passed
 * in the intent. The result button adds the checked respiratory option plus the two optional
 * groups, then grades the total. points reads an option's tag through the shared rootView, so it
 * works only after onCreate has inflated that view.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Last step of the older PEWS flow: adds the respiratory, nebulizer and vomiting points to the
 * behaviour (bvr_n) and cardiovascular (cdv_n) points it receives.
 */
public class pews_calculator_res extends MainActivity {
	View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.pews_calc_res, null, false);
		// Missing extras default to 0 points, so a direct launch scores only this screen's
		// answers.
		final int bvr_n = getIntent().getIntExtra("bvr_n", 0);
		final int cdv_n = getIntent().getIntExtra("cdv_n", 0);
		((TextView) rootView.findViewById(R.id.pews_result_1)).setText("Behaviour (" + bvr_n + "): " + getIntent().getStringExtra("bvr_s"));
		((TextView) rootView.findViewById(R.id.pews_result_2)).setText("Cardiovascular (" + cdv_n + "): " + getIntent().getStringExtra("cdv_s"));
		final TextView result = (TextView) rootView.findViewById(R.id.result2);
		rootView.findViewById(R.id.pewsresult_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int res_n = points(R.id.radiogroup_res);
				if (res_n < 0) {
					Toast.makeText(pews_calculator_res.this, "Please select respiratory.", Toast.LENGTH_SHORT).show();
					return;
				}
				// Only the respiratory group is required; an unchecked optional group returns -1,
				// which is clamped here to 0.
				int m_score = bvr_n + cdv_n + res_n + Math.max(0, points(R.id.radiogroup_qhn)) + Math.max(0, points(R.id.radiogroup_pvfs));
				// Bands are 0–2 low, 3–4 intermediate and 5 or more high; for example, 1 + 1 + 2 +
				// 1 + 0 = 5 gives High.
				String risk = m_score <= 2 ? "Low" : m_score <= 4 ? "Intermediate" : "High";
				result.setText("Total Score : " + m_score + " points\n\n" + risk + " risk for deterioration.");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
		doTask(getSupportActionBar().getTitle().toString());
	}

	/** The checked option's points (its tag), or -1 when none is checked. */
	int points(int group) {
		View checked = rootView.findViewById(((RadioGroup) rootView.findViewById(group)).getCheckedRadioButtonId());
		// getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById turns that
		// into null. A tag that is not an integer string would throw NumberFormatException.
		return checked == null ? -1 : Integer.parseInt((String) checked.getTag());
	}
}
