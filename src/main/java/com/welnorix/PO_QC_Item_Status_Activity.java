/*
 * Shows a PO/QC item status report for a chosen financial year. On start it loads the year list in
 * the background and fills the spinner from a '$'/'#' delimited response. Each year selection,
 * including the spinner's initial selection, starts a status request for that year's id. On
 * success, the raw response and the year label are handed to a PS_Rpt_Status_PartA fragment, which
 * replaces the contents of linearPOQCLoad. State passes between listener and tasks through fields.
 */
package com.welnorix;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;

public class PO_QC_Item_Status_Activity extends Activity {

    Spinner spnFinYearLoad;
    LinearLayout linearPOQCLoad;

    ImageButton imgBackBtn,imgHomeMenu, imgLeftMenu, imgRightMenu , imgUpdate;

    /**
     * The id is sent with the status request; the label goes to the fragment as FIN_YEAR.
     */
    String strFinYearID, strFinYearValue;

    /**
     * pd belongs to the status request and pd_ to the year load, so the two dialogs are dismissed
     * separately.
     */
    ProgressDialog pd, pd_;
    String strPoStatus, strFinancialYear;

    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_po__qc__item__status_);

        spnFinYearLoad = (Spinner) findViewById(R.id.spnFinYearLoad);
        linearPOQCLoad = (LinearLayout) findViewById(R.id.linearPOQCLoad);


        headerNavigation();

        // Only the year list loads at start; status waits for a year to be selected.
        new AsyncTaskFinancialYear().execute();

        // Each selection starts a new status request, so changing the year reloads the report.
        spnFinYearLoad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strFinYearID = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId();
                strFinYearValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName();

                Log.d("Year Id", strFinYearID);
                Log.d("Year Value", strFinYearValue);

                // A new task object is needed each time, because an AsyncTask instance can run
                // only once.
                new AsyncTaskPOStatus().execute();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    /**
     * Same custom action bar setup as the chooser screen: a green bar with a back button that
     * finishes the activity.
     */
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(customView);
        // Header back button
        ImageButton imgBackBtn = (ImageButton) this.findViewById(R.id.imgBackBtn);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Fetches PO status for strFinYearID and shows it in a fragment.
     */
    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Creating ProgressDialog
            pd = new ProgressDialog(PO_QC_Item_Status_Activity.this);
            pd.setTitle("PO,QC Item Status");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Reads strFinYearID when the task runs, i.e. the year selected most recently.
            strPoStatus = WebService.getPOStatus("GetPOStatus", strFinYearID);
            Log.d("PO STATUS:", strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // A failed call shows a toast and leaves whatever report was shown before.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(PO_QC_Item_Status_Activity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                }else{
                    // The fragment receives the unparsed response; parsing it into the report is
                    // left to the fragment.
                    PS_Rpt_Status_PartA partA = new PS_Rpt_Status_PartA();
                        Bundle b = new Bundle();
                        b.putString("RESPONSE", strPoStatus);
                        b.putString("FIN_YEAR", strFinYearValue);
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Replace removes any earlier fragment in the container, so only the
                        // latest year's report is visible.
                        fragmentTransaction.replace(R.id.linearPOQCLoad, partA);
                        // Setting arguments after replace is still fine, because the transaction
                        // runs only after commit, before the fragment is attached.
                        partA.setArguments(b);
                        fragmentTransaction.commit();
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

            // Creating ProgressDialog
            pd_ = new ProgressDialog(PO_QC_Item_Status_Activity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {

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
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(PO_QC_Item_Status_Activity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                }

                // Each '$' record must hold at least three '#' fields; otherwise the catch stops
                // parsing, keeping the rows read so far.
                String[] sep1 = strFinancialYear.split("\\$");
                for (int i = 0; i < sep1.length; i++) {

                    String[] values = sep1[i].split("#");

                    String id = values[0];
                    String category = values[2];
                    String category_id = values[1];

                    arrayListFinYear.add(new HELPER_PO_STATUS(id, category, category_id));
                    // The adapter is set again for each record, so the spinner ends up showing
                    // every parsed year and settles on the first one.
                    ArrayAdapter<HELPER_PO_STATUS> adapterZone = new ArrayAdapter<HELPER_PO_STATUS>(PO_QC_Item_Status_Activity.this, android.R.layout.simple_spinner_item, arrayListFinYear);
                    spnFinYearLoad.setAdapter(adapterZone);
                    adapterZone.notifyDataSetChanged();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




}
