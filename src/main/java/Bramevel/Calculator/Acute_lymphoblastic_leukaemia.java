package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for ALL: CNS status, CNS1-CNS3 at Tier 2, CNS negative or positive at Tier 1. */
public class Acute_lymphoblastic_leukaemia extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Acute_lymphoblastic_leukaemia, R.layout.acute_lymphoblastic_leukaemia, new int[] { R.id.rb1, R.id.rb2, R.id.rb3 },
				new String[] { "CNS negative", "CNS negative", "CNS positive" },
				new String[] { "CNS1", "CNS2", "CNS3" });
	}
}
