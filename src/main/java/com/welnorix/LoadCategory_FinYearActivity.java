/*
 * Builds a chooser screen that collects a financial year and, for most report sources, a category,
 * then opens the report screen that matches the SOURCE extra. onCreate starts two background
 * loads, one for categories and one for years. Each load saves its raw '$'/'#' delimited response
 * in a field, shows its own blocking progress dialog, and fills its spinner in onPostExecute. The
 * spinner listeners copy the chosen id and label into fields. The Submit handler checks those
 * fields and forwards them as intent extras. The Tender sources hide the category spinner and send
 * only the year.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.galvodor.edl_cgms_admin.WHItemPoFilterActivity;

import java.util.ArrayList;

public class LoadCategory_FinYearActivity extends Activity {

    Button btnSubmit_a, btnCancel_a;
    Spinner spnCategoryChoose, spnFinancialYearChoose;

    /**
     * pd belongs to the category load and pd_ to the year load, so dismissing one dialog never
     * closes the other.
     */
    ProgressDialog pd, pd_;
    /**
     * Raw responses are written by doInBackground and read by onPostExecute, which runs on the UI
     * thread only after its background step has finished.
     */
    String strPoStatus, strFinancialYear;

    /**
     * Id and label of the chosen category; an id of "0" means the placeholder row is still
     * selected.
     */
    String strRptType, strRptTypeValue;
    /**
     * Id and label of the chosen year; they stay null until the year spinner reports a selection,
     * which Submit checks.
     */
    String strFinYearType, strFinYearTypeValue;

    /**
     * strSource decides which report opens; strWhName is passed on unchanged to the
     * warehouse-specific reports.
     */
    String strSource, strWhName;


    /**
     * The category list starts with a placeholder row, and fetched categories are appended after
     * it. The year list gets no placeholder.
     */
    ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<>();
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_category__fin_year);

        headerNavigation();


        // SOURCE must exactly match one of the switch cases in the Submit handler, or Submit does
        // nothing.
        strSource = getIntent().getStringExtra("SOURCE");
        strWhName = getIntent().getStringExtra("WHNAME");


        spnCategoryChoose = (Spinner) findViewById(R.id.spnCategoryChoose);
        spnFinancialYearChoose = (Spinner) findViewById(R.id.spnFinancialYearChoose);
        btnCancel_a = (Button) findViewById(R.id.btnCancel_a);
        btnSubmit_a = (Button) findViewById(R.id.btnSubmit_a);

        Log.d("Source", strSource);
        // These comparisons ignore case, but the switch below does not. For example, "tender
        // status" would hide the spinner yet match no case.
        if (strSource.equalsIgnoreCase("Tender Status")) {
            spnCategoryChoose.setVisibility(View.GONE);
        } else if (strSource.equalsIgnoreCase("Tender Status P")) {
            spnCategoryChoose.setVisibility(View.GONE);
        }

        // The placeholder is shown at once while categories load; its id "0" is the value Submit
        // rejects.
        arrayListPoStatus.add(new HELPER_PO_STATUS("0", "Choose Category", "0"));
        ArrayAdapter<HELPER_PO_STATUS> adapterPo = new ArrayAdapter<HELPER_PO_STATUS>(this, android.R.layout.simple_spinner_item, arrayListPoStatus);
        spnCategoryChoose.setAdapter(adapterPo);

        // Both requests start here, and each keeps its own non-cancelable dialog up until its
        // result arrives.
        new AsyncTaskPOCategory().execute();

        new AsyncTaskFinancialYear().execute();



        spnCategoryChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records whichever row is selected; choosing the placeholder stores "0" and
                // "Choose Category".
                strRptType = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId().toString();
                strRptTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnFinancialYearChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the selected year; because the year list has no placeholder, any
                // selection is a real year.
                strFinYearType = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId().toString();
                strFinYearTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        btnSubmit_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Null means no year was ever selected, for example because the year load failed
                // or has not finished.
                if (strFinYearType == null) {
                    Toast.makeText(LoadCategory_FinYearActivity.this, "Please Choose Financial Year", Toast.LENGTH_LONG).show();
                    return;
                }

                // The switch compares strings case-sensitively; a source that matches no case
                // leaves the screen open with no feedback.
                switch (strSource) {
                    case "PO Status":
                        // The four category-based reports require a real category, so the
                        // placeholder id "0" stops them here.
                        if (strRptType.equalsIgnoreCase("0")) {
                            Toast.makeText(LoadCategory_FinYearActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                        } else {
                            // The report receives both ids and labels; finish() removes this
                            // chooser, so pressing Back from the report skips it.
                            Intent intent = new Intent(LoadCategory_FinYearActivity.this, WHItemPoFilterActivity.class);
                            intent.putExtra("WHNAME", strWhName);
                            intent.putExtra("RPTTYPE", strRptType);
                            intent.putExtra("FINYEAR", strFinYearType);
                            intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                            intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "Warehouse Wise PO Status":
                        if (strRptType.equalsIgnoreCase("0")) {
                            Toast.makeText(LoadCategory_FinYearActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                        } else {
                            // This report is not tied to one warehouse, so WHNAME is not sent.
                            Intent intent = new Intent(LoadCategory_FinYearActivity.this, WHPoStatusRptActivity.class);
                            intent.putExtra("RPTTYPE", strRptType);
                            intent.putExtra("FINYEAR", strFinYearType);
                            intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                            intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "Warehouse Item Status_":
                        if (strRptType.equalsIgnoreCase("0")) {
                            Toast.makeText(LoadCategory_FinYearActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(LoadCategory_FinYearActivity.this, WhItemReportActivity.class);
                            intent.putExtra("WHNAME", strWhName);
                            intent.putExtra("RPTTYPE", strRptType);
                            intent.putExtra("FINYEAR", strFinYearType);
                            intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                            intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "Warehouse Item Status_Filter":
                        if (strRptType.equalsIgnoreCase("0")) {
                            Toast.makeText(LoadCategory_FinYearActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(LoadCategory_FinYearActivity.this, WhItemReportFilterActivity.class);
                            intent.putExtra("WHNAME", strWhName);
                            intent.putExtra("RPTTYPE", strRptType);
                            intent.putExtra("FINYEAR", strFinYearType);
                            intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                            intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    // Tender reports need only the year, which matches the category spinner being
                    // hidden for these sources.
                    case "Tender Status":
                        Intent intent = new Intent(LoadCategory_FinYearActivity.this, TenderStatusActivity.class);
                        intent.putExtra("FINYEAR", strFinYearType);
                        intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                        startActivity(intent);
                        finish();
                        break;

                    case "Tender Status P":
                        Intent intent2 = new Intent(LoadCategory_FinYearActivity.this, TenderStatusUnderProgress.class);
                        intent2.putExtra("FINYEAR", strFinYearType);
                        intent2.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                        startActivity(intent2);
                        finish();
                        break;
                }
            }
        });

        btnCancel_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Replaces the action bar's title and logo with the header_back_only layout on a green
     * background; the header's back button closes the activity. It needs the window to have an
     * action bar, so it is called after setContentView.
     */
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(customView);
        // Header back button
        ImageButton imgBackBtn = (ImageButton) this.findViewById(R.id.imgBackBtn);

        // The button can be found through the activity because the custom view is now attached to
        // the window's action bar.
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * Fetches the category list; the result goes through the strPoStatus field rather than the
     * task's return value, which is always null.
     */
    private class AsyncTaskPOCategory extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Creating ProgressDialog
            pd = new ProgressDialog(LoadCategory_FinYearActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            // A non-cancelable dialog makes the user wait until onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs off the UI thread; touching views here would fail, so parsing is left to
            // onPostExecute.
            strPoStatus = WebService.getPOItemStatus("GetCategory");
            Log.d("Response PO Status:", strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // "WSFAIL" signals a failed call. After the toast, parsing still runs: "WSFAIL"
                // has no '#' fields, so values[2] throws, and the catch ends the method without
                // adding rows.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(LoadCategory_FinYearActivity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                }

                // Records are split on '$', which must be escaped because split takes a regex, and
                // fields are split on '#'. For example, "5#X#Drugs$6#Y#Kits" becomes rows built
                // from (5, Drugs, X) and (6, Kits, Y).
                String[] sep1 = strPoStatus.split("\\$");
                for (int i = 0; i < sep1.length; i++) {

                    String[] values = sep1[i].split("#");

                    String id = values[0];
                    // Field 2 becomes the second constructor argument and field 1 the third, so
                    // the argument order differs from the field order.
                    String category = values[2];
                    String category_id = values[1];

                    arrayListPoStatus.add(new HELPER_PO_STATUS(id, category, category_id));
                    // A new adapter is made for each record over the same list, so the last one
                    // shows the placeholder plus every parsed row.
                    ArrayAdapter<HELPER_PO_STATUS> adapterZone = new ArrayAdapter<HELPER_PO_STATUS>(LoadCategory_FinYearActivity.this, android.R.layout.simple_spinner_item, arrayListPoStatus);
                    spnCategoryChoose.setAdapter(adapterZone);
                }

            } catch (Exception e) {
                // A record with fewer than three fields throws and lands here; rows added before
                // it stay in the spinner.
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads financial years in the same '$'/'#' format as the category task, but with no
     * placeholder, so the first parsed year becomes the spinner's initial selection.
     */
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Creating ProgressDialog
            pd_ = new ProgressDialog(LoadCategory_FinYearActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The result is kept in strFinancialYear for onPostExecute; the returned null is
            // ignored.
            strFinancialYear = WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd_ != null) {
                pd_.dismiss();
            }

            try {
                // On "WSFAIL" the toast shows, and the parse below then throws on the missing
                // fields, leaving the year spinner empty.
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(LoadCategory_FinYearActivity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                }

                String[] sep1 = strFinancialYear.split("\\$");
                for (int i = 0; i < sep1.length; i++) {

                    String[] values = sep1[i].split("#");

                    String id = values[0];
                    String category = values[2];
                    String category_id = values[1];

                    // Fields map the same way as in the category task: id, then field 2, then
                    // field 1.
                    arrayListFinYear.add(new HELPER_PO_STATUS(id, category, category_id));
                    ArrayAdapter<HELPER_PO_STATUS> adapterZone = new ArrayAdapter<HELPER_PO_STATUS>(LoadCategory_FinYearActivity.this, android.R.layout.simple_spinner_item, arrayListFinYear);
                    spnFinancialYearChoose.setAdapter(adapterZone);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
