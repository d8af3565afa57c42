/*
 * Copies and opens the bundled advt_banner_image.db through AssetDBManager.
 */
package Bramevel.Calculator;

import android.content.Context;

public class AdvtImageManager extends AssetDBManager {

	public AdvtImageManager(Context ctx) {
		super(ctx, "advt_banner_image.db");
	}
}
