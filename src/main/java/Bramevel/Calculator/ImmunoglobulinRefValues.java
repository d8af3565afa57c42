package Bramevel.Calculator;

import android.os.Bundle;

/** Serum IgG, IgM and IgA by age, mean ± 1 SD (Stiehm and Fudenberg, Pediatrics 1966). Row 0 of the array holds the prompt and the column labels. */
public class ImmunoglobulinRefValues extends ReferenceTable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_ImmunoglobulinRefValues, R.array.immunoglobulin_values);
	}
}
