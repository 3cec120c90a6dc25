/*
 * Lists how one purchase order is split across warehouses. onCreate starts a background task that
 * asks WebServiceSupplier for the warehouse distribution of the given financial year, supplier and
 * order. onPostExecute splits the reply into records of five fields, and turns each record into a
 * HelperPODistribution. It then hands the list to an AdapterPoDistribution on the ListView bound
 * in onCreateView.
 */
package com.cydenex.purchaseorder.distributiondetails;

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

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;
import com.cydenex.util.WebServiceSupplier;

import java.util.ArrayList;

public class PODistributionInfoFragment extends Fragment {
    private ProgressDialog pd;
    private TextView tvLoginSupplierUser;
    private ListView listView;

    private String TAG=PODistributionInfoFragment.class.getSimpleName();
    private String webResponse;

    private String strSno,strWarehouse,strOrderQty,strRecpWhQty,strRecBalWhQty;
    private String strPoId,strPoName,strFinYearID,strSuPId;

    private AdapterPoDistribution adapterPoDistribution;
    /**
     * Created once per fragment instance; each completed task appends to it, and nothing here
     * clears it.
     */
    private ArrayList<HelperPODistribution>poDistributionArrayList=new ArrayList<>();

    public PODistributionInfoFragment() {
        // Required empty public constructor
    }
    /**
     * Stores the request parameters in fields; the no-argument constructor leaves them null.
     */
    public PODistributionInfoFragment(String strPoId, String strPoName,String strFinYearID,String strSuPId) {
        this.strPoId=strPoId;
        this.strPoName=strPoName;
        this.strFinYearID=strFinYearID;
        this.strSuPId=strSuPId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The task starts before onCreateView, so the list view is filled only when the reply
            // arrives, after onCreateView has bound it.
            AsyncTaskPODistributin distributin=new AsyncTaskPODistributin();
            distributin.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_podistribution_info, container, false);
        initWidgets(view);
        tvLoginSupplierUser.setText(strPoName);
        return view;
    }

    private void initWidgets(View view) {
        this.listView=(ListView)view.findViewById(R.id.lvPODistribution);
        this.tvLoginSupplierUser=(TextView)view.findViewById(R.id.tvLoginSupplierUser);
    }

    private  class AsyncTaskPODistributin extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setTitle("PO,Absract Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Same service call as the abstract screen; the last argument selects the warehouse
            // distribution data.
            webResponse= WebServiceSupplier.getSupplierPOAbsractDetails(strFinYearID,strSuPId,strPoId,"PopulateWHDistribution");
            Log.d(TAG+"PO ABASRACT DETAILS :",webResponse);
            // The reply is passed through the webResponse field, so the task's own result stays
            // null and is ignored.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd!=null){
                pd.dismiss();
            }
            try {
                // "WSFAIL" (any case) means no data; a toast is shown and no adapter is set.
                if(webResponse.equalsIgnoreCase("WSFAIL")){
                    Toast toast=Toast.makeText(getActivity(),"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                }else {
                    // Records are split on '$' (escaped for the regex) and fields on '#'. For
                    // example, "1#WH-A#100#60#40$2#WH-B#50#50#0" gives two rows.
                    String webResopnceData[]=webResponse.split("\\$");
                    for (int i=0;i<webResopnceData.length;i++){
                        String[] data=webResopnceData[i].split("#");
                        // Each record needs at least five fields; a shorter one throws. Rows added
                        // before it stay in the list, but no adapter is set.
                        strSno=data[0];
                        strWarehouse=data[1];
                        strOrderQty=data[2];
                        strRecpWhQty=data[3];
                        strRecBalWhQty=data[4];

                        poDistributionArrayList.add(new HelperPODistribution(strSno,strWarehouse
                                ,strOrderQty,strRecpWhQty,strRecBalWhQty));
                    }
                    // The adapter is built once after the loop, over the full list, with
                    // report_po_distribution as the row layout.
                    adapterPoDistribution =new AdapterPoDistribution(getActivity(),R.layout.report_po_distribution,poDistributionArrayList);
                    listView.setAdapter(adapterPoDistribution);
                }
            }catch (Exception e){
                // Errors are only printed, and the list view stays empty.
                e.printStackTrace();
            }
        }
    }
}
