/*
 * A two-step PIN reset screen for a doctor account. The first button checks the mobile number and
 * runs AsyncTaskGetOTP, which asks the web service for an OTP. On "Success" that task shows the
 * OTP section, locks the mobile field and hides the get-OTP section. The second button checks the
 * OTP and the two PIN fields, then runs AsyncTaskDoctorForgotPwd to send the mobile number, OTP
 * and new PIN. Both tasks share the pDialog field, and each writes its service reply to a field in
 * doInBackground that its onPostExecute then reads.
 */
package com.norletec.forgot_password;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

public class ForgotDocPasswordActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText txtRegDocMobile, txtReEnterDocPin, txtDocOTP, txtDocPin,txtRegDocName;
    /**
     * Shared by both tasks: each onPreExecute replaces it with a new dialog, and each
     * onPostExecute dismisses whatever it holds.
     */
    private ProgressDialog pDialog;
    /**
     * Raw service replies, written on the background thread and read in onPostExecute; AsyncTask
     * runs onPostExecute only after doInBackground returns, so the read sees the write.
     */
    private String strOTP,strDoctorRegResponse;
    private String TAG = ForgotDocPasswordActivity.class.getSimpleName();
    private LinearLayout layoutGetOTPForgotPWD, layoutDocOTP;
    private Button btnDocGetOTP, btnRegDocSumbit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_doc_password);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtRegDocMobile = (EditText) findViewById(R.id.txtRegDocMobile);
        txtRegDocName = (EditText) findViewById(R.id.txtRegDocName);
        txtDocOTP = (EditText) findViewById(R.id.txtDocOTP);
        txtDocPin = (EditText) findViewById(R.id.txtDocPin);
        txtReEnterDocPin = (EditText) findViewById(R.id.txtReEnterDocPin);

        layoutGetOTPForgotPWD = (LinearLayout) findViewById(R.id.layoutGetOTPForgotPWD);
        btnDocGetOTP = (android.widget.Button) findViewById(R.id.btnDocGetOTP);
        btnRegDocSumbit = (android.widget.Button) findViewById(R.id.btnRegDocSumbit);
        layoutDocOTP = (LinearLayout) findViewById(R.id.layoutDocOTP);

        btnDocGetOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed length is checked, and only as a minimum: "98765 4321" (10
                // characters with an inner space) and an 11-digit number both pass to the request.
                if (txtRegDocMobile.getText().toString().trim().length() == 0) {
                    alertDialog("Mobile number should not be empty");
                } else if (txtRegDocMobile.getText().toString().trim().length() < 10) {
                    alertDialog("Mobile number should be 10 digit");

                } else {
                    // The untrimmed text is sent, so leading or trailing spaces reach the service
                    // even though validation ignored them.
                    AsyncTaskGetOTP asyncTaskGetOTP = new AsyncTaskGetOTP(txtRegDocMobile.getText().toString());
                    asyncTaskGetOTP.execute();
                }

            }
        });
        btnRegDocSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is judged after trimming, so a field holding only spaces counts as
                // empty.
                if (txtDocOTP.getText().toString().trim().equalsIgnoreCase("") || txtReEnterDocPin.getText().toString().trim().equalsIgnoreCase("") ||
                        txtDocPin.getText().toString().trim().equalsIgnoreCase("")) {
                    alertDialog("OTP and Pin Should not be empty");
                } else if (txtDocPin.getText().toString().equalsIgnoreCase(txtReEnterDocPin.getText().toString())) {
                    // Only emptiness is checked here, not the 10-character minimum used by the OTP
                    // button.
                    if (txtRegDocMobile.getText().toString().trim().length() == 0) {
                        alertDialog("Mobile number should not be empty");
                    } else {
                        AsyncTaskDoctorForgotPwd asyncTaskDoctorForgotPwd = new AsyncTaskDoctorForgotPwd(txtRegDocMobile.getText().toString(), txtDocOTP.getText().toString(),
                                txtDocPin.getText().toString());
                        asyncTaskDoctorForgotPwd.execute();
                    }
                } else {
                    alertDialog("OTP does not match");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes back to the screen that opened the PIN reset.
        finish();
        return true;
    }

    /**
     * Informational dialog; OK only dismisses it and leaves the screen open for another try.
     */
    private void alertDialog(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("EDL-CGMSC");
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.notification_ic_small);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Same dialog as alertDialog, but OK also finishes the activity; it is used only after a
     * successful reset.
     */
    private void alertDialogSuccessOTP(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("EDL-CGMSC");
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.notification_ic_small);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Requests an OTP for one mobile number and switches the form to the OTP step when the service
     * replies "Success".
     */
    public class AsyncTaskGetOTP extends AsyncTask<String, String, String> {
        private String strDocMobile, strDocName;

        public AsyncTaskGetOTP(String strDocMobile) {
            this.strDocMobile = strDocMobile;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is non-cancelable, so the user cannot act on the form until onPostExecute
            // dismisses it.
            pDialog = new ProgressDialog(ForgotDocPasswordActivity.this);
            pDialog.setTitle("Get OTP");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply goes to the strOTP field and null is returned, so onPostExecute ignores
            // its result parameter.
            strOTP = WebService.ForgotPassword(strDocMobile, "ForgotPassword");
            Log.d(TAG + "RESPONSE", String.valueOf(strOTP));
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (null != pDialog) {
                pDialog.dismiss();
            }
            try {
                // Only a case-insensitive "Success" advances the form; any other reply resets it
                // to the first step. A null reply throws inside the try, so no message appears
                // after the progress dialog closes.
                if (strOTP.equalsIgnoreCase("Success")) {
                    alertDialog("Successfully sent OTP in your mobile number.");
                    layoutDocOTP.setVisibility(View.VISIBLE);
                    // Locking the field means the number sent at submit is the same one the OTP
                    // was requested for.
                    txtRegDocMobile.setEnabled(false);
                    layoutGetOTPForgotPWD.setVisibility(View.GONE);
                } else {
                    alertDialog("Try Again...");
                    layoutDocOTP.setVisibility(View.GONE);
                    txtRegDocMobile.setEnabled(true);
                    layoutGetOTPForgotPWD.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the mobile number, OTP and new PIN, then closes the screen on success or keeps the
     * form for a retry.
     */
    public class AsyncTaskDoctorForgotPwd extends AsyncTask<String, String, String> {
        private String strDocMobile, strDocOtp, strDocPin;

        public AsyncTaskDoctorForgotPwd(String strDocMobile, String strDocOtp, String strDocPin) {
            this.strDocMobile = strDocMobile;
            this.strDocOtp = strDocOtp;
            this.strDocPin = strDocPin;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ForgotDocPasswordActivity.this);
            pDialog.setTitle("Change Your Password");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is stored in strDoctorRegResponse and checked in onPostExecute.
            strDoctorRegResponse = WebService.registrationForDoctor(strDocMobile, strDocOtp, strDocPin, "SignUpDr");
            Log.d(TAG, String.valueOf(strDoctorRegResponse));
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (null != pDialog) {
                pDialog.dismiss();
            }
            try {
                // On success the dialog's OK finishes the activity; otherwise the entered values
                // stay so the user can correct them.
                if (strDoctorRegResponse.equalsIgnoreCase("Success")) {
                    alertDialogSuccessOTP("Successfully change your password");

                } else {
                    alertDialog("Try again...");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
