/*
 * An activity screen that looks up reference blood values by age group. onCreate marks
 * notification entry "C36" read, sets the title, fades the action bar from grey to a new colour,
 * and fills the first spinner with age groups from the database. The second spinner lists fixed
 * index names. Enter reads the chosen age group's row and formats the column for the chosen index,
 * while Reset clears the result. The inflated layout is inserted into the inherited content frame,
 * and the title is passed to doTask.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BloodIndices extends MainActivity {

	public static final String TAG = "BloodIndices";
	private Spinner spinner1, spinner2;
	View rootView;
	FrameLayout content;
	/**
	 * Created with the activity, so it posts to the main thread's looper; it serves only the
	 * schedule and unschedule callbacks below.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the background currently on the action bar, so a transition can start from it;
	 * onCreate stores newBackground here once the fade is set up.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starts as the grey used for the outgoing layer; onCreate replaces it before building the
	 * incoming layer.
	 */
	private int currentColor = 0xFF666666;

	// Routes drawable updates to the action bar background.
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The 'when' value is in uptime milliseconds, the same clock Handler.postAtTime
			// expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	public static BloodIndices newInstance() {
		BloodIndices fragment = new BloodIndices();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The adapter is opened and closed around this single update.
		NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(
				BloodIndices.this);
		notificationsInAppDBAdapter.Open();
		notificationsInAppDBAdapter.updateNotificationMenuRead("C36", "1");
		notificationsInAppDBAdapter.close();

		getSupportActionBar().setTitle(
				String.valueOf(getResources().getString(
						R.string.Blood_Indices)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the view is attached only later, when it is added to the
		// content frame.
		rootView = inflater.inflate(R.layout.bloodindices, null, false);

		RelativeLayout relativeLayout = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		relativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i1 = new Intent(BloodIndices.this, CalcRefrence.class);
				startActivity(i1);

			}
		});

		// This array will hold all the Drawables used for the transition
		// animation.
		ColorDrawable[] colors = new ColorDrawable[2];
		Drawable temp0 = new ColorDrawable(currentColor);
		Drawable temp1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { temp0, temp1 });
		// Must change before colors[0] is built, or the new layer would repeat the grey of the old
		// one.
		currentColor = Color.parseColor("#FF097679");

		colors[0] = new ColorDrawable(currentColor);
		Drawable temp2 = getResources().getDrawable(
				R.drawable.actionbar_bottom);

		LayerDrawable newBackground = new LayerDrawable(
				new Drawable[] { colors[0], temp2 });
		// Replaced straight away by the transition below.
		getSupportActionBar().setBackgroundDrawable(newBackground);
		// The TransitionDrawable will handle the crossfade animation for us.
		TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
				oldBackground, newBackground });

		getSupportActionBar().setBackgroundDrawable(trans);

		// Begin the transition.
		trans.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		oldBackground = newBackground;

		setBanner("C36I");

		final TextView bloodindicesres = (TextView) rootView
				.findViewById(R.id.bloodindicesres);
		spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);

		// Agelist holds the labels shown in spinner1, and AgeVallist holds the age_id at the same
		// position, so a selected position picks its id.
		List<String> Agelist = new ArrayList<String>();
		final List<String> AgeVallist = new ArrayList<String>();

		MedicalCalcDBAdapter medicalCalcDBAdapter = new MedicalCalcDBAdapter(
				BloodIndices.this);
		medicalCalcDBAdapter.Open();
		Cursor c = medicalCalcDBAdapter.fetchAllbloodindicesage();

		c.moveToFirst();
		// The loop is driven by getCount, so an empty cursor adds nothing. The cursor advances
		// only while not on the last row, so it never steps past the end.
		for (int i = 0; i < c.getCount(); i++) {
			Agelist.add(c.getString(c.getColumnIndex("age")).trim());
			AgeVallist.add(c.getString(c.getColumnIndex("age_id")).trim());

			if (!c.isLast()) {
				c.moveToNext();
			}
		}

		c.close();
		medicalCalcDBAdapter.close();

		ArrayAdapter<String> Ageadapter = new ArrayAdapter<String>(
				BloodIndices.this, R.layout.spinner_item1, Agelist);
		Ageadapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(Ageadapter);

		spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);

		List<String> categorieslist = new ArrayList<String>();
		// Placeholder at position 0. Enter compares against this exact text, and Reset selects it.
		categorieslist.add("--" + getResources().getString(R.string.Select)
				+ "--");
		categorieslist.add("HB");
		categorieslist.add("HCT");
		categorieslist.add("MCV");
		categorieslist.add("MCHC (% RBC)");
		categorieslist.add("Retic");
		categorieslist.add("Platelets");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item1, categorieslist);

		dataAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner2.setAdapter(dataAdapter);

		Button btnenter = (Button) rootView.findViewById(R.id.btnenter);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		// Reset clears the result and both selections
		
		btnreset.setOnClickListener(new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				bloodindicesres.setText("");
				spinner1.setSelection(0);
				spinner2.setSelection(0);
			}
		});
		// Enter looks up the reference value for the selected age and index
		btnenter.setOnClickListener(new View.OnClickListener() {
			
			

			@Override
			public void onClick(View v) {
				// Only the index spinner has a placeholder, so any age position is accepted as a
				// lookup key.
				if (!spinner2.getSelectedItem().toString().trim()
						.equals("--" + getResources().getString(R.string.Select) + "--")) {

					MedicalCalcDBAdapter medicalCalcDBAdapter = new MedicalCalcDBAdapter(
							BloodIndices.this);
					medicalCalcDBAdapter.Open();
					// Only the first row of the result is read.
					Cursor c = medicalCalcDBAdapter
							.fetchbloodindicesByAgeID(AgeVallist.get(spinner1
									.getSelectedItemPosition()));

					c.moveToFirst();

					// With no matching row the previous result text stays as it is, but the cursor
					// and adapter are still closed below.
					if (c.getCount() != 0) {

						// The labels differ, so at most one of these independent checks matches
						// the selection.
						if (spinner2.getSelectedItem().toString().trim()
								.equals("HB")) {

							String hb = c.getString(c.getColumnIndex("hb"))
									.trim();

							// For example, hb "11.5" shows as the Result text, then ": 11.5", then
							// the gm text and "%".
							bloodindicesres.setText(getResources().getString(
									R.string.Result)
									+ ": "
									+ hb
									+ getResources()
											.getString(R.string.gm)
									+ "%");
						}

						if (spinner2.getSelectedItem().toString().trim()
								.equals("HCT")) {
							String hct = c.getString(c.getColumnIndex("hct"))
									.trim();

							bloodindicesres.setText(getResources().getString(
									R.string.Result)
									+ ": "
									+ hct
									+ " %");
						}

						if (spinner2.getSelectedItem().toString().trim()
								.equals("MCV")) {
							String mcv = c.getString(c.getColumnIndex("mcv"))
									.trim();
							bloodindicesres.setText(getResources().getString(
									R.string.Result)
									+ ": "
									+ mcv
									+ getResources()
											.getString(R.string.fl));
						}

						// This label reads the rbc column.
						if (spinner2.getSelectedItem().toString().trim()
								.equals("MCHC (% RBC)")) {
							String rbc = c.getString(c.getColumnIndex("rbc"))
									.trim();
							bloodindicesres.setText(getResources().getString(
									R.string.Result)
									+ ": "
									+ rbc
									+ getResources()
											.getString(R.string.gm)
									+ "%"
									+ "/ "
									+ getResources().getString(R.string.rbc));
						}

						// Retic reads the ratio column and appends only a space, with no unit.
						if (spinner2.getSelectedItem().toString().trim()
								.equals("Retic")) {
							String ratio = c.getString(
									c.getColumnIndex("ratio")).trim();

							bloodindicesres.setText(getResources().getString(
									R.string.Result)
									+ ": "
									+ ratio
									+ " ");
						}
						if (spinner2.getSelectedItem().toString().trim()
								.equals("Platelets")) {
							String platelets = c.getString(
									c.getColumnIndex("platelets")).trim();

							// Parsed as HTML so the exponent 3 renders as a superscript. The
							// platelets value is inserted into the markup unescaped.
							bloodindicesres
									.setText(Html
											.fromHtml("<span>"
													+ getResources()
															.getString(R.string.Result)
													+ ": "
													+ platelets
													+ " (x 10<sup>3</sup>"
													+ getResources()
															.getString(
																	R.string.cells_per_cu_mm)
													+ ")" + "</span>"));
						}

					}
					c.close();
					medicalCalcDBAdapter.close();

				} else {

					// Shown when the index spinner is still on the placeholder; no database work
					// happens then.
					Toast toast = Toast.makeText(BloodIndices.this,
							getResources().getString(R.string.Please_Select_Count_for),
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

			}

		});

		// The frame is looked up on the activity, not on rootView. Index 0 places the screen
		// beneath any children the frame already has.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

		doTask(getSupportActionBar().getTitle().toString());
	}

	/**
	 * Checks the star state for the current title, and hides menuSearch when the launch extra
	 * frmsrch equals "y". Returns true in every case.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {

		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			String frmserch = extras.getString("frmsrch");
			if (frmserch != null) {

				if (frmserch.equals("y")) {

					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}

	/**
	 * Scales by 10^places, rounds half up with Math.round, then scales back. For example, 2.346
	 * with 2 places becomes 234.6, then 235, then 2.35. Math.round returns a long, so scaled
	 * values beyond its range clamp.
	 */
	public double roundnum(double value, int places) {
		double p = Math.pow(10, places);
		value = value * p;
		double tmp = Math.round(value);
		return tmp / p;

	}

}
