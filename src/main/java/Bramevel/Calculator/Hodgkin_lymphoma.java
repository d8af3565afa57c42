package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for Hodgkin lymphoma: Ann Arbor stage at Tier 2; I-II limited, III-IV advanced at Tier 1. */
public class Hodgkin_lymphoma extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Hodgkin_lymphoma, R.layout.hodgkin_lymphoma, new int[] { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4 },
				new String[] { "Limited", "Limited", "Advanced", "Advanced" },
				new String[] { "Stage I", "Stage II", "Stage III", "Stage IV" });
	}
}
