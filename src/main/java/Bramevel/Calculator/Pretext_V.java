/*
 * Runs a checkbox calculator screen: onCreate fades the action bar background in, inflates the
 * layout, looks up eight checkboxes and a result view, and inserts the layout into the inherited
 * content frame. checkboxes() then gives each box a click listener, and every click re-runs
 * calculate(). calculate() reads the boxes' checked states directly and writes one of two verdict
 * strings to result2. The lookups must finish before checkboxes() runs, because every listener and
 * calculate() use those fields.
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
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Pretext_V extends MainActivity {

	public static final String TAG = "Pretext_V";
	/**
	 * Filled from rootView in onCreate and null before then; calculate() reads all eight on every
	 * click.
	 */
	CheckBox cb11, cb12, cb13, cb14,cb21,cb22,cb23,cb24;
	TextView result2;
	RelativeLayout layout_reference;
	View rootView;
	RelativeLayout radiopanel1, radiopanel2, radiopanel3;
	String msg;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	FrameLayout content;
	int field1, field2, field3, field4, field5, field6, field7, field8;

	/**
	 * Each click on one of cb11–cb14 sets chb1 to 1 or 0 from that box's state, and each click on
	 * one of cb21–cb24 does the same for chb2, so each flag follows the most recently clicked box
	 * in its group.
	 */
	int chb1=0,chb2=0,chb3=0,chb4=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
		notificationsInAppDBAdapter.Open();
		notificationsInAppDBAdapter.updateNotificationMenuRead("C258", "1");
		notificationsInAppDBAdapter.close();

		// Builds the starting layer (the initial currentColor under the actionbar_bottom image)
		// and the final layer (the reassigned colour under the same image). It then shows a
		// TransitionDrawable that cross-fades from the first to the second over 20 ms.
		final ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable imageDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, imageDrawable });
		currentColor = Color.parseColor("#FF097679");
		final ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
		Drawable imageDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
		final Drawable[] layers = { colorDrawable2, imageDrawable2 };
		final LayerDrawable layerDrawable = new LayerDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		final Drawable[] arrayDrawable = new Drawable[2];
		arrayDrawable[0] = oldBackground;
		arrayDrawable[1] = layerDrawable;
		final TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
		// Replaces the plain layer set a few lines earlier, so the transition is what the action
		// bar shows; oldBackground then keeps the final layer.
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;
		
		String calcMappingNumber = "C258I";
		setBanner(calcMappingNumber);
		getSupportActionBar().setTitle("PRETEXT annotation factor V");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Reads back the title set just above, so setTitle has to come before this call.
		doTask(getSupportActionBar().getTitle().toString());
		
		LayoutInflater parentViewLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the root's layout_* attributes are not applied; the view
		// joins the window only through content.addView at the end.
		rootView = parentViewLayoutInflater.inflate(R.layout.activity_pretext__v, null, false);
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Passes only the calculator name; no reference text extra is attached here.
				Intent intent = new Intent(Pretext_V.this, CalcRefrence.class);	
				intent.putExtra("calcname", "PRETEXT annotation factor V");
				startActivity(intent);
			}
		});
		
		cb11 = (CheckBox) rootView.findViewById(R.id.cb11);
		cb12 = (CheckBox) rootView.findViewById(R.id.cb12);
		cb13 = (CheckBox) rootView.findViewById(R.id.cb13);
		cb14 = (CheckBox) rootView.findViewById(R.id.cb14);

		cb21 = (CheckBox) rootView.findViewById(R.id.cb21);
		cb22 = (CheckBox) rootView.findViewById(R.id.cb22);
		cb23 = (CheckBox) rootView.findViewById(R.id.cb23);
		cb24 = (CheckBox) rootView.findViewById(R.id.cb24);

		result2 = (TextView) rootView.findViewById(R.id.result2);
		// Must follow all the findViewById calls, because the listeners it installs dereference
		// the checkbox fields and result2.
		checkboxes();

		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the calculator layout first among the frame's children, ahead of anything
		// the parent activity added.
		content.addView(rootView, 0);
	}

	
	/**
	 * Uses click listeners, so only user taps update the flags and recompute; calling setChecked
	 * from code triggers neither.
	 */
	public void checkboxes() {

		cb11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb11.isChecked()) {
					chb1=1;
				} else {
					chb1=0;
				}

				calculate();
			}
		});

		cb12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb12.isChecked()) {
					chb1=1;
				} else {
					chb1=0;
				}

				calculate();
			}
		});

		cb13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb13.isChecked()) {
					chb1=1;
				} else {
					chb1=0;
				}

				calculate();
			}
		});

		cb14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb14.isChecked()) {
					chb1=1;
				} else {
					chb1=0;
				}

				calculate();
			}
		});

		cb21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb21.isChecked()) {
					chb2=1;
				} else {
					chb2=0;
				}

				calculate();
			}
		});

		cb22.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb22.isChecked()) {
					chb2=1;
				} else {
					chb2=0;
				}

				calculate();
			}
		});

		cb23.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb23.isChecked()) {
					chb2=1;
				} else {
					chb2=0;
				}

				calculate();
			}
		});

		cb24.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(cb24.isChecked()) {
					chb2=1;
				} else {
					chb2=0;
				}

				calculate();
			}
		});
	}
	/**
	 * The first branch needs all of cb11, cb12 and cb13; the second needs any one of cb14 or
	 * cb21–cb24; the third is the exact negation of the second, so one of the texts is always
	 * written. For example, with only cb11 and cb12 checked, the first two tests fail and the
	 * third sets "Diagnostic criteria not met."
	 */
	public void calculate() {

		if (cb11.isChecked() && cb12.isChecked() && cb13.isChecked()) {

			result2.setText("Diagnostic criteria V-positive.");
		}
		else if (cb14.isChecked() || cb21.isChecked() || cb22.isChecked() || cb23.isChecked() || cb24.isChecked()) {
			result2.setText("Diagnostic criteria V-positive.");
		}else if (!cb14.isChecked() && !cb21.isChecked() && !cb22.isChecked() && !cb23.isChecked() && !cb24.isChecked()){
			result2.setText("Diagnostic criteria not met.");
		}	
	}


	/**
	 * Scales by 10^places, rounds half-up to a long, then divides back; for example,
	 * round(3.14159, 2) gives 314.159, then 314, then 3.14. A negative places throws
	 * IllegalArgumentException.
	 */
	public static double round(double value, int places) {
		if (places < 0) throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}


	/**
	 * If the launching intent carries the extra frmsrch equal to "y" (case-sensitive), the
	 * inherited menuSearch item is hidden. With no extras or no such key, the menu is left as the
	 * parent built it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		Bundle frmsrch = getIntent().getExtras();

		if(frmsrch!=null){			
			String  From= frmsrch.getString("frmsrch");

			if(From != null &&  From.equals("y"))
			{
				menuSearch.setVisible(false);	
			}}

		return true;		
	}

	/**
	 * Returns true when the system reports an active network, whether or not it is connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();	
	}
	/**
	 * invalidateDrawable re-sets the drawable as the action bar background, and scheduling posts
	 * to or removes from the activity's handler, using the uptime-based time the Drawable.Callback
	 * contract supplies.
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
}
