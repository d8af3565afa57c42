/*
 * Wraps the promo SQLite database (promo.db, table Table_promo) in open, query, insert, update and
 * delete calls, and decides from it whether an activation code is still usable. Callers build the
 * adapter with a Context and call Open or ReadOpen, which set mDb, before any query, then close.
 * Validity everywhere uses the same test: the till_date text is reordered into year-month-day and
 * compared with today, and most queries also require Activated to equal '1'. ValidPromoAccount
 * first deactivates expired rows. When that leaves nothing valid, it rebuilds the application's
 * search list through fillsearch and posts an expiry notification.
 */
package Bramevel.Calculator;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.util.ArrayList;

public class PromoDBAdapter {

	/**
	 * Column names of Table_promo; the raw queries also write start_date, till_date and
	 * table_promo in other letter cases, which SQLite accepts because identifiers are
	 * case-insensitive.
	 */
	public static final String PKId = "_id";
	public static final String Col_promo_key = "promo_key";
	public static final String Col_Start_Date = "Start_date";
	public static final String Col_Till_date = "Till_date";
	public static final String Col_Activated = "Activated";
	public static final String Col_sections = "sections";
	public static final String Col_drug_index_access = "drug_index_access";
	public static final String Col_med_calc_access = "med_calc_access";

	private static final String TAG = "PromoDBAdapter";
	
	/**
	 * Both are set only by Open or ReadOpen, and every query and close dereferences them, so one
	 * of those must run first.
	 */
	private DataBaseHelper mDbhelper;
	private SQLiteDatabase mDb;

	private static final String DATABASE_NAME = "promo.db";
	private static final String DATABASE_TABLE = "Table_promo";
	private static final int DATABESE_VERSION = 1;

	private final Context mCtx;

	/**
	 * Opens promo.db at version 1; its onCreate creates nothing and onUpgrade only calls that
	 * onCreate, so every query relies on Table_promo already existing in the file.
	 */
	private static class DataBaseHelper extends SQLiteOpenHelper
	{

		DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABESE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "+ newVersion + ", which will destroy all old data");
			onCreate(db);
		}
	}
	
	public PromoDBAdapter(Context ctx) 
	{
		this.mCtx = ctx;
	}

	/**
	 * Creates a fresh helper on each call and asks for a writable handle; returning this allows
	 * chaining such as new PromoDBAdapter(ctx).Open().
	 */
	public PromoDBAdapter Open() throws SQLException 
	{
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Same as Open but asks for a readable handle; the update, delete and insert methods need a
	 * writable one.
	 */
	public PromoDBAdapter ReadOpen() throws SQLException 
	{
		mDbhelper = new DataBaseHelper(mCtx);
		mDb = mDbhelper.getReadableDatabase();
		return this;
	}
	
	 /**
	  * Returns every row with the highest _id first, already on the first row; on an empty table
	  * moveToFirst returns false and the cursor stays before any row, so callers should check
	  * getCount. The caller closes the cursor.
	  */
	 public Cursor fetchAllListPromos() 
		{
			Cursor c;
			c = mDb.rawQuery("select "+
							 "_id, "+
							 "promo_key, "+
							 "start_date, "+
							 "till_date, "+
							 "Activated, "+
							 "sections, "+
							 "drug_index_access, "+
							 "med_calc_access "+
							 "from table_promo order by _id desc", new String[0]);
			if (c != null) 
			{
				c.moveToFirst();
			}
			return c;
		}
	    
	 /**
	  * Same columns, sorted descending on the stored till_date string as text.
	  */
	 public Cursor fetchAllPromos() 
		{
			Cursor c;
			c = mDb.rawQuery("select "+
							 "_id, "+
							 "promo_key, "+
							 "start_date, "+
							 "till_date, "+
							 "Activated, "+
							 "sections, "+
							 "drug_index_access, "+
							 "med_calc_access "+
							 "from table_promo order by till_date desc", new String[0]);
			if (c != null) 
			{
				c.moveToFirst();
			}
			return c;
		}	
	/**
	 * Distinct lookup of the row with this _id, ordered by start date; rowID goes into the WHERE
	 * text as written, so it must be a bare _id number such as "3".
	 */
	public Cursor fetchPromoByID(String rowID) throws SQLException 
	{
		Cursor c = mDb.query(true,
							 DATABASE_TABLE,
							 new String[] { 
											PKId,
											Col_promo_key, 
											Col_Start_Date,
											Col_Till_date,
											Col_Activated,
											Col_sections,
											Col_drug_index_access,
											Col_med_calc_access
										   },
							 PKId + "=" + rowID,
							 null,
							 null, 
							 null, 
							 Col_Start_Date, 
							 null
							 );
		if (c != null) 
		{
			c.moveToFirst();
		}
		return c;
	}
	
	/**
	 * The key is bound as a parameter and matched exactly, and every row sharing it is returned;
	 * String.valueOf turns a null key into the text "null" rather than binding NULL.
	 */
	public Cursor fetchPromoByKey(String promoKey) throws SQLException 
	{
		Cursor c = mDb.query(true,
							 DATABASE_TABLE,
							 new String[] { 
											PKId,
											Col_promo_key, 
											Col_Start_Date,
											Col_Till_date,
											Col_Activated,
											Col_sections,
											Col_drug_index_access,
											Col_med_calc_access
										   },
							 Col_promo_key + "=?",
							 new String[] { String.valueOf(promoKey) },
							 null, 
							 null, 
							 Col_Start_Date, 
							 null
							 );
		if (c != null) 
		{
			c.moveToFirst();
		}
		return c;
	}
	
	/**
	 * True when at least one row with that key was removed, false when none matched.
	 */
	public boolean deletePromoByKey(String promokey)
	{
		return mDb.delete(DATABASE_TABLE, Col_promo_key + "=?", new String[] { String.valueOf(promokey) }) > 0;
	}
	
	public boolean deletePromoByID(String promoID)
	{
		return mDb.delete(DATABASE_TABLE, PKId + "=" + promoID, null) > 0;
	}
	
	/**
	 * A null WHERE deletes every row; the result is true only if the table held at least one row.
	 */
	public boolean deleteAllPromo()
	{
		return mDb.delete(DATABASE_TABLE, null, null) > 0;
	}
	
	/**
	 * Stores every value as text and leaves _id to SQLite, returning the new row id or -1 if the
	 * insert fails. For the validity queries to read promoedate, it must hold the month at
	 * characters 1-2, the day at 4-5 and the year at 7-10.
	 */
	public long insertPromo( 
							String promokey, 
							String promosdate, 
							String promoedate, 
							String promoactivation, 
							String promosections, 
							String promoaccessdrugindex, 
							String promoaccessmedcalc
							) 
	{	
		ContentValues initialValues = new ContentValues();
		initialValues.put(Col_promo_key, promokey);
		initialValues.put(Col_Start_Date, promosdate);
		initialValues.put(Col_Till_date, promoedate);
		initialValues.put(Col_Activated, promoactivation);
		initialValues.put(Col_sections, promosections);
		initialValues.put(Col_drug_index_access, promoaccessdrugindex);
		initialValues.put(Col_med_calc_access, promoaccessmedcalc);
		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}
	
	/**
	 * Overwrites every column of the row whose _id equals promoid; true when a row was changed.
	 */
	public boolean updatePromo(
							 String promoid, 
							 String promokey, 
							 String promosdate, 
							 String promoedate, 
							 String promoactivation, 
							 String promosections, 
							 String promoaccessdrugindex, 
							 String promoaccessmedcalc
							 )
	{
		ContentValues args = new ContentValues();
		args.put(Col_promo_key, promokey);
		args.put(Col_Start_Date, promosdate);
		args.put(Col_Till_date, promoedate);
		args.put(Col_Activated, promoactivation);
		args.put(Col_sections, promosections);
		args.put(Col_drug_index_access, promoaccessdrugindex);
		args.put(Col_med_calc_access, promoaccessmedcalc);
		return mDb.update(DATABASE_TABLE, args, PKId + "=" + promoid, null) > 0;
	}
	
	/**
	 * Deactivates overdue rows first, then counts rows with Activated='1' whose date is today or
	 * later. Because the test is >=, a row whose till_date is today still counts as valid.
	 */
	public boolean ValidPromoAccount() 
	{
		boolean bValid = false;
			boolean updateExpired = UpdateExpiredPromoAccounts();
		// The substr chain turns text laid out as MM?DD?YYYY into YYYY-MM-DD, e.g. '12/31/YYYY'
		// becomes 'YYYY-12-31', which then compares correctly as text with strftime('%Y-%m-%d',
		// datetime('now')); datetime('now') is UTC, so the day changes at UTC midnight.
		Cursor mcCursor = mDb.rawQuery("select "+ 
										PKId + ", " +
										Col_promo_key + ", " +
										"start_date, " +
										"till_date, " +
										Col_Activated + ", " +
										Col_sections + ", " +
										Col_drug_index_access + ", " +
										Col_med_calc_access +
										" " +
										" from " + DATABASE_TABLE + 
										"" +
										" where " +
										"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) " +
										">=  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1' order by " + Col_Till_date + " desc", new String[0]);
		if (mcCursor != null) 
		{
			mcCursor.moveToFirst();
			if((int)mcCursor.getCount() > 0)
			{
				bValid = true;
			}
		
		}
		
		// Accounts just expired and none is left valid: rebuild the search list and tell the user
		if(updateExpired && !bValid)
		{
			fillsearch();
			showNotification();
		}
		return bValid;
	}
	
	/**
	 * Gathers the distinct comma-separated section codes of every active, unexpired row, newest
	 * _id first, in order of first appearance. Rows "C2H,C5H" then "C1H,C2H" give [C2H, C5H, C1H].
	 * Pieces are not trimmed, so "C1H, C2H" yields " C2H" with its space. The list is empty when
	 * no row is valid.
	 */
	public ArrayList<String> GetPromoAccountSections()
	{
		Cursor mcCursor;
		ArrayList<String> arraylist_promo_sections = new ArrayList<String>();
		 mcCursor = mDb.rawQuery("select "+ 
											PKId + ", "+
											Col_promo_key + ", "+
											"start_date, "+
											"till_date, "+
											Col_Activated + ", "+
											Col_sections + ", "+
											Col_drug_index_access + ", "+
											Col_med_calc_access +
											" "+
											" from " + DATABASE_TABLE +
											" where "+
											"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
											">=  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1' order by "+PKId+" desc", new String[0]);
			if (mcCursor != null) 
			{
				mcCursor.moveToFirst();
				// Reads the current row and then advances, so the count drives exactly one pass
				// over all rows.
				for(int i=0;i<(int)mcCursor.getCount();i++)
				{
					if((int)mcCursor.getCount()>0)
					{
						String sections = mcCursor.getString(mcCursor.getColumnIndex(Col_sections));
						String[] str_section = sections.split(",");
						for(int j=0;j<str_section.length;j++)
						{
							if(!arraylist_promo_sections.contains(str_section[j].toString()))
							{
								arraylist_promo_sections.add(str_section[j].toString());
							}
						}
					}
					mcCursor.moveToNext();
				}
			}
		
		return arraylist_promo_sections;
	}
	
	
	/**
	 * Exact, case-sensitive match against GetPromoAccountSections: "C5H" is valid only if some
	 * active, unexpired row lists exactly that code.
	 */
	public boolean ValidatePromoAccountSection(String section)
	{
		boolean valid = false;
		ArrayList<String> arraylist_section = new ArrayList<String>();
		arraylist_section = GetPromoAccountSections();
		valid = arraylist_section.contains(section);
		return valid;
	}
	/**
	 * Unlike ValidatePromoAccountSection this matches by substring with LIKE '%section%', which in
	 * SQLite ignores ASCII letter case, and returns the matching active rows positioned on the
	 * first.
	 */
	public Cursor GetPromoAccountSectionDetails(String section)
	{
		Cursor mcCursor;
		 mcCursor = mDb.rawQuery("select "+ 
											PKId + ", "+
											Col_promo_key + ", "+
											"start_date, "+
											"till_date, "+
											Col_Activated + ", "+
											Col_sections + ", "+
											Col_drug_index_access + ", "+
											Col_med_calc_access +
											" "+
											" from " + DATABASE_TABLE +
											" where "+
											"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
											">=  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1' and "+Col_sections+" like ? order by "+PKId+" desc", new String[] { "%"+section+"%" });
		if (mcCursor != null) 
		{
			mcCursor.moveToFirst();
		}
		return mcCursor;
	}
	
	
	/**
	 * Tests only the date, not the Activated flag, so a row set to '0' but not yet past its date
	 * still makes this true.
	 */
	public boolean CheckValidityIsThere()
	{
		boolean valid = false;
		Cursor mcCursor = mDb.rawQuery("select "+ 
									PKId + ", "+
									Col_promo_key + ", "+
									"start_date, "+
									"till_date, "+
									Col_Activated + ", "+
									Col_sections + ", "+
									Col_drug_index_access + ", "+
									Col_med_calc_access +
									" "+
									" from " + DATABASE_TABLE +
									" where "+
									"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
									">=  strftime('%Y-%m-%d', datetime('now')) order by "+Col_Till_date+" desc", new String[0]);
				if (mcCursor != null) 
				{
					mcCursor.moveToFirst();
					if((int)mcCursor.getCount() > 0)
					{
						valid = true;
					}
					
				}
			
			return valid;
	}
	
	/**
	 * Same date-only test narrowed to one promo key, bound as a parameter.
	 */
	public boolean CheckValidityIsThere(String key)
	{
		boolean valid = false;
		Cursor mcCursor = mDb.rawQuery("select "+ 
									PKId + ", "+
									Col_promo_key + ", "+
									"start_date, "+
									"till_date, "+
									Col_Activated + ", "+
									Col_sections + ", "+
									Col_drug_index_access + ", "+
									Col_med_calc_access +
									" "+
									" from " + DATABASE_TABLE +
									" where "+
									"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
									">=  strftime('%Y-%m-%d', datetime('now')) " +
									"and "+Col_promo_key+" = ? order by "+Col_Till_date+" desc", new String[] { String.valueOf(key) });
				if (mcCursor != null) 
				{
					mcCursor.moveToFirst();
					if((int)mcCursor.getCount() > 0)
					{
						valid = true;
					}
					
				}
			
			return valid;
	}
	
	/**
	 * Same filter as ValidPromoAccount but returns the rows and does not deactivate anything
	 * first; the date test alone already leaves overdue rows out.
	 */
	public Cursor ValidPromoAccountDetails() 
	{
		Cursor mcCursor = mDb.rawQuery("select "+ 
										PKId + ", " +
										Col_promo_key + ", " +
										"start_date, " +
										"till_date, " +
										Col_Activated + ", " +
										Col_sections + ", " +
										Col_drug_index_access + ", " +
										Col_med_calc_access +	
										" " +
										" from " + DATABASE_TABLE + 
										"" +
										" where " +
										"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) " +
										">=  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1' order by " + Col_Till_date + " desc", new String[0]);
		if (mcCursor != null) 
		{
			mcCursor.moveToFirst();
		}
		return mcCursor;
	}
	
	
	/**
	 * The complement of the validity test: active rows dated before today get Activated='0'. It
	 * returns true only when some row changed, which is how ValidPromoAccount detects a fresh
	 * expiry, so an immediate second call returns false.
	 */
	public boolean UpdateExpiredPromoAccounts() 
	{
		ContentValues args = new ContentValues();
		args.put(Col_Activated,"0");
		String where = "substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
				"<  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1'";
		return mDb.update(DATABASE_TABLE, args, where, null) > 0;
	}
	
	/**
	 * Same as above, limited to rows with the given key.
	 */
	public boolean UpdateExpiredPromoAccounts(String key) 
	{
		ContentValues args = new ContentValues();
		args.put(Col_Activated,"0");
		String where = Col_promo_key + "=? and "+
				"substr("+Col_Till_date+", 7, 4) || '-' || substr("+Col_Till_date+", 1, 2) || '-' || substr("+Col_Till_date+", 4, 2) "+
				"<  strftime('%Y-%m-%d', datetime('now')) and "+Col_Activated+"='1'";
		return mDb.update(DATABASE_TABLE, args, where, new String[] { String.valueOf(key) }) > 0;
	}
	
	/**
	 * Closes the helper's database, after which mDb must not be used; calling this before Open
	 * throws because mDbhelper is still null.
	 */
	public void close() {

		mDbhelper.close();
	}
	
	
	
	/**
	 * Rebuilds the app-wide list of searchable calculators, throwing an Error if
	 * PromoDBManager.createDataBase fails with IOException. A second adapter runs
	 * ValidPromoAccount; reached from ValidPromoAccount, overdue rows are already deactivated, so
	 * this nested call changes nothing and does not call fillsearch again. The old
	 * AppAnaylitics.Analyticarraylist is cleared in place, emptying it for anyone else holding it,
	 * and then replaced.
	 */
	public void fillsearch()
	{
		ArrayList<SearchAppObject> arraylist_default_search = new ArrayList<SearchAppObject>();
		PromoDBManager dbManager = new PromoDBManager(mCtx);
		try 
		{
			dbManager.createDataBase();

		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		dbManager.close();
		ArrayList<String> arraylist_promo_sections = new ArrayList<String>();
		boolean useSectionForSubscription = false;
		PromoDBAdapter promoAdapter = new PromoDBAdapter (mCtx);
		promoAdapter.Open();
		boolean Validate = promoAdapter.ValidPromoAccount();
		if(Validate)
		{
			 arraylist_promo_sections = promoAdapter.GetPromoAccountSections();
			useSectionForSubscription = true;
		}
		
		// With a valid code, every calculator whose promo column is not "1" is listed, and a promo
		// calculator is listed only if the sections hold "C"+calc_index+"H", e.g. index 12 needs
		// "C12H".
		if(useSectionForSubscription)
		{
			
			CalcNamesDBAdapter mcCalcsdb = new CalcNamesDBAdapter(mCtx);
			mcCalcsdb.Open();
			Cursor mcCCalcCursor = mcCalcsdb.fetchAllCalculatorNames();
			mcCCalcCursor.moveToFirst();
			for(int i=0;i<(int)mcCCalcCursor.getCount();i++)
			{
				String calc= mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("Calc_Name"));
				 String calc_index= mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("calc_index"));
				mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("image_name"));
				String ispromo= mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("promo"));
				
				// Promo calculators are listed only when their section is unlocked
				if(ispromo.equals("1"))
				{
					if(arraylist_promo_sections.contains("C"+calc_index+"H"))
					{
						SearchAppObject mcObject = new SearchAppObject("Ca",calc,calc_index);
						arraylist_default_search.add(mcObject);
					}
				}
				else
				{
					SearchAppObject mcObject = new SearchAppObject("Ca",calc,calc_index);
					arraylist_default_search.add(mcObject);
				}
				
				mcCCalcCursor.moveToNext();
			}
			mcCCalcCursor.close();
		}
		else
		{
			CalcNamesDBAdapter mcCalcsdb = new CalcNamesDBAdapter(mCtx);
			mcCalcsdb.Open();
			// Without a valid code, the name adapter is queried with the "0" argument and each row
			// it returns is listed.
			Cursor mcCCalcCursor = mcCalcsdb.fetchAllCalculatorNames("0");
			mcCCalcCursor.moveToFirst();
			for(int i=0;i<(int)mcCCalcCursor.getCount();i++)
			{
				String calc= mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("Calc_Name"));
				 String calc_index= mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("calc_index"));
				mcCCalcCursor.getString(mcCCalcCursor.getColumnIndex("image_name"));
				{
					SearchAppObject mcObject = new SearchAppObject("Ca",calc,calc_index);
					arraylist_default_search.add(mcObject);
				}
				
				mcCCalcCursor.moveToNext();
			}
			mcCCalcCursor.close();
		}
		
		((AppAnaylitics) mCtx.getApplicationContext()).Analyticarraylist.clear();
		((AppAnaylitics) mCtx.getApplicationContext()).Analyticarraylist = arraylist_default_search;
	}
	
	
	/**
	 * Posts one notification under id 1, so a later call replaces an earlier one. Tapping it opens
	 * the Promo screen and dismisses the notification.
	 */
	public void showNotification() 
	{
	    long when = System.currentTimeMillis();
	    NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(mCtx);
	    NotificationManager mNotificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
	    Intent notificationIntent = new Intent(mCtx, Promo.class);
		PendingIntent intent = PendingIntent.getActivity(mCtx, 0, notificationIntent, 0);
	    
		Notification notification = mNotificationBuilder
				.setStyle(new NotificationCompat.BigTextStyle()
				.bigText("Your activation code is expired. Tap here to see details."))
				.setAutoCancel(true)
				.setTicker("Your activation code is expired. Tap here to see details.")
				.setContentTitle("Activation Code Expired")
				.setSmallIcon(R.drawable.mc_logo)
				.setWhen(when)
				.build();
		// These assignments come after build, so they override the builder's values, and flags
		// ends up holding only FLAG_AUTO_CANCEL.
		notification.contentIntent = intent;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// Lights, sound and vibration use the device defaults.
		notification.defaults |= Notification.DEFAULT_LIGHTS;		
	    notification.defaults |= Notification.DEFAULT_SOUND;
	    notification.defaults |= Notification.DEFAULT_VIBRATE;
	    mNotificationManager.notify(1, notification);
	}
	
	/**
	 * Capitalises the first letter of each space-separated word and lowercases the rest, so "heART
	 * rATE" gives "Heart Rate". Splitting on single spaces keeps runs of spaces ("a  b" gives "A
	 * B") and a leading space, but drops trailing ones. A null param throws inside the try, and
	 * the catch appends it to the still-empty builder, giving "null".
	 */
	public String MakeCaps(String param)
	{
		StringBuilder builder;
		builder = new StringBuilder();
	    try
	    {
		    String[] strsplit = param.split(" ");
		    if(strsplit.length>0)
		    {
		    	if(strsplit[0].length()==1)
		    	{
			    	builder.append(Character.toUpperCase(strsplit[0].charAt(0)));
		    	}
		    	else if(strsplit[0].length()>1)
		    	{
		    		builder.append(Character.toUpperCase(strsplit[0].charAt(0)) + strsplit[0].subSequence(1, strsplit[0].length()).toString().toLowerCase());
		    	}
			    for(int i=1;i<strsplit.length;i++)
			    {
			    	builder.append(" ");
			    	if(strsplit[i].length()==1)
			    	{
			    		builder.append(Character.toUpperCase(strsplit[i].charAt(0)));
			    	}
			    	else if(strsplit[i].length()>1)
			    	{
			    		builder.append(Character.toUpperCase(strsplit[i].charAt(0)) + strsplit[i].subSequence(1, strsplit[i].length()).toString().toLowerCase());
			    	}
			    }
		    }
	    }
	    catch(Exception e)
	    {
	    	builder.append(param);
	    }
	    
	    return builder.toString();
	}
}
