package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

public class bpval_adapter extends AssetDBAdapter {

	public bpval_adapter(Context ctx) {
		super(ctx, "bp_values_2018.db");
	}

	public Cursor fetchAllbpval() {
		return fetchAll("bpval");
	}

	public Cursor fetchAllgrowthcalc() {
		return fetchAll("growthcalc");
	}

	/**
	 * The height percentile ("P3".."P97") nearest the height at the table age nearest ageMonths.
	 */
	public Cursor fetchgrowthBP(String height, String gender, String ageMonths) {
		return first("SELECT percentile FROM growthcalc WHERE gender=? AND age_month=(SELECT age_month FROM growthcalc"
				+ " WHERE gender=? ORDER BY abs(age_month-?) LIMIT 1) ORDER BY abs(height-?) LIMIT 1", gender, gender, ageMonths, height);
	}

	/**
	 * The highest BP percentile ("p50", "p90", "p95") whose value the pressure reaches, with that value.
	 * Age is in completed years; under 1 year takes the 1-year rows.
	 */
	public Cursor fetchbpval1(String bp, String heightPct, String ageYears, String gender, String type) {
		return first("SELECT bp_percentile, CAST(value AS INTEGER) FROM bpval WHERE height_percentile=? AND age=max(1,CAST(? AS INTEGER))"
				+ " AND gender=? AND type=? AND value<=? ORDER BY value DESC LIMIT 1", heightPct, ageYears, gender, type, bp);
	}

	/**
	 * The pressure at BP percentile bpPct ("50", "95").
	 */
	public Cursor fetchbpval2(String heightPct, String bpPct, String type, String ageYears, String gender) {
		return first("SELECT CAST(value AS INTEGER) FROM bpval WHERE height_percentile=? AND bp_percentile='p'||? AND type=?"
				+ " AND age=max(1,CAST(? AS INTEGER)) AND gender=?", heightPct, bpPct, type, ageYears, gender);
	}
}
