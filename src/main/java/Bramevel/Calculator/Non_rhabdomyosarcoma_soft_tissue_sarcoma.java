package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for non-rhabdomyosarcoma soft tissue sarcoma: localized or metastatic at both tiers. */
public class Non_rhabdomyosarcoma_soft_tissue_sarcoma extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Non_rhabdomyosarcoma_soft_tissue_sarcoma, R.layout.nrsts, new int[] { R.id.rb1, R.id.rb2 },
				new String[] { "Localized", "Metastatic" },
				new String[] { "Localized", "Metastatic" });
	}
}
