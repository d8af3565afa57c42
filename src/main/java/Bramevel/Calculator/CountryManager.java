/*
 * Copies and opens the bundled Country.db through AssetDBManager.
 */
package Bramevel.Calculator;

import android.content.Context;

public class CountryManager extends AssetDBManager {

	public CountryManager(Context ctx) {
		super(ctx, "Country.db");
	}
}
