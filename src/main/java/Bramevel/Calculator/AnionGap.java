/*
 * Shows the anion gap calculator screen: the gap is computed as (sodium + potassium) − (chloride +
 * bicarbonate) from four text fields and shown rounded to a whole number. onCreate marks a
 * notification entry as read and cross-fades the action bar to the calculator's color. It then
 * inflates the layout, wires the reference, reset and calculate controls, and adds the layout to
 * the inherited content frame. The calculate handler checks the fields in order (Na, K, Cl, HCO3)
 * before doing any arithmetic. The options menu hides search when the screen was opened with the
 * "frmsrch" extra set to "y".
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Relies on MainActivity for the action bar, the content frame, the banner, the star and menu
 * helpers, and the fullstop method overridden below.
 */
public class AnionGap extends MainActivity
{
	public static final String TAG = "AnionGap";
	/**
	 * Only builds the object; onCreate and the rest of the lifecycle run only when the activity is
	 * launched through an Intent.
	 */
	public static AnionGap newInstance() 
	{
		return new AnionGap();
	}

	/**
	 * The inflated calculator layout, attached to the content frame at index 0 at the end of
	 * onCreate.
	 */
	View rootView;
	FrameLayout content;

	//Action bar background transitions
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Opaque grey used for the starting layer of the action bar fade; onCreate then replaces it
	 * with the target color.
	 */
	private int currentColor = 0xFF666666;

	//Callback driving the action bar background drawable
	private Drawable.Callback drawableCallback = new Drawable.Callback() 
	{
		@Override
		public void invalidateDrawable(Drawable who) 
		{
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when)
		{
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what)
		{
			handler.removeCallbacks(what);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		//NotificationsInAppDBAdapter
		NotificationsInAppDBAdapter notinAppAdapter = new NotificationsInAppDBAdapter(AnionGap.this);
		// The adapter is opened before the update and closed right after, so the database is held
		// only for this one write.
		notinAppAdapter.Open(); 
		notinAppAdapter.updateNotificationMenuRead("C18", "1");
		notinAppAdapter.close();

		getSupportActionBar().setTitle("Anion Gap");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		// Inflated with no parent, so it is not attached until content.addView runs.
		rootView = inflater.inflate(R.layout.aniongap, null, false);

		//Action bar color change
		ColorDrawable cc = new ColorDrawable(currentColor);
		Drawable cc1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		// Starting background: the grey color layer under the actionbar_bottom drawable.
		oldBackground = new LayerDrawable(new Drawable[] { cc, cc1 });

		currentColor = Color.parseColor("#FF097679");//parse color string
		ColorDrawable newColor = new ColorDrawable(currentColor);//Create new ColorDrawable passing newColor as color

		Drawable newColor1 = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable cc3 = new LayerDrawable(new Drawable[] { newColor, newColor1 });
		getSupportActionBar().setBackgroundDrawable(cc3);

		//Transition to newColor
		TransitionDrawable trans = new TransitionDrawable(new Drawable[] {oldBackground,cc3 });
		getSupportActionBar().setBackgroundDrawable(trans);
		// Cross-fades from the grey layers to the new color layers over 20 ms.
		trans.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the current layers so any later fade starts from the color now shown.
		oldBackground = cc3;

		setBanner("C18I");
		((RelativeLayout) rootView.findViewById(R.id.layout_reference)).setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View v) 
			{
				Intent i = new Intent(AnionGap.this, CalcRefrence.class); 
				startActivity(i);
			}
		});

		// Declared final so that the click listeners below can read them.
		final EditText txt_anisodium = (EditText) rootView.findViewById(R.id.txt_anisodium);
		final EditText txt_potassium = (EditText) rootView.findViewById(R.id.txt_potassium);
		final EditText txt_chlorine = (EditText) rootView.findViewById(R.id.txt_chlorine);
		final EditText txt_HCO3 = (EditText) rootView.findViewById(R.id.txt_HCO3);
		final TextView txt_anigap = (TextView) rootView.findViewById(R.id.anigap);
		Button btncal = (Button) rootView.findViewById(R.id.btncalctemp);
		Button btnrest = (Button) rootView.findViewById(R.id.btnreset);

		btnrest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				txt_anisodium.setText("");
				txt_potassium.setText("");
				txt_chlorine.setText("");
				txt_HCO3.setText("");
				// Reset empties all four inputs and puts the result line back to 0.
				txt_anigap.setText(getResources().getString(R.string.Your_Calculated_Anion_Gap_As)+" :  0 "+getResources().getString(R.string.mmol_per_L));
			}
		});
		btncal.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressWarnings("deprecation")
			public void onClick(View v)
			{
				Toast toast;
				// The result is cleared first, so a failed check leaves 0 on screen instead of an
				// older result.
				txt_anigap.setText(getResources().getString(R.string.Your_Calculated_Anion_Gap_As)+" :  0 "+getResources().getString(R.string.mmol_per_L));
				// matches("") is true only for an empty field; each empty field gets its own
				// "Enter ..." toast, and the first one found stops the check.
				if(!txt_anisodium.getText().toString().matches(""))
				{
					// Accepts only digits and dots, so signs, spaces and commas are rejected.
					if(!(txt_anisodium.getText().toString().matches("[0-9.]+")))
					{
						toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0,0);toast.show();
					}
					else if (!txt_potassium.getText().toString().matches(""))
					{
						if(!(txt_potassium.getText().toString().matches("[0-9.]+")))
						{
							toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0,0);toast.show();
						}
						else if (!txt_chlorine.getText().toString().matches(""))
						{
							if(!(txt_chlorine.getText().toString().matches("[0-9.]+")))
							{
								toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0,0);toast.show();
							}
							else if (!txt_HCO3.getText().toString().matches(""))
							{
								if(!(txt_HCO3.getText().toString().matches("[0-9.]+")))
								{
									toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0,0);toast.show();
								}
								else
								{
									// Hides the keyboard before the result is shown.
									InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(txt_HCO3.getWindowToken(), 0);

									// fullstop turns a leading-dot entry such as ".5" into "0.5".
									String anisodium= fullstop(txt_anisodium), potassium=fullstop(txt_potassium), Chlorine = fullstop(txt_chlorine),hco3 = fullstop(txt_HCO3);
									// The pattern above still lets through values such as "1.2.3"
									try
									{
										// Example: Na 140, K 4, Cl 104, HCO3 24 gives (140 + 4) −
										// (104 + 24) = 16.
										double AnionGap = (Double.parseDouble(anisodium) +  Double.parseDouble(potassium))  - (Double.parseDouble(Chlorine) + Double.parseDouble(hco3));
										// roundnum returns a double, so 16 is shown as "16.0".
										txt_anigap.setText(getResources().getString(R.string.Your_Calculated_Anion_Gap_As)+" :  "+String.valueOf(roundnum(AnionGap,0))+" "+getResources().getString(R.string.mmol_per_L));
									}
									catch (NumberFormatException e)
									{
										// Any value that parseDouble rejects ends here, and the
										// result stays at the 0 set earlier.
										toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Only_Numbers_are_allowed), Toast.LENGTH_SHORT);
										toast.setGravity(Gravity.CENTER, 0,0);toast.show();
									}
								}
							}
							else 
							{
								toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Enter_HCO3_Value), Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0,0);toast.show();
							}
						}
						else 
						{
							toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Enter_Cl_Value), Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0,0);toast.show();
						}
					}
					else 
					{
						toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Enter_K_Value), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0,0);toast.show();
					}
				}
				else 
				{
					toast=Toast.makeText(AnionGap.this, getResources().getString(R.string.Enter_Na_Value), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0,0);toast.show();
				}
			}
		});
		content = (FrameLayout) findViewById(R.id.content);
		content.addView(rootView, 0);
		
		doTask(getSupportActionBar().getTitle().toString());
	}

	@Override 
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// menuSearch is used only after super.onCreateOptionsMenu has run.
		super.onCreateOptionsMenu(menu);
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
		Bundle bundle = getIntent().getExtras();
		// Extras are null when the activity was started without any, so both null checks are
		// needed before the comparison.
		if(bundle !=null)
		{
			String str = bundle.getString("frmsrch");
			if(str!=null)
			{
				if(str.equals("y"))
				{
					menuSearch.setVisible(false);
				}
			}
		}
		// Returning true lets the menu be shown.
		return true;
	}

	@Override
	public String fullstop(EditText view)
	{
		// Only a leading dot is changed; "" stays empty and "5." is left as it is.
		String data=view.getText().toString();
		if(data.startsWith("."))
		{
			data="0"+data;
		}
		return data;
	}
	public double roundnum(double num,int rou)
	{
		// a = 10^rou; e.g. num 3.14159 with rou 2 gives a = 100, Math.round(314.159) = 314, then
		// 314 / 100 = 3.14. With rou 0, 15.6 rounds to 16.0.
		double a = Math.pow(10,rou);
		return Math.round(num*a)/a;
	}
}
