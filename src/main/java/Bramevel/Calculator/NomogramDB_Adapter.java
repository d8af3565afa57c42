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

	// the line at the hour, read between the tabulated hours around it; no row outside 4-24 h
	public Cursor acetonogrphvaluedetails(String hour) { return between("acetonogrph", hour, "low", "high"); }

	public Cursor fetchallhyperbilidetails() { return first("SELECT * FROM hyperbili ORDER BY age"); }

	// the centiles at the age, read between the 12 h rows around it; no row outside 24-144 h
	public Cursor serumdetails(String age) { return between("hyperbili", age, "low_serum", "med_serum", "high_serum"); }

	public Cursor fetchallphotodetails() { return first("SELECT * FROM phototherapy ORDER BY age"); }

	// the thresholds of the last tabulated hour at or before the age
	public Cursor photodetails(String age) { return first("SELECT * FROM phototherapy WHERE age<=? ORDER BY age DESC LIMIT 1", age); }

	/** The columns at this age, read linearly between the table's rows at or below and at or above it. */
	private Cursor between(String table, String age, String... columns) {
		String cols = "";
		for (String col : columns)
			cols += (cols.isEmpty() ? "" : ", ") + "a." + col + "+(b." + col + "-a." + col + ")*(?1-a.age)/MAX(b.age-a.age,1) AS " + col;
		return first("SELECT " + cols + " FROM " + table + " a, " + table + " b WHERE a.age=(SELECT MAX(age) FROM " + table
				+ " WHERE age<=?1) AND b.age=(SELECT MIN(age) FROM " + table + " WHERE age>=?1)", age);
	}
}
