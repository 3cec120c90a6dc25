/*
 * Login screen that sends the user straight to the supplier home screen when a session already
 * exists. Otherwise it sends the entered name and password to a web service on a background task.
 * The reply is '#'-separated as status, message and token. On a "Success" status the task stores a
 * session through the shared supplierSessionManager and opens home; any other status shows a
 * toast. The task is a non-static inner class, so it reaches that field, which onCreate assigns
 * before the button can be pressed.
 */
package com.cydenex.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;
import com.cydenex.home.SupplierHomeActivity;
import com.cydenex.util.SupplierSessionManager;

public class SupplierLoginActivity extends Activity {
    EditText txtSupplierName, txtSupplierPassword;
    Button btnSupplierLogin_;
    String strSupplierName, strSupplierPassword;

    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn, lLayoutDynemicControl;
    private TextView tvActionBarTitle;
    SupplierSessionManager supplierSessionManager;
    String strSupplierResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionActionBar();
        setContentView(R.layout.activity_supplier_login);

        // Views must be bound before the click listener is attached below.
        widgetSupplierLogin();

        // Check if user is already logged in or not
        supplierSessionManager = new SupplierSessionManager(SupplierLoginActivity.this);
        // finish() does not return from onCreate, so the listener below is still attached, but the
        // activity is already closing.
        if (supplierSessionManager.isUserLoggedIn()) {
            Intent intent = new Intent(SupplierLoginActivity.this, SupplierHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        btnSupplierLogin_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, and each click starts a new task.
                strSupplierName = txtSupplierName.getText().toString();
                strSupplierPassword = txtSupplierPassword.getText().toString();
                try {
                    // The activity itself is passed as the context, and the task's progress dialog
                    // is built on it.
                    new AsyncTaskSupplierLogin(SupplierLoginActivity.this, strSupplierName, strSupplierPassword).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public class AsyncTaskSupplierLogin extends AsyncTask<String, String, String> {
        String strUserName, strPassword;
        Context context;
        ProgressDialog progressDialog;
        String TAG = "SUPPLIER LOGIN";
        /**
         * Holds the raw reply. onPostExecute parses this field, which carries the same value as
         * its parameter.
         */
        String strSupplierLogin = null;

        public AsyncTaskSupplierLogin(Context applicationContext, String cityUserName, String cityPassword) {
            strUserName = cityUserName;
            strPassword = cityPassword;
            context = applicationContext;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait...");
            progressDialog.setTitle("Welcome");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Runs off the UI thread, passing the typed credentials plus a fixed operation string.
            strSupplierLogin = WebService_.checkSupplierLogin(strUserName, strPassword, "supplierLogin");
            Log.d("Supplier Login", strSupplierLogin);
            return strSupplierLogin;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // progressDialog is always set in onPreExecute, so in practice this branch runs
            // whenever the task completes.
            if (progressDialog != null) {
                progressDialog.dismiss();
                try {
                    // For example, "Success#M#T" gives status "Success", msg "M" and token "T". A
                    // reply with fewer than three parts throws inside the try, which only prints
                    // the error, so neither the toast nor navigation happens.
                    String[] outputStatus = strSupplierLogin.split("#");
                    String status = outputStatus[0];
                    String msg = outputStatus[1];
                    String token = outputStatus[2];
                    // The comparison ignores case, so "SUCCESS" or "success" also log in.
                    if (status.equalsIgnoreCase("Success")) {
                        // The token, the message field and the fixed type "SUPPLIER" are what the
                        // session is created from.
                        supplierSessionManager.createUserLoginSession(token, msg, "SUPPLIER");
                        // The activity is finished before home is started. The start request is
                        // still made, and this login screen leaves the back stack.
                        finish();
                        Intent intent = new Intent(SupplierLoginActivity.this, SupplierHomeActivity.class);
                        startActivity(intent);
                    } else {
                        // Every status other than "Success" gets this same message.
                        Toast.makeText(SupplierLoginActivity.this, "Please Enter Correct EmailId/Password", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private void widgetSupplierLogin() {
        txtSupplierName = (EditText) findViewById(R.id.txtSupplierName);
        txtSupplierPassword = (EditText) findViewById(R.id.txtSupplierPassword);
        btnSupplierLogin_ = (Button) findViewById(R.id.btnSupplierLogin_);
    }

    /**
     * Installs the custom green header. Its back button only finishes this screen.
     */
    public void getActionActionBar() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.color_green)));
        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
