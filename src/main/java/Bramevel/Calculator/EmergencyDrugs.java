/*
 * An Android screen that works out emergency drug doses from a typed body weight, extending
 * MainActivity for its action bar, banner and content frame. onCreate builds the whole screen: it
 * recolours the action bar, inflates the form, fills the drug and age spinners and wires the
 * buttons. The drug spinner's listener shows one of two input panes and stores the chosen name in
 * the shared drug field. The Calculate handler validates input in a fixed order, then uses that
 * pane to pick either an infusion formula (weight plus dose rate) or a single-dose formula (weight
 * plus age). Each result is written as text, and roundnum keeps it to two decimals.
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
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;


public class EmergencyDrugs extends MainActivity{
	 
     public static final String TAG = EmergencyDrugs.class.getSimpleName();
     private Spinner spinner1;
     private Spinner spinner2;
     /**
      * Working values are fields rather than locals, so the drug spinner's listener and the
      * Calculate handler share drug; the handler reads it without reassigning it in the
      * single-dose branch.
      */
     protected double wt, dose, dose_mgkg, dose_mlhr, cal_gmkg, cal_mEqkg, cal_mgkg, cal_ml,val;
     protected String strHtml, drug, age;
     FrameLayout content;
     View rootView ;

     private final Handler handler = new Handler();

     /**
      * Holds the action bar background currently shown, so the next transition can start from it.
      */
     private Drawable oldBackground = null;
     private int currentColor = 0xFF666666;

     /**
      * If attached as a drawable's callback, redraw requests repaint the action bar with that
      * drawable, and animation frames are posted to or removed from the handler above.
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
      * Builds a plain instance with no arguments.
      */
     public static EmergencyDrugs newInstance() {
          return new EmergencyDrugs();
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          
         super.onCreate(savedInstanceState);
         // Marks the in-app notification keyed "C32" with "1"; the adapter is opened before the
         // update and closed right after it.
         NotificationsInAppDBAdapter obj_noti_read = new NotificationsInAppDBAdapter(EmergencyDrugs.this);
         	obj_noti_read.Open();
 			obj_noti_read.updateNotificationMenuRead("C32", "1");
 			obj_noti_read.close();
         getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Emergency_Drugs_Formula))); 
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);

         LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         
         // Inflated without a parent; it is attached to the content frame only at the end of
         // onCreate.
         rootView = inflater.inflate(R.layout.emergencydrugs, null, false);

         final RelativeLayout calcreference_btn = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
           calcreference_btn.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
               Intent i = new Intent(EmergencyDrugs.this, CalcRefrence.class);
               startActivity(i);
               }
           });
         
           // The starting background is the grey currentColor layered under the actionbar_bottom
           // drawable.
           final  Drawable[] color = {new ColorDrawable(currentColor), getResources().
               getDrawable(R.drawable.actionbar_bottom)};
           oldBackground = new LayerDrawable(color);

           // currentColor is replaced with teal before the second layer set is built, so the two
           // backgrounds differ only in their colour layer.
           currentColor = Color.parseColor("#FF097679");
           final Drawable[] colorL = {new ColorDrawable(currentColor), getResources().
               getDrawable(R.drawable.actionbar_bottom)};

           final LayerDrawable newBackground = new LayerDrawable(colorL);
           getSupportActionBar().setBackgroundDrawable(newBackground);

           // Crossfades from the grey layers to the teal layers over 20 ms. Setting it as the
           // background replaces newBackground, which was set just before.
           final TransitionDrawable transitionDrawable =
               new TransitionDrawable(new Drawable[] { oldBackground, newBackground });

           getSupportActionBar().setBackgroundDrawable(transitionDrawable);
           transitionDrawable.startTransition(20);
           getSupportActionBar().setDisplayShowTitleEnabled(true);
           getSupportActionBar().setDisplayShowTitleEnabled(true);
           // Later transitions would then start from the teal background, not the grey one.
           oldBackground = newBackground;
           setBanner("C32I");


           final TextView emergencyres = (TextView) rootView.findViewById(R.id.emergencyres);
           final EditText txt_entrweight= (EditText)rootView.findViewById(R.id.txt_entrweight);
           final EditText txt_entrdose= (EditText) rootView.findViewById(R.id.txt_entrdose);

           final RelativeLayout CaptionPane2 = (RelativeLayout) rootView.findViewById(R.id.CaptionPane2);
           final RelativeLayout CaptionPane3 = (RelativeLayout) rootView.findViewById(R.id.CaptionPane3);

           spinner1 =  (Spinner)rootView. findViewById(R.id.spinner1);
           List<String> list = new ArrayList<String>();
           // Item 0 is a placeholder; the Calculate and spinner handlers compare against this
           // exact text, so renaming it here means changing it in those checks too.
           list.add("---Select Drug---");
           list.add("Activated Charcoal");
           list.add("Adenosine");
           list.add("Atropine Sulphate");
           list.add("Amiodarone");
           list.add("Bi-carbonate");
           list.add("Diazepam");
           list.add("Diphenhydramine");
           list.add("Dobutamine");
           list.add("Dopamine");
           list.add("Epinephrine");
           list.add("Epinephrine (Loading Dose)");
           list.add("Glucose 10%");
           list.add("Isoproterenol");
           list.add("Ketamine");
           list.add("Lidocaine");
           list.add("Lidocaine 2% (Loading Dose)");
           list.add("Naloxane");
           

           final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(EmergencyDrugs.this, R.layout.spinner_item1, list);
           dataAdapter.setDropDownViewResource(R.layout.spinner_item);
           spinner1.setAdapter(dataAdapter);
           
           spinner2 =  (Spinner)rootView. findViewById(R.id.spinner2);
           List<String> list1 = new ArrayList<String>();  
            
           // Placeholder compared by text in the Calculate handler; the age must move off it
           // before any single-dose result is shown.
           list1.add("---Select Age---");
           list1.add("Newborns");
           list1.add("Older than newborns");

           ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item1, list1);
           dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
           spinner2.setAdapter(dataAdapter1);
         
           final  Button b= (Button) rootView.findViewById(R.id.btncalctemp);
           final Button btnreset=(Button) rootView.findViewById(R.id.btnreset);
           // Resets both spinners to their placeholders and clears the result and both text
           // fields. Moving spinner1 to item 0 also runs its listener, which hides both input
           // panes.
           btnreset.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					spinner1.setSelection(0);
					spinner2.setSelection(0);
					emergencyres.setText("");
					txt_entrweight.setText("");
					txt_entrdose.setText("");
				}
			});
           		// Fetched once and used to close the soft keyboard just before a result is shown.
           		final InputMethodManager inputManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                b.setOnClickListener(new View.OnClickListener() {
               
				public void onClick(View v) {
                		// Checks run in a fixed order: drug chosen, weight not empty, weight
                		// numeric, weight in range, then the checks for whichever pane is visible.
                		// Every failure shows a centred toast and clears the result text.
                		if (!spinner1.getSelectedItem().toString().trim().equals("---Select Drug---")) {
							if(!fullstop(txt_entrweight).matches("")){
							// The pattern accepts "12", "12.", "12.5" and ".5" but rejects signs,
							// exponents and commas. Because only such text reaches parseDouble,
							// the parse cannot throw here.
							if (fullstop(txt_entrweight).matches("\\d+\\.?\\d*|\\.\\d+")) {
							// Weight must be above 0 and at most 700; exactly 700 passes, 0 fails.
							if(Double.parseDouble(fullstop(txt_entrweight))>0 && Double.parseDouble(fullstop(txt_entrweight))<=700){
                		// This pane is visible only for the five infusion drugs, as set by the
                		// drug spinner's listener.
                		if(CaptionPane3.getVisibility()==View.VISIBLE)
                			{
								if(!fullstop(txt_entrdose).matches("")){
								if (fullstop(txt_entrdose).matches("\\d+\\.?\\d*|\\.\\d+")) {
									// Dose must be above 0 and at most 9999.
									if (Double.parseDouble(fullstop(txt_entrdose)) > 0 && Double.parseDouble(fullstop(txt_entrdose)) <= 9999) {
										inputManager.hideSoftInputFromWindow(txt_entrdose.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

										wt=Double.parseDouble(fullstop(txt_entrweight));
										drug=spinner1.getSelectedItem().toString();
										
										if(drug.equals("Dobutamine") || drug.equals("Dopamine") || drug.equals("Lidocaine") || drug.equals("Epinephrine") || drug.equals("Isoproterenol")){
											
											dose=Double.parseDouble(fullstop(txt_entrdose));

											// These three mix 6 mg per kg in 100 ml, and the dose
											// rate entered is the ml/hr rate. Example: weight 20
											// and dose 5 give "Dilute 120.0 mg" and "5.0 ml/hr".
											if(drug.equals("Dobutamine") || drug.equals("Dopamine") || drug.equals("Lidocaine"))
											{
												dose_mgkg=wt*6;
												dose_mlhr=dose/1;
												strHtml="Dilute "+String.valueOf(roundnum(dose_mgkg,2))+" mg in 100 ml of 5% Dextrose" + '\n';
												strHtml+= "IV Fusion Rate to be given at "+String.valueOf(roundnum(dose_mlhr,2))+" ml/hr.";
												emergencyres.setText(strHtml);
											}
											// These two mix 0.6 mg per kg, and the rate is the
											// dose divided by 0.1. Example: weight 20 and dose 0.5
											// give "Dilute 12.0 mg" and "5.0 ml/hr".
											if(drug.equals("Epinephrine") || drug.equals("Isoproterenol"))
											{
												dose_mgkg=wt*0.6;
												dose_mlhr=dose/0.1;
												strHtml="Dilute "+String.valueOf(roundnum(dose_mgkg,2))+" mg in 100 ml of 5% Dextrose" + '\n';
												strHtml+= "IV Fusion Rate to be given at "+String.valueOf(roundnum(dose_mlhr,2))+" ml/hr.";
												emergencyres.setText(strHtml);
											}
										}
								}
								else{ 
									Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Enter Valid dose.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
								}
								else{ 
									Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}		 
								}
								else{  
									Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Please Enter Dose.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
								}
                		// Checked separately from the pane above; the drug listener never leaves
                		// both visible, so one block runs per click at most.
                		if(CaptionPane2.getVisibility()==View.VISIBLE)
                		{
                		
							// An age is required for every single-dose drug, although only
							// Bi-carbonate reads it below.
							if (!spinner2.getSelectedItem().toString().trim().equals("---Select Age---")) {
								inputManager.hideSoftInputFromWindow(txt_entrdose.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

								// Reparsed here because this branch does not go through the
								// infusion block that sets wt; drug is the value last stored by
								// the drug spinner's listener.
								wt=Double.parseDouble(fullstop(txt_entrweight));
								age=spinner2.getSelectedItem().toString();
									
									// 0.1 mg per kg at 3 mg per ml. Above 12 mg only the cap
									// message is shown: weight 150 gives 15 mg, so the cap
									// applies, while weight 30 gives 3.0 mg and 1.0 ml.
									if(drug.equals("Adenosine"))
									{	cal_mgkg=wt*0.1;
									cal_ml=cal_mgkg/3.0;
									if(cal_mgkg>12)
									{
										strHtml ="Maximum dose of this drug to be given = 12 mg.\n";
										emergencyres.setText(strHtml);
									}
									else{
										strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
										strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
										emergencyres.setText(strHtml);}}
									if(drug.equals("Activated Charcoal"))
									{	cal_gmkg=wt*1;
									cal_ml=cal_gmkg/1;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_gmkg,2))+" gm" + '\n';
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);
									}
									if(drug.equals("Atropine Sulphate"))
									{	cal_mgkg=wt*0.02;
									cal_ml=cal_mgkg/0.1;
									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									if(cal_mgkg>1 )
									{
										strHtml +="\nMaximum dose of this drug to be given is between \n0.5 mg - 1 mg.\n";
									}
									emergencyres.setText(strHtml);}



									if(drug.equals("Amiodarone"))
									{	cal_mgkg=wt*5;
									cal_ml=cal_mgkg/50.0;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);
									}

									// The per-kg factor depends on the age entry: 0.5 mEq per kg
									// for Newborns, otherwise 1, with 1 ml per mEq. Example: a
									// newborn of weight 4 gets 2.0 mEq and 2.0 ml.
									if(drug.equals("Bi-carbonate"))
									{ if(age=="Newborns")
									val=0.5;
									else
										val=1;

									cal_mEqkg=wt*val;
									cal_ml=cal_mEqkg/1.0;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mEqkg,2))+" mEq.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);}


									if(drug.equals("Diazepam"))
									{	cal_mgkg=wt*0.1;
									cal_ml=cal_mgkg/5.0;
									if(cal_mgkg>10)
									{
										strHtml ="Maximum dose of this drug to be given = 10 mg.\n";
										emergencyres.setText(strHtml);
									}
									else{
										strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
										strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
										emergencyres.setText(strHtml);}}


									if(drug.equals("Diphenhydramine"))
									{cal_mgkg=wt*1;
									cal_ml=cal_mgkg/50.0;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);
									}

									// Dose only, with no volume line: 0.01 mg per kg, so weight 10
									// gives 0.1 mg.
									if(drug.equals("Epinephrine (Loading Dose)"))
									{cal_mgkg=wt*0.01;


									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg (1:10,000)."+'\n';

									emergencyres.setText(strHtml);	
									}

									// The figure shown is weight times 1, labelled gm/kg.
									if(drug.equals("Glucose 10%"))
									{cal_gmkg=wt*1;

									strHtml="Total dose to be given = "+String.valueOf(roundnum(cal_gmkg,2))+" gm/kg."+'\n';
									emergencyres.setText(strHtml);
									}

									if(drug.equals("Ketamine"))
									{cal_mgkg=wt*1;	

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg."+'\n';

									emergencyres.setText(strHtml);
									}

									// 1 mg per kg at 20 mg per ml: weight 40 gives 40.0 mg and 2.0
									// ml.
									if(drug.equals("Lidocaine 2% (Loading Dose)"))
									{cal_mgkg=wt*1;
									cal_ml=cal_mgkg/20.0;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);
									}

									// 0.1 mg per kg at 1 mg per ml: weight 10 gives 1.0 mg and 1.0
									// ml.
									if(drug.equals("Naloxane"))
									{cal_mgkg=wt*0.1;
									cal_ml=cal_mgkg/1.0;

									strHtml= "Total dose to be given = "+String.valueOf(roundnum(cal_mgkg,2))+" mg.\n";
									strHtml+= "Total volume to be given at = "+String.valueOf(roundnum(cal_ml,2))+" ml.";
									emergencyres.setText(strHtml);
									}}
								else{ 
									Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Please Select Age.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
								}


						}
						else{ 
							Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Enter Weight Upto 700kg.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
						}
						else{ 
							Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Only Numbers are allowed.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
					}
					else{  
						Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Please Enter Weight.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");}
					}
				
                		else
						{
                			Toast toast1 = Toast.makeText(EmergencyDrugs.this, "Please Select Drug.", Toast.LENGTH_SHORT);toast1.setGravity(Gravity.CENTER,0,0);toast1.show();emergencyres.setText("");
						}
                   }

                   

               });



          // Stores the chosen drug in the shared field and picks the pane: the five infusion drugs
          // show the dose pane, other real drugs show the age pane, and the placeholder hides
          // both. The result is cleared in all three cases so no earlier answer stays on screen.
          spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

               @Override
                   public void onItemSelected(AdapterView<?> parent, View view,
                           int position, long id) {
            	   drug=spinner1.getSelectedItem().toString();
            	   
            	   if(drug.equals("Dobutamine") || drug.equals("Dopamine") || drug.equals("Lidocaine") || drug.equals("Epinephrine") || drug.equals("Isoproterenol") )
            	   {
            		   CaptionPane3.setVisibility(View.VISIBLE);
            		   CaptionPane2.setVisibility(View.GONE);
            		   emergencyres.setText("");
            	   }
            	   else if(!drug.equals("---Select Drug---"))
            	   {
            		   CaptionPane3.setVisibility(View.GONE);
            		   CaptionPane2.setVisibility(View.VISIBLE);
            		   emergencyres.setText("");
            	   }
            	   else
            	   {
            		   CaptionPane3.setVisibility(View.GONE);
            		   CaptionPane2.setVisibility(View.GONE);
            		   emergencyres.setText("");
            	   }
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {

               }

           });
           // Changing the age only clears the result, so a result worked out for another age is
           // not left showing.
           spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

               @Override
                   public void onItemSelected(AdapterView<?> parent, View view,
                           int position, long id) {
               
            	   emergencyres.setText("");
               
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {

               }

           });

 		// The frame comes from the layout MainActivity sets up; rootView is inserted at index 0,
 		// under any views already in it.
 		content = (FrameLayout) findViewById(R.id.content);

 		 content.addView(rootView, 0);
 		 
 		 // Runs after the view is attached, passing the title set at the start of onCreate.
 		 doTask(getSupportActionBar().getTitle().toString());

      }

      /**
       * Checks the star state for this screen's title. It hides menuSearch only when the launching
       * intent has a "frmsrch" extra equal to "y"; missing extras or a missing key leave it
       * visible. It always returns true.
       */
      public boolean onCreateOptionsMenu(MenuItem item) {
            
      	findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());// Check whether the star is marked or not
   		
           	Bundle extras = getIntent().getExtras();
           	if (extras != null) {
           			String frmsrch = extras.getString("frmsrch");
           			if (frmsrch != null) {
           				if (frmsrch.equals("y")) {
           					menuSearch.setVisible(false);
           				}
           			}
           	}
           
           return true;
      }

      /**
       * Rounds to p decimal places by scaling, rounding to the nearest whole number and scaling
       * back. Example: num 3.14159 and p 2 give base 100, then Math.round(314.159) is 314, and
       * 314/100 is 3.14.
       */
      public double roundnum(double num,int p)
      {
   	   double base = Math.pow(10,p);
   		
   	   return (double) Math.round(num*base)/base;

      }

   	
		}
