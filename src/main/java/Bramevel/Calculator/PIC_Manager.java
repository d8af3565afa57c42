/*
 * Binds AssetDBManager to pic_calc.db, the file PIC_Adapter reads.
 */
package Bramevel.Calculator;

import android.content.Context;

public class PIC_Manager extends AssetDBManager {

	public PIC_Manager(Context ctx) {
		super(ctx, "pic_calc.db");
	}
}
