/*
 * Logs a minister in. If a saved session already exists, the screen forwards to
 * MinisterHomeActivity and finishes. Otherwise the button reads the password field and runs
 * AsyncTaskMinisterLogin. That task shows a blocking progress dialog, sends a fixed user name and
 * the typed password to WebService.checkCGMSCLogin off the main thread, and on a "Success" reply
 * saves the session and opens the home screen. Any other reply shows a toast and leaves the user
 * on the form. The task and the activity share strUserName, strPassword and strCgmscLogin.
 */
package com.weldelin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

public class Minister_Login_Activity extends Activity {
	ImageButton imgBackBtn, imgLeftMenu, imgHome, imgUpdate;
	private ImageView imageViewRound;
	TextView txtMinisterPassword;
	Button btnMinisterLogin;
	ProgressDialog pDialog;
	String TAG = "CGMSC MINISTER LOGIN";
	String strPassword, strCgmscLogin = null, strUserName;
	MinisterHealthSessionManager ministerHealthSessionManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_minister__login_);
		headerNavigation();
		// Runs before the views are looked up; even when it calls finish, onCreate still goes on
		// to set up the views below.
		session_minister_login();
             imageViewRound=(ImageView)findViewById(R.id.imageView_round);	
		txtMinisterPassword = (TextView) findViewById(R.id.txtMinisterPassword);
		btnMinisterLogin = (Button) findViewById(R.id.btnMinisterLogin);

		Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.ic_minister);
		imageViewRound.setImageBitmap(icon);
		
		/*-------Hidden keyboard at onCreate ------*/
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		btnMinisterLogin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The user name is fixed, so only the password comes from the form.
				strUserName="user@login.example";
				strPassword = txtMinisterPassword.getText().toString();
				new AsyncTaskMinisterLogin().execute();

			}
		});
	}

	private void session_minister_login() {
		ministerHealthSessionManager = new MinisterHealthSessionManager(this);
		// The returned map is not used; only the login flag decides the redirect.
		ministerHealthSessionManager
				.getUserDetails();
		if ((ministerHealthSessionManager.isUserLoggedIn())) {
			
		Intent i = new Intent(Minister_Login_Activity.this,MinisterHomeActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		finish();
		}
	}

	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only, null);

		/* adding ACTION BAR */
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(this.getResources().getColor(
						R.color.header_color)));
		getActionBar().setIcon(
				new ColorDrawable(this.getResources().getColor(
						R.color.header_color)));
		getActionBar().setCustomView(mCustomView);

		/* widget HEADER */
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

		imgBackBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/*------Asyntask for login to Minister-------*/
	public class AsyncTaskMinisterLogin extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Minister_Login_Activity.this);
			pDialog.setTitle("Welcome");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			// Runs on a worker thread, and the third argument names the server operation to call.
			strCgmscLogin = WebService.checkCGMSCLogin(strUserName, strPassword,
					"CheckLoginCGMSCL");
			Log.d(TAG, strCgmscLogin);
			return strCgmscLogin;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null) {
				pDialog.dismiss();
			}
			// The comparison ignores case, so "success" or "SUCCESS" also counts as a login.
			if (strCgmscLogin.equalsIgnoreCase("Success")) {
				ministerHealthSessionManager = new MinisterHealthSessionManager(Minister_Login_Activity.this);
				  String strLogin="Hon'ble Health Minister";
				// Argument order matters: the display label goes into the user id slot, the fixed
				// user name into the password slot, and an empty string into the user type.
				// MinisterHomeActivity shows the first of these as its welcome text.
				ministerHealthSessionManager.createUserLoginSession
				(strLogin, strUserName, "");
				
				// Finishing before starting the home screen keeps the login form off the back
				// stack.
				finish();
				Intent i_store_keeper_frst_screen=
						new Intent(Minister_Login_Activity.this, MinisterHomeActivity.class);
				startActivity(i_store_keeper_frst_screen);
				
				
			} else {
				Toast.makeText(Minister_Login_Activity.this, "Please Enter Correct EmailId/Password",Toast.LENGTH_LONG).show();
			}
		}

	}

}
