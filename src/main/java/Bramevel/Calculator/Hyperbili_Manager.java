/*
 * Gives AssetDBManager the file name hyperbili.db, the one Hyperbili_Adapter also uses.
 */
package Bramevel.Calculator;

import android.content.Context;

public class Hyperbili_Manager extends AssetDBManager {

	public Hyperbili_Manager(Context ctx) {
		super(ctx, "hyperbili.db");
	}
}
