/*
 * Shows the Childhood Hodgkin International Prognostic Score (CHIPS) screen: four checkboxes, each
 * worth one point, and a text line giving the matching four-year event-free survival. A single
 * counter field, i, is shared by the four checkbox listeners; each tick or untick moves it by one
 * and then calls calculateFunction, which maps the count to a fixed result string. onCreate first
 * marks this calculator's in-app notification entry as read and fades the action bar to its
 * colour. It then inflates the layout, wires the reference row and the checkboxes, and only at the
 * end adds the view to the inherited content frame.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Childhood_Hodgkin_International_Prognostic_Score extends MainActivity {

	FrameLayout content;
	View rootView;
	RelativeLayout layout_reference;
	CheckBox chk1, chk2, chk3, chk4;
	TextView txt_result;
	/**
	 * Running score. It starts at 0 and is only changed by the checkbox listeners, one step per
	 * state change. It therefore equals the number of ticked boxes only if all four start unticked
	 * when the layout is inflated.
	 */
	int i = 0;
	public static final String TAG = "Childhood_Hodgkin_International_Prognostic_Score";

	public static Childhood_Hodgkin_International_Prognostic_Score newInstance() {
		return new Childhood_Hodgkin_International_Prognostic_Score();
	}

	/**
	 * Posts and removes the Runnables that drawableCallback is asked to schedule.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Opaque grey starting colour. onCreate reads it into oldBackground before replacing it.
	 */
	private int currentColor = 0xFF666666;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The adapter is opened, updated and closed in that order before any UI work. This marks
		// the "C198" menu entry as read each time the screen is created.
		NotificationsInAppDBAdapter dbAdapter = new NotificationsInAppDBAdapter(
				Childhood_Hodgkin_International_Prognostic_Score.this);
		dbAdapter.Open();
		dbAdapter.updateNotificationMenuRead("C198", "1");
		dbAdapter.close();

		// The "old" layered background is built from the grey value while currentColor still holds
		// it. This has to happen before currentColor is reassigned two statements later.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable1,
				bottomDrawable1 });

		getSupportActionBar().setBackgroundDrawable(ld);
		// fade the action bar from the old background to the new one
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, ld });

		// The transition replaces the plain ld background set just above. Starting it with 20
		// fades from oldBackground to ld over 20 milliseconds.
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// After the fade the new layer becomes the starting point for any later transition.
		oldBackground = ld;
		setBanner("C198I");
		getSupportActionBar().setTitle(
				"Childhood Hodgkin International Prognostic Score [CHIPS]");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// doTask is given the title text, so it has to run after setTitle.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater inflater = (LayoutInflater) getSystemService(getBaseContext().LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.meld_score, null, false);
		rootView = inflater.inflate(
				R.layout.childhood_hodgkin_international_prognostic_score,
				null, false);
		layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(
						Childhood_Hodgkin_International_Prognostic_Score.this,
						CalcRefrence.class);
				startActivity(intent);
			}
		});

		chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
		chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
		chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
		chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
		/**
		 * Result
		 */
		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		// Shows the CHIPS = 0 text before the user touches anything, because i is still 0 here.
		calculateFunction(i);
		// All four listeners are identical: +1 on check, −1 on uncheck, then a recompute. Ticking
		// chk1 and chk3 therefore gives i = 2, and the 77.6% text appears.
		chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked)
					i++;
				else
					i--;
				calculateFunction(i);
			}
		});
		chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked)
					i++;
				else
					i--;
				calculateFunction(i);
			}
		});
		chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked)
					i++;
				else
					i--;
				calculateFunction(i);
			}
		});
		chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked)
					i++;
				else
					i--;
				calculateFunction(i);
			}
		});

		// content comes from MainActivity's layout. Inserting at index 0 puts this screen before
		// any children the frame already holds.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}

	/**
	 * function for calculating output based on checkbox
	 * 
	 * @param i
	 *            = number of checked checkboxes
	 */
	private void calculateFunction(int i) {
		// The branches are tested in order. Counts 3 and 4 both fall into the last branch and show
		// the CHIPS = 3 text. A negative count matches no branch, and the previous text stays.
		if (i == 0)
			txt_result
					.setText("Four-year EFS was 93.1% for patients with CHIPS = 0");
		else if (i == 1)
			txt_result
					.setText("Four-year EFS was 88.5% for patients with CHIPS = 1");
		else if (i == 2)
			txt_result
					.setText("Four-year EFS was 77.6% for patients with CHIPS = 2 ");
		else if (i >= 3)
			txt_result
					.setText("Four-year EFS was 69.2% for patients with CHIPS = 3");

	}

	/**
	 * Returns true whenever an active network is reported, without checking whether it is actually
	 * connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/**
	 * Routes drawable redraw requests to the action bar background, and drawable animation timing
	 * to the shared handler.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	/**
	 * Adds nothing to the inherited back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
