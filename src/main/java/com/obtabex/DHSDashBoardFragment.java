/*
 * Shows the dashboard figures for one drug, fetched from a web service by the drug code passed in
 * the fragment arguments under "CODE". onCreateView binds the text views, registers taps on three
 * of them and starts a background task. That task shows a blocking progress dialog and calls the
 * service off the main thread. It then splits the reply into fields, fills the views and stores
 * the values that the click handler later passes to the detail screens. The fields and the dialog
 * are shared between the fragment and its inner task, so a tap before the task finishes sends null
 * extras.
 */
package com.obtabex;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WarehouseWiseDrugStock;
import com.evdazo.WebService_;

public class DHSDashBoardFragment extends Fragment  implements View.OnClickListener{

    /**
     * These hold the raw service reply and the parsed fields of the last record; onPostExecute
     * writes them and onClick reads them.
     */
    String strDrugStock,strItemId,strDrugCode,strDrugCtg,strGrpName,strDrugCode_,strDrugName,strStrength,strSKU,strIndent,strPoOty;
    String strIssuedQty,strLifited,strReadyState,strUnderQC,strRate,strCurrentStock,strTotalWardStock,strRcValidity,strConsumption;
    /**
     * Created in onPreExecute and dismissed either when the task completes or when the view is
     * destroyed.
     */
    ProgressDialog pd;

    TextView tvDashDrugCode,tvDashDrugName,tvDashDrugStrength,tvDashDrugRC,tvDashDrugReadyStock,tvDashDrugSKU,tvAvgStockIssue;
    TextView tvDashDrugUnderQc,tvDashDrugRate,tvDashDrugIndent,tvDashDrugIssuQty,tvDashDrugPoQty,tvDashDrugLifted;
    TextView tvDashDrugCurrentStock,tvDashDrugWardIssue;

    TextView tvDashDrugConsumption;

    public DHSDashBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dhsdash_boardragment, container, false);

        tvDashDrugCode = (TextView) view.findViewById(R.id.tvDashDrugCode);
        tvDashDrugName = (TextView) view.findViewById(R.id.tvDashDrugName);
        tvDashDrugStrength = (TextView) view.findViewById(R.id.tvDashDrugStrength);
        tvDashDrugRC = (TextView) view.findViewById(R.id.tvDashDrugRC);
        tvDashDrugReadyStock = (TextView) view.findViewById(R.id.tvDashDrugReadyStock);
        tvDashDrugSKU = (TextView) view.findViewById(R.id.tvDashDrugSKU);
        tvDashDrugUnderQc = (TextView) view.findViewById(R.id.tvDashDrugUnderQc);
        tvDashDrugRate = (TextView) view.findViewById(R.id.tvDashDrugRate);
        tvDashDrugIndent = (TextView) view.findViewById(R.id.tvDashDrugIndent);
        tvDashDrugIssuQty = (TextView) view.findViewById(R.id.tvDashDrugIssuQty);
        tvDashDrugPoQty = (TextView) view.findViewById(R.id.tvDashDrugPoQty);
        tvDashDrugLifted = (TextView) view.findViewById(R.id.tvDashDrugLifted);
        tvDashDrugCurrentStock = (TextView) view.findViewById(R.id.tvDashDrugCurrentStock);
        tvDashDrugWardIssue = (TextView) view.findViewById(R.id.tvDashDrugWardIssue);
        tvAvgStockIssue = (TextView) view.findViewById(R.id.tvAvgStockIssue);
        tvDashDrugConsumption = (TextView) view.findViewById(R.id.tvDashDrugConsumption);

        // The fragment must be created with an arguments Bundle, because getArguments() returns
        // null otherwise and this line throws.
        strDrugCode = getArguments().getString("CODE");

        // Only these three views respond to taps, and onClick dispatches on their ids.
        tvDashDrugCurrentStock.setOnClickListener(this);
        tvDashDrugReadyStock.setOnClickListener(this);
        tvDashDrugUnderQc.setOnClickListener(this);

        // The task reads strDrugCode, so the argument has to be stored before execute is called.
        new AsyncTaskDHSDashboard().execute();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving its window if the view is torn down
        // while the request is still running; clearing pd makes onPostExecute skip its own
        // dismiss.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        // Each case forwards the drug identity parsed from the reply (strDrugCode_), not the
        // requested strDrugCode.
        switch (view.getId()){
            case R.id.tvDashDrugCurrentStock:

                // Of the three screens, only the current-stock screen receives ITEMID.
                Intent intent = new Intent(getActivity(),DHSDistrictCurrentStockActivity.class);
                intent.putExtra("DRUGNAME",strDrugName);
                intent.putExtra("DRUGCODE",strDrugCode_);
                intent.putExtra("DRUGUNIT",strSKU);
                intent.putExtra("DRUGSTRENGTH",strStrength);
                intent.putExtra("ITEMID",strItemId);
                startActivity(intent);

                break;

            case R.id.tvDashDrugReadyStock:

                Intent warehouseWiseDrugStockIntent = new Intent(getActivity(),WarehouseWiseDrugStock.class);
                warehouseWiseDrugStockIntent.putExtra("DRUGNAME",strDrugName);
                warehouseWiseDrugStockIntent.putExtra("DRUGCODE",strDrugCode_);
                warehouseWiseDrugStockIntent.putExtra("DRUGUNIT",strSKU);
                warehouseWiseDrugStockIntent.putExtra("DRUGSTRENGTH",strStrength);
                // VISIBLE tells the shared warehouse screen which figure to show; the under-QC
                // case below differs only in this value.
                warehouseWiseDrugStockIntent.putExtra("VISIBLE","READYSTOCK");
                startActivity(warehouseWiseDrugStockIntent);

                break;

            case R.id.tvDashDrugUnderQc:
                Intent underQCWareHouseIntent = new Intent(getActivity(),WarehouseWiseDrugStock.class);
                underQCWareHouseIntent.putExtra("DRUGNAME",strDrugName);
                underQCWareHouseIntent.putExtra("DRUGCODE",strDrugCode_);
                underQCWareHouseIntent.putExtra("DRUGUNIT",strSKU);
                underQCWareHouseIntent.putExtra("DRUGSTRENGTH",strStrength);
                underQCWareHouseIntent.putExtra("VISIBLE","UNDERQC");
                startActivity(underQCWareHouseIntent);

                break;
        }
    }

    /**
     * The task takes no parameters and returns nothing meaningful; its result travels through the
     * outer fields instead.
     */
    private class AsyncTaskDHSDashboard extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // Non-cancelable, so the user cannot dismiss the dialog until the reply has been
            // handled.
            pd.setCancelable(false);
            pd.setIndeterminate( true );
            pd.show();
        }
        @Override
        protected String doInBackground(String... args) {

            // Runs on a worker thread; the reply is written to the shared field and read later in
            // onPostExecute on the main thread.
            strDrugStock = WebService_.getDhsDashBoard(strDrugCode,"getDHSDrugDashBoard");

            Log.d("DHS STOCK",""+strDrugStock);
            // The null result is fine because onPostExecute ignores its argument.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd != null){
                pd.dismiss();
            }
            try {
                // The comparison ignores case; if the reply is null, this call throws and the
                // catch block handles it.
                if (strDrugStock.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$', fields within a record by '#'
                String vType[] = strDrugStock.split("\\$");

                // Each record overwrites the same fields, so only the last one is displayed; for
                // example, "r1$r2" splits into two records and r2 wins. A record needs at least 21
                // '#'-separated fields (indices up to 20), and a shorter one throws
                // ArrayIndexOutOfBoundsException, which is caught below.
                for (int i = 0; i < vType.length; i++) {
                    String x[] = vType[i].split("#");
                    strItemId = x[1];
                    strDrugCtg = x[2];
                    strGrpName = x[3];
                    strDrugCode_ = x[4];
                    strDrugName = x[5];
                    strStrength = x[6];
                    strSKU = x[7];
                    strIndent = x[8];
                    strPoOty = x[9];
                    // Fields are read out of index order, and indices 0, 10, 13 and 16 are not
                    // read.
                    strRcValidity = x[18];
                    strRate = x[17];
                    strCurrentStock = x[20];
                    strIssuedQty = x[14];
                    strLifited = x[15];
                    strReadyState = x[11];
                    strUnderQC = x[12];
                    strTotalWardStock = x[19];
                }

                tvDashDrugCode.setText(strDrugCode_);
                tvDashDrugName.setText(strDrugName);
                tvDashDrugStrength.setText(strStrength);
                tvDashDrugSKU.setText(strSKU);
                tvDashDrugRC.setText(strRcValidity);
                tvDashDrugRate.setText(strRate);
                tvDashDrugReadyStock.setText(strReadyState);
                tvDashDrugUnderQc.setText(strUnderQC);
                tvDashDrugPoQty.setText(strPoOty);
                tvDashDrugIndent.setText(strIndent);
                tvDashDrugIssuQty.setText(strIssuedQty);
                tvDashDrugWardIssue.setText(strTotalWardStock);
                tvDashDrugLifted.setText(strLifited);
                tvDashDrugCurrentStock.setText(strCurrentStock);

                // The ward figure is divided by 3 as a float, so "250" displays 83.333336. Text
                // that is not an integer, such as "250.5", throws NumberFormatException, which is
                // caught below after the other views have already been set.
                float avgIssuedQty = Integer.parseInt(strTotalWardStock)/3f;
                tvAvgStockIssue.setText(String.valueOf(avgIssuedQty));

            } catch (Exception e) {
                e.printStackTrace();
                // The toast is skipped for a WSFAIL reply, since that case already showed one; the
                // getActivity() check avoids a toast once the fragment is detached, and the
                // reversed equalsIgnoreCase tolerates a null reply.
                if (getActivity() != null && !"WSFAIL".equalsIgnoreCase(strDrugStock)) {
                    Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
