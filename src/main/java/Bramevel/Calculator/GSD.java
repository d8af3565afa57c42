package Bramevel.Calculator;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Glycogen storage diseases (gsd.db): the types showing every checked feature (+ or ±), with the
 * deficient enzyme (gene).
 */
public class GSD extends RecognitionPattern {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_GSD, new GSD_DB_Adapter(this));
	}

	Cursor fetch(AssetDBAdapter db) {
		return ((GSD_DB_Adapter) db).fetchallsyndromes();
	}
}
