/*
 * Copies and opens the bundled clinical_chemistry.db; CDL_Medical_Manager copies it as well.
 */
package Bramevel.Calculator;

import android.content.Context;

public class Clinical_Chemistry_Manager extends AssetDBManager {

	public Clinical_Chemistry_Manager(Context ctx) {
		super(ctx, "clinical_chemistry.db");
	}
}
