/*
 * Shows a pediatric SIRS, sepsis and septic shock check as one screen built on MainActivity. Seven
 * yes/no radio groups each set one 0/1 flag, rad1 through rad7, and then call calculateFunction.
 * That method reads all seven flags and writes one verdict into txt_result. onCreate has to find
 * the views before its first calculateFunction call, because that call writes the starting verdict
 * into txt_result. The inflated layout is added to the inherited content frame last. A reference
 * row opens CalcRefrence with an HTML citation.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The navigation drawer fields, action bar helpers, setBanner and doTask used here all come from
 * MainActivity, since this class does not declare them.
 */
public class Pediatric_SIRS extends MainActivity{

	/**
	 * Builds a plain object with every flag at 0; this call does not start the screen or give it a
	 * context.
	 */
	public static Pediatric_SIRS newInstance() {
		return new Pediatric_SIRS();
	}

	/**
	 * Inflated once in onCreate and added to the content frame as its first child; every view of
	 * the calculator is looked up through it.
	 */
	View rootView;
	FrameLayout content;

	/**
	 * Each group sets one flag: temperature rad1, tachycardia rad2, mechanical rad3, leukocyte
	 * rad4, suspected rad5, cardiovascular rad6, septic shock cardiovascular rad7.
	 */
	RadioGroup rdgrup_tachycardia, rdgrup_mechanical, rdgrup_leukocyte,
			rdgrup_suspected, rdgrup_cardiovascular,
			rdgrup_septic_shock_cardiovascular, rdgrup_temp;

	/**
	 * txt_result holds the verdict, and each branch of calculateFunction clears txt_result2.
	 */
	TextView txt_result,txt_result2;
	public static final String TAG = "Pediatric_SIRS";

	// action bar background
	private final Handler handler = new Handler();
	/**
	 * Start of the action bar fade; onCreate sets it to the new background once the fade is built,
	 * so a later fade would start from it.
	 */
	private Drawable oldBackground = null;
	/**
	 * Color of the first layer; onCreate replaces it with this calculator's color before the
	 * second layer is built.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Each flag is 0 for "no" and 1 for "yes", so plain sums count the positive answers.
	 */
	int rad1 = 0;
	int rad2 = 0;
	int rad3 = 0;
	int rad4 = 0;
	int rad5 = 0;
	int rad7 = 0;
	int rad6 = 0;

	boolean sepsis = false;
	boolean ser_sep = false;
	boolean shock = false;
	boolean sirs = false;

	// forwards drawable animation callbacks to the action bar
	private Drawable.Callback drawableCallback = new Drawable.Callback() {

		// Redraws by handing the changed drawable back to the action bar as its background.
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what,
				long when) {
			// `when` is a time on the handler's uptime clock, so the runnable runs on this
			// activity's main thread at that moment.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first so the inherited drawer, toolbar and content frame exist before this
		// method uses them.
		super.onCreate(savedInstanceState);

		// mark this calculator's notification as read
		NotificationsInAppDBAdapter notificationDb = new NotificationsInAppDBAdapter(
				this);
		// The adapter has to be opened before the update and closed right after, so no connection
		// stays open for the life of the screen.
		notificationDb.Open();
		notificationDb.updateNotificationMenuRead("C117", "1");
		notificationDb.close();

		// fade the action bar background to this calculator's color
		ColorDrawable Background = new ColorDrawable(currentColor);
		Drawable padlayer = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		// Each background is a color layer under the actionbar_bottom drawable, so only the color
		// changes during the fade.
		oldBackground = new LayerDrawable(new Drawable[] { Background, padlayer });
		currentColor = Color.parseColor("#FF097679");
		Background = new ColorDrawable(currentColor);
		padlayer = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable[] padlayers = new Drawable[] { Background, padlayer };
		LayerDrawable padArray = new LayerDrawable(padlayers);
		getSupportActionBar().setBackgroundDrawable(padArray);
		TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { oldBackground, padArray });
		// This replaces the padArray background set just above; the transition draws the old
		// layers first and the new ones over them.
		getSupportActionBar().setBackgroundDrawable(transitionDrawable);

		// The argument is in milliseconds, so the fade to the new color takes 20 ms.
		transitionDrawable.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the finished background as the start of any later fade.
		oldBackground = padArray;

		setBanner("C117I");
		
		/*
		 * START
		 * NAVIGATION DRAWER
		 */
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		// syncState sets the drawer icon to match the drawer's current open or closed state.
		mDrawerToggle.setDrawerIndicatorEnabled(true);
		mDrawerToggle.syncState();
		/*
		 * END
		 * NAVIGATION DRAWER
		 */					
		
		getSupportActionBar().setTitle(
				"Pediatric SIRS, Sepsis, and Septic Shock Criteria");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The title is read back from the action bar, so doTask gets the same text set just above.
		doTask(getSupportActionBar().getTitle().toString());

		LayoutInflater inflater3 = (LayoutInflater) Pediatric_SIRS.this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent the root is not attached yet; it is added to the content frame at the
		// end of onCreate.
		rootView = inflater3.inflate(R.layout.pediatric_sirs, null, false);

		// These lookups go through rootView because the layout is not in the activity's view tree
		// yet.
		rdgrup_temp = (RadioGroup) rootView.findViewById(R.id.rdgrup_temp);
		rdgrup_tachycardia = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_tachycardia);
		rdgrup_mechanical = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_mechanical);
		rdgrup_leukocyte = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_leukocyte);
		rdgrup_suspected = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_suspected);
		rdgrup_cardiovascular = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_cardiovascular);
		rdgrup_septic_shock_cardiovascular = (RadioGroup) rootView
				.findViewById(R.id.rdgrup_septic_shock_cardiovascular);

		txt_result = (TextView) rootView.findViewById(R.id.txt_result);
		txt_result2 = (TextView) rootView.findViewById(R.id.txt_result2);



		RelativeLayout layout_reference = (RelativeLayout) rootView
				.findViewById(R.id.layout_reference);
		// Builds a small HTML page with the heading "Reference" and one citation, then hands it to
		// CalcRefrence.
		layout_reference.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String leadfootr = "<html>" + "<head>"
						+ "<meta name=\"viewport\" content=\"width=device-width; "
						+ "initial-scale=1.0; " + "maximum-scale=1.0;"
						+ "user-scalable=0;\">" + "</head>" + "<body>"
						+ "<span style='font-size:15px;font-weight:bold;'>"
						+ "Reference" + "</span>";

				String showreference = "<br />"

						+ "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'>"
						+ "<li>Brierley J, Carcillo JA, Choong K, et al. Clinical practice parameters for hemodynamic support of pediatric and neonatal septic shock: 2007 update from the American College of Critical Care Medicine. Crit Care Med. 2009;37(2):666-88.</li>"
						+ "</ul>";

				showreference = showreference + "<br />";

				leadfootr = leadfootr + showreference;

				leadfootr = leadfootr + "</" + "body>" + "</html>";

				String referencerdText14;
				referencerdText14 = leadfootr;

				// CalcRefrence gets the screen title under "calcname" and the HTML under
				// "reftext".
				Intent leadsdatanextintrfrlnt_subnextintrfrlnt = new Intent(
						Pediatric_SIRS.this, CalcRefrence.class);
				leadsdatanextintrfrlnt_subnextintrfrlnt.putExtra("calcname",
						"Pediatric SIRS, Sepsis, and Septic Shock Criteria");
				leadsdatanextintrfrlnt_subnextintrfrlnt.putExtra("reftext",
						referencerdText14);
				startActivity(leadsdatanextintrfrlnt_subnextintrfrlnt);

			}
		});
		
		
		

		// Called once before any listener is set, so with every flag at 0 the screen opens with
		// the "does not meet SIRS criteria" text.
		calculateFunction();

		rdgrup_temp
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// This looks up the button through the activity, which works because
						// rootView is in the content frame by the time a user taps.
						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						// The label is lower-cased before it is compared, so "Yes" and "YES" both
						// count; any other label leaves rad1 as it was.
						if (selectedbutton.toLowerCase().equals("no")) {
							rad1 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad1 = 1;
						}

						// The whole verdict is worked out again from all seven flags, not only the
						// one that changed.
						calculateFunction();
					}
				});

		rdgrup_tachycardia
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad2 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad2 = 1;
						}

						calculateFunction();
					}
				});

		rdgrup_mechanical
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad3 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad3 = 1;
						}

						calculateFunction();
					}
				});

		rdgrup_leukocyte
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad4 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad4 = 1;
						}

						calculateFunction();
					}
				});

		rdgrup_suspected
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad5 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad5 = 1;
						}

						calculateFunction();
					}
				});

		rdgrup_cardiovascular
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad6 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad6 = 1;
						}

						calculateFunction();
					}
				});

		rdgrup_septic_shock_cardiovascular
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int radioButtonID = group.getCheckedRadioButtonId();
						RadioButton rb = (RadioButton) findViewById(radioButtonID);
						String selectedbutton = rb.getText().toString();

						if (selectedbutton.toLowerCase().equals("no")) {
							rad7 = 0;
						}
						if (selectedbutton.toLowerCase().equals("yes")) {
							rad7 = 1;
						}

						calculateFunction();
					}
				});

		// The content frame comes from MainActivity's layout, so it is looked up on the activity.
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 puts the calculator first among the frame's children, drawn under any siblings
		// added earlier.
		content.addView(rootView, 0);
	}

	/**
	 * Leaves the verdict in txt_result and clears txt_result2 on every path. When several ifs
	 * match, the last matching setText wins. Example: rad1=1, rad2=1, rad5=1, rad6=1, rad7=0 gives
	 * a total of 4 and ss=2 with rad1 set. The sepsis text is shown, then plain severe sepsis,
	 * then severe sepsis with advice, which stays.
	 */
	public void calculateFunction() {
		
		
		
		Log.d("values",
				rad1 + ":" + rad2 + ":" + rad3 + ":" + rad4 + ":" + rad5 + ":"
						+ rad6 + ":" + rad7);
		
		// ss counts only the first four groups (temperature, tachycardia, mechanical, leukocyte).
		// SIRS needs at least two of them, one being temperature or leukocyte, whatever the last
		// three say.
		int ss=0;
		
		ss=rad1+rad2+rad3+rad4;
		
		
		
		// ss can never be more than this total, so a total of 0 or 1 always fails SIRS. This
		// branch shows the same text as the final else. Example: only rad5=1 gives a total of 1
		// and "does not meet".
		if(rad1+rad2+rad3+rad4+rad5+rad6+rad7<=1){
			txt_result.setText("This patient does not meet SIRS criteria.");
			txt_result2.setText("");
		}else
			
			if(ss>=2 && (rad1==1 || rad4==1)){ // patient met sirs criteria
				// Base verdict; it stays only when rad5 is 0, since every later block needs rad5.
				txt_result.setText("This patient meet SIRS criteria.");
				txt_result2.setText("");
					
					 // A suspected infection (rad5) raises SIRS to sepsis; later blocks may
					 // overwrite this text.
					 if(rad5==1){
						 txt_result.setText("This patient meet sepsis criteria.\nScreen for Severe Sepsis and Septic Shock physical exam findings. If present, initiate ACCM/PALS Septic Shock Algorithm (see Next Steps section).\nConsider IV fluid resuscitation, cultures, and broad-spectrum antibiotics.");
						
					 } 
					 
						 // This plain text is always replaced by the fuller severe sepsis text
						 // from the block further down when the same condition holds.
						 if(rad5==1 && rad6==1){
							 txt_result.setText("This patient meet severe sepsis criteria.");
							 				
						 }
						 
						 // Shows septic shock from rad7 even when rad6 is 0. Example: rad1=1,
						 // rad4=1, rad5=1, rad7=1 ends on the septic shock text with advice.
						 if(rad5==1 && rad7==1){
							 txt_result.setText("This patient meet septic shock criteria.");
							 
							
							
						 }
						 
						 // Comes after the rad7 check, so with rad6 and rad7 both set, the rad7
						 // block just below overwrites it.
						 if(rad5==1 && rad6==1){
							 txt_result.setText("This patient meet severe sepsis criteria.\nScreen for Severe Sepsis and Septic Shock physical exam findings. If present, initiate ACCM/PALS Septic Shock Algorithm (see Next Steps section).\nConsider IV fluid resuscitation, cultures, and broad-spectrum antibiotics.");
						
						 } 
							
							 
							 
							 // When rad5 and rad7 are set, septic shock with advice overrides any
							 // severe sepsis text, whatever rad6 is.
							 if(rad5==1 && rad7==1){
								 txt_result.setText("This patient meet septic shock criteria.\nScreen for Severe Sepsis and Septic Shock physical exam findings. If present, initiate ACCM/PALS Septic Shock Algorithm (see Next Steps section).\nConsider IV fluid resuscitation, cultures, and broad-spectrum antibiotics.");
								 								
							 }
							    		
							 // With rad5, rad6 and rad7 set, this replaces the earlier text with the
							 // plain septic shock line; the next block then adds the advice lines.
							 if(rad5==1 && rad6==1 && rad7==1){
								 txt_result.setText("This patient meet septic shock criteria.");
								 
								 
								 
							 }
							 
							 // With rad5, rad6 and rad7 all set, the result is the same text as
							 // the block above it.
							 if(rad5==1 && rad6==1 && rad7==1){
								 txt_result.setText("This patient meet septic shock criteria.\nScreen for Severe Sepsis and Septic Shock physical exam findings. If present, initiate ACCM/PALS Septic Shock Algorithm (see Next Steps section).\nConsider IV fluid resuscitation, cultures, and broad-spectrum antibiotics.");
								
						 }

					   
					
				
			}else{ //patient not met sirs criteria
											
				// Reached when at least two answers are yes but SIRS still fails. Example: rad2=1,
				// rad3=1 gives ss=2, but neither rad1 nor rad4 is set. Example: rad5=1, rad6=1
				// gives ss=0.
				txt_result.setText("This patient does not meet SIRS criteria.");
				txt_result2.setText("");
			}
	}

	/**
	 * Only passes the event to MainActivity; the flags are not saved.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
