/*
 * Runs the launch screen. It turns an optional "page" extra into a ready-made target intent,
 * prepares and repairs the local databases, then starts a background thread. That thread waits out
 * the splash delay and opens one screen, chosen from the login, profile and skip tables. onCreate
 * sets noti_intent and noti_intent_flag before the thread starts; the thread only reads them, and
 * uses noti_intent in the two branches that would otherwise open HomeFragment. The adapter fields
 * are created in onCreate and replaced inside the thread before the thread opens them. fillSearch,
 * checkDetails and the country preference helpers serve these two paths, and the activity calls
 * finish once the routing code has run.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Everything runs from onCreate and the worker thread it starts; the helpers below support those
 * two paths, and the activity removes itself with finish after routing so it is not left in the
 * back stack.
 */
public class splash extends AppCompatActivity{

    /**
     * Adapter over the older login table; created in onCreate, recreated by the worker thread,
     * then opened in the thread's finally block to decide whether a login row exists.
     */
    private LoginDBAdapter mDbHelper2;
    /**
     * Adapter over the newer login data that also holds the skip record; the worker opens it only
     * when no old login row exists, to read the skip expiry.
     */
    private NewLoginDBAdapter mNewDbHelper2;
    /**
     * Profile adapter; the worker uses this field only in the branch where an old login row
     * exists, to choose between password creation and the home or notification screen.
     */
    private ProfileDBAdapter mProfileDbHelper;
    /**
     * Held in a field rather than a local so the nested fetch and activate listeners in
     * getCountryNames can read values after the asynchronous calls finish.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Set to true as soon as a non-null "page" extra is seen, even if the code matches no branch;
     * the worker reads it to start noti_intent instead of its default home intent.
     */
    boolean noti_intent_flag=false;
    /**
     * Target screen built from the "page" extra, or null when there is none. It is assigned before
     * welcomeThread.start(), and starting a thread orders earlier writes before the new thread's
     * actions, so the worker sees the value.
     */
    Intent noti_intent;

    /**
     * Steps run in a fixed order on the main thread: exit check, immersive flags, service starts,
     * notification routing, action bar and delay setup, layout, update-tag seeding, database
     * repair and creation, then the worker thread that does the slow work and the routing.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Milliseconds the worker sleeps before routing; set below to 500 or 0 from a preference
        // and copied into a final local for the thread.
        int welcomeScreenDisplay;
        // Another screen can relaunch this activity with EXIT set to true to close it; returning
        // right after finish skips every later step, including the layout and the worker thread.
        // Any exception from the intent lookup is swallowed and the launch continues.
        try {
            Intent intent = getIntent();
            boolean exit = intent.getBooleanExtra("EXIT", false);
            if (exit) {
                finish();
                return;
            }
        }catch(Exception e){}

        // Hides both bars and lays the content out behind them; the sticky immersive flag lets a
        // swipe reveal the bars only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Kept final so the anonymous listener can capture it and reapply the flags on the same
        // view.
        final View decorView = getWindow().getDecorView();
        // Only the fullscreen bit is tested, so a change that drops just the navigation flag while
        // fullscreen stays set does not trigger the reapply.
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {

                    // Receives the new visibility bit mask each time the system changes the bars.
                    public void onSystemUiVisibilityChange(int visibility) {
                        // when fullscreen is lost, re-hide the system bars
                        if( (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 ) {
                            // The same flag set as the first call, so the screen returns to
                            // exactly its starting state.
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }
                    }
                });

        // Both service starts are fire-and-forget: any failure is caught so the splash keeps
        // loading, and this one is dropped without logging.
        try {
            startService(new Intent(this, RegistrationIntentService.class));
        }catch(Exception e){}

        // Unlike the previous start, a failure here prints its stack trace before the launch
        // continues.
        try {
            startService(new Intent(this, MyFirebaseMessagingService.class));
        }catch(Exception e){
            e.printStackTrace();
        }

        // Extras are null for a plain launch, which leaves noti_intent null and noti_intent_flag
        // false, so the worker falls back to its default screens.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String page=(String)extras.get("page");
            // Only a non-null "page" value enters the matching block; a missing key skips it
            // entirely and leaves both notification fields untouched.
            if(page!=null){
                // Logs the raw value before normalising, so leading spaces or lower case show up
                // in the log as received.
                Log.d("page_insise",page);
                // The flag is raised before matching, so even an unknown code routes through
                // noti_intent, which then points at the fallback screen.
                noti_intent_flag=true;

                // Matching trims and upper-cases the value first, so " c12 " opens the same screen
                // as "C12". Codes run from C1 to C279, and any code with no branch, including
                // a blank value, falls through to HomeFragment in the final
                // else.
                if(page.trim().toUpperCase().trim().equals("C1")){
                    // An extra log entry is written only for this first code.
                    Log.d("page_insise_C1",page);
                    noti_intent=new Intent(this,Heightcalc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C2")){
                    noti_intent=new Intent(this,Weightcalc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C3")){
                    noti_intent=new Intent(this,HeadCalc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C4")){
                    noti_intent=new Intent(this,PredictHeight.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C5")){
                    noti_intent=new Intent(this,MidParentalHeight.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C6")){
                    noti_intent=new Intent(this,BodySurfaceArea.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C7")){
                    noti_intent=new Intent(this,BodyMassIndex.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C8")){
                    noti_intent=new Intent(this,BaselEnergyExpenditure.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C9")){
                    noti_intent=new Intent(this,Temperature.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C10")){
                    noti_intent=new Intent(this,WeightConversion.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C11")){
                    noti_intent=new Intent(this,LengthConversion.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C12")){
                    noti_intent=new Intent(this,SerumOsmality.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C13")){
                    noti_intent=new Intent(this,BaseExcess.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C14")){
                    noti_intent=new Intent(this,FractionalExcretionSodium.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C15")){
                    noti_intent=new Intent(this,CreatinineClearance.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C16")){
                    noti_intent=new Intent(this,CreatinineClearanceSchwartz.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C17")){
                    noti_intent=new Intent(this,GFR.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C18")){
                    noti_intent=new Intent(this,AnionGap.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C19")){
                    noti_intent=new Intent(this,Apgar.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C20")){
                    noti_intent=new Intent(this,OvulationDate.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C21")){
                    noti_intent=new Intent(this,PregDueCal.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C22")){
                    noti_intent=new Intent(this,ConceptionDate.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C23")){
                    noti_intent=new Intent(this,BP.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C24")){
                    noti_intent=new Intent(this,BloodGroupDetection.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C25")){
                    noti_intent=new Intent(this,AAGradient.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C26")){
                    noti_intent=new Intent(this,EtSize.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C27")){
                    noti_intent=new Intent(this,NormalRespiRate.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C28")){
                    noti_intent=new Intent(this,PredictedMeanPeak.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C29")){
                    noti_intent=new Intent(this,CorrectedQT.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C30")){
                    noti_intent=new Intent(this,SodiumDeficit.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C31")){
                    noti_intent=new Intent(this,BurnsFluid.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C32")){
                    noti_intent=new Intent(this,EmergencyDrugs.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C33")){
                    noti_intent=new Intent(this,IVRates.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C34")){
                    noti_intent=new Intent(this,WbcCount.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C35")){
                    noti_intent=new Intent(this,CoagulationProfile.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C36")){
                    noti_intent=new Intent(this,BloodIndices.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C37")){
                    noti_intent=new Intent(this,ImmunologicRefValues.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C38")){
                    noti_intent=new Intent(this,ImmunoglobulinRefValues.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C39")){
                    noti_intent=new Intent(this,SerumComplementRefVal.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C40")){
                    noti_intent=new Intent(this,CymphocyteRefValues.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C41")){
                    noti_intent=new Intent(this,CsfWbcRbc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C42")){
                    noti_intent=new Intent(this,Reticulocyte.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C43")){
                    noti_intent=new Intent(this,ThyroidTest.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C44")){
                    noti_intent=new Intent(this,AntibodiesTabStripFragment.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C45")){
                    noti_intent=new Intent(this,Umbilical.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C46")){
                    noti_intent=new Intent(this,CorrectedReticulocyteCount.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C47")){
                    noti_intent=new Intent(this,Liver.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C48")){
                    noti_intent=new Intent(this,Urine_Anion.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C49")){
                    noti_intent=new Intent(this,DrugInteraction.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C50")){
                    noti_intent=new Intent(this,saag_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C51")){
                    noti_intent=new Intent(this,Child_Pugh.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C52")){
                    noti_intent=new Intent(this,apri_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C53")){
                    noti_intent=new Intent(this,mvbp_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C54")){
                    noti_intent=new Intent(this,apnea_hypopnea_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C55")){
                    noti_intent=new Intent(this,rdi_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C56")){
                    noti_intent=new Intent(this,oxygen_saturation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C57")){
                    noti_intent=new Intent(this,Henderson_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C58")){
                    noti_intent=new Intent(this,Intravenous_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C59")){
                    noti_intent=new Intent(this,Neurological_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C60")){
                    noti_intent=new Intent(this,Crohn_Disease_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C61")){
                    noti_intent=new Intent(this,Therapeutic_Drug_Levels.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C62")){
                    noti_intent=new Intent(this,G6PD_Deficiency.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C63")){
                    noti_intent=new Intent(this,Human_Milk_Composition.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C64")){
                    noti_intent=new Intent(this,Nutritional_Fruit_Values.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C65")){
                    noti_intent=new Intent(this,Biological_Food_Values.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C66")){
                    noti_intent=new Intent(this,Protein_Requirements_Age.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C67")){
                    noti_intent=new Intent(this,Nutrition_Daily_Allowance.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C68")){
                    noti_intent=new Intent(this,Surfactant_Calculation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C69")){
                    noti_intent=new Intent(this,ABG.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C70")){
                    noti_intent=new Intent(this,GIR_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C71")){
                    noti_intent=new Intent(this,pews_calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C72")){
                    noti_intent=new Intent(this,Ballard_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C73")){
                    noti_intent=new Intent(this,FLACC_sclae.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C74")){
                    noti_intent=new Intent(this,clinical_chemistry_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C75")){
                    noti_intent=new Intent(this,Lymsub_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C76")){
                    noti_intent=new Intent(this,Dietref_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C77")){
                    noti_intent=new Intent(this,hyperbili_graph_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C78")){
                    noti_intent=new Intent(this,Reference_RValue.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C79")){
                    noti_intent=new Intent(this,Acetonogrph.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C80")){
                    noti_intent=new Intent(this,Phnogrph.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C81")){
                    noti_intent=new Intent(this,AntiMicro_Activity.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C82")){
                    noti_intent=new Intent(this,Lactate_Dehydrogenase.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C83")){
                    noti_intent=new Intent(this,ALP.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C84")){
                    noti_intent=new Intent(this,Albumin.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C85")){
                    noti_intent=new Intent(this,Alpha_fetoprotein.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C86")){
                    noti_intent=new Intent(this,Ulcerative_colitis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C87")){
                    noti_intent=new Intent(this,Glucose_Infusion_Rate.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C88")){
                    noti_intent=new Intent(this,USG.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C89")){
                    noti_intent=new Intent(this,Liver_span.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C90")){
                    noti_intent=new Intent(this,Bile_acids.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C91")){
                    noti_intent=new Intent(this,AltAstGgt.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C92")){
                    noti_intent=new Intent(this,AlvaradoScore.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C93")){
                    noti_intent=new Intent(this,AIR_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C94")){
                    noti_intent=new Intent(this,BM_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C95")){
                    noti_intent=new Intent(this,API_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C96")){
                    noti_intent=new Intent(this,Bishop_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C97")){
                    noti_intent=new Intent(this,BRUE.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C98")){
                    noti_intent=new Intent(this,CATCH_Rule.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C99")){
                    noti_intent=new Intent(this,Centor_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C100")){
                    noti_intent=new Intent(this,CHEOP_Scale.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C101")){
                    noti_intent=new Intent(this,FH_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C102")){
                    noti_intent=new Intent(this,Average_Glucose.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C103")){
                    noti_intent=new Intent(this,FeverPAIN_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C104")){
                    noti_intent=new Intent(this,IdealBodyWeight.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C105")){
                    noti_intent=new Intent(this,KDD_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C106")){
                    noti_intent=new Intent(this,Kocher_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C107")){
                    noti_intent=new Intent(this,LPP_Scale.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C108")){
                    noti_intent=new Intent(this,MF_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C109")){
                    noti_intent=new Intent(this,mAPI_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C110")){
                    noti_intent=new Intent(this,Palchak_Rule.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C111")){
                    noti_intent=new Intent(this,Pecarn.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C112")){
                    noti_intent=new Intent(this,PAS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C113")){
                    noti_intent=new Intent(this,Pediatric_Asthma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C114")){
                    noti_intent=new Intent(this,Pediatric_Asthma_Severity_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C115")){
                    noti_intent=new Intent(this,Pediatric_NEXUS_II_Head.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C116")){
                    noti_intent=new Intent(this,PRAM.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C117")){
                    noti_intent=new Intent(this,Pediatric_SIRS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C118")){
                    noti_intent=new Intent(this,Prevention_Incidence_of_Asthma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C119")){
                    noti_intent=new Intent(this,Risk_Score_for_Asthma_Exacerbation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C120")){
                    noti_intent=new Intent(this,Rochester_Criteria_for_Febrile_Infants.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C121")){
                    noti_intent=new Intent(this,Rule_for_Lyme_Meningitis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C122")){
                    noti_intent=new Intent(this,Sodium_Correction_Hyperglycemia.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C123")){
                    noti_intent=new Intent(this,Urine_Output_Fluid_Balance.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C124")){
                    noti_intent=new Intent(this,VBAC_Risk_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C125")){
                    noti_intent=new Intent(this,Westley_Croup_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C126")){
                    noti_intent=new Intent(this,US_Diagnostic_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C127")){
                    noti_intent=new Intent(this,Steroid_Conversion_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C128")){
                    noti_intent=new Intent(this,Febrile_Infants.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C129")){
                    noti_intent=new Intent(this,BOPS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C130")){
                    noti_intent=new Intent(this,CalciumCrtnHypoal.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C131")){
                    noti_intent=new Intent(this,NAC_Dosing.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C132")){
                    noti_intent=new Intent(this,IBSD_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C133")){
                    noti_intent=new Intent(this,JonesCriteria_DRF.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C134")){
                    noti_intent=new Intent(this,Hemoglobin_A1C_Estimation_MPG.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C135")){
                    noti_intent=new Intent(this,Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C136")){
                    noti_intent=new Intent(this,CSF_Protein_Concentration_Correction.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C137")){
                    noti_intent=new Intent(this,Behcet_Syndrome_International_Study_Group_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C138")){
                    noti_intent=new Intent(this,AEC_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C139")){
                    noti_intent=new Intent(this,ANC_Calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C140")){
                    noti_intent=new Intent(this,ED_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C141")){
                    noti_intent=new Intent(this,Fractional_Excretion_Magnesium_SI.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C142")){
                    noti_intent=new Intent(this,Fractional_Excretion_Magnesium.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C143")){
                    noti_intent=new Intent(this,Wilson_Disease_Scoring_System.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C144")){
                    noti_intent=new Intent(this,Kings_College_Criteria_Acetaminophen_Toxicity.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C145")){
                    noti_intent=new Intent(this,Kings_College_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C146")){
                    noti_intent=new Intent(this,Irondeficit.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C147")){
                    noti_intent=new Intent(this,BristolStoolScale.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C148")){
                    noti_intent=new Intent(this,FIB_4.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C149")){
                    noti_intent=new Intent(this,FWDH.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C150")){
                    noti_intent=new Intent(this,NAFLDA_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C151")){
                    noti_intent=new Intent(this,Neonatal_Partial_Exchange_Polycythemia.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C152")){
                    noti_intent=new Intent(this,Rome_Diagnostic_Criteria_Constipation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C153")){
                    noti_intent=new Intent(this,DiagnosticCriteria_CVS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C154")){
                    noti_intent=new Intent(this,DiagnosticCriteria_FNFV.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C155")){
                    noti_intent=new Intent(this,DiagnosticCriteria_RS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C156")){
                    noti_intent=new Intent(this,DiagnosticCriteria_Arpga.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C157")){
                    noti_intent=new Intent(this,DiagnosticCriteria_FD.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C158")){
                    noti_intent=new Intent(this,Irritable_Bowel_Syndrome.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C159")){
                    noti_intent=new Intent(this,Diagnostic_Criteria_Abdominal_Migraine.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C160")){
                    noti_intent=new Intent(this,Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C161")){
                    noti_intent=new Intent(this,Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C162")){
                    noti_intent=new Intent(this,Pre_Endoscopy.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C163")){
                    noti_intent=new Intent(this,DSM5_SDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C164")){
                    noti_intent=new Intent(this,DSM5_DMDD.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C165")){
                    noti_intent=new Intent(this,DSM5_ADHDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C166")){
                    noti_intent=new Intent(this,DSM5_PTSD.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C167")){
                    noti_intent=new Intent(this,DSM5_MDEDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C168")){
                    noti_intent=new Intent(this,DSM5_DDPDDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C169")){
                    noti_intent=new Intent(this,DSM5_MECC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C170")){
                    noti_intent=new Intent(this,DSM5_BIDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C171")){
                    noti_intent=new Intent(this,DSM5_GADC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C172")){
                    noti_intent=new Intent(this,DSM5_PDACC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C173")){
                    noti_intent=new Intent(this,DSM5_SADC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C174")){
                    noti_intent=new Intent(this,DSM5_SPSADC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C175")){
                    noti_intent=new Intent(this,DSM5_CDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C176")){
                    noti_intent=new Intent(this,DSM5_ODDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C177")){
                    noti_intent=new Intent(this,DSM5_ANC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C178")){
                    noti_intent=new Intent(this,DSM5_BNC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C179")){
                    noti_intent=new Intent(this,DSM5_BEDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C180")){
                    noti_intent=new Intent(this,DSM5_ARFIDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C181")){
                    noti_intent=new Intent(this,DSM5_BDDC.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C182")){
                    noti_intent=new Intent(this,Systemic_Lupus_Erythematosus_Disease.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C183")){
                    noti_intent=new Intent(this,Eosinophilic_Granulomatosis_Polyangiitis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C184")){
                    noti_intent=new Intent(this,Fibromyalgia_Diagnosis_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C185")){
                    noti_intent=new Intent(this,Gout_Classification_Calculator.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C186")){
                    noti_intent=new Intent(this,Henoch_Schnolein_Purpura.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C187")){
                    noti_intent=new Intent(this,Absolute_Lymphocyte_Count.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C188")){
                    noti_intent=new Intent(this,Amikacin_Dosing_Renal_Failure.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C189")){
                    noti_intent=new Intent(this,BSA_Du_Bois_Method.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C190")){
                    noti_intent=new Intent(this,BSA_Gehan_George_Method.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C191")){
                    noti_intent=new Intent(this,BSA_Mosteller_Square_Root.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C192")){
                    noti_intent=new Intent(this,Creatinine_Clearance_Measured.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C193")){
                    noti_intent=new Intent(this,Creatinine_Clearance_Cockcroft_Gault_Equation.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C194")){
                    noti_intent=new Intent(this,Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C195")){
                    noti_intent=new Intent(this,Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C196")){
                    noti_intent=new Intent(this,Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C197")){
                    noti_intent=new Intent(this,MELD_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C198")){
                    noti_intent=new Intent(this,Childhood_Hodgkin_International_Prognostic_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C199")){
                    noti_intent=new Intent(this,Absolute_Reticulocyte_Count.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C200")){
                    noti_intent=new Intent(this,Resting_Energy_Expenditure.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C201")){
                    noti_intent=new Intent(this,PS_Criteria.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C202")){
                    noti_intent=new Intent(this,Rockall_Score_Complete.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C203")){
                    noti_intent=new Intent(this,Glasgow_Blatchford_Bleeding_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C204")){
                    noti_intent=new Intent(this,intrinsic.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C205")){
                    noti_intent=new Intent(this,mentzer.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C206")){
                    noti_intent=new Intent(this,fibrinogen.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C207")){
                    noti_intent=new Intent(this,fetal.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C208")){
                    noti_intent=new Intent(this,arterial_pressure.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C209")){
                    noti_intent=new Intent(this,cerebral_perfusion.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C210")){
                    noti_intent=new Intent(this,Granulomatosis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C211")){
                    noti_intent=new Intent(this,Polyarteritis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C212")){
                    noti_intent=new Intent(this,antivenom_dosing.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C213")){
                    noti_intent=new Intent(this,sjogrens_syndrome.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C214")){
                    noti_intent=new Intent(this,Scleroderma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C215")){
                    noti_intent=new Intent(this,giant_cell.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C216")){
                    noti_intent=new Intent(this,spondylitis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C217")){
                    noti_intent=new Intent(this,cardiac_output.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C218")){
                    noti_intent=new Intent(this,donor_lympho.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C219")){
                    noti_intent=new Intent(this,blood_volume_calc.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C220")){
                    noti_intent=new Intent(this,rbc_exchange.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C221")){
                    noti_intent=new Intent(this,Body_water.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C222")){
                    noti_intent=new Intent(this,Estimate_Blood_Volume.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C223")){
                    noti_intent=new Intent(this,Reflux_Symptom.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C224")){
                    noti_intent=new Intent(this,Reflux_Finding_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C225")){
                    noti_intent=new Intent(this,Stool_Osmal.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C226")){
                    noti_intent=new Intent(this,Calcium_Equivalents.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C227")){
                    noti_intent=new Intent(this,con2si.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C228")){
                    noti_intent=new Intent(this,fev1_prediction.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C229")){
                    noti_intent=new Intent(this,food_interaction.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C230")){
                    noti_intent=new Intent(this,Assess_disease_activity_in_Ankylosing_Spondylitis.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C231")){
                    noti_intent=new Intent(this,BAS_G.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C232")){
                    noti_intent=new Intent(this,CROP_INDEX.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C233")){
                    noti_intent=new Intent(this,Wilson_Index_for_Predicting_Mortality.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C234")){
                    noti_intent=new Intent(this,Prediction_of_Adverse_Outcomes_in_Children.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C235")){
                    noti_intent=new Intent(this,IAIHG.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C236")){
                    noti_intent=new Intent(this,APACHEII_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C237")){
                    noti_intent=new Intent(this,ISHAK.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C238")){
                    noti_intent=new Intent(this,PNFS.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C239")){
                    noti_intent=new Intent(this,Pediatric_NAFLD_histology_score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C240")){
                    noti_intent=new Intent(this,Acute_lymphoblastic_leukaemia.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C241")){
                    noti_intent=new Intent(this,Acute_myeloid_leukaemia.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C242")){
                    noti_intent=new Intent(this,Hodgkin_lymphoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C243")){
                    noti_intent=new Intent(this,Non_Hodgkin_lymphoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C244")){
                    noti_intent=new Intent(this,Neuroblastoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C245")){
                    noti_intent=new Intent(this,Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C246")){
                    noti_intent=new Intent(this,Rhabdomyosarcoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C247")){
                    noti_intent=new Intent(this,Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C248")){
                    noti_intent=new Intent(this,Osteosarcoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C249")){
                    noti_intent=new Intent(this,Ewing_sarcoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C250")){
                    noti_intent=new Intent(this,Retinoblastoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C251")){
                    noti_intent=new Intent(this,Hepatoblastoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C252")){
                    noti_intent=new Intent(this,Testicular_cancer.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C253")){
                    noti_intent=new Intent(this,Ovarian_cancer.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C254")){
                    noti_intent=new Intent(this,Medulloblastoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C255")){
                    noti_intent=new Intent(this,Ependymoma.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C256")){
                    noti_intent=new Intent(this,Interpretation_algorithm_for_spirometry.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C257")){
                    noti_intent=new Intent(this,Predicting_PEFR_FVC__FEF50_FEF75.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C258")){
                    noti_intent=new Intent(this,Pretext_V.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C259")){
                    noti_intent=new Intent(this,Pretext_P.class);
                }
                else if(page.trim().toUpperCase().trim().equals("C260")){
                    noti_intent=new Intent(this,Pretext_Annotation_Factors.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C261")) {
                    noti_intent=new Intent(this,EASL_HEPB_Guidlines.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C262")) {
                    noti_intent=new Intent(this,Pediatric_Bone_Disease_Calculator.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C263")) {
                    noti_intent=new Intent(this,eular_criteria_for_sle.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C264")) {
                    noti_intent=new Intent(this,Pretext_for_Hepatoblastoma.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C265")) {
                    noti_intent=new Intent(this,HCC_Risk_Calc.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C266")) {
                    noti_intent=new Intent(this,IGERQ_Score.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C267")) {
                    noti_intent=new Intent(this,endotracheal_tube_depth_and_tidal_volume.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C268")) {
                    noti_intent=new Intent(this,Umbilical_Vein.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C269")) {
                    noti_intent=new Intent(this,pic_calc.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C270")) {
                    noti_intent=new Intent(this,SILC_Score.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C271")) {
                    noti_intent=new Intent(this,Therapeutic_Drug_Index.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C272")) {
                    noti_intent=new Intent(this,MPS.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C273")) {
                    noti_intent=new Intent(this,RejectionIndex.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C274")) {
                    noti_intent=new Intent(this,GSD.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C275")) {
                    noti_intent=new Intent(this,LRTI_Score.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C276")) {
                    noti_intent=new Intent(this,RIFLE_Score.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C277")) {
                    noti_intent=new Intent(this,Eckhardt_Score.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C278")) {
                    noti_intent=new Intent(this,Wilson_Disease_Scoring_System_Modified.class);
                }
                else if (page.trim().toUpperCase().trim().equals("C279")) {
                    noti_intent=new Intent(this,JPN_Score.class);
                }
                else if(page.trim().toUpperCase().trim().equals("HM")){
                    noti_intent=new Intent(this,HomeFragment.class);
                }
                else if(page.trim().toUpperCase().trim().equals("ST")){
                    noti_intent=new Intent(this,Settings.class);
                }
                else if(page.trim().toUpperCase().trim().equals("LG")){
                    // checkDetails is true only when the old login table has a row and the new
                    // login details table is empty, and that state goes to StartupScreen; every
                    // other state, including no login at all, goes to MyAccount.
                    if (checkDetails()) {
                        noti_intent = new Intent(this, StartupScreen.class);
                    }
                    else{
                        noti_intent=new Intent(this,MyAccount.class);
                    }
                }
                else{
                    // This fallback home intent carries no "count" extra, unlike the home intent
                    // the worker builds when no page extra was given.
                    noti_intent=new Intent(this,HomeFragment.class);
                }

                // Applied after every branch, so whichever screen was chosen starts as the root of
                // a fresh task and the back button cannot return to this splash or anything
                // launched before it. The worker's own home intent gets no such flags.
                noti_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }


        // Hidden so the splash layout fills the screen along with the immersive flags set above.
        androidx.appcompat.app.ActionBar toolbar = getSupportActionBar();
        toolbar.hide();
        toolbar.setIcon(R.drawable.mc_logo);

        // The preference defaults to true, so a fresh install that has never written it shows the
        // splash for 500 ms.
        SharedPreferences prefsN = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        boolean checkspref=prefsN.getBoolean("checkboxSplashPref", true);

        // Worked values: true gives 500, which the worker consumes as five 100 ms sleeps; false
        // gives 0, so the worker skips sleeping and routes at once.
        if(checkspref==true){
            welcomeScreenDisplay=500;
        }
        else{
            welcomeScreenDisplay=0;
        }

        // The layout is set only after the exit check, so a launch that exits never inflates it.
        setContentView(R.layout.splash);

        //updates
        try{
            // The drug results database file is deleted on every launch before any adapter here
            // opens it; a failure is ignored, so a missing file is not an error.
            getApplicationContext().deleteDatabase("drug_result.db");
        }
        catch(Exception ee){

        }

        // Seeds the update-check tag on the main thread; the worker repeats the same seeding after
        // its repair steps, so the value is written again once those have run.
        BackgroundUpdateDBAdapter updateDBAdapt = null;

        try {

            updateDBAdapt = new BackgroundUpdateDBAdapter(splash.this);
            updateDBAdapt.Open();

            // The worker uses the same pattern, so both writes store text in one format, and with
            // a 24-hour clock that text sorts in time order as a plain string.
            SimpleDateFormat mMonthDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Calendar now = Calendar.getInstance();
            // Backdating by one day and one second makes the stored time older than a full day: if
            // the clock reads 10:00:00, the tag gets the previous day at 09:59:59.
            now.add(Calendar.DATE, -1);//minusing a day
            now.add(Calendar.SECOND,-1);//minusing a second
            String currenttime = mMonthDateFormat.format(now.getTime());

            // When the query returns rows, the time of tag "1" is updated; an empty or null cursor
            // inserts tag "1" with the "ALL" label instead.
            Cursor updatesCursor = updateDBAdapt.fetchAllUpdates();
            if (updatesCursor != null) {
                if (updatesCursor.getCount() != 0) {
                    updateDBAdapt.updateTagTime("1",currenttime);
                }
                else{
                    updateDBAdapt.insertTag("1", "ALL",currenttime);
                }
            }
            else {
                updateDBAdapt.insertTag("1","ALL",currenttime);
            }
            // The cursor is closed before the adapter so no cursor is left open on a closed
            // database.
            if (updatesCursor != null) {
                updatesCursor.close();
            }
            updateDBAdapt.close();
        }
        catch (Exception e)
        {
        }

        // Login table repair has to succeed before the login databases are created below; any
        // exception becomes an Error, which is not caught in onCreate and so stops the launch.
        RepairDB repairdb;
        try {
            repairdb = new RepairDB(splash.this);
            repairdb.RepairLoginDB();
        } catch (Exception e) {
            throw new Error("Unable to alter database");
        }

        // Both login managers create their databases here, before the adapters below are
        // constructed over them; an IOException from either one is turned into an Error.
        NewLoginManager mNewManager = new NewLoginManager(splash.this);
        try {
            mNewManager.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        // Closed right away, because the managers are only needed for creation and all reads go
        // through the adapters.
        mNewManager.close();

        LoginManager mManager = new LoginManager(splash.this);
        try {
            mManager.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        mManager.close();

        // These first instances are not opened on the main thread; the worker replaces all three
        // before using them.
        mDbHelper2 = new LoginDBAdapter(splash.this);
        mNewDbHelper2 = new NewLoginDBAdapter(splash.this);
        mProfileDbHelper = new ProfileDBAdapter(splash.this);
        // A final copy is needed because the anonymous thread class can only capture effectively
        // final locals, and welcomeScreenDisplay is assigned in two branches.
        final int finalWelcomeScreenDisplay1 = welcomeScreenDisplay;
        // Database repair, preference loading, calculator unlocking, the delay and the routing all
        // run here, off the main thread; this thread also calls startActivity and finish on the
        // activity.
        Thread welcomeThread = new Thread() {

            // Milliseconds slept so far, compared against the captured delay.
            int wait = 0;

            public void run() {
                // Same creation sequence as in onCreate, repeated on this thread before its repair
                // steps run.
                NewLoginManager mNewManager = new NewLoginManager(splash.this);

                try {
                    mNewManager.createDataBase();
                } catch (IOException ioe) {
                    throw new Error("Unable to create database");
                }
                mNewManager.close();

                LoginManager mManager = new LoginManager(splash.this);
                try {
                    mManager.createDataBase();
                } catch (IOException ioe) {
                    throw new Error("Unable to create database");
                }
                mManager.close();

                Log.d("repair", "start");

                // The stored or built-in country list is copied into the preference first; the
                // remote fetch then runs asynchronously and may overwrite it later, after this
                // thread has moved on. A failure in either call is ignored.
                try {
                    getcountrypreference();
                    getCountryNames();
                } catch (Exception e) {}
                // The repair steps run in this order: profile data transfer, database creation,
                // then repair of every database. They sit outside any try, so an exception here
                // ends the thread before any routing.
                RepairDB repairdb = new RepairDB(splash.this);
                repairdb.TransferProfileDB();
                repairdb.CreateDB();
                repairdb.RepairALLDB();

                Log.d("repair", "end");
                // Fresh adapters replace the ones built in onCreate, so the routing code below
                // works with instances created after the repair.
                mDbHelper2 = new LoginDBAdapter(splash.this);
                mNewDbHelper2 = new NewLoginDBAdapter(splash.this);
                mProfileDbHelper = new ProfileDBAdapter(splash.this);

                // Second seeding of update tag "1" with the same backdated time, now that the
                // repair steps have run; errors are ignored as on the main thread.
                try{//for update
                    BackgroundUpdateDBAdapter updateDBAdapt = null;

                    updateDBAdapt = new BackgroundUpdateDBAdapter(splash.this);
                    updateDBAdapt.Open();

                    SimpleDateFormat mMonthDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    Calendar now = Calendar.getInstance();
                    // A day and a second before now, matching the main-thread value to within the
                    // time between the two calls.
                    now.add(Calendar.DATE, -1);
                    now.add(Calendar.SECOND,-1);//minusing a second
                    String currenttime = mMonthDateFormat.format(now.getTime());

                    Cursor updatesCursor = updateDBAdapt.fetchAllUpdates();
                    if (updatesCursor != null) {
                        if (updatesCursor.getCount() != 0) {
                            //updating here
                            updateDBAdapt.updateTagTime("1",currenttime);
                        }
                        else{
                            //insertion
                            updateDBAdapt.insertTag("1","ALL",currenttime);
                        }
                    }
                    else {
                        //insertion
                        updateDBAdapt.insertTag("1","ALL",currenttime);
                    }
                    if (updatesCursor != null) {
                        updatesCursor.close();
                    }
                    updateDBAdapt.close();
                }
                catch (Exception e)
                {
                }

                // Calculator names database: blank favourite entries are removed first, then the
                // date-based unlocks are applied, and the adapter is closed before the delay.
                CalcNamesDBAdapter updatecalc = new CalcNamesDBAdapter(splash.this);
                updatecalc.Open();

                updatecalc.deleteBlankFavCalc();   //for erasing the empty fav calculator

                //for unlock the values
                String[] dat = {"01/10/2017","15/10/2017","29/10/2017","12/11/2017", "26/11/2017", "10/12/2017", "24/12/2017", "07/01/2018", "21/01/2018","04/02/2018","18/02/2018","04/03/2018","18/03/2018","01/04/2018","15/04/2018","29/04/2018","13/05/2018","27/05/2018","10/06/2018","24/06/2018","08/07/2018","22/07/2018","05/08/2018","19/08/2018","02/09/2018","16/09/2018","30/09/2018","14/10/2018","28/10/2018","11/10/2018"};
                String[] Calc_code = {"50", "63", "52", "53", "54", "64", "56", "57", "58", "60","61","65","51", "55","62","66","71", "68","69","70", "67", "72", "73", "74","75", "76","78", "77", "79", "80"};

                // Parses each dd/MM/yyyy string to midnight at the start of that day in the
                // device's time zone.
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
                // The bound is a fixed count of thirty rather than either array's length, so both
                // arrays must keep exactly that many entries.
                for (int i = 0; i < 30; i++) {
                    try {
                        // A new Calendar on each pass, so every comparison uses the current time
                        // at that step.
                        Calendar today = Calendar.getInstance();
                        Date d = displayFormat.parse(dat[i].toString());
                        // Unlocks code i once the current moment is strictly after the midnight
                        // that starts its day; openCalc runs again on every launch for each date
                        // already passed.
                        if (today.getTime().after(d)) {
                            updatecalc.openCalc(Calc_code[i].toString());
                        }
                    } catch (Exception e) {
                        System.out.println("Excep" + e);
                        break;
                    }
                }
                updatecalc.close();

                // super.run() does nothing here, because this Thread subclass was built without a
                // Runnable. The loop then sleeps in 100 ms steps until wait reaches the delay: for
                // 500, wait goes 100, 200, 300, 400, 500 over five sleeps.
                try {
                    super.run();
                    while (wait < finalWelcomeScreenDisplay1) {
                        sleep(100);
                        wait += 100;
                    }
                }
                catch (Exception ex) {
                    System.out.println("EXc=" + ex);
                }
                finally {
                    Intent intent;
                    // A row in the old login table is the first branch point: with one, the
                    // profile table decides; without one, the skip record and the profile decide.
                    mDbHelper2.Open();

                    Cursor logincursor = mDbHelper2.fetchalllogin();
                    if (logincursor.getCount() != 0) {
                        // The email from the login row is forwarded to the password screen as
                        // freshemail.
                        String emailid = logincursor.getString(logincursor.getColumnIndex("Email_Id"));
                        logincursor.close();
                        mDbHelper2.close();

                        mProfileDbHelper.Open();
                        Cursor prof_cursor = mProfileDbHelper.fetchallProfileDetails();
                        // A logged-in user with no stored profile is sent to create a password,
                        // and noti_intent is ignored on this path even when a page extra was
                        // given.
                        if (prof_cursor.getCount() == 0) {
                            Bundle bundle = new Bundle();

                            // The "from" marker and freshemail carry real values; every social and
                            // sign-up field is sent as an empty string.
                            bundle.putString("from", "updatefrom");
                            bundle.putString("freshemail",emailid);
                            bundle.putString("Social_Name","");
                            bundle.putString("Social_Id", "");
                            bundle.putString("Social_Uname", "");
                            bundle.putString("Social_Picture", "");
                            bundle.putString("Social_Birthday", "");  //for birthday
                            bundle.putString("Social_Address","");    //for address
                            bundle.putString("mob_code","");
                            bundle.putString("SignUpCountry","");
                            bundle.putString("SignUpCountryCode","");

                            intent = new Intent(splash.this, CreatePasswordUpdateNew.class);
                            // NO_HISTORY is added to the existing flags so the password screen is
                            // dropped from the back stack once the user leaves it.
                            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // With a profile present the user goes straight in: to the
                            // notification target when a page extra was given, otherwise to
                            // HomeFragment with "count" set to "7".
                            if (!noti_intent_flag) {
                                Bundle bundle = new Bundle();
                                intent = new Intent(splash.this, HomeFragment.class);
                                bundle.putString("count", "7");
                                intent.putExtras(bundle);

                                startActivity(intent);
                            }
                            else{
                                startActivity(noti_intent);
                            }
                        }
                        // Both the profile cursor and its adapter are closed after the next screen
                        // has been started.
                        prof_cursor.close();
                        mProfileDbHelper.close();

                        ArrayList<String> mCheckedTitleList = new ArrayList<String>();
                        // the search list is only checked here, not refilled
                        ((AppAnaylitics) getApplicationContext()).Analyticarraylist.isEmpty();
                    } else {
                        // No old login row: this cursor and adapter are closed here because this
                        // branch opens other adapters next.
                        logincursor.close();
                        mDbHelper2.close();

                        // drop a stored profile that has no password
                        ProfileDBAdapter pass_db_adptr = new ProfileDBAdapter(splash.this);
                        // The three clears run together so profession and education rows are not
                        // left behind without their profile row.
                        pass_db_adptr.Open();
                        Cursor pass_cur = pass_db_adptr.fetchallProfileDetails();
                        // The null check comes first, so a null cursor skips the count and
                        // password reads; with the && chain, an empty table also skips the
                        // password read.
                        if (pass_cur != null && pass_cur.getCount() != 0
                                && pass_cur.getString(pass_cur.getColumnIndex("password")).trim().toLowerCase().equals("")) {
                            ProfileDBAdapter del_db_adptr = new ProfileDBAdapter(splash.this);
                            del_db_adptr.Open();
                            del_db_adptr.deleteAllProfile();
                            del_db_adptr.deleteAllProfessions();
                            del_db_adptr.deleteAllEducations();
                            del_db_adptr.close();
                        }
                        if (pass_cur != null) {
                            pass_cur.close();
                        }
                        pass_db_adptr.close();

                        // login is skipped while the stored skip date has not passed
                        mNewDbHelper2.Open();
                        // skipped becomes true when the stored Till_Date is equal to or later than
                        // now. For example, a till time of 12:00:00 with now at 11:30:00 gives
                        // true, and a till time of 11:00:00 gives false. An empty skip table
                        // leaves it false.
                        Cursor skip_cur = mNewDbHelper2.fetchallSkipDetails();
                        boolean skipped = false;
                        if (skip_cur.getCount() != 0) {
                            SimpleDateFormat skipFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                            Date tillDate = null;
                            Date nowDate;
                            try {
                                // Now is formatted and parsed back so both dates are cut to whole
                                // seconds; a till time equal to the current second then counts as
                                // not yet passed.
                                String nowText = skipFormat.format(Calendar.getInstance().getTime());
                                tillDate = skipFormat.parse(skip_cur.getString(skip_cur.getColumnIndex("Till_Date")));
                                nowDate = skipFormat.parse(nowText);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                nowDate = null;
                            }
                            skipped = !tillDate.before(nowDate);
                        }
                        skip_cur.close();
                        mNewDbHelper2.close();

                        // The search list is built only when the application-wide list is still
                        // empty, so later launches in the same process reuse it.
                        ArrayList<String> mCheckedTitleList = new ArrayList<String>();
                        if (((AppAnaylitics) getApplicationContext()).Analyticarraylist.isEmpty()) {
                            fillSearch();
                        }

                        ProfileDBAdapter prof_db_adptr = new ProfileDBAdapter(splash.this);
                        prof_db_adptr.Open();

                        Cursor p_cur = prof_db_adptr.fetchallProfileDetails();
                        // A null or empty profile cursor means no profile is stored; otherwise the
                        // first profile row sends the user to verification.
                        if (p_cur == null || p_cur.getCount() == 0) {
                            // Within the skip window the user bypasses login, reaching the
                            // notification target if one was set, else HomeFragment with a "count"
                            // of "7".
                            if (skipped) {
                                if (!noti_intent_flag) {
                                    Bundle bundle = new Bundle();
                                    intent = new Intent(splash.this, HomeFragment.class);
                                    bundle.putString("count", "7");
                                    intent.putExtras(bundle);

                                    startActivity(intent);
                                }
                                else{
                                    startActivity(noti_intent);
                                }
                            } else {
                                // Outside the skip window, both login tables are read to decide
                                // between a fresh start and setting a password for an existing
                                // account.
                                LoginDBAdapter login_db_adptr = new LoginDBAdapter(splash.this);
                                NewLoginDBAdapter newlogin_db_adptr = new NewLoginDBAdapter(splash.this);
                                login_db_adptr.Open();
                                newlogin_db_adptr.Open();
                                Cursor old_login_cur = login_db_adptr.fetchalllogin();
                                Cursor new_login_cur = newlogin_db_adptr.fetchallLoginDetails();

                                String uname = "";
                                // Only the user name from the new login details is kept; the
                                // country and mobile columns are read, but their values are
                                // dropped.
                                if (new_login_cur.getCount() != 0) {
                                    new_login_cur.moveToFirst();
                                    uname = new_login_cur.getString(new_login_cur.getColumnIndex("uname"));
                                    new_login_cur.getString(new_login_cur.getColumnIndex("country"));
                                    new_login_cur.getString(new_login_cur.getColumnIndex("mobileno"));
                                }

                                String oldemail = "";
                                // noLogin stays true unless the old login table yields a row, and
                                // in that case oldemail holds that row's email.
                                boolean noLogin = true;
                                if (old_login_cur.getCount() != 0) {
                                    old_login_cur.moveToFirst();
                                    oldemail = old_login_cur.getString(old_login_cur.getColumnIndex("Email_Id"));
                                    noLogin = false;
                                }
                                // All cursors and adapters are closed before the next screen
                                // starts, whichever way the branch goes.
                                old_login_cur.close();
                                new_login_cur.close();
                                login_db_adptr.close();
                                newlogin_db_adptr.close();

                                if (noLogin) {
                                    // With no login at all, any leftover profile, profession and
                                    // education rows are cleared before StartupScreen opens, so
                                    // the start screen begins from empty tables.
                                    ProfileDBAdapter del_db_adptr = new ProfileDBAdapter(splash.this);
                                    del_db_adptr.Open();
                                    del_db_adptr.deleteAllProfile();
                                    del_db_adptr.deleteAllProfessions();
                                    del_db_adptr.deleteAllEducations();
                                    del_db_adptr.close();
                                    startActivity(new Intent(splash.this, StartupScreen.class));
                                } else {
                                    Bundle bundle = new Bundle();

                                    // Same bundle as in the logged-in case, except that
                                    // Social_Uname carries the user name read from the new login
                                    // details.
                                    bundle.putString("from", "updatefrom");
                                    bundle.putString("freshemail", oldemail);
                                    bundle.putString("Social_Name", "");
                                    bundle.putString("Social_Id", "");
                                    bundle.putString("Social_Uname", uname);
                                    bundle.putString("Social_Picture", "");
                                    bundle.putString("Social_Birthday", "");  //for birthday
                                    bundle.putString("Social_Address", "");   //for address
                                    bundle.putString("mob_code", "");
                                    bundle.putString("SignUpCountry", "");
                                    bundle.putString("SignUpCountryCode", "");

                                    intent = new Intent(splash.this, CreatePasswordUpdateNew.class);
                                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            // Only the first profile row is read; its email, phone and the two
                            // verification flags are passed to the verification screen.
                            p_cur.moveToFirst();

                            String profemail = p_cur.getString(p_cur.getColumnIndex("email"));
                            String profcountrycode = p_cur.getString(p_cur.getColumnIndex("country_code"));
                            String profmobileno = p_cur.getString(p_cur.getColumnIndex("mobno"));
                            String profemail_vrfy = p_cur.getString(p_cur.getColumnIndex("email_verify"));
                            String profmobile_vrfy = p_cur.getString(p_cur.getColumnIndex("mobile_verify"));


                            Bundle bundle = new Bundle();
                            intent = new Intent(splash.this, VerificationScreen.class);
                            // setFlags replaces all flags with NO_HISTORY alone, so the
                            // verification screen does not stay in the back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                            bundle.putString("Email",profemail);
                            bundle.putString("Code", profcountrycode);
                            bundle.putString("MobilNo", profmobileno);
                            bundle.putString("Verifyemail_flag", profemail_vrfy);
                            bundle.putString("Verifymobile_flag", profmobile_vrfy);
                            // Fixed values for the two mode keys, the same for every profile.
                            bundle.putString("hidefield", "none");
                            bundle.putString("frmview", "login");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        if (p_cur != null) {
                            p_cur.close();
                        }
                        prof_db_adptr.close();
                    }
                    // Reached on every routing path after the chosen screen has been started, so
                    // this splash leaves the back stack.
                    finish();
                }
            }
        };

        // onCreate returns right after this, so the main thread is free while the worker runs the
        // delay and the routing.
        welcomeThread.start();

    }

    /**
     * Builds the application-wide calculator search list, with promo filtering when a valid promo
     * account exists, then builds the drug name list; both replace whatever the application object
     * held.
     */
    private void fillSearch() {
        ArrayList<SearchAppObject> mSearchList = new ArrayList<SearchAppObject>(); //searching module


        // Section codes granted by a valid promo account; the list stays empty without one.
        ArrayList<String> secPrem = new ArrayList<>();
        PromoDBAdapter dbPromoAdapter = new PromoDBAdapter(splash.this);
        dbPromoAdapter.Open();
        boolean deduction_flag = false;


        // A valid promo account switches to the unfiltered calculator query with a check on each
        // row; otherwise the query with argument "0" is used and every returned row is added.
        if (dbPromoAdapter.ValidPromoAccount() == true) {
            secPrem = dbPromoAdapter.GetPromoAccountSections();
            deduction_flag = true;
        }

        if (deduction_flag == true) {  //filtered calc list

            CalcNamesDBAdapter mDbHelper = new CalcNamesDBAdapter(splash.this);
            mDbHelper.Open();

            Cursor CalcCursor = mDbHelper.fetchAllCalculatorNames();

            CalcCursor.moveToFirst();

            // The loop counts rows instead of testing moveToNext, starting from the first row
            // moved to above; an empty cursor runs it zero times.
            for (int i = 0; i < CalcCursor.getCount(); i++) {
                String section_name = CalcCursor.getString(CalcCursor.getColumnIndex("Calc_Name"));
                String calc_number = CalcCursor.getString(CalcCursor.getColumnIndex("calc_index"));
                String image1 = CalcCursor.getString(CalcCursor.getColumnIndex("image_name"));
                String promoFlag = CalcCursor.getString(CalcCursor.getColumnIndex("promo"));
                // Rows with promo "1" are added only when the account grants the matching section,
                // built as C plus calc_index plus H: index 12 needs "C12H" in the granted list.
                // Rows with any other promo value are added in this branch without a check.
                if (promoFlag.equals("1")) {
                    String check_perm = "C" + calc_number + "H";
                    if (secPrem.contains(check_perm)) {
                        // Every search entry is tagged "Ca" and holds the calculator name and its
                        // index.
                        mSearchList.add(new SearchAppObject("Ca", section_name, calc_number));
                    }
                }
                else {
                    mSearchList.add(new SearchAppObject("Ca", section_name, calc_number)); //filtered calc list
                }

                CalcCursor.moveToNext();
            }
            CalcCursor.close();
            mDbHelper.close();
        }
        else {
            CalcNamesDBAdapter mDbHelper = new CalcNamesDBAdapter(splash.this);
            mDbHelper.Open();

            // This path adds every row the "0" query returns, with no promo check in the loop.
            Cursor CalcCursor = mDbHelper.fetchAllCalculatorNames("0");

            CalcCursor.moveToFirst();

            for (int i = 0; i < CalcCursor.getCount(); i++) {
                String section_name = CalcCursor.getString(CalcCursor.getColumnIndex("Calc_Name"));
                String calc_number = CalcCursor.getString(CalcCursor.getColumnIndex("calc_index"));
                String image1 = CalcCursor.getString(CalcCursor.getColumnIndex("image_name"));
                mSearchList.add(new SearchAppObject("Ca", section_name, calc_number));
                CalcCursor.moveToNext();
            }
            CalcCursor.close();
            mDbHelper.close();
        }

        //calling search list

        ((AppAnaylitics) getApplicationContext()).Analyticarraylist = mSearchList;



        // Drug names come from the first column of each row in the drug results database, in
        // cursor order; the list is published even when no rows were read.
        ArrayList<String> drugSort = new ArrayList<String>();
        DrugResultDBAdapter drugAdapter = new DrugResultDBAdapter(this);
        drugAdapter.Open();
        Cursor curDrug = drugAdapter.fetchAllDrugs();
        if (curDrug != null) {
            curDrug.moveToFirst();
            for (int index = 0; index < curDrug.getCount(); index++) {
                drugSort.add(curDrug.getString(0));
                curDrug.moveToNext();
            }
        }
        curDrug.close();
        drugAdapter.close();


        //calling drug names
        ((AppAnaylitics) getApplicationContext()).DrugInteractionList = drugSort;

    }
    /**
     * This capitalises the first letter of each space-separated word and lower-cases the rest, so
     * "hELLO wORLD" becomes "Hello World". An empty input leaves the output empty; an empty word,
     * from a leading space or two spaces in a row, is kept empty, so the spaces stay as they were.
     */
    public String MakeCaps(String input){    //for making first letter capital
        // Words are split on single spaces and rebuilt one by one: the first word is written with
        // no leading space, and every later word gets one.
        StringBuilder output = new StringBuilder();
        try {
            // split discards trailing empty strings, so trailing spaces are lost: "ab  " returns
            // "Ab". A null input throws inside the try, and the catch appends it, giving the text
            // "null".
            String[] splits = input.split(" ");
            // An empty string splits into one empty word; this check leaves the output empty
            // instead of handling that word.
            if (input.length() > 0) {
                // Single-letter words are just upper-cased; in longer words the first letter is
                // upper-cased and the rest is lower-cased using the default locale.
                if(splits[0].length()==1){
                    output.append(Character.toUpperCase(splits[0].charAt(0)));
                }
                else if (splits[0].length() > 1){
                    output.append(Character.toUpperCase(splits[0].charAt(0))+splits[0].subSequence(1,splits[0].length()).toString().toLowerCase());
                }

                // Starts at index 1 because the first word was handled above without a leading
                // space.
                for (int j=1;j<splits.length;j++) {
                    output.append(" ");
                    if(splits[j].length()==1){
                        output.append(Character.toUpperCase(splits[j].charAt(0)));
                    }
                    else if (splits[j].length() > 1){
                        output.append(Character.toUpperCase(splits[j].charAt(0))+splits[j].subSequence(1,splits[j].length()).toString().toLowerCase());
                    }
                }
            }
        }
        catch (Exception ex){
            // On any exception the raw input is appended after any text already built.
            output.append(input);
        }
        return output.toString();
    }

    /**
     * True whenever the system reports an active network, without checking whether that network is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Returns true only when the old login table has a row and the new login details table has
     * none, the state in which LG routing sends the user to StartupScreen. It creates the new
     * login database first and turns an IOException into an Error.
     */
    public boolean checkDetails() {
        boolean ret = false;

        NewLoginManager mMkNewManager = new NewLoginManager(this);
        try {
            mMkNewManager.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        mMkNewManager.close();


        LoginDBAdapter mDbHelper3 = new LoginDBAdapter(this);
        mDbHelper3.Open();

        Cursor logincursor = mDbHelper3.fetchalllogin();
        // Without an old login row the result is false and the new table is never opened.
        if (logincursor.getCount() != 0) {
            NewLoginDBAdapter mNewDbHelper1 = new NewLoginDBAdapter(this);
            mNewDbHelper1.Open();
            Cursor prof_cursor = mNewDbHelper1.fetchallLoginDetails();
            if (prof_cursor.getCount() == 0) {
                ret = true;
            } else {
                ret = false;
            }
            prof_cursor.close();

            mNewDbHelper1.close();
        } else {
            ret = false;
        }
        logincursor.close();

        mDbHelper3.close();


        return ret;
    }

    /**
     * Starts an asynchronous remote configuration fetch; the callbacks run later, possibly after
     * this method and the worker thread have returned, and store the country_codes value in the
     * preferences.
     */
    public void getCountryNames() {

        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Default settings; the defaults XML supplies values for keys the server does not
            // send.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            // The argument is a cache expiry in seconds, so values fetched within the last 60
            // seconds are reused instead of contacting the server.
            mFirebaseRemoteConfig.fetch(60)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Fetched values only take effect after activate; country_codes is
                                // read only when activation succeeds, and a failed activation
                                // leaves the preference unchanged.
                                mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                    @Override
                                    public void onComplete(Task<Boolean> activateTask) {
                                        if (activateTask.isSuccessful()) {
                                            String newjson;
                                            // Stored under the "country_code" preference key, the
                                            // same key getcountrypreference reads.
                                            newjson = mFirebaseRemoteConfig.getString("country_codes");

                                            setcountryprefrence(newjson);
                                        }
                                    }
                                });
                            } else {
                                // A failed fetch only logs, so the preference keeps the value
                                // written by getcountrypreference.
                                Log.d("remoteconfig", "problem at fetching");
                            }
                        }
                    });
        } catch (Exception e) {}
    }


    /**
     * Reads the stored country JSON, falling back to the country_json string resource, and writes
     * it back, so the preference exists after the first call. The worker ignores the return value.
     */
    private String getcountrypreference() {
        String newjson;
        String oldjson = getResources().getString(R.string.country_json);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        newjson = sharedPref.getString("country_code", oldjson);
        setcountryprefrence(newjson);
        return newjson;
    }

    /**
     * commit writes synchronously on the calling thread, and its success result is not checked.
     */
    private void setcountryprefrence(String json) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("country_code", json);
        editor.commit();
    }

    /**
     * Looks up a string stored under the given email as key; the default is the text form of the
     * time one day ago. The date is also formatted and parsed back, but only for logging, and the
     * parsed value is not returned.
     */
    private String loadSavedPreferences(String email) {

        Calendar c = Calendar.getInstance();
        // manipulate date
        c.add(Calendar.DAY_OF_YEAR, -1);


        Log.d("Day", c.getTime().toString());

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println(c.getTime());
        String formattedDate = df.format(c.getTime());
        try {
            Date date = df.parse(formattedDate);
            Log.d("yoo", date.toString());
        } catch (ParseException e) {


        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(splash.this);
       String s= sharedPreferences.getString(email, c.getTime().toString());
        return s;
    }


}
