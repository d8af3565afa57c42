/*
 * Drives questionnaire-style calculator screens under Robolectric and checks the text each one
 * shows for a fixed set of answers. Each test opens a screen with open, passes an id prefix and
 * one number per question to score, and compares the result view read by text with the expected
 * wording. ANC and BASDAI instead type into boxes with type or fill and press the calculate
 * button, first with input missing so the toast can be checked. Each test opens its own screen, so
 * no test depends on another.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators3Test {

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
		// Three of the five picks are 1, which gives the score of 3 in the expected text.
		score(a, "fp_q", 1, 1, 0, 1, 0);
		assertEquals("FeverPAIN score: 3\nStreptococci isolated in 34-40%: no antibiotic or a back-up antibiotic", text(a, "fp_result"));
	}

	@Test
	public void manning() {
		IBSD_Criteria a = open(IBSD_Criteria.class);
		// Three yes answers out of six questions; the text reports them as 3 of 6.
		score(a, "ibs_q", 1, 1, 1, 0, 0, 0);
		assertEquals("Manning criteria present: 3 of 6\nIrritable bowel syndrome likely", text(a, "ibs_result"));
	}

	@Test
	public void egpa() {
		Eosinophilic_Granulomatosis_Polyangiitis a = open(Eosinophilic_Granulomatosis_Polyangiitis.class);
		// Four of the six picks are 1, so the text starts with 4 of 6; startsWith lets the text go
		// on after the classification, and the title check looks only at its end.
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
		// Only the fifth pick is 1, and that alone must yield the medium-risk line.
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
		// Six picks of 1 add to 25 by the trailing sum; the result prints it with one decimal, as
		// 25.0.
		score(a, "pcdai_q", 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 0); // 5 + 5 + 2.5 + 2.5 + 5 + 5
		assertEquals("PCDAI: 25.0\nMild disease", text(a, "pcdai_result"));
		assertEquals("Paediatric Crohn\ufffds Disease Activity Index", a.getSupportActionBar().getTitle());
	}

	@Test
	public void anc() {
		ANC_Calc a = open(ANC_Calc.class);
		// Only the white cell count is typed, so the first press must stop at the toast before the
		// two percentage boxes are filled.
		type(a, "anc_wbc", "5");
		click(a, "btncalctemp");
		assertEquals("Please enter all the values.", toast());
		// Segments 40 plus bands 10 make the 50% used in the sum below.
		fill(a, new String[] {"anc_segs", "anc_bands"}, "40", "10");
		click(a, "btncalctemp");
		// 5000 x 50% = 2500
		assertEquals("ANC: 2500 cells/µL\nNormal", text(a, "anc_result"));
	}

	@Test
	public void basdai() {
		Assess_disease_activity_in_Ankylosing_Spondylitis a = open(Assess_disease_activity_in_Ankylosing_Spondylitis.class);
		// Pressing with all six boxes empty must give the toast before any value is filled.
		click(a, "btncalctemp");
		assertEquals("Please enter all the values.", toast());
		fill(a, new String[] {"basdai_1", "basdai_2", "basdai_3", "basdai_4", "basdai_5", "basdai_6"}, "4", "6", "2", "3", "5", "7");
		click(a, "btncalctemp");
		// (4 + 6 + 2 + 3 + (5 + 7) / 2) / 5 = 4.2
		assertEquals("BASDAI: 4.2\nActive disease (4 or more)", text(a, "basdai_result"));
	}

	@Test
	public void pageB() {
		HCC_Risk_Calc a = open(HCC_Risk_Calc.class);
		fill(a, new String[] {"hcc_age", "hcc_plt"}, "52", "150");
		score(a, "hcc_q", 1); // 6 (age 50-59) + 6 (male) + 6 (platelets 100-199)
		assertEquals("PAGE-B score: 18\nHigh risk (5-year HCC incidence about 17%)", text(a, "hcc_result"));
	}

	@Test
	public void fibromyalgia() {
		Fibromyalgia_Diagnosis_Calculator a = open(Fibromyalgia_Diagnosis_Calculator.class);
		fill(a, new String[] {"fm_wpi", "fm_ss"}, "5", "9");
		// WPI 5 falls in the 3 to 6 band, so the result rests on the symptom severity of 9.
		score(a, "fm_q", 1, 1); // WPI 3-6 with SS 9 or more
		assertEquals("Criteria for fibromyalgia met", text(a, "fm_result"));
	}

	@Test
	public void bloodGroup() {
		BloodGroupDetection a = open(BloodGroupDetection.class);
		score(a, "bg_q", 3, 0, 2, 1); // O+ father, AB- mother
		assertEquals("Possible blood groups of the child: A+, A-, B+, B-", text(a, "bg_result"));
	}

	@Test
	public void easlHepB() {
		EASL_HEPB_Guidlines a = open(EASL_HEPB_Guidlines.class);
		score(a, "easl_q", 0, 2, 0, 1, 0, 0);
		// Only the start of the text is fixed, so wording after the treatment line is not checked.
		assertTrue(text(a, "easl_result").startsWith("Treat: chronic hepatitis B"));
	}

	@Test
	public void apacheII() {
		APACHEII_Score a = open(APACHEII_Score.class);
		fill(a, new String[] {"apache_temp", "apache_map", "apache_hr", "apache_rr", "apache_fio2", "apache_pao2", "apache_paco2", "apache_ph",
				"apache_na", "apache_k", "apache_creat", "apache_hct", "apache_wbc", "apache_gcs", "apache_age"},
				"37", "80", "120", "30", "40", "65", "40", "7.30", "140", "3.2", "1.6", "35", "18", "13", "60");
		// The trailing points add to 22: 2 + 1 + 1 + 2 + 1 + 4 + 1 + 2 + 3 + 5, with creatinine
		// counted as 2 doubled.
		score(a, "apache_q", 1, 2);
		// HR 2, RR 1, PaO2 1, pH 2, K 1, creatinine 2 x 2, WBC 1, GCS 2, age 3, chronic 5
		assertEquals("APACHE II score: 22", text(a, "apache_result"));
	}

	@Test
	public void igerq() {
		IGERQ_Score a = open(IGERQ_Score.class);
		// The twelve picks add to 16: 2 + 1 + 3 + 2 + 3 + 1 + 2 + 2, and the four zeros add
		// nothing.
		score(a, "igq_q", 2, 1, 3, 0, 0, 2, 3, 1, 2, 2, 0, 0);
		assertEquals("I-GERQ-R score: 16\nSuggestive of GERD", text(a, "igq_result"));
	}
}
