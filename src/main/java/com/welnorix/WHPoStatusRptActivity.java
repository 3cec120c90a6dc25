/*
 * Shows a warehouse purchase-order status report for one item category and financial year.
 * onCreate sets up a back-only action bar, reads the category and year codes and their display
 * labels from the Intent, shows the labels and starts AsyncWHPOStatus. The task calls the web
 * service in the background and stores the reply in strPoStatus. onPostExecute then either toasts
 * "No Record Found" or splits the '$'/'#' text into WarehoustPoStatusHP rows for the ListView.
 */
package com.welnorix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Adapter_Wh_Po_Status;
import com.evdazo.WarehoustPoStatusHP;

import java.util.ArrayList;

public class WHPoStatusRptActivity extends Activity{
        ListView lvWhPoItemStatus;
    TextView tvDrugCatagory_a,tvFinancialYear_a;
    /**
     * strItemType and strFinYear are the codes sent to the service. strItemTypeValue and
     * getStrFinYearValue are only shown as labels. strPoStatus carries the reply from the
     * background thread to the UI thread.
     */
    String strPoStatus,strItemType,strFinYear,strItemTypeValue,getStrFinYearValue,strDrugCate;
    ProgressDialog pd;
    /**
     * Accumulates one entry per parsed record and is never cleared.
     */
    ArrayList<WarehoustPoStatusHP> listWhPo = new ArrayList();
    ImageButton imgLeftMenu,imgBackBtn,imgHome,imgUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whpo_status_rpt);
        lvWhPoItemStatus = (ListView) findViewById(R.id.lvWhPoItemStatus);
        tvDrugCatagory_a = (TextView)findViewById(R.id.tvDrugCatagory_a);
        tvFinancialYear_a = (TextView)findViewById(R.id.tvFinancialYear_a);
        // Called before the extras are read; the header does not depend on them.
        headerNavigation();
        strItemType = getIntent().getStringExtra("RPTTYPE");
        strFinYear = getIntent().getStringExtra("FINYEAR");
        strItemTypeValue = getIntent().getStringExtra("RPTTYPE_VALUE");
        getStrFinYearValue = getIntent().getStringExtra("FINYEAR_VALUE");
        // String concatenation turns a missing extra into the text "null" in the log rather than
        // failing.
        Log.d("RPTTYPE", strItemType+"Vvalue:"+strItemTypeValue);
        Log.d("FINYEAR", strFinYear+"Value:"+getStrFinYearValue);
        tvDrugCatagory_a.setText("Category:"+strItemTypeValue);
        tvFinancialYear_a.setText("Year:"+getStrFinYearValue);
        // Started only after strItemType and strFinYear are set, since doInBackground sends them.
        new AsyncWHPOStatus().execute();
    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));


        getActionBar().setCustomView(mCustomView);



        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class AsyncWHPOStatus extends AsyncTask<String, String, String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(WHPoStatusRptActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait...");
            // Not cancelable, so the screen stays blocked until the reply is handled.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The third argument is the service method name; the reply is stored in the field and
            // the task returns null.
            strPoStatus = WebService.getWHPoStatus(strItemType, strFinYear,"WHPOStatus");
            Log.d("WH PO STATUS:",strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd!=null){
                // Dismissed first so the dialog closes even when parsing fails.
                pd.dismiss();
            }
            try{
                // A null reply throws NullPointerException here and goes to the catch; "WSFAIL" in
                // any case means no data.
                if(strPoStatus.equalsIgnoreCase("WSFAIL")){
                    Toast mToast = Toast.makeText(WHPoStatusRptActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                else {
                    // Records are separated by '$', fields within a record by '#'
                    String[] strArrPoStatus = strPoStatus.split("\\$");
                    // Each record must split into at least nine '#' fields, or
                    // ArrayIndexOutOfBoundsException ends the loop, leaving earlier rows shown.
                    for (int i=0;i<strArrPoStatus.length; i++){
                        String[] strArrPo = strArrPoStatus[i].split("#");
                        String strItemName = strArrPo[0];
                        String strRate = strArrPo[1];
                        String strTotal = strArrPo[2];
                        String strGCFNo = strArrPo[3];
                        String strPONo= strArrPo[4];
                        String strQty = strArrPo[5];
                        String strParty = strArrPo[6];
                        String strStatus = strArrPo[7];
                        String strDate = strArrPo[8];
                        // Argument order differs from field order: an empty string, then fields 2,
                        // 3, 7, 6, 8, 1, 4 and 5.
                        listWhPo.add(new WarehoustPoStatusHP("",strTotal,strGCFNo, strStatus, strParty,strDate,
                                strRate, strPONo, strQty));
                        // A new adapter is built over the growing list on each pass, so the view
                        // always reflects every row added so far.
                        Custom_Adapter_Wh_Po_Status mAdapter = new Custom_Adapter_Wh_Po_Status(
                                WHPoStatusRptActivity.this, R.layout.custom_wh_po_status_new, listWhPo);
                        lvWhPoItemStatus.setAdapter(mAdapter);
                    }

                }
            }catch (Exception e){
                // Only logged; rows set before a failure stay visible.
                e.printStackTrace();
            }
        }
    }
}
