/*
 * Adds the tags of four answered groups into an Eckardt score and maps it to a stage.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class Eckhardt_Score extends AnswersCalc
{
	// Eckardt VF et al. Gastroenterology 1992;103:1732-8; the points of each answer are its tag
	final int[] groups = {R.id.eck_q1, R.id.eck_q2, R.id.eck_q3, R.id.eck_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Eckhardt_Score_title, R.layout.eckardt_score, R.id.eck_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		int score = sum(a);
		// Upper bounds are inclusive: 0–1 gives Stage 0, 2–3 Stage I, 4–6 Stage II, anything
		// higher Stage III. For example, a score of 4 is Stage II.
		String stage = score <= 1 ? "Stage 0 (remission)" : score <= 3 ? "Stage I (remission)" : score <= 6 ? "Stage II (treatment failure)" : "Stage III (treatment failure)";
		return "Eckardt score: " + score + "\n" + stage;
	}
}
