/*
 * Lists the issue records for one warehouse and facility over a date range taken from intent
 * extras, and lets the user open a batch-wise report for any issue number. onCreate reads the
 * extras, fills the header labels, builds the action bar and the left drawer list, then starts one
 * AsynctTaskWarehouseIssue. That task shows a blocking progress dialog and fetches one delimited
 * string from WebService off the main thread. Back on the main thread it splits the string into
 * IssueNoHelper rows for Custom_ListView_IssueNo. Clicking an issue number forwards it, with the
 * names and dates, to CgmscBatchWiseReportActivity.
 */
package com.galvodor.edl_cgms_admin;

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

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.IssueNoHelper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscWarehouseIssueNoActivity extends Activity {
    static boolean flagMenu;
    /**
     * Label of the last tapped drawer item; it is static, so every instance of this activity
     * shares it.
     */
    static String menus;
    ListItemsAdapter_Left Left_Adapter;
    ImageButton imgBackBtn, imgLeftMenu, imgRightMenu, imgHomeMenu;
    Intent in;
    UserSessionManagerCgmsc session;

    ListView mDrawerList_Left;
    ListView listIssueNo;

    /**
     * Intent extras read once in onCreate; the background task, both adapters and the forwarding
     * click all read them from these fields.
     */
    String strInetneFaciltyId, strIntentWhId,strIntentWhName,strIntentFacilityName,strIntentFromDate,strIntentToDate;
    TextView tvFacilityName, tvFacilityWhCityName, tvFacilityActivityDate;


    /**
     * Parsed issue records, filled only in onPostExecute and handed as-is to the row adapter, so
     * the adapter and the activity hold the same list.
     */
    ArrayList<IssueNoHelper> aryListIssueNo = new ArrayList<IssueNoHelper>();
    /**
     * Drawer labels; the drawer adapter's getCount and getItem read this list, not the adapter's
     * own backing list.
     */
    ArrayList<String> dataArray_left = new ArrayList<String>();
    /**
     * Placeholder objects, one per label, that give the ArrayAdapter a backing list of matching
     * size.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();

    int leftmenu_left = 5;
    int leftmemu_top = 10;

    int leftmenu_right = 5;
    int leftmenu_bottom = 10;
    int k = 0;
    int j = 0;

    MenuIcon menu = new MenuIcon();
    /**
     * Kept in a field so onDestroy can reach the task's progress dialog.
     */
    AsynctTaskWarehouseIssue asynctTaskWarehouseIssue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmsc_warehouse_issue_no);

        listIssueNo = (ListView) findViewById(R.id.listIssueNo);
        tvFacilityActivityDate = (TextView) findViewById(R.id.tvFacilityActivityDate);
        tvFacilityWhCityName = (TextView) findViewById(R.id.tvFacilityWhCityName);
        tvFacilityName = (TextView) findViewById(R.id.tvFacilityWhName);

        // WHID, FACILITYID and both dates go unchanged to the web service call; the dates are also
        // shown in the header as "from To to".
        strIntentWhId = getIntent().getStringExtra("WHID");
        strInetneFaciltyId = getIntent().getStringExtra("FACILITYID");
        strIntentFromDate = getIntent().getStringExtra("FROM_DATE");
        strIntentToDate = getIntent().getStringExtra("TO_DATE");
        strIntentFacilityName = getIntent().getStringExtra("FACILITYNAME");
        strIntentWhName = getIntent().getStringExtra("WHNAME");


        session = new UserSessionManagerCgmsc(getApplicationContext());

        //set Facility Name and WH City Name and Date
        tvFacilityName.setText("Facility Name:" + strIntentFacilityName.toUpperCase());
        // FACILITYNAME and WHNAME must be present, because toUpperCase throws NullPointerException
        // on a missing extra before the task is started.
        tvFacilityWhCityName.setText("Warehouse: " + strIntentWhName.toUpperCase());
        tvFacilityActivityDate.setText(strIntentFromDate + " To " + strIntentToDate);


        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                arg0.getPositionForView(arg1);
                // getItemAtPosition returns the drawer adapter's getItem, which is the label
                // string, so each check below matches exact label text; "Home" only shows a toast
                // and "Exit" finishes only this activity.
                menus = mDrawerList_Left.getItemAtPosition(arg2).toString();
                if (menus.equals("Home")) {
                    Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
                }

                if (menus.equals("About CGMSC")) {
                    Intent in = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
                    startActivity(in);
                }

                if (menus.equals("About App")) {
                    Intent in = new Intent(getApplicationContext(), AboutAppActivity.class);
                    startActivity(in);
                }

                if (menus.equals("Contact Us")) {
                    Intent in = new Intent(getApplicationContext(), ContactUsActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Feedback")) {
                    Intent in = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
                    startActivity(in);
                }

                // Sends a plain-text share intent through a chooser, with a fixed subject and
                // fixed text.
                if (menus.equals("Share")) {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
                    String url = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";

                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(shareIntent, "Share Via:"));
                }

                if (menus.equals("Exit")) {
                    finish();
                }

            }

        });

       // Order matters: the labels must be filled before RefreshListView builds the adapter, and
       // the views and extras must be set before the task starts, because its callbacks read them.
       headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();

        // The task starts once per onCreate, so a recreated activity runs a new fetch.
        asynctTaskWarehouseIssue=new AsynctTaskWarehouseIssue();
        asynctTaskWarehouseIssue.execute();
    }

    @Override
    protected void onDestroy() {
        // The dialog belongs to this activity's window, so it is dismissed here in case the task
        // is still running; nulling it makes onPostExecute skip its own dismiss.
        if (asynctTaskWarehouseIssue != null && asynctTaskWarehouseIssue.pDialog != null) {
            asynctTaskWarehouseIssue.pDialog.dismiss();
            asynctTaskWarehouseIssue.pDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Replaces the action bar content with the inflated header layout, then wires the header's
     * home and back buttons.
     */
    public void headerNavigation()
    {
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflator.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
        getActionBar().setCustomView(v);

        imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
        imgBackBtn = (ImageButton) v.findViewById(R.id.imgBackBtn);


        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity on top without finishing this activity.
                Intent in = new Intent(CgmscWarehouseIssueNoActivity.this, HomeActivity.class);
                startActivity(in);
            }
        });

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Rebuilds the drawer adapter with one placeholder per label; for example, the seven labels
     * give seven objects, which matches getCount.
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

    ///////////List Navigation//////
    public void Fill_LeftListAfterUsreLogin() {
        dataArray_left.clear();
        dataArray_left.add("About CGMSC");
        dataArray_left.add("Home");
        dataArray_left.add("Share");
        dataArray_left.add("Feedback");
        dataArray_left.add("About App");
        dataArray_left.add("Contact Us");
        dataArray_left.add("Exit");
        k = 0;
    }

    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder;

        public ListItemsAdapter_Left(List<Object> data, int textViewResourceId) {
            // The layout passed to super never shapes a row, because getView inflates its own
            // navigation layout.
            super(CgmscWarehouseIssueNoActivity.this, android.R.layout.simple_list_item_single_choice, data);
        }

        public String getItem(int position) {
            return dataArray_left.get(position);
        }

        public int getCount() {
            return dataArray_left.size();
        }

        public long getItemId(int position) {
            return position;
        }

        public int getItemInteger(int i) {
            return i;
        }

        /**
         * Inflates a new navigation row on every call instead of reusing convertView, and shows
         * the label at that position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater) getLayoutInflater();
            convertView = mInflater.inflate(R.layout.navigation, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.txtData);
            holder.iv = (ImageView) convertView.findViewById(R.id.imgView);


            convertView.setTag(holder);

            String plt = dataArray_left.get(position);

            holder.text.setText(dataArray_left.get(position));
            String selectdLeftList = holder.text.getText().toString();

            return convertView;
        }
    }


    public class AsynctTaskWarehouseIssue extends AsyncTask<String, String, String> {
        /**
         * Created in onPreExecute; onDestroy may dismiss it and set it to null from the activity.
         */
        private ProgressDialog pDialog;
        String TAG = "CGMSC Warehouse Issued";
        /**
         * Raw response, written in doInBackground and read in onPostExecute on the main thread;
         * the task's return value is always null and carries nothing.
         */
        String strWarehouseIssueNo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CgmscWarehouseIssueNoActivity.this);
            pDialog.setTitle("Retrieving Information");
            pDialog.setMessage("Please Wait...");
            // The dialog cannot be cancelled by the user. It closes in onPostExecute or when the
            // activity is destroyed.
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            Log.d("WHID", strIntentWhId);
            Log.d("FID", strInetneFaciltyId);
            Log.d("FromDate", strIntentFromDate);
            Log.d("ToDate", strIntentToDate);
            // Arguments go in this order: warehouse id, facility id, from date, to date, then a
            // fixed string.
            strWarehouseIssueNo = WebService.getCgmscIssueNo(strIntentWhId, strInetneFaciltyId, strIntentFromDate, strIntentToDate, "TotalIssuedNo");
            Log.d(TAG, strWarehouseIssueNo);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pDialog != null) {
                pDialog.dismiss();
            }

            try {
                // On "WSFAIL" a toast is shown, but parsing is not skipped; the text holds no '#',
                // so reading field 1 throws and the catch below ends the method before an adapter
                // is set.
                if (strWarehouseIssueNo.equalsIgnoreCase("WSFAIL")) {
                    Toast mToast = Toast.makeText(CgmscWarehouseIssueNoActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    mToast.show();
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are separated by '$' and fields by '#', in the order serial, issue
                // number, issue date, indent value; for example, "1#A1#D1#12.3$2#A2#D2#4" yields
                // two rows. Fields beyond the fourth are ignored, and a record with fewer than
                // four fields throws, so the list gets no adapter even if earlier records parsed.
                String[] RecordSPLIT = strWarehouseIssueNo.split("\\$");
                for (int i = 0; i < RecordSPLIT.length; i++) {
                    String RecordString = RecordSPLIT[i];
                    String[] RecordStringSplit = RecordString.split("#");
                    String strSno = RecordStringSplit[0];
                    String strIssueNo = RecordStringSplit[1];
                    String strIssueDate = RecordStringSplit[2];
                    String strIndentNoValue = RecordStringSplit[3];
                    aryListIssueNo.add(new IssueNoHelper(strSno, strIssueNo, strIssueDate, strIndentNoValue));
                }


                ArrayList<IssueNoHelper> issueNoHelper = aryListIssueNo;
                Custom_ListView_IssueNo custom_listView_issueNo = new Custom_ListView_IssueNo(CgmscWarehouseIssueNoActivity.this, R.layout.custom_issue_no_report, issueNoHelper);
                listIssueNo.setAdapter(custom_listView_issueNo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        public class Custom_ListView_IssueNo extends ArrayAdapter<IssueNoHelper> {
            Context ctx;
            /**
             * The same list object as aryListIssueNo; rows and clicks look up records in it by
             * position.
             */
            ArrayList<IssueNoHelper> arrayListIssue;
            TextView txtISno, txtIIssueNo, txtIIssueDate, txtIIssueIndent;

            public Custom_ListView_IssueNo(Context context, int resource, ArrayList<IssueNoHelper> objects) {
                super(context, R.layout.custom_issue_no_report, objects);
                ctx = context;
                arrayListIssue = objects;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = ((Activity) ctx).getLayoutInflater().inflate(R.layout.custom_issue_no_report, null, false);
                txtISno = (TextView) v.findViewById(R.id.txtISno);
                txtIIssueNo = (TextView) v.findViewById(R.id.txtIIssueNo);
                txtIIssueDate = (TextView) v.findViewById(R.id.txtIIssueDate);
                txtIIssueIndent = (TextView) v.findViewById(R.id.txtIIssueIndent);
                IssueNoHelper issueNoHelper = arrayListIssue.get(position);

                double strIndentNoValue = Double.parseDouble(issueNoHelper.getIndentNoIssueValue());

                txtISno.setText(issueNoHelper.getSno());
                txtIIssueNo.setText(issueNoHelper.getIssueNo());
                txtIIssueDate.setText(issueNoHelper.getIssueDate());
                txtIIssueIndent.setText(String.valueOf(Math.ceil(strIndentNoValue)));

                txtIIssueNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the clicked view's parent through
                        // getPositionForView, not from getView's position argument, and is then
                        // used to read the issue number from the shared list.
                        View v1 = (View) v.getParent();
                        listIssueNo.getParent();
                        int positon = listIssueNo.getPositionForView(v1);
                        String mIssueNo = arrayListIssue.get(positon).getIssueNo().toString();

                        Intent intent = new Intent(CgmscWarehouseIssueNoActivity.this, CgmscBatchWiseReportActivity.class);
                        // The outgoing keys differ from the ones this activity reads: the dates go
                        // out as FROMDATE and TODATE rather than FROM_DATE and TO_DATE, and the
                        // warehouse and facility ids are not forwarded.
                        intent.putExtra("ISSUENO", mIssueNo);
                        intent.putExtra("WHNAME",strIntentWhName);
                        intent.putExtra("FACILITYNAME",strIntentFacilityName);
                        intent.putExtra("FROMDATE",strIntentFromDate);
                        intent.putExtra("TODATE",strIntentToDate);
                        startActivity(intent);
                    }
                });
                return v;
            }
        }
    }
}
