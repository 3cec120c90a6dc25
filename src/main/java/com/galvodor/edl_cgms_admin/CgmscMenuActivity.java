/*
 * Builds an administrator home screen: a four-column grid of menu tiles from a fixed list of
 * HelperHome entries, plus two dialogs built in advance for PO status and tender status. Spinner
 * listeners in those dialogs store the chosen id and display name in activity fields, and the
 * dialogs' buttons pass these fields as intent extras to the report activities. Two AsyncTask
 * subclasses fetch category and financial-year text from WebService, split it on '$' and '#' into
 * HELPER_PO_STATUS records, and rebind the spinners. A grid decoration works out each tile's
 * spacing from its column.
 */
package com.galvodor.edl_cgms_admin;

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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.bribetor.home.HelperHome;
import com.welnorix.HELPER_PO_STATUS;
import com.welnorix.PSDashboradItemInfoDetailsActivity;
import com.welnorix.TenderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps every dialog view and every selection in fields, so the anonymous listeners and the inner
 * background tasks can all read and write the same state.
 */
public class CgmscMenuActivity extends Activity {

    MenuIcon menu = new MenuIcon();

    TextView tvLoginUser,tvItemFromDate,tvItemToDate,tvAdminLogin,tvPOStatusExit,tvtenderStatusExit;
    String strLoginFlag;

    static String menus;
    static boolean flagMenu;

    UserSessionManagerCgmsc session;
    private RecyclerView recylerCgmscMenu;
    private CgmscAdminMnuAdapter cgmscAdminMnuAdapter;

    /**
     * Menu entries in display order. The first argument of each entry is a string that matches its
     * position, from "0" to "18".
     */
    private ArrayList<HelperHome> aryListAdminMnu = new ArrayList<HelperHome>();
    Dialog dialog,dialTenderStatus;
    EditText txtItemFromDate,txtItemToDate;
    Button btnItemInfoSubmit,btnTenderStatus;
    Spinner spnRptCategory,spnRptFinancialYear,spnFinYearTender;

    /**
     * Starts with one placeholder record whose id is "0", added in onCreate. Parsed categories are
     * appended after it.
     */
    ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<HELPER_PO_STATUS>();
    /**
     * Filled only by AsyncTaskFinancialYear. The report-year spinner and the tender-year spinner
     * both display this one list.
     */
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();
    /**
     * Written by the spinner listeners and read later by the button listeners, so each button
     * sends the most recent selection.
     */
    String strFinancialYear,strPoStatus,strRptType,strFinYearType,strRptTypeValue,strFinYearTypeValue,currentDate;
    String strGetFrmDate,strGetToDate,getStrFinancialYear;

    String strFinYearTypeTender,strFinYearTypeValueTender;

    /**
     * Each background task has its own progress dialog field, so each task dismisses only the
     * dialog it showed.
     */
    ProgressDialog pd,pd_;

    String strAdminLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmsc_menu);
        session = new UserSessionManagerCgmsc(getApplicationContext());

        // Reads the login flag that the starting intent supplied and logs it.
        strLoginFlag = getIntent().getStringExtra("LOGIN_FLAG");
        Log.d("LOGIN FLAG", strLoginFlag);

        // The welcome label shows the session value stored under the "password" key.
        String userID = (String) session.getUserDetails().get("password");

        tvLoginUser = (TextView) findViewById(R.id.tvLoginUser);
        tvAdminLogin = (TextView) findViewById(R.id.tvAdminLogin);

        recylerCgmscMenu =  (RecyclerView) findViewById(R.id.recylerCgmscMenu);
        RecyclerView.LayoutManager mLayoutManager;
        // Four columns. The decoration below is also given 4, so its column arithmetic matches the
        // real layout.
        mLayoutManager = new GridLayoutManager(CgmscMenuActivity.this, 4);
        recylerCgmscMenu.setLayoutManager(mLayoutManager);
        // dpToPx(0) returns 0, so every offset the decoration computes is zero and the tiles sit
        // edge to edge.
        recylerCgmscMenu.addItemDecoration(new CgmscMenuActivity.GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerCgmscMenu.setItemAnimator(new DefaultItemAnimator());

        aryListAdminMnu.add(new HelperHome("0","Drug Wise Facility Stock",R.drawable.ic_fac_stock_new));
        aryListAdminMnu.add(new HelperHome("1","EDL List",R.drawable.ic_edl_drugs));
        aryListAdminMnu.add(new HelperHome("2","Online Annual Indent Status",R.drawable.ic_n_cgmsc_rept));
        aryListAdminMnu.add(new HelperHome("3","Online Facility Status",R.drawable.ic_fac_online));
        aryListAdminMnu.add(new HelperHome("4","Current Stock in Health Facility",R.drawable.ic_cgmsc_health_facility_nb));
        aryListAdminMnu.add(new HelperHome("5","Facility Isssue Abstract",R.drawable.ic_n_cgmsc_rpt_b));
        aryListAdminMnu.add(new HelperHome("6","Dashboard",R.drawable.icp_cgmsc_dashboard_n));

        aryListAdminMnu.add(new HelperHome("7","PO/QC Item Status",R.drawable.icp_cgmsc_dashboard_n));

        aryListAdminMnu.add(new HelperHome("8","Item Stock",R.drawable.ic_n_cgmsc_rpt_a));
        aryListAdminMnu.add(new HelperHome("9","Non Supply Details",R.drawable.ic_cgmsc_item_stock));
        aryListAdminMnu.add(new HelperHome("10","Tender Status Completed",R.drawable.ic_n_cgmsc_rpt_c));

        aryListAdminMnu.add(new HelperHome("11","Tender Status Under Progress",R.drawable.ic_n_cgmsc_tender_status));
        aryListAdminMnu.add(new HelperHome("12","On Date Activity",R.drawable.ic_n_cgmsc_tender_status));
        aryListAdminMnu.add(new HelperHome("13","Date Wise Issue Activity",R.drawable.ic_cgmsc_on_date_activity_n));

        aryListAdminMnu.add(new HelperHome("14","Facility Wise Wh Activity",R.drawable.icp_cgmsc_checklist_n));


        aryListAdminMnu.add(new HelperHome("15","Near Expiry",R.drawable.icp_cgmsc_expiry_n));

        aryListAdminMnu.add(new HelperHome("16","Batch History",R.drawable.icp_cgmsc_bar_code));

        aryListAdminMnu.add(new HelperHome("17","Near Expiry",R.drawable.ic_cgmsc_graph));
        aryListAdminMnu.add(new HelperHome("18","Logout",R.drawable.icp_logout_));

        tvAdminLogin.setText("Administrator Home");
        tvLoginUser.setText("Welcome-"+userID);

        // The adapter receives the whole menu list in the order it was built above.
        cgmscAdminMnuAdapter = new CgmscAdminMnuAdapter(CgmscMenuActivity.this,aryListAdminMnu);
        recylerCgmscMenu.setAdapter(cgmscAdminMnuAdapter);


        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // Formats today as day-month-year with dashes.
        currentDate = df.format(c);

        // Built once and reused each time it is shown. Its views are found through the dialog
        // because they belong to dialog_ps_item_info and not to the activity layout.
        dialog = new Dialog(CgmscMenuActivity.this);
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


        //TEnder Status..
        dialTenderStatus = new Dialog(CgmscMenuActivity.this);
        dialTenderStatus.setContentView(R.layout.diapl_tender_status);
        dialTenderStatus.setTitle("CGMSC TENDER STATUS");
        spnFinYearTender = (Spinner)dialTenderStatus.findViewById(R.id.spnFinYearTender);
        btnTenderStatus = (Button) dialTenderStatus.findViewById(R.id.btnTenderStatus);
        tvtenderStatusExit = (TextView) dialTenderStatus.findViewById(R.id.tvtenderStatusExit);

        tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialTenderStatus.dismiss();
            }
        });

        // The placeholder takes position 0, so the category spinner starts on it until real
        // categories are appended.
        arrayListPoStatus.add(new HELPER_PO_STATUS("0", "Choose Category", "0"));

        ArrayAdapter<HELPER_PO_STATUS> adapterFt = new ArrayAdapter<HELPER_PO_STATUS>(CgmscMenuActivity.this,
                android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);

        spnRptCategory.setAdapter(adapterFt);
        // Stores the id and name of the selected record. The id is checked later by the submit
        // button.
        spnRptCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strRptType = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getId().toString();
                strRptTypeValue = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // No adapter is set here. This spinner gets one only when the financial-year list is
        // parsed.
        spnRptFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strFinYearType = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getId().toString();
                strFinYearTypeValue = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialTenderStatus.dismiss();
            }
        });

        tvPOStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Records the tender year separately from the PO report year, although both spinners
        // display the same list.
        spnFinYearTender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strFinYearTypeTender = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getId().toString();
                strFinYearTypeValueTender = ((HELPER_PO_STATUS) adapterView.getItemAtPosition(i)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Passes the year id and name most recently reported by the tender spinner to
        // TenderStatusActivity.
        btnTenderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CgmscMenuActivity.this,TenderStatusActivity.class);
                intent.putExtra("FINYEAR",strFinYearTypeTender);
                intent.putExtra("FINYEAR_VALUE",strFinYearTypeValueTender);
                startActivity(intent);
            }
        });

        btnItemInfoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "0" is the placeholder's id, so no report opens until a real category is chosen.
                if(strRptType.equalsIgnoreCase("0")){
                    Toast.makeText(CgmscMenuActivity.this,"Please Choose Category",Toast.LENGTH_LONG).show();
                }
                else {
                    strGetFrmDate = txtItemFromDate.getText().toString();
                    strGetToDate = txtItemToDate.getText().toString();

                    // Sends the category and year ids together with their display names, under the
                    // keys RPTTYPE, FINYEAR and their _VALUE forms.
                    Intent intent = new Intent(CgmscMenuActivity.this,PSDashboradItemInfoDetailsActivity.class);
                    intent.putExtra("RPTTYPE",strRptType);
                    intent.putExtra("FINYEAR",strFinYearType);

                    intent.putExtra("RPTTYPE_VALUE",strRptTypeValue);
                    intent.putExtra("FINYEAR_VALUE",strFinYearTypeValue);
                    startActivity(intent);
                }
            }
        });


        // Runs after setContentView, so the custom header is installed on a window that already
        // has content.
        this.headerNavigation();
    }

    /**
     * Replaces the action bar contents with the header_back_only layout on a green background,
     * then wires its back button.
     */
    public void headerNavigation(){

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customNav = inflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        // Hides the title and the logo so that only the custom view shows.
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.color_green)));

        // The icon is a green fill that matches the bar, so nothing visible appears in the icon
        // slot.
        getActionBar().setIcon(new ColorDrawable(
                getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(customNav);

        // Looked up through the activity after setCustomView, because the inflated header is then
        // part of the window's action bar.
        ImageButton imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the activity below it on the back stack.
                finish();
            }
        });
    }

    /**
     * Loads report categories. doInBackground stores the response in the strPoStatus field and
     * returns nothing, and onPostExecute then reads that field on the UI thread.
     */
    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(CgmscMenuActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

        }

        @Override
        protected String doInBackground(String... arg0) {
            // Runs off the UI thread; "GetCategory" is the argument passed to the web-service
            // call.
            strPoStatus = WebService.getPOItemStatus("GetCategory");
            Log.d("Response PO Status:", strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            // Dismiss the progress dialog
            if (pd != null) {
                pd.dismiss();
            }

            try {
                // The literal "WSFAIL" marks a failed call. Any other text is parsed as records.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CgmscMenuActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    // Records are separated by '$' and fields by '#'. The '$' is escaped because
                    // split takes a regular expression. For example, "3#A#Tablets" becomes id "3",
                    // name "Tablets" and third argument "A". A record with fewer than three fields
                    // throws and ends the loop inside the try.
                    String[] strValue = CgmscMenuActivity.this.strPoStatus.split("\\$");
                    for (int j = 0; j < strValue.length; j++) {
                        String[] strlevel = strValue[j].split("#");
                        String id = strlevel[0];
                        String name = strlevel[2];
                        String fenyear = strlevel[1];

                        // Appended after the placeholder, so the placeholder stays at position 0.
                        CgmscMenuActivity.this.arrayListPoStatus.add(new HELPER_PO_STATUS(id, name, fenyear));
                        // A new adapter over the whole list is set after each record, so by the
                        // end of the loop the spinner shows every parsed record.
                        ArrayAdapter<HELPER_PO_STATUS> adapterFt = new ArrayAdapter<HELPER_PO_STATUS>(CgmscMenuActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);

                        spnRptCategory.setAdapter(adapterFt);
                    }
                }


            } catch (Exception e) {
                // Any parsing error is only printed. Records added before the error stay in the
                // list.
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads financial years with the same flow and the same '$' and '#' format as the category
     * task. The result fills one list that backs two spinners.
     */
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd_ = new ProgressDialog(CgmscMenuActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();

        }

        @Override
        protected String doInBackground(String... arg0) {
            strFinancialYear = WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            // Dismiss the progress dialog
            if (pd_ != null) {
                pd_.dismiss();
            }

            try {
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CgmscMenuActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    // Fields are read in the same order as for categories: field 0 is the id,
                    // field 2 is the name and field 1 is the third constructor argument.
                    String[] strValue = CgmscMenuActivity.this.strFinancialYear.split("\\$");
                    for (int j = 0; j < strValue.length; j++) {
                        String[] strlevel = strValue[j].split("#");
                        String id = strlevel[0];
                        String name = strlevel[2];
                        String fenyear = strlevel[1];

                        CgmscMenuActivity.this.arrayListFinYear.add(new HELPER_PO_STATUS(id, name, fenyear));
                        ArrayAdapter<HELPER_PO_STATUS> adapterFt = new ArrayAdapter<HELPER_PO_STATUS>(CgmscMenuActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);

                        // The same adapter instance is set on both the report-year spinner and the
                        // tender-year spinner.
                        spnRptFinancialYear.setAdapter(adapterFt);

                        new ArrayAdapter<HELPER_PO_STATUS>(CgmscMenuActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);


                        spnFinYearTender.setAdapter(adapterFt);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Adds even spacing around the items of a grid
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns. It must match the layout manager's span count so that position %
         * spanCount gives the real column.
         */
        private int spanCount;
        /**
         * Gap in pixels between tiles, and also at the outer edges when includeEdge is true.
         */
        private int spacing;
        /**
         * Chooses whether the outer border also gets spacing, or only the gaps between tiles.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The adapter position of this child, which fixes both its column and whether it is in
            // the first row.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Left and right insets are split so that every tile gets the same total width.
                // For example, with spanCount 4 and spacing 8, the (left, right) pairs are (8,2),
                // (6,4), (4,6) and (2,8). Each neighbouring pair adds up to 8, and so do the two
                // outer edges.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing. Because every tile gets bottom spacing,
                // rows end up separated by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get zero. With spanCount 4 and spacing 8, the
                // pairs are (0,6), (2,4), (4,2) and (6,0), so each gap between tiles is still 8.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get top spacing, so nothing is added above the first
                // row and there are no bottom insets.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies dp by the screen density, and the result is rounded to whole
        // pixels. For example, 4dp at density 2.0 gives 8px, and 0dp always gives 0.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
