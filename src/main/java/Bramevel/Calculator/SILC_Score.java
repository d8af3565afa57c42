/*
 * Computes the SILC score from six checkboxes weighted 1, 1, 1, 2, 3 and 4, keeps a running total
 * in i, and shows it with a low, intermediate or high suspicion band. onCreate styles the action
 * bar, inflates the layout and shows the zero result. It then gives each box a listener that adds
 * the box's weight when ticked, subtracts it when unticked, and calls calculateFunction. The
 * reference row opens CalcRefrence, and the finished view is added to the content frame last.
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

public class SILC_Score extends MainActivity {
	public static final String TAG = "SILC_Score";

	View rootView;
	FrameLayout content;
	RelativeLayout layout_reference;
	CheckBox chk1, chk2, chk3, chk4, chk5, chk6;
	TextView txt_result;
	/**
	 * Bound to the creating thread; drawableCallback posts and removes drawable runnables through
	 * it.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * Running weighted total of ticked boxes, 0 to 12. It matches that sum as long as every box
	 * starts unticked, since each listener takes away exactly what it added.
	 */
	int i = 0; 

	/**
	 * Sends drawable redraws to the action bar and frame scheduling to the handler.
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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NotificationsInAppDBAdapter notificationadap = new NotificationsInAppDBAdapter(
				SILC_Score.this);
		notificationadap.Open();
		// Passes code C270 and "1" to the adapter between Open and close.
		notificationadap.updateNotificationMenuRead("C270", "1");
		notificationadap.close();

		
		final ColorDrawable newBackground = new ColorDrawable(currentColor);

		Drawable drawable = getResources()
				.getDrawable(R.drawable.actionbar_bottom);

		oldBackground = new LayerDrawable(new Drawable[] { newBackground,
				drawable });
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable cd = new ColorDrawable(currentColor);
		Drawable d = getResources().getDrawable(R.drawable.actionbar_bottom);
		final LayerDrawable backgroundDrawable = new LayerDrawable(
				new Drawable[] { cd, d });
		getSupportActionBar().setBackgroundDrawable(backgroundDrawable);
		// Fades the bar from gray to the target color over 20 ms, replacing the background set
		// just before.
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, backgroundDrawable });
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = backgroundDrawable;


		setBanner("C270I");
		getSupportActionBar().setTitle("Suspicious Index in Lyme Carditis (SILC) score");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent and attached to the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.silc, null, false);

		layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);

		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent calc = new Intent(SILC_Score.this, CalcRefrence.class);
				startActivity(calc);
			}
		});

		chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
		chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
		chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
		chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
		chk5 = (CheckBox) rootView.findViewById(R.id.chk5);
		chk6 = (CheckBox) rootView.findViewById(R.id.chk6);
		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		
		
		// Shows score 0 with the low band before any box is touched; txt_result must already be
		// found.
		calculateFunction(i);
		
		chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				// Unticking removes the same 1 point that ticking added.
				if(isChecked)
					++i;
				else
					--i;
				
				calculateFunction(i);
			}
		});
		
		chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked)
					++i;
				else
					--i;
				
				calculateFunction(i);
			}
		});
		
		chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked)
					++i;
				else
					--i;
				
				calculateFunction(i);
			}
		});
		
		chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				// chk4 is worth 2 points.
				if(isChecked)
					i=i+2;
				else
					i=i-2;
				
				calculateFunction(i);
			}
		});
		
		chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				// chk5 is worth 3 points.
				if(isChecked)
					i=i+3;
				else
					i=i-3;
				
				calculateFunction(i);
			}
		});
		
		chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				// chk6 is worth 4 points, the largest single item; alone it reaches the
				// intermediate band.
				if(isChecked)
					i=i+4;
				else
					i=i-4;
				
				calculateFunction(i);
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
	}

	/**
	 * Writes the score line, then appends one band: 2 or less is low, 3 to 6 intermediate, 7 or
	 * more high. Example: chk4 and chk5 ticked give 2+3 = 5, intermediate; adding chk6 gives 9,
	 * high.
	 */
	private void calculateFunction(int score) {
		txt_result.setText("The Suspicious Index in Lyme Carditis (SILC) score = "+score);
		if(score<=2)
			txt_result.append("\nThe total summed score indicates low suspicion of Lyme carditis.");
		else if(score>2 && score<7)
			txt_result.append("\nThe total summed score indicates intermediate suspicion of Lyme carditis.");
		else if(score>=7)
			txt_result.append("\nThe total summed score indicates high suspicion of Lyme carditis.");
	}

	public static SILC_Score newInstance() {
		final SILC_Score silcFragment = new SILC_Score();
		return silcFragment;
	}

	/**
	 * Returns true exactly when getActiveNetworkInfo gives a non-null record.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// networkInfo is null when no network is available
		if (networkInfo != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
