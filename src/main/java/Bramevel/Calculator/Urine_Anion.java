/*
 * Computes the urine anion gap as Na+ plus K+ minus Cl-, using three values the user enters, on a
 * screen built on MainActivity. During onCreate it marks a notification entry as read, fades the
 * action bar to a fixed colour, and wires up a reference link, a reset button and a calculate
 * button. It then places its inflated layout into the frame with id content. The calculate button
 * checks the fields in order and reports only the first empty one, in a centred toast.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Urine_Anion extends MainActivity{
	public static final String TAG = "Urine_Anion";
	FrameLayout content;
	double result;
	View rootView;
	/**
	 * Created on the thread that constructs the activity, which is the main thread, and used by
	 * drawableCallback to schedule and cancel drawable runnables.
	 */
	private final Handler handler = new Handler();
	public static Urine_Anion newInstance() {
		return(new Urine_Anion());
	}
	/**
	 * Holds the last action bar background that was applied, so a transition can start from it.
	 */
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter is opened just for this single update and closed straight after it.
		NotificationsInAppDBAdapter nibmjmDbAdapter = new NotificationsInAppDBAdapter(Urine_Anion.this);
		nibmjmDbAdapter.Open();
		nibmjmDbAdapter.updateNotificationMenuRead("C48","1");
		nibmjmDbAdapter.close();

		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Urine_Anion_Gap)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// inflate the target layout
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, then attached at index 0 of the content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.urine_anion, null, false);


		RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reference HTML is passed to CalcRefrence as the "reftext" extra, with the
				// closing body and html tags added before the intent is sent.
				String htmlcontent = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Goldstein MB, Bear R, Richardson RM, Marsden PA, Halperin ML. The urine anion gap: a clinically useful index of ammonium excretion. Am J Med Sci. 1986 Oct;292(4):198-202.</li></ul>"+"<br />";
				String htmlstartctag = "</body></html>";
				htmlcontent = htmlcontent+htmlstartctag;
				Intent i = new Intent(Urine_Anion.this, CalcRefrence.class);
				i.putExtra("calcname", "Urine Anion Gap Calculator");
				i.putExtra("reftext", htmlcontent);
				startActivity(i);
			}
		});

		// The starting layer is built from the initial currentColor, before that field is replaced
		// just below.
		ColorDrawable newBackground = new ColorDrawable(currentColor);
		Drawable newBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[]{newBackground, newBottom});
		currentColor = Color.parseColor("#" + "FF097679" + "");
		newBackground = new ColorDrawable(currentColor);
		newBottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[]{newBackground, newBottom});
		getSupportActionBar().setBackgroundDrawable(ld);
		// The action bar is first given the new layer, then a TransitionDrawable that cross-fades
		// from the old layer to the new one over 20 ms.
		TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// The new layer is saved so that any later transition starts from what is now on screen.
		oldBackground = ld;

		setBanner("C48I");

		final EditText txt_urinenaplus = (EditText)  rootView.findViewById(R.id.txt_urinenaplus);
		final EditText txt_urinekplus = (EditText) rootView.findViewById(R.id.txt_urinekplus);
		final EditText txt_urineclminus = (EditText) rootView.findViewById(R.id.txt_urineclminus);

		final TextView urineanigap = (TextView) rootView.findViewById(R.id.urineanigap);

		Button btncalc  = (Button)  rootView.findViewById(R.id.btncalctemp);
		Button btnreset  = (Button)  rootView.findViewById(R.id.btnreset);
		btnreset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txt_urinenaplus.setText("");
				txt_urinekplus.setText("");
				txt_urineclminus.setText("");
				// Reset clears all three inputs and shows a gap of 0 rather than leaving the last
				// result.
				urineanigap.setText(
						"Urine Anion Gap : " +""+0 + " mEq/L.");
			}
		});


		btncalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked in the order Na+, K+, Cl-; the nested else blocks mean only the first
				// empty field gets a toast and nothing is calculated.
				if(fullstop(txt_urinenaplus).matches("")) {
					Toast toast = Toast.makeText(Urine_Anion.this, "Please Enter Urine Na+.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}else{
					if(fullstop(txt_urinekplus).toString().matches("")) {
						Toast toast = Toast.makeText(Urine_Anion.this, "Please Enter Urine K+.", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}else{
						if(fullstop(txt_urineclminus).toString().matches("")) {
							Toast toast = Toast.makeText(Urine_Anion.this, "Please Enter Urine Cl-.", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}else{
							InputMethodManager inputManager = (InputMethodManager)Urine_Anion.this.getSystemService(Context.INPUT_METHOD_SERVICE);
							// The keyboard is hidden before the result is shown so that it does
							// not cover the result text.
							inputManager.hideSoftInputFromWindow(txt_urineclminus.getWindowToken(), 0);

							// For example, Na+ 40, K+ 30 and Cl- 80 give 40 + 30 - 80 = -10, which
							// is shown unrounded as "Urine Anion Gap : -10.0 mEq/L.".
							double ureazotemgdl = Double.parseDouble(fullstop(txt_urinenaplus)) + Double.parseDouble(fullstop(txt_urinekplus).toString())-Double.parseDouble(fullstop(txt_urineclminus).toString());
							urineanigap.setText(
									"Urine Anion Gap : " + String.valueOf(ureazotemgdl) + " mEq/L.");
						}
					}
				}

			}
		});



		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		// The action bar title set earlier in onCreate is passed to doTask, so setting the title
		// must happen before this call.
		doTask(getSupportActionBar().getTitle().toString());

	}

	/**
	 * Scales by 10^decimals, rounds, then scales back: roundnum(3.14159, 2) gives
	 * Math.round(314.159) = 314, and 314 / 100 = 3.14.
	 */
	public double roundnum(double number, int decimals)
	{
		double places = decimals;
		return Math.round(number * Math.pow(10.0, places)) / Math.pow(10.0, places);
	}



	/**
	 * Forwards each invalidation to the action bar as its new background, and hands scheduling and
	 * cancelling of drawable runnables to the handler.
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
	 * Hides the search menu item when the launching intent has the extra frmsrch set to "y"; if
	 * there are no extras, or the extra is absent, the item is left as it is.
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			String frmsrc = extras.getString("frmsrch");
			if(frmsrc != null){
				if(frmsrc.equals("y")) {
					menuSearch.setVisible(false);
				}
			}

		}
		return true;
	}

}
