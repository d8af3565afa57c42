package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for AML: CNS negative or CNS positive at both tiers. */
public class Acute_myeloid_leukaemia extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Acute_myeloid_leukaemia, R.layout.acute_myeloid_leukaemia, new int[] { R.id.rb1, R.id.rb2 },
				new String[] { "CNS negative", "CNS positive" },
				new String[] { "CNS negative", "CNS positive" });
	}
}
