package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for osteosarcoma: localized or metastatic at both tiers. */
public class Osteosarcoma extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Osteosarcoma, R.layout.osteosarcoma, new int[] { R.id.rb1, R.id.rb2 },
				new String[] { "Localized", "Metastatic" },
				new String[] { "Localized", "Metastatic" });
	}
}
