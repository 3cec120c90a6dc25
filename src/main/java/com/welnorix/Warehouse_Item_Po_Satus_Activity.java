/*
 * Shows the purchase-order status of warehouse items with totals for complete, partial and
 * not-received counts. onCreate binds the list and total views, builds the header with back and
 * update buttons, and starts AsyncTaskWhItemPOStatus. No Intent extras are read; the service is
 * called with its method name only. The task stores the reply in strWhPoStatus in the background.
 * onPostExecute then either toasts "No Record Found" or parses '$'-separated, '#'-delimited
 * records into list rows while summing three numeric fields.
 */
package com.welnorix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import java.util.ArrayList;

public class Warehouse_Item_Po_Satus_Activity extends Activity {
    ListView lvWhItemPoStatus;
    TextView tvWhItemWhName_t,tvWhItemPOStatus_t,tvWhItemComplteRec_t,tvWhItemPartialRec_t,
            tvWhItemNotRec_t,tvWhItemPOSno_t;
    ProgressDialog pd;
    ImageButton imgLeftMenu,imgBackBtn,imgUpdate;
    String strWhPoStatus;
    /**
     * Rows accumulate here across the parse loop and the list is never cleared.
     */
    ArrayList<HELPER_WH_ITEM_PO_STATUS> arrayList = new ArrayList();
    /**
     * Start at zero and grow by fields 3, 4 and 5 of each record.
     */
    int comRec = 0,parRec = 0,notRec = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse__item__po__satus_);
        lvWhItemPoStatus = (ListView) findViewById(R.id.lvWhItemPoStatus);
        tvWhItemWhName_t = (TextView) findViewById(R.id.tvWhItemWhName_t);
        tvWhItemComplteRec_t = (TextView) findViewById(R.id.tvWhItemComplteRec_t);
        tvWhItemPartialRec_t = (TextView) findViewById(R.id.tvWhItemPartialRec_t);
        tvWhItemNotRec_t = (TextView) findViewById(R.id.tvWhItemNotRec_t);
        headerNavigation();
        // Header first, so the back button works while the blocking progress dialog is up.
        new AsyncTaskWhItemPOStatus().execute();
    }
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
        imgUpdate = (ImageButton) mCustomView.findViewById(R.id.imgUpdate);
        imgLeftMenu.setVisibility(View.GONE);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

        getActionBar().setCustomView(mCustomView);
        imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        // The back button is found through the activity only after setCustomView has attached the
        // header; earlier it would be null.
        imgBackBtn.setVisibility(View.VISIBLE);
        imgUpdate.setVisibility(View.VISIBLE);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog mAlertDialog = new AlertDialog.Builder(Warehouse_Item_Po_Satus_Activity.this).create();
                mAlertDialog.setTitle("Check Update For App");
                mAlertDialog.setMessage("CGMSC DRUG INFO");
                mAlertDialog.setIcon(R.drawable.ic_software_update);
                mAlertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String appPackageName = getPackageName();
                        // Opens this app's own store listing via its package id.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));

                        startActivity(intent);

                    }
                });
                mAlertDialog.show();
            }
        });
    }
    /**
     * Its result travels through the strWhPoStatus field, since doInBackground always returns
     * null.
     */
    class AsyncTaskWhItemPOStatus extends AsyncTask<String, String, String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(Warehouse_Item_Po_Satus_Activity.this);
            pd.setTitle("Warehouse Item Po Status");
            pd.setMessage("Please wait...");
            // Not cancelable, so the user waits for onPostExecute.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // Called on a background thread; the only argument is the service method name.
            strWhPoStatus = WebService.getWhItemPOStatus("GetWHItemPOStatus");
            Log.d("WH ITEM PO STATUS:",strWhPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                // Dismissed before parsing so it closes even if an exception follows.
                pd.dismiss();
            }
            try{
                // "WSFAIL" in any case means no data. A null reply throws and lands in the catch.
                if(strWhPoStatus.equalsIgnoreCase("WSFAIL")){
                    Toast mToast = Toast.makeText(Warehouse_Item_Po_Satus_Activity.this, "No Record Found", Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                else{
                    // Records are separated by '$', fields within a record by '#'
                    String[] strArrWhItemPo = strWhPoStatus.split("\\$");
                    // Each record needs six '#' fields. For example, "A#d1#1#4#2#0$B#d2#2#3#1#5"
                    // ends with comRec = 4 + 3 = 7, parRec = 2 + 1 = 3 and notRec = 0 + 5 = 5.
                    for (int i=0; i< strArrWhItemPo.length; i++){
                        String[] strArrWhItemPoStatus = strArrWhItemPo[i].split("#");
                        String strPoStatus = strArrWhItemPoStatus[0];
                        String strPoDate = strArrWhItemPoStatus[1];
                        String strPoSno = strArrWhItemPoStatus[2];
                        String strCRP = strArrWhItemPoStatus[3];
                        String strPRP = strArrWhItemPoStatus[4];
                        String strNonSup = strArrWhItemPoStatus[5];

                        // Running totals of complete, partial and not received counts
                        comRec = comRec + Integer.parseInt(strCRP);
                        parRec = parRec + Integer.parseInt(strPRP);
                        // A non-numeric count throws NumberFormatException, ending the loop with
                        // totals from the records summed so far.
                        notRec = notRec + Integer.parseInt(strNonSup);

                        // The constructor takes fields 0, 2, 4, 5, 3, 1 in that order, not their
                        // arrival order.
                        arrayList.add(new HELPER_WH_ITEM_PO_STATUS(
                                strPoStatus, strPoSno, strPRP, strNonSup, strCRP, strPoDate));
                        // A new adapter is set over the same list each pass, so the final one
                        // shows every row added.
                        Custom_Wh_Item_Po_Adapter mAdapter = new Custom_Wh_Item_Po_Adapter(Warehouse_Item_Po_Satus_Activity.this,
                                R.layout.custom_wh_item_po_status, arrayList);
                        lvWhItemPoStatus.setAdapter(mAdapter);
                        // Totals are rewritten each pass, so they match the rows shown even if a
                        // later record fails.
                        tvWhItemComplteRec_t.setText(String.valueOf(comRec));
                        tvWhItemPartialRec_t.setText(String.valueOf(parRec));
                        tvWhItemNotRec_t.setText(String.valueOf(notRec));
                    }
                }
            }catch (Exception e){
                // Only logged; rows and totals set before the error remain on screen.
                e.printStackTrace();
            }
        }
    }

}
