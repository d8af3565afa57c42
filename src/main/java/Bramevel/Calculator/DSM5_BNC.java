package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for bulimia nervosa: met when A (both parts) to E all hold. */
public class DSM5_BNC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_BNC, R.layout.dsm5_bnc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6 });
	}

	String result() {
		return n(1, 6) == 6 ? met("Bulimia Nervosa") : NOT_MET;
	}
}
