/*
 * Computes a pregnancy due date by adding 280 days to a last-menstrual-period date typed or picked
 * as MM/dd/yyyy. onCreate marks the notification entry for this screen, sets the title, fades the
 * action bar, and wires the reference row, the reset button and the calculate button before adding
 * the inflated view to the content frame. The date picker is a static nested dialog fragment. Its
 * result reaches the text field through static populateSetDate, which depends on the static
 * rootView set by the most recent onCreate. Calculate rejects empty, unparsable and future dates
 * with centred toasts and otherwise shows the due date as dd/MM/yyyy.
 */
package Bramevel.Calculator;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PregDueCal extends MainActivity {
	public static final String TAG = "PregDueCal";
	FrameLayout content;
	/**
	 * Static so the static populateSetDate, called from the picker fragment, can reach the field.
	 * It holds the view of whichever instance ran onCreate last.
	 */
	static View rootView;
	/**
	 * Holds the last due-date sentence shown.
	 */
	String strHtml;
	String ovulation1;
	int abc;
	public static EditText mEdit;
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
	/**
	 * Returns a new instance built with the no-argument constructor. No arguments are attached.
	 */
	public static PregDueCal newInstance() {
		PregDueCal frag= new PregDueCal();
		return frag;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationsInAppDBAdapter obj = new NotificationsInAppDBAdapter(this);
		obj.Open();
		// Opens the adapter, marks this screen's code C21 with "1", then closes it, all before the
		// UI is built.
		obj.updateNotificationMenuRead("C21", "1");
		obj.close();
		getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Pregnancy_Due_Date)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.pregduecal, null, false);
		RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens CalcRefrence with no extras, unlike calculators that pass a name and
				// reference text.
				Intent refrslt = new Intent(PregDueCal.this,CalcRefrence.class);
				startActivity(refrslt);
			}
		});
		// The grey layers must be built before currentColor is replaced with the calculator
		// colour.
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
		
        // Runs the fade over 20 milliseconds.
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
		
        oldBackground = newBackground;
        
        setBanner("C21I");
		
		final EditText editText1 = (EditText) rootView.findViewById(R.id.editText1);
		final TextView pregduedate = (TextView) rootView.findViewById(R.id.pregduedate);
		Button btnreset = (Button) rootView.findViewById(R.id.btnreset);
		btnreset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears both the input and the result, leaving nothing to recalculate.
				editText1.setText("");
				pregduedate.setText("");
			}
		});
		Button btcalculate = (Button) rootView.findViewById(R.id.btcalculate);
		btcalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty field skips all parsing and goes straight to the prompt toast in the
				// else branch.
				if(!editText1.getText().toString().matches("")) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
					try {
						// Input is read month first, while the result is written day first. Both
						// formats are created on each click.
						SimpleDateFormat dfSysDate = new SimpleDateFormat("MM/dd/yyyy");
						SimpleDateFormat dfCreateDate = new SimpleDateFormat("dd/MM/yyyy");
						Calendar c = Calendar.getInstance();
						// Today is formatted and reparsed with the same pattern so its time of day
						// drops to midnight. That way today compares equal to a typed date for
						// today and is accepted.
						String curdate = dfSysDate.format(c.getTime());
						Date d = dfSysDate.parse(editText1.getText().toString());
						Date currentdate = dfSysDate.parse(curdate);
						// Rejects only dates strictly after today. Earlier dates and today itself
						// go on to the calculation.
						if(!(d.before(currentdate)) && (!(d.equals(currentdate)))) {
							Toast toast = Toast.makeText(PregDueCal.this, getResources().getString(R.string.Selected_date_cannot_be_greater_than_current_date)+"\n"+getResources().getString(R.string.Please_choose_valid_date), Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER,0,0);
							toast.show();
						} else {
							// Due date is 280 days after the last menstrual period
							Calendar c1 = Calendar.getInstance();
							c1.setTime(d);
							// Adding 280 days lets Calendar roll over month and year ends. For
							// example, a date late in a year yields a due date in the next year.
							c1.add(Calendar.DATE, 280);
							String ffff = dfCreateDate.format(c1.getTime());
							strHtml = getResources().getString(R.string.Due_date_of_pregnancy)+" : "+ffff+" in dd/mm/yyyy.";
							pregduedate.setText(strHtml);
						}
					} catch (ParseException e) {
						e.printStackTrace();
						Toast toast = Toast.makeText(PregDueCal.this, getResources().getString(R.string.Please_choose_valid_date), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER,0,0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(PregDueCal.this, getResources().getString(R.string.Please_select_a_date_of_last_menstrual_cycle), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER,0,0);
					toast.show();
				}
			}
		});
		content=(FrameLayout)findViewById(R.id.content);
		content.addView(rootView,0);
		doTask(getSupportActionBar().getTitle().toString());
	}
	
	/**
	 * Has a MenuItem parameter rather than a Menu. It refreshes the star state for the current
	 * title, then hides menuSearch when the intent extra frmsrch is "y".
	 */
	public boolean onCreateOptionsMenu(MenuItem item) {
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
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
	
	public void selectDate(View v) {
		// Shows the picker under the tag DatePicker. The chosen date comes back through onDateSet.
		DialogFragment dateFragment = new SelectDateFragment();
		dateFragment.show(getSupportFragmentManager(), "DatePicker");
	}
	
	public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The picker opens on today's date. setMaxDate blocks choosing later days, while typed
			// dates are still checked by the calculate handler.
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog dp = new DatePickerDialog(getActivity(), this, year, month, day);
			dp.getDatePicker().setMaxDate(new Date().getTime());
			return dp;
		}
		
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// DatePicker months count from 0, so adding 1 matches the 1-based month expected by
			// the MM/dd/yyyy parse. Month index 2 becomes 3.
			populateSetDate(year, month+1, day);
		}
	}
	
	public static void populateSetDate(int year, int month, int day) {
		mEdit = (EditText) rootView.findViewById(R.id.editText1);
		// Writes month/day/year without zero padding, for example 3/5 rather than 03/05, which the
		// MM/dd/yyyy parser still reads.
		mEdit.setText(month+"/"+day+"/"+year);
	}
	
	/**
	 * Scales by 10 to the power no, rounds to the nearest long and scales back. For example,
	 * roundnum(3.14159, 2) gives Math.round(314.159) = 314, and 314 / 100 = 3.14.
	 */
	public double roundnum(double number, int no) {    
		double places = no;
		return Math.round(number * Math.pow(10.0, places)) / Math.pow(10.0, places);
	}
}
