/*
 * Shows, for one item category and financial year passed in through the launching intent, a
 * per-warehouse list of counts fetched from a web service, plus running totals across all
 * warehouses. onCreate reads the intent extras and binds the header views, then builds the action
 * bar header and the left navigation drawer, then starts AsyncTaskWhItemInfo. That task shows a
 * blocking progress dialog and calls WebService.getItemInfoDetails off the main thread. Back on
 * the main thread it splits the response into warehouse records, fills arrayListWh and the list
 * view, and adds each record's counts to the four totals shown above the list.
 */
package com.welnorix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;
import java.util.List;

public class PSDashboradItemInfoDetailsActivity extends Activity {
    ListView listViewItemInfoDetails;
    TextView tvPoStausType,tvPoWhFinancialYear,tvPoWhSno_t,tvPoWhName_t,tvPoWhRecDurg_t,tvPoWhParDurg_t,tvPoWhNotRec_t,tvPoWhTotalDurg_t;
    DrawerLayout mDrawerlayout ;
    ListView mDrawerList_Left;
    ActionBarDrawerToggle mDrawerToggle;
    Intent in;
    ImageButton imgLeftMenu,imgHomeMenu,imgUpdate,imgBackBtn,imgRightMenu;
    /**
     * Static, so flagMenu is shared by every instance of this activity; the left-menu click
     * listener sets it to whether the drawer was just opened.
     */
    static String menus;
    static boolean flagMenu;
    /**
     * The RPTTYPE and FINYEAR extras are the keys sent to the web service, while the two *_VALUE
     * extras are only used as display text in the header labels.
     */
    String strItemType,strFinYear,strItemTypeValue,getStrFinYearValue;
    ArrayList<String> dataArray_left =new ArrayList<String>();
    /**
     * Holds one placeholder Object per drawer label, so the ArrayAdapter base is given a backing
     * list of the right length; the labels themselves are read from dataArray_left.
     */
    ArrayList<Object> objectArray_left  = new ArrayList<Object>();
    ListItemsAdapter_Left Left_Adapter;
    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;
    int k = 0;
    int j = 0;
    
    String strItemInfo,loginType,strToDate;
    ProgressDialog pd;
    //ALL WH DETAIL WARRAY
    ArrayList<HELPHER_PO_STATUS_WH> arrayListWh=new ArrayList<HELPHER_PO_STATUS_WH>();
    /**
     * Running totals that start at zero and are only ever added to, once per parsed record, in
     * onPostExecute.
     */
    int intWhRecDurg=0,intWhParDurg=0,intWhNotRec=0,intWhTotalDurg=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psdashborad_item_info_details);

        strItemType = getIntent().getStringExtra("RPTTYPE");
        strFinYear  = getIntent().getStringExtra("FINYEAR");
        strItemTypeValue = getIntent().getStringExtra("RPTTYPE_VALUE");
        getStrFinYearValue = getIntent().getStringExtra("FINYEAR_VALUE");

        Log.d("RPTTYPE",strItemType+"Vvalue:"+strItemTypeValue);
        Log.d("FINYEAR",strFinYear+"Value:"+ getStrFinYearValue);

        listViewItemInfoDetails=(ListView) findViewById(R.id.listViewItemInfoDetails);
        tvPoWhName_t=(TextView)findViewById(R.id.tvPoWhName_t);
        tvPoWhRecDurg_t=(TextView)findViewById(R.id.tvPoWhRecDurg_t);
        tvPoWhParDurg_t=(TextView)findViewById(R.id.tvPoWhParDurg_t);
        tvPoWhNotRec_t=(TextView)findViewById(R.id.tvPoWhNotRec_t);
        tvPoWhTotalDurg_t=(TextView)findViewById(R.id.tvPoWhTotalDurg_t);

        tvPoStausType=(TextView)findViewById(R.id.tvPoStausType);
        tvPoWhFinancialYear=(TextView)findViewById(R.id.tvPoWhFinancialYear);

        // A missing extra is a null String, and concatenation then shows the literal text "null"
        // after the prefix.
        tvPoStausType.setText("Category:"+ strItemTypeValue);
        tvPoWhFinancialYear.setText("Financial Year:"+ getStrFinYearValue);

        //CALL HEADER
        intialize();
        // The header is built before the drawer list is filled, and the labels must be filled
        // before RefreshListView, which sizes its placeholder list from dataArray_left.
        headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();

        //ASYNCTASKS
        new AsyncTaskWhItemInfo().execute();
    }

    public void intialize() {
        mDrawerlayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        imgLeftMenu =(ImageButton)findViewById(R.id.imgLeftMenu);
        mDrawerlayout.setDrawerListener(mDrawerToggle);

    }

    /**
     * Rebuilds the drawer adapter: with the eleven labels from Fill_LeftListAfterUsreLogin,
     * objectArray_left gets eleven placeholders, and the adapter overrides read rows from
     * dataArray_left.
     */
    public void RefreshListView() {

        objectArray_left.clear();

        for (int i = 0; i < dataArray_left.size(); i++) {
            Object obj = new Object();
            objectArray_left.add(obj);
        }
        Log.d("object array",""+objectArray_left.size());
        Left_Adapter = new ListItemsAdapter_Left (objectArray_left,1);
        mDrawerList_Left.setAdapter(Left_Adapter);

    }

    /**
     * Puts the inflated header layout into the action bar as its custom view and wires its
     * buttons; the back button is looked up in the activity layout, not in the header.
     */
    public void headerNavigation() {
        LayoutInflater inflator = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View header = inflator.inflate(R.layout.header,null);
        // Replaces the reference set in intialize with the header's copy, which is then hidden, so
        // the drawer-toggle listener below sits on a view that is not shown.
        imgLeftMenu =(ImageButton)header.findViewById(R.id.imgLeftMenu);
        imgUpdate = (ImageButton)header.findViewById(R.id.imgUpdate);
        imgLeftMenu.setVisibility(View.GONE);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
        getActionBar().setCustomView(header);

        imgLeftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer and records the resulting open state in the static flagMenu.
                if(!mDrawerlayout.isDrawerOpen(mDrawerList_Left)){
                    mDrawerlayout.openDrawer(mDrawerList_Left);
                    flagMenu = true;
                }
                else{
                    mDrawerlayout.closeDrawer(mDrawerList_Left);
                    flagMenu = false;
                }
            }
        });
        imgHomeMenu = (ImageButton)header.findViewById(R.id.imgHomeMenu);
        imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);

        imgBackBtn.setVisibility(View.VISIBLE);
        imgHomeMenu.setVisibility(View.GONE);
        imgUpdate.setVisibility(View.VISIBLE);
        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(PSDashboradItemInfoDetailsActivity.this,HomeActivity.class);
                startActivity(in);
            }
        });

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSDashboradItemInfoDetailsActivity.this.finish();
            }
        });

        imgUpdate.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                AlertDialog alertDialog = new AlertDialog.Builder(PSDashboradItemInfoDetailsActivity.this).create();

                // Setting Dialog Title
                alertDialog.setTitle("Check Update For App");

                // Setting Dialog Message
                alertDialog.setMessage("CGMSC DRUG INFO");
                alertDialog.setIcon(R.drawable.ic_software_update);
                // The single dialog button opens the store listing for this app's own package
                // name, taken from getPackageName at click time.
                alertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        final String appName=getPackageName();
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+ appName)));

                    }
                });
                alertDialog.show();
            }
        });

    }

    public void Fill_LeftListAfterUsreLogin() {

        dataArray_left.clear();
        dataArray_left.add("About Us");
        dataArray_left.add("Home");
        dataArray_left.add("Search Drugs");
        dataArray_left.add("Facility Issue");
        dataArray_left.add("Drug Wise Issue");
        dataArray_left.add("Warehouse Stock");
        dataArray_left.add("Total Stock");
        dataArray_left.add("Share");
        dataArray_left.add("Feedback");
        dataArray_left.add("About App");
        dataArray_left.add("Contact Us");
        // k is reset here each time the labels are rebuilt.
        k=0;

    }

    private class ViewHolder {
        TextView text;
        TextView textcounter;
        ImageView iv;

    }

    /**
     * getItem and getCount are overridden to read dataArray_left directly, so the placeholder list
     * passed to super only has to match its length.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder;

        public ListItemsAdapter_Left (List<Object> Left_Adapter,int arraylist_size) {
            super(PSDashboradItemInfoDetailsActivity.this,
                    android.R.layout.simple_list_item_single_choice,
                    Left_Adapter);

        }

        public String getItem(int string){
            return dataArray_left.get(string);
        }

        public int getCount(){
            return dataArray_left.size();
        }

        public int getItemInteger(int integer){
            return integer;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = null;

            LayoutInflater inflater = getLayoutInflater();
            row = inflater.inflate(R.layout.navigation, null);

            holder = new ViewHolder();

            holder.text = (TextView) row.findViewById(R.id.txtData);
            holder.iv = (ImageView) row.findViewById(R.id.imgView);
            row.setTag(holder);

            String str = dataArray_left.get(position);

            holder.text.setText(dataArray_left.get(position));

            String text=holder.text.getText().toString();

            return row;
        }
    }

    /**
     * Runs with no parameters or progress; the response is passed through the strItemInfo field,
     * not through the return value, which is always null.
     */
    private class AsyncTaskWhItemInfo extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancellable, so the screen stays blocked until onPostExecute dismisses it.
            pd= new ProgressDialog(PSDashboradItemInfoDetailsActivity.this);
            pd.setTitle("Retrieving...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            strItemInfo = WebService.getItemInfoDetails(strItemType, strFinYear, "GetWHPOStatus");

            Log.d("Response Item Info:",strItemInfo);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if (pd != null) {
                pd.dismiss();
            }

            try{

                // If strItemInfo is null, this call throws a NullPointerException, which the catch
                // below handles, so nothing is shown.
                if (strItemInfo.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(PSDashboradItemInfoDetailsActivity.this, "No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                    return;
                }

                // Records are separated by '$' and fields by '#', for example
                // "A#1#3#2#1#6$B#2#4#0#2#6" gives two warehouses with totals 7, 2, 3 and 12 for
                // received, partial, not received and total.
                String[] token=strItemInfo.split("\\$");
                for (int i=0;i<token.length;i++){

                    // A record with fewer than six fields throws ArrayIndexOutOfBoundsException,
                    // which ends the loop in the catch block.
                    String[] record= token[i].split("#");
                    String strWhName=record[0];
                    String strWhCode=record[1];
                    String strWhRecDurg=record[2];
                    String strWhParDurg=record[3];
                    String strWhNotRec=record[4];
                    String strWhTotalDurg=record[5];

                    // Parse every count before touching the totals
                    int whRecDurg = Integer.parseInt(strWhRecDurg);
                    int whParDurg = Integer.parseInt(strWhParDurg);
                    int whNotRec = Integer.parseInt(strWhNotRec);
                    int whTotalDurg = Integer.parseInt(strWhTotalDurg);

                    // Reached only when all four counts parsed, so a bad number never leaves the
                    // totals partly updated for its record.
                    intWhRecDurg += whRecDurg;
                    intWhParDurg += whParDurg;
                    intWhNotRec += whNotRec;
                    intWhTotalDurg += whTotalDurg;


                    HELPHER_PO_STATUS_WH  helpherPoWhAllDistrict= new HELPHER_PO_STATUS_WH(strWhName,strWhCode,strWhRecDurg,
                            strWhParDurg,strWhNotRec,strWhTotalDurg);
                    arrayListWh.add(helpherPoWhAllDistrict);

                    // Each pass attaches a new adapter over the whole list built so far and
                    // refreshes the four total labels, so after the last record they show the sums
                    // over every record.
                    Custom_Po_Stauts_Wh_Adapter po_Status_Wh_adapter=new Custom_Po_Stauts_Wh_Adapter(PSDashboradItemInfoDetailsActivity.this,R.layout.custom_po_status_wh,arrayListWh);
                    listViewItemInfoDetails.setAdapter(po_Status_Wh_adapter);

                    tvPoWhRecDurg_t.setText(String.valueOf(intWhRecDurg));
                    tvPoWhNotRec_t.setText(String.valueOf(intWhNotRec));
                    tvPoWhParDurg_t.setText(String.valueOf(intWhParDurg));
                    tvPoWhTotalDurg_t.setText(String.valueOf(intWhTotalDurg));
                }



            }catch (Exception e){
                // Any failure stops the remaining records, but the records already added stay in
                // the list and in the totals.
                e.printStackTrace();
            }


        }
    }

}
