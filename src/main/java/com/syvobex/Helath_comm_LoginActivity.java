/*
 * Shows a user name and password form and, on a successful check, saves a login session and opens
 * HealthCommMenuActivity. onCreate first checks the stored session so an already logged-in user is
 * sent straight to the menu, then wires the widgets, the custom action bar and the login button.
 * The button runs AsyncTaskPSLogin and blocks until its string result arrives, treating only
 * "Success" (any letter case) as a valid login.
 */
package com.syvobex;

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

public class Helath_comm_LoginActivity extends Activity {
    String output = null;
    EditText txtPsPassword,txtPsUserName;
    String strPsUserName, strPsUserPassword,strLoginType;
    Button btnPsLogin_;
    HealthCommSessionManager psHealthSessionManager;
    ImageButton imgBackBtn,imgUpdate,imgLeftMenu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_comm_login);
        // Runs before the widgets are found; finish() only marks the Activity to close, so the
        // rest of onCreate still runs afterward.
        session_ps_login();
        widgets_ps_login();
        headerNavigation();
        // Keeps the soft keyboard closed when the screen opens until the user taps a field.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        /**
         * Button click event for login
         **/
        btnPsLogin_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                strPsUserName = txtPsUserName.getText().toString();
                strPsUserPassword = txtPsPassword.getText().toString();
                try {
                    // get() waits on the calling UI thread until the task finishes, so the screen
                    // cannot respond while the login request runs.
                    output = new AsyncTaskPSLogin(Helath_comm_LoginActivity.this, strPsUserName, strPsUserPassword).execute().get();
                    Log.d("@Response:", output);
                    // Any other reply, including an error text from the task, falls to the toast
                    // below.
                    if (output.equalsIgnoreCase("Success")) {
                        /**
                         *
                         * Get User Name and store it in Session
                         * */
                        String user_id="Health Commissioner";
                        // Saves a fixed label "Health Commissioner" as the user id and the typed
                        // user name as the second value, so later reads of getUserDetails return
                        // these.
                        psHealthSessionManager = new HealthCommSessionManager(Helath_comm_LoginActivity.this);
                        psHealthSessionManager.createUserLoginSession(user_id,strPsUserName,"");
                        // Closing this screen before starting the menu keeps the login form off
                        // the back stack.
                        finish();
                        Intent intent=new Intent(Helath_comm_LoginActivity.this, HealthCommMenuActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(Helath_comm_LoginActivity.this, "Please Enter Correct EmailId/Password", Toast.LENGTH_LONG).show();
                    }
                } catch (InterruptedException e) {
                    // Interrupted or failed tasks are only logged; no message is shown and the
                    // user stays on the form.
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void widgets_ps_login() {
        txtPsPassword = (EditText) findViewById(R.id.txtPsPassword);
        txtPsUserName = (EditText) findViewById(R.id.txtPsUserName);
        btnPsLogin_ = (Button) findViewById(R.id.btnPsLogin_);
    }

    /**
     *
     * Session check for the health commissioner login
     * */
    private void session_ps_login() {
        psHealthSessionManager = new HealthCommSessionManager(this);
        // The returned map is not kept; only isUserLoggedIn below decides the redirect.
        psHealthSessionManager.getUserDetails();

        //if user already logged in go to the menu page otherwise stay current
        if (psHealthSessionManager.isUserLoggedIn()){
            Intent i = new Intent(Helath_comm_LoginActivity.this, HealthCommMenuActivity.class);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting menu activity
            startActivity(i);
            finish();
        }
    }
    public void headerNavigation(){
        LayoutInflater inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View viewHeader=inflater.inflate(R.layout.header_back_only, null);
        //Get action bar
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        // The custom view must be set before the lookup below, because imgBackBtn exists only
        // inside this inflated header.
        getActionBar().setCustomView(viewHeader);
        ((ImageButton)findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this screen; no session is touched.
                finish();
            }
        });
    }
}
