/*
 * An activity screen that shows a Positive or Negative result from eight checkboxes. The first six
 * boxes add to or subtract from symptomCount, and the last two do the same for durationCount. Each
 * checkbox listener changes its counter by one and calls calculateFunction, which reads both
 * counters and sets the two result texts. onCreate shows the starting result before any listener
 * is attached, and the reference row opens CalcRefrence with an HTML text built on each tap.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Rome_Diagnostic_Criteria_Constipation extends MainActivity {
	public static final String TAG = Rome_Diagnostic_Criteria_Constipation.class.getSimpleName();



	public static Rome_Diagnostic_Criteria_Constipation newInstance() {
		Rome_Diagnostic_Criteria_Constipation fragment;
		fragment = new Rome_Diagnostic_Criteria_Constipation();
		return fragment;
	}

	/*
	 * 
	 * Initialize variables
	 */
	View rootView;

	/**
	 * chk1 to chk6 are counted in symptomCount, and chk7 and chk8 in durationCount.
	 */
	CheckBox chk1;
	CheckBox chk2;
	CheckBox chk3;
	CheckBox chk4;
	CheckBox chk5;
	CheckBox chk6;
	CheckBox chk7;
	CheckBox chk8;
	
	FrameLayout content;
	TextView txt_dia_result;
	TextView txt_temp;
	private final Handler handler = new Handler();

	// to change actionbar bg color
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	/**
	 * The counters equal the number of checked boxes in each set only if every box is unchecked
	 * when its listener is attached. The listeners adjust the counts but never recount them.
	 */
	int symptomCount=0;
	int durationCount=0;
	// to change actionbar bg color
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			// Re-applies the invalidated drawable as the action bar background so its new state is
			// drawn.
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
	 * The title is set before doTask, which reads it back. The result views must be found before
	 * the first calculateFunction call.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			NotificationsInAppDBAdapter db_inapp=new NotificationsInAppDBAdapter(this);
			db_inapp.Open();
			
			// Marks the notification menu entry "C152" as read. The adapter is opened before the
			// update and closed after it.
			db_inapp.updateNotificationMenuRead("C152","1");
			db_inapp.close();
		getSupportActionBar().setTitle("Rome 4 criteria for constipation");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		doTask(getSupportActionBar().getTitle().toString());
	
		

		// Builds a grey starting layer and a final layer, each stacked on the shared bottom
		// drawable. It then fades between them over 20 ms and keeps the final layer as the base
		// for any later fade.
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		Drawable[] layers = new Drawable[2];
		layers[0] = colorDrawable;
		layers[1] = bottomDrawable;

		oldBackground = new LayerDrawable(layers);

		currentColor = Color.parseColor("#FF097679");

		 colorDrawable = new ColorDrawable(currentColor);
		 bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		 layers = new Drawable[2];
		layers[0] = colorDrawable;
		layers[1] = bottomDrawable;

		LayerDrawable layerDrawable = new LayerDrawable(layers);
		getSupportActionBar().setBackgroundDrawable(layerDrawable);
		TransitionDrawable trans = new TransitionDrawable(new Drawable[] {
				oldBackground, layerDrawable });
		getSupportActionBar().setBackgroundDrawable(trans);
		trans.startTransition(20);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		oldBackground = layerDrawable;

		// The banner is chosen by its own code, different from the notification code used above.
		setBanner("C152I");
		
		
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent. The view joins the content frame at the end of onCreate.
		rootView = inflater.inflate(R.layout.rome_diagnostic_criteria_constipation, null, false);

		chk1 = (CheckBox) rootView.findViewById(R.id.chk1);
		chk2 = (CheckBox) rootView.findViewById(R.id.chk2);
		chk3 = (CheckBox) rootView.findViewById(R.id.chk3);
		chk4 = (CheckBox) rootView.findViewById(R.id.chk4);
		chk5= (CheckBox) rootView.findViewById(R.id.chk5);
		chk6 = (CheckBox) rootView.findViewById(R.id.chk6);
		chk7 = (CheckBox) rootView.findViewById(R.id.chk7);
		chk8= (CheckBox) rootView.findViewById(R.id.chk8);
		
		txt_dia_result=(TextView) rootView.findViewById(R.id.txt_dia_result);
		txt_temp=(TextView) rootView.findViewById(R.id.txt_temp);
		RelativeLayout layout_reference=(RelativeLayout) rootView.findViewById(R.id.layout_reference);
		layout_reference.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {

		// A small HTML page with a viewport tag and a bulleted reference. It is rebuilt on each
		// tap and sent along with the screen's name.
		String referencetext = 
		
		"<html><head>"
	    + "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\">"
		+"</head><body><span style='font-size:15px;font-weight:bold;'>Reference</span>"
		+ "<br /><ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Drossman DA. Functional Gastrointestinal Disorders: History, Pathophysiology, Clinical Features and Rome IV. Gastroenterology. 2016; 150(6):1262-1279.</li>"
		+"</ul>"
		+"<br />"
		+"</body></html>";

		Intent intent = new Intent(Rome_Diagnostic_Criteria_Constipation.this, CalcRefrence.class);
		intent.putExtra("calcname", "Rome 4 criteria for constipation");
		intent.putExtra("reftext", referencetext);
		startActivity(intent);

		}
		});
		// Both counters are 0 at this point, so the screen starts on "Negative".
		calculateFunction();
		chk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each toggle moves the count by exactly one, so symptomCount stays between 0 and
				// 6 while the precondition on the fields holds.
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					symptomCount++;
				} else {
					symptomCount--;
				}

				calculateFunction();
			}
		});
		chk7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// chk7 and chk8 feed durationCount, which therefore ranges from 0 to 2.
				if (isChecked) {
					durationCount++;
				} else {
					durationCount--;
				}

				calculateFunction();
			}
		});
		
		chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					durationCount++;
				} else {
					durationCount--;
				}

				calculateFunction();
			}
		});
		
		

		/* Add Rootview to Main Ui */
		content = (FrameLayout) findViewById(R.id.content);
		// Index 0 makes the calculator view the frame's first child.
		content.addView(rootView, 0);
	}

	public void calculateFunction(){
		// Both duration boxes and at least two symptom boxes must be checked. For example, three
		// symptoms with one duration box gives "Negative", while two symptoms with both duration
		// boxes gives "Positive".
		if(symptomCount >=2 && durationCount ==2){
			txt_dia_result.setText("Positive");
			txt_temp.setText("Likely diagnosis of functional constipation. Consider initiating treatment.");
		}else{
			txt_dia_result.setText("Negative");
			txt_temp.setText("Symptoms unlikely to be caused by functional constipation. Consider further assessment as clinically indicated.");
		}
				
	}

	@Override
	public void onBackPressed() {

		// Nothing is added here; the back action behaves as in the superclass.
		super.onBackPressed();

	}
}
