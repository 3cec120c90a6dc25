/*
 * Builds the DHS home screen: a four-column grid of fixed menu entries shown through
 * DHSMnuAdapter, a welcome line taken from the stored session user id, and two reusable dialogs,
 * one for PO status and one for tender status. Spinner listeners copy the chosen item's id and
 * name into fields, and each dialog's button sends those fields as intent extras to a report
 * activity. Two AsyncTask classes fetch '$'-separated, '#'-delimited records from WebService on a
 * background thread and fill the spinner lists on the UI thread. GridSpacingItemDecoration
 * computes the margins around each grid cell, and headerNavigation installs a custom action bar
 * whose back button closes the activity.
 */
package com.obtabex;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.MenuIcon;
import com.bribetor.home.HelperHome;
import com.welnorix.HELPER_PO_STATUS;
import com.welnorix.PSDashboradItemInfoDetailsActivity;
import com.welnorix.TenderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * DHS Health dashboard activity.
 */
public class DhsHealthMenuActivity extends Activity {

    /** This is Left side Navigation List. */
    ListView mDrawerList_Left;

    ImageButton imgUpdatBtn,imgLeftMenu,imgRightMenu,imgBackBtn;
    TextView tvAdminLogin, tvLoginUser,tvItemFromDate,tvItemToDate,
            tvPOStatusExit;
    Intent in;

    /** Left side navigation Header :Start*/
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;

    GridView gridCgmscLoginMenu;
    static boolean flagMenu;
    static String menus;

    DhsHealthSessionManager dhsHealthSessionManager;

    int k = 0, j = 0;

    MenuIcon menu = new MenuIcon();

    Dialog dialog;
    Spinner spnRptCategory,spnRptFinancialYear,spnFinYearTender;
    String strRptType,strFinYearType,strRptTypeValue,strFinYearTypeValue;
    String strFinYearTypeTender,strFinYearTypeValueTender;
    String strFinancialYear;
    EditText txtItemFromDate,txtItemToDate;
    String getStrFinancialYear,currentDate,strAdminLogin,strLoginFlag,strGetFrmDate,strGetToDate;

    Button btnItemInfoSubmit,btnTenderStatus;

    ProgressDialog pd,pd_;
    String strPoStatus;

    /**
     * Starts with the "Choose Category" entry whose id is "0"; AsyncTaskPOStatus appends the
     * fetched categories after it, so it stays first, and the submit button rejects id "0".
     */
    ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<HELPER_PO_STATUS>();

    /**
     * One list backs both the PO dialog's year spinner and the tender dialog's year spinner, so
     * both show the same years.
     */
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();

    Dialog dialTenderStatus;
    TextView tvtenderStatusExit;

    private RecyclerView recylerMenuDHS;
    /**
     * Each entry holds a string id, a label and a drawable; the order of the add calls sets each
     * entry's grid position.
     */
    private ArrayList<HelperHome> arylistDHSMnu = new ArrayList<HelperHome>();

    private DHSMnuAdapter dhsMnuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtabex__menu);

        dhsHealthSessionManager = new DhsHealthSessionManager(getApplicationContext());

        // Ids run "0" to "16" in add order, so each id equals the entry's index in the list.
        arylistDHSMnu.add(new HelperHome("0","DHS Dashboard",R.drawable.icp_cgmsc_dashboard_n));
        arylistDHSMnu.add(new HelperHome("1","Drug Wise Facility Stock",R.drawable.ic_fac_stock_new));
        arylistDHSMnu.add(new HelperHome("2","EDL Drugs",R.drawable.ic_edl_drugs));
        arylistDHSMnu.add(new HelperHome("3","Online Annual Indent Status",R.drawable.ic_n_cgmsc_rept));
        arylistDHSMnu.add(new HelperHome("4","Online Facility Status",R.drawable.ic_fac_online));
        arylistDHSMnu.add(new HelperHome("5","Health Facility Stock",R.drawable.ic_n_cgmsc_rpt_a));
        arylistDHSMnu.add(new HelperHome("6","Facility Isssue Abstract",R.drawable.ic_cgmsc_item_stock));
        arylistDHSMnu.add(new HelperHome("7","Dashboard",R.drawable.ic_cgmsc_health_facility_nb));
        arylistDHSMnu.add(new HelperHome("8","PO/QC Item Status",R.drawable.icp_cgmsc_checklist_n));
        arylistDHSMnu.add(new HelperHome("9","Item Stock",R.drawable.ic_n_cgmsc_rpt_b));
        arylistDHSMnu.add(new HelperHome("10","On Date Activity",R.drawable.icp_cgmsc_cal_n));
        arylistDHSMnu.add(new HelperHome("11","Date Wise Issue Activity",R.drawable.icp_cgmsc_warehouse_n));
        arylistDHSMnu.add(new HelperHome("12","Facility Wise Wh Activity",R.drawable.icp_cgmsc_expiry_n));
        arylistDHSMnu.add(new HelperHome("13","Near Expiry",R.drawable.icp_cgmsc_bar_code));
        arylistDHSMnu.add(new HelperHome("14","Batch History",R.drawable.icp_cgmsc_dashboard_n));

        arylistDHSMnu.add(new HelperHome("15","Near Expiry",R.drawable.ic_cgmsc_graph));
        arylistDHSMnu.add(new HelperHome("16","Logout",R.drawable.ic_cgmsc_logout_na));

        recylerMenuDHS = (RecyclerView) findViewById(R.id.recylerMenuDHS);
        // With a span count of 4, positions 0 to 3 form the first row and position 4 starts the
        // second.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recylerMenuDHS.setLayoutManager(mLayoutManager);
        // dpToPx(0) is 0, so every offset the decoration computes is 0 and the cells touch. The
        // span count passed here must match the layout manager's count, or the column math puts
        // margins in the wrong places.
        recylerMenuDHS.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerMenuDHS.setItemAnimator(new DefaultItemAnimator());

        dhsMnuAdapter = new DHSMnuAdapter(this,arylistDHSMnu);
        recylerMenuDHS.setAdapter(dhsMnuAdapter);
        // From this line the field refers to the recylerMenuList view. The adapter set above stays
        // on the recylerMenuDHS view.
        recylerMenuDHS = (RecyclerView)findViewById(R.id.recylerMenuList);

        /** admin login*/
        HashMap<String, String> hm = dhsHealthSessionManager.getUserDetails();
        // getUserDetails returns null for a missing key, and string concatenation then shows
        // "Welcome-null".
        String admin_login = hm.get(DhsHealthSessionManager.KEY_USERID);

        tvLoginUser = (TextView) findViewById(R.id.tvLoginUser);
        tvAdminLogin = (TextView)findViewById(R.id.tvAdminLogin);
        tvAdminLogin.setText("DHS Home");
        tvLoginUser.setText("Welcome-"+admin_login);

        /** Current Date */
        Calendar c = Calendar.getInstance();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // hyphens.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = df.format(c.getTime());

        // The dialog is built once here and reused; the spinner, edit text and button fields below
        // all refer to views inside it, not to the activity layout.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_ps_item_info);
        dialog.setTitle("CGMSC PO STATUS");

        spnRptCategory = (Spinner)dialog.findViewById(R.id.spnRptCategory);
        spnRptFinancialYear = (Spinner)dialog.findViewById(R.id.spnRptFinancialYear);
        txtItemFromDate = (EditText)dialog.findViewById(R.id.txtItemFromDate);
        txtItemToDate = (EditText)dialog.findViewById(R.id.txtItemToDate);

        tvItemFromDate = (TextView)dialog.findViewById(R.id.tvItemFromDate);
        tvItemToDate = (TextView)dialog.findViewById(R.id.tvItemToDate);

        btnItemInfoSubmit = (Button)dialog.findViewById(R.id.btnItemInfoSubmit);

        tvPOStatusExit = (TextView)dialog.findViewById(R.id.tvPOStatusExit);

        /** Tender Status */
        dialTenderStatus = new Dialog(this);
        dialTenderStatus.setContentView(R.layout.diapl_tender_status);
        dialTenderStatus.setTitle("CGMSC TENDER STATUS");

        spnFinYearTender = (Spinner)dialTenderStatus.findViewById(R.id.spnFinYearTender);

        btnTenderStatus = (Button)dialTenderStatus.findViewById(R.id.btnTenderStatus);
        tvtenderStatusExit = (TextView)dialTenderStatus.findViewById(R.id.tvtenderStatusExit);
        tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialTenderStatus.dismiss();
            }
        });

        /** Set Initial PO status category */
        arrayListPoStatus.add(new HELPER_PO_STATUS("0","Choose Category","0"));
        // The adapter wraps arrayListPoStatus itself, so entries added to the list later can
        // appear in this spinner.
        ArrayAdapter<HELPER_PO_STATUS> dataAdapterPo = new ArrayAdapter<HELPER_PO_STATUS>(this,
                android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
        spnRptCategory.setAdapter(dataAdapterPo);

        spnRptCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The id is what the submit check and the RPTTYPE extra use; the name is sent as
                // the display value.
                strRptType = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getId().toString();
                strRptTypeValue = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnRptFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                strFinYearType = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getId().toString();
                strFinYearTypeValue = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // setOnClickListener replaces the listener set earlier on the same view; both close the
        // tender dialog.
        tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialTenderStatus.dismiss();
            }
        });

        tvPOStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        spnFinYearTender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                strFinYearTypeTender = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getId().toString();
                strFinYearTypeValueTender = ((HELPER_PO_STATUS)adapterView.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnTenderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id and the name of the year last chosen in the tender spinner; each
                // field is null until that spinner reports a selection.
                Intent intent = new Intent(DhsHealthMenuActivity.this, TenderStatusActivity.class);
                intent.putExtra("FINYEAR",strFinYearTypeTender);
                intent.putExtra("FINYEAR_VALUE",strFinYearTypeValueTender);
                startActivity(intent);
            }
        });

        btnItemInfoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id "0" is the placeholder category, so a toast asks for a real category and no
                // report opens.
                if(strRptType.equalsIgnoreCase("0")){
                    Toast.makeText(DhsHealthMenuActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                }else{
                    // The typed dates are kept in fields; the intent below carries only the
                    // category and year extras.
                    strGetFrmDate = txtItemFromDate.getText().toString();
                    strGetToDate = txtItemToDate.getText().toString();
                    Intent intent = new Intent(DhsHealthMenuActivity.this,PSDashboradItemInfoDetailsActivity.class);
                    intent.putExtra("RPTTYPE",strRptType);
                    intent.putExtra("FINYEAR",strFinYearType);
                    intent.putExtra("RPTTYPE_VALUE",strRptTypeValue);
                    intent.putExtra("FINYEAR_VALUE",strFinYearTypeValue);
                    startActivity(intent);
                }
            }
        });

        headerNavigation();

    }

    /**
     * Inflates the header layout with no parent and installs it as the action bar's custom view.
     * Title and logo are hidden, and the bar and its icon are painted the same green so only the
     * custom view shows.
     */
    public void headerNavigation(){
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        // Called after setCustomView, so the header's back button is in the window and the
        // activity's findViewById can find it.
        imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies by the screen density and Math.round converts to whole pixels;
        // for example, 4 dp at density 2.0 gives 8 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset; every later row is separated by the bottom
                // offset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, columns 0 to 3 get left/right 0/6, 2/4, 4/2 and 6/0 for spacing
                // 8, so inner gaps are still 8 and the outer edges are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get the spacing above them and no row gets a bottom offset,
                // so the top and bottom edges stay flush.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /* Loads the financial years into the year spinners */
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            pd_ = new ProgressDialog(DhsHealthMenuActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            // The response goes into a field rather than the return value; onPostExecute reads
            // that field, so the null return is never used.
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

                // After the toast, parsing still runs on the same text. A record without two '#'
                // separators makes the index access below throw, and the catch at the end logs the
                // exception.
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(DhsHealthMenuActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                String mstring = strFinancialYear;
                // split takes a regex, where a bare '$' is an end anchor; Pattern.quote makes it a
                // literal. For example, "a#b#c$d#e#f" gives two records, and in each one index 0
                // is the id, index 1 the code and index 2 the name.
                String[] irList = mstring.split(Pattern.quote("$"));
                for (int i = 0; i < irList.length; i++) {

                    String part1 = irList[i];
                    String[] fin_year = part1.split(Pattern.quote("#"));

                    String id = fin_year[0];
                    String name = fin_year[2];
                    String code = fin_year[1];

                    // The list is not cleared here, so each run of this task appends to any years
                    // already loaded.
                    arrayListFinYear.add(new HELPER_PO_STATUS(id, name, code));
                    // A new adapter is built on every pass; the one set on the last pass wraps the
                    // whole list.
                    ArrayAdapter<HELPER_PO_STATUS> dataAdapterPo = new ArrayAdapter<HELPER_PO_STATUS>(DhsHealthMenuActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);
                    spnRptFinancialYear.setAdapter(dataAdapterPo);

                    ArrayAdapter<HELPER_PO_STATUS> dataAdapterFinYearTender = new ArrayAdapter<HELPER_PO_STATUS>(DhsHealthMenuActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);
                    // The tender spinner receives dataAdapterPo, the same adapter the report
                    // spinner uses, so both spinners show arrayListFinYear.
                    spnFinYearTender.setAdapter(dataAdapterPo);

                }

            } catch (Exception e) {
                // Any parse failure is only logged, so the spinners keep the entries added before
                // the failing record.
                e.printStackTrace();
            }

        }
    }
    /* Loads the PO status categories into the category spinner */
    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Uses its own dialog field, pd, so this task and the financial-year task each dismiss
            // only the dialog they showed.
            pd = new ProgressDialog(DhsHealthMenuActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // The "GetCategory" response is parsed below with the same '$' and '#' layout as the
            // financial-year response.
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

                // After this toast, parsing still runs, and a failure in it is caught and logged
                // below.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(DhsHealthMenuActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                String mstring = strPoStatus;
                String[] irList = mstring.split(Pattern.quote("$"));
                for (int i = 0; i < irList.length; i++) {

                    String part1 = irList[i];
                    String[] fin_year = part1.split(Pattern.quote("#"));

                    String id = fin_year[0];
                    String name = fin_year[2];
                    String code = fin_year[1];

                    // New categories go after the placeholder, so the placeholder stays at
                    // position 0 and its "0" id still triggers the submit check.
                    arrayListPoStatus.add(new HELPER_PO_STATUS(id, name, code));
                    ArrayAdapter<HELPER_PO_STATUS> dataAdapterPo = new ArrayAdapter<HELPER_PO_STATUS>(DhsHealthMenuActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
                    spnRptCategory.setAdapter(dataAdapterPo);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
