package Bramevel.Calculator;

import android.os.Bundle;

/** Nutritional values per 100 g of the chosen fruit (USDA SR28). Row 0 of the array holds the prompt and the column labels. */
public class Nutritional_Fruit_Values extends ReferenceTable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_Nutritional_Fruit_Values, R.array.fruit_values);
	}
}
