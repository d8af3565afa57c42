/*
 * Shows stored in-app notifications as a list inside the inherited activity's content frame, and
 * opens the screen that a tapped notification's code names. onCreate does several steps in order.
 * It recolours the action bar with a brief cross-fade and marks the "NT" menu entry read through
 * one database adapter. It then inflates the page, loads every notification through a second,
 * still-open adapter into the list, and adds the page to the frame. The row click handler reads
 * the row's hidden texts, flags that notification read, and picks a target activity by matching
 * the normalised code against a long if/else chain. Every launched intent carries the notification
 * id and header text as extras.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Relies on members inherited from MainActivity: the layout that holds R.id.content, the support
 * action bar, and doTask, checkDetails, findOutIfStarIsMarkedOrNot and menuSearch. The page built
 * in onCreate is not this activity's own layout. It is added into that inherited frame, so the
 * frame must exist by the time onCreate looks it up.
 */
public class ByNotifications extends MainActivity {
    public static final String TAG = "ByNotifications";
    /**
     * Used only as the parent argument of the second page inflation. Because attachToRoot is false
     * there, rootView is never added to this group. The parent only lends layout parameters for
     * the inflated root.
     */
    ViewGroup container;
    FrameLayout content;
    private Spinner spinner1, spinner2;
    /**
     * A Handler built with no argument binds to the looper of the thread that constructs the
     * activity, which for activities is the main thread. drawableCallback posts and removes
     * drawable animation steps through it, so they run on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the background that the next cross-fade starts from. onCreate first builds it from the
     * starting colour, then points it at the new background once the transition is set up, so it
     * always mirrors what the action bar shows.
     */
    private Drawable oldBackground = null;
    /**
     * ARGB colour the action bar fades out of. onCreate overwrites it with the target colour
     * before building the new background, so after creation it holds the colour currently shown
     * rather than the starting one.
     */
    private int currentColor = 0xFF666666;
    /**
     * The notification page view. onCreate assigns it twice, and the second inflated tree is the
     * one whose list gets the adapter and listener and that goes into the content frame. Some
     * intents in the click handler also take their Context from it.
     */
    android.view.View rootView;

    /**
     * Builds a bare instance through the default constructor. The system attaches a context and
     * window only to activities it creates itself from an Intent, which is how the click handler
     * below starts every target screen.
     */
    public static ByNotifications newInstance() {
        return new ByNotifications();
    }

    ListView listview1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first. Android requires activities to call through to super.onCreate, and the
        // inherited layout and action bar have to exist before the getSupportActionBar and
        // findViewById calls below. Each getSupportActionBar call here assumes the theme provides
        // an action bar; the method returns null when there is none, and the chained calls would
        // then throw.
        super.onCreate(savedInstanceState);
        // The title comes from a string resource. The same title text is read back from the action
        // bar at the end of onCreate and passed to doTask, so changing the title here changes that
        // argument as well.
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Notifications)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The inflater is fetched from the activity itself, so views it creates carry this
        // activity (or a themed wrapper of it) as their context. That is what
        // rootView.getContext() returns later.
        LayoutInflater inflator = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // The first inflation passes no parent, so the root element's layout_ attributes are not
        // turned into layout parameters. rootView is reassigned further down before any view in it
        // is used.
        rootView = inflator.inflate(R.layout.notificationpage, null, false);

        // The starting background is a two-layer stack. The solid starting colour is at index 0
        // and the actionbar_bottom drawable is drawn over it at index 1, so that drawable stays
        // visible whatever colour sits underneath.
        ColorDrawable oldColorDrawable = new ColorDrawable(currentColor);
        Drawable oldBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        oldBackground = new LayerDrawable(new Drawable[]{oldColorDrawable, oldBottomDrawable});
        // Color.parseColor reads "#AARRGGBB" hex text and throws IllegalArgumentException on
        // malformed input. The same literal is sent as the hdcolor extra for web-page
        // notifications, so a change here should be repeated there to keep both in step.
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable newColorDrawable = new ColorDrawable(currentColor);
        // A second getDrawable call is used so each LayerDrawable gets its own bottom drawable
        // object rather than sharing one instance between the old and new stacks.
        Drawable newBottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable newBackground = new LayerDrawable(new Drawable[]{newColorDrawable, newBottomDrawable});

        // This background is replaced two lines later by the transition drawable. The transition's
        // end state draws this same LayerDrawable, so the bar finishes on it either way.
        getSupportActionBar().setBackgroundDrawable(newBackground);
        // Layer 0 is the old stack and layer 1 the new one. TransitionDrawable starts by showing
        // layer 0 alone and, once started, fades layer 1 in on top of it.
        final TransitionDrawable transition = new TransitionDrawable(new Drawable[]{oldBackground, newBackground});
        getSupportActionBar().setBackgroundDrawable(transition);
        // The duration is in milliseconds. With 20, the new layer's alpha rises linearly, so about
        // 10 ms in it is drawn at roughly half opacity. After 20 ms only the new colour stack is
        // visible.
        transition.startTransition(20);
        // Makes sure the title text set above is drawn in the bar, since a theme or earlier code
        // may have hidden it.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // After this, oldBackground and the action bar's final look are the same object, so any
        // later colour change would cross-fade from the new colour rather than from the starting
        // grey.
        oldBackground = newBackground;
        // This second inflation replaces the first tree, and from here on rootView means this one.
        // Nothing is attached yet, so the page exists only as a detached view tree until it is
        // added to the content frame at the end of onCreate.
        rootView = inflator.inflate(R.layout.notificationpage, container, false);

        //set read
        NotificationsInAppDBAdapter notificationM = new NotificationsInAppDBAdapter(ByNotifications.this);
        // A separate adapter instance is opened, used for one update and closed again right away.
        // It is independent of the db instance below, which must stay open for the list cursor.
        notificationM.Open();
        // Runs before the notification list is queried. Whatever this marks in the database is
        // already written by the time fetchAllNotifications runs.
        notificationM.updateNotificationMenuRead("NT", "1");
        notificationM.close();

        // This adapter is opened and left open because the cursor it returns feeds the list. The
        // list adapter reads rows from that cursor while views are being bound, which needs the
        // underlying database open.
        NotificationsInAppDBAdapter db = new NotificationsInAppDBAdapter(this);

        db.Open();
        // The cursor holds the result of a single query at creation time. Notifications added or
        // changed later are not seen by the list unless the cursor is queried again.
        Cursor cursor = db.fetchAllNotifications();

        // The list and empty-text views are looked up in rootView, not in the activity. rootView
        // is not attached to the window until the end of onCreate, so the activity's own
        // findViewById could not reach them yet.
        ListView lv = (ListView) rootView.findViewById(R.id.not_list);
        TextView emptyview = (TextView) rootView.findViewById(R.id.empty);

        // The listener can be set before the adapter because it only reacts to taps. The row views
        // it receives are the ones the list adapter binds from the cursor.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Reads all row data from the TextViews that the adapter filled, not from the cursor.
            // Any value the routing needs must therefore be bound into the row's views. The
            // position and id arguments are not consulted.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // txtId's text is the notification id: it marks the row read and is sent as the
                // NotifID extra. Every id looked up here must exist in the row layout. findViewById
                // returns null for a missing one, and the getText calls below would then throw.
                TextView txtId = (TextView) view.findViewById(R.id.txt_id);
                TextView txtUrl = (TextView) view.findViewById(R.id.txt_noti_url);
                TextView txtUrlInside = (TextView) view.findViewById(R.id.txt_noti_url_inside);
                TextView txtCode = (TextView) view.findViewById(R.id.txt_noti_code);
                TextView txtHeader = (TextView) view.findViewById(R.id.txt_noti_header);

                // The raw code text decides the target screen. It is normalised separately in each
                // comparison below rather than once here.
                String code = txtCode.getText().toString();
                // The header text is sent with every intent as the "Notes" extra, and with
                // web-page notifications also as "title".
                String Title = txtHeader.getText().toString();
                //update unread to read
                NotificationsInAppDBAdapter holder = new NotificationsInAppDBAdapter(ByNotifications.this);
                // This adapter is opened for the read-status update on every tap, before the
                // target screen is chosen. A row is therefore marked read even when its code
                // matches no branch and the fallback screen opens.
                holder.Open();
                // The id is passed as the text shown in the row's id view, and "1" is the read
                // value, the same value used for the menu entry in onCreate.
                holder.updateNotificationReadID(txtId.getText().toString(), "1");

                // open the screen matching the notification code
                Intent intent;
                // Upper-casing then trimming makes the match case-insensitive and tolerant of
                // surrounding whitespace. For example, " c1 " becomes "C1" and opens Heightcalc.
                // Matching is by exact equality, so "C01" or "C 1" match nothing and fall through
                // to the final else.
                if (code.toUpperCase().trim().equals("C1")) {
                    intent = new Intent(ByNotifications.this, Heightcalc.class);
                } else if (code.toUpperCase().trim().equals("C2")) {
                    intent = new Intent(ByNotifications.this, Weightcalc.class);
                } else if (code.toUpperCase().trim().equals("C3")) {
                    intent = new Intent(ByNotifications.this, HeadCalc.class);
                } else if (code.toUpperCase().trim().equals("C4")) {
                    intent = new Intent(ByNotifications.this, PredictHeight.class);
                } else if (code.toUpperCase().trim().equals("C5")) {
                    intent = new Intent(ByNotifications.this, MidParentalHeight.class);
                } else if (code.toUpperCase().trim().equals("C6")) {
                    intent = new Intent(ByNotifications.this, BodySurfaceArea.class);
                } else if (code.toUpperCase().trim().equals("C7")) {
                    intent = new Intent(ByNotifications.this, BodyMassIndex.class);
                } else if (code.toUpperCase().trim().equals("C8")) {
                    intent = new Intent(ByNotifications.this, BaselEnergyExpenditure.class);
                } else if (code.toUpperCase().trim().equals("C9")) {
                    intent = new Intent(ByNotifications.this, Temperature.class);
                } else if (code.toUpperCase().trim().equals("C10")) {
                    intent = new Intent(ByNotifications.this, WeightConversion.class);
                } else if (code.toUpperCase().trim().equals("C11")) {
                    intent = new Intent(ByNotifications.this, LengthConversion.class);
                } else if (code.toUpperCase().trim().equals("C12")) {
                    intent = new Intent(ByNotifications.this, SerumOsmality.class);
                } else if (code.toUpperCase().trim().equals("C13")) {
                    intent = new Intent(ByNotifications.this, BaseExcess.class);
                } else if (code.toUpperCase().trim().equals("C14")) {
                    intent = new Intent(ByNotifications.this, FractionalExcretionSodium.class);
                } else if (code.toUpperCase().trim().equals("C15")) {
                    intent = new Intent(ByNotifications.this, CreatinineClearance.class);
                } else if (code.toUpperCase().trim().equals("C16")) {
                    intent = new Intent(ByNotifications.this, CreatinineClearanceSchwartz.class);
                } else if (code.toUpperCase().trim().equals("C17")) {
                    intent = new Intent(ByNotifications.this, GFR.class);
                } else if (code.toUpperCase().trim().equals("C18")) {
                    intent = new Intent(ByNotifications.this, AnionGap.class);
                } else if (code.toUpperCase().trim().equals("C19")) {
                    intent = new Intent(ByNotifications.this, Apgar.class);
                } else if (code.toUpperCase().trim().equals("C20")) {
                    intent = new Intent(ByNotifications.this, OvulationDate.class);
                } else if (code.toUpperCase().trim().equals("C21")) {
                    intent = new Intent(ByNotifications.this, PregDueCal.class);
                } else if (code.toUpperCase().trim().equals("C22")) {
                    intent = new Intent(ByNotifications.this, ConceptionDate.class);
                } else if (code.toUpperCase().trim().equals("C23")) {
                    intent = new Intent(ByNotifications.this, BP.class);
                } else if (code.toUpperCase().trim().equals("C24")) {
                    intent = new Intent(ByNotifications.this, BloodGroupDetection.class);
                } else if (code.toUpperCase().trim().equals("C25")) {
                    intent = new Intent(ByNotifications.this, AAGradient.class);
                } else if (code.toUpperCase().trim().equals("C26")) {
                    intent = new Intent(ByNotifications.this, EtSize.class);
                } else if (code.toUpperCase().trim().equals("C27")) {
                    intent = new Intent(ByNotifications.this, NormalRespiRate.class);
                } else if (code.toUpperCase().trim().equals("C28")) {
                    intent = new Intent(ByNotifications.this, PredictedMeanPeak.class);
                } else if (code.toUpperCase().trim().equals("C29")) {
                    intent = new Intent(ByNotifications.this, CorrectedQT.class);
                } else if (code.toUpperCase().trim().equals("C30")) {
                    intent = new Intent(ByNotifications.this, SodiumDeficit.class);
                } else if (code.toUpperCase().trim().equals("C31")) {
                    intent = new Intent(ByNotifications.this, BurnsFluid.class);
                } else if (code.toUpperCase().trim().equals("C32")) {
                    intent = new Intent(ByNotifications.this, EmergencyDrugs.class);
                } else if (code.toUpperCase().trim().equals("C33")) {
                    intent = new Intent(ByNotifications.this, IVRates.class);
                } else if (code.toUpperCase().trim().equals("C34")) {
                    intent = new Intent(ByNotifications.this, WbcCount.class);
                } else if (code.toUpperCase().trim().equals("C35")) {
                    intent = new Intent(ByNotifications.this, CoagulationProfile.class);
                } else if (code.toUpperCase().trim().equals("C36")) {
                    intent = new Intent(ByNotifications.this, BloodIndices.class);
                } else if (code.toUpperCase().trim().equals("C37")) {
                    intent = new Intent(ByNotifications.this, ImmunologicRefValues.class);
                } else if (code.toUpperCase().trim().equals("C38")) {
                    intent = new Intent(ByNotifications.this, ImmunoglobulinRefValues.class);
                } else if (code.toUpperCase().trim().equals("C39")) {
                    intent = new Intent(ByNotifications.this, SerumComplementRefVal.class);
                } else if (code.toUpperCase().trim().equals("C40")) {
                    intent = new Intent(ByNotifications.this, CymphocyteRefValues.class);
                } else if (code.toUpperCase().trim().equals("C41")) {
                    intent = new Intent(ByNotifications.this, CsfWbcRbc.class);
                } else if (code.toUpperCase().trim().equals("C42")) {
                    intent = new Intent(ByNotifications.this, Reticulocyte.class);
                } else if (code.toUpperCase().trim().equals("C43")) {
                    intent = new Intent(ByNotifications.this, ThyroidTest.class);
                } else if (code.toUpperCase().trim().equals("C44")) {
                    intent = new Intent(ByNotifications.this, AntibodiesTabStripFragment.class);
                } else if (code.toUpperCase().trim().equals("C45")) {
                    intent = new Intent(ByNotifications.this, Umbilical.class);
                } else if (code.toUpperCase().trim().equals("C47")) {
                    intent = new Intent(ByNotifications.this, Liver.class);
                } else if (code.toUpperCase().trim().equals("C48")) {
                    intent = new Intent(ByNotifications.this, Urine_Anion.class);
                } else if (code.toUpperCase().trim().equals("C49")) {
                    intent = new Intent(ByNotifications.this, DrugInteraction.class);
                } else if (code.toUpperCase().trim().equals("C50")) {
                    intent = new Intent(ByNotifications.this, saag_calc.class);
                } else if (code.toUpperCase().trim().equals("C51")) {
                    intent = new Intent(ByNotifications.this, Child_Pugh.class);
                } else if (code.toUpperCase().trim().equals("C52")) {
                    intent = new Intent(ByNotifications.this, apri_calc.class);
                } else if (code.toUpperCase().trim().equals("C53")) {
                    intent = new Intent(ByNotifications.this, mvbp_calc.class);
                } else if (code.toUpperCase().trim().equals("C54")) {
                    intent = new Intent(ByNotifications.this, apnea_hypopnea_calc.class);
                } else if (code.toUpperCase().trim().equals("C55")) {
                    intent = new Intent(ByNotifications.this, rdi_calc.class);
                } else if (code.toUpperCase().trim().equals("C56")) {
                    intent = new Intent(ByNotifications.this, oxygen_saturation.class);
                } else if (code.toUpperCase().trim().equals("C57")) {
                    intent = new Intent(ByNotifications.this, Henderson_calc.class);
                } else if (code.toUpperCase().trim().equals("C58")) {
                    intent = new Intent(ByNotifications.this, Intravenous_calc.class);
                } else if (code.toUpperCase().trim().equals("C59")) {
                    intent = new Intent(ByNotifications.this, Neurological_Calculator.class);
                } else if (code.toUpperCase().trim().equals("C60")) {
                    intent = new Intent(ByNotifications.this, Crohn_Disease_Calculator.class);
                } else if (code.toUpperCase().trim().equals("C61")) {
                    intent = new Intent(ByNotifications.this, Therapeutic_Drug_Levels.class);
                } else if (code.toUpperCase().trim().equals("C62")) {
                    intent = new Intent(ByNotifications.this, G6PD_Deficiency.class);
                } else if (code.toUpperCase().trim().equals("C63")) {
                    intent = new Intent(ByNotifications.this, Human_Milk_Composition.class);
                } else if (code.toUpperCase().trim().equals("C64")) {
                    intent = new Intent(ByNotifications.this, Nutritional_Fruit_Values.class);
                } else if (code.toUpperCase().trim().equals("C65")) {
                    intent = new Intent(ByNotifications.this, Biological_Food_Values.class);
                } else if (code.toUpperCase().trim().equals("C66")) {
                    intent = new Intent(ByNotifications.this, Protein_Requirements_Age.class);
                } else if (code.toUpperCase().trim().equals("C67")) {
                    intent = new Intent(ByNotifications.this, Nutrition_Daily_Allowance.class);
                } else if (code.toUpperCase().trim().equals("C68")) {
                    intent = new Intent(ByNotifications.this, Surfactant_Calculation.class);
                } else if (code.trim().toUpperCase().trim().equals("C69")) {
                    intent = new Intent(ByNotifications.this, ABG.class);
                } else if (code.trim().toUpperCase().trim().equals("C70")) {
                    intent = new Intent(ByNotifications.this, GIR_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C71")) {
                    intent = new Intent(ByNotifications.this, pews_calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C72")) {
                    intent = new Intent(ByNotifications.this, Ballard_Calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C73")) {
                    intent = new Intent(ByNotifications.this, FLACC_sclae.class);
                } else if (code.trim().toUpperCase().trim().equals("C74")) {
                    intent = new Intent(ByNotifications.this, clinical_chemistry_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C75")) {
                    intent = new Intent(ByNotifications.this, Lymsub_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C76")) {
                    intent = new Intent(ByNotifications.this, Dietref_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C77")) {
                    intent = new Intent(ByNotifications.this, hyperbili_graph_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C78")) {
                    intent = new Intent(ByNotifications.this, Reference_RValue.class);
                } else if (code.trim().toUpperCase().trim().equals("C79")) {
                    intent = new Intent(ByNotifications.this, Acetonogrph.class);
                } else if (code.trim().toUpperCase().trim().equals("C80")) {
                    intent = new Intent(ByNotifications.this, Phnogrph.class);
                } else if (code.trim().toUpperCase().trim().equals("C81")) {
                    intent = new Intent(ByNotifications.this, AntiMicro_Activity.class);
                } else if (code.trim().toUpperCase().trim().equals("C82")) {
                    intent = new Intent(ByNotifications.this, Lactate_Dehydrogenase.class);
                } else if (code.trim().toUpperCase().trim().equals("C83")) {
                    intent = new Intent(ByNotifications.this, ALP.class);
                } else if (code.trim().toUpperCase().trim().equals("C84")) {
                    intent = new Intent(ByNotifications.this, Albumin.class);
                } else if (code.trim().toUpperCase().trim().equals("C85")) {
                    intent = new Intent(ByNotifications.this, Alpha_fetoprotein.class);
                } else if (code.trim().toUpperCase().trim().equals("C86")) {
                    intent = new Intent(ByNotifications.this, Ulcerative_colitis.class);
                } else if (code.trim().toUpperCase().trim().equals("C87")) {
                    intent = new Intent(ByNotifications.this, Glucose_Infusion_Rate.class);
                } else if (code.trim().toUpperCase().trim().equals("C88")) {
                    intent = new Intent(ByNotifications.this, USG.class);
                } else if (code.trim().toUpperCase().trim().equals("C89")) {
                    intent = new Intent(ByNotifications.this, Liver_span.class);
                } else if (code.trim().toUpperCase().trim().equals("C90")) {
                    intent = new Intent(ByNotifications.this, Bile_acids.class);
                } else if (code.trim().toUpperCase().trim().equals("C91")) {
                    intent = new Intent(ByNotifications.this, AltAstGgt.class);
                } else if (code.trim().toUpperCase().trim().equals("C92")) {
                    intent = new Intent(ByNotifications.this, AlvaradoScore.class);
                } else if (code.trim().toUpperCase().trim().equals("C93")) {
                    intent = new Intent(ByNotifications.this, AIR_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C94")) {
                    intent = new Intent(ByNotifications.this, BM_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C95")) {
                    intent = new Intent(ByNotifications.this, API_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C96")) {
                    intent = new Intent(ByNotifications.this, Bishop_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C97")) {
                    intent = new Intent(ByNotifications.this, BRUE.class);
                } else if (code.trim().toUpperCase().trim().equals("C98")) {
                    intent = new Intent(ByNotifications.this, CATCH_Rule.class);
                } else if (code.trim().toUpperCase().trim().equals("C99")) {
                    intent = new Intent(ByNotifications.this, Centor_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C100")) {
                    intent = new Intent(ByNotifications.this, CHEOP_Scale.class);
                } else if (code.trim().toUpperCase().trim().equals("C101")) {
                    intent = new Intent(ByNotifications.this, FH_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C102")) {
                    intent = new Intent(ByNotifications.this, Average_Glucose.class);
                } else if (code.trim().toUpperCase().trim().equals("C103")) {
                    intent = new Intent(ByNotifications.this, FeverPAIN_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C104")) {
                    intent = new Intent(ByNotifications.this, IdealBodyWeight.class);
                } else if (code.trim().toUpperCase().trim().equals("C105")) {
                    intent = new Intent(ByNotifications.this, KDD_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C106")) {
                    intent = new Intent(ByNotifications.this, Kocher_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C107")) {
                    intent = new Intent(ByNotifications.this, LPP_Scale.class);
                } else if (code.trim().toUpperCase().trim().equals("C108")) {
                    intent = new Intent(ByNotifications.this, MF_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C109")) {
                    intent = new Intent(ByNotifications.this, mAPI_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C110")) {
                    intent = new Intent(ByNotifications.this, Palchak_Rule.class);
                } else if (code.trim().toUpperCase().trim().equals("C111")) {
                    intent = new Intent(ByNotifications.this, Pecarn.class);
                } else if (code.trim().toUpperCase().trim().equals("C112")) {
                    intent = new Intent(ByNotifications.this, PAS.class);
                } else if (code.trim().toUpperCase().trim().equals("C113")) {
                    intent = new Intent(ByNotifications.this, Pediatric_Asthma.class);
                } else if (code.trim().toUpperCase().trim().equals("C114")) {
                    intent = new Intent(ByNotifications.this, Pediatric_Asthma_Severity_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C115")) {
                    intent = new Intent(ByNotifications.this, Pediatric_NEXUS_II_Head.class);
                } else if (code.trim().toUpperCase().trim().equals("C116")) {
                    intent = new Intent(ByNotifications.this, PRAM.class);
                } else if (code.trim().toUpperCase().trim().equals("C117")) {
                    intent = new Intent(ByNotifications.this, Pediatric_SIRS.class);
                } else if (code.trim().toUpperCase().trim().equals("C118")) {
                    intent = new Intent(ByNotifications.this, Prevention_Incidence_of_Asthma.class);
                } else if (code.trim().toUpperCase().trim().equals("C119")) {
                    intent = new Intent(ByNotifications.this, Risk_Score_for_Asthma_Exacerbation.class);
                } else if (code.trim().toUpperCase().trim().equals("C120")) {
                    intent = new Intent(ByNotifications.this, Rochester_Criteria_for_Febrile_Infants.class);
                } else if (code.trim().toUpperCase().trim().equals("C121")) {
                    intent = new Intent(ByNotifications.this, Rule_for_Lyme_Meningitis.class);
                } else if (code.trim().toUpperCase().trim().equals("C122")) {
                    intent = new Intent(ByNotifications.this, Sodium_Correction_Hyperglycemia.class);
                } else if (code.trim().toUpperCase().trim().equals("C123")) {
                    intent = new Intent(ByNotifications.this, Urine_Output_Fluid_Balance.class);
                } else if (code.trim().toUpperCase().trim().equals("C124")) {
                    intent = new Intent(ByNotifications.this, VBAC_Risk_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C125")) {
                    intent = new Intent(ByNotifications.this, Westley_Croup_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C126")) {
                    intent = new Intent(ByNotifications.this, US_Diagnostic_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C127")) {
                    intent = new Intent(ByNotifications.this, Steroid_Conversion_Calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C128")) {
                    intent = new Intent(ByNotifications.this, Febrile_Infants.class);
                } else if (code.trim().toUpperCase().trim().equals("C129")) {
                    intent = new Intent(ByNotifications.this, BOPS.class);
                } else if (code.trim().toUpperCase().trim().equals("C130")) {
                    intent = new Intent(ByNotifications.this, CalciumCrtnHypoal.class);
                } else if (code.trim().toUpperCase().trim().equals("C131")) {
                    intent = new Intent(ByNotifications.this, NAC_Dosing.class);
                } else if (code.trim().toUpperCase().trim().equals("C132")) {
                    intent = new Intent(ByNotifications.this, IBSD_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C133")) {
                    intent = new Intent(ByNotifications.this, JonesCriteria_DRF.class);
                } else if (code.trim().toUpperCase().trim().equals("C134")) {
                    intent = new Intent(ByNotifications.this, Hemoglobin_A1C_Estimation_MPG.class);
                } else if (code.trim().toUpperCase().trim().equals("C135")) {
                    intent = new Intent(ByNotifications.this, Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
                } else if (code.trim().toUpperCase().trim().equals("C136")) {
                    intent = new Intent(ByNotifications.this, CSF_Protein_Concentration_Correction.class);
                } else if (code.trim().toUpperCase().trim().equals("C137")) {
                    intent = new Intent(ByNotifications.this, Behcet_Syndrome_International_Study_Group_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C138")) {
                    intent = new Intent(ByNotifications.this, AEC_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C139")) {
                    intent = new Intent(ByNotifications.this, ANC_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C140")) {
                    intent = new Intent(ByNotifications.this, ED_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C141")) {
                    intent = new Intent(ByNotifications.this, Fractional_Excretion_Magnesium_SI.class);
                } else if (code.trim().toUpperCase().trim().equals("C142")) {
                    intent = new Intent(ByNotifications.this, Fractional_Excretion_Magnesium.class);
                } else if (code.trim().toUpperCase().trim().equals("C143")) {
                    intent = new Intent(ByNotifications.this, Wilson_Disease_Scoring_System.class);
                } else if (code.trim().toUpperCase().trim().equals("C144")) {
                    intent = new Intent(ByNotifications.this, Kings_College_Criteria_Acetaminophen_Toxicity.class);
                } else if (code.trim().toUpperCase().trim().equals("C145")) {
                    intent = new Intent(ByNotifications.this, Kings_College_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C146")) {
                    intent = new Intent(ByNotifications.this, Irondeficit.class);
                } else if (code.trim().toUpperCase().trim().equals("C147")) {
                    intent = new Intent(ByNotifications.this, BristolStoolScale.class);
                } else if (code.trim().toUpperCase().trim().equals("C148")) {
                    intent = new Intent(ByNotifications.this, FIB_4.class);
                } else if (code.trim().toUpperCase().trim().equals("C149")) {
                    intent = new Intent(ByNotifications.this, FWDH.class);
                } else if (code.trim().toUpperCase().trim().equals("C150")) {
                    intent = new Intent(ByNotifications.this, NAFLDA_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C151")) {
                    intent = new Intent(ByNotifications.this, Neonatal_Partial_Exchange_Polycythemia.class);
                } else if (code.trim().toUpperCase().trim().equals("C152")) {
                    intent = new Intent(ByNotifications.this, Rome_Diagnostic_Criteria_Constipation.class);
                } else if (code.trim().toUpperCase().trim().equals("C153")) {
                    intent = new Intent(ByNotifications.this, DiagnosticCriteria_CVS.class);
                } else if (code.trim().toUpperCase().trim().equals("C154")) {
                    intent = new Intent(ByNotifications.this, DiagnosticCriteria_FNFV.class);
                } else if (code.trim().toUpperCase().trim().equals("C155")) {
                    intent = new Intent(ByNotifications.this, DiagnosticCriteria_RS.class);
                } else if (code.trim().toUpperCase().trim().equals("C156")) {
                    intent = new Intent(ByNotifications.this, DiagnosticCriteria_Arpga.class);
                } else if (code.trim().toUpperCase().trim().equals("C157")) {
                    intent = new Intent(ByNotifications.this, DiagnosticCriteria_FD.class);
                } else if (code.trim().toUpperCase().trim().equals("C158")) {
                    intent = new Intent(ByNotifications.this, Irritable_Bowel_Syndrome.class);
                } else if (code.trim().toUpperCase().trim().equals("C159")) {
                    intent = new Intent(ByNotifications.this, Diagnostic_Criteria_Abdominal_Migraine.class);
                } else if (code.trim().toUpperCase().trim().equals("C160")) {
                    intent = new Intent(ByNotifications.this, Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
                } else if (code.trim().toUpperCase().trim().equals("C161")) {
                    intent = new Intent(ByNotifications.this, Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
                } else if (code.trim().toUpperCase().trim().equals("C162")) {
                    intent = new Intent(ByNotifications.this, Pre_Endoscopy.class);
                } else if (code.trim().toUpperCase().trim().equals("C163")) {
                    intent = new Intent(ByNotifications.this, DSM5_SDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C164")) {
                    intent = new Intent(ByNotifications.this, DSM5_DMDD.class);
                } else if (code.trim().toUpperCase().trim().equals("C165")) {
                    intent = new Intent(ByNotifications.this, DSM5_ADHDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C166")) {
                    intent = new Intent(ByNotifications.this, DSM5_PTSD.class);
                } else if (code.trim().toUpperCase().trim().equals("C167")) {
                    intent = new Intent(ByNotifications.this, DSM5_MDEDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C168")) {
                    intent = new Intent(ByNotifications.this, DSM5_DDPDDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C169")) {
                    intent = new Intent(ByNotifications.this, DSM5_MECC.class);
                } else if (code.trim().toUpperCase().trim().equals("C170")) {
                    intent = new Intent(ByNotifications.this, DSM5_BIDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C171")) {
                    intent = new Intent(ByNotifications.this, DSM5_GADC.class);
                } else if (code.trim().toUpperCase().trim().equals("C172")) {
                    intent = new Intent(ByNotifications.this, DSM5_PDACC.class);
                } else if (code.trim().toUpperCase().trim().equals("C173")) {
                    intent = new Intent(ByNotifications.this, DSM5_SADC.class);
                } else if (code.trim().toUpperCase().trim().equals("C174")) {
                    intent = new Intent(ByNotifications.this, DSM5_SPSADC.class);
                } else if (code.trim().toUpperCase().trim().equals("C175")) {
                    intent = new Intent(ByNotifications.this, DSM5_CDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C176")) {
                    intent = new Intent(ByNotifications.this, DSM5_ODDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C177")) {
                    intent = new Intent(ByNotifications.this, DSM5_ANC.class);
                } else if (code.trim().toUpperCase().trim().equals("C178")) {
                    intent = new Intent(ByNotifications.this, DSM5_BNC.class);
                } else if (code.trim().toUpperCase().trim().equals("C179")) {
                    intent = new Intent(ByNotifications.this, DSM5_BEDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C180")) {
                    intent = new Intent(ByNotifications.this, DSM5_ARFIDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C181")) {
                    intent = new Intent(ByNotifications.this, DSM5_BDDC.class);
                } else if (code.trim().toUpperCase().trim().equals("C182")) {
                    intent = new Intent(ByNotifications.this, Systemic_Lupus_Erythematosus_Disease.class);
                } else if (code.trim().toUpperCase().trim().equals("C183")) {
                    intent = new Intent(ByNotifications.this, Eosinophilic_Granulomatosis_Polyangiitis.class);
                } else if (code.trim().toUpperCase().trim().equals("C184")) {
                    intent = new Intent(ByNotifications.this, Fibromyalgia_Diagnosis_Calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C185")) {
                    intent = new Intent(ByNotifications.this, Gout_Classification_Calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C186")) {
                    intent = new Intent(ByNotifications.this, Henoch_Schnolein_Purpura.class);
                } else if (code.trim().toUpperCase().trim().equals("C187")) {
                    intent = new Intent(ByNotifications.this, Absolute_Lymphocyte_Count.class);
                } else if (code.trim().toUpperCase().trim().equals("C188")) {
                    intent = new Intent(ByNotifications.this, Amikacin_Dosing_Renal_Failure.class);
                } else if (code.trim().toUpperCase().trim().equals("C189")) {
                    intent = new Intent(ByNotifications.this, BSA_Du_Bois_Method.class);
                } else if (code.trim().toUpperCase().trim().equals("C190")) {
                    intent = new Intent(ByNotifications.this, BSA_Gehan_George_Method.class);
                } else if (code.trim().toUpperCase().trim().equals("C191")) {
                    intent = new Intent(ByNotifications.this, BSA_Mosteller_Square_Root.class);
                } else if (code.trim().toUpperCase().trim().equals("C192")) {
                    intent = new Intent(ByNotifications.this, Creatinine_Clearance_Measured.class);
                } else if (code.trim().toUpperCase().trim().equals("C193")) {
                    intent = new Intent(ByNotifications.this, Creatinine_Clearance_Cockcroft_Gault_Equation.class);
                } else if (code.trim().toUpperCase().trim().equals("C194")) {
                    intent = new Intent(ByNotifications.this, Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
                } else if (code.trim().toUpperCase().trim().equals("C195")) {
                    intent = new Intent(ByNotifications.this, Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
                } else if (code.trim().toUpperCase().trim().equals("C196")) {
                    intent = new Intent(ByNotifications.this, Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
                } else if (code.trim().toUpperCase().trim().equals("C197")) {
                    intent = new Intent(ByNotifications.this, MELD_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C198")) {
                    intent = new Intent(ByNotifications.this, Childhood_Hodgkin_International_Prognostic_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C199")) {
                    intent = new Intent(ByNotifications.this, Absolute_Reticulocyte_Count.class);
                } else if (code.trim().toUpperCase().trim().equals("C200")) {
                    intent = new Intent(ByNotifications.this, Resting_Energy_Expenditure.class);
                } else if (code.trim().toUpperCase().trim().equals("C201")) {
                    intent = new Intent(ByNotifications.this, PS_Criteria.class);
                } else if (code.trim().toUpperCase().trim().equals("C202")) {
                    intent = new Intent(ByNotifications.this, Rockall_Score_Complete.class);
                } else if (code.trim().toUpperCase().trim().equals("C203")) {
                    intent = new Intent(ByNotifications.this, Glasgow_Blatchford_Bleeding_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C204")) {
                    intent = new Intent(ByNotifications.this, intrinsic.class);
                } else if (code.trim().toUpperCase().trim().equals("C205")) {
                    intent = new Intent(ByNotifications.this, mentzer.class);
                } else if (code.trim().toUpperCase().trim().equals("C206")) {
                    intent = new Intent(ByNotifications.this, fibrinogen.class);
                } else if (code.trim().toUpperCase().trim().equals("C207")) {
                    intent = new Intent(ByNotifications.this, fetal.class);
                } else if (code.trim().toUpperCase().trim().equals("C208")) {
                    intent = new Intent(ByNotifications.this, arterial_pressure.class);
                } else if (code.trim().toUpperCase().trim().equals("C209")) {
                    intent = new Intent(ByNotifications.this, cerebral_perfusion.class);
                } else if (code.trim().toUpperCase().trim().equals("C210")) {
                    intent = new Intent(ByNotifications.this, Granulomatosis.class);
                } else if (code.trim().toUpperCase().trim().equals("C211")) {
                    intent = new Intent(ByNotifications.this, Polyarteritis.class);
                } else if (code.trim().toUpperCase().trim().equals("C212")) {
                    intent = new Intent(ByNotifications.this, antivenom_dosing.class);
                } else if (code.trim().toUpperCase().trim().equals("C213")) {
                    intent = new Intent(ByNotifications.this, sjogrens_syndrome.class);
                } else if (code.trim().toUpperCase().trim().equals("C214")) {
                    intent = new Intent(ByNotifications.this, Scleroderma.class);
                } else if (code.trim().toUpperCase().trim().equals("C215")) {
                    intent = new Intent(ByNotifications.this, giant_cell.class);
                } else if (code.trim().toUpperCase().trim().equals("C216")) {
                    intent = new Intent(ByNotifications.this, spondylitis.class);
                } else if (code.trim().toUpperCase().trim().equals("C217")) {
                    intent = new Intent(ByNotifications.this, cardiac_output.class);
                } else if (code.trim().toUpperCase().trim().equals("C218")) {
                    intent = new Intent(ByNotifications.this, donor_lympho.class);
                } else if (code.trim().toUpperCase().trim().equals("C219")) {
                    intent = new Intent(ByNotifications.this, blood_volume_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C220")) {
                    intent = new Intent(ByNotifications.this, rbc_exchange.class);
                } else if (code.trim().toUpperCase().trim().equals("C221")) {
                    intent = new Intent(ByNotifications.this, Body_water.class);
                } else if (code.trim().toUpperCase().trim().equals("C222")) {
                    intent = new Intent(ByNotifications.this, Estimate_Blood_Volume.class);
                } else if (code.trim().toUpperCase().trim().equals("C223")) {
                    intent = new Intent(ByNotifications.this, Reflux_Symptom.class);
                } else if (code.trim().toUpperCase().trim().equals("C224")) {
                    intent = new Intent(ByNotifications.this, Reflux_Finding_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C225")) {
                    intent = new Intent(ByNotifications.this, Stool_Osmal.class);
                } else if (code.trim().toUpperCase().trim().equals("C226")) {
                    intent = new Intent(ByNotifications.this, Calcium_Equivalents.class);
                } else if (code.trim().toUpperCase().trim().equals("C227")) {
                    intent = new Intent(ByNotifications.this, con2si.class);
                } else if (code.trim().toUpperCase().trim().equals("C228")) {
                    intent = new Intent(ByNotifications.this, fev1_prediction.class);
                } else if (code.trim().toUpperCase().trim().equals("C229")) {
                    intent = new Intent(ByNotifications.this, food_interaction.class);
                } else if (code.trim().toUpperCase().trim().equals("C230")) {
                    intent = new Intent(ByNotifications.this, Assess_disease_activity_in_Ankylosing_Spondylitis.class);
                } else if (code.trim().toUpperCase().trim().equals("C231")) {
                    intent = new Intent(ByNotifications.this, BAS_G.class);
                } else if (code.trim().toUpperCase().trim().equals("C232")) {
                    intent = new Intent(ByNotifications.this, CROP_INDEX.class);
                } else if (code.trim().toUpperCase().trim().equals("C233")) {
                    intent = new Intent(ByNotifications.this, Wilson_Index_for_Predicting_Mortality.class);
                } else if (code.trim().toUpperCase().trim().equals("C234")) {
                    intent = new Intent(ByNotifications.this, Prediction_of_Adverse_Outcomes_in_Children.class);
                } else if (code.trim().toUpperCase().trim().equals("C235")) {
                    intent = new Intent(ByNotifications.this, IAIHG.class);
                } else if (code.trim().toUpperCase().trim().equals("C236")) {
                    intent = new Intent(ByNotifications.this, APACHEII_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C237")) {
                    intent = new Intent(ByNotifications.this, ISHAK.class);
                } else if (code.trim().toUpperCase().trim().equals("C238")) {
                    intent = new Intent(ByNotifications.this, PNFS.class);
                } else if (code.trim().toUpperCase().trim().equals("C239")) {
                    intent = new Intent(ByNotifications.this, Pediatric_NAFLD_histology_score.class);
                } else if (code.trim().toUpperCase().trim().equals("C240")) {
                    intent = new Intent(ByNotifications.this, Acute_lymphoblastic_leukaemia.class);
                } else if (code.trim().toUpperCase().trim().equals("C241")) {
                    intent = new Intent(ByNotifications.this, Acute_myeloid_leukaemia.class);
                } else if (code.trim().toUpperCase().trim().equals("C242")) {
                    intent = new Intent(ByNotifications.this, Hodgkin_lymphoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C243")) {
                    intent = new Intent(ByNotifications.this, Non_Hodgkin_lymphoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C244")) {
                    intent = new Intent(ByNotifications.this, Neuroblastoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C245")) {
                    intent = new Intent(ByNotifications.this, Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class);
                } else if (code.trim().toUpperCase().trim().equals("C246")) {
                    intent = new Intent(ByNotifications.this, Rhabdomyosarcoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C247")) {
                    intent = new Intent(ByNotifications.this, Non_rhabdomyosarcoma_soft_tissue_sarcoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C248")) {
                    intent = new Intent(ByNotifications.this, Osteosarcoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C249")) {
                    intent = new Intent(ByNotifications.this, Ewing_sarcoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C250")) {
                    intent = new Intent(ByNotifications.this, Retinoblastoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C251")) {
                    intent = new Intent(ByNotifications.this, Hepatoblastoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C252")) {
                    intent = new Intent(ByNotifications.this, Testicular_cancer.class);
                } else if (code.trim().toUpperCase().trim().equals("C253")) {
                    intent = new Intent(ByNotifications.this, Ovarian_cancer.class);
                } else if (code.trim().toUpperCase().trim().equals("C254")) {
                    intent = new Intent(ByNotifications.this, Medulloblastoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C255")) {
                    intent = new Intent(ByNotifications.this, Ependymoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C256")) {
                    intent = new Intent(ByNotifications.this, Interpretation_algorithm_for_spirometry.class);
                } else if (code.trim().toUpperCase().trim().equals("C257")) {
                    intent = new Intent(ByNotifications.this, Predicting_PEFR_FVC__FEF50_FEF75.class);
                } else if (code.trim().toUpperCase().trim().equals("C258")) {
                    intent = new Intent(ByNotifications.this, Pretext_V.class);
                } else if (code.trim().toUpperCase().trim().equals("C259")) {
                    intent = new Intent(ByNotifications.this, Pretext_P.class);
                } else if (code.trim().toUpperCase().trim().equals("C260")) {
                    intent = new Intent(ByNotifications.this, Pretext_Annotation_Factors.class);
                } else if (code.trim().toUpperCase().trim().equals("C261")) {
                    intent = new Intent(ByNotifications.this, EASL_HEPB_Guidlines.class);
                } else if (code.trim().toUpperCase().trim().equals("C262")) {
                    intent = new Intent(ByNotifications.this, Pediatric_Bone_Disease_Calculator.class);
                } else if (code.trim().toUpperCase().trim().equals("C263")) {
                    intent = new Intent(ByNotifications.this, eular_criteria_for_sle.class);
                } else if (code.trim().toUpperCase().trim().equals("C264")) {
                    intent = new Intent(ByNotifications.this, Pretext_for_Hepatoblastoma.class);
                } else if (code.trim().toUpperCase().trim().equals("C265")) {
                    intent = new Intent(ByNotifications.this, HCC_Risk_Calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C266")) {
                    intent = new Intent(ByNotifications.this, IGERQ_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C267")) {
                    intent = new Intent(ByNotifications.this, endotracheal_tube_depth_and_tidal_volume.class);
                } else if (code.trim().toUpperCase().trim().equals("C268")) {
                    intent = new Intent(ByNotifications.this, Umbilical_Vein.class);
                } else if (code.trim().toUpperCase().trim().equals("C269")) {
                    intent = new Intent(ByNotifications.this, pic_calc.class);
                } else if (code.trim().toUpperCase().trim().equals("C270")) {
                    intent = new Intent(ByNotifications.this, SILC_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C271")) {
                    // For this code and the next four, the intent's Context is the inflated page's
                    // context instead of the activity. That context comes from the activity's own
                    // inflater, and Intent uses it only to name the package of the target class.
                    intent = new Intent(rootView.getContext(), Therapeutic_Drug_Index.class);
                } else if (code.trim().toUpperCase().trim().equals("C272")) {
                    intent = new Intent(rootView.getContext(), MPS.class);
                } else if (code.trim().toUpperCase().trim().equals("C273")) {
                    intent = new Intent(rootView.getContext(), RejectionIndex.class);
                } else if (code.trim().toUpperCase().trim().equals("C274")) {
                    intent = new Intent(rootView.getContext(), GSD.class);
                } else if (code.trim().toUpperCase().trim().equals("C275")) {
                    intent = new Intent(rootView.getContext(), LRTI_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C276")) {
                    // From here the intents go back to using the activity itself as the Context,
                    // as the earlier branches do. Either way the same component is resolved.
                    intent = new Intent(ByNotifications.this, RIFLE_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C277")) {
                    intent = new Intent(ByNotifications.this, Eckhardt_Score.class);
                } else if (code.trim().toUpperCase().trim().equals("C278")) {
                    intent = new Intent(ByNotifications.this, Wilson_Disease_Scoring_System_Modified.class);
                } else if (code.trim().toUpperCase().trim().equals("C279")) {
                    intent = new Intent(ByNotifications.this, JPN_Score.class);
                } else if (code.toUpperCase().trim().equals("HM")) {
                    intent = new Intent(ByNotifications.this, HomeFragment.class);
                } else if (code.toUpperCase().trim().equals("DI")) {
                    intent = new Intent(ByNotifications.this, DrugInteraction.class);
                } else if (code.toUpperCase().trim().equals("ST")) {
                    intent = new Intent(ByNotifications.this, Settings.class);
                } else if (code.toUpperCase().trim().equals("UD")) {
                    intent = new Intent(ByNotifications.this, SyncActivity.class);
                } else if (code.toUpperCase().trim().equals("LG")) {
                    // The target depends on checkDetails at the moment of the tap. When it returns
                    // true the login screen opens, otherwise MyAccount, so one notification code
                    // can lead to two different screens.
                    if (checkDetails()) {
                        intent = new Intent(ByNotifications.this, login.class);
                    } else {
                        intent = new Intent(ByNotifications.this, MyAccount.class);
                    }
                } else if (code.toUpperCase().trim().equals("WP")) {
                    // The comparison is exact and case-sensitive, so only the text "True" takes
                    // this branch. "true" or " True" take the else branch. Both branches build a
                    // NotiWebPage intent with the same four extras.
                    if (txtUrlInside.getText().toString().equals("True")) {
                        intent = new Intent(ByNotifications.this, NotiWebPage.class);
                        intent.putExtra("title", Title);
                        // The URL is passed as whatever text the row's URL view holds. An empty
                        // view gives an empty string, not a missing extra.
                        intent.putExtra("weburl", txtUrl.getText().toString());
                        intent.putExtra("hdcolor", "#FF097679");
                        // The notification id is also added below under "NotifID", so a web-page
                        // intent carries the same id under both "notiid" and "NotifID".
                        intent.putExtra("notiid", txtId.getText().toString());
                    } else {
                        intent = new Intent(ByNotifications.this, NotiWebPage.class);
                        intent.putExtra("title", Title);
                        intent.putExtra("weburl", txtUrl.getText().toString());
                        intent.putExtra("hdcolor", "#FF097679");
                        intent.putExtra("notiid", txtId.getText().toString());
                    }
                } else {
                    // The fallback covers every code with no branch above, including empty or
                    // whitespace-only text, which trims to "". Such taps open HomeFragment with
                    // the same two extras as any other target.
                    intent = new Intent(ByNotifications.this, HomeFragment.class);
                }
                // The extras are added after the branch is chosen, so every target receives them,
                // including the login, settings and web-page screens. The id is the text of the
                // row's id view at the moment of the tap.
                intent.putExtra("NotifID", txtId.getText().toString());
                intent.putExtra("Notes", Title);
                // Nothing here catches a launch failure. If a chosen class is not declared as an
                // activity in the manifest, startActivity throws ActivityNotFoundException on the
                // tap.
                startActivity(intent);


            }
        });

        // The adapter gets the inflated page's context and the open cursor from the db adapter.
        // From then on the list reads its rows from that cursor, so the cursor must stay open
        // while the list is shown.
        lv.setAdapter(new InAppNotificationCursorAdapter(rootView.getContext(), cursor));

        // Read straight after setAdapter, so the count is the number of rows the cursor returned.
        // For example, a query with 3 rows hides the empty message, while 0 rows leaves it as the
        // layout defines it. The check runs once, at creation.
        int cnt1 = lv.getCount();
        if (cnt1 != 0) {
            emptyview.setVisibility(View.GONE);
        }
        // Looked up in the activity's window rather than in rootView, because this frame belongs
        // to the inherited layout. If no view with this id exists there, findViewById returns null
        // and addView throws.
        content = (FrameLayout) findViewById(R.id.content);
        // Index 0 puts the page first among the frame's children. In a FrameLayout that means it
        // is drawn beneath any children the frame already holds.
        content.addView(rootView, 0);


        // Passes the action bar title set at the top of onCreate. getTitle returns a CharSequence,
        // which is converted to a plain String here.
        doTask(getSupportActionBar().getTitle().toString());
    }

    /**
     * Lets a drawable animate the action bar background once the drawable is given this callback.
     * Invalidation re-sets the drawable as the bar's background so it is redrawn, and animation
     * steps are scheduled on the activity's handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the same drawable again makes the action bar redraw it. This is how a frame
            // change in an animated drawable reaches the screen.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // postAtTime uses SystemClock uptime, the same clock Drawable scheduling uses for its
            // time value, so the step runs at the moment the drawable asked for.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes every pending post of that Runnable from the handler, whichever drawable
            // scheduled it.
            handler.removeCallbacks(what);
        }
    };

    /**
     * Rounds to a given number of decimal places by scaling, rounding to a whole number and
     * scaling back. Math.round rounds halves toward positive infinity, so -0.125 at 2 places gives
     * -12.5, then -12, then -0.12. A negative places value rounds to tens or more: 1234 at -1
     * gives 123.4, then 123, then 1230.0.
     */
    public double roundnum(double in, int places) {
        // For example, 3.14159 with 2 places gives 314.159, which rounds to 314 and divides back
        // to 3.14. Math.round returns a long, so a scaled value beyond the long range is clamped
        // to Long.MAX_VALUE or Long.MIN_VALUE, and NaN becomes 0.
        double value = Math.round(in * Math.pow(10, places)) / Math.pow(10, places);

        return value;

    }

    /**
     * Always returns true. Its work is refreshing the star state for the current title and hiding
     * the search item when the screen was opened with the search marker extra.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        // The current action bar title is passed, which onCreate set from the Notifications string
        // resource.
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        // getExtras returns null when the launching intent carried no extras, which is why the
        // null check comes before any read.
        Bundle getuibundle = getIntent().getExtras();
        if (getuibundle != null) {
            String msg = getuibundle.getString("frmsrch");
            // Checking for null first keeps equals from running on a missing extra. The match is
            // exact and case-sensitive, so only "y" hides search, and "Y" or "yes" leave it
            // visible.
            if (msg != null && msg.equals("y")) {
                // menuSearch comes from the parent class and must already refer to a menu item
                // when this runs, or the call throws.
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

}
