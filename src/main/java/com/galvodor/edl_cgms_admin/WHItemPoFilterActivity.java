/*
 * Lists purchase-order item status for one warehouse, category and financial year. onCreate reads
 * the report type, financial year, their display values and the warehouse name from the launching
 * Intent, and shows them in three header lines. It then sets up a header with back and update
 * buttons and starts AsyncWHPOStatus. The task calls WebService.getWHPoStatus off the main thread
 * and parses the '$'- and '#'-separated text into WarehoustPoStatusHP rows in listWhPo. It then
 * binds those rows to Custom_Warehouse_Po_Status_Adapter_ and calls its filter with the warehouse
 * name.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.lornero.Custom_Warehouse_Po_Status_Adapter_;
import com.evdazo.WarehoustPoStatusHP;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WHItemPoFilterActivity extends Activity {
    ImageButton imgLeftMenu, imgHome, imgUpdate;
    TextView tvDrugCatagory_a, tvFinancialYear_a, tvWarehouseNamePoStatus;
            ImageButton imgBackBtn;
            /**
             * The raw type and year go to the web service, while the _VALUE strings are only
             * displayed; strPoStatus holds the raw response.
             */
            String strDrugCate, strFinYear, strItemType, strItemTypeValue, getStrFinYearValue, strWhName, strPoStatus;
            ListView lvWhPoItemStatus;
            ProgressDialog pd;

            /**
             * Filled by the task's onPostExecute and passed whole to the adapter.
             */
            List<WarehoustPoStatusHP> listWhPo = new ArrayList<WarehoustPoStatusHP>();

            @Override
            protected void onCreate (Bundle savedInstanceState){
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_whitem_po_filter);

                lvWhPoItemStatus = (ListView) findViewById(R.id.lvWhPoItemStatus);
                tvDrugCatagory_a = (TextView) findViewById(R.id.tvDrugCatagory_a);
                tvFinancialYear_a = (TextView) findViewById(R.id.tvFinancialYear_a);
                tvWarehouseNamePoStatus = (TextView) findViewById(R.id.tvWarehouseNamePoStatus);

                headerNavigation();

                strItemType = getIntent().getStringExtra("RPTTYPE");
                strFinYear = getIntent().getStringExtra("FINYEAR");
                strItemTypeValue = getIntent().getStringExtra("RPTTYPE_VALUE");
                getStrFinYearValue = getIntent().getStringExtra("FINYEAR_VALUE");
                strWhName = getIntent().getStringExtra("WHNAME");
                // The WHNAME extra is required: if it is missing, strWhName is null and
                // toUpperCase throws, ending onCreate.
                tvWarehouseNamePoStatus.setText("Warehouse:" + strWhName.toUpperCase(Locale.getDefault()));

                Log.d("RPTTYPE", strItemType + "Vvalue:" + strItemTypeValue);
                Log.d("FINYEAR", strFinYear + "Value:" + getStrFinYearValue);
                tvDrugCatagory_a.setText("Category:" + strItemTypeValue);
                tvFinancialYear_a.setText("Year:" + getStrFinYearValue);

                // Started after the extras are read because doInBackground uses strItemType and
                // strFinYear.
                new AsyncWHPOStatus().execute();

            }

            public void headerNavigation () {
                LayoutInflater mInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
                View v = mInflater.inflate(R.layout.header, null);

                imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
                imgHome = (ImageButton) v.findViewById(R.id.imgHomeMenu);
                imgUpdate = (ImageButton) v.findViewById(R.id.imgUpdate);
                // The drawer and home buttons of the shared header are hidden, and only back and
                // update are shown on this screen.
                imgHome.setVisibility(View.GONE);
                imgLeftMenu.setVisibility(View.GONE);
                getActionBar().setHomeButtonEnabled(true);
                getActionBar().setDisplayShowTitleEnabled(false);
                getActionBar().setDisplayUseLogoEnabled(false);
                getActionBar().setDisplayShowCustomEnabled(true);
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
                getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
                getActionBar().setCustomView(v);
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
                        AlertDialog alertSelectParty = new AlertDialog.Builder(WHItemPoFilterActivity.this).create();
                        alertSelectParty.setTitle("Check Update For App");
                        alertSelectParty.setMessage("CGMSC DRUG INFO");
                        alertSelectParty.setIcon(R.drawable.ic_software_update);
                        alertSelectParty.setButton("Go To App Store",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String myAppUrl = getPackageName();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myAppUrl));
                                        startActivity(intent);
                                    }
                                });
                        alertSelectParty.show();
                    }
                });
            }

            private class AsyncWHPOStatus extends AsyncTask<String, String, String> {

                @Override
                protected void onPreExecute () {
                    super.onPreExecute();
                    pd = new ProgressDialog(WHItemPoFilterActivity.this);
                    pd.setTitle("CGMSC");
                    pd.setMessage("Please wait...");
                    pd.setCancelable(false);
                    pd.setIndeterminate(true);
                    pd.show();

                }

                @Override
                protected String doInBackground (String...params){
                    // Runs on the background thread and stores the response in a field that
                    // onPostExecute reads on the main thread; the task itself returns null.
                    strPoStatus = WebService.getWHPoStatus(strItemType, strFinYear, "WHPOStatus");
                    Log.d("WH PO STATUS:", strPoStatus);
                    return null;
                }

                @Override
                protected void onPostExecute (String result){
                    // The dialog is dismissed first, so it closes even if parsing throws below.
                    if (null != pd) {
                        pd.dismiss();
                    }
                    try {

                        // "WSFAIL" means no records: a toast is shown and listWhPo stays empty.
                        if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                            Toast m_toast = Toast.makeText(WHItemPoFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
                            m_toast.show();
                            m_toast.setGravity(Gravity.CENTER, 0, 0);
                        } else {
                            // Records are separated by '$', fields within a record by '#'
                            String strWhPoResponse[];
                            String strSplitWhPoResponse[] = strPoStatus.split("\\$");

                            for (int i = 0; i < strSplitWhPoResponse.length; i++) {
                                // Each record needs at least nine fields, at indices 0 to 8; a
                                // shorter one throws, and the catch stops parsing but keeps the
                                // records added before it.
                                strWhPoResponse = strSplitWhPoResponse[i].split("#");

                                String whId = strWhPoResponse[0];
                                String poId = strWhPoResponse[1];
                                String poNo = strWhPoResponse[2];
                                String poDate = strWhPoResponse[3];
                                String DrugCategory = strWhPoResponse[4];
                                String itemNo = strWhPoResponse[5];
                                String itemToIssue = strWhPoResponse[6];
                                String itemIssued = strWhPoResponse[7];
                                String itemPending = strWhPoResponse[8];

                                // Example: "W#P#N#D#C#I#T#S#R" gives poNo N, poDate D,
                                // DrugCategory C, itemNo I, itemToIssue T, itemIssued S and
                                // itemPending R; whId W is not passed on, the first argument is an
                                // empty string, and itemIssued comes before itemToIssue in the
                                // constructor.
                                listWhPo.add(new WarehoustPoStatusHP("", poNo, poDate, itemIssued, itemToIssue, itemPending, poId, DrugCategory, itemNo));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This block has its own try, so the adapter is installed even after "WSFAIL"
                    // or a parse error and shows whatever rows were parsed.
                    try {
                        Custom_Warehouse_Po_Status_Adapter_ allReportAdapter = new Custom_Warehouse_Po_Status_Adapter_(WHItemPoFilterActivity.this, R.layout.custom_wh_po_status_new, listWhPo);
                        lvWhPoItemStatus.setAdapter(allReportAdapter);
                        allReportAdapter.notifyDataSetChanged();
                        // filter is called with the Intent's warehouse name only after the full
                        // list has been attached and notified.
                        allReportAdapter.filter(strWhName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
