/*
 * Shows a staging-criteria screen in which the result text is recomputed from a set of checkboxes
 * each time one is clicked. onCreate first calls a notifications database adapter, then gives the
 * action bar a fading colour change. It inflates the checkbox layout, makes the reference row open
 * CalcRefrence, looks up cb1 to cb33 and result2, and then calls checkboxes(). checkboxes() gives
 * each of those boxes a click listener that stores a 0/1 flag and calls calculate(). calculate()
 * reads the checked state of the boxes directly and writes a comma-joined list of labels to
 * result2.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.Callback;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Testicular_cancer extends MainActivity {

	final static public String TAG = "Testicular_cancer";

	/**
	 * Created with no Looper argument, so it posts to the looper of the thread that builds the
	 * activity; drawableCallback uses it to run and cancel drawable animation steps.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the action-bar background that is currently shown, so a TransitionDrawable can fade
	 * from it to the next one.
	 */
	private Drawable oldBackground = null;
	/**
	 * Starting grey ARGB value for the first background layer; onCreate replaces it with the
	 * target colour.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Only cb1 to cb33 are assigned in onCreate; cb34 to cb40 stay null, so any code that uses
	 * them needs a lookup first.
	 */
	CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11,
			cb12, cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb20, cb21,
			cb22, cb23, cb24, cb25, cb26, cb27, cb28, cb29, cb30, cb31,
			cb32, cb33, cb34, cb35, cb36, cb37, cb38, cb39, cb40;
	TextView result2;
	String msg;
	RelativeLayout radiopanel1, radiopanel2, radiopanel3,
			layout_reference;
	int field1, field2, field3, field4, field5, field6, field7, field8;

	View rootView;
	FrameLayout content;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NotificationsInAppDBAdapter notiDB = new NotificationsInAppDBAdapter(
				Testicular_cancer.this);
		// The adapter is opened before the update and closed straight after, so the database
		// handle is held only for this one call with the key "C252" and the value "1".
		notiDB.Open();
		notiDB.updateNotificationMenuRead("C252", "1");
		notiDB.close();
		// Builds the starting background: a colour layer with the actionbar_bottom drawable
		// stacked on top. It is saved as oldBackground to serve as the first frame of the fade.
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable });
		oldBackground = ld;
		currentColor = Color.parseColor("#FF097679");

		// Builds a second layered background the same way, using the new colour, to serve as the
		// end frame of the fade.
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld1 = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable });

		getSupportActionBar().setBackgroundDrawable(ld1);

		// The TransitionDrawable crossfades from the grey layer to ld1, and startTransition(20)
		// runs that fade over 20 milliseconds.
		TransitionDrawable trd = new TransitionDrawable(new Drawable[] {
				oldBackground, ld1 });
		getSupportActionBar().setBackgroundDrawable(trd);

		trd.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// ld1 becomes oldBackground, so any later transition starts from the colour now shown
		// rather than from the grey.
		oldBackground = ld1;
		setBanner("C252I");
		getSupportActionBar().setTitle("Toronto Childhood Cancer Staging criteria for Testicular cancer");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		
		// Reads the title back from the action bar, so it must run after setTitle on the line
		// above, or it would get the previous title.
		doTask(getSupportActionBar().getTitle().toString());
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent and attachToRoot false; the view is added by hand to the
		// content frame at the end of onCreate.
		rootView = layoutInflater.inflate(R.layout.activity_testicular_cancer,null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);

		// Tapping the reference row opens CalcRefrence and passes the same title string under the
		// "calcname" extra.
		layout_reference.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Testicular_cancer.this,
						CalcRefrence.class);
				intent.putExtra("calcname",
						"Toronto Childhood Cancer Staging criteria for Testicular cancer");
				startActivity(intent);
			}
		});

		 cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
		 cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
		 cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
		 cb4 = (CheckBox) rootView.findViewById(R.id.cb4);
		 cb5 = (CheckBox) rootView.findViewById(R.id.cb5);
		 cb6 = (CheckBox) rootView.findViewById(R.id.cb6);
		 cb7 = (CheckBox) rootView.findViewById(R.id.cb7);
		 cb8 = (CheckBox) rootView.findViewById(R.id.cb8);
		 cb9 = (CheckBox) rootView.findViewById(R.id.cb9);
		 cb10 = (CheckBox) rootView.findViewById(R.id.cb10);
		 cb11 = (CheckBox) rootView.findViewById(R.id.cb11);
		 cb12 = (CheckBox) rootView.findViewById(R.id.cb12);
		 cb13 = (CheckBox) rootView.findViewById(R.id.cb13);
		 cb14 = (CheckBox) rootView.findViewById(R.id.cb14);
		 cb15 = (CheckBox) rootView.findViewById(R.id.cb15);
		 cb16 = (CheckBox) rootView.findViewById(R.id.cb16);
		 cb17 = (CheckBox) rootView.findViewById(R.id.cb17);
		 cb18 = (CheckBox) rootView.findViewById(R.id.cb18);
		 cb19 = (CheckBox) rootView.findViewById(R.id.cb19);
		 cb20 = (CheckBox) rootView.findViewById(R.id.cb20);
		 cb21 = (CheckBox) rootView.findViewById(R.id.cb21);
		 cb22 = (CheckBox) rootView.findViewById(R.id.cb22);
		 cb23 = (CheckBox) rootView.findViewById(R.id.cb23);
		 cb24 = (CheckBox) rootView.findViewById(R.id.cb24);
		 cb25 = (CheckBox) rootView.findViewById(R.id.cb25);
		 cb26 = (CheckBox) rootView.findViewById(R.id.cb26);
		 cb27 = (CheckBox) rootView.findViewById(R.id.cb27);
		 cb28 = (CheckBox) rootView.findViewById(R.id.cb28);
		 cb29 = (CheckBox) rootView.findViewById(R.id.cb29);
		 cb30 = (CheckBox) rootView.findViewById(R.id.cb30);
		 cb31 = (CheckBox) rootView.findViewById(R.id.cb31);
		 cb32 = (CheckBox) rootView.findViewById(R.id.cb32);
		 cb33 = (CheckBox) rootView.findViewById(R.id.cb33);


		 // Every result is written to result2, so it must be found before any listener can call
		 // calculate().
		 result2 = (TextView) rootView.findViewById(R.id.result2);

		// The listeners set here use cb1 to cb33, so this call has to come after all the
		// findViewById lookups above.
		checkboxes();

		// Found in the activity's own view hierarchy, not in rootView. Index 0 puts the inflated
		// layout first among the frame's children.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

	/**
	 * Gives cb1 to cb33 each a listener that writes 1 or 0 into chb1, chb2 or chb3 and then calls
	 * calculate(). Several boxes share one flag, so a flag reflects only the last box in its group
	 * that was clicked. For example, clicking cb1 on and then cb2 off leaves chb1 at 0.
	 * calculate() reads the boxes themselves, so the displayed text does not depend on these
	 * flags.
	 */
	public void checkboxes() {
		cb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb1.isChecked() == true) {
					chb1 = 1;
				
				} else {
				chb1 = 0;
					
				}
				calculate();
			}
		});
		cb2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb2.isChecked() == true) {
					chb1 = 1;

				} else {
				chb1 = 0;
				}
				calculate();
			}
		});
		cb3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb3.isChecked() == true) {
					chb1 = 1;
				} else {
				chb1 = 0;
				}
				calculate();
			}
		});
		cb4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb4.isChecked() == true) {
					chb2 = 1;
					}
				else {
				chb2 = 0;
				}
				calculate();
			}
		});
		cb5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb5.isChecked() == true) {
					chb3 = 1;
					}
				else {
				chb3 = 0;
				}
				calculate();
			}
		});
		cb6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb6.isChecked() == true) {
					chb3 = 1;
					}
				else {
				chb3 = 0;
				}
				calculate();
			}
		});
		cb7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb7.isChecked() == true) {
					chb3 = 1;
					}
				else {
				chb3 = 0;
				} 
				calculate();
			}
		});
		cb8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb8.isChecked() == true) {
					chb3 = 1;
					}
				else {
				chb3 = 0;
				}
				calculate();
			}
		});
		cb9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb9.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb10.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb11.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb12.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb13.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb13.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb14.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb15.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb15.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb16.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb16.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb17.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb17.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb18.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb18.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});	
		cb19.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb19.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb20.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb20.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb21.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb21.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});
		cb22.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb22.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});
		cb23.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb23.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});
		cb24.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb24.isChecked() == true) {
					chb2 = 1;
					}
				 else {
					 chb2 = 0;
					}
				calculate();
			}
		});
		cb25.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb25.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb26.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb26.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb27.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb27.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb28.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb28.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb29.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb29.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb30.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb30.isChecked() == true) {
					chb3 = 1;
					}
				 else {
					 chb3 = 0;
					}
				calculate();
			}
		});
		cb31.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb31.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});
		cb32.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb32.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});
		cb33.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cb33.isChecked() == true) {
					chb1 = 1;
					}
				 else {
					 chb1 = 0;
					}
				calculate();
			}
		});

	}

	/**
	 * Listener flags, 0 before any click; 1 means the last box in the group that was clicked ended
	 * up checked.
	 */
	int chb1 = 0;

	int chb2 = 0;

	int chb3 = 0;

	int chb4 = 0;

	int chb5 = 0;

	int chb6 = 0;


	
	/**
	 * Lets an animated drawable drive the action bar. On invalidate it sets the drawable as the
	 * background again. Scheduling and cancelling of frames go through handler, and the
	 * uptime-based time it gets is passed unchanged to postAtTime.
	 */
	private Callback drawableCallback = new Callback() {
		@Override
		public void invalidateDrawable(
				Drawable drawable) {
			getSupportActionBar()
					.setBackgroundDrawable(
							drawable);
		}

		@Override
		public void scheduleDrawable(
				Drawable drawable,
				Runnable runnable, long when) {
			handler.postAtTime(runnable,
					when);
		}

		@Override
		public void unscheduleDrawable(
				Drawable drawable,
				Runnable runnable) {
			handler.removeCallbacks(runnable);
		}
	};
	

	/**
	 * Rebuilds the text from an empty string on every call, so the result always matches the
	 * current checkbox states. Each label after the first gets ", " in front of it, depending on
	 * whether result is already non-empty.
	 */
	public void calculate() {
		String result = "";
		
	// The three Tier 1 boxes are checked independently, so several Tier 1 labels can appear
	// together. For example, checking cb1 and cb3 gives "TIER 1: Localized, TIER 1: Metastatic".
	if (cb1.isChecked()){
				result = result + "TIER 1: Localized";

			}
	if (cb2.isChecked())
		{
			if(!result.equals(""))
			 result = result + ", ";
			 result = result + "TIER 1: Regional";
		 }
	if (cb3.isChecked())
		{
		if(!result.equals(""))
			 result = result + ", ";
			 result = result + "TIER 1: Metastatic";
		 }
	if (cb10.isChecked()&&(cb11.isChecked()))
	{
			if(!result.equals("")) {
				if((cb4.isChecked()))
				{
			    result = result + ", ";
			    result = result + "TIER 2: Stage I";
				}
				else
				if((cb5.isChecked()))
				{
				result = result + ", ";
				result = result + "TIER 2: Stage I";
				}
			 else if((cb6.isChecked()))
				{
				result = result + ", ";
				result = result + "TIER 2: Stage I";
				}
			 else if((cb7.isChecked()))
				{
				result = result + ", ";
				result = result + "TIER 2: Stage I";
				}
			 else if((cb8.isChecked()))
				{
				result = result + ", ";
				result = result + "TIER 2: Stage I";
				}
			 else if((cb9.isChecked()))
				{
				result = result + ", ";
				result = result + "TIER 2: Stage I";
				}
			}else
				if((cb4.isChecked()))
				{
			    result = result + "TIER 2: Stage I";
				}
				else
				if((cb5.isChecked()))
				{
				result = result + "TIER 2: Stage I";
				}
			 else if((cb6.isChecked()))
				{
				result = result + "TIER 2: Stage I";
				}
			 else if((cb7.isChecked()))
				{
				result = result + "TIER 2: Stage I";
				}
			 else if((cb8.isChecked()))
				{
				result = result + "TIER 2: Stage I";
				}
			 else if((cb9.isChecked()))
				{
				result = result + "TIER 2: Stage I";
				}

			
	}
	// Stage II needs all three: one or more of cb12 to cb17, one or more of cb18 to cb20, and
	// cb21. If any group is empty, no Stage II label is added.
	if (((cb12.isChecked())||(cb13.isChecked())||(cb14.isChecked())||(cb15.isChecked())||(cb16.isChecked())||(cb17.isChecked())))
	{
		if(((cb18.isChecked())||(cb19.isChecked())||(cb20.isChecked())))
		{
			if((cb21.isChecked()))
			{
				 if(!result.equals(""))
					 result = result + ", ";
				 result = result + "TIER 2: Stage II";
			}
		}
	}
	// Stage III works the same way: one or more of cb22 to cb27, one or more of cb28 to cb32, and
	// cb33. The extra inner brace block has no effect on the logic.
	if (((cb22.isChecked())||(cb23.isChecked())||(cb24.isChecked())||(cb25.isChecked())||(cb26.isChecked())||(cb27.isChecked())))
	{
		if(((cb28.isChecked())||(cb29.isChecked())||(cb30.isChecked())||(cb31.isChecked())||cb32.isChecked()))
		{
			{
				if((cb33.isChecked()))
				{
					 if(!result.equals(""))
						 result = result + ", ";
					 result = result + "TIER 2: Stage III";
				}
			}
		}
	}
		// Print Result
		if (result.equals(""))
			result = "No Interpretation's Detected";

		// result is empty only when no rule matched, and in that case the fallback message above
		// is shown instead.
		result2.setText(result);
	}

	/**
	 * Multiplies by 10 to the power of the places, rounds to the nearest long, then divides back.
	 * For example, round(1.2345, 2) uses a factor of 100, and 123.45 rounds to 123, giving 1.23. A
	 * negative places count throws IllegalArgumentException. Scaled values beyond the long range
	 * are clamped by Math.round.
	 */
	public static double round(double valueToRound, int numberOfDecimalPlaces) {
		if (numberOfDecimalPlaces < 0)
			throw new IllegalArgumentException();
		double multiplicationFactor = (long) Math.pow(10,
				numberOfDecimalPlaces);
		double interestedInZeroDPs = valueToRound
				* multiplicationFactor;
		return Math.round(interestedInZeroDPs)
				/ multiplicationFactor;
	}

	/**
	 * After the superclass builds the menu, hides the inherited menuSearch item only when the
	 * launching intent carries "frmsrch" set to "y". If there are no extras, the key is missing,
	 * or it has another value, the item is left as it is.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String editTxt = extras.getString("frmsrch");
			if (editTxt != null) {
				if (editTxt.equals("y")) {
					menuSearch.setVisible(false);

				}

			}

		}
		return true;
	}

	/**
	 * Returns true whenever the system reports any active network info, without checking whether
	 * that network is actually connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/**
	 * Adds no step of its own; the default back handling runs unchanged.
	 */
	public void onBackPressed() {
		super.onBackPressed();
	}

}
