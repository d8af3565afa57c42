package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

/**
 * Nomogram tables of hyperbili.db (acetonogrph, hyperbili, phototherapy), ordered by age. Every
 * cursor is returned on its first row.
 */
public class NomogramDB_Adapter extends AssetDBAdapter {

	public NomogramDB_Adapter(Context context) {
		super(context, "hyperbili.db");
	}

	public Cursor fetchallacetonogrphdetails() { return first("SELECT * FROM acetonogrph ORDER BY age"); }

	public Cursor acetonogrphvaluedetails(String hour) { return first("SELECT low, high FROM acetonogrph WHERE age=?", hour); }

	public Cursor fetchallhyperbilidetails() { return first("SELECT * FROM hyperbili ORDER BY age"); }

	public Cursor serumdetails(String age) { return first("SELECT * FROM hyperbili WHERE age=?", age); }

	public Cursor fetchallphotodetails() { return first("SELECT * FROM phototherapy ORDER BY age"); }

	// the thresholds of the last tabulated hour at or before the age
	public Cursor photodetails(String age) { return first("SELECT * FROM phototherapy WHERE age<=? ORDER BY age DESC LIMIT 1", age); }
}
