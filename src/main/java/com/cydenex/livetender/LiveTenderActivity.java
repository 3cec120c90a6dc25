/*
 * Loads the live tender list and shows it as a table under a green header with a back button.
 * onCreate sets up the header, reads the session details, binds the widgets, then starts a
 * background task. The task shows a blocking progress dialog and fetches the raw LiveTenders
 * response off the main thread into the shared webResponse field. Back on the main thread, it
 * either toasts No Record Found for the WSFAIL marker or splits the text into records, builds
 * helper objects and hands them to a new AdapterLiveTender on the ListView.
 */
package com.cydenex.livetender;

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
import com.cydenex.util.SupplierSessionManager;
import com.cydenex.util.WebServiceSupplier;

import java.util.ArrayList;
import java.util.HashMap;

/********************************************************************************
 * @Module : Live tender details
 * @Description : here live tender items  code are fetching from webservice and show in  tabular form
 *
 ************************ *********************************************************/

public class LiveTenderActivity extends Activity {


    private TextView tvLoginSupplierUser;
    private SupplierSessionManager supplierSessionManager;
    private String strSupplierID, strSupplierName;
    /**
     * Scratch fields overwritten for each record parsed in onPostExecute; after parsing, they hold
     * the values of the last accepted record.
     */
    private String strFinYearID, strSuPId, strSno, strCategory, strTender, strStartEndDate,
            strTenderItems,strDaysLive,strEprocLive;
    private String TAG = LiveTenderActivity.class.getSimpleName();
    private ProgressDialog pd;
    /**
     * Written by doInBackground and read by onPostExecute; the task passes its result through this
     * field rather than through its return value.
     */
    private String webResponse;
    private ListView listView;
    /**
     * Filled during the task run and shared with the adapter, which reads rows straight from this
     * same list object.
     */
    private ArrayList<HelperLiveTender> helperLiveTenderArrayList = new ArrayList<>();
    private AdapterLiveTender adapterLiveTender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionActionBar();
        setContentView(R.layout.activity_live_tender);
        // Session details are read before initWidgets, because initWidgets puts strSupplierName
        // into the header text view.
        session_suppler();
        initWidgets();
        try {
            new AsyncTaskLiveTender().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private class AsyncTaskLiveTender extends AsyncTask<String,String,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            pd = new ProgressDialog(LiveTenderActivity.this);
            pd.setTitle("Live Tenders Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The blocking network call runs here on the background thread; onPostExecute sees the
            // result only after this returns.
            webResponse = WebServiceSupplier.getLiveTender("LiveTenders");
            Log.d(TAG+"PO ABASRACT DETAILS :",webResponse);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // The dialog is closed first, so it goes away whether parsing below succeeds or
            // throws.
            if (pd!= null) {
                pd.dismiss();
            }
            try{
                // The literal WSFAIL, in any letter case, takes the toast branch; any other text
                // is parsed as records. An exception anywhere in this block is caught and printed,
                // and the screen then has no list.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(LiveTenderActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    int offsetX = 0;
                    int offsetY = 0;

                    toast.setGravity(Gravity.CENTER, offsetX, offsetY);
                }else {

                    // Records are split on $, which is escaped because split takes a regex where $
                    // is an end anchor; fields inside a record are split on #. For example,
                    // A#B#C$D#E splits into two records, and the first splits into the fields A, B
                    // and C.
                    String[] strMulData = webResponse.split("\\$");
                    String strArr[];
                    for (int i = 0; i < strMulData.length; i++) {
                        strArr = strMulData[i].split("#");
                        // Each record needs at least ten # fields because index 9 is read; fields
                        // 6 to 8 are unused. A shorter record is skipped, so the other records
                        // are still shown.
                        if (strArr.length < 10) {
                            continue;
                        }
                        strSno = strArr[0];
                        strCategory = strArr[1];
                        strTender = strArr[2];
                        strStartEndDate = strArr[3];
                        strTenderItems = strArr[4];
                        strDaysLive = strArr[5];
                        strEprocLive = strArr[9];

                        // The number shown is the record's position in the response plus one, not
                        // strArr[0]; if the second of three records is skipped for being short,
                        // the rows read 1 and 3.
                        HelperLiveTender helperLiveTender = new HelperLiveTender(String.valueOf(i+1), strCategory, strTender,
                                strStartEndDate, strTenderItems,strDaysLive,strEprocLive);
                        helperLiveTenderArrayList.add(helperLiveTender);
                    }

                    // The adapter is built after the loop, so the list appears only once all
                    // records are parsed.
                    adapterLiveTender= new AdapterLiveTender(LiveTenderActivity.this,
                            R.layout.report_live_tender, helperLiveTenderArrayList);
                    listView.setAdapter(adapterLiveTender);

                }

            }catch(Exception e){
                e.printStackTrace();
            }


        }

    }

    private void initWidgets() {
        // Must run after setContentView, since both views are looked up in the activity layout.
        listView=(ListView)findViewById(R.id.lvLiveTenders);
        tvLoginSupplierUser=(TextView)findViewById(R.id.tvLoginSupplierUser_);
        tvLoginSupplierUser.setText(strSupplierName);

    }

    private void session_suppler() {
        supplierSessionManager = new SupplierSessionManager(this);
        HashMap<String, String> user = supplierSessionManager.getUserDetails();
        strSupplierID=user.get("user_id");
        strSupplierName = user.get("password");
        Log.d("Login Type:", strSupplierID);
    }
    /********************* Set Supplier Header ***************************************************/
    public void getActionActionBar(){
        // Enable Custom Header//
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; setCustomView below hands it to the action bar.
        View view = inflater.inflate(com.galvodor.edl_cgms.R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        /***********  Set Background ***********************/
        getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(view);
        /********************  Go Back Previous Activity **************************************/
        ImageButton imgbutton = (ImageButton)findViewById(R.id.imgBackBtn);
        imgbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
