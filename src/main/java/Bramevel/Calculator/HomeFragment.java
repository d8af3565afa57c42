/*
 * Builds the calculators home screen. onCreate reads the "count" extra and picks either a list
 * layout or a grid layout, fills it from its adapter, and sends each tap to a calculator screen
 * chosen by the id text in the tapped item. Both click listeners hold the same id-to-screen table,
 * so a new calculator needs a branch in each. After the index is shown, onCreate scores how
 * complete each stored profile row is. For rows below a threshold it builds a dialog with the
 * percentage and a profile picture, taken from the local image table or else from the server, and
 * shows it only while an application-level flag allows. Leaving needs two back presses within two
 * seconds, and the second press clears that flag.
 */
package Bramevel.Calculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.andraskindler.quickscroll.QuickScroll;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.List;

/**
 * Many members used below are not declared in this class and come from MainActivity: inflater,
 * container, listview1, gridview, tdadapter, count, savePreferences, doTask and setBanner. The
 * class reads getIntent(), drives getSupportActionBar() and calls finish(), so it runs as an
 * activity. All setup happens in onCreate, not in fragment callbacks.
 */
public class HomeFragment extends MainActivity {
    /**
     * Only allocates an object through the default constructor. No arguments or extras are
     * attached, and nothing here runs onCreate, which is where all of this screen's setup happens.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }
	public static final String TAG = "HomeFragment";
	/**
	 * Holds the current profile row's "parent" column text during the completeness loop in
	 * onCreate. It selects which set of fields is scored and which threshold applies.
	 */
	String parent = "";
	/**
	 * Both are doubles, so score / total_score divides in floating point: 3 / 5 gives 0.6, not the
	 * 0 that int division would give. score counts filled fields and is reset for each row.
	 * total_score is 5 or 7, depending on the row's kind.
	 */
	double score = 0, total_score = 0;
	/**
	 * Frame found in the activity window by id content. The inflated list or grid is inserted into
	 * it as child 0.
	 */
	FrameLayout content;
	View rootView, screenView;
	/**
	 * Library singleton shared with the rest of the app. It is initialized in onCreate before the
	 * profile dialog calls displayImage, which the library requires before any load.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();
	boolean promo = false;
	WebView webview;

	/**
	 * Display options for the server copy of the profile picture. The profile drawable shows while
	 * loading, for an empty URI and on failure. Nothing is cached in memory or on disc, EXIF
	 * orientation is applied, and bitmaps decode as RGB_565: two bytes per pixel instead of four
	 * for ARGB_8888. The dialog code also declares a local BitmapFactory.Options named options,
	 * but it is scoped to an inner try, so displayImage still receives this field.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.profile)
			.showImageForEmptyUri(R.drawable.profile)
			.showImageOnFail(R.drawable.profile).cacheInMemory(false)
			.cacheOnDisc(false).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	/**
	 * Copied from the current cursor row on each pass of the profile loop, overwriting the
	 * previous row's values. The dialog built in that same pass reads username, email and
	 * profile_image from here.
	 */
	String profile_image, username, email, mobile_number, country,
			profession, speciality;
	EditText editsearch;
	MenuItem menuSearch;
	ListView list;
	ListViewAdapter adapter;
	RelativeLayout mainsearch;
	ProgressDialog dialog1;

	/**
	 * Layout mode taken from the launch intent: "1" selects the grid branch, "7" the list branch.
	 */
	String coun = "";

	HashMap<String, List<String>> listDataChild;

	/**
	 * Builds the screen in a fixed order. It marks a notification entry, styles and titles the
	 * action bar, builds the list or grid index, then walks the stored profiles. The title must be
	 * set before the index branch, because both branches pass
	 * getSupportActionBar().getTitle().toString() to doTask.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call. It is made before any action bar or view access
		// below, so the inherited setup those calls depend on has already run.
		super.onCreate(savedInstanceState);
		getIntent().getExtras();

		// The constant is on the left, so a missing "count" extra (null) gives "7" instead of
		// throwing. Any other text, such as "0" or "2", also gives "7"; only exactly "1" gives
		// "1".
		coun = "1".equals(getIntent().getStringExtra("count")) ? "1" : "7";
		Log.d("count Home Fragment ", coun);
		// This title is read back later by whichever index branch runs and is handed to doTask.
		getSupportActionBar().setTitle(getResources()
		.getString(R.string.Medical_Calculators_Home));

		// Opens the notification table, writes the value "1" for the menu key "HM", and closes the
		// adapter again before any other work.
		NotificationsInAppDBAdapter updat = new NotificationsInAppDBAdapter(
				HomeFragment.this);
		updat.Open();
		updat.updateNotificationMenuRead("HM", "1");
		updat.close();

		// Initializes the shared loader with the library's default configuration, built from the
		// base context. This must come before imageLoader.displayImage in the profile dialog, or
		// the library throws instead of loading.
		imageLoader
				.init(ImageLoaderConfiguration.createDefault(getBaseContext()));
		// currentColor still holds its field initializer 0xFF666666 here. Field initializers run
		// when the object is constructed, before onCreate, even though the field is declared at
		// the end of the class. This layer pair becomes the starting picture of the transition
		// below.
		Drawable colorDrawable = new ColorDrawable(currentColor);
		Drawable bottomDrawable = getResources().getDrawable(
				R.drawable.actionbar_bottom);
		// Each background stacks a solid color under the actionbar_bottom drawable, and both
		// layers fill the same bounds.
		oldBackground = new LayerDrawable(new Drawable[] { colorDrawable,
				bottomDrawable });

		// Switches currentColor to the screen's target color. The LayerDrawable built from it is
		// the end state of the fade.
		currentColor = Color.parseColor("#FF097679");
		colorDrawable = new ColorDrawable(currentColor);
		bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
		Drawable newBackground = new LayerDrawable(new Drawable[] {
				colorDrawable, bottomDrawable });
		// This direct set is replaced right after by the TransitionDrawable. That drawable's
		// second layer is this same newBackground, so the bar ends on this color either way.
		getSupportActionBar().setBackgroundDrawable(newBackground);

		// A TransitionDrawable draws its first layer and then fades in its second.
		// startTransition(20) runs that fade over 20 milliseconds, from the gray pair to the
		// target pair.
		TransitionDrawable td = new TransitionDrawable(new Drawable[] {
				oldBackground, newBackground });

		getSupportActionBar().setBackgroundDrawable(td);
		td.startTransition(20);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Keeps the target background as the starting point for any later color change, so a
		// further transition fades from the current color rather than from the initial gray.
		oldBackground = newBackground;
		// Receives this activity as its context.
		AppRater.app_launched(HomeFragment.this);

		setBanner("C0H");

		// Logs the inherited count before either branch assigns it, so the value shown is whatever
		// was left before this onCreate.
		Log.d("count card fragment", "" + count);
		// coun is "7" (this list branch) unless the screen was opened with count "1"; the grid
		// branch below runs only if coun is set to "1" instead. Any value other than "7", "0" or
		// "1" builds no calculator index at all.
		if (coun.equals("7") || coun.equals("0")) {

			// List mode writes 0 to the inherited count and "0" under the preference key "count".
			// The grid branch writes 1 and "1" instead, so the field and the stored preference
			// always agree after either branch.
			count = 0;
			savePreferences("count", "0");
			// The inflater comes from this activity's system service, so inflated views take their
			// context from it. The click listener later builds its intents from
			// rootView.getContext().
			inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// attachToRoot is false, so the inflated tree is not placed anywhere yet. It only
			// becomes visible at content.addView at the end of this branch.
			rootView = inflater.inflate(R.layout.calc_a_to_z_list, container,
					false);
			// The ListView, and later the scroller, are looked up inside rootView rather than in
			// the window, because rootView is not attached until the end of this branch.
			listview1 = (ListView) rootView.findViewById(R.id.listView_main);
			// The adapter produces the rows whose summary TextView holds the id text matched by
			// the click listener. The same adapter is passed to QuickScroll as the source of its
			// index.
			Calc_A_Z_tAdapter tadapter = new Calc_A_Z_tAdapter(HomeFragment.this);
			listview1.setAdapter(tadapter);
			// Picks the calculator by the id text shown in the tapped row, not by position or row
			// id. The adapter can order or filter rows freely, as long as every row keeps its id
			// text.
			listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// Every row view the adapter returns must contain a TextView with id
					// list_item_entry_summary. If findViewById returned null, the getText call
					// would throw inside the click handler.
					TextView textid = (TextView) view
							.findViewById(R.id.list_item_entry_summary);
					// Matching is exact String.equals on the whole text: "1" does not match "01"
					// or " 1". The branches are tested in order and the text is read again for
					// each test. A tap on the row reading "279" therefore runs 279
					// getText().toString() calls before its branch matches.
					if (textid.getText().toString().equals("1")) {
						// An explicit intent naming the target class. Each target must be an
						// activity declared in the app manifest, or startActivity throws
						// ActivityNotFoundException.
						Intent intent = new Intent(rootView.getContext(),
								Heightcalc.class);
						// Starts the calculator on top of this screen. This activity stays in the
						// back stack, so backing out of a calculator returns to the index.
						startActivity(intent);
					} else if (textid.getText().toString().equals("2")) {
						Intent intent = new Intent(rootView.getContext(),
								Weightcalc.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("3")) {
						Intent intent = new Intent(rootView.getContext(),
								HeadCalc.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("4")) {
						Intent intent = new Intent(rootView.getContext(),
								PredictHeight.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("5")) {
						Intent intent = new Intent(rootView.getContext(),
								MidParentalHeight.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("6")) {
						Intent intent = new Intent(rootView.getContext(),
								BodySurfaceArea.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("7")) {
						Intent intent = new Intent(rootView.getContext(),
								BodyMassIndex.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("8")) {
						Intent intent = new Intent(rootView.getContext(),
								BaselEnergyExpenditure.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("9")) {
						Intent intent = new Intent(rootView.getContext(),
								Temperature.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("10")) {
						Intent intent = new Intent(rootView.getContext(),
								WeightConversion.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("11")) {
						Intent intent = new Intent(rootView.getContext(),
								LengthConversion.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("12")) {
						Intent intent = new Intent(rootView.getContext(),
								SerumOsmality.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("13")) {
						Intent intent = new Intent(rootView.getContext(),
								BaseExcess.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("14")) {
						Intent intent = new Intent(rootView.getContext(),
								FractionalExcretionSodium.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("15")) {
						Intent intent = new Intent(rootView.getContext(),
								CreatinineClearance.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("16")) {
						Intent intent = new Intent(rootView.getContext(),
								CreatinineClearanceSchwartz.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("17")) {
						Intent intent = new Intent(rootView.getContext(),
								GFR.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("18")) {
						Intent intent = new Intent(rootView.getContext(),
								AnionGap.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("19")) {
						Intent intent = new Intent(rootView.getContext(),
								Apgar.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("20")) {
						Intent intent = new Intent(rootView.getContext(),
								OvulationDate.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("21")) {
						Intent intent = new Intent(rootView.getContext(),
								PregDueCal.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("22")) {
						Intent intent = new Intent(rootView.getContext(),
								ConceptionDate.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("23")) {
						Intent intent = new Intent(rootView.getContext(),
								BP.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("24")) {
						Intent intent = new Intent(rootView.getContext(),
								BloodGroupDetection.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("25")) {
						Intent intent = new Intent(rootView.getContext(),
								AAGradient.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("26")) {
						Intent intent = new Intent(rootView.getContext(),
								EtSize.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("27")) {
						Intent intent = new Intent(rootView.getContext(),
								NormalRespiRate.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("28")) {
						Intent intent = new Intent(rootView.getContext(),
								PredictedMeanPeak.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("29")) {
						Intent intent = new Intent(rootView.getContext(),
								CorrectedQT.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("30")) {
						Intent intent = new Intent(rootView.getContext(),
								SodiumDeficit.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("31")) {
						Intent intent = new Intent(rootView.getContext(),
								BurnsFluid.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("32")) {
						Intent intent = new Intent(rootView.getContext(),
								EmergencyDrugs.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("33")) {
						Intent intent = new Intent(rootView.getContext(),
								IVRates.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("34")) {
						Intent intent = new Intent(rootView.getContext(),
								WbcCount.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("35")) {
						Intent intent = new Intent(rootView.getContext(),
								CoagulationProfile.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("36")) {
						Intent intent = new Intent(rootView.getContext(),
								BloodIndices.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("37")) {
						Intent intent = new Intent(rootView.getContext(),
								ImmunologicRefValues.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("38")) {
						Intent intent = new Intent(rootView.getContext(),
								ImmunoglobulinRefValues.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("39")) {
						Intent intent = new Intent(rootView.getContext(),
								SerumComplementRefVal.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("40")) {
						Intent intent = new Intent(rootView.getContext(),
								CymphocyteRefValues.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("41")) {
						Intent intent = new Intent(rootView.getContext(),
								CsfWbcRbc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("42")) {
						Intent intent = new Intent(rootView.getContext(),
								Reticulocyte.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("43")) {
						Intent intent = new Intent(rootView.getContext(),
								ThyroidTest.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("44")) {
						// Id 44 is launched through startActivity like every other entry, so
						// AntibodiesTabStripFragment has to be an activity class, whatever its
						// name says.
						Intent intent = new Intent(rootView.getContext(),
								AntibodiesTabStripFragment.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("45")) {
						Intent intent = new Intent(rootView.getContext(),
								Umbilical.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("46")) {
						Intent intent = new Intent(rootView.getContext(),
								CorrectedReticulocyteCount.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("47")) {
						Intent intent = new Intent(rootView.getContext(),
								Liver.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("48")) {
						Intent intent = new Intent(rootView.getContext(),Urine_Anion.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("49")) {
						Intent intent = new Intent(rootView.getContext(),
								DrugInteraction.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("50")) {
						Intent intent = new Intent(rootView.getContext(),
								saag_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("51")) {
						Intent intent = new Intent(rootView.getContext(),
								Child_Pugh.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("52")) {
						Intent intent = new Intent(rootView.getContext(),
								apri_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("53")) {
						Intent intent = new Intent(rootView.getContext(),
								mvbp_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("54")) {
						Intent intent = new Intent(rootView.getContext(),
								apnea_hypopnea_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("55")) {
						Intent intent = new Intent(rootView.getContext(),
								rdi_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("56")) {
						Intent intent = new Intent(rootView.getContext(),
								oxygen_saturation.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("57")) {
						Intent intent = new Intent(rootView.getContext(),
								Henderson_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("58")) {
						Intent intent = new Intent(rootView.getContext(),
								Intravenous_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("59")) {
						Intent intent = new Intent(rootView.getContext(),
								Neurological_Calculator.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("60")) {
						Intent intent = new Intent(rootView.getContext(),
								Crohn_Disease_Calculator.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("61")) {
						Intent intent = new Intent(rootView.getContext(),
								Therapeutic_Drug_Levels.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("62")) {
						Intent intent = new Intent(rootView.getContext(),
								G6PD_Deficiency.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("63")) {
						Intent intent = new Intent(rootView.getContext(),
								Human_Milk_Composition.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("64")) {
						Intent intent = new Intent(rootView.getContext(),
								Nutritional_Fruit_Values.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("65")) {
						Intent intent = new Intent(rootView.getContext(),
								Biological_Food_Values.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("66")) {
						Intent intent = new Intent(rootView.getContext(),
								Protein_Requirements_Age.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("67")) {
						Intent intent = new Intent(rootView.getContext(),
								Nutrition_Daily_Allowance.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("68")) {
						Intent intent = new Intent(rootView.getContext(),
								Surfactant_Calculation.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("69")) {
						Intent intent = new Intent(rootView.getContext(),
								ABG.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("70")) {
						Intent intent = new Intent(rootView.getContext(),
								GIR_Calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("71")) {
						Intent intent = new Intent(rootView.getContext(),
								pews_calculator.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("72")) {
						Intent intent = new Intent(rootView.getContext(),
								Ballard_Calculator.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("73")) {
						Intent intent = new Intent(rootView.getContext(),
								FLACC_sclae.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("74")) {
						Intent intent = new Intent(rootView.getContext(),
								clinical_chemistry_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("75")) {
						Intent intent = new Intent(rootView.getContext(),
								Lymsub_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("76")) {
						Intent intent = new Intent(rootView.getContext(),
								Dietref_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("77")) {
						Intent intent = new Intent(rootView.getContext(),
								hyperbili_graph_calc.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("78")) {
						Intent intent = new Intent(rootView.getContext(),
								Reference_RValue.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("79")) {
						Intent intent = new Intent(rootView.getContext(),
								Acetonogrph.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("80")) {
						Intent intent = new Intent(rootView.getContext(),
								Phnogrph.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("81")) {
						Intent intent = new Intent(rootView.getContext(),
								AntiMicro_Activity.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("82")) {
						Intent intent = new Intent(rootView.getContext(),
								Lactate_Dehydrogenase.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("83")) {
						Intent intent = new Intent(rootView.getContext(),
								ALP.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("84")) {
						Intent intent = new Intent(rootView.getContext(),
								Albumin.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("85")) {
						Intent intent = new Intent(rootView.getContext(),
								Alpha_fetoprotein.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("86")) {
						Intent intent = new Intent(rootView.getContext(),
								Ulcerative_colitis.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("87")) {
						Intent intent = new Intent(rootView.getContext(),
								Glucose_Infusion_Rate.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("88")) {
						Intent intent = new Intent(rootView.getContext(),
								USG.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("89")) {
						Intent intent = new Intent(rootView.getContext(),
								Liver_span.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("90")) {
						Intent intent = new Intent(rootView.getContext(),
								Bile_acids.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("91")) {
						Intent intent = new Intent(rootView.getContext(),
								AltAstGgt.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("92")) {
						Intent intent = new Intent(rootView.getContext(),
								AlvaradoScore.class);
						startActivity(intent);

					} else if (textid.getText().toString().equals("93")) {
						Intent intent = new Intent(rootView.getContext(),
								AIR_Score.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("94")) {
						Intent intent = new Intent(rootView.getContext(),
								BM_Score.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("95")) {
						Intent intent = new Intent(rootView.getContext(),
								API_Calc.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("96")) {
						Intent intent = new Intent(rootView.getContext(),
								Bishop_Score.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("97")) {
						Intent intent = new Intent(rootView.getContext(),
								BRUE.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("98")) {
						Intent intent = new Intent(rootView.getContext(),
								CATCH_Rule.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("99")) {
						Intent intent = new Intent(rootView.getContext(),
								Centor_Score.class);
						startActivity(intent);
					} else if (textid.getText().toString().equals("100")) {
						// Ids move from two digits to three here. Because the comparison is on
						// strings, text "100" fails equals("10") and equals("1") and reaches this
						// branch, while text "10" stops earlier at its own branch and never
						// matches "100".
						Intent intent = new Intent(rootView.getContext(),
								CHEOP_Scale.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("101")) {
						Intent intent = new Intent(rootView.getContext(),
								FH_Calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("102")) {
						Intent intent = new Intent(rootView.getContext(),
								Average_Glucose.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("103")) {
						Intent intent = new Intent(rootView.getContext(),
								FeverPAIN_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("104")) {
						Intent intent = new Intent(rootView.getContext(),
								IdealBodyWeight.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("105")) {
						Intent intent = new Intent(rootView.getContext(),
								KDD_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("106")) {
						Intent intent = new Intent(rootView.getContext(),
								Kocher_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("107")) {
						Intent intent = new Intent(rootView.getContext(),
								LPP_Scale.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("108")) {
						Intent intent = new Intent(rootView.getContext(),
								MF_Calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("109")) {
						Intent intent = new Intent(rootView.getContext(),
								mAPI_Calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("110")) {
						Intent intent = new Intent(rootView.getContext(),
								Palchak_Rule.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("111")) {
						Intent intent = new Intent(rootView.getContext(),
								Pecarn.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("112")) {
						Intent intent = new Intent(rootView.getContext(),
								PAS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("113")) {
						Intent intent = new Intent(rootView.getContext(),
								Pediatric_Asthma.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("114")) {
						Intent intent = new Intent(rootView.getContext(),
								Pediatric_Asthma_Severity_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("115")) {
						Intent intent = new Intent(rootView.getContext(),
								Pediatric_NEXUS_II_Head.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("116")) {
						Intent intent = new Intent(rootView.getContext(),
								PRAM.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("117")) {
						Intent intent = new Intent(rootView.getContext(),
								Pediatric_SIRS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("118")) {
						Intent intent = new Intent(rootView.getContext(),
								Prevention_Incidence_of_Asthma.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("119")) {
						Intent intent = new Intent(rootView.getContext(),
								Risk_Score_for_Asthma_Exacerbation.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("120")) {
						Intent intent = new Intent(rootView.getContext(),
								Rochester_Criteria_for_Febrile_Infants.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("121")) {
						Intent intent = new Intent(rootView.getContext(),
								Rule_for_Lyme_Meningitis.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("122")) {
						Intent intent = new Intent(rootView.getContext(),
								Sodium_Correction_Hyperglycemia.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("123")) {
						Intent intent = new Intent(rootView.getContext(),
								Urine_Output_Fluid_Balance.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("124")) {
						Intent intent = new Intent(rootView.getContext(),
								VBAC_Risk_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("125")) {
						Intent intent = new Intent(rootView.getContext(),
								Westley_Croup_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("126")) {
						Intent intent = new Intent(rootView.getContext(),
								US_Diagnostic_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("127")) {
						Intent intent = new Intent(rootView.getContext(),
								Steroid_Conversion_Calculator.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("128")) {
						Intent intent = new Intent(rootView.getContext(),
								Febrile_Infants.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("129")) {
						Intent intent = new Intent(rootView.getContext(),
								BOPS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("130")) {
						Intent intent = new Intent(rootView.getContext(),
								CalciumCrtnHypoal.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("131")) {
						Intent intent = new Intent(rootView.getContext(),
								NAC_Dosing.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("132")) {
						Intent intent = new Intent(rootView.getContext(),
								IBSD_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("133")) {
						Intent intent = new Intent(rootView.getContext(),
								JonesCriteria_DRF.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("134")) {
						Intent intent = new Intent(rootView.getContext(),
								Hemoglobin_A1C_Estimation_MPG.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("135")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("136")) {
						Intent intent = new Intent(rootView.getContext(),
								CSF_Protein_Concentration_Correction.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("137")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Behcet_Syndrome_International_Study_Group_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("138")) {
						Intent intent = new Intent(rootView.getContext(),
								AEC_Calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("139")) {
						Intent intent = new Intent(rootView.getContext(),
								ANC_Calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("140")) {
						Intent intent = new Intent(rootView.getContext(),
								ED_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("141")) {
						Intent intent = new Intent(rootView.getContext(),
								Fractional_Excretion_Magnesium_SI.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("142")) {
						Intent intent = new Intent(rootView.getContext(),
								Fractional_Excretion_Magnesium.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("143")) {
						Intent intent = new Intent(rootView.getContext(),
								Wilson_Disease_Scoring_System.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("144")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Kings_College_Criteria_Acetaminophen_Toxicity.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("145")) {
						Intent intent = new Intent(rootView.getContext(),
								Kings_College_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("146")) {
						Intent intent = new Intent(rootView.getContext(),
								Irondeficit.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("147")) {
						Intent intent = new Intent(rootView.getContext(),
								BristolStoolScale.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("148")) {
						Intent intent = new Intent(rootView.getContext(),
								FIB_4.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("149")) {
						Intent intent = new Intent(rootView.getContext(),
								FWDH.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("150")) {
						Intent intent = new Intent(rootView.getContext(),
								NAFLDA_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("151")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Neonatal_Partial_Exchange_Polycythemia.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("152")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Rome_Diagnostic_Criteria_Constipation.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("153")) {
						Intent intent = new Intent(rootView.getContext(),
								DiagnosticCriteria_CVS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("154")) {
						Intent intent = new Intent(rootView.getContext(),
								DiagnosticCriteria_FNFV.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("155")) {
						Intent intent = new Intent(rootView.getContext(),
								DiagnosticCriteria_RS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("156")) {
						Intent intent = new Intent(rootView.getContext(),
								DiagnosticCriteria_Arpga.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("157")) {
						Intent intent = new Intent(rootView.getContext(),
								DiagnosticCriteria_FD.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("158")) {
						Intent intent = new Intent(rootView.getContext(),
								Irritable_Bowel_Syndrome.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("159")) {
						Intent intent = new Intent(rootView.getContext(),
								Diagnostic_Criteria_Abdominal_Migraine.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("160")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("161")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("162")) {
						Intent intent = new Intent(rootView.getContext(),
								Pre_Endoscopy.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("163")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_SDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("164")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_DMDD.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("165")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_ADHDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("166")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_PTSD.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("167")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_MDEDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("168")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_DDPDDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("169")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_MECC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("170")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_BIDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("171")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_GADC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("172")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_PDACC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("173")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_SADC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("174")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_SPSADC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("175")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_CDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("176")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_ODDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("177")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_ANC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("178")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_BNC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("179")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_BEDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("180")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_ARFIDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("181")) {
						Intent intent = new Intent(rootView.getContext(),
								DSM5_BDDC.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("182")) {
						Intent intent = new Intent(rootView.getContext(),
								Systemic_Lupus_Erythematosus_Disease.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("183")) {
						Intent intent = new Intent(rootView.getContext(),
								Eosinophilic_Granulomatosis_Polyangiitis.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("184")) {
						Intent intent = new Intent(rootView.getContext(),
								Fibromyalgia_Diagnosis_Calculator.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("185")) {
						Intent intent = new Intent(rootView.getContext(),
								Gout_Classification_Calculator.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("186")) {
						Intent intent = new Intent(rootView.getContext(),
								Henoch_Schnolein_Purpura.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("187")) {
						Intent intent = new Intent(rootView.getContext(),
								Absolute_Lymphocyte_Count.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("188")) {
						Intent intent = new Intent(rootView.getContext(),
								Amikacin_Dosing_Renal_Failure.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("189")) {
						Intent intent = new Intent(rootView.getContext(),
								BSA_Du_Bois_Method.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("190")) {
						Intent intent = new Intent(rootView.getContext(),
								BSA_Gehan_George_Method.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("191")) {
						Intent intent = new Intent(rootView.getContext(),
								BSA_Mosteller_Square_Root.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("192")) {
						Intent intent = new Intent(rootView.getContext(),
								Creatinine_Clearance_Measured.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("193")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Creatinine_Clearance_Cockcroft_Gault_Equation.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("194")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("195")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("196")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("197")) {
						Intent intent = new Intent(rootView.getContext(),
								MELD_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("198")) {
						Intent intent = new Intent(
								rootView.getContext(),
								Childhood_Hodgkin_International_Prognostic_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("199")) {
						Intent intent = new Intent(rootView.getContext(),
								Absolute_Reticulocyte_Count.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("200")) {
						Intent intent = new Intent(rootView.getContext(),
								Resting_Energy_Expenditure.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("201")) {
						Intent intent = new Intent(rootView.getContext(),
								PS_Criteria.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("202")) {
						Intent intent = new Intent(rootView.getContext(),
								Rockall_Score_Complete.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("203")) {
						Intent intent = new Intent(rootView.getContext(),
								Glasgow_Blatchford_Bleeding_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("204")) {
						Intent intent = new Intent(rootView.getContext(),
								intrinsic.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("205")) {
						Intent intent = new Intent(rootView.getContext(),
								mentzer.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("206")) {
						Intent intent = new Intent(rootView.getContext(),
								fibrinogen.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("207")) {
						Intent intent = new Intent(rootView.getContext(),
								fetal.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("208")) {
						Intent intent = new Intent(rootView.getContext(),
								arterial_pressure.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("209")) {
						Intent intent = new Intent(rootView.getContext(),
								cerebral_perfusion.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("210")) {
						Intent intent = new Intent(rootView.getContext(),
								Granulomatosis.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("211")) {
						Intent intent = new Intent(rootView.getContext(),
								Polyarteritis.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("212")) {
						Intent intent = new Intent(rootView.getContext(),
								antivenom_dosing.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("213")) {
						Intent intent = new Intent(rootView.getContext(),
								sjogrens_syndrome.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("214")) {
						Intent intent = new Intent(rootView.getContext(),
								Scleroderma.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("215")) {
						Intent intent = new Intent(rootView.getContext(),
								giant_cell.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("216")) {
						Intent intent = new Intent(rootView.getContext(),
								spondylitis.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("217")) {
						Intent intent = new Intent(rootView.getContext(),
								cardiac_output.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("218")) {
						Intent intent = new Intent(rootView.getContext(),
								donor_lympho.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("219")) {
						Intent intent = new Intent(rootView.getContext(),
								blood_volume_calc.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("220")) {
						Intent intent = new Intent(rootView.getContext(),
								rbc_exchange.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("221")) {
						Intent intent = new Intent(rootView.getContext(),
								Body_water.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("222")) {
						Intent intent = new Intent(rootView.getContext(),
								Estimate_Blood_Volume.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("223")) {
						Intent intent = new Intent(rootView.getContext(),
								Reflux_Symptom.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("224")) {
						Intent intent = new Intent(rootView.getContext(),
								Reflux_Finding_Score.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("225")) {
						Intent intent = new Intent(rootView.getContext(),
								Stool_Osmal.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("226")) {
						Intent intent = new Intent(rootView.getContext(),
								Calcium_Equivalents.class);
						startActivity(intent);
					}

					else if (textid.getText().toString().equals("227")) {
						Intent intent = new Intent(rootView.getContext(),
								con2si.class);
						startActivity(intent);
					}
					else if (textid.getText().toString().equals("228")) {
						 Intent intent = new Intent(rootView.getContext(), fev1_prediction.class);
				         startActivity(intent);
					}
					else if (textid.getText().toString().equals("229")) {
						// Each branch creates a fresh Intent with no extras or flags. Every
						// calculator therefore opens in its own default state, and nothing about
						// the tapped row is passed along except the choice of class.
						Intent intent = new Intent(rootView.getContext(), food_interaction.class); 
						startActivity(intent);
					}
					
					else if (textid.getText().toString().equals("230")) {
						Intent intent = new Intent(rootView.getContext(), Assess_disease_activity_in_Ankylosing_Spondylitis.class);
						 startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("231")) {
						Intent intent = new Intent(rootView.getContext(), BAS_G.class); 
						startActivity(intent);	
					}
					else if (textid.getText().toString().equals("232")) {
						Intent intent = new Intent(rootView.getContext(), CROP_INDEX.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("233")) {
						Intent intent = new Intent(rootView.getContext(), Wilson_Index_for_Predicting_Mortality.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("234")) {
						Intent intent = new Intent(rootView.getContext(), Prediction_of_Adverse_Outcomes_in_Children.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("235")) {
						Intent intent = new Intent(rootView.getContext(), IAIHG.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("236")) {
						Intent intent = new Intent(rootView.getContext(), APACHEII_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("237")) {
						Intent intent = new Intent(rootView.getContext(), ISHAK.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("238")) {
						Intent intent = new Intent(rootView.getContext(), PNFS.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("239")) {
						Intent intent = new Intent(rootView.getContext(), Pediatric_NAFLD_histology_score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("240")) {
						Intent intent = new Intent(rootView.getContext(), Acute_lymphoblastic_leukaemia.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("241")) {
						Intent intent = new Intent(rootView.getContext(), Acute_myeloid_leukaemia.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("242")) {
						Intent intent = new Intent(rootView.getContext(), Hodgkin_lymphoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("243")) {
						Intent intent = new Intent(rootView.getContext(), Non_Hodgkin_lymphoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("244")) {
						Intent intent = new Intent(rootView.getContext(), Neuroblastoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("245")) {
						Intent intent = new Intent(rootView.getContext(), Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("246")) {
						Intent intent = new Intent(rootView.getContext(), Rhabdomyosarcoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("247")) {
						Intent intent = new Intent(rootView.getContext(), Non_rhabdomyosarcoma_soft_tissue_sarcoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("248")) {
						Intent intent = new Intent(rootView.getContext(), Osteosarcoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("249")) {
						Intent intent = new Intent(rootView.getContext(), Ewing_sarcoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("250")) {
						Intent intent = new Intent(rootView.getContext(), Retinoblastoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("251")) {
						Intent intent = new Intent(rootView.getContext(), Hepatoblastoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("252")) {
						Intent intent = new Intent(rootView.getContext(), Testicular_cancer.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("253")) {
						Intent intent = new Intent(rootView.getContext(), Ovarian_cancer.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("254")) {
						Intent intent = new Intent(rootView.getContext(), Medulloblastoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("255")) {
						Intent intent = new Intent(rootView.getContext(), Ependymoma.class); 
						startActivity(intent);	
					}else if (textid.getText().toString().equals("256")) {
						Intent intent = new Intent(rootView.getContext(), Interpretation_algorithm_for_spirometry.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("257")) {
						Intent intent = new Intent(rootView.getContext(), Predicting_PEFR_FVC__FEF50_FEF75.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("258")) {
						Intent intent = new Intent(rootView.getContext(), Pretext_V.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("259")) {
						Intent intent = new Intent(rootView.getContext(), Pretext_P.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("260")) {
						Intent intent = new Intent(rootView.getContext(), Pretext_Annotation_Factors.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("261")) {
						Intent intent = new Intent(rootView.getContext(), EASL_HEPB_Guidlines.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("262")) {
						Intent intent = new Intent(rootView.getContext(), Pediatric_Bone_Disease_Calculator.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("263")) {
						Intent intent = new Intent(rootView.getContext(), eular_criteria_for_sle.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("264")) {
						Intent intent = new Intent(rootView.getContext(), Pretext_for_Hepatoblastoma.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("265")) {
						Intent intent = new Intent(rootView.getContext(), HCC_Risk_Calc.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("266")) {
						Intent intent = new Intent(rootView.getContext(), IGERQ_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("267")) {
						Intent intent = new Intent(rootView.getContext(), endotracheal_tube_depth_and_tidal_volume.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("268")) {
						Intent intent = new Intent(rootView.getContext(), Umbilical_Vein.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("269")) {
						Intent intent = new Intent(rootView.getContext(), pic_calc.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("270")) {
						Intent intent = new Intent(rootView.getContext(), SILC_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("271")) {
						Intent intent = new Intent(rootView.getContext(), Therapeutic_Drug_Index.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("272")) {
						Intent intent = new Intent(rootView.getContext(), MPS.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("273")) {
						Intent intent = new Intent(rootView.getContext(), RejectionIndex.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("274")) {
						Intent intent = new Intent(rootView.getContext(), GSD.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("275")) {
						Intent intent = new Intent(rootView.getContext(), LRTI_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("276")) {
						Intent intent = new Intent(rootView.getContext(), RIFLE_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("277")) {
						Intent intent = new Intent(rootView.getContext(), Eckhardt_Score.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("278")) {
						Intent intent = new Intent(rootView.getContext(), Wilson_Disease_Scoring_System_Modified.class); 
						startActivity(intent);	
					}
					
					else if (textid.getText().toString().equals("279")) {
						Intent intent = new Intent(rootView.getContext(), JPN_Score.class); 
						// 279 is the last id handled, and there is no final else. A row whose text
						// matches no branch, such as "280" or an empty string, produces no screen
						// and no log entry.
						startActivity(intent);	
					}
			}
			});
			// The scroller is found inside rootView by id quickscroll and linked to this list and
			// its adapter. The numeric mode arguments, the fixed size and the text size of 48 in
			// unit code 1 are passed through to the library unchanged.
			QuickScroll quick = (QuickScroll) rootView
					.findViewById(R.id.quickscroll);
			quick.init(3, listview1, tadapter, 1);
			quick.setFixedSize(1);
			quick.setTextSize(1, 48.0F);
			// content is looked up in the activity window, not in rootView. rootView goes in at
			// index 0, so it is drawn beneath any children the frame already holds.
			content = (FrameLayout) findViewById(R.id.content);
			content.addView(rootView, 0);
			// Runs only after the list is in place, and relies on the title set at the start of
			// onCreate for its argument.
			doTask(getSupportActionBar().getTitle().toString());
		}  else if(coun.equals("1")) {
			// Grid mode records 1 in the inherited count and "1" under the preference key "count",
			// mirroring the list branch's 0.
			count = 1;
			savePreferences("count", "1");
			// The whole grid setup runs inside a catch-all that discards the exception without
			// logging it. If inflation, the adapter or the scroller throws, no grid is added,
			// doTask is skipped, and onCreate goes straight on to the profile check.
			try {

				inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				rootView = inflater.inflate(R.layout.activity_by_a__zgrid,
						container, false);
				// gridview and tdadapter are inherited fields. After this branch they hold the
				// grid and its adapter for any MainActivity code that reads them.
				gridview = (GridView) rootView.findViewById(R.id.GridView_main);

				// The list adapter is given the activity directly. This adapter gets
				// rootView.getContext() instead, which is the context the activity's inflater gave
				// the grid view.
				tdadapter = new Calc_A_Z_tGridAdapter(rootView.getContext());
				gridview.setAdapter(tdadapter);
				Log.d("here", "here");

				// Holds the same table as the list listener, entry for entry from "1" to "279". A
				// calculator added to only one listener would open from only one of the two
				// layouts.
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Grid cells must carry the same list_item_entry_summary TextView as list
						// rows, because the id is read from it here too.
						TextView textid = (TextView) view
								.findViewById(R.id.list_item_entry_summary);

						// As in the list, the first exact match wins and each test reads the text
						// again. With 279 sequential tests, the last grid entry costs as many
						// comparisons as the last list entry.
						if (textid.getText().toString().equals("1")) {
							Intent intent = new Intent(rootView.getContext(),
									Heightcalc.class);
							startActivity(intent);
						} else if (textid.getText().toString().equals("2")) {
							Intent intent = new Intent(rootView.getContext(),
									Weightcalc.class);
							startActivity(intent);
						} else if (textid.getText().toString().equals("3")) {
							Intent intent = new Intent(rootView.getContext(),
									HeadCalc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("4")) {
							Intent intent = new Intent(rootView.getContext(),
									PredictHeight.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("5")) {
							Intent intent = new Intent(rootView.getContext(),
									MidParentalHeight.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("6")) {
							Intent intent = new Intent(rootView.getContext(),
									BodySurfaceArea.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("7")) {
							Intent intent = new Intent(rootView.getContext(),
									BodyMassIndex.class);
							startActivity(intent);
						} else if (textid.getText().toString().equals("8")) {
							Intent intent = new Intent(rootView.getContext(),
									BaselEnergyExpenditure.class);
							startActivity(intent);
						} else if (textid.getText().toString().equals("9")) {
							Intent intent = new Intent(rootView.getContext(),
									Temperature.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("10")) {
							Intent intent = new Intent(rootView.getContext(),
									WeightConversion.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("11")) {
							Intent intent = new Intent(rootView.getContext(),
									LengthConversion.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("12")) {
							Intent intent = new Intent(rootView.getContext(),
									SerumOsmality.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("13")) {
							Intent intent = new Intent(rootView.getContext(),
									BaseExcess.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("14")) {
							Intent intent = new Intent(rootView.getContext(),
									FractionalExcretionSodium.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("15")) {
							Intent intent = new Intent(rootView.getContext(),
									CreatinineClearance.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("16")) {
							Intent intent = new Intent(rootView.getContext(),
									CreatinineClearanceSchwartz.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("17")) {
							Intent intent = new Intent(rootView.getContext(),
									GFR.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("18")) {
							Intent intent = new Intent(rootView.getContext(),
									AnionGap.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("19")) {
							Intent intent = new Intent(rootView.getContext(),
									Apgar.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("20")) {
							Intent intent = new Intent(rootView.getContext(),
									OvulationDate.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("21")) {
							Intent intent = new Intent(rootView.getContext(),
									PregDueCal.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("22")) {
							Intent intent = new Intent(rootView.getContext(),
									ConceptionDate.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("23")) {
							Intent intent = new Intent(rootView.getContext(),
									BP.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("24")) {
							Intent intent = new Intent(rootView.getContext(),
									BloodGroupDetection.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("25")) {
							Intent intent = new Intent(rootView.getContext(),
									AAGradient.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("26")) {
							Intent intent = new Intent(rootView.getContext(),
									EtSize.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("27")) {
							Intent intent = new Intent(rootView.getContext(),
									NormalRespiRate.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("28")) {
							Intent intent = new Intent(rootView.getContext(),
									PredictedMeanPeak.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("29")) {
							Intent intent = new Intent(rootView.getContext(),
									CorrectedQT.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("30")) {
							Intent intent = new Intent(rootView.getContext(),
									SodiumDeficit.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("31")) {
							Intent intent = new Intent(rootView.getContext(),
									BurnsFluid.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("32")) {
							Intent intent = new Intent(rootView.getContext(),
									EmergencyDrugs.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("33")) {
							Intent intent = new Intent(rootView.getContext(),
									IVRates.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("34")) {
							Intent intent = new Intent(rootView.getContext(),
									WbcCount.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("35")) {
							Intent intent = new Intent(rootView.getContext(),
									CoagulationProfile.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("36")) {
							Intent intent = new Intent(rootView.getContext(),
									BloodIndices.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("37")) {
							Intent intent = new Intent(rootView.getContext(),
									ImmunologicRefValues.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("38")) {
							Intent intent = new Intent(rootView.getContext(),
									ImmunoglobulinRefValues.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("39")) {
							Intent intent = new Intent(rootView.getContext(),
									SerumComplementRefVal.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("40")) {
							Intent intent = new Intent(rootView.getContext(),
									CymphocyteRefValues.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("41")) {
							Intent intent = new Intent(rootView.getContext(),
									CsfWbcRbc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("42")) {
							Intent intent = new Intent(rootView.getContext(),
									Reticulocyte.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("43")) {
							Intent intent = new Intent(rootView.getContext(),
									ThyroidTest.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("44")) {
							Intent intent = new Intent(rootView.getContext(),
									AntibodiesTabStripFragment.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("45")) {
							Intent intent = new Intent(rootView.getContext(),
									Umbilical.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("46")) {
							Intent intent = new Intent(rootView.getContext(),
									CorrectedReticulocyteCount.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("47")) {
							Intent intent = new Intent(rootView.getContext(),
									Liver.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("48")) {
							Intent intent = new Intent(rootView.getContext(),Urine_Anion.class);
							startActivity(intent);
						}
						else if (textid.getText().toString().equals("49")) {
							Intent intent = new Intent(rootView.getContext(),
									DrugInteraction.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("50")) {
							Intent intent = new Intent(rootView.getContext(),
									saag_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("51")) {
							Intent intent = new Intent(rootView.getContext(),
									Child_Pugh.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("52")) {
							Intent intent = new Intent(rootView.getContext(),
									apri_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("53")) {
							Intent intent = new Intent(rootView.getContext(),
									mvbp_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("54")) {
							Intent intent = new Intent(rootView.getContext(),
									apnea_hypopnea_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("55")) {
							Intent intent = new Intent(rootView.getContext(),
									rdi_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("56")) {
							Intent intent = new Intent(rootView.getContext(),
									oxygen_saturation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("57")) {
							Intent intent = new Intent(rootView.getContext(),
									Henderson_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("58")) {
							Intent intent = new Intent(rootView.getContext(),
									Intravenous_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("59")) {
							Intent intent = new Intent(rootView.getContext(),
									Neurological_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("60")) {
							Intent intent = new Intent(rootView.getContext(),
									Crohn_Disease_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("61")) {
							Intent intent = new Intent(rootView.getContext(),
									Therapeutic_Drug_Levels.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("62")) {
							Intent intent = new Intent(rootView.getContext(),
									G6PD_Deficiency.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("63")) {
							Intent intent = new Intent(rootView.getContext(),
									Human_Milk_Composition.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("64")) {
							Intent intent = new Intent(rootView.getContext(),
									Nutritional_Fruit_Values.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("65")) {
							Intent intent = new Intent(rootView.getContext(),
									Biological_Food_Values.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("66")) {
							Intent intent = new Intent(rootView.getContext(),
									Protein_Requirements_Age.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("67")) {
							Intent intent = new Intent(rootView.getContext(),
									Nutrition_Daily_Allowance.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("68")) {
							Intent intent = new Intent(rootView.getContext(),
									Surfactant_Calculation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("69")) {
							Intent intent = new Intent(rootView.getContext(),
									ABG.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("70")) {
							Intent intent = new Intent(rootView.getContext(),
									GIR_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("71")) {
							Intent intent = new Intent(rootView.getContext(),
									pews_calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("72")) {
							Intent intent = new Intent(rootView.getContext(),
									Ballard_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("73")) {
							Intent intent = new Intent(rootView.getContext(),
									FLACC_sclae.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("74")) {
							Intent intent = new Intent(rootView.getContext(),
									clinical_chemistry_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("75")) {
							Intent intent = new Intent(rootView.getContext(),
									Lymsub_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("76")) {
							Intent intent = new Intent(rootView.getContext(),
									Dietref_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("77")) {
							Intent intent = new Intent(rootView.getContext(),
									hyperbili_graph_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("78")) {
							Intent intent = new Intent(rootView.getContext(),
									Reference_RValue.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("79")) {
							Intent intent = new Intent(rootView.getContext(),
									Acetonogrph.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("80")) {
							Intent intent = new Intent(rootView.getContext(),
									Phnogrph.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("81")) {
							Intent intent = new Intent(rootView.getContext(),
									AntiMicro_Activity.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("82")) {
							Intent intent = new Intent(rootView.getContext(),
									Lactate_Dehydrogenase.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("83")) {
							Intent intent = new Intent(rootView.getContext(),
									ALP.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("84")) {
							Intent intent = new Intent(rootView.getContext(),
									Albumin.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("85")) {
							Intent intent = new Intent(rootView.getContext(),
									Alpha_fetoprotein.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("86")) {
							Intent intent = new Intent(rootView.getContext(),
									Ulcerative_colitis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("87")) {
							Intent intent = new Intent(rootView.getContext(),
									Glucose_Infusion_Rate.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("88")) {
							Intent intent = new Intent(rootView.getContext(),
									USG.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("89")) {
							Intent intent = new Intent(rootView.getContext(),
									Liver_span.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("90")) {
							Intent intent = new Intent(rootView.getContext(),
									Bile_acids.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("91")) {
							Intent intent = new Intent(rootView.getContext(),
									AltAstGgt.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("92")) {
							Intent intent = new Intent(rootView.getContext(),
									AlvaradoScore.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("93")) {
							Intent intent = new Intent(rootView.getContext(),
									AIR_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("94")) {
							Intent intent = new Intent(rootView.getContext(),
									BM_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("95")) {
							Intent intent = new Intent(rootView.getContext(),
									API_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("96")) {
							Intent intent = new Intent(rootView.getContext(),
									Bishop_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("97")) {
							Intent intent = new Intent(rootView.getContext(),
									BRUE.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("98")) {
							Intent intent = new Intent(rootView.getContext(),
									CATCH_Rule.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("99")) {
							Intent intent = new Intent(rootView.getContext(),
									Centor_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("100")) {
							Intent intent = new Intent(rootView.getContext(),
									CHEOP_Scale.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("101")) {
							Intent intent = new Intent(rootView.getContext(),
									FH_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("102")) {
							Intent intent = new Intent(rootView.getContext(),
									Average_Glucose.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("103")) {
							Intent intent = new Intent(rootView.getContext(),
									FeverPAIN_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("104")) {
							Intent intent = new Intent(rootView.getContext(),
									IdealBodyWeight.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("105")) {
							Intent intent = new Intent(rootView.getContext(),
									KDD_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("106")) {
							Intent intent = new Intent(rootView.getContext(),
									Kocher_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("107")) {
							Intent intent = new Intent(rootView.getContext(),
									LPP_Scale.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("108")) {
							Intent intent = new Intent(rootView.getContext(),
									MF_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("109")) {
							Intent intent = new Intent(rootView.getContext(),
									mAPI_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("110")) {
							Intent intent = new Intent(rootView.getContext(),
									Palchak_Rule.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("111")) {
							Intent intent = new Intent(rootView.getContext(),
									Pecarn.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("112")) {
							Intent intent = new Intent(rootView.getContext(),
									PAS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("113")) {
							Intent intent = new Intent(rootView.getContext(),
									Pediatric_Asthma.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("114")) {
							Intent intent = new Intent(rootView.getContext(),
									Pediatric_Asthma_Severity_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("115")) {
							Intent intent = new Intent(rootView.getContext(),
									Pediatric_NEXUS_II_Head.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("116")) {
							Intent intent = new Intent(rootView.getContext(),
									PRAM.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("117")) {
							Intent intent = new Intent(rootView.getContext(),
									Pediatric_SIRS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("118")) {
							Intent intent = new Intent(rootView.getContext(),
									Prevention_Incidence_of_Asthma.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("119")) {
							Intent intent = new Intent(rootView.getContext(),
									Risk_Score_for_Asthma_Exacerbation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("120")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Rochester_Criteria_for_Febrile_Infants.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("121")) {
							Intent intent = new Intent(rootView.getContext(),
									Rule_for_Lyme_Meningitis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("122")) {
							Intent intent = new Intent(rootView.getContext(),
									Sodium_Correction_Hyperglycemia.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("123")) {
							Intent intent = new Intent(rootView.getContext(),
									Urine_Output_Fluid_Balance.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("124")) {
							Intent intent = new Intent(rootView.getContext(),
									VBAC_Risk_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("125")) {
							Intent intent = new Intent(rootView.getContext(),
									Westley_Croup_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("126")) {
							Intent intent = new Intent(rootView.getContext(),
									US_Diagnostic_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("127")) {
							Intent intent = new Intent(rootView.getContext(),
									Steroid_Conversion_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("128")) {
							Intent intent = new Intent(rootView.getContext(),
									Febrile_Infants.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("129")) {
							Intent intent = new Intent(rootView.getContext(),
									BOPS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("130")) {
							Intent intent = new Intent(rootView.getContext(),
									CalciumCrtnHypoal.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("131")) {
							Intent intent = new Intent(rootView.getContext(),
									NAC_Dosing.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("132")) {
							Intent intent = new Intent(rootView.getContext(),
									IBSD_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("133")) {
							Intent intent = new Intent(rootView.getContext(),
									JonesCriteria_DRF.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("134")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Hemoglobin_A1C_Estimation_MPG.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("135")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Hemoglobin_Mean_Plasma_Glucose_Estimation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("136")) {
							Intent intent = new Intent(
									rootView.getContext(),
									CSF_Protein_Concentration_Correction.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("137")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Behcet_Syndrome_International_Study_Group_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("138")) {
							Intent intent = new Intent(rootView.getContext(),
									AEC_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("139")) {
							Intent intent = new Intent(rootView.getContext(),
									ANC_Calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("140")) {
							Intent intent = new Intent(rootView.getContext(),
									ED_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("141")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Fractional_Excretion_Magnesium_SI.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("142")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Fractional_Excretion_Magnesium.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("143")) {
							Intent intent = new Intent(rootView.getContext(),
									Wilson_Disease_Scoring_System.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("144")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Kings_College_Criteria_Acetaminophen_Toxicity.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("145")) {
							Intent intent = new Intent(rootView.getContext(),
									Kings_College_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("146")) {
							Intent intent = new Intent(rootView.getContext(),
									Irondeficit.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("147")) {
							Intent intent = new Intent(rootView.getContext(),
									BristolStoolScale.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("148")) {
							Intent intent = new Intent(rootView.getContext(),
									FIB_4.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("149")) {
							Intent intent = new Intent(rootView.getContext(),
									FWDH.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("150")) {
							Intent intent = new Intent(rootView.getContext(),
									NAFLDA_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("151")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Neonatal_Partial_Exchange_Polycythemia.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("152")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Rome_Diagnostic_Criteria_Constipation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("153")) {
							Intent intent = new Intent(rootView.getContext(),
									DiagnosticCriteria_CVS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("154")) {
							Intent intent = new Intent(rootView.getContext(),
									DiagnosticCriteria_FNFV.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("155")) {
							Intent intent = new Intent(rootView.getContext(),
									DiagnosticCriteria_RS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("156")) {
							Intent intent = new Intent(rootView.getContext(),
									DiagnosticCriteria_Arpga.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("157")) {
							Intent intent = new Intent(rootView.getContext(),
									DiagnosticCriteria_FD.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("158")) {
							Intent intent = new Intent(rootView.getContext(),
									Irritable_Bowel_Syndrome.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("159")) {
							Intent intent = new Intent(rootView.getContext(),
									Diagnostic_Criteria_Abdominal_Migraine.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("160")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Diagnostic_Criteria_Functional_Abdominal_Pain_NOS.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("161")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Diagnostic_Criteria_Nonretentive_Fecal_Incontinence.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("162")) {
							Intent intent = new Intent(rootView.getContext(),
									Pre_Endoscopy.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("163")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_SDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("164")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_DMDD.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("165")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_ADHDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("166")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_PTSD.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("167")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_MDEDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("168")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_DDPDDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("169")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_MECC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("170")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_BIDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("171")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_GADC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("172")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_PDACC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("173")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_SADC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("174")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_SPSADC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("175")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_CDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("176")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_ODDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("177")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_ANC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("178")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_BNC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("179")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_BEDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("180")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_ARFIDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("181")) {
							Intent intent = new Intent(rootView.getContext(),
									DSM5_BDDC.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("182")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Systemic_Lupus_Erythematosus_Disease.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("183")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Eosinophilic_Granulomatosis_Polyangiitis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("184")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Fibromyalgia_Diagnosis_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("185")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Gout_Classification_Calculator.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("186")) {
							Intent intent = new Intent(rootView.getContext(),
									Henoch_Schnolein_Purpura.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("187")) {
							Intent intent = new Intent(rootView.getContext(),
									Absolute_Lymphocyte_Count.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("188")) {
							Intent intent = new Intent(rootView.getContext(),
									Amikacin_Dosing_Renal_Failure.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("189")) {
							Intent intent = new Intent(rootView.getContext(),
									BSA_Du_Bois_Method.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("190")) {
							Intent intent = new Intent(rootView.getContext(),
									BSA_Gehan_George_Method.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("191")) {
							Intent intent = new Intent(rootView.getContext(),
									BSA_Mosteller_Square_Root.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("192")) {
							Intent intent = new Intent(rootView.getContext(),
									Creatinine_Clearance_Measured.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("193")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Creatinine_Clearance_Cockcroft_Gault_Equation.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("194")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Creatinine_Clearance_Cockcroft_Gault_Equation_SI_Unit.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("195")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Glomerular_Filtration_Rate_Estimate_Schwartz_Formula.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("196")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Glomerular_Filtration_Rate_Estimate_Updated_Schwartz_Formula.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("197")) {
							Intent intent = new Intent(rootView.getContext(),
									MELD_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("198")) {
							Intent intent = new Intent(
									rootView.getContext(),
									Childhood_Hodgkin_International_Prognostic_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("199")) {
							Intent intent = new Intent(rootView.getContext(),
									Absolute_Reticulocyte_Count.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("200")) {
							Intent intent = new Intent(rootView.getContext(),
									Resting_Energy_Expenditure.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("201")) {
							Intent intent = new Intent(rootView.getContext(),
									PS_Criteria.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("202")) {
							Intent intent = new Intent(rootView.getContext(),
									Rockall_Score_Complete.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("203")) {
							Intent intent = new Intent(rootView.getContext(),
									Glasgow_Blatchford_Bleeding_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("204")) {
							Intent intent = new Intent(rootView.getContext(),
									intrinsic.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("205")) {
							Intent intent = new Intent(rootView.getContext(),
									mentzer.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("206")) {
							Intent intent = new Intent(rootView.getContext(),
									fibrinogen.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("207")) {
							Intent intent = new Intent(rootView.getContext(),
									fetal.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("208")) {
							Intent intent = new Intent(rootView.getContext(),
									arterial_pressure.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("209")) {
							Intent intent = new Intent(rootView.getContext(),
									cerebral_perfusion.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("210")) {
							Intent intent = new Intent(rootView.getContext(),
									Granulomatosis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("211")) {
							Intent intent = new Intent(rootView.getContext(),
									Polyarteritis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("212")) {
							Intent intent = new Intent(rootView.getContext(),
									antivenom_dosing.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("213")) {
							Intent intent = new Intent(rootView.getContext(),
									sjogrens_syndrome.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("214")) {
							Intent intent = new Intent(rootView.getContext(),
									Scleroderma.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("215")) {
							Intent intent = new Intent(rootView.getContext(),
									giant_cell.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("216")) {
							Intent intent = new Intent(rootView.getContext(),
									spondylitis.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("217")) {
							Intent intent = new Intent(rootView.getContext(),
									cardiac_output.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("218")) {
							Intent intent = new Intent(rootView.getContext(),
									donor_lympho.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("219")) {
							Intent intent = new Intent(rootView.getContext(),
									blood_volume_calc.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("220")) {
							Intent intent = new Intent(rootView.getContext(),
									rbc_exchange.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("221")) {
							Intent intent = new Intent(rootView.getContext(),
									Body_water.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("222")) {
							Intent intent = new Intent(rootView.getContext(),
									Estimate_Blood_Volume.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("223")) {
							Intent intent = new Intent(rootView.getContext(),
									Reflux_Symptom.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("224")) {
							Intent intent = new Intent(rootView.getContext(),
									Reflux_Finding_Score.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("225")) {
							Intent intent = new Intent(rootView.getContext(),
									Stool_Osmal.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("226")) {
							Intent intent = new Intent(rootView.getContext(),
									Calcium_Equivalents.class);
							startActivity(intent);
						}

						else if (textid.getText().toString().equals("227")) {
							Intent intent = new Intent(rootView.getContext(),
									con2si.class);
							startActivity(intent);
						}
						else if (textid.getText().toString().equals("228")) {
							 Intent intent = new Intent(rootView.getContext(), fev1_prediction.class);
					         startActivity(intent);
						}
						else if (textid.getText().toString().equals("229")) {
							Intent intent = new Intent(rootView.getContext(), food_interaction.class); 
							startActivity(intent);
						}
						
						else if (textid.getText().toString().equals("230")) {
							Intent intent = new Intent(rootView.getContext(), Assess_disease_activity_in_Ankylosing_Spondylitis.class);
							 startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("231")) {
							Intent intent = new Intent(rootView.getContext(), BAS_G.class); 
							startActivity(intent);	
						}
						else if (textid.getText().toString().equals("232")) {
							Intent intent = new Intent(rootView.getContext(), CROP_INDEX.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("233")) {
							Intent intent = new Intent(rootView.getContext(), Wilson_Index_for_Predicting_Mortality.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("234")) {
							Intent intent = new Intent(rootView.getContext(), Prediction_of_Adverse_Outcomes_in_Children.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("235")) {
							Intent intent = new Intent(rootView.getContext(), IAIHG.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("236")) {
							Intent intent = new Intent(rootView.getContext(), APACHEII_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("237")) {
							Intent intent = new Intent(rootView.getContext(), ISHAK.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("238")) {
							Intent intent = new Intent(rootView.getContext(), PNFS.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("239")) {
							Intent intent = new Intent(rootView.getContext(), Pediatric_NAFLD_histology_score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("240")) {
							Intent intent = new Intent(rootView.getContext(), Acute_lymphoblastic_leukaemia.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("241")) {
							Intent intent = new Intent(rootView.getContext(), Acute_myeloid_leukaemia.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("242")) {
							Intent intent = new Intent(rootView.getContext(), Hodgkin_lymphoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("243")) {
							Intent intent = new Intent(rootView.getContext(), Non_Hodgkin_lymphoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("244")) {
							Intent intent = new Intent(rootView.getContext(), Neuroblastoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("245")) {
							Intent intent = new Intent(rootView.getContext(), Wilms_tumour_have_not_received_chemotherapy_prior_to_surgery.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("246")) {
							Intent intent = new Intent(rootView.getContext(), Rhabdomyosarcoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("247")) {
							Intent intent = new Intent(rootView.getContext(), Non_rhabdomyosarcoma_soft_tissue_sarcoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("248")) {
							Intent intent = new Intent(rootView.getContext(), Osteosarcoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("249")) {
							Intent intent = new Intent(rootView.getContext(), Ewing_sarcoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("250")) {
							Intent intent = new Intent(rootView.getContext(), Retinoblastoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("251")) {
							Intent intent = new Intent(rootView.getContext(), Hepatoblastoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("252")) {
							Intent intent = new Intent(rootView.getContext(), Testicular_cancer.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("253")) {
							Intent intent = new Intent(rootView.getContext(), Ovarian_cancer.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("254")) {
							Intent intent = new Intent(rootView.getContext(), Medulloblastoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("255")) {
							Intent intent = new Intent(rootView.getContext(), Ependymoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("256")) {
							Intent intent = new Intent(rootView.getContext(), Interpretation_algorithm_for_spirometry.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("257")) {
							Intent intent = new Intent(rootView.getContext(), Predicting_PEFR_FVC__FEF50_FEF75.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("258")) {
							Intent intent = new Intent(rootView.getContext(), Pretext_V.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("259")) {
							Intent intent = new Intent(rootView.getContext(), Pretext_P.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("260")) {
							Intent intent = new Intent(rootView.getContext(), Pretext_Annotation_Factors.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("261")) {
							Intent intent = new Intent(rootView.getContext(), EASL_HEPB_Guidlines.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("262")) {
							Intent intent = new Intent(rootView.getContext(), Pediatric_Bone_Disease_Calculator.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("263")) {
							Intent intent = new Intent(rootView.getContext(), eular_criteria_for_sle.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("264")) {
							Intent intent = new Intent(rootView.getContext(), Pretext_for_Hepatoblastoma.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("265")) {
							Intent intent = new Intent(rootView.getContext(), HCC_Risk_Calc.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("266")) {
							Intent intent = new Intent(rootView.getContext(), IGERQ_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("267")) {
							Intent intent = new Intent(rootView.getContext(), endotracheal_tube_depth_and_tidal_volume.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("268")) {
							Intent intent = new Intent(rootView.getContext(), Umbilical_Vein.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("269")) {
							Intent intent = new Intent(rootView.getContext(), pic_calc.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("270")) {
							Intent intent = new Intent(rootView.getContext(), SILC_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("271")) {
							Intent intent = new Intent(rootView.getContext(), Therapeutic_Drug_Index.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("272")) {
							Intent intent = new Intent(rootView.getContext(), MPS.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("273")) {
							Intent intent = new Intent(rootView.getContext(), RejectionIndex.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("274")) {
							Intent intent = new Intent(rootView.getContext(), GSD.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("275")) {
							Intent intent = new Intent(rootView.getContext(), LRTI_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("276")) {
							Intent intent = new Intent(rootView.getContext(), RIFLE_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("277")) {
							Intent intent = new Intent(rootView.getContext(), Eckhardt_Score.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("278")) {
							Intent intent = new Intent(rootView.getContext(), Wilson_Disease_Scoring_System_Modified.class); 
							startActivity(intent);	
						}
						
						else if (textid.getText().toString().equals("279")) {
							// A calculator with an id after 279 needs a new branch here and one in
							// the list listener. Without a branch, a tap on it in this layout does
							// nothing.
							Intent intent = new Intent(rootView.getContext(), JPN_Score.class); 
							startActivity(intent);	
						}
					

					}
				});

				// A QuickScrollGrid is found by the same quickscroll id inside the grid layout. It
				// is initialized with the grid, its adapter and the same size settings the list
				// scroller gets.
				QuickScrollGrid grid = (QuickScrollGrid) rootView
						.findViewById(R.id.quickscroll);
				grid.initGrid(3, gridview,
						tdadapter, 1);
				grid.setFixedSize(1);
				grid.setTextSize(1, 48.0F);
				content = (FrameLayout) findViewById(R.id.content);
				content.addView(rootView, 0);
				doTask(getSupportActionBar().getTitle().toString());

			} catch (Exception e) {
			}

		}

		// The profile check runs in both modes, including after the grid branch's catch has
		// discarded an error.
		ProfileDBAdapter pdba = new ProfileDBAdapter(HomeFragment.this);
		pdba.Open();

		Cursor cur = pdba.fetchallProfileDetails();
		Log.d("cursorcount", String.valueOf(cur.getCount()));
		// Walks every profile row, starting with moveToFirst and ending each pass with moveToNext.
		// Exactly getCount() passes are made, and each row is scored and judged on its own.
		if (cur != null) {
			cur.moveToFirst();
			for (int i = 0; i < cur.getCount(); i++) {
				// The reset keeps rows from adding to each other's counts. total_score is set
				// again inside whichever branch runs.
				score = 0;
				// The flag is stored as text. Lower-casing and trimming make "TRUE", "True" and "
				// true " all count as a parent row; any other text, including an empty string,
				// selects the seven-field branch.
				parent = cur.getString(cur.getColumnIndex("parent"));
				
				if (parent.toLowerCase().trim().equals("true")) {
					Log.d("inside", "parent");
					// Parent rows are scored over five fields: profile_image, username, email,
					// mobno and country.
					total_score = 5;

					profile_image = cur.getString(cur
							.getColumnIndex("profile_image"));
					// A field adds one only when the column is neither null nor the empty string.
					// A value of a single space still counts, because it is not trimmed.
					if (cur.getString(cur.getColumnIndex("profile_image")) != null
							&& !cur.getString(cur.getColumnIndex("profile_image"))
							.equals("")) {
						score += 1;
					}

					username = cur.getString(cur.getColumnIndex("username"));
					if (cur.getString(cur.getColumnIndex("username")) != null
							&& !cur.getString(cur.getColumnIndex("username"))
							.equals("")) {
						score += 1;
					}

					email = cur.getString(cur.getColumnIndex("email"));
					if (cur.getString(cur.getColumnIndex("email")) != null
							&& !cur.getString(cur.getColumnIndex("email"))
							.equals("")) {
						score += 1;
					}

					mobile_number = cur.getString(cur.getColumnIndex("mobno"));
					if (cur.getString(cur.getColumnIndex("mobno")) != null
							&& !cur.getString(cur.getColumnIndex("mobno"))
							.equals("")) {
						score += 1;
					}

					country = cur.getString(cur.getColumnIndex("country"));
					if (cur.getString(cur.getColumnIndex("country")) != null
							&& !cur.getString(cur.getColumnIndex("country"))
							.equals("")) {
						score += 1;
					}
					Log.d("profile_image", String.valueOf(profile_image));

				} else {
					Log.d("inside", "doctor");
					// The other branch scores the same five fields plus profession and speciality,
					// seven in all, each with the same not-null, not-empty test.
					total_score = 7;
					profile_image = cur.getString(cur
							.getColumnIndex("profile_image"));
					if (cur.getString(cur.getColumnIndex("profile_image")) != null
							&& !cur.getString(cur.getColumnIndex("profile_image"))
							.equals("")) {
						score += 1;
					}

					username = cur.getString(cur.getColumnIndex("username"));
					if (cur.getString(cur.getColumnIndex("username")) != null
							&& !cur.getString(cur.getColumnIndex("username"))
							.equals("")) {
						score += 1;
					}

					email = cur.getString(cur.getColumnIndex("email"));
					if (cur.getString(cur.getColumnIndex("email")) != null
							&& !cur.getString(cur.getColumnIndex("email"))
							.equals("")) {
						score += 1;
					}

					mobile_number = cur.getString(cur.getColumnIndex("mobno"));
					if (cur.getString(cur.getColumnIndex("mobno")) != null
							&& !cur.getString(cur.getColumnIndex("mobno"))
							.equals("")) {
						score += 1;
					}

					country = cur.getString(cur.getColumnIndex("country"));
					if (cur.getString(cur.getColumnIndex("country")) != null
							&& !cur.getString(cur.getColumnIndex("country"))
							.equals("")) {
						score += 1;
					}

					profession = cur.getString(cur
							.getColumnIndex("profession"));
					if (cur.getString(cur.getColumnIndex("profession")) != null
							&& !cur.getString(cur.getColumnIndex("profession"))
							.equals("")) {
						score += 1;
					}

					speciality = cur.getString(cur.getColumnIndex("speciality"));
					if (cur.getString(cur.getColumnIndex("speciality")) != null
							&& !cur.getString(cur.getColumnIndex("speciality"))
							.equals("")) {
						score += 1;
					}

				}
				Log.d("score", String.valueOf(score));

				// Only incomplete rows get a dialog. A parent row qualifies with at most 3 of 5
				// fields filled (3 < 4) but not with 4. A non-parent row qualifies with at most 5
				// of 7. A fully filled row never reaches this block.
				if ((parent.toLowerCase().trim().equals("true") && score < 4)
						|| (!parent.toLowerCase().trim().equals("true") && score < 6)) {
					Log.d("what", "is");
					// Worked example: a parent row with 3 filled fields gives 3 / 5 = 0.6, then
					// 60.0. A row with 5 of 7 gives 71.428..., which Math.round later turns into
					// 71.
					double temp = score;
					temp = temp / total_score;
					temp = temp * 100;

					// Copied into a final local so the Continue listener can capture it. temp is
					// reassigned above, so it is not effectively final and could not be captured.
					final double percentage = temp;
					Log.d("inside", "alertdialoge");
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
							HomeFragment.this);
					// This local inflater shadows the inherited inflater field for the rest of the
					// block. It comes from getLayoutInflater().
					LayoutInflater inflater = getLayoutInflater();
					// Inflated with no parent, because the builder attaches the view itself
					// through setView.
					View dialogView = inflater.inflate(
							R.layout.home_alert_dialog, null);
					dialogBuilder.setView(dialogView);

					ProgressBar progressBar = (ProgressBar) dialogView
							.findViewById(R.id.myProgress);
					// Math.round on a double returns a long, so it is cast to int for setProgress.
					// The label uses the same rounded value, so the bar and the text agree, for
					// example 60 and "60 % Complete".
					progressBar.setProgress((int) Math.round(percentage));
					TextView myTextProgress = (TextView) dialogView
							.findViewById(R.id.myTextProgress);
					myTextProgress.setText(String.valueOf(Math.round(percentage))
							+ " % Complete");
					
					TextView alertusername = (TextView) dialogView
							.findViewById(R.id.txt_alertusername);
					alertusername.setText(username);
					TextView alertemail= (TextView) dialogView
							.findViewById(R.id.txt_alertemail);
					alertemail.setText(email);
					ImageView alert_prof_img = (ImageView) dialogView
							.findViewById(R.id.alert_prof_img);

					// True means no local picture has been shown yet. It turns false only after a
					// bitmap from the local image table has been set on the view, and it decides
					// below whether the server copy is requested.
					boolean isprofile_image = true;

					try {
						ProfileImageDBAdapter piDb = new ProfileImageDBAdapter(
								HomeFragment.this);
						piDb.Open();
						// Only the first row of the image table is read, and only its image_data
						// blob. A missing column makes getBlob throw, which the outer catch turns
						// into the server fallback.
						Cursor c = piDb.fetchallProfileDetails();
						if (c != null) {
							if (c.getCount() != 0) {

								c.moveToFirst();
								byte[] img = c.getBlob(c.getColumnIndex("image_data"));
								if (img != null) {
									try {
										float imageSizeFloat = 0;
										// Decoding options: a 16 KB scratch buffer is reused
										// during decoding, and inPurgeable marks the pixels as
										// purgeable on platform versions that honor that flag.
										BitmapFactory.Options options = new BitmapFactory.Options();
										options.inTempStorage = new byte[16 * 1024];
										options.inPurgeable = true;
										if (imageSizeFloat > 4.0f)
											options.inSampleSize = 4;
										else if (imageSizeFloat > 3.0f)
											options.inSampleSize = 2;

										// decodeByteArray returns null, rather than throwing, for
										// bytes it cannot decode. In that case a null bitmap is
										// set and the flag still becomes false, so no server copy
										// is requested. If decoding throws instead, the flag stays
										// true and the server fallback runs.
										Bitmap bm = BitmapFactory.decodeByteArray(
												img, 0, img.length, options);

										alert_prof_img.setImageBitmap(bm);
										isprofile_image = false;

									} catch (Exception e) {
									}

								} else {
									isprofile_image = true;
								}
							} else {
								isprofile_image = true;
							}
							c.close();

						} else {
							isprofile_image = true;
						}
						// Any exception in this block lands in the catch below, which leaves the
						// flag true so the server image is tried next.
						piDb.close();

					} catch (Exception e) {
						isprofile_image = true;
					}
					// fall back to the server copy when no local image was shown
					if (profile_image != null && !profile_image.equals("") && isprofile_image) {
						// The URL is the server host, then "/account/profileimgs/", then the
						// stored file name. The field DisplayImageOptions supplies the profile
						// placeholder while loading and if the download fails.
						String Url1 = ServerHost.getHost()
								+ "/account/profileimgs/" + profile_image;
						imageLoader.displayImage(Url1, alert_prof_img, options);
					}

					// A dialog is built for every qualifying row, but shown only when the
					// application-level flag says none has been shown yet. The flag is set before
					// show(), so later qualifying rows in this loop, and later launches of this
					// screen, build a dialog without showing it. This lasts until onBackPressed
					// clears the flag.
					final AlertDialog alertDialog = dialogBuilder.create();
					AppAnaylitics appAnaylitics = (AppAnaylitics) getApplicationContext();
					if (!appAnaylitics.getshow_profile_dialog()) {
						appAnaylitics.setShow_profile_dialog(true);
						alertDialog.show();
					}

				

					// Applied after show(), and it still affects the dialog on screen. Taps
					// outside do not close it, leaving Skip, Continue or the back key.
					alertDialog.setCanceledOnTouchOutside(false);

					Button alert_skip = (Button) dialogView
							.findViewById(R.id.alert_skip);
					// Skip only cancels. Nothing is stored, so the application flag alone keeps
					// the dialog from coming back.
					alert_skip.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							alertDialog.cancel();

						}
					});

					Button alert_continue = (Button) dialogView
							.findViewById(R.id.alert_continue);
					alert_continue.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Continue opens New_Personal_Details with the rounded percentage as
							// the string extra "percentage", for example "60", and then cancels
							// the dialog.
							Intent intent = new Intent(HomeFragment.this,
									New_Personal_Details.class);

							Bundle bundle = new Bundle();
							bundle.putString("percentage",
									String.valueOf(Math.round(percentage)));
							intent.putExtras(bundle);
							startActivity(intent);
							alertDialog.cancel();

						}
					});

				}
				// Advances after every row, whether or not it was scored or produced a dialog, so
				// the loop count always matches getCount().
				cur.moveToNext();
			}
			// The cursor is closed once every row is processed, and the adapter that produced it
			// is closed after that.
			cur.close();
		}
		pdba.close();

	}

	/**
	 * Title-cases text word by word. It splits on single spaces, upper-cases the first character
	 * of each non-empty word, lower-cases the rest, and joins the words with one space. Example:
	 * "body MASS  index" becomes "Body Mass Index", because the empty token between the two spaces
	 * is skipped.
	 */
	@Override
	public String MakeCaps(String String_name) {

		StringBuilder s = new StringBuilder();

		try {
			// split(" ") drops trailing empty tokens, so "abc " gives ["abc"]. Leading or repeated
			// spaces still yield empty tokens.
			String[] tokens = String_name.split(" ");

			// When the text is empty or starts with a space, tokens[0] is empty and this test
			// fails. Nothing is appended and the method returns an empty string: " abc" gives "".
			if (tokens[0].length() > 0) {
				// A one-letter word is upper-cased alone, which avoids taking a subSequence of
				// length zero.
				if (tokens[0].length() == 1) {
					s.append(Character.toUpperCase(tokens[0].charAt(0)));

				} else {

					// The char on the left meets a String on the right, so + concatenates. With
					// two char operands it would add their codes as integers instead.
					s.append(Character.toUpperCase(tokens[0].charAt(0))
							+ tokens[0].subSequence(1, tokens[0].length())
									.toString().toLowerCase());

				}

				for (int i = 1; i < tokens.length; i++) {

					// The empty-token test runs before the space is appended, so runs of spaces
					// never produce doubled separators in the result.
					if (tokens[i].length() == 0) continue;
					s.append(" ");

					if (tokens[i].length() == 1) {
						s.append(Character.toUpperCase(tokens[i].charAt(0)));

					} else {
						s.append(Character.toUpperCase(tokens[i].charAt(0))
								+ tokens[i].subSequence(1, tokens[i].length())
										.toString().toLowerCase());
					}

				}
			}
		} catch (Exception e) {
			// A null argument throws at split, and this catch appends it. StringBuilder.append of
			// a null String adds the four characters "null", so MakeCaps(null) returns "null". Any
			// output built before an exception stays in front of the appended original.
			s.append(String_name);
		}

		return s.toString();
	}

	/**
	 * Set by the first back press and cleared by a delayed runnable two seconds later. A second
	 * press while it is true exits the screen.
	 */
	boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Two-press exit. The first press only arms the flag and shows a toast. A second press within
	 * 2000 ms clears the application's profile-dialog flag, finishes this activity and lets the
	 * superclass handle the back press.
	 */
	@Override
	public void onBackPressed() {

		if (doubleBackToExitPressedOnce) {
			AppAnaylitics appAnaylitics = (AppAnaylitics) getApplicationContext();
			// Clearing the flag here lets the next start of this screen show the profile dialog
			// again. Within this class, this is the only place that sets it back to false.
			appAnaylitics.setShow_profile_dialog(false);
			finish();
			super.onBackPressed();
			return;
		}

		this.doubleBackToExitPressedOnce = true;
		Toast.makeText(HomeFragment.this,
				getResources().getString(R.string.Press_Back_again_to_exit),
				Toast.LENGTH_SHORT).show();

		// A Handler created without arguments binds to the calling thread's looper, here the main
		// thread, so the reset runs on the UI thread. A second press at 1.5 s exits; one at 2.5 s
		// only shows the toast again.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);

	}

	/**
	 * Pager adapter with a single page titled "By Category". getCount is 1, so getPageTitle is
	 * only valid for position 0, and getItem returns null for every position.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
		private final String[] TITLES = { "By Category" };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			return null;
		}

	}

	/**
	 * Main-thread handler that receives the animation steps scheduled through drawableCallback.
	 */
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	/**
	 * Starting action bar color, read when the first background layer is built in onCreate. Field
	 * initializers like this one run at construction, before onCreate, even though these fields
	 * come last in the class.
	 */
	private int currentColor = 0xFF666666;

	/**
	 * Sends a drawable's redraw and animation scheduling to the action bar. An invalidation sets
	 * the drawable again as the bar background, and scheduled steps go through the handler above.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getSupportActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// Drawable.Callback gives when as an uptimeMillis time, the same clock
			// Handler.postAtTime expects, so the step is posted for exactly that moment.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			// Removes every pending post of that runnable from the handler, whichever drawable
			// scheduled it.
			handler.removeCallbacks(what);
		}
	};

}
