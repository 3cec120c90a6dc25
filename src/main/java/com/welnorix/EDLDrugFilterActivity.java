/*
 * Lets the user choose a drug category and a priority, then opens EDLDrugReportActivity with their
 * ids as extras. The category spinner starts with a "Choose Category" placeholder whose id is "0".
 * AsyncTaskCategory appends the categories fetched by WebService_.getItemCategory after a
 * dialog-covered request, while the priority spinner is filled from six fixed entries. The two
 * selection listeners store the chosen ids and names in fields, and the Submit click reads those
 * fields and rejects the placeholder id.
 */
package com.welnorix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.lornero.Custom_Spinner_Array_Adpt;
import com.lornero.Custom_Spinner_Edl_Catg_Adpt;
import com.evdazo.Helper_Array_Adpt;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class EDLDrugFilterActivity extends Activity{
    ProgressDialog pd;
    String strCategory;
    Spinner spnCategoryDrugP, spnCategoryDrugF;
    String sttStrRptPriortyValue, strRptPriorty;
    Button btnSubmitDrugEDL, btnCancel_aa;
    /**
     * strRptType and strRptTypeValue hold the id and name of the selected category, and the id is
     * "0" while the placeholder is selected.
     */
    String strDrugCategory, strRptType, strRptTypeValue;
    Custom_Spinner_Edl_Catg_Adpt custom_spinner_edl_catg_adpt;
    /**
     * Index 0 is the placeholder, and parsed categories are appended after it.
     */
    ArrayList<HELPER_PO_STATUS> arrayListDrugCategory = new ArrayList<HELPER_PO_STATUS>();
    Custom_Spinner_Array_Adpt custom_spinner_array_adpt;

    String[] recordType = {"All","Universal", "Primary", "Secondary", "Tersary", "Restricted"};
    ArrayList<Helper_Array_Adpt> listAdapter = new ArrayList<Helper_Array_Adpt>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edldrug_filter);
        headerNavigation();
        spnCategoryDrugF = (Spinner) findViewById(R.id.spnCategoryDrugF);
        spnCategoryDrugP = (Spinner) findViewById(R.id.spnCategoryDrugP);
        btnSubmitDrugEDL = (Button) findViewById(R.id.btnSubmitDrugEDL);
        btnCancel_aa = (Button) findViewById(R.id.btnCancel_aa);

    /*Spinner Drug Category*/
        arrayListDrugCategory.add(new HELPER_PO_STATUS("0","Choose Category","0"));
        custom_spinner_edl_catg_adpt = new Custom_Spinner_Edl_Catg_Adpt(EDLDrugFilterActivity.this, R.layout.custom_warehouse_spinner, arrayListDrugCategory);
        spnCategoryDrugF.setAdapter(custom_spinner_edl_catg_adpt);

    /*Spinner Priority*/

        listAdapter.add(new Helper_Array_Adpt("0","All"));
        listAdapter.add(new Helper_Array_Adpt("1","Universal"));
        listAdapter.add(new Helper_Array_Adpt("2","Primary"));
        listAdapter.add(new Helper_Array_Adpt("3","Secondary"));
        listAdapter.add(new Helper_Array_Adpt("4","Tersary"));
        listAdapter.add(new Helper_Array_Adpt("5","Restricted"));

       custom_spinner_array_adpt = new Custom_Spinner_Array_Adpt(EDLDrugFilterActivity.this, R.layout.custom_warehouse_spinner, listAdapter);
        spnCategoryDrugP.setAdapter(custom_spinner_array_adpt);
        spnCategoryDrugP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sttStrRptPriortyValue = adapterView.getItemAtPosition(i).toString();
                // The spinner position maps to the id that is sent: All gives "5", Universal "0",
                // Primary "1", Secondary "2", Tersary "3" and Restricted "4". Because this first
                // check is a separate if, position 0 matches none of the else-if branches below,
                // so "5" stands.
                if (i == 0) {
                    strRptPriorty = "5";
                }
                if (i == 1) {
                    strRptPriorty = "0";
                } else if (i == 2) {
                    strRptPriorty = "1";
                } else if (i == 3) {
                    strRptPriorty = "2";
                } else if (i == 4) {
                    strRptPriorty = "3";
                } else if(i == 5){
                    strRptPriorty = "4";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        spnCategoryDrugF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both the id and the name come from the HELPER_PO_STATUS at the selected
                // position, so picking the placeholder sets the id back to "0".
                strRptType = (((HELPER_PO_STATUS)adapterView.getItemAtPosition(i)).getId()).toString();
                strRptTypeValue= ((HELPER_PO_STATUS)adapterView.getItemAtPosition(i)).getName().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

    /*
    Get Item Category By AsyncTask*/
        new AsyncTaskCategory().execute();

    /*Button Submit*/
        btnSubmitDrugEDL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id "0" means the placeholder is still selected, so the report is not opened.
                if(strRptType.equalsIgnoreCase("0")){
                    Toast.makeText(EDLDrugFilterActivity.this,"Please Choose Category",Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent(EDLDrugFilterActivity.this, EDLDrugReportActivity.class);
                    // EDLDrugReportActivity reads these four keys; PRIORITY_VALUE and PRT_VALUE
                    // are both filled from the category name.
                    intent.putExtra("PRIORITY_ID", strRptPriorty);
                    intent.putExtra("PRIORITY_VALUE", strRptTypeValue);
                    intent.putExtra("RPT_ID", strRptType);
                    intent.putExtra("PRT_VALUE", strRptTypeValue);
                    startActivity(intent);
                    // Because this screen finishes here, leaving the report screen does not return
                    // to this filter.
                    finish();
                }
            }
        });
    /*
    Button Cancel*/

        btnCancel_aa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /*
    * Header*/
    public void headerNavigation() {
        // Replaces the action bar's title and logo with the header_back_only layout on a green
        // background, and sets the icon to a drawable of the same colour.
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        // The lookup goes through the activity window, so it finds the button only after the
        // custom view has been attached to the action bar above.
        ImageButton imageback = (ImageButton) findViewById(R.id.imgBackBtn);
        imageback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
    /*
    Async Task Get Item Categories :-*/
    private class AsyncTaskCategory extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(EDLDrugFilterActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
        @Override
        protected String doInBackground(String... param) {
            // The response is kept in strCategory and null is returned, so onPostExecute ignores
            // its result parameter and reads the field instead.
            strCategory = WebService_.getItemCategory("GetAllCategory");
            Log.d("Response Category:", strCategory);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) { pd.dismiss(); }
            try{
                // After the "WSFAIL" toast, parsing still runs: "WSFAIL" splits into one record
                // with one field, itemCategory[2] throws, the catch below takes the exception, and
                // only the placeholder remains.
                if(strCategory.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(EDLDrugFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$', fields by '#'
                String[] arraySplitCategory = strCategory.split("\\$");
                for (int i = 0; i < arraySplitCategory.length; i++) {
                    String[] itemCategory = arraySplitCategory[i].split("#");
                    String id = itemCategory[0];
                    String name = itemCategory[2];
                    String status= itemCategory[1];
                    arrayListDrugCategory.add(new HELPER_PO_STATUS(id, name, status));
                    // The adapter is rebuilt and reattached after every appended record, so the
                    // spinner shows the placeholder plus all categories parsed so far.
                    custom_spinner_edl_catg_adpt = new Custom_Spinner_Edl_Catg_Adpt(EDLDrugFilterActivity.this, R.layout.custom_warehouse_spinner, arrayListDrugCategory);
                    spnCategoryDrugF.setAdapter(custom_spinner_edl_catg_adpt);
                    custom_spinner_edl_catg_adpt.notifyDataSetChanged();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
