/*
 * Checks the DSM-5 checklist screens and the cancer staging screens, which share one flow driven
 * by run. Each screen is first asked to calculate with nothing chosen, which must show that
 * screen's toast. Then the given boxes or radio buttons are clicked by name and the result view's
 * text is returned for comparison. dsm clicks views named chk plus a number, and stage clicks
 * views named rb plus a number.
 */
package Bramevel.Calculator;

import static Bramevel.Calculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingCalculators5Test {

	/** Calculate with nothing chosen shows the message; then the given boxes/choices, Calculate, the result. */
	static String run(Activity a, String prefix, String message, int... picks) {
		// Pressing before any pick checks the empty-input path on the same screen the picks are
		// then made on.
		click(a, "btncalctemp");
		assertEquals(message, toast());
		for (int i : picks)
			click(a, prefix + i);
		click(a, "btncalctemp");
		return text(a, "result");
	}

	static String dsm(Class<? extends Activity> screen, int... boxes) {
		// open runs inside each call, so every check starts from a newly created screen.
		return run(open(screen), "chk", "Tick the criteria that apply", boxes);
	}

	static String stage(Class<? extends Activity> screen, int choice) {
		return run(open(screen), "rb", "Select the stage", choice);
	}

	/**
	 * The start of every met-criteria result; each test appends the diagnosis and its closing full
	 * stop.
	 */
	static final String MET = "Result : DSM-5 diagnostic criteria met. Diagnosis: ";

	@Test
	public void bulimiaNeedsAllOfAToE() {
		assertEquals(MET + "Bulimia Nervosa.", dsm(DSM5_BNC.class, 1, 2, 3, 4, 5, 6));
	}

	@Test
	public void conductDisorderThreeBehavioursWithoutEarlyOnset() {
		assertEquals(MET + "Conduct Disorder, adolescent-onset type.", dsm(DSM5_CDC.class, 1, 2, 8, 16, 17, 18));
	}

	@Test
	public void dysthymiaNeedsTwoSymptomsOfB() {
		// Seven boxes are ticked but the not-met line is expected, so the number of ticked boxes
		// does not by itself decide the result.
		assertEquals("Result : DSM-5 diagnostic criteria not met.", dsm(DSM5_DDPDDC.class, 1, 2, 8, 9, 10, 11, 12));
	}

	@Test
	public void dmddNeedsAllOfAToK() {
		assertEquals(MET + "Disruptive Mood Dysregulation Disorder.", dsm(DSM5_DMDD.class, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
	}

	@Test
	public void anxietyInAChildNeedsOneSymptomOfC() {
		assertEquals(MET + "Generalized Anxiety Disorder.", dsm(DSM5_GADC.class, 1, 2, 3, 4, 10, 11, 12));
	}

	@Test
	public void fiveSymptomsWithLossOfInterestMakeAnEpisode() {
		assertEquals(MET + "Major Depressive Episode.", dsm(DSM5_MDEDC.class, 2, 3, 4, 5, 6, 10, 11));
	}

	@Test
	public void panicWithoutTwoAgoraphobicSituations() {
		assertEquals(MET + "Panic Disorder.",
				dsm(DSM5_PDACC.class, 1, 2, 3, 4, 5, 15, 17, 18, 19, 24, 25, 26, 27, 28, 29, 30, 31));
	}

	@Test
	public void ptsdInYoungChildren() {
		assertEquals(MET + "Posttraumatic Stress Disorder for Children 6 Years and Younger.",
				dsm(DSM5_PTSD.class, 1, 4, 9, 15, 16, 20, 21, 22));
	}

	@Test
	public void allCns2IsCnsNegative() {
		// A single radio choice yields both tiers; choice 2 here must give CNS negative at tier 1
		// and CNS2 at tier 2.
		assertEquals("TIER 1: CNS negative, TIER 2: CNS2", stage(Acute_lymphoblastic_leukaemia.class, 2));
	}

	@Test
	public void amlCnsPositive() {
		assertEquals("TIER 1: CNS positive, TIER 2: CNS positive", stage(Acute_myeloid_leukaemia.class, 2));
	}

	@Test
	public void hodgkinStageThreeIsAdvanced() {
		assertEquals("TIER 1: Advanced, TIER 2: Stage III", stage(Hodgkin_lymphoma.class, 3));
	}

	@Test
	public void nonHodgkinStageTwoIsLimited() {
		assertEquals("TIER 1: Limited, TIER 2: Stage II", stage(Non_Hodgkin_lymphoma.class, 2));
	}

	@Test
	public void neuroblastomaMsIsMetastatic() {
		assertEquals("TIER 1: Metastatic, TIER 2: MS", stage(Neuroblastoma.class, 4));
	}

	@Test
	public void wilmsStageThreeIsLocalized() {
		assertEquals("TIER 1: Localized, TIER 2: Stage III",
				stage(Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class, 3));
	}

	@Test
	public void hepatoblastomaWithMetastases() {
		assertEquals("TIER 1: Metastatic, TIER 2: Metastatic", stage(Hepatoblastoma.class, 5));
	}

	@Test
	public void osteosarcomaLocalized() {
		assertEquals("TIER 1: Localized, TIER 2: Localized", stage(Osteosarcoma.class, 1));
	}

	@Test
	public void softTissueSarcomaMetastatic() {
		assertEquals("TIER 1: Metastatic, TIER 2: Metastatic", stage(Non_rhabdomyosarcoma_soft_tissue_sarcoma.class, 2));
	}
}
