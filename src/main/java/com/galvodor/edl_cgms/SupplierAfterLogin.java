/*
 * Supplier home screen. It reads the supplier id and name from SupplierSessionManager, loads
 * financial years from WebService into one spinner, and on each year selection fetches that
 * supplier's PO entries for the year into a second spinner. Each fetch is an AsyncTask that stores
 * the raw '$'/'#'-delimited response in a field on the worker thread and parses it in
 * onPostExecute. session_suppler has to run before any fetch, since the PO request sends
 * strSupplierID.
 */
package com.galvodor.edl_cgms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnorix.HELPER_PO_STATUS;
import com.cydenex.home.HelperSupplerPoDetails;
import com.cydenex.util.SupplierSessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class SupplierAfterLogin extends AppCompatActivity {
    ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu, imgUpdate, imgBackBtn;
    TextView supplerId, supplerNameL̥;
    /**
     * pd belongs to the PO task and pd_ to the year task, so each task dismisses only its own
     * dialog.
     */
    ProgressDialog pd, pd_; //progress dialog
    SupplierSessionManager supplierSessionManager;
    String strFinancialYear, strFinYearID, strFinYearValue, strSupplierID, strSupplierName, strPoStatus;
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<>();


    /**
     * spnFinYearLoad lists the years. spnFinYearLoa receives the PO entries, not years.
     */
    Spinner spnFinYearLoad, spnFinYearLoa;
    Button btnpurchase, btndistribution, btninwards, btnsanction, btnpayment;
    LinearLayout linearPOQCLoad;
    ArrayList<HelperSupplerPoDetails> aryListSuupPO = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_after_login);

        spnFinYearLoad = (Spinner) findViewById(R.id.spnFinYearLoad);
        spnFinYearLoa = (Spinner) findViewById(R.id.spnFinYearLoa);
        linearPOQCLoad = (LinearLayout) findViewById(R.id.linearPOQCLoad);

        btnpurchase = (Button) findViewById(R.id.purchase);
        btndistribution = (Button) findViewById(R.id.Distribution);
        btninwards = (Button) findViewById(R.id.inwards);
        btnsanction = (Button) findViewById(R.id.Sanction);
        btnpayment = (Button) findViewById(R.id.Payments);

        supplerId = (TextView) findViewById(R.id.supplerId);
        supplerNameL̥ = (TextView) findViewById(R.id.supplerNameL̥);

        // Runs before the year fetch so strSupplierID is set by the time a year selection starts
        // the PO request. The TextViews it fills are bound just above.
        session_suppler();

        // FINANCIAL YEAR ///
        new AsyncTaskFinancialYear().execute();

        // A spinner reports its first selection once it has an adapter, so loading the years also
        // triggers the first PO fetch. aryListSuupPO is cleared when each fetch completes, so only
        // the selected year's rows are listed.
        spnFinYearLoad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The cast holds because the only adapter ever set on spnFinYearLoad is built over
                // HELPER_PO_STATUS objects.
                HELPER_PO_STATUS financyear = (HELPER_PO_STATUS) adapterView.getItemAtPosition(i);
                strFinYearID = financyear.getId();
                strFinYearValue = financyear.getName();

                Log.d("Year Id", strFinYearID);
                Log.d("Year Value", strFinYearValue);

                // Every selection starts a new task, and each one replaces the shared pd field
                // with its own dialog.
                new AsyncTaskPOStatus().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Reads the user_id and password entries from the session map, logs the id and shows both
     * values in the header TextViews.
     */
    private void session_suppler() {
        supplierSessionManager = new SupplierSessionManager(SupplierAfterLogin.this);
        HashMap<String, String> user = supplierSessionManager.getUserDetails();
        // Your Id
        strSupplierID = user.get("user_id");

        // Your Supplier Name
        strSupplierName = user.get("password");

        Log.d("Login Type:", strSupplierID);
        // Show User Id
        supplerId.setText(" Id:" + strSupplierID);
        supplerNameL̥.setText("Supplier :" + strSupplierName);

    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.header_back_only, null);

    }

    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(SupplierAfterLogin.this);
            pd.setTitle("PO,Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Both ids are read on the worker thread after being set on the UI thread: the
            // supplier id in session_suppler and the year id by the selection listener.
            strPoStatus = WebService.getPODetails(strFinYearID, strSupplierID, "fillPO");
            Log.d("PO STATUS:", strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {

                // On "WSFAIL" a toast is shown and spnFinYearLoa is given an empty list.
                aryListSuupPO.clear();
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    spnFinYearLoa.setAdapter(new ArrayAdapter<HelperSupplerPoDetails>(SupplierAfterLogin.this, android.R.layout.simple_dropdown_item_1line, aryListSuupPO));
                    Toast toast = Toast.makeText(SupplierAfterLogin.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Example: "7#C1#N1$8#C2#N2" yields two entries, (7, C1, N1) and (8, C2, N2).
                    // A record with fewer than three fields throws before setAdapter. The
                    // exception is caught, and spnFinYearLoa keeps its previous adapter over the
                    // same list.
                    String Ar1[] = strPoStatus.split("\\$");
                    for (int i = 0; i < Ar1.length; i++) {
                        String Ar2[] = Ar1[i].split("#");
                        String suppepoId, supplierpoCode, supplieRpoName;

                        suppepoId = Ar2[0];
                        supplierpoCode = Ar2[1];
                        supplieRpoName = Ar2[2];

                        aryListSuupPO.add(new HelperSupplerPoDetails(suppepoId, supplierpoCode, supplieRpoName));
                    }
                    ArrayAdapter<HelperSupplerPoDetails> dataDataAdapter = new ArrayAdapter<HelperSupplerPoDetails>(SupplierAfterLogin.this, android.R.layout.simple_dropdown_item_1line, aryListSuupPO);
                    spnFinYearLoa.setAdapter(dataDataAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd_ = new ProgressDialog(SupplierAfterLogin.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            // The request carries only the operation name, so the year list is the same for every
            // supplier.
            strFinancialYear = WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd_ != null) {
                pd_.dismiss();
            }
            try {

                // Unlike the PO task, parsing is not skipped after "WSFAIL". That string has no
                // '#', so Ar2[2] throws and the catch leaves the spinner without an adapter. No
                // selection fires, and no PO fetch starts.
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(SupplierAfterLogin.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                String Ar1[] = strFinancialYear.split("\\$");
                for (int i = 0; i < Ar1.length; i++) {
                    String Ar2[] = Ar1[i].split("#");

                    String finId, finName, Status;

                    // Fields are read out of order: id at index 0, status at 1, name at 2.
                    // "3#A#Y1" gives id 3, status A and name Y1.
                    finId = Ar2[0];
                    finName = Ar2[2];
                    Status = Ar2[1];

                    // arrayListFinYear is never cleared, so it holds all years only because this
                    // task runs once per onCreate.
                    arrayListFinYear.add(new HELPER_PO_STATUS(finId, finName, Status));

                    // A new adapter is set after each record, so the spinner ends up over the full
                    // list once the loop completes.
                    ArrayAdapter<HELPER_PO_STATUS> dataDataAdapter = new ArrayAdapter<HELPER_PO_STATUS>(SupplierAfterLogin.this, android.R.layout.simple_spinner_item, arrayListFinYear);
                    spnFinYearLoad.setAdapter(dataDataAdapter);
                    dataDataAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
