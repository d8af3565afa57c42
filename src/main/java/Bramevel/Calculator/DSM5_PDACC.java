package Bramevel.Calculator;

import android.os.Bundle;

/** DSM-5 criteria for panic disorder (A with four of the 13 attack symptoms, B, C, D) and for agoraphobia (two of the five situations, B to I), judged each on its own. */
public class DSM5_PDACC extends DSM5Criteria {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_DSM5_PDACC, R.layout.dsm5_pdacc, new int[] { R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12, R.id.chk13, R.id.chk14, R.id.chk15, R.id.chk16, R.id.chk17, R.id.chk18, R.id.chk19, R.id.chk20, R.id.chk21, R.id.chk22, R.id.chk23, R.id.chk24, R.id.chk25, R.id.chk26, R.id.chk27, R.id.chk28, R.id.chk29, R.id.chk30, R.id.chk31 });
	}

	String result() {
		boolean panic = c(1) && n(2, 14) >= 4 && n(15, 16) >= 1 && c(17) && c(18);
		boolean agora = n(19, 23) >= 2 && n(24, 31) == 8;
		return !panic && !agora ? NOT_MET : met(panic && agora ? "Panic Disorder and Agoraphobia" : panic ? "Panic Disorder" : "Agoraphobia");
	}
}
