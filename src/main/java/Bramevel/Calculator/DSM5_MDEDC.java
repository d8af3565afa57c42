package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria: A to C make a major depressive episode; with D and E too, major depressive disorder. */
public class DSM5_MDEDC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_MDEDC, R.layout.dsm5_mdedc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12, R.id.chk13 });
	}

	String result() {
		return n(1, 9) >= 5 && (c(1) || c(2)) && c(10) && c(11) ? met(c(12) && c(13) ? "Major Depressive Disorder" : "Major Depressive Episode") : NOT_MET;
	}
}
