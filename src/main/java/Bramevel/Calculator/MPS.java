package Bramevel.Calculator;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Recognition pattern of the mucopolysaccharidoses (mps_calc.db): the types showing every checked
 * feature (+ or ±), with enzyme, inheritance and urinary glycosaminoglycans.
 */
public class MPS extends RecognitionPattern {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.string.Title_MPS, new MPS_DB_Adapter(this));
	}

	Cursor fetch(AssetDBAdapter db) {
		return ((MPS_DB_Adapter) db).fetchallmpsdetails();
	}
}
