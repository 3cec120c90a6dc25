/*
 * Runs a two-step doctor sign-up. Get OTP sends the mobile number to WebService.getOTPForDoctor.
 * On a "Success" reply, the OTP section appears, the mobile field is locked and the Get OTP
 * section is hidden. Submit checks the OTP and both PIN entries, then sends the mobile, OTP and
 * PIN to WebService.registrationForDoctor. On "Success" it shows a dialog whose OK button opens
 * DoctorDashboardActivity in a fresh task. Both tasks share the pDialog field and pass their
 * replies through the fields strOTP and strDoctorRegResponse, not through the AsyncTask result.
 * The Submit handler does not check whether the OTP step has run.
 */
package com.norletec.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.norletec.dashboard.DoctorDashboardActivity;

public class DoctorRegistrationFragment extends Fragment {
    /**
     * Used as a log tag prefix with "RESPONSE" appended, giving
     * "DoctorRegistrationFragmentRESPONSE".
     */
    private String TAG = DoctorRegistrationFragment.class.getSimpleName();
    private EditText txtRegDocMobile, txtRegDocName, txtDocOTP, txtDocPin, txtReEnterDocPin;
    private Button btnDocGetOTP, btnRegDocSumbit;
    /**
     * AsyncTaskGetOTP.onPostExecute toggles these two layouts, so one is shown while the other is
     * hidden.
     */
    private LinearLayout layoutDocOTP, layoutGetOTP;
    private ProgressDialog pDialog;
    /**
     * Written by the tasks on the background thread and read in their onPostExecute on the UI
     * thread.
     */
    private String strOTP, strDoctorRegResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_registration, container, false);

        txtRegDocMobile = (EditText) view.findViewById(R.id.txtRegDocMobile);
        txtRegDocName = (EditText) view.findViewById(R.id.txtRegDocName);
        txtDocOTP = (EditText) view.findViewById(R.id.txtDocOTP);
        txtDocPin = (EditText) view.findViewById(R.id.txtDocPin);
        txtReEnterDocPin = (EditText) view.findViewById(R.id.txtReEnterDocPin);
        btnDocGetOTP = (Button) view.findViewById(R.id.btnDocGetOTP);
        btnRegDocSumbit = (Button) view.findViewById(R.id.btnRegDocSumbit);
        layoutDocOTP = (LinearLayout) view.findViewById(R.id.layoutDocOTP);
        layoutGetOTP = (LinearLayout) view.findViewById(R.id.layoutGetOTP);

        btnDocGetOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is counted after trimming. "12345" gets the 10-digit message, and
                // anything of 10 or more characters passes, so an 11-character entry is accepted.
                if (txtRegDocMobile.getText().toString().trim().length() == 0) {
                    alertDialog("Mobile number should not be empty");
                } else if (txtRegDocMobile.getText().toString().trim().length() < 10) {
                    alertDialog("Mobile number should be 10 digit");
                } else {
                    // The mobile text is passed as typed, without the trim used in the checks
                    // above.
                    new AsyncTaskGetOTP(txtRegDocMobile.getText().toString()).execute();
                }
            }
        });

        btnRegDocSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any of the three fields is empty after trimming, an alert is shown and
                // nothing is sent.
                if (txtDocOTP.getText().toString().trim().equalsIgnoreCase("") || txtReEnterDocPin.getText().toString().trim().equalsIgnoreCase("") || txtDocPin.getText().toString().trim().equalsIgnoreCase("")) {
                    alertDialog("OTP and Pin Should not be empty");
                    return;
                } else if (txtDocPin.getText().toString().equalsIgnoreCase(txtReEnterDocPin.getText().toString())) {
                    // Here the mobile number is checked only for emptiness, not for length.
                    if (txtRegDocMobile.getText().toString().trim().length() == 0) {
                        alertDialog("Mobile number should not be empty");
                    } else {
                        // Mobile, OTP and PIN are all passed untrimmed.
                        new AsyncTaskDoctorRegistration(txtRegDocMobile.getText().toString(), txtDocOTP.getText().toString(), txtDocPin.getText().toString()).execute();
                    }
                } else {
                    // Reached when the two PIN entries differ.
                    alertDialog("OTP does not match");
                }
            }
        });

        return view;
    }

    // Use to get OTP ***************************************************************************
    public class AsyncTaskGetOTP extends AsyncTask<String, String, String> {
        private String strDocMobile, strDocName;

        public AsyncTaskGetOTP(String srtMobile) {
            this.strDocMobile = srtMobile;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setTitle("Get OTP");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread; "GetOTP" is passed as the final argument.
            strOTP = WebService.getOTPForDoctor(strDocMobile, "GetOTP");
            Log.d(TAG + "RESPONSE", strOTP);
            return null;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            try {
                // A reply of "Success" in any case switches the screen to OTP entry. Any other
                // reply restores the starting layout and re-enables the mobile field so the number
                // can be corrected.
                if (strOTP.equalsIgnoreCase("Success")) {
                    alertDialog("Successfully sent OTP in your mobile number.");
                    layoutDocOTP.setVisibility(View.VISIBLE);
                    txtRegDocMobile.setEnabled(false);
                    layoutGetOTP.setVisibility(View.GONE);
                } else {
                    alertDialog("Please enter valid Mobile number or Pin");
                    layoutDocOTP.setVisibility(View.GONE);
                    txtRegDocMobile.setEnabled(true);
                    layoutGetOTP.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Use to Registration for Doctor ***************************************************************************
    public class AsyncTaskDoctorRegistration extends AsyncTask<String, String, String> {
        private String strDocMobile, strDocOtp, strDocPin;

        public AsyncTaskDoctorRegistration(String strDocMobile, String strDocOtp, String strDocPin) {
            this.strDocMobile = strDocMobile;
            this.strDocOtp = strDocOtp;
            this.strDocPin = strDocPin;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setTitle("Doctor Registration");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread; "SignUpDr" is passed as the final argument.
            strDoctorRegResponse = WebService.registrationForDoctor(strDocMobile, strDocOtp, strDocPin, "SignUpDr");
            Log.d(TAG + "RESPONSE", strDoctorRegResponse);
            return null;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            try {
                // On success, navigation waits until the user taps OK in the dialog from
                // alertDialogSuccessOTP.
                if (strDoctorRegResponse.equalsIgnoreCase("Success")) {
                    alertDialogSuccessOTP("Successfully Registered");
                } else {
                    alertDialog("Please enter valid Mobile number or Pin");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One-button alert with a fixed title and icon; OK only cancels it. It is used for validation
     * messages and failed replies.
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

    /**
     * Like alertDialog, except that OK also opens the dashboard, so successful registration leaves
     * this screen only after the user taps OK.
     */
    private void alertDialogSuccessOTP(String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("EDL-CGMSC");
        alertDialog.setMessage(msg);
        alertDialog.setIcon(R.drawable.notification_ic_small);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();

                Intent intent = new Intent(getActivity(), DoctorDashboardActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the dashboard in a new task, which
                // removes the registration screen from the back stack, so Back does not return to
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });
        alertDialog.show();
    }

}
