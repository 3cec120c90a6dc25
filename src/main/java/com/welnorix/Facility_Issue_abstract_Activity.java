/*
 * Shows facility issue totals for the facility code and date range passed in the launching intent.
 * onCreate reads the four extras, sets up the header and the two caption labels, then starts a
 * background task that fetches a '$'-separated response from the web service. Back on the UI
 * thread, each record is split on '#' into a list row, and three of its counts are added into
 * totals shown under the list. A search box sends its text to the list adapter's filter once the
 * adapter exists.
 */
package com.welnorix;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.lornero.Custom_Facility_Issue_Abstract_ListView;
import com.evdazo.Helper_Facility_Issue_Abstract;
import com.evdazo.WebService_;

import java.util.ArrayList;
import java.util.List;

public class Facility_Issue_abstract_Activity extends Activity {

    ImageButton imgBackBtn,imgHome,imgUpdate,imgLeftMenu;
    ListView listFilterAbstractView;

    TextView tvfacAbsDate,tvfacAbsFacility,tvfacAbsLinkedNo_,tvfacAbsIssueNo_,tvfacAbsTimesIssue_;
    EditText txtFacilityIssueSearch;
    /**
     * One row per parsed record, filled only in onPostExecute and then handed to the adapter.
     */
    List<Helper_Facility_Issue_Abstract> listFacIssue = new ArrayList<>();
    String strFacIssuAbstract,strFacilityFilter,strFromDate,strToDate,strFacilityFilterCode;

    ProgressDialog pd;
    Custom_Facility_Issue_Abstract_ListView adapterFacAbs;
    LinearLayout linearLayoutFacTotal;

    /**
     * Running totals that start at zero and are only added to in onPostExecute, so they cover
     * every record parsed before the loop ends or throws.
     */
    int linkedNo_=0,issueNo_=0,timesIssue_=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility__issue_abstract_);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// keep the keyboard hidden when the activity launches

        // These keys match the extras put by Faclity_Issue_abstract_FilterActivity; the dates
        // arrive as dd-MM-yyyy text and go to the service unchanged.
        strFacilityFilter = getIntent().getStringExtra("FACILITY");
        strFacilityFilterCode = getIntent().getStringExtra("FACILITY_CODE");
        strFromDate = getIntent().getStringExtra("FROM_DATE");
        strToDate = getIntent().getStringExtra("TO_DATE");

        headerNavigation();

        listFilterAbstractView = (ListView) findViewById(R.id.listFilterAbstractView);
        tvfacAbsLinkedNo_ = (TextView)findViewById(R.id.tvfacAbsLinkedNo_);
        tvfacAbsIssueNo_ = (TextView)findViewById(R.id.tvfacAbsIssueNo_);
        tvfacAbsTimesIssue_ = (TextView)findViewById(R.id.tvfacAbsTimesIssue_);
        tvfacAbsDate = (TextView)findViewById(R.id.tvfacAbsDate);
        tvfacAbsFacility = (TextView)findViewById(R.id.tvfacAbsFacility);
        txtFacilityIssueSearch = (EditText)findViewById(R.id.txtFacilityIssueSearch);
        linearLayoutFacTotal = (LinearLayout)findViewById(R.id.linearLayoutFacTotal);

        tvfacAbsDate.setText("Date From :- "+strFromDate+" To "+strToDate);
        tvfacAbsFacility.setText("Health Center Type :- "+strFacilityFilter);

        // Started after every view is bound, because onPostExecute writes into those views.
        new AsyncTaskFacIssueAbstract().execute();

        txtFacilityIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String txt= txtFacilityIssueSearch.getText().toString();
                // The adapter is null until the response has been parsed, so text typed before
                // then filters nothing.
                if (adapterFacAbs != null) {
                    adapterFacAbs.facllityFilter(txt);
                }

            }
        });
    }

    /**
     * Inflates the back-only header as the custom action bar view and wires its back button to
     * finish this activity.
     */
    public void headerNavigation(){

        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        // Show the custom action bar view and hide the normal Home icon and title
        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.list_divider_color)));
        actionBar.setCustomView(mCustomView);

        imgBackBtn = (ImageButton) mCustomView.findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              finish();
            }
        });

    }

    /**
     * Fetches the summary off the UI thread and fills the list and totals when it returns; a
     * progress dialog blocks the screen meanwhile.
     */
    private  class AsyncTaskFacIssueAbstract extends AsyncTask<String,String,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd =new ProgressDialog(Facility_Issue_abstract_Activity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            // Not cancellable, so the user cannot act on the screen until onPostExecute dismisses
            // it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The response is kept in a field rather than returned; onPostExecute reads it after
            // this method finishes.
            strFacIssuAbstract = WebService_.getFacIssueAbstract(strFacilityFilterCode,strFromDate,strToDate,"StockIssueAbstarct");
            Log.d("Response Facility Issue", strFacIssuAbstract);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if(pd != null){

                pd.dismiss();
            }


            try {

                // After the toast, parsing still runs: "WSFAIL" split on '#' gives one field, so
                // strSplit[1] throws, the catch skips the adapter setup, and the totals stay at
                // zero.
                if(strFacIssuAbstract.equalsIgnoreCase("WSFAIL")){

                    Toast toast =Toast.makeText(Facility_Issue_abstract_Activity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                }

                // Example: "A#1#2#3#4#9$B#2#1#0#5#8" gives two records; linked totals 2+1=3, issue
                // 3+0=3, times 4+5=9.
                String strAll[] = strFacIssuAbstract.split("\\$");

                for(int i=0;i<strAll.length;i++){

                    String strSplit[] = strAll[i].split("#");

                    String strFacilityTypes = strSplit[0];
                    String strFacilityCode = strSplit[1];  // facility code
                    String str_linkedNo = strSplit[2];  // linkedNo
                    String str_IssueNo = strSplit[3]; // issueNo
                    String str_timesIssue = strSplit[4]; // timesIssue
                    String strFactoryId = strSplit[5];

                    // A non-numeric count throws NumberFormatException. The catch then abandons
                    // the remaining records and the adapter setup.
                    int linkedToInt = Integer.parseInt(str_linkedNo);
                    int issueToInt  = Integer.parseInt(str_IssueNo);
                    int timesIssueToInt  = Integer.parseInt(str_timesIssue);

                     linkedNo_ += linkedToInt;
                    issueNo_ +=  issueToInt;
                    timesIssue_ += timesIssueToInt;

                    // The constructor takes type, the three counts, then code and id, which is not
                    // the split order.
                    listFacIssue.add(new Helper_Facility_Issue_Abstract(strFacilityTypes,str_linkedNo,str_IssueNo,str_timesIssue,strFacilityCode,strFactoryId));
                }

                // Built only after the loop, so the search filter starts working only once all
                // records are in.
                adapterFacAbs = new Custom_Facility_Issue_Abstract_ListView(Facility_Issue_abstract_Activity.this,R.layout.custom_facility_issue_abstract,listFacIssue);

                listFilterAbstractView.setAdapter(adapterFacAbs);

                tvfacAbsLinkedNo_.setText(String.valueOf(linkedNo_));
                tvfacAbsIssueNo_.setText(String.valueOf(issueNo_));
                tvfacAbsTimesIssue_.setText(String.valueOf(timesIssue_));


            }catch (Exception e){


                e.printStackTrace();
            }
        }
    }
}
