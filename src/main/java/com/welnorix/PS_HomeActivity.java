/*
 * Builds a home screen with a four-column grid of menu tiles, and sets up two reusable dialogs: a
 * report filter with category, financial-year and date-range inputs, and a tender filter with a
 * financial-year spinner. Spinner listeners store the chosen id and name in string fields. The
 * dialogs' submit buttons later read those fields and pass them as intent extras to report
 * activities. Two AsyncTasks fetch the category and financial-year lists from WebService as
 * '$'-separated records of '#'-separated fields and load them into the spinners. onCreate must run
 * session_ps_home before widget_ps_home, because the welcome text uses the login value the first
 * one stores.
 */
package com.welnorix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.bribetor.home.HelperHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class PS_HomeActivity extends Activity {
    /**
     * Static, so this value and flagMenu are shared by every instance of the activity and last as
     * long as the process.
     */
    static String menus = null;
    static boolean flagMenu = false;
    /**
     * Read by the report dialog's submit button: 2 opens PSDashboradItemInfoDetailsActivity, 6
     * opens WHPoStatusRptActivity, and any other value makes the button do nothing.
     */
    int position_menu;
    DrawerLayout mDrawerlayout;
    ActionBarDrawerToggle mDrawerToggle;
    ListView mDrawerList_Left;
    ImageButton imgLeftMenu, imgRightMenu, imgHomeMenu, imgBackBtn, imgUpdate;
    //Create Left Side Menu
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;
    String strLoginType;
    String loginType;
    int k = 0;
    int j = 0;
    //Shared Preferences SessionManager Class
    PSHealthSessionManager psHealthSessionManager;
    //Get Menu Item RecylerView
    private RecyclerView recylerPSMnu;
    /**
     * Tiles shown by the grid, filled in onCreate; each is built from an id string, a label and a
     * drawable resource id.
     */
    private ArrayList<HelperHome> aryListPSMenu = new ArrayList<HelperHome>();
    private PSMnuAdapter psMnuAdapter;
    GridView gridPSMenu;
    TextView tvLoginPSUser;
    Intent in;
    /**
     * Parallel to menuName: index i pairs icon i with label i, and both arrays hold ten entries.
     */
    public int[] mThumbIds = {
            R.drawable.ic_fac_stock_new,
            R.drawable.ic_edl_drugs, R.drawable.ic_n_cgmsc_rept,
            R.drawable.ic_fac_online, R.drawable.ic_cgmsc_health_facility_nb, R.drawable.ic_cgmsc_fac_issue_abs,
            R.drawable.ic_n_cgmsc_rpt_b,
            R.drawable.ic_n_cgmsc_rpt_a, R.drawable.ic_cgmsc_item_stock,R.drawable.ic_n_cgmsc_exit
    };
    public String[] menuName = {
            "Drug Wise Facility Stock",
            "EDL Drugs", "Online Annual Indent Status",
            "Online Facility Status", "Health Facility Stock","Facility Issue Abstract",
            "Dashborad", "PO//QC Item Status", "Item Stock","Logout"
    };
    //Tender Status
    String strFinYearTypeTender, strFinYearTypeValueTender;
    Button btnTenderStatus;
    Spinner spnFinYearTender;
    Dialog dialTenderStatus;
    TextView tvtenderStatusExit;
    //PO Status Report
    String strPoStatus, strRptType, strRptTypeValue, strFinYearType, strFinYearTypeValue, strGetFrmDate, strGetToDate;
    /**
     * Starts with the placeholder whose id is "0"; AsyncTaskPOStatus appends fetched categories
     * after it, so the placeholder stays at position 0.
     */
    ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<HELPER_PO_STATUS>();
    /**
     * Backs both the report and the tender financial-year spinners and has no placeholder, so the
     * first fetched year is the initial selection.
     */
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();
    Spinner spnRptCategory, spnRptFinancialYear;
    Dialog dialog;
    TextView tvPOStatusExit;
    Button btnItemInfoSubmit;
    EditText txtItemFromDate, txtItemToDate;
    TextView tvItemFromDate, tvItemToDate;
    /**
     * pd covers the category fetch and pd_ the financial-year fetch, so each task dismisses only
     * its own dialog.
     */
    ProgressDialog pd, pd_;
    //Financial Year
    String strFinancialYear;
    /**
     * Taken when the activity object is built; setFromDate and setToDate declare their own local
     * Calendar, which hides this field inside them.
     */
    Calendar c = Calendar.getInstance();
    //From Date Enable DatePickDialog
    String currentDate, fromDate, toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps__home);
        //PO Status Report

        dialog = new Dialog(PS_HomeActivity.this);
        dialog.setContentView(R.layout.dialog_ps_item_info);
        dialog.setTitle("CGMSC PO STATUS");
        spnRptCategory = (Spinner) dialog.findViewById(R.id.spnRptCategory);
        spnRptFinancialYear = (Spinner) dialog.findViewById(R.id.spnRptFinancialYear);
        txtItemFromDate = (EditText) dialog.findViewById(R.id.txtItemFromDate);
        txtItemToDate = (EditText) dialog.findViewById(R.id.txtItemToDate);
        tvItemFromDate = (TextView) dialog.findViewById(R.id.tvItemFromDate);
        tvItemToDate = (TextView) dialog.findViewById(R.id.tvItemToDate);
        btnItemInfoSubmit = (Button) dialog.findViewById(R.id.btnItemInfoSubmit);
        tvPOStatusExit = (TextView) dialog.findViewById(R.id.tvPOStatusExit);
        recylerPSMnu = (RecyclerView) findViewById(R.id.recylerPSMnu);
        //GridView Set Column Display
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recylerPSMnu.setLayoutManager(gridLayoutManager);
        recylerPSMnu.addItemDecoration(new PS_HomeActivity.GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerPSMnu.setItemAnimator(new DefaultItemAnimator());
        //Master Data
        aryListPSMenu.add(new HelperHome("0", "Drug Wise Facility Stock", R.drawable.ic_fac_stock_new));
        aryListPSMenu.add(new HelperHome("1", "EDL Drugs", R.drawable.ic_edl_drugs));
        aryListPSMenu.add(new HelperHome("2", "Online Annual Indent Status", R.drawable.ic_n_cgmsc_rept));
        aryListPSMenu.add(new HelperHome("3", "Online Facility Status", R.drawable.ic_fac_online));
        aryListPSMenu.add(new HelperHome("4", "Health Facility Stock", R.drawable.ic_cgmsc_health_facility_nb));
        aryListPSMenu.add(new HelperHome("5", "Facility Issue Abstract", R.drawable.ic_cgmsc_fac_issue_abs));
        aryListPSMenu.add(new HelperHome("6", "Dashborad", R.drawable.ic_n_cgmsc_rpt_b));
        aryListPSMenu.add(new HelperHome("7", "PO//QC Item Status", R.drawable.ic_n_cgmsc_rpt_a));
        aryListPSMenu.add(new HelperHome("8", "Item Stock", R.drawable.ic_cgmsc_item_stock));
        aryListPSMenu.add(new HelperHome("9", "Near Expiry", R.drawable.ic_cgmsc_graph));
        aryListPSMenu.add(new HelperHome("10", "Logout", R.drawable.ic_n_cgmsc_exit));

        // The adapter gets this same list instance, so changes to aryListPSMenu reach it.
        psMnuAdapter = new PSMnuAdapter(this, aryListPSMenu);
        recylerPSMnu.setAdapter(psMnuAdapter);
        //Tender Status
        dialTenderStatus = new Dialog(PS_HomeActivity.this);
        dialTenderStatus.setContentView(R.layout.diapl_tender_status);
        dialTenderStatus.setTitle("CGMSC TENDER STATUS");
        spnFinYearTender = (Spinner) dialTenderStatus.findViewById(R.id.spnFinYearTender);
        btnTenderStatus = (Button) dialTenderStatus.findViewById(R.id.btnTenderStatus);
        tvtenderStatusExit = (TextView) dialTenderStatus.findViewById(R.id.tvtenderStatusExit);
        tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialTenderStatus.dismiss();
            }
        });
        //PO Status Report Dialog

        arrayListPoStatus.add(new HELPER_PO_STATUS("0", "Choose Category", "0"));
        ArrayAdapter<HELPER_PO_STATUS> arrayAdapter = new ArrayAdapter<HELPER_PO_STATUS>(this, android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
        spnRptCategory.setAdapter(arrayAdapter);
        spnRptCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on every adapter item being a HELPER_PO_STATUS; the id and name
                // are kept as a pair for the intent extras.
                strRptType = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId().toString();
                strRptTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnRptFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection overwrites the previous year pair, so the extras always carry the
                // last year chosen.
                strFinYearType = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId().toString();
                strFinYearTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //From Date Enable DatePicker
        tvItemFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFromDate();
            }
        });

        tvItemToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToDate();
            }
        });

        btnItemInfoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position_menu == 2) {
                    // strRptType is "0" while the placeholder is selected, so a report opens only
                    // after a real category is picked.
                    if (strRptType.equalsIgnoreCase("0")) {
                        Toast.makeText(PS_HomeActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                    } else {
                        // The dates are copied into fields here; the intent below carries only the
                        // category and financial-year pairs.
                        strGetFrmDate = txtItemFromDate.getText().toString();
                        strGetToDate = txtItemToDate.getText().toString();

                        // The keys RPTTYPE, FINYEAR, RPTTYPE_VALUE and FINYEAR_VALUE are what the
                        // target activity reads; ids and display names are sent side by side.
                        Intent intent = new Intent(PS_HomeActivity.this, PSDashboradItemInfoDetailsActivity.class);
                        intent.putExtra("RPTTYPE", strRptType);
                        intent.putExtra("FINYEAR", strFinYearType);
                        intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                        intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                        startActivity(intent);
                    }
                } else if (position_menu == 6) {

                    // Same category check as branch 2; only the target activity differs.
                    if (strRptType.equalsIgnoreCase("0")) {
                        Toast.makeText(PS_HomeActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                    } else {
                        strGetFrmDate = txtItemFromDate.getText().toString();
                        strGetToDate = txtItemToDate.getText().toString();
                        Intent intent = new Intent(PS_HomeActivity.this, WHPoStatusRptActivity.class);
                        intent.putExtra("RPTTYPE", strRptType);
                        intent.putExtra("FINYEAR", strFinYearType);
                        intent.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                        intent.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                        startActivity(intent);
                    }
                }
            }
        });

        tvPOStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //Tender Status Report Layout
        spnFinYearTender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strFinYearTypeTender = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId().toString();
                strFinYearTypeValueTender = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnTenderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No selection check here; if the tender spinner never fired a selection, both
                // extras are null.
                Intent intent = new Intent(PS_HomeActivity.this, TenderStatusActivity.class);
                intent.putExtra("FINYEAR", strFinYearTypeTender);
                intent.putExtra("FINYEAR_VALUE", strFinYearTypeValueTender);
                startActivity(intent);
            }
        });
        //Method Session-PS HOME
        session_ps_home();

        // Widget PS Home
        widget_ps_home();
        //From Date Enable DatePicker
        format = new SimpleDateFormat("dd-MM-yyyy");
        format.format(c.getTime());
        // Cleared on every creation, so no earlier range carries over.
        fromDate = null;
        toDate = null;
        headerNavigation();
    }

    //Session PS Health User Details
    private void session_ps_home() {
        // The session manager supplies the stored user map; the "user_id" entry is what this
        // screen shows as the login.
        psHealthSessionManager = new PSHealthSessionManager(PS_HomeActivity.this);
        //get Details User Login
        HashMap<String, String> psHealth = psHealthSessionManager.getUserDetails();
        strLoginType = psHealth.get("user_id");
        Log.d("Login Type:", strLoginType);
    }

    private void widget_ps_home() {
        tvLoginPSUser = (TextView) findViewById(R.id.tvLoginPSUser);
        tvLoginPSUser.setText("Welcome:" + strLoginType);
        //Current Date
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // Day-month-year with two-digit day and month, the same pattern the date pickers write.
        currentDate = df.format(cal.getTime());
    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater)
                getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The custom header view supplies imgBackBtn, which is looked up below once the view is
        // attached to the action bar.
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        // Set the background
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity, returning to whichever screen started it.
                finish();
            }
        });
    }

    //From Date Entry Wise
    SimpleDateFormat format;
    String strFromDDate, strToDate;

    //Enable Date Entry
    public void setFromDate() {
        // The picker opens on today's date.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(PS_HomeActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                String monthEntry = "";
                String dateEntry = "";
                // DatePicker months are zero-based, so one is added before display.
                int mMonth = monthOfYear + 1;
                // Pads single digits: day 7 with monthOfYear 2 gives "07-03-" followed by the
                // year.
                if (mMonth < 10) {
                    monthEntry = "0";
                } else {
                    monthEntry = "";
                }
                if (dayOfMonth < 10) {
                    dateEntry = "0";
                } else {
                    dateEntry = "";
                }
                strFromDDate = dateEntry + String.valueOf(dayOfMonth) + "-" + monthEntry + String.valueOf(mMonth) + "-" + year;
                txtItemFromDate.setText(strFromDDate);

                try {
                    // The text is parsed back with format, whose pattern matches the one just
                    // built, so a valid from-date always yields a Date here.
                    Date strFromDate = format.parse(txtItemFromDate.getText().toString());
                    Calendar c = GregorianCalendar.getInstance();
                    c.setTime(strFromDate);
                    // Adding 29 days makes a 30-day inclusive range, and Calendar rolls over
                    // months: the 15th of January becomes the 13th of February.
                    c.add(Calendar.DAY_OF_MONTH, 29);
                    txtItemToDate.setText("" + format.format(c.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    //Enable Date Entry
    public void setToDate() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Overrides the 29-day default set by setFromDate; the from-date text is left unchanged.
        DatePickerDialog dpd = new DatePickerDialog(PS_HomeActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                String monthEntry = "";
                String dateEntry = "";
                int mMonth = monthOfYear + 1;
                if (mMonth < 10) {
                    monthEntry = "0";
                } else {
                    monthEntry = "";
                }
                if (dayOfMonth < 10) {
                    dateEntry = "0";
                } else {
                    dateEntry = "";
                }
                // Same zero-padding as setFromDate, so both fields share the dd-MM-yyyy shape.
                strToDate = dateEntry + String.valueOf(dayOfMonth) + "-" + monthEntry + String.valueOf(mMonth) + "-" + year;
                txtItemToDate.setText(strToDate);
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    //GridView DP to PX
    private int dpToPx(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return Math.round(px);
    }

    //GET Financial Year
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd_ = new ProgressDialog(PS_HomeActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Network call kept off the main thread; the raw response string is stored for
            // onPostExecute.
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
                // Parsing still runs after WSFAIL: that text has no '#', so reading value[2]
                // throws and the catch below leaves the list unchanged.
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    Toast temp = Toast.makeText(PS_HomeActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    temp.show();
                    temp.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are split on '$' and fields on '#': "A#x#B$C#y#D" yields two entries,
                // built as (A, B, x) and (C, D, y), so field 0 is the id and field 2 the shown
                // name.
                String data[] = strFinancialYear.split("\\$");
                for (int i = 0; i < data.length; i++) {
                    String value[] = data[i].split("#");
                    String strFinYear = value[0];
                    String proName = value[2];
                    String unit = value[1];
                    arrayListFinYear.add(new HELPER_PO_STATUS(strFinYear, proName, unit));
                    // A fresh adapter over the same list is set on each pass, so after the loop
                    // the spinner shows every parsed record; if a later record is malformed, those
                    // parsed before it remain.
                    ArrayAdapter<HELPER_PO_STATUS> arrayAdapter = new ArrayAdapter<HELPER_PO_STATUS>(PS_HomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);
                    spnRptFinancialYear.setAdapter(arrayAdapter);
                    ArrayAdapter<HELPER_PO_STATUS> arrayAdapterTender = new ArrayAdapter<HELPER_PO_STATUS>(PS_HomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);
                    // Both spinners get the same adapter, and so the same list of years.
                    spnFinYearTender.setAdapter(arrayAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //GET PO Status Report
    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(PS_HomeActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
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
                // As with the financial year, a WSFAIL response fails on value[2] and is caught,
                // so only the placeholder remains.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    Toast temp = Toast.makeText(PS_HomeActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    temp.show();
                    temp.setGravity(Gravity.CENTER, 0, 0);
                }
                // Same record layout: field 0 becomes the category id checked against "0", field 2
                // the label shown in the spinner.
                String data[] = strPoStatus.split("\\$");
                for (int i = 0; i < data.length; i++) {
                    String value[] = data[i].split("#");
                    String proId = value[0];
                    String proName = value[2];
                    String unit = value[1];
                    arrayListPoStatus.add(new HELPER_PO_STATUS(proId, proName, unit));
                    ArrayAdapter<HELPER_PO_STATUS> arrayAdapter = new ArrayAdapter<HELPER_PO_STATUS>(PS_HomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
                    spnRptCategory.setAdapter(arrayAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //GridView Column Alignment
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
            // Items fill rows left to right, so position 5 in a four-column grid is in column 1.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With spanCount 4 and spacing 8: columns 0 to 3 get left 8, 6, 4, 2 and right 2,
                // 4, 6, 8; every column totals 10, and neighbours meet with 2 + 6 = 8.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets a top offset; every item gets a bottom one, so rows are
                // separated by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, with spanCount 4 and spacing 8: left 0, 2, 4, 6 and right 6, 4,
                // 2, 0, so the outer sides get nothing and inner gaps are 6 + 2 = 8.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get a top offset, so there is no spacing above the first
                // row or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
