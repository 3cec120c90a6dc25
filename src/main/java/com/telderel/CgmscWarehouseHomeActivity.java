/*
 * Builds the warehouse home screen: it reads the warehouse id, warehouse name and a login value
 * from the session, fills a four-column grid with thirteen menu tiles, and prepares a PO-status
 * dialog. The dialog's two spinners record the chosen category and financial year in shared string
 * fields, and the submit button passes them as extras to WhPOStatusActivity. Two AsyncTask classes
 * fetch the category list and the year list from the web service. Each one splits the response
 * into "$"-separated records of "#"-separated fields and appends them to a spinner's backing list.
 * The header replaces the action bar with a custom view whose back button finishes the activity.
 */
package com.telderel;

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
import com.evdazo.MenuIcon;
import com.bribetor.home.HelperHome;
import com.welnorix.HELPER_PO_STATUS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class CgmscWarehouseHomeActivity extends Activity {
    /**
     * pd belongs to the category task and pd_ to the financial-year task; each onPreExecute
     * creates a new dialog and the matching onPostExecute dismisses it.
     */
    ProgressDialog pd_, pd;
    /**
     * Raw web service responses are written in doInBackground on a worker thread and read in
     * onPostExecute on the UI thread.
     */
    String strPoStatus, strFinancialYear;
    ImageButton imgBackBtn, imgUpdateBtn;
    ImageButton imgLeftMenu, imgRightMenu;
    Dialog dialog;

    TextView tvLoginWhName, tvLoginWHUser, tvPOStatusExit;
    Spinner spnRptCategory, spnFinYearTender, spnRptFinancialYear;
    Button btnItemInfoSubmit;
    /**
     * These hold the id and display name of the current spinner selections. The item-selected
     * listeners update them and Submit reads them, so strRptType must be set before Submit is
     * clicked because it is compared with "0".
     */
    String strRptType, strFinYearType, strRptTypeValue, strFinYearTypeValue;

    // Declare Variable Left Navigation
    DrawerLayout mDrawerlayout;
    static boolean flagMenu;
    ListView mDrawerList_Left;
    Intent in;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Backing lists for the two spinners. The category list starts with a placeholder whose id is
     * "0". Records are only ever added to these lists, never removed, so running a task twice
     * appends its records again.
     */
    ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<>();
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<>();
    ArrayList<String> dataArray_left = new ArrayList<>();
    ArrayList<Object> objectArray_left = new ArrayList<>();
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10, k = 0, j = 0;
    static String menus;
    MenuIcon menu = new MenuIcon();
    WarehouseSessionManager session;
    String strLoginType, strWhId, strWhName, currentDate;

    private RecyclerView recylerMenuWh;
    private ArrayList<HelperHome> arylistWhMenu = new ArrayList<>();
    private WarehouseMnuAdapter warehouseMnuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmsc_warehouse_home);
        session = new WarehouseSessionManager(this);
        // The "password" entry is shown as the user label and "wh_name" goes into the header text;
        // if "wh_name" is missing, HashMap.get returns null and toUpperCase further down throws.
        HashMap<String, String> profile = session.getUserDetails();
        strLoginType = profile.get("password");
        strWhId = profile.get("wh_id");
        strWhName = profile.get("wh_name");

        // This must run before the setText calls at the end of onCreate, which use the two text
        // views it looks up.
        cgmscWhWidgets();

        // Find RecylerView
        recylerMenuWh = (RecyclerView) findViewById(R.id.recylerMenuWh);


        // Menu items
        arylistWhMenu.add(new HelperHome("0", "Online Facility Status", R.drawable.ic_fac_online));
        // Each tile pairs a string id, a label and an icon; the ids run "0" to "12" in list order,
        // so each id equals the tile's position in the grid.
        arylistWhMenu.add(new HelperHome("1", "Online Annual Indent Status", R.drawable.ic_fac_online));
        arylistWhMenu.add(new HelperHome("2", "EDL Drugs", R.drawable.ic_n_cgmsc_rept));
        arylistWhMenu.add(new HelperHome("3", "Health Facility Stock", R.drawable.ic_edl_drugs));
        arylistWhMenu.add(new HelperHome("4", "Druw Wise Facility Stock", R.drawable.ic_cgmsc_health_facility_nb));
        arylistWhMenu.add(new HelperHome("5", "Facility Issue Abstract", R.drawable.ic_fac_stock_new));
        arylistWhMenu.add(new HelperHome("6", "On Date Activity", R.drawable.ic_n_cgmsc_rpt_b));
        arylistWhMenu.add(new HelperHome("7", "Date Wise Issue Activity", R.drawable.ic_item_status));
        arylistWhMenu.add(new HelperHome("8", "Date Wise Wh Facility", R.drawable.icp_cgmsc_checklist_n));
        arylistWhMenu.add(new HelperHome("9", "Issue Summary", R.drawable.icp_cgmsc_cal_n));
        arylistWhMenu.add(new HelperHome("10", "Near Expiry", R.drawable.icp_cgmsc_expiry_n));
        arylistWhMenu.add(new HelperHome("11", "Batch History", R.drawable.icp_cgmsc_bar_code));
        arylistWhMenu.add(new HelperHome("12", "Logout", R.drawable.icp_logout_));

        // Calling Recylerview Grid
        GridLayoutManager mLayoutManager = new GridLayoutManager(CgmscWarehouseHomeActivity.this, 4);
        // Four columns, matching the spanCount passed to the decoration; thirteen tiles make three
        // full rows and a fourth row that holds only Logout.
        recylerMenuWh.setLayoutManager(mLayoutManager);
        // dpToPx(0) is 0, so every offset the decoration computes is 0 and the tiles sit flush; a
        // non-zero dp value would turn on the spacing arithmetic.
        recylerMenuWh.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerMenuWh.setItemAnimator(new DefaultItemAnimator());
        warehouseMnuAdapter = new WarehouseMnuAdapter(CgmscWarehouseHomeActivity.this, arylistWhMenu);
        recylerMenuWh.setAdapter(warehouseMnuAdapter);

        // Dialog Box for Category
        dialog = new Dialog(CgmscWarehouseHomeActivity.this);
        // The dialog is built once and reused; its views come from dialog.findViewById because
        // they live in the dialog layout, not in the activity layout.
        dialog.setContentView(R.layout.dialog_ps_item_info);
        dialog.setTitle("CGMSC PO STATUS");
        spnRptCategory = (Spinner) dialog.findViewById(R.id.spnRptCategory);
        spnRptFinancialYear = (Spinner) dialog.findViewById(R.id.spnRptFinancialYear);
        btnItemInfoSubmit = (Button) dialog.findViewById(R.id.btnItemInfoSubmit);
        tvPOStatusExit = (TextView) dialog.findViewById(R.id.tvPOStatusExit);

        // The placeholder has id "0", which the submit handler rejects; the third argument is the
        // same "0".
        arrayListPoStatus.add(new HELPER_PO_STATUS("0", "Choose Category", "0"));
        ArrayAdapter<HELPER_PO_STATUS> dataAdapterCategory;
        // simple_spinner_dropdown_item displays each item's toString(), so the HELPER_PO_STATUS
        // text shown is whatever that method returns.
        dataAdapterCategory = new ArrayAdapter<>(CgmscWarehouseHomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
        spnRptCategory.setAdapter(dataAdapterCategory);
        spnRptCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The id and label are both read from the adapter item at the chosen position, so
                // they always belong to the same record.
                strRptType = ((HELPER_PO_STATUS) parent.getItemAtPosition(pos)).getId().toString();
                strRptTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(pos)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnRptFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                strFinYearType = ((HELPER_PO_STATUS) parent.getItemAtPosition(pos)).getId().toString();
                strFinYearTypeValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(pos)).getName().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvPOStatusExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnItemInfoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the placeholder only shows a toast; any other category starts
                // WhPOStatusActivity with both ids, both labels and the warehouse name as extras.
                if (strRptType.equalsIgnoreCase("0")) {
                    Toast.makeText(CgmscWarehouseHomeActivity.this, "Please Choose Category", Toast.LENGTH_LONG).show();
                } else {
                    Intent in = new Intent(CgmscWarehouseHomeActivity.this, WhPOStatusActivity.class);
                    in.putExtra("RPTTYPE", strRptType);
                    in.putExtra("FINYEAR", strFinYearType);
                    in.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                    in.putExtra("FINYEAR_VALUE", strFinYearTypeValue);
                    in.putExtra("WHNAME", strWhName);
                    startActivity(in);
                }
            }
        });

        tvLoginWhName.setText("Warehouse: " + strWhName.toUpperCase(Locale.getDefault()));
        tvLoginWHUser.setText(strLoginType);
        Calendar c = Calendar.getInstance();
        // This formats today as day, abbreviated month and four-digit year joined by hyphens; no
        // Locale is given, so the month abbreviation follows the device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        currentDate = df.format(c.getTime());

        // Calling Header
        headerNavigation();
    }

    public void cgmscWhWidgets() {
        tvLoginWhName = (TextView) findViewById(R.id.tvLoginWhName);
        tvLoginWHUser = (TextView) findViewById(R.id.tvLoginWHUser);
    }

    /* Recylerview Grid Decoration */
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
            // Worked example with spanCount 4, spacing 8 and includeEdge on: column 0 gets left 8
            // and right 2, column 1 gets left 6 and right 4, and column 3 gets left 2 and right 8.
            // Adjacent gaps add up to 8 (2+6), and each outer edge also gets 8.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // In edge mode only the first row gets a top offset, while every item gets a
                // bottom offset, so each row is separated from the next by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get 0. For example, with 4 columns and spacing 8,
                // column 0 gets right 6 and column 1 gets left 2, which together make the 8-pixel
                // gap.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // The top offset starts at the second row, so the first row touches the top of the
                // list.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converts dp to pixels using the display density and rounds the result; for example, 8 dp at
     * density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /* PO ITEM STATUS*/

    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new non-cancelable dialog is created on each run, which blocks input until
            // onPostExecute dismisses it.
            pd = new ProgressDialog(CgmscWarehouseHomeActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The response is stored in a field instead of being returned, so onPostExecute reads
            // strPoStatus and ignores its null result argument.
            strPoStatus = WebService.getPOItemStatus("GetCategory");
            Log.d("Response PO Status:", strPoStatus);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {

                // On "WSFAIL" the toast is shown and parsing still runs; "WSFAIL" contains no "#",
                // so reading index 2 throws, the catch below handles it, and nothing is added.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CgmscWarehouseHomeActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                // For example, "1#a#Drugs$2#b#Surgical" yields two records, each with id from
                // field 0, name from field 2 and field 1 as the third value. A record with fewer
                // than three fields throws and stops the loop, keeping the records already added.
                String[] mainString = strPoStatus.split("\\$");
                for (int i = 0; i < mainString.length; i++) {
                    String[] subItemString = mainString[i].split("#");
                    String id = subItemString[0];
                    String name = subItemString[2];
                    String pTotalDistribution = subItemString[1];
                    arrayListPoStatus.add(new HELPER_PO_STATUS(id, name, pTotalDistribution));

                    // A new adapter over the whole list is set after each record, so the spinner
                    // shows every record parsed before any later failure.
                    ArrayAdapter<HELPER_PO_STATUS> dataAdapterCategory;
                    dataAdapterCategory = new ArrayAdapter<>(CgmscWarehouseHomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListPoStatus);
                    spnRptCategory.setAdapter(dataAdapterCategory);

                }

            } catch (Exception e) {
                // Parse errors are only printed; the spinner keeps what was added before the
                // failure.
                e.printStackTrace();
            }
        }

    }

    /*-- Financial Year --*/
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This mirrors the category task but uses its own dialog field, so both tasks can show
            // progress at the same time without dismissing each other's dialog.
            pd_ = new ProgressDialog(CgmscWarehouseHomeActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The request name "GetFinYear" selects the year list; the response is kept in
            // strFinancialYear for onPostExecute.
            strFinancialYear = WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            if (pd_ != null) {
                pd_.dismiss();
            }
            try {

                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CgmscWarehouseHomeActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                // Uses the same record format as the category response; field 1 becomes the third
                // constructor argument.
                String[] mainString = strFinancialYear.split("\\$");
                for (int i = 0; i < mainString.length; i++) {
                    String[] yearString = mainString[i].split("#");
                    String id = yearString[0];
                    String name = yearString[2];
                    String endYearName = yearString[1];
                    // This list has no placeholder, so the first parsed year becomes the spinner's
                    // first entry.
                    arrayListFinYear.add(new HELPER_PO_STATUS(id, name, endYearName));

                    ArrayAdapter<HELPER_PO_STATUS> dataAdapterFinYear;
                    dataAdapterFinYear = new ArrayAdapter<>(CgmscWarehouseHomeActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayListFinYear);
                    spnRptFinancialYear.setAdapter(dataAdapterFinYear);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Inflates header_back_only and installs it as the action bar's custom view with the title and
     * logo hidden and the green colour as background and icon; this relies on the window having a
     * framework action bar.
     */
    public void headerNavigation() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);

        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(v);

        // The activity's findViewById finds the back button only because setCustomView has already
        // placed the header in the window; the same lookup before that call would return null.
        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
