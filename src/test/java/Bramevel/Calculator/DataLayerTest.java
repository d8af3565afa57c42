/*
 * Runs RepairDB's steps against the databases of a Robolectric application. Each test writes a
 * row, runs the same step again and checks that the row survives, as on a second start of the app.
 * One step also carries a profile over from an older database file. The last test checks the
 * installed calculator list against its categories and indexes.
 */
package Bramevel.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** RepairDB on a fresh install and on the next start, and the calculator list it installs. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private final Context ctx = RuntimeEnvironment.getApplication();
	private final RepairDB repair = new RepairDB(ctx);

	@Test
	public void createDBKeepsRowsOnNextStart() {
		new DrgusResultDBManager(ctx).openDataBase();
		repair.CreateDB();
		BackgroundUpdateDBAdapter db = new BackgroundUpdateDBAdapter(ctx);
		db.Open();
		db.insertTag("1", "ALL", "2024/01/01 10:00:00");
		db.close();
		repair.CreateDB();
		db.Open();
		// getString(3) reads the fourth column, which holds the time string stored by insertTag.
		assertEquals("2024/01/01 10:00:00", db.fetchAllUpdates().getString(3));
		db.close();
	}

	@Test
	public void transferProfileDBMovesThePreviousProfile() {
		repair.TransferProfileDB();
		SQLiteDatabase old = ctx.openOrCreateDatabase("my_profile.db", 0, null);
		old.execSQL("insert into profile(email, username) values(?, ?)", new Object[] { "a@b.c", "Anna van Dijk" });
		old.close();
		// The second call finds the older my_profile.db filled in above and carries its row into
		// the profile table read through ProfileDBAdapter.
		repair.TransferProfileDB();
		ProfileDBAdapter db = new ProfileDBAdapter(ctx);
		db.Open();
		Cursor c = db.fetchallProfileDetails();
		assertEquals("a@b.c", c.getString(c.getColumnIndex("email")));
		// The expected last name is the part of the stored username after its first word.
		assertEquals("van Dijk", c.getString(c.getColumnIndex("last_name")));
		db.close();
	}

	@Test
	public void repairLoginDBKeepsSettingsOnNextStart() {
		repair.RepairLoginDB();
		NewLoginDBAdapter db = new NewLoginDBAdapter(ctx);
		db.Open();
		db.insertSettingsData("True", 1);
		db.close();
		repair.RepairLoginDB();
		db.Open();
		assertEquals("True", db.fetchallSettingsDetails().getString(1));
		db.close();
	}

	@Test
	public void repairALLDBKeepsFavoritesOnNextStart() {
		repair.RepairALLDB();
		CalcNamesDBAdapter db = new CalcNamesDBAdapter(ctx);
		db.Open();
		db.insertFavCalculatorNames("Anion Gap", "18", true, "aniongap", "aniongap");
		db.close();
		repair.RepairALLDB();
		db.Open();
		// The favourite was inserted with true and is found under status 1.
		assertEquals(1, db.fetchAllFavCalculatorNamesByStatus("1").getCount());
		db.close();
	}

	@Test
	public void calcNamesHasEveryCalculatorInACategory() {
		repair.CreateDB();
		CalcNamesDBAdapter db = new CalcNamesDBAdapter(ctx);
		db.Open();
		Set<String> cats = new HashSet<String>();
		for (Cursor c = db.fetchAllCategories(); c.moveToNext(); )
			cats.add(c.getString(1));
		Set<String> indexes = new HashSet<String>();
		for (Cursor c = db.fetchAllCalculatorNames(); c.moveToNext(); ) {
			// Each calculator's category, in column 2, must be one of the category names read from
			// column 1 of the categories cursor.
			assertTrue(cats.contains(c.getString(2)));
			indexes.add(c.getString(4));
		}
		for (int i = 1; i <= 279; i++)
			assertTrue(indexes.remove(String.valueOf(i)));
		// Because indexes is a set, this checks that the distinct calc indexes are exactly 1 to
		// 279, with nothing else left over.
		assertTrue(indexes.isEmpty());
		db.close();
	}
}
