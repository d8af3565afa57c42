/*
 * Runs a step-by-step maturity scoring form inside an inflated layout. Twelve question stages are
 * shown one at a time: six neuromuscular stages, then skin, lanugo, plantar surface, breast,
 * eye/ear and genitals. Each stage's radio listener, or the matching picture tap, adds the chosen
 * option's points to the previous stage's running int field, hides its own stage and reveals the
 * next, so the stages can only be answered in order. Picking a genital option sends the totals,
 * the description strings and the recorded option positions to Ballard_calc_result. The back key
 * steps backward through the stages, and a finish_activity broadcast closes the screen.
 */
package Bramevel.Calculator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Relies on MainActivity for the helpers it calls without defining them: setBanner, doTask,
 * findOutIfStarIsMarkedOrNot and the menuSearch item. It does not set its own content view.
 * Instead it adds its inflated layout into a FrameLayout found by the id content, so that frame
 * must exist once super.onCreate returns.
 */
public class Ballard_Calculator extends MainActivity {
     public static final String TAG="Ballard_Calculator";
 
	 /**
	  * Description texts for the physical stages. Each is set by the branch of the chosen option
	  * and copied into the result intent as a String extra. A field stays null until its stage is
	  * answered, but the genital stage can only be reached after all of these stages, so every one
	  * is set by the time a submission happens.
	  */
	 String sskin;
	 String slan;
     String splan;
     String sbre;
     String seye;
     String sgen;
     /**
      * Zero-based option positions as text for the six neuromuscular stages, from "0" for the
      * first option upward. Each is written in the same branch that sets that stage's running
      * score, in both the radio listener and the picture handler.
      */
     String scraf_position,square_position,heel_position,popliteal_position,arm_position,posture_postion;
     /**
      * Kept in a field so onDestroy can unregister the exact receiver object registered in
      * onCreate. Unregistering an instance that was never registered throws
      * IllegalArgumentException.
      */
     BroadcastReceiver receiver;

     /**
      * Created on the thread that constructs the activity, normally the main thread, so runnables
      * posted by drawableCallback run on that thread's looper.
      */
     private final Handler handler = new Handler();
     /**
      * Background the action bar shows before the color transition starts. onCreate builds it from
      * currentColor and, once the transition is set up, points it at the new layered background.
      */
     private Drawable oldBackground = null;
     /**
      * Starting opaque grey in ARGB form. It is read once to build the old background, and
      * onCreate then overwrites it with the parsed screen color.
      */
     private int currentColor = 0xFF666666;

     /**
      * Connects a Drawable's callbacks to the action bar. When the drawable is invalidated, it is
      * set again as the action bar background so the bar redraws it. Animation frames are timed
      * through handler.
      */
     private Drawable.Callback drawableCallback = new Drawable.Callback() {
         @Override
         public void invalidateDrawable(Drawable who) {
             getSupportActionBar().setBackgroundDrawable(who);
         }

         @Override
         public void scheduleDrawable(Drawable who, Runnable what, long when) {
             // postAtTime expects an uptimeMillis timestamp, which is the form of the when value
             // that Drawable passes to scheduleDrawable, so the frame runs at the requested time.
             handler.postAtTime(what, when);
         }

         @Override
         public void unscheduleDrawable(Drawable who, Runnable what) {
             // Removes every pending post of that runnable from handler's queue, no matter which
             // drawable scheduled it.
             handler.removeCallbacks(what);
         }
     };

     /**
      * Returns an object from the no-argument constructor. Nothing beyond field defaults is
      * initialised until onCreate runs for an instance.
      */
     public   static Ballard_Calculator newInstance() {
	    	
	    	return new Ballard_Calculator();
	    }
	 /**
	  * content is the FrameLayout that hosts this screen. rootView is the inflated form, and every
	  * stage view lookup in onCreate and onKeyDown goes through it, so it must be assigned before
	  * the first key event reaches onKeyDown.
	  */
	 FrameLayout content;
	 View rootView;
	 
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // Runs first because the lines below use the action bar and look up the content frame,
	        // and this class never creates either of them itself.
	        super.onCreate(savedInstanceState);
			   // The title comes from a string resource. It is read back later by the doTask call
			   // and by the menu method, so it must be set before either of them runs.
			   getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Ballard_Calculator)));
			   getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			   // Inflating with a null parent and attachToRoot false returns the layout's own root
			   // view, unattached. The next lines insert it at index 0 of the content frame, so it
			   // is drawn beneath any children the frame already holds.
			   LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rootView = vi.inflate(R.layout.ballard_calculator, null, false);
				content = (FrameLayout) findViewById(R.id.content);
				content.addView(rootView, 0);
		    	 // Start image of the transition: the grey color layer with the actionbar_bottom
		    	 // drawable stacked on top. LayerDrawable draws its layers in array order.
		    	 Drawable oldColor = new ColorDrawable(currentColor);
 			final Drawable b_drawable = getResources().getDrawable(R.drawable.actionbar_bottom);
 			oldBackground = new LayerDrawable(new Drawable[]{oldColor,b_drawable});
 			// From here on, currentColor holds the screen color parsed from the #AARRGGBB string.
 			// parseColor throws IllegalArgumentException for a malformed string, which would abort
 			// onCreate.
 			currentColor = Color.parseColor("#FF097679");
 	    	ColorDrawable colorD = new ColorDrawable(currentColor);
 			Drawable b_drawable1 = this.getResources().getDrawable(R.drawable.actionbar_bottom);
 			Drawable[] drawable = {colorD,b_drawable1};
 	    	// The new background repeats the old one with only the color layer changed, so the
 	    	// transition shows as a color fade under the same bottom drawable.
 	    	LayerDrawable newBackground = new LayerDrawable(drawable);
 	    	getSupportActionBar().setBackgroundDrawable(newBackground);
 			// TransitionDrawable cross-fades from layer 0 to layer 1. It replaces the background
 			// set on the line above, and startTransition(20) runs the fade over 20 milliseconds.
 			TransitionDrawable trans =  new TransitionDrawable(new Drawable[]{oldBackground, newBackground});
 	        getSupportActionBar().setBackgroundDrawable(trans);
 	        trans.startTransition(20);
 			getSupportActionBar().setDisplayShowTitleEnabled(true);
 			getSupportActionBar().setDisplayShowTitleEnabled(true);
			// Remembers the background now shown, so that any later transition would start from
			// the current color rather than from the initial grey.
			oldBackground=newBackground;
			// Passes a fixed code string to the inherited setBanner.
			setBanner("C72I");	
		    // Passes the action bar title text to the inherited doTask. getTitle returns what
		    // setTitle stored above, so this call depends on that earlier line.
		    doTask(getSupportActionBar().getTitle().toString());
		    // Tapping the reference row opens the CalcRefrence screen with a ready-made HTML page
		    // built locally, with no network access.
		    RelativeLayout layout_reference = (RelativeLayout) rootView.findViewById(R.id.layout_reference);
			layout_reference.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String summary = "";
					
					// The page is built by plain concatenation. It holds a head with a viewport
					// meta tag that fixes the scale at 1.0 and disables user zoom, a bold heading,
					// a one-item list holding the citation, a line break and the closing tags.
					summary = "<html><head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0;user-scalable=0;\"></head><body>";
					summary = summary + "<span style='font-size:15px;font-weight:bold;'>"+"Reference"+"</span><br />";
					   								
					    summary = summary + "<ul style='margin:0px;padding:0px;margin-left:10px;padding-left:10px;margin-top:5px;'><li>Ballard JL, Khoury JC, Wedig K, et al: New Ballard Score, expanded to include extremely premature infants. J Pediatrics 1991; 119:417-423.</li></ul>";
					summary=summary+"<br />";   
					summary=summary+"</body></html>";
					// CalcRefrence receives the screen name under calcname and the HTML under
					// reftext. It is started on top of this screen, which stays in the back stack
					// with its answers intact.
					Intent send=new Intent(Ballard_Calculator.this,CalcRefrence.class);
					send.putExtra("calcname", "Ballard Score");
					send.putExtra("reftext",summary);					
					startActivity(send);

				}
			});
			
        // closes this screen when the "finish_activity" broadcast arrives
        this.registerReceiver(receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				// The filter admits only finish_activity, so the action is non-null here. Calling
				// finish lets any other screen close this form, and its answers with it, by
				// broadcasting that action.
				if(intent.getAction().equals("finish_activity")){
					finish();
				}

			}
        },new IntentFilter("finish_activity"));

			
		/***************************Posture*****************************************/			 
	        final RadioGroup pos_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_pos);
	        // The five posture buttons map in order to absolute scores 0 to 4. Posture is the
	        // first stage, so its score starts the running sum instead of adding to an earlier
	        // total.
	        final RadioButton pos_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pos_r1);   
	        final RadioButton pos_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pos_r2);   
	        final RadioButton pos_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pos_r3);   
	        final RadioButton pos_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pos_r4);   
	        final RadioButton pos_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pos_r5);  
	        
	        // r_pos and hesd_pos are the posture stage's container and heading. r_squ and hesd_squ
	        // belong to the square window stage, which a posture choice reveals.
	        final RelativeLayout r_pos = (RelativeLayout) rootView.findViewById(R.id.relyt_pos);
	        final TextView hesd_pos = (TextView) rootView.findViewById(R.id.neu_posture);
	        
	        
	        final RelativeLayout r_squ = (RelativeLayout) rootView.findViewById(R.id.relyt_squ);
	        final TextView hesd_squ = (TextView) rootView.findViewById(R.id.neu_square);
	        
	        // Fires on every checked-id change, including the -1 sent when onKeyDown calls
	        // clearCheck on this group. With -1 no button is checked, so no branch runs: the stage
	        // stays visible and posture keeps its last value until a new choice is made.
	        pos_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	        
	        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 // Records the checked button's child position within the group, sent later as
	        		 // posture_position. arg1 is the checked id, looked up through the activity's
	        		 // view tree.
	        		 posture_pos = pos_r_grp.indexOfChild(findViewById(arg1));	
	                // Each branch writes the score twice, as an int for the sum and as text, then
	                // hides this stage and reveals square window. For example, the fourth button
	                // gives posture 3 and posture_postion "3"; the later examples continue from
	                // this value.
	                if(pos_opt_1.isChecked()){
	                	posture=0;
	                	posture_postion="0";
	                	// Hiding the current stage before showing the next keeps exactly one stage
	                	// visible. The back-key handler relies on this to know which stage to
	                	// return to.
	                	hesd_pos.setVisibility(RelativeLayout.GONE);
	                	r_pos.setVisibility(RelativeLayout.GONE);
	                	
	    	        	hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	                	r_squ.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pos_opt_2.isChecked()){
	                	posture=1;
	                	posture_postion="1";
	                	hesd_pos.setVisibility(RelativeLayout.GONE);
	                	r_pos.setVisibility(RelativeLayout.GONE);
	                	
	    	        	hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	                	r_squ.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pos_opt_3.isChecked()){
	                	posture=2;
	                	posture_postion="2";
	                	hesd_pos.setVisibility(RelativeLayout.GONE);
	                	r_pos.setVisibility(RelativeLayout.GONE);
	                	
	    	        	hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	                	r_squ.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pos_opt_4.isChecked()){
	                	posture=3;
	                	posture_postion="3";
	                	hesd_pos.setVisibility(RelativeLayout.GONE);
	                	r_pos.setVisibility(RelativeLayout.GONE);
	                	
	    	        	hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	                	r_squ.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pos_opt_5.isChecked()){
	                	posture=4;
	                	posture_postion="4";
	                	hesd_pos.setVisibility(RelativeLayout.GONE);
	                	r_pos.setVisibility(RelativeLayout.GONE);
	                	
	    	        	hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	                	r_squ.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
        
			                
			/***************************Posture Image*****************************************/			 

	        ImageView pos_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_pos_i1);
	        // Tapping a posture picture has the same effect as tapping its radio button: it sets
	        // the score and text, swaps the visible stage, and then checks the matching button.
	        pos_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		posture=0;
	        		posture_postion="0";
	        		hesd_pos.setVisibility(RelativeLayout.GONE);
	        		r_pos.setVisibility(RelativeLayout.GONE);
	        		hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	        		r_squ.setVisibility(RelativeLayout.VISIBLE);
	        		// Checking the button fires the group listener, which repeats the assignments
	        		// above and is the only place posture_pos gets recorded. Without this call, a
	        		// picture tap would leave the submitted posture position at its previous
	        		// value.
	        		pos_opt_1.setChecked(true);
	        	}
	        });
	        // The second to fifth pictures follow the same pattern with scores 1 to 4, each paired
	        // with the button at the same position in the group.
	        ImageView pos_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_pos_i2);
	        pos_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		posture=1;
	        		posture_postion="1";
	        		hesd_pos.setVisibility(RelativeLayout.GONE);
	        		r_pos.setVisibility(RelativeLayout.GONE);
	        		hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	        		r_squ.setVisibility(RelativeLayout.VISIBLE);
	        		pos_opt_2.setChecked(true);
	        	}
	        });
	        ImageView pos_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_pos_i3);
	        pos_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		posture=2;
	        		posture_postion="2";
	        		hesd_pos.setVisibility(RelativeLayout.GONE);
	        		r_pos.setVisibility(RelativeLayout.GONE);
	        		hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	        		r_squ.setVisibility(RelativeLayout.VISIBLE);
	        		pos_opt_3.setChecked(true);
	        	}
	        });
	        ImageView pos_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_pos_i4);
	        pos_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		posture=3;
	        		posture_postion="3";
	        		hesd_pos.setVisibility(RelativeLayout.GONE);
	        		r_pos.setVisibility(RelativeLayout.GONE);
	        		hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	        		r_squ.setVisibility(RelativeLayout.VISIBLE);
	        		pos_opt_4.setChecked(true);
	        	}
	        });
	        ImageView pos_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_pos_i5);
	        pos_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		posture=4;
	        		posture_postion="4";
	        		hesd_pos.setVisibility(RelativeLayout.GONE);
	        		r_pos.setVisibility(RelativeLayout.GONE);
	        		hesd_squ.setVisibility(RelativeLayout.VISIBLE);
	        		r_squ.setVisibility(RelativeLayout.VISIBLE);
	        		pos_opt_5.setChecked(true);
	        	}
	        });
 	         
			
		/*************************************Squareing ********************************/		
			final RadioGroup squ_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_squ);
	        // The six square window buttons add -1 through +4 to the posture score: the first adds
	        // -1 and each later button adds one more.
	        final RadioButton squ_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r1);   
	        final RadioButton squ_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r2);   
	        final RadioButton squ_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r3);   
	        final RadioButton squ_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r4);   
	        final RadioButton squ_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r5);   
	        final RadioButton squ_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_neu_squ_r6);   
	        
	        // Arm recoil stage views, revealed by any square window choice.
	        final RelativeLayout r_arm = (RelativeLayout) rootView.findViewById(R.id.relyt_arm);
	        final TextView hesd_arm = (TextView) rootView.findViewById(R.id.neu_arm);
	        
	        // Scores are relative from here on: squre is the running total through this stage,
	        // computed from posture at the moment of the choice. If posture is changed later
	        // through the back key, this stage has been hidden and must be answered again, which
	        // recomputes squre from the new posture.
	        squ_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {   
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 square_pos = squ_r_grp.indexOfChild(findViewById(arg1));
	                if(squ_opt_1.isChecked()){
	                	// Continuing the example, posture 3 with the first button gives squre = 3
	                	// - 1 = 2. The sixth button would give 3 + 4 = 7.
	                	squre=posture-1;
	                	square_position="0";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(squ_opt_2.isChecked()){
	                	squre=posture+0;
	                	square_position="1";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(squ_opt_3.isChecked()){
	                	squre=posture+1;
	                	square_position="2";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(squ_opt_4.isChecked()){
	                	squre=posture+2;
	                	square_position="3";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }else if(squ_opt_5.isChecked()){
	                	squre=posture+3;
	                	square_position="4";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }else if(squ_opt_6.isChecked()){
	                	squre=posture+4;	                	
	                	square_position="5";
	                	hesd_squ.setVisibility(RelativeLayout.GONE);
	                	r_squ.setVisibility(RelativeLayout.GONE);
	                	hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	                	r_arm.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
		
 	         
     
        /***************************Squareing Image*****************************************/			 

	        ImageView squ_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i1);
	        // The square window pictures mirror the six buttons. Each sets squre and its text from
	        // the current posture, swaps to arm recoil, then checks the paired button so the
	        // listener records square_pos.
	        squ_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture-1;
	        		square_position="0";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_1.setChecked(true);
	        	}
	        });
	        ImageView squ_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i2);
	        squ_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture+0;
	        		square_position="1";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_2.setChecked(true);
	        	}
	        });
	        ImageView squ_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i3);
	        squ_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture+1;
	        		square_position="2";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_3.setChecked(true);
	        	}
	        });
	        ImageView squ_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i4);
	        squ_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture+2;
	        		square_position="3";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_4.setChecked(true);
	        	}
	        });
	        ImageView squ_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i5);
	        squ_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture+3;
	        		square_position="4";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_5.setChecked(true);
	        	}
	        });
	        ImageView squ_img_6 = (ImageView) rootView.findViewById(R.id.ballard_neu_squ_i6);
	        squ_img_6.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		squre=posture+4;
	        		square_position="5";
	        		hesd_squ.setVisibility(RelativeLayout.GONE);
	        		r_squ.setVisibility(RelativeLayout.GONE);
	        		hesd_arm.setVisibility(RelativeLayout.VISIBLE);
	        		r_arm.setVisibility(RelativeLayout.VISIBLE);
	        		squ_opt_6.setChecked(true);
	        	}
	        });

			             
			/*************************************Arm Recoil*******************************/	
			final RadioGroup arm_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_arm);
	        // Arm recoil has five options that add 0 to +4. It is the only stage after posture
	        // with no -1 option, so its first button leaves the total unchanged.
	        final RadioButton arm_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_arm_r1);   
	        final RadioButton arm_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_arm_r2);   
	        final RadioButton arm_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_arm_r3);   
	        final RadioButton arm_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_arm_r4);   
	        final RadioButton arm_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_arm_r5); 
	        // Popliteal angle stage views, revealed after arm recoil.
	        final RelativeLayout r_pop = (RelativeLayout) rootView.findViewById(R.id.relyt_pop);
	        final TextView hesd_pop = (TextView) rootView.findViewById(R.id.neu_pop);
	        
	        // Adds the arm score to squre, the running total from the square window stage, and
	        // records arm_pos. The -1 event from clearCheck leaves arm unchanged.
	        arm_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {     
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 arm_pos = arm_r_grp.indexOfChild(findViewById(arg1));
	                if(arm_opt_1.isChecked()){
	                	arm=squre+0;	   
	                	arm_position="0";
	                	hesd_arm.setVisibility(RelativeLayout.GONE);
	                	r_arm.setVisibility(RelativeLayout.GONE);
	                	hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	                	r_pop.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(arm_opt_2.isChecked()){
	                	arm=squre+1;
	                	arm_position="1";
	                	// Writes the new running total to the debug log under the tag test. The
	                	// log call has no effect on the score.
	                	Log.d("test","message"+arm);
	                	hesd_arm.setVisibility(RelativeLayout.GONE);
	                	r_arm.setVisibility(RelativeLayout.GONE);
	                	hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	                	r_pop.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(arm_opt_3.isChecked()){
	                	// Continuing the example, squre 2 with the third button gives arm = 2 + 2
	                	// = 4 and arm_position "2".
	                	arm=squre+2;
	                	arm_position="2";
	                	hesd_arm.setVisibility(RelativeLayout.GONE);
	                	r_arm.setVisibility(RelativeLayout.GONE);
	                	hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	                	r_pop.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(arm_opt_4.isChecked()){
	                	arm=squre+3;
	                	arm_position="3";
	                	hesd_arm.setVisibility(RelativeLayout.GONE);
	                	r_arm.setVisibility(RelativeLayout.GONE);
	                	hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	                	r_pop.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(arm_opt_5.isChecked()){
	                	arm=squre+4;
	                	arm_position="4";
	                	hesd_arm.setVisibility(RelativeLayout.GONE);
	                	r_arm.setVisibility(RelativeLayout.GONE);
	                	hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	                	r_pop.setVisibility(RelativeLayout.VISIBLE);
	                }
	              
        }
        });
 	         
        /***************************Arm Recoil Image*****************************************/			 

	        ImageView arm_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_arm_i1);
	        // The arm recoil pictures follow the same order as the buttons. Each sets arm from
	        // squre, swaps to the popliteal stage, and checks the paired button so arm_pos is
	        // recorded.
	        arm_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		arm=squre+0;
	        		arm_position="0";
	        		hesd_arm.setVisibility(RelativeLayout.GONE);
	        		r_arm.setVisibility(RelativeLayout.GONE);
	        		hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	        		r_pop.setVisibility(RelativeLayout.VISIBLE);
	        		arm_opt_1.setChecked(true);
	        	}
	        });
	        ImageView arm_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_arm_i2);
	        arm_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		arm=squre+1;
	        		arm_position="1";
	        		Log.d("test","message"+arm);
	        		hesd_arm.setVisibility(RelativeLayout.GONE);
	        		r_arm.setVisibility(RelativeLayout.GONE);
	        		hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	        		r_pop.setVisibility(RelativeLayout.VISIBLE);
	        		arm_opt_2.setChecked(true);
	        	}
	        });
	        ImageView arm_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_arm_i3);
	        arm_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		arm=squre+2;
	        		arm_position="2";
	        		hesd_arm.setVisibility(RelativeLayout.GONE);
	        		r_arm.setVisibility(RelativeLayout.GONE);
	        		hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	        		r_pop.setVisibility(RelativeLayout.VISIBLE);
	        		arm_opt_3.setChecked(true);
	        	}
	        });
	        ImageView arm_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_arm_i4);
	        arm_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		arm=squre+3;
	        		arm_position="3";
	        		hesd_arm.setVisibility(RelativeLayout.GONE);
	        		r_arm.setVisibility(RelativeLayout.GONE);
	        		hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	        		r_pop.setVisibility(RelativeLayout.VISIBLE);
	        		arm_opt_4.setChecked(true);
	        	}
	        });
	        ImageView arm_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_arm_i5);
	        arm_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		arm=squre+4;
	        		arm_position="4";
	        		hesd_arm.setVisibility(RelativeLayout.GONE);
	        		r_arm.setVisibility(RelativeLayout.GONE);
	        		hesd_pop.setVisibility(RelativeLayout.VISIBLE);
	        		r_pop.setVisibility(RelativeLayout.VISIBLE);
	        		arm_opt_5.setChecked(true);
	        	}
	        });

			             		             
			/*******************************popliteal****************************/		
			final RadioGroup pop_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_pop);
	        // The seven popliteal buttons add -1 through +5, the widest range of any neuromuscular
	        // stage.
	        final RadioButton pop_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r1);   
	        final RadioButton pop_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r2);   
	        final RadioButton pop_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r3);   
	        final RadioButton pop_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r4);   
	        final RadioButton pop_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r5);
	        final RadioButton pop_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r6);
	        final RadioButton pop_opt_7 = (RadioButton) rootView.findViewById(R.id.ballard_neu_pop_r7);
	        // Scarf sign stage views, shown once a popliteal option is chosen.
	        final RelativeLayout r_scarf = (RelativeLayout) rootView.findViewById(R.id.relyt_scarf);
	        final TextView hesd_scarf = (TextView) rootView.findViewById(R.id.neu_scarf);
	        	        
	        // Adds the popliteal score to arm, the total through arm recoil. popliteal_pos records
	        // the checked child position for the result screen.
	        pop_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
     
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 popliteal_pos = pop_r_grp.indexOfChild(findViewById(arg1));
	                if(pop_opt_1.isChecked()){
	                	// Continuing the example, arm 4 with the first button gives pop = 4 - 1 =
	                	// 3, and the seventh gives 4 + 5 = 9. The later examples continue from 9.
	                	pop=arm-1;
	                	popliteal_position="0";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pop_opt_2.isChecked()){
	                	pop=arm+0;
	                	popliteal_position="1";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pop_opt_3.isChecked()){
	                	pop=arm+1;
	                	popliteal_position="2";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pop_opt_4.isChecked()){
	                	pop=arm+2;
	                	popliteal_position="3";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(pop_opt_5.isChecked()){
	                	pop=arm+3;
	                	popliteal_position="4";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }else if(pop_opt_6.isChecked()){
	                	pop=arm+4;
	                	popliteal_position="5";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }else if(pop_opt_7.isChecked()){
	                	pop=arm+5;	                	
	                	popliteal_position="6";
	                	hesd_pop.setVisibility(RelativeLayout.GONE);
	                	r_pop.setVisibility(RelativeLayout.GONE);
	                	hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	                	r_scarf.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
     
        /*********************popliteal Image********************************/

	        ImageView pop_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i1);
	        // Each of the seven popliteal pictures sets pop from arm as its button does, swaps to
	        // the scarf stage, and checks the paired button so popliteal_pos is recorded.
	        pop_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm-1;
	        		popliteal_position="0";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_1.setChecked(true);
	        	}
	        });
	        ImageView pop_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i2);
	        pop_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+0;
	        		popliteal_position="1";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_2.setChecked(true);
	        	}
	        });
	        ImageView pop_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i3);
	        pop_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+1;
	        		popliteal_position="2";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_3.setChecked(true);
	        	}
	        });
	        ImageView pop_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i4);
	        pop_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+2;
	        		popliteal_position="3";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_4.setChecked(true);
	        	}
	        });
	        ImageView pop_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i5);
	        pop_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+3;
	        		popliteal_position="4";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_5.setChecked(true);
	        	}
	        });
	        ImageView pop_img_6 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i6);
	        pop_img_6.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+4;
	        		popliteal_position="5";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_6.setChecked(true);
	        	}
	        });
	        ImageView pop_img_7 = (ImageView) rootView.findViewById(R.id.ballard_neu_pop_i7);
	        pop_img_7.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		pop=arm+5;
	        		popliteal_position="6";
	        		hesd_pop.setVisibility(RelativeLayout.GONE);
	        		r_pop.setVisibility(RelativeLayout.GONE);
	        		hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		r_scarf.setVisibility(RelativeLayout.VISIBLE);
	        		pop_opt_7.setChecked(true);
	        	}
	        });

			             			             	       
			/******************************Scarf sign**************************************/		
			final RadioGroup scarf_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_scarf);
	        // The six scarf sign buttons add -1 through +4 to pop. The fields use the spelling
	        // scraf, and so does the result extra key.
	        final RadioButton scarf_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r1);   
	        final RadioButton scarf_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r2);   
	        final RadioButton scarf_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r3);   
	        final RadioButton scarf_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r4);   
	        final RadioButton scarf_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r5);   
	        final RadioButton scarf_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_neu_scarf_r6);             

	        // Heel to ear is the last neuromuscular stage and is revealed next.
	        final RelativeLayout r_heel = (RelativeLayout) rootView.findViewById(R.id.relyt_heel);
	        final TextView hesd_heel = (TextView) rootView.findViewById(R.id.neu_heel);
	        
	        // Adds the scarf score to pop, the total through popliteal angle, and records
	        // scraf_pos from the checked child.
	        scarf_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 scraf_pos = scarf_r_grp.indexOfChild(findViewById(arg1));
	                if(scarf_opt_1.isChecked()){
	                	scraf=pop-1;
	                	scraf_position="0";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(scarf_opt_2.isChecked()){
	                	scraf=pop+0;
	                	scraf_position="1";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(scarf_opt_3.isChecked()){
	                	scraf=pop+1;
	                	scraf_position="2";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(scarf_opt_4.isChecked()){
	                	// Continuing the example, pop 9 with the fourth button gives scraf = 9 + 2
	                	// = 11.
	                	scraf=pop+2;
	                	scraf_position="3";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(scarf_opt_5.isChecked()){
	                	scraf=pop+3;
	                	scraf_position="4";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }else if(scarf_opt_6.isChecked()){
	                	scraf=pop+4;	                	
	                	scraf_position="5";
	                	hesd_scarf.setVisibility(RelativeLayout.GONE);
	                	r_scarf.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	                	r_heel.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
 	         
        /*******************scarf Image*********************************/		 

	        ImageView scarf_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i1);
	        // The scarf pictures set scraf from pop, switch to the heel stage, and check the
	        // matching scarf button so the listener stores scraf_pos.
	        scarf_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop-1;
	        		scraf_position="0";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_1.setChecked(true);
	        	}
	        });
	        ImageView scarf_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i2);
	        scarf_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop+0;
	        		scraf_position="1";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_2.setChecked(true);
	        	}
	        });
	        ImageView scarf_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i3);
	        scarf_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop+1;
	        		scraf_position="2";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_3.setChecked(true);
	        	}
	        });
	        ImageView scarf_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i4);
	        scarf_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop+2;
	        		scraf_position="3";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_4.setChecked(true);
	        	}
	        });
	        ImageView scarf_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i5);
	        scarf_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop+3;
	        		scraf_position="4";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_5.setChecked(true);
	        	}
	        });
	        ImageView scarf_img_6 = (ImageView) rootView.findViewById(R.id.ballard_neu_scarf_i6);
	        scarf_img_6.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		scraf=pop+4;
	        		scraf_position="5";
	        		hesd_scarf.setVisibility(RelativeLayout.GONE);
	        		r_scarf.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.VISIBLE);
	        		r_heel.setVisibility(RelativeLayout.VISIBLE);
	        		scarf_opt_6.setChecked(true);
	        	}
	        });

   
	        
        /*******************Heel to ear*********************************/

        final RadioGroup heel_r_grp = (RadioGroup) rootView.findViewById(R.id.ballard_heel);
        // The six heel to ear buttons add -1 through +4 and complete the neuromuscular sum.
        final RadioButton heel_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r1);   
        final RadioButton heel_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r2);   
        final RadioButton heel_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r3);   
        final RadioButton heel_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r4);   
        final RadioButton heel_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r5);   
        final RadioButton heel_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_neu_heel_r6);   

        // Skin is the first physical stage. Its heading hesd_skin is shown together with its
        // container.
        final RelativeLayout r_skin = (RelativeLayout) rootView.findViewById(R.id.relyt_skin);
        final TextView hesd_skin = (TextView) rootView.findViewById(R.id.phy_skin);
        
        // Section headings. Finishing heel to ear hides the neuromuscular heading and shows the
        // physical one.
        final TextView hesd_neu = (TextView) rootView.findViewById(R.id.neuromuscular);
        final TextView hesd_phy = (TextView) rootView.findViewById(R.id.physical);
                
        // heel becomes the neuromuscular subtotal. It is the running total through all six
        // neuromuscular stages and is sent unchanged as neu_result, while skin continues the sum
        // from it.
        heel_r_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      

        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	        		 heel_pos = heel_r_grp.indexOfChild(findViewById(arg1));
	                if(heel_opt_1.isChecked()){
	                	// Continuing the example, scraf 11 with the first button gives heel = 11 -
	                	// 1 = 10. The sixth button would give 15.
	                	heel=scraf-1;
	                	heel_position="0";
	                	// Three headings change here, unlike in the earlier stages: the
	                	// neuromuscular heading and this stage's heading are hidden, and both the
	                	// physical heading and the skin heading appear.
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(heel_opt_2.isChecked()){
	                	heel=scraf+0;
	                	heel_position="1";
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(heel_opt_3.isChecked()){
	                	heel=scraf+1;
	                	heel_position="2";
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(heel_opt_4.isChecked()){
	                	heel=scraf+2;
	                	heel_position="3";
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }else if(heel_opt_5.isChecked()){
	                	heel=scraf+3;
	                	heel_position="4";
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }else if(heel_opt_6.isChecked()){
	                	heel=scraf+4;	                	
	                	heel_position="5";   
	                	// Logs the finished neuromuscular subtotal under the tag test. The log
	                	// call has no effect on the score.
	                	Log.d("test","message_heel"+heel);
	                	hesd_neu.setVisibility(RelativeLayout.GONE);
	                	hesd_heel.setVisibility(RelativeLayout.GONE);
	                	r_heel.setVisibility(RelativeLayout.GONE);
	                	hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	                	hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	                	r_skin.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });

 	/********heel image*******************************************************/			 

	        ImageView heel_img_1 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i1);
	        // The heel pictures mirror the six buttons, including the heading swap. Each checks
	        // the paired button so the listener records heel_pos.
	        heel_img_1.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf-1;
	        		heel_position="0";
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_1.setChecked(true);
	        	}
	        });
	        ImageView heel_img_2 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i2);
	        heel_img_2.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf+0;
	        		heel_position="1";
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_2.setChecked(true);
	        	}
	        });
	        ImageView heel_img_3 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i3);
	        heel_img_3.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf+1;
	        		heel_position="2";
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_3.setChecked(true);
	        	}
	        });
	        ImageView heel_img_4 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i4);
	        heel_img_4.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf+2;
	        		heel_position="3";
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_4.setChecked(true);
	        	}
	        });
	        ImageView heel_img_5 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i5);
	        heel_img_5.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf+3;
	        		heel_position="4";
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_5.setChecked(true);
	        	}
	        });
	        ImageView heel_img_6 = (ImageView) rootView.findViewById(R.id.ballard_neu_heel_i6);
	        heel_img_6.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		heel=scraf+4;
	        		heel_position="5";
	        		Log.d("test","message_heel"+heel);
	        		hesd_neu.setVisibility(RelativeLayout.GONE);
	        		hesd_heel.setVisibility(RelativeLayout.GONE);
	        		r_heel.setVisibility(RelativeLayout.GONE);
	        		hesd_phy.setVisibility(RelativeLayout.VISIBLE);
	        		hesd_skin.setVisibility(RelativeLayout.VISIBLE);
	        		r_skin.setVisibility(RelativeLayout.VISIBLE);
	        		heel_opt_6.setChecked(true);
	        	}
	        });

 			/*********************************skin*******************************************/		
			final RadioGroup skinGroup = (RadioGroup) rootView.findViewById(R.id.ballard_skin);
	        // The seven skin buttons add -1 through +5 to heel. The physical stages have no
	        // picture handlers and record no child position; each stores only a description string
	        // alongside its score.
	        final RadioButton skin_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r1);   
	        final RadioButton skin_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r2);   
	        final RadioButton skin_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r3);   
	        final RadioButton skin_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r4);   
	        final RadioButton skin_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r5);   
	        final RadioButton skin_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r6);   
	        final RadioButton skin_opt_7 = (RadioButton) rootView.findViewById(R.id.ballard_phy_skin_r7);   
	        
	        // Lanugo stage views, revealed by a skin choice.
	        final RelativeLayout r_lan = (RelativeLayout) rootView.findViewById(R.id.relyt_lan);
	        final TextView hesd_lan = (TextView) rootView.findViewById(R.id.phy_lan);
	        

	        
	        // Adds the skin score to heel, the neuromuscular subtotal, so from here the running
	        // total covers both sections. The description in sskin goes to the result screen as
	        // text.
	        skinGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	                if(skin_opt_1.isChecked()){
	                	skin=heel-1;
	                	sskin="SKIN : sticky, friable, transparent";	
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_2.isChecked()){
	                	skin=heel+0;
	                	sskin="SKIN : gelatinous, red, translucent";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_3.isChecked()){
	                	skin=heel+1;
	                	sskin="SKIN : smooth pink, visible veins";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_4.isChecked()){
	                	// Continuing the example, heel 10 with the fourth button gives skin = 10 +
	                	// 2 = 12, and sskin gets this option's text.
	                	skin=heel+2;
	                	sskin="SKIN : superficial peeling and/or rash, few vein";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_5.isChecked()){
	                	skin=heel+3;
	                	sskin="SKIN : cracking, pale areas, rare veins";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_6.isChecked()){
	                	skin=heel+4;	                	
	                	sskin="SKIN : parchment, deep cracking, no vessels";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(skin_opt_7.isChecked()){
	                	skin=heel+5;
	                	sskin="SKIN : leathery, cracked, wrinkled";
	                	hesd_skin.setVisibility(RelativeLayout.GONE);
	                	r_skin.setVisibility(RelativeLayout.GONE);
	                	hesd_lan.setVisibility(RelativeLayout.VISIBLE);
	                	r_lan.setVisibility(RelativeLayout.VISIBLE);
	                }}
        });
	        
 	         
			 
        /*********************Lanugo*******************************************************/		
			final RadioGroup lanGroup = (RadioGroup) rootView.findViewById(R.id.ballard_lan);
	        // The six lanugo buttons add -1 through +4 to skin.
	        final RadioButton lan_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r1);   
	        final RadioButton lan_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r2);   
	        final RadioButton lan_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r3);   
	        final RadioButton lan_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r4);   
	        final RadioButton lan_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r5);   
	        final RadioButton lan_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_lan_r6);   
	        // Plantar surface stage views, revealed next.
	        final RelativeLayout r_plan = (RelativeLayout) rootView.findViewById(R.id.relyt_plan);
	        final TextView hesd_plan = (TextView) rootView.findViewById(R.id.phy_plan);
	        
	        // Adds the lanugo score to skin and stores the option's text in slan. A -1 event from
	        // clearCheck changes neither value.
	        lanGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	                if(lan_opt_1.isChecked()){
	                	lan=skin-1;
	                	slan="LANUGO : none";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(lan_opt_2.isChecked()){
	                	lan=skin+0;
	                	slan="LANUGO : sparse";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(lan_opt_3.isChecked()){
	                	// Continuing the example, skin 12 with the third button gives lan = 12 + 1
	                	// = 13.
	                	lan=skin+1;
	                	slan="LANUGO : abundant";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(lan_opt_4.isChecked()){
	                	lan=skin+2;
	                	slan="LANUGO : thinning";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }else if(lan_opt_5.isChecked()){
	                	lan=skin+3;
	                	slan="LANUGO : bald areas";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(lan_opt_6.isChecked()){
	                	lan=skin+4;
	                	slan="LANUGO : mostly bald";
	                	hesd_lan.setVisibility(RelativeLayout.GONE);
	                	r_lan.setVisibility(RelativeLayout.GONE);
	                	hesd_plan.setVisibility(RelativeLayout.VISIBLE);
	                	r_plan.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
     

	        /*********************Plantar Surface*****************************************/		
	        final RadioGroup planGroup = (RadioGroup) rootView.findViewById(R.id.ballard_plan);
	        // The six plantar surface buttons add -1 through +4 to lan.
	        final RadioButton plan_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r1);   
	        final RadioButton plan_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r2);   
	        final RadioButton plan_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r3);   
	        final RadioButton plan_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r4);   
	        final RadioButton plan_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r5);   
	        final RadioButton plan_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_plan_r6);
	        // Breast stage views, revealed next.
	        final RelativeLayout r_bre = (RelativeLayout) rootView.findViewById(R.id.relyt_bre);
	        final TextView hesd_bre = (TextView) rootView.findViewById(R.id.phy_bre);

	   
	        // Adds the plantar score to lan and stores the chosen option's text in splan for the
	        // result screen.
	        planGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	                if(plan_opt_1.isChecked()){
	                	// Continuing the example, lan 13 with the first button gives plan = 13 - 1
	                	// = 12.
	                	plan=lan-1;
	                	splan="PLANTAR SURFACE : heel-toe 40-50mm: -1, <40mm: -2";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(plan_opt_2.isChecked()){
	                	plan=lan+0;
	                	splan="PLANTAR SURFACE : >50 mm no crease";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(plan_opt_3.isChecked()){
	                	plan=lan+1;
	                	splan="PLANTAR SURFACE : faint red marks";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(plan_opt_4.isChecked()){
	                	plan=lan+2;
	                	splan="PLANTAR SURFACE : anterior transverse crease only";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }else if(plan_opt_5.isChecked()){
	                	plan=lan+3;
	                	splan="PLANTAR SURFACE : creases ant. 2/3";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(plan_opt_6.isChecked()){
	                	plan=lan+4;
	                	splan="PLANTAR SURFACE : creases over entire sole";
	                	hesd_plan.setVisibility(RelativeLayout.GONE);
	                	r_plan.setVisibility(RelativeLayout.GONE);
	                	hesd_bre.setVisibility(RelativeLayout.VISIBLE);
	                	r_bre.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });

			
		/*********************Breast Surface*****************************************/		
	        final RadioGroup breGroup = (RadioGroup) rootView.findViewById(R.id.ballard_bre);
	        // The six breast buttons add -1 through +4 to plan.
	        final RadioButton bre_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r1);   
	        final RadioButton bre_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r2);   
	        final RadioButton bre_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r3);   
	        final RadioButton bre_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r4);   
	        final RadioButton bre_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r5);   
	        final RadioButton bre_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_bre_r6);   
	        // Eye/ear stage views, revealed next.
	        final RelativeLayout r_eye = (RelativeLayout) rootView.findViewById(R.id.relyt_eye);
	        final TextView hesd_eye = (TextView) rootView.findViewById(R.id.phy_eye);
	        
	        // Adds the breast score to plan and stores the option's description in sbre.
	        breGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
       //onclick breast 
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	                if(bre_opt_1.isChecked()){
	                	bre=plan-1;
	                	sbre="BREAST : imperceptable";
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(bre_opt_2.isChecked()){
	                	bre=plan+0;
	                	sbre="BREAST : barely perceptable";	               
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(bre_opt_3.isChecked()){
	                	bre=plan+1;
	                	sbre="BREAST : flat areola no bud";
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(bre_opt_4.isChecked()){
	                	// Continuing the example, plan 12 with the fourth button gives bre = 12 +
	                	// 2 = 14.
	                	bre=plan+2;
	                	sbre="BREAST : stippled areola 1-2 mm bud";
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }else if(bre_opt_5.isChecked()){
	                	bre=plan+3;
	                	sbre="BREAST : raised areola 3-4 mm bud";
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(bre_opt_6.isChecked()){
	                	bre=plan+4;
	                	sbre="BREAST : full areola 5-10 mm bud";
	                	hesd_bre.setVisibility(RelativeLayout.GONE);
	                	r_bre.setVisibility(RelativeLayout.GONE);
	                	hesd_eye.setVisibility(RelativeLayout.VISIBLE);
	                	r_eye.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });

	        /***********EYE EAR*******************************************************/			 
	        final RadioGroup eyeGroup = (RadioGroup) rootView.findViewById(R.id.ballard_eye);
	        // The six eye/ear buttons add -1 through +4 to bre.
	        final RadioButton eye_opt_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r1);   
	        final RadioButton eye_opt_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r2);   
	        final RadioButton eye_opt_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r3);   
	        final RadioButton eye_opt_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r4);   
	        final RadioButton eye_opt_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r5);   
	        final RadioButton eye_opt_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_eye_r6);       
	        // Genital stage container and heading. The sex choice and both option groups sit
	        // inside this stage.
	        final RelativeLayout r_gen = (RelativeLayout) rootView.findViewById(R.id.relyt_gen);
	        final TextView hesd_gen = (TextView) rootView.findViewById(R.id.phy_gen);

	  
	        // eye is the last running total kept in a field. The genital score is added only
	        // inside the submit handlers, so eye plus that score is the full total.
	        eyeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
       //onclick EYE
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
	                if(eye_opt_1.isChecked()){
	                	eye=bre-1;
	                	seye="EYE / EAR : lids fused loosely: -1 ,tightly: -2";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(eye_opt_2.isChecked()){
	                	eye=bre+0;
	                	seye="EYE / EAR : lids open pinna flat stays folded";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(eye_opt_3.isChecked()){
	                	eye=bre+1;
	                	seye="EYE / EAR : sl. curved pinna; soft; slow recoil";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(eye_opt_4.isChecked()){
	                	eye=bre+2;
	                	seye="EYE / EAR : well-curved pinna; soft but ready recoil";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }else if(eye_opt_5.isChecked()){
	                	// Continuing the example, bre 14 with the fifth button gives eye = 14 + 3
	                	// = 17.
	                	eye=bre+3;
	                	seye="EYE / EAR : formed & firm instant recoil";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }
	                else if(eye_opt_6.isChecked()){
	                	eye=bre+4;
	                	seye="EYE / EAR : thick cartilage ear stiff";
	                	hesd_eye.setVisibility(RelativeLayout.GONE);
	                	r_eye.setVisibility(RelativeLayout.GONE);
	                	hesd_gen.setVisibility(RelativeLayout.VISIBLE);
	                	r_gen.setVisibility(RelativeLayout.VISIBLE);
	                }
        }
        });
     
			
			        //GENITALS 
				        final RadioGroup mfGroup = (RadioGroup) rootView.findViewById(R.id.ballard_mf);
						// The sex choice group, plus one option group per sex. Both option groups
						// are hidden here, so only the sex choice shows when the genital stage
						// first appears.
						final RadioGroup male_grp=(RadioGroup)rootView.findViewById(R.id.ballard_male) ;
					    final RadioGroup female_grp=(RadioGroup) rootView.findViewById(R.id.ballard_female);

					    male_grp.setVisibility(RadioGroup.GONE);
					    female_grp.setVisibility(RadioGroup.GONE);
					    
				        // The two sex buttons inside mfGroup. The listener below tests them by
				        // isChecked.
				        final RadioButton male = (RadioButton) rootView.findViewById(R.id.ballard_phy_male);   
				        final RadioButton female = (RadioButton) rootView.findViewById(R.id.ballard_phy_female);   
				        
				        // Six options per sex. Each adds -1 through +4 to eye at submission, in
				        // the same order as the other stages.
				        final RadioButton male_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r1);
					    final RadioButton male_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r2);
					    final RadioButton male_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r3);
					    final RadioButton male_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r4);
					    final RadioButton male_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r5);
					    final RadioButton male_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_male_r6);  	   
					    
				        final RadioButton female_1 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r1);
					    final RadioButton female_2 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r2);
					    final RadioButton female_3 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r3);
					    final RadioButton female_4 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r4);
					    final RadioButton female_5 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r5);
					    final RadioButton female_6 = (RadioButton) rootView.findViewById(R.id.ballard_phy_female_r6);
					   
					    // Label that shows the chosen sex as MALE or FEMALE.
					    final TextView mf=  (TextView) rootView.findViewById(R.id.ballard_tmf);	

		 
			      
				        
				        // Choosing a sex swaps which option group is visible and installs that
				        // group's submit listener. A RadioGroup holds a single listener, so
				        // installing it again replaces the earlier one rather than adding a
				        // second. Switching sex does not clear the other group's checked option.
				        mfGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {       
        	 public void onCheckedChanged(RadioGroup arg0, int arg1) {
						           
			     					if(male.isChecked()){
			     						mf.setText("MALE");
			     						male_grp.setVisibility(RadioGroup.VISIBLE);
			     						female_grp.setVisibility(RadioGroup.GONE);
			     						
			         	        // The listener reads the fields when an option is checked, not
			         	        // when it is installed, so it always sends the totals as they
			         	        // stand at that moment.
			         	        male_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {// onclick male
		                            public void onCheckedChanged(RadioGroup arg0, int arg1) {
			                   
			                // Every branch launches the result screen immediately. There is no
			                // separate submit button, so checking an option is itself the
			                // submission.
			                if(male_1.isChecked()){
			                	// Logs the eye total under the tag test before the genital score
			                	// is added.
			                	Log.d("test","message"+eye);
			                	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	// neu_result carries the neuromuscular subtotal heel, while ngen
			                	// carries the full total: eye plus this option's genital score.
			                	// Continuing the example, eye 17 with the first option sends ngen
			                	// 16 and neu_result 10.
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye-1);
			                	// The description texts gathered from the physical stages. The
			                	// genital text is a literal chosen by this branch, not a field.
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : scrotum flat, smooth");			                	
//******************/		Save the spinner Position
			                	send.putExtra("posture_position", String.valueOf(posture_pos));
			                	send.putExtra("squre_position", String.valueOf(square_pos));
			                	send.putExtra("arm_position", String.valueOf(arm_pos));
			                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
			                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
			                	send.putExtra("heel_position", String.valueOf(heel_pos));
			                	// This screen is not finished here. Returning from the result
			                	// shows the form again at the genital stage with its option still
			                	// checked, and checking that same option again sends no change
			                	// event.
			                	startActivity(send);
			                }
			                else if(male_2.isChecked()){
			                 	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye+0);
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : scrotum empty, faint rugae");
//******************/		Save the spinner Position
			                	send.putExtra("posture_position", String.valueOf(posture_pos));
			                	send.putExtra("squre_position", String.valueOf(square_pos));
			                	send.putExtra("arm_position", String.valueOf(arm_pos));
			                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
			                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
			                	send.putExtra("heel_position", String.valueOf(heel_pos));
			                	startActivity(send);
			                }
			                else if(male_3.isChecked()){
			                	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye+1);
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : testes in upper canal, rare rugae");
//******************/		Save the spinner Position
			                	send.putExtra("posture_position", String.valueOf(posture_pos));
			                	send.putExtra("squre_position", String.valueOf(square_pos));
			                	send.putExtra("arm_position", String.valueOf(arm_pos));
			                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
			                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
			                	send.putExtra("heel_position", String.valueOf(heel_pos));
			                	startActivity(send);
			                }
			                else if(male_4.isChecked()){
			                	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye+2);
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : testes descending, few rugae");
//******************/		Save the spinner Position
			                	send.putExtra("posture_position", String.valueOf(posture_pos));
			                	send.putExtra("squre_position", String.valueOf(square_pos));
			                	send.putExtra("arm_position", String.valueOf(arm_pos));
			                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
			                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
			                	send.putExtra("heel_position", String.valueOf(heel_pos));
			                	startActivity(send);
			                }
			                else if(male_5.isChecked()){
			                	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye+3);
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : testes down, good rugae");
//******************/		Save the spinner Position
				                 send.putExtra("posture_position", String.valueOf(posture_pos));
				                 send.putExtra("squre_position", String.valueOf(square_pos));
				                 send.putExtra("arm_position", String.valueOf(arm_pos));
				                 send.putExtra("pop_position", String.valueOf(popliteal_pos));
				                 send.putExtra("scraf_position", String.valueOf(scraf_pos));
				                 send.putExtra("heel_position", String.valueOf(heel_pos));
			                	 startActivity(send);
			                }else if(male_6.isChecked()){
			                	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			                	send.putExtra("neu_result",heel);
			                	send.putExtra("ngen",eye+4);
			                	send.putExtra("sskin",sskin);
			                	send.putExtra("slan",slan);
			                	send.putExtra("splan",splan);
			                	send.putExtra("sbre",sbre);
			                	send.putExtra("seye",seye);
			                	send.putExtra("sgen","GENITALS (MALE) : testes pendulous, deep rugae");
//******************/		Save the spinner Position
			                	send.putExtra("posture_position", String.valueOf(posture_pos));
			                	send.putExtra("squre_position", String.valueOf(square_pos));
			                	send.putExtra("arm_position", String.valueOf(arm_pos));
			                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
			                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
			                	send.putExtra("heel_position", String.valueOf(heel_pos));
			                	startActivity(send);
			                }
			        
			        }							           
            });
        	 }
			     					
			else if(female.isChecked()){
			     						// Follows the male branch: it labels the sex, shows the
			     						// female options, hides the male ones, and installs the
			     						// submit listener for the female group.
			     						mf.setText("FEMALE");
			     						female_grp.setVisibility(RadioGroup.VISIBLE);
			     						male_grp.setVisibility(RadioGroup.GONE);			     						
			     		female_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {// onclick female
		                        public void onCheckedChanged(RadioGroup arg0, int arg1) {
			                         // Female options add -1 through +4 to eye exactly as the male
			                         // options do. Only the description texts differ.
			                         if(female_1.isChecked()){
			     		Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     		send.putExtra("neu_result",heel);
			     		// Continuing the example, eye 17 with the first female option sends ngen
			     		// 16, with neu_result unchanged at the heel value of 10.
			     		send.putExtra("ngen",eye-1);
			     		send.putExtra("sskin",sskin);
			            send.putExtra("slan",slan);
			            send.putExtra("splan",splan);
			            send.putExtra("sbre",sbre);
			            send.putExtra("seye",seye);
			            send.putExtra("sgen","GENITALS (FEMALE) : clitoris prominent & labia flat");
//******************/		Save the spinner Position
			            send.putExtra("posture_position", String.valueOf(posture_pos));
                    	send.putExtra("squre_position", String.valueOf(square_pos));
                    	send.putExtra("arm_position", String.valueOf(arm_pos));
                    	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                    	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                    	send.putExtra("heel_position", String.valueOf(heel_pos));
	     		// Starts the result screen on top of this one, as the male branch does.
	     		startActivity(send);
		        }
		        else if(female_2.isChecked()){
			     	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     	send.putExtra("neu_result",heel);
	                send.putExtra("ngen",eye+0);
	                send.putExtra("sskin",sskin);
	                send.putExtra("slan",slan);
	                send.putExtra("splan",splan);
	                send.putExtra("sbre",sbre);
	                send.putExtra("seye",seye);
	                send.putExtra("sgen","GENITALS (FEMALE) : prominent clitoris & small labia minora");
	                send.putExtra("posture_position", String.valueOf(posture_pos));
                	send.putExtra("squre_position", String.valueOf(square_pos));
                	send.putExtra("arm_position", String.valueOf(arm_pos));
                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                	send.putExtra("heel_position", String.valueOf(heel_pos));
			     	startActivity(send);
		        }
		        else if(female_3.isChecked()){
			     	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     	send.putExtra("neu_result",heel);
	                send.putExtra("ngen",eye+1);
	                send.putExtra("sskin",sskin);
	                send.putExtra("slan",slan);
	                send.putExtra("splan",splan);
	                send.putExtra("sbre",sbre);
	                send.putExtra("seye",seye);
	                send.putExtra("sgen","GENITALS (FEMALE) : prominent clitoris & enlarging minora");
	                send.putExtra("posture_position", String.valueOf(posture_pos));
                	send.putExtra("squre_position", String.valueOf(square_pos));
                	send.putExtra("arm_position", String.valueOf(arm_pos));
                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                	send.putExtra("heel_position", String.valueOf(heel_pos));
			     	startActivity(send);
		        }
		        else if(female_4.isChecked()){
			     	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     	send.putExtra("neu_result",heel);
	                send.putExtra("ngen",eye+2);
	                send.putExtra("sskin",sskin);
	                send.putExtra("slan",slan);
	                send.putExtra("splan",splan);
	                send.putExtra("sbre",sbre);
	                send.putExtra("seye",seye);
	                send.putExtra("sgen","GENITALS (FEMALE) : majora & minora equally prominent");
	                send.putExtra("posture_position", String.valueOf(posture_pos));
                	send.putExtra("squre_position", String.valueOf(square_pos));
                	send.putExtra("arm_position", String.valueOf(arm_pos));
                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                	send.putExtra("heel_position", String.valueOf(heel_pos));
			     	startActivity(send);
		        }
		        else if(female_5.isChecked()){
			     	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     	send.putExtra("neu_result",heel);
	                send.putExtra("ngen",eye+3);
	                send.putExtra("sskin",sskin);
	                send.putExtra("slan",slan);
	                send.putExtra("splan",splan);
	                send.putExtra("sbre",sbre);
	                send.putExtra("seye",seye);
	                send.putExtra("sgen","GENITALS (FEMALE) : majora large, minora small");
	                send.putExtra("posture_position", String.valueOf(posture_pos));
                	send.putExtra("squre_position", String.valueOf(square_pos));
                	send.putExtra("arm_position", String.valueOf(arm_pos));
                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                	send.putExtra("heel_position", String.valueOf(heel_pos));
			     	startActivity(send);
		        }
		        else if(female_6.isChecked()){
			     	Intent send=new Intent(Ballard_Calculator.this,Ballard_calc_result.class);
			     	send.putExtra("neu_result",heel);
	                send.putExtra("ngen",eye+4);
	                send.putExtra("sskin",sskin);
	                send.putExtra("slan",slan);
	                send.putExtra("splan",splan);
	                send.putExtra("sbre",sbre);
	                send.putExtra("seye",seye);
	                send.putExtra("sgen","GENITALS (FEMALE) : majora cover clitoris & minora");
	                send.putExtra("posture_position", String.valueOf(posture_pos));
                	send.putExtra("squre_position", String.valueOf(square_pos));
                	send.putExtra("arm_position", String.valueOf(arm_pos));
                	send.putExtra("pop_position", String.valueOf(popliteal_pos));
                	send.putExtra("scraf_position", String.valueOf(scraf_pos));
                	send.putExtra("heel_position", String.valueOf(heel_pos));
			     	startActivity(send);
		        }  
		    }	
		});			    					
 	         }
        	 }
});

    }   
 
		       //*******SPINNER SAVE**POSITION*******************	
		int posture_pos,square_pos,arm_pos,popliteal_pos,scraf_pos,heel_pos;

		/****************NEUROMUSCULAR########################*/
        int posture;
		/**
		 * Running totals for the neuromuscular stages after posture. Each holds the sum of all
		 * scores up to and including its stage, and the next stage's listener reads it. All start
		 * at 0 until first set.
		 */
		int squre ;
        int arm ;
        int pop ;
        int scraf ;
        int heel ;
		/***************PHYSICAL*****************/
        int skin;
        /**
         * Running totals for the physical stages, continuing from heel. eye is the last of them
         * before the genital score is added at submission.
         */
        int lan ;
        int plan ;
        int bre ;
        int eye ;
      
        /******************GENITALS for MAle & Female*******************/   
        int  gen ;
 
 
	/**
	 * Turns the back key into a step back through the stages. Every other key goes to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int key, KeyEvent event){
		// KEYCODE_BACK is a static constant, here read through the event instance. Every back
		// press returns true below, so the default back behaviour never runs; from this handler,
		// the screen closes only through the finish call on the posture stage.
		if(key==event.KEYCODE_BACK){
			// The stage views are looked up again from rootView on each press, because onCreate
			// keeps them only as local variables.
			final RelativeLayout r_pos = (RelativeLayout) rootView.findViewById(R.id.relyt_pos);
	        final TextView hesd_pos = (TextView) rootView.findViewById(R.id.neu_posture);
	        
	        final RelativeLayout r_squ = (RelativeLayout) rootView.findViewById(R.id.relyt_squ);
	        final TextView hesd_squ = (TextView) rootView.findViewById(R.id.neu_square);
	       
	        final RelativeLayout r_arm = (RelativeLayout) rootView.findViewById(R.id.relyt_arm);
	        final TextView hesd_arm = (TextView) rootView.findViewById(R.id.neu_arm);
	       
	        final RelativeLayout r_pop = (RelativeLayout) rootView.findViewById(R.id.relyt_pop);
	        final TextView hesd_pop = (TextView) rootView.findViewById(R.id.neu_pop);
	        
	        final RelativeLayout r_scarf = (RelativeLayout) rootView.findViewById(R.id.relyt_scarf);
	        final TextView hesd_scarf = (TextView) rootView.findViewById(R.id.neu_scarf);
	        
	        final RelativeLayout r_heel = (RelativeLayout) rootView.findViewById(R.id.relyt_heel);
	        final TextView hesd_heel = (TextView) rootView.findViewById(R.id.neu_heel);
	        
	        final RelativeLayout r_skin = (RelativeLayout) rootView.findViewById(R.id.relyt_skin);
	        final TextView hesd_skin = (TextView) rootView.findViewById(R.id.phy_skin);
	        
	        final RelativeLayout r_lan = (RelativeLayout) rootView.findViewById(R.id.relyt_lan);
	        final TextView hesd_lan = (TextView) rootView.findViewById(R.id.phy_lan);
	        
	        final RelativeLayout r_plan = (RelativeLayout) rootView.findViewById(R.id.relyt_plan);
	        final TextView hesd_plan = (TextView) rootView.findViewById(R.id.phy_plan);
	        
	        final RelativeLayout r_bre = (RelativeLayout) rootView.findViewById(R.id.relyt_bre);
	        final TextView hesd_bre = (TextView) rootView.findViewById(R.id.phy_bre);
	        
	        final RelativeLayout r_eye = (RelativeLayout) rootView.findViewById(R.id.relyt_eye);
	        final TextView hesd_eye = (TextView) rootView.findViewById(R.id.phy_eye);
	        
	        final RelativeLayout r_gen = (RelativeLayout) rootView.findViewById(R.id.relyt_gen);
	        final TextView hesd_gen = (TextView) rootView.findViewById(R.id.phy_gen);
	        
	        
			    // Only one stage is visible at a time, so exactly one of the following blocks
			    // fires per key press. The checks run from the first stage to the last, and each
			    // block reveals the stage before its own, which has already been checked. The
			    // newly shown stage is therefore not seen again in this pass. If the checks ran
			    // from last to first, one back press would cascade all the way to the first stage.
			    // The revealed stage's answer is cleared, so choosing it again, even the same
			    // option, advances and redoes the running sum.
			    if(r_pos.getVisibility() == RelativeLayout.VISIBLE){				   
					// Posture is the first stage, so going back from it leaves the form. The
					// checks that follow still run but find their stages hidden.
					finish();   
			    }
			       // Steps back from square window to posture. Clearing the posture group fires
			       // its listener with id -1; no branch matches, so posture stays visible and
			       // keeps its old value until it is chosen again.
			       if(r_squ.getVisibility() == RelativeLayout.VISIBLE){
			    	   hesd_pos.setVisibility(RelativeLayout.VISIBLE);
			    	   r_pos.setVisibility(RelativeLayout.VISIBLE);
			    	   ((RadioGroup) rootView.findViewById(R.id.ballard_pos)).clearCheck();
			    	   
			    	   hesd_squ.setVisibility(RelativeLayout.GONE);
			    	   r_squ.setVisibility(RelativeLayout.GONE);
			        	}
				       // Each later block follows the same pattern one stage further on: it
				       // reveals and clears the previous stage, then hides the current one.
				       if(r_arm.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_squ.setVisibility(RelativeLayout.VISIBLE);
				    	   r_squ.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_squ)).clearCheck();
				    	   
				    	   hesd_arm.setVisibility(RelativeLayout.GONE);
				    	   r_arm.setVisibility(RelativeLayout.GONE);
		      	}
				       if(r_pop.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_arm.setVisibility(RelativeLayout.VISIBLE);
				    	   r_arm.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_arm)).clearCheck();
				    	   
				    	   hesd_pop.setVisibility(RelativeLayout.GONE);
				    	   r_pop.setVisibility(RelativeLayout.GONE);
		      	}
				       if(r_scarf.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_pop.setVisibility(RelativeLayout.VISIBLE);
				    	   r_pop.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_pop)).clearCheck();
				    	   
				    	   hesd_scarf.setVisibility(RelativeLayout.GONE);
				    	   r_scarf.setVisibility(RelativeLayout.GONE);
		      	}
				       if(r_heel.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_scarf.setVisibility(RelativeLayout.VISIBLE);
				    	   r_scarf.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_scarf)).clearCheck();
				    	   
				    	   hesd_heel.setVisibility(RelativeLayout.GONE);
				    	   r_heel.setVisibility(RelativeLayout.GONE);
		      	}
				       // This block toggles only the heel and skin stage views. The section
				       // headings that the heel listener swapped are left as they are.
				       if(r_skin.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_heel.setVisibility(RelativeLayout.VISIBLE);
				    	   r_heel.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_heel)).clearCheck();
				    	   
				    	   hesd_skin.setVisibility(RelativeLayout.GONE);
				    	   r_skin.setVisibility(RelativeLayout.GONE);
		      	}
				       // The later physical stages step back the same way, each clearing the group
				       // of the stage it reveals so that choosing again recomputes from the prior
				       // total.
				       if(r_lan.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_skin.setVisibility(RelativeLayout.VISIBLE);
				    	   r_skin.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_skin)).clearCheck();
				    	   
				    	   hesd_lan.setVisibility(RelativeLayout.GONE);
				    	   r_lan.setVisibility(RelativeLayout.GONE);
		      	}
				       if(r_plan.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_lan.setVisibility(RelativeLayout.VISIBLE);
				    	   r_lan.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_lan)).clearCheck();
				    	   
				    	   hesd_plan.setVisibility(RelativeLayout.GONE);
				    	   r_plan.setVisibility(RelativeLayout.GONE);
			        	}
				       if(r_bre.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_plan.setVisibility(RelativeLayout.VISIBLE);
				    	   r_plan.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_plan)).clearCheck();
				    	   
				    	   hesd_bre.setVisibility(RelativeLayout.GONE);
				    	   r_bre.setVisibility(RelativeLayout.GONE);
		      	}
				       if(r_eye.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_bre.setVisibility(RelativeLayout.VISIBLE);
				    	   r_bre.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_bre)).clearCheck();
				    	   
				    	   hesd_eye.setVisibility(RelativeLayout.GONE);
				    	   r_eye.setVisibility(RelativeLayout.GONE);
		      	}
				       // Backing out of the genital stage returns to eye/ear. The chosen sex stays;
				       // the genital selection is cleared, so choosing it again submits.
				       if(r_gen.getVisibility() == RelativeLayout.VISIBLE){
				    	   hesd_eye.setVisibility(RelativeLayout.VISIBLE);
				    	   r_eye.setVisibility(RelativeLayout.VISIBLE);
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_eye)).clearCheck();
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_male)).clearCheck();
				    	   ((RadioGroup) rootView.findViewById(R.id.ballard_female)).clearCheck();
				    	   
				    	   hesd_gen.setVisibility(RelativeLayout.GONE);
				    	   r_gen.setVisibility(RelativeLayout.GONE);
		      	}
// The back press is consumed in every case, even when no stage block matched.
return true;
}
		// Keys other than back fall through to the activity's normal handling.
		return super.onKeyDown(key, event);
	}

	
	
	// hides search in menu when opened from search
	public boolean onCreateOptionsMenu(MenuItem item) {
		// Passes the action bar title to the inherited findOutIfStarIsMarkedOrNot before adjusting
		// the search item.
		findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
	// The extras bundle is null when the screen was started without extras, and frmsrch may be
	// absent, so both are checked before the comparison. Only the exact value y hides menuSearch.
	Bundle b = getIntent().getExtras();
	if (b!= null){
		
		String s = b.getString("frmsrch");
		if(s!= null){
			if(s.equals("y")){
				menuSearch.setVisible(false);
			}
		}
		
	}
	
	
	// Returns true whether or not the search item was hidden.
	return true;
}
   
@Override
protected void onDestroy() {
	// Pairs with the registerReceiver call in onCreate. Unregistering before super.onDestroy stops
	// finish_activity broadcasts from reaching a destroyed screen, and the receiver is not left
	// registered after the activity is gone.
	unregisterReceiver(receiver);
	super.onDestroy();
}
}
