package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for Wilms tumour not treated before surgery: COG stage at Tier 2; I-III localized, IV metastatic at Tier 1. */
public class Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery, R.layout.wilms_tumour, new int[] { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4 },
				new String[] { "Localized", "Localized", "Localized", "Metastatic" },
				new String[] { "Stage I", "Stage II", "Stage III", "Stage IV" });
	}
}
