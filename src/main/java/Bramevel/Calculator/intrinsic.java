/*
 * Shows a two-step lookup screen. The first spinner lists categories from DBHelper2, and picking
 * one fills and reveals a second spinner of origins. Picking an origin writes a numbered list of
 * names into the result view. onCreate marks a notification entry read, fades the action bar
 * colour, sets the title and banner, and inflates the layout. It then wires the spinners through
 * fields that must already be looked up, and finally adds the layout to the content frame.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

public class intrinsic extends MainActivity  {



	public static final String TAG = "intrinsic";
	/**
	 * Inflated screen layout; every widget field below is found inside it, and it joins the
	 * content frame only at the end of onCreate.
	 */
	View rootView;
	Spinner spinner1,spinner2;
	TextView result;
	RelativeLayout layout_reference,spinnerlayout2;
	ListView names;
	FrameLayout content;

	/******************************ACTION BAR******************************/
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starts as the grey shown before the fade and is overwritten with the new colour in onCreate.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Forwards a drawable's redraw requests to the action bar background and posts its timed
	 * frames through handler.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter is opened, updated and closed in that order, so it is held open only for
		// this one update.
		NotificationsInAppDBAdapter notificationAdapter=new NotificationsInAppDBAdapter(intrinsic.this);
		notificationAdapter.Open();
		notificationAdapter.updateNotificationMenuRead("C204","1");
		notificationAdapter.close();

		ColorDrawable oldColor = new ColorDrawable(currentColor);
		Drawable oldActionBarBackgroundDrawable = oldColor;
		Drawable Linebottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Before-state of the fade: a grey layer under the shared bottom-line drawable.
		oldBackground = new LayerDrawable(new Drawable[] { oldActionBarBackgroundDrawable,Linebottom});

		// New
		currentColor = Color.parseColor("#FF097679");
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);

		Drawable Linebottom1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable newActionBarBackgroundDrawable = colorDrawable;

		LayerDrawable newBackground = new LayerDrawable(new Drawable[] {
				newActionBarBackgroundDrawable, Linebottom1 });
		getSupportActionBar().setBackgroundDrawable(newBackground);

		// Replaces the plain newBackground set just above and cross-fades from the grey pair to
		// the new pair over 20 ms.
		final TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
				oldBackground, newBackground });
		getSupportActionBar().setBackgroundDrawable(trans);
		trans.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = newBackground;


		setBanner("C204I");
	/*******************End*********************/
		getSupportActionBar().setTitle("Intrinsic Drug Resistance Calculator") ;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; it becomes visible only when added to content further down.
		rootView = inflater.inflate(R.layout.activity_intrinsic,null, false);

		layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent it = new Intent(intrinsic.this,CalcRefrence.class);
				startActivity(it);

			}
		});

		spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
		spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
		result = (TextView) rootView.findViewById(R.id.result2);

		spinnerlayout2 = (RelativeLayout) rootView.findViewById(R.id.spinnerlayout2);

		// The origin step stays hidden until a category at a position above 0 is chosen.
		spinnerlayout2.setVisibility(View.GONE);
		spinner2.setVisibility(View.GONE);



		// Fills the category list, then attaches the listeners; spinner2 gets its adapter only
		// later, inside the category callback.
		loadSpinnerData();
		category();
		origin();

		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}


	/**
	 * Loads all category names into spinner1; the category listener treats the first entry as the
	 * no-choice prompt, so the order of that list matters.
	 */
	private void loadSpinnerData() {
		// database handler
		DBHelper2 db = new DBHelper2(getApplicationContext());

		// Spinner Drop down elements
		List<String> lables = db.getAllCategories();


		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner1.setAdapter(dataAdapter);
	}


	public void category() {

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String category = spinner1.getSelectedItem().toString();


				// Position 0 counts as no choice, so the prompt is shown and the origin step
				// hidden; any other position loads that category's origins into spinner2 and
				// reveals it.
				if(position!=0 ) {

					DBHelper2 db = new DBHelper2(getApplicationContext());

					// Spinner Drop down elements
					List<String> lables = db.getAllOrigins(category);


					// Creating adapter for spinner
					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(intrinsic.this, android.R.layout.simple_spinner_item, lables);

					// Drop down layout style - list view with radio button
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

					// attaching data adapter to spinner
					spinner2.setAdapter(dataAdapter);

					spinnerlayout2.setVisibility(View.VISIBLE);
					spinner2.setVisibility(View.VISIBLE);
				}

				else {

					result.setText("Please select category");
					spinnerlayout2.setVisibility(View.GONE);
					spinner2.setVisibility(View.GONE);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

	}

	public void origin() {

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {


				// Maps the chosen origin name to its id, then fetches the names stored under that
				// id.
				String origin = spinner2.getSelectedItem().toString();

				DBHelper2 db = new DBHelper2(getApplicationContext());
				String orginid = db.getORGId(origin);

				List<String> lables = db.getAllNames(orginid);

				result.setText("");

				// Each entry adds a newline and a 1-based number, so names A and B give a leading
				// newline, then "1. A", a newline, and "2. B".
				for(int i=0;i<lables.size();i++){
					result.append("\n"+ (i+1) +". "+ lables.get(i));
				}

				// An empty list leaves the text empty, so the prompt is shown instead.
				if(result.getText().toString().equals("")) {
					result.setText("Please select category");
				}

				result.setVisibility(View.VISIBLE);


			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// When launched with extra frmsrch equal to "y", the menuSearch item is hidden; a missing
		// bundle or key leaves it visible.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			String frmsrch = bundle.getString("frmsrch");
			if(frmsrch!=null && frmsrch.equals("y")){
				menuSearch.setVisible(false);
			}
		}

		return true;
	}


	/**
	 * Returns true whenever getActiveNetworkInfo is non-null, without asking whether that network
	 * is connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		if (activeNetworkInfo != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}




}
