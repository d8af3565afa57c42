/*
 * Copies and opens the bundled antimicrobial_dosages.db through AssetDBManager.
 */
package Bramevel.Calculator;

import android.content.Context;

public class Antibitic_Manager extends AssetDBManager {

	public Antibitic_Manager(Context ctx) {
		super(ctx, "antimicrobial_dosages.db");
	}
}
