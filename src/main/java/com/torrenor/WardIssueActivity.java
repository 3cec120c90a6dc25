/*
 * Shows the ward issues of the logged-in user's facility for a financial year. onCreate reads
 * facility details from the session, fills the year and status spinners, then starts
 * AsynTaskWardIssue, which fetches a delimited string from the web service on a background thread.
 * Its onPostExecute parses that string into HelperWardIssue rows and binds them to the list
 * through CustomWardIssueAdapter. The fetched text passes between the two steps in the
 * strWardIssue field, not as the task result. A button opens WardIssueDemand.
 */
package com.torrenor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class WardIssueActivity extends Activity {
    private Spinner spnFinYear;
    private Spinner spnStatus;
    private String strStatus;
    /**
     * Starts as the id of the first entry in listFinYear, so a fetch made before any selection
     * uses that year.
     */
    private String strFinYear="537";
    private Button btnWardIssues;
    private ProgressDialog pDialog;
    private ListView listViewWardIssue;

    ArrayList<HelperSpinner> listFinYear=new ArrayList<HelperSpinner>();
    ArrayList<HelperSpinner> listStatus=new ArrayList<HelperSpinner>();
    /**
     * Rows are appended by onPostExecute and are not cleared there, so another run of the task
     * would add to the rows already present.
     */
    ArrayList<HelperWardIssue> listWardIssue=new ArrayList<HelperWardIssue>();

    UserSessionManager session;
    private String strFacilitesName;
    private String strFacilitesID;
    private String strFacilityNHMID;
    private String strWardIssue;
    CustomWardIssueAdapter customWardIssueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torrenor);
        spnFinYear = (Spinner) findViewById(R.id.spnFinYear);
        spnStatus = (Spinner) findViewById(R.id.spnStatus);
        btnWardIssues=(Button)findViewById(R.id.btnWardIssue);
        listViewWardIssue=(ListView)findViewById(R.id.listViewWardIssue);

        session =new UserSessionManager(WardIssueActivity.this);
        listFinYear.add(new HelperSpinner("537", "2018-2019"));
        listFinYear.add(new HelperSpinner("534", "2017-2018"));
        listFinYear.add(new HelperSpinner("533", "2016-2017"));

        listStatus.add(new HelperSpinner("0", "All"));
        listStatus.add(new HelperSpinner("I", "Incomplete"));
        listStatus.add(new HelperSpinner("C", "Complete"));

        // get Facility Data from the user session
        HashMap<String, String> user = session.getUserDetails();
        // The facility id read here is the value the web service call uses; the name and NHM id
        // are only logged.
        strFacilitesName = user.get("facilites");
        strFacilitesID = user.get("facilites_id");
        strFacilityNHMID = user.get("facilites_hhm_id");
        Log.d("Facility Name:", strFacilitesName);
        Log.d("Facility Id", strFacilitesID);
        Log.d("Facility NHM ID:", strFacilityNHMID);

        ArrayAdapter<HelperSpinner> dataAdapter = new ArrayAdapter<HelperSpinner>(this,
                android.R.layout.simple_spinner_dropdown_item, listFinYear);

        spnFinYear.setAdapter(dataAdapter);
        ArrayAdapter<HelperSpinner> dataAdapterStatus = new ArrayAdapter<HelperSpinner>(this,
                android.R.layout.simple_spinner_dropdown_item, listStatus);

        spnStatus.setAdapter(dataAdapterStatus);

        // Each selection stores the chosen entry's id; for example, picking 2017-2018 sets
        // strFinYear to 534, which the next fetch sends.
        spnFinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int pos, long id) {
                HelperSpinner cat = (HelperSpinner) adapterView.getItemAtPosition(pos);
                strFinYear= cat.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int pos, long id) {
                HelperSpinner cat = (HelperSpinner) adapterView.getItemAtPosition(pos);
                strStatus= cat.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // The fetch starts as soon as the screen is built and sends the year id that strFinYear
        // holds when doInBackground runs.
        new AsynTaskWardIssue().execute();
        btnWardIssues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(WardIssueActivity.this, WardIssueDemand.class);
                startActivity(intent);
            }
        });
    }
    //#########################################Ward ISSUE API ###################
    public class AsynTaskWardIssue extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate and cannot be cancelled by the user, so it covers the
            // screen until onPostExecute cancels it.
            pDialog = new ProgressDialog(WardIssueActivity.this);
            pDialog.setMessage("Please Wait");
            pDialog.setTitle("Ward Issue");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs off the UI thread. The reply is kept in strWardIssue and null is returned, so
            // onPostExecute reads the field and not its strOut argument. The second argument is
            // the literal No.
            strWardIssue = WebService.getWardIsssueDetails(strFacilitesID, "No", strFinYear, "getWardIssueDetails");
            return null;
        }

        @Override
        protected void onPostExecute(String strOut) {
            // The dialog is cancelled before parsing, so it closes even when parsing throws.
            if (pDialog != null)
            pDialog.cancel();
            try {
                // The marker WSFAIL produces a centred No Record Found toast.
                if (strWardIssue.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(WardIssueActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by "$", fields within a record by "#"
                String[] listIssueData = strWardIssue.split(Pattern.quote("$")); // Split array
                // Example: WardA#12#01-04-2018#77#Completed$WardB#13#02-04-2018#78#Pending splits
                // into two records, giving rows with serial numbers 1 and 2.
                for (int j =0;j<listIssueData.length;j++)
                {
                    String [] listDisplayValues=listIssueData[j].split(Pattern.quote("#")); // Split array
                    // Fields are read by position: ward name, issue number, issue date, issue id,
                    // status. A record with fewer than five fields throws, the catch below prints
                    // the trace, and rows already added stay in the list.
                    String strWardName=listDisplayValues[0];
                    String strIssueNo=listDisplayValues[1];
                    String strIssueDate=listDisplayValues[2];
                    String strIssueID=listDisplayValues[3];
                    String strStatus=listDisplayValues[4];
                        // Serial numbers start at one and follow record order in the response.
                        String sno= String.valueOf(j+1);
                        listWardIssue.add(new HelperWardIssue(sno,strWardName, strIssueNo, strIssueDate, strIssueID, strStatus));

                    // custom_torrenor_listview holds the layout of listview
                    customWardIssueAdapter=new CustomWardIssueAdapter(WardIssueActivity.this,R.layout.custom_torrenor_listview,listWardIssue);
                    // A new adapter over the same listWardIssue is set on each pass, so after the
                    // loop the list shows every parsed row.
                    listViewWardIssue.setAdapter(customWardIssueAdapter);
                }
            }
            catch (Exception e)
            {
                // Any exception while parsing ends the loop here, and the screen keeps the rows
                // bound so far.
                e.printStackTrace();
            }
        }
    }
}
