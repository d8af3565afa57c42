package Bramevel.Calculator;

import android.os.Bundle;

/** Serum IgG subclass ranges by age, as tabulated in The Harriet Lane Handbook. Row 0 of the array holds the prompt and the column labels. */
public class ImmunologicRefValues extends ReferenceTable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_ImmunologicRefValues, R.array.igg_subclass_values);
	}
}
