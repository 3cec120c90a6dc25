/*
 * Shows, for one drug passed in through the launching intent, a per-district stock list and
 * running totals of received, issued and current stock. onCreate reads the drug's identifiers and
 * labels from the intent, fills the header text views and builds the action bar, then starts
 * AsyncTaskDistrictCurrentStock. The task fetches one delimited string from WebService_ on a
 * background thread into the shared field strCurStock. Its onPostExecute, back on the UI thread,
 * dismisses the progress dialog, splits that string into rows, adds each row to
 * listDistCurrentStocks and sums three of its columns into the total fields shown at the top.
 */
package com.obtabex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.HelperDistCurrentStock;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class DHSDistrictCurrentStockActivity extends Activity {
    TextView tvStockReceivedTotal,tvStockIssuedTotal,tvCurrentstockTotal,tvDrugStockName,tvDrugCode,tvDrugUnit,tvDrugStrength;
    ListView listViewDHSDistrictStock;
    ArrayList<HelperDistCurrentStock> listDistCurrentStocks = new ArrayList<>();
    /**
     * Running totals summed across every parsed row; they start at zero and are only ever added
     * to, so running the task a second time in the same activity would add onto the first run's
     * sums.
     */
    int receivedV=0, issuedV=0, curStockV=0;
    CustomDHSCurrentStockAdapter customDHSCurrentStockAdapter;
    String strItemId,strDrugName,strDrugCode,strDrugUnit,strDrugStrength;
    ImageButton imgHomeMenu,imgBakBtn;

    ProgressDialog pd;

    /**
     * Raw response from the web service, written by doInBackground and read by onPostExecute;
     * AsyncTask runs those two steps in that order, so the read sees the written value.
     */
    String strCurStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dhsdistrict_current_stock);

        listViewDHSDistrictStock = (ListView)findViewById(R.id.listViewDHSDistrictStock);

        tvStockReceivedTotal = (TextView)findViewById(R.id.tvStockReceivedTotal);
        tvStockIssuedTotal = (TextView)findViewById(R.id.tvStockIssuedTotal);
        tvCurrentstockTotal = (TextView)findViewById(R.id.tvCurrentstockTotal);
        tvDrugStockName = (TextView)findViewById(R.id.tvDrugStockName);
        tvDrugCode = (TextView)findViewById(R.id.tvDrugCode);
        tvDrugUnit = (TextView)findViewById(R.id.tvDrugUnit);
        tvDrugStrength = (TextView)findViewById(R.id.tvDrugStrength);

        /*Get values from intent*/
        strItemId = getIntent().getStringExtra("ITEMID");
        // Only ITEMID is sent to the web service; these four extras are used only as header
        // labels.
        strDrugName = getIntent().getStringExtra("DRUGNAME");
        strDrugCode = getIntent().getStringExtra("DRUGCODE");
        strDrugUnit = getIntent().getStringExtra("DRUGUNIT");
        strDrugStrength = getIntent().getStringExtra("DRUGSTRENGTH");

        /*Set Value drugName,drugCode,Unit,Strength*/
        tvDrugStockName.setText(strDrugName);
        tvDrugStrength.setText(strDrugStrength);
        tvDrugUnit.setText(strDrugUnit);
        tvDrugCode.setText(strDrugCode);

        headerNavigation();



        // Started last, so the views and strItemId are already set when the task reads them.
        new AsyncTaskDistrictCurrentStock().execute();




    }

    /*Set Back Home Button in Header*/
    public  void headerNavigation(){
        // Replaces the action bar's title and logo with the header_back_home_only layout; both of
        // its buttons just call finish, returning to whichever screen started this one.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View mCustomView = mInflater.inflate(R.layout.header_back_home_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);

        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setCustomView(mCustomView);

        imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgActionBarHome);
        imgBakBtn = (ImageButton)mCustomView.findViewById(R.id.imgBackBtn);

        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               finish();
            }
        });
        imgBakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
    }

    /*Async Task For District Current Stock*/
    public class AsyncTaskDistrictCurrentStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            pd = new ProgressDialog(DHSDistrictCurrentStockActivity.this);
            pd.setTitle("Retrieving information...");
            pd.setMessage("Please wait.");
            // Not cancelable, so the user can't dismiss it while the fetch runs; it is closed only
            // at the start of onPostExecute.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            strCurStock = WebService_.getDhsDistrictCurrentStock(strItemId,"getDHSDistirctStock");

            // The result travels through strCurStock rather than through this return value, so
            // onPostExecute never reads its parameter.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd != null) {
                pd.dismiss();
            }


            try {
                // WSFAIL marks a failed service call; after the toast the parsing below still runs
                // inside the same try block.
                if (strCurStock.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(DHSDistrictCurrentStockActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                // Rows are separated by $ (escaped because split takes a regex) and fields within
                // a row by #. Example row North#10#2#40#15#25#7: name North, receivedQty 10,
                // stillTobeSubmittedQty 2, received 40, issued 15, current stock 25, id 7; 40, 15
                // and 25 are added to the three totals.
                String[] result = strCurStock.split("\\$");
                for (int i = 0; i < result.length; i++) {

                    String[] finalResult = result[i].split("#");
                    String distName = finalResult[0];
                    String receivedQty = finalResult[1];
                    String stillTobeSubmittedQty = finalResult[2];
                    String received = finalResult[3];
                    String issued = finalResult[4];
                    String currentStock = finalResult[5];
                    String distId = finalResult[6];

                    // Only fields 3 to 5 are parsed as ints; a non-numeric value or a row with
                    // fewer than seven fields throws, the catch below prints the trace, and rows
                    // parsed before it stay in the list and totals.
                    int receivedI = Integer.parseInt(received);
                    int issuedI = Integer.parseInt(issued);
                    int currentStockI = Integer.parseInt(currentStock);


                    receivedV = receivedV + receivedI;
                    issuedV = issuedV + issuedI;
                    curStockV = curStockV + currentStockI;

                    listDistCurrentStocks.add(new HelperDistCurrentStock(distName, receivedQty, stillTobeSubmittedQty, received, issued, currentStock,distId));

                    // A new adapter over the same list is set for each row, so after the loop the
                    // list view and the total views show every row parsed so far.
                    customDHSCurrentStockAdapter = new CustomDHSCurrentStockAdapter(DHSDistrictCurrentStockActivity.this, R.layout.custom_dhs_district_current_stock, listDistCurrentStocks);
                    listViewDHSDistrictStock.setAdapter(customDHSCurrentStockAdapter);

                    tvStockReceivedTotal.setText(String.valueOf(receivedV));
                    tvStockIssuedTotal.setText(String.valueOf(issuedV));
                    tvCurrentstockTotal.setText(String.valueOf(curStockV));

                }
            } catch (Exception e) {

                e.printStackTrace();

            }
            super.onPostExecute(s);
        }
    }
}
