package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators3Test {

	/** Picks answer picks[i] (0 = first) in the groups prefix1, prefix2, ... */
	static void answer(Activity a, String prefix, int... picks) {
		for (int i = 0; i < picks.length; i++)
			((RadioButton) ((RadioGroup) view(a, prefix + (i + 1))).getChildAt(picks[i])).setChecked(true);
	}

	/** Calculate with a question left open gives the message; then answers and calculates. */
	static void score(Activity a, String prefix, int... picks) {
		click(a, "btncalctemp");
		assertEquals("Please select all the fields.", toast());
		answer(a, prefix, picks);
		click(a, "btncalctemp");
	}

	@Test
	public void alvarado() {
		AlvaradoScore a = open(AlvaradoScore.class);
		score(a, "alv_q", 1, 1, 0, 1, 0, 1, 1, 0);
		// 1 + 1 + 2 + 1 + 2 = 7
		assertEquals("Alvarado score: 7\nAppendicitis probable", text(a, "alv_result"));
	}

	@Test
	public void feverPain() {
		FeverPAIN_Score a = open(FeverPAIN_Score.class);
		score(a, "fp_q", 1, 1, 0, 1, 0);
		assertEquals("FeverPAIN score: 3\nStreptococci isolated in 34-40%: no antibiotic or a back-up antibiotic", text(a, "fp_result"));
	}

	@Test
	public void manning() {
		IBSD_Criteria a = open(IBSD_Criteria.class);
		score(a, "ibs_q", 1, 1, 1, 0, 0, 0);
		assertEquals("Manning criteria present: 3 of 6\nIrritable bowel syndrome likely", text(a, "ibs_result"));
	}

	@Test
	public void egpa() {
		Eosinophilic_Granulomatosis_Polyangiitis a = open(Eosinophilic_Granulomatosis_Polyangiitis.class);
		score(a, "egpa_q", 1, 1, 0, 1, 1, 0);
		assertTrue(text(a, "egpa_result").startsWith("Criteria present: 4 of 6\nClassified as EGPA"));
		assertTrue(a.getSupportActionBar().getTitle().toString().endsWith("syndrome) -  Diagnostic criteria"));
	}

	@Test
	public void eckardt() {
		Eckhardt_Score a = open(Eckhardt_Score.class);
		score(a, "eck_q", 1, 3, 0, 2); // 1 + 3 + 0 + 2
		assertEquals("Eckardt score: 6\nStage II (treatment failure)", text(a, "eck_result"));
	}

	@Test
	public void catchRule() {
		CATCH_Rule a = open(CATCH_Rule.class);
		score(a, "catch_q", 0, 0, 0, 0, 1, 0, 0);
		assertEquals("Medium risk (brain injury on CT): CT of the head is required", text(a, "catch_result"));
	}

	@Test
	public void cheops() {
		CHEOP_Scale a = open(CHEOP_Scale.class);
		score(a, "cheops_q", 2, 2, 1, 0, 0, 1); // 2 + 2 + 1 + 1 + 1 + 2
		assertEquals("CHEOPS score: 9\nPain (4 = no pain, 13 = worst pain)", text(a, "cheops_result"));
	}

	@Test
	public void dutchFh() {
		FH_Calc a = open(FH_Calc.class);
		score(a, "fh_q", 1, 0, 1, 2, 0); // 1 + 0 + 4 + 3 + 0
		assertEquals("Dutch score: 8\nProbable FH", text(a, "fh_result"));
	}

	@Test
	public void duke() {
		ED_Criteria a = open(ED_Criteria.class);
		score(a, "duke_q", 0, 1, 0, 1, 1, 0, 1, 0);
		assertEquals("Major criteria: 1, minor criteria: 3\nDefinite endocarditis", text(a, "duke_result"));
	}

	@Test
	public void gout() {
		Gout_Classification_Calculator a = open(Gout_Classification_Calculator.class);
		score(a, "gout_q", 1, 0, 2, 2, 1, 0, 3, 0, 0, 0); // 2 + 2 + 1 + 3
		assertEquals("Score: 8\nClassified as gout (8 or more)", text(a, "gout_result"));
	}

	@Test
	public void pcdai() {
		Crohn_Disease_Calculator a = open(Crohn_Disease_Calculator.class);
		score(a, "pcdai_q", 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 0); // 5 + 5 + 2.5 + 2.5 + 5 + 5
		assertEquals("PCDAI: 25.0\nMild disease", text(a, "pcdai_result"));
		assertEquals("Paediatric Crohn\ufffds Disease Activity Index", a.getSupportActionBar().getTitle());
	}
}
