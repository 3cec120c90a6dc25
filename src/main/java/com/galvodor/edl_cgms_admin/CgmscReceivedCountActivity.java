/*
 * Shows a warehouse's received-PO list and totals for a date range passed in by the launching
 * intent. onCreate first sets up the action-bar header and the left drawer, then reads the intent
 * extras, binds the views and starts AsynctTaskPoNumber. That task fetches a raw string from
 * WebService.getCgmscPoNum in the background. On the UI thread it splits the string into
 * PoNumberHelper rows, adds them to activity-level running totals, and hands the rows to
 * Custom_Cgmsc_ReceivedCount_Adapter. The drawer adapter reads its labels straight from
 * dataArray_left, so that list must be filled before RefreshListView runs.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.lornero.Custom_Cgmsc_ReceivedCount_Adapter;
import com.evdazo.MenuIcon;
import com.evdazo.PoNumberHelper;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscReceivedCountActivity extends Activity {
    UserSessionManagerCgmsc session;
    ImageButton imgLeftMenu, imgRightMenu;
    ImageButton imgHomeMenu,imgBackBtn;
    static boolean flagMenu;

    /**
     * Static, so the last drawer label clicked is shared by all instances of this activity.
     */
    static String menus;
    ListView listRPo,mDrawerList_Left;
    Intent in;
    ListItemsAdapter_Left Left_Adapter;


    TextView tvRecCountWhName,tvRecCountWhActivityDate,tvRecCountTotal,tvRecCoutSValue;
    String strIntentWhID,strIntentFromDate,strIntentToDate,strIntentwhName;
    /**
     * Running totals added to once per parsed record; they start at zero for each new activity
     * instance.
     */
    double totalSpValue=0;
    int totalRecCount =0;



    /**
     * Rows parsed from the web response, in response order; passed whole to the received-count
     * adapter.
     */
    ArrayList<PoNumberHelper> listPo = new ArrayList<PoNumberHelper>();
    /**
     * Drawer labels; the drawer adapter's getItem and getCount read this list directly.
     */
    ArrayList<String> dataArray_left = new ArrayList<String>();
    /**
     * Placeholder objects, one per label, that only give ArrayAdapter a backing list of the right
     * size.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();

    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;
    int selectedIndex = 0;
    int counter = 0;
    MenuIcon menu = new MenuIcon();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmsc_received_count);
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        // Clicks are matched by label text, so each string below must equal a label in
        // Fill_LeftListAfterUsreLogin exactly.
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                int pos = parent.getPositionForView(view);
                // getItemAtPosition returns the adapter's overridden getItem, which is the label
                // string from dataArray_left.
                menus = mDrawerList_Left.getItemAtPosition(position).toString();
                // Home only shows a toast; it does not navigate.
                if (menus.equals("Home")) {

                    Toast.makeText(getApplicationContext(),
                            "You are in Home Page", Toast.LENGTH_LONG).show();

                }

                if (menus.equals("About CGMSC")) {
                    Intent in = new Intent(getApplicationContext(),
                            AboutCGMSCActivity.class);
                    startActivity(in);
                }
                if (menus.equals("About App")) {
                    Intent in = new Intent(getApplicationContext(),
                            AboutAppActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Contact Us")) {
                    Intent in = new Intent(getApplicationContext(),
                            ContactUsActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Feedback")) {
                    Intent in = new Intent(getApplicationContext(),
                            FeedbackCGMSActivity.class);
                    startActivity(in);
                }
                // Share opens a system chooser with a plain-text subject and a store link as the
                // body.
                if (menus.equals("Share")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "CGMSC DRUG INFO");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent,
                            "Share Via:"));
                }
                // Exit finishes only this activity, not the whole task.
                if (menus.equals("Exit")) {
                    finish();
                }

            }
        });
        // The order matters: labels are filled before RefreshListView, so the new adapter counts
        // all seven of them.
        headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();
        session = new UserSessionManagerCgmsc(getApplicationContext());
        // WHNAME must be present, because the warehouse label calls toUpperCase on it and would
        // throw on null.
        strIntentWhID = getIntent().getStringExtra("WHID");
        strIntentFromDate = getIntent().getStringExtra("FROMDATE");
        strIntentToDate = getIntent().getStringExtra("TODATE");
        strIntentwhName = getIntent().getStringExtra("WHNAME");


        listRPo = (ListView) findViewById(R.id.listRPo);
        tvRecCountWhName = (TextView) findViewById(R.id.tvRecCountWhName);
        tvRecCountTotal = (TextView) findViewById(R.id.tvRecCountTotal);
        tvRecCoutSValue = (TextView) findViewById(R.id.tvRecCoutSValue);
        tvRecCountWhActivityDate= (TextView) findViewById(R.id.tvRecCountWhActivityDate);
        tvRecCountWhName.setText("Warehouse:"+strIntentwhName.toUpperCase());
        // Shows the range as "<from> To <to>", using the intent strings unchanged.
        tvRecCountWhActivityDate.setText(strIntentFromDate +" To "+ strIntentToDate);

        // The fetch starts only after the views are bound, because onPostExecute writes into them.
        new AsynctTaskPoNumber().execute();
    }

    public void headerNavigation() {
        // The header is inflated without a parent and installed as the action bar's custom view,
        // so its buttons are found in this inflated view.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) view.findViewById(R.id.imgLeftMenu);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);

        getActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(
                        R.color.list_divider_color)));

        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        android.R.color.white)));
        getActionBar().setCustomView(view);
        imgHomeMenu = (ImageButton) view.findViewById(R.id.imgHomeMenu);
        imgBackBtn = (ImageButton) view.findViewById(R.id.imgBackBtn);


        imgHomeMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Starts HomeActivity on top of this activity without finishing it, so Back
                // returns here.
                Intent intent = new Intent(CgmscReceivedCountActivity.this, HomeActivity.class);
                startActivity(intent);


            }
        });
        imgBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                finish();


            }
        });



    }


    /**
     * Builds one placeholder per label, so seven labels give seven objects, then replaces the
     * drawer adapter.
     */
    public void RefreshListView() {
        objectArray_left.clear();
        Object object;
        for (int i = 0; i < dataArray_left.size(); i++) {
            object = new Object();

            objectArray_left.add(object);
        }
        Log.d("object array", "" + objectArray_left.size());

        Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
        mDrawerList_Left.setAdapter(Left_Adapter);
    }


    public void Fill_LeftListAfterUsreLogin() {
        dataArray_left.clear();
        dataArray_left.add("About CGMSC");
        dataArray_left.add("Home");
        dataArray_left.add("Share");
        dataArray_left.add("Feedback");
        dataArray_left.add("About App");
        dataArray_left.add("Contact Us");
        dataArray_left.add("Exit");

        selectedIndex = 0;
    }

    /**
     * Overrides getItem and getCount to read dataArray_left and ignores the contents of the object
     * list it was built with.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

        ViewHolder holder1;

        public ListItemsAdapter_Left(List<Object> objects, int pos) {
            super(CgmscReceivedCountActivity.this, android.R.layout.simple_list_item_single_choice, objects);
        }

        public String getItem(int i) {
            return dataArray_left.get(i);
        }

        public int getItemInteger(int i) {
            return i;
        }

        public int getCount() {
            return dataArray_left.size();
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(final int pos, View view, ViewGroup parent) {
            // Inflates a fresh row on every call, ignoring the recycled view, and stores a new
            // ViewHolder as the row's tag.
            view = getLayoutInflater().inflate(R.layout.navigation, null);

            holder1 = new ViewHolder();

            holder1.text = (TextView) view.findViewById(R.id.txtData);
            holder1.iv = (ImageView) view.findViewById(R.id.imgView);
            view.setTag(holder1);

            String s = dataArray_left.get(pos);

            holder1.text.setText(dataArray_left.get(pos));

            String name = holder1.text.getText().toString();

            return view;
        }

    }


    /**
     * The progress dialog blocks the screen while doInBackground runs the network call.
     * onPostExecute then parses the result and fills the list and the totals.
     */
    public class AsynctTaskPoNumber extends AsyncTask<String, String, String> {

        String TAG = "CGMSC Warehouse Issued";
        ProgressDialog pDialog;
        String strWarehousePoNum;

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            pDialog = new ProgressDialog(CgmscReceivedCountActivity.this);
            pDialog.setTitle("Retrieving Information");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // A blocking call on the worker thread; the result is kept in a field, not returned,
            // for onPostExecute to read.
            strWarehousePoNum = WebService.getCgmscPoNum(strIntentWhID, strIntentFromDate,
                    strIntentToDate,"ReceiptByWH");

            Log.d(TAG, strWarehousePoNum);

            return null;
        }


        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (pDialog != null)
                pDialog.dismiss();

            try {
                // "WSFAIL" marks a failed or empty lookup: a centred toast is shown and the list
                // and totals stay empty.
                if (strWarehousePoNum.equalsIgnoreCase("WSFAIL")) {

                    Toast t = Toast.makeText(CgmscReceivedCountActivity.this, "No Record Found",
                            Toast.LENGTH_LONG);
                    t.show();
                    t.setGravity(Gravity.CENTER, 0, 0);
                    return;
                }

                // Records are separated by a literal '$' and escaped because split takes a regex.
                // Fields inside a record are separated by '#'.
                String[] arrTemp = strWarehousePoNum.split("\\$");

                for (int i = 0; i < arrTemp.length; i++) {

                    String strValues = arrTemp[i];
                    String[] strFieldValue = strValues.split("#");

                    // Each record must have at least seven fields. A shorter one throws, the catch
                    // below ends the parse, and the adapter is never set.
                    String whidi = strFieldValue[0];
                    String whName= strFieldValue[1];
                    String strSchid = strFieldValue[2];
                    String strPONum = strFieldValue[3];
                    String strPoProgram = strFieldValue[4];
                    String strTotalCostTemp = strFieldValue[5];
                    String strTotalQuantity = strFieldValue[6];

                    // The constructor takes the warehouse name last, not in field order.
                    listPo.add(new PoNumberHelper(whidi, strSchid, strPONum, strPoProgram,
                            strTotalCostTemp, strTotalQuantity, whName));
                    // Field 6 is parsed as an int into the count and field 4 as a double into the
                    // value. For example, records with field 6 = 3 and 5 and field 4 = 10.5 and 2
                    // give totals 8 and 12.5. A non-numeric field throws and ends the loop.
                    int recCount = Integer.parseInt(strTotalQuantity);
                    double spTotal = Double.parseDouble(strPoProgram);
                    totalSpValue += spTotal;
                    totalRecCount += recCount;
                }
                // The adapter also gets the warehouse id, dates and name, alongside the list view
                // it fills.
                Custom_Cgmsc_ReceivedCount_Adapter adapter = new Custom_Cgmsc_ReceivedCount_Adapter(CgmscReceivedCountActivity.this,
                        R.layout.custom_cgmsc_received_count_adapter, listPo, listRPo, strIntentWhID, strIntentFromDate, strIntentToDate,strIntentwhName);
                listRPo.setAdapter(adapter);
                tvRecCountTotal.setText(String.valueOf (totalRecCount));
                // String.valueOf on a double always shows a decimal part, so a sum of 12 displays
                // as "12.0".
                tvRecCoutSValue.setText(String.valueOf (totalSpValue));
            } catch (Exception e) {
                // Any parse failure is only printed. Rows added before it stay in listPo, but they
                // are not shown, and the total labels keep their layout text.
                e.printStackTrace();
            }
        }
    }
}
