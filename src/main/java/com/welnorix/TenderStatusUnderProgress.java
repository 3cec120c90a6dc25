/*
 * Shows the pending tenders for one financial year as a list with two summed columns. onCreate
 * reads the year code and its display label from the launching Intent, binds the views, sets up
 * the action bar and starts AsyncTenderStatus. That task shows a blocking progress dialog and
 * calls the web service on a background thread. The reply is kept in the strTenderStatus field,
 * not returned, and onPostExecute reads it back on the UI thread. There it either shows a "No
 * Record Found" toast or splits the reply into rows and totals for the ListView.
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

public class TenderStatusUnderProgress extends Activity {
    /**
     * strFinYear is the code sent to the web service and strFinYearValue is only shown in the
     * title. strTenderStatus is written in doInBackground and read in onPostExecute, so it holds
     * data shared between the two threads.
     */
    String strFinYear,strTenderStatus,strFinYearValue;
    /**
     * Rows build up here across the parse loop and the list is never cleared, so running the task
     * a second time would append duplicates.
     */
    ArrayList<HELPER_TENDER_STATUS> arrayListTender = new ArrayList();
    ListView lvTenderStatus;
    TextView tvNoOfItems_t, tvNoOfDays_t,
            tvNoOfDaysTitle, tvTenderStatusTitle;
    ProgressDialog pd;
    ImageButton imgBackBtn, imgLeftMenu, imgUpdate;
    /**
     * Running sums that start at zero; total_1 and total_3 grow by one record's values on each
     * loop pass and are shown as the footer totals.
     */
    int total_1 = 0, total_2 = 0, total_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_status);
        strFinYear = getIntent().getStringExtra("FINYEAR");
        strFinYearValue = getIntent().getStringExtra("FINYEAR_VALUE");
        lvTenderStatus = (ListView) findViewById(R.id.lvTenderStatus);
        tvNoOfItems_t = (TextView) findViewById(R.id.tvNoOfItems_t);
        tvNoOfDays_t = (TextView) findViewById(R.id.tvNoOfDays_t);
        tvNoOfDaysTitle = (TextView) findViewById(R.id.tvNoOfDaysTitle);
        tvTenderStatusTitle = (TextView) findViewById(R.id.tvTenderStatusTitle);

        tvTenderStatusTitle.setText("Tender Status(Under Progress) "+"Financial Year:"+strFinYearValue);
        tvNoOfDaysTitle.setText("No Of Days");
        // The header must be built before the task starts, so the back button works while the
        // progress dialog is up.
        headerNavigation();
        // Runs only once per onCreate; the fetch depends on strFinYear having been read from the
        // Intent above.
        new AsyncTenderStatus().execute();
    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the action bar takes ownership of it in setCustomView
        // below.
        View mCustomView = mInflater.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
        imgUpdate = (ImageButton) mCustomView.findViewById(R.id.imgUpdate);
        imgLeftMenu.setVisibility(View.GONE);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        // A white ColorDrawable used as the icon shows no image in the icon slot.
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

        getActionBar().setCustomView(mCustomView);
        // Looked up through the activity rather than mCustomView, which finds the button only
        // because setCustomView has already attached the header to the window; moving this line
        // above setCustomView would return null.
        imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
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
                AlertDialog mAlertDialog = new AlertDialog.Builder(TenderStatusUnderProgress.this).create();
                mAlertDialog.setTitle("Check Update For App");
                mAlertDialog.setMessage("CGMSC DRUG INFO");
                mAlertDialog.setIcon(R.drawable.ic_software_update);
                mAlertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String appPackageName = getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));

                        startActivity(intent);

                    }
                });
                mAlertDialog.show();
            }
        });
    }

    private class AsyncTenderStatus extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot work with the screen until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(TenderStatusUnderProgress.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread. The result goes into the field because the task's own return
            // value is always null.
            strTenderStatus = WebService.getTenderStatus(strFinYear,"PndingTenderStatus");
            Log.d("TENDER STATUS PENDING", strTenderStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed before any parsing, so the dialog closes even if the parse below throws.
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // The service signals failure with the text "WSFAIL" in any case. A null reply
                // throws here and is handled by the catch below.
                if(strTenderStatus.equalsIgnoreCase("WSFAIL")){
                    Toast mToast = Toast.makeText(TenderStatusUnderProgress.this, "No Record Found",Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER,0,0);

                }

                else{
                    // Records are separated by '$', fields within a record by '#'
                    String[] strArrTender = strTenderStatus.split("\\$");
                    // Each record must have at least nine '#' fields; a shorter one throws
                    // ArrayIndexOutOfBoundsException, which stops the loop but leaves earlier rows
                    // in the list.
                    for (int i=0; i<strArrTender.length; i++){
                        String[] strArr = strArrTender[i].split("#");
                        String strTndCount = strArr[0];
                        String strAgeing = strArr[1];
                        String strFinalYr = strArr[2];
                        String strNoOfDays = strArr[3];
                        String strPartyName = strArr[4];
                        String strTndNo = strArr[5];
                        String strYear = strArr[6];
                        String strQty = strArr[7];
                        String strAmt = strArr[8];

                        // The constructor takes the fields in a different order than they arrive:
                        // 1, 3, 7, 6, 4, 0, 2, 5, then the literal "visible", then 8.
                        arrayListTender.add(new HELPER_TENDER_STATUS(strAgeing, strNoOfDays, strQty, strYear,
                                strPartyName, strTndCount, strFinalYr, strTndNo, "visible",strAmt));
                        // The shown item count ([4]) and day count ([8]) are summed, as in TenderStatusActivity.
                        total_1 = total_1 + Integer.parseInt(strPartyName);
                        // parseInt throws NumberFormatException on a non-numeric field, which ends
                        // the loop. For example,
                        // "5#a#2023#12#3#T1#2024#10#40$2#b#2023#7#1#T2#2024#5#15" gives total_1 =
                        // 3 + 1 = 4 and total_3 = 40 + 15 = 55.
                        total_3 = total_3 + Integer.parseInt(strAmt);


                        // A fresh adapter over the same list is set on every pass, so after the
                        // last successful record the list shows every row added so far.
                        Custom_Tender_Status_Adapter mAdapter = new Custom_Tender_Status_Adapter(TenderStatusUnderProgress.this,
                                R.layout.custom_tender_status_adapter, arrayListTender);
                        lvTenderStatus.setAdapter(mAdapter);
                        // The footer totals are rewritten on every pass, so they always match the
                        // rows shown, even if a later record fails.
                        tvNoOfItems_t.setText(String.valueOf(total_1));
                        tvNoOfDays_t.setText(String.valueOf(total_3));
                    }
                }
            }
                catch (Exception e) {
                    // Errors are only logged; the screen keeps whatever rows and totals were set
                    // before the failure.
                    e.printStackTrace();
                }

        }
    }

}
