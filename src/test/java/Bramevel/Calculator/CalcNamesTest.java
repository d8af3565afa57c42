package Bramevel.Calculator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The star and favourites key a calculator by its title: each one in the build has its row. */
@RunWith(RobolectricTestRunner.class)
public class CalcNamesTest {

	@Test
	public void everyCalculatorTitleIsItsCalcNameRow() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		RepairDB repair = new RepairDB(app); // as splash does before any screen opens
		repair.TransferProfileDB();
		repair.CreateDB();
		repair.RepairALLDB();
		String[] screens = app.getResources().getStringArray(R.array.calc_screens);
		List<String> wrong = new ArrayList<String>();
		for (int i = 0; i < screens.length; i++) {
			Class<?> screen;
			try {
				screen = Class.forName("Bramevel.Calculator." + screens[i]);
				app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, screen), 0);
			} catch (ClassNotFoundException | PackageManager.NameNotFoundException notInTheBuildYet) {
				continue;
			}
			@SuppressWarnings("unchecked")
			MainActivity a = Screens.open((Class<? extends MainActivity>) screen);
			CalcNamesDBAdapter names = new CalcNamesDBAdapter(a).Open();
			// a screen that never calls doTask has no star; two screens may share one title
			Cursor row = names.fetchAllCalculatorNamesByName(a.screenTitle);
			boolean found = a.screenTitle == null;
			while (row.moveToNext()) {
				found |= row.getString(row.getColumnIndex("calc_index")).equals(String.valueOf(i + 1));
			}
			if (!found) {
				wrong.add((i + 1) + " " + screens[i] + ": " + a.screenTitle);
			}
			row.close();
			names.close();
		}
		assertTrue("titles without their Calc_Name row:\n" + String.join("\n", wrong), wrong.isEmpty());
	}
}
