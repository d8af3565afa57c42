/*
 * Runs the settings screen. onCreate marks the "ST" notification menu entry as read, styles the
 * status and action bars, and fills each settings row from local tables and shared preferences. It
 * then attaches click handlers that open other screens, save the font size, and start an update
 * check. The update check downloads an XML version file on a worker thread, compares it with the
 * installed version code, and posts the result dialog back to the UI thread. The login-row handler
 * depends on the openlogin flag, which is set earlier in onCreate. Back and home both return to
 * HomeFragment with the same extras.
 */
package Bramevel.Calculator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * App Settings Activity Class
 */

public class Settings extends AppCompatActivity {
    /**
     * Login table adapter. onCreate opens it and closes it again on both branches of the login
     * check.
     */
    private LoginDBAdapter mDbHelper2;			//Local SQL Database Variable for Login Details Table
    private NewLoginDBAdapter myNewDBHelper;
    private Drawable oldBackground = null;
    /**
     * Starts as a grey value, which becomes the first layer of the old action bar background.
     * onCreate then overwrites it with the new color before building the second background.
     */
    private int currentColor = 0xFF666666;
    Context context;
    /**
     * Element name searched for in the downloaded version XML. The update check uses only the
     * first match.
     */
    static final String KEY_AppVersion = "AppVersion";
    /**
     * Name of the child value read from that first AppVersion element and parsed as the latest
     * version code.
     */
    static final String KEY_VesrionCode = "VesrionCode";
    /**
     * Built once, when the class is initialised, from ServerHost.getHost(). A host value that
     * changes later is not picked up by this constant.
     */
    static final String URL = ServerHost.getHost() + "/android_apps/Pediatric_Oncall/App_Update/Android_Calc_Version.aspx";
    /**
     * Created when the activity object is constructed, so it posts to the thread that built it.
     * drawableCallback uses it for scheduled drawable frames.
     */
    private final Handler handler = new Handler();
    public static final String TAG = "Settings";
    /**
     * True when there is no login row, whether the user skipped login or was sent to the login
     * screen. The login-row click handler reads it to choose between the account/email path and
     * the subscription-details path.
     */
    boolean openlogin = false;
    /**
     * Progress dialog of the running update check. The click handler sets it and the worker
     * thread's finally block clears it. Null means no check dialog is being tracked.
     */
    ProgressDialog dialog1 = null;
    /**
     * crntv holds the installed version code once a check has read it; it starts at 11 and keeps
     * its old value if the package lookup fails. chkitem is the index into fonts_radio that the
     * font dialog preselects; -1 preselects nothing.
     */
    int crntv=11,chkitem = -1;
    /**
     * Sends drawable events to the action bar and to the handler, so an animated background can
     * redraw and schedule its frames.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Setting the drawable again makes the action bar redraw with the drawable's current
            // state.
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // The time is on the uptime clock that Handler.postAtTime expects, so the frame runs
            // at the time the drawable asked for.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            // Removes only the runnable that was posted for this frame.
            handler.removeCallbacks(what);
        }
    };

    public static Settings newInstance() {
        Settings fragment = new Settings();
        return fragment;
    }
    /*
     * onCreate- Trigerring the functionlity when Activity is being created
     */

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(this);
        notificationsInAppDBAdapter.Open();
        // Marks the "ST" entry with "1". The adapter is opened and closed around this one call,
        // before any layout is built.
        notificationsInAppDBAdapter.updateNotificationMenuRead("ST","1");
        notificationsInAppDBAdapter.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.action_settings)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.mc_logo);
        // Has to come before every findViewById below, or those lookups would find no views.
        setContentView(R.layout.set);
        // The label order fixes the meaning of chkitem: 0 Small, 1 Medium, 2 Large, 3 Extra Large,
        // which the code maps to the stored codes S, M, L and X.
        final CharSequence[] fonts_radio = {
                getResources().getString(R.string.Small),
                getResources().getString(R.string.Medium),
                getResources().getString(R.string.Large),
                getResources().getString(R.string.Extra_Large)};
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared, so both flag changes must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        // Built from the starting grey before currentColor is replaced, so this becomes the first
        // layer of the fade.
        oldBackground = new LayerDrawable(new Drawable[]{new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)});
        currentColor = Color.parseColor("#FF097679");
        // Same layer layout as the old background, with the new color under the shared bottom
        // drawable.
        Drawable newBackground = new LayerDrawable(new Drawable[]{new ColorDrawable(currentColor), getResources().getDrawable(R.drawable.actionbar_bottom)});
        getSupportActionBar().setBackgroundDrawable(newBackground);

        Drawable[] LayerTransition = {oldBackground, newBackground};
        // The TransitionDrawable cross-fades from layer 0 (old) to layer 1 (new).
        // startTransition(20) runs the fade over 20 milliseconds.
        TransitionDrawable AnimateBG = new TransitionDrawable(LayerTransition);
        getSupportActionBar().setBackgroundDrawable(AnimateBG);
        AnimateBG.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Keeps the new background as the starting point for any later transition.
        oldBackground=newBackground;
        getSupportActionBar().setIcon(R.drawable.mc_action);

        RelativeLayout LoginLayout = (RelativeLayout) findViewById(R.id.LayoutAppSubscribe);
        TextView AppLoginNameTxt = (TextView) findViewById(R.id.txtAppSubscribe);
        final TextView notiText = (TextView) findViewById(R.id.txtAppNoti);
        TextView LoginNameTxt = (TextView) findViewById(R.id.txtAppLoginName);			//Login Name Text View
        /*
         * Get login details from Local Database which is used to show the login name and pass it to further pages
         */

        mDbHelper2 = new LoginDBAdapter(this);		//Login Details Table
        mDbHelper2.Open();
        Cursor mCursor10 = mDbHelper2.fetchalllogin();	//Fetch all data from login table
        // No login row means the user is not logged in. If a skip record exists, the trial-pending
        // text is shown and the subscribe and notification rows are hidden. Otherwise the login
        // screen is opened. openlogin is set to true on both paths.
        if (mCursor10.getCount() == 0) {	//Skip Login Scenario
            mCursor10.close();
            mDbHelper2.close();			//Close the Login Database

            myNewDBHelper = new NewLoginDBAdapter(this);
            myNewDBHelper.Open();
            Cursor mcursor11 = myNewDBHelper.fetchallSkipDetails();	//Fetch all skip details

            if (mcursor11.getCount() != 0)			//Check data is available
            {
                LoginNameTxt.setText(getResources().getString(R.string.Trial_License_Login_Pending));
                openlogin = true;
                LoginLayout.setVisibility(View.GONE);
                notiText.setVisibility(View.GONE);
            } else {
                Intent intent = new Intent(Settings.this, login.class);	//Open Login Screen
                startActivity(intent);
                openlogin = true;
            }
            mcursor11.close();
            myNewDBHelper.close();
        } else						//Logged in
        {
            // No moveToFirst is called here, so the row read is wherever fetchalllogin left the
            // cursor. The Email_Id column is shown as the login name.
            LoginNameTxt.setText(mCursor10.getString(mCursor10.getColumnIndex("Email_Id")));	//Display login name
            mCursor10.close();
            mDbHelper2.close();
            openlogin = false;
        }
        LoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent(Settings.this, NewsSubscribe.class);
                startActivity(intent);
            }
        });
        /*LAST SYNC DATE*/
        TextView sync = (TextView) findViewById(R.id.txtApplastupdate);

        UpdateDBAdapter mUpdateDB = new UpdateDBAdapter(this);
        mUpdateDB.Open();
        Cursor mCursor3 = mUpdateDB.fetchAllNotes();
        if (mCursor3.getCount() == 0) {
            // Seeds the update table with one row whose sync date is "-". That is the same marker
            // the else branch treats as never updated, so later visits also show Not_Updated until
            // a sync writes a real date.
            mUpdateDB.insertdata("-", "1938", "290", "4134", "0", "0", "0", "0", "0");
            sync.setText(getResources().getString(R.string.Last_Updated) + " : " + getResources().getString(R.string.Not_Updated));
        } else {
            mCursor3.moveToFirst();
            String lastdate = mCursor3.getString(mCursor3.getColumnIndex("Last_sync_Date"));
            // trim lets a "-" stored with surrounding spaces still count as never synced.
            if (lastdate.trim().equals("-")) {
                sync.setText(getResources().getString(R.string.Last_Updated) + " : " + getResources().getString(R.string.Not_Updated));
            } else {
                sync.setText(getResources().getString(R.string.Last_Updated) + " : " + lastdate);
            }
        }

        mCursor3.close();
        mUpdateDB.close();

        TextView PromoCode = (TextView) findViewById(R.id.txtAppLoginPro);
        TextView PromoStatus = (TextView) findViewById(R.id.txtAppLoginProName);
        // local database
        PromoDBAdapter mPromoDB = new PromoDBAdapter(this);
        mPromoDB.Open();
        Cursor mPromocursor = mPromoDB.fetchAllPromos();
        // The activate label is the same in all three cases. Only the status text changes: it
        // shows activated only when promos exist and ValidPromoAccount returns true, and
        // Not_activated otherwise.
        if (mPromocursor.getCount() == 0) 	 {

            PromoCode.setText(getResources().getString(R.string.Activate_Code));
            PromoStatus.setText(getResources().getString(R.string.Not_activated));
        }
        else
        {
            if(mPromoDB.ValidPromoAccount())
            {

                PromoCode.setText(getResources().getString(R.string.Activate_Code));
                PromoStatus.setText(getResources().getString(R.string.Account_activated));
            }
            else
            {

                PromoCode.setText(getResources().getString(R.string.Activate_Code));
                PromoStatus.setText(getResources().getString(R.string.Not_activated));
            }

        }
        ToggleButton toggle = (ToggleButton) findViewById(R.id.notibutton);
        // Kept in a final local so the toggle listener can still reach it after onCreate returns.
        final NewLoginDBAdapter mNotiDbHelper = new NewLoginDBAdapter(this);
        mNotiDbHelper.Open();
        final Cursor settingcursor =mNotiDbHelper.fetchallSettingsDetails();
        // The toggle is checked only when a settings row exists and its "noti" value is exactly
        // "True". Any other value, or no row at all, leaves it unchecked.
        if(settingcursor.getCount() !=0){
            String noti = settingcursor.getString(settingcursor.getColumnIndex("noti"));
            if(noti.equals("True"))
            {
                toggle.setChecked(true);
            }
            else
            {
                toggle.setChecked(false);
            }
        }
        else{
            toggle.setChecked(false);
        }
        // The listener is attached after setChecked, so setting the initial state above does not
        // write to the table. On a change, it updates settings row 1 when settingcursor reported a
        // row, and inserts one otherwise. It stores "True" or "False".
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if(settingcursor.getCount() !=0) {
                        mNotiDbHelper.updateSettingsDetails("True", 1);
                    }
                    else{
                        mNotiDbHelper.insertSettingsData("True", 1);
                    }
                } else {
                    if(settingcursor.getCount() !=0) {
                        mNotiDbHelper.updateSettingsDetails("False", 1);
                    }
                    else{
                        mNotiDbHelper.insertSettingsData("False", 1);
                    }
                }
            }
        });


        settingcursor.close();
        RelativeLayout LoginRLayout = (RelativeLayout) findViewById(R.id.AppLoginLayout);
        LoginRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When not logged in, a profile with any rows opens MyAccount. No rows, or a null
                // cursor, opens EnterEmailScreen instead.
                if (openlogin) {

                    ProfileDBAdapter mProfile = new ProfileDBAdapter(Settings.this);
                    mProfile.Open();
                    Cursor cursor = mProfile.fetchallProfileDetails();
                    if (cursor != null) {
                        if (cursor.getCount() != 0) {

                            Intent intent = new Intent(Settings.this, MyAccount.class);
                            startActivity(intent);
                        } else {

                            Intent intent = new Intent(Settings.this, EnterEmailScreen.class);
                            startActivity(intent);
                        }
                    }
                    else {

                        Intent intent = new Intent(Settings.this, EnterEmailScreen.class);
                        startActivity(intent);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    mProfile.close();

                } else {
                    // When logged in, checkDetails is true only if the profile table is empty. In
                    // that case GetInfo is opened with frmPage "MA" to load details, but only if a
                    // network is available; otherwise a toast is shown. With a profile present,
                    // MyAccount is opened directly.
                    if (checkDetails()) {
                        if (isNetworkAvailable()) {
                            Intent intent = new Intent(Settings.this, GetInfo.class);
                            intent.putExtra("frmPage", "MA");
                            startActivity(intent);
                        } else {
                            Toast.makeText(Settings.this, getResources().getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Intent intent = new Intent(Settings.this, MyAccount.class);
                        startActivity(intent);
                    }
                }

            }
        });
        /*FONT SIZE */
        final TextView fontsize = (TextView) findViewById(R.id.txtAppFontSize);

        // Saved codes map to labels and to chkitem. With nothing saved, loadSavedPreferences
        // returns "L", so the label shows Large and chkitem is 2. An unknown code leaves the label
        // as the layout set it, with chkitem -1.
        String incomingfontsize = loadSavedPreferences("fntsize");		//Article font size
        if (incomingfontsize.equals("S")) {		//Small
            fontsize.setText(getResources().getString(R.string.Small));
            chkitem = 0;
        } else if (incomingfontsize.equals("M")) {		//Medium
            fontsize.setText(getResources().getString(R.string.Medium));
            chkitem = 1;
        } else if (incomingfontsize.equals("L")) {		//Large
            fontsize.setText(getResources().getString(R.string.Large));
            chkitem = 2;
        } else if (incomingfontsize.equals("X")) {		//EXtra Large
            fontsize.setText(getResources().getString(R.string.Extra_Large));
            chkitem = 3;
        }

        RelativeLayout FontsizeRLayout = (RelativeLayout) findViewById(R.id.LayoutAppFont);
        FontsizeRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The dialog opens with chkitem preselected. Picking an item saves its code,
                // updates chkitem so the next opening shows the new choice, refreshes the label
                // and closes the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Settings.this).setTitle(getResources().getString(R.string.Choose_a_Font_Size)) // Font size Single Choice List
                        .setSingleChoiceItems(fonts_radio, chkitem,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // Save the current value on to the shared preference file
                                        String mimic = getResources().getString(R.string.Article_font_size_setted_as);
                                        Toast.makeText(getApplicationContext(),
                                                mimic + " " + String.valueOf(fonts_radio[which]) + ".",
                                                Toast.LENGTH_SHORT).show();
                                        // Matches the chosen label against the same resource
                                        // strings that built fonts_radio. For example, which = 3
                                        // matches Extra_Large, which stores "X" and sets chkitem
                                        // to 3.
                                        if (fonts_radio[which].equals(getResources().getString(R.string.Small)))
                                        {//Small
                                            savePreferences("fntsize", "S");
                                            chkitem = 0;
                                        }
                                        else if (fonts_radio[which].equals(getResources().getString(R.string.Medium)))
                                        {//Medium
                                            savePreferences("fntsize", "M");
                                            chkitem = 1;
                                        }
                                        else if (fonts_radio[which].equals(getResources().getString(R.string.Large)))
                                        {//Large
                                            savePreferences("fntsize", "L");
                                            chkitem = 2;
                                        }
                                        else if (fonts_radio[which].equals(getResources().getString(R.string.Extra_Large)))
                                        {//Extra Large
                                            savePreferences("fntsize", "X");
                                            chkitem = 3;
                                        }

                                        //Show the chosen font size in the settings option
                                        fontsize.setText(fonts_radio[which]
                                                .toString());

                                        dialog.dismiss();
                                    }

                                }); // end inner click


                alertDialog.create().show();    // Showing Alert Message
            }
        });
        /* App Update */
        RelativeLayout UpdateRLayout = (RelativeLayout) findViewById(R.id.LayoutAppUpdate);
        UpdateRLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing is started without an active network; a toast is shown instead.
                if (isNetworkAvailable())		//Check connectivity
                {
                    // A new progress dialog is created only when none is tracked. The worker
                    // thread below starts either way.
                    if (dialog1 == null) {
                        dialog1 = new ProgressDialog(Settings.this);
                        dialog1.setMessage(getResources().getString(R.string.Checking_your_application_new_version));
                        dialog1.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Cancel only dismisses the dialog. The worker thread keeps
                                    // running and can still show its result dialog.
                                    dialog1.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        });
                        dialog1.show();
                    }
                    // The download and parsing run off the main thread. The screen is touched only
                    // through runOnUiThread, and the finally block clears the progress dialog
                    // whether the check succeeds or fails.
                    Thread writer = new Thread() {

// this parses xml
                        @Override
                        public void run()
                        {
                            try {
                                super.run();

                                final XMLParser parser = new XMLParser();


                                // If the download, the parse, a missing AppVersion element or
                                // non-numeric version text throws, the outer catch prints it. In
                                // that case no result dialog is posted.
                                String xml = parser.getXmlFromUrl(URL); // get xml string from url
                                Document doc = parser.getDomElement(xml); // parse it into a document NodeList
                                NodeList nl = doc.getElementsByTagName(KEY_AppVersion);
                                Element e=((Element) nl.item(0));
                                String versionid = parser.getValue(e, KEY_VesrionCode);
                                // Final so the UI runnable below can read it.
                                final int versioncode = Integer.parseInt(versionid);

                                try {
                                    // Reads the installed versionCode into crntv. If the lookup
                                    // fails, the old crntv value is used for the comparison.
                                    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(),0);
                                    crntv = pinfo.versionCode;

                                } catch (PackageManager.NameNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            int v = crntv;

                                            // Only a strictly newer server code offers the update.
                                            // For example, installed 11 and server 12 shows the
                                            // store prompt, while server 11 or lower shows the
                                            // up-to-date message.
                                            if (v < versioncode) {
                                                AlertDialog.Builder dialog = new AlertDialog.Builder(Settings.this);
                                                dialog.setTitle("");
                                                dialog.setMessage(getResources().getString(R.string.New_versiion_of_app_available_on_play_store));
                                                dialog.setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {

                                                        // Yes opens the app's store page through a browsable
                                                        // VIEW intent. No just cancels the dialog.
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=Bramevel.Calculator"));
                                                        startActivity(intent);
                                                    }
                                                });
                                                dialog.setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                // The up-to-date dialog's OK handler does nothing
                                                // beyond the default dismissal.
                                                final AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this)
                                                        .setTitle("")
                                                        .setIcon(R.drawable.login_logo)
                                                        .setMessage(getResources().getString(R.string.App_is_upto_date_no_new_version_available))
                                                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                            }
                                                        });
                                                builder.show();
                                            }
                                        } catch (Exception e) {
                                        }

                                    }

                                });


                            } catch (Exception e) {
                                System.out.println("EXc=" + e);
                            } finally {
                                // Reads dialog1 into a local, dismisses it if present, then clears
                                // the field. This runs right after the result runnable is posted,
                                // not after that runnable finishes.
                                ProgressDialog pd = dialog1;
                                if (pd != null) {
                                    pd.dismiss();
                                }
                                dialog1 = null;

                            }
                        }
                    };
                    writer.start();
                } else {
                    Toast.makeText(Settings.this, getResources().getString(R.string.Connectivity_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        });

		/* App Version */
        try {
            // Shows the installed versionName, trimmed, next to the Current_Version label. A
            // lookup failure leaves the text as the layout set it.
            PackageInfo pInfo = Settings.this.getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = pInfo.versionName;
            TextView AppVersion = (TextView) findViewById(R.id.txtAppVersionName);
            AppVersion.setText(getResources().getString(R.string.Current_Version) + " : " + version.trim());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        /* APP Content Sync */
        RelativeLayout Contentlayout = (RelativeLayout) findViewById(R.id.LayoutAppContent);
        Contentlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Content sync is handled by SyncActivity. This row only opens that screen.
                Intent intent = new Intent(Settings.this, SyncActivity.class);
                startActivity(intent);
            }
        });
        /*App Promo Code*/
        RelativeLayout Prolayout = (RelativeLayout) findViewById(R.id.AppLoginProLayout);
        Prolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Settings.this, Promo.class);
                startActivity(intent);
            }
        });
        /*App Rate*/
        RelativeLayout Rateview = (RelativeLayout) findViewById(R.id.LayoutAppRate);
        Rateview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the store listing through the market scheme, but only while a network is
                // available.
                if (isNetworkAvailable()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=Bramevel.Calculator"));
                    startActivity(i);
                } else {
                    Toast.makeText(Settings.this, getResources().getString(R.string.Connectivity_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        });
        /*APP SHARE*/
        RelativeLayout shareApplayout = (RelativeLayout) findViewById(R.id.LayoutAppShare);
        shareApplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareMailSubject));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Mail_Text));
                sendIntent.setType("text/plain");
                // Wraps the plain-text share intent in a chooser titled "Share This", so the user
                // picks the target app.
                startActivity(Intent.createChooser(sendIntent, "Share This"));

            }
        });
        /*APP FEEDBACK*/
        RelativeLayout feedbaklayout = (RelativeLayout) findViewById(R.id.LayoutAppFeedback);
        feedbaklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Bundle args = new Bundle();
                // PostFeedback receives its title through the "title" extra.
                args.putString("title", "Send Feedback");

                Intent intent = new Intent(Settings.this, PostFeedback.class);
                intent.putExtras(args);
                startActivity(intent);
            }
        });
    }
    /*
     * savePreferences- Save the data into local shared preference(Key-Value)
     */
    private void savePreferences(String key, String value)
    {
        // commit writes synchronously and its success result is ignored. A later
        // loadSavedPreferences in the same process sees the new value.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Settings.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /*
     * loadSavedPreferences- Fetch the data stored in local shared preference using key
     */
    private String loadSavedPreferences(String key) {
        Context context = getApplicationContext();
        String value;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // "L" is the fallback for a missing key, so an unset font size is treated as Large.
        value = sharedPreferences.getString(key, "L");

        return value;
    }
    /**
     * Returns false for every item, including home.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Home opens HomeFragment with count "7" and FLAG_ACTIVITY_CLEAR_TOP, then calls
            // super.onBackPressed. That skips this class's own onBackPressed, so the intent is
            // started only once.
            case android.R.id.home:
                Bundle args = new Bundle();
                Intent intent = new Intent(this, HomeFragment.class);
                args.putString("count", "7");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(args);
                startActivity(intent);
                super.onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back works like the home button: it starts HomeFragment with count "7" and clear-top,
        // then lets the framework finish this screen.
        Bundle args = new Bundle();
        Intent intent = new Intent(this, HomeFragment.class);
        args.putString("count", "7");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(args);
        startActivity(intent);
        super.onBackPressed();
    }
    /*
     * isNetworkAvailable- Checks the networkconnectivity of the device
     */
    private boolean  isNetworkAvailable()
    {
        // Any non-null active network counts as available, whatever its connection state.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return true;
        } else {
            return false;
        }
    }
    /*
     * checkDetails- Checks the subscription details of the user
     */
    public boolean checkDetails()
    {
        // Returns true only when a login row exists and the profile table has no rows. Without a
        // login row, or with a profile present, it returns false. The login-row handler uses true
        // to fetch missing details through GetInfo.
        LoginDBAdapter mDbHelper21;
        mDbHelper21=new LoginDBAdapter(this);		//open connection
        mDbHelper21 .Open();
        Cursor mCursor10=mDbHelper21.fetchalllogin();		//Fetch login details from DB
        boolean profileMissing = false;
        if(mCursor10.getCount()!=0)			//Login record exists
        {
            ProfileDBAdapter profileDBAdapter = new ProfileDBAdapter(this);
            profileDBAdapter.Open();
            Cursor cursor=profileDBAdapter.fetchallProfileDetails();
            // Checked only inside the login-row branch, so the profile table is never opened when
            // nobody is logged in.
            if(cursor.getCount()==0)		//Profile Details not available
            {
                profileMissing = true;
            }
            cursor.close();
            profileDBAdapter.close();
        }
        // Both the cursor and the adapter are closed on every path before the result is returned.
        mCursor10.close();
        mDbHelper21.close();
        return profileMissing;
    }
}
