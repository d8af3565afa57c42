package Bramevel.Calculator;

import android.os.Bundle;

public class PNFS extends AnswersCalc
{
	// Alkhouri N et al. PLoS One 2014;9:e104558: ALT, alkaline phosphatase, GGT (U/L), platelets (x10^9/L)
	final int[] fields = {R.id.pnfs_alt, R.id.pnfs_alp, R.id.pnfs_ggt, R.id.pnfs_plt};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.PNFS_title, R.layout.pnfs, R.id.pnfs_result, fields, new int[0]);
	}

	String result(double[] n, String[] a)
	{
		// lp = 1.1 + 0.34 sqrt(ALT) + 1.1 ln(ALP) + 0.88 ln(GGT) - 0.054 platelets; PNFS = 10 / (1 + e^-lp)
		double lp = 1.1 + 0.34 * Math.sqrt(n[0]) + 1.1 * Math.log(n[1]) + 0.88 * Math.log(n[2]) - 0.054 * n[3];
		double pnfs = 10 / (1 + Math.exp(-lp));
		return "PNFS: " + String.format("%.1f", pnfs) + "\n" + (pnfs >= 9 ? "Advanced fibrosis likely" : "Advanced fibrosis not predicted");
	}
}
