/*
 * Drives the growth-chart and nomogram screens through the shared Screens helpers under
 * Robolectric. Each test opens an activity, types into fields looked up by id name, clicks a
 * button, and compares the shown text or the last toast with an exact expected string. Any change
 * of wording, spacing or rounding in a screen therefore breaks the match. Several tests reuse one
 * activity and rely on its Reset button to clear it, while the nomogram tests open a fresh
 * activity for each reading. The last test follows the started intent from the phototherapy screen
 * into CalcRefrence.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrowthChartsTest {
	@Test
	public void heightCdcBoyOfTwoYears() {
		Heightcalc a = open(Heightcalc.class);
		type(a, "txt_ageinyrmon", "2");
		type(a, "txt_heightincm", "88");
		click(a, "btnenter");
		// 88 cm sits inside the 81.2 to 93.0 cm range, so the message names the band it falls in
		// rather than a single centile.
		assertEquals("Result:\nFor age 2 Years\nNormal Range: 81.2 to 93.0 cm.\nCurrent Height: Between 50th and 75th centile.", text(a, "heightresult"));
		type(a, "txt_heightincm", "81.2"); // exactly P3
		click(a, "btnenter");
		// A value equal to a centile's table value is reported as that centile alone, not as a
		// "Between" band, even at the edge of the normal range.
		assertEquals("Result:\nFor age 2 Years\nNormal Range: 81.2 to 93.0 cm.\nCurrent Height: 3rd centile.", text(a, "heightresult"));
	}

	@Test
	public void heightIapBelowFiveYearsAsksForTheAge() {
		Heightcalc a = open(Heightcalc.class);
		click(a, "radioiaph");
		type(a, "txt_ageinyrmon", "3");
		type(a, "txt_heightincm", "95");
		click(a, "btnenter");
		// In IAP mode an age of 3 is rejected with a toast before any result is computed.
		assertEquals("The age should be  5 years or above.", toast());
		click(a, "btnreset"); // back to CDC
		type(a, "txt_ageinyrmon", "2");
		type(a, "txt_heightincm", "88");
		click(a, "btnenter");
		// Getting the CDC answer from the first test proves that Reset restored CDC mode and not
		// just the fields.
		assertEquals("Result:\nFor age 2 Years\nNormal Range: 81.2 to 93.0 cm.\nCurrent Height: Between 50th and 75th centile.", text(a, "heightresult"));
	}

	@Test
	public void weightWhoGirlOfOneYear() {
		Weightcalc a = open(Weightcalc.class);
		click(a, "radiowhow");
		click(a, "radioFemale");
		type(a, "txt_nawt", "9");
		click(a, "btnenter"); // no age yet
		assertEquals("Please Enter Age.", toast());
		type(a, "txt_ageinyrmon", "1");
		click(a, "btnenter");
		// Age is typed after the weight and the same field values are reused; only the missing age
		// blocked the earlier press.
		assertEquals("Result:\nFor age 1 Years\nNormal Range: 7.14 to 11.33 kg.\nCurrent weight: Between 50th and 75th centile.", text(a, "weightresult"));
		type(a, "txt_nawt", "8.95"); // exactly P50
		click(a, "btnenter");
		assertEquals("Result:\nFor age 1 Years\nNormal Range: 7.14 to 11.33 kg.\nCurrent weight: 50th centile.", text(a, "weightresult"));
	}

	@Test
	public void headCdcBoyOfSixMonths() {
		HeadCalc a = open(HeadCalc.class);
		type(a, "txt_ageinyrmonths", "6");
		type(a, "txt_headcircum", "44");
		click(a, "btnenter");
		// The head screen takes age in months, so 6 is shown as 0 Years, 6 Months.
		assertEquals("Result:\nFor age 0 Years, 6 Months\nNormal Range: 41.2 to 46.2 cm.\nCurrent Head Circumference: Between 50th and 75th centile.", text(a, "headcircumresult"));
	}

	@Test
	public void averHeightBoyOfFiveYears() {
		Aver_Height_Calc a = open(Aver_Height_Calc.class);
		// The year radio makes 5 mean five years; the same range appears for 60 months in a later
		// test, so the two units agree.
		click(a, "radioYear");
		type(a, "txt_age", "5");
		type(a, "txt_heightincm", "110");
		click(a, "btnenter");
		assertEquals("The normal Height is between 100.3 and 117.8. The given Height is in 50th centile.", text(a, "heightresult"));
	}

	@Test
	public void averWeightGirlOfTwentyFourMonths() {
		Aver_Weight_Calc a = open(Aver_Weight_Calc.class);
		click(a, "radioFemale");
		type(a, "txt_age", "99999999999"); // past int
		type(a, "txt_weight", "12");
		click(a, "btnenter");
		// 99999999999 is above Integer.MAX_VALUE, and the screen answers with its range toast
		// rather than failing on the parse.
		assertEquals("Enter Age Between 0 to 240 Months.", toast());
		type(a, "txt_age", "24");
		click(a, "btnenter");
		assertEquals("The normal Weight is between 10.0 and 15.1. The given Weight is in 25th centile.", text(a, "weightresult"));
	}

	@Test
	public void averHeadCircumferenceBoyOfTwelveMonths() {
		Aver_HeadCir_Calc a = open(Aver_HeadCir_Calc.class);
		type(a, "txt_age", "12");
		type(a, "txt_headcir", "47");
		click(a, "btnenter");
		assertEquals("The Head Circumference Weight is between 44.1 and 49.0. The given Head Circumference is in 50th centile.", text(a, "headcirresult"));
	}

	@Test
	public void averHeightBoyAtBirthEighteenMonthsAndTwentyYears() {
		Aver_Height_Calc a = open(Aver_Height_Calc.class);
		// Each aver call ends with Reset, so the four readings do not see each other's input.
		assertEquals("The normal Height is between 45.7 and 54.1. The given Height is in 50th centile.", aver(a, "0", "txt_heightincm", "50", "heightresult"));
		assertEquals("The normal Height is between 77.3 and 88.1. The given Height is in 50th centile.", aver(a, "18", "txt_heightincm", "83", "heightresult"));
		assertEquals("The normal Height is between 163.3 and 190.2. The given Height is in 25th centile.", aver(a, "240", "txt_heightincm", "175", "heightresult"));
		// 109.2 equals the 50th centile value at 60 months, and the label is the same as for 110
		// cm at five years.
		assertEquals("The normal Height is between 100.3 and 117.8. The given Height is in 50th centile.", aver(a, "60", "txt_heightincm", "109.2", "heightresult")); // exactly p50
	}

	@Test
	public void averWeightGirlAtBirthEighteenMonthsAndTwentyYearsThenReset() {
		Aver_Weight_Calc a = open(Aver_Weight_Calc.class);
		click(a, "radioFemale");
		type(a, "txt_age", "0");
		click(a, "btnenter");
		// Only the age is filled, so the toast names the weight as the first empty field.
		assertEquals("Enter the  Weight ", toast());
		assertEquals("The normal Weight is between 2.6 and 4.4. The given Weight is in 50th centile.", aver(a, "0", "txt_weight", "3.5", "weightresult"));
		assertEquals("The normal Weight is between 8.8 and 13.5. The given Weight is in 50th centile.", aver(a, "18", "txt_weight", "11", "weightresult"));
		assertEquals("The normal Weight is between 45.0 and 89.0. The given Weight is in 25th centile.", aver(a, "240", "txt_weight", "55", "weightresult"));
		// After the last aver call has pressed Reset, the input panel is visible again, the result
		// panel is hidden and the weight field is empty.
		assertEquals(View.VISIBLE, view(a, "weight_content").getVisibility());
		assertEquals(View.GONE, view(a, "weight_result").getVisibility());
		assertEquals("", text(a, "txt_weight"));
	}

	@Test
	public void averHeadCircumferenceBoyAtBirthFifteenAndThirtySixMonths() {
		Aver_HeadCir_Calc a = open(Aver_HeadCir_Calc.class);
		assertEquals("The Head Circumference Weight is between 31.5 and 38.9. The given Head Circumference is in 50th centile.", aver(a, "0", "txt_headcir", "36", "headcirresult"));
		assertEquals("The Head Circumference Weight is between 44.9 and 49.8. The given Head Circumference is in 25th centile.", aver(a, "15", "txt_headcir", "47", "headcirresult"));
		assertEquals("The Head Circumference Weight is between 46.4 and 52.6. The given Head Circumference is in 75th centile.", aver(a, "36", "txt_headcir", "51", "headcirresult"));
	}

	/** Enters an age in months and a measure, reads the result, then presses Reset. */
	private static String aver(Activity a, String age, String field, String value, String result) {
		type(a, "txt_age", age);
		type(a, field, value);
		click(a, "btnenter");
		String shown = text(a, result);
		// Reset runs after the result is read because it hides the result panel and clears the
		// fields, ready for the next call.
		click(a, "btnreset");
		return shown;
	}

	@Test
	public void acetaminophenAtEightHours() {
		Acetonogrph a = open(Acetonogrph.class);
		type(a, "aceto_pt1", "8");
		type(a, "aceto_pt2", "80");
		click(a, "aceto_bt_calc");
		// Hours and level go in as decimals, and the screen maps the point on the nomogram to a
		// toxicity label.
		assertEquals("Possible hepatic toxicity", text(a, "txtv_aceto_result"));
	}

	@Test
	public void acetaminophenBetweenWholeHours() { // 4.5 h: 138.05-184.1, halfway from 4 h (150-200) to 5 h (126.1-168.2)
		Acetonogrph a = open(Acetonogrph.class);
		type(a, "aceto_pt1", "4.5");
		type(a, "aceto_pt2", "160");
		click(a, "aceto_bt_calc");
		// 160 lies between the interpolated 138.05 and 184.1, which gives the "Possible" label.
		assertEquals("Possible hepatic toxicity", text(a, "txtv_aceto_result"));
		// A new activity is opened so the earlier reading and result cannot carry over.
		a = open(Acetonogrph.class); // 12.25 h: 36.0-48.0, a quarter from 12 h (37.5-50) to 13 h (31.5-42)
		type(a, "aceto_pt1", "12.25");
		type(a, "aceto_pt2", "49");
		click(a, "aceto_bt_calc");
		// 49 is above the interpolated upper line of 48.0, which gives the "Probable" label.
		assertEquals("Probable hepatic toxicity", text(a, "txtv_aceto_result"));
	}

	@Test
	public void bilirubinRiskZoneBetweenTwelveHourRows() { // 30 h: 5.9/7.25/9.5 between 24 h (5/6/8) and 36 h (6.8/8.5/11)
		hyperbili_graph_calc a = open(hyperbili_graph_calc.class);
		type(a, "hyperbili_pt1", "30");
		type(a, "hyperbili_pt2", "7");
		click(a, "hyperbili_bt_calc");
		// 7 lies between the interpolated 5.9 and 7.25, the low intermediate band.
		assertEquals("Low Intermediate Risk Zone", text(a, "txtv_hyperbali_result"));
		a = open(hyperbili_graph_calc.class); // 50 h: 8.7/10.75/13.33 between 48 h (8.5/10.5/13) and 60 h (9.7/12/15)
		type(a, "hyperbili_pt1", "50");
		type(a, "hyperbili_pt2", "12");
		click(a, "hyperbili_bt_calc");
		// 12 lies between the interpolated 10.75 and 13.33, the high intermediate band.
		assertEquals("High Intermediate Risk Zone", text(a, "txtv_hyperbali_result"));
	}

	@Test
	public void bilirubinRiskZoneAtFortyEightHours() {
		hyperbili_graph_calc a = open(hyperbili_graph_calc.class);
		type(a, "hyperbili_pt1", "48");
		type(a, "hyperbili_pt2", "12");
		click(a, "hyperbili_bt_calc");
		// At an exact table row no interpolation happens: 12 lies between 10.5 and 13 of the 48 h
		// row.
		assertEquals("High Intermediate Risk Zone", text(a, "txtv_hyperbali_result"));
	}

	@Test
	public void phototherapyAtFiftyHours() {
		Phnogrph a = open(Phnogrph.class);
		type(a, "photo_pt1", "50");
		type(a, "photo_pt2", "14");
		click(a, "photo_bt_calc");
		assertEquals("Phototherapy for medium and higher risk infants", text(a, "txtv_photo_result"));
		click(a, "layout_reference");
		// getNextStartedActivity consumes the recorded intent, so it can be read only once here.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CalcRefrence.class.getName(), next.getComponent().getClassName());
		// Opening CalcRefrence with that intent gives it the same extras the phototherapy screen
		// sent.
		CalcRefrence ref = open(CalcRefrence.class, next);
		// The reference page is loaded as data into the WebView, so its text is checked through
		// the shadow's last loaded data.
		assertTrue(shadowOf((android.webkit.WebView) ref.findViewById(R.id.webview)).getLastLoadData().data.contains("Management of hyperbilirubinemia in the newborn infant 35 or more weeks of gestation"));
	}
}
