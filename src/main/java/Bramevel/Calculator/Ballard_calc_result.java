/*
 * Shows the Ballard result from the launching intent's extras. It lists the neuromuscular score,
 * the physical score derived from the total, the total itself and the estimated weeks, followed by
 * six finding strings joined line by line.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Result of the (New) Ballard Score: the scores sent by Ballard_Calculator and the gestational age they give. */
public class Ballard_calc_result extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Ballard_Calculator));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The view is inflated detached, then added at index 0 of the content frame, ahead of its
		// other children.
		View rootView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ballard_calc_result, null, false);
		Bundle b = getIntent().getExtras();
		// ngen is the whole score, so physical maturity is total − neu. For example, neu 15 and
		// total 35 show physical 20, and (2 × 35 + 120) / 5 = 38 weeks.
		int neu = b.getInt("neu_result"), total = b.getInt("ngen");
		// Ballard 1991: -10 points = 20 weeks, each 5 points add 2 weeks (50 points = 44 weeks)
		double weeks = (2 * total + 120) / 5.0;
		((TextView) rootView.findViewById(R.id.ballard_result)).setText("Neuromuscular maturity : " + neu
				+ "\nPhysical maturity : " + (total - neu) + "\nTotal Ballard Score : " + total
				+ "\nEstimated gestational age : " + weeks + " weeks");
		((TextView) rootView.findViewById(R.id.ballard_findings)).setText(b.getString("sskin") + "\n" + b.getString("slan")
				+ "\n" + b.getString("splan") + "\n" + b.getString("sbre") + "\n" + b.getString("seye") + "\n" + b.getString("sgen"));
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}
}
