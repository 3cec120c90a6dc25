/*
 * Shows stock details for one batch number taken from the fragment arguments: onCreate reads it,
 * and onCreateView puts it in the header and starts AsyncTaskBatches. AsyncTaskBatches fetches a
 * delimited reply from WebService off the UI thread and then, on the UI thread, parses the reply
 * into BatchSearchHelper rows and binds them to the list. The reply reaches onPostExecute through
 * the strBatches field rather than through the task's return value, which is always null.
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

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.BatchSearchHelper;
import com.lornero.Custom_Search_Batch_Adapter;

import java.util.ArrayList;

public class CgmscBatchWiseDetailsFragment extends Fragment {

    TextView tvBatchNo;
    ListView listView_Batch;
    ProgressDialog pd;
    String strBatches;
    ArrayList<BatchSearchHelper> listBatches = new ArrayList<BatchSearchHelper>();
    String strArgBatch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        // Needs an arguments bundle set before the fragment is created, because a null from
        // getArguments() throws here. A missing key leaves strArgBatch null.
        strArgBatch = argument.getString("BATCHNO");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cgmsc_batch_wise_search, container, false);

        //find all element
        tvBatchNo = (TextView) view.findViewById(R.id.tvBatchNo);

        listView_Batch = (ListView) view.findViewById(R.id.listView_Batch);

        tvBatchNo.setText(strArgBatch);

        // Started only after the views are found, because onPostExecute writes into
        // listView_Batch.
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
            strBatches = WebService.getBatchDetails(strArgBatch, "BathWiseStock");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strBatches);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // Records are separated by '$' and fields by '#': s.no, code, name, unit,
                // manufacturing date, expiry date, available stock and CGMSC stock.
                listBatches.clear();
                // The '$' is escaped because split takes a regex. An empty reply gives one empty
                // record, and record[1] then throws. A null reply throws too, and so does any
                // record with fewer than eight fields. The catch takes each of these cases, and
                // the list is then left without a new adapter.
                String[] spitRecord = strBatches.split("\\$");
                for (int x = 0; x < spitRecord.length; x++) {
                    String record[] = spitRecord[x].split("#");
                    // Fields go into the helper in reply order. For example,
                    // "1#A#B#C#D#E#5#9$2#F#G#H#I#J#3#4" yields two helpers, one per '$' piece.
                    listBatches.add(new BatchSearchHelper(record[0], record[1], record[2], record[3], record[4], record[5], record[6], record[7]));
                }
                listView_Batch.setAdapter(new Custom_Search_Batch_Adapter(getActivity(), R.layout.custom_search_batch, listBatches));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
