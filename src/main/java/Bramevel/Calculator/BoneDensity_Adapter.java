package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;

/**
 * bone_density.db: each fetch fills the holder of its table from the nearest row by column name, or
 * returns null when there is none. sex is "M"/"F", black "1"/"0".
 */
public class BoneDensity_Adapter extends AssetDBAdapter {

	public BoneDensity_Adapter(Context ctx) {
		super(ctx, "bone_density.db");
	}

	public Bdmc fetchbdmc(String sex, String black, String ageMonths) {
		return row(new Bdmc(), "SELECT * FROM bdmc WHERE sex=? AND black=? AND abs(age_mos-?)<=6 ORDER BY abs(age_mos-?) LIMIT 1",
				sex, black, ageMonths, ageMonths);
	}

	public Haz fetchhaz(String sex, String black, String ageYears) {
		return row(new Haz(), "SELECT * FROM haz WHERE sex=? AND black=? AND age_yrs=?", sex, black, ageYears);
	}

	public Height fetchheight(String sex, String ageMonths) {
		return row(new Height(), "SELECT * FROM height WHERE sex=? AND abs(age-?)<=1 ORDER BY abs(age-?) LIMIT 1",
				sex, ageMonths, ageMonths);
	}

	private <T> T row(T holder, String sql, String... args) {
		Cursor c = first(sql, args);
		try {
			if (c.getCount() == 0)
				return null;
			for (int i = 0; i < c.getColumnCount(); i++)
				holder.getClass().getField(c.getColumnName(i)).set(holder, c.getString(i));
			return holder;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
	}
}
