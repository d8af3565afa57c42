package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for conduct disorder: 3 or more of the 15 behaviours of A in the past 12 months, one in the past 6 months, with B and C; the onset box gives the subtype. */
public class DSM5_CDC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_CDC, R.layout.dsm5_cdc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12, R.id.chk13, R.id.chk14, R.id.chk15, R.id.chk16, R.id.chk17, R.id.chk18, R.id.chk19 });
	}

	String result() {
		return n(1, 15) >= 3 && n(16, 18) == 3 ? met(c(19) ? "Conduct Disorder, childhood-onset type" : "Conduct Disorder, adolescent-onset type") : NOT_MET;
	}
}
