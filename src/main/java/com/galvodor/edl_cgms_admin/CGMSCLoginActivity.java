/*
 * Serves as the role-selection and login screen. onCreate checks the stored sessions in a fixed
 * order: the CGMSC admin, health commissioner, DHS and then PS. If one of them is logged in, it
 * opens that role's home screen and finishes. Otherwise the spinner takes over: picking entries 1
 * to 3 opens a separate login activity, and entries 4 to 9 put a fixed email into the read-only
 * email field. The login button runs AsyncTaskCgmscLogin, which checks the email and password with
 * WebService. A "Success" reply stores a CGMSC session and opens CgmscMenuActivity. The static obj
 * holds the live instance until onDestroy.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Made_Spinner_Adapter;
import com.evdazo.UserSessionManagerCgmsc;
import com.obtabex.DhsHealthMenuActivity;
import com.obtabex.DhsHealthSessionManager;
import com.obtabex.Obtabex_LoginActivity;
import com.syvobex.HealthCommMenuActivity;
import com.syvobex.HealthCommSessionManager;
import com.syvobex.Helath_comm_LoginActivity;
import com.welnorix.PSHealthSessionManager;
import com.welnorix.PS_HomeActivity;
import com.welnorix.PS_LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CGMSCLoginActivity extends Activity implements View.OnClickListener {
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ListView mDrawerList_Left;

	ImageButton imgBackBtn, imgLeftMenu, imgHomeMenu,imgRightMenu,imgUpdate;
	UserSessionManagerCgmsc cgmscSession;
	Spinner spnCGMSCLogin;
	HealthCommSessionManager healthCommSessionManager;
	PSHealthSessionManager psHealthSessionManager;
	DhsHealthSessionManager dhsHealthSessionManager;
	Button btnCGMSCLogin;
	EditText txtCGMSCPassword,txtCGMSCEmailID;
	/**
	 * The spinner position of each entry is what onItemSelected branches on, so reordering or
	 * inserting entries means changing those position checks.
	 */
	String[] cgmscLogin = { "Select User", "Secretary Health","Commissioner Health", "D.H.S", "M.D CGMSC", "G.M.(Tech)", "G.M.(Finance)", "D.M.(Purchase)", "D.M.(QC)", "S.S.O" };
	String strUserID,strPassword,strEmailID,userEmailID,userType;
	int k  = 0,j=0;
	static boolean flagMenu;
	static String menus;
	Intent in;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at that instance, so
	 * destroying an older instance does not clear a newer one.
	 */
	public static CGMSCLoginActivity obj;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsclogin);

		cgmscLoginWidgets();
		
		// Header Logo
		headerNavigation();

		obj = this;
		//Button onClick
		btnCGMSCLogin.setOnClickListener(this);
		
		// With no key listener the email field cannot be typed into; only the spinner selection
		// fills it.
		txtCGMSCEmailID.setKeyListener(null);

		cgmscSession = new UserSessionManagerCgmsc(CGMSCLoginActivity.this);
		HashMap<String, String> cgmsc = cgmscSession.getUserDetails();
		
		healthCommSessionManager = new HealthCommSessionManager(
				CGMSCLoginActivity.this);
		healthCommSessionManager.getUserDetails();
		
		dhsHealthSessionManager = new DhsHealthSessionManager(CGMSCLoginActivity.this);
		
		// The value stored under the key "password" in the CGMSC session is what gets compared as
		// the user type below.
		String userType=cgmsc.get("password");
		
		// The first matching session wins, and the CGMSC branch also needs the stored type to be
		// "M.D CGMSC". The PS check runs last, and session_ps_login redirects only if a PS session
		// exists.
		if ((cgmscSession.isUserLoggedIn()) && (userType.equalsIgnoreCase("M.D CGMSC"))) {
			
			Intent i = new Intent(CGMSCLoginActivity.this, CgmscMenuActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("LOGIN_FLAG", "ADMIN");
			startActivity(i);
			// Finishing removes the login screen, so Back from the menu does not return here.
			finish();	
		}
		
		else if ((healthCommSessionManager.isUserLoggedIn())) {
			// This rebuilds the manager and checks isUserLoggedIn again before redirecting.
			session_healthcomm_login();
		}
		
		else if ((dhsHealthSessionManager.isUserLoggedIn())) {
			
			session_dhs_login();
		}
		
		else {
			session_ps_login();
		}

		// onCreate keeps running after finish(), so the spinner is wired up even when a redirect
		// has started. Its initial selection at position 0 matches no branch.
		Custom_Made_Spinner_Adapter adapter = new Custom_Made_Spinner_Adapter(CGMSCLoginActivity.this,
				R.layout.custom_made_spinner, cgmscLogin);
		spnCGMSCLogin.setAdapter(adapter);

		// Call On item Selected Listener
		spnCGMSCLogin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Spinner selected value
				strUserID = parent.getItemAtPosition(position).toString();
				
				// The chosen label is saved in strUserID before branching; a later successful
				// login stores it in the session. Positions 1 to 3 each hand over to another login
				// screen and close this one.
				if(position==1)
				{
					Intent i = new Intent(CGMSCLoginActivity.this,PS_LoginActivity.class);
					startActivity(i);
					finish();
				}
				else if(position==2)
				{
					Intent i = new Intent(CGMSCLoginActivity.this,Helath_comm_LoginActivity.class);
					startActivity(i);
					finish();
				}
				else if(position==3)
				{
					Intent i = new Intent(CGMSCLoginActivity.this,Obtabex_LoginActivity.class);
					startActivity(i);
					finish();
				}
				else if(position==4)
				{
					// Positions 4, 5 and 6 fill in the same address; only the stored strUserID
					// tells these roles apart.
					userEmailID="admin@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
				else if(position==5)
				{
					userEmailID="admin@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
				else if(position==6)
				{
					userEmailID="admin@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
				else if(position==7)
				{
					userEmailID="purchase@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
				else if(position==8)
				{
					userEmailID="qc@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
				else if(position==9)
				{
					userEmailID="sso@portal.example";
					txtCGMSCEmailID.setText(userEmailID);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (obj == this) {
			obj = null;
		}
		super.onDestroy();
	}

	//Widgets of CGMSC Details
	public void cgmscLoginWidgets()
	{
		spnCGMSCLogin =(Spinner)findViewById(R.id.spnCGMSCLogin);
		txtCGMSCPassword=(EditText)findViewById(R.id.txtCGMSCPassword);
		txtCGMSCEmailID=(EditText)findViewById(R.id.txtCGMSCEmailID);
		btnCGMSCLogin=(Button)findViewById(R.id.btnCGMSCLogin);
	}
	public void onClick(View v) {
		if(v.getId()==R.id.btnCGMSCLogin)
		{
			strPassword=txtCGMSCPassword.getText().toString();
			strEmailID=txtCGMSCEmailID.getText().toString();
			
			// A new task is created for each click, because an AsyncTask instance can be executed
			// only once.
			new AsyncTaskCgmscLogin(CGMSCLoginActivity.this, strEmailID,strPassword).execute();
		}
	}
	
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(mCustomView);

		// Back Button For Header Logo
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	
	//Async Task For CGMSC Login
	public class AsyncTaskCgmscLogin extends AsyncTask<String, String, String> {
		/**
		 * Holds the service reply between doInBackground and onPostExecute; doInBackground itself
		 * returns null.
		 */
		String strCgmscLogin;
		Context context;String TAG="CGMSC LOGIN";
		ProgressDialog pDialog;
		Context ctx;
		String userId;
		String password;

		public AsyncTaskCgmscLogin(Context context, String userId,String password) {
			this.context = context;
			this.userId = userId;
			this.password = password;
		}
		
		/**
		 * This constructor leaves userId null, so doInBackground would send a null user id.
		 */
		public AsyncTaskCgmscLogin(Context context, String password) {
			this.password = password;
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog needs an Activity context to show; onClick passes the activity itself.
			pDialog = new ProgressDialog(context);
			pDialog.setTitle("User Login");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			strCgmscLogin = WebService.checkCGMSCLogin(userId, password,	"CheckLoginCGMSCL");
			Log.d(TAG, strCgmscLogin);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pDialog != null) {
				pDialog.dismiss();
			}
			try {
				// The reply is compared case-insensitively with "Success"; any other reply shows
				// the error toast.
				if (strCgmscLogin.equalsIgnoreCase("Success")) {
					// The session stores "Administrator Home", the selected spinner label and an
					// empty string as its three values.
					new UserSessionManagerCgmsc(context).createUserLoginSession("Administrator Home",strUserID,"");
					Intent i = new Intent(context, CgmscMenuActivity.class);
					i.putExtra("LOGIN_FLAG", "ADMIN");
					context.startActivity(i);
					// The outer activity is finished explicitly, because context is only a Context
					// and has no finish method.
					CGMSCLoginActivity.this.finish();
				} else {
					
					Toast toast = Toast.makeText(context,"Please Enter Correct EmailId/Password",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the last fallback in onCreate; when no PS session exists it does nothing and the
	 * login form stays.
	 */
	private void session_ps_login() {
		
		psHealthSessionManager = new PSHealthSessionManager(CGMSCLoginActivity.this);
		psHealthSessionManager.getUserDetails();
		if ((psHealthSessionManager.isUserLoggedIn())) {
			Intent i = new Intent(CGMSCLoginActivity.this,PS_HomeActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
	}


	private void session_healthcomm_login() {
		healthCommSessionManager = new HealthCommSessionManager(CGMSCLoginActivity.this);
		healthCommSessionManager.getUserDetails();
		if ((healthCommSessionManager.isUserLoggedIn())) {
			Intent i = new Intent(CGMSCLoginActivity.this,HealthCommMenuActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
	}

	private void session_dhs_login() {
		// Unlike the other two session checks, this one does not call getUserDetails before
		// testing isUserLoggedIn.
		dhsHealthSessionManager = new DhsHealthSessionManager(CGMSCLoginActivity.this);
		if ((dhsHealthSessionManager.isUserLoggedIn())) {
			Intent i = new Intent(CGMSCLoginActivity.this,DhsHealthMenuActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
	}
}
