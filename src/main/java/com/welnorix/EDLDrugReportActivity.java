/*
 * Lists the EDL drugs for the category and priority ids handed over by EDLDrugFilterActivity.
 * onCreate reads the four intent extras, shows the category name and starts AsyncTaskEDLDrugs.
 * That task calls WebService_.getEDLDrugRport, parses the reply into EdlDrugHelper records and
 * only then creates the CustomEdlDrugListView adapter. Three text watchers pass lowercase text
 * from the drug, facility code and drug group fields to the adapter's filter, filterFac and
 * filterDrugGroup methods, and until the adapter exists they do nothing.
 */
package com.welnorix;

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
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.lornero.CustomEdlDrugListView;
import com.evdazo.EdlDrugHelper;
import com.evdazo.WebService_;

import java.util.ArrayList;
import java.util.Locale;

public class EDLDrugReportActivity extends Activity{
    /**
     * strReportID is the category id and strPriortyID the priority id, and both are sent to the
     * web service.
     */
    String strReportID, strReportValue;
    String strPriortyID, strPriortyValue;
    /**
     * Raw drug response, written in doInBackground and parsed in onPostExecute.
     */
    String strEdlDrug;
    ListView listEdlDrugs;
    ProgressDialog pd;
    ImageButton imgUpdate, imgHome, imgLeftMenu, imgBackBtn;
    TextView txtEdlCategory;
    /**
     * Filled from the response, and the adapter is built over this list.
     */
    ArrayList<EdlDrugHelper> arrayListEdl = new ArrayList<EdlDrugHelper>();
    CustomEdlDrugListView adpaterEdl;
    AutoCompleteTextView editTextEdlDrugs, editTextEdlDrugsFacCode, editTextEdlDrugsGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edldrug_report);
        listEdlDrugs = (ListView) findViewById(R.id.listEdlDrugs);
        editTextEdlDrugs = (AutoCompleteTextView) findViewById(R.id.editTextEdlDrugs);
        editTextEdlDrugsFacCode = (AutoCompleteTextView) findViewById(R.id.editTextEdlDrugsFacCode);
        editTextEdlDrugsGroup = (AutoCompleteTextView) findViewById(R.id.editTextEdlDrugsGroup);
        txtEdlCategory = (TextView) findViewById(R.id.txtEdlCategory);
        // These keys must match the extras put by EDLDrugFilterActivity's Submit button.
        strPriortyID = getIntent().getStringExtra("PRIORITY_ID");
        strPriortyValue = getIntent().getStringExtra("PRIORITY_VALUE");
        strReportID = getIntent().getStringExtra("RPT_ID");
        strReportValue = getIntent().getStringExtra("PRT_VALUE");
        txtEdlCategory.setText("Category:"+strReportValue);
        // Keeps the soft keyboard closed when the screen opens, even though the search fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Log.d("PRIORIT_ID", strPriortyID);
        Log.d("PRIORITY_VALUE", strPriortyValue);
        Log.d("RPT_ID", strReportID);
        Log.d("RPT_VALUE", strReportValue);
        headerNavigation();

    /*async task drug*/
        new AsyncTaskEDLDrugs().execute();

    /*
    * Search*/
        editTextEdlDrugs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
            @Override
            public void afterTextChanged(Editable s) {
                // On every edit, the whole field text is lowercased with the device's default
                // locale and passed to the adapter's filter.
                String string = editTextEdlDrugs.getText().toString().toLowerCase(Locale.getDefault());
                // adpaterEdl is null until onPostExecute builds it, so typing before the drugs
                // have loaded has no effect.
                if (adpaterEdl != null) {
                    adpaterEdl.filter(string);
                }
            }
        });
    /*
    * Facility Code*/
        editTextEdlDrugsFacCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the drug search, routed to filterFac for facility codes.
                String string = editTextEdlDrugsFacCode.getText().toString().toLowerCase(Locale.getDefault());
                if (adpaterEdl != null) {
                    adpaterEdl.filterFac(string);
                }
            }
        });
    /*
    * Drug Group*/
        editTextEdlDrugsGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern again, routed to filterDrugGroup.
                String string = editTextEdlDrugsGroup.getText().toString().toLowerCase(Locale.getDefault());
                if (adpaterEdl != null) {
                    adpaterEdl.filterDrugGroup(string);
                }
            }
        });
    }

    /*
    * Header Code Start*/
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        // Same header as the filter screen but coloured with list_divider_color; the back button
        // is taken from the inflated custom view directly, so the lookup does not depend on the
        // window.
        getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.list_divider_color)));
        getActionBar().setCustomView(mCustomView);
        imgBackBtn = (ImageButton) mCustomView.findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
    /*
    * Async Task Get EDL Drug Record Start :-
    * */
    private class AsyncTaskEDLDrugs extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(EDLDrugReportActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
        @Override
        protected String doInBackground(String... param) {
            // Sends the category id, the priority id and the method name "GetEDLDrug". The reply
            // stays in strEdlDrug and null is returned, so onPostExecute reads the field.
            strEdlDrug = WebService_.getEDLDrugRport(strReportID, strPriortyID, "GetEDLDrug");
            Log.d("Response EDL Drugs:", strEdlDrug);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) { pd.dismiss(); }
            try{
                // After the "WSFAIL" toast, parsing still runs: the reply splits into one record
                // with one field, itemCategory[1] throws, and the catch below skips building the
                // adapter. The list therefore stays empty and the search fields do nothing.
                if(strEdlDrug.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(EDLDrugReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$', fields by '#'
                String[] arraySplitCategory = strEdlDrug.split("\\$");
                for (int i = 0; i < arraySplitCategory.length; i++) {
                    String[] itemCategory = arraySplitCategory[i].split("#");
                    String id = itemCategory[0];
                    String priortyId = itemCategory[1];
                    String drugGroup= itemCategory[2];
                    String drugCatg= itemCategory[3];
                    String drugName= itemCategory[4];
                    String sericode= itemCategory[5];
                    String facCode= itemCategory[6];
                    String dsgnFacCode= itemCategory[7];
                    arrayListEdl.add(new EdlDrugHelper(id, priortyId, drugGroup, drugCatg, drugName, sericode, facCode,dsgnFacCode));
                }

                // The adapter is created only after the whole loop succeeds. If any record is
                // short of fields, the exception skips these lines and nothing is shown, even for
                // records already parsed.
                adpaterEdl = new CustomEdlDrugListView(EDLDrugReportActivity.this, R.layout.custom_edl_drugs_listiview, arrayListEdl);
                listEdlDrugs.setAdapter(adpaterEdl);
                adpaterEdl.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /*
    * Async Task Get EDL Drug Record End :-
    * */

}
