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
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DSM5_BIDC extends MainActivity {

	CheckBox chk1, chk2;
	TextView txt_result;
	FrameLayout content;
	View rootView;
	RelativeLayout layout_reference;
	private final Handler handler = new Handler();
	public static final String TAG = "DSM5_BIDC";
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	int i = 0;

	public static DSM5_BIDC newInstance() {
		DSM5_BIDC fragment = new DSM5_BIDC();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Passes key "C170" with "1" to updateNotificationMenuRead between Open and close, before
		// any layout work.
		NotificationsInAppDBAdapter nia = new NotificationsInAppDBAdapter(this);
		nia.Open();
		nia.updateNotificationMenuRead("C170", "1");
		nia.close();
		
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);

		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);

		// Create the layer for the old background
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

		// Define the new color
		currentColor = Color.parseColor("#FF097679");

		// Create the new drawable from the given color
		colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);

		// Create the layer for the new background
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable1 });

		// Now set the background drawable
		getSupportActionBar().setBackgroundDrawable(newBackground);

		// Now create a TransitionDrawable using the old and new drawable and
		// apply it to the action bar background
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { oldBackground,
				newBackground });
		// Replaces the plain new background with a 20 millisecond transition from the 0xFF666666
		// layer. oldBackground then holds the new layer as the start of any later transition.
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Store the new background drawable for future transitions to different colors
		oldBackground = newBackground;
		setBanner("C170I");

		getSupportActionBar().setTitle("DSM-5 Bipolar I Disorder Comparison");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		String title_lower= getSupportActionBar().getTitle().toString(); 
		// doTask receives the title text read back from the action bar just after it is set.
		doTask(title_lower);

		// Inflated with no parent, then added to the content frame at index 0 only after its views
		// are found and its listeners attached.
		rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.dsm5_bidc, null, false);
		layout_reference=(RelativeLayout)rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent dsm_reference = new Intent(DSM5_BIDC.this, CalcRefrence.class);
				startActivity(dsm_reference);
			}
		});

		chk1 = (CheckBox) rootView.findViewById(R.id.dsm5bidc_opt1);
		chk2 = (CheckBox) rootView.findViewById(R.id.dsm5bidc_opt2);
		txt_result = (TextView) rootView.findViewById(R.id.dsm5bidc_result);
		chk1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();

			}
		});

		chk2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				calculateResult();
			}
		});

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Reports "True." only when both boxes are ticked. Any other combination, including both
	 * unticked, reports "False.".
	 */
	public void calculateResult() {
		if (chk1.isChecked() && chk2.isChecked())
			txt_result.setText("Result : True.");
		else
			txt_result.setText("Result : False.");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The search item is hidden only when the launching intent carries the extra frmsrch with
		// exactly "y". No extras, or any other value, leaves it unchanged.
		Bundle b = getIntent().getExtras();
		// checking frmsrch from search option whether to hide or show search
		// menu
		if (b != null) {
			String passvalue = b.getString("frmsrch");
			if (passvalue != null && passvalue.equals("y")) {
				menuSearch.setVisible(false);
			}
		}
		return true;
	}

	/**
	 * Returns true whenever getActiveNetworkInfo returns any object; the connection state of that
	 * network is not checked.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Invalidation re-sets the given drawable as the action bar background. Scheduled frames are
	 * posted on, or removed from, the shared handler at the uptime-based time the drawable
	 * supplies.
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
