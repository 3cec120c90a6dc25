/*
 * Shows the item lines of a single delivery challan. onCreate copies the challan details from the
 * launching Intent into the header labels, builds a fixed left drawer menu and then starts
 * AsynctTaskChNumber. That task calls WebService with the transaction id on a worker thread. Back
 * on the UI thread it splits the reply into records and fields, fills arrayListChItem and binds it
 * to listChallanItem through Custom_Cgmsc_Challan_Item_Adapter. The drawer adapter and its click
 * listener both read dataArray_left, so each menu label is also the key that selects its action.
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Cgmsc_Challan_Item_Adapter;
import com.evdazo.CgmscChallanItemHelper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscChallanItemReportActivity extends Activity {

    ListView listChallanItem;
    ListItemsAdapter_Left Left_Adapter;
    /**
     * Holds the label of the last tapped drawer entry; being static, it is shared by every
     * instance of this activity.
     */
    static String menus;
    DrawerLayout mDrawerlayout;
    ListView mDrawerList_Left;
    Intent in;
    ActionBarDrawerToggle mDrawerToggle;
    ImageButton imgLeftMenu, imgHomeMenu, imgBackBtn, imgRightMenu;
    TextView tvChallanItem,tvChallanItemPoNumber,tvChallanItemWhName,tvChallanItemActivityDate;
    static boolean flagMenu;
    UserSessionManagerCgmsc session;

    /**
     * Filled from the launching Intent's extras in onCreate; only strIntentTranID is sent to the
     * web service, and the rest are only shown in the header labels.
     */
    String strIntentTranID,strIntentChallanId,strIntentFromDate,strIntentToDate,
            strIntentWhName,strIntentPoNumber;
    /**
     * Challan lines parsed in onPostExecute; this code only ever appends to it and never clears
     * it.
     */
    ArrayList<CgmscChallanItemHelper> arrayListChItem = new ArrayList<>();
    //declare array for nav bar array drawer
    ArrayList<String> dataArray_left = new ArrayList<String>();
    /**
     * One placeholder Object per menu label, handed to the ArrayAdapter superclass; the adapter
     * takes its count and text from dataArray_left, not from these objects.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;
    int k = 0, j = 0;
    MenuIcon menu = new MenuIcon();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmsc_challan_item_report);

        // getStringExtra returns null for a missing extra, and string concatenation below then
        // shows the text "null" in that label.
        strIntentTranID = getIntent().getStringExtra("TRANID");
        strIntentChallanId = getIntent().getStringExtra("CHALLANNO");
        strIntentFromDate = getIntent().getStringExtra("FROMDATE");
        strIntentToDate = getIntent().getStringExtra("TODATE");
        strIntentWhName = getIntent().getStringExtra("WHNAME");
        strIntentPoNumber = getIntent().getStringExtra("PONUMBER");

        listChallanItem = (ListView) findViewById(R.id.listChallanItem);
        tvChallanItem = (TextView) findViewById(R.id.tvChallanItem);
        tvChallanItemPoNumber = (TextView) findViewById(R.id.tvChallanItemPoNumber);
        tvChallanItemWhName = (TextView) findViewById(R.id.tvChallanItemWhName);
        tvChallanItemActivityDate = (TextView) findViewById(R.id.tvChallanItemActivityDate);

        tvChallanItem.setText("Delivery Challan No :"+strIntentChallanId);
        tvChallanItemActivityDate.setText(strIntentFromDate+" To "+strIntentToDate);
        tvChallanItemWhName.setText("Warehouse: "+strIntentWhName);
        tvChallanItemPoNumber.setText("Po Number: "+strIntentPoNumber);

        session = new UserSessionManagerCgmsc(getApplicationContext());

        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        // Drawer taps are matched by label text, so each string compared here must equal one added
        // in Fill_LeftListAfterUsreLogin exactly, or the tap does nothing; the labels are
        // distinct, so at most one branch runs.
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {
                int itemPosition_return = parent.getPositionForView(view);
                // getItemAtPosition goes through the adapter's overridden getItem, so it yields
                // the label String rather than a placeholder Object.
                menus = (String) mDrawerList_Left.getItemAtPosition(position)
                        .toString();
                // Only a toast is shown here; navigation to HomeActivity is done by the header's
                // home button instead.
                if (menus.equals("Home")) {
                    Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
                }
                if (menus.equals("About CGMSC")) {
                    Intent in = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
                    startActivity(in);
                }
                if(menus.equals("About App"))
                {
                    Intent in = new Intent(getApplicationContext(),AboutAppActivity.class);
                    startActivity(in);
                }
                if(menus.equals("Contact Us"))
                {
                    Intent in = new Intent(getApplicationContext(), ContactUsActivity.class);
                    startActivity(in);

                }
                if(menus.equals("Feedback"))
                {
                    Intent in = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
                    startActivity(in);
                }
                // Sends a plain-text share through the system chooser, so the user picks the
                // target app.
                if(menus.equals("Share"))
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,"CGMSC DRUG INFO");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
                    startActivity(Intent.createChooser(shareIntent,"Share Via:"));
                }
                // Closes only this activity; the screens below it on the back stack remain.
                if (menus.equals("Exit")) {
                    finish();


                }
            }

        });
        // The labels are filled before RefreshListView so that it creates one placeholder per
        // label, giving seven for the current menu.
        headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();

        // Started last, after listChallanItem has been found, so onPostExecute can bind the result
        // to it.
        new AsynctTaskChNumber().execute();
        }

    public void headerNavigation() {

        // Inflates the custom header and installs it as the action bar's custom view;
        // getActionBar() returns null under a theme without an action bar, so this relies on the
        // activity's theme providing one.
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.header, null);


        imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);


        getActionBar().setHomeButtonEnabled(true);
        // Title and logo are turned off so that only the custom header view is shown in the bar.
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
                     // Starts HomeActivity on top of this screen without intent flags, so this
                     // activity stays on the back stack.
                     Intent in = new Intent(CgmscChallanItemReportActivity.this, HomeActivity.class);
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

    //refresh left list item
   public void RefreshListView() {
        // Rebuilds the placeholder list to match dataArray_left in size, then installs a new
        // adapter; with the seven labels the log prints 7.
        objectArray_left.clear();
        for (int i = 0; i < dataArray_left.size(); i++) {
            Object u = new Object();
            objectArray_left.add(u);
        }
        Log.d("object array", "" + objectArray_left.size());
        ListItemsAdapter_Left l1 = new ListItemsAdapter_Left(objectArray_left, 1);
        Left_Adapter=l1;
        mDrawerList_Left.setAdapter(l1);
    }
        public void Fill_LeftListAfterUsreLogin()
    {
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
    /**
     * Drawer adapter whose count, items and row text all come from the enclosing activity's
     * dataArray_left.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder1;

        public ListItemsAdapter_Left(List<Object> objects, int value) {
            super(CgmscChallanItemReportActivity.this, android.R.layout.simple_list_item_single_choice, objects);
        }
        /**
         * Returns the label, narrowing Object to String, so callers such as the click listener
         * receive the menu text.
         */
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

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {

            View view = null;


            LayoutInflater inflator = getLayoutInflater();
            // Inflates a fresh navigation row on every call without using convertView, and sets
            // its text from dataArray_left at the same position.
            view = inflator.inflate(R.layout.navigation, null);

            holder1 = new ViewHolder();
            holder1.text = (TextView) view.findViewById(R.id.txtData);
            holder1.iv = (ImageView) view.findViewById(R.id.imgView);
            view.setTag(holder1);
            String ro = dataArray_left.get(position);
            holder1.text.setText(dataArray_left.get(position));
            String s = holder1.text.getText().toString();
            return view;
        }

    }
    /**
     * Loads the challan items: the progress dialog blocks input from onPreExecute until
     * onPostExecute. The reply is passed through the field strWarehouseItemName, not through the
     * return value, which is always null.
     */
    public class AsynctTaskChNumber extends AsyncTask<String,String,String>
    {
        ProgressDialog pDialog;
        String strWarehouseItemName;
        String TAG = "CGMSC Warehouse Issued";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CgmscChallanItemReportActivity.this);
            pDialog.setTitle("Retrieving");
            pDialog.setMessage("Please Wait...");
            // Not cancelable, so the user cannot dismiss the dialog while the request is still
            // running.
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on the worker thread and sends the transaction id with the operation name
            // "ReceiptByChallanNo".
            strWarehouseItemName = WebService.getCgmscChallanItemName(strIntentTranID,
                    "ReceiptByChallanNo");
            Log.d(TAG,strWarehouseItemName);
            return null;
            
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            try {
                // "WSFAIL" marks a reply with no data; the user is told that no record was found.
                if (strWarehouseItemName.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CgmscChallanItemReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // split takes a regex, so '$' is escaped to act as the record separator. Each
                // record holds seven '#' fields in this order: name, quantity, batch, expiry, bin,
                // unit rate and drug id. For example "A#10#B1#E1#R3#1.5#44$C#5#B2#E2#R4#2#45"
                // yields two helper objects.
                String[] FirstSplit = strWarehouseItemName.split("\\$");
                for (int i = 0; i < FirstSplit.length; i++) {
                    String[] secondSplit = FirstSplit[i].split("#");
                    // A record with fewer than seven fields throws ArrayIndexOutOfBoundsException
                    // here. Control jumps to the catch, so records added before it stay in the
                    // list but no adapter is set.
                    String strDrugName = secondSplit[0];
                    String strQuantity = secondSplit[1];
                    String strBatchNo = secondSplit[2];
                    String strExpDate = secondSplit[3];
                    String strBinNo = secondSplit[4];
                    String strUnitRate = secondSplit[5];
                    String strDrugId = secondSplit[6];

                    arrayListChItem.add(new CgmscChallanItemHelper(strDrugName, strQuantity, strBatchNo,
                            strExpDate, strBinNo, strUnitRate,strDrugId));
                }

                // The adapter is built only after every record has been parsed, so the whole list
                // appears at once.
                Custom_Cgmsc_Challan_Item_Adapter customAdapter = new
                        Custom_Cgmsc_Challan_Item_Adapter(CgmscChallanItemReportActivity.this,
                        R.layout.custom_cgmsc_challan_item_report, arrayListChItem);
                listChallanItem.setAdapter(customAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
