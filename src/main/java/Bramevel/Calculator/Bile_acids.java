/*
 * Looks up a fixed reference level of primary or total bile acids for a chosen age band. onCreate
 * cross-fades the action bar to the screen colour and sets the banner and title. It then inflates
 * the layout and fills an age spinner and a value-type spinner from string arrays. Its button
 * click maps the age position and the selected value label to one hard-coded result string.
 * Nothing is calculated: every result is a literal picked by the two selections, and the inflated
 * view is attached to the activity's content frame last.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Bile_acids extends MainActivity {

	private Spinner spinner1, spinner2;
	/** Android logging variable */
	public static final String TAG = "Bile_acids";
	/**
	 * Runs the drawable animation steps posted through drawableCallback on the thread that created
	 * this activity.
	 */
	private final Handler handler = new Handler();
	FrameLayout content;
	View rootView;
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;

	/**
	 * Sends drawable invalidation to the action bar background and posts or removes scheduled
	 * drawable steps on handler.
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

	public static Bile_acids newInstance() {
		return new Bile_acids();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// Builds the starting background: the grey currentColor layer under the actionbar_bottom
		// drawable.
		ColorDrawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

		oldBackground = ld;
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable ei = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});

		getSupportActionBar().setBackgroundDrawable(ei);

		// Fades from the grey layer to ei over 20 milliseconds, replacing the background set just
		// above.
		TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ei});
		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		// Records the new layer so a later transition would start from the current colour.
		oldBackground = ei;

		setBanner("C1I");

		getSupportActionBar().setTitle("Normal Values of Primary and Total Bile Acids");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Passes the title set just above, so doTask receives the same text the action bar shows.
		doTask(getSupportActionBar().getTitle().toString());


		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it becomes visible only once added to the content frame at the
		// end of onCreate.
		rootView = inflater.inflate(R.layout.altastggt, null, false);


		RelativeLayout refrence = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		// Opens CalcRefrence with no extras attached.
		refrence.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Bile_acids.this, CalcRefrence.class);
				startActivity(i);
			}
		});
		final Spinner age_spinner = (Spinner) rootView
				.findViewById(R.id.age_spinner);
		final Spinner value_spinner = (Spinner) rootView
				.findViewById(R.id.value_spinner);

		final Button btn_result = (Button) rootView.findViewById(R.id.btn_result);

		final TextView txt_result = (TextView) rootView.findViewById(R.id.txt_result);

		// Age labels; position 0 is a prompt, and positions 1 to 16 map one to one onto the
		// branches in the click handler, so inserting or reordering a label shifts every result.
		String[] gender = { "---Select Age---", "Day 1", "Day 2", "Day 3", "Day 4",
				"Day 5", "Day 6", "1 month", "2 months", "3 months",
				"5 months", "1 year", "2 years", "3 years", "4-6 years",
				"7-9 years", "10-15 years" };
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, gender);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		age_spinner.setAdapter(dataAdapter);

		// These two labels are compared verbatim in the click handler; renaming one here without
		// changing the matching equals check leaves the result blank.
		String[] value = { "Primary bile acid (uM/L)", "Total bile acid (uM/L)" };
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, value);
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		value_spinner.setAdapter(dataAdapter2);

		btn_result.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				String value_select;

				// Clearing first means no stale value stays on screen if no branch below matches.
				txt_result.setText("");

				// The value spinner holds two entries and no prompt, so the first label is
				// selected by default and a selection always exists here.
				value_select = value_spinner.getSelectedItem().toString();

				// Position 0 is the prompt, so no value is looked up and a toast asks for an age
				// instead.
				if (age_spinner.getSelectedItemPosition() == 0) {
					Toast.makeText(getApplicationContext(),"Please Select Age.",Toast.LENGTH_SHORT).show();
					txt_result.setText("");
				} else if (age_spinner.getSelectedItemPosition() == 1) {

					// Position 1 is "Day 1"; each later branch repeats this pattern for the next
					// label. For example, position 12 ("2 years") with the total label selected
					// shows "Total Bile Acids :  12.0uM/L".
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  11.7uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  17.6uM/L");
					}
					
				} else if (age_spinner.getSelectedItemPosition() == 2) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  14.5uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  18.9uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 3) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  16.6uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  19.9uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 4) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  21.4uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  24.0uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 5) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  21.9uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  23.9uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 6) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  24.3uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  27.1uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 7) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  24.7uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  27.1uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 8) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  22.8uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  25.2uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 9) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  20.2uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  22.6uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 10) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						// Position 10 is labelled "5 months" and follows "3 months" directly in
						// the age array.
						txt_result.setText("Primary Bile Acids :  15.0uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  17.0uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 11) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  10.8uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  15.3uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 12) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  8.1uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  12.0uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 13) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  8.7uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  13.5uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 14) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						// Positions 14 to 16 are multi-year ranges (4-6, 7-9 and 10-15 years), and
						// each has a single value for its whole range.
						txt_result.setText("Primary Bile Acids :  4.1uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  6.3uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 15) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						txt_result.setText("Primary Bile Acids :  3.2uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  4.8uM/L");
					}
				} else if (age_spinner.getSelectedItemPosition() == 16) {
					
					if(value_select.equals("Primary bile acid (uM/L)")){
						// Last branch; the age array has 17 entries, so no position above 16 can
						// be selected.
						txt_result.setText("Primary Bile Acids :  2.9uM/L");
					}else if(value_select.equals("Total bile acid (uM/L)")){
						txt_result.setText("Total Bile Acids :  4.4uM/L");
					}
				} 
			}

		});

		// Looked up on the activity, not on rootView; index 0 places the calculator view beneath
		// any children the frame already holds.
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);

	}

}
