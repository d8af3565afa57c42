/*
 * Scores the risk of severe complications in a child with sickle cell disease by giving one point
 * for each of three checked boxes, for a total of 0 to 3. onCreate marks the notification entry
 * for this screen, fades the action bar to the calculator colour, sets the banner and title, and
 * inflates the layout. It then wires the reference row and the checkbox listeners, and only after
 * that adds the view to the inherited content frame. Each checkbox click ends in
 * calculateFunction, which rereads all three boxes and writes the verdict to result2.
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
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Prediction_of_Adverse_Outcomes_in_Children extends MainActivity {
	public static final String TAG = "Prediction_of_Adverse_Outcomes_in_Children";
	TextView result1, result2;
	CheckBox cb1, cb2, cb3;
	/**
	 * Mirrors of the three checkboxes as 0 or 1, so their sum is the score.
	 */
	int chb1 = 0, chb2 = 0, chb3 = 0;
	RelativeLayout layout_reference;
	FrameLayout content;
	View rootView;
	
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xff666666;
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is opened, updated with this screen's code C234 and the value "1", then
		// closed, all before any UI is built.
		NotificationsInAppDBAdapter obj = new NotificationsInAppDBAdapter(this);
		obj.Open();
		obj.updateNotificationMenuRead("C234", "1");
		obj.close();
		
		// The grey first layer stack is built from the starting currentColor, which must happen
		// before currentColor is overwritten below.
		ColorDrawable cd = new ColorDrawable(currentColor);
		Drawable[] drawable = new Drawable[2];
		Drawable d = getResources().getDrawable(R.drawable.actionbar_bottom);
		drawable[0] = cd;
		drawable[1] = d;
		oldBackground = new LayerDrawable(drawable);
		currentColor = Color.parseColor("#FF097679");
		
		ColorDrawable cd1 = new ColorDrawable(currentColor);
		Drawable[] drawable1 = new Drawable[2];
		Drawable d1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		drawable1[0] = cd1;
		drawable1[1] = d1;
		Drawable newBackground = new LayerDrawable(drawable1);
		getSupportActionBar().setBackgroundDrawable(newBackground);
        // Fade the action bar from the grey background to the calculator colour
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, newBackground});
        getSupportActionBar().setBackgroundDrawable(td);
        // The fade from the old to the new layer stack runs over 20 milliseconds.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the new background as the starting point for any later fade.
        oldBackground = newBackground;

		setBanner("C234I");
		
		getSupportActionBar().setTitle("Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)");
       	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Reads the title back from the action bar, so it must come after setTitle.
		doTask(getSupportActionBar().getTitle().toString());
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent so it can be inserted into the content frame at the end of
		// onCreate.
		rootView = inflater.inflate(R.layout.activity_prediction_of__adverse__outcomes_in__children, null, false);
		
		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A self-contained HTML page holding the citation, handed to CalcRefrence as the
				// reftext extra together with the calculator name.
				String strrftext = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body><span style='font-size:15px;font-weight:bold;'>Reference</span><br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>" +
				"Miller ST, et al. Prediction of adverse outcomes in children with sickle cell disease. N Engl J Med. 2000 Jan 13;342(2):83-9." +
				"</li></ul>" +
				"</body></html>";
				Intent refrslt = new Intent(Prediction_of_Adverse_Outcomes_in_Children.this,CalcRefrence.class);
				refrslt.putExtra("calcname", "Predicting Risk of Severe Complications in a child with Sickle cell disease (Miller et al)");
				refrslt.putExtra("reftext", strrftext);
				startActivity(refrslt);
			}
		});
		
		result1 = (TextView) rootView.findViewById(R.id.result1);
		result2 = (TextView) rootView.findViewById(R.id.result2);
		
		cb1 = (CheckBox) rootView.findViewById(R.id.cb1);
		cb2 = (CheckBox) rootView.findViewById(R.id.cb2);
		cb3 = (CheckBox) rootView.findViewById(R.id.cb3);
		
		cb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cb1.isChecked()) {
					// This value is recomputed in calculateFunction from the box state anyway, so
					// the result always reflects all three boxes as currently shown.
					chb1 = 1;
				} else {
					chb1 = 0;
				}
				calculateFunction();
			}
		});
		
		cb2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cb2.isChecked()) {
					chb2 = 1;
				} else {
					chb2 = 0;
				}
				calculateFunction();
			}
		});
		
		cb3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cb3.isChecked()) {
					chb3 = 1;
				} else {
					chb3 = 0;
				}
				calculateFunction();
			}
		});
		
		content=(FrameLayout)findViewById(R.id.content);
		content.addView(rootView,0);
	}
	
	/**
	 * Rereads every checkbox rather than trusting the chb fields, then sums them. The three
	 * branches cover every possible total from 0 to 3. For example, two checked boxes give 1+1+0 =
	 * 2, which takes the severe branch and shows "Score is 2 points". A total of 3 also takes that
	 * branch.
	 */
	public void calculateFunction() {
		chb1 = cb1.isChecked() ? 1 : 0;
		chb2 = cb2.isChecked() ? 1 : 0;
		chb3 = cb3.isChecked() ? 1 : 0;
		int total = chb1+chb2+chb3;
		if(total == 0) {
			result2.setText("Score is 0 points.\n<9% chance of having severe disease by the age of 10 years");
		} else if (total >= 2) {
			result2.setText("Score is "+total+" points.\nSickle cell disease would be severe (36 percent chance) by the age of 10 years");
		} else if (total == 1) {
			result2.setText("Score is 1 point.\nMedium risk of Sickle cell disease");
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Hides the inherited menuSearch item only when the launching intent carries the extra
		// frmsrch equal to "y". With no extras, or no such key, the menu stays as the superclass
		// built it.
		Bundle bBackString = getIntent().getExtras();
		if(bBackString != null){
			String from = bBackString.getString("frmsrch");
			if(from != null){
				if(from.equals("y")){
					menuSearch.setVisible(false);
				}
			}
		}
		return true;
	}
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Reports true whenever any active network is known, without checking whether it is
	    // connected.
	    return activeNetworkInfo != null;
    }
	@Override
	public void onBackPressed() {
        super.onBackPressed();
    }
}
