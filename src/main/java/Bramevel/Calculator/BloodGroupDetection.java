package Bramevel.Calculator;

import android.os.Bundle;

public class BloodGroupDetection extends AnswersCalc
{
	// ABO and Rh groups a child of these parents can have; the tag of each group is the alleles it can carry
	final int[] groups = {R.id.bg_q1, R.id.bg_q2, R.id.bg_q3, R.id.bg_q4};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.BloodGroupDetection_title, R.layout.blood_group, R.id.bg_result, new int[0], groups);
	}

	String result(double[] n, String[] a)
	{
		java.util.TreeSet<String> abo = new java.util.TreeSet<String>(), rh = new java.util.TreeSet<String>();
		for (char f : a[0].toCharArray())
			for (char m : a[2].toCharArray())
				abo.add(f == m || m == 'O' ? "" + f : f == 'O' ? "" + m : "AB");
		for (char f : a[1].toCharArray())
			for (char m : a[3].toCharArray())
				rh.add(f == '+' || m == '+' ? "+" : "-");
		String groupsOfChild = "";
		for (String g : abo)
			for (String r : rh)
				groupsOfChild += (groupsOfChild.length() > 0 ? ", " : "") + g + r;
		return "Possible blood groups of the child: " + groupsOfChild;
	}
}
