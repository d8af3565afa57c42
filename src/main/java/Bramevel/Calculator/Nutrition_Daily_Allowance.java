package Bramevel.Calculator;

import android.os.Bundle;

/** Recommended dietary allowances (adequate intakes for infants) of the IOM Dietary Reference Intakes for the chosen age group. Row 0 of the array holds the prompt and the column labels. */
public class Nutrition_Daily_Allowance extends ReferenceTable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Nutrition_Daily_Allowance, R.array.rda_values);
	}
}
