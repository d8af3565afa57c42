/*
 * Lets a user set a new password by entering it twice, then sends it with their email to the
 * server on a background thread and reads an XML reply. The activity must be started with extras
 * holding email, UserTitle and UserName. It checks for an empty field, then for a mismatch, then
 * for a network, and shows a toast at the first one that fails. If the server reports success, the
 * new credentials go to SignIn.reset and the user is sent to EnterEmailScreen with the same three
 * extras; any other reply shows an alert dialog.
 */
package Bramevel.Calculator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.net.URLEncoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import signin.SignIn;

public class Update_password extends AppCompatActivity {
	FrameLayout content;
	View rootView;
	Toolbar toolbar;
	ProgressDialog dialog1;
	ProgressDialog myDialog;
	/**
	 * Built once for each instance from the host that ServerHost returns, followed by a fixed
	 * path.
	 */
	String UpdatePasswordURL = ServerHost.getHost() + "/android_apps/Bramevel_account/UpdatePassword/";
	/**
	 * Set on the worker thread before the UI runnable that shows it in the alert is posted.
	 */
	String Message = "";
	/**
	 * Copied from the launching intent's extras and passed on unchanged to EnterEmailScreen after
	 * a successful update.
	 */
	String email = "", UserTitle = "", UserName = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.update_password);

		getSupportActionBar().setTitle(getResources().getString(R.string.Reset_Password));

		final EditText newpassword = (EditText)findViewById(R.id.new_password);
		final EditText Confirmpassword = (EditText)findViewById(R.id.confirm_password);
		Button button = (Button) findViewById(R.id.Updatepassword);
		Bundle bundle = getIntent().getExtras();
		email = bundle.getString("email");
		UserTitle = bundle.getString("UserTitle");
		UserName = bundle.getString("UserName");

		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (newpassword.getText().toString().equals("")) {
					Toast.makeText(Update_password.this, getResources().getString(R.string.Enter_New_Password), Toast.LENGTH_SHORT).show();
				} else {
					if (newpassword.getText().toString().equals(Confirmpassword.getText().toString())) {
						if(isNetworkAvailable()){
							// Shown as an indeterminate spinner, and kept open until the reply is
							// handled in one of the branches below.
							dialog1 = ProgressDialog.show(Update_password.this,getResources().getString(R.string.PLEASE_WAIT), getResources().getString(R.string.Reseting_your_pwd),true);
							if(dialog1 == null){
								dialog1 = ProgressDialog.show(Update_password.this,getResources().getString(R.string.PLEASE_WAIT), getResources().getString(R.string.Reseting_your_pwd),true);
							}
							dialog1.show();
							// The request runs off the main thread, and every dialog on the
							// failure paths is posted back with runOnUiThread.
							new Thread(new Runnable() {
								@Override
								public void run() {
									XMLParser parser = new XMLParser();
									// Each value is URL-encoded so that characters such as '&' or
									// '=' in the password cannot split the form: for example,
									// "a&b" is sent as "a%26b".
									String UpdatePasswordForm ="email="+ URLEncoder.encode(email)+"&pwd="+URLEncoder.encode(Confirmpassword.getText().toString())+"&by=mobileforgot";
									String xml = parser.getXmlFromUrl(UpdatePasswordURL, UpdatePasswordForm); // posting the form, getting XML from URL
									// the password goes in the request body, never in the URL that is logged
									Log.d("Update Password", UpdatePasswordURL);
									Document doc = parser.getDomElement(xml);  // Method which converts XML data to Document Element
									// A reply that cannot be parsed gives a null document and so a
									// null list, which leads to the generic failure branch.
									NodeList nl = doc == null ? null : doc.getElementsByTagName("UpadtePassword");

									if(nl != null && nl.getLength() != 0) {
										Element e = (Element) nl.item(0);
										Log.d("e", String.valueOf(e));
										String Success = parser.getValue(e, "Sucess");
										Log.d("Success", Success);
										// Only the exact, case-sensitive string "True" counts as
										// success; anything else shows the server's Message text.
										if (Success.equals("True")) {
											try{dialog1.dismiss();}catch(Exception e1){}
											SignIn.reset(Update_password.this, email, Confirmpassword.getText().toString());

											Bundle b = new Bundle();
											Intent logIn =  new Intent(Update_password.this,EnterEmailScreen.class);
											// The screen being opened is tagged with
											// from=updatepassword along with the user's email,
											// title and name.
											b.putString("from", "updatepassword");
											b.putString("email", email);
											b.putString("UserTitle", UserTitle);
											b.putString("UserName", UserName);
											logIn.putExtras(b);
											startActivity(logIn);

										} else {
											Message = parser.getValue(e, "Message");
											Log.d("Message", Message);
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													try{dialog1.dismiss();}catch(Exception e){}
													try{
														myDialog = new ProgressDialog(Update_password.this);
														myDialog.dismiss();
														// The alert uses the Create_Profile title string and
														// shows the server's message, and its OK button only
														// closes it.
														new AlertDialog.Builder(Update_password.this).setTitle(getResources().getString(R.string.Create_Profile)).setMessage(Message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {}}).show();
													}catch(Exception e){
														Log.d("Inside False Exception", e.getMessage());
													}
												}
											});
										}

									}
									else {
										//When opertion got failed or response not found from URL
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												try{dialog1.dismiss();}catch(Exception e){}
												try{
													myDialog = new ProgressDialog(Update_password.this);
													myDialog.dismiss();
													// Used both when no matching element comes back and
													// when the XML could not be parsed.
													new AlertDialog.Builder(Update_password.this).setTitle(getResources().getString(R.string.Update_Password)).setMessage(getResources().getString(R.string.Operation_Failed)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {}}).show();
												}catch(Exception e){
													Log.d("Exception operation falied due to an unspecific error", e.getMessage());
												}
											}
										});
									}
								}
							}).start();
						}else{
						   	Toast.makeText(Update_password.this, getResources().getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(Update_password.this, getResources().getString(R.string.New_confirmed_pwd_not_match), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}//oncreate End
	/**
	 * Only checks that the system reports an active network; it does not test whether the server
	 * can be reached.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {
		Log.d("back_screen", "dfdfd");
		Intent Main = new Intent(this, EnterEmailScreen.class);
		startActivity(Main);
	}
}//Main Close
