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

	// the line at the hour, read linearly between the tabulated hours around it; no row outside 4-24 h
	public Cursor acetonogrphvaluedetails(String hour) { return first("SELECT a.low+(b.low-a.low)*(?1-a.age)/MAX(b.age-a.age,1) AS low, a.high+(b.high-a.high)*(?1-a.age)/MAX(b.age-a.age,1) AS high"
			+ " FROM acetonogrph a, acetonogrph b WHERE a.age=(SELECT MAX(age) FROM acetonogrph WHERE age<=?1) AND b.age=(SELECT MIN(age) FROM acetonogrph WHERE age>=?1)", hour); }

	public Cursor fetchallhyperbilidetails() { return first("SELECT * FROM hyperbili ORDER BY age"); }

	// the centiles at the age, read linearly between the 12 h rows around it; no row outside 24-144 h
	public Cursor serumdetails(String age) { return first("SELECT a.low_serum+(b.low_serum-a.low_serum)*(?1-a.age)/MAX(b.age-a.age,1) AS low_serum, a.med_serum+(b.med_serum-a.med_serum)*(?1-a.age)/MAX(b.age-a.age,1) AS med_serum,"
			+ " a.high_serum+(b.high_serum-a.high_serum)*(?1-a.age)/MAX(b.age-a.age,1) AS high_serum FROM hyperbili a, hyperbili b WHERE a.age=(SELECT MAX(age) FROM hyperbili WHERE age<=?1) AND b.age=(SELECT MIN(age) FROM hyperbili WHERE age>=?1)", age); }

	public Cursor fetchallphotodetails() { return first("SELECT * FROM phototherapy ORDER BY age"); }

	// the thresholds of the last tabulated hour at or before the age
	public Cursor photodetails(String age) { return first("SELECT * FROM phototherapy WHERE age<=? ORDER BY age DESC LIMIT 1", age); }
}
