/*
 * Shows the doctor login form and, when both the mobile number and the PIN are filled in, runs
 * AsyncTaskDoctorLogin to check them with WebService.checkDoctorLogin. The background step stores
 * the raw reply in the fragment field strDoctorLogin, and onPostExecute reads it on the UI thread
 * once the call has finished. onPostExecute splits the reply into records and fields. If the
 * status is "Success", it saves the facility and doctor details through
 * DoctorSessionSessionManager and opens DoctorHomeActivity; any other status shows an alert. A
 * non-cancelable progress dialog, kept in pDialog, covers the screen while the call runs.
 */
package com.norletec.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.norletec.forgot_password.ForgotDocPasswordActivity;
import com.norletec.home.DoctorHomeActivity;
import com.norletec.util.session.DoctorSessionSessionManager;

public class DoctorLoginFragment extends Fragment {

    private Button btnDoctorLogin;
    private TextView tvForgotPin;
    private EditText txtDoctorMobile, txtDoctorPin;
    private Context context, ctx;
    private ProgressDialog pDialog;
    /**
     * strDoctorLogin holds the raw server reply; strSrvResponse, strDocName, strFacId and
     * strFacName are filled from the last record parsed out of it.
     */
    private String strDoctorLogin, strSrvResponse, strNhmId, strFacId, strFacName, strDocName, strDistrict;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_login, container, false);

        btnDoctorLogin = (Button) view.findViewById(R.id.btnDoctorLogin);
        tvForgotPin = (TextView) view.findViewById(R.id.tvForgotPin);
        txtDoctorMobile = (EditText) view.findViewById(R.id.txtDoctorMobile);
        txtDoctorPin = (EditText) view.findViewById(R.id.txtDoctorPin);

        btnDoctorLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed before the empty check, so text made only of spaces
                // counts as empty, and the trimmed values are what the task receives.
                if (!txtDoctorMobile.getText().toString().trim().equalsIgnoreCase("") && !txtDoctorPin.getText().toString().trim().equalsIgnoreCase("")) {
                    new AsyncTaskDoctorLogin(txtDoctorMobile.getText().toString().trim(), txtDoctorPin.getText().toString().trim()).execute();
                } else {
                    alertDialog("Mobile number and Pin Should not be empty");
                }
            }
        });

        tvForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ForgotDocPasswordActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * The result travels through the outer field strDoctorLogin, not through the AsyncTask result;
     * doInBackground returns null, so the data parameter of onPostExecute is always null.
     */
    public class AsyncTaskDoctorLogin extends AsyncTask<String, String, String> {
        private String strDocMobile, strDocPin;

        public AsyncTaskDoctorLogin(String strMobile, String strPin) {
            this.strDocMobile = strMobile;
            this.strDocPin = strPin;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the form stays blocked until onPostExecute
            // dismisses it.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setTitle("Doctor Login");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread; "LoginDr" is passed as the last argument of the web service
            // call.
            strDoctorLogin = WebService.checkDoctorLogin(strDocMobile, strDocPin, "LoginDr");
            return null;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            try {
                // A null reply only dismisses the progress dialog and shows no message.
                if (strDoctorLogin != null) {
                    // Response records are separated by '$', fields within a record by '#'
                    String strNewResponse[] = strDoctorLogin.split("\\$");
                    // Each record overwrites the same four fields, so only the last record counts;
                    // for "Success#A#7#F$Fail#B#8#G", strSrvResponse ends as "Fail".
                    for (int j = 0; j < strNewResponse.length; j++) {

                        // A record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException; the catch below prints its stack trace
                        // and no dialog is shown.
                        String strSpritResponse[] = strNewResponse[j].split("#");
                        strSrvResponse = strSpritResponse[0];
                        strDocName = strSpritResponse[1];
                        strFacId = strSpritResponse[2];
                        strFacName = strSpritResponse[3];
                    }

                    if (strSrvResponse.equalsIgnoreCase("Success")) {
                        DoctorSessionSessionManager patientLoginSessionSessionManager = new DoctorSessionSessionManager(getActivity());
                        // Saves the facility id, facility name and doctor name in this order, with
                        // an empty string as the fourth value.
                        patientLoginSessionSessionManager.createUserLoginSession(strFacId, strFacName, strDocName, "");

                        Intent loginPage = new Intent(getActivity(), DoctorHomeActivity.class);
                        // No intent flags are set here, unlike the registration screen, which
                        // clears the task.
                        getActivity().startActivity(loginPage);

                    } else {
                        alertDialog("Please enter valid Mobile number or Pin");
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a one-button alert with a fixed title and icon; tapping OK only cancels it. Both the
     * empty-input check and a failed login use it.
     */
    private void alertDialog(String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("EDL-CGMSC");
        alertDialog.setMessage(msg);
        alertDialog.setIcon(R.drawable.notification_ic_small);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

}
