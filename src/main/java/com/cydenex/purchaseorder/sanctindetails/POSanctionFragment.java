/*
 * Shows the sanction details of one purchase order as a list. onCreate starts a background request
 * to the web service behind a blocking progress dialog, while onCreateView inflates the layout and
 * puts the order name in the header. When the reply arrives, it is split into records, each record
 * becomes a HelperPoSanction appended to a list the fragment owns, and an adapter over that list
 * is set on the list view.
 */
package com.cydenex.purchaseorder.sanctindetails;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class POSanctionFragment extends Fragment {

    private String TAG = POSanctionFragment.class.getSimpleName();

    private String strFinYearID;

    private String strSuPId;

    private TextView tvLoginSupplierUser;
    private String strPoId, strPoName;
    private ProgressDialog pd;

    private String webResponse;

    private ArrayList<HelperPoSanction> poSanctionArrayList = new ArrayList<>();

    private AdapterPoSanctionDetails adapterPoSanctionDetails;

    private ListView listView;

    private String sNo, whareurse, invoiceNo, invoiceDate, invoiceQty, invoiceValue, orderQty, supplyOrderValue,
            status, sup;

    /**
     * Only the order id is sent to the service; the order name fills the header.
     */
    public POSanctionFragment(String strPoId, String strPoName, String strFinYearID, String strSuPId) {
        this.strPoId = strPoId;
        this.strPoName = strPoName;
        this.strFinYearID = strFinYearID;
        this.strSuPId = strSuPId;
    }

    public POSanctionFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting the task here runs the request while the view is still being built;
        // onPostExecute needs listView to be set by the time the reply arrives.
        new AsyncTaskPOSanctin().execute();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_posanction, container, false);
        initWidgets(view);
        tvLoginSupplierUser.setText(strPoName);

        return view;
    }

    private void initWidgets(View v) {
        listView = v.findViewById(R.id.lvPOSanctionDetails);

        tvLoginSupplierUser = v.findViewById(R.id.tvLoginSupplierUser);
    }

    @SuppressLint("StaticFieldLeak")
    private class AsyncTaskPOSanctin extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("PO,Sanction Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on a worker thread and stores the reply in the webResponse field; it returns
            // null, so onPostExecute reads the field and ignores its parameter.
            webResponse = WebServiceSupplier.getSupplierPOInwardDetais(strPoId, "PopulateSanctionDetails");
            Log.d(TAG + "PO SANCTION DETAILS :", webResponse);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // The service layer returns this marker on any failure, and here it becomes a "No
                // Record Found" toast.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    // Records are separated by '$', fields by '#'
                    String tempArray[] = webResponse.split("\\$");
                    // For example, "1#A#I1#D1#5#50#10#100#OK#S1$2#B#I2#D2#3#30#10#100#OK#S2" gives
                    // two records of ten fields each; "$" is escaped because split takes a regex.
                    for (int i = 0; i < tempArray.length; i++) {
                        // String.split drops trailing empty strings, so a record ending in empty
                        // fields gives fewer than ten parts and poDetails[9] throws; the catch
                        // then skips the remaining records, and the adapter is not set.
                        String poDetails[] = tempArray[i].split("#");
                        sNo = poDetails[0];
                        whareurse = poDetails[1];
                        invoiceNo = poDetails[2];
                        invoiceDate = poDetails[3];
                        invoiceQty = poDetails[4];
                        invoiceValue = poDetails[5];
                        orderQty = poDetails[6];
                        supplyOrderValue = poDetails[7];
                        status = poDetails[8];
                        sup = poDetails[9];

                        HelperPoSanction poSa = new HelperPoSanction(sNo, whareurse, invoiceNo, invoiceDate,
                                invoiceQty, invoiceValue, orderQty, supplyOrderValue, status, sup);

                        poSanctionArrayList.add(poSa);
                    }


                    adapterPoSanctionDetails = new AdapterPoSanctionDetails(getActivity(),
                            R.layout.report_po_sanction, poSanctionArrayList);
                    listView.setAdapter(adapterPoSanctionDetails);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
}
