package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for posttraumatic stress disorder in children 6 years and younger: one item each of A, B and C, two of D, and E, F, G. */
public class DSM5_PTSD extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_PTSD, R.layout.dsm5_ptsd, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12, R.id.chk13, R.id.chk14, R.id.chk15, R.id.chk16, R.id.chk17, R.id.chk18, R.id.chk19, R.id.chk20, R.id.chk21, R.id.chk22 });
	}

	String result() {
		return n(1, 3) >= 1 && n(4, 8) >= 1 && n(9, 14) >= 1 && n(15, 19) >= 2 && n(20, 22) == 3 ? met("Posttraumatic Stress Disorder for Children 6 Years and Younger") : NOT_MET;
	}
}
