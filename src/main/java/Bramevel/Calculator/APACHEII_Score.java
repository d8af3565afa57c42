/*
 * Scores APACHE II from fifteen number fields and two radio questions through AnswersCalc. result
 * turns each physiologic value into points with the bounds-table helper points and adds them. The
 * first answer tag multiplies the creatinine points, the second tag is added as it is, and GCS
 * enters as 15 minus its value.
 */
package Bramevel.Calculator;

import android.os.Bundle;

public class APACHEII_Score extends AnswersCalc
{
	// Knaus WA et al. APACHE II. Crit Care Med 1985;13:818-29
	final int[] fields = {R.id.apache_temp, R.id.apache_map, R.id.apache_hr, R.id.apache_rr, R.id.apache_fio2, R.id.apache_pao2, R.id.apache_paco2, R.id.apache_ph,
			R.id.apache_na, R.id.apache_k, R.id.apache_creat, R.id.apache_hct, R.id.apache_wbc, R.id.apache_gcs, R.id.apache_age};
	/**
	 * The answer tags must parse as integers. a[0] multiplies the creatinine points, and a[1] is a
	 * point count added unchanged.
	 */
	final int[] groups = {R.id.apache_q1, R.id.apache_q2};

	// the points of v: points[i] from bounds[i - 1] up to bounds[i]
	static int points(double v, double[] bounds, int[] points)
	{
		// Counts the ascending bounds that v reaches or passes, so points needs exactly one entry
		// more than bounds. With bounds {30, 32} and points {4, 3, 0}, v = 31 stops at i = 1 and
		// scores 3, and v = 32 scores 0.
		int i = 0;
		while (i < bounds.length && v >= bounds[i]) i++;
		return points[i];
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.APACHEII_Score_title, R.layout.apache2, R.id.apache_result, fields, groups);
	}

	String result(double[] n, String[] a)
	{
		// oxygenation: A-a gradient when FiO2 is 50% or more, else PaO2
		double aa = n[4] / 100 * 713 - n[6] / 0.8 - n[5];
		// For example, a temperature of 37 passes 30, 32, 34 and 36 but not 38.5, so i = 4 and it
		// scores 0. An FiO2 of 50 or more switches the oxygen term from PaO2 to the gradient aa.
		int score = points(n[0], new double[] {30, 32, 34, 36, 38.5, 39, 41}, new int[] {4, 3, 2, 1, 0, 1, 3, 4})
				+ points(n[1], new double[] {50, 70, 110, 130, 160}, new int[] {4, 2, 0, 2, 3, 4})
				+ points(n[2], new double[] {40, 55, 70, 110, 140, 180}, new int[] {4, 3, 2, 0, 2, 3, 4})
				+ points(n[3], new double[] {6, 10, 12, 25, 35, 50}, new int[] {4, 2, 1, 0, 1, 3, 4})
				+ (n[4] >= 50 ? points(aa, new double[] {200, 350, 500}, new int[] {0, 2, 3, 4}) : points(n[5], new double[] {55, 61, 71}, new int[] {4, 3, 1, 0}))
				+ points(n[7], new double[] {7.15, 7.25, 7.33, 7.5, 7.6, 7.7}, new int[] {4, 3, 2, 0, 1, 3, 4})
				+ points(n[8], new double[] {111, 120, 130, 150, 155, 160, 180}, new int[] {4, 3, 2, 0, 1, 2, 3, 4})
				+ points(n[9], new double[] {2.5, 3, 3.5, 5.5, 6, 7}, new int[] {4, 2, 1, 0, 1, 3, 4})
				// creatinine points count double in acute renal failure
				+ points(n[10], new double[] {0.6, 1.5, 2, 3.5}, new int[] {2, 0, 2, 3, 4}) * Integer.parseInt(a[0])
				+ points(n[11], new double[] {20, 30, 46, 50, 60}, new int[] {4, 2, 0, 1, 2, 4})
				+ points(n[12], new double[] {1, 3, 15, 20, 40}, new int[] {4, 2, 0, 1, 2, 4})
				+ 15 - (int) n[13]
				+ points(n[14], new double[] {45, 55, 65, 75}, new int[] {0, 2, 3, 5, 6})
				+ Integer.parseInt(a[1]);
		return "APACHE II score: " + score;
	}
}
