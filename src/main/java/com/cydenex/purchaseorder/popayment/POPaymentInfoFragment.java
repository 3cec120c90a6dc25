/*
 * Fragment that fetches and lists the payment details of one purchase order. onCreate starts
 * AsyncTaskPOPayment, which shows a blocking progress dialog. The task calls WebServiceSupplier
 * with the PO id and the operation "PopulatePaymentDetails", then on the main thread parses the
 * reply into HelperPoPayment records and sets AdapterPoPayment on the ListView found in
 * onCreateView. The reply, the column values of the record being parsed and the record list are
 * fields shared between the task and the fragment. onCreateView also shows the PO name in the
 * header.
 */
package com.cydenex.purchaseorder.popayment;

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

public class POPaymentInfoFragment extends Fragment {

    private String TAG = POPaymentInfoFragment.class.getSimpleName();
    private TextView tvLoginSupplierUser;
    private ProgressDialog pd;
    private ListView listView;
    private AdapterPoPayment adapterPoPayment;
    /**
     * onPostExecute appends to this list, and the adapter wraps this same instance.
     */
    private ArrayList<HelperPoPayment> poPaymentArrayList = new ArrayList<HelperPoPayment>();
    /**
     * webResponse passes the reply from doInBackground to onPostExecute. The nine column fields
     * are overwritten for each record, and strPoId and strPoName come from the four-argument
     * constructor.
     */
    private String webResponse,sNo,sanctioNo,sanctionDate,totalNetAmount,deduction,sanctionedAmmount,checkNo,checkDate,checkAmount,
    strPoId, strPoName, strFinYearID, strSuPId;

    public POPaymentInfoFragment() {
    }

    /**
     * Keeps the identifiers in plain fields rather than fragment arguments; the annotation
     * silences lint's check on non-default fragment constructors.
     */
    @SuppressLint("ValidFragment")
    public POPaymentInfoFragment(String strPoId, String strPoName, String strFinYearID, String strSuPId) {
        this.strPoId = strPoId;
        this.strPoName = strPoName;
        this.strFinYearID = strFinYearID;
        this.strSuPId = strSuPId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The try covers only creating and starting the task; exceptions raised inside the task's
        // callbacks do not reach this catch.
        try {
            new AsyncTaskPOPayment().execute();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popayment_info, container, false);

        initWidgets(view);

        tvLoginSupplierUser.setText(strPoName);

        return view;
    }

    private void initWidgets(View view) {
        listView = view.findViewById(R.id.lvPOPayment);
        tvLoginSupplierUser = view.findViewById(R.id.tvLoginSupplierUser);
    }

    private class AsyncTaskPOPayment extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so it stays on screen until onPostExecute dismisses it, whether the
            // request succeeds or fails.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("PO,Payment Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Uses the same helper as the inward fragment; only the operation name differs, and
            // the server returns payment columns instead.
            webResponse = WebServiceSupplier.getSupplierPOInwardDetais(strPoId, "PopulatePaymentDetails");
            Log.d(TAG + "PO PAYMENT DETAILS :", webResponse);
            // The reply travels through webResponse, so the return value is null and onPostExecute
            // ignores its parameter.
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A "WSFAIL" reply, compared without regard to case, means there is no data, and
                // the user gets a toast instead of a list.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Records are separated by '$', escaped because split takes a regex; for
                    // example, "1#a#b#c#d#e#f#g#h$2#..." produces one record per '$' piece.
                    String[] item = webResponse.split("\\$");
                    for (int i = 0; i < item.length; i++) {

                        // Each record needs nine pieces, and trailing empty ones are dropped by
                        // split. A short record throws ArrayIndexOutOfBoundsException, which the
                        // catch below takes: records added earlier remain in the list, but no
                        // adapter is set.
                        String[] item2=item[i].split("#");

                        sNo=item2[0];
                        sanctioNo=item2[1];
                        sanctionDate=item2[2];
                        totalNetAmount=item2[3];
                        deduction=item2[4];
                        sanctionedAmmount=item2[5];
                        checkNo=item2[6];
                        checkDate=item2[7];
                        checkAmount=item2[8];

                        poPaymentArrayList.add(new HelperPoPayment(sNo,sanctioNo,sanctionDate,totalNetAmount,deduction,sanctionedAmmount,checkNo,checkDate,checkAmount));
                    }
                    // The adapter is built only after every record parses, and it wraps the whole
                    // list.
                    adapterPoPayment = new AdapterPoPayment(getActivity(), R.layout.report_po_payment, poPaymentArrayList);
                    listView.setAdapter(adapterPoPayment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
