package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for persistent depressive disorder (dysthymia): A, two or more symptoms of B, and C, E, F, G and H. */
public class DSM5_DDPDDC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_DDPDDC, R.layout.dsm5_ddpddc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12 });
	}

	String result() {
		return c(1) && n(2, 7) >= 2 && n(8, 12) == 5 ? met("Persistent Depressive Disorder (Dysthymia)") : NOT_MET;
	}
}
