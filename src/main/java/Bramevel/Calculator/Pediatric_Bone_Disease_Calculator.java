/*
 * Computes pediatric DXA Z-scores for the site chosen in the spinner. On Calculate, the age,
 * height, BMD and BMC fields are checked and parsed. Sex, race and age then select three reference
 * rows from the bone-density database. From these rows come the height-for-age Z-score and the BMD
 * and BMC Z-scores with their height adjustments. Coefficients are read from the row objects by
 * field name through reflection, so the column parts in SITES must match those field names. A
 * missing row or coefficient shows the no-reference message instead of any score.
 */
package Bramevel.Calculator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * DXA BMD and BMC Z-scores for age, sex and race (Zemel 2011, JCEM; LMS: Z = ((X/M)^L - 1)/(L*S)),
 * and adjusted for height-for-age (Zemel 2010, JCEM): Z - (a + b*HAZ), HAZ from the CDC 2000 stature LMS.
 */
public class Pediatric_Bone_Disease_Calculator extends MainActivity {

	// label, bdmc column part, haz column part
	private static final String[][] SITES = { { "Total body", "wbtot", "tb" }, { "Total body less head", "subtot", "tblh" },
			{ "Lumbar spine", "lumbar", "ls" }, { "Total hip", "hip_tot", "hip" }, { "Femoral neck", "hip_neck", "neck" },
			{ "One-third radius", "radius_13", "1_3_radius" } };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.Title_Pediatric_Bone_Disease_Calculator);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		try {
			// The database file is prepared before any click can query it; an IOException is only
			// printed, and setup continues.
			new BoneDensity_Manager(this).createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		View rootView = getLayoutInflater().inflate(R.layout.bone_density, null, false);
		// inputs, messages and x line up by index: age in years, height, BMD, BMC.
		final EditText[] inputs = { (EditText) rootView.findViewById(R.id.ed_age), (EditText) rootView.findViewById(R.id.ed_height),
				(EditText) rootView.findViewById(R.id.ed_bmd), (EditText) rootView.findViewById(R.id.ed_bmc) };
		final int[] messages = { R.string.Enter_the_age, R.string.Enter_the_height, R.string.Enter_the_BMD, R.string.Enter_the_BMC };
		final RadioButton male = (RadioButton) rootView.findViewById(R.id.rb_male);
		final CheckBox black = (CheckBox) rootView.findViewById(R.id.cb_black);
		final Spinner spinner = (Spinner) rootView.findViewById(R.id.spinner_site);
		final TextView result = (TextView) rootView.findViewById(R.id.result);
		// The spinner labels are the first column of SITES, so the selected position indexes
		// straight back into SITES.
		String[] labels = new String[SITES.length];
		for (int i = 0; i < labels.length; i++)
			labels[i] = SITES[i][0];
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, labels);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spinner.setAdapter(adapter);

		rootView.findViewById(R.id.btncalctemp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				double[] x = new double[inputs.length];
				for (int i = 0; i < inputs.length; i++) {
					String s = fullstop(inputs[i]);
					// Empty text gives that field's own prompt. Digits with at most one dot pass,
					// such as 12, 12. or 12.5. Anything else, such as a sign, gives the
					// numbers-only toast. The first bad field ends the click.
					int message = s.equals("") ? messages[i] : s.matches("[0-9]+\\.?[0-9]*") ? 0 : R.string.Only_Numbers_are_allowed;
					if (message != 0) {
						Toast toast = Toast.makeText(Pediatric_Bone_Disease_Calculator.this, getResources().getString(message), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						return;
					}
					x[i] = Double.parseDouble(s);
				}
				String sex = male.isChecked() ? "M" : "F", race = black.isChecked() ? "1" : "0";
				// Age in years becomes months for the bdmc and height lookups, so 10.5 years gives
				// "126.0". The haz lookup takes whole years instead: (int) 10.5 is 10.
				String months = String.valueOf(x[0] * 12);
				BoneDensity_Adapter db = new BoneDensity_Adapter(Pediatric_Bone_Disease_Calculator.this);
				db.Open();
				Bdmc r = db.fetchbdmc(sex, race, months);
				Haz h = db.fetchhaz(sex, race, String.valueOf((int) x[0]));
				Height ht = db.fetchheight(sex, months);
				db.Close();
				Bmical site = new Bmical();
				// The row supplies the label and the two column parts that zscore builds its field
				// names from.
				String[] row = SITES[spinner.getSelectedItemPosition()];
				site.bodyPart = row[0];
				site.bdmc = row[1];
				site.haz = row[2];
				// All three rows must be found; any null falls through to the no-reference
				// message.
				if (r != null && h != null && ht != null) {
					double haz = lms(x[1], ht.llg, ht.mlg, ht.slg);
					site.msg1 = zscore("BMD", x[2], r, h, site, "_bmd", haz);
					site.msg2 = zscore("BMC", x[3], r, h, site, "_bmc", haz);
					if (site.msg1 != null && site.msg2 != null) {
						result.setText(site.bodyPart + "\nHeight-for-age Z-score: " + round(haz) + "\n" + site.msg1 + "\n" + site.msg2);
						return;
					}
				}
				result.setText(getResources().getString(R.string.No_bone_reference));
			}
		});
		// Restores the defaults: empty fields, male, black unchecked, the first site and an empty
		// result.
		rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (EditText e : inputs)
					e.setText("");
				male.setChecked(true);
				black.setChecked(false);
				spinner.setSelection(0);
				result.setText("");
			}
		});
		((FrameLayout) findViewById(R.id.content)).addView(rootView, 0);
	}

	/**
	 * Field names are the prefix, the site part and the kind. For lumbar spine BMD, that reads
	 * l_lumbar_bmd, m_lumbar_bmd and s_lumbar_bmd from the Bdmc row, and a_ls_bmd and b_ls_bmd
	 * from the Haz row. It returns null if any of the five is absent, and the adjusted score is z
	 * - a - b*haz.
	 */
	private static String zscore(String name, double x, Bdmc r, Haz h, Bmical site, String kind, double haz) {
		String l = field(r, "l_" + site.bdmc + kind), m = field(r, "m_" + site.bdmc + kind), s = field(r, "s_" + site.bdmc + kind);
		String a = field(h, "a_" + site.haz + kind), b = field(h, "b_" + site.haz + kind);
		if (l == null || m == null || s == null || a == null || b == null)
			return null;
		double z = lms(x, l, m, s);
		return name + " Z-score: " + round(z) + " (height-adjusted: " + round(z - Double.parseDouble(a) - Double.parseDouble(b) * haz) + ")";
	}

	/**
	 * L of zero takes the log form, since the power form would divide by L*S = 0. Any x equal to M
	 * gives 0 in both branches.
	 */
	private static double lms(double x, String l, String m, String s) {
		double L = Double.parseDouble(l), M = Double.parseDouble(m), S = Double.parseDouble(s);
		return L == 0 ? Math.log(x / M) / S : (Math.pow(x / M, L) - 1) / (L * S);
	}

	/**
	 * getField finds only public fields, including inherited ones; an unknown name gives null
	 * through the caught exception.
	 */
	private static String field(Object holder, String name) {
		try {
			return (String) holder.getClass().getField(name).get(holder);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * Rounds to two decimals: 1.236 gives round(123.6) = 124, so 1.24.
	 */
	private static double round(double z) {
		return Math.round(z * 100) / 100.0;
	}
}
