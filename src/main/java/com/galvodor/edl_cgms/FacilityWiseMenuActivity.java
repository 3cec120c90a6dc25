/*
 * Builds a facility menu screen: an eight-entry grid in a four-column RecyclerView, plus a header
 * showing the district, facility name and facility id read from the user session. onCreate also
 * works out the current month number and the spinner index of the current year. getPopUPWindow
 * later uses both to preselect the month and year spinners in a report dialog. That dialog's date
 * pickers fill shared EditText fields, and its report button opens FacilityVoucherReportActivity
 * with the chosen year and month. headerNavigation sets up a custom action bar whose back button
 * closes the screen.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.MenuIcon;
import com.alvora.FacilityMnuAdapter;
import com.bribetor.home.HelperHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Screen activity that keeps the dialog widgets and the picked values in fields, so listeners
 * created in getPopUPWindow, setFromDate and setToDate can read and write them after those methods
 * return.
 */
public class FacilityWiseMenuActivity extends Activity {
    Intent in;
    ListView mDrawerList_Left;
    GridView gridFacilityMenuLayout;
    ImageButton imgUpdateBtn,imgLeftMenu, imgRightMenu,imgBackBtn;
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;
    int k = 0;
    int j = 0;
    MenuIcon menu = new MenuIcon();
    TextView tvDistrictName, tvFacilityName, tvFacilityID, tvFianMFromDate, tvFinanMToDate, tvFacDialogExit;
    String strIntentDistrict, strIntentFacilitesName, strIntentFacilitesID, strFacilityNHMID;
    String strIntentDistrictID;
    UserSessionManager session;
    /**
     * Captured when the activity is constructed, so onCreate reads the month and year of that
     * moment, not of later calls.
     */
    Calendar c = Calendar.getInstance();
    SimpleDateFormat format;
    Date fromDate, toDate;
    Button btnFinancialMReport;
    /**
     * Static and reassigned each time getPopUPWindow inflates a new dialog, so the date picker
     * callbacks always write into the most recently shown dialog.
     */
    static EditText txtFinanMFromDate;
    static EditText txtFinanMToDate;
    /**
     * Index 0 is a placeholder, so every month number 1–12 equals its own spinner position, which
     * lets monthValue be used directly as a selection index.
     */
    public String[] monthName = {"Select Month", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Filled once per instance at field initialisation, before onCreate runs.
     */
    public String[] yearName = buildYearNames();
    Spinner spnYear, spnMonth;
    /**
     * monthValue is 1–12 from the current date; yearValue is the four-digit current year.
     */
    int monthValue, yearValue;
    /**
     * Holds, as text, the index in yearName of the current year, or stays null when that year is
     * not listed.
     */
    String yearData;
    String strMonth, strYear, strFacilitesName, strFacilities;
    static String menus;
    static boolean flagMenu = false;
    Date date;
    String dateDiff;
    String strFromDDate, strGetFromDate, strToDate;
    /**
     * Menu entries handed to FacilityMnuAdapter; ids "0" to "7" follow list order.
     */
    private ArrayList<HelperHome> aryListFacility = new ArrayList<HelperHome>();
    private FacilityMnuAdapter facilityMnuAdapter;
    private RecyclerView recylerMenuFacility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_wise_info);
        // Must run after setContentView, otherwise findViewById finds nothing and the header text
        // views stay null when they are filled at the end of onCreate.
        facilityInofWidgets();


        aryListFacility.add(new HelperHome("0", "Online Annual Indent Status",R.drawable.ic_n_cgmsc_rept));
        aryListFacility.add(new HelperHome("1", "Online Facility Status",  R.drawable.ic_fac_online));
        aryListFacility.add(new HelperHome("2", "Drug Wise Total Issue",  R.drawable.ic_drugs_n));
        aryListFacility.add(new HelperHome("3", "mPassBook", R.drawable.ic_passbook_n));
        aryListFacility.add(new HelperHome("4", "Drug Wise Facility Stock", R.drawable.ic_fac_stock_new));
        aryListFacility.add(new HelperHome("5", "Main Store Stock", R.drawable.ic_cgmsc_health_facility_nd));
        aryListFacility.add(new HelperHome("6", "Ward Issue", R.drawable.ic_cgmsc_warehouse_n));
        aryListFacility.add(new HelperHome("7", "Logout", R.drawable.ic_cgmsc_logout_na));


        recylerMenuFacility=(RecyclerView) findViewById(R.id.recylerMenuFacility);

        // Four columns, so the eight entries lay out as two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recylerMenuFacility.setLayoutManager(gridLayoutManager);
        // dpToPx(0) yields 0 px, so with this spacing every offset the decoration computes is 0.
        recylerMenuFacility.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerMenuFacility.setItemAnimator(new DefaultItemAnimator());
        facilityMnuAdapter = new FacilityMnuAdapter(this , aryListFacility);
        recylerMenuFacility.setAdapter(facilityMnuAdapter);
        headerNavigation();
        session = new UserSessionManager(this);
        //Month Year Decralation
        format = new SimpleDateFormat("dd-MM-yyyy");
        fromDate = null;
        toDate = null;

        // Formatting as MM-yyyy and splitting on "-" gives zero-padded month text; for March the
        // first part is "03", which parseInt turns into 3.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MM-yyyy");
        String finalCurrentDate = simpledateformat.format(c.getTime());
        String[] monthYearValue = finalCurrentDate.split("\\-");
        String month = monthYearValue[0];
        String year = monthYearValue[1];
        monthValue = Integer.parseInt(month);
        yearValue = Integer.parseInt(year);
        Log.d("Month Value:", String.valueOf(monthValue));
        Log.d("Year Value:", String.valueOf(yearValue));
        // "Select Year" never equals a year string, and yearName holds distinct years, so at most
        // one index matches; in any year from 2017 on, that index is 1.
        for (int i = 0; i < yearName.length; i++) {
            if (yearName[i].equalsIgnoreCase(year)) {
                yearData = String.valueOf(i);
            }
        }
        HashMap<String, String> userDetails = session.getUserDetails();
        strIntentDistrict = userDetails.get("district_name");
        strIntentDistrictID = userDetails.get("district_id");
        strIntentFacilitesName = userDetails.get("facilites");
        strIntentFacilitesID = userDetails.get("facilites_id");
        strFacilityNHMID = userDetails.get("facilites_hhm_id");

        Log.d("District:", strIntentDistrict);
        Log.d("Distirct Id:", strIntentDistrictID);
        Log.d("Facility Name:", strIntentFacilitesName);
        Log.d("Facility Id", strIntentFacilitesID);
        Log.d("Facility NHM ID:", strFacilityNHMID);
        // The district is shown with a "District:" prefix, while facility name and id are shown as
        // stored.
        String newDistrictName = "District:"+strIntentDistrict;
        tvDistrictName.setText(newDistrictName);
        tvFacilityName.setText(strIntentFacilitesName);
        tvFacilityID.setText(strIntentFacilitesID);
    }
    /**
     * Spreads a spacing value across the columns so each cell gets its share, using integer pixel
     * arithmetic.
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
            // Column comes from the adapter position modulo spanCount; with 4 spans, position 6
            // lands in column 2.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 4 and spacing 8, column 1 gets left 8 - 8/4 = 6 and right 2*8/4 =
                // 4. Neighbouring right and left insets then add up to 8 between each pair of
                // cells, and 8 remains at both outer edges.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset; every row gets a bottom inset, so the outer
                // top and bottom edges also receive spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spacing 8 and 4 spans, column 1 gets left 2 and right 8 - 4 = 4.
                // Column 0 starts flush and the last column ends flush.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get a top inset, so spacing appears only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension scales by the display density and Math.round rounds to the nearest whole
        // pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Lists years from the current year (at least 2017) down to 2013, after the placeholder.
     */
    public static String[] buildYearNames() {
        // The newest listed year is the current year, but never earlier than 2017. The array has
        // one slot per year down to 2013 plus the placeholder, so a latest year of 2017 gives 6
        // entries, from "Select Year" then 2017 down to 2013.
        int latest = Math.max(Calendar.getInstance().get(Calendar.YEAR), 2017);
        String[] names = new String[latest - 2013 + 2];
        names[0] = "Select Year";
        for (int i = 1; i < names.length; i++) {
            names[i] = String.valueOf(latest - i + 1);
        }
        return names;
    }

    public void facilityInofWidgets() {
        tvDistrictName = (TextView) findViewById(R.id.tvDistrictName);
        tvFacilityName = (TextView) findViewById(R.id.tvFacilityName);
        tvFacilityID = (TextView) findViewById(R.id.tvFacilityID);
    }
    /**
     * Builds a new dialog on each call and rebinds all dialog widget fields, so listeners from an
     * earlier dialog are not reused.
     */
    public void getPopUPWindow() {
        final Dialog dialog = new Dialog(this);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Fills the whole window, and the transparent background set below lets the layout's own
        // background show instead of the default dialog frame.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.custom_faclity_menu_dialog);
        dialog.setTitle("Facility Issue Details");
        dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvFacDialogExit = (TextView) dialog.findViewById(R.id.tvFacDialogExit);
        tvFianMFromDate = (TextView) dialog.findViewById(R.id.tvFianMFromDate);
        tvFinanMToDate = (TextView) dialog.findViewById(R.id.tvFinanMToDate);
        spnYear = (Spinner) dialog.findViewById(R.id.spnYear);
        spnMonth = (Spinner) dialog.findViewById(R.id.spnMonth);
        btnFinancialMReport = (Button) dialog.findViewById(R.id.btnFinancialMReport);
        txtFinanMFromDate = (EditText) dialog.findViewById(R.id.txtFinanMFromDate);
        txtFinanMToDate = (EditText) dialog.findViewById(R.id.txtFinanMToDate);
        //Month Spinner
        ArrayAdapter adapterMonth = new ArrayAdapter<String>(FacilityWiseMenuActivity.this, android.R.layout.simple_spinner_item, monthName);
        spnMonth.setAdapter(adapterMonth);
        //Year Spinner
        ArrayAdapter adapterYear = new ArrayAdapter<String>(FacilityWiseMenuActivity.this, android.R.layout.simple_spinner_item, yearName);
        spnYear.setAdapter(adapterYear);
        // Valid only because monthName keeps its placeholder at index 0, so month number and
        // position coincide.
        spnMonth.setSelection(monthValue);
        //Year Data; falls back to the first entry when the current year is not listed
        int numberValue = yearData != null ? Integer.parseInt(yearData) : 0;
        spnYear.setSelection(numberValue);

        spnMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position, which is the month number, or "0" when the placeholder is
                // chosen; it stays null until the spinner reports a selection.
                strMonth = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text rather than the index, so the placeholder sends "Select
                // Year" as the year.
                strYear = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvFacDialogExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        tvFianMFromDate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //Method used to open Datepicker
                setFromDate();
            }

        });
        tvFinanMToDate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //Method used to open Datepicker
                setToDate();
            }

        });
        btnFinancialMReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The extras carry the facility name and id, the year label and the month number;
                // the picked from and to dates are not included.
                Intent intent = new Intent(FacilityWiseMenuActivity.this, FacilityVoucherReportActivity.class);
                intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                intent.putExtra("YEAR", strYear);
                intent.putExtra("MONTH", strMonth);
                startActivity(intent);
            }
        });

        dialog.show();

    }
    /**
     * Opens a date picker starting on today's date. Picking a date writes it as dd-MM-yyyy into
     * the from field and presets the to field to 30 days later.
     */
    @SuppressWarnings("deprecation")
    public void setFromDate() {
        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String month, day;

                        // DatePicker months are zero-based, so 1 is added. The 5th of January
                        // becomes day "0"+"5" and month "0"+"1", giving "05-01-" followed by the
                        // year, which matches the dd-MM-yyyy pattern.
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear < 10) {
                            month = "0";
                        } else {
                            month = "";
                        }
                        if (dayOfMonth < 10) {
                            day = "0";
                        } else {
                            day = "";
                        }
                        strFromDDate = day + String.valueOf(dayOfMonth) + "-" + month
                                + String.valueOf(monthOfYear) + "-" + year;
                        txtFinanMFromDate.setText(strFromDDate);
                        strGetFromDate = txtFinanMFromDate.getText().toString();
                        Log.d("From Da>>", "" + strGetFromDate);
                        try {
                            // The text is parsed back with the shared format so the date
                            // arithmetic below starts from the same value shown in the field.
                            date = format.parse(txtFinanMFromDate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // To date defaults to 30 days after the chosen from date
                        Calendar calender = GregorianCalendar.getInstance();
                        calender.setTime(date);
                        // Calendar rolls over month and year ends: the 5th of a 31-day month plus
                        // 30 days becomes the 4th of the following month.
                        calender.add(Calendar.DATE, +30);
                        txtFinanMToDate.setText("" + format.format(calender.getTime()));
                    }


                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }
    // To Date Picker
    @SuppressWarnings("deprecation")
    public void setToDate() {
        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String month, day;

                        // Same zero-based month correction and zero padding as setFromDate, so
                        // both fields share the dd-MM-yyyy shape.
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear < 10) {
                            month = "0";
                        } else {
                            month = "";
                        }
                        if (dayOfMonth < 10) {
                            day = "0";
                        } else {
                            day = "";
                        }
                        strToDate = day + String.valueOf(dayOfMonth) + "-" + month
                                + String.valueOf(monthOfYear) + "-" + year;
                        txtFinanMToDate.setText(strToDate);

                    }

                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
    /**
     * Replaces the action bar's title and logo with an inflated custom header on a green
     * background.
     */
    public void headerNavigation() {
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        // Must come before the back-button lookup below, because the button lives in this custom
        // view and only becomes findable through the activity once the action bar has attached it.
        getActionBar().setCustomView(v);
        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen launched it.
                finish();
            }

        });
    }

}
