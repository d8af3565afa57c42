package Bramevel.Calculator;

import android.os.Bundle;

/** Composition of human milk per 100 mL by post partum period (Macy, Kelly and Sloan 1953). Row 0 of the array holds the prompt and the column labels. */
public class Human_Milk_Composition extends ReferenceTable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Human_Milk_Composition, R.array.human_milk_values);
	}
}
