/*
 * Shows a facility's drug issue report for a date range passed in the launching Intent, on a
 * screen with a left navigation drawer. onCreate binds views, builds the fixed drawer menu and
 * header, reads the facility and dates, then starts one of two background tasks chosen by the FLAG
 * extra. Each task fetches a '$'/'#'-delimited string from WebService on a worker thread. On the
 * UI thread it parses that string into FacilitesDetails rows for the list and sums issued
 * quantity, requested quantity and total price into fields shown below the list.
 */
package com.weldelin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomFacilityTotalIssueReportAdapter;
import com.evdazo.FacilitesDetails;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FacilityTotalIssueReportMinister extends Activity {

    DrawerLayout mDrawerlayout;
    ActionBarDrawerToggle mDrawerToggle;
    ListView mDrawerList_Left;
    ListItemsAdapter_Left Left_Adapter;
    /**
     * Static, so the open/closed state is shared by every instance of this activity. Each tap on
     * the menu button opens or closes the drawer according to its actual state and records it here.
     */
    static boolean flagMenu = false;
    ImageButton imgLeftMenu, imgHomeMenu, imgRightMenu;
    /**
     * Static, so it holds the label of the last tapped drawer entry across instances; the item
     * listener compares it against fixed label strings.
     */
    static String menus;

    UserSessionManager session;

    /**
     * Raw response written by a task's doInBackground and read by its onPostExecute; AsyncTask
     * runs these in that order, so the UI thread sees the finished value.
     */
    String strFacilityIssueDrugs;

    /**
     * Shared by both tasks: each onPreExecute replaces it and the matching onPostExecute dismisses
     * it.
     */
    ProgressDialog pd;

    double roundOff;

    /**
     * Drawer labels; the drawer adapter takes its count and items from this list, not from
     * objectArray_left.
     */
    ArrayList<String> dataArray_left = new ArrayList<String>();

    /**
     * One placeholder Object per label, needed only by the ArrayAdapter constructor.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();

    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;

    int k = 0;
    int j = 0;

    ListView listFacilitesReport;
    TextView tvFacilitesRIssue, tvFacilitesRTypeName, tvTotalQty, tvTotalIssuedQty,
            tvTotalReqestedQty;

    String strIntentFlag, strIntentFacilityName, strIntentFacilitesID, strIntentActivity, strIssueFromDate, strIssueToDate;
    /**
     * Running sums over every parsed row; onCreate resets both to zero before a task adds to them.
     */
    int totalReqQty, totalIssueQty;
    MenuIcon menu;
    /**
     * Running sum of each row's total price field, later shown rounded up.
     */
    Double intTotalDrugPrice;
    Intent in;
    /**
     * Rows handed to the report adapter, in the order the records arrive.
     */
    ArrayList<FacilitesDetails> myFacList;
    String strFacilityNHMID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menu = new MenuIcon();
        totalReqQty  = 0;
        totalIssueQty = 0;
        myFacList = new ArrayList<>();
        intTotalDrugPrice = 0.00D;
        setContentView(R.layout.activity_facility_wise_total_issue_report);
        facilityReportWegets();
        strIntentActivity = getIntent().getStringExtra("MPASS");
        strIntentFlag = getIntent().getStringExtra("FLAG");
        // ===========calling user session class=============

        session = new UserSessionManager(this);

        // Must run before the listener below, which needs mDrawerList_Left already bound.
        intialize();

        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                parent.getPositionForView(view);
                // getItemAtPosition goes through the adapter's getItem, so this is the label
                // string from dataArray_left.
                menus = mDrawerList_Left.getItemAtPosition(position)
                        .toString();

                if (menus.equals("Home")) {
                    Toast.makeText(getApplicationContext(), "Exist", Toast.LENGTH_LONG).show();
                }

                if (menus.equals("About CGMSC")) {
                    Intent about = new Intent(getApplicationContext(),
                            AboutCGMSCActivity.class);
                    startActivity(about);
                }

                if (menus.equals("Contact Us")) {
                    Intent about = new Intent(getApplicationContext(),
                            ContactUsActivity.class);
                    startActivity(about);
                }
                if (menus.equals("Feedback")) {
                    Intent feedback = new Intent(getApplicationContext(),
                            FeedbackCGMSActivity.class);
                    startActivity(feedback);
                }
                // Opens a chooser for a plain-text share with a fixed subject and body.
                if (menus.equals("Share")) {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.edl_cgms");
                    startActivity(Intent.createChooser(shareIntent, "Share Via:"));
                }

                // finish removes this screen after UserSessionManager handles the logout.
                if (menus.equals("Logout")) {
                    session.logoutUser();
                    finish();
                }
            }
        });

        headerNavigation();

        // Labels must be filled first, because RefreshListView sizes the placeholder list and
        // adapter from dataArray_left.
        Fill_LeftListAfterUsreLogin();
        RefreshListView();
        // Both tasks read the facility id and dates in doInBackground, so these fields must be set
        // before execute below; a missing extra shows as the text null in the header.
        strIntentFacilityName = getIntent().getStringExtra("FACILITES_NAME");
        strIntentFacilitesID = getIntent().getStringExtra("FACILITES_ID");
        strIssueFromDate = getIntent().getStringExtra("FROM_DATE");
        strIssueToDate = getIntent().getStringExtra("TO_DATE");
        this.tvFacilitesRTypeName.setText(this.strIntentFacilityName);
        this.tvFacilitesRIssue.setText("From "+this.strIssueFromDate+" To "+this.strIssueToDate);

        // Only the word YEAR, in any letter case, selects the financial-year task; any other FLAG
        // value runs the plain date-range task.
        if (strIntentFlag.equalsIgnoreCase("YEAR")) {
            new AsyncTaskFacilityReport().execute();
        } else {
            new AsyncTaskFacilites().execute();
        }
    }

    /**
     * Binds the header labels, total labels and report list; onCreate runs it before setting the
     * facility name and date text.
     */
    public void facilityReportWegets() {
        this.tvFacilitesRIssue = (TextView) findViewById(R.id.tvFacilitesRIssue);
        this.tvFacilitesRTypeName = (TextView) findViewById(R.id.tvFacilitesRTypeName);
        this.tvTotalQty = (TextView) findViewById(R.id.tvTotalQty);
        this.tvTotalIssuedQty = (TextView) findViewById(R.id.tvTotalIssuedQty);
        this.tvTotalReqestedQty = (TextView) findViewById(R.id.tvTotalReqestedQty);
        this.listFacilitesReport = (ListView) findViewById(R.id.listFacilitesReport);
    }

    /**
     * Inflates a custom header and installs it as the action bar's custom view, with title and
     * logo hidden. The drawer and home buttons are taken from that inflated header, so imgLeftMenu
     * here replaces the reference set in intialize.
     */
    public void headerNavigation() {
        LayoutInflater li = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));

        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
        getActionBar().setCustomView(v);

        imgLeftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer's real state decides the action, so taps still work if the drawer was
                // opened or closed some other way.
                if (!mDrawerlayout.isDrawerOpen(mDrawerList_Left)) {
                    mDrawerlayout.openDrawer(mDrawerList_Left);
                    flagMenu = true;

                } else {
                    mDrawerlayout.closeDrawer(mDrawerList_Left);
                    flagMenu = false;
                }
            }
        });

        imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts HomeActivity without finishing this one, so Back returns here.
                Intent homeScreen = new Intent(FacilityTotalIssueReportMinister.this, HomeActivity.class);
                startActivity(homeScreen);
            }
        });
    }

    /**
     * Looks up the drawer and its list view; onCreate calls it before attaching the drawer item
     * listener.
     */
    public void intialize() {
        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        imgLeftMenu = (ImageButton) findViewById(R.id.imgLeftMenu);
        mDrawerlayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Rebuilds the placeholder list to match dataArray_left's size and sets a new adapter; with
     * the seven menu labels this gives seven placeholders.
     */
    public void RefreshListView() {
        objectArray_left.clear();
        for (int i = 0; i < dataArray_left.size(); i++) {
            Object obj = new Object();
            objectArray_left.add(obj);
        }
        Log.d("object array", "" + objectArray_left.size());
        Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
        mDrawerList_Left.setAdapter(Left_Adapter);
    }

    /**
     * Replaces the drawer labels with a fixed seven-entry menu in display order; the item listener
     * matches these exact strings.
     */
    public void Fill_LeftListAfterUsreLogin() {
        dataArray_left.clear();
        dataArray_left.add("Home");
        dataArray_left.add("About CGMSC");
        dataArray_left.add("Share");
        dataArray_left.add("Feedback");
        dataArray_left.add("About App");
        dataArray_left.add("Contact Us");
        dataArray_left.add("Logout");
        k = 0;
    }

    /**
     * Drawer adapter whose count, items and ids all come from dataArray_left or the position
     * itself, so the object list passed to super does not decide what is shown.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder1;

        public ListItemsAdapter_Left(List<Object> objects, int n1) {
            super(FacilityTotalIssueReportMinister.this,
                    android.R.layout.simple_list_item_single_choice, objects);
        }

        /**
         * Returns the label string, which onItemClick stores in menus.
         */
        @Override
        public String getItem(int position) {
            return dataArray_left.get(position);
        }

        public int getItemInteger(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return dataArray_left.size();
        }

        /**
         * Inflates the navigation row layout on each call, keeps a ViewHolder as its tag and puts
         * the label for this position in txtData.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            LayoutInflater inflater = getLayoutInflater();
            row = inflater.inflate(R.layout.navigation, null);
            holder1 = new ViewHolder();
            holder1.text = (TextView) row.findViewById(R.id.txtData);
            holder1.iv = (ImageView) row.findViewById(R.id.imgView);
            row.setTag(holder1);
            String items1 = dataArray_left.get(position);

            holder1.text.setText(dataArray_left.get(position));

            String itemm1 = holder1.text.getText().toString();
            return row;
        }

    }

    /**
     * Financial-year variant: it calls the DrugIssuefacility_finyr method, and its catch clears
     * myFacList; otherwise it matches AsyncTaskFacilites.
     */
    private class AsyncTaskFacilityReport extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(FacilityTotalIssueReportMinister.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            Log.d("Asynct@@@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>>>>>>>>>",""+strIntentFacilitesID+strIssueFromDate+strIssueToDate);
            // Blocking web call on the worker thread; the result goes into the shared field, and
            // the task's own result stays null.
            strFacilityIssueDrugs = WebService.invokeFacilityDrugIssue(strIntentFacilitesID, strIssueFromDate, strIssueToDate, "DrugIssuefacility_finyr");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strFacilityIssueDrugs);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // WSFAIL only triggers this toast and parsing continues: the string has no '#', so
                // reading field 1 throws and the catch shows its own toast as well.
                if (strFacilityIssueDrugs.equalsIgnoreCase("WSFAIL")) {
                    Toast mToast = Toast.makeText(FacilityTotalIssueReportMinister.this,
                            "No Record Found", Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$', fields within a record by '#'
                String strDrugIssue [] = strFacilityIssueDrugs.split("\\$");
                // Each record needs eight '#' fields: code, name, strength, unit, issued qty, unit
                // price, total price, requested qty. Fewer throws into the catch, and split drops
                // trailing empty fields, so an empty last field also counts as missing. For
                // example, 'C#N#S#U#10#1.5#15.0#12' adds 10 issued, 12 requested and 15.0 to the
                // price sum.
                for (int i=0;i<strDrugIssue.length;i++){
                    String strIssue [] = strDrugIssue[i].split("#");
                    String strCode = strIssue[0];
                    String strName = strIssue[1];
                    String strStrength = strIssue[2];
                    String strUnit = strIssue[3];
                    String strIssueQty = strIssue[4];
                    String strOneUnitPrice = strIssue[5];
                    String strTotalIssuePrice = strIssue[6];
                    String strReqQty = strIssue[7];
                    // The row is added before its numbers are parsed, so a bad quantity or price
                    // has already put this row, and earlier ones, in myFacList; the catch clears
                    // them and the adapter is never set.
                    myFacList.add(new FacilitesDetails(strName,strStrength,strUnit,strIssueQty,"",strCode,strOneUnitPrice,strTotalIssuePrice,strReqQty));

                    Log.d("Name@@@@@@@@@@@@@@@@@",""+strName);
                    Log.d("Name@@@@@@@@@@@@@@@@@",""+strStrength);
                    Log.d("Unit@@@@@@@@@@@@@@@@@",""+strUnit);
                    Log.d("issue@@@@@@@@@@@@@@@@@",""+strIssueQty);
                    Log.d("durg single unit price",""+strOneUnitPrice);
                    Log.d("drug total price",""+strTotalIssuePrice);
                    // A non-numeric price or quantity throws NumberFormatException into the catch;
                    // the int sums wrap silently if the quantities pass the int range.
                    Double dblTotalPrice = Double.parseDouble(strTotalIssuePrice);
                    int intReqQty = Integer.parseInt(strReqQty);
                    int intIssueQty = Integer.parseInt(strIssueQty);
                    totalIssueQty +=intIssueQty;
                    totalReqQty +=intReqQty;
                    intTotalDrugPrice=intTotalDrugPrice +dblTotalPrice;
                }
                // Reached only when every record parsed, so the list shows all rows or none.
                CustomFacilityTotalIssueReportAdapter adapter = new CustomFacilityTotalIssueReportAdapter(FacilityTotalIssueReportMinister.this,R.layout.custom_facility_total_issue_report,myFacList);
                listFacilitesReport.setAdapter(adapter);
                // tvTotalQty receives the price sum rounded up, not a quantity: 15.0 + 2.25 =
                // 17.25 shows as 18.0, keeping the trailing .0 from the double.
                tvTotalQty.setText(String.valueOf(""+Math.ceil(intTotalDrugPrice)));
                tvTotalIssuedQty.setText(String.valueOf(totalIssueQty));
                tvTotalReqestedQty.setText(String.valueOf(totalReqQty));
            } catch (Exception e) {
                e.printStackTrace();
                myFacList.clear();
                Toast.makeText(FacilityTotalIssueReportMinister.this,
                        "Unable to load report", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Date-range variant calling the DrugIssuefacility method; its catch does not clear myFacList.
     */
    private class AsyncTaskFacilites extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(FacilityTotalIssueReportMinister.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            Log.d("Asynct>>>>>>>>>>>>>",""+strIntentFacilitesID+strIssueFromDate+strIssueToDate);
            // Same contract as the year task: the response is kept in strFacilityIssueDrugs for
            // onPostExecute.
            strFacilityIssueDrugs = WebService.invokeFacilityDrugIssue(strIntentFacilitesID, strIssueFromDate, strIssueToDate, "DrugIssuefacility");
            Log.d(">>>>>>>>>>>>>>>>>>>>Issue Details", "" + strFacilityIssueDrugs);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strFacilityIssueDrugs.equalsIgnoreCase("WSFAIL")) {
                    Toast mToast = Toast.makeText(FacilityTotalIssueReportMinister.this,
                            "No Record Found", Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$', fields within a record by '#'
                String strDrugIssue [] = strFacilityIssueDrugs.split("\\$");
                // Same eight-field record format and the same failure paths as
                // AsyncTaskFacilityReport.
                for (int i=0;i<strDrugIssue.length;i++){
                    String strIssue [] = strDrugIssue[i].split("#");
                    String strCode = strIssue[0];
                    String strName = strIssue[1];
                    String strStrength = strIssue[2];
                    String strUnit = strIssue[3];
                    String strIssueQty = strIssue[4];
                    String strOneUnitPrice = strIssue[5];
                    String strTotalIssuePrice = strIssue[6];
                    String strReqQty = strIssue[7];
                    myFacList.add(new FacilitesDetails(strName,strStrength,strUnit,strIssueQty,"",strCode,strOneUnitPrice,strTotalIssuePrice,strReqQty));

                    Log.d("Name@@@@@@@@@@@@@@@@@",""+strName);
                    Log.d("Name@@@@@@@@@@@@@@@@@",""+strStrength);
                    Log.d("Unit@@@@@@@@@@@@@@@@@",""+strUnit);
                    Log.d("issue@@@@@@@@@@@@@@@@@",""+strIssueQty);
                    Log.d("durg single unit price",""+strOneUnitPrice);
                    Log.d("drug total price",""+strTotalIssuePrice);
                    Double dblTotalPrice = Double.parseDouble(strTotalIssuePrice);
                    int intReqQty = Integer.parseInt(strReqQty);
                    int intIssueQty = Integer.parseInt(strIssueQty);
                    totalIssueQty +=intIssueQty;
                    totalReqQty +=intReqQty;
                    intTotalDrugPrice=intTotalDrugPrice +dblTotalPrice;
                }
                CustomFacilityTotalIssueReportAdapter adapter = new CustomFacilityTotalIssueReportAdapter(FacilityTotalIssueReportMinister.this,R.layout.custom_facility_total_issue_report,myFacList);
                listFacilitesReport.setAdapter(adapter);
                // Same rounding up of the summed price as the year task.
                tvTotalQty.setText(String.valueOf(""+Math.ceil(intTotalDrugPrice)));
                tvTotalIssuedQty.setText(String.valueOf(totalIssueQty));
                tvTotalReqestedQty.setText(String.valueOf(totalReqQty));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(FacilityTotalIssueReportMinister.this,
                        "Unable to load report", Toast.LENGTH_LONG).show();
            }
        }
    }
}
