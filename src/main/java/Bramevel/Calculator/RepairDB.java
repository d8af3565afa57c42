/*
 * Checks the app's local SQLite databases and rebuilds any that cannot be read, using the Context
 * supplied at construction. CreateDB asks each database manager to create its database in a fixed
 * order. TransferProfileDB, RepairLoginDB and RepairALLDB each follow the same probe pattern: open
 * an adapter, run a fetch query, and treat any exception as a damaged database. For a damaged
 * database they delete its file or files by name and call the matching manager's createDataBase
 * again. RepairALLDB then reads or seeds the update-tracker row and stores its trigger ids in the
 * package-private String fields.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class RepairDB {

	private final Context myContext;
	/**
	 * Trigger ids read from, or seeded into, the update-tracker row at the end of RepairALLDB;
	 * they stay null until that method reaches its final section.
	 */
	String conftriggerid;
	String drugtriggerid;
	String assigndrugtriggerid;
	String intertriggerid;
	String diseasetriggerid;
	String drugsyntriggerid;
	String journaltoctriggerid;
	/**
	 * The stored Context is used for every manager, adapter and deleteDatabase call, so all of
	 * them act on the same app's database directory.
	 */
	RepairDB(Context context){
		this.myContext = context;
	}

	/**
	 * Creates each database in turn and closes its manager before creating the next. An
	 * IOException from any manager becomes an unchecked Error, so the managers after it are not
	 * created and the caller does not have to declare or catch the failure. Unlike the repair
	 * methods, this one runs no probe and deletes no files.
	 */
	public void CreateDB() {
		DrgusResultDBManager DB = new DrgusResultDBManager(myContext);

		try {
			DB.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		DB.close();

		MED_CALC_Manager DC = new MED_CALC_Manager(myContext);

		try {
			DC.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		DC.close();
		// These two log lines bracket only the profile manager's creation, so a "start" without an
		// "end" in the log points at ProfileManager.
		Log.d("profile_repair", "start");
		ProfileManager PM = new ProfileManager(myContext);

		try {
			PM.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		PM.close();
		Log.d("profile_repair", "end");
		ProfileImageManager PM1 = new ProfileImageManager(myContext);

		try {
			PM1.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		PM1.close();

		PromoDBManager PDM = new PromoDBManager(myContext);

		try {
			PDM.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		PDM.close();

		CountryManager CM = new CountryManager(myContext);

		try {
			CM.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		CM.close();

		UpdateDBManager UPD_M = new UpdateDBManager(myContext);

		try {
			UPD_M.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		UPD_M.close();

		AdvtImageManager AIM = new AdvtImageManager(myContext);

		try {
			AIM.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		AIM.close();


		CalcNamesDBManager CMN = new CalcNamesDBManager(myContext);

		try {
			CMN.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		CMN.close();

		NotificationsInAppDBManager NMN = new NotificationsInAppDBManager(myContext);

		try {
			NMN.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		NMN.close();


		BackgroundUpdateManager BKGRD_MN = new BackgroundUpdateManager(myContext);

		try {
			BKGRD_MN.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		BKGRD_MN.close();


		Clinical_Chemistry_Manager Chmistryman = new Clinical_Chemistry_Manager(myContext);

		try {
			Chmistryman.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		Chmistryman.close();


		// csf_manager and bpval_manager expose createDateBase rather than createDataBase, so these
		// two calls differ from the others.
		csf_manager csfman = new csf_manager(myContext);

		try {
			csfman.createDateBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		csfman.close();

		Hyperbili_Manager biliman = new Hyperbili_Manager(myContext);

		try {
			biliman.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		biliman.close();


		CDL_Medical_Manager cdlman = new CDL_Medical_Manager(myContext);

		try {
			cdlman.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		cdlman.close();


		Antibitic_Manager AntiBioman = new Antibitic_Manager(myContext);

		try {
			AntiBioman.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		AntiBioman.close();

		GrowthCalc_DB_Manager GRMN = new GrowthCalc_DB_Manager(myContext);

		try {
			GRMN.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		GRMN.close();

		bpval_manager BMN = new bpval_manager(myContext);

		try {
			BMN.createDateBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		BMN.close();

		si2condb_manager  si2con_manhttp = new si2condb_manager (myContext);

		try {
			si2con_manhttp.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		si2con_manhttp.close();


		intrinsicdbmanager  intrinsicmanhttp = new intrinsicdbmanager (myContext);

		try {
			intrinsicmanhttp.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		intrinsicmanhttp.close();

		foodinteractiondbmanager  foodman = new foodinteractiondbmanager(myContext);

		try {
			foodman.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		foodman.close();



	}

	/**
	 * Makes sure both the previous-profile and current-profile databases exist and can be queried,
	 * rebuilding either if its probe throws. It then moves the first previous-profile row into the
	 * current profile database and empties the previous one. The previous database must be probed
	 * and repaired before it is read as the copy source at the end.
	 */
	public void TransferProfileDB(){

		// failed becomes false only after the fetch returns without throwing, so any exception
		// from the query leaves the database marked for rebuild.
		boolean failed = true;
		ProfilePreviousManager profilePreviousManager = new ProfilePreviousManager(myContext);

		try {
			profilePreviousManager.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		profilePreviousManager.close();

		ProfileManager PM = new ProfileManager(myContext);

		try {
			PM.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		PM.close();

		ProfilePreviousDBAdapter ProfilePreDBAdap = new ProfilePreviousDBAdapter(myContext);
		ProfilePreDBAdap.Open();

		try {
			// The returned cursor is not used here; all that matters is whether the query throws.
			ProfilePreDBAdap.fetchallProfileDetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			ProfilePreDBAdap.close();
		}

		if (failed) {
			Log.d("profile_repair_delete", "start");
			try {
				// The delete sits in its own try so that a failure to delete still lets the
				// rebuild below run.
				myContext.deleteDatabase("my_profile.db");
			} catch (Exception e) {
			}

			Log.d("profile_repair_delete", "end");
			ProfilePreviousManager profilePreviousManager_again = new ProfilePreviousManager(myContext);
//			Try again the manager creation, this time throw an error since there's nothing else to do
			try {
				profilePreviousManager_again.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			profilePreviousManager_again.close();
		}

		// Reset before the current-profile probe so the previous-profile result does not carry
		// over.
		failed = true;
		ProfileDBAdapter ProfileDBAdap = new ProfileDBAdapter(myContext);
		ProfileDBAdap.Open();

		try {
			ProfileDBAdap.fetchallProfileDetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			ProfileDBAdap.close();
		}

		// All three file names are removed before rebuilding, each in its own try, so a failure on
		// one name does not skip the others.
		if (failed) {
			Log.d("profile_repair_delete", "start");
			try {
				myContext.deleteDatabase("profile.db");
			} catch (Exception e) {
			}
			try {
				myContext.deleteDatabase("my_ped_profile.db");
			} catch (Exception e) {
			}
			try {
				myContext.deleteDatabase("pedi.db");
			} catch (Exception e) {
			}
			Log.d("profile_repair_delete", "end");
			ProfileManager profilePreviousManager_again = new ProfileManager(myContext);
//			Try again the manager creation, this time throw an error since there's nothing else to do
			try {
				profilePreviousManager_again.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			profilePreviousManager_again.close();
		}

		// A new adapter is opened because the earlier one was closed in its finally block.
		ProfilePreDBAdap = new ProfilePreviousDBAdapter(myContext);
		ProfilePreDBAdap.Open();

		Cursor c = null;
		try {
			c =  ProfilePreDBAdap.fetchallProfileDetails();
			// The copy runs only when the previous database holds at least one row. Only the first
			// row is read, because the cursor is never advanced past it.
			if((c != null) && (c.getCount() != 0)) {
				c.moveToFirst();

				ProfileDBAdapter PDD = new ProfileDBAdapter(myContext);
				PDD.Open();
				try {
				// The current profile table is cleared first, so after a successful copy it holds
				// exactly the migrated row.
				PDD.deleteAllProfile();
				// Column 3 is split with getNameSplit, and elements 0 and 1 of the result become
				// the last two insert arguments. If the split yields fewer than two elements,
				// get(1) throws. The outer catch swallows that exception, and deleteAllProfile on
				// the previous database is then skipped.
				ArrayList<?> fname = ProfileDBAdapter.getNameSplit(c.getString(3));
				// Columns 1 through 21 are passed in order; column 0 of the previous table is not
				// copied.
				PDD.insertDetailData(c.getString(1), c.getString(2), c.getString(3), c.getString(4),c.getString(5),c.getString(6),c.getString(7), c.getString(8),c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15), c.getString(16), c.getString(17), c.getString(18), c.getString(19), c.getString(20), c.getString(21), fname.get(0).toString(),fname.get(1).toString());

				} finally {
					// The target adapter is closed even when the insert throws, and the exception
					// still reaches the outer catch.
					PDD.close();
				}
				// The previous rows are cleared only after the insert completed. If anything
				// before this line throws, the source rows stay in place.
				ProfilePreDBAdap.deleteAllProfile();
			}
		}catch (Exception e) { }

		finally{
			// The cursor and source adapter are closed on every path, including a swallowed
			// exception.
			if (c != null) {
				c.close();
			}
			ProfilePreDBAdap.close();
		}

	}
	/**
	 * Probes the old login database, then the new login database, and rebuilds whichever cannot be
	 * queried. It then applies AddFirstLastName to the profile database and probes that database
	 * afterwards. Each step runs in this order, and a failed rebuild throws Error and stops the
	 * remaining steps.
	 */
	public void RepairLoginDB(){

		boolean failed = true;
		LoginDBAdapter alladapterdrugs = new LoginDBAdapter(myContext);
		alladapterdrugs.Open();
		try {
			alladapterdrugs.fetchalllogin();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			alladapterdrugs.close();
		}

		if (failed) {
			try {
				myContext.deleteDatabase("login.db");
			} catch (Exception e) {
			}

			LoginManager LM = new LoginManager(myContext);

			try {
				LM.createDataBase();
			} catch (IOException ioe) {
				// The stack trace is printed before the failure is turned into an Error, so the
				// IOException details reach the log.
				ioe.printStackTrace();
				throw new Error("Unable to create database");
			}
			LM.close();

		}

		failed = true;
		NewLoginDBAdapter alladapterdrugs1 = new NewLoginDBAdapter(myContext);
		alladapterdrugs1.Open();
		try {
			alladapterdrugs1.fetchallLoginDetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			alladapterdrugs1.close();
		}

		if (failed) {

			try {
				myContext.deleteDatabase("new_login.db");
			} catch (Exception e) {
			}
			NewLoginManager DB = new NewLoginManager(myContext);
			try {
				DB.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			DB.close();
		}

		// Open sits inside the try here, so a failure to open the profile database is also
		// rethrown as Error, not handled as a probe failure.
		ProfileDBAdapter PDA = new ProfileDBAdapter(myContext);
		try {
			PDA.Open();
			PDA.AddFirstLastName();


		}catch (Exception e) {
			throw new Error("Unable to create database");
		}
		PDA.close();

		// The profile database is probed only after AddFirstLastName has run, so the probe query
		// runs against the database as that call left it.
		failed= true;
		ProfileDBAdapter ProfDB = new ProfileDBAdapter(myContext);
		ProfDB.Open();
		try{
			ProfDB.fetchallProfileDetails();
			failed = false;
		}catch (Exception e)
		{
			failed = true;
		}
		finally{
			ProfDB.close();

		}
		if(failed)
		{


			try {
				// Only pedi.db is deleted here, while RepairALLDB's profile repair deletes
				// profile.db as well.
				myContext.deleteDatabase("pedi.db");
			} catch (Exception e) {
			}

			ProfileManager PM = new ProfileManager(myContext);

			try {
				PM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			PM.close();

		}


	}
	/**
	 * Runs one independent probe-and-rebuild block for each database, always in the same order. A
	 * failed probe affects only its own database. A failed rebuild throws Error, which skips every
	 * later block and the trigger-id update at the end. The final section reads the single
	 * update-tracker row, or seeds one if the tracker is empty, and copies its trigger ids into
	 * the fields.
	 */
	public void RepairALLDB(){

		// Checking Drug DB start
		boolean failed = true;
		DrugResultDBAdapter alladapterdrugs = new DrugResultDBAdapter(myContext);
		alladapterdrugs.Open();
		try {
			alladapterdrugs.fetchAllDrugs();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			alladapterdrugs.close();
		}
		// Remembered for resetting the interaction trigger id at the end
		boolean drugDBFailed = failed;

		if (failed) {
			try {
				myContext.deleteDatabase("New_Drug_Result.db");
			} catch (Exception e) {
			}
			DrgusResultDBManager DB = new DrgusResultDBManager(myContext);
			try {
				DB.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			DB.close();

		}

		// Checking MEDICAL CALC DB start
		failed = true;
		MedicalCalcDBAdapter DBAdap_MedicalCalc = new MedicalCalcDBAdapter(
				myContext);
		DBAdap_MedicalCalc.Open();
		try {
			DBAdap_MedicalCalc.fetchAllAntibodies();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			DBAdap_MedicalCalc.close();
		}

		if (failed) {
			try {
				// The medical calc probe deletes two file names before the manager recreates the
				// database.
				myContext.deleteDatabase("medical_calc.db");
			} catch (Exception e) {
			}
			try {
				myContext.deleteDatabase("medical_calc_2015.db");
			} catch (Exception e) {
			}
			MED_CALC_Manager DC = new MED_CALC_Manager(myContext);
			try {
				DC.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			DC.close();
		}

		// Checking GrowthCalc DB start
		failed = true;
		GrowthCalc19_DB_Adapter Gmeta_adapter = new GrowthCalc19_DB_Adapter(
				myContext);
		Gmeta_adapter.Open();
		try {
			// Both height queries must succeed; if either one throws, the whole growth database is
			// rebuilt.
			Gmeta_adapter.fetchCDCHeightMinMaxDatas();
			Gmeta_adapter.fetchIAPHeightMinMaxDatas();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			Gmeta_adapter.close();
		}

		if (failed) {
			try {
				myContext.deleteDatabase("growth_calc_2019.db");
			} catch (Exception e) {
			}

			GrowthCalc_DB_Manager GRMN = new GrowthCalc_DB_Manager(myContext);

			try {
				GRMN.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			GRMN.close();
		}

		// Checking Profile Image DB start
		failed = true;
		ProfileImageDBAdapter DBAdap_profile_img = new ProfileImageDBAdapter(
				myContext);
		DBAdap_profile_img.Open();
		try {
			DBAdap_profile_img.fetchallProfileDetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			DBAdap_profile_img.close();
		}

		if (failed) {
			try {
				myContext.deleteDatabase("profile_image.db");
			} catch (Exception e) {
			}

			ProfileImageManager PM = new ProfileImageManager(myContext);

			try {
				PM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			PM.close();
		}

		// Checking profile DB start
		failed = true;
		ProfileDBAdapter ProfDB = new ProfileDBAdapter(myContext);
		ProfDB.Open();
		try {
			ProfDB.fetchallProfileDetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			ProfDB.close();
		}

		if (failed) {
			Log.d("profile_repair_delete", "start");
			try {
				// The profile probe removes both profile.db and pedi.db before ProfileManager
				// recreates its database.
				myContext.deleteDatabase("profile.db");
			} catch (Exception e) {
			}
			try {
				myContext.deleteDatabase("pedi.db");
			} catch (Exception e) {
			}

			Log.d("profile_repair_delete", "end");
			ProfileManager PM = new ProfileManager(myContext);

			try {
				PM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			PM.close();
		}

		// Checking Promo start
		failed = true;
		PromoDBAdapter PDA = new PromoDBAdapter(myContext);
		PDA.Open();
		try {
			PDA.fetchAllPromos();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			PDA.close();
		}
		if (failed) {
			try {
				myContext.deleteDatabase("promo.db");
			} catch (Exception e) {
			}

			PromoDBManager PDM = new PromoDBManager(myContext);

			try {
				PDM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			PDM.close();

		}

		// Checking country start
		failed = true;
		// The country query through SimpleDBAdapter is the probe for Country.db.
		SimpleDBAdapter db1 = new SimpleDBAdapter(myContext);
		db1.Open();
		try {
			db1.fetchallCountries();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			db1.close();
		}
		if (failed) {
			try {
				myContext.deleteDatabase("Country.db");
			} catch (Exception e) {
			}

			CountryManager CM = new CountryManager(myContext);

			try {
				CM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			CM.close();
		}

		// Checking image DB start
		failed = true;
		AdvtImageDBAdapter DBAdap_img = new AdvtImageDBAdapter(myContext);
		DBAdap_img.Open();
		try {
			DBAdap_img.fetchallImages();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			DBAdap_img.close();
		}

		if (failed) {

			try {
				myContext.deleteDatabase("advt_banner_image.db");
			} catch (Exception e) {
			}

			AdvtImageManager AIM = new AdvtImageManager(myContext);

			try {
				AIM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			AIM.close();

		}



		// Checking AntiBiotic


		failed =  true;
		Antibiotic_Adapter ABA = new Antibiotic_Adapter(myContext);
		ABA.Open();
		try{
			ABA.fetchallAntibiotic();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			// Antibiotic_Adapter and several later adapters are closed with Close rather than
			// close; each call matches the method the adapter provides.
			ABA.Close();

		}
		if (failed) {

			try {
				myContext.deleteDatabase("antimicrobial_dosages.db");
			} catch (Exception e) {
			}
			Antibitic_Manager AntiBioman  = new Antibitic_Manager(myContext);
			try {
				AntiBioman.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			AntiBioman.close();
		}




		// This probe checks the update tracker that the final section of this method reads. If the
		// tracker is rebuilt and holds no rows, the final section seeds it.
		failed =  true;
		UpdateDBAdapter UDA = new UpdateDBAdapter(myContext);
		UDA.Open();
		try{
			UDA.fetchAllNotes();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			UDA.close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("NewUpdateDBTracker.db");
			} catch (Exception e) {
			}
			UpdateDBManager UPDM  = new UpdateDBManager(myContext);
			try {
				UPDM.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			UPDM.close();
		}


		failed =  true;
		NotificationsInAppDBAdapter NDAA = new NotificationsInAppDBAdapter(myContext);
		NDAA.Open();
		try{
			// CHKDBfetchAllNotifications serves as the probe for notify.db.
			NDAA.CHKDBfetchAllNotifications();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			NDAA.close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("notify.db");
			} catch (Exception e) {
			}
			NotificationsInAppDBManager NMN1  = new NotificationsInAppDBManager(myContext);
			try {
				NMN1.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			NMN1.close();
		}





		failed =  true;
		BackgroundUpdateDBAdapter BUDA = new BackgroundUpdateDBAdapter(myContext);
		BUDA.Open();
		try{
			BUDA.fetchAllUpdates();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			BUDA.close();

		}


		if (failed) {

			try {
				myContext.deleteDatabase("background_update.db");
			} catch (Exception e) {
			}
			BackgroundUpdateManager BKRG = new BackgroundUpdateManager(myContext);
			try {
				BKRG.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			BKRG.close();

		}



		failed = true;
		CalcNamesDBAdapter CDA = new CalcNamesDBAdapter(myContext);
		CDA.Open();
		try {
			// Both cursors are closed at once because only success matters. Both queries must
			// succeed for the names database to count as healthy.
			CDA.fetchAllCategories().close();
			CDA.fetchAllCalculatorNames().close();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			CDA.close();
		}


		// Every listed calc-names file name is deleted, each in its own try, before
		// CalcNamesDBManager recreates its database.
		if (failed) {

			try {

				myContext.deleteDatabase("calc_names_dec22.db");

			} catch (Exception e) {
			}


			try {

				myContext.deleteDatabase("calc_names_nov19.db");

			} catch (Exception e) {
			}


			try {

				myContext.deleteDatabase("calc_names_aug19.db");

			} catch (Exception e) {
			}


			try {

				myContext.deleteDatabase("calc_names_may19.db");

			} catch (Exception e) {
			}


			try {

				myContext.deleteDatabase("calc_names_apr19.db");

			} catch (Exception e) {
			}


			try {

				myContext.deleteDatabase("calc_names_mar19.db");

			} catch (Exception e) {
			}


			try {
				myContext.deleteDatabase("calc_names_jan19.db");
			} catch (Exception e) {
			}


			try {
				myContext.deleteDatabase("calc_names_jun18.db");
			} catch (Exception e) {
			}

			try {
				myContext.deleteDatabase("calc_names_dec18.db");
			} catch (Exception e) {
			}


			try {
				myContext.deleteDatabase("calc_names_jul20.db");
			} catch (Exception e) {
			}


				try {
					myContext.deleteDatabase("calc_names_aug22.db");
				} catch (Exception e) {
				}


			try {
				myContext.deleteDatabase("calc_names_dec22.db");
			} catch (Exception e) {
			}


			try {
				myContext.deleteDatabase("calc_names_jul23.db");
			} catch (Exception e) {
			}






			CalcNamesDBManager CMN = new CalcNamesDBManager(myContext);
			try {
				CMN.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			CMN.close();
		}

		failed = true;
		Clinical_Chemistry_Adapter chemistryadap = new Clinical_Chemistry_Adapter(myContext);
		chemistryadap.Open();
		try{
			chemistryadap.fetchallmolecules();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			chemistryadap.Close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("clinical_chemistry.db");
			} catch (Exception e) {
			}
			Clinical_Chemistry_Manager Chmistryman  = new Clinical_Chemistry_Manager(myContext);
			try {
				Chmistryman.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			Chmistryman.close();
		}

		failed = true;
		csf_adapter csfapt = new csf_adapter(myContext);
		csfapt.Open();
		try{
			csfapt.fetchallcsfdetails();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			csfapt.Close();

		}




		if (failed) {

			try {
				myContext.deleteDatabase("csf.db");
			} catch (Exception e) {
			}

			csf_manager  csfman = new csf_manager(myContext);
			try {
				csfman.createDateBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			csfman.close();



		}

		failed = true;
		Hyperbili_Adapter biliapt = new Hyperbili_Adapter(myContext);
		biliapt.Open();
		try{
			biliapt.fetchallhyperbilidetails();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			biliapt.Close();

		}

		if (failed) {
			try {
				myContext.deleteDatabase("hyperbili.db");
			} catch (Exception e) {
			}
			Hyperbili_Manager  biliman = new Hyperbili_Manager(myContext);
			try {
				biliman.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			biliman.close();
		}


		failed = true;
		CDL_Medical_Adapter cdladap = new CDL_Medical_Adapter(myContext);
		cdladap.Open();
		try{
			// fetchallcsfdetails on the CDL adapter is the probe for new_calc_values.db.
			cdladap.fetchallcsfdetails();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			cdladap.Close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("new_calc_values.db");
			} catch (Exception e) {
			}
			CDL_Medical_Manager  cdlman = new CDL_Medical_Manager(myContext);
			try {
				cdlman.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			cdlman.close();

		}




		failed = true;
		bpval_adapter mem = new bpval_adapter(myContext);
		mem.Open();
		try{
			// The blood-pressure database counts as healthy only if both queries succeed.
			mem.fetchAllbpval();
			mem.fetchAllgrowthcalc();
			failed = false;

		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			mem.Close();

		}
		if (failed) {
			try {
				myContext.deleteDatabase("bp_values_2018.db");
			} catch (Exception e) {
		}
		bpval_manager  BMN = new bpval_manager(myContext);
		try {
			BMN.createDateBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		BMN.close();
		}



		failed = true;
		// DBHelper has no Open or close step here; a throw from getAllAnalytes alone marks
		// convention_to_si.db for rebuild.
		DBHelper dbtest = new DBHelper(myContext);
		try{
			dbtest.getAllAnalytes();
			failed = false;
		}catch (Exception e){
			failed = true;
		}
		if (failed) {
			try {
				myContext.deleteDatabase("convention_to_si.db");
			} catch (Exception e) {
			}
			si2condb_manager  si2con_manhttp = new si2condb_manager (myContext);
			try {
				si2con_manhttp.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			si2con_manhttp.close();
		}



		//Intrinsic DB

		failed = true;
		// As with DBHelper, the category query alone is the probe, here for intrinsic.db.
		DBHelper2 intinstenceDBman = new DBHelper2(myContext);
		try {
			intinstenceDBman.getAllCategories();
			failed = false;
		}catch (Exception e)
		{
			failed = true;
		}
		if (failed) {
			try {
				myContext.deleteDatabase("intrinsic.db");
			} catch (Exception e) {
			}
			intrinsicdbmanager  intrinsicmanhttp = new intrinsicdbmanager (myContext);
			try {
				intrinsicmanhttp.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			intrinsicmanhttp.close();



		}


		failed = true;
		// The category query on DBHelper3 is the probe for FoodInteraction.db.
		DBHelper3 foodInteractioncategory = new DBHelper3(myContext);
		try {
			foodInteractioncategory.getAllCategories();
			failed = false;
		}catch (Exception e)
		{
			failed = true;
		}
		if (failed) {
			try {
				myContext.deleteDatabase("FoodInteraction.db");
			} catch (Exception e) {
			}
			foodinteractiondbmanager foodinter  = new foodinteractiondbmanager(myContext);
			try {
				foodinter.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			foodinter.close();

		}




		// PIC

		failed = true;
		// A throw from fetchallrecords marks pic_calc.db for rebuild.
		PIC_Adapter init_PIC= new PIC_Adapter(myContext);
		init_PIC.Open();
		try{
			init_PIC.fetchallrecords();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			init_PIC.Close();

		}

		if (failed) {
			try {
				myContext.deleteDatabase("pic_calc.db");
			} catch (Exception e) {
			}
			PIC_Manager  MN_PIC = new PIC_Manager(myContext);
			try {
				MN_PIC.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			MN_PIC.close();
		}

		// Theraupatic Drug Interction
		failed = true;
		Therupatic_DI_Adapter init_tidb = new Therupatic_DI_Adapter(myContext);
		init_tidb.Open();
		try {
			// fetchallmicdetails is the probe for calc_efficiacy_ratio.db.
			init_tidb.fetchallmicdetails();
			failed = false;
		} catch (Exception e) {
			failed = true;
		} finally {
			init_tidb.Close();

		}

		if (failed) {
			try {
				myContext.deleteDatabase("calc_efficiacy_ratio.db");
			} catch (Exception e) {
			}
			Therupatic_DI_Manager M_Ti = new Therupatic_DI_Manager(myContext);
			try {
				M_Ti.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			M_Ti.close();

		}

		// MPS_syndromes DB

		failed = true;
		MPS_DB_Adapter MPDA = new MPS_DB_Adapter(myContext);
		MPDA.Open();
		try{
			// fetchallmpsdetails is the probe for mps_calc.db.
			MPDA.fetchallmpsdetails();
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			MPDA.Close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("mps_calc.db");
			} catch (Exception e) {
			}

			MPS_DB_Manager M_AN = new MPS_DB_Manager(myContext);
			try {
				M_AN.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			M_AN.close();

		}

		// GSD_syndromes DB

		failed = true;
		GSD_DB_Adapter MD = new GSD_DB_Adapter(myContext);
		MD.Open();
		try{
			MD.fetchallsyndromes(); //gsd syndromes
			failed = false;
		}catch (Exception e)
		{
			failed= true;
		}
		finally{
			MD.Close();

		}

		if (failed) {

			try {
				myContext.deleteDatabase("gsd.db");
			} catch (Exception e) {
			}

			GSD_DB_Manager M_AN = new GSD_DB_Manager(myContext);
			try {
				M_AN.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			M_AN.close();

		}

		// This runs after every repair block, so it reads the tracker after any rebuild of it
		// above.
		UpdateDBAdapter InItDB = new UpdateDBAdapter(myContext);
		InItDB.Open();
		Cursor cur = InItDB.fetchAllNotes();
		// With an empty tracker, one row is inserted with the literal values shown, and every
		// trigger-id field is set to "0". No update call follows on this path.
		if (cur.getCount() == 0) {
			InItDB.insertdata("-", "1938", "290", "4134", "0", "0", "0",
					"0", "0");
			drugtriggerid = "0";
			assigndrugtriggerid = "0";
			intertriggerid = "0";
			diseasetriggerid = "0";
			conftriggerid = "0";
			drugsyntriggerid = "0";
			journaltoctriggerid = "0";

		} else {
			// Only the first tracker row is read and written back. getColumnIndex returns -1 for a
			// missing column name, and getString(-1) then throws, which is not caught here. So
			// these names must match the tracker's columns.
			cur.moveToFirst();
			String syncdate = cur.getString(cur
					.getColumnIndex("Last_sync_Date"));
			drugtriggerid = cur.getString(cur
					.getColumnIndex("DrugTriggerID"));
			assigndrugtriggerid = cur.getString(cur
					.getColumnIndex("DrugAssignTriggerID"));
			intertriggerid = cur.getString(cur
					.getColumnIndex("InterTriggerID"));
			diseasetriggerid = cur.getString(cur
					.getColumnIndex("DiseaseTriggerID"));
			conftriggerid = cur.getString(cur
					.getColumnIndex("ConfAbstractTriggerID"));
			drugsyntriggerid = cur.getString(cur
					.getColumnIndex("DrugSynTriggerID"));
			journaltoctriggerid = cur.getString(cur
					.getColumnIndex("JournalTriggerID"));
			// Example: the drug probe threw, so drugDBFailed is true and InterTriggerID is written
			// back as "4134". This is the same literal as the fourth value in the seed row above.
			// Every other id is written back unchanged.
			if (drugDBFailed) {
				intertriggerid = "4134";
			}
			// The row is rewritten under its own _id with the values just read. The stored values
			// therefore change only when drugDBFailed replaced intertriggerid.
			InItDB.updateNote(
					cur.getString(cur.getColumnIndex("_id")),
					syncdate.toString(),
					drugtriggerid,
					assigndrugtriggerid,
					intertriggerid,
					diseasetriggerid,
					conftriggerid,
					drugsyntriggerid,
					journaltoctriggerid);
		}

		// The cursor is closed before its adapter, and both close only after the update.
		cur.close();
		InItDB.close();



	}

}
