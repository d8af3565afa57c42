/*
 * Keeps a started Android service polling in the background: one thread runs a NotificationTask,
 * waits for it to finish, sleeps about 5 s and repeats until the service is destroyed. Each pass
 * makes sure several local SQLite databases exist. When the hourly deadline in ThreadTime has
 * passed, the pass also stores new in-app messages fetched as XML and posts a system notification
 * for each active stored message, with the tap target chosen by its code. Still inside that hourly
 * block it refreshes every stored promo key's status and banner images from a second XML endpoint,
 * and posts a notification when a key expires or changes status. The hourly server requests are
 * only made when the stored last_exec time is more than a day old. Every pass ends by rechecking
 * login state, which can rebuild the application-wide calculator search list.
 */
package Bramevel.Calculator;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The service's whole life is the polling thread: onCreate starts it and onDestroy interrupts it,
 * while onStartCommand only asks to be restarted.
 */
public class NotificationServiceManager extends Service
{
	Handler mHandler;

	//*********Promo Variables*****************************
	static final String Status_URL = ServerHost.getHost() + "/android_apps/bramevel_account/Mobile_App_Activation/MultiKeyStatus.aspx";
	/**
	 * Replaced with a fresh adapter at the start of every pass and closed at its end; the
	 * promo-status loop reads and updates keys through it.
	 */
	private PromoDBAdapter mDbHelper;

	//**********Promo Variables*******************************
	ProgressDialog dialog1=null;

	Cursor PromoChildcursor;

	/**
	 * Opened for each key whose status call succeeded, used for that key's portrait and landscape
	 * banners, then closed before the next key.
	 */
	AdvtImageDBAdapter mAdvtImgAdapter;
	/**
	 * elapsedRealtime deadline for the hourly block. It starts at 0, so the first pass always
	 * enters. It only moves forward at the end of that block, so an exception that leaves the
	 * block early makes the next pass, about 5 s later, try again.
	 */
	long ThreadTime=0;
	long UpdateThreadTime=0;
	/**
	 * Created once per service instance; a restart after the process is killed runs onCreate again
	 * and so builds a new thread.
	 */
	Thread thrd;

	@Override
	public void onCreate() {
		mHandler = new Handler(getMainLooper());

		// All periodic work runs from this one thread, started once per service instance and
		// stopped in onDestroy. onStartCommand starts nothing, so repeated starts do not add threads.
		thrd = new Thread() {
			public void run() {
				try {
					super.run();
					Log.d("Service", "Thread Service Requsted");


					Runnable run1= new Runnable() {
						public void run() {
							try {
								String result;

								NotificationTask task=new NotificationTask();
								result = task.execute().get();

							}  catch (Exception e) {
								 
								System.out.println("EXc1="+e);
							}


						}
					};

					// The task runs on the thread pool, and get() blocks until it returns, so
					// passes never overlap; the next pass starts about 5 s after the previous one
					// ends. Any exception from get() leaves this loop through the catch below, and
					// polling then stops for the life of this service. That includes an Error
					// thrown in doInBackground, which arrives wrapped in an ExecutionException.
					// onDestroy's interrupt ends the loop too (SystemClock.sleep keeps the flag).
					while (!isInterrupted()) {
						// The String is always null because doInBackground returns null; only the
						// blocking wait inside get() matters here.
						String result = new NotificationTask()
								.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR).get();



						SystemClock.sleep(5000);
					}

				} catch (Exception e) {
					 
					// Also reached when onDestroy interrupts the thread while get() is waiting:
					// get() then throws InterruptedException, the loop ends, and the task already
					// running is not cancelled and finishes on its own.
					System.out.println("EXc="+e);
				}
			};
		};
		// Started exactly once here, before any start command is handled.
		thrd.start();
	}

	/**
	 * Returning null refuses every bind, so clients cannot reach LocalBinder through this service.
	 */
	@Override
	public IBinder onBind(Intent arg0) { return null; }

	/**
	 * One instance is built and executed for each pass. All work happens in doInBackground on a
	 * pool thread, and onPreExecute and onPostExecute only call through to super.
	 */
	class NotificationTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(Void... params) {
			Log.d("AsyncTask", "AsyncTask service started.");


			//Creating Promo DB

			PromoDBManager dbPromo=new PromoDBManager(NotificationServiceManager.this);

			try {
				// Any failure while copying or creating this database is rethrown as an Error. An
				// Error escapes every catch (Exception) below, so the pass stops here.
				dbPromo.createDataBase();
			} catch (Exception ioe) {
				throw new Error("Unable to create database");
			}
			dbPromo.close();
			//Promo DB End

			//Notifications DB Creating Start
			NotificationsInAppDBManager fa=new NotificationsInAppDBManager(NotificationServiceManager.this);

			try {
				// Only IOException is converted here; other exceptions leave doInBackground
				// unchanged and end the pass the same way.
				fa.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}
			fa.close();
			//Notifications DB Creating End

			//Background Update DB Creating Start
			try
			{
				// Probes background_update.db with a query. If the query throws, the table is
				// taken as missing, so the file is deleted and rebuilt before the hourly check
				// reads it.
				BackgroundUpdateDBAdapter backadapter = new BackgroundUpdateDBAdapter(NotificationServiceManager.this);
				backadapter.Open();

				// We use one table just 1st time for checking table is available or not.
				boolean recreatebackdb=false;
				try
				{
					backadapter.fetchAllUpdates();
				}
				catch(Exception ex)
				{
					recreatebackdb=true;
				}
				finally
				{
					backadapter.close();
					backadapter=null;
				}

				if(recreatebackdb)
				{
					// Deletion failures are ignored, because createDataBase below rebuilds the
					// file either way.
					try{deleteDatabase("background_update.db");}catch(Exception ex){}
					BackgroundUpdateManager dbBackgroundupdate=new BackgroundUpdateManager(NotificationServiceManager.this);
					try {
						dbBackgroundupdate.createDataBase();
					} catch (IOException ioe) {
						// Unlike other failures in this block, this Error is not caught by the
						// catch (Exception) that follows.
						throw new Error("Unable to create database");
					}
					dbBackgroundupdate.close();
					dbBackgroundupdate=null;
				}
			}
			catch(Exception ex)
			{
			}
			//Background Update DB Creating End

			try {
				// The adapter is opened before the inner try, so every exception caught at the
				// inner catch still lets the close near the end of the pass run.
				mDbHelper = new PromoDBAdapter(NotificationServiceManager.this);
				mDbHelper.Open();

				try {
					mDbHelper.ValidPromoAccount();

					// Runs at most once an hour
					if(ThreadTime<=SystemClock.elapsedRealtime())
					{
						boolean needChecking;
						SimpleDateFormat sdf;
						// The same pattern is used to write the current time and to parse
						// last_exec back, so a stored value round-trips at whole-second precision.
						sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
						Calendar c = Calendar.getInstance();
						Date db_dt = c.getTime();
						String date = sdf.format(db_dt);
						// Fill the cursor
						BackgroundUpdateDBAdapter backadapter = new BackgroundUpdateDBAdapter(NotificationServiceManager.this);
						backadapter.Open();
						Cursor backupdateCursor =backadapter.fetchAllUpdates();

						// Check if cursor is null return true.
						if (backupdateCursor != null) {
							// If Count is 0 Insert ("1","ALL",date)
							if(backupdateCursor.getCount()==0)
							{
								backadapter.insertTag("1", "ALL", date);
								needChecking=true;
							}
							else
							{
								backupdateCursor.moveToFirst();
								String datedb = backupdateCursor.getString(backupdateCursor
										.getColumnIndex("last_exec"));
								try {
									// If last_exec cannot be parsed, db_dt keeps the current time,
									// which is never before yesterday, so needChecking becomes
									// false.
									db_dt = sdf.parse(datedb);
								} catch (java.text.ParseException e) {
									e.printStackTrace();
								}
								// c was captured at the start of this block, so after this line
								// c.getTime() is now minus 24 hours. A last_exec 30 hours old is
								// before that and needs checking; one 2 hours old is not.
								c.add(Calendar.DATE, -1); // one day back


								if (db_dt.before(c.getTime())) {
									needChecking = true; // update needed
								}
								else
								{
									needChecking = false;// no need of update

								}
							}
						}else
						{
							backadapter.insertTag("1", "ALL", date);
							needChecking=true;
						}
						Log.d("STEP Info", "db_dt::"+db_dt+"c.getTime()::"+c.getTime());

						Log.d("time_approve", ""+needChecking);
						// The message fetch and the posting below are skipped entirely without a
						// network, but the hourly deadline is still advanced further down.
						if (isNetworkAvailable()) {
							//To get the EmailId
							LoginDBAdapter logadapter = new LoginDBAdapter(NotificationServiceManager.this);

							String Email_Id="";
							boolean validLogin = true;

							//get email id from login
							logadapter.Open();
							// A stored login supplies the email for the message query. Without
							// one, a skip-details row still counts as a valid login, but the email
							// sent is empty.
							Cursor loginCursor=logadapter.fetchalllogin();
							//to check whether login details are available or not.
							if(loginCursor.getCount()!=0){
								Email_Id=loginCursor.getString(loginCursor.getColumnIndex("Email_Id"));
								validLogin=true;
							}
							else
							{
								NewLoginDBAdapter newLoginAdapter = new NewLoginDBAdapter(NotificationServiceManager.this);

								newLoginAdapter.Open();
								Cursor mNewLoginCursor = newLoginAdapter.fetchallSkipDetails();
								if(mNewLoginCursor.getCount() != 0){
									validLogin = true;
								}else{
									validLogin = false;
								}
								mNewLoginCursor.close();
								newLoginAdapter.close();
								newLoginAdapter=null;

								Email_Id="";
							}
							loginCursor.close();
							logadapter.close();
							logadapter=null;

							// Any exception while fetching or storing messages is swallowed here,
							// and the posting step below still runs on whatever is already stored.
							try {

								//Check for promo key

								PromoDBAdapter promoAdapter = new PromoDBAdapter(NotificationServiceManager.this);
								promoAdapter.Open();
								//fill the cursor
								Cursor promoCursor =promoAdapter.fetchAllPromos();
								promoCursor.moveToFirst();
								String promoKey="";

								// Joins every stored promo key with "_". Keys "A1" and "B2" give
								// "A1_B2", and with no keys the code parameter is empty.
								for(int i=0;i<promoCursor.getCount();i++)
								{
									if(promoKey.equals(""))
									{
										promoKey=promoCursor.getString(promoCursor.getColumnIndex("promo_key"));
									}
									else
									{
										promoKey=promoKey+"_"+promoCursor.getString(promoCursor.getColumnIndex("promo_key"));

									}
									promoCursor.moveToNext();
								}

								// Check Server and Insert Record to local DB if not exists


								NotificationsInAppDBAdapter mNotifyAdapter =new NotificationsInAppDBAdapter(NotificationServiceManager.this);

								NotificationsInAppDBAdapter notificationadapter = new NotificationsInAppDBAdapter(NotificationServiceManager.this);
								notificationadapter.Open();
								// The highest stored noti_id is sent as tid; with no stored
								// messages it is "0".
								Cursor maxNotify=notificationadapter.fetchMaxNotifications();
								String max_id;
								if(maxNotify.getCount()!=0)
								{
									maxNotify.moveToFirst();
									max_id=maxNotify.getString(maxNotify.getColumnIndex("noti_id"));
								}
								else
								{
									max_id="0";
								}

								if(needChecking)
								{
									// The query carries a fixed appname, the joined promo keys,
									// the email and the tid, all appended as they are.
									String findnotifyStrUrl=NotiURL+"?appname=medcall&code="+promoKey+"&email="+Email_Id+"&tid="+max_id+"";
									XMLParser findnoitfcationParser = new XMLParser();

									String notificationresponse = findnoitfcationParser.getXmlFromUrl(findnotifyStrUrl); // getting XML from URL
									Document docnotify = findnoitfcationParser.getDomElement(notificationresponse); // getting DOM element
									boolean isExist=false;
									mNotifyAdapter.Open();
									NodeList nlNotifications = docnotify.getElementsByTagName("noti_element");

									// Each noti_element is looked up by noti_id before insert, so
									// only unseen ids are added. If an id appears twice in one
									// response, the second copy is found after the first insert
									// and skipped.
									for(int i=0;i<nlNotifications.getLength();i++)
									{
										Element ele = (Element) nlNotifications.item(i);
										isExist=false;
										//Check From Local DB for the notification
										Cursor notificationCursor = mNotifyAdapter.fetchNotifications(findnoitfcationParser.getValue(ele, "noti_id"));
										if(notificationCursor.getCount()==0)
										{
											isExist=false;
										}
										else
										{
											isExist=true;
										}
										notificationCursor.close();
										notificationCursor=null;


										if(!isExist)
										{
											// New rows are stored with three "0" flags between
											// noti_badge and noti_url.
											mNotifyAdapter.insertdata(findnoitfcationParser.getValue(ele, "noti_id"), findnoitfcationParser.getValue(ele, "noti_header"),
													findnoitfcationParser.getValue(ele, "noti_text"),
													findnoitfcationParser.getValue(ele, "noti_code"),
													findnoitfcationParser.getValue(ele, "noti_image"),
													findnoitfcationParser.getValue(ele, "sec_badge"),
													findnoitfcationParser.getValue(ele, "noti_badge"),"0","0","0",
													findnoitfcationParser.getValue(ele, "noti_url"),
													findnoitfcationParser.getValue(ele, "noti_url_inside"),
													findnoitfcationParser.getValue(ele, "noti_button1"),
													findnoitfcationParser.getValue(ele, "noti_button2"),
													findnoitfcationParser.getValue(ele, "noti_thumb_image"));
										}
									}
									mNotifyAdapter.close();
								}
							} catch (Exception ex) {
							}

							//Get Notify method
							if(validLogin && !notificationsOff())
							{
								try {
									NotificationsInAppDBAdapter fetchnotify=new NotificationsInAppDBAdapter(NotificationServiceManager.this);

									fetchnotify.Open();
									// Which rows count as active is decided by the adapter; every
									// row it returns is posted once in this pass.
									Cursor mNotifyRecord=fetchnotify.fetchActiveNotifications();
									mNotifyRecord.moveToFirst();
									if(mNotifyRecord.getCount()!=0)
									{
										Log.d("FS", "CHK Notify Found");
										mNotifyRecord.moveToFirst();

										for (int i=0; i<mNotifyRecord.getCount();i++)
										{
											// Defaults used when the row's column reads fail. With
											// noti_code "HM", a failed read still opens the home
											// screen.
											String notifyTitle="Medical Calculators - Example Care";
											String notifyText="New Medical Calculators news alert is received.";
											String noti_header="";
											String noti_code="HM";
											String notification_id="0";
											String noti_url="";
											String noti_url_inside="True";
											String noti_button1="";
											String noti_button2="";
											String noti_image="";

											// Columns read before a failure keep their values, the rest keep the defaults above.
											try
											{
												noti_header=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_header"));

												// Title and body both come from noti_text.
												// noti_header is kept separately and becomes the
												// notification's content title.
												notifyTitle=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_text"));
												notifyText=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_text"));


												noti_code=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_code"));



												mNotifyRecord.getString(mNotifyRecord.getColumnIndex("artid"));
												notification_id=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("_id"));

												noti_url=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_url"));
												noti_url_inside=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_url_inside"));

												noti_button1=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_button1"));
												noti_button2=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_button2"));

												noti_image=mNotifyRecord.getString(mNotifyRecord.getColumnIndex("noti_image"));
											}  catch (Exception ex) {
											}


											//Update Fetch Status
											fetchnotify.updateNotificationNotify(mNotifyRecord.getString(mNotifyRecord.getColumnIndex("_id")), "1");


											// _id becomes the notification id, the NotifID extra
											// and the PendingIntent request code. A non-numeric
											// value throws here and skips the rest of the rows.
											int notification_Id = Integer.parseInt(mNotifyRecord.getString(mNotifyRecord.getColumnIndex("_id")));
											Intent notificationIntent=null;
											// Codes are compared after upper-casing and trimming,
											// so " c3" opens the same screen as "C3". Other codes
											// up to C279 open through calc_screens; any other
											// code, including an empty one, falls through to
											// HomeFragment.
											if(noti_code.toUpperCase().trim().equals("C1"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Heightcalc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C2"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Weightcalc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C3"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, HeadCalc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C4"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, PredictHeight.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C5"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, MidParentalHeight.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C6"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BodySurfaceArea.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C7"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BodyMassIndex.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C8"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BaselEnergyExpenditure.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C9"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Temperature.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C10"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, WeightConversion.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C11"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, LengthConversion.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C12"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, SerumOsmality.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C13"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BaseExcess.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C14"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, FractionalExcretionSodium.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C15"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CreatinineClearance.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C16"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CreatinineClearanceSchwartz.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C17"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, GFR.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C18"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, AnionGap.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C19"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Apgar.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C20"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, OvulationDate.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C21"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, PregDueCal.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C22"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, ConceptionDate.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C23"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BP.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C24"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BloodGroupDetection.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C25"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, AAGradient.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C26"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, EtSize.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C27"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, NormalRespiRate.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C28"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, PredictedMeanPeak.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C29"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CorrectedQT.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C30"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, SodiumDeficit.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C31"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BurnsFluid.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C32"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, EmergencyDrugs.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C33"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, IVRates.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C34"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, WbcCount.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C35"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CoagulationProfile.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C36"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, BloodIndices.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C37"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, ImmunologicRefValues.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C38"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, ImmunoglobulinRefValues.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C39"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, SerumComplementRefVal.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C40"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CymphocyteRefValues.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C41"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, CsfWbcRbc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C42"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Reticulocyte.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C43"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, ThyroidTest.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C44"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, AntibodiesTabStripFragment.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C45"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Umbilical.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C47"))
											{
												// There is no C46 branch, so "C46" falls through to
												// the pattern test at the end and opens
												// MainActivity.calcIntent with 46.
												notificationIntent = new Intent(NotificationServiceManager.this, Liver.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C48"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Urine_Anion.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C49"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, DrugInteraction.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C50"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, saag_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C51"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Child_Pugh.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C52"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, apri_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C53"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, mvbp_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C54"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, apnea_hypopnea_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C55"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, rdi_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C56"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, oxygen_saturation.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C57"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Henderson_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C58"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Intravenous_calc.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C59"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Neurological_Calculator.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C60"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Crohn_Disease_Calculator.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C61"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Therapeutic_Drug_Levels.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C62"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, G6PD_Deficiency.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C63"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Human_Milk_Composition.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C64"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Nutritional_Fruit_Values.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C65"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Biological_Food_Values.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C66"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Protein_Requirements_Age.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C67"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Nutrition_Daily_Allowance.class);
											}
											else if(noti_code.toUpperCase().trim().equals("C68"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Surfactant_Calculation.class);
											}
											else if(noti_code.toUpperCase().trim().equals("HM"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, HomeFragment.class);
											}
											else if(noti_code.toUpperCase().trim().equals("ST"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, Settings.class);
											}
											else if(noti_code.toUpperCase().trim().equals("UD"))
											{
												notificationIntent = new Intent(NotificationServiceManager.this, SyncActivity.class);
											}
											else if(noti_code.toUpperCase().trim().equals("LG"))
											{
												// checkDetails is true only when a login row exists
												// with no profile rows; that case opens login, and
												// every other case opens MyAccount.
												if(checkDetails())
													notificationIntent = new Intent(NotificationServiceManager.this, login.class);
												else
													notificationIntent = new Intent(NotificationServiceManager.this, MyAccount.class);
											}
											else if(noti_code.toUpperCase().trim().equals("WP"))
											{
												// Both branches build the same intent with the same
												// extras, so for WP the target does not change with
												// noti_url_inside.
												if(noti_url_inside.equals("True"))
												{
													notificationIntent = new Intent(NotificationServiceManager.this, NotiWebPage.class);
													notificationIntent.putExtra("title", notifyTitle);
													notificationIntent.putExtra("weburl", noti_url);
													notificationIntent.putExtra("hdcolor", "#FF097679");
													notificationIntent.putExtra("notiid",notification_id);

												}
												else
												{
													notificationIntent = new Intent(NotificationServiceManager.this, NotiWebPage.class);
													notificationIntent.putExtra("title", notifyTitle);
													notificationIntent.putExtra("weburl", noti_url);
													notificationIntent.putExtra("hdcolor", "#FF097679");
													notificationIntent.putExtra("notiid",notification_id);

												}
											}
											else if(noti_code.toUpperCase().trim().matches("C([1-9]\\d?|1\\d\\d|2[0-6]\\d|27\\d)"))
											{
												notificationIntent = MainActivity.calcIntent(NotificationServiceManager.this, Integer.parseInt(noti_code.trim().substring(1)));
											}
											else
											{
												notificationIntent = new Intent(NotificationServiceManager.this, HomeFragment.class);
											}



											// Every target gets the row id and the body text as
											// extras, whatever code chose it.
											notificationIntent.putExtra("NotifID",notification_Id);
											notificationIntent.putExtra("Notes",notifyText);
											// A service context has no task of its own, so the
											// activity needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK
											// also replaces whatever was already in that task.
											notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

											// We need it to be unique
											notificationIntent.setAction(Long.toString(System.currentTimeMillis()));

											// PendingIntent matching ignores extras. With one
											// request code and FLAG_UPDATE_CURRENT, two
											// notifications posted in the same millisecond would
											// share one intent, and the older one would open with
											// the newer extras. The row's id as request code keeps
											// each row's tap and Dismiss separate.
											PendingIntent intent = PendingIntent.getActivity(NotificationServiceManager.this, notification_Id,
													notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

											android.app.NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);


											// Every notification gets the logo as small icon and
											// auto-cancel. Only a non-empty noti_header sets a
											// title, so an empty header leaves the title unset.
											NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(getApplicationContext());
											mBuilder.setContentIntent(intent);

											if(!noti_header.equals(""))
											{
												mBuilder.setContentTitle(noti_header);
											}

											mBuilder.setSmallIcon(R.drawable.mc_logo);
											mBuilder.setAutoCancel(true);

											// The dismiss intent targets NotificationActivity with
											// the row id. Because its component differs from the
											// tap intent, the shared request code still yields a
											// separate PendingIntent.
											Intent dismissintent = new Intent(NotificationServiceManager.this, NotificationActivity.class);
											dismissintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
											dismissintent.putExtra("NOTIFICATION_ID",notification_Id);
											dismissintent.setAction(Long.toString(System.currentTimeMillis()));

											PendingIntent intentdismiss= PendingIntent.getActivity(NotificationServiceManager.this, notification_Id,
													dismissintent,PendingIntent.FLAG_UPDATE_CURRENT);
											// Button 1 repeats the tap action. Button 2 uses the
											// dismiss intent. A button whose label is blank after
											// trimming is left out.
											if(!noti_button1.trim().equals(""))
											{
												mBuilder.addAction(0, noti_button1, intent);
											}

											if(!noti_button2.trim().equals(""))
											{
												mBuilder.addAction(0, noti_button2, intentdismiss);
											}

											// With an image, the body moves to the sub-text and
											// the picture is downloaded on this pool thread before
											// posting. getBitmapFromURL returns null on
											// IOException, and that null is passed to bigPicture
											// as is.
											if(!noti_image.trim().equals(""))
											{
												mBuilder.setSubText(notifyText.trim());
												mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
														.bigPicture(getBitmapFromURL(noti_image.trim())));
											}
											else
											{
												mBuilder.setContentText(notifyText.trim());
												mBuilder.setStyle(new NotificationCompat.BigTextStyle()
														.bigText(notifyText.trim()));
											}
											// Posting again under the same row id replaces the
											// earlier notification for that row.
											notificationManager.notify(notification_Id,mBuilder.build());

											mNotifyRecord.moveToNext();
										}
									}
									mNotifyRecord.close();
									fetchnotify.close();
									fetchnotify=null;
								} catch (Exception ex) {
								}
							}
						}

						//Update Coupon Code Info
						Log.d("AsyncTask", "Promo service Started.");
						// This cursor is closed near the end of the hourly block, after the
						// deadline has been advanced.
						Cursor promoCursor =mDbHelper.fetchAllPromos();

						// The status call needs at least one stored key, a network and a last_exec
						// more than a day old. Otherwise the stored promo data is left as it is.
						if(promoCursor.getCount()!=0 && isNetworkAvailable())
						{
							if(needChecking)
							{
								try {
									promoCursor.moveToFirst();
									String promoKey="";
									// Rebuilds the same "_"-joined key list as the message query
									// above.
									for(int i=0;i<promoCursor.getCount();i++)
									{
										if(promoKey.equals(""))
										{
											promoKey=promoCursor.getString(promoCursor.getColumnIndex("promo_key"));
										}
										else
										{
											promoKey=promoKey+"_"+promoCursor.getString(promoCursor.getColumnIndex("promo_key"));

										}
										promoCursor.moveToNext();
									}



									String Sucess,KeyStatus,KeyValidity,KeyCode;

									XMLParser statusparser = new XMLParser();

									// Screen density is sent as its float text, e.g. "2.0", so the
									// server can size banners for the device.
									float density = getApplicationContext().getResources().getDisplayMetrics().density;

									String statusresponse = statusparser.getXmlFromUrl(Status_URL+"?keys="+promoKey+"&density="+URLEncoder.encode(String.valueOf(density))+"&device_request=android"); // getting XML from URL
									Document docstatus = statusparser.getDomElement(statusresponse); // getting DOM element
									// The loop runs once for each KeyDetails element, so keys the
									// response leaves out are not updated in this pass.
									NodeList nl1 = docstatus.getElementsByTagName(KEY_KeyDetails);
									//check if key status update is success then key, dates & status is updated else Activation key is invalid.
									for(int i=0;i<nl1.getLength();i++)
									{
										Element ele = (Element) nl1.item(i);
										KeyStatus=statusparser.getValue(ele, KEY_KeyStatus).toString();
										KeyValidity=statusparser.getValue(ele, KEY_KeyValidity).toString();
										KeyCode=statusparser.getValue(ele, KEY_KeyCode).toString();
										Sucess=statusparser.getValue(ele, KEY_Sucess).toString();
										String PortraitBanner=statusparser.getValue(ele, KEY_PortraitBanner).toString();
										String LandscapeBanner=statusparser.getValue(ele, KEY_LandscapeBanner).toString();
										String PortraitBannerCode=statusparser.getValue(ele, KEY_PortraitBannerCode).toString();
										String LandscapeBannerCode=statusparser.getValue(ele, KEY_LandscapeBannerCode).toString();
										String BannerClick=statusparser.getValue(ele, KEY_BannerClick).toString();
										String BannerURL=statusparser.getValue(ele, KEY_BannerURL).toString();
										String BannerURLIn=statusparser.getValue(ele, KEY_BannerURLIn).toString();
										// Updating New Status ,Validity to Local DB

										String Sections = statusparser.getValue(ele, KEY_Sections).toString().trim();
										String DrugIndexFunction = statusparser.getValue(ele, KEY_DrugIndexFunction).toString().trim();
										String MediCalcFunction = statusparser.getValue(ele, KEY_MediCalcFunction).toString().trim();

										// Only "true" in any case, with surrounding spaces
										// ignored, means active. "TRUE " becomes "1", and anything
										// else, including an empty value, becomes "0".
										if(KeyStatus.toLowerCase().trim().equals("true"))
											KeyStatus="1";
										else
											KeyStatus="0";

										//Fetch code from local DB and compare with new one and update if not matched.
										Cursor keyCursor=mDbHelper.fetchPromoByKey(KeyCode);
										// Assumes the reported KeyCode is stored locally; if the
										// cursor is empty, the reads below throw and the remaining
										// keys are skipped through the catch further down.
										keyCursor.moveToFirst();
										boolean isStatusChanged=false;
										// Only a successful reply updates the key. The status
										// counts as changed when the stored Activated value
										// differs: stored "1" with a reply of false ("0") is a
										// change.
										if(Sucess.toLowerCase().trim().equals("true"))
										{
											if(!keyCursor.getString(keyCursor.getColumnIndex("Activated")).toLowerCase().trim().equals(KeyStatus))
											{
												isStatusChanged=true;
											}

											// Keeps the row's id, key and start date, and replaces
											// validity, status, sections and both function fields
											// with the server's values.
											mDbHelper.updatePromo(keyCursor.getString(keyCursor.getColumnIndex("_id")), keyCursor.getString(keyCursor.getColumnIndex("promo_key")), keyCursor.getString(keyCursor.getColumnIndex("Start_date")), KeyValidity, KeyStatus, Sections, DrugIndexFunction, MediCalcFunction);


											//Banner Update Block
											AdvtImageManager advtDbHelper = new AdvtImageManager(NotificationServiceManager.this);

											// Makes sure the banner database exists before it is
											// opened; an IOException here becomes an Error and
											// ends the pass.
											try {
												advtDbHelper.createDataBase();
											} catch (IOException ioe) {
												throw new Error("Unable to create database");
											}
											advtDbHelper.close();
											advtDbHelper=null;
											mAdvtImgAdapter = new AdvtImageDBAdapter(NotificationServiceManager.this);
											mAdvtImgAdapter.Open();

											// Portrait banners are stored as type "P" and
											// landscape ones as type "L", each keyed by KeyCode.
											Cursor portraitCursor=mAdvtImgAdapter.fetchImageByTypeCode("P", KeyCode);
											portraitCursor.moveToFirst();

											Bitmap bitmap;
											URL url;
											byte[] b;

											//**1. Check Portrait Image Available or not
											//if Banner Not available Get image from server and update to DB
											if(portraitCursor.getCount()==0)
											{
												try
												{
													url = new URL(PortraitBanner);
													bitmap = BitmapFactory.decodeStream((InputStream)url.getContent());
													ByteArrayOutputStream stream = new ByteArrayOutputStream();
													bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
													b = stream.toByteArray();
												}
												catch (Exception e)
												{
													e.printStackTrace();
													b=null;
												}
												if(b!=null)
												{
													//insert to db
													mAdvtImgAdapter.insertdata(KeyCode, b,"P",PortraitBannerCode,BannerClick,BannerURL,BannerURLIn);
												}
											}
											else
											{
												//if Banner available and code different update image
												b=null;
												// A different ImageCode means new artwork, so the
												// image is fetched again and replaced by the row's
												// _id. A matching code only refreshes the click and
												// URL fields, without downloading.
												if(!portraitCursor.getString(portraitCursor.getColumnIndex("ImageCode")).equals(PortraitBannerCode))
												{
													try
													{
														url = new URL(PortraitBanner);
														bitmap = BitmapFactory.decodeStream((InputStream)url.getContent());
														ByteArrayOutputStream stream = new ByteArrayOutputStream();
														bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
														b = stream.toByteArray();
													}
													catch (Exception e)
													{
														e.printStackTrace();
														b=null;
													}

													if(b!=null)
													{
														//update to db
														mAdvtImgAdapter.updateData(KeyCode, portraitCursor.getString(portraitCursor.getColumnIndex("_id")), b,"P",PortraitBannerCode,BannerClick,BannerURL,BannerURLIn);
													}
												}
												//if Banner available and Code is sam then don't fetch image
												else
												{
													mAdvtImgAdapter.updateDataWithoutIMageByKey(KeyCode,"P",PortraitBannerCode,BannerClick,BannerURL,BannerURLIn);
												}
											}
											//**End

											//**2. Check Landscape Image Available or not
											//if Banner Not available Get image from server and update to DB
											portraitCursor=mAdvtImgAdapter.fetchImageByTypeCode("L", KeyCode);
											// The portrait cursor variable is reused for the
											// landscape lookup; the landscape branches follow the
											// same insert, replace or metadata-only rules.
											portraitCursor.moveToFirst();

											if(portraitCursor.getCount()==0)
											{
												b=null;
												try
												{
													url = new URL(LandscapeBanner);
													bitmap = BitmapFactory.decodeStream((InputStream)url.getContent());
													ByteArrayOutputStream stream = new ByteArrayOutputStream();
													bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
													b = stream.toByteArray();
												}
												catch (Exception e)
												{
													e.printStackTrace();
													b=null;
												}
												if(b!=null)
												{
													//insert to db
													mAdvtImgAdapter.insertdata(KeyCode, b,"L",LandscapeBannerCode,BannerClick,BannerURL,BannerURLIn);
												}
											}
											else
											{
												//if Banner available and code different update image
												b=null;
												if(!portraitCursor.getString(portraitCursor.getColumnIndex("ImageCode")).equals(LandscapeBannerCode))
												{
													try
													{
														url = new URL(LandscapeBanner);
														bitmap = BitmapFactory.decodeStream((InputStream)url.getContent());
														ByteArrayOutputStream stream = new ByteArrayOutputStream();
														bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
														b = stream.toByteArray();
													}
													catch (Exception e)
													{
														e.printStackTrace();
														b=null;
													}

													if(b!=null)
													{
														//update to db
														mAdvtImgAdapter.updateData(KeyCode, portraitCursor.getString(portraitCursor.getColumnIndex("_id")), b,"L",LandscapeBannerCode,BannerClick,BannerURL,BannerURLIn);
													}
												}
												//if Banner available and Code is sam then don't fetch image
												else
												{
													mAdvtImgAdapter.updateDataWithoutIMageByKey(KeyCode,"L",LandscapeBannerCode,BannerClick,BannerURL,BannerURLIn);
												}
											}
											//**End
											mAdvtImgAdapter.close();
										}
										// Closed whether or not the reply was successful, before
										// the expiry and status checks below.
										keyCursor.close();

										// Keeps the first character and the character at index 8:
										// "ABCD-EFGH" becomes "A***-***H". A KeyCode shorter than
										// 9 characters throws here and skips the rest of the keys.
										String promoKey_displayed=KeyCode.substring(0, 1)+"***-***"+KeyCode.substring(8, 9);

										//To Update Expired Promos
										boolean isAccountExpired= false;
										// The expiry update runs for every reported key, including
										// keys whose reply was not successful.
										isAccountExpired=mDbHelper.UpdateExpiredPromoAccounts(KeyCode);
										if(isAccountExpired)
										{
											// An expired key gets only the expiry notification,
											// never a status-change one in the same pass.
											isStatusChanged=false;
										}

										if(isAccountExpired)
										{
											// The set of unlocked calculators may have changed, so
											// the shared search list is rebuilt before the user is
											// told.
											fillsearch();
											//Notification For Expired validity
											long when = System.currentTimeMillis();

											String notifiy_text="Your activation code "+promoKey_displayed+" is expired. Tap here to see details.";
											String notify_header="Activation Code Expired.";

											NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(NotificationServiceManager.this);

											NotificationManager notificationManager;
											Notification notification;

											notificationManager = (NotificationManager) NotificationServiceManager.this.getSystemService(Context.NOTIFICATION_SERVICE);
											Intent notificationIntent = new Intent(NotificationServiceManager.this, Promo.class);
											// Every promo notification uses request code 1 and the
											// same Promo target, so they all share a single
											// PendingIntent.
											PendingIntent intent = PendingIntent.getActivity(NotificationServiceManager.this, 1,
													notificationIntent,0);
											notification = mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notifiy_text))
													.setAutoCancel(true)
													.setTicker(notifiy_text)
													.setContentTitle(notify_header)
													.setSmallIcon(R.drawable.mc_logo)
													.setWhen(when).build();
											notification.contentIntent = intent;
											notification.flags = Notification.FLAG_AUTO_CANCEL; //Clicking on notification clears the icon
											notification.defaults |= Notification.DEFAULT_LIGHTS;
											notification.defaults |= Notification.DEFAULT_VIBRATE;
											notification.defaults |= Notification.DEFAULT_SOUND;
											// The notification id is the key's index in the
											// response, so a later post for the same index
											// replaces the earlier notification.
											notificationManager.notify(i, notification);

											notificationManager=null;
											notification=null;


										}
										//To Update Expired Promos End

										if(isStatusChanged)
										{
											// The text depends on the new status: "0" reads as
											// deactivated and "1" as reactivated.
											fillsearch();
											String notifiy_text;
											String notify_header;
											if(KeyStatus.equals("0"))
											{
												notify_header="Activation Code Deactivated";
												notifiy_text="Your activation code "+promoKey_displayed+" is deactivated. Tap here to see details.";
											}
											else
											{
												notify_header="Activation Code Activated";
												notifiy_text="Your activation code "+promoKey_displayed+" is reactivated. Tap here to see details.";
											}
											long when = System.currentTimeMillis();

											NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(NotificationServiceManager.this);

											NotificationManager notificationManager;
											Notification notification;

											notificationManager = (NotificationManager) NotificationServiceManager.this.getSystemService(Context.NOTIFICATION_SERVICE);
											Intent notificationIntent = new Intent(NotificationServiceManager.this, Promo.class);
											PendingIntent intent = PendingIntent.getActivity(NotificationServiceManager.this, 1,
													notificationIntent,0);
											notification = mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notifiy_text))
													.setAutoCancel(true)
													.setTicker(notifiy_text)
													.setContentTitle(notify_header)
													.setSmallIcon(R.drawable.mc_logo)
													.setWhen(when).build();
											notification.contentIntent = intent;
											notification.flags = Notification.FLAG_AUTO_CANCEL; //Clicking on notification clears the icon
											notification.defaults |= Notification.DEFAULT_LIGHTS;
											notification.defaults |= Notification.DEFAULT_VIBRATE;
											notification.defaults |= Notification.DEFAULT_SOUND;
											notificationManager.notify(i, notification);

											notificationManager=null;
											notification=null;
										}


									}
									statusparser=null;
									docstatus=null;
									nl1=null;
								} catch (Exception e) {
									Log.e("Error","Error Started 1");
									e.printStackTrace();
									Log.e("Error","Error Finisted 1");
								}
							}
						}

						// Reached only if nothing escaped from above. 1*60*60*1000 is 3,600,000
						// ms, so the next hourly block runs at least an hour later even when the
						// server was not asked.
						ThreadTime=SystemClock.elapsedRealtime()+(1*60*60*1000); //Set Call after 60 minutes

						promoCursor.close();
						Log.d("AsyncTask", "Promo service Stopped.");
						//Update Coupon Code Info End
					}

					try
					{
						// Runs on every pass, outside the hourly gate. The call matters for its
						// side effect: with no login row and an empty application list, it calls
						// fillsearch.
						GetValidLogin();
					}catch(Exception e)
					{
						Log.e("Error","Error Started 5");
						e.printStackTrace();
						Log.e("Error","Error Finisted 5");
					}
				}
				catch (Exception ex) {
					Log.e("Error","Error Started 3");
					ex.printStackTrace();
					Log.e("Error","Error Finisted 3");
				}

				mDbHelper.close();
			}
			catch(Exception ex)
			{
				Log.e("Error","Error Started 4");
				ex.printStackTrace();
				Log.e("Error","Error Finisted 4");
			}
			//New Promo Update End

			Log.d("AsyncTask", "AsyncTask service completed.");

			// Always null; the polling loop only waits for completion.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Returns true when a login row exists. Otherwise it returns true while the skip row's till
	 * date has not passed, and failing that, when a promo key is stored.
	 */
	protected boolean GetValidLogin()
	{
		boolean validLogin = true;

		LoginDBAdapter mLoginAdapter = new LoginDBAdapter(NotificationServiceManager.this);
		NewLoginDBAdapter mNewLoginAdapter = new NewLoginDBAdapter(NotificationServiceManager.this);
		PromoDBAdapter mPromoAdapter = new PromoDBAdapter(NotificationServiceManager.this);

		mLoginAdapter.Open();
		Cursor loginCursor=mLoginAdapter.fetchalllogin();

		//to check whether login details are available or not.
		if(loginCursor.getCount()!=0)
		{
			//When login details is available.
			validLogin=true;
		}
		else
		{
			loginCursor.close();
			mLoginAdapter.close();

			//When Login Details not available

			mNewLoginAdapter.Open();
			Cursor mNewLoginCursor = mNewLoginAdapter.fetchallSkipDetails();

			// Without a skip row this stays false, so the promo table decides the result.
			boolean isValidLogin = false;
			if(mNewLoginCursor.getCount() != 0)
			{
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				Calendar c = Calendar.getInstance();
				Date db_dt = c.getTime();
				String date = sdf.format(db_dt);
				Date Till_date = null;

				try {
					// If Till_Date cannot be parsed, Till_date stays null and the comparison below
					// throws; the caller catches and logs it.
					Till_date = sdf.parse(mNewLoginCursor.getString(mNewLoginCursor.getColumnIndex("Till_Date")));
					// Parsing the formatted current time drops milliseconds, so the comparison is
					// made at whole-second precision.
					db_dt = sdf.parse(date);

				} catch (ParseException e1) {
					e1.printStackTrace();
				}

				// The skipped login stays valid until its till date.
				if(!Till_date.before(db_dt))
					isValidLogin = true;
				else
					isValidLogin = false;
			}
			mNewLoginCursor.close();
			mNewLoginAdapter.close();
			mNewLoginAdapter = null;

			ArrayList<SearchAppObject> app_array_new=new ArrayList<SearchAppObject>();
			// The list lives on the application object and is shared with the rest of the app; it
			// is only rebuilt here when it is empty.
			if(((AppAnaylitics) this.getApplicationContext()).Analyticarraylist.isEmpty())
			{
				fillsearch();
			}

			// Without a valid skipped login a stored promo key is needed.
			if(!isValidLogin)
			{
				mPromoAdapter.Open();
				//fill the cursor
				Cursor promoCursor =mPromoAdapter.fetchAllPromos();
				// A null cursor and an empty one both mean no promo key, so the login is invalid.
				if(promoCursor == null || promoCursor.getCount()==0 )
				{
					validLogin= false;
				}
				mPromoAdapter.close();
			}
		}
		// On the no-login path the adapter was already closed above, so this close runs a second
		// time there.
		mLoginAdapter.close();

		return validLogin;
	}

	/**
	 * True once the user turned notifications off in Settings (settings row noti "False").
	 */
	private boolean notificationsOff()
	{
		NewLoginDBAdapter settings = new NewLoginDBAdapter(this);
		settings.Open();
		Cursor c = settings.fetchallSettingsDetails();
		// No settings row means notifications stay on. Only the exact value "False" turns them
		// off, so "false" does not.
		boolean off = c.getCount() != 0 && c.getString(c.getColumnIndex("noti")).equals("False");
		c.close();
		settings.close();
		return off;
	}

	/***********Promo variables***************************/
	// XML node keys
	static final String KEY_KeyDetails = "KeyDetails";
	/**
	 * Element names read from each KeyDetails element of the status response; KEY_KeyDetails names
	 * the element itself.
	 */
	static final String KEY_KeyStatus = "KeyStatus";
	static final String KEY_KeyValidity = "KeyValidity";
	static final String KEY_KeyCode="KeyCode";
	static final String KEY_Sucess="Sucess";
	static final String KEY_Message="Message";

	static final String KEY_PortraitBanner="PortraitBanner";
	static final String KEY_LandscapeBanner="LandscapeBanner";
	static final String KEY_PortraitBannerCode="PortraitBannerCode";
	static final String KEY_LandscapeBannerCode="LandscapeBannerCode";
	static final String KEY_BannerClick="BannerClick";
	static final String KEY_BannerURL="BannerURL";
	static final String KEY_BannerURLIn="BannerURLIn";
	static final String KEY_Sections="Sections";
	static final String KEY_DrugIndexFunction="DrugIndexFunction";
	static final String KEY_MediCalcFunction="MediCalcFunction";
	//Parameters for notification

	static final String  NotiURL=ServerHost.getHost() + "/android_apps/bramevel_notify/android/";
	/**
	 * Element names of the message feed. doInBackground spells these same names as literals, so a
	 * rename here does not reach it.
	 */
	static final String KEY_NOTIFICATION="noti_element";
	static final String KEY_NotiID="noti_id";
	static final String KEY_noti_text="noti_text";
	static final String KEY_noti_code="noti_code";

	static final String KEY_noti_image="noti_image";
	static final String KEY_sec_badge="sec_badge";
	static final String KEY_noti_badge="noti_badge";
	static final String KEY_noti_url="noti_url";
	static final String KEY_noti_url_inside="noti_url_inside";

	static final String KEY_noti_button1="noti_button1";
	static final String KEY_noti_button2="noti_button2";
	static final String KEY_noti_header="noti_header";
	static final String KEY_noti_thumb_image="noti_thumb_image";
	public class LocalBinder extends Binder {
		/**
		 * Hands a client the running instance, though onBind above returns no binder.
		 */
		NotificationServiceManager getService() {
			return NotificationServiceManager.this;
		}
	}

	@Override
	public void onDestroy() {
		// Sets the thread's interrupt flag only. A pass already in progress runs to completion,
		// and the loop ends at its next check or when get() throws.
		thrd.interrupt();
	}

	@Override
	public void onStart(Intent intent, int startid) {

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate and starts a new polling thread.
		return START_STICKY;
	}

	/**
	 * Capitalizes the first letter of each space-separated word and lowercases the rest, e.g.
	 * "hELLO wORLD" gives "Hello World". An empty phrase yields "". An empty word, from a leading
	 * space or two spaces in a row, is kept as an empty word, so the spaces stay as they were. A
	 * null phrase gives "null".
	 */
	public String MakeCaps(String sPhrase)

	{

		StringBuilder phrase = new StringBuilder();

		try
		{
			// split drops trailing empty strings, so trailing spaces are lost: "ab  " gives "Ab".
			// A phrase made only of spaces yields no words, words[0] throws, and the catch returns
			// the phrase unchanged.
			String[] words = sPhrase.split(" ");

			// An empty phrase splits to one empty word, and this check skips it, giving "".
			if (sPhrase.length() > 0)

			{

				if (words[0].length() == 1)

					phrase.append(Character.toUpperCase(words[0].charAt(0)));

				else if (words[0].length() > 1)

					phrase.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());

				for (int i = 1; i < words.length; i++)

				{

					// The space is appended before each later word, even an empty one, which keeps
					// inner runs of spaces: "a  b" gives "A  B".
					phrase.append(" ");

					if (words[i].length() == 1)

						phrase.append(Character.toUpperCase(words[i].charAt(0)));

					else if (words[i].length() > 1)

						phrase.append(Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());

				}

			}


		}
		catch(Exception ex)
		{
			// Reached for null input, where append(null) writes "null", and for the all-spaces
			// case.
			phrase.append(sPhrase);
		}
		return phrase.toString();

	}



	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Counts any network the system reports as active, without asking whether it is connected.
		return activeNetworkInfo != null;
	}



	/**
	 * Downloads and decodes an image at src. An IOException, including a malformed URL, is printed
	 * and null is returned; data that cannot be decoded also gives null.
	 */
	public Bitmap getBitmapFromURL(String src) {
		try {
			URL url = new URL(src);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			Bitmap myBitmap = BitmapFactory.decodeStream(input);
			return myBitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Makes sure the new-login database exists, with an IOException becoming an Error. Returns
	 * true only when a login row exists and the profile table is empty.
	 */
	public boolean checkDetails(){
		NewLoginManager mNewDbHelper = new NewLoginManager(this);

		try
		{
			mNewDbHelper.createDataBase();
		}catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		mNewDbHelper.close();

		LoginDBAdapter mDbHelper=new LoginDBAdapter(this);
		mDbHelper.Open();
		Cursor loginCursor=mDbHelper.fetchalllogin();
		boolean check=false;
		if(loginCursor.getCount()!=0)
		{
			ProfileDBAdapter profiledb=new ProfileDBAdapter(this);
			profiledb.Open();
			Cursor cur=profiledb.fetchallProfileDetails();
			if(cur.getCount()==0)
			{
				check=true;

			}
			cur.close();
			profiledb.close();
		}
		loginCursor.close();
		mDbHelper.close();
		return check;
	}
	public void fillsearch()
	{
		// Builds a fresh list and then swaps it into the application object. The old list is
		// cleared first, so any code still holding the old reference sees it empty.
		ArrayList<SearchAppObject> app_array_new=new ArrayList<SearchAppObject>();
		ArrayList<String> promo_sections=new ArrayList<String>();

		PromoDBAdapter promoadapter=new PromoDBAdapter(this);
		promoadapter.Open();

		// With a valid promo account, all calculators are listed, but promo-only ones need their
		// section: index 12 needs "C12H" among the account sections.
		boolean isPromo=promoadapter.ValidPromoAccount();

		if(isPromo)
		{
			promo_sections=promoadapter.GetPromoAccountSections();
		}



		//**Temp Array List for searching entries**//
		if(isPromo)
		{
			CalcNamesDBAdapter calcDbHelper = new CalcNamesDBAdapter(NotificationServiceManager.this);
			calcDbHelper.Open();

			//fill the cursor
			Cursor CalcNamescursor = calcDbHelper.fetchAllCalculatorNames();

			CalcNamescursor.moveToFirst();
			for(int i=0;i<CalcNamescursor.getCount();i++)

			{
				// get the records from the column from all rows.
				String row = CalcNamescursor.getString(CalcNamescursor.getColumnIndex("Calc_Name"));
				String code= CalcNamescursor.getString(CalcNamescursor.getColumnIndex("calc_index"));
				String image_name =CalcNamescursor.getString(CalcNamescursor.getColumnIndex("image_name"));
				String Promo_cal =CalcNamescursor.getString(CalcNamescursor.getColumnIndex("promo"));

				// Only promo value "1" is gated by sections; every other value is listed as is.
				if(Promo_cal.equals("1"))
				{

					if(promo_sections.contains("C"+code+"H"))
					{
						app_array_new.add(new SearchAppObject("Ca",row,code));
					}
				}
				else
				{
					app_array_new.add(new SearchAppObject("Ca",row,code));
				}
				CalcNamescursor.moveToNext();
			}
		}
		else
		{

			CalcNamesDBAdapter calcDbHelper = new CalcNamesDBAdapter(NotificationServiceManager.this);
			calcDbHelper.Open();

			//fill the cursor
			Cursor CalcNamescursor = calcDbHelper.fetchAllCalculatorNames("0");

			CalcNamescursor.moveToFirst();
			for(int i=0;i<CalcNamescursor.getCount();i++)
			{

				// get the records from the column from all rows.
				String row = CalcNamescursor.getString(CalcNamescursor.getColumnIndex("Calc_Name"));
				String code= CalcNamescursor.getString(CalcNamescursor.getColumnIndex("calc_index"));
				String image_name =CalcNamescursor.getString(CalcNamescursor.getColumnIndex("image_name"));

				// Every entry is tagged "Ca" and carries the calculator's display name and its
				// calc_index code.
				app_array_new.add(new SearchAppObject("Ca",row,code));
				CalcNamescursor.moveToNext();
			}
		}
		//**Temp Array List for searching entries end**//

		((AppAnaylitics) this.getApplicationContext()).Analyticarraylist.clear();
		((AppAnaylitics) this.getApplicationContext()).Analyticarraylist= app_array_new;
	}

}
