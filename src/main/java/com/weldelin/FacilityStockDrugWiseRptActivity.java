/*
 * Shows the current stock of one drug across facilities of the chosen type. It reads DRUGCODE,
 * FACTYPE and DRUGNAME from the launching intent, shows the drug name as the title and labels the
 * name column by the type's prefix. A background task then requests the stock string for that drug
 * code and type. On the UI thread the reply is parsed into listFacStock, which backs a
 * CustomFacStockDrugWiseAdapter on the list view.
 */
package com.weldelin;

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

import java.util.ArrayList;

public class FacilityStockDrugWiseRptActivity extends Activity {

    CustomFacStockDrugWiseAdapter adapter;
    ArrayList<HelperDrugWiseFacStock> listFacStock = new ArrayList<HelperDrugWiseFacStock>();

    TextView tvItemName, idFacName;
    ListView lvFacStockRpt;
    ImageButton imgBakBtn, imgHomeMenu;

    String strDrugCode, strDrugName, strDrugFacType, strWhStock;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fac_stock_drug_wise_rpt);
        lvFacStockRpt = (ListView) findViewById(R.id.lvFacStockRpt);
        idFacName = (TextView) findViewById(R.id.idFacName);
        tvItemName = (TextView) findViewById(R.id.tvItemName);

        // These extras are set by DrugWiseFacStockFilterActivity when a drug is tapped.
        strDrugCode = getIntent().getStringExtra("DRUGCODE");
        strDrugFacType = getIntent().getStringExtra("FACTYPE");
        strDrugName = getIntent().getStringExtra("DRUGNAME");

        tvItemName.setText(strDrugName);

        headerNavigation();

        // The facility type arrives as e.g. "DHS Current Stock", so only its prefix is compared
        if (strDrugFacType.regionMatches(true, 0, "DHS", 0, 3)) {
            idFacName.setText("District");
        }
        else {
            idFacName.setText("Medical College Hospital");
        }
        new AsyncWarehouseStock().execute();
    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon((new ColorDrawable(getResources().getColor(R.color.color_green))));
        getActionBar().setCustomView(mCustomView);

        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads the stock reply off the UI thread, passing it through the strWhStock field rather than
     * the return value.
     */
    public class AsyncWarehouseStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled and stays up until onPostExecute dismisses it.
            pd = new ProgressDialog(FacilityStockDrugWiseRptActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs on the worker thread and is given the drug code and the full facility type
            // text.
            strWhStock = WebServicesHealthMinister.getFacStock(strDrugCode, strDrugFacType, "FACOnlineDistrict_MC");
            Log.d("Response", strWhStock);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The list is cleared first so a repeated run does not append to old rows. The dialog
            // is dismissed before parsing, so it closes even when parsing throws.
            listFacStock.clear();
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // For "WSFAIL" the toast shows, then the split gives one record with one field,
                // which is skipped, so the list stays empty. A null reply throws here and is
                // caught without any message.
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(FacilityStockDrugWiseRptActivity.this, "No Record Found",
                            Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are split on '$' and fields on '#'; field 0 is the serial number, 3 the
                // name and 4 the current stock. Example: "1#x#y#NameA#120" gives row 1, NameA,
                // 120. A record with fewer than five fields is skipped.
                String resultValue[] = strWhStock.split("\\$");
                Log.d("Array Length:", "" + resultValue.length);
                Log.d("Drug Test:-)))))))", "" + resultValue);
                for (int i = 0; i < resultValue.length; i++) {
                    String valElements[] = resultValue[i].split("#");
                    if (valElements.length < 5) {
                        continue;
                    }
                    String strSno = valElements[0];
                    String strCurrStk = valElements[4];
                    String strName = valElements[3];
                    listFacStock.add(new HelperDrugWiseFacStock(strSno, strName, strCurrStk));
                    // The adapter is rebuilt over the same list and reattached for every accepted
                    // record, so after the loop the view shows all accepted rows. If no record is
                    // accepted, no adapter is set.
                    adapter = new CustomFacStockDrugWiseAdapter(FacilityStockDrugWiseRptActivity.this, R.layout.cusotm_fac_stock_drug_wise, listFacStock);
                    lvFacStockRpt.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }
}
