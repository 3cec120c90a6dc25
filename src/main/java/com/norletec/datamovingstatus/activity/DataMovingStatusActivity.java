/*
 * Shows a facility's stock-movement list, fetched from a web service for one of three category
 * codes picked with radio buttons, and when a row is tapped, fetches that item's movement records
 * and shows them in a dialog. onCreate takes the facility from the intent or, for doctor logins,
 * from the stored session, then starts the first fetch; each radio change starts another. Both
 * AsyncTasks store the raw response in an activity field during doInBackground and parse it in
 * onPostExecute on the UI thread. They share the single pd progress-dialog field and reuse the two
 * list fields.
 */
package com.norletec.datamovingstatus.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.norletec.datamovingstatus.adapter.AdapterDataMoving;
import com.norletec.datamovingstatus.adapter.AdapterDataMovingDrugs;
import com.norletec.datamovingstatus.helper.HelperDataMoving;
import com.norletec.datamovingstatus.helper.HelperDataMovingDrugs;
import com.norletec.util.session.DoctorSessionSessionManager;
import com.norletec.util.webservices.DoctorWebServices;

import java.util.ArrayList;
import java.util.HashMap;

public class DataMovingStatusActivity extends Activity {

    private ListView listDataMoving, listDrugs;
    private RadioButton radbDrugDM, radbConsumableDM, radbAYUSHDM;
    private RadioGroup radGrpCategoryDM;
    private AdapterDataMoving adapterDataMoving;
    /**
     * cattype is the category code sent with the list request; it is set before each
     * AsyncTaskDataMoving starts and is read on the background thread. strFacId is sent with both
     * requests, and drug_code is set on a row tap before the drug task starts.
     */
    private String cattype, strFacId, strFacName, strIntent, drug_code;
    /**
     * One ProgressDialog reference shared by both tasks; each onPreExecute replaces it with a new
     * dialog, so onPostExecute dismisses whichever dialog was created last.
     */
    private ProgressDialog pd;
    /**
     * Raw service responses, written by doInBackground and parsed later in onPostExecute.
     */
    private String webResponse, webResponseDrugs;
    /**
     * Backing lists for the two adapters; they are reused across requests and cleared in
     * onPostExecute before new rows are added.
     */
    private ArrayList<HelperDataMoving> arrayListDataMoving = new ArrayList<HelperDataMoving>();
    private ArrayList<HelperDataMovingDrugs> arrayListDataMovingDrugs = new ArrayList<HelperDataMovingDrugs>();
    private Context mContext;
    AutoCompleteTextView autoSearchDMDrugs;
    private AdapterDataMovingDrugs adapterDataMovingDrugs;
    private TextView tvDrugCode, tvDrugName, tvStrength;
    private DoctorSessionSessionManager sessionDocotr;
    private String TAG = DataMovingStatusActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_moving_status);
        // Order matters: getDataFromIntent must run before the ACCESS check below, since strIntent
        // is read there.
        headerNavigation();
        initWidgets();
        getDataFromIntent();
        // Doctor logins take the facility from the stored session instead of the intent
        if (!strIntent.equalsIgnoreCase("FAC_LOGIN")) {
            // Any ACCESS value other than DOC_LOGIN, including FAC_LOGIN, keeps the facility id
            // and name from the intent.
            if (strIntent.equalsIgnoreCase("DOC_LOGIN")) {
                session_doctor();
            }
        }

        // Drugs is the default category. Its code is set and its button checked before the
        // listener is attached, so this setChecked does not start a second request.
        cattype = "52";
        radbDrugDM.setChecked(true);
        new AsyncTaskDataMoving().execute();

        radGrpCategoryDM.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch stores its category code and starts a fresh task, since an AsyncTask
                // instance can execute only once; an id matching no branch does nothing.
                switch (i) {
                    case R.id.radbDrugDM:
                        cattype = "52";
                        new AsyncTaskDataMoving().execute();
                        break;
                    case R.id.radbConsumableDM:
                        cattype = "53";
                        new AsyncTaskDataMoving().execute();
                        break;
                    case R.id.radbAYUSHDM:
                        cattype = "58";
                        new AsyncTaskDataMoving().execute();
                        break;
                }
            }
        });
        listDataMoving.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's code, name and strength go into the task so the dialog header
                // can show them once the detail request returns.
                drug_code = ((HelperDataMoving) adapterView.getItemAtPosition(i)).getItemCode();
                String durg_name = ((HelperDataMoving) adapterView.getItemAtPosition(i)).getItemName();
                String strength = ((HelperDataMoving) adapterView.getItemAtPosition(i)).getStrngth();
                new AsyncTaskDataMovingDrugs(drug_code, durg_name, strength).execute();
            }
        });

    }

    private void getDataFromIntent() {
        strFacId = getIntent().getStringExtra("FACILITES_ID");
        strFacName = getIntent().getStringExtra("FACILITES_NAME");
        strIntent = getIntent().getStringExtra("ACCESS");
    }

    /**
     * Get Doctor Session
     **/
    private void session_doctor() {
        // The session values replace any facility id and name that came from the intent.
        sessionDocotr = new DoctorSessionSessionManager(DataMovingStatusActivity.this);
        HashMap<String, String> user = sessionDocotr.getUserDetails();
        strFacId = user.get("facID");
        strFacName = user.get("fac_name");
        Log.d(TAG + "FAC ID:", strFacId);
        Log.d(TAG + "FAC NAME:", strFacName);
    }

    /**
     * Initialize all the widgets
     **/
    private void initWidgets() {
        listDataMoving = (ListView) findViewById(R.id.listDataMoving);
        radGrpCategoryDM = (RadioGroup) findViewById(R.id.radGrpCategoryDM);
        radbDrugDM = (RadioButton) findViewById(R.id.radbDrugDM);
        radbConsumableDM = (RadioButton) findViewById(R.id.radbConsumableDM);
        radbAYUSHDM = (RadioButton) findViewById(R.id.radbAYUSHDM);
        autoSearchDMDrugs = (AutoCompleteTextView) findViewById(R.id.autoSearchDMDrugs);
    }

    /**
     * Header with home button
     */
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The back button lives in this header, so it is looked up only after setCustomView;
        // tapping it finishes the activity.
        View headerView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(headerView);
        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Async Task for DataMoving
     **/
    public class AsyncTaskDataMoving extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pd = new ProgressDialog(DataMovingStatusActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait..");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the UI thread, reads strFacId and cattype as they are at that moment, and
            // keeps the response in webResponse instead of returning it.
            webResponse = DoctorWebServices.FACstockMoving(strFacId, cattype, "FACstockMoving");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // On a WSFAIL reply the toast is shown and parsing still runs: the string has no
                // separators, so it forms one record that lacks field 1 and lands in the catch.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    Toast msg = Toast.makeText(DataMovingStatusActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    msg.show();
                    msg.setGravity(Gravity.CENTER, 0, 0);
                }
                arrayListDataMoving.clear();
                // Records are separated by '$', fields within a record by '#'
                String arrayForItems[] = webResponse.split("\\$");
                // Each record needs at least ten '#' fields; for example 'A#B#C#D#E#F#G#H#I#J'
                // becomes one row with f0 'A' to f9 'J'. split drops trailing empty fields, so a
                // shorter record throws and stops the loop, keeping rows already added.
                for (int i = 0; i < arrayForItems.length; i++) {
                    String[] fieldsItemsDetails = arrayForItems[i].split("#");
                    String f0 = fieldsItemsDetails[0];
                    String f1 = fieldsItemsDetails[1];
                    String f2 = fieldsItemsDetails[2];
                    String f3 = fieldsItemsDetails[3];
                    String f4 = fieldsItemsDetails[4];
                    String f5 = fieldsItemsDetails[5];
                    String f6 = fieldsItemsDetails[6];
                    String f7 = fieldsItemsDetails[7];
                    String f8 = fieldsItemsDetails[8];
                    String f9 = fieldsItemsDetails[9];
                    arrayListDataMoving.add(new HelperDataMoving(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9));
                    Log.d(TAG + "WEB RESPONSE", f2);
                }
                adapterDataMoving = new AdapterDataMoving(DataMovingStatusActivity.this, R.layout.report_data_moving_drugs, arrayListDataMoving);
                listDataMoving.setAdapter(adapterDataMoving);
            } catch (Exception e) {
                e.printStackTrace();
                // A parse error still binds a new adapter over the list's current contents. These
                // are the rows parsed before the failure, or the earlier rows when a null response
                // throws before the clear.
                adapterDataMoving = new AdapterDataMoving(DataMovingStatusActivity.this, R.layout.report_data_moving_drugs, arrayListDataMoving);
                listDataMoving.setAdapter(adapterDataMoving);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Dialog showing the movement details of the selected drug
     */
    private void getDialog(String item_code, String item_name, String item_strength) {
        // Builds a new dialog on each call and binds a new adapter over arrayListDataMovingDrugs,
        // which the caller has just refilled. The dialog is not cancelable, so only the Exit text
        // closes it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_data_moving);
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        tvDrugCode = (TextView) dialog.findViewById(R.id.tvDrugCode);
        tvDrugName = (TextView) dialog.findViewById(R.id.tvDrugName);
        tvStrength = (TextView) dialog.findViewById(R.id.tvStrength);
        listDrugs = (ListView) dialog.findViewById(R.id.listDrugs);

        tvDrugCode.setText(item_code);
        tvDrugName.setText(item_name);
        tvStrength.setText(item_strength);

        adapterDataMovingDrugs = new AdapterDataMovingDrugs(DataMovingStatusActivity.this, R.layout.report_data_moving_drugs, arrayListDataMovingDrugs);
        listDrugs.setAdapter(adapterDataMovingDrugs);

        TextView tvExitBatch = (TextView) dialog.findViewById(R.id.tvExitBatch);
        tvExitBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Async Task for DataMoving Drug List
     **/
    public class AsyncTaskDataMovingDrugs extends AsyncTask<String, String, String> {

        /**
         * Copies of the tapped row's values, so a later tap that changes the activity's drug_code
         * does not alter this task's request or dialog.
         */
        private String drug_code, strength, durg_name;

        public AsyncTaskDataMovingDrugs(String drug_code, String durg_name, String strength) {
            this.drug_code = drug_code;
            this.durg_name = durg_name;
            this.strength = strength;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(DataMovingStatusActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait..");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Uses the task's own drug_code, which shadows the activity field of the same name.
            webResponseDrugs = DoctorWebServices.FACstockMovingDrugs(strFacId, drug_code, "FACstockMovingDrug");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A WSFAIL reply yields one record too short for index 4, so the inner catch adds
                // the NA row and the dialog still opens after the toast.
                if (webResponseDrugs.equalsIgnoreCase("WSFAIL")) {
                    Toast msg = Toast.makeText(DataMovingStatusActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    msg.show();
                    msg.setGravity(Gravity.CENTER, 0, 0);
                }
                arrayListDataMovingDrugs.clear();
                try {
                    // Each record needs at least fourteen '#' fields. The first four are skipped,
                    // and fields 4 to 13 fill the row after a 1-based serial number, so the third
                    // record gets serial '3'.
                    String arrayForDrugs[] = webResponseDrugs.split("\\$");
                    for (int i = 0; i < arrayForDrugs.length; i++) {
                        String[] fieldsdrugDetails = arrayForDrugs[i].split("#");
                        String f1 = fieldsdrugDetails[4];
                        String f2 = fieldsdrugDetails[5];
                        String f3 = fieldsdrugDetails[6];
                        String f4 = fieldsdrugDetails[7];
                        String f5 = fieldsdrugDetails[8];
                        String f6 = fieldsdrugDetails[9];
                        String f7 = fieldsdrugDetails[10];
                        String f8 = fieldsdrugDetails[11];
                        String f9 = fieldsdrugDetails[12];
                        String f10 = fieldsdrugDetails[13];

                        arrayListDataMovingDrugs.add(new HelperDataMovingDrugs(String.valueOf(i + 1), f1, f2, f3, f4, f5, f6, f7, f8, f9, f10));
                    }
                } catch (Exception e) {
                    // Unparseable response: show a single placeholder row
                    arrayListDataMovingDrugs.add(new HelperDataMovingDrugs("NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                }

                // Reached after both full and failed parsing; a null response instead throws at
                // the WSFAIL check, which skips the dialog and leaves only the stack trace.
                getDialog(drug_code, durg_name, strength);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
