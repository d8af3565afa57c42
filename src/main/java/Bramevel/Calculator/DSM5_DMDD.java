package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for disruptive mood dysregulation disorder: met when A to K all hold. */
public class DSM5_DMDD extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_DMDD, R.layout.dsm5_dmdd, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11 });
	}

	String result() {
		return n(1, 11) == 11 ? met("Disruptive Mood Dysregulation Disorder") : NOT_MET;
	}
}
