/*
 * Presents four login choices as an icon list. Three of them open separate login screens. The
 * fourth, Principal Secretary, either reuses a stored session or shows a dialog that checks a
 * password with the server through AsyncTaskCgmscLogin. The dialog's button handler and the task
 * share the user name, password and reply through activity fields. On a "Success" reply the task
 * records a session and opens the admin menu.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.galvodor.edl_cgms_admin.CGMSCLoginActivity;
import com.lornero.Custom_Menu_Adapter;
import com.evdazo.UserSessionManagerCgmsc;
import com.telderel.CgmscWarehouseLoginActivity;

public class AllLoginActivity extends Activity{
    Dialog dialog;
    ListView gridLoginLayoutAll;
    /**
     * Icons pair with LoginName by index, and both arrays line up with the positions checked in
     * the click listener: 0 Facility, 1 Administrator, 2 Warehouse, 3 Principal Secretary.
     */
    public int[] loginThumbIds = {R.drawable.ic_n_cgmsc_facility, R.drawable.ic_n_cgmsc_all_user,
            R.drawable.ic_n_cgmsc_warehouse, R.drawable.ic_n_cgmsc_user};

    public String[] LoginName = {"Facility", "Administrator", "Warehouse", "Principal Secretary"};
    UserSessionManagerCgmsc cgmscSession;
    /**
     * These fields are shared. The dialog button fills strPsUserName and strPsPassword, and
     * AsyncTaskCgmscLogin reads them and stores the server reply in strCgmscLogin.
     */
    String loginType,strCgmscLogin,strPsPassword,strPsUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_login);

        gridLoginLayoutAll = (ListView) findViewById(R.id.gridLoginLayoutAll);
        Custom_Menu_Adapter menuAdapter = new Custom_Menu_Adapter(AllLoginActivity.this, R.layout.custom_all_menu_listview, LoginName, loginThumbIds);
        gridLoginLayoutAll.setAdapter(menuAdapter);

        cgmscSession = new UserSessionManagerCgmsc(AllLoginActivity.this);

        gridLoginLayoutAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    Intent idd = new Intent(AllLoginActivity.this, CGMSCFacilityLoginActivity.class);
                    startActivity(idd);
                } else if (i == 1) {
                    Intent idd = new Intent(AllLoginActivity.this, CGMSCLoginActivity.class);
                    startActivity(idd);
                } else if (i == 2) {
                    Intent idd = new Intent(AllLoginActivity.this, CgmscWarehouseLoginActivity.class);
                    startActivity(idd);
                } else if (i == 3) {
                    // A stored session skips the dialog. Only a session whose email_id equals
                    // "Secretary Health", ignoring case, goes on; any other logged-in type leaves
                    // the tap with no effect.
                    if (cgmscSession.isUserLoggedIn()) {
                        loginType = cgmscSession.getUserDetails().get("email_id");
                        Log.d("Login Type User:", loginType);
                        if (loginType.equalsIgnoreCase("Secretary Health")) {
                            Intent i3 = new Intent(AllLoginActivity.this, com.galvodor.edl_cgms_admin.CgmscMenuActivity.class);
                            i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i3.putExtra("LOGIN_FLAG", "ADMIN");
                            startActivity(i3);
                            // Finishing drops this login list from the back stack once the menu
                            // opens.
                            finish();
                        }
                    } else {
                        dialog = new Dialog(AllLoginActivity.this);
                        dialog.setContentView(R.layout.custom_dialog_welnorix_login);
                        dialog.setTitle("CGMSC");
                        final EditText txtPSHealthPassword = (EditText) dialog.findViewById(R.id.txtPSHealthPassword);
                        final EditText txtPSHealthUser = (EditText) dialog.findViewById(R.id.txtPSHealthUser);
                        Button btnPSLogin = (Button) dialog.findViewById(R.id.btnPSLogin);


                        btnPSLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The fields are read at click time, so each tap sends the current
                                // text. A new task is built for every tap because an AsyncTask
                                // instance can run only once.
                                strPsUserName = txtPSHealthUser.getText().toString();

                                strPsPassword = txtPSHealthPassword.getText().toString();
                                AsyncTaskCgmscLogin lg = new AsyncTaskCgmscLogin();
                                lg.execute();

                            }
                        });
                        dialog.show();
                    }
                }
            }
        });

    }


    public class AsyncTaskCgmscLogin extends AsyncTask<String, String, String> {
        Context ctx;
        String TAG = "CGMSC LOGIN";
        Context context;
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AllLoginActivity.this);
            pDialog.setTitle("Welcome");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Sends a fixed login id, the typed password and the "CheckLoginCGMSCL" operation. The
            // typed user name is not sent; it is used only for the session record below.
            strCgmscLogin = WebService.checkCGMSCLogin("admin@login.example", strPsPassword,
                    "CheckLoginCGMSCL");

            Log.d(TAG, strCgmscLogin);

            // Returns null, so onPostExecute reads the reply from strCgmscLogin instead of its
            // result argument.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            try {
                // A null reply throws here and lands in the catch, which prints the stack trace
                // and shows no message to the user.
                if (strCgmscLogin.equalsIgnoreCase("Success")) {
                    UserSessionManagerCgmsc fsm = new UserSessionManagerCgmsc(AllLoginActivity.this);
                    // Stores "Secretary Health" as the first session value. This is the text the
                    // position-3 branch later compares with email_id, so a later tap on that row
                    // goes straight to the menu.
                    fsm.createUserLoginSession("Secretary Health", strPsUserName, "");

                    Intent in = new Intent(AllLoginActivity.this, com.galvodor.edl_cgms_admin.CgmscMenuActivity.class);
                    // Marks this entry as PSHEALTH, unlike the ADMIN flag used for a resumed
                    // session. This path does not finish the login list.
                    in.putExtra("LOGIN_FLAG", "PSHEALTH");
                    startActivity(in);
                } else {
                    Toast.makeText(AllLoginActivity.this, "Please Enter Correct EmailId/Password", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
