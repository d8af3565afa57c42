package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for neuroblastoma: INRG stage at Tier 2; L1-L2 localized, M-MS metastatic at Tier 1. */
public class Neuroblastoma extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Neuroblastoma, R.layout.neuroblastoma, new int[] { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4 },
				new String[] { "Localized", "Localized", "Metastatic", "Metastatic" },
				new String[] { "L1", "L2", "M", "MS" });
	}
}
