/*
 * Lists the per-facility records that WebService.getBatchDetailsFac returns for the batch number
 * in the fragment arguments, and shows the sum of each record's fourth field. onCreateView resets
 * listBatches and totalIssueQty and starts AsyncTaskBatches. doInBackground leaves the reply in
 * strBatches off the UI thread. onPostExecute then parses the reply, appends one helper per
 * record, adds each quantity to the total, and finally binds the adapter and the total label.
 */
package com.galvodor.edl_cgms_fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Batch_Wise_Facility_Adapter;
import com.evdazo.BatchSearchHelper;

import java.util.ArrayList;

public class CgmscBatchWiseFacility extends Fragment {

    ListView listBatchFac;
    String strArgBatch, strBatches;
    ProgressDialog pd;
    ArrayList<BatchSearchHelper> listBatches = new ArrayList<BatchSearchHelper>();
    TextView tvTotalIssuQty;
    int totalIssueQty = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        // Needs arguments set before onCreate, because a null bundle throws here.
        strArgBatch = argument.getString("BATCHNO");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_cgmsc_batch_wise_fac, container, false);

        listBatchFac = (ListView) root.findViewById(R.id.listBatchFac);

        tvTotalIssuQty = (TextView) root.findViewById(R.id.tvTotalIssuQty);

        // Reset here because the fragment's fields outlive a recreated view, while onPostExecute
        // only appends rows and adds to the total.
        listBatches.clear();
        totalIssueQty = 0;
        new AsyncTaskBatches().execute();

        return root;
    }

    private class AsyncTaskBatches extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            strBatches = WebService.getBatchDetailsFac(strArgBatch, "WHWiseIssueDetail");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Warehoue Fac Details", "" + strBatches);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {
                // The check ignores case and only shows a toast; parsing still runs. "WSFAIL"
                // contains no '#', so record[1] throws and the catch ends the update without
                // setting an adapter or a total.
                if (strBatches.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                String[] spitRecord = strBatches.split("\\$");

                for (int x = 0; x < spitRecord.length; x++) {

                    String record[] = spitRecord[x].split("#");

                    String w_Name = record[0];
                    String w_Manufacturer = record[1];
                    String w_Unit = record[2];
                    String w_Stock = record[3];
                    String w_Date = record[4];

                    // parseInt throws on a blank or non-numeric fourth field. Rows added before
                    // that record stay in listBatches, but the adapter and the label are not set.
                    // For example, "a#b#c#4#d$e#f#g#6#h" gives two rows and a total of 10.
                    int batch_stock = Integer.parseInt(w_Stock);
                    // totalIssueQty and listBatches are fields; onCreateView resets them before
                    // each run of the task.
                    totalIssueQty = totalIssueQty + batch_stock;

                    // The five fields fill slots one, three, four, seven and eight of the
                    // eight-argument constructor, and slots two, five and six get empty strings.
                    BatchSearchHelper batchSearchHelperobj = new BatchSearchHelper(w_Name, "", w_Manufacturer, w_Unit, "", "", w_Stock, w_Date);
                    listBatches.add(batchSearchHelperobj);

                }

                Custom_Batch_Wise_Facility_Adapter batchWiseDetailsAdapter = new Custom_Batch_Wise_Facility_Adapter(getActivity(), R.layout.custom_batch_wise_facility, listBatches);
                listBatchFac.setAdapter(batchWiseDetailsAdapter);

                // Reached only if every record parsed, so the label never shows a partial sum.
                tvTotalIssuQty.setText(String.valueOf(totalIssueQty));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
