package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for generalized anxiety disorder: A, B, three of the six symptoms of C (one in children), D, E and F. */
public class DSM5_GADC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_GADC, R.layout.dsm5_gadc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12 });
	}

	String result() {
		return c(1) && c(2) && n(4, 9) >= (c(3) ? 1 : 3) && n(10, 12) == 3 ? met("Generalized Anxiety Disorder") : NOT_MET;
	}
}
