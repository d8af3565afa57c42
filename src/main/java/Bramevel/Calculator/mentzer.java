/*
 * Shows a form that divides the MCV field by the RBC field and displays the quotient to two
 * decimals as the Mentzer index. onCreate marks the screen's notification as read, fades the
 * action bar from grey to teal, puts the inflated form into the inherited content frame, and makes
 * both the Calculate button and every edit of either field call calc(). calc() reads both fields
 * again on each call, so the shown result always follows the current text. It relies on the views
 * having been looked up in onCreate first.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class mentzer extends MainActivity {


	public static final String TAG = "mentzer";
	RelativeLayout layout_reference;

	View rootView;
	FrameLayout content;

	EditText txt_mcv;
	EditText txt_rbc;
	Button calculate;

	/**
	 * result2 carries either the prompt or the index; result3 starts hidden and only a successful
	 * calculation makes it visible.
	 */
	TextView result2, result3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// mark this calculator's notification as read
		NotificationsInAppDBAdapter helper = new NotificationsInAppDBAdapter(this);
		helper.Open();
		// Flags the entry keyed "C205" as read with "1" as soon as the screen is created.
		helper.updateNotificationMenuRead("C205", "1");
		helper.close();

		// currentColor still holds its grey initial value here, so the old layer pair is grey over
		// the bottom image; it becomes teal only further down.
		ColorDrawable oldColor = new ColorDrawable(currentColor);
		Drawable oldImage = getResources().getDrawable(R.drawable.actionbar_bottom);
		oldBackground = new LayerDrawable(new Drawable[] { oldColor,oldImage });

		currentColor=Color.parseColor("#FF097679");
		ColorDrawable newColor = new ColorDrawable(currentColor);
		Drawable newImage = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable newBackground = new LayerDrawable(new Drawable[] { newColor, newImage });

		getSupportActionBar().setBackgroundDrawable(newBackground);
		TransitionDrawable td;
		// The plain teal background set just before is replaced at once by this cross-fade, which
		// runs from the grey pair to the teal pair over 20 ms.
		td = new TransitionDrawable(new Drawable[] {
				oldBackground,
				newBackground
		});

		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the teal pair as the starting point for any later transition.
		oldBackground = newBackground;


		setBanner("C205I");
		getSupportActionBar().setTitle("Mentzer Index for Thalassemia");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.activity_mentzer, null, false);
		layout_reference = (RelativeLayout)rootView. findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(mentzer.this,
						CalcRefrence.class);
				startActivity(myIntent);
			}
		});


		txt_mcv=(EditText)rootView. findViewById(R.id.txt_mcv);
		txt_rbc=(EditText)rootView. findViewById(R.id.txt_rbc);
		calculate=(Button)rootView. findViewById(R.id.calculate);

		result2=(TextView)rootView. findViewById(R.id.result2);
		result3=(TextView)rootView. findViewById(R.id.result3);

		// Initial state before any input: prompt shown, result3 hidden.
		result2.setText("Please fill out required field.");
		result3.setVisibility(View.GONE);

		calculate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				calc();
			}
		});

		// calc() runs after every edit, so each keystroke that leaves a field empty shows that
		// field's toast again.
		txt_rbc.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {


			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {


			}

			@Override
			public void afterTextChanged(Editable s) {

				calc();

			}
		});

		txt_mcv.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {


			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {


			}

			@Override
			public void afterTextChanged(Editable s) {

				calc();

			}
		});

		content=(FrameLayout)findViewById(R.id.content);
		// Index 0 puts the form below any other children of the inherited content frame.
		content.addView(rootView, 0);
	}

	protected void calc() {

		String rbc=txt_rbc.getText().toString();
		String mcv=txt_mcv.getText().toString();

		// MCV is checked before RBC, so when both are empty only the MCV toast appears.
		if(mcv.equals("")){

			Toast.makeText(getApplicationContext(),"Enter MCV value!", Toast.LENGTH_SHORT).show();
			result2.setText("Please fill out required field.");
		}
		else if(rbc.equals("")){
			Toast.makeText(getApplicationContext(),"Enter RBC value!", Toast.LENGTH_SHORT).show();

			result2.setText("Please fill out required field.");
		}
		else{
			// A value typed as ".5" becomes "0.50", and the cursor is put before the added
			// trailing zero so typing continues in place. setText fires the watcher, which calls
			// calc() again; that nested call sees text that starts with "0" and does not rewrite
			// it again.
			if(rbc.startsWith(".")){

				rbc="0"+rbc+"0";
				txt_rbc.setText(rbc);
				txt_rbc.setSelection(rbc.length()-1);
			}

			if(mcv.startsWith(".")){

				mcv="0"+mcv+"0";
				txt_mcv.setText(mcv);
				txt_mcv.setSelection(mcv.length()-1);
			}
			Double a= Double.valueOf(mcv);
			Double c= Double.valueOf(rbc);
			// Example: MCV 80 and RBC 5 give 16.0, shown as "Mentzer Index: 16.00".
			Double b= a/c;


			result2.setText("Mentzer Index: "+String.format("%.2f", b));
			result2.setVisibility(View.VISIBLE);
			result3.setVisibility(View.VISIBLE);
		}


	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		// The search item is hidden only when the launching intent carries "frmsrch" equal to "y".
		// A missing or different value leaves the item as the parent set it, and returning true
		// keeps the menu displayed.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			String value = extras.getString("frmsrch");
			if(value!=null){
				if(value.equals("y")){
					menuSearch.setVisible(false);
				}
			}
		}

		return true;
	}

	/**
	 * Returns true whenever an active network entry exists; a null entry means there is no default
	 * network.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Grey starting colour, used for the first layer of the transition before onCreate switches it
	 * to teal.
	 */
	private int currentColor = 0xFF666666;
	/**
	 * Sends drawable invalidation to the action bar and runs scheduled animation frames through
	 * handler, which reads the when argument on the uptime clock.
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
