/*
 * Checks a second batch of scored calculator screens under Robolectric, each going from a fixed
 * set of answers to the text of its result view. Most tests call score with an id prefix and one
 * number per question. MEDPED, RIFLE and PNFS first fill numeric boxes, and PNFS also presses
 * calculate with nothing entered to check the toast. Each test opens its own screen, so none
 * depends on another.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators4Test {

	@Test
	public void kocher() {
		Kocher_Criteria a = open(Kocher_Criteria.class);
		// Two of the four predictors are 1; the text gives that count and the matching probability
		// with one decimal.
		score(a, "koc_q", 1, 1, 0, 0);
		assertEquals("Predictors present: 2\nProbability of septic arthritis: 40.0%", text(a, "koc_result"));
	}

	@Test
	public void glasgow() {
		Neurological_Calculator a = open(Neurological_Calculator.class);
		score(a, "gcs_q", 1, 1, 1); // 3 + 4 + 5
		assertEquals("GCS: 12\nModerate brain injury", text(a, "gcs_result"));
	}

	@Test
	public void appendicitisScore() {
		PAS a = open(PAS.class);
		score(a, "pas_q", 1, 1, 0, 1, 1, 0, 0, 1); // 2 + 1 + 1 + 2 + 1
		assertEquals("PAS: 7\nHigh risk of appendicitis: surgical consultation", text(a, "pas_result"));
	}

	@Test
	public void pram() {
		PRAM a = open(PRAM.class);
		score(a, "pram_q", 1, 0, 1, 2, 1); // 2 + 0 + 1 + 2 + 1
		assertEquals("PRAM score: 6\nModerate exacerbation", text(a, "pram_result"));
	}

	@Test
	public void lansky() {
		LPP_Scale a = open(LPP_Scale.class);
		// A single choice; pick 3 is expected to print 70 of 100.
		score(a, "lps_q", 3);
		assertEquals("Lansky score: 70 of 100", text(a, "lps_result"));
	}

	@Test
	public void asthmaScore() {
		Pediatric_Asthma a = open(Pediatric_Asthma.class);
		score(a, "pasth_q", 1, 0, 1, 1, 0); // 2 + 1 + 2 + 2 + 1
		assertEquals("Pediatric Asthma Score: 8\nModerate", text(a, "pasth_result"));
	}

	@Test
	public void refluxSymptomIndex() {
		Reflux_Symptom a = open(Reflux_Symptom.class);
		// The nine picks add to 15: 2 + 3 + 1 + 0 + 2 + 1 + 2 + 1 + 3, which is above the 13 named
		// in the expected text.
		score(a, "rsi_q", 2, 3, 1, 0, 2, 1, 2, 1, 3);
		assertEquals("RSI: 15\nAbnormal (more than 13): laryngopharyngeal reflux likely", text(a, "rsi_result"));
	}

	@Test
	public void refluxFindingScore() {
		Reflux_Finding_Score a = open(Reflux_Finding_Score.class);
		score(a, "rfs_q", 1, 1, 1, 2, 0, 1, 0, 1); // 2 + 2 + 2 + 2 + 0 + 1 + 0 + 2
		assertEquals("RFS: 11\nMore than 7: laryngopharyngeal reflux likely", text(a, "rfs_result"));
	}

	@Test
	public void pucai() {
		Ulcerative_colitis a = open(Ulcerative_colitis.class);
		score(a, "pucai_q", 1, 1, 1, 1, 0, 1); // 5 + 10 + 5 + 5 + 0 + 5
		assertEquals("PUCAI: 30\nMild activity", text(a, "pucai_result"));
	}

	@Test
	public void wilsonIndex() {
		Wilson_Index_for_Predicting_Mortality a = open(Wilson_Index_for_Predicting_Mortality.class);
		// Picks add to 10: 2 + 3 + 1 + 2 + 2, under the 11 named in the expected text.
		score(a, "wil_q", 2, 3, 1, 2, 2);
		assertEquals("Wilson Index: 10\nLess than 11: survival without transplantation likely", text(a, "wil_result"));
	}

	@Test
	public void sjogren() {
		sjogrens_syndrome a = open(sjogrens_syndrome.class);
		score(a, "sjs_q", 0, 1, 1, 0, 0); // anti-SSA 3 + ocular staining 1
		assertEquals("Score: 4\nClassified as primary Sjogren syndrome (4 or more)", text(a, "sjs_result"));
	}

	@Test
	public void nafldActivity() {
		NAFLDA_Score a = open(NAFLDA_Score.class);
		// 2 + 1 + 1 = 4, which lands in the 3-4 band.
		score(a, "nas_q", 2, 1, 1);
		assertEquals("NAS: 4\n3-4: borderline", text(a, "nas_result"));
	}

	@Test
	public void rejectionActivity() {
		RejectionIndex a = open(RejectionIndex.class);
		// 2 + 1 + 2 = 5, reported out of a maximum of 9.
		score(a, "rai_q", 2, 1, 2);
		assertEquals("Rejection Activity Index: 5 of 9", text(a, "rai_result"));
	}

	@Test
	public void palchak() {
		Palchak_Rule a = open(Palchak_Rule.class);
		score(a, "pal_q", 0, 0, 1, 0, 0);
		// startsWith fixes only the decision, so any further advice in the text is not checked.
		assertTrue(text(a, "pal_result").startsWith("At least one predictor present: CT of the head is indicated"));
	}

	@Test
	public void ankylosingSpondylitis() {
		spondylitis a = open(spondylitis.class);
		score(a, "as_q", 1, 0, 0, 1); // one clinical criterion with radiological sacroiliitis
		assertEquals("Definite ankylosing spondylitis", text(a, "as_result"));
	}

	@Test
	public void ishak() {
		ISHAK a = open(ISHAK.class);
		score(a, "ish_q", 2, 1, 1, 2, 3); // 2 + 1 + 1 + 2, stage 3
		assertEquals("Necroinflammatory grade (HAI): 6 of 18\nFibrosis stage: 3 of 6", text(a, "ish_result"));
	}

	@Test
	public void pecarn() {
		Pecarn a = open(Pecarn.class);
		// Two of the three picks are 1; the expected line gives observation versus CT with its
		// 0.9% risk.
		score(a, "pec_q", 1, 0, 1);
		assertEquals("Observation versus CT, on clinical grounds: risk 0.9%", text(a, "pec_result"));
	}

	@Test
	public void medped() {
		US_Diagnostic_Criteria a = open(US_Diagnostic_Criteria.class);
		fill(a, new String[] {"med_age", "med_tc"}, "15", "235");
		score(a, "med_q", 1); // second-degree relative, under 20: 230
		assertEquals("FH diagnosed (total cholesterol 230 mg/dL or more)", text(a, "med_result"));
	}

	@Test
	public void rifle() {
		RIFLE_Score a = open(RIFLE_Score.class);
		// 1.8 / 0.8 = 2.25 times baseline, the factor the comment on the next line ranks as
		// Injury.
		fill(a, new String[] {"rifle_base", "rifle_cr"}, "0.8", "1.8");
		score(a, "rifle_q", 1, 0); // creatinine x 2.25 (Injury) is worse than urine output (Risk)
		assertEquals("RIFLE class: Injury", text(a, "rifle_result"));
	}

	@Test
	public void pnfs() {
		PNFS a = open(PNFS.class);
		// Pressing with all four boxes empty must show the toast first.
		click(a, "btncalctemp");
		assertEquals("Please enter all the values.", toast());
		fill(a, new String[] {"pnfs_alt", "pnfs_alp", "pnfs_ggt", "pnfs_plt"}, "100", "250", "40", "200");
		click(a, "btncalctemp"); // lp = 1.1 + 3.4 + 6.074 + 3.246 - 10.8 = 3.02
		assertEquals("PNFS: 9.5\nAdvanced fibrosis likely", text(a, "pnfs_result"));
	}

	@Test
	public void cpis() {
		LRTI_Score a = open(LRTI_Score.class);
		score(a, "cpis_q", 1, 1, 2, 1, 1, 0, 0); // 1 + 1 + 2 + 2 + 1
		assertEquals("CPIS: 7\nPneumonia likely", text(a, "cpis_result"));
	}

	@Test
	public void piama() {
		Prevention_Incidence_of_Asthma a = open(Prevention_Incidence_of_Asthma.class);
		score(a, "piama_q", 1, 0, 1, 1, 2, 1, 0, 1); // 2 + 6 + 4 + 7 + 5 + 4
		assertEquals("PIAMA risk score: 28\nRisk of asthma at 7-8 years: high", text(a, "piama_result"));
	}
}
