/*
 * Shows a per-warehouse stock list, with two column totals, for the batch number in the fragment
 * arguments. onCreateView finds the list and the two total labels, then starts AsyncTaskBatches.
 * doInBackground calls WebService.getBatchDetailsWh and leaves the reply in strBatches. On the UI
 * thread, onPostExecute parses the reply, sums the third and fourth fields into totalBatchStock
 * and totalWhStock, and binds the adapter and the labels. Any failure while parsing clears the
 * list and shows a toast.
 */
package com.galvodor.edl_cgms_fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.BatchSearchHelper;
import com.lornero.Custom_cgmsc_Batch_Warehouse_Adapter;

import java.util.ArrayList;

public class CgmscBatchWiseWarehouse extends Fragment {

    ListView listBatchWiseWh;
    ProgressDialog pd;
    String strBatches;
    ArrayList<BatchSearchHelper> listBatches = new ArrayList<BatchSearchHelper>();
    String strArgBatch;
    TextView tvTBatchStock, tvTWhStock;

    int totalWhStock = 0;
    int totalBatchStock = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        // Needs arguments set before onCreate, because a null bundle throws here.
        strArgBatch = argument.getString("BATCHNO");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_warehouse_batch, container, false);

        listBatchWiseWh = (ListView) view.findViewById(R.id.listBatchWiseWh);

        tvTBatchStock = (TextView) view.findViewById(R.id.tvTBatchStock);

        tvTWhStock = (TextView) view.findViewById(R.id.tvTWhStock);

        // Started after the list and labels are found, because onPostExecute writes into all
        // three.
        new AsyncTaskBatches().execute();

        return view;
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

            strBatches = WebService.getBatchDetailsWh(strArgBatch, "WareHouseWiseDrugStock");
            Log.d("@@@@@@@@@@@@@@@@@@@@@Warehoue Batch Details", "" + strBatches);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // Records are separated by '$' and fields by '#': s.no, warehouse, batch stock and
                // warehouse stock.
                listBatches.clear();
                // The list and both totals restart from zero, so a repeated run does not add to
                // earlier sums.
                totalBatchStock = 0;
                totalWhStock = 0;
                // An empty reply gives one empty record, and record[2] then throws into the catch.
                // So does any record with fewer than four fields.
                String[] spitRecord = strBatches.split("\\$");
                for (int x = 0; x < spitRecord.length; x++) {
                    String record[] = spitRecord[x].split("#");
                    // For example, "1#A#10#40$2#B#5#60" gives totalBatchStock 15 and totalWhStock
                    // 100. A non-numeric value in either field throws.
                    totalBatchStock = totalBatchStock + Integer.parseInt(record[2]);
                    totalWhStock = totalWhStock + Integer.parseInt(record[3]);
                    // Uses the same eight-argument constructor as the batch-details list. The
                    // second field goes in slot three and the two stocks go in the last two slots,
                    // with empty strings in the rest.
                    listBatches.add(new BatchSearchHelper(record[0], "", record[1], "", "", "", record[2], record[3]));
                }
                listBatchWiseWh.setAdapter(new Custom_cgmsc_Batch_Warehouse_Adapter(getActivity(), R.layout.custom_batch_wise_warehouse, listBatches));
                tvTBatchStock.setText(String.valueOf(totalBatchStock));
                tvTWhStock.setText(String.valueOf(totalWhStock));
            } catch (Exception e) {
                e.printStackTrace();
                // Drops the rows added before the failing record. The ListView keeps whatever
                // adapter it had before, because setAdapter was not reached.
                listBatches.clear();
                // getActivity() returns null once the fragment is detached, for example when the
                // task finishes after the user has left. The toast is skipped in that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load warehouse stock details.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
