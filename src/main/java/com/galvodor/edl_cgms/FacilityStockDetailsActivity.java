/*
 * Shows drug stock records for a facility, fetched from a web service on background tasks. At
 * creation the screen reads the district from the user session and the facility from the launching
 * intent, then loads that facility's stock with AsyncWarehouseStockSession. Tapping the blinking
 * filter label fills a spinner through AsyncFacTypeStock, and picking a real facility reloads the
 * list through AsyncWarehouseStock. Every task stores its raw reply in the shared strWhStock field
 * and shows progress in the shared pd dialog. Replies are records separated by '$' with fields
 * separated by '#'. The batch and search popups must be opened before their tasks run, since those
 * tasks write into the popup views that the popup methods assign.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomFacilityStockDetails;
import com.lornero.Custom_ListView_Whareouse_Batches;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.DrugName;
import com.evdazo.HelperFacName;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FacilityStockDetailsActivity extends Activity implements Animation.AnimationListener {

    /**
     * Creating Class Objects
     */

    CustomFacilityStockDetails myFacStockAdpt;
    /**
     * Adapter for the batch popup list; AsyncWarehouseBatches rebuilds it for each parsed batch
     * record.
     */
    Custom_ListView_Whareouse_Batches adptListViewBatchesAdapter;
    Intent in;
    Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva;
    /**
     * Creating Widget Object
     */


    Button btnWHStockBack;
    /**
     * listPopUp is reassigned by whichever popup method ran last, and the batch and search tasks
     * fill whatever list it points to at that moment.
     */
    ListView listWHStockRecord, listPopUp, mDrawerList_Left;
    AutoCompleteTextView autoSearchDrugName;
    ImageButton imgLeftMenu, imgHomeMenu, imgRightMenu;
    /**
     * Shared by all tasks: each onPreExecute stores a new dialog here, and each onPostExecute
     * dismisses whatever dialog this field holds when it runs.
     */
    ProgressDialog pd;
    /**
     * tvAvaDrug belongs to the batch popup and receives the running batch total; the other dialog
     * labels are set once when the popup opens.
     */
    TextView tvAvaDrug, tvWHStockCityName, tvDialogExit, tvDrugCode, tvDrugName, tvDrugUnit, tvFacilityFilter;
    Spinner spnFacName;
    Animation animationBlink;
    /**
     * Creating Variable Objects
     */
    String strWhID, strWHName, strDurgNameWiseSearch, strDistrictName, strDistrictID, strGetDrugName, strGetDrugCode, strGetDrugUnit, strFacStockId, strfacTypeId, strFacNHMId;

    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    /**
     * intGrandTotal sums the batch quantities shown in the batch popup; getPopUPWindowBatches
     * resets it to 0 before each new fill.
     */
    int j = 0, intGrandTotal = 0,   leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10,k=0;
    static String menus;
    static boolean flagMenu;
    MenuIcon menu = new MenuIcon();
    UserSessionManager session;
    /**
     * Creatind ArrayList Object
     */
    ArrayList<WarehouseStockDetails> listWarehouseStock = new ArrayList<WarehouseStockDetails>();
    /**
     * Holds drug search results for the search popup; getPopUPWindow clears it, and
     * AsyncWarehouseSearchStock appends to it.
     */
    ArrayList<WarehouseStockDetails> listSearchStockName = new ArrayList<WarehouseStockDetails>();
    /**
     * Index 0 is always the "Choose Facility" placeholder with id "01"; facility names from the
     * service are appended after it.
     */
    ArrayList<HelperFacName> listFacName = new ArrayList<HelperFacName>();
    ArrayList<DrugName> listDurgName = new ArrayList<DrugName>();
    /**
     * Batch rows for the batch popup; only getPopUPWindowBatches clears it, so a new batch load
     * starts empty only if that popup was opened first.
     */
    ArrayList<DrugBatches> arryListBatches = new ArrayList<DrugBatches>();
    /**
     * Creating Service Call Response Object
     */
    String strWhStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_stock_details);
        // Keeps the soft keyboard hidden when the screen opens, even though the autocomplete field
        // could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        /**
         * Setting View Blink Animation
         **/
        animationBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        animationBlink.setAnimationListener(this);


        /*****************************************************************************************************************************************************
         * Code to get User Details
         *****************************************************************************************************************************************************/
        session = new UserSessionManager(FacilityStockDetailsActivity.this);

        // The session map supplies the district id, which AsyncFacTypeStock sends to the facility
        // name service.
        HashMap<String, String> user = session.getUserDetails();


        strDistrictName = user.get("district_name");
        strDistrictID = user.get("district_id");
        strfacTypeId = user.get("facilites_hhm_id");


        /*****************************************************************************************************************************************************
         * End Code to get User Details
         *****************************************************************************************************************************************************/

        headerNavigation();

        tvWHStockCityName = (TextView) findViewById(R.id.tvWHStockCityName);
        listWHStockRecord = (ListView) findViewById(R.id.listWHStockRecord);
        btnWHStockBack = (Button) findViewById(R.id.btnWHStockBack);
        autoSearchDrugName = (AutoCompleteTextView) findViewById(R.id.autoSearchDrugName);
        tvFacilityFilter = (TextView) findViewById(R.id.tvFacilityFilter);
        spnFacName = (Spinner) findViewById(R.id.spnFacName);


        // strWhID is the facility shown first. The batch and search tasks also use it, while the
        // spinner path uses strFacStockId.
        strWhID = getIntent().getStringExtra("FACILITES_ID");
        strWHName = getIntent().getStringExtra("FACILITES_NAME");
        // Forwarded to the facility name service together with the district id.
        strFacNHMId = getIntent().getStringExtra("FACILITY_NHM_ID");
        tvWHStockCityName.setText(strWHName);


        // The filter label blinks until it is tapped; the tap handler clears the animation.
        tvFacilityFilter.startAnimation(animationBlink);


        // The placeholder gives the spinner an item before any names load. Selecting it starts no
        // request, because the selection listener skips it by name.
        listFacName.add(new HelperFacName("01", "Choose Facility"));
        ArrayAdapter<HelperFacName> facAdpt = new ArrayAdapter<HelperFacName>(this, android.R.layout.simple_spinner_dropdown_item, listFacName);
        spnFacName.setAdapter(facAdpt);


        tvFacilityFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the blink, shows the spinner, and resets the list to the placeholder
                // alone, so repeated taps do not add the facility names twice before
                // AsyncFacTypeStock appends them again.
                tvFacilityFilter.clearAnimation();
                spnFacName.setVisibility(View.VISIBLE);
                listFacName.clear();


                listFacName.add(new HelperFacName("01", "Choose Facility"));
                ArrayAdapter<HelperFacName> facAdpt = new ArrayAdapter<HelperFacName>(FacilityStockDetailsActivity.this, android.R.layout.simple_spinner_dropdown_item, listFacName);
                spnFacName.setAdapter(facAdpt);

                new AsyncFacTypeStock().execute();
            }
        });


        /**
         * Default WareHouse Stock Call
         */
        new AsyncWarehouseStockSession().execute();


        /**
         * Code For AutoComplete text View
         */

        autoSearchDrugName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased with the default locale before it is passed to the stock
                // adapter's filter.
                String text = autoSearchDrugName.getText().toString().toLowerCase(Locale.getDefault());
                // The adapter exists only once stock data has been loaded
                if (myFacStockAdpt != null) {
                    myFacStockAdpt.filter(text);
                }
            }
        });
        /**
         * End Code For AutoComplete text View
         */


        /**
         * On Item Selected Listener loading the stock of the chosen facility
         */


        spnFacName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                // The id is stored even for the placeholder, which sets it to "01", but the name
                // check below keeps that id from being sent.
                strFacStockId = ((HelperFacName) parent.getItemAtPosition(pos)).getFacId();
                // A spinner reports its initial or reset selection at position 0, which is the
                // placeholder, so only a real choice triggers the facility stock request.
                if (!((HelperFacName) parent.getItemAtPosition(pos)).getFacName().equalsIgnoreCase("Choose Facility")) {
                    new AsyncWarehouseStock().execute();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        /**
         * On Item Click Listener
         */
        listWHStockRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            }
        });

    }



    /**
     * Start PopUP Window For Drug Search Results
     **/
    public void getPopUPWindow() {
        // Builds a full-screen dialog with a transparent window background, so only the inflated
        // layout's own drawing is visible.
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.custom_popup_search_layout);
        dialog.setTitle("Drug Details");
        dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Repoints the shared listPopUp and tvDialogExit at this dialog's views so
        // AsyncWarehouseSearchStock fills this popup's list.
        listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);
        tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);
        // Clears earlier search results so the next search task starts from an empty list.
        listSearchStockName.clear();

        tvDialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Start PopUP Window For Warehouse Batches
     **/
    public void getPopUPWindowBatches(String strDrugCode, String strDrugName, String strDrugUnit) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.custom_wharehouse_batches_dialog);
        dialog.setTitle("Drug Details");
        dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Assigns the shared popup views that AsyncWarehouseBatches writes into; running that task
        // before this method leaves those fields pointing at another dialog's views, or at null.
        listPopUp = (ListView) dialog.findViewById(R.id.popUpBatchWSearchList);
        tvDialogExit = (TextView) dialog.findViewById(R.id.tvBWDialogExit);
        tvDrugCode = (TextView) dialog.findViewById(R.id.tvBWDrugCode);
        tvDrugName = (TextView) dialog.findViewById(R.id.tvBWDrugName);
        tvDrugUnit = (TextView) dialog.findViewById(R.id.tvBWDrugUnit);
        tvAvaDrug = (TextView) dialog.findViewById(R.id.tvTotalBatchWIssued);

        tvDrugCode.setText("Drug Code: " + strDrugCode);
        tvDrugName.setText("Drug Name: " + strDrugName);
        tvDrugUnit.setText("Drug Unit: " + strDrugUnit);

        arryListBatches.clear();
        // Resets the running total before batch rows are added; for example, batches of 10 and 25
        // then display 35.
        intGrandTotal = 0;

        tvDialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Start Action Bar Navigaion
     **/
    public void headerNavigation() {
        // Inflates the back-only header and installs it as the action bar's custom view, hiding
        // the default title and logo.
        LayoutInflater li = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(v);

        // The back button is looked up after setCustomView, because the header becomes part of the
        // window only once it is set as the custom view.
        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous activity.
                finish();
            }
        });

    }



    /**
     * Start Async Task When WebService Call to get Drug Details
     **/
    public class AsyncWarehouseTest extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving Information");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Sends the "DrugDetail" request; the reply goes into strWhStock, and the task's own
            // result stays null.
            strWhStock = WebService.invokeTest("DrugDetail");
            Log.d("Drug Details Response", "" + strWhStock);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {
                // "WSFAIL" is the service's failure marker, compared without regard to case, and
                // it triggers a "No Record Found" toast.
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // '$' is escaped because split takes a regular expression, and an unescaped '$'
                // would match only the end of the input.
                String[] names = strWhStock.split("\\$");

                for (int i = 0; i < names.length; i++) {
                    // Each record must hold at least three '#' fields. A shorter record throws
                    // ArrayIndexOutOfBoundsException, which the catch below handles, and this ends
                    // the loop at that record.
                    String[] temp = names[i].split("#");
                    String strFacilitesId = temp[0];
                    String strBatch = temp[1];
                    String strStatus = temp[2];
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strFacilitesId);
                    Log.d("batc", "" + strBatch);
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strStatus);
                }

            } catch (Exception e) {
                // Any exception from a null reply or a short record is printed, and parsing stops
                // at that point.
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    /**
     * Start Async Task When WebService Call to get Facility Names for the Facility Spinner
     **/
    public class AsyncFacTypeStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Requests facility names for the intent's NHM id within the session's district.
            strWhStock = WebService.invokeFacilityName(strFacNHMId, strDistrictID, "getFaclevel");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Each record is "id#name"; for example, "12#FacA" becomes HelperFacName("12",
                // "FacA"), placed after the placeholder.
                String[] facTypeStock = strWhStock.split("\\$");
                Log.d("Array Length:", "" + facTypeStock.length);
                Log.d("Drug Test:-)))))))", "" + facTypeStock);
                for (int i = 0; i < facTypeStock.length; i++) {
                    String[] temp = facTypeStock[i].split("#");
                    String strFacID = temp[0];
                    String strFacName = temp[1];
                    listFacName.add(new HelperFacName(strFacID, strFacName));
                    // A new adapter is set after every record, so the spinner shows the list
                    // parsed so far. Each reset returns the selection to the placeholder at
                    // position 0.
                    ArrayAdapter<HelperFacName> facNamAdpt = new ArrayAdapter<HelperFacName>(FacilityStockDetailsActivity.this, android.R.layout.simple_spinner_dropdown_item, listFacName);
                    spnFacName.setAdapter(facNamAdpt);
                    facNamAdpt.notifyDataSetChanged();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    /**
     * Start Async Task When WebService Call to get Drug Name, Total Issued and Total Available of the Facility selected in the Spinner
     **/
    public class AsyncWarehouseStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Uses the id of the facility picked in the spinner, not the one passed in the intent.
            strWhStock = WebService.invokeFacilityStock(strFacStockId, "FACstockAvailable");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Clears old rows before parsing; if the reply then fails to parse, the list shows
            // only the rows added before the failure.
            listWarehouseStock.clear();
            if (pd != null) {
                pd.dismiss();
            }

            try {
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                String[] drugNmList = strWhStock.split("\\$");
                Log.d("Array Length:", "" + drugNmList.length);
                Log.d("Drug Test:-)))))))", "" + drugNmList);
                for (int i = 0; i < drugNmList.length; i++) {
                    // Each record needs seven fields: code, name, unit, total available, total
                    // issued, facility id and facility name. For example,
                    // "D1#DrugA#Tab#100#40#7#FacA" yields one row.
                    String[] temp = drugNmList[i].split("#");
                    String strDrugCode = temp[0];
                    String strDrugName = temp[1];
                    String strDrugUnit = temp[2];
                    String strTotalAvailabel = temp[3];
                    String strTotalIssued = temp[4];
                    String strFactId = temp[5];
                    String strFactName = temp[6];
                    // The constructor takes the facility id first, then the drug fields, then the
                    // facility name and the literal "gone".
                    listWarehouseStock.add(new WarehouseStockDetails(strFactId,strDrugCode, strDrugName, strDrugUnit, strTotalAvailabel, strTotalIssued ,strFactName,"gone"));

                    // The adapter is rebuilt per record, and myFacStockAdpt becomes non-null after
                    // the first row, which enables the text filter.
                    myFacStockAdpt = new CustomFacilityStockDetails(FacilityStockDetailsActivity.this,
                            R.layout.custom_facility_stock_details, listWarehouseStock);
                    listWHStockRecord.setAdapter(myFacStockAdpt);
                    myFacStockAdpt.notifyDataSetChanged();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    /**
     * @Start Async Task When WebService Call to get Drug Name, Total Issued and Total Available of the Facility passed to this screen
     **/
    public class AsyncWarehouseStockSession extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Same request and parsing as AsyncWarehouseStock, but it uses the facility id from
            // the launching intent and runs once at creation.
            strWhStock = WebService.invokeFacilityStock(strWhID, "FACstockAvailable");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            listWarehouseStock.clear();
            if (pd != null) {
                pd.dismiss();
            }

            try {
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                String[] drugNmList = strWhStock.split("\\$");
                Log.d("Array Length:", "" + drugNmList.length);
                Log.d("Drug Test:-)))))))", "" + drugNmList);
                for (int i = 0; i < drugNmList.length; i++) {
                    String[] temp = drugNmList[i].split("#");
                    String strDrugCode = temp[0];
                    String strDrugName = temp[1];
                    String strDrugUnit = temp[2];
                    String strTotalAvailabel = temp[3];
                    String strTotalIssued = temp[4];
                    String strFactId = temp[5];
                    String strFactName = temp[6];
                    // Same argument order as in AsyncWarehouseStock: facility id first, facility
                    // name and "gone" last.
                    listWarehouseStock.add(new WarehouseStockDetails(strFactId, strDrugCode, strDrugName, strDrugUnit, strTotalAvailabel, strTotalIssued, strFactName,"gone"));

                    myFacStockAdpt = new CustomFacilityStockDetails(FacilityStockDetailsActivity.this,
                            R.layout.custom_facility_stock_details, listWarehouseStock);
                    listWHStockRecord.setAdapter(myFacStockAdpt);
                    myFacStockAdpt.notifyDataSetChanged();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }

    /**
     * @Start Async Task When WebService Call to get Drug Batches  Code
     **/
    public class AsyncWarehouseBatches extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // strGetDrugCode must be assigned before this task starts, since it is sent together
            // with the intent's facility id.
            strWhStock = WebService.invokeDrugBatchesFacilityWise(strWhID, strGetDrugCode, "whstockbatchwise");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Each record is "drugCode#batchCode#expiry#quantity"; the DrugBatches constructor
                // receives the quantity before the expiry.
                String[] drugBatchList = strWhStock.split("\\$");

                for (int i = 0; i < drugBatchList.length; i++) {
                    String[] temp = drugBatchList[i].split("#");
                    String strDrugCode = temp[0];
                    String strBatchCode = temp[1];
                    String strBatchExpDate = temp[2];
                    String strBatchAva = temp[3];
                    arryListBatches.add(new DrugBatches(strDrugCode, strBatchCode, strBatchAva, strBatchExpDate));
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugCode);
                    Log.d("batchcode@@@@@@@@@@@@@@@@@", "" + strBatchCode);
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strBatchExpDate);
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strBatchAva);
                    adptListViewBatchesAdapter = new Custom_ListView_Whareouse_Batches(FacilityStockDetailsActivity.this,
                            R.layout.custom_batches_listview, arryListBatches);

                    // listPopUp must already point at the batch dialog's list, which
                    // getPopUPWindowBatches sets.
                    listPopUp.setAdapter(adptListViewBatchesAdapter);
                    // A quantity that is not a whole number throws NumberFormatException, which is
                    // caught below; rows added before it stay in the list, and the total shown is
                    // the sum up to that point.
                    int theInt = Integer.parseInt(strBatchAva);
                    intGrandTotal += theInt;
                    // The label is refreshed after each record, so with quantities 10 and 25 it
                    // shows 10 and then 35.
                    tvAvaDrug.setText(String.valueOf(intGrandTotal));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }

    /**
     * @Start Async Task When WebService Call to search Drug Name By Searching AutoComplete Text View.
     **/
    public class AsyncWarehouseSearchStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(FacilityStockDetailsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // strDurgNameWiseSearch must hold the search text before this task starts; the search
            // is scoped to the intent's facility id.
            strWhStock = WebService.invokeWarehouseStockName(strWhID, strDurgNameWiseSearch, "whstockSearching");

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strWhStock.equalsIgnoreCase("WSFAIL")) {
                    Toast addToast = Toast.makeText(FacilityStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    addToast.show();
                    addToast.setGravity(Gravity.CENTER, 0, 0);
                }
                String[] drugNameSearch = strWhStock.split("\\$");

                for (int i = 0; i < drugNameSearch.length; i++) {
                    // Each record needs five fields: code, name, unit, total available and total
                    // issued, with no facility columns.
                    String[] temp = drugNameSearch[i].split("#");
                    String strDrugCode = temp[0];
                    String strDrugName = temp[1];
                    String strDrugUnit = temp[2];
                    String strTotalAvailabel = temp[3];
                    String strTotalIssued = temp[4];
                    // Uses the five-argument WarehouseStockDetails constructor, because search
                    // records carry no facility id or name.
                    listSearchStockName.add(new WarehouseStockDetails(strDrugCode, strDrugName, strDrugUnit, strTotalAvailabel, strTotalIssued));
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugUnit);

                    adptTotalDrugSearchAva = new Custom_Total_Drug_Search_Adapter(FacilityStockDetailsActivity.this,
                            R.layout.custom_total_drug_search_dialog, listSearchStockName);
                    // Results go to the shared listPopUp, which getPopUPWindow points at the
                    // search dialog's list.
                    listPopUp.setAdapter(adptTotalDrugSearchAva);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }

    /**
     * These callbacks exist because the activity registers itself as the blink animation's
     * listener; none of them reacts to the animation.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
