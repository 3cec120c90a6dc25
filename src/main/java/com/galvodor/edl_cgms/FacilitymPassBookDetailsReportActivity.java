/*
 * Shows the item lines of one voucher for a facility, fetched from a web service in the
 * background, plus a drawer menu that opens other screens. onCreate binds the widgets, wires the
 * drawer and the action-bar header, fills the drawer labels, then reads the voucher number,
 * facility ID, facility name and date from the launching Intent and starts AsyncTaskFacilites.
 * That task calls the service off the main thread and keeps the raw reply in strmPassBookDetails.
 * Back on the main thread it splits the reply into rows for the list and sums quantity times price
 * into total. The drawer adapter reads its labels straight from dataArray_left, so that list must
 * be filled before RefreshListView runs.
 */
package com.galvodor.edl_cgms;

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

import com.lornero.Custom_mPassBook_DetailsReport_Adapter;
import com.evdazo.FacilityMpassBookDetails;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FacilitymPassBookDetailsReportActivity extends Activity {
    /*variable of widget activity_facilitym_pass_book_details_report*/
    ListView listmPassBook;
    TextView tvFacilityNames,tvFacilityVocuherNo,tvFacilityVocuherDate,tvTotalVAmount;

    /*vairable of header*/
    ImageButton imgHomeMenu,imgLeftMenu,imgRightMenu,imgBackBtn;
    static boolean flagMenu;
    ListItemsAdapter_Left Left_Adapter;
    /**
     * Labels of the drawer menu; the drawer adapter takes both its row count and its row text from
     * this list, and the click handler compares against these exact strings.
     */
    ArrayList<String> dataArray_left = new ArrayList<String>();
    /**
     * One placeholder object per label, used only to give the ArrayAdapter superclass a list of
     * matching size.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    static String menus;
    ListView mDrawerList_Left;
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10, k = 0, j = 0;
    Intent in;
    /*asyntask pass value*/
    String strmPassBookDetails;
    String strIntentVoucherNo,strIntentFacilityID,strIntentFacilitesName,strIntenVoucherDate;
    ProgressDialog pd;
    MenuIcon menu = new MenuIcon();
    /**
     * Rows parsed from the reply, handed to the list adapter once parsing finishes.
     */
    ArrayList<FacilityMpassBookDetails> myFacmPassList = new ArrayList<FacilityMpassBookDetails>();
    /**
     * Running sum of quantity times price over all parsed rows; starts at 0.0 and is only added to
     * in onPostExecute.
     */
    Double total = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitym_pass_book_details_report);
        /*...............Widget Variable of this activity............*/
        mPassWidgets();
        // The drawer list must be found here, before RefreshListView, which attaches its adapter.
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                int index = parent.getPositionForView(view);
                // getItemAtPosition returns the adapter's getItem, which is the label string from
                // dataArray_left, so the checks below match the same literals added in
                // Fill_LeftListAfterUsreLogin; a label with no matching branch does nothing.
                menus = mDrawerList_Left.getItemAtPosition(position).toString();
                if (menus.equals("Home")) {
                    Intent in = new Intent(getApplicationContext(), FacilityWiseMenuActivity.class);
                    startActivity(in);
                }
                if (menus.equals("About CGMSC")) {
                    Intent in = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
                    startActivity(in);
                }
                if (menus.equals("About App")) {
                    Intent in = new Intent(getApplicationContext(),AboutAppActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Contact Us")) {
                    Intent in = new Intent(getApplicationContext(),ContactUsActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Feedback")) {
                    Intent in = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
                    startActivity(in);
                }
                if (menus.equals("Share")) {
                    // Share hands a plain-text subject and body to any app that accepts
                    // ACTION_SEND, and the user picks one through the system chooser.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
                    startActivity(Intent.createChooser(sendIntent, "Share Via:"));
                }
            }
        });
        /*-------------------- Header Navigation of Page-----------*/
        headerNavigation();
        /*--------------Method for Fill Left Menu Array List-------*/
        Fill_LeftListAfterUsreLogin();
        // Runs after the labels are filled, building one placeholder per label and attaching the
        // drawer adapter.
        RefreshListView();
        // Extras set by the launching screen; a missing key yields null, which appears as the text
        // "null" in the labels below and is passed on unchanged to the service.
        strIntentVoucherNo = getIntent().getStringExtra("VOCUHERNO");
        strIntentFacilityID = getIntent().getStringExtra("FACILITIES_ID");
        strIntentFacilitesName = getIntent().getStringExtra("FACILITIES_NAMES");
        strIntenVoucherDate = getIntent().getStringExtra("VOC_DATE");
        tvFacilityNames.setText("Facilites: " + strIntentFacilitesName + " (" + strIntentFacilityID + ")");
        tvFacilityVocuherNo.setText("Voucher No.: " + strIntentVoucherNo);
        tvFacilityVocuherDate.setText("Voucher Date: " + strIntenVoucherDate);
        // Started only after the voucher number and facility ID are read, because doInBackground
        // sends both to the service.
        new  AsyncTaskFacilites().execute();
    }
    /*....................Method for all widget.....................*/
    public void mPassWidgets(){
        listmPassBook = (ListView) findViewById(R.id.listmPassBook);
        tvFacilityNames = (TextView) findViewById(R.id.tvFacilityNames);
        tvFacilityVocuherNo = (TextView) findViewById(R.id.tvFacilityVocuherNo);
        tvFacilityVocuherDate = (TextView) findViewById(R.id.tvFacilityVocuherDate);
        tvTotalVAmount = (TextView) findViewById(R.id.tvTotalVAmount);
    }
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated header becomes the action bar's custom view, so the home and back buttons
        // are looked up inside it rather than in the activity layout.
        View mCustomView = mInflater.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
        getActionBar().setCustomView(mCustomView);
        imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);
        imgBackBtn = (ImageButton) mCustomView.findViewById(R.id.imgBackBtn);
        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens HomeActivity on top of this screen, while the back button finishes
                // this screen and returns to the one that launched it.
                Intent i = new Intent(FacilitymPassBookDetailsReportActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void RefreshListView() {
        // Cleared first so that repeated calls keep exactly one placeholder per label.
        objectArray_left.clear();
        for (int i = 0; i < dataArray_left.size(); i++) {
            Object obj = new Object();
            objectArray_left.add(obj);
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
        k = 0;
    }
    /*---ListItemsAdapter_Left---*/
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder1;
        /**
         * The single-choice layout given to the superclass is never drawn, because getView
         * inflates the navigation layout itself; the int argument is ignored.
         */
        public ListItemsAdapter_Left(List<Object> planetList, int i) {
            super(FacilitymPassBookDetailsReportActivity.this, android.R.layout.simple_list_item_single_choice, planetList);
        }
        @Override
        public String getItem(int position) {
            // Returns the label for the row instead of the placeholder held by the superclass;
            // this label is what the drawer click handler reads.
            return dataArray_left.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getCount() {
            // The count comes from the labels, not from the placeholder list passed to the
            // superclass.
            return dataArray_left.size();
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so each row
            // gets its own ViewHolder.
            convertView = getLayoutInflater().inflate(R.layout.navigation, null);
            holder1 = new ViewHolder();
            holder1.text = (TextView) convertView.findViewById(R.id.txtData);
            holder1.iv = (ImageView) convertView.findViewById(R.id.imgView);
            convertView.setTag(holder1);
            String status = dataArray_left.get(position);
            holder1.text.setText(dataArray_left.get(position));
            String getEdittext = holder1.text.getText().toString();
            return convertView;
        }
        public int getItemInteger(int position) {
            return position;
        }
    }

    /*................Bind ListView with value of AscyncTask Class......*/
    private class AsyncTaskFacilites extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is non-cancelable, so it stays on screen until onPostExecute dismisses
            // it.
            pd = new ProgressDialog(FacilitymPassBookDetailsReportActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
        @Override
        protected String doInBackground(String... values) {
            Log.d("Asynct@@@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>>>>>>>>>",""+strIntentVoucherNo);
            // Runs off the main thread; the reply is stored in a field rather than returned, and
            // onPostExecute reads it from there.
            strmPassBookDetails = WebService.invokeVoucherItemDetails(strIntentFacilityID,strIntentVoucherNo, "VoucherDetail");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details",""+strIntentVoucherNo);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try{
                // A reply of WSFAIL, in any letter case, shows a "No Record Found" toast; a null
                // reply throws here, and the catch block below then skips all further work.
                if(strmPassBookDetails.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(FacilitymPassBookDetailsReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Rows are separated by $ and fields by #. For example, the row "A#B#C#4#X#2.5"
                // gives quantity 4 and price 2.5, so Sum is 10.0; field index 4 is not read. A row
                // with fewer than six fields throws, and the catch below leaves the list unbound.
                String startSplit[] = strmPassBookDetails.split("\\$");
                for (int i = 0; i < startSplit.length; i++) {
                    String str[]=startSplit[i].split("#");
                    String Date_Nomenclaute=str[0];
                    String Name = str[1];
                    String Batch_Number =str[2];
                    String Batch_Quantity=str[3];
                    // Field 5 is stored as the row's fifth value and is also parsed as the price
                    // in the sum below.
                    String Department=str[5];
                    myFacmPassList.add(new FacilityMpassBookDetails(Date_Nomenclaute,Name,Batch_Number,Batch_Quantity,Department,""));
                    // A non-numeric quantity or price throws NumberFormatException; rows already
                    // added stay in myFacmPassList, but the adapter lines below are skipped.
                    Double Batch_QuantityPrice = Double.parseDouble(Batch_Quantity);
                    Double Price = Double.parseDouble(Department);
                    Double Sum = Batch_QuantityPrice * Price;
                    Log.d("Sum:>>>>>>>>>>>>",String.valueOf(Sum));
                    total = total + Sum;
                }
                Log.d("Total:>>>>>>>>>>>>",String.valueOf(total));
                Custom_mPassBook_DetailsReport_Adapter custom_mPassBook_adapter = new Custom_mPassBook_DetailsReport_Adapter(FacilitymPassBookDetailsReportActivity.this, R.layout.custom_facility_mpassbook_details_report,myFacmPassList);
                listmPassBook.setAdapter(custom_mPassBook_adapter);
                // Math.ceil rounds the sum up to the next whole number and returns a double, so a
                // total of 10.2 is shown as 11.0.
                tvTotalVAmount.setText("Total Voucher Amount:" + String.valueOf(Math.ceil(total)));
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

}
