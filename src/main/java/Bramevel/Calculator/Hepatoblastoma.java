package Bramevel.Calculator;

import android.os.Bundle;

/** Toronto paediatric cancer stage for hepatoblastoma: PRETEXT group of localized tumours, or metastatic. */
public class Hepatoblastoma extends TorontoStage {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Hepatoblastoma, R.layout.hepatoblastoma, new int[] { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5 },
				new String[] { "Localized", "Localized", "Localized", "Localized", "Metastatic" },
				new String[] { "PRETEXT I", "PRETEXT II", "PRETEXT III", "PRETEXT IV", "Metastatic" });
	}
}
