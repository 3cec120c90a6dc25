/*
 * Fragment that fetches and lists the inward details of one purchase order. onCreate starts
 * AsyncTaskPOInward, which shows a blocking progress dialog. The task calls WebServiceSupplier on
 * a background thread with the PO id, then on the main thread parses the reply into
 * HelperPOInWardsDetails records and attaches AdapterPoInWardsDetails to the ListView found in
 * onCreateView. The reply, the column values of the record being parsed and the record list are
 * fragment fields shared between the task and the fragment. onCreateView also shows the PO name in
 * the header TextView.
 */
package com.cydenex.purchaseorder.inwardsdetails;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;
import com.cydenex.util.WebServiceSupplier;

import java.util.ArrayList;

public class POInwardInfoFragment extends Fragment {

    private String TAG = POInwardInfoFragment.class.getSimpleName();
    private TextView tvLoginSupplierUser;
    private AdapterPoInWardsDetails adapterPoInWardsDetails;
    /**
     * onPostExecute appends to this list, and the adapter wraps this same instance.
     */
    private ArrayList<HelperPOInWardsDetails> poInWardsDetailsArrayList = new ArrayList<HelperPOInWardsDetails>();
    private ListView listView;
    private ProgressDialog pd;
    /**
     * doInBackground writes this on the worker thread and onPostExecute reads it on the main
     * thread; AsyncTask runs those two calls in that order.
     */
    private String webResponse;
    /**
     * The first nine hold the columns of the record currently being parsed and are overwritten for
     * each record. The str values come from the four-argument constructor: strPoId selects the
     * order for the web call, and strPoName is shown in the header.
     */
    private String sNo, wareHouse, receiptDate, igrMrcDate, invoiceNoDate, batchNo, batchRecQty, shorTage, qcStatus,
            strPoId, strPoName, strFinYearID, strSuPId;

    public POInwardInfoFragment() {
    }

    /**
     * Stores the identifiers in plain fields rather than in fragment arguments; the annotation
     * silences lint's check on fragments with non-default constructors.
     */
    @SuppressLint("ValidFragment")
    public POInwardInfoFragment(String strPoId, String strPoName, String strFinYearID, String strSuPId) {
        this.strPoId = strPoId;
        this.strPoName = strPoName;
        this.strFinYearID = strFinYearID;
        this.strSuPId = strSuPId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network request starts at creation, while the view is still inflated separately in
        // onCreateView.
        new AsyncTaskPOInward().execute();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poinward_info, container, false);

        initWidgets(view);

        tvLoginSupplierUser.setText(strPoName);

        return view;
    }

    private void initWidgets(View view) {
        listView = view.findViewById(R.id.lvPOInwardsDetails);
        tvLoginSupplierUser = view.findViewById(R.id.tvLoginSupplierUser);
    }

    private class AsyncTaskPOInward extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user waits until onPostExecute dismisses it, whether the
            // request succeeds or fails.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("PO,Inward Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The second argument names the server operation; the payment fragment calls the same
            // helper with "PopulatePaymentDetails".
            webResponse = WebServiceSupplier.getSupplierPOInwardDetais(strPoId, "PopulateInwardDetails");
            Log.d(TAG + "PO INWARD DETAILS :", webResponse);
            // The result reaches onPostExecute through the webResponse field, so this returns null
            // and onPostExecute ignores its parameter.
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // "WSFAIL", compared without regard to case, signals that there is no data, and
                // the user gets a toast instead of a list.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Records are separated by '$', which is escaped because split takes a regex
                    // in which $ is an anchor. For example, "a#b#c#d#e#f#g#h#i$j#k#l#m#n#o#p#q#r"
                    // yields two records.
                    String[] item = webResponse.split("\\$");
                    for (int i = 0; i < item.length; i++) {

                        // A record needs nine '#'-separated pieces. Trailing empty pieces are
                        // dropped by split, so "a#b#c#d#e#f#g#h#" gives eight, and reading
                        // item2[8] throws ArrayIndexOutOfBoundsException. The catch below takes
                        // it: records added earlier remain in the list, but no adapter is set.
                        String[] item2 = item[i].split("#");

                        sNo = item2[0];
                        wareHouse = item2[1];
                        receiptDate = item2[2];
                        igrMrcDate = item2[3];
                        invoiceNoDate = item2[4];
                        batchNo = item2[5];
                        batchRecQty = item2[6];
                        shorTage = item2[7];
                        qcStatus = item2[8];

                        poInWardsDetailsArrayList.add(new HelperPOInWardsDetails(sNo, wareHouse, receiptDate, igrMrcDate, invoiceNoDate, batchNo, batchRecQty, shorTage, qcStatus));
                    }

                    // The adapter is created once, after every record has been appended, and it
                    // wraps the whole list.
                    adapterPoInWardsDetails = new AdapterPoInWardsDetails(getActivity(), R.layout.report_po_inward, poInWardsDetailsArrayList);
                    listView.setAdapter(adapterPoInWardsDetails);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
