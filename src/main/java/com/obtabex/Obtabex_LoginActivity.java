/*
 * Logs a user in with a username and password, or skips the form when a session already exists.
 * onCreate first checks the stored session through DhsHealthSessionManager, then binds the form
 * and the action-bar header. The login button runs AsyncTaskPSLogin and waits for its string
 * reply. A reply of "Success" in any case creates a session and opens DhsHealthMenuActivity; any
 * other reply shows an error toast.
 */
package com.obtabex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.cgmsc_backgroundjobs.AsyncTaskPSLogin;

import java.util.concurrent.ExecutionException;

public class Obtabex_LoginActivity extends Activity{
	Button btnPsLogin_;
	EditText txtPsUserName,txtPsPassword;
	String strPsUserName,strPsUserPassword;		

	DhsHealthSessionManager dhsHealthSessionManager;
	ImageButton imgBackBtn,imgLeftMenu,imgUpdate;
	String strLoginType;
	String output = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_obtabex_login);
		session_dhs_login();
		widgets_ps_login();
		headerNavigation();

		// Keeps the soft keyboard closed when the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Login button: authenticate and open the menu on success
		btnPsLogin_.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				strPsUserName = txtPsUserName.getText().toString();
				strPsUserPassword = txtPsPassword.getText().toString();

				try {
					// get() waits for the task to finish and returns its reply, so the check below
					// sees the final result. The InterruptedException or ExecutionException it can
					// throw is only logged.
					output = new AsyncTaskPSLogin(Obtabex_LoginActivity.this, strPsUserName, strPsUserPassword).execute().get();
					Log.d("@Response:", output);

					if (output.equalsIgnoreCase("Success")) {
						dhsHealthSessionManager = new DhsHealthSessionManager(Obtabex_LoginActivity.this);
						dhsHealthSessionManager.createUserLoginSession("D.H.S", strPsUserName, "");

						// This screen is finished, so pressing back in the menu does not return to
						// the login form.
						finish();

						Intent i = new Intent(Obtabex_LoginActivity.this,DhsHealthMenuActivity.class);
						startActivity(i);
					} else {
						Toast.makeText(Obtabex_LoginActivity.this, "Please Enter Correct EmailId/Password", Toast.LENGTH_LONG).show();
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void widgets_ps_login() {
		// PS_Login-widgets-declaration
		txtPsPassword = (EditText)findViewById(R.id.txtPsPassword);
		txtPsUserName = (EditText)findViewById(R.id.txtPsUserName);
		btnPsLogin_ = (Button)findViewById(R.id.btnPsLogin_);
	}

	private void session_dhs_login() {
		dhsHealthSessionManager = new DhsHealthSessionManager(Obtabex_LoginActivity.this);
		dhsHealthSessionManager.getUserDetails();

		// With an existing session the menu opens at once. finish() does not end onCreate, so the
		// rest of the setup still runs on this closing activity.
		if(dhsHealthSessionManager.isUserLoggedIn()){
			Intent intent = new Intent(Obtabex_LoginActivity.this, DhsHealthMenuActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}	
	}

	public void headerNavigation(){
		LayoutInflater factory = LayoutInflater.from(this);			
		final View view = factory.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false); 
		getActionBar().setDisplayUseLogoEnabled(false);                 
		getActionBar().setDisplayShowCustomEnabled(true); 		
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(view);			

		// The back button belongs to the header inflated above, and tapping it just closes this
		// screen.
		imgBackBtn	= (ImageButton)findViewById(R.id.imgBackBtn);

		imgBackBtn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();						
			}

		});
	}
}
