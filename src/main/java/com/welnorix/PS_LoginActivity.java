/*
 * Signs a user in through a background login task and opens the home screen, or skips the form
 * when the session manager already reports a logged-in user. onCreate checks the stored session
 * first, then binds the form fields, then builds a back-only action bar. The login button reads
 * both fields, runs AsyncTaskPSLogin and waits for its string result. Only the text "Success",
 * compared ignoring case, creates a session and moves on; any other text shows an error toast.
 */
package com.welnorix;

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

public class PS_LoginActivity extends Activity  {
    
	EditText txtPsPassword, txtPsUserName;
	Button btnPsLogin_;
	String strPsUserName, strPsUserPassword;
	PSHealthSessionManager psHealthSessionManager;
	String output=null;
	
	// Action Bar
	ImageButton imgBackBtn, imgLeftMenu, imgUpdate;
	
	String strLoginType;
	
	
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
		   
		   
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_ps_login);
			// The session check runs before the widgets are bound. finish() inside it does not
			// stop onCreate, so the rest of the setup still runs for the closing activity.
			session_ps_login();
			widgets_ps_login();
			headerNavigation();
			
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			
			
			btnPsLogin_.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					strPsUserName = txtPsUserName.getText().toString();
					strPsUserPassword = txtPsPassword.getText().toString();
					
					try {
						AsyncTaskPSLogin task_PS_Login = new
								AsyncTaskPSLogin(PS_LoginActivity.this,strPsUserName, strPsUserPassword);
						
						// get() waits for the task's result, so this click handler returns only
						// after the login call finishes. An interrupted or failed task lands in
						// the catch blocks below, and the screen stays as it was.
						output = task_PS_Login.execute().get();
						Log.d("@Response:", output);
						
						String myloginResponse = "Success";
						
						// Because case is ignored, "SUCCESS" or "success" passes as well.
						if (output.equalsIgnoreCase(myloginResponse)) 
						{
							psHealthSessionManager = new PSHealthSessionManager(
									PS_LoginActivity.this);

							// Stores the fixed role text "Principal Secretary" with the typed user
							// name and an empty third value. session_ps_login relies on this
							// session on a later launch to skip the form.
							psHealthSessionManager.createUserLoginSession(
									"Principal Secretary", strPsUserName,
									"");
							
							//finish of the Main Activity
							PS_LoginActivity.this.finish();

							// finish() only schedules the close, so starting the home screen
							// afterwards still works, and the login screen does not stay under it.
							Intent i= new Intent(PS_LoginActivity.this,PS_HomeActivity.class);
							startActivity(i);
						
						}else{
							Toast toast = Toast.makeText(PS_LoginActivity.this, "Please Enter Correct EmailId/Password",
									Toast.LENGTH_LONG);
							toast.show();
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

		txtPsPassword  = (EditText)findViewById(R.id.txtPsPassword);
		txtPsUserName  = (EditText)findViewById(R.id.txtPsUserName);
		btnPsLogin_    = (Button) findViewById(R.id.btnPsLogin_);
	}

	private void session_ps_login() {

		psHealthSessionManager = new PSHealthSessionManager(PS_LoginActivity.this);
		// The result of getUserDetails is not kept; only isUserLoggedIn decides the branch.
		psHealthSessionManager.getUserDetails();

		if (psHealthSessionManager.isUserLoggedIn()) {
			// Already logged in: go straight to the home screen
			Intent i = new Intent(PS_LoginActivity.this, PS_HomeActivity.class);
			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		
		}
	
	}
	
	
	
	
	public void headerNavigation() {

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View customNav = inflater.inflate(R.layout.header_back_only, null);

		// Each of these calls assumes the window has an action bar. setDisplayShowCustomEnabled
		// must be on for the custom header to show.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));

		getActionBar().setCustomView(customNav);
		// The back button belongs to the custom header, so it can only be found after
		// setCustomView has attached that layout.
		ImageButton imgBackBtn= (ImageButton) findViewById(R.id.imgBackBtn);
		
		
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PS_LoginActivity.this.finish();
				
			}
		});


	}
	
	
	

}
