/*
 * Shows per-category warehouse stock for the category passed in by the launching intent, together
 * with column totals. onCreate installs a custom action-bar header and then starts
 * AsyncItemStockFilter. That task fetches one delimited string from WebService_ in the background
 * and parses it on the UI thread. Each parsed record is both added to listItemStock_ and summed
 * into the four int totals. CustomItemStokAdapter then draws one row per record from that shared
 * list.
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
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.HelperItemStock;
import com.evdazo.WebService_;

import java.util.ArrayList;

/**
 * The raw response, the parsed list and the running totals are activity fields written by the
 * background task and read by the adapter, so the task is started only once, from onCreate.
 */
public class ItemStatusReportFilterActivity extends Activity {
    ListView listViewItemStockFilter;
    /**
     * Holds the raw web service reply: either the literal WSFAIL or records separated by "$" whose
     * fields are separated by "#".
     */
    String strItemStock;
    TextView tvItemStockSno, tvItemStockCategory, tvItemStockReadyForIssue, tvItemStockParQcPassed, tvItemStockUndeerQc, tvItemStockTotalStock;
    TextView tvItemStockReadyForIssue_t, tvItemStockParQcPassed_t, tvItemStockUndeerQc_t, tvItemStockTotalStock_t;
    TextView tvStockInWh;
    ProgressDialog pd;
    ArrayList<HelperItemStock> listItemStock_ = new ArrayList<>();
    String strIntentCategory, strIntentCatId;
    /**
     * Running sums across all parsed records; they start at zero and are only ever added to, never
     * reset.
     */
    int iReadyForIssue = 0, iParQcPassed = 0, iUnderQc = 0, iTotalStock = 0;
    TextView tvItemCategory;
    ImageButton imgLeftMenu, imgHome, imgBackBtn, imgUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_status_report_filter);
        headerNavigation();
        listViewItemStockFilter = (ListView) findViewById(R.id.listViewItemStockFilter);
        tvItemStockReadyForIssue_t = (TextView) findViewById(R.id.tvItemStockReadyForIssue_t);
        tvItemStockParQcPassed_t = (TextView) findViewById(R.id.tvItemStockParQcPassed_t);
        tvItemStockUndeerQc_t = (TextView) findViewById(R.id.tvItemStockUndeerQc_t);
        tvItemStockTotalStock_t = (TextView) findViewById(R.id.tvItemStockTotalStock_t);
        tvItemCategory = (TextView) findViewById(R.id.tvItemCategory);
        // Both extras are expected from the launching activity; CATEGORY_ID is what the web
        // service is queried with, CATEGORY_TYPE is only shown in the heading.
        strIntentCategory = getIntent().getStringExtra("CATEGORY_TYPE");
        strIntentCatId = getIntent().getStringExtra("CATEGORY_ID");
        Log.d("Catgory Type", strIntentCategory);
        Log.d("Catgory ID", strIntentCatId);
        tvItemCategory.setText(strIntentCategory + " STOCK IN WAREHOUSE");

        // The network call runs off the UI thread; the result is handled in onPostExecute.
        new AsyncItemStockFilter().execute();

    }

    public void headerNavigation() {
        // Inflates the header layout without a parent so it can be handed to the action bar as a
        // custom view below; home and side-menu buttons are hidden on this screen.
        LayoutInflater inflaterr = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = (View) inflaterr.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) view.findViewById(R.id.imgLeftMenu);
        imgHome = (ImageButton) view.findViewById(R.id.imgHomeMenu);
        imgUpdate = (ImageButton) view.findViewById(R.id.imgUpdate);

        imgHome.setVisibility(View.GONE);
        imgLeftMenu.setVisibility(View.GONE);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);

        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
        getActionBar().setCustomView(view);

        // The back button is looked up through the activity rather than through the inflated
        // header view, after setCustomView has attached the header.
        imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setVisibility(View.VISIBLE);
        imgUpdate.setVisibility(View.VISIBLE);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The update button shows a dialog whose single button opens this app's own store listing,
        // built from getPackageName().
        imgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(ItemStatusReportFilterActivity.this).create();
                alertDialog.setTitle("Check Update For App");
                final String packageName = getPackageName();
                alertDialog.setMessage("CGMSC DRUG INFO");
                alertDialog.setIcon(R.drawable.ic_software_update);
                alertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    }
                });
                alertDialog.show();
            }
        });
    }

    private class AsyncItemStockFilter extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable, indeterminate dialog blocks interaction until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(ItemStatusReportFilterActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The fetched string is stored in a field instead of returned, so onPostExecute reads
            // strItemStock and ignores its parameter.
            strItemStock = WebService_.getItemStockFilter(strIntentCatId, "CGMSCWHStockNew");
            Log.d("WH Item Stock:", strItemStock);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null)
                pd.dismiss();
            try {
                // WSFAIL is the service's no-data marker; in that case nothing is added and the
                // totals stay at zero.
                if (strItemStock.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(ItemStatusReportFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Splits on a literal "$", which has to be escaped because split takes a
                    // regular expression.
                    String strData[] = strItemStock.split("\\$");

                    for (int i = 0; i < strData.length; i++) {
                        // Field order is id, category, total, ready for issue, partial QC passed,
                        // under QC. For example "7#Drugs#100#60#10#30" adds 60, 10, 30 and 100 to
                        // the ready, partial, under-QC and total sums.
                        String strSingleRecord[] = strData[i].split("#");
                        String strCatId = strSingleRecord[0];
                        String strCategory = strSingleRecord[1];
                        String strReadyForIssue = strSingleRecord[3];
                        String strParQcPassed = strSingleRecord[4];
                        String strUnderQc = strSingleRecord[5];
                        String strTotalStock = strSingleRecord[2];

                        // A record with fewer than six fields or a non-numeric count throws here,
                        // which stops the loop and jumps to the catch block.
                        int t1 = Integer.parseInt(strReadyForIssue);
                        int t2 = Integer.parseInt(strParQcPassed);
                        int t3 = Integer.parseInt(strUnderQc);
                        int t4 = Integer.parseInt(strTotalStock);

                        // Every record is stored with "gone" as its last argument, so each row is
                        // built the same way in getView.
                        listItemStock_.add(new HelperItemStock(strCategory, strParQcPassed, strReadyForIssue, strCatId, strTotalStock, strUnderQc, "gone"));

                        iReadyForIssue = iReadyForIssue + t1;
                        iParQcPassed = iParQcPassed + t2;
                        iUnderQc = iUnderQc + t3;
                        iTotalStock = iTotalStock + t4;

                        // The adapter and footer totals are refreshed on every iteration, so if a
                        // later record fails, the rows and sums from earlier records stay on
                        // screen.
                        CustomItemStokAdapter customItemStokAdapter = new CustomItemStokAdapter(ItemStatusReportFilterActivity.this, R.layout.custeom_item_stock, listItemStock_);
                        listViewItemStockFilter.setAdapter(customItemStokAdapter);

                        tvItemStockReadyForIssue_t.setText(String.valueOf(iReadyForIssue));
                        tvItemStockParQcPassed_t.setText(String.valueOf(iParQcPassed));
                        tvItemStockUndeerQc_t.setText(String.valueOf(iUnderQc));
                        tvItemStockTotalStock_t.setText(String.valueOf(iTotalStock));

                    }
                }
            } catch (Exception e) {
                // Also reached when strItemStock is null, because equalsIgnoreCase is called on
                // it; the user sees a toast instead of a crash.
                e.printStackTrace();
                Toast.makeText(ItemStatusReportFilterActivity.this, "Some stock records could not be read", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Wraps the same list the task appends to, so positions map directly to parsed records in
     * response order.
     */
    private class CustomItemStokAdapter extends ArrayAdapter<HelperItemStock> {
        ArrayList<HelperItemStock> listItemStock;
        Context context;


        public CustomItemStokAdapter(Context context, int resource, ArrayList<HelperItemStock> listItemStock) {
            super(context, resource, listItemStock);
            this.listItemStock = listItemStock;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The context is cast to Activity to get its inflater; this works because the adapter
            // is only constructed with this activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // A fresh row view is inflated on every call and convertView is not reused; the found
            // views are stored in the activity's row fields, which end up pointing at the most
            // recently drawn row.
            convertView = inflater.inflate(R.layout.custeom_item_stock, null, true);

            tvItemStockSno = (TextView) convertView.findViewById(R.id.tvItemStockSno);
            tvItemStockCategory = (TextView) convertView.findViewById(R.id.tvItemStockCategory);
            tvItemStockReadyForIssue = (TextView) convertView.findViewById(R.id.tvItemStockReadyForIssue);
            tvItemStockParQcPassed = (TextView) convertView.findViewById(R.id.tvItemStockParQcPassed);
            tvItemStockUndeerQc = (TextView) convertView.findViewById(R.id.tvItemStockUndeerQc);
            tvItemStockTotalStock = (TextView) convertView.findViewById(R.id.tvItemStockTotalStock);
            tvStockInWh = (TextView) convertView.findViewById(R.id.tvStockInWh);

            // Rows whose item type id reads "gone" hide the in-warehouse label.
            if (listItemStock.get(position).getItemTypeId().equalsIgnoreCase("gone")) {
                tvStockInWh.setVisibility(View.GONE);
            }

            // The serial number text comes from the HelperItemStock itself; it is not derived from
            // the list position.
            tvItemStockSno.setText(listItemStock.get(position).getSno());
            tvItemStockCategory.setText(listItemStock.get(position).getCategory());
            tvItemStockReadyForIssue.setText(listItemStock.get(position).getReadyForIssue());
            tvItemStockParQcPassed.setText(listItemStock.get(position).getPartialQCPassed());
            tvItemStockUndeerQc.setText(listItemStock.get(position).getUnderQC());
            tvItemStockTotalStock.setText(listItemStock.get(position).getTotalItems_in_cgmsc());

            return convertView;
        }
    }

}
