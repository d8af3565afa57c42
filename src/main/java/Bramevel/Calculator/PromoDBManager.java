/*
 * Binds AssetDBManager to promo.db; all of its behaviour is inherited.
 */
package Bramevel.Calculator;

import android.content.Context;

public class PromoDBManager extends AssetDBManager {

	public PromoDBManager(Context ctx) {
		super(ctx, "promo.db");
	}
}
